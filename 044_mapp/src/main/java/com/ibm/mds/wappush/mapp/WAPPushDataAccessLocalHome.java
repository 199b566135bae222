package com.ibm.mds.wappush.mapp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the data access session bean.
 */
public interface WAPPushDataAccessLocalHome extends EJBLocalHome {
	public WAPPushDataAccessLocal create() throws CreateException;
}
