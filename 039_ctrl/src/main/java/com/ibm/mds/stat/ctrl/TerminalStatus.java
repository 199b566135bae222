/*
 * Declares the remote Terminal Status contract: getStatus looks up one user URI and
 * getStatusForGroup an array of them, and both may raise PolicyException or ServiceException
 * besides RemoteException.
 */
package com.ibm.mds.stat.ctrl;

import java.rmi.Remote;

// Interface class for Terminal Status Parlay Interface
public interface TerminalStatus extends Remote {
	public com.ibm.soa.parlayx21.terminal_status.Status getStatus(java.net.URI userID) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
	public com.ibm.soa.parlayx21.terminal_status.StatusData[] getStatusForGroup(java.net.URI[] userID) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
}
