package com.ibm.mds.adpt.sms.smpp;

/**
 * A failure to open or bind an SMPP session.
 */
public class SMPPAdapterException extends Exception {

	private static final long serialVersionUID = 1L;

	public SMPPAdapterException(String message, Throwable cause) {
		super(message, cause);
	}
}
