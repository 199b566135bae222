/*
 * An option with tag 0x060B holding a string; getLength() counts its characters with no extra
 * byte, so "abc" gives 3, null gives 0, and calculateSize() gives 7 and 4.
 */
package com.ibm.mds.adpt.sms.smpp.records.tlv;

import com.ibm.mds.adpt.sms.smpp.records.TLV;

public class TLVBillingIdentification extends TLV
{
	private static final long serialVersionUID = 1L;

	private String value;

	public TLVBillingIdentification(String value)
	{
		super((short) 0x060B);
		this.value = value;
	}

	public String getBillingInfo()
	{
		return value;
	}

	public short getLength()
	{
		return (short) (value != null ? value.length() : 0);
	}
}
