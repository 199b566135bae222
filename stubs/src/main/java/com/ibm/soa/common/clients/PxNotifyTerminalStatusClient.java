// Stands in for the client of the terminal status notification service: posts each notification as a SOAP request to the application's endpoint.
package com.ibm.soa.common.clients;

import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.terminal_status.StatusInformation;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;

import java.net.URI;
import java.rmi.RemoteException;

/**
 * Each terminal status notification goes through PxNotifyClient.post, with the same SOAP building,
 * alphabetical field order and InvocationException-only failures.
 */
public class PxNotifyTerminalStatusClient {

    private static final String STATUS = PxNotifyClient.NS + "terminal_status/notification/v2_2/local";

    public void statusNotification(String correlator, StatusInformation[] data, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        PxNotifyClient.post(STATUS, "statusNotification", new String[] { "correlator", "statusData" },
                new Object[] { correlator, data }, ext);
    }

    public void statusError(String correlator, URI address, ServiceError reason, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        PxNotifyClient.post(STATUS, "statusError", new String[] { "correlator", "address", "reason" },
                new Object[] { correlator, address, reason }, ext);
    }

    public void statusEnd(String correlator, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        PxNotifyClient.post(STATUS, "statusEnd", new String[] { "correlator" }, new Object[] { correlator }, ext);
    }
}
