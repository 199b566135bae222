/*
 * Holds the four header fields and copies them between the object and the first 16 bytes of a byte
 * array, in the same order in both directions. Records build on this: their body encoders start at
 * offset calculateSize.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * The 16-byte SMPP header: command_length, command_id, command_status and sequence_number, each
 * a big-endian 4-byte integer. The length counts the header itself.
 */
public class SMPPHeader implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 16, the length of a bodiless record, and is overwritten with the computed total
	 * before a record is encoded.
	 */
	private int commandLength = 16;

	private int commandId = 0;

	private int commandStatus = 0;

	private int sequenceNumber = 0;

	public SMPPHeader()
	{
		super();
	}

	public int calculateSize()
	{
		return 16;
	}

	public void fromBytes(byte[] contents)
	{
		// ByteBuffer is big-endian by default, matching the wire order. An array shorter than 16
		// bytes makes getInt throw BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(contents);
		setCommandLength(buffer.getInt());
		setCommandId(buffer.getInt());
		setCommandStatus(buffer.getInt());
		setSequenceNumber(buffer.getInt());
	}

	public void toBytes(byte[] contents)
	{
		// Only the first 16 bytes are written; the caller writes the body from offset 16.
		ByteBuffer buffer = ByteBuffer.wrap(contents);
		buffer.putInt(getCommandLength());
		buffer.putInt(getCommandId());
		buffer.putInt(getCommandStatus());
		buffer.putInt(getSequenceNumber());
	}

	public int getCommandLength()
	{
		return commandLength;
	}

	public void setCommandLength(int commandLength)
	{
		this.commandLength = commandLength;
	}

	public int getCommandId()
	{
		return commandId;
	}

	public void setCommandId(int commandId)
	{
		this.commandId = commandId;
	}

	public int getCommandStatus()
	{
		return commandStatus;
	}

	public void setCommandStatus(int commandStatus)
	{
		this.commandStatus = commandStatus;
	}

	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}
}
