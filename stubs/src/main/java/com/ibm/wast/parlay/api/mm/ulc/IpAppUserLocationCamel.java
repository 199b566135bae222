// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm.ulc;

import com.ibm.wast.parlay.api.IpInterface;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserLocationCamel;

import java.rmi.RemoteException;

/**
 * The application's callback for IpUserLocationCamel.
 */
public interface IpAppUserLocationCamel extends IpInterface {

    void locationReportRes(int assignmentId, TpUserLocationCamel[] locations) throws RemoteException;

    void locationReportErr(int assignmentId, TpMobilityError cause, TpMobilityDiagnostic diagnostic)
        throws RemoteException;

    void periodicLocationReport(int assignmentId, TpUserLocationCamel[] locations)
        throws RemoteException;

    void periodicLocationReportErr(int assignmentId, TpMobilityError cause,
            TpMobilityDiagnostic diagnostic) throws RemoteException;
}
