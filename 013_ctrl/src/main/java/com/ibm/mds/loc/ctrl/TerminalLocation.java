/*
 * Remote contract for three Parlay X terminal location queries: the location of one terminal, its
 * distance from a given point, and the locations of a group of terminals. Because it extends
 * Remote, every method declares RemoteException, and Parlay X PolicyException and ServiceException
 * carry refusals and service failures back to the caller.
 */
package com.ibm.mds.loc.ctrl;

import java.rmi.Remote;

// Interface class for Terminal Location Parlay Interface
public interface TerminalLocation extends Remote {
	public com.ibm.soa.parlayx21.terminal_location.LocationInfo getLocation(java.net.URI address, int requestedAccuracy, int acceptableAccuracy, com.ibm.soa.parlayx21.common.TimeMetric maximumAge, com.ibm.soa.parlayx21.common.TimeMetric responseTime, com.ibm.soa.parlayx21.terminal_location.DelayTolerance tolerance) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
	public int getTerminalDistance(java.net.URI address, float latitude, float longitude) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
	/**
	 * Takes an array of addresses and answers with an array of LocationData, each of which names
	 * its own address, rather than with a single LocationInfo.
	 */
	public com.ibm.soa.parlayx21.terminal_location.LocationData[] getLocationForGroup(java.net.URI[] address, int requestedAccuracy, int acceptableAccuracy, com.ibm.soa.parlayx21.common.TimeMetric maximumAge, com.ibm.soa.parlayx21.common.TimeMetric responseTime, com.ibm.soa.parlayx21.terminal_location.DelayTolerance tolerance) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
}
