package com.ibm.mds.wappush.mapp.mbean;

import com.ibm.soa.common.mbean.SettingsHelperIF;

/**
 * <p>Title: WAPPushMapp - WAPPushMappMBeanIF</p>
 * <p>Description:
 * Interface - provides business method definition specific to this
 * WAPPushMapp component ONLY.
 * 
 * </p>
 */

public interface WAPPushMappMBeanIF extends SettingsHelperIF {

	/*
	 * Purge Delete Block amount...
	 *
	 * Number of Request records a purge deletes at a time.
	 */
	public int getPurgeDeleteBlock();

  /*
   * Purge interval
   *
   */
  public int getPurgeInterval();

  /*
   * Is the Purge Function enabled or disabled?
   *
   */
  public boolean getPurgeEnabled();

  /*
   * Has the administrator turned on or off the service?
   *
   *
   */
  public boolean getServiceEnabled();
}
