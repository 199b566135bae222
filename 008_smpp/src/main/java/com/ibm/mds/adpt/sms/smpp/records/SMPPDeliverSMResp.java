/*
 * Reads and writes the deliver_sm_resp body, which is only the terminator byte of an empty
 * message_id.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.nio.ByteBuffer;

/**
 * The answer to a deliver_sm; its message_id is always empty.
 */
public class SMPPDeliverSMResp extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	public SMPPDeliverSMResp()
	{
		super(CMD_DELIVER_SM_RESP, "deliver_sm_resp");
	}

	protected int calculateBodySize()
	{
		return 1;
	}

	protected void readBody(ByteBuffer buffer)
	{
		// The byte is skipped only when present, so a response with a bare header also decodes.
		if (buffer.hasRemaining())
			buffer.get();
	}

	protected void writeBody(ByteBuffer buffer)
	{
		buffer.put((byte) 0);
	}
}
