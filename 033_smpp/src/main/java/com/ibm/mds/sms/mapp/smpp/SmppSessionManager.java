/*
 * Declares the remote operations of the SMPP session manager bean: attaching to a network, sending
 * records to it, answering enquire links, and starting the enquire and connection retry timers.
 */
package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.sms.mapp.exception.ConnectorException;

import com.ibm.soa.common.mbean.ServiceEventsComponent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.resource.cci.Record;

/**
 * Remote interface of the SMPP session manager bean.
 */
public interface SmppSessionManager extends EJBObject, ServiceEventsComponent {

    public int attach(NetworkConfigInfo info, int aid) throws ConnectorException, RemoteException;

    public int attachNotification(NetworkConfigInfo info, int aid) throws ConnectorException, RemoteException;

    public void sendMessageToNetwork(Record rec) throws ConnectorException, RemoteException;

    /**
     * This overload carries network configuration, extra parameters and target information along
     * with the record.
     */
    public void sendMessageToNetwork(Record rec, NetworkConfigInfo info, Object[] parameters,
            TargetInformation[] targetInformation) throws ConnectorException, RemoteException;

    /**
     * In SMPP, a response carries the same sequence number as the request it answers.
     */
    public void sendEnquireLinkResponse(int sequenceNumber) throws ConnectorException, RemoteException;

    public void enquireStart(String sync) throws RemoteException;

    public void ConnectionRetryStart(String sync) throws RemoteException;
}
