/*
 * Sends one multimedia message to several recipients through an MM7 JCA connector and keeps the
 * delivery rows in step through the MmsDataAccess EJB. The multi-target dispatch first takes an
 * assignment id and loads the attachments stored under the request's transaction id. It then
 * builds the send record, marks the targets as in progress, sends, and records the outcome and the
 * returned message id. The connector-failure branches and the normal path all delete those
 * attachments. The connection factory is cached in a static field shared by all instances, while
 * the fallback sequence number and host name are cached per instance.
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

public class MmsMm7AttachmentBean extends UtilityObject implements SessionBean,
MmsAttachment {
	private static final String CLASS_NAME = MmsMm7AttachmentBean.class
	.getName();

	/**
	 * Shared by every bean instance and set by the first successful JNDI lookup in getConnectorCF;
	 * after a failed lookup it stays null, so the next call tries again.
	 */
	private static ConnectionFactory cf = null;

	private Map serviceData = null;

	// Here is the SessionContext
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	private static final int SEQ_MAX = Integer.MAX_VALUE;

	/**
	 * Holds the last assignment id handed out; it is overwritten with the database value and only
	 * advanced locally when that call fails.
	 */
	private int sequenceNum = 1;

	/**
	 * Filled lazily by getHostname; an empty value makes the next call look it up again.
	 */
	private String hostname = null;
	
	/**
	 * Guards sequenceNum within this instance only; each bean instance has its own lock and
	 * counter.
	 */
	private Object lock = new Object();

	/**
	 * the container creates EJB when a client calls create on the home object
	 * requests optional initialization of a bean
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
		// no implementation
	}

	/*
	 * (non-Javadoc) called when instance is activated from the 'passive' state
	 * into 'ready' state so that it is ready to be invoked by the container
	 * 
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
		// no implementation
	}

	public void ejbPassivate() {
		// no implementation

	}

	public void ejbRemove() {
		// no implementation

	}

	/**
	 * Only traces; neither argument is stored or used.
	 */
	public void configureDefaults(boolean confirmDelivery, String encoding)
	throws ConnectorException {
		String method = "configure defaults";
		entering(method);
		try {
			trace(method, "configureDefaults method not currently implemented.");
		} finally {
			exiting(method);
		}

	}

	private MM7SubmitRes sendMessage(Record sendRecord)
	throws ConnectorException {
		String method = "sendMessage";
		entering(method);

		// This local variable shadows the static field, so the factory cached by getConnectorCF is
		// the one used here.
		ConnectionFactory cf = getConnectorCF();

		Connection connection = null;
		Interaction interaction = null;
		MM7Record outputRecord = null;

		try {
			connection = cf.getConnection();
			interaction = connection.createInteraction();
			// The input spec is passed as null, and the result is cast to MM7Record, whose
			// business object is read as an MM7SubmitRes below.
			outputRecord = ((MM7Record) interaction.execute(null, sendRecord));

			// The interaction is closed before its connection; on a ResourceException the catch
			// below closes both, discarding any close error so that the original cause is the one
			// wrapped and thrown.
			interaction.close();

			connection.close();
		} catch (ResourceException re) {
			if (interaction != null) {
				try {
					interaction.close();
				} catch (Exception e) {
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception e) {
				}
			}
			throw new ConnectorException("Failed to send message.", re);
		}

		// We should expect only 1 MM7SubmitRes in the return

		MM7SubmitRes mm7SubmitRes = (MM7SubmitRes) outputRecord.getBo();

		return mm7SubmitRes;
	}

	/**
	 * Method dispatch with No TargetInformation
	 * <p>
	 * Immediately fault because no target information provided<br>
	 */
	public void dispatch(String service, String operation, Object[] parameters)
	throws ConnectorException {
		String method = "dispatch - no targets";
		entering(method);

		// Always throws; only the overload taking a TargetInformation array does any work.
		throw new ConnectorException(
		"dispatch - no targets caused connector exception");

	}

	/**
	 * Method dispatch with Single Target
	 * <p>
	 * Immediately fault because only one target information provided<br>
	 */
	public void dispatch(String service, String operation,
			TargetInformation targetInformation, Object[] parameters)
	throws ConnectorException {
		String method = "dispatch - single targets";
		entering(method);

		throw new ConnectorException("dispatch - single targets caused connector exception");

	}


	/**
	 * Method dispatch with Multiple Targets
	 * <p>
	 * Process the message and all the targets<br>
	 * Mark each target as success or failure
	 */
	public String dispatch(String service, String operation,
			TargetInformation[] targetInformation, Object[] parameters)
	throws ConnectorException {
		String method = "dispatch - multiple targets";
		entering(method);

		// Stays -1 when targetInformation is null, so the caller then receives the string "-1".
		int aid = -1;
		// the targetInformation should be not null
		if (targetInformation != null) {

			// Get the MMS Network Config Info
			MmsNetworkConfigInfo[] infos = null;
			try {
				// Index 5 should hold the network config array; a wrong type or a too-short array
				// is traced, and infos stays null and is passed on to the translator as null.
				infos = ((MmsNetworkConfigInfo[]) parameters[5]);
			} catch (Exception e) {
				trace(method, " Exception MmsNetworkConfigInfo[] infos ");
				e.printStackTrace();
			}
			URI[] targets = new URI[targetInformation.length];

			// Copies the target URIs in the same order as targetInformation; a null element throws
			// NullPointerException here.
			for (int i = 0; i < targetInformation.length; i++) {
				targets[i] = targetInformation[i].getTarget();
			}
			// Get the Request Info
			RequestInformation reqInfo = ((RequestInformation) parameters[6]);
			String txID = reqInfo.getTransactionID();
			boolean confirmDelivery = reqInfo.isConfirmDelivery();

			// One assignment id ties together the send record, the status rows and the fallback
			// message id.
			aid = getNextSequenceNumber();
			ArrayList attachments = getAttachments(txID);
			// Parameters 0, 1, 2 and 7 are cast to String, String, MessagePriority and String; a
			// wrong type fails here with ClassCastException.
			Record sendRecord = Mm7MessageTranslator.createSendRecord(
					infos, targets, (String) parameters[0],
					(String) parameters[1], (MessagePriority) parameters[2],
					confirmDelivery, (String) parameters[7], attachments, aid);
			MM7SubmitRes mm7SubmitRes = null;
			
            try {
            	// Checked before any status change, so a missing connector moves the targets to 1
            	// from status 5, the state they hold before 3 is written.
            	getConnectorCF();
			} catch (ConnectorException ce ) {
                recordFailure(targetInformation, reqInfo, 5, aid);
                deleteAttachments(txID);
                error(method, "Failed to find MM7 JCA Connector");
                faultAlarm("SOAM2154", "PX21_MM_MM7", getHostname(), txID);
				trace(method, "Caught a Connector Exception here " + ce.getMessage());
                return null;
			}
			
								
			try {
				// Targets move from 5 to 3 before the send; if the send fails, recordFailure moves
				// them from 3 to 1.
				updateSendStatusRecord(targetInformation, reqInfo, aid, 3);
				mm7SubmitRes = sendMessage(sendRecord);
			} catch (ConnectorException ce ) {
                recordFailure(targetInformation, reqInfo, 3, aid);
                deleteAttachments(txID);
                error(method, "Failed to send the message with aid=[" + aid + "]");
                faultAlarm("SOAM2156", "PX21_MM_MM7", getHostname(), txID);
				trace(method, "Caught a Connector Exception here " + ce.getMessage());
                return null;
			}
			
			// An MM7 status code of 1000 keeps the targets at 3; any other code gives 1.
			int deliveryStatus = (mm7SubmitRes.getStatusCode() == 1000) ? 3 : 1;

			if (deliveryStatus != 3) {
				// Only a rejected submit updates the rows again, from 3 to 1; an accepted one
				// leaves them at 3.
				updateSendStatusRecord(targetInformation, reqInfo, aid, 1);
			}
			deleteAttachments(txID);
			
			String messageid = mm7SubmitRes.getMessageID();
			// A null, empty or blank id such as "  " is replaced by the assignment id, so aid 42
			// gives message id "42".
			if (messageid == null || messageid.trim().length() == 0) {
				messageid = Integer.toString(aid);
				trace(method, "messageid is null or an empty string. Substituting assignment id: [ " + aid + " ] for the messageid");
			}
			
			updateSendMessageidRecord(targetInformation, reqInfo, aid, messageid);
		} else {
			trace(method, "The target information was invalid.");
		}
		return String.valueOf(aid);
	}

	private void updateSendStatusRecord(TargetInformation[] targets, RequestInformation requestInfo, int aid, int deliveryStatus) {
		String method = "updateSendStatusRecord";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");

		String[] destinations = getAddressesFromTargetInfo(targets);

		for (int i = 0; i < destinations.length; i++) {
			trace(method, "destination : " + destinations[i]);
		}

		trace(method, "txid : " + requestInfo.getTransactionID()
				+ " assignment id : " + aid + " deliveryStatus : "
				+ deliveryStatus);

		// The expected previous status depends on the new one: writing 3 expects 5, and writing
		// any other value, such as 1, expects 3.
		int oldDeliveryStatus = 5;

		if (deliveryStatus != 3)
			oldDeliveryStatus = 3;

		// Database failures are traced and end the dispatch with an EJBException.
		try {
			getMmsDataAccessHome().create().updateAssign2Network(
					requestInfo.getTransactionID(), destinations,
					"MM7_ELEMENT_ID", aid,
					oldDeliveryStatus, deliveryStatus);
		} catch (RemoteException e) {
			trace(method, "Remote Exception on the update call to the DB. Check Logs.");
			throw new EJBException(e);
		} catch (javax.ejb.CreateException e) {
			trace(method, "The create of MmsDataAccess failed. Should not happen.");
			throw new EJBException("Problem in creating MmsDataAccess.", e);
		}
		exiting(method);
	}

	private void updateSendMessageidRecord(TargetInformation[] targets, RequestInformation requestInfo, int aid, String messageid) {
		String method = "updateSendMessageidRecord";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");

		String[] destinations = getAddressesFromTargetInfo(targets);

		for (int i = 0; i < destinations.length; i++) {
			trace(method, "destination : " + destinations[i]);
		}

		trace(method, "txid : " + requestInfo.getTransactionID()
				+ " assignment id : " + aid + " messageID : " + messageid);

		try {
			// Unlike updateSendStatusRecord, a failure here is only traced, and the dispatch still
			// returns the aid.
			getMmsDataAccessHome().create().updateSendMessageid(destinations, aid, messageid);
		} catch (RemoteException e) {
			trace(method, "Remote Exception on the update call to the DB. Check Logs.");
		} catch (javax.ejb.CreateException e) {
			trace(method, "The create of MmsDataAccess failed. Should not happen.");
		}
		exiting(method);
	}

	private MmsDataAccessHome getMmsDataAccessHome() {
		String method = "getMmsDataAccessHome";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		exiting(method);
		// Lookup the MmsDataAccessHome
		MmsDataAccessHome home = (MmsDataAccessHome) RuntimeFactory
		.getEJBHomeByReference("ejb/MmsDataAccess",
		MmsDataAccessHome.class);
		return home;
	}


	/**
	 * Gets the ConnectionFactory for the MM7 Connector.
	 */
	private ConnectionFactory getConnectorCF() throws ConnectorException {
		String method = "getConnectorCF";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		try {
			// There is no synchronization, so concurrent first calls may each perform the lookup
			// and assign the field.
			if(cf == null){
				InitialContext context = new InitialContext();
				cf = (ConnectionFactory) context
				.lookup("java:comp/env/eis/PX21_MM_MM7J2CCF");			
			}

		} catch (NamingException ne) {
			trace(method, "Naming Exception Encountered:: JNDI lookup failed for MM7 Connector Connection Factory for JNDI Name: eis/PX21_MM_MM7J2CCF");
			ne.printStackTrace();
			throw new ConnectorException("MM7 JCA Connector couldn't be found.", ne);
		}

		exiting(method);
		return cf;
	}

	/**
	 * Method that extracts the addresses from the target information
	 */
	private String[] getAddressesFromTargetInfo(
			TargetInformation[] targetInformation) {
		String method = "getAddressesFromTargetInfo -  multiple targets";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		int len = targetInformation.length;
		String[] addresses = new String[len];
		for (int i = 0; i < len; i++) {
			// String concatenation turns a null target URI into the text "null" instead of
			// failing.
			addresses[i] = targetInformation[i].getTarget() + "";
		}
		exiting(method);
		return addresses;
	}

	/**
	 * gets next sequence number
	 */
	protected int getNextSequenceNumber() {
		String method = "getNextSequenceNumber";
		entering(method);
		synchronized (lock) {
			try {
				// The database normally supplies the id; the local counter is used only when this
				// call throws.
				sequenceNum = getMmsDataAccessHome().create().getNewAssignmentID();
			} catch (Exception e) {
				trace(method, "MmsDataAccessHome.getNewAssignmentID FAILED. Generating a service defined AID.");
				// The fallback wraps instead of overflowing: from 2147483646 the next value is
				// 2147483647 % 2147483647 = 0, which is replaced by 1, so the fallback never
				// yields 0.
				sequenceNum = (sequenceNum + 1) % Integer.MAX_VALUE;
				if (sequenceNum == 0)
					sequenceNum = 1;
			}
		}
		trace(method,
				"getNextSequenceNumber was called. Returning seqNum=[" + sequenceNum + "]");
		return sequenceNum;
	}

	/**
	 * get the attachments based on transaction id
	 */
	private ArrayList getAttachments(String txID) {
		String method = "getAttachments";
		entering(method);
		ArrayList attachments = null;
		try {
			// The list is returned unchanged and passed to the translator; a null result is not
			// checked.
			attachments = getMmsDataAccessHome().create().getAttachments(txID);
		} catch (javax.ejb.CreateException ce) {
			error(method, " problem in creating MmsAttachDataAccess " + ce.toString());
			throw new EJBException("Problem in creating MmsAttachDataAccess.", ce);
		} catch (RemoteException e) {
			error(method, " problem on getAttachments call " + e.toString());
			e.printStackTrace();
			throw new EJBException(e);
		}
		trace(method, "attachments ... " + attachments);
		exiting(method);
		return attachments;
	}

	/**
	 * delete the attachments based on transaction id
	 */
	private int deleteAttachments(String txID) {
		String method = "deleteAttachments";
		entering(method);
		int result = -1;
		try {
			// Creation and remote failures both become EJBException, so a failed delete ends the
			// dispatch instead of being ignored.
			result = getMmsDataAccessHome().create().deleteAttachments(txID);
		} catch (javax.ejb.CreateException ce) {
			error(method, " problem in creating MmsAttachDataAccess " + ce.toString());
			throw new EJBException("Problem in creating MmsAttachDataAccess.", ce);
		} catch (RemoteException e) {
			error(method, " problem on deleteAttachments call " + e.toString());
			e.printStackTrace();
			throw new EJBException(e);
		}
		trace(method, "result: " + result);
		exiting(method);
		return result;
	}

	/**
	 * get the hostname to log
	 */
	private String getHostname() {
		String method = "getHostname";
		entering(method);
		// A blank cache, including the empty value set after a failed lookup, triggers a fresh
		// lookup, so a failure is retried on the next call.
		if(hostname == null || hostname.trim().length() == 0)
		{
			InetAddress addr;
			try {
				addr = InetAddress.getLocalHost();
				// Get hostname
				hostname = addr.getHostName();
			} catch (UnknownHostException e1) {
				hostname = "";
				warning(method, "can't find local host name");
			}
		}
		exiting(method);
		return hostname;
	}
	
	/**
	 * Moves every target from oldDeliveryStatus to 1 under element id DEFAULT, then writes one
	 * usage record per target marked DeliveryImpossible.
	 */
	private void recordFailure(TargetInformation[] targets, RequestInformation requestInfo, int oldDeliveryStatus, int aid) {
		String method = "recordFailure";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);
		
		String txID = requestInfo.getTransactionID();
		String[] destinations = getAddressesFromTargetInfo(targets);

		trace(method, "destinations.length " + destinations.length);
		
		// Database errors are only logged, so the usage records below are still written.
		try {
			getMmsDataAccessHome().create().updateAssign2Network(
					txID, 
					destinations,
					"DEFAULT",
					aid,
					oldDeliveryStatus, 
					1);
		} catch (RemoteException e) {
			error(method, "RemoteException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID());
			e.printStackTrace(); 
		} catch (javax.ejb.CreateException e) {
			error(method, "CreateException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID());
			e.printStackTrace();
		}
		
		// One map is reused: each loop pass overwrites TARGET, while DELIVERY_STATUS stays the
		// same.
		HashMap map = new HashMap();
		map.put("DELIVERY_STATUS", "DeliveryImpossible");

		for (int i = 0; i < destinations.length; i++){
			map.put("TARGET", destinations[i]);
			this.writeUsageRecord("PX21_MM_MM7", "sendMessage", 11, txID, map);
		}

		exiting(method);
	}

}
