/*
 * Routes administrative calls for a named service to the single WAPPushMappMBean instance, and
 * acts only when the service name equals "WAPPushMapp". For any other name the lookups return null
 * and the register, unregister and initialize calls do nothing. Every method calls equals on the
 * given name, so a null service name throws NullPointerException.
 */
package com.ibm.mds.wappush.mapp.mbean;

import com.ibm.soa.common.mbean.ServiceComponent;

import java.util.Locale;

/**
 * WAPPushMapp administrative functions
 *
 */
public class WAPPushMappAdmin implements ServiceComponent {

    private static final long serialVersionUID = 0x00030400L;
    public static final String WAPPUSHMAPP = "WAPPushMapp";

    public WAPPushMappAdmin() {
    }

    public String getObjectName(String serviceName) throws java.rmi.RemoteException {
        String objectName = null;

        // getInstance builds the settings MBean on first use, so even a name lookup can construct
        // it and write its missing default properties.
        if (serviceName.equals(WAPPUSHMAPP)) {
            objectName = WAPPushMappMBean.getInstance().getObjectName();
        }

        return objectName;
    }

    public String getBeanName(String serviceName) throws java.rmi.RemoteException {
        String beanName = null;

        if (serviceName.equals(WAPPUSHMAPP)) {
            beanName = WAPPushMappMBean.getInstance().getBeanName();
        }

        return beanName;
    }

    public void registerMBean(String serviceName) throws java.rmi.RemoteException {
        if (serviceName.equals(WAPPUSHMAPP)) {
            WAPPushMappMBean.getInstance().registerMBean();
        }
    }

    public void unregisterMBean(String serviceName) throws java.rmi.RemoteException {
        if (serviceName.equals(WAPPUSHMAPP)) {
            WAPPushMappMBean.getInstance().unregisterMBean();
        }
    }

    /**
     * Only the display name is set here; registration is a separate registerMBean call.
     */
    public void initialize(String serviceName, String displayName) throws java.rmi.RemoteException {
        if (serviceName.equals(WAPPUSHMAPP)) {
            WAPPushMappMBean.getInstance().setDisplayName(displayName);
        }
    }

    public String getString(String serviceName, String key, Locale locale) throws java.rmi.RemoteException {
        String pstr = null;

        if (serviceName.equals(WAPPUSHMAPP)) {
            pstr = WAPPushMappMBean.getInstance().getString(key, locale);
        }

        return pstr;
    }
}
