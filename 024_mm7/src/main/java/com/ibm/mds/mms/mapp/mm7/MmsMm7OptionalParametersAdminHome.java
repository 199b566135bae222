/*
 * Remote home interface; clients call create() to obtain the optional-parameters admin session
 * bean.
 */
package com.ibm.mds.mms.mapp.mm7;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MmsMm7OptionalParametersAdminHome extends EJBHome {
    MmsMm7OptionalParametersAdmin create() throws CreateException, RemoteException;
}
