package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.records.SMPPBindTransceiverResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPDeliverSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLink;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLinkResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPGenericNack;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPUnbindResp;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.spi.work.Work;

/**
 * A asynchronous work unit designed to handle processing of response records received
 */
public class ProtocolMessageProcessor implements Work {

    /* The consoles logger to log messages to */
    private static Logger logger = Logger.getLogger(ProtocolMessageProcessor.class.getName(), 
                                                                           "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

    /* The logical SMPP session related to this work unit */
    private ProtocolSession session = null; 

    /* The response message to be processed */
    private byte[] data = null;  

    /**
     * Construct a new ProtocolMessageProcessor
     * 
     * @param session  The session to be associated with this work unit
     * @param data     The response data to be processed
     */
    public ProtocolMessageProcessor(ProtocolSession session, byte[] data) { 
        // No null or length check here; run later reads data[4] to data[7], so data must hold at
        // least the 8-byte command length and command id.
        setSession(session);
        setData(data);
    } 

    // Property appropriate accessor methods.
    private void setSession(ProtocolSession session) { this.session = session; }
    private ProtocolSession getSession() { return session; }
    private void setData(byte[] data) { this.data = data; }
    private byte[] getData() { return data; }

    /**
     * Release method for work requested
     */
    public void release() { }

    /**
     * Process the response contained within this work unit based on its type
     */
    public void run() { 
        SMPPRecord rec = decode();

        // Now we've created a response, lets pass it back to our session
        if (rec != null) {
            ProtocolSession session = getSession();
            session.processResponse(rec);
        }
    }

    /**
     * Decodes the PDU into the record of its command id
     */
    SMPPRecord decode() { 
        // Read the command id that follows the 4-byte command length, to see
        // what type of SMPP command record this response/request represents
        byte[] data = getData(); 
        // Offset 4 skips the command length. Each pre-increment moves to the next byte, so the
        // four terms are bytes 4, 5, 6 and 7, most significant first.
        int baseOffset = 4;
        int rc = ((data[baseOffset] << 24) | (data[++baseOffset] << 16) | (data[++baseOffset] << 8) | data[++baseOffset]);

        // Setup a reference to store our response/request record in so we can pass back to the session
        SMPPRecord rec = null; 

	    // Only UnsupportedEncodingException is caught; an IllegalArgumentException thrown by a
	    // record's setters during fromBytes leaves run uncaught.
	    try {
            // Create the response based on its command id
            switch (rc) {
                // Response ids are the request id with the top bit set, e.g. bind_transceiver
                // 0x00000009 comes back as 0x80000009.
                case 0x80000000:
                    rec = new SMPPGenericNack();
                    rec.fromBytes(data);
                    break;
                case 0x80000004:
                    logger.fine("Receieved Message Type: SUBMIT_SM_RESPONSE");  
                    rec = new SMPPSubmitSMResp();
                    rec.fromBytes(data);
                    break;
                case 0x80000021:
                    logger.fine("Receieved Message Type: SUBMIT_MULTI_RESPONSE");  
                    rec = new SMPPSubmitMultiSMResp();
                    rec.fromBytes(data);
                    break;
                // deliver_sm and enquire_link are requests sent by the peer, yet they take the
                // same processResponse path as the responses.
                case 0x00000005:
                    logger.fine("Receieved Message Type: DELIVER_SM");  
                    rec = new SMPPDeliverSM();
                    rec.fromBytes(data);
                    break;
                case 0x80000009:
                    logger.fine("Receieved Message Type: BIND_TRANSCEIVER_RESPONSE");  
                    rec = new SMPPBindTransceiverResp();
                    rec.fromBytes(data);
                    break;
                case 0x00000015:
                    logger.fine("Receieved Message Type: ENQUIRE_LINK");  
                    rec = new SMPPEnquireLink();
                    rec.fromBytes(data);
                    break;
                case 0x80000015: 
                    logger.fine("Receieved Message Type: ENQUIRE_LINK_RESPONSE");  
                    rec = new SMPPEnquireLinkResp();
                    rec.fromBytes(data);
                    break;
                case 0x80000006:
                    logger.fine("Receieved Message Type: UNBIND_RESPONSE");  
                    rec = new SMPPUnbindResp();
                    rec.fromBytes(data);
                    break;
                // An unknown id is still parsed as a generic nack and handed to the session, so
                // any id that decodes yields a record.
                default:
                    logger.fine("Receieved Message Type: GenericNack");  
                    rec = new SMPPGenericNack();
                    rec.fromBytes(data);
                    logger.log(Level.INFO, "SMPPCONN0013: Received unsupported command type: {0}", new Object[] { new Integer(rc) });
                    
            }
    	} catch (UnsupportedEncodingException uee) {
            // rec is assigned before fromBytes runs, so after this catch it is non-null and the
            // partly decoded record is still passed on.
            logger.log(Level.INFO, "SMPPCONN0012: Error decoding response", uee);
        }

        return rec;
    }
}
