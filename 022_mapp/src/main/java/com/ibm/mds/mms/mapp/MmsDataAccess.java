/*
 * Declares the remote operations of the MMS data access session bean: creating send, receive and
 * notification rows, updating delivery status, reading status and attachments, and purging old
 * rows. Every method throws RemoteException, as a remote EJB interface requires.
 */
package com.ibm.mds.mms.mapp;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Remote interface of the MMS data access session bean (MmsDataAccessBean).
 */
public interface MmsDataAccess extends EJBObject {

    public int createSendData(String transactionid, String charging, String[] destinations, String requester,
                              String service, String correlator, int deliverystatus, boolean isBadAddrList,
                              MdsContext mdsContext, int aid) throws ServiceException, RemoteException;

    /**
     * MmsConvey reads each element of the returned list as a row list, with the address at index 0
     * and the Integer status at index 1, and treats an empty list as an unknown identifier.
     */
    public ArrayList findTransactionStatus(String transactionid) throws ServiceException, RemoteException;

    public int updateAssign2Network(String transactionid, String[] destinations, String elementid, int assignmentid,
                                    int initialDeliveryStatus, int newDeliveryStatus) throws RemoteException;

    public int updateSendMessageid(String[] destinations, int assignmentid, String messageid) throws RemoteException;

    public int updateStatusNdoNotify(String messageid, String destination, int newDeliveryStatus,
                                     int finalDeliveryStatus) throws RemoteException;

    public int createReceiveNdoNotify(String criteria, Integer priority, String destination, String sender,
                                      ArrayList attachList) throws RemoteException;

    public int createNotification(String transactionid, String correlator, String service, String requester,
                                  String endpoint, MdsContext mdsContext) throws ServiceException, RemoteException;

    public int getNewAssignmentID() throws RemoteException;

    /**
     * Takes the same String identifier form as the local attachment store's getAttachments.
     */
    public ArrayList getAttachments(String txID) throws RemoteException;

    public int deleteAttachments(String txID) throws RemoteException;

    /**
     * MmsDataMonitorBean calls the three purges with its block size, the current time as maxAge,
     * and purgeAll set to false.
     */
    public void purgeMmsSendData(int blockSize, Date maxAge, boolean purgeAll) throws RemoteException;

    public void purgeMmsNotificationData(int blockSize, Date maxAge) throws RemoteException;

    public void purgeMmsReceiveData(int blockSize, Date maxAge) throws RemoteException;
}
