package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.comm.util.parlay.TpAddressUtils;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.mapp.TerminalStatusMapper;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusControllerMBean;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusNotificationParlayMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_status.RetrievalStatus;
import com.ibm.soa.parlayx21.terminal_status.Status;
import com.ibm.soa.parlayx21.terminal_status.StatusData;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpUserStatus;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;

import javax.ejb.CreateException;

/**
 * TerminalStatusParlayMapper class
 * <p> 
 * The TerminalStatusParlayMapper class is a lightweight adapter that takes
 * the request received by the web service and translates the request to the 
 * parlay interface.
 */
public class TerminalStatusParlayMapper extends TerminalStatusMapper implements Serializable {

    //////////////////////////////////////////////
    // fields
    //////////////////////////////////////////////
    public static URI GLOBAL_TEL_URI = null;
    /**
     * Hold the last exception thrown by process on this instance. Only the constructors clear
     * them, so a reused instance keeps reporting an earlier failure until a new one replaces it.
     */
    private ServiceException globalServiceException;
    private PolicyException globalPolicyException;

    protected ParlayUtil parlayUtil;
    protected NotificationUtil notificationUtil;

    private static String cachedLocalHostname;
    static {
        // Resolved once when the class loads and shared by all instances. Any failure falls back
        // to "localhost".
        try {
    	cachedLocalHostname = InetAddress.getLocalHost().getHostName();
  		}
      	catch (Exception e) {
     	  cachedLocalHostname = "localhost";
  		}
    }

    /**
     * Notification management utility.
     */
    protected NotificationManagementUtility notifyMgmtUtil;

    //////////////////////////////////////////////
    // methods
    //////////////////////////////////////////////

    /**
     * Constructor TerminalStatusParlayMapper
     */
    public TerminalStatusParlayMapper() {
        super(TerminalStatusNotificationParlayMBean.getInstance());

        try {
            // GLOBAL_TEL_URI is static and reassigned by every constructor. mergeResults uses it
            // as the key of the entry that stands for a failure of all addresses.
            GLOBAL_TEL_URI = new URI("tel:*");
        } catch (URISyntaxException use) {
            FaultUtil.SOAM3800E(use);
        }

        globalServiceException = null;
        globalPolicyException = null;

        parlayUtil = new ParlayUtil();
        notificationUtil = new NotificationUtil();
        notifyMgmtUtil = new NotificationManagementUtility();
    }

    /**
     * Convenience constructor that allow better unit testing.
     * @param test a testing instance of NotificationUtil
     */
    TerminalStatusParlayMapper(NotificationUtil test) {
        super(TerminalStatusNotificationParlayMBean.getInstance());

        try {
            GLOBAL_TEL_URI = new URI("tel:*");
        } catch (URISyntaxException use) {
            FaultUtil.SOAM3800E(use);
        }

        globalServiceException = null;
        globalPolicyException = null;

        // One test instance fills both roles, which compiles only because NotificationUtil is a
        // ParlayUtil.
        parlayUtil = test;
        notificationUtil = test;
    }

    /**
     * Used when there are no specific targets for the operation.
     * 
     * @param service -- the SOA service (use <code>SERVICE_TERMINAL_STATUS</code>).
     * @param operation -- the SOA operation to be processed (Parameters and returned response are specific to the operation).
     * @param soaContext -- the SOA context for the operation.
     * @return a Response object.
     */
    public Response process(String service, String operation, Object[] parameters, MdsContext soaContext)
        throws com.ibm.soa.parlayx21.common.ServiceException, com.ibm.soa.parlayx21.common.PolicyException {
        return process(service, operation, new TargetInformation[0], parameters, soaContext);
    }

    /**
     * Used when there is only a single target for the operation.
     * 
     * @param service -- the SOA service (use <code>SERVICE_TERMINAL_STATUS</code>).
     * @param operation -- the SOA operation to be processed (Parameters and returned response are specific to the operation).
     * @param targetInformation -- the single target for this request.
     * @param soaContext -- the SOA context for the operation.
     * @return a Response object.
     */
    public Response process(
        String service,
        String operation,
        TargetInformation targetInformation,
        Object[] parameters,
        MdsContext soaContext)
        throws com.ibm.soa.parlayx21.common.ServiceException, com.ibm.soa.parlayx21.common.PolicyException {
        return process(service, operation, new TargetInformation[] { targetInformation }, parameters, soaContext);
    }

    /**
     * Used when there are multiple targets for the operation.
     * 
     * @param service -- the SOA service (use <code>SERVICE_TERMINAL_STATUS</code>).
     * @param operation -- the SOA operation to be processed (Parameters and returned response are specific to the operation).
     * @param targetInformation -- the targets for this request.
     * @param mdsContext -- the SOA context for the operation.
     * @return a Response object.
     */
    public Response process(
        String service,
        String operation,
        TargetInformation[] targetInformation,
        Object[] parameters,
        MdsContext mdsContext)
        throws com.ibm.soa.parlayx21.common.ServiceException, com.ibm.soa.parlayx21.common.PolicyException {
        String method = "TSP:process";
        entering(method);
        Response result = null;

        // Taken before the enabled check, so RESPONSE_TIME also covers rejected and failed
        // requests.
        Timestamp requestTime = new Timestamp(System.currentTimeMillis());
        try {
            TerminalStatusControllerMBean mbean = TerminalStatusControllerMBean.getInstance();

            // When the controller MBean disables terminal status, every operation fails with
            // SVC0001 and "Disabled" before dispatch.
            if (!mbean.getTerminalStatusEnabled()) {
                String errorDesc = FaultUtil.SOAM3909E(operation, mdsContext);
                throw createServiceException(
                    "SVC0001",
                    new String[] { errorDesc, "Disabled" });
            }

            // An operation not listed here leaves result null, and null is returned without an
            // exception.
            if ("getStatus".equals(operation)) {
                // Checked first so that targetInformation[0] exists when it is indexed.
                checkSingleTarget(targetInformation, mdsContext);
                result = getStatus(targetInformation[0], mdsContext);
            } else if ("getStatusForGroup".equals(operation)) {
                checkMultipleTargets(targetInformation, mdsContext);
                result = getStatusForGroup(targetInformation, mdsContext);
            } else if ("endNotification".equals(operation)) {
                // The notification-ending operations take the correlator from parameters[0] and
                // ignore targetInformation.
                result = endNotification((String) parameters[0], mdsContext);
            } else if ("terminateNotification".equals(operation)) {
                result = terminateNotification((String) parameters[0], mdsContext);
            } else if ("startNotification".equals(operation)) {
                // The casts below depend on these fixed parameter positions. A null at index 1 or
                // 4 fails when unboxed.
                checkMultipleTargetsForNotif(targetInformation);
                result =
                    startNotification(
                        (SimpleReference) parameters[0], // reference
                        targetInformation, // addresses
                        ((Boolean) parameters[1]).booleanValue(), // checkImmediate
                        (TimeMetric) parameters[2], // frequency
                        (TimeMetric) parameters[3], // duration
                        ((Integer) parameters[4]).intValue(), // count
                        (Status[]) parameters[5], // criteria
                        mdsContext);
            }
        } catch (com.ibm.soa.parlayx21.common.ServiceException se) {
            // Kept so getUsageData can report the failure after process has thrown.
            globalServiceException = se;
            throw se;
        } catch (com.ibm.soa.parlayx21.common.PolicyException pe) {
            globalPolicyException = pe;
            throw pe;
        } finally {
            Timestamp responseTime = new Timestamp(System.currentTimeMillis());
            // Runs on success and on failure. For example, a request at 1,000 ms and a response at
            // 1,250 ms give "250 ms".
            usage_info.put("RESPONSE_TIME", responseTime.getTime() - requestTime.getTime() + " ms");
            exiting(method);
        }
        return result;
    }

    /**
     * Get status for one target.
     * 
     * @param address - the target.
     * @param mdsContext - the MdsContext for the operation.
     * @return A Response with a Status object.
     * @throws ServiceException
     * @throws PolicyException
     */
    private Response getStatus(TargetInformation address, MdsContext mdsContext)
        throws com.ibm.soa.parlayx21.common.ServiceException, com.ibm.soa.parlayx21.common.PolicyException {
        String method = "TSP:getStatus";
        entering(method);

        Status result = null;
        DataMapper mappedData = null;

        try {
            trace(method, "address[" + address + "]");
            TpAddress[] tpAddress = { TpAddressUtils.makeAddress(address)};

            // call parlayUtil to send the request and handle the response
            mappedData = parlayUtil.requestParlayStatus(tpAddress, mdsContext, usage_info);

            // return the status response, if available
            result = mappedData.getParlayXStatus();
            // A null status means the Parlay request failed. Message ids starting with "POL"
            // become a PolicyException and all others a ServiceException. The error is expected to
            // be present whenever the status is null.
            if (result == null) {
                ServiceError e = mappedData.getParlayXStatusError();
                error(method, "ServiceError e = " + e);
                String messageId = e.getMessageId();
                if (messageId.startsWith("POL"))
                    throw createPolicyException(messageId, e.getVariables());
                else
                    throw createServiceException(messageId, e.getVariables());
            }

            return new Response(result);

        } finally {
            exiting(method);
        }
    }

    /**
     * Get status for a group of targets.
     * 
     * @param address - the group of targets.
     * @param mdsContext - the MdsContext for the operation.
     * @return A Response with an array of StatusData objects.
     * @throws ServiceException
     * @throws PolicyException
     */
    private Response getStatusForGroup(TargetInformation[] address, MdsContext mdsContext)
        throws com.ibm.soa.parlayx21.common.ServiceException, com.ibm.soa.parlayx21.common.PolicyException {
        String method = "TSP:getStatusForGroup";
        entering(method);

        StatusData[] result = null;
        DataMapper mappedData = null;

        try {
            trace(method, "address[" + address + "]");
            // Counted first so that tpAddress has exactly one slot per valid target.
            int numAddrs = 0;
            for (int i = 0; i < address.length; i++) {
                if (address[i].isValid())
                    numAddrs++;
            } // for

            // With no valid target the gateway is not called. result stays null, and mergeResults
            // builds an error entry for every address.
            if (numAddrs > 0) {
                TpAddress[] tpAddress = new TpAddress[numAddrs];

                // j advances only for valid targets, so tpAddress keeps their request order
                // without gaps.
                for (int i = 0, j = 0; i < address.length; i++) {
                    if (address[i].isValid())
                        tpAddress[j++] = TpAddressUtils.makeAddress(address[i]);
                } // for

                // call parlayUtil to send the request and handle the response
                mappedData = parlayUtil.requestParlayStatus(tpAddress, mdsContext, usage_info);

                // return the status response, if available
                result = mappedData.getParlayXStatusData();
                // A null array means the whole request failed, so it is raised as a single
                // exception rather than as per-target entries.
                if (result == null) {
                    ServiceError e = mappedData.getParlayXStatusError();
                    error(method, "ServiceError e = " + e);
                    String messageId = e.getMessageId();
                    if (messageId.startsWith("POL"))
                        throw createPolicyException(messageId, e.getVariables());
                    else
                        throw createServiceException(messageId, e.getVariables());
                }
            }

            // The response always has one entry per requested address, in request order, whether
            // or not the gateway returned data for it.
            return new Response(mergeResults(result, address));

        } finally {
            exiting(method);
        }
    }

    /**
     * Establish a new notification subscription.
     * 
     * @return A Response with a null body.
     * @throws ServiceException
     * @throws PolicyException
     */
    private Response startNotification(
        SimpleReference reference,
        TargetInformation[] address,
        boolean checkImmediate,
        TimeMetric frequency,
        TimeMetric duration,
        int count,
        Status[] criteria,
        MdsContext mdsContext)
        throws com.ibm.soa.parlayx21.common.ServiceException, com.ibm.soa.parlayx21.common.PolicyException {
        String method = "TSP:startNotification";
        entering(method);

        TerminalStatusNotificationParlayMBean mbean = TerminalStatusNotificationParlayMBean.getInstance();

        // validate the reference and get its correlator
        try {
            checkForValidReference(reference);

            String correlator = reference.getCorrelator();

            //extract the valid addresses and the invalid ones
            int numAddrs = 0;
            for (int i = 0; i < address.length; i++) {
                if (address[i].isValid())
                    numAddrs++;
            } // for

            // Sized to the valid addresses only. It is filled in step with tpAddress below, so
            // both arrays list the valid targets in request order.
            String[] addressesURI = new String[numAddrs];

            // If no address is valid, nothing is registered and SVC0004 is thrown before duration,
            // frequency, count or criteria are checked.
            if (numAddrs <= 0) {
                // if none of the addresses are valid then throw ServiceException
                String errorDesc = FaultUtil.SOAM3915E(mdsContext);
                throw createServiceException("SVC0004", new String[] { errorDesc });
            }

            TpAddress[] tpAddress = new TpAddress[numAddrs];

            for (int i = 0, j = 0; i < address.length; i++) {
                if (address[i].isValid()) {
                    addressesURI[j] = address[i].getOriginalTarget().toString();
                    tpAddress[j++] = TpAddressUtils.makeAddress(address[i]);
                } else {
                    // Invalid addresses are not registered, but they still get a per-target usage
                    // entry so getUsageData can report them.
                    addrInvalid(address[i]);
                    trace(
                        method,
                        "Invalid ("
                            + address[i].getStatusString()
                            + ") address: "
                            + address[i].getTarget()
                            + " will not be registered for notifications");
                }
            } // for

            // check duration, frequency, count, criteria
            long lDuration = checkDuration(duration, mdsContext);
            // These checks run before any registration, so a bad frequency, count or criteria
            // fails with nothing to clean up.
            long lFrequency = checkFrequency(frequency, mdsContext);
            checkCount(count, mdsContext);
            checkCriteria(criteria, mdsContext);

            // building parlay structures
            TpUserStatus tpRequest = new TpUserStatus();

            IpService userService = null;
            int assignmentId = 0;
            StatusNotificationData nd = null;
            boolean cleanupCallback = false;
            boolean cleanupNotificationData = false;
            boolean cleanupNotificationManagementData = false;

            // Create an array with just the strings of the status criteria for the PX21 Notification Management
            String[] strCriteria = new String[criteria.length];
            // criteria.length is read here, so criteria must be non-null by this point. An empty
            // array registers no criteria.
            for (int i = 0; i < criteria.length; i++) {
                strCriteria[i] = criteria[i].toString();
            }

            long lCurrentTime = System.currentTimeMillis();
            // Expiry is the current time plus the checked duration in milliseconds, e.g. 1,000,000
            // + 60,000 = 1,060,000. A duration of 0 makes expiry equal to the start time.
            Timestamp expireTime = new Timestamp(lCurrentTime + lDuration);
            Timestamp currentTime = new Timestamp(lCurrentTime);
            // Stays at time 0 unless an immediate notification was sent and the frequency is
            // positive.
            Timestamp frequencyTime = new Timestamp(0);
            String adminSupportEndpoint = null;

            try {
                adminSupportEndpoint = mdsContext.getRequestURL();
                // If the request URL is null or lacks "TerminalStatusNotificationManager", the
                // next line throws (indexOf gives -1 and substring(0, -1) is out of range), and
                // the catch falls back to the default endpoint. For example,
                // ".../services/TerminalStatusNotificationManager" becomes
                // ".../services/NotificationAdministrationSupport".
                int ind = adminSupportEndpoint.indexOf("TerminalStatusNotificationManager");
                adminSupportEndpoint = adminSupportEndpoint.substring(0, ind) +
                                       "NotificationAdministrationSupport";
            } catch (Exception ex) {
                trace(method, "Unable to build notification administration support endpoint. Using default.");
                adminSupportEndpoint =
                    "http://localhost:9080/TWSS/ParlayX21/TerminalStatus/Parlay/services/NotificationAdministrationSupport";
            }

            // Replace "localhost" in the endpoint with the local host name.
            int ind = adminSupportEndpoint.indexOf("localhost");
            // Only the first occurrence is replaced. If the host name could not be resolved at
            // class load, cachedLocalHostname is "localhost" and the endpoint stays the same.
            if (ind != -1) {
            	adminSupportEndpoint = adminSupportEndpoint.substring(0, ind) + cachedLocalHostname
                    				+ adminSupportEndpoint.substring(ind + "localhost".length());
            }
            trace(method, "*************adminsupportendpoint : " + adminSupportEndpoint);

            Integer nmCount = null;
            if (count != 0) { // 0 is not passed on to PX21 Notification Mgmt.
                nmCount = new Integer(count);
            }
            Long nmFreq = null;
            if (lFrequency > 0) { // 0 is not passed on to PX21 Notification Mgmt.
                nmFreq = new Long(lFrequency);
            }
            notifyMgmtUtil.registerNotification(mdsContext.getGlobalTransactionID(),
                                                mdsContext.getRequesterID(),
                                                "PX21_TS_Parlay",
                                                correlator,
                                                "startNotification",
                                                addressesURI,
                                                "TerminalStatusNotification",
                                                "http://www.csapi.org/wsdl/parlayx/terminal_status/notification/v2_2/interface",
                                                strCriteria,
                                                reference.getEndpoint().toString(),
                                                adminSupportEndpoint,
                                                currentTime.getTime(),
                                                new Long(expireTime.getTime()),
                                                nmCount,
                                                nmFreq,
                                                mdsContext);
            trace(method, "done registerNotification()");
            // Set right after registration succeeds. The duplicate-correlator SVC0005 below, and
            // every later failure, therefore remove the registration for this correlator again.
            cleanupNotificationManagementData = true;

            try {
                // get notificationData EJB
                nd = getNotificationDataEJB(mdsContext);

                //check duplicate
                if (nd.existsDataById(correlator)) {
                    String errorDesc = FaultUtil.SOAM3911E(correlator, mdsContext);
                    throw createServiceException("SVC0005", new String[] { errorDesc });
                }

                trace(method, "start notification at=" + currentTime);
                trace(method, "end notification at=" + expireTime);

                usage_info.put("NOTIFICATION_LIMIT", "" + count);
                usage_info.put("DURATION", lDuration + " ms");
                usage_info.put("NOTIFICATION_EXPIRES_AT", "" + expireTime);
                usage_info.put("FREQUENCY", lFrequency + " ms");
                trace(method, "frequency = " + lFrequency);

                String source = getServerName(mdsContext.getServletEndpointContext());

                StringBuffer addresses = new StringBuffer();
                for (int i = 0; i < tpAddress.length; i++) {
                    addresses.append(tpAddress[i].getName());
                    addresses.append(" ");
                }
                StringBuffer criteriaSb = new StringBuffer();
                for (int i = 0; i < criteria.length; i++) {
                    criteriaSb.append(criteria[i].toString());
                    criteriaSb.append(" ");
                }

                // 1. send an initial notification for check immediate
                if (checkImmediate && !mbean.getIgnoreCheckImmediate()) {
                    // The immediate check runs only when requested and the MBean's ignore flag is
                    // off. It happens before the Parlay notification starts, so a count of 1 can
                    // be satisfied without starting a gateway subscription.
                    try {
                        SPNotificationExtension ne =
                            notificationUtil.getNotificationExtension("PX21_TS_Parlay",
                                                                      mdsContext.getRequesterID(),
                                                                      correlator,
                                                                      reference.getEndpoint().toString(),
                                                                      mdsContext.getGlobalTransactionID());

                        // Every requested address is passed, including invalid ones. Those come
                        // back as error entries without a current status.
                        boolean sent = doCheckImmediate(address, correlator, reference, criteria, ne, mdsContext);
                        // A notification sent by the immediate check counts as one delivery, so
                        // count is decremented here. A count of 1 reaches 0 and the subscription
                        // ends at once. A count of 5 is stored as 4. An unlimited count of 0
                        // becomes -1 and is reset to 0, so it stays unlimited. With a positive
                        // frequency, the next notification is not due before now plus the
                        // frequency.
                        if (sent) {

                            // after status notification is sent, skip further processing.
                            // count==0 indicates that number of invocation == 1
                            if (--count == 0) {

                                // Stop notification at the provider
                                notificationUtil.statusEnd(correlator, ne);

                                // Returning here still runs the inner finally block.
                                // cleanupNotificationManagementData is already true, so the
                                // registration made with the notification management utility is
                                // removed. No Parlay assignment or database row exists yet at this
                                // point.
                                exiting(method);
                                return new Response();
                            }

                            // after status notification is sent, the base time changes.
                            if (lFrequency > 0)
                                frequencyTime = new Timestamp(lCurrentTime + lFrequency);

                            // count==-1 indicates that number of invocation is unlimited.
                            if (count == -1)
                                count = 0;
                        }
                    } catch (java.rmi.RemoteException re) {
                        // A RemoteException or an InvocationException from the immediate
                        // notification both become SVC0001. The finally block still removes the
                        // management registration.
                        String errorDesc =
                            FaultUtil.SOAM3812E(
                                re,
                                correlator,
                                reference.getEndpoint().toString(),
                                source,
                                mdsContext.getGlobalTransactionID());
                        throw createServiceException("SVC0001", new String[] { errorDesc });
                    } catch (com.ibm.soa.sp.pxnotify.InvocationException ie) {
                        String errorDesc =
                            FaultUtil.SOAM3812E(
                                ie,
                                correlator,
                                reference.getEndpoint().toString(),
                                source,
                                mdsContext.getGlobalTransactionID());
                        throw createServiceException("SVC0001", new String[] { errorDesc });
                    }
                } // if

                // 2. Connect to the Parlay gateway and start an asynchronous event time notification

                Object[] res = notificationUtil.startParlayNotification(tpAddress, tpRequest, mdsContext, usage_info);
                // startParlayNotification returns the assignment id as an Integer at index 0 and
                // the Parlay service at index 1.
                assignmentId = ((Integer) res[0]).intValue();
                userService = (IpService) res[1];
                // From here on, any failure must disconnect the Parlay callback identified by
                // userService and assignmentId.
                cleanupCallback = true;

                // lFrequency and lDuration are narrowed to int for storage. Values above
                // Integer.MAX_VALUE milliseconds, about 24.8 days, do not keep their value. A
                // false return means no row was created and becomes SVC0001, and the flagged
                // Parlay callback is disconnected.
                if (!nd.createNotificationData(
                    mdsContext.getGlobalTransactionID(),
                    mdsContext.getRequesterID(),
                    "PX21_TS_Parlay",
                    correlator,
                    reference.getInterfaceName(),
                    reference.getEndpoint().toString(),
                    assignmentId,
                    "source=" + source,
                    currentTime,
                    expireTime,
                    criteriaSb.toString(),
                    checkImmediate,
                    (int) lFrequency,
                    frequencyTime,
                    (int) lDuration,
                    count,
                    addresses.toString())) {
                    String errorDesc = FaultUtil.SOAM3912E(mdsContext);
                    throw createServiceException("SVC0001", new String[] { errorDesc });
                }
                trace(method, "done createNotificationData()");
                cleanupNotificationData = true;

                // set the schedule to stop notification after duration
                // create NotificationDurationExpiryEvent
                NotificationDurationExpiryEvent event =
                    new NotificationDurationExpiryEvent(
                        assignmentId,
                        correlator,
                        reference.getEndpoint().toString(),
                        source,
                        mdsContext.getGlobalTransactionID());

                // The expiry event is scheduled only for a positive duration. With 0, no timer is
                // set.
                if (lDuration > 0)
                    nd.setNotificationExpiration(expireTime, event);
                trace(method, "done setNotificationExpiration()");

                // Each cleanup flag is set as soon as its step succeeds, and all three are cleared
                // together only here, after the last step. An exception thrown before this line
                // leaves the flags of the completed steps set, and the finally block below undoes
                // those steps.
                cleanupCallback = false;
                cleanupNotificationData = false;
                cleanupNotificationManagementData = false;
                trace(method, "assignmentId=" + assignmentId);
            } catch (RemoteException re) {
                // The finally block still undoes the completed steps before this SVC0001
                // propagates.
                String errorDesc = FaultUtil.SOAM3913E(re, mdsContext);
                throw createServiceException("SVC0001", new String[] { errorDesc });
            } finally {
                // Undo runs in reverse order of creation: the Parlay callback, then the database
                // row, then the notification management registration. Failures in the first two
                // are only logged, so the later steps still run.
                if (cleanupCallback) {
                    try {
                        ParlayCallbackManager.disconnectCallbackWithID(userService, assignmentId);
                    } catch (Exception e) {
                        FaultUtil.SOAM3813E("parlay callback", e, mdsContext);
                    }
                }
                if (cleanupNotificationData) {
                    try {
                        nd.removeNotificationData(correlator);
                    } catch (Exception e) {
                        FaultUtil.SOAM3813E("database", e, mdsContext);
                    }
                }
                if (cleanupNotificationManagementData) {
                    try {
                        notifyMgmtUtil.removeNotification(
                            mdsContext.getGlobalTransactionID(),
                            mdsContext.getRequesterID(),
                            "PX21_TS_Parlay",
                            correlator,
                            mdsContext);
                    } catch (ServiceException ex) {
                        // Rethrowing from a finally block replaces any exception already
                        // propagating from the try block.
                        throw ex;
                    }
                }
            }
        } finally {
            exiting(method);
        }
        return new Response();
    }

    /**
     * Terminate an existing subscription for notifications on status changes for a terminal.
     * 
     * @return A Response with a null body.
     * @throws ServiceException
     */
    protected Response endNotification(String correlator, MdsContext mdsContext)
        throws com.ibm.soa.parlayx21.common.ServiceException {
        String method = "TSP:endNotification";
        entering(method);
        trace(method, "endNotification correlator=" + correlator);

        TerminalStatusNotificationParlayMBean mbean = TerminalStatusNotificationParlayMBean.getInstance();

        IpService userStatus = null;
        boolean cleanupCallback = false;
        boolean cleanupNotificationManagementData = false;
        int assignmentId = 0;

        String serviceName = mbean.getParlayServiceName();
        String interfaceName = "IpUserStatus";

        try {
            // check
            if (correlator == null || correlator.equals("")) {
                String errorDesc = FaultUtil.SOAM3917E(correlator, mdsContext);
                throw createServiceException("SVC0002", new String[] { errorDesc });
            }
            usage_info.put("CORRELATOR", correlator);

            // get notificationData EJB
            StatusNotificationData nd = getNotificationDataEJB(mdsContext);

            // kill notification stored in database and get assignment id stored in database
            int[] result = nd.removeNotificationData(correlator);
            // result[0] is the outcome code and result[1] the stored assignment id. The id is
            // recorded before the code is checked.
            assignmentId = result[1];
            usage_info.put("ASSIGNMENT_ID", "" + assignmentId);

            // -1 means the correlator is unknown and -2 a database error. Only 1 stops the Parlay
            // notification.
            switch (result[0]) {
                case -1 :
                    {
                        String errorDesc = FaultUtil.SOAM3916E(correlator, mdsContext);
                        throw createServiceException("SVC0002", new String[] { errorDesc });
                    }
                case -2 : // sql error
                    throw createServiceException("SVC0001", new String[] { "database error" });

                case 1 : // normal
                    userStatus = notificationUtil.stopParlayNotification(assignmentId, usage_info);
                    // Both flags follow the returned service, so the callback disconnect and the
                    // management removal happen only after a successful stop.
                    cleanupCallback = (userStatus != null);
                    cleanupNotificationManagementData = (userStatus != null);
                    break;
            } // switch

        } catch (RuntimeException re) {
            // RuntimeExceptions, including those from the Parlay stop, are reported against the
            // configured Parlay service name and the IpUserStatus interface.
            String errorDesc = FaultUtil.SOAM3908E(serviceName, interfaceName, re, mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        } catch (RemoteException re) {
            String errorDesc = FaultUtil.SOAM3913E(re, mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        } finally {
            if (cleanupCallback) {
                try {
                    ParlayCallbackManager.disconnectCallbackWithID(userStatus, assignmentId);
                } catch (Exception e) {
                    FaultUtil.SOAM3813E("parlay callback", e, mdsContext);
                }
                // Nested inside the callback check, so management data is removed only when there
                // was a callback to disconnect.
                if (cleanupNotificationManagementData) {
                    try {
                        notifyMgmtUtil.removeNotification(
                            mdsContext.getGlobalTransactionID(),
                            mdsContext.getRequesterID(),
                            "PX21_TS_Parlay",
                            correlator,
                            mdsContext);
                    } catch (ServiceException ex) {
                        // This exception just means that the notification could not be removed from the DB.
                        // This should not prevent this endNotification operation from being considered successful.
                    }
                }
            }

            exiting(method);
        }
        return new Response();
    }

    /**
     * Terminate an existing subscription for notifications on status changes for
     * a terminal.  
     * 
     * Unlike endNotification, the correlator is not checked for being empty, a database
     * error is reported, and the notification management data is not removed.
     * 
     * @return A Response with a null body.
     * @throws ServiceException
     */
    protected Response terminateNotification(String correlator, MdsContext mdsContext)
        throws com.ibm.soa.parlayx21.common.ServiceException {
        String method = "TSP:endNotification";
        entering(method);
        trace(method, "endNotification correlator=" + correlator);

        TerminalStatusNotificationParlayMBean mbean = TerminalStatusNotificationParlayMBean.getInstance();

        IpService userStatus = null;
        boolean cleanupCallback = false;
        int assignmentId = 0;

        String serviceName = mbean.getParlayServiceName();
        String interfaceName = "IpUserStatus";

        try {
            usage_info.put("CORRELATOR", correlator);

            //get notificationData EJB
            StatusNotificationData nd = getNotificationDataEJB(mdsContext);

            // kill notification stored in database and get assignment id stored in database
            int[] result = nd.removeNotificationData(correlator);
            assignmentId = result[1];
            usage_info.put("ASSIGNMENT_ID", "" + assignmentId);

            switch (result[0]) {
                case -1 :
                    {
                        String errorDesc = FaultUtil.SOAM3916E(correlator, mdsContext);
                        throw createServiceException("SVC0002", new String[] { errorDesc });
                    }
                case -2 : // sql error
                    throw createServiceException("SVC0001", new String[] { "database error" });

                case 1 :
                    userStatus = notificationUtil.stopParlayNotification(assignmentId, usage_info);
                    cleanupCallback = userStatus != null;
                    break;
            } // switch

        } catch (RuntimeException re) {
            String errorDesc = FaultUtil.SOAM3908E(serviceName, interfaceName, re, mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        } catch (RemoteException re) {
            String errorDesc = FaultUtil.SOAM3913E(re, mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        } finally {
            if (cleanupCallback) {
                try {
                    ParlayCallbackManager.disconnectCallbackWithID(userStatus, assignmentId);
                } catch (Exception e) {
                    FaultUtil.SOAM3813E("parlay callback", e, mdsContext);
                }
            }

            exiting(method);
        }
        return new Response();
    }

    //////////////////////////////////////////////
    // private methods
    //////////////////////////////////////////////

    /**
     * Handle the case where the address is not valid. Fill in the address in the target usage map.
     * @param address the address that was invalid.
     */
    private void addrInvalid(TargetInformation address) {
        HashMap usageInfo = new HashMap(4);

        // The map is registered before it is filled. Later puts go into the same object, so
        // getUsageData sees the final contents. A repeated target replaces the earlier entry.
        target_usage_info.put(address.getTarget(), usageInfo);

        com.ibm.soa.parlayx21.common.ServiceError se = new com.ibm.soa.parlayx21.common.ServiceError();
        PolicyException px;
        // Status 3 maps to POL0003 with "Addresses". Every other invalid status maps to POL0001
        // with the status text.
        if (address.getStatus() == 3) {
            px = createPolicyException("POL0003", new String[] { "Addresses" });
        } else {
            px = createPolicyException("POL0001", new String[] { address.getStatusString()});
        }

        se.setMessageId(px.getMessageId());
        se.setText(px.getText());
        se.setVariables(px.getVariables());

        usageInfo.putAll(getUsageDataFromException(px));
    } // addrInvalid

    /**
     * Merge the results of the Parlay request with the targets. The targets may or may not have
     * status data returned for that target. Also set the status flags on the targets.
     * @param ures the results from the Parlay request.
     * @param address the targets that were originally requested.
     * @return an array of StatusData objects merged with address.
     */
    @SuppressWarnings("unchecked")
	private StatusData[] mergeResults(StatusData[] ures, TargetInformation[] address) {
        String method = "TSP:mergeResults";

        int numAddresses = address.length;

        StatusData[] retval = new StatusData[numAddresses];
        HashMap results = new HashMap(numAddresses);

        if (ures != null) {
            for (int i = 0; i < ures.length; i++) {
                // Keyed by the address the gateway reported. If the same address comes back twice,
                // the later entry wins.
                results.put(ures[i].getAddress(), ures[i]);
            }
        }

        // A result under the "tel:*" key means the gateway failed the request as a whole. Its
        // error is copied to every valid address that has no result of its own.
        StatusData globalSD = (StatusData) results.get(GLOBAL_TEL_URI);
        trace(method, "globalSD=" + globalSD);

        for (int i = 0; i < numAddresses; i++) {
            // Looked up by the requested target, so repeated targets share one result and end up
            // with the last target_usage_info entry.
            retval[i] = (StatusData) results.get(address[i].getTarget());

            HashMap usageInfo = new HashMap(4);

            target_usage_info.put(address[i].getTarget(), usageInfo);

            if (retval[i] == null) {
                // construct an "error" entry
                StatusData sd = new StatusData();
                sd.setAddress(address[i].getTarget());
                com.ibm.soa.parlayx21.common.ServiceError se = new com.ibm.soa.parlayx21.common.ServiceError();

                if (!address[i].isValid()) {
                    // invalid address : origination replaced with global telephone address,
                    // or all addresses invalid
                    PolicyException px;
                    // Status 1 maps to POL0002, status 3 to POL0003, and any other invalid status
                    // to POL0001. All of them are reported as NotRetrieved.
                    if (address[i].getStatus() == 1) {
                        px = createPolicyException("POL0002", new String[] { address[i].getStatusString()});
                    } else if (address[i].getStatus() == 3) {
                        px = createPolicyException("POL0003", new String[] { "Addresses" });
                    } else {
                        px = createPolicyException("POL0001", new String[] { address[i].getStatusString()});
                    }

                    se.setMessageId(px.getMessageId());
                    se.setText(px.getText());
                    se.setVariables(px.getVariables());
                    sd.setErrorInformation(se);
                    sd.setReportStatus(RetrievalStatus.NotRetrieved);

                    usageInfo.putAll(getUsageDataFromException(px));
                } else {
                    // valid address but failed
                    if (globalSD != null) {
                        // the Parlay call must have failed all addresses: set the status
                        address[i].setStatusIfValid(11);
                        se = globalSD.getErrorInformation();
                        sd.setErrorInformation(se);
                        sd.setReportStatus(globalSD.getReportStatus());

                        // ERROR_TYPE follows the "POL" prefix of the copied message id.
                        if (se.getMessageId().startsWith("POL"))
                            usageInfo.put("ERROR_TYPE", "PolicyException");
                        else
                            usageInfo.put("ERROR_TYPE", "ServiceException");

                        usageInfo.put("FAILURE_REASON", se.getMessageId());

                        String[] vars = se.getVariables();
                        String message = se.getText();

                        if (null != message) {
                            // %n placeholders are filled from the variables in order. For example,
                            // text "%1 failed: %2" with variables {"A", "timeout"} gives "A
                            // failed: timeout".
                            for (int x = 1; x <= vars.length; x++)
                                message = message.replaceAll("%" + x, Matcher.quoteReplacement(vars[x - 1]));
                        }

                        usageInfo.put("FAILURE_DETAIL", message);

                    } else {
                        // no result was returned for this address
                        address[i].setStatusIfValid(11);
                        // this is an "unknown exception"...
                        com.ibm.soa.parlayx21.common.ServiceException sx =
                            createServiceException(
                                "SVC0001",
                                new String[] { "result for URI=" + address[i].getTarget() + " not found" });
                        // A valid address with no result and no global failure is reported as
                        // SVC0001 with RetrievalStatus.Error.
                        se.setMessageId(sx.getMessageId());
                        se.setText(sx.getText());
                        se.setVariables(sx.getVariables());
                        sd.setErrorInformation(se);
                        sd.setReportStatus(RetrievalStatus.Error);

                        usageInfo.putAll(getUsageDataFromException(sx));
                    }
                }
                retval[i] = sd;
            }
            trace(method, "retval[" + i + "] = " + retval[i]);
        }

        // Trace-only summary. Entries with error information show their first variable.
        if (isTracing()) {
            StringBuffer sb = new StringBuffer();

            sb.append("retval=[");
            for (int i = 0; retval != null && i < retval.length; i++) {
                if (retval[i] == null) {
                    sb.append(" NULL");
                } else {
                    sb.append(" " + retval[i].getAddress());
                    if (retval[i].getErrorInformation() != null) {
                        sb.append("(" + retval[i].getErrorInformation().getVariables(0));
                        sb.append(")");
                    } else {
                        sb.append("(OK)");
                    }
                }
            }
            sb.append("] ures=[");
            for (int i = 0; ures != null && i < ures.length; i++) {
                sb.append(" " + ures[i].getAddress());
                if (ures[i].getErrorInformation() != null) {
                    sb.append("(" + ures[i].getErrorInformation().getVariables(0));
                    sb.append(")");
                } else {
                    sb.append("(OK)");
                }
            }
            sb.append("] address=[");
            for (int i = 0; address != null && i < address.length; i++) {
                sb.append(" " + address[i].getTarget());
                sb.append("(" + address[i].getStatusString());
                sb.append(")(" + address[i].getStatus());
                sb.append(")");
            }
            sb.append("]");

            trace(method, sb.toString());
        }

        return retval;
    } // mergeResults

    /**
     * Send status notification when startNotification() asks it. 
     * @param address -- the targets to get the status for.
     * @param correlator -- the correlator associated with the request
     * @param reference -- the callback.
     * @param criteria -- the status criteria to check.
     * @param ne -- the SPNotificationExtension (used by the notification layer).
     * @param mdsContext -- the MdsContext of the request.
     * 
     * @return true if the terminal matches any of the criteria.
     * 
     * @throws ServiceException
     * @throws PolicyException
     * @throws RemoteException
     * @throws InvocationException
     */
    boolean doCheckImmediate(
        TargetInformation[] address,
        String correlator,
        SimpleReference reference,
        Status[] criteria,
        SPNotificationExtension ne,
        MdsContext mdsContext)
        throws
            com.ibm.soa.parlayx21.common.ServiceException,
            com.ibm.soa.parlayx21.common.PolicyException,
            java.rmi.RemoteException,
            com.ibm.soa.sp.pxnotify.InvocationException {
        String method = "TSP:doCheckImmediate";
        entering(method);

        boolean retval = false;

        // retrieve the terminal status
        Response resp = getStatusForGroup(address, mdsContext);
        // Called directly, so the per-target usage entries for these addresses are written here
        // too.
        StatusData[] statusData = (StatusData[]) resp.getResponses();

        // select status depending on criteria
        statusData = matchCriteria(statusData, criteria);

        // send a status notification
        if (statusData.length > 0) {
            // Returns true only when at least one entry matched. All matching entries go out in a
            // single notification.
            retval = true;
            notificationUtil.statusNotification(correlator, statusData, ne);
        }

        exiting(method);
        return retval;
    }

    /**
     * Return list of StatusData that meets criteria.
     * @param statusData -- the resolved status data for GetStatusForGroup request.
     * @param criteria -- the status criteria.
     * @return an array of StatusData objects that match the criteria.
     */
    StatusData[] matchCriteria(StatusData[] statusData, Status[] criteria) {
        String method = "TSP:matchCriteria";
        entering(method);

        boolean isMatch = false;
        int nStatusData = statusData.length;
        Vector v = new Vector(nStatusData);

        for (int i = 0; i < nStatusData; i++) {
            // An entry without a current status is skipped.
            if (statusData[i].getCurrentStatus() == null)
                continue; // Err: resolved address has no current status
            isMatch = false;

            for (int j = 0; j < criteria.length; j++) {
                // The status's string form is compared with the string form of each criterion's
                // value. An empty criteria array matches nothing.
                if (statusData[i].getCurrentStatus().toString().equals(criteria[j].getValue().toString())) {
                    isMatch = true;
                    break;
                }
            }
            if (isMatch) {
                v.add(statusData[i]);
            }

            if (isTracing()) {
                if (isMatch) {
                    trace(
                        method,
                        "target="
                            + statusData[i].getAddress()
                            + ", status="
                            + statusData[i].getCurrentStatus().toString()
                            + ", criteria matches");
                } else {
                    trace(
                        method,
                        "target="
                            + statusData[i].getAddress()
                            + ", status="
                            + statusData[i].getCurrentStatus().toString()
                            + ", ignoring because no criteria match");
                }
            }
        } // for

        // Matching entries keep their input order.
        StatusData[] sd = new StatusData[v.size()];
        v.toArray(sd);

        exiting(method);
        return sd;
    }

    /**
     * Helper function to lookup the notification data EJB
     * @return the StatusNotificationData instance 
     */
    private StatusNotificationData getNotificationDataEJB(MdsContext mdsContext) throws ServiceException {
        String method = "TSP:getNotificationDataEJB";

        trace(
        	method,
            "JNDI lookup for: ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome");
        // Looked up by JNDI name on every call. A missing home and a null bean both become
        // SVC0001.
        StatusNotificationDataHome home = (StatusNotificationDataHome) RuntimeFactory.getJndiObjectByName(
        	"ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome");
        if (home == null) {
            String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome",	mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        }

        StatusNotificationData nd = null;
        try {
            nd = home.create();
        } catch (RemoteException re) {
            String errorDesc = FaultUtil.SOAM3913E(re, mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        } catch (CreateException ce) {
            String errorDesc = FaultUtil.SOAM3800E(ce);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        }

        if (nd == null) {
            String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome",	mdsContext);
            throw createServiceException("SVC0001", new String[] { errorDesc });
        }

        return nd;
    }

    /**
     * Translate the exception to a Map of usage data.
     * @param e the exception to translate.
     * @return a non-null Map -- may be empty if the exception was empty.
     */
    protected static Map getUsageDataFromException(Exception e) {
        HashMap result = new HashMap(4);
        String[] vars = null;

        // Service and policy exceptions give FAILURE_REASON and FAILURE_DETAIL with placeholders
        // filled in. Any other exception gives only ERROR_TYPE from its toString. A null text
        // stores a null FAILURE_DETAIL.
        if (e instanceof com.ibm.soa.parlayx21.common.ServiceException) {
            com.ibm.soa.parlayx21.common.ServiceException se = (com.ibm.soa.parlayx21.common.ServiceException) e;
            result.put("FAILURE_REASON", se.getMessageId());
            vars = se.getVariables();

            // replace all variables
            String message = se.getText();

            if (null != message) {
                for (int x = 1; x <= vars.length; x++)
                    message = message.replaceAll("%" + x, Matcher.quoteReplacement(vars[x - 1]));
            }
            result.put("FAILURE_DETAIL", message);
        } else if (e instanceof com.ibm.soa.parlayx21.common.PolicyException) {
            com.ibm.soa.parlayx21.common.PolicyException pe = (com.ibm.soa.parlayx21.common.PolicyException) e;
            result.put("FAILURE_REASON", pe.getMessageId());
            vars = pe.getVariables();

            // replace all variables
            String message = pe.getText();

            if (null != message) {
                for (int x = 1; x <= vars.length; x++)
                    message = message.replaceAll("%" + x, Matcher.quoteReplacement(vars[x - 1]));
            }
            result.put("FAILURE_DETAIL", message);
        } else {
            result.put("ERROR_TYPE", e.toString());
        }

        return result;
    }

    /**
     * Called for obtaining usage data for a request.
     * Default implementation builds up the usage data using information available in the response and the error.
     * It is recommended that components override this method and provide component specific reporting.
     * @param service - the service name
     * @param operation - the operation name
     * @param PXparameters - the parameters that were passed to the operation.
     * @param mdsContext - the MdsContext for the operation.
     * @return HashMap the key,value details of the request.
     */
    public HashMap getUsageData(String service, String operation, Object[] PXparameters, MdsContext mdsContext) {
        String method = "TSP:getUsageData";
        entering(method);

        HashMap result = new HashMap();
        // Request-level values go in first, so exception data put after them overrides any shared
        // keys.
        result.putAll(usage_info);

        try {
            // A stored ServiceException takes precedence over a stored PolicyException.
            if (globalServiceException != null) {
                result.putAll(getUsageDataFromException(globalServiceException));
            } else if (globalPolicyException != null) {
                result.putAll(getUsageDataFromException(globalPolicyException));
            }

            if ("endNotification".equals(operation) || "terminateNotification".equals(operation)) {
                trace(method, "Operation : " + operation);
            } else {
                // Per-target operations are handled by the target overload. Reaching this branch
                // with one of them logs SOAM3808E.
                FaultUtil.SOAM3808E(operation, mdsContext);
            }
        } finally {
            exiting(method);
        }

        return result;
    }

    /**
    * Called for obtaining usage data for a request.
    * Default implementation builds up the usage data using information available in the response and the error.
    * It is recommended that components override this method and provide component specific reporting.
    * @param service - the service name
    * @param operation - the operation name
    * @param targetInformation - the target immediately succeeding the failure.
    * @param PXparameters - the parameters that were passed to the operation.
    * @param mdsContext - the MdsContext for the operation.
    * @return HashMap the key,value details of the request.
    */
    @SuppressWarnings("unchecked")
	public HashMap getUsageData(
        String service,
        String operation,
        TargetInformation targetInformation,
        Object[] PXparameters,
        MdsContext mdsContext) {
        String method = "TSP:getUsageData";
        entering(method);

        HashMap result = new HashMap();
        result.putAll(usage_info);

        try {
            if (globalServiceException != null) {
                result.putAll(getUsageDataFromException(globalServiceException));
            } else if (globalPolicyException != null) {
                result.putAll(getUsageDataFromException(globalPolicyException));
            }

            if ("getStatus".equals(operation)) {
                trace(method, "Operation : " + operation);
            } else if ("getStatusForGroup".equals(operation)) {
                // The target's own entries go in last and override request-level keys. For
                // example, a per-target FAILURE_REASON replaces one from the stored exception.
                HashMap thisResult = (HashMap) target_usage_info.get(targetInformation.getTarget());
                if (thisResult != null) {
                    result.putAll(thisResult);
                }
            } else if ("startNotification".equals(operation)) {
                HashMap thisResult = (HashMap) target_usage_info.get(targetInformation.getTarget());
                if (thisResult != null) {
                    result.putAll(thisResult);
                }
            } else {
                FaultUtil.SOAM3808E(operation, mdsContext);
            }
        } finally {
            exiting(method);
        }
        return result;
    }

} // class TerminalStatusParlayMapper
