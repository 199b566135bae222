/*
 * Remote EJB component interface for a data-access bean that keeps WAP push send data and
 * delivery-notification subscriptions. It creates send records for each transaction segment and
 * destination, moves them from one assignment or status to another, registers and removes
 * notifications keyed by correlator, destination and service, writes usage records and purges old
 * rows. Every method declares RemoteException, so any call may fail in transport as well as in the
 * bean. The create and lookup calls also declare the Parlay X ServiceException. A local interface
 * in the same package mirrors these operations for in-process callers.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface WAPPushDataAccess extends EJBObject {
	/**
	 * One call takes a whole array of element ids for a single segment and destination, together
	 * with the caller's MdsContext; because the interface is remote, all these arguments are
	 * serialized and the int result comes back by value.
	 */
	public int createSendData(String transactionid, Integer segmentnumber,
		String destination, int assignmentid, String[] elementids,
		String networkid, String charging, String requester,
		int messagelength, boolean confirmDelivery,
		MdsContext mdsContext, boolean isResponse, int aid)
		throws RemoteException, ServiceException;

	public ArrayList findTransactionStatus(String transactionid)
		throws RemoteException, ServiceException;

	public int updateAssign2Network(String transactionid,
		Integer segmentnumber, String[] ipAddrs, String fromElement,
		String toElement, int fromAssignmentId, int toAssignmentId,
		int status) throws RemoteException;

	/**
	 * Same as the form above plus a Serializable argument, which must be serializable because
	 * remote calls pass their arguments by value.
	 */
	public int updateAssign2Network(String transactionid,
		Integer segmentnumber, String[] ipAddrs, String fromElement,
		String toElement, int fromAssignmentId, int toAssignmentId,
		int status, Serializable o) throws RemoteException;

	public int updateStatus(String transactionid, int fromStatus, int toStatus)
		throws RemoteException;

	public int updateNetworkID(String transId, int assignmentId,
		String networkId) throws RemoteException;

	public int updateNdoNotify(String transactionid, Integer segmentNumber,
		String[] ipAddrs, int fromAssignmentId, int toAssignmentId)
		throws RemoteException;

	/**
	 * There are two overloads: this one narrows the status change by assignment id and
	 * destination, and the next uses only the transaction and network ids.
	 */
	public int updateStatusNdoNotify(String transactionId,
		String networkId, int assignmentId, String destination,
		int fromStatus, int toStatus)
		throws RemoteException;

	public int updateStatusNdoNotify(String transactionId,
		String networkId, int fromStatus, int toStatus)
		throws RemoteException;

	public int checkCorrelator(String correlator, String destination,
		String service) throws RemoteException;

	public int createNotification(String correlator, String destination,
		String service, String attributes, String targetScheme,
		MdsContext mdsContext)
		throws RemoteException, ServiceException;

	public int notifyStatus(String destination, String[] services,
		int statusCode) throws RemoteException;

	public int deleteNotification(String correlator, String destination,
		String service) throws RemoteException;

	public int getNewAssignmentID() throws RemoteException;

	public void purgeWAPPushSendData(int status, Date days, boolean isByStatus)
		throws RemoteException;

	public String[] getNotificationElementIDs() throws RemoteException;

	/**
	 * The int is named hours here and status in the local form; only its position binds, so
	 * callers on either side pass the same first argument.
	 */
	public void purgeWAPPushNotificationData(int hours, Date Weekday)
		throws RemoteException;

	public void writeUsageRecordForCallback(String transactionid,
		String destination, String service, String correlator,
		HashMap attributes) throws RemoteException;

	public boolean getConfirmDelivery(String transactionid,
		String destination, int subAssignmentId) throws RemoteException;

	public void writeUsageRecordForMultiCallback(String serviceName,
		String transactionid, String destination, String correlator,
		boolean isRequest, String faultCode)
		throws RemoteException;

	public String getTargetScheme(String correlator) throws RemoteException;
}
