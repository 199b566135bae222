package com.ibm.mds.wappush.mapp.smpp.utils;

import com.ibm.mds.adpt.sms.smpp.records.DestAddress;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.UnsuccessSme;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVBillingIdentification;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessagePayload;
import com.ibm.mds.wappush.comm.Message;
import com.ibm.mds.wappush.comm.SmsMessageTranslator;
import com.ibm.mds.wappush.mapp.WAPPushDataAccess;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessHome;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushSmppESMCMBean;
import com.ibm.mds.wappush.utils.MessageUtils;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Vector;

import javax.resource.cci.Record;

/**
 * Builds SMPP submit_sm and submit_multi records for outbound SMS and WAP Push messages. Settings
 * come from the translator's own fields and from the shared configuration bean.
 */
public class SmppMessageTranslator extends SmsMessageTranslator {
	private static final long serialVersionUID = -1170360205277278495L;
	static final TraceLogger logger = TraceLogger.getLogger(SmppMessageTranslator.class);

	static final int MAX_MESSAGE_TARGETS = 255;
	WAPPushSmppESMCMBean esmcValues = WAPPushSmppESMCMBean.getInstance();
	
	static final String DEFAULT_BUNDLE_VALUE = "0";
	WAPPushDataAccess dataAccess = null;
	
	/**
	 * Constructor used to provide the SMSC transport with protocol specific
	 * support logic.
	 */
	public SmppMessageTranslator() {
		// With no settings given, the platform default encoding from file.encoding is used.
		super(System.getProperty("file.encoding"));
	}

	public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String encoding, String dataCoding) {		
		super(encoding);
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
	}
	
	public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String dataCoding) {
		super(System.getProperty("file.encoding"));
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
	}	

    /**
     * More than one target builds a submit_multi record; exactly one builds a submit_sm from
     * targets[0]. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public Record getSendRecord(URI[] targets, String source, String msg,
			                    int segment, int totalSegments, int aid, String chargingCodeFromServiceType, String serviceType, String billingCode, String serviceTypeUsage, String Operation, boolean chargeForFirstSegmentOnly) {

    	final String method = "getSendRecord";
		entering(method);
    	
        return (targets.length > 1) ? getTargetMultiRecord(targets, source, msg, segment, totalSegments, 
        		aid, chargingCodeFromServiceType, serviceType, billingCode, serviceTypeUsage, chargeForFirstSegmentOnly) 
        		: getTargetSingleRecord(targets[0], source, msg, segment, totalSegments, 
        		aid, chargingCodeFromServiceType, serviceType, billingCode, serviceTypeUsage, chargeForFirstSegmentOnly);
    }

    public Record getTargetMultiRecord(URI[] uris, String source, String msg,
			                           int segment, int totalSegments, int aid, 
			                           String chargingCodeFromServiceType, String serviceType, String billingCode, String serviceTypeUsage, boolean chargeForFirstSegmentOnly) {

    	final String method = "getTargetMultiRecord";
		entering(method);

    	String[] targets = new String[uris.length];
    	for (int i = 0; i < uris.length; i++) {
    		targets[i] = uris[i].toString();
    	}
    	
    	return getTargetMultiRecord(targets, source, msg, segment, totalSegments, aid, chargingCodeFromServiceType, serviceType, billingCode, serviceTypeUsage, chargeForFirstSegmentOnly);
    	
    }


    public Record getTargetMultiRecord(String[] targets, String source, String msg,
                                       int segment, int totalSegments, int aid, 
                                       String chargingCodeFromServiceType, String serviceType, String billingCode, String serviceTypeUsage, boolean chargeForFirstSegmentOnly) {

    	final String method = "getTargetMultiRecord";
		entering(method);

		trace(method, "source ["+source+"]");
		trace(method, "msg ["+msg+"]");
		trace(method, "segment ["+segment+"]");
		trace(method, "totalSegments ["+totalSegments+"]");
		trace(method, "aid ["+aid+"]");
		trace(method, "chargingCodeFromServiceType ["+chargingCodeFromServiceType+"]");
		trace(method, "serviceType ["+serviceType+"]");
		trace(method, "billingCode ["+billingCode+"]");
		trace(method, "serviceTypeUsage ["+serviceTypeUsage+"]");
		trace(method, "chargeForFirstSegmentOnly ["+chargeForFirstSegmentOnly+"]");
		
       SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
       SMPPHeader header = rec.getHeader();
       // The header sequence number carries aid, so a response can be matched back to it.
       header.setSequenceNumber(aid);
       rec.setHeader(header);
       rec.setSourceAddr(source);
       if (isReceiptRequired()){
    	   trace(method,"A Receipt is required... ");
    	   // A registered_delivery of 1 asks the SMSC for a delivery receipt; 0 asks for none.
    	   rec.setRegisteredDelivery(new Byte("1"));
       } else {
    	   trace(method,"NO Receipt Required... ");
	       rec.setRegisteredDelivery(new Byte("0"));
       }
       boolean payload = false;


       try{
    	   // Messages of up to 254 bytes go into the short_message field; longer ones
    	   // (or a missing message) go into the message_payload TLV.
    	   // msg is a hex string, so its length is divided by 2 to get the byte count.
    	   if(msg==null || msg.length()/2 > 254) {
	           trace(method, "Using message_payload field.");
	           rec = (SMPPSubmitMultiSM)setMessagePayload(rec,msg);
	           payload=true;
    	   }	
    	   else{
				trace(method, "Using short_message field as byte");
				rec.setShortMessageByte(MessageUtils.hexToByte(msg));
	       }
       }
       catch (IllegalArgumentException iae){
    	   trace(method, "Should not get an IllegalArgument Exception when setting the short message data.");
       }
       // The cast keeps the low 8 bits, so a count of up to 255 is carried as the same bit
       // pattern as the unsigned value.
       rec.setNumberOfDests(new Byte((byte)targets.length));
       
       DestAddress[] dests = new DestAddress[targets.length];
       DestAddress dest = null;
       for (int j=0; j < targets.length; j++) {
    	   trace(method, "Multi-Target["+j+"]==["+targets[j]+"]");
    	   dest = new DestAddress();
    	   // Each destination address is sent without its URI scheme, so "sms:+123" goes out as
    	   // "+123".
    	   dest.setDestinationAddr(removePrefixFromTarget(targets[j]));
           trace(method, "The target after removing prefix : "+ removePrefixFromTarget(targets[j]));
    	   dests[j] = dest;
       }
       rec.setDestAddress(dests);
       
       // This must follow setDestAddress, because the defaults set NPI and TON on the destination
       // addresses already attached to the record.
       rec = setMultiRecordDefaults(rec, payload, serviceType, chargeForFirstSegmentOnly, segment);

       // This overrides the esm_class chosen in the defaults. 64 is 0x40, the UDHI bit, which
       // marks the data as starting with a user data header.
       rec.setEsmClass(new Byte("64"));
       
       trace(method,"SmppMessageTraslator.getTargetSingleRecord() encoding is = " + rec.getDataCoding());
       // Any coding other than 4 is replaced with 0xF5, which is -11 as a signed byte.
       if (rec.getDataCoding() != 0x04) {
    	   rec.setDataCoding(new Byte("-11")); //It is set to F5
       }
       
       trace(method,"Record Name : " + rec.getRecordName());  
       trace(method,"Schedule Delivery Time : " + rec.getScheduleDeliveryTime());  
       trace(method,"Service Type : " + rec.getServiceType());
       trace(method,"Message : " + rec.getShortMessage());
       trace(method,"Data Coding : " + rec.getDataCoding());
       trace(method,"Esm Class : " + rec.getEsmClass());
       trace(method,"Header : " + rec.getHeader());
       exiting(method);
       return rec;
    }
    
    /**
     * Builds a submit_multi response holding a single UnsuccessSme entry
     * for the given source address.
     */
   	public Record getTargetMultiResponseRecord(String source) {
		final String method = "getTargetMultiResponseRecord";
		entering(method);  
	   SMPPSubmitMultiSMResp rec = new SMPPSubmitMultiSMResp();
	   UnsuccessSme[] array = new UnsuccessSme[1];
	   for (int j=0; j < array.length; j++) {
		   trace(method,"Processing target {"+j+"]");
		   UnsuccessSme addr = new UnsuccessSme();
		   addr.setDestinationAddr(source);
		   addr.setDestAddrNpi(new Byte("1"));
		   addr.setDestAddrTon(new Byte("1"));
		   array[j] = addr;
	   }
	   rec.setUnsuccessSme(array);
	   return rec;
   	}

   	
   	/**
   	 * Converts the URI to a string and delegates. Entry and exit are traced before the delegate
   	 * runs.
   	 */
   	public Record getTargetSingleRecord(URI target, String source, String msg,
			                               int segment, int totalSegments, int aid, 
			                               String chargingCodeFromServiceType, String serviceType, String billingCode, String serviceTypeUsage, boolean chargeForFirstSegmentOnly) {

		final String method = "getTargetSingleRecord";
		entering(method);  
		exiting(method);

   		return getTargetSingleRecord(target.toString(), source, msg, segment, totalSegments, aid, chargingCodeFromServiceType, serviceType, billingCode, serviceTypeUsage, chargeForFirstSegmentOnly);
   	}

     /**
      * The service type, TON/NPI, data coding and sm_length are set only when serviceTypeUsage
      * matches one of the two known values. Otherwise they keep the record's defaults. A null
      * serviceTypeUsage throws NullPointerException.
      */
     public Record getTargetSingleRecord(String target, String source, String msg, 
                                         int segment, int totalSegments, int aid, 
			                               String chargingCodeFromServiceType, String serviceType, String billingCode, String serviceTypeUsage, boolean chargeForFirstSegmentOnly) {

		final String method = "getTargetSingleRecord";
		entering(method);  

		trace(method, "target ["+target+"]");
		trace(method, "source ["+source+"]");
		trace(method, "msg ["+msg+"]");
		trace(method, "segment ["+segment+"]");
		trace(method, "totalSegments ["+totalSegments+"]");
		trace(method, "aid ["+aid+"]");
		trace(method, "chargingCodeFromServiceType ["+chargingCodeFromServiceType+"]");
		trace(method, "serviceType ["+serviceType+"]");
		trace(method, "billingCode ["+billingCode+"]");
		trace(method, "serviceTypeUsage ["+serviceTypeUsage+"]");
		trace(method, "chargeForFirstSegmentOnly ["+chargeForFirstSegmentOnly+"]");
		
       SMPPSubmitSM rec = new SMPPSubmitSM();
       SMPPHeader header = rec.getHeader();
       header.setSequenceNumber(aid);
       rec.setHeader(header);
       rec.setDestinationAddr(removePrefixFromTarget(target.toString()));
       trace(method, "The target after removing prefix : "+ removePrefixFromTarget(target));
       rec.setSourceAddr(source);
       if (isReceiptRequired()){
    	   trace(method,"A Receipt is required... ");
    	   rec.setRegisteredDelivery(new Byte("1"));}
       else {
    	   trace(method,"NO Receipt Required... ");
    	   rec.setRegisteredDelivery(new Byte("0"));
       }
       boolean payload = false;
       try{
    	   // Messages of up to 254 bytes go into the short_message field; longer ones
    	   // (or a missing message) go into the message_payload TLV.
    	   // msg is a hex string, so its length is divided by 2 to get the byte count.
    	   if(msg==null || msg.length()/2 > 254) {
	           trace(method, "Using message_payload field.");
	           rec = (SMPPSubmitSM)setMessagePayload(rec,msg);
	           payload=true;
    	   }	
    	   else{
				trace(method, "Using short_message field as byte");
				rec.setShortMessageByte(MessageUtils.hexToByte(msg));
	       }
       }
       catch (IllegalArgumentException iae){
    	   trace(method, "Should not get an IllegalArgument Exception when setting the short message data.");
       }


    	// Configure the SMPPSubmitSM to send an SMS or WAP Push Message
  		if(serviceTypeUsage.equalsIgnoreCase("For WAP and SMS over SMPP co-deployment"))
    	{
		       rec = setSingleRecordDefaults(rec, payload, serviceType, chargeForFirstSegmentOnly, segment);
		       
		       // The TLV is appended to the list returned by the record. Unlike setMessagePayload,
		       // the list is not set back on the record.
		       Vector parms = (Vector)rec.getOptionalParamList();
		       TLVBillingIdentification billingTLV = new TLVBillingIdentification(billingCode);
		       parms.add(billingTLV);
    	   }	
    	// Pass the charging code as the service type
    	else if(serviceTypeUsage.equalsIgnoreCase("For passing charging information"))
    	{
    	   rec = setSingleRecordDefaults(rec, payload, chargingCodeFromServiceType, chargeForFirstSegmentOnly, segment);
    	}
       
 
       // Applied last, so it replaces any esm_class set in the defaults.
       rec.setEsmClass(new Byte("64"));

       if (rec.getDataCoding() != 0x04) {
    	   rec.setDataCoding(new Byte("-11")); //It is set to F5
       }
       
       trace(method,"Record Name : " + rec.getRecordName());  
       trace(method,"Schedule Delivery Time : " + rec.getScheduleDeliveryTime());  
       trace(method,"Service Type : " + rec.getServiceType());
       trace(method,"Message : " + rec.getShortMessage());
       trace(method,"Data Coding : " + rec.getDataCoding());
       trace(method,"Esm Class : " + rec.getEsmClass());
       trace(method,"Header : " + rec.getHeader());
       exiting(method);
       return rec;
    }
    
   	/**
   	 * Returns an empty submit_sm_resp.
   	 */
   	public Record getTargetSingleResponseRecord(String source) {
		final String method = "getTargetSingleResponseRecord";
		entering(method);  
	   SMPPSubmitSMResp rec = new SMPPSubmitSMResp();
	   return rec;
   	}
   	
	/**
	 * Fills in the configured defaults for a submit_multi record. If chargeForFirstSegmentOnly is
	 * set, only segment 0 or 1 keeps the service type. For example, segment 2 of 3 is sent with a
	 * null service type, so only one segment carries the charge.
	 */
	private SMPPSubmitMultiSM setMultiRecordDefaults(SMPPSubmitMultiSM sendRecord, boolean payload, String serviceType, boolean chargeForFirstSegmentOnly, int segment) {
		final String method = "setMultiRecordDefaults";
		sendRecord.setServiceType(serviceType); 
		if(chargeForFirstSegmentOnly)
		{
			if(segment == 1 || segment == 0)
			{
				sendRecord.setServiceType(serviceType);
			}
			else
				sendRecord.setServiceType(null);
		}
		else
			sendRecord.setServiceType(serviceType);		
		
		sendRecord.setSourceAddrNpi(new Byte(esmcValues.getSourceNpi()));
		sendRecord.setSourceAddrTon(new Byte(esmcValues.getSourceTon()));
		short smLen = 0;                

		// apply the configured NPI and TON to each destination address
		DestAddress[] dests = sendRecord.getDestAddress();
        if (dests.length > 0) {
			for (int i = 0; i < dests.length; i++) {
				DestAddress dest = dests[i]; 
				dest.setDestAddrNpi(new Byte(esmcValues.getDestinationNpi()));
				dest.setDestAddrTon(new Byte(esmcValues.getDestinationTon()));
			}
        }
        
        byte dataCoding = getMessageDataCoding(getDataCoding());
        
        // special handling for message payload vs. short message - - - - - - - - -
        if (payload) {
        	trace(method, "using MESSAGE_PAYLOAD");
        	// With message_payload, SMPP requires sm_length to be 0 because the data travels in
        	// the TLV.
        	sendRecord.setEsmClass(new Byte(esmcValues.getEsmClass()));
            sendRecord.setSmLength((byte)0);
        } 
        else {
        	trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
        	sendRecord.setEsmClass(new Byte(esmcValues.getEsmClassSar()));
            
			// get the length of the short message we are sending. We have to do this
			// as this will either be the encoded string of the message (default encoding)
			// or the raw byte data string being sent
			String shortMsg = sendRecord.getShortMessage();
			// The length is measured in the encoded bytes for the target data coding, not in
			// characters.
			if (shortMsg != null) {
				try { 
					// by default, the dataCoding is 0 - GSM def. encoding
					byte arr[] = sendRecord.getEncodedBytes(shortMsg,dataCoding);
					smLen = (short)arr.length;
				}
				catch (UnsupportedEncodingException uee) {
					logger.logException(method, uee);
					// If the encoding is not supported, the character count is used instead.
					smLen = (short)shortMsg.length();
				}
			}    
			// Checked last, so when raw bytes are set, their length wins over the encoded string
			// length.
			if (sendRecord.getShortMessageByte() != null) {
				smLen = (short)sendRecord.getShortMessageByte().length;                                    
			}

			// The cast keeps the low 8 bits. 200 becomes -56, which is the same bit pattern as
			// unsigned 200. The 254-byte limit in the callers keeps the length within one unsigned
			// byte.
			sendRecord.setSmLength(new Byte((byte)smLen));
        }    
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
        		
		// these are the default overall settings to be used across all the targets
		// (note: these settings are not on a target-to-target basis)
		sendRecord.setProtocolId(new Byte(esmcValues.getProtocolId()));
		sendRecord.setPriorityFlag(new Byte(esmcValues.getPriorityFlag()));
		
		// A null schedule time means immediate delivery. A null validity period leaves expiry to
		// the SMSC default.
		sendRecord.setScheduleDeliveryTime(null);
		sendRecord.setValidityPeriod(null);
		
		sendRecord.setReplaceIfPresentFlag(new Byte(esmcValues.getReplaceIfPresentFlag()));
		// The caller may later replace this with 0xF5 unless the value is 4.
		sendRecord.setDataCoding(dataCoding);
		sendRecord.setSmDefaultMsgId(new Short(esmcValues.getMessageId()).byteValue());
		return sendRecord;
	}
	
	// Converts the configured data coding name to the SMPP data_coding byte value.
	private byte getMessageDataCoding(String coding) {
		final String method = "getMessageDataCoding";
		entering(method);   	
		String strCoding = "0";
		if(coding.equals("US_ASCII"))
		{
			strCoding = "1";
		}
		else if(coding.equals("8_bit_binary_GSM_23_038_b"))
		{
			strCoding = "2";
		}
		else if(coding.equals("ISO_8859_1"))
		{
			strCoding = "3";
		}
		else if(coding.equals("8_bit_binary_GSM_23_038_a"))
		{
			strCoding = "4";
		}
		else if(coding.equals("JIS_X_0208_1990"))
		{
			strCoding = "5";
		}
		else if(coding.equals("ISO_8859_5"))
		{
			strCoding = "6";
		}
		else if(coding.equals("ISO_8859_8"))
		{
			strCoding = "7";
		}
		else if(coding.equals("UCS2_GSM_23_038"))
		{
			strCoding = "8";
		}
		else if(coding.equals("ISO_2022_JP"))
		{
			strCoding = "10";
		}
		else if(coding.equals("X_0212_1990"))
		{
			strCoding = "13";
		}
		else if(coding.equals("K_SC_5601"))
		{
			strCoding = "14";
		}
		
		Byte b = null;
		try {
			b = new Byte(strCoding);
			trace(method, "Coding value=["+strCoding + "] was converted to a byte value.");
		} catch (NumberFormatException nfe) {
			trace(method, "Coding value=["+coding+"] could not be converted to a Byte. Using Default...");
			b = new Byte(DEFAULT_BUNDLE_VALUE);
		}  
			
		return b.byteValue();
	    }

	/**
	 * Fills in the configured defaults for a submit_sm record. The service type follows the same
	 * first-segment charging rule as the multi variant, and TON/NPI are set for the single
	 * destination.
	 */
	private SMPPSubmitSM setSingleRecordDefaults(SMPPSubmitSM sendRecord, boolean payload, String serviceType, boolean chargeForFirstSegmentOnly, int segment) 
	{
		final String method = "setSingleRecordDefaults";

		// use defaults where possible
		short smLen = 0;                

		byte dataCoding = getMessageDataCoding(getDataCoding());
		if(chargeForFirstSegmentOnly)
		{
			if(segment == 1 || segment == 0)
			{
				sendRecord.setServiceType(serviceType);
			}
			else
				sendRecord.setServiceType(null);
		}
		else
			sendRecord.setServiceType(serviceType);
		// these are the default overall settings to be used across all the targets
		// (note: these settings are not on a target-to-target basis)
		sendRecord.setProtocolId(new Byte(esmcValues.getProtocolId()));
		sendRecord.setPriorityFlag(new Byte(esmcValues.getPriorityFlag()));
		
		sendRecord.setScheduleDeliveryTime(null);
		sendRecord.setValidityPeriod(null);
		
		sendRecord.setReplaceIfPresentFlag(new Byte(esmcValues.getReplaceIfPresentFlag()));
		sendRecord.setDataCoding(dataCoding);
		sendRecord.setSmDefaultMsgId(new Short(esmcValues.getMessageId()).byteValue());
		
		
		sendRecord.setDestAddrNpi(new Byte(esmcValues.getDestinationNpi()));
		sendRecord.setDestAddrTon(new Byte(esmcValues.getDestinationTon()));

        // special handling for message payload vs. short message - - - - - - - - -
        if (payload) {
           	trace(method, "using MESSAGE_PAYLOAD");
        	sendRecord.setEsmClass(new Byte(esmcValues.getEsmClass()));
            sendRecord.setSmLength((byte)0);
        }
        else {
        	trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
        	sendRecord.setEsmClass(new Byte(esmcValues.getEsmClassSar()));
			
			// get the length of the short message we are sending. We have to do this
			// as this will either be the encoded string of the message (default encoding)
			// or the raw byte data string being sent
			String shortMsg = sendRecord.getShortMessage();
			if (shortMsg != null) {
				try { 
					// by default, the dataCoding is 0 - GSM def. encoding
					byte arr[] = sendRecord.getEncodedBytes(shortMsg,dataCoding);
					smLen = (short)arr.length;
				}
				catch (UnsupportedEncodingException uee) {
					logger.logException(method, uee);
					smLen = (short)shortMsg.length();
				}
			}
			if (sendRecord.getShortMessageByte() != null) {
				smLen = (short)sendRecord.getShortMessageByte().length;
			}
			// The same low-8-bit cast as in the multi variant. For example, 200 is stored as -56.
			sendRecord.setSmLength(new Byte((byte)smLen));
        }    
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
        		
		// only setting the source addr npi and ton as there is only 1 target 
		// so we don't have to go through the destination addresses
		sendRecord.setSourceAddrNpi(new Byte(esmcValues.getSourceNpi()));
		sendRecord.setSourceAddrTon(new Byte(esmcValues.getSourceTon()));
		return sendRecord;
	}

	/**
	 * Appends msg, which may be null, as a message_payload TLV. It returns the record it was
	 * given, so callers cast it back to their own type.
	 */
	private SMPPRecord setMessagePayload(SMPPRecord sendRecord, String msg) {
		Vector parms = (Vector)sendRecord.getOptionalParamList();
		TLVMessagePayload payload = new TLVMessagePayload(msg);
		parms.add(payload);
		sendRecord.setOptionalParamList(parms);
		return sendRecord;
	}
	
    /**                                                   
     * Translates an inbound protocol record into a Message. Submit responses
     * carry nothing to translate, so null is returned.
     * 
     * @param msg    the inbound record
     * @return the translated message, or null
     */
    public Message translateProtocolMessage(Record msg) {
    	Message queueable = null;
    	
    	if (msg instanceof SMPPSubmitMultiSMResp || msg instanceof SMPPSubmitSMResp) {
            // there are no additional parms to check or process
    	}
    	return queueable;
    }
    
    // Removes the URI scheme prefix (e.g. "sms:") and returns the target without it.
    public String removePrefixFromTarget(String target)
    {
		final String method = "removePrefixFromTarget";
		entering(method);   	
		String scheme = "";
		// Parse the string to get the scheme
		if(target != null)
		{
			try 
			{
				scheme = new URI(target).getScheme()+":";
				if(target.startsWith(scheme))
				{
					return target.substring(scheme.length());
				}
			} catch (URISyntaxException e) 
			{
				e.printStackTrace();
			}
		}
		exiting(method);
    	return target;
    }

	/**
	 * Looks up and creates the data access bean on first use and keeps it. If creation fails, null
	 * is returned, and the next call tries again.
	 */
	private WAPPushDataAccess getWAPPushDataAccess()
	{
		final String method = "getWAPPushDataAccess";
		entering(method);

		if(dataAccess==null)
		{
			try {
				WAPPushDataAccessHome home = (WAPPushDataAccessHome) RuntimeFactory.getEJBHomeByReference("ejb/WAPPushDataAccess", WAPPushDataAccessHome.class);
				dataAccess = home.create();
			} catch (Exception e) {
				trace(method, "The create of WAPPushDataAccess failed. Should not happen.");
			}
		}
		
		exiting(method);
		return dataAccess;
	}
 }
