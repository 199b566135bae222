// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

import java.rmi.RemoteException;

/**
 * A gateway service manager; the application hands it its callback.
 */
public interface IpService extends IpInterface {

    void setCallback(IpInterface appInterface)
        throws RemoteException, TpCommonExceptions, P_INVALID_INTERFACE_TYPE;
}
