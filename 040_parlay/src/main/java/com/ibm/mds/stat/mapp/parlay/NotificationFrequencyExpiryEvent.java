package com.ibm.mds.stat.mapp.parlay;

import java.io.Serializable;

/**
 * Info of the timer that ends a frequency window of a status notification: the statuses held
 * back for the transaction are sent when it fires.
 */
public class NotificationFrequencyExpiryEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transactionId;
	private int assignmentId;

	public NotificationFrequencyExpiryEvent(String transactionId, int assignmentId) {
		this.transactionId = transactionId;
		this.assignmentId = assignmentId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public int getAssignmentId() {
		return assignmentId;
	}

	public String toString() {
		return "NotificationFrequencyExpiryEvent[transactionId=" + transactionId + " assignmentId=" + assignmentId + "]";
	}
}
