/*
 * Exposes the WAP Push Mapp settings as JMX attributes, each kept as a string property under a key
 * prefixed with "WAPPushMappMBean.". The constructor writes defaults for any value that is unset.
 * getAttribute and setAttribute map five attribute names to those cached properties and pass any
 * other name to the CommonSettingsMBean base. Changing PurgeInterval or PurgeDeleteBlock, or
 * switching PurgeEnabled from false to true, stores a new purge timer count and passes it to a
 * WAPPushDataMonitor EJB's purgeStart. Typed getters read the same properties and fall back to
 * fixed values when parsing fails.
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
 * 
 * WAPPushMappMBean is the MBean holding the WAP Push Mapp settings. 
 * 
 */
public class WAPPushMappMBean extends CommonSettingsMBean implements WAPPushMappMBeanIF, GeneralProperties {

	/**
	 * Set by every constructor call, so getInstance returns the object built most recently.
	 */
	private static WAPPushMappMBean instance = null;
	/**
	 * Prefix for every property key, so PurgeInterval is stored as
	 * "WAPPushMappMBean.PurgeInterval".
	 */
	private static final String MDSKEY = "WAPPushMappMBean.";
	public static final String PURGEENABLED = "PurgeEnabled"; 
	public static final String PURGEINTERVAL = "PurgeInterval";
	public static final String PURGEDELETEBLOCK = "PurgeDeleteBlock";
	public static final String SERVICEENABLED = "ServiceEnabled";
	/**
	 * Has no case in getAttribute, setAttribute or makeMBeanAttributeInfo, so it is read and
	 * written only as a property, never as a JMX attribute.
	 */
	public static final String PURGETIMERCOUNT = "PurgeTimerCount";
	public static final String NETWORKRESOUECENAME = "NetworkResourceName";
	public static final String DEAFULT_NETRES_WAPPUSH = "WAP10_PUSH_SMPP";
	
	private UtilityObject logger;
	
	public WAPPushMappMBean() 
	{
		super("WAPPushMappMBean", "WAPPushMappMBean", "GeneralProperties");
		logger = new UtilityObject();
		// Assigned before the defaults are written, so the instance is published even if a default
		// write throws.
		instance = this;
		String value = null;
		try {
			// Defaults go through this class's own setAttribute. For PurgeEnabled, the old value
			// is null and the new value is "false", so neither purge branch runs.
			value = (String)getAttribute(PURGEENABLED);
			if (value == null)
				this.setAttribute(new Attribute(PURGEENABLED, "false"));
			// A missing interval or delete block default runs the setAttribute path, which looks
			// up the monitor EJB and calls incrementTimerCount. A lookup failure there is logged,
			// not thrown.
			value = (String)getAttribute(PURGEINTERVAL);
			if (value == null)
				this.setAttribute(new Attribute(PURGEINTERVAL,"10"));
			value = (String)getAttribute(PURGEDELETEBLOCK);
			if (value == null)
				this.setAttribute(new Attribute(PURGEDELETEBLOCK,"1000"));
			// ServiceEnabled defaults to true
			value = (String)getAttribute(SERVICEENABLED);
			if (value == null)
				this.setAttribute(new Attribute(SERVICEENABLED,"true"));
			value = (String)getAttribute(NETWORKRESOUECENAME);
			if (value == null)
				this.setProperty(MDSKEY+NETWORKRESOUECENAME,DEAFULT_NETRES_WAPPUSH);
			// adding default for timer count.
			value = this.getPropertyFromCache(MDSKEY+PURGETIMERCOUNT);
			// If an interval or delete block default was just written, incrementTimerCount has
			// already stored a count, so this "0" is skipped.
			if (value == null)
				this.setProperty(MDSKEY+PURGETIMERCOUNT,"0");
		}
		catch (Exception e) {
			// The first failure stops the remaining defaults from being written, and the getters
			// then fall back to their own values.
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so that two first callers cannot both construct an instance. The constructor
	 * assigns instance itself, so the result of new is not kept.
	 */
	public static synchronized WAPPushMappMBean getInstance() {
		if (instance == null) {
			new WAPPushMappMBean();
		}
		return instance;
	}


	public void registerMBean()
	{
		super.registerMBean();
	}


	public void unregisterMBean()
	{
		super.unregisterMBean();
	}


	/**
	 *  return attribute type.
	 *  @param name attribute name
	 *  @return attribute type
	 */
	public String getAttributeType(String name)
	{
		// A CHOICE type pairs with the fixed list from getAttributePossibleValues. Names not
		// listed here get their type from the base class.
		if (name.equals(PURGEENABLED))
			return "CHOICE";
		else if (name.equals(PURGEINTERVAL))
			return "STRING";
		else if (name.equals(PURGEDELETEBLOCK))
			return "STRING";
		else if (name.equals(SERVICEENABLED))
			return "CHOICE";
		else if (name.equals(NETWORKRESOUECENAME))
			return "STRING";
		return super.getAttributeType(name);
	}


	/**
	 * Only the two boolean attributes get the list {"true","false"}. Every other name, including
	 * the string attributes, is answered by the base class.
	 */
	public String[] getAttributePossibleValues(String name) {
		String [] booleans = {"true","false"};
		if (name.equals(PURGEENABLED))
			return booleans;
		if (name.equals(SERVICEENABLED))
			return booleans;
		return super.getAttributePossibleValues(name);
	}
	

	/**
	 * @return java.lang.Object
	 * @param name java.lang.String
	 * @exception javax.management.AttributeNotFoundException
	 * @exception javax.management.MBeanException
	 * @exception javax.management.ReflectionException
	 */
	public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
		// Each known name is read from the property cache under its prefixed key. The constructor
		// treats a null result as unset.
		String attr = name;
		if (attr.equals(PURGEENABLED)) {
			String value = this.getPropertyFromCache(MDSKEY+PURGEENABLED);
			return value;
		}
		else if (attr.equals(PURGEINTERVAL)) {
			String value = this.getPropertyFromCache(MDSKEY+PURGEINTERVAL);
			return value;
		}
		else if (attr.equals(PURGEDELETEBLOCK)) {
			String value = this.getPropertyFromCache(MDSKEY+PURGEDELETEBLOCK);
			return value;
		}
		else if (attr.equals(SERVICEENABLED)) {
			String value = this.getPropertyFromCache(MDSKEY+SERVICEENABLED);
			return value;
		}
		else if (attr.equals(NETWORKRESOUECENAME)) {
			String value = this.getPropertyFromCache(MDSKEY+NETWORKRESOUECENAME);
			return value;
		}

			        
		return super.getAttribute(attr);
	}

	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		String attr = attribute.getName(); 
		// The value is cast to String, so a non-String attribute value throws ClassCastException
		// before anything is stored.
		String value = (String)attribute.getValue();
		if (attr.equals(PURGEENABLED)) {
			// The old value is read before it is overwritten, so the switch can be detected.
			// Boolean.valueOf reads null, or any text other than "true" in any case, as false. For
			// example, old null and new "TRUE" starts a purge cycle.
			String oldValue = this.getPropertyFromCache(MDSKEY+PURGEENABLED);
			this.setProperty(MDSKEY+PURGEENABLED, value);
			// if old value was false and new value is true
			if ((!Boolean.valueOf(oldValue).booleanValue()) && Boolean.valueOf(value).booleanValue()) {
				logger.trace("addAttribute", " Old value false - new value true -- need to start purge cycle");
				try {
					// incrementTimerCount is evaluated as the argument after create succeeds, so a
					// failed lookup or create leaves the count unchanged. The new property value
					// stays stored either way.
					WAPPushDataMonitorHome wdmHome  = (WAPPushDataMonitorHome)RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/WAPPushDataMonitorHome",WAPPushDataMonitorHome.class);
					WAPPushDataMonitor wdm = wdmHome.create();
					wdm.purgeStart(this.incrementTimerCount());
				} catch (Exception all) {
					logger.error("addAttribute", " Problem getting WAPPushDataMonitor :" + all.toString());
				}
			}
			// If we previously had auto purge set to true and we have changed it to false 
			// we send an increment to disable purge
			else if (Boolean.valueOf(oldValue).booleanValue() && (!Boolean.valueOf(value).booleanValue())) {
				logger.trace("addAttribute", " Old value true - new value false -- need to start purge cycle");
				// No EJB lookup happens on this path; only the stored count changes.
				this.incrementTimerCount();
			}
				
			return;
		}
		else if (attr.equals(PURGEINTERVAL)) {
			// The property is stored first. purgeStart is then called whatever PurgeEnabled holds.
			this.setProperty(MDSKEY+PURGEINTERVAL, value);
			// value changed we need to increment the timer count
			try {
				WAPPushDataMonitorHome sdmHome  = (WAPPushDataMonitorHome)RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/WAPPushDataMonitorHome",WAPPushDataMonitorHome.class);
				WAPPushDataMonitor sdm = sdmHome.create();
				sdm.purgeStart(this.incrementTimerCount());
			} catch (Exception all) {
				logger.error("addAttribute", " Problem getting WAPPushDataMonitor :" + all.toString());
			}
			return;
		}
		else if (attr.equals(PURGEDELETEBLOCK)) {
			// Follows the same steps as PurgeInterval: store the value, then restart purging with
			// a new count.
			this.setProperty(MDSKEY+PURGEDELETEBLOCK, value);
			// value changed we need to increment the timer count
			try {
				WAPPushDataMonitorHome sdmHome  = (WAPPushDataMonitorHome)RuntimeFactory.getEJBHome("ejb/com/ibm/mds/wappush/mapp/WAPPushDataMonitorHome",WAPPushDataMonitorHome.class);
				WAPPushDataMonitor sdm = sdmHome.create();
				sdm.purgeStart(this.incrementTimerCount());
			} catch (Exception all) {
				logger.error("addAttribute", " Problem getting WAPPushDataMonitor :" + all.toString());
			}
			return;
		}
		else if (attr.equals(SERVICEENABLED)) {
			this.setProperty(MDSKEY+SERVICEENABLED, value);
			// value changed we do nothing.
			return;
		}			
			else if (attr.equals(NETWORKRESOUECENAME)) {
			           // Stored with no monitor call. validateAttribute has no case for this name,
			           // so the base validator checks it.
			           this.setProperty(MDSKEY+NETWORKRESOUECENAME, value);
			return;
		}
		// Names not handled above, including PurgeTimerCount, go to the base class.
		super.setAttribute(attribute);
	}


    public void validateAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        // Access is checked before any attribute-specific rule runs.
        super.validateAccess();
        String name = attribute.getName();
        String value = (String)attribute.getValue();
		if (name.equals(PURGEENABLED)) {
			if (! isValidBoolean(value)) {
				throw new InvalidAttributeValueException("Invalid Boolean " + name);
			}
		}
		else if (name.equals(PURGEINTERVAL)) {
			// The interval must parse as an integer and must not be the exact string "0".
			if (! isValidInteger(value) || (value.equals("0")) ) {
				throw new InvalidAttributeValueException("Invalid Boolean " + name);
			}
		}
		else if (name.equals(PURGEDELETEBLOCK)) {
			// Any integer passes here, zero included.
			if (! isValidInteger(value)) {
				throw new InvalidAttributeValueException("Invalid Integer " + name);
			}
		}
		else if (name.equals(SERVICEENABLED)) {
			if (! isValidBoolean(value)) {
				throw new InvalidAttributeValueException("Invalid Boolean " + name);
			}
		}
		else {

			// Reached by NetworkResourceName and every name this class does not define.
			super.validateAttribute(attribute);
		}
	}
        


	/**
	 * Describes the five attributes as readable and writable strings, with no "is" getter, and
	 * merges them with the parent's list.
	 */
	protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {    
		MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

		MBeanAttributeInfo[] attrs = {
			new MBeanAttributeInfo(		
				PURGEENABLED, 					// name
				"java.lang.String",		 		// type
				PURGEENABLED,					// description
				true,					        // isReadable
				true,					        // isWritable
				false),	

			new MBeanAttributeInfo(		
				PURGEINTERVAL, 					// name
				"java.lang.String",		 		// type
				PURGEINTERVAL,					// description
				true,					        // isReadable
				true,					        // isWritable
				false),	

			new MBeanAttributeInfo(		
				PURGEDELETEBLOCK,				// name
				"java.lang.String",		 		// type
				PURGEDELETEBLOCK,			 	// description
				true,					        // isReadable
				true,					        // isWritable
				false),	
			new MBeanAttributeInfo(		
				SERVICEENABLED, 				// name
				"java.lang.String",		 		// type
				SERVICEENABLED,					// description
				true,						    // isReadable
				true,						    // isWritable
				false),	

			new MBeanAttributeInfo(		
				NETWORKRESOUECENAME, 				// name
				"java.lang.String",		 		// type
				NETWORKRESOUECENAME,				// description
				true,						    // isReadable
				true,						    // isWritable
				false)	

		};
    
		return merge(parentAttrs, attrs);
	}

	public String getString(String key, Locale locale)
	{
		// Keys are looked up in one fixed console bundle for the given locale. A missing bundle or
		// key yields null because the exception is caught.
		String bundleClass = "com.ibm.mds.comm.mbean.resources.ConsoleResources";
		String value = null;
		try
		{
			ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
			value = bundle.getString(key);
		}
		catch (Exception e)
		{
			value = null;
		}
		return value;
	}

	public String getHelpPage(String name, Locale locale)
	{
		// The path is built from locale.toString(). For Locale.US and name "x" it is
		// "com/ibm/mds/comm/mbean/resources/en_US/x", loaded through this class's loader.
		String bundleClass = "com/ibm/mds/comm/mbean/resources/"+ locale.toString() + "/" + name;
		ClassLoader ldr = this.getClass().getClassLoader();
		String result = this.getResourceAsString(ldr, bundleClass);
		return result;
	}

	public boolean getPurgeEnabled() {
		// Boolean.valueOf does not throw, so an unset value simply reads as false.
		boolean purgeEnabled = false;
		try {
			String value = this.getPropertyFromCache(MDSKEY+PURGEENABLED);
			purgeEnabled = Boolean.valueOf(value).booleanValue();
		}
		catch (Exception e) {
			logger.error("getPurgeEnabled"," Problem getting PurgeEnabled Value:" + e.toString());
		}
		return purgeEnabled;
	}

	public int getPurgeInterval() {
		// Returns 10 when the value is unset or not a number. For example, "abc" throws
		// NumberFormatException, which is logged, and 10 is returned.
		int purgeInterval = 10;
		try {
			String value = this.getPropertyFromCache(MDSKEY+PURGEINTERVAL);
			purgeInterval = Integer.parseInt(value);
		}
		catch (Exception e) {
			logger.error("getPurgeInterval"," Problem getting PurgeInterval Value:" + e.toString());
		}
		return purgeInterval;
	}

	public int getPurgeDeleteBlock() {
		// Falls back to 1000 in the same way as the interval getter.
		int purgeDeleteBlock = 1000;
		try {
			String value = this.getPropertyFromCache(MDSKEY+PURGEDELETEBLOCK);
			purgeDeleteBlock = Integer.parseInt(value);
		}
		catch (Exception e) {
			logger.error("getPurgeDeleteBlock"," Problem getting PurgeDeleteBlock Value:" + e.toString());
		}
		return purgeDeleteBlock;
	}

	public boolean getServiceEnabled() {
		// An unset value reads as false here, although the constructor's default for this property
		// is "true".
		boolean serviceEnabled = false;
		try {
			String value = this.getPropertyFromCache(MDSKEY+SERVICEENABLED);
			serviceEnabled = Boolean.valueOf(value).booleanValue();
		}
		catch (Exception e) {
			logger.error("getServiceEnabled"," Problem getting ServiceEnabled Value:" + e.toString());
		}
		return serviceEnabled;
	}

	public String getTimerCount()
	{
		// Returns the raw stored string, or null if it is unset or the read fails.
		String timercount = null;
		try {
			timercount = this.getPropertyFromCache(MDSKEY+PURGETIMERCOUNT);
		}
		catch (Exception e) {
			logger.error("getServiceEnabled"," Problem getting PURGETIMERCOUNT Value:" + e.toString());
		}
		return timercount;
	}

	/**
	 * Stores the current time as the new timer count, so running purge timers see a changed value.
	 */
	public synchronized String incrementTimerCount()
	{
		String timercount = null;
		try {
			// The count is the current time in milliseconds, or the old value plus one when that
			// is not larger, so every call stores a new value.
			long count = java.lang.System.currentTimeMillis();
			try {
				// Because the method is synchronized, two calls on this object cannot read the
				// same last value. For example, a current time of 1000 with a stored 1005 stores
				// 1006.
				long last = Long.parseLong(this.getPropertyFromCache(MDSKEY+PURGETIMERCOUNT));
				if (count <= last)
					count = last + 1;
			}
			catch (Exception e) {
				// an unset or unreadable count leaves the current time in use
			}
			timercount = Long.toString(count);
			// If storing fails, the method returns null, and setAttribute passes that null to
			// purgeStart.
			this.setProperty(MDSKEY+PURGETIMERCOUNT, timercount);
		}
		catch (Exception e) {
			logger.error("getServiceEnabled"," Problem getting/updating PURGETIMERCOUNT Value:" + e.toString());
		}
		return timercount;
	}

	/**
	 * Returns null if the value is unset or the read fails. The constructor's default for this
	 * property is "WAP10_PUSH_SMPP".
	 */
	public String getNetworkResourceName() {
		String networkResourceName = null;
		try {
			networkResourceName = this.getPropertyFromCache(MDSKEY+NETWORKRESOUECENAME);
		}
		catch (Exception e) {
			logger.error("getNetworkResourceName"," Problem getting NETWORKRESOUECENAME Value:" + e.toString());
		}
		return networkResourceName;
	}
}
