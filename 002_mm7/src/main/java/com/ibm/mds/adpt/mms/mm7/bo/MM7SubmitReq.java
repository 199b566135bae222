/*
 * Serializable bean carrying every field a VASP sets on an outgoing submit: ids, sender and
 * recipients, scheduling times, reply charging, the charged party, application addressing, and
 * content given by reference or as attachments. It holds no logic, and each field has a plain
 * getter and setter. Unset objects stay null, booleans default to false and replyChargingSize
 * defaults to 0. A reader therefore cannot tell an unset flag from an explicit false.
 */
package com.ibm.mds.adpt.mms.mm7.bo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * An MMS the VASP submits to the MMSC (MM7 SubmitReq); messageType names the body element, e.g. "SubmitReq".
 */
public class MM7SubmitReq implements Serializable {

	private static final long serialVersionUID = -4417259637102858135L;

	/**
	 * MM7SubmitRes has its own transactionID field, so an answer carries the id of its exchange as
	 * well.
	 */
	private String transactionID;
	private String mm7Version;
	private String messageType;
	private String vaspID;
	private String vasID;
	private Address sender;
	/**
	 * Each element is an RAddress with its own To, Cc and Bcc, so one element can address several
	 * parties.
	 */
	private RAddress[] recipients;
	private String serviceCode;
	private String linkedID;
	private String messageClass;
	/**
	 * java.sql.Timestamp keeps nanoseconds as well as the date and time; null leaves the time
	 * unset.
	 */
	private Timestamp earliestDeliveryTime;
	private Timestamp expiryDate;
	/**
	 * False is the default as well, so a request built without calling the setter carries false.
	 */
	private boolean deliveryReport;
	/**
	 * A primitive int: 0 is both the default and the value left when no reply charging size is
	 * set.
	 */
	private int replyChargingSize;
	/**
	 * Null unless set, like the other Timestamp fields.
	 */
	private Timestamp replyDeadline;
	private String priority;
	private String subject;
	/**
	 * Held as free text; nothing here checks it against a set of allowed values.
	 */
	private String chargedParty;
	/**
	 * Defaults to false like the other boolean fields.
	 */
	private boolean distributionIndicator;
	private String applicID;
	private String replyApplicID;
	private String auxApplicInfo;
	private String deliveryCondition;
	/**
	 * Defaults to false like the other boolean fields, so it must be set explicitly to carry true.
	 */
	private boolean allowAdaptations;
	/**
	 * A reference to content, kept next to attachments; nothing here checks one field against the
	 * other, so both, one or neither may be set.
	 */
	private String contentHref;
	/**
	 * Each Attachment holds one MIME part's bytes and its header map.
	 */
	private Attachment[] attachments;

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

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getVaspID() {
		return vaspID;
	}

	public void setVaspID(String vaspID) {
		this.vaspID = vaspID;
	}

	public String getVasID() {
		return vasID;
	}

	public void setVasID(String vasID) {
		this.vasID = vasID;
	}

	public Address getSender() {
		return sender;
	}

	public void setSender(Address sender) {
		this.sender = sender;
	}

	public RAddress[] getRecipients() {
		return recipients;
	}

	public void setRecipients(RAddress[] recipients) {
		this.recipients = recipients;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getLinkedID() {
		return linkedID;
	}

	public void setLinkedID(String linkedID) {
		this.linkedID = linkedID;
	}

	public String getMessageClass() {
		return messageClass;
	}

	public void setMessageClass(String messageClass) {
		this.messageClass = messageClass;
	}

	public Timestamp getEarliestDeliveryTime() {
		return earliestDeliveryTime;
	}

	public void setEarliestDeliveryTime(Timestamp earliestDeliveryTime) {
		this.earliestDeliveryTime = earliestDeliveryTime;
	}

	public Timestamp getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Timestamp expiryDate) {
		this.expiryDate = expiryDate;
	}

	public boolean isDeliveryReport() {
		return deliveryReport;
	}

	public void setDeliveryReport(boolean deliveryReport) {
		this.deliveryReport = deliveryReport;
	}

	public int getReplyChargingSize() {
		return replyChargingSize;
	}

	public void setReplyChargingSize(int replyChargingSize) {
		this.replyChargingSize = replyChargingSize;
	}

	public Timestamp getReplyDeadline() {
		return replyDeadline;
	}

	public void setReplyDeadline(Timestamp replyDeadline) {
		this.replyDeadline = replyDeadline;
	}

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

	public String getChargedParty() {
		return chargedParty;
	}

	public void setChargedParty(String chargedParty) {
		this.chargedParty = chargedParty;
	}

	public boolean isDistributionIndicator() {
		return distributionIndicator;
	}

	public void setDistributionIndicator(boolean distributionIndicator) {
		this.distributionIndicator = distributionIndicator;
	}

	public String getApplicID() {
		return applicID;
	}

	public void setApplicID(String applicID) {
		this.applicID = applicID;
	}

	public String getReplyApplicID() {
		return replyApplicID;
	}

	public void setReplyApplicID(String replyApplicID) {
		this.replyApplicID = replyApplicID;
	}

	public String getAuxApplicInfo() {
		return auxApplicInfo;
	}

	public void setAuxApplicInfo(String auxApplicInfo) {
		this.auxApplicInfo = auxApplicInfo;
	}

	public String getDeliveryCondition() {
		return deliveryCondition;
	}

	public void setDeliveryCondition(String deliveryCondition) {
		this.deliveryCondition = deliveryCondition;
	}

	public boolean isAllowAdaptations() {
		return allowAdaptations;
	}

	public void setAllowAdaptations(boolean allowAdaptations) {
		this.allowAdaptations = allowAdaptations;
	}

	public String getContentHref() {
		return contentHref;
	}

	public void setContentHref(String contentHref) {
		this.contentHref = contentHref;
	}

	public Attachment[] getAttachments() {
		return attachments;
	}

	public void setAttachments(Attachment[] attachments) {
		this.attachments = attachments;
	}
}
