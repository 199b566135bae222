/*
 * Holds one cached row of the SmsObjectData table. Each column has a field, a typed getter and
 * setter for bean values, and a setDataFor method that stores the raw column value. ASSIGNMENTID
 * is kept as an int plus a null flag. SAVEDOBJECT is kept as bytes and is turned into a
 * Serializable and back through a converter.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DERBY_V100_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsObjectDataBeanCacheEntry_f9ee2098;
import com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter;

public class SmsObjectDataBeanCacheEntryImpl_f9ee2098 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements SmsObjectDataBeanCacheEntry_f9ee2098 
{
  /**
   * A fixed serialization ID; changing it stops entries serialized earlier from being read back.
   */
  static final long serialVersionUID = 61L;

  private String ELEMENTID_Data; 
  private int ASSIGNMENTID_Data;
  /**
   * Starts true, so getAssignmentid returns null until a value is set.
   */
  private boolean ASSIGNMENTID_IsNull = true; 
  private byte[] SAVEDOBJECT_Data; 
  private java.sql.Timestamp CREATETIME_Data; 
  private java.sql.Timestamp EXPIRETIME_Data; 

  public String getElementid()
  {
    return ELEMENTID_Data;
  }
  public void setElementid(String value)
  {
      ELEMENTID_Data = value;
  }

  public void setDataForELEMENTID(String value)
   {
    ELEMENTID_Data = value;
  }
  public Integer getAssignmentid()
  {
    if (ASSIGNMENTID_IsNull)
    {
      return null;
    }
    else
    {
      return new Integer(ASSIGNMENTID_Data);
    }
  }
  public void setAssignmentid(Integer value)
  {
    // Null only raises the flag; the old int stays in ASSIGNMENTID_Data, but the getter hides it.
    if (value == null)
    {
          ASSIGNMENTID_IsNull = true;
    }
    else
    {
      ASSIGNMENTID_IsNull = false;
          ASSIGNMENTID_Data = value;
    }
  }

  public void setDataForASSIGNMENTID(int value, boolean isNull)
   {
    ASSIGNMENTID_Data = value;
    ASSIGNMENTID_IsNull = isNull;
  }
  public java.io.Serializable getSavedobject()
  {
    // The converter runs even when the bytes are null; the check below then discards its result.
    Object obj = VapBinaryStreamToSerializableObjectConverter.singleton().objectFrom(SAVEDOBJECT_Data);
    return SAVEDOBJECT_Data == null ? null : (java.io.Serializable)obj;
  }
  public void setSavedobject(java.io.Serializable value)
  {
      SAVEDOBJECT_Data = (byte[]) VapBinaryStreamToSerializableObjectConverter.singleton().dataFrom(value);
  }

  public void setDataForSAVEDOBJECT(byte[] value)
   {
    SAVEDOBJECT_Data = value;
  }
  public java.sql.Timestamp getCreatetime()
  {
    return CREATETIME_Data;
  }
  public void setCreatetime(java.sql.Timestamp value)
  {
    // Both branches store the value as given, so null simply clears the field.
    if (value == null)
    {
          CREATETIME_Data = null;
    }
    else
    {
          CREATETIME_Data = value;
    }
  }

  public void setDataForCREATETIME(java.sql.Timestamp value)
   {
    CREATETIME_Data = value;
  }
  public java.sql.Timestamp getExpiretime()
  {
    return EXPIRETIME_Data;
  }
  public void setExpiretime(java.sql.Timestamp value)
  {
    if (value == null)
    {
          EXPIRETIME_Data = null;
    }
    else
    {
          EXPIRETIME_Data = value;
    }
  }

  public void setDataForEXPIRETIME(java.sql.Timestamp value)
   {
    EXPIRETIME_Data = value;
  }

  public long getOCCColumn()
  {
  // Always 0, whatever the row holds.
  return 0;
  }

}
