/*
 * Lists the operations through which TerminalStatusNotificationData values reach a JCA
 * IndexedRecord: create, full and partial store, remove, read checking, one method per finder, and
 * the dirty-column query. The ORACLE_V10_1 injector above implements it and writes record slots in
 * field order.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;

import javax.resource.cci.IndexedRecord;

/**
 * Injector interface of EJB TerminalStatusNotificationData.
 */
public interface TerminalStatusNotificationDataBeanInjector_87dfa44d
   extends com.ibm.ws.ejbpersistence.beanextensions.EJBInjector
{
   public void ejbCreate(ConcreteBean bean, IndexedRecord irec);
   public void ejbStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbRemove(ConcreteBean bean, IndexedRecord irec);
   public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord irec);
   public void ejbFindAllCorrelators(IndexedRecord irec);
   public void ejbFindByAssignmentId(Integer arg0, IndexedRecord irec);
   public void ejbFindByCorrelator(String arg0, IndexedRecord irec);
   public void readReadChecking(ConcreteBean bean, IndexedRecord irec);
   public void ejbPartialStore(ConcreteBean bean, IndexedRecord irec);
   public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] storeColumnFlags);
}
