// Stands in for the fault/alarm service RecordFaultRequest type of the service platform.
package com.ibm.soa.sp.fltalm;

import java.io.Serializable;

public class RecordFaultRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String detail;
    private String globalTransactionID;
    private String message;
    private String service;
    private String source;
    private SeverityEnumeration severity;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getGlobalTransactionID() {
        return globalTransactionID;
    }

    public void setGlobalTransactionID(String globalTransactionID) {
        this.globalTransactionID = globalTransactionID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public SeverityEnumeration getSeverity() {
        return severity;
    }

    public void setSeverity(SeverityEnumeration severity) {
        this.severity = severity;
    }
}
