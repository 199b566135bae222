/*
 * Declares the remote operations that start SMS notifications to a reference, for an activation
 * number and criteria, and stop them again.
 */
package com.ibm.mds.sms.ctrl;

import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Parlay X 2.1 SmsNotificationManager service endpoint interface.
 */
public interface SmsNotificationManager extends Remote {

    public void startSmsNotification(SimpleReference reference, URI smsServiceActivationNumber, String criteria)
            throws RemoteException, PolicyException, ServiceException;

    /**
     * Stopping is keyed by a correlator string alone.
     */
    public void stopSmsNotification(String correlator) throws RemoteException, PolicyException, ServiceException;
}
