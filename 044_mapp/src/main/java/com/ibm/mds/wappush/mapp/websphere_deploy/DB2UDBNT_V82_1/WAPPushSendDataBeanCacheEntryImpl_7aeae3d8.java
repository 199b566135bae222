/*
 * Holds one cached WAPPushSendData row in sixteen plain fields, one for each column. Two setter
 * families write the same fields. The extractor calls the setDataForX methods while it fills an
 * entry from a result row, and the setX methods implement the cache entry interface. SEGMENTNUMBER
 * is the only number kept as a primitive with a separate null flag, so its getter is the only
 * numeric getter that can return null. The other int columns have no null tracking. getOCCColumn
 * returns a fixed 0.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushSendDataBeanCacheEntry_7aeae3d8;

/**
 * Cache entry object of EJB WAPPushSendData.
 */
public class WAPPushSendDataBeanCacheEntryImpl_7aeae3d8 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements WAPPushSendDataBeanCacheEntry_7aeae3d8
{
   /**
    * serialVersionUID - fixed.
    */
   static final long serialVersionUID = 61L;

   //---------------------------------------------------
   // The following fields are used to store
   // data values (primitive or reference types).
   //
   // These fields take the place of a Java object.
   //---------------------------------------------------
   private java.lang.String TRANSACTIONID_Data;
   /**
    * This value means something only when SEGMENTNUMBER_IsNull is false. An older value can stay
    * here after the column has been set to null.
    */
   private int SEGMENTNUMBER_Data;
   /**
    * Starts true, so a new entry reports a null segment number until a setter stores a value.
    */
   private boolean SEGMENTNUMBER_IsNull = true;
   /**
    * Timestamp references are stored as they are passed, with no copy made, so the caller and the
    * entry share the same object.
    */
   private java.sql.Timestamp CREATETIME_Data;
   private java.sql.Timestamp EXPIRETIME_Data;
   private java.sql.Timestamp DELIVERYTIME_Data;
   /**
    * This field and the other int columns default to 0 and carry no null flag, unlike
    * SEGMENTNUMBER.
    */
   private int ASSIGNMENTID_Data;
   private java.lang.String CHARGING_Data;
   private int MESSAGELENGTH_Data;
   private java.lang.String DESTINATION_Data;
   private java.lang.String REQUESTER_Data;
   private java.lang.String SERVICE_Data;
   private java.lang.String CORRELATOR_Data;
   private int DELIVERYSTATUS_Data;
   private java.lang.String ATTRIBUTES_Data;
   private java.lang.String NETWORKID_Data;
   private java.lang.String ELEMENTID_Data;


   //-----------------------
   // TRANSACTIONID
   //-----------------------
   public java.lang.String getTransactionid()
   {
       // TRANSACTIONID is one of the three key columns and stays null until one of its setters
       // runs.
       return this.TRANSACTIONID_Data;
   }

   public void setTransactionid(java.lang.String data)
   {
       this.TRANSACTIONID_Data = data;
   }

   public void setDataForTRANSACTIONID(java.lang.String data)
   {
       this.TRANSACTIONID_Data = data;
   }


   //-----------------------
   // SEGMENTNUMBER
   //-----------------------
   public java.lang.Integer getSegmentnumber()
   {
       // Wraps the stored int in a new Integer on each call. For example, a stored 3 with the flag
       // false returns Integer 3, while a true flag returns null whatever the int holds.
       if (SEGMENTNUMBER_IsNull) return null;
       else return new java.lang.Integer(this.SEGMENTNUMBER_Data);
   }

   public void setSegmentnumber(java.lang.Integer data)
   {
      // A null argument only raises the flag and returns early, leaving SEGMENTNUMBER_Data as it
      // was. The getter hides that stale value.
      if (data == null)
      {
         SEGMENTNUMBER_IsNull = true;
         return;
      }

       SEGMENTNUMBER_IsNull = false;
       this.SEGMENTNUMBER_Data = data.intValue();
   }

   /**
    * Takes the value and the null flag separately. The extractor passes the result of wasNull, and
    * when that is true the stored int is whatever getInt returned.
    */
   public void setDataForSEGMENTNUMBER(int data, boolean isNull)
   {
       this.SEGMENTNUMBER_Data = data;
       // Both fields are assigned in the same call, so the value and its flag are set as a pair.
       SEGMENTNUMBER_IsNull = isNull;
   }


   //-----------------------
   // CREATETIME
   //-----------------------
   public java.sql.Timestamp getCreatetime()
   {
       return this.CREATETIME_Data;
   }

   public void setCreatetime(java.sql.Timestamp data)
   {
       // Both branches store the argument as given, so a null simply clears the field.
       if (data == null) {
           this.CREATETIME_Data = null;
       } else {
           this.CREATETIME_Data = data;
       }
   }

   public void setDataForCREATETIME(java.sql.Timestamp data)
   {
       this.CREATETIME_Data = data;
   }


   //-----------------------
   // EXPIRETIME
   //-----------------------
   public java.sql.Timestamp getExpiretime()
   {
       return this.EXPIRETIME_Data;
   }

   public void setExpiretime(java.sql.Timestamp data)
   {
       if (data == null) {
           this.EXPIRETIME_Data = null;
       } else {
           this.EXPIRETIME_Data = data;
       }
   }

   public void setDataForEXPIRETIME(java.sql.Timestamp data)
   {
       this.EXPIRETIME_Data = data;
   }


   //-----------------------
   // DELIVERYTIME
   //-----------------------
   public java.sql.Timestamp getDeliverytime()
   {
       return this.DELIVERYTIME_Data;
   }

   /**
    * Null clears DELIVERYTIME_Data the same way, and a non-null Timestamp is kept by reference.
    */
   public void setDeliverytime(java.sql.Timestamp data)
   {
       if (data == null) {
           this.DELIVERYTIME_Data = null;
       } else {
           this.DELIVERYTIME_Data = data;
       }
   }

   public void setDataForDELIVERYTIME(java.sql.Timestamp data)
   {
       this.DELIVERYTIME_Data = data;
   }


   //-----------------------
   // ASSIGNMENTID
   //-----------------------
   public int getAssignmentid()
   {
       // Returns 0 for an entry whose ASSIGNMENTID has never been set.
       return this.ASSIGNMENTID_Data;
   }

   public void setAssignmentid(int data)
   {
       this.ASSIGNMENTID_Data = data;
   }

   /**
    * Receives the raw getInt result from the extractor, with no null flag alongside it.
    */
   public void setDataForASSIGNMENTID(int data)
   {
       this.ASSIGNMENTID_Data = data;
   }


   //-----------------------
   // CHARGING
   //-----------------------
   public java.lang.String getCharging()
   {
       return this.CHARGING_Data;
   }

   public void setCharging(java.lang.String data)
   {
       this.CHARGING_Data = data;
   }

   public void setDataForCHARGING(java.lang.String data)
   {
       this.CHARGING_Data = data;
   }


   //-----------------------
   // MESSAGELENGTH
   //-----------------------
   public int getMessagelength()
   {
       return this.MESSAGELENGTH_Data;
   }

   public void setMessagelength(int data)
   {
       this.MESSAGELENGTH_Data = data;
   }

   public void setDataForMESSAGELENGTH(int data)
   {
       this.MESSAGELENGTH_Data = data;
   }


   //-----------------------
   // DESTINATION
   //-----------------------
   public java.lang.String getDestination()
   {
       return this.DESTINATION_Data;
   }

   /**
    * DESTINATION is a key column together with TRANSACTIONID and SEGMENTNUMBER, but the entry
    * stores it like any other string.
    */
   public void setDestination(java.lang.String data)
   {
       this.DESTINATION_Data = data;
   }

   public void setDataForDESTINATION(java.lang.String data)
   {
       this.DESTINATION_Data = data;
   }


   //-----------------------
   // REQUESTER
   //-----------------------
   public java.lang.String getRequester()
   {
       return this.REQUESTER_Data;
   }

   public void setRequester(java.lang.String data)
   {
       this.REQUESTER_Data = data;
   }

   public void setDataForREQUESTER(java.lang.String data)
   {
       this.REQUESTER_Data = data;
   }


   //-----------------------
   // SERVICE
   //-----------------------
   public java.lang.String getService()
   {
       return this.SERVICE_Data;
   }

   public void setService(java.lang.String data)
   {
       this.SERVICE_Data = data;
   }

   public void setDataForSERVICE(java.lang.String data)
   {
       this.SERVICE_Data = data;
   }


   //-----------------------
   // CORRELATOR
   //-----------------------
   public java.lang.String getCorrelator()
   {
       return this.CORRELATOR_Data;
   }

   public void setCorrelator(java.lang.String data)
   {
       this.CORRELATOR_Data = data;
   }

   public void setDataForCORRELATOR(java.lang.String data)
   {
       this.CORRELATOR_Data = data;
   }


   //-----------------------
   // DELIVERYSTATUS
   //-----------------------
   public int getDeliverystatus()
   {
       // As with the other int getters, a 0 here can mean either a stored 0 or a value that was
       // never set.
       return this.DELIVERYSTATUS_Data;
   }

   public void setDeliverystatus(int data)
   {
       this.DELIVERYSTATUS_Data = data;
   }

   public void setDataForDELIVERYSTATUS(int data)
   {
       this.DELIVERYSTATUS_Data = data;
   }


   //-----------------------
   // ATTRIBUTES
   //-----------------------
   public java.lang.String getAttributes()
   {
       return this.ATTRIBUTES_Data;
   }

   public void setAttributes(java.lang.String data)
   {
       this.ATTRIBUTES_Data = data;
   }

   public void setDataForATTRIBUTES(java.lang.String data)
   {
       this.ATTRIBUTES_Data = data;
   }


   //-----------------------
   // NETWORKID
   //-----------------------
   public java.lang.String getNetworkid()
   {
       return this.NETWORKID_Data;
   }

   /**
    * Stores the reference as given. A null is accepted, and getNetworkid then returns null.
    */
   public void setNetworkid(java.lang.String data)
   {
       this.NETWORKID_Data = data;
   }

   public void setDataForNETWORKID(java.lang.String data)
   {
       this.NETWORKID_Data = data;
   }


   //-----------------------
   // ELEMENTID
   //-----------------------
   public java.lang.String getElementid()
   {
       // Returns null until one of the two ELEMENTID setters runs.
       return this.ELEMENTID_Data;
   }

   public void setElementid(java.lang.String data)
   {
       this.ELEMENTID_Data = data;
   }

   public void setDataForELEMENTID(java.lang.String data)
   {
       this.ELEMENTID_Data = data;
   }


   //---------------------------------------------------------
   // Return the current optimistic concurrency column value.
   //---------------------------------------------------------
   public long getOCCColumn()
   {
       // Fixed at 0 whatever the entry holds, because no field feeds it.
       return 0;
   }

}
