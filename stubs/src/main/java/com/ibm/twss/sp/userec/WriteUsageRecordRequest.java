// Stands in for the usage record service WriteUsageRecordRequest type of the service platform.
package com.ibm.twss.sp.userec;

import java.io.Serializable;

public class WriteUsageRecordRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String globalTransactionID;
    private String service;
    private String eventType;
    private int code;
    private String[] serviceAttributes;
    private String[] serviceValues;
    private long recordTime;

    public String getGlobalTransactionID() {
        return globalTransactionID;
    }

    public void setGlobalTransactionID(String globalTransactionID) {
        this.globalTransactionID = globalTransactionID;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String[] getServiceAttributes() {
        return serviceAttributes;
    }

    public void setServiceAttributes(String[] serviceAttributes) {
        this.serviceAttributes = serviceAttributes;
    }

    public String[] getServiceValues() {
        return serviceValues;
    }

    public void setServiceValues(String[] serviceValues) {
        this.serviceValues = serviceValues;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }
}
