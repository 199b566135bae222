/*
 * Implements the Parlay X SMS send service, in which each operation reads its MdsContext through
 * the endpoint context that init stores and destroy clears. sendSms checks the request and the
 * context policies, then reads retry and size settings from SmsMmmMBean. It packs everything into
 * a parameter array for CommonLayer.process, together with a new SmsMmmOffloader, and returns the
 * transaction ID taken from the response. getSmsDeliveryStatus checks its identifier and passes it
 * to process with an SmsConvey. sendSmsLogo and sendSmsRingtone always raise a fault alarm and
 * throw. Every failure that sendSms throws itself writes a usage record first.
 */
package com.ibm.mds.sms.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.comm.RequestInformation;
import com.ibm.mds.sms.mapp.SmsConvey;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.mapp.parlay.SmsMmmOffloader;
import com.ibm.mds.sms.mapp.parlay.mbean.SmsMmmMBean;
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
import java.util.Map;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * Implementation of the Send Short Message capability.
 * 
 * This implements the capability of sending an SMS to one or more
 * recipients, and getting the delivery status of the message.
 * 
 */

public class SendSmsBindingImpl extends CommonLayer implements SendSms, ServiceLifecycle {

  /**
   * Assigned by init and cleared by destroy; every operation derives its MdsContext from it, so
   * the operations depend on init having run first.
   */
  private ServletEndpointContext jaxrpcContext = null;
  /**
   * Static cache filled on the first getServerName call and then shared by all instances of this
   * class.
   */
  private static String serverName = null;

  public String sendSms(URI[] addresses, String senderName, ChargingInformation charging, String message,
      SimpleReference receiptRequest) throws RemoteException, PolicyException, ServiceException {
	  final String method = "sendSms";
		trace (method, "Class: "+this.getClass().getName()+"'s "+method+ " method");
		entering(method);
		// used for UR
		HashMap usageData = new HashMap();
		
		// Holds the input-validation failure; each later failing check replaces it, so only the
		// last failed check is thrown at the end, while every failing check still raises its own
		// fault alarm.
		ServiceException serviceEx = null;
		MdsContext mdsContext = getMdsContext(jaxrpcContext);
		 
		/* Check for Mandatory Fields in the Request */
		if (null == addresses) {
			// URI addresses[] NULL
			serviceEx = createServiceException("SVC0002", new String[] { "addresses" });
			faultAlarm("SOAM1520", "PX21_SMS_Parlay", mdsContext);
		} else if (addresses.length > 0) {

			// An empty addresses array passes without error; the loop stops at the first null or
			// empty URI, e.g. {a, null, b} records the failure at index 1 and never looks at b.
			for (int i = 0; i < addresses.length; i++) {

				if (addresses[i] == null || addresses[i].toString().length() == 0) {
					usageData.put("addresses", "null"); 
					serviceEx = createServiceException("SVC0002", new String[] { "addresses" });
					faultAlarm("SOAM1521", "PX21_SMS_Parlay", mdsContext);
					break;
				}
			}

		}
		// This check runs even when an address check has already failed, so a bad message replaces
		// the address exception in serviceEx.
		if (message == null) {
			// message is Null
			usageData.put("message", "null");
			serviceEx = createServiceException("SVC0002", new String[] { "message" });
			faultAlarm("SOAM1522", "PX21_SMS_Parlay", mdsContext);
		} else if (message.length() == 0) {
			// message is empty
			usageData.put("message", "null");
			serviceEx = createServiceException("SVC0002", new String[] { "message" });
			faultAlarm("SOAM1523", "PX21_SMS_Parlay", mdsContext);
		}
		
		// Remains null unless process succeeds and returns a non-null response.
		String txID = null; // set from the response of process()


    // A missing VirtualNumber is treated as a configuration error and thrown at once as SVC0001,
    // not collected in serviceEx, so any input errors found so far are not reported.
    String virtualNumber = mdsContext.getPolicy("service.standard.VirtualNumber");
		trace (method, "service.standard.VirtualNumber is "+virtualNumber);
		if (virtualNumber == null){
			usageData.put("service.standard.VirtualNumber", "null");
			writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
			error(method, "service.standard.VirtualNumber is not set in the context.");
			faultAlarm("SOAM1800", "PX21_SMS_Parlay", mdsContext);
			throw createServiceException("SVC0001", new String[]{"SOAM1800"});	
		}
		
		//Get ConfirmDelivery from the context
		String confirmDeliveryStr = getMdsContext(jaxrpcContext).getPolicy("service.config.messaging.ConfirmDelivery");
		// Boolean.valueOf yields false for null, so this trace cannot fail before the null check
		// below.
		trace (method, "service.config.messaging.ConfirmDelivery is "+Boolean.valueOf(confirmDeliveryStr).booleanValue());
		boolean confirmDelivery = false;
		if (confirmDeliveryStr == null){
			usageData.put("service.config.messaging.ConfirmDelivery", "null");
			writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
			error(method, "service.config.messaging.ConfirmDelivery is not set in the context.");
			faultAlarm("SOAM1801", "PX21_SMS_Parlay", mdsContext);
			throw createServiceException("SVC0001", new String[]{"SOAM1801"});	
		}else{
			// Only the string "true" in any letter case gives true; "yes" or "1" both disable
			// delivery confirmation.
			confirmDelivery = Boolean.valueOf(confirmDeliveryStr);
		}

		// Uses the parsed flag, so a receipt request is rejected both when the policy is "false"
		// and when it holds any value other than "true".
		if((receiptRequest != null) && (!confirmDelivery)) {
			/* 
			* A delivery receipt was requested but ConfirmDelivery is off in the context,
			* so the request is rejected with an invalid-input ServiceException
			*/
			error(method,"Confirm Delivery receipt is not supported");
			faultAlarm("SOAM1651", "PX21_SMS_Parlay", mdsContext);
			trace(method,"service.config.messaging.ConfirmDelivery="+Boolean.valueOf(confirmDeliveryStr).booleanValue());
			serviceEx = createServiceException("SVC0002", new String[]{"service.config.messaging.ConfirmDelivery"}); 
		}

		// Check for validity of SimpleReference
		if (null != receiptRequest) {
			String endpointUri = (receiptRequest.getEndpoint() == null) ? null : receiptRequest.getEndpoint().toString();
			// Only a non-empty endpoint reaches exists, which makes a live HTTP request while
			// validating and can take up to its two timeouts.
			if (null == endpointUri || endpointUri.length() == 0) {
				// NULL or Empty Endpoint
				if (null == endpointUri) {
					error(method, "EndPointURI is Null");
					faultAlarm("SOAM1538", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "endpoint" });
				} else if (endpointUri.length() == 0) {
					error(method, "EndPointURI is Null");
					faultAlarm("SOAM1539", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "endpoint" });
				}
			} else {
				// URI is not-null then
				// check if Resource exists at this endpoint
				if (!exists(endpointUri)) {
					error(method, "Not a valid endPointURI");
					faultAlarm("SOAM1663", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "endpoint" });
				}
			}
			// Interface Name Check
			if (null == receiptRequest.getInterfaceName() || receiptRequest.getInterfaceName().length() == 0) {
				if (null == receiptRequest.getInterfaceName()) {
					error(method, "InterfaceName is Null");
					faultAlarm("SOAM1540", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "interfaceName" });
				} else if (receiptRequest.getInterfaceName().length() == 0) {
					error(method, "InterfaceName is Empty");
					faultAlarm("SOAM1541", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "interfaceName" });
				}
			}
			// Correlator Check
			if (null == receiptRequest.getCorrelator()) {
				error(method, "Correlator is Null");
				faultAlarm("SOAM1536", "PX21_SMS_SMPP", mdsContext);
				serviceEx = createServiceException("SVC0002", new String[] { "correlator" });
			} else if (receiptRequest.getCorrelator().length() == 0) {
				error(method, "Correlator is Empty");
				faultAlarm("SOAM1535", "PX21_SMS_SMPP", mdsContext);
				serviceEx = createServiceException("SVC0002", new String[] { "correlator" });
			}

		}
		//Check for the Description in charge object
		if (null != charging) {
			// These checks run before the ChargingSupported policy is read, so a charging object
			// with no description is reported as SVC0002 rather than POL0008.
			if(null == charging.getDescription() || charging.getDescription().length() == 0) {
				if(null == charging.getDescription()) {
					error(method,"Charging is supported and Description is Null");
					faultAlarm("SOAM1664", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "CHARGE_DESCRIPTION" });
				} else if(charging.getDescription().length() == 0) {
					error(method, "Charging is supported and Description is Empty");
					faultAlarm("SOAM1665", "PX21_SMS_SMPP", mdsContext);
					serviceEx = createServiceException("SVC0002", new String[] { "CHARGE_DESCRIPTION" });	
				}
			}
		}  
			
		// All collected validation failures end here; the usage record gains FAILURE_REASON and
		// FAILURE_DETAIL from the exception before it is thrown.
		if (serviceEx != null) {
			// a usage based exception occured
			usageData.putAll(getUsageDataFromException(serviceEx));
			writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
			throw serviceEx;
		}

    // If this policy is absent, no charging check is made and a supplied charging object passes
    // through unchanged.
    String chSupported = mdsContext.getPolicy("service.standard.ChargingSupported");
	  boolean chargingSupported = false;
	  trace(method, "service.standard.ChargingSupported is "+chSupported);
	  if(chSupported != null) {
		chargingSupported = Boolean.valueOf(chSupported);
	    // If chargingSupported is 'false' and charging object from SOAP is not null then a POL0008 PolicyException is thrown.
		if (chargingSupported == false && charging != null) {
		  error(method,"Charging is not supported");
    	  usageData.put("service.standard.ChargingSupported", chSupported);
		  writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
		  // issue common base event and throw exception

	  	  faultAlarm("SOAM1560", "PX21_SMS_Parlay", mdsContext);
     	  // POL0008 takes no substitution variables, hence the empty array.
     	  throw createPolicyException("POL0008", new String[] {});

		}
	 } // end if

	 String networkResourceName = null;
	 int retryCount = 0;
	 int retryDelay = 0;
	 Integer maxMessageSize = null;
	 Integer maxTargets = null;
	 
	 boolean autoRetry = false;
	 // get the Parlay service name, retry settings and size limits from the MBean
	 SmsMmmMBean tMBean = SmsMmmMBean.getInstance();
	 // Every attribute is read as a String and parsed; AutoRetry is true only for "true" in any
	 // case, and the Integer limits stay objects so they can be handed to NetworkConfigInfo as
	 // they are.
	 try {
		  networkResourceName = 
		    (String)tMBean.getAttribute("ParlayServiceName");
		  retryCount = Integer.valueOf(
		    (String)tMBean.getAttribute("RetryCount")).intValue();
		  retryDelay = Integer.valueOf(
		    (String)tMBean.getAttribute("RetryDelay")).intValue();
	   	   autoRetry = Boolean.valueOf(
	   		    (String)tMBean.getAttribute("AutoRetry")).booleanValue(); 
		  maxMessageSize = Integer.valueOf(
		    (String)tMBean.getAttribute("MaxMessageSize"));
		  maxTargets = Integer.valueOf(
		    (String)tMBean.getAttribute("MaxTargets"));
		} catch(AttributeNotFoundException anfe) {
			// Each of the three MBean failure kinds maps to its own SOAM code, passed as the
			// variable of a generic SVC0001.
			faultAlarm("SOAM1802", "PX21_SMS_Parlay", mdsContext);
			writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
      throw createServiceException("SVC0001", new String[]{"SOAM1802"}); 
	   } catch(MBeanException mbe) {
		  faultAlarm("SOAM1803", "PX21_SMS_Parlay", mdsContext);
		  writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
	 	  throw createServiceException("SVC0001", new String[]{"SOAM1803"});
	 } catch(ReflectionException re) {
		  faultAlarm("SOAM1804","PX21_SMS_Parlay", mdsContext);
		  writeUsageRecord("PX21_SMS_Parlay", "sendSms", 13, mdsContext, usageData);
	 	  throw createServiceException("SVC0001", new String[]{"SOAM1804"});
	 }

		// Builds a map with the single key "default" carrying the MaxTargets and MaxMessageSize
		// limits read above.
		HashMap networkConfig = createAliasToNetworkInfoMapping(maxTargets, maxMessageSize);
		// Built while txID is still null, since the transaction ID only exists after process
		// returns.
		RequestInformation requestInfo = new RequestInformation(txID,-1, 0,confirmDelivery,networkResourceName, autoRetry,retryCount, retryDelay);
 
 // now the parameters
    String reqID = mdsContext.getRequesterID();
    String chargingCode = mdsContext.getPolicy("service.config.ChargingCode");
		// Addresses are not part of this array; they go to process as a separate argument, and the
		// final element is the network resource name from SmsMappMBean.
		Object[] parameters = new Object[] {      senderName,
															          charging,
															          message,
															          receiptRequest,
															          networkConfig,
															          virtualNumber,
														             requestInfo,
														             reqID,
														             chargingCode,
														             SmsMappMBean.getInstance().getNetworkResourceName() };
    try {
		  // A new SmsMmmOffloader is created for each call and passed to process.
		  ServiceHandlingInfo s = process(jaxrpcContext,
 												 "PX21_SMS_Parlay",
 												 method,
 												 addresses,
												 parameters,
												 new SmsMmmOffloader()
												);
		  if(s.isSuccess()) {
			trace(method,"CommonLayer.process reports success");
			Response response = s.getResponse();
			if(null == response) {
   		      warning(method,"I never should have made it here--Common Layer goofed up");
			} else {
    			trace(method, "Response from CommonLayer = '"+response+"'");
    			// The response payload is cast to String and becomes the value this method
    			// returns.
    			txID = (String)response.getResponse();
			}
		  } else {
			trace(method,"CommonLayer.process reports failure");
    		warning(method,"I never should have made it here--Common Layer goofed up");
		     // Failure handling is left to handleFailure; if it returns normally, txID stays null
		     // and null is returned.
		     s.handleFailure();
		  }
 	} finally {
		// The exiting trace is written whether process succeeds or throws, but the earlier
		// validation throws leave without it.
		exiting(method);
	}
	return txID;
	}

    /**
     * Raises fault alarm SOAM0006 with the operation name as both message arrays, then always
     * throws SVC0001 with SOAM0006 as its variable; no usage record is written and no argument is
     * read.
     */
    public String sendSmsLogo(URI[] addresses,
                              String senderName,
                              ChargingInformation charging,
                              byte[] image,
                              SmsFormat smsFormat,
                              SimpleReference receiptRequest)
        throws RemoteException, PolicyException, ServiceException {

        // Audit the NYI and throw an exception
        MdsContext mdsContext = getMdsContext(jaxrpcContext);
        String[] nyiMsg = {"sendSmsLogo"};
        faultAlarm("SOAM0006", nyiMsg, nyiMsg, "PX21_SMS_Parlay", mdsContext); 
        throw createServiceException("SVC0001", new String[]{"SOAM0006"});
    } // end of sendSmsLogo

    /**
     * Behaves like sendSmsLogo, with sendSmsRingtone as the name passed to the alarm.
     */
    public String sendSmsRingtone(URI[] addresses,
                                  String senderName,
                                  ChargingInformation charging,
                                  String ringtone,
                                  SmsFormat smsFormat,
                                  SimpleReference receiptRequest)
        throws RemoteException, PolicyException, ServiceException {

        // Audit the NYI and throw an exception
        MdsContext mdsContext = getMdsContext(jaxrpcContext);
        String[] nyiMsg = {"sendSmsRingtone"};
        faultAlarm("SOAM0006", nyiMsg, nyiMsg, "PX21_SMS_Parlay", mdsContext); 
        throw createServiceException("SVC0001", new String[]{"SOAM0006"});
    } // end of sendSmsRingtone

    /**
     * Checks that requestIdentifier is neither null nor empty, then passes it with the network
     * resource name to process with an SmsConvey; the DeliveryInformation array from the response
     * is returned, or null when the response is missing.
     */
    public DeliveryInformation[] getSmsDeliveryStatus(String requestIdentifier)
        throws RemoteException, PolicyException, ServiceException {
	final String method = "getSmsDeliveryStatus";
		trace (method, "Class: "+this.getClass().getName()+"'s "+method+ " method");
		entering(method);
        DeliveryInformation [] deliveryInfo = null;
        // The parameter array is built before validation, but it is only used once both checks
        // have passed.
        Object[] parameters = new Object[] {requestIdentifier, 
                SmsMappMBean.getInstance().getNetworkResourceName()};
	HashMap usageData = new HashMap();
	ServiceException serviceEx=null;
	MdsContext mdsContext = getMdsContext(jaxrpcContext);
		
	// Check for Mandatory Fields in the Request
	if(null == requestIdentifier){
		serviceEx = createServiceException("SVC0002", new String[]{"requestIdentifier"});
		faultAlarm("SOAM1526", "PX21_SMS_Parlay", mdsContext);
	}else if(requestIdentifier.length() == 0){
			serviceEx = createServiceException("SVC0002", new String[]{"requestIdentifier"});
			faultAlarm("SOAM1527", "PX21_SMS_Parlay", mdsContext);	
		}
	if (serviceEx != null) {
			usageData.putAll (getUsageDataFromException(serviceEx));
			// Records the identifier as received, which on this path is either null or empty.
			usageData.put("requestIdentifier",requestIdentifier);
			writeUsageRecord("PX21_SMS_Parlay", 
					                          "getSmsDeliveryStatus", 
					                          13, 
					                          mdsContext,
					                          usageData);
			throw serviceEx;
	}
		try{
			// Unlike sendSms, this process call takes no address array.
			ServiceHandlingInfo s = process(jaxrpcContext,"PX21_SMS_Parlay",method,parameters, new SmsConvey());
			if(s.isSuccess()) {
				trace(method,"CommonLayer.process reports success");
		   		Response response = s.getResponse();
				if(null == response) {
			   	warning(method,"I never should have made it here--Common Layer goofed up");
				}else{
					trace(method, "Response from CommonLayer = '"+response+"'");
			        // The multiple responses of the Response are cast to DeliveryInformation[].
			        deliveryInfo = (DeliveryInformation[])
			                          ((DeliveryInformation[]) response.getResponses());
				}
			}else{
			   trace(method,"CommonLayer.process reports failure");
			   warning(method,"I never should have made it here--Common Layer goofed up (somewhere in Dana's code)");
			   s.handleFailure();
			}
	}finally{
		exiting(method);
	}

	return deliveryInfo;
    } // end of getSmsDeliveryStatus

   /**
    * The container passes an untyped context; anything other than a ServletEndpointContext makes
    * the cast throw ClassCastException.
    */
   public void init(Object context) throws javax.xml.rpc.ServiceException {
      this.jaxrpcContext = (ServletEndpointContext)context;
   }

   /**
    * Drops the endpoint context reference when the container ends this instance's lifecycle.
    */
   public void destroy() {
      jaxrpcContext = null;
   }
   
   /*
    * Creates the mapping parameter for process() with a single default
    * network entry limited by the given target count and message size.
    */
   private HashMap createAliasToNetworkInfoMapping(Integer maxTargets, Integer maxMessageSize) {
		final String method = "createAliasToNetworkInfo";
		trace (method, "Class: "+this.getClass().getName()+"'s "+method+ " method");
		entering(method);
		   // Each alias maps to an array of NetworkConfigInfo; here there is one alias and one
		   // entry.
		   HashMap aliasToNetworkConfig = new HashMap();
		   NetworkConfigInfo[] networkConfigArray = new NetworkConfigInfo[1];
		   NetworkConfigInfo networkConfig = new NetworkConfigInfo();
		   // The entry gets the remote ID "DEFAULT", while the map key below is the lower-case
		   // "default".
		   networkConfig.setRemoteID("DEFAULT");
		   // The limits are stored as given, so they follow the MBean values read in sendSms.
		   networkConfig.setMaxMessageSize(maxMessageSize);
		   networkConfig.setMaxTargetsSize(maxTargets);
		   networkConfigArray[0] = networkConfig;
		   
		   // this is mapping for sendSms()
		   aliasToNetworkConfig.put("default",networkConfigArray); 
	   exiting(method);
		   return aliasToNetworkConfig;
   } // end of createAliasToNetworkInfoMapping
   

    /** 
     * Get a map of values for UsageRecord from an Exception.
     * 
     * If the exception is a ServiceException or a PolicyException, its message
     * ID and the message text with variables substituted are recorded. For any
     * other exception an entry ERROR_TYPE is made with the exception's string form.
     *
     * @param e Exception to define data for audit
     * @return @link{Map} with the following keys:<BR>
     *    FAILURE_REASON - The messageID, if it's a ServiceException or a
     *        PolicyException<BR>
     *    FAILURE_DETAIL - message of audit<BR>
     *    ERROR_TYPE - The exception's string form
     * 
     */
    protected static Map getUsageDataFromException(Exception e) {
        // Holds at most two entries, so an initial capacity of 4 is enough.
        final HashMap result = new HashMap(4);
        String[] vars = null;
        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException)e;
            result.put("FAILURE_REASON", se.getMessageId());
            vars = se.getVariables();
            String message = se.getText();
            if(null != message) {
              // Goes from the highest index down so that "%10" is replaced before "%1"; otherwise
              // "%1" would match the start of "%10". For example, text "%1 is invalid" with
              // variables {"message"} becomes "message is invalid".
              for(int x=vars.length; x >= 1; x--) {
                message = message.replace("%"+x, vars[x-1]);
              }
            }
            result.put("FAILURE_DETAIL", message);
        } else if (e instanceof PolicyException) {
            PolicyException pe = (PolicyException)e;
            result.put("FAILURE_REASON", pe.getMessageId());
            vars = pe.getVariables();
            String message = pe.getText();
            if(null != message) {
              // Same descending substitution as for ServiceException.
              for(int x=vars.length; x >= 1; x--) {
                message = message.replace("%"+x, vars[x-1]);
              }
            }
            result.put("FAILURE_DETAIL", message);
        } else {
            // Other exceptions have no message ID, so only their string form is recorded, and no
            // FAILURE_REASON is added.
            result.put("ERROR_TYPE", e.toString());
        }
        return result;
    } // end of getUsageDataFromException

	/**
	 * Sends an HTTP HEAD request and reports true only for status 200, so a 204 or a redirect such
	 * as 301 counts as absent, since redirects are not followed. Any exception, such as a
	 * malformed URL, a non-HTTP scheme that fails the cast, or a timeout, is traced and gives
	 * false.
	 */
	private boolean exists(String URLName) {
		try {
		  HttpURLConnection con = (HttpURLConnection) new URL(URLName).openConnection();
		  // an endpoint that takes the connection and never answers must not hold the request
		  con.setConnectTimeout(5000);
		  con.setReadTimeout(5000);
		  con.setInstanceFollowRedirects(false);
		  con.setRequestMethod("HEAD");
		  return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
		} 
		catch (Exception e) {
		   throwing("exists()",e);
		   return false;
		}
	}

	/**
	 * Looks up the local server through the WebSphere AdminService on the first call, reads the
	 * "name" key property of its ObjectName and keeps it in the static field for later calls.
	 */
	private String getServerName () {
		if (serverName == null) 
		{
			AdminService as = AdminServiceFactory.getAdminService ();
			ObjectName server = as.getLocalServer ();
			serverName = server.getKeyProperty ("name");
		}
		return (serverName);
	}
}
