/*
 * Message-driven worker that sends WAP Push SI requests through an attachment bean and records the
 * targets that failed. process traces each target's status and keeps only the valid targets. It
 * then either dispatches them through a lazily created attachment bean, or reports the invalid
 * addresses for the request's segment to the data-access bean. It reports when no target is valid
 * or when dispatch throws RemoteException. Both process and getUsageData read extra parameters
 * from getUserObject(), so that object must be set before they run. getUsageData yields entries
 * only for sendWAPPushSI.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.comm.AsyncPacedServiceImplementation;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.comm.WAPPushAttachment;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessLocalHome;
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
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

public class WAPPushPacedWorkerBean extends AsyncPacedServiceImplementation implements MessageDrivenBean, MessageListener {
    /**
     * Cached attachment bean. getWAPPushAttachment fills it on first use, and this instance reuses
     * it on later calls.
     */
    private WAPPushAttachment attachment_ref = null;
    /**
     * Per-instance monitor held around dispatch, so only one dispatch at a time goes through this
     * instance's attachment.
     */
    private Object asynchSendLock = new Object();

    static final String CLASS_NAME = "WAPPushPacedWorkerBean";

    private static TraceLogger logger = TraceLogger.getLogger(WAPPushPacedWorkerBean.class);

    /**
     * Local home of the data-access bean. It is looked up on first use and, being static, is then
     * shared by all instances.
     */
    private static WAPPushDataAccessLocalHome dataAccess = null;

    /**
     * Context given by the container through setMessageDrivenContext and returned unchanged by
     * getMessageDrivenContext.
     */
    private MessageDrivenContext fMessageDrivenCtx;

    @Override
    public void onMessage(Message arg0) {
        final String method = "WAPPushPacedWorkerBean.onMessage";
        logger.trace(3, method, "calling AsyncPacedServiceImplementation onMessage(arg0)");
        // All message handling is left to AsyncPacedServiceImplementation; this override only adds
        // a trace line.
        super.onMessage(arg0);
    }

    public MessageDrivenContext getMessageDrivenContext() {
        return fMessageDrivenCtx;
    }

    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        fMessageDrivenCtx = ctx;
    }

    public void ejbCreate() {
        final String method = "ejbCreate";
        entering(method);
        exiting(method);
    }

    public void ejbRemove() {
    }

    /**
     * Always reports the worker as running; no state is checked.
     */
    public boolean isRunning() {
        return true;
    }

    private void ejbActivate() {
        // Get ready after being activated
        final String method = "ejbActivate";
        entering(method);
    }

    public void process(String aServiceId, String aOperation, TargetInformation[] aTargetList, Object[] theParameters, MdsContext aMdsContext) {
        final String method = "process - multi-target";
        entering(method);

        String aid = null;

        logger.trace(3, method, "Class: WAPPushPacedWorkerBean's process - multi-target method");

        // This loop only traces. Status 0 is shown as being processed, and any other status is
        // shown as it is. aTargetList must be non-null, or this loop throws NullPointerException.
        for (int x = 0; x < aTargetList.length; x++) {
            URI aTarget = aTargetList[x].getTarget();
            int aTargetStatus = aTargetList[x].getStatus();
            if (0 == aTargetStatus) {
                logger.trace(3, method, "Target " + aTarget + " has status " + aTargetStatus + " -- Processing");
            } else {
                logger.trace(3, method, "Target " + aTarget + " has status " + aTargetStatus);
            }
        }

        // get targets from TargetInformation[]
        TargetInformation[] validTargets = getValidTargets(aTargetList);

        // getValidTargets returns null rather than an empty array when nothing is valid. The whole
        // list then goes to recordFailure, which picks out the invalid entries itself.
        if (validTargets == null) {
            // if there are no valid targets, raise the event
            recordFailure(aServiceId, aOperation, aTargetList, (Object[]) getUserObject(), aMdsContext);

        } else {
            // send to the specified network if valid
            attachment_ref = getWAPPushAttachment(aServiceId);

            // Only the dispatch is guarded. The attachment lookup just above can throw
            // NullPointerException, which is not caught here and leaves process without reaching
            // exiting.
            try {
                synchronized (this.asynchSendLock) {
                    // ConnectorException is only logged, so process still returns normally after
                    // a failed send.
                    aid = this.attachment_ref.dispatch(aServiceId, aOperation, validTargets, (Object[]) getUserObject());
                }
                // aid is only traced; process does not return it or store it.
                logger.trace(3, method, "A Message was dispatched with the AID = [" + aid + "]");
            } catch (ConnectorException ce) {
                logger.trace(3, method, "The Original Network was unavailable for sending response.  No action expected.");
            } catch (RemoteException e) {
                logger.trace(3, method, "The Attachement threw an unexpected exception.");
                // Status 11 (network failure) makes the targets invalid, so recordFailure marks them failed.
                for (int x = 0; x < validTargets.length; x++)
                    validTargets[x].setStatusIfValid(11);
                // Targets that were already invalid in aTargetList are not part of validTargets,
                // so this path reports only the targets it just marked.
                recordFailure(aServiceId, aOperation, validTargets, (Object[]) getUserObject(), aMdsContext);
            }

        }

        exiting(method);

    }

    /**
     * Returns the cached attachment, creating it on the first call through the local home bound to
     * ejb/WAPPushAttachment. A CreateException is printed and then turned into a
     * NullPointerException, so callers never receive null.
     */
    private WAPPushAttachment getWAPPushAttachment(String aServiceId) {
        final String method = "getWAPPushAttachment";
        entering(method);

        logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getWAPPushAttachment method");

        if (attachment_ref == null) {
            logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getWAPPushAttachment method, ejbRefName is ejb/WAPPushAttachment className is WAPPushSmppAttachmentLocalHome");
            try {
                attachment_ref = ((WAPPushSmppAttachmentLocalHome) RuntimeFactory.getEJBHomeByReference("ejb/WAPPushAttachment", WAPPushSmppAttachmentLocalHome.class)).create();
            } catch (javax.ejb.CreateException e) {
                logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getWAPPushAttachment Not able to create reference for WAPPushSmppAttachmentLocalHome");
                e.printStackTrace();
            }
            if (attachment_ref == null) {
                throw new NullPointerException("ejb/WAPPushAttachment WAPPushSmppAttachmentLocalHome");
            }
        }
        exiting(method);
        return attachment_ref;
    }
    /**
     * The first caller stores the looked-up home in the static field, and later callers reuse it
     * without another lookup.
     */
    private static WAPPushDataAccessLocalHome getWAPPushDataAccessHome()
    {
    	final String method = "getSmsDataAccessHome";
    	if (dataAccess == null)
    	{
    		dataAccess = (WAPPushDataAccessLocalHome) 
    		RuntimeFactory.getEJBHomeByReference(
    		"ejb/WAPPushDataAccess", WAPPushDataAccessLocalHome.class);
    	}
    	return dataAccess;
    }

    /**
     * Reads the requester ID from the MDS context and substitutes the literal "requestID" when it
     * is null. aMdsContext itself must not be null.
     */
    private String getRequesterID(MdsContext aMdsContext) {
        final String method = "getRequesterID";

        logger.trace(3, method, "Class: WAPPushPacedWorkerBean's getRequesterID method");

        entering(method);

        String requesterID = aMdsContext.getRequesterID();
        if (requesterID == null) {
            logger.trace(3, method, "RequesterID is null in MDS Context.");
            requesterID = "requestID";
        }
        exiting(method);
        return requesterID;
    }

    /**
     * Builds usage entries for one target. For sendWAPPushSI, theParameters[1] must be a
     * ChargingInformation, [2] the message body and [3] a SimpleReference. Any other operation
     * logs an error, raises fault alarm SOAM6055 and returns an empty map.
     */
    public HashMap getUsageData(String aServiceId, String aOperation, TargetInformation aTargetInformation, Object[] theParameters, MdsContext aMdsContext) {
        final String method = "getUsageData - with target";

        logger.trace(3, method, "Class: " + CLASS_NAME);

        entering(method);
        HashMap aMap = new HashMap();
        // if this is a request to send SI
        if ("sendWAPPushSI".equals(aOperation)) {
            ChargingInformation charging = (ChargingInformation) theParameters[1];
            String messageBody = (String) theParameters[2];
            Object[] contextData = (Object[]) getUserObject();
            // When user context data is present, its element 2 replaces the body from
            // theParameters. For example, a context body of "Hello" gives MESSAGE_LENGTH "5". A
            // null body throws NullPointerException when its length is taken.
            if (contextData != null) {
                messageBody = (String) contextData[2];
            }
            SimpleReference ref = (SimpleReference) theParameters[3];

            aMap.put("MESSAGE_LENGTH", String.valueOf(messageBody.length()));

            // CHARGE_CODE and CORRELATOR are added only when their objects are non-null, so the
            // map holds one to three keys.
            if (charging != null) {
                aMap.put("CHARGE_CODE", charging.getCode());
            }

            if (ref != null) {
                aMap.put("CORRELATOR", ref.getCorrelator());
            }
        } else {
            error(method, "Unexpected operation: " + aOperation);
            faultAlarm("SOAM6055", "WAP10_PUSH_SMPP", aMdsContext);
        }
        exiting(method);
        return aMap;

    }

    /**
     * With no target, no operation is supported. Every call logs the operation as unexpected,
     * raises the same fault alarm and returns an empty map.
     */
    public HashMap getUsageData(String aServiceId, String aOperation, Object[] theParameters, MdsContext aMdsContext) {
        final String method = "getUsageData - no target";

        logger.trace(3, method, "Class: " + CLASS_NAME);
        entering(method);
        HashMap aMap = new HashMap();
        error(method, "Unexpected operation: " + aOperation);

        faultAlarm("SOAM6055", "WAP10_PUSH_SMPP", aMdsContext);
        exiting(method);
        return aMap;
    }

    /**
     * Copies the valid targets into a new array, keeping their original order. For example,
     * targets A (valid), B (invalid) and C (valid) give [A, C]. If none is valid, the result is
     * null rather than a zero-length array.
     */
    private TargetInformation[] getValidTargets(TargetInformation[] aTargetList) {
        final String method = "getValidTargets";
        logger.trace(3, method, "Class: " + this.getClass().getName() + "'s " + method + " method");
        entering(method);
        TargetInformation[] validTarget = null;
        ArrayList<TargetInformation> validAddresses = new ArrayList<TargetInformation>();

        for (int i = 0; i < aTargetList.length; i++) {
            if (aTargetList[i].isValid()) {
                String msisdn = "" + aTargetList[i].getTarget();
                logger.trace(3, method, "Valid target is " + msisdn);
                validAddresses.add(aTargetList[i]);
            }
        }

        if (validAddresses.size() > 0) {
            validTarget = new TargetInformation[validAddresses.size()];
            Iterator<TargetInformation> it = validAddresses.iterator();
            int i = 0;
            while (it.hasNext()) {
                validTarget[i] = (TargetInformation) it.next();
                i++;
            }
        }

        exiting(method);

        return validTarget;
    }

    /**
     * Reports only for sendWAPPushSI with a non-null target list; any other case just traces.
     * theParameters[6] must be a RequestInformation, whose transaction ID and segment number key
     * the update. process passes the user object here, so a null user object throws
     * NullPointerException.
     */
    private void recordFailure(String aServiceId, String aOperation, TargetInformation[] aTargetList, Object[] theParameters, MdsContext aMdsContext) {
        final String method = "recordFailure";
        entering(method);
        logger.trace(3, method, "Class: WAPPushPacedWorkerBean's recordFailure method");
        // check operation
        if ("sendWAPPushSI".equals(aOperation)) {
            if (aTargetList != null) {
                RequestInformation requestInfo = (RequestInformation) theParameters[6];
                String txID = requestInfo.getTransactionID();
                String[] invalidNumbers = getInvalidAddressesFromTargetInfo(aTargetList);
                // raiseEvent - would just call DA bean method
                try {
                    // Records this segment's invalid numbers against network "DEFAULT". EJB and
                    // create failures are only logged.
                    getWAPPushDataAccessHome().create().updateAssign2Network(txID, new Integer(requestInfo.getSegmentNumber()),
                        invalidNumbers, "DEFAULT", null, 0, 5, 1);
                } catch (EJBException e) {
                    error(method, "EJBException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID() + " segment number: "
                        + requestInfo.getSegmentNumber());
                } catch (CreateException e) {
                    error(method, "CreateException when calling updateAssign2Network with txID: " + requestInfo.getTransactionID() + " segment number: "
                        + requestInfo.getSegmentNumber());
                }
            }
        }
        exiting(method);
    }

    /**
     * Collects the string form of each target whose isValid() is false, in list order, and returns
     * a zero-length array when all targets are valid. The string is made by concatenation, so a
     * null target URI becomes "null".
     */
    private String[] getInvalidAddressesFromTargetInfo(TargetInformation[] aTargetList) {
        final String method = "getInvalidAddressesFromTargetInfo -  multiple targets";
        entering(method);

        logger.trace(3, method, "Class: " + this.getClass().getName() + "'s " + method + " method");

        ArrayList<String> invalidAddresses = new ArrayList<String>();

        for (int i = 0; i < aTargetList.length; i++) {
            if (aTargetList[i].isValid() != true) {
                String msisdn = "" + aTargetList[i].getTarget();
                logger.trace(3, method, "Invalid target is " + msisdn);
                invalidAddresses.add(msisdn);
            }
        }

        int len = invalidAddresses.size();
        String[] theNumbers = new String[len];
        Iterator<String> it = invalidAddresses.iterator();

        int i = 0;
        while (it.hasNext()) {
            theNumbers[i] = (String) it.next();
            i++;
        }

        exiting(method);
        return theNumbers;
    }
}
