/*
 * Runs the JDBC work behind each named persistence function for the TERMINALSTATUSPENDINGNOTIF
 * table: execute looks up the spec's function name in functionHash and switches on the resulting
 * ordinal to one method. The methods read the input record by index (0 TRANSACTIONID, 1 ADDRESS, 2
 * STATUS) and bind those values to a statement obtained from the WSResourceAdapterBase helpers,
 * then run it. Writes that touch no row raise NoSuchEntityException wrapped in a
 * ResourceException. Finders return the Record that createCCIRecord makes from the still-open
 * result set. The two partial stores share updateTemplateList, which is loaded on first use and
 * turns the spec's changed-field flags into SQL.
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

public class TerminalStatusPendingNotifBeanFunctionSet_c4d1b942 extends WSResourceAdapterBase implements DataAccessFunctionSet
{
	/**
	 * Maps each function name to the ordinal that execute switches on; it is filled once, in the
	 * constructor.
	 */
	private HashMap functionHash;

	/**
	 * Placeholders follow record indexes 0, 1 and 2, so Create can bind them in order with a
	 * running counter.
	 */
	private static String CreateQuery_0 = "INSERT INTO TERMINALSTATUSPENDINGNOTIF (TRANSACTIONID, ADDRESS, STATUS) VALUES (?, ?, ?)";
	private static String RemoveQuery_0 = "DELETE FROM TERMINALSTATUSPENDINGNOTIF  WHERE TRANSACTIONID = ? AND ADDRESS = ?";
	/**
	 * STATUS comes first in the SET clause, so Store binds it at position 1 and the key fields at
	 * 2 and 3, even though the record holds STATUS last.
	 */
	private static String StoreQuery_0 = "UPDATE TERMINALSTATUSPENDINGNOTIF  SET STATUS = ? WHERE TRANSACTIONID = ? AND ADDRESS = ?";
	private static String StoreOCCQuery_0 = "UPDATE TERMINALSTATUSPENDINGNOTIF  SET STATUS = ? WHERE TRANSACTIONID = ? AND ADDRESS = ?";
	/**
	 * The finder queries select TRANSACTIONID, ADDRESS and STATUS in that order, the same order as
	 * the extractor's data columns 1, 2 and 3.
	 */
	private static String findByTransactionIdAndAddressQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"ADDRESS\",  q1.\"STATUS\" from TERMINALSTATUSPENDINGNOTIF q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"ADDRESS\" = ?) ";
	/**
	 * The FOR UPDATE variants select the same columns but have the database lock the matched rows
	 * until the transaction ends.
	 */
	private static String findByTransactionIdAndAddressForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"ADDRESS\",  q1.\"STATUS\" from TERMINALSTATUSPENDINGNOTIF q1 where  ( q1.\"TRANSACTIONID\" = ?)  and  ( q1.\"ADDRESS\" = ?)  for update ";
	private static String findByTransactionIdQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"ADDRESS\",  q1.\"STATUS\" from TERMINALSTATUSPENDINGNOTIF q1 where  ( q1.\"TRANSACTIONID\" = ?) ";
	private static String findByTransactionIdForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"ADDRESS\",  q1.\"STATUS\" from TERMINALSTATUSPENDINGNOTIF q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update ";
	private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.ADDRESS, T1.STATUS FROM TERMINALSTATUSPENDINGNOTIF  T1 WHERE T1.TRANSACTIONID = ? AND T1.ADDRESS = ?";
	private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.ADDRESS, T1.STATUS FROM TERMINALSTATUSPENDINGNOTIF  T1 WHERE T1.TRANSACTIONID = ? AND T1.ADDRESS = ? FOR UPDATE ";
	/**
	 * Selects a constant, so only whether a row exists matters, not what it contains.
	 */
	private static String ReadReadQuery_0 = " SELECT 1 FROM TERMINALSTATUSPENDINGNOTIF  T1 WHERE T1.TRANSACTIONID = ? AND T1.ADDRESS = ?";
	private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM TERMINALSTATUSPENDINGNOTIF  T1 WHERE T1.TRANSACTIONID = ? AND T1.ADDRESS = ? FOR UPDATE ";
	/**
	 * Null until the first partial store call loads it; both partial store methods share it on
	 * this instance.
	 */
	private List updateTemplateList = null;

	/**
	 * Inserts one row from the record's three fields. A null field is sent as a VARCHAR null
	 * rather than skipped, so the statement's placeholder count stays fixed.
	 */
	public void Create(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;
		try {
			stmt = prepareStatement(connection, CreateQuery_0);
			String value = null;

			int paramCount=1;
 			//field: TRANSACTIONID
 			value = (String) inputRecord.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				// setNull typed as VARCHAR, matching the setString calls, sends SQL NULL for a
				// missing value.
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			// paramCount advances after every field, null or not, so the positions stay aligned
			// with the placeholders.
			paramCount++;
			//field: ADDRESS
 			value = (String) inputRecord.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: STATUS
 			value = (String) inputRecord.get(2);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			// An insert that reports zero affected rows is turned into NoSuchEntityException,
			// wrapped in a ResourceException.
			if (executeUpdate(connection, stmt, CreateQuery_0) == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());

		}
		catch(SQLException e)
		{
			// SQL failures are wrapped the same way, so callers see only ResourceException.
			throw createResourceException(e, getClass());
		}
		finally
		{
			try{
			// The statement is handed back on every path. An error while returning it is dropped
			// so that it cannot replace the exception already in flight.
			if (stmt != null) returnPreparedStatement(connection, stmt);
			}catch(SQLException e){}
		}
	}		

	/**
	 * Deletes the row matching TRANSACTIONID and ADDRESS from record indexes 0 and 1; the record's
	 * STATUS is not read.
	 */
	public void Remove(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;
		try{
		stmt = prepareStatement(connection, RemoveQuery_0);
			String value = null;
			
			int paramCount=1;
	
			//field: TRANSACTIONID
			value = (String) inputRecord.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
			value = (String) inputRecord.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			int updateCount = executeUpdate(connection, stmt, RemoveQuery_0);
			// Zero rows deleted means no row had that key, which becomes NoSuchEntityException.
			if (updateCount == 0)
 				throw createResourceException(new NoSuchEntityException(), getClass());				
		}
		catch(SQLException e) 
		{
			throw createResourceException(e, getClass());
		}
		finally 
		{
			try
			{
			if (stmt != null)
				returnPreparedStatement(connection, stmt);
			} catch (SQLException e) {}
		}
	}		
	
	/**
	 * Writes STATUS to the row keyed by the record. It binds by fixed position rather than with a
	 * counter because the SET column comes before the key columns in the query.
	 */
	public void Store(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;

		try
		{
			stmt = prepareStatement(connection, StoreQuery_0);
			String value = null;

			//field: TRANSACTIONID
 			value = (String) inputRecord.get(0);
			if (value != null)
			{
				// Example: a record (tx7, addrA, DONE) binds tx7 at 2, addrA at 3 and DONE at 1,
				// giving SET STATUS = DONE WHERE TRANSACTIONID = tx7 AND ADDRESS = addrA.
				stmt.setString(2, value);
			}
			else
			{
				stmt.setNull(2, java.sql.Types.VARCHAR);
			}
			//field: ADDRESS
 			value = (String) inputRecord.get(1);
			if (value != null)
			{
				stmt.setString(3, value);
			}
			else
			{
				stmt.setNull(3, java.sql.Types.VARCHAR);
			}
			//field: STATUS
 			value = (String) inputRecord.get(2);
			if (value != null)
			{
				stmt.setString(1, value);
			}
			else
			{
				stmt.setNull(1, java.sql.Types.VARCHAR);
			}

			int updateCount = executeUpdate(connection, stmt, StoreQuery_0);
			if (updateCount == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());

		}
		catch(SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try{
			if (stmt != null) returnPreparedStatement(connection, stmt);
			}catch(SQLException e){}
		}
	}

	/**
	 * Binds and runs like Store, using StoreOCCQuery_0, whose text equals StoreQuery_0, so the
	 * WHERE clause tests the two key columns and nothing else.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;

		try
		{
			stmt = prepareStatement(connection, StoreOCCQuery_0);
			String value = null;

			//field: TRANSACTIONID
			value = (String) inputRecord.get(0);
			if (value != null)
			{
				stmt.setString(2, value);
			}
			else
			{
				stmt.setNull(2, java.sql.Types.VARCHAR);
			}
			//field: ADDRESS
			value = (String) inputRecord.get(1);
			if (value != null)
			{
				stmt.setString(3, value);
			}
			else
			{
				stmt.setNull(3, java.sql.Types.VARCHAR);
			}
			//field: STATUS
			value = (String) inputRecord.get(2);
			if (value != null)
			{
				stmt.setString(1, value);
			}
			else
			{
				stmt.setNull(1, java.sql.Types.VARCHAR);
			}
			spec.getOldRecord();

			int updateCount = executeUpdate(connection, stmt, StoreOCCQuery_0);
			if (updateCount == 0)
				throw createResourceException(new NoSuchEntityException(), getClass());

		}
		catch(SQLException e)
		{
			throw createResourceException(e, getClass());
		}
		finally
		{
			try{
			if (stmt != null) returnPreparedStatement(connection, stmt);
			}catch(SQLException e){}
		}
	}

	/**
	 * Binds the key pair, runs the query and returns the Record that createCCIRecord makes from
	 * the open result set.
	 */
	public Record FindByTransactionIdAndAddress(IndexedRecord inputRecords, Object connection, WSInteractionSpec spe) throws ResourceException
	{
		PreparedStatement stmt = null;
		ResultSet queryResult = null;
		try
		{
			stmt = prepareStatement(connection, findByTransactionIdAndAddressQuery_0);
			String value = null;
			
			int paramCount = 1;
			//field: TRANSACTIONID
			value = (String) inputRecords.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
			value = (String) inputRecords.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			queryResult = executeQuery(connection, stmt, findByTransactionIdAndAddressQuery_0);
		}
		catch(Throwable e)
		{
			// the statement is only returned on failure; on success the result set still reads from it
			try
			{
			if (stmt != null)
					returnPreparedStatement(connection, stmt);
			}catch(SQLException e1){}
			// Any Throwable, including a ClassCastException from a non-String record field, is
			// rethrown as a ResourceException after the statement is returned.
			throw createResourceException(e, getClass());
		}
	
		return createCCIRecord(connection, queryResult);
	}


	/**
	 * Binds the same way as FindByTransactionIdAndAddress but uses the FOR UPDATE query, so the
	 * matched rows are locked for the caller's transaction.
	 */
	public Record FindByTransactionIdAndAddress444Update(IndexedRecord inputRecords, Object connection, WSInteractionSpec spe) throws ResourceException
	{
		PreparedStatement stmt = null;
		ResultSet queryResult = null;
		try
		{
			stmt = prepareStatement(connection, findByTransactionIdAndAddressForUpdateQuery_0);
			String value = null;
			
			int paramCount = 1;
			//field: TRANSACTIONID
			value = (String) inputRecords.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
			value = (String) inputRecords.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			queryResult = executeQuery(connection, stmt, findByTransactionIdAndAddressForUpdateQuery_0);
		}
		catch(Throwable e)
		{
			// the statement is only returned on failure; on success the result set still reads from it
			try
			{
			if (stmt != null)
					returnPreparedStatement(connection, stmt);
			}catch(SQLException e1){}
			throw createResourceException(e, getClass());
		}
	
		return createCCIRecord(connection, queryResult);
	}


	/**
	 * Binds only TRANSACTIONID. With just part of the key fixed, the result can hold several rows
	 * with different ADDRESS values.
	 */
	public Record FindByTransactionId(IndexedRecord inputRecords, Object connection, WSInteractionSpec spe) throws ResourceException
	{
		PreparedStatement stmt = null;
		ResultSet queryResult = null;
		try
		{
			stmt = prepareStatement(connection, findByTransactionIdQuery_0);
			String value = null;
			
			int paramCount = 1;
			//field: TRANSACTIONID
			value = (String) inputRecords.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			queryResult = executeQuery(connection, stmt, findByTransactionIdQuery_0);
		}
		catch(Throwable e)
		{
			// the statement is only returned on failure; on success the result set still reads from it
			try
			{
			if (stmt != null)
					returnPreparedStatement(connection, stmt);
			}catch(SQLException e1){}
			throw createResourceException(e, getClass());
		}
	
		return createCCIRecord(connection, queryResult);
	}


	/**
	 * Locking form of FindByTransactionId; it binds the single TRANSACTIONID parameter.
	 */
	public Record FindByTransactionId444Update(IndexedRecord inputRecords, Object connection, WSInteractionSpec spe) throws ResourceException
	{
		PreparedStatement stmt = null;
		ResultSet queryResult = null;
		try
		{
			stmt = prepareStatement(connection, findByTransactionIdForUpdateQuery_0);
			String value = null;
			
			int paramCount = 1;
			//field: TRANSACTIONID
			value = (String) inputRecords.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			queryResult = executeQuery(connection, stmt, findByTransactionIdForUpdateQuery_0);
		}
		catch(Throwable e)
		{
			// the statement is only returned on failure; on success the result set still reads from it
			try
			{
			if (stmt != null)
					returnPreparedStatement(connection, stmt);
			}catch(SQLException e1){}
			throw createResourceException(e, getClass());
		}
	
		return createCCIRecord(connection, queryResult);
	}


	/**
	 * Uses the same two-parameter key binding as FindByTransactionIdAndAddress, against the
	 * aliased T1 query text.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecords, Object connection, WSInteractionSpec spe) throws ResourceException
	{
		PreparedStatement stmt = null;
		ResultSet queryResult = null;
		try
		{
			stmt = prepareStatement(connection, FindByPrimaryKeyQuery_0);
			String value = null;
			
			int paramCount = 1;
			//field: TRANSACTIONID
			value = (String) inputRecords.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
			value = (String) inputRecords.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			queryResult = executeQuery(connection, stmt, FindByPrimaryKeyQuery_0);
		}
		catch(Throwable e)
		{
			// the statement is only returned on failure; on success the result set still reads from it
			try
			{
			if (stmt != null)
					returnPreparedStatement(connection, stmt);
			}catch(SQLException e1){}
			throw createResourceException(e, getClass());
		}
	
		return createCCIRecord(connection, queryResult);
	}


	/**
	 * Locking form of FindByPrimaryKey, running the FOR UPDATE text with the same two bindings.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecords, Object connection, WSInteractionSpec spe) throws ResourceException
	{
		PreparedStatement stmt = null;
		ResultSet queryResult = null;
		try
		{
			stmt = prepareStatement(connection, FindByPrimaryKeyForUpdateQuery_0);
			String value = null;
			
			int paramCount = 1;
			//field: TRANSACTIONID
			value = (String) inputRecords.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
			value = (String) inputRecords.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			queryResult = executeQuery(connection, stmt, FindByPrimaryKeyForUpdateQuery_0);
		}
		catch(Throwable e)
		{
			// the statement is only returned on failure; on success the result set still reads from it
			try
			{
			if (stmt != null)
					returnPreparedStatement(connection, stmt);
			}catch(SQLException e1){}
			throw createResourceException(e, getClass());
		}
	
		return createCCIRecord(connection, queryResult);
	}


	/**
	 * Registers the fourteen function names with ordinals 0 to 13; each ordinal must match its
	 * case in execute's switch.
	 */
	public TerminalStatusPendingNotifBeanFunctionSet_c4d1b942()
	{
		// The initial capacity of 14 equals the number of names put below.
		functionHash = new HashMap(14);
								functionHash.put("Create", new Integer(0));
								functionHash.put("Remove", new Integer(1));
								functionHash.put("Store", new Integer(2));
								functionHash.put("StoreUsingOCC", new Integer(3));
								functionHash.put("FindByTransactionIdAndAddress", new Integer(4));
								functionHash.put("FindByTransactionIdAndAddress444Update", new Integer(5));
								functionHash.put("FindByTransactionId", new Integer(6));
								functionHash.put("FindByTransactionId444Update", new Integer(7));
								functionHash.put("FindByPrimaryKey", new Integer(8));
								functionHash.put("FindByPrimaryKey444Update", new Integer(9));
								functionHash.put("ReadReadChecking", new Integer(10));
								functionHash.put("ReadReadCheckingForUpdate", new Integer(11));
								functionHash.put("PartialStore", new Integer(12));
								functionHash.put("PartialStoreUsingOCC", new Integer(13));
	}

	public Record execute (WSInteractionSpec spec, IndexedRecord inputRecord, Object connection) throws ResourceException
	{
		Record outputRecord = null;
		String functionName = spec.getFunctionName();
		// The name must be one of the keys put in the constructor. An unknown name makes get
		// return null, and the unboxing then throws NullPointerException before any SQL runs.
		int ordinalValue = ((Integer)functionHash.get(functionName)).intValue();

		// Write cases leave outputRecord null; only the finder cases set it. Example:
		// FindByTransactionId maps to 6 and returns that finder's Record.
		switch(ordinalValue) 
		{
			 case 0 : Create(inputRecord, connection, spec); break;
			 case 1 : Remove(inputRecord, connection, spec); break;
			 case 2 : Store(inputRecord, connection, spec); break;
			 case 3 : StoreUsingOCC(inputRecord, connection, spec); break;
			 case 4 : outputRecord = FindByTransactionIdAndAddress(inputRecord, connection, spec); break;
			 case 5 : outputRecord = FindByTransactionIdAndAddress444Update(inputRecord, connection, spec); break;
			 case 6 : outputRecord = FindByTransactionId(inputRecord, connection, spec); break;
			 case 7 : outputRecord = FindByTransactionId444Update(inputRecord, connection, spec); break;
			 case 8 : outputRecord = FindByPrimaryKey(inputRecord, connection, spec); break;
			 case 9 : outputRecord = FindByPrimaryKey444Update(inputRecord, connection, spec); break;
			 case 10 : ReadReadChecking(inputRecord, connection, spec); break;
			 case 11 : ReadReadCheckingForUpdate(inputRecord, connection, spec); break;
			 case 12 : PartialStore(inputRecord, connection, spec); break;
			 case 13 : PartialStoreUsingOCC(inputRecord, connection, spec); break;
		}
		return outputRecord;
	}
				
	/**
	 * Fails when executing the query throws an SQLException, or with a NoSuchEntityException
	 * when no row matches the key.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;

		try
		{
			stmt = prepareStatement(connection, ReadReadQuery_0);
			String value = null;

			int paramCount=1;
 			//field: TRANSACTIONID
 			value = (String) inputRecord.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
 			value = (String) inputRecord.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			ResultSet rs = executeQuery(connection, stmt, ReadReadQuery_0);
			// Only the first row is checked and no Record is built, so this method reports its
			// outcome through exceptions alone.
			if (!rs.next())
				throw createResourceException(new NoSuchEntityException(), getClass());


		}
		catch (SQLException sqle)
		{
			throw createResourceException(sqle, getClass());
		}
		finally
		{
			try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch(SQLException e) {}
		}
	}

	/**
	 * Same existence check as ReadReadChecking but with FOR UPDATE, so a row that is found is also
	 * locked.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;

		try
		{
			stmt = prepareStatement(connection, ReadReadForUpdateQuery_0);
			String value = null;

			int paramCount=1;
 			//field: TRANSACTIONID
 			value = (String) inputRecord.get(0);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;
			//field: ADDRESS
 			value = (String) inputRecord.get(1);
			if (value != null)
			{
				stmt.setString(paramCount, value);
			}
			else
			{
				stmt.setNull(paramCount, java.sql.Types.VARCHAR);
			}
			paramCount++;

			ResultSet rs = executeQuery(connection, stmt, ReadReadForUpdateQuery_0);
			if (!rs.next())
				throw createResourceException(new NoSuchEntityException(), getClass());


		}
		catch (SQLException sqle)
		{
			throw createResourceException(sqle, getClass());
		}
		finally
		{
			try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch(SQLException e) {}
		}
	}

	/**
	 * This method initializes the update templates for this CMP. Partial store uses
	 * runtime update templates. This is done when partial store interactions are first invoked.
	 * @throws ResourceException
	 */
	private void initializeUpdateTemplates() throws ResourceException
	{
		// The helper supplies the template list; the partial store methods use only element 0.
		updateTemplateList = TerminalStatusPendingNotifBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}


	/**
	 * Updates only the fields the spec marks as changed, using SQL generated from the first update
	 * template and the changed-field flags.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;


		try 
		{
			// The flags are indexed like the record (0 TRANSACTIONID, 1 ADDRESS, 2 STATUS); only
			// index 2 affects binding here.
			boolean [] changedStatusArray = spec.getChangedFieldsIndexes();
			int paramCount = 1;

			// Loaded lazily on the first partial store call and reused after that.
			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}
			// Obtain the actual query to be used at runtime based on the changed status array
			String queryWithCorrectSetClause = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedStatusArray);

			// A null query means the template produced no statement, so nothing is prepared or
			// executed and the method returns without error.
			if (queryWithCorrectSetClause != null)
			{
				stmt = prepareStatement(connection, queryWithCorrectSetClause);
				String value = null;
				// Example: with STATUS changed, STATUS takes position 1 and the keys take 2 and 3.
				// With it unchanged, the keys take 1 and 2, which must match the placeholders in
				// the generated text.
				if (changedStatusArray[2] == true)
				{
					//field: STATUS
					value = (String) inputRecord.get(2);
					if (value != null)
					{
						stmt.setString(paramCount, value);
					}
					else
					{
						stmt.setNull(paramCount, java.sql.Types.VARCHAR);
					}
					paramCount++;
				}
				//- field: TRANSACTIONID
				value = (String) inputRecord.get(0);
				// The key values go through setString without the null check used for STATUS.
				stmt.setString(paramCount, value);
				paramCount++;
				//- field: ADDRESS
				value = (String) inputRecord.get(1);
				stmt.setString(paramCount, value);
				paramCount++;
	
				int updateCount = executeUpdate(connection, stmt, queryWithCorrectSetClause);

				// Zero rows updated becomes NoSuchEntityException, as in Store.
				if (updateCount == 0)
				{
					throw createResourceException(new NoSuchEntityException(), getClass());
				}
			}
		} catch (java.sql.SQLException sqle) {
			throw createResourceException(sqle, getClass());

		} finally {
			try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (java.sql.SQLException e) {}
		}
	}

	/**
	 * Follows the same steps as PartialStore: lazy template load, the query from template 0,
	 * conditional STATUS binding, then the two key fields.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object connection, WSInteractionSpec spec) throws ResourceException
	{
		PreparedStatement stmt = null;


		try 
		{
			boolean [] changedStatusArray = spec.getChangedFieldsIndexes();
			int paramCount = 1;

			if (updateTemplateList == null)
			{
				initializeUpdateTemplates();
			}
			// Obtain the actual query to be used at runtime based on the changed status array
			String queryWithCorrectSetClause = ((RdbRuntimeUpdateTemplate)updateTemplateList.get(0)).nativeQuery(changedStatusArray);

			if (queryWithCorrectSetClause != null)
			{
				stmt = prepareStatement(connection, queryWithCorrectSetClause);
				String value = null;
				if (changedStatusArray[2] == true)
				{
					//field: STATUS
					value = (String) inputRecord.get(2);
					if (value != null)
					{
						stmt.setString(paramCount, value);
					}
					else
					{
						stmt.setNull(paramCount, java.sql.Types.VARCHAR);
					}
					paramCount++;
				}
				//----------------------------------------------------------------------------------------------
				//	Get the keys and set the parameters!!!
				//----------------------------------------------------------------------------------------------
				//- field: TRANSACTIONID
				value = (String) inputRecord.get(0);
				stmt.setString(paramCount, value);
				paramCount++;
				//- field: ADDRESS
				value = (String) inputRecord.get(1);
				stmt.setString(paramCount, value);
				paramCount++;
	
				int updateCount = executeUpdate(connection, stmt, queryWithCorrectSetClause);
				if (updateCount == 0)
				{
					throw createResourceException(new NoSuchEntityException(), getClass());
				}
			}
		} catch (java.sql.SQLException sqle) {
			throw createResourceException(sqle, getClass());

		} finally {
			try { if (stmt != null) returnPreparedStatement(connection, stmt); } catch (java.sql.SQLException e) {}
		}
	}

}
