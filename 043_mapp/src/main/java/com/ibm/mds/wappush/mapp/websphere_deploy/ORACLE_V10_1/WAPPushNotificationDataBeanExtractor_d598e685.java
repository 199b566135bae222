package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.wappush.mapp.WAPPushNotificationDataKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/**
 * Implementation of the BeanExtractor.
 *
 */
public class WAPPushNotificationDataBeanExtractor_d598e685
        extends AbstractEJBExtractor {
    /**
     * Column positions are 1-based within this bean's chunk. The key is column 1, which is also
     * the TRANSACTIONID data column.
     */
    public WAPPushNotificationDataBeanExtractor_d598e685() {
        setPrimaryKeyColumns(new int[]{1});
        setDataColumns(new int[]{1,2,3,4,5,6,7,8,9,10});
    }

    /**
     * Builds one cache entry from a row. dataCols[i] is the position of field i, so dataCols[0] =
     * 1 reads TRANSACTIONID and dataCols[9] = 10 reads ATTRIBUTES. Reordering setDataColumns
     * shifts every field.
     */
    public DataCacheEntry extractData(RawBeanData data)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] dataCols = getDataColumns();

        WAPPushNotificationDataBeanCacheEntryImpl_d598e685 instance =
            (WAPPushNotificationDataBeanCacheEntryImpl_d598e685)createDataCacheEntry();

        instance.setDataForTRANSACTIONID(data.getString(dataCols[0]));
        instance.setDataForCREATETIME(data.getTimestamp(dataCols[1]));
        instance.setDataForEXPIRETIME(data.getTimestamp(dataCols[2]));
        instance.setDataForENDPOINT(data.getString(dataCols[3]));
        instance.setDataForREQUESTER(data.getString(dataCols[4]));
        instance.setDataForSERVICE(data.getString(dataCols[5]));
        instance.setDataForCORRELATOR(data.getString(dataCols[6]));
        instance.setDataForELEMENTID(data.getString(dataCols[7]));
        // ASSIGNMENTID is read as a primitive with no wasNull check.
        instance.setDataForASSIGNMENTID(data.getInt(dataCols[8]));
        instance.setDataForATTRIBUTES(data.getString(dataCols[9]));
        return instance;
    }

    /**
     * The key is built from TRANSACTIONID alone.
     */
    public Object extractPrimaryKey(RawBeanData data)
            throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        int[] primKeyCols = getPrimaryKeyColumns();
        WAPPushNotificationDataKey pk;

        pk=new WAPPushNotificationDataKey();
        pk.transactionid = data.getString(primKeyCols[0]);
        return pk;
    }

    public String getHomeName() {
        return "WAPPushNotificationData";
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
		// This must equal the number of data columns set in the constructor (10).
		return 10;
	}
	/**
	 * This must return the concrete type that extractData casts to.
	 */
	public DataCacheEntry createDataCacheEntry() {
		return new WAPPushNotificationDataBeanCacheEntryImpl_d598e685();
	}
}
