/*
 * Holds one refused destination as plain properties with no checks on range or length: type of
 * number, numbering plan and error code start at 0 and the address at null until set, and each
 * setter stores its argument as given.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.Serializable;

/**
 * A destination of a submit_multi that the SMSC refused, with its error status code.
 */
public class UnsuccessSme implements Serializable
{
	private static final long serialVersionUID = 1L;

	private byte dest_addr_ton = 0;

	private byte dest_addr_npi = 0;

	/**
	 * Stays null until setDestinationAddr() is called; the setter does not enforce the char[21]
	 * size.
	 */
	private String destination_addr = null; // char[21]

	private int error_status_code = 0;

	public byte getDestAddrTon()
	{
		return dest_addr_ton;
	}

	public void setDestAddrTon(byte dest_addr_ton)
	{
		this.dest_addr_ton = dest_addr_ton;
	}

	public byte getDestAddrNpi()
	{
		return dest_addr_npi;
	}

	public void setDestAddrNpi(byte dest_addr_npi)
	{
		this.dest_addr_npi = dest_addr_npi;
	}

	public String getDestinationAddr()
	{
		return destination_addr;
	}

	public void setDestinationAddr(String addr)
	{
		this.destination_addr = addr;
	}

	public int getErrorStatusCode()
	{
		return error_status_code;
	}

	public void setErrorStatusCode(int code)
	{
		this.error_status_code = code;
	}
}
