package com.ibm.mds.loc.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for the LocationNotificationData EJB.
 */
public interface LocationNotificationDataHome extends EJBHome {

	LocationNotificationData create() throws CreateException, RemoteException;
}
