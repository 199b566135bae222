package com.ibm.mds.adpt.mms.mm7.receive;

/**
 * Failure while parsing an MM7 request, building its reply or queueing its record.
 */
public class MM7ReceiveException extends Exception {

	private static final long serialVersionUID = -3470938915371829316L;

	public MM7ReceiveException(String message, Throwable cause) {
		super(message, cause);
	}
}
