package com.ibm.mds.mms.mapp;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the MMS purge timer bean (MmsDataMonitorBean).
 */
public interface MmsDataMonitor extends EJBObject {

    public void purgeStart(String timerCount) throws RemoteException;
}
