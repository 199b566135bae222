/*
 * Holds one row of the send data entity as plain fields. The sibling extractor fills them through
 * the setDataFor methods, and the bean reads or changes them through the typed get and set
 * methods. Segment number is the only column with explicit null tracking: it is kept as a
 * primitive int plus a flag and exposed as a nullable Integer. The other int columns have no flag,
 * so a null read into them cannot be told apart from the int value stored.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

import com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushSendDataBeanCacheEntry_7aeae3d8;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class WAPPushSendDataBeanCacheEntryImpl_7aeae3d8
        extends DataCacheEntry
        implements WAPPushSendDataBeanCacheEntry_7aeae3d8 {
    /**
     * The fixed serialization id must change if the field layout changes, or stored entries will
     * be read against the wrong shape.
     */
    static final long serialVersionUID = 61L;

    //--------------- Data fields for Container Managed fields for this schema ---------------//
    private String
            TRANSACTIONID_Data;
    private int
            SEGMENTNUMBER_Data;
    /**
     * The flag starts true, so a fresh entry reports a null segment number until a setter stores a
     * value. The int beside it counts only while this flag is false.
     */
    private boolean
            SEGMENTNUMBER_IsNull = true;
    private Timestamp
            CREATETIME_Data;
    private Timestamp
            EXPIRETIME_Data;
    private Timestamp
            DELIVERYTIME_Data;
    private int
            ASSIGNMENTID_Data;
    private String
            CHARGING_Data;
    private int
            MESSAGELENGTH_Data;
    private String
            DESTINATION_Data;
    private String
            MSISDN_Data;
    private String
            REQUESTER_Data;
    private String
            SERVICE_Data;
    private String
            CORRELATOR_Data;
    private int
            DELIVERYSTATUS_Data;
    private String
            ATTRIBUTES_Data;
    private String
            NETWORKID_Data;
    private String
            ELEMENTID_Data;

    //---------------- Default Constructor ----------------//
    public WAPPushSendDataBeanCacheEntryImpl_7aeae3d8() {
        super();
    }

    //--------------- Bean get/set methods ---------------//
    public String getTransactionid() {
        return TRANSACTIONID_Data;
    }

    public void setTransactionid(String value) {
        TRANSACTIONID_Data = value;
    }

    public void setDataForTRANSACTIONID(String value) {
        TRANSACTIONID_Data = value;
    }

    /**
     * A new Integer is built on each call. For example, data 3 with the flag false returns 3, but
     * with the flag true it returns null even though the data still holds 3.
     */
    public Integer getSegmentnumber() {
        return (SEGMENTNUMBER_IsNull) ? null : new Integer(SEGMENTNUMBER_Data);
    }

    /**
     * A null argument only raises the flag and leaves the old int in place. The getter ignores
     * that int while the flag is set.
     */
    public void setSegmentnumber(Integer value) {
        if (value == null) {
            SEGMENTNUMBER_IsNull = true;
        } else {
            SEGMENTNUMBER_IsNull = false;
            SEGMENTNUMBER_Data = value.intValue();
        }
    }

	/**
	 * The int and the flag are stored together as given. The extractor passes the flag from
	 * wasNull right after it reads this column, so both must come from the same read.
	 */
	public void setDataForSEGMENTNUMBER(int value, boolean wasNull) {
        SEGMENTNUMBER_Data = value;
		SEGMENTNUMBER_IsNull = wasNull;
	}
	
    public Timestamp getCreatetime() {
        return CREATETIME_Data;
    }

    /**
     * Both branches store the value unchanged, so null clears the time.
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

    public Timestamp getDeliverytime() {
        return DELIVERYTIME_Data;
    }

    /**
     * This follows setCreatetime: null clears the delivery time and any other value is stored as
     * given.
     */
    public void setDeliverytime(Timestamp value) {
        if (value==null) {
		DELIVERYTIME_Data=null;
	} else {
		DELIVERYTIME_Data = value;
	}
    }

    public void setDataForDELIVERYTIME(Timestamp value) {
        DELIVERYTIME_Data = value;
    }

    /**
     * Assignment id, message length and delivery status are primitives that start at 0 and cannot
     * hold null.
     */
    public int getAssignmentid() {
        return ASSIGNMENTID_Data;
    }

    public void setAssignmentid(int value) {
        ASSIGNMENTID_Data = value;
    }

    public void setDataForASSIGNMENTID(int value) {
        ASSIGNMENTID_Data = value;
    }

    public String getCharging() {
        return CHARGING_Data;
    }

    public void setCharging(String value) {
        CHARGING_Data = value;
    }

    public void setDataForCHARGING(String value) {
        CHARGING_Data = value;
    }

    public int getMessagelength() {
        return MESSAGELENGTH_Data;
    }

    public void setMessagelength(int value) {
        MESSAGELENGTH_Data = value;
    }

    public void setDataForMESSAGELENGTH(int value) {
        MESSAGELENGTH_Data = value;
    }

    public String getDestination() {
        return DESTINATION_Data;
    }

    public void setDestination(String value) {
        DESTINATION_Data = value;
    }

    public void setDataForDESTINATION(String value) {
        DESTINATION_Data = value;
    }

    public String getMsisdn() {
        return MSISDN_Data;
    }

    public void setMsisdn(String value) {
        MSISDN_Data = value;
    }

    public void setDataForMSISDN(String value) {
        MSISDN_Data = value;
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

    public int getDeliverystatus() {
        return DELIVERYSTATUS_Data;
    }

    public void setDeliverystatus(int value) {
        DELIVERYSTATUS_Data = value;
    }

    public void setDataForDELIVERYSTATUS(int value) {
        DELIVERYSTATUS_Data = value;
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

    public String getNetworkid() {
        return NETWORKID_Data;
    }

    public void setNetworkid(String value) {
        NETWORKID_Data = value;
    }

    public void setDataForNETWORKID(String value) {
        NETWORKID_Data = value;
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

    /**
     * This returns the constant 0 whatever the fields hold.
     */
    public long getOCCColumn() {
        return 0;
    }
}
