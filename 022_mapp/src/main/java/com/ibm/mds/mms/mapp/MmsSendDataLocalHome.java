/*
 * Creates and finds send rows for local callers; create takes MmsSendDataBean's fourteen ejbCreate
 * arguments in the same order. findTransactionStatus and findByTrxidDestsStatus return
 * Collections, which are empty when nothing matches. The other finders return one row and raise
 * ObjectNotFoundException when none matches.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface MmsSendDataLocalHome extends EJBLocalHome
{

    public MmsSendDataLocal create(
            String transactionid,
            String destination,
            Timestamp createtime,
            Timestamp expiretime,
            Timestamp deliverytime,
            String elementid,
            int assignmentid,
            String networkid,
            String charging,
            String requester,
            String service,
            String correlator,
            int deliverystatus,
            String attributes)
            throws CreateException;

    public MmsSendDataLocal findByPrimaryKey(
            MmsSendDataKey key)
            throws FinderException;

    public Collection findTransactionStatus(String transactionid)
            throws FinderException;

    public Collection findByTrxidDestsStatus(String transactionid, String destination, int deliverystatus)
            throws FinderException;

    public MmsSendDataLocal findByAssignmentAndDestination(int assignmentid, String destination)
            throws FinderException;

    /**
     * messageid is a String here, matching the send bean's CMP field, not the Long used by
     * MmsReceiveDataBean.
     */
    public MmsSendDataLocal findByMessageidAndDestination(String messageid, String destination)
            throws FinderException;
}
