package com.ibm.mds.wappush.mapp.smpp.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.smpp.SmppSessionManager;
import com.ibm.mds.wappush.mapp.smpp.SmppSessionManagerHome;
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
 * Settings bean for the SMPP enquire link. Each property key is MDSKEY plus the attribute name,
 * for example "WAPPushSmppEnquireLinkMBean.EnquireLinkInterval".
 */
public class WAPPushSmppEnquireLinkMBean extends com.ibm.soa.common.management.CommonSettingsMBean implements
		GeneralProperties {

	/** Logging utility */
	private UtilityObject logger = new UtilityObject();

	/** The one 'n' only copy */
	private static WAPPushSmppEnquireLinkMBean instance = null;

	private static final String MDSKEY = "WAPPushSmppEnquireLinkMBean.";

	public final static String ENQUIRElINKENABLED = "EnquireLinkEnabled";
	public final static String ENQUIRELINKINTERVAL = "EnquireLinkInterval";
    public final static String ENQUIRETIMERCOUNT = "EnquireTimerCount";

	/**
	 * Creates a new instance of WAPPushSmppEnquireLinkMBean
	 */
	public WAPPushSmppEnquireLinkMBean() {
		super("WAPPushSmppEnquireLinkMBean", "WAPPushSmppEnquireLinkMBean",
				"GeneralProperties");

		instance = this;

		// set up defaults

		try {
			// Defaults are written only when a value is absent, so stored settings are kept. They
			// match the fallbacks in getEnquireLinkEnabled and getEnquireLinkInterval.
			// EnquireTimerCount gets no default and stays null until incrementEnuireTimerCount
			// runs.
			if (null == getPropertyFromCache(MDSKEY + ENQUIRElINKENABLED)) {
				setProperty(MDSKEY + ENQUIRElINKENABLED, "false");
			}

			if (null == getPropertyFromCache(MDSKEY + ENQUIRELINKINTERVAL)) {
				setProperty(MDSKEY + ENQUIRELINKINTERVAL, "5");
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/*
	 * Factory Methods to get access to one 'n' only copy of this class
	 */
	public static WAPPushSmppEnquireLinkMBean getInstance() {
		if (instance == null) {
			// The constructor assigns instance itself, so the new object does not need to be kept
			// here.
			new WAPPushSmppEnquireLinkMBean();
		}
		return instance;
	}

	/*	
	 * @see com.ibm.soa.common.management.CommonSettingsMBean#registerMBean()
	 */
	public void registerMBean() {
		super.registerMBean();
	}

	/*
	 * @see com.ibm.soa.common.management.CommonSettingsMBean#unregisterMBean()
	 */
	public void unregisterMBean() {
		super.unregisterMBean();
	}

	/**
	 * Returns the type (EXPAND, CHOICE, STRING, etc..) for the given attribute
	 * 
	 * @param String
	 *            name
	 */
	public String getAttributeType(String name) {
		// EnquireTimerCount is not handled in the type, value or attribute-info methods, so those
		// lookups fall through to the superclass.
		if (name.equals(ENQUIRElINKENABLED)) {
			return "CHOICE";
		} else if (name.equals(ENQUIRELINKINTERVAL)) {
			return "STRING";
		} else {
			return super.getAttributeType(name);
		}

	}

	/**
	 * Returns an array of possible values for the known attributes in this
	 * class
	 * 
	 * @param String
	 *            name
	 */
	public String[] getAttributePossibleValues(String name) {
		String[] booleans = { "true", "false" };

		if (name.equals(ENQUIRElINKENABLED)) {
			return booleans;

		} else {
			return super.getAttributePossibleValues(name);
		}
	}

	/**
	 * Returns the current value found for a given attribute.
	 * 
	 * @param name -
	 *            An attribute
	 * @return String - The value of the attribute
	 * @exception AttributeNotFoundException,
	 *                MBeanException
	 * 
	 */
	public Object getAttribute(String name)
			throws AttributeNotFoundException, MBeanException,
			ReflectionException {
		// Get the requested attribute
		String attr = name;

		if (attr.equals(ENQUIRElINKENABLED)) {
			String value = getPropertyFromCache(MDSKEY + ENQUIRElINKENABLED);
			return value;

		} else if (attr.equals(ENQUIRELINKINTERVAL)) {
			String value = getPropertyFromCache(MDSKEY + ENQUIRELINKINTERVAL);
			return value;

		} else {
			return super.getAttribute(attr);
		}
	}

	/**
	 * Sets the value of a specified attribute.
	 * 
	 * @param attribute -
	 *            An attribute (String) the value to set it
	 * @return None
	 * @exception AttributeNotFoundException,
	 *                InvalidAttributeValueException, MBeanException
	 * 
	 */
	public void setAttribute(Attribute attribute)
			throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
		final String methodName = "addAttribute";

		String attr = attribute.getName();
		String value = (String) attribute.getValue();

		if (attr.equals(ENQUIRElINKENABLED)) {
		    // have to check old value to see if need to start product enquire link timer
			String oldValue = getPropertyFromCache(MDSKEY + ENQUIRElINKENABLED);
		    setProperty(MDSKEY + ENQUIRElINKENABLED, value);
		    // Boolean.valueOf treats null and anything other than "true" (ignoring case) as false.
		    // Only a false-to-true change starts a cycle; storing the same state again does
		    // nothing more.
		    if ( (!Boolean.valueOf(oldValue).booleanValue()) && Boolean.valueOf(value).booleanValue() )   {
		        // start timer
		    	logger.trace(methodName, " Old value false - new value true -- need to start enquire cycle");		        
		    	try {
				    SmppSessionManagerHome ssmHome = (SmppSessionManagerHome) RuntimeFactory.getEJBHome(
					 		  "ejb/com/ibm/mds/wappush/mapp/smpp/SmppSessionManagerHome", SmppSessionManagerHome.class);
				    SmppSessionManager ssm = ssmHome.create();
				    // Each start gets a fresh token from incrementEnuireTimerCount. Lookup or
				    // creation failures are logged, not thrown, and the new value is already
				    // stored by then.
				    ssm.enquireStart(incrementEnuireTimerCount());
		    	}catch (Exception all) {
		    		logger.error(methodName, " Problem getting WAPPushSmppEnquireLinkMBean :" + all.toString());
		    	}
		    }
		    else if (Boolean.valueOf(oldValue).booleanValue() && ! Boolean.valueOf(value).booleanValue() ) {
		        // stop timer
		    	logger.trace(methodName, " Old value true - new value false -- need to stop enquire cycle");
		    	// Disabling only replaces the stored token; the session manager is not called.
		    	incrementEnuireTimerCount();
		    }
			return;

		} else if (attr.equals(ENQUIRELINKINTERVAL)) {
			// Changing the interval always starts a new cycle with a new token, even while enquire
			// link is disabled.
			setProperty(MDSKEY + ENQUIRELINKINTERVAL, value);
		    try {
			    SmppSessionManagerHome ssmHome = (SmppSessionManagerHome) RuntimeFactory.getEJBHome(
				 		  "ejb/com/ibm/mds/wappush/mapp/smpp/SmppSessionManagerHome", SmppSessionManagerHome.class);
			    SmppSessionManager ssm = ssmHome.create();
			    ssm.enquireStart(incrementEnuireTimerCount());
		    }catch (Exception all) {
		    	logger.error(methodName, " Problem getting WAPPushSmppEnquireLinkMBean :" + all.toString());
		    }
			return;

		} else {
			super.setAttribute(attribute);
			return;
		}
	}

	/**
	 * Validates the value of a specified attribute does not violate any rules.
	 * 
	 * @param attribute -
	 *            Attribute
	 * @return None
	 * @exception AttributeNotFoundException,
	 *                InvalidAttributeValueException, MBeanException
	 * 
	 */
	public void validateAttribute(Attribute attribute)
			throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
		super.validateAccess(); // Check if it can be edited
		String name = attribute.getName();
		String value = (String) attribute.getValue();

		/** Validate the value for this MBean */
		if (name.equals(ENQUIRElINKENABLED)) {
			if (!isValidBoolean(value))
				throw new InvalidAttributeValueException("Invalid Boolean "
						+ name);
		} else if (name.equals(ENQUIRELINKINTERVAL)) {
			if (!isValidInteger(value))
				throw new InvalidAttributeValueException("Invalid Integer "
						+ name);
			// Accepted range is 1 to 60 inclusive, so 0 and 61 are both rejected.
			if ((Integer.valueOf(value)).intValue() > 60
					|| (Integer.valueOf(value)).intValue() < 1) {
				throw new InvalidAttributeValueException("Invalid Integer "
						+ name);
			}
		} else {
			super.validateAttribute(attribute);
		}
	}

	/**
	 * Returns the <code>MBeanAttributeInfo</code> entries of the parent
	 * merged with those for the EnquireLinkEnabled and EnquireLinkInterval
	 * attributes.
	 * 
	 * @return An array of <code>MBeanAttributeInfo</code> objects
	 */
	protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
		MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

		MBeanAttributeInfo attrs[] = {

		new MBeanAttributeInfo(ENQUIRElINKENABLED, "java.lang.String",
                "EnquireLinkEnabled", true, // isReadable
		true, // isWritable
		false), // isIs

		new MBeanAttributeInfo(ENQUIRELINKINTERVAL, "java.lang.String",
                "EnquireLinkInterval",
		true, // isReadable
		true, // isWritable
		false) // isIs

		};

		return merge(parentAttrs, attrs);
	}

	/**
	 * Common method to get a display string with the given key, using a
	 * ResourceBundle
	 * 
	 * @param key -
	 *            The key name in the ResourceBundle
	 * @param locale -
	 *            The Locale for the String
	 * @return String - The requested display String
	 */
	public String getString(String key, Locale locale) {
		String bundleClass = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
		String value = null;

		try { // Find an appropiale bundle
			ResourceBundle bundle;

			// Unlike the alias bean, a missing bundle or key returns null without any logging.
			bundle = ResourceBundle.getBundle(bundleClass, locale);
			value = bundle.getString(key);
		} catch (Exception e) {
			return null;
		}

		return value;
	}

	/**
	 * getHelpPage - Load a html help page from a file.
	 * 
	 * @param name -
	 *            The name of the html page. This does not include the locale.
	 *            Make sure the file resides in the same directory structure as
	 *            shown in this method.
	 * @param locale -
	 *            The locale that you want the help page to be in.
	 * @return The help page
	 */
	public String getHelpPage(String name, Locale locale) {
		String bundleClass = "com/ibm/mds/wappush/mapp/smpp/mbean/resources/"
				+ locale.toString() + "/" + name;

		ClassLoader ldr = this.getClass().getClassLoader();
		String result = getResourceAsString(ldr, bundleClass);

		return result;
	}

	public boolean getEnquireLinkEnabled() {
		final String methodName = "getEnquireLinkEnabled";
		try {
			String value = getPropertyFromCache(MDSKEY + ENQUIRElINKENABLED);
			// A missing value or any failure reads as false.
			return (Boolean.valueOf(value)).booleanValue();
		} catch (Exception e) {
			logger.error(methodName, " Problem getting EnquireLinkEnabled Value:" + e.toString());
			return false;
		}
	}

	public int getEnquireLinkInterval() {
		final String methodName = "getEnquireLinkInterval";
		try {
			String value = getPropertyFromCache(MDSKEY + ENQUIRELINKINTERVAL);
			// A missing or non-numeric value falls back to 5, the same as the constructor default.
			return Integer.parseInt(value);
		} catch (Exception e) {
			logger.error(methodName, " Problem getting EnquireLinkInterval Value:" + e.toString());
			return 5;
		}

	}
	public synchronized String incrementEnuireTimerCount() {
		try {
			// The token is the current time in milliseconds as a decimal string, or the old value
			// plus one when that is not larger, so every call stores a new value. If storing
			// fails, null is returned and passed on to enquireStart.
			long count = System.currentTimeMillis();
			try {
				long last = Long.parseLong(getPropertyFromCache(MDSKEY + ENQUIRETIMERCOUNT));
				if (count <= last)
					count = last + 1;
			} catch (Exception e) {
				// an unset or unreadable count leaves the current time in use
			}
			String value = Long.toString(count);
			setProperty(MDSKEY + ENQUIRETIMERCOUNT, value);
			return value;
		} catch (Exception e) {
			logger.error("getServiceEnabled", " Problem getting/updating ENQUIRETIMERCOUNT Value:" + e.toString());
			return null;
		}
	}
	public String getEnquireTimerCount() {
		try {
			String value = getPropertyFromCache(MDSKEY + ENQUIRETIMERCOUNT);
			return value;
		} catch (Exception e) {
			logger.error("getServiceEnabled", " Problem getting ENQUIRETIMERCOUNT Value:" + e.toString());
			return null;
		}

	}
}
