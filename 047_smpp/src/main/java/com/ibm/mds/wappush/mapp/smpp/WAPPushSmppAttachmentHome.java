/*
 * Remote EJB home through which clients obtain the SMPP attachment session bean.
 */
package com.ibm.mds.wappush.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WAPPushSmppAttachmentHome extends EJBHome {

    WAPPushSmppAttachment create()
            throws CreateException,
            RemoteException;

}
