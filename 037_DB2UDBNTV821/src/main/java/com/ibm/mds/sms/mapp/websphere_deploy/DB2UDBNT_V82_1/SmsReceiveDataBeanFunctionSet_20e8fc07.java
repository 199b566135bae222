/*
 * Runs the SQL for rows of the SMSRECEIVEDATA table on DB2 as a WebSphere resource-adapter
 * function set. execute reads the function name from the WSInteractionSpec, looks it up in
 * functionHash and calls the matching method with the same IndexedRecord and connection. Create,
 * Store and StoreUsingOCC bind an eleven-slot record whose slot order follows the finders' SELECT
 * column list, and Remove reads only the two key slots of that record; a zero row count from any
 * of them becomes a NoSuchEntityException. Each of the five queries comes in four finder forms
 * (plain, FOR READ ONLY, and the RR and RS lock-keeping forms); each form binds its criteria and
 * hands the open ResultSet to createCCIRecord. The partial stores load update templates into
 * updateTemplateList on first use, then bind only the fields the spec flags as changed, followed
 * by the two key values.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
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
 * Acts as the DataAccessFunctionSet for the table, so callers reach its operations by name through
 * execute. Statement preparation, execution, statement return, exception wrapping and record
 * building all go through methods inherited from WSResourceAdapterBase.
 */
public class SmsReceiveDataBeanFunctionSet_20e8fc07 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
    /**
     * Dispatch table from function name to the case number used by the switch in execute. The
     * constructor fills it once with 28 entries numbered 0 to 27, and afterwards it is only read.
     */
    private HashMap functionHash;
    /**
     * Placeholders follow the INSERT column list, which puts NOTIFICATIONTRANSID second, while the
     * input record keeps it at slot 3. Create therefore binds slots to placeholders out of order,
     * for example slot 3 to placeholder 2 and slot 1 to placeholder 3.
     */
    private static String CreateQuery_0 = "INSERT INTO SMSRECEIVEDATA (MESSAGEID, NOTIFICATIONTRANSID, CREATETIME, EXPIRETIME, MESSAGE, ATTRIBUTES, SENDER, DESTINATION, CORRELATOR, SERVICE, REQUESTER) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Two placeholders, MESSAGEID first and NOTIFICATIONTRANSID second, which Remove fills from
     * slots 0 and 3 of the full record.
     */
    private static String RemoveQuery_0 = "DELETE FROM SMSRECEIVEDATA  WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?";
    /**
     * The nine SET columns take placeholders 1 to 9, and the key takes 10 (MESSAGEID) and 11
     * (NOTIFICATIONTRANSID). Every column except the key is rewritten on each call.
     */
    private static String StoreQuery_0 = "UPDATE SMSRECEIVEDATA  SET CREATETIME = ?, EXPIRETIME = ?, MESSAGE = ?, ATTRIBUTES = ?, SENDER = ?, DESTINATION = ?, CORRELATOR = ?, SERVICE = ?, REQUESTER = ? WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?";
    /**
     * Same text and placeholder layout as StoreQuery_0, so StoreUsingOCC binds exactly the
     * positions Store binds.
     */
    private static String StoreOCCQuery_0 = "UPDATE SMSRECEIVEDATA  SET CREATETIME = ?, EXPIRETIME = ?, MESSAGE = ?, ATTRIBUTES = ?, SENDER = ?, DESTINATION = ?, CORRELATOR = ?, SERVICE = ?, REQUESTER = ? WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?";
    /**
     * Selects the columns in the same order as the slots of the record that Create and Store take:
     * MESSAGEID, CREATETIME, EXPIRETIME, NOTIFICATIONTRANSID, then MESSAGE through REQUESTER.
     * Every finder query below shares this column list.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER FROM SMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ?";
    /**
     * Key lookup with a FOR READ ONLY clause, run by FindByPrimaryKey444Update.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER FROM SMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY ";
    /**
     * Adds DB2's WITH RR isolation clause with USE AND KEEP UPDATE LOCKS, so the row read is held
     * under update locks at repeatable-read isolation. The RS form that follows differs only in
     * asking for read stability.
     */
    private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER FROM SMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER FROM SMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Matches on all three of CORRELATOR, SERVICE and REQUESTER of the receive row itself, in that
     * placeholder order. The three variants after it only append locking clauses.
     */
    private static String findByCorrelatorRequesterQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";
    private static String findByCorrelatorRequesterForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY ";
    private static String findByCorrelatorRequesterForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByCorrelatorRequesterForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Strict less-than: a row whose EXPIRETIME equals the bound cutoff is not returned, and rows
     * with a NULL EXPIRETIME never satisfy the comparison.
     */
    private static String findExpiredDataQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";
    private static String findExpiredDataForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY ";
    private static String findExpiredDataForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findExpiredDataForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * The outer placeholder and the subquery placeholder both test NOTIFICATIONTRANSID and are
     * bound separately. With the same value in both, the query returns the row holding the highest
     * MESSAGEID of that transaction. When the transaction has no rows, max yields NULL and nothing
     * matches.
     */
    private static String findMaxMessageIDQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from SMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) ) ";
    private static String findMaxMessageIDForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from SMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) )  FOR READ ONLY ";
    private static String findMaxMessageIDForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from SMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) )  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findMaxMessageIDForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from SMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) )  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Joins each receive row to SMSNOTIFICATIONDATA through NOTIFICATIONTRANSID = TRANSACTIONID
     * and filters on the notification row's CORRELATOR, REQUESTER and SERVICE, in that placeholder
     * order. That order differs from the CORRELATOR, SERVICE, REQUESTER order of the
     * correlator-requester queries.
     */
    private static String findByNotificationCorrelatorQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1, SMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?) ";
    private static String findByNotificationCorrelatorForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1, SMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?)  FOR READ ONLY ";
    private static String findByNotificationCorrelatorForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1, SMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
    private static String findByNotificationCorrelatorForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\" from SMSRECEIVEDATA q1, SMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Selects the constant 1, so only whether a row with the key pair exists matters; no column
     * data is read.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM SMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ?";
    /**
     * The existence check has only a read-stability locking form; unlike the finders, it has no RR
     * counterpart.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM SMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
    /**
     * Null until the first partial store fills it through initializeUpdateTemplates; both partial
     * stores then reuse element 0 on later calls.
     */
    private List updateTemplateList = null;

    /**
     * Inserts one row from an eleven-slot record. Slot 0 is a Long MESSAGEID, slots 1 and 2 are
     * the CREATETIME and EXPIRETIME Timestamps, slot 3 is the NOTIFICATIONTRANSID String and slots
     * 4 to 10 are the remaining String columns. Each null slot is bound with setNull so its column
     * gets SQL NULL. Only SQLException is caught and wrapped; a slot holding the wrong type fails
     * its cast with ClassCastException, which passes through unwrapped.
     */
    public void Create(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException
    {
        PreparedStatement dbStatement = null;
        try
        {
            // The statement is prepared before any slot is read, so a bad cast in a later slot
            // still leaves a statement for the finally block to return.
            dbStatement = prepareStatement(conn, CreateQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // Slot 0 goes to placeholder 1 (MESSAGEID). setLong needs the primitive value, so the
            // null case has to be bound separately with setNull.
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            // CREATETIME is the third INSERT column, so slot 1 lands on placeholder 3 and slot 2
            // on placeholder 4.
            Timestamp temp_1 = (Timestamp)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setTimestamp(3, temp_1);
            } else {
                dbStatement.setNull(3, 93);
            }
            Timestamp temp_2 = (Timestamp)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setTimestamp(4, temp_2);
            } else {
                dbStatement.setNull(4, 93);
            }
            // NOTIFICATIONTRANSID is the second INSERT column, so slot 3 is bound to placeholder
            // 2. This is why the placeholder indexes run 1, 3, 4, 2 before becoming sequential.
            String temp_3 = (String)in_r.get(3);
            if (temp_3 != null)
            {
                dbStatement.setString(2, temp_3);
            } else {
                dbStatement.setNull(2, 12);
            }
            // From MESSAGE onward, each slot n goes to placeholder n + 1: slot 4 to 5, and slot 10
            // (REQUESTER) to 11.
            String temp_4 = (String)in_r.get(4);
            if (temp_4 != null)
            {
                dbStatement.setString(5, temp_4);
            } else {
                dbStatement.setNull(5, 12);
            }
            String temp_5 = (String)in_r.get(5);
            if (temp_5 != null)
            {
                dbStatement.setString(6, temp_5);
            } else {
                dbStatement.setNull(6, 12);
            }
            String temp_6 = (String)in_r.get(6);
            if (temp_6 != null)
            {
                dbStatement.setString(7, temp_6);
            } else {
                dbStatement.setNull(7, 12);
            }
            String temp_7 = (String)in_r.get(7);
            if (temp_7 != null)
            {
                dbStatement.setString(8, temp_7);
            } else {
                dbStatement.setNull(8, 12);
            }
            String temp_8 = (String)in_r.get(8);
            if (temp_8 != null)
            {
                dbStatement.setString(9, temp_8);
            } else {
                dbStatement.setNull(9, 12);
            }
            String temp_9 = (String)in_r.get(9);
            if (temp_9 != null)
            {
                dbStatement.setString(10, temp_9);
            } else {
                dbStatement.setNull(10, 12);
            }
            String temp_10 = (String)in_r.get(10);
            if (temp_10 != null)
            {
                dbStatement.setString(11, temp_10);
            } else {
                dbStatement.setNull(11, 12);
            }
            // executeUpdate receives the SQL text as well as the statement. A count of zero is
            // reported the same way Remove and Store report a missing row, as a
            // NoSuchEntityException.
            int rowCount = executeUpdate(conn, dbStatement, CreateQuery_0);
            // check updated row count
            if (rowCount == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                // createResourceException wraps the NoSuchEntityException into the
                // ResourceException the method declares. It is not a SQLException, so the catch
                // below does not touch it, and finally still returns the statement.
                throw createResourceException(nsee,getClass());
            }
        }
        catch (SQLException ex)
        {
            // Driver errors from binding or executing are wrapped the same way, with the class
            // passed along for context.
            throw createResourceException(ex,getClass());
        } finally {
            // Runs on success and on every exception path. A failure while returning the statement
            // is swallowed, so it cannot replace the exception already in flight. The null check
            // covers a prepareStatement that threw before assigning.
            try {
                if (dbStatement != null) {
                    returnPreparedStatement(conn, dbStatement);
                }
            } catch (SQLException sqle) {}
        }
    }

    /**
     * Deletes by the key taken from a full Create-layout record, not a key record: MESSAGEID from
     * slot 0 and NOTIFICATIONTRANSID from slot 3, with slots 1, 2 and 4 to 10 ignored. Deleting a
     * row that is already gone yields zero rows and so a NoSuchEntityException.
     */
    public void Remove(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException
    {
        PreparedStatement dbStatement = null;
        try
        {
            // Prepared before any slot is read, so the finally block has a statement to return
            // even when a cast below fails.
            dbStatement = prepareStatement(conn, RemoveQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            // Uses slot 3 rather than slot 1 because the record follows the Create layout, where
            // slot 1 holds CREATETIME; reading slot 1 here would fail the String cast.
            String temp_1 = (String)in_r.get(3);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // Zero deleted rows means no row carried both key values.
            int rowCount = executeUpdate(conn, dbStatement, RemoveQuery_0);
            // check updated row count
            if (rowCount == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee,getClass());
            }
        }
        catch (SQLException ex)
        {
            throw createResourceException(ex,getClass());
        } finally {
            try {
                if (dbStatement != null) {
                    returnPreparedStatement(conn, dbStatement);
                }
            } catch (SQLException sqle) {}
        }
    }

    /**
     * Rewrites every non-key column of the row identified by slots 0 and 3 of a Create-layout
     * record. Placeholder numbers are shifted because the UPDATE lists the nine SET columns first
     * and the key last, as traced below.
     */
    public void Store(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException
    {
        PreparedStatement dbStatement = null;
        try
        {
            dbStatement = prepareStatement(conn, StoreQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // MESSAGEID from slot 0 goes to the WHERE clause at placeholder 10.
            if (temp_0 != null)
            {
                dbStatement.setLong(10, temp_0.longValue());
            } else {
                dbStatement.setNull(10, -5);
            }
            // CREATETIME and EXPIRETIME keep their slot numbers as placeholders 1 and 2, the first
            // two SET columns.
            Timestamp temp_1 = (Timestamp)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setTimestamp(1, temp_1);
            } else {
                dbStatement.setNull(1, 93);
            }
            Timestamp temp_2 = (Timestamp)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setTimestamp(2, temp_2);
            } else {
                dbStatement.setNull(2, 93);
            }
            // NOTIFICATIONTRANSID from slot 3 is the last placeholder, 11, in the WHERE clause.
            String temp_3 = (String)in_r.get(3);
            if (temp_3 != null)
            {
                dbStatement.setString(11, temp_3);
            } else {
                dbStatement.setNull(11, 12);
            }
            // From MESSAGE onward, slot n binds placeholder n - 1, because slot 3 sits outside the
            // SET list: slot 4 goes to 3, and slot 10 (REQUESTER) goes to 9.
            String temp_4 = (String)in_r.get(4);
            if (temp_4 != null)
            {
                dbStatement.setString(3, temp_4);
            } else {
                dbStatement.setNull(3, 12);
            }
            String temp_5 = (String)in_r.get(5);
            if (temp_5 != null)
            {
                dbStatement.setString(4, temp_5);
            } else {
                dbStatement.setNull(4, 12);
            }
            String temp_6 = (String)in_r.get(6);
            if (temp_6 != null)
            {
                dbStatement.setString(5, temp_6);
            } else {
                dbStatement.setNull(5, 12);
            }
            String temp_7 = (String)in_r.get(7);
            if (temp_7 != null)
            {
                dbStatement.setString(6, temp_7);
            } else {
                dbStatement.setNull(6, 12);
            }
            String temp_8 = (String)in_r.get(8);
            if (temp_8 != null)
            {
                dbStatement.setString(7, temp_8);
            } else {
                dbStatement.setNull(7, 12);
            }
            String temp_9 = (String)in_r.get(9);
            if (temp_9 != null)
            {
                dbStatement.setString(8, temp_9);
            } else {
                dbStatement.setNull(8, 12);
            }
            String temp_10 = (String)in_r.get(10);
            if (temp_10 != null)
            {
                dbStatement.setString(9, temp_10);
            } else {
                dbStatement.setNull(9, 12);
            }
            // Zero updated rows means no row matched both key values, and it is reported as
            // NoSuchEntityException rather than passing as success.
            int rowCount = executeUpdate(conn, dbStatement, StoreQuery_0);
            // check updated row count
            if (rowCount == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee, getClass());
            }
        }
        catch (SQLException ex)
        {
            throw createResourceException(ex,getClass());
        } finally {
            try {
                if (dbStatement != null) {
                    returnPreparedStatement(conn, dbStatement);
                }
            } catch (SQLException sqle) {}
        }
    }

    /**
     * Binds the same record as Store, slot by slot onto the same placeholders, and runs
     * StoreOCCQuery_0, whose text equals StoreQuery_0. A zero count again becomes
     * NoSuchEntityException.
     */
    public void StoreUsingOCC(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException
    {
        PreparedStatement dbStatement = null;
        try
        {
            // The statement is prepared from the OCC query string, and executeUpdate below
            // receives that same string.
            dbStatement = prepareStatement(conn, StoreOCCQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // The key slots go to the WHERE placeholders as in Store: slot 0 to 10 here, and slot
            // 3 to 11 further down.
            if (temp_0 != null)
            {
                dbStatement.setLong(10, temp_0.longValue());
            } else {
                dbStatement.setNull(10, -5);
            }
            Timestamp temp_1 = (Timestamp)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setTimestamp(1, temp_1);
            } else {
                dbStatement.setNull(1, 93);
            }
            Timestamp temp_2 = (Timestamp)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setTimestamp(2, temp_2);
            } else {
                dbStatement.setNull(2, 93);
            }
            String temp_3 = (String)in_r.get(3);
            if (temp_3 != null)
            {
                dbStatement.setString(11, temp_3);
            } else {
                dbStatement.setNull(11, 12);
            }
            // Slots 4 to 10 map to placeholders 3 to 9, one lower than their slot number.
            String temp_4 = (String)in_r.get(4);
            if (temp_4 != null)
            {
                dbStatement.setString(3, temp_4);
            } else {
                dbStatement.setNull(3, 12);
            }
            String temp_5 = (String)in_r.get(5);
            if (temp_5 != null)
            {
                dbStatement.setString(4, temp_5);
            } else {
                dbStatement.setNull(4, 12);
            }
            String temp_6 = (String)in_r.get(6);
            if (temp_6 != null)
            {
                dbStatement.setString(5, temp_6);
            } else {
                dbStatement.setNull(5, 12);
            }
            String temp_7 = (String)in_r.get(7);
            if (temp_7 != null)
            {
                dbStatement.setString(6, temp_7);
            } else {
                dbStatement.setNull(6, 12);
            }
            String temp_8 = (String)in_r.get(8);
            if (temp_8 != null)
            {
                dbStatement.setString(7, temp_8);
            } else {
                dbStatement.setNull(7, 12);
            }
            String temp_9 = (String)in_r.get(9);
            if (temp_9 != null)
            {
                dbStatement.setString(8, temp_9);
            } else {
                dbStatement.setNull(8, 12);
            }
            String temp_10 = (String)in_r.get(10);
            if (temp_10 != null)
            {
                dbStatement.setString(9, temp_10);
            } else {
                dbStatement.setNull(9, 12);
            }
            wsIntSpec.getOldRecord();
            // Zero updated rows is treated the same as a missing row.
            int rowCount = executeUpdate(conn, dbStatement, StoreOCCQuery_0);
            // check updated row count
            if (rowCount == 0) {
                NoSuchEntityException nsee = new NoSuchEntityException();
                throw createResourceException(nsee, getClass());
            }
        }
        catch (SQLException ex)
        {
            throw createResourceException(ex,getClass());
        } finally {
            try {
                if (dbStatement != null) {
                    returnPreparedStatement(conn, dbStatement);
                }
            } catch (SQLException sqle) {}
        }
    }
    /**
     * Looks up one row by a two-slot key record: slot 0 is the Long MESSAGEID and slot 1 the
     * NOTIFICATIONTRANSID String, so slot 1 is a String where the Create layout has a Timestamp.
     * On success, the statement is not returned here, and the open ResultSet is handed to
     * createCCIRecord. On any failure, including casts and runtime errors, the statement is
     * returned and the Throwable wrapped.
     */
    public Record FindByPrimaryKey(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, FindByPrimaryKeyQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // A null key slot becomes a NULL bind. Since MESSAGEID = NULL is never true in SQL,
            // such a lookup matches no row.
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, FindByPrimaryKeyQuery_0);
        }
        
        catch (Throwable e)
        {
            // Cleanup is in the catch rather than a finally, so the statement is returned only on
            // failure; on success it stays open alongside the ResultSet passed on below.
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            // Because the catch takes Throwable, an Error or a ClassCastException from a wrongly
            // typed slot also leaves as a ResourceException, unlike the writers, which wrap only
            // SQLException.
            throw createResourceException(e, getClass());
        }
        // Reached only when executeQuery returned, so dataSet comes from the query just run;
        // turning its rows into the returned Record is left to createCCIRecord.
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Same key binding and error handling as FindByPrimaryKey, but the query ends in FOR READ
     * ONLY.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // Slot 0 goes to placeholder 1 and slot 1 to placeholder 2, the same two-slot key
            // layout as the plain lookup.
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, FindByPrimaryKeyForUpdateQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Key lookup whose query asks DB2 for repeatable-read isolation and keeps update locks on the
     * row it reads; binding and error handling match FindByPrimaryKey.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            // The query string chosen here is the only difference from the other three key
            // lookups.
            dbStatement = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRRQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, FindByPrimaryKeyForUpdateWithRRQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Same as the RR form, except that the query requests read stability (WITH RS) while still
     * keeping update locks.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, FindByPrimaryKeyForUpdateWithRSQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // A null in slot 0 or slot 1 binds NULL, and the lookup then finds nothing.
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, FindByPrimaryKeyForUpdateWithRSQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Finds rows whose own CORRELATOR, SERVICE and REQUESTER equal slots 0, 1 and 2 of a
     * three-String record. The result may hold any number of rows, including none, and all of them
     * go to createCCIRecord as one ResultSet.
     */
    public Record FindByCorrelatorRequester(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByCorrelatorRequesterQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            // A null criterion binds NULL, and an equality with NULL is never true, so a call with
            // any null slot returns no rows, even rows whose column is NULL.
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // Slot 2 is the REQUESTER, the last of the three predicates.
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByCorrelatorRequesterQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Correlator lookup with FOR READ ONLY appended; slots and placeholders are as in
     * FindByCorrelatorRequester.
     */
    public Record FindByCorrelatorRequester444Update(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByCorrelatorRequesterForUpdateQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByCorrelatorRequesterForUpdateQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Correlator lookup under repeatable-read isolation that keeps update locks on the rows it
     * reads.
     */
    public Record FindByCorrelatorRequesterForUpdateWithRR(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByCorrelatorRequesterForUpdateWithRRQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByCorrelatorRequesterForUpdateWithRRQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Read-stability form of the correlator lookup; the slot-to-placeholder mapping of 0 to 1, 1
     * to 2 and 2 to 3 is unchanged.
     */
    public Record FindByCorrelatorRequesterForUpdateWithRS(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByCorrelatorRequesterForUpdateWithRSQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByCorrelatorRequesterForUpdateWithRSQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Finds rows whose EXPIRETIME is strictly before the Timestamp in slot 0 of a one-slot record.
     * Example: with a cutoff of 12:00, a row expiring at 11:59 is returned, and one expiring at
     * exactly 12:00 is not.
     */
    public Record FindExpiredData(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findExpiredDataQuery_0);
            // set the parameters into the Prepared Statement
            Timestamp temp_0 = (Timestamp)in_r.get(0);
            // A null cutoff binds NULL. EXPIRETIME < NULL is never true, so the call returns an
            // empty result rather than failing.
            if (temp_0 != null)
            {
                dbStatement.setTimestamp(1, temp_0);
            } else {
                dbStatement.setNull(1, 93);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findExpiredDataQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Expired-row lookup with FOR READ ONLY, using the same one-slot Timestamp record.
     */
    public Record FindExpiredData444Update(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findExpiredDataForUpdateQuery_0);
            // set the parameters into the Prepared Statement
            Timestamp temp_0 = (Timestamp)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setTimestamp(1, temp_0);
            } else {
                dbStatement.setNull(1, 93);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findExpiredDataForUpdateQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Expired-row lookup that keeps update locks on the rows it reads, under repeatable-read
     * isolation.
     */
    public Record FindExpiredDataForUpdateWithRR(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findExpiredDataForUpdateWithRRQuery_0);
            // set the parameters into the Prepared Statement
            Timestamp temp_0 = (Timestamp)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setTimestamp(1, temp_0);
            } else {
                dbStatement.setNull(1, 93);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findExpiredDataForUpdateWithRRQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Read-stability form of the expired-row lookup.
     */
    public Record FindExpiredDataForUpdateWithRS(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findExpiredDataForUpdateWithRSQuery_0);
            // set the parameters into the Prepared Statement
            Timestamp temp_0 = (Timestamp)in_r.get(0);
            // The cast requires a java.sql.Timestamp in slot 0. Any other type ends in
            // ClassCastException, which the catch below wraps.
            if (temp_0 != null)
            {
                dbStatement.setTimestamp(1, temp_0);
            } else {
                dbStatement.setNull(1, 93);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findExpiredDataForUpdateWithRSQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Returns the row with the highest MESSAGEID among the rows of one transaction. Slot 0 binds
     * the outer NOTIFICATIONTRANSID test and slot 1 the test inside the max subquery, so callers
     * pass the same id in both. Example: if transaction T holds MESSAGEIDs 3, 7 and 9, passing T
     * and T yields the row with 9.
     */
    public Record FindMaxMessageID(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findMaxMessageIDQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            // Placeholder 1 is the outer filter on q1.
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            // Placeholder 2 is inside the subquery. If it names a different transaction than slot
            // 0, a row comes back only when slot 0's transaction also has a row with that other
            // transaction's highest MESSAGEID.
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findMaxMessageIDQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * FOR READ ONLY form of the max-id lookup; both slots still carry the transaction id.
     */
    public Record FindMaxMessageID444Update(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findMaxMessageIDForUpdateQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findMaxMessageIDForUpdateQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Repeatable-read form of the max-id lookup that keeps update locks.
     */
    public Record FindMaxMessageIDForUpdateWithRR(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findMaxMessageIDForUpdateWithRRQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findMaxMessageIDForUpdateWithRRQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Read-stability form of the max-id lookup. A transaction with no rows gives a NULL max and an
     * empty ResultSet, not an error.
     */
    public Record FindMaxMessageIDForUpdateWithRS(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findMaxMessageIDForUpdateWithRSQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findMaxMessageIDForUpdateWithRSQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Finds receive rows whose NOTIFICATIONTRANSID names a SMSNOTIFICATIONDATA row with the given
     * correlator, requester and service. Slots are read in the order CORRELATOR, REQUESTER,
     * SERVICE, so a record built for FindByCorrelatorRequester, which puts SERVICE second, cannot
     * be reused here unchanged. A receive row is listed once for each notification row it joins
     * with.
     */
    public Record FindByNotificationCorrelator(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByNotificationCorrelatorQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // Slot 2 is the SERVICE criterion on the notification row.
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByNotificationCorrelatorQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Join lookup with FOR READ ONLY, using the same slot order of correlator, requester, service.
     */
    public Record FindByNotificationCorrelator444Update(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByNotificationCorrelatorForUpdateQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByNotificationCorrelatorForUpdateQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Join lookup under repeatable-read isolation that keeps update locks; binding and cleanup
     * match the plain join lookup.
     */
    public Record FindByNotificationCorrelatorForUpdateWithRR(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByNotificationCorrelatorForUpdateWithRRQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByNotificationCorrelatorForUpdateWithRRQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Read-stability form of the join lookup, with the same return-on-failure-only cleanup as
     * every finder.
     */
    public Record FindByNotificationCorrelatorForUpdateWithRS(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec) throws ResourceException
    {
        PreparedStatement dbStatement = null;
        ResultSet dataSet = null;
        try
        {
            dbStatement = prepareStatement(conn, findByNotificationCorrelatorForUpdateWithRSQuery_0);
            // set the parameters into the Prepared Statement
            String temp_0 = (String)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setString(1, temp_0);
            } else {
                dbStatement.setNull(1, 12);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            String temp_2 = (String)in_r.get(2);
            if (temp_2 != null)
            {
                dbStatement.setString(3, temp_2);
            } else {
                dbStatement.setNull(3, 12);
            }
            // execute the statement
            dataSet = executeQuery(conn, dbStatement, findByNotificationCorrelatorForUpdateWithRSQuery_0);
        }
        
        catch (Throwable e)
        {
            try
            {
                if (dbStatement != null)
                {
                    returnPreparedStatement(conn, dbStatement);
                }
            }
            catch (SQLException sqle){}
            throw createResourceException(e, getClass());
        }
        return createCCIRecord(conn, dataSet);
    }

    /**
     * Builds the name-to-case table that execute switches on. The numbers here and the case labels
     * there must stay in step: a name mapped to a number with no case would fall through the
     * switch and return null.
     */
    public SmsReceiveDataBeanFunctionSet_20e8fc07()
    {
        // create the dispatch table
        functionHash = new HashMap(28);
        // Writes take 0 to 3, the twenty finders take 4 to 23 in groups of four (plain, 444Update,
        // RR, RS), and the existence checks and partial stores take 24 to 27.
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        functionHash.put("FindByPrimaryKey", new Integer(4));
        functionHash.put("FindByPrimaryKey444Update", new Integer(5));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(6));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(7));
        functionHash.put("FindByCorrelatorRequester", new Integer(8));
        functionHash.put("FindByCorrelatorRequester444Update", new Integer(9));
        functionHash.put("FindByCorrelatorRequesterForUpdateWithRR", new Integer(10));
        functionHash.put("FindByCorrelatorRequesterForUpdateWithRS", new Integer(11));
        functionHash.put("FindExpiredData", new Integer(12));
        functionHash.put("FindExpiredData444Update", new Integer(13));
        functionHash.put("FindExpiredDataForUpdateWithRR", new Integer(14));
        functionHash.put("FindExpiredDataForUpdateWithRS", new Integer(15));
        functionHash.put("FindMaxMessageID", new Integer(16));
        functionHash.put("FindMaxMessageID444Update", new Integer(17));
        functionHash.put("FindMaxMessageIDForUpdateWithRR", new Integer(18));
        functionHash.put("FindMaxMessageIDForUpdateWithRS", new Integer(19));
        functionHash.put("FindByNotificationCorrelator", new Integer(20));
        functionHash.put("FindByNotificationCorrelator444Update", new Integer(21));
        functionHash.put("FindByNotificationCorrelatorForUpdateWithRR", new Integer(22));
        functionHash.put("FindByNotificationCorrelatorForUpdateWithRS", new Integer(23));
        // The existence checks only confirm that a row with the key pair exists; they return no
        // row data.
        functionHash.put("ReadReadChecking", new Integer(24));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(25));
        // The partial stores are registered last; they are the only operations that read the
        // changed-field flags of the interaction spec.
        functionHash.put("PartialStore", new Integer(26));
        functionHash.put("PartialStoreUsingOCC", new Integer(27));
    }

    // implement execute method
    public Record execute(WSInteractionSpec wsIntSpec, IndexedRecord in_r, Object conn)
    throws ResourceException {
        // The caller's function name selects the operation. The same spec object is passed on, and
        // only StoreUsingOCC and the partial stores call anything further on it.
        String fnSelector = wsIntSpec.getFunctionName();
        Record out_r = null;
        // Unboxes the table entry directly. The name must be one of the registered keys: get
        // returns null for any other name, and intValue then throws NullPointerException before
        // any SQL runs.
        switch (((Integer)functionHash.get(fnSelector)).intValue())
        {
            // Cases 0 to 3 are writes and leave out_r null.
            case 0:
                Create(in_r, conn, wsIntSpec);
                break;
            case 1:
                Remove(in_r, conn, wsIntSpec);
                break;
            case 2:
                Store(in_r, conn, wsIntSpec);
                break;
            case 3:
                StoreUsingOCC(in_r, conn, wsIntSpec);
                break;
            // Only the finder cases, 4 to 23, assign out_r.
            case 4:
                out_r = FindByPrimaryKey(in_r, conn, wsIntSpec);
                break;
            case 5:
                out_r = FindByPrimaryKey444Update(in_r, conn, wsIntSpec);
                break;
            case 6:
                out_r = FindByPrimaryKeyForUpdateWithRR(in_r, conn, wsIntSpec);
                break;
            case 7:
                out_r = FindByPrimaryKeyForUpdateWithRS(in_r, conn, wsIntSpec);
                break;
            case 8:
                out_r = FindByCorrelatorRequester(in_r, conn, wsIntSpec);
                break;
            case 9:
                out_r = FindByCorrelatorRequester444Update(in_r, conn, wsIntSpec);
                break;
            case 10:
                out_r = FindByCorrelatorRequesterForUpdateWithRR(in_r, conn, wsIntSpec);
                break;
            case 11:
                out_r = FindByCorrelatorRequesterForUpdateWithRS(in_r, conn, wsIntSpec);
                break;
            case 12:
                out_r = FindExpiredData(in_r, conn, wsIntSpec);
                break;
            case 13:
                out_r = FindExpiredData444Update(in_r, conn, wsIntSpec);
                break;
            case 14:
                out_r = FindExpiredDataForUpdateWithRR(in_r, conn, wsIntSpec);
                break;
            case 15:
                out_r = FindExpiredDataForUpdateWithRS(in_r, conn, wsIntSpec);
                break;
            case 16:
                out_r = FindMaxMessageID(in_r, conn, wsIntSpec);
                break;
            case 17:
                out_r = FindMaxMessageID444Update(in_r, conn, wsIntSpec);
                break;
            case 18:
                out_r = FindMaxMessageIDForUpdateWithRR(in_r, conn, wsIntSpec);
                break;
            case 19:
                out_r = FindMaxMessageIDForUpdateWithRS(in_r, conn, wsIntSpec);
                break;
            case 20:
                out_r = FindByNotificationCorrelator(in_r, conn, wsIntSpec);
                break;
            case 21:
                out_r = FindByNotificationCorrelator444Update(in_r, conn, wsIntSpec);
                break;
            case 22:
                out_r = FindByNotificationCorrelatorForUpdateWithRR(in_r, conn, wsIntSpec);
                break;
            case 23:
                out_r = FindByNotificationCorrelatorForUpdateWithRS(in_r, conn, wsIntSpec);
                break;
            // The existence checks report a missing row by throwing, not through the return value,
            // so out_r stays null for them, as it does for the partial stores.
            case 24:
                ReadReadChecking(in_r, conn, wsIntSpec);
                break;
            case 25:
                ReadReadCheckingForUpdate(in_r, conn, wsIntSpec);
                break;
            case 26:
                PartialStore(in_r, conn, wsIntSpec);
                break;
            case 27:
                PartialStoreUsingOCC(in_r, conn, wsIntSpec);
                break;
        }
        // Null for every write, existence check and partial store; otherwise the Record a finder
        // built.
        return out_r;
    }
    /**
     * Takes a key record like the finders, with MESSAGEID at 0 and NOTIFICATIONTRANSID at 1. A
     * missing row ends in NoSuchEntityException. The statement is returned in finally on every
     * path.
     */
    public void ReadReadChecking(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException {
        PreparedStatement dbStatement = null;
        try {
            // Only next() on the ResultSet is consulted, so a found row is the whole success
            // condition; the ResultSet is not handed to createCCIRecord.
            dbStatement = prepareStatement(conn, ReadReadQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            // A null MESSAGEID binds NULL, and the check then fails with NoSuchEntityException
            // because no row can match.
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // In the ForUpdate variant the query also leaves locks on the matching row.
            if (!executeQuery(conn, dbStatement, ReadReadQuery_0).next())
                throw createResourceException(new NoSuchEntityException(),getClass());
        } catch (java.sql.SQLException ex) {
            // Only SQLException is wrapped here; the NoSuchEntityException was already wrapped
            // where it was thrown.
            throw createResourceException(ex,getClass());
        } finally {
            try {
            if (dbStatement != null)
            returnPreparedStatement(conn, dbStatement);
            } catch (java.sql.SQLException sqle) {}
        }
    }

    /**
     * Existence check that runs the read-stability query, which keeps update locks. Apart from the
     * query string, it binds the same key slots, throws NoSuchEntityException when no row is
     * found, and returns the statement in finally like ReadReadChecking.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException {
        PreparedStatement dbStatement = null;
        try {
            dbStatement = prepareStatement(conn, ReadReadForUpdateQuery_0);
            // set the parameters into the Prepared Statement
            Long temp_0 = (Long)in_r.get(0);
            if (temp_0 != null)
            {
                dbStatement.setLong(1, temp_0.longValue());
            } else {
                dbStatement.setNull(1, -5);
            }
            String temp_1 = (String)in_r.get(1);
            if (temp_1 != null)
            {
                dbStatement.setString(2, temp_1);
            } else {
                dbStatement.setNull(2, 12);
            }
            // next() returning false means no row carries this key pair.
            if (!executeQuery(conn, dbStatement, ReadReadForUpdateQuery_0).next())
                throw createResourceException(new NoSuchEntityException(),getClass());
        } catch (java.sql.SQLException ex) {
            // Driver errors while binding or querying are wrapped into ResourceException.
            throw createResourceException(ex,getClass());
        } finally {
            try {
            if (dbStatement != null)
            returnPreparedStatement(conn, dbStatement);
            } catch (java.sql.SQLException sqle) {}
        }
    }
    
    /**
     * Stores the list returned by SmsReceiveDataBeanPartialUpdateQueryHelper.getUpdateTemplates.
     * Both partial stores call it when the field is still null.
     */
    private void initializeUpdateTemplates() throws ResourceException
    {
        updateTemplateList = SmsReceiveDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    
    /**
     * Updates only the columns the interaction spec marks as changed. The flags array is indexed
     * by record slot, the SQL text comes from the first update template, and a running counter
     * numbers the placeholders so they close up around unchanged fields. When the template yields
     * no query, nothing runs and the method returns normally.
     */
    public void PartialStore(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException
    {
        PreparedStatement dbStatement = null;
        try
        {
            // Flag n refers to record slot n. Slots 0 and 3 are the key and are never tested,
            // because they are bound unconditionally after the changed fields.
            boolean[] changedFields = wsIntSpec.getChangedFieldsIndexes();
            //If the update template list is null, then initialize the templates.
            if(updateTemplateList == null){
               // The first partial store on this instance fills the template list; later calls
               // skip the helper.
               initializeUpdateTemplates();
            }
            //get the partial store query using the partial store helper class and changedFields input to this method.
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // nativeQuery builds the UPDATE from the same flags, and the binding order below has
            // to follow its SET list order.
            String updateQuery = updateTemplate.nativeQuery(changedFields);
            // A null query skips preparation, execution and the row-count check, and finally then
            // finds no statement to return.
            if(updateQuery != null){
               dbStatement = prepareStatement(conn, updateQuery);
               // Set changed fields in the PreparedStatement
               int index = 1;
               // Example: with only flags 1 and 5 set, CREATETIME binds at 1, ATTRIBUTES at 2,
               // MESSAGEID at 3 and NOTIFICATIONTRANSID at 4.
               if(changedFields[1]){
                  Timestamp temp_1 = (Timestamp)in_r.get(1);
                  if (temp_1 != null)
                  {
                      dbStatement.setTimestamp(index, temp_1);
                  } else {
                      dbStatement.setNull(index, 93); 
                  }
                  index++;
               }
               if(changedFields[2]){
                  Timestamp temp_2 = (Timestamp)in_r.get(2);
                  if (temp_2 != null)
                  {
                      dbStatement.setTimestamp(index, temp_2);
                  } else {
                      dbStatement.setNull(index, 93);
                  }
                  index++;
               }
               // Flags are visited in the order 1, 2, 4, 7, 5, 6, 8, 9, 10, so DESTINATION (slot
               // 7) is bound before ATTRIBUTES and SENDER. The template's SET list has to place
               // those columns in that same order.
               if(changedFields[4]){
                  String temp_4 = (String)in_r.get(4);
                  if (temp_4 != null)
                  {
                      dbStatement.setString(index, temp_4);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               // Slot 7 comes straight after slot 4. Reordering these blocks without the template
               // changing in step would put values into the wrong columns.
               if(changedFields[7]){
                  String temp_7 = (String)in_r.get(7);
                  if (temp_7 != null)
                  {
                      dbStatement.setString(index, temp_7);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               if(changedFields[5]){
                  String temp_5 = (String)in_r.get(5);
                  if (temp_5 != null)
                  {
                      dbStatement.setString(index, temp_5);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               if(changedFields[6]){
                  String temp_6 = (String)in_r.get(6);
                  if (temp_6 != null)
                  {
                      dbStatement.setString(index, temp_6);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               // Slots 8, 9 and 10 follow in ascending order, and each advances the counter only
               // when it is bound.
               if(changedFields[8]){
                  String temp_8 = (String)in_r.get(8);
                  if (temp_8 != null)
                  {
                      dbStatement.setString(index, temp_8);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               if(changedFields[9]){
                  String temp_9 = (String)in_r.get(9);
                  if (temp_9 != null)
                  {
                      dbStatement.setString(index, temp_9);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               if(changedFields[10]){
                  String temp_10 = (String)in_r.get(10);
                  if (temp_10 != null)
                  {
                      dbStatement.setString(index, temp_10);
                  } else {
                      dbStatement.setNull(index, 12);
                  }
                  index++;
               }
               
               // The key is bound with no null branch, so a null slot 0 makes the unboxing throw
               // NullPointerException. That exception is not caught here but still passes through
               // finally. Example: with three changed fields, MESSAGEID lands at placeholder 4.
               dbStatement.setLong(index, ((Long)in_r.get(0)).longValue());
               index++;
               
               // NOTIFICATIONTRANSID from slot 3 is always the last placeholder, one after
               // MESSAGEID.
               dbStatement.setString(index, ((String)in_r.get(3)));
               index++;
               
               // The generated SQL string is passed along with the statement, just as the constant
               // query strings are in the other methods.
               int rowCount = executeUpdate(conn, dbStatement, updateQuery);
               // check updated row count
                if (rowCount == 0) {
                        NoSuchEntityException nsee = new NoSuchEntityException();
                        // Zero updated rows means no row had the key pair.
                        throw createResourceException(nsee, getClass());
                      }
            }
        }
        catch (SQLException ex)
        {
            throw createResourceException(ex,getClass());
        } finally {
            // Runs whether or not a query was produced; dbStatement is still null when the
            // template returned no query.
            try {
                if (dbStatement != null) {
                    returnPreparedStatement(conn, dbStatement);
                }
            } catch (SQLException sqle) {}
        }
    }
    
    /**
     * Follows PartialStore step for step: the same template from element 0, the same flag order,
     * the same key binding at the end, and the same handling of a null query and of a zero row
     * count.
     */
    public void PartialStoreUsingOCC(IndexedRecord in_r, Object conn, WSInteractionSpec wsIntSpec)
    throws ResourceException
    {
        PreparedStatement dbStatement = null;
        try
        {
            // The flags come from the same spec method as in PartialStore and are indexed by
            // record slot.
            boolean[] changedFields = wsIntSpec.getChangedFieldsIndexes();
            //If the update template list is null, then initialize the templates.
            if(updateTemplateList == null){
               // Shares the lazily filled list with PartialStore, so whichever runs first loads
               // it.
               initializeUpdateTemplates();
            }
            //get the partial store OCC query using the partial store helper class and changedFields input to this method.
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
            // The placeholder count of the generated query must equal the number of set flags
            // among slots 1, 2 and 4 to 10, plus two for the key.
            String updateQuery = updateTemplate.nativeQuery(changedFields);
            if(updateQuery != null){
               dbStatement = prepareStatement(conn, updateQuery);
               
               // Set changed fields in the PreparedStatement
               int index = 1;
               // The counter starts at 1 and moves only for set flags. With flags 2 and 10 set,
               // EXPIRETIME binds at 1, REQUESTER at 2, and the key at 3 and 4.
               if(changedFields[1]){
                  Timestamp temp_1 = (Timestamp)in_r.get(1);
                  if (temp_1 != null)
                  {
                      dbStatement.setTimestamp(index, temp_1);
                  } else {
                      dbStatement.setNull(index, 93); // Timestamp NULL
                  }
                  index++;
               }
               if(changedFields[2]){
                  Timestamp temp_2 = (Timestamp)in_r.get(2);
                  if (temp_2 != null)
                  {
                      dbStatement.setTimestamp(index, temp_2);
                  } else {
                      dbStatement.setNull(index, 93); // Timestamp NULL
                  }
                  index++;
               }
               if(changedFields[4]){
                  String temp_4 = (String)in_r.get(4);
                  if (temp_4 != null)
                  {
                      dbStatement.setString(index, temp_4);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               // Keeps the same order as PartialStore, DESTINATION ahead of ATTRIBUTES, to line up
               // with the template's SET list.
               if(changedFields[7]){
                  String temp_7 = (String)in_r.get(7);
                  if (temp_7 != null)
                  {
                      dbStatement.setString(index, temp_7);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               if(changedFields[5]){
                  String temp_5 = (String)in_r.get(5);
                  if (temp_5 != null)
                  {
                      dbStatement.setString(index, temp_5);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               if(changedFields[6]){
                  String temp_6 = (String)in_r.get(6);
                  if (temp_6 != null)
                  {
                      dbStatement.setString(index, temp_6);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               if(changedFields[8]){
                  String temp_8 = (String)in_r.get(8);
                  if (temp_8 != null)
                  {
                      dbStatement.setString(index, temp_8);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               if(changedFields[9]){
                  String temp_9 = (String)in_r.get(9);
                  if (temp_9 != null)
                  {
                      dbStatement.setString(index, temp_9);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               if(changedFields[10]){
                  String temp_10 = (String)in_r.get(10);
                  if (temp_10 != null)
                  {
                      dbStatement.setString(index, temp_10);
                  } else {
                      dbStatement.setNull(index, 12); // String NULL
                  }
                  index++;
               }
               // The key values close the parameter list. Slot 0 must hold a non-null Long, or the
               // unboxing throws before execution.
               dbStatement.setLong(index, ((Long)in_r.get(0)).longValue());
               index++;
               
      
               dbStatement.setString(index, ((String)in_r.get(3)));
               index++;
      
               // Zero rows again maps to NoSuchEntityException through createResourceException.
               int rowCount = executeUpdate(conn, dbStatement, updateQuery);
                // check updated row count
                 if (rowCount == 0) {
                           NoSuchEntityException nsee = new NoSuchEntityException();
                           throw createResourceException(nsee, getClass());
                      }
            }
        }
        catch (SQLException ex)
        {
            // SQLException from binding or execution is wrapped here.
            throw createResourceException(ex,getClass());
        } finally {
            // Returns the statement on every path once one was prepared, and swallows errors from
            // doing so.
            try {
                if (dbStatement != null) {
                    returnPreparedStatement(conn, dbStatement);
                }
            } catch (SQLException sqle) {}
        }
    }
    
}
