/*
 * Maps rows of the MMSSENDDATA table to and from CCI records. execute looks up the interaction
 * spec's function name in functionHash and dispatches to one method, which binds the input
 * record's values into a prepared SQL statement and runs it. The write and check methods cover
 * insert, delete, full update, optimistic update, partial updates and existence checks; they throw
 * a NoSuchEntityException wrapped in a ResourceException when no row is affected or matched. Each
 * finder returns its result set wrapped by createCCIRecord, and finders come in pairs whose second
 * member runs the same SELECT with FOR UPDATE. A full-row record keeps a fixed slot order matching
 * the SELECT column list, 0 TRANSACTIONID through 13 ELEMENTID with DESTINATION at slot 6, and
 * every statement maps those slots onto its own placeholder order.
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
 * The helper calls used throughout, such as prepareStatement, executeUpdate, executeQuery,
 * returnPreparedStatement, createCCIRecord and createResourceException, are not defined in this
 * class and come from WSResourceAdapterBase. The DataAccessFunctionSet contract is met through the
 * single execute entry point further down. Instance state is limited to the function-name map and
 * the lazily filled template list, so one instance can serve many calls once constructed.
 */
public class MmsSendDataBeanFunctionSet_3ec4bfb6 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
  // Map to hold the relation between a function name and the index
  private HashMap functionHash;

  /**
   * The placeholder order differs from the record's slot order. DESTINATION is parameter 2 here
   * but slot 6 of the record, so Create binds slot 6 to parameter 2 and shifts slots 1 to 5 onto
   * parameters 3 to 6. Slots 7 to 13 then land on parameters 8 to 14.
   */
  private static String CreateQuery_0 = "INSERT INTO MMSSENDDATA (TRANSACTIONID, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * The row key is the pair TRANSACTIONID and DESTINATION. The same pair forms the WHERE clause of
   * StoreQuery_0, FindByPrimaryKeyQuery_0 and ReadReadQuery_0, so a change to the key columns has
   * to be made in all of them.
   */
  private static String RemoveQuery_0 = "DELETE FROM MMSSENDDATA  WHERE TRANSACTIONID = ? AND DESTINATION = ?";

  /**
   * The twelve SET placeholders come first and the two key placeholders come last, as parameters
   * 13 and 14. Store therefore binds slot 0 to parameter 13 and slot 6 to parameter 14, and every
   * other slot to a lower number than in Create.
   */
  private static String StoreQuery_0 = "UPDATE MMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND DESTINATION = ?";

  /**
   * This is StoreQuery_0 plus two optimistic checks, parameters 15 and 16, compared against the
   * ASSIGNMENTID and DELIVERYSTATUS values the row had before the change. If another writer
   * altered either column in the meantime, the WHERE clause matches no row and the update count is
   * zero.
   */
  private static String StoreOCCQuery_0 = "UPDATE MMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND DESTINATION = ? AND ASSIGNMENTID = ? AND DELIVERYSTATUS = ?";

  /**
   * Selects rows whose EXPIRETIME is earlier than the bound timestamp and whose DELIVERYSTATUS is
   * below 3. findExpiredDataAllQuery_0 keeps the time test but drops the status test.
   */
  private static String findExpiredDataQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) ";

  /**
   * Each FOR UPDATE variant in this class repeats its plain query and adds the clause, so the
   * selected rows stay locked for the rest of the current database transaction. Other transactions
   * that try to lock or update those rows wait until it ends.
   */
  private static String findExpiredDataForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  for update ";

  /**
   * The select list of every finder uses the same column order as the full-row slots read by
   * Create and Store, TRANSACTIONID first, DESTINATION seventh and ELEMENTID last. The quoted q1
   * aliases do not change which columns are returned.
   */
  private static String findByTransactionQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";

  private static String findByTransactionForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update ";

  private static String findByElementAssignmentAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";

  private static String findByElementAssignmentAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";

  /**
   * DELIVERYSTATUS is compared with a strict greater-than, so the bound value itself is excluded.
   * For example, binding 2 returns only rows of the element and assignment whose status is 3 or
   * higher.
   */
  private static String findFinalStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) ";

  private static String findFinalStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  for update ";

  private static String findByNetworkidAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";

  private static String findByNetworkidAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";

  private static String findByTrxidDestsStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";

  private static String findByTrxidDestsStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  for update ";

  private static String findByTransactionAndStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";

  private static String findByTransactionAndStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  for update ";

  /**
   * The key finder matches exactly one key pair. It uses unquoted T1 names, unlike the q1 finder
   * queries, but returns the same fourteen columns in the same order.
   */
  private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ?";

  private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? FOR UPDATE ";

  /**
   * Rows are ordered by DESTINATION and then DELIVERYSTATUS, both ascending. All rows of one
   * destination therefore arrive together, with that destination's lowest status first.
   */
  private static String findTransactionStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc";

  private static String findTransactionStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc for update ";

  private static String findByAssignmentAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";

  private static String findByAssignmentAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update ";

  private static String findExpiredDataAllQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";

  private static String findExpiredDataAllForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  for update ";

  private static String findByElementAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";

  private static String findByElementAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update ";

  /**
   * Rows are ordered by DELIVERYSTATUS descending. The first row returned is the one with the
   * highest status for that transaction and destination.
   */
  private static String findByTransactionAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc";

  private static String findByTransactionAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc for update ";

  /**
   * Selects the constant 1 only to test whether a row still exists with this key and the expected
   * ASSIGNMENTID and DELIVERYSTATUS. No column data is read back from the result.
   */
  private static String ReadReadQuery_0 = " SELECT 1 FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.DELIVERYSTATUS = ?";

  private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.DELIVERYSTATUS = ? FOR UPDATE ";

  /**
   * Holds the cached partial-update templates. It is null until the first PartialStore or
   * PartialStoreUsingOCC call fills it through initializeUpdateTemplates, and later calls on the
   * same instance reuse the list.
   */
  private List updateTemplateList = null;

  // STODEFAULT:MmsSendDataBeanFunctionSet.Create
  public void Create(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      // Declared outside the try so the finally block can give the statement back through
      // returnPreparedStatement whether binding, execution or the row-count check fails.
      PreparedStatement pStmt = null;

      try{
  // Each block below reads one record slot, casts it to the column's Java type and binds it. A
  // null slot is bound with setNull and a java.sql.Types code: 12 for VARCHAR, 93 for TIMESTAMP
  // and 4 for INTEGER. A slot holding another type fails the cast with ClassCastException, which
  // the catch below does not wrap, though the finally block still runs.
  pStmt = prepareStatement(conn, CreateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  // Slots 1 to 3 are the three timestamp columns. They land on parameters 3 to 5 because
  // DESTINATION already holds parameter 2.
  Timestamp dataLocal = (Timestamp)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setTimestamp(3, dataLocal);

  } else {
  pStmt.setNull(3, 93);

  }
  }

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setTimestamp(4, dataLocal);

  } else {
  pStmt.setNull(4, 93);

  }
  }

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setTimestamp(5, dataLocal);

  } else {
  pStmt.setNull(5, 93);

  }
  }

  {
  // ASSIGNMENTID is bound as an int, so slot 4 must hold an Integer rather than a String.
  Integer dataLocal = (Integer)inputRecord.get(4);
  if (dataLocal != null) {
  pStmt.setInt(6, dataLocal.intValue());

  } else {
  pStmt.setNull(6, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(5);
  if (dataLocal != null) {
  pStmt.setString(7, dataLocal);

  } else {
  pStmt.setNull(7, 12);

  }
  }

  {
  // Slot 6, DESTINATION, goes to parameter 2, its position in the INSERT column list, even though
  // it is bound after slot 5.
  String dataLocal = (String)inputRecord.get(6);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }

  {
  // From slot 7 onward each slot is bound to the parameter one higher: slot 7 to parameter 8, and
  // so on through slot 13 to parameter 14.
  String dataLocal = (String)inputRecord.get(7);
  if (dataLocal != null) {
  pStmt.setString(8, dataLocal);

  } else {
  pStmt.setNull(8, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(8);
  if (dataLocal != null) {
  pStmt.setString(9, dataLocal);

  } else {
  pStmt.setNull(9, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(9);
  if (dataLocal != null) {
  pStmt.setString(10, dataLocal);

  } else {
  pStmt.setNull(10, 12);

  }
  }

  {
  // DELIVERYSTATUS, slot 10, is the second integer column and is bound with setInt like
  // ASSIGNMENTID.
  Integer dataLocal = (Integer)inputRecord.get(10);
  if (dataLocal != null) {
  pStmt.setInt(11, dataLocal.intValue());

  } else {
  pStmt.setNull(11, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(11);
  if (dataLocal != null) {
  pStmt.setString(12, dataLocal);

  } else {
  pStmt.setNull(12, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(12);
  if (dataLocal != null) {
  pStmt.setString(13, dataLocal);

  } else {
  pStmt.setNull(13, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(13);
  if (dataLocal != null) {
  pStmt.setString(14, dataLocal);

  } else {
  pStmt.setNull(14, 12);

  }
  }

  // An insert that reports zero affected rows is raised as NoSuchEntityException wrapped in a
  // ResourceException, the same failure type a missed update or delete produces.
  if(executeUpdate(conn, pStmt, CreateQuery_0) == 0){
    throw createResourceException(new NoSuchEntityException(), this.getClass());
  }
  
   
  }catch (SQLException ex) {
     // Only SQLException is wrapped here. The ResourceException thrown above passes straight
     // through, since javax.resource.ResourceException is not an SQLException.
     throw createResourceException(ex, this.getClass());
  }
  finally {
        // Failures while returning the statement are swallowed, so they can never replace an
        // exception that is already leaving the try block.
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
  // ENDSTO:MmsSendDataBeanFunctionSet.Create

    // STODEFAULT:MmsSendDataBeanFunctionSet.Remove
  public void Remove(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
  // Binds only the two key columns. It reads them from full-row slots 0 and 6, not from a two-slot
  // key record such as the one FindByPrimaryKey takes.
  pStmt = prepareStatement(conn, RemoveQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  // DESTINATION comes from slot 6 of the full-row layout and fills the second WHERE placeholder.
  String dataLocal = (String)inputRecord.get(6);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }

  // Zero deleted rows means no row had that key pair. This is reported as NoSuchEntityException.
  if(executeUpdate(conn, pStmt, RemoveQuery_0) == 0){
    throw createResourceException(new NoSuchEntityException(), this.getClass());
  }
  
   
  }catch (SQLException ex) {
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
  // ENDSTO:MmsSendDataBeanFunctionSet.Remove

    // BEGINSTO:MmsSendDataBeanFunctionSet.Store
  public void Store(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
  // Uses the same slot meanings as Create. The SET list puts slots 1 to 5 on parameters 1 to 5 and
  // slots 7 to 13 on parameters 6 to 12, and the key slots 0 and 6 go on 13 and 14.
  pStmt = prepareStatement(conn, StoreQuery_0);

  {
  // The key value is bound into the WHERE clause only. The SET list never writes TRANSACTIONID or
  // DESTINATION, so Store cannot move a row to a different key.
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(13, dataLocal);

  } else {
  pStmt.setNull(13, 12);

  }
  }
  {
  // CREATETIME is the first SET column. A null slot writes SQL NULL into the column instead of
  // leaving it unchanged.
  Timestamp dataLocal = (Timestamp)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setTimestamp(1, dataLocal);

  } else {
  pStmt.setNull(1, 93);

  }
  }

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setTimestamp(2, dataLocal);

  } else {
  pStmt.setNull(2, 93);

  }
  }

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setTimestamp(3, dataLocal);

  } else {
  pStmt.setNull(3, 93);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(4);
  if (dataLocal != null) {
  pStmt.setInt(4, dataLocal.intValue());

  } else {
  pStmt.setNull(4, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(5);
  if (dataLocal != null) {
  pStmt.setString(5, dataLocal);

  } else {
  pStmt.setNull(5, 12);

  }
  }

  {
  // Slot 6 is skipped in the SET order and bound last, as the second key parameter, 14.
  String dataLocal = (String)inputRecord.get(6);
  if (dataLocal != null) {
  pStmt.setString(14, dataLocal);

  } else {
  pStmt.setNull(14, 12);

  }
  }

  {
  // From here each slot's parameter is one lower than its slot number, because slot 6 is no longer
  // in the SET list. Slot 7 goes to parameter 6, and so on through slot 13 to parameter 12.
  String dataLocal = (String)inputRecord.get(7);
  if (dataLocal != null) {
  pStmt.setString(6, dataLocal);

  } else {
  pStmt.setNull(6, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(8);
  if (dataLocal != null) {
  pStmt.setString(7, dataLocal);

  } else {
  pStmt.setNull(7, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(9);
  if (dataLocal != null) {
  pStmt.setString(8, dataLocal);

  } else {
  pStmt.setNull(8, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(10);
  if (dataLocal != null) {
  pStmt.setInt(9, dataLocal.intValue());

  } else {
  pStmt.setNull(9, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(11);
  if (dataLocal != null) {
  pStmt.setString(10, dataLocal);

  } else {
  pStmt.setNull(10, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(12);
  if (dataLocal != null) {
  pStmt.setString(11, dataLocal);

  } else {
  pStmt.setNull(11, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(13);
  if (dataLocal != null) {
  pStmt.setString(12, dataLocal);

  } else {
  pStmt.setNull(12, 12);

  }
  }
  // Zero updated rows means no row had the key. It is reported like a failed delete.
  if(executeUpdate(conn, pStmt, StoreQuery_0) == 0){
    throw createResourceException(new NoSuchEntityException(), this.getClass());
  }
  
   
  }catch (SQLException ex) {
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
  // ENDSTO:MmsSendDataBeanFunctionSet.Store

    // STOOCC:MmsSendDataBeanFunctionSet.StoreUsingOCC
  public void StoreUsingOCC(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
  // Binds parameters 1 to 14 exactly as Store does, then adds the two optimistic-check values
  // taken from the spec's old record.
  pStmt = prepareStatement(conn, StoreOCCQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(13, dataLocal);

  } else {
  pStmt.setNull(13, 12);

  }
  }
  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setTimestamp(1, dataLocal);

  } else {
  pStmt.setNull(1, 93);

  }
  }

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setTimestamp(2, dataLocal);

  } else {
  pStmt.setNull(2, 93);

  }
  }

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setTimestamp(3, dataLocal);

  } else {
  pStmt.setNull(3, 93);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(4);
  if (dataLocal != null) {
  pStmt.setInt(4, dataLocal.intValue());

  } else {
  pStmt.setNull(4, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(5);
  if (dataLocal != null) {
  pStmt.setString(5, dataLocal);

  } else {
  pStmt.setNull(5, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(6);
  if (dataLocal != null) {
  pStmt.setString(14, dataLocal);

  } else {
  pStmt.setNull(14, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(7);
  if (dataLocal != null) {
  pStmt.setString(6, dataLocal);

  } else {
  pStmt.setNull(6, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(8);
  if (dataLocal != null) {
  pStmt.setString(7, dataLocal);

  } else {
  pStmt.setNull(7, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(9);
  if (dataLocal != null) {
  pStmt.setString(8, dataLocal);

  } else {
  pStmt.setNull(8, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(10);
  if (dataLocal != null) {
  pStmt.setInt(9, dataLocal.intValue());

  } else {
  pStmt.setNull(9, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(11);
  if (dataLocal != null) {
  pStmt.setString(10, dataLocal);

  } else {
  pStmt.setNull(10, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(12);
  if (dataLocal != null) {
  pStmt.setString(11, dataLocal);

  } else {
  pStmt.setNull(11, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(13);
  if (dataLocal != null) {
  pStmt.setString(12, dataLocal);

  } else {
  pStmt.setNull(12, 12);

  }
  }

  // getOldRecord supplies the copy of the row taken before the change. Its slots use the same
  // full-row order, so slot 4 is ASSIGNMENTID and slot 10 is DELIVERYSTATUS.
  IndexedRecord oldDataLocal = spec.getOldRecord();
  {
  // For example, old values ASSIGNMENTID 7 and DELIVERYSTATUS 1 make the WHERE clause require
  // both. If another transaction has already stored status 2, the update matches no row.
  Integer dataLocal = (Integer)oldDataLocal.get(4);
  if (dataLocal != null) {
  pStmt.setInt(15, dataLocal.intValue());

  } else {
  // A null old value is bound as SQL NULL. Because an equality test against NULL is never true in
  // SQL, the update then matches no row and ends in the exception below.
  pStmt.setNull(15, 4);

  }
  }

  {
  Integer dataLocal = (Integer)oldDataLocal.get(10);
  if (dataLocal != null) {
  pStmt.setInt(16, dataLocal.intValue());

  } else {
  pStmt.setNull(16, 4);

  }
  }
  // A zero count covers both a row that no longer exists and a changed check column. The two cases
  // are reported the same way and cannot be told apart here.
  if(executeUpdate(conn, pStmt, StoreOCCQuery_0) == 0){
    // Optimistic lock conflict
    throw createResourceException(new NoSuchEntityException(), this.getClass());
  }
  
   
  }catch (SQLException ex) {
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
  // ENDOCC:MmsSendDataBeanFunctionSet.StoreUsingOCC

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindExpiredData
  public Record FindExpiredData(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      // Unlike the write methods there is no finally block. On success the statement stays open
      // after the method returns, because rs depends on it and is passed on to createCCIRecord.
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  pStmt = prepareStatement(conn, findExpiredDataQuery_0);

  {
  // A null timestamp binds SQL NULL. EXPIRETIME < NULL is never true, so the query then returns no
  // rows.
  Timestamp dataLocal = (Timestamp)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setTimestamp(1, dataLocal);

  } else {
  pStmt.setNull(1, 93);

  }
  }


  rs = executeQuery(conn, pStmt, findExpiredDataQuery_0);

   
  }catch (Throwable ex) {
     // Catches Throwable, so runtime errors such as a failed cast also give back the statement and
     // are rethrown wrapped in a ResourceException. The statement is returned only on this failure
     // path.
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredData
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredData
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindExpiredData

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindExpiredData444Update
  public Record FindExpiredData444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same binding as FindExpiredData. Only the FOR UPDATE query differs, so matched rows stay
  // locked until the transaction ends.
  pStmt = prepareStatement(conn, findExpiredDataForUpdateQuery_0);

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setTimestamp(1, dataLocal);

  } else {
  pStmt.setNull(1, 93);

  }
  }


  rs = executeQuery(conn, pStmt, findExpiredDataForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredData444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredData444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindExpiredData444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTransaction
  public Record FindByTransaction(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // The record holds just the TRANSACTIONID, in slot 0. Every destination row of that transaction
  // is returned, in no guaranteed order.
  pStmt = prepareStatement(conn, findByTransactionQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByTransactionQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTransaction
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTransaction
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTransaction

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTransaction444Update
  public Record FindByTransaction444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // This is the locking twin of FindByTransaction. All rows of the transaction are locked, one per
  // destination.
  pStmt = prepareStatement(conn, findByTransactionForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByTransactionForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTransaction444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTransaction444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTransaction444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination
  public Record FindByElementAssignmentAndDestination(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Takes a three-slot record: slot 0 ELEMENTID as String, slot 1 ASSIGNMENTID as Integer and slot
  // 2 DESTINATION as String, bound to parameters 1 to 3 in that order.
  pStmt = prepareStatement(conn, findByElementAssignmentAndDestinationQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  // A null assignment binds SQL NULL, so rows whose ASSIGNMENTID is NULL are never matched by this
  // finder.
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setString(3, dataLocal);

  } else {
  pStmt.setNull(3, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByElementAssignmentAndDestinationQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination444Update
  public Record FindByElementAssignmentAndDestination444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same three-slot binding as FindByElementAssignmentAndDestination, run through the FOR UPDATE
  // query.
  pStmt = prepareStatement(conn, findByElementAssignmentAndDestinationForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setString(3, dataLocal);

  } else {
  pStmt.setNull(3, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByElementAssignmentAndDestinationForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByElementAssignmentAndDestination444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindFinalStatus
  public Record FindFinalStatus(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Slot 0 is ELEMENTID, slot 1 is ASSIGNMENTID, and slot 2 is the exclusive lower bound for
  // DELIVERYSTATUS.
  pStmt = prepareStatement(conn, findFinalStatusQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }

  {
  // For example, slot 2 holding 1 selects rows of the element and assignment with status 2 or
  // higher. Holding 0 would also include status 1.
  Integer dataLocal = (Integer)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setInt(3, dataLocal.intValue());

  } else {
  pStmt.setNull(3, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findFinalStatusQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindFinalStatus
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindFinalStatus
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindFinalStatus

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindFinalStatus444Update
  public Record FindFinalStatus444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Locking twin of FindFinalStatus. Only rows above the bound status are locked.
  pStmt = prepareStatement(conn, findFinalStatusForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setInt(3, dataLocal.intValue());

  } else {
  pStmt.setNull(3, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findFinalStatusForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindFinalStatus444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindFinalStatus444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindFinalStatus444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination
  public Record FindByNetworkidAndDestination(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Both slots are strings: slot 0 is NETWORKID and slot 1 is DESTINATION. Neither column is part
  // of the key, so several rows may match.
  pStmt = prepareStatement(conn, findByNetworkidAndDestinationQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByNetworkidAndDestinationQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination444Update
  public Record FindByNetworkidAndDestination444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same two-string binding, through the FOR UPDATE query.
  pStmt = prepareStatement(conn, findByNetworkidAndDestinationForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByNetworkidAndDestinationForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByNetworkidAndDestination444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus
  public Record FindByTrxidDestsStatus(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Slot 0 is TRANSACTIONID, slot 1 is DESTINATION and slot 2 is DELIVERYSTATUS as an Integer, all
  // tested for equality. This narrows FindByPrimaryKey to a single status value.
  pStmt = prepareStatement(conn, findByTrxidDestsStatusQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setInt(3, dataLocal.intValue());

  } else {
  pStmt.setNull(3, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findByTrxidDestsStatusQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus444Update
  public Record FindByTrxidDestsStatus444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Locking twin of FindByTrxidDestsStatus, with the same three-slot record.
  pStmt = prepareStatement(conn, findByTrxidDestsStatusForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setInt(3, dataLocal.intValue());

  } else {
  pStmt.setNull(3, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findByTrxidDestsStatusForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTrxidDestsStatus444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus
  public Record FindByTransactionAndStatus(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Slot 0 is TRANSACTIONID and slot 1 is DELIVERYSTATUS as an Integer. Unlike
  // FindByTrxidDestsStatus, the destination is not filtered, so every destination at that status
  // is returned.
  pStmt = prepareStatement(conn, findByTransactionAndStatusQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findByTransactionAndStatusQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus444Update
  public Record FindByTransactionAndStatus444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same two-slot binding, through the FOR UPDATE query.
  pStmt = prepareStatement(conn, findByTransactionAndStatusForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findByTransactionAndStatusForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTransactionAndStatus444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByPrimaryKey
  public Record FindByPrimaryKey(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // The key record carries DESTINATION at slot 1. Remove and Store instead read it from slot 6 of
  // a full row.
  pStmt = prepareStatement(conn, FindByPrimaryKeyQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  // A missing key is not turned into NoSuchEntityException here. The method still returns whatever
  // createCCIRecord builds from an empty result set.
  rs = executeQuery(conn, pStmt, FindByPrimaryKeyQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByPrimaryKey
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByPrimaryKey
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByPrimaryKey

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByPrimaryKey444Update
  public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Locking twin of FindByPrimaryKey. At most the single keyed row is locked.
  pStmt = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, FindByPrimaryKeyForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByPrimaryKey444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByPrimaryKey444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByPrimaryKey444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindTransactionStatus
  public Record FindTransactionStatus(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Only TRANSACTIONID is bound. The query's ORDER BY groups the returned rows by destination.
  pStmt = prepareStatement(conn, findTransactionStatusQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findTransactionStatusQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindTransactionStatus
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindTransactionStatus
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindTransactionStatus

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindTransactionStatus444Update
  public Record FindTransactionStatus444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same binding as FindTransactionStatus. The ORDER BY is applied before the FOR UPDATE clause in
  // the query text.
  pStmt = prepareStatement(conn, findTransactionStatusForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findTransactionStatusForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindTransactionStatus444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindTransactionStatus444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindTransactionStatus444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination
  public Record FindByAssignmentAndDestination(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Here slot 0 must be an Integer, the ASSIGNMENTID, unlike most finders in this class, where
  // slot 0 is a String. A String in slot 0 fails the cast, and the catch below wraps that failure.
  pStmt = prepareStatement(conn, findByAssignmentAndDestinationQuery_0);

  {
  Integer dataLocal = (Integer)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setInt(1, dataLocal.intValue());

  } else {
  pStmt.setNull(1, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByAssignmentAndDestinationQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination444Update
  public Record FindByAssignmentAndDestination444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same Integer-then-String binding as FindByAssignmentAndDestination, through the FOR UPDATE
  // query.
  pStmt = prepareStatement(conn, findByAssignmentAndDestinationForUpdateQuery_0);

  {
  Integer dataLocal = (Integer)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setInt(1, dataLocal.intValue());

  } else {
  pStmt.setNull(1, 4);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByAssignmentAndDestinationForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByAssignmentAndDestination444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindExpiredDataAll
  public Record FindExpiredDataAll(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Applies the same EXPIRETIME filter as FindExpiredData but without the DELIVERYSTATUS limit, so
  // rows of any status are returned.
  pStmt = prepareStatement(conn, findExpiredDataAllQuery_0);

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setTimestamp(1, dataLocal);

  } else {
  pStmt.setNull(1, 93);

  }
  }


  rs = executeQuery(conn, pStmt, findExpiredDataAllQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredDataAll
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredDataAll
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindExpiredDataAll

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindExpiredDataAll444Update
  public Record FindExpiredDataAll444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Locking twin of FindExpiredDataAll. It can lock every expired row regardless of status.
  pStmt = prepareStatement(conn, findExpiredDataAllForUpdateQuery_0);

  {
  Timestamp dataLocal = (Timestamp)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setTimestamp(1, dataLocal);

  } else {
  pStmt.setNull(1, 93);

  }
  }


  rs = executeQuery(conn, pStmt, findExpiredDataAllForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredDataAll444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindExpiredDataAll444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindExpiredDataAll444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByElementAssignment
  public Record FindByElementAssignment(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Slot 0 is ELEMENTID and slot 1 is ASSIGNMENTID. The destination filter of
  // FindByElementAssignmentAndDestination is absent, so all destinations are returned.
  pStmt = prepareStatement(conn, findByElementAssignmentQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findByElementAssignmentQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignment
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignment
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByElementAssignment

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByElementAssignment444Update
  public Record FindByElementAssignment444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Same two-slot binding, through the FOR UPDATE query.
  pStmt = prepareStatement(conn, findByElementAssignmentForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setInt(2, dataLocal.intValue());

  } else {
  pStmt.setNull(2, 4);

  }
  }


  rs = executeQuery(conn, pStmt, findByElementAssignmentForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignment444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByElementAssignment444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByElementAssignment444Update

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination
  public Record FindByTransactionAndDestination(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Uses the same key pair as FindByPrimaryKey, from slots 0 and 1, but through the ordered query,
  // so the highest DELIVERYSTATUS row comes first.
  pStmt = prepareStatement(conn, findByTransactionAndDestinationQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByTransactionAndDestinationQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination

    // STODEFAULT:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination444Update
  public Record FindByTransactionAndDestination444Update(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException{
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try{
  // Locking twin of FindByTransactionAndDestination.
  pStmt = prepareStatement(conn, findByTransactionAndDestinationForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }


  rs = executeQuery(conn, pStmt, findByTransactionAndDestinationForUpdateQuery_0);

   
  }catch (Throwable ex) {
     try{
         if (pStmt != null)
            returnPreparedStatement(conn, pStmt);
        }
        catch (SQLException ex1) {
        }
     throw createResourceException(ex, this.getClass());
  }
  // BEGINRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination444Update
return createCCIRecord(conn, rs);
  // ENDRETURNINST:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination444Update
}
  // ENDSTO:MmsSendDataBeanFunctionSet.FindByTransactionAndDestination444Update

  public MmsSendDataBeanFunctionSet_3ec4bfb6(){
    // The initial capacity of 34 matches the entry count, indices 0 to 33. Each index must equal a
    // case label in execute, or the name would dispatch to the wrong method.
    functionHash = new HashMap(34);
// The keys are the exact function names an interaction spec must carry, and the lookup is
// case-sensitive.
functionHash.put("Create", new Integer(0));
functionHash.put("Remove", new Integer(1));
functionHash.put("Store", new Integer(2));
functionHash.put("StoreUsingOCC", new Integer(3));
functionHash.put("FindExpiredData", new Integer(4));
functionHash.put("FindExpiredData444Update", new Integer(5));
functionHash.put("FindByTransaction", new Integer(6));
functionHash.put("FindByTransaction444Update", new Integer(7));
functionHash.put("FindByElementAssignmentAndDestination", new Integer(8));
functionHash.put("FindByElementAssignmentAndDestination444Update", new Integer(9));
functionHash.put("FindFinalStatus", new Integer(10));
functionHash.put("FindFinalStatus444Update", new Integer(11));
functionHash.put("FindByNetworkidAndDestination", new Integer(12));
functionHash.put("FindByNetworkidAndDestination444Update", new Integer(13));
functionHash.put("FindByTrxidDestsStatus", new Integer(14));
functionHash.put("FindByTrxidDestsStatus444Update", new Integer(15));
functionHash.put("FindByTransactionAndStatus", new Integer(16));
functionHash.put("FindByTransactionAndStatus444Update", new Integer(17));
functionHash.put("FindByPrimaryKey", new Integer(18));
functionHash.put("FindByPrimaryKey444Update", new Integer(19));
functionHash.put("FindTransactionStatus", new Integer(20));
functionHash.put("FindTransactionStatus444Update", new Integer(21));
functionHash.put("FindByAssignmentAndDestination", new Integer(22));
functionHash.put("FindByAssignmentAndDestination444Update", new Integer(23));
functionHash.put("FindExpiredDataAll", new Integer(24));
functionHash.put("FindExpiredDataAll444Update", new Integer(25));
functionHash.put("FindByElementAssignment", new Integer(26));
functionHash.put("FindByElementAssignment444Update", new Integer(27));
functionHash.put("FindByTransactionAndDestination", new Integer(28));
functionHash.put("FindByTransactionAndDestination444Update", new Integer(29));
            // Entries 30 to 33 route to the read-check and partial-store methods defined after
            // execute.
            functionHash.put("ReadReadChecking", new Integer(30));
            functionHash.put("ReadReadCheckingForUpdate", new Integer(31));
            functionHash.put("PartialStore", new Integer(32));
            functionHash.put("PartialStoreUsingOCC", new Integer(33));
  }
  
  // Return a Record for the find methods, here is where we choose the appropriate function
  
  public Record execute(WSInteractionSpec spec, IndexedRecord inputRecord, Object conn)   throws ResourceException {
    // The function name selects the method. A name not in functionHash makes get return null, and
    // the intValue call throws NullPointerException before any statement runs.
    String stoname = spec.getFunctionName();
    // Stays null for the write and check cases 0 to 3 and 30 to 33, so those functions hand null
    // back to the caller.
    Record outputRecord = null;

    // Cases 4 to 29 are finders and store their record in outputRecord. Every other case runs for
    // its effect or its exception.
    switch(((Integer)functionHash.get(stoname)).intValue())
{
      case 0: 
        Create(inputRecord,conn,spec);
        break;
        
      case 1: 
        Remove(inputRecord,conn,spec);
        break;
        
      case 2: 
        Store(inputRecord,conn,spec);
        break;
        
      case 3: 
        StoreUsingOCC(inputRecord,conn,spec);
        break;
        
      case 4: 
        outputRecord = (Record)FindExpiredData(inputRecord,conn,spec);
        break;
        
      case 5: 
        outputRecord = (Record)FindExpiredData444Update(inputRecord,conn,spec);
        break;
        
      case 6: 
        outputRecord = (Record)FindByTransaction(inputRecord,conn,spec);
        break;
        
      case 7: 
        outputRecord = (Record)FindByTransaction444Update(inputRecord,conn,spec);
        break;
        
      case 8: 
        outputRecord = (Record)FindByElementAssignmentAndDestination(inputRecord,conn,spec);
        break;
        
      case 9: 
        outputRecord = (Record)FindByElementAssignmentAndDestination444Update(inputRecord,conn,spec);
        break;
        
      case 10: 
        outputRecord = (Record)FindFinalStatus(inputRecord,conn,spec);
        break;
        
      case 11: 
        outputRecord = (Record)FindFinalStatus444Update(inputRecord,conn,spec);
        break;
        
      case 12: 
        outputRecord = (Record)FindByNetworkidAndDestination(inputRecord,conn,spec);
        break;
        
      case 13: 
        outputRecord = (Record)FindByNetworkidAndDestination444Update(inputRecord,conn,spec);
        break;
        
      case 14: 
        outputRecord = (Record)FindByTrxidDestsStatus(inputRecord,conn,spec);
        break;
        
      case 15: 
        outputRecord = (Record)FindByTrxidDestsStatus444Update(inputRecord,conn,spec);
        break;
        
      case 16: 
        outputRecord = (Record)FindByTransactionAndStatus(inputRecord,conn,spec);
        break;
        
      case 17: 
        outputRecord = (Record)FindByTransactionAndStatus444Update(inputRecord,conn,spec);
        break;
        
      case 18: 
        outputRecord = (Record)FindByPrimaryKey(inputRecord,conn,spec);
        break;
        
      case 19: 
        outputRecord = (Record)FindByPrimaryKey444Update(inputRecord,conn,spec);
        break;
        
      case 20: 
        outputRecord = (Record)FindTransactionStatus(inputRecord,conn,spec);
        break;
        
      case 21: 
        outputRecord = (Record)FindTransactionStatus444Update(inputRecord,conn,spec);
        break;
        
      case 22: 
        outputRecord = (Record)FindByAssignmentAndDestination(inputRecord,conn,spec);
        break;
        
      case 23: 
        outputRecord = (Record)FindByAssignmentAndDestination444Update(inputRecord,conn,spec);
        break;
        
      case 24: 
        outputRecord = (Record)FindExpiredDataAll(inputRecord,conn,spec);
        break;
        
      case 25: 
        outputRecord = (Record)FindExpiredDataAll444Update(inputRecord,conn,spec);
        break;
        
      case 26: 
        outputRecord = (Record)FindByElementAssignment(inputRecord,conn,spec);
        break;
        
      case 27: 
        outputRecord = (Record)FindByElementAssignment444Update(inputRecord,conn,spec);
        break;
        
      case 28: 
        outputRecord = (Record)FindByTransactionAndDestination(inputRecord,conn,spec);
        break;
        
      case 29: 
        outputRecord = (Record)FindByTransactionAndDestination444Update(inputRecord,conn,spec);
        break;
      
         case 30:
                        ReadReadChecking(inputRecord,conn,spec);
                        break;

         case 31:
                        ReadReadCheckingForUpdate(inputRecord,conn,spec);
                        break;

         case 32:
                        PartialStore(inputRecord,conn,spec);
                        break;

         case 33:
                        PartialStoreUsingOCC(inputRecord,conn,spec);
                        break;

   }

    return (Record)outputRecord;
  }
   // BEGINREADREADNOUPDATE:MmsSendDataBeanFunctionSet.ReadReadChecking
   public void ReadReadChecking(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
  // Takes a four-slot record: slot 0 TRANSACTIONID, slot 1 DESTINATION, slot 2 ASSIGNMENTID and
  // slot 3 DELIVERYSTATUS. This layout differs from the full-row slots.
  pStmt = prepareStatement(conn, ReadReadQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }

  {
  // The last two slots are Integers. A null binds SQL NULL, which no equality test matches, so the
  // check then always fails.
  Integer dataLocal = (Integer)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setInt(3, dataLocal.intValue());

  } else {
  pStmt.setNull(3, 4);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setInt(4, dataLocal.intValue());

  } else {
  pStmt.setNull(4, 4);

  }
  }


  // No matching row means the key row was changed or removed, and is reported as
  // NoSuchEntityException. The statement is returned in the finally block.
  ResultSet rs = executeQuery(conn, pStmt, ReadReadQuery_0);
  if (!rs.next()) {
    throw createResourceException(new NoSuchEntityException(), this.getClass());
  }

   
  }catch (SQLException ex) {
     // The ResourceException from the missing-row check passes through unchanged. Only
     // SQLException is wrapped here.
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
   // ENDREADREADNOUPDATE:MmsSendDataBeanFunctionSet.ReadReadChecking

   // BEGINREADREAD:MmsSendDataBeanFunctionSet.ReadReadCheckingForUpdate
   public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
  // Same four-slot binding as ReadReadChecking. The FOR UPDATE query also locks the checked row
  // for the rest of the transaction.
  pStmt = prepareStatement(conn, ReadReadForUpdateQuery_0);

  {
  String dataLocal = (String)inputRecord.get(0);
  if (dataLocal != null) {
  pStmt.setString(1, dataLocal);

  } else {
  pStmt.setNull(1, 12);

  }
  }

  {
  String dataLocal = (String)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setString(2, dataLocal);

  } else {
  pStmt.setNull(2, 12);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setInt(3, dataLocal.intValue());

  } else {
  pStmt.setNull(3, 4);

  }
  }

  {
  Integer dataLocal = (Integer)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setInt(4, dataLocal.intValue());

  } else {
  pStmt.setNull(4, 4);

  }
  }


  // Runs the locking variant. As in ReadReadChecking, no matching row raises NoSuchEntityException.
  ResultSet rs = executeQuery(conn, pStmt, ReadReadForUpdateQuery_0);
  if (!rs.next()) {
    throw createResourceException(new NoSuchEntityException(), this.getClass());
  }

   
  }catch (SQLException ex) {
     // Like ReadReadChecking, the finally block below returns the statement after the row check,
     // whichever way the method ends.
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
   // ENDREADREAD:MmsSendDataBeanFunctionSet.ReadReadCheckingForUpdate

       private void initializeUpdateTemplates() throws ResourceException
  {
    // Replaces the cached list. It is called only while updateTemplateList is null, so the helper
    // is consulted once per instance unless it returns null.
    updateTemplateList = MmsSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();

  }

// BEGINPARTIALSTO:MmsSendDataBeanFunctionSet.PartialStore
public void PartialStore(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
      // The flag array is indexed by record slot, and a true entry puts that column into the SET
      // list. Entries 1 to 5 and 7 to 13 are read, so the array needs at least 14 entries; slots 0
      // and 6 are never checked because the keys are always bound in the WHERE clause.
      boolean[] changedFieldsIndexes = spec.getChangedFieldsIndexes();

      // On first use the shared templates are loaded, then kept for later calls.
      if (updateTemplateList == null)
     { 
        initializeUpdateTemplates();
     }

     String optQuery = null;
     // The first template builds the UPDATE text from the change flags. The binding below assumes
     // its SET placeholders follow ascending slot order, followed by the two key placeholders.
     String noOptQuery = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);

      // When the template yields no query text, nothing is prepared or executed and the method
      // returns normally.
      if (noOptQuery != null)
     { 
    
     String query = optQuery != null ? optQuery : noOptQuery;

        pStmt = prepareStatement(conn, query);
        // index is the next placeholder number. It advances only for changed columns, so the key
        // values always follow the last SET placeholder.
        int index = 1;
        //******* setting the SQL parameters
        // CREATETIME
        if (changedFieldsIndexes[1])
        {
          {
  Timestamp dataLocal = (Timestamp)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setTimestamp(index, dataLocal);

  } else {
  pStmt.setNull(index, 93);

  }
  }
          index++;
        }
        
        // EXPIRETIME
        if (changedFieldsIndexes[2])
        {
          {
  Timestamp dataLocal = (Timestamp)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setTimestamp(index, dataLocal);

  } else {
  pStmt.setNull(index, 93);

  }
  }
          index++;
        }
        
        // DELIVERYTIME
        if (changedFieldsIndexes[3])
        {
          {
  Timestamp dataLocal = (Timestamp)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setTimestamp(index, dataLocal);

  } else {
  pStmt.setNull(index, 93);

  }
  }
          index++;
        }
        
        // ASSIGNMENTID
        if (changedFieldsIndexes[4])
        {
          {
  // ASSIGNMENTID is an Integer slot, so it is bound with setInt or setNull code 4, at whatever
  // position index has reached.
  Integer dataLocal = (Integer)inputRecord.get(4);
  if (dataLocal != null) {
  pStmt.setInt(index, dataLocal.intValue());

  } else {
  pStmt.setNull(index, 4);

  }
  }
          index++;
        }
        
        // CHARGING
        if (changedFieldsIndexes[5])
        {
          {
  String dataLocal = (String)inputRecord.get(5);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // REQUESTER
        if (changedFieldsIndexes[7])
        {
          {
  String dataLocal = (String)inputRecord.get(7);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // SERVICE
        if (changedFieldsIndexes[8])
        {
          {
  String dataLocal = (String)inputRecord.get(8);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // CORRELATOR
        if (changedFieldsIndexes[9])
        {
          {
  String dataLocal = (String)inputRecord.get(9);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // DELIVERYSTATUS
        if (changedFieldsIndexes[10])
        {
          {
  Integer dataLocal = (Integer)inputRecord.get(10);
  if (dataLocal != null) {
  pStmt.setInt(index, dataLocal.intValue());

  } else {
  pStmt.setNull(index, 4);

  }
  }
          index++;
        }
        
        // ATTRIBUTES
        if (changedFieldsIndexes[11])
        {
          {
  String dataLocal = (String)inputRecord.get(11);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // NETWORKID
        if (changedFieldsIndexes[12])
        {
          {
  String dataLocal = (String)inputRecord.get(12);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // ELEMENTID
        if (changedFieldsIndexes[13])
        {
          {
  String dataLocal = (String)inputRecord.get(13);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
    
        // primary keys
        {
  // Key values are bound without a null check and always take the last two placeholders. For
  // example, with flags true only at 2 and 10, EXPIRETIME is parameter 1, DELIVERYSTATUS 2,
  // TRANSACTIONID 3 and DESTINATION 4.
  String dataLocal = (String)inputRecord.get(0);
  pStmt.setString(index, dataLocal);

  }
        index++;
        {
  String dataLocal = (String)inputRecord.get(6);
  pStmt.setString(index, dataLocal);

  }
        index++;
    
        // Zero updated rows means the key matched nothing, and it is reported as
        // NoSuchEntityException.
        if(executeUpdate(conn, pStmt, query) == 0)
        {
           throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
      }
  
   
  }catch (SQLException ex) {
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
// ENDPARTIALSTO:MmsSendDataBeanFunctionSet.PartialStore


// BEGINOCCPARTIALSTO:MmsSendDataBeanFunctionSet.PartialStoreUsingOCC

public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object conn , WSInteractionSpec spec)   throws ResourceException {
      PreparedStatement pStmt = null;

      try{
      boolean[] changedFieldsIndexes = spec.getChangedFieldsIndexes();

      if (updateTemplateList == null)
     { 
        initializeUpdateTemplates();
     }

     // Uses the same first template as PartialStore, but asks it for the optimistic form of the
     // UPDATE.
     RdbRuntimeUpdateTemplate rtUpdateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
     //add OCC fields
      IndexedRecord oldData = spec.getOldRecord();
  // Holds the old ASSIGNMENTID and DELIVERYSTATUS from the pre-change record, in that order. The
  // same array both shapes the query and supplies the trailing check values, which keeps the two
  // consistent.
  Object[] fields = new Object[]
       {
        oldData.get(4),
        oldData.get(10)
       };

     // The template receives the old values so the WHERE clause can take them into account. The
     // binding below adds one placeholder value for each non-null entry of fields.
     String optQuery = rtUpdateTemplate.nativeOptimisticQuery(changedFieldsIndexes, fields);
     String noOptQuery = null;

      // A null query skips all work and the method returns normally.
      if (optQuery != null)
     { 
    
     String query = optQuery != null ? optQuery : noOptQuery;

        pStmt = prepareStatement(conn, query);
        // Placeholders are counted from 1 and advanced as in PartialStore: changed columns first,
        // then the keys, then the check values.
        int index = 1;
        //******* setting the SQL parameters
        // CREATETIME
        if (changedFieldsIndexes[1])
        {
          {
  Timestamp dataLocal = (Timestamp)inputRecord.get(1);
  if (dataLocal != null) {
  pStmt.setTimestamp(index, dataLocal);

  } else {
  pStmt.setNull(index, 93);

  }
  }
          index++;
        }
        
        // EXPIRETIME
        if (changedFieldsIndexes[2])
        {
          {
  Timestamp dataLocal = (Timestamp)inputRecord.get(2);
  if (dataLocal != null) {
  pStmt.setTimestamp(index, dataLocal);

  } else {
  pStmt.setNull(index, 93);

  }
  }
          index++;
        }
        
        // DELIVERYTIME
        if (changedFieldsIndexes[3])
        {
          {
  Timestamp dataLocal = (Timestamp)inputRecord.get(3);
  if (dataLocal != null) {
  pStmt.setTimestamp(index, dataLocal);

  } else {
  pStmt.setNull(index, 93);

  }
  }
          index++;
        }
        
        // ASSIGNMENTID
        if (changedFieldsIndexes[4])
        {
          {
  Integer dataLocal = (Integer)inputRecord.get(4);
  if (dataLocal != null) {
  pStmt.setInt(index, dataLocal.intValue());

  } else {
  pStmt.setNull(index, 4);

  }
  }
          index++;
        }
        
        // CHARGING
        if (changedFieldsIndexes[5])
        {
          {
  String dataLocal = (String)inputRecord.get(5);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // REQUESTER
        if (changedFieldsIndexes[7])
        {
          {
  String dataLocal = (String)inputRecord.get(7);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // SERVICE
        if (changedFieldsIndexes[8])
        {
          {
  String dataLocal = (String)inputRecord.get(8);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // CORRELATOR
        if (changedFieldsIndexes[9])
        {
          {
  String dataLocal = (String)inputRecord.get(9);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // DELIVERYSTATUS
        if (changedFieldsIndexes[10])
        {
          {
  Integer dataLocal = (Integer)inputRecord.get(10);
  if (dataLocal != null) {
  pStmt.setInt(index, dataLocal.intValue());

  } else {
  pStmt.setNull(index, 4);

  }
  }
          index++;
        }
        
        // ATTRIBUTES
        if (changedFieldsIndexes[11])
        {
          {
  String dataLocal = (String)inputRecord.get(11);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // NETWORKID
        if (changedFieldsIndexes[12])
        {
          {
  String dataLocal = (String)inputRecord.get(12);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
        
        // ELEMENTID
        if (changedFieldsIndexes[13])
        {
          {
  String dataLocal = (String)inputRecord.get(13);
  if (dataLocal != null) {
  pStmt.setString(index, dataLocal);

  } else {
  pStmt.setNull(index, 12);

  }
  }
          index++;
        }
    
        // primary key attributes
        {
  // Keys follow the changed columns, and the optimistic check values follow the keys.
  String dataLocal = (String)inputRecord.get(0);
  pStmt.setString(index, dataLocal);

  }
        index++;
        {
  String dataLocal = (String)inputRecord.get(6);
  pStmt.setString(index, dataLocal);

  }
        index++;
    
        //set OCC columns and values
        Integer value41 = (Integer)fields[0];
         // A null old value binds nothing and does not advance index. For example, with only flag
         // 10 set and old values 7 and null, DELIVERYSTATUS is parameter 1, the keys are 2 and 3,
         // and 7 is parameter 4.
         if (value41 != null)
        {
          pStmt.setInt(index, value41.intValue());
          index++;
        }
        Integer value42 = (Integer)fields[1];
         if (value42 != null)
        {
          pStmt.setInt(index, value42.intValue());
          index++;
        }
    
        // Zero rows means either the key was gone or an old check value no longer matched.
        if(executeUpdate(conn, pStmt, query) == 0)
        {
           throw createResourceException(new NoSuchEntityException(), this.getClass());
        }
      }
  
   
  }catch (SQLException ex) {
     // Only SQLException is wrapped; the NoSuchEntityException thrown above is already a
     // ResourceException and passes through.
     throw createResourceException(ex, this.getClass());
  }
  finally {
        try{
            if (pStmt != null)
               returnPreparedStatement(conn, pStmt);
              }
              catch (SQLException e) {
              }
    }
}
// ENDOCCPARTIALSTO:MmsSendDataBeanFunctionSet.PartialStoreUsingOCC

}
