/*
 * Caches one MmsReceiveData row, with one field per column, in the form the extractor reads from
 * JDBC. The Long, Integer and Short columns are kept as a primitive plus an IsNull flag, and the
 * getters rebuild the wrapper or null from the pair. Each column has two writers. The interface
 * setter takes the wrapper type and is used by bean code. setDataFor takes the raw JDBC value and
 * is used by the extractor.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.mds.mms.mapp.websphere_deploy.MmsReceiveDataBeanCacheEntry_1a2daa73;

/**
 * Cache entry object of EJB MmsReceiveData: one field a column; a numeric or flag column keeps a null flag too.
 */
public class MmsReceiveDataBeanCacheEntryImpl_1a2daa73 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements MmsReceiveDataBeanCacheEntry_1a2daa73
{
   /**
    * The entry is Serializable through its interface, and this id fixes its serialized form.
    */
   static final long serialVersionUID = 61L;

   private long MESSAGEID_Data;
   /**
    * The flag starts true, so a new entry reports null for each numeric column until it is set.
    */
   private boolean MESSAGEID_IsNull = true;
   private java.sql.Timestamp CREATETIME_Data;
   private java.sql.Timestamp EXPIRETIME_Data;
   private String NOTIFICATIONTRANSID_Data;
   private String MESSAGE_Data;
   private String ATTRIBUTES_Data;
   private String SENDER_Data;
   private String DESTINATION_Data;
   private String CORRELATOR_Data;
   private String SERVICE_Data;
   private String REQUESTER_Data;
   private int MSGPRIORITY_Data;
   private boolean MSGPRIORITY_IsNull = true;
   private short RETRIEVED_Data;
   private boolean RETRIEVED_IsNull = true;

   public java.lang.Long getMessageid()
   {
      // The stored long is ignored while the flag is set, so a stale value never leaks out.
      return MESSAGEID_IsNull ? null : java.lang.Long.valueOf(MESSAGEID_Data);
   }

   public void setMessageid(java.lang.Long data)
   {
      // Passing null only raises the flag and leaves the old primitive in place. The getter still
      // returns null.
      MESSAGEID_IsNull = data == null;
      if (data != null)
         MESSAGEID_Data = data.longValue();
   }

   /**
    * Takes the value of rs.getLong together with rs.wasNull. For a SQL NULL, JDBC returns 0 and
    * the flag becomes true, so getMessageid gives null, not 0.
    */
   public void setDataForMESSAGEID(long data, boolean isNull)
   {
      MESSAGEID_Data = data;
      MESSAGEID_IsNull = isNull;
   }

   public java.sql.Timestamp getCreatetime()
   {
      return CREATETIME_Data;
   }

   public void setCreatetime(java.sql.Timestamp data)
   {
      CREATETIME_Data = data;
   }

   /**
    * Object columns need no flag, because a JDBC null arrives as a Java null and is stored as is.
    */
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

   public String getNotificationtransid()
   {
      return NOTIFICATIONTRANSID_Data;
   }

   public void setNotificationtransid(String data)
   {
      NOTIFICATIONTRANSID_Data = data;
   }

   public void setDataForNOTIFICATIONTRANSID(String data)
   {
      NOTIFICATIONTRANSID_Data = data;
   }

   public String getMessage()
   {
      return MESSAGE_Data;
   }

   public void setMessage(String data)
   {
      MESSAGE_Data = data;
   }

   public void setDataForMESSAGE(String data)
   {
      MESSAGE_Data = data;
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

   public String getSender()
   {
      return SENDER_Data;
   }

   public void setSender(String data)
   {
      SENDER_Data = data;
   }

   public void setDataForSENDER(String data)
   {
      SENDER_Data = data;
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

   public java.lang.Integer getMsgpriority()
   {
      // Same pair scheme as MESSAGEID. A SQL NULL priority is stored as 0 with the flag set, and
      // is read back as null.
      return MSGPRIORITY_IsNull ? null : java.lang.Integer.valueOf(MSGPRIORITY_Data);
   }

   public void setMsgpriority(java.lang.Integer data)
   {
      MSGPRIORITY_IsNull = data == null;
      if (data != null)
         MSGPRIORITY_Data = data.intValue();
   }

   /**
    * Used by the extractor right after getInt, so isNull describes this column.
    */
   public void setDataForMSGPRIORITY(int data, boolean isNull)
   {
      MSGPRIORITY_Data = data;
      MSGPRIORITY_IsNull = isNull;
   }

   public java.lang.Short getRetrieved()
   {
      return RETRIEVED_IsNull ? null : java.lang.Short.valueOf(RETRIEVED_Data);
   }

   public void setRetrieved(java.lang.Short data)
   {
      RETRIEVED_IsNull = data == null;
      if (data != null)
         RETRIEVED_Data = data.shortValue();
   }

   /**
    * Same scheme for the short flag column. A NULL stays distinct from 0.
    */
   public void setDataForRETRIEVED(short data, boolean isNull)
   {
      RETRIEVED_Data = data;
      RETRIEVED_IsNull = isNull;
   }

   /**
    * Always 0, whatever the row holds.
    */
   public long getOCCColumn()
   {
      return 0;
   }
}
