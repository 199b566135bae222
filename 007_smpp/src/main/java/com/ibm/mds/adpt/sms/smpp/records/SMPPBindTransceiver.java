/*
 * Models an SMPP bind transceiver request (command id 9) and converts it to and from its wire
 * bytes. fromBytes and toBytes both handle the header first, then place a ByteBuffer just past it
 * and read or write the body in one fixed order: three strings, three single bytes, one string.
 * calculateSize is the only place here that sets the header's command length, which toBytes writes
 * as it stands, so it should run after the last field change and before toBytes.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * Represents an smpp request to bind a transceiver session
 */
public class SMPPBindTransceiver extends SMPPRecord {

	// The name of the record
	public static final String REC_NAME = "Bind Transceiver";
	
	private String recordName = "Bind Transceiver";
	private String shortDesc = "Bind Transceiver";
	
	private String systemId = null;
	private String password = null;
	private String systemType = null;
	private byte   interfaceVersion = (byte)0x34;
	private byte   addrTon     = 0;
	private byte   addrNpi     = 0;
	private String addressRange = null;
	
	/**
	 * The new header gets command id 9; the byte-array constructor below leaves header setup to
	 * SMPPRecord.
	 */
	public SMPPBindTransceiver() { 
		super();
		SMPPHeader h = new SMPPHeader();
		h.setCommandId(9);
	    setHeader(h);
	}
	
	public SMPPBindTransceiver(byte[] b) { 
		super(b);
	}
	
	public String getRecordName() {
		return recordName;
	}
	
	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}
	  
	public void setRecordShortDescription(String shortDesc) { 
		this.shortDesc = shortDesc;
	}
	
	public String getRecordShortDescription() { 
		return shortDesc;
	}
	
	/**
	 * The string fields are copied directly, so any of them may be null here.
	 */
	public Object clone() {
		// addressRange, password and systemId are assigned directly rather than through their
		// setters, whose length() checks would throw NullPointerException on a null value.
		SMPPBindTransceiver rec = new SMPPBindTransceiver();
		copyHeader(this, rec);
        	
		rec.addressRange = getAddressRange();
		rec.setAddrNpi(getAddrNpi());
		rec.setAddrTon(getAddrTon());
		rec.setInterfaceVersion(getInterfaceVersion());
		rec.password = getPassword();
        rec.setRecordName(getRecordName());
        rec.setRecordShortDescription(getRecordShortDescription());
        rec.systemId = getSystemId();
        rec.setSystemType(getSystemType());
        
        return rec;
	}
	
	public int calculateSize() {
		int size = super.calculateSize();
		size+=3; // The single byte parameters
		// Each string counts its character length plus one terminator byte, and a null string
		// still counts one byte; for example, a systemId of "abc" adds 4.
		size+=(getSystemId()!=null)?getSystemId().length()+1:1;
		size+=(getPassword()!=null)?getPassword().length()+1:1;
		size+=(getSystemType()!=null)?getSystemType().length()+1:1;
		size+=(getAddressRange()!=null)?getAddressRange().length()+1:1;
        getHeader().setCommandLength(size);
        return size;
	}

	public String getAddressRange() {
		return addressRange;
	}

	/**
	 * Rejects values over 40 characters; a null argument fails with NullPointerException, unlike
	 * setSystemType, which accepts null.
	 */
	public void setAddressRange(String addressRange) throws IllegalArgumentException {
		if (addressRange.length()>40) throw new IllegalArgumentException(addressRange);
		this.addressRange = addressRange;
	}

	public byte getAddrNpi() {
		return addrNpi;
	}

	public void setAddrNpi(byte addrNpi) {
		this.addrNpi = addrNpi;
	}

	public byte getAddrTon() {
		return addrTon;
	}

	public void setAddrTon(byte addrTon) {
		this.addrTon = addrTon;
	}

	public byte getInterfaceVersion() {
		return interfaceVersion;
	}

	public void setInterfaceVersion(byte interfaceVersion) {
		this.interfaceVersion = interfaceVersion;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Same check as setAddressRange, with an 8-character limit.
	 */
	public void setPassword(String password) throws IllegalArgumentException {
		if (password.length()>8) throw new IllegalArgumentException(password);
		this.password = password;
	}

	public String getSystemId() {
		return systemId;
	}

	/**
	 * Same check, with a 15-character limit.
	 */
	public void setSystemId(String systemId) throws IllegalArgumentException {
		if (systemId.length()>15) throw new IllegalArgumentException(systemId);
		this.systemId = systemId;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) throws IllegalArgumentException {
		if (systemType!=null && systemType.length()>12) throw new IllegalArgumentException(systemType);
		this.systemType = systemType;
	}

	/**
	 * Each field goes through its setter, so an over-long field in a received PDU throws
	 * IllegalArgumentException partway through, leaving the header and earlier fields already
	 * updated.
	 */
	public void fromBytes(byte[] b) throws IllegalArgumentException, UnsupportedEncodingException {
			
		SMPPHeader h = getHeader();	
		h.fromBytes(b);
		setHeader(h);
		
		ByteBuffer buf = ByteBuffer.wrap(b);
		buf.position(h.calculateSize());
		
		// Read the body fields in wire order
		setSystemId(readString(buf));
		setPassword(readString(buf));
		setSystemType(readString(buf));
		// The three single bytes sit between systemType and addressRange; this order must match
		// toBytes exactly.
		setInterfaceVersion(buf.get());
		setAddrTon(buf.get());
		setAddrNpi(buf.get());
		setAddressRange(readString(buf));
	}

	/**
	 * The caller's array must be at least as long as calculateSize reports, since the buffer
	 * cannot grow.
	 */
	public void toBytes(byte[] buf) throws UnsupportedEncodingException { 
		SMPPHeader h = getHeader();	
		h.toBytes(buf);
	
		ByteBuffer buffer = ByteBuffer.wrap(buf);
		buffer.position(h.calculateSize());
		
		writeString(getSystemId(), buffer);
		writeString(getPassword(), buffer);
		writeString(getSystemType(), buffer);
		buffer.put(getInterfaceVersion());
		buffer.put(getAddrTon());
		buffer.put(getAddrNpi());
		writeString(getAddressRange(), buffer); 
	}	    
}
