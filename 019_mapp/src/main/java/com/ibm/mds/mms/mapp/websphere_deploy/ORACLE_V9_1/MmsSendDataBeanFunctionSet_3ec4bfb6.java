/*
 * Maps an entity record onto the MMSSENDDATA table for a WebSphere resource adapter. Each
 * operation binds values from an IndexedRecord into a fixed or template-generated SQL statement
 * and runs it through the WSResourceAdapterBase helpers. The entry point is execute, which looks
 * up the interaction spec's function name in functionHash (filled by the constructor) and
 * dispatches to the matching method; only finder methods produce a Record. Write methods take a
 * fifteen-slot record whose indexes follow the column order of the SELECT lists, while finders
 * take a short record holding just their parameters in placeholder order. Partial stores share
 * updateTemplateList, loaded on first use, and the variants with old-value guards also read the
 * interaction spec's old record.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Each instance holds only two pieces of state: its dispatch map and its lazily loaded update
 * templates. Every operation method acquires its own prepared statement per call and shares
 * nothing else between calls. SQL failures while binding or executing are wrapped by
 * createResourceException. A write or existence check that touches no row is reported the same
 * way, around a NoSuchEntityException.
 */
public class MmsSendDataBeanFunctionSet_3ec4bfb6 extends WSResourceAdapterBase implements DataAccessFunctionSet {

	/**
	 * Maps each function name accepted by execute to a case number of its switch; the constructor
	 * stores 36 names, numbered 0 to 35 in the same order as the cases. Adding an operation needs
	 * both a put in the constructor and a matching case in execute, otherwise execute either
	 * cannot find the name or finds no case for it.
	 */
	private HashMap functionHash;

	/**
	 * The column list puts DESTINATION second, so Create binds record index 6 (DESTINATION) to
	 * placeholder 2 and shifts record indexes 1 to 5 up by two, to placeholders 3 to 7. Indexes 0
	 * and 7 to 14 keep the rule placeholder = index + 1, for example MESSAGEID at index 14 goes to
	 * placeholder 15.
	 */
	private static String CreateQuery_0 = "INSERT INTO MMSSENDDATA (TRANSACTIONID, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID, MESSAGEID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Keyed by the TRANSACTIONID and DESTINATION pair; Remove reads these from indexes 0 and 6 of
	 * a full-layout record, and the same pair forms the WHERE clause of both update statements.
	 */
	private static String RemoveQuery_0 = "DELETE FROM MMSSENDDATA  WHERE TRANSACTIONID = ? AND DESTINATION = ?";
	/**
	 * SET lists the thirteen non-key columns in record order with index 6 left out, so record
	 * indexes 1 to 5 bind to placeholders 1 to 5 and indexes 7 to 14 to placeholders 6 to 13. The
	 * key columns come last, as placeholders 14 and 15.
	 */
	private static String StoreQuery_0 = "UPDATE MMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ?, MESSAGEID = ? WHERE TRANSACTIONID = ? AND DESTINATION = ?";
	/**
	 * Same text as StoreQuery_0 plus two WHERE terms, placeholders 16 and 17, that require
	 * ASSIGNMENTID and DELIVERYSTATUS to still equal the values held before the change; if either
	 * column now differs in the database, the UPDATE matches no row.
	 */
	private static String StoreOCCQuery_0 = "UPDATE MMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ?, MESSAGEID = ? WHERE TRANSACTIONID = ? AND DESTINATION = ? AND ASSIGNMENTID = ? AND DELIVERYSTATUS = ?";
	/**
	 * Each find query, as opposed to the ReadRead existence queries, selects the same fifteen
	 * columns in the same order, which is also the full record layout used by Create and Store:
	 * TRANSACTIONID 0, CREATETIME 1, EXPIRETIME 2, DELIVERYTIME 3, ASSIGNMENTID 4, CHARGING 5,
	 * DESTINATION 6, then REQUESTER through MESSAGEID at 7 to 14. Each has a twin ending in FOR
	 * UPDATE that differs only in that clause.
	 */
	private static String findByMessageidAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
	/**
	 * The FOR UPDATE clause asks the database to lock the selected rows until the current
	 * transaction ends, so the 444Update methods that run these strings hold on to the rows they
	 * return.
	 */
	private static String findByMessageidAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";
	/**
	 * Three equality filters; the finder binds ELEMENTID as a string, ASSIGNMENTID as an integer
	 * and DESTINATION as a string, in that placeholder order.
	 */
	private static String findByElementAssignmentAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
	private static String findByElementAssignmentAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";
	/**
	 * Two string filters, NETWORKID then DESTINATION.
	 */
	private static String findByNetworkidAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
	private static String findByNetworkidAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";
	/**
	 * TRANSACTIONID plus an exact DELIVERYSTATUS value, so rows of that transaction in any
	 * destination qualify as long as their status equals the integer bound at placeholder 2.
	 */
	private static String findByTransactionAndStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";
	private static String findByTransactionAndStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  for update ";
	/**
	 * Integer ASSIGNMENTID comes first here, then the DESTINATION string; the finder's parameter
	 * record must follow this order.
	 */
	private static String findByAssignmentAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
	private static String findByAssignmentAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";
	/**
	 * The only filter is TRANSACTIONID; rows are sorted by DESTINATION and, within one
	 * destination, by DELIVERYSTATUS ascending. For rows (b,2), (a,3), (a,1) of one transaction
	 * the result order is (a,1), (a,3), (b,2).
	 */
	private static String findTransactionStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc";
	private static String findTransactionStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc for update ";
	/**
	 * ELEMENTID and ASSIGNMENTID without a destination term, so one call can return rows for
	 * several destinations.
	 */
	private static String findByElementAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";
	private static String findByElementAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update ";
	/**
	 * Both comparisons are strict: a row qualifies only if EXPIRETIME is earlier than the bound
	 * timestamp and DELIVERYSTATUS is below 3, so status 2 qualifies and status 3 does not. A row
	 * whose EXPIRETIME equals the bound value, or whose EXPIRETIME or DELIVERYSTATUS is NULL,
	 * fails the comparison under SQL rules and is not returned.
	 */
	private static String findExpiredDataQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) ";
	private static String findExpiredDataForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  for update ";
	/**
	 * TRANSACTIONID only, with no ORDER BY, so the database decides the order of the returned
	 * rows.
	 */
	private static String findByTransactionQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";
	private static String findByTransactionForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update ";
	/**
	 * DELIVERYSTATUS must be strictly greater than the third parameter: binding 2 returns rows
	 * with status 3 or higher, never rows with status 2 itself.
	 */
	private static String findFinalStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) ";
	private static String findFinalStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  for update ";
	/**
	 * Uses unquoted upper-case names with alias T1 instead of the quoted q1 form of the other
	 * finders; it filters on the same TRANSACTIONID and DESTINATION pair that Remove and both
	 * update statements use as their key.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID, T1.MESSAGEID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ?";
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID, T1.MESSAGEID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? FOR UPDATE ";
	/**
	 * Three exact matches: TRANSACTIONID, DESTINATION and an integer DELIVERYSTATUS.
	 */
	private static String findByTrxidDestsStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";
	private static String findByTrxidDestsStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  for update ";
	/**
	 * Same as findExpiredDataQuery_0 without the DELIVERYSTATUS bound, so rows of any status, NULL
	 * included, match when EXPIRETIME is earlier than the parameter.
	 */
	private static String findExpiredDataAllQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";
	private static String findExpiredDataAllForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  for update ";
	/**
	 * Sorted by DELIVERYSTATUS descending, so the first row has the highest status for that
	 * transaction and destination; for statuses 1, 4 and 2 the order is 4, 2, 1.
	 */
	private static String findByTransactionAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc";
	private static String findByTransactionAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc for update ";
	/**
	 * Selects the constant 1 instead of columns, because the ReadRead methods only test whether
	 * some row matches all four values.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.DELIVERYSTATUS = ?";
	/**
	 * Locking twin of ReadReadQuery_0; a matching row is also locked for the rest of the
	 * transaction.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.DELIVERYSTATUS = ? FOR UPDATE ";

	/**
	 * Filled on the first PartialStore or PartialStoreUsingOCC call from
	 * MmsSendDataBeanPartialUpdateQueryHelper and reused after that; both methods read only
	 * element 0 and cast it to RdbRuntimeUpdateTemplate.
	 */
	private List updateTemplateList = null;

	/**
	 * Inserts one row from a full-layout record. Each of the fifteen slots is cast to its column
	 * type (String, Timestamp or Integer) and bound, or bound as SQL NULL when the slot is null,
	 * with the matching java.sql.Types code: 12 VARCHAR, 93 TIMESTAMP, 4 INTEGER. A slot holding
	 * the wrong type fails its cast with ClassCastException, which passes the SQLException handler
	 * unwrapped; the finally block still returns the statement.
	 */
	public void Create(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			// The statement comes from the base-class helper and goes back through
			// returnPreparedStatement; the finally block does that on every path once ps is
			// non-null.
			ps = prepareStatement(con, CreateQuery_0);
			// Record index 0, TRANSACTIONID, binds to placeholder 1.
			String tmp = (String) eisRec.get(0);
			if (tmp != null) {
				ps.setString(1, (String) tmp);
			} else {
				ps.setNull(1, 12);
			}
			// Indexes 1 to 5 go to placeholders 3 to 7, two places up, because DESTINATION holds
			// placeholder 2 in the INSERT column list.
			Timestamp tmp2 = (Timestamp) eisRec.get(1);
			if (tmp2 != null) {
				ps.setTimestamp(3, (Timestamp) tmp2);
			} else {
				ps.setNull(3, 93);
			}
			Timestamp tmp3 = (Timestamp) eisRec.get(2);
			if (tmp3 != null) {
				ps.setTimestamp(4, (Timestamp) tmp3);
			} else {
				ps.setNull(4, 93);
			}
			Timestamp tmp4 = (Timestamp) eisRec.get(3);
			if (tmp4 != null) {
				ps.setTimestamp(5, (Timestamp) tmp4);
			} else {
				ps.setNull(5, 93);
			}
			// ASSIGNMENTID is bound with setInt after the Integer is unboxed; the null check
			// before it keeps a null slot from being unboxed.
			Integer tmp5 = (Integer) eisRec.get(4);
			if (tmp5 != null) {
				ps.setInt(6, (Integer) tmp5);
			} else {
				ps.setNull(6, 4);
			}
			String tmp6 = (String) eisRec.get(5);
			if (tmp6 != null) {
				ps.setString(7, (String) tmp6);
			} else {
				ps.setNull(7, 12);
			}
			// Index 6 is DESTINATION, bound out of record order to placeholder 2 to match the
			// INSERT column list.
			String tmp7 = (String) eisRec.get(6);
			if (tmp7 != null) {
				ps.setString(2, (String) tmp7);
			} else {
				ps.setNull(2, 12);
			}
			// From index 7 on the offset returns to one: index 7 goes to placeholder 8 and so on,
			// up to index 14 at placeholder 15.
			String tmp8 = (String) eisRec.get(7);
			if (tmp8 != null) {
				ps.setString(8, (String) tmp8);
			} else {
				ps.setNull(8, 12);
			}
			String tmp9 = (String) eisRec.get(8);
			if (tmp9 != null) {
				ps.setString(9, (String) tmp9);
			} else {
				ps.setNull(9, 12);
			}
			String tmp10 = (String) eisRec.get(9);
			if (tmp10 != null) {
				ps.setString(10, (String) tmp10);
			} else {
				ps.setNull(10, 12);
			}
			Integer tmp11 = (Integer) eisRec.get(10);
			if (tmp11 != null) {
				ps.setInt(11, (Integer) tmp11);
			} else {
				ps.setNull(11, 4);
			}
			String tmp12 = (String) eisRec.get(11);
			if (tmp12 != null) {
				ps.setString(12, (String) tmp12);
			} else {
				ps.setNull(12, 12);
			}
			String tmp13 = (String) eisRec.get(12);
			if (tmp13 != null) {
				ps.setString(13, (String) tmp13);
			} else {
				ps.setNull(13, 12);
			}
			String tmp14 = (String) eisRec.get(13);
			if (tmp14 != null) {
				ps.setString(14, (String) tmp14);
			} else {
				ps.setNull(14, 12);
			}
			String tmp15 = (String) eisRec.get(14);
			if (tmp15 != null) {
				ps.setString(15, (String) tmp15);
			} else {
				ps.setNull(15, 12);
			}
			// executeUpdate returns the affected row count; an insert reporting zero rows is
			// turned into NoSuchEntityException wrapped by createResourceException, otherwise the
			// method returns normally with no result.
			int x = executeUpdate(con, ps, CreateQuery_0);
			if (x == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException sqle) {
			// SQLExceptions from preparing, binding or executing are wrapped with this class as
			// the source and rethrown as ResourceException.
			throw createResourceException(sqle, this.getClass());
		} finally {
			// A failure while returning the statement is ignored, so it cannot replace the
			// exception or normal completion of the try block.
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Deletes the row keyed by the TRANSACTIONID and DESTINATION of a full-layout record, ignoring
	 * the other thirteen slots. Deleting nothing counts as a missing entity: zero affected rows
	 * raises NoSuchEntityException inside a ResourceException.
	 */
	public void Remove(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = prepareStatement(con, RemoveQuery_0);
			String tmp = (String) eisRec.get(0);
			if (tmp != null) {
				ps.setString(1, (String) tmp);
			} else {
				ps.setNull(1, 12);
			}
			// DESTINATION is read from index 6 because the record has the full fifteen-slot
			// layout, not a two-slot key like the one FindByPrimaryKey takes.
			String tmp2 = (String) eisRec.get(6);
			if (tmp2 != null) {
				ps.setString(2, (String) tmp2);
			} else {
				ps.setNull(2, 12);
			}
			// Zero rows deleted means the key pair matched nothing, including when either key slot
			// was null and was bound as NULL, since an equality test against NULL matches no row.
			int x = executeUpdate(con, ps, RemoveQuery_0);
			if (x == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Rewrites every non-key column of the row named by the record's TRANSACTIONID and
	 * DESTINATION, using the same fifteen-slot record and null handling as Create but the
	 * placeholder numbering of StoreQuery_0. No earlier values are compared, so the update applies
	 * whatever the row currently holds; a key that matches nothing yields zero rows and
	 * NoSuchEntityException.
	 */
	public void Store(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = prepareStatement(con, StoreQuery_0);
			// TRANSACTIONID from index 0 goes into the WHERE clause as placeholder 14, not first.
			String tmp = (String) eisRec.get(0);
			if (tmp != null) {
				ps.setString(14, (String) tmp);
			} else {
				ps.setNull(14, 12);
			}
			// Indexes 1 to 5 bind to the same numbers, placeholders 1 to 5, in the SET list.
			Timestamp tmp2 = (Timestamp) eisRec.get(1);
			if (tmp2 != null) {
				ps.setTimestamp(1, (Timestamp) tmp2);
			} else {
				ps.setNull(1, 93);
			}
			Timestamp tmp3 = (Timestamp) eisRec.get(2);
			if (tmp3 != null) {
				ps.setTimestamp(2, (Timestamp) tmp3);
			} else {
				ps.setNull(2, 93);
			}
			Timestamp tmp4 = (Timestamp) eisRec.get(3);
			if (tmp4 != null) {
				ps.setTimestamp(3, (Timestamp) tmp4);
			} else {
				ps.setNull(3, 93);
			}
			Integer tmp5 = (Integer) eisRec.get(4);
			if (tmp5 != null) {
				ps.setInt(4, (Integer) tmp5);
			} else {
				ps.setNull(4, 4);
			}
			String tmp6 = (String) eisRec.get(5);
			if (tmp6 != null) {
				ps.setString(5, (String) tmp6);
			} else {
				ps.setNull(5, 12);
			}
			// DESTINATION from index 6 is the second key term, placeholder 15.
			String tmp7 = (String) eisRec.get(6);
			if (tmp7 != null) {
				ps.setString(15, (String) tmp7);
			} else {
				ps.setNull(15, 12);
			}
			// Index 7 binds to placeholder 6, closing the gap left by the key column; each later
			// index n goes to n minus 1, ending with MESSAGEID at 13.
			String tmp8 = (String) eisRec.get(7);
			if (tmp8 != null) {
				ps.setString(6, (String) tmp8);
			} else {
				ps.setNull(6, 12);
			}
			String tmp9 = (String) eisRec.get(8);
			if (tmp9 != null) {
				ps.setString(7, (String) tmp9);
			} else {
				ps.setNull(7, 12);
			}
			String tmp10 = (String) eisRec.get(9);
			if (tmp10 != null) {
				ps.setString(8, (String) tmp10);
			} else {
				ps.setNull(8, 12);
			}
			Integer tmp11 = (Integer) eisRec.get(10);
			if (tmp11 != null) {
				ps.setInt(9, (Integer) tmp11);
			} else {
				ps.setNull(9, 4);
			}
			String tmp12 = (String) eisRec.get(11);
			if (tmp12 != null) {
				ps.setString(10, (String) tmp12);
			} else {
				ps.setNull(10, 12);
			}
			String tmp13 = (String) eisRec.get(12);
			if (tmp13 != null) {
				ps.setString(11, (String) tmp13);
			} else {
				ps.setNull(11, 12);
			}
			String tmp14 = (String) eisRec.get(13);
			if (tmp14 != null) {
				ps.setString(12, (String) tmp14);
			} else {
				ps.setNull(12, 12);
			}
			String tmp15 = (String) eisRec.get(14);
			if (tmp15 != null) {
				ps.setString(13, (String) tmp15);
			} else {
				ps.setNull(13, 12);
			}
			// A count of zero means the key pair matched no row and is reported as
			// NoSuchEntityException.
			int x = executeUpdate(con, ps, StoreQuery_0);
			if (x == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Performs the same full update as Store, then binds two guard values from the interaction
	 * spec's old record so the row changes only if its ASSIGNMENTID and DELIVERYSTATUS still hold
	 * the values read earlier. A differing guard column, or a missing row, leaves zero rows
	 * updated and is reported as NoSuchEntityException.
	 */
	public void StoreUsingOCC(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = prepareStatement(con, StoreOCCQuery_0);
			String tmp = (String) eisRec.get(0);
			if (tmp != null) {
				// Placeholders 1 to 15 are bound exactly as in Store; only placeholders 16 and 17
				// are added further down.
				ps.setString(14, (String) tmp);
			} else {
				ps.setNull(14, 12);
			}
			Timestamp tmp2 = (Timestamp) eisRec.get(1);
			if (tmp2 != null) {
				ps.setTimestamp(1, (Timestamp) tmp2);
			} else {
				ps.setNull(1, 93);
			}
			Timestamp tmp3 = (Timestamp) eisRec.get(2);
			if (tmp3 != null) {
				ps.setTimestamp(2, (Timestamp) tmp3);
			} else {
				ps.setNull(2, 93);
			}
			Timestamp tmp4 = (Timestamp) eisRec.get(3);
			if (tmp4 != null) {
				ps.setTimestamp(3, (Timestamp) tmp4);
			} else {
				ps.setNull(3, 93);
			}
			Integer tmp5 = (Integer) eisRec.get(4);
			if (tmp5 != null) {
				ps.setInt(4, (Integer) tmp5);
			} else {
				ps.setNull(4, 4);
			}
			String tmp6 = (String) eisRec.get(5);
			if (tmp6 != null) {
				ps.setString(5, (String) tmp6);
			} else {
				ps.setNull(5, 12);
			}
			String tmp7 = (String) eisRec.get(6);
			if (tmp7 != null) {
				ps.setString(15, (String) tmp7);
			} else {
				ps.setNull(15, 12);
			}
			String tmp8 = (String) eisRec.get(7);
			if (tmp8 != null) {
				ps.setString(6, (String) tmp8);
			} else {
				ps.setNull(6, 12);
			}
			String tmp9 = (String) eisRec.get(8);
			if (tmp9 != null) {
				ps.setString(7, (String) tmp9);
			} else {
				ps.setNull(7, 12);
			}
			String tmp10 = (String) eisRec.get(9);
			if (tmp10 != null) {
				ps.setString(8, (String) tmp10);
			} else {
				ps.setNull(8, 12);
			}
			Integer tmp11 = (Integer) eisRec.get(10);
			if (tmp11 != null) {
				ps.setInt(9, (Integer) tmp11);
			} else {
				ps.setNull(9, 4);
			}
			String tmp12 = (String) eisRec.get(11);
			if (tmp12 != null) {
				ps.setString(10, (String) tmp12);
			} else {
				ps.setNull(10, 12);
			}
			String tmp13 = (String) eisRec.get(12);
			if (tmp13 != null) {
				ps.setString(11, (String) tmp13);
			} else {
				ps.setNull(11, 12);
			}
			String tmp14 = (String) eisRec.get(13);
			if (tmp14 != null) {
				ps.setString(12, (String) tmp14);
			} else {
				ps.setNull(12, 12);
			}
			String tmp15 = (String) eisRec.get(14);
			if (tmp15 != null) {
				ps.setString(13, (String) tmp15);
			} else {
				ps.setNull(13, 12);
			}

			// The old record is read at indexes 4 (ASSIGNMENTID) and 10 (DELIVERYSTATUS), so it
			// has to follow the full fifteen-slot layout; the new values from eisRec fill the SET
			// clause while these old ones fill the WHERE clause.
			IndexedRecord oldRecord = (IndexedRecord) interactionSpec.getOldRecord();
			Integer tmp2484 = (Integer) oldRecord.get(4);
			// A null old value is bound as NULL, and an equality test against NULL matches no row
			// in SQL, so a null old ASSIGNMENTID always ends in zero rows updated and
			// NoSuchEntityException.
			if (tmp2484 != null) {
				ps.setInt(16, (Integer) tmp2484);
			} else {
				ps.setNull(16, 4);
			}

			// The old DELIVERYSTATUS from index 10 is the last placeholder, 17, and follows the
			// same NULL rule.
			Integer tmp20100 = (Integer) oldRecord.get(10);
			if (tmp20100 != null) {
				ps.setInt(17, (Integer) tmp20100);
			} else {
				ps.setNull(17, 4);
			}
			// Example: old values 7 and 2 while the database row now has DELIVERYSTATUS 3; the
			// WHERE clause excludes the row, x is 0 and the method throws.
			int x = executeUpdate(con, ps, StoreOCCQuery_0);
			if (x == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Runs the MESSAGEID and DESTINATION query with a two-slot parameter record, index 0 for
	 * MESSAGEID and index 1 for DESTINATION; a null slot is bound as VARCHAR NULL and matches no
	 * row. The result set is passed with the connection to createCCIRecord. On success the
	 * statement is not returned in this method; only the failure path returns it.
	 */
	public Record FindByMessageidAndDestination(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByMessageidAndDestinationQuery_0);
			String tmp19931 = (String) eisRec.get(0);
			if (tmp19931 != null) {
				ps.setString(1, (String) tmp19931);
			} else {
				ps.setNull(1, 12);
			}
			String tmp19941 = (String) eisRec.get(1);
			if (tmp19941 != null) {
				ps.setString(2, (String) tmp19941);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByMessageidAndDestinationQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		// Building the Record happens outside the try, so a failure inside createCCIRecord is
		// neither wrapped by the handler above nor followed by returning ps here.
		return createCCIRecord(con, rs);
	}

	/**
	 * Same two-slot record and binding as FindByMessageidAndDestination, but runs the FOR UPDATE
	 * text, so the matched rows stay locked by the current transaction.
	 */
	public Record FindByMessageidAndDestination444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByMessageidAndDestinationForUpdateQuery_0);
			String tmp19890 = (String) eisRec.get(0);
			if (tmp19890 != null) {
				ps.setString(1, (String) tmp19890);
			} else {
				ps.setNull(1, 12);
			}
			String tmp19900 = (String) eisRec.get(1);
			if (tmp19900 != null) {
				ps.setString(2, (String) tmp19900);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByMessageidAndDestinationForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Takes a three-slot record: ELEMENTID string at 0, ASSIGNMENTID integer at 1, DESTINATION
	 * string at 2, bound to placeholders 1 to 3 in that order. Unlike the full layout, where
	 * ASSIGNMENTID sits at index 4, these slots follow the placeholder order.
	 */
	public Record FindByElementAssignmentAndDestination(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByElementAssignmentAndDestinationQuery_0);
			String tmp19880 = (String) eisRec.get(0);
			if (tmp19880 != null) {
				ps.setString(1, (String) tmp19880);
			} else {
				ps.setNull(1, 12);
			}
			// A null ASSIGNMENTID is bound as INTEGER NULL, so the query returns no rows for it
			// rather than ignoring the filter.
			Integer tmp19890 = (Integer) eisRec.get(1);
			if (tmp19890 != null) {
				ps.setInt(2, (Integer) tmp19890);
			} else {
				ps.setNull(2, 4);
			}
			String tmp19900 = (String) eisRec.get(2);
			if (tmp19900 != null) {
				ps.setString(3, (String) tmp19900);
			} else {
				ps.setNull(3, 12);
			}
			rs = executeQuery(con, ps, findByElementAssignmentAndDestinationQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByElementAssignmentAndDestination with the same three-slot parameter
	 * record.
	 */
	public Record FindByElementAssignmentAndDestination444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByElementAssignmentAndDestinationForUpdateQuery_0);
			String tmp19830 = (String) eisRec.get(0);
			if (tmp19830 != null) {
				ps.setString(1, (String) tmp19830);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp19840 = (Integer) eisRec.get(1);
			if (tmp19840 != null) {
				ps.setInt(2, (Integer) tmp19840);
			} else {
				ps.setNull(2, 4);
			}
			String tmp19850 = (String) eisRec.get(2);
			if (tmp19850 != null) {
				ps.setString(3, (String) tmp19850);
			} else {
				ps.setNull(3, 12);
			}
			rs = executeQuery(con, ps, findByElementAssignmentAndDestinationForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Two string slots, NETWORKID at 0 and DESTINATION at 1, in placeholder order.
	 */
	public Record FindByNetworkidAndDestination(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByNetworkidAndDestinationQuery_0);
			String tmp19770 = (String) eisRec.get(0);
			if (tmp19770 != null) {
				ps.setString(1, (String) tmp19770);
			} else {
				ps.setNull(1, 12);
			}
			String tmp19780 = (String) eisRec.get(1);
			if (tmp19780 != null) {
				ps.setString(2, (String) tmp19780);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByNetworkidAndDestinationQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByNetworkidAndDestination with the same two-slot record.
	 */
	public Record FindByNetworkidAndDestination444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByNetworkidAndDestinationForUpdateQuery_0);
			String tmp19710 = (String) eisRec.get(0);
			if (tmp19710 != null) {
				ps.setString(1, (String) tmp19710);
			} else {
				ps.setNull(1, 12);
			}
			String tmp19720 = (String) eisRec.get(1);
			if (tmp19720 != null) {
				ps.setString(2, (String) tmp19720);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByNetworkidAndDestinationForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * TRANSACTIONID string at slot 0 and DELIVERYSTATUS integer at slot 1; returns all rows of
	 * that transaction with exactly that status, across destinations.
	 */
	public Record FindByTransactionAndStatus(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTransactionAndStatusQuery_0);
			String tmp19650 = (String) eisRec.get(0);
			if (tmp19650 != null) {
				ps.setString(1, (String) tmp19650);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp19660 = (Integer) eisRec.get(1);
			if (tmp19660 != null) {
				ps.setInt(2, (Integer) tmp19660);
			} else {
				ps.setNull(2, 4);
			}
			rs = executeQuery(con, ps, findByTransactionAndStatusQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByTransactionAndStatus; every matched row of the transaction is locked,
	 * whatever its destination.
	 */
	public Record FindByTransactionAndStatus444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTransactionAndStatusForUpdateQuery_0);
			String tmp19620 = (String) eisRec.get(0);
			if (tmp19620 != null) {
				ps.setString(1, (String) tmp19620);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp19630 = (Integer) eisRec.get(1);
			if (tmp19630 != null) {
				ps.setInt(2, (Integer) tmp19630);
			} else {
				ps.setNull(2, 4);
			}
			rs = executeQuery(con, ps, findByTransactionAndStatusForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * The integer comes first here: ASSIGNMENTID at slot 0, DESTINATION at slot 1. A String in
	 * slot 0 fails the Integer cast and, through the Throwable handler, reaches the caller as a
	 * ResourceException.
	 */
	public Record FindByAssignmentAndDestination(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByAssignmentAndDestinationQuery_0);
			Integer tmp19540 = (Integer) eisRec.get(0);
			if (tmp19540 != null) {
				ps.setInt(1, (Integer) tmp19540);
			} else {
				ps.setNull(1, 4);
			}
			String tmp19550 = (String) eisRec.get(1);
			if (tmp19550 != null) {
				ps.setString(2, (String) tmp19550);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByAssignmentAndDestinationQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByAssignmentAndDestination with the same slot order.
	 */
	public Record FindByAssignmentAndDestination444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByAssignmentAndDestinationForUpdateQuery_0);
			Integer tmp19510 = (Integer) eisRec.get(0);
			if (tmp19510 != null) {
				ps.setInt(1, (Integer) tmp19510);
			} else {
				ps.setNull(1, 4);
			}
			String tmp19520 = (String) eisRec.get(1);
			if (tmp19520 != null) {
				ps.setString(2, (String) tmp19520);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByAssignmentAndDestinationForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * One-slot record holding the TRANSACTIONID; the query returns every row of that transaction
	 * in the DESTINATION, then DELIVERYSTATUS, order fixed by its ORDER BY.
	 */
	public Record FindTransactionStatus(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findTransactionStatusQuery_0);
			String tmp19420 = (String) eisRec.get(0);
			if (tmp19420 != null) {
				ps.setString(1, (String) tmp19420);
			} else {
				ps.setNull(1, 12);
			}
			rs = executeQuery(con, ps, findTransactionStatusQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindTransactionStatus; the rows are locked and returned in the same sorted
	 * order.
	 */
	public Record FindTransactionStatus444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findTransactionStatusForUpdateQuery_0);
			String tmp19390 = (String) eisRec.get(0);
			if (tmp19390 != null) {
				ps.setString(1, (String) tmp19390);
			} else {
				ps.setNull(1, 12);
			}
			rs = executeQuery(con, ps, findTransactionStatusForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * ELEMENTID string at 0 and ASSIGNMENTID integer at 1; with no destination filter the result
	 * can hold several rows for different destinations.
	 */
	public Record FindByElementAssignment(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByElementAssignmentQuery_0);
			String tmp19300 = (String) eisRec.get(0);
			if (tmp19300 != null) {
				ps.setString(1, (String) tmp19300);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp19310 = (Integer) eisRec.get(1);
			if (tmp19310 != null) {
				ps.setInt(2, (Integer) tmp19310);
			} else {
				ps.setNull(2, 4);
			}
			rs = executeQuery(con, ps, findByElementAssignmentQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByElementAssignment with the same two-slot record.
	 */
	public Record FindByElementAssignment444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByElementAssignmentForUpdateQuery_0);
			String tmp19270 = (String) eisRec.get(0);
			if (tmp19270 != null) {
				ps.setString(1, (String) tmp19270);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp19280 = (Integer) eisRec.get(1);
			if (tmp19280 != null) {
				ps.setInt(2, (Integer) tmp19280);
			} else {
				ps.setNull(2, 4);
			}
			rs = executeQuery(con, ps, findByElementAssignmentForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * One-slot record holding the cutoff Timestamp. Example: cutoff 12:00 returns a row expiring
	 * at 11:59 with status 1, but not one expiring at 12:00 or one expiring at 11:59 with status
	 * 3. A null cutoff is bound as TIMESTAMP NULL and returns no rows.
	 */
	public Record FindExpiredData(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findExpiredDataQuery_0);
			Timestamp tmp19200 = (Timestamp) eisRec.get(0);
			if (tmp19200 != null) {
				ps.setTimestamp(1, (Timestamp) tmp19200);
			} else {
				ps.setNull(1, 93);
			}
			rs = executeQuery(con, ps, findExpiredDataQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindExpiredData; every matched row is locked, so a large cutoff can lock
	 * many rows at once.
	 */
	public Record FindExpiredData444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findExpiredDataForUpdateQuery_0);
			Timestamp tmp19160 = (Timestamp) eisRec.get(0);
			if (tmp19160 != null) {
				ps.setTimestamp(1, (Timestamp) tmp19160);
			} else {
				ps.setNull(1, 93);
			}
			rs = executeQuery(con, ps, findExpiredDataForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * TRANSACTIONID at slot 0 only; returns all destination rows of that transaction, unsorted.
	 */
	public Record FindByTransaction(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTransactionQuery_0);
			String tmp19130 = (String) eisRec.get(0);
			if (tmp19130 != null) {
				ps.setString(1, (String) tmp19130);
			} else {
				ps.setNull(1, 12);
			}
			rs = executeQuery(con, ps, findByTransactionQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByTransaction.
	 */
	public Record FindByTransaction444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTransactionForUpdateQuery_0);
			String tmp19100 = (String) eisRec.get(0);
			if (tmp19100 != null) {
				ps.setString(1, (String) tmp19100);
			} else {
				ps.setNull(1, 12);
			}
			rs = executeQuery(con, ps, findByTransactionForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Three-slot record: ELEMENTID string, ASSIGNMENTID integer and a status threshold integer;
	 * rows come back only when their DELIVERYSTATUS is strictly above the threshold.
	 */
	public Record FindFinalStatus(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findFinalStatusQuery_0);
			String tmp19040 = (String) eisRec.get(0);
			if (tmp19040 != null) {
				ps.setString(1, (String) tmp19040);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp19050 = (Integer) eisRec.get(1);
			if (tmp19050 != null) {
				ps.setInt(2, (Integer) tmp19050);
			} else {
				ps.setNull(2, 4);
			}
			// The threshold slot is compared with greater-than; a null threshold is bound as NULL
			// and no row passes the comparison.
			Integer tmp19060 = (Integer) eisRec.get(2);
			if (tmp19060 != null) {
				ps.setInt(3, (Integer) tmp19060);
			} else {
				ps.setNull(3, 4);
			}
			rs = executeQuery(con, ps, findFinalStatusQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindFinalStatus with the same three-slot record.
	 */
	public Record FindFinalStatus444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findFinalStatusForUpdateQuery_0);
			String tmp300130 = (String) eisRec.get(0);
			if (tmp300130 != null) {
				ps.setString(1, (String) tmp300130);
			} else {
				ps.setNull(1, 12);
			}
			Integer tmp300140 = (Integer) eisRec.get(1);
			if (tmp300140 != null) {
				ps.setInt(2, (Integer) tmp300140);
			} else {
				ps.setNull(2, 4);
			}
			Integer tmp300150 = (Integer) eisRec.get(2);
			if (tmp300150 != null) {
				ps.setInt(3, (Integer) tmp300150);
			} else {
				ps.setNull(3, 4);
			}
			rs = executeQuery(con, ps, findFinalStatusForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Two-slot key record, TRANSACTIONID at 0 and DESTINATION at 1, which differs from Remove and
	 * Store, where DESTINATION is read from index 6 of a full record.
	 */
	public Record FindByPrimaryKey(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, FindByPrimaryKeyQuery_0);
			String tmp18970 = (String) eisRec.get(0);
			if (tmp18970 != null) {
				ps.setString(1, (String) tmp18970);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18980 = (String) eisRec.get(1);
			if (tmp18980 != null) {
				ps.setString(2, (String) tmp18980);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, FindByPrimaryKeyQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByPrimaryKey with the same two-slot key record.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
			String tmp18950 = (String) eisRec.get(0);
			if (tmp18950 != null) {
				ps.setString(1, (String) tmp18950);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18960 = (String) eisRec.get(1);
			if (tmp18960 != null) {
				ps.setString(2, (String) tmp18960);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * TRANSACTIONID at slot 0, DESTINATION at slot 1 and an exact DELIVERYSTATUS integer at slot
	 * 2.
	 */
	public Record FindByTrxidDestsStatus(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTrxidDestsStatusQuery_0);
			String tmp18830 = (String) eisRec.get(0);
			if (tmp18830 != null) {
				ps.setString(1, (String) tmp18830);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18840 = (String) eisRec.get(1);
			if (tmp18840 != null) {
				ps.setString(2, (String) tmp18840);
			} else {
				ps.setNull(2, 12);
			}
			Integer tmp18850 = (Integer) eisRec.get(2);
			if (tmp18850 != null) {
				ps.setInt(3, (Integer) tmp18850);
			} else {
				ps.setNull(3, 4);
			}
			rs = executeQuery(con, ps, findByTrxidDestsStatusQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByTrxidDestsStatus.
	 */
	public Record FindByTrxidDestsStatus444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTrxidDestsStatusForUpdateQuery_0);
			String tmp18800 = (String) eisRec.get(0);
			if (tmp18800 != null) {
				ps.setString(1, (String) tmp18800);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18810 = (String) eisRec.get(1);
			if (tmp18810 != null) {
				ps.setString(2, (String) tmp18810);
			} else {
				ps.setNull(2, 12);
			}
			Integer tmp18820 = (Integer) eisRec.get(2);
			if (tmp18820 != null) {
				ps.setInt(3, (Integer) tmp18820);
			} else {
				ps.setNull(3, 4);
			}
			rs = executeQuery(con, ps, findByTrxidDestsStatusForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * One-slot cutoff Timestamp with no status condition, so it returns rows of any
	 * DELIVERYSTATUS, NULL included, whose EXPIRETIME is before the cutoff; FindExpiredData
	 * returns the subset with status below 3.
	 */
	public Record FindExpiredDataAll(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findExpiredDataAllQuery_0);
			Timestamp tmp18760 = (Timestamp) eisRec.get(0);
			if (tmp18760 != null) {
				ps.setTimestamp(1, (Timestamp) tmp18760);
			} else {
				ps.setNull(1, 93);
			}
			rs = executeQuery(con, ps, findExpiredDataAllQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindExpiredDataAll.
	 */
	public Record FindExpiredDataAll444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findExpiredDataAllForUpdateQuery_0);
			Timestamp tmp18730 = (Timestamp) eisRec.get(0);
			if (tmp18730 != null) {
				ps.setTimestamp(1, (Timestamp) tmp18730);
			} else {
				ps.setNull(1, 93);
			}
			rs = executeQuery(con, ps, findExpiredDataAllForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * TRANSACTIONID at 0 and DESTINATION at 1, the same inputs FindByPrimaryKey takes, but through
	 * the quoted q1 query sorted by DELIVERYSTATUS descending.
	 */
	public Record FindByTransactionAndDestination(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTransactionAndDestinationQuery_0);
			String tmp18560 = (String) eisRec.get(0);
			if (tmp18560 != null) {
				ps.setString(1, (String) tmp18560);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18570 = (String) eisRec.get(1);
			if (tmp18570 != null) {
				ps.setString(2, (String) tmp18570);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByTransactionAndDestinationQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Locking twin of FindByTransactionAndDestination; rows are locked and returned highest status
	 * first.
	 */
	public Record FindByTransactionAndDestination444Update(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement(con, findByTransactionAndDestinationForUpdateQuery_0);
			String tmp18530 = (String) eisRec.get(0);
			if (tmp18530 != null) {
				ps.setString(1, (String) tmp18530);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18540 = (String) eisRec.get(1);
			if (tmp18540 != null) {
				ps.setString(2, (String) tmp18540);
			} else {
				ps.setNull(2, 12);
			}
			rs = executeQuery(con, ps, findByTransactionAndDestinationForUpdateQuery_0);
		} catch (Throwable sqle) {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
			throw createResourceException(sqle, this.getClass());
		}
		return createCCIRecord(con, rs);
	}

	/**
	 * Builds the name-to-case map that execute depends on. The names must match the function names
	 * the interaction spec carries exactly, including case, because HashMap compares them with
	 * String.equals.
	 */
	public MmsSendDataBeanFunctionSet_3ec4bfb6() {
		// HashMap rounds the initial capacity of 36 up to a table of 64 buckets with a resize
		// threshold of 48 at the default 0.75 load factor, so the 36 puts below never trigger a
		// resize.
		functionHash = new HashMap<String, Integer>(36);
		// Numbers 0 to 3 are the full-row writes, 4 to 31 pair each finder with its 444Update twin
		// (even plain, odd locking), and 32 to 35 are the existence checks and the partial stores.
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByMessageidAndDestination", new Integer(4));
		functionHash.put("FindByMessageidAndDestination444Update", new Integer(5));
		functionHash.put("FindByElementAssignmentAndDestination", new Integer(6));
		functionHash.put("FindByElementAssignmentAndDestination444Update", new Integer(7));
		functionHash.put("FindByNetworkidAndDestination", new Integer(8));
		functionHash.put("FindByNetworkidAndDestination444Update", new Integer(9));
		functionHash.put("FindByTransactionAndStatus", new Integer(10));
		functionHash.put("FindByTransactionAndStatus444Update", new Integer(11));
		functionHash.put("FindByAssignmentAndDestination", new Integer(12));
		functionHash.put("FindByAssignmentAndDestination444Update", new Integer(13));
		functionHash.put("FindTransactionStatus", new Integer(14));
		functionHash.put("FindTransactionStatus444Update", new Integer(15));
		functionHash.put("FindByElementAssignment", new Integer(16));
		functionHash.put("FindByElementAssignment444Update", new Integer(17));
		functionHash.put("FindExpiredData", new Integer(18));
		functionHash.put("FindExpiredData444Update", new Integer(19));
		functionHash.put("FindByTransaction", new Integer(20));
		functionHash.put("FindByTransaction444Update", new Integer(21));
		functionHash.put("FindFinalStatus", new Integer(22));
		functionHash.put("FindFinalStatus444Update", new Integer(23));
		functionHash.put("FindByPrimaryKey", new Integer(24));
		functionHash.put("FindByPrimaryKey444Update", new Integer(25));
		functionHash.put("FindByTrxidDestsStatus", new Integer(26));
		functionHash.put("FindByTrxidDestsStatus444Update", new Integer(27));
		functionHash.put("FindExpiredDataAll", new Integer(28));
		functionHash.put("FindExpiredDataAll444Update", new Integer(29));
		functionHash.put("FindByTransactionAndDestination", new Integer(30));
		functionHash.put("FindByTransactionAndDestination444Update", new Integer(31));
		functionHash.put("ReadReadChecking", new Integer(32));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(33));
		functionHash.put("PartialStore", new Integer(34));
		functionHash.put("PartialStoreUsingOCC", new Integer(35));
	}

	/**
	 * Dispatches on the interaction spec's function name: looks the name up in functionHash and
	 * calls that case's method with the same record, connection and spec. Finder cases return
	 * their Record; write, check and partial-store cases leave rec null, so the caller gets null
	 * from them. A name not in the map makes get return null, and the intValue call then throws
	 * NullPointerException before any SQL runs.
	 */
	public Record execute(WSInteractionSpec interactionSpec, IndexedRecord eisRec, Object con) throws ResourceException {
		String fname = interactionSpec.getFunctionName();
		Record rec = null;
		switch (((Integer) functionHash.get(fname)).intValue()) {
		// Each case ends in break, so one call runs exactly one operation.
		case 0:
			Create(eisRec, con, interactionSpec);
			break;
		case 1:
			Remove(eisRec, con, interactionSpec);
			break;
		case 2:
			Store(eisRec, con, interactionSpec);
			break;
		case 3:
			StoreUsingOCC(eisRec, con, interactionSpec);
			break;
		case 4:
			rec = FindByMessageidAndDestination(eisRec, con, interactionSpec);
			break;
		case 5:
			rec = FindByMessageidAndDestination444Update(eisRec, con, interactionSpec);
			break;
		case 6:
			rec = FindByElementAssignmentAndDestination(eisRec, con, interactionSpec);
			break;
		case 7:
			rec = FindByElementAssignmentAndDestination444Update(eisRec, con, interactionSpec);
			break;
		case 8:
			rec = FindByNetworkidAndDestination(eisRec, con, interactionSpec);
			break;
		case 9:
			rec = FindByNetworkidAndDestination444Update(eisRec, con, interactionSpec);
			break;
		case 10:
			rec = FindByTransactionAndStatus(eisRec, con, interactionSpec);
			break;
		case 11:
			rec = FindByTransactionAndStatus444Update(eisRec, con, interactionSpec);
			break;
		case 12:
			rec = FindByAssignmentAndDestination(eisRec, con, interactionSpec);
			break;
		case 13:
			rec = FindByAssignmentAndDestination444Update(eisRec, con, interactionSpec);
			break;
		case 14:
			rec = FindTransactionStatus(eisRec, con, interactionSpec);
			break;
		case 15:
			rec = FindTransactionStatus444Update(eisRec, con, interactionSpec);
			break;
		case 16:
			rec = FindByElementAssignment(eisRec, con, interactionSpec);
			break;
		case 17:
			rec = FindByElementAssignment444Update(eisRec, con, interactionSpec);
			break;
		case 18:
			rec = FindExpiredData(eisRec, con, interactionSpec);
			break;
		case 19:
			rec = FindExpiredData444Update(eisRec, con, interactionSpec);
			break;
		case 20:
			rec = FindByTransaction(eisRec, con, interactionSpec);
			break;
		case 21:
			rec = FindByTransaction444Update(eisRec, con, interactionSpec);
			break;
		case 22:
			rec = FindFinalStatus(eisRec, con, interactionSpec);
			break;
		case 23:
			rec = FindFinalStatus444Update(eisRec, con, interactionSpec);
			break;
		case 24:
			rec = FindByPrimaryKey(eisRec, con, interactionSpec);
			break;
		case 25:
			rec = FindByPrimaryKey444Update(eisRec, con, interactionSpec);
			break;
		case 26:
			rec = FindByTrxidDestsStatus(eisRec, con, interactionSpec);
			break;
		case 27:
			rec = FindByTrxidDestsStatus444Update(eisRec, con, interactionSpec);
			break;
		case 28:
			rec = FindExpiredDataAll(eisRec, con, interactionSpec);
			break;
		case 29:
			rec = FindExpiredDataAll444Update(eisRec, con, interactionSpec);
			break;
		case 30:
			rec = FindByTransactionAndDestination(eisRec, con, interactionSpec);
			break;
		case 31:
			rec = FindByTransactionAndDestination444Update(eisRec, con, interactionSpec);
			break;
		// The existence checks return nothing here; success means no exception was thrown.
		case 32:
			ReadReadChecking(eisRec, con, interactionSpec);
			break;
		case 33:
			ReadReadCheckingForUpdate(eisRec, con, interactionSpec);
			break;
		case 34:
			PartialStore(eisRec, con, interactionSpec);
			break;
		case 35:
			PartialStoreUsingOCC(eisRec, con, interactionSpec);
			break;
		}
		return rec;
	}

	/**
	 * Verifies that the row identified by TRANSACTIONID (slot 0) and DESTINATION (slot 1) still
	 * has the given ASSIGNMENTID (slot 2) and DELIVERYSTATUS (slot 3), using a four-slot record
	 * rather than the full layout. Nothing is returned on success and no column data is read.
	 */
	public void ReadReadChecking(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = prepareStatement(con, ReadReadQuery_0);
			String tmp18370 = (String) eisRec.get(0);
			if (tmp18370 != null) {
				ps.setString(1, (String) tmp18370);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18380 = (String) eisRec.get(1);
			if (tmp18380 != null) {
				ps.setString(2, (String) tmp18380);
			} else {
				ps.setNull(2, 12);
			}
			// A null ASSIGNMENTID or DELIVERYSTATUS is bound as NULL, which no equality test in
			// the query matches, so the check then fails with NoSuchEntityException.
			Integer tmp18390 = (Integer) eisRec.get(2);
			if (tmp18390 != null) {
				ps.setInt(3, (Integer) tmp18390);
			} else {
				ps.setNull(3, 4);
			}
			Integer tmp18400 = (Integer) eisRec.get(3);
			if (tmp18400 != null) {
				ps.setInt(4, (Integer) tmp18400);
			} else {
				ps.setNull(4, 4);
			}
			// The result set is tested for a row. If no row matched, the check fails with
			// NoSuchEntityException. An error during execution also surfaces from this method.
			ResultSet rs = executeQuery(con, ps, ReadReadQuery_0);
			if (!rs.next()) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Same four-slot check as ReadReadChecking but against the FOR UPDATE query, so a matching row
	 * is also locked for the rest of the transaction.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = prepareStatement(con, ReadReadForUpdateQuery_0);
			String tmp18340 = (String) eisRec.get(0);
			if (tmp18340 != null) {
				ps.setString(1, (String) tmp18340);
			} else {
				ps.setNull(1, 12);
			}
			String tmp18350 = (String) eisRec.get(1);
			if (tmp18350 != null) {
				ps.setString(2, (String) tmp18350);
			} else {
				ps.setNull(2, 12);
			}
			Integer tmp18360 = (Integer) eisRec.get(2);
			if (tmp18360 != null) {
				ps.setInt(3, (Integer) tmp18360);
			} else {
				ps.setNull(3, 4);
			}
			Integer tmp18370 = (Integer) eisRec.get(3);
			if (tmp18370 != null) {
				ps.setInt(4, (Integer) tmp18370);
			} else {
				ps.setNull(4, 4);
			}
			ResultSet rs = executeQuery(con, ps, ReadReadForUpdateQuery_0);
			// An empty result set means the four values no longer describe any row, reported as
			// NoSuchEntityException.
			if (!rs.next()) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Fetches the template list from the helper class's static method; it is called only while
	 * updateTemplateList is null, so once a non-null list is stored, later partial stores reuse
	 * it.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = MmsSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Updates only the columns the interaction spec flags as changed. getChangedFieldsIndexes
	 * yields one flag per full-layout index, the first template's nativeQuery turns those flags
	 * into SQL, and this method binds the flagged values in ascending index order, followed by the
	 * two key values. If nativeQuery returns null, no statement is prepared or executed and the
	 * method returns without error.
	 */
	public void PartialStore(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			// The flag array is indexed like the full record and is read up to index 14, so it
			// needs at least fifteen entries; indexes 0 and 6 are never consulted because the key
			// columns are not part of the update.
			boolean[] updateList = interactionSpec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			// Only element 0 of the template list is used; the SQL text it returns sets the number
			// and order of placeholders, and the positional binding below must line up with it.
			String sqlStatements = ((RdbRuntimeUpdateTemplate) updateTemplateList.get(0)).nativeQuery(updateList);
			if (sqlStatements != null) {
				ps = prepareStatement(con, sqlStatements);
				// i is the next placeholder number and advances only after a flagged column is
				// bound. Example: flags set at indexes 2 and 10 bind EXPIRETIME to 1 and
				// DELIVERYSTATUS to 2, leaving i at 3 for TRANSACTIONID and 4 for DESTINATION.
				int i = 1;
				// The + 0 offset leaves the index unchanged, so this reads the flag for record
				// index 1, CREATETIME.
				if (updateList[1 + 0]) {
					Timestamp tmp70 = (Timestamp) eisRec.get(1 + 0);
					if (tmp70 != null) {
						ps.setTimestamp(i, (Timestamp) tmp70);
					} else {
						ps.setNull(i, 93);
					}
					i++;
				}
				if (updateList[2 + 0]) {
					Timestamp tmp80 = (Timestamp) eisRec.get(2 + 0);
					if (tmp80 != null) {
						ps.setTimestamp(i, (Timestamp) tmp80);
					} else {
						ps.setNull(i, 93);
					}
					i++;
				}
				if (updateList[3 + 0]) {
					Timestamp tmp90 = (Timestamp) eisRec.get(3 + 0);
					if (tmp90 != null) {
						ps.setTimestamp(i, (Timestamp) tmp90);
					} else {
						ps.setNull(i, 93);
					}
					i++;
				}
				if (updateList[4 + 0]) {
					Integer tmp100 = (Integer) eisRec.get(4 + 0);
					if (tmp100 != null) {
						ps.setInt(i, (Integer) tmp100);
					} else {
						ps.setNull(i, 4);
					}
					i++;
				}
				if (updateList[5 + 0]) {
					String tmp110 = (String) eisRec.get(5 + 0);
					if (tmp110 != null) {
						ps.setString(i, (String) tmp110);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				// Index 6, DESTINATION, is skipped between CHARGING and REQUESTER because it
				// belongs to the key.
				if (updateList[7 + 0]) {
					String tmp130 = (String) eisRec.get(7 + 0);
					if (tmp130 != null) {
						ps.setString(i, (String) tmp130);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[8 + 0]) {
					String tmp140 = (String) eisRec.get(8 + 0);
					if (tmp140 != null) {
						ps.setString(i, (String) tmp140);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[9 + 0]) {
					String tmp150 = (String) eisRec.get(9 + 0);
					if (tmp150 != null) {
						ps.setString(i, (String) tmp150);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[10 + 0]) {
					Integer tmp160 = (Integer) eisRec.get(10 + 0);
					if (tmp160 != null) {
						ps.setInt(i, (Integer) tmp160);
					} else {
						ps.setNull(i, 4);
					}
					i++;
				}
				if (updateList[11 + 0]) {
					String tmp170 = (String) eisRec.get(11 + 0);
					if (tmp170 != null) {
						ps.setString(i, (String) tmp170);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[12 + 0]) {
					String tmp180 = (String) eisRec.get(12 + 0);
					if (tmp180 != null) {
						ps.setString(i, (String) tmp180);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[13 + 0]) {
					String tmp190 = (String) eisRec.get(13 + 0);
					if (tmp190 != null) {
						ps.setString(i, (String) tmp190);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[14 + 0]) {
					String tmp200 = (String) eisRec.get(14 + 0);
					if (tmp200 != null) {
						ps.setString(i, (String) tmp200);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				// The key values come after all changed columns: TRANSACTIONID from index 0, then
				// DESTINATION from index 6, each bound with setString.
				Object tmp210 = (Object) eisRec.get(0);
				ps.setString(i, (String) tmp210);
				i++;
				String tmp220 = (String) eisRec.get(0 + 6);
				ps.setString(i, (String) tmp220);
				i++;
				// Zero updated rows means no row has this key pair and raises
				// NoSuchEntityException.
				int x = executeUpdate(con, ps, sqlStatements);
				if (x == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}

	/**
	 * Combines PartialStore with the old-value guard of StoreUsingOCC: the changed-column flags
	 * and the old ASSIGNMENTID and DELIVERYSTATUS go to nativeOptimisticQuery, and its SQL is
	 * bound in the order changed columns, key, then old values. Zero updated rows, from a missing
	 * key or from a guard column that now differs, raises NoSuchEntityException; a null SQL string
	 * skips the update.
	 */
	public void PartialStoreUsingOCC(IndexedRecord eisRec, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			boolean[] updateList = interactionSpec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate rupt = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// The old record must follow the full fifteen-slot layout, since indexes 4 and 10 are
			// read from it.
			IndexedRecord oldRecord = (IndexedRecord) interactionSpec.getOldRecord();
			// occValues holds the old values for indexes 4 and 10, in that order; the template
			// receives the array to build the WHERE clause, and the binding at the end reuses it.
			Object[] occValues = new Object[2];

			occValues[0] = oldRecord.get(4);
			occValues[1] = oldRecord.get(10);
			// Unlike nativeQuery, this call also receives the old values, so the returned text,
			// and with it the number of trailing placeholders, depends on them.
			String sqlStatements = rupt.nativeOptimisticQuery(updateList, occValues);
			if (sqlStatements != null) {
				ps = prepareStatement(con, sqlStatements);
				// Example: flag at index 3 only, old ASSIGNMENTID 7 and old DELIVERYSTATUS 2:
				// DELIVERYTIME binds at 1, TRANSACTIONID at 2, DESTINATION at 3, 7 at 4 and 2 at
				// 5.
				int i = 1;
				if (updateList[1 + 0]) {
					Timestamp tmp2262 = (Timestamp) eisRec.get(1 + 0);
					if (tmp2262 != null) {
						ps.setTimestamp(i, (Timestamp) tmp2262);
					} else {
						ps.setNull(i, 93);
					}
					i++;
				}
				if (updateList[2 + 0]) {
					Timestamp tmp2272 = (Timestamp) eisRec.get(2 + 0);
					if (tmp2272 != null) {
						ps.setTimestamp(i, (Timestamp) tmp2272);
					} else {
						ps.setNull(i, 93);
					}
					i++;
				}
				if (updateList[3 + 0]) {
					Timestamp tmp2282 = (Timestamp) eisRec.get(3 + 0);
					if (tmp2282 != null) {
						ps.setTimestamp(i, (Timestamp) tmp2282);
					} else {
						ps.setNull(i, 93);
					}
					i++;
				}
				if (updateList[4 + 0]) {
					Integer tmp2292 = (Integer) eisRec.get(4 + 0);
					if (tmp2292 != null) {
						ps.setInt(i, (Integer) tmp2292);
					} else {
						ps.setNull(i, 4);
					}
					i++;
				}
				if (updateList[5 + 0]) {
					String tmp2302 = (String) eisRec.get(5 + 0);
					if (tmp2302 != null) {
						ps.setString(i, (String) tmp2302);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[7 + 0]) {
					String tmp2322 = (String) eisRec.get(7 + 0);
					if (tmp2322 != null) {
						ps.setString(i, (String) tmp2322);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[8 + 0]) {
					String tmp2332 = (String) eisRec.get(8 + 0);
					if (tmp2332 != null) {
						ps.setString(i, (String) tmp2332);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[9 + 0]) {
					String tmp2342 = (String) eisRec.get(9 + 0);
					if (tmp2342 != null) {
						ps.setString(i, (String) tmp2342);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[10 + 0]) {
					Integer tmp2352 = (Integer) eisRec.get(10 + 0);
					if (tmp2352 != null) {
						ps.setInt(i, (Integer) tmp2352);
					} else {
						ps.setNull(i, 4);
					}
					i++;
				}
				if (updateList[11 + 0]) {
					String tmp2362 = (String) eisRec.get(11 + 0);
					if (tmp2362 != null) {
						ps.setString(i, (String) tmp2362);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[12 + 0]) {
					String tmp2372 = (String) eisRec.get(12 + 0);
					if (tmp2372 != null) {
						ps.setString(i, (String) tmp2372);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[13 + 0]) {
					String tmp2382 = (String) eisRec.get(13 + 0);
					if (tmp2382 != null) {
						ps.setString(i, (String) tmp2382);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				if (updateList[14 + 0]) {
					String tmp2392 = (String) eisRec.get(14 + 0);
					if (tmp2392 != null) {
						ps.setString(i, (String) tmp2392);
					} else {
						ps.setNull(i, 12);
					}
					i++;
				}
				// Key values follow the last changed column, as in PartialStore.
				Object tmp2402 = (Object) eisRec.get(0);
				ps.setString(i, (String) tmp2402);
				i++;
				String tmp2412 = (String) eisRec.get(0 + 6);
				ps.setString(i, (String) tmp2412);
				i++;
				// An old value is bound only when it is non-null, and i moves only then. The
				// template was given the old values, so a null old ASSIGNMENTID or DELIVERYSTATUS
				// is matched with IS NULL and takes no placeholder.
				Integer tmp2422 = (Integer) occValues[0];
				if (tmp2422 != null) {
					ps.setInt(i, (Integer) tmp2422);
					i++;
				}
				Integer tmp2432 = (Integer) occValues[1];
				if (tmp2432 != null) {
					ps.setInt(i, (Integer) tmp2432);
					i++;
				}
				// Zero affected rows covers both a missing key and a guard column whose stored
				// value no longer equals the old record's value.
				int x = executeUpdate(con, ps, sqlStatements);
				if (x == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) {
					returnPreparedStatement(con, ps);
				}
			} catch (SQLException cs) {
			}
		}
	}
}
