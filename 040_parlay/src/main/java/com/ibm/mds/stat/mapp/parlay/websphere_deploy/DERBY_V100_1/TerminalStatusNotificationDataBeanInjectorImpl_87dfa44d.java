package com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1;

/**
 * Injector for EJB TerminalStatusNotificationData on DERBY_V100_1: the same columns, in the same order, as on ORACLE_V10_1.
 */
public class TerminalStatusNotificationDataBeanInjectorImpl_87dfa44d
   extends com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusNotificationDataBeanInjectorImpl_87dfa44d
{
}
