/*
 * Maps a record of fifteen fields onto the MMSSENDDATA table through JDBC prepared statements, for
 * a resource adapter that invokes operations by name. execute looks up the function name from the
 * interaction spec in functionHash and calls the matching method with the same input record and
 * connection. The write methods bind record fields to an INSERT, UPDATE or DELETE and raise
 * NoSuchEntityException when the statement they run changes no row. The find methods bind their
 * arguments and hand the open result set to createCCIRecord, and each Find operation comes in four
 * forms that differ only in the trailing FOR READ ONLY and lock clauses. The two partial-store
 * methods build their UPDATE text at run time from a template list that is loaded on first use and
 * then kept in the instance.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Statement preparation, execution, statement return, exception wrapping and result-record
 * building all come from WSResourceAdapterBase. Every method here receives the connection as a
 * plain Object and passes it unchanged to those helpers.
 */
public class MmsSendDataBeanFunctionSet_3ec4bfb6 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
    /**
     * The fifteen markers follow this column list, not the record order. DESTINATION is marker 2
     * although it sits at record index 6, which is why Create binds index 6 to marker 2 and index
     * 1 to marker 3. Adding a column means adding a marker here and a bind in Create at the
     * matching position.
     */
    private static String CreateQuery = "INSERT INTO MMSSENDDATA (TRANSACTIONID, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID, MESSAGEID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Deletes by the TRANSACTIONID and DESTINATION pair. Remove reads these from record indexes 0
     * and 6, their positions in the full fifteen-field layout.
     */
    private static String RemoveQuery = "DELETE FROM MMSSENDDATA  WHERE TRANSACTIONID = ? AND DESTINATION = ?";
    /**
     * The thirteen non-key columns take markers 1 to 13 in SET order, and the key takes markers 14
     * and 15 in the WHERE clause. That is why Store binds record index 0 to marker 14 and index 6
     * to marker 15.
     */
    private static String StoreQuery = "UPDATE MMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ?, MESSAGEID = ? WHERE TRANSACTIONID = ? AND DESTINATION = ?";
    /**
     * Has the same SET and key markers as StoreQuery, plus markers 16 and 17, which compare
     * ASSIGNMENTID and DELIVERYSTATUS with their old values. If either column no longer holds its
     * old value, the WHERE clause matches no row, the count is zero and StoreUsingOCC reports
     * NoSuchEntityException.
     */
    private static String StoreOCCQuery = "UPDATE MMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ?, MESSAGEID = ? WHERE TRANSACTIONID = ? AND DESTINATION = ? AND ASSIGNMENTID = ? AND DELIVERYSTATUS = ?";
    /**
     * Every finder query selects the same fifteen columns in record order, TRANSACTIONID first and
     * MESSAGEID last, so the row layout matches the index layout that the write methods read. This
     * one filters on MESSAGEID and then DESTINATION, both bound as strings.
     */
    private static String findByMessageidAndDestinationQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
    /**
     * Differs from the plain query only by the trailing FOR READ ONLY. It is the text run by
     * FindByMessageidAndDestination444Update and carries no isolation or lock clause.
     */
    private static String findByMessageidAndDestinationForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY ";
    /**
     * Adds WITH RR USE AND KEEP UPDATE LOCKS, so the database reads the matching rows at RR
     * isolation and keeps update locks on them. FindByMessageidAndDestinationForUpdateWithRR runs
     * it.
     */
    private static String findByMessageidAndDestinationForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    /**
     * RS counterpart of the query above: same filter and columns, with WITH RS USE AND KEEP UPDATE
     * LOCKS as the only change.
     */
    private static String findByMessageidAndDestinationForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Three markers, in order: ELEMENTID as a string, ASSIGNMENTID as an integer and DESTINATION
     * as a string. They match finder input indexes 0, 1 and 2.
     */
    private static String findByElementAssignmentAndDestinationQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
    /**
     * The FOR READ ONLY form of the three-column filter, with no lock clause.
     */
    private static String findByElementAssignmentAndDestinationForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY ";
    private static String findByElementAssignmentAndDestinationForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByElementAssignmentAndDestinationForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Filters on NETWORKID and DESTINATION, two string markers taken from finder input indexes 0
     * and 1.
     */
    private static String findByNetworkidAndDestinationQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
    private static String findByNetworkidAndDestinationForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY ";
    private static String findByNetworkidAndDestinationForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByNetworkidAndDestinationForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * TRANSACTIONID is a string marker and DELIVERYSTATUS an integer marker. A row matches only
     * when both are equal to the bound values.
     */
    private static String findByTransactionAndStatusQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";
    private static String findByTransactionAndStatusForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  FOR READ ONLY ";
    private static String findByTransactionAndStatusForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByTransactionAndStatusForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * The marker order is reversed from most finders here: the integer ASSIGNMENTID comes first
     * and the string DESTINATION second. FindByAssignmentAndDestination binds in that order.
     */
    private static String findByAssignmentAndDestinationQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";
    private static String findByAssignmentAndDestinationForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY ";
    private static String findByAssignmentAndDestinationForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByAssignmentAndDestinationForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Takes one marker, TRANSACTIONID. Rows come back sorted by DESTINATION and then
     * DELIVERYSTATUS, both ascending, so the rows for one destination sit together with the lowest
     * status first. The locking variants keep this order by placing their clause after ORDER BY.
     */
    private static String findTransactionStatusQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc";
    private static String findTransactionStatusForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc FOR READ ONLY ";
    private static String findTransactionStatusForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findTransactionStatusForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * The element and assignment filter without DESTINATION, so one call can return rows for
     * several destinations.
     */
    private static String findByElementAssignmentQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";
    private static String findByElementAssignmentForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY ";
    private static String findByElementAssignmentForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByElementAssignmentForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Selects rows whose EXPIRETIME is strictly before the bound timestamp and whose
     * DELIVERYSTATUS is below the literal 3. For non-negative statuses that means 0, 1 or 2. A row
     * with a NULL status or a NULL expiry is not returned, because a comparison with NULL is not
     * true.
     */
    private static String findExpiredDataQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) ";
    private static String findExpiredDataForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  FOR READ ONLY ";
    private static String findExpiredDataForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findExpiredDataForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Every row of one transaction, with no ORDER BY, so the database chooses the row order.
     */
    private static String findByTransactionQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";
    private static String findByTransactionForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY ";
    private static String findByTransactionForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByTransactionForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * DELIVERYSTATUS > ? is strict: binding 2 returns rows with status 3 or higher, and binding
     * NULL returns nothing.
     */
    private static String findFinalStatusQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) ";
    private static String findFinalStatusForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  FOR READ ONLY ";
    private static String findFinalStatusForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findFinalStatusForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Uses unquoted T1 columns instead of the quoted q1 style, but selects the same fifteen
     * columns in the same order. Its two markers are TRANSACTIONID and DESTINATION.
     */
    private static String FindByPrimaryKeyQuery = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID, T1.MESSAGEID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ?";
    private static String FindByPrimaryKeyForUpdateQuery = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID, T1.MESSAGEID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? FOR READ ONLY ";
    private static String FindByPrimaryKeyForUpdateWithRRQuery = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID, T1.MESSAGEID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String FindByPrimaryKeyForUpdateWithRSQuery = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID, T1.MESSAGEID FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Three markers: TRANSACTIONID and DESTINATION as strings, then DELIVERYSTATUS as an integer.
     * It is the pair FindByPrimaryKey filters on, plus an equality test on the status.
     */
    private static String findByTrxidDestsStatusQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";
    private static String findByTrxidDestsStatusForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  FOR READ ONLY ";
    private static String findByTrxidDestsStatusForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByTrxidDestsStatusForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Same expiry test as findExpiredDataQuery but without the DELIVERYSTATUS < 3 condition, so
     * rows of any status are returned.
     */
    private static String findExpiredDataAllQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";
    private static String findExpiredDataAllForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY ";
    private static String findExpiredDataAllForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findExpiredDataAllForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Sorted by DELIVERYSTATUS descending, so the first row carries the highest status for that
     * transaction and destination.
     */
    private static String findByTransactionAndDestinationQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc";
    private static String findByTransactionAndDestinationForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc FOR READ ONLY ";
    private static String findByTransactionAndDestinationForUpdateWithRRQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByTransactionAndDestinationForUpdateWithRSQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\",  q1.\"MESSAGEID\" from MMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Returns the constant 1 when the row with this key still holds the given ASSIGNMENTID and
     * DELIVERYSTATUS. ReadReadChecking only tests whether a row came back. The markers are two
     * strings followed by two integers.
     */
    private static String ReadReadQuery = " SELECT 1 FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.DELIVERYSTATUS = ?";
    /**
     * The locking form of the check. Unlike the finder groups, it exists only with the RS clause;
     * there is no plain FOR READ ONLY or RR variant.
     */
    private static String ReadReadForUpdateQuery = " SELECT 1 FROM MMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.DELIVERYSTATUS = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Holds the partial-update templates. It stays null until PartialStore or PartialStoreUsingOCC
     * first runs, and after that both methods share it and read only element 0.
     */
    private List updateTemplateList = null;

    /**
     * Inserts one row from a fifteen-field record laid out in the column order of the finder
     * SELECTs. Every field is bound, with nulls sent as SQL NULL of the column's type, and an
     * insert count of zero becomes NoSuchEntityException. The interaction spec is accepted but not
     * read.
     */
    public void Create(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            // Prepared through the base class so the statement can be given back with
            // returnPreparedStatement in the finally block, rather than closed here.
            stmt = prepareStatement(con, CreateQuery);
            String name = null;
            java.sql.Timestamp date = null;
            Integer integer = null;
            // Record index 0 is TRANSACTIONID and goes to marker 1. A null is bound with setNull
            // and VARCHAR so the driver receives a typed null.
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            // Indexes 1 to 3 are the three timestamps and go to markers 3 to 5, one place to the
            // right of their record index, because DESTINATION holds marker 2 in the INSERT column
            // list.
            date = (java.sql.Timestamp) input.get(1);
            if ( date != null )
                stmt.setTimestamp(3, date);
            else
                stmt.setNull(3, Types.TIMESTAMP);
            date = (java.sql.Timestamp) input.get(2);
            if ( date != null )
                stmt.setTimestamp(4, date);
            else
                stmt.setNull(4, Types.TIMESTAMP);
            date = (java.sql.Timestamp) input.get(3);
            if ( date != null )
                stmt.setTimestamp(5, date);
            else
                stmt.setNull(5, Types.TIMESTAMP);
            // ASSIGNMENTID must be an Integer in the record. A value of another type makes the
            // cast throw ClassCastException, which is not an SQLException; it leaves the method
            // unwrapped once the finally block has returned the statement.
            integer = (Integer) input.get(4);
            if ( integer != null )
                stmt.setInt(6, integer.intValue());
            else
                stmt.setNull(6, Types.INTEGER);
            // CHARGING at index 5 goes to marker 7, still shifted by one because of DESTINATION's
            // early marker.
            name = (String) input.get(5);
            if ( name != null )
                stmt.setString(7, name);
            else
                stmt.setNull(7, Types.VARCHAR);
            // Index 6, DESTINATION, is bound out of sequence to marker 2. From index 7 onward each
            // field goes to the marker one above its index, for example index 7 to marker 8 and
            // index 14 to marker 15.
            name = (String) input.get(6);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            name = (String) input.get(7);
            if ( name != null )
                stmt.setString(8, name);
            else
                stmt.setNull(8, Types.VARCHAR);
            name = (String) input.get(8);
            if ( name != null )
                stmt.setString(9, name);
            else
                stmt.setNull(9, Types.VARCHAR);
            name = (String) input.get(9);
            if ( name != null )
                stmt.setString(10, name);
            else
                stmt.setNull(10, Types.VARCHAR);
            // DELIVERYSTATUS at index 10 is the second integer column and binds marker 11 with
            // setInt or an INTEGER null.
            integer = (Integer) input.get(10);
            if ( integer != null )
                stmt.setInt(11, integer.intValue());
            else
                stmt.setNull(11, Types.INTEGER);
            name = (String) input.get(11);
            if ( name != null )
                stmt.setString(12, name);
            else
                stmt.setNull(12, Types.VARCHAR);
            name = (String) input.get(12);
            if ( name != null )
                stmt.setString(13, name);
            else
                stmt.setNull(13, Types.VARCHAR);
            name = (String) input.get(13);
            if ( name != null )
                stmt.setString(14, name);
            else
                stmt.setNull(14, Types.VARCHAR);
            // MESSAGEID, the last record field, fills marker 15, so all fifteen markers are set
            // before execution.
            name = (String) input.get(14);
            if ( name != null )
                stmt.setString(15, name);
            else
                stmt.setNull(15, Types.VARCHAR);
            // executeUpdate receives the SQL text alongside the statement. A count of 0 means no
            // row was inserted and is reported as a missing entity.
            int ret = executeUpdate(con, stmt, CreateQuery);
            if ( ret == 0 )
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException sqlEx) {
            // Driver errors from binding or executing are converted by createResourceException
            // with this class, so callers see SQL failures only as ResourceException.
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            // The statement goes back to the connection whether the insert succeeded or threw. An
            // SQLException raised while returning it is dropped so it cannot replace the exception
            // already in flight.
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Deletes the row named by the key in a full-layout record: TRANSACTIONID at index 0 and
     * DESTINATION at index 6, the same positions Store uses. A two-element key record would leave
     * index 6 out of range. When no row matches, the method throws NoSuchEntityException.
     */
    public void Remove(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(con, RemoveQuery);
            String name = null;
            // Only two of the record's fields are read; the other thirteen are ignored for a
            // delete.
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            // DESTINATION comes from index 6, not 1, because the input follows the full record
            // layout rather than a key-only record.
            name = (String) input.get(6);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            // A delete count of 0 means no row had this key, and it is raised as
            // NoSuchEntityException instead of passing silently.
            int ret = executeUpdate(con, stmt, RemoveQuery);
            if ( ret == 0 )
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            // Same return-and-swallow cleanup as Create, so the prepared statement is released on
            // both the success and failure paths.
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Overwrites all thirteen non-key columns of the row named by TRANSACTIONID and DESTINATION,
     * without checking their prior values. The key fields fill the last two markers: index 0 binds
     * marker 14 and index 6 binds marker 15. Every other index n below 6 binds marker n, and every
     * index above 6 binds marker n - 1.
     */
    public void Store(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(con, StoreQuery);
            String name = null;
            java.sql.Timestamp date = null;
            Integer integer = null;
            // TRANSACTIONID is read first but placed at marker 14, its position in the WHERE
            // clause.
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(14, name);
            else
                stmt.setNull(14, Types.VARCHAR);
            // CREATETIME at index 1 is marker 1 because the SET list starts with it.
            date = (java.sql.Timestamp) input.get(1);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            date = (java.sql.Timestamp) input.get(2);
            if ( date != null )
                stmt.setTimestamp(2, date);
            else
                stmt.setNull(2, Types.TIMESTAMP);
            date = (java.sql.Timestamp) input.get(3);
            if ( date != null )
                stmt.setTimestamp(3, date);
            else
                stmt.setNull(3, Types.TIMESTAMP);
            // ASSIGNMENTID at index 4 is the first SET integer and binds marker 4.
            integer = (Integer) input.get(4);
            if ( integer != null )
                stmt.setInt(4, integer.intValue());
            else
                stmt.setNull(4, Types.INTEGER);
            name = (String) input.get(5);
            if ( name != null )
                stmt.setString(5, name);
            else
                stmt.setNull(5, Types.VARCHAR);
            // DESTINATION from index 6 goes to marker 15, the second WHERE marker. Index 7 then
            // drops to marker 6 to fill the gap in the SET list.
            name = (String) input.get(6);
            if ( name != null )
                stmt.setString(15, name);
            else
                stmt.setNull(15, Types.VARCHAR);
            name = (String) input.get(7);
            if ( name != null )
                stmt.setString(6, name);
            else
                stmt.setNull(6, Types.VARCHAR);
            name = (String) input.get(8);
            if ( name != null )
                stmt.setString(7, name);
            else
                stmt.setNull(7, Types.VARCHAR);
            name = (String) input.get(9);
            if ( name != null )
                stmt.setString(8, name);
            else
                stmt.setNull(8, Types.VARCHAR);
            // DELIVERYSTATUS at index 10 binds marker 9, following the n - 1 rule for indexes
            // above 6.
            integer = (Integer) input.get(10);
            if ( integer != null )
                stmt.setInt(9, integer.intValue());
            else
                stmt.setNull(9, Types.INTEGER);
            name = (String) input.get(11);
            if ( name != null )
                stmt.setString(10, name);
            else
                stmt.setNull(10, Types.VARCHAR);
            name = (String) input.get(12);
            if ( name != null )
                stmt.setString(11, name);
            else
                stmt.setNull(11, Types.VARCHAR);
            name = (String) input.get(13);
            if ( name != null )
                stmt.setString(12, name);
            else
                stmt.setNull(12, Types.VARCHAR);
            // MESSAGEID at index 14 binds marker 13, the last SET column, which completes markers
            // 1 to 15.
            name = (String) input.get(14);
            if ( name != null )
                stmt.setString(13, name);
            else
                stmt.setNull(13, Types.VARCHAR);
            // Zero rows updated means the key matched nothing, and this becomes
            // NoSuchEntityException as in Remove.
            int ret = executeUpdate(con, stmt, StoreQuery);
            if ( ret == 0 )
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Uses the same thirteen SET markers and two key markers as Store, plus two guards read from
     * the interaction spec's old record. Its ASSIGNMENTID at index 4 binds marker 16 and its
     * DELIVERYSTATUS at index 10 binds marker 17. The update succeeds only if the row still holds
     * those old values; otherwise zero rows change and NoSuchEntityException is thrown.
     */
    public void StoreUsingOCC(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(con, StoreOCCQuery);
            String name = null;
            java.sql.Timestamp date = null;
            Integer integer = null;
            // The fifteen binds that follow place each record index on the same marker as in
            // Store.
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(14, name);
            else
                stmt.setNull(14, Types.VARCHAR);
            date = (java.sql.Timestamp) input.get(1);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            date = (java.sql.Timestamp) input.get(2);
            if ( date != null )
                stmt.setTimestamp(2, date);
            else
                stmt.setNull(2, Types.TIMESTAMP);
            date = (java.sql.Timestamp) input.get(3);
            if ( date != null )
                stmt.setTimestamp(3, date);
            else
                stmt.setNull(3, Types.TIMESTAMP);
            integer = (Integer) input.get(4);
            if ( integer != null )
                stmt.setInt(4, integer.intValue());
            else
                stmt.setNull(4, Types.INTEGER);
            name = (String) input.get(5);
            if ( name != null )
                stmt.setString(5, name);
            else
                stmt.setNull(5, Types.VARCHAR);
            // DESTINATION at index 6 again fills marker 15, the second key marker in the WHERE
            // clause.
            name = (String) input.get(6);
            if ( name != null )
                stmt.setString(15, name);
            else
                stmt.setNull(15, Types.VARCHAR);
            name = (String) input.get(7);
            if ( name != null )
                stmt.setString(6, name);
            else
                stmt.setNull(6, Types.VARCHAR);
            name = (String) input.get(8);
            if ( name != null )
                stmt.setString(7, name);
            else
                stmt.setNull(7, Types.VARCHAR);
            name = (String) input.get(9);
            if ( name != null )
                stmt.setString(8, name);
            else
                stmt.setNull(8, Types.VARCHAR);
            integer = (Integer) input.get(10);
            if ( integer != null )
                stmt.setInt(9, integer.intValue());
            else
                stmt.setNull(9, Types.INTEGER);
            name = (String) input.get(11);
            if ( name != null )
                stmt.setString(10, name);
            else
                stmt.setNull(10, Types.VARCHAR);
            name = (String) input.get(12);
            if ( name != null )
                stmt.setString(11, name);
            else
                stmt.setNull(11, Types.VARCHAR);
            name = (String) input.get(13);
            if ( name != null )
                stmt.setString(12, name);
            else
                stmt.setNull(12, Types.VARCHAR);
            name = (String) input.get(14);
            if ( name != null )
                stmt.setString(13, name);
            else
                stmt.setNull(13, Types.VARCHAR);
            // getOldRecord must return a record in the same fifteen-field layout, of which only
            // indexes 4 and 10 are read. A null old record makes the get call throw
            // NullPointerException, which the SQLException handler does not catch.
            IndexedRecord oldRecord = interactionSpec.getOldRecord();
            integer = (Integer) oldRecord.get(4);
            // A null old value is bound as SQL NULL, and ASSIGNMENTID = NULL is never true, so the
            // update then changes nothing and ends in NoSuchEntityException. PartialStoreUsingOCC
            // treats the same case by skipping the bind.
            if ( integer != null )
                stmt.setInt(16, integer.intValue());
            else
                stmt.setNull(16, Types.INTEGER);
            // The old DELIVERYSTATUS fills marker 17, the last marker in StoreOCCQuery.
            integer = (Integer) oldRecord.get(10);
            if ( integer != null )
                stmt.setInt(17, integer.intValue());
            else
                stmt.setNull(17, Types.INTEGER);
            // With old values 5 and 2, the statement changes the keyed row only if its
            // ASSIGNMENTID is still 5 and its DELIVERYSTATUS still 2. If another writer has moved
            // the status to 3, the count is 0 and the caller gets NoSuchEntityException.
            int ret = executeUpdate(con, stmt, StoreOCCQuery);
            if ( ret == 0 )
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Finder input is a short record of the finder's own arguments, not the fifteen-field layout:
     * MESSAGEID at index 0 and DESTINATION at index 1, both strings. The result set is passed to
     * createCCIRecord, which builds the returned Record from it.
     */
    public Record FindByMessageidAndDestination(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            // Everything up to the query runs inside one try. Any Throwable, including a
            // ClassCastException from an argument of the wrong type, is wrapped by
            // createResourceException.
            stmt = prepareStatement(con, findByMessageidAndDestinationQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByMessageidAndDestinationQuery);
        } catch (Throwable th) {
            // The statement is returned only on failure. On success it is left open, because the
            // result set passed to createCCIRecord was produced by it.
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        // createCCIRecord sits outside the try, so an exception it throws is not wrapped again and
        // the statement is not returned here.
        return createCCIRecord(con, rset);
    }

    /**
     * Same arguments and binds as FindByMessageidAndDestination, but the SQL ends in FOR READ ONLY
     * with no isolation or lock clause. The method name is also the functionHash key that execute
     * dispatches on, so callers must send exactly this string.
     */
    public Record FindByMessageidAndDestination444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByMessageidAndDestinationForUpdateQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            // The only difference from the plain finder is this query text; the result set is
            // handled identically.
            rset = executeQuery(con, stmt, findByMessageidAndDestinationForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking variant. It binds MESSAGEID and DESTINATION to markers 1 and 2 as before and runs
     * the query ending in WITH RR USE AND KEEP UPDATE LOCKS, so the returned rows are read with
     * update locks kept.
     */
    public Record FindByMessageidAndDestinationForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByMessageidAndDestinationForUpdateWithRRQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByMessageidAndDestinationForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking variant of the same finder. Only the isolation keyword in the SQL differs from
     * the RR method above.
     */
    public Record FindByMessageidAndDestinationForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByMessageidAndDestinationForUpdateWithRSQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByMessageidAndDestinationForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds rows by ELEMENTID (string, index 0), ASSIGNMENTID (Integer, index 1) and DESTINATION
     * (string, index 2). A null Integer binds SQL NULL of INTEGER type, and the ASSIGNMENTID test
     * then matches no row.
     */
    public Record FindByElementAssignmentAndDestination(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentAndDestinationQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            // The second argument must be an Integer. A String there throws ClassCastException,
            // which the Throwable handler turns into a ResourceException after returning the
            // statement.
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            name = (String) input.get(2);
            if ( name != null )
                stmt.setString(3, name);
            else
                stmt.setNull(3, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByElementAssignmentAndDestinationQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the element, assignment and destination finder. The argument layout is
     * unchanged: string, Integer, string.
     */
    public Record FindByElementAssignmentAndDestination444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentAndDestinationForUpdateQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            name = (String) input.get(2);
            if ( name != null )
                stmt.setString(3, name);
            else
                stmt.setNull(3, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByElementAssignmentAndDestinationForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form: the same three markers with the query ending in WITH RR USE AND KEEP UPDATE
     * LOCKS.
     */
    public Record FindByElementAssignmentAndDestinationForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentAndDestinationForUpdateWithRRQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            name = (String) input.get(2);
            if ( name != null )
                stmt.setString(3, name);
            else
                stmt.setNull(3, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByElementAssignmentAndDestinationForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the same three-argument finder; the binds are identical to the RR method.
     */
    public Record FindByElementAssignmentAndDestinationForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentAndDestinationForUpdateWithRSQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            name = (String) input.get(2);
            if ( name != null )
                stmt.setString(3, name);
            else
                stmt.setNull(3, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByElementAssignmentAndDestinationForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds rows by NETWORKID and DESTINATION, strings at indexes 0 and 1 bound to markers 1 and
     * 2.
     */
    public Record FindByNetworkidAndDestination(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByNetworkidAndDestinationQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByNetworkidAndDestinationQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the network-id finder, with the same two string arguments.
     */
    public Record FindByNetworkidAndDestination444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByNetworkidAndDestinationForUpdateQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByNetworkidAndDestinationForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the network-id finder; only the query text changes.
     */
    public Record FindByNetworkidAndDestinationForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByNetworkidAndDestinationForUpdateWithRRQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByNetworkidAndDestinationForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the network-id finder; only the query text changes.
     */
    public Record FindByNetworkidAndDestinationForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByNetworkidAndDestinationForUpdateWithRSQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByNetworkidAndDestinationForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds the rows of one transaction with a given status: TRANSACTIONID as a string at index 0
     * and DELIVERYSTATUS as an Integer at index 1. A null status binds NULL and returns no rows.
     */
    public Record FindByTransactionAndStatus(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndStatusQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTransactionAndStatusQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the transaction-and-status finder, with the same string and Integer
     * arguments.
     */
    public Record FindByTransactionAndStatus444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndStatusForUpdateQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTransactionAndStatusForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form. The markers are a string then an integer, as in FindByTransactionAndStatus.
     */
    public Record FindByTransactionAndStatusForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndStatusForUpdateWithRRQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTransactionAndStatusForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the transaction-and-status finder.
     */
    public Record FindByTransactionAndStatusForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndStatusForUpdateWithRSQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTransactionAndStatusForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds rows by ASSIGNMENTID and DESTINATION. Unlike most finders, index 0 holds the Integer
     * and index 1 the string, because the query filters on ASSIGNMENTID first.
     */
    public Record FindByAssignmentAndDestination(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByAssignmentAndDestinationQuery);
            String name = null;
            Integer integer = null;
            // The Integer comes first here. A caller that puts DESTINATION at index 0 gets a
            // ClassCastException, which is wrapped as ResourceException.
            integer = (Integer) input.get(0);
            if ( integer != null )
                stmt.setInt(1, integer.intValue());
            else
                stmt.setNull(1, Types.INTEGER);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByAssignmentAndDestinationQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form, with the same Integer-then-string argument order.
     */
    public Record FindByAssignmentAndDestination444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByAssignmentAndDestinationForUpdateQuery);
            String name = null;
            Integer integer = null;
            integer = (Integer) input.get(0);
            if ( integer != null )
                stmt.setInt(1, integer.intValue());
            else
                stmt.setNull(1, Types.INTEGER);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByAssignmentAndDestinationForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the assignment-and-destination finder, with the same argument order.
     */
    public Record FindByAssignmentAndDestinationForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByAssignmentAndDestinationForUpdateWithRRQuery);
            String name = null;
            Integer integer = null;
            integer = (Integer) input.get(0);
            if ( integer != null )
                stmt.setInt(1, integer.intValue());
            else
                stmt.setNull(1, Types.INTEGER);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByAssignmentAndDestinationForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the assignment-and-destination finder, with the same argument order.
     */
    public Record FindByAssignmentAndDestinationForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByAssignmentAndDestinationForUpdateWithRSQuery);
            String name = null;
            Integer integer = null;
            integer = (Integer) input.get(0);
            if ( integer != null )
                stmt.setInt(1, integer.intValue());
            else
                stmt.setNull(1, Types.INTEGER);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByAssignmentAndDestinationForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Returns every row of one transaction, with TRANSACTIONID bound from index 0, ordered by
     * DESTINATION and then DELIVERYSTATUS ascending. For rows B:1, A:2 and A:0
     * (destination:status), the result is A:0, A:2, B:1.
     */
    public Record FindTransactionStatus(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findTransactionStatusQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findTransactionStatusQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form; the ordering is unchanged because FOR READ ONLY follows the ORDER BY
     * clause.
     */
    public Record FindTransactionStatus444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findTransactionStatusForUpdateQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findTransactionStatusForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the ordered transaction query.
     */
    public Record FindTransactionStatusForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findTransactionStatusForUpdateWithRRQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findTransactionStatusForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the ordered transaction query.
     */
    public Record FindTransactionStatusForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findTransactionStatusForUpdateWithRSQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findTransactionStatusForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds rows by ELEMENTID (string, index 0) and ASSIGNMENTID (Integer, index 1) across all
     * destinations.
     */
    public Record FindByElementAssignment(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByElementAssignmentQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the element-and-assignment finder.
     */
    public Record FindByElementAssignment444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentForUpdateQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByElementAssignmentForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the element-and-assignment finder.
     */
    public Record FindByElementAssignmentForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentForUpdateWithRRQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByElementAssignmentForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the element-and-assignment finder.
     */
    public Record FindByElementAssignmentForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByElementAssignmentForUpdateWithRSQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            rset = executeQuery(con, stmt, findByElementAssignmentForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Takes one Timestamp at index 0 and returns rows that expired before it and have
     * DELIVERYSTATUS below 3. A row whose EXPIRETIME equals the bound value is not returned,
     * because the test is strict.
     */
    public Record FindExpiredData(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            // A null timestamp binds NULL, and EXPIRETIME < NULL is never true, so the result is
            // then empty.
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the expiry finder, with the same single Timestamp argument.
     */
    public Record FindExpiredData444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataForUpdateQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the expiry finder, which locks the expired rows it reads.
     */
    public Record FindExpiredDataForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataForUpdateWithRRQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the expiry finder.
     */
    public Record FindExpiredDataForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataForUpdateWithRSQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Returns every row with the TRANSACTIONID given at index 0, in an order the database chooses.
     */
    public Record FindByTransaction(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the transaction finder.
     */
    public Record FindByTransaction444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionForUpdateQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the transaction finder.
     */
    public Record FindByTransactionForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionForUpdateWithRRQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the transaction finder.
     */
    public Record FindByTransactionForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionForUpdateWithRSQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds rows by ELEMENTID (string, index 0) and ASSIGNMENTID (Integer, index 1) whose
     * DELIVERYSTATUS exceeds the Integer at index 2. Binding 0 returns rows with status 1 and up;
     * the bound value itself is excluded.
     */
    public Record FindFinalStatus(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findFinalStatusQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            // The third argument is the lower bound for DELIVERYSTATUS. Because it is compared
            // with >, the bound is exclusive.
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findFinalStatusQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the final-status finder, with the same string, Integer, Integer
     * arguments.
     */
    public Record FindFinalStatus444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findFinalStatusForUpdateQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findFinalStatusForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the final-status finder.
     */
    public Record FindFinalStatusForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findFinalStatusForUpdateWithRRQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findFinalStatusForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the final-status finder.
     */
    public Record FindFinalStatusForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findFinalStatusForUpdateWithRSQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            integer = (Integer) input.get(1);
            if ( integer != null )
                stmt.setInt(2, integer.intValue());
            else
                stmt.setNull(2, Types.INTEGER);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findFinalStatusForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Loads a row by TRANSACTIONID and DESTINATION read from indexes 0 and 1. The input is read as
     * a two-field key, not the fifteen-field record that Remove and Store read at indexes 0 and 6.
     */
    public Record FindByPrimaryKey(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, FindByPrimaryKeyQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            // An empty result is not treated as an error here; the Record built by createCCIRecord
            // is returned as it comes.
            rset = executeQuery(con, stmt, FindByPrimaryKeyQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the key lookup, with the same two string arguments.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, FindByPrimaryKeyForUpdateQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, FindByPrimaryKeyForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the key lookup.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, FindByPrimaryKeyForUpdateWithRRQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, FindByPrimaryKeyForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the key lookup.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, FindByPrimaryKeyForUpdateWithRSQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, FindByPrimaryKeyForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Finds rows by TRANSACTIONID and DESTINATION (strings at indexes 0 and 1) whose
     * DELIVERYSTATUS equals the Integer at index 2.
     */
    public Record FindByTrxidDestsStatus(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTrxidDestsStatusQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTrxidDestsStatusQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form, with the same string, string, Integer arguments.
     */
    public Record FindByTrxidDestsStatus444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTrxidDestsStatusForUpdateQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTrxidDestsStatusForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the key-and-status finder.
     */
    public Record FindByTrxidDestsStatusForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTrxidDestsStatusForUpdateWithRRQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTrxidDestsStatusForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the key-and-status finder.
     */
    public Record FindByTrxidDestsStatusForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTrxidDestsStatusForUpdateWithRSQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            rset = executeQuery(con, stmt, findByTrxidDestsStatusForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Expired rows of any status: one Timestamp at index 0, compared with < on EXPIRETIME, and no
     * DELIVERYSTATUS condition.
     */
    public Record FindExpiredDataAll(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataAllQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataAllQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form of the all-status expiry finder.
     */
    public Record FindExpiredDataAll444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataAllForUpdateQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataAllForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the all-status expiry finder.
     */
    public Record FindExpiredDataAllForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataAllForUpdateWithRRQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataAllForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the all-status expiry finder.
     */
    public Record FindExpiredDataAllForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findExpiredDataAllForUpdateWithRSQuery);
            java.sql.Timestamp date = null;
            date = (java.sql.Timestamp) input.get(0);
            if ( date != null )
                stmt.setTimestamp(1, date);
            else
                stmt.setNull(1, Types.TIMESTAMP);
            rset = executeQuery(con, stmt, findExpiredDataAllForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Returns the rows for one transaction and destination, ordered by DELIVERYSTATUS descending
     * so the highest status is first. Rows with statuses 0, 2 and 1 come back as 2, 1, 0.
     */
    public Record FindByTransactionAndDestination(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndDestinationQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionAndDestinationQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * FOR READ ONLY form; the descending order is kept because the clause follows ORDER BY.
     */
    public Record FindByTransactionAndDestination444Update(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndDestinationForUpdateQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionAndDestinationForUpdateQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RR locking form of the ordered transaction-and-destination finder.
     */
    public Record FindByTransactionAndDestinationForUpdateWithRR(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndDestinationForUpdateWithRRQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionAndDestinationForUpdateWithRRQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * RS locking form of the ordered transaction-and-destination finder.
     */
    public Record FindByTransactionAndDestinationForUpdateWithRS(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try {
            stmt = prepareStatement(con, findByTransactionAndDestinationForUpdateWithRSQuery);
            String name = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            rset = executeQuery(con, stmt, findByTransactionAndDestinationForUpdateWithRSQuery);
        } catch (Throwable th) {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
            throw createResourceException(th, this.getClass());
        }
        return createCCIRecord(con, rset);
    }

    /**
     * Maps each operation name to the case number that execute switches on. It is filled once in
     * the constructor and only read afterwards.
     */
    private HashMap functionHash;

    public MmsSendDataBeanFunctionSet_3ec4bfb6() {
        // Sized for the 64 names. With HashMap's default load factor of 0.75, the table resizes
        // once, when the 49th name is added.
        functionHash = new HashMap(64);
        // Numbers run from 0 to 63 with no gaps or repeats, and each must match the case in
        // execute that calls the method of the same name. A new operation needs a name and number
        // here and a case in execute.
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        // Every Find operation takes four consecutive numbers in the same order: plain, 444Update,
        // ForUpdateWithRR, ForUpdateWithRS. This one starts at 4.
        functionHash.put("FindByMessageidAndDestination", new Integer(4));
        functionHash.put("FindByMessageidAndDestination444Update", new Integer(5));
        functionHash.put("FindByMessageidAndDestinationForUpdateWithRR", new Integer(6));
        functionHash.put("FindByMessageidAndDestinationForUpdateWithRS", new Integer(7));
        functionHash.put("FindByElementAssignmentAndDestination", new Integer(8));
        functionHash.put("FindByElementAssignmentAndDestination444Update", new Integer(9));
        functionHash.put("FindByElementAssignmentAndDestinationForUpdateWithRR", new Integer(10));
        functionHash.put("FindByElementAssignmentAndDestinationForUpdateWithRS", new Integer(11));
        functionHash.put("FindByNetworkidAndDestination", new Integer(12));
        functionHash.put("FindByNetworkidAndDestination444Update", new Integer(13));
        functionHash.put("FindByNetworkidAndDestinationForUpdateWithRR", new Integer(14));
        functionHash.put("FindByNetworkidAndDestinationForUpdateWithRS", new Integer(15));
        functionHash.put("FindByTransactionAndStatus", new Integer(16));
        functionHash.put("FindByTransactionAndStatus444Update", new Integer(17));
        functionHash.put("FindByTransactionAndStatusForUpdateWithRR", new Integer(18));
        functionHash.put("FindByTransactionAndStatusForUpdateWithRS", new Integer(19));
        functionHash.put("FindByAssignmentAndDestination", new Integer(20));
        functionHash.put("FindByAssignmentAndDestination444Update", new Integer(21));
        functionHash.put("FindByAssignmentAndDestinationForUpdateWithRR", new Integer(22));
        functionHash.put("FindByAssignmentAndDestinationForUpdateWithRS", new Integer(23));
        functionHash.put("FindTransactionStatus", new Integer(24));
        functionHash.put("FindTransactionStatus444Update", new Integer(25));
        functionHash.put("FindTransactionStatusForUpdateWithRR", new Integer(26));
        functionHash.put("FindTransactionStatusForUpdateWithRS", new Integer(27));
        functionHash.put("FindByElementAssignment", new Integer(28));
        functionHash.put("FindByElementAssignment444Update", new Integer(29));
        functionHash.put("FindByElementAssignmentForUpdateWithRR", new Integer(30));
        functionHash.put("FindByElementAssignmentForUpdateWithRS", new Integer(31));
        functionHash.put("FindExpiredData", new Integer(32));
        functionHash.put("FindExpiredData444Update", new Integer(33));
        functionHash.put("FindExpiredDataForUpdateWithRR", new Integer(34));
        functionHash.put("FindExpiredDataForUpdateWithRS", new Integer(35));
        functionHash.put("FindByTransaction", new Integer(36));
        functionHash.put("FindByTransaction444Update", new Integer(37));
        functionHash.put("FindByTransactionForUpdateWithRR", new Integer(38));
        functionHash.put("FindByTransactionForUpdateWithRS", new Integer(39));
        functionHash.put("FindFinalStatus", new Integer(40));
        functionHash.put("FindFinalStatus444Update", new Integer(41));
        functionHash.put("FindFinalStatusForUpdateWithRR", new Integer(42));
        functionHash.put("FindFinalStatusForUpdateWithRS", new Integer(43));
        functionHash.put("FindByPrimaryKey", new Integer(44));
        functionHash.put("FindByPrimaryKey444Update", new Integer(45));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(46));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(47));
        functionHash.put("FindByTrxidDestsStatus", new Integer(48));
        functionHash.put("FindByTrxidDestsStatus444Update", new Integer(49));
        functionHash.put("FindByTrxidDestsStatusForUpdateWithRR", new Integer(50));
        functionHash.put("FindByTrxidDestsStatusForUpdateWithRS", new Integer(51));
        functionHash.put("FindExpiredDataAll", new Integer(52));
        functionHash.put("FindExpiredDataAll444Update", new Integer(53));
        functionHash.put("FindExpiredDataAllForUpdateWithRR", new Integer(54));
        functionHash.put("FindExpiredDataAllForUpdateWithRS", new Integer(55));
        functionHash.put("FindByTransactionAndDestination", new Integer(56));
        functionHash.put("FindByTransactionAndDestination444Update", new Integer(57));
        functionHash.put("FindByTransactionAndDestinationForUpdateWithRR", new Integer(58));
        functionHash.put("FindByTransactionAndDestinationForUpdateWithRS", new Integer(59));
        // The two check operations return no record; execute maps them to 60 and 61.
        functionHash.put("ReadReadChecking", new Integer(60));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(61));
        // The two partial-store operations take the last numbers, 62 and 63.
        functionHash.put("PartialStore", new Integer(62));
        functionHash.put("PartialStoreUsingOCC", new Integer(63));
    }

    /**
     * Dispatches on the function name in the interaction spec. The write and check operations,
     * cases 0 to 3 and 60 to 63, leave outputRecord null; the finder cases return the Record built
     * from their result set.
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord input, Object con) throws ResourceException {
        String funcName = interactionSpec.getFunctionName();
        Record outputRecord = null;
        // A name missing from functionHash makes get return null, and intValue then throws
        // NullPointerException, which is not wrapped as a ResourceException.
        switch (((Integer) functionHash.get(funcName)).intValue()) {
            case 0:
                // Create, Remove, Store and StoreUsingOCC report failure only by throwing, so the
                // caller receives null on success.
                Create(input, con, interactionSpec);
                break;
            case 1:
                Remove(input, con, interactionSpec);
                break;
            case 2:
                Store(input, con, interactionSpec);
                break;
            case 3:
                StoreUsingOCC(input, con, interactionSpec);
                break;
            case 4:
                outputRecord = FindByMessageidAndDestination(input, con, interactionSpec);
                break;
            case 5:
                outputRecord = FindByMessageidAndDestination444Update(input, con, interactionSpec);
                break;
            case 6:
                outputRecord = FindByMessageidAndDestinationForUpdateWithRR(input, con, interactionSpec);
                break;
            case 7:
                outputRecord = FindByMessageidAndDestinationForUpdateWithRS(input, con, interactionSpec);
                break;
            case 8:
                outputRecord = FindByElementAssignmentAndDestination(input, con, interactionSpec);
                break;
            case 9:
                outputRecord = FindByElementAssignmentAndDestination444Update(input, con, interactionSpec);
                break;
            case 10:
                outputRecord = FindByElementAssignmentAndDestinationForUpdateWithRR(input, con, interactionSpec);
                break;
            case 11:
                outputRecord = FindByElementAssignmentAndDestinationForUpdateWithRS(input, con, interactionSpec);
                break;
            case 12:
                outputRecord = FindByNetworkidAndDestination(input, con, interactionSpec);
                break;
            case 13:
                outputRecord = FindByNetworkidAndDestination444Update(input, con, interactionSpec);
                break;
            case 14:
                outputRecord = FindByNetworkidAndDestinationForUpdateWithRR(input, con, interactionSpec);
                break;
            case 15:
                outputRecord = FindByNetworkidAndDestinationForUpdateWithRS(input, con, interactionSpec);
                break;
            case 16:
                outputRecord = FindByTransactionAndStatus(input, con, interactionSpec);
                break;
            case 17:
                outputRecord = FindByTransactionAndStatus444Update(input, con, interactionSpec);
                break;
            case 18:
                outputRecord = FindByTransactionAndStatusForUpdateWithRR(input, con, interactionSpec);
                break;
            case 19:
                outputRecord = FindByTransactionAndStatusForUpdateWithRS(input, con, interactionSpec);
                break;
            case 20:
                outputRecord = FindByAssignmentAndDestination(input, con, interactionSpec);
                break;
            case 21:
                outputRecord = FindByAssignmentAndDestination444Update(input, con, interactionSpec);
                break;
            case 22:
                outputRecord = FindByAssignmentAndDestinationForUpdateWithRR(input, con, interactionSpec);
                break;
            case 23:
                outputRecord = FindByAssignmentAndDestinationForUpdateWithRS(input, con, interactionSpec);
                break;
            case 24:
                outputRecord = FindTransactionStatus(input, con, interactionSpec);
                break;
            case 25:
                outputRecord = FindTransactionStatus444Update(input, con, interactionSpec);
                break;
            case 26:
                outputRecord = FindTransactionStatusForUpdateWithRR(input, con, interactionSpec);
                break;
            case 27:
                outputRecord = FindTransactionStatusForUpdateWithRS(input, con, interactionSpec);
                break;
            case 28:
                outputRecord = FindByElementAssignment(input, con, interactionSpec);
                break;
            case 29:
                outputRecord = FindByElementAssignment444Update(input, con, interactionSpec);
                break;
            case 30:
                outputRecord = FindByElementAssignmentForUpdateWithRR(input, con, interactionSpec);
                break;
            case 31:
                outputRecord = FindByElementAssignmentForUpdateWithRS(input, con, interactionSpec);
                break;
            case 32:
                outputRecord = FindExpiredData(input, con, interactionSpec);
                break;
            case 33:
                outputRecord = FindExpiredData444Update(input, con, interactionSpec);
                break;
            case 34:
                outputRecord = FindExpiredDataForUpdateWithRR(input, con, interactionSpec);
                break;
            case 35:
                outputRecord = FindExpiredDataForUpdateWithRS(input, con, interactionSpec);
                break;
            case 36:
                outputRecord = FindByTransaction(input, con, interactionSpec);
                break;
            case 37:
                outputRecord = FindByTransaction444Update(input, con, interactionSpec);
                break;
            case 38:
                outputRecord = FindByTransactionForUpdateWithRR(input, con, interactionSpec);
                break;
            case 39:
                outputRecord = FindByTransactionForUpdateWithRS(input, con, interactionSpec);
                break;
            case 40:
                outputRecord = FindFinalStatus(input, con, interactionSpec);
                break;
            case 41:
                outputRecord = FindFinalStatus444Update(input, con, interactionSpec);
                break;
            case 42:
                outputRecord = FindFinalStatusForUpdateWithRR(input, con, interactionSpec);
                break;
            case 43:
                outputRecord = FindFinalStatusForUpdateWithRS(input, con, interactionSpec);
                break;
            case 44:
                outputRecord = FindByPrimaryKey(input, con, interactionSpec);
                break;
            case 45:
                outputRecord = FindByPrimaryKey444Update(input, con, interactionSpec);
                break;
            case 46:
                outputRecord = FindByPrimaryKeyForUpdateWithRR(input, con, interactionSpec);
                break;
            case 47:
                outputRecord = FindByPrimaryKeyForUpdateWithRS(input, con, interactionSpec);
                break;
            case 48:
                outputRecord = FindByTrxidDestsStatus(input, con, interactionSpec);
                break;
            case 49:
                outputRecord = FindByTrxidDestsStatus444Update(input, con, interactionSpec);
                break;
            case 50:
                outputRecord = FindByTrxidDestsStatusForUpdateWithRR(input, con, interactionSpec);
                break;
            case 51:
                outputRecord = FindByTrxidDestsStatusForUpdateWithRS(input, con, interactionSpec);
                break;
            case 52:
                outputRecord = FindExpiredDataAll(input, con, interactionSpec);
                break;
            case 53:
                outputRecord = FindExpiredDataAll444Update(input, con, interactionSpec);
                break;
            case 54:
                outputRecord = FindExpiredDataAllForUpdateWithRR(input, con, interactionSpec);
                break;
            case 55:
                outputRecord = FindExpiredDataAllForUpdateWithRS(input, con, interactionSpec);
                break;
            case 56:
                outputRecord = FindByTransactionAndDestination(input, con, interactionSpec);
                break;
            case 57:
                outputRecord = FindByTransactionAndDestination444Update(input, con, interactionSpec);
                break;
            case 58:
                outputRecord = FindByTransactionAndDestinationForUpdateWithRR(input, con, interactionSpec);
                break;
            case 59:
                outputRecord = FindByTransactionAndDestinationForUpdateWithRS(input, con, interactionSpec);
                break;
            case 60:
                // The check throws NoSuchEntityException when no row matches, and returns nothing
                // when one does.
                ReadReadChecking(input, con, interactionSpec);
                break;
            case 61:
                ReadReadCheckingForUpdate(input, con, interactionSpec);
                break;
            case 62:
                PartialStore(input, con, interactionSpec);
                break;
            case 63:
                PartialStoreUsingOCC(input, con, interactionSpec);
                break;
            default:
        }
        // Every value stored in functionHash is between 0 and 63 and has a case, so the empty
        // default is never taken; the null outputRecord is returned for every non-finder call.
        return outputRecord;
    }

    /**
     * Runs the existence query on the key and the two compared columns. Finding no row is
     * reported as NoSuchEntityException, and an SQLException is wrapped as a ResourceException.
     */
    public void ReadReadChecking(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        // The input holds four values in marker order: TRANSACTIONID and DESTINATION as strings,
        // then ASSIGNMENTID and DELIVERYSTATUS as Integers.
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(con, ReadReadQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            // A null integer binds NULL, which no row equals, so the check then fails with
            // NoSuchEntityException.
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            integer = (Integer) input.get(3);
            if ( integer != null )
                stmt.setInt(4, integer.intValue());
            else
                stmt.setNull(4, Types.INTEGER);
            // The result set must hold a row; the statement is returned in the finally block
            // below.
            ResultSet rset = executeQuery(con, stmt, ReadReadQuery);
            // rset.next() moves to the first row. False means either no row has the key or one of
            // the two compared columns differs from the value given.
            if ( !rset.next() )
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException sqlEx) {
            // A ClassCastException from an argument of the wrong type is not caught here and
            // leaves unwrapped, unlike the finders, which catch Throwable.
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Runs the same four-value check as ReadReadChecking, but with the RS query that keeps update
     * locks on the matched row. A missing or changed row gives NoSuchEntityException.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(con, ReadReadForUpdateQuery);
            String name = null;
            Integer integer = null;
            name = (String) input.get(0);
            if ( name != null )
                stmt.setString(1, name);
            else
                stmt.setNull(1, Types.VARCHAR);
            name = (String) input.get(1);
            if ( name != null )
                stmt.setString(2, name);
            else
                stmt.setNull(2, Types.VARCHAR);
            // The third and fourth values are Integers bound with setInt, or as INTEGER nulls that
            // match nothing.
            integer = (Integer) input.get(2);
            if ( integer != null )
                stmt.setInt(3, integer.intValue());
            else
                stmt.setNull(3, Types.INTEGER);
            integer = (Integer) input.get(3);
            if ( integer != null )
                stmt.setInt(4, integer.intValue());
            else
                stmt.setNull(4, Types.INTEGER);
            // As in ReadReadChecking, a missing row is reported; the lock taken by the read is
            // what remains.
            ResultSet rset = executeQuery(con, stmt, ReadReadForUpdateQuery);
            // The test is the same as in ReadReadChecking; only the query text bound above
            // differs.
            if ( !rset.next() )
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } catch (SQLException sqlEx) {
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Fetches the template list from MmsSendDataBeanPartialUpdateQueryHelper. Callers check for
     * null first, so later calls reuse the stored list.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        updateTemplateList = MmsSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the non-key columns flagged in the interaction spec's changed-field indexes.
     * The template at list position 0 turns the flags into UPDATE text; if it returns null,
     * nothing runs and the method returns without error. Values are bound in ascending record
     * index, and TRANSACTIONID and DESTINATION are bound last as the WHERE values.
     */
    public void PartialStore(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            // The flag array is indexed by record position and needs at least 15 entries. Indexes
            // 0 and 6, the key fields, are never read as flags. A shorter array throws
            // ArrayIndexOutOfBoundsException, which is not wrapped.
            boolean[] changedKeys = interactionSpec.getChangedFieldsIndexes();
            // Loaded lazily on first use and kept in the instance for later calls.
            if ( updateTemplateList == null )
                initializeUpdateTemplates();
            RdbRuntimeUpdateTemplate updt = (((RdbRuntimeUpdateTemplate) updateTemplateList.get(0)));
            // The SQL text depends on which flags are set, so the statement is prepared on each
            // call from the generated string rather than from a fixed field.
            String sqlStr = updt.nativeQuery(changedKeys);
            // A null SQL string leaves stmt null, so the finally block has nothing to return.
            if ( sqlStr != null ) {
                stmt = prepareStatement(con, sqlStr);
                // startCol is the next marker to fill and moves forward only for flagged fields,
                // so the markers stay contiguous whatever subset changed. If only indexes 2 and 10
                // are flagged, EXPIRETIME binds marker 1, DELIVERYSTATUS marker 2, TRANSACTIONID
                // marker 3 and DESTINATION marker 4.
                int startCol = 1;
                String name = null;
                java.sql.Timestamp date = null;
                Integer integer = null;
                // The SQL from nativeQuery must list its SET markers in this same ascending index
                // order, or values land on the wrong columns.
                if ( changedKeys[1] ) {
                    date = (java.sql.Timestamp) input.get(1);
                    if ( date != null )
                        stmt.setTimestamp(startCol, date);
                    else
                        stmt.setNull(startCol, Types.TIMESTAMP);
                    startCol++;
                }
                if ( changedKeys[2] ) {
                    date = (java.sql.Timestamp) input.get(2);
                    if ( date != null )
                        stmt.setTimestamp(startCol, date);
                    else
                        stmt.setNull(startCol, Types.TIMESTAMP);
                    startCol++;
                }
                if ( changedKeys[3] ) {
                    date = (java.sql.Timestamp) input.get(3);
                    if ( date != null )
                        stmt.setTimestamp(startCol, date);
                    else
                        stmt.setNull(startCol, Types.TIMESTAMP);
                    startCol++;
                }
                // ASSIGNMENTID is an Integer and binds with setInt, or as an INTEGER null.
                if ( changedKeys[4] ) {
                    integer = (Integer) input.get(4);
                    if ( integer != null )
                        stmt.setInt(startCol, integer.intValue());
                    else
                        stmt.setNull(startCol, Types.INTEGER);
                    startCol++;
                }
                if ( changedKeys[5] ) {
                    name = (String) input.get(5);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                // Index 6 is skipped here because DESTINATION is a key field and is bound after
                // all the changed columns.
                if ( changedKeys[7] ) {
                    name = (String) input.get(7);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[8] ) {
                    name = (String) input.get(8);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[9] ) {
                    name = (String) input.get(9);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                // DELIVERYSTATUS is the other Integer field and follows the same setInt-or-null
                // pattern.
                if ( changedKeys[10] ) {
                    integer = (Integer) input.get(10);
                    if ( integer != null )
                        stmt.setInt(startCol, integer.intValue());
                    else
                        stmt.setNull(startCol, Types.INTEGER);
                    startCol++;
                }
                if ( changedKeys[11] ) {
                    name = (String) input.get(11);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[12] ) {
                    name = (String) input.get(12);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[13] ) {
                    name = (String) input.get(13);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                // MESSAGEID is the last field that can be flagged; after it, startCol points at
                // the first WHERE marker.
                if ( changedKeys[14] ) {
                    name = (String) input.get(14);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                // The key values use setString directly, with no null branch like the changed
                // columns above, and fill the last two markers.
                stmt.setString(startCol, (String) input.get(0));
                startCol++;
                stmt.setString(startCol, (String) input.get(6));
                startCol++;
                // Zero rows updated means no row had this key, and this becomes
                // NoSuchEntityException.
                int ret = executeUpdate(con, stmt, sqlStr);
                if ( ret == 0 )
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException sqlEx) {
            // Only SQLException is wrapped. A ClassCastException, or an index error from a short
            // flag array, passes through after the finally block returns the statement.
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }

    /**
     * Partial update with an optimistic check on the old ASSIGNMENTID and DELIVERYSTATUS. The old
     * values go to nativeOptimisticQuery together with the change flags, and they are bound after
     * the key.
     */
    public void PartialStoreUsingOCC(IndexedRecord input, Object con, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement stmt = null;
        try {
            // The flags need the same length as in PartialStore: at least 15 entries, with indexes
            // 0 and 6 unused.
            boolean[] changedKeys = interactionSpec.getChangedFieldsIndexes();
            if ( updateTemplateList == null )
                initializeUpdateTemplates();
            RdbRuntimeUpdateTemplate template = (((RdbRuntimeUpdateTemplate) updateTemplateList.get(0)));
            IndexedRecord oldRecord = interactionSpec.getOldRecord();
            // The old values are read from indexes 4 and 10 of getOldRecord, the positions
            // StoreUsingOCC uses for markers 16 and 17.
            Object[] keys = {
                    oldRecord.get(4),
                    oldRecord.get(10)};
            // The template receives the old values so the text it builds can line up with the
            // binds below, which skip any null old value.
            String sqlStr = template.nativeOptimisticQuery(changedKeys, keys);
            if ( sqlStr != null ) {
                stmt = prepareStatement(con, sqlStr);
                // Marker numbering works as in PartialStore, with the two old values after the
                // key. If only index 4 is flagged and the old values are 7 and null, ASSIGNMENTID
                // binds marker 1, TRANSACTIONID 2, DESTINATION 3 and old ASSIGNMENTID 4, and there
                // is no fifth bind.
                int startCol = 1;
                String name = null;
                java.sql.Timestamp date = null;
                Integer integer = null;
                if ( changedKeys[1] ) {
                    date = (java.sql.Timestamp) input.get(1);
                    if ( date != null )
                        stmt.setTimestamp(startCol, date);
                    else
                        stmt.setNull(startCol, Types.TIMESTAMP);
                    startCol++;
                }
                if ( changedKeys[2] ) {
                    date = (java.sql.Timestamp) input.get(2);
                    if ( date != null )
                        stmt.setTimestamp(startCol, date);
                    else
                        stmt.setNull(startCol, Types.TIMESTAMP);
                    startCol++;
                }
                if ( changedKeys[3] ) {
                    date = (java.sql.Timestamp) input.get(3);
                    if ( date != null )
                        stmt.setTimestamp(startCol, date);
                    else
                        stmt.setNull(startCol, Types.TIMESTAMP);
                    startCol++;
                }
                // A changed ASSIGNMENTID can be bound here as a new value while its old value is
                // still checked after the key.
                if ( changedKeys[4] ) {
                    integer = (Integer) input.get(4);
                    if ( integer != null )
                        stmt.setInt(startCol, integer.intValue());
                    else
                        stmt.setNull(startCol, Types.INTEGER);
                    startCol++;
                }
                if ( changedKeys[5] ) {
                    name = (String) input.get(5);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[7] ) {
                    name = (String) input.get(7);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[8] ) {
                    name = (String) input.get(8);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[9] ) {
                    name = (String) input.get(9);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[10] ) {
                    integer = (Integer) input.get(10);
                    if ( integer != null )
                        stmt.setInt(startCol, integer.intValue());
                    else
                        stmt.setNull(startCol, Types.INTEGER);
                    startCol++;
                }
                if ( changedKeys[11] ) {
                    name = (String) input.get(11);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[12] ) {
                    name = (String) input.get(12);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[13] ) {
                    name = (String) input.get(13);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                if ( changedKeys[14] ) {
                    name = (String) input.get(14);
                    if ( name != null )
                        stmt.setString(startCol, name);
                    else
                        stmt.setNull(startCol, Types.VARCHAR);
                    startCol++;
                }
                // The key values are bound exactly as in PartialStore, before the optimistic
                // values.
                stmt.setString(startCol, (String) input.get(0));
                startCol++;
                stmt.setString(startCol, (String) input.get(6));
                startCol++;
                // old OCC column values are bound only when they are not null
                integer = (Integer) keys[0];
                if ( integer != null ) {
                    stmt.setInt(startCol, integer.intValue());
                    startCol++;
                }
                // startCol advances only with a bind, so when keys[0] is null, keys[1] takes the
                // marker that keys[0] would have used.
                integer = (Integer) keys[1];
                if ( integer != null ) {
                    stmt.setInt(startCol, integer.intValue());
                    startCol++;
                }
                // A zero count covers both a missing key and an old value that no longer matches,
                // and both surface as NoSuchEntityException.
                int ret = executeUpdate(con, stmt, sqlStr);
                if ( ret == 0 )
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } catch (SQLException sqlEx) {
            // SQL errors are wrapped as in the other write paths, and the statement is returned in
            // the finally block whenever one was prepared.
            throw createResourceException(sqlEx, this.getClass());
        } finally {
            try {
                if ( stmt != null )
                    returnPreparedStatement(con, stmt);
            } catch (SQLException sEx) {
            }
        }
    }
}
