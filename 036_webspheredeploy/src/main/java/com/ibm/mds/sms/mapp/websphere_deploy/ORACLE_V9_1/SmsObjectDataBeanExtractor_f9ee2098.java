/*
 * Maps one SmsObjectData result row onto a cache entry and a SmsObjectDataKey. Data positions 1–5
 * fill element id, assignment id, saved object, create time and expire time in that order. Key
 * positions 1 and 2 coincide with the first two data positions. createDataCacheEntry supplies the
 * entry that extractData fills.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

/**
 * Extractor for EJB SmsObjectData.
 */
public class SmsObjectDataBeanExtractor_f9ee2098 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
   public SmsObjectDataBeanExtractor_f9ee2098()
   {
      // The key columns are data columns 1 and 2, so extractPrimaryKey reads the same values as
      // dc[0] and dc[1].
      setPrimaryKeyColumns(new int[] {1,2});
      setDataColumns(new int[] {1,2,3,4,5});
   }

   public DataCacheEntry extractData(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] dc = getDataColumns();
      SmsObjectDataBeanCacheEntryImpl_f9ee2098 entry = (SmsObjectDataBeanCacheEntryImpl_f9ee2098)createDataCacheEntry();

      entry.setDataForELEMENTID(rs.getString(dc[0]));
      // The null flag comes from wasNull called right after getInt and before any other read, so
      // it refers to the assignment id.
      entry.setDataForASSIGNMENTID(rs.getInt(dc[1]), rs.wasNull());
      // Raw bytes from the saved object column are passed to the entry unchanged.
      entry.setDataForSAVEDOBJECT(rs.getBytes(dc[2]));
      entry.setDataForCREATETIME(rs.getTimestamp(dc[3]));
      entry.setDataForEXPIRETIME(rs.getTimestamp(dc[4]));
      return entry;
   }

   public Object extractPrimaryKey(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] pk = getPrimaryKeyColumns();
      com.ibm.mds.sms.mapp.SmsObjectDataKey pKey = new com.ibm.mds.sms.mapp.SmsObjectDataKey();
      pKey.elementid = rs.getString(pk[0]);
      pKey.assignmentid = rs.getInt(pk[1]);
      return pKey;
   }

   public String getHomeName()
   {
      return "SmsObjectData";
   }

   public int getChunkLength()
   {
      // Equals the number of data columns set in the constructor.
      return 5;
   }

   public DataCacheEntry createDataCacheEntry()
   {
      return new SmsObjectDataBeanCacheEntryImpl_f9ee2098();
   }
}
