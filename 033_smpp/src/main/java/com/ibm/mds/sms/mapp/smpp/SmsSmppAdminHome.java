package com.ibm.mds.sms.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the administration bean of the SMS SMPP service.
 */
public interface SmsSmppAdminHome extends EJBHome {

    public SmsSmppAdmin create() throws CreateException, RemoteException;
}
