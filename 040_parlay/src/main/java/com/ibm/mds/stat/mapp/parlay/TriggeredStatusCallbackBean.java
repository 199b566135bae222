/*
 * Receives status results through four callback methods, each keyed by an assignment id. A success
 * carries one TpUserStatus or an array of them, and an error carries a TpMobilityError with a
 * TpMobilityDiagnostic. Every callback wraps its result in a DataMapper and passes it, with the
 * assignment id, to notifyResult on a new NotificationUtil. The bean's own fields hold only the
 * session context.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserStatus;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the implementation class for the TriggeredStatusCallback EJB.
 *
 * Triggered status reports are handed to NotificationUtil.notifyResult,
 * which notifies the application that started the notification.
 */
public class TriggeredStatusCallbackBean
    extends UtilityObject
    implements SessionBean
{
  private SessionContext mySessionCtx;

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
  }

  public void ejbCreate() throws CreateException {}

  public void ejbActivate()  {}

  public void ejbPassivate() {}

  public void ejbRemove()   {}

  /**
   * Report of: IpUserStatus.triggeredStatusReportingStartReq
   */
  public void triggeredStatusReport(int assignmentId, TpUserStatus status) {
    // Only the two triggered callbacks write a trace; statusReportRes and statusReportErr forward
    // without one.
    trace("TSP:triggeredStatusReport", "assignmentId=" + assignmentId + " status=" + status);
    new NotificationUtil().notifyResult(assignmentId, new DataMapper(status));
  }

  public void triggeredStatusReportErr(int assignmentId, TpMobilityError cause,
                                       TpMobilityDiagnostic diagnostic) {
    trace("TSP:triggeredStatusReportErr", "assignmentId=" + assignmentId);
    new NotificationUtil().notifyResult(assignmentId, new DataMapper(cause, diagnostic));
  }

  /**
   * The whole array goes into one DataMapper, so a report with several statuses leads to a single
   * notifyResult call.
   */
  public void statusReportRes(int assignmentId, TpUserStatus[] status) {
    new NotificationUtil().notifyResult(assignmentId, new DataMapper(status));
  }

  public void statusReportErr(int assignmentId, TpMobilityError cause,
                              TpMobilityDiagnostic diagnostic) {
    new NotificationUtil().notifyResult(assignmentId, new DataMapper(cause, diagnostic));
  }
}
