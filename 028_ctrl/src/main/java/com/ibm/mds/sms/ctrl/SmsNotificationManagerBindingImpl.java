package com.ibm.mds.sms.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.support.CountryCodeMBean;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.mapp.smpp.SmsSmppOffloader;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsAliasMapperMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsNetworkMapperMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.HashMap;

import javax.management.ObjectName;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * JAX-RPC endpoint for starting and stopping SMS notifications. Both operations follow the same
 * order: check the database, validate the input, write a usage record and throw if the input is
 * bad, look up the alias-to-backend map, then hand off to process with a new SmsSmppOffloader.
 */
public class SmsNotificationManagerBindingImpl extends CommonLayer implements SmsNotificationManager,
		ServiceLifecycle {
	private static final String CLASS_NAME = SmsNotificationManagerBindingImpl.class.getName();

	/**
	 * JAX-RPC servlet endpoint context
	 */
	private ServletEndpointContext jaxrpcContext;

	/**
	 * Web service start SMS notification.
	 * 
	 * @param reference
	 *            SimpleReference
	 * @param smsServiceActivationNumber
	 *            URI
	 * @param criteria
	 *            String
	 * @throws RemoteException
	 * @throws PolicyException
	 * @throws ServiceException
	 */
	public void startSmsNotification(SimpleReference reference, URI smsServiceActivationNumber,
			String criteria) throws RemoteException, PolicyException, ServiceException {
		final String method = "startSmsNotification";

		// __ Begin method
		trace(
				method,
				new StringBuilder().append("Class: ").append(CLASS_NAME).append("'s ").append(
						method).append(" method").toString());
		entering(method);

                // __ Checks the database service before processing it
                CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
                // The database check runs before the context or any parameter is read. When it
                // fails, every call is rejected with SVC0001/SOAM1600 and no usage record is
                // written. Its alarm is keyed by server name rather than by the request context.
                boolean status = ccMbean.checkDatabaseService();
                if(status == false)
                {
		    faultAlarm("SOAM1600","PX21_SMS_Parlay", getServerName(), "0000");
                    throw createServiceException("SVC0001", new String[] { "SOAM1600" });
                }

		// __ get the jaxrpc context
		MdsContext mdsContext = getMdsContext(jaxrpcContext);
		// __ global transaction id
		String txID = "";

		// Only one exception is thrown, after all checks have run. The activation-number check and
		// the reference checks each raise their own alarm, but a later failure replaces serviceEx.
		// So a request missing both values reports the reference problem.
		ServiceException serviceEx = null;
		HashMap map = new HashMap();

		// __ Validate parameters
		if (smsServiceActivationNumber == null) {
			serviceEx = createServiceException("SVC0002", new String[] {
					"smsServiceActivationNumber" });
			// __ log error message
			error(method, "smsServiceActivationNumber is null.");
			// __ SOAM1542 = The smsServiceActivationNumber parameter is
			// missing.
			// __ SOAM1543 = The smsServiceActivationNumber parameter is an
			// empty string.
			faultAlarm("SOAM1542", "PX21_SMS_SMPP", mdsContext);
		} else if (smsServiceActivationNumber.toString().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] {
					"smsServiceActivationNumber" });
			// __ log error message
			error(method, "smsServiceActivationNumber is an empty string.");
			faultAlarm("SOAM1543", "PX21_SMS_SMPP", mdsContext);
			// __ collect the parameter to write the records later
			map.put("SERVICE_ACTIVATION_NUMBER", smsServiceActivationNumber.toString());
		}

		// __ global transaction Id
		if (mdsContext != null) {
			txID = mdsContext.getGlobalTransactionID();
		}
		// __ collect the parameter to write the records later
		if (smsServiceActivationNumber != null) {
			// The activation number is recorded whenever it is non-null. For an empty value this
			// repeats the put from the branch above and simply overwrites it.
			map.put("SERVICE_ACTIVATION_NUMBER", smsServiceActivationNumber.toString());
		}

		// The reference checks form an else-if chain. Only the first missing or empty field among
		// reference, correlator, endpoint and interfaceName is reported and recorded.
		if (reference == null) {
			serviceEx = createServiceException("SVC0002", new String[] { "reference" });
			// __ log error message
			error(method, "reference is null");
			// __ SOAM1537 = The reference parameter is missing.
			faultAlarm("SOAM1537", "PX21_SMS_SMPP", mdsContext);
			map.put("REFERENCE", "null");
		} else if (reference.getCorrelator() == null) {
			serviceEx = createServiceException("SVC0002", new String[] { "correlator" });
			// __ log error message
			error(method, "correlator is null");
			// __ SOAM1536 = The correlator parameter is missing.
			faultAlarm("SOAM1536", "PX21_SMS_SMPP", mdsContext);
			map.put("CORRELATOR", "null");
		} else if (reference.getCorrelator().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] { "correlator" });
			// __ log error message
			error(method, "correlator is an empty string");
			faultAlarm("SOAM1535", "PX21_SMS_SMPP", mdsContext);
			// __ collect the parameter to write the records later
			map.put("CORRELATOR", reference.getCorrelator());
		} else if (reference.getEndpoint() == null) {
			serviceEx = createServiceException("SVC0002", new String[] { "endpoint" });
			// __ log error message
			error(method, "endpoint is null");
			// __ SOAM1538 = The endpoint parameter is missing.
			faultAlarm("SOAM1538", "PX21_SMS_SMPP", mdsContext);
			map.put("ENDPOINT", "null");
		} else if (reference.getEndpoint().toString().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] { "endpoint" });
			// __ log error message
			error(method, "endpoint is empty string.");
			faultAlarm("SOAM1539", "PX21_SMS_SMPP", mdsContext);
			// __ collect the parameter to write the records later
			map.put("ENDPOINT", reference.getEndpoint().toString());
		} else if (reference.getInterfaceName() == null) {
			serviceEx = createServiceException("SVC0002", new String[] { "interfaceName" });
			// __ log error message
			error(method, "interface name is null");
			// __ SOAM1540 = The interfaceName parameter is missing.
			faultAlarm("SOAM1540", "PX21_SMS_SMPP", mdsContext);
			map.put("INTERFACE_NAME", "null");
		} else if (reference.getInterfaceName().length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] { "interfaceName" });
			// __ log error message
			error(method, "interface name is empty string");
			// __ SOAM1541 = The interfaceName parameter is an empty string.
			faultAlarm("SOAM1541", "PX21_SMS_SMPP", mdsContext);
			// __ collect the parameter to write the records later
			map.put("INTERFACE_NAME", reference.getInterfaceName());
		}

		// The usage record is written before throwing, so rejected requests are still recorded
		// with whatever keys the failing check added.
		if (serviceEx != null) {
			// __ write the record to the usage file
			writeUsageRecord("PX21_SMS_SMPP", "startSmsNotification", 11, txID, map);
			// __ throw the appropriate service exception
			throw serviceEx;
		}

		// __ collect the parameter to write the records later
		map.put("CORRELATOR", reference.getCorrelator());

		// __ Construct the parameter for process method
		HashMap aliasToNetworkInfo = null;
		// Any exception from the lookup becomes SVC0001/SOAM1653. The original cause is not passed
		// on.
		try {
			// getAliasToBackendMappings always returns a new map, never null, so the size check
			// below only has to handle an empty map.
			aliasToNetworkInfo = getAliasToBackendMappings();
		} catch (Exception e) {
			faultAlarm("SOAM1653", "PX21_SMS_SMPP", mdsContext);
			// __ throw an exception to tell the user the service is down
			throw createServiceException("SVC0001", new String[] { "SOAM1653" });
		}

		// __ check to see if it's empty
		if (aliasToNetworkInfo.size() == 0) {
			// __ SOAM1652 = No external network backend providers found.
			// __ send and alarm that no backends were found
			faultAlarm("SOAM1652", "PX21_SMS_SMPP", mdsContext);
			// __ throw an exception to tell the user the service is down
			throw createServiceException("SVC0001", new String[] { "SOAM1652" });
		}

		// __ criteria can be null or empty Strings
		if (criteria == null) {
			// A null criteria is sent on as an empty string. A null and an empty criteria are
			// therefore handled the same way.
			criteria = "";
		}

		// Unlike stopSmsNotification, this array starts with the whole reference and the criteria,
		// and process also receives the activation number.
		Object[] parameters = { reference, criteria, aliasToNetworkInfo, "PX21_SMS_SMPP",
				(mdsContext != null) ? mdsContext.getRequesterID() : null,
				SmsMappMBean.getInstance().getNetworkResourceName() };
		try {
			ServiceHandlingInfo s = process(jaxrpcContext, "PX21_SMS_SMPP", method,
					smsServiceActivationNumber, parameters, new SmsSmppOffloader());

			if (s.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				// __ get the response from common layer
				Response response = s.getResponse();
				// A null response is only traced. The method still returns normally.
				if (null == response) {
					trace(method, "CommonLayer.process reports failure.  Response was NULL");
				} else {
					trace(method, "Response from CommonLayer = '" + response + "'");
				}
				return; // __ Result is void

			} else {
				trace(method, "CommonLayer.process reports failure");
				// If handleFailure returns without throwing, the method ends normally with no
				// result.
				s.handleFailure();
			}
		} finally {
			// exiting is traced only for paths that reach this try. The earlier throws leave after
			// entering without a matching exiting.
			exiting(method);
		}
	}

	/**
	 * stopSmsNotification method
	 * 
	 * @param correlator
	 *            java.lang.String
	 */
	public void stopSmsNotification(String correlator) throws RemoteException, PolicyException,
			ServiceException {
		// __ Method name
		final String method = "stopSmsNotification";

		// __ Begin method
		trace(
				method,
				new StringBuilder().append("Class: ").append(CLASS_NAME).append("'s ").append(
						method).append(" method").toString());
		entering(method);

		ServiceException serviceEx = null;

                // __ Checks the database service before processing it
                CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
                boolean status = ccMbean.checkDatabaseService();
                if(status == false)
                {
		    faultAlarm("SOAM1600","PX21_SMS_Parlay", getServerName(), "0000");
                    throw createServiceException("SVC0001", new String[] { "SOAM1600" });
                }

		// __ get the jaxrpc context
		MdsContext mdsContext = getMdsContext(jaxrpcContext);
		// __ global transaction id for logging
		String txID = "";
		// __ get the global transaction id
		if (mdsContext != null) {
			txID = mdsContext.getGlobalTransactionID();
		}
		// __ collect the parameter to write the records later
		HashMap map = new HashMap();
		// __ validate parameters
		if (correlator == null) {
			// Only the correlator is validated here. There is no reference, endpoint or activation
			// number to check.
			serviceEx = createServiceException("SVC0002", new String[] { "correlator" });
			error(method, "correlator is null");
			// __ SOAM1536 = The correlator parameter is missing.
			faultAlarm("SOAM1536", "PX21_SMS_SMPP", mdsContext);
			map.put("CORRELATOR", "null");
		} else if (correlator.length() == 0) {
			serviceEx = createServiceException("SVC0002", new String[] { "correlator" });
			// __ log error message
			error(method, "correlator is an empty string");
			faultAlarm("SOAM1535", "PX21_SMS_SMPP", mdsContext);
			// __ collect the parameter to write the records later
			map.put("CORRELATOR", correlator);

		}

		if (serviceEx != null) {
			// __ write the record to the usage file
			writeUsageRecord("PX21_SMS_SMPP", method, 11, txID, map);
			// __ throw the appropriate service exception
			throw serviceEx;
		}

		// __ collect the parameter to write the records later
		map.put("CORRELATOR", correlator);

		// __ Construct the parameter for process method
		HashMap aliasToNetworkInfo = null;
		try {
			aliasToNetworkInfo = getAliasToBackendMappings();
		} catch (Exception e) {
			// __ send an alarm that the backends could not be retrieved
			faultAlarm("SOAM1653", "PX21_SMS_SMPP", mdsContext);
			// __ throw an exception to tell the user the service is down
			throw createServiceException("SVC0001", new String[] { "SOAM1653" });
		}

		// __ check to see if it's empty
		if (aliasToNetworkInfo.size() == 0) {
			// __ SOAM1652 = No external network backend providers found.
			// __ send and alarm that no backends were found
			faultAlarm("SOAM1652", "PX21_SMS_SMPP", mdsContext);
			// __ throw an exception to tell the user the service is down
			throw createServiceException("SVC0001", new String[] { "SOAM1652" });
		}

		// There are no criteria, and process is called without an activation number. The array
		// order differs from the one in startSmsNotification.
		Object[] parameters = { correlator, aliasToNetworkInfo, "PX21_SMS_SMPP",
				(mdsContext != null) ? mdsContext.getRequesterID() : null,
				SmsMappMBean.getInstance().getNetworkResourceName() };
		try {
			ServiceHandlingInfo s = process(jaxrpcContext, "PX21_SMS_SMPP", method, parameters,
					new SmsSmppOffloader());

			if (s.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				// __ get the response from common layer
				Response response = s.getResponse();
				if (null == response) {
					trace(method, "CommonLayer.process reports failure.  Response was NULL");
				} else {
					trace(method, "Response from CommonLayer = '" + response + "'");
				}
				return; // __ Result is void
			} else {
				trace(method, "CommonLayer.process reports failure");
				s.handleFailure();
			}
		} finally {
			exiting(method);
		}
	}

	/**
	 * Stores the JAX-RPC endpoint context passed in by the container.
	 */
	public void init(Object context) throws javax.xml.rpc.ServiceException {
		// A context that is not a ServletEndpointContext fails here with a ClassCastException.
		this.jaxrpcContext = (ServletEndpointContext) context;
	}

	/**
	 * Releases the JAX-RPC endpoint context.
	 */
	public void destroy() {
		this.jaxrpcContext = null;
	}

	/**
	 * Returns alias name mapping to network info.
	 * 
	 * @return HashMap <String><NetworkConfigInfo []>
	 */
	public HashMap getAliasToBackendMappings() {
		final String method = "getAliasToBackendMappings";

		this.entering(method);

		// __ Set up the map that holds the primary and secondary backends for
		// the valid aliases
		HashMap map = new HashMap();

		// __ Get all valid alias names.
		SmsAliasMapperMBean amapper = SmsAliasMapperMBean.getInstance();
		// A null result leaves the map empty, which both operations reject with SOAM1652. A
		// repeated alias name replaces its earlier entry.
		String[] aliasNames = amapper.findValidAliasNames();

		if (aliasNames != null) {
			String alias = null;
			NetworkConfigInfo[] info = null;

			// __ Now get a handle on the network mapper MBean and use it to
			// retrieve each
			// __ valid alias name's associated primary and secondary backends.
			SmsNetworkMapperMBean nmapper = SmsNetworkMapperMBean.getInstance();

			// __ One iteration per valid alias name.
			for (int i = 0; i < aliasNames.length; i++) {
				// __ Grab the current alias name
				alias = aliasNames[i];

				// __ Get the primary and secondary backend NetworkConfigInfo
				// instances for the
				// __ current alias.
				info = nmapper.getPrimaryAndSecondaryBackendsForAlias(alias);

				// __ Add the current alias and backend info to the HashMap
				map.put(alias, info);
			}
		}

		// __ Return the populated HashMap to the caller.
		return map;
	}

        /**
         * The name is cached in a static field and shared by all instances. The field is not
         * synchronized, so concurrent first calls may each do the lookup; the last write wins.
         */
        private static String serverName = null;

        /*
         * Gets the server name from local server
         */
        private String getServerName()
        {
            if(serverName == null)
            {
                AdminService as = AdminServiceFactory.getAdminService();
                ObjectName server = as.getLocalServer();
                // ObjectName.getKeyProperty returns null when there is no "name" key. In that case
                // the field stays null and the lookup repeats on every call.
                serverName = server.getKeyProperty("name");
            }
            return(serverName);
    }
}
