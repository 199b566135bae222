/*
 * Session bean that serves the administrative ServiceComponent calls for the SMPP component by
 * delegating to singleton MBean classes obtained through their getInstance methods. Every method
 * ignores componentName. A NullPointerException raised while reaching an MBean is caught and
 * traced at level 1, so callers get null or a silent no-op rather than an exception.
 */
package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsAliasMapperMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsNetworkMapperMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsSmppESMCMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsSmppEnquireLinkMBean;
import com.ibm.soa.common.mbean.ServiceComponent;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SmsSmppAdminBean implements SessionBean, ServiceComponent {

	private static final TraceLogger logger = TraceLogger
			.getLogger(SmsSmppAdminBean.class);

	private SessionContext mySessionCtx;
	private static final long serialVersionUID = -8516706701977434307L;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext sessionCtx) {
		mySessionCtx = sessionCtx;

	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/* (non-Javadoc)
	 * @ejb.interface-method
	 * @see com.ibm.soa.common.mbean.ServiceComponent#getObjectName(java.lang.String)
	 */
	public String getObjectName(String componentName) {
	    final String method = "getObjectName";
	    
    	String retURI = null;
    	
    	try
    	{
    		// Always answers with the network mapper MBean's object name, whatever component is
    		// asked for; null if the lookup throws NullPointerException.
    		retURI = SmsNetworkMapperMBean.getInstance().getObjectName();
    	}
    	catch ( NullPointerException npe )
    	{
    		logger.trace(1, method, npe.getMessage());
    	}
		
		return retURI;
	}

	/* (non-Javadoc)
	 * @ejb.interface-method
	 * @see com.ibm.soa.common.mbean.ServiceComponent#getBeanName(java.lang.String)
	 */
	public String getBeanName(String componentName) {
	    final String method = "getBeanName";
	    
    	String retBean = null;
    	
    	try
    	{
    		// Like getObjectName, this reports the network mapper MBean's bean name for every
    		// component.
    		retBean = SmsNetworkMapperMBean.getInstance().getBeanName();
    	}
    	catch ( NullPointerException npe )
    	{
    		logger.trace(1, method, npe.getMessage());
    	}
		
		return retBean;
	}

	/* (non-Javadoc)
	 * @ejb.interface-method
	 * @see com.ibm.soa.common.mbean.ServiceComponent#registerMBean(java.lang.String)
	 */
	public void registerMBean(String componentName) {
		final String method = "registerMBean";
		
		try
		{
    		// The MBeans are registered one after another, so a NullPointerException partway
    		// through skips the remaining registrations while keeping the earlier ones.
    		// SmsMappMBean is only fetched through getInstance, not registered here.
    		SmsNetworkMapperMBean.getInstance().registerMBean();
    		SmsAliasMapperMBean.getInstance().registerMBean();
    		SmsSmppESMCMBean.getInstance().registerMBean();
    		SmsSmppEnquireLinkMBean.getInstance().registerMBean();
    		SmsMappMBean.getInstance();
		}
    	catch ( NullPointerException npe )
    	{
    		logger.trace(1, method, npe.getMessage());
    	}
    	
	}

	/* (non-Javadoc)
	 * @ejb.interface-method
	 * @see com.ibm.soa.common.mbean.ServiceComponent#unregisterMBean(java.lang.String)
	 */
	public void unregisterMBean(String componentName) {
	    final String method = "unregisterMBean";
	    
    	String retBean = null;
    	
    	try
    	{
    		// Only the network mapper MBean is unregistered by this method.
    		SmsNetworkMapperMBean.getInstance().unregisterMBean();
    	}
    	catch ( NullPointerException npe )
    	{
    		logger.trace(1, method, npe.getMessage());
    	}
	}

	/**
	 * @ejb.interface-method
	 * @see com.ibm.soa.common.mbean.ServiceComponent#getString(java.lang.String, java.lang.String, java.util.Locale)
	 */
	public String getString(String componentName, String key, final Locale locale) {
		final String bundleClassName = "com.ibm.mds.sms.mapp.smpp.mbean.resources.ConsoleResources";

		try {
			// getBundle picks the closest match for the locale by the usual ResourceBundle
			// fallback. A missing bundle, a missing key or a null key throws, and the catch turns
			// any of these into a null result.
			ResourceBundle bundle = ResourceBundle.getBundle(bundleClassName, locale);
			return bundle.getString(key);
		} catch (Exception e) {
			// if the exception is thrown for any reason, we want to return null
			return null;
		}
	}

	/**
	 * @ejb.interface-method
	 * @see com.ibm.soa.common.mbean.ServiceComponent#initialize(java.lang.String, java.lang.String)
	 */
	public void initialize(String componentName, String displayName) {
		// The constructed MBean is not stored here, and displayName is not passed on; the fixed
		// strings are used instead.
		new SmsNetworkMapperMBean("SmsNetworkMapperMBean", "SmsNetworkMapper");
	}

}
