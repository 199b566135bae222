/*
 * An option with tag 0x001E holding a string; getLength() adds one byte beyond the characters, so
 * "abc" gives 4, null gives 1, and calculateSize() gives 8 and 5.
 */
package com.ibm.mds.adpt.sms.smpp.records.tlv;

import com.ibm.mds.adpt.sms.smpp.records.TLV;

public class TLVReceiptedMessageID extends TLV
{
	private static final long serialVersionUID = 1L;

	private String value;

	public TLVReceiptedMessageID(String value)
	{
		super((short) 0x001E);
		this.value = value;
	}

	public String getReceiptedMessageID()
	{
		return value;
	}

	public short getLength()
	{
		return (short) (value != null ? value.length() + 1 : 1);
	}
}
