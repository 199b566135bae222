/*
 * Maps one database table, WAPPUSHSENDDATA, onto JDBC. Each public method binds fields of an
 * IndexedRecord onto one of the fixed SQL strings held in static fields. It then runs the
 * statement through the prepare, execute and return helpers inherited from WSResourceAdapterBase.
 * Callers enter through execute, which reads the function name from the WSInteractionSpec, turns
 * it into a case number via the map filled in the constructor, and calls the matching method. The
 * create, remove and store methods treat an update count of zero as NoSuchEntityException, while
 * the finder methods return the Record that createCCIRecord builds from the open result set. The
 * two partial-store methods share a lazily loaded list of update templates that build the SQL text
 * from the changed-field flags and, for the optimistic form, from the old values.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;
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
 * Implements DataAccessFunctionSet on top of WSResourceAdapterBase, whose prepareStatement,
 * executeUpdate, executeQuery, returnPreparedStatement, createResourceException and
 * createCCIRecord helpers the statement-running methods rely on. The only instance state is the
 * name-to-case map and the lazily filled list of update templates.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8
	 extends WSResourceAdapterBase
	 implements DataAccessFunctionSet
{
	/**
	 * Maps each function name accepted by execute to the case number of its switch branch. It is
	 * filled once in the constructor with 42 entries numbered 0 to 41 and only read afterwards. A
	 * name added here needs a matching case in execute, and the two numbers must agree or the call
	 * reaches the wrong method.
	 */
	private HashMap functionHash;
	
	/**
	 * Inserts one row with all 16 columns. The placeholder order is not the record order:
	 * DESTINATION is the third placeholder but record index 8. Create therefore binds index 8 to
	 * parameter 3, record indices 2 to 7 to parameters 4 to 9, and indices 9 to 15 to parameters
	 * 10 to 16.
	 */
	private static String CreateQuery_0 = "INSERT INTO WAPPUSHSENDDATA " +
		"(TRANSACTIONID, SEGMENTNUMBER, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING, MESSAGELENGTH, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID) " +
		"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; 

	/**
	 * Deletes by the three-column key TRANSACTIONID, SEGMENTNUMBER, DESTINATION. Remove takes
	 * these values from indices 0, 1 and 8 of the full bean record, not from a compact key record.
	 */
	private static String RemoveQuery_0 = "DELETE FROM WAPPUSHSENDDATA " +
		" WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?"; 

	/**
	 * Rewrites the 13 non-key columns of one row found by the three-column key. The SET
	 * placeholders 1 to 13 come first and the key placeholders 14 to 16 last, which is why Store
	 * binds record indices 0, 1 and 8 to parameters 14, 15 and 16.
	 */
	private static String StoreQuery_0 = "UPDATE WAPPUSHSENDDATA " +
		" SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? " +
		"WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?"; 

	/**
	 * Same as the plain store statement plus three extra conditions on ASSIGNMENTID, MESSAGELENGTH
	 * and DELIVERYSTATUS at placeholders 17 to 19. The row is updated only if those columns still
	 * hold the values read earlier. If another writer changed any of them, no row matches and the
	 * caller sees NoSuchEntityException.
	 */
	private static String StoreOCCQuery_0 = "UPDATE WAPPUSHSENDDATA " +
		" SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? " +
		"WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ? " +
		"AND ASSIGNMENTID = ? AND MESSAGELENGTH = ? AND DELIVERYSTATUS = ?"; 

	/**
	 * Every finder string selects the same 16 columns in the same order as the record indices used
	 * by Create and Store (TRANSACTIONID at 0, DESTINATION at 8, ELEMENTID at 15), so a row read
	 * here lines up with a record written there. This one filters on transaction id, segment
	 * number and an exact delivery status.
	 */
	private static String findByTransactionSegmentAndStatusQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" and "+
		" ( q1.\"SEGMENTNUMBER\" = ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" = ?) ";

	/**
	 * Identical to the query above with FOR UPDATE appended, so the database locks the matched
	 * rows until the surrounding transaction ends. Every ForUpdate string below follows the same
	 * pattern and is run by the matching 444Update method.
	 */
	private static String findByTransactionSegmentAndStatusForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" and "+
		" ( q1.\"SEGMENTNUMBER\" = ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" = ?) "+
		" for update ";

	/**
	 * Filters on ELEMENTID, ASSIGNMENTID and DESTINATION in that placeholder order, which matches
	 * indices 0, 1 and 2 of the finder's argument record.
	 */
	private static String findByElementAssignmentAndDestinationQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) ";

	/**
	 * Locking form of the element, assignment and destination lookup. The placeholder order is
	 * unchanged, so the same argument record works for both.
	 */
	private static String findByElementAssignmentAndDestinationForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" for update ";

	/**
	 * Filters on DESTINATION first and NETWORKID second, so the argument record must hold them in
	 * that order.
	 */
	private static String findByDestinationAndNetworkidQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"DESTINATION\" = ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) ";

	/**
	 * Locking form of the destination-and-network lookup, with FOR UPDATE after the last
	 * condition.
	 */
	private static String findByDestinationAndNetworkidForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"DESTINATION\" = ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) "+
		" for update ";

	/**
	 * Uses the same two filters as the destination-and-network query but with NETWORKID first. The
	 * argument record therefore holds the network id at index 0 and the destination at index 1.
	 * Passing arguments in the other finder's order compares each value against the wrong column.
	 */
	private static String findByNetworkidAndDestinationQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"NETWORKID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) ";

	/**
	 * Locking form of the network-then-destination lookup; the argument order stays network id
	 * first.
	 */
	private static String findByNetworkidAndDestinationForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"NETWORKID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" for update ";

	/**
	 * Selects every row for one network id. There is no ORDER BY, so the database decides the row
	 * order.
	 */
	private static String findByNetworkIdQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"NETWORKID\" = ?) ";

	/**
	 * Locking form of the network id lookup. It can lock every row of that network at once.
	 */
	private static String findByNetworkIdForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"NETWORKID\" = ?) "+
		" for update ";

	/**
	 * Selects all rows of one transaction, sorted by destination and then delivery status, both
	 * ascending. For example, rows (B,1), (A,2), (A,1) come back as (A,1), (A,2), (B,1), so each
	 * destination's rows arrive together.
	 */
	private static String findTransactionStatusQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" order by "+
		" q1.\"DESTINATION\" asc, "+
		" q1.\"DELIVERYSTATUS\" asc";

	/**
	 * Locking form of the sorted transaction query. FOR UPDATE is placed after the ORDER BY
	 * clause.
	 */
	private static String findTransactionStatusForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" order by "+
		" q1.\"DESTINATION\" asc, "+
		" q1.\"DELIVERYSTATUS\" asc for update ";

	/**
	 * Filters on ELEMENTID, NETWORKID and ASSIGNMENTID. The finder binds ASSIGNMENTID as an
	 * integer and the other two as strings.
	 */
	private static String findByElementNetworkAssignmentQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) ";

	/**
	 * Locking form of the element, network and assignment lookup.
	 */
	private static String findByElementNetworkAssignmentForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" for update ";

	/**
	 * Filters on ELEMENTID and ASSIGNMENTID only, so it returns every destination and status for
	 * that pair. The three- and four-condition variants narrow this further.
	 */
	private static String findByElementAssignmentQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) ";

	/**
	 * Locking form of the element and assignment lookup. It locks all destinations of the pair.
	 */
	private static String findByElementAssignmentForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" for update ";

	/**
	 * Filters on transaction id, segment number, destination and delivery status. The first three
	 * are the columns the delete and update statements use to find one row, so this query adds a
	 * status condition to that lookup.
	 */
	private static String findByTrxidSegDestsStatusQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" and "+
		" ( q1.\"SEGMENTNUMBER\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" = ?) ";

	/**
	 * Locking form of the four-condition transaction lookup.
	 */
	private static String findByTrxidSegDestsStatusForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" and "+
		" ( q1.\"SEGMENTNUMBER\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" = ?) "+
		" for update ";

	/**
	 * Selects rows whose EXPIRETIME is earlier than the bound timestamp and whose DELIVERYSTATUS
	 * is below 3. The 3 is written into the SQL text, not bound. With a bound time of 12:00, a row
	 * expiring at 11:59 with status 2 matches, while a row with status 3, or one expiring exactly
	 * at 12:00, does not.
	 */
	private static String findExpiredDataQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"EXPIRETIME\" < ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" < 3) ";

	/**
	 * Locking form of the expiry query with the status limit. The status limit of 3 is also fixed
	 * in the text here.
	 */
	private static String findExpiredDataForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"EXPIRETIME\" < ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" < 3) "+
		" for update ";

	/**
	 * Selects every row of one transaction, with no ordering.
	 */
	private static String findByTransactionQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) ";

	/**
	 * Locking form of the plain transaction lookup.
	 */
	private static String findByTransactionForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" for update ";

	/**
	 * Filters on ELEMENTID and ASSIGNMENTID and keeps rows whose DELIVERYSTATUS is strictly
	 * greater than the bound value. Binding 2 returns rows with status 3 and above and leaves out
	 * rows at exactly 2.
	 */
	private static String findFinalStatusQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" > ?) ";

	/**
	 * Locking form of the status-threshold lookup; the comparison stays strictly greater.
	 */
	private static String findFinalStatusForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" and "+
		" ( q1.\"DELIVERYSTATUS\" > ?) "+
		" for update ";

	/**
	 * The narrowest element lookup: ELEMENTID, NETWORKID, ASSIGNMENTID and DESTINATION in that
	 * placeholder order, matching argument indices 0 to 3.
	 */
	private static String findByElementNetworkAssignmentAndDestinationQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) ";

	/**
	 * Locking form of the four-condition element lookup.
	 */
	private static String findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"ELEMENTID\" = ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) "+
		" and "+
		" ( q1.\"ASSIGNMENTID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" for update ";

	/**
	 * Key lookup that uses the T1 alias and unquoted column names instead of the quoted q1 form of
	 * the finder strings; the result columns come out in the same order. The key comes from a
	 * three-element record: transaction id at 0, segment at 1, destination at 2.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ?"; 

	/**
	 * Locking form of the key lookup. It is the statement to use when the row is about to be
	 * changed in the same transaction.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? FOR UPDATE "; 

	/**
	 * Matches DESTINATION with LIKE, so the bound string is a pattern supplied by the caller. For
	 * example, 4412% matches every destination starting with 4412, and a value with no wildcard
	 * behaves like equality. NETWORKID is still an exact match.
	 */
	private static String findByTargetQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"DESTINATION\" LIKE ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) ";

	/**
	 * Locking form of the pattern lookup. It locks every row the pattern matches.
	 */
	private static String findByTargetForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"DESTINATION\" LIKE ?) "+
		" and "+
		" ( q1.\"NETWORKID\" = ?) "+
		" for update ";

	/**
	 * Uses the same expiry test as the expired-data query but without the delivery status filter.
	 * It returns rows in any status whose EXPIRETIME is before the bound timestamp.
	 */
	private static String findExpiredDataAllQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"EXPIRETIME\" < ?) ";

	/**
	 * Locking form of the unfiltered expiry query.
	 */
	private static String findExpiredDataAllForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"EXPIRETIME\" < ?) "+
		" for update ";

	/**
	 * Selects the rows of one transaction for one destination, highest delivery status first, so
	 * the first row holds the largest status. With statuses 1, 4 and 2 the order is 4, 2, 1.
	 */
	private static String findByTransactionAndDestinationQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" order by "+
		" q1.\"DELIVERYSTATUS\" desc";

	/**
	 * Locking form of the transaction-and-destination query; FOR UPDATE follows the descending
	 * ORDER BY.
	 */
	private static String findByTransactionAndDestinationForUpdateQuery_0 = " select "+
		" q1.\"TRANSACTIONID\", "+
		" q1.\"SEGMENTNUMBER\", "+
		" q1.\"CREATETIME\", "+
		" q1.\"EXPIRETIME\", "+
		" q1.\"DELIVERYTIME\", "+
		" q1.\"ASSIGNMENTID\", "+
		" q1.\"CHARGING\", "+
		" q1.\"MESSAGELENGTH\", "+
		" q1.\"DESTINATION\", "+
		" q1.\"REQUESTER\", "+
		" q1.\"SERVICE\", "+
		" q1.\"CORRELATOR\", "+
		" q1.\"DELIVERYSTATUS\", "+
		" q1.\"ATTRIBUTES\", "+
		" q1.\"NETWORKID\", "+
		" q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where "+
		" ( q1.\"TRANSACTIONID\" = ?) "+
		" and "+
		" ( q1.\"DESTINATION\" = ?) "+
		" order by "+
		" q1.\"DELIVERYSTATUS\" desc for update ";

	/**
	 * Existence check that selects the constant 1 for a row with the given key and the given
	 * ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS, the same three columns the optimistic store
	 * compares. Only whether a row comes back matters, not its content.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MESSAGELENGTH = ? AND T1.DELIVERYSTATUS = ?"; 

	/**
	 * Locking form of the existence check. When it finds the row, that row stays locked until the
	 * transaction ends.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MESSAGELENGTH = ? AND T1.DELIVERYSTATUS = ? FOR UPDATE "; 
	/**
	 * Inserts the record as a new row. The record holds the 16 column values in select-list order,
	 * and each is cast to the Java type of its column (String, Integer or Timestamp). A value of
	 * another type fails with ClassCastException, which is not an SQLException and leaves the
	 * method unwrapped, though finally still returns the statement. A null value is written as SQL
	 * NULL with the column's JDBC type.
	 */
	public void Create( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			// Each method gets its statement from the connection here and hands it back through
			// returnPreparedStatement in its finally or catch block.
			ps = prepareStatement( con, CreateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.NUMERIC );
			}
	
			java.sql.Timestamp tmp_s2;
			tmp_s2 = (Timestamp)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				// CREATETIME is the fourth placeholder because DESTINATION sits third in the
				// insert's column list, so record index 2 goes to parameter 4.
				ps.setTimestamp( 4, tmp_s2 );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.TIMESTAMP );
			}
	
			java.sql.Timestamp tmp_s3;
			tmp_s3 = (Timestamp)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setTimestamp( 5, tmp_s3 );
			}
			else
			{
				ps.setNull( 5, java.sql.Types.TIMESTAMP );
			}
	
			java.sql.Timestamp tmp_s4;
			tmp_s4 = (Timestamp)(record).get( 4 );
			if ( tmp_s4 != null )
			{ 
				ps.setTimestamp( 6, tmp_s4 );
			}
			else
			{
				ps.setNull( 6, java.sql.Types.TIMESTAMP );
			}
	
			Integer tmp_s5;
			tmp_s5 = (Integer)(record).get( 5 );
			if ( tmp_s5 != null )
			{ 
				ps.setInt( 7, tmp_s5.intValue() );
			}
			else
			{
				ps.setNull( 7, java.sql.Types.NUMERIC );
			}
	
			String tmp_s6;
			tmp_s6 = (String)(record).get( 6 );
			if ( tmp_s6 != null )
			{ 
				ps.setString( 8, tmp_s6 );
			}
			else
			{
				ps.setNull( 8, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s7;
			tmp_s7 = (Integer)(record).get( 7 );
			if ( tmp_s7 != null )
			{ 
				ps.setInt( 9, tmp_s7.intValue() );
			}
			else
			{
				ps.setNull( 9, java.sql.Types.NUMERIC );
			}
	
			// Record index 8 is DESTINATION and is bound out of sequence to placeholder 3. Moving
			// this call to a different parameter changes which column receives the destination.
			String tmp_s8;
			tmp_s8 = (String)(record).get( 8 );
			if ( tmp_s8 != null )
			{ 
				ps.setString( 3, tmp_s8 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			String tmp_s9;
			tmp_s9 = (String)(record).get( 9 );
			if ( tmp_s9 != null )
			{ 
				ps.setString( 10, tmp_s9 );
			}
			else
			{
				ps.setNull( 10, java.sql.Types.VARCHAR );
			}
	
			String tmp_s10;
			tmp_s10 = (String)(record).get( 10 );
			if ( tmp_s10 != null )
			{ 
				ps.setString( 11, tmp_s10 );
			}
			else
			{
				ps.setNull( 11, java.sql.Types.VARCHAR );
			}
	
			String tmp_s11;
			tmp_s11 = (String)(record).get( 11 );
			if ( tmp_s11 != null )
			{ 
				ps.setString( 12, tmp_s11 );
			}
			else
			{
				ps.setNull( 12, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s12;
			tmp_s12 = (Integer)(record).get( 12 );
			if ( tmp_s12 != null )
			{ 
				ps.setInt( 13, tmp_s12.intValue() );
			}
			else
			{
				ps.setNull( 13, java.sql.Types.NUMERIC );
			}
	
			String tmp_s13;
			tmp_s13 = (String)(record).get( 13 );
			if ( tmp_s13 != null )
			{ 
				ps.setString( 14, tmp_s13 );
			}
			else
			{
				ps.setNull( 14, java.sql.Types.VARCHAR );
			}
	
			String tmp_s14;
			tmp_s14 = (String)(record).get( 14 );
			if ( tmp_s14 != null )
			{ 
				ps.setString( 15, tmp_s14 );
			}
			else
			{
				ps.setNull( 15, java.sql.Types.VARCHAR );
			}
	
			String tmp_s15;
			tmp_s15 = (String)(record).get( 15 );
			if ( tmp_s15 != null )
			{ 
				ps.setString( 16, tmp_s15 );
			}
			else
			{
				ps.setNull( 16, java.sql.Types.VARCHAR );
			}
	
			 // A count of zero is turned into a ResourceException wrapping NoSuchEntityException,
			 // the same signal the update and delete methods use.
			 if ( executeUpdate( con, ps, CreateQuery_0 ) == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}
		}
		catch ( SQLException sqle )
		{
			// Wraps every SQLException from preparing, binding or executing, with this class as
			// context.
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			// Runs on success and on failure. An SQLException while returning the statement is
			// swallowed, so it cannot replace an exception already in flight or fail a completed
			// insert.
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
	}

	/**
	 * Deletes the row named by the key values in a full bean record: transaction id at index 0,
	 * segment number at index 1 and destination at index 8. If no row has that key, the zero
	 * update count becomes NoSuchEntityException, so removing the same row twice fails on the
	 * second call. A null key value binds SQL NULL, which no equality test matches, so it ends the
	 * same way.
	 */
	public void Remove( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			ps = prepareStatement( con, RemoveQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.NUMERIC );
			}
	
			String tmp_s2;
			// Reads index 8, not 2, because this method uses the full record layout.
			// FindByPrimaryKey's key record puts the destination at index 2 instead.
			tmp_s2 = (String)(record).get( 8 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			 if ( executeUpdate( con, ps, RemoveQuery_0 ) == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}
		}
		catch ( SQLException sqle )
		{
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
	}

	/**
	 * Writes all 13 non-key columns of an existing row from the record and finds the row by
	 * transaction id, segment number and destination. Unlike PartialStore it writes every column
	 * whether changed or not, and it makes no check on earlier values. If no row has the key, zero
	 * rows are updated and NoSuchEntityException is raised.
	 */
	public void Store( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			ps = prepareStatement( con, StoreQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				// Key values go to the WHERE placeholders 14 to 16, after the 13 SET placeholders.
				// The record is read in index order but bound out of order.
				ps.setString( 14, tmp_s0 );
			}
			else
			{
				ps.setNull( 14, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 15, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 15, java.sql.Types.NUMERIC );
			}
	
			java.sql.Timestamp tmp_s2;
			tmp_s2 = (Timestamp)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				// CREATETIME is the first SET column, so record index 2 binds to parameter 1.
				// Indices 2 to 7 map to parameters 1 to 6 and indices 9 to 15 to parameters 7 to
				// 13.
				ps.setTimestamp( 1, tmp_s2 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.TIMESTAMP );
			}
	
			java.sql.Timestamp tmp_s3;
			tmp_s3 = (Timestamp)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setTimestamp( 2, tmp_s3 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.TIMESTAMP );
			}
	
			java.sql.Timestamp tmp_s4;
			tmp_s4 = (Timestamp)(record).get( 4 );
			if ( tmp_s4 != null )
			{ 
				ps.setTimestamp( 3, tmp_s4 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.TIMESTAMP );
			}
	
			Integer tmp_s5;
			tmp_s5 = (Integer)(record).get( 5 );
			if ( tmp_s5 != null )
			{ 
				ps.setInt( 4, tmp_s5.intValue() );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.NUMERIC );
			}
	
			String tmp_s6;
			tmp_s6 = (String)(record).get( 6 );
			if ( tmp_s6 != null )
			{ 
				ps.setString( 5, tmp_s6 );
			}
			else
			{
				ps.setNull( 5, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s7;
			tmp_s7 = (Integer)(record).get( 7 );
			if ( tmp_s7 != null )
			{ 
				ps.setInt( 6, tmp_s7.intValue() );
			}
			else
			{
				ps.setNull( 6, java.sql.Types.NUMERIC );
			}
	
			String tmp_s8;
			tmp_s8 = (String)(record).get( 8 );
			if ( tmp_s8 != null )
			{ 
				// DESTINATION is part of the key, so it goes to the last WHERE placeholder instead
				// of the SET list.
				ps.setString( 16, tmp_s8 );
			}
			else
			{
				ps.setNull( 16, java.sql.Types.VARCHAR );
			}
	
			String tmp_s9;
			tmp_s9 = (String)(record).get( 9 );
			if ( tmp_s9 != null )
			{ 
				ps.setString( 7, tmp_s9 );
			}
			else
			{
				ps.setNull( 7, java.sql.Types.VARCHAR );
			}
	
			String tmp_s10;
			tmp_s10 = (String)(record).get( 10 );
			if ( tmp_s10 != null )
			{ 
				ps.setString( 8, tmp_s10 );
			}
			else
			{
				ps.setNull( 8, java.sql.Types.VARCHAR );
			}
	
			String tmp_s11;
			tmp_s11 = (String)(record).get( 11 );
			if ( tmp_s11 != null )
			{ 
				ps.setString( 9, tmp_s11 );
			}
			else
			{
				ps.setNull( 9, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s12;
			tmp_s12 = (Integer)(record).get( 12 );
			if ( tmp_s12 != null )
			{ 
				ps.setInt( 10, tmp_s12.intValue() );
			}
			else
			{
				ps.setNull( 10, java.sql.Types.NUMERIC );
			}
	
			String tmp_s13;
			tmp_s13 = (String)(record).get( 13 );
			if ( tmp_s13 != null )
			{ 
				ps.setString( 11, tmp_s13 );
			}
			else
			{
				ps.setNull( 11, java.sql.Types.VARCHAR );
			}
	
			String tmp_s14;
			tmp_s14 = (String)(record).get( 14 );
			if ( tmp_s14 != null )
			{ 
				ps.setString( 12, tmp_s14 );
			}
			else
			{
				ps.setNull( 12, java.sql.Types.VARCHAR );
			}
	
			String tmp_s15;
			tmp_s15 = (String)(record).get( 15 );
			if ( tmp_s15 != null )
			{ 
				ps.setString( 13, tmp_s15 );
			}
			else
			{
				ps.setNull( 13, java.sql.Types.VARCHAR );
			}
	
			 // A zero count here means no row has the key, and it is reported as
			 // NoSuchEntityException.
			 if ( executeUpdate( con, ps, StoreQuery_0 ) == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}
		}
		catch ( SQLException sqle )
		{
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
	}

	/**
	 * Works like Store, but the update also requires ASSIGNMENTID, MESSAGELENGTH and
	 * DELIVERYSTATUS to still equal the values at indices 5, 7 and 12 of the spec's old record.
	 * New values come from the record and old values from spec.getOldRecord(), so the caller must
	 * supply both. A changed column and a missing row both match nothing and raise
	 * NoSuchEntityException; the two cases are not told apart here.
	 */
	public void StoreUsingOCC( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			ps = prepareStatement( con, StoreOCCQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 14, tmp_s0 );
			}
			else
			{
				ps.setNull( 14, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 15, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 15, java.sql.Types.NUMERIC );
			}
	
			java.sql.Timestamp tmp_s2;
			tmp_s2 = (Timestamp)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setTimestamp( 1, tmp_s2 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.TIMESTAMP );
			}
	
			java.sql.Timestamp tmp_s3;
			tmp_s3 = (Timestamp)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setTimestamp( 2, tmp_s3 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.TIMESTAMP );
			}
	
			java.sql.Timestamp tmp_s4;
			tmp_s4 = (Timestamp)(record).get( 4 );
			if ( tmp_s4 != null )
			{ 
				ps.setTimestamp( 3, tmp_s4 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.TIMESTAMP );
			}
	
			Integer tmp_s5;
			tmp_s5 = (Integer)(record).get( 5 );
			if ( tmp_s5 != null )
			{ 
				ps.setInt( 4, tmp_s5.intValue() );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.NUMERIC );
			}
	
			String tmp_s6;
			tmp_s6 = (String)(record).get( 6 );
			if ( tmp_s6 != null )
			{ 
				ps.setString( 5, tmp_s6 );
			}
			else
			{
				ps.setNull( 5, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s7;
			tmp_s7 = (Integer)(record).get( 7 );
			if ( tmp_s7 != null )
			{ 
				ps.setInt( 6, tmp_s7.intValue() );
			}
			else
			{
				ps.setNull( 6, java.sql.Types.NUMERIC );
			}
	
			String tmp_s8;
			tmp_s8 = (String)(record).get( 8 );
			if ( tmp_s8 != null )
			{ 
				ps.setString( 16, tmp_s8 );
			}
			else
			{
				ps.setNull( 16, java.sql.Types.VARCHAR );
			}
	
			String tmp_s9;
			tmp_s9 = (String)(record).get( 9 );
			if ( tmp_s9 != null )
			{ 
				ps.setString( 7, tmp_s9 );
			}
			else
			{
				ps.setNull( 7, java.sql.Types.VARCHAR );
			}
	
			String tmp_s10;
			tmp_s10 = (String)(record).get( 10 );
			if ( tmp_s10 != null )
			{ 
				ps.setString( 8, tmp_s10 );
			}
			else
			{
				ps.setNull( 8, java.sql.Types.VARCHAR );
			}
	
			String tmp_s11;
			tmp_s11 = (String)(record).get( 11 );
			if ( tmp_s11 != null )
			{ 
				ps.setString( 9, tmp_s11 );
			}
			else
			{
				ps.setNull( 9, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s12;
			tmp_s12 = (Integer)(record).get( 12 );
			if ( tmp_s12 != null )
			{ 
				ps.setInt( 10, tmp_s12.intValue() );
			}
			else
			{
				ps.setNull( 10, java.sql.Types.NUMERIC );
			}
	
			String tmp_s13;
			tmp_s13 = (String)(record).get( 13 );
			if ( tmp_s13 != null )
			{ 
				ps.setString( 11, tmp_s13 );
			}
			else
			{
				ps.setNull( 11, java.sql.Types.VARCHAR );
			}
	
			String tmp_s14;
			tmp_s14 = (String)(record).get( 14 );
			if ( tmp_s14 != null )
			{ 
				ps.setString( 12, tmp_s14 );
			}
			else
			{
				ps.setNull( 12, java.sql.Types.VARCHAR );
			}
	
			String tmp_s15;
			tmp_s15 = (String)(record).get( 15 );
			if ( tmp_s15 != null )
			{ 
				ps.setString( 13, tmp_s15 );
			}
			else
			{
				ps.setNull( 13, java.sql.Types.VARCHAR );
			}
	
			// previous values used for the optimistic concurrency check
			IndexedRecord oldRecord = spec.getOldRecord();
			// The old ASSIGNMENTID fills placeholder 17. If it is null, the test becomes
			// ASSIGNMENTID = NULL, which no row satisfies, so the update reports zero rows. The
			// partial optimistic store instead leaves null old values unbound.
			Integer String_o0;
			String_o0 = (Integer)(oldRecord).get( 5 );
			if ( String_o0 != null )
			{ 
				ps.setInt( 17, String_o0.intValue() );
			}
			else
			{
				ps.setNull( 17, java.sql.Types.NUMERIC );
			}
	
			// The old MESSAGELENGTH goes to placeholder 18 and the old DELIVERYSTATUS to
			// placeholder 19 in the same way. The indices 5, 7 and 12 match the columns named in
			// the extra WHERE conditions.
			Integer String_o1;
			String_o1 = (Integer)(oldRecord).get( 7 );
			if ( String_o1 != null )
			{ 
				ps.setInt( 18, String_o1.intValue() );
			}
			else
			{
				ps.setNull( 18, java.sql.Types.NUMERIC );
			}
	
			Integer String_o2;
			String_o2 = (Integer)(oldRecord).get( 12 );
			if ( String_o2 != null )
			{ 
				ps.setInt( 19, String_o2.intValue() );
			}
			else
			{
				ps.setNull( 19, java.sql.Types.NUMERIC );
			}
	
			 // Zero rows covers both a missing row and a failed concurrency check.
			 if ( executeUpdate( con, ps, StoreOCCQuery_0 ) == 0 )
			{
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
			}
		}
		catch ( SQLException sqle )
		{
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
	}

	/**
	 * Runs the transaction, segment and status select. The argument record holds the transaction
	 * id string at index 0, and the segment number and delivery status as Integers at indices 1
	 * and 2. Any Throwable, including a ClassCastException from a wrongly typed argument, returns
	 * the statement and is rethrown as a ResourceException. On success the statement is not
	 * returned here; the open result set goes to createCCIRecord, which builds the Record handed
	 * back through execute.
	 */
	public Record FindByTransactionSegmentAndStatus( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTransactionSegmentAndStatusQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				// The finders bind a null integer argument with Types.INTEGER, while the write
				// methods use Types.NUMERIC. A null argument is compared with = and so selects no
				// rows.
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			// executeQuery receives the SQL text along with the statement, as executeUpdate does
			// in the write methods.
			rs = executeQuery( con, ps, findByTransactionSegmentAndStatusQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		// Reached only when the try block finished, since the catch block always throws, so rs
		// holds the result of the query above.
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking twin of FindByTransactionSegmentAndStatus. It has the same argument layout and flow
	 * but runs the FOR UPDATE text, so the returned rows stay locked for the rest of the
	 * transaction.
	 */
	public Record FindByTransactionSegmentAndStatus444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			// Only the SQL string differs from the non-locking finder. The argument binding must
			// stay identical because the placeholder order is the same.
			ps = prepareStatement( con, findByTransactionSegmentAndStatusForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByTransactionSegmentAndStatusForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Looks up rows by element id (index 0, String), assignment id (index 1, Integer) and
	 * destination (index 2, String), in the order the query's placeholders expect.
	 */
	public Record FindByElementAssignmentAndDestination( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementAssignmentAndDestinationQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByElementAssignmentAndDestinationQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the element, assignment and destination finder. It takes the same
	 * three-argument record and has the same failure handling.
	 */
	public Record FindByElementAssignmentAndDestination444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementAssignmentAndDestinationForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByElementAssignmentAndDestinationForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Finds rows by destination at index 0 and network id at index 1, both bound as strings.
	 */
	public Record FindByDestinationAndNetworkid( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByDestinationAndNetworkidQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByDestinationAndNetworkidQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the destination-and-network finder, with destination first and network id
	 * second.
	 */
	public Record FindByDestinationAndNetworkid444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByDestinationAndNetworkidForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByDestinationAndNetworkidForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes the network id at index 0 and the destination at index 1, the reverse of
	 * FindByDestinationAndNetworkid. Both finders test the same columns, so they return the same
	 * rows when each gets its arguments in its own order.
	 */
	public Record FindByNetworkidAndDestination( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByNetworkidAndDestinationQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByNetworkidAndDestinationQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the network-then-destination finder.
	 */
	public Record FindByNetworkidAndDestination444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByNetworkidAndDestinationForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByNetworkidAndDestinationForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes one argument: the network id at index 0 selects every row of that network.
	 */
	public Record FindByNetworkId( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByNetworkIdQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByNetworkIdQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the network id finder. It locks all rows of the network until the
	 * transaction ends.
	 */
	public Record FindByNetworkId444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByNetworkIdForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByNetworkIdForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Returns all rows of the transaction at index 0, sorted by destination and then delivery
	 * status, so rows for one destination arrive together.
	 */
	public Record FindTransactionStatus( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findTransactionStatusQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findTransactionStatusQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the sorted transaction finder.
	 */
	public Record FindTransactionStatus444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findTransactionStatusForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findTransactionStatusForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * The element id at index 0 and the network id at index 1 are strings; the assignment id at
	 * index 2 is an Integer bound with setInt.
	 */
	public Record FindByElementNetworkAssignment( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementNetworkAssignmentQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByElementNetworkAssignmentQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the element, network and assignment finder.
	 */
	public Record FindByElementNetworkAssignment444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementNetworkAssignmentForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByElementNetworkAssignmentForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Two-argument element and assignment lookup. It returns the rows of every destination for
	 * that pair.
	 */
	public Record FindByElementAssignment( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementAssignmentQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByElementAssignmentQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the element and assignment finder.
	 */
	public Record FindByElementAssignment444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementAssignmentForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByElementAssignmentForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes four arguments: transaction id, segment number, destination and delivery status at
	 * indices 0 to 3, alternating String and Integer.
	 */
	public Record FindByTrxidSegDestsStatus( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTrxidSegDestsStatusQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s3;
			tmp_s3 = (Integer)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setInt( 4, tmp_s3.intValue() );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByTrxidSegDestsStatusQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the four-argument transaction finder.
	 */
	public Record FindByTrxidSegDestsStatus444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTrxidSegDestsStatusForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s3;
			tmp_s3 = (Integer)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setInt( 4, tmp_s3.intValue() );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findByTrxidSegDestsStatusForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * The only argument is a Timestamp at index 0, used as the expiry cut-off. A null cut-off
	 * binds SQL NULL, and EXPIRETIME < NULL is never true, so no rows come back.
	 */
	public Record FindExpiredData( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findExpiredDataQuery_0 );
			java.sql.Timestamp tmp_s0;
			tmp_s0 = (Timestamp)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setTimestamp( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.TIMESTAMP );
			}
	
			rs = executeQuery( con, ps, findExpiredDataQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the expired-data finder. It locks every expired row still below the fixed
	 * status limit.
	 */
	public Record FindExpiredData444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findExpiredDataForUpdateQuery_0 );
			java.sql.Timestamp tmp_s0;
			tmp_s0 = (Timestamp)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setTimestamp( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.TIMESTAMP );
			}
	
			rs = executeQuery( con, ps, findExpiredDataForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Returns every row of the transaction at index 0 with no sorting; FindTransactionStatus
	 * returns the same rows sorted.
	 */
	public Record FindByTransaction( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTransactionQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByTransactionQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the plain transaction finder.
	 */
	public Record FindByTransaction444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTransactionForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByTransactionForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes the element id at index 0, the assignment id at index 1 and a status threshold at
	 * index 2. Only rows whose status is above the threshold are returned.
	 */
	public Record FindFinalStatus( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findFinalStatusQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findFinalStatusQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the status-threshold finder.
	 */
	public Record FindFinalStatus444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findFinalStatusForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.INTEGER );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			rs = executeQuery( con, ps, findFinalStatusForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Four-argument lookup with element id, network id, assignment id and destination at indices 0
	 * to 3; only the assignment id is an Integer.
	 */
	public Record FindByElementNetworkAssignmentAndDestination( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementNetworkAssignmentAndDestinationQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			String tmp_s3;
			tmp_s3 = (String)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setString( 4, tmp_s3 );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByElementNetworkAssignmentAndDestinationQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the four-argument element finder.
	 */
	public Record FindByElementNetworkAssignmentAndDestination444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s2;
			tmp_s2 = (Integer)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setInt( 3, tmp_s2.intValue() );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.INTEGER );
			}
	
			String tmp_s3;
			tmp_s3 = (String)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setString( 4, tmp_s3 );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Looks up one row by key from a compact three-element record (transaction id, segment number,
	 * destination). Remove and Store instead read the destination from index 8 of a full record. A
	 * null segment number is bound here with Types.NUMERIC, as in the write methods rather than
	 * the other finders.
	 */
	public Record FindByPrimaryKey( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, FindByPrimaryKeyQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.NUMERIC );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, FindByPrimaryKeyQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Key lookup with FOR UPDATE, so the row it finds is locked. It uses the same three-element
	 * key record as FindByPrimaryKey.
	 */
	public Record FindByPrimaryKey444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, FindByPrimaryKeyForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.NUMERIC );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, FindByPrimaryKeyForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes the destination pattern for the LIKE test at index 0 and the network id at index 1.
	 * The method adds no wildcards, so the caller's string is used as given.
	 */
	public Record FindByTarget( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTargetQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByTargetQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the pattern finder.
	 */
	public Record FindByTarget444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTargetForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByTargetForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes only the expiry cut-off and applies no status filter. FindExpiredData additionally
	 * requires a status below 3.
	 */
	public Record FindExpiredDataAll( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findExpiredDataAllQuery_0 );
			java.sql.Timestamp tmp_s0;
			tmp_s0 = (Timestamp)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setTimestamp( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.TIMESTAMP );
			}
	
			rs = executeQuery( con, ps, findExpiredDataAllQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the unfiltered expiry finder.
	 */
	public Record FindExpiredDataAll444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findExpiredDataAllForUpdateQuery_0 );
			java.sql.Timestamp tmp_s0;
			tmp_s0 = (Timestamp)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setTimestamp( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.TIMESTAMP );
			}
	
			rs = executeQuery( con, ps, findExpiredDataAllForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Takes the transaction id at index 0 and the destination at index 1. Rows come back with the
	 * highest delivery status first.
	 */
	public Record FindByTransactionAndDestination( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTransactionAndDestinationQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByTransactionAndDestinationQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	/**
	 * Locking variant of the transaction-and-destination finder, keeping the descending status
	 * order.
	 */
	public Record FindByTransactionAndDestination444Update( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
		Record rec = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try
		{
			ps = prepareStatement( con, findByTransactionAndDestinationForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			String tmp_s1;
			tmp_s1 = (String)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setString( 2, tmp_s1 );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.VARCHAR );
			}
	
			rs = executeQuery( con, ps, findByTransactionAndDestinationForUpdateQuery_0 );
		}
		catch( Throwable _t )
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
			throw createResourceException( _t, this.getClass() );
		}
		return createCCIRecord( con, rs );
	}

	
	/**
	 * Builds the dispatch table used by execute. The map's initial capacity is 42, the number of
	 * entries put into it.
	 */
	public WAPPushSendDataBeanFunctionSet_7aeae3d8( )
	{
		final int _functionCount = 42;
		functionHash = new HashMap(_functionCount);

		// The numbers follow the switch cases in execute one for one. The four write operations
		// take 0 to 3, and each finder and its 444Update twin take a consecutive even and odd pair
		// from 4 to 37. The existence checks and partial stores take 38 to 41.
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByTransactionSegmentAndStatus", new Integer(4));
		functionHash.put("FindByTransactionSegmentAndStatus444Update", new Integer(5));
		functionHash.put("FindByElementAssignmentAndDestination", new Integer(6));
		functionHash.put("FindByElementAssignmentAndDestination444Update", new Integer(7));
		functionHash.put("FindByDestinationAndNetworkid", new Integer(8));
		functionHash.put("FindByDestinationAndNetworkid444Update", new Integer(9));
		functionHash.put("FindByNetworkidAndDestination", new Integer(10));
		functionHash.put("FindByNetworkidAndDestination444Update", new Integer(11));
		functionHash.put("FindByNetworkId", new Integer(12));
		functionHash.put("FindByNetworkId444Update", new Integer(13));
		functionHash.put("FindTransactionStatus", new Integer(14));
		functionHash.put("FindTransactionStatus444Update", new Integer(15));
		functionHash.put("FindByElementNetworkAssignment", new Integer(16));
		functionHash.put("FindByElementNetworkAssignment444Update", new Integer(17));
		functionHash.put("FindByElementAssignment", new Integer(18));
		functionHash.put("FindByElementAssignment444Update", new Integer(19));
		functionHash.put("FindByTrxidSegDestsStatus", new Integer(20));
		functionHash.put("FindByTrxidSegDestsStatus444Update", new Integer(21));
		functionHash.put("FindExpiredData", new Integer(22));
		functionHash.put("FindExpiredData444Update", new Integer(23));
		functionHash.put("FindByTransaction", new Integer(24));
		functionHash.put("FindByTransaction444Update", new Integer(25));
		functionHash.put("FindFinalStatus", new Integer(26));
		functionHash.put("FindFinalStatus444Update", new Integer(27));
		functionHash.put("FindByElementNetworkAssignmentAndDestination", new Integer(28));
		functionHash.put("FindByElementNetworkAssignmentAndDestination444Update", new Integer(29));
		functionHash.put("FindByPrimaryKey", new Integer(30));
		functionHash.put("FindByPrimaryKey444Update", new Integer(31));
		functionHash.put("FindByTarget", new Integer(32));
		functionHash.put("FindByTarget444Update", new Integer(33));
		functionHash.put("FindExpiredDataAll", new Integer(34));
		functionHash.put("FindExpiredDataAll444Update", new Integer(35));
		functionHash.put("FindByTransactionAndDestination", new Integer(36));
		functionHash.put("FindByTransactionAndDestination444Update", new Integer(37));
		// These four entries map to methods defined after execute. Like the write operations, they
		// return nothing to the caller.
		functionHash.put("ReadReadChecking", new Integer(38));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(39));
		functionHash.put("PartialStore", new Integer(40));
		functionHash.put("PartialStoreUsingOCC", new Integer(41));
	}
	
	/**
	 * Looks up the spec's function name in functionHash and calls the method for that case,
	 * passing on the same record, connection and spec. Finders set rec to their result; the write
	 * operations and existence checks leave it null. Errors reach the caller as the
	 * ResourceException thrown by the called method.
	 */
	public Record execute( WSInteractionSpec spec, IndexedRecord record, Object con ) throws ResourceException
	{
		Record rec = null;
		String command = spec.getFunctionName();
		// A name missing from the map makes get return null, and intValue then throws
		// NullPointerException before any SQL runs. Names match case-sensitively because HashMap
		// compares String keys with equals.
		switch (((Integer) functionHash.get(command)).intValue())
		{
			case 0:
				Create(record, con, spec);
				break;
			case 1:
				Remove(record, con, spec);
				break;
			case 2:
				Store(record, con, spec);
				break;
			case 3:
				StoreUsingOCC(record, con, spec);
				break;
			case 4:
				rec = FindByTransactionSegmentAndStatus(record, con, spec);
				break;
			case 5:
				rec = FindByTransactionSegmentAndStatus444Update(record, con, spec);
				break;
			case 6:
				rec = FindByElementAssignmentAndDestination(record, con, spec);
				break;
			case 7:
				rec = FindByElementAssignmentAndDestination444Update(record, con, spec);
				break;
			case 8:
				rec = FindByDestinationAndNetworkid(record, con, spec);
				break;
			case 9:
				rec = FindByDestinationAndNetworkid444Update(record, con, spec);
				break;
			case 10:
				rec = FindByNetworkidAndDestination(record, con, spec);
				break;
			case 11:
				rec = FindByNetworkidAndDestination444Update(record, con, spec);
				break;
			case 12:
				rec = FindByNetworkId(record, con, spec);
				break;
			case 13:
				rec = FindByNetworkId444Update(record, con, spec);
				break;
			case 14:
				rec = FindTransactionStatus(record, con, spec);
				break;
			case 15:
				rec = FindTransactionStatus444Update(record, con, spec);
				break;
			case 16:
				rec = FindByElementNetworkAssignment(record, con, spec);
				break;
			case 17:
				rec = FindByElementNetworkAssignment444Update(record, con, spec);
				break;
			case 18:
				rec = FindByElementAssignment(record, con, spec);
				break;
			case 19:
				rec = FindByElementAssignment444Update(record, con, spec);
				break;
			case 20:
				rec = FindByTrxidSegDestsStatus(record, con, spec);
				break;
			case 21:
				rec = FindByTrxidSegDestsStatus444Update(record, con, spec);
				break;
			case 22:
				rec = FindExpiredData(record, con, spec);
				break;
			case 23:
				rec = FindExpiredData444Update(record, con, spec);
				break;
			case 24:
				rec = FindByTransaction(record, con, spec);
				break;
			case 25:
				rec = FindByTransaction444Update(record, con, spec);
				break;
			case 26:
				rec = FindFinalStatus(record, con, spec);
				break;
			case 27:
				rec = FindFinalStatus444Update(record, con, spec);
				break;
			case 28:
				rec = FindByElementNetworkAssignmentAndDestination(record, con, spec);
				break;
			case 29:
				rec = FindByElementNetworkAssignmentAndDestination444Update(record, con, spec);
				break;
			case 30:
				rec = FindByPrimaryKey(record, con, spec);
				break;
			case 31:
				rec = FindByPrimaryKey444Update(record, con, spec);
				break;
			case 32:
				rec = FindByTarget(record, con, spec);
				break;
			case 33:
				rec = FindByTarget444Update(record, con, spec);
				break;
			case 34:
				rec = FindExpiredDataAll(record, con, spec);
				break;
			case 35:
				rec = FindExpiredDataAll444Update(record, con, spec);
				break;
			case 36:
				rec = FindByTransactionAndDestination(record, con, spec);
				break;
			case 37:
				rec = FindByTransactionAndDestination444Update(record, con, spec);
				break;
			case 38:
				// The existence checks return nothing: success means the row was found, and a
				// missing row surfaces as an exception.
				ReadReadChecking(record, con, spec);
				break;
			case 39:
				ReadReadCheckingForUpdate(record, con, spec);
				break;
			case 40:
				// The partial stores read the changed-field flags from the spec, so the spec
				// passed to execute must carry them.
				PartialStore(record, con, spec);
				break;
			case 41:
				PartialStoreUsingOCC(record, con, spec);
				break;
		}
		// Null for every non-finder case.
		return rec;
	}






	/**
	 * Checks that a row with the given key and the given assignment id, message length and
	 * delivery status still exists, without reading its columns. It takes a six-element record:
	 * transaction id, segment number and destination, then the three checked values at indices 3
	 * to 5. This layout differs from both the full bean record and the key record. The method
	 * returns normally if the row is there.
	 */
	public void ReadReadChecking( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			// The statement is returned in finally; the result set from this query is only read
			// with one call to next.
			ps = prepareStatement( con, ReadReadQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.NUMERIC );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			// Index 3 is the ASSIGNMENTID to compare. A null here binds SQL NULL, so the check
			// finds no row and reports NoSuchEntityException.
			Integer tmp_s3;
			tmp_s3 = (Integer)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setInt( 4, tmp_s3.intValue() );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.NUMERIC );
			}
	
			Integer tmp_s4;
			tmp_s4 = (Integer)(record).get( 4 );
			if ( tmp_s4 != null )
			{ 
				ps.setInt( 5, tmp_s4.intValue() );
			}
			else
			{
				ps.setNull( 5, java.sql.Types.NUMERIC );
			}
	
			Integer tmp_s5;
			tmp_s5 = (Integer)(record).get( 5 );
			if ( tmp_s5 != null )
			{ 
				ps.setInt( 6, tmp_s5.intValue() );
			}
			else
			{
				ps.setNull( 6, java.sql.Types.NUMERIC );
			}
	
			// No matching row raises NoSuchEntityException, and an SQLException from the query
			// becomes a ResourceException.
			ResultSet rs = executeQuery( con, ps, ReadReadQuery_0 );
			if( !rs.next() )
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
		}
		catch ( SQLException sqle )
		{
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
 
	}

	/**
	 * Same check as ReadReadChecking but with FOR UPDATE, so a successful check also locks the row
	 * against other writers until the transaction ends.
	 */
	public void ReadReadCheckingForUpdate( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			ps = prepareStatement( con, ReadReadForUpdateQuery_0 );
			String tmp_s0;
			tmp_s0 = (String)(record).get( 0 );
			if ( tmp_s0 != null )
			{ 
				ps.setString( 1, tmp_s0 );
			}
			else
			{
				ps.setNull( 1, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s1;
			tmp_s1 = (Integer)(record).get( 1 );
			if ( tmp_s1 != null )
			{ 
				ps.setInt( 2, tmp_s1.intValue() );
			}
			else
			{
				ps.setNull( 2, java.sql.Types.NUMERIC );
			}
	
			String tmp_s2;
			tmp_s2 = (String)(record).get( 2 );
			if ( tmp_s2 != null )
			{ 
				ps.setString( 3, tmp_s2 );
			}
			else
			{
				ps.setNull( 3, java.sql.Types.VARCHAR );
			}
	
			Integer tmp_s3;
			tmp_s3 = (Integer)(record).get( 3 );
			if ( tmp_s3 != null )
			{ 
				ps.setInt( 4, tmp_s3.intValue() );
			}
			else
			{
				ps.setNull( 4, java.sql.Types.NUMERIC );
			}
	
			Integer tmp_s4;
			tmp_s4 = (Integer)(record).get( 4 );
			if ( tmp_s4 != null )
			{ 
				ps.setInt( 5, tmp_s4.intValue() );
			}
			else
			{
				ps.setNull( 5, java.sql.Types.NUMERIC );
			}
	
			Integer tmp_s5;
			tmp_s5 = (Integer)(record).get( 5 );
			if ( tmp_s5 != null )
			{ 
				ps.setInt( 6, tmp_s5.intValue() );
			}
			else
			{
				ps.setNull( 6, java.sql.Types.NUMERIC );
			}
	
			// Only the first call to next matters; any further rows are not examined.
			ResultSet rs = executeQuery( con, ps, ReadReadForUpdateQuery_0 );
			if( !rs.next() )
				throw createResourceException( new NoSuchEntityException(), this.getClass() );
		}
		catch ( SQLException sqle )
		{
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
 
	}

	/**
	 * Holds the update templates used by the partial stores. It stays null until the first partial
	 * store on this instance and is reused after that; only element 0 is read.
	 */
	private List updateTemplateList = null;

	/**
	 * Fetches the template list from WAPPushSendDataBeanPartialUpdateQueryHelper. The partial
	 * stores call it only while the list is still null.
	 */
	private void initializeUpdateTemplates() throws ResourceException
	{
		updateTemplateList = WAPPushSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Updates only the columns whose flag is set in spec.getChangedFieldsIndexes(), using SQL text
	 * built by the first update template from that flag array. Values are bound in ascending
	 * record index, skipping the key indices 0, 1 and 8, and the three key values follow. This
	 * order assumes the template lists the changed columns the same way and then the key columns.
	 * If the template returns null, nothing is prepared and the method returns.
	 */
	public void PartialStore( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			// Holds one flag per record index. Indices up to 15 are read, so the array needs at
			// least 16 entries.
			boolean[] changedFields = spec.getChangedFieldsIndexes();
	
			// Loads the list on first use; later calls on this instance reuse the stored list.
			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}
	
			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			// The template turns the changed flags into SQL text, and a statement is prepared only
			// when it returns a string.
			String query = updateTemplate.nativeQuery(changedFields);
			if (query != null)
			{
				ps = prepareStatement( con, query );
				// JDBC parameters start at 1, and rowIndex moves up by one after each bound value.
				// Each placeholder's position therefore depends on how many earlier fields
				// changed.
				int rowIndex = 1;
	
				// For example, with flags set only at 3 and 12, EXPIRETIME binds at 1,
				// DELIVERYSTATUS at 2, and the key values take positions 3, 4 and 5.
				if (changedFields[2])
				{
					java.sql.Timestamp tmp_s2;
					tmp_s2 = (Timestamp)(record).get( 2 );
					if ( tmp_s2 != null )
					{ 
						ps.setTimestamp( rowIndex, tmp_s2 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.TIMESTAMP );
					}
					rowIndex++;
				}
	
				if (changedFields[3])
				{
					java.sql.Timestamp tmp_s3;
					tmp_s3 = (Timestamp)(record).get( 3 );
					if ( tmp_s3 != null )
					{ 
						ps.setTimestamp( rowIndex, tmp_s3 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.TIMESTAMP );
					}
					rowIndex++;
				}
	
				if (changedFields[4])
				{
					java.sql.Timestamp tmp_s4;
					tmp_s4 = (Timestamp)(record).get( 4 );
					if ( tmp_s4 != null )
					{ 
						ps.setTimestamp( rowIndex, tmp_s4 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.TIMESTAMP );
					}
					rowIndex++;
				}
	
				if (changedFields[5])
				{
					Integer tmp_s5;
					tmp_s5 = (Integer)(record).get( 5 );
					if ( tmp_s5 != null )
					{ 
						// The Integer is auto-unboxed for setInt; the null case has already been
						// routed to setNull.
						ps.setInt( rowIndex, tmp_s5 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.NUMERIC );
					}
					rowIndex++;
				}
	
				if (changedFields[6])
				{
					String tmp_s6;
					tmp_s6 = (String)(record).get( 6 );
					if ( tmp_s6 != null )
					{ 
						ps.setString( rowIndex, tmp_s6 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[7])
				{
					Integer tmp_s7;
					tmp_s7 = (Integer)(record).get( 7 );
					if ( tmp_s7 != null )
					{ 
						ps.setInt( rowIndex, tmp_s7 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.NUMERIC );
					}
					rowIndex++;
				}
	
				// Index 8 is skipped because DESTINATION is part of the key and is bound in the
				// WHERE section below, as are indices 0 and 1.
				if (changedFields[9])
				{
					String tmp_s9;
					tmp_s9 = (String)(record).get( 9 );
					if ( tmp_s9 != null )
					{ 
						ps.setString( rowIndex, tmp_s9 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[10])
				{
					String tmp_s10;
					tmp_s10 = (String)(record).get( 10 );
					if ( tmp_s10 != null )
					{ 
						ps.setString( rowIndex, tmp_s10 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[11])
				{
					String tmp_s11;
					tmp_s11 = (String)(record).get( 11 );
					if ( tmp_s11 != null )
					{ 
						ps.setString( rowIndex, tmp_s11 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[12])
				{
					Integer tmp_s12;
					tmp_s12 = (Integer)(record).get( 12 );
					if ( tmp_s12 != null )
					{ 
						ps.setInt( rowIndex, tmp_s12 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.NUMERIC );
					}
					rowIndex++;
				}
	
				if (changedFields[13])
				{
					String tmp_s13;
					tmp_s13 = (String)(record).get( 13 );
					if ( tmp_s13 != null )
					{ 
						ps.setString( rowIndex, tmp_s13 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[14])
				{
					String tmp_s14;
					tmp_s14 = (String)(record).get( 14 );
					if ( tmp_s14 != null )
					{ 
						ps.setString( rowIndex, tmp_s14 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[15])
				{
					String tmp_s15;
					tmp_s15 = (String)(record).get( 15 );
					if ( tmp_s15 != null )
					{ 
						ps.setString( rowIndex, tmp_s15 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
	
				// The key values are bound unconditionally after the changed fields, taken from
				// indices 0, 1 and 8 of the full record layout.
				String PK_S0 = (String)(record).get( 0 );
				ps.setString( rowIndex, PK_S0 );
				rowIndex++;
				Integer PK_S1 = (Integer)(record).get( 1 );
				// PK_S1 is unboxed for setInt, so a null segment number throws
				// NullPointerException instead of binding NULL, unlike the changed-field values
				// above.
				ps.setInt( rowIndex, PK_S1 );
				rowIndex++;
				String PK_S8 = (String)(record).get( 8 );
				ps.setString( rowIndex, PK_S8 );
				rowIndex++;
				 // Zero rows updated means no row has the key, and it becomes
				 // NoSuchEntityException.
				 if ( executeUpdate( con, ps, query ) == 0 )
				{
					throw createResourceException( new NoSuchEntityException(), this.getClass() );
				}
			}
		}
		catch ( SQLException sqle )
		{
			// Only SQLException is wrapped here. Other exceptions leave the method unchanged, and
			// finally still returns the statement.
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
 
	}

	/**
	 * Combines PartialStore with the optimistic check. It updates only the changed columns and
	 * requires the row's ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS to match the old record.
	 * Values are bound as the changed fields by ascending index, then the three key values, then
	 * the non-null old values. A zero update count, whether from a missing row or a changed
	 * compared column, raises NoSuchEntityException.
	 */
	public void PartialStoreUsingOCC( IndexedRecord record, Object con, WSInteractionSpec spec ) throws ResourceException
	{		
 
		PreparedStatement ps = null;
		
		try
		{
			boolean[] changedFields = spec.getChangedFieldsIndexes();
	
			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}
	
			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
			
			// previous values used for the optimistic concurrency check
			IndexedRecord oldRecord = spec.getOldRecord();
			// The old values at record indices 5, 7 and 12 are read before the query is built
			// because the template receives them when producing the SQL text.
			Integer OCC_Val_S0 = (Integer)(oldRecord).get( 5 );
			Integer OCC_Val_S1 = (Integer)(oldRecord).get( 7 );
			Integer OCC_Val_S2 = (Integer)(oldRecord).get( 12 );
			// The array order (assignment id, then message length, then delivery status) matches
			// the order in which the values are bound at the end.
			Object oldValues[] = { OCC_Val_S0, OCC_Val_S1, OCC_Val_S2 };
			// Both the changed flags and the old values shape the SQL text, so its placeholder
			// count varies with which fields changed and which old values are null.
			String query = updateTemplate.nativeOptimisticQuery(changedFields, oldValues);
			
			if (query != null)
			{
				ps = prepareStatement( con, query );
				int rowIndex = 1;
	
				// Uses the same changed-field binding as PartialStore. The two copies have to stay
				// in step with each other and with the template's column order.
				if (changedFields[2])
				{
					java.sql.Timestamp tmp_s2;
					tmp_s2 = (Timestamp)(record).get( 2 );
					if ( tmp_s2 != null )
					{ 
						ps.setTimestamp( rowIndex, tmp_s2 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.TIMESTAMP );
					}
					rowIndex++;
				}
	
				if (changedFields[3])
				{
					java.sql.Timestamp tmp_s3;
					tmp_s3 = (Timestamp)(record).get( 3 );
					if ( tmp_s3 != null )
					{ 
						ps.setTimestamp( rowIndex, tmp_s3 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.TIMESTAMP );
					}
					rowIndex++;
				}
	
				if (changedFields[4])
				{
					java.sql.Timestamp tmp_s4;
					tmp_s4 = (Timestamp)(record).get( 4 );
					if ( tmp_s4 != null )
					{ 
						ps.setTimestamp( rowIndex, tmp_s4 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.TIMESTAMP );
					}
					rowIndex++;
				}
	
				if (changedFields[5])
				{
					Integer tmp_s5;
					tmp_s5 = (Integer)(record).get( 5 );
					if ( tmp_s5 != null )
					{ 
						ps.setInt( rowIndex, tmp_s5 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.NUMERIC );
					}
					rowIndex++;
				}
	
				if (changedFields[6])
				{
					String tmp_s6;
					tmp_s6 = (String)(record).get( 6 );
					if ( tmp_s6 != null )
					{ 
						ps.setString( rowIndex, tmp_s6 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[7])
				{
					Integer tmp_s7;
					tmp_s7 = (Integer)(record).get( 7 );
					if ( tmp_s7 != null )
					{ 
						ps.setInt( rowIndex, tmp_s7 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.NUMERIC );
					}
					rowIndex++;
				}
	
				if (changedFields[9])
				{
					String tmp_s9;
					tmp_s9 = (String)(record).get( 9 );
					if ( tmp_s9 != null )
					{ 
						ps.setString( rowIndex, tmp_s9 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[10])
				{
					String tmp_s10;
					tmp_s10 = (String)(record).get( 10 );
					if ( tmp_s10 != null )
					{ 
						ps.setString( rowIndex, tmp_s10 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[11])
				{
					String tmp_s11;
					tmp_s11 = (String)(record).get( 11 );
					if ( tmp_s11 != null )
					{ 
						ps.setString( rowIndex, tmp_s11 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[12])
				{
					Integer tmp_s12;
					tmp_s12 = (Integer)(record).get( 12 );
					if ( tmp_s12 != null )
					{ 
						ps.setInt( rowIndex, tmp_s12 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.NUMERIC );
					}
					rowIndex++;
				}
	
				if (changedFields[13])
				{
					String tmp_s13;
					tmp_s13 = (String)(record).get( 13 );
					if ( tmp_s13 != null )
					{ 
						ps.setString( rowIndex, tmp_s13 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[14])
				{
					String tmp_s14;
					tmp_s14 = (String)(record).get( 14 );
					if ( tmp_s14 != null )
					{ 
						ps.setString( rowIndex, tmp_s14 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
				if (changedFields[15])
				{
					String tmp_s15;
					tmp_s15 = (String)(record).get( 15 );
					if ( tmp_s15 != null )
					{ 
						ps.setString( rowIndex, tmp_s15 );
					}
					else
					{
						ps.setNull( rowIndex, java.sql.Types.VARCHAR );
					}
					rowIndex++;
				}
	
	
				// The key values follow the last changed field, exactly as in PartialStore.
				String PK_S0 = (String)(record).get( 0 );
				ps.setString( rowIndex, PK_S0 );
				rowIndex++;
				Integer PK_S1 = (Integer)(record).get( 1 );
				ps.setInt( rowIndex, PK_S1 );
				rowIndex++;
				String PK_S8 = (String)(record).get( 8 );
				ps.setString( rowIndex, PK_S8 );
				rowIndex++;
	
				// Old values are bound only when non-null, so a null old value takes no
				// placeholder. For example, old values 7, null, 2 with only field 4 changed put
				// DELIVERYTIME at 1, the key at 2 to 4, 7 at 5 and 2 at 6.
				if (OCC_Val_S0 != null)
				{
					ps.setInt( rowIndex, OCC_Val_S0 );
					rowIndex++;
				}
	
				if (OCC_Val_S1 != null)
				{
					ps.setInt( rowIndex, OCC_Val_S1 );
					rowIndex++;
				}
	
				if (OCC_Val_S2 != null)
				{
					ps.setInt( rowIndex, OCC_Val_S2 );
					rowIndex++;
				}
	
				 // Zero rows means the key is gone or one of the compared columns changed since
				 // the old record was taken.
				 if ( executeUpdate( con, ps, query ) == 0 )
				{
					throw createResourceException( new NoSuchEntityException(), this.getClass() );
				}
			}
		}
		catch ( SQLException sqle )
		{
			throw createResourceException( sqle, this.getClass() );
		}
		finally
		{
			// As in the other methods, a failure while returning the statement is ignored so it
			// does not hide the original outcome.
			try
			{
				if ( ps != null )
				{
					returnPreparedStatement( con, ps );
				}
			}
			catch ( SQLException ignore )
			{}
		}
 
	}


}
