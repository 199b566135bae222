// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm.ulc;

import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_APPLICATION_NOT_ACTIVATED;
import com.ibm.wast.parlay.api.P_INFORMATION_NOT_AVAILABLE;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;

import java.rmi.RemoteException;

/**
 * User location through the CAMEL network.
 */
public interface IpUserLocationCamel extends IpService {

    int locationReportReq(IpAppUserLocationCamel appLocationCamel, TpAddress[] users)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER;

    /** Reports every reportingInterval seconds until stopped. */
    int periodicLocationReportingStartReq(IpAppUserLocationCamel appLocationCamel,
            TpAddress[] users, int reportingInterval)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER;

    void periodicLocationReportingStop(TpMobilityStopAssignmentData stopRequest)
        throws RemoteException, TpCommonExceptions, P_INVALID_ASSIGNMENT_ID;
}
