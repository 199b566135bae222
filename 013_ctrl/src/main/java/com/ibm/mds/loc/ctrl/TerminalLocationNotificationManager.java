/*
 * Remote contract to start and stop Parlay X terminal location notifications. A geographical
 * notification concerns terminals entering or leaving a circle given by latitude, longitude and
 * radius. A periodic one reports at a set frequency for a set duration. Either kind is ended
 * through endNotification.
 */
package com.ibm.mds.loc.ctrl;

import java.rmi.Remote;

// Interface class for Terminal Location Notification Manager Parlay Interface
public interface TerminalLocationNotificationManager extends Remote {
	/**
	 * count is an Integer rather than an int, so it alone among the limits can be passed as null.
	 */
	public void startGeographicalNotification(com.ibm.soa.parlayx21.common.SimpleReference reference, java.net.URI[] addresses, float latitude, float longitude, float radius, float trackingAccuracy, com.ibm.soa.parlayx21.terminal_location.EnteringLeavingCriteria criteria, boolean checkImmediate, com.ibm.soa.parlayx21.common.TimeMetric frequency, com.ibm.soa.parlayx21.common.TimeMetric duration, java.lang.Integer count) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
	public void startPeriodicNotification(com.ibm.soa.parlayx21.common.SimpleReference reference, java.net.URI[] addresses, int requestedAccuracy, com.ibm.soa.parlayx21.common.TimeMetric frequency, com.ibm.soa.parlayx21.common.TimeMetric duration) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
	/**
	 * In Parlay X the SimpleReference given to a start method carries a correlator, and that
	 * string is what names the notification to end here.
	 */
	public void endNotification(java.lang.String correlator) throws java.rmi.RemoteException, com.ibm.soa.parlayx21.common.PolicyException, com.ibm.soa.parlayx21.common.ServiceException;
}
