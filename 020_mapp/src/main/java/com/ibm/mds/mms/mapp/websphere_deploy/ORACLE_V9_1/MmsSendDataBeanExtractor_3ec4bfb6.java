/*
 * Turns raw rows read by the persistence layer into cache entries and primary keys for the
 * MmsSendData bean. The constructor records which column positions hold the key and the data.
 * extractData reads the fourteen data positions in a fixed field order into the entry made by
 * createDataCacheEntry. extractPrimaryKey reads the two key positions into an MmsSendDataKey.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class MmsSendDataBeanExtractor_3ec4bfb6
extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{

   public MmsSendDataBeanExtractor_3ec4bfb6()
   {
      super();
      // Key positions 1 and 7 are the same columns that extractData reads as cols[0] (transaction
      // id) and cols[6] (destination), so the key and the cache entry agree.
      setPrimaryKeyColumns(new int[] { 1, 7 });
      // extractData indexes cols[0] through cols[13], so this array must keep fourteen entries; a
      // shorter one throws ArrayIndexOutOfBoundsException. The count matches getChunkLength.
      setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 });
   }

   @Override
   public com.ibm.ws.ejbpersistence.cache.DataCacheEntry extractData(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawData)
   throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] cols = getDataColumns();

      // The cast holds because createDataCacheEntry below builds exactly this class; changing that
      // method's return type would make this line throw ClassCastException.
      MmsSendDataBeanCacheEntryImpl_3ec4bfb6 entry = (MmsSendDataBeanCacheEntryImpl_3ec4bfb6) createDataCacheEntry();

      entry.setDataForTRANSACTIONID(rawData.getString(cols[0]));

      entry.setDataForCREATETIME(rawData.getTimestamp(cols[1]));

      entry.setDataForEXPIRETIME(rawData.getTimestamp(cols[2]));

      entry.setDataForDELIVERYTIME(rawData.getTimestamp(cols[3]));

      entry.setDataForASSIGNMENTID(rawData.getInt(cols[4]));

      entry.setDataForCHARGING(rawData.getString(cols[5]));

      entry.setDataForDESTINATION(rawData.getString(cols[6]));

      entry.setDataForREQUESTER(rawData.getString(cols[7]));

      entry.setDataForSERVICE(rawData.getString(cols[8]));

      entry.setDataForCORRELATOR(rawData.getString(cols[9]));

      entry.setDataForDELIVERYSTATUS(rawData.getInt(cols[10]));

      entry.setDataForATTRIBUTES(rawData.getString(cols[11]));

      entry.setDataForNETWORKID(rawData.getString(cols[12]));

      entry.setDataForELEMENTID(rawData.getString(cols[13]));

      return entry;

   }

   public java.lang.Object extractPrimaryKey(com.ibm.ws.ejbpersistence.dataaccess.RawBeanData rawData)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow, com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] cols = getPrimaryKeyColumns();
      com.ibm.mds.mms.mapp.MmsSendDataKey pk = new com.ibm.mds.mms.mapp.MmsSendDataKey();

      // cols[0] is column 1 and cols[1] is column 7, so the transaction id has to be read before
      // the destination.
      pk.transactionid = rawData.getString(cols[0]);

      pk.destination = rawData.getString(cols[1]);

      return pk;
   }

   @Override
   public String getHomeName()
   {
      return "MmsSendData";
   }


   @Override
   public int getChunkLength()
   {
      // Equals the number of data columns set in the constructor.
      return 14;
   }

   @Override
   public DataCacheEntry createDataCacheEntry()
   {
      return new MmsSendDataBeanCacheEntryImpl_3ec4bfb6();
   }

}
