/*
 * Runs named insert, update, delete, lookup and existence-check operations against the
 * SMSNOTIFICATIONDATA table through JDBC prepared statements. The constructor fills functionHash
 * with 24 function names, each mapped to an integer code, and execute reads the name from the
 * interaction spec and switches on its code to the matching method. Every method reads values from
 * an IndexedRecord and binds them to a statement obtained with the inherited prepareStatement,
 * runs it with executeUpdate or executeQuery, and wraps SQLException through
 * createResourceException. Finder methods hand the open result set to createCCIRecord. The two
 * partial-store methods fill updateTemplateList on first use and build their SQL from the
 * changed-field flags that the spec carries.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1;

/**
 * The statement, execution, exception and record helpers called throughout are not declared here
 * and come from the superclass. The execute method below is the single entry point that receives a
 * function name, an input record and a connection.
 */
public  class SmsNotificationDataBeanFunctionSet_636f7a01 extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet
{
    /**
     * Maps each function name to the integer case label used in execute. It is built once per
     * instance in the constructor and afterwards only read.
     */
    private java.util.HashMap functionHash;

    /**
     * The twelve placeholders follow the column order TRANSACTIONID, CREATETIME, EXPIRETIME,
     * DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID,
     * ATTRIBUTES. That order is also the position order of the full input record, so record
     * position n binds to parameter n+1.
     */
    static private java.lang.String createQuery = "INSERT INTO SMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID, ATTRIBUTES) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Takes a single parameter, the TRANSACTIONID key, so a remove needs only position 0 of the
     * record.
     */
    static private java.lang.String removeQuery = "DELETE FROM SMSNOTIFICATIONDATA  WHERE TRANSACTIONID = ?";
    /**
     * The SET list places the eleven non-key columns at parameters 1 to 11 and the key at
     * parameter 12. Record position k from 1 to 11 therefore binds to parameter k, while position
     * 0 binds to parameter 12.
     */
    static private java.lang.String storeQuery = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ?";
    /**
     * Same as storeQuery plus a thirteenth parameter that must equal the row's current
     * ASSIGNMENTID. If the stored ASSIGNMENTID differs from the value bound there, the WHERE
     * clause matches no row and the update count is 0.
     */
    static private java.lang.String storeOCCQuery = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ? AND ASSIGNMENTID = ?";
    /**
     * The select list returns the twelve columns in the same order as the record positions, so a
     * result row lines up with the record layout used by Create and Store. The filters take
     * parameters in the order CORRELATOR, SERVICE, REQUESTER. Because SQL equality with NULL is
     * never true, binding a null for any of them yields no rows.
     */
    static private java.lang.String findByCorrelatorRequesterQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";
    /**
     * The trailing FOR UPDATE clause locks every matched row until the current transaction ends,
     * so other transactions that try to lock or change those rows wait.
     */
    static private java.lang.String findByCorrelatorRequesterForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  for update ";
    /**
     * The comparison is a strict less-than. With 12:00:00 bound, a row expiring at 11:59:59 is
     * returned but a row expiring at exactly 12:00:00 is not.
     */
    static private java.lang.String findExpiredDataQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";
    /**
     * Locking variant of the expiry search. All rows older than the bound stay locked until the
     * transaction ends.
     */
    static private java.lang.String findExpiredDataForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  for update ";
    /**
     * LIKE lets the caller's value carry SQL wildcards. For example, "123%" matches every
     * destination that starts with 123, while a value without % or _ behaves like an exact match.
     */
    static private java.lang.String findByDestinationQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?) ";
    static private java.lang.String findByDestinationForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  for update ";
    /**
     * Filters on CORRELATOR and SERVICE only. REQUESTER is not constrained, so rows from several
     * requesters can be returned.
     */
    static private java.lang.String findByCorrelatorServiceQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?) ";
    static private java.lang.String findByCorrelatorServiceForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  for update ";
    /**
     * Written with an unquoted T1 alias instead of the quoted q1 form used by the other finders.
     * The column order is still the same twelve-column order.
     */
    static private java.lang.String findByPrimaryKeyQuery = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?";
    static private java.lang.String findByPrimaryKeyForUpdateQuery = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR UPDATE ";
    /**
     * Applies the same TRANSACTIONID equality filter as findByPrimaryKeyQuery, so both return the
     * same row for the same key.
     */
    static private java.lang.String findByTransactionidQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";
    static private java.lang.String findByTransactionidForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update ";
    /**
     * The text is identical to findByCorrelatorRequesterQuery. FindByCorrelator and
     * FindByCorrelatorRequester therefore return the same rows for the same three inputs.
     */
    static private java.lang.String findByCorrelatorQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";
    static private java.lang.String findByCorrelatorForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  for update ";
    /**
     * Takes ELEMENTID as a string and ASSIGNMENTID as an integer, in that order.
     */
    static private java.lang.String findByNetworkAssignmentQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";
    static private java.lang.String findByNetworkAssignmentForUpdateQuery = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update ";
    /**
     * Selects the constant 1 instead of any column, so the result only tells whether a row with
     * this key and this ASSIGNMENTID exists.
     */
    static private java.lang.String readReadQuery = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ?";
    static private java.lang.String readReadForUpdateQuery = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? FOR UPDATE ";
    /**
     * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it. After that it
     * is reused for the life of the instance, and only its element 0 is read.
     */
    private java.util.List updateTemplateList = null;

    /**
     * Inserts one row from a full twelve-position record. Positions 0 to 11 bind to parameters 1
     * to 12. Any null value is bound with setNull and the SQL type that matches the Java type read
     * at that position: VARCHAR for strings, TIMESTAMP for timestamps and INTEGER for the
     * assignment id.
     */
    public void Create(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
        try {
            // The statement is obtained before any value is read, so the finally block has a
            // statement to return even if a later bind fails.
            ps = prepareStatement(connection, createQuery);
            // The cast assumes position 0 holds a String. A value of another type raises
            // ClassCastException, which is not caught here as an SQLException and so passes
            // through unwrapped.
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);
            // Positions 1 and 2 are read as java.sql.Timestamp and bound with setTimestamp,
            // keeping the time-of-day part that a plain date type would drop.
            java.sql.Timestamp createTime = (java.sql.Timestamp)inputRecord.get(1);
            if (createTime != null)
                ps.setTimestamp(2, createTime);
            else
                ps.setNull(2, java.sql.Types.TIMESTAMP);
            java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(2);
            if (expireTime != null)
                ps.setTimestamp(3, expireTime);
            else
                ps.setNull(3, java.sql.Types.TIMESTAMP);
            java.lang.String destination = (java.lang.String)inputRecord.get(3);
            if (destination != null)
                ps.setString(4, destination);
            else
                ps.setNull(4, java.sql.Types.VARCHAR);
            java.lang.String criteria = (java.lang.String)inputRecord.get(4);
            if (criteria != null)
                ps.setString(5, criteria);
            else
                ps.setNull(5, java.sql.Types.VARCHAR);
            java.lang.String endpoint = (java.lang.String)inputRecord.get(5);
            if (endpoint != null)
                ps.setString(6, endpoint);
            else
                ps.setNull(6, java.sql.Types.VARCHAR);
            java.lang.String requester = (java.lang.String)inputRecord.get(6);
            if (requester != null)
                ps.setString(7, requester);
            else
                ps.setNull(7, java.sql.Types.VARCHAR);
            java.lang.String service = (java.lang.String)inputRecord.get(7);
            if (service != null)
                ps.setString(8, service);
            else
                ps.setNull(8, java.sql.Types.VARCHAR);
            java.lang.String correlator = (java.lang.String)inputRecord.get(8);
            if (correlator != null)
                ps.setString(9, correlator);
            else
                ps.setNull(9, java.sql.Types.VARCHAR);
            java.lang.String elementId = (java.lang.String)inputRecord.get(9);
            if (elementId != null)
                ps.setString(10, elementId);
            else
                ps.setNull(10, java.sql.Types.VARCHAR);
            // The assignment id is the only integer column. It must be checked for null before
            // intValue is called, because unboxing a null Integer throws NullPointerException.
            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(10);
            if (assignmentId != null)
                ps.setInt(11, assignmentId.intValue());
            else
                ps.setNull(11, java.sql.Types.INTEGER);
            java.lang.String attributes = (java.lang.String)inputRecord.get(11);
            if (attributes != null)
                ps.setString(12, attributes);
            else
                ps.setNull(12, java.sql.Types.VARCHAR);

            // executeUpdate returns the number of rows affected, so a successful single-row insert
            // yields 1.
            int result = executeUpdate(connection, ps, createQuery);
            // A count of 0 is reported as NoSuchEntityException wrapped in a ResourceException,
            // the same signal the update and delete methods use when no row was touched.
            if (result == 0)
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

	}
        catch (java.sql.SQLException e) {
            // Any JDBC failure, including a duplicate-key rejection from the database, reaches the
            // caller as a ResourceException built from the original SQLException.
            throw createResourceException(e, this.getClass());
        } finally {
            // Runs on success and on failure. An SQLException while returning the statement is
            // swallowed, so it can neither hide the exception already in flight nor turn a
            // successful insert into a failure.
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
	}
    }

    /**
     * Deletes the row whose TRANSACTIONID equals position 0 of the record. If the id is null, the
     * comparison with NULL matches nothing, so the call ends in NoSuchEntityException.
     */
    public void Remove(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(connection, removeQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            // The update count is the number of rows deleted. It is 0 when no row has this key.
            int result = executeUpdate(connection, ps, removeQuery);
            if (result == 0)
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

	}
        catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
	}
    }

    /**
     * Updates every non-key column of the row identified by position 0. For example, with a key T1
     * and a new expire time, T1 binds to parameter 12 and the expire time to parameter 2,
     * following storeQuery's SET order.
     */
    public void Store(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
        try {
            ps = prepareStatement(connection, storeQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            // The key is bound to the last parameter because TRANSACTIONID appears only in the
            // WHERE clause of storeQuery.
            if (transactionId != null)
                ps.setString(12, transactionId);
            else
                ps.setNull(12, java.sql.Types.VARCHAR);
            java.sql.Timestamp createTime = (java.sql.Timestamp)inputRecord.get(1);
            // From here on, record position k binds to parameter k, one below the numbering used
            // by Create, because the key is not part of the SET list.
            if (createTime != null)
                ps.setTimestamp(1, createTime);
            else
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(2);
            if (expireTime != null)
                ps.setTimestamp(2, expireTime);
            else
                ps.setNull(2, java.sql.Types.TIMESTAMP);
            java.lang.String destination = (java.lang.String)inputRecord.get(3);
            if (destination != null)
                ps.setString(3, destination);
            else
                ps.setNull(3, java.sql.Types.VARCHAR);
            java.lang.String criteria = (java.lang.String)inputRecord.get(4);
            if (criteria != null)
                ps.setString(4, criteria);
            else
                ps.setNull(4, java.sql.Types.VARCHAR);
            java.lang.String endpoint = (java.lang.String)inputRecord.get(5);
            if (endpoint != null)
                ps.setString(5, endpoint);
            else
                ps.setNull(5, java.sql.Types.VARCHAR);
            java.lang.String requester = (java.lang.String)inputRecord.get(6);
            if (requester != null)
                ps.setString(6, requester);
            else
                ps.setNull(6, java.sql.Types.VARCHAR);
            java.lang.String service = (java.lang.String)inputRecord.get(7);
            if (service != null)
                ps.setString(7, service);
            else
                ps.setNull(7, java.sql.Types.VARCHAR);
            java.lang.String correlator = (java.lang.String)inputRecord.get(8);
            if (correlator != null)
                ps.setString(8, correlator);
            else
                ps.setNull(8, java.sql.Types.VARCHAR);
            java.lang.String elementId = (java.lang.String)inputRecord.get(9);
            if (elementId != null)
                ps.setString(9, elementId);
            else
                ps.setNull(9, java.sql.Types.VARCHAR);
            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(10);
            if (assignmentId != null)
                ps.setInt(10, assignmentId.intValue());
            else
                ps.setNull(10, java.sql.Types.INTEGER);
            java.lang.String attributes = (java.lang.String)inputRecord.get(11);
            if (attributes != null)
                ps.setString(11, attributes);
            else
                ps.setNull(11, java.sql.Types.VARCHAR);

            // A count of 0 means no row carries this TRANSACTIONID, and it is reported the same
            // way as in Remove.
            int result = executeUpdate(connection, ps, storeQuery);
            if (result == 0)
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

	}
        catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
	}
    }

    /**
     * Performs the same full update as Store but also requires the stored ASSIGNMENTID to equal
     * the value in the spec's old record. A row changed elsewhere in that column is therefore left
     * untouched.
     */
    public void StoreUsingOCC(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
        try {
            // Parameters 1 to 12 are bound exactly as in Store. Only parameter 13 is added.
            ps = prepareStatement(connection, storeOCCQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(12, transactionId);
            else
                ps.setNull(12, java.sql.Types.VARCHAR);
            java.sql.Timestamp createTime = (java.sql.Timestamp)inputRecord.get(1);
            if (createTime != null)
                ps.setTimestamp(1, createTime);
            else
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(2);
            if (expireTime != null)
                ps.setTimestamp(2, expireTime);
            else
                ps.setNull(2, java.sql.Types.TIMESTAMP);
            java.lang.String destination = (java.lang.String)inputRecord.get(3);
            if (destination != null)
                ps.setString(3, destination);
            else
                ps.setNull(3, java.sql.Types.VARCHAR);
            java.lang.String criteria = (java.lang.String)inputRecord.get(4);
            if (criteria != null)
                ps.setString(4, criteria);
            else
                ps.setNull(4, java.sql.Types.VARCHAR);
            java.lang.String endpoint = (java.lang.String)inputRecord.get(5);
            if (endpoint != null)
                ps.setString(5, endpoint);
            else
                ps.setNull(5, java.sql.Types.VARCHAR);
            java.lang.String requester = (java.lang.String)inputRecord.get(6);
            if (requester != null)
                ps.setString(6, requester);
            else
                ps.setNull(6, java.sql.Types.VARCHAR);
            java.lang.String service = (java.lang.String)inputRecord.get(7);
            if (service != null)
                ps.setString(7, service);
            else
                ps.setNull(7, java.sql.Types.VARCHAR);
            java.lang.String correlator = (java.lang.String)inputRecord.get(8);
            if (correlator != null)
                ps.setString(8, correlator);
            else
                ps.setNull(8, java.sql.Types.VARCHAR);
            java.lang.String elementId = (java.lang.String)inputRecord.get(9);
            if (elementId != null)
                ps.setString(9, elementId);
            else
                ps.setNull(9, java.sql.Types.VARCHAR);
            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(10);
            if (assignmentId != null)
                ps.setInt(10, assignmentId.intValue());
            else
                ps.setNull(10, java.sql.Types.INTEGER);
            java.lang.String attributes = (java.lang.String)inputRecord.get(11);
            if (attributes != null)
                ps.setString(11, attributes);
            else
                ps.setNull(11, java.sql.Types.VARCHAR);
            // The old value comes from position 10 of spec.getOldRecord(), not from the input
            // record. If it is null, the clause ASSIGNMENTID = NULL matches no row under SQL
            // rules, so the update count is 0.
            java.lang.Integer oldAssignmentId = (java.lang.Integer)spec.getOldRecord().get(10);
            if (oldAssignmentId != null)
                ps.setInt(13, oldAssignmentId.intValue());
            else
                ps.setNull(13, java.sql.Types.INTEGER);

            // A zero count covers two cases that the caller cannot tell apart here: the key no
            // longer exists, or its ASSIGNMENTID differs from the old value. Both become
            // NoSuchEntityException.
            int result = executeUpdate(connection, ps, storeOCCQuery);
            if (result == 0)
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

	}
        catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
	}
    }

    /**
     * Looks up rows by correlator, service and requester, taken from record positions 0, 1 and 2.
     * This record is the three-value finder input, not the twelve-position row layout.
     */
    public javax.resource.cci.Record FindByCorrelatorRequester(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByCorrelatorRequesterQuery);
            java.lang.String correlator = (java.lang.String)inputRecord.get(0);
            if (correlator != null)
                ps.setString(1, correlator);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.String service = (java.lang.String)inputRecord.get(1);
            if (service != null)
                ps.setString(2, service);
            else
                ps.setNull(2, java.sql.Types.VARCHAR);

            java.lang.String requester = (java.lang.String)inputRecord.get(2);
            if (requester != null)
                ps.setString(3, requester);
            else
                ps.setNull(3, java.sql.Types.VARCHAR);

            // The result set is kept in a local variable and read only after the try block, so the
            // statement it depends on must still be open at that point.
            result = executeQuery(connection, ps, findByCorrelatorRequesterQuery);
        }
        catch (java.lang.Throwable e) {
            // the statement stays open for the result set and is only returned when the query fails
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            // The catch covers Throwable, so a ClassCastException from a wrong input type is also
            // wrapped into a ResourceException once the statement has been returned.
            throw createResourceException(e, this.getClass());
        }

        // createCCIRecord runs outside the try block, so an exception it raises is not wrapped or
        // cleaned up by this method.
        return createCCIRecord(connection, result);
    }

    /**
     * Binds the same three inputs as FindByCorrelatorRequester but runs the FOR UPDATE query. The
     * rows found are locked until the surrounding transaction ends.
     */
    public javax.resource.cci.Record FindByCorrelatorRequester444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByCorrelatorRequesterForUpdateQuery);
            java.lang.String correlator = (java.lang.String)inputRecord.get(0);
            if (correlator != null)
                ps.setString(1, correlator);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.String service = (java.lang.String)inputRecord.get(1);
            if (service != null)
                ps.setString(2, service);
            else
                ps.setNull(2, java.sql.Types.VARCHAR);

            java.lang.String requester = (java.lang.String)inputRecord.get(2);
            if (requester != null)
                ps.setString(3, requester);
            else
                ps.setNull(3, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByCorrelatorRequesterForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Returns every row whose EXPIRETIME is earlier than the timestamp at position 0. A null
     * cutoff binds NULL, the comparison is never true, and the result is empty.
     */
    public javax.resource.cci.Record FindExpiredData(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findExpiredDataQuery);
            java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(0);
            if (expireTime != null)
                ps.setTimestamp(1, expireTime);
            else
                ps.setNull(1, java.sql.Types.TIMESTAMP);

            result = executeQuery(connection, ps, findExpiredDataQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Locking form of FindExpiredData. Each expired row it returns stays locked against other
     * transactions until the current transaction commits or rolls back.
     */
    public javax.resource.cci.Record FindExpiredData444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findExpiredDataForUpdateQuery);
            java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(0);
            if (expireTime != null)
                ps.setTimestamp(1, expireTime);
            else
                ps.setNull(1, java.sql.Types.TIMESTAMP);

            result = executeQuery(connection, ps, findExpiredDataForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Takes one string at position 0 and matches it against DESTINATION with LIKE, so the caller
     * controls any wildcards. A null pattern matches no rows.
     */
    public javax.resource.cci.Record FindByDestination(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByDestinationQuery);
            java.lang.String destination = (java.lang.String)inputRecord.get(0);
            if (destination != null)
                ps.setString(1, destination);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByDestinationQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Same binding as FindByDestination, using the FOR UPDATE query, so every row matching the
     * pattern is locked.
     */
    public javax.resource.cci.Record FindByDestination444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByDestinationForUpdateQuery);
            java.lang.String destination = (java.lang.String)inputRecord.get(0);
            if (destination != null)
                ps.setString(1, destination);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByDestinationForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Uses only positions 0 and 1 (correlator and service). Unlike FindByCorrelatorRequester, it
     * ignores any requester value and can return several rows for one correlator and service pair.
     */
    public javax.resource.cci.Record FindByCorrelatorService(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByCorrelatorServiceQuery);
            java.lang.String correlator = (java.lang.String)inputRecord.get(0);
            if (correlator != null)
                ps.setString(1, correlator);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.String service = (java.lang.String)inputRecord.get(1);
            if (service != null)
                ps.setString(2, service);
            else
                ps.setNull(2, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByCorrelatorServiceQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Locking variant of FindByCorrelatorService. All rows for the pair are locked, whatever their
     * requester.
     */
    public javax.resource.cci.Record FindByCorrelatorService444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByCorrelatorServiceForUpdateQuery);
            java.lang.String correlator = (java.lang.String)inputRecord.get(0);
            if (correlator != null)
                ps.setString(1, correlator);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.String service = (java.lang.String)inputRecord.get(1);
            if (service != null)
                ps.setString(2, service);
            else
                ps.setNull(2, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByCorrelatorServiceForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Reads at most the single row whose TRANSACTIONID equals position 0, using the alias-style
     * query.
     */
    public javax.resource.cci.Record FindByPrimaryKey(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByPrimaryKeyQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByPrimaryKeyQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Reads and locks the row for the key at position 0. A missing key returns an empty result
     * rather than an exception at this level.
     */
    public javax.resource.cci.Record FindByPrimaryKey444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByPrimaryKeyForUpdateQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByPrimaryKeyForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Binds the key exactly as FindByPrimaryKey does and returns the same row. Only the query text
     * differs.
     */
    public javax.resource.cci.Record FindByTransactionid(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByTransactionidQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByTransactionidQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Locking counterpart of FindByTransactionid. Its query differs from
     * findByPrimaryKeyForUpdateQuery only in alias and quoting style.
     */
    public javax.resource.cci.Record FindByTransactionid444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByTransactionidForUpdateQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByTransactionidForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Binding order and query text are identical to FindByCorrelatorRequester: correlator at 0,
     * service at 1 and requester at 2.
     */
    public javax.resource.cci.Record FindByCorrelator(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByCorrelatorQuery);
            java.lang.String correlator = (java.lang.String)inputRecord.get(0);
            if (correlator != null)
                ps.setString(1, correlator);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.String service = (java.lang.String)inputRecord.get(1);
            if (service != null)
                ps.setString(2, service);
            else
                ps.setNull(2, java.sql.Types.VARCHAR);

            java.lang.String requester = (java.lang.String)inputRecord.get(2);
            if (requester != null)
                ps.setString(3, requester);
            else
                ps.setNull(3, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByCorrelatorQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Same bindings as FindByCorrelator, with FOR UPDATE locking of every matched row.
     */
    public javax.resource.cci.Record FindByCorrelator444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByCorrelatorForUpdateQuery);
            java.lang.String correlator = (java.lang.String)inputRecord.get(0);
            if (correlator != null)
                ps.setString(1, correlator);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.String service = (java.lang.String)inputRecord.get(1);
            if (service != null)
                ps.setString(2, service);
            else
                ps.setNull(2, java.sql.Types.VARCHAR);

            java.lang.String requester = (java.lang.String)inputRecord.get(2);
            if (requester != null)
                ps.setString(3, requester);
            else
                ps.setNull(3, java.sql.Types.VARCHAR);

            result = executeQuery(connection, ps, findByCorrelatorForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Reads an element id string from position 0 and an Integer assignment id from position 1. A
     * null at either position makes the equality false, so no rows are returned.
     */
    public javax.resource.cci.Record FindByNetworkAssignment(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByNetworkAssignmentQuery);
            java.lang.String elementId = (java.lang.String)inputRecord.get(0);
            if (elementId != null)
                ps.setString(1, elementId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            // The Integer is unboxed only after the null check. A null is sent as an INTEGER-typed
            // NULL instead.
            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(1);
            if (assignmentId != null)
                ps.setInt(2, assignmentId.intValue());
            else
                ps.setNull(2, java.sql.Types.INTEGER);

            result = executeQuery(connection, ps, findByNetworkAssignmentQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Locking variant of FindByNetworkAssignment, with the same position-0 string and position-1
     * Integer inputs.
     */
    public javax.resource.cci.Record FindByNetworkAssignment444Update(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
	java.sql.ResultSet result = null;

        try {
            ps = prepareStatement(connection, findByNetworkAssignmentForUpdateQuery);
            java.lang.String elementId = (java.lang.String)inputRecord.get(0);
            if (elementId != null)
                ps.setString(1, elementId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);

            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(1);
            if (assignmentId != null)
                ps.setInt(2, assignmentId.intValue());
            else
                ps.setNull(2, java.sql.Types.INTEGER);

            result = executeQuery(connection, ps, findByNetworkAssignmentForUpdateQuery);
        }
        catch (java.lang.Throwable e) {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
            throw createResourceException(e, this.getClass());
        }

        return createCCIRecord(connection, result);
    }

    /**
     * Builds the name-to-code table that execute switches on. The codes 0 to 23 must stay in step
     * with the case labels there.
     */
    public SmsNotificationDataBeanFunctionSet_636f7a01()
    {
        // Sized for the 24 entries registered below.
        functionHash = new java.util.HashMap(24);
        // Adding a function means adding both an entry here and a matching case in execute. A name
        // entered here without a case reaches the switch and does nothing.
        functionHash.put("Create", new java.lang.Integer(0));
        functionHash.put("Remove", new java.lang.Integer(1));
        functionHash.put("Store", new java.lang.Integer(2));
        functionHash.put("StoreUsingOCC", new java.lang.Integer(3));
        functionHash.put("FindByCorrelatorRequester", new java.lang.Integer(4));
        functionHash.put("FindByCorrelatorRequester444Update", new java.lang.Integer(5));
        functionHash.put("FindExpiredData", new java.lang.Integer(6));
        functionHash.put("FindExpiredData444Update", new java.lang.Integer(7));
        functionHash.put("FindByDestination", new java.lang.Integer(8));
        functionHash.put("FindByDestination444Update", new java.lang.Integer(9));
        functionHash.put("FindByCorrelatorService", new java.lang.Integer(10));
        functionHash.put("FindByCorrelatorService444Update", new java.lang.Integer(11));
        functionHash.put("FindByPrimaryKey", new java.lang.Integer(12));
        functionHash.put("FindByPrimaryKey444Update", new java.lang.Integer(13));
        functionHash.put("FindByTransactionid", new java.lang.Integer(14));
        functionHash.put("FindByTransactionid444Update", new java.lang.Integer(15));
        functionHash.put("FindByCorrelator", new java.lang.Integer(16));
        functionHash.put("FindByCorrelator444Update", new java.lang.Integer(17));
        functionHash.put("FindByNetworkAssignment", new java.lang.Integer(18));
        functionHash.put("FindByNetworkAssignment444Update", new java.lang.Integer(19));
        // Codes 20 and 21 are the existence checks, and 22 and 23 are the partial updates. None of
        // these four returns a record.
        functionHash.put("ReadReadChecking", new java.lang.Integer(20));
        functionHash.put("ReadReadCheckingForUpdate", new java.lang.Integer(21));
        functionHash.put("PartialStore", new java.lang.Integer(22));
        functionHash.put("PartialStoreUsingOCC", new java.lang.Integer(23));
    }

    /**
     * Dispatches one call by function name. The connection and input record are passed through
     * unchanged, and the result is whatever the selected method returns.
     */
    public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec spec, javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection)
	throws javax.resource.ResourceException
    {
        // The name must exactly match, including case, one of the keys put into functionHash by
        // the constructor.
        String funcName = spec.getFunctionName();

        javax.resource.cci.Record retVal = null;

	// The lookup result is cast to Integer and unboxed at once, so the name has to be registered
	// before execute is called with it.
	int fno = ((java.lang.Integer)functionHash.get(funcName)).intValue();

        // Cases 0 to 3 and 20 to 23 do not assign retVal. For those cases the method returns null.
        switch (fno) {
	case 0:
	    Create(inputRecord, connection, spec);
	    break;
	case 1:
	    Remove(inputRecord, connection, spec);
	    break;
	case 2:
	    Store(inputRecord, connection, spec);
	    break;
	case 3:
	    StoreUsingOCC(inputRecord, connection, spec);
	    break;
	case 4:
	    retVal = FindByCorrelatorRequester(inputRecord, connection, spec);
	    break;
	case 5:
	    retVal = FindByCorrelatorRequester444Update(inputRecord, connection, spec);
	    break;
	case 6:
	    retVal = FindExpiredData(inputRecord, connection, spec);
	    break;
	case 7:
	    retVal = FindExpiredData444Update(inputRecord, connection, spec);
	    break;
	case 8:
	    retVal = FindByDestination(inputRecord, connection, spec);
	    break;
	case 9:
	    retVal = FindByDestination444Update(inputRecord, connection, spec);
	    break;
	case 10:
	    retVal = FindByCorrelatorService(inputRecord, connection, spec);
	    break;
	case 11:
	    retVal = FindByCorrelatorService444Update(inputRecord, connection, spec);
	    break;
	case 12:
	    retVal = FindByPrimaryKey(inputRecord, connection, spec);
	    break;
	case 13:
	    retVal = FindByPrimaryKey444Update(inputRecord, connection, spec);
	    break;
	case 14:
	    retVal = FindByTransactionid(inputRecord, connection, spec);
	    break;
	case 15:
	    retVal = FindByTransactionid444Update(inputRecord, connection, spec);
	    break;
	case 16:
	    retVal = FindByCorrelator(inputRecord, connection, spec);
	    break;
	case 17:
	    retVal = FindByCorrelator444Update(inputRecord, connection, spec);
	    break;
	case 18:
	    retVal = FindByNetworkAssignment(inputRecord, connection, spec);
	    break;
	case 19:
	    retVal = FindByNetworkAssignment444Update(inputRecord, connection, spec);
	    break;
	case 20:
            ReadReadChecking(inputRecord, connection, spec);
	    break;
	case 21:
            ReadReadCheckingForUpdate(inputRecord, connection, spec);
	    break;
	case 22:
            PartialStore(inputRecord, connection, spec);
	    break;
	case 23:
            PartialStoreUsingOCC(inputRecord, connection, spec);
	    break;
        }
	// Non-null only for the finder codes 4 to 19, and then it holds the record built from the
	// query's result set.
	return retVal;
    }

    /**
     * Checks that a row with the TRANSACTIONID at position 0 and the ASSIGNMENTID at position 1
     * still exists. The method reads no column values and throws NoSuchEntityException when
     * nothing matches.
     */
    public void ReadReadChecking(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;

        try {
            ps = prepareStatement(connection, readReadQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);
            // Position 1 here holds the assignment id, unlike the full row layout where it sits at
            // position 10.
            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(1);
            if (assignmentId != null)
                ps.setInt(2, assignmentId.intValue());
            else
                ps.setNull(2, java.sql.Types.INTEGER);

            // A missing row is reported as NoSuchEntityException, and an SQL error is wrapped as
            // well.
            java.sql.ResultSet result = executeQuery(connection, ps, readReadQuery);
            // One call to next is enough, because only the presence of a row matters. A second
            // matching row would not change the outcome.
            if (!result.next())
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
        }

    }

    /**
     * Same existence check as ReadReadChecking, but the matched row is also locked with FOR UPDATE
     * for the rest of the transaction.
     */
    public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;

        try {
            ps = prepareStatement(connection, readReadForUpdateQuery);
            java.lang.String transactionId = (java.lang.String)inputRecord.get(0);
            if (transactionId != null)
                ps.setString(1, transactionId);
            else
                ps.setNull(1, java.sql.Types.VARCHAR);
            java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(1);
            if (assignmentId != null)
                ps.setInt(2, assignmentId.intValue());
            else
                ps.setNull(2, java.sql.Types.INTEGER);

            java.sql.ResultSet result = executeQuery(connection, ps, readReadForUpdateQuery);
            // An empty result means the key is gone or its ASSIGNMENTID differs from the bound
            // value. Both cases raise NoSuchEntityException.
            if (!result.next())
                throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());
        } catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
        }

    }

    /**
     * Replaces the list with whatever the static helper getUpdateTemplates returns. Any
     * ResourceException it throws passes straight to the calling store method.
     */
    private void initializeUpdateTemplates () throws javax.resource.ResourceException {
        updateTemplateList = SmsNotificationDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns whose flag is set in the spec's changed-field array, with SQL
     * produced by the first update template. The method returns without touching the database when
     * the template returns no statement.
     */
    public void PartialStore(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
        try {
            // The flags are indexed by record position. Indexes 1 to 11 are read below, so the
            // array needs at least 12 entries. Index 0, the key, is never tested because the key
            // is always bound in the WHERE clause.
            boolean[] changedFIndexes = spec.getChangedFieldsIndexes();

            // Loads the templates on the first partial store of this instance. Later calls reuse
            // the cached list.
            if (updateTemplateList == null)
                initializeUpdateTemplates();

            com.ibm.ws.ejbdeploy.JMappSmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate currentTemplate = (com.ibm.ws.ejbdeploy.JMappSmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0);

            // nativeQuery receives the same flags that drive the binding below. The parameter
            // order used here must match the column order of the statement it returns.
            String updateStmt = currentTemplate.nativeQuery(changedFIndexes);

            // i tracks the next parameter position and advances only for changed fields. For
            // example, if only flags 2 and 10 are set, the expire time goes to parameter 1, the
            // assignment id to 2 and the key to 3.
            int i = 1;
            // A null statement skips all binding and execution. The method then returns normally
            // and ps stays null, so the finally block has nothing to return.
            if ( updateStmt != null ) {
                ps = prepareStatement(connection, updateStmt);
                if(changedFIndexes[1]) {
                    java.sql.Timestamp createTime = (java.sql.Timestamp)inputRecord.get(1);
                    if (createTime != null)
                        ps.setTimestamp(i, createTime);
                    else
                        ps.setNull(i, java.sql.Types.TIMESTAMP);
                    i++;
                }
                if(changedFIndexes[2]) {
                    java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(2);
                    if (expireTime != null)
                        ps.setTimestamp(i, expireTime);
                    else
                        ps.setNull(i, java.sql.Types.TIMESTAMP);
                    i++;
                }
                if(changedFIndexes[3]) {
                    java.lang.String destination = (java.lang.String)inputRecord.get(3);
                    if (destination != null)
                        ps.setString(i, destination);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[4]) {
                    java.lang.String criteria = (java.lang.String)inputRecord.get(4);
                    if (criteria != null)
                        ps.setString(i, criteria);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[5]) {
                    java.lang.String endpoint = (java.lang.String)inputRecord.get(5);
                    if (endpoint != null)
                        ps.setString(i, endpoint);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[6]) {
                    java.lang.String requester = (java.lang.String)inputRecord.get(6);
                    if (requester != null)
                        ps.setString(i, requester);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[7]) {
                    java.lang.String service = (java.lang.String)inputRecord.get(7);
                    if (service != null)
                        ps.setString(i, service);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[8]) {
                    java.lang.String correlator = (java.lang.String)inputRecord.get(8);
                    if (correlator != null)
                        ps.setString(i, correlator);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[9]) {
                    java.lang.String elementId = (java.lang.String)inputRecord.get(9);
                    if (elementId != null)
                        ps.setString(i, elementId);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[10]) {
                    java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(10);
                    if (assignmentId != null)
                        ps.setInt(i, assignmentId.intValue());
                    else
                        ps.setNull(i, java.sql.Types.INTEGER);
                    i++;
                }
                if(changedFIndexes[11]) {
                    java.lang.String attributes = (java.lang.String)inputRecord.get(11);
                    if (attributes != null)
                        ps.setString(i, attributes);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                // The key is bound after all changed columns, matching its place in the WHERE
                // clause. It is bound with setString directly, without the setNull branch used for
                // the other columns.
                ps.setString(i, (java.lang.String)inputRecord.get(0));
                i++;

                int result = executeUpdate(connection, ps, updateStmt);

                // A zero count means no row carries this key, and it is reported as
                // NoSuchEntityException like the full Store.
                if (result == 0)
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

            }
        }
        catch (java.sql.SQLException e) {
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
        }

    }

    /**
     * Does the same changed-column update as PartialStore, but through nativeOptimisticQuery,
     * which also receives the old ASSIGNMENTID. The update then also depends on that column still
     * holding its old value.
     */
    public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord inputRecord, java.lang.Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec spec)
        throws javax.resource.ResourceException
    {
        java.sql.PreparedStatement ps = null;
        try {
            boolean[] changedFIndexes = spec.getChangedFieldsIndexes();

            if (updateTemplateList == null)
                initializeUpdateTemplates();

            com.ibm.ws.ejbdeploy.JMappSmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate currentTemplate = (com.ibm.ws.ejbdeploy.JMappSmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate)updateTemplateList.get(0);

            // Old values come from the spec, not from the input record.
            javax.resource.cci.IndexedRecord oldRecord = spec.getOldRecord();

            // Holds the old values of the columns used for the optimistic check, in the order the
            // template expects. Here there is one entry, taken from position 10 of the old record.
            Object[] occFields = new Object[1];
            occFields[0] = oldRecord.get(10);
            // The template gets both the changed flags and the old values, so the shape of the
            // returned statement can depend on the old value as well as on which fields changed.
            String updateStmt = currentTemplate.nativeOptimisticQuery(changedFIndexes, occFields);

            // Numbering works as in PartialStore. For example, if only flag 5 is set and the old
            // assignment id is 7, the endpoint goes to parameter 1, the key to 2 and 7 to 3.
            int i = 1;
            if ( updateStmt != null ) {
                ps = prepareStatement(connection, updateStmt);
                if(changedFIndexes[1]) {
                    java.sql.Timestamp createTime = (java.sql.Timestamp)inputRecord.get(1);
                    if (createTime != null)
                        ps.setTimestamp(i, createTime);
                    else
                        ps.setNull(i, java.sql.Types.TIMESTAMP);
                    i++;
                }
                if(changedFIndexes[2]) {
                    java.sql.Timestamp expireTime = (java.sql.Timestamp)inputRecord.get(2);
                    if (expireTime != null)
                        ps.setTimestamp(i, expireTime);
                    else
                        ps.setNull(i, java.sql.Types.TIMESTAMP);
                    i++;
                }
                if(changedFIndexes[3]) {
                    java.lang.String destination = (java.lang.String)inputRecord.get(3);
                    if (destination != null)
                        ps.setString(i, destination);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[4]) {
                    java.lang.String criteria = (java.lang.String)inputRecord.get(4);
                    if (criteria != null)
                        ps.setString(i, criteria);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[5]) {
                    java.lang.String endpoint = (java.lang.String)inputRecord.get(5);
                    if (endpoint != null)
                        ps.setString(i, endpoint);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[6]) {
                    java.lang.String requester = (java.lang.String)inputRecord.get(6);
                    if (requester != null)
                        ps.setString(i, requester);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[7]) {
                    java.lang.String service = (java.lang.String)inputRecord.get(7);
                    if (service != null)
                        ps.setString(i, service);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[8]) {
                    java.lang.String correlator = (java.lang.String)inputRecord.get(8);
                    if (correlator != null)
                        ps.setString(i, correlator);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[9]) {
                    java.lang.String elementId = (java.lang.String)inputRecord.get(9);
                    if (elementId != null)
                        ps.setString(i, elementId);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                if(changedFIndexes[10]) {
                    java.lang.Integer assignmentId = (java.lang.Integer)inputRecord.get(10);
                    if (assignmentId != null)
                        ps.setInt(i, assignmentId.intValue());
                    else
                        ps.setNull(i, java.sql.Types.INTEGER);
                    i++;
                }
                if(changedFIndexes[11]) {
                    java.lang.String attributes = (java.lang.String)inputRecord.get(11);
                    if (attributes != null)
                        ps.setString(i, attributes);
                    else
                        ps.setNull(i, java.sql.Types.VARCHAR);
                    i++;
                }
                // The key is bound after the changed columns and before the old assignment id, so
                // the key's equality test must come before the ASSIGNMENTID test in the template's
                // WHERE clause.
                ps.setString(i, (java.lang.String)inputRecord.get(0));
                i++;
                // a null old value is bound by the template itself, so no parameter is set for it
                java.lang.Integer oldAssignmentId = (java.lang.Integer)occFields[0];
                if (oldAssignmentId != null) {
                    ps.setInt(i, oldAssignmentId.intValue());
                    i++;
                }

                // The update count is taken only after every SET value, the key and, when present,
                // the old assignment id have been bound.
                int result = executeUpdate(connection, ps, updateStmt);

                // A zero count may mean the key is gone or that ASSIGNMENTID no longer holds its
                // old value. Both cases surface as NoSuchEntityException.
                if (result == 0)
                    throw createResourceException(new javax.ejb.NoSuchEntityException(), this.getClass());

            }
        }
        catch (java.sql.SQLException e) {
            // SQL failures from preparing, binding or executing the statement are wrapped here.
            // ResourceExceptions from the template loading or from the zero-count check pass
            // through unchanged.
            throw createResourceException(e, this.getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(connection, ps);
            } catch (java.sql.SQLException closeExc) { }
        }

    }

}
