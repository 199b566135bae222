/*
 * Sends SMS and notification requests to an SMPP network as a session bean. ejbCreate obtains a
 * session manager bean, and every network attach and message send goes through it. Each dispatch
 * tries the network configurations in order and stops at the first one that attaches. The
 * multi-target path then builds a submit record with a message translator, records the send state
 * in the data access bean, and sends. Assignment ids come from the data access bean, with a local
 * counter guarded by lock used when that call fails.
 */
package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.comm.SmsAttachment;
import com.ibm.mds.sms.mapp.SmsDataAccessHome;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.mds.sms.mapp.smpp.utils.SmppMessageTranslator;
import com.ibm.mds.sms.mapp.smpp.utils.SmppMessageTranslatorFactory;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.resource.cci.Record;

public class SmsSmppAttachmentBean extends UtilityObject implements SessionBean, SmsAttachment {

	private static final String CLASS_NAME = SmsSmppAttachmentBean.class
			.getName();
	private Map serviceData = null;
	/**
	 * Stays null until ejbCreate succeeds, and is never set anywhere else.
	 */
	SmppSessionManager sessionManager = null;

	private SessionContext mySessionCtx;
	private SmppMessageTranslator msgTranslator = null;

	/**
	 * Upper bound for the fallback counter in getNextSequenceNumber; the counter wraps modulo this
	 * value.
	 */
	private final static int SEQ_MAX = Integer.MAX_VALUE;
	/**
	 * The last assignment id handed out. It is overwritten by every id the data access bean
	 * returns, so the fallback counter carries on from the most recent database id.
	 */
	private int sequenceNum = 1;

	/**
	 * The hostname of the local server
	 */
	private String hostname = null;
	/**
	 * Guards updates to sequenceNum when several threads ask for ids at once.
	 */
	private Object lock = new Object();

	private static TraceLogger logger = TraceLogger
			.getLogger(SmsSmppAttachmentBean.class);

	/**
	 * Constructor for SmsSmppAttachmentBean.
	 */
	public SmsSmppAttachmentBean() {
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * A failed lookup or create is only logged, so the bean is still created with sessionManager
	 * left null.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
		final String method = "ejbCreate";
		entering(method);
		if (sessionManager == null) {
			try {
				SmppSessionManagerHome home = (SmppSessionManagerHome) RuntimeFactory
						.getEJBHomeByReference("ejb/SmsSessionMgr",
								SmppSessionManagerHome.class);
				sessionManager = home.create();
			} catch (Exception e) {
				e.printStackTrace();
				error(method, "Failed to create the sessionManager");
			}
		}
		exiting(method);
	}

	public void ejbActivate() {

	}

	public void ejbPassivate() {

	}

	public void ejbRemove() {

	}

	/**
	 * Both arguments are ignored; the method only writes a trace line.
	 */
	public void configureDefaults(boolean confirmDelivery, String encoding)
			throws ConnectorException {
		final String method = "configure defaults";
		entering(method);
		try {
			logger.trace(3, method,
					"configureDefaults method not currently implemented.");

		} finally {
			exiting(method);
		}

	}

	/**
	 * Hands the prepared submit record to the session manager. service and operation are accepted
	 * but not passed on.
	 */
	private void sendMessage(Record submit, NetworkConfigInfo info,
			Object[] parameters, TargetInformation[] targetInformation,
			String service, String operation) throws ConnectorException,
			RemoteException {
		final String method = "sendMessage - multiTarget";
		entering(method);

		sessionManager.sendMessageToNetwork(submit, info, parameters,
				targetInformation);
	}

	/**
	 * Every call throws, because a dispatch needs at least one target.
	 */
	public void dispatch(String service, String operation, Object[] parameters)
			throws ConnectorException {
		final String method = "dispatch - no targets";
		entering(method);
		throw new ConnectorException(
				"dispatch - no targets caused connector exception");

	}

	/**
	 * Attaches to the first usable network for a notification request and
	 * writes usage records for the outcome.
	 */
	public void dispatch(String service, String operation,
			TargetInformation targetInformation, Object[] parameters)
			throws ConnectorException {
		final String method = "dispatch - single targets";
		entering(method);
		NetworkConfigInfo info = null;
		// Expected parameters layout: 0 SimpleReference, 2 NetworkConfigInfo[], 3 service name, 4
		// requester id, 6 transaction id. A caller with a different layout gets a
		// ClassCastException.
		SimpleReference reference = (SimpleReference) parameters[0];
		String serviceName = (String) parameters[3];
		String requesterID = (String) parameters[4];
		String txID = (String) parameters[6];
		NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
		// Stays true unless an attach succeeds. While it is true, the notification registration is
		// removed at the end, including when targetInformation is null or every configuration
		// fails.
		boolean cleanupNotificationManagementData = true;
		// Attributes for every usage record written below. SERVICE_ACTIVATION_NUMBER is only
		// present when a target was given.
		HashMap map = new HashMap();
		if (targetInformation != null) {
			map.put("SERVICE_ACTIVATION_NUMBER", targetInformation.getTarget()
					.toString());
		}
		map.put("CORRELATOR", reference.getCorrelator());
		map.put("REQUESTER", requesterID);
		if (targetInformation != null) {
			NetworkConfigInfo[] infos = (NetworkConfigInfo[]) parameters[2];
			logger
					.trace(
							3,
							method,
							"There was no current OUTBOUND connection information.  Attempting to make a new connection");

			int newAID;
			// One id is taken before the loop and offered to every configuration that is tried.
			int aid = this.getNextSequenceNumber();
			for (int i = 0; i < infos.length; i++) {
				info = infos[i];
				if (info != null) {
					try {
						logger
								.trace(
										3,
										method,
										"About to attach with the following Network Config Info:"
												+ NetworkConfigInfo
														.toString(info));
						newAID = aid;
						aid = sessionManager.attach(info, aid);
						// Whatever attach returns, aid ends up as the id that was passed in. For
						// example, if 42 is requested and attach returns 7, aid is reset to 42, so
						// the notification record stores 42.
						if(newAID != aid)
						{
							aid = newAID;
						}
						updateNotificationRecord(txID, "SMPP_ELEMENT_ID",
								aid);
						writeUsageRecord(service, operation,
								0, txID, map);
						// Success: keep the notification data and stop trying further
						// configurations.
						cleanupNotificationManagementData = false;
						break;
					} catch (ConnectorException ce) {
						ce.printStackTrace();
						writeUsageRecord("PX21_SMS_Parlay",
								"startSmsNotification",
								11, txID,
								map);
						error(method,
								"Failed multiple attempts to connect to the server.");
						faultAlarm("SOAM1654",
								"PX21_SMS_SMPP", getHostname(),
								txID);

						// Moves on to the next configuration after writing a usage record with
						// status 11 and raising an alarm.
						continue;
					} catch (RemoteException e) {
						e.printStackTrace();
						writeUsageRecord("PX21_SMS_SMPP",
								"startSmsNotification",
								11, txID,
								map);
						error(method,
								"Failed multiple attempts to connect to the server.");
						faultAlarm("SOAM1655",
								"PX21_SMS_SMPP", getHostname(),
								txID);

						logger.trace(3, method,
								"Caught a REMOTE Exception here " + e.getMessage());
						continue;
					} finally {
						// Runs on every attempt, including the break and continue paths, so
						// exiting is traced once per configuration tried.
						exiting(method);
					}
				}

				// Only reached for a null entry, because both the success path and the failure
				// paths leave the iteration inside the try.
				writeUsageRecord("PX21_SMS_SMPP",
						"startSmsNotification",
						11, txID, map);
				error(method, "Network Configuration Information was NULL");
				faultAlarm("SOAM1652",
						"PX21_SMS_SMPP", getHostname(),
						txID);
			}

		} else {
			logger.trace(3, method,
					"The target information was invalid.");
		}

		if (cleanupNotificationManagementData) {
			try {
				// Any ServiceException from the removal is ignored, so the dispatch returns
				// normally.
				notifyMgmtUtil.removeNotification(txID, requesterID,
						serviceName, reference.getCorrelator(), null);
			} catch (ServiceException e) {
			}
		}
	}

	/**
	 * Attaches to the first usable network and sends the message to all
	 * targets, returning the assignment id used (-1 when no attach succeeded).
	 */
	public String dispatch(String service, String operation,
			TargetInformation[] targetInformation, Object[] parameters)
			throws ConnectorException {

		final String method = "dispatch - multiple targets";
		entering(method);
		NetworkConfigInfo info = null;
		NetworkConfigInfo info1 = null;
		// Expected parameters layout: 0 and 2 strings for the send record, 4 NetworkConfigInfo[],
		// 6 RequestInformation, 7 service type, 8 charge flag as text.
		RequestInformation reqInfo = (RequestInformation) parameters[6];
		String txID = reqInfo.getTransactionID();
		// True until some configuration attaches. It decides between sending and recording a
		// failure.
		boolean failTargets = true;
		if (targetInformation != null) {
			NetworkConfigInfo[] infos = (NetworkConfigInfo[]) parameters[4];
			logger
					.trace(
							3,
							method,
							"There was no current OUTBOUND connection information.  Attempting to make a new connection");
			for (int i = 0; i < infos.length; i++) {
				info = infos[i];
				if (info != null) {
					try {
						logger.trace(
								3,
								method,
								"About to attach with the following Network Config Info:"
										+ NetworkConfigInfo.toString(info));
						// The id consumed here and the return value of attach are not used again.
						// The send uses a fresh id taken further down.
						sessionManager.attach(info,
								getNextSequenceNumber());
						failTargets = false;
						break;
					} catch (ConnectorException ce) {
						error(method,
								"Failed multiple attempts to connect to the server.");
						ce.printStackTrace();
						faultAlarm("SOAM1654",
								"PX21_SMS_SMPP", getHostname(),
								txID);
						continue;
					} catch (RemoteException e) {
						error(method,
								"Failed multiple attempts to connect to the server.");
						e.printStackTrace();
						faultAlarm("SOAM1655",
								"PX21_SMS_SMPP", getHostname(),
								txID);

						logger.trace(3, method,
								"Caught a REMOTE Exception here " + e.getMessage());
						continue;
					} finally {
						exiting(method);
					}
				}
				// Only reached for a null entry; the attach attempts always break or continue.
				error(method, "Network Configuration Information was NULL");
				faultAlarm("SOAM1652",
						"PX21_SMS_SMPP", getHostname(),
						txID);
			}
		} else {
			logger.trace(3, method,
					"The target information was invalid.");
		}
		// Returned as -1 when nothing attached, including when targetInformation is null.
		int aid = -1;
		// After the break, info still holds the configuration that attached, so its encoding and
		// limits drive the translator.
		if (!failTargets) {
			URI[] targets = new URI[targetInformation.length];
			for (int i = 0; i < targetInformation.length; i++) {
				targets[i] = targetInformation[i].getTarget();
			}
			boolean confirmDelivery = ((RequestInformation) parameters[6])
					.isConfirmDelivery();
			SmppMessageTranslator translator = (SmppMessageTranslator) SmppMessageTranslatorFactory
					.getMessageTranslator(info.getEncoding(), info
							.getMaxMessageSize().intValue(), info
							.getMaxTargetsSize().intValue(), confirmDelivery);

			Record submit = null;
			aid = this.getNextSequenceNumber();
			String serviceType = (String) parameters[7];
			// Trimming and cutting happen only when the untrimmed length exceeds 5. For example,
			// "ABCDEFG" becomes "ABCDE", and "  CMT " (length 6) becomes "CMT".
			if (serviceType != null && serviceType.length() > 5) {
				serviceType = serviceType.trim();
				serviceType = serviceType.substring(0, Math.min(5, serviceType.length()));
			}
			String chargeForFirstSegmentOnlyStr = (String) parameters[8];
			// Defaults to true when absent. Boolean.valueOf treats only "true", in any case, as
			// true, so any other text gives false.
			boolean chargeForFirstSegmentOnly = true;
			if (chargeForFirstSegmentOnlyStr != null) {
				chargeForFirstSegmentOnly = Boolean
						.valueOf(chargeForFirstSegmentOnlyStr)
						.booleanValue();
			}

			// The segments of one request share its transaction id, so they share the SAR
			// reference taken from it.
			translator.setMessageReference(txID.hashCode());
			submit = translator.getSendRecord(targets,
					(String) parameters[0],
					(String) parameters[2],
					reqInfo.getSegmentNumber(), reqInfo
							.getTotalNumberOfSegments(), aid, serviceType,
					operation, chargeForFirstSegmentOnly);

			// record that we are about to send the message
			updateSendStatusRecord(targetInformation, reqInfo, info, aid);
			// A send failure is recorded and alarmed but not rethrown, so the caller still
			// receives aid.
			try {

				sendMessage(submit, info, parameters, targetInformation,
						service, operation);
			} catch (ConnectorException ce) {
				ce.printStackTrace();
				// record that the send failed
				recordFailure(targetInformation, reqInfo, operation);
				error(method, "Failed to send the message with aid=[" + aid
						+ "]");
				faultAlarm("SOAM1656", "PX21_SMS_SMPP",
						getHostname(), txID);

				logger.trace(3, method,
						"Caught a Connector Exception here " + ce.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				// record that the send failed
				recordFailure(targetInformation, reqInfo, operation);
				error(method,
						"Failed multiple attempts to connect to the server.");
				faultAlarm("SOAM1655",
						"PX21_SMS_SMPP", getHostname(),
						txID);
				logger.trace(3, method,
						"Caught a REMOTE Exception here " + e.getMessage());
			} finally {
				exiting(method);
			}
		} else {
			// record that we don't have connection information
			// and we'll bail.
			recordFailure(targetInformation, reqInfo, operation);
		}
		return String.valueOf(aid);
	}

	/**
	 * Writes transaction, segment, destinations, element id, assignment id and the intermediate
	 * status through updateAssign2Network. Database errors are only logged, so the send goes ahead
	 * regardless.
	 */
	private void updateSendStatusRecord(TargetInformation[] targets,
			RequestInformation requestInfo, NetworkConfigInfo info, int aid) {
		final String method = "updateSendStatusRecord";
		entering(method);

		logger.trace(3, method, "Class: " + CLASS_NAME
				+ "'s " + method + " method");
		String[] destinations = getAddressesFromTargetInfo(targets);

		for (int i = 0; i < destinations.length; i++) {
			logger.trace(3, method,
					"destination for writeIntermediateSatus is " + destinations[i]);
		}
		// 3 = delivered to network, 4 = delivery uncertain
		int intermediateStatus = 3;
		// Either the request or the network configuration can turn on confirmed delivery; the
		// network setting is only consulted when the request's flag is false.
		boolean confirmDelivery = requestInfo.isConfirmDelivery();
		if (!confirmDelivery) {
			confirmDelivery = info.getConfirmDelivery();
		}
		if (confirmDelivery) {
			logger
					.trace(
							3,
							method,
							"SMPP_DBUPDATE : Confirmed Delivery is ON. Updating record to Delivery_Uncertain.");
			intermediateStatus = 4;
		} else {
			logger
					.trace(
							3,
							method,
							"SMPP_DBUPDATE : Confirmed Delivery is OFF. Updating record to Delivered_To_NETWORK.");
		}

		logger.trace(3, method, "txid: "
				+ requestInfo.getTransactionID() + " segment: "
				+ requestInfo.getSegmentNumber() + " element id: "
				+ info.getName() + " assignment id: " + aid
				+ " intermediate status: " + intermediateStatus);
		try {
			getSmsDataAccessHome().create().updateAssign2Network(
					requestInfo.getTransactionID(),
					new Integer(requestInfo.getSegmentNumber()),
					destinations, "SMPP_ELEMENT_ID", null, aid,
					5, intermediateStatus);
		} catch (RemoteException e) {
			e.printStackTrace();
			logger
					.trace(3, method,
							"Remote Exception on the update call to the DB. Check Logs.");
		} catch (CreateException e) {
			e.printStackTrace();
			logger
					.trace(3, method,
							"The create of SmsDataAccess failed. Should not happen.");
		}

		exiting(method);
	}

	/**
	 * Stores the assignment id against the notification's transaction. Failures are logged and not
	 * reported to the caller.
	 */
	private void updateNotificationRecord(String txID, String elementID,
			int assignmentID) {
		final String method = "updateNotificationRecord";
		entering(method);

		logger.trace(3, method, "Class: " + CLASS_NAME
				+ "'s " + method + " method");
		logger.trace(3, method, "txID = " + txID + " assignment ID = " + assignmentID);
		
		try {
			getSmsDataAccessHome().create().updateNotification(txID, elementID, assignmentID);

		} catch (RemoteException e) {
			e.printStackTrace();
			logger
					.trace(3, method,
							"Remote Exception on the update call to the DB. Check Logs.");
		} catch (CreateException e) {
			e.printStackTrace();
			logger
					.trace(3, method,
							"The create of SmsDataAccess failed. Should not happen.");
		}
		exiting(method);

	}

	/**
	 * Looks the home up again on every call; nothing is cached.
	 */
	private SmsDataAccessHome getSmsDataAccessHome() {
		final String method = "getSmsDataAccessHome";
		logger.trace(3, method, "Class: " + CLASS_NAME
				+ "'s " + method + " method");
		entering(method);
		exiting(method);
		return (SmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
				"ejb/SmsDataAccess", SmsDataAccessHome.class);
	}

	private String[] getAddressesFromTargetInfo(
			TargetInformation[] targetInformation) {
		final String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);
		logger.trace(3, method, "Class: " + CLASS_NAME
				+ "'s " + method + " method");
		int len = targetInformation.length;
		String[] addresses = new String[len];
		for (int i = 0; i < len; i++) {
			// Concatenation with "" turns a null target into the text "null" instead of throwing.
			addresses[i] = targetInformation[i].getTarget() + "";
		}
		exiting(method);
		return addresses;
	}

	
	/**
	 * Prefers an id from the data access bean. On any exception it advances the local counter
	 * instead. For example, from Integer.MAX_VALUE - 1 it becomes MAX_VALUE, then 0 after the
	 * modulo, which is replaced by 1.
	 */
	protected int getNextSequenceNumber()
	{
		final String method = "getNextSequenceNumber";
		entering(method);
		synchronized(lock)
		{
			try
			{
				sequenceNum = getSmsDataAccessHome().create().getNewAssignmentID();
			}
			catch(Exception e) 
			{
				e.printStackTrace();
				logger.trace(
						3,
						method,
						"SmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
				sequenceNum = (sequenceNum + 1) % SEQ_MAX;
				// avoid sequence number of 0
				sequenceNum = sequenceNum == 0 ? 1 : sequenceNum;
			}
		}
		logger.trace(3, method, "getNextSequenceNumber was called. Returning seqNum=["
				+ sequenceNum + "]");
		return sequenceNum;
	}

	/**
	 * Returns the hostname.
	 * 
	 * @return String
	 */
	private String getHostname() {
		final String method = "getHostname";
		entering(method);

		if (hostname == null || hostname.trim().length() == 0) {
			try {
				InetAddress addr = InetAddress.getLocalHost();
				hostname = addr.getHostName();
			} catch (UnknownHostException e1) {
				e1.printStackTrace();
				hostname = "";
				warning(method, "can't find local host name");
			}
		}
		exiting(method);
		return hostname;
	}

	
	/**
	 * Marks every target of the segment with status 1 and assignment id 0 under element DEFAULT.
	 * It then writes one usage record per destination, reusing the same map with TARGET
	 * overwritten each time.
	 */
	private void recordFailure(TargetInformation[] targets,
			RequestInformation requestInfo, String operation) {
		final String method = "recordFailure";
		logger.trace(3, method, "Class: " + CLASS_NAME
				+ "'s " + method + " method");
		entering(method);
		String txID = requestInfo.getTransactionID();
		String[] destinations = getAddressesFromTargetInfo(targets);
		try {
			getSmsDataAccessHome().create().updateAssign2Network(
					txID,
					new Integer(requestInfo.getSegmentNumber()),
					destinations, "DEFAULT", null, 0,
					5,
					1);
		} catch (RemoteException e) {
			error(method,
					"RemoteException when calling updateAssign2Network with txID: "
							+ requestInfo.getTransactionID()
							+ " segment number: "
							+ requestInfo.getSegmentNumber());
			e.printStackTrace();
		} catch (CreateException e) {
			error(method,
					"CreateException when calling updateAssign2Network with txID: "
							+ requestInfo.getTransactionID()
							+ " segment number: "
							+ requestInfo.getSegmentNumber());
			e.printStackTrace();
		}

		// write a delivery-impossible usage record for each target
		HashMap map = new HashMap();
		map.put("DELIVERY_STATUS", "DeliveryImpossible");
		for (int i = 0; i < destinations.length; i++) {
			map.put("TARGET", destinations[i]);
			writeUsageRecord("PX21_SMS_SMPP", operation,
				11, txID, map);
		}
		// exit method
		exiting(method);

	}

}
