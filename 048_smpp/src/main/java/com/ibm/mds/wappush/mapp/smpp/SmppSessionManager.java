/*
 * Remote EJB interface for SMPP network sessions. Callers attach and detach a network described by
 * NetworkConfigInfo, send a Record with or without network, parameter and target details, answer
 * enquire-link by local reference, and start enquiry by key. Every method can throw
 * RemoteException, and all but enquireStart can also throw ConnectorException.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.soa.common.mbean.ServiceEventsComponent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.resource.cci.Record;

public interface SmppSessionManager extends EJBObject, ServiceEventsComponent {
    public int attach(NetworkConfigInfo netInfo, int localRefId) throws ConnectorException, RemoteException;
    public void detachNetwork(NetworkConfigInfo netInfo) throws ConnectorException, RemoteException;
    public void sendMessageToNetwork(Record record) throws ConnectorException, RemoteException;
    public void sendMessageToNetwork(Record record, NetworkConfigInfo netInfo, Object[] params, TargetInformation[] validTargets) throws ConnectorException, RemoteException;
    public void sendEnquireLinkResponse(int localRefId) throws ConnectorException, RemoteException;
    public void enquireStart(String key) throws RemoteException;
}
