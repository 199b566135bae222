package com.ibm.mds.sms.mapp.websphere_deploy.CLOUDSCAPE_V51_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsObjectDataBeanCacheEntry_f9ee2098;

/**
  * CacheEntry class for SmsObjectDataBean. 
  *  @ibm-generated-WSEJB
  */
public class SmsObjectDataBeanCacheEntryImpl_f9ee2098 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry implements SmsObjectDataBeanCacheEntry_f9ee2098 {
    /**
     * @ibm-generated-WSEJB
     */
    static final long serialVersionUID = 61L;

    // For Attribute mappings
    // ****************************

    /** 
     * Used to store column for elementid of type java_lang_String.
     * 
     * @ibm-generated-WSEJB 
     */
    private java.lang.String ELEMENTID_Data;


    /** 
     * Used to store column for assignmentid of type java_lang_Integer.
     * 
     * @ibm-generated-WSEJB 
     */
    private int ASSIGNMENTID_Data;

        /** 
     * Used to indicate whether associated column storage location ASSIGNMENTID_Data is null.
     * 
     * @ibm-generated-WSEJB 
     */
    private boolean ASSIGNMENTID_IsNull = true;

    /** 
     * Used to store column for savedobject of type Serializable.
     * 
     * @ibm-generated-WSEJB 
     */
    private byte[] SAVEDOBJECT_Data;


    /** 
     * Used to store column for createtime of type java_sql_Timestamp.
     * 
     * @ibm-generated-WSEJB 
     */
    private java.sql.Timestamp CREATETIME_Data;


    /** 
     * Used to store column for expiretime of type java_sql_Timestamp.
     * 
     * @ibm-generated-WSEJB 
     */
    private java.sql.Timestamp EXPIRETIME_Data;


    // ****************************
    // Implementation of SmsObjectDataBeanCacheEntry_f9ee2098.
    // ('Shallow copy').
    // ****************************

    /**
     * Get the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public java.lang.String getElementid() {
       return ELEMENTID_Data;
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setElementid(java.lang.String elementid) {
    ELEMENTID_Data = elementid;
        
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setDataForELEMENTID(java.lang.String elementid) {
      ELEMENTID_Data = elementid;
        
    }

    /**
     * Get the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public java.lang.Integer getAssignmentid() {
      // When the null flag is set, the stored int is ignored. A non-null read builds a new Integer
      // each time.
      if (ASSIGNMENTID_IsNull)
         return null;
      else
         return new Integer(ASSIGNMENTID_Data);
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setAssignmentid(java.lang.Integer assignmentid) {
      // A null argument only raises the flag and leaves the old int in place, so readers must
      // check the flag first.
      if (assignmentid == null)
           ASSIGNMENTID_IsNull = true;
      else
      {
        ASSIGNMENTID_IsNull = false;
        
        ASSIGNMENTID_Data = assignmentid.intValue();
      }
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setDataForASSIGNMENTID(int assignmentid, boolean isNull) {
      
      // Value and flag are taken as given. With isNull true, the int is kept but never returned.
      ASSIGNMENTID_Data = assignmentid;
      ASSIGNMENTID_IsNull = isNull;        
    }

    /**
     * Get the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public java.io.Serializable getSavedobject() {
            // The converter is called even when the bytes are null. The null check after it makes
            // a null column always yield null.
            Object savedObject = com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter
                                                .singleton().objectFrom(SAVEDOBJECT_Data);
           return (SAVEDOBJECT_Data == null) ? null : (java.io.Serializable)savedObject;
        }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setSavedobject(java.io.Serializable savedobject) {
            // The entry stores converted bytes, not the object. Each getSavedobject call converts
            // them back to a new object.
            SAVEDOBJECT_Data = (byte[]) com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter
                                                .singleton().dataFrom(savedobject);
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setDataForSAVEDOBJECT(byte[] savedobject) {
      

      // Raw bytes from the row are stored without conversion.
      SAVEDOBJECT_Data = savedobject;
          
    }

    /**
     * Get the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public java.sql.Timestamp getCreatetime() {
       return CREATETIME_Data;
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setCreatetime(java.sql.Timestamp createtime) {
      // Both branches store the argument, so null is kept as null.
      if (createtime == null)
         CREATETIME_Data = null;
      else
      
      CREATETIME_Data = createtime;
        
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setDataForCREATETIME(java.sql.Timestamp createtime) {
      

      CREATETIME_Data = createtime;
          
    }

    /**
     * Get the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public java.sql.Timestamp getExpiretime() {
       return EXPIRETIME_Data;
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setExpiretime(java.sql.Timestamp expiretime) {
      if (expiretime == null)
         EXPIRETIME_Data = null;
      else
      
      EXPIRETIME_Data = expiretime;
        
    }

    /**
     * Set the EJB Field.
     * 
     * @ibm-generated-WSEJB
     */
    public void setDataForEXPIRETIME(java.sql.Timestamp expiretime) {
      

      EXPIRETIME_Data = expiretime;
          
    }


    /**
     * This entry keeps no optimistic concurrency column and always returns 0.
     */
    public long getOCCColumn() {
            return 0;
    }

}
