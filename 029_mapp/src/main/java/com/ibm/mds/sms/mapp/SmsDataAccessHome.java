package com.ibm.mds.sms.mapp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the SMS data access bean.
 */
public interface SmsDataAccessHome extends EJBHome {

    public SmsDataAccess create() throws CreateException, RemoteException;
}
