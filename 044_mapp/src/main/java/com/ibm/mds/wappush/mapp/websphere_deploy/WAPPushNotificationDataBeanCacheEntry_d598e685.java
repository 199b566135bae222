/*
 * Serializable snapshot of one notification row, as the container's persistence layer holds it,
 * with one getter and setter pair per persisted field. It also has a read-only version column.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy;

import java.sql.Timestamp;

/**
 * Cache entry interface of EJB WAPPushNotificationData.
 */
public interface WAPPushNotificationDataBeanCacheEntry_d598e685
   extends java.io.Serializable
{
   /**
    * Names and types match the CMP accessors of WAPPushNotificationDataBean, so the field values
    * move between the two without conversion.
    */
   public String getTransactionid();
   public void setTransactionid(String data);
   public Timestamp getCreatetime();
   public void setCreatetime(Timestamp data);
   public Timestamp getExpiretime();
   public void setExpiretime(Timestamp data);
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
   public int getAssignmentid();
   public void setAssignmentid(int data);
   public String getAttributes();
   public void setAttributes(String data);
   /**
    * getOCCColumn has no setter, so this interface can only read it.
    */
   public long getOCCColumn();
}
