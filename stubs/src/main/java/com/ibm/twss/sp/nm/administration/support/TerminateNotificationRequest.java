// Stands in for the notification management TerminateNotificationRequest of the service platform.
package com.ibm.twss.sp.nm.administration.support;

import java.io.Serializable;

public class TerminateNotificationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adminTransactionID;
    private String requester;
    private String service;
    private String correlator;

    public String getAdminTransactionID() {
        return adminTransactionID;
    }

    public void setAdminTransactionID(String adminTransactionID) {
        this.adminTransactionID = adminTransactionID;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCorrelator() {
        return correlator;
    }

    public void setCorrelator(String correlator) {
        this.correlator = correlator;
    }
}
