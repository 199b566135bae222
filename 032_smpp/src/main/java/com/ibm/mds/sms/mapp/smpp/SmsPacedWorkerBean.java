/*
 * Receives paced SMS work as a message-driven bean and hands it to an SMPP attachment bean.
 * onMessage passes each JMS message to the inherited AsyncPacedServiceImplementation. The three
 * process overloads, for many targets, one target or none, each send the user object from
 * getUserObject to the attachment that getSmsAttachment creates once and then keeps in
 * attachment_ref. The many-target path first keeps only the valid targets; when none are valid,
 * recordFailure stores the bad addresses through the data access bean instead. The no-target path
 * also deletes the stored notification and, for stopSmsNotification, removes its notification
 * management data, while the getUsageData overloads build a usage map for each operation.
 */
package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.comm.AsyncPacedServiceImplementation;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.comm.SmsAttachment;
import com.ibm.mds.sms.mapp.SmsDataAccessLocalHome;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

public class SmsPacedWorkerBean extends AsyncPacedServiceImplementation 
               implements MessageDrivenBean, MessageListener {
	private static final long serialVersionUID = -7792130916936662514L;
	/**
	 * Filled on the first getSmsAttachment call, then reused by every later call on this instance;
	 * each process overload reassigns it to the value that call returns.
	 */
	private SmsAttachment attachment_ref = null;
    private Object asynchSendLock = new Object();
    static final String CLASS_NAME = "SmsPacedWorkerBean";
    private static TraceLogger logger = TraceLogger.getLogger(SmsPacedWorkerBean.class);
    /**
     * Static, so one home is shared by every bean instance; getSmsDataAccessHome fills it on first
     * use.
     */
    private static transient SmsDataAccessLocalHome dataAccess = null;
	private MessageDrivenContext fMessageDrivenCtx;

    public SmsPacedWorkerBean() {
    }

	@Override
	public void onMessage(Message message) {
		String method = CLASS_NAME + ".onMessage";
		logger.trace(3, method,
		"calling AsyncPacedServiceImplementation onMessage(arg0)");
		// All message handling is done by the superclass; this override only adds a trace line
		// before it.
		super.onMessage(message);
	}



	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}


	public void ejbCreate() {
    	String method = "ejbCreate";
		entering(method);
		exiting(method);
    }

 
	public void ejbRemove() {
		
	}

	/**
	 * Always reports true; nothing in this class tracks a stopped state.
	 */
	public boolean isRunning() {
		return true;
	}

	private void ejbActivate() {
    	String method = "ejbActivate";
		entering(method);
	}


    public void process(String service, String operation, TargetInformation[] targets,
    		Object[] globalContext, MdsContext mdsContext) {
    	String method = "process - multi-target";
        entering(method);
        
        logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method");
        
        String aid = null;
        
        // This loop only traces. Status 0 is logged as "Processing", but the filtering below uses
        // isValid(), not the status value.
        for (int x=0; x<targets.length; x++) {
        	URI target = targets[x].getTarget();
        	int status = targets[x].getStatus();
        	if (0 == status) {
        		logger.trace(3, method, "Target " +
        				target + " has status " + status + " -- Processing");
        	} else {
        		logger.trace(3, method, "Target " +
        				target + " has status " + status);        		
        	}
        }
        // Null means no target passed isValid(). For example, with three targets that are all
        // invalid, nothing is dispatched and all three go to recordFailure.
        TargetInformation[] validTargets = getValidTargets(targets);
        if (validTargets == null) {
        	// The user object is passed as the global context here, not the globalContext
        	// parameter, because recordFailure reads the RequestInformation from its slot 6.
        	recordFailure(service, operation, targets, (Object[])getUserObject(), mdsContext);
        } else {
		    attachment_ref = getSmsAttachment(service);
	    	
		    try{
	        	// The returned AID is only traced. Connector failures are logged and swallowed,
	        	// while remote failures are rethrown so the message is not treated as handled.
	        	aid = attachment_ref.dispatch(service, operation, validTargets,
	    				(Object[])getUserObject());
	        	logger.trace(3, method, "A Message was dispatched with the AID = ["+aid+"]");
	    		
	    	}catch (ConnectorException ce){
	    		// The method then ends normally; nothing is retried and no failure is recorded for
	    		// these targets.
	    		logger.trace(3, method, "The Original Network was unavailable for sending response.  No action expected.");
	    	}catch (RemoteException e){
	    		logger.trace(3, method, "The Attachement threw an unexpected exception.");
	    		throw new EJBException(e);
	    	}
        }
	    exiting(method);
	}

	/**
	 * Unlike the many-target overload, this one does not check the target's validity before
	 * dispatching it.
	 */
	public void process(String service, String operation, TargetInformation target,
			Object[] globalContext, MdsContext mdsContext) {
    	String method = "process - single target";
        entering(method);
        logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method");
	    attachment_ref = getSmsAttachment(service);

	    try{
        	// The AID returned by dispatch is not kept or traced on this path.
        	attachment_ref.dispatch(service, operation, target,
    				(Object[])getUserObject());
    		
    	}catch (ConnectorException ce){
    		logger.trace(3, method, "The Original Network was unavailable for sending response.  No action expected.");
    	}catch (RemoteException e){
    		logger.trace(3, method, "The Attachement threw an unexpected exception.");
    		throw new EJBException(e);
    	}
	    exiting(method);
	}

	public void process(String service, String operation, Object[] globalContext,
			MdsContext mdsContext) {
		
    	String method = "process - no target";
        entering(method);
        logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method");
        NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
        boolean cleanupNotificationManagementData = false;
	    attachment_ref = getSmsAttachment(service);

	    try{
        	attachment_ref.dispatch(service, operation,
    				 (Object[])getUserObject());
    		
    	}catch (ConnectorException ce){
    		logger.trace(3, method, "The Original Network was unavailable for sending response.  No action expected.");
    	}catch (RemoteException e){
    		// Here the RemoteException is only traced and not rethrown, so the notification
    		// cleanup below still runs after a failed dispatch.
    		logger.trace(3, method, "The Attachement threw an unexpected exception.");
    	}
	    /*
	     * Delete the stored notification and clean up its management data
	     */
		String correlator = (String)globalContext[0];
		// The global context is read by position: slot 0 holds the correlator, slot 2 the service
		// name and slot 3 the requester ID.
		String requesterID = (String)globalContext[3];
		// A null requester ID only logs error SOAM1530; processing goes on, and the null is passed
		// to deleteNotification and removeNotification.
		if (requesterID == null) {
			trace(method, "RequesterID is null in MDS Context.");
			error(method, "SOAM1530");
		}
		String serviceName = (String)globalContext[2];
		String txID = mdsContext.getGlobalTransactionID();
		try {
			// A new SmsDataAccess is created on each call. Any exception from create or from the
			// delete leaves cleanupNotificationManagementData false, which skips the removal step
			// below.
			getSmsDataAccessHome().create().deleteNotification(correlator, service, requesterID, mdsContext);
			cleanupNotificationManagementData = true;
		} catch (Exception e) {
			logger.trace(3,
					method, "The create of SmsDataAccess failed. Should not happen.");
		}
		
		// Management data is removed only after a successful delete and only for
		// stopSmsNotification; other operations keep it.
		if (cleanupNotificationManagementData && operation.equals("stopSmsNotification")) {
			try {
				notifyMgmtUtil.removeNotification(txID, requesterID, serviceName, correlator, null);
			} catch (ServiceException e) {
				error(method, "ServiceException when calling removeNotification with correlator: "
					  + correlator + " requesterID: " + requesterID);
			}
		}
	    exiting(method);
	}
	
	
    /**
     * The serviceName argument is not used; every service shares the same "ejb/SmsAttachment"
     * reference. If create() fails, the CreateException is printed and the field stays null, so
     * the check below throws NullPointerException rather than returning null.
     */
    private SmsAttachment getSmsAttachment(String serviceName){
    	String method = "getSmsAttachment";
		   entering(method);
		   logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method");
    	if ( null == attachment_ref ) {
    	   logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method, ejbRefName is " + "ejb/SmsAttachment" + " className is SmsSmppAttachmentLocalHome");
		   // look up the attachment home and create the attachment
		   SmsSmppAttachmentLocalHome attachHome =
		            (SmsSmppAttachmentLocalHome)RuntimeFactory.getEJBHomeByReference(
		            		"ejb/SmsAttachment", SmsSmppAttachmentLocalHome.class);
		    try {
				attachment_ref = attachHome.create();
			} catch (CreateException e) {
	    	   logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" Not able to create reference for SmsSmppAttachmentLocalHome");
				e.printStackTrace();
			}
		   if (null == attachment_ref) {
		      throw new NullPointerException("ejb/SmsAttachment SmsSmppAttachmentLocalHome");
		   }
    	}
	   exiting(method);
    	return attachment_ref;
    	
    }
    
	/**
	 * The lookup runs without locking, so two instances that start together may each look up the
	 * home; the later assignment wins.
	 */
	private static SmsDataAccessLocalHome getSmsDataAccessHome() {
		String method = "getSmsDataAccessHome";
		// If we haven't already found the Home, go get it
		if (dataAccess == null) {
			dataAccess = (SmsDataAccessLocalHome) RuntimeFactory.getEJBHomeByReference(
            		"ejb/SmsDataAccess", SmsDataAccessLocalHome.class);
		}
		return dataAccess;
	}
	
	/**
	 * Reads the requester ID from the MDS context. When it is null, error SOAM1530 is logged but
	 * null is still returned to the caller.
	 */
	private String getRequesterID(MdsContext jmsContext) {
		String method = "getRequesterID";
		logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method");
		   entering(method);
		String requesterID = jmsContext.getRequesterID();
		if (requesterID == null) {
			logger.trace(3, method, "RequesterID is null in MDS Context.");
			error(method, "SOAM1530");
		}
		   exiting(method);
		   return requesterID; 
	}

    /**
     * Returns an empty map for an unexpected operation, after logging an error and raising fault
     * alarm SOAM1555.
     */
    public HashMap getUsageData(String serviceName, String operationName,
            TargetInformation target, Object[] sessionContext, MdsContext mdsContext) {
    	String method = "getUsageData - with target";
    	logger.trace(3, method, "Class: SmsPacedWorkerBean");
    	entering(method);

        HashMap map = new HashMap();
        // For the three send operations the session context is read by position: slot 1 holds the
        // charging info, slot 2 the message and slot 3 the receipt request.
        if ( "sendSms".equals(operationName)
        	 || "sendSmsLogo".equals(operationName)
        	 || "sendSmsRingtone".equals(operationName)) {
            // Get the ChargingInformation, message and receipt request from the parameters
            ChargingInformation chargingInfo = (ChargingInformation)sessionContext[1];
        	// The message from the user object takes precedence when one is present
        	String message = (String)sessionContext[2];
            Object[] globalContext = (Object [])getUserObject();
            if ( globalContext != null ) {
            	message = (String) globalContext[2];
            }
            SimpleReference receiptRequest = (SimpleReference)sessionContext[3];                	
            // The length is stored as a string; for example, the message "Hello" gives
            // MESSAGE_LENGTH "5".
            map.put("MESSAGE_LENGTH", String.valueOf(message.length()));
            if (chargingInfo!= null){
                map.put("CHARGING_CODE", chargingInfo.getCode());
            }
            if ( receiptRequest != null ) {
            	map.put("CORRELATOR", receiptRequest.getCorrelator());
            }
        } else if ( "startSmsNotification".equals(operationName) ) {
            // Get the correlator from the reference
            SimpleReference reference = (SimpleReference)sessionContext[0];
            if ( reference != null ) {
            	map.put("CORRELATOR", reference.getCorrelator());
            }                	
        } else {
        	error(method, "Unexpected operation: " + operationName);
        	faultAlarm("SOAM1555", "PX21_SMS_SMPP", mdsContext);
        }
        exiting(method);
        return map;
    }
    
    public HashMap getUsageData(String serviceName, String operationName,
            Object[] sessionContext, MdsContext mdsContext) {
    	String method = "getUsageData - no target";
    	logger.trace(3, method, "Class: SmsPacedWorkerBean");
    	entering(method);

        HashMap map = new HashMap();
        // Only stopSmsNotification is expected without a target. Its correlator in slot 0 is
        // stored as it is, even when null, which HashMap allows.
        if ( "stopSmsNotification".equals(operationName) ) {
            // Get the correlator 
            String correlator = (String)sessionContext[0];
        	map.put("CORRELATOR", correlator);
        } else {
        	error(method, "Unexpected operation: " + operationName);
        	faultAlarm("SOAM1555", "PX21_SMS_SMPP", mdsContext);
        }
        exiting(method);
        return map;
    }
    
    /**
     * Collects the targets whose isValid() is true, in input order. It returns null rather than an
     * empty array when none qualify, and the many-target process method depends on that null to
     * choose recordFailure.
     */
    private TargetInformation[] getValidTargets(TargetInformation[] targets) {
		String method = "getValidTargets";
		logger.trace(3,
				method,
				"Class: "+ this.getClass().getName()
					+"'s "+method+" method");
		entering(method);

		TargetInformation[] validTargets = null;
		// go through the target information and collect all the valid targets.
		ArrayList	validTargetsList = new ArrayList();
		for (int x=0; x < targets.length; x++) {
			if (targets[x].isValid())  {
				// Concatenating with "" turns the URI into its string form, and yields "null" if
				// getTarget() returns null.
				String targetToSend = "" +  targets[x].getTarget();
				logger.trace(3, method, "Valid target is " + targetToSend);
				validTargetsList.add(targets[x]);
			}
		}
		// got all the details. Now return an array of the valid targets, or null if there are none.
		if (validTargetsList.size() > 0) {
			validTargets = new TargetInformation[validTargetsList.size()];
			Iterator it = validTargetsList.iterator();
			int x=0;
			while( it.hasNext()) {
				validTargets[x]  = (TargetInformation) it.next();
				x++;
			}
		}	
		exiting(method);
		return validTargets;
    }
	
	private void recordFailure(String service, String operation, TargetInformation[] targets, Object[] globalContext, MdsContext mdsContext) {
		String method = "recordFailure";
		entering(method);
        logger.trace(3, method, "Class: SmsPacedWorkerBean's "+method+" method");
        // Failures are recorded only for sendSms with a non-null target array; for every other
        // operation this method only traces.
        if ( "sendSms".equals(operation) && 
				targets != null ) {
    		// Slot 6 of the user object must hold a RequestInformation, which supplies the
    		// transaction ID and segment number for the update.
    		RequestInformation requestInfo = (RequestInformation)globalContext[6];
			String txID = requestInfo.getTransactionID();
	        String[] destinations = getInvalidAddressesFromTargetInfo(targets);
			try {
	        	getSmsDataAccessHome().create()
	        			.updateAssign2Network(txID,new Integer(requestInfo.getSegmentNumber()), destinations, "DEFAULT", null, 0, 5, 1);
			} catch (CreateException e) {
				// Only CreateException is caught here; any other exception from
				// updateAssign2Network leaves this method.
				error(method, "CreateException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID() + " segment number: " + requestInfo.getSegmentNumber());
			}
        }
    	exiting(method);

    }
    
    
	/**
	 * The complement of getValidTargets: it collects the string forms of targets whose isValid()
	 * is false, in input order. For example, targets a (valid), b (invalid) and c (invalid) give
	 * ["b", "c"]. When every target is valid, it returns an empty array, never null.
	 */
	private String[] getInvalidAddressesFromTargetInfo(
			TargetInformation[] targets) {
		String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
		entering(method);
		logger.trace(3,
				method,
				"Class: "+ this.getClass().getName()
					+"'s "+method+" method");

		// should go through the target information and create a String array
		// of all the addresses that are no good.
		ArrayList	invalidList = new ArrayList();
		for (int x=0; x <targets.length; x++) {
			if (! targets[x].isValid() ) {
				String targetToSend = "" +  targets[x].getTarget();
				logger.trace(3, method, "Invalid target is " + targetToSend);
				invalidList.add(targetToSend);
			}
		}
		// got all the details. Now return a String array of the invalid addresses.
		int	len = invalidList.size();
		// The array is sized from the list, so the copy loop below fills every slot exactly once.
		String invalidAddresses[] = new String[len];
		Iterator it = invalidList.iterator();
		int x=0;
		while( it.hasNext()) {
			invalidAddresses[x]  = (String) it.next();
			x++;
		}
		exiting(method);
		return invalidAddresses;
	}
}
