/*
 * Adds notification limits (duration, frequency, maximum count and whether unlimited counts are
 * allowed) to the inherited policy getters, reading them from the same context. Each getter starts
 * from a fallback and replaces it only when the policy string converts.
 */
package com.ibm.mds.loc.mapp.parlay.mbean;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.common.TimeMetrics;

public class NotificationServicePolicyBean extends DistanceAndNotificationServicePolicyBean {
	public static final String MAXIMUM_NOTIFICATION_DURATION = "service.standard.MaximumNotificationDuration";
	public static final String MAXIMUM_NOTIFICATION_FREQUENCY = "service.standard.MaximumNotificationFrequency";
	public static final String MAXIMUM_COUNT = "service.standard.MaximumCount";
	public static final String UNLIMITED_COUNT_ALLOWED = "service.standard.UnlimitedCountAllowed";

	private MdsContext mdsContext = null;

	public NotificationServicePolicyBean(MdsContext _mdsContext) {
		super(_mdsContext);
		mdsContext = _mdsContext;
	}

	/**
	 * Starts at 0 seconds; a set value is read as milliseconds because the metric is fixed, so
	 * "2000" gives 2000 ms, while unparseable text throws before setUnits and leaves 0 seconds.
	 */
	public TimeMetric getMaximumNotificationFrequency() {
		TimeMetric res = new TimeMetric();
		res.setMetric(TimeMetrics.Second);
		res.setUnits(0);
		String metric = "Millisecond"; // setting fixed
		String unit = mdsContext.getPolicy(MAXIMUM_NOTIFICATION_FREQUENCY);
		trace("getMaximumNotificationFrequency", "unit=" + unit + " metric=" + metric);
		if ((unit != null) && (metric != null)) {
			try {
				res.setUnits(Integer.parseInt(unit));
				res.setMetric(TimeMetrics.fromString(metric));
			} catch (NumberFormatException e) {
				// NumberFormatException extends IllegalArgumentException, so this catch must come
				// first; a bad number is passed on under the policy key, a bad metric under the
				// metric string itself.
				FaultUtil.SOAM4015E(MAXIMUM_NOTIFICATION_FREQUENCY, e, mdsContext);
			} catch (IllegalArgumentException e) {
				FaultUtil.SOAM4015E(metric, e, mdsContext);
			}
		}
		return res;
	}

	/**
	 * Defaults to 4 * 3600 = 14400 seconds; "60000" turns it into 60000 milliseconds, and
	 * unparseable text keeps 14400 seconds because setMetric is never reached.
	 */
	public TimeMetric getMaximumNotificationDuration() {
		TimeMetric res = new TimeMetric();
		res.setMetric(TimeMetrics.Second);
		res.setUnits(4 * 3600); // 4 hours

		String metric = "Millisecond"; // setting fixed
		String unit = mdsContext.getPolicy(MAXIMUM_NOTIFICATION_DURATION);
		trace("getMaximumNotificationDuration", "unit=" + unit + " metric=" + metric);
		if ((unit != null) && (metric != null)) {
			try {
				res.setUnits(Integer.parseInt(unit));
				res.setMetric(TimeMetrics.fromString(metric));
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(MAXIMUM_NOTIFICATION_DURATION, e, mdsContext);
			} catch (IllegalArgumentException e) {
				FaultUtil.SOAM4015E(metric, e, mdsContext);
			}
		}
		return res;
	}

	/**
	 * Unset or non-numeric values give Integer.MAX_VALUE; numeric text, zero and negatives
	 * included, is returned unchecked.
	 */
	public int getMaximumCount() {
		String val = mdsContext.getPolicy(MAXIMUM_COUNT);
		trace("getMaximumCount", "val=" + val);
		if (val != null) {
			try {
				return Integer.parseInt(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(MAXIMUM_COUNT, e, mdsContext);
				return Integer.MAX_VALUE;
			}
		}
		return Integer.MAX_VALUE;
	}

	/**
	 * Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" give false; only
	 * an unset key gives true.
	 */
	public boolean getUnlimitedCountAllowed() {
		String val = mdsContext.getPolicy(UNLIMITED_COUNT_ALLOWED);
		trace("getUnlimitedCountAllowed", "val=" + val);
		if (val != null) {
			try {
				return Boolean.valueOf(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(UNLIMITED_COUNT_ALLOWED, e, mdsContext);
				return true;
			}
		}
		return true;
	}
}
