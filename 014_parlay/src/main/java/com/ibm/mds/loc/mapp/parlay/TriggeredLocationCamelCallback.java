package com.ibm.mds.loc.mapp.parlay;

import com.ibm.wast.parlay.api.mm.ulc.IpAppUserLocationCamel;

/**
 * This is the remote interface for the TriggeredLocationCamelCallback EJB.
 */
public interface TriggeredLocationCamelCallback
    extends javax.ejb.EJBObject,
    // This is a parlay interface that must be implemented by our EJB.
    IpAppUserLocationCamel {
}
