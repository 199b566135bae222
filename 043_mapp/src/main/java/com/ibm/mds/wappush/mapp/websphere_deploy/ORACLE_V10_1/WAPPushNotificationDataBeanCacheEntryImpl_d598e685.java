/*
 * Holds one row of the notification data entity as plain fields that the persistence runtime fills
 * and reads. The sibling extractor creates an empty instance and calls each setDataFor method with
 * a value read straight from the result row. The bean side uses the typed get and set methods. For
 * every column, both setters write the same field, so whichever setter runs last decides the value
 * held.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushNotificationDataBeanCacheEntry_d598e685;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class WAPPushNotificationDataBeanCacheEntryImpl_d598e685
        extends DataCacheEntry
        implements WAPPushNotificationDataBeanCacheEntry_d598e685 {
    /**
     * A fixed serialization id lets a serialized entry be read back only while the class layout
     * stays compatible, so change it if the set of fields changes.
     */
    static final long serialVersionUID = 61L;

    //--------------- Data fields for Container Managed fields for this schema ---------------//
    private String
            TRANSACTIONID_Data;
    /**
     * Timestamp fields hold the reference as passed in and may be null.
     */
    private Timestamp
            CREATETIME_Data;
    private Timestamp
            EXPIRETIME_Data;
    private String
            ENDPOINT_Data;
    private String
            REQUESTER_Data;
    private String
            SERVICE_Data;
    private String
            CORRELATOR_Data;
    private String
            ELEMENTID_Data;
    /**
     * This is a primitive with no null flag, so a null column and a zero value look the same here,
     * and it starts at 0 until a setter runs.
     */
    private int
            ASSIGNMENTID_Data;
    private String
            ATTRIBUTES_Data;

    //---------------- Default Constructor ----------------//
    public WAPPushNotificationDataBeanCacheEntryImpl_d598e685() {
        super();
    }

    //--------------- Bean get/set methods ---------------//
    public String getTransactionid() {
        return TRANSACTIONID_Data;
    }

    /**
     * This does the same as setDataForTRANSACTIONID. The two names only mark whether the bean side
     * or the extractor is writing.
     */
    public void setTransactionid(String value) {
        TRANSACTIONID_Data = value;
    }

    public void setDataForTRANSACTIONID(String value) {
        TRANSACTIONID_Data = value;
    }

    public Timestamp getCreatetime() {
        return CREATETIME_Data;
    }

    /**
     * Both branches store the value unchanged, so passing null simply clears the creation time.
     */
    public void setCreatetime(Timestamp value) {
        if (value==null) {
		CREATETIME_Data=null;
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

    /**
     * This behaves like setCreatetime: null clears the field and any other value is stored as
     * given.
     */
    public void setExpiretime(Timestamp value) {
        if (value==null) {
		EXPIRETIME_Data=null;
	} else {
		EXPIRETIME_Data = value;
	}
    }

    public void setDataForEXPIRETIME(Timestamp value) {
        EXPIRETIME_Data = value;
    }

    public String getEndpoint() {
        return ENDPOINT_Data;
    }

    public void setEndpoint(String value) {
        ENDPOINT_Data = value;
    }

    public void setDataForENDPOINT(String value) {
        ENDPOINT_Data = value;
    }

    public String getRequester() {
        return REQUESTER_Data;
    }

    public void setRequester(String value) {
        REQUESTER_Data = value;
    }

    public void setDataForREQUESTER(String value) {
        REQUESTER_Data = value;
    }

    public String getService() {
        return SERVICE_Data;
    }

    public void setService(String value) {
        SERVICE_Data = value;
    }

    public void setDataForSERVICE(String value) {
        SERVICE_Data = value;
    }

    public String getCorrelator() {
        return CORRELATOR_Data;
    }

    public void setCorrelator(String value) {
        CORRELATOR_Data = value;
    }

    public void setDataForCORRELATOR(String value) {
        CORRELATOR_Data = value;
    }

    public String getElementid() {
        return ELEMENTID_Data;
    }

    public void setElementid(String value) {
        ELEMENTID_Data = value;
    }

    public void setDataForELEMENTID(String value) {
        ELEMENTID_Data = value;
    }

    public int getAssignmentid() {
        return ASSIGNMENTID_Data;
    }

    public void setAssignmentid(int value) {
        ASSIGNMENTID_Data = value;
    }

    public void setDataForASSIGNMENTID(int value) {
        ASSIGNMENTID_Data = value;
    }

    public String getAttributes() {
        return ATTRIBUTES_Data;
    }

    public void setAttributes(String value) {
        ATTRIBUTES_Data = value;
    }

    public void setDataForATTRIBUTES(String value) {
        ATTRIBUTES_Data = value;
    }

    /**
     * This returns the constant 0 whatever the fields hold.
     */
    public long getOCCColumn() {
        return 0;
    }
}
