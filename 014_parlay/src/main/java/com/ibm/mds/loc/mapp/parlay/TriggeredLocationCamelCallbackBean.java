/*
 * Receives CAMEL location reports and report errors for an assignment from the Parlay gateway and
 * passes each one to NotificationUtil.notifyResult, wrapped in a DataMapper. Locations and error
 * details take the same path. The container must call setSessionContext before any report arrives,
 * because the timer service passed on is read from that context.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocationCamel;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the implementation class for the TriggeredLocationCamelCallback EJB:
 * periodic CAMEL reports go to NotificationUtil.notifyResult.
 */
public class TriggeredLocationCamelCallbackBean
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
   * All four report methods funnel through here, and a new NotificationUtil is created for each
   * call.
   */
  private void notifyResult(int assignmentId, DataMapper location) {
    new NotificationUtil().notifyResult(assignmentId, location, null,
        mySessionCtx.getTimerService());
  }

  /**
   * Report of: IpUserLocationCamel.periodicLocationReportingStartReq
   */
  public void periodicLocationReport(int assignmentId, TpUserLocationCamel[] locations) {
    trace("periodicLocationReport", "assignmentId=" + assignmentId);
    notifyResult(assignmentId, new DataMapper(locations));
  }

  /**
   * An error report wraps the cause and diagnostic instead of locations, so it reaches the same
   * notification path.
   */
  public void periodicLocationReportErr(int assignmentId, TpMobilityError cause,
                                        TpMobilityDiagnostic diagnostic) {
    trace("periodicLocationReportErr", "assignmentId=" + assignmentId);
    notifyResult(assignmentId, new DataMapper(cause, diagnostic));
  }

  /**
   * Unlike the periodic methods, the single-report methods write no trace.
   */
  public void locationReportRes(int assignmentId, TpUserLocationCamel[] locations) {
    notifyResult(assignmentId, new DataMapper(locations));
  }

  public void locationReportErr(int assignmentId, TpMobilityError cause,
                                TpMobilityDiagnostic diagnostic) {
    notifyResult(assignmentId, new DataMapper(cause, diagnostic));
  }
}
