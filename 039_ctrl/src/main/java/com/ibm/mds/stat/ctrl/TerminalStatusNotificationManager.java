/*
 * Declares the remote contract for Terminal Status notifications: startNotification registers a
 * callback reference for user URIs with criteria and timing, and endNotification stops one by
 * correlator.
 */
package com.ibm.mds.stat.ctrl;

import java.rmi.Remote;

public interface TerminalStatusNotificationManager extends Remote {
	/**
	 * The final Integer may be null; the implementing binding treats null as zero.
	 */
	public void startNotification(
			com.ibm.soa.parlayx21.common.SimpleReference reference,
			java.net.URI[] userID,
			com.ibm.soa.parlayx21.terminal_status.Status criteria[],
			boolean checkImmediate,
			com.ibm.soa.parlayx21.common.TimeMetric frequency,
			com.ibm.soa.parlayx21.common.TimeMetric duration, Integer method)
			throws java.rmi.RemoteException,
			com.ibm.soa.parlayx21.common.PolicyException,
			com.ibm.soa.parlayx21.common.ServiceException;

	public void endNotification(java.lang.String correlator)
			throws java.rmi.RemoteException,
			com.ibm.soa.parlayx21.common.PolicyException,
			com.ibm.soa.parlayx21.common.ServiceException;
}
