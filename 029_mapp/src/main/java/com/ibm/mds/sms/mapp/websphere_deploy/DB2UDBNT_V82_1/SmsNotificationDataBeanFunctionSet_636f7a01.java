/*
 * Maps rows of the SMSNOTIFICATIONDATA table to and from positional CCI records. It inserts and
 * deletes rows, rewrites whole rows (plain or guarded by the old ASSIGNMENTID), rewrites only
 * changed columns, runs finder queries and checks that a row exists. A caller asks for an
 * operation by name through execute, which looks the name up in functionHash (filled by the
 * constructor) and calls the matching method with the same record, connection and interaction
 * spec. Row records use indexes 0 to 11 for TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION,
 * CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID and ATTRIBUTES, in
 * that order. Database failures are turned into ResourceException by createResourceException, and
 * a write or check that touches no row throws a wrapped NoSuchEntityException. The partial stores
 * share updateTemplateList, which the first partial store loads.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * prepareStatement, executeUpdate, executeQuery, returnPreparedStatement, createCCIRecord and
 * createResourceException are called here without being declared in this class, so they come from
 * WSResourceAdapterBase or its supertypes; DataAccessFunctionSet is met through execute.
 */
public class SmsNotificationDataBeanFunctionSet_636f7a01
        extends WSResourceAdapterBase
        implements DataAccessFunctionSet {

    /**
     * Maps each operation name to the case number used by the switch in execute; it is written
     * only in the constructor, so its 24 entries (0 to 23) are fixed for the life of the object.
     */
    private HashMap functionHash;

    /**
     * The twelve placeholders follow the record layout directly: record index i is bound to
     * parameter i + 1, so TRANSACTIONID is parameter 1 and ATTRIBUTES is parameter 12.
     */
    private static String CreateQuery_0 = "INSERT INTO SMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID, ATTRIBUTES) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * The single placeholder is the TRANSACTIONID taken from record index 0.
     */
    private static String RemoveQuery_0 = "DELETE FROM SMSNOTIFICATIONDATA  WHERE TRANSACTIONID = ?";

    /**
     * The eleven SET placeholders take record indexes 1 to 11 as parameters 1 to 11, and the key
     * in the WHERE clause comes last as parameter 12, so Store binds index 0 to position 12 rather
     * than 1.
     */
    private static String StoreQuery_0 = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ?";

    /**
     * Same as StoreQuery_0 plus a 13th placeholder that requires ASSIGNMENTID to still hold the
     * value read earlier; if another writer changed it, the UPDATE matches no row and the caller
     * sees NoSuchEntityException.
     */
    private static String StoreOCCQuery_0 = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ? AND ASSIGNMENTID = ?";

    /**
     * Parameters are CORRELATOR, SERVICE and REQUESTER in that order; all three must match, and a
     * null bound to any of them makes the equality unknown in SQL, so no row is returned.
     */
    private static String findByCorrelatorRequesterQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";

    /**
     * The DB2 clause reads with read stability and keeps update locks on the rows returned, so
     * other transactions cannot change them until this transaction ends; every ForUpdate query
     * here differs from its plain twin only by this clause.
     */
    private static String findByCorrelatorRequesterForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Uses a strict comparison: a row whose EXPIRETIME equals the bound timestamp is not returned,
     * and rows with a null EXPIRETIME never match.
     */
    private static String findExpiredDataQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";

    private static String findExpiredDataForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * LIKE treats the bound string as a pattern, so a caller can pass % or _ wildcards; for
     * example "4477%" returns every destination that starts with 4477, while a value with no
     * wildcard behaves as an exact match.
     */
    private static String findByDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?) ";

    private static String findByDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Like findByCorrelatorRequesterQuery_0 but without the REQUESTER condition, so it can return
     * rows from several requesters that share a correlator and service.
     */
    private static String findByCorrelatorServiceQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?) ";

    private static String findByCorrelatorServiceForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Selects the same twelve columns in the same order as the finder queries, so createCCIRecord
     * sees one column layout whichever query produced the ResultSet.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?";

    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Filters on the same key as FindByPrimaryKeyQuery_0 and only differs in alias and quoted
     * column names, so both return the same rows.
     */
    private static String findByTransactionidQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";

    private static String findByTransactionidForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * The text, placeholders and parameter order are identical to
     * findByCorrelatorRequesterQuery_0; FindByCorrelator and FindByCorrelatorRequester therefore
     * return the same rows for the same inputs.
     */
    private static String findByCorrelatorQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";

    private static String findByCorrelatorForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * ELEMENTID is bound as a string and ASSIGNMENTID as an integer, in that order.
     */
    private static String findByNetworkAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";

    private static String findByNetworkAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Returns the constant 1 for a matching row instead of any column, since the caller only tests
     * whether a first row exists.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ?";

    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Stays null until the first PartialStore or PartialStoreUsingOCC call; after that both
     * methods reuse the same list and read only its first element.
     */
    private List updateTemplateList = null;

    /**
     * Inserts one row from the twelve-element record; indexedIn must hold a value of the listed
     * Java type (or null) at each index 0 to 11, because each value is cast before binding.
     */
    public void Create(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            // Preparing before the try-finally path ends is what lets the finally block return the
            // statement; if prepareStatement itself fails, stmt stays null and nothing is
            // returned.
            stmt = prepareStatement(con, CreateQuery_0);
            // A wrong type at this index throws ClassCastException, which is not caught by the
            // SQLException handler below and so leaves this method unwrapped, though the finally
            // block still returns the statement.
            String TRANSACTIONID49 = (String) indexedIn.get(0);
            if (TRANSACTIONID49 != null) {
                stmt.setString(1, TRANSACTIONID49);
            } else {
                // A null key is sent as SQL NULL; whether the insert then succeeds depends on the
                // table's constraints, and a rejected insert arrives as SQLException.
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            // Timestamps are bound with setTimestamp, so the fractional seconds held by
            // java.sql.Timestamp are passed on unchanged.
            java.sql.Timestamp CREATETIME52 = (java.sql.Timestamp) indexedIn.get(1);
            if (CREATETIME52 != null) {
                stmt.setTimestamp(2, CREATETIME52);
            } else {
                stmt.setNull(2, java.sql.Types.TIMESTAMP);
            }

            java.sql.Timestamp EXPIRETIME55 = (java.sql.Timestamp) indexedIn.get(2);
            if (EXPIRETIME55 != null) {
                stmt.setTimestamp(3, EXPIRETIME55);
            } else {
                stmt.setNull(3, java.sql.Types.TIMESTAMP);
            }

            String DESTINATION58 = (String) indexedIn.get(3);
            if (DESTINATION58 != null) {
                stmt.setString(4, DESTINATION58);
            } else {
                stmt.setNull(4, java.sql.Types.VARCHAR);
            }

            String CRITERIA61 = (String) indexedIn.get(4);
            if (CRITERIA61 != null) {
                stmt.setString(5, CRITERIA61);
            } else {
                stmt.setNull(5, java.sql.Types.VARCHAR);
            }

            String ENDPOINT64 = (String) indexedIn.get(5);
            if (ENDPOINT64 != null) {
                stmt.setString(6, ENDPOINT64);
            } else {
                stmt.setNull(6, java.sql.Types.VARCHAR);
            }

            String REQUESTER67 = (String) indexedIn.get(6);
            if (REQUESTER67 != null) {
                stmt.setString(7, REQUESTER67);
            } else {
                stmt.setNull(7, java.sql.Types.VARCHAR);
            }

            String SERVICE70 = (String) indexedIn.get(7);
            if (SERVICE70 != null) {
                stmt.setString(8, SERVICE70);
            } else {
                stmt.setNull(8, java.sql.Types.VARCHAR);
            }

            String CORRELATOR73 = (String) indexedIn.get(8);
            if (CORRELATOR73 != null) {
                stmt.setString(9, CORRELATOR73);
            } else {
                stmt.setNull(9, java.sql.Types.VARCHAR);
            }

            String ELEMENTID76 = (String) indexedIn.get(9);
            if (ELEMENTID76 != null) {
                stmt.setString(10, ELEMENTID76);
            } else {
                stmt.setNull(10, java.sql.Types.VARCHAR);
            }

            // ASSIGNMENTID is the only integer column; the Integer is unboxed for setInt, and a
            // null is bound as SQL INTEGER NULL instead, so unboxing never sees null.
            Integer ASSIGNMENTID79 = (Integer) indexedIn.get(10);
            if (ASSIGNMENTID79 != null) {
                stmt.setInt(11, ASSIGNMENTID79.intValue());
            } else {
                stmt.setNull(11, java.sql.Types.INTEGER);
            }

            String ATTRIBUTES82 = (String) indexedIn.get(11);
            if (ATTRIBUTES82 != null) {
                stmt.setString(12, ATTRIBUTES82);
            } else {
                stmt.setNull(12, java.sql.Types.VARCHAR);
            }

            // rc is the JDBC update count: for a single-row INSERT it is 1 on success.
            int rc = executeUpdate(con, stmt, CreateQuery_0);

            // An update count of 0 means no row was written; it is reported the same way as a
            // missing entity so the caller has a single failure type to handle.
            if (rc == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException sqlex) {
            // Every SQLException from binding or executing is converted to a ResourceException
            // carrying this class, so callers of execute only deal with ResourceException for
            // database errors.
            throw createResourceException(sqlex, this.getClass());
        } finally {
            // Local Finalize, will do smart close of statement
            try {
                // The statement goes back to the base class whether the insert succeeded or
                // failed; an SQLException raised while giving it back is discarded so it cannot
                // replace the result or the exception already thrown.
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

        }
    }

    /**
     * Deletes the row whose TRANSACTIONID is at record index 0; the other record indexes are not
     * read.
     */
    public void Remove(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            stmt = prepareStatement(con, RemoveQuery_0);
            String TRANSACTIONID86 = (String) indexedIn.get(0);
            if (TRANSACTIONID86 != null) {
                stmt.setString(1, TRANSACTIONID86);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            // The update count tells how many rows the DELETE removed; with TRANSACTIONID as the
            // filter it is 0 or 1 for a key that is unique in the table.
            int rc = executeUpdate(con, stmt, RemoveQuery_0);

            // Deleting a key that no longer exists gives 0 and is reported as
            // NoSuchEntityException, so removing the same key twice fails the second time.
            if (rc == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        } finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

        }
    }

    /**
     * Rewrites every non-key column of the row named by index 0, whether or not the value changed;
     * PartialStore is the variant that writes only changed columns.
     */
    public void Store(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            stmt = prepareStatement(con, StoreQuery_0);
            String TRANSACTIONID89 = (String) indexedIn.get(0);
            if (TRANSACTIONID89 != null) {
                // The key goes to the last placeholder (12) because it sits in the WHERE clause;
                // indexes 1 to 11 then shift down by one, so CREATETIME at index 1 becomes
                // parameter 1.
                stmt.setString(12, TRANSACTIONID89);
            } else {
                stmt.setNull(12, java.sql.Types.VARCHAR);
            }

            java.sql.Timestamp CREATETIME92 = (java.sql.Timestamp) indexedIn.get(1);
            if (CREATETIME92 != null) {
                stmt.setTimestamp(1, CREATETIME92);
            } else {
                stmt.setNull(1, java.sql.Types.TIMESTAMP);
            }

            java.sql.Timestamp EXPIRETIME95 = (java.sql.Timestamp) indexedIn.get(2);
            if (EXPIRETIME95 != null) {
                stmt.setTimestamp(2, EXPIRETIME95);
            } else {
                stmt.setNull(2, java.sql.Types.TIMESTAMP);
            }

            String DESTINATION98 = (String) indexedIn.get(3);
            if (DESTINATION98 != null) {
                stmt.setString(3, DESTINATION98);
            } else {
                stmt.setNull(3, java.sql.Types.VARCHAR);
            }

            String CRITERIA101 = (String) indexedIn.get(4);
            if (CRITERIA101 != null) {
                stmt.setString(4, CRITERIA101);
            } else {
                stmt.setNull(4, java.sql.Types.VARCHAR);
            }

            String ENDPOINT104 = (String) indexedIn.get(5);
            if (ENDPOINT104 != null) {
                stmt.setString(5, ENDPOINT104);
            } else {
                stmt.setNull(5, java.sql.Types.VARCHAR);
            }

            String REQUESTER107 = (String) indexedIn.get(6);
            if (REQUESTER107 != null) {
                stmt.setString(6, REQUESTER107);
            } else {
                stmt.setNull(6, java.sql.Types.VARCHAR);
            }

            String SERVICE110 = (String) indexedIn.get(7);
            if (SERVICE110 != null) {
                stmt.setString(7, SERVICE110);
            } else {
                stmt.setNull(7, java.sql.Types.VARCHAR);
            }

            String CORRELATOR113 = (String) indexedIn.get(8);
            if (CORRELATOR113 != null) {
                stmt.setString(8, CORRELATOR113);
            } else {
                stmt.setNull(8, java.sql.Types.VARCHAR);
            }

            String ELEMENTID116 = (String) indexedIn.get(9);
            if (ELEMENTID116 != null) {
                stmt.setString(9, ELEMENTID116);
            } else {
                stmt.setNull(9, java.sql.Types.VARCHAR);
            }

            Integer ASSIGNMENTID119 = (Integer) indexedIn.get(10);
            if (ASSIGNMENTID119 != null) {
                stmt.setInt(10, ASSIGNMENTID119.intValue());
            } else {
                stmt.setNull(10, java.sql.Types.INTEGER);
            }

            String ATTRIBUTES122 = (String) indexedIn.get(11);
            if (ATTRIBUTES122 != null) {
                stmt.setString(11, ATTRIBUTES122);
            } else {
                stmt.setNull(11, java.sql.Types.VARCHAR);
            }

            // For an UPDATE keyed on TRANSACTIONID the count is the number of rows rewritten.
            int rc = executeUpdate(con, stmt, StoreQuery_0);

            // A count of 0 means no row carries this key, so the stored entity is reported as
            // missing instead of being silently recreated.
            if (rc == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        } finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

        }
    }

    /**
     * Same bindings as Store, plus a check that ASSIGNMENTID in the table still equals the value
     * from the old record, which acts as the version check for this optimistic update.
     */
    public void StoreUsingOCC(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            stmt = prepareStatement(con, StoreOCCQuery_0);
            String TRANSACTIONID128 = (String) indexedIn.get(0);
            if (TRANSACTIONID128 != null) {
                stmt.setString(12, TRANSACTIONID128);
            } else {
                stmt.setNull(12, java.sql.Types.VARCHAR);
            }

            java.sql.Timestamp CREATETIME131 = (java.sql.Timestamp) indexedIn.get(1);
            if (CREATETIME131 != null) {
                stmt.setTimestamp(1, CREATETIME131);
            } else {
                stmt.setNull(1, java.sql.Types.TIMESTAMP);
            }

            java.sql.Timestamp EXPIRETIME134 = (java.sql.Timestamp) indexedIn.get(2);
            if (EXPIRETIME134 != null) {
                stmt.setTimestamp(2, EXPIRETIME134);
            } else {
                stmt.setNull(2, java.sql.Types.TIMESTAMP);
            }

            String DESTINATION137 = (String) indexedIn.get(3);
            if (DESTINATION137 != null) {
                stmt.setString(3, DESTINATION137);
            } else {
                stmt.setNull(3, java.sql.Types.VARCHAR);
            }

            String CRITERIA140 = (String) indexedIn.get(4);
            if (CRITERIA140 != null) {
                stmt.setString(4, CRITERIA140);
            } else {
                stmt.setNull(4, java.sql.Types.VARCHAR);
            }

            String ENDPOINT143 = (String) indexedIn.get(5);
            if (ENDPOINT143 != null) {
                stmt.setString(5, ENDPOINT143);
            } else {
                stmt.setNull(5, java.sql.Types.VARCHAR);
            }

            String REQUESTER146 = (String) indexedIn.get(6);
            if (REQUESTER146 != null) {
                stmt.setString(6, REQUESTER146);
            } else {
                stmt.setNull(6, java.sql.Types.VARCHAR);
            }

            String SERVICE149 = (String) indexedIn.get(7);
            if (SERVICE149 != null) {
                stmt.setString(7, SERVICE149);
            } else {
                stmt.setNull(7, java.sql.Types.VARCHAR);
            }

            String CORRELATOR152 = (String) indexedIn.get(8);
            if (CORRELATOR152 != null) {
                stmt.setString(8, CORRELATOR152);
            } else {
                stmt.setNull(8, java.sql.Types.VARCHAR);
            }

            String ELEMENTID155 = (String) indexedIn.get(9);
            if (ELEMENTID155 != null) {
                stmt.setString(9, ELEMENTID155);
            } else {
                stmt.setNull(9, java.sql.Types.VARCHAR);
            }

            Integer ASSIGNMENTID158 = (Integer) indexedIn.get(10);
            if (ASSIGNMENTID158 != null) {
                stmt.setInt(10, ASSIGNMENTID158.intValue());
            } else {
                stmt.setNull(10, java.sql.Types.INTEGER);
            }

            String ATTRIBUTES161 = (String) indexedIn.get(11);
            if (ATTRIBUTES161 != null) {
                stmt.setString(11, ATTRIBUTES161);
            } else {
                stmt.setNull(11, java.sql.Types.VARCHAR);
            }

            Integer ASSIGNMENTID166 = null;
            // The comparison value comes from interactionSpec.getOldRecord() at index 10, not from
            // indexedIn, so the new ASSIGNMENTID is written (parameter 10) while the previous one
            // is tested (parameter 13); for example old 5 and new 6 sets 6 only where the row
            // still holds 5.
            ASSIGNMENTID166 = (Integer) interactionSpec.getOldRecord().get(10);
            if (ASSIGNMENTID166 != null) {
                stmt.setInt(13, ASSIGNMENTID166.intValue());
            } else {
                // If the old value is null, parameter 13 is SQL NULL, and "ASSIGNMENTID = NULL" is
                // never true in SQL, so the update matches no row and ends in
                // NoSuchEntityException.
                stmt.setNull(13, java.sql.Types.INTEGER);
            }

            int rc = executeUpdate(con, stmt, StoreOCCQuery_0);

            // Here a count of 0 means either the key is gone or another writer changed
            // ASSIGNMENTID since the row was read; both cases raise the same
            // NoSuchEntityException.
            if (rc == 0) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }

        } catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        } finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

        }
    }

    /**
     * Binds CORRELATOR, SERVICE and REQUESTER from indexes 0, 1 and 2 of indexedIn (not the row
     * layout) and returns the matching rows as a record built by createCCIRecord.
     */
    public Record FindByCorrelatorRequester(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByCorrelatorRequesterQuery_0);
            String CORRELATOR169 = (String) indexedIn.get(0);
            if (CORRELATOR169 != null) {
                stmt.setString(1, CORRELATOR169);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            String SERVICE172 = (String) indexedIn.get(1);
            if (SERVICE172 != null) {
                stmt.setString(2, SERVICE172);
            } else {
                stmt.setNull(2, java.sql.Types.VARCHAR);
            }

            String REQUESTER175 = (String) indexedIn.get(2);
            if (REQUESTER175 != null) {
                stmt.setString(3, REQUESTER175);
            } else {
                stmt.setNull(3, java.sql.Types.VARCHAR);
            }

            // On success the statement is not returned here; the open ResultSet it produced is
            // passed on to createCCIRecord below.
            rs = executeQuery(con, stmt, findByCorrelatorRequesterQuery_0);

        } catch (Throwable ex) {
            // Unlike the write methods, a finder catches Throwable, so a ClassCastException from a
            // wrongly typed argument is also converted into a ResourceException after the
            // statement is returned.
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            // The statement is given back before throwing because on failure no ResultSet reaches
            // createCCIRecord.
            throw createResourceException(ex, this.getClass());

        }

        // createCCIRecord runs outside the try block, so an exception it raises is not wrapped
        // here and the statement is not returned by this method.
        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Runs the same search as FindByCorrelatorRequester with update locks kept, for callers that
     * will change the rows they read in the same transaction.
     */
    public Record FindByCorrelatorRequester444Update(IndexedRecord indexedIn, Object con,
            WSInteractionSpec interactionSpec) throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            // Parameter binding is identical to the plain finder; only the query text, with its
            // lock clause, differs.
            stmt = prepareStatement(con, findByCorrelatorRequesterForUpdateQuery_0);
            String CORRELATOR178 = (String) indexedIn.get(0);
            if (CORRELATOR178 != null) {
                stmt.setString(1, CORRELATOR178);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            String SERVICE181 = (String) indexedIn.get(1);
            if (SERVICE181 != null) {
                stmt.setString(2, SERVICE181);
            } else {
                stmt.setNull(2, java.sql.Types.VARCHAR);
            }

            String REQUESTER184 = (String) indexedIn.get(2);
            if (REQUESTER184 != null) {
                stmt.setString(3, REQUESTER184);
            } else {
                stmt.setNull(3, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByCorrelatorRequesterForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Takes a single timestamp at index 0 as the cut-off and returns the rows with an earlier
     * EXPIRETIME.
     */
    public Record FindExpiredData(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findExpiredDataQuery_0);
            // A null cut-off is bound as SQL NULL, and "EXPIRETIME < NULL" is never true, so the
            // method then returns an empty result instead of failing.
            java.sql.Timestamp EXPIRETIME187 = (java.sql.Timestamp) indexedIn.get(0);
            if (EXPIRETIME187 != null) {
                stmt.setTimestamp(1, EXPIRETIME187);
            } else {
                stmt.setNull(1, java.sql.Types.TIMESTAMP);
            }

            rs = executeQuery(con, stmt, findExpiredDataQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Same cut-off search as FindExpiredData, but the returned rows stay update-locked until the
     * transaction ends, so they can be deleted or rewritten without another transaction changing
     * them first.
     */
    public Record FindExpiredData444Update(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findExpiredDataForUpdateQuery_0);
            java.sql.Timestamp EXPIRETIME190 = (java.sql.Timestamp) indexedIn.get(0);
            if (EXPIRETIME190 != null) {
                stmt.setTimestamp(1, EXPIRETIME190);
            } else {
                stmt.setNull(1, java.sql.Types.TIMESTAMP);
            }

            rs = executeQuery(con, stmt, findExpiredDataForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Searches by DESTINATION pattern taken from index 0; the string is passed to LIKE as given,
     * with no escaping of % or _.
     */
    public Record FindByDestination(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByDestinationQuery_0);
            // With a null pattern the LIKE test is unknown for every row, so the result is empty.
            String DESTINATION193 = (String) indexedIn.get(0);
            if (DESTINATION193 != null) {
                stmt.setString(1, DESTINATION193);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByDestinationQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Pattern search on DESTINATION with update locks kept on each matched row; a broad pattern
     * such as "%" locks every row it returns.
     */
    public Record FindByDestination444Update(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByDestinationForUpdateQuery_0);
            String DESTINATION196 = (String) indexedIn.get(0);
            if (DESTINATION196 != null) {
                stmt.setString(1, DESTINATION196);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByDestinationForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Binds CORRELATOR from index 0 and SERVICE from index 1; REQUESTER is not part of this
     * search.
     */
    public Record FindByCorrelatorService(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByCorrelatorServiceQuery_0);
            String CORRELATOR199 = (String) indexedIn.get(0);
            if (CORRELATOR199 != null) {
                stmt.setString(1, CORRELATOR199);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            String SERVICE202 = (String) indexedIn.get(1);
            if (SERVICE202 != null) {
                stmt.setString(2, SERVICE202);
            } else {
                stmt.setNull(2, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByCorrelatorServiceQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Locking variant of FindByCorrelatorService; rows found keep update locks until the
     * transaction ends.
     */
    public Record FindByCorrelatorService444Update(IndexedRecord indexedIn, Object con,
            WSInteractionSpec interactionSpec) throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByCorrelatorServiceForUpdateQuery_0);
            String CORRELATOR205 = (String) indexedIn.get(0);
            if (CORRELATOR205 != null) {
                stmt.setString(1, CORRELATOR205);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            String SERVICE208 = (String) indexedIn.get(1);
            if (SERVICE208 != null) {
                stmt.setString(2, SERVICE208);
            } else {
                stmt.setNull(2, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByCorrelatorServiceForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Loads the row with the TRANSACTIONID at index 0; for a key that is unique in the table the
     * result has zero or one row, and an empty result is returned as is rather than raised as an
     * error here.
     */
    public Record FindByPrimaryKey(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, FindByPrimaryKeyQuery_0);
            String TRANSACTIONID211 = (String) indexedIn.get(0);
            if (TRANSACTIONID211 != null) {
                stmt.setString(1, TRANSACTIONID211);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, FindByPrimaryKeyQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Locking variant of FindByPrimaryKey, for reading a row that the same transaction will
     * update.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
            String TRANSACTIONID214 = (String) indexedIn.get(0);
            if (TRANSACTIONID214 != null) {
                stmt.setString(1, TRANSACTIONID214);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, FindByPrimaryKeyForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Same filter as FindByPrimaryKey written with the finder query style; it binds only index 0.
     */
    public Record FindByTransactionid(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByTransactionidQuery_0);
            String TRANSACTIONID217 = (String) indexedIn.get(0);
            if (TRANSACTIONID217 != null) {
                stmt.setString(1, TRANSACTIONID217);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByTransactionidQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Locking variant of FindByTransactionid.
     */
    public Record FindByTransactionid444Update(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByTransactionidForUpdateQuery_0);
            String TRANSACTIONID220 = (String) indexedIn.get(0);
            if (TRANSACTIONID220 != null) {
                stmt.setString(1, TRANSACTIONID220);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByTransactionidForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Binds three strings from indexes 0, 1 and 2; because its query text equals that of
     * FindByCorrelatorRequester, the two methods return the same rows.
     */
    public Record FindByCorrelator(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByCorrelatorQuery_0);
            String CORRELATOR223 = (String) indexedIn.get(0);
            if (CORRELATOR223 != null) {
                stmt.setString(1, CORRELATOR223);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            String SERVICE226 = (String) indexedIn.get(1);
            if (SERVICE226 != null) {
                stmt.setString(2, SERVICE226);
            } else {
                stmt.setNull(2, java.sql.Types.VARCHAR);
            }

            String REQUESTER229 = (String) indexedIn.get(2);
            if (REQUESTER229 != null) {
                stmt.setString(3, REQUESTER229);
            } else {
                stmt.setNull(3, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByCorrelatorQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Locking variant of FindByCorrelator, with the same three parameters.
     */
    public Record FindByCorrelator444Update(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByCorrelatorForUpdateQuery_0);
            String CORRELATOR232 = (String) indexedIn.get(0);
            if (CORRELATOR232 != null) {
                stmt.setString(1, CORRELATOR232);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            String SERVICE235 = (String) indexedIn.get(1);
            if (SERVICE235 != null) {
                stmt.setString(2, SERVICE235);
            } else {
                stmt.setNull(2, java.sql.Types.VARCHAR);
            }

            String REQUESTER238 = (String) indexedIn.get(2);
            if (REQUESTER238 != null) {
                stmt.setString(3, REQUESTER238);
            } else {
                stmt.setNull(3, java.sql.Types.VARCHAR);
            }

            rs = executeQuery(con, stmt, findByCorrelatorForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Binds ELEMENTID from index 0 as a string and ASSIGNMENTID from index 1 as an Integer;
     * passing any other type at index 1 fails the cast and is reported as ResourceException.
     */
    public Record FindByNetworkAssignment(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByNetworkAssignmentQuery_0);
            String ELEMENTID241 = (String) indexedIn.get(0);
            if (ELEMENTID241 != null) {
                stmt.setString(1, ELEMENTID241);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            // The null check must come before intValue, since unboxing a null Integer would throw
            // NullPointerException; here null becomes SQL NULL and matches no row.
            Integer ASSIGNMENTID244 = (Integer) indexedIn.get(1);
            if (ASSIGNMENTID244 != null) {
                stmt.setInt(2, ASSIGNMENTID244.intValue());
            } else {
                stmt.setNull(2, java.sql.Types.INTEGER);
            }

            rs = executeQuery(con, stmt, findByNetworkAssignmentQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Locking variant of FindByNetworkAssignment, with the same two parameters.
     */
    public Record FindByNetworkAssignment444Update(IndexedRecord indexedIn, Object con,
            WSInteractionSpec interactionSpec) throws ResourceException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Record rc = null;

        try {

            stmt = prepareStatement(con, findByNetworkAssignmentForUpdateQuery_0);
            String ELEMENTID247 = (String) indexedIn.get(0);
            if (ELEMENTID247 != null) {
                stmt.setString(1, ELEMENTID247);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            Integer ASSIGNMENTID250 = (Integer) indexedIn.get(1);
            if (ASSIGNMENTID250 != null) {
                stmt.setInt(2, ASSIGNMENTID250.intValue());
            } else {
                stmt.setNull(2, java.sql.Types.INTEGER);
            }

            rs = executeQuery(con, stmt, findByNetworkAssignmentForUpdateQuery_0);

        } catch (Throwable ex) {
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }

            throw createResourceException(ex, this.getClass());

        }

        rc = createCCIRecord(con, rs);

        return rc;
    }

    /**
     * Builds the name-to-case table that execute uses; each name here must equal the one the
     * caller puts in the interaction spec, case included, and each number must match a case label
     * in execute.
     */
    public SmsNotificationDataBeanFunctionSet_636f7a01() {
        // The map is sized for the 24 names put below.
        functionHash = new HashMap(24);

        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByCorrelatorRequester", new Integer(4));
        functionHash.put("FindByCorrelatorRequester444Update", new Integer(5));
        functionHash.put("FindExpiredData", new Integer(6));
        functionHash.put("FindExpiredData444Update", new Integer(7));
        functionHash.put("FindByDestination", new Integer(8));
        functionHash.put("FindByDestination444Update", new Integer(9));
        functionHash.put("FindByCorrelatorService", new Integer(10));
        functionHash.put("FindByCorrelatorService444Update", new Integer(11));
        functionHash.put("FindByPrimaryKey", new Integer(12));
        functionHash.put("FindByPrimaryKey444Update", new Integer(13));
        functionHash.put("FindByTransactionid", new Integer(14));
        functionHash.put("FindByTransactionid444Update", new Integer(15));
        functionHash.put("FindByCorrelator", new Integer(16));
        functionHash.put("FindByCorrelator444Update", new Integer(17));
        functionHash.put("FindByNetworkAssignment", new Integer(18));
        functionHash.put("FindByNetworkAssignment444Update", new Integer(19));
        // The two existence checks and the two partial stores take the last four numbers; they are
        // reached only through execute by these names.
        functionHash.put("ReadReadChecking", new Integer(20));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(21));
        functionHash.put("PartialStore", new Integer(22));
        functionHash.put("PartialStoreUsingOCC", new Integer(23));
    }

    /**
     * Looks up the requested operation by name and runs it; writes and existence checks return
     * null, and finders return the record built from their result set.
     */
    public Record execute(WSInteractionSpec interactionSpec, IndexedRecord indexedIn, Object con)
            throws ResourceException {

        // The function name comes from the interaction spec, not from the record, so the same
        // record can be sent to different operations.
        String functionName = interactionSpec.getFunctionName();

        // Stays null for every operation that writes or checks, so callers must not expect a
        // record from those names.
        Record recOut = null;
        // A name not in functionHash makes get return null, and casting then calling intValue on
        // null throws NullPointerException before any case is reached.
        switch (((Integer) functionHash.get(functionName)).intValue()) {
        case 0: // Create
            Create(indexedIn, con, interactionSpec);
            break;
        case 1: // Remove
            Remove(indexedIn, con, interactionSpec);
            break;
        case 2: // Store
            Store(indexedIn, con, interactionSpec);
            break;
        case 3: // StoreUsingOCC
            StoreUsingOCC(indexedIn, con, interactionSpec);
            break;
        case 4: // FindByCorrelatorRequester
            recOut = FindByCorrelatorRequester(indexedIn, con, interactionSpec);
            break;
        case 5: // FindByCorrelatorRequester444Update
            recOut = FindByCorrelatorRequester444Update(indexedIn, con, interactionSpec);
            break;
        case 6: // FindExpiredData
            recOut = FindExpiredData(indexedIn, con, interactionSpec);
            break;
        case 7: // FindExpiredData444Update
            recOut = FindExpiredData444Update(indexedIn, con, interactionSpec);
            break;
        case 8: // FindByDestination
            recOut = FindByDestination(indexedIn, con, interactionSpec);
            break;
        case 9: // FindByDestination444Update
            recOut = FindByDestination444Update(indexedIn, con, interactionSpec);
            break;
        case 10: // FindByCorrelatorService
            recOut = FindByCorrelatorService(indexedIn, con, interactionSpec);
            break;
        case 11: // FindByCorrelatorService444Update
            recOut = FindByCorrelatorService444Update(indexedIn, con, interactionSpec);
            break;
        case 12: // FindByPrimaryKey
            recOut = FindByPrimaryKey(indexedIn, con, interactionSpec);
            break;
        case 13: // FindByPrimaryKey444Update
            recOut = FindByPrimaryKey444Update(indexedIn, con, interactionSpec);
            break;
        case 14: // FindByTransactionid
            recOut = FindByTransactionid(indexedIn, con, interactionSpec);
            break;
        case 15: // FindByTransactionid444Update
            recOut = FindByTransactionid444Update(indexedIn, con, interactionSpec);
            break;
        case 16: // FindByCorrelator
            recOut = FindByCorrelator(indexedIn, con, interactionSpec);
            break;
        case 17: // FindByCorrelator444Update
            recOut = FindByCorrelator444Update(indexedIn, con, interactionSpec);
            break;
        case 18: // FindByNetworkAssignment
            recOut = FindByNetworkAssignment(indexedIn, con, interactionSpec);
            break;
        case 19: // FindByNetworkAssignment444Update
            recOut = FindByNetworkAssignment444Update(indexedIn, con, interactionSpec);
            break;
        case 20: // ReadReadChecking
            ReadReadChecking(indexedIn, con, interactionSpec);
            break;
        case 21: // ReadReadCheckingForUpdate
            ReadReadCheckingForUpdate(indexedIn, con, interactionSpec);
            break;
        case 22: // PartialStore
            PartialStore(indexedIn, con, interactionSpec);
            break;
        case 23: // PartialStoreUsingOCC
            PartialStoreUsingOCC(indexedIn, con, interactionSpec);
            break;
        // Only reached for a mapped number outside 0 to 23, which the constructor never stores, so
        // in practice every mapped name lands on a case above.
        default:
            break;
        } // end switch
        // Returns the finder's record, or null when the case was a write or check.
        return recOut;
    }// end execute

    /**
     * Confirms that a row exists with the TRANSACTIONID at index 0 and the ASSIGNMENTID at index
     * 1; it returns nothing and signals absence only by throwing.
     */
    public void ReadReadChecking(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            stmt = prepareStatement(con, ReadReadQuery_0);
            String TRANSACTIONID257 = (String) indexedIn.get(0);
            if (TRANSACTIONID257 != null) {
                stmt.setString(1, TRANSACTIONID257);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            Integer ASSIGNMENTID260 = (Integer) indexedIn.get(1);
            if (ASSIGNMENTID260 != null) {
                stmt.setInt(2, ASSIGNMENTID260.intValue());
            } else {
                stmt.setNull(2, java.sql.Types.INTEGER);
            }

            // The ResultSet is read only for its first row. Giving back the statement in finally also releases it.
            ResultSet rs = executeQuery(con, stmt, ReadReadQuery_0);
            // Only whether a first row exists matters: a missing row, or one whose ASSIGNMENTID
            // has since changed, raises NoSuchEntityException, which the SQLException handler
            // below does not catch, so it leaves the method as created.
            if (!rs.next()) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }

        } // try
        catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        }

        finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }
        }
    }

    /**
     * Same existence check as ReadReadChecking, but the matching row keeps an update lock until
     * the transaction ends, so its ASSIGNMENTID cannot change after the check passes.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            stmt = prepareStatement(con, ReadReadForUpdateQuery_0);
            String TRANSACTIONID265 = (String) indexedIn.get(0);
            if (TRANSACTIONID265 != null) {
                stmt.setString(1, TRANSACTIONID265);
            } else {
                stmt.setNull(1, java.sql.Types.VARCHAR);
            }

            Integer ASSIGNMENTID268 = (Integer) indexedIn.get(1);
            if (ASSIGNMENTID268 != null) {
                stmt.setInt(2, ASSIGNMENTID268.intValue());
            } else {
                stmt.setNull(2, java.sql.Types.INTEGER);
            }

            // The ResultSet is read for its first row only; the finally block returns the
            // statement as in ReadReadChecking.
            ResultSet rs = executeQuery(con, stmt, ReadReadForUpdateQuery_0);
            if (!rs.next()) {
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
            }

        } // try
        catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        }

        finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }
        }
    }

    /**
     * Fills the shared template list from SmsNotificationDataBeanPartialUpdateQueryHelper; both
     * partial stores call it only while the list is still null.
     */
    private void initializeUpdateTemplates() throws ResourceException {
        updateTemplateList = SmsNotificationDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns flagged in the interaction spec's changed-field array, building the
     * SQL text at run time from the first update template and binding values in the same order the
     * flags are tested.
     */
    public void PartialStore(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            // Each flag at position i refers to record index i; positions 1 to 11 are read below,
            // so the array needs at least 12 entries, and a shorter one throws
            // ArrayIndexOutOfBoundsException, which the SQLException handler does not catch.
            boolean[] changedFieldsIndexes = interactionSpec.getChangedFieldsIndexes();

            // The list is loaded on first use and then kept, so later partial stores skip the
            // helper call.
            if (updateTemplateList == null)
                initializeUpdateTemplates();

            String query = null;

            // Only the first template is used; this table has one update template for the row.
            RdbRuntimeUpdateTemplate template1662306822 = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // nativeQuery produces the UPDATE text for the flagged columns; the placeholders it
            // emits must follow the same column order as the flag checks below, or values would go
            // to the wrong columns.
            query = template1662306822.nativeQuery(changedFieldsIndexes);

            // A null query means nothing is to be written; the method then returns without
            // touching the database and without raising NoSuchEntityException, and stmt stays null
            // so the finally block has nothing to return.
            if (query != null) {
                stmt = prepareStatement(con, query);

                // Parameter positions are not fixed here: index advances only for flagged columns,
                // so positions depend on which flags are set.
                int index = 1;

                // Flag 0 (the key) is never tested, so TRANSACTIONID is not written by a partial
                // store; it is only bound as the WHERE value at the end.
                if (changedFieldsIndexes[1]) {
                    java.sql.Timestamp CREATETIME273 = (java.sql.Timestamp) indexedIn.get(1);
                    if (CREATETIME273 != null) {
                        stmt.setTimestamp(index++, CREATETIME273);
                    } else {
                        stmt.setNull(index++, java.sql.Types.TIMESTAMP);
                    }
                }

                if (changedFieldsIndexes[2]) {
                    java.sql.Timestamp EXPIRETIME276 = (java.sql.Timestamp) indexedIn.get(2);
                    if (EXPIRETIME276 != null) {
                        stmt.setTimestamp(index++, EXPIRETIME276);
                    } else {
                        stmt.setNull(index++, java.sql.Types.TIMESTAMP);
                    }
                }

                if (changedFieldsIndexes[3]) {
                    String DESTINATION279 = (String) indexedIn.get(3);
                    if (DESTINATION279 != null) {
                        stmt.setString(index++, DESTINATION279);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[4]) {
                    String CRITERIA282 = (String) indexedIn.get(4);
                    if (CRITERIA282 != null) {
                        stmt.setString(index++, CRITERIA282);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[5]) {
                    String ENDPOINT285 = (String) indexedIn.get(5);
                    if (ENDPOINT285 != null) {
                        stmt.setString(index++, ENDPOINT285);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[6]) {
                    String REQUESTER288 = (String) indexedIn.get(6);
                    if (REQUESTER288 != null) {
                        stmt.setString(index++, REQUESTER288);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[7]) {
                    String SERVICE291 = (String) indexedIn.get(7);
                    if (SERVICE291 != null) {
                        stmt.setString(index++, SERVICE291);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[8]) {
                    String CORRELATOR294 = (String) indexedIn.get(8);
                    if (CORRELATOR294 != null) {
                        stmt.setString(index++, CORRELATOR294);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[9]) {
                    String ELEMENTID297 = (String) indexedIn.get(9);
                    if (ELEMENTID297 != null) {
                        stmt.setString(index++, ELEMENTID297);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                // When only EXPIRETIME (flag 2) and ASSIGNMENTID (flag 10) are set, EXPIRETIME
                // takes position 1, ASSIGNMENTID position 2, and the key then takes position 3.
                if (changedFieldsIndexes[10]) {
                    Integer ASSIGNMENTID300 = (Integer) indexedIn.get(10);
                    if (ASSIGNMENTID300 != null) {
                        stmt.setInt(index++, ASSIGNMENTID300.intValue());
                    } else {
                        stmt.setNull(index++, java.sql.Types.INTEGER);
                    }
                }

                if (changedFieldsIndexes[11]) {
                    String ATTRIBUTES303 = (String) indexedIn.get(11);
                    if (ATTRIBUTES303 != null) {
                        stmt.setString(index++, ATTRIBUTES303);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                // The key is always bound last, after every flagged column, and without a null
                // check; for the example with two flagged columns it goes to position 3.
                stmt.setString(index++, (String) indexedIn.get(0));

                // The generated query is passed along with the statement so executeUpdate sees the
                // SQL that was actually prepared.
                int rc = executeUpdate(con, stmt, query);

                // No matching key gives a count of 0 and the usual NoSuchEntityException.
                if (rc == 0) {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
                }
            } // query != null

        } // try
        catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        }

        finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }
        }
    }

    /**
     * Partial update guarded by the ASSIGNMENTID read earlier: only flagged columns are written,
     * and the row must still hold the old ASSIGNMENTID for the update to apply.
     */
    public void PartialStoreUsingOCC(IndexedRecord indexedIn, Object con, WSInteractionSpec interactionSpec)
            throws ResourceException {

        PreparedStatement stmt = null;

        try {

            boolean[] changedFieldsIndexes = interactionSpec.getChangedFieldsIndexes();

            if (updateTemplateList == null)
                initializeUpdateTemplates();

            String query = null;

            RdbRuntimeUpdateTemplate template1662306822 = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The old record supplies the value to compare against, so the caller must have set it
            // on the interaction spec; without it, get on a null record throws
            // NullPointerException.
            IndexedRecord indexedRecordOld = interactionSpec.getOldRecord();

            // A one-element array carries the old ASSIGNMENTID (index 10 of the old record) to the
            // template, so the template can build the optimistic condition for that value.
            Object[] newColumnsAsArray = new Object[1];
            newColumnsAsArray[0] = indexedRecordOld.get(10);

            // The query now ends with a key condition and an ASSIGNMENTID condition; a null query
            // again means nothing is written.
            query = template1662306822.nativeOptimisticQuery(changedFieldsIndexes, newColumnsAsArray);

            if (query != null) {
                stmt = prepareStatement(con, query);

                int index = 1;

                if (changedFieldsIndexes[1]) {
                    java.sql.Timestamp CREATETIME308 = (java.sql.Timestamp) indexedIn.get(1);
                    if (CREATETIME308 != null) {
                        stmt.setTimestamp(index++, CREATETIME308);
                    } else {
                        stmt.setNull(index++, java.sql.Types.TIMESTAMP);
                    }
                }

                if (changedFieldsIndexes[2]) {
                    java.sql.Timestamp EXPIRETIME311 = (java.sql.Timestamp) indexedIn.get(2);
                    if (EXPIRETIME311 != null) {
                        stmt.setTimestamp(index++, EXPIRETIME311);
                    } else {
                        stmt.setNull(index++, java.sql.Types.TIMESTAMP);
                    }
                }

                if (changedFieldsIndexes[3]) {
                    String DESTINATION314 = (String) indexedIn.get(3);
                    if (DESTINATION314 != null) {
                        stmt.setString(index++, DESTINATION314);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[4]) {
                    String CRITERIA317 = (String) indexedIn.get(4);
                    if (CRITERIA317 != null) {
                        stmt.setString(index++, CRITERIA317);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[5]) {
                    String ENDPOINT320 = (String) indexedIn.get(5);
                    if (ENDPOINT320 != null) {
                        stmt.setString(index++, ENDPOINT320);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[6]) {
                    String REQUESTER323 = (String) indexedIn.get(6);
                    if (REQUESTER323 != null) {
                        stmt.setString(index++, REQUESTER323);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[7]) {
                    String SERVICE326 = (String) indexedIn.get(7);
                    if (SERVICE326 != null) {
                        stmt.setString(index++, SERVICE326);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[8]) {
                    String CORRELATOR329 = (String) indexedIn.get(8);
                    if (CORRELATOR329 != null) {
                        stmt.setString(index++, CORRELATOR329);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[9]) {
                    String ELEMENTID332 = (String) indexedIn.get(9);
                    if (ELEMENTID332 != null) {
                        stmt.setString(index++, ELEMENTID332);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                if (changedFieldsIndexes[10]) {
                    Integer ASSIGNMENTID335 = (Integer) indexedIn.get(10);
                    if (ASSIGNMENTID335 != null) {
                        stmt.setInt(index++, ASSIGNMENTID335.intValue());
                    } else {
                        stmt.setNull(index++, java.sql.Types.INTEGER);
                    }
                }

                if (changedFieldsIndexes[11]) {
                    String ATTRIBUTES338 = (String) indexedIn.get(11);
                    if (ATTRIBUTES338 != null) {
                        stmt.setString(index++, ATTRIBUTES338);
                    } else {
                        stmt.setNull(index++, java.sql.Types.VARCHAR);
                    }
                }

                // The key follows the last flagged column, and the old ASSIGNMENTID, if bound,
                // follows the key.
                stmt.setString(index++, (String) indexedIn.get(0));

                // This is the old value saved in newColumnsAsArray before the query was built, not
                // the new ASSIGNMENTID from indexedIn.
                Object ASSIGNMENTID341 = newColumnsAsArray[0];
                // When the old value is null no parameter is bound for it, so the number of
                // placeholders in the generated query must agree with this; for example, with two
                // flagged columns and an old value of 5, the key is position 3 and 5 is position
                // 4.
                if (ASSIGNMENTID341 != null) {
                    stmt.setInt(index++, ((Integer) ASSIGNMENTID341).intValue());
                }

                // One row should change when the key exists and ASSIGNMENTID still equals the old
                // value.
                int rc = executeUpdate(con, stmt, query);

                // A count of 0 covers both a missing key and an ASSIGNMENTID changed by another
                // writer; both end in NoSuchEntityException, as in StoreUsingOCC.
                if (rc == 0) {
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
                }
            } // query != null

        } // try
        catch (SQLException sqlex) {
            throw createResourceException(sqlex, this.getClass());
        }

        finally {
            // Local Finalize, will do smart close of statement
            try {
                if (stmt != null)
                    returnPreparedStatement(con, stmt);
            } catch (SQLException eatIt) {
            }
        }
    }

}
