/*
 * Consumes SMPP records delivered as JMS messages and turns submit responses, delivery receipts
 * and acknowledgements into status updates, network id updates and usage records through the
 * WAPPushDataAccess EJB. onMessage reads the record from a message property and dispatches on the
 * header's command id while holding an instance lock, so records reaching one bean instance are
 * handled one at a time. Submit responses link the assignment id, which is the response sequence
 * number, to the message id the center returned, trimmed of leading zeros. deliver_sm receipts
 * later find the message again by that same trimmed id and are answered with a deliver_sm_resp
 * through the SmppSessionManager EJB. Both EJB references are looked up on first use and cached in
 * fields.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.adpt.sms.smpp.records.SMPPDeliverSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPDeliverSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLink;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLinkResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPGenericNack;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.TLV;
import com.ibm.mds.adpt.sms.smpp.records.UnsuccessSme;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessageState;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVNetworkErrorCode;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVReceiptedMessageID;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.WAPPushDataAccess;
import com.ibm.mds.wappush.mapp.WAPPushDataAccessHome;
import com.ibm.mds.wappush.mapp.admin.mbean.WAPPushSmppESMCMBean;
import com.ibm.mds.wappush.utils.MessageUtils;
import com.ibm.soa.common.utils.TraceLogger;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Message-driven bean: under the EJB lifecycle the container calls setMessageDrivenContext and
 * then ejbCreate before any onMessage, so dataAccess is normally looked up before the first record
 * arrives.
 */
public class SmppCallbackBean extends UtilityObject
	implements MessageDrivenBean, MessageListener {

    static final String CLASS_NAME = SmppCallbackBean.class.getName();

    private static TraceLogger logger = TraceLogger.getLogger(SmppCallbackBean.class);
    
    private MessageDrivenContext fMessageDrivenCtx;
    /**
     * Cached remote references, filled on first use by getSmppSessionManager and
     * getWAPPushDataAccess, with dataAccess also filled by ejbCreate; a failed lookup leaves the
     * field null, so the next call tries the lookup again.
     */
    SmppSessionManager sessionManager = null;
    WAPPushDataAccess dataAccess = null;
    /**
     * lock serializes onMessage for this instance. lock2 guards the short_message receipt parsing
     * in processDeliverSM, which runs while lock is already held; both locks belong to this
     * instance only.
     */
    private Object lock = new Object();
    private Object lock2 = new Object();
    protected static final String ENCODING_ASCII = "ASCII";

    public MessageDrivenContext getMessageDrivenContext() {
        return fMessageDrivenCtx;
    }

    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        fMessageDrivenCtx = ctx;
    }

    /**
     * Looks up the data-access home and creates the remote bean once. Any failure is caught and
     * logged, including a null home that makes create throw, and dataAccess stays null so
     * getWAPPushDataAccess retries later.
     */
    public void ejbCreate() {
        String method = "setMessageDrivenContext";
        entering(method);
        
        if (this.dataAccess == null) {
        	logger.trace(3, method, "dataAccess was NULL");
        	try {
        		WAPPushDataAccessHome home = (WAPPushDataAccessHome)
				com.ibm.soa.common.RuntimeFactory.getEJBHomeByReference("ejb/WAPPushDataAccess", 
																WAPPushDataAccessHome.class);
        		if (home == null) {
        			logger.trace(3, method, "DataAccess home was NULL after the factory lookup");        			
        		}
        		this.dataAccess = home.create();
        	} catch (Exception e) {
        		logger.trace(3, method, "The DataAccessHome.create threw an Exception... here is the info==[" + e.getLocalizedMessage() + "]");
				e.printStackTrace();
       	 	}
        }        
        exiting(method);
    }

    /**
     * Expects the SMPP record in the object property PROPERTY_MESSAGE_BODY. If the property is
     * absent (JMS returns null), unreadable, or the record has no header, nothing is dispatched
     * and the message is consumed without a reply.
     */
    public void onMessage(Message __message) {
        String method = CLASS_NAME + ".onMessage";
        entering(method);
        
        // Held for the whole dispatch, including the remote data-access and session-manager calls,
        // so a slow database call delays the next record on this instance.
        synchronized (lock) {
            SMPPRecord rec = null;
            try {
                rec = (SMPPRecord) __message.getObjectProperty("PROPERTY_MESSAGE_BODY");
            } catch (JMSException e) {
                e.printStackTrace();
                logger.trace(3, method,
                    "There was no object property named PROPERTY_MESSAGE_BODY in the Message.");
            }
            SMPPHeader header = (rec != null) ? rec.getHeader() : null;
            if (header != null) {
                // Response ids have the top bit set and are negative as int. The hex case labels
                // are int literals with the same value, for example 0x80000004 is -2147483644, so
                // they match directly.
                int command = header.getCommandId();
                // SMPP command ids: 0x80000004 submit_sm_resp, 0x80000015 enquire_link_resp,
                // 0x80000021 submit_multi_resp, 0x80000006 unbind_resp, 0x80000009
                // bind_transceiver_resp, 0x00000005 deliver_sm, 0x00000102 alert_notification,
                // 0x00000015 enquire_link. The position of default among the cases does not affect
                // matching. Every id not listed goes to sendGenericNack, typed only for a generic nack record.
                switch (command) {
                    // Each cast relies on the record class agreeing with its command id; a record
                    // whose class does not match throws ClassCastException out of onMessage.
                    case 0x80000004 :
                        logger.trace(3, method, "received a Submit Response on the Receive MDB.");
                        processResponseSubmitSMResp((SMPPSubmitSMResp) rec);
                        break;
                    case 0x80000015 :
                        processResponseEnquireLinkResp((SMPPEnquireLinkResp) rec);
                        break;
                    case 0x80000021 :
                        logger.trace(3, method, "received a Submit Multi Response on the Receive MDB.");
                        processResponseSubmitMultiSMResp((SMPPSubmitMultiSMResp) rec);
                        break;
                    default :
                        logger.trace(3, method, "Received GenericNack..... ");
                        if (rec instanceof SMPPGenericNack) {
                            sendGenericNack((SMPPGenericNack) rec);
                        } else {
                            sendGenericNack();
                        }
                        break;
                    // Unbind and bind_transceiver responses are consumed without any action.
                    case 0x80000006 :
                    case 0x80000009 :
                        break;
                    case 0x00000005 :
                        logger.trace(3, method, "received a DELIVER_SM message on the Receive MDB.");
                        processDeliverSM((SMPPDeliverSM) rec);
                        break;
                    case 0x00000102 :
                        logger.trace(3, method,
                            "received a Alert Notification Message on the Receive MDB.");
                        sendGenericNack();
                        break;
                    case 0x00000015 :
                        logger.trace(3, method,
                            "received an Enquire Link on the Receive MDB. Sending the Response...");
                        processEnquireLink((SMPPEnquireLink) rec);
                        break;
                }
            }
        } 
     }

    public void ejbRemove() {
    }

    /**
     * Returns the header sequence number. The submit-response handlers use it as the assignment
     * id, and processDeliverSM echoes it back in deliver_sm_resp.
     */
    private int getRecordSequenceNumber(SMPPRecord rec) {
        String method = "getRecordSequenceNumber";
        entering(method);
        SMPPHeader header = rec.getHeader();
        logger.trace(3, method, "COMMAND SEQUENCE NUMBER =" + header.getSequenceNumber());
        exiting(method);
        return header.getSequenceNumber();
    }

    /**
     * In SMPP a command status of 0 means success; the submit-response handlers treat every other
     * value as a failure.
     */
    private int getRecordCommandStatus(SMPPRecord rec) {
        String method = "getRecordCommandStatus";
        entering(method);
        SMPPHeader header = rec.getHeader();
        logger.trace(3, method, "COMMAND STATUS =" + header.getCommandStatus());
        exiting(method);
        return header.getCommandStatus();
    }

    /**
     * Unlike the single-target handler, this stores the network id before the status is checked,
     * so even a failed multi-submit links aid to nid. After that, each listed unsuccessful
     * destination is marked by network id and address with status 1, the value the other paths
     * label DeliveryImpossible.
     */
    private void processResponseSubmitMultiSMResp(SMPPSubmitMultiSMResp rec) {
        String method = "processResponseSubmitMultiSMResp";
        entering(method);
        int status = getRecordCommandStatus(rec);
        int aid = getRecordSequenceNumber(rec);
        // The count arrives as a signed byte; masking maps, for example, -1 to 255, so counts
        // above 127 stay positive.
        int no_unsuccess = ((int) rec.getNoUnsuccess()) & 0xff;
        String nid = rec.getMessageId().trim();
        logger.trace(3, method, "The SubmitSMMulti response MessageID=[" + nid + "]");
        logger.trace(3, method, "About to remove the leading 0's from NID==[" + nid + "]");
        // Counts the leading '0' characters and cuts them off, so "000A1B" gives start 3 and nid
        // "A1B". The deliver_sm path trims receipted ids the same way, so the stored id and the
        // looked-up id are equal strings.
        int start = 0;
        StringBuffer sb = new StringBuffer(nid);
        for (int i = 0; i < sb.length(); i++) {
        	if (sb.charAt(i) != '0') {
    			break;
    		}
        	start = start + 1;
	    }        
	    nid = nid.substring(start, nid.length());
	    logger.trace(3, method, "After removing leading zero's, the final version of the NID==[" + nid + "]");
        
        logger.trace(3, method, "About to call updateNetworkID "
        	+ "with elementID=[SMPP_ELEMENT_ID], aid=[" + aid + "], and nid=[" + nid + "]");
        // The aid comes from the response sequence number, and the data layer keys the assignment
        // by element id plus aid.
        updateNetworkID("SMPP_ELEMENT_ID", aid, nid);

        // On success the whole submission gets status 3, which the single-target path logs as
        // DeliveredToNetwork.
        if (status == 0x00000000) {
            logger.trace(3, method, "The MULTI-TARGET message was SUCCESSFULLY processed by the MC");
            updateMessageStatus("SMPP_ELEMENT_ID", aid, 0x00000003);
            boolean confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
            // A usage record is written now only when confirm-delivery is off. Delivery receipts
            // for this nid write their own usage records through writeUsageRecordForMultiCallback
            // whatever this flag is.
            if (!confDel) {
            	HashMap usageInfo = new HashMap();
        		usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString()); 
        		usageInfo.put("NETWORK_ID", "" + nid); 
        		usageInfo.put("ASSIGNMENT_ID", "" + aid); 
        		writeUsageRecordForCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveredToNetwork", usageInfo);
            }
            logger.trace(3, method, "There were no_unsuccess=[" + no_unsuccess + "] " 
	            + "records that failed the SubmitSMMulti request with AID=[" + aid + "]");
            // no_unsuccess only decides whether the array is read; the loop then runs over the
            // array's own length.
            if (no_unsuccess > 0) {
            	UnsuccessSme[] failures = rec.getUnsuccessSme();
                for (int i = 0; i < failures.length; i++) {
                	UnsuccessSme target = failures[i];
                	logger.trace(3, method, "Calling updateStatusNDoNotify for target=[" + target.getDestinationAddr() + "] and AID=[" + aid + "]");
					// Marks this one destination, matched by network id and address, with new and
					// final status 1. Confirm-delivery is then checked again for each failure.
					updateStatusNDoNotify(nid, target.getDestinationAddr(), 1, 1);
					confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid,aid);
					if (!confDel) {
						HashMap usageInfo = new HashMap();
						usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
						usageInfo.put("NETWORK_ID", ""+nid);
						usageInfo.put("ASSIGNMENT_ID",  ""+aid);
						writeUsageRecordForCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveryImpossible", usageInfo);
					}
                }
            }
        } else {
            logger.trace(3, method,
                "The MULTI-TARGET message FAILED processing for reason=[" + status + "]");
            // On a failed multi-submit the submission's own status is not changed here; only the
            // listed destinations are updated. With no entries, nothing but a trace happens.
            if (no_unsuccess > 0) {
	            logger.trace(3, method, "There were no_unsuccess=[" + no_unsuccess + "] " 
		            + "records that failed the SubmitSMMulti request with AID=[" + aid + "]");
	            UnsuccessSme[] failures = rec.getUnsuccessSme();
	            for (int i = 0; i < failures.length; i++) {
	            	UnsuccessSme target = failures[i];
					logger.trace(3, method, "Calling updateStatusNDoNotify for target=[" + target.getDestinationAddr() + "] and NID=[" + nid + "]");
					updateStatusNDoNotify(nid, target.getDestinationAddr(), 1, 1);
					boolean confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid,aid);
					if (!confDel) {
						HashMap usageInfo = new HashMap();
						usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
						usageInfo.put("NETWORK_ID", ""+nid);
						usageInfo.put("ASSIGNMENT_ID",  ""+aid);
						writeUsageRecordForCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveryImpossible", usageInfo);
					}
	            }
            } else {
                logger.trace(3, method, "The response record indicated that the message " + 
                "failed but there are no unsuccess TLV's in the response.");
            }
        }
        exiting(method);
    }

    /**
     * Stores the network id only when the submit succeeded. On failure the assignment is set to
     * status 1 by aid alone, and the trimmed id from the response is still passed to
     * getConfirmDelivery and to the usage record.
     */
    private void processResponseSubmitSMResp(SMPPSubmitSMResp rec) {
        String method = "processResponseSubmitSMResp";
        entering(method);
        int status = getRecordCommandStatus(rec);
        int aid = getRecordSequenceNumber(rec);
        String nid = rec.getMessageId().trim();
        logger.trace(3, method, "The SubmitSM response MessageID=[" + nid + "]");
        logger.trace(3, method, "About to remove the leading 0's from NID==[" + nid + "]");
        int start = 0;
        StringBuffer sb = new StringBuffer(nid);
        for (int i = 0; i < sb.length(); i++) {
        	if (sb.charAt(i) != '0') {
    			break;
    		}
        	start = start + 1;
	    }        
	    nid = nid.substring(start, nid.length());
	    logger.trace(3, method, "After removing leading zero's, the final version of the NID==[" + nid + "]");
        if (status == 0x00000000) {
            logger.trace(3, method, "The SINGLE-TARGET message was SUCCESSFULLY processed by the MC");
            logger.trace(3, method, "About to call updateNetworkID with "
            	+ "elementID=[SMPP_ELEMENT_ID], aid=[" + aid + "], and nid=[" + nid + "]");
            updateNetworkID("SMPP_ELEMENT_ID", aid, nid);
            logger.trace(3, method, "Updating status for aid=[" + aid + "] to status=[DeliveredToNetwork]");
            updateMessageStatus("SMPP_ELEMENT_ID", aid, 0x00000003);
            boolean confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
            if (!confDel) {
            	HashMap usageInfo = new HashMap();
        		usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString()); 
        		usageInfo.put("NETWORK_ID", "" + nid); 
        		usageInfo.put("ASSIGNMENT_ID", "" + aid); 
        		writeUsageRecordForCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveredToNetwork", usageInfo);
            }
        } else {
            logger.trace(3, method,
                "The SINGLE-TARGET message FAILED processing for reason=[" + status + "]");
            logger.trace(3, method, "Updating status for aid=[" + aid + "] to status=[DeliveryImpossible]");
            // Status 1 is the value the traces call DeliveryImpossible; updateMessageStatus
            // forwards it unchanged.
            updateMessageStatus("SMPP_ELEMENT_ID", aid, 0x00000001);
            boolean confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
            if (!confDel) {
            	HashMap usageInfo = new HashMap();
        		usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString()); 
        		usageInfo.put("NETWORK_ID", "" + nid); 
        		usageInfo.put("ASSIGNMENT_ID", "" + aid); 
        		writeUsageRecordForCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveryImpossible", usageInfo);
            }            
        }
        exiting(method);
    }

	/**
	 * @param enquireLink
	 * Processing the enquire link. 
	 */
    private void processEnquireLink(SMPPEnquireLink enquireLink) {
        String method = "processResponseEnquireLink";
        entering(method);
        // The enquire_link_resp must carry the request's sequence number, so it is read from the
        // request header and handed to the session manager.
        int aid = getRecordSequenceNumber(enquireLink);
        logger.trace(3, method, 
        		"Received an EnquireLinkRequest for SequenceNumber=[" + aid + "] "); 
        try {
            // Inside the try, so a null session manager from a failed lookup and any send error
            // are both caught and only traced; the link check then goes unanswered.
            getSmppSessionManager().sendEnquireLinkResponse(aid);
        } catch (Exception e) {
            logger.trace(3, method, "The enquire_link_resp could not be sent: " + e);
        }
        
        exiting(method);
    }
    
    private void processResponseEnquireLinkResp(SMPPEnquireLinkResp resp) {
	}

    /**
     * Branches on esm_class. Bit 2 (value 0x04) marks a delivery receipt, read from TLVs or, when
     * there are none, from the short_message text. Bit 3 (0x08) marks an acknowledgement. Any
     * other record is only answered. Processing ends by sending a deliver_sm_resp that carries the
     * request's sequence number.
     */
    private void processDeliverSM(SMPPDeliverSM rec) {
        String method = "processDeliverSM";
        entering(method);
        // Cleared when a receipted id that should be decimal fails to parse. It decides whether
        // the response carries command status 12.
        boolean validNID = true;
        int aid = rec.getHeader().getSequenceNumber();
        logger.trace(3, method, "aid=[" + aid + "]");
        String sourceAddress = rec.getSourceAddr().trim();
        logger.trace(3, method, "sourceAddress=[" + sourceAddress + "]");
        String destinationAddress = rec.getDestinationAddr().trim();
        logger.trace(3, method, "destinationAddress=[" + destinationAddress + "]");
        // A one-byte array gives a signed BigInteger: 0x04 gives 4 and 0x84 gives -124. testBit
        // works on two's complement, so bits 0 to 6 read the same as in the raw byte either way.
        BigInteger big = new BigInteger(new byte[] { rec.getEsmClass()});
        logger.trace(3, method, "esmClass=[" + big.toString() + "]");
        String message = rec.getShortMessage();
        if (big.testBit(2)) {
            // this is a delivery receipt
            logger.trace(3, method, "esmClass bit2=[1]");
            logger.trace(3, method, "this is a delivery receipt.  Update the SMSSENDDATA table");
            // GO THRU EACH OF THE TLV'S IN THIS MESSAGE AND PULL THE TLV STATE INFORMATION
            // TO DETERMINE THE STATUS OF THE MESSAGE.
    		List parms = rec.getOptionalParamList();
            // An empty TLV list falls back to parsing the short_message text. A receipt that has
            // any TLVs is never parsed as text.
            if (parms.size() > 0) { //the optional parameters are in the message
	            TLV tlv = null;
	            // state keeps the last message_state TLV seen so far, and the status decision is
	            // made when the receipted id TLV is reached. A message_state TLV listed after that
	            // id is therefore not used: state is still 0, which falls to the undeliverable
	            // branch.
	            int state = 0;
	            
                for (Iterator iter = parms.iterator(); iter.hasNext();) {
                	tlv = (TLV) iter.next();
                    // GRAB THE INFO FROM THE TLV OVER HERE...
                    if (tlv.getTag() == 0x0427){
					    TLVMessageState parm = (TLVMessageState) tlv;
					    // we care about the value which is an int
					    state = ((int)parm.getMessageState()) & 0xff;
					    logger.trace(3, method, "state of message==[" + state + "]");
                    } else if (tlv.getTag() == 0x001E) {
                    	// THIS IS THE NID OF THE MESSAGE
                    	logger.trace(3, method, "Got a RECEIPTED MESSAGE TLV.");
						TLVReceiptedMessageID rid = (TLVReceiptedMessageID) tlv;
						String nid = rid.getReceiptedMessageID();
						logger.trace(3, method, "Receipted Message ID=[" + nid + "]");
						logger.trace(3, method, "About to remove the leading 0's from NID==[" + nid + "]");
						
						// A receipted id in the DECIMAL MessageIDFormat of the ESMC is rewritten in
						// hex; then it is trimmed of leading zeros, the same trimming applied to
						// submit response ids. toByteArray adds a zero sign byte when the top bit
						// is set, e.g. 255 gives bytes 00 FF.
						String finalNID = nid;
						// The id format setting is read from the WAPPushSmppESMCMBean singleton
						// for each receipted id TLV, so a change to it applies to the next
						// receipt.
						if ("DECIMAL".equals(WAPPushSmppESMCMBean.getInstance().getMessageIDFormat())) {
							try {
								finalNID = com.ibm.mds.wappush.utils.MessageUtils.toHexString(new BigInteger(nid).toByteArray());
							} catch (NumberFormatException nFE) {
								nFE.printStackTrace();
								validNID = false;
								// continue skips the status update for this id, and the response
								// then carries status 12.
								continue;
							}
						}
						logger.trace(3, method, "About to remove the leading 0's from NID==[" + finalNID + "]");
						int start = 0;
						StringBuffer sb = new StringBuffer(finalNID);
						for (int i = 0; i < sb.length(); i++) {
				        	if (sb.charAt(i) != '0') {
				    			break;
				    		}
				        	start = start + 1;
					    }        
					    // Same leading-zero trim as in the submit responses. For example, decimal
					    // 1234 gives bytes 04 D2, and the leading zero digits of its hex form are
					    // removed here.
					    nid = finalNID.substring(start, finalNID.length());
					    logger.trace(3, method, "After removing leading zero's, the final version of the NID==[" + nid + "]");
					    
						logger.trace(3, method, "Updating status and doing Notification for TLV Receipted Message ID=[" + nid + "] to "
							+ "status=[DeliveredToTerminal]");
						// The receipt's source address is used as the target and prefixed with the
						// scheme the data layer returns for this nid, because
						// updateStatusNDoNotify matches on both nid and target.
						sourceAddress = appendPrefixToTarget(rec.getSourceAddr().trim(), nid);
					    // State 1 sets status 3; states 2 and 6 set status 0; state 9 sets status
					    // 2; any other state, including 0, sets status 1. The usage labels for
					    // these are DeliveredToNetwork, DeliveredToTerminal,
					    // DeliveryNotificationNotSupported and DeliveryImpossible.
					    if (state == 0x00000001) {
					    	logger.trace(3, method, "Updating status for nid=[" + nid + "] to status=[DeliveredToNetwork]");
					    	updateStatusNDoNotify(nid, sourceAddress, 0x00000003, 0x00000003);
							writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveredToNetwork", true, sourceAddress);
					    } else if ((state == 0x00000002) || (state == 0x00000006)){
					    	// treat as if the message was really delivered to the terminal
					    	logger.trace(3, method, "Updating status for nid=[" + nid + "] to status=[DeliveredToTerminal]");
					    	updateStatusNDoNotify(nid, sourceAddress, 0, 0);
							writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveredToTerminal", true, sourceAddress);
					    } else if (state == 0x00000009) {
					    	logger.trace(3, method, "Updating status for nid=[" + nid + "] to status=[DeliveryNotificationNotSupported]");
					    	updateStatusNDoNotify(nid, sourceAddress, 0x00000002, 0x00000002);
							writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveryNotificationNotSupported", true, sourceAddress);
					    } else {
					    	// TREAT ALL OTHER STATES AS UNDELIVERABLE
					    	logger.trace(3, method, "Updating status for aid=[" + nid + "] to status=[DeliveryImpossible]");
					    	updateStatusNDoNotify(nid, sourceAddress, 0x00000001, 0x00000001);
							writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveryImpossible", true, sourceAddress);
					    }
                    } else if (tlv.getTag() == 0x0423) {
                    	// DUMP TO LOG
                    	logger.trace(3, method, "Got a network Error Code TLV.");
						// The network error code is only traced and does not affect the stored
						// status.
						TLVNetworkErrorCode errorCodeTLV = (TLVNetworkErrorCode) tlv;
						String code = errorCodeTLV.getErrorCode();
						logger.trace(3, method, "errorCode=[" + code + "]");
                    } 
                }
            } else if (message != null) { //the optional parameters were not found so we must parse the message for the status and tag values
				logger.trace(3, method, "parsing the deliverSM short_message field for status and AID..."); 
				// For short_message "id:1234 sub:001 stat:DELIVRD err:000", this yields "DELIVRD",
				// and the next call yields "1234".
				String status = getValueFromDeliveryReceipt("stat:", message); 
				logger.trace(3, method, "status of the message==[" + status + "]"); 
            	String id = getValueFromDeliveryReceipt("id:", message);
            	logger.trace(3, method, "DECIMAL version of the NID==[" + id + "]");
            	// If either key is missing, no status is updated, but the response is still sent
            	// with status 0 because validNID stays true.
            	if (status != null && id != null) {
            		try {
		            	//lock the code so we only process one delivery receipt at a time
		            	synchronized(lock2) {
			            	String hexNID = id;
							// A non-decimal id throws NumberFormatException, which is caught
							// below; validNID becomes false, so the response carries status 12.
							BigInteger bint = new BigInteger(id);
							String finalNID = MessageUtils.toHexString(bint.toByteArray());
							
							logger.trace(3, method, "About to remove the leading 0's from NID==[" + finalNID + "]");
							int start = 0;
							StringBuffer sb = new StringBuffer(finalNID);
							for (int i = 0; i < sb.length(); i++) {
					        	if (sb.charAt(i) != '0') {
					    			break;
					    		}
					        	start = start + 1;
						    }        
						    hexNID = finalNID.substring(start, finalNID.length());      	
							logger.trace(3, method, "HEX version of the NID==[" + hexNID + "]");
							sourceAddress = appendPrefixToTarget(rec.getSourceAddr().trim(), hexNID);
			            	// GO THRU SOME COMMON STATUS VALUES AND UPDATE THE MESSAGE ACCORDINGLY
							if (status.equals("DELIVRD") || status.equals("1")) {
								logger.trace(3, method, "Updating status for aid=[" + hexNID + "] to status=[DeliveredToTerminal]");
								updateStatusNDoNotify(hexNID, sourceAddress, 0, 0);
								writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", hexNID, "DeliveredToTerminal", true, sourceAddress);
							} else if (status.equals("UNDELIV") || status.equals("2")) {
								logger.trace(3, method, "Updating status for aid=[" + hexNID + "] to status=[DeliveryImpossible]");
						    	updateStatusNDoNotify(hexNID, sourceAddress, 0x00000001, 0x00000001);
								writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", hexNID, "DeliveryImpossible", true, sourceAddress);
							} else if (status.equals("ACCEPTD") || status.equals("3")) {
								logger.trace(3, method, "Updating status for aid=[" + hexNID + "] to status=[DeliveredToNetwork]");
								updateStatusNDoNotify(hexNID, sourceAddress, 0, 0);
								writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", hexNID, "DeliveredToTerminal", true, sourceAddress);
							} else if (status.equals("REJECTD") || status.equals("4")) {
								logger.trace(3, method, "Updating status for aid=[" + hexNID + "] to status=[DeliveryNotificationNotSupported]");
								updateStatusNDoNotify(hexNID, sourceAddress, 0x00000001, 0x00000001);
								writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", hexNID, "DeliveryImpossible", true, sourceAddress);
							} else {
								// ANY STATUS NOT RECOGNIZED WILL BE TREATED AS UNDELIVERABLE
								logger.trace(3, method, "Updating status for aid=[" + hexNID + "] to status=[DeliveryUncertain]");
								updateStatusNDoNotify(hexNID, sourceAddress, 0x00000001, 0x00000001);
								writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", hexNID, "DeliveryImpossible", true, sourceAddress);
							} 
	            		}
            		} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
            		} catch (java.lang.NumberFormatException nFE) {
            			nFE.printStackTrace();
            			validNID = false;
					}
            	} else {
					logger.trace(3, method,
						"Message status could not be determined from the receipt.  Most likely cause was that the receipt was malformed.");
            	} 
            }
        } else if (big.testBit(3)) {
        	logger.trace(3, method, "esmClass bit3=[1]");
        	logger.trace(3, method, "this is a read acknowledgement which means " + 
        		"We must have requested a delivery confirmation in the original message");        	
        	// The acknowledged message is the one its receipted_message_id TLV names, read as the
        	// receipts above read it; the deliver_sm sequence number is the SMSC's own.
        	for (Iterator iter = rec.getOptionalParamList().iterator(); iter.hasNext();) {
        		TLV tlv = (TLV) iter.next();
        		// Only receipted_message_id TLVs are used; an acknowledgement without one updates
        		// nothing but is still answered.
        		if (tlv.getTag() != 0x001E) {
        			continue;
        		}
        		String nid = ((TLVReceiptedMessageID) tlv).getReceiptedMessageID();
        		if ("DECIMAL".equals(WAPPushSmppESMCMBean.getInstance().getMessageIDFormat())) {
        			try {
        				nid = MessageUtils.toHexString(new BigInteger(nid).toByteArray());
        			} catch (NumberFormatException nFE) {
        				validNID = false;
        				continue;
        			}
        		}
        		// Same trim as the other paths, so "00F3" becomes "F3".
        		nid = nid.replaceFirst("^0+", "");
	        	//if so then we need to add prefix before updating the status
	        	sourceAddress = appendPrefixToTarget(rec.getSourceAddr().trim(), nid);
	        	// An acknowledgement sets both the new and the final status to 0, recorded as
	        	// DeliveredToTerminal.
	        	updateStatusNDoNotify(nid, sourceAddress, 0x00000000, 0x00000000);
	            writeUsageRecordForMultiCallback("WAP10_PUSH_SMPP", "sendWAPPushSI", nid, "DeliveredToTerminal", true, sourceAddress);
        	}
        }
        
        // The response echoes the deliver_sm sequence number. Command status 12 (0x0C,
        // ESME_RINVMSGID in SMPP) is set only when a receipted id expected in decimal was not a
        // decimal number.
        SMPPDeliverSMResp resp = new SMPPDeliverSMResp();
        // The new response's header is fetched, edited and set back. Its command status keeps the
        // value the new record was created with, unless validNID is false.
        SMPPHeader header = resp.getHeader();
        header.setSequenceNumber(aid);
        if (!validNID) {
		  header.setCommandStatus(12);
        }
        resp.setHeader(header);
        try {
            // A null session manager or a send error is caught and only traced, so the center
            // receives no deliver_sm_resp for this record.
            getSmppSessionManager().sendMessageToNetwork(resp);
        } catch (Exception e) {
            logger.trace(3, method, "The deliver_sm_resp could not be sent: " + e);
        }
        
        exiting(method);
    }

    private void sendGenericNack() {
        String method = "sendGenericNack";
        entering(method);
        
        exiting(method);
    }
    
    /**
     * Returns the cached data-access bean and looks it up once if ejbCreate did not. On failure it
     * returns null, and a later call tries again.
     */
    private WAPPushDataAccess getWAPPushDataAccess() {
    	String method = "getWAPPushDataAccess";
		logger.trace(3, "getWAPPushDataAccess",
			"Class: " + CLASS_NAME + "'s " + "getWAPPushDataAccess" + " method");
		if (this.dataAccess == null) {
			try {
				WAPPushDataAccessHome home = (WAPPushDataAccessHome)
					com.ibm.soa.common.RuntimeFactory.getEJBHomeByReference("ejb/WAPPushDataAccess", 
																	WAPPushDataAccessHome.class);
				this.dataAccess = (WAPPushDataAccess) home.create();
			} catch (Exception e) {
				logger.trace(3, "getWAPPushDataAccess",
					"The create of SmsDataAccess failed. Should not happen.");
			}
		}
		return this.dataAccess;
    }

    /**
     * Creates the session manager once and caches it. Callers wrap its use in a catch for
     * Exception, so a null returned after a failed lookup ends in their trace.
     */
    private SmppSessionManager getSmppSessionManager() {
        String method = "getSmppSessionManagerHome";
        logger.trace(3, "getSmppSessionManagerHome",
		"Class: " + CLASS_NAME + "'s " + "getSmppSessionManagerHome" + " method");
		entering("getSmppSessionManagerHome");
		if (this.sessionManager == null) {
			logger.trace(3, "getSmppSessionManagerHome", 
                    "NEW REF==[" + "ejb/SessionMgr" + "]===> sessionManager was NULL");
			try {
				SmppSessionManagerHome home = (SmppSessionManagerHome)
					com.ibm.soa.common.RuntimeFactory.getEJBHomeByReference("ejb/SessionMgr", 
										SmppSessionManagerHome.class);
				if(home == null) {
					logger.trace(3, "getSmppSessionManagerHome", 
                    	"home was NULL");
				}
				this.sessionManager = (SmppSessionManager) home.create();				
			} catch (Exception e) {
				logger.trace(3, "getSmppSessionManagerHome", 
                    	"The create threw an Exception... here is the info==[" + e.getLocalizedMessage() + "]");
				e.printStackTrace();
			}
       	 }
       	return this.sessionManager;
	}

	/**
	 * Only statuses 0 to 4 are passed on to the data layer, each unchanged; other values are
	 * traced and dropped. A RemoteException is traced, not rethrown, so processing of the record
	 * continues.
	 */
	private void updateMessageStatus(String elementID, int assignmentID, 
		int deliveredStatus) {
       	String method = "updateMessageStatus";
        entering("updateMessageStatus");
		logger.trace(3, "updateMessageStatus", "Updating DB for ... assignmentID: " 
			+ assignmentID + " deliveredStatus: " + deliveredStatus);
		try {
			switch (deliveredStatus) { 
				case 0 : 
					getWAPPushDataAccess().updateStatus(elementID, assignmentID, 0);
					break; 
				case 1 : 
					getWAPPushDataAccess().updateStatus(elementID, assignmentID, 1);
					break; 
				case 2 : 
					getWAPPushDataAccess().updateStatus(elementID, assignmentID, 2); 
					break;
				case 3 :
					getWAPPushDataAccess().updateStatus(elementID, assignmentID, 3); 
					break; 
				case 4 : 
					getWAPPushDataAccess().updateStatus(elementID, assignmentID, 4); 
					break; 
				default : 
                    logger.trace(3, 
						"updateMessageStatus", "Could not update message status " + 
						"since the status requested is not supported");
					break;
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.trace(3, "updateMessageStatus", 
				"The Data Access Layer threw an unexpected exception.");
		}
		exiting("updateMessageStatus");
	}
	
   /**
    * Links the network id to the assignment given by element id and aid; receipts later find the
    * message by that id. Errors are only traced.
    */
   private void updateNetworkID(String elementID, int assignmentID, 
		String networkID) {
   	String method = "updateNetworkID";
		entering("updateNetworkID");
		logger.trace(3, "updateNetworkID", "Updating DB for ... " 
			+ "assignmentID: " + assignmentID + " networkID: " + networkID);
		try {
			getWAPPushDataAccess().updateNetworkID(elementID, assignmentID, networkID);
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.trace(3, "updateNetworkID", 
				"The Data Access Layer threw an unexpected exception.");
		}
		exiting("updateNetworkID");
	}

	/**
	 * Updates by network id and target, passing both status values to the data layer, and traces
	 * the returned row count. The count stays 0 when the remote call throws.
	 */
	private void updateStatusNDoNotify(String networkID, String target, 
		int newStatus, int finalStatus) {
		String method = "updateStatusNDoNotify";
		entering("updateStatusNDoNotify");
		logger.trace(3, "updateStatusNDoNotify", "Updating DB for ... " 
			+ "networkID: " + networkID + " target: " + target);
		int rows = 0;
		try {
			rows = getWAPPushDataAccess().updateStatusNdoNotify(networkID, target, newStatus, finalStatus);
					
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.trace(3, "updateStatusNDoNotify", 
				"The Data Access Layer threw an unexpected exception.");
		}
		logger.trace(3, "updateStatusNDoNotify", "Rows Modified==[" + rows + "]");
		exiting("updateStatusNDoNotify");
	}
	
	/**
	 * Splits the message on whitespace and returns the rest of the first token that begins with
	 * key, or null if none does. Matching is case-sensitive, and a value is cut at the first
	 * space: "stat:DELIVRD" gives "DELIVRD", while key "id:" does not match "sub:001".
	 */
	private String getValueFromDeliveryReceipt(String key, String message) {
		String method = "getValueFromDeliveryReceipt";
		entering("getValueFromDeliveryReceipt");
		logger.trace(3, "getValueFromDeliveryReceipt", "looking for value==[" + key + "]");
		logger.trace(3, "getValueFromDeliveryReceipt", "in the message==[" + message + "]");
		String result = null;
		StringTokenizer tokens = new StringTokenizer(message);
		String token = "";
		while(tokens.hasMoreTokens()) {
			token = tokens.nextToken();	
			if (token.startsWith(key)) {
				try {
					result = token.substring(key.length(), token.length());
					logger.trace(3, "getValueFromDeliveryReceipt", "result of the substring ==[" + result + "]");
					break;
				} catch (IndexOutOfBoundsException aiobe) {
					aiobe.printStackTrace();
					logger.trace(3, "getValueFromDeliveryReceipt", 
						"Could not perform substring on token[" + token + "] with beginIndex[" + 
						key.length() + " and endIndex[" + token.length() + "]");
				}
				
			}
		}
		if (result == null) {
			logger.trace(3, "getValueFromDeliveryReceipt", "The value=[" + key + "] cannot be found in the message=[" + message + "]");
		}
		exiting("getValueFromDeliveryReceipt");
		return result;
	}


	private void sendGenericNack(SMPPGenericNack rec) {
		String method = "sendGenericNack";
		entering(method);
		
		exiting(method);
	}
	
	/**
	 * Asks the data layer whether confirm-delivery was requested for this element, network id and
	 * assignment; a RemoteException yields false.
	 */
	private boolean getConfirmDelivery(String elementid, String networkid, 
		int assignmentid) {
		String method = "getConfirmDelivery";
		entering("getConfirmDelivery");
		boolean confDel = false;
		try {
			confDel = getWAPPushDataAccess().getConfirmDelivery(elementid, networkid, assignmentid);
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.trace(3, "getConfirmDelivery", 
				"The Data Access Layer threw an unexpected exception.");
		}
		exiting("getConfirmDelivery");
		return confDel;
	}
	
	/**
	 * Forwards the usage record and its info map to the data layer; errors are only traced.
	 */
	private void writeUsageRecordForCallback(String type, String operation, 
		String transactionID, String status, HashMap usageInfo) {
		String method = "writeUsageRecordForCallback";
		entering("writeUsageRecordForCallback");
		try {
			getWAPPushDataAccess().writeUsageRecordForCallback(type, operation, transactionID, status, usageInfo);
			
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.trace(3, "writeUsageRecordForCallback", 
				"The Data Access Layer threw an unexpected exception.");
		}
		exiting("writeUsageRecordForCallback");
	}

	/**
	 * Forwards a per-target usage record with the confirm flag and the prefixed target address;
	 * errors are only traced.
	 */
	private void writeUsageRecordForMultiCallback(String type, String operation, 
		String transactionID, String status, boolean confirmDelivery, 
		String targetAddress) {
		String method = "writeUsageRecordForCallback";
		entering("writeUsageRecordForCallback");
		try {
			getWAPPushDataAccess().writeUsageRecordForMultiCallback(type, operation, transactionID, status, confirmDelivery, targetAddress);			
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.trace(3, "writeUsageRecordForCallback", 
				"The Data Access Layer threw an unexpected exception.");
		}
		exiting("writeUsageRecordForCallback");
	}
	
	/**
	 * Looks up the scheme stored for transactionID (callers pass the trimmed nid) and returns
	 * "scheme:target", so scheme "s" with target "123" gives "s:123". An empty scheme, a null
	 * target or a RemoteException returns target as given. The early return skips the exiting
	 * trace.
	 */
	public String appendPrefixToTarget(String target, String transactionID) {
		String method = "appendPrefixToTarget";
		entering("appendPrefixToTarget");
		String scheme = "";
		if (target != null) {
			try {
				scheme = getWAPPushDataAccess().getTargetScheme(transactionID);
				if (!(scheme.equals(""))) {
					return scheme + ":" + target;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		exiting("appendPrefixToTarget");
		return target;
	}
       
}
