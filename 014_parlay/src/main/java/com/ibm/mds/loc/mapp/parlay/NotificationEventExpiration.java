package com.ibm.mds.loc.mapp.parlay;

import java.io.Serializable;

/**
 * Info of the timer that ends a location notification when its duration is over: the
 * notification's assignment id and correlator, and what the fault log needs once its record is
 * gone.
 */
public class NotificationEventExpiration implements Serializable {

	private static final long serialVersionUID = 1L;

	private int assignmentId;
	private String correlator;
	private String endPoint;
	private String source;
	private String transactionId;

	public NotificationEventExpiration(int assignmentId, String correlator, String endPoint,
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
		return "NotificationEventExpiration[assignmentId=" + assignmentId + " correlator=" + correlator + "]";
	}
}
