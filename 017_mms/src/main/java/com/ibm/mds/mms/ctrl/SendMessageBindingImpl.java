package com.ibm.mds.mms.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;
import com.ibm.mds.mms.comm.RequestInformation;
import com.ibm.mds.mms.mapp.MmsConvey;
import com.ibm.mds.mms.mapp.mbean.MmsMappMBean;
import com.ibm.mds.mms.mapp.mm7.MmsMm7Offloader;
import com.ibm.mds.mms.mapp.mm7.mbean.MmsAliasMapperMBean;
import com.ibm.mds.mms.mapp.mm7.mbean.MmsNetworkMapperMBean;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.multimedia_messaging.DeliveryInformation;
import com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.management.ObjectName;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 *  This class implements the SendMessage.
 */
public class SendMessageBindingImpl extends CommonLayer implements SendMessage, ServiceLifecycle {

   // Class Name
   private final static String  CLASS_NAME =  SendMessageBindingImpl.class.getName();
   private static String serverName = null;

   // Servlet endpoint context supplied through ServiceLifecycle.init
   private ServletEndpointContext jaxrpcContext;
   private HashMap backends = new HashMap();
 
   private static Object lock = new Object();

  /** ----------------------------------------------------------------------------------------------------
   *  Parlay X SendMessage API.
   *  ---------------------------------------------------------------------------------------------------- */

  /**
   * Send an MMS to the given addresses through the common business layer and the MM7 offloader.
   * The request may optionally specify a receiptRequest where information about a delivered message is sent.
   *
   * @param addresses Addresses of the message receivers
   * @param senderAddress The address of the application which initiated this message
   * @param subject Subject of the message
   * @param priority Priority of the message
   * @param charging Charging Information object
   * @param receiptRequest If a delivery receipt is required then the receiptRequest object should be provided.
   * @returns String requestIdentifier This is a unique identifier which corresponds to the submitted message request,
   *          and given to allow subsequent queries and/or receipts.
   */
  public String sendMessage(URI[] addresses,
                            String senderAddress,
                            String subject,
                            MessagePriority priority,
                            ChargingInformation charging,
                            SimpleReference receiptRequest)
    throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException
  {
    final String  method = "sendMessage";
    trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
    entering(method);

    // Get mapping for mds context 
    MdsContext mdsContext = this.getMdsContext(jaxrpcContext);

    // Ensure the input parameters passed to the binding layer are valid. 
    ServiceException serviceEx = null;
    HashMap map = null;
    if ( addresses == null || addresses.length == 0 ) {
       serviceEx = this.createServiceException ( "SVC0002", new String [] { "addresses" });
       this.faultAlarm ( "SOAM2020", "PX21_MM_MM7", mdsContext );
    } else {
       if (addresses.length > 0) {
           for (int i = 0; i < addresses.length; i++)
              if ( addresses[i] == null || addresses[i].toString().trim().length() == 0) {
              serviceEx = this.createServiceException (
                 "SVC0002",
                 new String [] { "addresses" }
              );
              this.faultAlarm ( "SOAM2021", "PX21_MM_MM7", mdsContext );
              break;
              }
       }
    }
    if ( serviceEx != null ) { 
       throw serviceEx; 
    }    

    // Define variables used to interface to the common business logic.
    String txID = null;
    Object[] parameters = null;
    HashMap aliasToNetworkInfo = null;
    ServiceHandlingInfo s = null;

    // Obtain the Network configuration information for the Alias 

    try {
       // Obtain mapping for the Alias.
       aliasToNetworkInfo = this.getAliasToBackendMappings();
    } 
    catch (Exception e) {
       this.faultAlarm ( "SOAM2153", "PX21_MM_MM7", mdsContext );
       throw this.createServiceException ( "SVC0001", new String [] { "SOAM2153" });
    }

    // Verify that the map is sufficiently populated.
    if ( aliasToNetworkInfo.size() == 0 ) {
       this.faultAlarm ( "SOAM2152", "PX21_MM_MM7", mdsContext );
       throw this.createServiceException ( "SVC0001", new String [] { "SOAM2152" });
    }

    // Read the service context service.config.target.Aliases from the configuration.
    String aliasPolicy = this.getMdsContext(jaxrpcContext).getPolicy("service.config.target.Aliases");
    trace(method, "service.config.target.Aliases is " + aliasPolicy);

    String aliases = null;
    if (aliasPolicy == null) {
       error(method, "service.config.target.Aliases is not set in the context.");
       this.faultAlarm ( "SOAM2150", "PX21_MM_MM7", mdsContext );
    } else {
       aliases = aliasPolicy;
    }

    // Read the service config service.config.messaging.ConfirmDelivery
    String confirmDeliveryStr = this.getMdsContext(jaxrpcContext).getPolicy("service.config.messaging.ConfirmDelivery");
    trace(method, "service.config.messaging.ConfirmDelivery is " + Boolean.valueOf(confirmDeliveryStr).booleanValue());
    boolean confirmDelivery = false;
    if (confirmDeliveryStr == null) {
       error(method, "service.config.messaging.ConfirmDelivery is not set in the context.");
       this.faultAlarm ( "SOAM2151", "PX21_MM_MM7", mdsContext );
    }
    else {
       confirmDelivery = Boolean.valueOf(confirmDeliveryStr).booleanValue();
    }

    // Check to see if the service is capable of supporting the receipt request we were given
    if (receiptRequest != null && !confirmDelivery) {
       error(method, "Confirm Delivery receipt is not supported");
       faultAlarm( "SOAM2151", "MMS_PARLAY_SERVICE", mdsContext);

       trace(method, "service.config.messaging.ConfirmDelivery=" + Boolean.valueOf(confirmDeliveryStr).booleanValue());
       throw createServiceException("SVC0002", new String[] {"service.config.messaging.ConfirmDelivery"});
    }

    // Read the service config service.standard.ChargingSupported
    String chargingSupport = this.getMdsContext(jaxrpcContext).getPolicy("service.standard.ChargingSupported");
    trace(method, "service.standard.ChargingSupported=" + Boolean.valueOf(chargingSupport).booleanValue());
    boolean chargingSupported = false;
    if (chargingSupport != null) {
	   chargingSupported = Boolean.valueOf(chargingSupport).booleanValue();
    } 
	    
    if (!chargingSupported && charging != null) {
       error(method, "Charging is not supported");
       faultAlarm( "SOAM2060", "MMS_PARLAY_SERVICE", mdsContext);

       trace(method, "service.standard.ChargingSupported=" + Boolean.valueOf(chargingSupport).booleanValue());
       throw createPolicyException("POL0008", new String[] {"service.standard.ChargingSupported"});
    } 

    /*
     * If receiptRequest was supplied, make sure it is valid.
     * - endPointURL is not null or empty
     * - endPointURL answers an HTTP HEAD request with 200
     * - interfaceName is not null or empty
     */
    if (receiptRequest != null) {
        URI endPoint = receiptRequest.getEndpoint();
	    if (endPoint == null) {
	       error(method, "EndPointURI is Null");
	       throw createServiceException("SVC0002", new String[] {"endpoint"});
	    }
        String endPointStr = endPoint.toString();
	    if (endPointStr.trim().length() == 0) {
            error(method, "EndPointURI is Empty");
	        throw createServiceException("SVC0002", new String[] {"endpoint"});
	    }
        if (!exists(endPointStr)) {
            error(method, "Not a valid endPointURI");
            this.faultAlarm ( "SOAM2163", "PX21_MM_MM7", mdsContext );
            throw createServiceException("SVC0002", new String[] {"endpoint"});
        }
        if (null == receiptRequest.getInterfaceName() || receiptRequest.getInterfaceName().trim().length() == 0) {
           error(method, "InterfaceName is Null or Empty");
           throw createServiceException("SVC0002", new String[] { "interfaceName"});
        } 
    }

    // Read the service.custom.PriorityEnabled policy.  
    String priorityEnabledStr = this.getMdsContext(jaxrpcContext).getPolicy("service.custom.PriorityEnabled");
    trace(method, "priorityEnabledStr " + priorityEnabledStr);
    boolean priorityEnabled = false;
    if (priorityEnabledStr == null ) { 
       error(method, "service.custom.PriorityEnabled is not set in the context.");
       String[] msgParams = new String[]{"service.custom.PriorityEnabled"};
       faultAlarm ( "SOAM2148", msgParams, msgParams, "PX21_MM_MM7", mdsContext );
       throw createPolicyException("POL0010", new String[] {"SOAM2148", "service.custom.PriorityEnabled"});
    } else { 
       priorityEnabled = Boolean.valueOf(priorityEnabledStr).booleanValue();
    }

    // If priority is enabled then reset the username and password 
    // User name and password will be set if the the priority is enabled 
    if (priorityEnabled) { 

       // Obtain the priority configuration data. 
       String requestPriorityPolicy = this.getMdsContext(jaxrpcContext).getPolicy("service.custom.RequestPriority");
       if (requestPriorityPolicy == null) { 
          error(method, "service.custom.RequestPriority is not set in the context.");
          String[] msgParams = new String[]{"service.custom.RequestPriority"};
          faultAlarm ( "SOAM2148", msgParams, msgParams, "PX21_MM_MM7", mdsContext );
          throw createPolicyException("POL0010", new String[] { "SOAM2148", "service.custom.RequestPriority" });
       }

       // Ensure priority is in numerical format 
       try { 
          Integer.parseInt(requestPriorityPolicy);
       } 
       catch ( NumberFormatException e ) { 
          error(method, "Problem with request priority policy");
          String[] msgParams = new String[]{"service.custom.RequestPriority", requestPriorityPolicy};
          faultAlarm ( "SOAM2149", msgParams, msgParams, "PX21_MM_MM7", mdsContext );
          throw createPolicyException("POL0010", new String[] {"SOAM2149", "service.custom.RequestPriority"});
       }

       // Reset all User Name and Passwords in alias to backend map 
       this.setPriorityInfo ( aliasToNetworkInfo, Integer.parseInt(requestPriorityPolicy), mdsContext );
       trace(method, "SendMessageBindingImpl.sendMessage() after call " + 
             ((MmsNetworkConfigInfo[]) aliasToNetworkInfo.get("default"))[0].getRemoteID());
    }

    // Read the service.custom.ChargeClassEnabled policy.  
    String chargeClassEnabledStr = this.getMdsContext(jaxrpcContext).getPolicy("service.custom.ChargeClassEnabled");
    trace(method, "chargeClassEnabledStr " + chargeClassEnabledStr);
    boolean chargeClassEnabled = false;
    if (chargeClassEnabledStr == null ) { 
       error(method, "service.custom.ChargeClassEnabled is not set in the context.");
       String[] msgParams = new String[]{"service.custom.ChargeClassEnabled"};
       faultAlarm ( "SOAM2148", msgParams, msgParams, "PX21_MM_MM7", mdsContext );
       throw createPolicyException("POL0010", new String[] {"SOAM2148", "service.custom.ChargeClassEnabled"});
    } else { 
       chargeClassEnabled = Boolean.valueOf(chargeClassEnabledStr).booleanValue();
    }
    String chargeClassPolicy = null;
 
    // If charge Class is enabled then set the charge class in the request MM7 message. 
    if (chargeClassEnabled) { 

       // Obtain the charge class configuration data. 
       chargeClassPolicy = this.getMdsContext(jaxrpcContext).getPolicy("service.custom.ChargeClass");
       if ( chargeClassPolicy == null) { 
          error(method, "service.custom.ChargeClass is not set in the context.");
          String[] msgParams = new String[]{"service.custom.ChargeClass"};
          faultAlarm( "SOAM2148", msgParams, msgParams, "PX21_MM_MM7", mdsContext );
          throw createPolicyException("POL0010", new String[] {"SOAM2148", "service.custom.ChargeClass"});
       }
    }

    // Package up parameters which will be sent through the common business layer to the off loader
    RequestInformation requestInfo = new RequestInformation(
       		txID,
         -1,
         0, 
         confirmDelivery,
         "PX21_MM_MM7");

    // assemble parameters to call sendMessage
    parameters = new Object[] {
     senderAddress, 
     subject, 
     priority, 
     charging, 
     receiptRequest, 
     aliasToNetworkInfo, 
     requestInfo, 
     chargeClassPolicy,
     MmsMappMBean.getInstance().getNetworkResourceName()
    };

    String requestIdentifier = null;

    try {
       // Perform the Common Business processing with the MM7 offloader as target.
       s = this.process(jaxrpcContext, "PX21_MM_MM7", "sendMessage", addresses, parameters, new MmsMm7Offloader());

       // Obtain the response from Service Handling.
       if (s.isSuccess()) {
    	  trace(method, "CommonLayer.process reports success");
    	  Response response = s.getResponse();
    	  
    	  trace(method, "Writing Success send message to Usage Records");
          this.writeUsageRecord ( "PX21_MM_MM7", method, 0, mdsContext, map );
    	  
    	  if (null == response) {
    		  trace(method, "CommonLayer.process reports failure.  Response was NULL");
    	  } else {
    		  trace(method, "Response from CommonLayer = '" + response + "'");
    		  txID = (String) response.getResponse();
    	  }
       } else {
          trace(method, "CommonLayer.process reports failure");
          s.handleFailure();
       }
    } finally {
      exiting(method);
    }

    return txID;
  }

 
  /**
   * Gets the delivery status for a specified individual recipient or recipients of a previous MMS message request.
   * 
   * @param requestIdentifier identifier returned by sendMessage
   * @returns the delivery information for the request
   */
  public DeliveryInformation[] getMessageDeliveryStatus (String requestIdentifier)
    throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException
  {
    final String method = "getMessageDeliveryStatus";
    trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
    entering(method);

    // Define a variable to be used to return the Delivery Information.
    DeliveryInformation[] deliveryInfo = null;

    // Assemble the parameters to be passed into the MmsConvey
    Object[] parameters = new Object[] { 
    	requestIdentifier,
        MmsMappMBean.getInstance().getNetworkResourceName() 
    };

    // Raise a service exception if the request identifier has not been set.
    ServiceException serviceEx = null;
    if ( requestIdentifier == null ) {
       serviceEx = this.createServiceException ( "SVC0002", new String [] {} );
    } else {
       if ( requestIdentifier.length() == 0 ) {
          serviceEx = this.createServiceException ( "SVC0002", new String [] {} );
       }
    }

    if ( serviceEx != null ) { throw serviceEx; }

    try {
       // Perform the Common Business processing.
       ServiceHandlingInfo s = this.process ( jaxrpcContext, "PX21_MM_MM7", "getMessageDeliveryStatus", 
    		parameters, new MmsConvey() );

       // Obtain the response from Service Handling.
       if (s.isSuccess()) {
          trace(method, "CommonLayer.process reports success");
          Response response = s.getResponse();
          if (null == response) {
             warning(method, "I never should have made it here--Common Layer error");
          } else {
             trace(method, "Response from CommonLayer = '" + response + "'");
             deliveryInfo = (DeliveryInformation[])response.getResponses();
          }
       } else {
          trace(method, "CommonLayer.process reports failure");
          warning(method, "I never should have made it here--Common Layer error");
          s.handleFailure();
       }
    } finally {
      exiting(method);
    }

    return deliveryInfo;
  }


 /**
  * servicelifecycle methods.
  */
 public void init(java.lang.Object context) throws javax.xml.rpc.ServiceException {
   final String method = "init";

   // Cast back to ServletEndpointContext so that we can get to the message context.
   jaxrpcContext = (ServletEndpointContext)context;
 }

 public void destroy() {
   jaxrpcContext = null;
 }


 /** --------------------------------------------------------------------------------------
  *  Support methods.
  *  -------------------------------------------------------------------------------------- */

 /**
  * Identify the primary and secondary backends defined for each valid alias name.
  */
  public HashMap getAliasToBackendMappings () {

     final String method = "getAliasToBackendMappings";
     entering(method);

     // Instantiate a map which will associate each known alias with a list of mapped backend identifiers.
     HashMap map = new HashMap();

     // Obtain all known valid alias names.
     MmsAliasMapperMBean amapper = MmsAliasMapperMBean.getInstance();
     String [] aliasNames = amapper.findValidAliasNames();
     if ( aliasNames != null ) { 
        String alias = null;
        MmsNetworkConfigInfo[] info = null;
        MmsNetworkMapperMBean nmapper = MmsNetworkMapperMBean.getInstance();
        for ( int i = 0; i < aliasNames.length; i++ ) {
           alias = aliasNames[i];
           synchronized(lock) {
              info = nmapper.getPrimaryAndSecondaryBackendsForAlias ( alias );
           }
           map.put ( alias, info );
        }
     }

     return map;

  }

  private void setPriorityInfo ( HashMap map, int priority, MdsContext mdsContext ) throws PolicyException { 

    final String method = "setPriorityInfo";
    String aliasPrimaryDetails;
    String aliasSecondaryDetails;
    String alias = null;
    MmsNetworkConfigInfo info[] = null;
 
    for (Iterator itr = map.keySet().iterator(); itr.hasNext(); ) {                                               
       alias = (String)itr.next();
       trace(method, "SendMessageBindingImpl.setPriorityInfo()  Alias=" + alias);

       // Obtain the policies which will identify the username and password for the alias and priority 
       trace(method, "SendMessageBindingImpl.setPriorityInfo()  Policy=service.custom.Priority." + alias + "." + 
             priority + ".Primary");
       aliasPrimaryDetails = this.getMdsContext(jaxrpcContext).getPolicy(
          "service.custom.Priority." + alias + "." + priority + ".Primary");
       if (aliasPrimaryDetails == null ) { 
          String[] msgParams = new String[]{"service.custom.Priority." + alias + "." + priority + ".Primary"};
          faultAlarm( "SOAM2148", msgParams, msgParams, "PX21_MM_MM7", mdsContext);
          throw createPolicyException("POL0010", new String[] {"SOAM2148", "service.custom.Priority." + alias + "." +
                                                                priority + ".Primary"});
       }    
       trace(method, "SendMessageBindingImpl.setPriorityInfo()  aliasPrimaryDetails read");

       // Obtain the policies which will identify the username and password for the alias and priority 
       trace(method, "SendMessageBindingImpl.setPriorityInfo()  Policy=service.custom.Priority." + alias + "." + 
             priority + ".Secondary");
       aliasSecondaryDetails = this.getMdsContext(jaxrpcContext).getPolicy(
          "service.custom.Priority." + alias + "." + priority + ".Secondary");
       if (aliasSecondaryDetails == null ) { 
          String[] msgParams = new String[]{"service.custom.Priority." + alias + "." + priority + ".Secondary"};
          faultAlarm( "SOAM2148", msgParams, msgParams, "PX21_MM_MM7", mdsContext);   
          throw createPolicyException("POL0010", new String[] {"SOAM2148", "service.custom.Priority." + alias + "." + 
                                                                priority + ".Secondary"});
       }
       trace(method, "SendMessageBindingImpl.setPriorityInfo()  aliasSecondaryDetails read");
           
       // Retrieve primary and secondary information for the alias 
       info = (MmsNetworkConfigInfo[])map.get(alias);

       // Primary alias information - initialize the credentials for the alias 
       try { 
          StringTokenizer st = new StringTokenizer(aliasPrimaryDetails,",");
          trace(method, "SendMessageBindingImpl.setPriorityInfo() Primary user before=" + info[0].getRemoteID());
          this.setAliasDetailsForPriority ( info[0], st.nextToken(), st.nextToken());
          trace(method, "SendMessageBindingImpl.setPriorityInfo() Primary user after=" + info[0].getRemoteID());
       } catch (Exception e) { 
          String[] msgParams = new String[]{"service.custom.Priority." + alias + "." + priority + 
                                            ".Primary",aliasPrimaryDetails};
          faultAlarm( "SOAM2149", msgParams, msgParams, "PX21_MM_MM7", mdsContext);   
          throw createPolicyException("POL0010", new String[] {"SOAM2149", 
                                                               "service.custom.Priority." + alias + "." + priority + ".Primary"});
       }
 
       // Secondary alias information - initialize the credentials for the alias 
       try { 
          StringTokenizer st = new StringTokenizer(aliasSecondaryDetails,",");
          trace(method, "SendMessageBindingImpl.setPriorityInfo() Secondary user before=" + info[1].getRemoteID());
          this.setAliasDetailsForPriority ( info[1], st.nextToken(), st.nextToken());
          trace(method, "SendMessageBindingImpl.setPriorityInfo() Secondary user after=" + info[1].getRemoteID());
       } catch (Exception e) {
          String[] msgParams = new String[]{"service.custom.Priority." + alias + "." + priority + ".Secondary", aliasSecondaryDetails};
          faultAlarm( "SOAM2149", msgParams, msgParams, "PX21_MM_MM7", mdsContext);   
          throw createPolicyException("POL0010", new String[] {"SOAM2149", "service.custom.Priority." + alias + "." + 
                                                                priority + ".Secondary"});
       }
    } // end of alias entry set 
  }


  private void setAliasDetailsForPriority ( MmsNetworkConfigInfo info, String user, String password ) {
     info.setRemoteID( user );
     info.setRemotePassword ( password );
  }
  
  private boolean exists(String URLName) {
      try {
        HttpURLConnection con =
              (HttpURLConnection) new URL(URLName).openConnection();
        // an endpoint that takes the connection and never answers must not hold the request
        con.setConnectTimeout(5000);
        con.setReadTimeout(5000);
        con.setInstanceFollowRedirects(false);
        con.setRequestMethod("HEAD");
        return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
      }
      catch (Exception e) {
         e.printStackTrace();
         return false;
      }
    }
  
  /**
   * Obtain server name by making a call to the Admin Service.
   */
  private String getServerName ( ) {
     if (serverName == null ) {
       AdminService as = AdminServiceFactory.getAdminService();
       ObjectName server = as.getLocalServer();
       serverName = server.getKeyProperty("name");
     }
     return serverName;
   }

}
