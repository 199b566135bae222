/*
 * Declares a serializable holder for one TerminalStatusPendingNotif row: transaction id, address
 * and status, plus a long from getOCCColumn that has no setter.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy;

/**
 * Cache entry interface of EJB TerminalStatusPendingNotif.
 */
public interface TerminalStatusPendingNotifBeanCacheEntry_c4d1b942
   extends java.io.Serializable
{
   public String getTransactionid();
   public void setTransactionid(String data);
   public String getAddress();
   public void setAddress(String data);
   public String getStatus();
   public void setStatus(String data);
   public long getOCCColumn();
}
