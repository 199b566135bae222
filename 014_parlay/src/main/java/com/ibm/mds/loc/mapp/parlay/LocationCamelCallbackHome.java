package com.ibm.mds.loc.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This is the home interface for the LocationCamelCallback EJB.
 */
public interface LocationCamelCallbackHome
    extends javax.ejb.EJBHome
{

  /**
   * Creates a LocationCamelCallback EJB object.
   */
  public LocationCamelCallback create() throws CreateException, RemoteException;
}
