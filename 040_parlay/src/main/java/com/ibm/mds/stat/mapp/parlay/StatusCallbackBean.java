package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.SyncObject;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserStatus;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the implementation class for the StatusCallback EJB.
 *
 * Each callback method hands its result to the SyncObject registered for
 * the assignment ID, so that the thread waiting in
 * ParlayUtil.requestParlayStatus() receives it.
 *
 */
public class StatusCallbackBean
    extends UtilityObject
    implements SessionBean
{

  //----------------------------------------------------------------------------
  // Standard EJB methods
  //----------------------------------------------------------------------------
  private SessionContext mySessionCtx;

  /**
   * Returns session context.
   *
   * @return the session context.
   */
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  /**
   * Sets session context.
   *
   * @param ctx the session context.
   */
  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
  }

  /**
   * Invoked by the EJB Server when this component is added to the server.
   */
  public void ejbCreate() throws CreateException {}

  /**
   * Invoked by the EJB Server when this component start is activated in the
   * server.
   */
  public void ejbActivate()  {}

  /**
   * Invoked by the EJB Server when this component is passivated in the
   * server.
   */
  public void ejbPassivate() {}

  /**
   * Invoked by the EJB Server when this component is removed from the
   * server.
   */
  public void ejbRemove()   {}

  //----------------------------------------------------------------------------
  // Parlay callback methods etc
  //----------------------------------------------------------------------------

  private void setResult(int assignmentId, Object status) {
    String methodName = "TSP:setResult";

    // The key must match the one used by the waiting thread: the same assignment ID plus the
    // application ID from the shared static cache in ParlayUtil.
    SyncObject so = SyncObject.get(assignmentId,
        new ParlayUtil().getApplicationID());
    // This hands the result to the thread blocked in so.getResult in
    // ParlayUtil.requestParlayStatus.
    so.setResult(status);

    trace(methodName, "" + status);
  }

  /**
   * Response to: IpUserStatus.statusReportReq
   *
   * @param assignmentId The assignment ID of this operation instance
   * @param status The status records of the user requested.
   */
  public void statusReportRes(int assignmentId, TpUserStatus[] status) {
    String methodName = "TSP:statusReportRes";

    // The result is wrapped in a DataMapper because the waiting side treats any other type, or
    // null, as a timeout.
    setResult(assignmentId, new DataMapper(status));

    trace(methodName, "" + status);
  }

  /**
   * Error response to: IpUserStatus.statusReportReq
   *
   * @param assignmentId Assignment ID of this operation instance.
   * @param cause Cause of this error.
   * @param diagnostic Diagnostic details of this error.
   */
  public void statusReportErr(
                              int assignmentId,
                              TpMobilityError cause,
                              TpMobilityDiagnostic diagnostic) {
    String methodName = "TSP:statusReportErr";

    // Error responses are also delivered as a DataMapper rather than thrown, so the waiting thread
    // wakes at once instead of waiting out the timeout.
    setResult(assignmentId, new DataMapper(cause, diagnostic));

    trace(methodName, cause+" "+diagnostic);
  }

  /**
   * Response to: IpUserStatus.triggeredStatusReportReq
   *
   * @param assignmentId Assignment ID of this operation instance.
   * @param status The status of the user requested.
   */
  public void triggeredStatusReport(
                                    int assignmentId,
                                    TpUserStatus status) {
    String methodName = "TSP:triggeredStatusReport";

    // Triggered reports are delivered through the same SyncObject keyed by assignment ID, just
    // like the responses to statusReportReq.
    setResult(assignmentId, new DataMapper(status));

    trace(methodName, "" + status);
  }

  /**
   * Error response to: IpUserStatus.triggeredStatusReportReq
   *
   * @param assignmentId Assignment ID of this operation instance.
   * @param cause Cause of this error.
   * @param diagnostic Diagnostic details of this error.
   */
  public void triggeredStatusReportErr(
                                       int assignmentId,
                                       TpMobilityError cause,
                                       TpMobilityDiagnostic diagnostic) {
    String methodName = "TSP:triggeredStatusReportErr";

    setResult(assignmentId, new DataMapper(cause, diagnostic));
    trace(methodName, cause+""+diagnostic);
  }
}
