/*
 * Remote home whose create returns a new SmppSessionManager reference.
 */
package com.ibm.mds.wappush.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SmppSessionManagerHome extends EJBHome {

    public SmppSessionManager create() throws CreateException, RemoteException;

}
