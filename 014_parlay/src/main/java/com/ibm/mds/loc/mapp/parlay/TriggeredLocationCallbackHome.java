package com.ibm.mds.loc.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This is the home interface for the TriggeredLocationCallback EJB.
 */
public interface TriggeredLocationCallbackHome
    extends javax.ejb.EJBHome
{

  /**
   * Creates a TriggeredLocationCallback EJB object.
   */
  public TriggeredLocationCallback create() throws CreateException, RemoteException;
}
