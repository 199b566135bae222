package com.ibm.mds.sms.mapp.smpp.utils;

import com.ibm.mds.adpt.sms.smpp.records.DestAddress;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.UnsuccessSme;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessagePayload;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarMsgRefNum;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarSegmentSeqNum;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarTotalSegments;
import com.ibm.mds.sms.comm.Message;
import com.ibm.mds.sms.comm.SmsMessageTranslator;
import com.ibm.mds.sms.mapp.SmsDataAccess;
import com.ibm.mds.sms.mapp.SmsDataAccessHome;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsSmppESMCMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Vector;

import javax.resource.cci.Record;

/**
 * Builds SMPP submit_sm or submit_multi records from send requests. Fields the caller does not
 * supply are filled from the SmsSmppESMCMBean singleton read at construction.
 */
public class SmppMessageTranslator extends SmsMessageTranslator {
	
	static final TraceLogger logger = TraceLogger.getLogger(SmppMessageTranslator.class);
	static final int MAX_MESSAGE_TARGETS = 255;
	static final String DEFAULT_BUNDLE_VALUE = "0";

	SmsSmppESMCMBean esmcValues = SmsSmppESMCMBean.getInstance();
	SmsDataAccess dataAccess = null;
	int messageReference = 0;
 
	public SmppMessageTranslator(){ 
		// Uses the JVM default encoding named by the file.encoding system property.
		super(System.getProperty("file.encoding"));
		
	}
	
	public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String encoding, String dataCoding){
		super(encoding);
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
	}

	/**
	 * Same as the five-argument constructor, but with the JVM default encoding.
	 */
	public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String dataCoding) {
		super(System.getProperty("file.encoding"));
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
	}
	
	/**
	 * Sets the SAR reference number of the segments of one message; the caller gives each
	 * message its own, the same for all its segments.
	 */
	public void setMessageReference(int reference) {
		messageReference = reference;
	}

	/**
	 * 
	 * getSendRecord - maps the message data to the protocol record for delivery,
	 * a multi-target record for more than one target, otherwise a single-target record.
	 * @return Record
	 */	
	public Record getSendRecord(URI[] targets, String source, String msg,
			int segment, int totalSegments, int aid, String serviceType,
			String Operation, boolean chargeForFirstSegmentOnly) {
		String method = "getSendRecord";
		entering(method);
		Record sendRecord = null;
		// An empty targets array reaches targets[0] and throws ArrayIndexOutOfBoundsException, so
		// callers must pass at least one target.
		if(targets.length > 1)
			sendRecord = getTargetMultiRecord(targets, source, msg, segment, totalSegments, aid, serviceType, Operation, chargeForFirstSegmentOnly);
		else
			sendRecord = getTargetSingleRecord(targets[0], source, msg, segment, totalSegments, aid, serviceType, Operation, chargeForFirstSegmentOnly);
		
		return sendRecord;
	}


	public Record getTargetMultiRecord(URI[] uris, String source, String msg,
			int segment, int totalSegments, int aid, String serviceType,
			String Operation, boolean chargeForFirstSegmentOnly) {
		String method = "getTargetMultiRecord";
		entering(method);
		String[] targets = new String[uris.length];
		for(int i = 0; i < uris.length; i++)
			targets[i] = uris[i].toString();
		
		return getTargetMultiRecord(targets, source, msg, segment, totalSegments, aid, serviceType, Operation, chargeForFirstSegmentOnly);
		
	}

	public Record getTargetMultiRecord(String[] targets, String source,
			String msg, int segment, int totalSegments, int aid,
			String serviceType, String Operation, boolean chargeForFirstSegmentOnly) {
		String method = "getTargetMultiRecord";
		entering(method);
		trace(method, "Operation = " + Operation);
		trace(method, "source [" + source + "]");
		trace(method, "msg [" + msg + "]");
		trace(method, "segment [" + segment + "]");
		trace(method, "totalSegments [" + totalSegments + "]");
		trace(method, "aid [" + aid + "]");
		trace(method, "chargeForFirstSegmentOnly [" + chargeForFirstSegmentOnly + "]");
		
		boolean payload = false;
		SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
		
		//set sequence number
		SMPPHeader header = rec.getHeader();
		// aid is the PDU sequence number.
		header.setSequenceNumber(aid);
		rec.setHeader(header);
		
		//set source address
		rec.setSourceAddr(source);
		
		if(isReceiptRequired()){
			trace(method, "A Receipt is required... ");
			rec.setRegisteredDelivery(new Byte("1"));
		}else{
			trace(method, "NO Receipt Required... ");
			rec.setRegisteredDelivery(new Byte("0"));
		}
		
		if("sendSms".equals(Operation)){
			try{
				// The 254 limit counts encoded bytes for the configured data coding. A null msg also takes the
				// payload branch, so the text travels in the message_payload TLV instead.
				if(msg != null && encodedLength(rec, msg) <= 254){
					rec.setShortMessage(msg);
					trace(method, "Using short_message field.");
				}else{
					trace(method, "Using message_payload field.");
		  			rec = (SMPPSubmitMultiSM)setMessagePayload(rec, msg);
		  			payload = true;
				}
			}catch(IllegalArgumentException iae){
				trace(method, "Should not get an IllegalArgument Exception when setting the short message data.");
			}
			
		}else if(("sendSmsLogo".equals(Operation)) || ("sendSmsRingtone".equals(Operation))){
			trace(method, "Using short_message field as byte");
			// A null or non-hex msg throws inside hexToByte. It is caught here and only traced,
			// leaving the record with no binary body.
			try{
				rec.setShortMessageByte(hexToByte(msg));
			}catch(Exception e){
				trace(method, "Check Connector for binary Support");
			}
		}
		
		rec.setNumberOfDests(new Byte((byte)targets.length));
		DestAddress[] dests = new DestAddress[targets.length];
		DestAddress dest = null;
		for(int j = 0; j < targets.length; j++){
			trace(method, "Multi-Target[" + j + "]==[" + targets[j] + "]");
			dest = new DestAddress();
			dest.setDestinationAddr(removePrefixFromTarget(targets[j]));
			trace(method, "The target after removing prefix : "+removePrefixFromTarget(targets[j]));
			dests[j] = dest;
		}
		
		rec.setDestAddress(dests);
		// Must run after setDestAddress, because the defaults loop reads the destination array to
		// set NPI and TON on each entry.
		rec = setMultiRecordDefaults(rec, payload, serviceType, chargeForFirstSegmentOnly, segment);
	
		//only plain sms is segmented; the binary formats are not
		if("sendSms".equals(Operation)){
			if(totalSegments > 1){
				//if this is more than ONE, it is segmented.
				rec = (SMPPSubmitMultiSM)setSegmentationDefaults(rec, segment, totalSegments, aid);
			}
		}else if(("sendSmsLogo".equals(Operation)) || ("sendSmsRingtone".equals(Operation))){
			// These overwrite the esm_class and data_coding that setMultiRecordDefaults just set,
			// so they must stay after that call.
			rec.setEsmClass(new Byte("64"));
			rec.setDataCoding(new Byte("-11"));
		}
		
		exiting(method);
		return rec;
	}


	public Record getTargetMultiResponseRecord(String source) {
		String method = "getTargetMultiResponseRecord";
		entering(method);
		SMPPSubmitMultiSMResp rec = new SMPPSubmitMultiSMResp();
		
		// Always exactly one unsuccessful entry, addressed to the given source with NPI and TON of
		// 1.
		UnsuccessSme[] array = new UnsuccessSme[1];
		for(int j = 0; j < array.length; j++){
			trace(method, "Processing target {"+j+"]");
			UnsuccessSme addr = new UnsuccessSme();
			addr.setDestinationAddr(source);
			addr.setDestAddrNpi(new Byte("1"));
			addr.setDestAddrTon(new Byte("1"));
			array[j] = addr;
		}		
		rec.setUnsuccessSme(array);
		return rec;
	}


	public Record getTargetSingleRecord(URI target, String source, String msg,
			int segment, int totalSegments, int aid, String serviceType,
			String Operation, boolean chargeForFirstSegmentOnly) {

		String method = "getTargetSingleRecord";
		entering(method);
		exiting(method);
		return getTargetSingleRecord(target.toString(), source, msg, segment, totalSegments, aid, serviceType, Operation, chargeForFirstSegmentOnly);
	}


	public Record getTargetSingleRecord(String target, String source,
			String msg, int segment, int totalSegments, int aid,
			String serviceType, String Operation, boolean chargeForFirstSegmentOnly) {

		String method = "getTargetSingleRecord";
		entering(method);
		trace(method, "Operation = " + Operation);
		trace(method, "target [" + target + "]");
		trace(method, "source [" + source + "]");
		trace(method, "msg [" + msg + "]");
		trace(method, "segment [" + segment + "]");
		trace(method, "totalSegments [" + totalSegments + "]");
		trace(method, "aid [" + aid + "]");
		trace(method, "chargeForFirstSegmentOnly [" + chargeForFirstSegmentOnly + "]");
		
		SMPPSubmitSM rec = new SMPPSubmitSM();
		boolean payload = false;
		
		//set sequence number
		SMPPHeader header = rec.getHeader();
		header.setSequenceNumber(aid);
		rec.setHeader(header);
		
		//set destination address
		rec.setDestinationAddr(removePrefixFromTarget(target.toString()));
		trace(method, "The target after removing prefix : "+ removePrefixFromTarget(target));
		//set source address
		rec.setSourceAddr(source);
		
		
 		if(isReceiptRequired()){
 			trace(method, "A Receipt is required... ");
			rec.setRegisteredDelivery(new Byte("1"));
		}else{
			trace(method, "NO Receipt Required... ");
			rec.setRegisteredDelivery(new Byte("0"));
		}
		
		if("sendSms".equals(Operation)){
			try{
				// Same rule as the multi-target path: up to 254 encoded bytes go in short_message,
				// and anything longer or null goes in message_payload.
				if(msg != null && encodedLength(rec, msg) <= 254){
					rec.setShortMessage(msg);
					trace(method, "Using short_message field.");
				}else{
					trace(method, "Using message_payload field.");
		  			rec = (SMPPSubmitSM)setMessagePayload(rec, msg);
		  			payload = true;
				}
			}catch(IllegalArgumentException iae){
				trace(method, "Should not get an IllegalArgument Exception when setting the short message data.");
			}

		}else if(("sendSmsLogo".equals(Operation)) || ("sendSmsRingtone".equals(Operation))){
			trace(method, "Using short_message field as byte");
			try{
				rec.setShortMessageByte(hexToByte(msg));
			}catch(Exception e){
				trace(method, "Check Connector for binary Support");
			}
		}
		
		//set the defaults for those parameters not supplied
		rec = setSingleRecordDefaults(rec, payload, serviceType, chargeForFirstSegmentOnly, segment);

		//only plain sms is segmented; the binary formats are not
		if("sendSms".equals(Operation)){
			if(totalSegments > 1){
				//if this is more than ONE, it is segmented.
				rec = (SMPPSubmitSM)setSegmentationDefaults(rec, segment, totalSegments, aid);
			}
		}else if(("sendSmsLogo".equals(Operation)) || ("sendSmsRingtone".equals(Operation))){
			// These overwrite the esm_class and data_coding set by setSingleRecordDefaults, so
			// they must stay after that call.
			rec.setEsmClass(new Byte("64"));
			rec.setDataCoding(new Byte("-11"));
		}

		exiting(method);
 		return rec;
	}
	
	public Record getTargetSingleResponseRecord(String source) {
		String method = "getTargetSingleResponseRecord";
		entering(method);
		// The source argument is not used; an empty submit_sm_resp is returned.
		SMPPSubmitSMResp rec = new SMPPSubmitSMResp();
		return rec;
	}


	/**
	 * setMultiRecordDefaults - sets the default values to the sendRecord.
	 * 
	 * @param sendRecord
	 * @param payload
	 * @param serviceType
	 * @param chargeForFirstSegmentOnly
	 * @param segment
	 * @return the updated sendRecord
*/
	
	private SMPPSubmitMultiSM setMultiRecordDefaults(SMPPSubmitMultiSM sendRecord, boolean payload, String serviceType, boolean chargeForFirstSegmentOnly, int segment){
		String method = "setMultiRecordDefaults";
		
		if(chargeForFirstSegmentOnly){
			trace(method,"chargeForFirstSegmentOnly is --" + chargeForFirstSegmentOnly);
			//chargeforfirstonly is true
			if(segment == 1 || segment == 0){
				//if segment is 1
				trace(method,"segment no 1 or 0, so including charging111--" + serviceType);
				sendRecord.setServiceType(serviceType);
			}else{
				//if segment is more than 1.
				trace(method,"segment not 1, so dont include charging222--setting it to null");
				sendRecord.setServiceType(null);
			}
		}else{
			//chargeforfirstonly is false
			trace(method,"ELSE CASE chargeForFirstSegmentOnly is --" + chargeForFirstSegmentOnly);
			sendRecord.setServiceType(serviceType);
		}

		sendRecord.setSourceAddrNpi(new Byte(esmcValues.getSourceNpi())); //default Npi for Source Address
		sendRecord.setSourceAddrTon(new Byte(esmcValues.getSourceTon())); //default Ton for Source Address
		
		short smLen = 0;
		
		DestAddress[] dests = sendRecord.getDestAddress();
		if(dests.length > 0){
			for(int i = 0; i < dests.length; i++){
				DestAddress dest = dests[i];
				dest.setDestAddrNpi(new Byte(esmcValues.getDestinationNpi())); //default Npi for Dest Address
				dest.setDestAddrTon(new Byte(esmcValues.getDestinationTon())); //default Ton for Dest Address
			}
		}

		// The coding name comes from the superclass configuration. A null name throws
		// NullPointerException in getMessageDataCoding.
		byte dataCoding = getMessageDataCoding(getDataCoding());
		
		if(payload){
			trace(method, "using MESSAGE_PAYLOAD");
			sendRecord.setEsmClass(new Byte(esmcValues.getEsmClass()));
			// SMPP requires sm_length 0 when the text is carried in message_payload instead of
			// short_message.
			sendRecord.setSmLength((byte)0);
		}else{
			trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
			sendRecord.setEsmClass(new Byte(esmcValues.getEsmClassSar()));
			String shortMsg = sendRecord.getShortMessage();
			if(shortMsg != null){
				try{
					// The length is measured in the encoded bytes for the chosen data coding,
					// which can differ from the character count.
					byte[] bytes = sendRecord.getEncodedBytes(shortMsg, dataCoding);
					smLen = (short)bytes.length;
				}catch(UnsupportedEncodingException uee){
					//problem converting, fall back to the character count
					logger.logException(method, uee);
					smLen = (short)shortMsg.length();
				}
			}
			// For logo and ringtone records, the binary body length replaces any text length
			// computed above.
			if(sendRecord.getShortMessageByte() != null){
				smLen = (short)sendRecord.getShortMessageByte().length;
			}
			sendRecord.setSmLength(new Byte((byte)smLen));
		}
		sendRecord.setProtocolId(new Byte(esmcValues.getProtocolId()));
		sendRecord.setPriorityFlag(new Byte(esmcValues.getPriorityFlag()));
		sendRecord.setScheduleDeliveryTime(null);
		sendRecord.setValidityPeriod(null);
		sendRecord.setReplaceIfPresentFlag(new Byte(esmcValues.getReplaceIfPresentFlag()));
		sendRecord.setDataCoding(dataCoding);
		sendRecord.setSmDefaultMsgId(new Short(esmcValues.getMessageId()).byteValue());
		return sendRecord;
		
	}
	
	/*
	 * Maps the configured data coding name to the SMPP data_coding value.
	 * Unknown names map to 0.
	 */
	private byte getMessageDataCoding(String coding){
		String method = "getMessageDataCoding";
		entering(method);
		
		String strCoding = DEFAULT_BUNDLE_VALUE;
		
		// Unlisted names keep the default "0". Values 4, 9, 11 and 12 are never produced by this
		// mapping.
		if(coding.equals("US_ASCII")){
			strCoding = "1";
		}else if(coding.equals("8_bit_binary_GSM_23_038")){
			strCoding = "2";
		}else if(coding.equals("ISO_8859_1")){
			strCoding = "3";
		}else if(coding.equals("JIS_X_0208_1990")){
			strCoding = "5";
		}else if(coding.equals("ISO_8859_5")){
			strCoding = "6";
		}else if(coding.equals("ISO_8859_8")){
			strCoding = "7";
		}else if(coding.equals("UCS2_GSM_23_038")){
			strCoding = "8";
		}else if(coding.equals("ISO_2022_JP")){
			strCoding = "10";
		}else if(coding.equals("X_0212_1990")){
			strCoding = "13";
		}else if(coding.equals("K_SC_5601")){
			strCoding = "14";
		}
		
		Byte b = null;
		
		try{
			b = new Byte(strCoding);
			trace(method, "Coding value=[" + strCoding + "] was converted to a byte value.");
		}catch(NumberFormatException nfe){
			trace(method, "Coding value=[" + coding + "] could not be converted to a Byte. Using Default...");
			b = new Byte(DEFAULT_BUNDLE_VALUE);
		}
		
		return b;
	}
	
	private SMPPSubmitSM setSingleRecordDefaults(SMPPSubmitSM sendRecord, boolean payload, String serviceType, boolean chargeForFirstSegmentOnly, int segment){
		String method = "setSingleRecordDefaults";
		short smLen = 0;
		
		//getDataCoding retrieves the configured message data coding name.
		byte dataCoding = getMessageDataCoding(getDataCoding());
		
		if(chargeForFirstSegmentOnly){
			//chargeforfirstonly is true
			if(segment == 1 || segment == 0){
				//if segment is 1, include charging  
				sendRecord.setServiceType(serviceType);
			}else{
				//if segment is more than 1. Do NOT include charging.
				sendRecord.setServiceType(null);
			}
		}else{
			//chargeforfirstonly is false, always include in sendRecord.
			sendRecord.setServiceType(serviceType);
		}
		
		sendRecord.setProtocolId(new Byte(esmcValues.getProtocolId()));
		sendRecord.setPriorityFlag(new Byte(esmcValues.getPriorityFlag()));
		sendRecord.setScheduleDeliveryTime(null);
		sendRecord.setValidityPeriod(null);
		sendRecord.setReplaceIfPresentFlag(new Byte(esmcValues.getReplaceIfPresentFlag()));
		sendRecord.setDataCoding(dataCoding);
		sendRecord.setSmDefaultMsgId(new Short(esmcValues.getMessageId()).byteValue());
		sendRecord.setDestAddrNpi(new Byte(esmcValues.getDestinationNpi())); //default Npi for Dest Address
		sendRecord.setDestAddrTon(new Byte(esmcValues.getDestinationTon())); //default Ton for Dest Address
		
		if(payload){
			trace(method, "using MESSAGE_PAYLOAD");
			sendRecord.setEsmClass(new Byte(esmcValues.getEsmClass()));
			sendRecord.setSmLength((byte)0);
		}else{
			trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
			sendRecord.setEsmClass(new Byte(esmcValues.getEsmClassSar()));
			String shortMsg = sendRecord.getShortMessage();
			if(shortMsg != null){
				try{
					byte[] bytes = sendRecord.getEncodedBytes(shortMsg, dataCoding);
					smLen = (short)bytes.length;
				}catch(UnsupportedEncodingException uee){
					//problem converting, fall back to the character count
					logger.logException(method, uee);
					smLen = (short)shortMsg.length();
				}
			}
			if(sendRecord.getShortMessageByte() != null){
				smLen = (short)sendRecord.getShortMessageByte().length;
			}
			sendRecord.setSmLength(new Byte((byte)smLen));
		}
		
		sendRecord.setSourceAddrNpi(new Byte(esmcValues.getSourceNpi())); //default Npi for Source Address
		sendRecord.setSourceAddrTon(new Byte(esmcValues.getSourceTon())); //default Ton for Source Address
		
		return sendRecord;
	}
	
	/**
	 * setSegmentationDefaults - sets the segmentation values in the sendRecord.
	 * 
	 * @param sendRecord
	 * @param segment
	 * @param totalSegments
	 * @param aid
	 * @return the updated sendRecord
*/
	
	private SMPPRecord setSegmentationDefaults(SMPPRecord sendRecord, int segment, int totalSegments, int aid){
		
		// Both TLV helpers append to the record's own optional parameter list. When a long
		// segmented text uses message_payload, the payload TLV therefore comes before the three
		// SAR TLVs.
		Vector parms = (Vector)sendRecord.getOptionalParamList();
		
		// The SAR reference keeps only the low 16 bits of the message reference, which every
		// segment of one message shares; the aid differs from segment to segment.
		TLVSarMsgRefNum msgUID = new TLVSarMsgRefNum((short)messageReference);
		// Byte parsing accepts only -128..127, so segment and totalSegments outside that range
		// throw NumberFormatException here.
		TLVSarSegmentSeqNum segNum = new TLVSarSegmentSeqNum(new Byte(String.valueOf(segment)));
		TLVSarTotalSegments totSeg = new TLVSarTotalSegments(new Byte(String.valueOf(totalSegments)));
		
		parms.add(msgUID);
		parms.add(segNum);
		parms.add(totSeg);
		
		sendRecord.setOptionalParamList(parms);
		
		return sendRecord;
	}
	
	/*
	 * setMessagePayload - adds the message_payload TLV to the sendRecord.
	 */
	private SMPPRecord setMessagePayload(SMPPRecord sendRecord, String msg){
		Vector parms = (Vector)sendRecord.getOptionalParamList();
		TLVMessagePayload payload = new TLVMessagePayload(msg);
		parms.add(payload);
		sendRecord.setOptionalParamList(parms);
		return sendRecord;
	}

	/**
	 * Submit responses are not translated; always returns null.
	 */
	public Message translateProtocolMessage(Record msg){
		Message queueable = null;
		if(msg instanceof SMPPSubmitMultiSMResp){
			
		}else if(msg instanceof SMPPSubmitSMResp){
		
		}
		return queueable;
	}

	public String removePrefixFromTarget(String target)
	{
		String method = "removePrefixFromTarget";
		entering(method);
		
		String scheme = "";

		if (target != null)
		{
			try
			{
				// Strips a leading scheme, so "tel:+4412" becomes "+4412". With no scheme,
				// getScheme returns null and the test prefix is "null:", so such targets come back
				// unchanged.
				scheme = new URI(target).getScheme() + ":";	
				
				if (target.startsWith(scheme))
				{
					return target.substring(scheme.length());
				}
			}
			catch (URISyntaxException e)
			{
				// On a URI syntax error the stack trace is printed and the target is returned
				// unchanged.
				e.printStackTrace();
			}
		}

		exiting(method);
		return target;
	}
	
		/**
		 * @return the SmsDataAccess, created on first use
		 */
		private SmsDataAccess getSmsDataAccess(){
			String method = "getSmsDataAccess";
			entering(method);
			
				// Created lazily. If creation fails, dataAccess stays null, the next call tries
				// again, and this call returns null.
				if (dataAccess == null){
					try {
						SmsDataAccessHome home = (SmsDataAccessHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);
						dataAccess = home.create();
				   } catch (Exception e) {
						trace(method,"The create of SmsDataAccess failed. Should not happen.");
				   }
					
				}

			exiting(method);
			return dataAccess;
		}
		
		/**
		 * Returns the length of the message in octets under the configured data coding, or its
		 * character count when it cannot be encoded.
		 */
		private int encodedLength(SMPPRecord rec, String msg) {
			try{
				return rec.getEncodedBytes(msg, getMessageDataCoding(getDataCoding())).length;
			}catch(UnsupportedEncodingException uee){
				return msg.length();
			}
		}

		private byte[] hexToByte(String hexString) {
		       // Reads two hex digits per byte, so "0AFF" gives {10, -1}. A trailing odd digit is
		       // ignored, and non-hex digits throw NumberFormatException.
		       byte[] bts = new byte[hexString.length() / 2];
		       for (int i = 0; i < bts.length; i++) {
		           bts[i] = (byte) Integer.parseInt(
		                   hexString.substring(2 * i, 2 * i + 2), 16);
		       }
		       return bts;
		   }


}
