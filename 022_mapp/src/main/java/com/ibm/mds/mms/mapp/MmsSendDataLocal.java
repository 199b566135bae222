/*
 * Gives local callers access to one stored send row. Each getter and setter forwards to the
 * matching abstract accessor of MmsSendDataBean. That includes setMessageid, the only way a
 * message id reaches a row, and getAttrib, which returns the same value as getAttributes.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * Local view of one stored MMSSENDDATA row, whose setters write the persisted
 * fields directly.
 */
public interface MmsSendDataLocal extends EJBLocalObject
{

    public String getTransactionid();

    /**
     * transactionid and destination form the primary key. EJB 2.x forbids changing either of them
     * after creation, and that applies to setDestination too.
     */
    public void setTransactionid(String aTransactionid);

    public Timestamp getCreatetime();

    public void setCreatetime(Timestamp aCreatetime);

    public Timestamp getExpiretime();

    public void setExpiretime(Timestamp aExpiretime);

    public Timestamp getDeliverytime();

    public void setDeliverytime(Timestamp aDeliverytime);

    public int getAssignmentid();

    public void setAssignmentid(int aAssignmentid);

    public String getCharging();

    public void setCharging(String aCharging);

    public String getDestination();

    public void setDestination(String aDestination);

    public String getRequester();

    public void setRequester(String aRequester);

    public String getService();

    public void setService(String aService);

    public String getCorrelator();

    public void setCorrelator(String aCorrelator);

    public int getDeliverystatus();

    /**
     * An int, so a status is always present and is never null.
     */
    public void setDeliverystatus(int aDeliverystatus);

    public String getAttributes();

    public void setAttributes(String aAttributes);

    public String getNetworkid();

    public void setNetworkid(String aNetworkid);

    public String getElementid();

    public void setElementid(String aElementid);

    public String getMessageid();

    public void setMessageid(String aMessageid);

    public String getAttrib();
}
