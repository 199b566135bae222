package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

/**
 * Extractor for EJB SmsNotificationData on DERBY_V100_1: the same columns, in the same order, as on DB2UDBNT_V82_1.
 */
public class SmsNotificationDataBeanExtractor_636f7a01
   extends com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanExtractor_636f7a01
{
}
