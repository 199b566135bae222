package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * The answer to a submit_sm. The SMSC leaves out the message id when it refuses the message, and
 * the id then reads as "".
 */
public class SMPPSubmitSMResp extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	private String message_id = ""; // char[65]

	public SMPPSubmitSMResp()
	{
		super(CMD_SUBMIT_SM_RESP, "submit_sm_resp");
	}

	public String getMessageId()
	{
		return message_id;
	}

	public void setMessageId(String id)
	{
		message_id = id;
	}

	protected int calculateBodySize()
	{
		return getMessageId() != null ? getMessageId().length() + 1 : 1;
	}

	protected void readBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		if (buffer.hasRemaining())
			setMessageId(readString(buffer));
	}

	protected void writeBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		writeString(getMessageId(), buffer);
	}

	public Object clone()
	{
		SMPPSubmitSMResp rec = (SMPPSubmitSMResp) super.clone();
		rec.setMessageId(getMessageId());
		return rec;
	}
}
