/*
 * EJB home whose create returns a remote WAPPushSmppAdmin or throws CreateException or
 * RemoteException.
 */
package com.ibm.mds.wappush.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WAPPushSmppAdminHome extends EJBHome {
	WAPPushSmppAdmin create() throws CreateException, RemoteException;
}
