/*
 * Read access to the settings held by WAPPushSmppESMCMBean; the TON, NPI and replace-flag getters
 * return the bracketed code, and the rest return the stored text.
 */
package com.ibm.mds.wappush.mapp.admin.mbean;

import com.ibm.soa.common.mbean.SettingsHelperIF;

public interface WAPPushSmppESMCMBeanIF extends SettingsHelperIF
{
  public String getSourceTon();
  public String getSourceNpi();
  public String getDestinationTon();
  public String getDestinationNpi();
  public String getEsmClass();
  public String getProtocolId();
  public String getPriorityFlag();
  public String getReplaceIfPresentFlag();
  public String getMessageId();
  public String getEsmClassSar();
  public String getMessageIDFormat();  
}
