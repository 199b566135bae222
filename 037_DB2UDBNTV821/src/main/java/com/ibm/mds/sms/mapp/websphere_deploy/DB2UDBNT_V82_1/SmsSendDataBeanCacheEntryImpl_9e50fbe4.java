/*
 * Holds one SmsSendData row in memory, with one field per column. The extractor fills it through
 * the setDataFor methods, and the getters read it back. String and timestamp columns are kept as
 * references. The four int columns, SEGMENTNUMBER, ASSIGNMENTID, MESSAGELENGTH and DELIVERYSTATUS,
 * each pair a primitive with a null flag, and that flag decides whether the getter returns an
 * Integer or null. For these flagged columns, the plain setter derives the flag from a null
 * argument, while the setDataFor variant takes the flag from the caller.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsSendDataBeanCacheEntry_9e50fbe4;

/**
 * Cache entry object of EJB SmsSendData: one field a column; a numeric or flag column keeps a null flag too.
 */
public class SmsSendDataBeanCacheEntryImpl_9e50fbe4 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements SmsSendDataBeanCacheEntry_9e50fbe4
{
   /**
    * Java serialization checks this value, so changing it makes entries serialized earlier fail to
    * deserialize.
    */
   static final long serialVersionUID = 61L;

   private String TRANSACTIONID_Data;
   private int SEGMENTNUMBER_Data;
   /**
    * Every null flag starts true, so a fresh entry reports null, not 0, for each of its four int
    * columns until that column is set.
    */
   private boolean SEGMENTNUMBER_IsNull = true;
   private java.sql.Timestamp CREATETIME_Data;
   private java.sql.Timestamp EXPIRETIME_Data;
   private java.sql.Timestamp DELIVERYTIME_Data;
   private int ASSIGNMENTID_Data;
   private boolean ASSIGNMENTID_IsNull = true;
   private String CHARGING_Data;
   private int MESSAGELENGTH_Data;
   private boolean MESSAGELENGTH_IsNull = true;
   private String DESTINATION_Data;
   private String REQUESTER_Data;
   private String SERVICE_Data;
   private String CORRELATOR_Data;
   private int DELIVERYSTATUS_Data;
   private boolean DELIVERYSTATUS_IsNull = true;
   private String ATTRIBUTES_Data;
   private String NETWORKID_Data;
   private String ELEMENTID_Data;

   public String getTransactionid()
   {
      return TRANSACTIONID_Data;
   }

   public void setTransactionid(String data)
   {
      TRANSACTIONID_Data = data;
   }

   public void setDataForTRANSACTIONID(String data)
   {
      TRANSACTIONID_Data = data;
   }

   public java.lang.Integer getSegmentnumber()
   {
      // Example: setDataForSEGMENTNUMBER(2, false) makes this return 2, while
      // setDataForSEGMENTNUMBER(0, true), as the extractor passes for a NULL column, makes it
      // return null.
      return SEGMENTNUMBER_IsNull ? null : java.lang.Integer.valueOf(SEGMENTNUMBER_Data);
   }

   public void setSegmentnumber(java.lang.Integer data)
   {
      // A null argument only sets the flag; the last int stays in the field, hidden, until a
      // non-null value clears the flag.
      SEGMENTNUMBER_IsNull = data == null;
      if (data != null)
         SEGMENTNUMBER_Data = data.intValue();
   }

   public void setDataForSEGMENTNUMBER(int data, boolean isNull)
   {
      // Both values are stored without any cross-check, so data 5 with isNull true still reads
      // back as null.
      SEGMENTNUMBER_Data = data;
      SEGMENTNUMBER_IsNull = isNull;
   }

   public java.sql.Timestamp getCreatetime()
   {
      return CREATETIME_Data;
   }

   public void setCreatetime(java.sql.Timestamp data)
   {
      CREATETIME_Data = data;
   }

   public void setDataForCREATETIME(java.sql.Timestamp data)
   {
      CREATETIME_Data = data;
   }

   public java.sql.Timestamp getExpiretime()
   {
      return EXPIRETIME_Data;
   }

   public void setExpiretime(java.sql.Timestamp data)
   {
      EXPIRETIME_Data = data;
   }

   public void setDataForEXPIRETIME(java.sql.Timestamp data)
   {
      EXPIRETIME_Data = data;
   }

   public java.sql.Timestamp getDeliverytime()
   {
      return DELIVERYTIME_Data;
   }

   public void setDeliverytime(java.sql.Timestamp data)
   {
      DELIVERYTIME_Data = data;
   }

   public void setDataForDELIVERYTIME(java.sql.Timestamp data)
   {
      DELIVERYTIME_Data = data;
   }

   public java.lang.Integer getAssignmentid()
   {
      // The same null-flag rule as the segment number applies here: the flag, not the int, decides
      // the result.
      return ASSIGNMENTID_IsNull ? null : java.lang.Integer.valueOf(ASSIGNMENTID_Data);
   }

   public void setAssignmentid(java.lang.Integer data)
   {
      ASSIGNMENTID_IsNull = data == null;
      if (data != null)
         ASSIGNMENTID_Data = data.intValue();
   }

   public void setDataForASSIGNMENTID(int data, boolean isNull)
   {
      ASSIGNMENTID_Data = data;
      ASSIGNMENTID_IsNull = isNull;
   }

   public String getCharging()
   {
      return CHARGING_Data;
   }

   public void setCharging(String data)
   {
      CHARGING_Data = data;
   }

   public void setDataForCHARGING(String data)
   {
      CHARGING_Data = data;
   }

   public java.lang.Integer getMessagelength()
   {
      return MESSAGELENGTH_IsNull ? null : java.lang.Integer.valueOf(MESSAGELENGTH_Data);
   }

   public void setMessagelength(java.lang.Integer data)
   {
      MESSAGELENGTH_IsNull = data == null;
      if (data != null)
         MESSAGELENGTH_Data = data.intValue();
   }

   public void setDataForMESSAGELENGTH(int data, boolean isNull)
   {
      // The extractor passes getInt's result together with wasNull, so both values come from the
      // same column read.
      MESSAGELENGTH_Data = data;
      MESSAGELENGTH_IsNull = isNull;
   }

   public String getDestination()
   {
      return DESTINATION_Data;
   }

   public void setDestination(String data)
   {
      DESTINATION_Data = data;
   }

   public void setDataForDESTINATION(String data)
   {
      DESTINATION_Data = data;
   }

   public String getRequester()
   {
      return REQUESTER_Data;
   }

   public void setRequester(String data)
   {
      REQUESTER_Data = data;
   }

   public void setDataForREQUESTER(String data)
   {
      REQUESTER_Data = data;
   }

   public String getService()
   {
      return SERVICE_Data;
   }

   public void setService(String data)
   {
      SERVICE_Data = data;
   }

   public void setDataForSERVICE(String data)
   {
      SERVICE_Data = data;
   }

   public String getCorrelator()
   {
      return CORRELATOR_Data;
   }

   public void setCorrelator(String data)
   {
      CORRELATOR_Data = data;
   }

   public void setDataForCORRELATOR(String data)
   {
      CORRELATOR_Data = data;
   }

   public java.lang.Integer getDeliverystatus()
   {
      // With the flag clear, a stored status of 0 comes back as Integer 0, which stays distinct
      // from the null returned when the flag is set.
      return DELIVERYSTATUS_IsNull ? null : java.lang.Integer.valueOf(DELIVERYSTATUS_Data);
   }

   public void setDeliverystatus(java.lang.Integer data)
   {
      DELIVERYSTATUS_IsNull = data == null;
      if (data != null)
         DELIVERYSTATUS_Data = data.intValue();
   }

   public void setDataForDELIVERYSTATUS(int data, boolean isNull)
   {
      DELIVERYSTATUS_Data = data;
      DELIVERYSTATUS_IsNull = isNull;
   }

   public String getAttributes()
   {
      return ATTRIBUTES_Data;
   }

   public void setAttributes(String data)
   {
      ATTRIBUTES_Data = data;
   }

   public void setDataForATTRIBUTES(String data)
   {
      ATTRIBUTES_Data = data;
   }

   public String getNetworkid()
   {
      return NETWORKID_Data;
   }

   public void setNetworkid(String data)
   {
      NETWORKID_Data = data;
   }

   public void setDataForNETWORKID(String data)
   {
      NETWORKID_Data = data;
   }

   public String getElementid()
   {
      return ELEMENTID_Data;
   }

   public void setElementid(String data)
   {
      ELEMENTID_Data = data;
   }

   public void setDataForELEMENTID(String data)
   {
      ELEMENTID_Data = data;
   }

   public long getOCCColumn()
   {
      // Returns a constant 0, and none of the stored columns feeds this value.
      return 0;
   }
}
