/*
 * Maps Parlay X terminal location requests onto the Parlay gateway user location interface and
 * records usage data for each request. process is the entry point: it checks the global enable
 * switch and per-operation policy, unpacks the positional parameters and dispatches to one handler
 * per operation. Location queries go through parlayUtil and come back as one LocationInfo or as
 * per-target LocationData merged with the input targets. Notification starts register with
 * notifyMgmtUtil, the notification data EJB and a gateway callback, and undo completed steps in
 * finally blocks if a later step fails. Each call writes usage_info, target_usage_info and the
 * last exception into this instance, so getUsageData must follow the process call it reports on.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.TimeUtil;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.comm.util.parlay.TpAddressUtils;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.mapp.TerminalLocationMapper;
import com.ibm.mds.loc.mapp.parlay.mbean.DistanceAndNotificationServicePolicyBean;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationControllerMBean;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationNotificationParlayMBean;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationParlayMBean;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationServicePolicyBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_location.DelayTolerance;
import com.ibm.soa.parlayx21.terminal_location.EnteringLeavingCriteria;
import com.ibm.soa.parlayx21.terminal_location.LocationData;
import com.ibm.soa.parlayx21.terminal_location.LocationInfo;
import com.ibm.soa.parlayx21.terminal_location.RetrievalStatus;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpLocationPriority;
import com.ibm.wast.parlay.api.mm.TpLocationRequest;
import com.ibm.wast.parlay.api.mm.TpLocationResponseIndicator;
import com.ibm.wast.parlay.api.mm.TpLocationResponseTime;
import com.ibm.wast.parlay.api.mm.TpLocationTrigger;
import com.ibm.wast.parlay.api.mm.TpLocationTriggerCriteria;
import com.ibm.wast.parlay.api.mm.TpLocationType;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import javax.ejb.CreateException;

/**
 * The TerminalLocationParlayMapper contains the parlayx to parlay layer implementation
 * of the TerminalLocation services. It extends the functionality of the core 
 * TerminalLocationMapper. 
 */
public class TerminalLocationParlayMapper extends TerminalLocationMapper implements Serializable {

  /**
   * Issues the gateway location queries; in the test constructor the same object also serves as
   * notificationUtil.
   */
  protected ParlayUtil parlayUtil;

  /**
   * Starts and stops gateway notifications and delivers client notifications; used by the
   * notification operations and by the immediate check in startGeographicalNotification.
   */
  protected NotificationUtil notificationUtil;

  /**
   * Registers each notification start with notification management and removes the registration
   * when a start fails part-way or endNotification stops a notification.
   */
  protected NotificationManagementUtility notifyMgmtUtil;

  public static final long serialVersionUID = -8181040997801880207L;

  public TerminalLocationParlayMapper() {
    // Passes the notification MBean singleton to the core mapper. GLOBAL_TEL_URI is static, so
    // every construction reassigns the same shared value; a parse failure is only logged through
    // FaultUtil.
    super(TerminalLocationNotificationParlayMBean.getInstance());
    try {
      GLOBAL_TEL_URI = new URI("tel:*");
    } catch (URISyntaxException ux) {
      FaultUtil.SOAM4000E(ux);
    }

    // Clears the last-failure slots that getUsageData reads; process sets them when an operation
    // throws.
    globalServiceException = null;
    globalPolicyException = null;

    parlayUtil = new ParlayUtil();
    notificationUtil = new NotificationUtil();
    notifyMgmtUtil = new NotificationManagementUtility();
  }

  /**
   * Package protected constructor for use by the unit test cases.
   * 
   * @param testUtil
   *          the NotificationUtil to use in this mapper instead of the default implementation
   */
  TerminalLocationParlayMapper(NotificationUtil testUtil) {
    // Same setup as the public constructor, but the single test object fills both parlayUtil and
    // notificationUtil, which compiles only because NotificationUtil is assignable to ParlayUtil;
    // notifyMgmtUtil is not assigned here.
    super(TerminalLocationNotificationParlayMBean.getInstance());
    try {
      GLOBAL_TEL_URI = new URI("tel:*");
    } catch (URISyntaxException ux) {
      FaultUtil.SOAM4000E(ux);
    }

    globalServiceException = null;
    globalPolicyException = null;

    parlayUtil = testUtil;
    notificationUtil = testUtil;
  }

  /** This special URI is used to indicate requests targeted at all subscribers. */
  public static URI GLOBAL_TEL_URI = null;
  /**
   * Last ServiceException thrown out of process on this instance; getUsageData gives it priority
   * over globalPolicyException.
   */
  private ServiceException globalServiceException;
  private PolicyException globalPolicyException;
  /**
   * Local host name resolved once at class load and used to replace localhost in the notification
   * administration endpoint; any resolution failure falls back to the literal localhost.
   */
  private static String cachedLocalHostname;
  static {
    try {
      cachedLocalHostname = InetAddress.getLocalHost().getHostName();
    } catch (Exception e) {
      cachedLocalHostname = "localhost";
    }
  }

  /**
   * Processes a request without target information.
   */
  public Response process(String service, String operation, Object[] parameters, MdsContext soaContext)
      throws ServiceException, PolicyException {
    // An empty target array lets endNotification and terminateNotification, which take no targets,
    // share the main dispatcher.
    return process(service, operation, new TargetInformation[0], parameters, soaContext);
  }

  /**
   * Gets a single/global TargetInformation as input.
   */
  public Response process(String service, String operation, TargetInformation targetInformation,
      Object[] parameters, MdsContext soaContext) throws ServiceException, PolicyException {
    // Wraps the single target in a one-element array, so checkSingleTarget sees exactly one entry.
    TargetInformation[] ti = { targetInformation };
    return process(service, operation, ti, parameters, soaContext);
  }

  /**
   * This version of the process() method is used when either a single subscriber id or a group is provided as input.
   */
  public Response process(String service, String operation, TargetInformation[] targetInformation, Object[] parameters,
      MdsContext mdsContext) throws ServiceException, PolicyException {
    // Dispatches on the operation name and unpacks parameters by position, casting each to the
    // type its handler expects, so a wrongly typed parameter raises ClassCastException. An
    // operation name that matches no branch falls through and returns null.
    final String method = "process";
    entering(method);
    Response result = null;
    Timestamp requestTime = new Timestamp(System.currentTimeMillis());
    try {
      trace(method,"Class: " + this.getClass().getName() + "'s " + method + " method; operation="+operation);
      // Global check
      TerminalLocationControllerMBean mbean = TerminalLocationControllerMBean.getInstance();
      // The global switch is checked before any operation, so a disabled service rejects every
      // call, including notification ends, with SVC0001.
      if (mbean.getTerminalLocationEnabled() == false) {
        String errorDesc = FaultUtil.SOAM4309E(operation, mdsContext);
        throw createServiceException("SVC0001", new String[] { errorDesc, "Disabled" });
      }

      if ("getLocation".equals(operation)) {
        checkSingleTarget(targetInformation);
        // Parameters: 0 requested accuracy, 1 acceptable accuracy, 2 maximum age, 3 response time,
        // 4 delay tolerance.
        result = getLocation(targetInformation[0], ((Integer) parameters[0]).intValue(), ((Integer) parameters[1])
            .intValue(), (TimeMetric) parameters[2], (TimeMetric) parameters[3], (DelayTolerance) parameters[4],
            mdsContext);
      } else if ("getLocationForGroup".equals(operation)) {
        checkMultipleTargets(targetInformation);
        result = getLocationForGroup(targetInformation, ((Integer) parameters[0]).intValue(), ((Integer) parameters[1])
            .intValue(), (TimeMetric) parameters[2], (TimeMetric) parameters[3], (DelayTolerance) parameters[4],
            mdsContext);
      } else if ("getTerminalDistance".equals(operation)) {
        checkSingleTarget(targetInformation);
        // Parameters: 0 latitude and 1 longitude of the reference point, both Float.
        result = getTerminalDistance(targetInformation[0], ((Float) parameters[0]).floatValue(), ((Float) parameters[1])
            .floatValue(), mdsContext);
      } else if ("startGeographicalNotification".equals(operation)) {
        TerminalLocationServicePolicyBean spbean = new TerminalLocationServicePolicyBean(mdsContext);
        // Both the global MBean flag and the requester's service policy must allow geographical
        // notifications; otherwise POL0231 is raised before the targets are even checked.
        if (!((mbean.getGeographicalNotificationSupported() && spbean.getGeographicalNotificationAvailable()))) {
          throw createPolicyException("POL0231", new String[] { "" });
        }
        checkMultipleTargets(targetInformation);
        // Parameters: 0 callback reference, 1 latitude, 2 longitude, 3 radius, 4 tracking
        // accuracy, 5 criteria, 6 check immediate, 7 frequency, 8 duration, 9 count.
        result = startGeographicalNotification((SimpleReference) parameters[0], targetInformation, ((Float) parameters[1])
            .floatValue(), ((Float) parameters[2]).floatValue(), ((Float) parameters[3]).floatValue(),
            ((Float) parameters[4]).floatValue(), (EnteringLeavingCriteria) parameters[5],
            ((Boolean) parameters[6]).booleanValue(), (TimeMetric) parameters[7], (TimeMetric) parameters[8],
            ((Integer) parameters[9]).intValue(), mdsContext);
      } else if ("endNotification".equals(operation)) {
        result = endNotification((String) parameters[0], mdsContext);
      } else if ("terminateNotification".equals(operation)) {
        result = terminateNotification((String) parameters[0], mdsContext);
      } else if ("startPeriodicNotification".equals(operation)) {
        TerminalLocationServicePolicyBean spbean = new TerminalLocationServicePolicyBean(mdsContext);
        // Same two-level gate as the geographical notification, raising POL0232 instead.
        if (!((mbean.getPeriodicNotificationSupported() && spbean.getPeriodicNotificationAvailable()))) {
          throw createPolicyException("POL0232", new String[] { "" });
        }
        checkMultipleTargets(targetInformation);
        // Parameters: 0 callback reference, 1 tracking accuracy, 2 frequency, 3 duration.
        result = startPeriodicNotification((SimpleReference) parameters[0], targetInformation,
            ((Integer) parameters[1]).intValue(), (TimeMetric) parameters[2], (TimeMetric) parameters[3], mdsContext);
      }
    } catch (ServiceException sx) {
      // The exception is stored before rethrowing, so a later getUsageData call can add its
      // failure reason and detail.
      globalServiceException = sx;
      throw sx;
    } catch (PolicyException px) {
      globalPolicyException = px;
      throw px;
    } finally {
      // Runs on success and failure alike, so every request records its elapsed wall-clock time;
      // for example 1500 ms between entry and exit is stored as "1500 ms".
      Timestamp responseTime = new Timestamp(System.currentTimeMillis());
      usage_info.put("RESPONSE_TIME", (responseTime.getTime()-requestTime.getTime())+" ms");
      exiting(method);
    }
    return result;
  }

  /**
   * Implements the getLocation() API call
   */
  protected Response getLocation(TargetInformation address, int requestedAccuracy, int acceptableAccuracy,
      TimeMetric maximumAge, TimeMetric responseTime, DelayTolerance tolerance, MdsContext mdsContext)
      throws ServiceException, PolicyException {
    // The extended-location switch is read from the MBean on every call, so a configuration change
    // applies from the next request onward.
    TerminalLocationParlayMBean mbean = TerminalLocationParlayMBean.getInstance();
    boolean useExtendedLocation = mbean.getUseExtendedLocation();
    return getLocation(address, requestedAccuracy, acceptableAccuracy, maximumAge, responseTime, tolerance, mdsContext,
        useExtendedLocation);
  }

  /**
   * Implements the getLocation() API call
   */
  protected Response getLocation(TargetInformation address, int requestedAccuracy, int acceptableAccuracy,
      TimeMetric maximumAge, TimeMetric responseTime, DelayTolerance tolerance, MdsContext mdsContext,
      boolean useExtendedLocation) throws ServiceException, PolicyException {
    final String method = "getLocation";
    entering(method);
    LocationInfo result = null;
    DataMapper mappedData = null;
    try {
      usage_info.put("IS_USING_EXTENDED_REQUEST", ""+useExtendedLocation);

      trace(method,"address[" + address + "] extendedLocation[" + useExtendedLocation + "] requestedAccuracy["
          + requestedAccuracy + "] acceptableAccuracy[" + acceptableAccuracy + "]");
      // Accuracy is validated before any gateway traffic, so an invalid pair fails without a
      // location query.
      checkRequestAccuracy(requestedAccuracy, acceptableAccuracy, mdsContext);

      TpLocationRequest exRequest = null;
      // Only the extended path builds a TpLocationRequest; otherwise parlayUtil receives null
      // together with the false flag.
      if (useExtendedLocation) {
        exRequest = makeLocationRequest(requestedAccuracy, responseTime, tolerance, mdsContext);
      }

      // The gateway call takes an address array, so the single target is wrapped as a one-element
      // list.
      TpAddress[] tpAddress = { TpAddressUtils.makeAddress(address) };
      mappedData = parlayUtil.requestParlayLocation(tpAddress, exRequest, useExtendedLocation, mdsContext, usage_info);

      result = mappedData.getParlayXLocationInfo();
      // A null LocationInfo means the gateway reported an error instead of a location; its
      // ServiceError becomes the thrown fault, and the target's status is set before failing.
      if (result == null) {
        address.setStatusIfValid(11);
        ServiceError e = mappedData.getParlayXLocationError();
        error(method,"ServiceError e = " + e);
        String messageId = e.getMessageId();
        // Message ids beginning with POL are raised as PolicyException and all others as
        // ServiceException, keeping the gateway's id and variables.
        if (messageId.startsWith("POL")) {
          throw createPolicyException(messageId, e.getVariables());
        }
        // An SVC0002 whose first variable starts with _P_M_UNKNOWN_SUBSCRIBER is additionally
        // logged through FaultUtil before the ServiceException is thrown.
        if ("SVC0002".equals(messageId) && e.getVariables(0).startsWith("_P_M_UNKNOWN_SUBSCRIBER")) {
          FaultUtil.SOAM4318E(e.getVariables()[0], mdsContext);
        }
        throw createServiceException(messageId, e.getVariables());
      }

      // Maximum age is converted to milliseconds for the currency check; for example a TimeMetric
      // of 30 seconds becomes 30000.
      int iMaximumAge = (int) TimeUtil.getMilliseconds(maximumAge);
      usage_info.put("RESULT_ACCURACY", ""+result.getAccuracy());
      if (result.getTimestamp() != null) {
        usage_info.put("RESULT_CURRENCY", result.getTimestamp().getTime().toString());
      }
      usage_info.put("REQUESTED_MAXIMUM_AGE_OF_RESPONSE", iMaximumAge+" ms");
      usage_info.put("IS_USING_EXTENDED_REQUEST", ""+useExtendedLocation);

      // The inherited check runs after the usage entries are written, so those entries exist even
      // when this check rejects the result.
      checkResultAccuracyAndCurrency(result, acceptableAccuracy, iMaximumAge);
      return new Response(result);
    } finally {
      exiting(method);
    }
  }

  /**
   * Implements the getLocationForGroup() API call
   */
  protected Response getLocationForGroup(TargetInformation[] address, int requestedAccuracy, int acceptableAccuracy,
      TimeMetric maximumAge, TimeMetric responseTime, DelayTolerance tolerance, MdsContext mdsContext)
      throws ServiceException, PolicyException {
    TerminalLocationParlayMBean mbean = TerminalLocationParlayMBean.getInstance();
    boolean useExtendedLocation = mbean.getUseExtendedLocation();
    return getLocationForGroup(address, requestedAccuracy, acceptableAccuracy, maximumAge, responseTime, tolerance,
        mdsContext, useExtendedLocation);
  }

  /**
   * Implements the getLocationForGroup() API call
   */
  protected Response getLocationForGroup(TargetInformation[] address, int requestedAccuracy, int acceptableAccuracy,
      TimeMetric maximumAge, TimeMetric responseTime, DelayTolerance tolerance, MdsContext mdsContext,
      boolean useExtendedLocation) throws PolicyException, ServiceException {
    final String method = "getLocationForGroup";
    entering(method);
    LocationData result[] = null;
    DataMapper mappedData = null;
    try {
      trace(method,"address[" + address + "] extendedLocation[" + useExtendedLocation + "] requestedAccuracy["
          + requestedAccuracy + "] acceptableAccuracy[" + acceptableAccuracy + "]");
      checkRequestAccuracy(requestedAccuracy, acceptableAccuracy, mdsContext);

      TpLocationRequest exRequest = null;
      if (useExtendedLocation) {
        exRequest = makeLocationRequest(requestedAccuracy, responseTime, tolerance, mdsContext);
      }

      // Only valid targets are sent to the gateway; invalid ones are counted out here and receive
      // their own error entries later in mergeResults.
      int numAddrs = 0;
      for (int i = 0; i < address.length; i++) {
        if (address[i].isValid()) {
          numAddrs++;
        }
      }

      if (numAddrs > 0) {
        TpAddress[] tpAddress = new TpAddress[numAddrs];
        // j advances only for valid targets, packing them in input order into an array sized
        // exactly numAddrs. Example: targets A valid, B invalid, C valid give tpAddress {A, C}.
        for (int i = 0, j = 0; i < address.length; i++) {
          if (address[i].isValid()) {
            tpAddress[j++] = TpAddressUtils.makeAddress(address[i]);
          }
        }
        mappedData = parlayUtil
            .requestParlayLocation(tpAddress, exRequest, useExtendedLocation, mdsContext, usage_info);

        result = mappedData.getParlayXLocationData();

        // A null array means the whole group request failed at the gateway, which fails the
        // operation with one fault rather than per target.
        if (result == null) {
          ServiceError e = mappedData.getParlayXLocationError();
          error(method, "ServiceError e = " + e);
          String messageId = e.getMessageId();
          if (messageId.startsWith("POL")) {
            throw createPolicyException(messageId, e.getVariables());
          }
          throw createServiceException(messageId, e.getVariables());
        }
        int iMaximumAge = (int) TimeUtil.getMilliseconds(maximumAge);
        usage_info.put("REQUESTED_MAXIMUM_AGE_OF_RESPONSE", iMaximumAge+" ms");
        usage_info.put("IS_USING_EXTENDED_REQUEST", ""+useExtendedLocation);

        // Group form of the inherited check, applied across all returned entries.
        checkResultAccuracyAndCurrency(result, acceptableAccuracy, iMaximumAge);
      }

      // When no target was valid the gateway is never called and result stays null, so
      // mergeResults builds an error entry for every target.
      return new Response(mergeResults(result, address));
    } finally {
      exiting(method);
    }
  }

  /**
   * Implements the getTerminalDistance() API call
   */
  protected Response getTerminalDistance(TargetInformation address, float latitude, float longitude,
      MdsContext mdsContext) throws PolicyException, ServiceException {
    final String method = "getTerminalDistance";
    entering(method);
    // Overwritten inside the try block; any failure there propagates, so -1 is never returned.
    int result = -1;
    try {
      trace(method, "address[" + address + "] latitude[" + latitude + "] longitude[" + longitude + "]");
      // The reference point is validated before the terminal is located, so an invalid coordinate
      // costs no gateway query.
      checkForValidCoordinate(latitude, longitude);

      DistanceAndNotificationServicePolicyBean spbean = new DistanceAndNotificationServicePolicyBean(mdsContext);
      TerminalLocationParlayMBean mbean = TerminalLocationParlayMBean.getInstance();

      // The terminal is located with the accuracy, age, response time and tolerance from the
      // distance-and-notification service policy rather than caller values; a location failure
      // propagates as this operation's fault.
      Response resp = getLocation(address, spbean.getRequestedAccuracy(), spbean.getAcceptableAccuracy(), spbean
          .getMaximumAge(), spbean.getResponseTime(), spbean.getDelayTolerance(), mdsContext, mbean
          .getUseExtendedLocation());

      LocationInfo li = (LocationInfo) resp.getResponse();

      // haversine formula, degrees converted to radians, earth diameter in meters
      double rlat1 = latitude / 57.29577951308232;
      // Degrees are divided by 180/pi to get radians. Example: reference (0, 0) and terminal (0,
      // 1) give a = sin(0.0087266)^2 = 7.615e-5, sqrt(a) = 0.0087265, asin about 0.0087266, and
      // 12756270 times that is about 111319 m.
      double rlat2 = li.getLatitude() / 57.29577951308232;
      double rlon1 = longitude / 57.29577951308232;
      double rlon2 = li.getLongitude() / 57.29577951308232;
      double a = Math.pow(Math.sin((rlat2 - rlat1) / 2), 2)
          + Math.cos(rlat1) * Math.cos(rlat2) * Math.pow(Math.sin((rlon2 - rlon1) / 2), 2);
      // Math.min caps the asin argument at 1 so rounding cannot push it out of range for nearly
      // antipodal points; the int cast truncates, so 111319.6 m is reported as 111319.
      double res = 12756270 * Math.asin(Math.min(1, Math.sqrt(a)));
      result = (int) res;
      trace(method, "Calculated distance=[" + res + "/" + result + "] , (" + li.getLatitude() + "," + li.getLongitude()
          + ")");
    } finally {
      exiting(method);
    }

    return new Response(new Integer(result));
  }

  /**
   * Implements the startGeographicalNotification() API call
   */
  protected Response startGeographicalNotification(SimpleReference reference, TargetInformation[] address,
      float latitude, float longitude, float radius, float trackingAccuracy, EnteringLeavingCriteria criteria,
      boolean checkImmediate, TimeMetric frequency, TimeMetric duration, int count, MdsContext mdsContext)
      throws PolicyException, ServiceException {
    final String method = "startGeographicalNotification";
    entering(method);
    TerminalLocationNotificationParlayMBean mbean = TerminalLocationNotificationParlayMBean.getInstance();

    try {
      // The callback reference is checked first; its correlator identifies this notification in
      // every store it is written to.
      checkForValidReference(reference);
      String correlator = reference.getCorrelator();

      // map from TargetInformation to string array

      int numAddrs = 0;
      // Creates an empty usage map in target_usage_info for each target and counts the valid ones;
      // for an invalid target the rejection reason from throwParlayException is recorded in its
      // map.
      for (int i = 0; i < address.length; i++) {
        if (address[i].isValid()) {
          numAddrs++;
        }
        HashMap usageInfo = new HashMap(4);
        target_usage_info.put(address[i].getTarget(), usageInfo);
        LocationData ld = new LocationData();
        ld.setAddress(address[i].getTarget());
        ServiceError se = new ServiceError();
        if (!address[i].isValid()) {
          try {
            throwParlayException(address[i]);
          } catch (PolicyException px) {
            se.setMessageId(px.getMessageId());
            se.setText(px.getText());
            se.setVariables(px.getVariables());
            ld.setErrorInformation(se);
            ld.setReportStatus(RetrievalStatus.NotRetrieved);
            usageInfo.putAll(getUsageDataFromException(px));
          } catch (ServiceException sx) {
            se.setMessageId(sx.getMessageId());
            se.setText(sx.getText());
            se.setVariables(sx.getVariables());
            ld.setErrorInformation(se);
            ld.setReportStatus(RetrievalStatus.NotRetrieved);
            usageInfo.putAll(getUsageDataFromException(sx));
          }
        }
      }

      // No valid target means nothing can be watched, so the request fails with SVC0004 before
      // anything is registered.
      String[] addressesURI = new String[numAddrs];
      if (numAddrs <= 0) {
        String errorDesc = FaultUtil.SOAM4315E(mdsContext);
        throw createServiceException("SVC0004", new String[] { errorDesc });
      }
      TpAddress[] tpAddress = new TpAddress[numAddrs];
      // Packs valid targets in input order into both the management URI list, using the original
      // target form, and the gateway address list.
      for (int i = 0, j = 0; i < address.length; i++) {
        if (address[i].isValid()) {
          addressesURI[j] = address[i].getOriginalTarget().toString();
          tpAddress[j++] = TpAddressUtils.makeAddress(address[i]);
        } else if (isTracing()) {
          trace(method, "Invalid (" + address[i].getStatusString() + ") address: " + address[i].getTarget()
              + " will not be registered for notifications");
        }
      }

      // check request accuracy

      DistanceAndNotificationServicePolicyBean spbean = new DistanceAndNotificationServicePolicyBean(mdsContext);
      // Requested accuracy is the smaller of the policy value and the tracking accuracy, and
      // acceptable accuracy is the tracking accuracy truncated to int. Example: policy 100 and
      // tracking 50.7 give 50 and 50; policy 30 and tracking 50 give 30 and 50.
      int requestedAccuracy = (spbean.getRequestedAccuracy() > trackingAccuracy ? (int) trackingAccuracy : spbean
          .getRequestedAccuracy());
      int acceptabeAccuracy = (int) trackingAccuracy;

      checkNotificationRequestAccuracy(requestedAccuracy, acceptabeAccuracy, mdsContext);

      checkForValidCoordinate(latitude, longitude);

      checkForValidRadius(radius);

      // checkDuration yields milliseconds, used for the expiry time and, divided by 1000, for the
      // stored record; the value checkFrequency returns replaces the caller's frequency for every
      // later step.
      long lDuration = checkDuration(duration, mdsContext);

      frequency = checkFrequency(frequency, mdsContext);

      checkCount(count, mdsContext);

      String source = getServerName(mdsContext.getServletEndpointContext());
      String transactionId = mdsContext.getGlobalTransactionID();
      String endPoint = reference.getEndpoint().toString();
      // The management record stores Leaving only for an explicit Leaving criteria and Entering
      // otherwise, including null, while makeTriggers turns null into a null gateway criteria.
      String strCriteria = "Entering";
      if ((criteria != null) && ("Leaving".equals(criteria.getValue()))) {
        strCriteria = "Leaving";
      }

      // set expire timestamp

      long lCurrentTime = System.currentTimeMillis();
      // One clock reading feeds both start and expiry, so they differ by exactly lDuration; with a
      // duration of 0 they are equal and no expiration timer is set later.
      Timestamp expireTime = new Timestamp(lCurrentTime + lDuration);
      Timestamp currentTime = new Timestamp(lCurrentTime);

      boolean cleanupNotificationManagementData = false;

      // The trigger uses angle 0 and the checked frequency; the request reuses the computed
      // requested accuracy with the policy response time and tolerance.
      TpLocationTrigger[] tpTriggers = makeTriggers(latitude, longitude, radius, 0, criteria, frequency);
      TpLocationRequest tpRequest = makeLocationRequest(requestedAccuracy, spbean.getResponseTime(), spbean
          .getDelayTolerance(), mdsContext);

      String adminSupportEndpoint = null;
      try {
        // The endpoint is derived by replacing everything from TerminalLocationNotificationManager
        // onward. Example: .../services/TerminalLocationNotificationManager becomes
        // .../services/NotificationAdministrationSupport. A null URL or one without that name
        // throws inside the try and selects the fixed default.
        adminSupportEndpoint = mdsContext.getRequestURL();
        int ind = adminSupportEndpoint.indexOf("TerminalLocationNotificationManager");
        adminSupportEndpoint = adminSupportEndpoint.substring(0,ind) + "NotificationAdministrationSupport";
      } catch (Exception e) {
        trace(method, "Unable to build notification administration support endpoint. Using default.");
        adminSupportEndpoint = "http://localhost:9080/TWSS/ParlayX21/TerminalLocation/Parlay/services/NotificationAdministrationSupport";
      }
      int ind = adminSupportEndpoint.indexOf("localhost");
      if (ind != -1) {
        adminSupportEndpoint = adminSupportEndpoint.substring(0,ind) + cachedLocalHostname + adminSupportEndpoint.substring(ind+9);
      }

      trace(method,"*************adminsupportendpoint : " + adminSupportEndpoint);

      Integer nmCount = null;
      // A negative count is registered as null, and a frequency that converts to 0 ms or less is
      // registered as null.
      if (count >= 0) {
        nmCount = new Integer(count);
      }
      Long nmFreq = null;
      if (TimeUtil.getMilliseconds(frequency) > 0) {
        nmFreq = new Long(TimeUtil.getMilliseconds(frequency));
      }
      // Registration with notification management comes first; from the flag set below onward, the
      // finally block removes it unless every later step succeeds.
      notifyMgmtUtil
          .registerNotification(transactionId, mdsContext.getRequesterID(), "PX21_TL_Parlay", correlator,
              "startGeographicalNotification", addressesURI, "TerminalLocationNotification",
              "http://www.csapi.org/wsdl/parlayx/terminal_location/notification/v2_2/interface", new String[] { strCriteria },
              endPoint, adminSupportEndpoint, currentTime.getTime(), new Long(expireTime.getTime()), nmCount, nmFreq,
              mdsContext);

      trace(method, "done registerNotification()");

      cleanupNotificationManagementData = true;

      int assignmentId = 0;
      IpService userService = null;
      LocationNotificationData nd = null;
      boolean cleanupCallback = false;
      boolean cleanupNotificationData = false;

      try {
        // check existence

        nd = getNotificationDataEJB(mdsContext);

        // A correlator already stored raises SVC0005; because the management flag is already set,
        // the finally block then calls removeNotification for this transaction and correlator.
        if (nd.existsDataById(correlator)) {
          String errorDesc = FaultUtil.SOAM4311E(correlator, mdsContext);
          throw createServiceException("SVC0005", new String[] { errorDesc });
        }

        trace(method, "start notification at=" + currentTime);
        trace(method, "end notification at=" + expireTime);

        usage_info.put("NOTEIFICATION_LIMIT", ""+count);
        usage_info.put("DURATION", lDuration+" ms");
        usage_info.put("NOTIFICATION_EXPIRES_AT", ""+expireTime);

        // check if immediate notification request

        if (checkImmediate && mbean.getIgnoreCheckImmediate() == false) {
          // With checkImmediate requested and not ignored by the MBean, current locations are
          // fetched for all targets, invalid ones included, which mergeResults reports as errors,
          // and sent to the client at once.
          Response resp = getLocationForGroup(address, spbean.getRequestedAccuracy(), spbean.getAcceptableAccuracy(),
              spbean.getMaximumAge(), spbean.getResponseTime(), spbean.getDelayTolerance(), mdsContext, mbean
                  .getUseExtendedLocation());

          LocationData ld[] = (LocationData[]) resp.getResponses();

          SPNotificationExtension ne = notificationUtil.getNotificationExtension("PX21_TL_Parlay", mdsContext
              .getRequesterID(), correlator, reference.getEndpoint().toString(), mdsContext.getGlobalTransactionID());

          try {
            notificationUtil.locationNotification(correlator, ld, null, ne);

            // The immediate report counts against the limit. Example: count 1 becomes 0, the
            // client gets the end message and the method returns without a gateway notification,
            // while the finally block removes the management registration because its flag is
            // still set. A count of 0 or below never reaches 0 here.
            count--;
            if (count == 0) {
              notificationUtil.locationEnd(correlator, ne);

              return new Response();
            }
          } catch (InvocationException ix) {
            // A delivery failure is logged and the start continues, so an unreachable client still
            // gets the registration.
            FaultUtil.SOAM4012E(ix, correlator, endPoint, source, transactionId);
            // ignore exception to register the notificaton
          } catch (RemoteException rx) {
            FaultUtil.SOAM4012E(rx, correlator, endPoint, source, transactionId);
            // ignore exception to register the notificaton
          }
        }

        // create parlay callback object

        Object[] res = notificationUtil.startParlayNotification(tpAddress, tpRequest, tpTriggers, 0, mdsContext,
            usage_info);

        // startParlayNotification returns the assignment id at index 0 and the user location
        // service at index 1; both are needed to disconnect the callback if a later step fails.
        assignmentId = ((Integer) res[0]).intValue();
        userService = (IpService) res[1];
        cleanupCallback = true;

        // Space-separated gateway address names stored with the record; the string keeps a
        // trailing space.
        StringBuffer addresses = new StringBuffer();
        for (int i = 0; i < tpAddress.length; i++) {
          addresses.append(tpAddress[i].getName());
          addresses.append(" ");
        }

        // create notification record

        if (nd.createNotificationData(transactionId, mdsContext.getRequesterID(), "PX21_TL_Parlay", correlator,
            reference.getInterfaceName(), endPoint, assignmentId, "source=" + source, currentTime, expireTime,
            latitude, longitude, radius, trackingAccuracy, strCriteria, checkImmediate, (int)TimeUtil.getSeconds(frequency), ((int) lDuration)/1000, count, addresses
                .toString()) == false) {
          // A false return from createNotificationData is treated as a storage failure, SVC0001.
          // The record stores frequency and duration in seconds, with the int cast applied before
          // dividing by 1000, so 3600000 ms is stored as 3600.
          String errorDesc = FaultUtil.SOAM4312E(mdsContext);
          throw createServiceException("SVC0001", new String[] { errorDesc });
        }

        trace(method, "done createNotificationData()");

        cleanupNotificationData = true;

        // set expiration timer

        NotificationEventExpiration event = new NotificationEventExpiration(assignmentId, correlator, endPoint,
            source, transactionId);
        // An expiration event is scheduled only for a positive duration; a duration of 0 leaves
        // the notification without a timer.
        if (lDuration > 0)
          nd.setNotificationExpiration(expireTime, event);

        trace(method, "done setNotificationExpiration()");

        // all done!
        cleanupCallback = false;
        // Clearing all three cleanup flags commits the start, so the finally block below undoes
        // nothing.
        cleanupNotificationData = false;
        cleanupNotificationManagementData = false;

        trace(method, "assignmentId="+assignmentId);
      } catch (RemoteException rx) {
        // Remote failures from the EJB or the gateway are reported as SVC0001; the finally block
        // still runs its cleanup.
        String errorDesc = FaultUtil.SOAM4313E(rx, mdsContext);
        throw createServiceException("SVC0001", new String[] { errorDesc });
      } finally {
        // Cleanup runs in reverse order of acquisition: gateway callback, notification record,
        // management registration. Failures of the first two are only logged, while a
        // ServiceException from the last propagates and replaces any exception already leaving the
        // block.
        if (cleanupCallback) {
          try {
            ParlayCallbackManager.disconnectCallbackWithID(userService, assignmentId);
          } catch (Exception ex) {
            FaultUtil.SOAM4013E("parlay callback", ex, mdsContext);
          }
        }
        if (cleanupNotificationData) {
          try {
            nd.removeNotificationData(correlator);
          } catch (Exception ex) {
            FaultUtil.SOAM4013E("database", ex, mdsContext);
          }
        }
        if (cleanupNotificationManagementData) {
          try {
            notifyMgmtUtil.removeNotification(transactionId, mdsContext.getRequesterID(), "PX21_TL_Parlay",
                correlator, mdsContext);
          } catch (ServiceException nmsx) {
            throw nmsx;
          }
        }
      }

    } finally {
      exiting(method);
    }
    return new Response();
  }

  /**
   * Implements the startPeriodicNotification() API call
   */
  protected Response startPeriodicNotification(SimpleReference reference, TargetInformation[] address,
      int trackingAccuracy, TimeMetric frequency, TimeMetric duration, MdsContext mdsContext) throws ServiceException,
      PolicyException {
    final String method = "startPeriodicNotification";
    entering(method);

    try {
      checkForValidReference(reference);
      String correlator = reference.getCorrelator();

      // map from TargetInformation to string array

      int numAddrs = 0;
      for (int i = 0; i < address.length; i++) {
        if (address[i].isValid()) {
          numAddrs++;
        }
      }

      // Same packing of valid targets as in startGeographicalNotification, but no per-target usage
      // maps are created here.
      String[] addressesURI = new String[numAddrs];
      if (numAddrs <= 0) {
        String errorDesc = FaultUtil.SOAM4315E(mdsContext);
        throw createServiceException("SVC0004", new String[] { errorDesc });
      }
      TpAddress[] tpAddress = new TpAddress[numAddrs];
      for (int i = 0, j = 0; i < address.length; i++) {
        if (address[i].isValid()) {
          addressesURI[j] = address[i].getOriginalTarget().toString();
          tpAddress[j++] = TpAddressUtils.makeAddress(address[i]);
        } else {
          trace(method, "Invalid (" + address[i].getStatusString() + ") address: " + address[i].getTarget()
              + " will not be registered for notifications");
        }
      }

      // check request accuracy

      DistanceAndNotificationServicePolicyBean spbean = new DistanceAndNotificationServicePolicyBean(mdsContext);
      // Tracking accuracy serves as both requested and acceptable accuracy, checked with the
      // general request check rather than the notification check used for geographical starts.
      int requestedAccuracy = trackingAccuracy;
      int acceptabeAccuracy = trackingAccuracy;
      checkRequestAccuracy(requestedAccuracy, acceptabeAccuracy, mdsContext);

      boolean cleanupNotificationManagementData = false;

      long lDuration = checkDuration(duration, mdsContext);

      frequency = checkFrequency(frequency, mdsContext);

      // set expire timestamp

      long lCurrentTime = System.currentTimeMillis();
      Timestamp expireTime = new Timestamp(lCurrentTime + lDuration);
      Timestamp currentTime = new Timestamp(lCurrentTime);

      TpLocationRequest tpRequest = makeLocationRequest(requestedAccuracy, spbean.getResponseTime(), spbean
          .getDelayTolerance(), mdsContext);

      // Registered with criteria "periodic", a null count and the checked frequency in
      // milliseconds; the administration endpoint is a fixed localhost URL, not derived from the
      // request as in the geographical start.
      notifyMgmtUtil.registerNotification(mdsContext.getGlobalTransactionID(), mdsContext.getRequesterID(),
          "PX21_TL_Parlay", correlator, "startPeriodicNotification", addressesURI, "TerminalLocationNotification",
          "http://www.csapi.org/wsdl/parlayx/terminal_location/notification/v2_2/interface",
          new String[] { "periodic" }, reference.getEndpoint().toString(),
          "http://localhost:9080/TWSS/ParlayX21/TerminalLocation/Parlay/services/NotificationAdministrationSupport",
          currentTime.getTime(), new Long(expireTime.getTime()), null, new Long(TimeUtil.getMilliseconds(frequency)),
          mdsContext);

      trace(method, "done registerNotification()");

      cleanupNotificationManagementData = true;

      IpService userService = null;
      int assignmentId = 0;
      LocationNotificationData nd = null;
      boolean cleanupCallback = false;
      boolean cleanupNotificationData = false;

      try {
        // check existence
        nd = getNotificationDataEJB(mdsContext);

        if (nd.existsDataById(correlator)) {
          String errorDesc = FaultUtil.SOAM4311E(correlator, mdsContext);
          throw createServiceException("SVC0005", new String[] { errorDesc });
        }

        trace(method, "start notification at=" + currentTime);
        trace(method, "end notification at=" + expireTime);

        usage_info.put("DURATION", lDuration+" ms");
        usage_info.put("NOTIFICATION_EXPIRES_AT", ""+expireTime);

        // create parlay callback object
        int noteFrequency = (int) TimeUtil.getSeconds(frequency);
        usage_info.put("FREQUENCY", noteFrequency + " s");
        trace(method,"frequency = " + noteFrequency);
        Object[] res = notificationUtil.startParlayNotification(tpAddress, tpRequest, null, noteFrequency, mdsContext,
            usage_info);

        assignmentId = ((Integer) res[0]).intValue();
        userService = (IpService) res[1];
        cleanupCallback = true;

        StringBuffer addresses = new StringBuffer();
        for (int i = 0; i < tpAddress.length; i++) {
          addresses.append(tpAddress[i].getName());
          addresses.append(" ");
        }

        // create notification record
        String source = getServerName(mdsContext.getServletEndpointContext());
        // Periodic records store zero coordinates and radius, criteria "periodic", checkImmediate
        // false and count -999; a false return is a storage failure, SVC0001.
        if (nd.createNotificationData(mdsContext.getGlobalTransactionID(), mdsContext.getRequesterID(),
            "PX21_TL_Parlay", correlator, reference.getInterfaceName(), reference.getEndpoint().toString(),
            assignmentId, "source=" + source, currentTime, expireTime, 0f, 0f, 0f, trackingAccuracy, "periodic",
            false, (int) TimeUtil.getSeconds(frequency), ((int) lDuration)/1000, -999, addresses.toString()) == false) {
          String errorDesc = FaultUtil.SOAM4312E(mdsContext);
          throw createServiceException("SVC0001", new String[] { errorDesc });
        }

        trace(method, "done createNotificationData()");

        cleanupNotificationData = true;

        // set expiration timer

        NotificationEventExpiration event = new NotificationEventExpiration(assignmentId, correlator, reference
            .getEndpoint().toString(), source, mdsContext.getGlobalTransactionID());
        if (lDuration > 0)
          nd.setNotificationExpiration(expireTime, event);

        trace(method, "done setNotificationExpiration()");

        // all done!
        cleanupCallback = false;
        cleanupNotificationData = false;
        cleanupNotificationManagementData = false;

        trace(method, "assignmentId="+assignmentId);
      } catch (RemoteException rx) {
        String errorDesc = FaultUtil.SOAM4313E(rx, mdsContext);
        throw createServiceException("SVC0001", new String[] { errorDesc });
      } finally {
        // Same reverse-order cleanup as in startGeographicalNotification.
        if (cleanupCallback) {
          try {
            ParlayCallbackManager.disconnectCallbackWithID(userService, assignmentId);
          } catch (Exception ex) {
            FaultUtil.SOAM4013E("parlay callback", ex, mdsContext);
          }
        }
        if (cleanupNotificationData) {
          try {
            nd.removeNotificationData(correlator);
          } catch (Exception ex) {
            FaultUtil.SOAM4013E("database", ex, mdsContext);
          }
        }
        if (cleanupNotificationManagementData) {
          try {
            notifyMgmtUtil.removeNotification(mdsContext.getGlobalTransactionID(), mdsContext.getRequesterID(),
                "PX21_TL_Parlay", correlator, mdsContext);
          } catch (ServiceException nmsx) {
            throw nmsx;
          }
        }
      } 
    } finally {
      exiting(method);
    } 
    return new Response();
  }

  /**
   * Implements the endNotification() API call
   */
  protected Response endNotification(String correlator, MdsContext mdsContext) throws ServiceException {
    final String method = "endNotification";
    entering(method);
    trace(method,"endNotification correlator=" + correlator);
    TerminalLocationNotificationParlayMBean mbean = TerminalLocationNotificationParlayMBean.getInstance();
    IpService userLocation = null;
    boolean cleanupCallback = false;
    boolean cleanupNotificationManagementData = false;
    int assignmentId = 0;

    String serviceName = mbean.getParlayServiceName();
    String interfaceName = "IpUserLocation";

    try {
      // A null or empty correlator is rejected with SVC0002 before any lookup.
      if ((correlator == null) || (correlator.equals("")))
      {
        String errorDesc = FaultUtil.SOAM4317E(correlator, mdsContext);
        throw createServiceException("SVC0002", new String[] { errorDesc });
      }

      usage_info.put("CORRELATOR", correlator);

      LocationNotificationData nd = getNotificationDataEJB(mdsContext);

      // result[0] is the removal outcome and result[1] the assignment id. 1 and 2 stop the gateway
      // notification with different flags, -1 means no record for the correlator and -2 a database
      // error. Other values fall through without stopping anything.
      int[] result = nd.removeNotificationData(correlator);
      // The assignment id is taken before the switch so the finally block can disconnect the
      // matching callback.
      assignmentId = result[1];
      usage_info.put("ASSIGNMENT_ID", ""+assignmentId);

      switch (result[0]) {
      case 1:
        // The boolean picks between the two gateway stop variants for outcomes 1 and 2. Cleanup
        // flags are set only when the stop returns the user location service, since the callback
        // disconnect needs it.
        userLocation = notificationUtil.stopParlayNotification(true, assignmentId, usage_info);
        cleanupCallback = (userLocation != null);
        cleanupNotificationManagementData = (userLocation != null);
        break;
      case 2:
        userLocation = notificationUtil.stopParlayNotification(false, assignmentId, usage_info);
        cleanupCallback = (userLocation != null);
        cleanupNotificationManagementData = (userLocation != null);
        break;
      case -2:
        throw createServiceException("SVC0001", new String[] { "database error" });
      case -1:
        String errorDesc = FaultUtil.SOAM4316E(correlator, mdsContext);
        throw createServiceException("SVC0002", new String[] { errorDesc });
      default:
      }
    } catch (RuntimeException e) {
      // Unchecked failures from the EJB or the gateway are logged with the service and interface
      // names and reported as SVC0001.
      String errorDesc = FaultUtil.SOAM4308E(serviceName, interfaceName, e, mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    } catch (RemoteException rx) {
      String errorDesc = FaultUtil.SOAM4313E(rx, mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    } finally {
      // Here the finally block is the normal completion path: after a successful stop it
      // disconnects the callback and removes the management registration, logging a disconnect
      // failure and ignoring a removal failure.
      if (cleanupCallback) {
        try {
          ParlayCallbackManager.disconnectCallbackWithID(userLocation, assignmentId);
        } catch (Exception ex) {
          FaultUtil.SOAM4013E("parlay callback", ex, mdsContext);
        }
      }
      if (cleanupNotificationManagementData) {
        try {
          notifyMgmtUtil.removeNotification(mdsContext.getGlobalTransactionID(), mdsContext.getRequesterID(),
              "PX21_TL_Parlay", correlator, mdsContext);
        } catch (ServiceException nmsx) {
        }
      }
      exiting(method);
    }
    return new Response();
  }

  /**
   * Implements the terminateNotification() API call
   */
  protected Response terminateNotification(String correlator, MdsContext mdsContext) throws ServiceException {
    final String method = "terminateNotification";
    entering(method);
    trace(method,"terminateNotification correlator=" + correlator);
    TerminalLocationNotificationParlayMBean mbean = TerminalLocationNotificationParlayMBean.getInstance();
    IpService userLocation = null;
    boolean cleanupCallback = false;
    int assignmentId = 0;

    String serviceName = mbean.getParlayServiceName();
    String interfaceName = "IpUserLocation";

    // Unlike endNotification, the correlator is not checked for null or empty, and the management
    // registration is not removed.
    try {
      usage_info.put("CORRELATOR", correlator);

      LocationNotificationData nd = getNotificationDataEJB(mdsContext);

      int[] result = nd.removeNotificationData(correlator);
      assignmentId = result[1];
      usage_info.put("ASSIGNMENT_ID", ""+assignmentId);
      // Same outcome handling as endNotification, but only the gateway callback is cleaned up
      // afterwards.
      switch (result[0]) {
      case 1:
        userLocation = notificationUtil.stopParlayNotification(true, assignmentId, usage_info);
        cleanupCallback = (userLocation != null);
        break;
      case 2:
        userLocation = notificationUtil.stopParlayNotification(false, assignmentId, usage_info);
        cleanupCallback = (userLocation != null);
        break;
      case -2:
        throw createServiceException("SVC0001", new String[] { "database error" });
      case -1:
        String errorDesc = FaultUtil.SOAM4316E(correlator, mdsContext);
        throw createServiceException("SVC0002", new String[] { errorDesc });
      default:
      }
    } catch (RuntimeException e) {
      String errorDesc = FaultUtil.SOAM4308E(serviceName, interfaceName, e, mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    } catch (RemoteException rx) {
      String errorDesc = FaultUtil.SOAM4313E(rx, mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    } finally {
      if (cleanupCallback) {
        try {
          ParlayCallbackManager.disconnectCallbackWithID(userLocation, assignmentId);
        } catch (Exception ex) {
          FaultUtil.SOAM4013E("parlay callback", ex, mdsContext);
        }
      }
      exiting(method);
    }
    return new Response();
  }

  /**
   * Looks up the home by JNDI name on every call and creates a new bean from it; a missing home, a
   * failed create or a null bean all end in SVC0001.
   */
  private LocationNotificationData getNotificationDataEJB(MdsContext mdsContext) throws ServiceException {
    final String method = "getNotificationDataEJB";
    LocationNotificationDataHome home = null;
    LocationNotificationData nd = null;
    trace(method, "JNDI lookup for: ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome");
    home = (LocationNotificationDataHome) RuntimeFactory.getJndiObjectByName("ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome");

    if (home == null) {
      String errorDesc = FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome",
          mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    }
    try {
      nd = home.create();
    } catch (RemoteException rx) {
      String errorDesc = FaultUtil.SOAM4313E(rx, mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    } catch (CreateException cx) {
      String errorDesc = FaultUtil.SOAM4000E(cx);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    }
    if (nd == null) {
      String errorDesc = FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome",
          mdsContext);
      throw createServiceException("SVC0001", new String[] { errorDesc });
    }
    return nd;
  }

  private TpLocationTrigger[] makeTriggers(float latitude, float longitude, float radius, int angle,
      EnteringLeavingCriteria criteria, TimeMetric frequencyMetric) {
    final String method = "makeTriggers";
    TerminalLocationNotificationParlayMBean mbean = TerminalLocationNotificationParlayMBean.getInstance();
    // The gateway interval unit comes from configuration: "Second" in any letter case selects
    // seconds, anything else milliseconds. Example: a 2-second frequency is sent as 2 or as 2000.
    boolean isSeconds = "Second".equalsIgnoreCase(mbean.getGatewayReportingIntervalPrecision());
    int frequency;

    if (isSeconds) {
      frequency = (int)TimeUtil.getSeconds(frequencyMetric);
    } else {
      frequency = (int)TimeUtil.getMilliseconds(frequencyMetric);
    }

    trace(method,"frequency=" + frequency);
    TpLocationTrigger[] rc = null;
    TpLocationTriggerCriteria tpCriteria;
    // A null criteria stays null, a value whose string equals Entering maps to entering the area,
    // and any other value, Leaving included, maps to leaving it.
    if (criteria == null) {
      tpCriteria = null;
    } else if ((criteria.toString()).equals(EnteringLeavingCriteria.Entering.toString())) {
      tpCriteria = TpLocationTriggerCriteria.P_UL_ENTERING_AREA;
    } else {
      tpCriteria = TpLocationTriggerCriteria.P_UL_LEAVING_AREA;
    }

    // 0.008726646259971648 is half a degree in radians, so d is the haversine distance between two
    // points one degree of longitude apart at this latitude. Example: at latitude 0, d is about
    // 111319 m and a 1000 m radius becomes 0.00898 degrees; at latitude 60, d is about 55660 m and
    // it becomes 0.01797.
    if (mbean.getGatewayExpectsDegreeRadius()) {
      // distance in meters spanned by one degree, used to express the radius in degrees
      double lat = latitude / 57.29577951308232;
      double a = Math.pow(Math.cos(lat), 2) * Math.pow(Math.sin(0.008726646259971648), 2);
      double d = 12756270 * Math.asin(Math.min(1, Math.sqrt(a)));
      radius = (float)(radius/d);
      trace(method,"Converted radius to degrees, new radius=" + radius);
      usage_info.put("NOTIFICATION_TRIGGER_RADIUS", ""+radius+" deg");
    } else {
      usage_info.put("NOTIFICATION_TRIGGER_RADIUS", ""+radius+" m");
    }

    // Longitude is passed before latitude, and the one radius fills both radius arguments of the
    // trigger.
    rc = new TpLocationTrigger[] { new TpLocationTrigger(longitude, latitude, radius, radius, angle, tpCriteria,
        frequency) };

    // A null criteria is recorded as the text "null"; the frequency unit suffix follows the
    // precision chosen above.
    usage_info.put("NOTIFICATION_CRITERIA", (tpCriteria==null?"null":tpCriteria.getTypeName()));
    usage_info.put("REQUESTED_MAXIMUM_NOTIFICATION_FREQUENCY", ""+frequency+(isSeconds?" s":" ms"));

    return rc;
  }

  private TpLocationRequest makeLocationRequest(int requestedAccuracy, TimeMetric responseTime,
      DelayTolerance tolerance, MdsContext mdsContext) {
    final String method = "makeLocationRequest";
    TerminalLocationParlayMBean mbean = TerminalLocationParlayMBean.getInstance();
    TerminalLocationServicePolicyBean spbean = new TerminalLocationServicePolicyBean(mdsContext);
    // Location method and location type are both chosen by the MBean from the requested accuracy
    // and the requester context.
    String locationMethod = mbean.getLocationMethod(requestedAccuracy, mdsContext);
    trace(method,"locationMethod=" + locationMethod);

    TpLocationType locationType = mbean.getLocationType(requestedAccuracy, mdsContext);

    // The indicator starts as use-timer-value and is replaced by the delay tolerance: NoDelay,
    // LowDelay and DelayTolerant map to their gateway indicators, while null, logged as a warning,
    // or any other value keeps the default.
    TpLocationResponseIndicator responseIndicator = TpLocationResponseIndicator.P_M_USE_TIMER_VALUE;

    if (tolerance == null)
      warning(method,"delay tolerance==null");
    else if ("NoDelay".equals(tolerance.getValue()))
      responseIndicator = TpLocationResponseIndicator.P_M_NO_DELAY;
    else if ("LowDelay".equals(tolerance.getValue()))
      responseIndicator = TpLocationResponseIndicator.P_M_LOW_DELAY;
    else if ("DelayTolerant".equals(tolerance.getValue())) {
      responseIndicator = TpLocationResponseIndicator.P_M_DELAY_TOLERANT;
    }

    int iResponseTime = (int) TimeUtil.getMilliseconds(responseTime);
    trace(method,"responseTime=" + iResponseTime);
    TpLocationResponseTime locResponseTime = null;
    // Any positive response time overrides the tolerance mapping with use-timer-value. Example:
    // NoDelay with 5 seconds gives use-timer-value and 5000 ms; NoDelay with 0 gives no-delay and
    // 0.
    if (iResponseTime > 0)
      responseIndicator = TpLocationResponseIndicator.P_M_USE_TIMER_VALUE;
    trace(method,"responseIndicator=" + responseIndicator.getTypeName());
    locResponseTime = new TpLocationResponseTime(responseIndicator, iResponseTime);

    // Priority and the altitude flag come from the requester's service policy, not from the
    // caller.
    TpLocationPriority priority = spbean.getLocationPriority();
    boolean altitudeRequested = spbean.getAltitudeRequested();

    TpLocationRequest request = new TpLocationRequest(requestedAccuracy, locResponseTime, altitudeRequested,
        locationType, priority, locationMethod);

    // Every request parameter is echoed into usage_info, replacing values left by any earlier
    // request on this instance.
    usage_info.put("REQUESTED_ACCURACY", ""+requestedAccuracy);
    usage_info.put("REQUESTED_RESPONSE_TIME", ""+iResponseTime);
    usage_info.put("REQUESTED_DELAY_TOLERANCE", responseIndicator.getTypeName());
    usage_info.put("IS_ALTITUDE_REQUESTED", ""+altitudeRequested);
    usage_info.put("LOCATION_TYPE", locationType.getTypeName());
    usage_info.put("REQUEST_PRIORITY", priority.getTypeName());
    usage_info.put("LOCATION_METHOD", locationMethod);

    return request;
  }

  /**
   * Internal method that combines a set of LocationData[] responses from the Parlay gateway API with the original
   * TargetInformation[] input array. This method picks out the data corresponding to each target from the full set of
   * data returned by the gateway API call, and also includes any error or policy violation information for each
   * target.
   * 
   * @param ures
   *          the set of LocationData[] responses from the Parlay gateway API call
   * @param address
   *          the original TargetInformation[] input to the API call
   */
  private LocationData[] mergeResults(LocationData[] ures, TargetInformation[] address) {
    final String method = "mergeResults";
    int numAddresses = address.length;
    LocationData retval[] = new LocationData[numAddresses];
    // Gateway responses are indexed by the address each carries; a repeated address keeps the last
    // entry, and repeated targets in address all receive the same LocationData object.
    HashMap results = new HashMap(numAddresses);
    if (ures != null) {
      for (int i = 0; i < ures.length; i++) {
        results.put(ures[i].getAddress(), ures[i]);
      }
    }

    // An entry keyed by GLOBAL_TEL_URI holds the gateway's error for the whole request and
    // supplies the error for any target without an entry of its own.
    LocationData globalLD = (LocationData) results.get(GLOBAL_TEL_URI);
    trace(method,"globalLD=" + globalLD);
    // Each target gets a fresh usage map, replacing any map stored for the same target earlier,
    // such as the one from the first loop of startGeographicalNotification.
    for (int i = 0; i < numAddresses; i++) {
      retval[i] = (LocationData) results.get(address[i].getTarget());
	  HashMap usageInfo = new HashMap(4);
	  target_usage_info.put(address[i].getTarget(), usageInfo);
      // A target falls into one of four cases: no entry and invalid, no entry but a global entry,
      // no entry at all, or an entry carrying an error; any other entry is a location.
      if (retval[i] == null) {
        LocationData ld = new LocationData();
        ld.setAddress(address[i].getTarget());
        ServiceError se = new ServiceError();
        // invalid targets are not sent to the gateway; report why they were rejected
        if (!address[i].isValid()) {
          try {
            throwParlayException(address[i]);
          } catch (PolicyException px) {
            se.setMessageId(px.getMessageId());
            se.setText(px.getText());
            se.setVariables(px.getVariables());
            ld.setErrorInformation(se);
            ld.setReportStatus(RetrievalStatus.NotRetrieved);
            usageInfo.putAll(getUsageDataFromException(px));
          } catch (ServiceException sx) {
            se.setMessageId(sx.getMessageId());
            se.setText(sx.getText());
            se.setVariables(sx.getVariables());
            ld.setErrorInformation(se);
            ld.setReportStatus(RetrievalStatus.NotRetrieved);
            usageInfo.putAll(getUsageDataFromException(sx));
          }
        }

        // checks if the response was for all subscribers (tel:*)
        else if (null != globalLD) {
          // global location data object contains the error info, copy it
          address[i].setStatusIfValid(11);
          // The global entry's ServiceError object is shared by each such target, and its message
          // id prefix decides whether PolicyException or ServiceException is recorded as the error
          // type.
          se = globalLD.getErrorInformation();
          ld.setErrorInformation(se);
          ld.setReportStatus(globalLD.getReportStatus());

          if (se.getMessageId().startsWith("POL")) {
            usageInfo.put("ERROR_TYPE", "PolicyException");
          } else {
            usageInfo.put("ERROR_TYPE", "ServiceException");
          }
          usageInfo.put("FAILURE_REASON", se.getMessageId());
          String[] vars = se.getVariables();
          String message = se.getText();
          if (null != message) {
            for (int x=1; x<=vars.length; x++) {
              // Placeholders %1..%n are replaced by the matching variables. Example: "Invalid %1"
              // with {"tel:123"} gives "Invalid tel:123".
              message = message.replaceAll("%"+x, Matcher.quoteReplacement(vars[x-1]));
            }
          }
          usageInfo.put("FAILURE_DETAIL", message);

        } else {
          // no error or policy data found, set an error
          address[i].setStatusIfValid(11);
          // With no own, global or rejection data, the target is reported as SVC0001 naming its
          // URI with status Error, unlike the NotRetrieved used for rejected targets.
          ServiceException sx = createServiceException("SVC0001",
              new String[] { "result for URI=" + address[i].getTarget() + " not found" });
          se.setMessageId(sx.getMessageId());
          se.setText(sx.getText());
          se.setVariables(sx.getVariables());
          ld.setErrorInformation(se);
          ld.setReportStatus(RetrievalStatus.Error);
          usageInfo.putAll(getUsageDataFromException(sx));
        }
        LocationInfo liError = new LocationInfo();
        liError.setTimestamp(new GregorianCalendar());
        // Error entries carry no current location.
        ld.setCurrentLocation(null);
        retval[i] = ld;
      } else if ((retval[i].getErrorInformation()) != null) {
        // A per-target gateway error is rebuilt through the same exception factories that
        // getLocation throws from, so its text and variables match a single-target failure,
        // without aborting the other targets.
        address[i].setStatusIfValid(11);
        retval[i].setCurrentLocation(null);
        // store away error message and type, then fall through.
        ServiceError se = retval[i].getErrorInformation();
        error(method, "ServiceError e = " + se);
        String messageId = se.getMessageId();
        try {
          if (messageId.startsWith("POL")) {
            throw createPolicyException(messageId, se.getVariables());
          }
          throw createServiceException(messageId, se.getVariables());
        } catch (PolicyException px) {
          se.setMessageId(px.getMessageId());
          se.setText(px.getText());
          se.setVariables(px.getVariables());
          retval[i].setErrorInformation(se);
          usageInfo.putAll(getUsageDataFromException(px));
        } catch (ServiceException sx) {
          se.setMessageId(sx.getMessageId());
          se.setText(sx.getText());
          se.setVariables(sx.getVariables());
          retval[i].setErrorInformation(se);
          usageInfo.putAll(getUsageDataFromException(sx));
        }
      } else {
        // Successful entries record their accuracy and, when present, their timestamp as result
        // currency in the target's usage map.
        LocationInfo li = retval[i].getCurrentLocation();
        usageInfo.put("RESULT_ACCURACY", ""+li.getAccuracy());
        if (li.getTimestamp() != null) {
          usageInfo.put("RESULT_CURRENCY", li.getTimestamp().getTime().toString());
        }
      }
      trace(method,"retval[" + i + "] = " + retval[i]);
    }
    // Builds a one-line summary of merged results, gateway responses and target statuses, only
    // when tracing is on.
    if (isTracing()) {
      StringBuffer sb = new StringBuffer();
      sb.append("retval=[");
      for (int i = 0; (retval != null) && (i < retval.length); i++) {
        if (retval[i] == null)
          sb.append(" NULL");
        else {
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
      for (int i = 0; (ures != null) && (i < ures.length); i++) {
        sb.append(" " + ures[i].getAddress());
        if (ures[i].getErrorInformation() != null) {
          sb.append("(" + ures[i].getErrorInformation().getVariables(0));
          sb.append(")");
        } else {
          sb.append("(OK)");
        }
      }
      sb.append("] address=[");
      for (int i = 0; (address != null) && (i < address.length); i++) {
        sb.append(" " + address[i].getTarget());
        sb.append("(" + address[i].getStatusString());
        sb.append(")");
      }
      sb.append("]");
      trace(method,sb.toString());
    }

    return retval;
  }

  /**
   * Turns a ServiceException or PolicyException into FAILURE_REASON and FAILURE_DETAIL, filling %n
   * placeholders in the text from the variables; quoteReplacement keeps any $ or backslash in a
   * variable literal. Any other exception yields only ERROR_TYPE from its toString.
   */
  protected static Map getUsageDataFromException(Exception e) {
    HashMap result = new HashMap(4);
    String[] vars = null;
    if (e instanceof ServiceException) {
      ServiceException se = (ServiceException)e;
      result.put("FAILURE_REASON", se.getMessageId());
      vars = se.getVariables();
      String message = se.getText();
      if (null != message) {
        for (int x=1; x<=vars.length; x++) {
          message = message.replaceAll("%"+x, Matcher.quoteReplacement(vars[x-1]));
        }
      }
      result.put("FAILURE_DETAIL", message);
    } else if (e instanceof PolicyException) {
      PolicyException pe = (PolicyException)e;
      result.put("FAILURE_REASON", pe.getMessageId());
      vars = pe.getVariables();
      String message = pe.getText();
      if (null != message) {
        for (int x=1; x<=vars.length; x++) {
          message = message.replaceAll("%"+x, Matcher.quoteReplacement(vars[x-1]));
        }
      }
      result.put("FAILURE_DETAIL", message);
    } else {
      result.put("ERROR_TYPE", e.toString());
    }
    return result;
  }

  /**
   * Combines this request's usage_info with the failure data of the last exception from process,
   * ServiceException first. Only endNotification and terminateNotification are expected here; any
   * other operation is reported through FaultUtil, yet the data is still returned.
   */
  public HashMap getUsageData(String service, String operation, Object[] PXparameters, MdsContext mdsContext) {
    final String method = "getUsageData";
    entering(method);

    HashMap result = new HashMap();
    result.putAll(usage_info);

    try {
      if (globalServiceException != null) {
          result.putAll(getUsageDataFromException(globalServiceException));

      } else if (globalPolicyException != null) {
          result.putAll(getUsageDataFromException(globalPolicyException));
      }

      if ("endNotification".equals(operation) || "terminateNotification".equals(operation)) {
        trace(method, "Operation" + operation);
      } else {
        FaultUtil.SOAM4008E(operation, mdsContext);
      }
    } finally {
      exiting(method);
    }
    return result;
  }

  /**
   * Per-target usage data: last-exception data is added only for an invalid target, and for group
   * location and geographical starts the target's own map from target_usage_info is merged over
   * the shared entries.
   */
  public HashMap getUsageData(String service, String operation, TargetInformation targetInformation,
      Object[] PXparameters, MdsContext mdsContext) {
    final String method = "getUsageData";
    entering(method);

    HashMap result = new HashMap();
    result.putAll(usage_info);

    try {
      if (!targetInformation.isValid()) {
        if (globalServiceException != null) {
            result.putAll(getUsageDataFromException(globalServiceException));

        } else if (globalPolicyException != null) {
            result.putAll(getUsageDataFromException(globalPolicyException));
        }
      }

      if ("getTerminalDistance".equals(operation)) {
        // nothing to do here
        trace(method, "Operation" + operation);
      } else if ("getLocation".equals(operation)) {
        trace(method, "Operation" + operation);
      } else if ("getLocationForGroup".equals(operation)) {
        HashMap thisResult = (HashMap)target_usage_info.get(targetInformation.getTarget());
        if (thisResult != null) {
          result.putAll(thisResult);
        }
      } else if ("startGeographicalNotification".equals(operation)) {
        HashMap thisResult = (HashMap)target_usage_info.get(targetInformation.getTarget());
        if (thisResult != null) {
          result.putAll(thisResult);
        }
      } else if ("startPeriodicNotification".equals(operation)) {
        trace(method, "Operation" + operation);
      } else {
        FaultUtil.SOAM4008E(operation, mdsContext);
      }
    } finally {
      exiting(method);
    }

    return result;
  }
}
