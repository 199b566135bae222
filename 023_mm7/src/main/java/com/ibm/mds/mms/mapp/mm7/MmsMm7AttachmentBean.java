/*
 * Sends a multimedia message to several targets through an MM7 JCA connector as a session bean.
 * The multi-target dispatch reads network configuration and request information from fixed slots
 * of the parameter array and obtains an assignment id. It then loads the stored attachments for
 * the transaction, builds a send record through Mm7MessageTranslator and hands it to the
 * connector. Delivery-status rows are updated through the MmsDataAccess EJB before and after the
 * send. On a connector lookup or send failure the targets are marked failed, usage records are
 * written and an alarm is raised, and the transaction's attachments are deleted whether the send
 * succeeds or fails.
 */
package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitRes;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.mms.comm.MmsAttachment;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;
import com.ibm.mds.mms.comm.RequestInformation;
import com.ibm.mds.mms.mapp.MmsDataAccessHome;
import com.ibm.mds.mms.mapp.exception.ConnectorException;
import com.ibm.mds.mms.mapp.mm7.utils.Mm7MessageTranslator;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Interaction;
import javax.resource.cci.Record;

public class MmsMm7AttachmentBean extends UtilityObject implements
		SessionBean, MmsAttachment {

	private final static String CLASS_NAME = MmsMm7AttachmentBean.class
			.getName();

	/**
	 * Static, so it is shared by every instance loaded by the same class loader; it is filled by
	 * the first successful JNDI lookup in getConnectorCF and stays null after a failed one, so the
	 * next call retries the lookup.
	 */
	private static ConnectionFactory cf = null;
	@SuppressWarnings("unchecked")
	private Map serviceData = null;

	private SessionContext mySessionCtx;

	/**
	 * Bounds the fallback counter: when the data-access EJB cannot supply an id, sequenceNum wraps
	 * from SEQ_MAX - 1 back to 1.
	 */
	private static final int SEQ_MAX = Integer.MAX_VALUE;
	private int sequenceNum = 1;

	/**
	 * Filled lazily by getHostname and passed to faultAlarm on failures.
	 */
	private String hostname = null;

	/**
	 * Guards every write to sequenceNum in getNextSequenceNumber.
	 */
	private Object lock = new Object();

	/**
	 * Get the session context for this session bean.
	 * 
	 * @return SessionContext -
	 *         Allows the bean to access information about it's environment.
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Set the session context for this session bean.
	 * 
	 * @param ctx
	 *            - Allows the bean to access information about it's environment.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Configures the defaults for sending. Not currently implemented; only
	 * traces the call.
	 * @param confirmDelivery
	 *            boolean - true if delivery confirmation is specified, false if 
	 *            delivery confirmation is <b>not</b> specified, <b>or</b> if no
	 *            setting was specified.
	 * @param encoding
	 *            String - encoding used in the message, or null if no setting 
	 *            was specified.
	 * @throws ConnectorException
	 */
	public void configureDefaults(boolean confirmDelivery, String encoding)
			throws com.ibm.mds.mms.mapp.exception.ConnectorException {
		final String method = "configure defaults";
		entering(method);
		try {
			trace("configure defaults",
					"configureDefaults method not currently implemented.");
		} finally {
			exiting(method);
		}
	}

	/**
	 * Sends the record through the MM7 JCA connector.
	 * 
	 * @param sendRecord
	 *            Record
	 * @return MM7SubmitRes
	 * @throws ConnectorException
	 */
	private MM7SubmitRes sendMessage(Record sendRecord)
			throws com.ibm.mds.mms.mapp.exception.ConnectorException {
		final String method = "sendMessage";
		entering(method);
		// A failed factory lookup throws ConnectorException here, before any connection is opened.
		ConnectionFactory cf = getConnectorCF();
		Connection connection = null;
		Interaction interaction = null;
		MM7Record outputRecord = null;
		try {
			connection = cf.getConnection();
			interaction = connection.createInteraction();
			outputRecord = (MM7Record) interaction.execute(null,
					sendRecord);
			// On this success path both resources are closed inside the try; the catch below
			// closes only whichever were opened and swallows close errors, so the
			// ResourceException that gets wrapped stays the original cause.
			interaction.close();
			connection.close();
		} catch (ResourceException re) {
			try {
				if (interaction != null) {
					interaction.close();
				}
			} catch (Exception e) {
			}
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (Exception e) {
			}

			throw new ConnectorException("Failed to send message.", re);
		}
		// Unwraps the submit response so dispatch can read its status code.
		MM7SubmitRes mm7SubmitRes = (MM7SubmitRes) outputRecord.getBo();
		return mm7SubmitRes;
	}

	@SuppressWarnings("unchecked")
	public void dispatch(String service, String operation, Object[] parameters)
			throws ConnectorException {
		@SuppressWarnings("unused") // to eliminate warning that 'method' is never used
		final String method = "dispatch - no targets";
		// Dispatch without a target array is not handled by this bean: after tracing entry it
		// always throws ConnectorException, and the single-target overload below does the same.
		entering("dispatch - no targets");
		throw new ConnectorException(
				"dispatch - no targets caused connector exception");
	}

	@SuppressWarnings("unchecked")
	public void dispatch(String service, String operation,
			TargetInformation targetInformation, Object[] parameters)
			throws ConnectorException {
		@SuppressWarnings("unused") // to supress warning that 'method' is never used
		final String method = "dispatch - single targets";
		entering("dispatch - single targets");
		throw new ConnectorException(
				"dispatch - single targets caused connector exception");
	}

	@SuppressWarnings("unchecked")
	public String dispatch(String service, String operation,
			TargetInformation[] targetInformation, Object[] parameters)
			throws ConnectorException {
		@SuppressWarnings("unused") // to eliminate warning that 'method' is never used
		final String method = "dispatch - multiple targets";
		entering("dispatch - multiple targets");
		// Stays -1 when targetInformation is null, so the caller then gets the string "-1"; the
		// failure paths inside the branch return null instead.
		int aid = -1;
		if (targetInformation != null) {
			// parameters[5] holds the network configuration, parameters[6] the request information
			MmsNetworkConfigInfo infos[] = null;
			try {
				// If slot 5 is missing, of another type or empty, the exception is only traced,
				// and whatever infos holds at that point is still passed to createSendRecord.
				infos = (MmsNetworkConfigInfo[]) parameters[5];
				String vaspID = infos[0].getVaspID();
				trace("dispatch - multiple targets", " vaspID: " + vaspID);

			} catch (Exception e) {
				trace("dispatch - multiple targets",
						" Exception MmsNetworkConfigInfo[] infos ");
				e.printStackTrace();
			}

			URI targets[] = new URI[targetInformation.length];
			for (int i = 0; i < targetInformation.length; i++) {
				targets[i] = targetInformation[i].getTarget();
			}

			// Slot 6 supplies the transaction id, which keys the attachment lookup, the attachment
			// deletion and every status update below.
			RequestInformation reqInfo = (RequestInformation) parameters[6];
			String txID = reqInfo.getTransactionID();
			boolean confirmDelivery = reqInfo.isConfirmDelivery();
			// Taken before sending so that one id labels the status rows, the MM7 record and the
			// returned string.
			aid = getNextSequenceNumber();

			// Failures in getAttachments surface as EJBException, which this method does not
			// catch.
			ArrayList attachments = getAttachments(txID);
			// Slots 0, 1, 2 and 7 are cast to String, String, MessagePriority and String; their
			// meaning is defined by the translator.
			Record sendRecord = Mm7MessageTranslator.createSendRecord(infos,
					targets, (String) parameters[0], (String) parameters[1],
					(MessagePriority) parameters[2], confirmDelivery,
					(String) parameters[7], attachments, aid);

			MM7SubmitRes mm7SubmitRes = null;
			try {
				// Check to ensure the connector is available
				getConnectorCF();
			} catch (ConnectorException ce) {
				// On a missing connector the rows move from status 5 to 1, the attachments are
				// removed, alarm SOAM2154 is raised and null is returned without sending.
				recordFailure(targetInformation, reqInfo,
						5, aid);
				deleteAttachments(txID);
				error("dispatch - multiple targets",
						"Failed to find MM7 JCA Connector");
				faultAlarm("SOAM2154", "PX21_MM_MM7", getHostname(),
						txID);
				trace("dispatch - multiple targets",
						"Caught a Connector Exception here " + ce.getMessage());
				return null;
			}

			// try to call send method
			try {
				// Rows move from 5 to 3 before sending, which is why the failure path below passes
				// 3 as the old status to recordFailure.
				updateSendStatusRecord(targetInformation, reqInfo, aid,
						3);
				mm7SubmitRes = sendMessage(sendRecord);
			} catch (ConnectorException ce) {
				recordFailure(targetInformation, reqInfo,
						3, aid);
				deleteAttachments(txID);
				error("dispatch - multiple targets",
						"Failed to send the message with aid=[" + aid + "]");
				faultAlarm("SOAM2156", "PX21_MM_MM7", getHostname(), txID);
				trace("dispatch - multiple targets",
						"Caught a Connector Exception here " + ce.getMessage());
				return null;
			}

			// A status code of 1000 keeps the rows at 3 and skips the second update; any other
			// code, for example 2000, gives 1 and moves the rows from 3 to 1.
			int deliveryStatus = mm7SubmitRes.getStatusCode() == 1000 ? 3
					: 1;
			if (deliveryStatus != 3) {
				updateSendStatusRecord(targetInformation, reqInfo, aid,
						1);
			}
			// Reached only after a completed send; the two failure branches above delete the
			// attachments themselves before returning.
			deleteAttachments(txID);
		} else {
			trace("dispatch - multiple targets",
					"The target information was invalid.");
		}
		return String.valueOf(aid);

	}

	private void updateSendStatusRecord(TargetInformation[] targets,
			RequestInformation requestInfo, int aid, int deliveryStatus) {
		final String method = "updateSendStatusRecord";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		String[] destinations = getAddressesFromTargetInfo(targets);
		for (int i = 0; i < destinations.length; i++) {
			trace(method, "destination : " + destinations[i]);
		}
		trace(method, "txid : " + requestInfo.getTransactionID()
				+ " assignment id : " + aid + " deliveryStatus : "
				+ deliveryStatus);

		// The old status is 5 when the new status is 3, otherwise it is 3
		int oldDeliveryStatus = 5;

		// The old status is derived from the new one: new 3 means the rows move from 5 to 3, and
		// new 1 means they move from 3 to 1.
		if (deliveryStatus != 3) {
			oldDeliveryStatus = 3;
		}

		// Failures are rethrown as EJBException, so a failed update before sending escapes
		// dispatch unchecked instead of taking its ConnectorException path.
		try {
			getMmsDataAccessHome()
					.create()
					.updateAssign2Network(requestInfo.getTransactionID(),
							destinations, "MM7_ELEMENT_ID", aid,
							oldDeliveryStatus, deliveryStatus);
		} catch (java.rmi.RemoteException e) {
			trace(method,
					"Remote Exception on the update call to the DB. Check Logs.");
			throw new EJBException(e);
		} catch (CreateException e) {
			trace(method,
					"The create of MmsDataAccess failed. Should not happen.");
			throw new EJBException(
					"Problem in creating MmsDataAccess.", e);
		}
		exiting(method);
	}

	/*** lookup of MmsDataAccess ejb in the environment ***/
	private MmsDataAccessHome getMmsDataAccessHome() {
		final String method = "getMmsDataAccessHome";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);
		exiting(method);
		// No reference to the home is kept in this class; each caller looks it up again.
		return (MmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
				"ejb/MmsDataAccess", MmsDataAccessHome.class);
	}

	private ConnectionFactory getConnectorCF()
			throws com.ibm.mds.mms.mapp.exception.ConnectorException {
		final String method = "getConnectorCF";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);
		try {
			// Only the first successful call performs the JNDI lookup; later calls return the
			// static cache.
			if (cf == null) {
				cf = (ConnectionFactory) new InitialContext()
						.lookup("java:comp/env/eis/PX21_MM_MM7J2CCF");
			}
		} catch (NamingException ne) {
			trace(
					method,
					"Naming Exception Encountered:: JNDI lookup failed for MM7 Connector Connection Factory"
							+ " for JNDI Name: "
							+ "eis/PX21_MM_MM7J2CCF");
			ne.printStackTrace();
			// Wrapping the NamingException lets dispatch handle a missing connector through the
			// same ConnectorException catch it uses around the lookup.
			throw new ConnectorException("MM7 JCA Connector couldn't be found.",
					ne);
		}
		exiting(method);
		return cf;
	}

	private String[] getAddressesFromTargetInfo(
			TargetInformation[] targetInformation) {
		final String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		int len = targetInformation.length;
		String[] addresses = new String[len];

		for (int i = 0; i < len; i++) {
			// String concatenation turns a null URI into the text "null" rather than throwing; the
			// result keeps the input's order and length.
			addresses[i] = targetInformation[i].getTarget() + "";
		}

		exiting(method);
		return addresses;
	}

	/**
	 * Get the next sequence number for this attachment.
	 * 
	 * @return Integer - next sequence number
	 */
	protected int getNextSequenceNumber() {
		final String method = "getNextSequenceNumber";
		entering(method);

		// Normally the data-access EJB supplies the id; any exception from lookup, create or the
		// call falls back to the local counter. Example: after 41 the fallback yields 42, and
		// after Integer.MAX_VALUE - 1 it becomes 0 and is then set to 1.
		synchronized (lock) {
			try {
				sequenceNum = getMmsDataAccessHome().create()
						.getNewAssignmentID();
			} catch (Exception e) {
				trace(
						method,
						"MmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
				sequenceNum++;
				sequenceNum = (sequenceNum) % SEQ_MAX;
				sequenceNum = (sequenceNum == 0) ? 1:sequenceNum;
			}
		}

		trace(
				method,
				"getNextSequenceNumber was called. Returning seqNum=["
						+ sequenceNum + "]");
		return sequenceNum;
	}

	private ArrayList getAttachments(String txID) {
		final String method = "getAttachments";
		entering(method);
		ArrayList attachments = null;
		try {
			attachments = getMmsDataAccessHome().create().getAttachments(txID);
		} catch (CreateException ce) {
			error(
					method,
					" problem in creating MmsAttachDataAccess "
							+ ce.toString());
			throw new EJBException(
					"Problem in creating MmsAttachDataAccess.",
					ce);
		} catch (RemoteException e) {
			error(method, " problem on getAttachments call " + e.toString());
			e.printStackTrace();
			throw new EJBException(e);
		}
		trace(method, "attachments ... " + attachments);
		exiting(method);
		return attachments;
	}

	private int deleteAttachments(String txID) {
		final String method = "deleteAttachments";
		entering(method);
		int result = -1;
		try {
			// dispatch ignores the returned value, and a failure throws EJBException instead of
			// returning -1.
			result = getMmsDataAccessHome().create().deleteAttachments(txID);
		} catch (CreateException ce) {
			error(method,
					" problem in creating MmsAttachDataAccess "
							+ ce.toString());
			throw new EJBException(
					"Problem in creating MmsAttachDataAccess.",
					ce);
		} catch (RemoteException e) {
			error(method, " problem on deleteAttachments call " + e.toString());
			e.printStackTrace();
			throw new EJBException(e);
		}
		trace(method, "result: " + result);
		exiting(method);
		return result;
	}

	private String getHostname() {
		final String method = "getHostname";
		entering(method);
		// lazy set hostname if needed
		if (hostname == null || hostname.trim().length() == 0) {
			InetAddress addr;
			try {
				// An unresolvable host stores "", which fails the blank check, so the lookup is
				// tried again on the next call.
				addr = InetAddress.getLocalHost();
				hostname = addr.getHostName();
			} catch (UnknownHostException e1) {
				hostname = "";
				warning(method, "can't find local host name");
			}
		}
		exiting(method);
		return hostname;
	}

	private void recordFailure(TargetInformation[] targets,
			RequestInformation requestInfo, int oldDeliveryStatus, int aid) {
		final String method = "recordFailure";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		String txID = requestInfo.getTransactionID();
		String destinations[] = getAddressesFromTargetInfo(targets);

		trace(method, "destinations.length " + destinations.length);
		try {
			// Moves every target's row from the given old status to 1 under element id "DEFAULT";
			// errors are only logged, so the usage records below are written either way.
			getMmsDataAccessHome()
					.create()
					.updateAssign2Network(txID, destinations,
							"DEFAULT", aid,
							oldDeliveryStatus, 1);
		} catch (RemoteException e) {
			error(
					method,
					"RemoteException when calling updateAssign2Network with txID: "
							+ requestInfo.getTransactionID());
			e.printStackTrace();
		} catch (CreateException e) {
			error(
					method,
					"CreateException when calling updateAssign2Network with txID: "
							+ requestInfo.getTransactionID());
			e.printStackTrace();
		}
		
		// The same map object is passed for each destination, with TARGET overwritten each time
		// and DELIVERY_STATUS left fixed, so each usage record carries one address.
		HashMap map = new HashMap();
		map.put("DELIVERY_STATUS", "DeliveryImpossible");
		for (int i = 0; i < destinations.length; i++) { 
			map.put("TARGET", destinations[i]);
			writeUsageRecord("PX21_MM_MM7", "sendMessage", 
					11,
					txID, map);
		}

		exiting(method);
	}
}
