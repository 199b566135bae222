/*
 * Maps named persistence operations on the SMSNOTIFICATIONDATA table onto JDBC statements and runs
 * them through the resource adapter. execute reads the function name from the interaction spec,
 * looks up its number in functionHash and switches to the matching method: create, remove, full
 * and optimistic store, twenty finders, two existence checks, and two partial stores. Each method
 * prepares a statement with the inherited helpers, binds values from the indexed record by fixed
 * position, runs it and hands the statement back. Failures are wrapped by createResourceException,
 * and an update that touches no row becomes a NoSuchEntityException. Two pieces of state are
 * shared: functionHash, filled once in the constructor, and updateTemplateList, loaded on the
 * first partial store and reused after that.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.CLOUDSCAPE_V51_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.Timestamp;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Extends WSResourceAdapterBase, which supplies prepareStatement, executeUpdate, executeQuery,
 * returnPreparedStatement, createCCIRecord and createResourceException, the helpers every method
 * below relies on. Implementing DataAccessFunctionSet makes execute the single entry point:
 * callers reach the other public methods through it by function name. Entity records use one fixed
 * layout throughout. Index 0 is TRANSACTIONID, 1 CREATETIME, 2 EXPIRETIME, 3 DESTINATION, 4
 * CRITERIA, 5 ENDPOINT, 6 REQUESTER, 7 SERVICE, 8 CORRELATOR, 9 ELEMENTID, 10 ASSIGNMENTID and 11
 * ATTRIBUTES.
 */
public class SmsNotificationDataBeanFunctionSet_636f7a01 extends WSResourceAdapterBase implements com.ibm.websphere.rsadapter.DataAccessFunctionSet {
  
    /**
     * Maps each operation name to the int that the switch in execute branches on. Keys and case
     * labels must stay in step: a new operation needs both a put in the constructor and a matching
     * case, or execute will never reach it.
     */
    private java.util.HashMap functionHash;
  
    //Queries to be used by methods such as Create, Load, Store, Remove
  
    private static java.lang.String CreateQuery_0 = "INSERT INTO SMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID, ATTRIBUTES) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  
    /**
     * Deletes by TRANSACTIONID alone, so Remove binds one placeholder. The insert statement above
     * lists its twelve columns in the same order as the record layout, so its placeholder n takes
     * record index n-1.
     */
    private static java.lang.String RemoveQuery_0 = "DELETE FROM SMSNOTIFICATIONDATA  WHERE TRANSACTIONID = ?";
  
    /**
     * TRANSACTIONID appears only in the WHERE clause, as placeholder 12. Every other column moves
     * down one place, so record index k binds placeholder k; for example, EXPIRETIME at index 2
     * binds placeholder 2. The layout differs from the insert, where index k binds placeholder
     * k+1.
     */
    private static java.lang.String StoreQuery_0 = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ?";
  
    /**
     * Same SET list and key as the plain store, plus ASSIGNMENTID = ? as placeholder 13. That
     * placeholder is bound from the old record, so the update matches only while the row still
     * holds the ASSIGNMENTID that was read earlier.
     */
    private static java.lang.String StoreOCCQuery_0 = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ? AND ASSIGNMENTID = ?";
  
    //Queries To be used by finders
  
    private static java.lang.String findByCorrelatorRequesterQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";

    /**
     * Each finder comes in a pair. The second text adds "for update of CREATETIME", which asks the
     * database to lock the selected rows for the rest of the transaction. Both texts select the
     * same twelve columns in table order, TRANSACTIONID first, and bind the same parameters in the
     * same order.
     */
    private static java.lang.String findByCorrelatorRequesterForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  for update of \"CREATETIME\"";
  
    /**
     * Uses a strict less-than. With a cutoff of 12:00:00, a row expiring at 11:59:59 is returned
     * and a row expiring at exactly 12:00:00 is not.
     */
    private static java.lang.String findExpiredDataQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";

    private static java.lang.String findExpiredDataForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  for update of \"CREATETIME\"";
  
    /**
     * Uses LIKE, so the caller's value is a pattern rather than a literal. A value such as "abc%"
     * matches every destination starting with abc, and a value containing no wildcard matches only
     * that exact text.
     */
    private static java.lang.String findByDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?) ";

    private static java.lang.String findByDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  for update of \"CREATETIME\"";
  
    /**
     * Two parameters, correlator then service. Unlike the requester variant it has no REQUESTER
     * filter, so it can return rows belonging to several requesters.
     */
    private static java.lang.String findByCorrelatorServiceQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?) ";

    private static java.lang.String findByCorrelatorServiceForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  for update of \"CREATETIME\"";
  
    /**
     * Uses the T1 alias and unquoted column names. The twelve columns and their order are still
     * the same as in the other finders, so every finder yields rows of one shape.
     */
    private static java.lang.String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?";

    private static java.lang.String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR UPDATE  OF CREATETIME";
  
    /**
     * Filters on TRANSACTIONID exactly as the primary-key query does, but uses the quoted q1 form
     * of the custom finders.
     */
    private static java.lang.String findByTransactionidQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";

    private static java.lang.String findByTransactionidForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update of \"CREATETIME\"";
  
    /**
     * The text is identical to findByCorrelatorRequesterQuery_0. It binds three parameters, in
     * order: correlator, service, requester.
     */
    private static java.lang.String findByCorrelatorQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";

    private static java.lang.String findByCorrelatorForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  for update of \"CREATETIME\"";
  
    /**
     * ELEMENTID is compared as a string and ASSIGNMENTID as an integer, which is why the matching
     * finders bind the second parameter with setInt.
     */
    private static java.lang.String findByNetworkAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";

    private static java.lang.String findByNetworkAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update of \"CREATETIME\"";
  
    //Queries to be used by Read-Read checking and Pessimistic locking
  
    private static java.lang.String ReadReadQuery_0 = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ?";
  
    /**
     * Both existence checks return the constant 1 for each matching row, so only whether a row
     * exists matters. The row must match the key and the ASSIGNMENTID together. The second text
     * also locks the row it finds.
     */
    private static java.lang.String ReadReadForUpdateQuery_0 = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? FOR UPDATE  OF CREATETIME";
  

    /**
     * Stays null until the first PartialStore or PartialStoreUsingOCC call loads it from the
     * helper. After that the same list is reused, and only its element 0 is ever read.
     */
    private java.util.List updateTemplateList = null;
  

    /**
     * Numbers the twenty-four operations 0 through 23, matching the case labels in execute. Each
     * name ending in 444Update selects the locking twin of the finder before it.
     */
    public SmsNotificationDataBeanFunctionSet_636f7a01() {
        functionHash = new java.util.HashMap(24);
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
        functionHash.put("ReadReadChecking", new Integer(20));
        functionHash.put("ReadReadCheckingForUpdate", new Integer(21));
        functionHash.put("PartialStore", new Integer(22));
        functionHash.put("PartialStoreUsingOCC", new Integer(23));
    }

    /**
     * Dispatches one call. The function name comes from the interaction spec, and the record and
     * connection are passed through unchanged. Only the finder cases assign result; create,
     * remove, the stores, the existence checks and the partial stores all return null. A number
     * that has no case label falls out of the switch, and null is returned.
     */
    public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec interactionSpec, javax.resource.cci.IndexedRecord indRec, Object conn) throws javax.resource.ResourceException {
        String functionName = interactionSpec.getFunctionName();
    
        Record result = null;


        // A name missing from functionHash makes get return null, so the intValue call throws
        // NullPointerException before any SQL runs. That exception is not converted into a
        // ResourceException.
        switch (((Integer)functionHash.get(functionName)).intValue())
        {
          
            //Start of create methods

            case 0:
            {
                // Write operations signal success only by returning normally. Any failure reaches
                // the caller as a thrown ResourceException.
                Create(indRec, conn, interactionSpec);
                break;
            }

            //Start of remove methods

            case 1:
            {
                Remove(indRec, conn, interactionSpec);
                break;
            }

            //Start of store methods

            case 2:
            {
                Store(indRec, conn, interactionSpec);
                break;
            }
            case 3:
            {
                StoreUsingOCC(indRec, conn, interactionSpec);
                break;
            }
                    

            //Start of custom finder methods

            case 4:
                // Finder results are whatever createCCIRecord builds from the open result set of
                // the chosen query.
                result = FindByCorrelatorRequester(indRec, conn, interactionSpec);
                break;
          
            case 5:
                // This case runs the same search as case 4 with the locking query, so the rows
                // stay locked until the transaction ends.
                result = FindByCorrelatorRequester444Update(indRec, conn, interactionSpec);
                break;
          
            case 6:
                result = FindExpiredData(indRec, conn, interactionSpec);
                break;
          
            case 7:
                result = FindExpiredData444Update(indRec, conn, interactionSpec);
                break;
          
            case 8:
                result = FindByDestination(indRec, conn, interactionSpec);
                break;
          
            case 9:
                result = FindByDestination444Update(indRec, conn, interactionSpec);
                break;
          
            case 10:
                result = FindByCorrelatorService(indRec, conn, interactionSpec);
                break;
          
            case 11:
                result = FindByCorrelatorService444Update(indRec, conn, interactionSpec);
                break;
          
            case 12:
                result = FindByPrimaryKey(indRec, conn, interactionSpec);
                break;
          
            case 13:
                result = FindByPrimaryKey444Update(indRec, conn, interactionSpec);
                break;
          
            case 14:
                result = FindByTransactionid(indRec, conn, interactionSpec);
                break;
          
            case 15:
                result = FindByTransactionid444Update(indRec, conn, interactionSpec);
                break;
          
            case 16:
                result = FindByCorrelator(indRec, conn, interactionSpec);
                break;
          
            case 17:
                result = FindByCorrelator444Update(indRec, conn, interactionSpec);
                break;
          
            case 18:
                result = FindByNetworkAssignment(indRec, conn, interactionSpec);
                break;
          
            case 19:
                result = FindByNetworkAssignment444Update(indRec, conn, interactionSpec);
                break;
          

            // Start of read-read and pessimistic methods

            case 20:
            {
                // The existence checks produce no record. A missing row is reported only through
                // the exception they throw.
                ReadReadChecking(indRec, conn, interactionSpec);
                break;
            }
            case 21:
            {
                ReadReadCheckingForUpdate(indRec, conn, interactionSpec);
                break;
            }
          

            //Start of Partial Store methods
            case 22:
            {
                // Partial stores write only the columns the interaction spec flags as changed,
                // using SQL built at run time from the update template.
                PartialStore(indRec, conn, interactionSpec);
                break;
            }
            case 23:
            {
                PartialStoreUsingOCC(indRec,conn,interactionSpec);    
                break;
            }
          
        }
        // Still null here for writes, existence checks and unmatched numbers.
        return result;
    }
  

    /**
     * Binds record index i to placeholder i+1, so TRANSACTIONID at index 0 goes to placeholder 1
     * and ATTRIBUTES at index 11 goes to 12. A null element is bound as SQL NULL of the column's
     * type (VARCHAR, TIMESTAMP or INTEGER) rather than skipped, because every placeholder must be
     * set before the statement can run.
     */
    public void Create(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
  
            ps = prepareStatement(conn, CreateQuery_0);
  
            // Each element is cast to its column's Java type. A wrong type throws
            // ClassCastException, which the catch below does not handle because it takes only
            // SQLException. It therefore leaves the method unwrapped, after the finally block has
            // handed the statement back.
            java.lang.String variableTranPtr_1_trcd = (java.lang.String) indRec.get(0);
            if (variableTranPtr_1_trcd != null) {
                ps.setString(1, variableTranPtr_1_trcd);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.sql.Timestamp variableTranPtr_2_cttm = (java.sql.Timestamp) indRec.get(1);
            if (variableTranPtr_2_cttm != null) {
                ps.setTimestamp(2, variableTranPtr_2_cttm);
            } else {
                ps.setNull(2, java.sql.Types.TIMESTAMP);
            }
  
            java.sql.Timestamp variableTranPtr_3_extm = (java.sql.Timestamp) indRec.get(2);
            if (variableTranPtr_3_extm != null) {
                ps.setTimestamp(3, variableTranPtr_3_extm);
            } else {
                ps.setNull(3, java.sql.Types.TIMESTAMP);
            }
  
            java.lang.String variableTranPtr_4_dest = (java.lang.String) indRec.get(3);
            if (variableTranPtr_4_dest != null) {
                ps.setString(4, variableTranPtr_4_dest);
            } else {
                ps.setNull(4, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranPtr_5_crit = (java.lang.String) indRec.get(4);
            if (variableTranPtr_5_crit != null) {
                ps.setString(5, variableTranPtr_5_crit);
            } else {
                ps.setNull(5, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranPtr_6_endp = (java.lang.String) indRec.get(5);
            if (variableTranPtr_6_endp != null) {
                ps.setString(6, variableTranPtr_6_endp);
            } else {
                ps.setNull(6, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranPtr_7_node = (java.lang.String) indRec.get(6);
            if (variableTranPtr_7_node != null) {
                ps.setString(7, variableTranPtr_7_node);
            } else {
                ps.setNull(7, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranPtr_8_srvc = (java.lang.String) indRec.get(7);
            if (variableTranPtr_8_srvc != null) {
                ps.setString(8, variableTranPtr_8_srvc);
            } else {
                ps.setNull(8, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranPtr_9_corr = (java.lang.String) indRec.get(8);
            if (variableTranPtr_9_corr != null) {
                ps.setString(9, variableTranPtr_9_corr);
            } else {
                ps.setNull(9, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranPtr_10_elid = (java.lang.String) indRec.get(9);
            if (variableTranPtr_10_elid != null) {
                ps.setString(10, variableTranPtr_10_elid);
            } else {
                ps.setNull(10, java.sql.Types.VARCHAR);
            }
  
            // ASSIGNMENTID is the only integer column. It is unboxed for setInt when present, and
            // bound as INTEGER NULL otherwise.
            java.lang.Integer variableTranPtr_11_assid = (java.lang.Integer) indRec.get(10);
            if (variableTranPtr_11_assid != null) {
                ps.setInt(11, variableTranPtr_11_assid.intValue());
            } else {
                ps.setNull(11, java.sql.Types.INTEGER);
            }
  
            java.lang.String variableTranPtr_12_attr = (java.lang.String) indRec.get(11);
            if (variableTranPtr_12_attr != null) {
                ps.setString(12, variableTranPtr_12_attr);
            } else {
                ps.setNull(12, java.sql.Types.VARCHAR);
            }
  
            // executeUpdate returns the number of rows affected. A count of zero means nothing was
            // inserted, and it is reported as a NoSuchEntityException wrapped in a
            // ResourceException.
            int count = executeUpdate(conn, ps, CreateQuery_0);
            if (count == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());

                          
        } catch (java.sql.SQLException ex) {
            // Any SQLException from preparing, binding or executing the insert leaves as a
            // ResourceException built from it.
            throw createResourceException(ex, getClass());
        } finally {
            // Runs on every path, success or failure, so the prepared statement is always handed
            // back once it was obtained. An SQLException raised while handing it back is ignored,
            // so it cannot replace the exception already in flight or turn a success into a
            // failure.
            try {
              if (ps != null)
                returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {
            }
        }
    
    }
  

    /**
     * Reads only index 0 of the record. A null key binds NULL, and under SQL equality NULL matches
     * no row, so the count is zero and a NoSuchEntityException follows.
     */
    public void Remove(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
  
            ps = prepareStatement(conn, RemoveQuery_0);
  
            java.lang.String variablePTran_1 = (java.lang.String) indRec.get(0);
            if (variablePTran_1 != null) {
                ps.setString(1, variablePTran_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            // Zero deleted rows means no row had that TRANSACTIONID when the delete ran.
            int count = executeUpdate(conn, ps, RemoveQuery_0);
            if (count == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());

                          
        } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, getClass());
        } finally {
            try {
              if (ps != null)
                returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {
            }
        }
    
    }
  


    // Rdb StoreMethod
    public void Store(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        // Writes all eleven non-key columns whether or not they changed, using the shifted layout
        // of StoreQuery_0. Index k binds placeholder k, and the key at index 0 binds placeholder
        // 12. For example, ENDPOINT at index 5 binds placeholder 5 and CORRELATOR at index 8 binds
        // placeholder 8.
        PreparedStatement ps = null;
        try {

            ps = prepareStatement(conn, StoreQuery_0);
  

            // The key is bound first even though it is the last placeholder. JDBC lets
            // placeholders be set in any order, as long as all are set before execution.
            java.lang.String variablePTran_2 = (java.lang.String) indRec.get(0);
            if (variablePTran_2 != null) {
                ps.setString(12, variablePTran_2);
            } else {
                ps.setNull(12, java.sql.Types.VARCHAR);
            }
    
            // A null CREATETIME overwrites the stored value with NULL; the store does not keep the
            // old value.
            java.sql.Timestamp variableFieldPtr_3_cttm = (java.sql.Timestamp) indRec.get(1);

            if ( variableFieldPtr_3_cttm != null) {
                ps.setTimestamp(1, variableFieldPtr_3_cttm );
            }  else { 
                ps.setNull(1, java.sql.Types.TIMESTAMP); 
            }
        
  
            java.sql.Timestamp variableFieldPtr_4_extm = (java.sql.Timestamp) indRec.get(2);

            if ( variableFieldPtr_4_extm != null) {
                ps.setTimestamp(2, variableFieldPtr_4_extm );
            }  else { 
                ps.setNull(2, java.sql.Types.TIMESTAMP); 
            }
        
  
            java.lang.String variableFieldPtr_5_dest = (java.lang.String) indRec.get(3);

            if ( variableFieldPtr_5_dest != null) {
                ps.setString(3, variableFieldPtr_5_dest );
            }  else { 
                ps.setNull(3, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_6_crit = (java.lang.String) indRec.get(4);

            if ( variableFieldPtr_6_crit != null) {
                ps.setString(4, variableFieldPtr_6_crit );
            }  else { 
                ps.setNull(4, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_7_endp = (java.lang.String) indRec.get(5);

            if ( variableFieldPtr_7_endp != null) {
                ps.setString(5, variableFieldPtr_7_endp );
            }  else { 
                ps.setNull(5, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_8_node = (java.lang.String) indRec.get(6);

            if ( variableFieldPtr_8_node != null) {
                ps.setString(6, variableFieldPtr_8_node );
            }  else { 
                ps.setNull(6, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_9_srvc = (java.lang.String) indRec.get(7);

            if ( variableFieldPtr_9_srvc != null) {
                ps.setString(7, variableFieldPtr_9_srvc );
            }  else { 
                ps.setNull(7, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_10_corr = (java.lang.String) indRec.get(8);

            if ( variableFieldPtr_10_corr != null) {
                ps.setString(8, variableFieldPtr_10_corr );
            }  else { 
                ps.setNull(8, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_11_elid = (java.lang.String) indRec.get(9);

            if ( variableFieldPtr_11_elid != null) {
                ps.setString(9, variableFieldPtr_11_elid );
            }  else { 
                ps.setNull(9, java.sql.Types.VARCHAR); 
            }
        
  
            // ASSIGNMENTID at index 10 binds placeholder 10 as an integer. This writes the new
            // value, not the value used for any version check.
            java.lang.Integer variableFieldPtr_12_assid = (java.lang.Integer) indRec.get(10);

            if ( variableFieldPtr_12_assid != null) {
                ps.setInt(10, variableFieldPtr_12_assid.intValue() );
            }  else { 
                ps.setNull(10, java.sql.Types.INTEGER); 
            }
        
  
            java.lang.String variableFieldPtr_13_attr = (java.lang.String) indRec.get(11);

            if ( variableFieldPtr_13_attr != null) {
                ps.setString(11, variableFieldPtr_13_attr );
            }  else { 
                ps.setNull(11, java.sql.Types.VARCHAR); 
            }
        
            // Runs the full update. The count tells whether the WHERE clause on TRANSACTIONID
            // found a row.
            int count = executeUpdate(conn, ps, StoreQuery_0);

            // Zero rows means no row exists with that key. The entity is reported missing rather
            // than being created.
            if (count == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
        } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, getClass());
        } finally {
            try {
              if (ps != null)
                returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {
            }
        }
    
    }
  


    // Rdb StoreOCCMethod(With OCC)

    public void StoreUsingOCC(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        // Binds the same eleven new values and the key exactly as Store does, then adds
        // placeholder 13 from the old record. If another transaction changed ASSIGNMENTID after
        // this one read it, the WHERE clause matches nothing and the count is zero. That case
        // raises the same NoSuchEntityException as a missing row, so a caller cannot tell the two
        // apart from the exception type.
        PreparedStatement ps = null;
        try {

            ps = prepareStatement(conn, StoreOCCQuery_0);
  

            // Key placement matches Store: index 0 binds placeholder 12.
            java.lang.String variablePTran_2 = (java.lang.String) indRec.get(0);
            if (variablePTran_2 != null) {
                ps.setString(12, variablePTran_2);
            } else {
                ps.setNull(12, java.sql.Types.VARCHAR);
            }
    
            java.sql.Timestamp variableFieldPtr_3_cttm = (java.sql.Timestamp) indRec.get(1);

            if ( variableFieldPtr_3_cttm != null) {
                ps.setTimestamp(1, variableFieldPtr_3_cttm );
            }  else { 
                ps.setNull(1, java.sql.Types.TIMESTAMP); 
            }
        
  
            java.sql.Timestamp variableFieldPtr_4_extm = (java.sql.Timestamp) indRec.get(2);

            if ( variableFieldPtr_4_extm != null) {
                ps.setTimestamp(2, variableFieldPtr_4_extm );
            }  else { 
                ps.setNull(2, java.sql.Types.TIMESTAMP); 
            }
        
  
            java.lang.String variableFieldPtr_5_dest = (java.lang.String) indRec.get(3);

            if ( variableFieldPtr_5_dest != null) {
                ps.setString(3, variableFieldPtr_5_dest );
            }  else { 
                ps.setNull(3, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_6_crit = (java.lang.String) indRec.get(4);

            if ( variableFieldPtr_6_crit != null) {
                ps.setString(4, variableFieldPtr_6_crit );
            }  else { 
                ps.setNull(4, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_7_endp = (java.lang.String) indRec.get(5);

            if ( variableFieldPtr_7_endp != null) {
                ps.setString(5, variableFieldPtr_7_endp );
            }  else { 
                ps.setNull(5, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_8_node = (java.lang.String) indRec.get(6);

            if ( variableFieldPtr_8_node != null) {
                ps.setString(6, variableFieldPtr_8_node );
            }  else { 
                ps.setNull(6, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_9_srvc = (java.lang.String) indRec.get(7);

            if ( variableFieldPtr_9_srvc != null) {
                ps.setString(7, variableFieldPtr_9_srvc );
            }  else { 
                ps.setNull(7, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_10_corr = (java.lang.String) indRec.get(8);

            if ( variableFieldPtr_10_corr != null) {
                ps.setString(8, variableFieldPtr_10_corr );
            }  else { 
                ps.setNull(8, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.String variableFieldPtr_11_elid = (java.lang.String) indRec.get(9);

            if ( variableFieldPtr_11_elid != null) {
                ps.setString(9, variableFieldPtr_11_elid );
            }  else { 
                ps.setNull(9, java.sql.Types.VARCHAR); 
            }
        
  
            java.lang.Integer variableFieldPtr_12_assid = (java.lang.Integer) indRec.get(10);

            if ( variableFieldPtr_12_assid != null) {
                ps.setInt(10, variableFieldPtr_12_assid.intValue() );
            }  else { 
                ps.setNull(10, java.sql.Types.INTEGER); 
            }
        
  
            java.lang.String variableFieldPtr_13_attr = (java.lang.String) indRec.get(11);

            if ( variableFieldPtr_13_attr != null) {
                ps.setString(11, variableFieldPtr_13_attr );
            }  else { 
                ps.setNull(11, java.sql.Types.VARCHAR); 
            }
        
  
            // getOldRecord must be non-null and must hold an Integer at index 10, the ASSIGNMENTID
            // as last read. If that old value is null, NULL is bound. Since ASSIGNMENTID = NULL is
            // never true in SQL, the update then affects no rows and ends in
            // NoSuchEntityException.
            java.lang.Integer assignmentID = (Integer)interactionSpec.getOldRecord().get(10);

            if (assignmentID != null) {
                ps.setInt(13, assignmentID.intValue());
            } else { 
                ps.setNull(13, java.sql.Types.INTEGER);
            }
        
            // The count is the number of rows that matched both the key and the old ASSIGNMENTID.
            int count = executeUpdate(conn, ps, StoreOCCQuery_0);

            if (count == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(),getClass());
        } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, getClass());
        } finally {
            try {
              if (ps != null)
                returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {
            }
        }
    
    }
  

    /**
     * Shared finder pattern: bind the parameters, run executeQuery, then pass the open result set
     * to createCCIRecord. This finder binds correlator, service and requester from indices 0, 1
     * and 2, in the order of the query's placeholders. The statement is handed back here only when
     * something fails; on success the result set goes on to createCCIRecord.
     */
    public Record FindByCorrelatorRequester(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByCorrelatorRequesterQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_2 = (java.lang.String) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setString(2, variableTranVS_2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_3 = (java.lang.String) indRec.get(2);
            if (variableTranVS_3 != null) {
                ps.setString(3, variableTranVS_3);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }
  
            // The connection, the prepared statement and the SQL text all go to the helper, which
            // returns the open result set.
            rs = executeQuery(conn, ps, findByCorrelatorRequesterQuery_0);
        } catch ( java.lang.Throwable ex) {
            // Catching Throwable means a ClassCastException from the casts, or any other error, is
            // wrapped into a ResourceException here. The write methods differ: they catch only
            // SQLException.
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        // Runs after the try block, so any exception from createCCIRecord propagates as thrown and
        // is not wrapped by this method.
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Same three bindings as FindByCorrelatorRequester, but runs the locking query, so each
     * returned row stays locked for the transaction.
     */
    public Record FindByCorrelatorRequester444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByCorrelatorRequesterForUpdateQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_2 = (java.lang.String) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setString(2, variableTranVS_2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_3 = (java.lang.String) indRec.get(2);
            if (variableTranVS_3 != null) {
                ps.setString(3, variableTranVS_3);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByCorrelatorRequesterForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Binds a single Timestamp cutoff from index 0 and returns rows whose EXPIRETIME is strictly
     * earlier. A null cutoff binds NULL; the comparison is then never true, so no rows are
     * returned.
     */
    public Record FindExpiredData(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findExpiredDataQuery_0);
  
            java.sql.Timestamp variableTranPtr_1 = (java.sql.Timestamp) indRec.get(0);
            if (variableTranPtr_1 != null) {
                ps.setTimestamp(1, variableTranPtr_1);
            } else {
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            }
  
            rs = executeQuery(conn, ps, findExpiredDataQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Locking form of FindExpiredData. Every row older than the cutoff is locked, so a broad
     * cutoff can lock many rows at once.
     */
    public Record FindExpiredData444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findExpiredDataForUpdateQuery_0);
  
            java.sql.Timestamp variableTranPtr_1 = (java.sql.Timestamp) indRec.get(0);
            if (variableTranPtr_1 != null) {
                ps.setTimestamp(1, variableTranPtr_1);
            } else {
                ps.setNull(1, java.sql.Types.TIMESTAMP);
            }
  
            rs = executeQuery(conn, ps, findExpiredDataForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Binds one string from index 0 as a LIKE pattern. Wildcards in the caller's value widen the
     * match, and a null value matches no row.
     */
    public Record FindByDestination(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByDestinationQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByDestinationQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Locking form of FindByDestination. Every row the pattern matches is locked.
     */
    public Record FindByDestination444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByDestinationForUpdateQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByDestinationForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Binds correlator from index 0 and service from index 1. No requester is read, even if the
     * record holds more elements.
     */
    public Record FindByCorrelatorService(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByCorrelatorServiceQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_2 = (java.lang.String) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setString(2, variableTranVS_2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByCorrelatorServiceQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Locking form of FindByCorrelatorService, with the same two bindings.
     */
    public Record FindByCorrelatorService444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByCorrelatorServiceForUpdateQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_2 = (java.lang.String) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setString(2, variableTranVS_2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByCorrelatorServiceForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Reads only the key from index 0 and binds it as the sole placeholder of the primary-key
     * query.
     */
    public Record FindByPrimaryKey(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, FindByPrimaryKeyQuery_0);
  
            java.lang.String variableTranPKey_1 = (java.lang.String) indRec.get(0);
            if (variableTranPKey_1 != null) {
                ps.setString(1, variableTranPKey_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, FindByPrimaryKeyQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Same key binding as FindByPrimaryKey, plus FOR UPDATE OF CREATETIME, so the row found stays
     * locked.
     */
    public Record FindByPrimaryKey444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, FindByPrimaryKeyForUpdateQuery_0);
  
            java.lang.String variableTranPKey_1 = (java.lang.String) indRec.get(0);
            if (variableTranPKey_1 != null) {
                ps.setString(1, variableTranPKey_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, FindByPrimaryKeyForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Same filter as FindByPrimaryKey, one string key at index 0, but it runs the quoted q1 query
     * text.
     */
    public Record FindByTransactionid(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByTransactionidQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByTransactionidQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Locking form of FindByTransactionid.
     */
    public Record FindByTransactionid444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByTransactionidForUpdateQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByTransactionidForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Binds the same three strings in the same order as FindByCorrelatorRequester and runs
     * identical SQL text, so for equal inputs both finders return the same rows.
     */
    public Record FindByCorrelator(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByCorrelatorQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_2 = (java.lang.String) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setString(2, variableTranVS_2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_3 = (java.lang.String) indRec.get(2);
            if (variableTranVS_3 != null) {
                ps.setString(3, variableTranVS_3);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByCorrelatorQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Locking form of FindByCorrelator, with the same bindings.
     */
    public Record FindByCorrelator444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByCorrelatorForUpdateQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_2 = (java.lang.String) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setString(2, variableTranVS_2);
            } else {
                ps.setNull(2, java.sql.Types.VARCHAR);
            }
  
            java.lang.String variableTranVS_3 = (java.lang.String) indRec.get(2);
            if (variableTranVS_3 != null) {
                ps.setString(3, variableTranVS_3);
            } else {
                ps.setNull(3, java.sql.Types.VARCHAR);
            }
  
            rs = executeQuery(conn, ps, findByCorrelatorForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * In finder records, positions hold finder parameters, not entity fields. Here index 0 is
     * ELEMENTID as a string and index 1 is ASSIGNMENTID as an Integer, although ASSIGNMENTID sits
     * at index 10 in entity records.
     */
    public Record FindByNetworkAssignment(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByNetworkAssignmentQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            // Unboxed for setInt when present. A null binds INTEGER NULL and so matches no row.
            java.lang.Integer variableTranVS_2 = (java.lang.Integer) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setInt(2, variableTranVS_2.intValue());
            } else {
                ps.setNull(2, java.sql.Types.INTEGER);
            }
  
            rs = executeQuery(conn, ps, findByNetworkAssignmentQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  

    /**
     * Locking form of FindByNetworkAssignment, with the same two bindings.
     */
    public Record FindByNetworkAssignment444Update(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException { //finderMethod 
        PreparedStatement ps = null;
        java.sql.ResultSet rs = null;
        try {
            ps = prepareStatement(conn, findByNetworkAssignmentForUpdateQuery_0);
  
            java.lang.String variableTranVS_1 = (java.lang.String) indRec.get(0);
            if (variableTranVS_1 != null) {
                ps.setString(1, variableTranVS_1);
            } else {
                ps.setNull(1, java.sql.Types.VARCHAR);
            }
  
            java.lang.Integer variableTranVS_2 = (java.lang.Integer) indRec.get(1);
            if (variableTranVS_2 != null) {
                ps.setInt(2, variableTranVS_2.intValue());
            } else {
                ps.setNull(2, java.sql.Types.INTEGER);
            }
  
            rs = executeQuery(conn, ps, findByNetworkAssignmentForUpdateQuery_0);
        } catch ( java.lang.Throwable ex) {
            try {
                if (ps != null)
                  returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException exc) {
            }
            throw createResourceException(ex, getClass());
        }
        return createCCIRecord(conn, rs);
    }
  


  
    /**
     * This check's record has only two elements: the key at index 0 and ASSIGNMENTID at index 1,
     * not index 10 as in entity records. The method returns normally when a row holds both values,
     * and throws when none does.
     */
    public void ReadReadChecking(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(conn, ReadReadQuery_0);
            java.lang.String variableChangedPTran = (java.lang.String)indRec.get(0);
            // Both casts run before any binding. A wrong type throws ClassCastException, which the
            // catch does not convert, but the finally block still hands the statement back.
            java.lang.Integer variableChangedAssid = (java.lang.Integer)indRec.get(1);

            if (variableChangedPTran != null) {
              ps.setString(1, variableChangedPTran);
            } else {
              ps.setNull(1, java.sql.Types.VARCHAR);
            }
            if (variableChangedAssid != null) {
              ps.setInt(2, variableChangedAssid.intValue());
            } else {
              ps.setNull(2, java.sql.Types.INTEGER);
            }
            // When no row matches, NoSuchEntityException is reported through ResourceException.
            // SQL errors also surface as ResourceException.
            java.sql.ResultSet rs = executeQuery(conn, ps, ReadReadQuery_0);
            if (!rs.next()) throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
        } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {
            }
        }

   
    }
  

    /**
     * Same two bindings and the same missing-row outcome as ReadReadChecking. The matched row is
     * also locked through FOR UPDATE OF CREATETIME.
     */
    public void ReadReadCheckingForUpdate(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException {
        PreparedStatement ps = null;
        try {
            ps = prepareStatement(conn, ReadReadForUpdateQuery_0);
            java.lang.String variableChangedPTran = (java.lang.String)indRec.get(0);
            java.lang.Integer variableChangedAssid = (java.lang.Integer)indRec.get(1);

            if (variableChangedPTran != null) {
              ps.setString(1, variableChangedPTran);
            } else {
              ps.setNull(1, java.sql.Types.VARCHAR);
            }
            if (variableChangedAssid != null) {
              ps.setInt(2, variableChangedAssid.intValue());
            } else {
              ps.setNull(2, java.sql.Types.INTEGER);
            }
            // As in ReadReadChecking, a missing row is reported as NoSuchEntityException.
            java.sql.ResultSet rs = executeQuery(conn, ps, ReadReadForUpdateQuery_0);
            if (!rs.next()) throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
        } catch (java.sql.SQLException ex) {
            throw createResourceException(ex, getClass());
        } finally {
            try {
                if (ps != null)
                    returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {
            }
        }
    }
  

    /**
    * Private method to initialize the updateTemplates.
    */
    private void initializeUpdateTemplates() throws javax.resource.ResourceException {
        // Element 0 of the returned list must be an RdbRuntimeUpdateTemplate, because both partial
        // stores cast it to that type before building their SQL.
        updateTemplateList = SmsNotificationDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
    }
  

    /**
    * Method to perform Partial store
    * This method is used to update only the changed columns in the database.
    * @param indRec Record with the attributes of the entity
    * @param conn Object used to communicate with RRA
    * @param interactionSpec WSInteractionSpec with the details for the operation to be performed on the RRA.
    */
    public void PartialStore(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException
    {
        // The statement is prepared only when the template yields SQL. For that reason the finally
        // block checks for null before handing it back.
        PreparedStatement ps = null;
        try 
        {
            // The flags are indexed like the entity record: positions 1 through 11 mark changed
            // columns. Position 0, the key, is never read here, because the key always goes in the
            // WHERE clause. When SQL is produced, positions 1 through 11 are all read, so the
            // array needs at least twelve entries. A shorter one throws
            // ArrayIndexOutOfBoundsException, which is not wrapped.
            boolean inputChangedFields[] = interactionSpec.getChangedFieldsIndexes();
          
            //if update templates is not yet set up, attempt to do so now.
            if (updateTemplateList == null)
            {
                // The list is loaded lazily before its first use. Later calls see a non-null field
                // and reuse the same templates.
                initializeUpdateTemplates();
            }
  
            // The template turns the flags into the UPDATE text. The binding below relies on that
            // text listing the changed columns in record order and placing the key as the final
            // placeholder.
            String sqlStatement = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(inputChangedFields);
          
            // When the template returns null, the method returns without touching the database or
            // throwing, so the caller sees the same outcome as a successful store.
            if (sqlStatement != null)
            {
                // cInd is the next placeholder number. It advances only for flagged columns, so
                // positions pack tightly. Example: if only flags 2 and 10 are set, EXPIRETIME
                // binds 1, ASSIGNMENTID binds 2 and the key binds 3.
                int cInd = 1;
              
                ps = prepareStatement(conn, sqlStatement);
  

                // Each flagged block follows one pattern: read the record element, bind it or a
                // typed NULL at cInd, then advance cInd by one.
                if (inputChangedFields[1])
                {
                    Timestamp changedCttm = (java.sql.Timestamp)indRec.get(1);
                    if (changedCttm != null) 
                    {
                        ps.setTimestamp(cInd, changedCttm);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.TIMESTAMP);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[2])
                {
                    Timestamp changedExtm = (java.sql.Timestamp)indRec.get(2);
                    if (changedExtm != null) 
                    {
                        ps.setTimestamp(cInd, changedExtm);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.TIMESTAMP);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[3])
                {
                    String changedDest = (java.lang.String)indRec.get(3);
                    if (changedDest != null) 
                    {
                        ps.setString(cInd, changedDest);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[4])
                {
                    String changedCrit = (java.lang.String)indRec.get(4);
                    if (changedCrit != null) 
                    {
                        ps.setString(cInd, changedCrit);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[5])
                {
                    String changedEndp = (java.lang.String)indRec.get(5);
                    if (changedEndp != null) 
                    {
                        ps.setString(cInd, changedEndp);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[6])
                {
                    String changedNode = (java.lang.String)indRec.get(6);
                    if (changedNode != null) 
                    {
                        ps.setString(cInd, changedNode);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[7])
                {
                    String changedSrvc = (java.lang.String)indRec.get(7);
                    if (changedSrvc != null) 
                    {
                        ps.setString(cInd, changedSrvc);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[8])
                {
                    String changedCorr = (java.lang.String)indRec.get(8);
                    if (changedCorr != null) 
                    {
                        ps.setString(cInd, changedCorr);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[9])
                {
                    String changedElid = (java.lang.String)indRec.get(9);
                    if (changedElid != null) 
                    {
                        ps.setString(cInd, changedElid);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                // ASSIGNMENTID is written here only as a new value. The plain partial store
                // performs no version check on it.
                if (inputChangedFields[10])
                {
                    java.lang.Integer changedAssid = (java.lang.Integer)indRec.get(10);
                    if (changedAssid != null) 
                    {
                        ps.setInt(cInd, changedAssid.intValue());
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.INTEGER);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[11])
                {
                    String changedAttr = (java.lang.String)indRec.get(11);
                    if (changedAttr != null) 
                    {
                        ps.setString(cInd, changedAttr);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                // The key always comes last, after every changed column, and is bound with
                // setString without a null check.
                ps.setString(cInd, (String)indRec.get(0));
                cInd ++;
              
                // Runs the statement the template produced, with every placeholder set in the
                // order above.
                int count = executeUpdate(conn,ps,sqlStatement);
          
                // Zero rows means no row with the key existed, which is reported as
                // NoSuchEntityException.
                if (count == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
              
            }
        } 
        catch (java.sql.SQLException ex) 
        {
            // SQL errors from preparing, binding or executing become a ResourceException. Errors
            // from the template or from the casts pass through unwrapped.
            throw createResourceException(ex, getClass());
        } 
        finally 
        {
            try {
                if (ps != null)
                    returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {}
        }
    
    }
  

    /**
     * Works like PartialStore, but builds its SQL with nativeOptimisticQuery, which also receives
     * the old ASSIGNMENTID. That old value is then bound after the key as one more placeholder,
     * but only when it is non-null.
     */
    public void PartialStoreUsingOCC(IndexedRecord indRec, Object conn, WSInteractionSpec interactionSpec) throws ResourceException
    {
        PreparedStatement ps = null;
        try 
        {
            // The same flag rules as PartialStore apply: positions 1 through 11 mark changed
            // columns, and the array must cover them once SQL is produced.
            boolean inputChangedFields[] = interactionSpec.getChangedFieldsIndexes();
          
            //if update templates is not yet set up, attempt to do so now.
            if (updateTemplateList == null)
            {
                initializeUpdateTemplates();
            }
          
            // The same template element 0 serves both partial stores; only the method called on it
            // differs.
            RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate)updateTemplateList.get(0);
  
            // The old record holds the values as last read from the database. Index 10 is
            // ASSIGNMENTID, the only value used for the optimistic check.
            IndexedRecord rrio = interactionSpec.getOldRecord();
          
            // A one-element array holding the old ASSIGNMENTID. It goes to the template and is
            // reused below, so the SQL text and the binding see the same value.
            Object[] currValues = { rrio.get(10) };
          
            // Gets the UPDATE text for the flagged columns together with the old-value condition.
            // A null result skips the update entirely, just as in PartialStore.
            String sqlStatement = updateTemplate.nativeOptimisticQuery(inputChangedFields,currValues);
          
            // Nothing is prepared or executed on a null statement, and the caller receives no
            // exception.
            if (sqlStatement != null)
            {
                int cInd = 1;
                ps = prepareStatement(conn, sqlStatement);
  

                // The changed columns bind exactly as in PartialStore, packed from placeholder 1
                // in record order.
                if (inputChangedFields[1])
                {
                    Timestamp changedCttm = (java.sql.Timestamp)indRec.get(1);
                    if (changedCttm != null) 
                    {
                        ps.setTimestamp(cInd, changedCttm);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.TIMESTAMP);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[2])
                {
                    Timestamp changedExtm = (java.sql.Timestamp)indRec.get(2);
                    if (changedExtm != null) 
                    {
                        ps.setTimestamp(cInd, changedExtm);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.TIMESTAMP);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[3])
                {
                    String changedDest = (java.lang.String)indRec.get(3);
                    if (changedDest != null) 
                    {
                        ps.setString(cInd, changedDest);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[4])
                {
                    String changedCrit = (java.lang.String)indRec.get(4);
                    if (changedCrit != null) 
                    {
                        ps.setString(cInd, changedCrit);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[5])
                {
                    String changedEndp = (java.lang.String)indRec.get(5);
                    if (changedEndp != null) 
                    {
                        ps.setString(cInd, changedEndp);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[6])
                {
                    String changedNode = (java.lang.String)indRec.get(6);
                    if (changedNode != null) 
                    {
                        ps.setString(cInd, changedNode);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[7])
                {
                    String changedSrvc = (java.lang.String)indRec.get(7);
                    if (changedSrvc != null) 
                    {
                        ps.setString(cInd, changedSrvc);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[8])
                {
                    String changedCorr = (java.lang.String)indRec.get(8);
                    if (changedCorr != null) 
                    {
                        ps.setString(cInd, changedCorr);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[9])
                {
                    String changedElid = (java.lang.String)indRec.get(9);
                    if (changedElid != null) 
                    {
                        ps.setString(cInd, changedElid);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[10])
                {
                    java.lang.Integer changedAssid = (java.lang.Integer)indRec.get(10);
                    if (changedAssid != null) 
                    {
                        ps.setInt(cInd, changedAssid.intValue());
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.INTEGER);
                    }
                    cInd ++;      
                }

                if (inputChangedFields[11])
                {
                    String changedAttr = (java.lang.String)indRec.get(11);
                    if (changedAttr != null) 
                    {
                        ps.setString(cInd, changedAttr);
                    }
                    else 
                    {
                        ps.setNull(cInd, java.sql.Types.VARCHAR);
                    }
                    cInd ++;      
                }

                // The key follows the last changed column. The old ASSIGNMENTID, when present, is
                // bound after it.
                ps.setString(cInd, (String)indRec.get(0));
                cInd ++;
              
                // Bound only when non-null; a null old value adds no placeholder, so the statement
                // built for that case has to end at the key. Example: if only flag 3 is set and
                // the old id is 7, DESTINATION binds 1, the key binds 2 and 7 binds 3.
                java.lang.Integer assignmentIDOld = (java.lang.Integer) currValues[0];
                if (assignmentIDOld != null) 
                { 
                    ps.setInt(cInd, assignmentIDOld.intValue()); 
                    cInd++; 
                }
              
                // Runs the conditional update, with placeholders filled for the changed columns,
                // the key and, when present, the old ASSIGNMENTID.
                int count = executeUpdate(conn,ps,sqlStatement);
          
                // Zero rows covers two cases: the key is gone, or ASSIGNMENTID changed since it
                // was read. Both surface as the same NoSuchEntityException.
                if (count == 0) throw createResourceException(new javax.ejb.NoSuchEntityException(), getClass());
              
            }
        } 
        catch (java.sql.SQLException ex) 
        {
            // Only SQLException is converted here. Runtime errors from casts or flag indexing
            // propagate unwrapped, after the finally block has handed the statement back.
            throw createResourceException(ex, getClass());
        } 
        finally 
        {
            try {
                if (ps != null)
                    returnPreparedStatement(conn, ps);
            } catch (java.sql.SQLException ex) {}
        }
    }
  
  
}
