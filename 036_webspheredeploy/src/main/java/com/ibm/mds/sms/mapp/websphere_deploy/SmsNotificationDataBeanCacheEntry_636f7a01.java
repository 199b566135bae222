/*
 * Sets out the cached form of one SmsNotificationData row: a getter and setter pair for each of
 * its twelve columns, plus getOCCColumn. The only numeric column, assignment id, is typed as
 * Integer so a null column value can be expressed. The interface extends Serializable, so every
 * implementing entry must be serializable.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

/**
 * Cache entry interface of EJB SmsNotificationData.
 */
public interface SmsNotificationDataBeanCacheEntry_636f7a01
   extends java.io.Serializable
{
   public String getTransactionid();
   public void setTransactionid(String data);
   public java.sql.Timestamp getCreatetime();
   public void setCreatetime(java.sql.Timestamp data);
   public java.sql.Timestamp getExpiretime();
   public void setExpiretime(java.sql.Timestamp data);
   public String getDestination();
   public void setDestination(String data);
   public String getCriteria();
   public void setCriteria(String data);
   public String getEndpoint();
   public void setEndpoint(String data);
   public String getRequester();
   public void setRequester(String data);
   public String getService();
   public void setService(String data);
   public String getCorrelator();
   public void setCorrelator(String data);
   public String getElementid();
   public void setElementid(String data);
   /**
    * Integer rather than int, so an implementation that stores a primitive must keep its own null
    * flag to return null here.
    */
   public java.lang.Integer getAssignmentid();
   public void setAssignmentid(java.lang.Integer data);
   public String getAttributes();
   public void setAttributes(String data);
   /**
    * Returns a primitive long, so no null value can be reported.
    */
   public long getOCCColumn();
}
