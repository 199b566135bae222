/*
 * Turns raw service-policy strings from the context into typed accuracy, age, response-time and
 * delay-tolerance values, adding these getters to the base policy bean. Each getter looks up its
 * key, traces the string and parses it. An unset key yields a fixed fallback. A parse failure
 * passes the key, exception and context to FaultUtil.SOAM4015E and then returns that same
 * fallback.
 */
package com.ibm.mds.loc.mapp.parlay.mbean;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.common.TimeMetrics;
import com.ibm.soa.parlayx21.terminal_location.DelayTolerance;

public class DistanceAndNotificationServicePolicyBean extends TerminalLocationServicePolicyBean {
	public static final int MIN_ACCURACY = 65536;
	public static final String DELAY_TOLERANCE = "service.custom.DelayTolerance";
	public static final String RESPONSE_TIME = "service.custom.ResponseTime";
	public static final String MAXIMUM_AGE = "service.custom.MaximumAge";
	public static final String ACCEPTABLE_ACCURACY = "service.custom.AcceptableAccuracy";
	public static final String REQUESTED_ACCURACY = "service.custom.RequestedAccuracy";
	private MdsContext mdsContext = null;

	public DistanceAndNotificationServicePolicyBean(MdsContext _mdsContext) {
		super(_mdsContext);
		mdsContext = _mdsContext;
	}

	/**
	 * Numeric text is returned as is with no range check, so "0" or "-3" pass through; an unset
	 * key or text such as "abc" gives MIN_ACCURACY (65536).
	 */
	public int getRequestedAccuracy() {
		String val = mdsContext.getPolicy(REQUESTED_ACCURACY);
		trace("getRequestedAccuracy", "val=" + val);
		if (val != null) {
			try {
				return Integer.parseInt(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(REQUESTED_ACCURACY, e, mdsContext);
				return MIN_ACCURACY;
			}
		}
		return MIN_ACCURACY;
	}

	/**
	 * Same parsing and MIN_ACCURACY fallback as getRequestedAccuracy, under the
	 * acceptable-accuracy key.
	 */
	public int getAcceptableAccuracy() {
		String val = mdsContext.getPolicy(ACCEPTABLE_ACCURACY);
		trace("getAcceptableAccuracy", "val=" + val);
		if (val != null) {
			try {
				return Integer.parseInt(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(ACCEPTABLE_ACCURACY, e, mdsContext);
				return MIN_ACCURACY;
			}
		}
		return MIN_ACCURACY;
	}

	/**
	 * Units are seconds: "30" gives 30 seconds, while an unset or unparseable value leaves the
	 * starting 0 seconds.
	 */
	public TimeMetric getMaximumAge() {
		TimeMetric res = new TimeMetric();
		res.setMetric(TimeMetrics.Second);
		res.setUnits(0);
		String val = mdsContext.getPolicy(MAXIMUM_AGE);
		trace("getMaximumAge", "val=" + val);
		if (val != null) {
			try {
				res.setUnits(Integer.parseInt(val));
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(MAXIMUM_AGE, e, mdsContext);
			}
		}
		return res;
	}

	/**
	 * Same shape as getMaximumAge but in milliseconds, so "500" means 500 ms and an unset key
	 * gives 0 ms.
	 */
	public TimeMetric getResponseTime() {
		TimeMetric res = new TimeMetric();
		res.setMetric(TimeMetrics.Millisecond);
		res.setUnits(0);
		String val = mdsContext.getPolicy(RESPONSE_TIME);
		trace("getResponseTime", "val=" + val);
		if (val != null) {
			try {
				res.setUnits(Integer.parseInt(val));
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(RESPONSE_TIME, e, mdsContext);
			}
		}
		return res;
	}

	private String getStrDelayTolerance() {
		String val = mdsContext.getPolicy(DELAY_TOLERANCE);
		trace("getDelayTolerance", "val=" + val);
		if (val == null) {
			return "DelayTolerant";
		}
		return val;
	}

	/**
	 * Matching is exact and case-sensitive: only "LowDelay" and "NoDelay" change the result, so
	 * "lowdelay", any other text or an unset key (mapped to "DelayTolerant" above) all give
	 * DelayTolerant.
	 */
	public DelayTolerance getDelayTolerance() {
		String strTolerance = getStrDelayTolerance();

		DelayTolerance responseIndicator = DelayTolerance.DelayTolerant;
		if ("LowDelay".equals(strTolerance)) {
			responseIndicator = DelayTolerance.LowDelay;
		} else if ("NoDelay".equals(strTolerance)) {
			responseIndicator = DelayTolerance.NoDelay;
		}
		return responseIndicator;
	}
}
