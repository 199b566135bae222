/*
 * An option with tag 0x0424 holding a string; getLength() counts its characters with no extra
 * byte, so "hello" gives 5, null gives 0, and calculateSize() gives 9 and 4.
 */
package com.ibm.mds.adpt.sms.smpp.records.tlv;

import com.ibm.mds.adpt.sms.smpp.records.TLV;

public class TLVMessagePayload extends TLV
{
	private static final long serialVersionUID = 1L;

	private String value;

	public TLVMessagePayload(String value)
	{
		super((short) 0x0424);
		this.value = value;
	}

	public String getMessagePayload()
	{
		return value;
	}

	public short getLength()
	{
		return (short) (value != null ? value.length() : 0);
	}
}
