/*
 * Reads and writes the deliver_sm body field by field in wire order, with null-terminated strings
 * through readString and writeString and single bytes between them. It exposes the addresses,
 * esm_class and the decoded short message. calculateBodySize must count exactly what writeBody
 * writes, because the caller sizes the output array from it before toBytes.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * A deliver_sm from the SMSC: a mobile originated message, or a delivery receipt when esm_class
 * bit 2 is set. The body has the submit_sm layout; short_message is sm_length octets in the data
 * coding.
 */
public class SMPPDeliverSM extends SMPPHeaderRecord
{
	private static final long serialVersionUID = 1L;

	private String service_type = null;

	private byte source_addr_ton = 0;

	private byte source_addr_npi = 0;

	private String source_addr = null;

	private byte dest_addr_ton = 0;

	private byte dest_addr_npi = 0;

	private String destination_addr = null;

	private byte esm_class = 0;

	private byte protocol_id = 0;

	private byte priority_flag = 0;

	private String schedule_delivery_time = null;

	private String validity_period = null;

	private byte registered_delivery = 0;

	private byte replace_if_present_flag = 0;

	private byte data_coding = 0;

	private byte sm_default_msg_id = 0;

	private byte[] short_message = new byte[0];

	public SMPPDeliverSM()
	{
		super(CMD_DELIVER_SM, "deliver_sm");
	}

	public String getSourceAddr()
	{
		return source_addr;
	}

	public String getDestinationAddr()
	{
		return destination_addr;
	}

	public byte getEsmClass()
	{
		return esm_class;
	}

	/**
	 * The short message decoded by its data coding.
	 */
	public String getShortMessage()
	{
		try {
			// The bytes are decoded according to the data_coding byte. If that charset is
			// unsupported, they are decoded with the platform default charset instead.
			return getMessageDecoded(short_message, data_coding);
		}
		catch (UnsupportedEncodingException uee) {
			return new String(short_message);
		}
	}

	protected int calculateBodySize()
	{
		// The 12 counts the single-byte fields: the two TON/NPI pairs, esm_class, protocol_id,
		// priority_flag, registered_delivery, replace_if_present_flag, data_coding,
		// sm_default_msg_id and sm_length. For example, a null service type, source "123",
		// destination "456", null times and a 5-byte message give 12+1+4+4+1+1+5 = 28.
		return 12 + cStringSize(service_type) + cStringSize(source_addr) + cStringSize(destination_addr)
				+ cStringSize(schedule_delivery_time) + cStringSize(validity_period) + short_message.length;
	}

	private int cStringSize(String str)
	{
		// A null string still takes one byte for its terminator.
		return str != null ? str.length() + 1 : 1;
	}

	protected void readBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		service_type = readString(buffer);
		source_addr_ton = buffer.get();
		source_addr_npi = buffer.get();
		source_addr = readString(buffer);
		dest_addr_ton = buffer.get();
		dest_addr_npi = buffer.get();
		destination_addr = readString(buffer);
		esm_class = buffer.get();
		protocol_id = buffer.get();
		priority_flag = buffer.get();
		schedule_delivery_time = readString(buffer);
		validity_period = readString(buffer);
		registered_delivery = buffer.get();
		replace_if_present_flag = buffer.get();
		data_coding = buffer.get();
		sm_default_msg_id = buffer.get();
		// sm_length is one unsigned octet, masked so that values above 127 do not turn negative;
		// for example, 0xA0 gives 160, so at most 255 bytes are read.
		short_message = new byte[buffer.get() & 0xFF];
		buffer.get(short_message);
	}

	protected void writeBody(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		writeString(service_type, buffer);
		buffer.put(source_addr_ton);
		buffer.put(source_addr_npi);
		writeString(source_addr, buffer);
		buffer.put(dest_addr_ton);
		buffer.put(dest_addr_npi);
		writeString(destination_addr, buffer);
		buffer.put(esm_class);
		buffer.put(protocol_id);
		buffer.put(priority_flag);
		writeString(schedule_delivery_time, buffer);
		writeString(validity_period, buffer);
		buffer.put(registered_delivery);
		buffer.put(replace_if_present_flag);
		buffer.put(data_coding);
		buffer.put(sm_default_msg_id);
		// The length octet comes first so the reader knows how many message bytes follow.
		buffer.put((byte) short_message.length);
		buffer.put(short_message);
	}

	public Object clone()
	{
		SMPPDeliverSM rec = (SMPPDeliverSM) super.clone();
		try {
			byte[] contents = new byte[calculateSize()];
			toBytes(contents);
			// The body is copied by encoding this record into a fresh array and reading it back
			// into the copy from just past the 16-byte header, so the copy shares no message array
			// with the original.
			rec.readBody(ByteBuffer.wrap(contents).position(getHeader().calculateSize()));
		}
		catch (UnsupportedEncodingException uee) {
			// clone declares no checked exception, so an encoding failure is rethrown unchecked.
			throw new IllegalStateException(uee);
		}
		return rec;
	}
}
