/*
 * Copies values from a concrete bean, or from finder arguments, into the positional slots of an
 * IndexedRecord that the persistence runtime then uses for its SQL. Create and store write all ten
 * columns, in slots 0 to 9, in the order the extractor reads columns 1 to 10. Remove and the
 * primary-key finder write only the transaction id. The partial store writes the id and then only
 * the columns that the bean's instance extension marks dirty. The bean-based methods cast their
 * argument to the concrete notification bean, so any other bean type raises ClassCastException.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.wappush.mapp.ConcreteWAPPushNotificationData_d598e685;
import com.ibm.mds.wappush.mapp.WAPPushNotificationDataKey;
import com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushNotificationDataBeanInjector_d598e685;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import java.sql.Timestamp;

import javax.resource.cci.IndexedRecord;

/**
 * Implementation of the BeanInjector interface for the bean
 * WAPPushNotificationData. This class contains the various
 * methods that inject field values into IndexedRecord objects.
 *
 */
public class WAPPushNotificationDataBeanInjectorImpl_d598e685
	 implements WAPPushNotificationDataBeanInjector_d598e685
{
    public void ejbCreate(ConcreteBean bean, IndexedRecord rc) {
	    ConcreteWAPPushNotificationData_d598e685 impl = (ConcreteWAPPushNotificationData_d598e685) bean;
		rc.set(0,(String)impl.getTransactionid());
		rc.set(1,(Timestamp)impl.getCreatetime());
		rc.set(2,(Timestamp)impl.getExpiretime());
		rc.set(3,(String)impl.getEndpoint());
		rc.set(4,(String)impl.getRequester());
		rc.set(5,(String)impl.getService());
		rc.set(6,(String)impl.getCorrelator());
		rc.set(7,(String)impl.getElementid());
		// The int is boxed because the record holds objects. Slot 8 pairs with the extractor's
		// getInt on data column 9.
		rc.set(8,new Integer(impl.getAssignmentid()));
		rc.set(9,(String)impl.getAttributes());
    }

    /**
     * This writes the same ten slots in the same order as ejbCreate, so a column added to one
     * method must be added to the other in the same position.
     */
    public void ejbStore(ConcreteBean bean, IndexedRecord rc) {
	    ConcreteWAPPushNotificationData_d598e685 impl = (ConcreteWAPPushNotificationData_d598e685) bean;
		rc.set(0,(String)impl.getTransactionid());
		rc.set(1,(Timestamp)impl.getCreatetime());
		rc.set(2,(Timestamp)impl.getExpiretime());
		rc.set(3,(String)impl.getEndpoint());
		rc.set(4,(String)impl.getRequester());
		rc.set(5,(String)impl.getService());
		rc.set(6,(String)impl.getCorrelator());
		rc.set(7,(String)impl.getElementid());
		rc.set(8,new Integer(impl.getAssignmentid()));
		rc.set(9,(String)impl.getAttributes());
    }

    /**
     * Only the key goes into the record, in slot 0.
     */
    public void ejbRemove(ConcreteBean bean, IndexedRecord rc) {
	ConcreteWAPPushNotificationData_d598e685 impl = (ConcreteWAPPushNotificationData_d598e685) bean;

	rc.set(0,(String)impl.getTransactionid());
    }

    /**
     * Arguments are copied in parameter order to slots 0, 1 and 2. What each one means depends on
     * the query bound to this record.
     */
    public void ejbFindByCorrelatorRequester(java.lang.String us1, java.lang.String us2, java.lang.String us3, IndexedRecord rc) {
        rc.set(0,us1);
        rc.set(1,us2);
        rc.set(2,us3);
    }

    /**
     * The single cutoff timestamp fills slot 0.
     */
    public void ejbFindExpiredData(java.sql.Timestamp t1, IndexedRecord rc) {
        rc.set(0,t1);
    }

    public void ejbFindByCorrelatorService(java.lang.String us1, java.lang.String us2, IndexedRecord rc) {
        rc.set(0,us1);
        rc.set(1,us2);
    }

    public void ejbFindByPrimaryKey(Object pk, IndexedRecord rc) {
        rc.set(0,((WAPPushNotificationDataKey)pk).transactionid);
    }

    public void ejbFindByTransactionid(java.lang.String us1, IndexedRecord rc) {
        rc.set(0,us1);
    }

    public void ejbFindByCorrelator(java.lang.String us1, java.lang.String us2, java.lang.String us3, IndexedRecord rc) {
        rc.set(0,us1);
        rc.set(1,us2);
        rc.set(2,us3);
    }

    /**
     * The int argument is boxed into slot 1 after the string in slot 0.
     */
    public void ejbFindByNetworkAssignment(java.lang.String us1, int i2, IndexedRecord rc) {
        rc.set(0,us1);
        rc.set(1,new Integer(i2));
    }

    /**
     * Only the key and the assignment id are filled, in slots 0 and 1. ASSIGNMENTID is also the
     * predicate column named by the partial update template.
     */
    public void readReadChecking(ConcreteBean bean, IndexedRecord rc) {
	    ConcreteWAPPushNotificationData_d598e685 impl = (ConcreteWAPPushNotificationData_d598e685) bean;
		rc.set(0,(String)impl.getTransactionid());
		rc.set(1,new Integer(impl.getAssignmentid()));
    }

    /**
     * Slot 0 always gets the transaction id because the partial update keys on it. Any other slot
     * n is set only when isDirty(n) is true, so clean slots keep whatever the record already held.
     * For example, if only indices 2 and 8 are dirty, the record gets the id, the expire time and
     * the boxed assignment id.
     */
    public void ejbPartialStore(ConcreteBean bean, IndexedRecord rc) {
        ConcreteWAPPushNotificationData_d598e685 impl = (ConcreteWAPPushNotificationData_d598e685) bean;
        ConcreteBeanInstanceExtension instance = (ConcreteBeanInstanceExtension)impl._WSCB_getInstanceInfo();
        rc.set(0, (String)impl.getTransactionid());
        if(instance.isDirty(1))
            rc.set(1, (Timestamp)impl.getCreatetime());
        if(instance.isDirty(2))
            rc.set(2, (Timestamp)impl.getExpiretime());
        if(instance.isDirty(3))
            rc.set(3, (String)impl.getEndpoint());
        if(instance.isDirty(4))
            rc.set(4, (String)impl.getRequester());
        if(instance.isDirty(5))
            rc.set(5, (String)impl.getService());
        if(instance.isDirty(6))
            rc.set(6, (String)impl.getCorrelator());
        if(instance.isDirty(7))
            rc.set(7, (String)impl.getElementid());
        if(instance.isDirty(8))
            rc.set(8, new Integer(impl.getAssignmentid()));
        if(instance.isDirty(9))
            rc.set(9, (String)impl.getAttributes());
    }

    public void ejbStoreGetDirtyColumnFields(ConcreteBean bean, boolean[] fields) {
    }
}
