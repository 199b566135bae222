/*
 * Reads and writes the bind_transceiver response body, which is a single null-terminated system id
 * following the header.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * The answer to a bind_transceiver: the SMSC's system id, absent when the bind is refused.
 */
public class SMPPBindTransceiverResp extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	private String systemId = null;

	public SMPPBindTransceiverResp()
	{
		super(CMD_BIND_TRANSCEIVER_RESP, "Bind Transceiver Response");
	}

	public String getSystemId()
	{
		return systemId;
	}

	public void setSystemId(String systemId)
	{
		this.systemId = systemId;
	}

	protected int calculateBodySize()
	{
		// The id length plus its terminator, or 1 for the lone terminator when no id is set; for
		// example, "SMSC" gives 5.
		return getSystemId() != null ? getSystemId().length() + 1 : 1;
	}

	protected void readBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		// A refused bind may come with no body, so the id is read only if bytes remain and
		// otherwise stays null.
		if (buffer.hasRemaining())
			setSystemId(readString(buffer));
	}

	protected void writeBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		writeString(getSystemId(), buffer);
	}

	public Object clone()
	{
		SMPPBindTransceiverResp rec = (SMPPBindTransceiverResp) super.clone();
		// The inherited clone copies only the header and optional parameters, so the body field is
		// set here.
		rec.setSystemId(getSystemId());
		return rec;
	}
}
