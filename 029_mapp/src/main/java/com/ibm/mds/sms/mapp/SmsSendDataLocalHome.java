/*
 * Creates SMS send records and finds them singly or in groups. The create arguments come in the
 * same order as the bean's ejbCreate, which the container calls with them. Finders search by key,
 * by transaction with segment, destination or delivery status, by element, network and assignment,
 * by destination and network, or by expiry timestamp. Two finders return a single record, and the
 * rest return collections.
 */
package com.ibm.mds.sms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface SmsSendDataLocalHome extends EJBLocalHome
{

    public SmsSendDataLocal create(
            String transactionid,
            String destination,
            Integer segmentnumber,
            Timestamp createtime,
            Timestamp expiretime,
            Timestamp deliverytime,
            String elementid,
            int assignmentid,
            String networkid,
            String charging,
            int messagelength,
            String requester,
            String service,
            String correlator,
            int deliverystatus,
            String attributes)
            throws CreateException;

    public SmsSendDataLocal findByPrimaryKey(
            SmsSendDataKey key)
            throws FinderException;

    public Collection findTransactionStatus(String transactionid)
            throws FinderException;

    /**
     * Takes the segment number as a primitive int, but findByTransactionSegmentAndStatus takes an
     * Integer, so callers must pass it differently to each.
     */
    public Collection findByTrxidSegDestsStatus(String transactionid, int segmentnumber, String destination, int deliverystatus)
            throws FinderException;

    public Collection findByTransactionSegmentAndStatus(String transactionid, Integer segmentnumber, int deliverystatus)
            throws FinderException;

    public Collection findByElementAssignment(String elementid, int assignmentid)
            throws FinderException;

    public Collection findByElementNetworkAssignment(String elementid, String networkid, int assignmentid)
            throws FinderException;

    /**
     * Returns one record rather than a collection, so the given values are expected to match at
     * most one row. A single-object finder that matches nothing raises ObjectNotFoundException,
     * which is a FinderException subtype.
     */
    public SmsSendDataLocal findByElementNetworkAssignmentAndDestination(String elementid, String networkid, int assignmentid, String destination)
            throws FinderException;

    public Collection findByNetworkId(String networkid)
            throws FinderException;

    public Collection findByDestinationAndNetworkid(String destination, String networkid)
            throws FinderException;

    public Collection findByTransactionAndDestination(String transactionid, String destination)
            throws FinderException;

    public Collection findFinalStatus(String elementid, String networkid, int assignmentid, int deliverystatus)
            throws FinderException;

    public Collection findExpiredData(Timestamp expiretime)
            throws FinderException;

    public Collection findExpiredDataAll(Timestamp expiretime)
            throws FinderException;
}
