package com.ibm.mds.wappush.mapp.smpp.mbean;

import com.ibm.soa.common.mbean.SettingsHelperIF;

/**
 * This interface defines what the WAPPush SMPP enquire link MBean will 
 * offer to external entities.
 */
public interface WAPPushSmppEnquireLinkMBeanIF extends SettingsHelperIF {

  /**
   * This is false when the stored value is missing or is not "true".
   */
  boolean getEnquireLinkEnabled();
  
  int getEnquireLinkInterval();  // in minutes

  /**
   * This is null until a count has been issued.
   */
  String getEnquireTimerCount();

}
