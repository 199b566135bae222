package com.ibm.mds.loc.mapp.parlay;

import com.ibm.wast.parlay.api.mm.ul.IpAppUserLocation;

/**
 * This is the remote interface for the LocationCallback EJB.
 */
public interface LocationCallback
    extends javax.ejb.EJBObject,
    // This is a parlay interface that must be implemented by our EJB.
    IpAppUserLocation {
}
