/*
 * Session bean that pushes a WAP message over SMPP to a batch of targets. The multi-target
 * dispatch first attaches the shared session manager, using the first outbound network
 * configuration that accepts the attach. It then builds a submit record through a message
 * translator and hands it to the session manager. Delivery state is written to the data access
 * bean around the send: an intermediate status before the message goes out, and a failure status
 * plus one usage record per target when the attach or the send fails. Assignment IDs come from the
 * data access bean, with a locally counted fallback kept under a lock.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.comm.WAPPushAttachment;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessHome;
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
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.resource.cci.Record;

public class WAPPushSmppAttachmentBean extends UtilityObject
                                      implements SessionBean, WAPPushAttachment {

        private static final String CLASS_NAME = WAPPushSmppAttachmentBean.class.getName();

		/**
		 * Remote session manager, null until ejbCreate succeeds; every attach and send in dispatch
		 * goes through it.
		 */
		SmppSessionManager sessionManager = null;


  /**
    * The session context
    */
    private SessionContext mySessionCtx;

    /**
     * Upper bound for the local fallback counter; the counter wraps back to 1 rather than ever
     * returning this value.
     */
    private static final int SEQ_MAX = Integer.MAX_VALUE;
    /**
     * Last assignment ID handed out, whether it came from the data access bean or from the local
     * fallback.
     */
    private int sequenceNum = 1;
    /**
     * Guards sequenceNum so that concurrent callers on this instance do not interleave the
     * read-modify-write in getNextSequenceNumber.
     */
    private Object lock = new Object();

    private static TraceLogger logger = TraceLogger.getLogger(WAPPushSmppAttachmentBean.class);

  /**
    * get the session context.
    */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

  /**
    * set the session context.
    */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

  /**
    * ejb create method.
    */
    public void ejbCreate() throws CreateException {
     String method = "ejbCreate";
            entering(method);

        // Use the RuntimeFactory to get the SMPP Session Manager object.
        if (sessionManager == null)
        {
            try
            {
                // Looks up the session manager home by its EJB reference name; any lookup or
                // create failure is caught below.
                SmppSessionManagerHome home =
                    (SmppSessionManagerHome) RuntimeFactory.getEJBHomeByReference("ejb/WAPPushSessionMgr",
                                                                                  (Class)SmppSessionManagerHome.class);

                sessionManager = home.create();
            }
            catch (Exception e)
            {
                // The failure is logged, and ejbCreate then fails with a CreateException.
                e.printStackTrace();
                error(method, "Failed to create the sessionManager");
                throw new CreateException("Failed to create the sessionManager");
            }
        }

            exiting(method);
    }

  /**
    * Called by the container when the bean is activated.
    */
    public void ejbActivate() {
    }

  /**
    * Called by the container when the bean is passivated.
    */
    public void ejbPassivate() {
    }

  /**
    * Called by the container when the bean is removed.
    */
    public void ejbRemove() {
    }


    /**
    * Configures this MAPP with the default connection information.
    */
    public void configureDefaults(boolean confirmDelivery, String encoding)
                                                throws ConnectorException {
       String method = "configure defaults";
       entering(method);
       try {
          logger.trace(3,
                       method,
                       "configureDefaults method not currently implemented.");
       } finally {
          exiting(method);
       }
    }


/**
    * Hands the message to the SMPP session manager for delivery to the network.
    */
    private void sendMessage(Record submit, NetworkConfigInfo info,
                                     Object[] parameters, TargetInformation[] targetInformation,
									 String service, String operation)
                                     throws ConnectorException, RemoteException {
		sessionManager.sendMessageToNetwork(submit, info, parameters, targetInformation);


    }

/**
    * The dispatch method is used by Offloader to send to multiple
    * recipients.
    */
    public void dispatch(String service, String operation, Object[] parameters)
                                                throws ConnectorException {
        String method = "dispatch - no targets";
        entering(method);

        // Always fails, because this bean delivers only when it is given an explicit target array.
        throw new ConnectorException("dispatch - no targets caused connector exception");
    }



    /* (non-Javadoc)
     * @see com.ibm.mds.wappush.comm.WAPPushAttachment#dispatch(java.lang.String, java.lang.String, com.ibm.mds.comm.TargetInformation, java.lang.Object[])
     */
    public void dispatch(String service, String operation,
            				TargetInformation targetInformation, Object[] parameters) throws ConnectorException {
	} // end dispatch


    /**
     * Returns the assignment ID used for the submit as a string, or "-1" when targetInformation is
     * null or no configuration could be attached. The parameters array is positional: entries 0
     * and 2 are passed as strings to the translator, 4 holds the NetworkConfigInfo candidates, 6
     * the RequestInformation, 8 an optional charge-first-segment flag string and 9 an optional
     * service type.
     */
    public String dispatch(String service, String operation,
                                            TargetInformation[] targetInformation,
                                            Object[] parameters) throws ConnectorException
	{

		String method = "dispatch - multiple targets";
		entering(method);


        // First attach to the network, trying each configured
		// outbound connection until one succeeds.

		//ATTACH PHASE
		NetworkConfigInfo info = null;
		// This is read before the null check on targets, so parameters must hold a
		// RequestInformation at index 6 even when no targets are given.
		RequestInformation reqInfo = (RequestInformation) parameters[6];
		String txID=reqInfo.getTransactionID();
		// Stays true unless an attach succeeds; it decides between the send phase and recording
		// every target as failed.
		boolean failTargets = true;

		if (targetInformation != null)
		{

			// Process the Network Configuration Information (outbound)
			NetworkConfigInfo[] infos = (NetworkConfigInfo[]) parameters[4];
			logger.trace(3, method,"There was no current OUTBOUND connection information.  Attempting to make a new connection");

			// Tries configurations in array order. Each failure raises a fault alarm and moves on
			// to the next one. The first successful attach breaks out and leaves info set to that
			// configuration, which the send phase then uses for the encoding, the size limits and
			// the DB update.
			for(int i=0;i<infos.length;i++)
			{
				info  = infos[i];
				if(info!=null)
				{
					try {
						logger.trace(3, method,"About to attach with the following Network Config Info:"+ NetworkConfigInfo.toString(info));
						// Each attach attempt consumes its own assignment ID, separate from the
						// one fetched later for the submit.
						sessionManager.attach(info, getNextSequenceNumber());
						failTargets = false;
						break;
					} catch (ConnectorException ce) {
						error(method, "Failed multiple attempts to connect to the server.");
						faultAlarm("SOAM6154", "WAP10_PUSH_SMPP", getHostname(),txID);
					} catch (RemoteException e) {
						error(method, "Failed multiple attempts to connect to the server.");
						faultAlarm("SOAM6155", "WAP10_PUSH_SMPP", getHostname(),txID);
						logger.trace(3, method,"Caught a REMOTE Exception here "+e.getMessage());
					} finally
					{
						exiting(method);
					}
				}
				else
				{
					error(method,"Network Configuration Information was NULL");
					faultAlarm("SOAM6152", "WAP10_PUSH_SMPP", getHostname(),txID);
				}
			}
		}
		else
		{
			logger.trace(3, method, "The target information was invalid.");
		}

		//SEND PHASE
		int aid=-1;
		// Reached only after a successful attach, so info here is the configuration that accepted
		// it.
		if(!failTargets)
		{
			// Create a recipients array just for sms
			URI[] targets = new URI[targetInformation.length];
			// Only the target URIs reach the translator, in the same order as targetInformation.
			for (int i=0; i < targetInformation.length; i++) {
				targets[i] = targetInformation[i].getTarget();
			}

			boolean confirmDelivery = ((RequestInformation) parameters[6]).isConfirmDelivery();

			// Get our message translator
			SmppMessageTranslator translator = (SmppMessageTranslator)SmppMessageTranslatorFactory.getMessageTranslator(
					info.getEncoding(), info.getMaxMessageSize().intValue(),
					info.getMaxTargetsSize().intValue(), confirmDelivery);

			Record submit = null;
			aid = getNextSequenceNumber();

			String serviceType = (String) parameters[9];
			// Only values longer than five characters are trimmed and cut. For example, " ABCDEFG
			// " (9 chars) becomes "ABCDE", while "AB " (3 chars) passes through unchanged,
			// trailing space included.
			if(serviceType != null && serviceType.length() > 5)
			{
				serviceType = serviceType.trim();
				serviceType = serviceType.substring(0, Math.min(5, serviceType.length()));
			}

			String chargeForFirstSegmentOnlyStr = (String) parameters[8];
			// A missing flag defaults to true. A present value is true only for "true" in any
			// letter case, so "yes" or "1" turn it off.
			boolean chargeForFirstSegmentOnly = true;			  // set default values
			if(chargeForFirstSegmentOnlyStr != null)
			{
				chargeForFirstSegmentOnly = Boolean.valueOf(chargeForFirstSegmentOnlyStr).booleanValue();
			}

			// The aid fetched just above is embedded in the submit record and reused for the
			// status update and the return value, which ties the DB rows to this submit.
			submit = translator.getSendRecord(targets, (String) parameters[0],
							(String) parameters[2], reqInfo.getSegmentNumber(),
							reqInfo.getTotalNumberOfSegments(), aid, serviceType,
							chargeForFirstSegmentOnly);


			//update status to delivered to network
			updateSendStatusRecord(targetInformation, reqInfo, info,aid);

			// Send the message to the network.
			try {
			   // The intermediate status is already written at this point. On either exception,
			   // recordFailure writes the failure status for the same transaction and segment. The
			   // exception is not rethrown, and the aid is still returned.
			   sendMessage(submit, info, parameters, targetInformation,service,operation);
			} catch (ConnectorException ce) {
                recordFailure(targetInformation,reqInfo);
			    error(method,"Failed to send the message with aid=["+aid+"]");
				faultAlarm("SOAM6156", "WAP10_PUSH_SMPP", getHostname(),txID);
				logger.trace(3, method,"Caught a Connector Exception here "+ce.getMessage());
			} catch (RemoteException e) {
                recordFailure(targetInformation,reqInfo);
                error(method, "Failed multiple attempts to connect to the server.");
				faultAlarm("SOAM6155", "WAP10_PUSH_SMPP", getHostname(),txID);
				logger.trace(3, method,"Caught a REMOTE Exception here "+e.getMessage());
			} finally
			{
				exiting(method);
			}
		}
		else if (targetInformation != null)
		{
			// No configuration accepted the attach (all failed, all were null, or the array was
			// empty), so every target is marked failed and "-1" is returned.
			recordFailure(targetInformation,reqInfo);
		}
		return String.valueOf(aid);
	}


    /**
     * Writes the intermediate status for each target of this segment under the given aid, before
     * the actual send. DB errors are only traced, so the caller goes on to send regardless.
     */
    private void updateSendStatusRecord(TargetInformation[] targets,
            RequestInformation requestInfo,
            NetworkConfigInfo info,
            int aid) {
        String method = "updateSendStatusRecord";
        entering(method);
        logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method + " method");

        // create intermediate record
        String[] destinations = getAddressesFromTargetInfo(targets);

        for (int i=0; i < destinations.length; i++) {
        	logger.trace(3, method, "destination for writeIntermediateSatus is " + destinations[i]);
        }
        boolean confirmDelivery = requestInfo.isConfirmDelivery();
        // Status 3 is written when neither the request nor the network configuration asks for
        // confirmed delivery, and 4 when either one does. The config is consulted only when the
        // request says false.
        int intermediateStatus = 3;

        if (!confirmDelivery) {
            confirmDelivery = info.getConfirmDelivery();
        }

        if (confirmDelivery) {
        	logger.trace(3, method, "SMPP_DBUPDATE : Confirmed Delivery is ON. Updating record to Delivery_Uncertain.");
        	intermediateStatus = 4;
        } else {
        	logger.trace(3, method, "SMPP_DBUPDATE : Confirmed Delivery is OFF. Updating record to Delivered_To_NETWORK.");
        }

        logger.trace(3, method, "txid: " + requestInfo.getTransactionID() +
              " segment: " + requestInfo.getSegmentNumber() +
              " element id: " + info.getName() +
              " assignment id: " + aid + " intermediate status: " + intermediateStatus);
        try {
            //call update DB bean
            getWAPPushDataAccessHome().create()
                    .updateAssign2Network(requestInfo.getTransactionID(),
                    						new Integer(requestInfo.getSegmentNumber()),
                    						destinations,
							                "SMPP_ELEMENT_ID",
							                null,
							                aid,
							                5,
							                intermediateStatus);

        } catch (RemoteException e) {
            e.printStackTrace();
            logger.trace(3, method, "Remote Exception on the update call to the DB. Check Logs.");
        } catch (CreateException e) {
            e.printStackTrace();
            logger.trace(3, method, "The create of SmsDataAccess failed. Should not happen.");
        }
        exiting(method);
    }

	/**
	 * Looks the home up on every call instead of caching it; the exiting trace is written before
	 * the lookup runs.
	 */
	private WAPPushDataAccessHome getWAPPushDataAccessHome()
	{
		String method = "getWAPPushDataAccessHome";
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		exiting(method);
		// We need to use the RuntimeFactory to get the link for the home!!!
		return (WAPPushDataAccessHome) RuntimeFactory.getEJBHomeByReference(
          "ejb/WAPPushDataAccess",(Class)WAPPushDataAccessHome.class);
	}

	/**
	 * String concatenation turns a null target URI into the text "null" rather than failing, but a
	 * null array or a null element still throws.
	 */
	private String[] getAddressesFromTargetInfo(TargetInformation[] targetInformation)
	{
		String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method + " method");

		int len = targetInformation.length;
		String[] addresses = new String[len];

		for (int i=0; i < len; i++) {
			addresses[i] = "" + targetInformation[i].getTarget();
		}

		exiting(method);
		return addresses;
	}


/**
     * Get the next assignment Id from the data access bean, falling back to
     * a locally generated one if that fails.
     * @return the next assignment Id.
     */
    protected int getNextSequenceNumber()  {
        String method = "getNextSequenceNumber";
        entering(method);

        // Fallback example: from 41 the counter gives 42. From Integer.MAX_VALUE - 1, the
        // increment reaches MAX_VALUE, the modulo gives 0, and 0 is replaced by 1, so the fallback
        // does not return 0 or SEQ_MAX.
        synchronized (lock) {

			try {
				  // An ID issued by the data access bean replaces the counter, so a later fallback
				  // continues counting from that ID.
				  sequenceNum = getWAPPushDataAccessHome().create().getNewAssignmentID();
			} catch (Exception e) {
				logger.trace(3, method, "WAPPushDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
				sequenceNum = (++sequenceNum % SEQ_MAX);
				sequenceNum = (sequenceNum == 0) ? 1 : sequenceNum;
			}
		}

        logger.trace(3, method,"getNextSequenceNumber was called. Returning seqNum=["+sequenceNum+"]");
		return sequenceNum;
    }

	private String getHostname() {
		String method = "getHostname";
		entering(method);

			// Stays empty when the local host cannot be resolved; the result only feeds the fault
			// alarms.
			String hostname="";
			try {
				InetAddress addr = InetAddress.getLocalHost();
				hostname = addr.getHostName();
			} catch (UnknownHostException e1) {
				warning(method, "can't find local host name");
			}

		exiting(method);
		return hostname;
	}



	/**
	 * Records every target of the segment as failed with the data access bean, then writes one
	 * usage record per destination with a DeliveryImpossible status. DB errors are logged and do
	 * not stop the usage records.
	 */
	private void recordFailure(TargetInformation[] targets,RequestInformation reqInfo)
	{
		String method = "recordFailure";
		logger.trace(3, method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		//update records to failed
		String txID=reqInfo.getTransactionID();
		String[] destinations = getAddressesFromTargetInfo(targets);
		try {
			getWAPPushDataAccessHome().create().updateAssign2Network(txID,
  												 new Integer(reqInfo.getSegmentNumber()),destinations,
  												 "DEFAULT",null, 0,
  												 5,
												 1
												 );
		} catch (RemoteException e) {
			error(method, "RemoteException when calling updateAssign2Network with txID: " + reqInfo.getTransactionID() + " segment number: " + reqInfo.getSegmentNumber());
			e.printStackTrace();
		} catch (CreateException e) {
			error(method, "CreateException when calling updateAssign2Network with txID: " + reqInfo.getTransactionID() + " segment number: " + reqInfo.getSegmentNumber());
			e.printStackTrace();
		}

		// One map is reused: TARGET is overwritten for each destination while DELIVERY_STATUS
		// stays fixed, so each writeUsageRecord call is made with the current target.
		HashMap map = new HashMap();

		map.put("DELIVERY_STATUS", "DeliveryImpossible");

		for(int i=0;i<destinations.length;i++)
		{
			map.put("TARGET", destinations[i]);
			writeUsageRecord("WAP10_PUSH_SMPP", "sendWAPPushSI", 11, txID, map);
		}
		exiting(method);
	}


}
