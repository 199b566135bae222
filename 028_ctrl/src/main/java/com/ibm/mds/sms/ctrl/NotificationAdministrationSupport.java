package com.ibm.mds.sms.ctrl;

import com.ibm.twss.sp.nm.NotificationNotFoundFault;
import com.ibm.twss.sp.nm.NotificationRequestInvalidFault;
import com.ibm.twss.sp.nm.NotificationServiceFault;
import com.ibm.twss.sp.nm.NotificationTerminationNotSupportedFault;
import com.ibm.twss.sp.nm.administration.support.TerminateNotificationRequest;
import com.ibm.twss.sp.nm.administration.support.TerminateNotificationResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Administration support operation for terminateNotification.
 */
public interface NotificationAdministrationSupport extends Remote
{
  /**
   * Terminates a notification identified by its correlator.
   */
  public TerminateNotificationResponse terminateNotification(
    TerminateNotificationRequest terminateNotificationRequest)
    throws RemoteException, NotificationRequestInvalidFault,
           NotificationTerminationNotSupportedFault, NotificationServiceFault,
           NotificationNotFoundFault;
}
