package com.ibm.mds.sms.mapp.smpp.mbean;

import com.ibm.soa.common.mbean.SettingsHelperIF;

/**
 * The enquire link settings of the SMS SMPP service as the session manager reads them.
 */
public interface SmsSmppEnquireLinkMBeanIF extends SettingsHelperIF {

    boolean getEnquireLinkEnabled();

    int getEnquireLinkInterval(); // in minutes

    int getConnectionRetryInterval(); // in minutes

    String getEnquireTimerCount();

    String getConnectionRetryTimerCount();
}
