/*
 * Declares how MmsReceiveData bean fields and finder arguments are copied into an IndexedRecord
 * for each persistence operation. Each finder takes its own arguments followed by the record to
 * fill.
 */
package com.ibm.mds.mms.mapp.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB MmsReceiveData.
 */
public interface MmsReceiveDataBeanInjector_1a2daa73
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   public void ejbFindByCorrelatorRequester(String arg0, String arg1, String arg2, IndexedRecord irec);
   public void ejbFindByNotificationCorrelator(String arg0, String arg1, String arg2, IndexedRecord irec);
   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec);
   public void ejbFindMaxMessageID(String arg0, String arg1, IndexedRecord irec);
   public void ejbFindMessage(Long arg0, String arg1, String arg2, IndexedRecord irec);
   public void ejbFindReceivedMessages(String arg0, String arg1, String arg2, Integer arg3, java.sql.Timestamp arg4, Short arg5, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   /**
    * Partial store copies only changed fields, whereas ejbStore copies every field.
    */
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
