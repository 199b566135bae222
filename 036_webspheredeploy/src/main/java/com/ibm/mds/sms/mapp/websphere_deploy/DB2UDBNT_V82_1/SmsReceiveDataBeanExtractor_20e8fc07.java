/*
 * Turns one result row of SmsReceiveData into a cache entry and a primary key object. The
 * constructor registers which row positions hold the key and which hold data. extractData reads
 * the data positions in order into a fresh entry from createDataCacheEntry. extractPrimaryKey
 * builds a SmsReceiveDataKey from the key positions, and getChunkLength reports the number of data
 * columns.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

/**
 * Extractor for EJB SmsReceiveData.
 */
public class SmsReceiveDataBeanExtractor_20e8fc07 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
   public SmsReceiveDataBeanExtractor_20e8fc07()
   {
      // Positions 1 and 4 are the same columns that extractData reads as MESSAGEID (dc[0]) and
      // NOTIFICATIONTRANSID (dc[3]), which are the two key fields.
      setPrimaryKeyColumns(new int[] {1,4});
      setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11});
   }

   public DataCacheEntry extractData(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] dc = getDataColumns();
      // The cast holds because createDataCacheEntry in this class returns exactly this type; an
      // override that returns another type would fail here.
      SmsReceiveDataBeanCacheEntryImpl_20e8fc07 entry = (SmsReceiveDataBeanCacheEntryImpl_20e8fc07)createDataCacheEntry();

      // wasNull is called straight after getLong, before any other read, so the flag belongs to
      // the MESSAGEID read.
      entry.setDataForMESSAGEID(rs.getLong(dc[0]), rs.wasNull());
      entry.setDataForCREATETIME(rs.getTimestamp(dc[1]));
      entry.setDataForEXPIRETIME(rs.getTimestamp(dc[2]));
      entry.setDataForNOTIFICATIONTRANSID(rs.getString(dc[3]));
      entry.setDataForMESSAGE(rs.getString(dc[4]));
      entry.setDataForATTRIBUTES(rs.getString(dc[5]));
      entry.setDataForSENDER(rs.getString(dc[6]));
      entry.setDataForDESTINATION(rs.getString(dc[7]));
      entry.setDataForCORRELATOR(rs.getString(dc[8]));
      entry.setDataForSERVICE(rs.getString(dc[9]));
      entry.setDataForREQUESTER(rs.getString(dc[10]));
      return entry;
   }

   public Object extractPrimaryKey(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] pk = getPrimaryKeyColumns();
      com.ibm.mds.sms.mapp.SmsReceiveDataKey pKey = new com.ibm.mds.sms.mapp.SmsReceiveDataKey();
      // The key gets the plain long from getLong; only the cache entry keeps a separate null flag
      // for this column.
      pKey.messageid = rs.getLong(pk[0]);
      pKey.notificationtransid = rs.getString(pk[1]);
      return pKey;
   }

   public String getHomeName()
   {
      return "SmsReceiveData";
   }

   public int getChunkLength()
   {
      // 11 matches the length of the data column array set in the constructor.
      return 11;
   }

   public DataCacheEntry createDataCacheEntry()
   {
      return new SmsReceiveDataBeanCacheEntryImpl_20e8fc07();
   }
}
