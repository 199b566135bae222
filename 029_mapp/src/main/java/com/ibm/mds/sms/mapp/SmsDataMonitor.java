package com.ibm.mds.sms.mapp;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the SMS purge timer bean.
 */
public interface SmsDataMonitor extends EJBObject {

    public void purgeStart(String timerCount) throws RemoteException;
}
