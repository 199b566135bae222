/*
 * Routes component-management calls from the common service framework to the single enquire-link
 * MBean. Each method acts only when the component name equals WAPPushMapp, reaching the shared
 * instance through getInstance, which creates it on first use. For any other name the getters
 * return null and the other methods do nothing.
 */
package com.ibm.mds.wappush.mapp.smpp.mbean;

import com.ibm.soa.common.mbean.ServiceComponent;
import com.ibm.soa.common.utils.TraceLogger;

import java.rmi.RemoteException;
import java.util.Locale;

public class WAPPushSmppEnquireLinkAdmin implements ServiceComponent {

	private static final long serialVersionUID = 197632L;
	public static final String WAPPUSHMAPP = "WAPPushMapp";
	
	private static final TraceLogger logger = TraceLogger
	.getLogger(WAPPushSmppEnquireLinkAdmin.class);

	/**
	 * Returns the MBean's object name as a String
	 * @param componentName
	 * @return String
	 * @throws RemoteException
	 */
	public String getObjectName(String componentName) throws RemoteException {
		
		// Calling equals on the argument means a null component name throws NullPointerException
		// rather than returning null.
		if (componentName.equals(WAPPUSHMAPP)) {
			return WAPPushSmppEnquireLinkMBean.getInstance().getObjectName();
		}
		return null;
	}

	/**
	 * Returns the MBean's bean name as a String
	 * @param componentName
	 * @return String
	 * @throws RemoteException
	 */
	public String getBeanName(String componentName) throws RemoteException {
		
		if (componentName.equals(WAPPUSHMAPP)) {
		  return WAPPushSmppEnquireLinkMBean.getInstance().getBeanName();
		}
		return null;
	}

	public void registerMBean(String componentName) throws RemoteException {
		
		// Registration goes through the singleton, so the first call here may also construct it
		// and seed its default properties.
		if (componentName.equals(WAPPUSHMAPP)) {
	      WAPPushSmppEnquireLinkMBean.getInstance().registerMBean();
		}
	}

	public void unregisterMBean(String componentName) throws RemoteException {
		
		if (componentName.equals(WAPPUSHMAPP)) {
	      WAPPushSmppEnquireLinkMBean.getInstance().unregisterMBean();
		}
	}

	public void initialize(String componentName, String displayName)
			throws RemoteException {
		
		// Only the display name is passed on; the MBean's properties are seeded by its
		// constructor, not here.
		if (componentName.equals(WAPPUSHMAPP)) {
	      WAPPushSmppEnquireLinkMBean.getInstance().setDisplayName(displayName);
		}
	}

	public String getString(String componentName, String key, Locale locale)
			throws RemoteException {

		if (componentName.equals(WAPPUSHMAPP)) {
			return WAPPushSmppEnquireLinkMBean.getInstance().getString(key, locale);
		}
		return null;
	}
}
