package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.comm.WAPPushAttachment;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessLocal;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessLocalHome;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushSmppNetworkAttributesMBean;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.mds.wappush.mapp.smpp.utils.SmppMessageTranslator;
import com.ibm.mds.wappush.mapp.smpp.utils.SmppMessageTranslatorFactory;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.resource.cci.Record;

/**
 * Session bean that sends WAP push messages over SMPP. The session manager and data access beans
 * are held in fields after the first successful lookup.
 */
public class WAPPushSmppAttachmentBean extends UtilityObject implements SessionBean, 
	WAPPushAttachment{

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	public void setSessionContext(SessionContext ctx) {
		this.mySessionCtx = ctx;
	}
	public void ejbCreate() throws CreateException {
		final String METHOD = "ejbCreate";
	}
	
	/**
	 * Returns the cached SmppSessionManagerLocal, creating it on first use.
	 * 
	 * @return
	 * The session manager, or null if it could not be created
	 */
	private SmppSessionManagerLocal getSmppSessionManager(){
		final String METHOD="getSmppSessionManagerHome";
		logger.trace(3, METHOD,
				new StringBuilder().append("Class: ").append(CLASS_NAME)
						.append("'s ").append(METHOD).append(" method")
						.toString());
		entering(METHOD);
		
		// The reference is cached. A failed lookup leaves it null, so the lookup is tried again on
		// the next call.
		if(sessionManager==null){
			logger.trace(3, METHOD, "NEW REF==[ejb/SessionMgr]===> sessionManager was NULL");
			SmppSessionManagerLocalHome home=null;

			try {
				home = (SmppSessionManagerLocalHome) RuntimeFactory
						.getEJBHomeByReference("ejb/WAPPushSessionMgr",
								SmppSessionManagerLocalHome.class);
				if(home==null){
					logger.trace(3, METHOD, "home was NULL");
				}
				sessionManager = home.create();

			} catch (Exception e) {
				logger.trace(3, METHOD, "The create threw an Exception... here is the info==[" +
						e.getLocalizedMessage() + "]");
				logger.logException(METHOD, e, home);
			}
		}
		return sessionManager;
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
	}


	/**
	 * Not currently implemented; only traces that it was called.
	 * 
	 * @param confirmDelivery
	 * The default confirmation setting
	 * 
	 * @param encoding
	 * The default encoding
	 * 
	 * @throws ConnectorException
	 */
	
	public void configureDefaults(boolean confirmDelivery,
			String encoding) throws ConnectorException {
		final String METHOD="configure defaults";
		entering(METHOD);
		try{
			logger.trace(3, METHOD, "configureDefaults method not currently implemented.");

		}finally{
			exiting(METHOD);
		}
		
	}

	
	/**
	 * Uses the sessionManager field directly, so getSmppSessionManager must have run first, as it
	 * does before attach in dispatch.
	 */
	private String sendMessage(Record submit, NetworkConfigInfo targetNetwork, 
			Object[] parameters, TargetInformation[] targetInformation, 
			String wtaiInterface, String wtaiLibrary,
			SMPPInteraction ix)
			throws ConnectorException, RemoteException {
		final String METHOD="sendMessage - multiTarget";
		entering(METHOD);
		String respMessageID=null;
		try {
			respMessageID = 
				sessionManager.sendMessageToNetwork(submit, targetNetwork, 
						parameters, targetInformation, ix);

		} catch (ConnectorException pe) {
			// Any ConnectorException from the network is replaced by one carrying SMPPCONN0034, so
			// callers see a single error code.
			throw new ConnectorException(
					"SMPPCONN0034: Problem sending the data to the ESMC for record: ");
		}
		return respMessageID;
	}
	
	/**
	 * Not supported without targets; always throws.
	 * 
	 * @throws ConnectorException 
	 */
	public void dispatch(final String service, final String operation,
			final Object[] parameters) 
			throws ConnectorException {
		final String METHOD="dispatch - no targets";
		entering(METHOD);
		throw new ConnectorException("dispatch - no targets caused connector exception");
	}

	public void dispatch(final String service, final String operation,
			final TargetInformation targetInformation, final Object[] parameters)
			throws ConnectorException {
	}


	/**
	 * Attaches to the first configured network that accepts the session and
	 * sends the message to the given targets.
	 * 
	 * @param parameters
	 * The entries used are: <br>
	 * 		<ul>
	 *         <li>The String textString (0)</li>
	 *         <li>The String senderID (2)</li>
	 *         <li>NetworkConfigInfo[] (4)</li>
	 *		   <li>RequestInformation (6)</li>
	 *         <li>ChargeForFirstSegmentOnly as a String (10)</li>
	 *         <li>Charging code (9)</li>
	 *         <li>Billing code (12)</li>
	 *         <li>Service type (13)</li>
	 *         <li>Service type usage (14)</li>
	 *         <li>Assignment ID as an Integer (15)</li>
	 * 		</ul>
	 * @return
	 * The response message ID, or null if no network could be used
	 * @throws ConnectorException 
	 */
	public String dispatch(final String service, final String operation,
			final TargetInformation[] targetInformation, final Object[] parameters)
			throws ConnectorException {
		final String METHOD="dispatch - multiple targets";
		entering(METHOD);
		NetworkConfigInfo networkInfo = null;
		
		// parameters[6] must be a RequestInformation. Its transaction ID is passed to every alarm
		// raised below.
		RequestInformation reqInfo=(RequestInformation)parameters[6];
		String txID = reqInfo.getTransactionID();
		
		boolean failTargets = true;
		// will contain assignmentID
		int aid = 0;
		String respMessageID = null;
		SMPPInteraction ix = null;
		
		if (targetInformation != null){
			//Get Network Configuration Information from the parameters
			NetworkConfigInfo[] networkArray = (NetworkConfigInfo[]) parameters[4];
			
			logger.trace(3, METHOD, "There was no current OUTBOUND connection information.  Attempting to make a " +
						"new connection");
			// try each configured network until one attaches and sends
			for(int netCounter=0; netCounter<networkArray.length; netCounter++){
				networkInfo = networkArray[netCounter];
				
				if(networkInfo!=null){
					
					try{

						logger.trace(3, METHOD, "About to attach with the following Network Config Info:" +
								NetworkConfigInfo.toString(networkInfo));
						
						// Each attach draws a new sequence number, so a retry on the next network
						// uses a different one.
						if(getSmppSessionManager()==null){
							throw new ConnectorException("The SMPP session manager could not be created");
						}
						ix = getSmppSessionManager().attach(networkInfo,
								getNextSequenceNumber());
						failTargets=false;
						aid=-1;
						
						if(!failTargets){
							// The target URIs keep the same order as targetInformation.
							URI targetArray[] = new URI[targetInformation.length];

							for (int j = 0; j < targetInformation.length; j++) {
								targetArray[j] = targetInformation[j].getTarget();
							}
							// Only the request's confirmed delivery setting is used to choose the
							// translator here.
							boolean confirmDelivery = ((RequestInformation) parameters[6]).isConfirmDelivery();
							SmppMessageTranslator translator =	 
								(SmppMessageTranslator) SmppMessageTranslatorFactory.
									getMessageTranslator(networkInfo.getEncoding(),
											networkInfo.getMaxMessageSize().intValue(),
											networkInfo.getMaxTargetsSize().intValue(),
											confirmDelivery);
							Record submit = null;

							// parameters[15] must be an Integer. Its value replaces the -1 set
							// above and goes into the submit record.
							Integer IntAID=(Integer)parameters[15];
							aid=IntAID.intValue();

							String serviceType = "";
							String chargingCodeFromservviceType = "";
							String billingCode = "";
							
							String serviceTypeUsage = (String) parameters[14];
							
							// The usage text is matched ignoring case. Any other value leaves the
							// service type, charging code and billing code as empty strings.
							if(serviceTypeUsage.equalsIgnoreCase("For WAP and SMS over SMPP co-deployment")){
								//For WAP10 push with SMS over SMPP co-deployment, use service type as per 
								//user configuration
								serviceType=(String)parameters[13];
								billingCode=(String)parameters[12];
								if (serviceType != null) {
									// Only values longer than five characters are trimmed and cut.
									// For example "  ABCDEFG " becomes "ABCDE"; shorter values,
									// spaces included, pass unchanged.
									if (serviceType.length() > 5) {
										String trimmedType = serviceType.trim();
										serviceType = trimmedType.substring(0, Math.min(5, trimmedType.length()));
									}
								}
							
							}else if (serviceTypeUsage.equalsIgnoreCase("For passing charging information")){
								
								//The charging code is passed in the service type field; at most 5 characters are kept
								chargingCodeFromservviceType = (String) parameters[9];
								if (chargingCodeFromservviceType != null) {
									// Same rule as the service type: "CHG123456" becomes "CHG12",
									// while "CH1" is kept as it is.
									if (chargingCodeFromservviceType.length() > 5) {
										String trimmedCode = chargingCodeFromservviceType.trim();
										chargingCodeFromservviceType = trimmedCode.substring(0, Math.min(5, trimmedCode.length()));
									}
								}					
							}
							
							String chargeForFirstSegmentOnlyStr = (String) parameters[10];
							// Defaults to true when the parameter is absent. Boolean.valueOf gives
							// true only for "true" in any letter case, so any other text turns it
							// off.
							boolean chargeForFirstSegmentOnly = true;
							if (chargeForFirstSegmentOnlyStr != null) {
								chargeForFirstSegmentOnly = Boolean.valueOf(chargeForFirstSegmentOnlyStr);

							}
							
							// Text comes from parameters[0] and the sender ID from parameters[2],
							// as listed in the method comment.
							submit = 
								translator.getSendRecord(targetArray, (String) parameters[0],
									(String) parameters[2], reqInfo.getSegmentNumber(), 
									reqInfo.getTotalNumberOfSegments(), aid, chargingCodeFromservviceType, serviceType, 
									billingCode, serviceTypeUsage, operation, chargeForFirstSegmentOnly);
							
							//We are using the multi target method here.
							respMessageID=sendMessage(submit, networkInfo, parameters, targetInformation,
									service, operation,
									ix);
							return respMessageID;
						}
						recordFailure(targetInformation, reqInfo, operation);
						return respMessageID;
					}catch (ConnectorException ce) {
						error(METHOD,
						"Failed multiple attempts to connect to the server.");
						logger.logException(METHOD, ce, this);
						// The alarm codes tell the causes apart: SOAM6156 for a connector failure,
						// SOAM6155 for a remote failure.
						faultAlarm("SOAM6156", "WAP10_PUSH_SMPP", getHostname(), txID);
					}catch (RemoteException e) {
						error(METHOD,
						"Failed multiple attempts to connect to the server.");
						logger.logException(METHOD, e, this);
						faultAlarm("SOAM6155", "WAP10_PUSH_SMPP", getHostname(), txID);
						logger.trace(3, METHOD, "Caught a REMOTE Exception here " + e.getMessage());
					}
				}else{
					// A null entry raises SOAM6152, and the loop goes on to the next network.
					error(METHOD, "Network Configuration Information was NULL");
					faultAlarm("SOAM6152", "WAP10_PUSH_SMPP", getHostname(), txID);
				}
			}
			recordFailure(targetInformation, reqInfo, operation);
		}else{
			logger.trace(3, METHOD, "The target information was invalid.");
		}
		
		// Returns null when targetInformation is null, the network array is empty, or every
		// network failed.
		return respMessageID;
	}

	/**
	 * This method updates the assignment status to either DELIVERED_TO_NETWORK
	 * or DELIVERY_UNCERTAIN, depending upon whether confirmed delivery is requested.
	 * 
	 * @param targets
	 *  The target information
	 * @param requestInfo
	 *  The request information, which holds the segment number
	 *  and the confirmed delivery setting
	 * @param info
	 *  The network configuration, which can also turn on confirmed delivery
	 * @param aid
	 *  The assignment id
	 */
    private void updateSendStatusRecord(final TargetInformation[] targets,
    		final RequestInformation requestInfo, final NetworkConfigInfo info, final int aid) {
        final String METHOD = "updateSendStatusRecord";
        entering(METHOD);
        
        logger.trace(3,
                METHOD,
                new StringBuilder().append("Class: ").append(CLASS_NAME)
                        .append("'s ").append(METHOD).append(" method")
                        .toString());
        
        // get the list of destinations, so they can be passed into
        // assignment status update call
        String [] destinations = getAddressesFromTargetInfo(targets);
        
        for (int i = 0; i < destinations.length; i++) {
        	logger.trace(3, METHOD, "destination for writeIntermediateSatus is " + destinations[i]);
        }
		// delivered to network
		int intermediateStatus = 3;
        
        // get the confirmed delivery setting, first from the 
        // request information, then from the network configuration
        boolean confirmDelivery = requestInfo.isConfirmDelivery();
        if(!confirmDelivery){
        	confirmDelivery =  info.getConfirmDelivery();
        }
        if (confirmDelivery) {
        	logger.trace(3, METHOD, "SMPP_DBUPDATE : Confirmed Delivery is ON. Updating record to Delivery_Uncertain.");
        	// delivery uncertain
        	intermediateStatus = 4;
        } else {
        	logger.trace(3, METHOD, "SMPP_DBUPDATE : Confirmed Delivery is OFF. Updating record to Delivered_To_NETWORK.");

		}
        
        logger.trace(3, METHOD, "txid: " + requestInfo.getTransactionID() + 
        			" segment: " + requestInfo.getSegmentNumber() +
        			" element id: " + info.getName() +
        			" assignment id: " + aid + 
        			" intermediate status: " + intermediateStatus);
   
        try {
			getWAPPushDataAccessHome().updateAssign2Network(requestInfo.getTransactionID(), new Integer(requestInfo.getSegmentNumber()),
					destinations, "SMPP_ELEMENT_ID", null, 
					aid, 5, intermediateStatus);
		} catch (EJBException e) {
			logger.logException(METHOD, e, this);
			logger.trace(3, METHOD, "EJBException on the update call to the DB. Check Logs.");
		}
        
		exiting(METHOD);

    }

    
	/**
	 * This helper method is used to obtain the WAPPushDataAccessLocal, creating it on first use.
	 * 
	 * @return 
	 * The local WAPPushDataAccess object, or null if it could not be created
	 */
	private WAPPushDataAccessLocal getWAPPushDataAccessHome() {
		final String METHOD = "getWAPPushDataAccessHome";
		logger.trace(3, METHOD,
                    new StringBuilder().append("Class: ").append(CLASS_NAME)
                            .append("'s ").append(METHOD).append(" method")
                            .toString());

        WAPPushDataAccessLocalHome home = null;
        // A failed create leaves dataAccess null, so this method can return null, and the lookup
        // is tried again on the next call.
        if (dataAccess == null) {
            try {
                    // Get the EJBHome
                    home = (WAPPushDataAccessLocalHome) RuntimeFactory.getEJBHomeByReference(
                            "ejb/WAPPushDataAccess",
                            WAPPushDataAccessLocalHome.class);

                    // Create an EJBObject for the EJB
                    dataAccess = home.create();
            } catch (Exception e) {
                logger.logException(METHOD, e, this);
                logger.trace(3, METHOD, "The create of WAPPushDataAccessLocal failed. Should not happen.");
            }
        }
        
        exiting(METHOD);
        
        return dataAccess;

	}
	
	/**
	 * Returns the targets as strings in the same order. A null target becomes the text "null"
	 * through string concatenation.
	 */
	private String[] getAddressesFromTargetInfo(TargetInformation[] targetInformation){
		final String METHOD = "getAddressesFromTargetInfo -  multiple targets";
		entering(METHOD);
		
        logger.trace(3,
                METHOD,
                new StringBuilder().append("Class: ").append(CLASS_NAME)
                        .append("'s ").append(METHOD).append(" method")
                        .toString());
		
		int len = targetInformation.length;
		String[] addresses = new String[len];
		for(int i=0;i<len;i++){
			addresses[i] = ""+targetInformation[i].getTarget();
		}
		
		exiting(METHOD);
		
		return addresses;
	}
	
    /**
     * This method is called to retrieve a sequence number.  A new
     * assignment ID is requested from the data access bean; if that
     * fails, the previous number is incremented, wrapping around to one
     * once the maximum is reached.
     *
     * @return
     *     The next sequence number
     */
    protected int getNextSequenceNumber() {
    	final String METHOD="getNextSequenceNumber";
    	entering(METHOD);
    	
        // Holding the lock stops two callers from applying the fallback increment to the same
        // value.
        synchronized (lock) {
        	try {
        		// A fresh assignment ID from the data access bean is preferred. The counter below
        		// is used only when that call throws.
        		sequenceNum = getWAPPushDataAccessHome().getNewAssignmentID();
        	}catch(Exception e) {
        		logger.trace(3, METHOD, "WAPPushDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
    	        // From 2147483646 the next value is 2147483647 % SEQ_MAX = 0, which is replaced by
    	        // 1, so this step skips zero.
    	        sequenceNum = (sequenceNum + 1) % SEQ_MAX;
    	        sequenceNum = (sequenceNum == 0) ? 1 : sequenceNum;
        	}
        }
        logger.trace(3, METHOD, "getNextSequenceNumber was called. Returning seqNum=["+sequenceNum+"]");
        return sequenceNum;
    }
	
    /**
     * Used only in alarm calls. Returns an empty string when the local host name cannot be
     * resolved.
     */
    private String getHostname() {
        final String METHOD = "getHostname";
        entering(METHOD);
        
        String hostname = "";
        try {
            InetAddress addr = InetAddress.getLocalHost();
            hostname = addr.getHostName();
        } catch (UnknownHostException e1) {
        	warning(METHOD, "can't find local host name");
        }

        exiting(METHOD);
        
        return hostname;
    } // getHostName()
    
    /**
     * This method updates the status for a transaction ID and a
     * segment number in the assignment table to failed.  It also writes
     * a usage record for each target.
     * 
     * @param targets
     *  The target information
     * @param requestInfo
     *  The request information
     * @param operation
     *  The operation written to the usage records
     */
    private void recordFailure(TargetInformation[] targets,
    		RequestInformation requestInfo, String operation) {
        final String METHOD = "recordFailure";
        logger.trace(3,
                    METHOD,
                    new StringBuilder().append("Class: ").append(CLASS_NAME)
                            .append("'s ").append(METHOD).append(" method")
                            .toString());

        entering(METHOD);
        
		String txID = requestInfo.getTransactionID();
		
		String[] destinations = getAddressesFromTargetInfo(targets);

		
		// a failed update is logged and processing continues
		try {
			getWAPPushDataAccessHome().updateAssign2Network(txID, new Integer(requestInfo.getSegmentNumber()), 
					destinations, "DEFAULT", null, 
					0, 5, 1);
		} catch (EJBException e) {
			error(METHOD, "EJBException when calling updateAssign2Network with txID: " +
					requestInfo.getTransactionID() + " segment number: " + 
					requestInfo.getSegmentNumber());
			logger.logException(METHOD, e, this);
		}

 
		// Write delivery status for delivery failure, one usage record for
		// each destination
		HashMap map =  new HashMap();
		map.put("DELIVERY_STATUS", "DeliveryImpossible");
		for (int i = 0; i < destinations.length; i++){
			map.put("TARGET", destinations[i]);
			writeUsageRecord("WAP10_PUSH_SMPP", operation, 11, txID, map);
		}
		exiting(METHOD);

    }
    
      
	private WAPPushDataAccessLocal dataAccess = null;
	static final long serialVersionUID = 3206093459760846163L;
	private static final String CLASS_NAME = 
		WAPPushSmppAttachmentBean.class.getName();
	
	//The cached session manager reference
	private SmppSessionManagerLocal sessionManager = null;
	private SessionContext mySessionCtx;
	private static final int SEQ_MAX = Integer.MAX_VALUE;
	/**
	 * Starts at 1, so the first fallback number is 2.
	 */
	private int sequenceNum = 1;
    /**
     * Guards every update of sequenceNum in getNextSequenceNumber.
     */
    private Object lock = new Object();	
	private static TraceLogger logger = TraceLogger.getLogger(WAPPushSmppAttachmentBean.class);
    
    //Modes for opening a session.
	public static final String  MODE_TRANSCEIVE = "Trx";
	public static final String MODE_RECEIVE = "Rx";
	public static final String MODE_TRANSMIT = "Tx";
	
	
    
    private String findBindingMode(final String operationName){
		String mode= WAPPushSmppNetworkAttributesMBean.getInstance().getSmscBindType();
    	if("Tranceiver(Trx)".equals(mode)){
    		return "Tranceiver(Trx)";
    	}else if("startSmsNotification".equals(operationName)){
    		//For the operation startSmsNotification the mode must be RX
    		return "Receiver(Rx)";
    	}else{
    		return "Transmitter(Tx)";
    	}
    }
    
}//**********************************************************************
 //***************** END WAPPushSmppAttachmentBean *********************
 //**********************************************************************
