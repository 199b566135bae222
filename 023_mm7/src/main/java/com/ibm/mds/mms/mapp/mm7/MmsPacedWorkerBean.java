/*
 * Message-driven worker that receives paced asynchronous requests through its superclass's
 * onMessage and forwards sends to an attachment bean chosen by service name. process traces each
 * target's status, keeps the targets that report isValid and dispatches them under a per-instance
 * lock, or records a failure when none are valid. Failure recording updates delivery-status rows
 * through the MmsDataAccess EJB for targets that are no longer valid, reading the transaction id
 * from slot 6 of the array returned by getUserObject. getUsageData takes the correlator for usage
 * records from any SimpleReference among the parameters.
 */
package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.comm.AsyncPacedServiceImplementation;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.mms.comm.MmsAttachment;
import com.ibm.mds.mms.comm.RequestInformation;
import com.ibm.mds.mms.mapp.MmsAttachmentSetup;
import com.ibm.mds.mms.mapp.MmsDataAccessHome;
import com.ibm.mds.mms.mapp.exception.ConnectorException;
import com.ibm.soa.common.RuntimeFactory;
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
 * The Paced worker Bean for MM7
 */
public class MmsPacedWorkerBean extends AsyncPacedServiceImplementation
		implements MessageDrivenBean, MessageListener {

	/**
	 * Replaced on each process call that reaches dispatch.
	 */
	MmsAttachment attachment_ref = null;

	/**
	 * Serialises the dispatch calls made by this bean instance only; other instances do not share
	 * it.
	 */
	private Object asynchSendLock = new Object();
	final static String CLASS_NAME = "MmsPacedWorkerBean";
	private MessageDrivenContext fMessageDrivenCtx;

	/* (non-Javadoc)
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 */
	@Override
	public void onMessage(Message arg0) {
		final String method = "MmsPacedWorkerBean.onMessage";
		trace(method,
				"calling AsyncPacedServiceImplementation onMessage(arg0)");
		// Only adds a trace before delegating unchanged to the superclass.
		super.onMessage(arg0);
	}

	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	/**
	 * Set the context for the message-driven bean
	 * 
	 * @param ctx
	 *            - Allows the bean to access information about its environment.
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}

	/**
	 * The Lifecycle method that ejbCreate the object
	 */
	public void ejbCreate() {
		final String method = "ejbCreate";
		entering(method);
		// Do Nothing
		exiting(method);
	}

	/**
	 * The Lifecycle method that ejbRemove the object
	 * 
	 */
	public void ejbRemove() {
		// Do Nothing
	}

	/**
	 * Reports that the bean is running.
	 * 
	 * @return always true
	 */
	public boolean isRunning() {
		return true;
	}

	/**
	 * The Life cycle method that ejbActivate the EJB
	 */
	private void ejbActivate() {
		final String method = "ejbActivate";
		entering(method);
	}

	/**
	 * Dispatches the request to the valid targets, or records a failure when
	 * there are none.
	 */
	@SuppressWarnings("unchecked")
	public void process(String service, String operation,
			TargetInformation[] targets, Object[] parameters,
			MdsContext mdsContext) {
		final String method = "process - multi-target";
		entering(method);

		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		String aid = null;
		// This loop only traces; status 0 is labelled as processing, but the targets to send are
		// chosen by isValid below.
		for (int x = 0; x < targets.length; x++) {
			URI target = targets[x].getTarget();
			int status = targets[x].getStatus();
			if (0 == status) {
				trace(method, "Target " + target + " has status " + status + " -- Processing");
			} else {
				trace(method, "Target " + target + " has status " + status);
			}
		}
		TargetInformation[] validTargets = getValidTargets(targets);
		// getValidTargets returns null rather than an empty array when nothing is valid; all
		// targets then go to recordFailure, which picks out the invalid ones itself.
		if (validTargets == null) {
			recordFailure(service, operation, targets, (Object[]) getUserObject(), mdsContext);
		} else {
			// A failed lookup throws NullPointerException from getMmsAttachment, and that
			// exception is not caught here.
			attachment_ref = getMmsAttachment(service);
			try {
				synchronized(asynchSendLock) { 
					aid = attachment_ref.dispatch(service, operation,
							validTargets, (Object[]) getUserObject());								
				}
				trace(method, "A Message was dispatched with the AID = [" + aid + "]");				
							} catch (ConnectorException ce) {
				trace(method,
					"The Original Network was unavailable for sending response.  No action expected.");
			} catch (RemoteException e) {
				trace(method, "The Attachement threw an unexpected exception.");
				// Status 11 (network failure) makes the targets invalid, so recordFailure marks them failed.
				for (int x = 0; x < validTargets.length; x++)
					validTargets[x].setStatusIfValid(11);
				recordFailure(service, operation, validTargets, (Object[]) getUserObject(), mdsContext);
			}
		} // end else
		exiting(method);
	}

	private MmsAttachment getMmsAttachment(String service) {
		final String method = "getMmsAttachment";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		MmsAttachment ref = null;
		// Both the EJB reference name and the interface class come from MmsAttachmentSetup keyed
		// by service, so the service name decides which attachment bean receives the dispatch.
		String ejbRefName = MmsAttachmentSetup.getEJBRefName(service);
		Class className = MmsAttachmentSetup.getClassName(service);
		trace(method, "Class: " + CLASS_NAME + "'s " + method
				+ " method, ejbRefName is " + ejbRefName + " className is "
				+ className.getName());
		ref = (MmsAttachment) RuntimeFactory
				.getEJBByReference(ejbRefName, className);
		if (ref == null)
			throw new NullPointerException(ejbRefName + " " + className.getName());
		exiting(method);
		return ref;
	}

	/*** lookup of MmsDataAccess ejb in the environment ***/
	private MmsDataAccessHome getMmsDataAccessHome() {
		final String method = "getMmsDataAccessHome";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);
		exiting(method);
		return (MmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
				"ejb/MmsDataAccess", MmsDataAccessHome.class);
	}

	@SuppressWarnings("unchecked")
	public HashMap getUsageData(String service, String operation,
			TargetInformation targetInformation, Object[] parameters,
			MdsContext mdsContext) {
		final String method = "getUsageData - with target";
		trace(method, "Class: " + CLASS_NAME);
		entering(method);

		HashMap map = new HashMap();

			// Only sendMessage is accepted; any other operation logs an error, raises alarm
			// SOAM2055 and returns an empty map.
			if ("sendMessage".equals(operation)) {

				// The correlator is read from the SimpleReference found in the parameters.
				for (int i = 0; i < parameters.length; i++) {
					// If several SimpleReference values are present, the last one's correlator
					// remains in the map because put overwrites the earlier value.
					if (parameters[i] instanceof SimpleReference) {
						SimpleReference receiptRequest = (SimpleReference) parameters[i];
						if (receiptRequest != null) {
							// CORRELATOR = the receiptRequest.correlator, if delivery receipt requested
							map.put("CORRELATOR", receiptRequest.getCorrelator());
						}
					}
				}

			} else {
				error(method, "Unexpected operation: " + operation);
				faultAlarm("SOAM2055", "PX21_MM_MM7", mdsContext);    
			}
			exiting(method);
		return map;
	}
	
	// overloaded method to handle no target scenario
	public HashMap getUsageData(String service, String operation,
			Object[] parameters,
			MdsContext mdsContext) {
		// The no-target overload returns null instead of a map.
		return null;
	}

	private TargetInformation[] getValidTargets(
			TargetInformation[] targetInformation) {
		final String method = "getValidTargets";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);
		TargetInformation[] targetInfoArray = null;
		ArrayList resultList = new ArrayList();

		for (int i = 0; i < targetInformation.length; i++) {
			if (targetInformation[i].isValid()) {
				String address = targetInformation[i].getTarget() + "";
				trace(method, "Valid target is " + address);
				resultList.add(targetInformation[i]);
			}
		}

		// Matches are copied into an array in input order; with no matches the method returns
		// null.
		if (resultList.size() > 0) {
			targetInfoArray = new TargetInformation[resultList.size()];
			Iterator it = resultList.iterator();
			int i = 0;
			while (it.hasNext()) {
				targetInfoArray[i] =  (TargetInformation) it.next();
				i++;
			}
		}

		exiting(method);
		return targetInfoArray;
	}

	private void recordFailure(String service, String operation,
			TargetInformation[] targets, Object[] objects, MdsContext mdsContext) {
		final String method = "recordFailure";
		entering(method);
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		// Does nothing for other operations or a null array; objects is the array process reads
		// from getUserObject, and slot 6 must hold the RequestInformation.
		if ("sendMessage".equals(operation) && targets != null) {
			RequestInformation requestInfo = (RequestInformation) objects[6];
			String txID = requestInfo.getTransactionID();
			String[] destinations = getInvalidAddressesFromTargetInfo(targets);

			try {
				// Each invalid target moves from status 5 to 1 with element id "DEFAULT" and
				// assignment id 0; errors are only logged, so the caller never sees an exception.
				getMmsDataAccessHome().create()
						.updateAssign2Network(txID, destinations,
								"DEFAULT", 0, 5,
								1);
			} catch (RemoteException e) {
				error(
						method,
						"RemoteException when calling updateAssign2Network with txID: "
								+ requestInfo.getTransactionID());
			} catch (CreateException e) {
				error( 
						method,
						"CreateException when calling updateAssign2Network with txID: "
								+ requestInfo.getTransactionID());
			}
		}
		exiting(method);
	}

	private String[] getInvalidAddressesFromTargetInfo(
			TargetInformation[] targetInformation) {
		final String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
		entering(method);
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		ArrayList resultList = new ArrayList();

		for (int i = 0; i < targetInformation.length; i++) {
			// Targets still valid are skipped, so when none are invalid the update receives an
			// empty array.
			if (!targetInformation[i].isValid()) {
				String address = targetInformation[i].getTarget() + "";
				trace(method, "Invalid target is " + address);
				resultList.add(address);
			}
		}

		int len = resultList.size();

		String[] addresses = new String[len];
		Iterator it = resultList.iterator();
		int i = 0;
		while (it.hasNext()) {
			addresses[i++] = (String) it.next();
		}

		exiting(method);
		return addresses;
	}
}
