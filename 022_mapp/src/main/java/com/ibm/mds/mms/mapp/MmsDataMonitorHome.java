package com.ibm.mds.mms.mapp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the MMS purge timer bean.
 */
public interface MmsDataMonitorHome extends EJBHome {

    public MmsDataMonitor create() throws CreateException, RemoteException;
}
