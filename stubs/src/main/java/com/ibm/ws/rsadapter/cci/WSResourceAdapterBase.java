// Stands in for the application server's relational adapter base: runs a function set's SQL on the plain JDBC connection it is handed.
package com.ibm.ws.rsadapter.cci;

import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import javax.resource.ResourceException;
import javax.resource.cci.Record;

public abstract class WSResourceAdapterBase {
    protected HashMap functionHash;

    protected PreparedStatement prepareStatement(Object connection, String sql) throws SQLException {
        return ((Connection) connection).prepareStatement(sql);
    }

    protected ResultSet executeQuery(Object connection, PreparedStatement statement, String sql) throws SQLException {
        return statement.executeQuery();
    }

    protected int executeUpdate(Object connection, PreparedStatement statement, String sql) throws SQLException {
        return statement.executeUpdate();
    }

    protected void returnPreparedStatement(Object connection, PreparedStatement statement) throws SQLException {
        statement.close();
    }

    /** Reads every row of the result set into a record of RawBeanData rows, then closes it and its statement. */
    protected Record createCCIRecord(Object connection, ResultSet resultSet) throws ResourceException {
        WSRecord record = new WSRecord();
        try {
            int columns = resultSet.getMetaData().getColumnCount();
            while (resultSet.next()) {
                Object[] row = new Object[columns];
                for (int i = 0; i < columns; i++)
                    row[i] = resultSet.getObject(i + 1);
                record.add(new RawBeanData(row));
            }
            Statement statement = resultSet.getStatement();
            resultSet.close();
            if (statement != null)
                statement.close();
        } catch (SQLException e) {
            throw createResourceException(e, getClass());
        }
        return record;
    }

    protected ResourceException createResourceException(Throwable cause, Class source) {
        ResourceException e = new ResourceException(source.getName() + ": " + cause);
        e.initCause(cause);
        if (cause instanceof Exception)
            e.setLinkedException((Exception) cause);
        return e;
    }
}
