/*
 * Turns one SmsSendData result row into a cache entry and a three-part primary key. The
 * constructor fixes key columns 1, 2 and 9 and data columns 1 to 16. extractData walks the data
 * columns in the order of the entry's fields, and extractPrimaryKey fills a SmsSendDataKey from
 * the key columns.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

/**
 * Extractor for EJB SmsSendData.
 */
public class SmsSendDataBeanExtractor_9e50fbe4 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
   public SmsSendDataBeanExtractor_9e50fbe4()
   {
      // Key columns 1, 2 and 9 are the columns that extractData reads as TRANSACTIONID,
      // SEGMENTNUMBER and DESTINATION (dc[0], dc[1] and dc[8]).
      setPrimaryKeyColumns(new int[] {1,2,9});
      setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
   }

   public DataCacheEntry extractData(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] dc = getDataColumns();
      SmsSendDataBeanCacheEntryImpl_9e50fbe4 entry = (SmsSendDataBeanCacheEntryImpl_9e50fbe4)createDataCacheEntry();

      entry.setDataForTRANSACTIONID(rs.getString(dc[0]));
      // For each of the int columns 2, 6, 8 and 13, getInt is followed at once by wasNull, so a
      // NULL sets that column's flag; moving another read between the two calls would report the
      // wrong column.
      entry.setDataForSEGMENTNUMBER(rs.getInt(dc[1]), rs.wasNull());
      entry.setDataForCREATETIME(rs.getTimestamp(dc[2]));
      entry.setDataForEXPIRETIME(rs.getTimestamp(dc[3]));
      entry.setDataForDELIVERYTIME(rs.getTimestamp(dc[4]));
      entry.setDataForASSIGNMENTID(rs.getInt(dc[5]), rs.wasNull());
      entry.setDataForCHARGING(rs.getString(dc[6]));
      entry.setDataForMESSAGELENGTH(rs.getInt(dc[7]), rs.wasNull());
      entry.setDataForDESTINATION(rs.getString(dc[8]));
      entry.setDataForREQUESTER(rs.getString(dc[9]));
      entry.setDataForSERVICE(rs.getString(dc[10]));
      entry.setDataForCORRELATOR(rs.getString(dc[11]));
      entry.setDataForDELIVERYSTATUS(rs.getInt(dc[12]), rs.wasNull());
      entry.setDataForATTRIBUTES(rs.getString(dc[13]));
      entry.setDataForNETWORKID(rs.getString(dc[14]));
      entry.setDataForELEMENTID(rs.getString(dc[15]));
      return entry;
   }

   public Object extractPrimaryKey(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] pk = getPrimaryKeyColumns();
      com.ibm.mds.sms.mapp.SmsSendDataKey pKey = new com.ibm.mds.sms.mapp.SmsSendDataKey();
      pKey.transactionid = rs.getString(pk[0]);
      // The segment number enters the key as the plain int from getInt, and no null flag is kept
      // for it here.
      pKey.segmentnumber = rs.getInt(pk[1]);
      pKey.destination = rs.getString(pk[2]);
      return pKey;
   }

   public String getHomeName()
   {
      return "SmsSendData";
   }

   public int getChunkLength()
   {
      // This equals the sixteen data columns set in the constructor.
      return 16;
   }

   public DataCacheEntry createDataCacheEntry()
   {
      return new SmsSendDataBeanCacheEntryImpl_9e50fbe4();
   }
}
