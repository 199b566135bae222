/*
 * EJB that receives CAMEL location answers and periodic reports and forwards each through
 * LocationCallbackBean.setResult, so a CAMEL request is awaited exactly like a standard one.
 * Successes map TpUserLocationCamel arrays, and failures map the cause alone, with the diagnostic
 * only traced.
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
 * This is the implementation class for the LocationCamelCallback EJB: as
 * LocationCallbackBean, for the CAMEL interface.
 */
public class LocationCamelCallbackBean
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
   * Response to: IpUserLocationCamel.locationReportReq
   */
  public void locationReportRes(int assignmentId, TpUserLocationCamel[] locations) {
    trace("locationReportRes", "assignmentId=" + assignmentId);
    // DataMapper's CAMEL constructor makes one LocationData per user. A user whose status is not
    // P_M_OK, or who has no position, gets an error entry instead of a location.
    LocationCallbackBean.setResult(assignmentId, new DataMapper(locations));
  }

  public void locationReportErr(int assignmentId, TpMobilityError cause,
                                TpMobilityDiagnostic diagnostic) {
    trace("locationReportErr", "assignmentId=" + assignmentId);
    // Only the cause decides the error: an unknown subscriber maps to SVC0002 and anything else to
    // SVC0001.
    LocationCallbackBean.setResult(assignmentId, new DataMapper(cause, diagnostic));
  }

  public void periodicLocationReport(int assignmentId, TpUserLocationCamel[] locations) {
    trace("periodicLocationReport", "assignmentId=" + assignmentId);
    // A periodic CAMEL report is delivered to the waiting thread in the same way as a one-shot
    // answer.
    LocationCallbackBean.setResult(assignmentId, new DataMapper(locations));
  }

  public void periodicLocationReportErr(int assignmentId, TpMobilityError cause,
                                        TpMobilityDiagnostic diagnostic) {
    trace("periodicLocationReportErr", "assignmentId=" + assignmentId);
    LocationCallbackBean.setResult(assignmentId, new DataMapper(cause, diagnostic));
  }
}
