/*
 * Contract for sending to the MMS network. The three dispatch forms take a service and operation
 * name with parameters for many targets, one target or none, and only the many-target form returns
 * a String.
 */
package com.ibm.mds.mms.comm;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.mms.mapp.exception.ConnectorException;

import java.rmi.RemoteException;

/**
 * The MmsAttachment interface is used to transmit messages to the MMS network (MM7).
 */
public interface MmsAttachment {

    public String dispatch(String service, String operation, TargetInformation[] targets, Object[] parameters)
        throws ConnectorException, RemoteException;

    public void dispatch(String service, String operation, TargetInformation target, Object[] parameters)
        throws ConnectorException, RemoteException;

    public void dispatch(String service, String operation, Object[] parameters)
        throws ConnectorException, RemoteException;

    public void configureDefaults(boolean confirmDelivery, String encoding)
        throws ConnectorException, RemoteException;
}
