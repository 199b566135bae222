package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

/**
 * Extractor for EJB WAPPushNotificationData on DB2: the same columns, in the same order, as on Oracle.
 */
public class WAPPushNotificationDataBeanExtractor_d598e685
   extends com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1.WAPPushNotificationDataBeanExtractor_d598e685
{
}
