/*
 * Declares the getter and setter pairs through which a cached MmsSendData row is read and written,
 * one pair for each persistent field. Extending Serializable lets an entry be serialized.
 */
package com.ibm.mds.mms.mapp.websphere_deploy;

/**
 * Cache entry interface of EJB MmsSendData.
 */
public interface MmsSendDataBeanCacheEntry_3ec4bfb6
   extends java.io.Serializable
{
   /**
    * Transactionid and destination are the two fields of MmsSendDataKey, the primary key of this
    * row.
    */
   public String getTransactionid();
   public void setTransactionid(String data);
   public java.sql.Timestamp getCreatetime();
   public void setCreatetime(java.sql.Timestamp data);
   public java.sql.Timestamp getExpiretime();
   public void setExpiretime(java.sql.Timestamp data);
   public java.sql.Timestamp getDeliverytime();
   public void setDeliverytime(java.sql.Timestamp data);
   public int getAssignmentid();
   public void setAssignmentid(int data);
   public String getCharging();
   public void setCharging(String data);
   public String getDestination();
   public void setDestination(String data);
   public String getRequester();
   public void setRequester(String data);
   public String getService();
   public void setService(String data);
   public String getCorrelator();
   public void setCorrelator(String data);
   public int getDeliverystatus();
   public void setDeliverystatus(int data);
   public String getAttributes();
   public void setAttributes(String data);
   public String getNetworkid();
   public void setNetworkid(String data);
   public String getElementid();
   public void setElementid(String data);
   /**
    * Only a getter is declared for the OCC column, so this interface can read its value but never
    * set it.
    */
   public long getOCCColumn();
}
