package com.ibm.mds.loc.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This is the home interface for the LocationCallback EJB.
 */
public interface LocationCallbackHome
    extends javax.ejb.EJBHome
{

  /**
   * Creates a LocationCallback EJB object.
   */
  public LocationCallback create() throws CreateException, RemoteException;
}
