/*
 * Serves SMS send requests for plain text, logos and ringtones, plus delivery-status queries,
 * through a web service endpoint built on CommonLayer. Each send method follows the same sequence.
 * It checks the country-code database service, validates the arguments and builds a map from alias
 * names to backend arrays. It then applies the delivery-confirmation, charging and priority
 * policies from the MdsContext and hands a positional parameter array with a new SmsSmppOffloader
 * to CommonLayer.process. init must store the endpoint context before any operation runs, because
 * every policy read and alarm goes through it. A static lock serializes backend lookups across
 * instances, and a static field caches the server name.
 */
package com.ibm.mds.sms.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.Pacer;
import com.ibm.mds.comm.support.CountryCodeMBean;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.mapp.SmsConvey;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.mapp.smpp.SmsSmppOffloader;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsAliasMapperMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsNetworkMapperMBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsSmppNetworkAttributesMBean;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.sms.DeliveryInformation;
import com.ibm.soa.parlayx21.sms.SmsFormat;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.management.ObjectName;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * An implementation of the SendSms interface. This receives the request from
 * the user and forwards to the MDS platform. The response is received from the
 * MDS platform and is returned to the user.
 * 
 */

public class SendSmsBindingImpl extends CommonLayer implements SendSms,
		ServiceLifecycle {

	/**
	 * Full class name, printed in the opening trace line of each operation.
	 */
	private static final String CLASS_NAME = SendSmsBindingImpl.class.getName();

	/**
	 * Shared by every instance; getAliasToBackendMappings holds it around each backend lookup, so
	 * concurrent requests query SmsNetworkMapperMBean one at a time.
	 */
	private static Object lock = new Object();

	/**
	 * Static cache filled on first use by getServerName and then shared by all instances; only the
	 * database-check alarm uses it.
	 */
	private static String serverName = null;
	/**
	 * The context for this service.
	 */
	private ServletEndpointContext jaxrpcContext;

	private java.util.HashMap backends = new java.util.HashMap();

	private transient Pacer pacer = new Pacer();

	/**
	 * Used in this class only to test whether level 2 tracing is on before building the priority
	 * trace lines.
	 */
	TraceLogger logger = TraceLogger.getLogger(SendSmsBindingImpl.class);

	/**
	 * No setup happens here; the endpoint context arrives later through init.
	 */
	public SendSmsBindingImpl() {
	}

	/**
	 * 
	 * This implements the sending of an SMS message. It includes code to obtain
	 * the backend information for the service and update the {@link MdsContext}
	 * with this information. It also passes the message parameters and the
	 * associated {@link SmsSmppOffloader} to the {@link CommonLayer}.
	 * 
	 */
	public String sendSms(java.net.URI[] addresses, java.lang.String senderName,
			com.ibm.soa.parlayx21.common.ChargingInformation charging, java.lang.String message,
			com.ibm.soa.parlayx21.common.SimpleReference receiptRequest)
			throws java.rmi.RemoteException,
			PolicyException,
			ServiceException {

		final String method = "sendSms";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		boolean res = false;
	    // Every operation starts with this gate: if the country-code database service check fails,
	    // alarm SOAM1600 is raised against this server's name and SVC0001 is thrown before any
	    // argument is read.
	    CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
	    boolean status = ccMbean.checkDatabaseService();
        if(status==false)
        {
            faultAlarm("SOAM1600","PX21_SMS_Parlay",getServerName(),"0000");
            throw createServiceException("SVC0001",new String[] {"SOAM1600"});
        }
        
        // This context is passed to every alarm in the method. Later policy reads call
        // getMdsContext again on the same jaxrpcContext, so init must already have stored it.
        MdsContext mdsContext = getMdsContext(jaxrpcContext);
        // Validation does not stop at the first problem: each failed check raises its own alarm
        // and overwrites validationEx, so the exception thrown is the one from the last failed
        // check. Example: null addresses plus an empty message raise alarms SOAM1520 and SOAM1523
        // and throw the exception built for message.
        ServiceException validationEx = null;
        HashMap map = null;
		if (addresses == null) {
			validationEx = createServiceException("SVC0002",
					new String[] { "addresses" });
			faultAlarm("SOAM1520",
					"PX21_SMS_SMPP", mdsContext);
		} else {
			// An empty array passes; only a null array or a bad entry fails.
			if (addresses.length > 0) {
				for (int i = 0; i < addresses.length; i++) {
					// A null entry records the fault and the scan continues, so several null
					// entries raise several SOAM1520 alarms; an entry whose text is empty raises
					// SOAM1521 and ends the scan.
					if (addresses[i] == null) {
						validationEx = createServiceException(
								"SVC0002",
								new String[] { "addresses" });
						faultAlarm("SOAM1520",
								"PX21_SMS_SMPP", mdsContext);
					} else if (addresses[i].toString().length() == 0) {
						validationEx = createServiceException(
								"SVC0002",
								new String[] { "addresses" });
						faultAlarm("SOAM1521",
								"PX21_SMS_SMPP", mdsContext);
						break;
					}
				}
			}
		}
		// Null and empty message differ only in alarm code, SOAM1522 versus SOAM1523; both lead to
		// SVC0002 naming message.
		if (message == null) {
			validationEx = createServiceException("SVC0002",
					new String[] { "message" });
			faultAlarm("SOAM1522", "PX21_SMS_SMPP",
					mdsContext);
		} else {
			if (message.equals("")) {
				validationEx = createServiceException("SVC0002",
						new String[] { "message" });
				faultAlarm("SOAM1523", "PX21_SMS_SMPP",
						mdsContext);
			}
		}

		// Throwing here happens before any backend or policy lookup, so invalid input never
		// reaches the mapper MBeans.
		if (validationEx != null) {
			throw validationEx;
		}

		String agtag = null;
		HashMap aliasToNetworkInfo = null;
        // Any failure while building the alias map, whatever its type, becomes alarm SOAM1653 and
        // SVC0001; the caught exception is not passed on.
        try{
            aliasToNetworkInfo = getAliasToBackendMappings();
        }catch(Exception e){
            faultAlarm("SOAM1653",
                    "PX21_SMS_SMPP", mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1653" });
        }
		
		
        // An empty map, as when the alias mapper returns no names, leaves nowhere to send, so the
        // request is refused with SVC0001 carrying SOAM1652.
        if (aliasToNetworkInfo.size() == 0) {
            faultAlarm("SOAM1652", "PX21_SMS_SMPP", mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1652" });
        }
		String alias = getMdsContext(jaxrpcContext).getPolicy("service.config.target.Aliases");
        trace(method, "service.config.target.Aliases is " + alias);

        // A missing aliases policy is logged and alarmed but does not end the request.
        if (alias == null) {
        	error(method, "service.config.target.Aliases is not set in the context.");
        	faultAlarm("SOAM1650",
						"PX21_SMS_SMPP", mdsContext);
        } else {
        	agtag = alias;
        }
        
		// Boolean turns the policy text into true only for a case-insensitive "true"; "TRUE"
		// enables it, while "yes", "1" or a missing value all read as false, including in this
		// trace line.
		String confirmDeliveryStr = getMdsContext(jaxrpcContext).getPolicy(
		        "service.config.messaging.ConfirmDelivery");
		trace(method, "service.config.messaging.ConfirmDelivery is "
				+ new Boolean(confirmDeliveryStr).booleanValue());

		boolean confirmDelivery = false;
		if(confirmDeliveryStr == null)
		{
		    error(method, "service.config.messaging.ConfirmDelivery is not set in the context.");
			faultAlarm("SOAM1651", "PX21_SMS_SMPP",mdsContext);
			// With no policy in the context, the network attributes MBean value decides, parsed by
			// the same true-only rule.
			confirmDelivery = 
				new Boolean(SmsSmppNetworkAttributesMBean.getInstance().getConfirmedDelivery()).booleanValue();
		}
		else
		{
		    confirmDelivery = new Boolean(confirmDeliveryStr).booleanValue();
		}


		// A receipt request is accepted only when delivery confirmation is on. This check runs
		// before the endpoint probe, so no network call is made for a request that will be refused
		// anyway.
		if ((receiptRequest != null) && (confirmDelivery == false)) {
			error(method, "Confirm Delivery receipt is not supported");
			faultAlarm("SOAM1651", "PX21_SMS_Parlay",
					mdsContext);
			trace(method, "service.config.messaging.ConfirmDelivery="
					+ new Boolean(confirmDeliveryStr).booleanValue());
			throw createServiceException("SVC0002",
					new String[] { "service.config.messaging.ConfirmDelivery" });
		}

		String chargingSupport = getMdsContext(jaxrpcContext).getPolicy(
				"service.standard.ChargingSupported");
		trace(method, "service.standard.ChargingSupported="
				+ new Boolean(chargingSupport).booleanValue());		
		boolean chargingSupported = false;
		// Charging is rejected only when the policy is present and not "true" and the caller sent
		// charging information; with no policy at all, charging is not checked here.
		if (chargingSupport != null) {
			chargingSupported = new Boolean(chargingSupport).booleanValue();

			if ((chargingSupported == false) && (charging != null)) {
				error(method, "Charging is not supported");
				faultAlarm("SOAM1560", "PX21_SMS_Parlay",
						mdsContext);
				trace(method, "service.standard.ChargingSupported="
						+ new Boolean(chargingSupport).booleanValue());
				throw createPolicyException("POL0008",
						new String[] { "service.standard.ChargingSupported" });
			}

		}
		// Receipt checks run in order: the endpoint is present, the endpoint answers a HEAD
		// request with 200, and the interface name is non-empty. The probe in exists can hold this
		// request for several seconds, up to five to connect and five to read.
		if (receiptRequest != null) {
			String endpointURI = (receiptRequest.getEndpoint() == null) ? null
					: receiptRequest.getEndpoint().toString();
			if (endpointURI == null || endpointURI == "") {
				error(method, "EndPointURI is Null");
				throw createServiceException("SVC0002",
						new String[] { "endpoint" });
			} else {
				res = exists(endpointURI);
				if (!res) {
					error(method, "Not a valid endPointURI");
					faultAlarm("SOAM1663", "PX21_SMS_SMPP",
							mdsContext);
					throw createServiceException("SVC0002",
							new String[] { "endpoint" });
				}
			}
			if ((null == receiptRequest.getInterfaceName())
					|| ("".equals(receiptRequest.getInterfaceName()))) {
				error(method, "InterfaceName is Null");
				throw createServiceException("SVC0002",
						new String[] { "interfaceName" });
			}
		}
		// Even after charging is allowed, a description is required; null and empty are both
		// refused with SVC0002 naming CHARGE_DESCRIPTION, and no alarm is raised.
		if (charging != null) {
			if ((null == charging.getDescription())
					|| ("".equals(charging.getDescription()))) {
				error(method, "Charging is supported and Description is Null");
				throw createServiceException("SVC0002",
						new String[] { "CHARGE_DESCRIPTION" });
			}
		}

		// Check the policy to see if priority is enabled or not.
		boolean priorityStatus = false;
		String priorityStatusStr = getMdsContext(jaxrpcContext).getPolicy(
		        "service.config.priorityEnabled");
		if (priorityStatusStr == null)
		{
		    trace(method, "Priority policy is not set in the context using the defalut value : false");
		}
		else
		{
		    // Priority handling switches on only for a case-insensitive "true"; any other text
		    // leaves it off without an alarm.
		    priorityStatus = new Boolean(priorityStatusStr).booleanValue();
            
		}
		if (priorityStatus) {
		    String requestPriorityStr = getMdsContext(jaxrpcContext).getPolicy(
			"service.config.requestPriority");
		    // With priority on, a missing request priority is a policy fault rather than a
		    // fallback: alarm SOAM1567 and POL0010.
		    if (requestPriorityStr == null)
		    {
		        error(method, "service.config.requestPriority is not set in the context.");
		        String[] priorityLookupInsert = {"service.config.requestPriority"};
		        faultAlarm("SOAM1567", priorityLookupInsert, priorityLookupInsert, "PX21_SMS_SMPP", mdsContext);
		        throw createPolicyException("POL0010",
		                new String[] {"SOAM1567", 
		                        "service.config.requestPriority"});
		    }
		    
		    // This parse only validates the value. Non-numeric text such as "high", or a number
		    // outside int range such as "3000000000", raises SOAM1568 and POL0010. The value is
		    // parsed again below for use.
		    try {
	            int i = Integer.parseInt(requestPriorityStr); 
	        } catch(NumberFormatException nfe) {
	            error(method, "Problem with request priority policy");
	            String[] priorityInsert = {"service.config.requestPriority", requestPriorityStr};
	            faultAlarm("SOAM1568", priorityInsert, priorityInsert, "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1568", 
                                "service.config.requestPriority"});
	        }
		    
		    // Overwrites the remote ID and password of the primary and secondary backend of every
		    // alias in the map with the credentials configured for this priority, before the map
		    // is handed to the offloader.
		    setPriorityInfo(aliasToNetworkInfo, 
		            Integer.parseInt(requestPriorityStr), mdsContext);

			// The guard means the map lookup and string building run only when level 2 tracing is
			// enabled; the line shows the remote ID just set on the first backend of alias
			// default.
			if (logger.isLoggingEnabled(2)) { 
    			trace(method, "SendMessageBindingImpl.sendMessage() after call "
    					+ ((NetworkConfigInfo[]) aliasToNetworkInfo.get("default"))[0].getRemoteID());
			}
		}
		
		String trecords = null;
		String tmobile = null;

		tmobile = senderName;
		// trecords is always null here and tmobile is a copy of senderName; the confirmDelivery
		// value decided above is carried into the request information.
		RequestInformation requestInformation = new RequestInformation(trecords,
				-1, 0, confirmDelivery, "PX21_SMS_SMPP");

		// The service type policy is passed on as read and may be null.
		String chargePolicy = mdsContext.getPolicy("service.config.messaging.ServiceType");
        String ChargeForFirstSegmentOnlyStr = mdsContext.getPolicy("service.config.ChargeForFirstSegmentOnly");
        trace(method, "service.config.ChargeForFirstSegmentOnly is "
                + new Boolean(ChargeForFirstSegmentOnlyStr).booleanValue());

        // Defaults to the text "true" when the policy is absent; unlike the other flags, it is
        // passed on as a string and not parsed.
        String ChargeForFirstSegmentOnly = "true";
        if(ChargeForFirstSegmentOnlyStr!= null)
        {
            ChargeForFirstSegmentOnly= ChargeForFirstSegmentOnlyStr;
        }
		//list of params tha goes to offloader
		Object[] params = new Object[] { senderName, charging, message,
				receiptRequest, aliasToNetworkInfo,
				tmobile, requestInformation, 
				chargePolicy, ChargeForFirstSegmentOnly,
				SmsMappMBean.getInstance().getNetworkResourceName()
				};
		ServiceHandlingInfo result = null;
		String requestIdentifier = null;
		
		
		// Try/finally block to make sure exiting is always logged
		try {
			// params is read by position: sender name, charging, message, receipt request, alias
			// map, tmobile, request information, service type, first-segment flag, network
			// resource name. The logo and ringtone methods put the format value in the ninth slot
			// instead of the flag. Whatever reads the array must keep the same order.
			result = process(jaxrpcContext, "PX21_SMS_SMPP", method,
					addresses, params, new SmsSmppOffloader());

			// On success the response payload is cast to String and becomes the request
			// identifier; a success with no response returns null. On failure handleFailure runs,
			// and if it returns normally the method returns null.
			if (result.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				Response rsp = result.getResponse();
				if (null == rsp) {
					trace(method,
							"CommonLayer.process reports failure.  Response was NULL");
				} else {
					trace(method, "Response from CommonLayer = '" + rsp + "'");
					requestIdentifier = (String) rsp.getResponse();				
				}
			} else {
				trace(method, "CommonLayer.process reports failure");
				result.handleFailure();
			}
		} finally {
			// Placed in finally so the exit trace is written whether process succeeds, fails or
			// throws; the validation throws earlier in the method leave before this block and
			// write no exit trace.
			exiting(method);
		}

		return requestIdentifier;

	}

	/**
	 * 
	 * This implements the sending of an Logo message. It includes code to obtain
	 * the backend information for the service and update the {@link MdsContext}
	 * with this information. It also passes the message parameters and the
	 * associated {@link SmsSmppOffloader} to the {@link CommonLayer}.
	 * 
	 */
	public String sendSmsLogo(java.net.URI[] addresses,
			java.lang.String senderName,
			com.ibm.soa.parlayx21.common.ChargingInformation charging, byte[] image,
			com.ibm.soa.parlayx21.sms.SmsFormat smsFormat,
			com.ibm.soa.parlayx21.common.SimpleReference receiptRequest)
			throws java.rmi.RemoteException,
			PolicyException,
			ServiceException {

		final String method = "sendSmsLogo";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		boolean res = false;
	    // Same database gate as sendSms, using the same alarm and exception.
	    CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
        boolean status = ccMbean.checkDatabaseService();
        if(status==false)
        {
            faultAlarm("SOAM1600","PX21_SMS_Parlay",getServerName(),"0000");
            throw createServiceException("SVC0001",new String[] {"SOAM1600"});
        }
        
		MdsContext mdsContext = getMdsContext(jaxrpcContext);
        // Same collect-then-throw-last validation as sendSms, with smsFormat and image checked in
        // place of message.
        ServiceException validationEx = null;
        HashMap map = null;
        
        if (addresses == null) {
			validationEx = createServiceException("SVC0002",
					new String[] { "addresses" });
			faultAlarm("SOAM1520",
					"PX21_SMS_SMPP", mdsContext);
		} else {
			if (addresses.length > 0) {
				for (int i = 0; i < addresses.length; i++) {
					if (addresses[i] == null) {
						validationEx = createServiceException(
								"SVC0002",
								new String[] { "addresses" });
						faultAlarm("SOAM1520",
								"PX21_SMS_SMPP", mdsContext);
					} else if (addresses[i].toString().length() == 0) {
						validationEx = createServiceException(
								"SVC0002",
								new String[] { "addresses" });
						faultAlarm("SOAM1521",
								"PX21_SMS_SMPP", mdsContext);
						break;
					}
				}
			}
		}
		// smsFormat must be non-null because smsFormat.getValue() is read into the parameter array
		// below; a null format raises SOAM1569.
		if (smsFormat == null)
		{
			validationEx = createServiceException("SVC0002",
					new String[] { "smsFormat" });
			faultAlarm("SOAM1569", "PX21_SMS_SMPP",
					mdsContext);
		}
		// A null image raises SOAM1562 and an empty byte array raises SOAM1563; the bytes are not
		// inspected further. Example: null addresses with a null image throw the exception built
		// for image, because the image check runs last.
		if (image == null) {
			validationEx = createServiceException("SVC0002",
					new String[] { "image" });
			faultAlarm("SOAM1562", "PX21_SMS_SMPP",
					mdsContext);
		} else {
			if (image.length == 0) {
				validationEx = createServiceException("SVC0002",
						new String[] { "image" });
				faultAlarm("SOAM1563",
						"PX21_SMS_SMPP", mdsContext);
			}
		}
		
		if (validationEx != null) {
			throw validationEx;
		}

		String agtag = null;
		HashMap aliasToNetworkInfo = null;
        try{
            // From here on, the alias map, alias policy, delivery confirmation, charging, receipt
            // and priority handling follow sendSms step for step.
            aliasToNetworkInfo = getAliasToBackendMappings();
        }catch(Exception e){
            faultAlarm("SOAM1653",
                    "PX21_SMS_SMPP", mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1653" });
        }
		
		
        if (aliasToNetworkInfo.size() == 0) {
            faultAlarm("SOAM1652", "PX21_SMS_SMPP", mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1652" });
        }
        String alias = getMdsContext(jaxrpcContext).getPolicy("service.config.target.Aliases");
        trace(method, "service.config.target.Aliases is " + alias);

        if (alias == null) {
        	error(method, "service.config.target.Aliases is not set in the context.");
        	faultAlarm("SOAM1650",
						"PX21_SMS_SMPP", mdsContext);
        } else {
        	agtag = alias;
        }
		
		String confirmDeliveryStr = getMdsContext(jaxrpcContext).getPolicy(
		        "service.config.messaging.ConfirmDelivery");
		trace(method, "service.config.messaging.ConfirmDelivery is "
				+ new Boolean(confirmDeliveryStr).booleanValue());
		boolean confirmDelivery = false;
		if(confirmDeliveryStr == null)
		{
		    error(method, "service.config.messaging.ConfirmDelivery is not set in the context.");
			faultAlarm("SOAM1651", "PX21_SMS_SMPP",mdsContext);
			confirmDelivery = 
				new Boolean(SmsSmppNetworkAttributesMBean.getInstance().getConfirmedDelivery()).booleanValue();
		}
		else
		{
		    confirmDelivery = new Boolean(confirmDeliveryStr).booleanValue();
		}


		// As in sendSms, a receipt request needs delivery confirmation on, whether that value came
		// from the context or from the network attributes MBean.
		if ((receiptRequest != null) && (confirmDelivery == false)) {
			error(method, "Confirm Delivery receipt is not supported");
			faultAlarm("SOAM1651", "PX21_SMS_Parlay",
					mdsContext);
			trace(method, "service.config.messaging.ConfirmDelivery="
					+ new Boolean(confirmDeliveryStr).booleanValue());
			throw createServiceException("SVC0002",
					new String[] { "service.config.messaging.ConfirmDelivery" });
		}

		String chargingSupport = getMdsContext(jaxrpcContext).getPolicy(
				"service.standard.ChargingSupported");
		trace(method, "service.standard.ChargingSupported="
				+ new Boolean(chargingSupport).booleanValue());		
		boolean chargingSupported = false;
		if (chargingSupport != null) {
			chargingSupported = new Boolean(chargingSupport).booleanValue();

			if ((chargingSupported == false) && (charging != null)) {
				error(method, "Charging is not supported");
				faultAlarm("SOAM1560", "PX21_SMS_Parlay",
						mdsContext);
				trace(method, "service.standard.ChargingSupported="
						+ new Boolean(chargingSupport).booleanValue());
				throw createPolicyException("POL0008",
						new String[] { "service.standard.ChargingSupported" });
			}

		}
		if (receiptRequest != null) {
			String endpointURI = (receiptRequest.getEndpoint() == null) ? null
					: receiptRequest.getEndpoint().toString();
			if (endpointURI == null || endpointURI == "") {
				error(method, "EndPointURI is Null");
				throw createServiceException("SVC0002",
						new String[] { "endpoint" });
			} else {
				res = exists(endpointURI);
				if (!res) {
					error(method, "Not a valid endPointURI");
					faultAlarm("SOAM1663", "PX21_SMS_SMPP",
							mdsContext);
					throw createServiceException("SVC0002",
							new String[] { "endpoint" });
				}
			}
			if ((null == receiptRequest.getInterfaceName())
					|| ("".equals(receiptRequest.getInterfaceName()))) {
				error(method, "InterfaceName is Null");
				throw createServiceException("SVC0002",
						new String[] { "interfaceName" });
			}
		}
		if (charging != null) {
			if ((null == charging.getDescription())
					|| ("".equals(charging.getDescription()))) {
				error(method, "Charging is supported and Description is Null");
				throw createServiceException("SVC0002",
						new String[] { "CHARGE_DESCRIPTION" });
			}
		}
		
		// Check the policy to see if priority is enabled or not.
		boolean priorityStatus = false;
		String priorityStatusStr = getMdsContext(jaxrpcContext).getPolicy(
		        "service.config.priorityEnabled");
		if (priorityStatusStr == null)
		{
		    trace(method, "Priority policy is not set in the context using the defalut value : false");
		}
		else
		{
		    priorityStatus = new Boolean(priorityStatusStr).booleanValue();
            
		}
		// Same priority flow as sendSms: validate the number, then rewrite backend credentials for
		// every alias.
		if (priorityStatus) {
		    String requestPriorityStr = getMdsContext(jaxrpcContext).getPolicy(
			"service.config.requestPriority");
		    if (requestPriorityStr == null)
		    {
		        error(method, "service.config.requestPriority is not set in the context.");
		        String[] priorityLookupInsert = {"service.config.requestPriority"};
		        faultAlarm("SOAM1567", priorityLookupInsert, priorityLookupInsert, "PX21_SMS_SMPP", mdsContext);
		        throw createPolicyException("POL0010",
		                new String[] {"SOAM1567", 
		                        "service.config.requestPriority"});
		    }
		    
		    try {
	            int i = Integer.parseInt(requestPriorityStr); 
	        } catch(NumberFormatException nfe) {
	            error(method, "Problem with request priority policy");
	            String[] priorityInsert = {"service.config.requestPriority", requestPriorityStr};
	            faultAlarm("SOAM1568", priorityInsert, priorityInsert, "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1568", 
                                "service.config.requestPriority"});
	        }
		    
		    setPriorityInfo(aliasToNetworkInfo, 
		            Integer.parseInt(requestPriorityStr), mdsContext);

			if (logger.isLoggingEnabled(2)) { 
    			trace(method, "SendMessageBindingImpl.sendMessage() after call "
    					+ ((NetworkConfigInfo[]) aliasToNetworkInfo.get("default"))[0].getRemoteID());
			}
		}
		
		String trecords = null;
		String tmobile = null;

		tmobile = senderName;
		RequestInformation requestInformation = new RequestInformation(trecords,
				-1, 0, confirmDelivery, "PX21_SMS_SMPP");

        // Unlike sendSms, no first-segment charging policy is read for logos.
        String chargePolicy = mdsContext.getPolicy("service.config.messaging.ServiceType");

		//list of params tha goes to offloader
		Object[] params = new Object[] { senderName, charging, image,
				receiptRequest, aliasToNetworkInfo,
				tmobile, requestInformation, chargePolicy,
				smsFormat.getValue(), SmsMappMBean.getInstance().getNetworkResourceName(), };

		ServiceHandlingInfo result = null;
		String requestIdentifier = null;
		// Try/finally block to make sure exiting is always logged
		try {
			// Here params holds the image bytes in the third slot and smsFormat.getValue() in the
			// ninth; there is no first-segment flag.
			result = process(jaxrpcContext, "PX21_SMS_SMPP", method, addresses,
					params, new SmsSmppOffloader());

			// Result handling matches sendSms: a String identifier on success, and null when the
			// response is missing or handleFailure returns.
			if (result.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				Response rsp = result.getResponse();
				if (null == rsp) {
					trace(method,
							"CommonLayer.process reports failure.  Response was NULL");
				} else {
					trace(method, "Response from CommonLayer = '" + rsp + "'");
					requestIdentifier = (String) rsp.getResponse();				
				}
			} else {
				trace(method, "CommonLayer.process reports failure");
				result.handleFailure();
			}
		} finally {
			exiting(method);
		}
		return requestIdentifier;
	}

	/**
	 * 
	 * This implements the sending of an Ringtone message. It includes code to obtain
	 * the backend information for the service and update the {@link MdsContext}
	 * with this information. It also passes the message parameters and the
	 * associated {@link SmsSmppOffloader} to the {@link CommonLayer}.
	 * 
	 */
	public String sendSmsRingtone(java.net.URI[] addresses,
			java.lang.String senderName,
			ChargingInformation charging, java.lang.String ringtone,
			com.ibm.soa.parlayx21.sms.SmsFormat smsFormat,
			com.ibm.soa.parlayx21.common.SimpleReference receiptRequest)
			throws java.rmi.RemoteException,
			PolicyException,
			ServiceException {

		final String method = "sendSmsRingtone";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);

		boolean res = false;
	    // Same database gate as the other send methods.
	    CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
        boolean status = ccMbean.checkDatabaseService();
        if(status==false)
        {
            faultAlarm("SOAM1600","PX21_SMS_Parlay",getServerName(),"0000");
            throw createServiceException("SVC0001",new String[] {"SOAM1600"});
        }

        MdsContext mdsContext = getMdsContext(jaxrpcContext);

        // Validation collects faults as in sendSms; in addition, the ringtone text must be an
        // even-length hex string.
        ServiceException validationEx = null;
        HashMap map = null;
		if (addresses == null) {
			validationEx = createServiceException("SVC0002",
					new String[] { "addresses" });
			faultAlarm("SOAM1520",
					"PX21_SMS_SMPP", mdsContext);
		} else {
			if (addresses.length > 0) {
				for (int i = 0; i < addresses.length; i++) {
					if (addresses[i] == null) {
						validationEx = createServiceException(
								"SVC0002",
								new String[] { "addresses" });
						faultAlarm("SOAM1520",
								"PX21_SMS_SMPP", mdsContext);
					} else if (addresses[i].toString().length() == 0) {
						validationEx = createServiceException(
								"SVC0002",
								new String[] { "addresses" });
						faultAlarm("SOAM1521",
								"PX21_SMS_SMPP", mdsContext);
						break;
					}
				}
			}
		}
		// Ringtone checks run in the order null, empty, hex, each with its own alarm: SOAM1564,
		// SOAM1565, SOAM1566.
		if (ringtone == null) {
			validationEx = createServiceException("SVC0002",
					new String[] { "ringtone" });
			faultAlarm("SOAM1564", "PX21_SMS_SMPP",
					mdsContext);
		} else {
			// An empty string is caught here, before checkHexString runs, so the hex check never
			// decides the empty case for callers.
			if (ringtone.length() == 0) {
				validationEx = createServiceException("SVC0002",
						new String[] { "ringtone" });
				faultAlarm("SOAM1565",
						"PX21_SMS_SMPP", mdsContext);
			} else
			{
				// Example: "0A1F" passes; "0A1" fails for odd length and "0G" fails because G is
				// not a hex digit, and both raise SOAM1566.
				if(!checkHexString(ringtone))
				{
					validationEx = createServiceException("SVC0002",
							new String[] { "ringtone" });
					faultAlarm("SOAM1566",
							"PX21_SMS_SMPP", mdsContext);
				}
			}
		}
		if (validationEx != null) {
			throw validationEx;
		}


		String agtag = null;
		HashMap aliasToNetworkInfo = null;
        // Backend mapping and the policy steps that follow match sendSms.
        try{
            aliasToNetworkInfo = getAliasToBackendMappings();
        }catch(Exception e){
            faultAlarm("SOAM1653",
                    "PX21_SMS_SMPP", mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1653" });
        }
		
		
        if (aliasToNetworkInfo.size() == 0) {
            faultAlarm("SOAM1652", "PX21_SMS_SMPP", mdsContext);
            throw createServiceException("SVC0001",
                    new String[] { "SOAM1652" });
        }

        String alias = getMdsContext(jaxrpcContext).getPolicy("service.config.target.Aliases");
        trace(method, "service.config.target.Aliases is " + alias);

        if (alias == null) {
        	error(method, "service.config.target.Aliases is not set in the context.");
        	faultAlarm("SOAM1650",
						"PX21_SMS_SMPP", mdsContext);
        } else {
        	agtag = alias;
        }
		
		String confirmDeliveryStr = getMdsContext(jaxrpcContext).getPolicy(
		        "service.config.messaging.ConfirmDelivery");
		trace(method, "service.config.messaging.ConfirmDelivery is "
				+ new Boolean(confirmDeliveryStr).booleanValue());
		boolean confirmDelivery = false;
		if(confirmDeliveryStr == null)
		{
		    error(method, "service.config.messaging.ConfirmDelivery is not set in the context.");
			faultAlarm("SOAM1651", "PX21_SMS_SMPP",mdsContext);
			confirmDelivery = 
				new Boolean(SmsSmppNetworkAttributesMBean.getInstance().getConfirmedDelivery()).booleanValue();
		}
		else
		{
		    confirmDelivery = new Boolean(confirmDeliveryStr).booleanValue();
		}


		if ((receiptRequest != null) && (confirmDelivery == false)) {
			error(method, "Confirm Delivery receipt is not supported");
			faultAlarm("SOAM1651", "PX21_SMS_Parlay",
					mdsContext);
			trace(method, "service.config.messaging.ConfirmDelivery="
					+ new Boolean(confirmDeliveryStr).booleanValue());
			throw createServiceException("SVC0002",
					new String[] { "service.config.messaging.ConfirmDelivery" });
		}

		String chargingSupport = getMdsContext(jaxrpcContext).getPolicy(
				"service.standard.ChargingSupported");
		trace(method, "service.standard.ChargingSupported="
				+ new Boolean(chargingSupport).booleanValue());		
		boolean chargingSupported = false;
		if (chargingSupport != null) {
			chargingSupported = new Boolean(chargingSupport).booleanValue();

			if ((chargingSupported == false) && (charging != null)) {
				error(method, "Charging is not supported");
				faultAlarm("SOAM1560", "PX21_SMS_Parlay",
						mdsContext);
				trace(method, "service.standard.ChargingSupported="
						+ new Boolean(chargingSupport).booleanValue());
				throw createPolicyException("POL0008",
						new String[] { "service.standard.ChargingSupported" });
			}

		}
		if (receiptRequest != null) {
			String endpointURI = (receiptRequest.getEndpoint() == null) ? null
					: receiptRequest.getEndpoint().toString();
			if (endpointURI == null || endpointURI == "") {
				error(method, "EndPointURI is Null");
				throw createServiceException("SVC0002",
						new String[] { "endpoint" });
			} else {
				res = exists(endpointURI);
				if (!res) {
					error(method, "Not a valid endPointURI");
					faultAlarm("SOAM1663", "PX21_SMS_SMPP",
							mdsContext);
					throw createServiceException("SVC0002",
							new String[] { "endpoint" });
				}
			}
			if ((null == receiptRequest.getInterfaceName())
					|| ("".equals(receiptRequest.getInterfaceName()))) {
				error(method, "InterfaceName is Null");
				throw createServiceException("SVC0002",
						new String[] { "interfaceName" });
			}
		}
		if (charging != null) {
			if ((null == charging.getDescription())
					|| ("".equals(charging.getDescription()))) {
				error(method, "Charging is supported and Description is Null");
				throw createServiceException("SVC0002",
						new String[] { "CHARGE_DESCRIPTION" });
			}
		}
		
		// Check the policy to see if priority is enabled or not.
		boolean priorityStatus = false;
		String priorityStatusStr = getMdsContext(jaxrpcContext).getPolicy(
		        "service.config.priorityEnabled");
		if (priorityStatusStr == null)
		{
		    trace(method, "Priority policy is not set in the context using the defalut value : false");
		}
		else
		{
		    priorityStatus = new Boolean(priorityStatusStr).booleanValue();
            
		}
		
		// Same priority flow as sendSms, applied to the ringtone's alias map.
		if (priorityStatus) {
		    String requestPriorityStr = getMdsContext(jaxrpcContext).getPolicy(
			"service.config.requestPriority");
		    if (requestPriorityStr == null)
		    {
		        error(method, "service.config.requestPriority is not set in the context.");
		        String[] priorityLookupInsert = {"service.config.requestPriority"};
		        faultAlarm("SOAM1567", priorityLookupInsert, priorityLookupInsert, "PX21_SMS_SMPP", mdsContext);
		        throw createPolicyException("POL0010",
		                new String[] {"SOAM1567", 
		                        "service.config.requestPriority"});
		    }
		    
		    try {
	            int i = Integer.parseInt(requestPriorityStr); 
	        } catch(NumberFormatException nfe) {
	            error(method, "Problem with request priority policy");
	            String[] priorityInsert = {"service.config.requestPriority", requestPriorityStr};
	            faultAlarm("SOAM1568", priorityInsert, priorityInsert, "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1568", 
                                "service.config.requestPriority"});
	        }
		    
		    setPriorityInfo(aliasToNetworkInfo, 
		            Integer.parseInt(requestPriorityStr), mdsContext);

			if (logger.isLoggingEnabled(2)) { 
    			trace(method, "SendMessageBindingImpl.sendMessage() after call "
    					+ ((NetworkConfigInfo[]) aliasToNetworkInfo.get("default"))[0].getRemoteID());
			}
		    
		}
		
		String trecords = null;
		String tmobile = null;

		tmobile = senderName;
		RequestInformation requestInformation = new RequestInformation(trecords,
				-1, 0, confirmDelivery, "PX21_SMS_SMPP");

        // No first-segment policy is read for ringtones either; the ringtone goes into params as
        // the hex text, not as bytes.
        String chargePolicy = mdsContext.getPolicy("service.config.messaging.ServiceType");

		//list of params tha goes to offloader
		Object[] params = new Object[] { senderName, charging, ringtone,
				receiptRequest, aliasToNetworkInfo,
				tmobile, requestInformation, chargePolicy,
				smsFormat.getValue(), SmsMappMBean.getInstance().getNetworkResourceName()
				};
		ServiceHandlingInfo result = null;
		String requestIdentifier = null;
		// Try/finally block to make sure exiting is always logged
		try {
			// Delivery reuses the SMPP offloader with the ringtone's positional array, where the
			// format value is in the ninth slot.
			result = process(jaxrpcContext, "PX21_SMS_SMPP", method, addresses,
					params, new SmsSmppOffloader());

			if (result.isSuccess()) {
				trace(method, "CommonLayer.process reports success");
				Response rsp = result.getResponse();
				if (null == rsp) {
					trace(method,
							"CommonLayer.process reports failure.  Response was NULL");
				} else {
					trace(method, "Response from CommonLayer = '" + rsp + "'");
					requestIdentifier = (String) rsp.getResponse();				
				}
			} else {
				trace(method, "CommonLayer.process reports failure");
				result.handleFailure();
			}
		} finally {
			exiting(method);
		}

		return requestIdentifier;
	}

	/**
	 * 
	 * This returns the DeliveryInformation for the RequestIdentifier passed in.
	 * It passes along the {@link SmsConvey} to the {@link CommonLayer} which
	 * will use this to create the backend call.
	 * 
	 */

	public com.ibm.soa.parlayx21.sms.DeliveryInformation[] getSmsDeliveryStatus(
			java.lang.String requestIdentifier) throws java.rmi.RemoteException,
			PolicyException,
			ServiceException {

		final String method = "getSmsDeliveryStatus";
		trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
		entering(method);
	    // The database gate runs before the identifier is checked, so a database fault is reported
	    // even for a bad identifier.
	    CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
        boolean status = ccMbean.checkDatabaseService();
        if(status==false)
        {
            faultAlarm("SOAM1600","PX21_SMS_Parlay",getServerName(),"0000");
            throw createServiceException("SVC0001",new String[] {"SOAM1600"});
        }


		DeliveryInformation[] results = null;

		//Creating list of params to offloader:
		Object[] params = new Object[] { requestIdentifier,
						SmsMappMBean.getInstance().getNetworkResourceName() };

		// The parameter array is built above, but it is used only once the identifier is non-null
		// and non-empty. Both failures throw SVC0002 with no inserts and raise no alarm.
		ServiceException validationEx = null;
		if (requestIdentifier == null) {
			validationEx = createServiceException("SVC0002",
					new String[0]);
		} else if (requestIdentifier.length() == 0) {
			validationEx = createServiceException("SVC0002",
					new String[0]);			
		}
		if (validationEx != null) {
			throw validationEx;
		}
		
		ServiceHandlingInfo result = null;
		// Try/finally block to make sure exiting is always logged
		try {
			// This overload takes no address list and uses SmsConvey instead of the offloader.
			result = process(jaxrpcContext, 
					         "PX21_SMS_SMPP", 
					         method, 
					         params, 
					         new SmsConvey());

			// On success the responses are cast to DeliveryInformation[]. A null response or a
			// failure result is logged as a warning, and results stays null unless handleFailure
			// throws.
			if (result.isSuccess()) {
				trace(method, "CommonLayer.process reports success");

				Response rsp = result.getResponse();

				if (null == rsp) {
					warning(method,
							"I never should have made it here--Common Layer error");
				} else {
					trace(method, "Response from CommonLayer = '" + rsp + "'");
					results = (DeliveryInformation[]) rsp.getResponses();
					
				}
			} else {
				trace(method, "CommonLayer.process reports failure");
				warning(method,
						"I never should have made it here--Common Layer error");
				result.handleFailure();
			}
		} finally {
			exiting(method);
		}
		return results;

	}

	/**
	 * Part of the ServiceLifecycle contract: the container calls it before requests are served.
	 * Storing the context here is what lets every later getMdsContext call find its policies; a
	 * context that is not a ServletEndpointContext fails the cast.
	 */
	public void init(java.lang.Object context)
			throws javax.xml.rpc.ServiceException {

		String method = "init";
		jaxrpcContext = (ServletEndpointContext) context;

	}

	/**
	 * Clears the context at the end of the endpoint's life; an operation run after this would pass
	 * a null context to getMdsContext.
	 */
	public void destroy() {
		jaxrpcContext = null;
	}



    /**
     * Method used to populate a HashMap containing mapping between aliases and back end.
     * The current implementation uses SmsAliasMapperMBean and SmsNetworkMapperMBean
     * to determine mappings.
     * @return The map of keys: aliases, values: backend information 
     */
    public HashMap getAliasToBackendMappings() {
        final String method="getAliasToBackendMappings";
        entering(method);
        
        // A new map is built on every call.
        HashMap map= new HashMap();
        SmsAliasMapperMBean amapper = SmsAliasMapperMBean.getInstance(); 
        String aliasNames[] = amapper.findValidAliasNames();
        // A null name list gives an empty map, which the send methods refuse with SOAM1652.
        if( aliasNames!=null ){
            String alias=null;
            NetworkConfigInfo info[]=null;
            SmsNetworkMapperMBean nmapper = SmsNetworkMapperMBean.getInstance();
            for (int i=0; i < aliasNames.length; i++) {
                alias=aliasNames[i];
                // The lookup is serialized through the static lock across all instances and
                // threads; map.put stays outside the lock because the map belongs to this call
                // alone.
                synchronized (lock) {
                    info = nmapper.getPrimaryAndSecondaryBackendsForAlias(alias);
                }
                // Duplicate alias names collapse to one key, with the last lookup winning.
                // setPriorityInfo treats index 0 of each value as the primary backend and index 1
                // as the secondary.
                map.put(alias, info);
            }
        }
        return map;
    }

    /**
     * Probes a URL with an HTTP HEAD request and returns true only for status 200.
     */
    private boolean exists(String URLName) {
		try {
			// A URL whose scheme is not http or https gives a connection that is not an
			// HttpURLConnection, so the cast fails and the catch returns false; a malformed URL
			// ends the same way.
			HttpURLConnection con = (HttpURLConnection) new URL(URLName)
					.openConnection();
			// an endpoint that takes the connection and never answers must not hold the request
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			// Redirects are not followed, so a 301 or 302 answer counts as not existing, just like
			// a 204 or 404.
			con.setInstanceFollowRedirects(false);
			// HEAD asks only for the status line and headers, so no body is transferred.
			con.setRequestMethod("HEAD");
			return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
		} catch (Exception e) {
			// Timeouts, refused connections and other errors print a stack trace and return false,
			// which the callers turn into SOAM1663 and SVC0002.
			e.printStackTrace();
			return false;
		}
	}
    

    
	private String getServerName() {
		// Looked up once through the WebSphere admin service, from the name key of the local
		// server's ObjectName; later calls return the cached static value.
		if (serverName == null) {
			AdminService as = AdminServiceFactory.getAdminService();
			ObjectName server = as.getLocalServer();
			// get the server name
			serverName = server.getKeyProperty("name");
		}
		return serverName;
	}
    
    /**
     * Get a set of priority based credential informations and set them in the corresponding NetworkConfigInfo 
     * elements.
     */
    private void setPriorityInfo(HashMap map, int priority, MdsContext mdsContext) throws PolicyException {
        String alias = null;
        // Walks every alias in the map. The first alias with a missing or malformed entry stops
        // the walk with POL0010, and aliases visited earlier keep their updated credentials;
        // HashMap gives no fixed visiting order.
        Iterator i = map.keySet().iterator();
        String aliasPrimaryDetails = null;
        String aliasSecondaryDetails = null;
        
        while(i.hasNext()) {
            // Keys take the form service.config.priority.<alias>.<priority>.Primary or .Secondary;
            // for alias default and priority 2, the primary key is
            // service.config.priority.default.2.Primary.
            alias = (String)i.next();
            
            // Get the priority policies for the current alias.
            aliasPrimaryDetails = getMdsContext(jaxrpcContext).getPolicy("service.config.priority." +
                                                  alias + "." + priority + ".Primary");
            
            // A missing primary or secondary entry raises SOAM1567 with the full key as the
            // insert.
            if(aliasPrimaryDetails == null) {
                String[] policyParams = {"service.config.priority." +
                        alias + "." + priority + ".Primary"};
                
                faultAlarm("SOAM1567", policyParams, policyParams, 
                        "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1567", 
                                "service.config.priority." + alias + "." + priority + ".Primary"});
            }
            
            aliasSecondaryDetails = getMdsContext(jaxrpcContext).getPolicy("service.config.priority." +
                                                    alias + "." + priority + ".Secondary");
            
            if(aliasSecondaryDetails == null) {
                String[] policyParams = {"service.config.priority." +
                        alias + "." + priority + ".Secondary"};
                
                faultAlarm("SOAM1567", policyParams, policyParams, 
                        "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1567", 
                                "service.config.priority." + alias + "." + priority + ".Secondary"});
            }
            
            // Configure the primary and secondary credential info for this alias.
            NetworkConfigInfo[] infos = (NetworkConfigInfo[])map.get(alias);
            try {
                // The value is split on commas, and the first two tokens become user and password:
                // "u1,p1" gives the primary backend ID u1 and password p1. Extra tokens are
                // ignored. StringTokenizer skips empty tokens, so "u1,,p1" behaves the same, while
                // "u1," has one token and fails.
                StringTokenizer st = new StringTokenizer(aliasPrimaryDetails, ",");
                setAliasDetailsForPriority(infos[0], st.nextToken(), st.nextToken());
            } catch(Exception e) {
                String[] policyParams = {"service.config.priority." +
                        alias + "." + priority + ".Primary", aliasPrimaryDetails};
                
                faultAlarm("SOAM1568", policyParams, policyParams, 
                        "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1568", 
                                "service.config.priority." + alias + "." + priority + ".Primary"});
            }
            
            try {
                StringTokenizer st = new StringTokenizer(aliasSecondaryDetails, ",");
                // The secondary credentials go to index 1, so an alias with only one backend fails
                // here after its primary has already been updated.
                setAliasDetailsForPriority(infos[1], st.nextToken(), st.nextToken());
            } catch(Exception e) {
                String[] policyParams = {"service.config.priority." +
                        alias + "." + priority + ".Secondary", aliasSecondaryDetails};
                
                faultAlarm("SOAM1568", policyParams, policyParams, 
                        "PX21_SMS_SMPP", mdsContext);
                throw createPolicyException("POL0010",
                        new String[] {"SOAM1568", 
                                "service.config.priority." + alias + "." + priority + ".Secondary"});
            }
        }
    }

    /**
     * Set the credential information in the given NetworkConfigInfo element.
     */
    void setAliasDetailsForPriority(final NetworkConfigInfo info, final String user, final String password) {
               
        // Changes the given element in place; nothing is copied or returned.
        info.setRemoteID(user);
        info.setRemotePassword(password);
    }
    
    private boolean checkHexString(String hexString)
	  {
		boolean checkvalue = true;
		byte temp;
		
		// Odd length fails at once, because hex bytes come in pairs.
		if((hexString.length()%2) != 0)
			checkvalue = false;
		else
		{
			try
			{
				// Each pair is checked twice. Character.digit tests the first character, which
				// rejects a leading sign that parseInt would accept. Then parseInt with radix 16
				// tests the whole pair, which catches a bad second character.
				for(int i = 0; i <(hexString.length()/2); i++)
				{
					if (Character.digit(hexString.charAt(2*i), 16) < 0)
						throw new NumberFormatException(hexString);
					// The parsed byte is thrown away; only the absence of a NumberFormatException
					// matters. An empty string never enters the loop and returns true.
					temp = (byte)Integer.parseInt(
							hexString.substring(2*i, 2*i + 2), 16);
				}	
			}
			catch(NumberFormatException nfe)
			{
				checkvalue = false;
			}
		}
		return checkvalue;
	}

}
