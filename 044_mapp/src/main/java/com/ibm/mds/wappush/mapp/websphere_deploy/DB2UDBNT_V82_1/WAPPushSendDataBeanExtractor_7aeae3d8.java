/*
 * Turns one result row into a cache entry and a primary key object for WAPPushSendData. The
 * constructor fixes which row positions hold the data and which hold the key. extractData reads
 * all sixteen positions in order into a fresh entry from createDataCacheEntry. extractPrimaryKey
 * reads the three key positions into a WAPPushSendDataKey.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;

/**
 * Extractor for EJB WAPPushSendData.
 */
public class WAPPushSendDataBeanExtractor_7aeae3d8 extends com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor
{
   /**
    * Extractor constructor.
    */
   public WAPPushSendDataBeanExtractor_7aeae3d8()
   {
      // Positions are 1-based and follow the order in which extractData reads them. Position 1 is
      // TRANSACTIONID, 2 is SEGMENTNUMBER and 9 is DESTINATION.
      setPrimaryKeyColumns( new int[] {1,2,9} );
      setDataColumns( new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16} );
   }

   //----------------------------------------------------------
   // Extract the persistent fields, using the raw getter methods
   // for built-in Java types.
   //----------------------------------------------------------
   public DataCacheEntry extractData(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      // dc[i] holds position i+1, so dc[8] reads column 9, DESTINATION. Each dc index below must
      // stay paired with its matching setter.
      int[] dc = getDataColumns();

      WAPPushSendDataBeanCacheEntryImpl_7aeae3d8 entry =
         (WAPPushSendDataBeanCacheEntryImpl_7aeae3d8)createDataCacheEntry();

      entry.setDataForTRANSACTIONID(rs.getString(dc[0]));
      // wasNull is read right after getInt and handed over as the null flag, so it must describe
      // this same column. Putting another read between the two calls would break that.
      entry.setDataForSEGMENTNUMBER(rs.getInt(dc[1]),rs.wasNull());
      entry.setDataForCREATETIME(rs.getTimestamp(dc[2]));
      entry.setDataForEXPIRETIME(rs.getTimestamp(dc[3]));
      entry.setDataForDELIVERYTIME(rs.getTimestamp(dc[4]));
      entry.setDataForASSIGNMENTID(rs.getInt(dc[5]));
      entry.setDataForCHARGING(rs.getString(dc[6]));
      entry.setDataForMESSAGELENGTH(rs.getInt(dc[7]));
      entry.setDataForDESTINATION(rs.getString(dc[8]));
      entry.setDataForREQUESTER(rs.getString(dc[9]));
      entry.setDataForSERVICE(rs.getString(dc[10]));
      entry.setDataForCORRELATOR(rs.getString(dc[11]));
      entry.setDataForDELIVERYSTATUS(rs.getInt(dc[12]));
      entry.setDataForATTRIBUTES(rs.getString(dc[13]));
      entry.setDataForNETWORKID(rs.getString(dc[14]));
      entry.setDataForELEMENTID(rs.getString(dc[15]));

      return entry;
   }

   //-------------------------------------------------
   // Extract the object identity (the primary key).
   //-------------------------------------------------
   public Object extractPrimaryKey(RawBeanData rs)
      throws com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow,
             com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError
   {
      int[] pk = getPrimaryKeyColumns();

      com.ibm.mds.wappush.mapp.WAPPushSendDataKey pKey =
         new com.ibm.mds.wappush.mapp.WAPPushSendDataKey();

      pKey.transactionid = (rs.getString(pk[0]));
      // The int that is read gets boxed, so the key here always carries an Integer object.
      pKey.segmentnumber = new Integer(rs.getInt(pk[1]));
      pKey.destination = (rs.getString(pk[2]));

      return pKey;
   }

   //----------------------------------------------
   // Return the name of the entity home.
   //----------------------------------------------
   public String getHomeName()
   {
      return "WAPPushSendData";
   }

   //----------------------------------------------
   // Return The Number of data columns.
   //----------------------------------------------
   public int getChunkLength()
   {
      // Equals the number of data columns set in the constructor, so change both together.
      return 16;
   }

   //----------------------------------------------
   // Create the cache entry instance.
   //----------------------------------------------
   public DataCacheEntry createDataCacheEntry()
   {
      return new WAPPushSendDataBeanCacheEntryImpl_7aeae3d8();
   }
}
