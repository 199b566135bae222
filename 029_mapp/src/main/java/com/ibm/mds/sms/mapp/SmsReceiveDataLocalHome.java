/*
 * Creates and finds SMS receive records through the container: create stores one record from all
 * its field values, and the finders look records up by composite key, by correlator with service
 * and requester, or by an expiry timestamp.
 */
package com.ibm.mds.sms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface SmsReceiveDataLocalHome extends EJBLocalHome
{

    public SmsReceiveDataLocal create(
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
            String attributes)
            throws CreateException;

    /**
     * The key pairs message id and notification transaction id, which are also the first two
     * create arguments.
     */
    public SmsReceiveDataLocal findByPrimaryKey(
            SmsReceiveDataKey key)
            throws FinderException;

    public Collection findByCorrelatorRequester(String correlator, String service, String requester)
            throws FinderException;

    public Collection findExpiredData(Timestamp expiretime)
            throws FinderException;
}
