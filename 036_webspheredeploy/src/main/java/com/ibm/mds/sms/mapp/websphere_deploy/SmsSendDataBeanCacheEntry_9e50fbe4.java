/*
 * Sets out the cached form of one SmsSendData row: a getter and setter pair for each of sixteen
 * columns, plus getOCCColumn. Numeric columns are Integer and time columns are Timestamp, so each
 * of them can report null. The interface extends Serializable, so implementing entries must be
 * serializable.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

/**
 * Cache entry interface of EJB SmsSendData.
 */
public interface SmsSendDataBeanCacheEntry_9e50fbe4
   extends java.io.Serializable
{
   /**
    * Transaction id, segment number and destination are the three columns the partial UPDATE of
    * SMSSENDDATA uses in its WHERE clause.
    */
   public String getTransactionid();
   public void setTransactionid(String data);
   /**
    * Segment number, assignment id, message length and delivery status are all boxed Integer, so
    * null values pass through the interface.
    */
   public java.lang.Integer getSegmentnumber();
   public void setSegmentnumber(java.lang.Integer data);
   public java.sql.Timestamp getCreatetime();
   public void setCreatetime(java.sql.Timestamp data);
   public java.sql.Timestamp getExpiretime();
   public void setExpiretime(java.sql.Timestamp data);
   public java.sql.Timestamp getDeliverytime();
   public void setDeliverytime(java.sql.Timestamp data);
   public java.lang.Integer getAssignmentid();
   public void setAssignmentid(java.lang.Integer data);
   public String getCharging();
   public void setCharging(String data);
   public java.lang.Integer getMessagelength();
   public void setMessagelength(java.lang.Integer data);
   public String getDestination();
   public void setDestination(String data);
   public String getRequester();
   public void setRequester(String data);
   public String getService();
   public void setService(String data);
   public String getCorrelator();
   public void setCorrelator(String data);
   /**
    * Delivery status is one of the three predicate columns that the partial update template
    * registers, along with assignment id and message length.
    */
   public java.lang.Integer getDeliverystatus();
   public void setDeliverystatus(java.lang.Integer data);
   public String getAttributes();
   public void setAttributes(String data);
   public String getNetworkid();
   public void setNetworkid(String data);
   public String getElementid();
   public void setElementid(String data);
   public long getOCCColumn();
}
