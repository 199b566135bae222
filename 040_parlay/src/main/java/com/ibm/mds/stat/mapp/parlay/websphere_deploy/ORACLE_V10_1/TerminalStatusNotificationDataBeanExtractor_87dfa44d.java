/*
 * Reads one result row of TerminalStatusNotificationData into a cache entry and a key. The
 * constructor records which row positions hold the data columns and which holds the key.
 * extractData reads the 17 data positions in a fixed order into the entry's setDataFor methods,
 * and extractPrimaryKey builds a TerminalStatusNotificationDataKey from the key position alone.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

/**
 * Extractor for EJB TerminalStatusNotificationData.
 */
public class TerminalStatusNotificationDataBeanExtractor_87dfa44d extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
   public TerminalStatusNotificationDataBeanExtractor_87dfa44d()
   {
      // Position 11 is also where extractData reads TRANSACTIONID (dc[10] is 11), so the key and
      // the entry carry the same transaction id.
      setPrimaryKeyColumns(new int[] {11});
      // dc[i] is i + 1, so element i of this array names the position read by the i-th setDataFor
      // call below. Reordering either side moves values into the wrong fields.
      setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17});
   }

   public DataCacheEntry extractData(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] dc = getDataColumns();
      TerminalStatusNotificationDataBeanCacheEntryImpl_87dfa44d entry = (TerminalStatusNotificationDataBeanCacheEntryImpl_87dfa44d)createDataCacheEntry();

      entry.setDataForADDRESSES(rs.getString(dc[0]));
      // Java evaluates arguments left to right, so rs.wasNull() runs right after rs.getInt and
      // refers to this column's read.
      entry.setDataForASSIGNMENTID(rs.getInt(dc[1]), rs.wasNull());
      entry.setDataForATTRIBUTES(rs.getString(dc[2]));
      entry.setDataForCHECKIMMEDIATE(rs.getBoolean(dc[3]), rs.wasNull());
      entry.setDataForCORRELATOR(rs.getString(dc[4]));
      entry.setDataForCREATETIME(rs.getTimestamp(dc[5]));
      entry.setDataForCRITERIA(rs.getString(dc[6]));
      entry.setDataForDURATION(rs.getInt(dc[7]), rs.wasNull());
      entry.setDataForENDPOINT(rs.getString(dc[8]));
      entry.setDataForEXPIRYTIME(rs.getTimestamp(dc[9]));
      entry.setDataForTRANSACTIONID(rs.getString(dc[10]));
      entry.setDataForSERVICEID(rs.getString(dc[11]));
      entry.setDataForREQUESTERID(rs.getString(dc[12]));
      entry.setDataForNOTECOUNT(rs.getInt(dc[13]), rs.wasNull());
      entry.setDataForINTERFACENAME(rs.getString(dc[14]));
      entry.setDataForFREQUENCY(rs.getInt(dc[15]), rs.wasNull());
      entry.setDataForFREQUENCYTIME(rs.getTimestamp(dc[16]));
      return entry;
   }

   public Object extractPrimaryKey(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] pk = getPrimaryKeyColumns();
      com.ibm.mds.stat.mapp.parlay.TerminalStatusNotificationDataKey pKey = new com.ibm.mds.stat.mapp.parlay.TerminalStatusNotificationDataKey();
      pKey.transactionid = rs.getString(pk[0]);
      return pKey;
   }

   public String getHomeName()
   {
      return "TerminalStatusNotificationData";
   }

   public int getChunkLength()
   {
      // Equals the length of the data column array set in the constructor.
      return 17;
   }

   public DataCacheEntry createDataCacheEntry()
   {
      return new TerminalStatusNotificationDataBeanCacheEntryImpl_87dfa44d();
   }
}
