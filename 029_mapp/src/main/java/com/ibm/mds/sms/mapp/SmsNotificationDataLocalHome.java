package com.ibm.mds.sms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface SmsNotificationDataLocalHome extends EJBLocalHome
{

    public SmsNotificationDataLocal create(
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

    public SmsNotificationDataLocal findByPrimaryKey(
            SmsNotificationDataKey key)
            throws FinderException;

    public SmsNotificationDataLocal findByTransactionid(String transactionid)
            throws FinderException;

    public SmsNotificationDataLocal findByCorrelatorRequester(String correlator, String service, String requester)
            throws FinderException;

    public SmsNotificationDataLocal findByCorrelatorService(String correlator, String service)
            throws FinderException;

    public Collection findByCorrelator(String correlator, String service, String requester)
            throws FinderException;

    public Collection findByDestination(String destination)
            throws FinderException;

    public Collection findByNetworkAssignment(String elementid, int assignmentid)
            throws FinderException;

    public Collection findExpiredData(Timestamp expiretime)
            throws FinderException;
}
