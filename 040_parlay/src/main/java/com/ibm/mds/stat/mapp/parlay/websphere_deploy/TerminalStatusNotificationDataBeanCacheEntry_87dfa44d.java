/*
 * Declares a serializable holder for one TerminalStatusNotificationData row's seventeen values,
 * with one getter and setter pair each, in the same field order the injector uses for its record
 * slots. getOCCColumn returns an extra long that has no matching setter.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy;

/**
 * Cache entry interface of EJB TerminalStatusNotificationData.
 */
public interface TerminalStatusNotificationDataBeanCacheEntry_87dfa44d
   extends java.io.Serializable
{
   public String getAddresses();
   public void setAddresses(String data);
   /**
    * The number fields use java.lang.Integer and the flag uses java.lang.Boolean, so each can also
    * hold null, which a primitive could not.
    */
   public java.lang.Integer getAssignmentid();
   public void setAssignmentid(java.lang.Integer data);
   public String getAttributes();
   public void setAttributes(String data);
   public java.lang.Boolean getCheckimmediate();
   public void setCheckimmediate(java.lang.Boolean data);
   public String getCorrelator();
   public void setCorrelator(String data);
   public java.sql.Timestamp getCreatetime();
   public void setCreatetime(java.sql.Timestamp data);
   public String getCriteria();
   public void setCriteria(String data);
   public java.lang.Integer getDuration();
   public void setDuration(java.lang.Integer data);
   public String getEndpoint();
   public void setEndpoint(String data);
   public java.sql.Timestamp getExpirytime();
   public void setExpirytime(java.sql.Timestamp data);
   public String getTransactionid();
   public void setTransactionid(String data);
   public String getServiceid();
   public void setServiceid(String data);
   public String getRequesterid();
   public void setRequesterid(String data);
   public java.lang.Integer getNotecount();
   public void setNotecount(java.lang.Integer data);
   public String getInterfacename();
   public void setInterfacename(String data);
   public java.lang.Integer getFrequency();
   public void setFrequency(java.lang.Integer data);
   public java.sql.Timestamp getFrequencytime();
   public void setFrequencytime(java.sql.Timestamp data);
   /**
    * Read-only here: no setter is declared, so implementations supply the value themselves.
    */
   public long getOCCColumn();
}
