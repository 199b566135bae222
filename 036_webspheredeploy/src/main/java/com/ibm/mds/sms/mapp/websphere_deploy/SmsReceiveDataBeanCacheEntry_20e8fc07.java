/*
 * Sets out the cached form of one SmsReceiveData row: a getter and setter pair for each of eleven
 * columns, plus getOCCColumn. The interface extends Serializable, so implementing entries must be
 * serializable.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

/**
 * Cache entry interface of EJB SmsReceiveData.
 */
public interface SmsReceiveDataBeanCacheEntry_20e8fc07
   extends java.io.Serializable
{
   /**
    * Long rather than long, so a null message id can be returned; the DB2UDBNT_V82_1
    * implementation backs it with a long and a null flag.
    */
   public java.lang.Long getMessageid();
   public void setMessageid(java.lang.Long data);
   public java.sql.Timestamp getCreatetime();
   public void setCreatetime(java.sql.Timestamp data);
   public java.sql.Timestamp getExpiretime();
   public void setExpiretime(java.sql.Timestamp data);
   public String getNotificationtransid();
   public void setNotificationtransid(String data);
   public String getMessage();
   public void setMessage(String data);
   public String getAttributes();
   public void setAttributes(String data);
   public String getSender();
   public void setSender(String data);
   public String getDestination();
   public void setDestination(String data);
   public String getCorrelator();
   public void setCorrelator(String data);
   public String getService();
   public void setService(String data);
   public String getRequester();
   public void setRequester(String data);
   /**
    * The DB2UDBNT_V82_1 implementation returns 0 here.
    */
   public long getOCCColumn();
}
