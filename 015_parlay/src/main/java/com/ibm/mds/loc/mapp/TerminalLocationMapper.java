package com.ibm.mds.loc.mapp;

import com.ibm.mds.comm.SyncNetworkMapper;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.TimeUtil;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.mds.loc.mapp.parlay.mbean.NotificationServicePolicyBean;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationNotificationParlayMBean;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationServicePolicyBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.terminal_location.LocationData;
import com.ibm.soa.parlayx21.terminal_location.LocationInfo;
import com.ibm.soa.parlayx21.terminal_location.RetrievalStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * The core of the terminal location mappers: the checks of the targets, the arguments and the
 * results that every network implementation makes, against the service policies and the Parlay
 * notification settings.
 */
public abstract class TerminalLocationMapper extends SyncNetworkMapper implements LocationConstants {

  /** Usage data of the request, reported by getUsageData. */
  protected Map usage_info = new HashMap();

  /** Usage data of each target (URI to HashMap), reported by getUsageData. */
  protected Map target_usage_info = new HashMap();

  /** Holds the trigger radius limits. */
  protected TerminalLocationNotificationParlayMBean notificationMBean;

  public TerminalLocationMapper(TerminalLocationNotificationParlayMBean mbean) {
    notificationMBean = mbean;
  }

  /**
   * A single-target operation takes exactly one valid target; a group is not allowed.
   */
  protected void checkSingleTarget(TargetInformation[] targetInformation) throws PolicyException, ServiceException {
    if (targetInformation == null || targetInformation.length == 0) {
      throw createServiceException("SVC0004", new String[] { "address" });
    }
    if (targetInformation.length > 1) {
      throw createPolicyException("POL0006", new String[] { "" });
    }
    if (!targetInformation[0].isValid()) {
      throwParlayException(targetInformation[0]);
    }
  }

  /**
   * A group operation needs at least one target; each invalid one is reported in its own result.
   */
  protected void checkMultipleTargets(TargetInformation[] targetInformation) throws ServiceException {
    if (targetInformation == null || targetInformation.length == 0) {
      throw createServiceException("SVC0004", new String[] { "address" });
    }
  }

  /**
   * Throws the fault that tells why the target is not valid.
   */
  protected void throwParlayException(TargetInformation target) throws PolicyException, ServiceException {
    switch (target.getStatus()) {
    case 1:
      throw createPolicyException("POL0002", new String[] { "" + target.getOriginalTarget() });
    case 3:
      throw createPolicyException("POL0003", new String[] { "address" });
    case 2:
    case 10:
      throw createServiceException("SVC0004", new String[] { "address" });
    default:
      throw createPolicyException("POL0001", new String[] { target.getStatusString() });
    }
  }

  /**
   * Accuracies are in metres: the network cannot give one finer than the policy's minimum.
   */
  protected void checkRequestAccuracy(int requestedAccuracy, int acceptableAccuracy, MdsContext mdsContext)
      throws PolicyException, ServiceException {
    if (requestedAccuracy < 0) {
      throw createServiceException("SVC0002", new String[] { "requestedAccuracy" });
    }
    if (acceptableAccuracy < 0) {
      throw createServiceException("SVC0002", new String[] { "acceptableAccuracy" });
    }
    TerminalLocationServicePolicyBean spbean = new TerminalLocationServicePolicyBean(mdsContext);
    if (requestedAccuracy < spbean.getMinimumAccuracy() || acceptableAccuracy < spbean.getMinimumAcceptableAccuracy()) {
      throw createPolicyException("POL0230", new String[] { "" });
    }
  }

  /**
   * The tracking accuracy of a notification may not be finer than the policy's minimum.
   */
  protected void checkNotificationRequestAccuracy(int requestedAccuracy, int acceptableAccuracy,
      MdsContext mdsContext) throws PolicyException, ServiceException {
    if (requestedAccuracy < 0 || acceptableAccuracy < 0) {
      throw createServiceException("SVC0002", new String[] { "trackingAccuracy" });
    }
    TerminalLocationServicePolicyBean spbean = new TerminalLocationServicePolicyBean(mdsContext);
    if (acceptableAccuracy < spbean.getMinimumTrackingAccuracy()) {
      throw createPolicyException("POL0230", new String[] { "" });
    }
  }

  /**
   * A location less accurate than acceptable (SVC0200), or older than the maximum age in
   * milliseconds when one is given, is refused.
   */
  protected void checkResultAccuracyAndCurrency(LocationInfo location, int acceptableAccuracy, int maximumAge)
      throws ServiceException {
    if (location.getAccuracy() > acceptableAccuracy) {
      throw createServiceException("SVC0200", new String[] { "" + location.getAccuracy() });
    }
    if (maximumAge > 0 && location.getTimestamp() != null
        && System.currentTimeMillis() - location.getTimestamp().getTimeInMillis() > maximumAge) {
      throw createServiceException("SVC0001", new String[] { "location older than maximumAge" });
    }
  }

  /**
   * As for one location; a refused location is replaced by its error in the entry.
   */
  protected void checkResultAccuracyAndCurrency(LocationData[] locations, int acceptableAccuracy, int maximumAge) {
    for (int i = 0; i < locations.length; i++) {
      if (locations[i].getCurrentLocation() == null) {
        continue;
      }
      try {
        checkResultAccuracyAndCurrency(locations[i].getCurrentLocation(), acceptableAccuracy, maximumAge);
      } catch (ServiceException sx) {
        ServiceError se = new ServiceError();
        se.setMessageId(sx.getMessageId());
        se.setText(sx.getText());
        se.setVariables(sx.getVariables());
        locations[i].setErrorInformation(se);
        locations[i].setReportStatus(RetrievalStatus.Error);
        locations[i].setCurrentLocation(null);
      }
    }
  }

  protected void checkForValidCoordinate(float latitude, float longitude) throws ServiceException {
    if (!(latitude >= -90 && latitude <= 90)) {
      throw createServiceException("SVC0002", new String[] { "latitude" });
    }
    if (!(longitude >= -180 && longitude <= 180)) {
      throw createServiceException("SVC0002", new String[] { "longitude" });
    }
  }

  protected void checkForValidReference(SimpleReference reference) throws ServiceException {
    if (reference == null) {
      throw createServiceException("SVC0002", new String[] { "reference" });
    }
    if (reference.getEndpoint() == null) {
      throw createServiceException("SVC0002", new String[] { "reference/endpoint" });
    }
    if (reference.getCorrelator() == null || reference.getCorrelator().length() == 0) {
      throw createServiceException("SVC0002", new String[] { "reference/correlator" });
    }
  }

  /**
   * The radius in metres must lie within the trigger radius limits of the Parlay settings.
   */
  protected void checkForValidRadius(float radius) throws ServiceException {
    if (!(radius >= notificationMBean.getMinimumTriggerRadius() && radius <= notificationMBean.getMaximumTriggerRadius())) {
      throw createServiceException("SVC0002", new String[] { "radius" });
    }
  }

  /**
   * Returns the duration in milliseconds; none (0) sets no end time. It may not exceed the
   * policy's maximum notification duration.
   */
  protected long checkDuration(TimeMetric duration, MdsContext mdsContext) throws PolicyException, ServiceException {
    long lDuration = TimeUtil.getMilliseconds(duration);
    if (lDuration < 0) {
      throw createServiceException("SVC0002", new String[] { "duration" });
    }
    NotificationServicePolicyBean spbean = new NotificationServicePolicyBean(mdsContext);
    if (lDuration > TimeUtil.getMilliseconds(spbean.getMaximumNotificationDuration())) {
      throw createPolicyException("POL0001", new String[] { "duration" });
    }
    return lDuration;
  }

  /**
   * Returns the time between two notifications; none gives the policy's maximum notification
   * frequency, and a shorter time than that is refused.
   */
  protected TimeMetric checkFrequency(TimeMetric frequency, MdsContext mdsContext) throws PolicyException, ServiceException {
    NotificationServicePolicyBean spbean = new NotificationServicePolicyBean(mdsContext);
    TimeMetric maximum = spbean.getMaximumNotificationFrequency();
    if (frequency == null) {
      return maximum;
    }
    long lFrequency = TimeUtil.getMilliseconds(frequency);
    if (lFrequency < 0) {
      throw createServiceException("SVC0002", new String[] { "frequency" });
    }
    if (lFrequency < TimeUtil.getMilliseconds(maximum)) {
      throw createPolicyException("POL0009", new String[] { "" });
    }
    return frequency;
  }

  /**
   * A negative count asks for unlimited notifications.
   */
  protected void checkCount(int count, MdsContext mdsContext) throws PolicyException, ServiceException {
    NotificationServicePolicyBean spbean = new NotificationServicePolicyBean(mdsContext);
    if (count == 0) {
      throw createServiceException("SVC0002", new String[] { "count" });
    }
    if (count < 0 && !spbean.getUnlimitedCountAllowed()) {
      throw createPolicyException("POL0004", new String[] { "" });
    }
    if (count > spbean.getMaximumCount()) {
      throw createPolicyException("POL0005", new String[] { "" });
    }
  }
}
