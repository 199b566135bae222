package com.ibm.mds.mms.mapp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the MMS data access session bean.
 */
public interface MmsDataAccessHome extends EJBHome {

    public MmsDataAccess create() throws CreateException, RemoteException;
}
