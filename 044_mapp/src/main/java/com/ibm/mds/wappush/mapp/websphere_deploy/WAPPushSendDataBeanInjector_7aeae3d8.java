/*
 * Contract that binds the state of a WAPPushSendData bean, or the arguments of one of its many
 * finders, to an IndexedRecord. The finders select send rows by transaction, segment, destination,
 * delivery status, network id, element id and assignment, or expiry time. Beans pass through the
 * lifecycle methods, while finders receive only their query values.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB WAPPushSendData.
 */
public interface WAPPushSendDataBeanInjector_7aeae3d8
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean cb, IndexedRecord irec);
   public void ejbStore(ConcreteBean cb, IndexedRecord irec);
   public void ejbRemove(ConcreteBean cb, IndexedRecord irec);
   /**
    * segmentnumber is an Integer here but an int in ejbFindByTrxidSegDestsStatus and
    * ejbFindFinalStatus, so implementations handle a boxed and a primitive form.
    */
   public void ejbFindByTransactionSegmentAndStatus(String transactionid, Integer segmentnumber, int deliverystatus, IndexedRecord irec);
   public void ejbFindByElementAssignmentAndDestination(String elementid, int assignmentid, String destination, IndexedRecord irec);
   /**
    * This finder and the next take the same two String types in swapped order, so a call with its
    * arguments reversed still compiles but queries the wrong columns.
    */
   public void ejbFindByDestinationAndNetworkid(String destination, String networkid, IndexedRecord irec);
   public void ejbFindByNetworkidAndDestination(String networkid, String destination, IndexedRecord irec);
   public void ejbFindByNetworkId(String networkid, IndexedRecord irec);
   public void ejbFindTransactionStatus(String transactionid, IndexedRecord irec);
   public void ejbFindByElementNetworkAssignment(String elementid, String networkid, int assignmentid, IndexedRecord irec);
   public void ejbFindByElementAssignment(String elementid, int assignmentid, IndexedRecord irec);
   public void ejbFindByTrxidSegDestsStatus(String transactionid, int segmentnumber, String destination, int deliverystatus, IndexedRecord irec);
   /**
    * Two finders take only an expiry timestamp: this one and ejbFindExpiredDataAll further down.
    */
   public void ejbFindExpiredData(Timestamp expiretime, IndexedRecord irec);
   public void ejbFindByTransaction(String transactionid, IndexedRecord irec);
   public void ejbFindFinalStatus(String transactionid, int segmentnumber, int deliverystatus, IndexedRecord irec);
   public void ejbFindByElementNetworkAssignmentAndDestination(String elementid, String networkid, int assignmentid, String destination, IndexedRecord irec);
   /**
    * The key arrives as Object, so implementations must cast it to the key type they expect.
    */
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   /**
    * Same parameter types and order as ejbFindByDestinationAndNetworkid.
    */
   public void ejbFindByTarget(String destination, String networkid, IndexedRecord irec);
   public void ejbFindExpiredDataAll(Timestamp expiretime, IndexedRecord irec);
   public void ejbFindByTransactionAndDestination(String transactionid, String destination, IndexedRecord irec);
   public void readReadChecking(ConcreteBean cb, IndexedRecord irec);
   public void ejbPartialStore(ConcreteBean cb, IndexedRecord irec);
   /**
    * It fills storeColumnFlags, which the caller allocates, with one flag per column.
    */
   public void ejbStoreGetDirtyColumnFields(ConcreteBean cb, boolean[] storeColumnFlags);
}
