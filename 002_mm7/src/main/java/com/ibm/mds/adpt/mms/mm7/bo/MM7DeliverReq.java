/*
 * Serializable bean that adds a DeliverReq's priority, subject and MIME parts to the fields shared
 * with the other MMSC requests.
 */
package com.ibm.mds.adpt.mms.mm7.bo;

/**
 * An MMS the MMSC delivers to the VASP (MM7 DeliverReq).
 */
public class MM7DeliverReq extends MM7GenericRSReq {

	private static final long serialVersionUID = -1893756104291650346L;

	/**
	 * The MM7 text is kept as received; Constants.MessagePriorityMap maps Low, Normal and High to
	 * stored codes.
	 */
	private String priority;
	private String subject;
	private Attachment[] attachments;

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Attachment[] getAttachments() {
		return attachments;
	}

	public void setAttachments(Attachment[] attachments) {
		this.attachments = attachments;
	}
}
