package com.ibm.mds.sms.mapp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the SMS purge timer bean.
 */
public interface SmsDataMonitorHome extends EJBHome {

    public SmsDataMonitor create() throws CreateException, RemoteException;
}
