package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.mapp.smpp.mbean.WAPPushSmppEnquireLinkMBean;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * WAPPushSmppEnquireLinkAdminBean
 * For mbean
 */

public class WAPPushSmppEnquireLinkAdminBean implements SessionBean {

    /**
     * NOTE: Changing any definition of the bean class should also be reflected in serialVersionUID
     */
    static final long serialVersionUID = 3206093459760846163L;

    private static final TraceLogger logger =
            TraceLogger.getLogger(WAPPushSmppEnquireLinkAdminBean.class);

    /**
     * The session context
     */
    private SessionContext mySessionCtx;

    /**
     * get the session context.
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * set the session context.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * ejb create method.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * Called by the container when the bean is activated.
     */
    public void ejbActivate() {
    }

    /**
     * Called by the container when the bean is passivated.
     */
    public void ejbPassivate() {
    }

    /**
     * Called by the container when the bean is removed.
     */
    public void ejbRemove() {
    }

    /**
     * componentName is ignored. A NullPointerException is traced at level 1 and null is returned.
     */
    public String getObjectName(String componentName)
    {
       final String method = "getObjectName";

       String objectName = null;

       try
       {
          objectName = WAPPushSmppEnquireLinkMBean.getInstance().getObjectName();
       }
       catch (NullPointerException npe)
       {
          logger.trace(1, method, npe.getMessage());
       }

       return objectName;
    }

    /**
     * componentName is ignored. On a NullPointerException, null is returned.
     */
    public String getBeanName(String componentName)
    {
       final String method = "getBeanName";

       String beanName = null;

       try
       {
          beanName = WAPPushSmppEnquireLinkMBean.getInstance().getBeanName();
       }
       catch (NullPointerException npe)
       {
          logger.trace(1, method, npe.getMessage());
       }

       return beanName;
    }

    /**
     * A NullPointerException is only traced, so this call can return without registering anything.
     */
    public void registerMBean(String componentName)
    {
       final String method = "registerMBean";

       try
       {
          WAPPushSmppEnquireLinkMBean.getInstance().registerMBean();
       }
       catch (NullPointerException npe)
       {
          logger.trace(1, method, npe.getMessage());
       }
    }

    /**
     * A NullPointerException is only traced, so this call can return without unregistering
     * anything.
     */
    public void unregisterMBean(String componentName)
    {
       final String method = "unregisterMBean";

       try
       {
          WAPPushSmppEnquireLinkMBean.getInstance().unregisterMBean();
       }
       catch (NullPointerException npe)
       {
          logger.trace(1, method, npe.getMessage());
       }
    }

    /**
     * config and componentName are ignored. The new MBean is not stored here.
     */
    public void initialize(String componentName, String config)
    {
       new WAPPushSmppEnquireLinkMBean();
    }

    public String getString(String componentName, String key, Locale locale)
    {
       // The bundle is resolved on every call using ResourceBundle locale fallback. A null locale
       // makes getBundle throw, which also yields null.
       String resourcePath = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
       ResourceBundle bundle = null;
       String value = null;

       try
       {
            bundle = ResourceBundle.getBundle(resourcePath, locale);
            value = bundle.getString(key);
       }
       catch (Exception e)
       {
          // a missing bundle or key yields null
       }

       return value;
    }

}
