package com.ibm.mds.sms.mapp.smpp;

import com.ibm.mds.sms.mapp.SmsOffloader;

/**
 * Network mapper of the SMPP flavour of the SMS service: the SMS offloader.
 */
public class SmsSmppOffloader extends SmsOffloader {

    static final long serialVersionUID = 1L;
}
