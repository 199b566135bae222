/*
 * Turns an incoming MM7 SOAP request into an MM7Record and builds the SOAP reply that the caller
 * later reads through getResponse. parseRequest finds the first element child of the SOAP body and
 * uses its local name and prefix to pick a builder: DeliverReq and DeliveryReportReq each have
 * one, and any other name produces a fault reply and a null record. Each builder reads header and
 * body fields in a fixed order. At the first missing mandatory field it calls faultResponse and
 * returns null; otherwise it fills the business object, sets a command id and calls validResponse.
 * Both reply builders overwrite the shared response field, so getResponse returns whatever reply
 * the latest parseRequest call on this instance built.
 */
package com.ibm.mds.adpt.mms.mm7.receive;

import com.ibm.mds.adpt.mms.mm7.bo.Address;
import com.ibm.mds.adpt.mms.mm7.bo.Attachment;
import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliverReq;
import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliveryReportReq;
import com.ibm.mds.adpt.mms.mm7.bo.MM7GenericRSReq;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;
import com.ibm.mds.adpt.mms.mm7.records.MM7Header;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.adpt.mms.mm7.soap.PropertyFileReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.internet.MimeMultipart;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RequestParser {
	/**
	 * Holds the latest reply built by validResponse or faultResponse and is null until one of them
	 * runs. It is never cleared, so if parsing throws it still holds the reply from an earlier
	 * call on this instance.
	 */
	private SOAPMessage response = null;
	static CLogger logger = new CLogger(RequestParser.class.getName());
	/**
	 * Both properties are read once for each parser instance. The schema location becomes the
	 * namespace URI bound to the request's prefix in replies, and the error location is the URI of
	 * the VASPErrorRsp fault detail. Both are used only when the request carried a prefix.
	 */
	String mm7_schema_location = PropertyFileReader.getProperty("MM7_SCHEMA_LOCATION");
	String mm7_error_res_location = PropertyFileReader.getProperty("MM7_ERROR_RES_LOCATION");

	/**
	 * Returns the filled record, or null when a fault reply was built instead. In both cases the
	 * reply is waiting in response. Builder failures are wrapped once more in MM7ReceiveException.
	 */
	public MM7Record parseRequest(final SOAPMessage msg) throws MM7ReceiveException {

		logger.entering("parseRequest()");
		String message = null;
		MM7Record record = new MM7Record();
		MM7GenericRSReq bo = new MM7GenericRSReq();
		SOAPBody sbody = null;
		try {
			sbody = msg.getSOAPBody();
		} catch (SOAPException e) {
			logger.trace("parseRequest", "Got SOAPException while retrieving soapBody");
			throw new MM7ReceiveException("SOAPException", e);
		}
		NodeList bodyNodes = sbody.getChildNodes();
		short nodeType;
		String msgtype = null;
		String mm7NS = null;

		// The scan skips non-element children such as whitespace text that may come before the
		// operation element, and it stops at the first element it finds.
		for (int index = 0; index < bodyNodes.getLength(); index++) {
			nodeType = bodyNodes.item(index).getNodeType();
			if (nodeType == Node.ELEMENT_NODE) {
				msgtype = bodyNodes.item(index).getLocalName();
				mm7NS = bodyNodes.item(index).getPrefix();

				break;
			}
		}
		// Turns the prefix into the form used for tag lookups below. For example, "mm7" becomes
		// "mm7:" so later calls search for "mm7:TransactionID", while an unprefixed request gives
		// "" and plain names. getElementsByTagName matches qualified names, so lookups only
		// succeed when they use the sender's own prefix.
		if (mm7NS == null) {
			mm7NS = "";
		} else {
			mm7NS = mm7NS + ":";
		}
		// A body with no element child leaves msgtype null; it becomes "" here and reaches the
		// unsupported branch.
		if (msgtype == null) {
			msgtype = "";
		}

		if (msgtype.equals("DeliverReq")) {
			try {
				logger.trace("parseRequest()", "Got the DeliverREQ");
				record = createDeliverReqBo(msg, mm7NS);
			} catch (MM7ReceiveException e) {
				logger.trace("parseRequest()", "Got Exception while calling createDeliverReqBo()");
				throw new MM7ReceiveException("Exception", e);
			}
		} else if (msgtype.equals("DeliveryReportReq")) {
			try {
				logger.trace("parseRequest()", "Got DeliverReportREQ");
				record = createDeliveryReportReqBo(msg, mm7NS);
			} catch (MM7ReceiveException e) {
				logger.trace("parseRequest", "Got Exception while calling createDeliveryReportReqBo()");
				throw new MM7ReceiveException("Exception", e);
			}

		} else {
			// For example, a SubmitReq body yields "Message type SubmitReq not supported". The
			// transaction ID is set to empty because the header has not been read on this path.
			message = "Message type " + msgtype + " not supported";
			logger.trace("parseRequest()", message);
			bo.setTransactionID("");
			try {
				faultResponse(bo, message, mm7NS);
				// A null record tells the caller to send the fault reply from getResponse rather
				// than process a request.
				record = null;
			} catch (Exception e) {
				logger.trace("parseRequest()", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e);
			}
		}
		logger.exiting("parserequest()");
		return record;
	}

	public SOAPMessage getResponse() {

		logger.entering("getResponse()");
		logger.exiting("getResponse()");
		return response;
	}

	/**
	 * Checks fields in this order: TransactionID (header), MM7Version, Sender, optional To,
	 * optional Priority, Subject, then attachments. The first mandatory failure builds a fault and
	 * returns null.
	 */
	private MM7Record createDeliverReqBo(final SOAPMessage soapmessage, String mm7NS) throws MM7ReceiveException {
		logger.entering("createDeliverReqBo");
		MM7Record rec = new MM7Record();
		MM7Header mm7header = new MM7Header();
		MM7DeliverReq bo = new MM7DeliverReq();
		Address toNum;
		RAddress radd;
		soapmessage.countAttachments();
		Attachment[] attach = null;
		SOAPBody sbody = null;
		SOAPHeader sheader = null;
		String message = null;

		try {
			sbody = soapmessage.getSOAPBody();
			sheader = soapmessage.getSOAPHeader();
		} catch (SOAPException e1) {
			logger.trace("createDeliverRequestBo", "Got Exception while retrieving soapHeader and sopaBody");
			throw new MM7ReceiveException("Exception", e1);
		}

		try {

			// In this chain, a missing element makes item(0) return null, and an element with no
			// text child makes getFirstChild return null. Either way a NullPointerException is
			// thrown, and the catch below treats it as the field being absent.
			message = sheader.getElementsByTagName(mm7NS + "TransactionID").item(0).getFirstChild().getNodeValue();
		} catch (NullPointerException e) {

			// bo's transaction ID is still unset when this fault is built. faultResponse writes
			// empty text if reading the ID throws NullPointerException.
			message = "TransactionId a mandatory field is missing";
			logger.trace("createDeliverRequestBo", message);
			try {
				faultResponse(bo, message, mm7NS);
				rec = null;
				logger.exiting("createDeliverReqBo");
				return rec;
			} catch (Exception ee) {
				logger.trace("createDeliverReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", ee);

			}

		}
		bo.setTransactionID(message);

		try {
			message = sbody.getElementsByTagName(mm7NS + "MM7Version").item(0).getFirstChild().getNodeValue();
			message = message.trim();
			// Only the exact value "5.3.0" is accepted after trimming. For example, " 5.3.0 "
			// passes, while "5.2.0" gets a "not supported" fault.
			if (!message.equals("5.3.0")) {

				try {
					faultResponse(bo, "MM7Version not supported", mm7NS);
					rec = null;
					logger.exiting("createDeliverReqBo");
					return rec;
				} catch (Exception e) {
					logger.trace("createDeliverReqBo", "Got Exception while calling faultResponse()");
					throw new MM7ReceiveException("Exception", e);
				}
			}
			bo.setMm7Version(message.trim());
		} catch (NullPointerException e) {
			try {
				faultResponse(bo, "MM7Version is a mandatory field", mm7NS);
				rec = null;
				logger.exiting("createDeliverReqBo");
				return rec;
			} catch (Exception ee) {
				logger.trace("createDeliverReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", ee);

			}

		}

		Address add = new Address("", "", "");
		try {
			// Only the first Sender element anywhere under the body is read, because
			// getElementsByTagName searches all descendants.
			NodeList senderNodes = sbody.getElementsByTagName(mm7NS + "Sender").item(0).getChildNodes();
			String msgtype = null;
			int index = 0;
			String number = null;
			String rFC2822Address = null;
			String shortcode = null;
			// Walks Sender's children. RFC2822Address and Number are recorded, a ShortCode ends
			// the scan so later children are ignored, and other nodes such as whitespace are
			// skipped. For example, children [RFC2822Address, Number 123] give both values and no
			// short code.
			while (true) {

				if (index >= senderNodes.getLength())
					break;
				try {
					msgtype = senderNodes.item(index).getNodeName();
					if (msgtype.equals(mm7NS + "RFC2822Address")) {
						rFC2822Address = senderNodes.item(index).getFirstChild().getNodeValue();
						index++;
						continue;
					}
					if (msgtype.equals(mm7NS + "Number")) {
						number = senderNodes.item(index).getFirstChild().getNodeValue();
					} else if (msgtype.equals(mm7NS + "ShortCode")) {
						shortcode = senderNodes.item(index).getFirstChild().getNodeValue();
						break;
					}
					index++;
				} catch (NullPointerException e) {
					// An address element without text is rethrown as a plain NullPointerException
					// so the outer catch reports the whole Sender as missing.
					throw new NullPointerException();
				}
			}
			// Number is required. A Sender that has only a ShortCode or an RFC2822Address is
			// treated as missing.
			if (number == null) {
				throw new NullPointerException();
			} else {
				logger.trace("createDeliverReqBo()", "Sender is " + number);
				add.setRfc2822Address(rFC2822Address);
				add.setNumber(number);
				add.setShortCode(shortcode);
				bo.setSender(add);
			}
		} catch (NullPointerException e) {

			message = "Sender field is missing";
			try {
				faultResponse(bo, message, mm7NS);
			} catch (Exception e2) {
				logger.trace("createDeliverReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
			rec = null;
			logger.exiting("createDeliverReqBo");
			return rec;
		}
		try {
			// a missing Recipients element falls through to the sender fallback below
			sbody.getElementsByTagName(mm7NS + "Recipients").item(0).getChildNodes();
			// Reads the first To element. A missing To, an address element with no text, or a To
			// with no Number all throw here and fall through to the sender fallback.
			NodeList toNodes = sbody.getElementsByTagName(mm7NS + "To").item(0).getChildNodes();
			String msgtype = null;
			int index = 0;
			String number = null;
			String rFC2822Address = null;
			String shortcode = null;
			while (true) {

				if (index >= toNodes.getLength())
					break;
				try {
					msgtype = toNodes.item(index).getNodeName();
					if (msgtype.equals(mm7NS + "RFC2822Address")) {
						rFC2822Address = toNodes.item(index).getFirstChild().getNodeValue();
						index++;
						continue;
					}
					if (msgtype.equals(mm7NS + "Number")) {
						// msgtype is overwritten here but is reassigned at the top of the next
						// pass, so the loop still works.
						number = msgtype = toNodes.item(index).getFirstChild().getNodeValue();
					} else if (msgtype.equals(mm7NS + "ShortCode")) {
						msgtype = toNodes.item(index).getFirstChild().getNodeValue();
						shortcode = msgtype;
						break;
					}
					index++;
				} catch (NullPointerException e) {
					throw new NullPointerException();
				}
			}
			if (number == null) {
				throw new NullPointerException();
			} else {
				toNum = new Address("", "", "");
				toNum.setRfc2822Address(rFC2822Address);
				toNum.setNumber(number);
				toNum.setShortCode(shortcode);
				radd = new RAddress(toNum, null, null);
				bo.setRecipient(radd);
			}
		} catch (NullPointerException e) {
			logger.trace("createDeliverReqBo()", "No Receipient present.Setting Sender as Receipient");
			// The recipient wraps the same Address object as the sender rather than a separate
			// one.
			RAddress ad = new RAddress(bo.getSender(), null, null);
			bo.setRecipient(ad);

		}
		try {
			// Priority is optional; if it is absent or empty, the value becomes "Default".
			message = sbody.getElementsByTagName(mm7NS + "Priority").item(0).getFirstChild().getNodeValue();
			bo.setPriority(message);
		} catch (NullPointerException e) {
			logger.trace("createDeliverReqBo()", "Setting priority to default");
			bo.setPriority("Default");
		}

		try {
			// Subject is mandatory; if it is absent or has no text, the request is rejected with a
			// fault.
			message = sbody.getElementsByTagName(mm7NS + "Subject").item(0).getFirstChild().getNodeValue();
			bo.setSubject(message);
		} catch (NullPointerException e) {
			message = "Subject field is missing, request cant be processaed";
			try {
				faultResponse(bo, message, mm7NS);
			} catch (Exception e2) {
				logger.trace("createDeliverReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
			rec = null;
			logger.exiting("createDeliverReqBo");
			return rec;
		}
		int ll = soapmessage.countAttachments();
		// At least one attachment is required. With zero, a fault is built and rec is set to null,
		// and that null is what the final return hands back.
		if (ll == 0) {
			logger.trace("deliverReqBo()", "No attachments present.");
			message = "No attachments present in mms..";
			try {
				faultResponse(bo, message, mm7NS);
				rec = null;
			} catch (Exception e2) {
				logger.trace("createDeliverReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
		} else {
			// Each AttachmentPart is parsed as a MIME multipart, and each body part becomes one
			// Attachment. The array grows for each part. For example, a first part with 2 bodies
			// fills indices 0–1; a second part with 3 bodies sets base to 2, grows the array to 5
			// and fills indices 2–4 from body parts 0–2 (i - base).
			Iterator itr = soapmessage.getAttachments();
			try {
				while (itr.hasNext()) {
					AttachmentPart ap = (AttachmentPart) itr.next();
					DataHandler dh = ap.getDataHandler();
					DataSource ds = dh.getDataSource();
					MimeMultipart mpp = new MimeMultipart(ds);
					int base = (attach == null) ? 0 : attach.length;
					Attachment[] grown = new Attachment[base + mpp.getCount()];
					if (attach != null) {
						System.arraycopy(attach, 0, grown, 0, base);
					}
					attach = grown;
					for (int i = base; i < attach.length; i++) {
						HashMap map = new HashMap();
						attach[i] = new Attachment();
						BodyPart bp = mpp.getBodyPart(i - base);
						// Reads the whole body part into memory in 4096-byte chunks until read
						// returns -1.
						InputStream inputStream = bp.getInputStream();
						ByteArrayOutputStream buffer = new ByteArrayOutputStream();
						byte[] chunk = new byte[4096];
						int n;
						while ((n = inputStream.read(chunk)) != -1) {
							buffer.write(chunk, 0, n);
						}
						byte[] content = buffer.toByteArray();
						// Copies the MIME headers into the metadata map. When a header name
						// repeats, only its last value is kept.
						Enumeration headers = bp.getAllHeaders();
						while (headers.hasMoreElements()) {
							Header h = (Header) headers.nextElement();
							map.put(h.getName(), h.getValue());
						}
						attach[i].setContent(content);
						attach[i].setMetadataMap(map);
					}
				}
			} catch (Exception e) {
				logger.trace("createDeliverReqBo", "Got Exception while parsing the attchments out of message()");
				throw new MM7ReceiveException("Exception", e);
			}
			bo.setAttachments(attach);
			// Command id 2 marks a DeliverReq record, and createDeliveryReportReqBo uses 1.
			mm7header.setCommandId(2);
			rec.setBo(bo);
			bo.getSender();

			rec.setHeader(mm7header);
			try {
				// The success reply is built only after the record is complete, and its body
				// element is named DeliverRes.
				validResponse(bo, "DeliverRes", mm7NS);
			} catch (Exception e2) {
				logger.trace("createDeliverReqBo", "Got Exception while calling validResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
		}
		logger.exiting("createDeliverReqBo");
		return rec;
	}

	/**
	 * Follows the same pattern as createDeliverReqBo. Here MessageID is optional and only logged
	 * when missing, the singular Recipient element is required with no sender fallback, and
	 * MMStatus is required. Success replies with DeliveryReportRsp and command id 1.
	 */
	private MM7Record createDeliveryReportReqBo(final SOAPMessage soapmessage, String mm7NS) throws MM7ReceiveException {
		logger.entering("createDeliveryReportReqBo()");
		MM7Record rec = new MM7Record();
		MM7Header mm7header = new MM7Header();
		MM7DeliveryReportReq bo = new MM7DeliveryReportReq();
		SOAPBody sbody = null;
		SOAPHeader sheader = null;
		String message = null;
		
		try {
			sbody = soapmessage.getSOAPBody();
			sheader = soapmessage.getSOAPHeader();
		}

		catch (SOAPException e1) {
			logger.trace("createDeliveryReportReqBo", "Got Exception while retrieving Header and Body");
			throw new MM7ReceiveException("Exception", e1);
		}
		try {
			message = sheader.getElementsByTagName(mm7NS + "TransactionID").item(0).getFirstChild().getNodeValue();
			bo.setTransactionID(message);
		} catch (NullPointerException e) {

			// The transaction ID is set to empty before the fault is built, so the fault's header
			// always has a value.
			bo.setTransactionID("");
			message = "transactionId a mandatory field is missing...";
			logger.trace("createDeliverRes", message);
			try {
				faultResponse(bo, message, mm7NS);
				rec = null;
				logger.exiting("createDeliveryReportReqBo()");
				return rec;

			} catch (Exception e2) {
				logger.trace("createDeliveryReportReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}

		}
		try {
			message = sbody.getElementsByTagName(mm7NS + "MM7Version").item(0).getFirstChild().getNodeValue();
			message = message.trim();
			// Uses the same exact-match rule as the deliver path: only the trimmed value "5.3.0"
			// is accepted.
			if (!message.equals("5.3.0")) {
				try {
					faultResponse(bo, "MM7Version not supported", mm7NS);
					rec = null;
					logger.exiting("createDeliveryReportReqBo()");
					return rec;
				} catch (Exception e) {
					logger.trace("createDeliveryReportReqBo", "Got Exception while calling faultResponse()");
					throw new MM7ReceiveException("Exception", e);
				}

			}
			bo.setMm7Version(message.trim());

		} catch (NullPointerException e) {
			try {
				faultResponse(bo, "MM7Version is a mandatory field", mm7NS);
				rec = null;
				logger.exiting("createDeliveryReportReqBo()");
				return rec;
			} catch (Exception ee) {
				logger.trace("createDeliveryReportReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", ee);
			}
		}
		try {
			message = sbody.getElementsByTagName(mm7NS + "MessageID").item(0).getFirstChild().getNodeValue();
			bo.setMessageID(message);
		} catch (NullPointerException e) {
			// A missing MessageID does not stop processing; the business object simply has no
			// message ID set.
			message = "MessageID is missing";
			logger.trace("createDeliverRequestBo", message);
		}
		Address add = new Address("", "", "");
		// Uses the same Sender walk as the deliver path: Number is required, and a ShortCode stops
		// the scan.
		try {
			NodeList senderNodes = sbody.getElementsByTagName(mm7NS + "Sender").item(0).getChildNodes();
			String msgtype = null;
			int index = 0;
			String number = null;
			String rFC2822Address = null;
			String shortcode = null;
			while (true) {

				if (index >= senderNodes.getLength())
					break;
				try {
					msgtype = senderNodes.item(index).getNodeName();
					if (msgtype.equals(mm7NS + "RFC2822Address")) {
						rFC2822Address = senderNodes.item(index).getFirstChild().getNodeValue();
						index++;
						continue;
					}
					if (msgtype.equals(mm7NS + "Number")) {
						number = senderNodes.item(index).getFirstChild().getNodeValue();
					} else if (msgtype.equals(mm7NS + "ShortCode")) {
						shortcode = senderNodes.item(index).getFirstChild().getNodeValue();
						break;
					}
					index++;
				} catch (NullPointerException e) {
					throw new NullPointerException();
				}
			}
			if (number == null) {
				throw new NullPointerException();
			} else {
				logger.trace("createDeliverReqBo()", "Sender is " + number);
				add.setRfc2822Address(rFC2822Address);
				add.setNumber(number);
				add.setShortCode(shortcode);
				bo.setSender(add);
			}
		} catch (NullPointerException e) {

			message = "Sender field is missing";
			logger.trace("createDeliveryReportReqBo()", message);
			try {
				rec = null;
				faultResponse(bo, message, mm7NS);
				logger.exiting("createDeliveryReportReqBo()");
				return rec;
			} catch (Exception e2) {
				logger.trace("createDeliveryReportReqBo", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
		}
		try {
			// Reads the first Recipient element. Any gap in it, including a missing Number, ends
			// in a fault instead of a fallback.
			NodeList recipientNodes = sbody.getElementsByTagName(mm7NS + "Recipient").item(0).getChildNodes();
			String msgtype = null;
			int index = 0;
			String number = null;
			String rFC2822Address = null;
			String shortcode = null;
			while (true) {

				if (index >= recipientNodes.getLength())
					break;
				try {
					msgtype = recipientNodes.item(index).getNodeName();
					if (msgtype.equals(mm7NS + "RFC2822Address")) {
						rFC2822Address = recipientNodes.item(index).getFirstChild().getNodeValue();
						index++;
						continue;
					}
					if (msgtype.equals(mm7NS + "Number")) {
						number = recipientNodes.item(index).getFirstChild().getNodeValue();
					} else if (msgtype.equals(mm7NS + "ShortCode")) {
						shortcode = recipientNodes.item(index).getFirstChild().getNodeValue();
						break;
					}
					index++;
				} catch (NullPointerException e) {
					throw new NullPointerException();
				}
			}
			if (number == null) {
				throw new NullPointerException();
			} else {
				Address toNum = new Address("", "", "");
				toNum.setRfc2822Address(rFC2822Address);
				toNum.setNumber(number);
				toNum.setShortCode(shortcode);
				RAddress radd = new RAddress(toNum, null, null);
				bo.setRecipient(radd);
			}
		} catch (NullPointerException e) {
			message = "Recipient field is missing";
			logger.trace("createDeliveryReportReqBo()", message);
			try {
				faultResponse(bo, message, mm7NS);
				rec = null;
				logger.exiting("createDeliveryReportReqBo()");
				return rec;
			} catch (Exception e2) {
				logger.trace("createDeliveryReportReqBo()", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
		}
		try {
			// MMStatus is the last mandatory field; if it is absent or has no text, the request is
			// rejected.
			message = sbody.getElementsByTagName(mm7NS + "MMStatus").item(0).getFirstChild().getNodeValue();
			bo.setMmStatus(message);
		} catch (NullPointerException e) {

			message = "MMStatus field is missing";
			logger.trace("createDeliveryReportReqBo()", message);
			try {
				faultResponse(bo, message, mm7NS);
				rec = null;
				logger.exiting("createDeliveryReportReqBo()");
				return rec;
			} catch (Exception e2) {
				logger.trace("createDeliveryReportReqBo()", "Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e2);
			}
		}
		// The record is filled only after every mandatory field has been read, so a fault path
		// never returns a partly built record.
		mm7header.setCommandId(1);
		rec.setBo(bo);
		rec.setHeader(mm7header);
		try {
			validResponse(bo, "DeliveryReportRsp", mm7NS);
		} catch (Exception e) {
			logger.trace("createDeliveryReportReqBo()", "Got Exception while calling validResponse()");
			throw new MM7ReceiveException("Exception", e);
		}
		logger.exiting("createDeliveryReportReqBo()");
		return rec;
	}

	/**
	 * Builds a success response (status 1000) and stores it as the current response.
	 */
	public void validResponse(final MM7GenericRSReq bo, String operationName, String mm7NS)
			throws MM7ReceiveException {

		logger.entering("validResponse()");
		SOAPMessage soapMessage = null;
		SOAPEnvelope soapEnvelope = null;
		SOAPElement paramElementMM7Version;
		SOAPElement paramElementTransactionID, paramElementStatus, paramElementStatusCode, paramElementStatusText;
		SOAPBodyElement operation = null;
		String mm7SchemaLocation = "";

		// Strips the trailing colon before building qualified names. For example, "mm7:" becomes
		// "mm7". With an empty prefix, names are created with an empty prefix and an empty URI,
		// and no namespace is declared.
		if (mm7NS != null && mm7NS.trim().length() > 0) {
			mm7SchemaLocation = mm7_schema_location;
			if (mm7NS.endsWith(":")) {
				mm7NS = mm7NS.substring(0, mm7NS.trim().length() - 1);
			}
		}

		try {
			SOAPFactory.newInstance();
			MessageFactory messageFactory = MessageFactory.newInstance();
			soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			soapEnvelope = soapPart.getEnvelope();

		} catch (SOAPException e) {
			logger.trace("validResponse", "Got Exception while creating valid Response");
			throw new MM7ReceiveException("SOAPException", e);
		}

		try {
			// Declares soapenv because the mustUnderstand attribute below uses that prefix.
			soapEnvelope.addNamespaceDeclaration("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
			if (mm7NS != null && mm7NS.trim().length() > 0) {
				soapEnvelope.addNamespaceDeclaration(mm7NS, mm7SchemaLocation);
			}
			SOAPHeader soapHeader = soapEnvelope.getHeader();

			// Echoes the request's transaction ID in the reply header and marks it
			// mustUnderstand="1".
			paramElementTransactionID = soapHeader.addChildElement(soapEnvelope.createName("TransactionID", mm7NS,
					mm7SchemaLocation));
			paramElementTransactionID.setAttribute("soapenv:mustUnderstand", "1");
			paramElementTransactionID.addTextNode(bo.getTransactionID());
			SOAPBody soapBody = soapEnvelope.getBody();
			// The body element takes the caller's operation name and holds MM7Version, then Status
			// with StatusCode and StatusText children.
			operation = soapBody.addBodyElement(soapEnvelope.createName(operationName, mm7NS, mm7SchemaLocation));
			paramElementMM7Version = operation.addChildElement(soapEnvelope.createName("MM7Version", mm7NS,
					mm7SchemaLocation));
			paramElementMM7Version.addTextNode("5.3.0");
			paramElementStatus = operation.addChildElement(soapEnvelope.createName("Status", mm7NS, mm7SchemaLocation));
			paramElementStatusCode = paramElementStatus.addChildElement(soapEnvelope.createName("StatusCode", mm7NS,
					mm7SchemaLocation));
			Integer i;
			i = Integer.valueOf("1000");
			paramElementStatusCode.addTextNode(i.toString());
			paramElementStatusText = paramElementStatus.addChildElement(soapEnvelope.createName("StatusText", mm7NS,
					mm7SchemaLocation));
			paramElementStatusText.addTextNode("Success");
			// Changes are saved before the message is published through response, so getResponse
			// returns the finished message.
			soapMessage.saveChanges();
			response = soapMessage;
			logger.exiting("validResponse()");
		} catch (Exception e) {
			logger.trace("validResponse", "Got Exception while creating valid response ");
			throw new MM7ReceiveException("SOAPException", e);
		}

	}

	/**
	 * Builds a SOAP fault response (status 4004) with the given status text and stores it as the current response.
	 */
	public void faultResponse(final MM7GenericRSReq bo, String statusText, String mm7NS) throws MM7ReceiveException {
		// The whole build is wrapped, so any failure while assembling the fault becomes
		// MM7ReceiveException and leaves response unchanged.
		try {
			logger.entering("faultResponse()");
			String mm7SchemaLocation = "";
			String mm7ErrorResLocation = "";
			// Uses the same prefix handling as validResponse, and also picks up the error-response
			// URI for the fault detail.
			if (mm7NS != null && mm7NS.trim().length() > 0) {
				mm7SchemaLocation = mm7_schema_location;
				mm7ErrorResLocation = mm7_error_res_location;
				if (mm7NS.endsWith(":")) {
					mm7NS = mm7NS.substring(0, mm7NS.trim().length() - 1);
				}
			}
			MessageFactory msgFactory = MessageFactory.newInstance();
			SOAPMessage replymsg = msgFactory.createMessage();
			SOAPPart sp = replymsg.getSOAPPart();
			SOAPEnvelope se = sp.getEnvelope();
			SOAPHeader sh = se.getHeader();
			SOAPElement paramElementTransactionID = sh.addChildElement(se.createName("TransactionID", mm7NS,
					mm7SchemaLocation));
			paramElementTransactionID.setAttribute("soapenv:mustUnderstand", "1");
			// When reading the transaction ID throws NullPointerException, empty text is written
			// instead so the header element still exists.
			try {
				paramElementTransactionID.addTextNode(bo.getTransactionID());
			} catch (NullPointerException e) {
				paramElementTransactionID.addTextNode("");
			}
			SOAPBody sb = se.getBody();
			// The fault carries a fixed fault code and fault string. Its detail holds a
			// VASPErrorRsp entry with MM7Version and a Status containing the code 4004 and the
			// caller's statusText.
			SOAPFault sf = sb.addFault();
			se.addNamespaceDeclaration("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
			sf.setFaultCode("soapenv:General Service Error");
			sf.setFaultString("Invalid input");
			Detail dt = sf.addDetail();
			DetailEntry invalidElem = dt.addDetailEntry(se.createName("VASPErrorRsp", mm7NS, mm7ErrorResLocation));
			SOAPElement messageElement = invalidElem.addChildElement(se.createName("MM7Version", mm7NS,
					mm7SchemaLocation));
			messageElement.addTextNode("5.3.0");
			SOAPElement messageElement1 = invalidElem.addChildElement(se.createName("Status", mm7NS, mm7SchemaLocation));
			// This addChildElement overload takes the local name, prefix and URI separately
			// instead of a Name object.
			SOAPElement statusElem = messageElement1.addChildElement("StatusCode", mm7NS, mm7SchemaLocation);
			statusElem.addTextNode(Integer.valueOf("4004").toString());
			SOAPElement statusTextElem = messageElement1.addChildElement("StatusText", mm7NS, mm7SchemaLocation);
			statusTextElem.addTextNode(statusText);
			// The message is saved before being published as the current reply.
			replymsg.saveChanges();
			response = replymsg;
			logger.exiting("faultResponse()");
		} catch (Exception e) {
			logger.trace("faultResponse", "Got Exception while generating a fault response");
			throw new MM7ReceiveException("SOAPException", e);

		}
	}

}
