package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DERBY_V100_1.RdbRuntimeUpdateTemplate;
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

/**
 * Implementation for Data access interface which interfaces with
 *  relational adapters to provide access to the data in the back end
 *  data store. This particular DataAccessFunctionSet interfaces
 *  with relational datastores. It contains functions like
 *  Create, FindByPrimaryKey, etc. which provide access to the
 *  SMSNOTIFICATIONDATA table.
 */

public class SmsNotificationDataBeanFunctionSet_636f7a01 extends WSResourceAdapterBase implements DataAccessFunctionSet
{

   /* Maps each function name to its index in execute's switch */
   private HashMap functionHash;

   /**
    * This is the function used to store the field values for all
    * persistent fields to the datastore. Currently, used for Create.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
   public void Create(IndexedRecord record,
                      Object connectionHandle,
                      WSInteractionSpec interactionSpec)
     throws ResourceException
   {
      // The record must follow the INSERT column order, with Timestamps at 1 and 2 and an Integer
      // at 10. A wrong type raises ClassCastException, which the SQLException handler does not
      // catch, but the finally block still returns the statement.
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;
      java.sql.Timestamp _CREATETIME;
      java.sql.Timestamp _EXPIRETIME;
      String _DESTINATION;
      String _CRITERIA;
      String _ENDPOINT;
      String _REQUESTER;
      String _SERVICE;
      String _CORRELATOR;
      String _ELEMENTID;
      Integer _ASSIGNMENTID;
      String _ATTRIBUTES;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, CreateQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            // A null must be bound with setNull and an SQL type, since JDBC has no typeless null.
            // The type matches the column: VARCHAR for strings, TIMESTAMP for times and INTEGER
            // for ASSIGNMENTID.
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _CREATETIME = (java.sql.Timestamp)record.get(1);
         
         if (_CREATETIME != null)
         {
            stmt.setTimestamp(2, _CREATETIME);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.TIMESTAMP);
         }
         
         _EXPIRETIME = (java.sql.Timestamp)record.get(2);
         
         if (_EXPIRETIME != null)
         {
            stmt.setTimestamp(3, _EXPIRETIME);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.TIMESTAMP);
         }
         
         _DESTINATION = (String)record.get(3);
         
         if (_DESTINATION != null)
         {
            stmt.setString(4, _DESTINATION);
         }
         else
         {
            stmt.setNull(4, java.sql.Types.VARCHAR);
         }
         
         _CRITERIA = (String)record.get(4);
         
         if (_CRITERIA != null)
         {
            stmt.setString(5, _CRITERIA);
         }
         else
         {
            stmt.setNull(5, java.sql.Types.VARCHAR);
         }
         
         _ENDPOINT = (String)record.get(5);
         
         if (_ENDPOINT != null)
         {
            stmt.setString(6, _ENDPOINT);
         }
         else
         {
            stmt.setNull(6, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(6);
         
         if (_REQUESTER != null)
         {
            stmt.setString(7, _REQUESTER);
         }
         else
         {
            stmt.setNull(7, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(7);
         
         if (_SERVICE != null)
         {
            stmt.setString(8, _SERVICE);
         }
         else
         {
            stmt.setNull(8, java.sql.Types.VARCHAR);
         }
         
         _CORRELATOR = (String)record.get(8);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(9, _CORRELATOR);
         }
         else
         {
            stmt.setNull(9, java.sql.Types.VARCHAR);
         }
         
         _ELEMENTID = (String)record.get(9);
         
         if (_ELEMENTID != null)
         {
            stmt.setString(10, _ELEMENTID);
         }
         else
         {
            stmt.setNull(10, java.sql.Types.VARCHAR);
         }
         
         _ASSIGNMENTID = (Integer)record.get(10);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(11, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(11, java.sql.Types.INTEGER);
         }
         
         _ATTRIBUTES = (String)record.get(11);
         
         if (_ATTRIBUTES != null)
         {
            stmt.setString(12, _ATTRIBUTES);
         }
         else
         {
            stmt.setNull(12, java.sql.Types.VARCHAR);
         }

         int count = executeUpdate(connectionHandle, stmt, CreateQuery_0);
         // An insert that reports no row is treated as a failed create and raised as
         // NoSuchEntityException. Database errors such as constraint violations arrive as
         // SQLException instead.
         if (count == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException sqe)
      {
         // Every SQLException reaches the caller wrapped as a ResourceException tagged with this
         // class.
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         // An SQLException while returning the statement is swallowed. This keeps it from
         // replacing an exception already leaving the try block.
         try
         {
            // The statement stays null if prepareStatement itself failed, and then there is
            // nothing to return.
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * This is the function used to remove data for this type from
    * persistent store. Currently, used for ejbRemove. It does this
    * by querying using the primary key field values.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
   public void Remove(IndexedRecord record,
                      Object connectionHandle,
                      WSInteractionSpec interactionSpec)
     throws ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, RemoveQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         // The record for Remove holds only the key at index 0. A null key becomes TRANSACTIONID =
         // NULL, which matches no row, so the call ends in NoSuchEntityException.
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         int count = executeUpdate(connectionHandle, stmt, RemoveQuery_0);
         // Zero rows deleted means no row had this key, and that is reported the same way as a
         // missing row in Store.
         if (count == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * This is the function used to update data for this type in
    * persistent store. These functions do this
    * by querying using the primary key field values.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
   public void Store(IndexedRecord record,
                          Object connectionHandle,
                          WSInteractionSpec interactionSpec)
     throws ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;
      java.sql.Timestamp _CREATETIME;
      java.sql.Timestamp _EXPIRETIME;
      String _DESTINATION;
      String _CRITERIA;
      String _ENDPOINT;
      String _REQUESTER;
      String _SERVICE;
      String _CORRELATOR;
      String _ELEMENTID;
      Integer _ASSIGNMENTID;
      String _ATTRIBUTES;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, StoreQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            // Parameter 12 is the WHERE placeholder of StoreQuery_0, which comes after the eleven
            // SET columns. So the key is bound last in SQL order even though it is read first from
            // the record. Every other field is bound one place lower than its position in the
            // INSERT: record 1 (CREATETIME) goes to parameter 1, and record 11 (ATTRIBUTES) goes
            // to parameter 11. Reordering the columns in StoreQuery_0 means renumbering all twelve
            // bindings in this method.
            stmt.setString(12, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(12, java.sql.Types.VARCHAR);
         }
         
         _CREATETIME = (java.sql.Timestamp)record.get(1);
         
         if (_CREATETIME != null)
         {
            stmt.setTimestamp(1, _CREATETIME);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.TIMESTAMP);
         }
         
         _EXPIRETIME = (java.sql.Timestamp)record.get(2);
         
         if (_EXPIRETIME != null)
         {
            stmt.setTimestamp(2, _EXPIRETIME);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.TIMESTAMP);
         }
         
         _DESTINATION = (String)record.get(3);
         
         if (_DESTINATION != null)
         {
            stmt.setString(3, _DESTINATION);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }
         
         _CRITERIA = (String)record.get(4);
         
         if (_CRITERIA != null)
         {
            stmt.setString(4, _CRITERIA);
         }
         else
         {
            stmt.setNull(4, java.sql.Types.VARCHAR);
         }
         
         _ENDPOINT = (String)record.get(5);
         
         if (_ENDPOINT != null)
         {
            stmt.setString(5, _ENDPOINT);
         }
         else
         {
            stmt.setNull(5, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(6);
         
         if (_REQUESTER != null)
         {
            stmt.setString(6, _REQUESTER);
         }
         else
         {
            stmt.setNull(6, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(7);
         
         if (_SERVICE != null)
         {
            stmt.setString(7, _SERVICE);
         }
         else
         {
            stmt.setNull(7, java.sql.Types.VARCHAR);
         }
         
         _CORRELATOR = (String)record.get(8);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(8, _CORRELATOR);
         }
         else
         {
            stmt.setNull(8, java.sql.Types.VARCHAR);
         }
         
         _ELEMENTID = (String)record.get(9);
         
         if (_ELEMENTID != null)
         {
            stmt.setString(9, _ELEMENTID);
         }
         else
         {
            stmt.setNull(9, java.sql.Types.VARCHAR);
         }
         
         _ASSIGNMENTID = (Integer)record.get(10);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(10, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(10, java.sql.Types.INTEGER);
         }
         
         _ATTRIBUTES = (String)record.get(11);
         
         if (_ATTRIBUTES != null)
         {
            stmt.setString(11, _ATTRIBUTES);
         }
         else
         {
            stmt.setNull(11, java.sql.Types.VARCHAR);
         }

         int count = executeUpdate(connectionHandle, stmt, StoreQuery_0);
         // Zero rows updated means no row had this TRANSACTIONID.
         if (count == 0)
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * This is the function used to update data for this type in
    * persistent store. These functions do this
    * by querying using the primary key field values and the old
    * ASSIGNMENTID value as optimistic check.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
   public void StoreUsingOCC(IndexedRecord record,
                          Object connectionHandle,
                          WSInteractionSpec interactionSpec)
     throws ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;
      java.sql.Timestamp _CREATETIME;
      java.sql.Timestamp _EXPIRETIME;
      String _DESTINATION;
      String _CRITERIA;
      String _ENDPOINT;
      String _REQUESTER;
      String _SERVICE;
      String _CORRELATOR;
      String _ELEMENTID;
      Integer _ASSIGNMENTID;
      String _ATTRIBUTES;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, StoreOCCQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            // StoreOCCQuery_0 uses the same placeholder layout as StoreQuery_0. Parameters 1 to 11
            // are the SET columns, 12 is the TRANSACTIONID in the WHERE clause, and 13 is the old
            // ASSIGNMENTID bound further down. Both statements must keep the same eleven SET
            // columns in the same order.
            stmt.setString(12, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(12, java.sql.Types.VARCHAR);
         }
         
         _CREATETIME = (java.sql.Timestamp)record.get(1);
         
         if (_CREATETIME != null)
         {
            stmt.setTimestamp(1, _CREATETIME);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.TIMESTAMP);
         }
         
         _EXPIRETIME = (java.sql.Timestamp)record.get(2);
         
         if (_EXPIRETIME != null)
         {
            stmt.setTimestamp(2, _EXPIRETIME);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.TIMESTAMP);
         }
         
         _DESTINATION = (String)record.get(3);
         
         if (_DESTINATION != null)
         {
            stmt.setString(3, _DESTINATION);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }
         
         _CRITERIA = (String)record.get(4);
         
         if (_CRITERIA != null)
         {
            stmt.setString(4, _CRITERIA);
         }
         else
         {
            stmt.setNull(4, java.sql.Types.VARCHAR);
         }
         
         _ENDPOINT = (String)record.get(5);
         
         if (_ENDPOINT != null)
         {
            stmt.setString(5, _ENDPOINT);
         }
         else
         {
            stmt.setNull(5, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(6);
         
         if (_REQUESTER != null)
         {
            stmt.setString(6, _REQUESTER);
         }
         else
         {
            stmt.setNull(6, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(7);
         
         if (_SERVICE != null)
         {
            stmt.setString(7, _SERVICE);
         }
         else
         {
            stmt.setNull(7, java.sql.Types.VARCHAR);
         }
         
         _CORRELATOR = (String)record.get(8);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(8, _CORRELATOR);
         }
         else
         {
            stmt.setNull(8, java.sql.Types.VARCHAR);
         }
         
         _ELEMENTID = (String)record.get(9);
         
         if (_ELEMENTID != null)
         {
            stmt.setString(9, _ELEMENTID);
         }
         else
         {
            stmt.setNull(9, java.sql.Types.VARCHAR);
         }
         
         _ASSIGNMENTID = (Integer)record.get(10);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(10, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(10, java.sql.Types.INTEGER);
         }
         
         _ATTRIBUTES = (String)record.get(11);
         
         if (_ATTRIBUTES != null)
         {
            stmt.setString(11, _ATTRIBUTES);
         }
         else
         {
            stmt.setNull(11, java.sql.Types.VARCHAR);
         }
         
         // The old record has the same positional layout as the new one, so index 10 is
         // ASSIGNMENTID in both.
         IndexedRecord oldTSRecord = interactionSpec.getOldRecord();
         
         // The new ASSIGNMENTID is already bound to parameter 10, so the variable can take the old
         // value for parameter 13. The update matches only while the row still holds the
         // ASSIGNMENTID that was read earlier. If another writer has changed it, no row is updated
         // and count is 0.
         _ASSIGNMENTID = (Integer)oldTSRecord.get(10);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(13, _ASSIGNMENTID.intValue());
         }
         else
         {
            // With a null old value the clause becomes ASSIGNMENTID = NULL, which SQL never treats
            // as true. The update then touches no row and ends in NoSuchEntityException.
            stmt.setNull(13, java.sql.Types.INTEGER);
         }

         int count = executeUpdate(connectionHandle, stmt, StoreOCCQuery_0);
         if (count == 0)
         {
            // Zero rows covers two cases: no row has this TRANSACTIONID, or the row's ASSIGNMENTID
            // no longer equals the old value. Both reach the caller as the same
            // NoSuchEntityException.
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * The column order here sets the record layout used throughout: 0 TRANSACTIONID, 1 CREATETIME,
    * 2 EXPIRETIME, 3 DESTINATION, 4 CRITERIA, 5 ENDPOINT, 6 REQUESTER, 7 SERVICE, 8 CORRELATOR, 9
    * ELEMENTID, 10 ASSIGNMENTID, 11 ATTRIBUTES. Record index i is parameter i + 1 in Create.
    */
   private static String CreateQuery_0 = "INSERT INTO SMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID, ATTRIBUTES) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; 
   
   private static String RemoveQuery_0 = "DELETE FROM SMSNOTIFICATIONDATA  WHERE TRANSACTIONID = ?"; 
   
   /**
    * This has twelve placeholders: eleven SET values, then the key. TRANSACTIONID itself is never
    * changed by this update.
    */
   private static String StoreQuery_0 = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ?"; 
   
   /**
    * This matches StoreQuery_0 plus a thirteenth placeholder that carries the old ASSIGNMENTID.
    */
   private static String StoreOCCQuery_0 = "UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ? AND ASSIGNMENTID = ?"; 
   
   private static String findByCorrelatorRequesterQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) "; 
   
   /**
    * Each ForUpdate query differs from its plain twin only by the trailing FOR UPDATE OF
    * "CREATETIME". The 444Update finders use these to read rows with intent to update.
    */
   private static String findByCorrelatorRequesterForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  for update of \"CREATETIME\""; 
   
   /**
    * The comparison is strict. Rows whose EXPIRETIME equals the argument, or is null, are not
    * returned, and a null argument returns no rows.
    */
   private static String findExpiredDataQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?) "; 
   
   private static String findExpiredDataForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  for update of \"CREATETIME\""; 
   
   /**
    * The argument is a LIKE pattern, so % and _ in it act as wildcards. A value without them
    * matches only the exact text.
    */
   private static String findByDestinationQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?) "; 
   
   private static String findByDestinationForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  for update of \"CREATETIME\""; 
   
   private static String findByCorrelatorServiceQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?) "; 
   
   private static String findByCorrelatorServiceForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  for update of \"CREATETIME\""; 
   
   /**
    * The identifiers here are unquoted, and SQL folds them to uppercase. So T1.TRANSACTIONID names
    * the same column as the quoted q1."TRANSACTIONID" in the other queries. Quoted names are
    * case-sensitive, so a column rename must keep them uppercase to match.
    */
   private static String FindByPrimaryKeyQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?"; 
   
   /**
    * This uses a plain FOR UPDATE with no column list, unlike the 444Update finder queries.
    */
   private static String FindByPrimaryKeyForUpdateQuery_0 = " SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR UPDATE "; 
   
   private static String findByTransactionidQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) "; 
   
   private static String findByTransactionidForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  for update of \"CREATETIME\""; 
   
   /**
    * This filters on CORRELATOR, SERVICE and REQUESTER, the same three placeholders as
    * findByCorrelatorRequesterQuery_0. FindByCorrelator therefore needs three record entries in
    * that order too.
    */
   private static String findByCorrelatorQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) "; 
   
   private static String findByCorrelatorForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  for update of \"CREATETIME\""; 
   
   /**
    * The placeholders are ELEMENTID then ASSIGNMENTID, matching record indices 0 and 1 in both
    * network-assignment finders.
    */
   private static String findByNetworkAssignmentQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) "; 
   
   private static String findByNetworkAssignmentForUpdateQuery_0 = " select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  for update of \"CREATETIME\""; 
   
   /**
    * Selecting the constant 1 keeps the result to row presence only. The match needs both the key
    * and the expected ASSIGNMENTID.
    */
   private static String ReadReadQuery_0 = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ?"; 
   
   private static String ReadReadForUpdateQuery_0 = " SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? FOR UPDATE "; 
   
   /**
    * Partial update templates, loaded on first use.
    */
   private List updateTemplateList = null;

   // Default constructor
   public SmsNotificationDataBeanFunctionSet_636f7a01()
   {
      // Each key maps to its case number in execute; adding a function needs both an entry here
      // and a matching case. A capacity of 24 becomes a 32-slot table with a 0.75 threshold of 24,
      // so these 24 entries fit without a resize.
      functionHash = new HashMap(24);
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

   /* Switch based on InteractionSpec Function */
   public Record execute(WSInteractionSpec interactionSpec,
                         IndexedRecord record,
                         Object connectionHandle)
     throws ResourceException
   {
      String functionName = interactionSpec.getFunctionName();
      // Call the method registered for the function name

      Record returnValue = null;
      // An unknown function name makes functionHash.get return null, and unboxing it throws
      // NullPointerException before any case runs. Names must match the constructor keys exactly,
      // including case and the 444Update suffix. Each number here must equal the case that calls
      // the matching method.
      switch (  ((Integer) functionHash.get(functionName)).intValue() )
      {
        case 0:
         Create(record, connectionHandle, interactionSpec);
         break;
        case 1:
         Remove(record, connectionHandle, interactionSpec);
         break;
        case 2:
         Store(record, connectionHandle, interactionSpec);
         break;
        case 3:
         StoreUsingOCC(record, connectionHandle, interactionSpec);
         break;
        case 4:
         returnValue = FindByCorrelatorRequester(record, connectionHandle, interactionSpec);
         break;
        case 5:
         returnValue = FindByCorrelatorRequester444Update(record, connectionHandle, interactionSpec);
         break;
        case 6:
         returnValue = FindExpiredData(record, connectionHandle, interactionSpec);
         break;
        case 7:
         returnValue = FindExpiredData444Update(record, connectionHandle, interactionSpec);
         break;
        case 8:
         returnValue = FindByDestination(record, connectionHandle, interactionSpec);
         break;
        case 9:
         returnValue = FindByDestination444Update(record, connectionHandle, interactionSpec);
         break;
        case 10:
         returnValue = FindByCorrelatorService(record, connectionHandle, interactionSpec);
         break;
        case 11:
         returnValue = FindByCorrelatorService444Update(record, connectionHandle, interactionSpec);
         break;
        case 12:
         returnValue = FindByPrimaryKey(record, connectionHandle, interactionSpec);
         break;
        case 13:
         returnValue = FindByPrimaryKey444Update(record, connectionHandle, interactionSpec);
         break;
        case 14:
         returnValue = FindByTransactionid(record, connectionHandle, interactionSpec);
         break;
        case 15:
         returnValue = FindByTransactionid444Update(record, connectionHandle, interactionSpec);
         break;
        case 16:
         returnValue = FindByCorrelator(record, connectionHandle, interactionSpec);
         break;
        case 17:
         returnValue = FindByCorrelator444Update(record, connectionHandle, interactionSpec);
         break;
        case 18:
         returnValue = FindByNetworkAssignment(record, connectionHandle, interactionSpec);
         break;
        case 19:
         returnValue = FindByNetworkAssignment444Update(record, connectionHandle, interactionSpec);
         break;
        case 20:
         ReadReadChecking(record, connectionHandle, interactionSpec);
         break;
        case 21:
         ReadReadCheckingForUpdate(record, connectionHandle, interactionSpec);
         break;
        case 22:
         PartialStore(record, connectionHandle, interactionSpec);
         break;
        case 23:
         PartialStoreUsingOCC(record, connectionHandle, interactionSpec);
         break;
      }

      // Only the finder cases (4 to 19) set returnValue. Create, Remove, both stores, both partial
      // stores and both ReadRead checks return null.
      return returnValue;
   }

   /**
    * Checks the row for ReadReadChecking by TRANSACTIONID and ASSIGNMENTID.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
   public void ReadReadChecking(IndexedRecord record,
                                Object connectionHandle,
                                WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;
      Integer _ASSIGNMENTID;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, ReadReadQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         // The layout here differs from the entity record: index 0 is TRANSACTIONID and index 1 is
         // ASSIGNMENTID (an Integer), not CREATETIME.
         _ASSIGNMENTID = (Integer)record.get(1);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(2, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(2, java.sql.Types.INTEGER);
         }

         // When no row matches TRANSACTIONID and ASSIGNMENTID, the call ends in
         // NoSuchEntityException, as a missing row does in Store.
         ResultSet rs = executeQuery(connectionHandle, stmt, ReadReadQuery_0);
         if (!rs.next())
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * Checks the row for ReadReadChecking by TRANSACTIONID and ASSIGNMENTID, locking it for update.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
   public void ReadReadCheckingForUpdate(IndexedRecord record,
                                Object connectionHandle,
                                WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;
      Integer _ASSIGNMENTID;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, ReadReadForUpdateQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _ASSIGNMENTID = (Integer)record.get(1);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(2, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(2, java.sql.Types.INTEGER);
         }

         // The only difference from ReadReadChecking is the trailing FOR UPDATE in
         // ReadReadForUpdateQuery_0, which reads the matched row with intent to update within the
         // current transaction.
         ResultSet rs = executeQuery(connectionHandle, stmt, ReadReadForUpdateQuery_0);
         if (!rs.next())
         {
            throw createResourceException(new NoSuchEntityException(), this.getClass());
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * Initialization method
    */
   private void initializeUpdateTemplates()
            throws ResourceException {
      // This replaces the field with the list from the helper. Both callers test for null first,
      // so it runs only while no list is held.
      updateTemplateList = SmsNotificationDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
   }

   /**
    * This is the partial update function used to store only the changed
    * persistent fields to the datastore.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
    public void PartialStore(IndexedRecord record,
                             Object connectionHandle,
                             WSInteractionSpec interactionSpec)
      throws ResourceException {
        PreparedStatement stmt = null;
        // Initialize parameters.
        String _TRANSACTIONID;
        java.sql.Timestamp _CREATETIME;
        java.sql.Timestamp _EXPIRETIME;
        String _DESTINATION;
        String _CRITERIA;
        String _ENDPOINT;
        String _REQUESTER;
        String _SERVICE;
        String _CORRELATOR;
        String _ELEMENTID;
        Integer _ASSIGNMENTID;
        String _ATTRIBUTES;

        // A ResourceException from loading the templates, or a ClassCastException from the record,
        // is not caught by the SQLException handler and passes through unchanged. The finally
        // block still returns any statement that was prepared.
        try {

            // Flags indicating if a field was modified by the user.
            boolean[] changedFieldsIndexes = interactionSpec.getChangedFieldsIndexes();

            // The templates are loaded on the first partial store and reused by later calls. Only
            // element 0 is used, both for nativeQuery and for nativeOptimisticQuery.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

        // Get the native query based on the changed fields.
        RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

        // The template builds the UPDATE text from the flags. When it returns null, the block
        // below is skipped entirely. No statement is prepared, nothing is executed, and no
        // NoSuchEntityException is raised, so the call returns without touching the table.
        String sql = template.nativeQuery(changedFieldsIndexes);


            // Set any new field values to a Statement.
            if (sql != null) {

                stmt = (PreparedStatement) prepareStatement(connectionHandle, sql);

            
        // Variable to keep track of how many params are being added.
        int arg = 1;
        
        // Values are bound in field order 1 to 11, taking only the flagged fields, and the key
        // follows them. Example: with only flags 2 and 11 set, EXPIRETIME is parameter 1,
        // ATTRIBUTES is parameter 2 and TRANSACTIONID is parameter 3. These blocks must stay in
        // the same order as the placeholders in the SQL from the template. Flag 0 is never read,
        // so the key never appears in the SET list. The flags array must hold at least 12 entries,
        // since indices up to 11 are read.
        if (changedFieldsIndexes[1]) {
                    
                    _CREATETIME = (java.sql.Timestamp)record.get(1);
                    
                    if (_CREATETIME != null)
                    {
                       stmt.setTimestamp(arg, _CREATETIME);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.TIMESTAMP);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[2]) {
                    
                    _EXPIRETIME = (java.sql.Timestamp)record.get(2);
                    
                    if (_EXPIRETIME != null)
                    {
                       stmt.setTimestamp(arg, _EXPIRETIME);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.TIMESTAMP);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[3]) {
                    
                    _DESTINATION = (String)record.get(3);
                    
                    if (_DESTINATION != null)
                    {
                       stmt.setString(arg, _DESTINATION);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[4]) {
                    
                    _CRITERIA = (String)record.get(4);
                    
                    if (_CRITERIA != null)
                    {
                       stmt.setString(arg, _CRITERIA);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[5]) {
                    
                    _ENDPOINT = (String)record.get(5);
                    
                    if (_ENDPOINT != null)
                    {
                       stmt.setString(arg, _ENDPOINT);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[6]) {
                    
                    _REQUESTER = (String)record.get(6);
                    
                    if (_REQUESTER != null)
                    {
                       stmt.setString(arg, _REQUESTER);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[7]) {
                    
                    _SERVICE = (String)record.get(7);
                    
                    if (_SERVICE != null)
                    {
                       stmt.setString(arg, _SERVICE);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[8]) {
                    
                    _CORRELATOR = (String)record.get(8);
                    
                    if (_CORRELATOR != null)
                    {
                       stmt.setString(arg, _CORRELATOR);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[9]) {
                    
                    _ELEMENTID = (String)record.get(9);
                    
                    if (_ELEMENTID != null)
                    {
                       stmt.setString(arg, _ELEMENTID);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[10]) {
                    
                    _ASSIGNMENTID = (Integer)record.get(10);
                    
                    if (_ASSIGNMENTID != null)
                    {
                       stmt.setInt(arg, _ASSIGNMENTID.intValue());
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.INTEGER);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[11]) {
                    
                    _ATTRIBUTES = (String)record.get(11);
                    
                    if (_ATTRIBUTES != null)
                    {
                       stmt.setString(arg, _ATTRIBUTES);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }

        /*
             * Set the values for the where (w1,w2,+) clause to the statement.
             * Note: The type of the field must be cast to it object representative. eg. (Long)
             */
        _TRANSACTIONID = (String)record.get(0);
        
                // The key's position is one past the last SET value bound above. With all eleven
                // fields flagged it is parameter 12, the same as in StoreQuery_0.
                stmt.setString(arg, _TRANSACTIONID);
                arg++;
        

            // The generated SQL string is passed along with the statement, just as the fixed query
            // strings are in the other methods.
            int count = executeUpdate(connectionHandle, stmt, sql);
            if (count == 0)
            {
               throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

    /**
    * This is the partial update function used to store only the changed
    * persistent fields, checking the old ASSIGNMENTID value.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    */
    public void PartialStoreUsingOCC(IndexedRecord record,
                                     Object connectionHandle,
                                     WSInteractionSpec interactionSpec)
      throws ResourceException {
        PreparedStatement stmt = null;
        // Initialize parameters.
        String _TRANSACTIONID;
        java.sql.Timestamp _CREATETIME;
        java.sql.Timestamp _EXPIRETIME;
        String _DESTINATION;
        String _CRITERIA;
        String _ENDPOINT;
        String _REQUESTER;
        String _SERVICE;
        String _CORRELATOR;
        String _ELEMENTID;
        Integer _ASSIGNMENTID;
        String _ATTRIBUTES;

        try {

            // Flags indicating if a field was modified by the user.
            boolean[] changedFieldsIndexes = interactionSpec.getChangedFieldsIndexes();

            // The list loaded here is the same one PartialStore uses; whichever method runs first
            // fills the field.
            if (updateTemplateList == null) {
                initializeUpdateTemplates();
            }

        // Get the native query based on the changed fields.
        RdbRuntimeUpdateTemplate template = (RdbRuntimeUpdateTemplate) updateTemplateList.get(0);

        // Get the old copy of the instance.
        IndexedRecord oldTSRecord = interactionSpec.getOldRecord();

        // Get the contents of the old copy for each occField from the oldTSRecord.
        Object[] occFieldValues = new Object[1];
        // The old ASSIGNMENTID is taken from the old record's index 10 before the SQL is built. It
        // is bound after the key, so its placeholder is the last one.
        occFieldValues[0] = oldTSRecord.get(10);

        // The optimistic form of the template query is used here, so the SQL carries the
        // ASSIGNMENTID check that is bound after the key. A null result skips all work, just as in
        // PartialStore.
        String sql = template.nativeOptimisticQuery(changedFieldsIndexes, occFieldValues);


            // Set any new field values to a Statement.
            if (sql != null) {

                stmt = (PreparedStatement) prepareStatement(connectionHandle, sql);

        
        // Variable to keep track of how many params are being added.
        int arg = 1;
        
        // Same order and counting as in PartialStore: flagged fields 1 to 11 first, then the key,
        // then the old ASSIGNMENTID. Example: with only flag 4 set, CRITERIA is 1, TRANSACTIONID
        // is 2 and the old ASSIGNMENTID is 3.
        if (changedFieldsIndexes[1]) {
                    
                    _CREATETIME = (java.sql.Timestamp)record.get(1);
                    
                    if (_CREATETIME != null)
                    {
                       stmt.setTimestamp(arg, _CREATETIME);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.TIMESTAMP);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[2]) {
                    
                    _EXPIRETIME = (java.sql.Timestamp)record.get(2);
                    
                    if (_EXPIRETIME != null)
                    {
                       stmt.setTimestamp(arg, _EXPIRETIME);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.TIMESTAMP);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[3]) {
                    
                    _DESTINATION = (String)record.get(3);
                    
                    if (_DESTINATION != null)
                    {
                       stmt.setString(arg, _DESTINATION);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[4]) {
                    
                    _CRITERIA = (String)record.get(4);
                    
                    if (_CRITERIA != null)
                    {
                       stmt.setString(arg, _CRITERIA);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[5]) {
                    
                    _ENDPOINT = (String)record.get(5);
                    
                    if (_ENDPOINT != null)
                    {
                       stmt.setString(arg, _ENDPOINT);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[6]) {
                    
                    _REQUESTER = (String)record.get(6);
                    
                    if (_REQUESTER != null)
                    {
                       stmt.setString(arg, _REQUESTER);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[7]) {
                    
                    _SERVICE = (String)record.get(7);
                    
                    if (_SERVICE != null)
                    {
                       stmt.setString(arg, _SERVICE);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[8]) {
                    
                    _CORRELATOR = (String)record.get(8);
                    
                    if (_CORRELATOR != null)
                    {
                       stmt.setString(arg, _CORRELATOR);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[9]) {
                    
                    _ELEMENTID = (String)record.get(9);
                    
                    if (_ELEMENTID != null)
                    {
                       stmt.setString(arg, _ELEMENTID);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[10]) {
                    
                    _ASSIGNMENTID = (Integer)record.get(10);
                    
                    if (_ASSIGNMENTID != null)
                    {
                       stmt.setInt(arg, _ASSIGNMENTID.intValue());
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.INTEGER);
                    }
                    ++arg;
                }
        if (changedFieldsIndexes[11]) {
                    
                    _ATTRIBUTES = (String)record.get(11);
                    
                    if (_ATTRIBUTES != null)
                    {
                       stmt.setString(arg, _ATTRIBUTES);
                    }
                    else
                    {
                       stmt.setNull(arg, java.sql.Types.VARCHAR);
                    }
                    ++arg;
                }

        /*
             * Set the values for the where (w1,w2,+) clause to the statement.
             * Note: The type of the field must be cast to it object representative. eg. (Long)
             */
        _TRANSACTIONID = (String)record.get(0);
        
                stmt.setString(arg, _TRANSACTIONID);
                arg++;
        

        // Set the value for the where occ clause to the statement.
        _ASSIGNMENTID = (Integer)occFieldValues[0];
        if (_ASSIGNMENTID != null)
        {
           // This value is bound only when it is non-null. A null old value is tested with
           // IS NULL, since the template was given the old values.
           stmt.setInt(arg, _ASSIGNMENTID.intValue());
           arg++;
        }
        

            int count = executeUpdate(connectionHandle, stmt, sql);
            if (count == 0)
            {
               throw createResourceException(new NoSuchEntityException(), this.getClass());
            }
         }
      }
      catch (SQLException sqe)
      {
         throw createResourceException (sqe, this.getClass());
      }
      finally
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
      }
   }

   /**
    * Find function for method: FindByCorrelatorRequester.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByCorrelatorRequester(IndexedRecord record,
                                           Object connectionHandle,
                                           WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _CORRELATOR;
      String _SERVICE;
      String _REQUESTER;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByCorrelatorRequesterQuery_0);

         //Fill in the parameters.

         _CORRELATOR = (String)record.get(0);
         
         // A null argument binds SQL NULL, and "= NULL" never matches, so a finder called with a
         // null value returns no rows.
         if (_CORRELATOR != null)
         {
            stmt.setString(1, _CORRELATOR);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(1);
         
         if (_SERVICE != null)
         {
            stmt.setString(2, _SERVICE);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(2);
         
         if (_REQUESTER != null)
         {
            stmt.setString(3, _REQUESTER);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByCorrelatorRequesterQuery_0);
      }
      catch (Throwable t)
      {
         // Throwable is caught, not just SQLException. A wrongly typed record entry (a
         // ClassCastException) or any runtime error while preparing or binding therefore also
         // releases the statement.
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         // Every failure, checked or not, leaves this finder as a ResourceException built from the
         // original Throwable.
         throw createResourceException (t, this.getClass());
      }
      // The statement is deliberately not returned on success. The ResultSet handed to
      // createCCIRecord belongs to it, and in JDBC closing a statement closes its result sets.
      // Releasing the statement only on failure keeps the rows readable when there are rows to
      // read. The same pattern is used by every finder below.
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByCorrelatorRequester444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByCorrelatorRequester444Update(IndexedRecord record,
                                                    Object connectionHandle,
                                                    WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _CORRELATOR;
      String _SERVICE;
      String _REQUESTER;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByCorrelatorRequesterForUpdateQuery_0);

         //Fill in the parameters.

         _CORRELATOR = (String)record.get(0);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(1, _CORRELATOR);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(1);
         
         if (_SERVICE != null)
         {
            stmt.setString(2, _SERVICE);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(2);
         
         if (_REQUESTER != null)
         {
            stmt.setString(3, _REQUESTER);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByCorrelatorRequesterForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindExpiredData.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindExpiredData(IndexedRecord record,
                                 Object connectionHandle,
                                 WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      java.sql.Timestamp _EXPIRETIME;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findExpiredDataQuery_0);

         //Fill in the parameters.

         _EXPIRETIME = (java.sql.Timestamp)record.get(0);
         
         // The cutoff time is the only input, at record index 0, and must be a Timestamp.
         if (_EXPIRETIME != null)
         {
            stmt.setTimestamp(1, _EXPIRETIME);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.TIMESTAMP);
         }

         rs = executeQuery(connectionHandle, stmt, findExpiredDataQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindExpiredData444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindExpiredData444Update(IndexedRecord record,
                                          Object connectionHandle,
                                          WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      java.sql.Timestamp _EXPIRETIME;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findExpiredDataForUpdateQuery_0);

         //Fill in the parameters.

         _EXPIRETIME = (java.sql.Timestamp)record.get(0);
         
         if (_EXPIRETIME != null)
         {
            stmt.setTimestamp(1, _EXPIRETIME);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.TIMESTAMP);
         }

         rs = executeQuery(connectionHandle, stmt, findExpiredDataForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByDestination.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByDestination(IndexedRecord record,
                                   Object connectionHandle,
                                   WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _DESTINATION;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByDestinationQuery_0);

         //Fill in the parameters.

         _DESTINATION = (String)record.get(0);
         
         // The value is passed through unchanged as the LIKE pattern, including any wildcard
         // characters.
         if (_DESTINATION != null)
         {
            stmt.setString(1, _DESTINATION);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByDestinationQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByDestination444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByDestination444Update(IndexedRecord record,
                                            Object connectionHandle,
                                            WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _DESTINATION;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByDestinationForUpdateQuery_0);

         //Fill in the parameters.

         _DESTINATION = (String)record.get(0);
         
         if (_DESTINATION != null)
         {
            stmt.setString(1, _DESTINATION);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByDestinationForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByCorrelatorService.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByCorrelatorService(IndexedRecord record,
                                         Object connectionHandle,
                                         WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _CORRELATOR;
      String _SERVICE;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByCorrelatorServiceQuery_0);

         //Fill in the parameters.

         _CORRELATOR = (String)record.get(0);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(1, _CORRELATOR);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(1);
         
         if (_SERVICE != null)
         {
            stmt.setString(2, _SERVICE);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByCorrelatorServiceQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByCorrelatorService444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByCorrelatorService444Update(IndexedRecord record,
                                                  Object connectionHandle,
                                                  WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _CORRELATOR;
      String _SERVICE;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByCorrelatorServiceForUpdateQuery_0);

         //Fill in the parameters.

         _CORRELATOR = (String)record.get(0);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(1, _CORRELATOR);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(1);
         
         if (_SERVICE != null)
         {
            stmt.setString(2, _SERVICE);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByCorrelatorServiceForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByPrimaryKey.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByPrimaryKey(IndexedRecord record,
                                  Object connectionHandle,
                                  WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, FindByPrimaryKeyQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, FindByPrimaryKeyQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByPrimaryKey444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByPrimaryKey444Update(IndexedRecord record,
                                           Object connectionHandle,
                                           WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, FindByPrimaryKeyForUpdateQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, FindByPrimaryKeyForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByTransactionid.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByTransactionid(IndexedRecord record,
                                     Object connectionHandle,
                                     WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByTransactionidQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByTransactionidQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByTransactionid444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByTransactionid444Update(IndexedRecord record,
                                              Object connectionHandle,
                                              WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _TRANSACTIONID;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByTransactionidForUpdateQuery_0);

         //Fill in the parameters.

         _TRANSACTIONID = (String)record.get(0);
         
         if (_TRANSACTIONID != null)
         {
            stmt.setString(1, _TRANSACTIONID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByTransactionidForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByCorrelator.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByCorrelator(IndexedRecord record,
                                  Object connectionHandle,
                                  WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _CORRELATOR;
      String _SERVICE;
      String _REQUESTER;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByCorrelatorQuery_0);

         //Fill in the parameters.

         _CORRELATOR = (String)record.get(0);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(1, _CORRELATOR);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(1);
         
         if (_SERVICE != null)
         {
            stmt.setString(2, _SERVICE);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(2);
         
         if (_REQUESTER != null)
         {
            stmt.setString(3, _REQUESTER);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByCorrelatorQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByCorrelator444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByCorrelator444Update(IndexedRecord record,
                                           Object connectionHandle,
                                           WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _CORRELATOR;
      String _SERVICE;
      String _REQUESTER;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByCorrelatorForUpdateQuery_0);

         //Fill in the parameters.

         _CORRELATOR = (String)record.get(0);
         
         if (_CORRELATOR != null)
         {
            stmt.setString(1, _CORRELATOR);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _SERVICE = (String)record.get(1);
         
         if (_SERVICE != null)
         {
            stmt.setString(2, _SERVICE);
         }
         else
         {
            stmt.setNull(2, java.sql.Types.VARCHAR);
         }
         
         _REQUESTER = (String)record.get(2);
         
         if (_REQUESTER != null)
         {
            stmt.setString(3, _REQUESTER);
         }
         else
         {
            stmt.setNull(3, java.sql.Types.VARCHAR);
         }

         rs = executeQuery(connectionHandle, stmt, findByCorrelatorForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByNetworkAssignment.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByNetworkAssignment(IndexedRecord record,
                                         Object connectionHandle,
                                         WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _ELEMENTID;
      Integer _ASSIGNMENTID;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByNetworkAssignmentQuery_0);

         //Fill in the parameters.

         _ELEMENTID = (String)record.get(0);
         
         if (_ELEMENTID != null)
         {
            stmt.setString(1, _ELEMENTID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _ASSIGNMENTID = (Integer)record.get(1);
         
         if (_ASSIGNMENTID != null)
         {
            // ASSIGNMENTID at record index 1 must be an Integer. It is bound with setInt after
            // unboxing.
            stmt.setInt(2, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(2, java.sql.Types.INTEGER);
         }

         rs = executeQuery(connectionHandle, stmt, findByNetworkAssignmentQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   /**
    * Find function for method: FindByNetworkAssignment444Update.
    * The statement is only returned on failure.
    * @param record is an IndexedRecord of entity bean data
    * @param connectionHandle is the database connection object
    * @param interactionSpec is the InteractionSpec
    * @return a Record of entity bean data
    */
   public Record FindByNetworkAssignment444Update(IndexedRecord record,
                                                  Object connectionHandle,
                                                  WSInteractionSpec interactionSpec)
     throws javax.resource.ResourceException
   {
      PreparedStatement stmt = null;
      // Initialize parameters.
      String _ELEMENTID;
      Integer _ASSIGNMENTID;

      ResultSet rs = null;

      try
      {
         // Create a preparedStatement.
         stmt = (PreparedStatement)prepareStatement(connectionHandle, findByNetworkAssignmentForUpdateQuery_0);

         //Fill in the parameters.

         _ELEMENTID = (String)record.get(0);
         
         if (_ELEMENTID != null)
         {
            stmt.setString(1, _ELEMENTID);
         }
         else
         {
            stmt.setNull(1, java.sql.Types.VARCHAR);
         }
         
         _ASSIGNMENTID = (Integer)record.get(1);
         
         if (_ASSIGNMENTID != null)
         {
            stmt.setInt(2, _ASSIGNMENTID.intValue());
         }
         else
         {
            stmt.setNull(2, java.sql.Types.INTEGER);
         }

         rs = executeQuery(connectionHandle, stmt, findByNetworkAssignmentForUpdateQuery_0);
      }
      catch (Throwable t)
      {
         try
         {
            if (stmt != null)
            {
               returnPreparedStatement(connectionHandle, stmt);
            }
         }
         catch (SQLException sqle)
         { }
         throw createResourceException (t, this.getClass());
      }
      return createCCIRecord(connectionHandle, rs);
   }

   
}
