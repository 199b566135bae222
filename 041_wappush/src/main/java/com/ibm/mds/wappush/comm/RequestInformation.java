package com.ibm.mds.wappush.comm;

import java.io.Serializable;

/**
 *
 * The RequestInformation class to hold request information data
 *
 */
public class RequestInformation implements Serializable {

    private String transactionID;
    private int segmentNumber;
    private int totalNumberOfSegments;
    private boolean confirmDelivery;
    private String gatewayServiceName;
    private int retryCount;
    private int retryDelay;
    private boolean autoRetry;

    /**
     * Kept fixed so that instances serialized with this value still deserialize. Changing it makes
     * older serialized forms unreadable.
     */
    private static final long serialVersionUID = 7547030364947068390L;

    /**
     * Instantiates request information.
     */
    public RequestInformation() {

        this.transactionID = null;
        // A segment of -1 with a total of 0 means no segment data has been set yet.
        this.segmentNumber = -1;
        this.totalNumberOfSegments = 0;
        this.confirmDelivery = false;
        this.gatewayServiceName = null;
        this.retryCount = 0;
        this.retryDelay = 0;
        this.autoRetry = false;
    }

    /**
     * Instantiates request information with the values specified.
     *
     * @param transactionID - the transaction identifier
     * @param segmentNumber - the message segment number
     * @param totalNumberOfSegments - total number of segments
     * @param confirmDelivery - the notify on message delivery status
     * @param gatewayServiceName - the gateway service name
     */
    public RequestInformation(String transactionID, int segmentNumber,
            int totalNumberOfSegments, boolean confirmDelivery,
            String gatewayServiceName) {

        // The retry fields are not assigned here, so they keep the Java defaults (autoRetry false,
        // retryCount 0, retryDelay 0), the same values the no-argument constructor sets.
        this.transactionID = transactionID;
        this.segmentNumber = segmentNumber;
        this.totalNumberOfSegments = totalNumberOfSegments;
        this.confirmDelivery = confirmDelivery;
        this.gatewayServiceName = gatewayServiceName;
    }

    /**
     * Instantiates request information with the values specified.
     *
     * @param transactionID - the transaction identifier
     * @param segmentNumber - the message segment number
     * @param totalNumberOfSegments - total number of segments
     * @param confirmDelivery - the notify on message delivery status
     * @param gatewayServiceName - the gateway service name
     * @param autoRetry - enable automatic message retry
     * @param retryCount - number of times to retry the message
     * @param retryDelay - the interval between message retries
     */
    public RequestInformation(String transactionID, int segmentNumber,
            int totalNumberOfSegments, boolean confirmDelivery,
            String gatewayServiceName, boolean autoRetry, int retryCount,
            int retryDelay) {

        // Nothing is range-checked here: a negative count or delay, or a segment number beyond the
        // total, is stored as given.
        this.transactionID = transactionID;
        this.segmentNumber = segmentNumber;
        this.totalNumberOfSegments = totalNumberOfSegments;
        this.confirmDelivery = confirmDelivery;
        this.gatewayServiceName = gatewayServiceName;
        this.autoRetry = autoRetry;
        this.retryCount = retryCount;
        this.retryDelay = retryDelay;
    }

    /**
     * Checks for confirm message delivery.
     *
     * @return the confirmDelivery
     */
    public boolean isConfirmDelivery() {
        return confirmDelivery;
    }

    /**
     * Sets the confirm message delivery.
     *
     * @param confirmDelivery the confirmDelivery to set
     */
    public void setConfirmDelivery(boolean confirmDelivery) {
        this.confirmDelivery = confirmDelivery;
    }

    /**
     * Gets the segment number.
     *
     * @return the segmentNumber
     */
    public int getSegmentNumber() {
        return segmentNumber;
    }

    /**
     * Sets the segment number.
     *
     * @param segmentNumber the segmentNumber to set
     */
    public void setSegmentNumber(int segmentNumber) {
        // Not checked against totalNumberOfSegments.
        this.segmentNumber = segmentNumber;
    }

    /**
     * Gets the total number of message segments.
     *
     * @return the totalNumberOfSegments
     */
    public int getTotalNumberOfSegments() {
        return totalNumberOfSegments;
    }

    /**
     * Sets the total number of message segments.
     *
     * @param totalNumberOfSegments the totalNumberOfSegments to set
     */
    public void setTotalNumberOfSegments(int totalNumberOfSegments) {
        this.totalNumberOfSegments = totalNumberOfSegments;
    }

    /**
     * Gets the transaction identifier.
     *
     * @return the transactionID
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the transaction identifier.
     *
     * @param transactionID the transactionID to set
     */
    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * Gets the gateway service name.
     *
     * @return the gateway service name
     */
    public String getGatewayServiceName() {
        return gatewayServiceName;
    }

    /**
     * Sets the gateway service name.
     *
     * @param gatewayServiceName the gateway service name
     */
    public void setGatewayServiceName(String gatewayServiceName) {
        this.gatewayServiceName = gatewayServiceName;
    }

    /**
     * Checks if automatic message retry is enabled.
     *
     * @return the autoRetry
     */
    public boolean isAutoRetry() {
        return autoRetry;
    }

    /**
     * Enable automatic message retry.
     *
     * @param autoRetry the autoRetry to set
     */
    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    /**
     * Gets the automatic message retry count.
     *
     * @return the retryCount
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Sets the automatic message retry count.
     *
     * @param retryCount the retryCount to set
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Gets the automatic message retry delay.
     *
     * @return the retry delay
     */
    public int getRetryDelay() {
        return retryDelay;
    }

    /**
     * Sets the automatic message retry delay.
     *
     * @param retryDelay the retry delay
     */
    public void setRetryDelay(int retryDelay) {
        // No unit is fixed here, so the code that sets the delay and the code that reads it must
        // agree on one.
        this.retryDelay = retryDelay;
    }
}
