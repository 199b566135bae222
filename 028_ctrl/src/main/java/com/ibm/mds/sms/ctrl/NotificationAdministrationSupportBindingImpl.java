/*
 * Terminates an SMS notification for a JAX-RPC caller. terminateNotification validates the request
 * fields and checks the remote database through CountryCodeMBean. It then builds an
 * alias-to-backend map and hands it, with the correlator, to CommonLayer.process using an
 * SmsSmppOffloader. Errors become notification faults, and serviceFault wraps a ServiceException
 * as the root cause. Every fault raises a SOAM alarm first, except a ServiceException other than
 * SVC0002 that comes out of processing. The endpoint context stored by init is read on each call
 * and cleared by destroy, so calls belong between those two.
 */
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
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.twss.sp.nm.NotificationNotFoundFault;
import com.ibm.twss.sp.nm.NotificationRequestInvalidFault;
import com.ibm.twss.sp.nm.NotificationServiceFault;
import com.ibm.twss.sp.nm.NotificationServiceFaultWithServiceExceptionRootCause;
import com.ibm.twss.sp.nm.NotificationTerminationNotSupportedFault;
import com.ibm.twss.sp.nm.administration.support.TerminateNotificationRequest;
import com.ibm.twss.sp.nm.administration.support.TerminateNotificationResponse;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.management.ObjectName;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

public class NotificationAdministrationSupportBindingImpl extends CommonLayer implements NotificationAdministrationSupport, ServiceLifecycle {

  // JAX-RPC provided servlet endpoint context for the service implementation
  private ServletEndpointContext jaxrpcContext;

  /**
   * Local server name cached in a static field, so every instance shares it once getServerName has
   * filled it.
   */
  private static String serverName = null;

  public TerminateNotificationResponse terminateNotification(TerminateNotificationRequest parameters)
      throws RemoteException, NotificationRequestInvalidFault, NotificationTerminationNotSupportedFault, NotificationServiceFault,
      NotificationNotFoundFault {

    final String method = "terminateNotification";
    final String adminTransactionID = parameters.getAdminTransactionID();
    final String requester = parameters.getRequester();
    final String service = parameters.getService();
    final String correlator = parameters.getCorrelator();

    // Obtain the MdsContext object.
    MdsContext mdsContext = getMdsContext(jaxrpcContext);

    // Validation runs before trace and entering, so an invalid request throws
    // NotificationRequestInvalidFault without an entering record.
    checkNotifyMgmtParams(parameters, mdsContext);

    trace(method, "Class: " + this.getClass().getName() + "'s " + method + " method");
    entering(method);

    // Check remote database server
    CountryCodeMBean ccMbean = CountryCodeMBean.getInstance();
    // A false result means the database is unavailable, and the request fails with SVC0001
    // carrying SOAM0019.
    final boolean status = ccMbean.checkDatabaseService();

    if (status == false) {
      ServiceException f = createServiceException("SVC0001", new String[] { "SOAM0019" });

      // Generate SOAM alarm
      faultAlarm("SOAM0019", service, mdsContext);
      throw serviceFault(f);
    }

    // Get a map of alias names and backend network information
    HashMap aliasToNetworkInfo = null;
    try {
      // Any exception while building the map is reported as the same SVC0001/SOAM0019 fault as a
      // database failure.
      aliasToNetworkInfo = getAliasToBackendMappings();
    }
    catch (Exception e) {
      ServiceException f = createServiceException("SVC0001", new String[] { "SOAM0019" });

      // Generate SOAM alarm
      faultAlarm("SOAM0019", service, mdsContext);
      throw serviceFault(f);
    }

    // The map is empty when no valid alias names exist, and the request is then refused before
    // reaching process.
    if (aliasToNetworkInfo.size() == 0) {
      ServiceException f = createServiceException("SVC0001", new String[] { "SOAM0019" });

      // Generate SOAM alarm
      faultAlarm("SOAM0019", service, mdsContext);
      throw serviceFault(f);
    }

    // Parameters array
    Object[] parameters1 = new Object[] { correlator, aliasToNetworkInfo, service, requester, SmsMappMBean.getInstance().getNetworkResourceName() };

    try {
      // The parameter array is positional: correlator, alias map, service, requester, then network
      // resource name, so reordering it changes what each slot holds for the receiver.
      ServiceHandlingInfo s = this.process(jaxrpcContext, service, method, parameters1, new SmsSmppOffloader());

      if (s.isSuccess()) {
        trace(method, "CommonLayer.process reports success");

        Response response = s.getResponse();
        // A null response is still treated as success here; it is only traced and the empty
        // response is returned.
        if (null == response) {
          trace(method, "CommonLayer.process reports failure.  Response was NULL");
        }
        else {
          trace(method, "Response from CommonLayer = '" + response + "'");
        }
      }
      else {
        trace(method, "CommonLayer.process reports failure");

        // If handleFailure throws a ServiceException it is mapped by the catch below; if it
        // returns normally, the method goes on to return an empty response.
        s.handleFailure();
      }
    }
    catch (ServiceException f) {
      // Only a ServiceException with message id SVC0002 becomes a NotificationNotFoundFault with
      // alarm SOAM0020. Any other ServiceException becomes a NotificationServiceFault carrying it.
      if (f.getMessageId().equals("SVC0002")) {

        // Generate SOAM alarm
        faultAlarm("SOAM0020", service, mdsContext);

        // Generate NotificationNotFoundFault
        NotificationNotFoundFault n = new NotificationNotFoundFault(f.getMessageId(), requester, service, correlator, f.getText(), f.getVariables());
        // Thrown from inside a catch block, so the catch (Exception) below does not intercept it;
        // the finally block still runs.
        throw n;
      }
      // No alarm is raised on this path, unlike the other failure paths.
      throw serviceFault(f);
    }
    catch (Exception e) {
      // Covers runtime and other non-ServiceException failures from processing; the traced message
      // may be null.
      trace(method, e.getMessage());
      ServiceException f = createServiceException("SVC0001", new String[] { "SOAM0019" });

      // Generate SOAM alarm
      faultAlarm("SOAM0019", service, mdsContext);
      throw serviceFault(f);
    }
    finally {
      // Runs on every exit from the try, including thrown faults, so entering and exiting records
      // stay paired.
      exiting(method);
    }
    // Reached after success and after a reported process failure that raised no exception. In
    // every case the response is a new, empty TerminateNotificationResponse.
    return new TerminateNotificationResponse();
  }

  /**
   * The NotificationServiceFault that carries the given ServiceException as its root cause.
   */
  private NotificationServiceFaultWithServiceExceptionRootCause serviceFault(ServiceException f) {
    // Fully qualified because the imported ServiceException is the parlayx21 type; this is the
    // fault-side type and receives copies of the id, text and variables.
    com.ibm.twss.sp.nm.pxcommon.ServiceException fe = new com.ibm.twss.sp.nm.pxcommon.ServiceException();
    fe.setMessageId(f.getMessageId());
    fe.setText(f.getText());
    fe.setVariables(f.getVariables());
    return new NotificationServiceFaultWithServiceExceptionRootCause(f.getMessageId(), f.getText(), f.getVariables(), fe);
  }

  /**
   * The container passes the servlet endpoint context here; a context of any other type fails the
   * cast with ClassCastException.
   */
  public void init(Object context) throws javax.xml.rpc.ServiceException {
    jaxrpcContext = (ServletEndpointContext) context;

  }

  public void destroy() {
    jaxrpcContext = null;

  }

  // ---------------------------------------------------------------------------
  // getAliasToBackendMappings
  // ---------------------------------------------------------------------------
  public HashMap getAliasToBackendMappings() {
    final String method = "getAliasToBackendMappings";

    entering(method);

    // Keys are alias names and values are the NetworkConfigInfo arrays from the network mapper;
    // the map stays empty when findValidAliasNames returns null or an empty array.
    HashMap map = new HashMap();

    SmsAliasMapperMBean amapper = SmsAliasMapperMBean.getInstance();
    String[] aliasNames = amapper.findValidAliasNames();
    if (aliasNames != null) {
      String alias = null;
      NetworkConfigInfo[] info = null;
      SmsNetworkMapperMBean nmapper = SmsNetworkMapperMBean.getInstance();

      for (int i = 0; i < aliasNames.length; i++) {
        alias = aliasNames[i];
        info = nmapper.getPrimaryAndSecondaryBackendsForAlias(alias);
        // A repeated alias name overwrites the earlier entry, so each alias ends up with one
        // entry.
        map.put(alias, info);
      }
    }

    return map;

  }

  // ---------------------------------------------------------------------------
  // getServerName
  // ---------------------------------------------------------------------------
  private String getServerName() {

    // The first call asks the WebSphere AdminService for the local server ObjectName and keeps its
    // name key property; later calls reuse the cached value.
    if (serverName == null) {
      AdminService as = AdminServiceFactory.getAdminService();
      ObjectName server = as.getLocalServer();
      serverName = server.getKeyProperty("name");
    }
    return serverName;
  }

  // ---------------------------------------------------------------------------
  // checkNotifyMgmtParams()
  // ---------------------------------------------------------------------------
  private void checkNotifyMgmtParams(TerminateNotificationRequest p, MdsContext mdsContext)
      throws NotificationRequestInvalidFault {

    String adminTransactionID = p.getAdminTransactionID();
    String requester = p.getRequester();
    String service = p.getService();
    String correlator = p.getCorrelator();

    // The else-if chain reports only the first bad field, checked in the order adminTransactionID,
    // requester, correlator, service; for example, an empty requester with a null service reports
    // the requester.
    String invalidPart = "";
    String invalidValue = "";
    String text = "The specified parameter value is invalid";
    boolean chkParamFail = false;
    HashMap map = new HashMap();

    if ("".equals(adminTransactionID))
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/adminTransactionID";
      invalidValue = "";
    }
    else if (adminTransactionID == null)
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/adminTransactionID";
      invalidValue = null;
    }
    else if ("".equals(requester))
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/requester";
      invalidValue = "";
    }
    else if (requester == null)
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/requester";
      invalidValue = null;
    }
    else if ("".equals(correlator))
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/correlator";
      invalidValue = "";

      // A usage record with code 11 is written only for correlator failures; the map holds an
      // empty string here and the literal text null in the next branch.
      map.put("CORRELATOR", correlator);
      writeUsageRecord("PX21_SMS_SMPP", "terminateNotification", 11, adminTransactionID, map);
    }
    else if (correlator == null)
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/correlator";
      invalidValue = null;

      map.put("CORRELATOR", "null");
      writeUsageRecord("PX21_SMS_SMPP", "terminateNotification", 11, adminTransactionID, map);
    }
    else if ("".equals(service))
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/service";
      invalidValue = "";
    }
    else if (service == null)
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/service";
      invalidValue = null;
    }
    else if (!service.equals("PX21_SMS_SMPP"))
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/service";
      invalidValue = service;
    }

    if (chkParamFail == true)
    {
      // The alarm receives the service exactly as sent, which may be null or empty at this point.
      faultAlarm("SOAM0018", service, mdsContext);
      final ServiceException se = createServiceException("SVC0002", new String[] { "SOAM0018" });
      // The fault carries SVC0002, the offending part and value, and the text and variables built
      // for SOAM0018.
      final NotificationRequestInvalidFault e = new NotificationRequestInvalidFault("SVC0002", invalidPart, invalidValue, se.getText(), se
          .getVariables());
      throw e;
    }
  }

}
