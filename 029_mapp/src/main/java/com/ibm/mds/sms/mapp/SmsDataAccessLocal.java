/*
 * Lists the same methods, in the same order, as SmsDataAccess for callers in the same application,
 * obtained from SmsDataAccessLocalHome.create(). As a local EJB view, it drops RemoteException.
 * Arguments and results pass by reference rather than by serialized copy. So a caller that later
 * changes a passed array or HashMap, or a returned ArrayList or Hashtable, shares that change with
 * whatever the bean kept.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the SMS data access bean.
 */
public interface SmsDataAccessLocal extends EJBLocalObject {

    /**
     * The destinations array is the caller's own array, not a copy, on this view.
     */
    public int createSendData(String transactionid, Integer segmentnumber, String charging, int messagelength, String [] destinations, String requester,String service, String correlator, int deliverystatus, MdsContext mdsContext, boolean confirmDelivery, String operation) throws ServiceException;

    /**
     * Only ServiceException is declared; any other failure reaches the caller as an unchecked
     * exception.
     */
    public ArrayList findTransactionStatus(String transactionid) throws ServiceException;

    public int findNotificationAssignmentID(String correlator,String service, String requester);

    /**
     * sessionObject is handed over as a reference and is not serialized on the local call.
     */
    public int updateAssign2Network(String transactionid, Integer segmentnumber, String [] destinations, String elementid, String networkid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus, Serializable sessionObject);

    public int updateAssign2Network(String transactionid, Integer segmentnumber, String [] destinations, String elementid, String networkid, int assignmentid, int initialDeliveryStatus, int newDeliveryStatus);

    public int updateStatus(String elementid, String sessionid, int assignmentid, int newDeliveryStatus);

    public int updateStatus(String elementid, int assignmentid, int newDeliveryStatus);

    public String terminateSession(String sessionid, int newDeliveryStatus);

    public int updateNetworkID(String elementid, int assignmentid, String networkid);

    public int updateStatusNdoNotify(String elementid, String networkid, int assignmentid, String destination, int newDeliveryStatus, int finalDeliveryStatus);

    public int updateStatusNdoNotify(String networkid, String destination, int newDeliveryStatus, int finalDeliveryStatus);

    public int createReceiveNdoNotify(String message, String elementid, int assignmentid, String sender);

    public int createReceiveNdoNotify(String message, String destination, String sender);

    public int checkCorrelator(String correlator,String service, String requester);

    public int checkDestinationCriteria(String destination, String criteria);

    public int createNotification(String transactionid, String correlator, String service, String requester, String endpoint, MdsContext mdsContext) throws ServiceException;

    public int createNotification(String transactionid, String correlator, String service, String requester, String endpoint, String destination, String criteria, MdsContext mdsContext) throws ServiceException;

    public int updateNotification(String transactionid, String elementid, int assignmentid);

    public ArrayList getReceiveMessages(String correlator, String service, String requester) throws ServiceException;

    public int expireReceiveNotification(String correlator, String service, String requester) throws ServiceException;

    public int deleteNotification(String correlator,String service, String requester);

    /**
     * The local call makes no copy of the returned object.
     */
    public Serializable getNremoveSessionObject(String elementid, String sessionid, int assignmentid, boolean statusCheck, int finalStatus);

    public int getNewAssignmentID();

    /**
     * Takes the same arguments as the remote purgeSmsSendData: a block size, a date and the
     * purgeAll flag.
     */
    public void purgeSmsSendData(int blockSize, Date maxAge, boolean purgeAll);

    public void purgeSmsNotificationData(int blockSize, Date maxAge);

    public void purgeSmsReceiveData(int blockSize, Date maxAge);

    public void purgeSmsObjectData(int blockSize, Date maxAge);

    public boolean getConfirmDelivery(String elementid, String networkid, int assignmentid);

    /**
     * usageInfo is passed by reference, so changes the caller makes afterwards are visible to the
     * bean.
     */
    public void writeUsageRecordForCallback(String service,String operation, String nid, String deliveryStatus,HashMap usageInfo);

    public void writeUsageRecordForMultiCallback(String service,String operation, String nid, String deliveryStatus, boolean confDel, String destination);

    public String getTargetScheme(String nid);

    /**
     * Variant of createSendData with a caller-supplied assignmentid, matching the remote
     * interface.
     */
    public int createSendData(String transactionid, Integer segmentnumber, String charging, int messagelength, String [] destinations, String requester,String service, String correlator, int deliverystatus, MdsContext mdsContext, boolean confirmDelivery, String operation, int assignmentid) throws ServiceException;

    public int deleteNotification(String correlator, String service, String requester, MdsContext mdsContext);

    /**
     * The returned Hashtable is shared by reference with the bean's result.
     */
    public Hashtable findUnExpiredData(Date now);
}
