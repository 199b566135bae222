package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.sms.comm.SmsAttachment;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the SMS SMPP attachment bean.
 */
public interface SmsSmppAttachmentLocal extends SmsAttachment, EJBLocalObject {
}
