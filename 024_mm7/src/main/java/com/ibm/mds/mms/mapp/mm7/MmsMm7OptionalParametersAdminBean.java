package com.ibm.mds.mms.mapp.mm7;

import com.ibm.mds.mms.mapp.mm7.mbean.MmsMm7OptionalParametersMBean;
import com.ibm.soa.common.mbean.ServiceComponent;
import com.ibm.soa.common.utils.TraceLogger;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that forwards ServiceComponent calls to the MmsMm7OptionalParametersMBean
 * singleton. The componentName arguments are never used.
 */
public class MmsMm7OptionalParametersAdminBean implements SessionBean, ServiceComponent 
{

	static final long serialVersionUID = 3206093459760846163L;
	
	/* Logger */
	private static final TraceLogger logger = TraceLogger.getLogger(MmsMm7OptionalParametersAdminBean.class);
	
	// Here is the SessionContext
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}
	
	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}
	
	public MmsMm7OptionalParametersAdminBean()
	{
		// default ctr required by EBJ specification
	}
	
	/*********************
	 * EJB LifeCycle Methods 
	 *********************/
	public void ejbCreate() throws CreateException 
	{
		// no implementation
	}
	
	public void ejbActivate() 
	{
		// no implementation
	}
	
	public void ejbPassivate() 
	{
		// no implementation
	}
	
	public void ejbRemove() {
		//no implementation
		
	}
	
	/*****************************************************************************
	 * Methods that implement the ServiceComponent interface that are exposed 
	 * to 3rd party UI (ISC), and which delegate the corresponding mbean that 
	 * has been registered with ISC
	 ******************************************************************************/
	
	public String getObjectName(String componentName) throws RemoteException {
		String method = "getObjectName";
		String objectName = null;
		// A NullPointerException is only traced, and the method then returns null.
		try {
		objectName =  MmsMm7OptionalParametersMBean.getInstance().getObjectName();
		} catch (NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());			
		}
		return objectName;
	}

	public String getBeanName(String componentName) throws RemoteException {
		String method = "getBeanName";
		String beanName = null;
		try {
		// A NullPointerException is only traced, and the method then returns null.
		beanName =  MmsMm7OptionalParametersMBean.getInstance().getBeanName();
		} catch (NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
		}
		
		return beanName;
	}

	public void registerMBean(String componentName) throws RemoteException {
		String method = "registerMBean";
		try {
		// A NullPointerException is traced and reported to the caller as a RemoteException.
		MmsMm7OptionalParametersMBean.getInstance().registerMBean();
		} catch (NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
			throw new RemoteException(method + " failed", npe);
			
		}
	}

	public void unregisterMBean(String componentName) throws RemoteException {
		String method = "unregisterMBean";
		String result = null;
		try {
		// A NullPointerException is traced and reported to the caller as a RemoteException.
		MmsMm7OptionalParametersMBean.getInstance().unregisterMBean();
		} catch (NullPointerException npe) {
			logger.trace(1, method, npe.getMessage());
			throw new RemoteException(method + " failed", npe);
			
		}
	}

	public void initialize(String componentName, String configuration) throws RemoteException {
			// The new instance is not stored here, and the configuration argument is not used.
			new MmsMm7OptionalParametersMBean();
	}

	public String getString(String componentName, String key, Locale locale) throws RemoteException {
		final String bundleClass = "com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources";
		String value = null;
		try{
			// Any failure, including a missing bundle or key, returns null instead of throwing.
			ResourceBundle bundle =  ResourceBundle.getBundle(bundleClass, locale);
			value = bundle.getString(key);
			
			return value;
			
		} catch (Exception e) {
			return null;
		}
	}
	
	
}
