package com.ibm.mds.mms.mapp.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.mms.mapp.MmsDataMonitor;
import com.ibm.mds.mms.mapp.MmsDataMonitorHome;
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
 * MBean holding the MMS MAPP settings: purge enablement, purge interval,
 * purge delete block, service enablement, network resource name and
 * destination element.
 *
 * The set and validate methods check and store the attribute values; changes
 * to the purge settings restart the purge cycle.
 */
public class MmsMappMBean extends CommonSettingsMBean implements MmsMappMBeanIF, GeneralProperties {
    /**
     * Instance of the MBean.
     */
    private static MmsMappMBean instance = null;

    /**
     * Prefix for the property names of this MBean, so they do not conflict
     * with those of other MBeans.
     */
    private static final String MDSKEY = "MmsMappMBean.";

    /**
     * Properties established for this MBean component.
     */
    public final static String PURGEENABLED = "PurgeEnabled";
    public final static String PURGEINTERVAL = "PurgeInterval";
    public final static String PURGEDELETEBLOCK = "PurgeDeleteBlock";
    public final static String SERVICEENABLED = "ServiceEnabled";
    public final static String PURGETIMERCOUNT = "PurgeTimerCount";
    public final static String NETWORKRESOUECENAME = "NetworkResourceName";
    public final static String DESTINATIONELEMT = "DestinationElement";

    public final static String DEAFULT_NETRES_MMS = "PX21_MM_MM7";
    public final static String DEAFULT_DESTINATIONELEMT = "Recipient";

    private UtilityObject logger = new UtilityObject();

    /**
     * MmsMappMBean constructor.  Stores a default for every property that has no value yet.
     */
    public MmsMappMBean() {
        super("MmsMappMBean", "MmsMappMBean", "GeneralProperties");
        // The shared instance is set before the defaults are loaded, and every construction
        // replaces it, including direct calls to the constructor.
        instance = this;

        // Defaults are written only for properties that have no value, so stored settings survive
        // a restart.
        try {
            // What is the current value for Purge enabled?
            String value = (String) getAttribute("PurgeEnabled");
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
                setProperty(MDSKEY + PURGEENABLED, "false");
            }

            // What is the current value for Purge interval?
            value = (String) getAttribute("PurgeInterval");
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
                setProperty(MDSKEY + PURGEINTERVAL, "10");
            }
                
            // What is the current value for Purge delete block?
            value = (String) getAttribute("PurgeDeleteBlock");
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
                setProperty(MDSKEY + PURGEDELETEBLOCK, "1000");
            }

            // What is the current value for Service enabled?
            value = (String) getAttribute("ServiceEnabled");
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
               setProperty(MDSKEY + SERVICEENABLED, "true");
            }

            // What is the current value for Network Resource Name?
            value = (String) getAttribute("NetworkResourceName");
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
                setProperty(MDSKEY + NETWORKRESOUECENAME, DEAFULT_NETRES_MMS);
            }

            // What is the current value for Destination Element?
            value = (String) getAttribute("DestinationElement");
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
                setProperty(MDSKEY + DESTINATIONELEMT, DEAFULT_DESTINATIONELEMT);
            }
            
            // What is the current value for Purge timer value?  If not configured
            // set to 0 (zero).
            value = getProperty(MDSKEY+PURGETIMERCOUNT);
            // If null, that means there is no value, and default needs to be used.
            if (value == null) {
                // Save the value, which will also put in property cache.
                setProperty(MDSKEY + PURGETIMERCOUNT, "0");
            }
        }

        catch (Exception cause) {
            // An exception here skips the defaults not yet written, and construction still
            // completes.
            cause.printStackTrace();
        }
    }

    /**
     * Allows the code to get the current instance of the MBean.
     */
    public static synchronized MmsMappMBean getInstance() {
        // The check and the construction run under the class lock; the constructor itself assigns instance.
        if (instance == null) {
            new MmsMappMBean();
        }
        
        return instance;
    }    

    
    /**
     * Register this mbean.
     */
    public void registerMBean() {
        super.registerMBean();
    }

    /**
     * Unregister this mbean.
     */
    public void unregisterMBean() {
        super.unregisterMBean();
    }

    /**
     * Return the choices for the specified attribute.
     */
    public String[] getAttributePossibleValues(String attr) {
        // New arrays are built on each call, so a caller changing one does not affect later calls.
        String[] booleans = { "true", "false" };
        String[] destinationElement = { "Sender", "Recipient" };

        // attr must not be null; equals on it would throw NullPointerException.
        if (attr.equals(PURGEENABLED)) {
            return booleans;
        }

        else if (attr.equals(SERVICEENABLED)) {
            return booleans;
        }

        else if (attr.equals(DESTINATIONELEMT)) {
            return destinationElement;
        }

        // Have superclass check values

        return super.getAttributePossibleValues(attr);
    }

    /**
     * Return the type of the specified attribute.
     */
    public String getAttributeType(String attr) {
        if (attr.equals(PURGEENABLED)) {
            return "CHOICE";
        }

        if (attr.equals(PURGEINTERVAL)) {
            // The interval and delete block are numbers but are typed STRING; their numeric checks
            // are in validateAttribute.
            return "STRING";
        }
        
        if (attr.equals(PURGEDELETEBLOCK)) {
            return "STRING";
        }

        if (attr.equals(SERVICEENABLED)) {
            return "CHOICE";
        }

        if (attr.equals(NETWORKRESOUECENAME)) {
            return "STRING";
        }
        
        if (attr.equals(DESTINATIONELEMT)) {
            return "CHOICE";
        }
        return super.getAttributeType(attr);
    }

    /**
     * Return the specified attribute.
     */
    public Object getAttribute(String attr)
            throws AttributeNotFoundException, MBeanException, ReflectionException {

        String value;

        // Always get the bean name for this MBean
        getBeanName();
               
        if (attr.equals(PURGEENABLED)) {
            value = getPropertyFromCache(MDSKEY+PURGEENABLED);
            return value;
        }

        if (attr.equals(PURGEINTERVAL)) {
            value = getPropertyFromCache(MDSKEY+PURGEINTERVAL);
            return value;
        }

        if (attr.equals(PURGEDELETEBLOCK)) {
            value = getPropertyFromCache(MDSKEY+PURGEDELETEBLOCK);
            return value;
        }

        if (attr.equals(SERVICEENABLED)) {
           value = getPropertyFromCache(MDSKEY+SERVICEENABLED);
            return value;
        }

        if (attr.equals(NETWORKRESOUECENAME)) {
            value = getPropertyFromCache(MDSKEY+NETWORKRESOUECENAME);
            return value;
         }

        if (attr.equals(DESTINATIONELEMT)) {
            value = getPropertyFromCache(MDSKEY+DESTINATIONELEMT);
            return value;
         }


        // Have superclass check values

        return super.getAttribute(attr);
    }


    /**
     * Set the specified attribute.
     */
    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        String attr = attribute.getName();
        // The value must be a String; anything else throws ClassCastException. Values are stored
        // as given here; the range checks live in validateAttribute.
        String value = (String) attribute.getValue();
        // Now actually process the change request
        if (attr.equals(PURGEENABLED)) {
          // The old value must be read before setProperty overwrites it, or the transition tests
          // below would compare the new value with itself.
          String oldValue = getPropertyFromCache(MDSKEY+PURGEENABLED);
          setProperty(MDSKEY+PURGEENABLED, value);
          // Only a false-to-true change starts a purge cycle; true-to-true does nothing. A missing
          // old value reads as false, since Boolean.valueOf(null) is false. Any text other than
          // "true" (case ignored) counts as false.
          if ( (!(Boolean.valueOf(oldValue).booleanValue())) && (Boolean.valueOf(value).booleanValue()) ) {
              logger.trace("addAttribute", " Old value false - new value true -- need to start purge cycle");
              try {
                  MmsDataMonitorHome mdmHome = (MmsDataMonitorHome) com.ibm.soa.common.RuntimeFactory
                          .getEJBHome("ejb/com/ibm/mds/mms/mapp/MmsDataMonitorHome", MmsDataMonitorHome.class);

                  MmsDataMonitor mdm = mdmHome.create();
                  mdm.purgeStart(incrementTimerCount());
              }
              catch (Exception all) {
                  logger.error("addAttribute", " Problem getting MmsDataMonitor :" + all.toString());
              }               
          }
          else if ( ((Boolean.valueOf(oldValue).booleanValue())) && (!(Boolean.valueOf(value).booleanValue())) ) {
              logger.trace("addAttribute", " Old value true - new value false -- need to stop purge cycle");
              // Stopping makes no monitor call. It only replaces the stored timer count, so the
              // value handed to the last purgeStart no longer matches.
              incrementTimerCount();
          }
            return;
        }

        if (attr.equals(PURGEINTERVAL)) {
          // Unlike PurgeEnabled, every set restarts the cycle, even when the value is unchanged.
          // This happens even when purging is disabled.
          setProperty(MDSKEY+PURGEINTERVAL, value);
          try {
              MmsDataMonitorHome mdmHome = (MmsDataMonitorHome) com.ibm.soa.common.RuntimeFactory
                      .getEJBHome("ejb/com/ibm/mds/mms/mapp/MmsDataMonitorHome", MmsDataMonitorHome.class);

              MmsDataMonitor mdm = mdmHome.create();
              mdm.purgeStart(incrementTimerCount());
          }
          catch (Exception all) {
              logger.error("addAttribute", " Problem getting MmsDataMonitor :" + all.toString());
          }               
            return;
        }

        if (attr.equals(PURGEDELETEBLOCK)) {
            // Same rule as PurgeInterval: the value is stored first, then purgeStart is called
            // with a fresh timer count.
            setProperty(MDSKEY+PURGEDELETEBLOCK, value);
            try {
                MmsDataMonitorHome mdmHome = (MmsDataMonitorHome) com.ibm.soa.common.RuntimeFactory
                    .getEJBHome("ejb/com/ibm/mds/mms/mapp/MmsDataMonitorHome", MmsDataMonitorHome.class);
                
                MmsDataMonitor mdm = mdmHome.create();
                mdm.purgeStart(incrementTimerCount());
            }
            catch (Exception all) {
                logger.error("addAttribute", " Problem getting MmsDataMonitor :" + all.toString());
            }               
            return;
        }

        if (attr.equals(SERVICEENABLED)) {
            setProperty(MDSKEY+SERVICEENABLED, value);
            return;
        }

        if (attr.equals(NETWORKRESOUECENAME)) {
            setProperty(MDSKEY+NETWORKRESOUECENAME, value);
           return;
        }

        if (attr.equals(DESTINATIONELEMT)) {
            setProperty(MDSKEY+DESTINATIONELEMT, value);
            return;
        }

        // Have superclass update values
        super.setAttribute(attribute);

    }

    /**
     * Validate the specified attribute and its new value. (Called by set; performs validation in preparation for the
     * actual set operation.)
     */
    public void validateAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {

        super.validateAccess();
        String name = attribute.getName();
        String value = (String) attribute.getValue();

        /*
         * Perform attribute-specific checks; other attributes are checked by the superclass.
         */
        if (name.equals(PURGEENABLED)) {
            if (!isValidBoolean(value)) {
                throw new InvalidAttributeValueException("Invalid Boolean " + name);
            }
        }

        else if (name.equals(PURGEINTERVAL)) {
            // The interval must pass isValidInteger, and the exact text "0" is rejected as well.
            if ((!isValidInteger(value))  || (value.equals("0"))){
                throw new InvalidAttributeValueException("Invalid Integer " + name);
            }
        }

        else if (name.equals(PURGEDELETEBLOCK)) {
            // Unlike the interval, a delete block of "0" is not rejected here.
            if (!isValidInteger(value)){
                throw new InvalidAttributeValueException("Invalid Integer " + name);
            }
        }

        else if (name.equals(SERVICEENABLED)) {
            if (!isValidBoolean(value)) {
                throw new InvalidAttributeValueException("Invalid Boolean " + name);
            }
        }
        
        else {
            // NetworkResourceName and DestinationElement have no checks of their own in this
            // class. DestinationElement is not compared against the choices from
            // getAttributePossibleValues.
            super.validateAttribute(attribute);
        }
    }

    /**
     * Return an array of MBeanAttributeInfo objects that describe this MBean's attributes.
     */
    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {

        // Get the parent MBean's attributes.
        MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

        // Specify the attributes for this MBean here
        MBeanAttributeInfo[] attrs = {
            new MBeanAttributeInfo(PURGEENABLED, "java.lang.String", PURGEENABLED, true, true, // allow set?
                    false),

            new MBeanAttributeInfo(PURGEINTERVAL, "java.lang.String", PURGEINTERVAL, true, true, // allow set?
                    false),
                    
            new MBeanAttributeInfo(PURGEDELETEBLOCK, "java.lang.String", PURGEDELETEBLOCK, true, true, // allow set?
                    false),
            
            new MBeanAttributeInfo(SERVICEENABLED, "java.lang.String", SERVICEENABLED, true, true, // allow set?
                    false),
            new MBeanAttributeInfo(NETWORKRESOUECENAME, "java.lang.String", NETWORKRESOUECENAME, true, true, // allow set?
                    false),
            new MBeanAttributeInfo(DESTINATIONELEMT, "java.lang.String", DESTINATIONELEMT, true, true, // allow set?
                    false)
        };

        // The result holds the parent's attributes plus these six, all read/write String
        // attributes.
        return merge(parentAttrs, attrs);

    }
    /**
     * Return the help text for the mbean as a string.
     */
    public String getHelpPage(String MBeanName, Locale locale) {

        // The path uses the full locale text. For example, en_US gives
        // "com/ibm/mds/mms/mapp/mbean/resources/en_US/" followed by MBeanName. This method does no
        // fallback to the language alone.
        String bundleClass = "com/ibm/mds/mms/mapp/mbean/resources/" + locale.toString()+ "/" + MBeanName;
        ClassLoader ldr = getClass().getClassLoader();

        String result = getResourceAsString(ldr, bundleClass);

        return result;
    }
    
    /**
     * Return the translated text for the mbean.
     */
    public String getString(String key, Locale locale) {
        
        String bundleClass = "com.ibm.mds.comm.mbean.resources.ConsoleResources";   
        String value = null;
        
        try {
            // getBundle applies the standard locale fallback. A missing bundle or key throws and
            // becomes null in the catch.
            ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
            value = bundle.getString(key);
            return value;
            
        }
        catch (Exception cause) {
            /*
             * No bundle or no text for the key: return null.
             */
            return null;
        }
    }

    public boolean getPurgeEnabled () {
        boolean result = false;
        try {
            String value = getPropertyFromCache(MDSKEY+PURGEENABLED);
            result = Boolean.valueOf(value).booleanValue();
        }
        catch (Exception all) {
            logger.error("getPurgeEnabled", " Problem getting PurgeEnabled Value:" + all.toString());
        }
        return result;
    }
    
    public int getPurgeInterval() {
        // 10 matches the constructor default and is returned when the stored value is missing or
        // not a number, because parseInt throws on both.
        int result = 10;
        try {
            String value = getPropertyFromCache(MDSKEY+PURGEINTERVAL);
            result = Integer.parseInt(value);
        }
        catch (Exception all) {
            logger.error("getPurgeInterval", " Problem getting PurgeInterval Value:" + all.toString());
        }
        return result;
    }        

    public int getPurgeDeleteBlock() {
        // 1000 matches the constructor default and is returned when the stored value cannot be
        // parsed.
        int result = 1000;
        try {
            String value = getPropertyFromCache(MDSKEY+PURGEDELETEBLOCK);
            result = Integer.parseInt(value);
        }
        catch (Exception all) {
            logger.error("getPurgeDeleteBlock", " Problem getting PurgeDeleteBlock Value:" + all.toString());
        }
        return result;
    }
    
    public boolean getServiceEnabled () {
        // A missing value reads as false, even though the constructor's default for this property
        // is "true".
        boolean result = false;
        try {
            String value = getPropertyFromCache(MDSKEY+SERVICEENABLED);
            result = Boolean.valueOf(value).booleanValue();
        }
        catch (Exception all) {
            logger.error("getServiceEnabled", " Problem getting ServiceEnabled Value:" + all.toString());
        }
        return result;
    }

    public String getTimerCount () {
        // Returns null when no count has been stored yet.
        String result = null;
        try {
            result = getPropertyFromCache(MDSKEY+PURGETIMERCOUNT);
        }
        catch (Exception all) {
            logger.error("getServiceEnabled", " Problem getting PURGETIMERCOUNT Value:" + all.toString());
        }
        return result;
    }
    public String incrementTimerCount() {
        String result = null;
        try {
            // The "count" is the current time in milliseconds, not a running counter. Each call
            // stores a new value, so any holder of an earlier value no longer matches the stored
            // one. Two calls within the same millisecond yield the same value.
            long count = System.currentTimeMillis();
            result = Long.toString(count);
            // The new value goes through setProperty, so later reads from the cache see it. If
            // setProperty throws, the caller still receives the new value although it was not
            // stored.
            setProperty(MDSKEY+PURGETIMERCOUNT, result);
        }
        catch (Exception all) {
            logger.error("getServiceEnabled", " Problem getting/updating PURGETIMERCOUNT Value:" + all.toString());
        }
        return result;
    }
    public String getNetworkResourceName() {
        // Returns null when the property has no value; no fallback to DEAFULT_NETRES_MMS happens
        // here.
        String result = null;
        try {
            result = getPropertyFromCache(MDSKEY+NETWORKRESOUECENAME);
        }
        catch (Exception all) {
            logger.error("getNetworkResourceName", " Problem getting NETWORKRESOUECENAME Value:" + all.toString());
        }
        return result;
    }

    public String getDestinationElement() {
        // Returns null when the property has no value; no fallback to DEAFULT_DESTINATIONELEMT
        // happens here.
        String result = null;
        try {
            result = getPropertyFromCache(MDSKEY+DESTINATIONELEMT);
        }
        catch (Exception all) {
            logger.error("getDestinationElement", " Problem getting DESTINATIONELEMT Value:" + all.toString());
        }
        return result;
    }
}
