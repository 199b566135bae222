/*
 * Receives JMS messages through the paced base class and, in process, sends a WAP Push to a batch
 * of targets. process keeps only the targets that report themselves valid, looks up the attachment
 * EJB for the endpoint and dispatches the user object as the parameters. When no target is valid
 * or the attachment call fails remotely, recordFailure writes the invalid addresses as failed
 * through the data access EJB. getUsageData builds charging record maps, and only for
 * sendWAPPushSI. The attachment reference field and the send lock are per-instance state used by
 * every process call on that bean.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.comm.AsyncPacedServiceImplementation;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.comm.WAPPushAttachment;
import com.ibm.mds.wappush.mapp.WAPPushAttachmentSetup;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessHome;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Paced message-driven worker that dispatches WAP Push requests for multiple targets
 * to the network attachment. It extends the AsyncPacedServiceImplementation.
 */
public class WAPPushPacedWorkerBean extends AsyncPacedServiceImplementation implements
		MessageDrivenBean, MessageListener {

	// Member Variables
	WAPPushAttachment attachment_ref = null;
    /**
     * Guards dispatch so that calls on this instance go one at a time; each bean instance has its
     * own lock, so separate instances can dispatch in parallel.
     */
    private Object asynchSendLock = new Object();

	static final String CLASS_NAME = "WAPPushPacedWorkerBean";
	private static TraceLogger logger = 
		TraceLogger.getLogger(WAPPushPacedWorkerBean.class);
		
	private MessageDrivenContext fMessageDrivenCtx;
	
	/**
	 * Only traces and hands the message to the base class implementation.
	 */
	public void onMessage(Message arg0) {
		String method = CLASS_NAME +'.'+ "onMessage";
		logger.trace(3, method, "calling AsyncPacedServiceImplementation onMessage(arg0)");
		super.onMessage(arg0);	
	}

	
	/**
	* getMessageDrivenContext
	*/
	public javax.ejb.MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	/**
	* setMessageDrivenContext
	*/
	public void setMessageDrivenContext(
		javax.ejb.MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}

	/**
	* ejbCreate
	*/
	public void ejbCreate() {
		String method = "ejbCreate";
		entering(method);
		
		
		exiting(method);
	}

	/**
	* ejbRemove
	*/
	public void ejbRemove() {
	}

	/**
	 * Always reports the worker as running; no state is checked.
	 */
	public boolean isRunning(){
		return true;
	}
	
	
	private void ejbActivate() {
		String method = "ejbActivate";
		entering(method);
	}
	
	/*
	 * process a dispatch - multi-target 
	 */
	public void process(String endPoint, String opName, TargetInformation[] targets,
			Object[] params, MdsContext context ) {

		// The params argument is never read here; both dispatch and recordFailure use the user
		// object from the base class instead.
		String method = "process - multi-target";
		entering(method);
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean's process - multi-target method");
	
		
		String aid = null;

		// Log the status of each target
		for (int x = 0; x < targets.length; x++) {
			URI target = targets[x].getTarget();
			int status = targets[x].getStatus();
			if (0 == status)
				logger.trace(3, method,"Target " + target + " has status " + status + " -- Processing");
			else
				logger.trace(3, method, "Target " + target + " has status " + status);
			
		} // end for
		
		TargetInformation[] validTargets = getValidTargets(targets);
		// A null result means no target passed isValid, so the full original array goes to
		// recordFailure and every address in it is written as failed.
		if (null == validTargets) { // none valid
			recordFailure(endPoint, opName, targets, (Object[]) this.getUserObject(), context);
		} else {
			// The attachment is looked up again on every call and stored in the field, replacing
			// the previous reference; a failed lookup throws NullPointerException out of process.
			attachment_ref = getWAPPushAttachment(endPoint);
			
			// Send out the message to the network
			try {
	            synchronized (asynchSendLock) {
	                aid = attachment_ref.dispatch(endPoint, opName, validTargets, (Object[]) this.getUserObject());
				}
				
				logger.trace(3, method, "A Message was dispatched with the AID = [" + aid + "]");
			} catch (ConnectorException ce) {
				// The targets are neither marked failed nor recorded; the failure is only traced.
				logger.trace(3, method, "The Original Network was unavailable for sending response.  No action expected.");
			} catch (RemoteException e) {
				logger.trace(3, method, "The Attachement threw an unexpected exception.");
				// Status 11 (network failure) makes the targets invalid, so recordFailure marks them failed.
				for (int x = 0; x < validTargets.length; x++)
					validTargets[x].setStatusIfValid(11);
				// Only the targets that were valid before dispatch are recorded here; targets
				// already invalid on entry are left out of this update.
				recordFailure(endPoint, opName, validTargets, (Object[]) this.getUserObject(), context);
			}
		} // end if

		exiting(method);
	}
    
    
	/**
	 * Resolves the EJB reference name and interface class for the endpoint from
	 * WAPPushAttachmentSetup, then looks the bean up through RuntimeFactory. A null lookup is
	 * turned into a NullPointerException whose message names both.
	 */
	private WAPPushAttachment getWAPPushAttachment(String endPoint){
		String method = "getWAPPushAttachment";
		WAPPushAttachment ref = null;	
		entering(method);
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getWAPPushAttachment method");

		String ejbRefName = WAPPushAttachmentSetup.getEJBRefName(endPoint);	
		Class className = WAPPushAttachmentSetup.getClassName(endPoint);
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getWAPPushAttachment method, ejbRefName is " + ejbRefName+" className is "+className.getName());

	 // get the particular Attachment bean by passing in the ejbRefName and classname
		   ref = (WAPPushAttachment) RuntimeFactory.getEJBByReference(ejbRefName, className);

		if (ref == null) throw new NullPointerException(ejbRefName+" "+className.getName());
		
		exiting(method);		
		return ref;		
	}
	
	/**
	 *  Returns the data access session bean home
	 *  @return the WAPPushDataAccessHome
	 */
	private WAPPushDataAccessHome getWAPPushDataAccessHome() {
		// Performs a new home lookup under the fixed reference name ejb/WAPPushDataAccess on each
		// call; the entering and exiting traces happen before the lookup.
		String method = "getWAPPushDataAccessHome";
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getWAPPushDataAccessHome method");

		entering(method);
		exiting(method);
		return (WAPPushDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/WAPPushDataAccess", WAPPushDataAccessHome.class);	
	}
	
	/**
	 * @return requestID : Get Requester ID from MDSContext
	 */
	private String getRequesterID(MdsContext mdsContext) {
		// Falls back to the literal string "requestID" when the context carries no requester ID,
		// so the returned value is never null.
		String method = "getRequesterID";
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getRequesterID method");
		entering(method);
		String requesterID = mdsContext.getRequesterID();
		if(requesterID == null){
			logger.trace(3, method, "RequesterID is null in MDS Context.");
			requesterID = "requestID";
		}

		exiting(method);
		return requesterID;
	}
	
	/*
	 * get CDR Data for the send messages to target operation.
	 */
	public HashMap getUsageData(String endPoint, String operationName, TargetInformation targetInformation, 
			Object[] parameters, MdsContext mdsContext) {  

		String method = "getUsageData - with target";
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean");
		entering(method);

		final HashMap map = new HashMap();
		// Expects parameters[1] as ChargingInformation, [2] as the message string and [3] as a
		// SimpleReference. Any other operation name leaves the map empty and raises fault alarm
		// SOAM6055.
		if ("sendWAPPushSI".equals(operationName)) {  
			
			ChargingInformation chargingInfo = (ChargingInformation)parameters[1];
	        String message = (String)parameters[2];
	        
			// prefer the message from the user object when there is one
	        Object[] modifiedParameters= (Object[])getUserObject();	// user object
	    	// When the base class holds a user object, its element 2 replaces the message, so the
	    	// recorded length is that of the user object's message.
	    	if(modifiedParameters != null){
	    		message = (String)modifiedParameters[2];						
	    	}
			
	        SimpleReference receiptRequest = (SimpleReference)parameters[3];
	        
	        // The length is stored as a string; for example, a 140-character message gives
	        // MESSAGE_LENGTH "140".
	        map.put("MESSAGE_LENGTH", String.valueOf(message.length()));
	        // The CHARGE_CODE and CORRELATOR keys are present only when their objects are
	        // non-null, so readers of the map must allow for their absence.
	        if (chargingInfo != null) { // If charge Code not present then don't save it
		   		map.put("CHARGE_CODE", chargingInfo.getCode());
	   	    }
	        if (receiptRequest != null) { // If receipt request not present then don't save it
		   		map.put("CORRELATOR", receiptRequest.getCorrelator());
	   	    }
	        
		} else { // else operation is out of scope
			error(method, "Unexpected operation: " + operationName );
			faultAlarm("SOAM6055", 
					"WAP10_PUSH_SMPP", mdsContext);
		}
		exiting(method);
		return map;
	}

	
	/*
	 * get CDR Data for the send messages to targets operation.
	 */
	public HashMap getUsageData(String endPoint, String operationName, Object[] parameters, MdsContext mdsContext) {
		// Every call is treated as an unexpected operation: it logs an error, raises fault alarm
		// SOAM6055 and returns an empty map.
		String method = "getUsageData - no target";
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean");

		entering(method);  // no usage data is produced for this operation
		
		final HashMap map = new HashMap(); 
		error(method, "Unexpected operation: " + operationName);
		faultAlarm("SOAM6055", 
				"WAP10_PUSH_SMPP", mdsContext);
		exiting(method);
		return map;
	}
	
	/*
	 * get the targets which are valid
	 * @param array of targets passed to process
	 * @return array of valid targets for dispatch, or null if there are none
	 */
	private TargetInformation[] getValidTargets(TargetInformation[] targetInformation) {
		
	   	// Keeps the targets whose isValid is true, in their original order; with three targets
	   	// where only the second is invalid, the result holds the first and third. Returns null,
	   	// never an empty array, when none qualify, and process tests for that null.
	   	String method = "getValidTargets";
		logger.trace(3, method, "Class: "+this.getClass().getName()+"'s "+"getValidTargets"+" method");

		entering(method);		

		TargetInformation[] targetInfoArray = null;
		
		ArrayList resultList = new ArrayList();
		String address = null;		
		for (int i = 0; i < targetInformation.length; i++){ 
		    if (targetInformation[i].isValid()){ 
		    	address = targetInformation[i].getTarget() + "";
		    	logger.trace(3, method, "Valid target is " + address);
		    	resultList.add(targetInformation[i]);
		    }
		}
		
		if(resultList.size()>0){
			targetInfoArray = new TargetInformation[resultList.size()];
			Iterator iter = resultList.iterator();
			int i = 0;
			while(iter.hasNext()){
				targetInfoArray[i] = (TargetInformation)iter.next();
				i++;
			}		
		}
		exiting(method);				
		return targetInfoArray;
	}
	
	/*
	 * record failure
	 */
	private void recordFailure(String endPoint, String opName, TargetInformation[] targetInformation, Object[] params, MdsContext context) {
		// Acts only for sendWAPPushSI with a non-null target array, and reads params[6] as the
		// RequestInformation that supplies the transaction ID and segment number.
		String method = "recordFailure";
		entering(method); 
		logger.trace(3, method, "Class: WAPPushPacedWorkerBean's recordFailure method");

		if ("sendWAPPushSI".equals(opName) && 
				targetInformation != null ) { 
	
			RequestInformation reqInfo = 
					(RequestInformation)params[6];
			
			String txID = reqInfo.getTransactionID();
			String[] destinations = getInvalidAddressesFromTargetInfo(targetInformation);
			
			try {
			
				WAPPushDataAccessHome dao = getWAPPushDataAccessHome();

				dao.create().updateAssign2Network(
						txID, 
						new Integer(reqInfo.getSegmentNumber()), 
						destinations, 
						"DEFAULT", 
						null, 
						0, 
						5,
						1);

				
			} catch (RemoteException e) { 
				
				// Remote and create failures are only logged with the transaction and segment; the
				// update is not retried and the caller continues normally.
				error(method, "RemoteException when calling updateAssign2Network with txID: "+
					reqInfo.getTransactionID()+" segment number: "+reqInfo.getSegmentNumber());				
				
			} catch (CreateException e) { 
				
				error(method, "CreateException when calling updateAssign2Network with txID: "+
					reqInfo.getTransactionID()+" segment number: "+reqInfo.getSegmentNumber());				
			}
		}
		
		exiting(method);
	}
	
	

	/*
	 * get the targets which are invalid
	 * @param array of targets passed to process
	 * @return addresses of the invalid targets
	 */
	private String[] getInvalidAddressesFromTargetInfo(TargetInformation[] targetInformation) {
		
	   	// Counterpart of getValidTargets that returns addresses rather than objects: each target
	   	// whose isValid is false adds its target URI as a string, in array order. Unlike
	   	// getValidTargets, it returns an empty array, not null, when every target is valid.
	   	String method = "getInvalidAddressesFromTargetInfo -  multiple targets";		
   		entering(method);
		logger.trace(3, method, "Class: "+this.getClass().getName()+"'s "+"getInvalidAddressesFromTargetInfo -  multiple targets"+" method");
		
		ArrayList resultList = new ArrayList();
		String address = null;		
		for (int i = 0; i < targetInformation.length; i++){ 
		    if (!targetInformation[i].isValid()){ 
		    	// Concatenating with an empty string gives "null" for a missing URI instead of
		    	// throwing.
		    	address = ""+targetInformation[i].getTarget();
		    	logger.trace(3, method, "Invalid target is " + address);
		    	resultList.add(address);
		    }
		}
		
		
		int len = resultList.size();
		String addresses[] = new String[len];

		Iterator iter = resultList.iterator();
		int i = 0;
		while(iter.hasNext()){
			addresses[i] = (String)iter.next();
			i++;
		}		
				
		exiting(method);
		return addresses;
	}
		

}
