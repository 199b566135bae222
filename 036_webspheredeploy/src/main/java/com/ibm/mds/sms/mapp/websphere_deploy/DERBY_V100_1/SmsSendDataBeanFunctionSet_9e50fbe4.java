/*
 * Maps one entity row of table SMSSENDDATA onto JDBC calls: insert, delete, full and partial
 * update (each update with or without an optimistic check on three columns), many finder queries,
 * and two existence checks. A caller passes a WSInteractionSpec that names the operation. execute
 * looks that name up in functionHash and calls the matching method with the caller's IndexedRecord
 * and an opaque sqlWrapper. Each method gets its fixed or template-built SQL through the inherited
 * prepareStatement, binds record slots to placeholders by position, binding a typed NULL for each
 * missing value, and runs it. Writes turn a zero row count into a NoSuchEntityException wrapped in
 * a ResourceException, while finders pass the open result set to createCCIRecord and return that
 * record.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DERBY_V100_1.RdbRuntimeUpdateTemplate;

 /**
  * Implements the DataAccessFunctionSet contract on top of WSResourceAdapterBase; its inherited
  * helpers prepareStatement, executeQuery, executeUpdate, returnPreparedStatement,
  * createResourceException and createCCIRecord are the only route to the database here. The full
  * entity record read by Create, Store and the partial stores has sixteen slots in the same order
  * as the finders' select list: 0 TRANSACTIONID, 1 SEGMENTNUMBER, 2 CREATETIME, 3 EXPIRETIME, 4
  * DELIVERYTIME, 5 ASSIGNMENTID, 6 CHARGING, 7 MESSAGELENGTH, 8 DESTINATION, 9 REQUESTER, 10
  * SERVICE, 11 CORRELATOR, 12 DELIVERYSTATUS, 13 ATTRIBUTES, 14 NETWORKID, 15 ELEMENTID.
  */
 public class SmsSendDataBeanFunctionSet_9e50fbe4 extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet
 {
     /**
      * Maps each function name to a switch index for execute. The constructor fills it once with
      * 40 entries numbered 0 to 39, and no shown code changes it afterwards, so its keys are
      * exactly the operation names execute accepts. Adding an operation needs both a put in the
      * constructor and a matching case in execute.
      */
     private java.util.HashMap functionHash;
     /**
      * Sixteen-column insert. The column list puts DESTINATION third, right after the other two
      * key columns. Create therefore binds record slot 8 to parameter 3, shifts slots 2 to 7 up by
      * two and shifts slots 9 to 15 up by one. Any edit to this column list means editing every
      * setX index in Create.
      */
     private static java.lang.String CreateQuery_0 = "INSERT INTO SMSSENDDATA (TRANSACTIONID, SEGMENTNUMBER, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, " +
     "ASSIGNMENTID, CHARGING, MESSAGELENGTH, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID) VALUES" +
     " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
     /**
      * Deletes by the three-column key TRANSACTIONID, SEGMENTNUMBER, DESTINATION, which Remove
      * fills from record slots 0, 1 and 8.
      */
     private static java.lang.String RemoveQuery_0 = "DELETE FROM SMSSENDDATA  WHERE TRANSACTIONID = ? AND SEGMENTNUMBER" +
     " = ? AND DESTINATION = ?";
     /**
      * Full update of the thirteen non-key columns, followed by the three key columns in the WHERE
      * clause: parameters 1 to 13 carry values and 14 to 16 the key. The key columns are not in
      * the SET list, so this statement cannot move a row to a different key.
      */
     private static java.lang.String StoreQuery_0 = "UPDATE SMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTI" +
     "ME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?" +
     ", SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWO" +
     "RKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AN" +
     "D DESTINATION = ?";
     /**
      * Same as StoreQuery_0 plus equality tests on ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS
      * as parameters 17 to 19. These are bound from the old record, so the update matches only if
      * those three columns still hold the values read earlier; otherwise zero rows change.
      */
     private static java.lang.String StoreOCCQuery_0 = "UPDATE SMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTI" +
     "ME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?" +
     ", SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWO" +
     "RKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AN" +
     "D DESTINATION = ? AND ASSIGNMENTID = ? AND MESSAGELENGTH = ? AND DELIVER" +
     "YSTATUS = ?";
     /**
      * The finder select list names all sixteen columns in the same order as the entity record
      * slots, so each result row lines up with the layout Create and Store use. This one filters
      * on transaction, segment and status, each as an equality parameter.
      */
     private static java.lang.String findByTransactionSegmentAndStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  an" +
     "d  ( q1.\"DELIVERYSTATUS\" = ?) ";
     /**
      * Locking twin of the query above: the same filter with 'for update of "CREATETIME"'
      * appended, so the database locks matched rows as they are read. Every finder pair in this
      * block follows this pattern, and each twin is run only by the matching 444Update method.
      */
     private static java.lang.String findByTransactionSegmentAndStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  an" +
     "d  ( q1.\"DELIVERYSTATUS\" = ?)  for update of \"CREATETIME\"";
     /**
      * Filters on ELEMENTID, ASSIGNMENTID and DESTINATION, in that parameter order; the middle
      * parameter is an integer.
      */
     private static java.lang.String findByElementAssignmentAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and" +
     "  ( q1.\"DESTINATION\" = ?) ";
     /**
      * Locking form of the element, assignment and destination finder, with the same three
      * parameters.
      */
     private static java.lang.String findByElementAssignmentAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and" +
     "  ( q1.\"DESTINATION\" = ?)  for update of \"CREATETIME\"";
     /**
      * Matches DESTINATION and NETWORKID, with destination as parameter 1.
      */
     private static java.lang.String findByDestinationAndNetworkidQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?) ";
     /**
      * Locking form of the destination-then-network finder.
      */
     private static java.lang.String findByDestinationAndNetworkidForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?)  for update of " +
     "\"CREATETIME\"";
     /**
      * Selects the same rows as findByDestinationAndNetworkidQuery_0 but with the placeholders
      * reversed: parameter 1 is NETWORKID and parameter 2 is DESTINATION, so the caller's record
      * must follow that order.
      */
     private static java.lang.String findByNetworkidAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
     /**
      * Locking form of the network-then-destination finder.
      */
     private static java.lang.String findByNetworkidAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update of " +
     "\"CREATETIME\"";
     /**
      * Every row for one NETWORKID, with no other filter.
      */
     private static java.lang.String findByNetworkIdQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"NETWORKID\" = ?) ";
     /**
      * Locking form of the network finder; because the filter is a single non-key column it can
      * lock many rows at once.
      */
     private static java.lang.String findByNetworkIdForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"NETWORKID\" = ?)  for update of \"CREATETIME\"";
     /**
      * All segments and destinations of one transaction, sorted by DESTINATION and then
      * DELIVERYSTATUS ascending. For destination and status rows (B, 1), (A, 2), (A, 0), the order
      * returned is (A, 0), (A, 2), (B, 1). This query has no locking twin.
      */
     private static java.lang.String findTransactionStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1." +
     "\"DELIVERYSTATUS\" asc";
     /**
      * Filters on ELEMENTID, NETWORKID and ASSIGNMENTID; only the last one is bound as an integer.
      */
     private static java.lang.String findByElementNetworkAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q" +
     "1.\"ASSIGNMENTID\" = ?) ";
     /**
      * Locking form of the element, network and assignment finder.
      */
     private static java.lang.String findByElementNetworkAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q" +
     "1.\"ASSIGNMENTID\" = ?)  for update of \"CREATETIME\"";
     /**
      * Filters on ELEMENTID and ASSIGNMENTID only, so it spans every network and destination for
      * that pair.
      */
     private static java.lang.String findByElementAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";
     /**
      * Locking form of the element and assignment finder.
      */
     private static java.lang.String findByElementAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for updat" +
     "e of \"CREATETIME\"";
     /**
      * Filters on the three key columns plus DELIVERYSTATUS. Where those key columns are unique it
      * returns at most one row, and it returns nothing when the stored status differs from
      * parameter 4.
      */
     private static java.lang.String findByTrxidSegDestsStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  an" +
     "d  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";
     /**
      * Locking form of the key-plus-status finder.
      */
     private static java.lang.String findByTrxidSegDestsStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  an" +
     "d  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  fo" +
     "r update of \"CREATETIME\"";
     /**
      * Like findByElementNetworkAssignmentQuery_0 plus a strict lower bound on DELIVERYSTATUS.
      * With parameter 4 set to 2, rows with status 3 or higher match and a row with status 2 does
      * not.
      */
     private static java.lang.String findFinalStatusQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q" +
     "1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) ";
     /**
      * Locking form of the finder with the status lower bound.
      */
     private static java.lang.String findFinalStatusForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q" +
     "1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  for up" +
     "date of \"CREATETIME\"";
     /**
      * Rows whose EXPIRETIME is strictly before the given timestamp and whose DELIVERYSTATUS is
      * below the literal 3. The 3 is part of the SQL text and is not bound, so changing it means
      * editing both this string and its locking twin. A row that expires exactly at the cutoff is
      * not returned.
      */
     private static java.lang.String findExpiredDataQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) ";
     /**
      * Locking form of the expired-data finder, with the same literal status bound.
      */
     private static java.lang.String findExpiredDataForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  fo" +
     "r update of \"CREATETIME\"";
     /**
      * Every row of one transaction, with no ORDER BY.
      */
     private static java.lang.String findByTransactionQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?) ";
     /**
      * Locking form of the transaction finder.
      */
     private static java.lang.String findByTransactionForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  for update of \"CREATETIME\"";
     /**
      * Filters on ELEMENTID, NETWORKID, ASSIGNMENTID and DESTINATION, in that parameter order.
      */
     private static java.lang.String findByElementNetworkAssignmentAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q" +
     "1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
     /**
      * Locking form of the four-column element finder.
      */
     private static java.lang.String findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q" +
     "1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for updat" +
     "e of \"CREATETIME\"";
     /**
      * Primary-key lookup on TRANSACTIONID, SEGMENTNUMBER and DESTINATION. It uses unquoted column
      * names and alias T1, unlike the q1 finders, but returns the same sixteen columns in the same
      * order.
      */
     private static java.lang.String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRE" +
     "TIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T" +
     "1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATU" +
     "S, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM SMSSENDDATA  T1 WHERE" +
     " T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ?";
     /**
      * Locking primary-key lookup; it ends in a plain FOR UPDATE rather than FOR UPDATE OF a named
      * column.
      */
     private static java.lang.String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRE" +
     "TIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T" +
     "1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATU" +
     "S, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM SMSSENDDATA  T1 WHERE" +
     " T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? FOR UPDATE ";
     /**
      * DESTINATION is compared with LIKE, so parameter 1 is a pattern: under standard LIKE rules
      * '%' matches any run of characters and '_' matches one character, and a value without
      * wildcards acts as equality. NETWORKID remains an exact match.
      */
     private static java.lang.String findByTargetQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?) ";
     /**
      * Locking form of the LIKE-based target finder; a broad pattern can lock many rows.
      */
     private static java.lang.String findByTargetForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?)  for update of" +
     " \"CREATETIME\"";
     /**
      * Rows that expire strictly before the cutoff, whatever their DELIVERYSTATUS.
      * findExpiredDataQuery_0, by contrast, also requires status below 3.
      */
     private static java.lang.String findExpiredDataAllQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"EXPIRETIME\" < ?) ";
     /**
      * Locking form of the expiry finder with no status filter.
      */
     private static java.lang.String findExpiredDataAllForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"EXPIRETIME\" < ?)  for update of \"CREATETIME\"";
     /**
      * Rows of one transaction and destination, highest DELIVERYSTATUS first. Statuses 0, 3 and 1
      * come back as 3, 1, 0, so the first row has the largest status. This query has no locking
      * twin.
      */
     private static java.lang.String findByTransactionAndDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1" +
     ".\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARG" +
     "ING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\", " +
     " q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATT" +
     "RIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 wher" +
     "e  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  or" +
     "der by  q1.\"DELIVERYSTATUS\" desc";
     /**
      * Existence probe that selects the constant 1 when a row with the given key still holds the
      * given ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS, the same three columns
      * StoreOCCQuery_0 checks. It reads no column data; only the presence of a row matters.
      */
     private static java.lang.String ReadReadQuery_0 = " SELECT 1 FROM SMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEG" +
     "MENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MES" +
     "SAGELENGTH = ? AND T1.DELIVERYSTATUS = ?";
     /**
      * The same probe with FOR UPDATE appended.
      */
     private static java.lang.String ReadReadForUpdateQuery_0 = " SELECT 1 FROM SMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEG" +
     "MENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MES" +
     "SAGELENGTH = ? AND T1.DELIVERYSTATUS = ? FOR UPDATE ";
     /**
      * Cache of update templates for the partial stores. It stays null until the first
      * PartialStore or PartialStoreUsingOCC call fills it through initializeUpdateTemplates, and
      * it is then reused for the life of this instance; only element 0 is ever read.
      */
     private java.util.List updateTemplateList = null;
     
     /**
      * Inserts one row from a full sixteen-slot record. A null slot is bound as a typed SQL NULL,
      * so a missing value never shifts later parameters. Slot types are fixed: slots 1, 5, 7 and
      * 12 must be Integer, slots 2 to 4 Timestamp and the rest String. Otherwise the cast throws
      * ClassCastException, which escapes unwrapped because only SQLException is caught here.
      * interactionSpec is part of the shared signature and is not read.
      */
     public void Create(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		// The statement comes from the inherited helper for this query text; the same text is
     		// passed again to executeUpdate, and the statement is handed back in finally rather
     		// than closed here.
     		stmt = prepareStatement(sqlWrapper, CreateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		// From here on, record slot and parameter index differ: slot 2 (CREATETIME) goes to
     		// parameter 4 because the INSERT lists DESTINATION third.
     		java.sql.Timestamp timestamp_2 = (java.sql.Timestamp) dataIndexedRecord.get(2);
     		if (timestamp_2 != null)
     			stmt.setTimestamp(4, timestamp_2);
     		else
     			stmt.setNull(4, java.sql.Types.TIMESTAMP);
     		java.sql.Timestamp timestamp_3 = (java.sql.Timestamp) dataIndexedRecord.get(3);
     		if (timestamp_3 != null)
     			stmt.setTimestamp(5, timestamp_3);
     		else
     			stmt.setNull(5, java.sql.Types.TIMESTAMP);
     		java.sql.Timestamp timestamp_4 = (java.sql.Timestamp) dataIndexedRecord.get(4);
     		if (timestamp_4 != null)
     			stmt.setTimestamp(6, timestamp_4);
     		else
     			stmt.setNull(6, java.sql.Types.TIMESTAMP);
     		java.lang.Integer integer_5 = (java.lang.Integer) dataIndexedRecord.get(5);
     		if (integer_5 != null)
     			stmt.setInt(7, integer_5.intValue());
     		else
     			stmt.setNull(7, java.sql.Types.INTEGER);
     		java.lang.String varchar_6 = (java.lang.String) dataIndexedRecord.get(6);
     		if (varchar_6 != null)
     			stmt.setString(8, varchar_6);
     		else
     			stmt.setNull(8, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_7 = (java.lang.Integer) dataIndexedRecord.get(7);
     		if (integer_7 != null)
     			stmt.setInt(9, integer_7.intValue());
     		else
     			stmt.setNull(9, java.sql.Types.INTEGER);
     		// Slot 8 is the third key column, DESTINATION, and fills parameter 3; slots 9 to 15
     		// then go to parameters 10 to 16.
     		java.lang.String varchar_8 = (java.lang.String) dataIndexedRecord.get(8);
     		if (varchar_8 != null)
     			stmt.setString(3, varchar_8);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		java.lang.String varchar_9 = (java.lang.String) dataIndexedRecord.get(9);
     		if (varchar_9 != null)
     			stmt.setString(10, varchar_9);
     		else
     			stmt.setNull(10, java.sql.Types.VARCHAR);
     		java.lang.String varchar_10 = (java.lang.String) dataIndexedRecord.get(10);
     		if (varchar_10 != null)
     			stmt.setString(11, varchar_10);
     		else
     			stmt.setNull(11, java.sql.Types.VARCHAR);
     		java.lang.String varchar_11 = (java.lang.String) dataIndexedRecord.get(11);
     		if (varchar_11 != null)
     			stmt.setString(12, varchar_11);
     		else
     			stmt.setNull(12, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_12 = (java.lang.Integer) dataIndexedRecord.get(12);
     		if (integer_12 != null)
     			stmt.setInt(13, integer_12.intValue());
     		else
     			stmt.setNull(13, java.sql.Types.INTEGER);
     		java.lang.String varchar_13 = (java.lang.String) dataIndexedRecord.get(13);
     		if (varchar_13 != null)
     			stmt.setString(14, varchar_13);
     		else
     			stmt.setNull(14, java.sql.Types.VARCHAR);
     		java.lang.String varchar_14 = (java.lang.String) dataIndexedRecord.get(14);
     		if (varchar_14 != null)
     			stmt.setString(15, varchar_14);
     		else
     			stmt.setNull(15, java.sql.Types.VARCHAR);
     		java.lang.String varchar_15 = (java.lang.String) dataIndexedRecord.get(15);
     		if (varchar_15 != null)
     			stmt.setString(16, varchar_15);
     		else
     			stmt.setNull(16, java.sql.Types.VARCHAR);
     		// An insert that reports zero affected rows becomes a NoSuchEntityException wrapped as
     		// a ResourceException, the same signal the update and delete paths raise.
     		int rows = executeUpdate(sqlWrapper, stmt, CreateQuery_0);
     		if (rows == 0)
     			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		// SQL errors from binding or executing, such as a duplicate key, leave as a
     		// ResourceException built by the inherited factory, with this class passed as context.
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		// The statement is handed back even after an exception. A failure while handing it
     		// back is swallowed, so it cannot replace an exception already in flight or fail an
     		// insert that succeeded.
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     }
     
     /**
      * Deletes one row by key. Only record slots 0, 1 and 8 are read, so a full entity record can
      * be passed and its other slots are ignored. If zero rows are deleted, for example because
      * the row is already gone, NoSuchEntityException is raised inside a ResourceException.
      */
     public void Remove(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		// Uses the same pattern as Create: prepare, bind by position, execute, then hand the
     		// statement back in finally.
     		stmt = prepareStatement(sqlWrapper, RemoveQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		// Slot 8 is DESTINATION in the entity layout and is bound as the third WHERE
     		// parameter, not as parameter 9.
     		java.lang.String varchar_8 = (java.lang.String) dataIndexedRecord.get(8);
     		if (varchar_8 != null)
     			stmt.setString(3, varchar_8);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		// If NULL is bound for any key part, the equality test matches no row under SQL rules,
     		// so the zero-row branch below raises NoSuchEntityException.
     		int rows = executeUpdate(sqlWrapper, stmt, RemoveQuery_0);
     		if (rows == 0)
     			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     }
     
     /**
      * Overwrites all thirteen non-key columns of the row identified by slots 0, 1 and 8. Slots 2
      * to 7 go to parameters 1 to 6, slots 9 to 15 to parameters 7 to 13, and the key to 14 to 16;
      * for example, slot 12 (DELIVERYSTATUS) is bound to parameter 10. A null slot writes NULL
      * into its column. If zero rows are updated, the key matched nothing and
      * NoSuchEntityException is raised.
      */
     public void Store(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, StoreQuery_0);
     		// The key parts are bound first in code but sit at the end of the parameter list,
     		// after the thirteen SET values.
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(14, varchar_0);
     		else
     			stmt.setNull(14, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(15, integer_1.intValue());
     		else
     			stmt.setNull(15, java.sql.Types.INTEGER);
     		// Slots 2 to 7 map to parameters one lower, 1 to 6, following the SET column order.
     		java.sql.Timestamp timestamp_2 = (java.sql.Timestamp) dataIndexedRecord.get(2);
     		if (timestamp_2 != null)
     			stmt.setTimestamp(1, timestamp_2);
     		else
     			stmt.setNull(1, java.sql.Types.TIMESTAMP);
     		java.sql.Timestamp timestamp_3 = (java.sql.Timestamp) dataIndexedRecord.get(3);
     		if (timestamp_3 != null)
     			stmt.setTimestamp(2, timestamp_3);
     		else
     			stmt.setNull(2, java.sql.Types.TIMESTAMP);
     		java.sql.Timestamp timestamp_4 = (java.sql.Timestamp) dataIndexedRecord.get(4);
     		if (timestamp_4 != null)
     			stmt.setTimestamp(3, timestamp_4);
     		else
     			stmt.setNull(3, java.sql.Types.TIMESTAMP);
     		java.lang.Integer integer_5 = (java.lang.Integer) dataIndexedRecord.get(5);
     		if (integer_5 != null)
     			stmt.setInt(4, integer_5.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		java.lang.String varchar_6 = (java.lang.String) dataIndexedRecord.get(6);
     		if (varchar_6 != null)
     			stmt.setString(5, varchar_6);
     		else
     			stmt.setNull(5, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_7 = (java.lang.Integer) dataIndexedRecord.get(7);
     		if (integer_7 != null)
     			stmt.setInt(6, integer_7.intValue());
     		else
     			stmt.setNull(6, java.sql.Types.INTEGER);
     		// Slot 8, DESTINATION, becomes the last WHERE parameter. Because it is left out of the
     		// SET list, slots 9 to 15 sit two below their slot number.
     		java.lang.String varchar_8 = (java.lang.String) dataIndexedRecord.get(8);
     		if (varchar_8 != null)
     			stmt.setString(16, varchar_8);
     		else
     			stmt.setNull(16, java.sql.Types.VARCHAR);
     		java.lang.String varchar_9 = (java.lang.String) dataIndexedRecord.get(9);
     		if (varchar_9 != null)
     			stmt.setString(7, varchar_9);
     		else
     			stmt.setNull(7, java.sql.Types.VARCHAR);
     		java.lang.String varchar_10 = (java.lang.String) dataIndexedRecord.get(10);
     		if (varchar_10 != null)
     			stmt.setString(8, varchar_10);
     		else
     			stmt.setNull(8, java.sql.Types.VARCHAR);
     		java.lang.String varchar_11 = (java.lang.String) dataIndexedRecord.get(11);
     		if (varchar_11 != null)
     			stmt.setString(9, varchar_11);
     		else
     			stmt.setNull(9, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_12 = (java.lang.Integer) dataIndexedRecord.get(12);
     		if (integer_12 != null)
     			stmt.setInt(10, integer_12.intValue());
     		else
     			stmt.setNull(10, java.sql.Types.INTEGER);
     		java.lang.String varchar_13 = (java.lang.String) dataIndexedRecord.get(13);
     		if (varchar_13 != null)
     			stmt.setString(11, varchar_13);
     		else
     			stmt.setNull(11, java.sql.Types.VARCHAR);
     		java.lang.String varchar_14 = (java.lang.String) dataIndexedRecord.get(14);
     		if (varchar_14 != null)
     			stmt.setString(12, varchar_14);
     		else
     			stmt.setNull(12, java.sql.Types.VARCHAR);
     		java.lang.String varchar_15 = (java.lang.String) dataIndexedRecord.get(15);
     		if (varchar_15 != null)
     			stmt.setString(13, varchar_15);
     		else
     			stmt.setNull(13, java.sql.Types.VARCHAR);
     		// Store reaches this branch only when the key matches no row. StoreUsingOCC also
     		// reaches it when a checked column has changed.
     		int rows = executeUpdate(sqlWrapper, stmt, StoreQuery_0);
     		if (rows == 0)
     			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     }
     
     /**
      * Binds parameters 1 to 16 exactly as Store does, then adds an optimistic check: the old
      * record from interactionSpec supplies the earlier ASSIGNMENTID, MESSAGELENGTH and
      * DELIVERYSTATUS as parameters 17 to 19. If another writer changed any of them, or the row is
      * gone, the update affects zero rows and NoSuchEntityException is raised. This method cannot
      * tell those two cases apart.
      */
     public void StoreUsingOCC(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		// Uses the OCC statement text, which has three more placeholders than StoreQuery_0;
     		// parameters 1 to 16 are bound identically to Store.
     		stmt = prepareStatement(sqlWrapper, StoreOCCQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(14, varchar_0);
     		else
     			stmt.setNull(14, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(15, integer_1.intValue());
     		else
     			stmt.setNull(15, java.sql.Types.INTEGER);
     		java.sql.Timestamp timestamp_2 = (java.sql.Timestamp) dataIndexedRecord.get(2);
     		if (timestamp_2 != null)
     			stmt.setTimestamp(1, timestamp_2);
     		else
     			stmt.setNull(1, java.sql.Types.TIMESTAMP);
     		java.sql.Timestamp timestamp_3 = (java.sql.Timestamp) dataIndexedRecord.get(3);
     		if (timestamp_3 != null)
     			stmt.setTimestamp(2, timestamp_3);
     		else
     			stmt.setNull(2, java.sql.Types.TIMESTAMP);
     		java.sql.Timestamp timestamp_4 = (java.sql.Timestamp) dataIndexedRecord.get(4);
     		if (timestamp_4 != null)
     			stmt.setTimestamp(3, timestamp_4);
     		else
     			stmt.setNull(3, java.sql.Types.TIMESTAMP);
     		java.lang.Integer integer_5 = (java.lang.Integer) dataIndexedRecord.get(5);
     		if (integer_5 != null)
     			stmt.setInt(4, integer_5.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		java.lang.String varchar_6 = (java.lang.String) dataIndexedRecord.get(6);
     		if (varchar_6 != null)
     			stmt.setString(5, varchar_6);
     		else
     			stmt.setNull(5, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_7 = (java.lang.Integer) dataIndexedRecord.get(7);
     		if (integer_7 != null)
     			stmt.setInt(6, integer_7.intValue());
     		else
     			stmt.setNull(6, java.sql.Types.INTEGER);
     		java.lang.String varchar_8 = (java.lang.String) dataIndexedRecord.get(8);
     		if (varchar_8 != null)
     			stmt.setString(16, varchar_8);
     		else
     			stmt.setNull(16, java.sql.Types.VARCHAR);
     		java.lang.String varchar_9 = (java.lang.String) dataIndexedRecord.get(9);
     		if (varchar_9 != null)
     			stmt.setString(7, varchar_9);
     		else
     			stmt.setNull(7, java.sql.Types.VARCHAR);
     		java.lang.String varchar_10 = (java.lang.String) dataIndexedRecord.get(10);
     		if (varchar_10 != null)
     			stmt.setString(8, varchar_10);
     		else
     			stmt.setNull(8, java.sql.Types.VARCHAR);
     		java.lang.String varchar_11 = (java.lang.String) dataIndexedRecord.get(11);
     		if (varchar_11 != null)
     			stmt.setString(9, varchar_11);
     		else
     			stmt.setNull(9, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_12 = (java.lang.Integer) dataIndexedRecord.get(12);
     		if (integer_12 != null)
     			stmt.setInt(10, integer_12.intValue());
     		else
     			stmt.setNull(10, java.sql.Types.INTEGER);
     		java.lang.String varchar_13 = (java.lang.String) dataIndexedRecord.get(13);
     		if (varchar_13 != null)
     			stmt.setString(11, varchar_13);
     		else
     			stmt.setNull(11, java.sql.Types.VARCHAR);
     		java.lang.String varchar_14 = (java.lang.String) dataIndexedRecord.get(14);
     		if (varchar_14 != null)
     			stmt.setString(12, varchar_14);
     		else
     			stmt.setNull(12, java.sql.Types.VARCHAR);
     		java.lang.String varchar_15 = (java.lang.String) dataIndexedRecord.get(15);
     		if (varchar_15 != null)
     			stmt.setString(13, varchar_15);
     		else
     			stmt.setNull(13, java.sql.Types.VARCHAR);
     		// The old record must be present and use the full sixteen-slot layout; slots 5, 7 and
     		// 12 are read from it. getOldRecord is called only here and in PartialStoreUsingOCC.
     		javax.resource.cci.IndexedRecord oldRecord = interactionSpec.getOldRecord();
     		// A null old value is bound as SQL NULL and compared with '= ?', which matches no row
     		// under SQL rules. So a column that was NULL when read makes this update report zero
     		// rows. PartialStoreUsingOCC handles null old values differently.
     		java.lang.Integer integer_oldFlow_5 = (java.lang.Integer) oldRecord.get(5);
     		if (integer_oldFlow_5 != null)
     			stmt.setInt(17, integer_oldFlow_5.intValue());
     		else
     			stmt.setNull(17, java.sql.Types.INTEGER);
     		java.lang.Integer integer_oldFlow_7 = (java.lang.Integer) oldRecord.get(7);
     		if (integer_oldFlow_7 != null)
     			stmt.setInt(18, integer_oldFlow_7.intValue());
     		else
     			stmt.setNull(18, java.sql.Types.INTEGER);
     		java.lang.Integer integer_oldFlow_12 = (java.lang.Integer) oldRecord.get(12);
     		if (integer_oldFlow_12 != null)
     			stmt.setInt(19, integer_oldFlow_12.intValue());
     		else
     			stmt.setNull(19, java.sql.Types.INTEGER);
     		// rows is zero both for a missing key and for a failed old-value comparison, and both
     		// raise the same exception.
     		int rows = executeUpdate(sqlWrapper, stmt, StoreOCCQuery_0);
     		if (rows == 0)
     			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     }
     
     /**
      * Runs the transaction, segment and status finder. Its input record has its own three-slot
      * layout, not the entity layout: slot 0 is the String transaction, slot 1 the Integer segment
      * and slot 2 the Integer status. A null slot binds SQL NULL, and an '=' test against NULL
      * matches no row, so the result is empty rather than an error.
      */
     public javax.resource.cci.Record FindByTransactionSegmentAndStatus(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTransactionSegmentAndStatusQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		// Status is read as Integer from slot 2 and unboxed only after the null check.
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		// The result set is created only if preparing, every cast and execution succeed; any
     		// failure before this point jumps to the catch with result still null.
     		result = executeQuery(sqlWrapper, stmt, findByTransactionSegmentAndStatusQuery_0);
     	}
     	catch (Throwable th)
     	{
     		// Catching Throwable means runtime errors, such as a ClassCastException from a
     		// mistyped slot, are also converted to ResourceException. The statement is handed back
     		// here before rethrowing, because no finally block covers this path.
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	// Reached only after the query ran. The statement is not handed back on this path; the
     	// open result set goes to createCCIRecord, and that record is returned.
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant with the same three-slot input and bindings as
      * FindByTransactionSegmentAndStatus; it runs the for-update query so matching rows are locked
      * as they are read. Error handling and result hand-off are identical, including that the
      * statement is handed back only on failure.
      */
     public javax.resource.cci.Record FindByTransactionSegmentAndStatus444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTransactionSegmentAndStatusForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByTransactionSegmentAndStatusForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slots: 0 String ELEMENTID, 1 Integer ASSIGNMENTID, 2 String DESTINATION. The integer
      * is unboxed with intValue only after the null check, so a null assignment binds NULL instead
      * of throwing.
      */
     public javax.resource.cci.Record FindByElementAssignmentAndDestination(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementAssignmentAndDestinationQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		// A non-Integer value in slot 1 fails this cast, and the catch turns that failure into
     		// a ResourceException.
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByElementAssignmentAndDestinationQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByElementAssignmentAndDestination, with the same three input slots
      * and types.
      */
     public javax.resource.cci.Record FindByElementAssignmentAndDestination444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementAssignmentAndDestinationForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByElementAssignmentAndDestinationForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slot 0 is the destination and slot 1 the network id, both Strings.
      * FindByNetworkidAndDestination takes them in the opposite order.
      */
     public javax.resource.cci.Record FindByDestinationAndNetworkid(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByDestinationAndNetworkidQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByDestinationAndNetworkidQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByDestinationAndNetworkid; the slot order is destination, then
      * network.
      */
     public javax.resource.cci.Record FindByDestinationAndNetworkid444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByDestinationAndNetworkidForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByDestinationAndNetworkidForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Same filter as FindByDestinationAndNetworkid, but slot 0 is NETWORKID and slot 1 is
      * DESTINATION, matching its query's placeholder order. A record in destination-first order
      * would compare each value against the other column and usually return nothing.
      */
     public javax.resource.cci.Record FindByNetworkidAndDestination(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByNetworkidAndDestinationQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByNetworkidAndDestinationQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByNetworkidAndDestination; slot 0 is the network and slot 1 the
      * destination.
      */
     public javax.resource.cci.Record FindByNetworkidAndDestination444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByNetworkidAndDestinationForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByNetworkidAndDestinationForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * One String slot, the NETWORKID. A null network id binds NULL and returns an empty result.
      */
     public javax.resource.cci.Record FindByNetworkId(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByNetworkIdQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByNetworkIdQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByNetworkId; it may lock every row on that network.
      */
     public javax.resource.cci.Record FindByNetworkId444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByNetworkIdForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByNetworkIdForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * One String slot, the TRANSACTIONID. Rows come back sorted by destination and then status,
      * following its query's ORDER BY.
      */
     public javax.resource.cci.Record FindTransactionStatus(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findTransactionStatusQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findTransactionStatusQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slots: 0 String ELEMENTID, 1 String NETWORKID, 2 Integer ASSIGNMENTID.
      */
     public javax.resource.cci.Record FindByElementNetworkAssignment(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementNetworkAssignmentQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByElementNetworkAssignmentQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByElementNetworkAssignment, with the same three slots.
      */
     public javax.resource.cci.Record FindByElementNetworkAssignment444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementNetworkAssignmentForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByElementNetworkAssignmentForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slots: 0 String ELEMENTID, 1 Integer ASSIGNMENTID. Rows from every network and
      * destination for that pair are returned.
      */
     public javax.resource.cci.Record FindByElementAssignment(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementAssignmentQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByElementAssignmentQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByElementAssignment.
      */
     public javax.resource.cci.Record FindByElementAssignment444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementAssignmentForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByElementAssignmentForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Four input slots: 0 String transaction, 1 Integer segment, 2 String destination, 3 Integer
      * status. These are the entity key plus status in compact finder order, so destination is
      * slot 2 here rather than slot 8 as in the entity record.
      */
     public javax.resource.cci.Record FindByTrxidSegDestsStatus(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTrxidSegDestsStatusQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		// Destination, from compact slot 2, fills the third placeholder, matching the query's
     		// key-then-status order.
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_3 = (java.lang.Integer) dataIndexedRecord.get(3);
     		if (integer_3 != null)
     			stmt.setInt(4, integer_3.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByTrxidSegDestsStatusQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByTrxidSegDestsStatus, with the same four slots.
      */
     public javax.resource.cci.Record FindByTrxidSegDestsStatus444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTrxidSegDestsStatusForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_3 = (java.lang.Integer) dataIndexedRecord.get(3);
     		if (integer_3 != null)
     			stmt.setInt(4, integer_3.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findByTrxidSegDestsStatusForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slots: 0 String ELEMENTID, 1 String NETWORKID, 2 Integer ASSIGNMENTID, 3 Integer
      * status threshold. The threshold is exclusive: with slot 3 set to 2, rows with
      * DELIVERYSTATUS 3 or more are returned.
      */
     public javax.resource.cci.Record FindFinalStatus(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findFinalStatusQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		// A null threshold binds NULL, and the '>' comparison then matches no row.
     		java.lang.Integer integer_3 = (java.lang.Integer) dataIndexedRecord.get(3);
     		if (integer_3 != null)
     			stmt.setInt(4, integer_3.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findFinalStatusQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindFinalStatus.
      */
     public javax.resource.cci.Record FindFinalStatus444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findFinalStatusForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		java.lang.Integer integer_3 = (java.lang.Integer) dataIndexedRecord.get(3);
     		if (integer_3 != null)
     			stmt.setInt(4, integer_3.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		result = executeQuery(sqlWrapper, stmt, findFinalStatusForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * One Timestamp slot, the expiry cutoff. Rows that expire strictly earlier and whose
      * DELIVERYSTATUS is under the fixed bound in the query are returned.
      */
     public javax.resource.cci.Record FindExpiredData(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findExpiredDataQuery_0);
     		// A null cutoff binds NULL, and the '<' comparison then matches nothing, so the result
     		// is empty.
     		java.sql.Timestamp timestamp_0 = (java.sql.Timestamp) dataIndexedRecord.get(0);
     		if (timestamp_0 != null)
     			stmt.setTimestamp(1, timestamp_0);
     		else
     			stmt.setNull(1, java.sql.Types.TIMESTAMP);
     		result = executeQuery(sqlWrapper, stmt, findExpiredDataQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindExpiredData.
      */
     public javax.resource.cci.Record FindExpiredData444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findExpiredDataForUpdateQuery_0);
     		java.sql.Timestamp timestamp_0 = (java.sql.Timestamp) dataIndexedRecord.get(0);
     		if (timestamp_0 != null)
     			stmt.setTimestamp(1, timestamp_0);
     		else
     			stmt.setNull(1, java.sql.Types.TIMESTAMP);
     		result = executeQuery(sqlWrapper, stmt, findExpiredDataForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * One String slot, the TRANSACTIONID. Row order is whatever the database produces, because
      * the query has no ORDER BY.
      */
     public javax.resource.cci.Record FindByTransaction(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTransactionQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByTransactionQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByTransaction; it locks every segment and destination row of that
      * transaction.
      */
     public javax.resource.cci.Record FindByTransaction444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTransactionForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByTransactionForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slots: 0 String ELEMENTID, 1 String NETWORKID, 2 Integer ASSIGNMENTID, 3 String
      * DESTINATION.
      */
     public javax.resource.cci.Record FindByElementNetworkAssignmentAndDestination(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementNetworkAssignmentAndDestinationQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		java.lang.String varchar_3 = (java.lang.String) dataIndexedRecord.get(3);
     		if (varchar_3 != null)
     			stmt.setString(4, varchar_3);
     		else
     			stmt.setNull(4, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByElementNetworkAssignmentAndDestinationQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByElementNetworkAssignmentAndDestination.
      */
     public javax.resource.cci.Record FindByElementNetworkAssignmentAndDestination444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_2 = (java.lang.Integer) dataIndexedRecord.get(2);
     		if (integer_2 != null)
     			stmt.setInt(3, integer_2.intValue());
     		else
     			stmt.setNull(3, java.sql.Types.INTEGER);
     		java.lang.String varchar_3 = (java.lang.String) dataIndexedRecord.get(3);
     		if (varchar_3 != null)
     			stmt.setString(4, varchar_3);
     		else
     			stmt.setNull(4, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Looks a row up by its three-part key in compact order: slot 0 String transaction, slot 1
      * Integer segment, slot 2 String destination. An absent key gives an empty result set rather
      * than an exception; only the writes and the existence checks raise NoSuchEntityException.
      */
     public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, FindByPrimaryKeyQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, FindByPrimaryKeyQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking primary-key lookup with the same three slots; its query ends in FOR UPDATE.
      */
     public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, FindByPrimaryKeyForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, FindByPrimaryKeyForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Slot 0 is a LIKE pattern for DESTINATION and slot 1 the exact NETWORKID.
      */
     public javax.resource.cci.Record FindByTarget(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTargetQuery_0);
     		// The pattern is bound exactly as given, so wildcard characters in the caller's value
     		// take effect; for example, '123%' matches every destination starting with 123 on that
     		// network.
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByTargetQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindByTarget.
      */
     public javax.resource.cci.Record FindByTarget444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTargetForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByTargetForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * One Timestamp slot; returns every row that expires strictly before it, with no status
      * filter.
      */
     public javax.resource.cci.Record FindExpiredDataAll(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findExpiredDataAllQuery_0);
     		java.sql.Timestamp timestamp_0 = (java.sql.Timestamp) dataIndexedRecord.get(0);
     		if (timestamp_0 != null)
     			stmt.setTimestamp(1, timestamp_0);
     		else
     			stmt.setNull(1, java.sql.Types.TIMESTAMP);
     		result = executeQuery(sqlWrapper, stmt, findExpiredDataAllQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Locking variant of FindExpiredDataAll.
      */
     public javax.resource.cci.Record FindExpiredDataAll444Update(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findExpiredDataAllForUpdateQuery_0);
     		java.sql.Timestamp timestamp_0 = (java.sql.Timestamp) dataIndexedRecord.get(0);
     		if (timestamp_0 != null)
     			stmt.setTimestamp(1, timestamp_0);
     		else
     			stmt.setNull(1, java.sql.Types.TIMESTAMP);
     		result = executeQuery(sqlWrapper, stmt, findExpiredDataAllForUpdateQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Input slots: 0 String TRANSACTIONID, 1 String DESTINATION. Rows come back with the highest
      * DELIVERYSTATUS first. No 444Update variant is registered for this finder.
      */
     public javax.resource.cci.Record FindByTransactionAndDestination(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	java.sql.ResultSet result = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, findByTransactionAndDestinationQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.String varchar_1 = (java.lang.String) dataIndexedRecord.get(1);
     		if (varchar_1 != null)
     			stmt.setString(2, varchar_1);
     		else
     			stmt.setNull(2, java.sql.Types.VARCHAR);
     		result = executeQuery(sqlWrapper, stmt, findByTransactionAndDestinationQuery_0);
     	}
     	catch (Throwable th)
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     		throw createResourceException(th, getClass());
     	}
     	return createCCIRecord(sqlWrapper, result);
     }
     
     /**
      * Fills functionHash. Each number must match its case label in execute, since execute
      * switches on the stored Integer.
      */
     public SmsSendDataBeanFunctionSet_9e50fbe4()
     {
     	// Initial capacity 40 gives a table of 64 buckets under HashMap's power-of-two sizing,
     	// with a resize threshold of 48 at the default 0.75 load factor, so all 40 entries fit
     	// without a rehash.
     	functionHash = new java.util.HashMap(40);
     	functionHash.put("Create", new java.lang.Integer(0));
     	functionHash.put("Remove", new java.lang.Integer(1));
     	functionHash.put("Store", new java.lang.Integer(2));
     	functionHash.put("StoreUsingOCC", new java.lang.Integer(3));
     	functionHash.put("FindByTransactionSegmentAndStatus", new java.lang.Integer(4));
     	functionHash.put("FindByTransactionSegmentAndStatus444Update", new java.lang.Integer(5));
     	functionHash.put("FindByElementAssignmentAndDestination", new java.lang.Integer(6));
     	functionHash.put("FindByElementAssignmentAndDestination444Update", new java.lang.Integer(7));
     	functionHash.put("FindByDestinationAndNetworkid", new java.lang.Integer(8));
     	functionHash.put("FindByDestinationAndNetworkid444Update", new java.lang.Integer(9));
     	functionHash.put("FindByNetworkidAndDestination", new java.lang.Integer(10));
     	functionHash.put("FindByNetworkidAndDestination444Update", new java.lang.Integer(11));
     	functionHash.put("FindByNetworkId", new java.lang.Integer(12));
     	functionHash.put("FindByNetworkId444Update", new java.lang.Integer(13));
     	functionHash.put("FindTransactionStatus", new java.lang.Integer(14));
     	functionHash.put("FindByElementNetworkAssignment", new java.lang.Integer(15));
     	functionHash.put("FindByElementNetworkAssignment444Update", new java.lang.Integer(16));
     	functionHash.put("FindByElementAssignment", new java.lang.Integer(17));
     	functionHash.put("FindByElementAssignment444Update", new java.lang.Integer(18));
     	functionHash.put("FindByTrxidSegDestsStatus", new java.lang.Integer(19));
     	functionHash.put("FindByTrxidSegDestsStatus444Update", new java.lang.Integer(20));
     	functionHash.put("FindFinalStatus", new java.lang.Integer(21));
     	functionHash.put("FindFinalStatus444Update", new java.lang.Integer(22));
     	functionHash.put("FindExpiredData", new java.lang.Integer(23));
     	functionHash.put("FindExpiredData444Update", new java.lang.Integer(24));
     	functionHash.put("FindByTransaction", new java.lang.Integer(25));
     	functionHash.put("FindByTransaction444Update", new java.lang.Integer(26));
     	functionHash.put("FindByElementNetworkAssignmentAndDestination", new java.lang.Integer(27));
     	functionHash.put("FindByElementNetworkAssignmentAndDestination444Update", new java.lang.Integer(28));
     	functionHash.put("FindByPrimaryKey", new java.lang.Integer(29));
     	functionHash.put("FindByPrimaryKey444Update", new java.lang.Integer(30));
     	functionHash.put("FindByTarget", new java.lang.Integer(31));
     	functionHash.put("FindByTarget444Update", new java.lang.Integer(32));
     	functionHash.put("FindExpiredDataAll", new java.lang.Integer(33));
     	functionHash.put("FindExpiredDataAll444Update", new java.lang.Integer(34));
     	functionHash.put("FindByTransactionAndDestination", new java.lang.Integer(35));
     	// Indices 36 to 39 are the existence checks and partial stores, which also come after the
     	// finders in execute's switch.
     	functionHash.put("ReadReadChecking",  new java.lang.Integer(36));
         functionHash.put("ReadReadCheckingForUpdate", new java.lang.Integer(37));
         functionHash.put("PartialStore", new java.lang.Integer(38));
     	functionHash.put("PartialStoreUsingOCC", new java.lang.Integer(39));
     }
     
     /**
      * Dispatches one operation by name. The spec has two roles: its function name selects the
      * method, and it is passed on as interactionSpec, which only StoreUsingOCC, PartialStore and
      * PartialStoreUsingOCC read. Finder results are returned. Write and check operations leave
      * the local variable null, so execute returns null for cases 0 to 3 and 36 to 39.
      */
     public javax.resource.cci.Record execute (com.ibm.websphere.rsadapter.WSInteractionSpec functionSet,javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper)
     throws javax.resource.ResourceException
     {
     	// The name must equal one of the constructor's keys exactly; the lookup is case sensitive,
     	// because HashMap compares Strings with equals.
     	java.lang.String function = functionSet.getFunctionName();
     	javax.resource.cci.Record dataIndexedRecord_local = null;
     	// Each of the 40 mapped indices has a case, so no default branch is needed while the map
     	// and the switch stay in step.
     	switch (((java.lang.Integer) functionHash.get(function)).intValue())
     	{
     		case 0: // Create
     			Create(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 1: // Remove
     			Remove(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 2: // Store
     			Store(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		// StoreUsingOCC is the only one of the first four operations that uses functionSet for
     		// more than its name: it reads the old record from it.
     		case 3: // StoreUsingOCC
     			StoreUsingOCC(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 4: // FindByTransactionSegmentAndStatus
     			dataIndexedRecord_local = FindByTransactionSegmentAndStatus(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 5: // FindByTransactionSegmentAndStatus444Update
     			dataIndexedRecord_local = FindByTransactionSegmentAndStatus444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 6: // FindByElementAssignmentAndDestination
     			dataIndexedRecord_local = FindByElementAssignmentAndDestination(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 7: // FindByElementAssignmentAndDestination444Update
     			dataIndexedRecord_local = FindByElementAssignmentAndDestination444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 8: // FindByDestinationAndNetworkid
     			dataIndexedRecord_local = FindByDestinationAndNetworkid(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 9: // FindByDestinationAndNetworkid444Update
     			dataIndexedRecord_local = FindByDestinationAndNetworkid444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 10: // FindByNetworkidAndDestination
     			dataIndexedRecord_local = FindByNetworkidAndDestination(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 11: // FindByNetworkidAndDestination444Update
     			dataIndexedRecord_local = FindByNetworkidAndDestination444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 12: // FindByNetworkId
     			dataIndexedRecord_local = FindByNetworkId(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 13: // FindByNetworkId444Update
     			dataIndexedRecord_local = FindByNetworkId444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 14: // FindTransactionStatus
     			dataIndexedRecord_local = FindTransactionStatus(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 15: // FindByElementNetworkAssignment
     			dataIndexedRecord_local = FindByElementNetworkAssignment(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 16: // FindByElementNetworkAssignment444Update
     			dataIndexedRecord_local = FindByElementNetworkAssignment444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 17: // FindByElementAssignment
     			dataIndexedRecord_local = FindByElementAssignment(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 18: // FindByElementAssignment444Update
     			dataIndexedRecord_local = FindByElementAssignment444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 19: // FindByTrxidSegDestsStatus
     			dataIndexedRecord_local = FindByTrxidSegDestsStatus(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 20: // FindByTrxidSegDestsStatus444Update
     			dataIndexedRecord_local = FindByTrxidSegDestsStatus444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 21: // FindFinalStatus
     			dataIndexedRecord_local = FindFinalStatus(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 22: // FindFinalStatus444Update
     			dataIndexedRecord_local = FindFinalStatus444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 23: // FindExpiredData
     			dataIndexedRecord_local = FindExpiredData(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 24: // FindExpiredData444Update
     			dataIndexedRecord_local = FindExpiredData444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 25: // FindByTransaction
     			dataIndexedRecord_local = FindByTransaction(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 26: // FindByTransaction444Update
     			dataIndexedRecord_local = FindByTransaction444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 27: // FindByElementNetworkAssignmentAndDestination
     			dataIndexedRecord_local = FindByElementNetworkAssignmentAndDestination(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 28: // FindByElementNetworkAssignmentAndDestination444Update
     			dataIndexedRecord_local = FindByElementNetworkAssignmentAndDestination444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 29: // FindByPrimaryKey
     			dataIndexedRecord_local = FindByPrimaryKey(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 30: // FindByPrimaryKey444Update
     			dataIndexedRecord_local = FindByPrimaryKey444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 31: // FindByTarget
     			dataIndexedRecord_local = FindByTarget(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 32: // FindByTarget444Update
     			dataIndexedRecord_local = FindByTarget444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 33: // FindExpiredDataAll
     			dataIndexedRecord_local = FindExpiredDataAll(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 34: // FindExpiredDataAll444Update
     			dataIndexedRecord_local = FindExpiredDataAll444Update(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 35: // FindByTransactionAndDestination
     			dataIndexedRecord_local = FindByTransactionAndDestination(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		// The existence checks return nothing, so a failed check is visible only as the
     		// ResourceException they throw.
     		case 36: // ReadReadChecking
     			ReadReadChecking(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 37: // ReadReadCheckingForUpdate
     			ReadReadCheckingForUpdate(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 38: // PartialStore
     			PartialStore(dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     		case 39: // PartialStoreUsingOCC
     			PartialStoreUsingOCC (dataIndexedRecord, sqlWrapper, functionSet);
     			break;
     	}
     	// Null for write and check operations; otherwise the record the finder built from its
     	// result set.
     	return dataIndexedRecord_local;
     }
     
     /**
      * Checks that a row still holds the given key and three checked values; on success it returns
      * nothing. Its input is a compact six-slot record: 0 String transaction, 1 Integer segment, 2
      * String destination, then Integer ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS in slots 3,
      * 4 and 5.
      */
     public void ReadReadChecking(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		stmt = prepareStatement(sqlWrapper, ReadReadQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		// Slot 3 here holds the assignment id, which the entity record keeps at slot 5, so the
     		// six-slot input cannot be swapped for the sixteen-slot one.
     		java.lang.Integer integer_5 = (java.lang.Integer) dataIndexedRecord.get(3);
     		if (integer_5 != null)
     			stmt.setInt(4, integer_5.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		java.lang.Integer integer_7 = (java.lang.Integer) dataIndexedRecord.get(4);
     		if (integer_7 != null)
     			stmt.setInt(5, integer_7.intValue());
     		else
     			stmt.setNull(5, java.sql.Types.INTEGER);
     		java.lang.Integer integer_12 = (java.lang.Integer) dataIndexedRecord.get(5);
     		if (integer_12 != null)
     			stmt.setInt(6, integer_12.intValue());
     		else
     			stmt.setNull(6, java.sql.Types.INTEGER);
     		// A missing or changed row leaves the result set empty and raises
     		// NoSuchEntityException here.
     		java.sql.ResultSet result = executeQuery(sqlWrapper, stmt, ReadReadQuery_0);
     		if (!result.next())
     			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		// Only SQLException is wrapped here; a ClassCastException from a mistyped slot passes
     		// through unchanged.
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			// The result set is not closed explicitly. The statement is handed back whether or
     			// not a row was found.
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     	return;
     }

     /**
      * Same six-slot input and binding as ReadReadChecking, but it runs ReadReadForUpdateQuery_0.
      */
     public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		// Parameters 1 to 6 follow the same order as in ReadReadChecking, so both probes share
     		// one record layout.
     		stmt = prepareStatement(sqlWrapper, ReadReadForUpdateQuery_0);
     		java.lang.String varchar_0 = (java.lang.String) dataIndexedRecord.get(0);
     		if (varchar_0 != null)
     			stmt.setString(1, varchar_0);
     		else
     			stmt.setNull(1, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_1 = (java.lang.Integer) dataIndexedRecord.get(1);
     		if (integer_1 != null)
     			stmt.setInt(2, integer_1.intValue());
     		else
     			stmt.setNull(2, java.sql.Types.INTEGER);
     		java.lang.String varchar_2 = (java.lang.String) dataIndexedRecord.get(2);
     		if (varchar_2 != null)
     			stmt.setString(3, varchar_2);
     		else
     			stmt.setNull(3, java.sql.Types.VARCHAR);
     		java.lang.Integer integer_5 = (java.lang.Integer) dataIndexedRecord.get(3);
     		if (integer_5 != null)
     			stmt.setInt(4, integer_5.intValue());
     		else
     			stmt.setNull(4, java.sql.Types.INTEGER);
     		java.lang.Integer integer_7 = (java.lang.Integer) dataIndexedRecord.get(4);
     		if (integer_7 != null)
     			stmt.setInt(5, integer_7.intValue());
     		else
     			stmt.setNull(5, java.sql.Types.INTEGER);
     		java.lang.Integer integer_12 = (java.lang.Integer) dataIndexedRecord.get(5);
     		if (integer_12 != null)
     			stmt.setInt(6, integer_12.intValue());
     		else
     			stmt.setNull(6, java.sql.Types.INTEGER);
     		// As in ReadReadChecking, an empty result raises NoSuchEntityException. A matching
     		// row also stays locked by the read.
     		java.sql.ResultSet result = executeQuery(sqlWrapper, stmt, ReadReadForUpdateQuery_0);
     		if (!result.next())
     			throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     	return;
     }
      
     /**
      * Fetches the template list from SmsSendDataBeanPartialUpdateQueryHelper and caches it in
      * updateTemplateList. Both partial store methods call this lazily, only while the field is
      * still null.
      */
     private void initializeUpdateTemplates() throws javax.resource.ResourceException
       	{
     	this.updateTemplateList = SmsSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
     	} 
     
     /**
      * Updates only the columns flagged as changed in interactionSpec. The template builds the SQL
      * from the flags, and this method binds exactly one parameter per true flag, in ascending
      * slot order, followed by the three key parts. Flags 0, 1 and 8 are never read because those
      * slots form the key. If the template returns null, nothing runs and no exception is raised.
      */
     public void PartialStore(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException	
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		// The flag array is indexed by entity slot and must have at least 16 entries, because
     		// slot 15 is read.
     		boolean[] updateIndexes = interactionSpec.getChangedFieldsIndexes();
     		if (updateTemplateList == null) initializeUpdateTemplates();
     		// Only the first template is used; the list must contain at least one
     		// RdbRuntimeUpdateTemplate, or get throws.
     		RdbRuntimeUpdateTemplate template = ((RdbRuntimeUpdateTemplate) updateTemplateList.get(0)) ;
     		// A null result means there is no statement to run; stmt then stays null, and finally
     		// skips handing it back.
     		java.lang.String sqlStmt_Update = template.nativeQuery(updateIndexes);
     		if (sqlStmt_Update != null)
     		{		
     			stmt = prepareStatement(sqlWrapper, sqlStmt_Update);
     	
     			// curVal is the next JDBC parameter index, starting at 1 and advanced by each
     			// bound value, so the template's placeholder order must match the order of the
     			// checks below. For example, flags set only for slots 4 and 12 bind DELIVERYTIME
     			// to 1 and DELIVERYSTATUS to 2, then the key to 3, 4 and 5.
     			int curVal = 1;
     			if(updateIndexes[2]){
     				java.sql.Timestamp timestamp = (java.sql.Timestamp) dataIndexedRecord.get(2);
     				if (timestamp != null)
     					stmt.setTimestamp(curVal++, timestamp);
     				else
     					stmt.setNull(curVal++, java.sql.Types.TIMESTAMP);
     			}
     			if(updateIndexes[3]){
     				java.sql.Timestamp timestamp = (java.sql.Timestamp) dataIndexedRecord.get(3);
     				if (timestamp != null)
     					stmt.setTimestamp(curVal++, timestamp);
     				else
     					stmt.setNull(curVal++, java.sql.Types.TIMESTAMP);
     			}
     			if(updateIndexes[4]){
     				java.sql.Timestamp timestamp = (java.sql.Timestamp) dataIndexedRecord.get(4);
     				if (timestamp != null)
     					stmt.setTimestamp(curVal++, timestamp);
     				else
     					stmt.setNull(curVal++, java.sql.Types.TIMESTAMP);
     			}
     			if(updateIndexes[5]){
     				Integer integer = (Integer) dataIndexedRecord.get(5);
     				if (integer != null)
     					stmt.setInt(curVal++, integer.intValue());
     				else
     					stmt.setNull(curVal++, java.sql.Types.INTEGER);
     			}
     			if(updateIndexes[6]){
     				String varchar = (String) dataIndexedRecord.get(6);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[7]){
     				Integer integer = (Integer) dataIndexedRecord.get(7);
     				if (integer != null)
     					stmt.setInt(curVal++, integer.intValue());
     				else
     					stmt.setNull(curVal++, java.sql.Types.INTEGER);
     			}
     			// Slot 8, DESTINATION, is skipped among the changed fields because it is bound
     			// later as part of the key.
     			if(updateIndexes[9]){
     				String varchar = (String) dataIndexedRecord.get(9);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[10]){
     				String varchar = (String) dataIndexedRecord.get(10);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[11]){
     				String varchar = (String) dataIndexedRecord.get(11);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[12]){
     				Integer integer = (Integer) dataIndexedRecord.get(12);
     				if (integer != null)
     					stmt.setInt(curVal++, integer.intValue());
     				else
     					stmt.setNull(curVal++, java.sql.Types.INTEGER);
     			}
     			if(updateIndexes[13]){
     				String varchar = (String) dataIndexedRecord.get(13);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[14]){
     				String varchar = (String) dataIndexedRecord.get(14);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[15]){
     				String varchar = (String) dataIndexedRecord.get(15);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			// Key parts go last and must be non-null: slot 1 is unboxed with intValue without
     			// a null check, and slots 0 and 8 are bound as they are.
     			stmt.setString(curVal++, (String)dataIndexedRecord.get(0));
     			stmt.setInt(curVal++, ((Integer)dataIndexedRecord.get(1)).intValue());
     			stmt.setString(curVal++, (String)dataIndexedRecord.get(8));
     	
     			// Zero rows means the key matched nothing and raises NoSuchEntityException, as in
     			// Store.
     			int rows = executeUpdate(sqlWrapper, stmt, sqlStmt_Update);
     			if (rows == 0)
     				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     		}
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     } 
     
     /**
      * Partial update with an optimistic check. Changed columns and the key are bound exactly as
      * in PartialStore. The old ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS from the old record
      * are then appended as extra WHERE parameters. Zero affected rows, from a missing key or a
      * changed checked column, raises NoSuchEntityException.
      */
     public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord dataIndexedRecord, Object sqlWrapper, com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec)
     	throws javax.resource.ResourceException
     {
     	java.sql.PreparedStatement stmt = null;
     	try
     	{
     		boolean[] updateIndexes = interactionSpec.getChangedFieldsIndexes();
     		if (updateTemplateList == null) initializeUpdateTemplates();
     		RdbRuntimeUpdateTemplate template = ((RdbRuntimeUpdateTemplate) updateTemplateList.get(0));
     		// The old record uses the full sixteen-slot layout and must not be null, since three
     		// of its slots are read on the next line.
     		javax.resource.cci.IndexedRecord oldFlow= interactionSpec.getOldRecord();
     		// The same three-element list is passed to the template and bound further down in
     		// index order 0, 1, 2, which is old slot 5, then 7, then 12.
     		Object optimisticInputList[] = {oldFlow.get(5),oldFlow.get(7),oldFlow.get(12)};		
     		// As in PartialStore, a null return skips the update entirely and raises no exception.
     		java.lang.String sqlStmt_Update = template.nativeOptimisticQuery(updateIndexes, optimisticInputList);
     		if (sqlStmt_Update != null)
     		{		
     			stmt = prepareStatement(sqlWrapper, sqlStmt_Update);
     	
     			// Parameter counting restarts at 1 and follows the same sequence as PartialStore
     			// (changed columns, then the key) before the old values are added.
     			int curVal = 1;
     			if(updateIndexes[2]){
     				java.sql.Timestamp timestamp = (java.sql.Timestamp) dataIndexedRecord.get(2);
     				if (timestamp != null)
     					stmt.setTimestamp(curVal++, timestamp);
     				else
     					stmt.setNull(curVal++, java.sql.Types.TIMESTAMP);
     			}
     			if(updateIndexes[3]){
     				java.sql.Timestamp timestamp = (java.sql.Timestamp) dataIndexedRecord.get(3);
     				if (timestamp != null)
     					stmt.setTimestamp(curVal++, timestamp);
     				else
     					stmt.setNull(curVal++, java.sql.Types.TIMESTAMP);
     			}
     			if(updateIndexes[4]){
     				java.sql.Timestamp timestamp = (java.sql.Timestamp) dataIndexedRecord.get(4);
     				if (timestamp != null)
     					stmt.setTimestamp(curVal++, timestamp);
     				else
     					stmt.setNull(curVal++, java.sql.Types.TIMESTAMP);
     			}
     			if(updateIndexes[5]){
     				Integer integer = (Integer) dataIndexedRecord.get(5);
     				if (integer != null)
     					stmt.setInt(curVal++, integer.intValue());
     				else
     					stmt.setNull(curVal++, java.sql.Types.INTEGER);
     			}
     			if(updateIndexes[6]){
     				String varchar = (String) dataIndexedRecord.get(6);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[7]){
     				Integer integer = (Integer) dataIndexedRecord.get(7);
     				if (integer != null)
     					stmt.setInt(curVal++, integer.intValue());
     				else
     					stmt.setNull(curVal++, java.sql.Types.INTEGER);
     			}
     			if(updateIndexes[9]){
     				String varchar = (String) dataIndexedRecord.get(9);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[10]){
     				String varchar = (String) dataIndexedRecord.get(10);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[11]){
     				String varchar = (String) dataIndexedRecord.get(11);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[12]){
     				Integer integer = (Integer) dataIndexedRecord.get(12);
     				if (integer != null)
     					stmt.setInt(curVal++, integer.intValue());
     				else
     					stmt.setNull(curVal++, java.sql.Types.INTEGER);
     			}
     			if(updateIndexes[13]){
     				String varchar = (String) dataIndexedRecord.get(13);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[14]){
     				String varchar = (String) dataIndexedRecord.get(14);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     			if(updateIndexes[15]){
     				String varchar = (String) dataIndexedRecord.get(15);
     				if (varchar != null)
     					stmt.setString(curVal++, varchar);
     				else
     					stmt.setNull(curVal++, java.sql.Types.VARCHAR);
     			}
     
     			// The key parts follow the changed columns, again without null checks; slot 1 is
     			// unboxed directly.
     			stmt.setString(curVal++, (String)dataIndexedRecord.get(0));
     			stmt.setInt(curVal++, ((Integer)dataIndexedRecord.get(1)).intValue());
     			stmt.setString(curVal++, (String)dataIndexedRecord.get(8));
     		    // A null old value binds nothing and does not advance curVal: the template was
     		    // given the old values, so it tests that column with IS NULL.
     		    Object optimisticInputObj = optimisticInputList[0];
     			Integer integerInput = (Integer)optimisticInputObj;
     			if (integerInput != null){
     				stmt.setInt(curVal++, integerInput.intValue());
     			}
     		    optimisticInputObj = optimisticInputList[1];
     			integerInput = (Integer)optimisticInputObj;
     			if (integerInput != null){
     				stmt.setInt(curVal++, integerInput.intValue());
     			}
     		    optimisticInputObj = optimisticInputList[2];
     			integerInput = (Integer)optimisticInputObj;
     			if (integerInput != null){
     				stmt.setInt(curVal++, integerInput.intValue());
     			}
     			// Example: with only flag 12 set and old values 7, null and 2, DELIVERYSTATUS
     			// binds to 1, the key to 2 to 4, old assignment 7 to 5 and old status 2 to 6.
     			int rows = executeUpdate(sqlWrapper, stmt, sqlStmt_Update);
     			if (rows == 0)
     				throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
     		}
     	}
     	catch (java.sql.SQLException sqlEx)
     	{
     		throw createResourceException(sqlEx, getClass());
     	}
     	finally
     	{
     		try
     		{
     			if (stmt != null)
     				returnPreparedStatement (sqlWrapper, stmt);
     		}
     		catch (java.sql.SQLException sqlEx) {}
     	}
     } 
 }
