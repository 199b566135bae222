package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * This class is the implementation for all of the EIS access methods for
 * the WAPPushSendData bean.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8 extends WSResourceAdapterBase implements DataAccessFunctionSet 
{
   // Query definitions for 'Remove' function access intent
   private static String RemoveQuery_0 = "DELETE FROM WAPPUSHSENDDATA  WHERE TRANSACTIONID = ? AND SEGMENTNUMBER = ? AND DESTINATION = ?";



	/**
	 * This method implements the Create business bean method.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               to be created in persistent store.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void Create(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the create.
		  preparedStatement =  prepareStatement(connection, CreateQuery_0);

		  // Each record element is cast to its expected type before the null check. A null element
		  // binds a typed SQL NULL. An element of another type throws ClassCastException, which
		  // this method neither catches nor wraps, unlike SQLException.
		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Timestamp)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setTimestamp(4, (Timestamp)field_2);
		  else
		  	preparedStatement.setNull(4, java.sql.Types.TIMESTAMP);

		  Object field_3 = null;
		  field_3 = ((Timestamp)record.get(3));
		  if( field_3 != null)
		  	preparedStatement.setTimestamp(5, (Timestamp)field_3);
		  else
		  	preparedStatement.setNull(5, java.sql.Types.TIMESTAMP);

		  Object field_4 = null;
		  field_4 = ((Timestamp)record.get(4));
		  if( field_4 != null)
		  	preparedStatement.setTimestamp(6, (Timestamp)field_4);
		  else
		  	preparedStatement.setNull(6, java.sql.Types.TIMESTAMP);

		  Object field_5 = null;
		  field_5 = ((Integer)record.get(5));
		  if( field_5 != null)
		  	preparedStatement.setInt(7, ((Integer)field_5).intValue());
		  else
		  	preparedStatement.setNull(7, java.sql.Types.INTEGER);

		  Object field_6 = null;
		  field_6 = ((String)record.get(6));
		  if( field_6 != null)
		  	preparedStatement.setString(8, (String)field_6);
		  else
		  	preparedStatement.setNull(8, java.sql.Types.VARCHAR);

		  Object field_7 = null;
		  field_7 = ((Integer)record.get(7));
		  if( field_7 != null)
		  	preparedStatement.setInt(9, ((Integer)field_7).intValue());
		  else
		  	preparedStatement.setNull(9, java.sql.Types.INTEGER);

		  // Record index 8 goes to position 3, between index 1 at position 2 and index 2 at
		  // position 4. So indexes 0, 1 and 8, which Remove matches against TRANSACTIONID,
		  // SEGMENTNUMBER and DESTINATION, fill positions 1 to 3 of CreateQuery_0.
		  Object field_8 = null;
		  field_8 = ((String)record.get(8));
		  if( field_8 != null)
		  	preparedStatement.setString(3, (String)field_8);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  Object field_9 = null;
		  field_9 = ((String)record.get(9));
		  if( field_9 != null)
		  	preparedStatement.setString(10, (String)field_9);
		  else
		  	preparedStatement.setNull(10, java.sql.Types.VARCHAR);

		  Object field_10 = null;
		  field_10 = ((String)record.get(10));
		  if( field_10 != null)
		  	preparedStatement.setString(11, (String)field_10);
		  else
		  	preparedStatement.setNull(11, java.sql.Types.VARCHAR);

		  Object field_11 = null;
		  field_11 = ((String)record.get(11));
		  if( field_11 != null)
		  	preparedStatement.setString(12, (String)field_11);
		  else
		  	preparedStatement.setNull(12, java.sql.Types.VARCHAR);

		  Object field_12 = null;
		  field_12 = ((Integer)record.get(12));
		  if( field_12 != null)
		  	preparedStatement.setInt(13, ((Integer)field_12).intValue());
		  else
		  	preparedStatement.setNull(13, java.sql.Types.INTEGER);

		  Object field_13 = null;
		  field_13 = ((String)record.get(13));
		  if( field_13 != null)
		  	preparedStatement.setString(14, (String)field_13);
		  else
		  	preparedStatement.setNull(14, java.sql.Types.VARCHAR);

		  Object field_14 = null;
		  field_14 = ((String)record.get(14));
		  if( field_14 != null)
		  	preparedStatement.setString(15, (String)field_14);
		  else
		  	preparedStatement.setNull(15, java.sql.Types.VARCHAR);

		  Object field_15 = null;
		  field_15 = ((String)record.get(15));
		  if( field_15 != null)
		  	preparedStatement.setString(16, (String)field_15);
		  else
		  	preparedStatement.setNull(16, java.sql.Types.VARCHAR);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, CreateQuery_0);

			// An insert that reports zero rows is treated as if the entity did not exist. It
			// reaches the caller as a NoSuchEntityException wrapped in a ResourceException.
			if(intRowCount == 0)
				throw createResourceException(new NoSuchEntityException(), this.getClass());
		}
		catch(SQLException e){
			throw createResourceException(e, this.getClass());
		}
		finally {
		  // The statement is returned on every path, success or failure. An SQLException from
		  // returning it is swallowed, so it cannot replace an exception already being thrown or
		  // fail an insert that already ran.
		  try{
		  	if (preparedStatement != null)
		  	  returnPreparedStatement(connection, preparedStatement);
		  }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the Remove business bean method.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               whose corresponding underlying EIS data is to be removed.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void Remove(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the remove.
		  preparedStatement =  prepareStatement(connection, RemoveQuery_0);

		  // Record indexes 0, 1 and 8 bind to TRANSACTIONID, SEGMENTNUMBER and DESTINATION in
		  // RemoveQuery_0. The record uses the same indexes as in Create, so it must hold at least
		  // nine elements.
		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  // field_2 holds record index 8, not index 2. The local name follows the parameter
		  // position.
		  Object field_2 = null;
		  field_2 = ((String)record.get(8));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, RemoveQuery_0);

		  // A NULL never matches with = in SQL. A null in any of the three key fields therefore
		  // deletes nothing and ends here with NoSuchEntityException.
		  if(intRowCount == 0)
		  	throw createResourceException(new NoSuchEntityException(), this.getClass());    
		}
		catch(SQLException e){
		  throw createResourceException(e, this.getClass());
		}
		finally {
		  // As in Create, the statement is always returned, and an SQLException from returning it
		  // is swallowed so it cannot hide the result of the delete.
		  try{
		    if (preparedStatement != null)
		  	  returnPreparedStatement(connection, preparedStatement);
      }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the Store business bean method.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               to be stored.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void Store(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the store.
		  preparedStatement =  prepareStatement(connection, StoreQuery_0);

		  // Parameter positions do not follow record order. The key fields (record indexes 0, 1
		  // and 8, the same three that Remove matches on) take positions 14, 15 and 16, after the
		  // thirteen other fields at positions 1 to 13. For example, record index 2 goes to
		  // position 1 and index 15 to position 13. The placeholders in StoreQuery_0 must appear
		  // in this order.
		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(14, (String)field_0);
		  else
		  	preparedStatement.setNull(14, java.sql.Types.VARCHAR);

		  // Record index 1 is the Integer key field and binds to position 15. Index 0 went to 14
		  // and index 8 goes to 16.
		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(15, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(15, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Timestamp)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setTimestamp(1, (Timestamp)field_2);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.TIMESTAMP);

		  Object field_3 = null;
		  field_3 = ((Timestamp)record.get(3));
		  if( field_3 != null)
		  	preparedStatement.setTimestamp(2, (Timestamp)field_3);
		  else
		  	preparedStatement.setNull(2, java.sql.Types.TIMESTAMP);

		  Object field_4 = null;
		  field_4 = ((Timestamp)record.get(4));
		  if( field_4 != null)
		  	preparedStatement.setTimestamp(3, (Timestamp)field_4);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.TIMESTAMP);

		  Object field_5 = null;
		  field_5 = ((Integer)record.get(5));
		  if( field_5 != null)
		  	preparedStatement.setInt(4, ((Integer)field_5).intValue());
		  else
		  	preparedStatement.setNull(4, java.sql.Types.INTEGER);

		  Object field_6 = null;
		  field_6 = ((String)record.get(6));
		  if( field_6 != null)
		  	preparedStatement.setString(5, (String)field_6);
		  else
		  	preparedStatement.setNull(5, java.sql.Types.VARCHAR);

		  Object field_7 = null;
		  field_7 = ((Integer)record.get(7));
		  if( field_7 != null)
		  	preparedStatement.setInt(6, ((Integer)field_7).intValue());
		  else
		  	preparedStatement.setNull(6, java.sql.Types.INTEGER);

		  Object field_8 = null;
		  field_8 = ((String)record.get(8));
		  if( field_8 != null)
		  	preparedStatement.setString(16, (String)field_8);
		  else
		  	preparedStatement.setNull(16, java.sql.Types.VARCHAR);

		  Object field_9 = null;
		  field_9 = ((String)record.get(9));
		  if( field_9 != null)
		  	preparedStatement.setString(7, (String)field_9);
		  else
		  	preparedStatement.setNull(7, java.sql.Types.VARCHAR);

		  Object field_10 = null;
		  field_10 = ((String)record.get(10));
		  if( field_10 != null)
		  	preparedStatement.setString(8, (String)field_10);
		  else
		  	preparedStatement.setNull(8, java.sql.Types.VARCHAR);

		  Object field_11 = null;
		  field_11 = ((String)record.get(11));
		  if( field_11 != null)
		  	preparedStatement.setString(9, (String)field_11);
		  else
		  	preparedStatement.setNull(9, java.sql.Types.VARCHAR);

		  Object field_12 = null;
		  field_12 = ((Integer)record.get(12));
		  if( field_12 != null)
		  	preparedStatement.setInt(10, ((Integer)field_12).intValue());
		  else
		  	preparedStatement.setNull(10, java.sql.Types.INTEGER);

		  Object field_13 = null;
		  field_13 = ((String)record.get(13));
		  if( field_13 != null)
		  	preparedStatement.setString(11, (String)field_13);
		  else
		  	preparedStatement.setNull(11, java.sql.Types.VARCHAR);

		  Object field_14 = null;
		  field_14 = ((String)record.get(14));
		  if( field_14 != null)
		  	preparedStatement.setString(12, (String)field_14);
		  else
		  	preparedStatement.setNull(12, java.sql.Types.VARCHAR);

		  Object field_15 = null;
		  field_15 = ((String)record.get(15));
		  if( field_15 != null)
		  	preparedStatement.setString(13, (String)field_15);
		  else
		  	preparedStatement.setNull(13, java.sql.Types.VARCHAR);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, StoreQuery_0);

			// Zero updated rows is reported as NoSuchEntityException, so a store against a row
			// that is gone fails instead of silently doing nothing.
			if(intRowCount == 0)
				throw createResourceException(new NoSuchEntityException(), this.getClass());    
		}
		catch(SQLException e){
		  throw createResourceException(e, this.getClass());
		}
		finally {
		  // An SQLException from returning the statement is swallowed so that it cannot replace
		  // the outcome of the update.
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the Store business bean method using
   * optimistic concurrency control against the old record's values.
   *
   * @param record The IndexedRecord which contains a definition of the data
   *               to be stored.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public void StoreUsingOCC(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		int intRowCount = 0;

		try{
		  // Create a prepared statement for the store.
		  preparedStatement =  prepareStatement(connection, StoreOCCQuery_0);

		  // Positions 1 to 16 are bound exactly as in Store, with the key fields at 14 to 16. A
		  // change to the mapping in either method has to be made in the other as well.
		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(14, (String)field_0);
		  else
		  	preparedStatement.setNull(14, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(15, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(15, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Timestamp)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setTimestamp(1, (Timestamp)field_2);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.TIMESTAMP);

		  Object field_3 = null;
		  field_3 = ((Timestamp)record.get(3));
		  if( field_3 != null)
		  	preparedStatement.setTimestamp(2, (Timestamp)field_3);
		  else
		  	preparedStatement.setNull(2, java.sql.Types.TIMESTAMP);

		  Object field_4 = null;
		  field_4 = ((Timestamp)record.get(4));
		  if( field_4 != null)
		  	preparedStatement.setTimestamp(3, (Timestamp)field_4);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.TIMESTAMP);

		  Object field_5 = null;
		  field_5 = ((Integer)record.get(5));
		  if( field_5 != null)
		  	preparedStatement.setInt(4, ((Integer)field_5).intValue());
		  else
		  	preparedStatement.setNull(4, java.sql.Types.INTEGER);

		  Object field_6 = null;
		  field_6 = ((String)record.get(6));
		  if( field_6 != null)
		  	preparedStatement.setString(5, (String)field_6);
		  else
		  	preparedStatement.setNull(5, java.sql.Types.VARCHAR);

		  Object field_7 = null;
		  field_7 = ((Integer)record.get(7));
		  if( field_7 != null)
		  	preparedStatement.setInt(6, ((Integer)field_7).intValue());
		  else
		  	preparedStatement.setNull(6, java.sql.Types.INTEGER);

		  Object field_8 = null;
		  field_8 = ((String)record.get(8));
		  if( field_8 != null)
		  	preparedStatement.setString(16, (String)field_8);
		  else
		  	preparedStatement.setNull(16, java.sql.Types.VARCHAR);

		  Object field_9 = null;
		  field_9 = ((String)record.get(9));
		  if( field_9 != null)
		  	preparedStatement.setString(7, (String)field_9);
		  else
		  	preparedStatement.setNull(7, java.sql.Types.VARCHAR);

		  Object field_10 = null;
		  field_10 = ((String)record.get(10));
		  if( field_10 != null)
		  	preparedStatement.setString(8, (String)field_10);
		  else
		  	preparedStatement.setNull(8, java.sql.Types.VARCHAR);

		  Object field_11 = null;
		  field_11 = ((String)record.get(11));
		  if( field_11 != null)
		  	preparedStatement.setString(9, (String)field_11);
		  else
		  	preparedStatement.setNull(9, java.sql.Types.VARCHAR);

		  Object field_12 = null;
		  field_12 = ((Integer)record.get(12));
		  if( field_12 != null)
		  	preparedStatement.setInt(10, ((Integer)field_12).intValue());
		  else
		  	preparedStatement.setNull(10, java.sql.Types.INTEGER);

		  Object field_13 = null;
		  field_13 = ((String)record.get(13));
		  if( field_13 != null)
		  	preparedStatement.setString(11, (String)field_13);
		  else
		  	preparedStatement.setNull(11, java.sql.Types.VARCHAR);

		  Object field_14 = null;
		  field_14 = ((String)record.get(14));
		  if( field_14 != null)
		  	preparedStatement.setString(12, (String)field_14);
		  else
		  	preparedStatement.setNull(12, java.sql.Types.VARCHAR);

		  Object field_15 = null;
		  field_15 = ((String)record.get(15));
		  if( field_15 != null)
		  	preparedStatement.setString(13, (String)field_15);
		  else
		  	preparedStatement.setNull(13, java.sql.Types.VARCHAR);

		  // The old record holds the values read before this update. If getOldRecord() returns
		  // null, the get below throws NullPointerException. That is not an SQLException, so it
		  // reaches the caller unwrapped, although finally still returns the statement.
		  IndexedRecord oldRecord = null;
		  oldRecord = interactionSpec.getOldRecord();

		  // Only old-record indexes 5, 7 and 12, the three Integer fields, are bound from the old
		  // record. They go to positions 17, 18 and 19, after the sixteen new-value and key
		  // parameters, and must match that order in StoreOCCQuery_0.
		  Object field_y = null;
		  field_y = ((Integer)oldRecord.get(5));
		  if( field_y != null)
		  	preparedStatement.setInt(17, ((Integer)field_y).intValue());
		  else
		  	preparedStatement.setNull(17, java.sql.Types.INTEGER);

		  Object field_z = null;
		  field_z = ((Integer)oldRecord.get(7));
		  if( field_z != null)
		  	preparedStatement.setInt(18, ((Integer)field_z).intValue());
		  else
		  	preparedStatement.setNull(18, java.sql.Types.INTEGER);

		  Object field_aa = null;
		  field_aa = ((Integer)oldRecord.get(12));
		  if( field_aa != null)
		  	preparedStatement.setInt(19, ((Integer)field_aa).intValue());
		  else
		  	preparedStatement.setNull(19, java.sql.Types.INTEGER);

		  // Execute the update.
      intRowCount = executeUpdate(connection, preparedStatement, StoreOCCQuery_0);

			// With the old values bound into the statement, zero rows covers both a missing row
			// and one that no longer matches the old values. A concurrent change is therefore
			// reported as NoSuchEntityException, not as a separate conflict.
			if(intRowCount == 0)
				throw createResourceException(new NoSuchEntityException(), this.getClass());    
		}
		catch(SQLException e){
		  throw createResourceException(e, this.getClass());
		}
		finally {
		  // As in Store, the statement is always returned, and an SQLException from returning it
		  // is swallowed.
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e){   	
      }
		}
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatus business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatus(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The record holds only this finder's arguments, bound in order to positions 1 to 3, not
		// entity fields. Index 2 is an Integer here, whereas entity records carry a Timestamp at
		// index 2.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  // Execute the query.
		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusQuery_0);		
		}
		catch(Throwable e){
		  // Throwable is caught, so a ClassCastException from a mistyped argument is also wrapped
		  // into a ResourceException, unlike in the write methods. The statement is returned only
		  // on this failure path.
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  // Every failure, including Error subclasses, reaches the caller as a ResourceException.
		  throw createResourceException(e, this.getClass());
		} 
		// On success the statement is not returned, because the open ResultSet handed to
		// createCCIRecord still depends on it.
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatus444Update business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatus444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The bindings are identical to FindByTransactionSegmentAndStatus and only the query
		// constant differs. If the parameters change, the three related finders and their queries
		// must change together.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusForUpdateQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusForUpdateQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		// As in the other finders, the statement stays open on success for the ResultSet passed on
		// here.
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatusForUpdateWithRR business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatusForUpdateWithRR(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The mapping is the same as in FindByTransactionSegmentAndStatus, with only the query
		// constant differing.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusForUpdateWithRRQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusForUpdateWithRRQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		// The statement is returned only on failure. On success it stays with the ResultSet passed
		// to createCCIRecord.
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByTransactionSegmentAndStatusForUpdateWithRS business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByTransactionSegmentAndStatusForUpdateWithRS(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The mapping is the same as in FindByTransactionSegmentAndStatus, with only the query
		// constant differing.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByTransactionSegmentAndStatusForUpdateWithRSQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((Integer)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setInt(3, ((Integer)field_2).intValue());
		  else
		  	preparedStatement.setNull(3, java.sql.Types.INTEGER);

		  resultSet = executeQuery(connection, preparedStatement, findByTransactionSegmentAndStatusForUpdateWithRSQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		// The statement is returned only on failure. On success it stays with the ResultSet passed
		// to createCCIRecord.
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestination business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestination(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// Here record index 2 is a String bound to position 3, unlike the Integer at index 2 in
		// the TransactionSegmentAndStatus finders. The four ElementAssignmentAndDestination
		// finders share this mapping.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationQuery_0);		
		}
		catch(Throwable e){
		  // Throwable is caught, so a mistyped argument is wrapped into a ResourceException as
		  // well. The statement is returned only on failure.
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		// On success the statement is not returned, because the ResultSet handed to
		// createCCIRecord still depends on it.
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestination444Update business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestination444Update(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The bindings match FindByElementAssignmentAndDestination and only the query constant
		// differs.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationForUpdateQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationForUpdateQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestinationForUpdateWithRR business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestinationForUpdateWithRR(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The bindings match FindByElementAssignmentAndDestination and only the query constant
		// differs.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationForUpdateWithRRQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationForUpdateWithRRQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByElementAssignmentAndDestinationForUpdateWithRS business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByElementAssignmentAndDestinationForUpdateWithRS(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// The bindings match FindByElementAssignmentAndDestination and only the query constant
		// differs.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByElementAssignmentAndDestinationForUpdateWithRSQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((Integer)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setInt(2, ((Integer)field_1).intValue());
		  else
		  	preparedStatement.setNull(2, java.sql.Types.INTEGER);

		  Object field_2 = null;
		  field_2 = ((String)record.get(2));
		  if( field_2 != null)
		  	preparedStatement.setString(3, (String)field_2);
		  else
		  	preparedStatement.setNull(3, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByElementAssignmentAndDestinationForUpdateWithRSQuery_0);		
		}
		catch(Throwable e){
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		return createCCIRecord(connection, resultSet);
	}

	/**
	 * This method implements the FindByDestinationAndNetworkid business bean finder method.
   *
   * @param record The IndexedRecord which contains a definition of the data which serves
   *               as query parameters.
   * @param connection The live connection to access the EIS resource with
   * @param interactionSpec The InteractionSpec implementation passed to the preceeding
   *                        Interaction execute() method. 
  */
	public Record FindByDestinationAndNetworkid(IndexedRecord record, Object connection, WSInteractionSpec interactionSpec)
		throws ResourceException
	{	
	  PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		// Both arguments are Strings, bound in record order to positions 1 and 2. A null argument
		// binds a typed SQL NULL.
		try{
		  // Create a prepared statement for the find.
		  preparedStatement =  prepareStatement(connection, findByDestinationAndNetworkidQuery_0);

		  Object field_0 = null;
		  field_0 = ((String)record.get(0));
		  if( field_0 != null)
		  	preparedStatement.setString(1, (String)field_0);
		  else
		  	preparedStatement.setNull(1, java.sql.Types.VARCHAR);

		  Object field_1 = null;
		  field_1 = ((String)record.get(1));
		  if( field_1 != null)
		  	preparedStatement.setString(2, (String)field_1);
		  else
		  	preparedStatement.setNull(2, java.sql.Types.VARCHAR);

		  resultSet = executeQuery(connection, preparedStatement, findByDestinationAndNetworkidQuery_0);		
		}
		catch(Throwable e){
		  // Any failure, including a ClassCastException from a non-String argument, returns the
		  // statement and is rethrown as a ResourceException.
		  try{
		  	if (preparedStatement != null)
				  returnPreparedStatement(connection, preparedStatement);	    
		  }		
      catch(SQLException e1){   	
      }
		  throw createResourceException(e, this.getClass());
		} 
		// On success the statement is not returned, because the ResultSet handed to
		// createCCIRecord still depends on it.
		return createCCIRecord(connection, resultSet);
	}

}
