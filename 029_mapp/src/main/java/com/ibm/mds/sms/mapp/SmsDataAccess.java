/*
 * Declares the remote business operations of the SMS data access bean. Clients get it from
 * SmsDataAccessHome.create() and call it over RMI, so every method also throws RemoteException,
 * and every argument and result must be serializable. Going by their parameters, the operations
 * create send records for an array of destinations and update delivery status by element ID and
 * assignment ID. Others manage notifications and received messages keyed by correlator, service
 * and requester, and purge rows by block size and date. SmsDataMonitorBean uses this view from its
 * timer and calls all four purge methods with the same block size and time.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.EJBObject;

/**
 * Remote interface of the SMS data access bean.
 */
public interface SmsDataAccess extends EJBObject {

    /**
     * All destinations of a send arrive as one array. The overload further down, with a trailing
     * assignmentid, takes that ID from the caller instead.
     */
    public int createSendData(String transactionid, Integer segmentnumber, String charging, int messagelength, String [] destinations, String requester,String service, String correlator, int deliverystatus, MdsContext mdsContext, boolean confirmDelivery, String operation) throws ServiceException, RemoteException;

    public ArrayList findTransactionStatus(String transactionid) throws ServiceException, RemoteException;

    /**
     * The correlator, service and requester triple recurs across the notification and receive
     * methods as the way to name one registration.
     */
    public int findNotificationAssignmentID(String correlator,String service, String requester) throws RemoteException;

    /**
     * This overload carries a Serializable sessionObject, which is copied by serialization across
     * the remote call. The next overload omits it.
     */
    public int updateAssign2Network(String transactionid, Integer segmentnumber, String [] destinations, String elementid, String networkid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus, Serializable sessionObject) throws RemoteException;

    public int updateAssign2Network(String transactionid, Integer segmentnumber, String [] destinations, String elementid, String networkid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus) throws RemoteException;

    public int updateStatus(String elementid, String sessionid, int assignmentid, int newDeliveryStatus) throws RemoteException;

    /**
     * Same update as the four-argument form, but without a session ID.
     */
    public int updateStatus(String elementid, int assignmentid, int newDeliveryStatus) throws RemoteException;

    public String terminateSession(String sessionid, int newDeliveryStatus) throws RemoteException;

    public int updateNetworkID(String elementid, int assignmentid, String networkid) throws RemoteException;

    /**
     * Two forms take both a new and a final delivery status. This one addresses the data by
     * element ID, network ID, assignment ID and destination; the other uses only network ID and
     * destination.
     */
    public int updateStatusNdoNotify(String elementid, String networkid, int assignmentid, String destination, int newDeliveryStatus, int finalDeliveryStatus) throws RemoteException;

    public int updateStatusNdoNotify(String networkid, String destination, int newDeliveryStatus, int finalDeliveryStatus) throws RemoteException;

    public int createReceiveNdoNotify(String message, String elementid, int assignmentid, String sender) throws RemoteException;

    /**
     * Shorter form that names the destination instead of element ID and assignment ID.
     */
    public int createReceiveNdoNotify(String message, String destination, String sender) throws RemoteException;

    public int checkCorrelator(String correlator,String service, String requester) throws RemoteException;

    public int checkDestinationCriteria(String destination, String criteria) throws RemoteException;

    public int createNotification(String transactionid, String correlator, String service, String requester, String endpoint, MdsContext mdsContext) throws ServiceException, RemoteException;

    /**
     * Extends the six-argument createNotification with a destination and a criteria string.
     */
    public int createNotification(String transactionid, String correlator, String service, String requester, String endpoint, String destination, String criteria, MdsContext mdsContext) throws ServiceException, RemoteException;

    public int updateNotification(String transactionid, String elementid, int assignmentid) throws RemoteException;

    public ArrayList getReceiveMessages(String correlator, String service, String requester) throws ServiceException, RemoteException;

    public int expireReceiveNotification(String correlator, String service, String requester) throws ServiceException, RemoteException;

    public int deleteNotification(String correlator,String service, String requester) throws RemoteException;

    /**
     * The result comes back as a serialized copy, because it crosses the remote call.
     */
    public Serializable getNremoveSessionObject(String elementid, String sessionid, int assignmentid, boolean statusCheck, int finalStatus) throws RemoteException;

    public int getNewAssignmentID() throws RemoteException;

    /**
     * SmsDataMonitorBean passes its purge block size, the time of the timer expiry and purgeAll
     * false. It then calls the other three purge methods with the same block size and time.
     */
    public void purgeSmsSendData(int blockSize, Date maxAge, boolean purgeAll) throws RemoteException;

    public void purgeSmsNotificationData(int blockSize, Date maxAge) throws RemoteException;

    public void purgeSmsReceiveData(int blockSize, Date maxAge) throws RemoteException;

    public void purgeSmsObjectData(int blockSize, Date maxAge) throws RemoteException;

    public boolean getConfirmDelivery(String elementid, String networkid, int assignmentid) throws RemoteException;

    public void writeUsageRecordForCallback(String service,String operation, String nid, String deliveryStatus,HashMap usageInfo) throws RemoteException;

    /**
     * Unlike writeUsageRecordForCallback, this takes the confirm-delivery flag and one destination
     * instead of a HashMap.
     */
    public void writeUsageRecordForMultiCallback(String service,String operation, String nid, String deliveryStatus, boolean confDel, String destination) throws RemoteException;

    public String getTargetScheme(String nid) throws RemoteException;

    /**
     * Same as the first createSendData, but the caller supplies the assignmentid.
     */
    public int createSendData(String transactionid, Integer segmentnumber, String charging, int messagelength, String [] destinations, String requester,String service, String correlator, int deliverystatus, MdsContext mdsContext, boolean confirmDelivery, String operation, int assignmentid) throws ServiceException, RemoteException;

    /**
     * Overload of deleteNotification that also takes the MdsContext, as the create methods do.
     */
    public int deleteNotification(String correlator, String service, String requester, MdsContext mdsContext) throws RemoteException;

    /**
     * Returns a raw Hashtable whose key and value types this signature does not fix.
     */
    public Hashtable findUnExpiredData(Date now) throws RemoteException;
}
