package com.ibm.mds.wappush.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.DeviceAliasManager;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.support.AddressPlanFactory;
import com.ibm.mds.comm.support.AddressPlanIF;
import com.ibm.mds.wappush.comm.Constants;
import com.ibm.mds.wappush.comm.RequestInformation;
import com.ibm.mds.wappush.mapp.WAPPushConvey;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushAliasMapperMBean;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushNetworkMapperMBean;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushSmppNetworkAttributesMBean;
import com.ibm.mds.wappush.mapp.mbean.WAPPushMappMBean;
import com.ibm.mds.wappush.mapp.smpp.WAPPushSmppOffloader;
import com.ibm.mds.wappush.mapp.smpp.WAPSyncProcessor;
import com.ibm.mds.wappush.mapp.smpp.mbean.WAPPushSmppEnquireLinkMBean;
import com.ibm.soa.common.utils.TraceLogger;
import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.ObjectName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * All web service operations are a part of this class.  SendWAPPushBindingImpl is a class of the parlayx.
 *
 */
public class SendWAPPushBindingImpl extends CommonLayer implements SendWAPPush,
    ServiceLifecycle {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 7340305940467462841L;

  /** The jaxrpc context. */
  private ServletEndpointContext jaxrpcContext;

  /**
   * Destroy.
   *
   * @see javax.xml.rpc.server.ServiceLifecycle#destroy()
   */
  public void destroy() {
    jaxrpcContext = null;
  }

  /** The lock. */
  private static Object lock = new Object();

  /** The server name. */
  private static String serverName = null;

  /** The rx bind. */
  private String rxBind = "Receiver(Rx)";

  /** The tx bind. */
  private String txBind = "Transmitter(Tx)";

  /**
   * Init.
   *
   * @param context the context
   * @throws ServiceException the service exception
   * @see javax.xml.rpc.server.ServiceLifecycle#init(java.lang.Object)
   */
  public void init(Object context) throws ServiceException {
    jaxrpcContext = (ServletEndpointContext) context;
  }

  /** The logger. */
  TraceLogger logger =
      TraceLogger.getLogger(SendWAPPushBindingImpl.class);

  /**
   * This method sends wap push services indication message (SI) to one or more target numbers. The request includes the list of addresses 
   * to send to (E.164 format only), the name of the sender, an optional charging object, the actual SI contents 
   * to be delivered including a hypertext reference pointing to a URL, the WAP Push action indicated in the WAP Push XML stream and an 
   * optional object representing a request for notification of message delivery status.
   * @param addresses
   * @param senderName
   * @param charging
   * @param href
   * @param message
   * @param action
   * @param receiptRequest
   * @return String 
   * @throws RemoteException
   * @throws com.ibm.soa.parlayx21.common.ServiceException
   * @throws PolicyException
   */
  public java.lang.String sendWAPPushSI(java.net.URI[] addresses,
      java.lang.String senderName, ChargingInformation charging,
      java.lang.String href, java.lang.String message, java.lang.String action,
      SimpleReference receiptRequest) throws java.rmi.RemoteException,
      PolicyException, com.ibm.soa.parlayx21.common.ServiceException {

    String serviceName = "sendWAPPushSI";
    trace(serviceName,
        "Class: " + getClass().getName() + "'s " + "sendWAPPushSI" + " method");
    entering(serviceName);
    com.ibm.soa.parlayx21.common.ServiceException serviceEx = null;
    MdsContext mdsContext = getMdsContext(jaxrpcContext);
    //validate addresses. 
    if (addresses == null) {
      trace(serviceName, "Address sent to bindingimpl is null");
      serviceEx = createServiceException("SVC0002",
          new String[] { "addresses" });
      faultAlarm("SOAM6020", "WAP10_PUSH_SMPP", mdsContext);
    } else if (addresses.length == 0) {
      trace(serviceName, "Address array sent to bindingimpl is empty");
      serviceEx = createServiceException("SVC0002",
          new String[] { "addresses" });
    } else {
      for (int i = 0; i < addresses.length; i++) {
        try {
          if (addresses[i].toString().trim().length() == 0) {
            trace(serviceName,
                "One of the addresses sent to bindingimpl is empty string");
            serviceEx = createServiceException("SVC0002",
                new String[] { "addresses" });
            faultAlarm("SOAM6021", "WAP10_PUSH_SMPP", mdsContext);
            break;
          }
        } catch (NullPointerException e) {
          trace(serviceName,
              "One of the addresses sent to bindingimpl is null");
          serviceEx = createServiceException("SVC0002",
              new String[] { "addresses" });
          faultAlarm("SOAM6020", "WAP10_PUSH_SMPP", mdsContext);
        }
      }
    }
    //validate HREF
    trace(serviceName, "lets have a look at the variable values, message:"
        + message + ", href:" + href + ", action:" + action);
    if (serviceEx == null) {
      //validate href parameter
      if (href == null) {
        trace(serviceName, "HREF sent to bindingimpl is null");
        serviceEx = createServiceException("SVC0002",
            new String[] { "href" });
        faultAlarm("SOAM6101", "WAP10_PUSH_SMPP", mdsContext);
      } else if (href.trim().length() == 0) {
        trace(serviceName, "HREF sent to bindingimpl is empty string");
        serviceEx = createServiceException("SVC0002",
            new String[] { "href" });
        faultAlarm("SOAM6102", "WAP10_PUSH_SMPP", mdsContext);
      }
    }
    //validate message
    if (serviceEx == null) {
      if (message == null) {
        trace(serviceName, "Message sent to bindingimpl is null");
        serviceEx = createServiceException("SVC0002",
            new String[] { "message" });
        faultAlarm("SOAM6022", "WAP10_PUSH_SMPP", mdsContext);
      } else if (message.trim().length() == 0) {
        trace(serviceName, "Message sent to bindingimpl is empty string");
        serviceEx = createServiceException("SVC0002",
            new String[] { "message" });
        faultAlarm("SOAM6023", "WAP10_PUSH_SMPP", mdsContext);
      }
    }
    //validate action
    if (serviceEx == null) {
      if (action == null) {
        trace(serviceName,
            "WAPPush action sent to bindingimpl is null");
        serviceEx = createServiceException("SVC0002",
            new String[] { "action" });
        faultAlarm("SOAM6103", "WAP10_PUSH_SMPP", mdsContext);
      } else if (action.trim().length() == 0) {
        trace(serviceName,
            "WAPPush action sent to bindingimpl is empty string");
        serviceEx = createServiceException("SVC0002",
            new String[] { "action" });
        faultAlarm("SOAM6104", "WAP10_PUSH_SMPP", mdsContext);
      } else {
        List si_actions = Arrays.asList(Constants.SI_ACTIONS);
        if (si_actions.indexOf(action) == -1) {
          trace(serviceName,
              "Action sent to bindingimpl is not the correct value");
          serviceEx = createServiceException("SVC0002",
              new String[] { "action" });
          faultAlarm("SOAM6104", "WAP10_PUSH_SMPP", mdsContext);
        }
      }
    }
    //throw a service exception for invalid inputs
    if (serviceEx != null) {
      throw serviceEx;
    }
    trace(serviceName,
        "since there is no service exception, lets have a look at the variable values, message:"
            + message + ", href:" + href + ", action:" + action);
    //now all SOAM validation has been done, lets call the backend processing.
    String txID = null;
    HashMap aliasToNetworkInfo = null;
    //get a map of Aliases to Network References and order in which each should be tried
    try {
      aliasToNetworkInfo = getAliasToBackendMappings();
    } catch (Exception e) { //catch exception type thrown if config problem
      trace(serviceName,
          "Alias and Backend information was not created in the Administration Console.");
      faultAlarm("SOAM6153", "WAP10_PUSH_SMPP", mdsContext);
      throw createServiceException("SVC0001",
          new String[] { "SOAM6153" });
    }
    if (aliasToNetworkInfo.size() == 0) {
      faultAlarm("SOAM6152", "WAP10_PUSH_SMPP", mdsContext);
      throw createServiceException("SVC0001",
          new String[] { "SOAM6152" });
    }
    String aliasPolicy = getMdsContext(jaxrpcContext)
        .getPolicy("service.config.target.Aliases");
    trace(serviceName, "service.config.target.Aliases is " + aliasPolicy);
    if (aliasPolicy == null) {
      error(serviceName,
          "service.config.target.Aliases is not set in the context.");
      faultAlarm("SOAM6150", "WAP10_PUSH_SMPP", mdsContext);
    }
    String contractPolicy =
        getMdsContext(jaxrpcContext).getPolicy("service.config.messaging.ConfirmDelivery");
    trace(serviceName,
        "service.config.messaging.ConfirmDelivery=" + Boolean.valueOf(contractPolicy).booleanValue());
    boolean contractPolicyValue = false;
    if (contractPolicy == null) {
      error(serviceName,
          "service.config.messaging.ConfirmDelivery is not set in the context.");
      //send the alarm
      faultAlarm("SOAM6151", "WAP10_PUSH_SMPP", mdsContext);
      //put in our default
      contractPolicyValue = Boolean.valueOf(
          WAPPushSmppNetworkAttributesMBean.getInstance()
              .getConfirmedDelivery()).booleanValue();
    } else {
      contractPolicyValue = Boolean.valueOf(contractPolicy).booleanValue();
    }
    //throw an error if receipt is being requested and not supported.
    if (receiptRequest != null && contractPolicyValue == false) {
      // if I am sending a receipt but confirmed delivery is false I have to throw
      // alarm and exception about service.config.messaging.ConfirmDelivery
      error(serviceName,
          "Confirm Delivery receipt is not supported");
      faultAlarm("SOAM6151", "WAP10_PUSH_SMPP", mdsContext);
      trace(serviceName,
          "service.config.messaging.ConfirmDelivery=" + Boolean.valueOf(contractPolicy).booleanValue());
      throw createServiceException("SVC0002",
          new String[] { "service.config.messaging.ConfirmDelivery" });
    }
    //throw an error if charging is being requested and not supported.
    String chargingPolicy =
        getMdsContext(jaxrpcContext).getPolicy("service.standard.ChargingSupported");
    trace(serviceName,
        "service.standard.ChargingSupported=" + Boolean.valueOf(chargingPolicy).booleanValue());
    boolean chargingPolicyValue = false;
    if (chargingPolicy != null) {
      chargingPolicyValue = Boolean.valueOf(chargingPolicy).booleanValue();
      if (chargingPolicyValue == false && charging != null) {
        // if I am sending charging information but charging is not supported I have to throw
        // alarm and exception about service.standard.ChargingSupported
        error(serviceName, "Charging is not supported");
        faultAlarm("SOAM6060", "WAP10_PUSH_SMPP", mdsContext);
        trace(serviceName,
            "service.standard.ChargingSupported=" + Boolean.valueOf(chargingPolicy).booleanValue());
        throw createPolicyException("POL0008",
            new String[] { "service.standard.ChargingSupported" });
      }
    }
    //do validation for SimpleReference
    if (receiptRequest != null) {
      URI epurl = receiptRequest.getEndpoint();
      if (epurl == null) {
        error(serviceName, "EndPointURI is Null");
        throw createServiceException("SVC0002",
            new String[] { "endpoint" });
      }
      String epurls = epurl.toString();
      if (epurls.trim().length() == 0) {
        error(serviceName, "EndPointURI is Empty");
        throw createServiceException("SVC0002",
            new String[] { "endpoint" });
      }
      if (!exists(epurls)) {
        error(serviceName, "Not a valid endPointURI");
        faultAlarm("SOAM6163", "WAP10_PUSH_SMPP", mdsContext);
        throw createServiceException("SVC0002",
            new String[] { "endpoint" });
      }
      if (null == receiptRequest.getInterfaceName() ||
          receiptRequest.getInterfaceName().trim().length() == 0) {
        error(serviceName, "InterfaceName is Null or Empty");
        throw createServiceException("SVC0002",
            new String[] { "interfaceName" });
      }
    }
    //use action from user or configuration, change the action
    String useActionFromUser =
        getMdsContext(jaxrpcContext).getPolicy("service.config.wap.UsePushActionFromUser");
    String tempAction = "";
    if (useActionFromUser != null && useActionFromUser.equals("false")) {
      tempAction = getMdsContext(jaxrpcContext).getPolicy("service.config.wap.PushAction");
    } else {
      tempAction = action;
    }
    action = tempAction;
    String sourceAddress = senderName;
    String priorityEnabled =
        getMdsContext(jaxrpcContext).getPolicy("service.config.priorityEnabled");
    trace(serviceName, "priorityEnabledStr " + priorityEnabled);
    boolean priorityEnable = false;
    if (priorityEnabled == null){
      trace(serviceName, 
        "Priority policy is not set in the context using the defalut value : false" );
    } else {
      priorityEnable = Boolean.valueOf(priorityEnabled).booleanValue(); 
    }
     if ((priorityEnable)) {
      
	String requestPriority =
	    getMdsContext(jaxrpcContext).getPolicy("service.config.requestPriority");
	if (requestPriority == null) {
	  error(serviceName, 
	      "service.config.requestPriority is not set in the context.");
	  String[] parms = new String[] { "service.config.requestPriority" };
	  faultAlarm("SOAM6148", parms, parms, "WAP10_PUSH_SMPP", mdsContext);
	  throw 
	    createPolicyException("POL0010",
		new String[] { "SOAM6148", "service.config.requestPriority" });
	}
	try {
	  Integer.parseInt(requestPriority);
	} catch (NumberFormatException nfe) {
	  error(serviceName, "Problem with request priority policy");
	  String[] parms =
	      new String[] { "service.config.requestPriority", requestPriority };
	  faultAlarm("SOAM6149", parms, parms, "WAP10_PUSH_SMPP", mdsContext);
	  throw 
	    createPolicyException("POL0010",
	      new String[] { "SOAM6149", "service.config.requestPriority" });
	}
	//use request priority to get the username and password
	setPriorityInfo(aliasToNetworkInfo,
	    Integer.parseInt(requestPriority), 
	        mdsContext);
	if (logger.isLoggingEnabled(2)) {
	  trace(serviceName, "Username for obtained 'default' Alias " +
	    ((NetworkConfigInfo[]) aliasToNetworkInfo.get("default"))[0].getRemoteID());
	}
      }
      RequestInformation requestInfo = new RequestInformation(txID, -1, 0,
          contractPolicyValue, "WAP10_PUSH_SMPP");
      WAPPushSmppEnquireLinkMBean.getInstance()
          .getServiceTypeUsage();
      
      WAPPushSmppEnquireLinkMBean.getInstance()
      .getServiceTypeValue();
      
      String serviceTypeUsageValue = 
	WAPPushSmppEnquireLinkMBean.getInstance()
	.getServiceTypeUsage();
      
      String chargingCode = "";
      String billingCode = "";
      String serviceType = "";
      
      if(serviceTypeUsageValue !=null) {
	if (serviceTypeUsageValue.equalsIgnoreCase("For WAP and SMS over SMPP co-deployment")) {
	  serviceType = 
	    WAPPushSmppEnquireLinkMBean.getInstance()
	    .getServiceTypeValue();
	  billingCode = mdsContext.getPolicy("service.config.messaging.Billing");
	} else if(serviceTypeUsageValue.
	    equalsIgnoreCase("For passing charging information")) {
	  chargingCode = mdsContext.getPolicy("service.config.messaging.ServiceType");
	}
      }
      final String chargeForFirstSegmentOnlyPolicy = "service.config.ChargeForFirstSegmentOnly";
      String chargeForFirstSegmentOnly = "true";
      String tmp = mdsContext.getPolicy(chargeForFirstSegmentOnlyPolicy);
      trace(serviceName, chargeForFirstSegmentOnlyPolicy + " is "
          + Boolean.valueOf(tmp).booleanValue());
      if (tmp != null) {
        chargeForFirstSegmentOnly = tmp;
      }
      Object[] parameters = new Object[] { senderName, charging, message,
          receiptRequest, aliasToNetworkInfo, sourceAddress, requestInfo, href, action,
          chargingCode, chargeForFirstSegmentOnly,
          WAPPushMappMBean.getInstance().getNetworkResourceName(),
          billingCode, serviceType, serviceTypeUsageValue };
      // first we take out invalid and straight off gateways
      TargetInformation[] targetInformation = new TargetInformation[addresses.length];
      for (int x = 0; x < addresses.length; x++) {
        targetInformation[x] = new TargetInformation(addresses[x]);
      }
      DeviceAliasManager dam = new DeviceAliasManager(mdsContext);
      AddressPlanIF addressPlan = AddressPlanFactory.getAddressPlan(mdsContext);
      for (int x = 0; x < targetInformation.length; x++) {
        if (targetInformation[x].isValid()) { // if this has not been set as
          // invalid yet
          if (!addressPlan.isSupportedScheme(targetInformation[x].getTarget())) {
            String[] parms = new String[] { targetInformation[x].getTarget().toString(), targetInformation[x].getTarget().toString() };
            faultAlarm("SOAM0016", parms, parms, 
              "WAP10_PUSH_SMPP",
              mdsContext);
            targetInformation[x].setStatusIfValid(10);
          } else {
            try {
              //Validate target addresses and set target
              URI target = targetInformation[x].getTarget();
              URI validatedTarget = addressPlan.format(target);
              targetInformation[x] =
                  new TargetInformation(validatedTarget, targetInformation[x].getOriginalTarget());
            } catch (Exception e2) {
              // if anything goes wrong with the address parser then the address is no good so we must set it invalid
              targetInformation[x].setStatusIfValid(2);
            }
          }
        }
      }
      for (int x = 0; x < targetInformation.length; x++) {
        if (targetInformation[x].isValid()) { // if this has not been set as invalid yet so no more work on it.
          targetInformation[x].setAlias(dam.getDeviceAlias(targetInformation[x].getTarget()));
        }
      }
      // next we sort out by sync or async message and whether delivery receipts are supported
      ArrayList<URI> syncUri = new ArrayList<URI>();
      ArrayList<URI> asyncUri = new ArrayList<URI>();
      for (int s = 0; s < targetInformation.length; s++) {
        TargetInformation ti = targetInformation[s];
        if (!ti.isValid()) { // the common layer gives it its status
          asyncUri.add(ti.getOriginalTarget());
          continue;
        }
        NetworkConfigInfo inf[] = (NetworkConfigInfo[]) aliasToNetworkInfo.get(ti.getAlias().getName());
        // inf[0] = primary, inf[1] = secondary
        // verify if the type is Rx
        if (inf[1].getBindType().equalsIgnoreCase(rxBind)) { // if it is secondary and is an Rx instance cannot send to these.
          String errMsg =
          "The request was rejected because a sendWAPPush operation was attempted on an Rx SMSC backend:" + inf[1].getName();
          error(serviceName, errMsg);
          faultAlarm("SOAM4158", "WAP10_PUSH_SMPP", mdsContext);
          throw 
            createServiceException("SVC0001", 
                new String[] { "SOAM4158", errMsg });
        }
        if (inf[1].getBindType().equalsIgnoreCase(txBind)) {
          // if the receiver is a Tx instance cannot send delivery reports.
          if (!(receiptRequest == null && !contractPolicyValue)) {
            // either receipt should be null and contract policy is false OR we should error
            String errMsg =
            "Delivery Receipt Notification not supported";
            error(serviceName, errMsg );
            faultAlarm("SOAM4158", "WAP10_PUSH_SMPP", mdsContext);
            throw 
              createServiceException("SVC0283", 
                  new String[] { "SOAM4158" });
          }
        }
        if (inf[1].getSyncSMS()) {
          syncUri.add(ti.getOriginalTarget());
        } else {
          asyncUri.add(ti.getOriginalTarget());
        }
      }
      URI syncAddresses[] = syncUri.toArray(new URI[syncUri.size()]);
      URI asyncAddresses[] = asyncUri.toArray(new URI[asyncUri.size()]);
      try {
        ServiceHandlingInfo s = null;
        if (syncAddresses.length > 0) {
          s =
              process(jaxrpcContext, "WAP10_PUSH_SMPP", "sendWAPPushSI", syncAddresses,
                  parameters, new WAPSyncProcessor());
        }
        if (asyncAddresses.length > 0) {
          // a successful sync send keeps its result when the async part fails
          try {
            ServiceHandlingInfo async =
                process(jaxrpcContext, "WAP10_PUSH_SMPP", "sendWAPPushSI", asyncAddresses,
                    parameters, new WAPPushSmppOffloader());
            if (s == null || async.isSuccess()) s = async;
          } catch (Exception e) {
            if (s == null || !s.isSuccess()) throw e;
          }
        }
        if (s.isSuccess()) {
          trace(serviceName, "CommonLayer.process reports success");
          Response response = s.getResponse();
          if (null == response) {
            trace(serviceName, "CommonLayer" + ".process reports failure." +
              "  Response was NULL");
          } else {
        
            trace(serviceName, "Response from CommonLayer = '" + response + "'");
            txID = (String) response.getResponse();
          }
        } else {
          trace(serviceName, "CommonLayer.process reports failure");
          s.handleFailure();
        }
      } finally {
        exiting(serviceName);
      }
      return (String) txID;
    }
  
    /**
     * This method sends wap push services Service Load (SL) to one or more target numbers. 
     * The request includes the list of addresses to send to (E.164 format only), the 
     * name of the sender, an optional charging object, the actual SI contents to be delivered
     * 	including a hypertext reference pointing to a URL, the WAP Push action indicated in the 
     * 	WAP Push XML stream and an optional object representing a request for notification 
     * 	of message delivery status.
     * 
     * Not supported.
     * @param addresses
     * @param senderName
     * @param charging
     * @param href
     * @param action
     * @param receiptRequest
     * @return String
     * @throws RemoteException
     * @throws com.ibm.soa.parlayx21.common.ServiceException
     * @throws PolicyException 
     */
    public java.lang.String sendWAPPushSL(java.net.URI[] addresses,
        java.lang.String senderName,
        ChargingInformation charging,
        java.lang.String href, java.lang.String action,
        com.ibm.soa.parlayx21.common.SimpleReference receiptRequest)
        throws java.rmi.RemoteException, PolicyException, com.ibm.soa.parlayx21.common.ServiceException {

    String serviceName = "sendWAPPushSL";
    trace(serviceName,
        "Class: " + getClass().getName() + "'s " + "sendWAPPushSL" + " method");
    throw new com.ibm.soa.parlayx21.common.ServiceException(
        "SVC0001", "The sendWAPPushSL API is not supported.", null);
  }

  /**
    * This method sends wap push services cache invalidation (CO) to one or more target numbers. The request includes the list of addresses 
    * 	to send to (E.164 format only), the name of the sender, an optional charging object, the actual CO contents to be delivered,
    * 	including a hypertext reference pointing to a URL, the WAP Push action indicated in the WAP Push XML stream
    *      and and optional object representing a request for notification of message delivery status.
    * Not supported. 
    * @param addresses
    * @param senderName
    * @param charging
    * @param invalidateobject
    * @param invalidateservice
    * @param receiptRequest
    * @return String
    * @throws RemoteException
    * @throws com.ibm.soa.parlayx21.common.ServiceException
    * @throws PolicyException
    */
    public java.lang.String sendWAPPushCO(java.net.URI[] addresses,
        java.lang.String senderName,
        ChargingInformation charging,
        java.lang.String[] invalidateobject, java.lang.String[] invalidateservice,
        com.ibm.soa.parlayx21.common.SimpleReference receiptRequest)
        throws java.rmi.RemoteException, PolicyException, com.ibm.soa.parlayx21.common.ServiceException {

    String serviceName = "sendWAPPushCO";
    trace(serviceName,
        "Class: " + getClass().getName() + "'s " + "sendWAPPushCO" + " method");
    throw new com.ibm.soa.parlayx21.common.ServiceException(
        "SVC0001", "The sendWAPPushCO API is not supported.", null);
  }

  /**
   * This method retrieves information about the delivery status of messages sent by this client. 
   * The request passes a request identifier obtained from the sendWAPPushSI method. 
   * It returns the delivery status information to the client.
   * 
   * @param requestIdentifier
   * @return DeliveryInformation[] 
   * @throws RemoteException
   * @throws com.ibm.soa.parlayx21.common.ServiceException
   * @throws PolicyException 
   */
  public DeliveryInformation[] getWAPPushDeliveryStatus(
      java.lang.String requestIdentifier) throws java.rmi.RemoteException,
      PolicyException, com.ibm.soa.parlayx21.common.ServiceException {

    String serviceName = "getWAPPushDeliveryStatus";
    trace(serviceName,
        "Class: " + getClass().getName() + "'s " + "getWAPPushDeliveryStatus" +
            " method");
    entering(serviceName);
    com.ibm.soa.parlayx21.common.ServiceException serviceEx = null;
    DeliveryInformation[] deliveryInfo = null;
    MdsContext mdsContext = getMdsContext(jaxrpcContext);
    Object[] parameters = new Object[] { requestIdentifier,
        WAPPushMappMBean.getInstance().getNetworkResourceName() };
    //validate requestIdentifier
    if (requestIdentifier == null) {
      trace(serviceName, "requestIdentifier sent to bindingimpl is null");
      serviceEx = createServiceException("SVC0002",
          new String[] { "requestIdentifier" });
      faultAlarm("SOAM6026", "WAP10_PUSH_SMPP", mdsContext);
    } else if (requestIdentifier.trim().length() == 0) {
      trace(serviceName,
          "requestIdentifier sent to bindingimpl is empty string");
      serviceEx = createServiceException("SVC0002",
          new String[] { "requestIdentifier" });
      faultAlarm("SOAM6027", "WAP10_PUSH_SMPP", mdsContext);
    }
    if (serviceEx != null) {
      throw serviceEx;
    }
    try {
      ServiceHandlingInfo s =
          process(jaxrpcContext, "WAP10_PUSH_SMPP", "getWAPPushDeliveryStatus",
              parameters, new WAPPushConvey());
      if (s.isSuccess()) {
        trace(serviceName, "CommonLayer.process reports success");
        Response response = s.getResponse();
        if (null == response) {
          warning(serviceName,
              "I never should have made it here--Common Layer goofed up ");
        } else {
          trace(serviceName, "Response from CommonLayer = '" + response + "'");
          deliveryInfo = (DeliveryInformation[]) response.getResponses();
        }
      } else {
        trace(serviceName, "CommonLayer.process reports failure");
        warning(serviceName,
            "I never should have made it here--Common Layer goofed up (somewhere in Sam's code)");
        s.handleFailure();
      }
    } finally {
      exiting(serviceName);
    }
    return deliveryInfo;
  }

  /**
   * Returns all of the Mappings from the Mapped Service to SOAM -- it is a HashMap of all Alias' to NetworkConfig Info objects.
   * @return a map representing all of the Aliases and the Backends for each of them
   */
  public HashMap getAliasToBackendMappings() {
    String serviceName = "getAliasToBackendMappings";
    trace(serviceName,
        "Entering method getAliasToBackendMappings of class SendWAPPushBindingImpl");
    entering(serviceName);
    HashMap map = new HashMap();
    //get the list of alias names from alias mapper MBean
    WAPPushAliasMapperMBean amapper = WAPPushAliasMapperMBean.getInstance();
    String[] aliasNames = amapper.findValidAliasNames();
    if (aliasNames != null) {
      trace(serviceName,
          "retrieved Alias Names from the WAPPushAliasMapperMBean " + aliasNames);
      String alias = null;
      NetworkConfigInfo info[] = null;
      // Iterate over alias names populating the map with
      // primary and secondary network config information
      WAPPushNetworkMapperMBean nmapper = WAPPushNetworkMapperMBean.getInstance();
      for (int i = 0; i < aliasNames.length; i++) {
        alias = aliasNames[i];
        synchronized (lock) {
          info = nmapper.getPrimaryAndSecondaryBackendsForAlias(alias);
        }
        trace(serviceName,
            "retrieved networkconfiginfo for alias " + alias + " as " + info);
        map.put(alias, info);
      }
    }
    return map;
  }

  /**
     * Check if the URL specified is for an existing page. 
     * @param URLName
     * @return boolean
     */

    private boolean exists(String URLName){

    	HttpURLConnection con = null;
    	try{
    		con = (HttpURLConnection) new URL(URLName).openConnection();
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
   * Gets the server name.
   *
   * @return the server name
   */
  private String getServerName() {
    if (serverName == null) {
      AdminService as = AdminServiceFactory.getAdminService();
      ObjectName server = as.getLocalServer();
      serverName = server.getKeyProperty("name");
    }
    return serverName;
  }

/**
 * Sets the priority info.
 *
 * @param map the map
 * @param priority the priority
 * @param mdsContext 
 * @throws PolicyException the policy exception
 */
private void setPriorityInfo(HashMap map, int priority, MdsContext mdsContext) 
	throws PolicyException {
	String serviceName = "setPriorityInfo";
	String alias = null;
	Iterator itr = map.keySet().iterator();
	while (itr.hasNext()) {
		alias = (String) itr.next();
		trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo()  Alias=" + alias);
		trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo()  Policy=" +
			"service.config.priority." + alias + "." + priority + ".Primary");
		String aliasPrimaryDetails = getMdsContext(jaxrpcContext).getPolicy(
			"service.config.priority." + alias + "." + priority + ".Primary");
		if (aliasPrimaryDetails == null) {
			String[] parms = new String[] { "service.config.priority." + alias +
					"." + priority + ".Primary" };
			faultAlarm("SOAM6148", parms, parms, "WAP10_PUSH_SMPP", mdsContext);
			throw createPolicyException("POL0010", new String[] { "SOAM6148",
					"service.config.priority." + alias + "." + priority + ".Primary" });
		}
		// the details hold the password, so only their presence is traced
		trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo()  aliasPrimaryDetails found");
		trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo()  Policy=" +
				"service.config.priority." + alias + "." + priority + ".Secondary");
		String aliasSecondaryDetails = getMdsContext(jaxrpcContext).getPolicy(
				"service.config.priority." + alias + "." + priority + ".Secondary");
		if (aliasSecondaryDetails == null) {
			String[] parms = new String[] { "service.config.priority." + alias +
					"." + priority + ".Secondary" };
			faultAlarm("SOAM6148", parms, parms, "WAP10_PUSH_SMPP", mdsContext);
			throw createPolicyException("POL0010", new String[] { "SOAM6148",
					"service.config.priority." + alias + "." + priority + ".Secondary" });
		}
		trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo()  aliasSecondaryDetails found");
		NetworkConfigInfo[] info = (NetworkConfigInfo[])map.get(alias);
		try {
			StringTokenizer st = new StringTokenizer(aliasPrimaryDetails, ",");
			trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo() Primary user before=" +
					info[0].getRemoteID());
			setAliasDetailsForPriority(info[0], st.nextToken(), st.nextToken() );
			trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo() Primary user after=" +
					info[0].getRemoteID());
		} catch (Exception e) {
			String[] parms = new String[] { "service.config.priority." + alias +
					"." + priority + ".Primary", aliasPrimaryDetails };
			faultAlarm("SOAM6149", parms, parms, "WAP10_PUSH_SMPP", mdsContext);
			throw createPolicyException("POL0010", new String[] { "SOAM6149",
					"service.config.priority." + alias + "." + priority + ".Primary" });
		}
		try {
			StringTokenizer st = new StringTokenizer(aliasSecondaryDetails, ",");
			trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo() Secondary user before=" +
					info[1].getRemoteID());
			setAliasDetailsForPriority(info[1], st.nextToken(), st.nextToken() );
			trace(serviceName, "SendWAPPushBindingImpl.setPriorityInfo() Secondary user after=" +
					info[1].getRemoteID());
		} catch (Exception e) {
			String[] parms = new String[] { "service.config.priority." + alias +
					"." + priority + ".Secondary", aliasSecondaryDetails };
			faultAlarm("SOAM6149", parms, parms, "WAP10_PUSH_SMPP", mdsContext);
			throw createPolicyException("POL0010", new String[] { "SOAM6149",
					"service.config.priority." + alias + "." + priority + ".Secondary" });
		}
	}
}

/**
 * Sets the alias details for priority.
 *
 * @param info the info
 * @param user the user
 * @param password the password
 */
private void setAliasDetailsForPriority(NetworkConfigInfo info,
    String user, String password) {
  info.setRemoteID(user);
  info.setRemotePassword(password);
}
}
