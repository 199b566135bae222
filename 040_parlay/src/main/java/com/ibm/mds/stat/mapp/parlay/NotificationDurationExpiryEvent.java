package com.ibm.mds.stat.mapp.parlay;

import java.io.Serializable;

/**
 * Info of the timer that ends a status notification when its duration is over: the
 * notification's assignment id and correlator, and what the fault log needs once its record is
 * gone.
 */
public class NotificationDurationExpiryEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private int assignmentId;
	private String correlator;
	private String endPoint;
	private String source;
	private String transactionId;

	public NotificationDurationExpiryEvent(int assignmentId, String correlator, String endPoint,
			String source, String transactionId) {
		this.assignmentId = assignmentId;
		this.correlator = correlator;
		this.endPoint = endPoint;
		this.source = source;
		this.transactionId = transactionId;
	}

	public int getAssignmentId() {
		return assignmentId;
	}

	public String getCorrelator() {
		return correlator;
	}

	public String getEndPoint() {
		return endPoint;
	}

	public String getSource() {
		return source;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String toString() {
		return "NotificationDurationExpiryEvent[assignmentId=" + assignmentId + " correlator=" + correlator + "]";
	}
}
