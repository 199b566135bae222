// Stands in for the application server's raw row of a finder's result, read by 1-based column position.
package com.ibm.ws.ejbpersistence.dataaccess;

import java.sql.Timestamp;

public class RawBeanData {
    private final Object[] values;
    private boolean wasNull;

    public RawBeanData(Object[] values) {
        this.values = values;
    }

    private Object get(int column) {
        Object value = values[column - 1];
        wasNull = value == null;
        return value;
    }

    public String getString(int column) {
        Object value = get(column);
        return value == null ? null : value.toString();
    }

    public int getInt(int column) {
        Object value = get(column);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public long getLong(int column) {
        Object value = get(column);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public short getShort(int column) {
        Object value = get(column);
        return value == null ? 0 : ((Number) value).shortValue();
    }

    public boolean getBoolean(int column) {
        Object value = get(column);
        return value != null && ((Boolean) value).booleanValue();
    }

    public Timestamp getTimestamp(int column) {
        return (Timestamp) get(column);
    }

    public byte[] getBytes(int column) {
        return (byte[]) get(column);
    }

    public boolean wasNull() {
        return wasNull;
    }
}
