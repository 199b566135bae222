/*
 * Declares the remote Parlay X operations of the MMS send service. One sends a message to an array
 * of address URIs with a sender, subject, priority, charging and an optional receipt reference.
 * The other looks up delivery information by a request identifier string.
 */
package com.ibm.mds.mms.ctrl;

import com.ibm.soa.parlayx21.common.ChargingInformation;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.soa.parlayx21.multimedia_messaging.DeliveryInformation;
import com.ibm.soa.parlayx21.multimedia_messaging.MessagePriority;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The Parlay X SendMessage interface of the MMS service.
 */
public interface SendMessage extends Remote {

    /**
     * Being a Remote method, it declares RemoteException, and it also declares the Parlay X policy
     * and service faults.
     */
    public String sendMessage(URI[] addresses, String senderAddress, String subject, MessagePriority priority,
                              ChargingInformation charging, SimpleReference receiptRequest)
        throws RemoteException, PolicyException, ServiceException;

    public DeliveryInformation[] getMessageDeliveryStatus(String requestIdentifier)
        throws RemoteException, PolicyException, ServiceException;
}
