/*
 * Holds one destination of a multi-destination submit: a flag byte, the type-of-number and
 * numbering-plan bytes, and the address string. Each is a plain field with a getter and setter and
 * no checking.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.Serializable;

/**
 * One destination of a submit_multi. The flag is 1 (an SME address) unless set.
 */
public class DestAddress implements Serializable
{
	private static final long serialVersionUID = 1L;

	private byte dest_flag = 1;

	private byte dest_addr_ton = 0;

	private byte dest_addr_npi = 0;

	/**
	 * The trailing note gives the wire field width, but the setter does not enforce it, so a
	 * longer string is kept as given.
	 */
	private String destination_addr = null; // char[21]

	public byte getDestFlag()
	{
		return dest_flag;
	}

	public void setDestFlag(byte dest_flag)
	{
		this.dest_flag = dest_flag;
	}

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
}
