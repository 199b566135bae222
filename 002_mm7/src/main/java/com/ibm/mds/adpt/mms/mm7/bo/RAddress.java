package com.ibm.mds.adpt.mms.mm7.bo;

import java.io.Serializable;

/**
 * A recipient: its To, Cc and Bcc addresses, each may be null.
 */
public class RAddress implements Serializable {

	private static final long serialVersionUID = 3257093478125843201L;

	private Address to;
	private Address cc;
	private Address bcc;

	public RAddress(Address to, Address cc, Address bcc) {
		this.to = to;
		this.cc = cc;
		this.bcc = bcc;
	}

	public Address getTo() {
		return to;
	}

	public Address getCc() {
		return cc;
	}

	public Address getBcc() {
		return bcc;
	}
}
