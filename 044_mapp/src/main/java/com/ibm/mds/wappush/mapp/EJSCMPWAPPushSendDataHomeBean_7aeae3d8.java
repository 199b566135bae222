/*
 * Acts as the local home for the WAPPushSendData entity, turning create and finder calls into the
 * container's bean lifecycle steps through EJSHome's protected helpers. Every finder takes a
 * finder instance from EJSHome and runs the matching ejbFind method on it. It then either wraps
 * the returned collection or activates the single key returned, and hands the instance back. The
 * two create_Local overloads run ejbCreate, derive the three-part key (transactionid,
 * segmentnumber, destination) with keyFromBean, register the bean through postCreate_Local, and
 * only then call ejbPostCreate. The class declares no instance fields, so any shared state lives
 * in EJSHome.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.util.Collection;

import javax.ejb.EntityBean;

/**
 * Each public method is a short, fixed sequence of EJSHome helper calls around one call into the
 * bean, so the order of those calls matters more than the logic between them.
 */
public class EJSCMPWAPPushSendDataHomeBean_7aeae3d8 extends EJSHome {

    /**
     * Builds the primary key from a live bean by reading its three key getters. The argument must
     * be a ConcreteWAPPushSendData_7aeae3d8, or the cast throws ClassCastException. Both create
     * methods call this right after ejbCreate, so the key is read from the bean after creation has
     * run.
     */
    public Object keyFromBean(EntityBean ejb) {
        ConcreteWAPPushSendData_7aeae3d8 bean = (ConcreteWAPPushSendData_7aeae3d8) ejb;

        // A new key object is filled field by field, and values are copied as the getters return
        // them, nulls included, with no checks.
        WAPPushSendDataKey primaryKey = new WAPPushSendDataKey();
        primaryKey.transactionid = bean.getTransactionid();
        primaryKey.segmentnumber = bean.getSegmentnumber();
        primaryKey.destination = bean.getDestination();

        return primaryKey;
    }

    /**
     * Builds the same three-part key from given values without a bean. For example, ("T1", 2,
     * "destA") yields a key with transactionid "T1", segmentnumber 2 and destination "destA".
     * Nulls are stored as given.
     */
    public WAPPushSendDataKey keyFromFields(String transactionid, Integer segmentnumber, String destination) {
        WAPPushSendDataKey primaryKey = new WAPPushSendDataKey();
        primaryKey.transactionid = transactionid;
        primaryKey.segmentnumber = segmentnumber;
        primaryKey.destination = destination;

        return primaryKey;
    }

    /**
     * Fixes the serialization version of this class, so changing it makes previously serialized
     * instances incompatible on deserialization.
     */
    static final long serialVersionUID = 61;
    /**
     * Skips the finder-instance steps the other finders use and asks EJSHome to activate the bean
     * for the given key directly. The result is cast to the local interface.
     */
    public WAPPushSendDataLocal findByPrimaryKey_Local(WAPPushSendDataKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        return (WAPPushSendDataLocal) super.activateBean_Local(primaryKey);
    }

    /**
     * Passes its three arguments in order to ejbFindByTransactionSegmentAndStatus_Local on a
     * finder instance. It returns the container's wrapper around the resulting collection rather
     * than that collection itself. Here the segment argument is a boxed Integer, so null can be
     * passed through.
     */
    public java.util.Collection findByTransactionSegmentAndStatus_Local(String arg0, Integer arg1, int arg2) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        // Stays null until wrapping succeeds, and is returned only if no exception escapes.
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            // The instance obtained here must be handed back on every path: released after success
            // or a FinderException, discarded after anything else.
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByTransactionSegmentAndStatus_Local(arg0, arg1, arg2);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            // Releasing and then nulling the local marks the instance as returned, so the finally
            // block does not discard it a second time.
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            // The local is still non-null only when something other than a FinderException
            // escaped, such as a runtime error in the query or in wrapping. In that case the
            // instance is discarded instead of released.
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Unlike the collection finders, the concrete finder here returns one key, which
     * activateBean_Local turns into a local reference. The assignment argument is a primitive int,
     * so it cannot be null.
     */
    public WAPPushSendDataLocal findByElementAssignmentAndDestination_Local(String arg0, int arg1, String arg2) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        WAPPushSendDataLocal cmp20Local = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Object pk = concrete.ejbFindByElementAssignmentAndDestination_Local(arg0, arg1, arg2);

            // Activate the bean for the found key
            cmp20Local = (WAPPushSendDataLocal) super.activateBean_Local(pk);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20Local;
    }

    /**
     * Follows the same take, query, wrap and release sequence with a single String argument passed
     * straight to ejbFindByNetworkId_Local.
     */
    public java.util.Collection findByNetworkId_Local(String arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByNetworkId_Local(arg0);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Returns a collection for a destination and network pair, with arg0 as the destination and
     * arg1 as the network in the order ejbFindByDestinationAndNetworkid_Local receives them.
     */
    public java.util.Collection findByDestinationAndNetworkid_Local(String arg0, String arg1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByDestinationAndNetworkid_Local(arg0, arg1);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Takes the same two String types as the previous finder but in the opposite roles, and
     * returns one activated local reference instead of a collection. Swapping arg0 and arg1
     * compiles cleanly, so callers must keep the order the concrete finder expects.
     */
    public WAPPushSendDataLocal findByNetworkidAndDestination_Local(String arg0, String arg1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        WAPPushSendDataLocal cmp20Local = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Object pk = concrete.ejbFindByNetworkidAndDestination_Local(arg0, arg1);

            // Activate the bean for the found key
            cmp20Local = (WAPPushSendDataLocal) super.activateBean_Local(pk);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20Local;
    }

    /**
     * Forwards two Strings and an int to ejbFindByElementNetworkAssignment_Local and wraps the
     * resulting collection. A FinderException from the query reaches the caller after the instance
     * is released.
     */
    public java.util.Collection findByElementNetworkAssignment_Local(String arg0, String arg1, int arg2) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByElementNetworkAssignment_Local(arg0, arg1, arg2);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * A one-argument collection finder keyed only on its String. Its instance handling matches the
     * other collection finders.
     */
    public java.util.Collection findTransactionStatus_Local(String arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindTransactionStatus_Local(arg0);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * The segment here is a primitive int, unlike the Integer taken by
     * findByTransactionSegmentAndStatus_Local, so a null segment cannot be expressed through this
     * finder.
     */
    public java.util.Collection findByTrxidSegDestsStatus_Local(String arg0, int arg1, String arg2, int arg3) throws javax.ejb.FinderException,
            java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByTrxidSegDestsStatus_Local(arg0, arg1, arg2, arg3);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Forwards a String and an int to ejbFindByElementAssignment_Local. The returned collection
     * goes through getCMP20Collection_Local before the finder instance is released.
     */
    public java.util.Collection findByElementAssignment_Local(String arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByElementAssignment_Local(arg0, arg1);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Creates an entity from all sixteen values. The steps run in a required order: ejbCreate sets
     * state, the key is read from that state, postCreate_Local registers the bean under the key,
     * and only then does ejbPostCreate run, so post-create logic sees a registered bean.
     */
    public WAPPushSendDataLocal create_Local(String transactionid, String networkid, Integer segmentnumber, java.sql.Timestamp createtime,
            java.sql.Timestamp updatetime, java.sql.Timestamp expirytime, String statuscode, int elementid, String destination, String data, int dataType,
            String statusId, String statusDescription, String messageUri, int msgType, String messageId) throws javax.ejb.CreateException,
            java.rmi.RemoteException {
        BeanO beanO = null;
        WAPPushSendDataLocal cmp20Local = null;
        // Together these flags tell the finally block which cleanup applies: completion after a
        // full success, failure handling otherwise.
        boolean successfulCreate = false;
        boolean preCreated = false;
        try {
            beanO = super.createBeanO();

            // Invoke concrete create method
            WAPPushSendDataBean attrValue = (WAPPushSendDataBean) beanO.getEnterpriseBean();
            // The result of preEjbCreate is kept, so completion handling runs only when this step
            // reported true and the whole create finished.
            preCreated = super.preEjbCreate(beanO);

            // Arguments are forwarded in declaration order. Reordering same-typed parameters, such
            // as the many Strings and ints, compiles but stores values in the wrong fields.
            attrValue.ejbCreate(transactionid, networkid, segmentnumber, createtime, updatetime, expirytime, statuscode, elementid, destination, data, dataType,
                    statusId, statusDescription, messageUri, msgType, messageId);

            // Register new bean with container
            Object pKey = keyFromBean(attrValue);
            // Registration needs the key just derived from the bean, so it cannot move before
            // ejbCreate.
            cmp20Local = (WAPPushSendDataLocal) super.postCreate_Local(beanO, pKey, true);

            // Invoke concrete post create method
            attrValue.ejbPostCreate(transactionid, networkid, segmentnumber, createtime, updatetime, expirytime, statuscode, elementid, destination, data,
                    dataType, statusId, statusDescription, messageUri, msgType, messageId);

            // successfulCreate is set only after afterPostCreate returns, so a failure in any
            // earlier step leaves it false.
            super.afterPostCreate(beanO, pKey);
            successfulCreate = true;
        } catch (javax.ejb.CreateException cex) {
            throw cex;
        } catch (java.rmi.RemoteException rex) {
            throw rex;
        } catch (Throwable ex) {
            throw new CreateFailureException(ex);
        } finally {
            // On success with preCreated true, completion runs. With preCreated false, success
            // triggers neither call.
            if (preCreated && successfulCreate)
                super.afterPostCreateCompletion(beanO);
            // Any failed path, including one thrown before preEjbCreate ran, goes through
            // createFailure with whatever beanO holds at that point.
            if (!successfulCreate)
                super.createFailure(beanO);
        }

        return cmp20Local;
    }

    /**
     * Passes the Timestamp unchanged to ejbFindExpiredData_Local. The comparison it makes against
     * stored times is decided there, not here.
     */
    public java.util.Collection findExpiredData_Local(java.sql.Timestamp arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindExpiredData_Local(arg0);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Wraps every entity ejbFindByTransaction_Local returns for the given transaction String. Its
     * release and discard handling is the same as in the other collection finders.
     */
    public java.util.Collection findByTransaction_Local(String arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByTransaction_Local(arg0);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Creates an entity from only the three key values. The order is the same as in the larger
     * overload, so the key passed to postCreate_Local comes from the bean after ejbCreate, not
     * from the arguments directly.
     */
    public WAPPushSendDataLocal create_Local(String transactionid, Integer segmentnumber, String destination) throws javax.ejb.CreateException,
            java.rmi.RemoteException {
        BeanO beanO = null;
        WAPPushSendDataLocal cmp20Local = null;
        boolean successfulCreate = false;
        boolean preCreated = false;
        try {
            beanO = super.createBeanO();

            // Invoke concrete create method
            WAPPushSendDataBean attrValue = (WAPPushSendDataBean) beanO.getEnterpriseBean();
            preCreated = super.preEjbCreate(beanO);

            // Only the key fields are supplied here, so other persistent fields keep whatever
            // ejbCreate leaves in them.
            attrValue.ejbCreate(transactionid, segmentnumber, destination);

            // Register new bean with container
            Object pKey = keyFromBean(attrValue);
            cmp20Local = (WAPPushSendDataLocal) super.postCreate_Local(beanO, pKey, true);

            // Invoke concrete post create method
            attrValue.ejbPostCreate(transactionid, segmentnumber, destination);

            // Marks success only after the post-create hook finishes, so an exception from
            // ejbPostCreate still leads to createFailure.
            super.afterPostCreate(beanO, pKey);
            successfulCreate = true;
        } catch (javax.ejb.CreateException cex) {
            throw cex;
        } catch (java.rmi.RemoteException rex) {
            throw rex;
        } catch (Throwable ex) {
            throw new CreateFailureException(ex);
        } finally {
            if (preCreated && successfulCreate)
                super.afterPostCreateCompletion(beanO);
            if (!successfulCreate)
                super.createFailure(beanO);
        }

        return cmp20Local;
    }

    /**
     * Forwards a String and two ints to ejbFindFinalStatus_Local and wraps the resulting
     * collection, using the same release and discard rules as the other collection finders.
     */
    public java.util.Collection findFinalStatus_Local(String arg0, int arg1, int arg2) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindFinalStatus_Local(arg0, arg1, arg2);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Forwards four values to the concrete finder, which returns one key, and activates that key
     * into a local reference. A FinderException raised during the query or activation is rethrown
     * after the instance is released.
     */
    public WAPPushSendDataLocal findByElementNetworkAssignmentAndDestination_Local(String arg0, String arg1, int arg2, String arg3)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        WAPPushSendDataLocal cmp20Local = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Object pk = concrete.ejbFindByElementNetworkAssignmentAndDestination_Local(arg0, arg1, arg2, arg3);

            // Activate the bean for the found key
            cmp20Local = (WAPPushSendDataLocal) super.activateBean_Local(pk);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20Local;
    }

    /**
     * Forwards two Strings to ejbFindByTarget_Local and wraps the collection it returns.
     */
    public java.util.Collection findByTarget_Local(String arg0, String arg1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByTarget_Local(arg0, arg1);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Like findExpiredData_Local, it takes a single Timestamp, but it calls
     * ejbFindExpiredDataAll_Local. Any difference in which rows match lies in that method.
     */
    public java.util.Collection findExpiredDataAll_Local(java.sql.Timestamp arg0) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindExpiredDataAll_Local(arg0);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Forwards a transaction and destination String pair and returns the wrapped collection. The
     * pattern matches findByDestinationAndNetworkid_Local, with different criteria.
     */
    public java.util.Collection findByTransactionAndDestination_Local(String arg0, String arg1) throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.util.Collection cmp20ColLocal = null;

        EntityBeanO entityBeanO = null;
        try {
            entityBeanO = super.getFinderEntityBeanO();

            // Get concrete class and invoke finder method implementation
            ConcreteWAPPushSendData_7aeae3d8 concrete = (ConcreteWAPPushSendData_7aeae3d8) entityBeanO.getEnterpriseBean();
            Collection returnValue = concrete.ejbFindByTransactionAndDestination_Local(arg0, arg1);

            // Create collection wrapper. Register with wrapper manager.
            cmp20ColLocal = super.getCMP20Collection_Local(returnValue);

            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
        } catch (javax.ejb.FinderException fe) {
            super.releaseFinderEntityBeanO(entityBeanO);
            entityBeanO = null;
            throw fe;
        } finally {
            if (entityBeanO != null)
                super.discardFinderEntityBeanO(entityBeanO);
        }

        return cmp20ColLocal;
    }

    /**
     * Only calls EJSHome's no-argument constructor. It declares RemoteException so that signature
     * stays valid.
     */
    public EJSCMPWAPPushSendDataHomeBean_7aeae3d8() throws java.rmi.RemoteException {
        super();
    }
}
