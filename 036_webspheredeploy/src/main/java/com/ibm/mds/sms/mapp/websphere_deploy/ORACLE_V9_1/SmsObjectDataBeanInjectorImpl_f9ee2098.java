/*
 * Copies SmsObjectData values into IndexedRecord slots 0–4: element id, assignment id, saved
 * object, create time and expire time. The saved object is passed through the dataFrom method of
 * the VapBinaryStreamToSerializableObjectConverter singleton before it is stored, on create, store
 * and dirty partial store. The key fields occupy slots 0 and 1 in every method, including remove,
 * find by key and read checking. The DERBY_V100_1 injector inherits all of this unchanged.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsObjectDataBeanInjector_f9ee2098;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter;

import javax.resource.cci.IndexedRecord;

/**
 * Injector for EJB SmsObjectData: moves the CMP fields and finder arguments into the record, slot n for data column n+1.
 */
public class SmsObjectDataBeanInjectorImpl_f9ee2098 implements SmsObjectDataBeanInjector_f9ee2098
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098)bean;
      irec.set(0, concreteBean.getElementid());
      irec.set(1, concreteBean.getAssignmentid());
      // The record receives the converter's dataFrom result, not the bean's object itself; on
      // reads, the extractor fetches this column with getBytes.
      irec.set(2, VapBinaryStreamToSerializableObjectConverter.singleton().dataFrom(concreteBean.getSavedobject()));
      irec.set(3, concreteBean.getCreatetime());
      irec.set(4, concreteBean.getExpiretime());
   }

   public void ejbStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098)bean;
      irec.set(0, concreteBean.getElementid());
      irec.set(1, concreteBean.getAssignmentid());
      irec.set(2, VapBinaryStreamToSerializableObjectConverter.singleton().dataFrom(concreteBean.getSavedobject()));
      irec.set(3, concreteBean.getCreatetime());
      irec.set(4, concreteBean.getExpiretime());
   }

   public void ejbRemove(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098)bean;
      // The key columns are the first two of the full row, so remove uses the same slots as
      // create.
      irec.set(0, concreteBean.getElementid());
      irec.set(1, concreteBean.getAssignmentid());
   }

   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.SmsObjectDataKey pKey = (com.ibm.mds.sms.mapp.SmsObjectDataKey)primaryKey;
      irec.set(0, pKey.elementid);
      irec.set(1, pKey.assignmentid);
   }

   public void ejbFindByElementAssignment(String arg0, Integer arg1, IndexedRecord irec)
   {
      // arg1 is a boxed Integer and is stored as given, null included.
      irec.set(0, arg0);
      irec.set(1, arg1);
   }

   public void ejbFindExpiredData(java.sql.Timestamp arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void readReadChecking(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098)bean;
      irec.set(0, concreteBean.getElementid());
      irec.set(1, concreteBean.getAssignmentid());
   }

   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098 concreteBean = (com.ibm.mds.sms.mapp.ConcreteSmsObjectData_f9ee2098)bean;
      // The dirty flag indices match the record slots, so isDirty(3) guards slot 3, the create
      // time.
      ConcreteBeanInstanceExtension dirtyFlags = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
      // Slots 0 and 1 hold the key and are always written, so the partial store can always
      // identify its row.
      irec.set(0, concreteBean.getElementid());
      irec.set(1, concreteBean.getAssignmentid());
      // The converter runs only when the saved object is dirty, so an unchanged object is not
      // converted again.
      if (dirtyFlags.isDirty(2))
         irec.set(2, VapBinaryStreamToSerializableObjectConverter.singleton().dataFrom(concreteBean.getSavedobject()));
      if (dirtyFlags.isDirty(3))
         irec.set(3, concreteBean.getCreatetime());
      if (dirtyFlags.isDirty(4))
         irec.set(4, concreteBean.getExpiretime());
   }

   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags)
   {
   }
}
