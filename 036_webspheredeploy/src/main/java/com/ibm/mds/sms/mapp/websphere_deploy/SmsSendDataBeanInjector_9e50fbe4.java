/*
 * Declares the calls that copy SmsSendData values into a connector IndexedRecord, one call for
 * each persistence operation. Create, store, remove, partial store and readReadChecking take the
 * bean, and the finders take the primary key or their query arguments. Every method returns void
 * and works only by filling the record it is given, so the caller must supply that record and use
 * it afterwards.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB SmsSendData.
 */
public interface SmsSendDataBeanInjector_9e50fbe4
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   /**
    * The key arrives as Object, and the implementation casts it to SmsSendDataKey, so a key of any
    * other type fails with a ClassCastException.
    */
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   public void ejbFindByDestinationAndNetworkid(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindByElementAssignment(String arg0, Integer arg1, IndexedRecord irec);
   public void ejbFindByElementAssignmentAndDestination(String arg0, Integer arg1, String arg2, IndexedRecord irec);
   public void ejbFindByElementNetworkAssignment(String arg0, String arg1, Integer arg2, IndexedRecord irec);
   public void ejbFindByElementNetworkAssignmentAndDestination(String arg0, String arg1, Integer arg2, String arg3, IndexedRecord irec);
   public void ejbFindByNetworkId(String arg0, IndexedRecord irec);
   public void ejbFindByNetworkidAndDestination(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindByTarget(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindByTransaction(String arg0, IndexedRecord irec);
   public void ejbFindByTransactionAndDestination(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindByTransactionSegmentAndStatus(String arg0, Integer arg1, Integer arg2, IndexedRecord irec);
   public void ejbFindByTrxidSegDestsStatus(String arg0, Integer arg1, String arg2, Integer arg3, IndexedRecord irec);
   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec);
   public void ejbFindExpiredDataAll(java.sql.Timestamp arg0, IndexedRecord irec);
   public void ejbFindFinalStatus(String arg0, String arg1, Integer arg2, Integer arg3, IndexedRecord irec);
   public void ejbFindTransactionStatus(String arg0, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   /**
    * Unlike ejbStore, the implementation writes the key fields plus only the fields the bean marks
    * as changed.
    */
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
