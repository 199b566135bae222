package com.ibm.mds.stat.mapp.parlay.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.common.TimeMetrics;

/**
 * Terminal status service policy bean, wraps the policy items used by the
 * terminal status service. This bean does not do the real getting and setting
 * of policy, it merely wraps and checks what to call and what to validate.
 */

public class TerminalStatusServicePolicyBean extends UtilityObject implements
    StatusConstants {

    /**
     * The maximum number of notification addresses allowed.
     */
    public static final String MAXIMUM_NOTIFICATION_ADDRESSES = "service.standard.MaximumNotificationAddresses";

    /**
     * The maximum possible amount of time for a notification to remain active.
     */
    public static final String MAXIMUM_NOTIFICATION_DURATION = "service.standard.MaximumNotificationDuration";

    /**
     * The maximum frequency that periodic notifications can occur.
     */
    public static final String MAXIMUM_NOTIFICATION_FREQUENCY = "service.standard.MaximumNotificationFrequency";

    /**
     * A flag which indicates whether the number of notifications to be sent can
     * be unlimited.
     */
    public static final String UNLIMITED_COUNT_ALLOWED = "service.standard.UnlimitedCountAllowed";

    /**
     * The maximum number of notifications to be sent.
     */
    public static final String MAXIMUM_COUNT = "service.standard.MaximumNotificationCount";

    /**
     * A flag which indicates whether busy terminal handling is available.
     */
    public static final String BUSY_AVAILABLE = "service.standard.BusyAvailable";

    /**
     * A flag which indicates whether group support is enabled.
     */
    public static final String GROUP_SUPPORT = "service.standard.GroupSupport";

    /**
     * A flag which indicates whether the group support allows nested groups to
     * be used.
     */
    public static final String NESTED_GROUP_SUPPORT = "service.standard.NestedGroupSupport";

    /**
     * Every getter dereferences this context, so it must not be null.
     */
    private MdsContext _mdsContext = null;

    /**
     * Constructs a new policy bean.
     * 
     * @param mdsContext mds context
     */

    public TerminalStatusServicePolicyBean(MdsContext mdsContext) {
        _mdsContext = mdsContext;
    }

    /**
     * Gets the value of the BusyAvailable policy.
     * 
     * @return the BusyAvailable policy setting.
     */

    public boolean getBusyAvailable() {
        String val = _mdsContext.getPolicy(BUSY_AVAILABLE);
        trace("getBusyAvailable", "val=" + val);
        // A missing policy gives the default true. Boolean.valueOf does not throw, so any present
        // value other than "true" (case ignored) gives false.
        if (val != null)
            try {
                return Boolean.valueOf(val).booleanValue();
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(BUSY_AVAILABLE, nfe, _mdsContext);
            }
        return true;
    }

    /**
     * Gets the value of the GroupSupport policy.
     * 
     * @return the GroupSupport policy setting.
     */

    public boolean getGroupSupport() {
        String val = _mdsContext.getPolicy(GROUP_SUPPORT);
        trace("getGroupSupport", "val=" + val);
        // A missing policy gives the default true, and any present value other than "true" gives
        // false.
        if (val != null)
            try {
                return Boolean.valueOf(val).booleanValue();
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(GROUP_SUPPORT, nfe, _mdsContext);
            }
        return true;
    }

    /**
     * Gets the value of the NestedGroupSupport policy.
     * 
     * @return the NestedGroupSupport policy setting.
     */

    public boolean getNestedGroupSupport() {
        String val = _mdsContext.getPolicy(NESTED_GROUP_SUPPORT);
        trace("getNestedGroupSupport", "val=" + val);
        // A missing policy gives the default true, and any present value other than "true" gives
        // false.
        if (val != null)
            try {
                return Boolean.valueOf(val).booleanValue();
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(NESTED_GROUP_SUPPORT, nfe, _mdsContext);
            }
        return true;
    }

    /**
     * Gets the value of the UnlimitedCountAllowed policy.
     * 
     * @return the UnlimitedCountAllowed policy setting.
     */

    public boolean getUnlimitedCountAllowed() {
        String val = _mdsContext.getPolicy(UNLIMITED_COUNT_ALLOWED);
        trace("getUnlimitedCountAllowed", "val=" + val);
        // A missing policy gives the default true, and any present value other than "true" gives
        // false.
        if (val != null)
            try {
                return Boolean.valueOf(val).booleanValue();
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(UNLIMITED_COUNT_ALLOWED, nfe, _mdsContext);
            }
        return true;
    }

    /**
     * Gets the value of the MaximumCount policy.
     * 
     * @return the value of the MaximumCount policy.
     */

    public int getMaximumCount() {
        String val = _mdsContext.getPolicy(MAXIMUM_COUNT);
        trace("getMaximumCount", "val=" + val);
        // A missing or non-numeric policy gives Integer.MAX_VALUE, meaning no practical limit.
        // Zero and negative values are returned as they are.
        if (val != null)
            try {
                return Integer.parseInt(val);
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(MAXIMUM_COUNT, nfe, _mdsContext);
            }
        return Integer.MAX_VALUE;
    }

    /**
     * Gets the maximum number of notification addresses.
     * 
     * @return the value of the MaximumNotificationAddresses policy.
     */

    public int getMaximumNotificationAddresses() {
        String val = _mdsContext.getPolicy(MAXIMUM_NOTIFICATION_ADDRESSES);
        trace("getMaximumNotificationAddresses", "val=" + val);
        // A missing or non-numeric policy gives Integer.MAX_VALUE. Other integers, including
        // negative ones, pass through unchanged.
        if (val != null)
            try {
                return Integer.parseInt(val);
            } catch (NumberFormatException nfe) {
                FaultUtil
                    .SOAM3815E(MAXIMUM_NOTIFICATION_ADDRESSES, nfe, _mdsContext);
            }
        return Integer.MAX_VALUE;
    }

    /**
     * Gets the maximum possible amount of time for a notification to remain
     * active.
     * 
     * @return the value of the MaximumNotificationDuration policy.
     */

    public TimeMetric getMaximumNotificationDuration() {
        TimeMetric res = new TimeMetric();
        res.setMetric(TimeMetrics.Second);
        // The default is 4 hours: 60 * 60 * 4 = 14400 seconds.
        res.setUnits(60 * 60 * 4);
        // The metric is fixed, so a configured policy is read as milliseconds while the default is
        // in seconds. For example, 14400000 matches the default.
        String metric = "Millisecond";
        String unit = _mdsContext.getPolicy(MAXIMUM_NOTIFICATION_DURATION);
        trace("getMaximumNotificationDuration", "unit=" + unit + " metric="
            + metric);
        if (unit != null && metric != null) {
            try {
                // Units are set before the metric. If the units do not parse, the default of 14400
                // seconds is kept as a whole.
                res.setUnits(Integer.parseInt(unit));
                res.setMetric(TimeMetrics.fromString(metric));
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(MAXIMUM_NOTIFICATION_DURATION, nfe,
                    _mdsContext);
            } catch (IllegalArgumentException iae) {
                FaultUtil.SOAM3815E(metric, iae, _mdsContext);
            }
        }
        return res;
    }

    /**
     * Gets the maximum frequency that periodic notifications can occur.
     * 
     * @return the value of the MaximumNotificationFrequency policy.
     */

    public TimeMetric getMaximumNotificationFrequency() {
        TimeMetric res = new TimeMetric();
        // The default is 0 seconds.
        res.setMetric(TimeMetrics.Second);
        res.setUnits(0);
        // The configured value is read as milliseconds, while the default is expressed in seconds.
        String metric = "Millisecond";
        String unit = _mdsContext.getPolicy(MAXIMUM_NOTIFICATION_FREQUENCY);
        trace("getMaximumNotificationFrequency", "unit=" + unit + " metric="
            + metric);
        if (unit != null && metric != null) {
            try {
                // If the units do not parse, the 0-second default is returned unchanged.
                res.setUnits(Integer.parseInt(unit));
                res.setMetric(TimeMetrics.fromString(metric));
            } catch (NumberFormatException nfe) {
                FaultUtil.SOAM3815E(MAXIMUM_NOTIFICATION_FREQUENCY, nfe,
                    _mdsContext);
            } catch (IllegalArgumentException iae) {
                FaultUtil.SOAM3815E(metric, iae, _mdsContext);
            }
        }
        return res;
    }

}
