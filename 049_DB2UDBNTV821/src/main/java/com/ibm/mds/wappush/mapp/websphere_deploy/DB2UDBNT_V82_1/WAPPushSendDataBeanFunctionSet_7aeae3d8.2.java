package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Data access function set for the WAPPushSendDataBean finders. Every public method follows one
 * pattern: prepare the statement for its query field, bind the input record's elements in order as
 * JDBC parameters, run the query, and pass the result set to createCCIRecord. The finders come in
 * groups of four that bind the same parameters and differ only in which query they run: the plain
 * query, the ForUpdate query (the methods named 444Update), the ForUpdateWithRR query and the
 * ForUpdateWithRS query. If a query of a group gains or loses a parameter, all four methods of
 * that group need the same change to their binding steps.
 */
public class WAPPushSendDataBeanFunctionSet_7aeae3d8 extends WSResourceAdapterBase implements DataAccessFunctionSet {

    /**
     * Runs the ForUpdate query of the destination-and-networkid finder with two String keys, taken
     * from elements 0 and 1 of inputRecord. It returns the record built from the open result set.
     * On any failure the prepared statement is handed back and a ResourceException is thrown.
     */
    public Record FindByDestinationAndNetworkid444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByDestinationAndNetworkidForUpdateQuery_0);
            // The element must be a String or null, or this cast throws ClassCastException. A
            // record with fewer elements than the query needs fails in get with
            // IndexOutOfBoundsException, as the List contract requires. Both are caught below and
            // turned into a ResourceException.
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            // JDBC placeholders count from 1 while the record counts from 0, so element 0 binds to
            // parameter 1. A null element is bound with setNull and an explicit VARCHAR type,
            // since a Java null carries no SQL type. The placeholder is still filled, so every
            // parameter of the query always gets a value.
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            // Element 1 binds to parameter 2. The record has to be built in the placeholder order
            // of the query text, and the word order in the method name does not change that.
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            // The query field is passed a second time, next to the statement prepared from it.
            // When a query field is renamed or replaced, both arguments must change together.
            resultSet = executeQuery(con, preparedStatement,
                    findByDestinationAndNetworkidForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            // The statement is handed back only on the failure path. An SQLException raised while
            // handing it back is dropped here, so the error reported is the one from the try block
            // and not this cleanup error.
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            // Because the catch takes Throwable, runtime exceptions and Errors from binding or
            // execution also come out as a ResourceException built with this class.
            throw createResourceException(e, this.getClass());
        }
        // This call sits outside the try. Anything it throws reaches the caller without going
        // through createResourceException. On success the statement is not handed back in this
        // method: con and the still open result set go together into createCCIRecord.
        return createCCIRecord(con, resultSet);
    }

    /**
     * Same bindings as FindByDestinationAndNetworkid444Update, but runs the ForUpdateWithRR query.
     * Elements 0 and 1 go to parameters 1 and 2.
     */
    public Record FindByDestinationAndNetworkidForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByDestinationAndNetworkidForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByDestinationAndNetworkidForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Same bindings as FindByDestinationAndNetworkid444Update, but runs the ForUpdateWithRS query.
     * Elements 0 and 1 go to parameters 1 and 2.
     */
    public Record FindByDestinationAndNetworkidForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByDestinationAndNetworkidForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByDestinationAndNetworkidForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Plain finder with two String keys. Element 0 binds to parameter 1 and element 1 to parameter
     * 2, and a null element in either place becomes SQL NULL.
     */
    public Record FindByNetworkidAndDestination(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdate query of the networkid-and-destination finder. Its bindings match
     * FindByNetworkidAndDestination exactly.
     */
    public Record FindByNetworkidAndDestination444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRR query of the networkid-and-destination finder, with the same two String
     * bindings as the plain method.
     */
    public Record FindByNetworkidAndDestinationForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRS query of the networkid-and-destination finder, with the same two String
     * bindings as the plain method.
     */
    public Record FindByNetworkidAndDestinationForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkidAndDestinationForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkidAndDestinationForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Single-key finder: only element 0 is read and bound as a String to parameter 1. Any further
     * elements of the record are ignored, and a null key is bound as SQL NULL.
     */
    public Record FindByNetworkId(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdate query of the networkid finder. Like FindByNetworkId, it binds one String from
     * element 0.
     */
    public Record FindByNetworkId444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRR query of the networkid finder, binding one String from element 0.
     */
    public Record FindByNetworkIdForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRS query of the networkid finder, binding one String from element 0.
     */
    public Record FindByNetworkIdForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByNetworkIdForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByNetworkIdForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Looks up by one String key from element 0. It has the same single-parameter shape as
     * FindByNetworkId and runs findTransactionStatusQuery_0.
     */
    public Record FindTransactionStatus(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdate query of the transaction status finder, with the same one-String binding as
     * FindTransactionStatus.
     */
    public Record FindTransactionStatus444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRR query of the transaction status finder, with the same one-String binding.
     */
    public Record FindTransactionStatusForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRS query of the transaction status finder, with the same one-String binding.
     */
    public Record FindTransactionStatusForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findTransactionStatusForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findTransactionStatusForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Three-parameter finder: two Strings from elements 0 and 1, then an Integer from element 2
     * bound to parameter 3. Each of the three may be null and is then bound as SQL NULL of its own
     * type.
     */
    public Record FindByElementNetworkAssignment(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            // The third element must be an Integer. A Long, Short or numeric String fails this
            // cast even when its value would fit in an int.
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            // A null Integer has to go through setNull with Types.INTEGER. Passing it to setInt
            // would unbox it and throw NullPointerException before the driver is ever called.
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                // setInt receives the unboxed value, so every int value is passed through
                // unchanged, including zero and negative numbers.
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdate query of the element network assignment finder, with the same String, String,
     * Integer bindings as FindByElementNetworkAssignment.
     */
    public Record FindByElementNetworkAssignment444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRR query of the element network assignment finder, with the same String,
     * String, Integer bindings.
     */
    public Record FindByElementNetworkAssignmentForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRS query of the element network assignment finder, with the same String,
     * String, Integer bindings.
     */
    public Record FindByElementNetworkAssignmentForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementNetworkAssignmentForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            String string_1 = (String) ((IndexedRecord) inputRecord).get(1);
            if (string_1 == null) {
                preparedStatement.setNull(2, Types.VARCHAR);
            } else {
                preparedStatement.setString(2, string_1);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(2);
            if (int_0 == null) {
                preparedStatement.setNull(3, Types.INTEGER);
            } else {
                preparedStatement.setInt(3, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementNetworkAssignmentForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * Two-parameter finder that mixes types: a String from element 0 to parameter 1 and an Integer
     * from element 1 to parameter 2.
     */
    public Record FindByElementAssignment(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            // In this group element 1 is the Integer and binds to parameter 2. The record holds a
            // String and then an Integer in that order, and elements past index 1 are not read.
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdate query of the element assignment finder, with the same String then Integer bindings
     * as FindByElementAssignment.
     */
    public Record FindByElementAssignment444Update(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentForUpdateQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentForUpdateQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRR query of the element assignment finder, with the same String then Integer
     * bindings.
     */
    public Record FindByElementAssignmentForUpdateWithRR(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentForUpdateWithRRQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentForUpdateWithRRQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

    /**
     * ForUpdateWithRS query of the element assignment finder, with the same String then Integer
     * bindings.
     */
    public Record FindByElementAssignmentForUpdateWithRS(
            IndexedRecord         inputRecord,
            Object                 con,
            WSInteractionSpec spec) throws ResourceException
    {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try
        {
            preparedStatement = prepareStatement(con, findByElementAssignmentForUpdateWithRSQuery_0);
            String string_0 = (String) ((IndexedRecord) inputRecord).get(0);
            if (string_0 == null) {
                preparedStatement.setNull(1, Types.VARCHAR);
            } else {
                preparedStatement.setString(1, string_0);
            }
            Integer int_0 = (Integer) ((IndexedRecord) inputRecord).get(1);
            if (int_0 == null) {
                preparedStatement.setNull(2, Types.INTEGER);
            } else {
                preparedStatement.setInt(2, int_0);
            }

            resultSet = executeQuery(con, preparedStatement,
                    findByElementAssignmentForUpdateWithRSQuery_0);
        }
        catch (Throwable e)
        {
            try
            {
                if (preparedStatement != null)
                    returnPreparedStatement(con, preparedStatement);
            }
            catch (SQLException sqle)
            {
            };
            throw createResourceException(e, this.getClass());
        }
        return createCCIRecord(con, resultSet);
    }

}
