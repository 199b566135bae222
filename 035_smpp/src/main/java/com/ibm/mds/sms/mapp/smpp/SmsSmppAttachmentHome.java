package com.ibm.mds.sms.mapp.smpp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the SMS SMPP attachment bean.
 */
public interface SmsSmppAttachmentHome extends EJBHome {

    public SmsSmppAttachment create() throws CreateException, RemoteException;
}
