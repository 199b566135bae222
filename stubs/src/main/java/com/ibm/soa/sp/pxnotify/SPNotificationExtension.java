// Stands in for the notification service SPNotificationExtension type of the service platform.
package com.ibm.soa.sp.pxnotify;

import java.io.Serializable;

public class SPNotificationExtension implements Serializable {

    private static final long serialVersionUID = 1L;

    private String service;
    private String requesterID;
    private String appCorrelationID;
    private DeliveryMethod deliveryMethod;
    private String notificationDestination;
    private String globalTransactionID;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRequesterID() {
        return requesterID;
    }

    public void setRequesterID(String requesterID) {
        this.requesterID = requesterID;
    }

    public String getAppCorrelationID() {
        return appCorrelationID;
    }

    public void setAppCorrelationID(String appCorrelationID) {
        this.appCorrelationID = appCorrelationID;
    }

    public DeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getNotificationDestination() {
        return notificationDestination;
    }

    public void setNotificationDestination(String notificationDestination) {
        this.notificationDestination = notificationDestination;
    }

    public String getGlobalTransactionID() {
        return globalTransactionID;
    }

    public void setGlobalTransactionID(String globalTransactionID) {
        this.globalTransactionID = globalTransactionID;
    }
}
