package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushAliasMapperMBean;
import com.ibm.soa.common.mbean.ServiceComponent;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Same role as the network admin bean but for the alias mapper. Here nothing catches exceptions
 * from getInstance() calls, so a NullPointerException reaches the caller.
 */
public class WAPPushSmppAliasAdminBean implements SessionBean, ServiceComponent {

    private SessionContext mySessionCtx;
    private static final long serialVersionUID = 4547897168464932185L;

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
   	return WAPPushAliasMapperMBean.getInstance().getObjectName();
	}

	/**
	 * Return the EJB bean name for this EJB 
	 */
	public String getBeanName(String pd) {
		return WAPPushAliasMapperMBean.getInstance().getBeanName();
	}
	
	/**
	 * Register MBean
	 */
	public void registerMBean(String pd) {
		WAPPushAliasMapperMBean.getInstance().registerMBean();
	}	
	
	/**
	 * Unregister MBean
	 */
	public void unregisterMBean(String param) {
		WAPPushAliasMapperMBean.getInstance().unregisterMBean();
	}
	/**
	 * Return a String for the given key from the resource bundle
	 */
	public String getString(String pd, String key, Locale locale) {		
		// Uses the same console resource bundle as the network admin bean.
		String bundleClass = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
		String value = null;
		try
		{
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
		// Constructs the alias mapper MBean. No reference is kept; later calls go through
		// getInstance().
		WAPPushAliasMapperMBean mbean = new WAPPushAliasMapperMBean("WAPPushAliasMapperMBean", "WAPPushAliasMapper");
	}
}
