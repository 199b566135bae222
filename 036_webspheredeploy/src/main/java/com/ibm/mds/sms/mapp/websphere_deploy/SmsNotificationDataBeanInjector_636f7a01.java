/*
 * Declares how the persistence layer asks for SmsNotificationData values to be written into an
 * IndexedRecord. It covers the lifecycle calls (create, store, remove, partial store and read
 * checking), lookup by primary key, and eight named finders. The bean or the key comes first and
 * the record comes last in every call. ejbStoreGetDirtyColumnFields takes a boolean array in place
 * of a record.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB SmsNotificationData.
 */
public interface SmsNotificationDataBeanInjector_636f7a01
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   /**
    * Each finder takes its query arguments in order, followed by the record that receives them.
    */
   public void ejbFindByCorrelator(String arg0, String arg1, String arg2, IndexedRecord irec);
   public void ejbFindByCorrelatorRequester(String arg0, String arg1, String arg2, IndexedRecord irec);
   public void ejbFindByCorrelatorService(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindByDestination(String arg0, IndexedRecord irec);
   /**
    * The second argument is a boxed Integer, so a caller can pass null.
    */
   public void ejbFindByNetworkAssignment(String arg0, Integer arg1, IndexedRecord irec);
   public void ejbFindByTransactionid(String arg0, IndexedRecord irec);
   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec);
   /**
    * Has the same signature as ejbFindExpiredData: one timestamp argument.
    */
   public void ejbFindUnExpiredData(java.sql.Timestamp arg0, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
