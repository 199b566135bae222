/*
 * Models an SMPP submit_multi request, which sends one short message to several destinations, and
 * converts it to and from wire bytes. fromBytes decodes the header and then each body field in
 * sequence. toBytes writes the header and the body fields in the same sequence. calculateSize adds
 * the body's octets to what SMPPRecord.calculateSize returns and stores the total as the header's
 * command length. The destination array and number_of_dests are shared state: setDestAddress keeps
 * the count in step with the array, and toBytes and calculateSize both walk the destinations. The
 * string setters check lengths, so decoding throws IllegalArgumentException at the first field
 * that is too long, leaving the earlier fields already set.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class SMPPSubmitMultiSM extends SMPPRecord
{
	/**
	 * Default for both recordName and shortDesc; each instance can replace either through its
	 * setters.
	 */
	public static final String REC_NAME = "submit_multi";

	private String recordName = REC_NAME;

	private String shortDesc = REC_NAME;

	/**
	 * setServiceType allows at most 5 characters, and calculateSize adds one more octet for the
	 * terminator.
	 */
	private String service_type = null; // char[6]

	private byte source_addr_ton = 0;

	private byte source_addr_npi = 0;

	private String source_addr = null; // char[21]

	private DestAddress[] dest_address = null;

	/**
	 * Starts at 1, then is replaced by setDestAddress with the array length or by fromBytes with
	 * the count read from the wire.
	 */
	private byte number_of_dests = 1;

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
	 * Nothing in this class derives this from short_message or short_message_bytes; fromBytes uses
	 * it to size the message it reads, and toBytes writes it as stored.
	 */
	private byte sm_length = 0;

	private String short_message = null; // char[254]

	private byte[] short_message_bytes = null;


	public SMPPSubmitMultiSM()
	{
		// A record built from scratch gets a fresh header carrying this request's command id; the
		// byte-array constructor passes its data to SMPPRecord instead.
		SMPPHeader header = new SMPPHeader();
		header.setCommandId(33);
		setHeader(header);
	}

	public SMPPSubmitMultiSM(byte[] data)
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
	 * Each DestAddress is copied into a new object, so editing a clone's destinations leaves this
	 * record untouched. Because the setters validate, the clone throws if any string is out of
	 * range; a null short message is left unset.
	 */
	public Object clone()
	{
		SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
		copyHeader(this, rec);
		rec.setRecordName(getRecordName());
		rec.setRecordShortDescription(getRecordShortDescription());
		rec.setServiceType(getServiceType());
		rec.setSourceAddrTon(getSourceAddrTon());
		rec.setSourceAddrNpi(getSourceAddrNpi());
		rec.setSourceAddr(getSourceAddr());

		// The count is copied on its own; a copied array sets it again from its length.
		rec.setNumberOfDests(getNumberOfDests());
		DestAddress[] newTargets = null;
		if (dest_address != null)
		{
			newTargets = new DestAddress[dest_address.length];
			for (int i = 0; i < dest_address.length; i++)
			{
				DestAddress target = dest_address[i];
				DestAddress dest = new DestAddress();
				dest.setDestFlag(target.getDestFlag());
				dest.setDestAddrTon(target.getDestAddrTon());
				dest.setDestAddrNpi(target.getDestAddrNpi());
				dest.setDestinationAddr(target.getDestinationAddr());
				newTargets[i] = dest;
			}
			rec.setDestAddress(newTargets);
		}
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
		// Reuses the current header when there is one and creates one otherwise, so there is
		// always a header to decode into.
		SMPPHeader header = getHeader();
		if (header == null)
		{
			header = new SMPPHeader();
		}
		header.fromBytes(buffer);
		setHeader(header);

		ByteBuffer dataBuffer = ByteBuffer.wrap(buffer);
		// Body parsing starts right after the header, at the size the header reports for itself.
		dataBuffer.position(header.calculateSize());

		setServiceType(readString(dataBuffer));
		setSourceAddrTon(dataBuffer.get());
		setSourceAddrNpi(dataBuffer.get());
		setSourceAddr(readString(dataBuffer));

		setNumberOfDests(dataBuffer.get());
		// The count byte is read as unsigned, so 0x02 gives 2 and values from 128 to 255 stay
		// positive.
		int dests = getNumberOfDests() & 0xFF;
		DestAddress[] array = new DestAddress[dests];
		// Each destination is flag, TON, NPI and then a null-terminated address; a distribution
		// list (flag 2) carries only its null-terminated name after the flag.
		for (int i = 0; i < dests; i++)
		{
			DestAddress target = new DestAddress();
			target.setDestFlag(dataBuffer.get());
			if (target.getDestFlag() != 2)
			{
				target.setDestAddrTon(dataBuffer.get());
				target.setDestAddrNpi(dataBuffer.get());
			}
			target.setDestinationAddr(readString(dataBuffer));
			array[i] = target;
		}
		setDestAddress(array);

		setEsmClass(dataBuffer.get());
		setProtocolId(dataBuffer.get());
		setPriorityFlag(dataBuffer.get());

		setScheduleDeliveryTime(readString(dataBuffer));
		setValidityPeriod(readString(dataBuffer));
		setRegisteredDelivery(dataBuffer.get());
		setReplaceIfPresentFlag(dataBuffer.get());

		setDataCoding(dataBuffer.get());
		setSmDefaultMsgId(dataBuffer.get());
		// The length byte is stored as read; the message that follows is read as exactly that
		// many octets and kept as binary content.
		setSmLength(dataBuffer.get());
		// Masking turns a length byte of 0xA0 into 160 octets rather than a negative array size.
		byte[] message = new byte[getSmLength() & 0xFF];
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

		dataBuffer.put(getNumberOfDests());
		// The loop runs to the stored count rather than the array length, so the array must hold
		// at least that many entries or the loop fails.
		int dests = getNumberOfDests() & 0xFF;

		DestAddress[] array = getDestAddress();
		for (int i = 0; i < dests; i++)
		{
			DestAddress target = array[i];
			dataBuffer.put(target.getDestFlag());
			dataBuffer.put(target.getDestAddrTon());
			dataBuffer.put(target.getDestAddrNpi());
			writeString(target.getDestinationAddr(), dataBuffer);
		}

		dataBuffer.put(getEsmClass());
		dataBuffer.put(getProtocolId());
		dataBuffer.put(getPriorityFlag());

		writeString(getScheduleDeliveryTime(), dataBuffer);
		writeString(getValidityPeriod(), dataBuffer);
		dataBuffer.put(getRegisteredDelivery());
		dataBuffer.put(getReplaceIfPresentFlag());

		dataBuffer.put(getDataCoding());
		dataBuffer.put(getSmDefaultMsgId());
		dataBuffer.put(getSmLength());
		// The message octets come from getShortMessageData, given the text, the binary form and
		// data_coding; the sm_length written just before is the stored value, not this array's
		// length.
		dataBuffer.put(getShortMessageData(getShortMessage(), getShortMessageByte(), getDataCoding()));
		// Optional parameters go last and also receive data_coding.
		writeOptionalParamsToBytes(dataBuffer, getDataCoding());
	}

	public int calculateSize()
	{
		int size = super.calculateSize();

		// 11 octets cover source TON and NPI, the destination count, esm_class, protocol_id,
		// priority_flag, registered_delivery, replace_if_present_flag, data_coding,
		// sm_default_msg_id and sm_length.
		size += 11;
		// Each string costs its length plus one octet for the terminator, and a null string costs
		// one octet; for example, a null service type adds 1 and the source "12345" adds 6.
		size += getServiceType() != null ? getServiceType().length() + 1 : 1;
		size += getSourceAddr() != null ? getSourceAddr().length() + 1 : 1;

		if (dest_address != null)
		{
			for (int i = 0; i < dest_address.length; i++)
			{
				DestAddress target = dest_address[i];
				// Each destination adds three octets for flag, TON and NPI plus its address; the
				// addresses "111" and "2222" add 3+4 and 3+5, 15 in all.
				size += 3;
				size += target.getDestinationAddr() != null ? target.getDestinationAddr().length() + 1 : 1;
			}
		}

		size += getScheduleDeliveryTime() != null ? getScheduleDeliveryTime().length() + 1 : 1;
		size += getValidityPeriod() != null ? getValidityPeriod().length() + 1 : 1;

		// The message counts its octets with no terminator.
		size += getShortMessageData(getShortMessage(), getShortMessageByte(), getDataCoding()).length;

		// Besides returning the total, this stores it as the header's command length.
		getHeader().setCommandLength(size);

		return size;
	}

	public byte getDataCoding()
	{
		return data_coding;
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

	public DestAddress[] getDestAddress()
	{
		return dest_address;
	}

	/**
	 * number_of_dests follows the array, so toBytes writes every destination that calculateSize
	 * counts.
	 */
	public void setDestAddress(DestAddress[] dest_address)
	{
		this.dest_address = dest_address;
		// A null array leaves the previous count. The length is narrowed to a byte, so 300 entries
		// store 44.
		if (dest_address != null)
			this.number_of_dests = (byte) dest_address.length;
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

	public byte getNumberOfDests()
	{
		return number_of_dests;
	}

	public void setNumberOfDests(byte number_of_dests)
	{
		this.number_of_dests = number_of_dests;
	}

	public void setDataCoding(byte data_coding)
	{
		this.data_coding = data_coding;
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
		// At most 20 characters; null is accepted.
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
		// Unlike the other string setters, this one rejects null as well as text over 254
		// characters.
		if (message == null || message.length() > 254)
			throw (new IllegalArgumentException(message));
		this.short_message = message;
	}

	/**
	 * Binary content, written as short_message in place of the text.
	 */
	public byte[] getShortMessageByte()
	{
		return short_message_bytes;
	}

	public void setShortMessageByte(byte[] short_message_bytes)
	{
		// Keeps the caller's array itself; only clone makes a copy.
		this.short_message_bytes = short_message_bytes;
	}
}
