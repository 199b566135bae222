package com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1;

/**
 * Extractor for EJB SmsReceiveData on ORACLE_V9_1: the same columns, in the same order, as on DB2UDBNT_V82_1.
 */
public class SmsReceiveDataBeanExtractor_20e8fc07
   extends com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanExtractor_20e8fc07
{
}
