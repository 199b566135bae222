/*
 * Sets out the cached form of one SmsObjectData row: a getter and setter pair for each of five
 * columns, plus getOCCColumn. The interface extends Serializable, so implementing entries must be
 * serializable.
 */
package com.ibm.mds.sms.mapp.websphere_deploy;

/**
 * Cache entry interface of EJB SmsObjectData.
 */
public interface SmsObjectDataBeanCacheEntry_f9ee2098
   extends java.io.Serializable
{
   public String getElementid();
   public void setElementid(String data);
   public java.lang.Integer getAssignmentid();
   public void setAssignmentid(java.lang.Integer data);
   /**
    * Typed as Serializable here, while the extractors load this column into the entry as raw bytes
    * through setDataForSAVEDOBJECT.
    */
   public java.io.Serializable getSavedobject();
   public void setSavedobject(java.io.Serializable data);
   public java.sql.Timestamp getCreatetime();
   public void setCreatetime(java.sql.Timestamp data);
   public java.sql.Timestamp getExpiretime();
   public void setExpiretime(java.sql.Timestamp data);
   public long getOCCColumn();
}
