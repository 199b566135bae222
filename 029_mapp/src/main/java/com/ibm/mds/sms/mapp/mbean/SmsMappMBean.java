/*
 * Keeps the SMS MAPP settings as cached properties under the prefix SmsMappMBean., and turns
 * changes to the purge settings into restarts or stops of the purge cycle. Reads go through
 * getAttribute or the typed getters, which parse the cached string. setAttribute stores the new
 * value and then, for purge settings, stamps a new timer count. To restart, it also passes that
 * count to purgeStart on the SmsDataMonitor bean. To stop, it only replaces the count and calls no
 * bean.
 */
package com.ibm.mds.sms.mapp.mbean;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.sms.mapp.SmsDataMonitor;
import com.ibm.mds.sms.mapp.SmsDataMonitorHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * MBean holding the SMS MAPP settings: purge enablement, purge interval (minutes), purge delete
 * block, service enablement and network resource name. Changes to the purge settings restart the
 * purge cycle. Defaults: soa/settings/SmsMappMBean.properties.
 */
public class SmsMappMBean extends CommonSettingsMBean implements GeneralProperties {

    /**
     * The constructor sets this field, so getInstance returns the last instance built.
     */
    private static SmsMappMBean instance = null;
    private static final String MDSKEY = "SmsMappMBean.";
    public final static String PURGEENABLED = "PurgeEnabled";
    public final static String PURGEINTERVAL = "PurgeInterval";
    public final static String PURGEDELETEBLOCK = "PurgeDeleteBlock";
    public final static String SERVICEENABLED = "ServiceEnabled";
    public final static String PURGETIMERCOUNT = "PurgeTimerCount";
    public final static String NETWORKRESOURCENAME = "NetworkResourceName";
    /**
     * Only these five names are served from the cache here and listed as attributes;
     * PurgeTimerCount is stored under the same prefix but is not exposed.
     */
    private static final String[] ATTRIBUTES = { PURGEENABLED, PURGEINTERVAL, PURGEDELETEBLOCK, SERVICEENABLED,
            NETWORKRESOURCENAME };

    private UtilityObject logger = new UtilityObject();

    public SmsMappMBean() {
        super("SmsMappMBean", "SmsMappMBean", "GeneralProperties");
        instance = this;
        registerMBean();
    }

    /**
     * Allows the code to get the current instance of the MBean.
     */
    public static synchronized SmsMappMBean getInstance() {
        // The constructor assigns instance itself, so the new object needs no assignment here;
        // synchronization stops concurrent callers from building two.
        if (instance == null) {
            new SmsMappMBean();
        }
        return instance;
    }

    public Object getAttribute(String attr) throws AttributeNotFoundException, MBeanException, ReflectionException {
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (ATTRIBUTES[i].equals(attr)) {
                return getPropertyFromCache(MDSKEY + attr);
            }
        }
        return super.getAttribute(attr);
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        String attr = attribute.getName();
        String value = (String) attribute.getValue();
        // The result is ignored; the call runs so that a name getAttribute rejects throws before
        // anything is stored.
        getAttribute(attr);
        // The flag is read before the write so that the old and new values can be compared.
        // Example: true to false only stamps a new timer count, while false to true, or any
        // interval or delete block change, stamps one and starts the purge.
        boolean wasEnabled = getPurgeEnabled();
        setProperty(MDSKEY + attr, value);
        if (attr.equals(PURGEENABLED) && wasEnabled && !getPurgeEnabled()) {
            logger.trace("setAttribute", " Old value true - new value false -- need to stop purge cycle");
            incrementTimerCount();
        } else if ((attr.equals(PURGEENABLED) && !wasEnabled) || attr.equals(PURGEINTERVAL)
                || attr.equals(PURGEDELETEBLOCK)) {
            // A failure to reach the monitor is logged, not thrown, so the new value stays stored
            // even if the purge does not restart.
            try {
                SmsDataMonitor mdm = ((SmsDataMonitorHome) RuntimeFactory.getEJBHome(
                        "ejb/com/ibm/mds/sms/mapp/SmsDataMonitorHome", SmsDataMonitorHome.class)).create();
                mdm.purgeStart(incrementTimerCount());
            } catch (Exception all) {
                logger.error("setAttribute", " Problem getting SmsDataMonitor :" + all.toString());
            }
        }
    }

    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
        MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[ATTRIBUTES.length];
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            attrs[i] = new MBeanAttributeInfo(ATTRIBUTES[i], "java.lang.String", ATTRIBUTES[i], true, true, false);
        }
        return merge(super.makeMBeanAttributeInfo(), attrs);
    }

    public boolean getPurgeEnabled() {
        // Any value other than true, ignoring case, gives false; this includes null from a failed
        // read.
        return Boolean.valueOf(get(PURGEENABLED)).booleanValue();
    }

    public int getPurgeInterval() {
        return Integer.parseInt(get(PURGEINTERVAL));
    }

    public int getPurgeDeleteBlock() {
        return Integer.parseInt(get(PURGEDELETEBLOCK));
    }

    public String getTimerCount() {
        return get(PURGETIMERCOUNT);
    }

    public String incrementTimerCount() {
        // The count is the current time in milliseconds rather than a counter, so each call gives
        // a new value unless two calls fall in the same millisecond.
        String result = Long.toString(System.currentTimeMillis());
        try {
            setProperty(MDSKEY + PURGETIMERCOUNT, result);
        } catch (MBeanException all) {
            logger.error("incrementTimerCount", " Problem updating PurgeTimerCount Value:" + all.toString());
        }
        return result;
    }

    public String getNetworkResourceName() {
        return get(NETWORKRESOURCENAME);
    }

    private String get(String attr) {
        try {
            return getPropertyFromCache(MDSKEY + attr);
        } catch (MBeanException all) {
            logger.error("get", " Problem getting " + attr + " Value:" + all.toString());
            // On a failed cache read this returns null, which getPurgeEnabled turns into false and
            // Integer.parseInt rejects with NumberFormatException.
            return null;
        }
    }
}
