package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Query functions of the function set: each one binds values taken from an indexed record to a
 * prepared statement, runs it, and returns the result as a record.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8 extends WSResourceAdapterBase implements DataAccessFunctionSet {
	
	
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// The same query constant goes to prepareStatement here and to executeQuery below. A
			// new variant must change both together, or the statement that runs and the query
			// named to executeQuery would differ.
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusQuery_0);

			// Record position 0 binds to parameter 1 because JDBC parameter indexes start at 1, so
			// element i always goes to placeholder i+1. The record must hold its elements in
			// placeholder order: String, Integer, String, Integer. A wrong element type fails its
			// cast with ClassCastException, and a record shorter than four elements fails in get.
			// Both are caught below and wrapped.
			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// A null element is bound as a typed SQL NULL rather than passed to setString. 12
				// is java.sql.Types.VARCHAR, which matches the type of the non-null branch.
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				// 4 is java.sql.Types.INTEGER. A null Integer must take this branch, because
				// calling intValue on it would throw NullPointerException.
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
			// Execution is the last step inside the try, so a failure here also returns the
			// statement before the exception leaves the method.
			rs = executeQuery(connection, pstmt, findByTrxidSegDestsStatusQuery_0);
		} catch (Throwable t){
			// pstmt is still null when prepareStatement itself failed, and then there is nothing
			// to return. Only an SQLException from returning the statement is ignored, so the
			// original failure is the one reported. Any other throwable raised while returning it
			// would leave in place of the wrapped one.
			try{
				if(pstmt !=null) returnPreparedStatement(connection, pstmt);
			} catch(SQLException ee) {}
			// Every failure leaves as a ResourceException built from the original throwable. This
			// covers SQLException, cast and index errors from the record, and Errors, because the
			// catch takes Throwable.
			throw createResourceException(t, this.getClass());
		}
		// On success the statement is not returned in this method. The result set it produced goes
		// to createCCIRecord together with the connection.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByTrxidSegDestsStatusForUpdateQuery_0. Apart from that constant, the
			// binding is identical to FindByTrxidSegDestsStatus: four parameters in the order
			// String, Integer, String, Integer.
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, and 4 below is java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByTrxidSegDestsStatusForUpdateWithRRQuery_0 with the same
			// four-parameter layout as FindByTrxidSegDestsStatus. Only the query constant differs.
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, and 4 below is java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByTrxidSegDestsStatusForUpdateWithRSQuery_0 with the same
			// four-parameter layout as FindByTrxidSegDestsStatus. Only the query constant differs.
			pstmt = prepareStatement(connection, findByTrxidSegDestsStatusForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, and 4 below is java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This query takes one parameter. Only element 0 of the record is read, and any
			// further elements are ignored.
			pstmt = prepareStatement(connection, findExpiredDataQuery_0);

			// Element 0 must be a java.sql.Timestamp or null. A plain java.util.Date fails the
			// cast and is reported as a ResourceException.
			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				// 93 is java.sql.Types.TIMESTAMP, which matches the setTimestamp branch.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findExpiredDataForUpdateQuery_0 with the same single Timestamp parameter
			// as FindExpiredData.
			pstmt = prepareStatement(connection, findExpiredDataForUpdateQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				// 93 is java.sql.Types.TIMESTAMP.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findExpiredDataForUpdateWithRRQuery_0 with the same single Timestamp
			// parameter as FindExpiredData.
			pstmt = prepareStatement(connection, findExpiredDataForUpdateWithRRQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				// 93 is java.sql.Types.TIMESTAMP.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findExpiredDataForUpdateWithRSQuery_0 with the same single Timestamp
			// parameter as FindExpiredData.
			pstmt = prepareStatement(connection, findExpiredDataForUpdateWithRSQuery_0);

			Timestamp userData1 = (Timestamp) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setTimestamp(1, userData1);
			}
			else {
				// 93 is java.sql.Types.TIMESTAMP.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This query takes one String parameter. Only element 0 of the record is read.
			pstmt = prepareStatement(connection, findByTransactionQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByTransactionForUpdateQuery_0 with the same single String parameter as
			// FindByTransaction.
			pstmt = prepareStatement(connection, findByTransactionForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByTransactionForUpdateWithRRQuery_0 with the same single String
			// parameter as FindByTransaction.
			pstmt = prepareStatement(connection, findByTransactionForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByTransactionForUpdateWithRSQuery_0 with the same single String
			// parameter as FindByTransaction.
			pstmt = prepareStatement(connection, findByTransactionForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This query takes three parameters in the order String, Integer, Integer. The layout
			// differs from the Trxid queries, so a record built for those would fail the cast at
			// element 2.
			pstmt = prepareStatement(connection, findFinalStatusQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR. The two Integer parameters below use 4,
				// java.sql.Types.INTEGER.
				pstmt.setNull(1, 12);
			}
			Integer userData2 = (Integer) inputRecord.get(1);
			if (userData2 != null) {
				pstmt.setInt(2, userData2.intValue());
			}
			else {
				pstmt.setNull(2, 4);
			}
			// Parameter 3 is an Integer here, not a String. A null value must go to setNull
			// because intValue would throw on it.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findFinalStatusForUpdateQuery_0 with the same String, Integer, Integer
			// layout as FindFinalStatus.
			pstmt = prepareStatement(connection, findFinalStatusForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, and 4 below is java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findFinalStatusForUpdateWithRRQuery_0 with the same String, Integer,
			// Integer layout as FindFinalStatus.
			pstmt = prepareStatement(connection, findFinalStatusForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, and 4 below is java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findFinalStatusForUpdateWithRSQuery_0 with the same String, Integer,
			// Integer layout as FindFinalStatus.
			pstmt = prepareStatement(connection, findFinalStatusForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, and 4 below is java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This query takes four parameters in the order String, String, Integer, String. Only
			// position 2 is numeric, so a record with its values in another order fails a cast.
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR, used for every String parameter here.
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
				// 4 is java.sql.Types.INTEGER, and this is the only numeric parameter of the
				// query.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByElementNetworkAssignmentAndDestinationForUpdateQuery_0 with the
			// String, String, Integer, String layout of
			// FindByElementNetworkAssignmentAndDestination.
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationForUpdateQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR. The Integer at position 3 uses 4,
				// java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByElementNetworkAssignmentAndDestinationForUpdateWithRRQuery_0 with
			// the String, String, Integer, String layout of
			// FindByElementNetworkAssignmentAndDestination.
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationForUpdateWithRRQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR. The Integer at position 3 uses 4,
				// java.sql.Types.INTEGER.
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
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		IndexedRecord execptRec = null;
		try{
			// This runs findByElementNetworkAssignmentAndDestinationForUpdateWithRSQuery_0 with
			// the String, String, Integer, String layout of
			// FindByElementNetworkAssignmentAndDestination.
			pstmt = prepareStatement(connection, findByElementNetworkAssignmentAndDestinationForUpdateWithRSQuery_0);

			String userData1 = (String) inputRecord.get(0);
			if (userData1 != null) {
				pstmt.setString(1, userData1);
			}
			else {
				// 12 is java.sql.Types.VARCHAR. The Integer at position 3 uses 4,
				// java.sql.Types.INTEGER.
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

}
