package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.comm.AsyncPacedServiceImplementation;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.comm.SmsAttachment;
import com.ibm.mds.sms.mapp.SmsAttachmentSetup;
import com.ibm.mds.sms.mapp.SmsDataAccessHome;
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

/**
 * Paced worker bean that processes the asynchronous completion of SMS tasks.
 * <p>
 * The process methods look up the SMS attachment EJB for the service and
 * dispatch the request through it. Invalid targets are recorded as failures
 * through the SmsDataAccess EJB, and notifications are removed when they are
 * stopped.
 */

public class SmsPacedWorkerBean extends AsyncPacedServiceImplementation
		implements MessageDrivenBean, MessageListener {
	/**
	 * Reassigned on every process call, so it only ever holds the attachment looked up for the
	 * most recent service handled by this instance.
	 */
	SmsAttachment attachment_ref = null;
	/**
	 * Only the multi-target dispatch takes this lock, so multi-target sends through one bean
	 * instance run one at a time. Single-target and no-target dispatches do not wait on it.
	 */
	private Object asynchSendLock = new Object();
	final static String CLASS_NAME = "SmsPacedWorkerBean";

	private static TraceLogger logger = TraceLogger
			.getLogger(SmsPacedWorkerBean.class);

	@Override
	public void onMessage(Message arg0) {
		String method = "SmsPacedWorkerBean.onMessage";

		logger
				.trace(3, method,
						"calling AsyncPacedServiceImplementation onMessage(arg0)");
		// All handling is left to the superclass; this override only adds a trace line.
		super.onMessage(arg0);
		return;
	}

	private javax.ejb.MessageDrivenContext fMessageDrivenCtx;

	public javax.ejb.MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	public void setMessageDrivenContext(
			javax.ejb.MessageDrivenContext messageDrivenCtx) {
		fMessageDrivenCtx = messageDrivenCtx;
	}

	public void ejbCreate() {
		final String method = "ejbCreate";
		entering(method);
		exiting(method);
	}

	public void ejbRemove() {
	}

	/**
	 * Always reports running; nothing in this bean changes the answer.
	 */
	public boolean isRunning() {
		return true;
	}

	private void ejbActivate() {
		final String method = "ejbActivate";
		entering(method);
	}

	/**
	 * Processes a message with multiple targets. The request is dispatched
	 * through the SMS attachment to the valid targets only; if no target is
	 * valid, the failure is recorded instead.
	 * 
	 * @param service
	 *            String representing the name of the service.
	 * @param operation
	 * 			  String representing the name of the operation.
	 * @param targets
	 * 			  TargetInformation object array where each target contains
	 * 			  a URI target address for the target.
	 * @param parameters
	 *            An Object[] containing an ordered list of values that were used
	 *            by the application to process the request.
	 * @param mdsContext 
	 *            MdsContext object containing indeterminate variables.
	 */
	public void process(String service, String operation,
			TargetInformation[] targets, Object[] parameters, MdsContext mdsContext) {
		final String method = "process - multi-target";

		entering(method);
    	logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");

		String aid = null;

		// This loop only traces each target. A status of 0 is logged as "Processing", but
		// selection is done later by isValid(), not by status.
		for(int x=0;x<targets.length;x++)
		{
			URI target = targets[x].getTarget();
	    	int status = targets[x].getStatus();
	    	if(0 == status)
	    	{
		    	logger.trace(3, method,
		    			"Target " +  target + " has status " + status + " -- " + "Processing");
	    	}
	    	else
	    	{
		    	logger.trace(3, method,
		    			"Target " +  target + " has status " + status);
	    	}
		}

		// Null means no target passed isValid(); an empty array is never returned.
		TargetInformation[] validTargets = getValidTargets(targets);

		if ( validTargets == null )
		{
			// recordFailure gets the full targets array, not the valid subset, because it extracts
			// the invalid addresses from it.
			Object[] tmpObj = (Object[])getUserObject();
			recordFailure(service, operation, targets,
				  tmpObj, mdsContext ) ;
		}
		else
		{
			attachment_ref = getSmsAttachment(service);

			try
			{
				synchronized( asynchSendLock )
				{
					// The aid is only traced. A failed dispatch leaves it null and skips the
					// trace.
					aid = attachment_ref.dispatch(service, operation,
												  validTargets,
												  (Object[])getUserObject() );
				}

				logger.trace(3, method,
						"A Message was dispatched with the AID = [" + aid +"]");
			}
			catch ( ConnectorException ce )
			{
				logger.trace(3, method,
							 "The Original Network was unavailable for sending response.  No action expected.");
			}
			catch ( RemoteException re )
			{
				logger.trace(3, method,
							 "The Attachement threw an unexpected exception.");
				throw new EJBException(re);
			}
		}

		exiting(method);

		return;
	}

	/**
	 * Processes a message with a single target by dispatching it through the
	 * SMS attachment for the service.
	 * 
	 * @param service
	 *            String representing the name of the service.
	 * @param operation
	 * 			  String representing the name of the operation.
	 * @param target
	 * 			  TargetInformation object for the individual target,
	 * 			  containing a URI target address for the target.
	 * @param parameters
	 *            An Object[] containing an ordered list of values that were used
	 *            by the application to process the request.
	 * @param mdsContext 
	 *            MdsContext object containing indeterminate variables.
	 */
	public void process(String service, String operation, TargetInformation target,
			Object[] parameters, MdsContext mdsContext) {
		final String method = "process - single target";

		entering(method);
    	logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");

		// A failed lookup throws NullPointerException from getSmsAttachment. Only
		// ConnectorException and RemoteException are caught below, so that exception leaves this
		// method.
		attachment_ref = getSmsAttachment(service);

		try
		{
			attachment_ref.dispatch(service, operation, target, (Object[])getUserObject());
		}
		catch ( ConnectorException ce )
		{
			logger.trace(3, method,
						 "The Original Network was unavailable for sending response.  No action expected.");
		}
		catch ( java.rmi.RemoteException re )
		{
			logger.trace(3, method,
						 "The Attachement threw an unexpected exception.");
			throw new EJBException(re);
		}

		exiting(method);

		return;
	}

	/**
	 * Processes a message without a target. The request is dispatched through
	 * the SMS attachment, the notification is deleted from the database and,
	 * for stopSmsNotification, removed from notification management.
	 *
	 * @param service
	 *            String representing the name of the service.
	 * @param operation
	 * 			  String representing the name of the operation.
	 * @param parameters
	 *            An Object[] containing the correlator, the service name and
	 *            the requester ID of the request.
	 * @param mdsContext
	 *            MdsContext object providing the global transaction ID.
	 */
	public void process(String service, String operation, Object[] parameters, MdsContext mdsContext) {
		final String method = "process - no target";

		entering(method);
    	logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");

		NotificationManagementUtility notifyMgmtUtil = new
													   NotificationManagementUtility();
		boolean cleanupNotificationManagementData = false;

		attachment_ref = getSmsAttachment(service);

		try
		{
			attachment_ref.dispatch(service, operation, (Object[])getUserObject());
		}
		catch ( ConnectorException ce )
		{
			logger.trace(3, method,
						 "The Original Network was unavailable for sending response.  No action expected.");
		}
		catch ( java.rmi.RemoteException re )
		{
			logger.trace(3, method,
						 "The Attachement threw an unexpected exception.");
		}

		// Expected layout of parameters here: [0] correlator, [2] service name, [3] requester ID.
		String correlator = (String)parameters[0];
		String requesterID = (String)parameters[3];

		if (requesterID == null)
		{
			trace(method, "RequesterID is null in MDS Context.");
			error(method, "SOAM1530");
		}

		String serviceName = (String)parameters[2];

    // mdsContext must be non-null here. The ID is used only for the notification-management
    // removal.
    String txID = mdsContext.getGlobalTransactionID();

		// delete the notification from the database, keyed by correlator
		try
		{
			getSmsDataAccessHome().create()
					.deleteNotification(correlator, service, requesterID);
			// Set only after deleteNotification returns normally. Any exception from create() or
			// the delete leaves it false, and notification management is then left untouched.
			cleanupNotificationManagementData = true;
		}
		catch (Exception e)
		{
			logger.trace(3, method,
						 "The create of SmsDataAccess failed. Should not happen.");
		}

		// call remove_notification method
		if (cleanupNotificationManagementData)
		{
			// Only stopSmsNotification removes the notification-management entry. Other operations
			// only delete the database row.
			if ( operation.equals("stopSmsNotification") )
			{
				try {
					notifyMgmtUtil.removeNotification(txID, requesterID, serviceName, correlator, null);
				} catch (ServiceException e) {
					error(method, "ServiceException when calling removeNotification with correlator: "
						  + correlator + " requesterID: " + requesterID);
				}
			}
		}

		exiting(method);

		return;
	}

	/*
	 * Retrieves a reference to the Sms Attachment EJB
	 *
	 * The ejb reference name and class are looked up
	 * from SmsAttachmentSetup for the given service.
	 *
   */
	private SmsAttachment getSmsAttachment(String service)
	{
		final String method = "getSmsAttachment";
		entering(method);
		logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");
		SmsAttachment ref = null;

		// get the The ejb reference name and class.
		String ejbRefName = SmsAttachmentSetup.getEJBRefName(service);
		// className.getName() is called in the trace before the lookup. A null class therefore
		// fails there with NullPointerException, before any EJB lookup.
		Class className = SmsAttachmentSetup.getClassName(service);

		logger.trace(3, method,
					 "Class: " + CLASS_NAME +"'s " + method + " method" +
					 ", ejbRefName is " + ejbRefName +
					 " className is " + className.getName());

		// get ejb
		ref = (SmsAttachment)RuntimeFactory.getEJBByReference(ejbRefName, className);

		// The message names both the reference and the class, so the log shows which service's
		// lookup failed.
		if (ref == null)
		  throw new NullPointerException(ejbRefName + " " +
										 className.getName());

		exiting(method);
		return ref;
	}

	/*
	 * Retrieves the home of the SmsDataAccess EJB, used to
	 * update and delete data in the database.
	 */
   private SmsDataAccessHome getSmsDataAccessHome()
	{
      final String method = "getSmsDataAccessHome";
      logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");

      entering(method);

      exiting(method);
      // The home is looked up again on every call; nothing caches it.
      return (SmsDataAccessHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);
	}

	/*
	 * Retrieves the RequesterID from the context passed in.
   */
	private String getRequesterID(MdsContext mdsContext)
	{
		final String method = "getRequesterID";
		logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");
		entering(method);

		// get the requesterID from the application context
		String requesterID = (String) mdsContext.getRequesterID();

		if (requesterID == null)
		{
			logger.trace(3, method,
						 "RequesterID is null in MDS Context.");
			error(method, "SOAM1530");
		}

		exiting(method);
		return requesterID;
	}

	/**
	 * The hashmap returned from this method contains usage information relating to a
	 * request processed by this service provider.
	 *
	 * This method is passed information relating to the request.  This information includes the
	 * service, operation, the target, and all parameters.
	 *
	 * @param service String value indicating the service name
	 * @param operation String value indicating the operation name
	 * @param target TargetInformation object containing the routing information
	 * @param parameters object[] containing an ordered list of parameters
	 * @param mdsContext MdsContext object containing MDS context
	 * @return HashMap containing usage data.  Empty collection if no data
	 */
	public HashMap getUsageData(String service, String operation, TargetInformation target,
			   Object[] parameters, MdsContext mdsContext)
	{
		final String method = "getUsageData - with target";
		logger.trace(3, method,	"Class: " + CLASS_NAME);
		entering(method);

		HashMap map = new HashMap();

		if ("sendSms".equals(operation) || "sendSmsLogo".equals(operation)
			|| "sendSmsRingtone".equals(operation))
		{
			// For the send operations the parameters layout is [1] ChargingInformation, [2]
			// message text and [3] SimpleReference.
			ChargingInformation chrgInfo = (ChargingInformation)parameters[1];
			String message = String.valueOf(parameters[2]);
			// When a user object is present, its element [2] replaces the message text from
			// parameters.
			Object[] parts = (Object[])getUserObject();
			if (parts != null)
			{
				message = (String)parts[2];
			}
			SimpleReference ref = (SimpleReference)parameters[3];

			// The length is stored as a string, so "Hello" gives MESSAGE_LENGTH "5". A null
			// message throws NullPointerException here.
			map.put("MESSAGE_LENGTH", String.valueOf(message.length()));

			if (chrgInfo != null)
				map.put("CHARGING_CODE", chrgInfo.getCode());

			if (ref != null)
				map.put("CORRELATOR", ref.getCorrelator());
		}
		else if("startSmsNotification".equals(operation))
		{
			// The reference object contains the correlator.
			SimpleReference ref = (SimpleReference)parameters[0];
			if (ref != null)
				map.put("CORRELATOR", ref.getCorrelator());

		}
		else
		{
			// Unknown operations raise a fault alarm and still return the map, empty.
			error(method, "Unexpected operation: "+operation);
			faultAlarm("SOAM1555", "PX21_SMS_SMPP", mdsContext);
		}

		exiting(method);
		return map;
	}

	/**
	 * The hashmap returned from this method contains usage information relating to a
	 * request processed by this service provider.
	 *
	 * This method is passed information relating to the request.	This information includes the
	 * service, operation, and all parameters.
	 *
	 * @param service String value indicating the service name
	 * @param operation String value indicating the operation name
	 * @param parameters object[] containing an ordered list of parameters
	 * @param mdsContext MdsContext object containing MDS context
	 * @return HashMap containing usage data.	Empty collection if no data
	 */
	public HashMap getUsageData(String service, String operation,
			   Object[] parameters, MdsContext mdsContext)
	{
		final String method = "getUsageData - no target";
		logger.trace(3, method,	"Class: " + CLASS_NAME);
		entering(method);

		HashMap map = new HashMap();

		if ("stopSmsNotification".equals(operation) || "terminateNotification".equals(operation))
		{
			String correlator = (String)parameters[0];
			// The correlator arrives as a plain String here, not wrapped in a SimpleReference.
			map.put("CORRELATOR", correlator);

		}
		else
		{
			// Same handling as the targeted variant: the alarm is raised and an empty map is
			// returned.
			error(method, "Unexpected operation: "+operation);
			faultAlarm("SOAM1555", "PX21_SMS_SMPP", mdsContext);
		}

		exiting(method);
		return map;
	}

	/*
	 *
	 * This method processes the TargetInformation[].  It iterates
	 * through the array to determine if each individual target is valid.
	 * If invalid, the target is not included in the return.
	 *
	 * @parm TargetInformation[] individual target information
	 * @return TargetInformation[] valid targets only, null if there are none
	 */
	private TargetInformation[] getValidTargets(TargetInformation[] targets)
	{
		final String method = "getValidTargets";
    	logger.trace(3, method,
			"Class: " + this.getClass().getName() +"'s " + method + " method");

		entering(method);

		TargetInformation[] returnInfo = null;
		ArrayList tmpTargets = new ArrayList();

		// loop through each target.
		for (int i=0; i<targets.length; i++)
		{
			if (targets[i].isValid() == true)
			{
				String smsTarget = "" + targets[i].getTarget();
				logger.trace(3, method,
				"Valid target is " + smsTarget );
				tmpTargets.add(targets[i]);
			}
		}

		// transfer results to return array
		if (tmpTargets.size() > 0)
		{
			// Sized to the number of valid targets, and keeps their input order. For example, four
			// targets with the second invalid give a three-element array.
			returnInfo = new TargetInformation[tmpTargets.size()];
			Iterator iterator = tmpTargets.iterator();
			int i=0;
			while ((iterator != null) && (iterator.hasNext()))
			{
				returnInfo[i++] = (TargetInformation) iterator.next();
			}
    	}

		exiting(method);
		return returnInfo;

	} // end getValidTargets

	/*
	 * This method uses the SmsDataAccess EJB to record the
	 * invalid addresses of a failed sendSms request.
	 *
	 * @param TargetInformation[]			target information
	 * @param Object[]						user data, holding the RequestInformation
	 * @return none
	 *
	 */
	private void recordFailure(
		String service,
		String operation,
		TargetInformation[] targets,
		Object[] parameters,
		MdsContext mdsContext )
	{
		final String method = "recordFailure";
		entering(method);
    	logger.trace(3, method,
			"Class: " + CLASS_NAME +"'s " + method + " method");

		// Only sendSms records failures, and a null targets array records nothing. The user data
		// must hold a RequestInformation at index 6.
		if (("sendSms".equals(operation)) && (targets != null))
		{
			// get the request information from the user data
			RequestInformation ri = (RequestInformation)parameters[6];

			//get the global transaction id
			String txID = ri.getTransactionID();

			//get invalid addresses
			String[] addresses =
				getInvalidAddressesFromTargetInfo(targets);

			try
			{
				// get reference to the cmp ejb so we can make the update_assign2Network
				getSmsDataAccessHome().create().updateAssign2Network(
					txID,
					new Integer(ri.getSegmentNumber()),
					addresses,
					"DEFAULT",
					null,
					0,
					5,
					1);
			}
			catch ( RemoteException re )
			{
				error(method, "RemoteException when calling updateAssign2Network with txID: "
					  + ri.getTransactionID() + " segment number: " + ri.getSegmentNumber());
			}
			catch ( javax.ejb.CreateException ce )
			{
				error(method, "CreateException when calling updateAssign2Network with txID: "
					  + ri.getTransactionID() + " segment number: " + ri.getSegmentNumber());
			}
		}

		exiting(method);
	}
	/*
	 *
	 * This method is used to retrieve an array of invalid addresses
	 * from the target information object.
	 *
	 * @param TargetInformation[]
	 * @return String[]
	 */
	private String[] getInvalidAddressesFromTargetInfo(TargetInformation[] targets)
	{
		final String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
		entering(method);
    	logger.trace(3, method,
			"Class: " + this.getClass().getName() +"'s " + method + " method");

		ArrayList tmpAddresses = new ArrayList();

		// loop through each target.
		for (int i=0; i<targets.length; i++)
		{
			if (targets[i].isValid() == false)
			{
				// String concatenation turns a null URI into the text "null", so every invalid
				// target still gets an entry.
				String smsTarget = "" + targets[i].getTarget();
				logger.trace(3, method,
				"Invalid target is " + smsTarget );
				tmpAddresses.add(smsTarget);
			}
		}

		// An empty array, not null, is returned when every target is valid. For example, five
		// targets with two invalid give a two-element array in input order.
		String[] addresses = new String[tmpAddresses.size()];

		// convert to a String array
		Iterator iterator = tmpAddresses.iterator();
		int i=0;
		while (iterator.hasNext())
		{
			addresses[i++] = (String) iterator.next();
		}

		exiting(method);
		return addresses;
	}
}
