// Stands in for the fault/alarm service RecordAlarmRequest type of the service platform.
package com.ibm.soa.sp.fltalm;

import java.io.Serializable;

public class RecordAlarmRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String detail;
    private String globalTransactionID;
    private String host;
    private String message;
    private String service;
    private String source;
    private String suggestedAction;
    private AlarmEnumeration type;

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

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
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

    public String getSuggestedAction() {
        return suggestedAction;
    }

    public void setSuggestedAction(String suggestedAction) {
        this.suggestedAction = suggestedAction;
    }

    public AlarmEnumeration getType() {
        return type;
    }

    public void setType(AlarmEnumeration type) {
        this.type = type;
    }
}
