/*
 * Turns one raw result row of WAPPushSendData into a cache entry and a primary key. The
 * constructor records which column positions hold the key and the data. extractData and
 * extractPrimaryKey read those positions through getDataColumns and getPrimaryKeyColumns, so the
 * arrays and the reads must stay in the same order.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.wappush.mapp.WAPPushSendDataKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class WAPPushSendDataBeanExtractor_7aeae3d8 extends AbstractEJBExtractor {

    public WAPPushSendDataBeanExtractor_7aeae3d8()
    {
          // Positions 1, 2 and 9 are the transaction id, segment number and destination: the same
          // positions that extractData reads into those fields as cols[0], cols[1] and cols[8].
          setPrimaryKeyColumns(new int[] {1,2,9});
          setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
    }

    public DataCacheEntry extractData(RawBeanData rawBeanData)  throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError 
    {
          int[] cols = getDataColumns();

          WAPPushSendDataBeanCacheEntryImpl_7aeae3d8 entry =
                         (WAPPushSendDataBeanCacheEntryImpl_7aeae3d8)createDataCacheEntry();                       

          entry.setDataForTRANSACTIONID(rawBeanData.getString(cols[0])); 
          // Java evaluates arguments left to right, so wasNull is called straight after the
          // SEGMENTNUMBER getInt read and reports on that read.
          entry.setDataForSEGMENTNUMBER(rawBeanData.getInt(cols[1]),rawBeanData.wasNull()); 
          entry.setDataForCREATETIME(rawBeanData.getTimestamp(cols[2])); 
          entry.setDataForEXPIRETIME(rawBeanData.getTimestamp(cols[3])); 
          entry.setDataForDELIVERYTIME(rawBeanData.getTimestamp(cols[4])); 
          entry.setDataForASSIGNMENTID(rawBeanData.getInt(cols[5])); 
          entry.setDataForCHARGING(rawBeanData.getString(cols[6])); 
          entry.setDataForMESSAGELENGTH(rawBeanData.getInt(cols[7])); 
          entry.setDataForDESTINATION(rawBeanData.getString(cols[8])); 
          entry.setDataForREQUESTER(rawBeanData.getString(cols[9])); 
          entry.setDataForSERVICE(rawBeanData.getString(cols[10])); 
          entry.setDataForCORRELATOR(rawBeanData.getString(cols[11])); 
          entry.setDataForDELIVERYSTATUS(rawBeanData.getInt(cols[12])); 
          entry.setDataForATTRIBUTES(rawBeanData.getString(cols[13])); 
          entry.setDataForNETWORKID(rawBeanData.getString(cols[14])); 
          entry.setDataForELEMENTID(rawBeanData.getString(cols[15])); 

          return entry;
    }

    public Object extractPrimaryKey(RawBeanData rawBeanData) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError 
    {
          int[] cols = getPrimaryKeyColumns(); 
          
          WAPPushSendDataKey key =
                         new WAPPushSendDataKey();

          
          key.transactionid = rawBeanData.getString(cols[0]);
          // The segment number is boxed from getInt with no was-null check, so the key always
          // holds an Integer.
          key.segmentnumber = new Integer(rawBeanData.getInt(cols[1]));
          key.destination = rawBeanData.getString(cols[2]);
          

          return key;

    }

    public String getHomeName() 
    {

          return "WAPPushSendData";

    }

    public int getChunkLength() 
    {

          return 16; 

    }

    public DataCacheEntry createDataCacheEntry()
    {
                     // extractData casts this result to
                     // WAPPushSendDataBeanCacheEntryImpl_7aeae3d8, so returning another type would
                     // fail there with ClassCastException.
                     return new WAPPushSendDataBeanCacheEntryImpl_7aeae3d8();
    } 

}
