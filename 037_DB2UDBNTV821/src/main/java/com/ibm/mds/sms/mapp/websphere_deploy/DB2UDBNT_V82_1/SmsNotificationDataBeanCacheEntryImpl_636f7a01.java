/*
 * Holds one SmsNotificationData row in memory as plain fields, one field per column. The extractor
 * fills it through the setDataFor methods, and the get methods read it back. Each string and
 * timestamp column is kept as a reference, so a null passes through unchanged. The single int
 * column, ASSIGNMENTID, pairs a primitive with a null flag, and that flag decides whether its
 * getter returns null. For strings and timestamps, the plain setter and the setDataFor setter
 * write the same field and can be used interchangeably.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsNotificationDataBeanCacheEntry_636f7a01;

/**
 * Cache entry object of EJB SmsNotificationData: one field a column; a numeric or flag column keeps a null flag too.
 */
public class SmsNotificationDataBeanCacheEntryImpl_636f7a01 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements SmsNotificationDataBeanCacheEntry_636f7a01
{
   /**
    * Java serialization checks this value, so changing it makes entries serialized earlier fail to
    * deserialize.
    */
   static final long serialVersionUID = 61L;

   private String TRANSACTIONID_Data;
   private java.sql.Timestamp CREATETIME_Data;
   private java.sql.Timestamp EXPIRETIME_Data;
   private String DESTINATION_Data;
   private String CRITERIA_Data;
   private String ENDPOINT_Data;
   private String REQUESTER_Data;
   private String SERVICE_Data;
   private String CORRELATOR_Data;
   private String ELEMENTID_Data;
   private int ASSIGNMENTID_Data;
   /**
    * This starts true, so an entry whose assignment id was never set reports null rather than the
    * primitive default 0.
    */
   private boolean ASSIGNMENTID_IsNull = true;
   private String ATTRIBUTES_Data;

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

   public String getCriteria()
   {
      return CRITERIA_Data;
   }

   public void setCriteria(String data)
   {
      CRITERIA_Data = data;
   }

   public void setDataForCRITERIA(String data)
   {
      CRITERIA_Data = data;
   }

   public String getEndpoint()
   {
      return ENDPOINT_Data;
   }

   public void setEndpoint(String data)
   {
      ENDPOINT_Data = data;
   }

   public void setDataForENDPOINT(String data)
   {
      ENDPOINT_Data = data;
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

   public java.lang.Integer getAssignmentid()
   {
      // Example: after setDataForASSIGNMENTID(7, false) this returns 7, but after
      // setDataForASSIGNMENTID(7, true) it returns null even though the int field holds 7.
      return ASSIGNMENTID_IsNull ? null : java.lang.Integer.valueOf(ASSIGNMENTID_Data);
   }

   public void setAssignmentid(java.lang.Integer data)
   {
      // A null argument only raises the flag; the previous int stays in the field, hidden by the
      // flag, until a non-null value arrives.
      ASSIGNMENTID_IsNull = data == null;
      if (data != null)
         ASSIGNMENTID_Data = data.intValue();
   }

   public void setDataForASSIGNMENTID(int data, boolean isNull)
   {
      // The flag is taken from the caller as given, so the extractor must pass the wasNull()
      // result read right after the matching getInt.
      ASSIGNMENTID_Data = data;
      ASSIGNMENTID_IsNull = isNull;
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

   public long getOCCColumn()
   {
      // Returns a constant 0, and none of the stored columns feeds this value.
      return 0;
   }
}
