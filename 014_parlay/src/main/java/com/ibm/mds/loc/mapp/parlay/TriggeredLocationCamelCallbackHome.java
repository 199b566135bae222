package com.ibm.mds.loc.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This is the home interface for the TriggeredLocationCamelCallback EJB.
 */
public interface TriggeredLocationCamelCallbackHome
    extends javax.ejb.EJBHome
{

  /**
   * Creates a TriggeredLocationCamelCallback EJB object.
   */
  public TriggeredLocationCamelCallback create() throws CreateException, RemoteException;
}
