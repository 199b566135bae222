/*
 * Serves the terminateNotification administration operation as a JAX-RPC endpoint. init stores the
 * servlet endpoint context. terminateNotification validates the request, hands the correlator to
 * the common processing layer under the PX21_TL_Parlay service with a
 * TerminalLocationParlayMapper, and turns failures into notification faults or a RemoteException.
 * The context field is shared by every request and must be set by init before any call, since both
 * getMdsContext and process receive it; destroy clears it again. Validation runs before the traced
 * try block, so validation faults skip the fault translation and the entering/exiting trace.
 */
package com.ibm.mds.loc.ctrl;

import com.ibm.mds.comm.CommonLayer;
import com.ibm.mds.comm.ServiceHandlingInfo;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.mds.loc.mapp.parlay.TerminalLocationParlayMapper;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationControllerMBean;
import com.ibm.soa.parlayx21.common.ServiceException;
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

/**
 * Implementation of the Administration support operation for terminateNotification.
 */
public class NotificationAdministrationSupportBindingImpl extends CommonLayer
                                                          implements
                                                          NotificationAdministrationSupport,
                                                          ServiceLifecycle,
                                                          LocationConstants
{
  /**
   * Set by init and cleared by destroy, so it is null before init and after destroy; each request
   * passes it to both getMdsContext and process.
   */
  private ServletEndpointContext jaxrpcContext = null;

  public TerminateNotificationResponse terminateNotification(
    TerminateNotificationRequest terminateNotificationRequest)
    throws RemoteException, NotificationRequestInvalidFault,
           NotificationTerminationNotSupportedFault, NotificationServiceFault,
           NotificationNotFoundFault
  {
    final String mName = "terminateNotification";

    // Retrieve the parameter values from this notify management request.
    String adminTransactionID = terminateNotificationRequest.
      getAdminTransactionID();

    String requester = terminateNotificationRequest.
      getRequester();

    String service = terminateNotificationRequest.getService();

    String correlator = terminateNotificationRequest.getCorrelator();

    // The context is fetched before validation because checkNotifyMgmtParams needs it to raise its
    // fault alarm.
    MdsContext mdsContext = getMdsContext(jaxrpcContext);

    // Do a quick up-front check of all method parameters
    checkNotifyMgmtParams(terminateNotificationRequest, mdsContext);

    try
    {
      entering("terminateNotification");
      trace(mName, "Class: " + this.getClass().getName() + "'s " +
            "terminateNotification" + " method");

      // Add the correlator to the parms array.
      Object[] parameters = { correlator,
                              TerminalLocationControllerMBean.getInstance().
                              getNetworkResourceName() };

      // The parameter array holds the correlator first and the network resource name from the
      // controller MBean second; this process overload takes no address argument.
      ServiceHandlingInfo ret = process(jaxrpcContext,
                                        "PX21_TL_Parlay",
                                        "terminateNotification",
                                        parameters,
                                        new TerminalLocationParlayMapper());

      if (ret.isSuccess())
      {
        trace(mName, "CommonLayer.process reports success");
      }
      else
      {
        trace(mName, "CommonLayer.process reports failure");
        // If handleFailure returns instead of throwing, control leaves the try normally and an
        // empty TerminateNotificationResponse is still returned.
        ret.handleFailure();
      }
    }
    catch (Exception e)
    {
      // Everything thrown in the try lands here, including exceptions raised by handleFailure;
      // this message is built once and reused as the RemoteException text at the end.
      String msgText = "Notification management failed to terminate notification " +
                       "for service" + service + ", operation " +
                       "terminateNotification" + ", requester " + requester + ", correlator " +
                       correlator;
      trace(mName, msgText);

      // Translate any service exception that has been returned from the business
      // logic layer to a corresponding notification management fault
      // and throw it to the caller
      if (e instanceof ServiceException)
      {
        ServiceException f = (ServiceException)e;

        // Only the message IDs SVC0002 and SVC0001 are mapped to notification faults; for example,
        // a ServiceException with ID SVC0002 raises alarm SOAM0020 and becomes a
        // NotificationNotFoundFault carrying the requester, service and correlator.
        if (f.getMessageId().equals("SVC0002"))
        {
          faultAlarm("SOAM0020", service, mdsContext);

          NotificationNotFoundFault n = new NotificationNotFoundFault(
            f.getMessageId(),
            requester,
            service,
            correlator,
            f.getText(),
            f.getVariables());

          throw n;
        }
        else if (f.getMessageId().equals("SVC0001"))
        {
          // The ID, text and variables of the caught ServiceException are copied into the
          // notification-layer ServiceException, which is then attached as the root cause of the
          // thrown service fault.
          com.ibm.twss.sp.nm.pxcommon.ServiceException fe =
            new com.ibm.twss.sp.nm.pxcommon.ServiceException();
          fe.setMessageId(f.getMessageId());
          fe.setText(f.getText());
          fe.setVariables(f.getVariables());

          faultAlarm("SOAM0019", service, mdsContext);
          throw new NotificationServiceFaultWithServiceExceptionRootCause(
            f.getMessageId(), f.getText(), f.getVariables(), fe);
        }
        else
        {
          // Trace the error.
          trace(mName,
                f.getMessage());
        }
      }
      else
      {
        // Trace the error.
        trace(mName,
              e.getMessage());

      }
      // Reached for any other ServiceException ID and for every other exception type, such as a
      // PolicyException, which the caller then sees only as a RemoteException wrapping the
      // original.
      throw new RemoteException(msgText, e);


    }
    finally
    {
      // Runs on every path out of the try, including the thrown faults, so each entering trace is
      // paired with an exiting trace.
      exiting("terminateNotification");
    }
    return new TerminateNotificationResponse();
  }

  public void destroy()
  {
    jaxrpcContext = null;
  }

  public void init(Object context) throws javax.xml.rpc.ServiceException
  {
    final String mName = "init";

    trace(mName, "NotificationAdministrationSupportBindingImpl-init(): starting");
    // The container supplies the context here; the cast assumes a ServletEndpointContext and fails
    // with ClassCastException for anything else.
    jaxrpcContext = (ServletEndpointContext)context;
  }

  /**
   * Checks the contents of the terminateNotification request parameters.
   * If any of the checks fail, an appropriate fault is thrown.
   * @param terminateNotificationRequest
   */
  private void checkNotifyMgmtParams(TerminateNotificationRequest
                                     terminateNotificationRequest,
                                     MdsContext mdsContext) throws
    NotificationRequestInvalidFault
  {
    String adminTransactionID = terminateNotificationRequest.
      getAdminTransactionID();

    String requester = terminateNotificationRequest.
      getRequester();

    String service = terminateNotificationRequest.getService();

    String correlator = terminateNotificationRequest.getCorrelator();

    // These record the first failing field and its value, which are both carried in the fault.
    String invalidPart = "";
    String invalidValue = "";
    String text = "The specified parameter value is invalid";

    boolean chkParamFail = false;

    // Fields are checked in a fixed order (adminTransactionID, requester, correlator, service),
    // and only the first failure is reported; with an empty requester and a null correlator, the
    // fault names terminateNotificationRequest/requester, not the correlator.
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
    }
    else if (correlator == null)
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/correlator";
      invalidValue = null;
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
    else if (!service.equals("PX21_TL_Parlay"))
    {
      chkParamFail = true;
      invalidPart = "terminateNotificationRequest/service";
      invalidValue = service;
    }

    if (chkParamFail)
    {
      // The alarm is raised with the service taken from the request, which may itself be null or
      // empty when service was the failing field.
      faultAlarm("SOAM0018", service, mdsContext);

      // createServiceException only supplies the SVC0002 text and variables built from the generic
      // invalid-parameter text; that ServiceException is never thrown.
      ServiceException se = createServiceException(
        "SVC0002",
        new String[]
        {
        text});

      NotificationRequestInvalidFault e = new NotificationRequestInvalidFault(
        "SVC0002",
        invalidPart,
        invalidValue,
        se.getText(),
        se.getVariables());

      throw e;
    }

  }


}
