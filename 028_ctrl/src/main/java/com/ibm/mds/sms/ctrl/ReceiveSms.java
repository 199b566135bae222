/*
 * Declares the remote operation that returns the SMS messages received under a registration
 * identifier; it may throw PolicyException or ServiceException.
 */
package com.ibm.mds.sms.ctrl;

import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.sms.SmsMessage;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Parlay X 2.1 ReceiveSms service endpoint interface.
 */
public interface ReceiveSms extends Remote {

    public SmsMessage[] getReceivedSms(String registrationIdentifier)
            throws RemoteException, PolicyException, ServiceException;
}
