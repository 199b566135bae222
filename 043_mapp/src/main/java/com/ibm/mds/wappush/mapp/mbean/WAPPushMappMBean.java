/*
 * Holds the WAPPushMapp settings as properties named with the "WAPPushMappMBean." prefix, and
 * exposes five of them as string JMX attributes. The first construction, usually through
 * getInstance, fills in any missing defaults. setAttribute stores each property, and for the purge
 * settings it may look up the WAPPushDataMonitor EJB and call purgeStart with a fresh value from
 * incrementTimerCount. The typed getters parse the stored strings and fall back to fixed values.
 * The timer count is a separate property that is not an attribute and is kept only through
 * incrementTimerCount and getTimerCount.
 */
package com.ibm.mds.wappush.mapp.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.WAPPushDataMonitor;
import com.ibm.mds.wappush.mapp.WAPPushDataMonitorHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * <p>Title: WAPPushMappMBean</p>
 * <p>Description:
 *  Settings MBean of the WAPPushMapp component: purge settings, service state
 *  and the network resource name, kept as properties under the
 *  "WAPPushMappMBean." key prefix.
 * </p>
 */

public class WAPPushMappMBean extends CommonSettingsMBean implements WAPPushMappMBeanIF, GeneralProperties {

	/**
	 * The constructor sets this field itself, so it points at the most recently built object;
	 * getInstance constructs one only while the field is still null.
	 */
	private static WAPPushMappMBean instance = null;
	/**
	 * This prefix is joined to each attribute name to form the property key; for example,
	 * PurgeInterval is stored under "WAPPushMappMBean.PurgeInterval".
	 */
	private static final String MDSKEY = "WAPPushMappMBean.";

	public static final String PURGEENABLED = "PurgeEnabled";
	public static final String PURGEINTERVAL = "PurgeInterval";
	public static final String PURGEDELETEBLOCK = "PurgeDeleteBlock";
	public static final String SERVICEENABLED = "ServiceEnabled";

	/**
	 * This name is not exposed as an attribute or in the attribute info; it is read and written
	 * only under its prefixed key.
	 */
	public static final String PURGETIMERCOUNT = "PurgeTimerCount";
	public static final String NETWORKRESOUECENAME = "NetworkResourceName";
	public static final String DEAFULT_NETRES_WAPPUSH = "WAP10_PUSH_SMPP";

	private  UtilityObject logger = new UtilityObject();

	public WAPPushMappMBean() {
		super("WAPPushMappMBean", "WAPPushMappMBean", "GeneralProperties");

		// The field is assigned before the defaults are written, so it is set even if a default
		// write below throws and the error is only printed.
		instance = this;

		try {
			String value = null;
			value = (String) this.getAttribute(PURGEENABLED);
			if (value == null) {
				this.setAttribute(new Attribute(PURGEENABLED, "false"));
			}

			// The defaults go through setAttribute and so carry its side effects. PurgeEnabled
			// "false" over an unset value triggers nothing. The interval and delete block defaults
			// each also try to start a purge through the data monitor and write a new timer count;
			// a failed lookup is only logged.
			value = (String) this.getAttribute(PURGEINTERVAL);
			if (value == null) {
				this.setAttribute(new Attribute(PURGEINTERVAL, "10"));
			}

			value = (String) this.getAttribute(PURGEDELETEBLOCK);
			if (value == null) {
				this.setAttribute(new Attribute(PURGEDELETEBLOCK, "1000"));
			}

			value = (String) this.getAttribute(SERVICEENABLED);
			if (value == null) {
				this.setAttribute(new Attribute(SERVICEENABLED, "true"));
			}

			// The network resource default is written with setProperty directly, so none of the
			// setAttribute side effects apply to it.
			value = (String) this.getAttribute(NETWORKRESOUECENAME);
			if (value == null) {
				this.setProperty(MDSKEY + NETWORKRESOUECENAME, DEAFULT_NETRES_WAPPUSH);
			}

			/*
			 * Need to setup a var in the props file for the timer
			 *
			 */
			value = getPropertyFromCache(MDSKEY + PURGETIMERCOUNT);
			// This seeds "0" when no count is stored yet, for instance when both purge defaults
			// already existed and setAttribute was not called for them.
			if (value == null) {
				this.setProperty(MDSKEY + PURGETIMERCOUNT, "0");
			}
		}
		catch (Exception e) {
			// Any failure stops the remaining defaults from being written, but construction still
			// completes.
			e.printStackTrace();
		}
	}

	/**
	 * The method is synchronized so that concurrent first calls through it build only one object.
	 */
	public static synchronized WAPPushMappMBean getInstance() {
		if (instance == null) {
			new WAPPushMappMBean();
		}

		return instance;
	}

	public void registerMBean() {
		super.registerMBean();
	}

	public void unregisterMBean() {
		super.unregisterMBean();
	}

	/**
	 * TRANSCHOICE marks the two boolean settings, whose choices come from
	 * getAttributePossibleValues; any other name goes to the superclass.
	 */
	public String getAttributeType(String attr) {
		if (attr.equals(PURGEENABLED)) {
			return "TRANSCHOICE";
		}
		else if (attr.equals(PURGEINTERVAL)) {
			return "STRING";
		}
		else if (attr.equals(PURGEDELETEBLOCK)) {
			return "STRING";
		}
		else if (attr.equals(SERVICEENABLED)) {
			return "TRANSCHOICE";
		}
		else if (attr.equals(NETWORKRESOUECENAME)) {
			return "STRING";
		}

		return super.getAttributeType(attr);
	}

	public String[] getAttributePossibleValues(String attr) {
		String[] booleans = {"true", "false"};

		if (attr.equals(PURGEENABLED)) {
			return booleans;
		}
		else if (attr.equals(SERVICEENABLED)) {
			return booleans;
		}

		return super.getAttributePossibleValues(attr);
	}

	/**
	 * Each known name reads its prefixed property and returns null when the property is unset; the
	 * constructor relies on that null to detect a missing default.
	 */
	public Object getAttribute(String attr) throws AttributeNotFoundException, MBeanException, ReflectionException {
		if (attr.equals(PURGEENABLED)) {
			String value = getPropertyFromCache(MDSKEY + PURGEENABLED);
			return value;
		}
		else if (attr.equals(PURGEINTERVAL)) {
			String value = getPropertyFromCache(MDSKEY + PURGEINTERVAL);
			return value;
		}
		else if (attr.equals(PURGEDELETEBLOCK)) {
			String value = getPropertyFromCache(MDSKEY + PURGEDELETEBLOCK);
			return value;
		}
		else if (attr.equals(SERVICEENABLED)) {
			String value = getPropertyFromCache(MDSKEY + SERVICEENABLED);
			return value;
		}
		else if (attr.equals(NETWORKRESOUECENAME)) {
			String value = getPropertyFromCache(MDSKEY + NETWORKRESOUECENAME);
			return value;
		}

		return super.getAttribute(attr);
	}

	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		String attr = attribute.getName();
		String value = (String) attribute.getValue();

		if (attr.equals(PURGEENABLED)) {
			String oldValue = getPropertyFromCache(MDSKEY + PURGEENABLED);
			this.setProperty(MDSKEY + PURGEENABLED, value);

			// new Boolean treats only "true", in any case, as true and treats null as false, so an
			// unset old value counts as false. Only a change from false to true starts a purge
			// with a new timer count. A change from true to false only stores a new count and
			// makes no monitor call. An unchanged value is just saved.
			if ( (new Boolean(oldValue)).booleanValue() == false
			    && (new Boolean(value)).booleanValue() == true) {

				logger.trace("addAttribute", " Old value false - new value true -- need to start purge cycle");
				try {
					WAPPushDataMonitorHome wdmHome = (WAPPushDataMonitorHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/WAPPushDataMonitorHome", WAPPushDataMonitorHome.class);

					WAPPushDataMonitor wdm = wdmHome.create();

					wdm.purgeStart(incrementTimerCount());
				}
        catch (Exception all) {
        	logger.error("addAttribute", " Problem getting WAPPushDataMonitor :" + all.toString());
        }
			}
			else if ( (new Boolean(oldValue)).booleanValue() == true
			         && (new Boolean(value)).booleanValue() == false) {
				logger.trace("addAttribute", " Old value true - new value false -- need to start purge cycle");
				incrementTimerCount();
			}

			return;
		}
		else if (attr.equals(PURGEINTERVAL)) {
			// The new interval is saved before the restart is attempted, so a failed lookup leaves
			// the value stored and only logs the error. The restart runs whether or not
			// PurgeEnabled is true.
			this.setProperty(MDSKEY + PURGEINTERVAL, value);
			// Restart the service with a new purge timer interval...

			try {
				WAPPushDataMonitorHome sdmHome = (WAPPushDataMonitorHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/WAPPushDataMonitorHome", WAPPushDataMonitorHome.class);

				WAPPushDataMonitor sdm = sdmHome.create();

				sdm.purgeStart(incrementTimerCount());
			}
      catch (Exception all) {
      	logger.error("addAttribute", " Problem getting WAPPushDataMonitor :" + all.toString());
      }

      return;
		}
		else if (attr.equals(PURGEDELETEBLOCK)) {
			// This follows the same order as the interval: save first, then restart the purge with
			// a new timer count regardless of PurgeEnabled.
			this.setProperty(MDSKEY + PURGEDELETEBLOCK, value);
			// Restart the service with a new purge delete block amount
			try {
				WAPPushDataMonitorHome sdmHome = (WAPPushDataMonitorHome) RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/WAPPushDataMonitorHome", WAPPushDataMonitorHome.class);

				WAPPushDataMonitor sdm = sdmHome.create();

				sdm.purgeStart(incrementTimerCount());
			}
      catch (Exception all) {
      	logger.error("addAttribute", " Problem getting WAPPushDataMonitor :" + all.toString());
      }

      return;
		}
		else if (attr.equals(SERVICEENABLED)) {
			this.setProperty(MDSKEY + SERVICEENABLED, value);
			// save the new state of the service, but do not restart it
			return;
		}
		else if (attr.equals(NETWORKRESOUECENAME)) {
			this.setProperty(MDSKEY + NETWORKRESOUECENAME, value);
			return;
		}

		// Names not handled above, including PurgeTimerCount, go to the superclass.
		super.setAttribute(attribute);
	}

	public void validateAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		// The access check runs first, ahead of the per-attribute value checks.
		super.validateAccess();

		String name = attribute.getName();
		String value = (String) attribute.getValue();

		if (name.equals(PURGEENABLED)) {
			if (!this.isValidBoolean(value)) {
				throw new InvalidAttributeValueException("Invalid Boolean " + name);
			}
		}
		else if (name.equals(PURGEINTERVAL)) {
			// Zero is refused only as the exact string "0"; every other form is left to
			// isValidInteger.
			if (!this.isValidInteger(value) || value.equals("0")) {
				throw new InvalidAttributeValueException("Invalid Integer " + name);
			}
		}
		else if (name.equals(PURGEDELETEBLOCK)) {
			if (!this.isValidInteger(value)) {
				throw new InvalidAttributeValueException("Invalid Integer " + name);
			}
		}
		else if (name.equals(SERVICEENABLED)) {
			if (!this.isValidBoolean(value)) {
				throw new InvalidAttributeValueException("Invalid Boolean " + name);
			}
		}
		else {
			// NetworkResourceName and any other names are checked only by the superclass.
			super.validateAttribute(attribute);
		}
	}

	protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
		MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

		// All five settings are declared readable and writable, typed java.lang.String, and not as
		// is-style getters; merge then combines them with the parent's list.
		MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[] {
		                             new MBeanAttributeInfo(PURGEENABLED, "java.lang.String", PURGEENABLED, true, true, false),
		                             new MBeanAttributeInfo(PURGEINTERVAL, "java.lang.String", PURGEINTERVAL, true, true, false),
		                             new MBeanAttributeInfo(PURGEDELETEBLOCK, "java.lang.String", PURGEDELETEBLOCK, true, true, false),
		                             new MBeanAttributeInfo(SERVICEENABLED, "java.lang.String", SERVICEENABLED, true, true, false),
		                             new MBeanAttributeInfo(NETWORKRESOUECENAME, "java.lang.String", NETWORKRESOUECENAME, true, true, false)
		                             };

		return merge(parentAttrs, attrs);
	}

	public String getString(String key, Locale locale) {
		// Console text comes from the shared ConsoleResources bundle; a missing bundle or key is
		// caught and returned as null.
		String bundle = "com.ibm.mds.comm.mbean.resources.ConsoleResources";
		String value = null;

		try {
			ResourceBundle rb = ResourceBundle.getBundle(bundle, locale);
			value = rb.getString(key);
		}
    catch (Exception e) {
    	value = null;
    }

		return value;
	}

	public String getHelpPage(String name, Locale locale) {
		// The path uses the locale's string form; for example, Locale.US with name "a.html" gives
		// "com/ibm/mds/wappush/mapp/mbean/resources/en_US/a.html", loaded through this class's
		// loader.
		String bundle = "com/ibm/mds/wappush/mapp/mbean/resources/" + locale.toString() + "/" + name;

		ClassLoader ldr = this.getClass().getClassLoader();
		String result = getResourceAsString(ldr, bundle);

		return result;
	}

	public boolean getPurgeEnabled() {
		try {
			String value = getPropertyFromCache(MDSKEY + PURGEENABLED);
			// Only "true", in any case, yields true; the catch covers a failing property read and
			// falls back to false.
			return (new Boolean(value)).booleanValue();
		}
    catch (Exception e) {
    	logger.error("getPurgeEnabled", " Problem getting PurgeEnabled Value:" + e.toString());
    	return false;
    }
	}

	public int getPurgeInterval() {
		try {
			String value = getPropertyFromCache(MDSKEY + PURGEINTERVAL);
			// An unset value makes parseInt throw, so the method returns 10, the same value as the
			// constructor default.
			return Integer.parseInt(value);
		}
    catch (Exception e) {
    	logger.error("getPurgeInterval", " Problem getting PurgeInterval Value:" + e.toString());
    	return 10;
    }
	}

	public int getPurgeDeleteBlock() {
		try {
			String value = getPropertyFromCache(MDSKEY + PURGEDELETEBLOCK);
			// An unset or non-numeric value falls back to 1000, matching the constructor default.
			return Integer.parseInt(value);
		}
    catch (Exception e) {
    	logger.error("getPurgeDeleteBlock", " Problem getting PurgeDeleteBlock Value:" + e.toString());
      return 1000;
    }
	}

	public boolean getServiceEnabled() {
		try {
			String value = getPropertyFromCache(MDSKEY + SERVICEENABLED);
			// An unset value parses as false, and a failed read also returns false.
			return (new Boolean(value)).booleanValue();
		}
    catch (Exception e) {
    	logger.error("getServiceEnabled", " Problem getting ServiceEnabled Value:" + e.toString());
      return false;
    }
	}

	public String getTimerCount() {
		try {
      // This returns the raw stored string, which can be "0", a millisecond-based count or null.
      String value = getPropertyFromCache(MDSKEY + PURGETIMERCOUNT);
      return value;
    }
    catch (Exception e) {
    	logger.error("getServiceEnabled", " Problem getting PURGETIMERCOUNT Value:" + e.toString());
      return null;
    }
	}

	/**
	 * The method is synchronized so that two callers cannot read the same last count and store
	 * equal values.
	 */
	public synchronized String incrementTimerCount() {
		try {
			// Despite the name, the count is the current time in milliseconds, or the old value
			// plus one when that is not larger, so every call stores a new value.
			long count = System.currentTimeMillis();
			try {
				long last = Long.parseLong(getPropertyFromCache(MDSKEY + PURGETIMERCOUNT));
				// For example, with the clock at 5000 and a stored 5000 the new count is 5001;
				// with a stored 4000 it is 5000.
				if (count <= last)
					count = last + 1;
			}
			catch (Exception e) {
				// an unset or unreadable count leaves the current time in use
			}

			String value = Long.toString(count);

			// The value is stored before it is returned, so the value passed to purgeStart equals
			// the stored count.
			setProperty(MDSKEY + PURGETIMERCOUNT, value);
			return value;
		}
    catch (Exception e) {
    	logger.error("getServiceEnabled", " Problem getting/updating PURGETIMERCOUNT Value:" + e.toString());
      return null;
    }
	}

	public String getNetworkResourceName() {
		try {
			// This returns null when the property is unset or when the read fails.
			String value = getPropertyFromCache(MDSKEY + NETWORKRESOUECENAME);
			return value;
		}
    catch (Exception e) {
    	logger.error("getNetworkResourceName", " Problem getting NETWORKRESOUECENAME Value:" + e.toString());
      return null;
    }
	}
}
