package com.ibm.mds.sms.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the SMPP session manager bean.
 */
public interface SmppSessionManagerHome extends EJBHome {

    public SmppSessionManager create() throws CreateException, RemoteException;
}
