/*
 * Copies SmsSendData values into the IndexedRecord for each persistence operation. Create and
 * store fill slots 0 to 15 in the extractor's column order. Remove, partial store, find-by-key and
 * readReadChecking all carry the key fields transaction id, segment number and destination. Remove
 * and partial store put destination in its data slot 8, while find-by-key and readReadChecking
 * pack it into slot 2. Finders copy their arguments to slots 0 upward in parameter order, so
 * changing the column order needs this class, the extractor and the cache entry kept aligned.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsSendDataBeanInjector_9e50fbe4;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Injector for EJB SmsSendData: moves the CMP fields and finder arguments into the record, slot n for data column n+1.
 */
public class SmsSendDataBeanInjectorImpl_9e50fbe4 implements SmsSendDataBeanInjector_9e50fbe4
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec)
   {
      // The cast requires the generated concrete bean, so any other ConcreteBean type fails with a
      // ClassCastException.
      com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getSegmentnumber());
      irec.set(2, concreteBean.getCreatetime());
      irec.set(3, concreteBean.getExpiretime());
      irec.set(4, concreteBean.getDeliverytime());
      irec.set(5, concreteBean.getAssignmentid());
      irec.set(6, concreteBean.getCharging());
      irec.set(7, concreteBean.getMessagelength());
      irec.set(8, concreteBean.getDestination());
      irec.set(9, concreteBean.getRequester());
      irec.set(10, concreteBean.getService());
      irec.set(11, concreteBean.getCorrelator());
      irec.set(12, concreteBean.getDeliverystatus());
      irec.set(13, concreteBean.getAttributes());
      irec.set(14, concreteBean.getNetworkid());
      irec.set(15, concreteBean.getElementid());
   }

   public void ejbStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4)bean;
      // This writes the same sixteen slots as ejbCreate, key fields included, so a store record
      // has the full layout.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getSegmentnumber());
      irec.set(2, concreteBean.getCreatetime());
      irec.set(3, concreteBean.getExpiretime());
      irec.set(4, concreteBean.getDeliverytime());
      irec.set(5, concreteBean.getAssignmentid());
      irec.set(6, concreteBean.getCharging());
      irec.set(7, concreteBean.getMessagelength());
      irec.set(8, concreteBean.getDestination());
      irec.set(9, concreteBean.getRequester());
      irec.set(10, concreteBean.getService());
      irec.set(11, concreteBean.getCorrelator());
      irec.set(12, concreteBean.getDeliverystatus());
      irec.set(13, concreteBean.getAttributes());
      irec.set(14, concreteBean.getNetworkid());
      irec.set(15, concreteBean.getElementid());
   }

   public void ejbRemove(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4)bean;
      // Slots 0, 1 and 8 hold the key fields at their data-column positions, and slots 2 to 7 and
      // 9 to 15 are left as the caller created them.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getSegmentnumber());
      irec.set(8, concreteBean.getDestination());
   }

   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.SmsSendDataKey pKey = (com.ibm.mds.sms.mapp.SmsSendDataKey)primaryKey;
      // Here the key is packed into slots 0, 1 and 2, so destination sits in slot 2 and not in
      // slot 8 as it does in ejbRemove.
      irec.set(0, pKey.transactionid);
      irec.set(1, pKey.segmentnumber);
      irec.set(2, pKey.destination);
   }

   public void ejbFindByDestinationAndNetworkid(String arg0, String arg1, IndexedRecord irec)
   {
      // Each finder stores argN in slot n in declaration order, and a null Integer or String
      // argument is stored as null.
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByElementAssignment(String arg0, Integer arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByElementAssignmentAndDestination(String arg0, Integer arg1, String arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindByElementNetworkAssignment(String arg0, String arg1, Integer arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindByElementNetworkAssignmentAndDestination(String arg0, String arg1, Integer arg2, String arg3, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
      irec.set(3, arg3);
   }

   public void ejbFindByNetworkId(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindByNetworkidAndDestination(String arg0, String arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByTarget(String arg0, String arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByTransaction(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindByTransactionAndDestination(String arg0, String arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByTransactionSegmentAndStatus(String arg0, Integer arg1, Integer arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindByTrxidSegDestsStatus(String arg0, Integer arg1, String arg2, Integer arg3, IndexedRecord irec)
   {
      // String and Integer arguments alternate here, but the slot still follows the parameter
      // position: the transaction id goes in slot 0 and the last Integer in slot 3.
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
      irec.set(3, arg3);
   }

   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindExpiredDataAll(java.sql.Timestamp arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindFinalStatus(String arg0, String arg1, Integer arg2, Integer arg3, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
      irec.set(3, arg3);
   }

   public void ejbFindTransactionStatus(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void readReadChecking(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4)bean;
      // This uses the same packed key layout as ejbFindByPrimaryKey, with destination in slot 2.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getSegmentnumber());
      irec.set(2, concreteBean.getDestination());
   }

   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsSendData_9e50fbe4)bean;
      ConcreteBeanInstanceExtension dirtyFlags = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
      // The three key slots 0, 1 and 8 are written whatever their dirty flags say, and every other
      // slot n is written only when isDirty(n) holds. Example: if only DELIVERYSTATUS changed,
      // slots 0, 1, 8 and 12 are set, and the other twelve slots stay untouched.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getSegmentnumber());
      if (dirtyFlags.isDirty(2))
         irec.set(2, concreteBean.getCreatetime());
      if (dirtyFlags.isDirty(3))
         irec.set(3, concreteBean.getExpiretime());
      if (dirtyFlags.isDirty(4))
         irec.set(4, concreteBean.getDeliverytime());
      if (dirtyFlags.isDirty(5))
         irec.set(5, concreteBean.getAssignmentid());
      if (dirtyFlags.isDirty(6))
         irec.set(6, concreteBean.getCharging());
      if (dirtyFlags.isDirty(7))
         irec.set(7, concreteBean.getMessagelength());
      // Destination is part of the key, so like slots 0 and 1 it skips the dirty check.
      irec.set(8, concreteBean.getDestination());
      if (dirtyFlags.isDirty(9))
         irec.set(9, concreteBean.getRequester());
      if (dirtyFlags.isDirty(10))
         irec.set(10, concreteBean.getService());
      if (dirtyFlags.isDirty(11))
         irec.set(11, concreteBean.getCorrelator());
      if (dirtyFlags.isDirty(12))
         irec.set(12, concreteBean.getDeliverystatus());
      if (dirtyFlags.isDirty(13))
         irec.set(13, concreteBean.getAttributes());
      if (dirtyFlags.isDirty(14))
         irec.set(14, concreteBean.getNetworkid());
      if (dirtyFlags.isDirty(15))
         irec.set(15, concreteBean.getElementid());
   }

   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags)
   {
   }
}
