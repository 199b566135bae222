package com.ibm.mds.wappush.mapp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the WAP push purge timer bean.
 */
public interface WAPPushDataMonitorHome extends EJBHome {

	public WAPPushDataMonitor create() throws CreateException, RemoteException;
}
