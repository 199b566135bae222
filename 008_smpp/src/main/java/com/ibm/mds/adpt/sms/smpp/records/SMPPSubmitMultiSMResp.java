/*
 * Reads and writes the submit_multi_resp body: a null-terminated message id, a one-byte count and,
 * for each refused destination, its TON, NPI, address and a 4-byte error status. The count is
 * never stored; it is derived from the array length, which the setter keeps non-null.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * The answer to a submit_multi: the message id and the destinations the SMSC refused.
 */
public class SMPPSubmitMultiSMResp extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	private String message_id = ""; // char[65]

	private UnsuccessSme[] unsuccess_sme = new UnsuccessSme[0];

	public SMPPSubmitMultiSMResp()
	{
		super(CMD_SUBMIT_MULTI_RESP, "submit_multi_resp");
	}

	public String getMessageId()
	{
		return message_id;
	}

	public void setMessageId(String id)
	{
		message_id = id;
	}

	public byte getNoUnsuccess()
	{
		// The count written on the wire, taken from the array length.
		return (byte) getUnsuccessSme().length;
	}

	public UnsuccessSme[] getUnsuccessSme()
	{
		return unsuccess_sme;
	}

	public void setUnsuccessSme(UnsuccessSme[] smes)
	{
		unsuccess_sme = (smes != null) ? smes : new UnsuccessSme[0];
	}

	protected int calculateBodySize()
	{
		// The message id with its terminator, plus the count byte. Each entry then adds the TON
		// and NPI bytes, the address with its terminator and the 4-byte status; for example, id
		// "ab" with one refused address "123" gives 3+1+(2+4+4) = 14.
		int size = (getMessageId() != null ? getMessageId().length() + 1 : 1) + 1;
		for (int i = 0; i < unsuccess_sme.length; i++) {
			String addr = unsuccess_sme[i].getDestinationAddr();
			size += 2 + (addr != null ? addr.length() + 1 : 1) + 4;
		}
		return size;
	}

	protected void readBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		// A bare-header response leaves the empty id and the empty list in place.
		if (!buffer.hasRemaining())
			return;
		setMessageId(readString(buffer));
		// The count is read unsigned, so it ranges from 0 to 255.
		UnsuccessSme[] smes = new UnsuccessSme[buffer.get() & 0xFF];
		for (int i = 0; i < smes.length; i++) {
			UnsuccessSme sme = new UnsuccessSme();
			sme.setDestAddrTon(buffer.get());
			sme.setDestAddrNpi(buffer.get());
			sme.setDestinationAddr(readString(buffer));
			sme.setErrorStatusCode(buffer.getInt());
			smes[i] = sme;
		}
		setUnsuccessSme(smes);
	}

	protected void writeBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		writeString(getMessageId(), buffer);
		buffer.put(getNoUnsuccess());
		for (int i = 0; i < unsuccess_sme.length; i++) {
			buffer.put(unsuccess_sme[i].getDestAddrTon());
			buffer.put(unsuccess_sme[i].getDestAddrNpi());
			writeString(unsuccess_sme[i].getDestinationAddr(), buffer);
			buffer.putInt(unsuccess_sme[i].getErrorStatusCode());
		}
	}

	public Object clone()
	{
		SMPPSubmitMultiSMResp rec = (SMPPSubmitMultiSMResp) super.clone();
		rec.setMessageId(getMessageId());
		// The array is cloned so each copy's list can be replaced or reordered apart, though the
		// UnsuccessSme entries themselves stay shared.
		rec.setUnsuccessSme(getUnsuccessSme().clone());
		return rec;
	}
}
