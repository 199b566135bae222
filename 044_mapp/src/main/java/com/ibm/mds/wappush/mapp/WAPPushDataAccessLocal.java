/*
 * Local EJB component interface for the same WAP push data-access bean, used by callers in the
 * same JVM. The operations mirror the remote interface but declare no RemoteException, and
 * arguments such as the String arrays, MdsContext and HashMap are passed by reference instead of
 * being serialized. ServiceException stays checked only on createSendData, findTransactionStatus
 * and createNotification. findNotificationAssignmentID is the one operation found only here.
 */
package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.ejb.EJBLocalObject;

public interface WAPPushDataAccessLocal extends EJBLocalObject {
	public int createSendData(String transactionid, Integer segmentnumber,
		String destination, int assignmentid, String[] elementids,
		String networkid, String charging, String requester,
		int messagelength, boolean confirmDelivery,
		MdsContext mdsContext, boolean isResponse, int aid)
		throws ServiceException;

	public ArrayList findTransactionStatus(String transId)
		throws ServiceException;

	public int updateAssign2Network(String transactionid,
		Integer segmentnumber, String[] ipAddrs, String fromElement,
		String toElement, int fromAssignmentId, int toAssignmentId,
		int status);

	public int updateAssign2Network(String transactionid,
		Integer segmentnumber, String[] ipAddrs, String fromElement,
		String toElement, int fromAssignmentId, int toAssignmentId,
		int status, Serializable o);

	public int updateStatus(String transactionid, int fromStatus, int toStatus);

	public int updateNetworkID(String transId, int assignmentId,
		String networkId);

	public int updateNdoNotify(String transactionid, Integer segmentNumber,
		String[] ipAddrs, int fromAssignmentId, int toAssignmentId);

	public int updateStatusNdoNotify(String transactionId,
		String networkId, int assignmentId, String destination,
		int fromStatus, int toStatus);

	public int updateStatusNdoNotify(String transactionId,
		String networkId, int fromStatus, int toStatus);

	public int checkCorrelator(String correlator, String destination,
		String service);

	public int createNotification(String correlator, String destination,
		String service, String attributes, String targetScheme,
		MdsContext mdsContext)
		throws ServiceException;

	public int notifyStatus(String destination, String[] services,
		int statusCode);

	public int deleteNotification(String correlator, String destination,
		String service);

	public int getNewAssignmentID();

	/**
	 * The parameter names differ from the remote form, but only position and type bind: the int
	 * comes first and the Date second in both.
	 */
	public void purgeWAPPushSendData(int status, Date pattern1,
		boolean isByStatus);

	public String[] getNotificationElementIDs();

	/**
	 * Here the int is named status, while the remote form calls it hours; the bean receives
	 * whatever int is passed first.
	 */
	public void purgeWAPPushNotificationData(int status, Date pattern1);

	public void writeUsageRecordForCallback(String transactionid,
		String destination, String service, String correlator,
		HashMap attributes);

	/**
	 * This lookup by destination, service name and correlator can be reached only by in-process
	 * callers, since the remote interface has no such method.
	 */
	public int findNotificationAssignmentID(String destination,
		String serviceName, String correlator);

	public boolean getConfirmDelivery(String transactionid,
		String destination, int subAssignmentId);

	public void writeUsageRecordForMultiCallback(String serviceName,
		String transactionid, String destination, String correlator,
		boolean isRequest, String faultCode);

	public String getTargetScheme(String correlator);
}
