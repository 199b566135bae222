/*
 * Gives local callers access to one stored received-message row. Each getter and setter forwards
 * to the matching abstract accessor of MmsReceiveDataBean, so a setter changes the persisted field
 * within the caller's transaction. Instances come from MmsReceiveDataLocalHome.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * Local view of one stored MMSRECEIVEDATA row, whose setters write the persisted
 * fields directly.
 */
public interface MmsReceiveDataLocal extends EJBLocalObject
{

    public Long getMessageid();

    /**
     * messageid and notificationtransid together form the primary key. EJB 2.x forbids changing
     * either of them once the row exists, and that applies to setNotificationtransid as well.
     */
    public void setMessageid(Long aMessageid);

    public Timestamp getCreatetime();

    public void setCreatetime(Timestamp aCreatetime);

    public Timestamp getExpiretime();

    public void setExpiretime(Timestamp aExpiretime);

    public String getNotificationtransid();

    public void setNotificationtransid(String aNotificationtransid);

    public String getMessage();

    public void setMessage(String aMessage);

    public String getAttributes();

    public void setAttributes(String aAttributes);

    public String getSender();

    public void setSender(String aSender);

    public String getDestination();

    public void setDestination(String aDestination);

    public String getCorrelator();

    public void setCorrelator(String aCorrelator);

    public String getService();

    public void setService(String aService);

    public String getRequester();

    public void setRequester(String aRequester);

    public Integer getMsgpriority();

    public void setMsgpriority(Integer aMsgpriority);

    public Short getRetrieved();

    public void setRetrieved(Short aRetrieved);
}
