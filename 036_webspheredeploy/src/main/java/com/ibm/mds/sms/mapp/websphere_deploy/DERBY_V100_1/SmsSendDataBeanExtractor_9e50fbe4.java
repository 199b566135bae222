package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

/**
 * Extractor for EJB SmsSendData on DERBY_V100_1: the same columns, in the same order, as on DB2UDBNT_V82_1.
 */
public class SmsSendDataBeanExtractor_9e50fbe4
   extends com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsSendDataBeanExtractor_9e50fbe4
{
}
