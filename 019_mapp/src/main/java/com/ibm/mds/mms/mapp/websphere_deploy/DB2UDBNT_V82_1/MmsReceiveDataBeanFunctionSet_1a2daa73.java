package com.ibm.mds.mms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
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
 * Implements DataAccessFunctionSet through the single execute entry point and takes from
 * WSResourceAdapterBase the statement helpers the methods here call: prepareStatement,
 * executeUpdate, executeQuery, returnPreparedStatement, createResourceException and
 * createCCIRecord. Instance state is only the name-to-id map and the partial-update template list,
 * and all SQL text is held in static strings.
 */
public class MmsReceiveDataBeanFunctionSet_1a2daa73 extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Maps each function name that execute accepts to the integer id of its switch case. Only the
     * constructor writes it, so a new function needs an entry here and a switch case with the same
     * id, or execute cannot reach it.
     */
    private HashMap functionHash;
   
    /**
     * Lists NOTIFICATIONTRANSID second, while the record carries it at index 3 after the two
     * timestamps. Create therefore binds record index 3 to parameter 2 and the timestamps at
     * indexes 1 and 2 to parameters 3 and 4, and every other index i lands on parameter i+1.
     */
    private static String CreateQuery_0 = "INSERT INTO MMSRECEIVEDATA (MESSAGEID, NOTIFICATIONTRANSID, CREATETIME, EXPIRETIME, MESSAGE, ATTRIBUTES, SENDER, DESTINATION, CORRELATOR, SERVICE, REQUESTER, MSGPRIORITY, RETRIEVED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Deletes by the two-column key, message id then notification transaction id, which Remove
     * takes from record indexes 0 and 3.
     */
    private static String RemoveQuery_0 = "DELETE FROM MMSRECEIVEDATA  WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?";

    /**
     * Puts the eleven non-key columns in the SET list as parameters 1 to 11 and the two key
     * columns in the WHERE clause as parameters 12 and 13, so a store never changes MESSAGEID or
     * NOTIFICATIONTRANSID. Record indexes 1 and 2 keep their number, and indexes 4 to 12 shift
     * down by one to close the gap left by the key at index 3.
     */
    private static String StoreQuery_0 = "UPDATE MMSRECEIVEDATA  SET CREATETIME = ?, EXPIRETIME = ?, MESSAGE = ?, ATTRIBUTES = ?, SENDER = ?, DESTINATION = ?, CORRELATOR = ?, SERVICE = ?, REQUESTER = ?, MSGPRIORITY = ?, RETRIEVED = ? WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?";

    /**
     * Holds the same statement text as StoreQuery_0, and StoreUsingOCC binds it in the same
     * positions, so both stores find the row by the two key columns alone.
     */
    private static String StoreOCCQuery_0 = "UPDATE MMSRECEIVEDATA  SET CREATETIME = ?, EXPIRETIME = ?, MESSAGE = ?, ATTRIBUTES = ?, SENDER = ?, DESTINATION = ?, CORRELATOR = ?, SERVICE = ?, REQUESTER = ?, MSGPRIORITY = ?, RETRIEVED = ? WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?";

    /**
     * Selects all thirteen columns in the same order as the record indexes that Create and Store
     * read, so result column n lines up with record index n-1. It filters on message id, service
     * and requester, which FindMessage binds from indexes 0, 1 and 2. The quoted identifiers are
     * upper case, so they name the same columns as the unquoted names used elsewhere.
     */
    private static String findMessageQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";

    /**
     * Each finder has four statements that differ only in their tail: nothing, FOR READ ONLY, or
     * FOR READ ONLY followed by an RR or RS isolation clause with USE AND KEEP UPDATE LOCKS. FOR
     * READ ONLY tells the database that the cursor will not be used for positioned updates or
     * deletes.
     */
    private static String findMessageForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY ";

    /**
     * WITH RR runs this one statement at repeatable-read isolation, and USE AND KEEP UPDATE LOCKS
     * takes update locks on the rows read and keeps them until the transaction ends. Another
     * transaction therefore cannot change those rows, or insert rows that would qualify, before
     * this one commits.
     */
    private static String findMessageForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * WITH RS runs at read-stability isolation and keeps update locks on the rows that qualify.
     * Unlike RR, it still lets other transactions insert new matching rows, which a second read
     * could then see.
     */
    private static String findMessageForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"MESSAGEID\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Reads one row by the two key columns, MESSAGEID then NOTIFICATIONTRANSID, returning the same
     * column order as the other finders. The FindByPrimaryKey methods bind these from record
     * indexes 0 and 1, so their argument record carries the key in its first two slots rather than
     * at 0 and 3 as in the writes.
     */
    private static String FindByPrimaryKeyQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER, T1.MSGPRIORITY, T1.RETRIEVED FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ?";

    /**
     * FOR READ ONLY form of the key lookup.
     */
    private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER, T1.MSGPRIORITY, T1.RETRIEVED FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY ";

    /**
     * Key lookup at RR isolation, with update locks kept on the row until the transaction ends.
     */
    private static String FindByPrimaryKeyForUpdateWithRRQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER, T1.MSGPRIORITY, T1.RETRIEVED FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * Key lookup at RS isolation, with update locks kept on the row until the transaction ends.
     */
    private static String FindByPrimaryKeyForUpdateWithRSQuery_0 = " SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER, T1.MSGPRIORITY, T1.RETRIEVED FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Filters on CORRELATOR, SERVICE and REQUESTER in that order, bound from record indexes 0, 1
     * and 2. An argument bound as NULL matches no row, because an SQL comparison with NULL is
     * never true.
     */
    private static String findByCorrelatorRequesterQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";

    /**
     * FOR READ ONLY form of the correlator, service and requester search.
     */
    private static String findByCorrelatorRequesterForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY ";

    /**
     * Correlator, service and requester search at RR isolation, with update locks kept on the rows
     * read.
     */
    private static String findByCorrelatorRequesterForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * Correlator, service and requester search at RS isolation, with update locks kept on the
     * qualifying rows.
     */
    private static String findByCorrelatorRequesterForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Returns rows whose EXPIRETIME is strictly before the bound timestamp. With 12:00 bound, a
     * row expiring at 11:59 qualifies and one expiring exactly at 12:00 does not, and a row with a
     * NULL EXPIRETIME never qualifies.
     */
    private static String findExpiredDataQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";

    /**
     * FOR READ ONLY form of the expiry search.
     */
    private static String findExpiredDataForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY ";

    /**
     * Expiry search at RR isolation. It locks every expired row read and keeps other transactions
     * from adding rows that would fall inside the range.
     */
    private static String findExpiredDataForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * Expiry search at RS isolation, with update locks kept on the expired rows found.
     */
    private static String findExpiredDataForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Takes six parameters: equality on correlator, service and requester, an inclusive lower
     * bound on priority, an exclusive lower bound on expiry, and one excluded retrieved value.
     * With priority 2, time T and retrieved 1 bound, a row of priority 3 that expires after T and
     * has RETRIEVED 0 qualifies. A row of priority 1, one expiring exactly at T, or one with
     * RETRIEVED 1 does not, and a NULL in any tested column also excludes the row.
     */
    private static String findReceivedMessagesQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  and  ( q1.\"MSGPRIORITY\" >= ?)  and  ( q1.\"EXPIRETIME\" > ?)  and  ( q1.\"RETRIEVED\" <> ?) ";

    /**
     * FOR READ ONLY form of the six-parameter search.
     */
    private static String findReceivedMessagesForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  and  ( q1.\"MSGPRIORITY\" >= ?)  and  ( q1.\"EXPIRETIME\" > ?)  and  ( q1.\"RETRIEVED\" <> ?)  FOR READ ONLY ";

    /**
     * Six-parameter search at RR isolation, with update locks kept on the rows read.
     */
    private static String findReceivedMessagesForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  and  ( q1.\"MSGPRIORITY\" >= ?)  and  ( q1.\"EXPIRETIME\" > ?)  and  ( q1.\"RETRIEVED\" <> ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * Six-parameter search at RS isolation, with update locks kept on the qualifying rows.
     */
    private static String findReceivedMessagesForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  and  ( q1.\"MSGPRIORITY\" >= ?)  and  ( q1.\"EXPIRETIME\" > ?)  and  ( q1.\"RETRIEVED\" <> ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Binds the notification transaction id twice, once for the outer filter and once for the
     * subquery, and returns the row or rows holding the largest MESSAGEID in that group. With rows
     * (5,'A'), (7,'A') and (9,'B') and 'A' bound to both parameters, the subquery gives 7 and row
     * (7,'A') comes back. When no row has the id, max yields NULL and nothing is returned.
     */
    private static String findMaxMessageIDQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from MMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) ) ";

    /**
     * FOR READ ONLY form of the largest-message-id lookup.
     */
    private static String findMaxMessageIDForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from MMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) )  FOR READ ONLY ";

    /**
     * Largest-message-id lookup at RR isolation. The repeatable read also covers the rows the
     * subquery scans to compute the maximum.
     */
    private static String findMaxMessageIDForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from MMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) )  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * Largest-message-id lookup at RS isolation, with update locks kept on the qualifying rows.
     */
    private static String findMaxMessageIDForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where  ( q1.\"NOTIFICATIONTRANSID\" = ?)  and  ( q1.\"MESSAGEID\" =  ( select  max( q2.\"MESSAGEID\") from MMSRECEIVEDATA q2 where  ( q2.\"NOTIFICATIONTRANSID\" = ?) ) )  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Joins each received row to the MMSNOTIFICATIONDATA row whose TRANSACTIONID equals its
     * NOTIFICATIONTRANSID, and filters on that notification row's CORRELATOR, REQUESTER and
     * SERVICE in that order. This order differs from the correlator, service, requester order of
     * findByCorrelatorRequesterQuery_0. Only received-row columns are selected, so a received row
     * appears once for each notification row that matches.
     */
    private static String findByNotificationCorrelatorQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1, MMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?) ";

    /**
     * FOR READ ONLY form of the joined notification search.
     */
    private static String findByNotificationCorrelatorForUpdateQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1, MMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?)  FOR READ ONLY ";

    /**
     * Joined notification search at RR isolation, with update locks kept on the rows read from
     * both tables.
     */
    private static String findByNotificationCorrelatorForUpdateWithRRQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1, MMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";

    /**
     * Joined notification search at RS isolation, with update locks kept on the qualifying rows.
     */
    private static String findByNotificationCorrelatorForUpdateWithRSQuery_0 = " select  q1.\"MESSAGEID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"NOTIFICATIONTRANSID\",  q1.\"MESSAGE\",  q1.\"ATTRIBUTES\",  q1.\"SENDER\",  q1.\"DESTINATION\",  q1.\"CORRELATOR\",  q1.\"SERVICE\",  q1.\"REQUESTER\",  q1.\"MSGPRIORITY\",  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1, MMSNOTIFICATIONDATA q2 where  ( q1.\"NOTIFICATIONTRANSID\" =  q2.\"TRANSACTIONID\")  and  ( q2.\"CORRELATOR\" = ?)  and  ( q2.\"REQUESTER\" = ?)  and  ( q2.\"SERVICE\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Existence probe that selects the constant 1 for the row with the given key, so the caller
     * only tests whether a row comes back.
     */
    private static String ReadReadQuery_0 = " SELECT 1 FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ?";

    /**
     * Same probe at RS isolation with kept update locks, so a found row stays locked until the
     * transaction ends. There is no RR form, and ReadReadCheckingForUpdate is the only method that
     * uses it.
     */
    private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

    /**
     * Update templates for the partial stores. It stays null until the first PartialStore or
     * PartialStoreUsingOCC call on this instance loads it through initializeUpdateTemplates, and
     * only element 0 is ever read.
     */
    private List updateTemplateList = null;

    /**
     * Inserts one row from a thirteen-element record, casting each element to its column's wrapper
     * type and binding it, or binding a typed SQL NULL when it is absent. An element of the wrong
     * type throws ClassCastException. The SQLException handler does not catch it, so it leaves the
     * method unwrapped once the finally block has returned the statement.
     */
    public void Create(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            // The statement comes from the inherited helper and must go back through
            // returnPreparedStatement, which the finally block does whether binding or execution
            // succeeds or fails.
            preparedStatement = prepareStatement(connection, CreateQuery_0);
            // One local per wrapper type is reused across elements, and each cast assumes the
            // record holds exactly that type at that index.
            Long longTmp;
            Timestamp Tmp;
            String strTmp;
            Integer integerTmp;
            Short shortTmp;
            // Record index 0 is the message id and binds parameter 1. A null is bound with -5, the
            // java.sql.Types code for BIGINT, so the NULL carries the column's type.
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            // Indexes 1 and 2 hold the create and expire timestamps and go to parameters 3 and 4,
            // because the INSERT lists NOTIFICATIONTRANSID second. 93 is the java.sql.Types code
            // for TIMESTAMP.
            Tmp = (Timestamp)indexedRecord.get(1);
            if (Tmp != null)
                preparedStatement.setTimestamp(3, Tmp);
            else
                preparedStatement.setNull(3, 93);
            Tmp = (Timestamp)indexedRecord.get(2);
            if (Tmp != null)
                preparedStatement.setTimestamp(4, Tmp);
            else
                preparedStatement.setNull(4, 93);
            // Index 3, the notification transaction id, fills parameter 2. 12 is the
            // java.sql.Types code for VARCHAR and is used for every string column.
            strTmp = (String)indexedRecord.get(3);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            // From index 4 on, record index i binds parameter i+1: message, attributes, sender,
            // destination, correlator, service and requester are indexes 4 to 10 and parameters 5
            // to 11.
            strTmp = (String)indexedRecord.get(4);
            if (strTmp != null)
                preparedStatement.setString(5, strTmp);
            else
                preparedStatement.setNull(5, 12);
            strTmp = (String)indexedRecord.get(5);
            if (strTmp != null)
                preparedStatement.setString(6, strTmp);
            else
                preparedStatement.setNull(6, 12);
            strTmp = (String)indexedRecord.get(6);
            if (strTmp != null)
                preparedStatement.setString(7, strTmp);
            else
                preparedStatement.setNull(7, 12);
            strTmp = (String)indexedRecord.get(7);
            if (strTmp != null)
                preparedStatement.setString(8, strTmp);
            else
                preparedStatement.setNull(8, 12);
            strTmp = (String)indexedRecord.get(8);
            if (strTmp != null)
                preparedStatement.setString(9, strTmp);
            else
                preparedStatement.setNull(9, 12);
            strTmp = (String)indexedRecord.get(9);
            if (strTmp != null)
                preparedStatement.setString(10, strTmp);
            else
                preparedStatement.setNull(10, 12);
            strTmp = (String)indexedRecord.get(10);
            if (strTmp != null)
                preparedStatement.setString(11, strTmp);
            else
                preparedStatement.setNull(11, 12);
            // Index 11 is the priority, an Integer bound as INTEGER, java.sql.Types code 4.
            integerTmp = (Integer)indexedRecord.get(11);
            if (integerTmp != null)
                preparedStatement.setInt(12, integerTmp.intValue());
            else
                preparedStatement.setNull(12, 4);
            // Index 12 is the retrieved flag, a Short bound as SMALLINT, java.sql.Types code 5.
            shortTmp = (Short)indexedRecord.get(12);
            if (shortTmp != null)
                preparedStatement.setShort(13, shortTmp.shortValue());
            else
                preparedStatement.setNull(13, 5);
            // A zero row count is reported as a NoSuchEntityException wrapped in a
            // ResourceException. That is not an SQLException, so the catch below lets it through
            // and only the finally block runs.
            final int numrows = executeUpdate(connection, preparedStatement, CreateQuery_0);
            if (numrows == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle) {
            // Any SQLException from preparing, binding or executing goes to the inherited helper
            // together with this class, and the ResourceException it builds is thrown instead.
            throw createResourceException(sqle, getClass());
        }
        finally {
            // A failure while returning the statement is dropped, so it cannot replace the
            // exception or the normal return already under way.
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }

    /**
     * Deletes the row whose key is record index 0, the message id, and index 3, the notification
     * transaction id. The other elements are not read, so a full row record can be passed
     * unchanged.
     */
    public void Remove(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement(connection, RemoveQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            // The transaction id is read from index 3, the same slot Create and Store use, and not
            // from index 1 as the key finders do.
            strTmp = (String)indexedRecord.get(3);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            // Zero deleted rows raise NoSuchEntityException inside a ResourceException. This
            // happens when the key no longer exists, or when a null key element was bound as NULL
            // and so matched nothing.
            final int numrows = executeUpdate(connection, preparedStatement, RemoveQuery_0);
            if (numrows == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle) {
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }

    /**
     * Overwrites all eleven non-key columns of the row identified by record indexes 0 and 3, and
     * binds absent values as typed SQL NULLs, so a null element clears its column. For a record
     * with id 42 and transaction id 'T1', the statement ends WHERE MESSAGEID = 42 AND
     * NOTIFICATIONTRANSID = 'T1'.
     */
    public void Store(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement(connection, StoreQuery_0);
            Long longTmp;
            Timestamp Tmp;
            String strTmp;
            Integer integerTmp;
            Short shortTmp;
            // The message id goes to parameter 12, the first WHERE parameter, after the eleven SET
            // values.
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(12, longTmp.longValue());
            else
                preparedStatement.setNull(12, -5);
            // The two timestamps keep parameter numbers 1 and 2 because they come first in the SET
            // list.
            Tmp = (Timestamp)indexedRecord.get(1);
            if (Tmp != null)
                preparedStatement.setTimestamp(1, Tmp);
            else
                preparedStatement.setNull(1, 93);
            Tmp = (Timestamp)indexedRecord.get(2);
            if (Tmp != null)
                preparedStatement.setTimestamp(2, Tmp);
            else
                preparedStatement.setNull(2, 93);
            // Index 3 is the second key column and fills the last parameter, 13.
            strTmp = (String)indexedRecord.get(3);
            if (strTmp != null)
                preparedStatement.setString(13, strTmp);
            else
                preparedStatement.setNull(13, 12);
            // From index 4 on, record index i binds parameter i-1, closing the gap left by the key
            // at index 3. The message goes to parameter 3, and the requester at index 10 goes to
            // parameter 9.
            strTmp = (String)indexedRecord.get(4);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            strTmp = (String)indexedRecord.get(5);
            if (strTmp != null)
                preparedStatement.setString(4, strTmp);
            else
                preparedStatement.setNull(4, 12);
            strTmp = (String)indexedRecord.get(6);
            if (strTmp != null)
                preparedStatement.setString(5, strTmp);
            else
                preparedStatement.setNull(5, 12);
            strTmp = (String)indexedRecord.get(7);
            if (strTmp != null)
                preparedStatement.setString(6, strTmp);
            else
                preparedStatement.setNull(6, 12);
            strTmp = (String)indexedRecord.get(8);
            if (strTmp != null)
                preparedStatement.setString(7, strTmp);
            else
                preparedStatement.setNull(7, 12);
            strTmp = (String)indexedRecord.get(9);
            if (strTmp != null)
                preparedStatement.setString(8, strTmp);
            else
                preparedStatement.setNull(8, 12);
            strTmp = (String)indexedRecord.get(10);
            if (strTmp != null)
                preparedStatement.setString(9, strTmp);
            else
                preparedStatement.setNull(9, 12);
            // Priority and retrieved flag fill the last SET parameters, 10 and 11, with the same
            // INTEGER and SMALLINT null types as Create.
            integerTmp = (Integer)indexedRecord.get(11);
            if (integerTmp != null)
                preparedStatement.setInt(10, integerTmp.intValue());
            else
                preparedStatement.setNull(10, 4);
            shortTmp = (Short)indexedRecord.get(12);
            if (shortTmp != null)
                preparedStatement.setShort(11, shortTmp.shortValue());
            else
                preparedStatement.setNull(11, 5);
            // A row that no longer exists under this key gives a zero count and a
            // NoSuchEntityException.
            final int numrows = executeUpdate(connection, preparedStatement, StoreQuery_0);
            if (numrows == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle) {
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }

    /**
     * Binds exactly as Store, with index 0 at parameter 12, index 3 at parameter 13 and the
     * remaining indexes at 1 to 11, then runs StoreOCCQuery_0. A zero update count raises
     * NoSuchEntityException in the same way.
     */
    public void StoreUsingOCC(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement(connection, StoreOCCQuery_0);
            Long longTmp;
            Timestamp Tmp;
            String strTmp;
            Integer integerTmp;
            Short shortTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(12, longTmp.longValue());
            else
                preparedStatement.setNull(12, -5);
            Tmp = (Timestamp)indexedRecord.get(1);
            if (Tmp != null)
                preparedStatement.setTimestamp(1, Tmp);
            else
                preparedStatement.setNull(1, 93);
            Tmp = (Timestamp)indexedRecord.get(2);
            if (Tmp != null)
                preparedStatement.setTimestamp(2, Tmp);
            else
                preparedStatement.setNull(2, 93);
            strTmp = (String)indexedRecord.get(3);
            if (strTmp != null)
                preparedStatement.setString(13, strTmp);
            else
                preparedStatement.setNull(13, 12);
            strTmp = (String)indexedRecord.get(4);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            strTmp = (String)indexedRecord.get(5);
            if (strTmp != null)
                preparedStatement.setString(4, strTmp);
            else
                preparedStatement.setNull(4, 12);
            strTmp = (String)indexedRecord.get(6);
            if (strTmp != null)
                preparedStatement.setString(5, strTmp);
            else
                preparedStatement.setNull(5, 12);
            strTmp = (String)indexedRecord.get(7);
            if (strTmp != null)
                preparedStatement.setString(6, strTmp);
            else
                preparedStatement.setNull(6, 12);
            strTmp = (String)indexedRecord.get(8);
            if (strTmp != null)
                preparedStatement.setString(7, strTmp);
            else
                preparedStatement.setNull(7, 12);
            strTmp = (String)indexedRecord.get(9);
            if (strTmp != null)
                preparedStatement.setString(8, strTmp);
            else
                preparedStatement.setNull(8, 12);
            strTmp = (String)indexedRecord.get(10);
            if (strTmp != null)
                preparedStatement.setString(9, strTmp);
            else
                preparedStatement.setNull(9, 12);
            integerTmp = (Integer)indexedRecord.get(11);
            if (integerTmp != null)
                preparedStatement.setInt(10, integerTmp.intValue());
            else
                preparedStatement.setNull(10, 4);
            shortTmp = (Short)indexedRecord.get(12);
            if (shortTmp != null)
                preparedStatement.setShort(11, shortTmp.shortValue());
            else
                preparedStatement.setNull(11, 5);
            wsInteractionSpec.getOldRecord();
            final int numrows = executeUpdate(connection, preparedStatement, StoreOCCQuery_0);
            if (numrows == 0)
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle) {
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }

    /**
     * Looks up rows by message id (index 0, a Long), service (index 1) and requester (index 2),
     * then turns the ResultSet into the returned Record with createCCIRecord. The catch takes any
     * Throwable, so a wrong element type and a driver failure both come back as a
     * ResourceException after the statement is returned.
     */
    public Record FindMessage(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMessageQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            // Service and requester are bound in the same order as they appear in the WHERE
            // clause, so swapping the two record slots would silently search for a different row.
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findMessageQuery_0);
        }
        catch (Throwable throwable) {
            // The statement is returned here only on failure. On success it is left as it is, and
            // its ResultSet goes on to createCCIRecord.
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        // This call sits outside the try, so the catch above covers only preparing, binding and
        // running the query.
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same arguments and binding as FindMessage, run with the FOR READ ONLY statement.
     */
    public Record FindMessage444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMessageForUpdateQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findMessageForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same arguments as FindMessage, at RR isolation with update locks kept on the rows read until
     * the transaction ends, which blocks other writers to those rows.
     */
    public Record FindMessageForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMessageForUpdateWithRRQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findMessageForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same arguments as FindMessage, at RS isolation with update locks kept on the qualifying
     * rows.
     */
    public Record FindMessageForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMessageForUpdateWithRSQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findMessageForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Looks up by the two key columns, taking the message id from index 0 and the transaction id
     * from index 1. A null in either is bound as NULL and matches no row, so createCCIRecord then
     * receives an empty result.
     */
    public Record FindByPrimaryKey(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, FindByPrimaryKeyQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            // The transaction id is at index 1 here, unlike the writes, which read it from index
            // 3.
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Key lookup with the FOR READ ONLY statement, binding the same two slots as FindByPrimaryKey.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Key lookup at RR isolation with kept update locks, binding the same two slots as
     * FindByPrimaryKey.
     */
    public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRRQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Key lookup at RS isolation with kept update locks, binding the same two slots as
     * FindByPrimaryKey.
     */
    public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, FindByPrimaryKeyForUpdateWithRSQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, FindByPrimaryKeyForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Finds rows by correlator, service and requester, all strings at indexes 0, 1 and 2. The
     * filter names neither key column, so the result can hold several rows.
     */
    public Record FindByCorrelatorRequester(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByCorrelatorRequesterQuery_0);
            String strTmp;
            // Index 0 is the correlator here, where FindMessage puts the message id.
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByCorrelatorRequesterQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same three string arguments as FindByCorrelatorRequester, run with the FOR READ ONLY
     * statement.
     */
    public Record FindByCorrelatorRequester444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByCorrelatorRequesterForUpdateQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByCorrelatorRequesterForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same three string arguments, at RR isolation, so the matching rows stay locked and no new
     * match can be inserted until the transaction ends.
     */
    public Record FindByCorrelatorRequesterForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByCorrelatorRequesterForUpdateWithRRQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByCorrelatorRequesterForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same three string arguments, at RS isolation with update locks kept on the rows found.
     */
    public Record FindByCorrelatorRequesterForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByCorrelatorRequesterForUpdateWithRSQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByCorrelatorRequesterForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Takes a single Timestamp at index 0 and returns every row that expired strictly before it. A
     * null cutoff binds NULL and returns no rows.
     */
    public Record FindExpiredData(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findExpiredDataQuery_0);
            Timestamp tsTmp;
            tsTmp = (Timestamp)indexedRecord.get(0);
            if (tsTmp != null)
                preparedStatement.setTimestamp(1, tsTmp);
            else
                preparedStatement.setNull(1, 93);
            resultSet = executeQuery(connection, preparedStatement, findExpiredDataQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Expiry search with the FOR READ ONLY statement, binding the cutoff the same way.
     */
    public Record FindExpiredData444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findExpiredDataForUpdateQuery_0);
            Timestamp tsTmp;
            tsTmp = (Timestamp)indexedRecord.get(0);
            if (tsTmp != null)
                preparedStatement.setTimestamp(1, tsTmp);
            else
                preparedStatement.setNull(1, 93);
            resultSet = executeQuery(connection, preparedStatement, findExpiredDataForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Expiry search at RR isolation. The rows already expired stay locked, and no new row with an
     * earlier expiry can be added until the transaction ends.
     */
    public Record FindExpiredDataForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findExpiredDataForUpdateWithRRQuery_0);
            Timestamp tsTmp;
            tsTmp = (Timestamp)indexedRecord.get(0);
            if (tsTmp != null)
                preparedStatement.setTimestamp(1, tsTmp);
            else
                preparedStatement.setNull(1, 93);
            resultSet = executeQuery(connection, preparedStatement, findExpiredDataForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Expiry search at RS isolation with update locks kept on the rows returned.
     */
    public Record FindExpiredDataForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findExpiredDataForUpdateWithRSQuery_0);
            Timestamp tsTmp;
            tsTmp = (Timestamp)indexedRecord.get(0);
            if (tsTmp != null)
                preparedStatement.setTimestamp(1, tsTmp);
            else
                preparedStatement.setNull(1, 93);
            resultSet = executeQuery(connection, preparedStatement, findExpiredDataForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Binds six arguments in query order: three strings at indexes 0 to 2, the minimum priority as
     * an Integer at 3, the expiry cutoff as a Timestamp at 4, and the excluded retrieved value as
     * a Short at 5.
     */
    public Record FindReceivedMessages(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findReceivedMessagesQuery_0);
            String strTmp;
            Integer integerTmp;
            Timestamp tsTmp;
            Short shortTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            // The priority bound is inclusive (>=), while the expiry bound at index 4 is exclusive
            // (>), so a row expiring exactly at the cutoff is left out.
            integerTmp = (Integer)indexedRecord.get(3);
            if (integerTmp != null)
                preparedStatement.setInt(4, integerTmp.intValue());
            else
                preparedStatement.setNull(4, 4);
            tsTmp = (Timestamp)indexedRecord.get(4);
            if (tsTmp != null)
                preparedStatement.setTimestamp(5, tsTmp);
            else
                preparedStatement.setNull(5, 93);
            // Rows whose RETRIEVED equals this value are excluded. Binding NULL here makes every
            // <> test unknown, so no row is returned.
            shortTmp = (Short)indexedRecord.get(5);
            if (shortTmp != null)
                preparedStatement.setShort(6, shortTmp.shortValue());
            else
                preparedStatement.setNull(6, 5);
            resultSet = executeQuery(connection, preparedStatement, findReceivedMessagesQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same six arguments as FindReceivedMessages, run with the FOR READ ONLY statement.
     */
    public Record FindReceivedMessages444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findReceivedMessagesForUpdateQuery_0);
            String strTmp;
            Integer integerTmp;
            Timestamp tsTmp;
            Short shortTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            integerTmp = (Integer)indexedRecord.get(3);
            if (integerTmp != null)
                preparedStatement.setInt(4, integerTmp.intValue());
            else
                preparedStatement.setNull(4, 4);
            tsTmp = (Timestamp)indexedRecord.get(4);
            if (tsTmp != null)
                preparedStatement.setTimestamp(5, tsTmp);
            else
                preparedStatement.setNull(5, 93);
            shortTmp = (Short)indexedRecord.get(5);
            if (shortTmp != null)
                preparedStatement.setShort(6, shortTmp.shortValue());
            else
                preparedStatement.setNull(6, 5);
            resultSet = executeQuery(connection, preparedStatement, findReceivedMessagesForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same six arguments, at RR isolation with update locks kept on the rows read.
     */
    public Record FindReceivedMessagesForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findReceivedMessagesForUpdateWithRRQuery_0);
            String strTmp;
            Integer integerTmp;
            Timestamp tsTmp;
            Short shortTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            integerTmp = (Integer)indexedRecord.get(3);
            if (integerTmp != null)
                preparedStatement.setInt(4, integerTmp.intValue());
            else
                preparedStatement.setNull(4, 4);
            tsTmp = (Timestamp)indexedRecord.get(4);
            if (tsTmp != null)
                preparedStatement.setTimestamp(5, tsTmp);
            else
                preparedStatement.setNull(5, 93);
            shortTmp = (Short)indexedRecord.get(5);
            if (shortTmp != null)
                preparedStatement.setShort(6, shortTmp.shortValue());
            else
                preparedStatement.setNull(6, 5);
            resultSet = executeQuery(connection, preparedStatement, findReceivedMessagesForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Same six arguments, at RS isolation with update locks kept on the qualifying rows.
     */
    public Record FindReceivedMessagesForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findReceivedMessagesForUpdateWithRSQuery_0);
            String strTmp;
            Integer integerTmp;
            Timestamp tsTmp;
            Short shortTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            integerTmp = (Integer)indexedRecord.get(3);
            if (integerTmp != null)
                preparedStatement.setInt(4, integerTmp.intValue());
            else
                preparedStatement.setNull(4, 4);
            tsTmp = (Timestamp)indexedRecord.get(4);
            if (tsTmp != null)
                preparedStatement.setTimestamp(5, tsTmp);
            else
                preparedStatement.setNull(5, 93);
            shortTmp = (Short)indexedRecord.get(5);
            if (shortTmp != null)
                preparedStatement.setShort(6, shortTmp.shortValue());
            else
                preparedStatement.setNull(6, 5);
            resultSet = executeQuery(connection, preparedStatement, findReceivedMessagesForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Takes the notification transaction id twice, index 0 for the outer filter and index 1 for
     * the subquery. With the same id in both, it returns the row with the largest message id for
     * that id. If the two differ, a row comes back only when the outer id's group contains the
     * other group's largest message id.
     */
    public Record FindMaxMessageID(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMaxMessageIDQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, findMaxMessageIDQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Largest-message-id lookup with the FOR READ ONLY statement, binding both slots as
     * FindMaxMessageID does.
     */
    public Record FindMaxMessageID444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMaxMessageIDForUpdateQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, findMaxMessageIDForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Largest-message-id lookup at RR isolation with kept update locks, binding both slots as
     * FindMaxMessageID does.
     */
    public Record FindMaxMessageIDForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMaxMessageIDForUpdateWithRRQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, findMaxMessageIDForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Largest-message-id lookup at RS isolation with kept update locks.
     */
    public Record FindMaxMessageIDForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findMaxMessageIDForUpdateWithRSQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            resultSet = executeQuery(connection, preparedStatement, findMaxMessageIDForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Takes correlator, requester and service at indexes 0, 1 and 2, in that order. They are
     * matched against the notification row joined through the transaction id, not against the
     * received row's own columns of the same names.
     */
    public Record FindByNotificationCorrelator(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByNotificationCorrelatorQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            // Index 1 is the requester here, whereas FindByCorrelatorRequester reads the service
            // from index 1.
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByNotificationCorrelatorQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Joined notification search with the FOR READ ONLY statement, in the same correlator,
     * requester, service order.
     */
    public Record FindByNotificationCorrelator444Update(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByNotificationCorrelatorForUpdateQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByNotificationCorrelatorForUpdateQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Joined notification search at RR isolation with kept update locks, in the same argument
     * order.
     */
    public Record FindByNotificationCorrelatorForUpdateWithRR(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByNotificationCorrelatorForUpdateWithRRQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByNotificationCorrelatorForUpdateWithRRQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Joined notification search at RS isolation with kept update locks, in the same argument
     * order.
     */
    public Record FindByNotificationCorrelatorForUpdateWithRS(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            preparedStatement = prepareStatement(connection, findByNotificationCorrelatorForUpdateWithRSQuery_0);
            String strTmp;
            strTmp = (String)indexedRecord.get(0);
            if (strTmp != null)
                preparedStatement.setString(1, strTmp);
            else
                preparedStatement.setNull(1, 12);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            strTmp = (String)indexedRecord.get(2);
            if (strTmp != null)
                preparedStatement.setString(3, strTmp);
            else
                preparedStatement.setNull(3, 12);
            resultSet = executeQuery(connection, preparedStatement, findByNotificationCorrelatorForUpdateWithRSQuery_0);
        }
        catch (Throwable throwable) {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
            throw createResourceException(throwable, getClass());
        }
        return createCCIRecord(connection, resultSet);
    }

    /**
     * Registers the 36 function names that execute can dispatch, with ids 0 to 35 matching its
     * switch cases one to one.
     */
    public MmsReceiveDataBeanFunctionSet_1a2daa73() {
        // An initial capacity of 36 is rounded up to a table of 64 with a resize threshold of 48
        // at the default 0.75 load factor, so the 36 entries never trigger a resize.
        functionHash = new HashMap(36);
        // Ids 0 to 3 are the whole-row writes.
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        // Ids 4 to 31 are seven finders with four forms each, always in the order plain, FOR READ
        // ONLY, RR, RS.
        functionHash.put("FindMessage", new Integer(4));
        functionHash.put("FindMessage444Update", new Integer(5));
        functionHash.put("FindMessageForUpdateWithRR", new Integer(6));
        functionHash.put("FindMessageForUpdateWithRS", new Integer(7));
        functionHash.put("FindByPrimaryKey", new Integer(8));
        functionHash.put("FindByPrimaryKey444Update", new Integer(9));
        functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(10));
        functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(11));
        functionHash.put("FindByCorrelatorRequester", new Integer(12));
        functionHash.put("FindByCorrelatorRequester444Update", new Integer(13));
        functionHash.put("FindByCorrelatorRequesterForUpdateWithRR", new Integer(14));
        functionHash.put("FindByCorrelatorRequesterForUpdateWithRS", new Integer(15));
        functionHash.put("FindExpiredData", new Integer(16));
        functionHash.put("FindExpiredData444Update", new Integer(17));
        functionHash.put("FindExpiredDataForUpdateWithRR", new Integer(18));
        functionHash.put("FindExpiredDataForUpdateWithRS", new Integer(19));
        functionHash.put("FindReceivedMessages", new Integer(20));
        functionHash.put("FindReceivedMessages444Update", new Integer(21));
        functionHash.put("FindReceivedMessagesForUpdateWithRR", new Integer(22));
        functionHash.put("FindReceivedMessagesForUpdateWithRS", new Integer(23));
        functionHash.put("FindMaxMessageID", new Integer(24));
        functionHash.put("FindMaxMessageID444Update", new Integer(25));
        functionHash.put("FindMaxMessageIDForUpdateWithRR", new Integer(26));
        functionHash.put("FindMaxMessageIDForUpdateWithRS", new Integer(27));
        functionHash.put("FindByNotificationCorrelator", new Integer(28));
        functionHash.put("FindByNotificationCorrelator444Update", new Integer(29));
        functionHash.put("FindByNotificationCorrelatorForUpdateWithRR", new Integer(30));
        functionHash.put("FindByNotificationCorrelatorForUpdateWithRS", new Integer(31));
        // Ids 32 and 33 are the existence checks, and 34 and 35 are the partial stores.
        functionHash.put("ReadReadChecking", new Integer(32));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(33));
        functionHash.put("PartialStore", new Integer(34));
        functionHash.put("PartialStoreUsingOCC", new Integer(35));

    }

    /**
     * Reads the function name from the interaction spec, maps it to an id and calls the matching
     * method with the same record, connection and spec. Finders return their Record, while writes,
     * existence checks and partial stores leave the result null. Any ResourceException from the
     * called method passes straight through.
     */
    public Record execute(final WSInteractionSpec wsInteractionSpec, final IndexedRecord indexedRecord, final Object connection) throws ResourceException {
        // Only the function name is used to choose the method. The spec itself is passed on,
        // because StoreUsingOCC and the partial stores read more from it.
        final String functionName = wsInteractionSpec.getFunctionName();
        Record retVal=null;
        // A name that is not in functionHash gives null here, and unboxing it throws
        // NullPointerException before any SQL runs.
        int internalId = ((Integer)functionHash.get(functionName)).intValue();
        // Every id from 0 to 35 has a case. An id added to the map without a case would match
        // nothing and return null without doing anything.
        switch (internalId) {
            case 0 : Create(indexedRecord, connection, wsInteractionSpec); break;
            case 1 : Remove(indexedRecord, connection, wsInteractionSpec); break;
            case 2 : Store(indexedRecord, connection, wsInteractionSpec); break;
            case 3 : StoreUsingOCC(indexedRecord, connection, wsInteractionSpec); break;
            case 4 : retVal = FindMessage(indexedRecord, connection, wsInteractionSpec); break;
            case 5 : retVal = FindMessage444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 6 : retVal = FindMessageForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 7 : retVal = FindMessageForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 8 : retVal = FindByPrimaryKey(indexedRecord, connection, wsInteractionSpec); break;
            case 9 : retVal = FindByPrimaryKey444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 10 : retVal = FindByPrimaryKeyForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 11 : retVal = FindByPrimaryKeyForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 12 : retVal = FindByCorrelatorRequester(indexedRecord, connection, wsInteractionSpec); break;
            case 13 : retVal = FindByCorrelatorRequester444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 14 : retVal = FindByCorrelatorRequesterForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 15 : retVal = FindByCorrelatorRequesterForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 16 : retVal = FindExpiredData(indexedRecord, connection, wsInteractionSpec); break;
            case 17 : retVal = FindExpiredData444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 18 : retVal = FindExpiredDataForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 19 : retVal = FindExpiredDataForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 20 : retVal = FindReceivedMessages(indexedRecord, connection, wsInteractionSpec); break;
            case 21 : retVal = FindReceivedMessages444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 22 : retVal = FindReceivedMessagesForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 23 : retVal = FindReceivedMessagesForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 24 : retVal = FindMaxMessageID(indexedRecord, connection, wsInteractionSpec); break;
            case 25 : retVal = FindMaxMessageID444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 26 : retVal = FindMaxMessageIDForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 27 : retVal = FindMaxMessageIDForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 28 : retVal = FindByNotificationCorrelator(indexedRecord, connection, wsInteractionSpec); break;
            case 29 : retVal = FindByNotificationCorrelator444Update(indexedRecord, connection, wsInteractionSpec); break;
            case 30 : retVal = FindByNotificationCorrelatorForUpdateWithRR(indexedRecord, connection, wsInteractionSpec); break;
            case 31 : retVal = FindByNotificationCorrelatorForUpdateWithRS(indexedRecord, connection, wsInteractionSpec); break;
            case 32 : ReadReadChecking(indexedRecord, connection, wsInteractionSpec); break;
            case 33 : ReadReadCheckingForUpdate(indexedRecord, connection, wsInteractionSpec); break;
            case 34 : PartialStore(indexedRecord, connection, wsInteractionSpec); break;
            case 35 : PartialStoreUsingOCC(indexedRecord, connection, wsInteractionSpec); break;
        }
        return retVal;
    }
    /**
     * Checks that the row with the message id at index 0 and the transaction id at index 1 exists,
     * and returns normally if the probe finds a row.
     */
    public void ReadReadChecking(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement(connection, ReadReadQuery_0);
            Long longTmp;
            String strTmp;
            // The key is read from indexes 0 and 1, as in the key finders, not from 0 and 3 as in
            // the writes.
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            // The statement is returned in the finally block, which also closes the result set.
            // SQL errors come back as ResourceException, and a missing row as NoSuchEntityException.
            if (!executeQuery(connection, preparedStatement, ReadReadQuery_0).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle) {
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }
    /**
     * Same existence check as ReadReadChecking, using the RS statement, so the row found also
     * keeps an update lock until the transaction ends.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement(connection, ReadReadForUpdateQuery_0);
            Long longTmp;
            String strTmp;
            longTmp = (Long)indexedRecord.get(0);
            if (longTmp != null)
                preparedStatement.setLong(1, longTmp.longValue());
            else
                preparedStatement.setNull(1, -5);
            strTmp = (String)indexedRecord.get(1);
            if (strTmp != null)
                preparedStatement.setString(2, strTmp);
            else
                preparedStatement.setNull(2, 12);
            // A false next() means no row, which becomes a NoSuchEntityException. That
            // ResourceException is not caught by the SQLException handler below.
            if (!executeQuery(connection, preparedStatement, ReadReadForUpdateQuery_0).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException sqle) {
            // SQL errors from preparing or probing are rethrown as a ResourceException after the
            // statement is returned in the finally block.
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }
    /**
     * Loads the partial-update templates into the instance field. Both partial stores call it only
     * while the field is still null, so each instance loads the templates on first use.
     */
    private void initializeUpdateTemplates() throws javax.resource.ResourceException {
        // The returned list is stored as it is and indexed directly, so it must hold at least one
        // RdbRuntimeUpdateTemplate at position 0.
        updateTemplateList = MmsReceiveDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
    /**
     * Updates only the columns flagged in the spec's changed-field array, using SQL generated by
     * template 0 for those flags, then binds the changed values in record-index order followed by
     * the two key values. For flags set at indexes 2 and 12, EXPIRETIME binds parameter 1,
     * RETRIEVED parameter 2, the message id parameter 3 and the transaction id parameter 4.
     */
    public void PartialStore(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            // The array is indexed like the record and must hold at least 13 entries, since
            // indexes up to 12 are read. The flags at 0 and 3, the key slots, are never consulted.
            boolean[] changedFieldsIndexes = wsInteractionSpec.getChangedFieldsIndexes();
            // Loads the templates on the first call. Later calls on this instance reuse the stored
            // list.
            if (updateTemplateList == null) initializeUpdateTemplates();
            // The binding below is correct only if the generated statement lists the flagged
            // columns in ascending record-index order and ends with the MESSAGEID and
            // NOTIFICATIONTRANSID parameters.
            String sqlStatement = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);
            // Holds the next free parameter number. Each bound changed field advances it by one,
            // so the key lands right after the last SET value.
            int parameterPosition = 1;
            // When the template returns null, nothing is prepared or run and the method returns
            // normally. preparedStatement stays null, so the finally block skips the return.
            if (sqlStatement != null) {
                preparedStatement = prepareStatement(connection, sqlStatement);
                {
                    Timestamp Tmp;
                    // Each block binds one column only when its flag is set, using the current
                    // position and then incrementing it. An unflagged column takes no parameter at
                    // all.
                    if (changedFieldsIndexes[1] == true) {
                        Tmp = (Timestamp)indexedRecord.get(1);
                        if (Tmp != null)
                            preparedStatement.setTimestamp(parameterPosition, Tmp);
                        else
                            preparedStatement.setNull(parameterPosition, 93);
                        parameterPosition++;
                    }
                }
                {
                    Timestamp Tmp;
                    if (changedFieldsIndexes[2] == true) {
                        Tmp = (Timestamp)indexedRecord.get(2);
                        if (Tmp != null)
                            preparedStatement.setTimestamp(parameterPosition, Tmp);
                        else
                            preparedStatement.setNull(parameterPosition, 93);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    // Index 3 has no block here because it is the second key column and is bound
                    // after the SET values.
                    if (changedFieldsIndexes[4] == true) {
                        strTmp = (String)indexedRecord.get(4);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[5] == true) {
                        strTmp = (String)indexedRecord.get(5);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[6] == true) {
                        strTmp = (String)indexedRecord.get(6);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[7] == true) {
                        strTmp = (String)indexedRecord.get(7);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[8] == true) {
                        strTmp = (String)indexedRecord.get(8);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[9] == true) {
                        strTmp = (String)indexedRecord.get(9);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[10] == true) {
                        strTmp = (String)indexedRecord.get(10);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    Integer integerTmp;
                    // Priority and retrieved flag, when flagged, are the last possible SET values,
                    // using the same INTEGER and SMALLINT null types as the full store.
                    if (changedFieldsIndexes[11] == true) {
                        integerTmp = (Integer)indexedRecord.get(11);
                        if (integerTmp != null)
                            preparedStatement.setInt(parameterPosition, integerTmp.intValue());
                        else
                            preparedStatement.setNull(parameterPosition, 4);
                        parameterPosition++;
                    }
                }
                {
                    Short shortTmp;
                    if (changedFieldsIndexes[12] == true) {
                        shortTmp = (Short)indexedRecord.get(12);
                        if (shortTmp != null)
                            preparedStatement.setShort(parameterPosition, shortTmp.shortValue());
                        else
                            preparedStatement.setNull(parameterPosition, 5);
                        parameterPosition++;
                    }
                }
                // The key values are bound without a null check. A null message id at index 0
                // throws NullPointerException from the unboxing, which the SQLException handler
                // does not catch, whereas the full Store binds SQL NULL instead.
                preparedStatement.setLong(parameterPosition, ((Long)indexedRecord.get(0)).longValue());
                parameterPosition++;
                // The transaction id comes from index 3, the same slot the full writes use, and a
                // null here is passed to setString unchanged.
                preparedStatement.setString(parameterPosition, (String)indexedRecord.get(3));
                parameterPosition++;
                // A zero update count means the key matched no row and raises
                // NoSuchEntityException.
                final int numrows = executeUpdate(connection, preparedStatement, sqlStatement);
                if (numrows == 0)
                    throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException sqle) {
            // Only SQLException is converted here. The NoSuchEntityException wrapper and any
            // runtime exception from a cast or unboxing leave as they are, after the finally block
            // has returned the statement if one was prepared.
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }
    /**
     * Does what PartialStore does: it asks the same template at index 0 for its SQL and binds in
     * the same order, so for the same flags it runs with the same parameter layout.
     */
    public void PartialStoreUsingOCC(IndexedRecord indexedRecord, Object connection, WSInteractionSpec wsInteractionSpec) throws ResourceException {
        PreparedStatement preparedStatement = null;
        try {
            // Same changed-field flags from the spec as in PartialStore, and entries 0 and 3 are
            // not read here either.
            boolean[] changedFieldsIndexes = wsInteractionSpec.getChangedFieldsIndexes();
            if (updateTemplateList == null) initializeUpdateTemplates();
            // Template 0 is used here too, the same template PartialStore uses.
            String sqlStatement = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);
            int parameterPosition = 1;
            // A null statement from the template again means the method returns without running
            // anything or raising.
            if (sqlStatement != null) {
                preparedStatement = prepareStatement(connection, sqlStatement);
                {
                    Timestamp Tmp;
                    if (changedFieldsIndexes[1] == true) {
                        Tmp = (Timestamp)indexedRecord.get(1);
                        if (Tmp != null)
                            preparedStatement.setTimestamp(parameterPosition, Tmp);
                        else
                            preparedStatement.setNull(parameterPosition, 93);
                        parameterPosition++;
                    }
                }
                {
                    Timestamp Tmp;
                    if (changedFieldsIndexes[2] == true) {
                        Tmp = (Timestamp)indexedRecord.get(2);
                        if (Tmp != null)
                            preparedStatement.setTimestamp(parameterPosition, Tmp);
                        else
                            preparedStatement.setNull(parameterPosition, 93);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[4] == true) {
                        strTmp = (String)indexedRecord.get(4);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[5] == true) {
                        strTmp = (String)indexedRecord.get(5);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[6] == true) {
                        strTmp = (String)indexedRecord.get(6);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[7] == true) {
                        strTmp = (String)indexedRecord.get(7);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[8] == true) {
                        strTmp = (String)indexedRecord.get(8);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[9] == true) {
                        strTmp = (String)indexedRecord.get(9);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    String strTmp;
                    if (changedFieldsIndexes[10] == true) {
                        strTmp = (String)indexedRecord.get(10);
                        if (strTmp != null)
                            preparedStatement.setString(parameterPosition, strTmp);
                        else
                            preparedStatement.setNull(parameterPosition, 12);
                        parameterPosition++;
                    }
                }
                {
                    Integer integerTmp;
                    if (changedFieldsIndexes[11] == true) {
                        integerTmp = (Integer)indexedRecord.get(11);
                        if (integerTmp != null)
                            preparedStatement.setInt(parameterPosition, integerTmp.intValue());
                        else
                            preparedStatement.setNull(parameterPosition, 4);
                        parameterPosition++;
                    }
                }
                {
                    Short shortTmp;
                    if (changedFieldsIndexes[12] == true) {
                        shortTmp = (Short)indexedRecord.get(12);
                        if (shortTmp != null)
                            preparedStatement.setShort(parameterPosition, shortTmp.shortValue());
                        else
                            preparedStatement.setNull(parameterPosition, 5);
                        parameterPosition++;
                    }
                }
                // Key values follow the last flagged column, message id first and transaction id
                // second, with no null check on the unboxed id.
                preparedStatement.setLong(parameterPosition, (((Long)indexedRecord.get(0)).longValue()));
                parameterPosition++;
                preparedStatement.setString(parameterPosition, (String)indexedRecord.get(3));
                parameterPosition++;
                // A zero count raises NoSuchEntityException, as in PartialStore.
                final int numrows = executeUpdate(connection, preparedStatement, sqlStatement);
                if (numrows == 0)
                    throw createResourceException(new NoSuchEntityException(), getClass());
            }
        }
        catch (SQLException sqle) {
            // SQL errors become a ResourceException, while the NoSuchEntityException wrapper and
            // runtime exceptions pass through after the finally block runs.
            throw createResourceException(sqle, getClass());
        }
        finally {
            try {
                if (preparedStatement != null)
                    returnPreparedStatement(connection, preparedStatement);
            }
            catch (SQLException e) { }
        }
    }
}
