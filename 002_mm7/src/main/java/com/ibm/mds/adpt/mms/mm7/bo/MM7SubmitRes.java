/*
 * Serializable answer to a submit, filled from the MMSC's reply: transaction id, MM7 version,
 * status code and text, message id, and the type of the reply element.
 */
package com.ibm.mds.adpt.mms.mm7.bo;

import java.io.Serializable;

/**
 * The MMSC's answer to a SubmitReq (SubmitRsp, or the status of its fault).
 */
public class MM7SubmitRes implements Serializable {

	private static final long serialVersionUID = 2298372065717381903L;

	private String transactionID;
	private String mm7Version;
	/**
	 * A primitive int, so before it is set it reads 0, which looks the same as a status code of 0.
	 */
	private int statusCode;
	private String statusText;
	/**
	 * Null until set, for example when the reply is a fault rather than a SubmitRsp.
	 */
	private String messageID;
	private String messageType;

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getMm7Version() {
		return mm7Version;
	}

	public void setMm7Version(String mm7Version) {
		this.mm7Version = mm7Version;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
}
