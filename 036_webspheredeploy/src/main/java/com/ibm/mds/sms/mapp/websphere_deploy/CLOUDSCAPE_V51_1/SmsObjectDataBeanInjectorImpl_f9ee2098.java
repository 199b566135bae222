package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

/**
 * Injector for EJB SmsObjectData on CLOUDSCAPE_V51_1: the same columns, in the same order, as on ORACLE_V9_1.
 */
public class SmsObjectDataBeanInjectorImpl_f9ee2098
   extends com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1.SmsObjectDataBeanInjectorImpl_f9ee2098
{
}
