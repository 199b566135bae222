/*
 * Copies a TerminalStatusPendingNotif bean's three fields, its two-part key or finder arguments
 * into a JCA IndexedRecord by index. The key is the transaction id and address pair, in slots 0
 * and 1. Status is slot 2 and the only field a partial store may leave out. Create and full store
 * write all three slots, while remove, key lookup and readReadChecking write just the key.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.stat.mapp.parlay.websphere_deploy.TerminalStatusPendingNotifBeanInjector_c4d1b942;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Injector for EJB TerminalStatusPendingNotif: moves the CMP fields and finder arguments into the record, slot n for data column n+1.
 */
public class TerminalStatusPendingNotifBeanInjectorImpl_c4d1b942 implements TerminalStatusPendingNotifBeanInjector_c4d1b942
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942 concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAddress());
      irec.set(2, concreteBean.getStatus());
   }

   public void ejbStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942 concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAddress());
      irec.set(2, concreteBean.getStatus());
   }

   public void ejbRemove(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942 concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942)bean;
      // Both key parts are written, matching the two-column key used by ejbFindByPrimaryKey and by
      // the helper's WHERE TRANSACTIONID = ? AND ADDRESS = ?.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAddress());
   }

   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.TerminalStatusPendingNotifKey pKey = (com.ibm.mds.stat.mapp.parlay.TerminalStatusPendingNotifKey)primaryKey;
      irec.set(0, pKey.transactionid);
      irec.set(1, pKey.address);
   }

   public void ejbFindByTransactionId(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   /**
    * arg0 goes to slot 0 and arg1 to slot 1, the same order as the key parts in
    * ejbFindByPrimaryKey.
    */
   public void ejbFindByTransactionIdAndAddress(String arg0, String arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   /**
    * Only the key is written; the helper sets no predicate columns for this table, so there are no
    * other values to compare.
    */
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942 concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAddress());
   }

   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942 concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusPendingNotif_c4d1b942)bean;
      ConcreteBeanInstanceExtension dirtyFlags = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
      // Both key slots are written without a dirty check so the WHERE clause always has its two
      // values; if the status flag is clear, only these key slots are set.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAddress());
      if (dirtyFlags.isDirty(2))
         irec.set(2, concreteBean.getStatus());
   }

   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags)
   {
   }
}
