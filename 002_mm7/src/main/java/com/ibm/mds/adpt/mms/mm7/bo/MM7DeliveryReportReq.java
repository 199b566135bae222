/*
 * Adds the reported message's id and its MM7 status to the shared request fields.
 */
package com.ibm.mds.adpt.mms.mm7.bo;

/**
 * The delivery state of a message sent earlier (MM7 DeliveryReportReq).
 */
public class MM7DeliveryReportReq extends MM7GenericRSReq {

	private static final long serialVersionUID = 5563982617047731942L;

	private String messageID;
	/**
	 * Holds text such as Retrieved or Expired; Constants.MMStatusMap turns it into a code.
	 */
	private String mmStatus;

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getMmStatus() {
		return mmStatus;
	}

	public void setMmStatus(String mmStatus) {
		this.mmStatus = mmStatus;
	}
}
