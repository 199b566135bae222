/*
 * Exposes the terminal-location controller's management settings as one shared MBean: geographical
 * and periodic notification support, the service on/off switch and the network resource name. The
 * constructor hands SETTINGS to readSettings. Typed getters then read each attribute string
 * through getAttribute. On any exception they pass the key to FaultUtil.SOAM4016E and fall back to
 * the matching DEFAULTS entry. getInstance builds the shared object lazily, and the constructor
 * records whichever object is created first.
 */
package com.ibm.mds.loc.mapp.parlay.mbean;

import com.ibm.mds.comm.mbean.AbstractMBean;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.LocationConstants;

import java.text.MessageFormat;
import java.util.Locale;

public class TerminalLocationControllerMBean extends AbstractMBean implements LocationConstants {

	public static final String GEOGRAPHICAL_NOTIFICATION_SUPPORTED = "GeographicalNotificationSupported";
	public static final String PERIODIC_NOTIFICATION_SUPPORTED = "PeriodicNotificationSupported";
	public static final String TERMINAL_LOCATION_ENABLED = "TerminalLocationEnabled";
	public static final String NETWORKRESOUECENAME = "NetworkResourceName";

	private static final String DEAFULT_NETRES_TL = "PX21_TL_Parlay";

	/**
	 * Each row starts with the attribute key, a value string and a type tag; TRANSCHOICE rows list
	 * two choices before their help text, while the STRING row goes straight to its help text, so
	 * rows differ in length.
	 */
	private static final String[][] SETTINGS = {
			{
					GEOGRAPHICAL_NOTIFICATION_SUPPORTED,
					"true",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates whether notifications may be set on a geographical area." },
			{
					PERIODIC_NOTIFICATION_SUPPORTED,
					"false",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates the availability of periodic notification."
			},
			{
					TERMINAL_LOCATION_ENABLED,
					"true",
					"TRANSCHOICE",
					"true",
					"false",
					"Indicates if terminal location serivce is " + "enabled."
			},
			{
			NETWORKRESOUECENAME,
			DEAFULT_NETRES_TL,
			"STRING",
			"This field defines the Network Resource name, this "
					+ "name should be same as the one defined under "
					+ "Network Resources -> Network Resources Configuration "
					+ "-> Resource Name for the perticular service implementation."
			}
	};

	// ******************************************************************
	// **    CONSTRUCTORS
	// ******************************************************************

	public TerminalLocationControllerMBean() {

		super("TerminalLocationWebServiceMBean");
		readSettings(SETTINGS);

		// save instance if first to be created
		if (instance == null) {
			instance = this;
		} else {
			// A second object is still fully built and usable; the static field keeps pointing at
			// the first one.
			warning("<init>", "multiple instances");
		}
	}

	// ******************************************************************
	// **    SINGLETON
	// ******************************************************************

	protected static TerminalLocationControllerMBean instance = null;

	/**
	 * Creation runs under the class lock, so two threads making the first call at once cannot both
	 * construct an object.
	 */
	public static TerminalLocationControllerMBean getInstance() {
		synchronized (TerminalLocationControllerMBean.class) {
			if (instance == null) {
				instance = new TerminalLocationControllerMBean();
			}
		}
		return instance;
	}

	// ******************************************************************
	// **    ATTRIBUTES
	// ******************************************************************

	protected String getKeyBase() {
		return "TerminalLocationWebServiceMBean";
	}

	protected String getServiceName() {
		return "CtrlLocParlayWebService";
	}

	/**
	 * A null attribute becomes false through Boolean.valueOf without any fault; only a thrown
	 * exception, such as a non-String value failing the cast, takes the DEFAULTS path.
	 */
	public boolean getGeographicalNotificationSupported() {
		try {
			return Boolean.valueOf((String) this.getAttribute(GEOGRAPHICAL_NOTIFICATION_SUPPORTED)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(GEOGRAPHICAL_NOTIFICATION_SUPPORTED, e);
			return Boolean.valueOf((String) DEFAULTS.get(GEOGRAPHICAL_NOTIFICATION_SUPPORTED)).booleanValue();
		}
	}

	public boolean getPeriodicNotificationSupported() {
		try {
			return Boolean.valueOf((String) this.getAttribute(PERIODIC_NOTIFICATION_SUPPORTED)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(PERIODIC_NOTIFICATION_SUPPORTED, e);
			return Boolean.valueOf((String) DEFAULTS.get(PERIODIC_NOTIFICATION_SUPPORTED)).booleanValue();
		}
	}

	public boolean getTerminalLocationEnabled() {
		try {
			return Boolean.valueOf((String) this.getAttribute(TERMINAL_LOCATION_ENABLED)).booleanValue();
		} catch (Exception e) {
			FaultUtil.SOAM4016E(TERMINAL_LOCATION_ENABLED, e);
			return Boolean.valueOf((String) DEFAULTS.get(TERMINAL_LOCATION_ENABLED)).booleanValue();
		}
	}

	/**
	 * For locale en_US and name "help.html" the result is
	 * "com/ibm/mds/loc/mapp/parlay/mbean/resources/en_US/help.html".
	 */
	protected String getHelpBundleLocation(String name, Locale locale) {
		String helpLocation = MessageFormat.format("com/ibm/mds/loc/mapp/parlay/mbean/resources/{0}/{1}", locale.toString(), name);
		return helpLocation;
	}

	/**
	 * Unlike the boolean getters, a failure returns an empty string rather than a DEFAULTS entry.
	 */
	public String getNetworkResourceName() {
		try {
			return (String) this.getAttribute(NETWORKRESOUECENAME);
		} catch (Exception e) {
			FaultUtil.SOAM4016E(NETWORKRESOUECENAME, e);
			return "";
		}

	}

}
