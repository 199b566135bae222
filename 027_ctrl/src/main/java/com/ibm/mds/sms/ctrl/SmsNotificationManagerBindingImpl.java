package com.ibm.mds.sms.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.mapp.parlay.SmsMmmOffloader;
import com.ibm.mds.sms.mapp.parlay.mbean.SmsMmmMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * JAX-RPC binding of the SMS Notification Manager service. All methods defined
 * in this class are a one-to-one mapping to the web service interface.
 */
public class SmsNotificationManagerBindingImpl extends CommonLayer implements SmsNotificationManager, ServiceLifecycle {

	private ServletEndpointContext jaxrpcContext;
	
	private static String serverName = null;
	
	/**
	 * Starts an SMS notification subscription.
	 * 
	 * @param reference                      callback reference (correlator, endpoint and interface name)
	 * @param smsServiceActivationNumber     service activation number the notification is started for
	 * @param criteria                       notification criteria
	 * 
	 * @throws ServiceException      If one or more of the parameters is missing or empty, or if the
	 *                               Parlay service name cannot be read.
	 * 						   
	 * @throws RemoteException       In the event that some type of unexpected error occurs within the 
	 *                               implementing component. 
	 *                                                                            
	 * @throws PolicyException       In the event that a policy error has been reported.
	 */
	public void startSmsNotification(SimpleReference reference, URI smsServiceActivationNumber, String criteria) throws RemoteException, PolicyException, ServiceException { 
		// Validation failures throw before the try below, so exiting() is logged only for requests
		// that reach process().
		final String method = "startSmsNotification";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);
		
		// Holds the first validation failure found; it is thrown only after the usage record is
		// written.
		ServiceException serviceEx = null;
		
		MdsContext mdsContext = getMdsContext(jaxrpcContext);
		// Stays empty when no MDS context is available, so usage records then carry an empty
		// transaction ID.
		String txID = "";
		if (mdsContext != null)
			txID = mdsContext.getGlobalTransactionID();	
		
		HashMap map = new HashMap();
		
		// The activation number is checked before the reference. A request missing both reports
		// only the activation number.
		if (smsServiceActivationNumber == null) {
			serviceEx = createServiceException("SVC0002", new String[] {"smsServiceActivationNumber"});
			error(method, "smsServiceActivationNumber is null.");
			faultAlarm("SOAM1542", "PX21_SMS_Parlay", mdsContext);
			
			// The literal text "null" is recorded, so the usage record shows which field was
			// absent.
			map.put("SERVICE_ACTIVATION_NUMBER", "null");
		} else if (smsServiceActivationNumber.toString().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] {"smsServiceActivationNumber"});
			error(method, "smsServiceActivationNumber is an empty string.");
			faultAlarm("SOAM1543", "PX21_SMS_Parlay", mdsContext);
			
			map.put("SERVICE_ACTIVATION_NUMBER", smsServiceActivationNumber.toString());
		}
		if (serviceEx != null) {	
			// Every rejected request is still written as a usage record with code 11, holding only
			// the field that failed.
			writeUsageRecord("PX21_SMS_Parlay", "startSmsNotification", 11, txID, map);    	
			throw(serviceEx);
		}
		
		// The smsServiceActivationNumber should have passed the above tests just fine
		//  so at this point, it is safe to just put it in the map.
		map.put("SERVICE_ACTIVATION_NUMBER", smsServiceActivationNumber.toString());

		
		// The else-if chain stops at the first bad field. A reference with several bad fields
		// raises one alarm and reports one field name.
		if (reference == null) {
			serviceEx = createServiceException("SVC0002", new String[] {"reference"});
			error(method, "reference is null");
			faultAlarm("SOAM1537", "PX21_SMS_Parlay", mdsContext);
			
			map.put("REFERENCE", "null");
		} else if (reference.getCorrelator() == null) {
			serviceEx = createServiceException("SVC0002", new String[] {"correlator"});
			error(method, "correlator is null");
			faultAlarm("SOAM1536", "PX21_SMS_Parlay", mdsContext);
			
			map.put("CORRELATOR", "null");
		} else if (reference.getCorrelator().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] {"correlator"});
			error(method, "correlator is an empty string");
			faultAlarm("SOAM1535", "PX21_SMS_Parlay", mdsContext);
			
			map.put("CORRELATOR", reference.getCorrelator());
		} else if (reference.getEndpoint() == null) {
			serviceEx = createServiceException("SVC0002", new String[] {"endpoint"});
			error(method, "endpoint is null");
			faultAlarm("SOAM1538", "PX21_SMS_Parlay", mdsContext);
			
			map.put("ENDPOINT", "null");
		} else if (reference.getEndpoint().toString().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] {"endpoint"});
			error(method, "endpoint is empty string.");
			faultAlarm("SOAM1539", "PX21_SMS_Parlay", mdsContext);
			
			map.put("ENDPOINT", reference.getEndpoint().toString());
		} else if (reference.getInterfaceName() == null) {
			serviceEx = createServiceException("SVC0002", new String[] {"interfaceName"});
			error(method, "interface name is null");
			faultAlarm("SOAM1540", "PX21_SMS_Parlay", mdsContext);
			
			map.put("INTERFACE_NAME", "null");
		} else if (reference.getInterfaceName().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] {"interfaceName"});
			error(method, "interface name is empty string");
			faultAlarm("SOAM1541", "PX21_SMS_Parlay", mdsContext);
			
			map.put("INTERFACE_NAME", reference.getInterfaceName());
		}
		if (serviceEx != null) {	
			writeUsageRecord("PX21_SMS_Parlay", "startSmsNotification", 11, txID, map);    	
			throw(serviceEx);
		}
		
		// The reference should have passed the above tests just fine
		//  so at this point, it is safe to just put its correlator in the map.
		map.put("CORRELATOR", reference.getCorrelator());


		String parlayServiceName = null;
		SmsMmmMBean smsMmmMBean = SmsMmmMBean.getInstance();
		// Each of the three lookup failures raises its own alarm code but is returned to the
		// caller as SVC0001. The usage record then holds the activation number and the correlator.
		try {
			parlayServiceName = (String) smsMmmMBean.getAttribute("ParlayServiceName");
		} catch (AttributeNotFoundException e) {
			faultAlarm("SOAM1802", "PX21_SMS_Parlay", mdsContext);
			
			writeUsageRecord("PX21_SMS_Parlay", "startSmsNotification", 11, txID, map);    	
			throw createServiceException("SVC0001", new String[] {"SOAM1802"});
		} catch (MBeanException e) {
			faultAlarm("SOAM1803", "PX21_SMS_Parlay", mdsContext);
			
			writeUsageRecord("PX21_SMS_Parlay", "startSmsNotification", 11, txID, map);    	
			throw createServiceException("SVC0001", new String[] {"SOAM1803"});
		} catch (ReflectionException e) {
			faultAlarm("SOAM1804", "PX21_SMS_Parlay", mdsContext);
			
			writeUsageRecord("PX21_SMS_Parlay", "startSmsNotification", 11, txID, map);    	
			throw createServiceException("SVC0001", new String[] {"SOAM1804"});
		}	  
		
		// A new map is built per request, so changes made downstream to it do not leak into other
		// requests.
		HashMap networkConfigInfo = createAliasToNetworkInfoMapping();
		
		// The array is positional, and it differs from the stop array in length and contents. Any
		// change here must keep the element order.
		Object[] parameters = new Object[] {
				reference,
				criteria,
				networkConfigInfo,
				parlayServiceName,
				(mdsContext != null) ? mdsContext.getRequesterID() : null,
				SmsMappMBean.getInstance().getNetworkResourceName()
		};
		
		try {
			ServiceHandlingInfo s = process(jaxrpcContext, "PX21_SMS_Parlay", "startSmsNotification", smsServiceActivationNumber, parameters, new SmsMmmOffloader());  
			if (s.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				Response response = s.getResponse();            
				// A success with no response only logs a warning, and the method then returns
				// normally without error.
				if ( null == response ) { 
					warning(method, "I never should have made it here--Common Layer goofed up");
				} else {
					trace(method, "Response from CommonLayer = '" + response + "'");							
					return;
				}
			} else {
				trace(method, "CommonLayer.process reports failure");			
				warning(method, "I never should have made it here--Common Layer goofed up");
			 	// Failure handling is left to the ServiceHandlingInfo. This method adds nothing
			 	// after it except the exiting() trace.
			 	s.handleFailure();            
			}      
		} finally {
			exiting(method);
		}
	}
	
	/**
	 * Stops an existing SMS notification subscription.  
	 * 
	 * @param correlator             correlator of the notification to stop
	 * 
	 * @throws ServiceException      If the correlator is missing or empty, or if the
	 *                               Parlay service name cannot be read.
	 * 						   
	 * @throws RemoteException       In the event that some type of unexpected error occurs within the 
	 *                               implementing component. 
	 *                                                                            
	 * @throws PolicyException       In the event that a policy error has been reported.
	 */
	public void stopSmsNotification(String correlator) throws RemoteException, PolicyException, ServiceException {
		final String method = "stopSmsNotification";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);

		ServiceException serviceEx = null;
		
		MdsContext mdsContext = getMdsContext(jaxrpcContext);
		String txID = "";
		if (mdsContext != null)
			txID = mdsContext.getGlobalTransactionID();
		
		HashMap map = new HashMap();
		
		// As in startSmsNotification, a null correlator is recorded as the text "null" and an
		// empty one as itself.
		if (correlator == null) {
			serviceEx = createServiceException("SVC0002", new String[] {"correlator"});
			error(method, "correlator is null");
			faultAlarm("SOAM1536", "PX21_SMS_Parlay", mdsContext);
			
			map.put("CORRELATOR", "null");
		} else if (correlator.length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] {"correlator"});
			error(method, "correlator is an empty string");
			faultAlarm("SOAM1535", "PX21_SMS_Parlay", mdsContext);
			
			map.put("CORRELATOR", correlator);
		}
		if (serviceEx != null) {	
			writeUsageRecord("PX21_SMS_Parlay", "stopSmsNotification", 11, txID, map);    	
			throw(serviceEx);
		}
		
		map.put("CORRELATOR", correlator);
		
		String parlayServiceName = null;
		SmsMmmMBean smsMmmMBean = SmsMmmMBean.getInstance();
		try {
			parlayServiceName = (String) smsMmmMBean.getAttribute("ParlayServiceName");
		} catch (AttributeNotFoundException e) {
			// Here the usage record is written before the alarm is raised, the reverse of the
			// order in startSmsNotification.
			writeUsageRecord("PX21_SMS_Parlay", "stopSmsNotification", 11, txID, map);    	
			faultAlarm("SOAM1802", "PX21_SMS_Parlay", mdsContext);
			throw(createServiceException("SVC0001", new String[] {"SOAM1802"}));
		} catch (MBeanException e) {
			writeUsageRecord("PX21_SMS_Parlay", "stopSmsNotification", 11, txID, map);    	
			faultAlarm("SOAM1803", "PX21_SMS_Parlay", mdsContext);
			throw(createServiceException("SVC0001", new String[] {"SOAM1803"}));
		} catch (ReflectionException e) {
			writeUsageRecord("PX21_SMS_Parlay", "stopSmsNotification", 11, txID, map);    	
			faultAlarm("SOAM1804", "PX21_SMS_Parlay", mdsContext);
			throw(createServiceException("SVC0001", new String[] {"SOAM1804"}));
		}	  
		
		// Stopping sends a single bare NetworkConfigInfo, not the alias-to-config map that
		// startSmsNotification builds.
		NetworkConfigInfo networkConfigInfo = new NetworkConfigInfo();
		
		Object[] parameters = new Object[] {
				correlator,
				networkConfigInfo,
				parlayServiceName,
				(mdsContext != null) ? mdsContext.getRequesterID() : null,
				SmsMappMBean.getInstance().getNetworkResourceName()
		};
		
		try {
			// Unlike startSmsNotification, no activation number is passed to process().
			ServiceHandlingInfo s = process(jaxrpcContext, "PX21_SMS_Parlay", "stopSmsNotification", parameters, new SmsMmmOffloader());  
			if (s.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				Response response = s.getResponse();            
				if ( null == response ) { 
					warning(method, "I never should have made it here--Common Layer goofed up");
				} else {
					trace(method, "Response from CommonLayer = '" + response + "'");							
					return;
				}
			} else {
				trace(method, "CommonLayer.process reports failure");			
				warning(method, "I never should have made it here--Common Layer goofed up");
			 	s.handleFailure();            
			}      
		} finally {
			exiting(method);
		}
	}
	
	/**
	 * Builds a mapping from the "default" alias to a single network config
	 * whose remote ID is "DEFAULT".
	 * 
	 * @return A HashMap containing the mapping.
	 */
	private HashMap createAliasToNetworkInfoMapping()
	{
		final String method = "createAliasToNetworkInfo";
		trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
		entering(method);
		
		HashMap aliasToNetworkConfig = new HashMap();
		
		// there would be 1 network config info at max for 
		// this request into the array
		NetworkConfigInfo[] networkConfigArray = new NetworkConfigInfo[1];
		NetworkConfigInfo networkConfig = new NetworkConfigInfo();
		networkConfig.setRemoteID("DEFAULT");
		networkConfigArray[0] = networkConfig;
		
		/*
		 * put the default network config under 
		 * the "default" key
		 */
		aliasToNetworkConfig.put("default", networkConfigArray);
		exiting(method);
		
		return aliasToNetworkConfig;
	}//end createAliasToNetworkInfo()

	/** 
     * Records the JAX-RPC context for use by this object.
     */
    public void init(Object context)
        throws javax.xml.rpc.ServiceException
    {
        // The container must pass a ServletEndpointContext, or the cast throws ClassCastException.
        jaxrpcContext = (ServletEndpointContext)context;
    }

    public void destroy() {
        // After destroy, getMdsContext() is handed a null context.
        jaxrpcContext = null;
    }
    
    private String getServerName() {
    	// The name is looked up through the admin service on first use only. Because the field is
    	// static, all instances share the cached value.
    	if (serverName == null) {
	    	AdminService as = AdminServiceFactory.getAdminService();
			ObjectName server = as.getLocalServer();
			serverName = server.getKeyProperty("name");
    	}
		return serverName;
	}

}
