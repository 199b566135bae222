package com.ibm.mds.wappush.mapp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the data access session bean.
 */
public interface WAPPushDataAccessHome extends EJBHome {
	public WAPPushDataAccess create() throws CreateException, RemoteException;
}
