/*
 * Maps named data-access operations on the SMSSENDDATA table onto JDBC statements for a WebSphere
 * relational resource adapter. The constructor fills functionHash with forty function names, each
 * tied to a number. execute reads the function name from the interaction spec, looks up that
 * number and calls the matching method with the input record, connection and spec. Each operation
 * method prepares at most one SQL string through inherited helpers and binds the record's values
 * by position, using a typed SQL NULL for null values. It then either runs an update, where a zero
 * row count becomes NoSuchEntityException, or runs a query whose result set becomes the returned
 * CCI record. The OCC variants also read old column values from the spec's old record, and the
 * partial-store methods bind only flagged fields through update templates loaded once from
 * SmsSendDataBeanPartialUpdateQueryHelper.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.CLOUDSCAPE_V51_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Implements DataAccessFunctionSet on top of WSResourceAdapterBase, which supplies
 * prepareStatement, executeQuery, executeUpdate, returnPreparedStatement, createCCIRecord and
 * createResourceException. The SQL strings are static and shared by all instances, while
 * functionHash and updateTemplateList belong to each instance.
 */
public class SmsSendDataBeanFunctionSet_9e50fbe4 extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Maps each function name accepted by execute to the switch case that serves it. It is filled
     * once in the constructor and only read afterwards, so a name is valid only if it is a key
     * here, with the exact spelling, case and suffix.
     */
    private HashMap functionHash;

    /** The insert Query */
    private static String CreateQuery_0 =
        "INSERT INTO SMSSENDDATA (TRANSACTIONID, SEGMENTNUMBER, DESTINATION, CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING, MESSAGELENGTH, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES, NETWORKID, ELEMENTID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /** The delete query */
    private static String RemoveQuery_0 =
        "DELETE FROM SMSSENDDATA  WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?";

    /** The update query , no data consistency */
    private static String StoreQuery_0 =
        "UPDATE SMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?";

    /** The update query using data consistency based on optimistic concurrency control */
    private static String StoreOCCQuery_0 =
        "UPDATE SMSSENDDATA  SET CREATETIME = ?, EXPIRETIME = ?, DELIVERYTIME = ?, ASSIGNMENTID = ?, CHARGING = ?, MESSAGELENGTH = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, DELIVERYSTATUS = ?, ATTRIBUTES = ?, NETWORKID = ?, ELEMENTID = ? WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ? AND ASSIGNMENTID = ? AND MESSAGELENGTH = ? AND DELIVERYSTATUS = ?";

    /** The select using finder input fields query . no data consistency */
    private static String findByTransactionSegmentAndStatusQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByTransactionSegmentAndStatusForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByElementAssignmentAndDestinationQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByElementAssignmentAndDestinationForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByDestinationAndNetworkidQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByDestinationAndNetworkidForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"NETWORKID\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByNetworkidAndDestinationQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByNetworkidAndDestinationForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByNetworkIdQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByNetworkIdForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"NETWORKID\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findTransactionStatusQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  order by  q1.\"DESTINATION\" asc,  q1.\"DELIVERYSTATUS\" asc";

    /** The select using finder input fields query . no data consistency */
    private static String findByElementNetworkAssignmentQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByElementNetworkAssignmentForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByElementAssignmentQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByElementAssignmentForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByTrxidSegDestsStatusQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByTrxidSegDestsStatusForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"SEGMENTNUMBER\" = ?)  and  ( q1.\"DESTINATION\" = ?)  and  ( q1.\"DELIVERYSTATUS\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findFinalStatusQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findFinalStatusForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DELIVERYSTATUS\" > ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findExpiredDataQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findExpiredDataForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  and  ( q1.\"DELIVERYSTATUS\" < 3)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByTransactionQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByTransactionForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByElementNetworkAssignmentAndDestinationQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"NETWORKID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder use input fields query . no data consistency */
    private static String FindByPrimaryKeyQuery_0 =
        " SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM SMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ?";

    /** The select using finder use input fields query and update input fields. no data consistency */
    private static String FindByPrimaryKeyForUpdateQuery_0 =
        " SELECT T1.TRANSACTIONID, T1.SEGMENTNUMBER, T1.CREATETIME, T1.EXPIRETIME, T1.DELIVERYTIME, T1.ASSIGNMENTID, T1.CHARGING, T1.MESSAGELENGTH, T1.DESTINATION, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.DELIVERYSTATUS, T1.ATTRIBUTES, T1.NETWORKID, T1.ELEMENTID FROM SMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? FOR UPDATE  OF CREATETIME";

    /** The select using finder use input fields query . no data consistency */
    private static String findByTargetQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findByTargetForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  and  ( q1.\"NETWORKID\" = ?)  for update of \"CREATETIME\"";

    /** The select using finder use input fields query . no data consistency */
    private static String findExpiredDataAllQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";

    /** The select by finder use input fields query and update input fields. no data consistency */
    private static String findExpiredDataAllForUpdateQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  for update of \"CREATETIME\"";

    /** The select using finder input fields query . no data consistency */
    private static String findByTransactionAndDestinationQuery_0 =
        " select  q1.\"TRANSACTIONID\",  q1.\"SEGMENTNUMBER\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DELIVERYTIME\",  q1.\"ASSIGNMENTID\",  q1.\"CHARGING\",  q1.\"MESSAGELENGTH\",  q1.\"DESTINATION\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"DELIVERYSTATUS\",  q1.\"ATTRIBUTES\",  q1.\"NETWORKID\",  q1.\"ELEMENTID\" from SMSSENDDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"DESTINATION\" = ?)  order by  q1.\"DELIVERYSTATUS\" desc";

    /** The read read checking Query */
    private static String ReadReadQuery_0 =
        " SELECT 1 FROM SMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MESSAGELENGTH = ? AND T1.DELIVERYSTATUS = ?";

    /** The read read checking for update Query */
    private static String ReadReadForUpdateQuery_0 =
        " SELECT 1 FROM SMSSENDDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.SEGMENTNUMBER = ? AND T1.DESTINATION = ? AND T1.ASSIGNMENTID = ? AND T1.MESSAGELENGTH = ? AND T1.DELIVERYSTATUS = ? FOR UPDATE  OF CREATETIME";

    /** The update queries used by this object for partial update and partial update with OCC */
    private List updateTemplateList = null;

    /**
     * Registers forty names numbered 0 to 39, in the same order as the switch cases in execute. A
     * name and its case number must be changed together, because execute trusts whatever number it
     * finds and calls the method under that case.
     */
    public SmsSendDataBeanFunctionSet_9e50fbe4() {
        // HashMap rounds a requested capacity of 40 up to a table of 64 slots with the default
        // 0.75 load factor, so the forty entries fit without a rehash.
        functionHash = new HashMap(40);
        // Numbers 0 to 3 are the row writers: insert, delete, full update, and full update with
        // the old-value check. None of them returns a record.
        functionHash.put("Create", new Integer(0));
        functionHash.put("Remove", new Integer(1));
        functionHash.put("Store", new Integer(2));
        functionHash.put("StoreUsingOCC", new Integer(3));
        // From 4 on, most finder names are followed by their 444Update twin, which runs the same
        // WHERE clause with a FOR UPDATE OF CREATETIME clause and reads the same argument slots.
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
        // FindTransactionStatus has no 444Update twin, so the pairing shifts here: it takes 14
        // alone and the next pair starts at 15.
        functionHash.put("FindTransactionStatus", new Integer(14));
        functionHash.put("FindByElementNetworkAssignment", new Integer(15));
        functionHash.put("FindByElementNetworkAssignment444Update", new Integer(16));
        functionHash.put("FindByElementAssignment", new Integer(17));
        functionHash.put("FindByElementAssignment444Update", new Integer(18));
        functionHash.put("FindByTrxidSegDestsStatus", new Integer(19));
        functionHash.put("FindByTrxidSegDestsStatus444Update", new Integer(20));
        functionHash.put("FindFinalStatus", new Integer(21));
        functionHash.put("FindFinalStatus444Update", new Integer(22));
        functionHash.put("FindExpiredData", new Integer(23));
        functionHash.put("FindExpiredData444Update", new Integer(24));
        functionHash.put("FindByTransaction", new Integer(25));
        functionHash.put("FindByTransaction444Update", new Integer(26));
        functionHash.put("FindByElementNetworkAssignmentAndDestination", new Integer(27));
        functionHash.put("FindByElementNetworkAssignmentAndDestination444Update", new Integer(28));
        // FindByPrimaryKey selects by TRANSACTIONID, SEGMENTNUMBER and DESTINATION, the same three
        // columns that Remove and the update statements use in their WHERE clauses.
        functionHash.put("FindByPrimaryKey", new Integer(29));
        functionHash.put("FindByPrimaryKey444Update", new Integer(30));
        functionHash.put("FindByTarget", new Integer(31));
        functionHash.put("FindByTarget444Update", new Integer(32));
        functionHash.put("FindExpiredDataAll", new Integer(33));
        functionHash.put("FindExpiredDataAll444Update", new Integer(34));
        // Like FindTransactionStatus, FindByTransactionAndDestination is registered without a
        // locking twin.
        functionHash.put("FindByTransactionAndDestination", new Integer(35));
        // Numbers 36 and 37 only check that a row with given values exists. Numbers 38 and 39
        // build their UPDATE text from a template at run time instead of using a fixed string.
        functionHash.put("ReadReadChecking", new Integer(36));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(37));
        functionHash.put("PartialStore", new Integer(38));
        functionHash.put("PartialStoreUsingOCC", new Integer(39));
    }

    /**
     * Dispatches one interaction. The function name in ispec picks a case, and that case calls one
     * method with the unchanged record, connection and spec. Only finder cases assign
     * outputRecord, so callers of cases 0 to 3 and 36 to 39 receive null.
     */
    public Record execute(WSInteractionSpec ispec, IndexedRecord record, Object connection) throws ResourceException {
        
        // Stays null unless a finder case replaces it with that finder's record.
        Record outputRecord = null;
        // The name must equal a key of functionHash exactly; nothing here trims it or folds its
        // case.
        String fname = ispec.getFunctionName();
        // For a name not in the map, get returns null and intValue throws NullPointerException
        // before any SQL runs. For a known name, cc is a number from 0 to 39, and each of those
        // numbers has a case below.
        int cc = ((Integer) functionHash.get(fname)).intValue();
        // Each case sits in its own block and ends with break, so exactly one method runs per call
        // and no case falls through into the next.
        switch (cc) {

            case 0:
                {
                    // Create, Remove and the stores all read the full sixteen-slot entity record,
                    // not the shorter argument records that the finders take.
                    Create(record, connection, ispec);
                    break;
                }

            case 1:
                {
                    Remove(record, connection, ispec);
                    break;
                }

            case 2:
                {
                    // Store overwrites every non-key column without comparing old values.
                    // StoreUsingOCC in the next case adds that comparison.
                    Store(record, connection, ispec);
                    break;
                }

            case 3:
                {
                    // StoreUsingOCC also reads ispec.getOldRecord(), so the spec must carry the
                    // values the row held when it was read.
                    StoreUsingOCC(record, connection, ispec);
                    break;
                }

            case 4:
                {
                    // Finder cases return the Record built from the open result set. The finder
                    // does not hand back its statement on this path.
                    outputRecord = FindByTransactionSegmentAndStatus(record, connection, ispec);
                    break;
                }

            case 5:
                {
                    outputRecord = FindByTransactionSegmentAndStatus444Update(record, connection, ispec);
                    break;
                }

            case 6:
                {
                    outputRecord = FindByElementAssignmentAndDestination(record, connection, ispec);
                    break;
                }

            case 7:
                {
                    outputRecord = FindByElementAssignmentAndDestination444Update(record, connection, ispec);
                    break;
                }

            case 8:
                {
                    outputRecord = FindByDestinationAndNetworkid(record, connection, ispec);
                    break;
                }

            case 9:
                {
                    outputRecord = FindByDestinationAndNetworkid444Update(record, connection, ispec);
                    break;
                }

            case 10:
                {
                    outputRecord = FindByNetworkidAndDestination(record, connection, ispec);
                    break;
                }

            case 11:
                {
                    outputRecord = FindByNetworkidAndDestination444Update(record, connection, ispec);
                    break;
                }

            case 12:
                {
                    // FindByNetworkId filters on a single column, so it can return far more rows
                    // than the multi-column finders.
                    outputRecord = FindByNetworkId(record, connection, ispec);
                    break;
                }

            case 13:
                {
                    outputRecord = FindByNetworkId444Update(record, connection, ispec);
                    break;
                }

            case 14:
                {
                    // FindTransactionStatus returns its rows sorted, unlike FindByTransaction in
                    // case 25, which filters on the same column.
                    outputRecord = FindTransactionStatus(record, connection, ispec);
                    break;
                }

            case 15:
                {
                    outputRecord = FindByElementNetworkAssignment(record, connection, ispec);
                    break;
                }

            case 16:
                {
                    outputRecord = FindByElementNetworkAssignment444Update(record, connection, ispec);
                    break;
                }

            case 17:
                {
                    outputRecord = FindByElementAssignment(record, connection, ispec);
                    break;
                }

            case 18:
                {
                    outputRecord = FindByElementAssignment444Update(record, connection, ispec);
                    break;
                }

            case 19:
                {
                    outputRecord = FindByTrxidSegDestsStatus(record, connection, ispec);
                    break;
                }

            case 20:
                {
                    outputRecord = FindByTrxidSegDestsStatus444Update(record, connection, ispec);
                    break;
                }

            case 21:
                {
                    outputRecord = FindFinalStatus(record, connection, ispec);
                    break;
                }

            case 22:
                {
                    outputRecord = FindFinalStatus444Update(record, connection, ispec);
                    break;
                }

            case 23:
                {
                    outputRecord = FindExpiredData(record, connection, ispec);
                    break;
                }

            case 24:
                {
                    outputRecord = FindExpiredData444Update(record, connection, ispec);
                    break;
                }

            case 25:
                {
                    outputRecord = FindByTransaction(record, connection, ispec);
                    break;
                }

            case 26:
                {
                    outputRecord = FindByTransaction444Update(record, connection, ispec);
                    break;
                }

            case 27:
                {
                    outputRecord = FindByElementNetworkAssignmentAndDestination(record, connection, ispec);
                    break;
                }

            case 28:
                {
                    outputRecord = FindByElementNetworkAssignmentAndDestination444Update(record, connection, ispec);
                    break;
                }

            case 29:
                {
                    // FindByPrimaryKey expects a three-slot key record in which DESTINATION is
                    // slot 2, not the full entity record where it sits in slot 8.
                    outputRecord = FindByPrimaryKey(record, connection, ispec);
                    break;
                }

            case 30:
                {
                    outputRecord = FindByPrimaryKey444Update(record, connection, ispec);
                    break;
                }

            case 31:
                {
                    // FindByTarget treats its first argument as a LIKE pattern rather than an
                    // exact value.
                    outputRecord = FindByTarget(record, connection, ispec);
                    break;
                }

            case 32:
                {
                    outputRecord = FindByTarget444Update(record, connection, ispec);
                    break;
                }

            case 33:
                {
                    outputRecord = FindExpiredDataAll(record, connection, ispec);
                    break;
                }

            case 34:
                {
                    outputRecord = FindExpiredDataAll444Update(record, connection, ispec);
                    break;
                }

            case 35:
                {
                    // Case 35 is the last finder; the four remaining cases return no record.
                    outputRecord = FindByTransactionAndDestination(record, connection, ispec);
                    break;
                }

            case 36:
                {
                    // The checks return nothing. When no row matches, the caller receives a
                    // ResourceException wrapping NoSuchEntityException.
                    ReadReadChecking(record, connection, ispec);
                    break;
                }

            case 37:
                {
                    ReadReadCheckingForUpdate(record, connection, ispec);
                    break;
                }

            case 38:
                {
                    // The partial stores read the changed-field flags from ispec, so a caller must
                    // fill them in before invoking these names.
                    PartialStore(record, connection, ispec);
                    break;
                }

            case 39:
                {
                    PartialStoreUsingOCC(record, connection, ispec);
                    break;
                }
        }
        // Null for every write or check case, and the finder's record otherwise.
        return outputRecord;
    }

    /**
     * Inserts one row from a full entity record whose sixteen slots follow the SELECT column
     * order: 0 TRANSACTIONID, 1 SEGMENTNUMBER, 2 CREATETIME, 3 EXPIRETIME, 4 DELIVERYTIME, 5
     * ASSIGNMENTID, 6 CHARGING, 7 MESSAGELENGTH, 8 DESTINATION, 9 REQUESTER, 10 SERVICE, 11
     * CORRELATOR, 12 DELIVERYSTATUS, 13 ATTRIBUTES, 14 NETWORKID, 15 ELEMENTID. Remove, Store,
     * StoreUsingOCC and both partial stores read this same layout.
     */
    public void Create(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        // Declared outside the try so the finally block can tell whether a statement was obtained
        // and must be handed back.
        PreparedStatement jdbcPstmt = null;
        try {
            // Prepares the statement through the inherited prepareStatement on the caller's
            // connection object. The same SQL text is passed again to executeUpdate below.
            jdbcPstmt = prepareStatement(con, CreateQuery_0);
            //  TRANSACTIONID
            String __tmp_0 = (String) in.get(0);
            // Each slot is cast to the Java type of its column before binding. A slot of another
            // type throws ClassCastException, which is not a SQLException, so it leaves the method
            // unwrapped once the finally block has run.
            if (__tmp_0 != null)
                jdbcPstmt.setString(1, __tmp_0);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_1 = (Integer) in.get(1);
            // The Integer is unboxed only after the null check, so a null goes in as an
            // INTEGER-typed SQL NULL rather than as 0.
            if (__tmp_1 != null)
                jdbcPstmt.setInt(2, __tmp_1.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_2 = (String) in.get(8);
            // DESTINATION is the third INSERT column but slot 8 of the record, so its value binds
            // to placeholder 3. If the INSERT column list is reordered, the placeholder numbers
            // here must change with it.
            if (__tmp_2 != null)
                jdbcPstmt.setString(3, __tmp_2);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            //  CREATETIME
            Timestamp __tmp_3 = (Timestamp) in.get(2);
            // Timestamps are bound as given; this method applies no conversion or time-zone
            // adjustment.
            if (__tmp_3 != null)
                jdbcPstmt.setTimestamp(4, __tmp_3);
            else
                jdbcPstmt.setNull(4, Types.TIMESTAMP);

            //  EXPIRETIME
            Timestamp __tmp_4 = (Timestamp) in.get(3);
            if (__tmp_4 != null)
                jdbcPstmt.setTimestamp(5, __tmp_4);
            else
                jdbcPstmt.setNull(5, Types.TIMESTAMP);

            //  DELIVERYTIME
            Timestamp __tmp_5 = (Timestamp) in.get(4);
            if (__tmp_5 != null)
                jdbcPstmt.setTimestamp(6, __tmp_5);
            else
                jdbcPstmt.setNull(6, Types.TIMESTAMP);

            //  ASSIGNMENTID
            Integer __tmp_6 = (Integer) in.get(5);
            // ASSIGNMENTID is one of the three columns that the OCC update and the read checks
            // compare later, so the value stored here becomes part of those checks.
            if (__tmp_6 != null)
                jdbcPstmt.setInt(7, __tmp_6.intValue());
            else
                jdbcPstmt.setNull(7, Types.INTEGER);

            //  CHARGING
            String __tmp_7 = (String) in.get(6);
            if (__tmp_7 != null)
                jdbcPstmt.setString(8, __tmp_7);
            else
                jdbcPstmt.setNull(8, Types.VARCHAR);

            //  MESSAGELENGTH
            Integer __tmp_8 = (Integer) in.get(7);
            // MESSAGELENGTH is another of the three compared columns, next to ASSIGNMENTID and
            // DELIVERYSTATUS.
            if (__tmp_8 != null)
                jdbcPstmt.setInt(9, __tmp_8.intValue());
            else
                jdbcPstmt.setNull(9, Types.INTEGER);

            //  REQUESTER
            String __tmp_9 = (String) in.get(9);
            if (__tmp_9 != null)
                jdbcPstmt.setString(10, __tmp_9);
            else
                jdbcPstmt.setNull(10, Types.VARCHAR);

            //  SERVICE
            String __tmp_10 = (String) in.get(10);
            if (__tmp_10 != null)
                jdbcPstmt.setString(11, __tmp_10);
            else
                jdbcPstmt.setNull(11, Types.VARCHAR);

            //  CORRELATOR
            String __tmp_11 = (String) in.get(11);
            if (__tmp_11 != null)
                jdbcPstmt.setString(12, __tmp_11);
            else
                jdbcPstmt.setNull(12, Types.VARCHAR);

            //  DELIVERYSTATUS
            Integer __tmp_12 = (Integer) in.get(12);
            // DELIVERYSTATUS decides which status-based finders return the row: FindExpiredData
            // compares it with the literal 3, and FindFinalStatus compares it with its argument.
            if (__tmp_12 != null)
                jdbcPstmt.setInt(13, __tmp_12.intValue());
            else
                jdbcPstmt.setNull(13, Types.INTEGER);

            //  ATTRIBUTES
            String __tmp_13 = (String) in.get(13);
            if (__tmp_13 != null)
                jdbcPstmt.setString(14, __tmp_13);
            else
                jdbcPstmt.setNull(14, Types.VARCHAR);

            //  NETWORKID
            String __tmp_14 = (String) in.get(14);
            if (__tmp_14 != null)
                jdbcPstmt.setString(15, __tmp_14);
            else
                jdbcPstmt.setNull(15, Types.VARCHAR);

            //  ELEMENTID
            String __tmp_15 = (String) in.get(15);
            // ELEMENTID fills the sixteenth and last placeholder. The number of set calls must
            // match the sixteen question marks in the INSERT.
            if (__tmp_15 != null)
                jdbcPstmt.setString(16, __tmp_15);
            else
                jdbcPstmt.setNull(16, Types.VARCHAR);

            //  a zero row count is reported as a missing entity
            int rowCount = executeUpdate(con, jdbcPstmt, CreateQuery_0);
            // Only zero is tested; any other count is accepted without being compared with 1.
            if (rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());

        } catch (SQLException se) {
            // A database error, such as a rejected insert, is converted by the inherited
            // createResourceException with this class as the source, so SQL failures reach the
            // caller as ResourceException.
            throw createResourceException(se, this.getClass());
        } finally {
            // The statement is handed back on every exit path, success or failure. An error while
            // handing it back is dropped, so it cannot replace the exception already in flight.
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Deletes the row named by the key slots of a full entity record: 0 TRANSACTIONID, 1
     * SEGMENTNUMBER and 8 DESTINATION. The other thirteen slots are not read.
     */
    public void Remove(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        try {
            // RemoveQuery_0 has exactly three placeholders, all in its WHERE clause.
            jdbcPstmt = prepareStatement(con, RemoveQuery_0);
            //  TRANSACTIONID
            String __tmp_16 = (String) in.get(0);
            // A null key part is bound as SQL NULL. An equality test with NULL is never true, so
            // such a call deletes nothing and ends in NoSuchEntityException.
            if (__tmp_16 != null)
                jdbcPstmt.setString(1, __tmp_16);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_17 = (Integer) in.get(1);
            if (__tmp_17 != null)
                jdbcPstmt.setInt(2, __tmp_17.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_18 = (String) in.get(8);
            // DESTINATION comes from slot 8, following the full-record layout rather than the
            // argument order FindByPrimaryKey uses, where it is slot 2.
            if (__tmp_18 != null)
                jdbcPstmt.setString(3, __tmp_18);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            //  a zero row count is reported as a missing entity
            int rowCount = executeUpdate(con, jdbcPstmt, RemoveQuery_0);
            // A delete that removed several rows also passes, because only a count of zero is
            // rejected.
            if (rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());

        } // end of try block
        catch (SQLException se) {
            // Any SQLException from preparing, binding or executing is wrapped the same way as in
            // Create.
            throw createResourceException(se, this.getClass());
        } finally {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Rewrites all thirteen non-key columns of one row from a full entity record, finding the row
     * by the three key slots. No earlier values are compared, so a concurrent change to the same
     * row is overwritten without notice.
     */
    public void Store(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        try {
            // The SET list comes first in StoreQuery_0, so the non-key values take placeholders 1
            // to 13 and the key values take 14 to 16.
            jdbcPstmt = prepareStatement(con, StoreQuery_0);
            //  CREATETIME
            Timestamp __tmp_19 = (Timestamp) in.get(2);
            // CREATETIME, from slot 2, is the first SET column and binds to placeholder 1. Each
            // non-key column's placeholder here is three less than its placeholder in the INSERT;
            // for example CHARGING is 8 there and 5 here.
            if (__tmp_19 != null)
                jdbcPstmt.setTimestamp(1, __tmp_19);
            else
                jdbcPstmt.setNull(1, Types.TIMESTAMP);

            //  EXPIRETIME
            Timestamp __tmp_20 = (Timestamp) in.get(3);
            if (__tmp_20 != null)
                jdbcPstmt.setTimestamp(2, __tmp_20);
            else
                jdbcPstmt.setNull(2, Types.TIMESTAMP);

            //  DELIVERYTIME
            Timestamp __tmp_21 = (Timestamp) in.get(4);
            if (__tmp_21 != null)
                jdbcPstmt.setTimestamp(3, __tmp_21);
            else
                jdbcPstmt.setNull(3, Types.TIMESTAMP);

            //  ASSIGNMENTID
            Integer __tmp_22 = (Integer) in.get(5);
            if (__tmp_22 != null)
                jdbcPstmt.setInt(4, __tmp_22.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            //  CHARGING
            String __tmp_23 = (String) in.get(6);
            if (__tmp_23 != null)
                jdbcPstmt.setString(5, __tmp_23);
            else
                jdbcPstmt.setNull(5, Types.VARCHAR);

            //  MESSAGELENGTH
            Integer __tmp_24 = (Integer) in.get(7);
            // MESSAGELENGTH is placeholder 6 here; the record slot, 7, is the same as in Create.
            if (__tmp_24 != null)
                jdbcPstmt.setInt(6, __tmp_24.intValue());
            else
                jdbcPstmt.setNull(6, Types.INTEGER);

            //  REQUESTER
            String __tmp_25 = (String) in.get(9);
            if (__tmp_25 != null)
                jdbcPstmt.setString(7, __tmp_25);
            else
                jdbcPstmt.setNull(7, Types.VARCHAR);

            //  SERVICE
            String __tmp_26 = (String) in.get(10);
            if (__tmp_26 != null)
                jdbcPstmt.setString(8, __tmp_26);
            else
                jdbcPstmt.setNull(8, Types.VARCHAR);

            //  CORRELATOR
            String __tmp_27 = (String) in.get(11);
            if (__tmp_27 != null)
                jdbcPstmt.setString(9, __tmp_27);
            else
                jdbcPstmt.setNull(9, Types.VARCHAR);

            //  DELIVERYSTATUS
            Integer __tmp_28 = (Integer) in.get(12);
            // The new DELIVERYSTATUS is written as given, and Store does not look at the status
            // currently in the row before replacing it.
            if (__tmp_28 != null)
                jdbcPstmt.setInt(10, __tmp_28.intValue());
            else
                jdbcPstmt.setNull(10, Types.INTEGER);

            //  ATTRIBUTES
            String __tmp_29 = (String) in.get(13);
            if (__tmp_29 != null)
                jdbcPstmt.setString(11, __tmp_29);
            else
                jdbcPstmt.setNull(11, Types.VARCHAR);

            //  NETWORKID
            String __tmp_30 = (String) in.get(14);
            if (__tmp_30 != null)
                jdbcPstmt.setString(12, __tmp_30);
            else
                jdbcPstmt.setNull(12, Types.VARCHAR);

            //  ELEMENTID
            String __tmp_31 = (String) in.get(15);
            // ELEMENTID closes the SET list at placeholder 13; the WHERE values follow.
            if (__tmp_31 != null)
                jdbcPstmt.setString(13, __tmp_31);
            else
                jdbcPstmt.setNull(13, Types.VARCHAR);

            //  TRANSACTIONID
            String __tmp_32 = (String) in.get(0);
            // The key values close the list: TRANSACTIONID at 14, SEGMENTNUMBER at 15 and
            // DESTINATION at 16, read from slots 0, 1 and 8.
            if (__tmp_32 != null)
                jdbcPstmt.setString(14, __tmp_32);
            else
                jdbcPstmt.setNull(14, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_33 = (Integer) in.get(1);
            if (__tmp_33 != null)
                jdbcPstmt.setInt(15, __tmp_33.intValue());
            else
                jdbcPstmt.setNull(15, Types.INTEGER);

            //  DESTINATION
            String __tmp_34 = (String) in.get(8);
            if (__tmp_34 != null)
                jdbcPstmt.setString(16, __tmp_34);
            else
                jdbcPstmt.setNull(16, Types.VARCHAR);

            //  a zero row count is reported as a missing entity
            int rowCount = executeUpdate(con, jdbcPstmt, StoreQuery_0);
            // Because Store puts no other condition in its WHERE clause, a count of zero here
            // means no row had this key.
            if (rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());

        } catch (SQLException se) {
            // The SQLException is wrapped before the finally block returns the statement.
            throw createResourceException(se, this.getClass());
        } finally {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Performs the same full update as Store, but the WHERE clause also requires ASSIGNMENTID,
     * MESSAGELENGTH and DELIVERYSTATUS to still hold the values in ispec.getOldRecord(), which
     * uses the full-record layout. If another writer changed any of those three columns first, no
     * row matches.
     */
    public void StoreUsingOCC(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        try {
            // Placeholders 1 to 16 are bound exactly as in Store; three more, 17 to 19, carry the
            // old values.
            jdbcPstmt = prepareStatement(con, StoreOCCQuery_0);
            //  CREATETIME
            Timestamp __tmp_35 = (Timestamp) in.get(2);
            // The new values come from the input record. Only the three compared columns are also
            // read from the old record further down.
            if (__tmp_35 != null)
                jdbcPstmt.setTimestamp(1, __tmp_35);
            else
                jdbcPstmt.setNull(1, Types.TIMESTAMP);

            //  EXPIRETIME
            Timestamp __tmp_36 = (Timestamp) in.get(3);
            if (__tmp_36 != null)
                jdbcPstmt.setTimestamp(2, __tmp_36);
            else
                jdbcPstmt.setNull(2, Types.TIMESTAMP);

            //  DELIVERYTIME
            Timestamp __tmp_37 = (Timestamp) in.get(4);
            if (__tmp_37 != null)
                jdbcPstmt.setTimestamp(3, __tmp_37);
            else
                jdbcPstmt.setNull(3, Types.TIMESTAMP);

            //  ASSIGNMENTID
            Integer __tmp_38 = (Integer) in.get(5);
            if (__tmp_38 != null)
                jdbcPstmt.setInt(4, __tmp_38.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            //  CHARGING
            String __tmp_39 = (String) in.get(6);
            if (__tmp_39 != null)
                jdbcPstmt.setString(5, __tmp_39);
            else
                jdbcPstmt.setNull(5, Types.VARCHAR);

            //  MESSAGELENGTH
            Integer __tmp_40 = (Integer) in.get(7);
            if (__tmp_40 != null)
                jdbcPstmt.setInt(6, __tmp_40.intValue());
            else
                jdbcPstmt.setNull(6, Types.INTEGER);

            //  REQUESTER
            String __tmp_41 = (String) in.get(9);
            if (__tmp_41 != null)
                jdbcPstmt.setString(7, __tmp_41);
            else
                jdbcPstmt.setNull(7, Types.VARCHAR);

            //  SERVICE
            String __tmp_42 = (String) in.get(10);
            if (__tmp_42 != null)
                jdbcPstmt.setString(8, __tmp_42);
            else
                jdbcPstmt.setNull(8, Types.VARCHAR);

            //  CORRELATOR
            String __tmp_43 = (String) in.get(11);
            if (__tmp_43 != null)
                jdbcPstmt.setString(9, __tmp_43);
            else
                jdbcPstmt.setNull(9, Types.VARCHAR);

            //  DELIVERYSTATUS
            Integer __tmp_44 = (Integer) in.get(12);
            if (__tmp_44 != null)
                jdbcPstmt.setInt(10, __tmp_44.intValue());
            else
                jdbcPstmt.setNull(10, Types.INTEGER);

            //  ATTRIBUTES
            String __tmp_45 = (String) in.get(13);
            if (__tmp_45 != null)
                jdbcPstmt.setString(11, __tmp_45);
            else
                jdbcPstmt.setNull(11, Types.VARCHAR);

            //  NETWORKID
            String __tmp_46 = (String) in.get(14);
            if (__tmp_46 != null)
                jdbcPstmt.setString(12, __tmp_46);
            else
                jdbcPstmt.setNull(12, Types.VARCHAR);

            //  ELEMENTID
            String __tmp_47 = (String) in.get(15);
            if (__tmp_47 != null)
                jdbcPstmt.setString(13, __tmp_47);
            else
                jdbcPstmt.setNull(13, Types.VARCHAR);

            //  TRANSACTIONID
            String __tmp_48 = (String) in.get(0);
            // The key is taken from the new record, so the key slots of the old and new records
            // are expected to agree.
            if (__tmp_48 != null)
                jdbcPstmt.setString(14, __tmp_48);
            else
                jdbcPstmt.setNull(14, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_49 = (Integer) in.get(1);
            if (__tmp_49 != null)
                jdbcPstmt.setInt(15, __tmp_49.intValue());
            else
                jdbcPstmt.setNull(15, Types.INTEGER);

            //  DESTINATION
            String __tmp_50 = (String) in.get(8);
            if (__tmp_50 != null)
                jdbcPstmt.setString(16, __tmp_50);
            else
                jdbcPstmt.setNull(16, Types.VARCHAR);

            //  ASSIGNMENTID
            //  MESSAGELENGTH
            //  DELIVERYSTATUS
            IndexedRecord oldRecord = ispec.getOldRecord();
            // Old slot 5, ASSIGNMENTID, goes to placeholder 17, while the new ASSIGNMENTID from
            // the input record went to placeholder 4 above.
            Integer __occ_1 = (Integer) oldRecord.get(5);
            // A null old value is bound as SQL NULL. An equality test against NULL is never true,
            // so a row whose compared column is null cannot be updated through this method, and
            // the count is then 0.
            if (__occ_1 != null)
                jdbcPstmt.setInt(17, __occ_1.intValue());
            else
                jdbcPstmt.setNull(17, Types.INTEGER);
            // Old slot 7, MESSAGELENGTH, goes to placeholder 18.
            Integer __occ_2 = (Integer) oldRecord.get(7);
            if (__occ_2 != null)
                jdbcPstmt.setInt(18, __occ_2.intValue());
            else
                jdbcPstmt.setNull(18, Types.INTEGER);
            // Old slot 12, DELIVERYSTATUS, goes to placeholder 19. Example: the old record holds
            // status 1 and the input record holds 2; if the database row now holds 3, the WHERE
            // clause fails and no row is updated.
            Integer __occ_3 = (Integer) oldRecord.get(12);
            if (__occ_3 != null)
                jdbcPstmt.setInt(19, __occ_3.intValue());
            else
                jdbcPstmt.setNull(19, Types.INTEGER);

            //  a zero row count is reported as a missing entity
            int rowCount = executeUpdate(con, jdbcPstmt, StoreOCCQuery_0);
            // Zero means either that the key is gone or that a compared column changed. Both reach
            // the caller as the same NoSuchEntityException.
            if (rowCount == 0)
                throw createResourceException(new NoSuchEntityException(), this.getClass());

        } catch (SQLException se) {
            // As in Store, only SQLException is wrapped here; the finally block below still runs
            // for other exceptions.
            throw createResourceException(se, this.getClass());
        } finally {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Selects rows whose TRANSACTIONID, SEGMENTNUMBER and DELIVERYSTATUS equal slots 0, 1 and 2 of
     * a three-slot argument record. DESTINATION is not filtered, so several rows that differ only
     * in DESTINATION can come back together.
     */
    public Record FindByTransactionSegmentAndStatus(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        // Both locals start null so the catch block can tell whether preparation succeeded before
        // handing the statement back.
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            // Argument slots here follow the finder's parameter order, not the sixteen-slot entity
            // layout. Slot 2 is DELIVERYSTATUS here, whereas slot 2 of a full record is
            // CREATETIME.
            jdbcPstmt = prepareStatement(con, findByTransactionSegmentAndStatusQuery_0);
            //  TRANSACTIONID
            String __tmp_51 = (String) in.get(0);
            if (__tmp_51 != null)
                jdbcPstmt.setString(1, __tmp_51);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_52 = (Integer) in.get(1);
            if (__tmp_52 != null)
                jdbcPstmt.setInt(2, __tmp_52.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DELIVERYSTATUS
            Integer __tmp_53 = (Integer) in.get(2);
            // A null status becomes SQL NULL, and the equality test then matches no row.
            if (__tmp_53 != null)
                jdbcPstmt.setInt(3, __tmp_53.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            // Only preparing, binding and executing sit inside the try. Building the record
            // happens afterwards, so a failure inside createCCIRecord is not caught by this
            // method.
            jdbcRs = executeQuery(con, jdbcPstmt, findByTransactionSegmentAndStatusQuery_0);
        } // end of try block
        catch (Throwable se) {
            // The statement is handed back only on failure. On success it stays with the result
            // set that createCCIRecord receives, and nothing in this method closes it.
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            // createResourceException receives the original throwable together with this class.
            throw createResourceException(se, this.getClass());
        }
        // The open result set becomes the Record that execute returns to its caller.
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Takes the same argument record and filter as FindByTransactionSegmentAndStatus, but the
     * query ends in FOR UPDATE OF CREATETIME, which asks the database to lock the returned rows
     * for the rest of the current transaction.
     */
    public Record FindByTransactionSegmentAndStatus444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            // The locking text differs from the plain finder only in its trailing clause; the
            // placeholders and their order are identical.
            jdbcPstmt = prepareStatement(con, findByTransactionSegmentAndStatusForUpdateQuery_0);
            //  TRANSACTIONID
            String __tmp_54 = (String) in.get(0);
            if (__tmp_54 != null)
                jdbcPstmt.setString(1, __tmp_54);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_55 = (Integer) in.get(1);
            if (__tmp_55 != null)
                jdbcPstmt.setInt(2, __tmp_55.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DELIVERYSTATUS
            Integer __tmp_56 = (Integer) in.get(2);
            if (__tmp_56 != null)
                jdbcPstmt.setInt(3, __tmp_56.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            // The statement and the SQL text passed here must be the pair prepared above.
            jdbcRs = executeQuery(con, jdbcPstmt, findByTransactionSegmentAndStatusForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        // Locked rows are handed back through the same createCCIRecord path as the plain finder
        // uses.
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Matches ELEMENTID, ASSIGNMENTID and DESTINATION from slots 0, 1 and 2. ASSIGNMENTID is the
     * only integer argument and is bound with setInt.
     */
    public Record FindByElementAssignmentAndDestination(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementAssignmentAndDestinationQuery_0);
            //  ELEMENTID
            String __tmp_57 = (String) in.get(0);
            if (__tmp_57 != null)
                jdbcPstmt.setString(1, __tmp_57);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_58 = (Integer) in.get(1);
            // The Integer is unboxed only when it is non-null, so a null ASSIGNMENTID cannot throw
            // here.
            if (__tmp_58 != null)
                jdbcPstmt.setInt(2, __tmp_58.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_59 = (String) in.get(2);
            if (__tmp_59 != null)
                jdbcPstmt.setString(3, __tmp_59);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            // This query has no ORDER BY, so rows come back in whatever order the database
            // chooses.
            jdbcRs = executeQuery(con, jdbcPstmt, findByElementAssignmentAndDestinationQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            // Any failure after preparation returns the statement before it is wrapped and
            // rethrown.
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByElementAssignmentAndDestination, reading the same slots 0 to 2.
     */
    public Record FindByElementAssignmentAndDestination444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementAssignmentAndDestinationForUpdateQuery_0);
            //  ELEMENTID
            String __tmp_60 = (String) in.get(0);
            if (__tmp_60 != null)
                jdbcPstmt.setString(1, __tmp_60);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_61 = (Integer) in.get(1);
            if (__tmp_61 != null)
                jdbcPstmt.setInt(2, __tmp_61.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_62 = (String) in.get(2);
            if (__tmp_62 != null)
                jdbcPstmt.setString(3, __tmp_62);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            // Rows matched here stay locked until the surrounding transaction ends.
            jdbcRs = executeQuery(con, jdbcPstmt, findByElementAssignmentAndDestinationForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Reads two string arguments, slot 0 DESTINATION and slot 1 NETWORKID, and compares both for
     * equality.
     */
    public Record FindByDestinationAndNetworkid(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByDestinationAndNetworkidQuery_0);
            //  DESTINATION
            String __tmp_63 = (String) in.get(0);
            // Strings are passed to setString unchanged, with no trimming or case folding, so the
            // match is only as loose as the database's own string comparison.
            if (__tmp_63 != null)
                jdbcPstmt.setString(1, __tmp_63);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_64 = (String) in.get(1);
            if (__tmp_64 != null)
                jdbcPstmt.setString(2, __tmp_64);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            // Returns every row whose DESTINATION and NETWORKID both match, with no ordering.
            jdbcRs = executeQuery(con, jdbcPstmt, findByDestinationAndNetworkidQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByDestinationAndNetworkid, with slot 0 DESTINATION and slot 1 NETWORKID.
     */
    public Record FindByDestinationAndNetworkid444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByDestinationAndNetworkidForUpdateQuery_0);
            //  DESTINATION
            String __tmp_65 = (String) in.get(0);
            if (__tmp_65 != null)
                jdbcPstmt.setString(1, __tmp_65);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_66 = (String) in.get(1);
            if (__tmp_66 != null)
                jdbcPstmt.setString(2, __tmp_66);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByDestinationAndNetworkidForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Filters on the same two columns as FindByDestinationAndNetworkid, with the argument order
     * swapped: here slot 0 is NETWORKID and slot 1 is DESTINATION. Arguments given in the other
     * finder's order bind each value to the wrong column.
     */
    public Record FindByNetworkidAndDestination(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByNetworkidAndDestinationQuery_0);
            //  NETWORKID
            String __tmp_67 = (String) in.get(0);
            // Placeholder 1 is the NETWORKID test because that condition comes first in this
            // query's WHERE clause.
            if (__tmp_67 != null)
                jdbcPstmt.setString(1, __tmp_67);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  DESTINATION
            String __tmp_68 = (String) in.get(1);
            if (__tmp_68 != null)
                jdbcPstmt.setString(2, __tmp_68);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            // Aside from the order in which its arguments are read, this query returns the same
            // rows as FindByDestinationAndNetworkid.
            jdbcRs = executeQuery(con, jdbcPstmt, findByNetworkidAndDestinationQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByNetworkidAndDestination; slot 0 is again NETWORKID.
     */
    public Record FindByNetworkidAndDestination444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByNetworkidAndDestinationForUpdateQuery_0);
            //  NETWORKID
            String __tmp_69 = (String) in.get(0);
            if (__tmp_69 != null)
                jdbcPstmt.setString(1, __tmp_69);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  DESTINATION
            String __tmp_70 = (String) in.get(1);
            if (__tmp_70 != null)
                jdbcPstmt.setString(2, __tmp_70);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByNetworkidAndDestinationForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Returns every row with the given NETWORKID, the widest of the equality finders. Only slot 0
     * is read, and any extra slots are ignored.
     */
    public Record FindByNetworkId(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByNetworkIdQuery_0);
            //  NETWORKID
            String __tmp_71 = (String) in.get(0);
            if (__tmp_71 != null)
                jdbcPstmt.setString(1, __tmp_71);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            // The result is not limited or ordered, so its size grows with the number of rows on
            // that network.
            jdbcRs = executeQuery(con, jdbcPstmt, findByNetworkIdQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locks every row of the given network for the transaction, which can be many rows at once.
     */
    public Record FindByNetworkId444Update(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByNetworkIdForUpdateQuery_0);
            //  NETWORKID
            String __tmp_72 = (String) in.get(0);
            if (__tmp_72 != null)
                jdbcPstmt.setString(1, __tmp_72);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByNetworkIdForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Returns all rows of one transaction, with slot 0 as TRANSACTIONID, sorted by DESTINATION
     * ascending and then DELIVERYSTATUS ascending. Example: rows (B, 2), (A, 3) and (A, 1) come
     * back as A/1, A/3, B/2.
     */
    public Record FindTransactionStatus(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findTransactionStatusQuery_0);
            //  TRANSACTIONID
            String __tmp_73 = (String) in.get(0);
            if (__tmp_73 != null)
                jdbcPstmt.setString(1, __tmp_73);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            // functionHash registers no locking variant of this query, so it is available only as
            // a plain read.
            jdbcRs = executeQuery(con, jdbcPstmt, findTransactionStatusQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Matches ELEMENTID in slot 0, NETWORKID in slot 1 and ASSIGNMENTID in slot 2. The same three
     * conditions open FindFinalStatus and FindByElementNetworkAssignmentAndDestination, which each
     * add a fourth.
     */
    public Record FindByElementNetworkAssignment(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementNetworkAssignmentQuery_0);
            //  ELEMENTID
            String __tmp_74 = (String) in.get(0);
            if (__tmp_74 != null)
                jdbcPstmt.setString(1, __tmp_74);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_75 = (String) in.get(1);
            if (__tmp_75 != null)
                jdbcPstmt.setString(2, __tmp_75);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_76 = (Integer) in.get(2);
            // ASSIGNMENTID is slot 2 here, after two string slots, unlike FindByElementAssignment
            // where it is slot 1.
            if (__tmp_76 != null)
                jdbcPstmt.setInt(3, __tmp_76.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            jdbcRs = executeQuery(con, jdbcPstmt, findByElementNetworkAssignmentQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByElementNetworkAssignment, with the same three slots.
     */
    public Record FindByElementNetworkAssignment444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementNetworkAssignmentForUpdateQuery_0);
            //  ELEMENTID
            String __tmp_77 = (String) in.get(0);
            if (__tmp_77 != null)
                jdbcPstmt.setString(1, __tmp_77);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_78 = (String) in.get(1);
            if (__tmp_78 != null)
                jdbcPstmt.setString(2, __tmp_78);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_79 = (Integer) in.get(2);
            if (__tmp_79 != null)
                jdbcPstmt.setInt(3, __tmp_79.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            jdbcRs = executeQuery(con, jdbcPstmt, findByElementNetworkAssignmentForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Two-argument form, ELEMENTID in slot 0 and ASSIGNMENTID in slot 1, without the network or
     * destination filters.
     */
    public Record FindByElementAssignment(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementAssignmentQuery_0);
            //  ELEMENTID
            String __tmp_80 = (String) in.get(0);
            if (__tmp_80 != null)
                jdbcPstmt.setString(1, __tmp_80);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_81 = (Integer) in.get(1);
            if (__tmp_81 != null)
                jdbcPstmt.setInt(2, __tmp_81.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            // Because neither NETWORKID nor DESTINATION is constrained, this query can return rows
            // from several networks.
            jdbcRs = executeQuery(con, jdbcPstmt, findByElementAssignmentQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByElementAssignment.
     */
    public Record FindByElementAssignment444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementAssignmentForUpdateQuery_0);
            //  ELEMENTID
            String __tmp_82 = (String) in.get(0);
            if (__tmp_82 != null)
                jdbcPstmt.setString(1, __tmp_82);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_83 = (Integer) in.get(1);
            if (__tmp_83 != null)
                jdbcPstmt.setInt(2, __tmp_83.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            jdbcRs = executeQuery(con, jdbcPstmt, findByElementAssignmentForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Applies four equality tests: TRANSACTIONID in slot 0, SEGMENTNUMBER in slot 1, DESTINATION
     * in slot 2 and DELIVERYSTATUS in slot 3. The first three are FindByPrimaryKey's columns, so
     * the result is what FindByPrimaryKey returns, narrowed to rows whose status equals slot 3.
     */
    public Record FindByTrxidSegDestsStatus(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTrxidSegDestsStatusQuery_0);
            //  TRANSACTIONID
            String __tmp_84 = (String) in.get(0);
            if (__tmp_84 != null)
                jdbcPstmt.setString(1, __tmp_84);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_85 = (Integer) in.get(1);
            if (__tmp_85 != null)
                jdbcPstmt.setInt(2, __tmp_85.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_86 = (String) in.get(2);
            // DESTINATION is slot 2 here, matching FindByPrimaryKey's key record rather than the
            // full entity layout.
            if (__tmp_86 != null)
                jdbcPstmt.setString(3, __tmp_86);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            //  DELIVERYSTATUS
            Integer __tmp_87 = (Integer) in.get(3);
            // Slot 3 must hold an Integer. A String there raises ClassCastException, which the
            // Throwable catch below turns into a ResourceException.
            if (__tmp_87 != null)
                jdbcPstmt.setInt(4, __tmp_87.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            jdbcRs = executeQuery(con, jdbcPstmt, findByTrxidSegDestsStatusQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByTrxidSegDestsStatus, with the same four slots.
     */
    public Record FindByTrxidSegDestsStatus444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTrxidSegDestsStatusForUpdateQuery_0);
            //  TRANSACTIONID
            String __tmp_88 = (String) in.get(0);
            if (__tmp_88 != null)
                jdbcPstmt.setString(1, __tmp_88);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_89 = (Integer) in.get(1);
            if (__tmp_89 != null)
                jdbcPstmt.setInt(2, __tmp_89.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_90 = (String) in.get(2);
            if (__tmp_90 != null)
                jdbcPstmt.setString(3, __tmp_90);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            //  DELIVERYSTATUS
            Integer __tmp_91 = (Integer) in.get(3);
            if (__tmp_91 != null)
                jdbcPstmt.setInt(4, __tmp_91.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            jdbcRs = executeQuery(con, jdbcPstmt, findByTrxidSegDestsStatusForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Matches ELEMENTID, NETWORKID and ASSIGNMENTID by equality and DELIVERYSTATUS by a strict
     * greater-than against slot 3. Example: passing 2 returns rows with status 3 or higher and
     * leaves out those at 2.
     */
    public Record FindFinalStatus(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findFinalStatusQuery_0);
            //  ELEMENTID
            String __tmp_92 = (String) in.get(0);
            if (__tmp_92 != null)
                jdbcPstmt.setString(1, __tmp_92);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_93 = (String) in.get(1);
            if (__tmp_93 != null)
                jdbcPstmt.setString(2, __tmp_93);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_94 = (Integer) in.get(2);
            if (__tmp_94 != null)
                jdbcPstmt.setInt(3, __tmp_94.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            //  DELIVERYSTATUS
            Integer __tmp_95 = (Integer) in.get(3);
            // With a null status bound, the greater-than test is never true, so the query returns
            // no row.
            if (__tmp_95 != null)
                jdbcPstmt.setInt(4, __tmp_95.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            // Only the fourth condition differs from FindByElementNetworkAssignment; the other
            // three placeholders bind identically.
            jdbcRs = executeQuery(con, jdbcPstmt, findFinalStatusQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindFinalStatus; it locks only rows that pass the status comparison.
     */
    public Record FindFinalStatus444Update(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findFinalStatusForUpdateQuery_0);
            //  ELEMENTID
            String __tmp_96 = (String) in.get(0);
            if (__tmp_96 != null)
                jdbcPstmt.setString(1, __tmp_96);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_97 = (String) in.get(1);
            if (__tmp_97 != null)
                jdbcPstmt.setString(2, __tmp_97);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_98 = (Integer) in.get(2);
            if (__tmp_98 != null)
                jdbcPstmt.setInt(3, __tmp_98.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            //  DELIVERYSTATUS
            Integer __tmp_99 = (Integer) in.get(3);
            if (__tmp_99 != null)
                jdbcPstmt.setInt(4, __tmp_99.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            jdbcRs = executeQuery(con, jdbcPstmt, findFinalStatusForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Slot 0 is a Timestamp cutoff. Rows whose EXPIRETIME is strictly earlier than the cutoff and
     * whose DELIVERYSTATUS is below the literal 3 are returned; the 3 is part of the SQL text, not
     * an argument. Example: with cutoff t, a row expiring exactly at t is not included.
     */
    public Record FindExpiredData(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findExpiredDataQuery_0);
            //  EXPIRETIME
            Timestamp __tmp_100 = (Timestamp) in.get(0);
            // A null cutoff binds SQL NULL, and the less-than test then fails for every row.
            if (__tmp_100 != null)
                jdbcPstmt.setTimestamp(1, __tmp_100);
            else
                jdbcPstmt.setNull(1, Types.TIMESTAMP);

            // Rows with a null EXPIRETIME never satisfy the less-than test, so they are never
            // returned as expired.
            jdbcRs = executeQuery(con, jdbcPstmt, findExpiredDataQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Uses the same cutoff and status filter as FindExpiredData, with every matching row locked
     * for the transaction.
     */
    public Record FindExpiredData444Update(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findExpiredDataForUpdateQuery_0);
            //  EXPIRETIME
            Timestamp __tmp_101 = (Timestamp) in.get(0);
            if (__tmp_101 != null)
                jdbcPstmt.setTimestamp(1, __tmp_101);
            else
                jdbcPstmt.setNull(1, Types.TIMESTAMP);

            jdbcRs = executeQuery(con, jdbcPstmt, findExpiredDataForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Returns all rows of one TRANSACTIONID from slot 0, unordered, unlike FindTransactionStatus,
     * which sorts the same set.
     */
    public Record FindByTransaction(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTransactionQuery_0);
            //  TRANSACTIONID
            String __tmp_102 = (String) in.get(0);
            if (__tmp_102 != null)
                jdbcPstmt.setString(1, __tmp_102);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            // The row set is the same as FindTransactionStatus returns for the same slot 0; only
            // the order can differ.
            jdbcRs = executeQuery(con, jdbcPstmt, findByTransactionQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByTransaction; it locks every row of the transaction.
     */
    public Record FindByTransaction444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTransactionForUpdateQuery_0);
            //  TRANSACTIONID
            String __tmp_103 = (String) in.get(0);
            if (__tmp_103 != null)
                jdbcPstmt.setString(1, __tmp_103);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByTransactionForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * The narrowest of the element finders: ELEMENTID in slot 0, NETWORKID in slot 1, ASSIGNMENTID
     * in slot 2 and DESTINATION in slot 3, all tested for equality.
     */
    public Record FindByElementNetworkAssignmentAndDestination(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementNetworkAssignmentAndDestinationQuery_0);
            //  ELEMENTID
            String __tmp_104 = (String) in.get(0);
            if (__tmp_104 != null)
                jdbcPstmt.setString(1, __tmp_104);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_105 = (String) in.get(1);
            if (__tmp_105 != null)
                jdbcPstmt.setString(2, __tmp_105);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_106 = (Integer) in.get(2);
            if (__tmp_106 != null)
                jdbcPstmt.setInt(3, __tmp_106.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            //  DESTINATION
            String __tmp_107 = (String) in.get(3);
            // DESTINATION is the last placeholder here because its condition closes the WHERE
            // clause.
            if (__tmp_107 != null)
                jdbcPstmt.setString(4, __tmp_107);
            else
                jdbcPstmt.setNull(4, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByElementNetworkAssignmentAndDestinationQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByElementNetworkAssignmentAndDestination.
     */
    public Record FindByElementNetworkAssignmentAndDestination444Update(IndexedRecord in, Object con,
        WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);
            //  ELEMENTID
            String __tmp_108 = (String) in.get(0);
            if (__tmp_108 != null)
                jdbcPstmt.setString(1, __tmp_108);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_109 = (String) in.get(1);
            if (__tmp_109 != null)
                jdbcPstmt.setString(2, __tmp_109);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_110 = (Integer) in.get(2);
            if (__tmp_110 != null)
                jdbcPstmt.setInt(3, __tmp_110.intValue());
            else
                jdbcPstmt.setNull(3, Types.INTEGER);

            //  DESTINATION
            String __tmp_111 = (String) in.get(3);
            if (__tmp_111 != null)
                jdbcPstmt.setString(4, __tmp_111);
            else
                jdbcPstmt.setNull(4, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Looks up rows by TRANSACTIONID in slot 0, SEGMENTNUMBER in slot 1 and DESTINATION in slot 2.
     * These slots form a compact three-slot key record, not the full layout in which DESTINATION
     * sits in slot 8.
     */
    public Record FindByPrimaryKey(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            // This query uses the T1 alias and unquoted column names; it binds the same kinds of
            // values as the quoted finders.
            jdbcPstmt = prepareStatement(con, FindByPrimaryKeyQuery_0);
            //  TRANSACTIONID
            String __tmp_112 = (String) in.get(0);
            if (__tmp_112 != null)
                jdbcPstmt.setString(1, __tmp_112);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_113 = (Integer) in.get(1);
            if (__tmp_113 != null)
                jdbcPstmt.setInt(2, __tmp_113.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_114 = (String) in.get(2);
            if (__tmp_114 != null)
                jdbcPstmt.setString(3, __tmp_114);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            // This method raises nothing for an empty result; it builds the record from that
            // result like any other, and judging a miss is left to the caller.
            jdbcRs = executeQuery(con, jdbcPstmt, FindByPrimaryKeyQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Runs the key lookup with FOR UPDATE OF CREATETIME, so the keyed row is locked for the
     * current transaction.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, FindByPrimaryKeyForUpdateQuery_0);
            //  TRANSACTIONID
            String __tmp_115 = (String) in.get(0);
            if (__tmp_115 != null)
                jdbcPstmt.setString(1, __tmp_115);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_116 = (Integer) in.get(1);
            if (__tmp_116 != null)
                jdbcPstmt.setInt(2, __tmp_116.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_117 = (String) in.get(2);
            if (__tmp_117 != null)
                jdbcPstmt.setString(3, __tmp_117);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, FindByPrimaryKeyForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Compares DESTINATION with LIKE, so slot 0 is a pattern in which % matches any run of
     * characters and _ matches a single character; NETWORKID from slot 1 must match exactly.
     * Example: the pattern '12%' returns every destination starting with 12 on that network.
     */
    public Record FindByTarget(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTargetQuery_0);
            //  DESTINATION
            String __tmp_118 = (String) in.get(0);
            // The pattern is bound as given, with no wildcard added and none escaped. A value
            // without % or _ therefore behaves like an equality test.
            if (__tmp_118 != null)
                jdbcPstmt.setString(1, __tmp_118);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_119 = (String) in.get(1);
            if (__tmp_119 != null)
                jdbcPstmt.setString(2, __tmp_119);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            // Without an ORDER BY, rows matching the pattern arrive in the database's own order.
            jdbcRs = executeQuery(con, jdbcPstmt, findByTargetQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindByTarget; it locks every row whose destination matches the pattern.
     */
    public Record FindByTarget444Update(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTargetForUpdateQuery_0);
            //  DESTINATION
            String __tmp_120 = (String) in.get(0);
            if (__tmp_120 != null)
                jdbcPstmt.setString(1, __tmp_120);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  NETWORKID
            String __tmp_121 = (String) in.get(1);
            if (__tmp_121 != null)
                jdbcPstmt.setString(2, __tmp_121);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            jdbcRs = executeQuery(con, jdbcPstmt, findByTargetForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Uses the same Timestamp cutoff as FindExpiredData but drops the DELIVERYSTATUS filter, so
     * rows at any status that expire before slot 0 are returned.
     */
    public Record FindExpiredDataAll(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findExpiredDataAllQuery_0);
            //  EXPIRETIME
            Timestamp __tmp_122 = (Timestamp) in.get(0);
            if (__tmp_122 != null)
                jdbcPstmt.setTimestamp(1, __tmp_122);
            else
                jdbcPstmt.setNull(1, Types.TIMESTAMP);

            // Every row FindExpiredData returns for a given cutoff is also in this result.
            jdbcRs = executeQuery(con, jdbcPstmt, findExpiredDataAllQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Locking twin of FindExpiredDataAll; it locks expired rows regardless of status.
     */
    public Record FindExpiredDataAll444Update(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findExpiredDataAllForUpdateQuery_0);
            //  EXPIRETIME
            Timestamp __tmp_123 = (Timestamp) in.get(0);
            if (__tmp_123 != null)
                jdbcPstmt.setTimestamp(1, __tmp_123);
            else
                jdbcPstmt.setNull(1, Types.TIMESTAMP);

            jdbcRs = executeQuery(con, jdbcPstmt, findExpiredDataAllForUpdateQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Matches TRANSACTIONID in slot 0 and DESTINATION in slot 1, then sorts by DELIVERYSTATUS
     * descending so the row with the highest status comes first. Example: statuses 1, 3 and 2
     * arrive as 3, 2, 1.
     */
    public Record FindByTransactionAndDestination(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;
        ResultSet jdbcRs = null;
        try {
            jdbcPstmt = prepareStatement(con, findByTransactionAndDestinationQuery_0);
            //  TRANSACTIONID
            String __tmp_124 = (String) in.get(0);
            if (__tmp_124 != null)
                jdbcPstmt.setString(1, __tmp_124);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  DESTINATION
            String __tmp_125 = (String) in.get(1);
            // DESTINATION is slot 1 here, directly after TRANSACTIONID, since SEGMENTNUMBER is not
            // an argument.
            if (__tmp_125 != null)
                jdbcPstmt.setString(2, __tmp_125);
            else
                jdbcPstmt.setNull(2, Types.VARCHAR);

            // The descending order lets a caller that reads only the first row see the highest
            // status.
            jdbcRs = executeQuery(con, jdbcPstmt, findByTransactionAndDestinationQuery_0);
        } // end of try block
        catch (Throwable se) {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
            throw createResourceException(se, this.getClass());
        }
        return createCCIRecord(con, jdbcRs);

    }

    /**
     * Arguments: 0 TRANSACTIONID, 1 SEGMENTNUMBER, 2 DESTINATION, 3 ASSIGNMENTID, 4 MESSAGELENGTH,
     * 5 DELIVERYSTATUS. These are the key plus the three columns the OCC updates compare. When no
     * row matches, NoSuchEntityException is raised.
     */
    public void ReadReadChecking(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        // Unlike the finders, this method hands its statement back in finally and returns no
        // record. The only result is whether a first row exists.
        PreparedStatement jdbcPstmt = null;

        try {
            // The query selects the constant 1, so no column values are read back.
            jdbcPstmt = prepareStatement(con, ReadReadQuery_0);
            //  TRANSACTIONID
            String __tmp_126 = (String) in.get(0);
            if (__tmp_126 != null)
                jdbcPstmt.setString(1, __tmp_126);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_127 = (Integer) in.get(1);
            if (__tmp_127 != null)
                jdbcPstmt.setInt(2, __tmp_127.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_128 = (String) in.get(2);
            if (__tmp_128 != null)
                jdbcPstmt.setString(3, __tmp_128);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_129 = (Integer) in.get(3);
            // Slots 3 to 5 hold the values the caller expects the row to carry; the check tells
            // whether it still carries them.
            if (__tmp_129 != null)
                jdbcPstmt.setInt(4, __tmp_129.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            //  MESSAGELENGTH
            Integer __tmp_130 = (Integer) in.get(4);
            if (__tmp_130 != null)
                jdbcPstmt.setInt(5, __tmp_130.intValue());
            else
                jdbcPstmt.setNull(5, Types.INTEGER);

            //  DELIVERYSTATUS
            Integer __tmp_131 = (Integer) in.get(5);
            if (__tmp_131 != null)
                jdbcPstmt.setInt(6, __tmp_131.intValue());
            else
                jdbcPstmt.setNull(6, Types.INTEGER);

            // The result set is local to the try block and is advanced only once.
            ResultSet jdbcRs = executeQuery(con, jdbcPstmt, ReadReadQuery_0);
            // next() returns false when the key no longer exists or when one of the three compared
            // columns has changed. A null in any slot also gives false, because an equality test
            // with NULL is never true.
            if (!jdbcRs.next())
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } // end of try block
        catch (SQLException se) {
            // Unlike the finders, this catches only SQLException, so a ClassCastException from a
            // slot passes through unwrapped.
            throw createResourceException(se, this.getClass());
        } finally {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Runs the same six-slot check with FOR UPDATE OF CREATETIME, so a matching row is also locked
     * for the rest of the current transaction.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord in, Object con, WSInteractionSpec ispec)
        throws ResourceException {
        PreparedStatement jdbcPstmt = null;

        try {
            jdbcPstmt = prepareStatement(con, ReadReadForUpdateQuery_0);
            //  TRANSACTIONID
            String __tmp_132 = (String) in.get(0);
            if (__tmp_132 != null)
                jdbcPstmt.setString(1, __tmp_132);
            else
                jdbcPstmt.setNull(1, Types.VARCHAR);

            //  SEGMENTNUMBER
            Integer __tmp_133 = (Integer) in.get(1);
            if (__tmp_133 != null)
                jdbcPstmt.setInt(2, __tmp_133.intValue());
            else
                jdbcPstmt.setNull(2, Types.INTEGER);

            //  DESTINATION
            String __tmp_134 = (String) in.get(2);
            if (__tmp_134 != null)
                jdbcPstmt.setString(3, __tmp_134);
            else
                jdbcPstmt.setNull(3, Types.VARCHAR);

            //  ASSIGNMENTID
            Integer __tmp_135 = (Integer) in.get(3);
            if (__tmp_135 != null)
                jdbcPstmt.setInt(4, __tmp_135.intValue());
            else
                jdbcPstmt.setNull(4, Types.INTEGER);

            //  MESSAGELENGTH
            Integer __tmp_136 = (Integer) in.get(4);
            if (__tmp_136 != null)
                jdbcPstmt.setInt(5, __tmp_136.intValue());
            else
                jdbcPstmt.setNull(5, Types.INTEGER);

            //  DELIVERYSTATUS
            Integer __tmp_137 = (Integer) in.get(5);
            if (__tmp_137 != null)
                jdbcPstmt.setInt(6, __tmp_137.intValue());
            else
                jdbcPstmt.setNull(6, Types.INTEGER);

            // The placeholders and slots match ReadReadChecking exactly; only the locking clause
            // of the SQL differs.
            ResultSet jdbcRs = executeQuery(con, jdbcPstmt, ReadReadForUpdateQuery_0);
            // The NoSuchEntityException is thrown first; the finally block then hands back the
            // statement on the way out.
            if (!jdbcRs.next())
                throw createResourceException(new NoSuchEntityException(), this.getClass());
        } // end of try block
        catch (SQLException se) {
            throw createResourceException(se, this.getClass());
        } finally {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Initializes the updateTemplateList from the SmsSendDataBeanPartialUpdateQueryHelper
     * class
     */
    private void initializeUpdateTemplates() throws ResourceException {
        // Replaces the field with the list returned by the helper's static getUpdateTemplates.
        // Both partial stores call this only while the field is still null.
        updateTemplateList = SmsSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }

    /**
     * Updates only the columns flagged in ispec.getChangedFieldsIndexes(), which uses the
     * full-record slot numbers. The template turns the flags into an UPDATE whose SET list covers
     * the flagged columns, and this method binds their values in a fixed column order, followed by
     * the three key values.
     */
    public void PartialStore(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;

        try {

            // Slots 0, 1 and 8 are never tested, so no key column is bound as a SET value here.
            // The array must have at least 16 entries because index 15 is read.
            boolean[] changedFieldsIndexes = ispec.getChangedFieldsIndexes();

            // The template list is loaded on the first partial store made through this instance
            // and reused by every later call.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            // Only the first template in the list is used.
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The SQL text depends on the flags, so a different string can be prepared on each
            // call.
            String queryString = updateTemplate.nativeQuery(changedFieldsIndexes);

            // When the template returns null, nothing is prepared or run and the method returns
            // without error. jdbcPstmt then stays null, so the finally block has nothing to hand
            // back.
            if (queryString != null) {
                // The counter advances only when a flagged column is bound, so the n-th flagged
                // column in this order takes placeholder n. Example: with flags set at 3 and 12,
                // EXPIRETIME binds to 1, DELIVERYSTATUS to 2, and the key takes 3, 4 and 5.
                int nextField = 1;

                jdbcPstmt = prepareStatement(con, queryString);

                //  CREATETIME
                if (changedFieldsIndexes[2]) {
                    // The bind order CREATETIME, EXPIRETIME, DELIVERYTIME, ASSIGNMENTID, CHARGING,
                    // MESSAGELENGTH, REQUESTER, SERVICE, CORRELATOR, DELIVERYSTATUS, ATTRIBUTES,
                    // NETWORKID, ELEMENTID must match the order of the template's SET columns.
                    // Swapping two blocks would put values into the wrong columns.
                    Timestamp __tmp_138 = (Timestamp) in.get(2);
                    if (__tmp_138 != null)
                        jdbcPstmt.setTimestamp(nextField, __tmp_138);
                    else
                        jdbcPstmt.setNull(nextField, Types.TIMESTAMP);
                    // Advancing inside the flagged branch keeps unflagged columns from consuming a
                    // placeholder.
                    nextField = nextField + 1;
                }

                //  EXPIRETIME
                if (changedFieldsIndexes[3]) {
                    Timestamp __tmp_139 = (Timestamp) in.get(3);
                    if (__tmp_139 != null)
                        jdbcPstmt.setTimestamp(nextField, __tmp_139);
                    else
                        jdbcPstmt.setNull(nextField, Types.TIMESTAMP);
                    nextField = nextField + 1;
                }

                //  DELIVERYTIME
                if (changedFieldsIndexes[4]) {
                    Timestamp __tmp_140 = (Timestamp) in.get(4);
                    if (__tmp_140 != null)
                        jdbcPstmt.setTimestamp(nextField, __tmp_140);
                    else
                        jdbcPstmt.setNull(nextField, Types.TIMESTAMP);
                    nextField = nextField + 1;
                }

                //  ASSIGNMENTID
                if (changedFieldsIndexes[5]) {
                    Integer __tmp_141 = (Integer) in.get(5);
                    if (__tmp_141 != null)
                        jdbcPstmt.setInt(nextField, __tmp_141.intValue());
                    else
                        jdbcPstmt.setNull(nextField, Types.INTEGER);
                    nextField = nextField + 1;
                }

                //  CHARGING
                if (changedFieldsIndexes[6]) {
                    String __tmp_142 = (String) in.get(6);
                    if (__tmp_142 != null)
                        jdbcPstmt.setString(nextField, __tmp_142);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  MESSAGELENGTH
                if (changedFieldsIndexes[7]) {
                    Integer __tmp_143 = (Integer) in.get(7);
                    if (__tmp_143 != null)
                        jdbcPstmt.setInt(nextField, __tmp_143.intValue());
                    else
                        jdbcPstmt.setNull(nextField, Types.INTEGER);
                    nextField = nextField + 1;
                }

                //  REQUESTER
                if (changedFieldsIndexes[9]) {
                    // Slot 8 is skipped between MESSAGELENGTH and REQUESTER because it holds
                    // DESTINATION, a key column.
                    String __tmp_144 = (String) in.get(9);
                    if (__tmp_144 != null)
                        jdbcPstmt.setString(nextField, __tmp_144);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  SERVICE
                if (changedFieldsIndexes[10]) {
                    String __tmp_145 = (String) in.get(10);
                    if (__tmp_145 != null)
                        jdbcPstmt.setString(nextField, __tmp_145);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  CORRELATOR
                if (changedFieldsIndexes[11]) {
                    String __tmp_146 = (String) in.get(11);
                    if (__tmp_146 != null)
                        jdbcPstmt.setString(nextField, __tmp_146);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  DELIVERYSTATUS
                if (changedFieldsIndexes[12]) {
                    // A flagged null status is written as SQL NULL. An unflagged status is left
                    // out of the statement entirely, so its stored value stays unchanged.
                    Integer __tmp_147 = (Integer) in.get(12);
                    if (__tmp_147 != null)
                        jdbcPstmt.setInt(nextField, __tmp_147.intValue());
                    else
                        jdbcPstmt.setNull(nextField, Types.INTEGER);
                    nextField = nextField + 1;
                }

                //  ATTRIBUTES
                if (changedFieldsIndexes[13]) {
                    String __tmp_148 = (String) in.get(13);
                    if (__tmp_148 != null)
                        jdbcPstmt.setString(nextField, __tmp_148);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  NETWORKID
                if (changedFieldsIndexes[14]) {
                    String __tmp_149 = (String) in.get(14);
                    if (__tmp_149 != null)
                        jdbcPstmt.setString(nextField, __tmp_149);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  ELEMENTID
                if (changedFieldsIndexes[15]) {
                    String __tmp_150 = (String) in.get(15);
                    if (__tmp_150 != null)
                        jdbcPstmt.setString(nextField, __tmp_150);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                // The key values follow the changed columns in TRANSACTIONID, SEGMENTNUMBER,
                // DESTINATION order, read from slots 0, 1 and 8.
                String __tmp_151 = (String) in.get(0);
                // Unlike the SET values, the key is bound without a null check.
                jdbcPstmt.setString(nextField, __tmp_151);
                nextField = nextField + 1;
                Integer __tmp_152 = (Integer) in.get(1);
                // A null SEGMENTNUMBER makes intValue throw NullPointerException. That is not a
                // SQLException, so it escapes unwrapped after the finally block hands back the
                // statement.
                jdbcPstmt.setInt(nextField, __tmp_152.intValue());
                nextField = nextField + 1;
                String __tmp_153 = (String) in.get(8);
                jdbcPstmt.setString(nextField, __tmp_153);
                // After this step nextField is one more than the number of placeholders bound, for
                // example 6 when two columns were flagged.
                nextField = nextField + 1;

                //  a zero row count is reported as a missing entity
                int rowCount = executeUpdate(con, jdbcPstmt, queryString);
                // With no old-value conditions in play, zero here means the key matched no row.
                if (rowCount == 0)
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } // end of try block
        catch (SQLException se) {
            // SQL failures from preparing or running the built statement are wrapped as in the
            // fixed-text writers.
            throw createResourceException(se, this.getClass());
        } finally {
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }

    /**
     * Performs a partial update like PartialStore, plus a check that ASSIGNMENTID, MESSAGELENGTH
     * and DELIVERYSTATUS still hold the old values from ispec.getOldRecord(). The template
     * receives both the change flags and those old values; this method binds the changed columns,
     * then the key, then each non-null old value.
     */
    public void PartialStoreUsingOCC(IndexedRecord in, Object con, WSInteractionSpec ispec) throws ResourceException {
        PreparedStatement jdbcPstmt = null;

        try {

            boolean[] changedFieldsIndexes = ispec.getChangedFieldsIndexes();

            // Shares the lazily loaded template list with PartialStore, so whichever partial store
            // runs first loads it.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
            // The old record uses the full-record layout, so slots 5, 7 and 12 are the three
            // compared columns.
            IndexedRecord oldOccRecord = ispec.getOldRecord();
            // A new occRecord array is built on each call. It is both passed to the template and
            // read back for binding, so both see the same three values in the same order.
            Object occRecord[] = new Object[3];
            occRecord[0] = oldOccRecord.get(5);
            occRecord[1] = oldOccRecord.get(7);
            occRecord[2] = oldOccRecord.get(12);

            // The query text can vary with the flags and with which of the old values are null.
            String queryString = updateTemplate.nativeOptimisticQuery(changedFieldsIndexes, occRecord);

            if (queryString != null) {
                int nextField = 1;

                // The changed-column binding below matches PartialStore block for block; only the
                // values after the key differ.
                jdbcPstmt = prepareStatement(con, queryString);

                //  CREATETIME
                if (changedFieldsIndexes[2]) {
                    Timestamp __tmp_154 = (Timestamp) in.get(2);
                    if (__tmp_154 != null)
                        jdbcPstmt.setTimestamp(nextField, __tmp_154);
                    else
                        jdbcPstmt.setNull(nextField, Types.TIMESTAMP);
                    nextField = nextField + 1;
                }

                //  EXPIRETIME
                if (changedFieldsIndexes[3]) {
                    Timestamp __tmp_155 = (Timestamp) in.get(3);
                    if (__tmp_155 != null)
                        jdbcPstmt.setTimestamp(nextField, __tmp_155);
                    else
                        jdbcPstmt.setNull(nextField, Types.TIMESTAMP);
                    nextField = nextField + 1;
                }

                //  DELIVERYTIME
                if (changedFieldsIndexes[4]) {
                    Timestamp __tmp_156 = (Timestamp) in.get(4);
                    if (__tmp_156 != null)
                        jdbcPstmt.setTimestamp(nextField, __tmp_156);
                    else
                        jdbcPstmt.setNull(nextField, Types.TIMESTAMP);
                    nextField = nextField + 1;
                }

                //  ASSIGNMENTID
                if (changedFieldsIndexes[5]) {
                    Integer __tmp_157 = (Integer) in.get(5);
                    if (__tmp_157 != null)
                        jdbcPstmt.setInt(nextField, __tmp_157.intValue());
                    else
                        jdbcPstmt.setNull(nextField, Types.INTEGER);
                    nextField = nextField + 1;
                }

                //  CHARGING
                if (changedFieldsIndexes[6]) {
                    String __tmp_158 = (String) in.get(6);
                    if (__tmp_158 != null)
                        jdbcPstmt.setString(nextField, __tmp_158);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  MESSAGELENGTH
                if (changedFieldsIndexes[7]) {
                    Integer __tmp_159 = (Integer) in.get(7);
                    if (__tmp_159 != null)
                        jdbcPstmt.setInt(nextField, __tmp_159.intValue());
                    else
                        jdbcPstmt.setNull(nextField, Types.INTEGER);
                    nextField = nextField + 1;
                }

                //  REQUESTER
                if (changedFieldsIndexes[9]) {
                    String __tmp_160 = (String) in.get(9);
                    if (__tmp_160 != null)
                        jdbcPstmt.setString(nextField, __tmp_160);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  SERVICE
                if (changedFieldsIndexes[10]) {
                    String __tmp_161 = (String) in.get(10);
                    if (__tmp_161 != null)
                        jdbcPstmt.setString(nextField, __tmp_161);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  CORRELATOR
                if (changedFieldsIndexes[11]) {
                    String __tmp_162 = (String) in.get(11);
                    if (__tmp_162 != null)
                        jdbcPstmt.setString(nextField, __tmp_162);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  DELIVERYSTATUS
                if (changedFieldsIndexes[12]) {
                    // The new DELIVERYSTATUS binds here if flagged, and the old one binds later
                    // among the compared values, so the same column can take two placeholders in
                    // one statement.
                    Integer __tmp_163 = (Integer) in.get(12);
                    if (__tmp_163 != null)
                        jdbcPstmt.setInt(nextField, __tmp_163.intValue());
                    else
                        jdbcPstmt.setNull(nextField, Types.INTEGER);
                    nextField = nextField + 1;
                }

                //  ATTRIBUTES
                if (changedFieldsIndexes[13]) {
                    String __tmp_164 = (String) in.get(13);
                    if (__tmp_164 != null)
                        jdbcPstmt.setString(nextField, __tmp_164);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  NETWORKID
                if (changedFieldsIndexes[14]) {
                    String __tmp_165 = (String) in.get(14);
                    if (__tmp_165 != null)
                        jdbcPstmt.setString(nextField, __tmp_165);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                //  ELEMENTID
                if (changedFieldsIndexes[15]) {
                    String __tmp_166 = (String) in.get(15);
                    if (__tmp_166 != null)
                        jdbcPstmt.setString(nextField, __tmp_166);
                    else
                        jdbcPstmt.setNull(nextField, Types.VARCHAR);
                    nextField = nextField + 1;
                }

                // The key follows the changed columns, exactly as in PartialStore, and is bound
                // without a null check.
                String __tmp_167 = (String) in.get(0);
                jdbcPstmt.setString(nextField, __tmp_167);
                nextField = nextField + 1;
                Integer __tmp_168 = (Integer) in.get(1);
                jdbcPstmt.setInt(nextField, __tmp_168.intValue());
                nextField = nextField + 1;
                String __tmp_169 = (String) in.get(8);
                jdbcPstmt.setString(nextField, __tmp_169);
                nextField = nextField + 1;
                // A null old value takes no placeholder and does not advance nextField. The
                // binding therefore fits the query only if nativeOptimisticQuery emits exactly one
                // placeholder per non-null old value, in the order ASSIGNMENTID, MESSAGELENGTH,
                // DELIVERYSTATUS.
                Integer __tmp_170 = (Integer) occRecord[0];
                if (__tmp_170 != null) {
                    jdbcPstmt.setInt(nextField, __tmp_170.intValue());
                    nextField = nextField + 1;
                }
                // Example: with old values 7, null and 1 and only DELIVERYSTATUS flagged, the new
                // status binds at 1, the key at 2 to 4, ASSIGNMENTID 7 at 5 and the old
                // DELIVERYSTATUS 1 at 6.
                Integer __tmp_171 = (Integer) occRecord[1];
                if (__tmp_171 != null) {
                    jdbcPstmt.setInt(nextField, __tmp_171.intValue());
                    nextField = nextField + 1;
                }
                // These casts expect Integer because all three compared columns are INTEGER
                // columns, as the full-update binding shows.
                Integer __tmp_172 = (Integer) occRecord[2];
                if (__tmp_172 != null) {
                    jdbcPstmt.setInt(nextField, __tmp_172.intValue());
                    nextField = nextField + 1;
                }

                //  a zero row count is reported as a missing entity
                int rowCount = executeUpdate(con, jdbcPstmt, queryString);
                // Zero can mean the key is gone or that a compared column no longer holds its old
                // value; this exception does not tell the caller which.
                if (rowCount == 0)
                    throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
        } // end of try block
        catch (SQLException se) {
            throw createResourceException(se, this.getClass());
        } finally {
            // As in the other writers, a statement prepared here is handed back on every path,
            // including when the update count is zero.
            try {
                if (jdbcPstmt != null)
                    returnPreparedStatement(con, jdbcPstmt);
            } catch (SQLException jdbcEx0) {
            }
        }
    }
}
