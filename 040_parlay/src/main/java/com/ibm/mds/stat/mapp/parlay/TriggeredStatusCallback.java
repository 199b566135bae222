package com.ibm.mds.stat.mapp.parlay;

import com.ibm.wast.parlay.api.mm.us.IpAppUserStatus;

/**
 * This is the remote interface for the TriggeredStatusCallback EJB.
 */
public interface TriggeredStatusCallback
    extends javax.ejb.EJBObject,
    // This is a parlay interface that must be implemented by our EJB:
    // reports of triggered user status reporting.
    IpAppUserStatus {
}
