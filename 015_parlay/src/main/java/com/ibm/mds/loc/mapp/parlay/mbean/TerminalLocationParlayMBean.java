/*
 * Holds the common Parlay gateway settings of terminal location as MBean attributes, and hands
 * them to callers as typed values. The SETTINGS table gives each setting its key, default, kind
 * and help text, and the constructor reads it when a subclass instance is built. Each getter reads
 * one attribute and converts it. If the read or the conversion throws, the getter logs the key
 * through FaultUtil and returns the DEFAULTS entry for that key, so callers get a value rather
 * than an exception. Subclasses supply their own settings and the concrete MBean that getInstance
 * returns.
 */
package com.ibm.mds.loc.mapp.parlay.mbean;

import com.ibm.mds.comm.mbean.AbstractMBean;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.wast.parlay.api.mm.TpLocationType;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Base Terminal Location Parlay MBean holding the common Parlay settings.
 */
public abstract class TerminalLocationParlayMBean extends AbstractMBean implements LocationConstants {

	/**
	 * These keys name both the attribute the getters read and the first cell of a SETTINGS row, so
	 * renaming one changes the other.
	 */
	public static final String PARLAY_SERVICE_NAME = "ParlayServiceName";
	public static final String RESPONSE_TIMEOUT = "ResponseTimeout";
	public static final String AUTO_RETRY = "AutoRetry";
	public static final String RETRY_COUNT = "RetryCount";
	public static final String USE_CAMEL_INTERFACE = "UseCamelInterface";
	public static final String USE_EXTENDED_LOCATION = "UseExtendedLocation";
	public static final String LOCATION_METHOD = "LocationMethod";
	public static final String LOCATION_TYPE = "LocationType";

	/**
	 * These settings are common to every subclass. The base constructor reads them before any
	 * subclass adds its own.
	 */
	private static final String[][] SETTINGS = {
			{
					PARLAY_SERVICE_NAME,
					"P_USER_LOCATION",
					"STRING",
					"Parlay Gateway Service Name"
			},
			{
					RESPONSE_TIMEOUT,
					"30",
					"INT_STRING",
					"Indicates the amount of time in seconds to wait for service activity. Service execution must complete within this window or a ServiceException will be returned to the client."
			},
			{
					AUTO_RETRY,
					"false",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates whether parlay commands should be retried on failure"
			},
			{
					RETRY_COUNT,
					"2",
					"INT_STRING",
					"The number of retries"
			},
			{
					USE_CAMEL_INTERFACE,
					"false",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates whether the CAMEL user location interface is used instead of the user location interface."
			},
			{
					USE_EXTENDED_LOCATION,
					"true",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates whether location requests carry the requested accuracy, response time and priority (extended location request)."
			},
			{
					LOCATION_METHOD,
					"",
					"STRING",
					"Location method asked of the Parlay Gateway in extended location requests."
			},
			{
					LOCATION_TYPE,
					"P_M_CURRENT",
					"TRANSCHOICE",
					"P_M_CURRENT",
					"P_M_CURRENT_OR_LAST_KNOWN",
					"P_M_INITIAL",
					"Location type asked of the Parlay Gateway in extended location requests."
			}
	};

	/**
	 * Runs for every subclass instance, registering under the fixed name
	 * "TerminalLocationParlayMBean" whatever the concrete class is.
	 */
	public TerminalLocationParlayMBean() {
		super("TerminalLocationParlayMBean");
		readSettings(SETTINGS);
	}

	protected String getKeyBase() {
		return "TerminalLocationParlayMBean";
	}

	protected String getServiceName() {
		return "MappLocParlayService";
	}

	/**
	 * Callers always get the notification MBean singleton, created on first use.
	 */
	public static TerminalLocationNotificationParlayMBean getInstance() {
		return TerminalLocationNotificationParlayMBean.getInstance();
	}

	/**
	 * The value is returned as stored; only a failed read or a failed cast falls back to the
	 * default.
	 */
	public String getParlayServiceName() {
		try {
			return (String) getAttribute(PARLAY_SERVICE_NAME);
		} catch (Exception e) {
			FaultUtil.SOAM4016E(PARLAY_SERVICE_NAME, e);
			return (String) DEFAULTS.get(PARLAY_SERVICE_NAME);
		}
	}

	/**
	 * A non-numeric value such as "30s" makes parseInt throw, so the key is logged and the
	 * DEFAULTS entry is parsed instead.
	 */
	public int getResponseTimeout() {
		try {
			return Integer.parseInt((String) getAttribute(RESPONSE_TIMEOUT));
		} catch (Exception e) {
			FaultUtil.SOAM4016E(RESPONSE_TIMEOUT, e);
			return Integer.parseInt((String) DEFAULTS.get(RESPONSE_TIMEOUT));
		}
	}

	/**
	 * Boolean.valueOf never throws on text: "TRUE" gives true, and "yes" or null give false. A
	 * malformed flag therefore yields false rather than the default, and only a failed attribute
	 * read reaches the catch.
	 */
	public boolean getAutoRetry() {
		try {
			return Boolean.valueOf((String) getAttribute(AUTO_RETRY)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(AUTO_RETRY, e);
			return Boolean.valueOf((String) DEFAULTS.get(AUTO_RETRY)).booleanValue();
		}
	}

	/**
	 * Parsed like the timeout. A value such as "two" falls back to the parsed DEFAULTS entry for
	 * RetryCount.
	 */
	public int getRetryCount() {
		try {
			return Integer.parseInt((String) getAttribute(RETRY_COUNT));
		} catch (Exception e) {
			FaultUtil.SOAM4016E(RETRY_COUNT, e);
			return Integer.parseInt((String) DEFAULTS.get(RETRY_COUNT));
		}
	}

	public boolean getUseCamelInterface() {
		try {
			return Boolean.valueOf((String) getAttribute(USE_CAMEL_INTERFACE)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(USE_CAMEL_INTERFACE, e);
			return Boolean.valueOf((String) DEFAULTS.get(USE_CAMEL_INTERFACE)).booleanValue();
		}
	}

	public boolean getUseExtendedLocation() {
		try {
			return Boolean.valueOf((String) getAttribute(USE_EXTENDED_LOCATION)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(USE_EXTENDED_LOCATION, e);
			return Boolean.valueOf((String) DEFAULTS.get(USE_EXTENDED_LOCATION)).booleanValue();
		}
	}

	/**
	 * The location method of an extended request for the requested accuracy.
	 */
	public String getLocationMethod(int requestedAccuracy, MdsContext mdsContext) {
		try {
			return (String) getAttribute(LOCATION_METHOD);
		} catch (Exception e) {
			FaultUtil.SOAM4016E(LOCATION_METHOD, e);
			return (String) DEFAULTS.get(LOCATION_METHOD);
		}
	}

	/**
	 * The location type of an extended request for the requested accuracy.
	 */
	public TpLocationType getLocationType(int requestedAccuracy, MdsContext mdsContext) {
		// The stored text must be a name that TpLocationType.valueOf accepts. If valueOf throws,
		// the default name is converted the same way.
		try {
			return TpLocationType.valueOf((String) getAttribute(LOCATION_TYPE));
		} catch (Exception e) {
			FaultUtil.SOAM4016E(LOCATION_TYPE, e);
			return TpLocationType.valueOf((String) DEFAULTS.get(LOCATION_TYPE));
		}
	}

	/**
	 * The bundle path is built from the locale's toString and the name. For example, locale en_US
	 * and name "Help" give com/ibm/mds/loc/mapp/parlay/mbean/resources/en_US/Help.
	 */
	protected String getHelpBundleLocation(String name, Locale locale) {
		String helpLocation = MessageFormat.format("com/ibm/mds/loc/mapp/parlay/mbean/resources/{0}/{1}",
				locale.toString(), name);
		return helpLocation;
	}
}
