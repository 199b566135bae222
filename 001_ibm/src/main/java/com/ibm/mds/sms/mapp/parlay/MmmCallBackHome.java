package com.ibm.mds.sms.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the Parlay multimedia messaging callback bean.
 */
public interface MmmCallBackHome extends EJBHome {

    public MmmCallBack create() throws CreateException, RemoteException;
}
