/*
 * Declares how SMS work is handed to a network in three dispatch forms: many targets returning a
 * String, one target, or no target. A separate configureDefaults sets the receipt flag and
 * encoding. Every method may throw ConnectorException or RemoteException.
 */
package com.ibm.mds.sms.comm;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.sms.mapp.exception.ConnectorException;

import java.rmi.RemoteException;

/**
 * Sends SMS work to a network (SMPP or Parlay).
 */
public interface SmsAttachment {

    public String dispatch(String transportApplicationID, String messageIdentifier, TargetInformation[] theTarget,
            Object[] parameters) throws ConnectorException, RemoteException;

    public void dispatch(String transportApplicationID, String messageIdentifier, TargetInformation theTarget,
            Object[] parameters) throws ConnectorException, RemoteException;

    public void dispatch(String transportApplicationID, String messageIdentifier, Object[] parameters)
            throws ConnectorException, RemoteException;

    public void configureDefaults(boolean confirmDelivery, String encoding) throws ConnectorException, RemoteException;
}
