package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushNetworkMapperMBean;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushSmppESMCMBean;
import com.ibm.soa.common.mbean.ServiceComponent;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that exposes the network mapper MBean as a service component. Every call delegates
 * to the WAPPushNetworkMapperMBean instance.
 */
public class WAPPushSmppAdminBean implements SessionBean, ServiceComponent {

	private final static TraceLogger logger = 
		TraceLogger.getLogger(WAPPushSmppAdminBean.class);
 	
    private SessionContext mySessionCtx;
    private static final long serialVersionUID = -8516706701977434307L;

    /** 
	 *  Obtain this SessionBean's context which was saved as an instance variable
	 *  by setSessionContext.
	 *  @return SessionContext this session beans context
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
    /** sessionContext - Store sessionContext object */
    public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
   /**
    * EJB lifecycle method (ejbCreate).  Called when a bean is first created.
    * @throws CreateException If create fails.
    */
	public void ejbCreate() throws CreateException {
	}
	
	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Return the name for the JMX Bean MBean object served by this EJB
	 */
	public String getObjectName(String pd) {
		String method = "getObjectName";
		String objectName = null;
		// A NullPointerException from the call is traced at level 1, and null is returned instead
		// of thrown.
		try {
			objectName = WAPPushNetworkMapperMBean.getInstance().getObjectName();
		} catch (NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
		}
   	return objectName;		
	}

	/**
	 * Return the EJB bean name for this EJB 
	 */
	public String getBeanName(String pd) {
		String method = "getBeanName";	
		String beanName = null;
		try {
			beanName = WAPPushNetworkMapperMBean.getInstance().getBeanName();
		} catch(NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
		}
		
		return beanName;
	}
	
	/**
	 * Register MBean
	 */
	public void registerMBean(String pd) {
		String method = "registerMBean";
		// A NullPointerException is traced, so registration can fail without the caller seeing it.
		try {
			WAPPushNetworkMapperMBean.getInstance().registerMBean();
			WAPPushSmppESMCMBean.getInstance().registerMBean();
		} catch(NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
		}
	}	
	
	/**
	 * Unregister MBean
	 */
	public void unregisterMBean(String param) {
		String method = "unregisterMBean";	
		String str = null;

		try {
			WAPPushNetworkMapperMBean.getInstance().unregisterMBean();
			WAPPushSmppESMCMBean.getInstance().unregisterMBean();
		} catch (NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
		}
	}
	/**
	 * Return a String for the given key from the resource bundle
	 */
	public String getString(String pd, String key, Locale locale) {		
		String bundleClass = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
		String value = null;
		try
		{
			// Any failure, such as a missing bundle or key, returns null instead of throwing.
			ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
			value = bundle.getString(key);
		}
	
		catch(Exception e) { return null; }
		return value;
	}
	/**
	 * Create an instance of the MBean implementation class
	 */
	public void initialize(String pd, String deploymentDiscriptor) {
		// Constructs the mapper MBean with its bean and mapper names. This bean keeps no
		// reference; the other methods reach the mapper only through getInstance().
		WAPPushNetworkMapperMBean mbean = new WAPPushNetworkMapperMBean("WAPPushNetworkMapperMBean", "WAPPushNetworkMapper");
	}
}
