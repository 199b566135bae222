/*
 * Contract that binds a notification bean's state, or a finder's arguments, to an IndexedRecord
 * for persistence. The Oracle and DB2 implementations share one column layout. There is one method
 * each for create, store and remove, one per finder, and one each for read checking, partial
 * stores and reporting which columns changed.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB WAPPushNotificationData.
 */
public interface WAPPushNotificationDataBeanInjector_d598e685
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   /**
    * Each lifecycle method gets the concrete bean and the record used for that database operation.
    */
   public void ejbCreate(ConcreteBean bean, IndexedRecord rc);
   public void ejbStore(ConcreteBean bean, IndexedRecord rc);
   public void ejbRemove(ConcreteBean bean, IndexedRecord rc);
   /**
    * Finders take only the query arguments and the record, never a bean instance.
    */
   public void ejbFindByCorrelatorRequester(String correlator, String requester, String service, IndexedRecord rc);
   public void ejbFindExpiredData(Timestamp expiretime, IndexedRecord rc);
   public void ejbFindByCorrelatorService(String correlator, String service, IndexedRecord rc);
   /**
    * The key arrives as Object, so implementations must cast it to the key type they expect.
    */
   public void ejbFindByPrimaryKey(Object pk, IndexedRecord rc);
   public void ejbFindByTransactionid(String transactionid, IndexedRecord rc);
   public void ejbFindByCorrelator(String correlator, String requester, String service, IndexedRecord rc);
   public void ejbFindByNetworkAssignment(String elementid, int assignmentid, IndexedRecord rc);
   public void readReadChecking(ConcreteBean bean, IndexedRecord rc);
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord rc);
   /**
    * It marks changed columns in the caller's boolean array, one flag per column.
    */
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] fields);
}
