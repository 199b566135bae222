/*
 * Holds the transaction id, segment position, delivery-receipt flag, gateway service name and
 * retry settings for one SMS work unit, and is Serializable so it can travel with that unit. The
 * five-argument constructor sets the base fields. The eight-argument constructor chains to it and
 * then adds the retry settings. Only the transaction id and the two segment fields have setters;
 * the rest are fixed once the object is built.
 */
package com.ibm.mds.sms.comm;

import java.io.Serializable;

/**
 * Request information carried with each SMS work unit: transaction, segment and delivery settings.
 */
public class RequestInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String transactionID;
    /**
     * Nothing ties segmentNumber to totalNumberOfSegments; callers supply both, for example
     * segment 2 with a total of 3.
     */
    private int segmentNumber;
    private int totalNumberOfSegments;
    private boolean confirmDelivery;
    private String gatewayServiceName;
    /**
     * The retry fields are set only by the eight-argument constructor; the five-argument one
     * leaves them at false, 0 and 0.
     */
    private boolean autoRetry;
    private int retryCount;
    private int retryDelay;

    public RequestInformation(String transactionID, int segmentNumber, int totalNumberOfSegments,
            boolean confirmDelivery, String gatewayServiceName) {
        this.transactionID = transactionID;
        this.segmentNumber = segmentNumber;
        this.totalNumberOfSegments = totalNumberOfSegments;
        this.confirmDelivery = confirmDelivery;
        this.gatewayServiceName = gatewayServiceName;
    }

    public RequestInformation(String transactionID, int segmentNumber, int totalNumberOfSegments,
            boolean confirmDelivery, String gatewayServiceName, boolean autoRetry, int retryCount, int retryDelay) {
        // Chaining keeps the base fields assigned in one place, and the retry fields are set after
        // them.
        this(transactionID, segmentNumber, totalNumberOfSegments, confirmDelivery, gatewayServiceName);
        this.autoRetry = autoRetry;
        this.retryCount = retryCount;
        this.retryDelay = retryDelay;
    }

    public boolean isConfirmDelivery() {
        return confirmDelivery;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public int getSegmentNumber() {
        return segmentNumber;
    }

    public void setSegmentNumber(int segmentNumber) {
        this.segmentNumber = segmentNumber;
    }

    public int getTotalNumberOfSegments() {
        return totalNumberOfSegments;
    }

    public void setTotalNumberOfSegments(int totalNumberOfSegments) {
        this.totalNumberOfSegments = totalNumberOfSegments;
    }

    public String getGatewayServiceName() {
        return gatewayServiceName;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelay() {
        return retryDelay;
    }
}
