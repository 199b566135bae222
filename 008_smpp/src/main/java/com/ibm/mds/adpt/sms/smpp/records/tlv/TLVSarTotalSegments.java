/*
 * An option with tag 0x020E holding one byte; getLength() is always 1, so calculateSize() is
 * always 4 + 1 = 5.
 */
package com.ibm.mds.adpt.sms.smpp.records.tlv;

import com.ibm.mds.adpt.sms.smpp.records.TLV;

public class TLVSarTotalSegments extends TLV
{
	private static final long serialVersionUID = 1L;

	private byte value;

	public TLVSarTotalSegments(byte value)
	{
		super((short) 0x020E);
		this.value = value;
	}

	public byte getTotalSegments()
	{
		return value;
	}

	public short getLength()
	{
		return (short) (1);
	}
}
