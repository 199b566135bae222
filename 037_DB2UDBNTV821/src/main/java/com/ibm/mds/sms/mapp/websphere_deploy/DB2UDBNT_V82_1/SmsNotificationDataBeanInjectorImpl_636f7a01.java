/*
 * Copies SmsNotificationData values into the IndexedRecord for each persistence operation. Create
 * and store write all twelve fields into slots 0 to 11, in the order the extractor reads columns 1
 * to 12. Remove and find-by-key write only the transaction id. Each finder copies its arguments to
 * slots 0 upward in parameter order. readReadChecking writes the transaction id and the assignment
 * id, and partial store writes the key plus only the fields the bean marks as changed. The meaning
 * of each slot therefore depends on which method filled the record.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsNotificationDataBeanInjector_636f7a01;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Injector for EJB SmsNotificationData: moves the CMP fields and finder arguments into the record, slot n for data column n+1.
 */
public class SmsNotificationDataBeanInjectorImpl_636f7a01 implements SmsNotificationDataBeanInjector_636f7a01
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec)
   {
      // The cast expects the generated concrete bean, so any other ConcreteBean fails with a
      // ClassCastException.
      com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getCreatetime());
      irec.set(2, concreteBean.getExpiretime());
      irec.set(3, concreteBean.getDestination());
      irec.set(4, concreteBean.getCriteria());
      irec.set(5, concreteBean.getEndpoint());
      irec.set(6, concreteBean.getRequester());
      irec.set(7, concreteBean.getService());
      irec.set(8, concreteBean.getCorrelator());
      irec.set(9, concreteBean.getElementid());
      irec.set(10, concreteBean.getAssignmentid());
      irec.set(11, concreteBean.getAttributes());
   }

   public void ejbStore(ConcreteBean bean, IndexedRecord irec)
   {
      // This writes the same slots as ejbCreate, key included, so both methods produce the full
      // twelve-value layout.
      com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getCreatetime());
      irec.set(2, concreteBean.getExpiretime());
      irec.set(3, concreteBean.getDestination());
      irec.set(4, concreteBean.getCriteria());
      irec.set(5, concreteBean.getEndpoint());
      irec.set(6, concreteBean.getRequester());
      irec.set(7, concreteBean.getService());
      irec.set(8, concreteBean.getCorrelator());
      irec.set(9, concreteBean.getElementid());
      irec.set(10, concreteBean.getAssignmentid());
      irec.set(11, concreteBean.getAttributes());
   }

   public void ejbRemove(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01)bean;
      // Only the key slot is written, and the rest of the record is left as the caller created it.
      irec.set(0, concreteBean.getTransactionid());
   }

   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec)
   {
      // A key of another class fails here with a ClassCastException.
      com.ibm.mds.sms.mapp.SmsNotificationDataKey pKey = (com.ibm.mds.sms.mapp.SmsNotificationDataKey)primaryKey;
      irec.set(0, pKey.transactionid);
   }

   public void ejbFindByCorrelator(String arg0, String arg1, String arg2, IndexedRecord irec)
   {
      // Arguments go to the slots in declaration order, so slot n receives argN, and a null
      // argument is stored as null.
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindByCorrelatorRequester(String arg0, String arg1, String arg2, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
      irec.set(2, arg2);
   }

   public void ejbFindByCorrelatorService(String arg0, String arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByDestination(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindByNetworkAssignment(String arg0, Integer arg1, IndexedRecord irec)
   {
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindByTransactionid(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindUnExpiredData(java.sql.Timestamp arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void readReadChecking(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01)bean;
      // Slot 1 here holds the assignment id, not the create time it holds after ejbCreate, because
      // this record carries only the key and that one column.
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAssignmentid());
   }

   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsNotificationData_636f7a01)bean;
      ConcreteBeanInstanceExtension dirtyFlags = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
      // The key is written unconditionally, which matches the WHERE TRANSACTIONID = ? of the
      // partial update; each field n is then written only when isDirty(n) is true, with n matching
      // the slot. Example: if only DESTINATION and ATTRIBUTES changed, slots 0, 3 and 11 are set,
      // and slots 1, 2 and 4 to 10 stay untouched.
      irec.set(0, concreteBean.getTransactionid());
      if (dirtyFlags.isDirty(1))
         irec.set(1, concreteBean.getCreatetime());
      if (dirtyFlags.isDirty(2))
         irec.set(2, concreteBean.getExpiretime());
      if (dirtyFlags.isDirty(3))
         irec.set(3, concreteBean.getDestination());
      if (dirtyFlags.isDirty(4))
         irec.set(4, concreteBean.getCriteria());
      if (dirtyFlags.isDirty(5))
         irec.set(5, concreteBean.getEndpoint());
      if (dirtyFlags.isDirty(6))
         irec.set(6, concreteBean.getRequester());
      if (dirtyFlags.isDirty(7))
         irec.set(7, concreteBean.getService());
      if (dirtyFlags.isDirty(8))
         irec.set(8, concreteBean.getCorrelator());
      if (dirtyFlags.isDirty(9))
         irec.set(9, concreteBean.getElementid());
      if (dirtyFlags.isDirty(10))
         irec.set(10, concreteBean.getAssignmentid());
      if (dirtyFlags.isDirty(11))
         irec.set(11, concreteBean.getAttributes());
   }

   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags)
   {
   }
}
