package com.ibm.mds.stat.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * This is the home interface for the TriggeredStatusCallback EJB.
 */
public interface TriggeredStatusCallbackHome
    extends javax.ejb.EJBHome
{

  /**
   * Creates a TriggeredStatusCallback EJB object.
   */
  public TriggeredStatusCallback create() throws CreateException, RemoteException;
}
