// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm.us;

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
 * User status (reachable, not reachable, busy).
 */
public interface IpUserStatus extends IpService {

    int statusReportReq(IpAppUserStatus appStatus, TpAddress[] users)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER;

    /** Reports each change of a user's status until stopped. */
    int triggeredStatusReportingStartReq(IpAppUserStatus appStatus, TpAddress[] users)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER;

    void triggeredStatusReportingStop(TpMobilityStopAssignmentData stopRequest)
        throws RemoteException, TpCommonExceptions, P_INVALID_ASSIGNMENT_ID;
}
