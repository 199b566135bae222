// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.IpInterface;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpCommonExceptions;

import java.rmi.RemoteException;

/**
 * One messaging session.
 */
public interface IpMultiMediaMessaging extends IpInterface {

    /** Returns the assignment id that sendMessageRes or sendMessageErr answers. */
    int sendMessageReq(int sessionID, TpAddress sourceAddress,
            TpTerminatingAddressList destinationAddressSet, String deliveryType,
            TpMessageTreatment[] messageTreatment, byte[] message,
            TpMessageHeaderField[] additionalHeaders)
        throws RemoteException, TpCommonExceptions;

    void close(int sessionID) throws RemoteException, TpCommonExceptions;
}
