package com.ibm.mds.adpt.sms.smpp.records;

import java.io.Serializable;

/**
 * An optional parameter: a 2-byte tag, a 2-byte length and the value. getLength() is the number
 * of value bytes written after it.
 */
public abstract class TLV implements Serializable, Cloneable
{
	private static final long serialVersionUID = 1L;

	private short tag;

	protected TLV(short tag)
	{
		this.tag = tag;
	}

	public short getTag()
	{
		return tag;
	}

	public abstract short getLength();

	public int calculateSize()
	{
		return 4 + getLength();
	}

	public Object clone()
	{
		try {
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
}
