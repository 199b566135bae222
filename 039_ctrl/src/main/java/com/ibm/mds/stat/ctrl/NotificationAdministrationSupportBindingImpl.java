/*
 * Serves notification termination as a JAX-RPC endpoint built on CommonLayer. The container hands
 * a ServletEndpointContext to init, and terminateNotification later passes it to process along
 * with the correlator and the controller's network resource name. checkNotifyMgmtParams validates
 * each request first; on the first bad field it raises an alarm and throws a
 * NotificationRequestInvalidFault. Failures from processing are sorted by ServiceException message
 * id into declared faults or a RemoteException, and destroy clears the stored context.
 */
package com.ibm.mds.stat.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.mds.stat.mapp.parlay.TerminalStatusParlayMapper;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusControllerMBean;
import com.ibm.twss.sp.nm.NotificationNotFoundFault;
import com.ibm.twss.sp.nm.NotificationRequestInvalidFault;
import com.ibm.twss.sp.nm.NotificationServiceFault;
import com.ibm.twss.sp.nm.NotificationServiceFaultWithServiceExceptionRootCause;
import com.ibm.twss.sp.nm.NotificationTerminationNotSupportedFault;
import com.ibm.twss.sp.nm.administration.support.TerminateNotificationRequest;
import com.ibm.twss.sp.nm.administration.support.TerminateNotificationResponse;

import java.rmi.RemoteException;

import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

// SOAP Bindings for Notification Administration Support
public class NotificationAdministrationSupportBindingImpl extends CommonLayer
        implements NotificationAdministrationSupport, ServiceLifecycle,
        StatusConstants {

    // Member data
    private ServletEndpointContext jaxrpcContext;

    // Parlay NotificationAdministrationSupport terminate notification
    // operation
    public TerminateNotificationResponse terminateNotification(
            TerminateNotificationRequest parameters) throws RemoteException,
            NotificationRequestInvalidFault,
            NotificationTerminationNotSupportedFault,
            NotificationServiceFault, NotificationNotFoundFault {

        // method
        String methodName = "terminateNotification";

        // parameters
        String transactnID = parameters.getAdminTransactionID();
        // These fields are read again inside the catch block to build the failure message and the
        // fault objects.
        String requester = parameters.getRequester();
        String service = parameters.getService();
        String correlator = parameters.getCorrelator();

        // Look up the context from JAXRPC
        MdsContext context = getMdsContext(jaxrpcContext);

        // Parameter checking
        checkNotifyMgmtParams(parameters, context);

        // Validation runs before this try, so an invalid-request fault skips the entering and
        // exiting trace and is not rewrapped by the catch below.
        try {
            entering(methodName);
            trace(methodName, "Class: " + this.getClass().getName() + "'s "
                    + methodName + " method");

            // Common layer
            Object p[] = new Object[2];
            p[0] = correlator;
            // The array carries the correlator first and the network resource name from the
            // controller MBean singleton second; unlike the Terminal Status calls, no address
            // argument goes to process.
            p[1] = (TerminalStatusControllerMBean.getInstance())
                    .getNetworkResourceName();
            ServiceHandlingInfo info = process(jaxrpcContext,
                    "PX21_TS_Parlay", methodName, p,
                    new TerminalStatusParlayMapper());

            // did we successfully process?
            if (info.isSuccess()) {
                trace(methodName, "CommonLayer.process reports success");
            } else {
                trace(methodName, "CommonLayer.process reports failure");
                // Any exception thrown here, or earlier in the try, lands in the catch block and
                // is translated there.
                info.handleFailure();
            }

        } catch (Exception e) {
            // Create message
            String msg = "Notification management failed to terminate notification for service"
                    + service
                    + ", operation "
                    + methodName
                    + ", requester "
                    + requester + ", correlator " + correlator;
            trace(methodName, msg);

            // Only ServiceException ids SVC0002 and SVC0001 become declared faults, each raising
            // its own alarm first. Other ids and other exception types are traced and rethrown
            // as a RemoteException.
            if (e instanceof com.ibm.soa.parlayx21.common.ServiceException) {
                // For example, id SVC0002 raises alarm SOAM0020 and a NotificationNotFoundFault
                // carrying requester, service and correlator, while SVC0001 raises alarm SOAM0019
                // and a service fault.
                com.ibm.soa.parlayx21.common.ServiceException se = (com.ibm.soa.parlayx21.common.ServiceException) e;
                // Process exception
                if (se.getMessageId().equals("SVC0002")) {
                    faultAlarm("SOAM0020", service, context);
                    NotificationNotFoundFault nnf = new NotificationNotFoundFault(
                            se.getMessageId(), requester, service,
                            correlator, se.getText(), se.getVariables());
                    throw nnf;
                } else if (se.getMessageId().equals("SVC0001")) {
                    // The root cause copies the id, text and variables from the parlayx21
                    // exception into the pxcommon ServiceException type that the fault constructor
                    // accepts.
                    com.ibm.twss.sp.nm.pxcommon.ServiceException rootCause = new com.ibm.twss.sp.nm.pxcommon.ServiceException();
                    rootCause.setMessageId(se.getMessageId());
                    rootCause.setText(se.getText());
                    rootCause.setVariables(se.getVariables());
                    faultAlarm("SOAM0019", service, context);
                    NotificationServiceFaultWithServiceExceptionRootCause svc = new NotificationServiceFaultWithServiceExceptionRootCause(
                            se.getMessageId(), se.getText(), se.getVariables(),
                            rootCause);
                    throw svc;
                } else {
                    trace(methodName, se.getMessage());
                    throw new RemoteException(msg, e);
                }
            } else {
                trace(methodName, e.getMessage());
                throw new RemoteException(msg, e);
            }
        } finally {
            exiting(methodName);
        }

        // Reached only on success; the catch above always throws.
        return new TerminateNotificationResponse();
    }

    // Remote interface JAX-RPC ServiceLifeCycle destroy method
    public void destroy() {
        // After this the stored context is null, so a later call would pass null to getMdsContext
        // and process.
        this.jaxrpcContext = null;
    }

    // Remote interface JAX-RPC ServiceLifeCycle init method
    public void init(Object arg0) throws javax.xml.rpc.ServiceException {
        String methodName = "init";
        trace(methodName,
                "NotificationAdministrationSupportBindingImpl-init(): starting");
        // The container's argument must be a ServletEndpointContext; any other type fails the cast
        // with ClassCastException, and the context stays unset until this runs.
        this.jaxrpcContext = (ServletEndpointContext) arg0;
    }

    /**
     * Checks fields in a fixed order (adminTransactionID, requester, correlator, then service) and
     * reports only the first failure; each may fail as null or empty, and service must also equal
     * PX21_TS_Parlay.
     */
    private void checkNotifyMgmtParams(TerminateNotificationRequest parameters,
            MdsContext context) throws NotificationRequestInvalidFault {
        String adminTransactionID = parameters.getAdminTransactionID();
        String requester = parameters.getRequester();
        String service = parameters.getService();
        String correlator = parameters.getCorrelator();
        // These stay empty unless a check fails; then they name the offending field path and its
        // value, which is null when the field was absent.
        String parameterName = "";
        String parameterValue = "";
        String errorMsg = "The specified parameter value is invalid";
        boolean chkParamFail = false;
        if (adminTransactionID == null) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/adminTransactionID";
            parameterValue = null;
        } else if (adminTransactionID.equals("")) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/adminTransactionID";
            parameterValue = "";
        } else if (requester == null) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/requester";
            parameterValue = null;
        } else if (requester.equals("")) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/requester";
            parameterValue = "";
        } else if (correlator == null) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/correlator";
            parameterValue = null;
        } else if (correlator.equals("")) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/correlator";
            parameterValue = "";
        } else if (service == null) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/service";
            parameterValue = null;
        } else if (service.equals("")) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/service";
            parameterValue = "";
        } else if (!service.equals("PX21_TS_Parlay")) {
            chkParamFail = true;
            parameterName = "terminateNotificationRequest/service";
            parameterValue = service;
        }

        if (chkParamFail == true) {
            // The alarm receives the raw service value, which may itself be null or empty when
            // that field caused the failure.
            faultAlarm("SOAM0018", service, context);
            // This ServiceException is built only to get the text and variables for SVC0002 with
            // the generic error message; it is not thrown itself.
            com.ibm.soa.parlayx21.common.ServiceException se = createServiceException(
                    "SVC0002", new String[] { errorMsg });
            NotificationRequestInvalidFault nrf = new NotificationRequestInvalidFault(
                    "SVC0002", parameterName, parameterValue, se.getText(),
                    se.getVariables());
            throw nrf;
        }
    }

}
