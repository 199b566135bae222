package com.ibm.mds.stat.mapp.parlay;

import com.ibm.wast.parlay.api.mm.us.IpAppUserStatus;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for the StatusCallback EJB.
 */
public interface StatusCallback
    extends javax.ejb.EJBObject,
    // This is a parlay interface that must be implemented by our EJB:
    // asynchronous responses to user status request methods.
    IpAppUserStatus {
}
