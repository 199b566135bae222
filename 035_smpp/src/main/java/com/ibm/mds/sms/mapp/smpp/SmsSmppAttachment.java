package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.sms.comm.SmsAttachment;

import javax.ejb.EJBObject;

/**
 * Remote interface of the SMS SMPP attachment bean.
 */
public interface SmsSmppAttachment extends SmsAttachment, EJBObject {
}
