/*
 * Holds one MmsSendData row as fourteen plain fields, one per column, inside the persistence data
 * cache entry it extends. Each column has a getter and two setters, setX and setDataForX, which
 * store into the same field with no conversion or check, so whichever setter ran last decides the
 * value. getOCCColumn reports a constant 0 and reads no field.
 */
package com.ibm.mds.mms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.mds.mms.mapp.websphere_deploy.MmsSendDataBeanCacheEntry_3ec4bfb6;

/**
 * Cache entry object of EJB MmsSendData: one field a column; a numeric or flag column keeps a null flag too.
 */
public class MmsSendDataBeanCacheEntryImpl_3ec4bfb6 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements MmsSendDataBeanCacheEntry_3ec4bfb6
{
   /**
    * Fixed serial version: a serialized entry reads back only into a class declaring the same
    * value, so change it when the field layout changes incompatibly.
    */
   static final long serialVersionUID = 61L;

   /**
    * The String and Timestamp fields start as null and stay null until a setter stores a value.
    */
   private String TRANSACTIONID_Data;
   private java.sql.Timestamp CREATETIME_Data;
   private java.sql.Timestamp EXPIRETIME_Data;
   private java.sql.Timestamp DELIVERYTIME_Data;
   /**
    * Primitive int, so this column cannot hold null here: an entry never set reads back 0, the
    * same as a stored 0.
    */
   private int ASSIGNMENTID_Data;
   private String CHARGING_Data;
   private String DESTINATION_Data;
   private String REQUESTER_Data;
   private String SERVICE_Data;
   private String CORRELATOR_Data;
   /**
    * Also a primitive int defaulting to 0, which cannot be told apart from a stored status 0.
    */
   private int DELIVERYSTATUS_Data;
   private String ATTRIBUTES_Data;
   private String NETWORKID_Data;
   private String ELEMENTID_Data;

   public String getTransactionid()
   {
      return TRANSACTIONID_Data;
   }

   /**
    * This setter and setDataForTRANSACTIONID below write the same field; the same pairing holds
    * for every column, so a change to one setter of a pair must be made to both.
    */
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

   public int getAssignmentid()
   {
      return ASSIGNMENTID_Data;
   }

   public void setAssignmentid(int data)
   {
      ASSIGNMENTID_Data = data;
   }

   public void setDataForASSIGNMENTID(int data)
   {
      ASSIGNMENTID_Data = data;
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

   public int getDeliverystatus()
   {
      return DELIVERYSTATUS_Data;
   }

   public void setDeliverystatus(int data)
   {
      DELIVERYSTATUS_Data = data;
   }

   public void setDataForDELIVERYSTATUS(int data)
   {
      DELIVERYSTATUS_Data = data;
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

   /**
    * Returns 0 whatever the fields hold.
    */
   public long getOCCColumn()
   {
      return 0;
   }
}
