/*
 * Lists the record-filling operations for TerminalStatusPendingNotif, with a key-lookup finder, a
 * transaction-id finder and a finder that takes both key parts. The ORACLE_V10_1 injector above
 * implements it and places the key in slots 0 and 1.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB TerminalStatusPendingNotif.
 */
public interface TerminalStatusPendingNotifBeanInjector_c4d1b942
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   public void ejbFindByTransactionId(String arg0, IndexedRecord irec);
   public void ejbFindByTransactionIdAndAddress(String arg0, String arg1, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   /**
    * Takes a caller-supplied flag array to fill rather than returning one.
    */
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
