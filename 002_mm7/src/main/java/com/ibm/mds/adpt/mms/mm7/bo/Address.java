/*
 * Plain serializable holder. The constructor and setters store the three forms without checks, so
 * any of them may be null and callers choose which form to read.
 */
package com.ibm.mds.adpt.mms.mm7.bo;

import java.io.Serializable;

/**
 * An MM7 address: RFC 2822 address, number or short code.
 */
public class Address implements Serializable {

	private static final long serialVersionUID = -2514364120917353471L;

	private String rfc2822Address;
	private String number;
	private String shortCode;

	/**
	 * Pass null for each form that the address does not use.
	 */
	public Address(String rfc2822Address, String number, String shortCode) {
		this.rfc2822Address = rfc2822Address;
		this.number = number;
		this.shortCode = shortCode;
	}

	public String getRfc2822Address() {
		return rfc2822Address;
	}

	public void setRfc2822Address(String rfc2822Address) {
		this.rfc2822Address = rfc2822Address;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}
}
