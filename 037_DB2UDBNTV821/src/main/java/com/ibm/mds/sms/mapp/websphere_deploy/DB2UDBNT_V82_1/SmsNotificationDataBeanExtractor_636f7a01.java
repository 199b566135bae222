/*
 * Turns one SmsNotificationData result row into a cache entry and a primary key. The constructor
 * fixes the column positions: column 1 is the key, and columns 1 to 12 are the data. extractData
 * reads the data columns through those arrays in the order of the entry's fields, and
 * extractPrimaryKey builds a SmsNotificationDataKey from the key column.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

/**
 * Extractor for EJB SmsNotificationData.
 */
public class SmsNotificationDataBeanExtractor_636f7a01 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
   public SmsNotificationDataBeanExtractor_636f7a01()
   {
      setPrimaryKeyColumns(new int[] {1});
      // These positions must stay aligned with the dc indexes in extractData, where dc[0] is
      // column 1 (TRANSACTIONID) and dc[11] is column 12 (ATTRIBUTES).
      setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12});
   }

   public DataCacheEntry extractData(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] dc = getDataColumns();
      // This cast holds because createDataCacheEntry below returns this implementation type.
      SmsNotificationDataBeanCacheEntryImpl_636f7a01 entry = (SmsNotificationDataBeanCacheEntryImpl_636f7a01)createDataCacheEntry();

      entry.setDataForTRANSACTIONID(rs.getString(dc[0]));
      entry.setDataForCREATETIME(rs.getTimestamp(dc[1]));
      entry.setDataForEXPIRETIME(rs.getTimestamp(dc[2]));
      entry.setDataForDESTINATION(rs.getString(dc[3]));
      entry.setDataForCRITERIA(rs.getString(dc[4]));
      entry.setDataForENDPOINT(rs.getString(dc[5]));
      entry.setDataForREQUESTER(rs.getString(dc[6]));
      entry.setDataForSERVICE(rs.getString(dc[7]));
      entry.setDataForCORRELATOR(rs.getString(dc[8]));
      entry.setDataForELEMENTID(rs.getString(dc[9]));
      // wasNull refers to the getInt just made, so it must run before the next read of the row;
      // this way a NULL column sets the null flag instead of storing a bare int.
      entry.setDataForASSIGNMENTID(rs.getInt(dc[10]), rs.wasNull());
      entry.setDataForATTRIBUTES(rs.getString(dc[11]));
      return entry;
   }

   public Object extractPrimaryKey(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] pk = getPrimaryKeyColumns();
      com.ibm.mds.sms.mapp.SmsNotificationDataKey pKey = new com.ibm.mds.sms.mapp.SmsNotificationDataKey();
      pKey.transactionid = rs.getString(pk[0]);
      return pKey;
   }

   public String getHomeName()
   {
      return "SmsNotificationData";
   }

   public int getChunkLength()
   {
      // This equals the twelve data columns set in the constructor.
      return 12;
   }

   public DataCacheEntry createDataCacheEntry()
   {
      return new SmsNotificationDataBeanCacheEntryImpl_636f7a01();
   }
}
