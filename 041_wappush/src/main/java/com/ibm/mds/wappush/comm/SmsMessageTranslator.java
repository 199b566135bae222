package com.ibm.mds.wappush.comm;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.exception.MessageTranslationException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;

import javax.resource.cci.Record;

/**
 * SmsMessageTranslator class that contains all specific message encoding and handling
 */

public abstract class SmsMessageTranslator extends UtilityObject {

    /**
     * fragmentMessage expects maxMessageLength above zero. The constructor leaves it at 0, so it
     * must be set before fragmenting.
     */
    protected int maxMessageLength;
    protected int maxTargets;
    protected String encoding;
    private String dataCoding;
    private boolean receiptRequired;

    /**
     * Instantiates a SmsMessage Translator object with specified encoding.
     *
     * @param encoding - the message data encoding
     */
    public SmsMessageTranslator(String encoding) {

        maxMessageLength = 0;
        maxTargets = 0;
        // Passed to String.getBytes and to the String constructor, so it must be a Java charset
        // name. An unknown name raises UnsupportedEncodingException there.
        this.encoding = encoding;

        dataCoding = null;
        receiptRequired = false;
    }





    /**
     * Gets the target multi-response record.
     *
     * @param response - the message delivery response
     *
     * @return the target multi-response
     *
     * @throws MessageTranslationException
     */
    public abstract Record getTargetMultiResponseRecord(String response)
            throws MessageTranslationException;

    /**
     * Gets the target single-response record.
     *
     * @param response - the message delivery response
     *
     * @return the target single-response
     *
     * @throws MessageTranslationException
     */
    public abstract Record getTargetSingleResponseRecord(String response)
            throws MessageTranslationException;

    /**
     * Translates a protocol record into a message object.
     *
     * @param message - the message
     *
     * @return the message object
     *
     * @throws MessageTranslationException
     */
    public abstract Message translateProtocolMessage(Record message)
            throws MessageTranslationException;

    /**
     * Fragments a message into pieces no longer than the value specified by
     * maxMessageLength, splitting at the last space of each piece where
     * possible.
     *
     * @return the message fragments, or an empty array for an invalid message
     */
    public String[] fragmentMessage(String message) {

        String method = "fragmentMessage";
        entering(method);

        // Null or empty input yields an empty array, never null.
        if ((message == null) || (message.length() == 0)) {

            trace(method,
                    "ERROR: The incoming message was not valid.  Returning NULL");
            return new String[0];
        }

        byte[] msg = null;

        try {
            // The message is encoded once here to check that the encoding is supported.
            msg = message.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {

            trace(method,
                    "ERROR: Could not call getBytes on the message. The encoding is not supported.");
            return new String[0];
        }

        ArrayList list = new ArrayList();
        int start = 0;
        int end = 0;
        int remaining = message.length();
        String tmp = null;

        // Ends once a cut reaches the end of the message. A final slice that still holds a space
        // past index 0 is cut again, so the tail can take more than one pass.
        while ((end < message.length())) {

            tmp = null;
            // The slice length is the smaller of maxMessageLength and the number of characters
            // left.
            remaining = maxMessageLength > (message.length() - start) ? message
                    .length()
                    - start : maxMessageLength;

            try {

                // Shortens the slice until its encoded form fits in maxMessageLength bytes,
                // keeping at least one character.
                while ((remaining > 1)
                        && (message.substring(start, start + remaining).getBytes(encoding).length > maxMessageLength)) {
                    remaining--;
                }
                tmp = message.substring(start, start + remaining);

                // Cuts at the last space in the slice. If the only space is at index 0, or there
                // is none, the whole slice is taken, so each piece has at least one character when
                // maxMessageLength is at least 1. Example with maxMessageLength 10 and "hello
                // world again" (17 chars): the slice "hello worl" cuts at 5, giving "hello". From
                // 5, the slice " world aga" cuts at 6, giving " world". From 11, the 6 chars left,
                // " again", have their only space at 0, so all of it is taken.
                end = (tmp.lastIndexOf(" ") < 1 ? tmp.length() : tmp
                        .lastIndexOf(" "));
                // Turns the slice-relative cut into a position in the whole message.
                end += start;

            } catch (UnsupportedEncodingException e) {

                trace(method,
                        "ERROR: Could not call newString on the message fragment. The encoding is not supported.");
            }

            list.add(message.substring(start, end));
            // The next piece starts at the cut, so the space there leads that piece rather than
            // being dropped.
            start = end;
        }

        // Copied element by element because the list is untyped.
        String[] sms = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {

            sms[i] = (String) list.get(i);
        }

        return sms;
    }

    /**
     * Gets the maximum allowable message length per protocol message.
     *
     * @return the maxMessageLength
     */
    public int getMaxMessageLength() {
        return this.maxMessageLength;
    }

    /**
     * Sets the maximum allowable message length per protocol message.
     *
     * @param maxMessageLength the max message length to set
     */
    public void setMaxMessageLength(int maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }

    /**
     * Gets the number of authorized addresses for a target in the protocol
     * target multi packet.
     *
     * @return the maxTargets
     */
    public int getMaxTargets() {
        return this.maxTargets;
    }

    /**
     * Sets the number of authorized addresses for a target in the protocol
     * target multi packet.
     *
     * @param maxTargets the maxTargets to set
     */
    public void setMaxTargets(int maxTargets) {
        this.maxTargets = maxTargets;
    }

    /**
     * Gets the default encoding of the protocol message according to the
     * JAVA encoding scheme.
     *
     * @return the encoding
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the default encoding of the protocol message according to the JAVA
     * encoding scheme.
     *
     * @param encoding the encoding to set
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Gets the default data coding of the protocol message.
     *
     * @return the data coding
     */
    public String getDataCoding() {
        return dataCoding;
    }

    /**
     * Sets the default data coding of the protocol message.
     *
     * @param dataCoding the data coding to set
     */
    public void setDataCoding(String dataCoding) {

        String method = "setDataCoding";
        entering(method);

        trace(method, "Message Translator Data Coding is=[" + dataCoding + "]");

        this.dataCoding = dataCoding;

        exiting(method);
    }

    /**
     * Gets the setting for the indicator for network delivery receipt.
     *
     * @return the receiptRequired
     */
    public boolean isReceiptRequired() {
        return receiptRequired;
    }

    /**
     * Sets the network delivery receipt indicator.
     *
     * @param receiptRequired the receiptRequired to set
     */
    public void setReceiptRequired(boolean receiptRequired) {
        this.receiptRequired = receiptRequired;
    }

    /**
     * Compares the values in this object to the values in the object passed in.
     *
     * @return true if all values are equal, false otherwise.
     */
    public boolean equals(SmsMessageTranslator obj) {
        // Calls equals on the argument's data coding, so that value must be set; the constructor
        // leaves it null. The encoding is not compared. This method overloads Object.equals rather
        // than overriding it, so collections and other equals(Object) callers never use it.
        return ((obj.getDataCoding().equals(getDataCoding()))
                && (obj.getMaxMessageLength() == getMaxMessageLength())
                && (obj.getMaxTargets() == getMaxTargets()) && (obj
                .isReceiptRequired() == isReceiptRequired()));
    }
}
