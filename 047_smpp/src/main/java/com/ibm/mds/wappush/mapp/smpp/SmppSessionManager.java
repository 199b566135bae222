/*
 * Remote business interface of the SMPP session manager. It binds to a network to get an
 * SMPPInteraction, sends records to the SMSC, answers enquire_link and starts enquiries for a
 * named network. Every method can throw RemoteException, and most can also throw
 * ConnectorException.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;
import com.ibm.soa.common.mbean.ServiceEventsComponent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.resource.cci.Record;

public interface SmppSessionManager extends EJBObject, ServiceEventsComponent {

    // Send network bind to get smppSession.
    public SMPPInteraction attach(NetworkConfigInfo netConfigInfo, int txIndex) throws ConnectorException, RemoteException;

    // Send a message to the SMSC. 
    public void sendMessageToNetwork(Record outRecord) throws ConnectorException, RemoteException;

    /**
     * This overload also takes the network configuration, context data, targets and an
     * SMPPInteraction, and unlike the one-argument form it returns a String.
     */
    public String sendMessageToNetwork(Record outRecord, NetworkConfigInfo netConfigInfo, Object[] contextData, TargetInformation[] target,
        SMPPInteraction smppSession) throws ConnectorException, RemoteException;

    // Send enquire_link_resp 
    public void sendEnquireLinkResponse(int sequenceNumber) throws ConnectorException, RemoteException;

    public void enquireStart(String networkName) throws RemoteException;
}
