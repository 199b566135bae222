package com.ibm.mds.wappush.comm;

import java.io.Serializable;

/**
 *
 * The Message object used to transfer messages between gateway services
 *
 */
public class Message implements Serializable {

    /**
     * Kept fixed so that instances serialized with this value still deserialize. Changing it makes
     * older serialized forms unreadable.
     */
    private static final long serialVersionUID = -1188159573569028960L;

    private String message;
    private String[] targets;

    private String sender;

    private Boolean receiptRequest = null;
    private Integer segmentNumber = null;
    private Integer segmentTotal = null;

    /**
     * Instantiates a new message.
     *
     * @param message - the message content
     * @param targets - the message destinations
     * @param senderName - the sender
     * @param receiptRequest - indicator to request delivery receipt
     */
    public Message(String message, String[] targets, String senderName,
            Boolean receiptRequest) {

        this.message = message;
        // Stores the caller's array itself, so later changes to that array show through
        // getTargets.
        this.targets = targets;
        this.sender = senderName;
        // Goes through the setter so that a null flag becomes false. As a result,
        // getReceiptRequest never returns null.
        this.setReceiptRequest(receiptRequest);

        // An unsegmented message is segment 1 of 1.
        this.segmentNumber = new Integer(1);
        this.segmentTotal = new Integer(1);
    }

    /**
     * Instantiates a new message.
     *
     * @param message - the message content
     * @param targets - the message destinations
     * @param senderName - the sender
     * @param receiptRequest - indicator to request delivery receipt
     * @param segmentNumber - the message segment number
     * @param segmentTotal - the total number of message segments
     */
    public Message(String message, String[] targets, String senderName,
            Boolean receiptRequest, Integer segmentNumber, Integer segmentTotal) {

        this.message = message;
        this.targets = targets;
        this.sender = senderName;
        this.setReceiptRequest(receiptRequest);

        // Unlike the constructor above, null segment values are kept as given, so the segment
        // getters may return null.
        this.segmentNumber = segmentNumber;
        this.segmentTotal = segmentTotal;
    }

    /**
     * Gets the message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets the delivery receipt request flag.
     *
     * @return the receiptRequest
     */
    public Boolean getReceiptRequest() {
        return receiptRequest;
    }

    /**
     * Gets the sender.
     *
     * @return the sender
     */
    public String getSender() {
        return sender;
    }

    /**
     * Gets the targets.
     *
     * @return the targets
     */
    public String[] getTargets() {
        return targets;
    }

    /**
     * Sets the receipt request flag.
     *
     * @param receiptRequest the receiptRequest to set
     */
    private void setReceiptRequest(Boolean receiptRequest) {
        this.receiptRequest = (receiptRequest == null ? new Boolean(false)
                : receiptRequest);
    }

    /**
     * Gets the segment number.
     *
     * @return the segment number
     */
    public Integer getSegmentNumber() {
        return segmentNumber;
    }

    /**
     * Sets the segment number.
     *
     * @param segmentNumber the segment number to set
     */
    public void setSegmentNumber(Integer segmentNumber) {
        this.segmentNumber = segmentNumber;
    }

    /**
     * Gets the total number of message segments.
     *
     * @return the total number of message segments
     */
    public Integer getSegmentTotal() {
        return segmentTotal;
    }

    /**
     * Sets the total number of message segments.
     *
     * @param segmentTotal the total number of message segments to set
     */
    public void setSegmentTotal(Integer segmentTotal) {
        this.segmentTotal = segmentTotal;
    }
}
