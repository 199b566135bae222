/*
 * Maps one table's rows to and from JCA records. execute looks up the interaction's function name
 * in functionHash and dispatches to one of sixteen methods. These methods insert, delete, fully
 * update, optimistically update, partially update, look up or existence-check rows. Create, Store
 * and the partial stores read an IndexedRecord whose positions 0 to 16 follow the SELECT column
 * order, with TRANSACTIONID at position 10 as the key. Statements are obtained from and handed
 * back to the base class through the connection object passed in, and SQL errors and zero-row
 * writes surface as ResourceExceptions. Finders return a record built over the still-open result
 * set, and the partial stores share a template list loaded on first use and kept on the instance.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappStatParlayEJB.ORACLE_V10_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class TerminalStatusNotificationDataBeanFunctionSet_87dfa44d extends WSResourceAdapterBase implements DataAccessFunctionSet {
	/**
	 * Maps each function name accepted by execute to the case number of its switch branch; it is
	 * filled once in the constructor and only read afterwards.
	 */
	private HashMap functionHash;
	/**
	 * Lists TRANSACTIONID first, so placeholder numbers do not follow record positions: Create
	 * binds record position 10 to placeholder 1 and shifts every other position.
	 */
	static private String CreateQuery_0 = "INSERT INTO TERMINALSTATUSNOTIFICATIONDATA (TRANSACTIONID, ADDRESSES, ASSIGNMENTID, ATTRIBUTES, CHECKIMMEDIATE, CORRELATOR, CREATETIME, CRITERIA, DURATION, ENDPOINT, EXPIRYTIME, SERVICEID, REQUESTERID, NOTECOUNT, INTERFACENAME, FREQUENCY, FREQUENCYTIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	static private String RemoveQuery_0 = "DELETE FROM TERMINALSTATUSNOTIFICATIONDATA  WHERE TRANSACTIONID = ?";
	/**
	 * The key is the last placeholder, number 17, after the sixteen SET columns.
	 */
	static private String StoreQuery_0 = "UPDATE TERMINALSTATUSNOTIFICATIONDATA  SET ADDRESSES = ?, ASSIGNMENTID = ?, ATTRIBUTES = ?, CHECKIMMEDIATE = ?, CORRELATOR = ?, CREATETIME = ?, CRITERIA = ?, DURATION = ?, ENDPOINT = ?, EXPIRYTIME = ?, SERVICEID = ?, REQUESTERID = ?, NOTECOUNT = ?, INTERFACENAME = ?, FREQUENCY = ?, FREQUENCYTIME = ? WHERE TRANSACTIONID = ?";
	/**
	 * Placeholders 1 to 17 match StoreQuery_0; 18 to 22 take the old values of ASSIGNMENTID,
	 * CHECKIMMEDIATE, DURATION, NOTECOUNT and FREQUENCY, so the update only matches a row whose
	 * columns still hold what was read.
	 */
	static private String StoreOCCQuery_0 = "UPDATE TERMINALSTATUSNOTIFICATIONDATA  SET ADDRESSES = ?, ASSIGNMENTID = ?, ATTRIBUTES = ?, CHECKIMMEDIATE = ?, CORRELATOR = ?, CREATETIME = ?, CRITERIA = ?, DURATION = ?, ENDPOINT = ?, EXPIRYTIME = ?, SERVICEID = ?, REQUESTERID = ?, NOTECOUNT = ?, INTERFACENAME = ?, FREQUENCY = ?, FREQUENCYTIME = ? WHERE TRANSACTIONID = ? AND ASSIGNMENTID = ? AND CHECKIMMEDIATE = ? AND DURATION = ? AND NOTECOUNT = ? AND FREQUENCY = ?";
	/**
	 * The select list follows record positions 0 to 16, the same layout Create and Store read from
	 * their input record.
	 */
	static private String findByCorrelatorQuery_0 = " select  q1.\"ADDRESSES\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\",  q1.\"CHECKIMMEDIATE\",  q1.\"CORRELATOR\",  q1.\"CREATETIME\",  q1.\"CRITERIA\",  q1.\"DURATION\",  q1.\"ENDPOINT\",  q1.\"EXPIRYTIME\",  q1.\"TRANSACTIONID\",  q1.\"SERVICEID\",  q1.\"REQUESTERID\",  q1.\"NOTECOUNT\",  q1.\"INTERFACENAME\",  q1.\"FREQUENCY\",  q1.\"FREQUENCYTIME\" from TERMINALSTATUSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?) ";
	/**
	 * Identical to the plain query apart from the trailing FOR UPDATE, which in Oracle locks the
	 * selected rows until the transaction ends.
	 */
	static private String findByCorrelatorForUpdateQuery_0 = " select  q1.\"ADDRESSES\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\",  q1.\"CHECKIMMEDIATE\",  q1.\"CORRELATOR\",  q1.\"CREATETIME\",  q1.\"CRITERIA\",  q1.\"DURATION\",  q1.\"ENDPOINT\",  q1.\"EXPIRYTIME\",  q1.\"TRANSACTIONID\",  q1.\"SERVICEID\",  q1.\"REQUESTERID\",  q1.\"NOTECOUNT\",  q1.\"INTERFACENAME\",  q1.\"FREQUENCY\",  q1.\"FREQUENCYTIME\" from TERMINALSTATUSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  for update ";
	static private String FindByPrimaryKeyQuery_0 = " SELECT T1.ADDRESSES, T1.ASSIGNMENTID, T1.ATTRIBUTES, T1.CHECKIMMEDIATE, T1.CORRELATOR, T1.CREATETIME, T1.CRITERIA, T1.DURATION, T1.ENDPOINT, T1.EXPIRYTIME, T1.TRANSACTIONID, T1.SERVICEID, T1.REQUESTERID, T1.NOTECOUNT, T1.INTERFACENAME, T1.FREQUENCY, T1.FREQUENCYTIME FROM TERMINALSTATUSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?";
	static private String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.ADDRESSES, T1.ASSIGNMENTID, T1.ATTRIBUTES, T1.CHECKIMMEDIATE, T1.CORRELATOR, T1.CREATETIME, T1.CRITERIA, T1.DURATION, T1.ENDPOINT, T1.EXPIRYTIME, T1.TRANSACTIONID, T1.SERVICEID, T1.REQUESTERID, T1.NOTECOUNT, T1.INTERFACENAME, T1.FREQUENCY, T1.FREQUENCYTIME FROM TERMINALSTATUSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR UPDATE ";
	/**
	 * No WHERE clause, so every row of the table is returned.
	 */
	static private String findAllCorrelatorsQuery_0 = " select  q1.\"ADDRESSES\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\",  q1.\"CHECKIMMEDIATE\",  q1.\"CORRELATOR\",  q1.\"CREATETIME\",  q1.\"CRITERIA\",  q1.\"DURATION\",  q1.\"ENDPOINT\",  q1.\"EXPIRYTIME\",  q1.\"TRANSACTIONID\",  q1.\"SERVICEID\",  q1.\"REQUESTERID\",  q1.\"NOTECOUNT\",  q1.\"INTERFACENAME\",  q1.\"FREQUENCY\",  q1.\"FREQUENCYTIME\" from TERMINALSTATUSNOTIFICATIONDATA q1";
	static private String findAllCorrelatorsForUpdateQuery_0 = " select  q1.\"ADDRESSES\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\",  q1.\"CHECKIMMEDIATE\",  q1.\"CORRELATOR\",  q1.\"CREATETIME\",  q1.\"CRITERIA\",  q1.\"DURATION\",  q1.\"ENDPOINT\",  q1.\"EXPIRYTIME\",  q1.\"TRANSACTIONID\",  q1.\"SERVICEID\",  q1.\"REQUESTERID\",  q1.\"NOTECOUNT\",  q1.\"INTERFACENAME\",  q1.\"FREQUENCY\",  q1.\"FREQUENCYTIME\" from TERMINALSTATUSNOTIFICATIONDATA q1 for update ";
	static private String findByAssignmentIdQuery_0 = " select  q1.\"ADDRESSES\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\",  q1.\"CHECKIMMEDIATE\",  q1.\"CORRELATOR\",  q1.\"CREATETIME\",  q1.\"CRITERIA\",  q1.\"DURATION\",  q1.\"ENDPOINT\",  q1.\"EXPIRYTIME\",  q1.\"TRANSACTIONID\",  q1.\"SERVICEID\",  q1.\"REQUESTERID\",  q1.\"NOTECOUNT\",  q1.\"INTERFACENAME\",  q1.\"FREQUENCY\",  q1.\"FREQUENCYTIME\" from TERMINALSTATUSNOTIFICATIONDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?) ";
	static private String findByAssignmentIdForUpdateQuery_0 = " select  q1.\"ADDRESSES\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\",  q1.\"CHECKIMMEDIATE\",  q1.\"CORRELATOR\",  q1.\"CREATETIME\",  q1.\"CRITERIA\",  q1.\"DURATION\",  q1.\"ENDPOINT\",  q1.\"EXPIRYTIME\",  q1.\"TRANSACTIONID\",  q1.\"SERVICEID\",  q1.\"REQUESTERID\",  q1.\"NOTECOUNT\",  q1.\"INTERFACENAME\",  q1.\"FREQUENCY\",  q1.\"FREQUENCYTIME\" from TERMINALSTATUSNOTIFICATIONDATA q1 where  ( q1.\"ASSIGNMENTID\" = ?)  for update ";
	/**
	 * Only whether a row still matches the key and the five compared columns matters, so each hit
	 * yields a constant 1 rather than data.
	 */
	static private String ReadReadQuery_0 = " SELECT 1 FROM TERMINALSTATUSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? AND T1.CHECKIMMEDIATE = ? AND T1.DURATION = ? AND T1.NOTECOUNT = ? AND T1.FREQUENCY = ?";
	static private String ReadReadForUpdateQuery_0 = " SELECT 1 FROM TERMINALSTATUSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? AND T1.CHECKIMMEDIATE = ? AND T1.DURATION = ? AND T1.NOTECOUNT = ? AND T1.FREQUENCY = ? FOR UPDATE ";

	/**
	 * Null until the first partial store, then holds the list from the partial-update helper; only
	 * its first element is read.
	 */
	private List updateTemplateList = null;

	/**
	 * Inserts one row from all 17 record positions, binding a null object as a typed SQL NULL.
	 * Placeholders shift around the key: position 0 (ADDRESSES) goes to placeholder 2, position 9
	 * (EXPIRYTIME) to 11, position 10 to 1, position 11 (SERVICEID) to 12 and position 16 to 17.
	 */
	public void Create(IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1, CreateQuery_0);
			java.lang.String obj1 = (java.lang.String) arg0.get(0);
			if (obj1 != null) {
				ps.setString(2, obj1);
			} else {
				ps.setNull(2, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj2 = (java.lang.Integer) arg0.get(1);
			if (obj2 != null) {
				ps.setInt(3, obj2.intValue());
			} else {
				ps.setNull(3, java.sql.Types.INTEGER);
			}
			java.lang.String obj3 = (java.lang.String) arg0.get(2);
			if (obj3 != null) {
				ps.setString(4, obj3);
			} else {
				ps.setNull(4, java.sql.Types.VARCHAR);
			}
			// Position 3 must hold a non-null Boolean, written as short 1 for true and 0 for
			// false. A null throws NullPointerException, which the SQLException catch does not
			// wrap, though the finally block still hands the statement back.
			ps.setShort(5, ((java.lang.Boolean) arg0.get(3)).booleanValue() ? (short) 1 : (short) 0);
			java.lang.String obj5 = (java.lang.String) arg0.get(4);
			if (obj5 != null) {
				ps.setString(6, obj5);
			} else {
				ps.setNull(6, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp obj6 = (java.sql.Timestamp) arg0.get(5);
			if (obj6 != null) {
				ps.setTimestamp(7, obj6);
			} else {
				ps.setNull(7, java.sql.Types.TIMESTAMP);
			}
			java.lang.String obj7 = (java.lang.String) arg0.get(6);
			if (obj7 != null) {
				ps.setString(8, obj7);
			} else {
				ps.setNull(8, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj8 = (java.lang.Integer) arg0.get(7);
			if (obj8 != null) {
				ps.setInt(9, obj8.intValue());
			} else {
				ps.setNull(9, java.sql.Types.INTEGER);
			}
			java.lang.String obj9 = (java.lang.String) arg0.get(8);
			if (obj9 != null) {
				ps.setString(10, obj9);
			} else {
				ps.setNull(10, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp obj10 = (java.sql.Timestamp) arg0.get(9);
			if (obj10 != null) {
				ps.setTimestamp(11, obj10);
			} else {
				ps.setNull(11, java.sql.Types.TIMESTAMP);
			}
			// TRANSACTIONID goes to placeholder 1 because the INSERT lists it first.
			java.lang.String obj11 = (java.lang.String) arg0.get(10);
			if (obj11 != null) {
				ps.setString(1, obj11);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			java.lang.String obj12 = (java.lang.String) arg0.get(11);
			if (obj12 != null) {
				ps.setString(12, obj12);
			} else {
				ps.setNull(12, java.sql.Types.VARCHAR);
			}
			java.lang.String obj13 = (java.lang.String) arg0.get(12);
			if (obj13 != null) {
				ps.setString(13, obj13);
			} else {
				ps.setNull(13, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj14 = (java.lang.Integer) arg0.get(13);
			if (obj14 != null) {
				ps.setInt(14, obj14.intValue());
			} else {
				ps.setNull(14, java.sql.Types.INTEGER);
			}
			java.lang.String obj15 = (java.lang.String) arg0.get(14);
			if (obj15 != null) {
				ps.setString(15, obj15);
			} else {
				ps.setNull(15, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj16 = (java.lang.Integer) arg0.get(15);
			if (obj16 != null) {
				ps.setInt(16, obj16.intValue());
			} else {
				ps.setNull(16, java.sql.Types.INTEGER);
			}
			java.sql.Timestamp obj17 = (java.sql.Timestamp) arg0.get(16);
			if (obj17 != null) {
				ps.setTimestamp(17, obj17);
			} else {
				ps.setNull(17, java.sql.Types.TIMESTAMP);
			}
			// An insert reporting zero rows is turned into a NoSuchEntityException wrapped as a
			// ResourceException.
			int rows = executeUpdate(arg1, ps, CreateQuery_0);
			if (rows == 0)
				throw createResourceException(new NoSuchEntityException(),
						this.getClass());
		} catch (SQLException ex) {
			// Only SQLException is wrapped here; the ResourceException thrown for zero rows passes
			// straight out.
			throw createResourceException(ex, this.getClass());
		} finally {
			// Runs on every exit path so the statement always goes back. A failure while returning
			// it is swallowed so it cannot replace the original exception or a normal return.
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	/**
	 * Deletes by key, reading only record position 10. Deleting zero rows raises
	 * NoSuchEntityException, so removing a row that is already gone fails rather than passing
	 * silently.
	 */
	public void Remove(IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1, RemoveQuery_0);
			java.lang.String obj18 = (java.lang.String) arg0.get(10);
			if (obj18 != null) {
				ps.setString(1, obj18);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			int rows = executeUpdate(arg1, ps, RemoveQuery_0);
			if (rows == 0)
				throw createResourceException(new NoSuchEntityException(),
						this.getClass());
		} catch (SQLException ex) {
			throw createResourceException(ex, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	/**
	 * Rewrites every non-key column of the row named by position 10. Positions 0 to 9 go to
	 * placeholder k+1, position 10 to WHERE placeholder 17 and positions 11 to 16 to placeholder
	 * k. For example, SERVICEID at position 11 binds to 11 and FREQUENCYTIME at 16 binds to 16.
	 */
	public void Store(IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1, StoreQuery_0);
			java.lang.String obj19 = (java.lang.String) arg0.get(0);
			if (obj19 != null) {
				ps.setString(1, obj19);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj20 = (java.lang.Integer) arg0.get(1);
			if (obj20 != null) {
				ps.setInt(2, obj20.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			java.lang.String obj21 = (java.lang.String) arg0.get(2);
			if (obj21 != null) {
				ps.setString(3, obj21);
			} else {
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			// Position 3 must hold a non-null Boolean; it is unboxed without a null check.
			ps.setShort(4, ((java.lang.Boolean) arg0.get(3)).booleanValue() ? (short) 1 : (short) 0);
			java.lang.String obj23 = (java.lang.String) arg0.get(4);
			if (obj23 != null) {
				ps.setString(5, obj23);
			} else {
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp obj24 = (java.sql.Timestamp) arg0.get(5);
			if (obj24 != null) {
				ps.setTimestamp(6, obj24);
			} else {
				ps.setNull(6, java.sql.Types.TIMESTAMP);
			}
			java.lang.String obj25 = (java.lang.String) arg0.get(6);
			if (obj25 != null) {
				ps.setString(7, obj25);
			} else {
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj26 = (java.lang.Integer) arg0.get(7);
			if (obj26 != null) {
				ps.setInt(8, obj26.intValue());
			} else {
				ps.setNull(8, java.sql.Types.INTEGER);
			}
			java.lang.String obj27 = (java.lang.String) arg0.get(8);
			if (obj27 != null) {
				ps.setString(9, obj27);
			} else {
				ps.setNull(9, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp obj28 = (java.sql.Timestamp) arg0.get(9);
			if (obj28 != null) {
				ps.setTimestamp(10, obj28);
			} else {
				ps.setNull(10, java.sql.Types.TIMESTAMP);
			}
			// The key binds to the WHERE placeholder, the last one in StoreQuery_0.
			java.lang.String obj29 = (java.lang.String) arg0.get(10);
			if (obj29 != null) {
				ps.setString(17, obj29);
			} else {
				ps.setNull(17, java.sql.Types.VARCHAR);
			}
			java.lang.String obj30 = (java.lang.String) arg0.get(11);
			if (obj30 != null) {
				ps.setString(11, obj30);
			} else {
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
			java.lang.String obj31 = (java.lang.String) arg0.get(12);
			if (obj31 != null) {
				ps.setString(12, obj31);
			} else {
				ps.setNull(12, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj32 = (java.lang.Integer) arg0.get(13);
			if (obj32 != null) {
				ps.setInt(13, obj32.intValue());
			} else {
				ps.setNull(13, java.sql.Types.INTEGER);
			}
			java.lang.String obj33 = (java.lang.String) arg0.get(14);
			if (obj33 != null) {
				ps.setString(14, obj33);
			} else {
				ps.setNull(14, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj34 = (java.lang.Integer) arg0.get(15);
			if (obj34 != null) {
				ps.setInt(15, obj34.intValue());
			} else {
				ps.setNull(15, java.sql.Types.INTEGER);
			}
			java.sql.Timestamp obj35 = (java.sql.Timestamp) arg0.get(16);
			if (obj35 != null) {
				ps.setTimestamp(16, obj35);
			} else {
				ps.setNull(16, java.sql.Types.TIMESTAMP);
			}
			// Zero updated rows means no row has this TRANSACTIONID, and that is reported as
			// NoSuchEntityException.
			int rows = executeUpdate(arg1, ps, StoreQuery_0);
			if (rows == 0)
				throw createResourceException(new NoSuchEntityException(),
						this.getClass());
		} catch (SQLException ex) {
			throw createResourceException(ex, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	/**
	 * Binds placeholders 1 to 17 exactly as Store does, then binds the old values from
	 * spec.getOldRecord() into the five extra WHERE conditions. Zero updated rows means either the
	 * row is gone or one of those columns changed since it was read; both cases give
	 * NoSuchEntityException.
	 */
	public void StoreUsingOCC(IndexedRecord arg0, Object arg1,
			WSInteractionSpec spec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1, StoreOCCQuery_0);
			java.lang.String obj36 = (java.lang.String) arg0.get(0);
			if (obj36 != null) {
				ps.setString(1, obj36);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj37 = (java.lang.Integer) arg0.get(1);
			if (obj37 != null) {
				ps.setInt(2, obj37.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			java.lang.String obj38 = (java.lang.String) arg0.get(2);
			if (obj38 != null) {
				ps.setString(3, obj38);
			} else {
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			ps.setShort(4, ((java.lang.Boolean) arg0.get(3)).booleanValue() ? (short) 1 : (short) 0);
			java.lang.String obj40 = (java.lang.String) arg0.get(4);
			if (obj40 != null) {
				ps.setString(5, obj40);
			} else {
				ps.setNull(5, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp obj41 = (java.sql.Timestamp) arg0.get(5);
			if (obj41 != null) {
				ps.setTimestamp(6, obj41);
			} else {
				ps.setNull(6, java.sql.Types.TIMESTAMP);
			}
			java.lang.String obj42 = (java.lang.String) arg0.get(6);
			if (obj42 != null) {
				ps.setString(7, obj42);
			} else {
				ps.setNull(7, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj43 = (java.lang.Integer) arg0.get(7);
			if (obj43 != null) {
				ps.setInt(8, obj43.intValue());
			} else {
				ps.setNull(8, java.sql.Types.INTEGER);
			}
			java.lang.String obj44 = (java.lang.String) arg0.get(8);
			if (obj44 != null) {
				ps.setString(9, obj44);
			} else {
				ps.setNull(9, java.sql.Types.VARCHAR);
			}
			java.sql.Timestamp obj45 = (java.sql.Timestamp) arg0.get(9);
			if (obj45 != null) {
				ps.setTimestamp(10, obj45);
			} else {
				ps.setNull(10, java.sql.Types.TIMESTAMP);
			}
			java.lang.String obj46 = (java.lang.String) arg0.get(10);
			if (obj46 != null) {
				ps.setString(17, obj46);
			} else {
				ps.setNull(17, java.sql.Types.VARCHAR);
			}
			java.lang.String obj47 = (java.lang.String) arg0.get(11);
			if (obj47 != null) {
				ps.setString(11, obj47);
			} else {
				ps.setNull(11, java.sql.Types.VARCHAR);
			}
			java.lang.String obj48 = (java.lang.String) arg0.get(12);
			if (obj48 != null) {
				ps.setString(12, obj48);
			} else {
				ps.setNull(12, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj49 = (java.lang.Integer) arg0.get(13);
			if (obj49 != null) {
				ps.setInt(13, obj49.intValue());
			} else {
				ps.setNull(13, java.sql.Types.INTEGER);
			}
			java.lang.String obj50 = (java.lang.String) arg0.get(14);
			if (obj50 != null) {
				ps.setString(14, obj50);
			} else {
				ps.setNull(14, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj51 = (java.lang.Integer) arg0.get(15);
			if (obj51 != null) {
				ps.setInt(15, obj51.intValue());
			} else {
				ps.setNull(15, java.sql.Types.INTEGER);
			}
			java.sql.Timestamp obj52 = (java.sql.Timestamp) arg0.get(16);
			if (obj52 != null) {
				ps.setTimestamp(16, obj52);
			} else {
				ps.setNull(16, java.sql.Types.TIMESTAMP);
			}
			// The old record uses the same positions as the new one, so positions 1, 3, 7, 13 and
			// 15 hold ASSIGNMENTID, CHECKIMMEDIATE, DURATION, NOTECOUNT and FREQUENCY.
			IndexedRecord iRec = spec.getOldRecord();
			java.lang.Integer obj54 = (java.lang.Integer) iRec.get(1);
			// A null old value is bound as SQL NULL. Under "= ?", a comparison with NULL is never
			// true, so the update would then match no row.
			if (obj54 != null) {
				ps.setInt(18, obj54.intValue());
			} else {
				ps.setNull(18, java.sql.Types.INTEGER);
			}
			// The old CHECKIMMEDIATE must be a non-null Boolean; it is unboxed without a check.
			ps.setShort(19, ((java.lang.Boolean) iRec.get(3)).booleanValue() ? (short) 1 : (short) 0);
			java.lang.Integer obj55 = (java.lang.Integer) iRec.get(7);
			if (obj55 != null) {
				ps.setInt(20, obj55.intValue());
			} else {
				ps.setNull(20, java.sql.Types.INTEGER);
			}
			java.lang.Integer obj56 = (java.lang.Integer) iRec.get(13);
			if (obj56 != null) {
				ps.setInt(21, obj56.intValue());
			} else {
				ps.setNull(21, java.sql.Types.INTEGER);
			}
			java.lang.Integer obj57 = (java.lang.Integer) iRec.get(15);
			if (obj57 != null) {
				ps.setInt(22, obj57.intValue());
			} else {
				ps.setNull(22, java.sql.Types.INTEGER);
			}
			// Zero rows covers both a missing row and a concurrent change to a compared column.
			int rows = executeUpdate(arg1, ps, StoreOCCQuery_0);
			if (rows == 0)
				throw createResourceException(new NoSuchEntityException(),
						this.getClass());
		} catch (SQLException ex) {
			throw createResourceException(ex, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	// The statement stays open on success, since the returned record reads from its result set.
	public Record FindByCorrelator(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					findByCorrelatorQuery_0);
			// Only position 0 is read, and it holds the correlator string, not the full row layout
			// used by Create and Store.
			java.lang.String obj93 = (java.lang.String) arg0.get(0);
			if (obj93 != null) {
				ps.setString(1, obj93);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			rs = executeQuery(arg1, ps, findByCorrelatorQuery_0);
		} catch (Throwable ex) {
			// Any failure, including a ClassCastException from the record cast, hands the
			// statement back and is then wrapped as a ResourceException.
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		// The record built over the open result set is what execute returns to its caller.
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Same binding as FindByCorrelator but runs the FOR UPDATE query, so matching rows stay locked
	 * for the rest of the transaction; the statement again stays open on success.
	 */
	public Record FindByCorrelator444Update(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					findByCorrelatorForUpdateQuery_0);
			java.lang.String obj94 = (java.lang.String) arg0.get(0);
			if (obj94 != null) {
				ps.setString(1, obj94);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			rs = executeQuery(arg1, ps, findByCorrelatorForUpdateQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Position 0 holds the TRANSACTIONID string to match; the statement stays open on success as
	 * in FindByCorrelator.
	 */
	public Record FindByPrimaryKey(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					FindByPrimaryKeyQuery_0);
			// A null key binds SQL NULL, which "=" never matches, giving an empty result rather
			// than an error.
			java.lang.String obj95 = (java.lang.String) arg0.get(0);
			if (obj95 != null) {
				ps.setString(1, obj95);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			rs = executeQuery(arg1, ps, FindByPrimaryKeyQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Locking variant of FindByPrimaryKey; the row read is held until the transaction ends.
	 */
	public Record FindByPrimaryKey444Update(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					FindByPrimaryKeyForUpdateQuery_0);
			java.lang.String obj96 = (java.lang.String) arg0.get(0);
			if (obj96 != null) {
				ps.setString(1, obj96);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			rs = executeQuery(arg1, ps, FindByPrimaryKeyForUpdateQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * arg0 is never read and no placeholders are bound, since the query has no WHERE clause.
	 */
	public Record FindAllCorrelators(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					findAllCorrelatorsQuery_0);
			rs = executeQuery(arg1, ps, findAllCorrelatorsQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Selects and locks every row of the table for the rest of the transaction.
	 */
	public Record FindAllCorrelators444Update(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					findAllCorrelatorsForUpdateQuery_0);
			rs = executeQuery(arg1, ps, findAllCorrelatorsForUpdateQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Position 0 must be an Integer here, not a String, because ASSIGNMENTID is bound with setInt.
	 */
	public Record FindByAssignmentId(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					findByAssignmentIdQuery_0);
			java.lang.Integer obj98 = (java.lang.Integer) arg0.get(0);
			if (obj98 != null) {
				ps.setInt(1, obj98.intValue());
			} else {
				// A null assignment id binds SQL NULL, which matches nothing, so the result is
				// empty.
				ps.setNull(1, java.sql.Types.INTEGER);
			}
			rs = executeQuery(arg1, ps, findByAssignmentIdQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Locking variant of FindByAssignmentId; matching rows stay locked until the transaction ends.
	 */
	public Record FindByAssignmentId444Update(
			IndexedRecord arg0, Object arg1, WSInteractionSpec spec)
			throws ResourceException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					findByAssignmentIdForUpdateQuery_0);
			java.lang.Integer obj99 = (java.lang.Integer) arg0.get(0);
			if (obj99 != null) {
				ps.setInt(1, obj99.intValue());
			} else {
				ps.setNull(1, java.sql.Types.INTEGER);
			}
			rs = executeQuery(arg1, ps, findByAssignmentIdForUpdateQuery_0);
		} catch (Throwable ex) {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex1) {
			}
			throw createResourceException(ex, this.getClass());
		}
		return createCCIRecord(arg1, rs);
	}

	/**
	 * Registers sixteen names with case numbers 0 to 15. A new function needs both an entry here
	 * and a matching case in execute, or it cannot be dispatched.
	 */
	public TerminalStatusNotificationDataBeanFunctionSet_87dfa44d() {
		//create the hash map
		functionHash = new HashMap(16);

		functionHash.put("Create", new Integer(0));
		functionHash.put("Remove", new Integer(1));
		functionHash.put("Store", new Integer(2));
		functionHash.put("StoreUsingOCC", new Integer(3));
		functionHash.put("FindByCorrelator", new Integer(4));
		functionHash.put("FindByCorrelator444Update", new Integer(5));
		functionHash.put("FindByPrimaryKey", new Integer(6));
		functionHash.put("FindByPrimaryKey444Update", new Integer(7));
		functionHash.put("FindAllCorrelators", new Integer(8));
		functionHash.put("FindAllCorrelators444Update", new Integer(9));
		functionHash.put("FindByAssignmentId", new Integer(10));
		functionHash.put("FindByAssignmentId444Update", new Integer(11));
		functionHash.put("ReadReadChecking", new Integer(12));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(13));
		functionHash.put("PartialStore", new Integer(14));
		functionHash.put("PartialStoreUsingOCC", new Integer(15));
	}

	/**
	 * Dispatches by the spec's function name, always passing the record, connection and spec
	 * through unchanged.
	 */
	public Record execute(WSInteractionSpec spec, IndexedRecord iRec,
			Object connection) throws ResourceException {
		String name = spec.getFunctionName();
		Record result = null;
		// An unregistered name makes get return null, and unboxing that throws
		// NullPointerException before any SQL runs, so the name must be one of the constructor's
		// keys.
		switch (((Integer) functionHash.get(name)).intValue()) {
			case 0:
				Create(iRec, connection, spec);
				break;
			case 1:
				Remove(iRec, connection, spec);
				break;
			case 2:
				Store(iRec, connection, spec);
				break;
			case 3:
				StoreUsingOCC(iRec, connection, spec);
				break;
			case 4:
				result = FindByCorrelator(iRec, connection, spec);
				break;
			case 5:
				result = FindByCorrelator444Update(iRec, connection, spec);
				break;
			case 6:
				result = FindByPrimaryKey(iRec, connection, spec);
				break;
			case 7:
				result = FindByPrimaryKey444Update(iRec, connection, spec);
				break;
			case 8:
				result = FindAllCorrelators(iRec, connection, spec);
				break;
			case 9:
				result = FindAllCorrelators444Update(iRec, connection, spec);
				break;
			case 10:
				result = FindByAssignmentId(iRec, connection, spec);
				break;
			case 11:
				result = FindByAssignmentId444Update(iRec, connection, spec);
				break;
			case 12:
				ReadReadChecking(iRec, connection, spec);
				break;
			case 13:
				ReadReadCheckingForUpdate(iRec, connection, spec);
				break;
			case 14:
				PartialStore(iRec, connection, spec);
				break;
			case 15:
				PartialStoreUsingOCC(iRec, connection, spec);
				break;
		}
		// Stays null for the eight write and check functions; only the finder branches assign it.
		return result;
	}// execute
	 
	/**
	 * Uses its own six-entry record layout: 0 TRANSACTIONID, 1 ASSIGNMENTID, 2 CHECKIMMEDIATE, 3
	 * DURATION, 4 NOTECOUNT and 5 FREQUENCY, bound to placeholders 1 to 6. It returns normally
	 * only when a matching row exists.
	 */
	public void ReadReadChecking(IndexedRecord arg0, Object arg1,
			WSInteractionSpec spec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1, ReadReadQuery_0);
			java.lang.String obj103 = (java.lang.String) arg0.get(0);
			if (obj103 != null) {
				ps.setString(1, obj103);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj104 = (java.lang.Integer) arg0.get(1);
			if (obj104 != null) {
				ps.setInt(2, obj104.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			// In this layout the Boolean sits at position 2, not 3, and must be non-null.
			ps.setShort(3, ((java.lang.Boolean) arg0.get(2)).booleanValue() ? (short) 1 : (short) 0);
			java.lang.Integer obj105 = (java.lang.Integer) arg0.get(3);
			if (obj105 != null) {
				ps.setInt(4, obj105.intValue());
			} else {
				ps.setNull(4, java.sql.Types.INTEGER);
			}
			java.lang.Integer obj106 = (java.lang.Integer) arg0.get(4);
			if (obj106 != null) {
				ps.setInt(5, obj106.intValue());
			} else {
				ps.setNull(5, java.sql.Types.INTEGER);
			}
			java.lang.Integer obj107 = (java.lang.Integer) arg0.get(5);
			if (obj107 != null) {
				ps.setInt(6, obj107.intValue());
			} else {
				ps.setNull(6, java.sql.Types.INTEGER);
			}
			// A missing row raises a NoSuchEntityException.
			ResultSet rs = executeQuery(arg1, ps, ReadReadQuery_0);
			if (!rs.next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		} catch (SQLException ex) {
			throw createResourceException(ex, this.getClass());
		} finally {
			// Returning the statement here, after rs.next(), ensures the result set is read before
			// the statement goes back.
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	/**
	 * Same layout and check as ReadReadChecking, but FOR UPDATE also locks the matched row for the
	 * rest of the transaction.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord arg0, Object arg1,
			WSInteractionSpec spec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) prepareStatement(arg1,
					ReadReadForUpdateQuery_0);
			java.lang.String obj108 = (java.lang.String) arg0.get(0);
			if (obj108 != null) {
				ps.setString(1, obj108);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			java.lang.Integer obj109 = (java.lang.Integer) arg0.get(1);
			if (obj109 != null) {
				ps.setInt(2, obj109.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			ps.setShort(3, ((java.lang.Boolean) arg0.get(2)).booleanValue() ? (short) 1 : (short) 0);
			java.lang.Integer obj110 = (java.lang.Integer) arg0.get(3);
			if (obj110 != null) {
				ps.setInt(4, obj110.intValue());
			} else {
				ps.setNull(4, java.sql.Types.INTEGER);
			}
			java.lang.Integer obj111 = (java.lang.Integer) arg0.get(4);
			if (obj111 != null) {
				ps.setInt(5, obj111.intValue());
			} else {
				ps.setNull(5, java.sql.Types.INTEGER);
			}
			java.lang.Integer obj112 = (java.lang.Integer) arg0.get(5);
			if (obj112 != null) {
				ps.setInt(6, obj112.intValue());
			} else {
				ps.setNull(6, java.sql.Types.INTEGER);
			}
			ResultSet rs = executeQuery(arg1, ps, ReadReadForUpdateQuery_0);
			if (!rs.next())
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		} catch (SQLException ex) {
			throw createResourceException(ex, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	/**
	 * Replaces updateTemplateList with the helper's list. Both partial store methods call it while
	 * the field is still null, so the list is loaded once per instance.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = TerminalStatusNotificationDataBeanPartialUpdateQueryHelper
				.getUpdateTemplates();
	}

	/**
	 * Updates only the columns flagged in spec.getChangedFieldsIndexes(), indexed by record
	 * position; the array needs at least 17 entries. Changed values take consecutive placeholders
	 * and the key comes last. For example, with only entries 1 and 13 set, ASSIGNMENTID binds to
	 * 1, NOTECOUNT to 2 and TRANSACTIONID to 3.
	 */
	public void PartialStore(IndexedRecord arg0, Object arg1,
			WSInteractionSpec spec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			//assumes only one template is available
			boolean[] changedFields = spec.getChangedFieldsIndexes();
			// The template list is loaded on first use and reused for later calls.
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList
					.get(0);
			String natQuery = updateTemplate.nativeQuery(changedFields);
			// A null query means there is nothing to run, so the method returns without touching
			// the database or raising an error; ps stays null and the finally block skips it.
			if ( natQuery != null) {
				ps = (PreparedStatement) prepareStatement(arg1, natQuery);

				// Holds the next placeholder number and advances only after a bind, so
				// placeholders stay consecutive whichever fields changed.
				int builtPSIndex = 1;

				// Fields are visited in ascending record position, so the template's SQL must list
				// changed columns in that same order for the bindings to line up.
				if (changedFields[0]) {
					java.lang.String obj113 = (java.lang.String) arg0.get(0);
					if (obj113 != null) {
						ps.setString(builtPSIndex, obj113);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[1]) {
					java.lang.Integer obj114 = (java.lang.Integer) arg0.get(1);
					if (obj114 != null) {
						ps.setInt(builtPSIndex, obj114.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[2]) {
					java.lang.String obj115 = (java.lang.String) arg0.get(2);
					if (obj115 != null) {
						ps.setString(builtPSIndex, obj115);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[3]) {
					// The Boolean is unboxed without a null check and written as 1 or 0.
					ps.setShort(builtPSIndex, ((java.lang.Boolean) arg0.get(3)).booleanValue() ? (short) 1
							: (short) 0);
					builtPSIndex++;
				}
				if (changedFields[4]) {
					java.lang.String obj117 = (java.lang.String) arg0.get(4);
					if (obj117 != null) {
						ps.setString(builtPSIndex, obj117);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[5]) {
					java.sql.Timestamp obj118 = (java.sql.Timestamp) arg0
							.get(5);
					if (obj118 != null) {
						ps.setTimestamp(builtPSIndex, obj118);
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.TIMESTAMP);
					}
					builtPSIndex++;
				}
				if (changedFields[6]) {
					java.lang.String obj119 = (java.lang.String) arg0.get(6);
					if (obj119 != null) {
						ps.setString(builtPSIndex, obj119);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[7]) {
					java.lang.Integer obj120 = (java.lang.Integer) arg0.get(7);
					if (obj120 != null) {
						ps.setInt(builtPSIndex, obj120.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[8]) {
					java.lang.String obj121 = (java.lang.String) arg0.get(8);
					if (obj121 != null) {
						ps.setString(builtPSIndex, obj121);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[9]) {
					java.sql.Timestamp obj122 = (java.sql.Timestamp) arg0
							.get(9);
					if (obj122 != null) {
						ps.setTimestamp(builtPSIndex, obj122);
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.TIMESTAMP);
					}
					builtPSIndex++;
				}
				// Position 10 is skipped here because the key is never in the SET part.
				if (changedFields[11]) {
					java.lang.String obj124 = (java.lang.String) arg0.get(11);
					if (obj124 != null) {
						ps.setString(builtPSIndex, obj124);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[12]) {
					java.lang.String obj125 = (java.lang.String) arg0.get(12);
					if (obj125 != null) {
						ps.setString(builtPSIndex, obj125);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[13]) {
					java.lang.Integer obj126 = (java.lang.Integer) arg0
							.get(13);
					if (obj126 != null) {
						ps.setInt(builtPSIndex, obj126.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[14]) {
					java.lang.String obj127 = (java.lang.String) arg0
							.get(14);
					if (obj127 != null) {
						ps.setString(builtPSIndex, obj127);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[15]) {
					java.lang.Integer obj128 = (java.lang.Integer) arg0
							.get(15);
					if (obj128 != null) {
						ps.setInt(builtPSIndex, obj128.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[16]) {
					java.sql.Timestamp obj129 = (java.sql.Timestamp) arg0
							.get(16);
					if (obj129 != null) {
						ps.setTimestamp(builtPSIndex, obj129);
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.TIMESTAMP);
					}
					builtPSIndex++;
				}
				// The key always lands on the placeholder after the last changed field. It is
				// bound with setString without a null check.
				ps.setString(builtPSIndex, (java.lang.String) arg0.get(10)); // WHERE BY: TRANSACTIONID
				builtPSIndex++; 

				// Zero rows means no row has this key, reported as NoSuchEntityException.
				int rows = executeUpdate(arg1, ps, natQuery);
				if (rows == 0)
					throw createResourceException(new NoSuchEntityException(),
							this.getClass());
			}
		} catch (SQLException ex) {
			// Only SQLException is wrapped; a ClassCastException or NullPointerException from a
			// record value escapes unwrapped after the finally block runs.
			throw createResourceException(ex, this.getClass());
		} finally {
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}

	/**
	 * Partial update with an optimistic check. The SET part is bound as in PartialStore, then the
	 * key, then the old values of the five compared columns taken from spec.getOldRecord(). Zero
	 * rows means the row is gone or changed since it was read.
	 */
	public void PartialStoreUsingOCC(IndexedRecord arg0, Object arg1,
			WSInteractionSpec spec) throws ResourceException {
		PreparedStatement ps = null;
		try {
			boolean[] changedFields = spec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList
					.get(0);
			// The old record follows the same position layout as arg0.
			IndexedRecord oldRecord = spec.getOldRecord();
			// ASSIGNMENTID = ? 
			// CHECKIMMEDIATE = ? 
			// DURATION = ? 
			// NOTECOUNT = ? 
			// FREQUENCY = ? 
			Object[] origValueArray = new Object[5];
			// Array slots 0 to 4 take old record positions 1, 3, 7, 13 and 15. The same array goes
			// to the template and is bound below, so both must agree on this order.
			origValueArray[0] = oldRecord.get(1);
			origValueArray[1] = oldRecord.get(3);
			origValueArray[2] = oldRecord.get(7);
			origValueArray[3] = oldRecord.get(13);
			origValueArray[4] = oldRecord.get(15);
			// The template receives both the changed flags and the old values. A null result skips
			// the update entirely, exactly as in PartialStore.
			String natqueryOCC = updateTemplate
					.nativeOptimisticQuery(changedFields, origValueArray);
			if ( natqueryOCC != null) {
				ps = (PreparedStatement) prepareStatement(arg1, natqueryOCC);

				int builtPSIndex = 1;

				if (changedFields[0]) {
					java.lang.String obj130 = (java.lang.String) arg0.get(0);
					if (obj130 != null) {
						ps.setString(builtPSIndex, obj130);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[1]) {
					java.lang.Integer obj131 = (java.lang.Integer) arg0.get(1);
					if (obj131 != null) {
						ps.setInt(builtPSIndex, obj131.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[2]) {
					java.lang.String obj132 = (java.lang.String) arg0.get(2);
					if (obj132 != null) {
						ps.setString(builtPSIndex, obj132);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[3]) {
					ps.setShort(builtPSIndex, ((java.lang.Boolean) arg0.get(3)).booleanValue() ? (short) 1
							: (short) 0);
					builtPSIndex++;
				}
				if (changedFields[4]) {
					java.lang.String obj134 = (java.lang.String) arg0.get(4);
					if (obj134 != null) {
						ps.setString(builtPSIndex, obj134);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[5]) {
					java.sql.Timestamp obj135 = (java.sql.Timestamp) arg0
							.get(5);
					if (obj135 != null) {
						ps.setTimestamp(builtPSIndex, obj135);
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.TIMESTAMP);
					}
					builtPSIndex++;
				}
				if (changedFields[6]) {
					java.lang.String obj136 = (java.lang.String) arg0.get(6);
					if (obj136 != null) {
						ps.setString(builtPSIndex, obj136);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[7]) {
					java.lang.Integer obj137 = (java.lang.Integer) arg0.get(7);
					if (obj137 != null) {
						ps.setInt(builtPSIndex, obj137.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[8]) {
					java.lang.String obj138 = (java.lang.String) arg0.get(8);
					if (obj138 != null) {
						ps.setString(builtPSIndex, obj138);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[9]) {
					java.sql.Timestamp obj139 = (java.sql.Timestamp) arg0
							.get(9);
					if (obj139 != null) {
						ps.setTimestamp(builtPSIndex, obj139);
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.TIMESTAMP);
					}
					builtPSIndex++;
				}
				if (changedFields[11]) {
					java.lang.String obj141 = (java.lang.String) arg0.get(11);
					if (obj141 != null) {
						ps.setString(builtPSIndex, obj141);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[12]) {
					java.lang.String obj142 = (java.lang.String) arg0.get(12);
					if (obj142 != null) {
						ps.setString(builtPSIndex, obj142);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[13]) {
					java.lang.Integer obj143 = (java.lang.Integer) arg0
							.get(13);
					if (obj143 != null) {
						ps.setInt(builtPSIndex, obj143.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[14]) {
					java.lang.String obj144 = (java.lang.String) arg0
							.get(14);
					if (obj144 != null) {
						ps.setString(builtPSIndex, obj144);
					} else {
						ps
								.setNull(builtPSIndex,
									java.sql.Types.VARCHAR);
					}
					builtPSIndex++;
				}
				if (changedFields[15]) {
					java.lang.Integer obj145 = (java.lang.Integer) arg0
							.get(15);
					if (obj145 != null) {
						ps.setInt(builtPSIndex, obj145.intValue());
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.INTEGER);
					}
					builtPSIndex++;
				}
				if (changedFields[16]) {
					java.sql.Timestamp obj146 = (java.sql.Timestamp) arg0
							.get(16);
					if (obj146 != null) {
						ps.setTimestamp(builtPSIndex, obj146);
					} else {
						ps.setNull(builtPSIndex, java.sql.Types.TIMESTAMP);
					}
					builtPSIndex++;
				}
				// The key follows the changed columns and precedes the old values.
				ps.setString(builtPSIndex, (java.lang.String) arg0.get(10));
				builtPSIndex++;
				// need to set where clause for the optimistic update
				java.lang.Integer obj1 = (java.lang.Integer) origValueArray[0];
				// A null old Integer binds nothing and does not advance the index, so the
				// template's query must carry no placeholder for that column. Example: with only
				// field 0 changed and old values 7, true, null, 2, 5, the binding is ADDRESSES 1,
				// key 2, 7 at 3, 1 at 4, 2 at 5 and 5 at 6.
				if (obj1 != null) {
					ps.setInt(builtPSIndex, obj1.intValue());
					builtPSIndex++;
				}
				// The old CHECKIMMEDIATE is always bound and must be a non-null Boolean; it is
				// unboxed without a check.
				ps
						.setShort(
							builtPSIndex,
							((java.lang.Boolean) origValueArray[1])
									.booleanValue() ? (short) 1 : (short) 0);
				builtPSIndex++;
				java.lang.Integer obj2 = (java.lang.Integer) origValueArray[2];
				if (obj2 != null) {
					ps.setInt(builtPSIndex, obj2.intValue());
					builtPSIndex++;
				}
				java.lang.Integer obj3 = (java.lang.Integer) origValueArray[3];
				if (obj3 != null) {
					ps.setInt(builtPSIndex, obj3.intValue());
					builtPSIndex++;
				}
				java.lang.Integer obj4 = (java.lang.Integer) origValueArray[4];
				if (obj4 != null) {
					ps.setInt(builtPSIndex, obj4.intValue());
					builtPSIndex++;
				}
				// Zero rows is reported as NoSuchEntityException, whether the row is missing or a
				// compared column no longer matches.
				int rows = executeUpdate(arg1, ps, natqueryOCC);
				if (rows == 0)
					throw createResourceException(new NoSuchEntityException(),
							this.getClass());
			}
		} catch (SQLException ex) {
			throw createResourceException(ex, this.getClass());
		} finally {
			// Returns the statement on every path and swallows a failure to do so, so the first
			// exception is the one the caller sees.
			try {
				if (ps != null)
					returnPreparedStatement(arg1, ps);
			} catch (SQLException ex) {
			}
		}
	}
}// Class
