/*
 * Encodes and decodes in one fixed order: header, then the body through the readBody/writeBody
 * hooks that subclasses override, then the optional parameters from whatever bytes remain.
 * calculateSize also stores the total as the header's command length, so it should run before
 * toBytes.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * A record made of the header, the body its subclass reads and writes, and the optional
 * parameters. The constructor sets a header with the record's command id.
 */
public abstract class SMPPHeaderRecord extends SMPPRecord
{
	private static final long serialVersionUID = 1L;

	private String recordName = null;

	private String shortDesc = null;

	protected SMPPHeaderRecord(int commandId, String name)
	{
		SMPPHeader header = new SMPPHeader();
		header.setCommandId(commandId);
		setHeader(header);
		recordName = name;
		shortDesc = name;
	}

	public String getRecordName()
	{
		return recordName;
	}

	public void setRecordName(String name)
	{
		recordName = name;
	}

	public void setRecordShortDescription(String desc)
	{
		shortDesc = desc;
	}

	public String getRecordShortDescription()
	{
		return shortDesc;
	}

	public int calculateSize()
	{
		int size = super.calculateSize() + calculateBodySize();
		// Keeps the written command length equal to the byte count the caller allocates.
		getHeader().setCommandLength(size);
		return size;
	}

	protected int calculateBodySize()
	{
		return 0;
	}

	public void fromBytes(byte[] contents) throws IllegalArgumentException, UnsupportedEncodingException
	{
		SMPPHeader header = getHeader();
		header.fromBytes(contents);
		// The min stops trailing bytes past the command length from being read as optional
		// parameters, and stops a short array from making wrap throw.
		ByteBuffer buffer = ByteBuffer.wrap(contents, 0, Math.min(header.getCommandLength(), contents.length));
		buffer.position(header.calculateSize());
		// readBody must consume exactly its own fields, or the optional parameters are read from
		// the wrong offset.
		readBody(buffer);
		readOptionalParamsFromBytes(buffer);
	}

	protected void readBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
	}

	public void toBytes(byte[] contents) throws UnsupportedEncodingException
	{
		SMPPHeader header = getHeader();
		header.toBytes(contents);
		ByteBuffer buffer = ByteBuffer.wrap(contents);
		buffer.position(header.calculateSize());
		writeBody(buffer);
		writeOptionalParamsToBytes(buffer);
	}

	protected void writeBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
	}

	/**
	 * A copy of the header and the optional parameters; subclasses with a body copy it too.
	 */
	public Object clone()
	{
		try {
			// A subclass without a no-argument constructor, or with one that cannot be reached,
			// fails here and ends in the IllegalStateException below.
			SMPPHeaderRecord rec = (SMPPHeaderRecord) getClass().getDeclaredConstructor().newInstance();
			copyHeader(this, rec);
			copyTLVEntries(this, rec);
			rec.setRecordName(getRecordName());
			rec.setRecordShortDescription(getRecordShortDescription());
			return rec;
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
