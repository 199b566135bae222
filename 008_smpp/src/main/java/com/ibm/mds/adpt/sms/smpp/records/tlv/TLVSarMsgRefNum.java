/*
 * An option with tag 0x020C holding a short; getLength() is always 2, so calculateSize() is always
 * 4 + 2 = 6.
 */
package com.ibm.mds.adpt.sms.smpp.records.tlv;

import com.ibm.mds.adpt.sms.smpp.records.TLV;

public class TLVSarMsgRefNum extends TLV
{
	private static final long serialVersionUID = 1L;

	private short value;

	public TLVSarMsgRefNum(short value)
	{
		super((short) 0x020C);
		this.value = value;
	}

	public short getReferenceNumber()
	{
		return value;
	}

	public short getLength()
	{
		return (short) (2);
	}
}
