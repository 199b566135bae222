/*
 * Declares the remote contract for terminating a notification: one call that takes a
 * TerminateNotificationRequest and returns a TerminateNotificationResponse.
 */
package com.ibm.mds.stat.ctrl;

import java.rmi.Remote;

public interface NotificationAdministrationSupport extends Remote {
    /**
     * Besides RemoteException, callers must handle four distinct notification fault types.
     */
    public com.ibm.twss.sp.nm.administration.support.TerminateNotificationResponse terminateNotification(
            com.ibm.twss.sp.nm.administration.support.TerminateNotificationRequest parameters)
            throws java.rmi.RemoteException,
            com.ibm.twss.sp.nm.NotificationRequestInvalidFault,
            com.ibm.twss.sp.nm.NotificationTerminationNotSupportedFault,
            com.ibm.twss.sp.nm.NotificationServiceFault,
            com.ibm.twss.sp.nm.NotificationNotFoundFault;
}
