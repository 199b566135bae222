/*
 * Creates and finds received-message rows for local callers; create takes MmsReceiveDataBean's
 * thirteen ejbCreate arguments in the same order. findByPrimaryKey needs both parts of
 * MmsReceiveDataKey to be set. findMessage returns one row and raises ObjectNotFoundException when
 * none matches. findReceivedMessages returns a Collection, which is empty when no row matches.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface MmsReceiveDataLocalHome extends EJBLocalHome
{

    public MmsReceiveDataLocal create(
            Long messageid,
            String notificationtransid,
            Timestamp createtime,
            Timestamp expiretime,
            String message,
            String sender,
            String destination,
            String correlator,
            String service,
            String requester,
            String attributes,
            Integer msgpriority,
            Short retrieved)
            throws CreateException;

    public MmsReceiveDataLocal findByPrimaryKey(
            MmsReceiveDataKey key)
            throws FinderException;

    public Collection findReceivedMessages(String correlator, String service, String requester, Integer msgpriority, Timestamp expiretime, Short retrieved)
            throws FinderException;

    public MmsReceiveDataLocal findMessage(Long messageid, String service, String requester)
            throws FinderException;
}
