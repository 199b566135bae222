// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm.ul;

import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_APPLICATION_NOT_ACTIVATED;
import com.ibm.wast.parlay.api.P_INFORMATION_NOT_AVAILABLE;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.P_UNKNOWN_SUBSCRIBER;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;
import com.ibm.wast.parlay.api.mm.P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED;
import com.ibm.wast.parlay.api.mm.P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED;
import com.ibm.wast.parlay.api.mm.TpLocationRequest;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;

import java.rmi.RemoteException;

/**
 * User location: each request returns an assignment id at once and is
 * answered through the application's callback.
 */
public interface IpUserLocation extends IpService {

    int locationReportReq(IpAppUserLocation appLocation, TpAddress[] users)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER;

    int extendedLocationReportReq(IpAppUserLocation appLocation, TpAddress[] users,
            TpLocationRequest request)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER,
            P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED, P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED;

    /** Reports every reportingInterval seconds until stopped. */
    int periodicLocationReportingStartReq(IpAppUserLocation appLocation, TpAddress[] users,
            TpLocationRequest request, int reportingInterval)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER,
            P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED, P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED;

    void periodicLocationReportingStop(TpMobilityStopAssignmentData stopRequest)
        throws RemoteException, TpCommonExceptions, P_INVALID_ASSIGNMENT_ID;
}
