/*
 * Returns the SMS messages received for a registration identifier to a JAX-RPC caller.
 * getReceivedSms checks the remote database and rejects a null or empty identifier with SVC0002
 * after a SOAM alarm. It then calls CommonLayer.process with an SmsConvey and casts the response
 * entries to SmsMessage[]. The endpoint context comes from init and is cleared by destroy.
 */
package com.ibm.mds.sms.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.support.CountryCodeMBean;
import com.ibm.mds.sms.mapp.SmsConvey;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.sms.SmsMessage;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.rmi.RemoteException;

import javax.management.ObjectName;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

public class ReceiveSmsBindingImpl extends CommonLayer implements ReceiveSms, ServiceLifecycle {

  private static final String CLASS_NAME = ReceiveSmsBindingImpl.class.getName();

  // JAX-RPC provided servlet endpoint context for the service implementation
  private ServletEndpointContext jaxrpcContext;

  /**
   * Local server name, static so every instance shares it once getServerName fills it.
   */
  private static String serverName = null;

  // ---------------------------------------------------------------------------
  // getReceivedSms
  // ---------------------------------------------------------------------------
  public SmsMessage[] getReceivedSms(String registrationIdentifier) throws RemoteException,
      PolicyException, ServiceException {

    final String method = "getReceivedSms";

    trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");
    entering(method);
    ServiceException serviceEx = null;

    // Check remote database server
    CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
    final boolean status = ccMbean.checkDatabaseService();

    // This check runs before the MdsContext is obtained, so the alarm identifies the server
    // through getServerName and the fixed code 0000.
    if (status == false) {
      faultAlarm("SOAM1600", "PX21_SMS_Parlay", getServerName(), "0000");
      throw createServiceException("SVC0001", new String[] { "SOAM1600" });
    }

    // Obtain the MdsContext object.
    MdsContext mdsContext = getMdsContext(jaxrpcContext);

    // Null and empty identifiers raise different alarms, SOAM1544 and SOAM1545, but the same
    // SVC0002 exception naming registrationIdentifier.
    if (registrationIdentifier == null)
    {
      serviceEx = createServiceException("SVC0002", new String[] { "registrationIdentifier" });
      error(method, "registrationIdentifier is null.");

      // Generate SOAM alarm
      faultAlarm("SOAM1544", "PX21_SMS_SMPP", mdsContext);
    }
    else if (registrationIdentifier.length() == 0)
    {
      serviceEx = createServiceException("SVC0002", new String[] { "registrationIdentifier" });
      error(method, "registrationIdentifier is an empty string.");

      // Generate SOAM alarm
      faultAlarm("SOAM1545", "PX21_SMS_SMPP", mdsContext);
    }

    if (serviceEx != null)
    {
      throw serviceEx;
    }

    // An empty array is returned when process succeeds with a null response, or when a failure is
    // handled without throwing.
    SmsMessage[] result = new SmsMessage[0];

    // Parameters array
    Object[] parameters = new Object[] { registrationIdentifier, SmsMappMBean.getInstance().getNetworkResourceName() };

    try {
      // The service name is fixed as PX21_SMS_SMPP, and the parameters are the identifier followed
      // by the network resource name.
      ServiceHandlingInfo s = this.process(jaxrpcContext, "PX21_SMS_SMPP", method, parameters, new SmsConvey());

      if (s.isSuccess()) {
        trace(method, "CommonLayer.process reports success");

        Response response = s.getResponse();
        if (null == response) {
          trace(method, "CommonLayer.process reports failure.  Response was NULL");
        }
        else {
          trace(method, "Response from CommonLayer = '" + response + "'");
          // The cast throws ClassCastException if the responses are not an SmsMessage array.
          result = (SmsMessage[]) response.getResponses();
        }
      }
      else {
        trace(method, "CommonLayer.process reports failure");

        // With no catch block here, a ServiceException or PolicyException raised while handling
        // the failure propagates to the caller as declared.
        s.handleFailure();
      }
    }
    finally {
      // Runs on every exit, thrown exceptions included.
      exiting(method);
    }
    return result;
  }

  public void init(Object context) throws javax.xml.rpc.ServiceException {
    jaxrpcContext = (ServletEndpointContext) context;

  }

  public void destroy() {
    jaxrpcContext = null;

  }

  private String getServerName() {

    // The first call queries the WebSphere AdminService for the local server ObjectName and caches
    // its name key property for later calls.
    if (serverName == null) {
      AdminService as = AdminServiceFactory.getAdminService();
      ObjectName server = as.getLocalServer();
      serverName = server.getKeyProperty("name");
    }

    return serverName;
  }

}
