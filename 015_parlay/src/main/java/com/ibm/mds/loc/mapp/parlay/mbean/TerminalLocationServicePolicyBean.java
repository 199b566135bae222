/*
 * Reads the base terminal-location policy from the context's service policy: three accuracy
 * floors, location priority, altitude request and availability, and whether periodic or
 * geographical notifications are available. Each getter looks up its key, traces the raw string
 * and converts it. When the key is unset it falls back to a fixed value. Malformed values go to
 * FaultUtil.SOAM4015E with the key and the context. DistanceAndNotificationServicePolicyBean
 * extends this class and follows the same pattern.
 */
package com.ibm.mds.loc.mapp.parlay.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.wast.parlay.api.mm.TpLocationPriority;

public class TerminalLocationServicePolicyBean extends UtilityObject implements LocationConstants {
	public static final String ALTITUDE_REQUESTED = "service.config.location.AltitudeRequested";
	public static final String LOCATION_PRIORITY = "service.config.location.LocationPriority";
	public static final String MINIMUM_ACCEPTABLE_ACCURACY = "service.standard.location.MinimumAcceptableAccuracy";
	public static final String MINIMUM_ACCURACY = "service.standard.location.MinimumAccuracy";
	public static final String MINIMUM_TRACKING_ACCURACY = "service.standard.location.MinimumTrackingAccuracy";
	public static final String ALTITUDE_SOMETIMES_AVAILABLE = "service.standard.location.AltitudeSometimesAvailable";
	public static final String PERIODIC_NOTIFICATION_AVAILABLE = "service.standard.PeriodicNotificationAvailable";
	public static final String GEOGRAPHICAL_NOTIFICATION_AVAILABLE = "service.standard.location.GeographicalNotificationAvailable";

	/**
	 * Set once by the constructor and read by every getter; a null context makes each getter throw
	 * NullPointerException at its first lookup.
	 */
	private MdsContext mdsContext = null;

	// ******************************************************************
	// **    CONSTRUCTORS
	// ******************************************************************

	// Standard constructor.
	// Requires reference to the mds context the service is running in.
	public TerminalLocationServicePolicyBean(MdsContext _mdsContext) {
		mdsContext = _mdsContext;
	}

	// ******************************************************************
	// **    SP POLICY GETTERS
	// ******************************************************************

	public int getMinimumAcceptableAccuracy() {
		// Accepts only values of 1 or more, e.g. "200" returns 200; "0" or "-5" go to SOAM4015E
		// with a null cause and "abc" with its NumberFormatException, and both, like an unset key,
		// return 50.
		String val = mdsContext.getPolicy(MINIMUM_ACCEPTABLE_ACCURACY);
		trace("getMinimumAcceptableAccuracy", "val=" + val);
		if (val != null) {
			try {
				int accuracy = Integer.parseInt(val);
				if (accuracy < 1) {
					FaultUtil.SOAM4015E(MINIMUM_ACCEPTABLE_ACCURACY, null, mdsContext);
					return 50;
				} else {
					return Integer.parseInt(val);
				}
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(MINIMUM_ACCEPTABLE_ACCURACY, e, mdsContext);
				return 50;
			}
		}
		return 50;
	}

	/**
	 * Same validation and fallback of 50 as getMinimumAcceptableAccuracy, under its own policy
	 * key.
	 */
	public int getMinimumAccuracy() {
		String val = mdsContext.getPolicy(MINIMUM_ACCURACY);
		trace("getMinimumAccuracy", "val=" + val);
		if (val != null) {
			try {
				int accuracy = Integer.parseInt(val);
				if (accuracy < 1) {
					FaultUtil.SOAM4015E(MINIMUM_ACCURACY, null, mdsContext);
					return 50;
				} else {
					return Integer.parseInt(val);
				}
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(MINIMUM_ACCURACY, e, mdsContext);
				return 50;
			}
		}
		return 50;
	}

	/**
	 * Same validation and fallback of 50 again, for the tracking accuracy key.
	 */
	public int getMinimumTrackingAccuracy() {
		String val = mdsContext.getPolicy(MINIMUM_TRACKING_ACCURACY);
		trace("getMinimumTrackingAccuracy", "val=" + val);
		if (val != null) {
			try {
				int accuracy = Integer.parseInt(val);
				if (accuracy < 1) {
					FaultUtil.SOAM4015E(MINIMUM_TRACKING_ACCURACY, null, mdsContext);
					return 50;
				} else {
					return Integer.parseInt(val);
				}
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(MINIMUM_TRACKING_ACCURACY, e, mdsContext);
				return 50;
			}
		}
		return 50;
	}

	/**
	 * An unset key is replaced by "P_M_NORMAL" here, so getLocationPriority always receives a
	 * non-null string.
	 */
	private String getStrLocationPriority() {
		String val = mdsContext.getPolicy(LOCATION_PRIORITY);
		trace("getLocationPriority", "val=" + val);
		if (val == null) {
			val = "P_M_NORMAL";
		}
		return val;
	}

	/**
	 * Only the exact, case-sensitive text "P_M_HIGH" selects high priority; "p_m_high", any other
	 * string or an unset key gives P_M_NORMAL.
	 */
	public TpLocationPriority getLocationPriority() {
		String method = "getLocationPriority";
		String strPriority = getStrLocationPriority();
		TpLocationPriority priority = null;
		if (strPriority == null) {
			warning(method, "priority==null");
			priority = TpLocationPriority.P_M_NORMAL;
		} else if ("P_M_HIGH".equals(strPriority)) {
			trace(method, "priority=P_M_HIGH");
			priority = TpLocationPriority.P_M_HIGH;
		} else {
			trace(method, "priority=P_M_NORMAL");
			priority = TpLocationPriority.P_M_NORMAL;
		}
		return priority;
	}

	/**
	 * A set key decides the result by itself ("TRUE" gives true, "no" gives false); an unset key
	 * defers to getAltitudeSometimesAvailable, whose own fallback is false.
	 */
	public boolean getAltitudeRequested() {
		String val = mdsContext.getPolicy(ALTITUDE_REQUESTED);
		trace("getAltitudeRequested", "val=" + val);
		if (val != null) {
			try {
				return Boolean.valueOf(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(ALTITUDE_REQUESTED, e, mdsContext);
			}
		}
		return getAltitudeSometimesAvailable();
	}

	public boolean getAltitudeSometimesAvailable() {
		String val = mdsContext.getPolicy(ALTITUDE_SOMETIMES_AVAILABLE);
		trace("getAltitudeSometimesAvailable", "val=" + val);
		if (val != null) {
			try {
				return Boolean.valueOf(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(ALTITUDE_SOMETIMES_AVAILABLE, e, mdsContext);
				return false;
			}
		}
		return false;
	}

	/**
	 * Boolean.valueOf is true only for "true" ignoring case, so any other set text disables the
	 * feature, while an unset key leaves it available.
	 */
	public boolean getGeographicalNotificationAvailable() {
		String val = mdsContext.getPolicy(GEOGRAPHICAL_NOTIFICATION_AVAILABLE);
		trace("getGeographicalNotificationAvailable", "val=" + val);
		if (val != null) {
			try {
				return Boolean.valueOf(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(GEOGRAPHICAL_NOTIFICATION_AVAILABLE, e, mdsContext);
				return true;
			}
		}
		return true;
	}

	/**
	 * Same rule as the geographical flag: unset means available, and any set value other than
	 * "true" in some letter case means not available.
	 */
	public boolean getPeriodicNotificationAvailable() {
		String val = mdsContext.getPolicy(PERIODIC_NOTIFICATION_AVAILABLE);
		trace("getPeriodicNotificationAvailable", "val=" + val);
		if (val != null) {
			try {
				return Boolean.valueOf(val);
			} catch (NumberFormatException e) {
				FaultUtil.SOAM4015E(PERIODIC_NOTIFICATION_AVAILABLE, e, mdsContext);
				return true;
			}
		}
		return true;
	}
}
