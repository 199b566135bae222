package com.ibm.mds.wappush.mapp;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the WAP push purge timer bean (WAPPushDataMonitorBean).
 */
public interface WAPPushDataMonitor extends EJBObject {

	public void purgeStart(String timerCount) throws RemoteException;
}
