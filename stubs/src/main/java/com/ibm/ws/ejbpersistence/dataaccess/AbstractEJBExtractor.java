// Stands in for the application server's extractor base: keeps the key and data column positions.
package com.ibm.ws.ejbpersistence.dataaccess;

public abstract class AbstractEJBExtractor implements EJBExtractor {
    private int[] primaryKeyColumns;
    private int[] dataColumns;

    public int[] getPrimaryKeyColumns() { return primaryKeyColumns; }

    public void setPrimaryKeyColumns(int[] columns) { primaryKeyColumns = columns; }

    public int[] getDataColumns() { return dataColumns; }

    public void setDataColumns(int[] columns) { dataColumns = columns; }

    public abstract String getHomeName();

    public abstract int getChunkLength();

    public abstract com.ibm.ws.ejbpersistence.cache.DataCacheEntry createDataCacheEntry();
}
