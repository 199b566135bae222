package com.ibm.mds.sms.mapp.parlay;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.comm.util.parlay.TpAddressUtils;
import com.ibm.mds.sms.comm.ConfirmDeliveryInfo;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.comm.SmsAttachment;
import com.ibm.mds.sms.mapp.SmsDataAccessLocalHome;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.mds.sms.mapp.parlay.mbean.SmsMmmMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.ParlayManagerFactory;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_INVALID_ADDRESS;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_CRITERIA;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.PlatformException;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpAddressPlan;
import com.ibm.wast.parlay.api.TpAddressPresentation;
import com.ibm.wast.parlay.api.TpAddressRange;
import com.ibm.wast.parlay.api.TpAddressScreening;
import com.ibm.wast.parlay.api.TpCommonExceptions;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpAppMultiMediaMessagingManager;
import com.ibm.wast.parlay.api.mmm.IpMultiMediaMessaging;
import com.ibm.wast.parlay.api.mmm.IpMultiMediaMessagingManager;
import com.ibm.wast.parlay.api.mmm.TpDeliveryTime;
import com.ibm.wast.parlay.api.mmm.TpMessageHeaderField;
import com.ibm.wast.parlay.api.mmm.TpMessageTreatment;
import com.ibm.wast.parlay.api.mmm.TpMessagingEventCriteria;
import com.ibm.wast.parlay.api.mmm.TpMultiMediaMessagingIdentifier;
import com.ibm.wast.parlay.api.mmm.TpNewMessageArrivedCriteria;
import com.ibm.wast.parlay.api.mmm.TpTerminatingAddressList;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * Sends and Receives SMS messages through MMM (Multimedia Messaging)
 */
public class SmsMmmAttachmentBean extends UtilityObject implements
SessionBean, SmsAttachment {
	
    static final long serialVersionUID = 3206093459760846163L;

    /**
     * Stores the information concerning a particular call into the MMM gateway
     *
     */
    class SharedData {
    	/**
    	 * An array of parameters
    	 */
    	public Object[] parameters;
    	
    	/**
    	 * The session ID
    	 */
    	public int sessionId;
    	
    	/**
    	 * The assignment ID
    	 */
    	public int assignId;
    	
    	/**
    	 * A reference to IpMultiMediaMessaging
    	 */
    	public IpMultiMediaMessaging mmmRef;
    	
    	/**
    	 * Flag to whether to close the session
    	 */
    	public boolean closeSession;
    	
    	/**
    	 * Flag to whether to cleanup the callback
    	 */
    	public boolean cleanupCallback;
    }

    /**
     * Reference to MMM Callback
     */
    private MmmCallBack mmmCallbackRef = null;
    /**
     * Set to true once a MMM session has been opened with the MMM manager
     */
    private boolean mmmMgrCallbackSet = false;

    /**
     * The name of the server
     */
    private String hostname = null;

    private SessionContext mySessionCtx;
    
    /**
     * Reference name to the MmmCallback EJB
     * to be used in RuntimeFactory
     */
    private final static String MMM_CALLBACK_REF = "ejb/MmmCallBack";

    /**
     * The default public constructor
     */
    public SmsMmmAttachmentBean() {
	    }

    /**
     * Returns this bean's session context.
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }
    
    /**
     * Set the session context for this bean.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * This method will be called by the EJB container at the initialization
     * time of this bean.
     * 
     * @throws CreateException is never thrown
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * This method will be called by the EJB container at the activation time of
     * this bean.
     */
    public void ejbActivate() {
    }

    /**
     * This method will be called by the EJB container at the passivating time
     * of this bean.
     */
    public void ejbPassivate() {
    }
    
    /**
     * Called by the EJB container when this bean is removed.
     */
    public void ejbRemove() {
    }
    
    /* (non-Javadoc)
     * @see com.ibm.mds.sms.comm.SmsAttachment#dispatch(java.lang.String, java.lang.String, com.ibm.mds.comm.TargetInformation, java.lang.Object[])
     */
    public void dispatch(String service, String operation,
	    TargetInformation targetInformation, Object[] parameters)
	    throws ConnectorException {
    	final String method = "dispatch - single target";
    	entering(method);
    	trace(
    			method,
    			"Class: " + this.getClass().getName() + "'s " + method
    					+ " method");
		// Failures while starting the notification are reported through alarms and usage records,
		// never as ConnectorException.
		startNotification(targetInformation, parameters);
		exiting(method);
    }

    /* (non-Javadoc)
     * @see com.ibm.mds.sms.comm.SmsAttachment#dispatch(java.lang.String, java.lang.String, com.ibm.mds.comm.TargetInformation[], java.lang.Object[])
     */
    public String dispatch(String service, String operation,
	    TargetInformation[] targets, Object[] parameters)
                           throws ConnectorException {

    	String method = "dispatch - with multiple targets";
        entering(method);
    	trace(
    			method,
    			"Class: " + this.getClass().getName() + "'s " + method
    					+ " method");
    	
    	String result = null;
    	boolean failed = true;
    	SharedData sharedData = new SharedData();
    	sharedData.parameters = parameters;
    	try {
    	    
    	    /**
    	     * failed is cleared only once sendMessage has returned, i.e. after
    	     * it has written the intermediate status to the DB.
    	     */
    	    failed = true;
    	    // failed stays true whenever sendMessage throws, even after the gateway has accepted
    	    // the message. This includes an unchecked failure inside writeIntermediateStatus. The
    	    // outer finally then writes the failure record.
    	    sendMessage(targets, sharedData);
    	    failed = false;
    	    
    	} catch (Exception e) {
    	    //only a ServiceException may be retried.
    	    if (e instanceof ServiceException) {
	    	// Index 6 must hold a RequestInformation. A cast failure here escapes dispatch, but
	    	// the finally block still records the failure.
	    	RequestInformation requestInfo = (RequestInformation) sharedData.parameters[6];
	    	boolean autoRetry = requestInfo.isAutoRetry();
	    	if (autoRetry) {
	    	    int retryValue = requestInfo.getRetryCount();
	    	    int retryDelay = requestInfo.getRetryDelay();
	
	    	    // retryCount is the number of extra attempts after the first. For example, a count
	    	    // of 3 with a delay of 5 gives at most four sends and up to 15 seconds of waiting.
	    	    // A count of 0 or less gives no retry.
	    	    for (int retryCount = 0; retryCount < retryValue; retryCount++) {
	    	    	waitRetryDelay(retryDelay);
	    	    	trace(method, "Auto retrying sending message again");
	    	    	trace(method,"Send message retry number " + (retryCount+1) + " of " + retryValue);
	    	    	//close the session and callback left open by the previous attempt
	    	    	closeSession(sharedData);
	    	    	cleanupCallback(sharedData);
	    			try {
	    			    
			    	    /**
		    		     * failed is cleared only once sendMessage has returned, i.e. after
		    		     * it has written the intermediate status to the DB.
		    		     */
			    	    failed = true;
	    			    sendMessage(targets, sharedData);
	    			    failed = false;
	    			    
	    			    //operation was successful. break out of the retry loop.
	    			    break;
	    			    
	    			} catch (Exception exception) {
	    				error(method, exception.getMessage());
	    			    //only a ServiceException may be retried.
	    			    if (exception instanceof ServiceException) {
	    				    //We can retry.
	    			    } else {
	    			    	//We have thrown a non-ServiceException--stop retrying
	    			    	trace(method,"Non-ServiceException thrown--Aborting transaction");
	    			    	// A non-ServiceException ends retrying with failed still true, so the
	    			    	// outer finally records the failure.
	    			    	break;
	    			    }
	    			} finally {
	    			    //clean up the MMMManager and close the session
	    				//a successful retry has already cleared the flags, so
	    			    //its session and callback are left open.
				        closeSession(sharedData);
				        cleanupCallback(sharedData);		    			    
	    			}
	    	    }
	    	}
    	    } else {
    		//we threw a non-ServiceException--discard the message and continue.
    	    	trace(method,"Non ServiceException thrown--Discarding message and continuing");
    	    }
    	    
    	} finally {
    	    //check failed.
    	    if (failed) {
    	    // This runs once per dispatch call, however many attempts were made. It covers a first
    	    // failure with no successful retry, a non-ServiceException, and exhausted retries.
    	    recordFailure(targets, sharedData);	    	
    	    } else {
    	    // The result is the sendMessageReq assignment id of the successful attempt. On failure
    	    // the method returns null and throws no ConnectorException.
    	    result = String.valueOf(sharedData.assignId);
    	    }
    	    //clean up the MMMManager and close the session
    	    //if it hasn't been closed yet.
    	    closeSession(sharedData);
    	    cleanupCallback(sharedData);			
    	}
    	
    	exiting(method);
    	return result;
    }
    
    /**
     * This method is the real implementation for sending a SMS message.
     * Throws exceptions for the try/catch
     * in the dispatch caller so the dispatch caller can decide if the messages
     * should be retried based on the type of the exception object.
     * 
     * Fault Management Plan:
     * 1. If the MMM Manager is not found: SVC0001
     * 2. If in MMM session creation: SVC0001 with the cause's message
     * 3. If toaddress is incorrect: re-throw P_INVALID_ADDRESS
	 * 
     * @param targets
     * @param sharedData
     * @throws Exception
     */
	private void sendMessage(TargetInformation[] targets, SharedData sharedData) throws Exception {
    	
		String method = "sendMessage";
        entering(method);
    	trace(
    			method,
    			"Class: " + this.getClass().getName() + "'s " + method
    					+ " method");
     	
    	IpMultiMediaMessagingManager mmm_manager = null;
 		SimpleReference receiptRequest = null;
 		String parlayServiceName = null;
 		ChargingInformation charging = null;
 		IpAppMultiMediaMessaging cbRef = null;
 		String sourceAddress = null;
 		String number = null;
 		
 		TpMultiMediaMessagingIdentifier mmm_id = null;

 		TpTerminatingAddressList destList;
    		
		TpAddress src = null;
		String message = null;

		// The send path reads parameters as follows: [0] source name, [1] ChargingInformation, [2]
		// message text, [3] SimpleReference, [5] source address with prefix, [6]
		// RequestInformation, [7] requester id, [8] charge code.
		parlayServiceName = ((RequestInformation)sharedData.parameters[6]).getGatewayServiceName();
		String txID = ((RequestInformation)sharedData.parameters[6]).getTransactionID();
		trace(method, "service name is " + parlayServiceName);
		mmm_manager = 
		    (IpMultiMediaMessagingManager) 
		    ParlayManagerFactory.getManager(parlayServiceName);
		
		if (mmm_manager == null) {
		    error(method, "mmm_manager is null");
		    faultAlarm("SOAM1533", "PX21_SMS_Parlay", getHostname(), txID);
		    //throw a new SVC0001 with NO nested exception
		    throw createServiceException("SVC0001", new String[] { "SOAM1533" });
		}
		
		receiptRequest = 
		    (SimpleReference) sharedData.parameters[3];
		charging = (ChargingInformation) sharedData.parameters[1];
 
		cbRef = getMMMCallback();
 		
		if (cbRef == null) {
		    error(method, "call back reference is null");
		    faultAlarm("SOAM1812",
		    		"PX21_SMS_Parlay", getHostname(), txID);
		    // This NullPointerException is not a ServiceException, so dispatch never retries a
		    // missing callback.
		    throw new java.lang.NullPointerException("SOAM1812");
		    
		}
		
	    // The session is opened with an empty destination list. The real targets go only into
	    // sendMessageReq below.
	    destList = 
	    	new TpTerminatingAddressList(new TpAddress[0], 
		        new TpAddress[0], 
		        new TpAddress[0]);
	    
	    // the request has a tel: prefix, use the substring
	    // to separate the tel: from the address
	    sourceAddress = (String)sharedData.parameters[5];
	    // indexOf returns -1 when there is no colon, so the whole string is kept. For example,
	    // "tel:123" gives "123" and "123" stays "123". A null address throws before any session is
	    // opened.
	    number = sourceAddress.substring(sourceAddress.indexOf(':')+1);
	    src = new TpAddress(TpAddressPlan.P_ADDRESS_PLAN_E164,
	    		number,
		        (String)sharedData.parameters[0] == null ? "" : (String)sharedData.parameters[0],
		        TpAddressPresentation.P_ADDRESS_PRESENTATION_UNDEFINED,
		        TpAddressScreening.P_ADDRESS_SCREENING_UNDEFINED,
		        "");
	    
	    try {
		    try {
				// we must have a callback in order to open a MMM session.
				mmm_id = mmm_manager.openMultiMediaMessaging(destList, src, cbRef);
		
			} catch (TpCommonExceptions tpc) {
			    // Only a TpCommonExceptions whose extra information mentions setCallback leads to
			    // one callback registration and a single second open. A second failure falls
			    // through to the outer catch.
			    if (tpc.getExtraInformation().indexOf("setCallback") > -1) {
                    //we need to setCallback, then open the session again

					if (mmm_manager instanceof IpService) {
	    	    		trace(method, "Class: " + this.getClass().getName() + "'s "+method+" running the IpService's setCallback without redundancy && persistence");
	    	    		
	    	    		((IpService)mmm_manager).setCallback((IpAppMultiMediaMessagingManager) cbRef);
	    	    		
	    	    	} else {
	    	    		trace(method, "Class: " + this.getClass().getName() + "'s "+method+" running the service manager's setCallback");
						mmm_manager.setCallback((IpAppMultiMediaMessagingManager) cbRef);
	    	    	}
					
					mmm_id = mmm_manager.openMultiMediaMessaging(destList, src, cbRef);
			    	
			    } else {
                    //not a missing callback: rethrow
			    	throw tpc;
			    }
			}		    
		    
			// This line is reached only after an open succeeded, either at once or after
			// setCallback.
			mmmMgrCallbackSet = true;
		    
		} catch (Exception mmmExcept) {
     		// OpenMultiMediaMessaging session exceptions
			if (mmmExcept instanceof P_INVALID_ADDRESS) {
			    // P_INVALID_ADDRESS is rethrown unchanged. Every other open failure, including a
			    // repeated TpCommonExceptions, becomes SVC0001 carrying the cause's message.
			    faultAlarm("SOAM1806", "PX21_SMS_Parlay",
			    		getHostname(), txID);
			    throwing(method, mmmExcept);
			  	throw mmmExcept;
			} else {
				error(method, "The exception is not com.ibm.wast.parlay."
						+ "api.P_INVALID_ADDRESS: " + mmmExcept.getMessage());
			    faultAlarm("SOAM1805", "PX21_SMS_Parlay", getHostname(), txID);
			    throw createServiceException("SVC0001", 
				    new String[] {mmmExcept.getMessage()});
			}
		}
		
		//set to TRUE so that the finally block knows to cleanup and close
		//because it hasn't thrown any exceptions yet
		sharedData.closeSession = true;
		
		// Calling send only after receiving the confirmation for the
		// MultiMediaMessaging object creation.
		
		TpAddress[] smsAddr = TpAddressUtils.makeAddresses(targets);
		
		destList = new TpTerminatingAddressList(smsAddr, new TpAddress[0], new TpAddress[0]);
		
		// mmmRef is set before cleanupCallback is raised, because cleanupCallback passes mmmRef to
		// disconnectCallbackWithID.
		sharedData.mmmRef = mmm_id.getMultiMediaMessaging();
		
		//set to TRUE so that the finally block knows to cleanup the callback
		//because it hasn't thrown any exceptions yet
		sharedData.cleanupCallback = true;
		// The session id keys every per-session entry on the callback and the status rows written
		// afterwards.
		sharedData.sessionId = mmm_id.getSessionID();
		trace(method, "sessionID=[" + sharedData.sessionId + "]");
		// Set the various message treatments and other send() parameters
		TpMessageTreatment singleTreatment = new TpMessageTreatment();
		boolean confirmDelivery = ((RequestInformation)sharedData.parameters[6]).isConfirmDelivery();

		trace(method, "set cbref to session id: " + sharedData.sessionId + "cbref = " + cbRef.hashCode());
 		
		// The confirm-delivery, target and charging data are registered on the callback under the
		// session id before sendMessageReq. That way they are already in place when the gateway
		// reports on this session.
		ConfirmDeliveryInfo confirmDeliveryInfo = new ConfirmDeliveryInfo(txID, confirmDelivery);
		((MmmCallBack)cbRef).setConfirmDelivery(sharedData.sessionId, confirmDeliveryInfo);
 		
		trace(method, "added confirm delivery info for the sessionId id " + sharedData.sessionId);
 		
		// Add DeliveryReport requested element to message treatment
		// according to confirm delivery.
		if (confirmDelivery) {
		    // Exactly one of the two is set: a delivery report when confirmation is requested,
		    // otherwise a TpDeliveryTime with dummy 0.
		    singleTreatment.setDeliveryReport(1);
		} else {
		    TpDeliveryTime delImmed = new TpDeliveryTime();
		    delImmed.setDummy((short)0);
		    singleTreatment.setDeliveryTime(delImmed);
		}
		
		//set the billing id if the charge code is set
		String chargeCode = (String)sharedData.parameters[8];
		// A null, empty or whitespace-only code sets no billing id. A non-blank code is passed
		// untrimmed.
		if (chargeCode != null && chargeCode.trim().length() > 0) {
		    singleTreatment.setBillingID(chargeCode);
		}
 		
		TpMessageTreatment[] treatment = new TpMessageTreatment[]{singleTreatment};
		
		message = (String)sharedData.parameters[2];
		trace(method, "message is " + message);
 		
		String requesterID = (String)sharedData.parameters[7];
		
		((MmmCallBack)cbRef).addTargetToTransactionInfo(sharedData.sessionId, targets, txID, requesterID);
 		
	    ((MmmCallBack)cbRef).addChargingInfo(sharedData.sessionId, targets, charging, chargeCode);
	    
		try {
		    // getBytes uses the platform default charset, so the bytes sent depend on the JVM's
		    // encoding. A null message text fails here and takes the last branch below.
		    sharedData.assignId = sharedData.mmmRef.sendMessageReq(
												sharedData.sessionId,
												src,
												destList,
						 						"P_MMM_SMS",
												treatment,
												message.getBytes(),
												new TpMessageHeaderField[0]);
		} catch (Exception e) {
  	    	// TpCommonExceptions and PlatformException become SVC0001 naming SOAM1810. A
  	    	// RemoteException or any other exception is rethrown as it is, after its own alarm.
  	    	if (e instanceof TpCommonExceptions || 
  	    			e instanceof PlatformException) {
  	    		error(method, "TpCommonException or PlatformException: " + e.getMessage());
  	    		//fault alarm
  		    faultAlarm("SOAM1810", "PX21_SMS_Parlay", getHostname(), txID);
  		//throw a new SVC0001
  		throw createServiceException("SVC0001", 
  					    new String[] {"SOAM1810"});
  	    	} else if (e instanceof RemoteException) {
	    		error(method, "RemoteException: " + e.getMessage());
	    		//fault alarm
		    faultAlarm("SOAM1811", "PX21_SMS_Parlay", getHostname(), txID);	    		
	    		throw e;
	    	} else {
  	    		throwing(method, e);
  	    		error(method, "Other exception: " + e.getMessage());
  	    		//fault alarm
		    faultAlarm("SOAM1810", "PX21_SMS_Parlay", getHostname(), txID);
	    		throw e;
  	    	}
	    }

	    // The flags are cleared only after writeIntermediateStatus returns. If anything unchecked
	    // escapes before that point, dispatch still closes the session and disconnects the
	    // callback.
	    writeIntermediateStatus(targets, sharedData);
	    
	    //set to FALSE so that the finally block in dispatch leaves
	    //the session and the callback open.
	    sharedData.cleanupCallback = false;
	    sharedData.closeSession = false;
    	exiting(method);
		
	}

	/* (non-Javadoc)
     * @see com.ibm.mds.sms.comm.SmsAttachment#dispatch(java.lang.String, java.lang.String, java.lang.Object[])
     */
    public void dispatch(String service, String operation, Object[] parameters)
	    throws ConnectorException {
    	String method = "dispatch - with no targets";
        entering(method);
    	trace(
    			method,
    			"Class: " + this.getClass().getName() + "'s " + method
    					+ " method");
		// Any other operation name is ignored without error. A null operation throws
		// NullPointerException.
		if (operation.equals("stopSmsNotification")) {
		    stopNotification(parameters);
		} else if (operation.equals("terminateNotification")) {
		    terminateNotification(parameters);
		}
		exiting(method);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.mds.sms.comm.SmsAttachment#configureDefaults(boolean, java.lang.String)
     */
    public void configureDefaults(boolean confirmDelivery, String encoding) throws ConnectorException {
    }
    
    /**
     * Returns MmmCallbacks EJB remote reference
     * 
     * @return MmmCallBack	remote EJB reference
     */
    private MmmCallBack getMMMCallback() {
    	String method = "getMMMcallback";
    	
    	entering(method);
    	
    	// The reference is cached per bean instance. A failed lookup is not cached, so the next
    	// call looks it up again. Callers use the result both as IpAppMultiMediaMessaging and as
    	// IpAppMultiMediaMessagingManager.
    	if (mmmCallbackRef == null) {
    		mmmCallbackRef = (MmmCallBack) RuntimeFactory.getEJBByReference(
    				MMM_CALLBACK_REF, MmmCallBackHome.class);
    		if (mmmCallbackRef == null) {
    			error(method, MMM_CALLBACK_REF + " " + 
    				MmmCallBackHome.class.getName() + " mmmCallbackRef[" + 
    				mmmCallbackRef + "]");
    		}
    	}
    	exiting(method);
    	return mmmCallbackRef;
    }    
    
    /**
	 * Adds the necessary information for the intermediate status
	 * 
	 * @param targets
	 * @param sharedData
	 */
	private void writeIntermediateStatus(TargetInformation[] targets, SharedData sharedData) {
		
	    String method = "writeIntermediateStatus";
	    trace(
				method,
				"Class: " + this.getClass().getName() + "'s " + method
						+ " method");
		entering(method);
		
		RequestInformation requestInfo = (RequestInformation)sharedData.parameters[6];
		
		trace(method, "txid: " + requestInfo.getTransactionID() + " segment: " +
			requestInfo.getSegmentNumber() + " session id: " + sharedData.sessionId +
			" assignment id: " + sharedData.assignId);
		
		//get the list of destinations
		String[] destinations = getAddressesFromTargetInfo(targets); 
		
		//trace the destinations
		for (int i=0;i<destinations.length;i++) {
		    trace(method, "destination for writeIntermeidiateSatus is " + destinations[i]);
		}
		
		// A CreateException is logged and swallowed, so sendMessage still succeeds when the
		// intermediate status could not be written.
		try {
		    getSmsDataAccessHome().create()
			.updateAssign2Network(
				    requestInfo.getTransactionID(), 
				    new Integer(requestInfo.getSegmentNumber()), 
				    destinations, 
				    "DEFAULT", 
				    Integer.toString(sharedData.sessionId), 
				    sharedData.assignId, 
				    5, 
				    3,
				    sharedData.mmmRef);
		} catch (CreateException e) {
		    error(
			    method, 
			    "CreateException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID() +
			    " segment number: " + requestInfo.getSegmentNumber() + 
			    " assignmentID: " + sharedData.assignId);
		    throwing(method, e);
		}
		
		exiting(method);
	    }

	/**
	 * Grabs a handle to the SmsDataAccess EJB
	 * 
	 * @return the SmsDataAccess local home
	 */
	private SmsDataAccessLocalHome getSmsDataAccessHome() {
		String method = "getSmsDataAccessHome";

		trace(method, "Class: " + this.getClass().getName() + "'s " + method
				+ " method");
		entering(method);
		exiting(method);
		
		// The home is looked up again on every call; nothing is cached.
		SmsDataAccessLocalHome home = (SmsDataAccessLocalHome) RuntimeFactory
			.getEJBHomeByReference("ejb/SmsDataAccess",
				SmsDataAccessLocalHome.class);
		return home;
	}
	
	/**
	 * Waits for the retry delay in between retries
	 * 
	 * @param retryDelay
	 */
	private void waitRetryDelay(int retryDelay) {
		String method = "waitRetryDelay";
		
		trace(
				method,
				"Class: " + this.getClass().getName() + "'s " + method
						+ " method");
		entering(method);

		try {
		    // The delay is in seconds, so 5 gives 5000 ms. The product is an int, so the delay
		    // must stay at or below 2147483 seconds. An interrupt ends the wait early and is not
		    // re-flagged on the thread.
		    Thread.sleep(retryDelay * 1000);
		} catch (InterruptedException ignore) {	    	
		} finally {
		    exiting(method);
		}    	
	}
	
	/**
	 * Records a failure and writes a usage record
	 * 
	 * @param targets
	 * @param sharedData
	 */
	private void recordFailure(TargetInformation[] targets, SharedData sharedData) {

		//update the delivery status and write one usage record
		//for each destination
		
		String method = "recordFailure";
		trace(
				method,
				"Class: " + this.getClass().getName() + "'s " + method
						+ " method");
		entering(method);

		RequestInformation requestInfo = (RequestInformation)sharedData.parameters[6];
		
		String txID = requestInfo.getTransactionID();
		String[] destinations = getAddressesFromTargetInfo(targets);
		
		// sessionId is still 0 when no session was opened. An assignment id of 0 is written and no
		// mmmRef is passed.
		try {
		    getSmsDataAccessHome().create().updateAssign2Network(
			    txID,
			    new Integer(requestInfo.getSegmentNumber()),
			    destinations,
			    "DEFAULT",
			    Integer.toString(sharedData.sessionId),
			    0,
			    5,
			    1);
		} catch (CreateException e) {
		    error(
			    method, 
			    "CreateException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID() +
			    " segment number: " + requestInfo.getSegmentNumber() + 
			    " assignmentID: " + sharedData.assignId);
		    throwing(method, e);
		}
		
		//write the usage record.
		HashMap map = new HashMap();
		// The same map is reused for every destination; only TARGET changes between records. Usage
		// status 11 is what every failure path in this class writes, and 0 is what the success
		// paths write. An empty target array writes no usage record.
		map
			.put("DELIVERY_STATUS",
				"DeliveryImpossible");
		//write the usage record for each destination target.
		
		for (int i=0; i<destinations.length; i++) {
		    
		    map.put("TARGET", destinations[i]);
		    writeUsageRecord(
			    "PX21_SMS_Parlay",
			    "sendSms",
			    11,
			    txID,
			    map);
		}
		
		exiting(method);
	}

	/**
	 * Closes the MMM mgr session
	 * 
	 * @param sharedData
	 */
	private void closeSession(SharedData sharedData)  {
		String method = "closeSession";
		entering(method);
		
		trace(
				method,
				"Class: " + this.getClass().getName() + "'s " + method
						+ " method");
		
		//close the specific MMM session opened
		if (sharedData.closeSession) {
		    //MMM manager close with session id
		    try {
		    	// The flag is cleared only after close succeeds. On failure it stays set, so the
		    	// final cleanup in dispatch tries this session again. Only alarm SOAM1807 is
		    	// raised; no exception escapes.
		    	sharedData.mmmRef.close(sharedData.sessionId);
		    	sharedData.closeSession = false;
		    } catch (Exception ex) {
		    	RequestInformation requestInfo = (RequestInformation)sharedData.parameters[6];
		    	trace(method, ex.getMessage());
		    	faultAlarm("SOAM1807", "PX21_SMS_Parlay", getHostname(), requestInfo.getTransactionID());
		    }
		}	
		exiting(method);
	}
	
	/**
	 * Disconnects the callback
	 * 
	 * @param sharedData
	 */
	private void cleanupCallback(SharedData sharedData) {
		String method = "cleanupCallback";
		entering(method);

		if (sharedData.cleanupCallback) {
		    //cleanup MMM callback
		    ParlayCallbackManager.disconnectCallbackWithID(sharedData.mmmRef, sharedData.sessionId);
		    sharedData.cleanupCallback = false;
		}
		exiting(method);
	}

	/**
	 * Returns an array of address from the given TargetInformation object
	 * 
	 * @param targetInformation
	 * @return an array of addresses
	 */
	private String[] getAddressesFromTargetInfo(TargetInformation[] targetInformation) {
		String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);

		trace(
				method,
				"Class: " + this.getClass().getName() + "'s " + method
						+ " method");
		
		int len = targetInformation.length;
		String[] addresses = new String[len];
		
		for (int i=0; i<len; i++) {
		    // A null target becomes the string "null". A null array throws, and an empty array
		    // gives an empty result.
		    addresses[i] = "" + targetInformation[i].getTarget();
		}
		
		exiting(method);
		return addresses;
	}

	/**
     * Starts listening for incoming SMS messages. Once a Parlay notification
     * assignment ID is returned from the gateway it is stored with the
     * notification record. On failure the notification management data is
     * removed again.
     * 
     * @param targetInformation
     *            the service activation number to listen on
     * 
     * @param parameters
     *            Holds the following:
     * 
     *            <OL>
     *            <LI>[0] - SimpleReference holding the correlator</LI>
     *            <LI>[3] - gateway ServiceName</LI>
     *            <LI>[4] - Application ID - requester</LI>
     *            <LI>[6] - transaction ID</LI>
     *            </OL>
     */

    private void startNotification(
            TargetInformation targetInformation, Object[] parameters) {
	
		final String method = "startNotification";

		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method
				+ " method");

		// This layout differs from the send path: here [3] is the gateway service name and [6] is
		// the transaction id as a String.
		SimpleReference reference = (SimpleReference) parameters[0];
		// get the gateway service name
		String parlayServiceName = (String) parameters[3];
		String txID = (String) parameters[6];
		String requesterID = (String) parameters[4];

		// instantiate NotificationManagementUtility
		NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();

		// Flag to determine if we should remove the notification
		// management data again
		boolean cleanupNotificationManagementData = false;
		
		HashMap map = new HashMap();
		map.put("SERVICE_ACTIVATION_NUMBER", targetInformation
			.getTarget().toString());
		map.put("CORRELATOR", reference.getCorrelator());
		map.put("REQUESTER", requesterID);
		
    	IpMultiMediaMessagingManager mmm_manager = 
    	    (IpMultiMediaMessagingManager) 
    	    ParlayManagerFactory.getManager(parlayServiceName);
    	
    	if (mmm_manager == null) {
    	    error(method, "mmm_manager is null");
    	    faultAlarm("SOAM1533", "PX21_SMS_Parlay", getHostname(), txID);
    	    map.put("FAILURE_REASON", "SOAM1533");
    	    writeUsageRecord(
    		    "PX21_SMS_Parlay",
    		    "startSmsNotification",
    		    11,
    		    txID,
    		    map);
    	    
    	    cleanupNotificationManagementData = true;
    	    
    	    exiting(method);
    	} else {		
    	    IpAppMultiMediaMessagingManager cbRef = getMMMCallback();
    	    
    	    if (cbRef == null) {
    	    	error(method, "call back reference is null");
    	    	faultAlarm("SOAM1812",	"PX21_SMS_Parlay", getHostname(), txID);
    	    	
    	    	// Unlike the missing-manager branch, no usage record is written here.
    	    	cleanupNotificationManagementData = true;
    	    	
    	    	exiting(method);
    	    } else {
				// strip the tel: prefix from the target
				String name = targetInformation.getTarget().toString();
				String addrStr = name.substring(name.indexOf(':')+1);
				// any source address
				TpAddressRange srcAddress = new TpAddressRange(TpAddressPlan.P_ADDRESS_PLAN_E164, "*", "tel:*",
						"");
				TpAddressRange destAddress = new TpAddressRange(TpAddressPlan.P_ADDRESS_PLAN_E164, addrStr, name,
						"");
				boolean createMultiMediaMessagingSession = false;
				TpNewMessageArrivedCriteria messageCriteria = new TpNewMessageArrivedCriteria(srcAddress,
						destAddress, createMultiMediaMessagingSession);
				TpMessagingEventCriteria criteria = new TpMessagingEventCriteria();
				criteria.setEventNewMessageArrived(messageCriteria);
				TpMessagingEventCriteria[] criteriaSet = { criteria };
				  	    	
		    	try {
		    	    // On success the assignment id is stored with the transaction before the
		    	    // success usage record is written. A CreateException while storing is only
		    	    // logged, so the success record is still written.
		    	    int assignmentID = 
						mmm_manager.createNotification(
							    cbRef,
							    criteriaSet);
		    	    trace(method, "assignmentID = " + assignmentID);
		    	    
		    	    //write the notification data to the database
		
		    	    updateNotificationRecord(txID, assignmentID);
		
		    	    // send a success usage record
		    	    writeUsageRecord(
		    		    "PX21_SMS_Parlay",
		    		    "startSmsNotification",
		    		    0,
		    		    txID,
		    		    map);
		    	    
    	    	} catch (RemoteException re) {
    	    		error(method, "RemoteException on Parlay createNotification call");
	    	    	writeUsageRecord(
		    	    	"PX21_SMS_Parlay",
		    	    	"startSmsNotification",
		    		    11,
		    		    txID,
		    		    map);
    	    		//fault alarm
    	    		faultAlarm("SOAM1808", "PX21_SMS_Parlay", getHostname(), txID);
    	    		//trace the error
    	    		throwing(method, re);
        	    	cleanupNotificationManagementData = true;
    	    	} catch (TpCommonExceptions tp) {
    	    		error(method, "RTpCommonExceptions on Parlay createNotification call");
	    	    	writeUsageRecord(
		    	    	"PX21_SMS_Parlay",
		    		    "startSmsNotification",
		    		    11,
		    		    txID,
		    		    map);
    	    		//fault alarm
    	    		faultAlarm("SOAM1808", "PX21_SMS_Parlay", getHostname(), txID);
    	    		//trace the error
    	    		throwing(method, tp);
        	    	cleanupNotificationManagementData = true;
    	    	} catch (P_INVALID_CRITERIA p) {
    	    		error(method, "P_INVALID_CRITERIA Exception on Parlay createNotification call");
	    	    	writeUsageRecord(
		    	    	"PX21_SMS_Parlay",
		    		    "startSmsNotification",
		    		    11,
		    		    txID,
		    		    map);
    	    		//fault alarm
    	    		faultAlarm("SOAM1808", "PX21_SMS_Parlay", getHostname(), txID);
    	    		//trace the error
    	    		throwing(method, p);
        	    	cleanupNotificationManagementData = true;
    	    	} catch (P_INVALID_INTERFACE_TYPE p1) {
    	    		error(method, "P_INVALID_INTERFACE_TYPE Exception on Parlay createNotification call");
	    	    	writeUsageRecord(
		    	    	"PX21_SMS_Parlay",
		    		    "startSmsNotification",
		    		    11,
		    		    txID,
		    		    map);
    	    		//fault alarm
    	    		faultAlarm("SOAM1808", "PX21_SMS_Parlay", getHostname(), txID);
    	    		//trace the error
    	    		throwing(method, p1);
        	    	cleanupNotificationManagementData = true;
    	    	} finally {
					exiting(method);
				}
    	    }
    	}
    
	// The notification management data is removed on every failure path, keyed by transaction,
	// requester and correlator. A ServiceException from the removal is ignored, so nothing reaches
	// the caller.
	if (cleanupNotificationManagementData) {
	    try {
			notifyMgmtUtil.removeNotification(txID, requesterID,"PX21_SMS_Parlay", 
				reference.getCorrelator(),
			    null);
		} catch (ServiceException ignored) {
		}
	}
    }

    /**
     * Stops listening for incoming SMS messages. The gateway service name is
     * used to tear down the notification with the given assignment ID.
     * 
     * @param parameters
     *            Holds the following:
     * 
     *            <OL>
     *            <LI>[0] - correlator</LI>
     *            <LI>[2] - gateway service name</LI>
     *            <LI>[3] - Application ID - requester</LI>
     *            <LI>[5] - assignmentID</LI>
     *            <LI>[6] - transaction ID</LI>
     *            </OL>
     * 
     */
    private void stopNotification(Object[] parameters) {

		final String method = "stoptNotification";
	
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method
				+ " method");
	
		// Here [0] is the correlator as a String, [2] the gateway service name and [5] an Integer
		// assignment id.
		String correlator = (String) parameters[0];
		String parlayServiceName = (String) parameters[2];
		Integer assignmentID = (Integer)parameters[5];
		String txID = (String)parameters[6];
		
		NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
	
		boolean cleanupNotificationManagementData = false;
	
		String requesterID = (String)parameters[3];
	
		HashMap map = new HashMap();
		map.put("CORRELATOR", correlator);
		map.put("REQUESTER", requesterID);
    	
    	IpMultiMediaMessagingManager mmm_manager = 
    	    (IpMultiMediaMessagingManager) 
    	    ParlayManagerFactory.getManager(parlayServiceName);
    	
    	if (mmm_manager == null) {
    	    error(method, "mmm_manager is null");
    	    faultAlarm("SOAM1533", "PX21_SMS_Parlay", getHostname(), txID);
    	    map.put("FAILURE_REASON", "SOAM1533");
    	    writeUsageRecord(
    		    "PX21_SMS_Parlay",
    		    "stopSmsNotification",
    		    11,
    		    txID,
    		    map);	    	    
    	} else {
			try {
				// The callback is disconnected and the notification data removed only after
				// destroyNotification succeeds. On any caught failure the stored notification data
				// is kept.
				mmm_manager.destroyNotification(assignmentID);
	
				//Disconnect the callback registered with Parlay for notifications
				ParlayCallbackManager.disconnectCallbackWithID(mmm_manager, assignmentID);
	
				// Write success record
				writeUsageRecord(
						"PX21_SMS_Parlay",
						"stopSmsNotification",
						0,
						txID,
						map);
	
				cleanupNotificationManagementData = true;
			} catch (RemoteException re) {
	
				// Write failure record
				writeUsageRecord(
						"PX21_SMS_Parlay",
						"stopSmsNotification",
						11,
						txID,
						map);
				//fault alarm
			    faultAlarm("SOAM1809", "PX21_SMS_Parlay",
			    		getHostname(), txID);	
				error(
						method,
						"The destroyNotification call to Parlay gateway fail with RemoteException.");
				throwing(method, re);
			} catch (TpCommonExceptions tp) {
	
				// Write failure record
				writeUsageRecord(
						"PX21_SMS_Parlay",
						"stopSmsNotification",
						11,
						txID,
						map);
				//fault alarm
			    faultAlarm("SOAM1809", "PX21_SMS_Parlay",
			    		getHostname(), txID);
				error(
						method,
						"The destroyNotification call to Parlay gateway fail with TpCommonExceptions.");
				throwing(method, tp);
			} catch (P_INVALID_ASSIGNMENT_ID p1) {
	
				// Write failure record
				writeUsageRecord(
						"PX21_SMS_Parlay",
						"stopSmsNotification",
						11,
						txID,
						map);
				//fault alarm
			    faultAlarm("SOAM1809", "PX21_SMS_Parlay",
			    		getHostname(), txID);
				error(
						method,
						"The destroyNotification call to Parlay gateway fail with P_INVALID_ASSIGNMENT_ID exception.");
				throwing(method, p1);
			}
    	}
    	
		// The flag is set only after a successful destroy and disconnect.
		if (cleanupNotificationManagementData) {
		    try {
			notifyMgmtUtil.removeNotification(txID, requesterID, "PX21_SMS_Parlay", correlator, null);
		    } catch (ServiceException ignored) {
		    }
		}
	
		exiting(method);
    }
    
    /**
     * Terminates the incoming SMS notification service. 
     * 
     * The gateway service name is read from the SmsMmmMBean. Neither the
     * Parlay callback nor the notification management data is touched.
     * 
     * @param parameters
     *            Holds the following:
     * 
     *            <OL>
     *            <LI>[0] - correlator</LI>
     *            <LI>[3] - Application ID - requester</LI>
     *            <LI>[5] - assignmentID</LI>
     *            <LI>[6] - transaction ID</LI>
     *            </OL>
     */
    private void terminateNotification(Object[] parameters){
    	
     	final String method = "terminateNotification";

		entering(method);
		trace(
				method,
				"Class: " + this.getClass().getName() + "'s "
						+ method + " method");
		
		String correlator = (String)parameters[0];
		String parlayServiceName = null;
		Integer assignmentID = (Integer)parameters[5];
		String txID = (String)parameters[6];
		
		String requesterID = (String)parameters[3];
		
		HashMap map = new HashMap();
		map.put("CORRELATOR", correlator);
		map.put("REQUESTER", requesterID);
		
    
	    SmsMmmMBean smsMmmMBean = SmsMmmMBean.getInstance();
	
	    try {
			// If the attribute lookup fails, a failure record is written and the method returns.
			parlayServiceName = (String) smsMmmMBean.getAttribute("ParlayServiceName");
		} catch (AttributeNotFoundException annfe) {
			// Write failure record
			writeUsageRecord("PX21_SMS_Parlay",
							 "terminateNotification",
							 11,
							 txID, 
							 map);
			//fault alarm
		    faultAlarm("SOAM1802", "PX21_SMS_Parlay",
		    		getHostname(), txID);
			error(
					method,
					"AttributeNotFoundException occurred when try to get MBean attribute.");
			throwing(method, annfe);
			exiting(method);
			return;
		} catch (MBeanException mbe) {
			// Write failure record
			writeUsageRecord("PX21_SMS_Parlay",
							 "terminateNotification",
							 11,
							 txID, 
							 map);
			//fault alarm
		    faultAlarm("SOAM1803", "PX21_SMS_Parlay",
		    		getHostname(), txID);	
			error(method,
					"MBeanException occurred when try to get MBean attribute.");
			throwing(method, mbe);
			exiting(method);
			return;
		} catch (ReflectionException re) {
			// Write failure record
			writeUsageRecord("PX21_SMS_Parlay",
							 "terminateNotification",
							 11,
							 txID, 
							 map);
			//fault alarm
			faultAlarm("SOAM1804", "PX21_SMS_Parlay",
				getHostname(), txID);	
			error(method,
					"ReflectionException occurred when try to get MBean attribute.");
			throwing(method, re);
			exiting(method);
			return;
		}
    	IpMultiMediaMessagingManager mmm_manager = 
    	    (IpMultiMediaMessagingManager) 
    	    ParlayManagerFactory.getManager(parlayServiceName);
    	
    	if (mmm_manager == null) {
    	    error(method, "mmm_manager is null");
    	    faultAlarm("SOAM1533", "PX21_SMS_Parlay", getHostname(), txID);
    	    map.put("FAILURE_REASON", "SOAM1533");
    	    writeUsageRecord(
    		    "PX21_SMS_Parlay",
    		    "terminateNotification",
    		    11,
    		    txID,
    		    map);	    	    
    	} else {    	
			try {
				// Unlike stopNotification, this neither disconnects the callback nor removes the
				// notification data.
				mmm_manager.destroyNotification(assignmentID);
				
				//the callback is not disconnected in terminateNotification
		
				// Write success record
				writeUsageRecord("PX21_SMS_Parlay", 
						 "terminateNotification", 
						 0,
						 txID, 
						 map);
			} catch (RemoteException re) {
				// Write failure record
				writeUsageRecord("PX21_SMS_Parlay",
								 "terminateNotification",
								 11,
								 txID, 
								 map);
				//fault alarm
			    faultAlarm("SOAM1809", "PX21_SMS_Parlay",
			    		getHostname(), txID);	
				error(
						method,
						"The destroyNotification call to Parlay gateway fail with RemoteException.");
				throwing(method, re);
			} catch (TpCommonExceptions tp) {
				// Write failure record
				writeUsageRecord("PX21_SMS_Parlay",
								 "terminateNotification",
								 11,
								 txID, 
								 map);
				//fault alarm
			    faultAlarm("SOAM1809", "PX21_SMS_Parlay",
			    		getHostname(), txID);	
				error(
						method,
						"The destroyNotification call to Parlay gateway fail with TpCommonExceptions.");
				throwing(method, tp);
			} catch (P_INVALID_ASSIGNMENT_ID p1) {
				// Write failure record
				writeUsageRecord("PX21_SMS_Parlay",
								 "terminateNotification",
								 11,
								 txID, 
								 map);
				//fault alarm
			    faultAlarm("SOAM1809", "PX21_SMS_Parlay",
			    		getHostname(), txID);	
				error(
						method,
						"The destroyNotification call to Parlay gateway fail with P_INVALID_ASSIGNMENT_ID exception.");
				throwing(method, p1);
			}    		
    	}

		exiting(method);	       	
    }    
    
	/**
	 * Stores the notification assignment ID for the given transaction
	 * in the database.
	 * 
	 * @param txID String
	 * @param assignmentID int
	 */
	private void updateNotificationRecord(String txID, int assignmentID) {

		final String method = "updateNotificationRecord";
		entering(method);
		trace(method,
				"Class: " + this.getClass().getName() + "'s "
						+ method + " method");
	
		trace(method, "txID = " + txID + " assignment ID = " + assignmentID);
		try {
			// A CreateException is only logged, so the caller cannot tell that the assignment id
			// was not stored.
			getSmsDataAccessHome().create().updateNotification(txID, "DEFAULT", assignmentID);
		} catch (CreateException e) {
			error(method, "CreateException when calling updateNotification, txId: " 
					+ txID + " assignmentID: " + assignmentID);
			throwing(method, e);
		} finally {
			exiting(method);
		}	
	}
	
		
	/**
	 * Returns the name of the local host, looked up once and cached
	 * 
	 * @return Name of the host
	 */
	private String getHostname() {
		final String method = "getHostname";

		entering(method);
		try {
		    // A blank cached name counts as unset. After an UnknownHostException stores "", the
		    // next call looks the host up again.
		    if (hostname == null || hostname.trim().length() == 0) {
			InetAddress addr = InetAddress.getLocalHost();
			hostname = addr.getHostName();
		    }
		} catch (UnknownHostException e) {
		    hostname = "";
		    warning(method, "can't find local host name");
		} finally {
			exiting(method);
		}

		return hostname;
	}

}
