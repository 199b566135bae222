/*
 * Translates persistence requests for rows of the WAPPUSHSENDDATA table into prepared SQL
 * statements. The execute method looks up the request's function name in functionHash, which the
 * constructor fills, and switches to one method. Each method prepares one of the static SQL
 * strings through the inherited prepareStatement, binds record values by position (SQL NULL for
 * null values) and runs executeQuery or executeUpdate. Finders hand their result set to
 * createCCIRecord, writes treat a zero row count as a missing entity, and SQLExceptions are
 * rethrown through createResourceException. The partial-store methods load shared update templates
 * on first use.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * This class is the implementation for all of the EIS access methods for
 * the WAPPushSendData bean.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8 extends WSResourceAdapterBase implements DataAccessFunctionSet 
{
   // Query definitions for 'Remove' function access intent
   private static String RemoveQuery_0 = "DELETE FROM WAPPUSHSENDDATA  WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?";
   /**
    * Lists DESTINATION third, right after the two other key columns, whereas the row record keeps
    * DESTINATION at index 8. Create therefore remaps positions instead of binding record index i
    * to parameter i+1. Create binds all sixteen placeholders, one per column, so adding a column
    * means extending both this list and the binding code.
    */
   private static String CreateQuery_0 = "INSERT INTO WAPPUSHSENDDATA (TRANSACTIONID, SEGMENTNUMBER, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING, MESSAGELENGTH, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
   /**
    * The thirteen non-key columns take parameters 1 to 13 in SET order. The key columns
    * TRANSACTIONID, SEGMENTNUMBER and DESTINATION take 14 to 16 in the WHERE clause. Because the
    * key appears only in WHERE, Store rewrites every other column of the row whose key the record
    * carries and cannot move a row to a new key.
    */
   private static String StoreQuery_0 = "UPDATE WAPPUSHSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?";
   /**
    * Same SET and key layout as StoreQuery_0, plus three more predicates on ASSIGNMENTID,
    * MESSAGELENGTH and DELIVERYSTATUS as parameters 17 to 19. StoreUsingOCC binds the values these
    * columns had when the bean was read, so the update matches nothing if another writer changed
    * any of them in between.
    */
   private static String StoreOCCQuery_0 = "UPDATE WAPPUSHSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ? AND ASSIGNMENTID = ? AND MESSAGELENGTH = ? AND DELIVERYSTATUS = ?";
   /**
    * Every finder string selects the same sixteen columns in the same order, which fixes the
    * layout of result rows: 0 TRANSACTIONID, 1 SEGMENTNUMBER, 2 CREATETIME, 3 EXPIRETIME, 4
    * DELIVERYTIME, 5 ASSIGNMENTID, 6 CHARGING, 7 MESSAGELENGTH, 8 DESTINATION, 9 REQUESTER, 10
    * SERVICE, 11 CORRELATOR, 12 DELIVERYSTATUS, 13 ATTRIBUTES, 14 NETWORKID, 15 ELEMENTID. Create,
    * Store and the partial stores read the bean record with this same layout. Each finder comes as
    * four strings that differ only in their trailing clause.
    */
   private static String findByTransactionSegmentAndStatusQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)";
   /**
    * The ForUpdate string of each finder is the plain query with FOR READ ONLY appended and no
    * isolation or lock clause; the 444Update methods run these strings.
    */
   private static String findByTransactionSegmentAndStatusForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) FOR READ ONLY";
   /**
    * The WithRR strings append an isolation clause. It asks the database to run the read at
    * repeatable read (RR), take update locks on the rows it reads and keep them, so other
    * transactions cannot change those rows while the caller's transaction is open.
    */
   private static String findByTransactionSegmentAndStatusForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   /**
    * The WithRS strings use read stability (RS) in place of RR in the same clause. Only the
    * isolation level the database applies differs; the bound parameters are identical to the other
    * three strings of the family.
    */
   private static String findByTransactionSegmentAndStatusForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Parameters are ELEMENTID (string), ASSIGNMENTID (integer) and DESTINATION (string), in that
    * order. They match input indexes 0, 1 and 2 of FindByElementAssignmentAndDestination and its
    * variants.
    */
   private static String findByElementAssignmentAndDestinationQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)";
   private static String findByElementAssignmentAndDestinationForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY";
   private static String findByElementAssignmentAndDestinationForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByElementAssignmentAndDestinationForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Two string parameters, DESTINATION then NETWORKID. The NetworkidAndDestination family tests
    * the same two columns in the opposite order, so each family's caller must order its input
    * record to match.
    */
   private static String findByDestinationAndNetworkidQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?)";
   private static String findByDestinationAndNetworkidForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?) FOR READ ONLY";
   private static String findByDestinationAndNetworkidForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByDestinationAndNetworkidForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Same predicates as the DestinationAndNetworkid strings with the parameter order swapped:
    * NETWORKID is parameter 1 and DESTINATION parameter 2. Both are bound as strings, so a record
    * built for the other family binds without error and simply matches different rows.
    */
   private static String findByNetworkidAndDestinationQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)";
   private static String findByNetworkidAndDestinationForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY";
   private static String findByNetworkidAndDestinationForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByNetworkidAndDestinationForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Single string parameter on NETWORKID. There is no ORDER BY, so every row of that network
    * comes back in whatever order the database produces.
    */
   private static String findByNetworkIdQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)";
   private static String findByNetworkIdForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?) FOR READ ONLY";
   private static String findByNetworkIdForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByNetworkIdForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"NETWORKID\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Rows of one transaction come back sorted by DESTINATION, then DELIVERYSTATUS, both ascending.
    * For example, rows (B,2), (A,3), (A,1) are returned as (A,1), (A,3), (B,2). In the variants
    * the lock clauses follow the ORDER BY.
    */
   private static String findTransactionStatusQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc";
   private static String findTransactionStatusForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc FOR READ ONLY";
   private static String findTransactionStatusForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findTransactionStatusForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * ELEMENTID and NETWORKID are string parameters 1 and 2, and ASSIGNMENTID is integer parameter
    * 3, which is why the matching methods read input index 2 as an Integer.
    */
   private static String findByElementNetworkAssignmentQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)";
   private static String findByElementNetworkAssignmentForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) FOR READ ONLY";
   private static String findByElementNetworkAssignmentForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByElementNetworkAssignmentForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Two parameters, ELEMENTID as a string and ASSIGNMENTID as an integer. There is no destination
    * or network filter, so the result can span destinations and networks.
    */
   private static String findByElementAssignmentQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)";
   private static String findByElementAssignmentForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) FOR READ ONLY";
   private static String findByElementAssignmentForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByElementAssignmentForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Filters on the three key columns used by FindByPrimaryKeyQuery_0 plus DELIVERYSTATUS, with
    * types string, integer, string, integer. Where the key identifies one row, the result holds
    * that row only if its status equals parameter 4; otherwise it is empty.
    */
   private static String findByTrxidSegDestsStatusQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)";
   private static String findByTrxidSegDestsStatusForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) FOR READ ONLY";
   private static String findByTrxidSegDestsStatusForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByTrxidSegDestsStatusForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * The status bound is a literal in the SQL, so only the expiry time is a parameter. The time
    * comparison is strict: with parameter 10:00, a row expiring at exactly 10:00 is left out. A
    * row expiring at 09:59 with status 2 is returned, while the same row with status 3 or higher
    * is not.
    */
   private static String findExpiredDataQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)";
   private static String findExpiredDataForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) FOR READ ONLY";
   private static String findExpiredDataForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findExpiredDataForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * One string parameter on TRANSACTIONID with no ordering, unlike findTransactionStatusQuery_0,
    * which filters the same column but sorts.
    */
   private static String findByTransactionQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)";
   private static String findByTransactionForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) FOR READ ONLY";
   private static String findByTransactionForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByTransactionForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * The status test is strictly greater than the bound value: with parameter 2, rows with
    * DELIVERYSTATUS 3 and above qualify and rows with 2 do not. Parameters are ELEMENTID as a
    * string, ASSIGNMENTID as an integer and the threshold as an integer.
    */
   private static String findFinalStatusQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)";
   private static String findFinalStatusForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) FOR READ ONLY";
   private static String findFinalStatusForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findFinalStatusForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Four parameters: ELEMENTID, NETWORKID, ASSIGNMENTID and DESTINATION. The integer is in third
    * place, so input index 2 must hold an Integer and the other three indexes Strings.
    */
   private static String findByElementNetworkAssignmentAndDestinationQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)";
   private static String findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY";
   private static String findByElementNetworkAssignmentAndDestinationForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByElementNetworkAssignmentAndDestinationForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Primary-key lookup over TRANSACTIONID, SEGMENTNUMBER and DESTINATION, the three columns that
    * Store and Remove use in their WHERE clauses. It uses an unquoted T1 alias instead of the
    * quoted q1 form of the custom finders. It selects the same sixteen columns in the same order,
    * so its result record has the same layout.
    */
   private static String FindByPrimaryKeyQuery_0 = "SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ?";
   private static String FindByPrimaryKeyForUpdateQuery_0 = "SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? FOR READ ONLY";
   private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = "SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = "SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * DESTINATION is compared with LIKE, so the caller's value is a pattern. With parameter 4477%,
    * every destination starting with 4477 in the given network qualifies; a value with no % or _
    * matches only that exact string. NETWORKID stays an equality test.
    */
   private static String findByTargetQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?)";
   private static String findByTargetForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?) FOR READ ONLY";
   private static String findByTargetForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByTargetForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Same strict expiry test as findExpiredDataQuery_0 but without the DELIVERYSTATUS filter, so
    * rows of every status that expired before the parameter are returned.
    */
   private static String findExpiredDataAllQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)";
   private static String findExpiredDataAllForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) FOR READ ONLY";
   private static String findExpiredDataAllForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findExpiredDataAllForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Sorts by DELIVERYSTATUS descending, so the first row returned for a transaction and
    * destination holds the largest status value. Statuses 1, 4 and 2 come back as 4, 2, 1.
    */
   private static String findByTransactionAndDestinationQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc";
   private static String findByTransactionAndDestinationForUpdateQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc FOR READ ONLY";
   private static String findByTransactionAndDestinationForUpdateWithRRQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
   private static String findByTransactionAndDestinationForUpdateWithRSQuery_0 = "select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from WAPPUSHSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
   /**
    * Returns the constant 1 for a row that still has the given key and the same ASSIGNMENTID,
    * MESSAGELENGTH and DELIVERYSTATUS, the three columns StoreOCCQuery_0 checks. Parameters run
    * key first (string, integer, string), then the three integers.
    */
   private static String ReadReadQuery_0 = "SELECT 1 FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MESSAGELENGTH = ? AND T1.DELIVERYSTATUS = ?";
   /**
    * This check has only one locked form, which uses the RS update-lock clause; there is no RR
    * form and no plain FOR READ ONLY form.
    */
   private static String ReadReadForUpdateQuery_0 = "SELECT 1 FROM WAPPUSHSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MESSAGELENGTH = ? AND T1.DELIVERYSTATUS = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";



	/**
	 * This method implements the Create business bean method.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               to be created in persistent store.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void Create(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Inserts one row from a full bean record. Each field is read, cast to its column type and
	  // bound, with SQL NULL of the matching JDBC type when the field is null. The finally block
	  // returns the statement on every path, and a failure while returning it is swallowed so it
	  // cannot replace the exception already in flight. An SQLException from binding or execution
	  // leaves as a ResourceException built by createResourceException.
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the create.
		  preparedStatement =  prepareStatement(connection, CreateQuery_0);

		  Object field_0 = null;
		  // Record index 0 goes to parameter 1. The cast throws ClassCastException for a
		  // non-String value. That is not an SQLException, so it passes the catch unwrapped,
		  // though the finally block still returns the statement.
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  // A null Integer is bound with setNull because unboxing it with intValue would throw
		  // NullPointerException.
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  // From here the record order and the INSERT order diverge: record indexes 2 to 7 land on
		  // parameters 4 to 9 (index plus 2), because DESTINATION occupies parameter 3 in
		  // CreateQuery_0.
		  field_2 = ((Timestamp)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setTimestamp(4, (Timestamp)field_2);
		  else
		  	preparedStatement.setNull(4, java.sql.Types.TIMESTAMP);

		  Object field_3 = null;
		  field_3 = ((Timestamp)record.get(3));
		  if( field_3 != null)
		  	preparedStatement.setTimestamp(5, (Timestamp)field_3);
		  else
		  	preparedStatement.setNull(5, java.sql.Types.TIMESTAMP);

		  Object field_4 = null;
		  field_4 = ((Timestamp)record.get(4));
		  if( field_4 != null)
		  	preparedStatement.setTimestamp(6, (Timestamp)field_4);
		  else
		  	preparedStatement.setNull(6, java.sql.Types.TIMESTAMP);

		  Object field_5 = null;
		  field_5 = ((Integer)record.get(5));
		  if( field_5 != null)
		  	preparedStatement.setInt(7, ((Integer)field_5).intValue());
		  else
		  	preparedStatement.setNull(7, java.sql.Types.INTEGER);

		  Object field_6 = null;
		  field_6 = ((String)record.get(6));
		  if( field_6 != null)
		  	preparedStatement.setString(8, (String)field_6);
		  else
		  	preparedStatement.setNull(8, java.sql.Types.VARCHAR);

		  Object field_7 = null;
		  field_7 = ((Integer)record.get(7));
		  if( field_7 != null)
		  	preparedStatement.setInt(9, ((Integer)field_7).intValue());
		  else
		  	preparedStatement.setNull(9, java.sql.Types.INTEGER);

		  Object field_8 = null;
		  // Record index 8, DESTINATION, fills parameter 3, the gap left by the shift above.
		  field_8 = ((String)record.get(8));
		  if( field_8 != null)
		  	preparedStatement.setString(3, (String)field_8);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  Object field_9 = null;
		  // For indexes 9 to 15 the parameter is index plus 1, so ELEMENTID at index 15 lands on
		  // parameter 16, the last placeholder.
		  field_9 = ((String)record.get(9));
		  if( field_9 != null)
		  	preparedStatement.setString(10, (String)field_9);
		  else
		  	preparedStatement.setNull(10, java.sql.Types.VARCHAR);

		  Object field_10 = null;
		  field_10 = ((String)record.get(10));
		  if( field_10 != null)
		  	preparedStatement.setString(11, (String)field_10);
		  else
		  	preparedStatement.setNull(11, java.sql.Types.VARCHAR);

		  Object field_11 = null;
		  field_11 = ((String)record.get(11));
		  if( field_11 != null)
		  	preparedStatement.setString(12, (String)field_11);
		  else
		  	preparedStatement.setNull(12, java.sql.Types.VARCHAR);

		  Object field_12 = null;
		  field_12 = ((Integer)record.get(12));
		  if( field_12 != null)
		  	preparedStatement.setInt(13, ((Integer)field_12).intValue());
		  else
		  	preparedStatement.setNull(13, java.sql.Types.INTEGER);

		  Object field_13 = null;
		  field_13 = ((String)record.get(13));
		  if( field_13 != null)
		  	preparedStatement.setString(14, (String)field_13);
		  else
		  	preparedStatement.setNull(14, java.sql.Types.VARCHAR);

		  Object field_14 = null;
		  field_14 = ((String)record.get(14));
		  if( field_14 != null)
		  	preparedStatement.setString(15, (String)field_14);
		  else
		  	preparedStatement.setNull(15, java.sql.Types.VARCHAR);

		  Object field_15 = null;
		  field_15 = ((String)record.get(15));
		  if( field_15 != null)
		  	preparedStatement.setString(16, (String)field_15);
		  else
		  	preparedStatement.setNull(16, java.sql.Types.VARCHAR);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, CreateQuery_0);

			// An INSERT that affects no row is reported the same way as a missing row on update or
			// delete: a NoSuchEntityException that createResourceException wraps, so the caller
			// receives a ResourceException.
			if(intRowCount == 0)
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch(SQLException e){
			// Wrapping keeps the method's declared contract of throwing only ResourceException for
			// database failures; the class is passed along with the cause.
			throw createResourceException(e, this.getClass());
		}
		finally {
		  // The null check covers a failure inside prepareStatement, when there is no statement to
		  // give back.
		  try{
		  	if (preparedStatement != null)
		  	  returnPreparedStatement(connection, preparedStatement);
		  }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the Remove business bean method.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               whose corresponding underlying EIS data is to be removed.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void Remove(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Deletes one row by key. The key is read from the full bean layout (indexes 0, 1 and 8), so
	  // callers pass the whole bean record, not the compact three-field key that FindByPrimaryKey
	  // expects. Deleting a row that is already gone counts 0 rows and ends in
	  // NoSuchEntityException.
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the remove.
		  preparedStatement =  prepareStatement(connection, RemoveQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  // The local is numbered 2 because it feeds the third parameter, but its value is record
		  // index 8, the DESTINATION slot of the bean layout.
		  field_2 = ((String)record.get(8));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, RemoveQuery_0);

		  // A null key part is bound as NULL, and since TRANSACTIONID = NULL is never true in SQL,
		  // such a delete also counts 0 rows and ends here.
		  if(intRowCount == 0)
		  	throw createResourceException(new NoSuchEntityException(), this.getClass());    
		}
		catch(SQLException e){
		  throw createResourceException(e, this.getClass());
		}
		finally {
		  try{
		    if (preparedStatement != null)
		  	  returnPreparedStatement(connection, preparedStatement);
      }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the Store business bean method.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               to be stored.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void Store(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Rewrites all thirteen non-key columns of the row named by the record's key, including
	  // fields that did not change; PartialStore is the variant that sends only changed columns.
	  // Bindings follow StoreQuery_0's order, not the record's order. Indexes 2 to 7 map to
	  // parameters 1 to 6 (index minus 1), indexes 9 to 15 to parameters 7 to 13 (index minus 2),
	  // and key indexes 0, 1 and 8 to parameters 14, 15 and 16.
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the store.
		  preparedStatement =  prepareStatement(connection, StoreQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  // The transaction id goes to parameter 14, the first WHERE placeholder, because the
		  // thirteen SET placeholders come first.
		  if( field_0 != null)
		  	preparedStatement.setString(14, (String)field_0);
		  else
		  	preparedStatement.setNull(14, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(15, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(15, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Timestamp)record.get(2));
		  // CREATETIME at index 2 opens the SET list as parameter 1.
		  if( field_2 != null)
		  	preparedStatement.setTimestamp(1, (Timestamp)field_2);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.TIMESTAMP);

		  Object field_3 = null;
		  field_3 = ((Timestamp)record.get(3));
		  if( field_3 != null)
		  	preparedStatement.setTimestamp(2, (Timestamp)field_3);
		  else
		  	preparedStatement.setNull(2, java.sql.Types.TIMESTAMP);

		  Object field_4 = null;
		  field_4 = ((Timestamp)record.get(4));
		  if( field_4 != null)
		  	preparedStatement.setTimestamp(3, (Timestamp)field_4);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.TIMESTAMP);

		  Object field_5 = null;
		  field_5 = ((Integer)record.get(5));
		  if( field_5 != null)
		  	preparedStatement.setInt(4, ((Integer)field_5).intValue());
		  else
		  	preparedStatement.setNull(4, java.sql.Types.INTEGER);

		  Object field_6 = null;
		  field_6 = ((String)record.get(6));
		  if( field_6 != null)
		  	preparedStatement.setString(5, (String)field_6);
		  else
		  	preparedStatement.setNull(5, java.sql.Types.VARCHAR);

		  Object field_7 = null;
		  field_7 = ((Integer)record.get(7));
		  if( field_7 != null)
		  	preparedStatement.setInt(6, ((Integer)field_7).intValue());
		  else
		  	preparedStatement.setNull(6, java.sql.Types.INTEGER);

		  Object field_8 = null;
		  field_8 = ((String)record.get(8));
		  // DESTINATION, the third key part, is bound to parameter 16, the last placeholder. The
		  // setter calls stay in record order while the placeholders follow the SQL text, which is
		  // why the positions jump here.
		  if( field_8 != null)
		  	preparedStatement.setString(16, (String)field_8);
		  else
		  	preparedStatement.setNull(16, java.sql.Types.VARCHAR);

		  Object field_9 = null;
		  field_9 = ((String)record.get(9));
		  // Index 9 maps to parameter 7 (index minus 2) because index 8 went to the WHERE clause.
		  if( field_9 != null)
		  	preparedStatement.setString(7, (String)field_9);
		  else
		  	preparedStatement.setNull(7, java.sql.Types.VARCHAR);

		  Object field_10 = null;
		  field_10 = ((String)record.get(10));
		  if( field_10 != null)
		  	preparedStatement.setString(8, (String)field_10);
		  else
		  	preparedStatement.setNull(8, java.sql.Types.VARCHAR);

		  Object field_11 = null;
		  field_11 = ((String)record.get(11));
		  if( field_11 != null)
		  	preparedStatement.setString(9, (String)field_11);
		  else
		  	preparedStatement.setNull(9, java.sql.Types.VARCHAR);

		  Object field_12 = null;
		  field_12 = ((Integer)record.get(12));
		  if( field_12 != null)
		  	preparedStatement.setInt(10, ((Integer)field_12).intValue());
		  else
		  	preparedStatement.setNull(10, java.sql.Types.INTEGER);

		  Object field_13 = null;
		  field_13 = ((String)record.get(13));
		  if( field_13 != null)
		  	preparedStatement.setString(11, (String)field_13);
		  else
		  	preparedStatement.setNull(11, java.sql.Types.VARCHAR);

		  Object field_14 = null;
		  field_14 = ((String)record.get(14));
		  if( field_14 != null)
		  	preparedStatement.setString(12, (String)field_14);
		  else
		  	preparedStatement.setNull(12, java.sql.Types.VARCHAR);

		  Object field_15 = null;
		  field_15 = ((String)record.get(15));
		  if( field_15 != null)
		  	preparedStatement.setString(13, (String)field_15);
		  else
		  	preparedStatement.setNull(13, java.sql.Types.VARCHAR);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, StoreQuery_0);

			// Zero updated rows means no row has the record's key, for example because it was
			// deleted after the bean was loaded. The caller sees this as NoSuchEntityException.
			if(intRowCount == 0)
				throw createResourceException(new NoSuchEntityException(), this.getClass());    
		}
		catch(SQLException e){
		  throw createResourceException(e, this.getClass());
		}
		finally {
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the Store business bean method using
   * optimistic concurrency control against the old record's values.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               to be stored.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void StoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Works like Store, then adds three predicates that compare ASSIGNMENTID, MESSAGELENGTH and
	  // DELIVERYSTATUS with their values in the old record held by the interaction spec. The new
	  // values (indexes 5, 7, 12) go to SET parameters 4, 6 and 10. The old values at the same
	  // indexes go to parameters 17, 18 and 19.
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the store.
		  preparedStatement =  prepareStatement(connection, StoreOCCQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(14, (String)field_0);
		  else
		  	preparedStatement.setNull(14, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(15, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(15, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Timestamp)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setTimestamp(1, (Timestamp)field_2);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.TIMESTAMP);

		  Object field_3 = null;
		  field_3 = ((Timestamp)record.get(3));
		  if( field_3 != null)
		  	preparedStatement.setTimestamp(2, (Timestamp)field_3);
		  else
		  	preparedStatement.setNull(2, java.sql.Types.TIMESTAMP);

		  Object field_4 = null;
		  field_4 = ((Timestamp)record.get(4));
		  if( field_4 != null)
		  	preparedStatement.setTimestamp(3, (Timestamp)field_4);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.TIMESTAMP);

		  Object field_5 = null;
		  field_5 = ((Integer)record.get(5));
		  if( field_5 != null)
		  	preparedStatement.setInt(4, ((Integer)field_5).intValue());
		  else
		  	preparedStatement.setNull(4, java.sql.Types.INTEGER);

		  Object field_6 = null;
		  field_6 = ((String)record.get(6));
		  if( field_6 != null)
		  	preparedStatement.setString(5, (String)field_6);
		  else
		  	preparedStatement.setNull(5, java.sql.Types.VARCHAR);

		  Object field_7 = null;
		  field_7 = ((Integer)record.get(7));
		  if( field_7 != null)
		  	preparedStatement.setInt(6, ((Integer)field_7).intValue());
		  else
		  	preparedStatement.setNull(6, java.sql.Types.INTEGER);

		  Object field_8 = null;
		  field_8 = ((String)record.get(8));
		  if( field_8 != null)
		  	preparedStatement.setString(16, (String)field_8);
		  else
		  	preparedStatement.setNull(16, java.sql.Types.VARCHAR);

		  Object field_9 = null;
		  field_9 = ((String)record.get(9));
		  if( field_9 != null)
		  	preparedStatement.setString(7, (String)field_9);
		  else
		  	preparedStatement.setNull(7, java.sql.Types.VARCHAR);

		  Object field_10 = null;
		  field_10 = ((String)record.get(10));
		  if( field_10 != null)
		  	preparedStatement.setString(8, (String)field_10);
		  else
		  	preparedStatement.setNull(8, java.sql.Types.VARCHAR);

		  Object field_11 = null;
		  field_11 = ((String)record.get(11));
		  if( field_11 != null)
		  	preparedStatement.setString(9, (String)field_11);
		  else
		  	preparedStatement.setNull(9, java.sql.Types.VARCHAR);

		  Object field_12 = null;
		  field_12 = ((Integer)record.get(12));
		  if( field_12 != null)
		  	preparedStatement.setInt(10, ((Integer)field_12).intValue());
		  else
		  	preparedStatement.setNull(10, java.sql.Types.INTEGER);

		  Object field_13 = null;
		  field_13 = ((String)record.get(13));
		  if( field_13 != null)
		  	preparedStatement.setString(11, (String)field_13);
		  else
		  	preparedStatement.setNull(11, java.sql.Types.VARCHAR);

		  Object field_14 = null;
		  field_14 = ((String)record.get(14));
		  if( field_14 != null)
		  	preparedStatement.setString(12, (String)field_14);
		  else
		  	preparedStatement.setNull(12, java.sql.Types.VARCHAR);

		  Object field_15 = null;
		  field_15 = ((String)record.get(15));
		  if( field_15 != null)
		  	preparedStatement.setString(13, (String)field_15);
		  else
		  	preparedStatement.setNull(13, java.sql.Types.VARCHAR);

		  IndexedRecord oldRecord = null;
		  // getOldRecord must return the bean's state as last read. If it returns null, the get
		  // call below throws NullPointerException, which the SQLException catch does not wrap.
		  oldRecord = interactionSpec.getOldRecord();

		  Object field_y = null;
		  // Old ASSIGNMENTID (index 5) becomes parameter 17. When the old value is null the
		  // predicate reads ASSIGNMENTID = NULL, which is never true in SQL, so the update then
		  // touches no row and ends in NoSuchEntityException.
		  field_y = ((Integer)oldRecord.get(5));
		  if( field_y != null)
		  	preparedStatement.setInt(17, ((Integer)field_y).intValue());
		  else
		  	preparedStatement.setNull(17, java.sql.Types.INTEGER);

		  Object field_z = null;
		  // Old MESSAGELENGTH (index 7) becomes parameter 18. It is read from the old record, not
		  // from the record being stored, so a value the caller changed is still compared against
		  // what was read.
		  field_z = ((Integer)oldRecord.get(7));
		  if( field_z != null)
		  	preparedStatement.setInt(18, ((Integer)field_z).intValue());
		  else
		  	preparedStatement.setNull(18, java.sql.Types.INTEGER);

		  Object field_aa = null;
		  // Old DELIVERYSTATUS (index 12) becomes parameter 19, the last placeholder of
		  // StoreOCCQuery_0; all nineteen are now bound.
		  field_aa = ((Integer)oldRecord.get(12));
		  if( field_aa != null)
		  	preparedStatement.setInt(19, ((Integer)field_aa).intValue());
		  else
		  	preparedStatement.setNull(19, java.sql.Types.INTEGER);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, StoreOCCQuery_0);

			// A zero count here has two causes that this code does not tell apart: the key no
			// longer exists, or one of the three checked columns differs from the old record
			// because another writer changed it. Both reach the caller as NoSuchEntityException.
			if(intRowCount == 0)
				throw createResourceException(new NoSuchEntityException(), this.getClass());    
		}
		catch(SQLException e){
		  throw createResourceException(e, this.getClass());
		}
		finally {
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatus business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatus(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // The input record here is the finder's argument list, not a bean: index 0 transaction id
	  // (String), 1 segment number (Integer), 2 delivery status (Integer), bound as parameters 1
	  // to 3. A null argument binds SQL NULL, and since = NULL is never true the result is then
	  // empty. This plain form sends no lock clause.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  // Execute the query.
		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusQuery_0);		
		}
		catch(Throwable e){
		  // The statement goes back only on failure. On success it stays open under the result set
		  // that createCCIRecord receives, so it is not returned in a finally block as the write
		  // methods do.
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  // Throwable is caught, so a ClassCastException from a wrongly typed argument is wrapped
		  // the same way as an SQLException.
		  throw createResourceException(e, this.getClass());
		} 
		// Reached only when the query succeeded. An empty result set is passed on the same way as
		// a populated one; whether no match counts as an error is left to the caller.
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatus444Update business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatus444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Same argument layout and bindings as FindByTransactionSegmentAndStatus. It runs the FOR
	  // READ ONLY string, so the only change is the clause sent to the database.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusForUpdateQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusForUpdateQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatusForUpdateWithRR business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatusForUpdateWithRR(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Binds the same three arguments but runs the repeatable-read string with kept update locks.
	  // The database keeps the rows this read returns update-locked for the rest of the caller's
	  // transaction.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusForUpdateWithRRQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusForUpdateWithRRQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatusForUpdateWithRS business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatusForUpdateWithRS(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Read-stability counterpart of the RR method above; argument layout, cleanup and exception
	  // wrapping are unchanged.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusForUpdateWithRSQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusForUpdateWithRSQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestination business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestination(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Arguments: index 0 ELEMENTID (String), 1 ASSIGNMENTID (Integer), 2 DESTINATION (String).
	  // Destination sits at index 2 here, not at index 8 as in the bean layout, so a bean record
	  // cannot be passed directly.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestination444Update business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestination444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // FOR READ ONLY variant of FindByElementAssignmentAndDestination with identical argument
	  // order and types.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationForUpdateQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationForUpdateQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestinationForUpdateWithRR business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestinationForUpdateWithRR(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // RR variant with the same three arguments. Rows read are update-locked and the locks are
	  // kept, so a later Store on one of them in the same transaction does not race with other
	  // writers for that row.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationForUpdateWithRRQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationForUpdateWithRRQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestinationForUpdateWithRS business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestinationForUpdateWithRS(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // RS variant of FindByElementAssignmentAndDestination; only the isolation level in the SQL
	  // differs.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationForUpdateWithRSQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationForUpdateWithRSQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByDestinationAndNetworkid business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByDestinationAndNetworkid(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  // Arguments: index 0 DESTINATION and index 1 NETWORKID, both Strings. Both fields are cast
	  // to String, so a numeric network id fails with ClassCastException, which the Throwable
	  // catch turns into a ResourceException.
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByDestinationAndNetworkidQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((String)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setString(2, (String)field_1);
		  else
		  	preparedStatement.setNull(2, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByDestinationAndNetworkidQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}


    /**
     * FOR READ ONLY variant of FindByDestinationAndNetworkid. It tests for null first and binds
     * NULL, then the value, which is the reverse branch order of the earlier methods with the same
     * effect.
     */
    public Record FindByDestinationAndNetworkid444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            // A failure inside prepareStatement leaves preparedStatement null, so the cleanup in
            // the catch block skips returning it.
            preparedStatement = prepareStatement(con, findByDestinationAndNetworkidForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByDestinationAndNetworkidForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            // The SQLException from returning the statement has already been discarded, so e here
            // is the original failure that ended the query.
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RR variant of FindByDestinationAndNetworkid with the same two-string argument layout.
     */
    public Record FindByDestinationAndNetworkidForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByDestinationAndNetworkidForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByDestinationAndNetworkidForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RS variant of FindByDestinationAndNetworkid with the same two-string argument layout.
     */
    public Record FindByDestinationAndNetworkidForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByDestinationAndNetworkidForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByDestinationAndNetworkidForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Arguments are index 0 NETWORKID and index 1 DESTINATION, the reverse of
     * FindByDestinationAndNetworkid. Both are Strings, so a record built for the other finder
     * binds without error but compares the network column with the destination value and the
     * reverse.
     */
    public Record FindByNetworkidAndDestination(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * FOR READ ONLY variant with the network id first, as in FindByNetworkidAndDestination.
     */
    public Record FindByNetworkidAndDestination444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RR variant with the network id first; rows read keep their update locks until the
     * transaction ends.
     */
    public Record FindByNetworkidAndDestinationForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RS variant with the network id first.
     */
    public Record FindByNetworkidAndDestinationForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Single argument at index 0, the network id, bound as parameter 1. There is no further
     * filter, so the result can span transactions and destinations.
     */
    public Record FindByNetworkId(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * FOR READ ONLY variant of FindByNetworkId, same single String argument.
     */
    public Record FindByNetworkId444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RR variant of FindByNetworkId. Because this query can return many rows, every row of the
     * network that it reads is update-locked for the rest of the transaction.
     */
    public Record FindByNetworkIdForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RS variant of FindByNetworkId, same single String argument.
     */
    public Record FindByNetworkIdForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Single argument, the transaction id. Result rows come sorted by destination and then status,
     * both ascending, so all rows of one destination are adjacent and each destination's lowest
     * status comes first.
     */
    public Record FindTransactionStatus(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * FOR READ ONLY variant of FindTransactionStatus; the clause follows the ORDER BY, so the sort
     * order is unchanged.
     */
    public Record FindTransactionStatus444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RR variant of FindTransactionStatus, sorted the same way, with kept update locks on every
     * row of the transaction that it reads.
     */
    public Record FindTransactionStatusForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RS variant of FindTransactionStatus with the same sort order.
     */
    public Record FindTransactionStatusForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Arguments: 0 ELEMENTID (String), 1 NETWORKID (String), 2 ASSIGNMENTID (Integer), bound in
     * index order to parameters 1 to 3.
     */
    public Record FindByElementNetworkAssignment(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                // Passing the Integer to setInt unboxes it; this branch runs only after the null
                // check, so no NullPointerException can arise here.
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * FOR READ ONLY variant of FindByElementNetworkAssignment with the same String, String,
     * Integer arguments.
     */
    public Record FindByElementNetworkAssignment444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RR variant of FindByElementNetworkAssignment; the integer assignment id is still read from
     * index 2.
     */
    public Record FindByElementNetworkAssignmentForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RS variant of FindByElementNetworkAssignment with the same argument layout.
     */
    public Record FindByElementNetworkAssignmentForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Arguments: 0 ELEMENTID (String), 1 ASSIGNMENTID (Integer). The integer sits at index 1 here,
     * not at index 2 as in FindByElementNetworkAssignment, so the two finders' records are not
     * interchangeable.
     */
    public Record FindByElementAssignment(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * FOR READ ONLY variant of FindByElementAssignment with the same two arguments.
     */
    public Record FindByElementAssignment444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RR variant of FindByElementAssignment; all rows of the element and assignment that are read
     * stay update-locked.
     */
    public Record FindByElementAssignmentForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * RS variant of FindByElementAssignment with the same two arguments.
     */
    public Record FindByElementAssignmentForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

	
	
	//--------------------------------------------------------------------------
	// FunctionSet name: findByTrxidSegDestsStatus
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTrxidSegDestsStatus(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// Arguments: 0 transaction id, 1 segment number, 2 destination, 3 delivery status,
		// alternating String and Integer. The literals given to setNull, 12 for strings and 4 for
		// integers, are the JDBC codes that Types.VARCHAR and Types.INTEGER hold, the same
		// constants the other methods name.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			String userData3 = (String) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setString(3, userData3);
			}
			else {
				pstmt.setNull(3, 12);
			}
			Integer userData4 = (Integer) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setInt(4, userData4.intValue());
			}
			else {
				pstmt.setNull(4, 4);
			}
			// The string passed here is the one the statement was prepared from, so both calls
			// refer to the same query.
			rs = executeQuery(connection, pstmt, findByTrxidSegDestsStatusQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			// Any Throwable t, including a failed cast of an argument, reaches the caller as a
			// ResourceException after the statement has been handed back.
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTrxidSegDestsStatus444Update
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTrxidSegDestsStatus444Update(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// FOR READ ONLY variant of FindByTrxidSegDestsStatus with the same four alternating
		// arguments.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			String userData3 = (String) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setString(3, userData3);
			}
			else {
				pstmt.setNull(3, 12);
			}
			Integer userData4 = (Integer) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setInt(4, userData4.intValue());
			}
			else {
				pstmt.setNull(4, 4);
			}
			rs = executeQuery(connection, pstmt, findByTrxidSegDestsStatusForUpdateQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTrxidSegDestsStatusForUpdateWithRR
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTrxidSegDestsStatusForUpdateWithRR(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RR variant of FindByTrxidSegDestsStatus. With the key fully specified it locks at most
		// the matching key's row, and only if the status also matches.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			String userData3 = (String) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setString(3, userData3);
			}
			else {
				pstmt.setNull(3, 12);
			}
			Integer userData4 = (Integer) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setInt(4, userData4.intValue());
			}
			else {
				pstmt.setNull(4, 4);
			}
			rs = executeQuery(connection, pstmt, findByTrxidSegDestsStatusForUpdateWithRRQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTrxidSegDestsStatusForUpdateWithRS
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTrxidSegDestsStatusForUpdateWithRS(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RS variant of FindByTrxidSegDestsStatus with the same four arguments.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			String userData3 = (String) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setString(3, userData3);
			}
			else {
				pstmt.setNull(3, 12);
			}
			Integer userData4 = (Integer) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setInt(4, userData4.intValue());
			}
			else {
				pstmt.setNull(4, 4);
			}
			rs = executeQuery(connection, pstmt, findByTrxidSegDestsStatusForUpdateWithRSQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findExpiredData
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindExpiredData(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// Single Timestamp argument: rows whose EXPIRETIME is strictly before it and whose
		// DELIVERYSTATUS is below 3 qualify. A null argument is bound with 93, the JDBC code held
		// by Types.TIMESTAMP. Since EXPIRETIME < NULL is never true, the result is then empty.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findExpiredDataQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				pstmt.setNull(1, 93);
			}
			rs = executeQuery(connection, pstmt, findExpiredDataQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findExpiredData444Update
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindExpiredData444Update(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// FOR READ ONLY variant of FindExpiredData with the same single Timestamp argument.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findExpiredDataForUpdateQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				pstmt.setNull(1, 93);
			}
			rs = executeQuery(connection, pstmt, findExpiredDataForUpdateQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findExpiredDataForUpdateWithRR
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindExpiredDataForUpdateWithRR(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RR variant of FindExpiredData. Every expired row with status below 3 that it reads stays
		// update-locked for the rest of the transaction.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findExpiredDataForUpdateWithRRQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				pstmt.setNull(1, 93);
			}
			rs = executeQuery(connection, pstmt, findExpiredDataForUpdateWithRRQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findExpiredDataForUpdateWithRS
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindExpiredDataForUpdateWithRS(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RS variant of FindExpiredData with the same single Timestamp argument.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findExpiredDataForUpdateWithRSQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				pstmt.setNull(1, 93);
			}
			rs = executeQuery(connection, pstmt, findExpiredDataForUpdateWithRSQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTransaction
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTransaction(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// Single String argument, the transaction id. It returns every segment and destination row
		// of that transaction, unsorted.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTransactionQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			rs = executeQuery(connection, pstmt, findByTransactionQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTransaction444Update
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTransaction444Update(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// FOR READ ONLY variant of FindByTransaction.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTransactionForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			rs = executeQuery(connection, pstmt, findByTransactionForUpdateQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTransactionForUpdateWithRR
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTransactionForUpdateWithRR(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RR variant of FindByTransaction; all rows of the transaction that it reads stay
		// update-locked.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTransactionForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			rs = executeQuery(connection, pstmt, findByTransactionForUpdateWithRRQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByTransactionForUpdateWithRS
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByTransactionForUpdateWithRS(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RS variant of FindByTransaction.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByTransactionForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			rs = executeQuery(connection, pstmt, findByTransactionForUpdateWithRSQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findFinalStatus
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindFinalStatus(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// Arguments: 0 ELEMENTID (String), 1 ASSIGNMENTID (Integer), 2 status threshold (Integer),
		// compared with strictly greater than. With threshold 0, any row with status 1 or more
		// qualifies; a null threshold returns nothing.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findFinalStatusQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			rs = executeQuery(connection, pstmt, findFinalStatusQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findFinalStatus444Update
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindFinalStatus444Update(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// FOR READ ONLY variant of FindFinalStatus with the same three arguments.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findFinalStatusForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			rs = executeQuery(connection, pstmt, findFinalStatusForUpdateQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findFinalStatusForUpdateWithRR
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindFinalStatusForUpdateWithRR(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RR variant of FindFinalStatus; the rows above the threshold that it reads keep their
		// update locks.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findFinalStatusForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			rs = executeQuery(connection, pstmt, findFinalStatusForUpdateWithRRQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findFinalStatusForUpdateWithRS
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindFinalStatusForUpdateWithRS(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RS variant of FindFinalStatus with the same three arguments.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findFinalStatusForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			rs = executeQuery(connection, pstmt, findFinalStatusForUpdateWithRSQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByElementNetworkAssignmentAndDestination
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByElementNetworkAssignmentAndDestination(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// Arguments: 0 ELEMENTID, 1 NETWORKID and 3 DESTINATION as Strings, and 2 ASSIGNMENTID as
		// an Integer, bound to parameters 1 to 4 in index order.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			String userData2 = (String) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setString(2, userData2);
			}
			else {
				pstmt.setNull(2, 12);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			String userData4 = (String) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setString(4, userData4);
			}
			else {
				pstmt.setNull(4, 12);
			}
			rs = executeQuery(connection, pstmt, findByElementNetworkAssignmentAndDestinationQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByElementNetworkAssignmentAndDestination444Update
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByElementNetworkAssignmentAndDestination444Update(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// FOR READ ONLY variant of FindByElementNetworkAssignmentAndDestination with the same four
		// arguments.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			String userData2 = (String) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setString(2, userData2);
			}
			else {
				pstmt.setNull(2, 12);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			String userData4 = (String) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setString(4, userData4);
			}
			else {
				pstmt.setNull(4, 12);
			}
			rs = executeQuery(connection, pstmt, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByElementNetworkAssignmentAndDestinationForUpdateWithRR
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByElementNetworkAssignmentAndDestinationForUpdateWithRR(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RR variant of FindByElementNetworkAssignmentAndDestination; the integer still sits at
		// index 2.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			String userData2 = (String) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setString(2, userData2);
			}
			else {
				pstmt.setNull(2, 12);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			String userData4 = (String) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setString(4, userData4);
			}
			else {
				pstmt.setNull(4, 12);
			}
			rs = executeQuery(connection, pstmt, findByElementNetworkAssignmentAndDestinationForUpdateWithRRQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	//--------------------------------------------------------------------------
	// FunctionSet name: findByElementNetworkAssignmentAndDestinationForUpdateWithRS
	//--------------------------------------------------------------------------
	/**
	 * Runs the query with the values of the input record bound as parameters.
	 * @exception  ResourceException  A failure occurred in the underlying infrastructure.
	 * @exception  ResourceException  A failure occurred in the execution of the function set, including an
	 *              SQLException.
	 */
	public Record FindByElementNetworkAssignmentAndDestinationForUpdateWithRS(
		IndexedRecord inputRecord,
		Object connection,
		WSInteractionSpec fspec)
		throws ResourceException {
		// RS variant of FindByElementNetworkAssignmentAndDestination with the same four arguments.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				pstmt.setNull(1, 12);
			}
			String userData2 = (String) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setString(2, userData2);
			}
			else {
				pstmt.setNull(2, 12);
			}
			Integer userData3 = (Integer) inputRecord.get(2);
			if (userData3 != null) {
				pstmt.setInt(3, userData3.intValue());
			}
			else {
				pstmt.setNull(3, 4);
			}
			String userData4 = (String) inputRecord.get(3);
			if (userData4 != null) {
				pstmt.setString(4, userData4);
			}
			else {
				pstmt.setNull(4, 12);
			}
			rs = executeQuery(connection, pstmt, findByElementNetworkAssignmentAndDestinationForUpdateWithRSQuery_0);
		} catch (Throwable t){
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			throw createResourceException(t, this.getClass());
		}
		return createCCIRecord(connection, rs);
	}

	/**
	 * Name-to-index table that the constructor builds and execute reads. Its keys are the function
	 * names requested through the interaction spec, and its values are the case labels of
	 * execute's switch.
	 */
	private HashMap functionHash;

	/**
	 * Key lookup. The input is a compact key record: index 0 TRANSACTIONID (String), 1
	 * SEGMENTNUMBER (Integer), 2 DESTINATION (String). This differs from Remove, which reads the
	 * destination from bean index 8. With a unique key the result holds zero or one row.
	 */
	public Record FindByPrimaryKey(IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyQuery_0);
			// tmpString is reused for both string parts of the key; each value is bound before it
			// is overwritten, so the reuse does not mix them up.
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps, FindByPrimaryKeyQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * FOR READ ONLY variant of the key lookup with the same three-field key record.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyForUpdateQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RR variant of the key lookup; the single row it reads stays update-locked for the rest of
	 * the transaction.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyForUpdateWithRRQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					FindByPrimaryKeyForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RS variant of the key lookup with the same three-field key record.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyForUpdateWithRSQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					FindByPrimaryKeyForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Arguments: 0 a LIKE pattern for DESTINATION, 1 an exact NETWORKID, both Strings. The pattern
	 * is bound as an ordinary string parameter, and % and _ inside it act as wildcards.
	 */
	public Record FindByTarget(IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn, findByTargetQuery_0);
			// A null pattern binds NULL, and DESTINATION LIKE NULL is never true, so nothing is
			// returned.
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps, findByTargetQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * FOR READ ONLY variant of FindByTarget with the same pattern and network arguments.
	 */
	public Record FindByTarget444Update(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTargetForUpdateQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps, findByTargetForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RR variant of FindByTarget. A broad pattern such as % locks every row of the network that it
	 * reads.
	 */
	public Record FindByTargetForUpdateWithRR(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTargetForUpdateWithRRQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTargetForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RS variant of FindByTarget with the same pattern and network arguments.
	 */
	public Record FindByTargetForUpdateWithRS(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTargetForUpdateWithRSQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTargetForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Single Timestamp argument. It returns every row with EXPIRETIME strictly before it, whatever
	 * the DELIVERYSTATUS, so its result contains FindExpiredData's result for the same argument.
	 */
	public Record FindExpiredDataAll(IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn, findExpiredDataAllQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps, findExpiredDataAllQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * FOR READ ONLY variant of FindExpiredDataAll.
	 */
	public Record FindExpiredDataAll444Update(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findExpiredDataAllForUpdateQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps, findExpiredDataAllForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RR variant of FindExpiredDataAll; all expired rows of any status that it reads keep update
	 * locks.
	 */
	public Record FindExpiredDataAllForUpdateWithRR(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findExpiredDataAllForUpdateWithRRQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findExpiredDataAllForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RS variant of FindExpiredDataAll.
	 */
	public Record FindExpiredDataAllForUpdateWithRS(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findExpiredDataAllForUpdateWithRSQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findExpiredDataAllForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Arguments: 0 transaction id and 1 destination, both Strings. Rows come back with the largest
	 * DELIVERYSTATUS first, so the first row of the result carries the highest status for that
	 * transaction and destination.
	 */
	public Record FindByTransactionAndDestination(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * FOR READ ONLY variant of FindByTransactionAndDestination; the clause follows the descending
	 * ORDER BY.
	 */
	public Record FindByTransactionAndDestination444Update(
			IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationForUpdateQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RR variant of FindByTransactionAndDestination, same descending status order, with kept
	 * update locks.
	 */
	public Record FindByTransactionAndDestinationForUpdateWithRR(
			IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationForUpdateWithRRQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * RS variant of FindByTransactionAndDestination, same descending status order.
	 */
	public Record FindByTransactionAndDestinationForUpdateWithRS(
			IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationForUpdateWithRSQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Fills functionHash with 76 names mapped to consecutive indexes 0 to 75. Each name equals the
	 * method that execute calls for that index. A new function needs both an entry here and a
	 * matching case in execute, or execute dispatches to the wrong method or fails.
	 */
	public WAPPushSendDataBeanFunctionSet_7aeae3d8() {
		// The number passed is only the map's initial sizing; the map holds all 76 entries
		// regardless.
		functionHash = new HashMap(76);
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByTransactionSegmentAndStatus", new Integer(4));
		functionHash.put("FindByTransactionSegmentAndStatus444Update", new Integer(
				5));
		functionHash.put("FindByTransactionSegmentAndStatusForUpdateWithRR",
				new Integer(6));
		functionHash.put("FindByTransactionSegmentAndStatusForUpdateWithRS",
				new Integer(7));
		functionHash.put("FindByElementAssignmentAndDestination", new Integer(8));
		functionHash.put("FindByElementAssignmentAndDestination444Update",
				new Integer(9));
		functionHash.put("FindByElementAssignmentAndDestinationForUpdateWithRR",
				new Integer(10));
		functionHash.put("FindByElementAssignmentAndDestinationForUpdateWithRS",
				new Integer(11));
		functionHash.put("FindByDestinationAndNetworkid", new Integer(12));
		functionHash.put("FindByDestinationAndNetworkid444Update", new Integer(13));
		functionHash.put("FindByDestinationAndNetworkidForUpdateWithRR",
				new Integer(14));
		functionHash.put("FindByDestinationAndNetworkidForUpdateWithRS",
				new Integer(15));
		functionHash.put("FindByNetworkidAndDestination", new Integer(16));
		functionHash.put("FindByNetworkidAndDestination444Update", new Integer(17));
		functionHash.put("FindByNetworkidAndDestinationForUpdateWithRR",
				new Integer(18));
		functionHash.put("FindByNetworkidAndDestinationForUpdateWithRS",
				new Integer(19));
		functionHash.put("FindByNetworkId", new Integer(20));
		functionHash.put("FindByNetworkId444Update", new Integer(21));
		functionHash.put("FindByNetworkIdForUpdateWithRR", new Integer(22));
		functionHash.put("FindByNetworkIdForUpdateWithRS", new Integer(23));
		functionHash.put("FindTransactionStatus", new Integer(24));
		functionHash.put("FindTransactionStatus444Update", new Integer(25));
		functionHash.put("FindTransactionStatusForUpdateWithRR", new Integer(26));
		functionHash.put("FindTransactionStatusForUpdateWithRS", new Integer(27));
		functionHash.put("FindByElementNetworkAssignment", new Integer(28));
		functionHash.put("FindByElementNetworkAssignment444Update", new Integer(29));
		functionHash.put("FindByElementNetworkAssignmentForUpdateWithRR",
				new Integer(30));
		functionHash.put("FindByElementNetworkAssignmentForUpdateWithRS",
				new Integer(31));
		functionHash.put("FindByElementAssignment", new Integer(32));
		functionHash.put("FindByElementAssignment444Update", new Integer(33));
		functionHash.put("FindByElementAssignmentForUpdateWithRR", new Integer(34));
		functionHash.put("FindByElementAssignmentForUpdateWithRS", new Integer(35));
		functionHash.put("FindByTrxidSegDestsStatus", new Integer(36));
		functionHash.put("FindByTrxidSegDestsStatus444Update", new Integer(37));
		functionHash.put("FindByTrxidSegDestsStatusForUpdateWithRR",
				new Integer(38));
		functionHash.put("FindByTrxidSegDestsStatusForUpdateWithRS",
				new Integer(39));
		functionHash.put("FindExpiredData", new Integer(40));
		functionHash.put("FindExpiredData444Update", new Integer(41));
		functionHash.put("FindExpiredDataForUpdateWithRR", new Integer(42));
		functionHash.put("FindExpiredDataForUpdateWithRS", new Integer(43));
		functionHash.put("FindByTransaction", new Integer(44));
		functionHash.put("FindByTransaction444Update", new Integer(45));
		functionHash.put("FindByTransactionForUpdateWithRR", new Integer(46));
		functionHash.put("FindByTransactionForUpdateWithRS", new Integer(47));
		functionHash.put("FindFinalStatus", new Integer(48));
		functionHash.put("FindFinalStatus444Update", new Integer(49));
		functionHash.put("FindFinalStatusForUpdateWithRR", new Integer(50));
		functionHash.put("FindFinalStatusForUpdateWithRS", new Integer(51));
		functionHash.put("FindByElementNetworkAssignmentAndDestination",
				new Integer(52));
		functionHash.put(
				"FindByElementNetworkAssignmentAndDestination444Update", new Integer(
						53));
		functionHash.put(
				"FindByElementNetworkAssignmentAndDestinationForUpdateWithRR",
				new Integer(54));
		functionHash.put(
				"FindByElementNetworkAssignmentAndDestinationForUpdateWithRS",
				new Integer(55));
		functionHash.put("FindByPrimaryKey", new Integer(56));
		functionHash.put("FindByPrimaryKey444Update", new Integer(57));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(58));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(59));
		functionHash.put("FindByTarget", new Integer(60));
		functionHash.put("FindByTarget444Update", new Integer(61));
		functionHash.put("FindByTargetForUpdateWithRR", new Integer(62));
		functionHash.put("FindByTargetForUpdateWithRS", new Integer(63));
		functionHash.put("FindExpiredDataAll", new Integer(64));
		functionHash.put("FindExpiredDataAll444Update", new Integer(65));
		functionHash.put("FindExpiredDataAllForUpdateWithRR", new Integer(66));
		functionHash.put("FindExpiredDataAllForUpdateWithRS", new Integer(67));
		functionHash.put("FindByTransactionAndDestination", new Integer(68));
		functionHash.put("FindByTransactionAndDestination444Update", new Integer(69));
		functionHash.put("FindByTransactionAndDestinationForUpdateWithRR",
				new Integer(70));
		functionHash.put("FindByTransactionAndDestinationForUpdateWithRS",
				new Integer(71));
		// The last four names lead to methods that return no record, so execute leaves its result
		// null for them, as it does for the four write functions at indexes 0 to 3.
		functionHash.put("ReadReadChecking", new Integer(72));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(73));
		functionHash.put("PartialStore", new Integer(74));
		functionHash.put("PartialStoreUsingOCC", new Integer(75));
	}

	/**
	 * Holds the partial-update templates. It stays null until the first PartialStore or
	 * PartialStoreUsingOCC call fills it through initializeUpdateTemplates, and is reused
	 * afterwards. Only element 0 is ever read.
	 */
	private java.util.List updateTemplateList = null;

	/**
	 * Entry point for every request. The spec's function name selects a method through
	 * functionHash, the input record and connection are passed through unchanged, and the finder's
	 * Record is returned, or null for writes and checks.
	 */
	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ispec, javax.resource.cci.IndexedRecord input, Object connection) throws javax.resource.ResourceException {
		// A name missing from functionHash makes get return null, and the unboxing then throws
		// NullPointerException rather than a ResourceException. Names are case-sensitive, so
		// findByTransaction fails where FindByTransaction succeeds.
		int _methodIndex = ((Integer)functionHash.get(ispec.getFunctionName())).intValue();
		// Stays null for cases 0 to 3 and 72 to 75, which produce no result record.
		javax.resource.cci.Record _record = null;
		switch (_methodIndex) {
		case 0 : Create(input, connection, ispec); break;
		case 1 : Remove(input, connection, ispec); break;
		case 2 : Store(input, connection, ispec); break;
		case 3 : StoreUsingOCC(input, connection, ispec); break;
		case 4 : _record = FindByTransactionSegmentAndStatus(input, connection, ispec); break;
		case 5 : _record = FindByTransactionSegmentAndStatus444Update(input, connection, ispec); break;
		case 6 : _record = FindByTransactionSegmentAndStatusForUpdateWithRR(input, connection, ispec); break;
		case 7 : _record = FindByTransactionSegmentAndStatusForUpdateWithRS(input, connection, ispec); break;
		case 8 : _record = FindByElementAssignmentAndDestination(input, connection, ispec); break;
		case 9 : _record = FindByElementAssignmentAndDestination444Update(input, connection, ispec); break;
		case 10 : _record = FindByElementAssignmentAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 11 : _record = FindByElementAssignmentAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 12 : _record = FindByDestinationAndNetworkid(input, connection, ispec); break;
		case 13 : _record = FindByDestinationAndNetworkid444Update(input, connection, ispec); break;
		case 14 : _record = FindByDestinationAndNetworkidForUpdateWithRR(input, connection, ispec); break;
		case 15 : _record = FindByDestinationAndNetworkidForUpdateWithRS(input, connection, ispec); break;
		case 16 : _record = FindByNetworkidAndDestination(input, connection, ispec); break;
		case 17 : _record = FindByNetworkidAndDestination444Update(input, connection, ispec); break;
		case 18 : _record = FindByNetworkidAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 19 : _record = FindByNetworkidAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 20 : _record = FindByNetworkId(input, connection, ispec); break;
		case 21 : _record = FindByNetworkId444Update(input, connection, ispec); break;
		case 22 : _record = FindByNetworkIdForUpdateWithRR(input, connection, ispec); break;
		case 23 : _record = FindByNetworkIdForUpdateWithRS(input, connection, ispec); break;
		case 24 : _record = FindTransactionStatus(input, connection, ispec); break;
		case 25 : _record = FindTransactionStatus444Update(input, connection, ispec); break;
		case 26 : _record = FindTransactionStatusForUpdateWithRR(input, connection, ispec); break;
		case 27 : _record = FindTransactionStatusForUpdateWithRS(input, connection, ispec); break;
		case 28 : _record = FindByElementNetworkAssignment(input, connection, ispec); break;
		case 29 : _record = FindByElementNetworkAssignment444Update(input, connection, ispec); break;
		case 30 : _record = FindByElementNetworkAssignmentForUpdateWithRR(input, connection, ispec); break;
		case 31 : _record = FindByElementNetworkAssignmentForUpdateWithRS(input, connection, ispec); break;
		case 32 : _record = FindByElementAssignment(input, connection, ispec); break;
		case 33 : _record = FindByElementAssignment444Update(input, connection, ispec); break;
		case 34 : _record = FindByElementAssignmentForUpdateWithRR(input, connection, ispec); break;
		case 35 : _record = FindByElementAssignmentForUpdateWithRS(input, connection, ispec); break;
		case 36 : _record = FindByTrxidSegDestsStatus(input, connection, ispec); break;
		case 37 : _record = FindByTrxidSegDestsStatus444Update(input, connection, ispec); break;
		case 38 : _record = FindByTrxidSegDestsStatusForUpdateWithRR(input, connection, ispec); break;
		case 39 : _record = FindByTrxidSegDestsStatusForUpdateWithRS(input, connection, ispec); break;
		case 40 : _record = FindExpiredData(input, connection, ispec); break;
		case 41 : _record = FindExpiredData444Update(input, connection, ispec); break;
		case 42 : _record = FindExpiredDataForUpdateWithRR(input, connection, ispec); break;
		case 43 : _record = FindExpiredDataForUpdateWithRS(input, connection, ispec); break;
		case 44 : _record = FindByTransaction(input, connection, ispec); break;
		case 45 : _record = FindByTransaction444Update(input, connection, ispec); break;
		case 46 : _record = FindByTransactionForUpdateWithRR(input, connection, ispec); break;
		case 47 : _record = FindByTransactionForUpdateWithRS(input, connection, ispec); break;
		case 48 : _record = FindFinalStatus(input, connection, ispec); break;
		case 49 : _record = FindFinalStatus444Update(input, connection, ispec); break;
		case 50 : _record = FindFinalStatusForUpdateWithRR(input, connection, ispec); break;
		case 51 : _record = FindFinalStatusForUpdateWithRS(input, connection, ispec); break;
		case 52 : _record = FindByElementNetworkAssignmentAndDestination(input, connection, ispec); break;
		case 53 : _record = FindByElementNetworkAssignmentAndDestination444Update(input, connection, ispec); break;
		case 54 : _record = FindByElementNetworkAssignmentAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 55 : _record = FindByElementNetworkAssignmentAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 56 : _record = FindByPrimaryKey(input, connection, ispec); break;
		case 57 : _record = FindByPrimaryKey444Update(input, connection, ispec); break;
		case 58 : _record = FindByPrimaryKeyForUpdateWithRR(input, connection, ispec); break;
		case 59 : _record = FindByPrimaryKeyForUpdateWithRS(input, connection, ispec); break;
		case 60 : _record = FindByTarget(input, connection, ispec); break;
		case 61 : _record = FindByTarget444Update(input, connection, ispec); break;
		case 62 : _record = FindByTargetForUpdateWithRR(input, connection, ispec); break;
		case 63 : _record = FindByTargetForUpdateWithRS(input, connection, ispec); break;
		case 64 : _record = FindExpiredDataAll(input, connection, ispec); break;
		case 65 : _record = FindExpiredDataAll444Update(input, connection, ispec); break;
		case 66 : _record = FindExpiredDataAllForUpdateWithRR(input, connection, ispec); break;
		case 67 : _record = FindExpiredDataAllForUpdateWithRS(input, connection, ispec); break;
		case 68 : _record = FindByTransactionAndDestination(input, connection, ispec); break;
		case 69 : _record = FindByTransactionAndDestination444Update(input, connection, ispec); break;
		case 70 : _record = FindByTransactionAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 71 : _record = FindByTransactionAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 72 : ReadReadChecking(input, connection, ispec); break;
		case 73 : ReadReadCheckingForUpdate(input, connection, ispec); break;
		case 74 : PartialStore(input, connection, ispec); break;
		case 75 : PartialStoreUsingOCC(input, connection, ispec); break;
		// No index the constructor stores reaches this branch, since every value from 0 to 75 has
		// its own case; it would return null.
		default: break;
		}
		return _record;
	}
	/**
	 * Re-reads a row to confirm that it still holds the expected values. The input layout is its
	 * own: 0 TRANSACTIONID, 1 SEGMENTNUMBER, 2 DESTINATION, 3 ASSIGNMENTID, 4 MESSAGELENGTH, 5
	 * DELIVERYSTATUS, matching ReadReadQuery_0's six parameters. It returns nothing, and the only
	 * failure it reports is an SQLException raised by preparing, binding or running the query.
	 */
	public void ReadReadChecking(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			// The SQL is held in a local so that prepareStatement and executeQuery receive the
			// same text.
			String sql = ReadReadQuery_0;
			ps = prepareStatement(connection, sql);
			// Index 2 is cast to String here, whereas in a bean record index 2 holds a Timestamp,
			// so a bean record passed by mistake fails with ClassCastException.
			String value0 = (String)record.get(0);
			if (value0 != null) {
				ps.setString(1,value0);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer value1 = (Integer)record.get(1);
			if (value1 != null) {
				ps.setInt(2,value1.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			String value2 = (String)record.get(2);
			if (value2 != null) {
				ps.setString(3,value2);
			} else {
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			Integer value3 = (Integer)record.get(3);
			if (value3 != null) {
				ps.setInt(4,value3.intValue());
			} else {
				ps.setNull(4, java.sql.Types.INTEGER);
			}
			Integer value4 = (Integer)record.get(4);
			if (value4 != null) {
				ps.setInt(5,value4.intValue());
			} else {
				ps.setNull(5, java.sql.Types.INTEGER);
			}
			Integer value5 = (Integer)record.get(5);
			if (value5 != null) {
				ps.setInt(6,value5.intValue());
			} else {
				ps.setNull(6, java.sql.Types.INTEGER);
			}
			// The result set is not kept; the finally block hands the statement back right after
			// this call.
			executeQuery(connection, ps, sql);
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
	/**
	 * Same six-field input and bindings as ReadReadChecking, but run with the RS update-lock
	 * string, so a checked row that is found stays locked against other writers for the rest of
	 * the transaction.
	 */
	public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			String sql = ReadReadForUpdateQuery_0;
			ps = prepareStatement(connection, sql);
			String value0 = (String)record.get(0);
			if (value0 != null) {
				ps.setString(1,value0);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer value1 = (Integer)record.get(1);
			if (value1 != null) {
				ps.setInt(2,value1.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			String value2 = (String)record.get(2);
			if (value2 != null) {
				ps.setString(3,value2);
			} else {
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			Integer value3 = (Integer)record.get(3);
			if (value3 != null) {
				ps.setInt(4,value3.intValue());
			} else {
				ps.setNull(4, java.sql.Types.INTEGER);
			}
			Integer value4 = (Integer)record.get(4);
			if (value4 != null) {
				ps.setInt(5,value4.intValue());
			} else {
				ps.setNull(5, java.sql.Types.INTEGER);
			}
			Integer value5 = (Integer)record.get(5);
			if (value5 != null) {
				ps.setInt(6,value5.intValue());
			} else {
				ps.setNull(6, java.sql.Types.INTEGER);
			}
			// Like ReadReadChecking, only an SQLException is wrapped; other exceptions leave
			// unwrapped after the finally block returns the statement.
			executeQuery(connection, ps, sql);
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
	/**
	 * Fetches the template list from the partial-update helper class and stores it in
	 * updateTemplateList. A ResourceException from the helper propagates to the calling store
	 * method, and the field then stays null, so the next call tries again.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = 
		WAPPushSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
	/**
	 * Updates only the columns the interaction spec flags as changed. The SQL comes from the first
	 * update template, built from the same flags. Values are bound in ascending record index, so
	 * the template must list the SET columns in that order for each value to land on its column.
	 * The key is bound last for the WHERE clause.
	 */
	public void PartialStore(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			// One flag per record index of the bean layout. The code reads flags 2 to 7 and 9 to
			// 15 and ignores 0, 1 and 8, the key fields, which are bound in the WHERE clause
			// instead.
			boolean[] indexArray = ispec.getChangedFieldsIndexes();
			// The first call loads the templates; later calls reuse the cached list.
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate rdbRuntimeUpdateTemplate = 
			(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// nativeQuery builds the UPDATE text from the changed-field flags; its result may be
			// null, which is handled below.
			String sql = 
			rdbRuntimeUpdateTemplate.nativeQuery(indexArray);
			// With null SQL nothing is prepared or executed, and the method returns normally
			// without a row-count check.
			if (sql != null) {
				ps = this.prepareStatement(connection, sql);
				// The parameter position grows by one for each changed field. Example: with flags
				// set only for 3 and 12, EXPIRETIME binds at 1 and DELIVERYSTATUS at 2, then the
				// key at 3, 4 and 5.
				int index = 1;
				if (indexArray[2]) {
					java.sql.Timestamp value2 = (java.sql.Timestamp)record.get(2);
					if (value2 != null) {
						ps.setTimestamp(index,value2);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[3]) {
					java.sql.Timestamp value3 = (java.sql.Timestamp)record.get(3);
					if (value3 != null) {
						ps.setTimestamp(index,value3);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[4]) {
					java.sql.Timestamp value4 = (java.sql.Timestamp)record.get(4);
					if (value4 != null) {
						ps.setTimestamp(index,value4);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[5]) {
					Integer value5 = (Integer)record.get(5);
					if (value5 != null) {
						ps.setInt(index,value5.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[6]) {
					String value6 = (String)record.get(6);
					if (value6 != null) {
						ps.setString(index,value6);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[7]) {
					Integer value7 = (Integer)record.get(7);
					if (value7 != null) {
						ps.setInt(index,value7.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				// Index 8 is skipped between 7 and 9 because DESTINATION is part of the key and is
				// bound only in the WHERE clause below.
				if (indexArray[9]) {
					String value9 = (String)record.get(9);
					if (value9 != null) {
						ps.setString(index,value9);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[10]) {
					String value10 = (String)record.get(10);
					if (value10 != null) {
						ps.setString(index,value10);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[11]) {
					String value11 = (String)record.get(11);
					if (value11 != null) {
						ps.setString(index,value11);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[12]) {
					Integer value12 = (Integer)record.get(12);
					if (value12 != null) {
						ps.setInt(index,value12.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[13]) {
					String value13 = (String)record.get(13);
					if (value13 != null) {
						ps.setString(index,value13);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[14]) {
					String value14 = (String)record.get(14);
					if (value14 != null) {
						ps.setString(index,value14);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[15]) {
					String value15 = (String)record.get(15);
					if (value15 != null) {
						ps.setString(index,value15);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				// The key is bound without null checks: a null segment number makes intValue throw
				// NullPointerException, which the SQLException catch does not wrap, and a null
				// string key is passed to setString as it is.
				ps.setString(index,(String)record.get(0));
				index++;
				ps.setInt(index,((Integer)record.get(1)).intValue());
				index++;
				ps.setString(index,(String)record.get(8));
				index++;
				// Zero rows means the key matched nothing, which raises NoSuchEntityException, the
				// same signal Store gives.
				int count = this.executeUpdate(connection, ps, sql);
				if (count == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) this.returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
	/**
	 * Partial update with optimistic checks. It binds the changed columns exactly as PartialStore
	 * does, then the key, then the old ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS, skipping
	 * any that are null. The SQL from nativeOptimisticQuery must therefore hold one predicate
	 * placeholder for each non-null old value, in that order.
	 */
	public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			boolean[] indexArray = ispec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate rdbRuntimeUpdateTemplate = 
			(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// The old record must be present; otherwise the get calls below throw
			// NullPointerException.
			IndexedRecord oldRecord = ispec.getOldRecord();
			// Holds the old values of indexes 5, 7 and 12, in the same order as the extra
			// predicates of StoreOCCQuery_0. They go both to the template and to the bindings
			// after the key.
			Object[] versionArray = 
			{oldRecord.get(5),
			oldRecord.get(7),
			oldRecord.get(12)};
			// Unlike nativeQuery in PartialStore, this call also receives the old version values
			// alongside the changed-field flags.
			String sql = 
			rdbRuntimeUpdateTemplate.nativeOptimisticQuery(indexArray,versionArray);
			// Null SQL again means no statement is run and the method returns normally.
			if (sql != null) {
				ps = this.prepareStatement(connection, sql);
				int index = 1;
				if (indexArray[2]) {
					java.sql.Timestamp value2 = (java.sql.Timestamp)record.get(2);
					if (value2 != null) {
						ps.setTimestamp(index,value2);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[3]) {
					java.sql.Timestamp value3 = (java.sql.Timestamp)record.get(3);
					if (value3 != null) {
						ps.setTimestamp(index,value3);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[4]) {
					java.sql.Timestamp value4 = (java.sql.Timestamp)record.get(4);
					if (value4 != null) {
						ps.setTimestamp(index,value4);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[5]) {
					Integer value5 = (Integer)record.get(5);
					if (value5 != null) {
						ps.setInt(index,value5.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[6]) {
					String value6 = (String)record.get(6);
					if (value6 != null) {
						ps.setString(index,value6);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[7]) {
					Integer value7 = (Integer)record.get(7);
					if (value7 != null) {
						ps.setInt(index,value7.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[9]) {
					String value9 = (String)record.get(9);
					if (value9 != null) {
						ps.setString(index,value9);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[10]) {
					String value10 = (String)record.get(10);
					if (value10 != null) {
						ps.setString(index,value10);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[11]) {
					String value11 = (String)record.get(11);
					if (value11 != null) {
						ps.setString(index,value11);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[12]) {
					Integer value12 = (Integer)record.get(12);
					if (value12 != null) {
						ps.setInt(index,value12.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[13]) {
					String value13 = (String)record.get(13);
					if (value13 != null) {
						ps.setString(index,value13);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[14]) {
					String value14 = (String)record.get(14);
					if (value14 != null) {
						ps.setString(index,value14);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[15]) {
					String value15 = (String)record.get(15);
					if (value15 != null) {
						ps.setString(index,value15);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				// After the changed columns come the three key parts in the order transaction id,
				// segment number, destination, followed by the version values.
				ps.setString(index,(String)record.get(0));
				index++;
				ps.setInt(index,((Integer)record.get(1)).intValue());
				index++;
				ps.setString(index,(String)record.get(8));
				index++;
				// Old version values are bound only when present, matching the optimistic query's predicates
				if (versionArray[0] != null) {
					// Example: only flag 4 is set and the old values are 7, null, 1. DELIVERYTIME
					// binds at 1 and the key takes 2 to 4. Old ASSIGNMENTID 7 binds at 5 and old
					// DELIVERYSTATUS 1 at 6, while the null MESSAGELENGTH binds nothing.
					ps.setInt(index, ((Integer)versionArray[0]).intValue());
					index++;
				}
				if (versionArray[1] != null) {
					ps.setInt(index, ((Integer)versionArray[1]).intValue());
					index++;
				}
				if (versionArray[2] != null) {
					ps.setInt(index, ((Integer)versionArray[2]).intValue());
					index++;
				}
				int count = this.executeUpdate(connection, ps, sql);
				// Zero rows covers both a missing key and a changed version column, as in
				// StoreUsingOCC, and the two cases are not told apart.
				if (count == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) this.returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
}
