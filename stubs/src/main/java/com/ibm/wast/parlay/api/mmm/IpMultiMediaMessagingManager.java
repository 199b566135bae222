// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_INVALID_ADDRESS;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.P_INVALID_CRITERIA;
import com.ibm.wast.parlay.api.P_INVALID_INTERFACE_TYPE;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;

import java.rmi.RemoteException;

/**
 * Multimedia messaging: opens messaging sessions and registers for incoming
 * messages. A session is opened only once the manager has the application's
 * callback (setCallback).
 */
public interface IpMultiMediaMessagingManager extends IpService {

    TpMultiMediaMessagingIdentifier openMultiMediaMessaging(
            TpTerminatingAddressList defaultDestinationAddressList, TpAddress defaultSourceAddress,
            IpAppMultiMediaMessaging appMultiMediaMessaging)
        throws RemoteException, TpCommonExceptions, P_INVALID_ADDRESS, P_INVALID_INTERFACE_TYPE;

    int createNotification(IpAppMultiMediaMessagingManager appMultiMediaMessagingManager,
            TpMessagingEventCriteria[] eventCriteria)
        throws RemoteException, TpCommonExceptions, P_INVALID_CRITERIA, P_INVALID_INTERFACE_TYPE;

    void destroyNotification(int assignmentID)
        throws RemoteException, TpCommonExceptions, P_INVALID_ASSIGNMENT_ID;
}
