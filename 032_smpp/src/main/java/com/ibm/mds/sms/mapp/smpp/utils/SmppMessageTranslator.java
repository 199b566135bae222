package com.ibm.mds.sms.mapp.smpp.utils;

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
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarMsgRefNum;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarSegmentSeqNum;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarTotalSegments;
import com.ibm.mds.sms.comm.Message;
import com.ibm.mds.sms.comm.SmsMessageTranslator;
import com.ibm.mds.sms.mapp.SmsDataAccess;
import com.ibm.mds.sms.mapp.SmsDataAccessHome;
import com.ibm.mds.sms.smpp.mapp.admin.mbean.SmsSmppESMCMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.utils.TraceLogger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Vector;

import javax.resource.cci.Record;

public class SmppMessageTranslator extends SmsMessageTranslator {

	private static final long serialVersionUID = 7831860900402913587L;
	static final TraceLogger logger = TraceLogger
			.getLogger(SmppMessageTranslator.class);

	static final int MAX_MESSAGE_TARGETS = 255;
	static final String DEFAULT_BUNDLE_VALUE = "0";
	/**
	 * The MBean is looked up once, when the translator is constructed. If it is null, the defaults
	 * methods skip every MBean-derived field.
	 */
	SmsSmppESMCMBean esmcValues = SmsSmppESMCMBean.getInstance();
	SmsDataAccess dataAccess = null;
	int messageReference = 0;

	/**
	 * Constructor using the platform file encoding
	 */
	public SmppMessageTranslator() {
		// The text encoding falls back to the JVM's file.encoding property.
		super(System.getProperty("file.encoding"));
	}

	/**
	 * Constructor
	 * 
	 * @param maxTargets
	 * @param maxMessageSize
	 * @param confirmDelivery
	 * @param encoding
	 * @param dataCoding
	 */
	public SmppMessageTranslator(int maxTargets, int maxMessageSize,
			boolean confirmDelivery, String encoding, String dataCoding) {
		super(encoding);
		// The base class keeps these limits and flags. The send records read the receipt flag and
		// data coding through isReceiptRequired and getDataCoding.
		setMaxMessageLength(maxMessageSize);
		setReceiptRequired(confirmDelivery);
		setDataCoding(dataCoding);
		setMaxTargets(maxTargets);
	}

	/**
	 * Constructor using the platform file encoding
	 * 
	 * @param maxTargets
	 * @param maxMessageSize
	 * @param confirmDelivery
	 * @param dataCoding
	 */
	public SmppMessageTranslator(int maxTargets, int maxMessageSize,
			boolean confirmDelivery, String dataCoding) {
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
	 * Get the SMS transmission type for the message
	 */
	public Record getSendRecord(URI[] targets, String source, String msg,
			int segment, int totalSegments, int aid,
			String chargingCodeFromServiceType, String serviceType,
			String billingCode, String serviceTypeUsage, String Operation,
			boolean chargeForFirstSegmentOnly) {
		// An empty targets array reaches targets[0] and throws ArrayIndexOutOfBoundsException.
		// Exactly one target uses submit_sm, and two or more use submit_multi.
		String method = "getSendRecord";
		entering(method);

		// Multi submit for more than one target, otherwise a single submit
		return (targets.length > 1) ? getTargetMultiRecord(targets, source,
				msg, segment, totalSegments, aid, chargingCodeFromServiceType,
				serviceType, billingCode, serviceTypeUsage, Operation,
				chargeForFirstSegmentOnly)
				: getTargetSingleRecord(targets[0], source, msg, segment,
						totalSegments, aid, chargingCodeFromServiceType,
						serviceType, billingCode, serviceTypeUsage, Operation,
						chargeForFirstSegmentOnly);

	}

	/**
	 * Return the multi send record for multiple destination targets
	 */
	public Record getTargetMultiRecord(URI[] uris, String source, String msg,
			int segment, int totalSegments, int aid,
			String chargingCodeFromServiceType, String serviceType,
			String billingCode, String serviceTypeUsage, String Operation,
			boolean chargeForFirstSegmentOnly) {
		String method = "getTargetMultiRecord";
		entering(method);

		String[] targets = new String[uris.length];
		for (int i = 0; i < uris.length; i++) {
			targets[i] = uris[i].toString();
		}
		return getTargetMultiRecord(targets, source, msg, segment,
				totalSegments, aid, chargingCodeFromServiceType, serviceType,
				billingCode, serviceTypeUsage, Operation,
				chargeForFirstSegmentOnly);
	}

	/**
	 * Return the multi send record for multiple destination targets
	 */
	public Record getTargetMultiRecord(String[] targets, String source,
			String msg, int segment, int totalSegments, int aid,
			String chargingCodeFromServiceType, String serviceType,
			String billingCode, String serviceTypeUsage, String Operation,
			boolean chargeForFirstSegmentOnly) {
		String method = "getTargetMultiRecord";

		entering(method);
		trace(method, "Operation = " + Operation);
		trace(method, "source [" + source + "]");
		trace(method, "msg [" + msg + "]");
		trace(method, "segment [" + segment + "]");
		trace(method, "totalSegments [" + totalSegments + "]");
		trace(method, "aid [" + aid + "]");
		trace(method, "chargingCodeFromServiceType ["
				+ chargingCodeFromServiceType + "]");
		trace(method, "serviceType [" + serviceType + "]");
		trace(method, "billingCode [" + billingCode + "]");
		trace(method, "serviceTypeUsage [" + serviceTypeUsage + "]");
		trace(method, "chargeForFirstSegmentOnly ["
				+ chargeForFirstSegmentOnly + "]");

		// Create a new outgoing submit SM record
		SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
		// Set the header's sequence number to the aid (for response
		// correlation)
		SMPPHeader header = rec.getHeader();
		header.setSequenceNumber(aid);
		rec.setHeader(header);

		// Set the source address as passed in the 'source' parameter
		rec.setSourceAddr(source);

		// Determine that a receipt is required or not
		if (this.isReceiptRequired()) {
			trace(method, "A Receipt is required... ");
			// registered_delivery 1 asks the SMSC for a delivery receipt, and 0 asks for none.
			rec.setRegisteredDelivery(new Byte("1"));
		} else {
			trace(method, "NO Receipt Required... ");
			rec.setRegisteredDelivery(new Byte("0"));
		}

		// Set the short_message or message_payload for the payload data based
		// on message length
		boolean payload = false;
		// Operations other than the three named ones get no message body at all.
		if ("sendSms".equals(Operation)) {
			try {
				// The 254 limit counts encoded bytes. A null msg also takes the
				// message_payload branch.
				if ((msg != null) && (encodedLength(rec, msg) <= 254)) {
					rec.setShortMessage(msg);
					trace(method, "Using short_message field.");
				} else {
					trace(method, "Using message_payload field.");
					rec = (SMPPSubmitMultiSM) setMessagePayload(rec, msg);
					payload = true;
				}
			} catch (IllegalArgumentException iae) {
				trace(method,
						"Should not get an IllegalArgument Exception when setting the short message data.");
			}
		} else if ("sendSmsLogo".equals(Operation)
				|| "sendSmsRingtone".equals(Operation)) {
			trace(method, "Using short_message field as byte");
			try {
				rec.setShortMessageByte(hexToByte(msg));
			} catch (Exception e) {
				trace(method, "Check Connector for binary Support");
				throw new IllegalArgumentException(String.valueOf(e.getMessage()));
			}
		}

		// Set the destination information
		rec.setNumberOfDests(new Byte((byte) targets.length));
		DestAddress[] dests = new DestAddress[targets.length];
		DestAddress dest = null;

		// Run through all targets and add them to the multi destination record
		for (int j = 0; j < targets.length; j++) {
			trace(method, "Multi-Target[" + j + "]==[" + targets[j] + "]");
			dest = new DestAddress();
			dest.setDestinationAddr(removePrefixFromTarget(targets[j]));
			trace(method,
					"The target after removing prefix : "
							+ removePrefixFromTarget(targets[j]));
			dests[j] = dest;
		}
		rec.setDestAddress(dests);

		// This must run after setDestAddress and after the short message is set. It walks the
		// destination array to set NPI/TON and measures the short message for sm_length.
		rec = setMultiRecordDefaults(rec, payload, serviceType,
				chargeForFirstSegmentOnly, segment);

		if ("sendSms".equals(Operation)) {
			// SAR TLVs are added only to text messages split into more than one part. Logo and
			// ringtone records never get them.
			if (totalSegments > 1) {
				rec = (SMPPSubmitMultiSM) setSegmentationDefaults(rec, segment,
						totalSegments, aid);
			}
		} else if ("sendSmsLogo".equals(Operation)
				|| "sendSmsRingtone".equals(Operation)) {
			// This runs after the defaults step, so it overrides the esm_class and data_coding
			// taken from the MBean. 64 is 0x40, and -11 is the signed form of 0xF5.
			rec.setEsmClass(new Byte("64"));
			rec.setDataCoding(new Byte("-11"));
		}

		exiting(method);

		// Return the fully populated multi send record
		return rec;
	}

	/**
	 * Return a multi response record
	 */
	public Record getTargetMultiResponseRecord(String source) {
		String method = "getTargetMultiResponseRecord";
		entering(method);

		SMPPSubmitMultiSMResp rec = new SMPPSubmitMultiSMResp();

		// The array always has exactly one entry, so the loop fills a single unsuccess entry for
		// the source with NPI and TON 1.
		UnsuccessSme[] array = new UnsuccessSme[1];
		for (int j = 0; j < array.length; j++) {
			trace(method, "Processing target {" + j + "]");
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
	 * Return a single send record for a single destination targets
	 */
	public Record getTargetSingleRecord(URI target, String source, String msg,
			int segment, int totalSegments, int aid,
			String chargingCodeFromServiceType, String serviceType,
			String billingCode, String serviceTypeUsage, String Operation,
			boolean chargeForFirstSegmentOnly) {
		String method = "getTargetSingleRecord";
		entering(method);
		exiting(method);
		return getTargetSingleRecord(target.toString(), source, msg, segment,
				totalSegments, aid, chargingCodeFromServiceType, serviceType,
				billingCode, serviceTypeUsage, Operation,
				chargeForFirstSegmentOnly);
	}

	/**
	 * Return a single send record for a single destination targets
	 */
	public Record getTargetSingleRecord(String target, String source,
			String msg, int segment, int totalSegments, int aid,
			String chargingCodeFromServiceType, String serviceType,
			String billingCode, String serviceTypeUsage, String Operation,
			boolean chargeForFirstSegmentOnly) {
		String method = "getTargetSingleRecord";

		entering(method);
		trace(method, "Operation = " + Operation);
		trace(method, "target [" + target + "]");
		trace(method, "source [" + source + "]");
		trace(method, "msg [" + msg + "]");
		trace(method, "segment [" + segment + "]");
		trace(method, "totalSegments [" + totalSegments + "]");
		trace(method, "aid [" + aid + "]");
		trace(method, "chargingCodeFromServiceType ["
				+ chargingCodeFromServiceType + "]");
		trace(method, "serviceType [" + serviceType + "]");
		trace(method, "billingCode [" + billingCode + "]");
		trace(method, "serviceTypeUsage [" + serviceTypeUsage + "]");
		trace(method, "chargeForFirstSegmentOnly ["
				+ chargeForFirstSegmentOnly + "]");

		SMPPSubmitSM rec = new SMPPSubmitSM();
		// Set the header's sequence number to the aid (for response
		// correlation)
		SMPPHeader header = rec.getHeader();
		header.setSequenceNumber(aid);
		rec.setHeader(header);

		rec.setDestinationAddr(removePrefixFromTarget(target.toString()));
		trace(method,
				"The target after removing prefix : "
						+ removePrefixFromTarget(target));
		// Set the source as given
		rec.setSourceAddr(source);

		// Determine that a receipt is required or not
		if (this.isReceiptRequired()) {
			trace(method, "A Receipt is required... ");
			rec.setRegisteredDelivery(new Byte("1"));
		} else {
			trace(method, "NO Receipt Required... ");
			rec.setRegisteredDelivery(new Byte("0"));
		}

		// Set the short_message or message_payload for the payload data based
		// on message length
		boolean payload = false;
		if ("sendSms".equals(Operation)) {
			try {
				if ((msg != null) && (encodedLength(rec, msg) <= 254)) {
					rec.setShortMessage(msg);
					trace(method, "Using short_message field.");
				} else {
					trace(method, "Using message_payload field.");
					rec = (SMPPSubmitSM) setMessagePayload(rec, msg);
					payload = true;
				}
			} catch (IllegalArgumentException iae) {
				trace(method,
						"Should not get an IllegalArgument Exception when setting the short message data.");
			}
		} else if ("sendSmsLogo".equals(Operation)
				|| "sendSmsRingtone".equals(Operation)) {
			trace(method, "Using short_message field as byte");
			try {
				// Any failure here leaves the record without a body. That covers a null msg, a
				// non-hex character, or a setter error.
				rec.setShortMessageByte(hexToByte(msg));
			} catch (Exception e) {
				trace(method, "Check Connector for binary Support");
			}
		}
		// A null serviceTypeUsage throws NullPointerException. If it matches neither phrase,
		// setSingleRecordDefaults is skipped. The record then gets no MBean esm_class, data
		// coding, sm_length, protocol id or NPI/TON.
		if (serviceTypeUsage
				.equalsIgnoreCase("For WAP and SMS over SMPP co-deployment")) {
			rec = (SMPPSubmitSM) setSingleRecordDefaults(rec, payload,
					serviceType, chargeForFirstSegmentOnly, segment);

			// pass the billing code as a billing_identification TLV
			Vector parms = (Vector) rec.getOptionalParamList();
			TLVBillingIdentification billingTLV = new TLVBillingIdentification(
					billingCode);
			parms.add(billingTLV);

		} else if (serviceTypeUsage
				.equalsIgnoreCase("For passing charging information")) {
			// In this mode the service_type field carries chargingCodeFromServiceType instead of
			// serviceType.
			rec = (SMPPSubmitSM) setSingleRecordDefaults(rec, payload,
					chargingCodeFromServiceType, chargeForFirstSegmentOnly,
					segment);
		}
		if ("sendSms".equals(Operation)) {
			// SAR TLVs are added only to text messages split into more than one part. Logo and
			// ringtone records never get them.
			if (totalSegments > 1) {
				rec = (SMPPSubmitSM) setSegmentationDefaults(rec, segment,
						totalSegments, aid);
			}
		} else if ("sendSmsLogo".equals(Operation)
				|| "sendSmsRingtone".equals(Operation)) {
			// This runs after setSingleRecordDefaults, so these values replace the esm_class and
			// data_coding the defaults just set.
			rec.setEsmClass(new Byte("64"));
			rec.setDataCoding(new Byte("-11"));
		}
		exiting(method);
		return rec;
	}

	/**
	 * Return the response single send record
	 */
	public Record getTargetSingleResponseRecord(String source) {
		String method = "getTargetSingleResponseRecord";

		entering(method);

		SMPPSubmitSMResp rec = new SMPPSubmitSMResp();
		return rec;
	}

	/**
	 * Set the defaults based on the ESMC MBean configuration
	 * 
	 * @param sendRecord
	 *            SubmitMultiSM Record
	 * @return SubmitMultiSM Record
	 */
	private SMPPSubmitMultiSM setMultiRecordDefaults(
			SMPPSubmitMultiSM sendRecord, boolean payload, String serviceType,
			boolean chargeForFirstSegmentOnly, int segment) {
		String method = "setMultiRecordDefaults";

		if (chargeForFirstSegmentOnly) {
			trace(method, "chargeForFirstSegmentOnly is --"
					+ chargeForFirstSegmentOnly);
			// Both 0 and 1 count as the first segment, so a send with segment 0 still carries the
			// service type.
			if ((segment == 1) || (segment == 0)) {
				// this is the first segment so include the service type for
				// charging
				trace(method,
						"segment no 1 or 0, so including charging111--"
								+ serviceType);
				sendRecord.setServiceType(serviceType);
			} else {
				// this is NOT the first segment so set serviceType null
				trace(method,
						"segment not 1, so dont include charging222--setting it to null");
				sendRecord.setServiceType(null);
			}
		} else {
			trace(method, "ELSE CASE chargeForFirstSegmentOnly is --"
					+ chargeForFirstSegmentOnly);
			sendRecord.setServiceType(serviceType);
		}

		// load all defaults

		if (esmcValues != null) {

			// Set Source Address
			if (esmcValues.getSourceNpi() != null) {
				// A non-numeric or out-of-range MBean value throws NumberFormatException from new
				// Byte. It is not caught here.
				sendRecord.setSourceAddrNpi(new Byte(esmcValues.getSourceNpi()));
			} else {
				error(method, " Problem getting SourceNpi from esmcValues MBean ");
			}

			if (esmcValues.getSourceTon() != null) {
				sendRecord.setSourceAddrTon(new Byte(esmcValues.getSourceTon()));
			} else {
				error(method, " Problem getting SourceTon from esmcValues MBean ");
			}

			// This is needed to set what type of addresses will be used in the
			// ESME as destination

			DestAddress[] dests = sendRecord.getDestAddress();
			if (dests.length > 0) {
				DestAddress dest = null;
				for (int i = 0; i < dests.length; i++) {
					dest = (DestAddress) dests[i];

					if (esmcValues.getDestinationNpi() != null) {
						dest.setDestAddrNpi(new Byte(esmcValues
								.getDestinationNpi()));
					} else {
						error(method,
								" Problem getting DestinationNpi from esmcValues MBean ");
					}
					if (esmcValues.getDestinationTon() != null) {
						dest.setDestAddrTon(new Byte(esmcValues
								.getDestinationTon()));
					} else {
						error(method,
								" Problem getting DestinationTon from esmcValues MBean ");
					}
				}
			}

			// One coding value is used both to measure sm_length and to fill data_coding, so the
			// two always agree.
			byte dataCoding = getMessageDataCoding(getDataCoding());
			if (payload) {
				trace(method, "using MESSAGE_PAYLOAD");

				// set the esmClass value
				if (esmcValues.getEsmClass() != null) {
					sendRecord.setEsmClass(new Byte(esmcValues.getEsmClass()));
				} else {
					error(method,
							" Problem getting EsmClass from esmcValues MBean ");
				}

				// With message_payload the text travels in the TLV, so sm_length must be 0 and
				// short_message stays empty.
				sendRecord.setSmLength((byte) 0);
			} else {
				trace(method,
						"using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");

				// set the esmClass used with the SAR tlv parameters
				if (esmcValues.getEsmClassSar() != null) {
					sendRecord.setEsmClass(new Byte(esmcValues
							.getEsmClassSar()));
				} else {
					error(method,
							" Problem getting EsmClassSar from esmcValues MBean ");
				}

				String shortMsg = sendRecord.getShortMessage();
				short smLen = 0;
				if (shortMsg != null) {
					try {
						byte[] bytes = sendRecord.getEncodedBytes(shortMsg,
								dataCoding);
						smLen = (short) bytes.length;
					} catch (UnsupportedEncodingException uee) {
						logger.logException(method, uee);
						// If the encoding is unsupported, the char count is used instead, which
						// can differ from the real octet count.
						smLen = (short) shortMsg.length();
					}
				}
				// A binary body set from hex takes precedence over the text length.
				if (sendRecord.getShortMessageByte() != null) {
					smLen = (short) sendRecord.getShortMessageByte().length;
				}
				// The cast keeps only the low 8 bits. A 200-byte message is stored as -56, which
				// has the same bit pattern as unsigned 200.
				sendRecord.setSmLength(new Byte((byte) smLen));
			}

			// setting the protocol id
			if (esmcValues.getProtocolId() != null) {
				sendRecord.setProtocolId(new Byte(esmcValues.getProtocolId()));
			} else {
				error(method,
						" Problem getting ProtocolId from esmcValues MBean ");
			}

			// setting the priority flag value
			if (esmcValues.getPriorityFlag() != null) {
				sendRecord.setPriorityFlag(new Byte(esmcValues
						.getPriorityFlag()));
			} else {
				error(method,
						" Problem getting PriorityFlag from esmcValues MBean ");
			}

			// setting the delivery time
			sendRecord.setScheduleDeliveryTime(null);

			// setting the validity period
			sendRecord.setValidityPeriod(null);

			// setting the replace if_present flag
			if (esmcValues.getReplaceIfPresentFlag() != null) {
				sendRecord.setReplaceIfPresentFlag(new Byte(esmcValues
						.getReplaceIfPresentFlag()));
			} else {
				error(method,
						" Problem getting ReplaceIfPresentFlag from esmcValues MBean ");
			}

			// setting the data coding
			sendRecord.setDataCoding(dataCoding);

			// setting the short message default message (SMSCid)
			if (esmcValues.getMessageId() != null) {
				// Going through Short allows the values 128 to 255, which new Byte would reject.
				// byteValue keeps the low 8 bits, so "200" becomes -56.
				sendRecord.setSmDefaultMsgId(new Short(esmcValues
						.getMessageId()).byteValue());
			} else {
				error(method,
						" Problem getting MessageId from esmcValues MBean ");
			}

		}

		return sendRecord;
	}

	/**
	 * Maps a coding name to its SMPP data_coding number. Null or unmatched names give 0.
	 */
	private byte getMessageDataCoding(String coding) {
		String method = "getMessageDataCoding";
		entering(method);

		String strCoding = "0";
		if (coding != null) {
			if (coding.equals("US_ASCII")) {
				strCoding = "1";
			} else if (coding.equals("8_bit_binary_GSM_23_038")) {
				strCoding = "2";
			} else if (coding.equals("ISO_8859_1")) {
				strCoding = "3";
			} else if (coding.equals("JIS_X_0208_1990")) {
				strCoding = "5";
			} else if (coding.equals("ISO_8859_5")) {
				strCoding = "6";
			} else if (coding.equals("ISO_8859_8")) {
				strCoding = "7";
			} else if (coding.equals("UCS2_GSM_23_038")) {
				strCoding = "8";
			} else if (coding.equals("ISO_2022_JP")) {
				strCoding = "10";
			} else if (coding.equals("X_0212_1990")) {
				strCoding = "13";
			} else if (coding.equals("K_SC_5601")) {
				strCoding = "14";
			}
		}

		Byte b = null;
		try {
			b = new Byte(strCoding);
			trace(method, "Coding value=[" + strCoding
					+ "] was converted to a byte value.");
		} catch (NumberFormatException nfe) {
			trace(method, "Coding value=[" + coding
					+ "] could not be converted to a Byte. Using Default...");
			b = new Byte("0");
		}

		return b;
	}

	/**
	 * Set the defaults based on the ESMC MBean configuration
	 * 
	 * @param sendRecord
	 *            SubmitSM Record
	 * @return SubmitSM Record
	 */
	private SMPPSubmitSM setSingleRecordDefaults(SMPPSubmitSM sendRecord,
			boolean payload, String serviceType,
			boolean chargeForFirstSegmentOnly, int segment) {
		String method = "setSingleRecordDefaults";

		short smLen = 0;
		// One coding value is used both to measure sm_length and to fill data_coding, so the two
		// always agree.
		byte dataCoding = getMessageDataCoding(getDataCoding());
		if (chargeForFirstSegmentOnly) {
			// Both 0 and 1 count as the first segment, so a send with segment 0 still carries the
			// service type.
			if ((segment == 1) || (segment == 0)) {
				// this is the first segment so include the service type for
				// charging
				sendRecord.setServiceType(serviceType);
			} else {
				// this is NOT the first segment so set serviceType null
				sendRecord.setServiceType(null);
			}
		} else {
			sendRecord.setServiceType(serviceType);
		}

		// load all defaults

		if (esmcValues != null) {
			// setting the protocol id
			if (esmcValues.getProtocolId() != null) {
				sendRecord.setProtocolId(new Byte(esmcValues.getProtocolId()));
			} else {
				error(method,
						" Problem getting ProtocolId from esmcValues MBean ");
			}

			// setting the priority flag value
			if (esmcValues.getPriorityFlag() != null) {
				sendRecord.setPriorityFlag(new Byte(esmcValues
						.getPriorityFlag()));
			} else {
				error(method,
						" Problem getting PriorityFlag from esmcValues MBean ");
			}

			// setting the delivery time
			sendRecord.setScheduleDeliveryTime(null);

			// setting the validity period
			sendRecord.setValidityPeriod(null);

			// setting the replace if_present flag
			if (esmcValues.getReplaceIfPresentFlag() != null) {
				sendRecord.setReplaceIfPresentFlag(new Byte(esmcValues
						.getReplaceIfPresentFlag()));
			} else {
				error(method,
						" Problem getting ReplaceIfPresentFlag from esmcValues MBean ");
			}
			// setting the data coding
			sendRecord.setDataCoding(dataCoding);

			// setting the short message default message (SMSCid)
			if (esmcValues.getMessageId() != null) {
				sendRecord.setSmDefaultMsgId(new Short(esmcValues
						.getMessageId()).byteValue());
			} else {
				error(method,
						" Problem getting MessageId from esmcValues MBean ");
			}

			if (esmcValues.getDestinationNpi() != null) {
				sendRecord.setDestAddrNpi(new Byte(esmcValues
						.getDestinationNpi()));
			} else {
				error(method,
						" Problem getting DestinationNpi from esmcValues MBean ");
			}
			if (esmcValues.getDestinationTon() != null) {
				sendRecord.setDestAddrTon(new Byte(esmcValues
						.getDestinationTon()));
			} else {
				error(method,
						" Problem getting DestinationTon from esmcValues MBean ");
			}

			if (payload) {
				trace(method, "using MESSAGE_PAYLOAD");

				// set the esmClass value
				if (esmcValues.getEsmClass() != null) {
					sendRecord.setEsmClass(new Byte(esmcValues.getEsmClass()));
				} else {
					error(method,
							" Problem getting EsmClass from esmcValues MBean ");
				}
				// With message_payload the text travels in the TLV, so sm_length must be 0 and
				// short_message stays empty.
				sendRecord.setSmLength((byte) 0);
			} else {
				trace(method,
						"using SAR for fragmentation or the MSG_LENGTH was not > PROTOCOL_MAX");

				// set the esmClass used with the SAR tlv parameters
				if (esmcValues.getEsmClassSar() != null) {
					sendRecord.setEsmClass(new Byte(esmcValues
							.getEsmClassSar()));
				} else {
					error(method,
							" Problem getting EsmClassSar from esmcValues MBean ");
				}

				String shortMsg = sendRecord.getShortMessage();
				if (shortMsg != null) {
					try {
						byte[] bytes = sendRecord.getEncodedBytes(shortMsg,
								dataCoding);
						smLen = (short) bytes.length;
					} catch (UnsupportedEncodingException uee) {
						logger.logException(method, uee);
						smLen = (short) shortMsg.length();
					}
				}
				if (sendRecord.getShortMessageByte() != null) {
					smLen = (short) sendRecord.getShortMessageByte().length;
				}
				// The cast keeps only the low 8 bits. A 200-byte message is stored as -56, which
				// has the same bit pattern as unsigned 200.
				sendRecord.setSmLength(new Byte((byte) smLen));
			}

			// Set Source Address
			if (esmcValues.getSourceNpi() != null) {
				sendRecord.setSourceAddrNpi(new Byte(esmcValues.getSourceNpi()));
			} else {
				error(method, " Problem getting SourceNpi from esmcValues MBean ");
			}

			if (esmcValues.getSourceTon() != null) {
				sendRecord.setSourceAddrTon(new Byte(esmcValues.getSourceTon()));
			} else {
				error(method, " Problem getting SourceTon from esmcValues MBean ");
			}

		}

		return sendRecord;
	}

	private SMPPRecord setSegmentationDefaults(SMPPRecord sendRecord,
			int segment, int totalSegments, int aid) {
		// add sar_msg_ref_num, sar_segment_seqnum and sar_total_segments;
		// the reference number is taken from the message reference
		Vector parms = (Vector) sendRecord.getOptionalParamList();
		// The sar_msg_ref_num is the low 16 bits of the message reference, not the aid, so every
		// segment of one message carries the same reference and another message another one.
		TLVSarMsgRefNum msgUID = new TLVSarMsgRefNum((short) messageReference);
		// Segment number and total are parsed as a signed Byte, so any value above 127 throws
		// NumberFormatException here. Nothing in this class catches it.
		TLVSarSegmentSeqNum segNum = new TLVSarSegmentSeqNum(new Byte(String
				.valueOf(segment)));
		TLVSarTotalSegments totSeg = new TLVSarTotalSegments(new Byte(String
				.valueOf(totalSegments)));
		parms.add(msgUID);
		parms.add(segNum);
		parms.add(totSeg);

		sendRecord.setOptionalParamList(parms);

		return sendRecord;
	}

	/**
	 * setMessagePayload
	 * 
	 * @param sendRecord
	 *            SMPP Record
	 * @param msg
	 *            message text for the message_payload TLV
	 * @return SMPP Record
	 */
	private SMPPRecord setMessagePayload(SMPPRecord sendRecord, String msg) {

		Vector parms = (Vector) sendRecord.getOptionalParamList();
		TLVMessagePayload payload = new TLVMessagePayload(msg);
		parms.add(payload);
		sendRecord.setOptionalParamList(parms);

		return sendRecord;
	}

	/**
	 * Returns the length of the message in octets under the configured data coding.
	 */
	private int encodedLength(SMPPRecord rec, String msg) {
		try {
			return rec.getEncodedBytes(msg,
					getMessageDataCoding(getDataCoding())).length;
		} catch (UnsupportedEncodingException uee) {
			logger.logException("encodedLength", uee);
			return msg.length();
		}
	}

	/**
	 * Translate the protocol message; submit responses are not translated and
	 * null is returned
	 * 
	 * @see com.ibm.mds.sms.comm.SmsMessageTranslator#translateProtocolMessage(javax.resource.cci.Record)
	 */
	public Message translateProtocolMessage(Record msg) {
		Message queueable = null;
		if (msg instanceof SMPPSubmitMultiSMResp
				|| msg instanceof SMPPSubmitSMResp) {

		}
		return queueable;
	}

	private SmsDataAccess getSmsDataAccess() {
		String method = "getSmsDataAccess";
		entering(method);
		// The created bean is cached on the instance. If creation fails, null is returned and the
		// next call tries again.
		if (dataAccess == null) {
			try {
				SmsDataAccessHome home = (SmsDataAccessHome) RuntimeFactory
						.getEJBHomeByReference(
								"ejb/SmsDataAccess",
								com.ibm.mds.sms.mapp.SmsDataAccessHome.class);
				dataAccess = home.create();
			} catch (Exception e) {
				trace(method,
						"The create of SmsDataAccess failed. Should not happen.");
			}
		}
		exiting(method);
		return dataAccess;
	}

	/**
	 * removePrefixFromTarget() remove the SMS URI prefix from the given target
	 * URI
	 * 
	 * @param target
	 *            String URI to check
	 * @return String URI minus the prefix
	 */
	public String removePrefixFromTarget(String target) {
		String method = "removePrefixFromTarget";
		entering(method);

		String scheme = "";
		if (target != null) {
			try {
				// "tel:+4412" yields "+4412". A target with no scheme gets the prefix "null:",
				// does not start with it, and is returned unchanged. The same happens on a
				// URISyntaxException.
				scheme = new URI(target).getScheme() + ":";
				if (target.startsWith(scheme)) {
					return target.substring(scheme.length());
				}
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}

		exiting(method);
		return target;
	}

	/**
	 * Convert Hexa decimal to byte
	 * 
	 * @param hexString
	 * @return byte[]
	 */
	private byte[] hexToByte(String hexString) {
		// Each byte comes from two hex characters, so "0A1F" gives {10, 31}. An odd trailing
		// character is dropped, so "0A1" gives {10}. A null string throws NullPointerException.
		byte[] bts = new byte[hexString.length() / 2];
		for (int i = 0; i < bts.length; i++) {
			bts[i] = (byte) Integer.parseInt(hexString.substring(2 * i,
					2 * i + 2), 16);
		}
		return bts;
	}
}
