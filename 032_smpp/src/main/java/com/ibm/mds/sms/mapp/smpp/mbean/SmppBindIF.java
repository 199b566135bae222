package com.ibm.mds.sms.mapp.smpp.mbean;

import com.ibm.mds.sms.mapp.exception.ConnectorException;

/**
 * Binds this server to the backend of a notification (invoked on every server through JMX).
 */
public interface SmppBindIF {

    int notificationBind(String nciString, String aidstring) throws java.rmi.RemoteException, ConnectorException;
}
