package com.ibm.mds.sms.mapp.smpp;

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
import com.ibm.mds.sms.mapp.SmsDataAccess;
import com.ibm.mds.sms.mapp.SmsDataAccessHome;
import com.ibm.mds.sms.utils.MessageUtils;
import com.ibm.soa.common.RuntimeFactory;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.jms.JMSException;

/**
 *  This MDB is used to correlate response messages with certain requests.
 *  It is also used to notify the SMSMapp that a delivery receipt was received
 *  and the status of a mobile originated message that was requested.
 */  

public class SmppCallbackBean extends com.ibm.mds.comm.UtilityObject 
    implements javax.ejb.MessageDrivenBean, javax.jms.MessageListener 
{
    /**************************************
     * Constants used by this bean  
     *************************************/
    static final String CLASS_NAME = SmppCallbackBean.class.getName(); 
	
    private javax.ejb.MessageDrivenContext fMessageDrivenCtx;

    /**
     * Both references are created lazily and kept for the life of the bean instance. ejbRemove
     * does not release either of them.
     */
    SmppSessionManager sessionManager = null;
    SmsDataAccess dataAccess = null;
	
	// lock used to serialize the processing of received messages
	private Object lock = new Object();
    
    // lock2 used to serialize the processing of short_message delivery receipts
    private Object lock2 = new Object();
	
    protected final static String ENCODING_ASCII = "ASCII";

    public SmppCallbackBean() {
        super();
    }

    public javax.ejb.MessageDrivenContext getMessageDrivenContext() {
	return fMessageDrivenCtx;
    }

    public void setMessageDrivenContext(javax.ejb.MessageDrivenContext ctx) {
	return;
    }

    /**
     * ejbCreate method required by each MDB.
     */
    public void ejbCreate() {
        final String METHOD_NAME = "setMessageDrivenContext";
        entering(METHOD_NAME);
        
        if (dataAccess == null) {
	        trace(METHOD_NAME, "dataAccess was NULL");
	        
	        try {
	            // dataAccess is created eagerly here. If the lookup or create fails, the exception
	            // is only traced, dataAccess stays null, and getSmsDataAccess tries again on first
	            // use.
	            SmsDataAccessHome home = (SmsDataAccessHome) 
	          		RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);
	            if (home == null) {
	                trace(METHOD_NAME, "DataAccess home was NULL afterthe factory lookup");
	            }
	            dataAccess = (SmsDataAccess) home.create();
	        }
	        catch (Exception e) {
	            trace(METHOD_NAME, 
	                  "The DataAccessHome.create threw an Exception... here is the info==["+e.getLocalizedMessage()+"]");
	            e.printStackTrace();
	        }
        }
        exiting(METHOD_NAME);
    }

    /**
     * This is the only method in this MDB.  It is used to receive the messages from 
     * the Queue.
     */
    public void onMessage(javax.jms.Message msg) {
        final String METHOD_NAME = CLASS_NAME + ".onMessage";
        entering(METHOD_NAME);
		
		// messages are processed one at a time
		synchronized (lock) {
            SMPPRecord record = null;
            try {
                // The PDU travels as an object property of the JMS message, not as its body. A
                // JMSException leaves record null, and the message is then dropped.
                record = (SMPPRecord) msg.getObjectProperty("PROPERTY_MESSAGE_BODY");
            } 
            catch (JMSException jme) {
                trace(METHOD_NAME, 
		              "There was no object property named PROPERTY_MESSAGE_BODY in the Message.");
                return;
            }
		              
		    SMPPHeader header = record.getHeader();
			if (header != null) { 
		        int command = header.getCommandId();
				
				switch (command)
				{
					// Response command ids have the high bit set, so as Java ints they are
					// negative. For example 0x80000000 | 0x04 = -2147483644 is submit_sm_resp, |
					// 0x21 = -2147483615 is submit_multi_resp, and | 0x15 = -2147483627 is
					// enquire_link_resp. Requests keep small positive ids such as 5, 21 and 258.
					case -2147483644: // submit_sm_resp
					{
                        trace(METHOD_NAME, 
                              "received a Submit Response on the Receive MDB.");
					    processResponseSubmitSMResp((SMPPSubmitSMResp) record);
					    break;
					}
					case -2147483615: // submit_multi_resp
					{
                        trace(METHOD_NAME, 
                              "received a Submit Multi Response on the Receive MDB.");
					    processResponseSubmitMultiSMResp((SMPPSubmitMultiSMResp) record);
					    break;
					}
					case -2147483627: // enquire_link_resp
					{
					    processResponseEnquireLinkResp((SMPPEnquireLinkResp) record);
					    break;
					}
					case 5: // deliver_sm
					{
                        trace(METHOD_NAME, 
					          "received a DELIVER_SM message on the Receive MDB.");
					    processDeliverSM((SMPPDeliverSM)record);
					    break;
					}
					case 258: // alert_notification
					{
                        trace(METHOD_NAME, 
					          "received a Alert Notification Message on the Receive MDB.");
					    sendGenericNack();
					    break;
					}
					case 21: // enquire_link
					{
					    trace(METHOD_NAME, 
					             "received an Enquire Link on the Receive MDB. Sending the Response...");
					    processEnquireLink((SMPPEnquireLink)record);    
					    break;
					}
					// bind_transceiver_resp (0x80000009) and unbind_resp (0x80000006) are accepted
					// with no action, so they never reach the default branch and never draw a
					// generic_nack.
					case -2147483642: // unbind_resp
					case -2147483639: // bind_transceiver_resp
					{
					    // nothing to do
					    break;
					}
					// Any command id not listed above lands here, including other requests. The
					// record is answered with a generic_nack that reuses its sequence number.
					default:
					{
					    trace(METHOD_NAME, 
					          "Received GenericNack..... ");
					    sendGenericNack((SMPPGenericNack)record);
					}
				}
			}
		}
    }

    /**
     * Notifies an MDB that it is being removed.
     */
    public void ejbRemove() {
    }
    
    /**
     * Utility method to obtain sequence number. 
     */
    private int getRecordSequenceNumber(SMPPRecord pduRecord) {
        final String METHOD_NAME = "getRecordSequenceNumber";
        entering(METHOD_NAME);
        
        SMPPHeader header = pduRecord.getHeader();
        int sequenceNum = header.getSequenceNumber();
        trace(METHOD_NAME, 
              "COMMAND SEQUENCE NUMBER =" + header.getSequenceNumber());
        exiting(METHOD_NAME);
        return sequenceNum;
    }

    /**
     * Utility method to obtain command status. 
     */
    private int getRecordCommandStatus(SMPPRecord pduRecord) {
        final String METHOD_NAME = "getRecordCommandStatus";
        entering(METHOD_NAME);
        
        SMPPHeader header = pduRecord.getHeader();
        int sequenceNum = header.getCommandStatus();
        trace(METHOD_NAME, 
              "COMMAND STATUS =" + header.getCommandStatus());
        exiting(METHOD_NAME);
        return sequenceNum;
    }
    
    /**
     * When a response is received back from the SMSC, it is identified by using the sequence
     * number set at the time the submit_sm_multi was sent to the SMSC.
     * @param - pduRecord - a SubmitSMMultiResponse which contains the information about
     *                      target destinations that were part of the multi_sm request
     */
    private void processResponseSubmitMultiSMResp(SMPPSubmitMultiSMResp pduRecord) {
        final String METHOD_NAME = "processResponseSubmitMultiSMResp";
        entering(METHOD_NAME);

        boolean confDel;
        int status = getRecordCommandStatus(pduRecord);
        // The response carries the sequence number of the submit it answers, and that number is
        // the assignment id under which the request row is stored.
        int aid = getRecordSequenceNumber(pduRecord);
   
        // The count is an unsigned byte on the wire. Masking keeps it in 0 to 255: a byte of -1
        // becomes 255, not -1, so the > 0 tests below see it.
        int no_unsuccess = pduRecord.getNoUnsuccess() & 0x0FF;
        String nid = pduRecord.getMessageId().trim();

        UnsuccessSme [] failedTarget;
        
        trace(METHOD_NAME, 
              "The SubmitSMMulti response MessageID=[" + nid + "]");

        trace(METHOD_NAME, 
              "About to call updateNetworkID with elementID=[SMPP_ELEMENT_ID]"+ 
              ", aid=[" + aid + "]" + 
              ", and nid=[" + nid + "]");

        // This runs before the status check, so even a rejected submit_multi records its message
        // id. The per-target updates below are addressed by nid rather than aid, so storing it has
        // to come first.
        updateNetworkID("SMPP_ELEMENT_ID", aid, nid);

        if (status == 0)  //a status of zero means the Submit MULTI_SM was successful
        {
            trace(METHOD_NAME, 
                   "The MULTI-TARGET message was SUCCESSFULLY processed by the MC");
            
            // DeliveredToNetwork
            updateMessageStatus("SMPP_ELEMENT_ID", aid, 3);

            // A usage record is written here only when confirm delivery was not requested.
            confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
            if (!confDel) {
                HashMap usageInfo = new HashMap();
                usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
                usageInfo.put("NETWORK_ID", ""+nid);
                usageInfo.put("ASSIGNMENT_ID", ""+aid);
                writeUsageRecordForCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveredToNetwork", usageInfo);
            }
            
            trace(METHOD_NAME, "There were no_unsuccess=["+no_unsuccess+"] records that failed " +
            		"the SubmitSMMulti request with AID=[" + aid + "]");
            
            // There are no_unsuccess records to get from the PDU and each of 
            // these needs to have their status and notification updated in the Database because
            // they were not received by the SMSC
            if (no_unsuccess > 0) {
                failedTarget = pduRecord.getUnsuccessSme();
                
                // The loop runs over the array the PDU returns, not over no_unsuccess; the count
                // only decides whether the array is read. getConfirmDelivery gets the same nid and
                // aid on every pass, so either every failed target gets its own DeliveryImpossible
                // usage record or none does.
                for (int i=0;i < failedTarget.length; i++) {
                    UnsuccessSme target = failedTarget[i];
                    
                    trace(METHOD_NAME, "Calling updateStatusNDoNotify for target=["+target.getDestinationAddr()+"] and AID=["+aid+"]");
                    
                    // DeliveryImpossible
                    updateStatusNDoNotify(nid, target.getDestinationAddr(), 1, 1);
            
                    confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
                    if (!confDel) {
                        HashMap usageInfo = new HashMap();
                        usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
                        usageInfo.put("NETWORK_ID", ""+nid);
                        usageInfo.put("ASSIGNMENT_ID", ""+aid);
                        writeUsageRecordForCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveryImpossible", usageInfo);
                    }
                }
            }
        
        } 
        else //a status other than zero indicates an error occurred
        {
            trace(METHOD_NAME, 
                  "The MULTI-TARGET message FAILED processing for reason=["+status+"]");
            
            // There are no_unsuccess records to get from the PDU and each of 
            // these needs to have their status and notification updated in the Database.
            if (no_unsuccess > 0) {
                trace(METHOD_NAME, "There were no_unsuccess=["+no_unsuccess+"] records that failed " +
                        "the SubmitSMMulti request with AID=[" + aid + "]");
                
                failedTarget = pduRecord.getUnsuccessSme();
                
                for (int i=0;i < failedTarget.length; i++) {
                    UnsuccessSme target = failedTarget[i];
                    trace(METHOD_NAME, "Calling updateStatusNDoNotify for target=["+target.getDestinationAddr()+"] and NID=["+nid+"]");
                    
                    // DeliveryImpossible
                    updateStatusNDoNotify(nid, target.getDestinationAddr(), 1, 1);
            
                    confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
                    if (!confDel) {
                        HashMap usageInfo = new HashMap();
                        usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
                        usageInfo.put("NETWORK_ID", ""+nid);
                        usageInfo.put("ASSIGNMENT_ID", ""+aid);
                        writeUsageRecordForCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveryImpossible", usageInfo);
                    }
                }
            }
            else {
                trace(METHOD_NAME, "The response record indicated that the message failed but there " +
                		"are no unsuccess TLV's in the response.");
            }
        }
        exiting(METHOD_NAME);
    }
    
    /**
     * Process the response received from the SMSC.  In this Use case, the response
     * would be from sending a single target message, i.e. the response would be from
     * a SUBMIT_SM.
     *
     * The status is queried (making sure it is a zero, meaning "success") 
     * and the message_id is generated at the SMSC.  The message id will be used
     * to know which data intermediary should be notified of a future delivery_sm (the
     * receipt) for that message.
     */
    private void processResponseSubmitSMResp(SMPPSubmitSMResp pduRecord) {
        final String METHOD_NAME = "processResponseSubmitSMResp";
        entering(METHOD_NAME);
        
        boolean confDel;
        int status = getRecordCommandStatus(pduRecord);
        int aid = getRecordSequenceNumber(pduRecord);
        
        String nid = pduRecord.getMessageId().trim();

        trace(METHOD_NAME, 
              "The SubmitSM response MessageID=[" + nid + "]");
        
        if (status == 0)  //a status of zero means the Submit SINGLE_SM was successful
        {
            trace(METHOD_NAME, 
                  "The SINGLE-TARGET message was SUCCESSFULLY processed by the MC");
          
            trace(METHOD_NAME, "About to call updateNetworkID with elementID=[SMPP_ELEMENT_ID]"+ 
                    ", aid=[" + aid + "]" + 
                    ", and nid=[" + nid + "]");
            
            // Unlike submit_multi, a single submit stores the message id only when it was
            // accepted. On failure the row is updated by aid alone.
            updateNetworkID("SMPP_ELEMENT_ID", aid, nid);

            trace(METHOD_NAME, "Updating status for aid=[" + aid + "] to status=[DeliveredToNetwork]");
            updateMessageStatus("SMPP_ELEMENT_ID", aid, 3);
            
            confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
            if (!confDel) {
                HashMap usageInfo = new HashMap();
                usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
                usageInfo.put("NETWORK_ID", ""+nid);
                usageInfo.put("ASSIGNMENT_ID", ""+aid);
                writeUsageRecordForCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveredToNetwork", usageInfo);
            }

        }  
        else //a status other than zero indicates an error occurred
        {
            trace(METHOD_NAME, 
                  "The SINGLE-TARGET message FAILED processing for reason=["+status+"]");
    		
            trace(METHOD_NAME, "Updating status for aid=[" + aid + "] to status=[DeliveryImpossible]");
            updateMessageStatus("SMPP_ELEMENT_ID", aid, 1);
            
            confDel = getConfirmDelivery("SMPP_ELEMENT_ID", nid, aid);
            if (!confDel) {
                HashMap usageInfo = new HashMap();
                usageInfo.put("CONFIRM_DELIVERY", Boolean.valueOf(confDel).toString());
                usageInfo.put("NETWORK_ID", ""+nid);
                usageInfo.put("ASSIGNMENT_ID", ""+aid);
                writeUsageRecordForCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveryImpossible", usageInfo);
            }
    
        }
        exiting(METHOD_NAME);
    }
    
    
    private void processEnquireLink(SMPPEnquireLink pduRecord) {
        final String METHOD_NAME = "processResponseEnquireLink";
        entering(METHOD_NAME);

        int aid = getRecordSequenceNumber(pduRecord);
        trace(METHOD_NAME, "Received an EnquireLinkRequest for SequenceNumber=["+aid+"] ");
        try {
            getSmppSessionManager().sendEnquireLinkResponse(aid);
        } catch (Exception e) {
            trace(METHOD_NAME, "The enquire_link_resp was not sent: " + e);
        }
        
        exiting(METHOD_NAME);
    }

    private void processResponseEnquireLinkResp(SMPPEnquireLinkResp pduRecord) {
        final String METHOD_NAME = "processResponseEnquireLinkResp";
        entering(METHOD_NAME);

        int status = getRecordCommandStatus(pduRecord);
        int aid = getRecordSequenceNumber(pduRecord);
        // The response is only traced; its status changes no stored state.
        trace(METHOD_NAME, "Received an EnquireLinkResponse for SequenceNumber=["+aid+"] with Status=["+status+"]");
              
        
        exiting(METHOD_NAME);
    }


    /**
     * There are three ways a "deliver_sm" is handled here.
     * 1.)  a mobile originated message
     * 2.)  a delivery receipt for a message sent 
     * 3.)  a delivery acknowledgement
     *
     * For the first message, the "esm_class bits 2-5" will be 0. These messages
     * will be stored in TheSMSRecever table.
     * For the second message, the "esm_class bit 2" will be set.  The status comes
     * either in the optional TLVs or in the short_message, where it is parsed for
     * status information, and the SMSSendData table will be updated.
     * For the third message, the "esm_class bit 3" will be set.
     */
    private void processDeliverSM(SMPPDeliverSM pduRecord) {
        final String METHOD_NAME = "processDeliverSM";
        entering(METHOD_NAME);
        
        boolean validNID = true;

        int aid = pduRecord.getHeader().getSequenceNumber();
        trace(METHOD_NAME, "aid=[" + aid + "]");

        String sourceAddress = pduRecord.getSourceAddr().trim();
        trace(METHOD_NAME, "sourceAddress=[" + sourceAddress + "]");
        
        String destinationAddress = pduRecord.getDestinationAddr().trim();
        trace(METHOD_NAME, "destinationAddress=[" + destinationAddress + "]");
        
        // get the bits in the esm_class byte...convert the byte to a BigInteger so
        // we can isolate individual bits from the byte.
        BigInteger big = new BigInteger(new byte[] { pduRecord.getEsmClass() });
        // The single esm_class byte is read as a signed value, so 0x84 traces as -124. testBit
        // still sees bits 0 to 7 exactly as they are in the byte: 0x04 sets bit 2 (receipt) and
        // 0x08 sets bit 3 (acknowledgement).
        trace(METHOD_NAME, "esmClass=[" + big.toString() + "]");

        String message = pduRecord.getShortMessage();

        // esm_class bit 2 set: delivery receipt
        if (big.testBit(2)) {
            trace(METHOD_NAME, "esmClass bit2=[1]"); 
            trace(METHOD_NAME, "this is a delivery receipt.  Update the SMSSENDDATA table");

            // loop through the tlv's looking for a TLV with the state of the message.
            List ressList = pduRecord.getOptionalParamList();
            // State stays 0 when no message_state TLV comes before the receipted message id, and 0
            // falls through to DeliveryImpossible below.
            int state=0; //default
            
            if (ressList.size() > 0)
            {
                TLV tlv=null;
            
               	// The receipt's source address is matched as the target of the original message,
               	// so it gets the same scheme prefix that targets carry.

                Iterator iter = ressList.iterator();
                while (iter.hasNext())
                {
                    // there will be multiple optional TLV's.  We must search for the
                    // TLV with tag 0x0427 which describes the state of the message this
                    // Receipt is associated with.
                    tlv = ((TLV) iter.next());
                    // 1063 is tag 0x0427 (message_state), 30 is 0x001E (receipted_message_id) and
                    // 1059 is 0x0423 (network_error_code). TLVs are handled in list order, and
                    // state is only a local, so a message_state TLV affects only a
                    // receipted_message_id TLV that comes after it.
                    if (tlv.getTag() == 1063)
                    {
                        TLVMessageState parm = (TLVMessageState) tlv;
                        // Masking turns the signed byte into 0 to 255 before it is compared with
                        // 1, 2, 6 and 9.
                        state = parm.getMessageState() & 0x0FF;
                        trace(METHOD_NAME, 
                              "state of message==["+state+"]");
                    } 
                    else if (tlv.getTag() == 30) 
                    {
                        trace(METHOD_NAME, 
                              "Got a RECEIPTED MESSAGE TLV.");
                        TLVReceiptedMessageID rid = 
                            ((TLVReceiptedMessageID) tlv);
                        
                        String nid = rid.getReceiptedMessageID();
                        sourceAddress = appendPrefixToTarget(pduRecord.getSourceAddr().trim(), nid);
                        trace(METHOD_NAME, 
                              "Receipted Message ID=[" + nid + "]");

                        trace(METHOD_NAME, "Updating status and doing Notification for TLV Receipted Message ID=["+nid+"] to status=[DeliveredToTerminal]");
                        // States 2 and 6 both count as DeliveredToTerminal. Any value other than
                        // 1, 2, 6 or 9 is written as status 1, and that includes the default 0.
                        if (state == 1) {  // DeliveredToNetwork
                            trace(METHOD_NAME, "Updating status for nid=[" + nid + "] to status=[DeliveredToNetwork]");
                            updateStatusNDoNotify(nid, sourceAddress, 3, 3);
                            writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveredToNetwork", true, sourceAddress);
                        }
                        else if ((state == 2) || (state == 6)) {  // DeliveredToTerminal
                            trace(METHOD_NAME, "Updating status for nid=[" + nid + "] to status=[DeliveredToTerminal]");
                            updateStatusNDoNotify(nid, sourceAddress, 0, 0);
                            writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveredToTerminal", true, sourceAddress);
                        }
                        else if (state == 9) {  // DeliveryNotificationNotSupported
                            trace(METHOD_NAME, "Updating status for nid=[" + nid + "] to status=[DeliveryNotificationNotSupported]");
                            updateStatusNDoNotify(nid, sourceAddress, 2, 2);
                            writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveryNotificationNotSupported", true, sourceAddress);
                        } 
                        else {  // DeliveryImpossible
                            trace(METHOD_NAME, "Updating status for aid=[" + nid + "] to status=[DeliveryImpossible]");
                            updateStatusNDoNotify(nid, sourceAddress, 1, 1);
                            writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveryImpossible", true, sourceAddress);
                        }
                    } 
                    else if (tlv.getTag() == 1059){  //network error code tlv  
                        trace(METHOD_NAME, 
                              "Got a network Error Code TLV.");
                        TLVNetworkErrorCode errorCodeTLV = (TLVNetworkErrorCode)tlv;
                        // The network error code is only traced; it does not change the status
                        // that is written.
                        String code = errorCodeTLV.getErrorCode();
                        trace(METHOD_NAME, "errorCode=["+code+"]");
                    }
                }
            }
            else        //delivery receipt is the short_message.
            {
				// With no TLVs the receipt text itself is parsed. A null short_message leaves
				// every stored record unchanged.
                if (message != null)
                {
                    // Both fields come from whitespace-separated tokens. For example "id:12345
                    // dlvrd:001 stat:DELIVRD err:000" gives id "12345" and status "DELIVRD". A
                    // missing field gives null, and then nothing is updated.
                    trace(METHOD_NAME, "parsing the deliverSM short_message field for status and AID...");
                    
                    // In the short message, a "stat:" field may be present where the value for status
                    // can be found.  It may be an INT or a STRING; in either case obtain the String value
                    String status = getValueFromDeliveryReceipt("stat:", message);
                    trace(METHOD_NAME, "status of the message==["+status+"]");
                    
                    // In the short message, a "id:" field may also be present where the value for the aid
                    // can be found.  This number is a DECIMAL value.
                    String id = getValueFromDeliveryReceipt("id:", message);
                    trace(METHOD_NAME, "DECIMAL version of the NID==["+id+"]");
			
                    // Check to make sure that we got both a status and a ID
                    if (status != null && id != null) {
                		
                		try { 
				    
    						// lock2 serializes only the id conversion and the database updates.
    						// Like lock, it belongs to one bean instance.
    						synchronized (lock2) {
				    		String hexNID = id;
				    
           				 		// An id starting with "Smsc" is used as it is; otherwise the
           				 		// DECIMAL value is converted to HEX for further processing.
           				 		if (!id.startsWith("Smsc")) {
        
           	   		 				// Ids starting with "Smsc" skip this conversion. Any other id
           	   		 				// must be a decimal number; if it is not, the
           	   		 				// NumberFormatException marks the response invalid further
           	   		 				// down.
           	   		 				BigInteger bint = new BigInteger(id);
            					
             						// toByteArray is two's complement, so a value whose top bit
             						// would be set gains a leading zero byte: 255 gives bytes 0x00
             						// 0xFF. The loop below then removes every leading '0'
             						// character of the hex text.
             						String finalNID = MessageUtils.toHexString(bint.toByteArray());
            
            				 		// strip of the optional leading 0's that the toHexString method can add.
                					trace(METHOD_NAME, "About to remove the leading 0's from NID==["+finalNID+"]");
                					int start = 0;
                					StringBuffer sb = new StringBuffer(finalNID);
                					for (int i=0; i<sb.length(); i++) {
                       					if (sb.charAt(i) == '0') {
                            					start++;
                        				}
                        				else 
                        					break;
                					}
            
                					hexNID = finalNID.substring(start, finalNID.length());
            					}	
            
            					trace(METHOD_NAME, "HEX version of the NID==["+hexNID+"]");
            					sourceAddress = appendPrefixToTarget(pduRecord.getSourceAddr().trim(), hexNID);
            
            					// The status may come as a string or as the equivalent number:
            					// "DELIVRD" / "1"
            					// "UNDELIV" / "2"
            					// "ACCEPTD" / "3"
            					// "REJECTD" / "4"
            					if (status.equals("DELIVRD") || status.equals("1"))   
            					{   // DeliveredToTerminal
                					trace(METHOD_NAME, "Updating status for aid=[" + hexNID + "] to status=[DeliveredToTerminal]");
                					updateStatusNDoNotify(hexNID, sourceAddress, 0, 0);
                					writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", hexNID, "DeliveredToTerminal", true, sourceAddress);
            					}
            					else if (status.equals("UNDELIV") || status.equals("2"))  
            					{   // DeliveryImpossible
                					trace(METHOD_NAME, "Updating status for aid=[" + hexNID + "] to status=[DeliveryImpossible]");
                					updateStatusNDoNotify(hexNID, sourceAddress, 1, 1);
                					writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", hexNID, "DeliveryImpossible", true, sourceAddress);
            					} 
            					else if (status.equals("ACCEPTD") || status.equals("3")) 
            					{
                					trace(METHOD_NAME, "Updating status for aid=[" + hexNID + "] to status=[DeliveredToNetwork]");
                					updateStatusNDoNotify(hexNID, sourceAddress, 0, 0);
                					writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", hexNID, "DeliveredToTerminal", true, sourceAddress);
            					}
            					else if (status.equals("REJECTD") || status.equals("4"))  
            					{
                					trace(METHOD_NAME, "Updating status for aid=[" + hexNID + "] to status=[DeliveryNotificationNotSupported]");
                					updateStatusNDoNotify(hexNID, sourceAddress, 1, 1);  
                					writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", hexNID, "DeliveryImpossible", true, sourceAddress);
            					} 
            					else 
            					{ // DELIV_ST_UNCERTAIN
                					trace(METHOD_NAME, "Updating status for aid=[" + hexNID + "] to status=[DeliveryUncertain]");
                					//while the status says deliveryUncertain... we will consider this a delivery Failure
                					updateStatusNDoNotify(hexNID, sourceAddress, 1, 1);
                					writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", hexNID, "DeliveryImpossible", true, sourceAddress);
            					}
            				}
						} catch (IndexOutOfBoundsException e) {
							
   						}				 
              			catch (NumberFormatException nFE) {
                				validNID = false; // A processing error occurred.  Set this here to be used in the processing the response
             		}            
        		 	} else {      
                   			trace(METHOD_NAME,"Message status could not be determined from the receipt.  Most likely cause was that the receipt was malformed.");  
                   	}
            	}       
            
            }
        }
        // The deliver_sm is a delivery acknowledgement (esm_class bit 3 set).
        else if (big.testBit(3)) {
            // This branch is reached only when bit 2 is clear, so a PDU with both bits 2 and 3 set
            // is handled as a receipt.
            trace(METHOD_NAME, "esmClass bit3=[1]");
            trace(METHOD_NAME, "this is a read acknowledgement which means We must have requested a delivery confirmation in the original message");
            // The acknowledged message is the one its receipted_message_id TLV names, the network
            // id the receipts above use; the deliver_sm sequence number is the SMSC's own.
            Iterator iter = pduRecord.getOptionalParamList().iterator();
            while (iter.hasNext()) {
                TLV tlv = (TLV) iter.next();
                if (tlv.getTag() == 30) {
                    String nid = ((TLVReceiptedMessageID) tlv).getReceiptedMessageID();
                    sourceAddress = appendPrefixToTarget(pduRecord.getSourceAddr().trim(), nid);
                    updateStatusNDoNotify(nid, sourceAddress, 0, 0);
                    writeUsageRecordForMultiCallback("SMS_SMPP_SERVICE", "sendSms", nid, "DeliveredToTerminal", true, sourceAddress);
                }
            }
        }
        
        // The deliver_sm is a Mobile Originated message
        else if ((!big.testBit(2)) && (!big.testBit(3)) && (!big.testBit(4)) && (!big.testBit(5))) {
            // An esm_class with bit 4 or 5 set and bits 2 and 3 clear matches none of the
            // branches. For such a PDU only the response below is built.
            trace(METHOD_NAME, "esmClass bit2=[0], bit3=[0], bit4=[0], bit5=[0]");
            trace(METHOD_NAME, "this is a normal MO message. Need to update the SMSRECEIEVE table");
            
            // The destination is the notification key. The sender is the deliver_sm source and,
            // unlike in the receipt branches, has no scheme prefix here.
            createReceiveNdoNotify(message, destinationAddress, sourceAddress);
        }
            
        SMPPDeliverSMResp response = new SMPPDeliverSMResp();
        SMPPHeader header = response.getHeader();
        
        // The deliver_sm_resp has to carry the sequence number of the deliver_sm it answers.
        header.setSequenceNumber(aid);
        
        if (!validNID) {
            // Command status 12 is set only when the decimal id could not be parsed. In every
            // other case the header keeps the status a new response header starts with.
            header.setCommandStatus(12);
        }
        
         response.setHeader(header);
        try {
            getSmppSessionManager().sendMessageToNetwork(response);
        } catch (Exception e) {
            trace(METHOD_NAME, "The deliver_sm_resp was not sent: " + e);
        }
        
        exiting(METHOD_NAME);
    }

    /**
     *  For certain cases the SMLSM is required to return the generic nak.
     *
     */
    private void sendGenericNack() {

        final String METHOD_NAME = "sendGenericNack";
        entering(METHOD_NAME);
        
        // This nack goes out with the header a new SMPPGenericNack starts with. No sequence number
        // is copied from the alert_notification.
        SMPPGenericNack NakReq = new SMPPGenericNack();

        try {
            getSmppSessionManager().sendMessageToNetwork(NakReq);
        }
        catch (com.ibm.mds.sms.mapp.exception.ConnectorException ce) {
            // Log this error
            error(METHOD_NAME, 
                  "Failed to Generic Non-Acknowledge");
            
            faultAlarm("SOAM1659", "SMS_SMPP_SERVICE", CLASS_NAME, "ConnectorException");

            trace (METHOD_NAME, "Caught a Connector Exception here "+ ce.getMessage());
        }
        catch (java.rmi.RemoteException e) {
            // Log this error
            error(METHOD_NAME, 
                  "Failed multiple attempts to connect to the server.");
            
            faultAlarm("SOAM1659", "SMS_SMPP_SERVICE", CLASS_NAME, "RemoteException");

             trace (METHOD_NAME, "Caught a REMOTE Exception here "+ e.getMessage());
            
        } finally {
           exiting(METHOD_NAME);
        }
        
        
        exiting(METHOD_NAME);
        
    }
    
    
    /**
     * Utility Methods below here.....
     */

    /**
     *  Prefixes the target with the scheme of the sent message nid when the data access layer finds one.
     */
    public String appendPrefixToTarget(String target, String nid) {
        final String METHOD_NAME = "appendPrefixToTarget";
        entering (METHOD_NAME);
    
        String scheme = "";
    
        if (target != null) {
            try {
                // A scheme S is joined as "S:target". An empty scheme or a RemoteException returns
                // the target unchanged, and a null target is returned as null.
                scheme = getSmsDataAccess().getTargetScheme(nid);
            
                if (!scheme.equals("")) return scheme + ":" + target; //add the scheme on if it was found
            } 
            catch (java.rmi.RemoteException e) {
                //just return the target without preappending the scheme.  We will assume the target was formatted corrected
                e.printStackTrace();
            }
        }
        exiting(METHOD_NAME);
        return target;
    }
	
    /**
     *  Looks up the session manager home and creates the session manager on first use.
     * @return the session manager, or null if it could not be created
     */
    private SmppSessionManager getSmppSessionManager() {
        final String METHOD_NAME = "getSmppSessionManagerHome";
        trace(METHOD_NAME, "Class: " +CLASS_NAME+"'s "+METHOD_NAME+" method");
        
        entering(METHOD_NAME);
        
        // The session manager is created once per bean instance and kept. If creation fails, the
        // field stays null and the next call tries again.
        if (sessionManager == null) { 
            trace(METHOD_NAME, "NEW REF==[ejb/SessionMgr]===> sessionManager was NULL");
            
            try {
                SmppSessionManagerHome home = (SmppSessionManagerHome) 
    			RuntimeFactory.getEJBHomeByReference("ejb/SessionMgr", SmppSessionManagerHome.class);
                
                if (home == null) {
                    trace(METHOD_NAME, "home was NULL");
                }
                sessionManager = (SmppSessionManager) home.create();
            
            }
            catch (Exception e) {
                trace(METHOD_NAME, "The create threw an Exception... here is the info==["+e.getLocalizedMessage()+"]");
                e.printStackTrace();
            }
        }
        return sessionManager;
    }
    
    
    
    /**
     *  Looks up the data access home and creates the data access bean on first use.
     * @return the data access bean, or null if it could not be created
     */
    private SmsDataAccess getSmsDataAccess() {
        final String METHOD_NAME = "getSmsDataAccess";
        trace(METHOD_NAME, "Class: " +CLASS_NAME+"'s "+METHOD_NAME+" method");
        
        // If ejbCreate could not fill this, each call retries the lookup and returns null until
        // one succeeds.
        if (dataAccess == null) {
            try {
                SmsDataAccessHome home = (SmsDataAccessHome) 
                			RuntimeFactory.getEJBHomeByReference("ejb/SmsDataAccess", SmsDataAccessHome.class);
                
                dataAccess = (SmsDataAccess) home.create();
            } catch (Exception e) {
                trace (METHOD_NAME, "The create of SmsDataAccess failed. Should not happen.");
            }
        } 
        
        return dataAccess;
    }
    
    
    /**
     *  Update the Database Row with the new status
     */
    private void updateMessageStatus(String elementID, int assignmentID, int deliveredStatus) {
        final String METHOD_NAME = "updateMessageStatus";
        entering(METHOD_NAME);
        trace(METHOD_NAME,"Updating DB for ... assignmentID: "+assignmentID+" deliveredStatus: "+deliveredStatus);

        try {
            // Only statuses 0 to 4 reach the data access layer; any other value is traced and
            // dropped. A RemoteException is traced and not rethrown, so callers carry on as if the
            // update had been made.
            switch (deliveredStatus){
                case 0:{
                    getSmsDataAccess().updateStatus(elementID, assignmentID, 0);
                    break;
                }
                case 1:{
                    getSmsDataAccess().updateStatus(elementID, assignmentID, 1);
                    break;
                }
    			case 4:{ 					
    				getSmsDataAccess().updateStatus(elementID, assignmentID, 4); 					
    				break; 				
    			}
                case 2:{
                    getSmsDataAccess().updateStatus(elementID, assignmentID, 2);
                    break;
                }
                case 3:{
                    getSmsDataAccess().updateStatus(elementID, assignmentID, 3);
                    break;
                }
                default:{
                    trace(METHOD_NAME,"Could not update message status since the status requested is not supported");
                    break;
                }
            }
        } catch (java.rmi.RemoteException re) {
            trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
        }
        exiting(METHOD_NAME);
            
        return;
    }
    
	/**
	 *  Update the Database Row with the new network ID 
	 */
	private void updateNetworkID(String elementID, int assignmentID, String networkID) {
		final String METHOD_NAME = "updateNetworkID";
	    entering(METHOD_NAME);
		trace(METHOD_NAME,"Updating DB for ... assignmentID: "+assignmentID+" networkID: "+networkID);
		try {
		    getSmsDataAccess().updateNetworkID(elementID, assignmentID, networkID);
		} catch (java.rmi.RemoteException re) {
        	trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
		}
		exiting(METHOD_NAME);
    	return;
	}
	

    /**
     *  Update the Database Row with the new status for a SINGLE destination
     */
    private void updateStatusNDoNotify(String networkID, String target, int newStatus, int finalStatus) {
        final String METHOD_NAME = "updateStatusNDoNotify";
        entering(METHOD_NAME);
        trace(METHOD_NAME,"Updating DB for ... networkID: "+networkID+" target: "+target);
        // rows stays 0 when the remote call fails, so the trace cannot tell a failure from an
        // update that matched no row.
        int rows = 0;
        try {
            rows = getSmsDataAccess().updateStatusNdoNotify(networkID, target, newStatus, finalStatus);
        } catch (java.rmi.RemoteException re) {
            trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
        }
        trace(METHOD_NAME,"Rows Modified==["+rows+"]");
        exiting(METHOD_NAME);
        return;
    }
    
    
    
    /**
     *  Method used on a callback off a "deliver_sm" carrying a Mobile originated 
     *   message.  The destination is used to locate applications which may have
     *   requested notification.
     *     
     * @param message - message to be inserted into the database and is part of the key for notifications
     * @param destination = the destination that was used to send the message. (This too is part of the notification key)
     * @param sender - the user entering the message.
     */
    
    private void createReceiveNdoNotify(String message, String destination, String sender) {
		final String METHOD_NAME = "createReceiveNdoNotify";
		entering(METHOD_NAME);
		
		trace(METHOD_NAME,"Check for notifications on destination=["+destination+"] message=["+message+"] sender=["+sender+"]");
		int rows = 0;
		try {
		    rows = getSmsDataAccess().createReceiveNdoNotify(message, destination, sender);
		} catch (java.rmi.RemoteException re) {
            trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
        }
		trace(METHOD_NAME,"Rows Modified==["+rows+"]");
		exiting(METHOD_NAME);
		return;
	}
    
 
    /**
     *  Utility method for performing a substring on a status or AID field in the short_message
     *   of the deliver_sm PDU.  The value in the string will be needed to be converted in the
     *   calling method to correctly interpret it.
     */
    private String getValueFromDeliveryReceipt(String value, String message) {
        final String METHOD_NAME = "getValueFromDeliveryReceipt";
        entering(METHOD_NAME);

        trace(METHOD_NAME,"looking for value==["+value+"]");
        trace(METHOD_NAME,"in the message==["+message+"]");
        String result = null;
        String token;
        // StringTokenizer splits only on spaces, tabs and line breaks, and prefixes are
        // case-sensitive, so "Stat:" does not match "stat:".
        StringTokenizer tokens = new StringTokenizer(message);
        while (tokens.hasMoreTokens()) {
            token = tokens.nextToken();
            
            trace(METHOD_NAME, "Does token==["+token+"] start with ["+value+"]?");
            // The first matching token wins. A token that is exactly the prefix, such as "stat:",
            // yields "" rather than null.
            if (token.startsWith(value)) {  
                try {
                    result = token.substring(value.length(), token.length());
                    trace(METHOD_NAME,"result of the substring ==["+result+"]");
                    break;
                } 
                catch (IndexOutOfBoundsException aiobe) {
                    trace(METHOD_NAME,
                          "Could not perform substring on token["+token+"] with beginIndex[" +
                          value.length() + " and endIndex[" +
                          token.length() + "]");
                    continue;
                }
            }
        }
        if (result == null) {
            trace(METHOD_NAME,
                  "The value=["+value+"] cannot be found in the message=["+message+"]");
        }
    
        exiting(METHOD_NAME);
        return result;
    } 
    
    /**
     *  For certain cases the SMLSM is required to return the generic nak.  For such messages, a 
     *  nacknowledgement is returned wtih a status code indicating that it was an invalid message.
     *   No inbound response is expected.
     * @param requestPdu -  message which was not able to be processed.
     */
    private void sendGenericNack(SMPPGenericNack requestPdu) {
        final String METHOD_NAME = "sendGenericNack";
        entering(METHOD_NAME);
        
        // The nack reuses the sequence number of the PDU being refused so the peer can match the
        // two. Its command status is 3.
        int seqNum = requestPdu.getHeader().getSequenceNumber();
        trace(METHOD_NAME,
              "Received GenericNack..Sequence Number:: " + seqNum);
    
        SMPPGenericNack NakReq = new SMPPGenericNack();
    
        SMPPHeader header = NakReq.getHeader();
        header.setCommandStatus(3);
        header.setSequenceNumber(seqNum);
        
        NakReq.setHeader(header);
        
        try {
            getSmppSessionManager().sendMessageToNetwork(NakReq);
        }
        catch (com.ibm.mds.sms.mapp.exception.ConnectorException ce) {
            // Log this error
            error(METHOD_NAME, 
                  "Failed to Generic Non-Acknowledge");
            faultAlarm("SOAM1659", "SMS_SMPP_SERVICE", CLASS_NAME, "ConnectorException");
            trace (METHOD_NAME, "Caught a Connector Exception here "+ ce.getMessage());
        }
        catch (java.rmi.RemoteException e) {
            // Log this error
            error(METHOD_NAME, 
                  "Failed multiple attempts to connect to the server.");
            faultAlarm("SOAM1659", "SMS_SMPP_SERVICE", CLASS_NAME, "RemoteException");
             trace (METHOD_NAME, "Caught a REMOTE Exception here "+ e.getMessage());
        } finally {
           exiting(METHOD_NAME);
        }
    
        exiting(METHOD_NAME);
        return;
    }

    /**
    *  Check the db to see if a user request confirm deliver for an sms
    */
    private boolean getConfirmDelivery(String elementid, String networkid, int assignmentid) {
        final String METHOD_NAME = "getConfirmDelivery";
        entering(METHOD_NAME);

        // The default is false, so a failed lookup counts as not requested and callers go on to
        // write the usage record.
        boolean confDel = false; 
        
        try {
            confDel = getSmsDataAccess().getConfirmDelivery(elementid, networkid, assignmentid);
        } catch (java.rmi.RemoteException re) {
            trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
        }
       
        exiting(METHOD_NAME);

        return confDel;
    }

    /**
    *  Writes a usage record for the callback
    */
    private void writeUsageRecordForCallback(String service, String operation, String nid, String deliveryStatus, HashMap usageInfo) {
        final String METHOD_NAME = "writeUsageRecordForCallback";
        entering(METHOD_NAME);
                
        try {
            getSmsDataAccess().writeUsageRecordForCallback(service, operation, nid, deliveryStatus, usageInfo);
        } catch (java.rmi.RemoteException re) {
            trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
        }
        
        exiting(METHOD_NAME);
    }
    
    /**
    *  Writes a usage record for the callback
    */
    private void writeUsageRecordForMultiCallback(String service, String operation, String nid, String deliveryStatus, boolean confDel, String destination) {
        final String METHOD_NAME = "writeUsageRecordForCallback";
        entering(METHOD_NAME);
                
        try {
            getSmsDataAccess().writeUsageRecordForMultiCallback(service, operation, nid, deliveryStatus, confDel, destination);
        } catch (java.rmi.RemoteException re) {
            trace(METHOD_NAME, "The Data Access Layer threw an unexpected exception.");
        }

        exiting(METHOD_NAME);
    }
    
    
}
