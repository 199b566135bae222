/*
 * Local home interface for creating and looking up WAP push send records. The three create methods
 * map one-to-one onto the bean's ejbCreate/ejbPostCreate pairs by parameter list, so their
 * argument orders must match exactly. Finders that return a Collection yield an empty collection
 * when no row matches. Finders that return a single WAPPushSendDataLocal throw
 * ObjectNotFoundException, a FinderException subclass. Finder arguments bind to the query by
 * position, not by name, so reordering parameters changes what each one is compared with.
 */
package com.ibm.mds.wappush.mapp;

import java.sql.Timestamp;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface WAPPushSendDataLocalHome extends EJBLocalHome {
	public com.ibm.mds.wappush.mapp.WAPPushSendDataLocal create(
		java.lang.String transactionid, java.lang.Integer segmentnumber,
		java.lang.String destination)
		throws javax.ejb.CreateException;

	public com.ibm.mds.wappush.mapp.WAPPushSendDataLocal create(
		java.lang.String transactionid, java.lang.String destination,
		java.lang.Integer segmentnumber, java.sql.Timestamp createtime,
		java.sql.Timestamp expiretime, java.sql.Timestamp deliverytime,
		java.lang.String elementid, int assignmentid, java.lang.String networkid,
		java.lang.String charging, int messagelength,
		java.lang.String requester, java.lang.String service,
		java.lang.String correlator, int deliverystatus,
		java.lang.String attributes) throws javax.ejb.CreateException;

	public com.ibm.mds.wappush.mapp.WAPPushSendDataLocal create(
		java.lang.String transactionid, java.lang.String destination,
		java.lang.String msisdn, java.lang.Integer segmentnumber,
		java.sql.Timestamp createtime, java.sql.Timestamp expiretime,
		java.sql.Timestamp deliverytime, java.lang.String elementid, int assignmentid,
		java.lang.String networkid, java.lang.String charging, int messagelength,
		java.lang.String requester, java.lang.String service,
		java.lang.String correlator, int deliverystatus,
		java.lang.String attributes) throws javax.ejb.CreateException;

	/**
	 * The key argument is the WAPPushSendDataKey the container built from the fields set in
	 * ejbCreate.
	 */
	public com.ibm.mds.wappush.mapp.WAPPushSendDataLocal findByPrimaryKey(
		com.ibm.mds.wappush.mapp.WAPPushSendDataKey primaryKey)
		throws javax.ejb.FinderException;

	public java.util.Collection findByTransaction(java.lang.String transid)
		throws FinderException;

	public java.util.Collection findExpiredData(Timestamp minTime)
		throws FinderException;

	/**
	 * The parameter name correlator has no effect on which column it is compared with; its
	 * position in the query alone decides that.
	 */
	public java.util.Collection findTransactionStatus(String correlator)
		throws FinderException;

	/**
	 * This finder takes the segment number as Integer, whereas findByTrxidSegDestsStatus takes it
	 * as int.
	 */
	public java.util.Collection findByTransactionSegmentAndStatus(
		String transId, Integer segmentNumber, int deliveryStatus)
		throws FinderException;

	/**
	 * As a single-object finder, it makes the container raise FinderException when the query
	 * matches more than one row, instead of picking one.
	 */
	public WAPPushSendDataLocal findByElementAssignmentAndDestination(
		String networkid, int assignmentid, String addr)
		throws FinderException;

	public WAPPushSendDataLocal findByElementNetworkAssignmentAndDestination(
		String fromAddr, String addr, int assignmentid,
		String basicAuth) throws FinderException;

	public java.util.Collection findByTransactionAndDestination(
		java.lang.String correlator, java.lang.String ipAddr)
		throws FinderException;

	public java.util.Collection findByTrxidSegDestsStatus(String transId,
		int sgmtNumber, String ipAddr, int deliveryStatus)
		throws FinderException;

	public java.util.Collection findByElementAssignment(String networkid,
		int assignmentid) throws FinderException;

	public WAPPushSendDataLocal findByNetworkidAndDestination(
		String networkid, String addr) throws FinderException;

	public java.util.Collection findExpiredDataAll(Timestamp minCreateTime)
		throws FinderException;

	public java.util.Collection findFinalStatus(String correlator,
		int deliveryStatus, int assignmentid) throws FinderException;

	public java.util.Collection findByDestinationAndNetworkid(
		String destination, String networkid) throws FinderException;

	public java.util.Collection findByElementNetworkAssignment(
		String fromAddr, String networkid, int assignmentid)
		throws FinderException;

	public java.util.Collection findByNetworkId(String networkid)
		throws FinderException;

	public java.util.Collection findByTarget(String destination,
		String addr) throws FinderException;
}
