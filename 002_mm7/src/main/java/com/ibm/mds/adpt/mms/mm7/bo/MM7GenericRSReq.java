/*
 * Serializable base holding the transaction id, MM7 version, sender and recipient that both
 * incoming MMSC requests carry; subclasses add their own fields.
 */
package com.ibm.mds.adpt.mms.mm7.bo;

import java.io.Serializable;

/**
 * Fields shared by the requests an MMSC sends to the VASP (DeliverReq, DeliveryReportReq).
 */
public class MM7GenericRSReq implements Serializable {

	private static final long serialVersionUID = 8146624930195218735L;

	private String transactionID;
	private String mm7Version;
	private Address sender;
	/**
	 * A single RAddress whose To, Cc and Bcc may each be null, unlike the recipient array of a
	 * SubmitReq.
	 */
	private RAddress recipient;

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

	public Address getSender() {
		return sender;
	}

	public void setSender(Address sender) {
		this.sender = sender;
	}

	public RAddress getRecipient() {
		return recipient;
	}

	public void setRecipient(RAddress recipient) {
		this.recipient = recipient;
	}
}
