/*
 * Copies MmsReceiveData state into an IndexedRecord for each persistence step. Create and full
 * store fill all thirteen slots in data-column order. Remove and partial store use that same
 * layout. Lookup by key and read checking instead put the two key fields in slots 0 and 1. Each
 * finder copies its arguments into slots 0 upward. Partial store fills the two key slots and only
 * the slots whose dirty flag is set.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.mds.mms.mapp.websphere_deploy.MmsReceiveDataBeanInjector_1a2daa73;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Injector for EJB MmsReceiveData: moves the CMP fields and finder arguments into the record, slot n for data column n+1.
 */
public class MmsReceiveDataBeanInjectorImpl_1a2daa73 implements MmsReceiveDataBeanInjector_1a2daa73
{
   /**
    * Create and store write identical records, so all columns are sent, including unchanged ones.
    */
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73 concreteBean = (com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73)bean;
      irec.set(0, concreteBean.getMessageid());
      irec.set(1, concreteBean.getCreatetime());
      irec.set(2, concreteBean.getExpiretime());
      irec.set(3, concreteBean.getNotificationtransid());
      irec.set(4, concreteBean.getMessage());
      irec.set(5, concreteBean.getAttributes());
      irec.set(6, concreteBean.getSender());
      irec.set(7, concreteBean.getDestination());
      irec.set(8, concreteBean.getCorrelator());
      irec.set(9, concreteBean.getService());
      irec.set(10, concreteBean.getRequester());
      irec.set(11, concreteBean.getMsgpriority());
      irec.set(12, concreteBean.getRetrieved());
   }

   public void ejbStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73 concreteBean = (com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73)bean;
      irec.set(0, concreteBean.getMessageid());
      irec.set(1, concreteBean.getCreatetime());
      irec.set(2, concreteBean.getExpiretime());
      irec.set(3, concreteBean.getNotificationtransid());
      irec.set(4, concreteBean.getMessage());
      irec.set(5, concreteBean.getAttributes());
      irec.set(6, concreteBean.getSender());
      irec.set(7, concreteBean.getDestination());
      irec.set(8, concreteBean.getCorrelator());
      irec.set(9, concreteBean.getService());
      irec.set(10, concreteBean.getRequester());
      irec.set(11, concreteBean.getMsgpriority());
      irec.set(12, concreteBean.getRetrieved());
   }

   /**
    * Only the key slots are set, at their data-layout positions 0 (MESSAGEID) and 3
    * (NOTIFICATIONTRANSID). The other slots stay as the caller left them.
    */
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73 concreteBean = (com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73)bean;
      irec.set(0, concreteBean.getMessageid());
      irec.set(3, concreteBean.getNotificationtransid());
   }

   /**
    * This record uses a compact key layout: MESSAGEID in slot 0 and NOTIFICATIONTRANSID in slot 1,
    * not slot 3 as in ejbRemove.
    */
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec)
   {
      com.ibm.mds.mms.mapp.MmsReceiveDataKey pKey = (com.ibm.mds.mms.mapp.MmsReceiveDataKey)primaryKey;
      irec.set(0, pKey.messageid);
      irec.set(1, pKey.notificationtransid);
   }

   /**
    * Each finder copies its arguments in order, so argument i lands in slot i.
    */
   public void ejbFindByCorrelatorRequester(String arg0, String arg1, String arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindByNotificationCorrelator(String arg0, String arg1, String arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindMaxMessageID(String arg0, String arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindMessage(Long arg0, String arg1, String arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   /**
    * Six arguments fill slots 0 to 5 in order, and the record carries their wrapper types as
    * given, including nulls.
    */
   public void ejbFindReceivedMessages(String arg0, String arg1, String arg2, Integer arg3, java.sql.Timestamp arg4, Short arg5, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
      irec.set(3, arg3);
      irec.set(4, arg4);
      irec.set(5, arg5);
   }

   /**
    * Uses the same compact key layout as ejbFindByPrimaryKey.
    */
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73 concreteBean = (com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73)bean;
      irec.set(0, concreteBean.getMessageid());
      irec.set(1, concreteBean.getNotificationtransid());
   }

   /**
    * Dirty index n matches record slot n. The partial update helper's field map lists slots 1, 2
    * and 4 to 12, which are every slot except the keys. For example, if only MESSAGE changed,
    * slots 0, 3 and 4 are set. The key slots are always filled because the WHERE clause binds
    * them.
    */
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73 concreteBean = (com.ibm.mds.mms.mapp.ConcreteMmsReceiveData_1a2daa73)bean;
      // The bean's instance info holds the per-field dirty flags that the checks below read.
      ConcreteBeanInstanceExtension dirtyFlags = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
      irec.set(0, concreteBean.getMessageid());
      if (dirtyFlags.isDirty(1))
         irec.set(1, concreteBean.getCreatetime());
      if (dirtyFlags.isDirty(2))
         irec.set(2, concreteBean.getExpiretime());
      irec.set(3, concreteBean.getNotificationtransid());
      if (dirtyFlags.isDirty(4))
         irec.set(4, concreteBean.getMessage());
      if (dirtyFlags.isDirty(5))
         irec.set(5, concreteBean.getAttributes());
      if (dirtyFlags.isDirty(6))
         irec.set(6, concreteBean.getSender());
      if (dirtyFlags.isDirty(7))
         irec.set(7, concreteBean.getDestination());
      if (dirtyFlags.isDirty(8))
         irec.set(8, concreteBean.getCorrelator());
      if (dirtyFlags.isDirty(9))
         irec.set(9, concreteBean.getService());
      if (dirtyFlags.isDirty(10))
         irec.set(10, concreteBean.getRequester());
      if (dirtyFlags.isDirty(11))
         irec.set(11, concreteBean.getMsgpriority());
      if (dirtyFlags.isDirty(12))
         irec.set(12, concreteBean.getRetrieved());
   }

   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags)
   {
   }
}
