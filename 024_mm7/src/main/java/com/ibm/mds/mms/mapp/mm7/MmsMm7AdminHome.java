package com.ibm.mds.mms.mapp.mm7;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the MMS admin session bean.
 */
public interface MmsMm7AdminHome extends EJBHome {
    MmsMm7Admin create() throws CreateException, RemoteException;
}
