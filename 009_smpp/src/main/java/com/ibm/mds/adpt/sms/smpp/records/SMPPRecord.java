/*
 * Holds the SMPP header and the list of optional TLV parameters that concrete PDU records share,
 * and gives subclasses the byte-level helpers their fromBytes and toBytes implementations can use.
 * These helpers cover null-terminated ASCII strings, fixed-length short messages, the mapping from
 * an SMPP data_coding byte to a Java charset name, and reading or writing the TLVs that follow the
 * mandatory body. calculateSize, isResponse and copyHeader all dereference the header, so
 * setHeader must run before any of them. The TLV list starts as an empty Vector, and the read,
 * copy and size methods all reach it through getOptionalParamList.
 */
package com.ibm.mds.adpt.sms.smpp.records;

import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVBillingIdentification;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessagePayload;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessageState;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVReceiptedMessageID;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarMsgRefNum;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarSegmentSeqNum;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarTotalSegments;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVScInterfaceVersion;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.cci.Record;

public abstract class SMPPRecord implements Record, Serializable
{
	/**
	 * Created with a resource bundle, so message keys such as SMPPCONN0008 are looked up there and
	 * their {0} placeholder is filled from the parameter array.
	 */
	private static Logger logger = Logger.getLogger(SMPPRecord.class.getName(), "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource"); 

    /**
     * Charset used by the null-terminated string helpers and by the single-argument
     * readShortMessage; data-coded text goes through the coding switches instead.
     */
    protected final static String STR_ENCODING = "ASCII";

    /* SMPP Header Data Members */
    public static final int CMD_GENERIC_NACK            = 0x80000000;
    /**
     * Each response id is its request id with the top bit set, so 0x00000004 | 0x80000000 gives
     * 0x80000004; GENERIC_NACK is that bit on its own, which is why the static isResponse needs
     * only the mask.
     */
    public static final int CMD_BIND_RECEIVER           = 0x00000001;
    public static final int CMD_BIND_RECEIVER_RESP      = 0x80000001;
    public static final int CMD_BIND_TRANSMITTER        = 0x00000002;
    public static final int CMD_BIND_TRANSMITTER_RESP   = 0x80000002;
    public static final int CMD_QUERY_SM                = 0x00000003;
    public static final int CMD_QUERY_SM_RESP           = 0x80000003;
    public static final int CMD_SUBMIT_SM               = 0x00000004;
    public static final int CMD_SUBMIT_SM_RESP          = 0x80000004;
    public static final int CMD_DELIVER_SM              = 0x00000005;
    public static final int CMD_DELIVER_SM_RESP         = 0x80000005;
    public static final int CMD_UNBIND                  = 0x00000006;
    public static final int CMD_UNBIND_RESP             = 0x80000006;
    public static final int CMD_REPLACE_SM              = 0x00000007;
    public static final int CMD_REPLACE_SM_RESP         = 0x80000007;
    public static final int CMD_CANCEL_SM               = 0x00000008;
    public static final int CMD_CANCEL_SM_RESP          = 0x80000008;
    public static final int CMD_BIND_TRANSCEIVER        = 0x00000009;
    public static final int CMD_BIND_TRANSCEIVER_RESP   = 0x80000009;
    public static final int CMD_OUTBIND                 = 0x0000000B;
    public static final int CMD_ENQUIRE_LINK            = 0x00000015;
    public static final int CMD_ENQUIRE_LINK_RESP       = 0x80000015;
    public static final int CMD_SUBMIT_MULTI            = 0x00000021;
    public static final int CMD_SUBMIT_MULTI_RESP       = 0x80000021;
    public static final int CMD_ALERT_NOTIFICATION      = 0x00000102;
    public static final int CMD_DATA_SM                 = 0x00000103;
    public static final int CMD_DATA_SM_RESP            = 0x80000103;    
    
    public static final int TON_UNKNWON             = 0x0000;
    public static final int TON_INTERNATIONAL       = 0x0001;
    public static final int TON_NATIONAL            = 0x0010;
    public static final int TON_NETWORK_SPECIFIC    = 0x0011;
    public static final int TON_SUBSCRIBER_NUMBER   = 0x0100;
    public static final int TON_ALPHANUMERIC        = 0x0101;
    public static final int TON_ABBREVIATED         = 0x0110;
    
    public static final int NPI_UNKNWON             = 0x0000;
    public static final int NPI_ISDN                = 0x0001;
    public static final int NPI_DATA                = 0x0011;
    public static final int NPI_TELEX               = 0x0100;
    public static final int NPI_LAND_MOBILE         = 0x0110;
    public static final int NPI_NATIONAL            = 0x1000;
    public static final int NPI_PRIVATE             = 0x1001;
    public static final int NPI_ERMES               = 0x1010;
    public static final int NPI_INTERNET            = 0x1100;
    public static final int NPI_WAP_CLIENT_ID       = 0x10010;    

	/**
	 * Owned by the record and read by calculateSize, isResponse and copyHeader; it stays null
	 * until setHeader is called.
	 */
	private SMPPHeader header = null;
	/**
	 * Both constructors set this to an empty Vector, so TLVs added through getOptionalParamList
	 * are kept unless setOptionalParamList(null) has been called.
	 */
	private List optionalParams = null;

	private static final long serialVersionUID = -3262140674319122073L;

	/**
	 * Installs an empty TLV list so readOptionalParamsFromBytes and copyTLVEntries have a list to
	 * add to.
	 */
	public SMPPRecord()
	{
		super();
		setOptionalParamList(new Vector());
	}
	
	/**
	 * Also installs an empty TLV list; the bytes are not parsed here, which is left to fromBytes.
	 */
	public SMPPRecord(byte[] contents)
	{
		super();
		setOptionalParamList(new Vector());
	}
	
	public abstract String getRecordName();
	public abstract void setRecordName(String recordName);
	public abstract void setRecordShortDescription(String shortDescription);
	public abstract String getRecordShortDescription();
	public abstract Object clone();
	
	public void setHeader(SMPPHeader head)
	{
		this.header = head;
	}
	
	public SMPPHeader getHeader()
	{
		return header;
	}
	
	public void setOptionalParamList(List paramList)
	{
		this.optionalParams = paramList;
	}

	/**
	 * When the field is null this returns a new empty ArrayList on each call, so anything added to
	 * that list is not kept on the record; callers that add TLVs rely on a non-null list having
	 * been set.
	 */
	public List getOptionalParamList()
	{
		if (optionalParams == null)
		{
			return (new ArrayList());
		}
		else
		{	
		  return optionalParams;  	
		}	
	}	
    
    /**
     * Convenience method that let's you know if this message is a
     * response or not.
     * @return  boolean Whether or not this message is a response.
     */
    public boolean isResponse() 
    {
    	// Throws NullPointerException if no header has been set, because the command id is read
    	// from it.
    	boolean result  = false;
    	SMPPHeader header = getHeader();

    	result = isResponse(header.getCommandId());

        return result;
    }

    /**
     * Static utility method to determine whether a Command ID belongs
     * to a response or not.
     * @param   commandId The Command ID that will be checked with the mask
     * @return  boolean Whether the supplied Command ID belongs to a respone.
     */        
    public static boolean isResponse(int commandId)
	{
		// Everything has the same mask value ONLY if it is a response, so let's AND w/ mask.
		if ((commandId & 0x80000000) != 0)
		{
			return true;
		}

		return false;
	}

    /**
     * The result is the header size plus the sum of every TLV's calculateSize; a TLV list that is
     * empty or null adds 0.
     */
    public int calculateSize() 
    {
		int size = 0;
		SMPPHeader header = getHeader();
		
		size += header.calculateSize();
		size += calculateOptionalParamSize();
	
	     return size;
    }    
    
    /* 
     * Reads the contents of the supplied byte array into the implementing classes 
     * protected member variables.
     * 
     * @param   contents The byte array to read data from.
     * @throws  IllegalArgumentException The data is invalid.
     * @throws  UnsupportedEncodingException The character encoding used by the SMSC is not supported.
    */
    public abstract void fromBytes(byte[] contents) throws IllegalArgumentException, UnsupportedEncodingException;
    
    /**
     * Writes the protected member variables to the supplied array as an array of bytes.
     * 
     * @param   contents The byte array to write data to.
     * @throws  UnsupportedEncodingException The character encoding being used by the transport is not supported.
    */
    public abstract void toBytes(byte[] contents) throws UnsupportedEncodingException;


    /*
     * Reads the optional TLV parameters remaining in the buffer into the optional parameter list.
     * Only RECEIPTED_MESSAGE_ID, SC_INTERFACE_VERSION and MESSAGE_STATE are stored; other tags are only logged.
     */
    protected void readOptionalParamsFromBytes(ByteBuffer buffer) 
    {
        // Parsed TLVs are appended to the list already on the record, so calling this twice on the
        // same record keeps the entries from both calls.
        List paramList = getOptionalParamList();

        try {

        	// Each pass needs at least four bytes for tag and length; if fewer remain, getShort
        	// throws BufferUnderflowException and the catch below ends the loop silently, keeping
        	// any TLVs already added.
        	while (buffer.remaining() > 0)
            {
            	short tag = buffer.getShort();
                short length = buffer.getShort();
                // Each case reads what it keeps; the value is stepped over after the switch.
                int valueEnd = buffer.position() + (length & 0xFFFF);
                
                // Only RECEIPTED_MESSAGE_ID, SC_INTERFACE_VERSION and MESSAGE_STATE create
                // entries; the other listed tags are only logged, and the value of every tag is
                // skipped by the position call after the switch.
                switch (tag)
                {
                    case 0x0019:

                        logger.fine("Got a .PAYLOAD_TYPE TLV");
                       					        	
                       break;
                       
                    case 0x001E:
                     	
                        logger.fine("Got a .RECEIPTED_MESSAGE_ID TLV");

                        logger.fine("Got a .RECEIPTED_MESSAGE_ID TLV Length:: " + length);

                        StringBuffer receiptIDBuff = new StringBuffer(); 
                        
                        // Reads length - 1 bytes, which leaves out the value's last octet (the
                        // terminator of a C-string id); for length 9 it reads 8 characters, and
                        // the later position call steps over the ninth byte.
                        for(int i = 0; i < length - 1; i++)
                        {
                            // Each byte is cast straight to char with no charset decoding, so only
                            // ASCII ids come through unchanged.
                            char temp = (char)buffer.get();
                            receiptIDBuff.append(temp);		
                        }
                        
                        String receiptID = receiptIDBuff.toString();                     
                        
                        logger.log(Level.FINE, "RECEIPTED_MESSAGE_ID::" + receiptID);
                        TLVReceiptedMessageID receiptMsgID = new TLVReceiptedMessageID(receiptID);
                    	paramList.add(receiptMsgID);
                    	
                       break;

                    case 0x0201:
                    	 
                    	 logger.fine("Got a .PRIVACY_INDICATOR TLV");
                    		 
                    	 break;
                    		 
                    case 0x0202:
                    	 
                    	 logger.fine("Got a .SOURCE_SUBADDRESS TLV");
                    	 
                    	 break;

                    case 0x0204:
                    	 
                    	 logger.fine("Got a .USER_MESSAGE_REFERENCE TLV");
                    	 break;

                    case 0x0205:

                       logger.fine("Got a .USER_RESPONSE_CODE TLV");                	
                    	  
                    	  break;

                    case 0x020A:
                   	 
                      logger.fine("Got a .SOURCE_PORT TLV");
                      
                   	  break;                    	 

                    case 0x020B:
                    	 
                    	 logger.fine("Got a .DESTINATION_PORT TLV");
                    	 
                    	 break;

                    case 0x020C:
                   	 
                    	 logger.fine("Got a .SAR_MSG_REF_NUM TLV");
                    	 
                    	 break;

                    case 0x020D:
                      	 
                         logger.fine("Got a .LANGUAGE_INDICATOR TLV");
                    	 
                    	  break;

                    case 0x020E:
                   	 
                    	 logger.fine("Got a .SAR_TOTAL_SEGMENTS TLV");
                    	
                    	 break;  
                    	 
                    case 0x020F:
                   	 
                    	 logger.fine("Got a .SAR_SEGMENT_SEQNUM TLV");
                    	
                    	 break;                     	 
                    	 
                    case 0x0210:
                   	 
                    	 logger.fine("Got a SC_INTERFACE_VERSION TLV");
                    		
                    	 // Reads one byte however long the declared value is; any extra bytes are
                    	 // stepped over by the position call after the switch.
                    	 byte version = buffer.get();
                    		
                    	 TLVScInterfaceVersion tlvIntf = new TLVScInterfaceVersion(version);
                    		
                    	 paramList.add(tlvIntf);
                    	 
                    	 break;
                    	 
                    case 0x0381:
                      	 
                         logger.fine("Got a .CALLBACK_NUM TLV");                    	
                    
                    	 break;    
                    	 
                    case 0x0423:
                         
                          logger.fine("Got a .NETWORK_ERROR_CODE TLV");                    	
                    	
                    	 break;    
                    	 
                    case 0x0424:
                   	 
                    	 logger.fine("Got a .MESSAGE_PAYLOAD TLV");
                    	 
                    	 break;
                    	                    	
                    case 0x0427:
                          
                         logger.fine("Got a .MESSAGE_STATE TLV");

                         // Like the interface version, only the first byte of the value is kept as
                         // the state.
                         byte state =  buffer.get();

                        logger.log(Level.FINE, "MESSAGE_STATE::" + state);

                     	TLVMessageState tlvMsgState = new TLVMessageState(state);
                     	paramList.add(tlvMsgState);
                     	
                    			 
                    	 break;                     	
                    	 
                    case 0x1383:
                      	 logger.fine("Got a .ITS_SESSION_INFO TLV");
                    	
                    	 break;
                 
                    default:
                    	
                        logger.log(Level.FINE, "SMPPCONN0008: Attempted to read unsupported TLV type: {0}", new Object[]{new Short(tag)});
                       	
                        break;
                    }
                // Moves to the end of the value whatever the case read. If a length points past
                // the buffer limit, position throws IllegalArgumentException, which the catch
                // turns into the end of parsing.
                buffer.position(valueEnd);
            }
        }
           catch (Exception e) {}
    }

    /*
     * writeOptionalParamsToBytes(ByteBuffer buffer) 
     * - no Payload Encoding
     */   
    protected void writeOptionalParamsToBytes(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		// Writes each TLV as a 2-byte tag, a 2-byte length taken from tlv.getLength(), and then
		// its value; the buffer must have room for all of them or BufferOverflowException
		// propagates to the caller.
		List paramList = getOptionalParamList();
		Iterator it = paramList.iterator();

		while (it.hasNext())
		{
			TLV tlv = (TLV)it.next();
			short tag = tlv.getTag();

            // Writing stops at the first SAR_MSG_REF_NUM TLV.
            if (tag == 0x020C)
            {
            	// Leaving the loop, not just skipping, means no TLV after the first
            	// SAR_MSG_REF_NUM in the list is written either.
            	break;
            }

            buffer.putShort(tag);
			// The length written is the TLV's own value, not a count of the bytes written below,
			// so the TLV must report a length that matches its encoded value.
			buffer.putShort(tlv.getLength());

			switch (tag)
			{
				case 0x020C:
					TLVSarMsgRefNum sar_msg_ref_num_tlv = (TLVSarMsgRefNum)tlv;
					buffer.putShort(sar_msg_ref_num_tlv.getReferenceNumber());
					break;
				case 0x020E:
					TLVSarTotalSegments sar_total_segs_tlv = (TLVSarTotalSegments)tlv;
					buffer.put(sar_total_segs_tlv.getTotalSegments());
					break;
				case 0x020F:
					TLVSarSegmentSeqNum sar_segment_seqnum_tlv = (TLVSarSegmentSeqNum)tlv;
					buffer.put(sar_segment_seqnum_tlv.getSegmentSequenceNumber());
					break;
				case 0x0210:
				    TLVScInterfaceVersion sc_interface_ver_tlv = (TLVScInterfaceVersion) tlv;  
				    buffer.put(sc_interface_ver_tlv.getVersion());
				    break;
				case 0x0424:
					TLVMessagePayload msg_payload_tlv = (TLVMessagePayload)tlv;
					// Without a data coding, the payload text is always encoded as US-ASCII.
					buffer.put(msg_payload_tlv.getMessagePayload().getBytes("US-ASCII"));
					break;
		           default:
		                // For tags not handled above, the tag and length have already been written
		                // but no value bytes follow.
		                logger.log(Level.FINE, "SMPPCONN0009: Attempted to write out unsupported TLV type: {0}", new Object[] { new Short(tag) });
				
			}
		}
    }
    
    /*
     * writeOptionalParamsToBytes(ByteBuffer buffer, byte coding) 
     * - string TLV values are encoded according to the data coding
     */
    protected void writeOptionalParamsToBytes(ByteBuffer buffer, byte coding) throws UnsupportedEncodingException
    {
    	// Unlike the one-argument version, this writes every TLV in the list, including
    	// SAR_MSG_REF_NUM, and string values are encoded with the charset chosen from the data
    	// coding.
    	String STR_ENCODE = null;
    	
    	List paramList = getOptionalParamList();
    	
    	// Maps the data coding to a charset name. For example, 0x08 gives UTF-16BE, so "hi"
    	// becomes 4 bytes with no byte-order mark; 0x02 and 0x04 both give UTF-8, and any coding
    	// not listed falls back to US-ASCII.
    	switch (coding)
    	{
    	case 0x01:
    		STR_ENCODE = "US-ASCII";
    		break;
    	case 0x02:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x03:
    		STR_ENCODE = "ISO-8859-1";
    		break;
    	case 0x04:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x05:
    		STR_ENCODE = "JIS0208";
    		break;
    	case 0x06: 
    		STR_ENCODE = "ISO-8859-5";
    		break;
    	case 0x07:
    		STR_ENCODE = "ISO-8859-8";
    		break;
    	case 0x08:
    		STR_ENCODE = "UTF-16BE";
    		break;
    	case 0x0A:
    		STR_ENCODE = "ISO-2022-JP";
    		break;
    	case 0x0D:
    		STR_ENCODE = "JIS0212";
    		break;
    	case 0x0E:
    	    STR_ENCODE = "KSC5601";
    		break;
    	default:
    		STR_ENCODE = "US-ASCII";
    	}
       	
    	Iterator it = paramList.iterator();
    	
    	while (it.hasNext())
    	{
    		TLV tlv = (TLV)it.next();
    		short tag = tlv.getTag();

    		buffer.putShort(tag);
    		// As in the other writer, the length comes from tlv.getLength(), so for payload and
    		// billing TLVs it must equal the length of the text after encoding with the chosen
    		// charset.
    		buffer.putShort(tlv.getLength());

    		switch (tag)
    		{
    		case 0x020C:
    			TLVSarMsgRefNum sar_msg_ref_num_tlv = (TLVSarMsgRefNum)tlv;
    			buffer.putShort(sar_msg_ref_num_tlv.getReferenceNumber());
    			break;
    		case 0x020E:
    			TLVSarTotalSegments sar_total_segs_tlv = (TLVSarTotalSegments)tlv;
    			buffer.put(sar_total_segs_tlv.getTotalSegments());
    			break;
    		case 0x020F:
    			TLVSarSegmentSeqNum sar_segment_seqnum_tlv = (TLVSarSegmentSeqNum)tlv;
    			buffer.put(sar_segment_seqnum_tlv.getSegmentSequenceNumber());
    			break;
    		case 0x0210:
    		    TLVScInterfaceVersion sc_interface_ver_tlv = (TLVScInterfaceVersion) tlv;  
    		    buffer.put(sc_interface_ver_tlv.getVersion());
    		    break;        		    
    		case 0x0424:
    			TLVMessagePayload msg_payload_tlv = (TLVMessagePayload)tlv;
    			logger.log(Level.FINE,"Payload Coding String::" + STR_ENCODE);
    			// Throws UnsupportedEncodingException if the JVM has no charset by the chosen
    			// name, which stops writing partway through the TLV list.
    			buffer.put(msg_payload_tlv.getMessagePayload().getBytes(STR_ENCODE));
    			break;    		    
    		case 0x060B:
    			TLVBillingIdentification billing_tlv = (TLVBillingIdentification)tlv;
    			// Billing info is encoded with the same charset as the payload.
    			buffer.put(billing_tlv.getBillingInfo().getBytes(STR_ENCODE));
    			break; 
    			
    		default:
    			logger.log(Level.FINE, "SMPPCONN0009: Attempted to write out unsupported TLV type: {0}", new Object[] { new Short(tag) });   
    			
    		}
    	}
    	
    }

	/**
	 * Adds up each TLV's own calculateSize, so the result is exact only if each TLV counts its
	 * tag, length and value.
	 */
	protected int calculateOptionalParamSize()
	{
		int size = 0;
		List paramList = getOptionalParamList();
		Iterator it = paramList.iterator();

		while(it.hasNext())
		{
			TLV tlv = (TLV)it.next();
			size += tlv.calculateSize();
		}

		return size;
	}

    /**
     * Copies the four header fields into the header the destination already has, so dest must have
     * had setHeader called or this throws NullPointerException.
     */
    protected void copyHeader(SMPPRecord src, SMPPRecord dest)
	{
		SMPPHeader newHeader = dest.getHeader();
		SMPPHeader oldHeader = src.getHeader();

		newHeader.setCommandId(oldHeader.getCommandId());
		newHeader.setCommandLength(oldHeader.getCommandLength());
		newHeader.setCommandStatus(oldHeader.getCommandStatus());
		newHeader.setSequenceNumber(oldHeader.getSequenceNumber());
	}

    /**
     * Appends clones of the source TLVs to whatever the destination list already holds, so entries
     * already in dest are kept; if dest's list field is null, the clones go into a throwaway list.
     */
    protected void copyTLVEntries(SMPPRecord src, SMPPRecord dest)
	{
		List newParamList = dest.getOptionalParamList();
		List oldParamList = src.getOptionalParamList();
		Iterator it = oldParamList.iterator();
		
		while (it.hasNext())
		{
			TLV tlv = (TLV)it.next();
			newParamList.add(tlv.clone());
		}
	}   
    
    //get the encoded bytes for the string
    public byte[] getEncodedBytes(String str, byte coding) throws UnsupportedEncodingException
    {
    	// Uses the same coding-to-charset table as the two-argument writeOptionalParamsToBytes,
    	// with US-ASCII for any coding not listed.
    	String STR_ENCODE = null;
    	
    	switch (coding)
    	{
    	case 0x01:
    		STR_ENCODE = "US-ASCII";
    		break;
    	case 0x02:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x03:
    		STR_ENCODE = "ISO-8859-1";
    		break;
    	case 0x04:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x05:
    		STR_ENCODE = "JIS0208";
    		break;
    	case 0x06: 
    		STR_ENCODE = "ISO-8859-5";
    		break;
    	case 0x07:
    		STR_ENCODE = "ISO-8859-8";
    		break;
    	case 0x08:
    		STR_ENCODE = "UTF-16BE";
    		break;
    	case 0x0A:
    		STR_ENCODE = "ISO-2022-JP";
    		break;
    	case 0x0D:
    		STR_ENCODE = "JIS0212";
    		break;
    	case 0x0E:
    	    STR_ENCODE = "KSC5601";
    		break;
    	default:
    		STR_ENCODE = "US-ASCII";
    	}
    	logger.log(Level.FINE,"Coding String::" + STR_ENCODE);
    	// String.getBytes throws UnsupportedEncodingException when the runtime does not know the
    	// charset name.
    	return str.getBytes(STR_ENCODE);    	
    	
    }
    
    /**
     * The short_message octets: the raw bytes when set, else the text encoded by the data coding.
     */
    protected byte[] getShortMessageData(String message, byte[] raw, byte coding)
    {
    	// Raw octets take priority over the text and are returned unchanged; a null message with
    	// no raw bytes gives an empty array.
    	if (raw != null)
    		return raw;
    	if (message == null)
    		return new byte[0];
    	try {
    		return getEncodedBytes(message, coding);
    	}
    	catch (UnsupportedEncodingException uee) {
    		// If the charset for the coding is not available, the text is sent as US-ASCII instead
    		// of failing.
    		return message.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    	}
    }

    /*
     * Writes the string as ASCII followed by a null terminator.
     */
    protected void writeString(String str, ByteBuffer buffer) throws UnsupportedEncodingException
	{
		// Writes the ASCII bytes followed by one zero byte, so "abc" takes 4 bytes and a null
		// string takes 1.
		if (str != null)
		{
			buffer.put(str.getBytes(STR_ENCODING));
		}
		//The null-padding is always the same length regardless of whether the supplied string is null or not.
		buffer.put((byte)0);
	}
    
    /*
     * Writes the string encoded according to the data coding, without a null terminator.
     */
    protected void writeString(String str, byte coding, ByteBuffer buffer) throws UnsupportedEncodingException
    {
    	// Writes no terminator, and a null string writes nothing, so the caller must know the
    	// length, for example from an sm_length field written before this.
    	if (str != null)
    	{
    		byte[] encoded = getEncodedBytes(str, coding);
    		buffer.put(encoded);
    	}
    }    

    /*
     * Method to return the decoded String from the byte buffer
     * 
     */
    protected String readShortMessage(ByteBuffer buffer, int length) throws UnsupportedEncodingException
	{
		String result = null;
		// Reads exactly length bytes. A negative length throws NegativeArraySizeException, and a
		// length larger than what remains throws BufferUnderflowException.
		byte[] contents = new byte[length];

		buffer.get(contents, 0, length);
		result = new String(contents, STR_ENCODING);
		
		// trim drops leading and trailing characters at or below a space, including zero padding;
		// for the bytes 'h','i',0,0 the result is "hi".
		return result.trim();
	}    
    
    protected String readShortMessage(ByteBuffer buffer, int length, byte dataEncoding) throws UnsupportedEncodingException
	{
		String result = null;
		byte[] contents = new byte[length];

		buffer.get(contents, 0, length);
		// Unlike the ASCII variant, the result is not trimmed, so padding or zero bytes inside the
		// field remain in the string.
		String message = getMessageDecoded(contents, dataEncoding);
		return message;
	}
    
    protected String readString(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		String result = null;
		// Mark our spot, count the bytes, reset to mark
		buffer.mark();
		int pos = 0;
		// Advances to just past the zero terminator; if none is found before the limit, get throws
		// BufferUnderflowException and the position stays after the last byte read.
		while (buffer.get() != (byte)0)
		{
			pos++;
		}

		byte[] contents = new byte[pos];
		// Reset returns to the marked start; pos bytes are read back, then the zero terminator.
		buffer.reset();

		buffer.get(contents, 0, pos);
		// Consumes the terminator, so for 'a','b',0 pos is 2, the string is "ab" and the position
		// has moved 3 bytes.
		buffer.get();
		result = new String(contents, STR_ENCODING);
		
		return result.trim();
	}    
    
    /**
     * Reads a NULL terminated string (not a Pascal style string) from the supplied
     * ByteBuffer and converts it to a standard Java String.
     * @param   buffer The ByteBuffer from which to read the string.
     * @return  The converted string object (without the null terminator).
    */
    protected String readCString(ByteBuffer buffer) throws UnsupportedEncodingException
	{
		String result = null;
		// Mark our spot, count the bytes, reset to mark
		buffer.mark();
		int pos = 0;
		while (buffer.get() != (byte)0)
		{
			pos++;
		}
		// Counts the terminator as well, so the zero byte is read into contents and the position
		// ends just after it, as in readString; for 'a','b',0 pos becomes 3.
		pos++;	// Make sure room for trailing null

		byte[] contents = new byte[pos];
		buffer.reset();

		buffer.get(contents, 0, pos);
		result = new String(contents, STR_ENCODING);
		
		// The terminator read into the array decodes as a NUL character, which trim removes.
		return result.trim();
	}    
    
    protected void writeString(byte[] str, byte coding, ByteBuffer buffer) throws UnsupportedEncodingException
    {
    	// The bytes are written unchanged; the coding only picks the charset name that is logged.
    	String STR_ENCODE = null;
    	
    	switch (coding)
    	{
    	case 0x01:
    		STR_ENCODE = "US-ASCII";
    		break;
    	case 0x02:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x03:
    		STR_ENCODE = "ISO-8859-1";
    		break;
    	case 0x04:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x05:
    		STR_ENCODE = "JIS0208";
    		break;
    	case 0x06: 
    		STR_ENCODE = "ISO-8859-5";
    		break;
    	case 0x07:
    		STR_ENCODE = "ISO-8859-8";
    		break;
    	case 0x08:
    		STR_ENCODE = "UTF-16BE";
    		break;
    	case 0x0A:
    		STR_ENCODE = "ISO-2022-JP";
    		break;
    	case 0x0D:
    		STR_ENCODE = "JIS0212";
    		break;
    	case 0x0E:
    	    STR_ENCODE = "KSC5601";
    		break;
    	default:
    		STR_ENCODE = "US-ASCII";
    	}
    	logger.log(Level.FINE,"Coding String::" + STR_ENCODE);
    	// A null array writes nothing, and no terminator is added in either case.
    	if (str != null)
    	{
    		buffer.put(str);
    	}
    }     
    
    /*
     * Method to return the decoded String from the byte buffer
     * 
     */
    public String getMessageDecoded(byte[] str, byte coding) throws UnsupportedEncodingException
    {
    	String STR_ENCODE = null;
    	
    	// This decode table extends the encode table with the Chinese charsets from 0x0F to 0x20.
    	// Coding 0x08 maps to UTF-16, which uses a byte-order mark when one is present and
    	// otherwise reads big-endian. Any coding not listed decodes as US-ASCII.
    	switch (coding)
    	{
    	case 0x01:
    		STR_ENCODE = "US-ASCII";
    		break;
    	case 0x02:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x03:
    		STR_ENCODE = "ISO-8859-1";
    		break;
    	case 0x04:
    		STR_ENCODE = "UTF-8";
    		break;
    	case 0x05:
    		STR_ENCODE = "JIS0208";
    		break;
    	case 0x06: 
    		STR_ENCODE = "ISO-8859-5";
    		break;
    	case 0x07:
    		STR_ENCODE = "ISO-8859-8";
    		break;
    	case 0x08:
    		STR_ENCODE = "UTF-16";
    		break;
    	case 0x0A:
    		STR_ENCODE = "ISO-2022-JP";
    		break;
    	case 0x0D:
    		STR_ENCODE = "JIS0212";
    		break;
    	case 0x0E:
    	    STR_ENCODE = "KSC5601";
    		break;
    	case 0x0F:
    		STR_ENCODE = "Big5";
    		break;
    	case 0x10:
    		STR_ENCODE = "Big5-HKSCS";
    		break;
    	case 0x11:
    		STR_ENCODE = "GB18030";
    		break;
    	case 0x12:
    		STR_ENCODE = "GB2312";
    		break;
    	case 0x13:
    		STR_ENCODE = "GBK";
    		break;
    	case 0x14:
    		STR_ENCODE = "ISO-2022-CN";
    		break;
    	case 0x15:
    		STR_ENCODE = "x-EUC-TW";
    		break;
    	case 0x1F:
    		STR_ENCODE = "x-mswin-936";
    		break;
    	case 0x20:
    		STR_ENCODE = "x-windows-950";
    		break;
    	default:
    		STR_ENCODE = "US-ASCII";
    	}
    	logger.log(Level.FINE,"Coding String::" + STR_ENCODE);
    	// Throws UnsupportedEncodingException when the runtime lacks the named charset, for
    	// example if one of the extended charsets is not installed.
    	String message = new String(str, STR_ENCODE);
    	return message;
    }        
    

}
