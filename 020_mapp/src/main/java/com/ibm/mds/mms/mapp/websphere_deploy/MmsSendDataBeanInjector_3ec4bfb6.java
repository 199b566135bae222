/*
 * Declares the calls that move MmsSendData values between a ConcreteBean and an IndexedRecord, as
 * an EJBInjector. Create, store, remove, partial store and readReadChecking pair the bean with a
 * record. Every finder takes only its query values followed by the record.
 * ejbStoreGetDirtyColumnFields alone takes a boolean array instead of a record. The interface
 * holds no state and sets no order of calls.
 */
package com.ibm.mds.mms.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB MmsSendData.
 */
public interface MmsSendDataBeanInjector_3ec4bfb6
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   /**
    * The key is a plain Object, so its type is not checked at compile time; the other finders take
    * typed values such as String, int or Timestamp.
    */
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec);
   public void ejbFindByTransaction(String arg0, IndexedRecord irec);
   public void ejbFindByElementAssignmentAndDestination(String arg0, int arg1, String arg2, IndexedRecord irec);
   public void ejbFindFinalStatus(String arg0, int arg1, int arg2, IndexedRecord irec);
   public void ejbFindByNetworkidAndDestination(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindByTrxidDestsStatus(String arg0, String arg1, int arg2, IndexedRecord irec);
   public void ejbFindByTransactionAndStatus(String arg0, int arg1, IndexedRecord irec);
   public void ejbFindTransactionStatus(String arg0, IndexedRecord irec);
   public void ejbFindByAssignmentAndDestination(int arg0, String arg1, IndexedRecord irec);
   public void ejbFindExpiredDataAll(java.sql.Timestamp arg0, IndexedRecord irec);
   public void ejbFindByElementAssignment(String arg0, int arg1, IndexedRecord irec);
   public void ejbFindByTransactionAndDestination(String arg0, String arg1, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
