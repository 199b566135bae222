/*
 * Turns one result row into a send data cache entry and its composite key for the persistence
 * runtime. The constructor records which 1-based column positions hold data and which hold the
 * key. extractData walks the data positions in their declared order into the entry's setDataFor
 * methods. extractPrimaryKey reads the three key positions into a new key object.
 * createDataCacheEntry supplies the empty entry that extractData casts back to its concrete type.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.wappush.mapp.WAPPushSendDataKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Implementation of the BeanExtractor.
 *
 */
public class WAPPushSendDataBeanExtractor_7aeae3d8
        extends AbstractEJBExtractor {
    public WAPPushSendDataBeanExtractor_7aeae3d8() {
        // Key positions reuse data columns: 1 is the transaction id, 2 the segment number and 9
        // the destination, which are dataCols[0], dataCols[1] and dataCols[8].
        setPrimaryKeyColumns(new int[]{1,2,9});
        setDataColumns(new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17});
    }

    public DataCacheEntry extractData(RawBeanData data)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] dataCols = getDataColumns();

        WAPPushSendDataBeanCacheEntryImpl_7aeae3d8 instance =
            (WAPPushSendDataBeanCacheEntryImpl_7aeae3d8)createDataCacheEntry();

        instance.setDataForTRANSACTIONID(data.getString(dataCols[0]));
        int segmentNumber = data.getInt(dataCols[1]);
        // wasNull reports on the most recent read, so it must come directly after getInt on the
        // segment column. Reading any other column first would record the wrong column's null
        // state.
        instance.setDataForSEGMENTNUMBER(segmentNumber, data.wasNull());
        instance.setDataForCREATETIME(data.getTimestamp(dataCols[2]));
        instance.setDataForEXPIRETIME(data.getTimestamp(dataCols[3]));
        instance.setDataForDELIVERYTIME(data.getTimestamp(dataCols[4]));
        instance.setDataForASSIGNMENTID(data.getInt(dataCols[5]));
        instance.setDataForCHARGING(data.getString(dataCols[6]));
        instance.setDataForMESSAGELENGTH(data.getInt(dataCols[7]));
        instance.setDataForDESTINATION(data.getString(dataCols[8]));
        instance.setDataForMSISDN(data.getString(dataCols[9]));
        instance.setDataForREQUESTER(data.getString(dataCols[10]));
        instance.setDataForSERVICE(data.getString(dataCols[11]));
        instance.setDataForCORRELATOR(data.getString(dataCols[12]));
        instance.setDataForDELIVERYSTATUS(data.getInt(dataCols[13]));
        instance.setDataForATTRIBUTES(data.getString(dataCols[14]));
        instance.setDataForNETWORKID(data.getString(dataCols[15]));
        instance.setDataForELEMENTID(data.getString(dataCols[16]));
        return instance;
    }

    public Object extractPrimaryKey(RawBeanData data)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] primKeyCols = getPrimaryKeyColumns();
        WAPPushSendDataKey pk;

        pk=new WAPPushSendDataKey();
        pk.transactionid = data.getString(primKeyCols[0]);
        // The int read is boxed into an Integer for the key.
        pk.segmentnumber = new Integer( data.getInt(primKeyCols[1]) );
        pk.destination = data.getString(primKeyCols[2]);
        return pk;
    }

    public String getHomeName() {
        return "WAPPushSendData";
    }

    /**
     * This method returns the length of the chunk that this extractor
     * can handle. There may potentially be other columns joined in to
     * a given result set from other tables, for instance in an
     * EJB 2.0 relationship or an inheritance situation.
     *
     * @return The chunk length for this bean extractor.
     */
	public int getChunkLength() {
		// This equals the seventeen data positions set in the constructor. Changing one without
		// the other would misalign reads within a wider joined row.
		return 17;
	}
	public DataCacheEntry createDataCacheEntry() {
		return new WAPPushSendDataBeanCacheEntryImpl_7aeae3d8();
	}
}
