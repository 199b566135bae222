/*
 * Copies a TerminalStatusNotificationData bean's values, a primary key or finder arguments into a
 * JCA IndexedRecord by fixed index, one method per persistence operation. Create and full store
 * write all seventeen fields in the same slot order. Remove, key lookup and the finders write only
 * what their statements bind, and readReadChecking writes the key and five compared fields.
 * ejbPartialStore writes the key plus only the fields whose dirty flag is set. The slot order has
 * to stay in step with the partial-update helper's SET fragments, field map and predicate columns,
 * which use the same indices.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.stat.mapp.parlay.websphere_deploy.TerminalStatusNotificationDataBeanInjector_87dfa44d;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * Injector for EJB TerminalStatusNotificationData: moves the CMP fields and finder arguments into the record, slot n for data column n+1.
 */
public class TerminalStatusNotificationDataBeanInjectorImpl_87dfa44d implements TerminalStatusNotificationDataBeanInjector_87dfa44d
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec)
   {
      // The cast throws ClassCastException if a bean of another concrete class is passed; every
      // bean-taking method here starts with the same cast.
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d)bean;
      irec.set(0, concreteBean.getAddresses());
      irec.set(1, concreteBean.getAssignmentid());
      irec.set(2, concreteBean.getAttributes());
      irec.set(3, concreteBean.getCheckimmediate());
      irec.set(4, concreteBean.getCorrelator());
      irec.set(5, concreteBean.getCreatetime());
      irec.set(6, concreteBean.getCriteria());
      irec.set(7, concreteBean.getDuration());
      irec.set(8, concreteBean.getEndpoint());
      irec.set(9, concreteBean.getExpirytime());
      irec.set(10, concreteBean.getTransactionid());
      irec.set(11, concreteBean.getServiceid());
      irec.set(12, concreteBean.getRequesterid());
      irec.set(13, concreteBean.getNotecount());
      irec.set(14, concreteBean.getInterfacename());
      irec.set(15, concreteBean.getFrequency());
      irec.set(16, concreteBean.getFrequencytime());
   }

   /**
    * Writes the same slots as ejbCreate, so every field is rewritten whether it changed or not;
    * ejbPartialStore is the selective form.
    */
   public void ejbStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d)bean;
      irec.set(0, concreteBean.getAddresses());
      irec.set(1, concreteBean.getAssignmentid());
      irec.set(2, concreteBean.getAttributes());
      irec.set(3, concreteBean.getCheckimmediate());
      irec.set(4, concreteBean.getCorrelator());
      irec.set(5, concreteBean.getCreatetime());
      irec.set(6, concreteBean.getCriteria());
      irec.set(7, concreteBean.getDuration());
      irec.set(8, concreteBean.getEndpoint());
      irec.set(9, concreteBean.getExpirytime());
      irec.set(10, concreteBean.getTransactionid());
      irec.set(11, concreteBean.getServiceid());
      irec.set(12, concreteBean.getRequesterid());
      irec.set(13, concreteBean.getNotecount());
      irec.set(14, concreteBean.getInterfacename());
      irec.set(15, concreteBean.getFrequency());
      irec.set(16, concreteBean.getFrequencytime());
   }

   /**
    * Only slot 10, the transaction id, is written, and slots 0 to 9 and 11 to 16 stay unset; the
    * transaction id is also the only value the primary key supplies in ejbFindByPrimaryKey.
    */
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d)bean;
      irec.set(10, concreteBean.getTransactionid());
   }

   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.TerminalStatusNotificationDataKey pKey = (com.ibm.mds.stat.mapp.parlay.TerminalStatusNotificationDataKey)primaryKey;
      // Here the transaction id goes to slot 0, not slot 10, because a finder record holds only
      // its own arguments, numbered from 0.
      irec.set(0, pKey.transactionid);
   }

   /**
    * The finder takes no arguments, so nothing is written and the record is left as passed in.
    */
   public void ejbFindAllCorrelators(IndexedRecord irec)
   {
   }

   public void ejbFindByAssignmentId(Integer arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   public void ejbFindByCorrelator(String arg0, IndexedRecord irec)
   {
      irec.set(0, arg0);
   }

   /**
    * Writes the transaction id first, then assignmentid, checkimmediate, duration, notecount and
    * frequency. These are the same five columns, in the same order, as the partial-update helper's
    * predicate column list, so a change to one list means a change to the other.
    */
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d)bean;
      irec.set(0, concreteBean.getTransactionid());
      irec.set(1, concreteBean.getAssignmentid());
      irec.set(2, concreteBean.getCheckimmediate());
      irec.set(3, concreteBean.getDuration());
      irec.set(4, concreteBean.getNotecount());
      irec.set(5, concreteBean.getFrequency());
   }

   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec)
   {
      com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d concreteBean = (com.ibm.mds.stat.mapp.parlay.ConcreteTerminalStatusNotificationData_87dfa44d)bean;
      // Flag n guards slot n. For example, if only flag 13 is dirty, this writes slots 10 and 13,
      // and entry 12 of the helper's field map points the NOTECOUNT fragment at slot 13.
      ConcreteBeanInstanceExtension dirtyFlags = (ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();
      if (dirtyFlags.isDirty(0))
         irec.set(0, concreteBean.getAddresses());
      if (dirtyFlags.isDirty(1))
         irec.set(1, concreteBean.getAssignmentid());
      if (dirtyFlags.isDirty(2))
         irec.set(2, concreteBean.getAttributes());
      if (dirtyFlags.isDirty(3))
         irec.set(3, concreteBean.getCheckimmediate());
      if (dirtyFlags.isDirty(4))
         irec.set(4, concreteBean.getCorrelator());
      if (dirtyFlags.isDirty(5))
         irec.set(5, concreteBean.getCreatetime());
      if (dirtyFlags.isDirty(6))
         irec.set(6, concreteBean.getCriteria());
      if (dirtyFlags.isDirty(7))
         irec.set(7, concreteBean.getDuration());
      if (dirtyFlags.isDirty(8))
         irec.set(8, concreteBean.getEndpoint());
      if (dirtyFlags.isDirty(9))
         irec.set(9, concreteBean.getExpirytime());
      // The transaction id is written with no dirty check because the helper's WHERE TRANSACTIONID
      // = ? needs it on every partial update; slot 10 is also left out of the helper's field map.
      irec.set(10, concreteBean.getTransactionid());
      if (dirtyFlags.isDirty(11))
         irec.set(11, concreteBean.getServiceid());
      if (dirtyFlags.isDirty(12))
         irec.set(12, concreteBean.getRequesterid());
      if (dirtyFlags.isDirty(13))
         irec.set(13, concreteBean.getNotecount());
      if (dirtyFlags.isDirty(14))
         irec.set(14, concreteBean.getInterfacename());
      if (dirtyFlags.isDirty(15))
         irec.set(15, concreteBean.getFrequency());
      if (dirtyFlags.isDirty(16))
         irec.set(16, concreteBean.getFrequencytime());
   }

   /**
    * Leaves storeColumnFlags exactly as passed in and reads nothing from the bean.
    */
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags)
   {
   }
}
