package com.ibm.mds.sms.mapp.parlay;

import com.ibm.mds.sms.comm.SmsAttachment;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the SMS Parlay multimedia messaging attachment bean.
 */
public interface SmsMmmAttachmentLocal extends SmsAttachment, EJBLocalObject {
}
