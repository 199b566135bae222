/*
 * Receives paced asynchronous SMS requests in three shapes (several targets, one target, no
 * target) and forwards them to an SMS attachment bean that is looked up on first use and kept in a
 * field for later calls. Requests with several targets are split into valid and invalid targets.
 * The invalid ones get a failure record through the SMS data-access bean, and the valid ones are
 * dispatched together. A single request whose target is missing or invalid, and each no-target
 * request after its dispatch, deletes the stored notification for its correlator. The two
 * getUsageData overloads build a map of usage fields from the positional args of the supported
 * operations.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.AsyncPacedServiceImplementation;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.comm.SmsAttachment;
import com.ibm.mds.sms.mapp.exception.ConnectorException;
import com.ibm.mds.sms.mapp.parlay.SmsMmmAttachmentLocalHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;

public class SmsWorkerBean extends AsyncPacedServiceImplementation {

	/**
	 * Cached attachment bean reference, filled lazily by getSmsAttachment and reused by every
	 * process overload on this instance; transient so it is left out when the bean is serialized.
	 */
	private transient SmsAttachment attachment_ref = null;

	static final String CLASS_NAME = "SmsWorkerBean";


	/**
	 * Dispatches the request to all valid targets and records a failure for the invalid ones.
	 */
	public void process(String service, String operation, TargetInformation[] multiTargets, Object args[], MdsContext mdsContext) {
		String method = "process - multi-target";
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		trace(method, "Processing SMS Parlay (multi-target) for operation " + operation);
		// Log the status of each target
		String requestIdentifier = null;
		// This loop only traces each target's status; a status of 0 is marked as being processed,
		// but the status plays no part in which targets are later dispatched.
		for (int x = 0; x < multiTargets.length; x++) {
			URI t = multiTargets[x].getTarget();
			int s = multiTargets[x].getStatus();
			if (0 == s) {
				trace(method, "Target " + t + " has status " + s + " -- Processing");
			}
			else {
				trace(method, "Target " + t + " has status " + s);
			}
		}
		// getValidTargets returns null, not an empty array, when no target is valid, which is why
		// null is the "nothing to send" case here.
		TargetInformation[] validTargets = getValidTargets(multiTargets);
		if (validTargets == null) {
			// Every target is invalid, so a failure is recorded for all of them and nothing is
			// dispatched.
			recordFailure(service, operation, multiTargets, (Object[]) this.getUserObject(), mdsContext);
		}
		else {
			// Mixed case: with 3 targets of which 1 is invalid, lengths 3 and 2 differ, so the one
			// invalid address is recorded as failed and the 2 valid targets are still dispatched
			// below.
			if (multiTargets.length != validTargets.length) {
				recordFailure(service, operation, multiTargets, (Object[]) this.getUserObject(), mdsContext);
			}
			attachment_ref = this.getSmsAttachment(service);
			// The attachment lookup failed; the method returns early without the exiting trace.
			if (attachment_ref == null) {
				return;
			}
			try {
				// The payload sent is the worker's user object, not the args parameter; the
				// returned identifier is only traced.
				requestIdentifier = attachment_ref.dispatch(service, operation, validTargets, (Object[]) this.getUserObject());
				trace(method, "request identifier: " + requestIdentifier);
			}
			catch(RemoteException e)	{
				error(method, "RemoteException when calling dispatch() with multi-targets. Exception message is " + e.getMessage());
			}
			catch (ConnectorException ce)	{
				error(method, "ConnectorException when calling dispatch() with multi-target.  Exception message is " + ce.getMessage());
			}
		}
		exiting(method);

	}

	/**
	 * Dispatches the request to a single valid target, or deletes the notification if the target is missing or invalid.
	 */
	public void process(String service, String operation, TargetInformation target, Object args[], MdsContext mdsContext) {
		String method = "process - single target";
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		trace(method, "Processing SMS Parlay (single-target) for operation " + operation);

		if (target == null || !target.isValid()) {
			// Target is missing or invalid: delete the notification for the correlator

			SimpleReference SimpleReference = (SimpleReference) args[0];

			if (SimpleReference != null) {
				String correlator = SimpleReference.getCorrelator();

				// A missing requester ID is logged inside getRequesterID, but the deletion is
				// still attempted with a null ID.
				String requesterID = this.getRequesterID(mdsContext);

				try {
					// A new data-access bean is created from its local home for each deletion.
					this.getSmsDataAccessHome().create().deleteNotification(correlator, service, requesterID, mdsContext);
				}
				catch (CreateException ex) {
					error(method, "CreateException when calling deleteNotification with correlator: " + correlator + " service: " + service + " requesterID: " + requesterID + " error message: " + ex.getMessage());
					throwing(method, ex);
				}
			}

		}
		else {
			attachment_ref = this.getSmsAttachment(service);
			if (attachment_ref == null) {
				return;
			}
			try {
				attachment_ref.dispatch(service, operation, target, (Object[]) this.getUserObject());
			}
			catch(RemoteException e)	{
				error(method, "RemoteException when calling dispatch() with one target");
				throwing(method, e);
			}
			catch (ConnectorException ce)	{
				error(method, "ConnectorException when calling dispatch() with one target");
				throwing(method, ce);
			}

		}
		exiting(method);

	}


	/**
	 * Dispatches a request without target and deletes the notification for the given correlator.
	 */
	public void process(String service, String operation, Object args[], MdsContext mdsContext) {
		String method = "process - no target";
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		trace(method, "Processing SMS Parlay (no target) for operation " + operation);

		attachment_ref = this.getSmsAttachment(service);
		if (attachment_ref == null) {
			return;
		}
		try {
			// As in the other overloads, the user object is dispatched rather than args.
			attachment_ref.dispatch(service, operation, (Object[]) this.getUserObject());
		}
		catch(RemoteException e)	{
			error(method, "RemoteException when calling dispatch() with no target error message: " + e.getMessage());
			throwing(method, e);
		}
		catch (ConnectorException ce)	{
			error(method, "ConnectorException when calling dispatch() with no target error message: " + ce.getMessage());
			throwing(method, ce);
		}

		// The correlator and requester ID come from positions 0 and 3 of args, not from the
		// context; the catch blocks above contain no return, so the deletion runs even after a
		// dispatch exception.
		String correlator = (String)args[0];
		String requesterID = (String)args[3];
		// If the requester ID is missing, raise an alarm.
		if(requesterID == null)
		{
			trace(method, "RequesterID is null in MDS Context.");
			error(method, "SOAM1530");
			faultAlarm("SOAM1530", service, mdsContext);

		}

		try {
			this.getSmsDataAccessHome().create().deleteNotification(correlator, service, requesterID, mdsContext);
		}
		catch (CreateException ex) {
			error(method, "CreateException when calling deleteNotification with correlator: " + correlator + " service: " + service + " requesterID: " + requesterID + " error message: " + ex.getMessage());
			throwing(method, ex);
		}
		exiting(method);

	}


	/**
	 * Always reports the worker as running; no state is checked.
	 */
	public boolean isRunning() {
		return true;
	}


	/**
	 * Records a failed network assignment for the invalid targets of a multi-target request. It
	 * acts only on sendSms, where args[6] holds the RequestInformation that supplies the
	 * transaction ID and segment number.
	 */
	private void recordFailure(String service, String operation, TargetInformation[] multiTargets, Object[] args, MdsContext mdsContext) {

		String method = "writeFailUsageRecord";
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");

		if ("sendSms".equals(operation) && multiTargets != null) {
			RequestInformation requestInfo = (RequestInformation)args[6];
			String txID = requestInfo.getTransactionID();
			String[] destinations = getInvalidAddressesFromTargetInfo(multiTargets);

			try {
				// The segment number is boxed and the invalid addresses are passed along with the
				// trailing literal arguments; a CreateException is only logged.
				this.getSmsDataAccessHome().create().updateAssign2Network(txID, new Integer(requestInfo.getSegmentNumber()), destinations, "DEFAULT", null, 0, 5, 1);
			}
			catch (CreateException ex) {
				error(method, "CreateException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID() + " segment number: " + requestInfo.getSegmentNumber());
			}

		}
		exiting(method);

	}

	/**
	 * Returns the cached attachment, creating it through the ejb/SmsAttachment local home only
	 * while the field is null. On CreateException the field stays null, and callers treat null as
	 * a signal to return early.
	 */
	private SmsAttachment getSmsAttachment(String service) {

		final String method = "getMmsAttachment";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");

		if (attachment_ref == null) {
			trace(method, "Class: " + CLASS_NAME +
					"'s " + method + " method, ejbRefName is ejb/MmsAttachment className is SmsMmmAttachmentLocalHome");
			try {
				attachment_ref = ((SmsMmmAttachmentLocalHome)
						RuntimeFactory.getEJBHomeByReference("ejb/SmsAttachment", SmsMmmAttachmentLocalHome.class)).create();
			}
			catch (CreateException ce) {
				trace(method, "Class: " + CLASS_NAME +
						"'s " + method + " Not able to create reference for SmsMmmAttachmentLocalHome");
				throwing(method, ce);
			}
		}

		exiting(method);
		return this.attachment_ref;
	}


	/**
	 * Looks up the local home of the SMS data access bean.
	 * @return SmsDataAccessLocalHome home
	 */
	private SmsDataAccessLocalHome getSmsDataAccessHome() {
		// Unlike the attachment, the home is looked up again on every call rather than cached.
		String method = "getSmsDataAccessHome";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);
		exiting(method);
		return ((SmsDataAccessLocalHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessLocalHome.class));
	}

	/**
	 * Gets the requesterID from MDS context. If it's not found, generates an error
	 * @return RequesterID or null if not found.
	 */
	private String getRequesterID(MdsContext mdsContext) {
		String method = "getRequesterID";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);
		String requesterID = mdsContext.getRequesterID();
		if(requesterID == null)
		{
			trace(method, "RequesterID is null in MDS Context.");
			error(method, "SOAM1530");
		}
		exiting(method);
		return requesterID;
	}


	/**
	 * If there are no valid targets, returns null.
	 * @param multiTarget
	 * @return an array of valid of TargetInfomation.
	 *
	 */
	private TargetInformation[] getValidTargets(TargetInformation[] multiTarget) {
		String method = "getValidTargets";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);

		TargetInformation[] retVal = null;
		ArrayList list = new ArrayList();

		// Keeps valid targets in their original order, so the dispatched array follows the
		// incoming sequence.
		for (int i = 0; i < multiTarget.length; i++) {
			if (multiTarget[i].isValid()) {
				String address = "" + multiTarget[i].getTarget();
				trace(method, "Valid target is " + address);
				list.add(multiTarget[i]);
			}
		}
		int len = list.size();
		// With no valid targets, retVal stays null; callers depend on this rather than on an empty
		// array.
		if (len > 0) {
			retVal = new TargetInformation[len];
			Iterator iter = list.iterator();
			int i = 0;
			while (iter.hasNext()) {
				retVal[i] = (TargetInformation) iter.next();
				i++;
			}
		}

		exiting(method);
		return retVal;
	}

	/**
	 * Given multiple target (mdn) this method returns all that are invalid as String.
	 * @param multiTarget
	 * @return an array of String of mdn that are invalid
	 */
	private String[] getInvalidAddressesFromTargetInfo(TargetInformation[] multiTarget) {
		String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		ArrayList list = new ArrayList();

		// The inverse filter of getValidTargets; it always returns an array, which is empty when
		// all targets are valid. A null target URI becomes the string "null" through the
		// concatenation.
		for (int i = 0; i < multiTarget.length; i++) {
			if (!multiTarget[i].isValid()) {
				String address = "" + multiTarget[i].getTarget();
				trace(method, "Invalid target is " + address);
				list.add(address);
			}
		}
		int len = list.size();
		String[] retVal = new String[len];
		Iterator iter = list.iterator();
		int i = 0;
		while (iter.hasNext()) {
			retVal[i] = (String) iter.next();
			i++;
		}
		exiting(method); 
		return retVal;
	}

	/**
	 * Collects the usage data of a request with a target.
	 */
	public HashMap getUsageData(String service, String operation, TargetInformation target, Object[] args, MdsContext context) {
		String method = "getUsageData - with target";

		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);

		HashMap usageData = new HashMap();

		// For sendSms, args hold the charging information at index 1, the message at 2 and the
		// receipt request at 3; when a user object exists, its element 2 replaces the message. For
		// example, a 160-character message gives MESSAGE_LENGTH "160".
		if ("sendSms".equals(operation)) {

			ChargingInformation chargingInfo = (ChargingInformation)args[1];
			String message = (String)args[2];
			Object[] userObject = (Object[]) this.getUserObject();
			if(userObject != null) {
				message = (String)userObject[2];
			}
			SimpleReference receiptRequest   = (SimpleReference)args[3];

			usageData.put("MESSAGE_LENGTH", String.valueOf(message.length()));


			// CHARGING_CODE and CORRELATOR are added only when their sources are present, so the
			// map may hold just MESSAGE_LENGTH.
			if (chargingInfo != null) {
				usageData.put("CHARGING_CODE", chargingInfo.getCode());
			}

			if (receiptRequest != null) {
				usageData.put("CORRELATOR", receiptRequest.getCorrelator());
			}

		}
		else if ("startSmsNotification".equals(operation)) {
			SimpleReference notificationRef  = (SimpleReference)args[0];

			if (notificationRef != null) {
				usageData.put("CORRELATOR", notificationRef.getCorrelator());
			}
		}
		else {
			error(method, "Unexpected operation: " + operation);
			faultAlarm("SOAM1555", "PX21_SMS_Parlay", context);
		}

		exiting(method);
		return usageData;
	}

	/**
	 * Collects the usage data of a request without target.
	 * @param service
	 * @param operation
	 * @param args
	 * @param context
	 */
	public HashMap getUsageData(String service, String operation, Object[] args, MdsContext context) {
		String method = "getUsageData - no target";

		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);

		HashMap usageData = new HashMap();

		// Only stopSmsNotification is expected without a target; its correlator is a plain String
		// at args[0], and a null correlator is stored as a null value.
		if ("stopSmsNotification".equals(operation)) {

			String correlator   = (String)args[0];

			usageData.put("CORRELATOR", correlator);

		}
		else {
			// Other operations give an empty map and raise the same SOAM1555 alarm as the targeted
			// overload.
			error(method, "Unexpected operation: " + operation);
			faultAlarm("SOAM1555", "PX21_SMS_Parlay", context);
		}

		exiting(method);
		return usageData;

	}

}
