/*
 * Declares the getter and setter pair that a cached WAPPushSendData row exposes for each table
 * column, plus a read of the optimistic concurrency column value. The interface extends
 * Serializable, so an implementing entry and every field it holds must be serializable. The
 * implementation in this document stores Strings, Timestamps, ints and a boolean.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy;

/**
 * Cache entry interface of EJB WAPPushSendData.
 */
public interface WAPPushSendDataBeanCacheEntry_7aeae3d8 
   extends java.io.Serializable
{
   //-----------------------
   // TRANSACTIONID
   //-----------------------
   public java.lang.String getTransactionid();
   public void setTransactionid(java.lang.String data);
   //-----------------------
   // SEGMENTNUMBER
   //-----------------------
   public java.lang.Integer getSegmentnumber();
   /**
    * Takes an Integer rather than an int so that null can be set. In the implementation, a null
    * raises the null flag instead of storing a number.
    */
   public void setSegmentnumber(java.lang.Integer data);
   //-----------------------
   // CREATETIME
   //-----------------------
   public java.sql.Timestamp getCreatetime();
   /**
    * Timestamps are passed as object references, and the implementation keeps the object it is
    * given.
    */
   public void setCreatetime(java.sql.Timestamp data);
   //-----------------------
   // EXPIRETIME
   //-----------------------
   public java.sql.Timestamp getExpiretime();
   public void setExpiretime(java.sql.Timestamp data);
   //-----------------------
   // DELIVERYTIME
   //-----------------------
   public java.sql.Timestamp getDeliverytime();
   public void setDeliverytime(java.sql.Timestamp data);
   //-----------------------
   // ASSIGNMENTID
   //-----------------------
   public int getAssignmentid();
   /**
    * A plain int, so unlike the segment number, no null can be passed or returned.
    */
   public void setAssignmentid(int data);
   //-----------------------
   // CHARGING
   //-----------------------
   public java.lang.String getCharging();
   public void setCharging(java.lang.String data);
   //-----------------------
   // MESSAGELENGTH
   //-----------------------
   public int getMessagelength();
   public void setMessagelength(int data);
   //-----------------------
   // DESTINATION
   //-----------------------
   public java.lang.String getDestination();
   /**
    * Destination is a key column along with the transaction id and segment number, but it is set
    * through the same kind of setter as the other columns.
    */
   public void setDestination(java.lang.String data);
   //-----------------------
   // REQUESTER
   //-----------------------
   public java.lang.String getRequester();
   public void setRequester(java.lang.String data);
   //-----------------------
   // SERVICE
   //-----------------------
   public java.lang.String getService();
   public void setService(java.lang.String data);
   //-----------------------
   // CORRELATOR
   //-----------------------
   public java.lang.String getCorrelator();
   public void setCorrelator(java.lang.String data);
   //-----------------------
   // DELIVERYSTATUS
   //-----------------------
   public int getDeliverystatus();
   /**
    * Also a plain int, so in the implementation a value that was never set reads as 0, the same as
    * a stored 0.
    */
   public void setDeliverystatus(int data);
   //-----------------------
   // ATTRIBUTES
   //-----------------------
   public java.lang.String getAttributes();
   public void setAttributes(java.lang.String data);
   //-----------------------
   // NETWORKID
   //-----------------------
   public java.lang.String getNetworkid();
   public void setNetworkid(java.lang.String data);
   //-----------------------
   // ELEMENTID
   //-----------------------
   public java.lang.String getElementid();
   public void setElementid(java.lang.String data);
   //-----------------------
   // OCC Column
   //-----------------------
   public long getOCCColumn();
}
