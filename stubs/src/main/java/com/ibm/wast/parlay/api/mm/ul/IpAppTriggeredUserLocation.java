// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm.ul;

import com.ibm.wast.parlay.api.mm.TpLocationTriggerCriteria;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocationExtended;

import java.rmi.RemoteException;

/**
 * The application's callback for IpTriggeredUserLocation.
 */
public interface IpAppTriggeredUserLocation extends IpAppUserLocation {

    void triggeredLocationReport(int assignmentId, TpUserLocationExtended location,
            TpLocationTriggerCriteria criterion) throws RemoteException;

    void triggeredLocationReportErr(int assignmentId, TpMobilityError cause,
            TpMobilityDiagnostic diagnostic) throws RemoteException;
}
