/*
 * Remote home interface whose single create() method returns the admin component object, reporting
 * failure through CreateException or RemoteException.
 */
package com.ibm.mds.wappush.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * WAPPushSmppEnquireLinkAdminHome
 * Home interface for mbean
 */
public interface WAPPushSmppEnquireLinkAdminHome extends EJBHome
{
    WAPPushSmppEnquireLinkAdmin create()
            throws CreateException, RemoteException;
}
