package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.sms.mapp.SmsAttachmentSetup;
import com.ibm.mds.sms.mapp.SmsOffloader;

/**
 * Network mapper of the SMPP flavour of the SMS service: the SMS offloader, which registers the
 * attachment bean the paced worker sends the SMPP work units to.
 */
public class SmsSmppOffloader extends SmsOffloader {

    static final long serialVersionUID = 1L;

    public SmsSmppOffloader() {
        SmsAttachmentSetup.putServiceToEJBRefNameInfo("PX21_SMS_SMPP", "ejb/SmsAttachment");
        SmsAttachmentSetup.putServiceToClassInfo("PX21_SMS_SMPP", SmsSmppAttachmentLocalHome.class);
    }
}
