package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

/**
 * Injector for EJB SmsNotificationData on CLOUDSCAPE_V51_1: the same columns, in the same order, as on DB2UDBNT_V82_1.
 */
public class SmsNotificationDataBeanInjectorImpl_636f7a01
   extends com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsNotificationDataBeanInjectorImpl_636f7a01
{
}
