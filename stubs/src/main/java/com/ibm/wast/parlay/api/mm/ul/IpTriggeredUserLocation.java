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
import com.ibm.wast.parlay.api.mm.P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED;
import com.ibm.wast.parlay.api.mm.TpLocationRequest;
import com.ibm.wast.parlay.api.mm.TpLocationTrigger;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;

import java.rmi.RemoteException;

/**
 * Triggered user location: a user entering or leaving an area is reported
 * until stopped.
 */
public interface IpTriggeredUserLocation extends IpUserLocation {

    int triggeredLocationReportingStartReq(IpAppTriggeredUserLocation appLocation,
            TpAddress[] users, TpLocationRequest request, TpLocationTrigger[] triggers)
        throws RemoteException, TpCommonExceptions, P_APPLICATION_NOT_ACTIVATED,
            P_INFORMATION_NOT_AVAILABLE, P_INVALID_INTERFACE_TYPE, P_UNKNOWN_SUBSCRIBER,
            P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED, P_REQUESTED_RESPONSE_TIME_CANNOT_BE_DELIVERED,
            P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED;

    void triggeredLocationReportingStop(TpMobilityStopAssignmentData stopRequest)
        throws RemoteException, TpCommonExceptions, P_INVALID_ASSIGNMENT_ID;
}
