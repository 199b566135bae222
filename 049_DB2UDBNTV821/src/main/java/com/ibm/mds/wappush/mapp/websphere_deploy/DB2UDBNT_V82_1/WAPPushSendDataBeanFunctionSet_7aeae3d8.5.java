package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.ws.ejbdeploy.JMappWAPPushDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;

import java.sql.SQLException;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;

/**
 * Runs one named data-access function by mapping the interaction spec's function name to a method
 * index through functionHash. Finder cases return their record; the create, remove, store,
 * read-read and partial-store cases return null.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8 extends com.ibm.ws.rsadapter.cci.WSResourceAdapterBase implements DataAccessFunctionSet {
	private java.util.HashMap functionHash;
	private java.util.List updateTemplateList = null;

	public javax.resource.cci.Record execute(com.ibm.websphere.rsadapter.WSInteractionSpec ispec, javax.resource.cci.IndexedRecord input, Object connection) throws javax.resource.ResourceException {
		// A function name with no entry in functionHash makes get return null, and unboxing that
		// null throws NullPointerException before the switch runs.
		int _methodIndex = ((Integer)functionHash.get(ispec.getFunctionName())).intValue();
		javax.resource.cci.Record _record = null;
		// The case numbers must match the indexes stored in functionHash. An index with no case
		// falls through to default and returns null without running anything.
		switch (_methodIndex) {
		case 0 : Create(input, connection, ispec); break;
		case 1 : Remove(input, connection, ispec); break;
		case 2 : Store(input, connection, ispec); break;
		case 3 : StoreUsingOCC(input, connection, ispec); break;
		case 4 : _record = FindByTransactionSegmentAndStatus(input, connection, ispec); break;
		case 5 : _record = FindByTransactionSegmentAndStatus444Update(input, connection, ispec); break;
		case 6 : _record = FindByTransactionSegmentAndStatusForUpdateWithRR(input, connection, ispec); break;
		case 7 : _record = FindByTransactionSegmentAndStatusForUpdateWithRS(input, connection, ispec); break;
		case 8 : _record = FindByElementAssignmentAndDestination(input, connection, ispec); break;
		case 9 : _record = FindByElementAssignmentAndDestination444Update(input, connection, ispec); break;
		case 10 : _record = FindByElementAssignmentAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 11 : _record = FindByElementAssignmentAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 12 : _record = FindByDestinationAndNetworkid(input, connection, ispec); break;
		case 13 : _record = FindByDestinationAndNetworkid444Update(input, connection, ispec); break;
		case 14 : _record = FindByDestinationAndNetworkidForUpdateWithRR(input, connection, ispec); break;
		case 15 : _record = FindByDestinationAndNetworkidForUpdateWithRS(input, connection, ispec); break;
		case 16 : _record = FindByNetworkidAndDestination(input, connection, ispec); break;
		case 17 : _record = FindByNetworkidAndDestination444Update(input, connection, ispec); break;
		case 18 : _record = FindByNetworkidAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 19 : _record = FindByNetworkidAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 20 : _record = FindByNetworkId(input, connection, ispec); break;
		case 21 : _record = FindByNetworkId444Update(input, connection, ispec); break;
		case 22 : _record = FindByNetworkIdForUpdateWithRR(input, connection, ispec); break;
		case 23 : _record = FindByNetworkIdForUpdateWithRS(input, connection, ispec); break;
		case 24 : _record = FindTransactionStatus(input, connection, ispec); break;
		case 25 : _record = FindTransactionStatus444Update(input, connection, ispec); break;
		case 26 : _record = FindTransactionStatusForUpdateWithRR(input, connection, ispec); break;
		case 27 : _record = FindTransactionStatusForUpdateWithRS(input, connection, ispec); break;
		case 28 : _record = FindByElementNetworkAssignment(input, connection, ispec); break;
		case 29 : _record = FindByElementNetworkAssignment444Update(input, connection, ispec); break;
		case 30 : _record = FindByElementNetworkAssignmentForUpdateWithRR(input, connection, ispec); break;
		case 31 : _record = FindByElementNetworkAssignmentForUpdateWithRS(input, connection, ispec); break;
		case 32 : _record = FindByElementAssignment(input, connection, ispec); break;
		case 33 : _record = FindByElementAssignment444Update(input, connection, ispec); break;
		case 34 : _record = FindByElementAssignmentForUpdateWithRR(input, connection, ispec); break;
		case 35 : _record = FindByElementAssignmentForUpdateWithRS(input, connection, ispec); break;
		case 36 : _record = FindByTrxidSegDestsStatus(input, connection, ispec); break;
		case 37 : _record = FindByTrxidSegDestsStatus444Update(input, connection, ispec); break;
		case 38 : _record = FindByTrxidSegDestsStatusForUpdateWithRR(input, connection, ispec); break;
		case 39 : _record = FindByTrxidSegDestsStatusForUpdateWithRS(input, connection, ispec); break;
		case 40 : _record = FindExpiredData(input, connection, ispec); break;
		case 41 : _record = FindExpiredData444Update(input, connection, ispec); break;
		case 42 : _record = FindExpiredDataForUpdateWithRR(input, connection, ispec); break;
		case 43 : _record = FindExpiredDataForUpdateWithRS(input, connection, ispec); break;
		case 44 : _record = FindByTransaction(input, connection, ispec); break;
		case 45 : _record = FindByTransaction444Update(input, connection, ispec); break;
		case 46 : _record = FindByTransactionForUpdateWithRR(input, connection, ispec); break;
		case 47 : _record = FindByTransactionForUpdateWithRS(input, connection, ispec); break;
		case 48 : _record = FindFinalStatus(input, connection, ispec); break;
		case 49 : _record = FindFinalStatus444Update(input, connection, ispec); break;
		case 50 : _record = FindFinalStatusForUpdateWithRR(input, connection, ispec); break;
		case 51 : _record = FindFinalStatusForUpdateWithRS(input, connection, ispec); break;
		case 52 : _record = FindByElementNetworkAssignmentAndDestination(input, connection, ispec); break;
		case 53 : _record = FindByElementNetworkAssignmentAndDestination444Update(input, connection, ispec); break;
		case 54 : _record = FindByElementNetworkAssignmentAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 55 : _record = FindByElementNetworkAssignmentAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 56 : _record = FindByPrimaryKey(input, connection, ispec); break;
		case 57 : _record = FindByPrimaryKey444Update(input, connection, ispec); break;
		case 58 : _record = FindByPrimaryKeyForUpdateWithRR(input, connection, ispec); break;
		case 59 : _record = FindByPrimaryKeyForUpdateWithRS(input, connection, ispec); break;
		case 60 : _record = FindByTarget(input, connection, ispec); break;
		case 61 : _record = FindByTarget444Update(input, connection, ispec); break;
		case 62 : _record = FindByTargetForUpdateWithRR(input, connection, ispec); break;
		case 63 : _record = FindByTargetForUpdateWithRS(input, connection, ispec); break;
		case 64 : _record = FindExpiredDataAll(input, connection, ispec); break;
		case 65 : _record = FindExpiredDataAll444Update(input, connection, ispec); break;
		case 66 : _record = FindExpiredDataAllForUpdateWithRR(input, connection, ispec); break;
		case 67 : _record = FindExpiredDataAllForUpdateWithRS(input, connection, ispec); break;
		case 68 : _record = FindByTransactionAndDestination(input, connection, ispec); break;
		case 69 : _record = FindByTransactionAndDestination444Update(input, connection, ispec); break;
		case 70 : _record = FindByTransactionAndDestinationForUpdateWithRR(input, connection, ispec); break;
		case 71 : _record = FindByTransactionAndDestinationForUpdateWithRS(input, connection, ispec); break;
		case 72 : ReadReadChecking(input, connection, ispec); break;
		case 73 : ReadReadCheckingForUpdate(input, connection, ispec); break;
		case 74 : PartialStore(input, connection, ispec); break;
		case 75 : PartialStoreUsingOCC(input, connection, ispec); break;
		default: break;
		}
		return _record;
	}
	/**
	 * Binds six parameters in a fixed order: String, Integer, String, Integer, Integer, Integer. A
	 * null value is bound as a typed SQL NULL instead of being skipped, so every placeholder is
	 * always set. The query result is not returned.
	 */
	public void ReadReadChecking(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			// The parameter order below must match the placeholders in ReadReadQuery_0.
			String sql = ReadReadQuery_0;
			ps = prepareStatement(connection, sql);
			String value0 = (String)record.get(0);
			if (value0 != null) {
				ps.setString(1,value0);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer value1 = (Integer)record.get(1);
			if (value1 != null) {
				ps.setInt(2,value1.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			String value2 = (String)record.get(2);
			if (value2 != null) {
				ps.setString(3,value2);
			} else {
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			Integer value3 = (Integer)record.get(3);
			if (value3 != null) {
				ps.setInt(4,value3.intValue());
			} else {
				ps.setNull(4, java.sql.Types.INTEGER);
			}
			Integer value4 = (Integer)record.get(4);
			if (value4 != null) {
				ps.setInt(5,value4.intValue());
			} else {
				ps.setNull(5, java.sql.Types.INTEGER);
			}
			Integer value5 = (Integer)record.get(5);
			if (value5 != null) {
				ps.setInt(6,value5.intValue());
			} else {
				ps.setNull(6, java.sql.Types.INTEGER);
			}
			// The result of executeQuery is discarded, so the method ends normally whatever the
			// query returns, unless it throws SQLException.
			executeQuery(connection, ps, sql);
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			// The statement is returned on success and on failure. An SQLException from returning
			// it is swallowed, so it cannot replace an exception already thrown from the try
			// block.
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
	/**
	 * Same bindings and types as ReadReadChecking, but run against ReadReadForUpdateQuery_0. Keep
	 * both methods in step if the parameter list changes.
	 */
	public void ReadReadCheckingForUpdate(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			String sql = ReadReadForUpdateQuery_0;
			ps = prepareStatement(connection, sql);
			String value0 = (String)record.get(0);
			if (value0 != null) {
				ps.setString(1,value0);
			} else {
				ps.setNull(1, java.sql.Types.VARCHAR);
			}
			Integer value1 = (Integer)record.get(1);
			if (value1 != null) {
				ps.setInt(2,value1.intValue());
			} else {
				ps.setNull(2, java.sql.Types.INTEGER);
			}
			String value2 = (String)record.get(2);
			if (value2 != null) {
				ps.setString(3,value2);
			} else {
				ps.setNull(3, java.sql.Types.VARCHAR);
			}
			Integer value3 = (Integer)record.get(3);
			if (value3 != null) {
				ps.setInt(4,value3.intValue());
			} else {
				ps.setNull(4, java.sql.Types.INTEGER);
			}
			Integer value4 = (Integer)record.get(4);
			if (value4 != null) {
				ps.setInt(5,value4.intValue());
			} else {
				ps.setNull(5, java.sql.Types.INTEGER);
			}
			Integer value5 = (Integer)record.get(5);
			if (value5 != null) {
				ps.setInt(6,value5.intValue());
			} else {
				ps.setNull(6, java.sql.Types.INTEGER);
			}
			executeQuery(connection, ps, sql);
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
	/**
	 * Loaded the first time a partial store runs and reused for later calls on this instance.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		updateTemplateList = 
		WAPPushSendDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}
	/**
	 * Updates only the fields flagged in getChangedFieldsIndexes. The flag array is read up to
	 * index 15, so it needs at least 16 entries or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public void PartialStore(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			boolean[] indexArray = ispec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate rdbRuntimeUpdateTemplate = 
			(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// A null SQL skips the update completely: nothing is prepared or executed, and no
			// exception is raised.
			String sql = 
			rdbRuntimeUpdateTemplate.nativeQuery(indexArray);
			if (sql != null) {
				ps = this.prepareStatement(connection, sql);
				// Changed fields take consecutive parameter numbers from 1, in ascending field
				// order, which must match the column order nativeQuery builds. Example: if only
				// fields 3 and 12 changed, they bind to parameters 1 and 2, and fields 0, 1 and 8
				// then bind to 3, 4 and 5.
				int index = 1;
				// Fields 0, 1 and 8 are never part of the changed set. They are bound after it,
				// below.
				if (indexArray[2]) {
					java.sql.Timestamp value2 = (java.sql.Timestamp)record.get(2);
					if (value2 != null) {
						ps.setTimestamp(index,value2);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[3]) {
					java.sql.Timestamp value3 = (java.sql.Timestamp)record.get(3);
					if (value3 != null) {
						ps.setTimestamp(index,value3);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[4]) {
					java.sql.Timestamp value4 = (java.sql.Timestamp)record.get(4);
					if (value4 != null) {
						ps.setTimestamp(index,value4);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[5]) {
					Integer value5 = (Integer)record.get(5);
					if (value5 != null) {
						ps.setInt(index,value5.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[6]) {
					String value6 = (String)record.get(6);
					if (value6 != null) {
						ps.setString(index,value6);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[7]) {
					Integer value7 = (Integer)record.get(7);
					if (value7 != null) {
						ps.setInt(index,value7.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[9]) {
					String value9 = (String)record.get(9);
					if (value9 != null) {
						ps.setString(index,value9);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[10]) {
					String value10 = (String)record.get(10);
					if (value10 != null) {
						ps.setString(index,value10);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[11]) {
					String value11 = (String)record.get(11);
					if (value11 != null) {
						ps.setString(index,value11);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[12]) {
					Integer value12 = (Integer)record.get(12);
					if (value12 != null) {
						ps.setInt(index,value12.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[13]) {
					String value13 = (String)record.get(13);
					if (value13 != null) {
						ps.setString(index,value13);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[14]) {
					String value14 = (String)record.get(14);
					if (value14 != null) {
						ps.setString(index,value14);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[15]) {
					String value15 = (String)record.get(15);
					if (value15 != null) {
						ps.setString(index,value15);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				// Fields 0, 1 and 8 are always bound last and have no null handling. A null in
				// field 1 throws NullPointerException on unboxing.
				ps.setString(index,(String)record.get(0));
				index++;
				ps.setInt(index,((Integer)record.get(1)).intValue());
				index++;
				ps.setString(index,(String)record.get(8));
				index++;
				int count = this.executeUpdate(connection, ps, sql);
				// Zero updated rows is reported as NoSuchEntityException wrapped in a
				// ResourceException.
				if (count == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) this.returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
	/**
	 * Same as PartialStore, but the SQL is built from the changed-field flags together with the
	 * old record's values of fields 5, 7 and 12, and those old values are bound after the key
	 * fields.
	 */
	public void PartialStoreUsingOCC(javax.resource.cci.IndexedRecord record, Object connection, com.ibm.websphere.rsadapter.WSInteractionSpec ispec) throws javax.resource.ResourceException {
		java.sql.PreparedStatement ps = null;
		try {
			boolean[] indexArray = ispec.getChangedFieldsIndexes();
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			RdbRuntimeUpdateTemplate rdbRuntimeUpdateTemplate = 
			(RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			IndexedRecord oldRecord = ispec.getOldRecord();
			// Fields 5, 7 and 12 are the Integer-typed fields used as version values. They are
			// read from the old record, not the new one, so the update compares against the values
			// that were originally loaded.
			Object[] versionArray = 
			{oldRecord.get(5),
			oldRecord.get(7),
			oldRecord.get(12)};
			// The null or non-null state of each entry in versionArray shapes the SQL text. The
			// bindings further down must follow the same rule.
			String sql = 
			rdbRuntimeUpdateTemplate.nativeOptimisticQuery(indexArray,versionArray);
			if (sql != null) {
				ps = this.prepareStatement(connection, sql);
				// Parameter numbering example: fields 5 and 12 changed, old values of 5 and 7
				// present, old 12 null. New 5 and 12 take parameters 1 and 2, fields 0, 1 and 8
				// take 3 to 5, old 5 and old 7 take 6 and 7, and old 12 gets no parameter.
				int index = 1;
				if (indexArray[2]) {
					java.sql.Timestamp value2 = (java.sql.Timestamp)record.get(2);
					if (value2 != null) {
						ps.setTimestamp(index,value2);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[3]) {
					java.sql.Timestamp value3 = (java.sql.Timestamp)record.get(3);
					if (value3 != null) {
						ps.setTimestamp(index,value3);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[4]) {
					java.sql.Timestamp value4 = (java.sql.Timestamp)record.get(4);
					if (value4 != null) {
						ps.setTimestamp(index,value4);
					} else {
						ps.setNull(index, java.sql.Types.TIMESTAMP);
					}
					index++;
				}
				if (indexArray[5]) {
					Integer value5 = (Integer)record.get(5);
					if (value5 != null) {
						ps.setInt(index,value5.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[6]) {
					String value6 = (String)record.get(6);
					if (value6 != null) {
						ps.setString(index,value6);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[7]) {
					Integer value7 = (Integer)record.get(7);
					if (value7 != null) {
						ps.setInt(index,value7.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[9]) {
					String value9 = (String)record.get(9);
					if (value9 != null) {
						ps.setString(index,value9);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[10]) {
					String value10 = (String)record.get(10);
					if (value10 != null) {
						ps.setString(index,value10);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[11]) {
					String value11 = (String)record.get(11);
					if (value11 != null) {
						ps.setString(index,value11);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[12]) {
					Integer value12 = (Integer)record.get(12);
					if (value12 != null) {
						ps.setInt(index,value12.intValue());
					} else {
						ps.setNull(index, java.sql.Types.INTEGER);
					}
					index++;
				}
				if (indexArray[13]) {
					String value13 = (String)record.get(13);
					if (value13 != null) {
						ps.setString(index,value13);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[14]) {
					String value14 = (String)record.get(14);
					if (value14 != null) {
						ps.setString(index,value14);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				if (indexArray[15]) {
					String value15 = (String)record.get(15);
					if (value15 != null) {
						ps.setString(index,value15);
					} else {
						ps.setNull(index, java.sql.Types.VARCHAR);
					}
					index++;
				}
				// The key fields are bound after the changed fields and before any version values.
				// Moving them would shift every later parameter number.
				ps.setString(index,(String)record.get(0));
				index++;
				ps.setInt(index,((Integer)record.get(1)).intValue());
				index++;
				ps.setString(index,(String)record.get(8));
				index++;
				// Old version values are bound only when present, matching the optimistic query's predicates
				if (versionArray[0] != null) {
					ps.setInt(index, ((Integer)versionArray[0]).intValue());
					index++;
				}
				if (versionArray[1] != null) {
					ps.setInt(index, ((Integer)versionArray[1]).intValue());
					index++;
				}
				if (versionArray[2] != null) {
					ps.setInt(index, ((Integer)versionArray[2]).intValue());
					index++;
				}
				// With version values in the query, a zero count can mean the row is gone or that
				// its version values no longer match the old ones. Both cases raise the same
				// NoSuchEntityException.
				int count = this.executeUpdate(connection, ps, sql);
				if (count == 0) {
					throw createResourceException(new NoSuchEntityException(), this.getClass());
				}
			}
		} catch (SQLException sqle) {
			throw createResourceException(sqle, this.getClass());
		} finally {
			try {
				if (ps != null) this.returnPreparedStatement(connection, ps);
			} catch (SQLException ex) {
			}
		}
	}
}
