/*
 * EJB that receives the gateway's answers to one-shot and extended location requests, and its
 * periodic reports, for a waiting request thread. Each Res or Report callback wraps the location
 * array in a DataMapper, and each Err callback wraps the cause. Both go to setResult, which finds
 * the SyncObject for the assignment ID and this application's ID and stores the mapper there. The
 * bean keeps no state of its own between calls, so its lifecycle methods are empty.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.SyncObject;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocation;
import com.ibm.wast.parlay.api.mm.TpUserLocationExtended;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is the implementation class for the LocationCallback EJB.
 *
 * Each callback method hands its result to the SyncObject registered for
 * the assignment ID, so that the thread waiting in
 * ParlayUtil.requestParlayLocation() receives it.
 */
public class LocationCallbackBean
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
   * Hands the result to the thread waiting under the same assignment ID and
   * location application ID.
   */
  static void setResult(int assignmentId, DataMapper result) {
    // The lookup uses both the gateway's assignment ID and the location application ID. A new
    // ParlayUtil is made on each call only to read that ID. The method is static and
    // package-private so the CAMEL bean can deliver through the same path.
    SyncObject so = SyncObject.get(assignmentId,
        new ParlayUtil().getApplicationID());
    so.setResult(result);
  }

  /**
   * Response to: IpUserLocation.locationReportReq
   */
  public void locationReportRes(int assignmentId, TpUserLocation[] locations) {
    trace("locationReportRes", "assignmentId=" + assignmentId);
    setResult(assignmentId, new DataMapper(locations));
  }

  public void locationReportErr(int assignmentId, TpMobilityError cause,
                                TpMobilityDiagnostic diagnostic) {
    trace("locationReportErr", "assignmentId=" + assignmentId);
    // An Err callback yields a DataMapper whose isError() is true and whose location data is null.
    // The diagnostic is only traced.
    setResult(assignmentId, new DataMapper(cause, diagnostic));
  }

  /**
   * Response to: IpUserLocation.extendedLocationReportReq
   */
  public void extendedLocationReportRes(int assignmentId,
                                        TpUserLocationExtended[] locations) {
    trace("extendedLocationReportRes", "assignmentId=" + assignmentId);
    setResult(assignmentId, new DataMapper(locations));
  }

  public void extendedLocationReportErr(int assignmentId, TpMobilityError cause,
                                        TpMobilityDiagnostic diagnostic) {
    trace("extendedLocationReportErr", "assignmentId=" + assignmentId);
    setResult(assignmentId, new DataMapper(cause, diagnostic));
  }

  public void periodicLocationReport(int assignmentId,
                                     TpUserLocationExtended[] locations) {
    trace("periodicLocationReport", "assignmentId=" + assignmentId);
    // Periodic reports here go to the same waiting-thread path as one-shot answers, not to
    // NotificationUtil as in TriggeredLocationCallbackBean.
    setResult(assignmentId, new DataMapper(locations));
  }

  public void periodicLocationReportErr(int assignmentId, TpMobilityError cause,
                                        TpMobilityDiagnostic diagnostic) {
    trace("periodicLocationReportErr", "assignmentId=" + assignmentId);
    setResult(assignmentId, new DataMapper(cause, diagnostic));
  }
}
