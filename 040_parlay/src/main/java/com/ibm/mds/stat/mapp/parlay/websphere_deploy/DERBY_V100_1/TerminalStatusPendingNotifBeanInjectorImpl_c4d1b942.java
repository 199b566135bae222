package com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1;

/**
 * Injector for EJB TerminalStatusPendingNotif on DERBY_V100_1: the same columns, in the same order, as on ORACLE_V10_1.
 */
public class TerminalStatusPendingNotifBeanInjectorImpl_c4d1b942
   extends com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1.TerminalStatusPendingNotifBeanInjectorImpl_c4d1b942
{
}
