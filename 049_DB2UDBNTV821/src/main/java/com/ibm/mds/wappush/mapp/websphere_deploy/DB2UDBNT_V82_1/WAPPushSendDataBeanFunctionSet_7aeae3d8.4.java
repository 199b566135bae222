package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/*
 * The record-based finder methods bind their parameters to a prepared
 * statement and run it; the constructor fills the function-name lookup table.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8 extends WSResourceAdapterBase implements DataAccessFunctionSet {
	/**
	 * Maps a function name, matched as an exact case-sensitive String, to an Integer code. It is
	 * written only in the constructor.
	 */
	private HashMap functionHash;

	/**
	 * Binds a three-element key (String, Integer, String) to the primary-key query, runs it and
	 * returns the result as a CCI record. aFunctionName is not read.
	 */
	public Record FindByPrimaryKey(IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyQuery_0);
			// Record element i binds to placeholder i+1: element 0 to 1, element 1 to 2, element 2
			// to 3. The element order in the input record must match the placeholder order of the
			// query.
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				// A null element is bound as a typed SQL NULL rather than passed to setString; 12
				// is java.sql.Types.VARCHAR.
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				// 4 is java.sql.Types.INTEGER. The null check comes first, so a null element never
				// reaches intValue().
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps, FindByPrimaryKeyQuery_0);
		} catch (Throwable e) {
			// The statement is handed back through returnPreparedStatement only on this failure
			// path. A SQLException from handing it back is dropped, so the original error e is the
			// one reported.
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			// Every Throwable leaves this method as a ResourceException. That includes a
			// ClassCastException from a record element of the wrong type, and an index error from
			// a record with too few elements.
			throw createResourceException(e, getClass());
		}
		// createCCIRecord sits outside the try, so anything it throws is not wrapped by this
		// method. In that case this method does not hand the statement back either.
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same binding, null handling and error handling as FindByPrimaryKey; only the prepared query
	 * differs.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyForUpdateQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same binding, null handling and error handling as FindByPrimaryKey; only the prepared query
	 * differs.
	 */
	public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyForUpdateWithRRQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					FindByPrimaryKeyForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same binding, null handling and error handling as FindByPrimaryKey; only the prepared query
	 * differs.
	 */
	public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		Integer tmpInteger = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					FindByPrimaryKeyForUpdateWithRSQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpInteger = (Integer) aInputRecord.get(1);
			if (tmpInteger != null) {
				ps.setInt(2, tmpInteger.intValue());
			} else {
				ps.setNull(2, 4);
			}
			tmpString = (String) aInputRecord.get(2);
			if (tmpString != null) {
				ps.setString(3, tmpString);
			} else {
				ps.setNull(3, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					FindByPrimaryKeyForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Binds two String elements to placeholders 1 and 2 and runs the target query. A null element
	 * is bound as a VARCHAR NULL. aFunctionName is not read.
	 */
	public Record FindByTarget(IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn, findByTargetQuery_0);
			// Element 0 goes to placeholder 1 and element 1 to placeholder 2, so swapping them in
			// the input record swaps them in the query.
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps, findByTargetQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same two-String binding and error handling as FindByTarget; only the prepared query differs.
	 */
	public Record FindByTarget444Update(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTargetForUpdateQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps, findByTargetForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same two-String binding and error handling as FindByTarget; only the prepared query differs.
	 */
	public Record FindByTargetForUpdateWithRR(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTargetForUpdateWithRRQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTargetForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same two-String binding and error handling as FindByTarget; only the prepared query differs.
	 */
	public Record FindByTargetForUpdateWithRS(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTargetForUpdateWithRSQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTargetForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Binds one Timestamp element to placeholder 1 and runs the expired-data query. A null element
	 * is bound as a TIMESTAMP NULL. aFunctionName is not read.
	 */
	public Record FindExpiredDataAll(IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn, findExpiredDataAllQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				// 93 is java.sql.Types.TIMESTAMP.
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps, findExpiredDataAllQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same single-Timestamp binding and error handling as FindExpiredDataAll; only the prepared
	 * query differs.
	 */
	public Record FindExpiredDataAll444Update(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findExpiredDataAllForUpdateQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps, findExpiredDataAllForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same single-Timestamp binding and error handling as FindExpiredDataAll; only the prepared
	 * query differs.
	 */
	public Record FindExpiredDataAllForUpdateWithRR(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findExpiredDataAllForUpdateWithRRQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findExpiredDataAllForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same single-Timestamp binding and error handling as FindExpiredDataAll; only the prepared
	 * query differs.
	 */
	public Record FindExpiredDataAllForUpdateWithRS(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		Timestamp tmpTS = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findExpiredDataAllForUpdateWithRSQuery_0);
			tmpTS = (Timestamp) aInputRecord.get(0);
			if (tmpTS != null) {
				ps.setTimestamp(1, tmpTS);
			} else {
				ps.setNull(1, 93);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findExpiredDataAllForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Binds two String elements to placeholders 1 and 2, in record order, and runs the
	 * transaction-and-destination query. A null element is bound as a VARCHAR NULL.
	 */
	public Record FindByTransactionAndDestination(IndexedRecord aInputRecord,
			Object conn, WSInteractionSpec aFunctionName)
			throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same two-String binding and error handling as FindByTransactionAndDestination; only the
	 * prepared query differs.
	 */
	public Record FindByTransactionAndDestination444Update(
			IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationForUpdateQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationForUpdateQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same two-String binding and error handling as FindByTransactionAndDestination; only the
	 * prepared query differs.
	 */
	public Record FindByTransactionAndDestinationForUpdateWithRR(
			IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationForUpdateWithRRQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationForUpdateWithRRQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Same two-String binding and error handling as FindByTransactionAndDestination; only the
	 * prepared query differs.
	 */
	public Record FindByTransactionAndDestinationForUpdateWithRS(
			IndexedRecord aInputRecord, Object conn,
			WSInteractionSpec aFunctionName) throws ResourceException {
		Record tmpOutputRecord = null;
		ResultSet rs = null;
		PreparedStatement ps = null;
		String tmpString = null;
		try {
			ps = (PreparedStatement) prepareStatement(conn,
					findByTransactionAndDestinationForUpdateWithRSQuery_0);
			tmpString = (String) aInputRecord.get(0);
			if (tmpString != null) {
				ps.setString(1, tmpString);
			} else {
				ps.setNull(1, 12);
			}
			tmpString = (String) aInputRecord.get(1);
			if (tmpString != null) {
				ps.setString(2, tmpString);
			} else {
				ps.setNull(2, 12);
			}
			rs = (ResultSet) executeQuery(conn, ps,
					findByTransactionAndDestinationForUpdateWithRSQuery_0);
		} catch (Throwable e) {
			try {
				if (ps != null) {
					returnPreparedStatement(conn, ps);
				}
			} catch (SQLException e1) {
			}
			throw createResourceException(e, getClass());
		}
		tmpOutputRecord = createCCIRecord(conn, rs);
		return tmpOutputRecord;
	}

	/**
	 * Fills the name-to-code table. Codes 56 to 71 belong to the finders defined in this class,
	 * four per finder.
	 */
	public WAPPushSendDataBeanFunctionSet_7aeae3d8() {
		// Capacity 76 matches the 76 entries, codes 0 through 75. HashMap rounds it up to 128,
		// which gives a resize threshold of 96 at the default 0.75 load factor, so filling the
		// table never triggers a rehash.
		functionHash = new HashMap(76);
		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByTransactionSegmentAndStatus", new Integer(4));
		// From code 4 onward, each finder takes four consecutive codes in a fixed order: plain,
		// 444Update, ForUpdateWithRR, ForUpdateWithRS. For example, FindByPrimaryKey is 56 and its
		// variants are 57, 58 and 59.
		functionHash.put("FindByTransactionSegmentAndStatus444Update", new Integer(
				5));
		functionHash.put("FindByTransactionSegmentAndStatusForUpdateWithRR",
				new Integer(6));
		functionHash.put("FindByTransactionSegmentAndStatusForUpdateWithRS",
				new Integer(7));
		functionHash.put("FindByElementAssignmentAndDestination", new Integer(8));
		functionHash.put("FindByElementAssignmentAndDestination444Update",
				new Integer(9));
		functionHash.put("FindByElementAssignmentAndDestinationForUpdateWithRR",
				new Integer(10));
		functionHash.put("FindByElementAssignmentAndDestinationForUpdateWithRS",
				new Integer(11));
		functionHash.put("FindByDestinationAndNetworkid", new Integer(12));
		functionHash.put("FindByDestinationAndNetworkid444Update", new Integer(13));
		functionHash.put("FindByDestinationAndNetworkidForUpdateWithRR",
				new Integer(14));
		functionHash.put("FindByDestinationAndNetworkidForUpdateWithRS",
				new Integer(15));
		functionHash.put("FindByNetworkidAndDestination", new Integer(16));
		functionHash.put("FindByNetworkidAndDestination444Update", new Integer(17));
		functionHash.put("FindByNetworkidAndDestinationForUpdateWithRR",
				new Integer(18));
		functionHash.put("FindByNetworkidAndDestinationForUpdateWithRS",
				new Integer(19));
		functionHash.put("FindByNetworkId", new Integer(20));
		functionHash.put("FindByNetworkId444Update", new Integer(21));
		functionHash.put("FindByNetworkIdForUpdateWithRR", new Integer(22));
		functionHash.put("FindByNetworkIdForUpdateWithRS", new Integer(23));
		functionHash.put("FindTransactionStatus", new Integer(24));
		functionHash.put("FindTransactionStatus444Update", new Integer(25));
		functionHash.put("FindTransactionStatusForUpdateWithRR", new Integer(26));
		functionHash.put("FindTransactionStatusForUpdateWithRS", new Integer(27));
		functionHash.put("FindByElementNetworkAssignment", new Integer(28));
		functionHash.put("FindByElementNetworkAssignment444Update", new Integer(29));
		functionHash.put("FindByElementNetworkAssignmentForUpdateWithRR",
				new Integer(30));
		functionHash.put("FindByElementNetworkAssignmentForUpdateWithRS",
				new Integer(31));
		functionHash.put("FindByElementAssignment", new Integer(32));
		functionHash.put("FindByElementAssignment444Update", new Integer(33));
		functionHash.put("FindByElementAssignmentForUpdateWithRR", new Integer(34));
		functionHash.put("FindByElementAssignmentForUpdateWithRS", new Integer(35));
		functionHash.put("FindByTrxidSegDestsStatus", new Integer(36));
		functionHash.put("FindByTrxidSegDestsStatus444Update", new Integer(37));
		functionHash.put("FindByTrxidSegDestsStatusForUpdateWithRR",
				new Integer(38));
		functionHash.put("FindByTrxidSegDestsStatusForUpdateWithRS",
				new Integer(39));
		functionHash.put("FindExpiredData", new Integer(40));
		functionHash.put("FindExpiredData444Update", new Integer(41));
		functionHash.put("FindExpiredDataForUpdateWithRR", new Integer(42));
		functionHash.put("FindExpiredDataForUpdateWithRS", new Integer(43));
		functionHash.put("FindByTransaction", new Integer(44));
		functionHash.put("FindByTransaction444Update", new Integer(45));
		functionHash.put("FindByTransactionForUpdateWithRR", new Integer(46));
		functionHash.put("FindByTransactionForUpdateWithRS", new Integer(47));
		functionHash.put("FindFinalStatus", new Integer(48));
		functionHash.put("FindFinalStatus444Update", new Integer(49));
		functionHash.put("FindFinalStatusForUpdateWithRR", new Integer(50));
		functionHash.put("FindFinalStatusForUpdateWithRS", new Integer(51));
		functionHash.put("FindByElementNetworkAssignmentAndDestination",
				new Integer(52));
		functionHash.put(
				"FindByElementNetworkAssignmentAndDestination444Update", new Integer(
						53));
		functionHash.put(
				"FindByElementNetworkAssignmentAndDestinationForUpdateWithRR",
				new Integer(54));
		functionHash.put(
				"FindByElementNetworkAssignmentAndDestinationForUpdateWithRS",
				new Integer(55));
		// These four codes, 56 to 59, match the FindByPrimaryKey methods of this class in
		// declaration order; the next three groups of four follow the same pattern.
		functionHash.put("FindByPrimaryKey", new Integer(56));
		functionHash.put("FindByPrimaryKey444Update", new Integer(57));
		functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(58));
		functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(59));
		functionHash.put("FindByTarget", new Integer(60));
		functionHash.put("FindByTarget444Update", new Integer(61));
		functionHash.put("FindByTargetForUpdateWithRR", new Integer(62));
		functionHash.put("FindByTargetForUpdateWithRS", new Integer(63));
		functionHash.put("FindExpiredDataAll", new Integer(64));
		functionHash.put("FindExpiredDataAll444Update", new Integer(65));
		functionHash.put("FindExpiredDataAllForUpdateWithRR", new Integer(66));
		functionHash.put("FindExpiredDataAllForUpdateWithRS", new Integer(67));
		functionHash.put("FindByTransactionAndDestination", new Integer(68));
		functionHash.put("FindByTransactionAndDestination444Update", new Integer(69));
		functionHash.put("FindByTransactionAndDestinationForUpdateWithRR",
				new Integer(70));
		functionHash.put("FindByTransactionAndDestinationForUpdateWithRS",
				new Integer(71));
		// The last four names have no finder variants and take single codes 72 to 75.
		functionHash.put("ReadReadChecking", new Integer(72));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(73));
		functionHash.put("PartialStore", new Integer(74));
		functionHash.put("PartialStoreUsingOCC", new Integer(75));
	}
}
