package com.ibm.mds.stat.mapp.parlay;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for the StatusCallback EJB.
 */
public interface StatusCallbackHome
    extends javax.ejb.EJBHome
{

  /**
   * Creates a StatusCallback EJB object.
   *
   * @return The StatusCallback EJB object.
   * @exception CreateException Error creating StatusCallback EJB object.
   * @exception RemoteException Communication error with the EJB container.
   */
  public StatusCallback create() throws CreateException, RemoteException;
}
