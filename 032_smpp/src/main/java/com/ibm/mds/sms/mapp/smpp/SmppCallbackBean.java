/*
 * Consumes JMS messages that carry SMPP protocol records and turns the message centre's submit
 * responses and deliver_sm records into database status updates, notifications and usage records.
 * onMessage reads the record and a status-less flag from message properties, dispatches on the
 * header command id, and hands submit responses, multi-submit responses and deliver_sm records to
 * their process methods. Those methods normalise the network message id by stripping leading zeros
 * and, for receipts, optionally converting it from decimal to hex text. They then call thin
 * wrappers that send every persistence step to an SmsDataAccessLocal bean, created in ejbCreate or
 * on first use. Two instance locks serialise message handling, and the receipt id conversion and
 * update, within one bean instance.
 */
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
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.sms.mapp.SmsDataAccessLocal;
import com.ibm.mds.sms.mapp.SmsDataAccessLocalHome;
import com.ibm.mds.sms.smpp.mapp.admin.mbean.SmsSmppESMCMBean;
import com.ibm.mds.sms.utils.MessageUtils;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

@SuppressWarnings("rawtypes")
public class SmppCallbackBean extends UtilityObject implements MessageDrivenBean,
		MessageListener {
	private static final long serialVersionUID = -2968862657258281541L;


	static final String CLASS_NAME = SmppCallbackBean.class.getName();
	private static TraceLogger logger = TraceLogger
			.getLogger(SmppCallbackBean.class);
	/**
	 * Container-supplied context, stored by setMessageDrivenContext and only read back through the
	 * getter here.
	 */
	private MessageDrivenContext fMessageDrivenCtx;
	/**
	 * Cached session manager reference, filled on the first successful call to
	 * getSmppSessionManager.
	 */
	SmppSessionManager sessionManager = null;
	/**
	 * Cached data-access bean; set in ejbCreate and, while still null, on each getSmsDataAccess
	 * call, so a failed lookup is retried on later use.
	 */
	SmsDataAccessLocal dataAccess = null;

	/**
	 * Held for the whole of onMessage, so one bean instance processes one record at a time.
	 */
	private Object lock = new Object();
	/**
	 * Taken inside lock during receipt handling; it guards the id conversion and the status update
	 * and usage write that follow it.
	 */
	private Object lock2 = new Object();
	protected static final String ENCODING_ASCII = "ASCII";

	private static int processResponseSubmitSMResp_CallCount = 0;
	private static int processResponseSubmitSMResp_CallCount_ESME_ROK = 0;
	private static int processResponseSubmitSMResp_CallCount_Fails = 0;

	private static int processDeliverSM_CallCount = 0;

	public javax.ejb.MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	public void setMessageDrivenContext(
			javax.ejb.MessageDrivenContext mdbContext) {
		fMessageDrivenCtx = mdbContext;
	}

	/**
	 * Looks up the SmsDataAccess home through the ejb/SmsDataAccess reference and creates the
	 * local bean once. Any exception is traced and printed, leaving dataAccess null so that
	 * getSmsDataAccess tries again on first use.
	 */
	public void ejbCreate() {
		String method = "setMessageDrivenContext";
		entering(method);
		if (dataAccess == null) {
			logger.trace(3,method,"dataAccess was NULL");
			try {
				SmsDataAccessLocalHome home = (SmsDataAccessLocalHome) RuntimeFactory
						.getEJBHomeByReference("ejb/SmsDataAccess",
								SmsDataAccessLocalHome.class);
				if (home == null) {
					logger.trace(3,method,
							"DataAccess home was NULL afterthe factory lookup");
				}
				dataAccess = (SmsDataAccessLocal) home.create();
			} catch (Exception e) {
				logger
				.trace(3,method,
								"The DataAccessHome.create threw an Exception... here is the info==["
										+ e.getLocalizedMessage() + "]");
				e.printStackTrace();
			}
		}
		exiting(method);
	}

	/**
	 * The SMPP record arrives as the PROPERTY_MESSAGE_BODY object property, not as the JMS body,
	 * and the STATUSLESS_SMS boolean property selects the status-less usage path in the
	 * submit-response handlers.
	 */
	public void onMessage(Message message) {
		String method = CLASS_NAME + ".onMessage";
		this.entering(method);

		synchronized (lock) {
			SMPPRecord record = null;
			boolean statusLessSMS = false;
			String attr = "PROPERTY_MESSAGE_BODY";
			try {
				// If only the boolean read throws, record is already set, so handling goes on with
				// statusLessSMS left false; the early return happens only when no record was read.
				record = (SMPPRecord) message.getObjectProperty(attr);
				statusLessSMS= message.getBooleanProperty("STATUSLESS_SMS");
			} catch (JMSException jms) {
				jms.printStackTrace();
				logger.trace(3,method,
						"There was no object property named " +attr+" in the Message.");
				if (record == null) {
					return;
				}
			}

			// A record without a header is dropped with no trace and no reply.
			SMPPHeader header = record.getHeader();
			if (header != null) {
				// SMPP command ids
				switch (header.getCommandId()) {
				case 5: // deliver_sm
					logger.trace(3,method,
							"received a DELIVER_SM message on the Receive MDB.");
					processDeliverSM((SMPPDeliverSM) record);
					break;
				case 21: // enquire_link
					logger.trace(3,method,
							"received an Enquire Link on the Receive MDB. Sending the Response...");
					processEnquireLink((SMPPEnquireLink) record);
					break;
				// Response command ids have the top bit 0x80000000 set, so as a signed int they
				// are negative: enquire_link_resp is 0x80000015, which reads as -2147483627.
				case -2147483627: // enquire_link_resp
					processResponseEnquireLinkResp((SMPPEnquireLinkResp) record);
					break;
				case -2147483644: // submit_sm_resp
					logger.trace(3,method,
							"received a Submit Response on the Receive MDB.");
					// The status-less flag read from the JMS property is passed through so the
					// handler can choose its usage-record path.
					processResponseSubmitSMResp((SMPPSubmitSMResp) record,statusLessSMS);
					break;
				case -2147483615: // submit_multi_resp
					logger.trace(3,method,
							"received a Submit Multi Response on the Receive MDB.");
					processResponseSubmitMultiSMResp(
							(SMPPSubmitMultiSMResp) record,statusLessSMS);
					break;
				case 258: // alert_notification
					logger.trace(3,method,
							"received a Alert Notification Message on the Receive MDB.");
					sendGenericNack();
					break;
				// unbind_resp and bind_transceiver_resp need no action in this bean.
				case -2147483642: // unbind_resp
					break;
				case -2147483639: // bind_transceiver_resp
					break;
				// Any command id not listed above is treated as generic_nack and the record is
				// cast to that type.
				default:
					logger.trace(3,method,"Received GenericNack..... ");
					sendGenericNack((SMPPGenericNack) record);
				}
			}
		}
	}

	public void ejbRemove() {
	}

	/**
	 * Reads the header sequence number; the submit-response handlers use it as the assignment id,
	 * and processDeliverSM echoes it in its response.
	 */
	private int getRecordSequenceNumber(SMPPRecord sendRecord) {
		String method = "getRecordSequenceNumber";
		entering(method);
		SMPPHeader recHdr = null;
		recHdr = sendRecord.getHeader();

		logger.trace(3,method,
				"COMMAND SEQUENCE NUMBER =" + recHdr.getSequenceNumber());
		exiting(method);
		return recHdr.getSequenceNumber();
	}

	/**
	 * Reads the header command_status; callers treat 0 as success and any other value as failure.
	 */
	private int getRecordCommandStatus(SMPPRecord sendRecord) {
		String method = "getRecordCommandStatus";
		entering(method);
		SMPPHeader recHdr = null;
		recHdr = sendRecord.getHeader();

		logger.trace(3,method, "COMMAND STATUS =" + recHdr.getCommandStatus());
		exiting(method);

		return recHdr.getCommandStatus();
	}

	/**
	 * Maps a submit_multi response to status updates. On success it makes one update with status 3
	 * that carries the failed destination addresses; on failure it makes one update with status 1
	 * per unsuccessful entry. A usage record is written whenever the data-access call returns
	 * false. In status-less mode no update is made and only a status-less usage record is written:
	 * DeliveredToNetwork for command_status 0 and DeliveryImpossible otherwise.
	 */
	private void processResponseSubmitMultiSMResp(SMPPSubmitMultiSMResp record, boolean statusLessSMS) {
		String method = "processResponseSubmitMultiSMResp";
		entering(method);

		int status = getRecordCommandStatus(record);

		int aid = getRecordSequenceNumber(record);

		// The count byte is masked so it reads as unsigned: a raw byte of -1 becomes 255.
		int no_unsuccess = record.getNoUnsuccess() & 0xFF;

		boolean confDel = false;

		// Starts as a one-element array. Failed addresses overwrite it from index 0 and grow it
		// one slot at a time, so with no failures the initial element is what reaches
		// updateNetworkIDMessageStatus.
		String[] failedDestinationAddrArr = { "12200000099" };

		String nid = record.getMessageId().trim();
		logger.trace(3,method,
				"The SubmitSMMulti response MessageID=[" + nid + "]");

		logger.trace(3,method,
				"About to remove the leading 0's from NID==[" + nid + "]");
		// Strips leading '0' characters: "000A1B" gives start 3 and nid "A1B", and an id made only
		// of zeros becomes empty.
		int start = 0;
		StringBuffer sb = new StringBuffer(nid);
		for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
			start++;
		nid = nid.substring(start, nid.length());
		logger.trace(5,method,
				"The final SubmitSMMulti response NID=[" + nid + "]");

		logger.trace(3,method,
				"After removing leading zero's, the final version of the NID==["
						+ nid + "]");

		logger.trace(3,method,
				"About to call updateNetworkID with elementID=[SMPP_ELEMENT_ID], aid=["
						+ aid + "], and nid=[" + nid + "]");

		if (!statusLessSMS)
		{
			if (status == 0) {
				logger.trace(3,method,
						"The MULTI-TARGET message was SUCCESSFULLY processed by the MC");
				logger.trace(3,method,
						"About to call updateNetworkID with elementID=[SMPP_ELEMENT_ID], aid=["
								+ aid + "], and nid=[" + nid + "]");

				// The loop runs over the array returned by getUnsuccessSme, not over no_unsuccess,
				// so that array's length decides how many addresses are copied.
				if (no_unsuccess > 0) {
					UnsuccessSme target = null;
					UnsuccessSme[] failures = record.getUnsuccessSme();
					for (int i = 0; i < failures.length; i++) {
						target = (UnsuccessSme) failures[i];
						if (i >= failedDestinationAddrArr.length) {
							failedDestinationAddrArr = Arrays.copyOf(failedDestinationAddrArr, i + 1);
						}
						failedDestinationAddrArr[i]= target.getDestinationAddr();

						logger.trace(3,method,
								"Calling updateStatusNDoNotify for target=["
										+ target.getDestinationAddr()
										+ "] and AID=[" + aid + "]");
					}
				}
				// Runs once whether or not there were failures; the returned flag decides whether
				// a usage record is written here.
				confDel = this.updateNetworkIDMessageStatus(
						"SMPP_ELEMENT_ID", aid, nid,
						3,failedDestinationAddrArr);

				// A usage record is written only when the data-access call reports false, so its
				// CONFIRM_DELIVERY entry is always "false".
				if (confDel == false) {
					HashMap usageInfo = new HashMap();
					usageInfo.put("CONFIRM_DELIVERY", Boolean
							.valueOf(confDel).toString());
					usageInfo.put("NETWORK_ID",
							"" + nid);
					usageInfo.put("ASSIGNMENT_ID",
							"" + aid);

					this.writeUsageRecordForCallback(
							"PX21_SMS_SMPP",
							"sendSms", nid,
							"DeliveredToNetwork",
							usageInfo);
				}

				logger
						.trace(3,method,
								"There were no_unsuccess=["
										+ no_unsuccess
										+ "] records that failed the SubmitSMMulti request with AID=["
										+ aid + "]");
			} else {
				logger
						.trace(3,method,
								"The MULTI-TARGET message FAILED processing for reason=["
										+ status + "]");

				if (no_unsuccess > 0) {
					logger
							.trace(3,method,
									"There were no_unsuccess=["
											+ no_unsuccess
											+ "] records that failed the SubmitSMMulti request with AID=["
											+ aid + "]");

					UnsuccessSme target = null;
					UnsuccessSme[] failures = record.getUnsuccessSme();

					// Here the update and the usage record sit inside the loop. With three
					// failures, updateNetworkIDMessageStatus runs three times, passing addresses
					// 0..0, then 0..1, then 0..2.
					for (int i = 0; i < failures.length; i++) {
						target = (UnsuccessSme) failures[i];
						if (i >= failedDestinationAddrArr.length) {
							failedDestinationAddrArr = Arrays.copyOf(failedDestinationAddrArr, i + 1);
						}
						failedDestinationAddrArr[i]= target.getDestinationAddr();
						logger.trace(3,method,
								"Calling updateStatusNDoNotify for target=["
										+ target.getDestinationAddr()
										+ "] and NID=[" + nid + "]");
						confDel = this.updateNetworkIDMessageStatus(
								"SMPP_ELEMENT_ID", aid, nid,
								1,failedDestinationAddrArr);
						if (confDel == false) {
							HashMap usageInfo = new HashMap();
							usageInfo.put("CONFIRM_DELIVERY", Boolean
									.valueOf(confDel).toString());
							usageInfo.put("NETWORK_ID",
									"" + nid);
							usageInfo.put("ASSIGNMENT_ID",
									"" + aid);

							this
									.writeUsageRecordForCallback(
											"PX21_SMS_SMPP",
											"sendSms",
											nid,
											"DeliveryImpossible",
											usageInfo);
						}
					}
				} else {
					// With a failure status but no unsuccess count, nothing is written to the
					// database; the case is only traced.
					logger
							.trace(3,method,
									"The response record indicated that the message failed but there are no unsuccess TLV's in the response.");
				}
			}
			
		} else
		{
			// Status-less messages skip the network-id update and the confirm-delivery check, and
			// their usage map holds only NETWORK_ID and ASSIGNMENT_ID.
			if (status == 0) {
				HashMap usageInfo = new HashMap();
				usageInfo.put("NETWORK_ID",
						"" + nid);
				usageInfo.put("ASSIGNMENT_ID",
						"" + aid);

				this.writeUsageRecordForStatusLessCallback(
						"PX21_SMS_SMPP",
						"sendSms", nid,
						"DeliveredToNetwork",
						usageInfo);
			}
			else
			{
				HashMap usageInfo = new HashMap();
				usageInfo.put("NETWORK_ID",
						"" + nid);
				usageInfo.put("ASSIGNMENT_ID",
						"" + aid);

				this.writeUsageRecordForStatusLessCallback(
						"PX21_SMS_SMPP",
						"sendSms", nid,
						"DeliveryImpossible",
						usageInfo);
			}
		}

		exiting(method);
	}

	/**
	 * Follows the same flow as the multi variant for a single target. command_status 0 records
	 * status 3 and DeliveredToNetwork, and any other status records 1 and DeliveryImpossible; a
	 * usage record is written only when the update returns false.
	 */
	private void processResponseSubmitSMResp(SMPPSubmitSMResp record, boolean statusLessSMS) {
		String method = "processResponseSubmitSMResp";
		entering(method);

		int status = getRecordCommandStatus(record);
		int aid = getRecordSequenceNumber(record);

		boolean confDel = false;

		String nid = record.getMessageId().trim();
		logger.trace(3,method,
				"The SubmitSM response MessageID=[" + nid + "]");
		logger.trace(5,method,
				"The SubmitSM response NID=[" + nid + "]");
		logger.trace(3,method,
				"About to remove the leading 0's from NID==[" + nid + "]");
		// Same leading-zero strip as the multi handler: "00045" becomes "45".
		int start = 0;
		StringBuffer sb = new StringBuffer(nid);
		for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
			start++;
		nid = nid.substring(start, nid.length());
		logger.trace(3,method,
				"After removing leading zero's, the final version of the NID==["
						+ nid + "]");

		if (!statusLessSMS) 
		{			
			if (status == 0) {
				logger.trace(3,method,
						"The SINGLE-TARGET message was SUCCESSFULLY processed by the MC");
				logger.trace(3,method,
						"About to call updateNetworkID with elementID=[SMPP_ELEMENT_ID], aid=["
								+ aid + "], and nid=[" + nid + "]");

				// A single target has no failed-address list, so null is passed instead of an
				// array.
				confDel = this.updateNetworkIDMessageStatus(
						"SMPP_ELEMENT_ID", aid, nid,
						3,null);

				if (confDel == false) {
					HashMap usageInfo = new HashMap();
					usageInfo.put("CONFIRM_DELIVERY", Boolean
							.valueOf(confDel).toString());
					usageInfo.put("NETWORK_ID",
							"" + nid);
					usageInfo.put("ASSIGNMENT_ID",
							"" + aid);

					this.writeUsageRecordForCallback(
							"PX21_SMS_SMPP",
							"sendSms", nid,
							"DeliveredToNetwork",
							usageInfo);
				}

			} else {
				logger.trace(3,method,
						"The SINGLE-TARGET message FAILED processing for reason=["
								+ status + "]");
				logger.trace(3,method,
						"Updating status for aid=[" + aid
								+ "] to status=[DeliveryImpossible]");
				confDel = this.updateNetworkIDMessageStatus(
						"SMPP_ELEMENT_ID", aid, nid,
						1,null);
				if (confDel == false) {
					HashMap usageInfo = new HashMap();
					usageInfo.put("CONFIRM_DELIVERY", Boolean
							.valueOf(confDel).toString());
					usageInfo.put("NETWORK_ID",
							"" + nid);
					usageInfo.put("ASSIGNMENT_ID",
							"" + aid);

					this.writeUsageRecordForCallback(
							"PX21_SMS_SMPP",
							"sendSms", nid,
							"DeliveryImpossible",
							usageInfo);
				}

			}
			
		} else
		{
			if (status == 0) {
				HashMap usageInfo = new HashMap();
				usageInfo.put("NETWORK_ID",
						"" + nid);
				usageInfo.put("ASSIGNMENT_ID",
						"" + aid);

				this.writeUsageRecordForStatusLessCallback(
						"PX21_SMS_SMPP",
						"sendSms", nid,
						"DeliveredToNetwork",
						usageInfo);
			}
			else
			{
				HashMap usageInfo = new HashMap();
				usageInfo.put("NETWORK_ID",
						"" + nid);
				usageInfo.put("ASSIGNMENT_ID",
						"" + aid);

				this.writeUsageRecordForStatusLessCallback(
						"PX21_SMS_SMPP",
						"sendSms", nid,
						"DeliveryImpossible",
						usageInfo);
			}
		}

		exiting(method);
	}

	private void processEnquireLink(SMPPEnquireLink record) {
		String method = "processResponseEnquireLink";
		entering(method);

		int aid = getRecordSequenceNumber(record);
		logger.trace(3,method,
				"Received an EnquireLinkRequest for SequenceNumber=[" + aid + "] ");

		exiting(method);
	}

	private void processResponseEnquireLinkResp(SMPPEnquireLinkResp record) {
		;
	}

	/**
	 * Classifies a deliver_sm by its esm_class bits. Bit 2 is handled as a delivery receipt;
	 * otherwise bit 3 is handled as an acknowledgement; otherwise, when bits 2 to 5 are all clear,
	 * the record is stored as an incoming message. Receipts are matched to sent messages by
	 * network id and source address. At the end a deliver_sm_resp carrying the same sequence
	 * number is built.
	 */
	private void processDeliverSM(SMPPDeliverSM record) {

		String method = "processDeliverSM";
		entering(method);
		boolean validNID = true;
		// Supplies the configured message id format; only the exact strings HEXADECIMAL and
		// DECIMAL change how receipt ids are normalised below.
		SmsSmppESMCMBean esmcValues = SmsSmppESMCMBean.getInstance();

		// The sequence number is kept only to copy it into the response built at the end.
		int aid = record.getHeader().getSequenceNumber();
		logger.trace(3,method,"aid=[" + aid + "]");
		String sourceAddress = record.getSourceAddr().trim();
		logger.trace(3,method,"sourceAddress=[" + sourceAddress + "]");
		String destinationAddress = record.getDestinationAddr().trim();
		logger.trace(3,method,"destinationAddress=[" + destinationAddress + "]");
		// The single esm_class byte becomes a signed BigInteger. testBit works on two's
		// complement, so bits 2 to 5 read the same even when the byte is negative. For example,
		// 0x04 sets bit 2 and 0x08 sets bit 3.
		BigInteger big = new BigInteger(new byte[] { record.getEsmClass() });
		logger.trace(3,method,"esmClass=[" + big.toString() + "]");

		String message = record.getShortMessage();



		// Bit 2 is tested first, so a value with both bits 2 and 3 set (0x0C) takes this receipt
		// branch. A value with bit 4 or 5 set and bits 2 and 3 clear matches none of the branches
		// and only reaches the response step.
		if (big.testBit(2) == true) {
			logger.trace(3,method,
					"esmClass bit2=[1]");
			logger.trace(3,method,
					"this is a delivery receipt.  Update the SMSSENDDATA table");

			// Values parsed from the short_message text win over TLVs. message_state is read only
			// when no stat: value was found, and receipted_message_id only when no id: value was
			// found.
			List parms = record.getOptionalParamList();

			String status = null;
			String id = null;
			int state = 0x00;
			// Stays true while the status comes from the stat: text. It is set false once the
			// message_state TLV supplies the status, which switches the mapping below to numeric
			// states.
			boolean processShortMessageField = true;

			if (message != null) {
				logger
						.trace(3,method,
								"parsing the deliverSM short_message field for status and AID...");
				status = this.getValueFromDeliveryReceipt("stat:", message);
				logger.trace(3,method,"status of the message==[" + status + "]");
				id = this.getValueFromDeliveryReceipt("id:",	message);
				logger.trace(3,method,"DECIMAL version of the NID==[" + id + "]");
			}

			// An empty TLV list leaves id and status to the short_message text alone.
			if (parms.size() > 0) {
				TLV tlv = null;
				Iterator iter = parms.iterator();
				while (iter.hasNext()) {
					tlv = (TLV) iter.next();
					// 1063 = message_state, 30 = receipted_message_id, 1059 = network_error_code
					if (tlv.getTag() == 1063) {
						if (status == null) {
							TLVMessageState parm = (TLVMessageState) tlv;
							// The state byte is masked so it reads as unsigned before the
							// comparisons below.
							state = parm.getMessageState() & 0xFF;
							logger.trace(3,method,
									"state of message==[" + state + "]");
							processShortMessageField = false;
						}
					} else if (tlv.getTag() == 30) {
						if (id == null) {
							logger.trace(3,method,"Got a RECEIPTED MESSAGE TLV.");
							TLVReceiptedMessageID rid = (TLVReceiptedMessageID) tlv;
							id = rid.getReceiptedMessageID();

							logger.trace(3,method,"Receipted Message ID=[" + id + "]");
						}
					} else if (tlv.getTag() == 1059) {
						// network_error_code is only traced and does not affect the status chosen.
						logger.trace(3,method,"Got a network Error Code TLV.");
						TLVNetworkErrorCode errorCodeTLV = (TLVNetworkErrorCode)tlv;
						String code = errorCodeTLV.getErrorCode();
						logger.trace(3,method,"errorCode=[" + code + "]");
					}
				}
			}

			// Evaluates as (status == null && state == 0) || id == null. An id is required, plus
			// either a stat: value or a non-zero message_state, so a message_state TLV carrying 0
			// counts as missing.
			if (status == null && state == 0x00 || id == null) {
				logger
						.trace(3,method,
								"Message status could not be determined from the receipt.  Most likely cause was that the receipt was malformed.");
			} else {
				try {
					synchronized (lock2) {
						String hexNID = id;
						logger.trace(4,method,"Receipted NID=[" + hexNID + "]");
						// In HEXADECIMAL mode the id must be decimal digits, because new
						// BigInteger throws NumberFormatException otherwise; that marks validNID
						// false and skips the update. The value's big-endian two's-complement
						// bytes are turned into hex text by MessageUtils.toHexString, and leading
						// '0' characters are then removed. Any format other than the two named
						// leaves the id unchanged.
						if(esmcValues.getMessageIDFormat().equals("HEXADECIMAL"))
						{
							BigInteger bint = new BigInteger(id);
							String finalNID = MessageUtils.toHexString(bint.toByteArray());
							logger.trace(3,method,	"About to remove the leading 0's from NID==[" + finalNID + "]");
							
							int start = 0;
							StringBuffer sb = new StringBuffer(finalNID);
							for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
								start++;
							hexNID = finalNID.substring(start, finalNID.length());
							logger.trace(4,method,"The final NID=[" + hexNID + "]");
						}
						else if(esmcValues.getMessageIDFormat().equals("DECIMAL"))
						{
							logger.trace(3,method,
									"About to remove the leading 0's from NID==[" + hexNID + "]");
							int start = 0;
							StringBuffer sb = new StringBuffer(hexNID);
							for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
								start++;
							hexNID = hexNID.substring(start, hexNID.length());
							logger.trace(3,method,
									"After removing leading zero's, the final version of the NID==["+ hexNID + "]");
							logger.trace(4,method,"The final NID=[" + hexNID + "]");
							}
					
						// status cannot be null here, because reaching this point with the flag
						// still true requires a stat: value. DELIVRD or 1, and ACCEPTD or 3, give
						// status 0 and a DeliveredToTerminal usage record. UNDELIV or 2, REJECTD
						// or 4, and anything else give status 1 and DeliveryImpossible. The same
						// value is passed as both newStatus and finalStatus.
						if (processShortMessageField == true) {
							if (status.equals("DELIVRD") 
									|| status.equals("1"))
							{
								logger.trace(3,method,
										"Updating status for aid=[" + hexNID+ "] to status=[DeliveredToTerminal]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										0,
										0);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms", hexNID,
										"DeliveredToTerminal", true,sourceAddress);
							}
							else if (status.equals("UNDELIV")
									|| status.equals("2") )
							{
								logger.trace(3,method,
										" SMPP_RECEIPT_UNDELIV Updating status for aid=[" + hexNID+ "] to status=[DeliveryImpossible]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										1,
										1);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms",	hexNID,
										"DeliveryImpossible", true,sourceAddress);
							}
							else if (status.equals("ACCEPTD")
									|| status.equals("3") )
							{
								logger.trace(3,method,
										"Updating status for aid=[" + hexNID+ "] to status=[DeliveredToNetwork]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										0,
										0);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms",	hexNID,	"DeliveredToTerminal", true,sourceAddress);
							}
							else if (status.equals("REJECTD")
									|| status.equals("4") )
							{
								logger.trace(3,method,
										" SMPP_RECEIPT_REJECTD Updating status for aid=["+ hexNID+ "] to status=[DeliveryNotificationNotSupported]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										1,
										1);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms",	hexNID,
										"DeliveryImpossible", true, sourceAddress);
							}
							else
							{
								logger.trace(3,method, 
										"Updating status for aid=["+ hexNID+ "] to status=[DeliveryImpossible]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										1,
										1);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms",	hexNID,
										"DeliveryImpossible", true, sourceAddress);								
							}
						} else {
							// message_state values from the TLV
							if (state == 1) {
								// Numeric mapping: state 1 gives status 3 with DeliveredToNetwork;
								// 2 or 6 give 0 with DeliveredToTerminal; 9 gives 2 with
								// DeliveryNotificationNotSupported; any other non-zero state gives
								// 1 with DeliveryImpossible.
								logger.trace(3,method,
										"Updating status for nid=[" + hexNID+ "] to status=[DeliveredToNetwork]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										3,
										3);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms", hexNID,
										"DeliveredToNetwork", true, sourceAddress);
							} else if (state == 2 || 
									state == 6) {
								logger.trace(3,method,
										"Updating status for nid=[" + hexNID	+ "] to status=[DeliveredToTerminal]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										0,
										0);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms", hexNID,
										"DeliveredToTerminal", true, sourceAddress);
							} else if (state == 9) {
								logger.trace(3,method,
										"Updating status for nid=[" + hexNID+ "] to status=[DeliveryNotificationNotSupported]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										2,
										2);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms", hexNID,
										"DeliveryNotificationNotSupported", true, sourceAddress);
							} else {
								logger.trace(3,method,
										"Updating status for aid=[" + hexNID+ "] to status=[DeliveryImpossible]");
								this.updateStatusNDoNotify(hexNID, sourceAddress,
										1,
										1);
								this.writeUsageRecordForMultiCallback(
										"PX21_SMS_SMPP",
										"sendSms",	hexNID,
										"DeliveryImpossible", true, sourceAddress);
							}
						}
					}
				} catch (IndexOutOfBoundsException e) {
					// Either exception ends processing of this receipt, but only the number-format
					// case changes the response status.
					e.printStackTrace();
				} catch (NumberFormatException nFE) {
					nFE.printStackTrace();
					validNID = false;
				}
			}
		} else if (big.testBit(3) == true) {
			logger.trace(3,method,
					"esmClass bit3=[1]");
			logger
					.trace(3,method,
							"this is a read acknowledgement which means We must have requested a delivery confirmation in the original message");


			// Each receipted_message_id TLV is processed as it is met and is always recorded as
			// status 0 with DeliveredToTerminal. The message_state value is traced but plays no
			// part in that choice.
			List parms = record.getOptionalParamList();
			if (parms.size() > 0) {
				TLV tlv = null;
				int state = 0x00;
				Iterator iter = parms.iterator();
				while (iter.hasNext()) {
					tlv = (TLV) iter.next();
					if (tlv.getTag() == 1063) {
						TLVMessageState parm = (TLVMessageState) tlv;
						state = parm.getMessageState() & 0xFF;
						logger.trace(3,method,
								"state of message==[" + state + "]");
					} else if (tlv.getTag() == 30) {
						logger.trace(3,method,"Got a RECEIPTED MESSAGE TLV.");
						TLVReceiptedMessageID rid = (TLVReceiptedMessageID) tlv;
						String nid = rid.getReceiptedMessageID();
						logger.trace(3,method,"Receipted Message ID=[" + nid + "]");

						logger.trace(3,method,
								"About to remove the leading 0's from NID==[" + nid + "]");
						if(esmcValues.getMessageIDFormat().equals("HEXADECIMAL"))
						{
							// A non-numeric id here sets validNID to false and skips this TLV.
							BigInteger bint;
							try {
								bint = new BigInteger(nid);
							} catch (NumberFormatException nFE) {
								nFE.printStackTrace();
								validNID = false;
								continue;
							}
							String finalNID = MessageUtils.toHexString(bint.toByteArray());
							logger.trace(3,method,	"About to remove the leading 0's from NID==[" + finalNID + "]");
							
							int start = 0;
							StringBuffer sb = new StringBuffer(finalNID);
							for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
								start++;
							nid = finalNID.substring(start, finalNID.length());
							logger.trace(3,method, "After removing leading zero's, the final version of the NID==["+ nid + "]");
							logger.trace(4,method,"The final NID=[" + nid + "]");
						}
						else if(esmcValues.getMessageIDFormat().equals("DECIMAL"))
						{
							logger.trace(3,method,"About to remove the leading 0's from NID==[" + nid + "]");
							int start = 0;
							StringBuffer sb = new StringBuffer(nid);
							for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
								start++;
							nid = nid.substring(start, nid.length());
							logger.trace(3,method, "After removing leading zero's, the final version of the NID==["+ nid + "]");
							logger.trace(4,method,"The final NID=[" + nid + "]");
						}
						
						logger.trace(3,method,
								"Updating status and doing Notification for TLV Receipted Message ID=[" + nid
										+ "] to status=[DeliveredToTerminal]");
						this.updateStatusNDoNotify(nid, sourceAddress,
								0,
								0);
								
						this.writeUsageRecordForMultiCallback(
								"PX21_SMS_SMPP",
								"sendSms", nid,
								"DeliveredToTerminal", true,sourceAddress);
					} else if (tlv.getTag() == 1059) {
						logger.trace(3,method,"Got a network Error Code TLV.");
						TLVNetworkErrorCode errorCodeTLV = (TLVNetworkErrorCode)tlv;
						String code = errorCodeTLV.getErrorCode();
						logger.trace(3,method,"errorCode=[" + code + "]");
					}
				}
			}

			// The short_message text is checked on its own, apart from the TLVs, so a record
			// carrying both a receipted_message_id TLV and id:/stat: text produces two updates.
			// The stat: value only needs to be present; the status written here is always 0.
			if (message != null) {
				logger
						.trace(3,method,
								"parsing the deliverSM short_message field for status and AID...");
				String status = this.getValueFromDeliveryReceipt("stat:", message);
				logger.trace(3,method,"status of the message==[" + status + "]");
				String id = this.getValueFromDeliveryReceipt("id:", message);
				logger.trace(3,method,"DECIMAL version of the NID==[" + id + "]");

				if ((status != null) && (id != null)) {
					try {
						synchronized (lock2) {
							String hexNID = id;
							logger.trace(4,method,"Receipted NID=[" + hexNID + "]");
							if(esmcValues.getMessageIDFormat().equals("HEXADECIMAL"))
							{
								BigInteger bint = new BigInteger(id);
								String finalNID = MessageUtils.toHexString(bint.toByteArray());
								
								logger.trace(3,method,"About to remove the leading 0's from NID==[" + finalNID + "]");
								int start = 0;
								StringBuffer sb = new StringBuffer(finalNID);
								for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
									start++;
								hexNID = finalNID.substring(start, finalNID.length());
								logger.trace(4,method,"The final NID=[" + hexNID + "]");
							}
							else if(esmcValues.getMessageIDFormat().equals("DECIMAL"))
							{
								logger.trace(3,method,"About to remove the leading 0's from NID==[" + hexNID + "]");
								int start = 0;
								StringBuffer sb = new StringBuffer(hexNID);
								for (int i = 0; i < sb.length() && sb.charAt(i) == '0'; i++)
									start++;
								hexNID = hexNID.substring(start, hexNID.length());
								logger.trace(3,method,	"After removing leading zero's, the final version of the NID==["	+ hexNID + "]");
								logger.trace(4,method,"The final NID=[" + hexNID + "]");
							}
							this.updateStatusNDoNotify(hexNID, sourceAddress,
									0,
									0);
							this.writeUsageRecordForMultiCallback(
									"PX21_SMS_SMPP",
									"sendSms", hexNID,
									"DeliveredToTerminal", true,sourceAddress);
						}
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					} catch (NumberFormatException nFE) {
						nFE.printStackTrace();
						validNID = false;
					}
				} else {
					logger
							.trace(3,method,
									"Message status could not be determined from the receipt.  Most likely cause was that the receipt was malformed.");
				}
			}
		} else if (big.testBit(2) == false && big.testBit(3) == false && 
				big.testBit(4)	== false && big.testBit(5) == false) {
			logger.trace(3,method,
					"esmClass bit2=[0], bit3=[0], bit4=[0], bit5=[0]");
			logger
					.trace(3,method,
							"this is a normal MO message. Need to update the SMSRECEIEVE table");
			this.createReceiveNdoNotify(message, destinationAddress,
					sourceAddress);
		}

		// The response reuses the deliver_sm sequence number so it pairs with the request.
		// command_status is set to 12 only when an id failed to parse; otherwise the header is
		// left as created.
		SMPPDeliverSMResp resp = new SMPPDeliverSMResp();
		SMPPHeader header = resp.getHeader();
		header.setSequenceNumber(aid);
		if (validNID == false)
			header.setCommandStatus(12); // ESME_RINVMSGID
		resp.setHeader(header);
		
		exiting(method);
	}

	private void sendGenericNack() {
		String method = "sendGenericNack";
		entering(method);

		exiting(method);
	}

	/**
	 * Returns the cached data-access bean, looking it up and creating it if needed. On failure the
	 * exception is printed and null is returned, so the next call tries the lookup again.
	 */
	private SmsDataAccessLocal getSmsDataAccess() {

		String method = "getSmsDataAccess";
		logger.trace(3,"getSmsDataAccess","Class: " + CLASS_NAME + "'s " +"getSmsDataAccess"+ " method");

		if (dataAccess == null) {
			try {
				SmsDataAccessLocalHome home = (SmsDataAccessLocalHome) RuntimeFactory
						.getEJBHomeByReference("ejb/SmsDataAccess",
								SmsDataAccessLocalHome.class);
				dataAccess = (SmsDataAccessLocal) home.create();
			} catch (Exception e) {
				e.printStackTrace();
				logger.trace(3,"getSmsDataAccess",
						"The create of SmsDataAccess failed. Should not happen.");
			}
		}
		return dataAccess;
	}

	/**
	 * Same lazy pattern for the session manager, through the ejb/SessionMgr reference; a failed
	 * create leaves the field null for the next call to retry.
	 */
	private SmppSessionManager getSmppSessionManager() {

		String method = "getSmppSessionManagerHome";
		logger.trace(3,"getSmppSessionManagerHome","Class: " + CLASS_NAME + "'s " +"getSmppSessionManagerHome"+ " method");
		entering(method);
		if (sessionManager == null) {
			logger.trace(3,"getSmppSessionManagerHome","NEW REF==[ejb/SessionMgr]===> sessionManager was NULL");
			try {
				SmppSessionManagerHome home = (SmppSessionManagerHome) RuntimeFactory
						.getEJBHomeByReference("ejb/SessionMgr",
								SmppSessionManagerHome.class);
				if (home == null) {
					logger.trace(3,"getSmppSessionManagerHome","home was NULL");
				}
				sessionManager = (SmppSessionManager) home.create();
			} catch (Exception e) {

				logger
						.trace(3,"getSmppSessionManagerHome",
								"The create threw an Exception... here is the info==["
										+ e.getLocalizedMessage() + "]");
				e.printStackTrace();
			}
		}
		return sessionManager;
	}

	/**
	 * Passes statuses 0 to 4 through to updateStatus unchanged; any other value is traced and no
	 * update is made.
	 */
	private void updateMessageStatus(String elementID, int assignmentID,
			int deliveredStatus) {

		String method = "updateMessageStatus";

		this.entering("updateMessageStatus");
		logger.trace(3,"updateMessageStatus","Updating DB for ... assignmentID: " + assignmentID
				+ " deliveredStatus: " + deliveredStatus);
		switch (deliveredStatus) {
		case 0:
			this.getSmsDataAccess().updateStatus(elementID, assignmentID,
					0);
			break;
		case 1:
			this.getSmsDataAccess().updateStatus(elementID, assignmentID,
					1);
			break;
		case 2:
			this.getSmsDataAccess().updateStatus(elementID, assignmentID,
					2);
			break;
		case 3:
			this.getSmsDataAccess().updateStatus(elementID, assignmentID,
					3);
			break;
		case 4:
			this.getSmsDataAccess().updateStatus(elementID, assignmentID,
					4);
			break;
		default:
			logger.trace(3,"updateMessageStatus","Could not update message status since the status requested is not supported");
		}
		this.exiting("updateMessageStatus");
	}

	/**
	 * Stores a network id against an assignment id through the data-access bean, with no status
	 * change.
	 */
	private void updateNetworkID(String elementID, int assignmentID,
			String networkID) {

		String method = "updateNetworkID";

		this.entering("updateNetworkID");
		logger.trace(3,"updateNetworkID","Updating DB for ... assignmentID: " + assignmentID
				+ " networkID: " + networkID);
		this.getSmsDataAccess().updateNetworkID(elementID, assignmentID,networkID);
		this.exiting("updateNetworkID");
	}

	/**
	 * Returns the data-access bean's flag unchanged; the submit-response handlers write their own
	 * usage record only when it is false.
	 */
	private boolean updateNetworkIDMessageStatus(String elementID, int assignmentID,
			String networkID, int deliveredStatus,String[] failedDestinationAddrArr) {

		String method = "updateNetworkIDMessageStatus";

		this.entering("updateNetworkIDMessageStatus");
		boolean confDel = false;
		logger.trace(3,"updateNetworkIDMessageStatus","Updating DB for ... assignmentID: " + assignmentID
				+ " networkID: " + networkID);
		confDel = this.getSmsDataAccess().updateNetworkIDMessageStatus(elementID, assignmentID,
				networkID, deliveredStatus,failedDestinationAddrArr);		
		this.exiting("updateNetworkIDMessageStatus");
		return confDel;
	}

	/**
	 * Updates status by network id and target address rather than by assignment id. The returned
	 * row count is only traced and is not passed back to the caller.
	 */
	private void updateStatusNDoNotify(String networkID, String target,
			int newStatus, int finalStatus) {

		String method = "updateStatusNDoNotify";

		this.entering("updateStatusNDoNotify");
		logger.trace(3,"updateStatusNDoNotify","Updating DB for ... networkID: " + networkID
				+ " target: " + target);
		int rows = 0;
		rows = this.getSmsDataAccess().updateStatusNdoNotify(networkID, target,
				newStatus, finalStatus);
		logger.trace(3,"updateStatusNDoNotify","Rows Modified==[" + rows + "]");

		this.exiting("updateStatusNDoNotify");
	}

	/**
	 * Stores an incoming message through the data-access bean; the row count is only traced.
	 */
	private void createReceiveNdoNotify(String message, String destination,
			String sender) {

		String method = "createReceiveNdoNotify";

		this.entering("createReceiveNdoNotify");
		logger.trace(3,"createReceiveNdoNotify","Check for notifications on destination=[" + destination
				+ "] message=[" + message + "] sender=[" + sender + "]");
		int rows = 0;
		rows = this.getSmsDataAccess().createReceiveNdoNotify(message,
				destination, sender);
		logger.trace(3,"createReceiveNdoNotify","Rows Modified==[" + rows + "]");

		this.exiting("createReceiveNdoNotify");
	}

	/**
	 * Splits the receipt text on whitespace and returns the rest of the first token that starts
	 * with the key, or null if none does. For "id:12345 sub:001 stat:DELIVRD err:000", the key
	 * "stat:" yields "DELIVRD" and "id:" yields "12345". A token equal to the key returns an empty
	 * string, and a value containing spaces is cut at the first space. Callers check the message
	 * for null first.
	 */
	private String getValueFromDeliveryReceipt(String value, String message) {
		String method = "getValueFromDeliveryReceipt";

		this.entering("getValueFromDeliveryReceipt");
		logger.trace(3,"getValueFromDeliveryReceipt","looking for value==[" + value + "]");
		logger.trace(3,"getValueFromDeliveryReceipt","in the message==[" + message + "]");
		String token = null;
		String result = null;

		StringTokenizer tokens = new StringTokenizer(message);
		while (tokens.hasMoreTokens()) {
			token = tokens.nextToken();
			if (token.startsWith(value)) {
				try {
					// The token starts with the key, so the key's length never exceeds the token's
					// length.
					result = token.substring(value.length(), token.length());
					logger.trace(3,"getValueFromDeliveryReceipt","result of the substring ==["
									+ result + "]");
					break;
				}
				catch (IndexOutOfBoundsException aiobe) {
					aiobe.printStackTrace();
					logger.trace(3,"getValueFromDeliveryReceipt",
							"Could not perform substring on token[" + token
									+ "] with beginIndex[" + value.length()
									+ " and endIndex[" + token.length() + "]");
				}
			}
		}

		if (result == null) {
			logger
					.trace(3,"getValueFromDeliveryReceipt",
							"The value=[" + value
									+ "] cannot be found in the message=["
									+ message + "]");
		}
		this.exiting("getValueFromDeliveryReceipt");
		return result;
	}

	private void sendGenericNack(SMPPGenericNack rec) {

		String method = "sendGenericNack";
		entering(method);

		exiting(method);
	}

	/**
	 * Sends the confirm-delivery lookup for an element, network id and assignment id to the
	 * data-access bean and returns its answer.
	 */
	private boolean getConfirmDelivery(String elementid, String networkid,
			int assignmentid) {

		String method = "getConfirmDelivery";

		this.entering("getConfirmDelivery");
		boolean confDel = false;

		confDel = this.getSmsDataAccess().getConfirmDelivery(elementid,	networkid, assignmentid);
		this.exiting("getConfirmDelivery");
		return confDel;
	}

	/**
	 * Forwards a usage record with its info map; the submit-response handlers call it only after
	 * an update returned false.
	 */
	private void writeUsageRecordForCallback(String service, String operation,
			String nid, String deliveryStatus, HashMap usageInfo) {


		String method = "writeUsageRecordForCallback";

		this.entering("writeUsageRecordForCallback");
		this.getSmsDataAccess().writeUsageRecordForCallback(service, operation,
				nid, deliveryStatus, usageInfo);
		this.exiting("writeUsageRecordForCallback");
	}

	/**
	 * Status-less counterpart, used by the submit-response handlers when the STATUSLESS_SMS
	 * property is true.
	 */
	private void writeUsageRecordForStatusLessCallback(String service,
			String operation, String nid, String deliveryStatus,
			HashMap usageInfo) {


		String method = "writeUsageRecordForCallback";

		this.entering("writeUsageRecordForCallback");
		this.getSmsDataAccess().writeUsageRecordForStatusLessCallback(service,
				operation, nid, deliveryStatus, usageInfo);
		this.exiting("writeUsageRecordForCallback");
	}

	/**
	 * Used by the deliver_sm paths, which always pass true for confDel and pass the deliver_sm
	 * source address as the destination.
	 */
	private void writeUsageRecordForMultiCallback(String service,
			String operation, String nid, String deliveryStatus,
			boolean confDel, String destination) {


		String method = "writeUsageRecordForCallback";

		this.entering("writeUsageRecordForCallback");
		this.getSmsDataAccess().writeUsageRecordForMultiCallback(service,
				operation, nid, deliveryStatus, confDel, destination);
		this.exiting("writeUsageRecordForCallback");
	}

	/**
	 * Prefixes the target with the scheme stored for the network id: a scheme "x" and target "123"
	 * give "x:123". A null target skips the lookup, and an empty scheme returns the target
	 * unchanged. The early return skips the exiting trace.
	 */
	public String appendPrefixToTarget(String target,String nid)
	{
		String method = "appendPrefixToTarget";
		this.entering("appendPrefixToTarget");
		String scheme = "";
		if(target != null)
		{
			scheme = (String)this.getSmsDataAccess().getTargetScheme(nid);
			if(scheme.equals("") != true )
				return scheme+":"+target;
		}	
		this.exiting("appendPrefixToTarget");
		return target;
	}
	
}
