/*
 * Gives local callers access to one stored notification row. Each getter and setter forwards to
 * the matching abstract accessor of MmsNotificationDataBean, and getAttrib forwards to its
 * delegating method. Instances come from the create method or the finders of
 * MmsNotificationDataLocalHome.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * Local view of one stored MMSNOTIFICATIONDATA row, whose setters write the persisted
 * fields directly.
 */
public interface MmsNotificationDataLocal extends EJBLocalObject
{

    public String getTransactionid();

    /**
     * transactionid backs the primary key, and EJB 2.x forbids changing a primary-key field after
     * creation, so callers must not use this setter on an existing row.
     */
    public void setTransactionid(String aTransactionid);

    public Timestamp getCreatetime();

    public void setCreatetime(Timestamp aCreatetime);

    public Timestamp getExpiretime();

    public void setExpiretime(Timestamp aExpiretime);

    public String getDestination();

    public void setDestination(String aDestination);

    public String getCriteria();

    public void setCriteria(String aCriteria);

    public String getEndpoint();

    public void setEndpoint(String aEndpoint);

    public String getRequester();

    public void setRequester(String aRequester);

    public String getService();

    public void setService(String aService);

    public String getCorrelator();

    public void setCorrelator(String aCorrelator);

    public String getElementid();

    public void setElementid(String aElementid);

    public int getAssignmentid();

    public void setAssignmentid(int aAssignmentid);

    public String getAttributes();

    public void setAttributes(String aAttributes);

    public String getAttrib();
}
