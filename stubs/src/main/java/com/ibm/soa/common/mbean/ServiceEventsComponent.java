// Stands in for the service framework's ServiceEventsComponent: the server, cluster and connector life-cycle hooks a service bean receives.
package com.ibm.soa.common.mbean;

import java.rmi.RemoteException;

public interface ServiceEventsComponent {

    public void serverStart(String name) throws RemoteException;

    public void serverStop(String name) throws RemoteException;

    public void clusterStart(String name) throws RemoteException;

    public void clusterStop(String name) throws RemoteException;

    public void connectorStarted(String name) throws RemoteException;

    public void connectorStopping(String name) throws RemoteException;
}
