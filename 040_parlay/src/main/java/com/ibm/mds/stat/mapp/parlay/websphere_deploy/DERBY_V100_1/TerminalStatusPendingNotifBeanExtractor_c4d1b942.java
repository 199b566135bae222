/*
 * Reads result rows into cache entries and primary keys for this home, using the positions set in
 * the constructor. extractData and extractPrimaryKey both read strings from RawBeanData by those
 * positions. A maintainer changing the view's select order must change these positions too.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.DERBY_V100_1;

import com.ibm.mds.stat.mapp.parlay.TerminalStatusPendingNotifKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class TerminalStatusPendingNotifBeanExtractor_c4d1b942 extends AbstractEJBExtractor {


    public TerminalStatusPendingNotifBeanExtractor_c4d1b942()
    {
        super();

        // Set the primary key columns.
        int[] pkCols = {1,2};
        // Positions 1 and 2 are TRANSACTIONID and ADDRESS in the view's select order.
        setPrimaryKeyColumns(pkCols);

        // Set the data columns.
        int[] dataCols = {1,2,3};
        setDataColumns(dataCols);

    }

    /**
     * Creates an entry through createDataCacheEntry, then copies positions 1, 2 and 3 into the
     * TRANSACTIONID, ADDRESS and STATUS fields.
     */
    public DataCacheEntry extractData(RawBeanData rawData)
        throws ErrorProcessingResultCollectionRow,
               PersistenceManagerInternalError {
        int[] dataCols = getDataColumns();

        TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942 de = (TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942) createDataCacheEntry();

        de.setDataForTRANSACTIONID( rawData.getString(dataCols[0]));
        de.setDataForADDRESS( rawData.getString(dataCols[1]));
        de.setDataForSTATUS( rawData.getString(dataCols[2]));

        return de;
    }

    /**
     * Builds a key from positions 1 and 2; a row with transaction id "T1" and address "A" yields a
     * key holding exactly those two strings.
     */
    public java.lang.Object extractPrimaryKey(RawBeanData rawData)
        throws ErrorProcessingResultCollectionRow,
               PersistenceManagerInternalError {

               int[] pkCols = getPrimaryKeyColumns();
            TerminalStatusPendingNotifKey pk = new TerminalStatusPendingNotifKey();
            pk.transactionid = rawData.getString(pkCols[0]);
            pk.address = rawData.getString(pkCols[1]);

        return pk;
    }


    public String getHomeName()
    {
        return "TerminalStatusPendingNotif";
    }

    /**
     * Equal to the three data columns read per row.
     */
    public int getChunkLength() {
        return 3;
    }

    public DataCacheEntry createDataCacheEntry()
    {
        return new TerminalStatusPendingNotifBeanCacheEntryImpl_c4d1b942();
    }

}
