/*
 * Holds one SmsObjectData row inside a data cache entry, with a private field per column.
 * Bean-typed getters and setters serve the bean, while the setDataFor methods take raw column
 * values. ASSIGNMENTID is kept as an int plus a null flag. SAVEDOBJECT is kept as bytes and
 * converted with VapBinaryStreamToSerializableObjectConverter on every get and set. The timestamps
 * are stored as the objects passed in.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.ORACLE_V9_1;

import com.ibm.mds.sms.mapp.websphere_deploy.SmsObjectDataBeanCacheEntry_f9ee2098;
import com.ibm.vap.converters.streams.VapBinaryStreamToSerializableObjectConverter;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.io.Serializable;
import java.sql.Timestamp;

public class SmsObjectDataBeanCacheEntryImpl_f9ee2098 extends DataCacheEntry
        implements SmsObjectDataBeanCacheEntry_f9ee2098 {

    /**
     * Changing this value stops Java serialization from reading entries written with the old
     * value.
     */
    static final long serialVersionUID = 61L;

    // ----------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------
    private String ELEMENTID_Data;
    /**
     * The int cannot hold null, so the flag below records nullness separately.
     */
    private int ASSIGNMENTID_Data;
    /**
     * Starts as true, so a new entry reports a null assignment id until one is set.
     */
    private boolean ASSIGNMENTID_IsNull = true;
    /**
     * Holds the serialized form; getSavedobject rebuilds an object from these bytes on each call.
     */
    private byte [] SAVEDOBJECT_Data;

    /**
     * Both setters store the caller's Timestamp object itself, so later changes to that object
     * show through.
     */
    private java.sql.Timestamp CREATETIME_Data;
    private java.sql.Timestamp EXPIRETIME_Data;


    public String getElementid() {
        return ELEMENTID_Data;
    }

    public void setElementid(String value) {
        ELEMENTID_Data = value;
    }

    public void setDataForELEMENTID(String value) {
        ELEMENTID_Data = value;
    }





    /**
     * Returns null whenever the flag is set, whatever the int holds. For example, after
     * setAssignmentid(7) it returns 7; after setAssignmentid(null) the int stays 7 but the method
     * returns null.
     */
    public Integer getAssignmentid() {
        if (ASSIGNMENTID_IsNull) {
            return null;
        } else {
            return new Integer(ASSIGNMENTID_Data);
        }
    }

    public void setAssignmentid(Integer value) {
        if (value == null) {
            ASSIGNMENTID_IsNull = true;
        } else {
            ASSIGNMENTID_IsNull = false;
            ASSIGNMENTID_Data = value.intValue();
        }
    }

    /**
     * Value and flag are written independently. With isNull true, the int is kept but never
     * returned.
     */
    public void setDataForASSIGNMENTID(int adsValue, boolean isNull) {
        ASSIGNMENTID_Data = adsValue;
        ASSIGNMENTID_IsNull = isNull;
    }





    /**
     * The converter runs before the null check. If the bytes are null, its result is discarded and
     * null is returned.
     */
    public Serializable getSavedobject() {

        Object result =
                VapBinaryStreamToSerializableObjectConverter.singleton().objectFrom(SAVEDOBJECT_Data);

        if (SAVEDOBJECT_Data == null)
            return null;
        else return (Serializable) result;
    }

    /**
     * Serializes the value through the converter and stores the cast result as the column bytes.
     */
    public void setSavedobject(Serializable value) {
        SAVEDOBJECT_Data = (byte [])
                           VapBinaryStreamToSerializableObjectConverter.singleton().dataFrom(value);
    }

    /**
     * Takes raw column bytes as read, with no conversion; conversion happens later in
     * getSavedobject.
     */
    public void setDataForSAVEDOBJECT(byte [] value) {
        SAVEDOBJECT_Data = value;
    }





    public Timestamp getCreatetime() {
        return CREATETIME_Data;
    }

    /**
     * Both branches store the argument, so passing null simply clears the column.
     */
    public void setCreatetime(Timestamp value) {
        if (value == null) {
            CREATETIME_Data = null;
        } else {
            CREATETIME_Data = value;
        }
    }

    public void setDataForCREATETIME(Timestamp value) {
        CREATETIME_Data = value;
    }





    public Timestamp getExpiretime() {
        return EXPIRETIME_Data;
    }

    public void setExpiretime(Timestamp value) {
        if (value == null) {
            EXPIRETIME_Data = null;
        } else {
            EXPIRETIME_Data = value;
        }
    }

    public void setDataForEXPIRETIME(Timestamp value) {
        EXPIRETIME_Data = value;
    }



    /**
     * Always returns 0 for this bean.
     */
    public long getOCCColumn() { return 0; }


}
