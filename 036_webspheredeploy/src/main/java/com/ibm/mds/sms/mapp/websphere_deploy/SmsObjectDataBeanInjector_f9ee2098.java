/*
 * Declares the calls that place SmsObjectData values into an IndexedRecord: create, store, remove,
 * partial store, read checking, lookup by key, and two finders. The ORACLE_V9_1 implementation
 * keeps the key in slots 0 and 1 for every call.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB SmsObjectData.
 */
public interface SmsObjectDataBeanInjector_f9ee2098
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   /**
    * Takes an element id and a boxed assignment id, the same pair that makes up the primary key.
    */
   public void ejbFindByElementAssignment(String arg0, Integer arg1, IndexedRecord irec);
   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
