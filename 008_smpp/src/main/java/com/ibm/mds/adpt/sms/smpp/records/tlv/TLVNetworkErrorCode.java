/*
 * An option with tag 0x0423 holding a string; getLength() is always 3 whatever the string holds,
 * so calculateSize() is always 7.
 */
package com.ibm.mds.adpt.sms.smpp.records.tlv;

import com.ibm.mds.adpt.sms.smpp.records.TLV;

public class TLVNetworkErrorCode extends TLV
{
	private static final long serialVersionUID = 1L;

	private String value;

	public TLVNetworkErrorCode(String value)
	{
		super((short) 0x0423);
		this.value = value;
	}

	public String getErrorCode()
	{
		return value;
	}

	public short getLength()
	{
		return (short) (3);
	}
}
