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
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.resource.cci.Record;

/**
 * This class is used to build and parse SMPP protocol messages that are
 * used with the Short Message Peer to Peer Interface.
 */

public class SmppMessageTranslator extends SmsMessageTranslator 
{
   static final TraceLogger logger = TraceLogger.getLogger(SmppMessageTranslator.class);

   /**
    * The maximum number of Recipients that can be placed in 1 SMPP Multi Record.
    */
   final static int MAX_MESSAGE_TARGETS = 255;
   /**
    * This is the fallback for bundle lookups and data coding. It is parsed with new Byte like any
    * bundle value.
    */
   final static String DEFAULT_BUNDLE_VALUE = "0";

   /**
    * The ESMC Properties File Bundle containing properties for the SMPP Message
    */
   static private ResourceBundle esmcDefaults = ResourceBundle.getBundle("com.ibm.mds.sms.mapp.smpp.util.esmc");

   /**
    * This is created on first use and cached per instance. It stays null if creation fails, and
    * the next call tries again.
    */
   SmsDataAccess dataAccess = null;

   /**
    * The SAR reference number of the segments of one message.
    */
   int messageReference = 0;

/**
 * Sets the SAR reference number of the segments of one message; the caller gives each message its
 * own, the same for all its segments.
 */
public void setMessageReference(int reference)
{
    messageReference = reference;
}
/**
 * This constructor constructs a SmppMessageTranslator.
 */
public SmppMessageTranslator()
{
    // This uses the platform default character encoding. The SMPP data coding value is set
    // separately through setDataCoding.
    super(System.getProperty("file.encoding"));
}
/**
 * This constructor constructs a SmppMessageTranslator.
 */
public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String encoding, String dataCoding)
{
    // encoding names the Java character set, while dataCoding is the name mapped to the SMPP
    // data_coding value in getMessageDataCoding.
    super(encoding);
    setMaxMessageLength(maxMessageSize);
    setReceiptRequired(confirmDelivery);
    setDataCoding(dataCoding);
    setMaxTargets(maxTargets);
}
/**
 * This constructor constructs a SmppMessageTranslator with the default 
 * Character Set Encoding.
 */
public SmppMessageTranslator(int maxTargets, int maxMessageSize, boolean confirmDelivery, String dataCoding)
{
    super(System.getProperty("file.encoding"));
    setMaxMessageLength(maxMessageSize);
    setReceiptRequired(confirmDelivery);
    setDataCoding(dataCoding);
    setMaxTargets(maxTargets);
}
/**
 * This method will build a "send" Record and set the desired values to allow
 * the Record to be sent.
 * 
 * If the targets parameter is of an array length > 1 then a Multi Record is
 * built with the proper targetAddrLength fields set.  If only 1 target is
 * passed then a single SubmitMessage Record is returned with the proper 
 * fields set.
 * 
 * @return Record the record to send
 */
public Record getSendRecord(URI[] targets, String source, String msg, int segment, int totalSegments, int aid, String serviceType)
{
  final String method = "getSendRecord";
  entering(method);
  // Exactly one target gives a single SubmitSM record. An empty array throws
  // ArrayIndexOutOfBoundsException at targets[0].
  return ( (targets.length > 1) ? (getTargetMultiRecord(targets, source, msg, segment, totalSegments, aid, serviceType)) : 
                                  (getTargetSingleRecord(targets[0], source, msg, segment, totalSegments, aid, serviceType)) ); 

}
/**
 * Converts the target URIs to Strings and builds a SubmitMultiMessage Record.
 * @param uris URI[]
 * @param source String
 * @param msg String
 * @param segment int
 * @param totalSegments int
 * @param aid int
 * @param serviceType String
 * @return Record
 */
public Record getTargetMultiRecord(URI[] uris, String source, String msg, int segment, int totalSegments, int aid, String serviceType)
{
    final String method = "getTargetMultiRecord";
    entering(method);

    String [] targets = new String[uris.length];
    for (int i=0; i < uris.length; i++)
    {
        // Each URI is passed on in full through toString. The prefix is removed later, per target.
        targets[i] = uris[i].toString(); 
    }
   
    return getTargetMultiRecord (targets, source, msg, segment, totalSegments, aid, serviceType);

}
/**
 * This method builds a SubmitMultiMessage Record and sets the values for the
 * Message to be sent out.  Segmentation concerns for the message must have
 * already been performed and then the results passed to this method to build
 * a Record.
 * @param targets the array of Targets that are to receive the Message
 * @param source the originator of the Message
 * @param msg the message that is to be sent
 * @param segment the number of the segment, so we know where it
 * fits in the recreation of the original source message that was segmented.
 * @param totalSegments the total number of segments so we know when/if to
 * reassemble the segments into the original source message.
 * @param aid an id which allows you to relate different segments to the
 * same source message.
 * @return A SubmitMultiMessage Record that has the set values
 */
public Record getTargetMultiRecord(String[] targets, String source, String msg, int segment, int totalSegments, int aid, String serviceType)
{
    final String method = "getTargetMultiRecord";
    entering(method);

    trace(method, "source ["+source+"]");
    trace(method, "msg ["+msg+"]");
    trace(method, "segment ["+segment+"]");
    trace(method, "totalSegments ["+totalSegments+"]");
    trace(method, "aid ["+aid+"]");

    SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
    SMPPHeader header = rec.getHeader();
    // The aid becomes the header sequence number.
    header.setSequenceNumber(aid);
    rec.setHeader(header);
    rec.setSourceAddr(source);

    if (isReceiptRequired()) {
        trace(method, "A Receipt is required... ");
        // registered_delivery 1 asks the SMSC for a delivery receipt. 0 asks for none.
        rec.setRegisteredDelivery(new Byte("1")); ;
    } else {
        trace(method, "NO Receipt Required... ");
        rec.setRegisteredDelivery(new Byte("0")); 
    }   

    boolean payload = false;

    try
    {
        // The 254 limit applies to the character count and to the encoded bytes. A null message
        // also takes the payload branch.
        if ((msg != null) && (msg.length() <= 254) && (getEncodedLength(rec, msg) <= 254))
        {
            rec.setShortMessage(msg);
            trace(method, "Using short_message field.");
        }
        else
        {
            // build the Message Payload.
            trace(method, "Using message_payload field.");
            // setMessagePayload returns the record it was given, so the cast holds.
            rec = (SMPPSubmitMultiSM)this.setMessagePayload(rec, msg);
            payload = true;
        }       
    }
    catch (IllegalArgumentException iae) {
        // If this is thrown, the record carries no message content and building continues.
        trace(method, "Should not get an IllegalArgument Exception when setting the short message data.");
    }
    
    // The maximum number of targets is 255, which fits into an unsigned byte.
    rec.setNumberOfDests(new Byte((byte)targets.length));

    DestAddress[] dests = new DestAddress[targets.length];
    DestAddress dest = null;
    for (int j = 0; j < targets.length; j++)
    {
        trace(method, "Multi-Target["+j+"]==["+targets[j]+"]");
        dest = new DestAddress();
        // The prefix is removed from each destination separately, with one data access lookup per
        // call.
        dest.setDestinationAddr(removePrefixFromTarget(targets[j]));
        trace (method, "The target after removing prefix : " + removePrefixFromTarget(targets[j]));
        dests[j] = dest;
    }
    rec.setDestAddress(dests);
    
    // now the defaults that can be set to provide proper format.
    rec = setMultiRecordDefaults(rec, payload, serviceType);
    
    // The SAR parameters go in after the defaults. When the payload branch was taken they follow
    // the message payload entry in the optional list. A single segment (totalSegments 1 or less)
    // gets no SAR parameters.
    if (totalSegments > 1)
    {
        // now if total segments is > 1 then segmentation flag needs to be set.
        rec = (SMPPSubmitMultiSM)setSegmentationDefaults(rec, segment, totalSegments, aid);
    }
    
    exiting(method);
    return rec;
}
/**
 * Builds a SubmitMultiMessage response Record with one unsuccessful entry.
 * @param source String
 * @return Record
 */
public Record getTargetMultiResponseRecord(String source)
{
    final String method = "getTargetMultiResponseRecord";
    entering(method);
    SMPPSubmitMultiSMResp rec = new SMPPSubmitMultiSMResp();
    UnsuccessSme[] array = new UnsuccessSme[1];

    for (int j = 0; j < array.length; j++)
    {
        // Only one entry is built, and it carries the given source as its address.
        trace(method, "Processing target {"+j+"]");
        UnsuccessSme addr = new UnsuccessSme();

        addr.setDestinationAddr(source); // I made this up for each failure.
        addr.setDestAddrNpi(new Byte("1")); // I made this up per failure.
        addr.setDestAddrTon(new Byte("1")); // I made this up per failure
        array[j] = addr;
    }      
    rec.setUnsuccessSme(array);
    return rec;
}
/**
 * This method builds a Single Record for the given target URI by
 * delegating to the String based variant.
 * @param target the Target that is to receive the Message
 * @param source the originator of the Message
 * @param msg the message that is to be sent
 * @param segment the number of the segment, so we know where it
 * fits in the recreation of the original source message that was segmented.
 * @param totalSegments the total number of segments so we know when/if to
 * reassemble the segments into the original source message.
 * @param aid an id which allows you to relate different segments to the
 * same source message.
 * @return A SubmitSM Record that has the set values
 */
public Record getTargetSingleRecord(URI target, String source, String msg, int segment, int totalSegments, int aid, String serviceType)
{
    final String method = "getTargetSingleRecord";
    entering(method);
    exiting(method);
    return getTargetSingleRecord(target.toString(), source, msg, segment, totalSegments, aid, serviceType);
}

/**
 * This method builds a Single Record and sets the values for the
 * Message to be sent out.  Segmentation concerns for the message must have
 * already been performed and then the results passed to this method to build
 * a Record.
 * @param target the Target that is to receive the Message
 * @param source the originator of the Message
 * @param msg the message that is to be sent
 * @param segment the number of the segment, so we know where it
 * fits in the recreation of the original source message that was segmented.
 * @param totalSegments the total number of segments so we know when/if to
 * reassemble the segments into the original source message.
 * @param aid an id which allows you to relate different segments to the
 * same source message.
 * @return A SubmitSM Record that has the set values
 */
public Record getTargetSingleRecord(String target, String source, String msg, int segment, int totalSegments, int aid, String serviceType)
{
    final String method = "getTargetSingleRecord";
    entering(method);

    trace(method, "target ["+target+"]");
    trace(method, "source ["+source+"]");
    trace(method, "msg ["+msg+"]");
    trace(method, "segment ["+segment+"]");
    trace(method, "totalSegments ["+totalSegments+"]");
    trace(method, "aid ["+aid+"]");

    SMPPSubmitSM rec = new SMPPSubmitSM();
    SMPPHeader header = rec.getHeader();
    header.setSequenceNumber(aid);
    rec.setHeader(header);
    rec.setDestinationAddr(removePrefixFromTarget(target.toString()));
    // This trace repeats the prefix removal, so a second data access lookup runs.
    trace (method, "The target after removing prefix : " + removePrefixFromTarget(target));
    rec.setSourceAddr(source);

   if (isReceiptRequired()) {
       trace(method, "A Receipt is required... ");
       rec.setRegisteredDelivery(new Byte("1")); 
   } else {
       trace(method, "NO Receipt Required... ");
       rec.setRegisteredDelivery(new Byte("0")); 
   }

    boolean payload = false;

    try
    {
        if ((msg != null) && (msg.length() <= 254) && (getEncodedLength(rec, msg) <= 254))
        {
            rec.setShortMessage(msg);
            trace(method, "Using short_message field.");
        }
        else
        {
            // build the Message Payload.
            trace(method, "Using message_payload field.");
            rec = (SMPPSubmitSM)this.setMessagePayload(rec, msg);
            payload = true;
        }       
    }
    catch (IllegalArgumentException iae) {
        trace(method, "Should not get an IllegalArgument Exception when setting the short message data.");
    }

    // now the defaults that can be set to provide proper format.
    rec = setSingleRecordDefaults(rec, payload, serviceType);
    
    if (totalSegments > 1)
    {
        // now if total segments is > 1 then segmentation flag needs to be set.
        rec = (SMPPSubmitSM)setSegmentationDefaults(rec, segment, totalSegments, aid);
    }
    
    exiting(method);
    return rec;
}
/**
 * Builds an empty SubmitSM response Record.
 * @param source String
 * @return Record
 */
public Record getTargetSingleResponseRecord(String source)
{
    final String method = "getTargetSingleResponseRecord";
    entering(method);
    SMPPSubmitSMResp rec = new SMPPSubmitSMResp();
    return rec;
}

/**
 * @param sendRecord
 * @return SMPPSubmitMultiSM
 */
private SMPPSubmitMultiSM setMultiRecordDefaults(SMPPSubmitMultiSM sendRecord, boolean payload, String serviceType)
{
    final String method = "setMultiRecordDefaults";
    
    sendRecord.setServiceType(serviceType);
    // Every bundle value must parse as a signed byte (-128 to 127), or new Byte throws
    // NumberFormatException.
    sendRecord.setSourceAddrNpi(new Byte(getValueFromEsmcBundle("esmc.source.npi")));
    sendRecord.setSourceAddrTon(new Byte(getValueFromEsmcBundle("esmc.source.ton")));
    
    short smLen = 0;
    int i;
    byte[] bytes;

    // because of the array of DestAddress need to put defaults in
    // each one of them
    DestAddress[] dests = sendRecord.getDestAddress();
    if (dests.length > 0)
    {
        for (i=0; i<dests.length; i++)
        {
            DestAddress dest = dests[i];
            // Every destination gets the same NPI and TON from the bundle.
            dest.setDestAddrNpi(new Byte(getValueFromEsmcBundle("esmc.destination.npi")));
            dest.setDestAddrTon(new Byte(getValueFromEsmcBundle("esmc.destination.ton")));
        }
    }

    // The data coding is worked out before the branch because the encoded length below depends on
    // it.
    byte dataCoding = getMessageDataCoding(this.getDataCoding());

    if (payload)
    {
        trace(method, "using MESSAGE_PAYLOAD");
        // The payload branch and the SAR branch read different esm_class keys.
        sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esm.class")));
        // When message_payload carries the text, sm_length is 0 and short_message stays empty.
        sendRecord.setSmLength((byte)0);
    } 
    else 
    {
        trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
        // used for segmentation
        sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esmclass.sar")));

        String shortMsg = sendRecord.getShortMessage();
        if (shortMsg != null)
        {
            //symbols like Euro requires hex values and it cannot be handled if it treated as a String.
            //submitSMRecord encodes at run time while sending. To avoid having to care about that taking
            //of it here, getEncodedBytes is used here instead of getBytes
            try 
            {
                // The length is that of the encoded bytes for the chosen data coding, so it can
                // differ from the character count used to choose short_message.
                bytes = sendRecord.getEncodedBytes(shortMsg, dataCoding);
                smLen = (short)bytes.length;
            } 
            catch (UnsupportedEncodingException uee) 
            {
                logger.logException(method, uee);
                // If the encoding is not supported, the character count is used as the length.
                smLen = (short)shortMsg.length();
            }
        }

        // Raw short message bytes, when present, override the length computed from the string.
        // This check must stay after the string branch.
        if (sendRecord.getShortMessageByte() != null)
        {
            smLen = (short)sendRecord.getShortMessageByte().length;
        }

        // sm_length is stored as a signed byte. A 200 byte message becomes -56, which has the same
        // bit pattern (0xC8) as the unsigned value 200.
        sendRecord.setSmLength(new Byte((byte)smLen));
    }

    sendRecord.setProtocolId(new Byte(getValueFromEsmcBundle("esmc.protocol.id")));
    sendRecord.setPriorityFlag(new Byte(getValueFromEsmcBundle("esmc.priority.flag")));
    sendRecord.setScheduleDeliveryTime(null);
    sendRecord.setValidityPeriod(null);
    sendRecord.setReplaceIfPresentFlag(new Byte(getValueFromEsmcBundle("esmc.replace.if.present.flag")));

    sendRecord.setDataCoding(dataCoding);
    sendRecord.setSmDefaultMsgId(new Byte(getValueFromEsmcBundle("esmc.message.id")));

    return sendRecord;
}

private int getEncodedLength(SMPPRecord rec, String msg)
{
    try {
        return rec.getEncodedBytes(msg, getMessageDataCoding(this.getDataCoding())).length;
    } catch (UnsupportedEncodingException uee) {
        return msg.length();
    }
}

private byte getMessageDataCoding(String coding) {
    //This method maps the data coding name to a valid data coding value
    final String method = "getMessageDataCoding";
    entering(method);
    //Default value '0' is GSM  '0' (unspecified in bit coding terms)
    String strCoding="0";
    // coding must not be null, or equals throws NullPointerException. Names not listed map to "0".
    if (coding.equals("US_ASCII")) {
        strCoding="1";
    }
    else if (coding.equals("8_bit_binary_GSM_23_038")) {
        strCoding="2";
    }
    else if (coding.equals("ISO_8859_1")) {
        strCoding="3";
    }
    else if (coding.equals("JIS_X_0208_1990")) {
        strCoding="5";
    }
    else if (coding.equals("ISO_8859_5")) {
        strCoding="6";
    }
    else if (coding.equals("ISO_8859_8")) {
        strCoding="7";
    }
    else if (coding.equals("UCS2_GSM_23_038")) {
        strCoding="8";
    }
    else if (coding.equals("ISO_2022_JP")) {
        strCoding="10";
    }
    else if (coding.equals("X_0212_1990")) {
        strCoding="13";
    }
    else if (coding.equals("K_SC_5601")) {
        strCoding="14";
    }

    // strCoding is always one of the digit strings above. The fallback to DEFAULT_BUNDLE_VALUE
    // covers a parse failure.
    Byte b=null;
    try {
        b=new Byte(strCoding);
        trace(method, "Coding value=["+strCoding+"] was converted to a byte value.");
    } catch (NumberFormatException nfe) {
        trace(method, "Coding value=["+coding+"] could not be converted to a Byte. Using Default...");
        //Use the default value if the coding value cannot be converted
        b = new Byte(DEFAULT_BUNDLE_VALUE);
    }
    return b;
}

/**
 * This method is responsible for setting the defaults for the SingleRecord
 * type of Message being sent.
 * @param sendRecord a SubmitSM Record
 * @return SMPPSubmitSM the record with values set.
 */
private SMPPSubmitSM setSingleRecordDefaults(SMPPSubmitSM sendRecord, boolean payload, String serviceType)
{
    final String method = "setSingleRecordDefaults";
    short smLen = 0;
    byte[] bytes;
    // The data coding is set on the record and also used to compute sm_length below.
    byte dataCoding = getMessageDataCoding(this.getDataCoding());

    sendRecord.setServiceType(serviceType);
    sendRecord.setProtocolId(new Byte(getValueFromEsmcBundle("esmc.protocol.id")));
    sendRecord.setPriorityFlag(new Byte(getValueFromEsmcBundle("esmc.priority.flag")));
    sendRecord.setScheduleDeliveryTime(null);
    sendRecord.setValidityPeriod(null);
    sendRecord.setReplaceIfPresentFlag(new Byte(getValueFromEsmcBundle("esmc.replace.if.present.flag")));

    sendRecord.setDataCoding(dataCoding);
    sendRecord.setSmDefaultMsgId(new Byte(getValueFromEsmcBundle("esmc.message.id")));
    sendRecord.setDestAddrNpi(new Byte(getValueFromEsmcBundle("esmc.destination.npi")));
    sendRecord.setDestAddrTon(new Byte(getValueFromEsmcBundle("esmc.destination.ton")));

    // the destination address is set by the method that builds the record

    if (payload)
    {
        trace(method, "using MESSAGE_PAYLOAD");
        sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esm.class")));
        sendRecord.setSmLength((byte)0);
    } 
    else 
    {
        trace(method, "using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");
        // used for segmentation
        sendRecord.setEsmClass(new Byte(getValueFromEsmcBundle("esmc.esmclass.sar")));

        String shortMsg = sendRecord.getShortMessage();
        if (shortMsg != null)
        {
          //symbols like Euro requires hex values and it cannot be handled if it treated as a String.
          //submitSMRecord encodes at run time while sending. To avoid having to care about that taking
          //of it here, getEncodedBytes is used here instead of getBytes
            try
            {
                bytes = sendRecord.getEncodedBytes(shortMsg, dataCoding);
                smLen = (short)bytes.length;
            } 
            catch (UnsupportedEncodingException uee) 
            {
                logger.logException(method, uee);
                smLen = (short)shortMsg.length();
            }
        }

        if (sendRecord.getShortMessageByte() != null)
        {
            smLen = (short)sendRecord.getShortMessageByte().length;
        }

        // sm_length is stored as a signed byte here too. The length must be set after the short
        // message, since it is computed from it.
        sendRecord.setSmLength(new Byte((byte)smLen));
    }

    sendRecord.setSourceAddrNpi(new Byte(getValueFromEsmcBundle("esmc.source.npi")));
    sendRecord.setSourceAddrTon(new Byte(getValueFromEsmcBundle("esmc.source.ton")));

    return sendRecord;
}
/**
 * This method adds the SAR TLV Objects (reference number, segment sequence
 * number and total segments) to the optional parameters of the record.
 * @param sendRecord the record to add the segmentation parameters to
 * @param segment the number of this segment
 * @param totalSegments the total number of segments
 * @param aid the sequence number of the record, not its SAR reference
 * @return SMPPRecord
 */
private SMPPRecord setSegmentationDefaults(SMPPRecord sendRecord, int segment, int totalSegments, int aid)
{
    // The optional parameter list is changed in place and appended to. Calling this twice on one
    // record adds a second set of SAR parameters.
    Vector parms = (Vector)sendRecord.getOptionalParamList();
    
    // The message reference is cut to 16 bits for the SAR reference number, so 70000 becomes
    // 4464 (70000 - 65536). Every segment of one message shares it; the aid differs from segment
    // to segment.
    TLVSarMsgRefNum msgUID = new TLVSarMsgRefNum((short)messageReference);  
    // segment and totalSegments must each be between -128 and 127, or new Byte throws
    // NumberFormatException. The other SAR values are never added once that is thrown.
    TLVSarSegmentSeqNum segNum = new TLVSarSegmentSeqNum(new Byte(String.valueOf(segment)));
    TLVSarTotalSegments totSeg = new TLVSarTotalSegments(new Byte(String.valueOf(totalSegments)));
    parms.add(msgUID);
    parms.add(segNum);
    parms.add(totSeg);

    sendRecord.setOptionalParamList(parms);
    return sendRecord;
}
/**
 * This method is responsible for setting the values in the TLV Object that
 * will contain the Message Payload for the SMPP message.
 * @param sendRecord usually a SubmitMultiMessage Record
 * @param msg the actual message contents
 * @return SMPPRecord
 */
private SMPPRecord setMessagePayload(SMPPRecord sendRecord, String msg)
{
    Vector parms = (Vector)sendRecord.getOptionalParamList();
    TLVMessagePayload payload = new TLVMessagePayload(msg);
    parms.add(payload);
    sendRecord.setOptionalParamList(parms);
    return sendRecord;
}

/**
 * Response records are not translated into messages.
 * @param msg the received protocol record
 * @return Message always null
 */
public Message translateProtocolMessage(Record msg)
{
    Message queueable = null;

    if (msg instanceof SMPPSubmitMultiSMResp)
    {
        // this is a record that sends the UnSuccessful 
        // extract those
    }
    else if (msg instanceof SMPPSubmitSMResp)
    {
        // this is a record that sends the successful translations
        // extract those
    }

    return queueable;
}
/**
 * Removes the scheme prefix from the target address if present.
 * @param target the target address
 * @return the target without its scheme prefix
 */
public String removePrefixFromTarget(String target)
{
    final String method = "removePrefixFromTarget";
    entering(method);

    String scheme = "";

    // A null target is returned as null. A URISyntaxException or RemoteException also leaves the
    // target unchanged.
    if (target != null) {
        try {
        // The scheme comes from the data access lookup on the scheme-specific part, followed by a
        // colon. A target that does not start with it is returned unchanged.
        scheme = getSmsDataAccess().getTargetScheme((new URI(target)).getSchemeSpecificPart()) + ":";
        if (target.startsWith(scheme))
            return target.substring(scheme.length());
        } catch (RemoteException e) {
            // should not happen
            e.printStackTrace();
        } catch (URISyntaxException e) {
            // URI invalid in message data
            e.printStackTrace();
        }
    }

    exiting(method);
    return target;
}

private String getValueFromEsmcBundle(String key)
{
    final String method = "getValueFromEsmcBundle";
    entering(method);

    String value = null;
    try
    {
        // The bundle is loaded once when the class is initialised and is shared by all instances.
        value = esmcDefaults.getString(key);
        value = value.trim();
        trace(method, "value="+value+" found for key=["+key+"].");
    }
    catch (NullPointerException npe)
    {
        // This is reached when the key is null.
        trace(method, "key=["+key+"] from the resouce bundle.");
    }
    catch (MissingResourceException mre)
    {
        trace(method, "No Object found for the given key=["+key+"].");
        // This dumps the whole bundle to the trace so the missing key can be spotted.
        printEsmcProperties();
    }
    catch (ClassCastException cce)
    {
        trace(method, "value for key=["+key+"] was not a String.");
    }
    finally 
    {
      exiting(method);
    }

    // A missing key or a non-String value yields "0". A key present with a blank value yields an
    // empty string instead, which new Byte then rejects.
    return (value != null ? value : DEFAULT_BUNDLE_VALUE);
}

/**
 * Traces all keys and values of the ESMC bundle.
 */
public void printEsmcProperties()
{
    final String method = "printEsmcProperties";
    entering(method);

    Enumeration keys = esmcDefaults.getKeys();
    String key = null;
    String value = null;

    while (keys.hasMoreElements()) {
        key = (String)keys.nextElement();
        // These keys come from the bundle itself, so the lookup never reaches the missing-key
        // branch that calls back into this method.
        value = getValueFromEsmcBundle(key);
        trace(method, "key = ["+key+"], " + "value = ["+value+"]");
    }
    
    exiting(method);
}
private SmsDataAccess getSmsDataAccess()
{
    final String method = "getSmsDataAccess";

    entering(method);

    if (dataAccess == null) {
        try {

            // Any exception from the lookup or from create is only traced, and the method then
            // returns null.
            SmsDataAccessHome home = (SmsDataAccessHome)RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);
            dataAccess = home.create();

        } catch (Exception e) {
            trace(method,"The create of SmsDataAccess failed. Should not happen.");
        }
    }

    exiting(method);
    return dataAccess;
    }
}
