/*
 * Local home of the notification entity. It creates rows and locates them by key, by transaction
 * id, by correlator with service and optionally requester, or by network element and assignment.
 */
package com.ibm.mds.wappush.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Callers get this home from the container and use it only in the same JVM, so nothing passes
 * through RMI.
 */
public interface WAPPushNotificationDataLocalHome extends EJBLocalHome
{

    /**
     * The arguments are passed on in this order to the bean's ejbCreate. The two unstored
     * timestamps are accepted but never persisted.
     */
    public WAPPushNotificationDataLocal create(
            String transactionid,
            Timestamp createtime,
            Timestamp expiretime,
            Timestamp unstored1,
            Timestamp unstored2,
            String endpoint,
            String requester,
            String service,
            String correlator,
            String elementid,
            int assignmentid,
            String attributes)
            throws CreateException;

    public WAPPushNotificationDataLocal findByPrimaryKey(
            WAPPushNotificationDataKey key)
            throws FinderException;

    /**
     * It returns a single row, whereas findByCorrelator below returns a Collection for queries
     * that can match many rows.
     */
    public WAPPushNotificationDataLocal findByTransactionid(String transactionid)
            throws FinderException;

    public WAPPushNotificationDataLocal findByCorrelatorRequester(String correlator, String service, String requester)
            throws FinderException;

    public WAPPushNotificationDataLocal findByCorrelatorService(String correlator, String service)
            throws FinderException;

    /**
     * It returns a raw Collection whose elements are WAPPushNotificationDataLocal views.
     */
    public Collection findByCorrelator(String correlator, String service, String requester)
            throws FinderException;

    /**
     * It looks up the row by network element id together with the int assignment id.
     */
    public WAPPushNotificationDataLocal findByNetworkAssignment(String elementid, int assignmentid)
            throws FinderException;
}
