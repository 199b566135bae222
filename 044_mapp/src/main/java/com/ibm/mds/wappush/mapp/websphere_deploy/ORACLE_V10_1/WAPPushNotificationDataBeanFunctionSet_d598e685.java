/*
 * Maps rows of the WAPPUSHNOTIFICATIONDATA table to and from ten-slot IndexedRecords for a
 * WebSphere resource adapter, running fixed Oracle SQL through prepared statements. The
 * constructor fills functionHash, and execute looks up the interaction spec's function name in it
 * to pick one of 22 operations: insert, delete, full and optimistic updates, finders in plain and
 * FOR UPDATE forms, existence checks, and partial updates built from templates. Each operation
 * gets its statement from prepareStatement and hands it back through returnPreparedStatement. SQL
 * errors and zero-row outcomes reach the caller as ResourceException. The only mutable state kept
 * between calls is the lazily loaded list of update templates.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;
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
 * Every public operation takes the input record, an opaque connection object that is only passed
 * on to the inherited helpers, and the interaction spec. Record slots follow the INSERT column
 * order, so slot 0 is TRANSACTIONID, slot 8 is ASSIGNMENTID and slot 9 is ATTRIBUTES.
 */
public class WAPPushNotificationDataBeanFunctionSet_d598e685 extends WSResourceAdapterBase implements DataAccessFunctionSet {

	/**
	 * Maps each function name to the case number that execute switches on. The constructor fills
	 * it, and after that it is only read.
	 */
	private HashMap functionHash;
	/**
	 * The column order of this INSERT defines the record slot layout that Create, Store,
	 * StoreUsingOCC and the partial stores all read: CREATETIME is slot 1, EXPIRETIME slot 2,
	 * ENDPOINT slot 3, REQUESTER slot 4, SERVICE slot 5, CORRELATOR slot 6 and ELEMENTID slot 7.
	 */
	private static String CreateQuery_0 = 	"INSERT INTO WAPPUSHNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID, ATTRIBUTES) "+
														   "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Deletes by TRANSACTIONID alone, so whatever else is in the record plays no part.
	 */
	private static String RemoveQuery_0 = 	"DELETE FROM WAPPUSHNOTIFICATIONDATA "+ 
														   " WHERE TRANSACTIONID = ?";
	/**
	 * The nine SET placeholders come before the WHERE placeholder, so record slots 1 to 9 fill
	 * parameters 1 to 9 and the key in slot 0 fills parameter 10.
	 */
	private static String StoreQuery_0 = 	"UPDATE WAPPUSHNOTIFICATIONDATA "+ 
														   " SET CREATETIME = ?, EXPIRETIME = ?, ENDPOINT = ?, REQUESTER = ?, "+
														   "SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ?"+
														   " WHERE TRANSACTIONID = ?";
	/**
	 * Adds an eleventh placeholder that compares ASSIGNMENTID with the value read earlier. If
	 * another writer changed that column in the meantime, no row matches and the update count is
	 * zero.
	 */
	private static String StoreOCCQuery_0 = 	"UPDATE WAPPUSHNOTIFICATIONDATA "+ 
														   " SET CREATETIME = ?, EXPIRETIME = ?, ENDPOINT = ?, REQUESTER = ?, "+
														   "SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ?"+
														   " WHERE TRANSACTIONID = ?"+
														   " AND ASSIGNMENTID = ?";
	/**
	 * Three equality filters, bound in this order from record slots 0, 1 and 2: correlator,
	 * service, requester.
	 */
	private static String findByCorrelatorRequesterQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"CORRELATOR\" = ?) "+
																" and  ( q1.\"SERVICE\" = ?) "+
																" and  ( q1.\"REQUESTER\" = ?) ";
	/**
	 * Same filter with FOR UPDATE, which in Oracle locks every matched row until the current
	 * transaction ends.
	 */
	private static String findByCorrelatorRequesterForUpdateQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"CORRELATOR\" = ?) "+
																" and  ( q1.\"SERVICE\" = ?) "+
																" and  ( q1.\"REQUESTER\" = ?) "+
																" for update ";
	/**
	 * Strict less-than. With a cutoff of 12:00:00 bound, a row expiring at 11:59:59 is returned
	 * but a row expiring at exactly 12:00:00 is not.
	 */
	private static String findExpiredDataQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"EXPIRETIME\" < ?) ";
	/**
	 * Locking form of the expiry search: every row older than the cutoff stays locked until the
	 * transaction ends.
	 */
	private static String findExpiredDataForUpdateQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"EXPIRETIME\" < ?) "+
																" for update ";
	/**
	 * Filters on correlator and service only, so rows from several requesters can come back
	 * together.
	 */
	private static String findByCorrelatorServiceQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"CORRELATOR\" = ?) "+
																" and  ( q1.\"SERVICE\" = ?) ";
	/**
	 * Locking form of the correlator and service search.
	 */
	private static String findByCorrelatorServiceForUpdateQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"CORRELATOR\" = ?) "+
																" and  ( q1.\"SERVICE\" = ?) "+
																" for update ";
																
	/**
	 * Matches rows whose TRANSACTIONID equals the single parameter and returns the ten columns in
	 * the same order as the quoted-name finders.
	 */
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, "+
																"T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES "+
																"FROM WAPPUSHNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?";

	/**
	 * Locks the row found by key so that a following update in the same transaction cannot be
	 * overtaken.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, "+
																"T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES "+
																"FROM WAPPUSHNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR UPDATE ";

	/**
	 * Same filter and column list as FindByPrimaryKeyQuery_0, written with quoted identifiers and
	 * the alias q1.
	 */
	private static String findByTransactionidQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"TRANSACTIONID\" = ?) ";
	/**
	 * Locking form of the TRANSACTIONID search.
	 */
	private static String findByTransactionidForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"TRANSACTIONID\" = ?) "+
																" for update ";
	/**
	 * The text has the same three conditions as findByCorrelatorRequesterQuery_0, so
	 * FindByCorrelator needs correlator, service and requester in slots 0 to 2, not a correlator
	 * alone.
	 */
	private static String findByCorrelatorQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"CORRELATOR\" = ?) "+
																" and  ( q1.\"SERVICE\" = ?) "+
																" and  ( q1.\"REQUESTER\" = ?) ";
	/**
	 * Locking form with the same three conditions.
	 */
	private static String findByCorrelatorForUpdateQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"CORRELATOR\" = ?) "+
																" and  ( q1.\"SERVICE\" = ?) "+
																" and  ( q1.\"REQUESTER\" = ?) "+
																" for update ";
	/**
	 * Filters on ELEMENTID and ASSIGNMENTID; the second parameter is bound as an int.
	 */
	private static String findByNetworkAssignmentQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"ELEMENTID\" = ?) "+
																" and  ( q1.\"ASSIGNMENTID\" = ?) ";
	/**
	 * Locking form of the element and assignment search.
	 */
	private static String findByNetworkAssignmentForUpdateQuery_0 = 	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"ENDPOINT\", "+
																" q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\", "+
																" q1.\"ATTRIBUTES\" from WAPPUSHNOTIFICATIONDATA q1 where "+
																" ( q1.\"ELEMENTID\" = ?) "+
																" and  ( q1.\"ASSIGNMENTID\" = ?) "+
																" for update ";

	/**
	 * Selects the constant 1 because only whether a row exists matters. A row counts only if both
	 * the key and ASSIGNMENTID still match.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 "+
													   "FROM WAPPUSHNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ?";
	/**
	 * Same existence check that also locks the matched row.
	 */
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 "+
													   "FROM WAPPUSHNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? FOR UPDATE ";
	/**
	 * Stays null until the first partial store. initializeUpdateTemplates then loads it once, and
	 * later calls on the same instance reuse it.
	 */
	private List updateTemplateList = null;

	/**
	 * Inserts one row from all ten slots. A null slot is bound as a typed SQL NULL, because setInt
	 * takes a primitive and cannot carry null. A wrong slot type throws ClassCastException, which
	 * this catch does not wrap.
	 */
	public void Create( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			ps = prepareStatement( connection, CreateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp field1;
			field1 = (java.sql.Timestamp) inputRecord.get(1);
			if( field1 != null ){
				ps.setTimestamp(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.TIMESTAMP);
			}
			java.sql.Timestamp field2;
			field2 = (java.sql.Timestamp) inputRecord.get(2);
			if( field2 != null ){
				ps.setTimestamp(3, field2);
			}else{
				ps.setNull(3, java.sql.Types.TIMESTAMP);
			}
			String field3;
			field3 = (String) inputRecord.get(3);
			if( field3 != null ){
				ps.setString(4, field3);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
			String field4;
			field4 = (String) inputRecord.get(4);
			if( field4 != null ){
				ps.setString(5, field4);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
			String field5;
			field5 = (String) inputRecord.get(5);
			if( field5 != null ){
				ps.setString(6, field5);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
			String field6;
			field6 = (String) inputRecord.get(6);
			if( field6 != null ){
				ps.setString(7, field6);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
			String field7;
			field7 = (String) inputRecord.get(7);
			if( field7 != null ){
				ps.setString(8, field7);
			}else{
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
			// ASSIGNMENTID arrives as an Integer and is unboxed for setInt. Only the null branch
			// falls back to setNull with NUMERIC.
			Integer field8;
			field8 = (Integer) inputRecord.get(8);
			if( field8 != null ){
				ps.setInt(9, field8.intValue());
			}else{
				ps.setNull(9, java.sql.Types.NUMERIC);
			}
			String field9;
			field9 = (String) inputRecord.get(9);
			if( field9 != null ){
				ps.setString(10, field9);
			}else{
				ps.setNull(10, java.sql.Types.VARCHAR);
			}

			// executeUpdate yields the affected row count. A completed single-row INSERT reports
			// 1, so 0 is reported as a missing entity.
			int row = executeUpdate(connection, ps, CreateQuery_0);
			if (row == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}

		} catch ( SQLException ex ) {
			// Any SQLException, such as a rejected insert, is wrapped in a ResourceException
			// tagged with this class.
			throw createResourceException(ex, this.getClass());
		}
		finally {
			// Hands the statement back whether binding, execution or the row check failed. An
			// SQLException while returning it is dropped so that it cannot replace the exception
			// already on its way out.
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Binds only slot 0. Deleting zero rows means no row had that TRANSACTIONID, and that surfaces
	 * as a NoSuchEntityException inside a ResourceException.
	 */
	public void Remove( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			ps = prepareStatement( connection, RemoveQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

			int row = executeUpdate(connection, ps, RemoveQuery_0);
			if (row == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Rewrites every non-key column of the row with that key. Slot 0 goes to parameter 10 because
	 * the WHERE placeholder follows the nine SET placeholders. Slots 1 to 9 keep their own
	 * numbers, so slot 2 (EXPIRETIME) lands on parameter 2.
	 */
	public void Store( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			ps = prepareStatement( connection, StoreQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(10, field0);
			}else{
				ps.setNull(10, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp field1;
			field1 = (java.sql.Timestamp) inputRecord.get(1);
			if( field1 != null ){
				ps.setTimestamp(1, field1);
			}else{
				ps.setNull(1, java.sql.Types.TIMESTAMP);
			}
			java.sql.Timestamp field2;
			field2 = (java.sql.Timestamp) inputRecord.get(2);
			if( field2 != null ){
				ps.setTimestamp(2, field2);
			}else{
				ps.setNull(2, java.sql.Types.TIMESTAMP);
			}
			String field3;
			field3 = (String) inputRecord.get(3);
			if( field3 != null ){
				ps.setString(3, field3);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			String field4;
			field4 = (String) inputRecord.get(4);
			if( field4 != null ){
				ps.setString(4, field4);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
			String field5;
			field5 = (String) inputRecord.get(5);
			if( field5 != null ){
				ps.setString(5, field5);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
			String field6;
			field6 = (String) inputRecord.get(6);
			if( field6 != null ){
				ps.setString(6, field6);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
			String field7;
			field7 = (String) inputRecord.get(7);
			if( field7 != null ){
				ps.setString(7, field7);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
			Integer field8;
			field8 = (Integer) inputRecord.get(8);
			if( field8 != null ){
				ps.setInt(8, field8.intValue());
			}else{
				ps.setNull(8, java.sql.Types.NUMERIC);
			}
			String field9;
			field9 = (String) inputRecord.get(9);
			if( field9 != null ){
				ps.setString(9, field9);
			}else{
				ps.setNull(9, java.sql.Types.VARCHAR);
			}

			// Zero rows updated means no row has the bound TRANSACTIONID, so the caller gets
			// NoSuchEntityException instead of a silent no-op.
			int row = executeUpdate(connection, ps, StoreQuery_0);
			if (row == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Binds exactly as Store does, then adds the ASSIGNMENTID from the old record as parameter 11.
	 * The row is written only if that column still holds the value it had when read.
	 */
	public void StoreUsingOCC( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			ps = prepareStatement( connection, StoreOCCQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(10, field0);
			}else{
				ps.setNull(10, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp field1;
			field1 = (java.sql.Timestamp) inputRecord.get(1);
			if( field1 != null ){
				ps.setTimestamp(1, field1);
			}else{
				ps.setNull(1, java.sql.Types.TIMESTAMP);
			}
			java.sql.Timestamp field2;
			field2 = (java.sql.Timestamp) inputRecord.get(2);
			if( field2 != null ){
				ps.setTimestamp(2, field2);
			}else{
				ps.setNull(2, java.sql.Types.TIMESTAMP);
			}
			String field3;
			field3 = (String) inputRecord.get(3);
			if( field3 != null ){
				ps.setString(3, field3);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			String field4;
			field4 = (String) inputRecord.get(4);
			if( field4 != null ){
				ps.setString(4, field4);
			}else{
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
			String field5;
			field5 = (String) inputRecord.get(5);
			if( field5 != null ){
				ps.setString(5, field5);
			}else{
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
			String field6;
			field6 = (String) inputRecord.get(6);
			if( field6 != null ){
				ps.setString(6, field6);
			}else{
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
			String field7;
			field7 = (String) inputRecord.get(7);
			if( field7 != null ){
				ps.setString(7, field7);
			}else{
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
			Integer field8;
			field8 = (Integer) inputRecord.get(8);
			if( field8 != null ){
				ps.setInt(8, field8.intValue());
			}else{
				ps.setNull(8, java.sql.Types.NUMERIC);
			}
			String field9;
			field9 = (String) inputRecord.get(9);
			if( field9 != null ){
				ps.setString(9, field9);
			}else{
				ps.setNull(9, java.sql.Types.VARCHAR);
			}

			// The spec supplies the record as it was read, and only its slot 8 is used. A null old
			// record makes the get call throw NullPointerException, which is not wrapped here.
			IndexedRecord oldInputRecord = spec.getOldRecord();
			Integer oldField8;
			oldField8 = (Integer) oldInputRecord.get(8);
			if( oldField8 != null ){
				ps.setInt(11, oldField8.intValue());
			}else{
				// A null old ASSIGNMENTID binds NULL. Since "ASSIGNMENTID = NULL" is never true in
				// SQL, the update then matches no rows and ends in NoSuchEntityException.
				ps.setNull(11, java.sql.Types.NUMERIC);
			}

			// A zero count covers both a missing key and a changed ASSIGNMENTID, and both raise
			// the same exception.
			int row = executeUpdate(connection, ps, StoreOCCQuery_0);
			if (row == 0) {
				throw createResourceException(new NoSuchEntityException(), this.getClass());
			}

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Binds correlator, service and requester from slots 0 to 2 and turns the result set into a
	 * CCI record. Catching Throwable means a ClassCastException from a wrongly typed slot is
	 * wrapped as well.
	 */
	public Record FindByCorrelatorRequester( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByCorrelatorRequesterQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			String field1;
			field1 = (String) inputRecord.get(1);
			if( field1 != null ){
				ps.setString(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
			String field2;
			field2 = (String) inputRecord.get(2);
			if( field2 != null ){
				ps.setString(3, field2);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByCorrelatorRequesterQuery_0);

		}
		catch ( Throwable ex ) {
			// The statement is handed back only on failure. On success it stays open, because JDBC
			// closes a statement's ResultSet when the statement closes, and createCCIRecord still
			// has to read that result set.
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		// Runs outside the try, so an exception from building the record passes through without
		// the statement being returned here.
		return createCCIRecord(connection, rs);
	}

	/**
	 * Locking form of FindByCorrelatorRequester. The rows it returns stay locked until the
	 * transaction ends, so it belongs in the transaction that will change them.
	 */
	public Record FindByCorrelatorRequester444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByCorrelatorRequesterForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			String field1;
			field1 = (String) inputRecord.get(1);
			if( field1 != null ){
				ps.setString(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
			String field2;
			field2 = (String) inputRecord.get(2);
			if( field2 != null ){
				ps.setString(3, field2);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByCorrelatorRequesterForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Slot 0 holds the cutoff timestamp. A null cutoff compares against NULL and yields an empty
	 * result set instead of an error.
	 */
	public Record FindExpiredData( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findExpiredDataQuery_0 );

			java.sql.Timestamp field0;
			field0 = (java.sql.Timestamp) inputRecord.get(0);
			if( field0 != null ){
				ps.setTimestamp(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.TIMESTAMP);
			}

			rs = executeQuery(connection, ps, findExpiredDataQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Locks every row older than the cutoff, so a late cutoff can hold many rows locked until
	 * commit or rollback.
	 */
	public Record FindExpiredData444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findExpiredDataForUpdateQuery_0 );

			java.sql.Timestamp field0;
			field0 = (java.sql.Timestamp) inputRecord.get(0);
			if( field0 != null ){
				ps.setTimestamp(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.TIMESTAMP);
			}

			rs = executeQuery(connection, ps, findExpiredDataForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Reads correlator from slot 0 and service from slot 1; the record needs no requester slot.
	 */
	public Record FindByCorrelatorService( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByCorrelatorServiceQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			String field1;
			field1 = (String) inputRecord.get(1);
			if( field1 != null ){
				ps.setString(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByCorrelatorServiceQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Locking form of FindByCorrelatorService with the same two slots.
	 */
	public Record FindByCorrelatorService444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByCorrelatorServiceForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			String field1;
			field1 = (String) inputRecord.get(1);
			if( field1 != null ){
				ps.setString(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByCorrelatorServiceForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Looks up by the TRANSACTIONID in slot 0. When nothing matches, this method raises no
	 * NoSuchEntityException; it returns whatever createCCIRecord builds from the empty result set.
	 */
	public Record FindByPrimaryKey( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, FindByPrimaryKeyQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, FindByPrimaryKeyQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Locking form of FindByPrimaryKey, with the statement kept open on success like the other
	 * finders.
	 */
	public Record FindByPrimaryKey444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, FindByPrimaryKeyForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, FindByPrimaryKeyForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Binds slot 0 as TRANSACTIONID, the same filter as FindByPrimaryKey, but runs the
	 * quoted-identifier query text.
	 */
	public Record FindByTransactionid( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByTransactionidQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByTransactionidQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Locking form of FindByTransactionid.
	 */
	public Record FindByTransactionid444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByTransactionidForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByTransactionidForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Needs three string slots, because its query carries the correlator, service and requester
	 * conditions.
	 */
	public Record FindByCorrelator( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByCorrelatorQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			String field1;
			field1 = (String) inputRecord.get(1);
			if( field1 != null ){
				ps.setString(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
			String field2;
			field2 = (String) inputRecord.get(2);
			if( field2 != null ){
				ps.setString(3, field2);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByCorrelatorQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Locking form of FindByCorrelator with the same three slots.
	 */
	public Record FindByCorrelator444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByCorrelatorForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			String field1;
			field1 = (String) inputRecord.get(1);
			if( field1 != null ){
				ps.setString(2, field1);
			}else{
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
			String field2;
			field2 = (String) inputRecord.get(2);
			if( field2 != null ){
				ps.setString(3, field2);
			}else{
				ps.setNull(3, java.sql.Types.VARCHAR);
			}

			rs = executeQuery(connection, ps, findByCorrelatorForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Slot 0 is ELEMENTID as a String and slot 1 is ASSIGNMENTID as an Integer. A null in either
	 * slot binds NULL, and an equality test against NULL matches no row.
	 */
	public Record FindByNetworkAssignment( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByNetworkAssignmentQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer field1;
			field1 = (Integer) inputRecord.get(1);
			if( field1 != null ){
				ps.setInt(2, field1.intValue());
			}else{
				ps.setNull(2, java.sql.Types.INTEGER);
			}

			rs = executeQuery(connection, ps, findByNetworkAssignmentQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * Locking form of FindByNetworkAssignment.
	 */
	public Record FindByNetworkAssignment444Update( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = prepareStatement( connection, findByNetworkAssignmentForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer field1;
			field1 = (Integer) inputRecord.get(1);
			if( field1 != null ){
				ps.setInt(2, field1.intValue());
			}else{
				ps.setNull(2, java.sql.Types.INTEGER);
			}

			rs = executeQuery(connection, ps, findByNetworkAssignmentForUpdateQuery_0);

		}
		catch ( Throwable ex ) {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch ( SQLException sqle ) {
				
			}

			throw createResourceException(ex, this.getClass());
		}

		return createCCIRecord(connection, rs);
	}

	/**
	 * HashMap rounds the initial capacity of 22 up to a table of 32, whose 0.75 load-factor
	 * threshold of 24 is above the 22 entries, so filling it never triggers a resize.
	 */
	public WAPPushNotificationDataBeanFunctionSet_d598e685() {

		functionHash = new HashMap(22);

		// Each number must equal a case label in execute. Adding an operation means adding both an
		// entry here and a matching case there.
		functionHash.put("Create",  new Integer(0));		
		functionHash.put("Remove",  new Integer(1));		
		functionHash.put("Store",  new Integer(2));		
		functionHash.put("StoreUsingOCC",  new Integer(3));		
		functionHash.put("FindByCorrelatorRequester",  new Integer(4));		
		functionHash.put("FindByCorrelatorRequester444Update",  new Integer(5));		
		functionHash.put("FindExpiredData",  new Integer(6));		
		functionHash.put("FindExpiredData444Update",  new Integer(7));		
		functionHash.put("FindByCorrelatorService",  new Integer(8));		
		functionHash.put("FindByCorrelatorService444Update",  new Integer(9));		
		functionHash.put("FindByPrimaryKey",  new Integer(10));		
		functionHash.put("FindByPrimaryKey444Update",  new Integer(11));		
		functionHash.put("FindByTransactionid",  new Integer(12));		
		functionHash.put("FindByTransactionid444Update",  new Integer(13));		
		functionHash.put("FindByCorrelator",  new Integer(14));		
		functionHash.put("FindByCorrelator444Update",  new Integer(15));		
		functionHash.put("FindByNetworkAssignment",  new Integer(16));		
		functionHash.put("FindByNetworkAssignment444Update",  new Integer(17));		
		functionHash.put("ReadReadChecking",  new Integer(18));		
		functionHash.put("ReadReadCheckingForUpdate",  new Integer(19));		
		functionHash.put("PartialStore",  new Integer(20));		
		functionHash.put("PartialStoreUsingOCC",  new Integer(21));		
	}

	/**
	 * The spec's function name picks the operation. Modifying operations leave outputRecord null,
	 * while finders return the record built from their result set.
	 */
	public Record execute( WSInteractionSpec spec, IndexedRecord inputRecord, Object connection ) throws ResourceException {

		String functionName = spec.getFunctionName();
	
		Record outputRecord = null;

		// A name with no entry makes get return null, and unboxing it throws NullPointerException
		// before any SQL runs. Every number from 0 to 21 has a case below.
		switch ( ((Integer) functionHash.get(functionName)).intValue()) {

			case 0: 
				Create( inputRecord, connection, spec);			
				break;
			case 1: 
				Remove( inputRecord, connection, spec);			
				break;
			case 2: 
				Store( inputRecord, connection, spec);			
				break;
			case 3: 
				StoreUsingOCC( inputRecord, connection, spec);			
				break;
			case 4: 
				outputRecord = FindByCorrelatorRequester( inputRecord, connection, spec);			
				break;
			case 5: 
				outputRecord = FindByCorrelatorRequester444Update( inputRecord, connection, spec);			
				break;
			case 6: 
				outputRecord = FindExpiredData( inputRecord, connection, spec);			
				break;
			case 7: 
				outputRecord = FindExpiredData444Update( inputRecord, connection, spec);			
				break;
			case 8: 
				outputRecord = FindByCorrelatorService( inputRecord, connection, spec);			
				break;
			case 9: 
				outputRecord = FindByCorrelatorService444Update( inputRecord, connection, spec);			
				break;
			case 10: 
				outputRecord = FindByPrimaryKey( inputRecord, connection, spec);			
				break;
			case 11: 
				outputRecord = FindByPrimaryKey444Update( inputRecord, connection, spec);			
				break;
			case 12: 
				outputRecord = FindByTransactionid( inputRecord, connection, spec);			
				break;
			case 13: 
				outputRecord = FindByTransactionid444Update( inputRecord, connection, spec);			
				break;
			case 14: 
				outputRecord = FindByCorrelator( inputRecord, connection, spec);			
				break;
			case 15: 
				outputRecord = FindByCorrelator444Update( inputRecord, connection, spec);			
				break;
			case 16: 
				outputRecord = FindByNetworkAssignment( inputRecord, connection, spec);			
				break;
			case 17: 
				outputRecord = FindByNetworkAssignment444Update( inputRecord, connection, spec);			
				break;
			case 18: 
				ReadReadChecking( inputRecord, connection, spec);			
				break;
			case 19: 
				ReadReadCheckingForUpdate( inputRecord, connection, spec);			
				break;
			case 20: 
				PartialStore( inputRecord, connection, spec);			
				break;
			case 21: 
				PartialStoreUsingOCC( inputRecord, connection, spec);			
				break;
		}

		// Returns null for the eight modifying or checking operations (0 to 3 and 18 to 21) and a
		// record for the fourteen finders (4 to 17).
		return (outputRecord);
	}

	/**
	 * Checks that the row with the key in slot 0 still carries the ASSIGNMENTID in slot 1. It
	 * returns nothing and signals a mismatch only by throwing.
	 */
	public void ReadReadChecking( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			ps = prepareStatement( connection, ReadReadQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer field1;
			field1 = (Integer) inputRecord.get(1);
			if( field1 != null ){
				ps.setInt(2, field1.intValue());
			}else{
				ps.setNull(2, java.sql.Types.NUMERIC);
			}

			ResultSet rs = executeQuery(connection, ps, ReadReadQuery_0);
			// No row means the key is gone or ASSIGNMENTID differs. The wrapped
			// NoSuchEntityException is a ResourceException, not an SQLException, so the catch
			// below does not wrap it a second time.
			if (!rs.next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Same check as ReadReadChecking, but the FOR UPDATE query also locks the matched row until
	 * the transaction ends.
	 */
	public void ReadReadCheckingForUpdate( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			ps = prepareStatement( connection, ReadReadForUpdateQuery_0 );

			String field0;
			field0 = (String) inputRecord.get(0);
			if( field0 != null ){
				ps.setString(1, field0);
			}else{
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer field1;
			field1 = (Integer) inputRecord.get(1);
			if( field1 != null ){
				ps.setInt(2, field1.intValue());
			}else{
				ps.setNull(2, java.sql.Types.NUMERIC);
			}

			ResultSet rs = executeQuery(connection, ps, ReadReadForUpdateQuery_0);
			if (!rs.next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Only element 0 of the returned list is used, by both partial store methods.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = WAPPushNotificationDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Writes only the columns the spec marks as changed. The SQL text comes from the update
	 * template, and the bindings below must follow the same column order that template uses.
	 */
	public void PartialStore( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			// The array is indexed by record slot, and true means that slot's column is in the SET
			// list and gets a placeholder. The flag for slot 0 is never read, because the key is
			// always bound.
			boolean[] setNullArr = spec.getChangedFieldsIndexes();

			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}

			String query;
			RdbRuntimeUpdateTemplate updateTemplate;
			updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// nativeQuery builds the UPDATE from the flags. A null result means nothing is to be
			// written, and the method returns without touching the database.
			query = updateTemplate.nativeQuery(setNullArr);

			if (query != null) {
				ps = prepareStatement( connection, query );

				// paramIdx moves forward only for flagged slots, so placeholders stay consecutive.
				// With only slots 2 and 8 flagged, EXPIRETIME binds to 1, ASSIGNMENTID to 2 and
				// TRANSACTIONID to 3.
				int paramIdx = 1;
				java.sql.Timestamp field1;
				if (setNullArr[1]) {
					field1 = (java.sql.Timestamp) inputRecord.get(1);
					if( field1 != null ){
						ps.setTimestamp(paramIdx, field1);
					}else{
						ps.setNull(paramIdx, java.sql.Types.TIMESTAMP);
					}
				paramIdx++;
				}
				java.sql.Timestamp field2;
				if (setNullArr[2]) {
					field2 = (java.sql.Timestamp) inputRecord.get(2);
					if( field2 != null ){
						ps.setTimestamp(paramIdx, field2);
					}else{
						ps.setNull(paramIdx, java.sql.Types.TIMESTAMP);
					}
				paramIdx++;
				}
				String field3;
				if (setNullArr[3]) {
					field3 = (String) inputRecord.get(3);
					if( field3 != null ){
						ps.setString(paramIdx, field3);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field4;
				if (setNullArr[4]) {
					field4 = (String) inputRecord.get(4);
					if( field4 != null ){
						ps.setString(paramIdx, field4);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field5;
				if (setNullArr[5]) {
					field5 = (String) inputRecord.get(5);
					if( field5 != null ){
						ps.setString(paramIdx, field5);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field6;
				if (setNullArr[6]) {
					field6 = (String) inputRecord.get(6);
					if( field6 != null ){
						ps.setString(paramIdx, field6);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field7;
				if (setNullArr[7]) {
					field7 = (String) inputRecord.get(7);
					if( field7 != null ){
						ps.setString(paramIdx, field7);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				Integer field8;
				if (setNullArr[8]) {
					field8 = (Integer) inputRecord.get(8);
					if( field8 != null ){
						ps.setInt(paramIdx, field8.intValue());
					}else{
						ps.setNull(paramIdx, java.sql.Types.NUMERIC);
					}
				paramIdx++;
				}
				String field9;
				if (setNullArr[9]) {
					field9 = (String) inputRecord.get(9);
					if( field9 != null ){
						ps.setString(paramIdx, field9);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}


				// The key fills the WHERE placeholder after all SET parameters. It goes through
				// setString directly, with no setNull branch.
				String field0 = (String) inputRecord.get(0);
				ps.setString(paramIdx++, field0);

				// Zero rows updated means no row had that key, which raises the same exception as
				// Store.
				int row = executeUpdate(connection, ps, query);
				if (row == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

	/**
	 * Partial update that also requires ASSIGNMENTID to still hold its old value. The template
	 * gets the changed-column flags and that old value to build the query.
	 */
	public void PartialStoreUsingOCC( IndexedRecord inputRecord, Object connection, WSInteractionSpec spec ) throws ResourceException {

		PreparedStatement ps = null;
		try {
			boolean[] setNullArr = spec.getChangedFieldsIndexes();

			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}

			String query;
			RdbRuntimeUpdateTemplate updateTemplate;
			updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			IndexedRecord oldRecord;
			// Slot 8 of the old record is the only optimistic key. A null old record throws
			// NullPointerException here, before any statement exists.
			oldRecord = spec.getOldRecord();
		   	Object[] optimisticKeys  = new Object[1];
			optimisticKeys[0] = oldRecord.get(8);

			// nativeOptimisticQuery receives the same old value that is bound below, so the query
			// text and the bindings are derived from one array.
			query = updateTemplate.nativeOptimisticQuery(setNullArr, optimisticKeys);

			if (query != null) {
				ps = prepareStatement( connection, query );

				int paramIdx = 1;
				java.sql.Timestamp field1;
				if (setNullArr[1]) {
					field1 = (java.sql.Timestamp) inputRecord.get(1);
					if( field1 != null ){
						ps.setTimestamp(paramIdx, field1);
					}else{
						ps.setNull(paramIdx, java.sql.Types.TIMESTAMP);
					}
				paramIdx++;
				}
				java.sql.Timestamp field2;
				if (setNullArr[2]) {
					field2 = (java.sql.Timestamp) inputRecord.get(2);
					if( field2 != null ){
						ps.setTimestamp(paramIdx, field2);
					}else{
						ps.setNull(paramIdx, java.sql.Types.TIMESTAMP);
					}
				paramIdx++;
				}
				String field3;
				if (setNullArr[3]) {
					field3 = (String) inputRecord.get(3);
					if( field3 != null ){
						ps.setString(paramIdx, field3);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field4;
				if (setNullArr[4]) {
					field4 = (String) inputRecord.get(4);
					if( field4 != null ){
						ps.setString(paramIdx, field4);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field5;
				if (setNullArr[5]) {
					field5 = (String) inputRecord.get(5);
					if( field5 != null ){
						ps.setString(paramIdx, field5);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field6;
				if (setNullArr[6]) {
					field6 = (String) inputRecord.get(6);
					if( field6 != null ){
						ps.setString(paramIdx, field6);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				String field7;
				if (setNullArr[7]) {
					field7 = (String) inputRecord.get(7);
					if( field7 != null ){
						ps.setString(paramIdx, field7);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}
				Integer field8;
				if (setNullArr[8]) {
					field8 = (Integer) inputRecord.get(8);
					if( field8 != null ){
						ps.setInt(paramIdx, field8.intValue());
					}else{
						ps.setNull(paramIdx, java.sql.Types.NUMERIC);
					}
				paramIdx++;
				}
				String field9;
				if (setNullArr[9]) {
					field9 = (String) inputRecord.get(9);
					if( field9 != null ){
						ps.setString(paramIdx, field9);
					}else{
						ps.setNull(paramIdx, java.sql.Types.VARCHAR);
					}
				paramIdx++;
				}


				// The key follows the SET parameters, then the old ASSIGNMENTID. With only slot 1
				// flagged, CREATETIME binds to 1, TRANSACTIONID to 2 and the old ASSIGNMENTID to
				// 3.
				String field0 = (String) inputRecord.get(0);
				ps.setString(paramIdx++, field0);
				Integer optField8 = (Integer) optimisticKeys[0];
				// A null old value binds nothing here. The query for that case was built by
				// nativeOptimisticQuery from the same null.
				if (optField8 != null ) {
					ps.setInt(paramIdx++, (optField8).intValue() );
				}

				int row = executeUpdate(connection, ps, query);
				// Zero rows means the key is gone or ASSIGNMENTID no longer equals the old value,
				// and both cases raise NoSuchEntityException.
				if (row == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}

		} catch ( SQLException ex ) {
			throw createResourceException(ex, this.getClass());
		}
		finally {
			// ps is still null when the template returned no query, so the guard skips returning a
			// statement that was never prepared.
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException e) {
				
			}
		}
	}

}
