package com.ibm.mds.wappush.mapp.smpp.utils;

import com.ibm.mds.adpt.sms.smpp.records.DestAddress;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.UnsuccessSme;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessagePayload;
import com.ibm.mds.wappush.comm.Message;
import com.ibm.mds.wappush.comm.SmsMessageTranslator;
import com.ibm.mds.wappush.mapp.WAPPushDataAccess;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessHome;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.resource.cci.Record;

/**
 * Builds SMPP submit_sm and submit_multi PDUs for outgoing messages. NPI, TON, protocol id,
 * priority and similar fields come from the esmc resource bundle, which is loaded once at class
 * initialisation. If the bundle is absent, class initialisation fails.
 */
public class SmppMessageTranslator extends SmsMessageTranslator{

	/*
	 * Hold on to a local reference to TraceLogger
	 */
	final static TraceLogger logger = TraceLogger.getLogger(SmppMessageTranslator.class);
	// Constants
	final static int MAX_MESSAGE_TARGETS = 255;//An SMSC will support a maximum of 255 entries per SubmitMulti request.


	//resource bundle that holds references to the ESMC properties
	private static ResourceBundle esmcDefaults = ResourceBundle.getBundle("com.ibm.mds.wappush.mapp.smpp.util.esmc");
	/**
	 * Fallback for every missing bundle key. It must parse as a Byte, because callers wrap bundle
	 * values in new Byte.
	 */
	final static String DEFAULT_BUNDLE_VALUE = "0";

	//holds a reference to the wappush session bean
	WAPPushDataAccess dataAccess = null;
	

	/**
	 * Uses the platform default encoding. Target limit, message size, receipt flag and data coding
	 * stay at the superclass defaults.
	 */
	public SmppMessageTranslator() {

		super (System.getProperty("file.encoding"));

	}
	
	/**
	 * The encoding must reach the superclass constructor, and the remaining settings are applied
	 * through setters afterwards.
	 */
	public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String encoding, String dataCoding) {
		
		super (encoding);		
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
		
	}
	
	
	/**
	 * Same as the full constructor but with the platform default encoding.
	 */
	public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String dataCoding) {
		
		super (System.getProperty("file.encoding"));
		
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
		
	}
	
	
	public javax.resource.cci.Record getSendRecord(
			URI[] targets, 
			String source, 
			String msg, 
			int segment, 
			int totalSegments, 
			int aid,
			String serviceType, 
			boolean chargeForFirstSegmentOnly) {

		String method = "getSendRecord";
		entering(method);

		// More than one target builds a submit_multi, and exactly one builds a submit_sm. targets
		// must be non-null and non-empty, because an empty array reaches targets[0] and throws
		// ArrayIndexOutOfBoundsException.
		Record rec = 
			(targets.length > 1) ? 
					getTargetMultiRecord(targets, source, msg, segment, totalSegments, aid, serviceType, chargeForFirstSegmentOnly) : 
						getTargetSingleRecord(targets[0], source, msg, segment, totalSegments, aid, serviceType, chargeForFirstSegmentOnly);

		return rec;

	} //end method

	
	/**
	 * create an SMPP submit multisms (for multi-target) pdu.
	 * @param uris
	 * @param source
	 * @param msg
	 * @param segment
	 * @param totalSegments
	 * @param aid
	 * @param serviceType
	 * @param chargeForFirstSegmentOnly
	 * @return SMPPSubmitMultiSM
	 */
	public Record getTargetMultiRecord(
			URI[] uris, 
			String source, 
			String msg, 
			int segment, 
			int totalSegments, 
			int aid,
			String serviceType, 
			boolean chargeForFirstSegmentOnly) {

		String method = "getTargetMultiRecord";
		entering(method);
		
		// Converts each URI to a String so the String overload can strip the scheme. A null
		// element throws NullPointerException.
		String [] targets = new String[uris.length];
		for (int i=0; i<uris.length; i++) {
			targets[i] = uris[i].toString();
		}

		return getTargetMultiRecord(targets, source, msg, segment, totalSegments, aid, serviceType, chargeForFirstSegmentOnly);
		
	}

	/**
	 * create an SMPP submit multisms (for multi-target) pdu.
	 * @param targets
	 * @param source
	 * @param msg
	 * @param segment
	 * @param totalSegments
	 * @param aid
	 * @param serviceType
	 * @param chargeForFirstSegmentOnly
	 * @return SMPPSubmitMultiSM
	 */
	public Record getTargetMultiRecord(
			String [] targets, 
			String source, 
			String msg, 
			int segment, 
			int totalSegments, 
			int aid,
			String serviceType, 
			boolean chargeForFirstSegmentOnly) {


		String method = "getTargetMultiRecord";
		entering(method);

		trace(method, "source [" + source + "]");
		trace(method, "msg [" + msg + "]");
		trace(method, "segment [" + segment + "]");
		trace(method, "totalSegments [" + totalSegments + "]");
		trace(method, "aid [" + aid + "]");
		trace(method, "chargeForFirstSegmentOnly [" + chargeForFirstSegmentOnly + "]");

		/**
		 * determine size of message...if it is longer than 254 characters, 
		 * then we will attempt to send the message as a message_payload field
		 */
		boolean payload = false;

		SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
		/*
		 * build the PDU's header
		 */
		SMPPHeader header = rec.getHeader();
		// aid becomes the PDU sequence number, which is how the SMSC's response is matched to this
		// request.
		header.setSequenceNumber(aid);
		rec.setHeader(header);
		/*
		 * source info
		 */
		rec.setSourceAddr(source); //Base SMPP Record Object			

		if (isReceiptRequired()) {
			trace(method, "A Receipt is required... ");
			// registered_delivery 1 asks the SMSC for a delivery receipt, and 0 asks for none.
			rec.setRegisteredDelivery(new Byte("1"));    //we want a receipt to be returned
		}
		else {
			trace(method, "NO Receipt Required... ");
			rec.setRegisteredDelivery(new Byte("0"));
		}

		//Set the short message or message payload field accordingly
		try {
			// SMPP caps short_message at 254 octets. This test counts characters, not encoded
			// bytes: a 254-character message goes into short_message, while a 255-character or
			// null message goes into the message_payload TLV.
			if (msg != null && msg.length() <= 254) {
				rec.setShortMessage(msg); //Base SMPP Record Object			
				trace(method, "Using short_message field.");
			} else {
				trace(method, "Using message_payload field.");
				// use the message_payload tlv 
				rec = (SMPPSubmitMultiSM) setMessagePayload(rec, msg);
				payload = true;
			}//end if..else
		} catch (IllegalArgumentException iae) {
			/*
			 * should not get this
			 */
			trace(method, "Should not get an IllegalArgument Exception when " +
			"setting the short message data.");
		} //end try...catch


		/*
		 * set the destination addresses
		 */
		rec.setNumberOfDests((new Byte((byte) targets.length)));
		DestAddress [] dests = new DestAddress[targets.length];
		DestAddress dest = null;	        
		for(int j = 0; j < targets.length; j++){
			trace(method, "Multi-Target["+j+"]"+"==["+targets[j]+"]");
			dest = new DestAddress();
			dest.setDestinationAddr(removePrefixFromTarget(targets[j])); //Base SMPP Record Object			
			trace(method, "The target after removing prefix : "+ removePrefixFromTarget(targets[j]));
			dests[j] = dest;
		}//end for
		// The destinations must be attached before setMultiRecordDefaults runs, because that
		// method writes NPI and TON into this same array.
		rec.setDestAddress(dests);
		//set defaults

		rec = setMultiRecordDefaults(rec, payload, serviceType, chargeForFirstSegmentOnly, segment);			


		// use the SMSC Delivery Receipts
		rec.setEsmClass(new Byte("64"));
		//set the data coding field so we know what we are dealing with
		rec.setDataCoding(new Byte("4"));

		trace(method, "Record Name : "+rec.getRecordName());
		trace(method, "Schedule Delivery Time : "+rec.getScheduleDeliveryTime());
		trace(method, "Service Type : "+rec.getServiceType());
		trace(method, "Message : "+rec.getShortMessage());		
		trace(method, "Data Coding : "+rec.getDataCoding());
		trace(method, "Esm Class : "+rec.getEsmClass());			
		trace(method, "Header : "+rec.getHeader());

		exiting(method);

		return (Record) rec;

	}

	/**
	 * 
	 * @param source
	 * @return
	 */
	public Record getTargetMultiResponseRecord(String source) {

		String method = "getTargetMultiResponseRecord";
		entering(method);
		
		/**
		 * In a SUBMIT_MULTI_SM_RESP an SME can “un-register” any destinations 
		 * that are still in the list of un-successful destinations. When the SME 
		 * sends the SUBMIT_MULTI_SM_RESP to the SMSC it must set the “number of 
		 * un-successful SMEs” to 0x00, and still must send a single “unsuccesful SMEs” 
		 * entry in the list populated with the destination address of the SME (as 
		 * it appeared, in the original SUBMIT_MULTI_SM) and the NPI/TON of the SME. 
		 * The SME must also set the message_id to NULL (0x00). When the 
		 * SUBMIT_MULTI_SMSC_RESP is received, the "un-successful SME" entry list is 
		 * assumed to be empty (because the number of Un-successful SMEs = 0). However, 
		 * this command is not mandated as strict compliance testing of vendor SMPP 
		 * implementations shows that SMSCs can not always be relied upon to interpret 
		 * the “number of un-successful SMEs” field correctly and all Un-successful SMEs 
		 * entries must be carefully examined before the SMC assumes that the a query 
		 * request was successful (no entries). It is always up to the SMSC to recognise 
		 * that all the messages were successfully delivered.
		 */
		
		SMPPSubmitMultiSMResp rec = 
			new SMPPSubmitMultiSMResp();
		
		// Exactly one entry carrying the source address, as the block comment above requires. NPI
		// and TON are fixed at 1 here and are not read from the bundle.
		UnsuccessSme [] array = new UnsuccessSme[1];
		for(int j = 0; j < array.length; j++){
			trace(method,"Processing target {"+j+"]");
			UnsuccessSme addr = new UnsuccessSme();			
			addr.setDestinationAddr(source);
			addr.setDestAddrNpi(new Byte("1"));
			addr.setDestAddrTon(new Byte("1"));			
			array[j] = addr;				
		}//end for
		rec.setUnsuccessSme(array);

		return (Record) rec;	

	}//end method
	
	
	/**
	 * 
	 * @param target
	 * @param source
	 * @param msg
	 * @param segment
	 * @param totalSegments
	 * @param aid
	 * @param serviceType
	 * @param chargeForFirstSegmentOnly
	 * @return Record
	 * 
	 */
	public Record getTargetSingleRecord(
			URI target, 
			String source, 
			String msg, 
			int segment, 
			int totalSegments, 
			int aid,
			String serviceType, 
			boolean chargeForFirstSegmentOnly) {
		
		String method = "getTargetSingleRecord";
		entering(method);	
		
		exiting(method);	
		
		// A null target throws NullPointerException on toString.
		return getTargetSingleRecord(target.toString(), source, msg, segment, totalSegments, aid, serviceType, chargeForFirstSegmentOnly);
		
	} //end method	
	
	/**
	 * 
	 * @param target
	 * @param source
	 * @param msg
	 * @param segment
	 * @param totalSegments
	 * @param aid
	 * @param serviceType
	 * @param chargeForFirstSegmentOnly
	 * @return Record
	 * 
	 */
	public Record getTargetSingleRecord(
			String target, 
			String source, 
			String msg, 
			int segment, 
			int totalSegments, 
			int aid,
			String serviceType, 
			boolean chargeForFirstSegmentOnly) {

		String method = "getTargetSingleRecord";
		entering(method);		

		trace(method, "target [" + target + "]");
		trace(method, "source [" + source + "]");
		trace(method, "msg [" + msg + "]");
		trace(method, "segment [" + segment + "]");
		trace(method, "totalSegments [" + totalSegments + "]");
		trace(method, "aid [" + aid + "]");
		trace(method, "chargeForFirstSegmentOnly [" + chargeForFirstSegmentOnly + "]");

		/**
		 * determine size of message...if it is longer than 254 characters, 
		 * then we will attempt to send the message as a message_payload field
		 */
		boolean payload = false;

		SMPPSubmitSM rec = new SMPPSubmitSM();
		/*
		 * build the PDU's header
		 */
		SMPPHeader header = rec.getHeader();
		header.setSequenceNumber(aid);
		rec.setHeader(header);
		/*
		 * addressee
		 */
		rec.setDestinationAddr(removePrefixFromTarget(target.toString())); //Base SMPP Record Object			
		trace(method, "The target after removing prefix : "+ removePrefixFromTarget(target));
		/*
		 * source info
		 */
		rec.setSourceAddr(source); //Base SMPP Record Object			

		if (isReceiptRequired()) {
			trace(method, "A Receipt is required... ");
			rec.setRegisteredDelivery(new Byte("1"));    //we want a receipt to be returned
		}
		else {
			trace(method, "NO Receipt Required... ");
			rec.setRegisteredDelivery(new Byte("0"));
		}

		//Set the short message or message payload field accordingly
		try {
			// Same rule as the multi-target builder: up to 254 characters go into short_message,
			// and a longer or null message goes into the message_payload TLV.
			if (msg != null && msg.length() <= 254) {
				rec.setShortMessage(msg); //Base SMPP Record Object			
				trace(method, "Using short_message field.");
			} else {
				trace(method, "Using message_payload field.");
				// use the message_payload tlv 
				rec = (SMPPSubmitSM) setMessagePayload(rec, msg);
				payload = true;
			}//end if..else
		} catch (IllegalArgumentException iae) {
			/*
			 * should not get this
			 */
			trace(method, "Should not get an IllegalArgument Exception when " +
			"setting the short message data.");
		} //end try...catch


		//set defaults
		rec = setSingleRecordDefaults(rec, payload, serviceType, chargeForFirstSegmentOnly, segment);

		// use the SMSC Delivery Receipts
		rec.setEsmClass(new Byte("64"));

		//set the data coding field so we know what we are dealing with
		rec.setDataCoding(new Byte("-11"));

		trace(method, "Record Name : "+rec.getRecordName());
		trace(method, "Schedule Delivery Time : "+rec.getScheduleDeliveryTime());
		trace(method, "Service Type : "+rec.getServiceType());
		trace(method, "Message : "+rec.getShortMessage());		
		trace(method, "Data Coding : "+rec.getDataCoding());
		trace(method, "Esm Class : "+rec.getEsmClass());			
		trace(method, "Header : "+rec.getHeader());

		exiting(method);

		return rec;

	} //end method	

	
	/**
	 * 
	 * @param source
	 * @return
	 */
	public Record getTargetSingleResponseRecord(String source) {
		
		String method = "getTargetSingleResponseRecord";
		entering(method);
		
		SMPPSubmitSMResp rec = new SMPPSubmitSMResp();

		return rec;			

	}//end method	
	

	/**
	 * Fills the bundle-driven submit_multi fields. The destination array must already be set,
	 * because its entries get their NPI and TON here. When charging only for the first segment,
	 * segments 0 and 1 keep the service type and later ones carry null. For example, segment 2 of
	 * 3 goes out with no service type.
	 */
	private SMPPSubmitMultiSM setMultiRecordDefaults(
			SMPPSubmitMultiSM sendRecord, 
			boolean payload, 
			String serviceType, 
			boolean chargeForFirstSegmentOnly, 
			int segment){

		String method = "setMultiRecordDefaults";		

		sendRecord.setServiceType(serviceType);		

		if (chargeForFirstSegmentOnly)	{
			//only set the service type for the first segment...affects billing
			if (segment == 1 || segment == 0) {
				//okay the service type has already been set earlier...
				sendRecord.setServiceType(serviceType);
			} else {
				sendRecord.setServiceType(null);
			}//end if						
		} else {
			sendRecord.setServiceType(serviceType);
		}//end if

		//source NPI
		sendRecord.setSourceAddrNpi(new Byte( getValueFromEsmcBundle("esmc.source.npi") ) );
		//source TON
		sendRecord.setSourceAddrTon(new Byte( getValueFromEsmcBundle("esmc.source.ton") ) );
		//length of the short message, which is invalid when a payload tlv is in use

		short smLen = 0x0;
		//need to set the dest array values...NPI & TON
		DestAddress [] dests = sendRecord.getDestAddress();
		// dests must be non-null.
		if(dests.length > 0){
			for(int i = 0; i < dests.length; i++){

				DestAddress dest = dests[i];
				//destination NPI
				dest.setDestAddrNpi(new Byte(getValueFromEsmcBundle("esmc.destination.npi")));
				//destination TON
				dest.setDestAddrTon(new Byte(getValueFromEsmcBundle("esmc.destination.ton")));

			}//end for
		}//end if
		
		// get the data coding settings
		byte dataCoding = getMessageDataCoding(getDataCoding());	
		
		// With a payload TLV the message travels outside short_message, so sm_length is 0.
		// Otherwise sm_length is the encoded byte count of short_message.
		if (payload) {
			trace(method, "using MESSAGE_PAYLOAD");
			//protocol specific
			sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esm.class")));  
			sendRecord.setSmLength((byte)0x0);
		} else {
			trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
			sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esmclass.sar")));
			//get the length of the message field
			String shortMsg = sendRecord.getShortMessage();
			if (shortMsg != null) {
				try {
					// Measures bytes in the selected data coding. If that encoding is unsupported,
					// it falls back to the character count.
					byte [] bytes = sendRecord.getEncodedBytes(shortMsg, dataCoding);
					smLen = (short)bytes.length;
				} catch (UnsupportedEncodingException uee) {
					logger.logException(method, uee);
					smLen = (short)shortMsg.length();
				}//end try..catch
			}//end if
			//prefer the length of the raw short message bytes when present
			if (sendRecord.getShortMessageByte() != null) {
				// When raw short-message bytes are present, their length takes precedence over the
				// encoded-string length.
				smLen = (short) sendRecord.getShortMessageByte().length;
			}//end if
			// The length is stored as a signed byte, so a length of 200 is held as -56, which has
			// the same bit pattern as the unsigned octet 200.
			sendRecord.setSmLength(new Byte((byte)smLen));
		}//end if...else

		//protocol identifier
		sendRecord.setProtocolId(new Byte(getValueFromEsmcBundle("esmc.protocol.id")));

		//message priority
		sendRecord.setPriorityFlag(new Byte(getValueFromEsmcBundle("esmc.priority.flag")));

		//no scheduled delivery time
		sendRecord.setScheduleDeliveryTime(null);

		//no validity period, the SMSC default is used
		sendRecord.setValidityPeriod(null);

		//define whether or not replacing existing messages is allowed
		sendRecord.setReplaceIfPresentFlag(new Byte(getValueFromEsmcBundle("esmc.replacement.flag")));

		//make sure to set the data coding field if necessary...
		sendRecord.setDataCoding(dataCoding);

		/**
		 * Use the sme_message identifier the user may select from the predefined messages
		 * held by the SMSC.
		 */
		sendRecord.setSmDefaultMsgId(new Byte(getValueFromEsmcBundle("esmc.message.id")));

		return sendRecord;

	}//end method


	/**
	 * Maps a coding name to the data_coding value sent in the PDU. Names are matched exactly and
	 * case-sensitively, and any unlisted name yields "0". A null coding throws
	 * NullPointerException.
	 */
	private byte getMessageDataCoding(String coding) {
		String method = "getMessageDataCoding";
		entering(method);

		//map the coding name to its SMPP data_coding value
		String strCoding = "0";
		if (coding.equals("US_ASCII")) {
			strCoding = "1";
		} else if(coding.equals("ISO_8859_1")) {
			strCoding = "3";		
		} else if(coding.equals("JIS_X_0208_1990")) {
			strCoding = "5";				
		} else if(coding.equals("ISO_8859_5")) {
			strCoding = "6";				
		} else if (coding.equals("ISO_8859_8")) {
			strCoding = "7";
		} else if (coding.equals("UCS2_GSM_23_038")) {
			strCoding = "8";			
		} else if (coding.equals("8_bit_binary_GSM_23_038")) {
			strCoding = "2";
		} else if(coding.equals("ISO_2022_JP")) {
			strCoding = "10";				
		} else if(coding.equals("X_0212_1990")) {
			strCoding = "13";				
		} else if (coding.equals("K_SC_5601")) {
			strCoding = "14";
		} 


		Byte b = null;
		try {
			b = new Byte(strCoding);
			trace(method, "Coding value=["+strCoding+"] was converted to a byte value.");
		} catch (NumberFormatException nfe) {
			trace(method, "Coding value=["+coding+"] could not be converted to " +
					"a Byte. Using Default...");
			b = new Byte(DEFAULT_BUNDLE_VALUE);
		}//end try..catch

		return b.byteValue();

	}//end method

	/**
	 * Single-target counterpart of setMultiRecordDefaults, with the same service-type billing rule
	 * and the same sm_length rule. The setters are independent of each other, so their order here
	 * carries no meaning.
	 */
	private SMPPSubmitSM setSingleRecordDefaults(
			SMPPSubmitSM sendRecord, 
			boolean payload, 
			String serviceType, 
			boolean chargeForFirstSegmentOnly, int segment){

		String method = "setSingleRecordDefaults";

		short smLen = 0x0;
		// get the data coding settings
		byte dataCoding = getMessageDataCoding(getDataCoding());	

		if (chargeForFirstSegmentOnly)	{
			//only set the service type for the first segment...affects billing
			if (segment == 1 || segment == 0) {
				sendRecord.setServiceType(serviceType);
			} else {
				sendRecord.setServiceType(null);
			}//end if						
		} else {
			sendRecord.setServiceType(serviceType);
		}//end if

		//protocol identifier
		sendRecord.setProtocolId(new Byte(getValueFromEsmcBundle("esmc.protocol.id")));	

		//message priority
		sendRecord.setPriorityFlag(new Byte(getValueFromEsmcBundle("esmc.priority.flag")));	

		//no scheduled delivery time
		sendRecord.setScheduleDeliveryTime(null);	

		//no validity period, the SMSC default is used
		sendRecord.setValidityPeriod(null);	

		//define whether or not replacing existing messages is allowed
		sendRecord.setReplaceIfPresentFlag(new Byte(getValueFromEsmcBundle("esmc.replacement.flag")));	

		//make sure to set the data coding field if necessary...
		sendRecord.setDataCoding(dataCoding);	

		/**
		 * Use the sme_message identifier the user may select from the predefined messages
		 * held by the SMSC.
		 */
		sendRecord.setSmDefaultMsgId(new Byte(getValueFromEsmcBundle("esmc.message.id")));

		//destination NPI
		sendRecord.setDestAddrNpi(new Byte(getValueFromEsmcBundle("esmc.destination.npi")));

		//destination TON
		sendRecord.setDestAddrTon(new Byte(getValueFromEsmcBundle("esmc.destination.ton")));	

		// A payload message has sm_length 0. Otherwise sm_length is the encoded length of
		// short_message, overridden by the raw byte length when raw bytes are present.
		if (payload) {
			trace(method, "using MESSAGE_PAYLOAD");
			sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esm.class")));
			sendRecord.setSmLength((byte)0x0);
		} else {
			trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
			sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esmclass.sar")));

			//get the length of the message field
			String shortMsg = sendRecord.getShortMessage();
			if (shortMsg != null) {
				try {
					byte [] bytes = sendRecord.getEncodedBytes(shortMsg, dataCoding);
					smLen = (short)bytes.length;
				} catch (UnsupportedEncodingException uee) {
					logger.logException(method, uee);
					smLen = (short)shortMsg.length();
				}//end try..catch
			}//end if
			//prefer the length of the raw short message bytes when present
			if (sendRecord.getShortMessageByte() != null) {
				smLen = (short) sendRecord.getShortMessageByte().length;
			}//end if
			sendRecord.setSmLength(new Byte((byte)smLen));
		}//end if...else

		//source NPI
		sendRecord.setSourceAddrNpi(new Byte(getValueFromEsmcBundle("esmc.source.npi")));

		//source TON
		sendRecord.setSourceAddrTon(new Byte(getValueFromEsmcBundle("esmc.source.ton")));

		return sendRecord;

	}//end method



	/**
	 * Appends a message_payload TLV to the record's existing optional parameter list and returns
	 * the same record object, which is why callers can cast the result back to their own subtype.
	 * The list must be a Vector, or the cast throws ClassCastException.
	 */
	private SMPPRecord setMessagePayload(SMPPRecord sendRecord, String msg) {
		//get the optional param list
		Vector parms = (Vector) sendRecord.getOptionalParamList();
		//Make sure to add the tlv's
		TLVMessagePayload payload = new TLVMessagePayload(msg);
		parms.add(payload);
		//store the TLV list
		sendRecord.setOptionalParamList(parms);

		return sendRecord;

	}//setMessagePayload


	public com.ibm.mds.wappush.comm.Message translateProtocolMessage(Record msg) {
		Message queueable = null;
		if (msg instanceof SMPPSubmitMultiSMResp || 
				msg instanceof SMPPSubmitSMResp) {


		}//end if

		return queueable;

	}//end method
	
	/**
	 * Removes scheme from target.
	 * @param target is the URI to remove scheme from
	 * @return the URI in String with scheme removed
	 */
	public String removePrefixFromTarget(String target) {
		
		// A null target is returned as null. A target that fails URI parsing has its stack trace
		// printed and is returned unchanged.
		String method = "removePrefixFromTarget";
		entering(method);
		
		String prefix = "";	
		try {			
			if(target != null){
				// A target with no scheme gives the prefix "null:", which never matches, so it is
				// returned unchanged. For example, "tel:12345" becomes "12345", while "12345"
				// stays as it is.
				prefix = new URI(target).getScheme() + ":";
				//Remove prefix if it has one
				if(target.startsWith(prefix)) 
					return target.substring(prefix.length());				
			}//end if
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		
		exiting(method);		
		return target;		
	} //end method

	/**
	 * Retrieves a value from the esmc resource bundle
	 * @param key the unique identifier for the object
	 * @return the trimmed value, or the default value if none was found
	 */
	private String getValueFromEsmcBundle(String key) {		
		// Every lookup failure (missing key, non-String value or null) ends in
		// DEFAULT_BUNDLE_VALUE, so callers can always pass the result to new Byte. Values are
		// trimmed because bundle entries may carry trailing spaces.
		String method = "getValueFromEsmcBundle";
		entering(method);
		String value = null;
		try {
			value = esmcDefaults.getString(key);
			value = value.trim();
			trace(method,"value="+value+" found for key=["+key+"].");
		} catch (NullPointerException npe) {
			trace(method,"key=["+key+"] from the resouce bundle.");
		} catch (MissingResourceException mre) {
			// A missing key dumps the whole bundle to trace so a misconfiguration can be spotted.
			trace(method,"No Object found for the given key=["+key+"].");
			printEsmcProperties();
		} catch (ClassCastException cce) {
			trace(method,"value for key=["+key+"] was not a String.");
		} finally {
			exiting(method);
		}//end try..catch

		// Covers every failure path above, so the method never returns null.
		if (value == null) {
			value = DEFAULT_BUNDLE_VALUE;
		}//end if

		return value;
	}//end method


	public void printEsmcProperties() {
		String method = "printEsmcProperties";
		entering(method);
		//print the name/value pairs from the resourcebundle
		String key, value;
		// The keys come from the bundle itself, so each lookup succeeds and never re-enters this
		// dump.
		for (Enumeration e=esmcDefaults.getKeys(); e.hasMoreElements();) {
			key = (String)e.nextElement();
			value = getValueFromEsmcBundle(key);
			trace(method,
					new StringBuilder().
					append("key = [").append(key).append("], ").
					append("value = [").append(value).append("]").
					toString());
		}//end for
		exiting(method);
	}//end method


	/**
	 * 
	 * @return WAPPushDataAccess
	 */
	private WAPPushDataAccess getWAPPushDataAccess() {     
		// Looks up and creates the session bean on first use and caches it. If creation fails it
		// returns null, and the next call tries again.
		String method = "getWAPPushDataAccess";
		entering(method);
		if(dataAccess == null) {
			try{
				WAPPushDataAccessHome home = (WAPPushDataAccessHome)RuntimeFactory.
				getEJBHomeByReference("ejb/WAPPushDataAccess", WAPPushDataAccessHome.class);
				dataAccess = home.create();
			}catch(Exception e) {
				trace(method, "The create of WAPPushDataAccess failed. Should not happen.");
			}
		}//end if
		exiting(method);
		return dataAccess;
	}//end method	
}
