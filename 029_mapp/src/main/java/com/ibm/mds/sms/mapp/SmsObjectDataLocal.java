package com.ibm.mds.sms.mapp;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * Local view of one stored SMSOBJECTDATA row, whose setters write the persisted
 * fields directly.
 */
public interface SmsObjectDataLocal extends EJBLocalObject
{

    public String getElementid();

    public void setElementid(String aElementid);

    public Integer getAssignmentid();

    public void setAssignmentid(Integer aAssignmentid);

    public java.io.Serializable getSavedobject();

    public void setSavedobject(java.io.Serializable aSavedobject);

    public Timestamp getCreatetime();

    public void setCreatetime(Timestamp aCreatetime);

    public Timestamp getExpiretime();

    public void setExpiretime(Timestamp aExpiretime);
}
