/*
 * Holds one TerminalStatusNotificationData row in memory, with one field per column. The extractor
 * fills it through the setDataFor methods while reading a result row. The typed getters and
 * setters exchange Integer and Boolean objects and turn null into a per-column flag for the int
 * and boolean columns, while String and Timestamp columns keep null in the field itself. A
 * column's setDataFor method and its typed setter write the same fields, so whichever runs last
 * wins.
 */
package com.ibm.mds.stat.mapp.parlay.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.stat.mapp.parlay.websphere_deploy.TerminalStatusNotificationDataBeanCacheEntry_87dfa44d;

/**
 * Cache entry object of EJB TerminalStatusNotificationData: one field a column; a numeric or flag column keeps a null flag too.
 */
public class TerminalStatusNotificationDataBeanCacheEntryImpl_87dfa44d extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements TerminalStatusNotificationDataBeanCacheEntry_87dfa44d
{
   static final long serialVersionUID = 61L;

   private String ADDRESSES_Data;
   private int ASSIGNMENTID_Data;
   /**
    * The null flags start true, so a new entry reports null, not 0 or false, for ASSIGNMENTID,
    * CHECKIMMEDIATE, DURATION, NOTECOUNT and FREQUENCY until a value is set.
    */
   private boolean ASSIGNMENTID_IsNull = true;
   private String ATTRIBUTES_Data;
   private boolean CHECKIMMEDIATE_Data;
   private boolean CHECKIMMEDIATE_IsNull = true;
   private String CORRELATOR_Data;
   private java.sql.Timestamp CREATETIME_Data;
   private String CRITERIA_Data;
   private int DURATION_Data;
   private boolean DURATION_IsNull = true;
   private String ENDPOINT_Data;
   private java.sql.Timestamp EXPIRYTIME_Data;
   private String TRANSACTIONID_Data;
   private String SERVICEID_Data;
   private String REQUESTERID_Data;
   private int NOTECOUNT_Data;
   private boolean NOTECOUNT_IsNull = true;
   private String INTERFACENAME_Data;
   private int FREQUENCY_Data;
   private boolean FREQUENCY_IsNull = true;
   private java.sql.Timestamp FREQUENCYTIME_Data;

   public String getAddresses()
   {
      return ADDRESSES_Data;
   }

   public void setAddresses(String data)
   {
      ADDRESSES_Data = data;
   }

   /**
    * A String column needs no flag because a null reference stands for SQL NULL. This method and
    * setAddresses write the same field.
    */
   public void setDataForADDRESSES(String data)
   {
      ADDRESSES_Data = data;
   }

   public java.lang.Integer getAssignmentid()
   {
      // Integer.valueOf may return a cached instance for small values, so compare results with
      // equals rather than ==.
      return ASSIGNMENTID_IsNull ? null : java.lang.Integer.valueOf(ASSIGNMENTID_Data);
   }

   public void setAssignmentid(java.lang.Integer data)
   {
      // The flag is set first and the int only when data is non-null, so null leaves the old int
      // behind the flag. After setAssignmentid(5) and then setAssignmentid(null),
      // ASSIGNMENTID_Data still holds 5 but getAssignmentid returns null. A later
      // setAssignmentid(7) clears the flag and the getter returns 7.
      ASSIGNMENTID_IsNull = data == null;
      if (data != null)
         ASSIGNMENTID_Data = data.intValue();
   }

   /**
    * Both values are stored as given and never checked against each other.
    * setDataForASSIGNMENTID(0, true) reads back as null and setDataForASSIGNMENTID(0, false) reads
    * back as 0, so the flag alone tells a stored 0 from a missing value.
    */
   public void setDataForASSIGNMENTID(int data, boolean isNull)
   {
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

   public java.lang.Boolean getCheckimmediate()
   {
      // Boolean.valueOf returns the shared TRUE or FALSE instance.
      return CHECKIMMEDIATE_IsNull ? null : java.lang.Boolean.valueOf(CHECKIMMEDIATE_Data);
   }

   public void setCheckimmediate(java.lang.Boolean data)
   {
      CHECKIMMEDIATE_IsNull = data == null;
      if (data != null)
         CHECKIMMEDIATE_Data = data.booleanValue();
   }

   /**
    * The extractor passes the value it read together with rs.wasNull. While the flag is true, the
    * stored boolean is whatever the read gave, and getCheckimmediate never shows it.
    */
   public void setDataForCHECKIMMEDIATE(boolean data, boolean isNull)
   {
      CHECKIMMEDIATE_Data = data;
      CHECKIMMEDIATE_IsNull = isNull;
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

   public java.sql.Timestamp getCreatetime()
   {
      return CREATETIME_Data;
   }

   public void setCreatetime(java.sql.Timestamp data)
   {
      // The Timestamp is kept by reference, not copied, so a caller that later changes the object
      // it passed also changes the cached value.
      CREATETIME_Data = data;
   }

   public void setDataForCREATETIME(java.sql.Timestamp data)
   {
      CREATETIME_Data = data;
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

   public java.lang.Integer getDuration()
   {
      return DURATION_IsNull ? null : java.lang.Integer.valueOf(DURATION_Data);
   }

   public void setDuration(java.lang.Integer data)
   {
      // DURATION, NOTECOUNT and FREQUENCY follow the same rule as ASSIGNMENTID: null only sets the
      // flag and leaves the previous int behind it.
      DURATION_IsNull = data == null;
      if (data != null)
         DURATION_Data = data.intValue();
   }

   public void setDataForDURATION(int data, boolean isNull)
   {
      DURATION_Data = data;
      DURATION_IsNull = isNull;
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

   public java.sql.Timestamp getExpirytime()
   {
      return EXPIRYTIME_Data;
   }

   public void setExpirytime(java.sql.Timestamp data)
   {
      EXPIRYTIME_Data = data;
   }

   public void setDataForEXPIRYTIME(java.sql.Timestamp data)
   {
      EXPIRYTIME_Data = data;
   }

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

   public String getServiceid()
   {
      return SERVICEID_Data;
   }

   public void setServiceid(String data)
   {
      SERVICEID_Data = data;
   }

   public void setDataForSERVICEID(String data)
   {
      SERVICEID_Data = data;
   }

   public String getRequesterid()
   {
      return REQUESTERID_Data;
   }

   public void setRequesterid(String data)
   {
      REQUESTERID_Data = data;
   }

   public void setDataForREQUESTERID(String data)
   {
      REQUESTERID_Data = data;
   }

   public java.lang.Integer getNotecount()
   {
      return NOTECOUNT_IsNull ? null : java.lang.Integer.valueOf(NOTECOUNT_Data);
   }

   public void setNotecount(java.lang.Integer data)
   {
      NOTECOUNT_IsNull = data == null;
      if (data != null)
         NOTECOUNT_Data = data.intValue();
   }

   public void setDataForNOTECOUNT(int data, boolean isNull)
   {
      NOTECOUNT_Data = data;
      NOTECOUNT_IsNull = isNull;
   }

   public String getInterfacename()
   {
      return INTERFACENAME_Data;
   }

   public void setInterfacename(String data)
   {
      INTERFACENAME_Data = data;
   }

   public void setDataForINTERFACENAME(String data)
   {
      INTERFACENAME_Data = data;
   }

   public java.lang.Integer getFrequency()
   {
      return FREQUENCY_IsNull ? null : java.lang.Integer.valueOf(FREQUENCY_Data);
   }

   public void setFrequency(java.lang.Integer data)
   {
      FREQUENCY_IsNull = data == null;
      if (data != null)
         FREQUENCY_Data = data.intValue();
   }

   public void setDataForFREQUENCY(int data, boolean isNull)
   {
      FREQUENCY_Data = data;
      FREQUENCY_IsNull = isNull;
   }

   public java.sql.Timestamp getFrequencytime()
   {
      return FREQUENCYTIME_Data;
   }

   public void setFrequencytime(java.sql.Timestamp data)
   {
      FREQUENCYTIME_Data = data;
   }

   public void setDataForFREQUENCYTIME(java.sql.Timestamp data)
   {
      FREQUENCYTIME_Data = data;
   }

   /**
    * Always returns 0, whatever the stored fields hold.
    */
   public long getOCCColumn()
   {
      return 0;
   }
}
