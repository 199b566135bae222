package com.ibm.mds.loc.mapp.parlay;

import com.ibm.wast.parlay.api.mm.ul.IpAppTriggeredUserLocation;

/**
 * This is the remote interface for the TriggeredLocationCallback EJB.
 */
public interface TriggeredLocationCallback
    extends javax.ejb.EJBObject,
    // This is a parlay interface that must be implemented by our EJB.
    IpAppTriggeredUserLocation {
}
