/*
 * Bridges terminal-status notifications between a Parlay gateway and the PxNotify client API.
 * startParlayNotification registers a new TriggeredStatusCallback EJB with an IpUserStatus manager
 * to obtain an assignment ID. Gateway reports then reach notifyResult, which loads the stored
 * notification entity by that ID and checks the first status against the criteria. A matching
 * status is either forwarded, or, while the entity's frequency time is still in the future, stored
 * as a pending record for sendPendingNotifications to flush when the frequency timer fires. Both
 * send paths decrement the entity's remaining count, and on its last send call stopNotification to
 * stop the gateway assignment, cancel timers, delete data and send statusEnd or statusError.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusNotificationParlayMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.clients.PxNotifyTerminalStatusClient;
import com.ibm.soa.common.clients.PxNotifyTerminalStatusFactory;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.terminal_status.Status;
import com.ibm.soa.parlayx21.terminal_status.StatusData;
import com.ibm.soa.parlayx21.terminal_status.StatusInformation;
import com.ibm.soa.sp.pxnotify.DeliveryMethod;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;
import com.ibm.wast.parlay.api.mm.TpMobilityStopScope;
import com.ibm.wast.parlay.api.mm.TpUserStatus;
import com.ibm.wast.parlay.api.mm.us.IpUserStatus;

import java.net.URI;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.rmi.PortableRemoteObject;

/**
 * Class to handle all operations invoked from the Notification resource
 * and/or sent to the Parlay gateway.
 */
public class NotificationUtil extends ParlayUtil {

    /**
     * Package-private, so instances can only be constructed from classes in this package.
     */
    NotificationUtil() {
    }

    /**
     * Handle an incoming notification from the Parlay gateway,
     * regardless of its source (initial response, expiration, etc).
     * @param assignmentId      parlay gateway assignment id
     * @param status            object containing notification data from gateway
     */
    public void notifyResult(int assignmentId, DataMapper status) {
        String method = "TSP:notifyResult";
        // Becomes true only when a status is actually delivered while the remaining count is
        // exactly one; it then triggers the full teardown below.
        boolean endNotification = false;

        entering(method);
        trace(method, "assignmentId[" + assignmentId + "] status[" + status + "] ");

        String correlator;

        StatusData[] statusData;

        TerminalStatusNotificationDataLocal nd = null;

        try {

            // The status array is read before the entity lookup, but a null array is only rejected
            // after the lookup, so the fault can name the request's source and transaction ID.
            statusData = status.getParlayXStatusData();

            // Okay, now try to use the assignment ID
            // to look up the original notification details.
            // findByAssignmentId() throws an exception if the ID
            // is invalid.
            trace(method, "looking up id=" + assignmentId);

            try {
                // A missing home, an unknown ID and a null result all become an SVC0001
                // ServiceException, which the outer catch only traces; callers of this method
                // never see a failure.
                TerminalStatusNotificationDataLocalHome ndHome = (TerminalStatusNotificationDataLocalHome)
                        RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");
                if (ndHome == null) {
                    String errorDesc = FaultUtil.SOAM3814E("ejb/TerminalStatusNotificationData", null);
                    throw createServiceException("SVC0001", new String[] {errorDesc});
                }
                nd = EntityHelper.findByAssignmentId(ndHome, assignmentId);
            } catch (ObjectNotFoundException e) {
                String errorDesc = FaultUtil.SOAM3811E(assignmentId, e);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            } catch (FinderException e) {
                String errorDesc = FaultUtil.SOAM3811E(assignmentId, e);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            // Covers a helper that returns null instead of throwing for an unknown assignment ID.
            if (nd == null) {
                String errorDesc = FaultUtil.SOAM3811E(assignmentId, null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            // Get some data from the notification, used later.
            String attributes = nd.getAttributes();
            // The source attribute is used only to enrich fault reports in this method.
            String source = getAttributeFromString(attributes, "source");

            if (statusData == null) {
                String errorDesc = FaultUtil.SOAM3922E(source, nd.getTransactionid());
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            // The correlator and extension are captured before any send so the delivery catch
            // blocks and the teardown can use them.
            correlator = nd.getCorrelator();
            SPNotificationExtension notificationExtension = getNotificationExtension(nd);

            // Only the first status from the gateway is checked against
            // the criteria; if it does not match, no notification is sent.
            try {
                // Only statusData[0] decides whether anything is sent, but the whole array is
                // forwarded when it matches. An empty array raises an index exception here, which
                // the generic catch at the end reports.
                if (isRequestedStatus(statusData[0], nd.getCriteria())) {
                    // Don't send status if the frequency timer is active,
                    // just save it for later.
                    long lCurrentTime = System.currentTimeMillis();
                    Timestamp currentTime = new Timestamp(lCurrentTime);

                    // Example: with a frequency of 60000 ms and a send at time T, the frequency
                    // time is T+60000; a matching report at T+10000 is stored instead of sent.
                    if (currentTime.before(nd.getFrequencytime())) {
                        // don't send the notification now, but save the
                        // data for later notification
                        trace(method, "target=" + statusData[0].getAddress() + ", status=" +
                              statusData[0].getCurrentStatus().toString() + ", " +
                              "storing due to frequency limit");
                        // Pending records are keyed by transaction ID and address, so a newer
                        // status for the same address overwrites the stored one and only the
                        // latest per address is flushed.
                        storeNotif(statusData[0], nd.getTransactionid());
                        // The timer expires at the saved frequency time and carries the
                        // transaction ID and assignment ID that sendPendingNotifications needs.
                        startFrequencyTimer(nd.getFrequencytime(), nd.getTransactionid(), assignmentId);
                    } else {
                        // If delivery throws, control jumps to the catch blocks before the count
                        // is touched, so a failed send neither consumes a count nor ends the
                        // notification.
                        statusNotification(correlator, statusData, notificationExtension);
                        // A count above one is decremented; exactly one means this was the last
                        // allowed send; zero or less is never changed, so such a notification does
                        // not end by count. Example: a count of 3 becomes 2, then 1, and the third
                        // send ends it.
                        if (nd.getNotecount() > 1) {
                            nd.setNotecount(nd.getNotecount() - 1);
                        } else if (nd.getNotecount() == 1) {
                            endNotification = true;
                        }

                        // Set the notification frequency timer, if needed.
                        if (nd.getFrequency() > 0) {
                            Timestamp frequencyTime = new Timestamp(lCurrentTime + nd.getFrequency());
                            nd.setFrequencytime(frequencyTime);
                            trace(method, "Next StatusNotification cannot be sent until " + frequencyTime.toString());
                        }
                    }
                } else {
                    trace(method, "target=" + statusData[0].getAddress() + ", status=" +
                          statusData[0].getCurrentStatus().toString() + ", " +
                          "ignoring because no criteria match");
                }

            } catch (InvocationException e) {
                // Delivery failures are reported but not rethrown, so processing continues to the
                // end-of-notification check.
                FaultUtil.SOAM3812E(e, correlator, nd.getEndpoint(), source, nd.getTransactionid());
            } catch (java.rmi.RemoteException e) {
                FaultUtil.SOAM3812E(e, correlator, nd.getEndpoint(), source, nd.getTransactionid());
            }

            // If done sending notifications, stop and clean up database as needed.
            if (endNotification) {
                // need to stop parlay notification and remove database entry
                stopNotification(assignmentId, nd.getCorrelator(),
                    true, true, true, true,
                    null, null, null, nd);
            }

        } catch (ServiceException e) {
            // Lookup and validation failures were already reported when their ServiceException was
            // built, so here they are only traced.
            trace(method, "Service error = " + e);
            return;
        } catch (Exception e) {
            FaultUtil.SOAM3800E(e);
            return;
        } finally {
            exiting(method);
        }
    }

    /**
     * Send a notification to all enabled implementations via the
     * PxNotify API. Used when we get a notification directly
     * from the gateway.
     * @param correlator            correlator to return to client
     * @param statusData            status array from gateway response to forward back
     * @param notificationExtension additional data used to help app server send notification
     */
    public void statusNotification(String correlator, StatusData[] statusData,
                                   SPNotificationExtension notificationExtension)
        throws java.rmi.RemoteException, InvocationException {

        String method = "TSP:statusNotification";

        // The detailed per-element dump, including error information and report status, is built
        // only when tracing is on.
        if (isTracing()) {
            debugNotification(correlator, statusData);
        }

        // Only address and current status are copied; the gateway's error information and report
        // status are not forwarded to the client.
        int nStatusData = statusData.length;
        StatusInformation[] statusInfo =
            new StatusInformation[nStatusData];
        for (int i=0; i<nStatusData; i++) {
            statusInfo[i] = new StatusInformation();
            statusInfo[i].setAddress(statusData[i].getAddress());
            statusInfo[i].setCurrentStatus(statusData[i].getCurrentStatus());
        }

        // Delegates to the StatusInformation overload so gateway reports and stored pending
        // reports share one delivery path.
        statusNotification(correlator, statusInfo, notificationExtension);
    }

    /**
     * Send a notification to all enabled implementations via the
     * PxNotify API. Used from saved data, e.g. when the frequency timer expires.
     * @param correlator            correlator to return to client
     * @param statusInfo            status array from our database to send back
     * @param notificationExtension additional data used to help app server send notification
     */
    public void statusNotification(String correlator,
                                   StatusInformation[] statusInfo,
                                   SPNotificationExtension notificationExtension)
        throws java.rmi.RemoteException, InvocationException {

        String method = "TSP:statusNotification";

        // A client is taken from the factory on every call; no client is cached by this class.
        PxNotifyTerminalStatusClient pxNotifyClient = PxNotifyTerminalStatusFactory.getClient();

        if (isTracing()) {
            // First trace() for the overall notification...
            trace(method, "Invoking pxNotifyClient.statusNotification for correlator=" + correlator +
                " and statusInformation...");

            // Second trace() for the individual address/status pairs.
            for (int i=0; i<statusInfo.length; i++) {
                trace(method, "Sending statusNotification for correlator=" + correlator +
                    "[" + i + "].address=" + statusInfo[i].getAddress() +
                    ", .status=" + statusInfo[i].getCurrentStatus());
            }
        }

        // InvocationException and RemoteException propagate to the caller, which decides whether a
        // failed delivery is fatal.
        pxNotifyClient.statusNotification(correlator, statusInfo, notificationExtension);
    }

    /**
     * Tells the client application that the notification has ended, via PxNotify; delivery
     * exceptions propagate to the caller.
     */
    public void statusEnd(String correlator, SPNotificationExtension notificationExtension)
        throws java.rmi.RemoteException, InvocationException {

        String method = "TSP:statusEnd";

        PxNotifyTerminalStatusClient pxNotifyClient = PxNotifyTerminalStatusFactory.getClient();

        trace(method, "Sending statusEnd for correlator=" + correlator);
        pxNotifyClient.statusEnd(correlator, notificationExtension);
    }

    /**
     * Sends a ServiceError to the client via PxNotify; no specific address is attached, so null is
     * passed to both the trace and the client.
     */
    public void statusError(String correlator, ServiceError serviceError,
                            SPNotificationExtension notificationExtension)
        throws java.rmi.RemoteException, InvocationException {

        PxNotifyTerminalStatusClient pxNotifyClient = PxNotifyTerminalStatusFactory.getClient();

        if (isTracing()) {
            debugError(correlator, null, serviceError);
        }

        pxNotifyClient.statusError(correlator, null, serviceError, notificationExtension);
    }

    //###############
    // PARLAY-SPECIFIC
    //###############

    public Object[] startParlayNotification(TpAddress[] tpas,
                                            TpUserStatus statusRequest,
                                            MdsContext mdsContext,
                                            Map usageInfo)
        throws ServiceException {

        // Obtains an assignment ID from the gateway with optional retries and returns it with the
        // IpService it was obtained from; any final failure is thrown as a ServiceException.
        String method = "TSP:startParlayNotification";
        entering(method);

        int assignmentId = 0;
        IpService userService = null;
        Exception error = null;
        TerminalStatusNotificationParlayMBean mbean =
            TerminalStatusNotificationParlayMBean.getInstance();
        // The service name and the retry settings all come from the
        // TerminalStatusNotificationParlayMBean singleton.
        String serviceName = mbean.getParlayServiceName();

        try {
            // Set up the retry loop - try at least once.
            int retries = 0;

            // The while loop is here to allow multiple retries to get a ref.
            do {
                // Cleared on each attempt so that a success after earlier failures leaves no error
                // behind.
                error = null;
                try {
                    // The manager is looked up again on each attempt rather than reused.
                    IpUserStatus userStatus = (IpUserStatus) getManager(serviceName);
                    // Kept so the caller receives the same manager the assignment was made on.
                    userService = userStatus;
                    assignmentId = startParlayNotification2(userStatus, tpas, mdsContext);
                } catch (ServiceException se) {
                    trace(method, "attempt #" + retries +
                        " to startParlayNotification2 got ServiceException: " + se);
                    error = se;
                } catch (RuntimeException e) {
                    trace(method, "attempt #" + retries +
                        " to startParlayNotification2 got RuntimeException: " + e);
                    error = e;
                }
                retries++;
            } while (mbean.getAutoRetry() && (retries <= mbean.getRetryCount()) &&
                     (assignmentId <= 0) && (error != null));
        } finally {
            exiting(method);
        }

        // error can only hold a ServiceException or a RuntimeException, so after converting a
        // RuntimeException to SVC0001 the cast always succeeds.
        if (error != null) {
            if (error instanceof RuntimeException) {
                String errorDesc = FaultUtil.SOAM3908E(
                    serviceName, "IpUserStatus", (RuntimeException) error, mdsContext);
                error = createServiceException("SVC0001", new String[] {errorDesc});
            }
            throw (ServiceException) error;
        }

        // Unlike stopParlayNotification, usageInfo is not null-checked here, so callers must pass
        // a map; the ID is stored as a string.
        usageInfo.put("ASSIGNMENT_ID", "" + assignmentId);

        // Element 0 is the assignment ID as an Integer and element 1 is the IpService used.
        return new Object[] { new Integer(assignmentId), userService };
    }

    private int startParlayNotification2(IpUserStatus parlayUS,
                                         TpAddress[] tpas,
                                         MdsContext mdsContext)
        throws ServiceException {

        String method = "TSP:startParlayNotification2";
        int assignmentId = 0;
        entering(method);

         // A new callback bean is created on every attempt and handed to the gateway as the target
         // for status reports.
         TriggeredStatusCallback cbEJB = null;
         try {
             Object homeObj = RuntimeFactory.getJndiObjectByName(
                 "ejb/com/ibm/mds/stat/mapp/parlay/TriggeredStatusCallbackHome");
             // The remote home must be narrowed with PortableRemoteObject before it can be cast to
             // its interface.
             TriggeredStatusCallbackHome home = (TriggeredStatusCallbackHome)
                 PortableRemoteObject.narrow(homeObj, TriggeredStatusCallbackHome.class);
             if (home == null) {
                     String errorDesc = FaultUtil.SOAM3814E(
                         "ejb/com/ibm/mds/stat/mapp/parlay/TriggeredStatusCallbackHome", mdsContext);
                     throw createServiceException("SVC0001", new String[] {errorDesc});
             }
             cbEJB = home.create();
             if (cbEJB == null) {
                     String errorDesc = FaultUtil.SOAM3814E(
                         "ejb/com/ibm/mds/stat/mapp/parlay/TriggeredStatusCallbackHome", mdsContext);
                     throw createServiceException("SVC0001", new String[] {errorDesc});
             }

             //////////////
             /// start notification
             //////////////
             assignmentId = parlayUS.triggeredStatusReportingStartReq(cbEJB, tpas);

         } catch (Exception e) {
             // Every exception in this block, including the SVC0001 ones raised just above, is
             // passed through wrapException, and whatever it returns is thrown.
             throw wrapException(e, mdsContext);
         } finally {
             exiting(method);
         }
        return assignmentId;
    } // end of startParlayNotification2

    /**
     * Stop a notification.
     * Remove its entry from the database if so desired,
     * send a notification to all enabled implementations via the
     * PxNotify API and also stop the notification in the Parlay GW.
     * @param assignmentId      id returned by session layer
     * @param correlator        correlator uniquely identifying resource
     * @param stopGW            does the GW need to be told to stop?
     * @param disconnectCB      do we need to disconnect our callback from GW?
     * @param deleteDurationTimer if needing to stop gateway, also kill timer
     * @param removeDb          do we need to remove this entry from the db?
     * @param serviceError      serviceError to convey to client
     * @param durationTimer     optional reference to our timer (if expiring gracefully)
     * @return whether the notification was stopped
     */
    public boolean stopNotification(int assignmentId, String correlator, boolean stopGW,
                                    boolean disconnectCB, boolean deleteDurationTimer,
                                    boolean removeDb, ServiceError serviceError,
                                    Timer durationTimer, TimerService ts,
                                    TerminalStatusNotificationDataLocal nd) {

        // Teardown runs in a fixed order: resolve the entity and its fields, stop the gateway,
        // cancel timers, delete the entity and notify the client, then disconnect the callback and
        // remove the management record in finally.
        String method = "TSP:stopNotification";
        entering(method);

        boolean cleanupCallback = false;
        boolean notificationStopped = false;

        IpService parlayUL = null;
        String source = null;
        String transactionId = null;
        String endPoint = null;
        String requester = null;

        // Created up front because the management record is removed in the finally block.
        NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();

        // Set only when the whole try block completes, so an unexpected exception skips the
        // management record removal.
        boolean cleanupNotificationManagementData = false;

        try {
            trace(method, " assignmentId[" + assignmentId + "] stopGW[" + stopGW +
                  "] deleteTimer[" + deleteDurationTimer + "]");

            // If we do not already have an NotificationDataLocal,
            // try fetching one. NULL is OK (e.g. duration expired)
            if (nd == null) {
                // A missing home is only reported, not thrown. The lookup prefers the correlator
                // and falls back to the assignment ID.
                try {
                    TerminalStatusNotificationDataLocalHome ndHome = (TerminalStatusNotificationDataLocalHome)
                            RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");
                    if (ndHome == null) {
                        FaultUtil.SOAM3814E("ejb/TerminalStatusNotificationData", null);
                    }
                    if (correlator != null) {
                        nd = EntityHelper.findByCorrelator(ndHome, correlator);
                    } else {
                        nd = EntityHelper.findByAssignmentId(ndHome, assignmentId);
                    }
                } catch (ObjectNotFoundException e) {
                    // Can happen when duration expires.
                    trace(method, "Data Id=" + assignmentId + "," + correlator + " not found, " + e);
                } catch (FinderException e) {
                    // Can happen when duration expires.
                    trace(method, "Data Id=" + assignmentId + "," + correlator + " not found, " + e);
                }
            }

            //##############################################
            // Get some data that's either from the request,
            // the as-yet-unchanged database entry,
            // or from the duration timer event.
            //##############################################
            if (nd != null) {
                // With an entity present, every field used for faults and notification comes from
                // it, read before the entity may be removed below.
                String attributes = nd.getAttributes();
                source = getAttributeFromString(attributes, "source");
                transactionId = nd.getTransactionid();
                endPoint = nd.getEndpoint();
                requester = nd.getRequesterid();
            } else if (durationTimer != null) {
                // Not only is there no database entry,
                // this is being called from the duration expiry timer.
                NotificationDurationExpiryEvent event =
                    (NotificationDurationExpiryEvent) durationTimer.getInfo();
                source = event.getSource();
                transactionId = event.getTransactionId();
                endPoint = event.getEndPoint();
            }

            // One more thing, make sure the assignment ID
            // is now valid also (if we do have the request).
            if ((correlator == null) && (nd != null)) {
                correlator = nd.getCorrelator();
            }

            if ((assignmentId <= 0) && (nd != null)) {
                assignmentId = nd.getAssignmentid();
            }

            //##########################################
            // Stop the gateway notification if needed.
            //##########################################
            if ((assignmentId > 0) && (disconnectCB || stopGW)) {
                try {
                    // stopParlayNotification reports its own gateway failures and returns
                    // normally, so stopped is set true even when the gateway rejected the stop.
                    parlayUL = stopParlayNotification(assignmentId, null);
                    // The disconnect itself is deferred to the finally block so it still runs if a
                    // later step throws.
                    cleanupCallback = disconnectCB && (parlayUL != null);
                    notificationStopped = true;
                } catch (RuntimeException e) {
                    // Not being able to stop is not a blocking error.
                    FaultUtil.SOAM3813E("parlay stop notification", e, source, transactionId);
                }
            } else {
                notificationStopped = true;
            }

            //##########################################
            // Stop our frequency/duration timer if needed.
            //##########################################
            if (deleteDurationTimer) {
                // A timer passed in is cancelled directly; otherwise timers are cancelled by
                // correlator and assignment ID.
                if (durationTimer != null) {
                    durationTimer.cancel();
                } else {
                    cancelTimers(correlator, assignmentId);
                }
            } else {
                // Without deleteDurationTimer, timers are still cancelled, but only the assignment
                // ID is passed, with a null correlator.
                cancelTimers(null, assignmentId);
            }

            //##############################################
            // Delete the database entry if so requested.
            //##############################################
            if (nd != null) {
                // Built before the entity is removed, while its getters are still usable.
                SPNotificationExtension notificationExtension =
                    getNotificationExtension(nd);

                // A failed delete is reported but does not prevent the client notification below.
                if (removeDb) {
                    try {
                        nd.remove();
                    } catch (EJBException e) {
                        FaultUtil.SOAM3813E("database entry", e, source, transactionId);
                    } catch (RemoveException e) {
                        FaultUtil.SOAM3813E("database entry", e, source, transactionId);
                    }
                }
                // A null ServiceError means a normal end and sends statusEnd; otherwise the error
                // is forwarded with statusError. No client message is sent when no entity was
                // found.
                if (serviceError == null) {
                    // Send StatusEnd notification to client application
                    try {
                        statusEnd(correlator, notificationExtension);
                    } catch (InvocationException e) {
                        FaultUtil.SOAM3812E(e, correlator, endPoint, source, transactionId);
                    } catch (java.rmi.RemoteException e) {
                        FaultUtil.SOAM3812E(e, correlator, endPoint, source, transactionId);
                    }
                } else {
                    // Send StatusError notification to client application
                    try {
                        statusError(correlator, serviceError,
                                    notificationExtension);
                    } catch (InvocationException e) {
                        FaultUtil.SOAM3812E(e, correlator, endPoint, source, transactionId);
                    } catch (java.rmi.RemoteException e) {
                        FaultUtil.SOAM3812E(e, correlator, endPoint, source, transactionId);
                    }                    
                }
            }

            cleanupNotificationManagementData = true;

        } catch (Exception e) {
            FaultUtil.SOAM3800E(e);
        } finally {
            // The callback is disconnected only when requested and a manager was returned by the
            // stop attempt.
            if (cleanupCallback) {
                try {
                    ParlayCallbackManager.disconnectCallbackWithID(parlayUL, assignmentId);
                    trace(method, "disconnected callback with ID[" + assignmentId + "]");
                } catch (Exception e) {
                    FaultUtil.SOAM3813E("parlay callback", e, source, transactionId);
                }
            }

            // The record is removed under the type "PX21_TS_Parlay"; a ServiceException from the
            // removal is ignored.
            if (cleanupNotificationManagementData) {
                // Remove the notification entry from the notification management DB
                try {
                    notifyMgmtUtil.removeNotification(transactionId, requester, "PX21_TS_Parlay",
                        correlator, null);
                } catch (ServiceException e) {
                }
            }

            exiting(method);
        }

        trace(method, "notificationStopped[" + notificationStopped + "]");
        // True when the gateway stop was attempted or not needed; false only when the stop call
        // threw a RuntimeException or an earlier step failed.
        return notificationStopped;
    }

    /**
     * Stops the gateway assignment with the same retry settings as startParlayNotification, but
     * never throws gateway failures; it returns the last manager obtained, which stays null if the
     * lookup failed on every attempt.
     */
    public IpService stopParlayNotification(int assignmentId, Map usageInfo) {
        String method = "TSP:stopParlayNotification";
        entering(method);

        IpService  parlayUS = null;
        TerminalStatusNotificationParlayMBean mbean =
            TerminalStatusNotificationParlayMBean.getInstance();
        String serviceName = mbean.getParlayServiceName();
        String notificationType = null;
        Exception error;

        try {
            // Set up the retry loop - try at least once.
            int retries = 0;
            // Unlike the start loop, every Exception is retried and there is no assignment ID
            // condition; the loop ends on the first success.
            do {
                // Do not pass in a TpAddress in order to stop all.
                error = null;
                try {
                    parlayUS = getManager(serviceName);
                    stopParlayNotification2((IpUserStatus) parlayUS, assignmentId);
                } catch (Exception e) {
                    trace(method, "attempt #" + retries + " to stopParlayNotification " +
                        "got Exception: " + e);
                    error = e;
                }
                retries++;
            } while (mbean.getAutoRetry() && (retries <= mbean.getRetryCount()) &&
                     (error != null));
        } finally {
            exiting(method);
        }

        if (error != null) {
            // An invalid assignment means the gateway no longer knows the ID, so it is treated as
            // already stopped and only traced.
            if (error instanceof P_INVALID_ASSIGNMENT_ID) {
                // The assignment is already unknown to the gateway;
                // just trace() the fact.
                trace(method, "invalid assignment id = " + assignmentId);
            } else {
                // If a problem performing the Parlay stop notification,
                // we don't want to abort the operation.
                // Trace() any exception and continue.
                FaultUtil.SOAM3813E("parlay stop notification", error, null);
            }
        }

        if (usageInfo != null) {
            // usageInfo is optional here; when given, the ID is recorded as a string.
            usageInfo.put("ASSIGNMENT_ID", "" + assignmentId);
        }

        exiting(method);
        return parlayUS;
    }

    /**
     * Sends the gateway a stop for the whole assignment; exceptions propagate to the retry loop in
     * stopParlayNotification.
     */
    private void stopParlayNotification2(IpUserStatus parlayUS,
                                         int assignmentId)
        throws Exception {

        String method = "TSP:stopParlayNotification2";
        entering(method);

        trace(method, "Stopping notification with assignmentid=" + assignmentId);

        try {
            // The scope P_M_ALL_IN_ASSIGNMENT with an empty address array stops every address in
            // the assignment instead of a subset.
            TpMobilityStopAssignmentData stopData =
                new TpMobilityStopAssignmentData(assignmentId,
                    TpMobilityStopScope.P_M_ALL_IN_ASSIGNMENT,
                    new TpAddress[]{});

            parlayUS.triggeredStatusReportingStop(stopData);
        } finally {
            exiting(method);
        }
    }

    ////////////////////////////////////////////////////
    // MISCELLANEOUS UTILITY METHODS BELOW THIS POINT //
    ////////////////////////////////////////////////////

    /**
     * Does a status match one of the space-separated
     * requested criteria?
     */
    private boolean isRequestedStatus(StatusData status, String criteria) {
        boolean retVal = false;
        // Both status and criteria are lowercased, so matching ignores case. Example: criteria
        // "Reachable Busy" with status Busy yields "busy", which matches the second token.
        String stat = status.getCurrentStatus().toString().toLowerCase();
        String method = "TSP:isRequestedStatus";

        trace(method, "status='" + stat + "', criteria='" + criteria + "'");

        // Splitting on single spaces means repeated spaces produce empty tokens, which never equal
        // a non-empty status.
        String[] criterion = criteria.toLowerCase().split(" ");
        for (int i=0; i<criterion.length; i++) {
            if (stat.equals(criterion[i])) {
                retVal = true;
                break;
            }
        }

        trace(method, "isRequestedStatus returns " + retVal);
        return retVal;
    }

    // Composes messages for TRACING DEBUG of an incoming
    // array of statuses from the gateway:
    protected void debugNotification(String correlator, StatusData[] statusData) {
        String method = "debugNotification";
        trace(method, "statusNotification correlator=" + correlator);

        // One buffer is reused for each element and cleared with setLength(0) so each trace line
        // holds a single element.
        StringBuffer sb = new StringBuffer();

        if (statusData != null) {
            for (int i=0; i<statusData.length; i++) {
                sb.setLength(0);
                sb.append("statusData[" + i + "] address=" +
                    statusData[i].getAddress());

                if (statusData[i].getCurrentStatus() != null) {
                    sb.append(" status(" + statusData[i].getCurrentStatus() + ")");
                } else {
                    sb.append(" status(null)");
                }

                if (statusData[i].getErrorInformation() != null) {
                    sb.append(" error(" +
                        statusData[i].getErrorInformation().getMessageId() + "," +
                        statusData[i].getErrorInformation().getText() + ",[");
                    String[] vars =
                        statusData[i].getErrorInformation().getVariables();
                    // Collect the variables into a single blob.
                    for (int j=0; (vars!=null) && (j<vars.length); j++) {
                        sb.append(vars[j]);
                        sb.append(" ");
                    }
                    sb.append("]) ");
                } else {
                    sb.append(" error(null)");
                }

                sb.append(" " +
                    statusData[i].getReportStatus().getValue());
                trace(method, "statusNotification " + sb.toString());
            }
        }
    }

    /**
     * Traces a service error being sent to the client.
     */
    protected void debugError(String correlator, URI address, ServiceError reason) {
        String method = "debugError";

        trace(method, "Sending statusError for correlator=" + correlator +
            " address=" + address +
            " reason=" + reason.getMessageId() + "/" + reason.getText());
        StringBuffer sb = new StringBuffer();

        // The error variables are joined with single spaces, with a trailing space, for one trace
        // line.
        String[] vars = reason.getVariables();
        for (int j=0; (vars!=null) && (j<vars.length); j++) {
            sb.append(vars[j]);
            sb.append(" ");
        }
        trace(method, "statusError vars=" + sb.toString());
    }

    /**
     * Builds the notification extension from a stored
     * notification entry.
     */
    public SPNotificationExtension getNotificationExtension(TerminalStatusNotificationDataLocal nd) {

        // Maps the entity's service ID, requester ID, correlator, endpoint and transaction ID to
        // the five-argument overload.
        return getNotificationExtension(
            nd.getServiceid(), nd.getRequesterid(), nd.getCorrelator(),
            nd.getEndpoint(), nd.getTransactionid());
    }

    public SPNotificationExtension getNotificationExtension(String service,
                            String requesterId, String correlator,
                            String endPoint, String transactionId) {

        SPNotificationExtension notificationExtension =
            new SPNotificationExtension();

        notificationExtension.setService(service);

        notificationExtension.setRequesterID(requesterId);

        // The client's correlator travels as the application correlation ID, so the receiver can
        // match the callback to its subscription.
        notificationExtension.setAppCorrelationID(correlator);

        // Must be asynchronous.
        notificationExtension.setDeliveryMethod(DeliveryMethod.Asynchronous);

        // The stored endpoint is the address the PxNotify layer delivers the callback to.
        notificationExtension.setNotificationDestination(endPoint);

        // Use the global transaction ID.
        notificationExtension.setGlobalTransactionID(transactionId);
        return notificationExtension;
    }

    /**
     * Gets attribute 'name' from a string of space-separated
     * 'name=value' pairs, returning null if not found.
     */
    private String getAttributeFromString(String attrs, String name) {
        if (attrs != null) {
            // Example: for "source=web mode=x" and name "source", start is 0, then 7 after
            // skipping "source="; end is the space at 10, giving "web".
            int start = attrs.indexOf(name + "=");
            if (start >= 0) {
                start += name.length() + 1;
                int end = attrs.indexOf(" ", start);
                // indexOf returns -1 when the pair is last in the string, so the value then runs
                // to the end. "source= x" yields an empty string.
                if (end <= 0) {
                    end = attrs.length();
                }
                return attrs.substring(start, end);
            }
        }
        return null;
    }

    /**
     * Saves one status for later delivery: an existing pending record for the same transaction and
     * address is updated, otherwise a new one is created. All errors are reported here and never
     * reach notifyResult.
     */
    private void storeNotif(StatusData statusData, String transactionId)
    {
        String method = "TSP:storeNotif";
        entering(method);

        String address = statusData.getAddress().toString();
        String status = statusData.getCurrentStatus().toString();

        trace(method, "address[" + address + "] status[" + status + "] ");

        try
        {
            TerminalStatusPendingNotifLocalHome pnHome = null;
            TerminalStatusPendingNotifLocal pn         = null;

            try
            {
                pnHome = (TerminalStatusPendingNotifLocalHome)
                            RuntimeFactory.getJndiObject("ejb/TerminalStatusPendingNotif");

                if (pnHome == null)
                {
                    String errorDesc = FaultUtil.SOAM3814E("ejb/TerminalStatusPendingNotif", null);
                    throw createServiceException("SVC0001", new String[] {errorDesc});
                }

                // A FinderException here is treated as no record and leads to creation below.
                pn = EntityHelper.pendingNotifFindByTransactionIdAndAddress(pnHome, transactionId, address);
            }
            catch (FinderException e)
            {
                pn = null;
            }

            if (pn == null)
            {
                try
                {
                    trace(method, "Creating new TSPendingNotif db record, transactionid=" + transactionId +
                                ", address=" + address + ", status=" + status);

                    // The home is non-null here, because a null home throws before the finder
                    // runs.
                    pn = EntityHelper.pendingNotifCreate(pnHome, transactionId, address, status);
                }
                catch (CreateException e)
                {
                    FaultUtil.SOAM3810E(e, transactionId);
                }
                catch (Exception e)
                {
                    FaultUtil.SOAM3809E(e, transactionId);
                }
            }
            else
            {
                trace(method, "Updating existing TSPendingNotif db record, transactionid=" + transactionId +
                            ", address=" + address + ", status=" + status);

                // Only the status changes on update; address and transaction ID already identify
                // the record.
                pn.setStatus(statusData.getCurrentStatus().toString());
            }
        }
        catch (Exception e)
        {
            FaultUtil.SOAM3800E(e);
        }
        finally
        {
            exiting(method);
        }
    }

    /**
     * Schedules the frequency expiry by creating a StatusNotificationData bean and giving it the
     * deadline with an event holding the transaction ID and assignment ID. Failures are reported
     * and not rethrown, so the caller proceeds either way.
     */
    private void startFrequencyTimer(Timestamp frequencyTime, String transactionId, int assignmentId)
    {

        String method = "TSP:startFrequencyTimer";
        entering(method);

        trace(method, "Setting Frequency Timer to expire at " + frequencyTime.toString());

        NotificationFrequencyExpiryEvent event = new NotificationFrequencyExpiryEvent(transactionId, assignmentId);

        try
        {
            StatusNotificationDataHome home = (StatusNotificationDataHome)
                    RuntimeFactory.getJndiObjectByName("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome");

            if (home == null)
            {
                String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome", null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            StatusNotificationData nd = null;

            try
            {
                // A RemoteException and a CreateException are reported through different faults,
                // but both become SVC0001 and end up only traced below.
                nd = home.create();
            }
            catch (RemoteException e)
            {
                String errorDesc = FaultUtil.SOAM3913E(e, null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }
            catch (CreateException e)
            {
                String errorDesc = FaultUtil.SOAM3800E(e);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            if (nd == null)
            {
                String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome", null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            nd.setFrequencyExpiration(frequencyTime, event);
        }
        catch (ServiceException e)
        {
            trace(method, "Service error = " + e);
        }
        catch (Exception e)
        {
            FaultUtil.SOAM3800E(e);
        }

        exiting(method);
    }

    /**
     * Uses the same StatusNotificationData bean as startFrequencyTimer, but asks it to cancel the
     * timers for a correlator and assignment ID; failures are reported and not rethrown.
     */
    private void cancelTimers(String correlator, int assignmentId)
    {
        String method = "TSP:startFrequencyTimer";
        entering(method);

        try
        {
            StatusNotificationDataHome home = (StatusNotificationDataHome)
                    RuntimeFactory.getJndiObjectByName("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome");

            if (home == null)
            {
                String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome", null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            StatusNotificationData nd = null;

            try
            {
                nd = home.create();
            }
            catch (RemoteException e)
            {
                String errorDesc = FaultUtil.SOAM3913E(e, null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }
            catch (CreateException e)
            {
                String errorDesc = FaultUtil.SOAM3800E(e);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            if (nd == null)
            {
                String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome", null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            nd.cancelTheTimers(correlator, assignmentId);
        }
        catch (ServiceException e)
        {
            trace(method, "Service error = " + e);
        }
        catch (Exception e)
        {
            FaultUtil.SOAM3800E(e);
        }

        exiting(method);
    }

    /**
     * Called when the frequency timer fires: loads the entity by assignment ID, turns every
     * pending record for the transaction into one batch, deletes those records and sends the batch
     * as one notification, then applies the same count and frequency rules as notifyResult.
     */
    public void sendPendingNotifications(String transactionId, int assignmentId, TimerService ts)
    {
        String method = "TSP:sendPendingNotifications";

        trace(method, "transactionId=" + transactionId);

        TerminalStatusNotificationDataLocal nd = null;

        try
        {
            try
            {
                TerminalStatusNotificationDataLocalHome ndHome = (TerminalStatusNotificationDataLocalHome)
                        RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");

                if (ndHome == null)
                {
                    String errorDesc = FaultUtil.SOAM3814E("ejb/TerminalStatusNotificationData", null);
                    throw createServiceException("SVC0001", new String[] {errorDesc});
                }

                // If the entity is gone, for example after the notification ended, a
                // ServiceException is raised and only traced, so nothing is sent.
                nd = EntityHelper.findByAssignmentId(ndHome, assignmentId);
            }
            catch (ObjectNotFoundException e)
            {
                String errorDesc = FaultUtil.SOAM3811E(assignmentId, e);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }
            catch (FinderException e)
            {
                String errorDesc = FaultUtil.SOAM3811E(assignmentId, e);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            if (nd == null)
            {
                String errorDesc = FaultUtil.SOAM3811E(assignmentId, null);
                throw createServiceException("SVC0001", new String[] {errorDesc});
            }

            TerminalStatusPendingNotifLocalHome pnHome = null;
            Collection pns = null;

            try
            {
                pnHome = (TerminalStatusPendingNotifLocalHome)
                            RuntimeFactory.getJndiObject("ejb/TerminalStatusPendingNotif");

                if (pnHome == null)
                {
                    String errorDesc = FaultUtil.SOAM3814E("ejb/TerminalStatusPendingNotif", null);
                    throw createServiceException("SVC0001", new String[] {errorDesc});
                }

                pns = EntityHelper.pendingNotifFindByTransactionId(pnHome, transactionId);
            }
            catch (FinderException e)
            {
                // Nothing is sent when the finder throws. An empty collection, however, still
                // sends a zero-length array and consumes one count.
                pns = null;
                trace(method, "Unexpectedly no pending notifs to send");
            }

            if (pns != null)
            {
                // The array is sized from the collection, and i advances once per record, so every
                // slot is filled.
                StatusInformation[] statusInfo = new StatusInformation[pns.size()];

                TerminalStatusPendingNotifLocal pn = null;
                Iterator pnsIterator = pns.iterator();

                for (int i = 0; pnsIterator.hasNext(); i++)
                {
                    pn = (TerminalStatusPendingNotifLocal) pnsIterator.next();

                    trace(method, "Retrieved address=" + pn.getAddress().toString() + ", status=" + pn.getStatus());

                    // A stored status is matched case-insensitively against Reachable and
                    // Unreachable; any other text, including Busy, maps to Busy.
                    Status status = Status.Busy;

                    if (pn.getStatus().equalsIgnoreCase(Status.Reachable.toString()))
                    {
                        status = Status.Reachable;
                    }
                    else if (pn.getStatus().equalsIgnoreCase(Status.Unreachable.toString()))
                    {
                        status = Status.Unreachable;
                    }

                    statusInfo[i] = new StatusInformation();
                    // The stored address string is turned back into a URI; a malformed value
                    // throws URISyntaxException, which the generic catch reports, and then nothing
                    // is sent.
                    statusInfo[i].setAddress(new java.net.URI(pn.getAddress()));
                    statusInfo[i].setCurrentStatus(status);

                    // Remove the entry since we have the data we need, then send the notification.
                    try
                    {
                        // Each record is deleted right after being read; a failed delete is
                        // reported and the loop continues with the next record.
                        pn.remove();
                        pn = null;
                    }
                    catch (EJBException e)
                    {
                        FaultUtil.SOAM3813E("TERMINALSTATUSPENDINGNOTIF database entry", e, pn.toString(), transactionId);
                    }
                    catch (RemoveException e)
                    {
                        FaultUtil.SOAM3813E("TERMINALSTATUSPENDINGNOTIF database entry", e, pn.toString(), transactionId);
                    }
                }

                // Taken before the send, so the next frequency window starts when this send began.
                long lCurrentTime = System.currentTimeMillis();
                // A delivery exception here goes to the generic catch, so the count is not
                // decremented and no new frequency time is set.
                statusNotification(nd.getCorrelator(), statusInfo, getNotificationExtension(nd));

                boolean endNotification = false;

                // Same count rule as notifyResult: above one decrements, exactly one ends, zero or
                // less never ends by count.
                if (nd.getNotecount() > 1)
                {
                    nd.setNotecount(nd.getNotecount() - 1);
                }
                else if (nd.getNotecount() == 1)
                {
                    endNotification = true;
                }

                if (endNotification)
                {
                    // need to stop parlay notification and remove database entry
                    stopNotification(assignmentId, nd.getCorrelator(),
                                     true, true, true, true,
                                     null, null, ts, nd);
                }
                else
                {
                    // Set the notification frequency timer, if needed.
                    if (nd.getFrequency() > 0)
                    {
                        Timestamp frequencyTime = new Timestamp(lCurrentTime + nd.getFrequency());
                        nd.setFrequencytime(frequencyTime);
                        trace(method, "Next StatusNotification cannot be sent until " + frequencyTime.toString());
                    }
                }
            }
        }
        catch (ServiceException e)
        {
            trace(method, "Service error = " + e);
            return;
        }
        catch (Exception e)
        {
            FaultUtil.SOAM3800E(e);
            return;
        }
        finally
        {
            exiting(method);
        }
    }
}
