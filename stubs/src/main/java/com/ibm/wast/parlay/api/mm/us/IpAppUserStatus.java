// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm.us;

import com.ibm.wast.parlay.api.IpInterface;
import com.ibm.wast.parlay.api.mm.TpMobilityDiagnostic;
import com.ibm.wast.parlay.api.mm.TpMobilityError;
import com.ibm.wast.parlay.api.mm.TpUserStatus;

import java.rmi.RemoteException;

/**
 * The application's callback for IpUserStatus.
 */
public interface IpAppUserStatus extends IpInterface {

    void statusReportRes(int assignmentId, TpUserStatus[] status) throws RemoteException;

    void statusReportErr(int assignmentId, TpMobilityError cause, TpMobilityDiagnostic diagnostic)
        throws RemoteException;

    void triggeredStatusReport(int assignmentId, TpUserStatus status) throws RemoteException;

    void triggeredStatusReportErr(int assignmentId, TpMobilityError cause,
            TpMobilityDiagnostic diagnostic) throws RemoteException;
}
