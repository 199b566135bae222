/*
 * Manages three MBeans for an admin console through one session bean. initialize creates them,
 * registerMBean and unregisterMBean add and remove all three, and getString supplies localized
 * console text. The session callbacks keep no state. Apart from the constructor call in
 * initialize, every call reaches the MBeans through their classes' static getInstance.
 */
package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.mms.mapp.mbean.MmsMappMBean;
import com.ibm.mds.mms.mapp.mm7.mbean.MmsAliasMapperMBean;
import com.ibm.mds.mms.mapp.mm7.mbean.MmsNetworkMapperMBean;
import com.ibm.soa.common.mbean.ServiceComponent;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that creates and registers the MMS MAPP MBean and the MM7 network (backend) and
 * alias mapper MBeans; the ServiceComponent names are those of the network mapper. The
 * componentName arguments are never used.
 */
public class MmsMm7AdminBean implements SessionBean, ServiceComponent {

    private static final long serialVersionUID = 1L;

    private SessionContext mySessionCtx;

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbCreate() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    public String getObjectName(String componentName) {
        return MmsNetworkMapperMBean.getInstance().getObjectName();
    }

    public String getBeanName(String componentName) {
        return MmsNetworkMapperMBean.getInstance().getBeanName();
    }

    /**
     * Registers the MAPP MBean before the two MM7 mappers; unregisterMBean removes them in the
     * opposite order.
     */
    public void registerMBean(String componentName) {
        MmsMappMBean.getInstance().registerMBean();
        MmsNetworkMapperMBean.getInstance().registerMBean();
        MmsAliasMapperMBean.getInstance().registerMBean();
    }

    public void unregisterMBean(String componentName) {
        MmsAliasMapperMBean.getInstance().unregisterMBean();
        MmsNetworkMapperMBean.getInstance().unregisterMBean();
        MmsMappMBean.getInstance().unregisterMBean();
    }

    /**
     * Any failure, such as a missing bundle or a missing key, returns null instead of throwing, so
     * callers must handle null.
     */
    public String getString(String componentName, String key, Locale locale) {
        try {
            return ResourceBundle.getBundle("com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources", locale)
                .getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public void initialize(String componentName, String displayName) {
        // Builds the network mapper with an explicit bean name and display name; the other two are
        // obtained through getInstance alone.
        new MmsNetworkMapperMBean("MmsNetworkMapperMBean", "MmsNetworkMapper");
        MmsAliasMapperMBean.getInstance();
        MmsMappMBean.getInstance();
    }
}
