/*
 * EJB that receives the gateway's location reports for running notifications. It passes each
 * report, as a DataMapper, to NotificationUtil.notifyResult together with the area criterion when
 * one applies and this bean's timer service. Triggered reports carry a single extended location
 * and a trigger criterion. Periodic reports, one-shot answers and all errors are passed with a
 * null criterion.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.parlayx21.terminal_location.EnteringLeavingCriteria;
import com.ibm.wast.parlay.api.mm.TpLocationTriggerCriteria;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocation;
import com.ibm.wast.parlay.api.mm.TpUserLocationExtended;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the implementation class for the TriggeredLocationCallback EJB.
 *
 * Triggered and periodic reports are handed to NotificationUtil.notifyResult,
 * which notifies the application that started the notification.
 */
public class TriggeredLocationCallbackBean
    extends UtilityObject
    implements SessionBean
{
  /**
   * The container sets this before any business call, and notifyResult relies on that to reach the
   * timer service.
   */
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

  private void notifyResult(int assignmentId, DataMapper location,
                            EnteringLeavingCriteria criteria) {
    // A new NotificationUtil is made for each report. The timer service handed on is this bean's
    // own, taken from the session context.
    new NotificationUtil().notifyResult(assignmentId, location, criteria,
        mySessionCtx.getTimerService());
  }

  /**
   * Report of: IpTriggeredUserLocation.triggeredLocationReportingStartReq
   */
  public void triggeredLocationReport(int assignmentId,
                                      TpUserLocationExtended location,
                                      TpLocationTriggerCriteria criterion) {
    trace("triggeredLocationReport", "assignmentId=" + assignmentId + " criterion=" + criterion);
    // The single location is wrapped in a one-element array so that DataMapper yields one
    // LocationData from its first position. P_UL_LEAVING_AREA becomes Leaving, and every other
    // criterion, null included, becomes Entering.
    notifyResult(assignmentId,
        new DataMapper(new TpUserLocationExtended[] { location }),
        criterion == TpLocationTriggerCriteria.P_UL_LEAVING_AREA
            ? EnteringLeavingCriteria.Leaving : EnteringLeavingCriteria.Entering);
  }

  public void triggeredLocationReportErr(int assignmentId, TpMobilityError cause,
                                         TpMobilityDiagnostic diagnostic) {
    trace("triggeredLocationReportErr", "assignmentId=" + assignmentId);
    // Errors carry no criterion, so null is passed, and the mapper's isError() is true.
    notifyResult(assignmentId, new DataMapper(cause, diagnostic), null);
  }

  /**
   * Report of: IpUserLocation.periodicLocationReportingStartReq
   */
  public void periodicLocationReport(int assignmentId,
                                     TpUserLocationExtended[] locations) {
    trace("periodicLocationReport", "assignmentId=" + assignmentId);
    // A periodic report may hold several users. All of them go into one DataMapper, with no
    // criterion.
    notifyResult(assignmentId, new DataMapper(locations), null);
  }

  public void periodicLocationReportErr(int assignmentId, TpMobilityError cause,
                                        TpMobilityDiagnostic diagnostic) {
    trace("periodicLocationReportErr", "assignmentId=" + assignmentId);
    notifyResult(assignmentId, new DataMapper(cause, diagnostic), null);
  }

  public void locationReportRes(int assignmentId, TpUserLocation[] locations) {
    // Answers to one-shot requests that arrive here are treated as notification reports too,
    // without the trace that the other callbacks write.
    notifyResult(assignmentId, new DataMapper(locations), null);
  }

  public void locationReportErr(int assignmentId, TpMobilityError cause,
                                TpMobilityDiagnostic diagnostic) {
    notifyResult(assignmentId, new DataMapper(cause, diagnostic), null);
  }

  public void extendedLocationReportRes(int assignmentId,
                                        TpUserLocationExtended[] locations) {
    notifyResult(assignmentId, new DataMapper(locations), null);
  }

  public void extendedLocationReportErr(int assignmentId, TpMobilityError cause,
                                        TpMobilityDiagnostic diagnostic) {
    notifyResult(assignmentId, new DataMapper(cause, diagnostic), null);
  }
}
