/*
 * Holds the Parlay gateway notification settings as a shared MBean: the reporting interval unit,
 * whether checkImmediate is ignored, whether radii are sent in degrees, and the allowed trigger
 * radius range. The constructor adds its SETTINGS rows through readSettings and records the first
 * instance, and getInstance builds one lazily. Each getter reads the attribute string and converts
 * it. On any exception it passes the key to FaultUtil.SOAM4016E and converts the DEFAULTS entry
 * instead.
 */
package com.ibm.mds.loc.mapp.parlay.mbean;

import com.ibm.mds.loc.FaultUtil;

public class TerminalLocationNotificationParlayMBean extends TerminalLocationParlayMBean {

	public static final String GATEWAY_EXPECTS_DEGREE_RADIUS = "GatewayExpectsDegreeRadius";

	public static final String GATEWAY_REPORTING_INTERVAL_PRECISION = "GatewayReportingIntervalPrecision";

	public static final String IGNORE_CHECK_IMMEDIATE = "IgnoreCheckImmediate";

	public static final String MAXIMUM_TRIGGER_RADIUS = "MaximumTriggerRadius";

	public static final String MINIMUM_TRIGGER_RADIUS = "MinimumTriggerRadius";

	/**
	 * TRANSCHOICE rows carry two allowed values before their help text; INT_STRING rows hold a
	 * digit string, such as "50000" or "100", that the integer getters parse.
	 */
	private static final String[][] SETTINGS = {
			{
					GATEWAY_REPORTING_INTERVAL_PRECISION,
					"Second",
					"TRANSCHOICE",
					"Second",
					"Millisecond",
					"Units of time passed to the Parlay Gateway (spec ambiguity)."
							+ " Value must be either Second or Millisecond."
			},
			{
					IGNORE_CHECK_IMMEDIATE,
					"true",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates whether the checkImmediate flag should be "
							+ "ignored because the Parlay Gateway automatically checks "
							+ "device attributes when a notification is initially created."
			},
			{
					GATEWAY_EXPECTS_DEGREE_RADIUS,
					"true",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates whether the gateway expects major/minor axis "
							+ "measurments in degrees."
			},
			{
					MAXIMUM_TRIGGER_RADIUS,
					"50000",
					"INT_STRING",
					"The maximum notification radius possible (meters)."
			},
			{
			MINIMUM_TRIGGER_RADIUS, "100", "INT_STRING", "The minimum notification radius possible (meters)."
			}
	};

	// ******************************************************************
	// **    CONSTRUCTOR
	// ******************************************************************

	public TerminalLocationNotificationParlayMBean() {
		readSettings(SETTINGS);

		// save instance if first to be created
		if (instance == null) {
			instance = this;
		} else {
			// A later object still loads SETTINGS and stays usable, but the static field keeps the
			// first one.
			warning("<init>", "multiple instances");
		}
	}

	// ******************************************************************
	// **    SINGLETON
	// ******************************************************************

	protected static TerminalLocationNotificationParlayMBean instance = null;

	/**
	 * Locks on TerminalLocationControllerMBean.class rather than this class, so this method and
	 * the controller's getInstance share one monitor.
	 */
	public static TerminalLocationNotificationParlayMBean getInstance() {
		synchronized (TerminalLocationControllerMBean.class) {
			if (instance == null) {
				instance = new TerminalLocationNotificationParlayMBean();
			}
		}
		return instance;
	}

	// ******************************************************************
	// **    ATTRIBUTES
	// ******************************************************************

	public String getGatewayReportingIntervalPrecision() {
		// Returns the attribute text without checking it against the two TRANSCHOICE choices, so
		// callers receive whatever string is stored.
		try {
			return (String) this.getAttribute(GATEWAY_REPORTING_INTERVAL_PRECISION);
		} catch (Exception e) {
			FaultUtil.SOAM4016E(GATEWAY_REPORTING_INTERVAL_PRECISION, e);
			return (String) DEFAULTS.get(GATEWAY_REPORTING_INTERVAL_PRECISION);
		}
	}

	/**
	 * A null attribute yields false through Boolean.valueOf; only exceptions take the DEFAULTS
	 * path.
	 */
	public boolean getIgnoreCheckImmediate() {
		try {
			return Boolean.valueOf((String) this.getAttribute(IGNORE_CHECK_IMMEDIATE)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(IGNORE_CHECK_IMMEDIATE, e);
			return Boolean.valueOf((String) DEFAULTS.get(IGNORE_CHECK_IMMEDIATE)).booleanValue();
		}
	}

	public boolean getGatewayExpectsDegreeRadius() {
		try {
			return Boolean.valueOf((String) this.getAttribute(GATEWAY_EXPECTS_DEGREE_RADIUS)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(GATEWAY_EXPECTS_DEGREE_RADIUS, e);
			return Boolean.valueOf((String) DEFAULTS.get(GATEWAY_EXPECTS_DEGREE_RADIUS)).booleanValue();
		}
	}

	/**
	 * A null or non-numeric attribute, e.g. "50km", makes parseInt throw, so the catch parses the
	 * DEFAULTS entry instead; if that entry also fails to parse, the exception leaves the method.
	 */
	public int getMaximumTriggerRadius() {
		try {
			return Integer.parseInt((String) this.getAttribute(MAXIMUM_TRIGGER_RADIUS));
		} catch (Exception e) {
			FaultUtil.SOAM4016E(MAXIMUM_TRIGGER_RADIUS, e);
			return Integer.parseInt((String) DEFAULTS.get(MAXIMUM_TRIGGER_RADIUS));
		}
	}

	/**
	 * Same conversion and fallback as getMaximumTriggerRadius, for the lower radius bound.
	 */
	public int getMinimumTriggerRadius() {
		try {
			return Integer.parseInt((String) this.getAttribute(MINIMUM_TRIGGER_RADIUS));
		} catch (Exception e) {
			FaultUtil.SOAM4016E(MINIMUM_TRIGGER_RADIUS, e);
			return Integer.parseInt((String) DEFAULTS.get(MINIMUM_TRIGGER_RADIUS));
		}
	}

}
