/*
 * Models an SMPP submit_sm request, which carries one short message to a single destination, and
 * converts it to and from wire bytes. fromBytes reads the header and then the body fields in
 * sequence, sizing the message by sm_length. toBytes writes the same fields in the same order.
 * calculateSize sums the fields on top of SMPPRecord.calculateSize and records the total as the
 * header's command length. The string setters validate lengths, so decoding bad input throws
 * IllegalArgumentException part-way through, leaving the fields already read set on the record.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class SMPPSubmitSM extends SMPPRecord
{
	/**
	 * Default for both recordName and shortDesc until either setter replaces it.
	 */
	public static final String REC_NAME = "Submit SM";

	private String recordName = REC_NAME;

	private String shortDesc = REC_NAME;

	private String service_type = null; // char[6]

	private byte source_addr_ton = 0;

	private byte source_addr_npi = 0;

	private String source_addr = null; // char[21]

	private byte dest_addr_ton = 0;

	private byte dest_addr_npi = 0;

	/**
	 * Starts null, but setDestinationAddr refuses null, so once set it can only be replaced by
	 * another address of at most 20 characters.
	 */
	private String destination_addr = null; // char[21]

	private byte esm_class = 0;

	private byte protocol_id = 0;

	private byte priority_flag = 0;

	private String schedule_delivery_time = null; // char[1+17]

	private String validity_period = null; // char[1+17]

	private byte registered_delivery = 0;

	private byte replace_if_present_flag = 0;

	private byte data_coding = 0;

	private byte sm_default_msg_id = 0;

	/**
	 * Written and read as stored; nothing here recomputes it from the message contents.
	 */
	private byte sm_length = 0;

	private String short_message = null; // char[254]

	/**
	 * fromBytes fills only this binary form and never short_message.
	 */
	private byte[] short_message_byte = null;

	private TLV tlv = null;

	public SMPPSubmitSM()
	{
		SMPPHeader header = new SMPPHeader();
		// A record built from scratch gets a fresh header carrying this request's command id; the
		// byte-array constructor passes its data to SMPPRecord instead.
		header.setCommandId(4);
		setHeader(header);
	}

	public SMPPSubmitSM(byte[] data)
	{
		super(data);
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

	/**
	 * Because the setters reject null, cloning requires a destination address.
	 * TLV entries are copied separately.
	 */
	public Object clone()
	{
		SMPPSubmitSM rec = new SMPPSubmitSM();
		copyHeader(this, rec);
		rec.setRecordName(getRecordName());
		rec.setRecordShortDescription(getRecordShortDescription());
		rec.setServiceType(getServiceType());
		rec.setSourceAddrTon(getSourceAddrTon());
		rec.setSourceAddrNpi(getSourceAddrNpi());
		rec.setSourceAddr(getSourceAddr());
		rec.setDestAddrTon(getDestAddrTon());
		rec.setDestAddrNpi(getDestAddrNpi());
		rec.setDestinationAddr(getDestinationAddr());
		rec.setEsmClass(getEsmClass());
		rec.setProtocolId(getProtocolId());
		rec.setPriorityFlag(getPriorityFlag());
		rec.setScheduleDeliveryTime(getScheduleDeliveryTime());
		rec.setValidityPeriod(getValidityPeriod());
		rec.setRegisteredDelivery(getRegisteredDelivery());
		rec.setReplaceIfPresentFlag(getReplaceIfPresentFlag());
		rec.setDataCoding(getDataCoding());
		rec.setSmDefaultMsgId(getSmDefaultMsgId());
		rec.setSmLength(getSmLength());
		if (getShortMessage() != null)
			rec.setShortMessage(getShortMessage());
		rec.setShortMessageByte(getShortMessageByte() != null ? getShortMessageByte().clone() : null);

		copyTLVEntries(this, rec);

		return rec;
	}

	public void fromBytes(byte[] buffer) throws IllegalArgumentException, UnsupportedEncodingException
	{
		// Decodes into the header already set on the record, so one must be present before this is
		// called.
		SMPPHeader header = getHeader();
		header.fromBytes(buffer);

		ByteBuffer dataBuffer = ByteBuffer.wrap(buffer);
		// Body parsing starts right after the header, at the size the header reports for itself.
		dataBuffer.position(header.calculateSize());

		setServiceType(readString(dataBuffer));
		setSourceAddrTon(dataBuffer.get());
		setSourceAddrNpi(dataBuffer.get());
		setSourceAddr(readString(dataBuffer));

		setDestAddrTon(dataBuffer.get());
		setDestAddrNpi(dataBuffer.get());
		// Throws if the address read is null or longer than 20 characters.
		setDestinationAddr(readString(dataBuffer));

		setEsmClass(dataBuffer.get());
		setProtocolId(dataBuffer.get());
		setPriorityFlag(dataBuffer.get());

		setScheduleDeliveryTime(readString(dataBuffer));
		setValidityPeriod(readString(dataBuffer));

		setRegisteredDelivery(dataBuffer.get());
		setReplaceIfPresentFlag(dataBuffer.get());

		setDataCoding(dataBuffer.get());
		setSmDefaultMsgId(dataBuffer.get());

		setSmLength(dataBuffer.get());

		// The message is read as exactly sm_length octets and kept as binary content.
		byte[] message = new byte[getSmLength() & 0xFF];
		// A length byte of 0x8C reads 140 octets; if fewer remain, ByteBuffer raises
		// BufferUnderflowException.
		dataBuffer.get(message);
		setShortMessageByte(message);
		// Whatever follows the message is read by the base class as optional parameters.
		readOptionalParamsFromBytes(dataBuffer);
	}

	public void toBytes(byte[] buffer) throws UnsupportedEncodingException
	{
		SMPPHeader header = getHeader();

		// Needs a header already set; its bytes go first and the body starts at the header's size.
		header.toBytes(buffer);

		ByteBuffer dataBuffer = ByteBuffer.wrap(buffer);
		dataBuffer.position(header.calculateSize());

		writeString(getServiceType(), dataBuffer);

		dataBuffer.put(getSourceAddrTon());
		dataBuffer.put(getSourceAddrNpi());
		writeString(getSourceAddr(), dataBuffer);

		dataBuffer.put(getDestAddrTon());
		dataBuffer.put(getDestAddrNpi());
		writeString(getDestinationAddr(), dataBuffer);

		dataBuffer.put(getEsmClass());
		dataBuffer.put(getProtocolId());
		dataBuffer.put(getPriorityFlag());

		writeString(getScheduleDeliveryTime(), dataBuffer);
		writeString(getValidityPeriod(), dataBuffer);
		dataBuffer.put(getRegisteredDelivery());
		dataBuffer.put(getReplaceIfPresentFlag());
		dataBuffer.put(getDataCoding());
		dataBuffer.put(getSmDefaultMsgId());
		// sm_length goes out as stored, not as the length of the octets written next.
		dataBuffer.put(getSmLength());
		// Only the message and the string TLVs are written in data_coding; every other string uses
		// the plain writeString.
		dataBuffer.put(getShortMessageData(getShortMessage(), getShortMessageByte(), getDataCoding()));
		writeOptionalParamsToBytes(dataBuffer, getDataCoding());
	}

	public int calculateSize()
	{
		int size = super.calculateSize();

		size += 12; // fixed one-byte fields
		// Each string costs its length plus a terminator octet, and a null string costs one. With
		// a null service type, source "12345", destination "1234", null times and a 20-octet
		// message, the body is 12+1+6+5+1+1+20 = 46 octets on top of the base size.
		size += getServiceType() != null ? getServiceType().length() + 1 : 1;
		size += getSourceAddr() != null ? getSourceAddr().length() + 1 : 1;
		size += getDestinationAddr() != null ? getDestinationAddr().length() + 1 : 1;

		size += getScheduleDeliveryTime() != null ? getScheduleDeliveryTime().length() + 1 : 1;
		size += getValidityPeriod() != null ? getValidityPeriod().length() + 1 : 1;

		// The message counts its octets with no terminator, and null adds nothing.
		size += getShortMessageData(getShortMessage(), getShortMessageByte(), getDataCoding()).length;
		// Besides returning the total, this stores it as the header's command length.
		getHeader().setCommandLength(size);

		return size;
	}

	public byte getDataCoding()
	{
		return data_coding;
	}

	public byte getDestAddrNpi()
	{
		return dest_addr_npi;
	}

	public byte getDestAddrTon()
	{
		return dest_addr_ton;
	}

	public String getDestinationAddr()
	{
		return destination_addr;
	}

	public byte getEsmClass()
	{
		return esm_class;
	}

	public byte getPriorityFlag()
	{
		return priority_flag;
	}

	public byte getProtocolId()
	{
		return protocol_id;
	}

	public byte getReplaceIfPresentFlag()
	{
		return replace_if_present_flag;
	}

	public byte getRegisteredDelivery()
	{
		return registered_delivery;
	}

	public String getScheduleDeliveryTime()
	{
		return schedule_delivery_time;
	}

	public String getServiceType()
	{
		return service_type;
	}

	public String getShortDesc()
	{
		return shortDesc;
	}

	public byte getSmDefaultMsgId()
	{
		return sm_default_msg_id;
	}

	public byte getSmLength()
	{
		return sm_length;
	}

	public String getSourceAddr()
	{
		return source_addr;
	}

	public byte getSourceAddrNpi()
	{
		return source_addr_npi;
	}

	public byte getSourceAddrTon()
	{
		return source_addr_ton;
	}

	public String getValidityPeriod()
	{
		return validity_period;
	}

	public String getShortMessage()
	{
		return short_message;
	}

	/**
	 * Binary content, written as short_message in place of the text.
	 */
	public byte[] getShortMessageByte()
	{
		return short_message_byte;
	}

	public void setShortMessageByte(byte[] bytes)
	{
		// Keeps the caller's array itself; only clone makes a copy.
		this.short_message_byte = bytes;
	}

	public void setDataCoding(byte data_coding)
	{
		this.data_coding = data_coding;
	}

	public void setDestAddrNpi(byte dest_addr_npi)
	{
		this.dest_addr_npi = dest_addr_npi;
	}

	public void setDestAddrTon(byte dest_addr_ton)
	{
		this.dest_addr_ton = dest_addr_ton;
	}

	public void setDestinationAddr(String addr) throws IllegalArgumentException
	{
		// Rejects null as well as addresses longer than 20 characters.
		if (addr == null || addr.length() > 20)
			throw (new IllegalArgumentException(addr));
		this.destination_addr = addr;
	}

	public void setEsmClass(byte esm_class)
	{
		this.esm_class = esm_class;
	}

	public void setPriorityFlag(byte priority_flag)
	{
		this.priority_flag = priority_flag;
	}

	public void setProtocolId(byte protocol_id)
	{
		this.protocol_id = protocol_id;
	}

	public void setReplaceIfPresentFlag(byte replace_if_present_flag)
	{
		this.replace_if_present_flag = replace_if_present_flag;
	}

	public void setRegisteredDelivery(byte registered_delivery)
	{
		this.registered_delivery = registered_delivery;
	}

	public void setScheduleDeliveryTime(String time) throws IllegalArgumentException
	{
		// Accepts null or a value of exactly 1 or 17 characters; a 16-character value throws.
		if (time != null && (time.length() != 1 && time.length() != 17))
			throw (new IllegalArgumentException(time));
		this.schedule_delivery_time = time;
	}

	public void setServiceType(String type) throws IllegalArgumentException
	{
		// At most 5 characters; null is accepted.
		if (type != null && type.length() > 5)
			throw (new IllegalArgumentException(type));
		this.service_type = type;
	}

	public void setShortDesc(String shortDesc)
	{
		this.shortDesc = shortDesc;
	}

	public void setSmDefaultMsgId(byte sm_default_msg_id)
	{
		this.sm_default_msg_id = sm_default_msg_id;
	}

	public void setSmLength(byte sm_length)
	{
		this.sm_length = sm_length;
	}

	public void setSourceAddr(String addr) throws IllegalArgumentException
	{
		// At most 20 characters; null is accepted, unlike the destination address.
		if (addr != null && addr.length() > 20)
			throw (new IllegalArgumentException(addr));
		this.source_addr = addr;
	}

	public void setSourceAddrNpi(byte source_addr_npi)
	{
		this.source_addr_npi = source_addr_npi;
	}

	public void setSourceAddrTon(byte source_addr_ton)
	{
		this.source_addr_ton = source_addr_ton;
	}

	public void setValidityPeriod(String period) throws IllegalArgumentException
	{
		// Same rule as the schedule delivery time: null, or exactly 1 or 17 characters.
		if (period != null && (period.length() != 1 && period.length() != 17))
			throw (new IllegalArgumentException(period));
		this.validity_period = period;
	}

	public void setShortMessage(String message) throws IllegalArgumentException
	{
		// Rejects null as well as text over 254 characters, which is why clone checks for null
		// first.
		if (message == null || message.length() > 254)
			throw (new IllegalArgumentException(message));
		this.short_message = message;
	}
}
