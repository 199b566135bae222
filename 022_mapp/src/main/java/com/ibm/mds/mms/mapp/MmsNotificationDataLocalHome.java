/*
 * Creates and finds notification rows for local callers. create takes the same twelve arguments as
 * MmsNotificationDataBean.ejbCreate, in the same order, and returns the local view once the row is
 * stored. The single-result finders raise ObjectNotFoundException, a FinderException subtype, when
 * no row matches. The Collection finders return an empty collection instead.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface MmsNotificationDataLocalHome extends EJBLocalHome
{

    public MmsNotificationDataLocal create(
            String transactionid,
            Timestamp createtime,
            Timestamp expiretime,
            String destination,
            String criteria,
            String endpoint,
            String requester,
            String service,
            String correlator,
            String elementid,
            int assignmentid,
            String attributes)
            throws CreateException;

    public MmsNotificationDataLocal findByPrimaryKey(
            MmsNotificationDataKey key)
            throws FinderException;

    public MmsNotificationDataLocal findByTransactionid(String transactionid)
            throws FinderException;

    public MmsNotificationDataLocal findByCorrelatorRequester(String correlator, String service, String requester)
            throws FinderException;

    public MmsNotificationDataLocal findByCorrelatorService(String correlator, String service)
            throws FinderException;

    /**
     * Takes the same three values as findByCorrelatorRequester, but returns every matching row
     * rather than one.
     */
    public Collection findByCorrelator(String correlator, String service, String requester)
            throws FinderException;

    public Collection findByDestination(String destination)
            throws FinderException;

    public Collection findByNetworkAssignment(String elementid, int assignmentid)
            throws FinderException;
}
