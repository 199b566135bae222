// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.IpInterface;

import java.rmi.RemoteException;

/**
 * The application's callback for IpMultiMediaMessagingManager.
 */
public interface IpAppMultiMediaMessagingManager extends IpInterface {

    void mailboxTerminated(TpMailboxIdentifier mailboxID) throws RemoteException;

    void multiMediaMessagingTerminated(TpMultiMediaMessagingIdentifier multiMediaMessagingIdentifier)
        throws RemoteException;

    void notificationsInterrupted() throws RemoteException;

    void notificationsResumed() throws RemoteException;

    IpAppMultiMediaMessaging reportNotification(int assignmentID, TpMessagingEventInfo[] eventInfo)
        throws RemoteException;

    void terminateMultipleMailboxes(TpMailboxIdentifier[] mailboxSet) throws RemoteException;

    void terminateMultipleMultiMediaMessagingSessions(
            TpMultiMediaMessagingIdentifier[] multiMediaMessagingSet) throws RemoteException;
}
