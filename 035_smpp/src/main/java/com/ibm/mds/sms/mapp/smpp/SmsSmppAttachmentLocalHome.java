package com.ibm.mds.sms.mapp.smpp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the SMS SMPP attachment bean.
 */
public interface SmsSmppAttachmentLocalHome extends EJBLocalHome {

    public SmsSmppAttachmentLocal create() throws CreateException;
}
