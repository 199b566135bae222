/*
 * Turns named operations on the MMSRECEIVEDATA table into JDBC statements and returns any query
 * results as CCI records. execute looks up the function name from the WSInteractionSpec in
 * functionHash and calls exactly one method. Each method binds values from the IndexedRecord by
 * position to SQL held in static strings, runs it through the helpers inherited from
 * WSResourceAdapterBase, and turns failures into ResourceException. Write and existence-check
 * methods hand the statement back in a finally block and return nothing. Finders pass their result
 * set to createCCIRecord and hand the statement back only when something fails. Each finder has a
 * FOR UPDATE twin, and the two partial-store methods share updateTemplateList, which is loaded on
 * first use.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappMmsDataEJB.ORACLE_V9_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * execute is the entry point required by DataAccessFunctionSet. The helpers that every method uses
 * to prepare statements, run queries and updates, build records and wrap exceptions come from
 * WSResourceAdapterBase.
 */
public class MmsReceiveDataBeanFunctionSet_1a2daa73 	extends WSResourceAdapterBase
	implements DataAccessFunctionSet
{
	/**
	 * Maps each function name to the int that selects its case in execute's switch. A key must
	 * match the name in the WSInteractionSpec exactly, including case, and each Integer must equal
	 * one case label.
	 */
	private HashMap functionHash;

	public MmsReceiveDataBeanFunctionSet_1a2daa73()
	{
		// Capacity 22 is rounded up to 32 buckets, which with the default load factor of 0.75
		// gives a resize threshold of 24. The 22 entries below therefore fit without a rehash.
		functionHash = new HashMap(22);
		// Numbers 0 to 21 follow the order of the switch cases. A new function needs both an entry
		// here and a matching case. A name whose Integer has no case matches nothing in the
		// switch, and execute returns null without running anything.
		functionHash.put("Create",new Integer(0));
		functionHash.put("Remove",new Integer(1));
		functionHash.put("Store",new Integer(2));
		functionHash.put("StoreUsingOCC",new Integer(3));
		functionHash.put("FindMessage",new Integer(4));
		// Each name ending in 444Update maps to the method that runs the FOR UPDATE form of the
		// query named just before it.
		functionHash.put("FindMessage444Update",new Integer(5));
		functionHash.put("FindByPrimaryKey",new Integer(6));
		functionHash.put("FindByPrimaryKey444Update",new Integer(7));
		functionHash.put("FindByCorrelatorRequester",new Integer(8));
		functionHash.put("FindByCorrelatorRequester444Update",new Integer(9));
		functionHash.put("FindExpiredData",new Integer(10));
		functionHash.put("FindExpiredData444Update",new Integer(11));
		functionHash.put("FindReceivedMessages",new Integer(12));
		functionHash.put("FindReceivedMessages444Update",new Integer(13));
		functionHash.put("FindMaxMessageID",new Integer(14));
		functionHash.put("FindMaxMessageID444Update",new Integer(15));
		functionHash.put("FindByNotificationCorrelator", new Integer(16));
		functionHash.put("FindByNotificationCorrelator444Update", new Integer(17));
		// Numbers 18 to 21 are the existence checks and the partial stores. Like 0 to 3, they
		// leave execute's result null.
		functionHash.put("ReadReadChecking", new Integer(18));
		functionHash.put("ReadReadCheckingForUpdate", new Integer(19));
		functionHash.put("PartialStore",new Integer(20));
		functionHash.put("PartialStoreUsingOCC",new Integer(21));
	}

	public Record execute(WSInteractionSpec wSInteractionSpec, IndexedRecord record, Object obj) throws ResourceException {
			// The operation is picked from the spec and not from the record, so one instance
			// serves all 22 functions and the record's meaning depends on the chosen function.
			String functionName = wSInteractionSpec.getFunctionName();
        		// Only the finder cases 4 to 17 assign this. Write cases 0 to 3 and check and
        		// partial-store cases 18 to 21 leave it null.
        		Record outputRecord = null;
        		// An unknown name makes get return null, and calling intValue on it throws
        		// NullPointerException before any case runs. No ResourceException is built in that
        		// situation.
        		switch(((Integer)functionHash.get(functionName)).intValue()) {
        			case 0 : {
        				// record, obj and the spec are passed on unchanged. obj is only ever
        				// handed on to the inherited helpers and is never read directly in this
        				// class.
        				Create(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 1 : {
        				Remove(record,obj,wSInteractionSpec);
        				break;
      		  		}
        			case 2 : {
        				Store(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 3 : {
        				StoreUsingOCC(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 4 : {
        				outputRecord = FindMessage(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 5 : {
        				outputRecord = FindMessage444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 6 : {
        				outputRecord = FindByPrimaryKey(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 7 : {
        				outputRecord = FindByPrimaryKey444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 8 : {
        				outputRecord = FindByCorrelatorRequester(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 9 : {
        				outputRecord = FindByCorrelatorRequester444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 10 : {
        				outputRecord = FindExpiredData(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 11 : {
        				outputRecord = FindExpiredData444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 12 : {
        				outputRecord = FindReceivedMessages(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 13 : {
        				outputRecord = FindReceivedMessages444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 14 : {
        				outputRecord = FindMaxMessageID(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 15 : {
        				outputRecord = FindMaxMessageID444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 16 : {
        				outputRecord = FindByNotificationCorrelator(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 17 : {
        				outputRecord = FindByNotificationCorrelator444Update(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 18 : {
        				ReadReadChecking(record,obj,wSInteractionSpec);
        				break;
    			}
        			case 19 : {
        				ReadReadCheckingForUpdate(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 20 : {
        				PartialStore(record,obj,wSInteractionSpec);
        				break;
        			}
        			case 21 : {
       					PartialStoreUsingOCC(record,obj,wSInteractionSpec);
       					break;
        			}
        		}
        
        		// Callers of any write or check function get null back. For finders they get
        		// whatever createCCIRecord built.
        		return outputRecord;
	}

	/**
	 * Inserts one row. The record follows the entity layout used by every write method: 0
	 * MESSAGEID Long; 1 CREATETIME and 2 EXPIRETIME Timestamps; 3 NOTIFICATIONTRANSID String; 4
	 * MESSAGE through 10 REQUESTER Strings; 11 MSGPRIORITY Integer; 12 RETRIEVED Short. Fields are
	 * read in record order but bound to INSERT positions, so indexes 1 to 3 land at different
	 * positions.
	 */
	public void Create(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{
			// The statement is prepared before any binding. If prepareStatement throws
			// SQLException, statement stays null and the finally block skips handing it back.
			statement = prepareStatement(obj,CreateQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				// Every field uses the same pattern: a null element binds SQL NULL with the
				// column's JDBC type, and otherwise the value is unboxed. An element of the wrong
				// class throws ClassCastException, which the SQLException catch below does not
				// wrap.
				if (field0 != null)
				{
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				Timestamp field1 = (Timestamp)inputRecord.get(1);
				if (field1 != null)
				{
					// CREATETIME is third in the INSERT column list, so record index 1 goes to
					// position 3. EXPIRETIME at index 2 goes to position 4.
					statement.setTimestamp(3,field1);
				}
				else
				{
					statement.setNull(3,Types.TIMESTAMP);
				}
			}
			{
				Timestamp field2 = (Timestamp)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setTimestamp(4,field2);
				}
				else
				{
					statement.setNull(4,Types.TIMESTAMP);
				}
			}
			{
				String field3 = (String)inputRecord.get(3);
				if (field3 != null)
				{
					// NOTIFICATIONTRANSID is second in the column list although it sits at record
					// index 3. This is why position 2 is filled after positions 3 and 4.
					statement.setString(2,field3);
				}
				else
				{
				   statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field4 = (String)inputRecord.get(4);
				if (field4 != null)
				{
					// From record index 4 on, position equals index plus one: MESSAGE 4 goes to 5,
					// ATTRIBUTES 5 to 6, and so on up to RETRIEVED 12 at 13.
					statement.setString(5,field4);
				}
				else
				{
					statement.setNull(5,Types.VARCHAR);
				}
			}
			{
				String field5 = (String)inputRecord.get(5);
				if (field5 != null)
				{
					statement.setString(6,field5);
				}
				else
				{
					statement.setNull(6,Types.VARCHAR);
				}
			}
			{
				String field6 = (String)inputRecord.get(6);
				if (field6 != null)
				{
				    statement.setString(7,field6);
				}
				else
				{
					statement.setNull(7,Types.VARCHAR);
				}
			}
			{
				String field7 = (String)inputRecord.get(7);
				if (field7 != null)
				{
					statement.setString(8,field7);
				}
				else
				{
					statement.setNull(8,Types.VARCHAR);
				}
			}
			{
				 String field8 =(String)inputRecord.get(8);
				if (field8 != null)
				{
					statement.setString(9,field8);
				}
				else
				{
					statement.setNull(9,Types.VARCHAR);
				}
			}
			{
				String field9 = (String)inputRecord.get(9);
				if (field9 != null)
				{
					statement.setString(10,field9);
				}
				else
				{
					statement.setNull(10,Types.VARCHAR);
				}
			}
			{
				String field10 = (String)inputRecord.get(10);
				if (field10 != null)
				{
					statement.setString(11,field10);
				}
				else
				{
					statement.setNull(11,Types.VARCHAR);
				}
			}
			{
				Integer field11 = (Integer)inputRecord.get(11);
				if (field11 != null)
				{
					// MSGPRIORITY is bound as an int, with Types.INTEGER when absent.
					statement.setInt(12,field11.intValue());
				}
				else
				{
					statement.setNull(12,Types.INTEGER);;
				}
			}
			{
				Short field12 = (Short)inputRecord.get(12);
				if (field12 != null)
				{
					// RETRIEVED is bound as a short, with Types.SMALLINT when absent.
					statement.setShort(13,field12.shortValue());
				}
				else
				{
					statement.setNull(13,Types.SMALLINT);;
				}
			}
			// The SQL text travels with the statement to executeUpdate. An update count of 0
			// becomes a ResourceException wrapping NoSuchEntityException. It is thrown inside the
			// try but is not an SQLException, so the catch below does not wrap it again.
			int count = executeUpdate(obj,statement,CreateQuery_0);
			if (count == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
				
		}
		catch (SQLException e)
		{
			// Any SQLException from preparing, binding or executing is wrapped with this class as
			// the source.
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				// The statement is handed back on success and on failure alike. An SQLException
				// raised while doing so is dropped, so it cannot replace an exception already on
				// its way out.
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 
	
	/**
	 * Deletes the row selected by the key pair. Only record indexes 0 and 3 are read, so the same
	 * full entity record used for Create can be passed. A null key value makes the WHERE test
	 * against NULL, which matches no row, so the count is 0 and NoSuchEntityException is raised.
	 */
	public void Remove(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{
			statement = prepareStatement(obj,RemoveQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					// MESSAGEID is bound to the first WHERE placeholder.
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field3 = (String)inputRecord.get(3);
				if (field3 != null)
				{
					// NOTIFICATIONTRANSID from record index 3 fills the second WHERE placeholder.
					statement.setString(2,field3);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			// A delete that matches no row is reported the same way as a failed update, as a
			// wrapped NoSuchEntityException.
			int count = executeUpdate(obj,statement,RemoveQuery_0);
			if (count == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
				
		}
		catch (SQLException e)
		{
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 
	
	/**
	 * Overwrites every non-key column of the row selected by the key. The SET list comes first in
	 * StoreQuery_0, so the two key fields are bound last, MESSAGEID at 12 and NOTIFICATIONTRANSID
	 * at 13, although they are read first and fourth.
	 */
	public void Store(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{
			statement = prepareStatement(obj,StoreQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					// Record index 0 goes to position 12, the first WHERE placeholder after the
					// eleven SET placeholders.
					statement.setLong(12,field0.longValue());
				}
				else
				{
					statement.setNull(12,Types.BIGINT);
				}
			}
			{
				Timestamp field1 = (Timestamp)inputRecord.get(1);
				if (field1 != null)
				{
					// CREATETIME and EXPIRETIME open the SET list, so indexes 1 and 2 keep
					// positions 1 and 2.
					statement.setTimestamp(1,field1);
				}
				else
				{
					statement.setNull(1,Types.TIMESTAMP);
				}
			}
			{
				Timestamp field2 = (Timestamp)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setTimestamp(2,field2);
				}
				else
				{
					statement.setNull(2,Types.TIMESTAMP);
				}
			}
			{
				String field3 = (String)inputRecord.get(3);
				if (field3 != null)
				{
					// NOTIFICATIONTRANSID goes to position 13, the last placeholder.
					statement.setString(13,field3);
				}
				else
				{
					statement.setNull(13,Types.VARCHAR);
				}
			}
			{
				String field4 = (String)inputRecord.get(4);
				if (field4 != null)
				{
					// From record index 4 on, position equals index minus one: MESSAGE 4 goes to
					// 3, ATTRIBUTES 5 to 4, and so on up to RETRIEVED 12 at 11.
					statement.setString(3,field4);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			{
				String field5 = (String)inputRecord.get(5);
				if (field5 != null)
				{
					statement.setString(4,field5);
				}
				else
				{
					statement.setNull(4,Types.VARCHAR);
				}
			}
			{
				String field6 = (String)inputRecord.get(6);
				if (field6 != null)
				{
					statement.setString(5,field6);
				}
				else
				{
					statement.setNull(5,Types.VARCHAR);
				}
			}
			{
				String field7 = (String)inputRecord.get(7);
				if (field7 != null)
				{
					statement.setString(6,field7);
				}
				else
				{
					statement.setNull(6,Types.VARCHAR);
				}
			}
			{
				String field8 = (String)inputRecord.get(8);
				if (field8 != null)
				{
					statement.setString(7,field8);
				}
				else
				{
					statement.setNull(7,Types.VARCHAR);
				}
			}
			{
				String field9 = (String)inputRecord.get(9);
				if (field9 != null)
				{
					statement.setString(8,field9);
				}
				else
				{
					statement.setNull(8,Types.VARCHAR);
				}
			}
			{
				String field10 = (String)inputRecord.get(10);
				if (field10 != null)
				{
					statement.setString(9,field10);
				}
				else
				{
					statement.setNull(9,Types.VARCHAR);
				}
			}
			{
				Integer field11 = (Integer)inputRecord.get(11);
				if (field11 != null)
				{
					// MSGPRIORITY from index 11 fills SET position 10.
					statement.setInt(10,field11.intValue());
				}
				else
				{
					statement.setNull(10,Types.INTEGER);;
				}
			}
			{
				Short field12 = (Short)inputRecord.get(12);
				if (field12 != null)
				{
					// RETRIEVED from index 12 fills SET position 11, the last one before the key.
					statement.setShort(11,field12.shortValue());
				}
				else
				{
					statement.setNull(11,Types.SMALLINT);;
				}
			}
			// A count of 0 means no row has this key pair, and it raises a wrapped
			// NoSuchEntityException.
			int count = executeUpdate(obj,statement,StoreQuery_0);
			if (count == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
				
		}
		catch (SQLException e)
		{
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 
	
	/**
	 * Binds the same 13 values to the same positions as Store, against StoreOCCQuery_0. That query
	 * has the same SET list and WHERE clause as StoreQuery_0, so the index-to-position table from
	 * Store applies unchanged.
	 */
	public void StoreUsingOCC(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{
			statement = prepareStatement(obj,StoreOCCQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					// As in Store, the key fields take the last two positions, 12 and 13.
					statement.setLong(12,field0.longValue());
				}
				else
				{
					statement.setNull(12,Types.BIGINT);
				}
			}
			{
				Timestamp field1 = (Timestamp)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setTimestamp(1,field1);
				}
				else
				{
					statement.setNull(1,Types.TIMESTAMP);
				}
			}
			{
				Timestamp field2 = (Timestamp)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setTimestamp(2,field2);
				}
				else
				{
					statement.setNull(2,Types.TIMESTAMP);
				}
			}
			{ 
				String field3 =(String)inputRecord.get(3); 
				if (field3 != null)
				{
					statement.setString(13,field3);
				}
				else
				{
					statement.setNull(13,Types.VARCHAR);
				}
			}
			{
				String field4 = (String)inputRecord.get(4);
				if (field4 != null)
				{
					// Record indexes 4 to 12 map to positions 3 to 11, the same as in Store.
					statement.setString(3,field4);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			{
				String field5 = (String)inputRecord.get(5);
				if (field5 != null)
				{
					statement.setString(4,field5);
				}
				else
				{
					statement.setNull(4,Types.VARCHAR);
				}
			}
			{
				String field6 = (String)inputRecord.get(6);
				if (field6 != null)
				{
					statement.setString(5,field6);
				}
				else
				{
					statement.setNull(5,Types.VARCHAR);
				}
			}
			{
				String field7 = (String)inputRecord.get(7);
				if (field7 != null)
				{
					statement.setString(6,field7);
				}
				else
				{
					statement.setNull(6,Types.VARCHAR);
				}
			}
			{ 
				String field8 =(String)inputRecord.get(8); 
				if (field8 != null)
				{
					statement.setString(7,field8);
				}
				else
				{
					statement.setNull(7,Types.VARCHAR);
				}
			}
			{
				String field9 = (String)inputRecord.get(9);
				if (field9 != null)
				{
					statement.setString(8,field9);
				}
				else
				{
					statement.setNull(8,Types.VARCHAR);
				}
			}
			{
				String field10 = (String)inputRecord.get(10);
				if (field10 != null)
				{
					statement.setString(9,field10);
				}
				else
				{
					statement.setNull(9,Types.VARCHAR);
				}
			}
			{
				Integer field11 = (Integer)inputRecord.get(11);
				if (field11 != null)
				{
					statement.setInt(10,field11.intValue());
				}
				else
				{
					statement.setNull(10,Types.INTEGER);
				}
			}
			{
				Short field12 = (Short)inputRecord.get(12);
				if (field12 != null)
				{
					statement.setShort(11,field12.shortValue());
				}
				else
				{
					statement.setNull(11,Types.SMALLINT);
				}
			}
			wSInteractionSpec.getOldRecord();
			// The statement is run with StoreOCCQuery_0 as its SQL text. A zero count is reported
			// as NoSuchEntityException.
			int count = executeUpdate(obj,statement,StoreOCCQuery_0);
			if (count == 0)
				throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
				
		}
		catch (SQLException e)
		{
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 
	
	/**
	 * Finder input records hold the query arguments in placeholder order, not in the entity
	 * layout. Here they are 0 MESSAGEID as Long, then 1 SERVICE and 2 REQUESTER as Strings.
	 */
	public Record FindMessage(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findMessageQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					// Any argument left null binds SQL NULL, and an equality test against NULL is
					// never true in SQL, so such a call returns no rows.
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			// On success the statement is not handed back here. The result set produced from it is
			// passed on to createCCIRecord together with obj.
			resultSet = executeQuery(obj,statement,findMessageQuery_0);
		}
		catch (Throwable tbl)
		{
			// This catch takes Throwable, so a ClassCastException from a wrongly typed argument is
			// wrapped just like an SQLException, unlike in the write methods. The statement is
			// handed back only on this failure path.
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		// This call is outside the try, so an exception from createCCIRecord is neither caught nor
		// wrapped here.
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Takes the same arguments and bindings as FindMessage. Its FOR UPDATE query locks the
	 * selected rows until the transaction ends.
	 */
	public Record FindMessage444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findMessageForUpdateQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			// The locking query text is passed along with the statement.
			resultSet = executeQuery(obj,statement,findMessageForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Arguments are the key pair: 0 MESSAGEID as Long and 1 NOTIFICATIONTRANSID as String. Note
	 * that NOTIFICATIONTRANSID is at index 1 here, not 3 as in the entity record.
	 */
	public Record FindByPrimaryKey(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,FindByPrimaryKeyQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			// The key pair picks at most one row only if the table keeps it unique. That rule is
			// not enforced in this class.
			resultSet = executeQuery(obj,statement,FindByPrimaryKeyQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Same key-pair lookup as FindByPrimaryKey, using the FOR UPDATE query so the row stays locked
	 * for the rest of the transaction.
	 */
	public Record FindByPrimaryKey444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,FindByPrimaryKeyForUpdateQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			resultSet = executeQuery(obj,statement,FindByPrimaryKeyForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Three String arguments in placeholder order: 0 CORRELATOR, 1 SERVICE, 2 REQUESTER. The order
	 * matters because REQUESTER comes before SERVICE in FindByNotificationCorrelator.
	 */
	public Record FindByCorrelatorRequester(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findByCorrelatorRequesterQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			// Zero, one or many rows may match. All of them go to createCCIRecord.
			resultSet = executeQuery(obj,statement,findByCorrelatorRequesterQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Same arguments as FindByCorrelatorRequester, with every matching row locked by FOR UPDATE.
	 */
	public Record FindByCorrelatorRequester444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findByCorrelatorRequesterForUpdateQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			resultSet = executeQuery(obj,statement,findByCorrelatorRequesterForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Takes one argument, a cutoff Timestamp, and returns rows whose EXPIRETIME is strictly
	 * earlier. For example, a cutoff of 12:00 returns a row expiring at 11:59 but not one expiring
	 * at 12:00. A null cutoff matches no row.
	 */
	public Record FindExpiredData(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findExpiredDataQuery_0);
			{
				Timestamp field0 = (Timestamp)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setTimestamp(1,field0);
				}
				else
				{
					statement.setNull(1,Types.TIMESTAMP);
				}
			}
			// Rows whose EXPIRETIME is NULL never satisfy the < test, so they are never returned.
			resultSet = executeQuery(obj,statement,findExpiredDataQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Same cutoff argument as FindExpiredData. FOR UPDATE locks every expired row it returns,
	 * which may be many.
	 */
	public Record FindExpiredData444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findExpiredDataForUpdateQuery_0);
			{
				Timestamp field0 = (Timestamp)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setTimestamp(1,field0);
				}
				else
				{
					statement.setNull(1,Types.TIMESTAMP);
				}
			}
			resultSet = executeQuery(obj,statement,findExpiredDataForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Takes six arguments: 0 CORRELATOR, 1 SERVICE, 2 REQUESTER as Strings; 3 the minimum
	 * MSGPRIORITY as Integer; 4 a Timestamp that EXPIRETIME must exceed; 5 a RETRIEVED value to
	 * exclude, as Short.
	 */
	public Record FindReceivedMessages(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findReceivedMessagesQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			{
				Integer field3 = (Integer)inputRecord.get(3);
				if (field3 != null)
				{
					// The priority is compared with >=, so passing 2 keeps rows with MSGPRIORITY
					// 2, 3 and higher and drops 1.
					statement.setInt(4,field3.intValue());
				}
				else
				{
					statement.setNull(4,Types.INTEGER);
				}
			}
			{
				Timestamp field4 = (Timestamp)inputRecord.get(4);
				if (field4 != null)
				{
					// EXPIRETIME must be strictly later than this value. A row expiring exactly at
					// this instant is left out.
					statement.setTimestamp(5,field4);
				}
				else
				{
					statement.setNull(5,Types.TIMESTAMP);
				}
			}
			{
				Short field5 = (Short)inputRecord.get(5);
				if (field5 != null)
				{
					// RETRIEVED is compared with <>. Passing 1 drops rows whose RETRIEVED is 1,
					// and rows with NULL RETRIEVED are dropped too because <> against NULL is not
					// true.
					statement.setShort(6,field5.shortValue());
				}
				else
				{
					statement.setNull(6,Types.SMALLINT);
				}
			}
			resultSet = executeQuery(obj,statement,findReceivedMessagesQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Same six arguments and comparisons as FindReceivedMessages, with the matching rows locked.
	 */
	public Record FindReceivedMessages444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findReceivedMessagesForUpdateQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			{
				Integer field3 = (Integer)inputRecord.get(3);
				if (field3 != null)
				{
					statement.setInt(4,field3.intValue());
				}
				else
				{
					statement.setNull(4,Types.INTEGER);
				}
			}
			{
				Timestamp field4 = (Timestamp)inputRecord.get(4);
				if (field4 != null)
				{
					statement.setTimestamp(5,field4);
				}
				else
				{
					statement.setNull(5,Types.TIMESTAMP);
				}
			}
			{
				Short field5 = (Short)inputRecord.get(5);
				if (field5 != null)
				{
					statement.setShort(6,field5.shortValue());
				}
				else
				{
					statement.setNull(6,Types.SMALLINT);
				}
			}
			resultSet = executeQuery(obj,statement,findReceivedMessagesForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Arguments 0 and 1 fill the outer and inner NOTIFICATIONTRANSID placeholders. With the same
	 * value in both, the row with the highest MESSAGEID for that value comes back: MESSAGEIDs 3, 7
	 * and 9 yield the row with 9. If no row has the value, max is NULL and nothing matches.
	 */
	public Record FindMaxMessageID(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findMaxMessageIDQuery_0);
			{
			  String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{ 
				String field1 =(String)inputRecord.get(1); 
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			// The inner max is taken only over rows with the second argument, while the outer
			// filter uses the first. Different values therefore return a row only if the first
			// value happens to own that MESSAGEID.
			resultSet = executeQuery(obj,statement,findMaxMessageIDQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}
	
	/**
	 * Same two arguments as FindMaxMessageID. FOR UPDATE locks the returned row.
	 */
	public Record FindMaxMessageID444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findMaxMessageIDForUpdateQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			resultSet = executeQuery(obj,statement,findMaxMessageIDForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}

    	/**
    	 * Arguments in placeholder order are 0 CORRELATOR, 1 REQUESTER, 2 SERVICE, so REQUESTER
    	 * comes before SERVICE, the reverse of FindByCorrelatorRequester. The values are matched
    	 * against MMSNOTIFICATIONDATA columns, not MMSRECEIVEDATA's own.
    	 */
    	public Record FindByNotificationCorrelator(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findByNotificationCorrelatorQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			// The join on NOTIFICATIONTRANSID = TRANSACTIONID returns a receive row once for each
			// matching notification row. Several such notification rows yield duplicates.
			resultSet = executeQuery(obj,statement,findByNotificationCorrelatorQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}

    	/**
    	 * Same arguments and join as FindByNotificationCorrelator, with FOR UPDATE applied to the
    	 * joined result.
    	 */
    	public Record FindByNotificationCorrelator444Update(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try
		{
			statement = prepareStatement(obj,findByNotificationCorrelatorForUpdateQuery_0);
			{
				String field0 = (String)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setString(1,field0);
				}
				else
				{
					statement.setNull(1,Types.VARCHAR);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			{
				String field2 = (String)inputRecord.get(2);
				if (field2 != null)
				{
					statement.setString(3,field2);
				}
				else
				{
					statement.setNull(3,Types.VARCHAR);
				}
			}
			resultSet = executeQuery(obj,statement,findByNotificationCorrelatorForUpdateQuery_0);
		}
		catch (Throwable tbl)
		{
			try 
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException e) 
			{
			}
			ResourceException resex = createResourceException(tbl,this.getClass());
			throw resex;
		}
		return createCCIRecord(obj,resultSet);
	}

	/**
	 * The column order fixes Create's positions: MESSAGEID 1, NOTIFICATIONTRANSID 2, CREATETIME 3,
	 * EXPIRETIME 4, then MESSAGE to RETRIEVED at 5 to 13.
	 */
	private static String CreateQuery_0 = new String("INSERT INTO MMSRECEIVEDATA (MESSAGEID, NOTIFICATIONTRANSID, CREATETIME, EXPIRETIME, MESSAGE, ATTRIBUTES, SENDER, DESTINATION, CORRELATOR, SERVICE, REQUESTER, MSGPRIORITY, RETRIEVED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
	        
	/**
	 * MESSAGEID and NOTIFICATIONTRANSID together form the key filter. This same pair is the WHERE
	 * clause of the Store, FindByPrimaryKey and ReadRead queries.
	 */
	private static String RemoveQuery_0 = new String("DELETE FROM MMSRECEIVEDATA  WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?");
	        
	/**
	 * The eleven SET placeholders take positions 1 to 11 in this order, then the key at 12 and 13.
	 * Reordering the SET list would require changing Store's bindings to match.
	 */
	private static String StoreQuery_0 = new String("UPDATE MMSRECEIVEDATA  SET CREATETIME = ?, " + 
		"EXPIRETIME = ?, " + 
		"MESSAGE = ?, " + 
		"ATTRIBUTES = ?, " + 
		"SENDER = ?, " + 
		"DESTINATION = ?, " + 
		"CORRELATOR = ?, " + 
		"SERVICE = ?, " + 
		"REQUESTER = ?, " + 
		"MSGPRIORITY = ?, " + 
		"RETRIEVED = ? WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?");

	/**
	 * Same text as StoreQuery_0, so StoreUsingOCC can use Store's position table.
	 */
	private static String StoreOCCQuery_0 = new String("UPDATE MMSRECEIVEDATA  SET CREATETIME = ?, " +
                "EXPIRETIME = ?, " +
                "MESSAGE = ?, " +
                "ATTRIBUTES = ?, " +
                "SENDER = ?, " +
                "DESTINATION = ?, " +
                "CORRELATOR = ?, " +
                "SERVICE = ?, " +
                "REQUESTER = ?, " +
                "MSGPRIORITY = ?, " +
                "RETRIEVED = ? WHERE MESSAGEID = ? AND NOTIFICATIONTRANSID = ?");
	        
	/**
	 * Selects columns in entity record order: MESSAGEID, CREATETIME, EXPIRETIME,
	 * NOTIFICATIONTRANSID, then MESSAGE to RETRIEVED. Every finder query here selects this same
	 * list in this same order.
	 */
	private static String findMessageQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"MESSAGEID\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"SERVICE\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"REQUESTER\" = ?" +
		") " +
		"");
	
	/**
	 * Differs from findMessageQuery_0 only in the trailing for update clause.
	 */
	private static String findMessageForUpdateQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"MESSAGEID\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"SERVICE\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"REQUESTER\" = ?" +
		") " +
		" for update " +
		"");
	
	/**
	 * Uses unquoted names and the alias T1 rather than quoted q1 names, but selects the same
	 * thirteen columns in the same order.
	 */
	private static String FindByPrimaryKeyQuery_0 = new String(" SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER, T1.MSGPRIORITY, T1.RETRIEVED FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ?");

	/**
	 * Differs from FindByPrimaryKeyQuery_0 only in the trailing FOR UPDATE.
	 */
	private static String FindByPrimaryKeyForUpdateQuery_0 = new String(" SELECT T1.MESSAGEID, T1.CREATETIME, T1.EXPIRETIME, T1.NOTIFICATIONTRANSID, T1.MESSAGE, T1.ATTRIBUTES, T1.SENDER, T1.DESTINATION, T1.CORRELATOR, T1.SERVICE, T1.REQUESTER, T1.MSGPRIORITY, T1.RETRIEVED FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR UPDATE ");
	        
	/**
	 * Filters on CORRELATOR, SERVICE and REQUESTER in that order, which fixes
	 * FindByCorrelatorRequester's argument indexes.
	 */
	private static String findByCorrelatorRequesterQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"CORRELATOR\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"SERVICE\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"REQUESTER\" = ?" +
		") " +
		"");
	
	/**
	 * The locking twin of findByCorrelatorRequesterQuery_0.
	 */
	private static String findByCorrelatorRequesterForUpdateQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"CORRELATOR\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"SERVICE\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"REQUESTER\" = ?" +
		") " +
		" for update " +
		"");
	
	/**
	 * Has one placeholder, a strict less-than on EXPIRETIME.
	 */
	private static String findExpiredDataQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"EXPIRETIME\" < ?" +
		") " +
		"");
	
	/**
	 * The locking twin of findExpiredDataQuery_0.
	 */
	private static String findExpiredDataForUpdateQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"EXPIRETIME\" < ?" +
		") " +
		" for update " +
		"");
	
	/**
	 * Has six placeholders in the order CORRELATOR, SERVICE, REQUESTER, MSGPRIORITY, EXPIRETIME,
	 * RETRIEVED, using the operators =, =, =, >=, > and <>.
	 */
	private static String findReceivedMessagesQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"CORRELATOR\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"SERVICE\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"REQUESTER\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"MSGPRIORITY\" >= ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"EXPIRETIME\" > ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"RETRIEVED\" <> ?" +
		") " +
		"");
	
	/**
	 * The locking twin of findReceivedMessagesQuery_0, with the same six placeholders.
	 */
	private static String findReceivedMessagesForUpdateQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
		" ( " +
		"q1.\"CORRELATOR\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"SERVICE\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"REQUESTER\" = ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"MSGPRIORITY\" >= ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"EXPIRETIME\" > ?" +
		") " +
		" and " +
		" ( " +
		"q1.\"RETRIEVED\" <> ?" +
		") " +
		" for update " +
		"");
	
	/**
	 * The first placeholder filters the outer rows and the second scopes the max subquery. Both
	 * refer to NOTIFICATIONTRANSID.
	 */
	private static String findMaxMessageIDQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
          "  q1.\"CREATETIME\"," +
          "  q1.\"EXPIRETIME\"," +
          "  q1.\"NOTIFICATIONTRANSID\"," +
          "  q1.\"MESSAGE\"," +
          "  q1.\"ATTRIBUTES\"," +
          "  q1.\"SENDER\"," +
          "  q1.\"DESTINATION\"," +
          "  q1.\"CORRELATOR\"," +
          "  q1.\"SERVICE\"," +
          "  q1.\"REQUESTER\"," +
          "  q1.\"MSGPRIORITY\"," +
          "  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
          " ( " +
          "q1.\"NOTIFICATIONTRANSID\" = ?" +
          ") " +
          " and " +
          " ( " +
          "q1.\"MESSAGEID\" = " +
          " ( select " +
          " max( q2.\"MESSAGEID\") from MMSRECEIVEDATA q2 where " +
          " ( " +
          "q2.\"NOTIFICATIONTRANSID\" = ?" +
          ") " +
          ") " +
          ") " +
          "");
	
	/**
	 * The locking twin of findMaxMessageIDQuery_0.
	 */
	private static String findMaxMessageIDForUpdateQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
          "  q1.\"CREATETIME\"," +
          "  q1.\"EXPIRETIME\"," +
          "  q1.\"NOTIFICATIONTRANSID\"," +
          "  q1.\"MESSAGE\"," +
          "  q1.\"ATTRIBUTES\"," +
          "  q1.\"SENDER\"," +
          "  q1.\"DESTINATION\"," +
          "  q1.\"CORRELATOR\"," +
          "  q1.\"SERVICE\"," +
          "  q1.\"REQUESTER\"," +
          "  q1.\"MSGPRIORITY\"," +
          "  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1 where " +
          " ( " +
          "q1.\"NOTIFICATIONTRANSID\" = ?" +
          ") " +
          " and " +
          " ( " +
          "q1.\"MESSAGEID\" = " +
          " ( select " +
          " max( q2.\"MESSAGEID\") from MMSRECEIVEDATA q2 where " +
          " ( " +
          "q2.\"NOTIFICATIONTRANSID\" = ?" +
          ") " +
          ") " +
          ") " +
          " for update " +
          "");

	/**
	 * Joins MMSNOTIFICATIONDATA as q2. The placeholders filter q2's CORRELATOR, REQUESTER and
	 * SERVICE in that order, while only q1 columns are selected.
	 */
	private static String findByNotificationCorrelatorQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1, MMSNOTIFICATIONDATA q2 where " +
		" ( " +
		"q1.\"NOTIFICATIONTRANSID\" = " +
		" q2.\"TRANSACTIONID\"" +
		") " +
		" and " +
		" ( " +
		"q2.\"CORRELATOR\" = ?" +
		") " +
		" and " +
		" ( " +
		"q2.\"REQUESTER\" = ?" +
		") " +
		" and " +
		" ( " +
		"q2.\"SERVICE\" = ?" +
		") " +
		"");


	/**
	 * The locking twin of findByNotificationCorrelatorQuery_0.
	 */
	private static String findByNotificationCorrelatorForUpdateQuery_0 = new String(" select  q1.\"MESSAGEID\"," +
		"  q1.\"CREATETIME\"," +
		"  q1.\"EXPIRETIME\"," +
		"  q1.\"NOTIFICATIONTRANSID\"," +
		"  q1.\"MESSAGE\"," +
		"  q1.\"ATTRIBUTES\"," +
		"  q1.\"SENDER\"," +
		"  q1.\"DESTINATION\"," +
		"  q1.\"CORRELATOR\"," +
		"  q1.\"SERVICE\"," +
		"  q1.\"REQUESTER\"," +
		"  q1.\"MSGPRIORITY\"," +
		"  q1.\"RETRIEVED\" from MMSRECEIVEDATA q1, MMSNOTIFICATIONDATA q2 where " +
		" ( " +
		"q1.\"NOTIFICATIONTRANSID\" = " +
		" q2.\"TRANSACTIONID\"" +
		") " +
		" and " +
		" ( " +
		"q2.\"CORRELATOR\" = ?" +
		") " +
		" and " +
		" ( " +
		"q2.\"REQUESTER\" = ?" +
		") " +
		" and " +
		" ( " +
		"q2.\"SERVICE\" = ?" +
		") " +
		" for update " +
		"");

	/**
	 * Selects the constant 1, so only whether a row exists matters, not what it holds.
	 */
	private static String ReadReadQuery_0 = new String(" SELECT 1 FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ?");
	
	/**
	 * The same existence test, with FOR UPDATE.
	 */
	private static String ReadReadForUpdateQuery_0 = new String(" SELECT 1 FROM MMSRECEIVEDATA  T1 WHERE T1.MESSAGEID = ? AND T1.NOTIFICATIONTRANSID = ? FOR UPDATE ");
	
	/**
	 * Filled on demand by initializeUpdateTemplates the first time either partial store runs, and
	 * kept for later calls. Only element 0 is read.
	 */
	private List updateTemplateList = null;

	/**
	 * Runs SELECT 1 on the key, with 0 MESSAGEID and 1 NOTIFICATIONTRANSID. A missing row and an
	 * SQLException are converted, and nothing is returned to execute.
	 */
	public void ReadReadChecking(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		// The statement is handed back in finally whether or not a row was found.
		PreparedStatement statement = null;
		try
		{
			statement = prepareStatement(obj,ReadReadQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			// The result set is advanced once and none of its values are read. The
			// NoSuchEntityException wrapper thrown when it is empty is not an SQLException, so it
			// passes the catch unchanged.
			ResultSet resultSet = executeQuery(obj,statement,ReadReadQuery_0);
			if (!resultSet.next())
				throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
		}
		catch (SQLException e)
		{
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 
	

	/**
	 * Same existence check as ReadReadChecking, using FOR UPDATE so a row that is found also stays
	 * locked until the transaction ends.
	 */
	public void ReadReadCheckingForUpdate(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{
			statement = prepareStatement(obj,ReadReadForUpdateQuery_0);
			{
				Long field0 = (Long)inputRecord.get(0);
				if (field0 != null)
				{
					statement.setLong(1,field0.longValue());
				}
				else
				{
					statement.setNull(1,Types.BIGINT);
				}
			}
			{
				String field1 = (String)inputRecord.get(1);
				if (field1 != null)
				{
					statement.setString(2,field1);
				}
				else
				{
					statement.setNull(2,Types.VARCHAR);
				}
			}
			ResultSet resultSet = executeQuery(obj,statement,ReadReadForUpdateQuery_0);
			// An empty result raises the same wrapped NoSuchEntityException as the non-locking
			// check.
			if (!resultSet.next())
				throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
		}
		catch (SQLException e)
		{
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 
	

	/**
	 * Replaces updateTemplateList with the list the helper returns. Its only callers reach it
	 * while the field is still null.
	 */
	private void initializeUpdateTemplates() throws ResourceException {
		this.updateTemplateList = com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1.MmsReceiveDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
	}

	/**
	 * Updates only the columns whose changedFieldsIndexes flag is set, using SQL that update
	 * template 0 produces for those flags. The flag array is indexed by entity record position.
	 * Once a query is produced, index 12 is read, so the array needs at least 13 entries.
	 */
	public void PartialStore(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
		PreparedStatement statement = null;
		try
		{
			// The flags come from the spec, not the record, so the record must still carry every
			// value at its entity position.
			boolean[] changedFieldsIndexes = wSInteractionSpec.getChangedFieldsIndexes();
			// Loads the templates on the first partial store. Later calls reuse the stored list.
			if (updateTemplateList == null) {
				initializeUpdateTemplates();
			}
			// Only the first template is used. An empty list makes get(0) throw
			// IndexOutOfBoundsException.
			RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
			// The query text depends on which flags are set, so it is prepared per call rather
			// than taken from a static string.
			String nativeQuery = updateTemplate.nativeQuery(changedFieldsIndexes);
			// A null query leaves statement null, skips the update entirely and returns without
			// error. The finally block then has nothing to hand back.
			if (nativeQuery != null)
			{
				// oField is the next free placeholder and advances only when a field is bound, so
				// positions are packed. For example, flags at 2 and 11 put EXPIRETIME at 1,
				// MSGPRIORITY at 2, MESSAGEID at 3 and NOTIFICATIONTRANSID at 4.
				int oField = 1;
				statement = prepareStatement(obj, nativeQuery);
				// Indexes 0 and 3 are never checked because they are the key, which always goes
				// last. Fields are bound in ascending index order, so the placeholders in
				// nativeQuery have to appear in that same order.
				if(changedFieldsIndexes[1])
				{
					Timestamp field1 = (Timestamp)inputRecord.get(1);
					if (field1 != null)
					{
						statement.setTimestamp(oField,field1);
					}
					else
					{
						statement.setNull(oField,Types.TIMESTAMP);
					}
					oField++;
				}
				if(changedFieldsIndexes[2])
				{
					Timestamp field2 = (Timestamp)inputRecord.get(2);
					if (field2 != null)
					{
						statement.setTimestamp(oField,field2);
					}
					else
					{
						statement.setNull(oField,Types.TIMESTAMP);
					}
					oField++;
				}
				// Index 3 is skipped between 2 and 4 because it is the key field
				// NOTIFICATIONTRANSID.
				if(changedFieldsIndexes[4])
				{
					String field4 = (String)inputRecord.get(4);
					if (field4 != null)
					{
						statement.setString(oField,field4);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[5])
				{
					String field5 = (String)inputRecord.get(5);
					if (field5 != null)
					{
						statement.setString(oField,field5);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[6])
				{
					String field6 = (String)inputRecord.get(6);
					if (field6 != null)
					{
						statement.setString(oField,field6);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[7])
				{
					String field7 = (String)inputRecord.get(7);
					if (field7 != null)
					{
						statement.setString(oField,field7);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[8])
				{
					String field8 = (String)inputRecord.get(8);
					if (field8 != null)
					{
						statement.setString(oField,field8);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[9])
				{
					String field9 = (String)inputRecord.get(9);
					if (field9 != null)
					{
						statement.setString(oField,field9);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[10])
				{
					String field10 = (String)inputRecord.get(10);
					if (field10 != null)
					{
						statement.setString(oField,field10);
					}
					else
					{
						statement.setNull(oField,Types.VARCHAR);
					}
					oField++;
				}
				if(changedFieldsIndexes[11])
				{
					// MSGPRIORITY keeps its Integer type and INTEGER null type, as in the full
					// Store.
					Integer field11 = (Integer)inputRecord.get(11);
					if (field11 != null)
					{
						statement.setInt(oField,field11.intValue());
					}
					else
					{
						statement.setNull(oField,Types.INTEGER);;
					}
					oField++;
				}
				if(changedFieldsIndexes[12])
				{
					Short field12 = (Short)inputRecord.get(12);
					if (field12 != null)
					{
						statement.setShort(oField,field12.shortValue());
					}
					else
					{
						statement.setNull(oField,Types.SMALLINT);;
					}
					oField++;
				}

				// The key is bound whatever the flags are. A null MESSAGEID throws
				// NullPointerException from longValue, which is not wrapped, although finally
				// still hands back the statement.
				statement.setLong(oField, ((Long)inputRecord.get(0)).longValue());
				oField++;
				// Unlike the other fields, NOTIFICATIONTRANSID goes straight to setString even
				// when it is null, with no switch to setNull.
				statement.setString(oField, (String)inputRecord.get(3));
				oField++;
				// The generated SQL text is passed along with the statement. A count of 0 means
				// the key matched no row.
				int count = executeUpdate(obj,statement,nativeQuery);
				if (count == 0)
					throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
			}
		}
		catch (SQLException e)
		{
			throw createResourceException(e,this.getClass());
		}
		finally
		{
			try
			{
				if (statement != null)
					returnPreparedStatement(obj,statement);
			}
			catch (SQLException sqle)
			{
			}
		}
	} 

	/**
	 * Follows the same flag check, lazy template load, ascending binding order and final key
	 * placement as PartialStore, so the same worked positions apply.
	 */
	public void PartialStoreUsingOCC(IndexedRecord inputRecord, Object obj, WSInteractionSpec wSInteractionSpec)
		throws ResourceException
	{
     		PreparedStatement statement = null;
        	try
        	{
                	// The same change flags as in PartialStore decide which columns are bound.
                	boolean[] changedFieldsIndexes = wSInteractionSpec.getChangedFieldsIndexes();
                	if (updateTemplateList == null) {
                        	initializeUpdateTemplates();
                	}
                	// Shares template 0 and updateTemplateList with PartialStore, so whichever of
                	// the two runs first loads the list for both.
                	RdbRuntimeUpdateTemplate updateTemplate = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);
                	String nativeQuery = updateTemplate.nativeQuery(changedFieldsIndexes);
                	// A null query means nothing is prepared or executed, and the method returns
                	// normally.
                	if (nativeQuery != null)
                	{
                        	int oField = 1;
                        	statement = prepareStatement(obj, nativeQuery);
                        	// Each set flag takes the next position in turn. Unset flags consume
                        	// no position.
                        	if(changedFieldsIndexes[1])
                        	{
                                	Timestamp field1 = (Timestamp)inputRecord.get(1);
                                	if (field1 != null)
                                	{
                                        	statement.setTimestamp(oField,field1);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.TIMESTAMP);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[2])
                        	{
                                	Timestamp field2 = (Timestamp)inputRecord.get(2);
                                	if (field2 != null)
                                	{
                                        	statement.setTimestamp(oField,field2);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.TIMESTAMP);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[4])
                        	{
                                	String field4 = (String)inputRecord.get(4);
                                	if (field4 != null)
                                	{
                                        	statement.setString(oField,field4);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[5])
                        	{
                                	String field5 = (String)inputRecord.get(5);
                                	if (field5 != null)
                                	{
                                        	statement.setString(oField,field5);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[6])
                        	{
                                	String field6 = (String)inputRecord.get(6);
                                	if (field6 != null)
                                	{
                                        	statement.setString(oField,field6);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[7])
                        	{
                                	String field7 = (String)inputRecord.get(7);
                                	if (field7 != null)
                                	{
                                        	statement.setString(oField,field7);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[8])
                        	{
                                	String field8 = (String)inputRecord.get(8);
                                	if (field8 != null)
                                	{
                                        	statement.setString(oField,field8);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[9])
                        	{
                                	String field9 = (String)inputRecord.get(9);
                                	if (field9 != null)
                                	{
                                        	statement.setString(oField,field9);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[10])
                        	{
                                	String field10 = (String)inputRecord.get(10);
                                	if (field10 != null)
                                	{
                                        	statement.setString(oField,field10);
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.VARCHAR);
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[11])
                        	{
                                	Integer field11 = (Integer)inputRecord.get(11);
                                	if (field11 != null)
                                	{
                                        	statement.setInt(oField,field11.intValue());
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.INTEGER);;
                                	}
                                	oField++;
                        	}
                        	if(changedFieldsIndexes[12])
                        	{
                                	Short field12 = (Short)inputRecord.get(12);
                                	if (field12 != null)
                                	{
                                        	statement.setShort(oField,field12.shortValue());
                                	}
                                	else
                                	{
                                        	statement.setNull(oField,Types.SMALLINT);;
                                	}
                                	oField++;
                        	}

                        	// The key goes after every changed field: MESSAGEID first, then
                        	// NOTIFICATIONTRANSID from record index 3.
                        	statement.setLong(oField, ((Long)inputRecord.get(0)).longValue());
                        	oField++;
                        	statement.setString(oField, (String)inputRecord.get(3));
                        	oField++;
                        	// The update runs with the generated SQL text, and a zero count leads
                        	// to the wrapped NoSuchEntityException below.
                        	int count = executeUpdate(obj,statement,nativeQuery);

                        	if (count == 0)
                                	throw createResourceException(new javax.ejb.NoSuchEntityException(),this.getClass());
                	}
        	}
        	catch (SQLException e)
        	{
                	// Only SQLException is wrapped. Cast and null-unboxing failures pass through
                	// unchanged.
                	throw createResourceException(e,this.getClass());
        	}
        	finally
        	{
                	try
                	{
                        	if (statement != null)
                                	returnPreparedStatement(obj,statement);
                	}
                	catch (SQLException sqle)
                	{
                	}
        	}
	}
}
