package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.mds.stat.mapp.parlay.mbean.TerminalStatusParlayMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.SyncObject;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.ParlayManagerFactory;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_APPLICATION_NOT_ACTIVATED;
import com.ibm.wast.parlay.api.P_INFORMATION_NOT_AVAILABLE;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.PlatformException;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;
import com.ibm.wast.parlay.api.mm.us.IpUserStatus;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class deals with utility stuff in the JavaParlay environment.
 * 
 */
public class ParlayUtil extends UtilityObject implements StatusConstants,
                                                         Serializable {

  //----------------------------------------------------------------------------
  // Constructor
  //----------------------------------------------------------------------------
  ParlayUtil() {}

  //----------------------------------------------------------------------------
  // Exception mapping
  //----------------------------------------------------------------------------

  /**
   * Given an Exception thrown in the parlay layer, construct and return a
   * ServiceException that describes the cause of the failure.
   */
  public ServiceException wrapException(Exception ex, MdsContext context) {
    // Unknown exception types are not mapped. They are logged and rethrown as RuntimeException,
    // which the public requestParlayStatus catches and retries.
    String methodName = "TSP:wrapException";
    String exceptionMsg = null;
    String faultCode = null;
    entering(methodName);
    try {
      // Fault codes used:
      //  SVC0001 A Service exception has occurred
      //  SVC0002 A Policy exception, e.g., privacy restrictions, payment restrictions,
      //          interaction prohibited, etc., has occurred.
      if (ex instanceof ServiceException) {
        // A ServiceException is passed through unchanged and is not logged again here. The faults
        // built in requestParlayStatus have already been logged by FaultUtil.
        return (ServiceException)ex;
      }
      else if (ex instanceof P_UNKNOWN_SUBSCRIBER) {
        exceptionMsg = "P_UNKNOWN_SUBSCRIBER";
        faultCode = "SVC0002";
      }
      else if (ex instanceof P_APPLICATION_NOT_ACTIVATED) {
        exceptionMsg = "P_APPLICATION_NOT_ACTIVATED";
        faultCode = "SVC0001";
      }
      else if (ex instanceof P_INFORMATION_NOT_AVAILABLE) {
        exceptionMsg = "P_INFORMATION_NOT_AVAILABLE";
        faultCode = "SVC0001";
      }
      else if (ex instanceof P_INVALID_INTERFACE_TYPE) {
        exceptionMsg = "P_INVALID_INTERFACE_TYPE";
        faultCode = "SVC0001";
      }
      else if (ex instanceof TpCommonExceptions) {
        exceptionMsg = "TpCommonExceptions " + ex;
        faultCode = "SVC0002";
      }
      else if (ex instanceof PlatformException) {
        exceptionMsg = "PlatformException " + ex.getCause();
        faultCode = "SVC0001";
      }
      else if (ex instanceof RemoteException) {
        // Thrown for all sorts of reasons, but not very helpful to the caller.
        exceptionMsg = "RemoteException " + ex.getCause();
        faultCode = "SVC0001";
      }
      else {
        throwing(methodName, ex);
        FaultUtil.SOAM3900E(ex.toString(), context);
        throw new RuntimeException(ex);
      }
      // If we got here, we have one of the known exception types:
      if ("SVC0001".equals(faultCode)) {
        FaultUtil.SOAM3900E(exceptionMsg, context);
      }
      else {
        FaultUtil.SOAM3918E(exceptionMsg, context);
      }
      return createServiceException(faultCode,new String[]{exceptionMsg});
    }
    finally {
      exiting(methodName);
    }
  }

  //----------------------------------------------------------------------------
  // parlay APIs
  //----------------------------------------------------------------------------

  private static String applicationId = null;

  /**
   * Return the application ID value that is used in the parlay request*Req
   * methods.  The value is read once from the JNDI environment entry
   * MDS_STATUS_APPLICATION_ID and cached afterwards.
   */
  public String getApplicationID() {
    String methodName = "TSP:getApplicationID";
    entering(methodName);
    try {
      // The value is cached in a static field and shared by every instance. StatusCallbackBean
      // creates a new ParlayUtil on each callback, so only the first call does the JNDI lookup.
      if (applicationId != null) {
        return applicationId;
      }
      Context jndiCtx = new InitialContext();

      Context myEnv = (Context)jndiCtx.lookup("java:comp/env");

      applicationId = (String)myEnv.lookup("MDS_STATUS_APPLICATION_ID");
    }
    catch (NamingException e) {
      warning(methodName, "cannot get value of MDS_STATUS_APPLICATION_ID " + e);
      // A failed lookup is not cached, so the next call tries JNDI again. The "(null)" value still
      // becomes part of the SyncObject key.
      return "(null)";
    }
    finally {
      // This also runs on the failure path, where it traces null.
      trace(methodName, "value of MDS_STATUS_APPLICATION_ID = " + applicationId);
      exiting(methodName);
    }
    return applicationId;
  }

  /**
   * Return a connected handle to the JavaParlay manager associated with the
   * given service.
   */
  public IpService getManager(String serviceName) {
    final String methodName = "TSP:getManager";
    IpService manager = null;
    entering(methodName);
    try {
      manager = (IpService)ParlayManagerFactory.getManager(serviceName);
      trace(methodName, "manager=" + manager);
      // A missing manager becomes a RuntimeException rather than a null return, so the retry loop
      // treats it as a failed attempt.
      if (manager == null) {
        throw new RuntimeException("manager=null");
      }
    }
    finally {
      exiting(methodName);
    }
    return manager;
  }

  /*
   * Main Method executed by requestParlayStatus().
   *
   * Calls IpUserStatus.statusReportReq with a StatusCallback EJB as the
   * callback and waits for the asynchronous response, correlated by the
   * returned assignmentID.  Failures are returned as an error DataMapper.
   */
  private DataMapper requestParlayStatus (IpUserStatus parlayUS,
                                          TpAddress[] tpas,
                                          MdsContext mdsContext,
                                          Map usageInfo) {
    Object result = null;
    // Use the following data to wait for a synchronous fault or asynchronous callback.
    int assignmentID = 0;
    String methodName = "TSP:requestParlayStatus";
    String apiUsed = "statusReportReq";
    // Use the following data to disconnect the callback if one was created.
    StatusCallback cbEJB = null;
    // This becomes true only after statusReportReq returns an assignment ID, so a failed request
    // never leads to a disconnect.
    boolean cleanupCallback = false;
    ServiceException ex = null;
    StatusCallbackHome home;
    entering(methodName);
    try {
      // Get interface for callback callback object.
      trace(methodName, "JNDI lookup for: " + "ejb/com/ibm/mds/stat/mapp/parlay/StatusCallbackHome");

      Object homeObj = RuntimeFactory.getJndiObjectByName("ejb/com/ibm/mds/stat/mapp/parlay/StatusCallbackHome");
      
      // narrow the objref to its native type
      home = (StatusCallbackHome) PortableRemoteObject.narrow(
          homeObj, StatusCallbackHome.class);
      if (home == null) {
        String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusCallbackHome", mdsContext);
        throw createServiceException("SVC0001",new String[]{errorDesc});
      }

      // Build callback object.
      cbEJB = home.create();
      if (cbEJB == null) {
        String errorDesc = FaultUtil.SOAM3814E("ejb/com/ibm/mds/stat/mapp/parlay/StatusCallbackHome", mdsContext);
        throw createServiceException("SVC0001",new String[]{errorDesc});
      }
      // Connect our call back object to the platform.
      apiUsed = "statusReportReq";
      // The returned assignment ID is the only link between this request and the asynchronous
      // callback, which keys its SyncObject the same way.
      assignmentID = parlayUS.statusReportReq(cbEJB, tpas);
      // Make sure we close the callback when we return.
      cleanupCallback = true;

      // assign assignmentID so that it can be logged
      usageInfo.put("ASSIGNMENT_ID", ""+assignmentID);

      trace(methodName,"requestParlayStatus: assignmentId = "+assignmentID);

      // Get a registered SyncObject to wait for a response

      SyncObject so = SyncObject.get(assignmentID,getApplicationID());
      // the MBean is the authoritative source of the response timeout
      TerminalStatusParlayMBean mbean = TerminalStatusParlayMBean.getInstance();
      // The MBean value is in seconds and getResult takes milliseconds, so 30 becomes 30000.
      int timeout = mbean.getResponseTimeout() * 1000;   // the MBean is in seconds
      trace(methodName, "getResult() with timeout = " + timeout);
      result = so.getResult(timeout);
      trace(methodName, "result = " + result);

      // A null or non-DataMapper result is treated as a timeout. Callback error responses still
      // arrive as a DataMapper and pass this check.
      if (result == null || !(result instanceof DataMapper)) {
        String errorDesc = FaultUtil.SOAM3902E("IpUserStatus." + apiUsed, assignmentID, timeout, mdsContext);
        throw createServiceException("SVC0001",new String[]{errorDesc});
      }

    }
    catch(Exception uebo) {
      // This catches the timeout and lookup ServiceExceptions as well as parlay exceptions. If
      // wrapException rethrows an unknown type, that exception escapes after the finally block has
      // disconnected the callback.
      ex = wrapException(uebo, mdsContext);
    }

    finally {
      // Disconnect the callback if we created one.
      // The cleanupCallback guarantees we won't disconnect if statusReportReq never succeeded.
      trace(methodName,"cleanupCallback="+cleanupCallback);
      if (cleanupCallback) {
        try {
          ParlayCallbackManager.disconnectCallbackWithID(parlayUS, assignmentID);
        }
        catch (Exception thex) {
          // A disconnect failure is only logged, so it never replaces the result or the fault
          // already captured.
          FaultUtil.SOAM3813E(
                              "parlay callback",
                              thex,
                              mdsContext);
        }
      }
      exiting(methodName);
    }
    trace(methodName, "apiUsed[" + apiUsed + "] assignmentID[" + assignmentID + "]");
    if (ex != null) {
      // Failures are returned as an error DataMapper, not thrown, so the caller's isError check
      // drives the retry.
      result = new DataMapper(ex);
    }
    return (DataMapper)result;
  }



  /**
   * Requests the status of the given addresses from parlay, retrying as
   * configured in the MBean.
   * @param tpas the addresses to query
   * @param mdsContext the request context
   * @param usageInfo receives the assignment ID for logging
   * @return the mapped result, which may describe an error
   * @throws ServiceException if the parlay manager could not be used
   */
  public DataMapper requestParlayStatus (
                                         TpAddress[] tpas,
                                         MdsContext mdsContext,
                                         Map usageInfo)
    throws ServiceException {
    final String methodName = "TSP:requestParlayStatus";
    entering(methodName);
    DataMapper mappedData = null;
    RuntimeException rex = null;
    // The MBean is queried again in every loop condition, so changes to autoRetry or retryCount
    // take effect between attempts.
    TerminalStatusParlayMBean mbean = TerminalStatusParlayMBean.getInstance();
    String serviceName = mbean.getParlayServiceName();
    String interfaceName = "IpUserStatus";
    try {
      trace(methodName, "using interface:" + interfaceName);
      // loop if catch RuntimeException
      // or if we got a DataMapper which isError
      int retries = 0;
      do {
        // This is reset on each pass so that a RuntimeException from an earlier attempt is not
        // reported after a later attempt succeeds.
        rex = null;
        try {
          // The manager is looked up again on every attempt rather than reused after a failure.
          IpUserStatus userStatus = (IpUserStatus)getManager(serviceName);
          mappedData = requestParlayStatus(userStatus,
                                           tpas,
                                           mdsContext,
                                           usageInfo);
          if (mappedData.isError()) {
            // log the fact that it was an error reply
            trace(methodName, "attempt #" + retries + " to requestParlayLocation got an error");
          }
        }
        catch (RuntimeException ex) {
          // This covers a null manager, a manager that is not an IpUserStatus, and unknown
          // exceptions rethrown by wrapException.
          rex = ex;
        }
        // retries counts the attempts already made. With autoRetry on and retryCount 2 there are
        // at most 3 attempts. With autoRetry off there is exactly 1.
        retries ++;
      } while (
               // user may turn retries off
               mbean.getAutoRetry()

               // make sure we don't go too far
               && retries <= mbean.getRetryCount()

               // RuntimeException condition
               && (rex != null

                   // we got no result (as of yet)
                   || mappedData == null

                   // we got a result, but that result was an error condition
                   || mappedData.isError()));
    }
    finally {
      exiting(methodName);
    }
    // Only the last attempt's RuntimeException is thrown. If the last attempt produced an error
    // DataMapper, that DataMapper is returned instead.
    if (rex != null) {
      String errorDesc = FaultUtil.SOAM3908E(serviceName, interfaceName, rex, mdsContext);
      throw createServiceException("SVC0001",new String[]{errorDesc});
    }
    return mappedData;
  }

}
