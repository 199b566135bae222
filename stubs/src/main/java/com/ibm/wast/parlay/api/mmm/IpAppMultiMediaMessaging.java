// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.IpInterface;
import com.ibm.wast.parlay.api.TpAddress;

import java.rmi.RemoteException;

/**
 * The application's callback for one messaging session.
 */
public interface IpAppMultiMediaMessaging extends IpInterface {

    void sendMessageRes(int sessionID, int assignmentID) throws RemoteException;

    void sendMessageErr(int sessionID, int assignmentID, TpMessagingError error, String errorDetails)
        throws RemoteException;

    void cancelMessageRes(int sessionID, int assignmentID) throws RemoteException;

    void cancelMessageErr(int sessionID, int assignmentID, TpMessagingError error, String errorDetails)
        throws RemoteException;

    void queryStatusRes(int sessionID, int assignmentID, TpQueryStatusReport[] result)
        throws RemoteException;

    void queryStatusErr(int sessionID, int assignmentID, TpMessagingError error, String errorDetails)
        throws RemoteException;

    /** deliveryReportType: 1 delivered, 2 read, 8 not deliverable. */
    void messageStatusReport(int sessionID, int assignmentID, TpAddress destinationAddress,
            int deliveryReportType, String deliveryReportInfo) throws RemoteException;

    void messageReceived(int sessionID, byte[] message, TpMessageHeaderField[] headers)
        throws RemoteException;
}
