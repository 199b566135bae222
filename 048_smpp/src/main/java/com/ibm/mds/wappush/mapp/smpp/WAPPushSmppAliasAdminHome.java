/*
 * EJB home whose create returns a remote WAPPushSmppAliasAdmin or throws CreateException or
 * RemoteException.
 */
package com.ibm.mds.wappush.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WAPPushSmppAliasAdminHome extends EJBHome {
	WAPPushSmppAliasAdmin create() throws CreateException, RemoteException;
}
