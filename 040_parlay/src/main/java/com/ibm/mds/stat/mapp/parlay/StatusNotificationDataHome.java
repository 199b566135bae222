/*
 * Remote home interface whose only create method returns a StatusNotificationData session object.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StatusNotificationDataHome extends EJBHome
{

	StatusNotificationData create() throws CreateException, RemoteException;
}
