/*
 * MBean for the Parlay SMS settings that answers attribute reads from a property cache before
 * asking the superclass. getInstance creates it lazily, but any construction, including one by the
 * container, replaces the shared instance.
 */
package com.ibm.mds.sms.mapp.parlay.mbean;

import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * MBean holding the settings of the Parlay flavour of the SMS service: ParlayServiceName,
 * RetryCount, RetryDelay, AutoRetry, MaxMessageSize, MaxTargets. Defaults:
 * soa/settings/SmsMmmMBean.properties.
 */
public class SmsMmmMBean extends CommonSettingsMBean implements GeneralProperties {

    private static SmsMmmMBean instance = null;
    private static final String MDSKEY = "SmsMmmMBean.";

    public SmsMmmMBean() {
        super("SmsMmmMBean", "SmsMmmMBean", "GeneralProperties");
        instance = this;
    }

    public static synchronized SmsMmmMBean getInstance() {
        if (instance == null) {
            // The constructor stores itself in instance, so the new object need not be kept here.
            new SmsMmmMBean();
        }
        return instance;
    }

    public Object getAttribute(String attr) throws AttributeNotFoundException, MBeanException, ReflectionException {
        // For example, RetryCount is looked up as SmsMmmMBean.RetryCount, and only a null result
        // falls back to the superclass.
        String value = getPropertyFromCache(MDSKEY + attr);
        if (value == null) {
            return super.getAttribute(attr);
        }
        return value;
    }
}
