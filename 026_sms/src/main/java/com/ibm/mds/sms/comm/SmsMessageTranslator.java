/*
 * Holds settings shared by SMS protocol translators: the encoding is fixed at construction, and
 * the message length limit, target limit, data coding and receipt flag are set afterwards.
 * Subclasses read maxMessageLength, maxTargets and encoding directly as protected fields.
 */
package com.ibm.mds.sms.comm;

import com.ibm.mds.comm.UtilityObject;

/**
 * Settings every SMS protocol translator holds: encoding, data coding, sizes and receipt request.
 */
public abstract class SmsMessageTranslator extends UtilityObject {

    /**
     * Both limits stay at 0 until their setters are called.
     */
    protected int maxMessageLength;
    protected int maxTargets;
    protected String encoding;
    private String dataCoding;
    private boolean receiptRequired;

    public SmsMessageTranslator(String encoding) {
        this.encoding = encoding;
    }

    public void setMaxMessageLength(int maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
    }

    public void setMaxTargets(int maxTargets) {
        this.maxTargets = maxTargets;
    }

    public String getDataCoding() {
        return dataCoding;
    }

    public void setDataCoding(String dataCoding) {
        this.dataCoding = dataCoding;
    }

    public boolean isReceiptRequired() {
        return receiptRequired;
    }

    public void setReceiptRequired(boolean receiptRequired) {
        this.receiptRequired = receiptRequired;
    }
}
