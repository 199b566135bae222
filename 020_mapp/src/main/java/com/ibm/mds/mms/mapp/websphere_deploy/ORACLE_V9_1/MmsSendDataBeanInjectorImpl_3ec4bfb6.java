/*
 * Copies MmsSendData bean values and finder arguments into IndexedRecord slots that serve as
 * statement parameters. ejbCreate and ejbStore fill all fourteen slots in one field order:
 * transactionid 0, createtime 1 through elementid 13, with destination at 6. ejbRemove and
 * ejbPartialStore use that same layout but fill only some slots. The finders, ejbFindByPrimaryKey
 * and readReadChecking instead pack their values from slot 0 in argument order. Primitive int
 * fields are boxed to Integer because the record holds objects.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.mds.mms.mapp.ConcreteMmsSendData_3ec4bfb6;
import com.ibm.mds.mms.mapp.MmsSendDataKey;
import com.ibm.mds.mms.mapp.websphere_deploy.MmsSendDataBeanInjector_3ec4bfb6;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

public class MmsSendDataBeanInjectorImpl_3ec4bfb6 implements MmsSendDataBeanInjector_3ec4bfb6
{
    //
    // ejbCreate
    //

    public void ejbCreate(ConcreteBean bean, IndexedRecord input)
    {
        // The bean must be a ConcreteMmsSendData_3ec4bfb6, otherwise this cast throws
        // ClassCastException; the other bean-taking methods cast the same way.
        ConcreteMmsSendData_3ec4bfb6 cmp = (ConcreteMmsSendData_3ec4bfb6) bean;

        input.set(0, (java.lang.String) cmp.getTransactionid());
        input.set(1, (java.sql.Timestamp) cmp.getCreatetime());
        input.set(2, (java.sql.Timestamp) cmp.getExpiretime());
        input.set(3, (java.sql.Timestamp) cmp.getDeliverytime());
        // Boxing is needed because a record slot takes an Object, not a primitive int.
        input.set(4, (java.lang.Integer) new Integer(cmp.getAssignmentid()));
        input.set(5, (java.lang.String) cmp.getCharging());
        input.set(6, (java.lang.String) cmp.getDestination());
        input.set(7, (java.lang.String) cmp.getRequester());
        input.set(8, (java.lang.String) cmp.getService());
        input.set(9, (java.lang.String) cmp.getCorrelator());
        input.set(10, (java.lang.Integer) new Integer(cmp.getDeliverystatus()));
        input.set(11, (java.lang.String) cmp.getAttributes());
        input.set(12, (java.lang.String) cmp.getNetworkid());
        input.set(13, (java.lang.String) cmp.getElementid());
    }

    //
    // ejbStore
    //

    public void ejbStore(ConcreteBean bean, IndexedRecord input)
    {
        ConcreteMmsSendData_3ec4bfb6 cmp = (ConcreteMmsSendData_3ec4bfb6) bean;

        // Writes the same fourteen-slot layout as ejbCreate, so a change to field order has to be
        // made in both methods.
        input.set(0, (java.lang.String) cmp.getTransactionid());
        input.set(1, (java.sql.Timestamp) cmp.getCreatetime());
        input.set(2, (java.sql.Timestamp) cmp.getExpiretime());
        input.set(3, (java.sql.Timestamp) cmp.getDeliverytime());
        input.set(4, (java.lang.Integer) new Integer(cmp.getAssignmentid()));
        input.set(5, (java.lang.String) cmp.getCharging());
        input.set(6, (java.lang.String) cmp.getDestination());
        input.set(7, (java.lang.String) cmp.getRequester());
        input.set(8, (java.lang.String) cmp.getService());
        input.set(9, (java.lang.String) cmp.getCorrelator());
        input.set(10, (java.lang.Integer) new Integer(cmp.getDeliverystatus()));
        input.set(11, (java.lang.String) cmp.getAttributes());
        input.set(12, (java.lang.String) cmp.getNetworkid());
        input.set(13, (java.lang.String) cmp.getElementid());
    }
    public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] dirtyColumns)
    {
    }

    //
    // ejbRemove
    //

    public void ejbRemove(ConcreteBean bean, IndexedRecord input)
    {
        ConcreteMmsSendData_3ec4bfb6 cmp = (ConcreteMmsSendData_3ec4bfb6) bean;

        // Only the two key fields are set, and they stay in their full-layout slots 0 and 6; the
        // other slots are left as the caller supplied them.
        input.set(0, (java.lang.String) cmp.getTransactionid());
        input.set(6, (java.lang.String) cmp.getDestination());
    }

    //
    // finders other than ejbFindByPrimaryKey
    //

    public void ejbFindExpiredData(java.sql.Timestamp expirytime, IndexedRecord input)
    {
        // Finder parameters start at slot 0 and follow the method's argument order, with no
        // relation to the fourteen-column layout.
        input.set(0, (java.sql.Timestamp) expirytime);
    }

    public void ejbFindByTransaction(java.lang.String transactionid, IndexedRecord input)
    {
        input.set(0, (java.lang.String) transactionid);
    }

    public void ejbFindByElementAssignmentAndDestination(java.lang.String elementid, int assignmentid, java.lang.String destination, IndexedRecord input)
    {
        // For example, elementid goes to slot 0, the boxed assignmentid to slot 1 and destination
        // to slot 2.
        input.set(0, (java.lang.String) elementid);
        input.set(1, (java.lang.Integer) new Integer(assignmentid));
        input.set(2, (java.lang.String) destination);
    }

    public void ejbFindFinalStatus(java.lang.String transactionid, int assignmentid, int deliverystatus, IndexedRecord input)
    {
        input.set(0, (java.lang.String) transactionid);
        input.set(1, (java.lang.Integer) new Integer(assignmentid));
        input.set(2, (java.lang.Integer) new Integer(deliverystatus));
    }

    public void ejbFindByNetworkidAndDestination(java.lang.String networkid, java.lang.String destination, IndexedRecord input)
    {
        input.set(0, (java.lang.String) networkid);
        input.set(1, (java.lang.String) destination);
    }

    public void ejbFindByTrxidDestsStatus(java.lang.String transactionid, java.lang.String destination, int deliverystatus, IndexedRecord input)
    {
        input.set(0, (java.lang.String) transactionid);
        input.set(1, (java.lang.String) destination);
        input.set(2, (java.lang.Integer) new Integer(deliverystatus));
    }

    public void ejbFindByTransactionAndStatus(java.lang.String transactionid, int deliverystatus, IndexedRecord input)
    {
        input.set(0, (java.lang.String) transactionid);
        input.set(1, (java.lang.Integer) new Integer(deliverystatus));
    }

    // 
    // ejbFindByPrimaryKey
    //

    public void ejbFindByPrimaryKey(Object primaryKey, IndexedRecord input)
    {
        MmsSendDataKey _key = (MmsSendDataKey) primaryKey;
        // Unlike ejbRemove, which uses slots 0 and 6, the key lookup packs transactionid and
        // destination into slots 0 and 1.
        input.set(0, (java.lang.String) _key.transactionid);
        input.set(1, (java.lang.String) _key.destination);
    }

    public void ejbFindTransactionStatus(java.lang.String transactionid, IndexedRecord input)
    {
        input.set(0, (java.lang.String) transactionid);
    }

    public void ejbFindByAssignmentAndDestination(int assignmentid, java.lang.String destination, IndexedRecord input)
    {
        input.set(0, (java.lang.Integer) new Integer(assignmentid));
        input.set(1, (java.lang.String) destination);
    }

    public void ejbFindExpiredDataAll(java.sql.Timestamp expirytime, IndexedRecord input)
    {
        input.set(0, (java.sql.Timestamp) expirytime);
    }

    public void ejbFindByElementAssignment(java.lang.String elementid, int assignmentid, IndexedRecord input)
    {
        input.set(0, (java.lang.String) elementid);
        input.set(1, (java.lang.Integer) new Integer(assignmentid));
    }

    public void ejbFindByTransactionAndDestination(java.lang.String transactionid, java.lang.String destination, IndexedRecord input)
    {
        input.set(0, (java.lang.String) transactionid);
        input.set(1, (java.lang.String) destination);
    }

    //
    // Check for read reads
    //

    public void readReadChecking(ConcreteBean bean, IndexedRecord input)
    {
        ConcreteMmsSendData_3ec4bfb6 cmp = (ConcreteMmsSendData_3ec4bfb6) bean;
        // Fills four packed slots: the two key fields, then assignmentid and deliverystatus. These
        // are the same extra columns that the partial update template sets as predicate columns.
        input.set(0, (java.lang.String) cmp.getTransactionid());
        input.set(1, (java.lang.String) cmp.getDestination());
        input.set(2, (java.lang.Integer) new Integer(cmp.getAssignmentid()));
        input.set(3, (java.lang.Integer) new Integer(cmp.getDeliverystatus()));
    }

    //
    // PartialStore
    //

    public void ejbPartialStore(ConcreteBean bean, IndexedRecord input)
    {
        ConcreteMmsSendData_3ec4bfb6 cmp = (ConcreteMmsSendData_3ec4bfb6) bean;

        // The instance info tracks changed fields by index. isDirty(n) uses the same index as
        // record slot n.
        ConcreteBeanInstanceExtension cbie = (ConcreteBeanInstanceExtension) cmp._WSCB_getInstanceInfo();

        // Slot 0 and slot 6 (destination) are set whatever the dirty state, because they identify
        // the row in the WHERE clause.
        input.set(0, (java.lang.String) cmp.getTransactionid());
        // For example, if only deliverystatus changed, just slots 0, 6 and 10 are written; every
        // other slot keeps what the record already held.
        if (cbie.isDirty(1))
        {
            input.set(1, (java.sql.Timestamp) cmp.getCreatetime());
        }

        if (cbie.isDirty(2))
        {
            input.set(2, (java.sql.Timestamp) cmp.getExpiretime());
        }

        if (cbie.isDirty(3))
        {
            input.set(3, (java.sql.Timestamp) cmp.getDeliverytime());
        }

        if (cbie.isDirty(4))
        {
            input.set(4, (java.lang.Integer) new Integer(cmp.getAssignmentid()));
        }

        if (cbie.isDirty(5))
        {
            input.set(5, (java.lang.String) cmp.getCharging());
        }

        input.set(6, (java.lang.String) cmp.getDestination());
        if (cbie.isDirty(7))
        {
            input.set(7, (java.lang.String) cmp.getRequester());
        }

        if (cbie.isDirty(8))
        {
            input.set(8, (java.lang.String) cmp.getService());
        }

        if (cbie.isDirty(9))
        {
            input.set(9, (java.lang.String) cmp.getCorrelator());
        }

        if (cbie.isDirty(10))
        {
            input.set(10, (java.lang.Integer) new Integer(cmp.getDeliverystatus()));
        }

        if (cbie.isDirty(11))
        {
            input.set(11, (java.lang.String) cmp.getAttributes());
        }

        if (cbie.isDirty(12))
        {
            input.set(12, (java.lang.String) cmp.getNetworkid());
        }

        if (cbie.isDirty(13))
        {
            input.set(13, (java.lang.String) cmp.getElementid());
        }

    }
}
