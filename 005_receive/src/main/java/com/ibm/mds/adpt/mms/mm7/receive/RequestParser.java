/*
 * Turns an incoming MM7 SOAP request into an MM7Record and builds the SOAP reply the caller sends
 * back. parseRequest reads the namespace prefixes of the first header and body elements, then
 * picks a builder by the body element's local name: DeliverReq or DeliveryReportReq. Each builder
 * reads fields in a fixed order. The first missing or invalid mandatory field makes it call
 * faultResponse and return null; otherwise it fills the record and calls validResponse. Both
 * response builders overwrite the shared response field, so getResponse must be read after
 * parseRequest and returns the reply of the latest call on this instance.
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
import java.text.StringCharacterIterator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RequestParser{
	
	/**
	 * Holds the last reply built by validResponse or faultResponse. It is not cleared at the start
	 * of parseRequest, so it keeps whatever reply this instance built most recently.
	 */
	private SOAPMessage response = null;
	/**
	 * Characters stripped from MSISDN numbers by removeDecorations: plus, dot, hyphen, both
	 * parentheses and space.
	 */
	public static final String DECORATIONS = "+.-() ";
	static final String sourceClass = RequestParser.class.getName(); 
	/**
	 * A class-named logger used for entering/exiting traces and FINE-level diagnostics in every
	 * method.
	 */
	private static final Logger logger = Logger.getLogger(sourceClass);  
	/**
	 * Both locations are read from PropertyFileReader when the instance is created. They are used
	 * as namespace URIs in replies only when the request's body used a namespace prefix.
	 */
	String mm7_schema_location = PropertyFileReader.getProperty("MM7_SCHEMA_LOCATION");
	String mm7_error_res_location = PropertyFileReader.getProperty("MM7_ERROR_RES_LOCATION");
	
	/**
	 * Returns the record for a DeliverReq or DeliveryReportReq, or null when a fault reply was
	 * built instead. On every normal return, response holds the reply to send. Failures from the
	 * builders or from reply building are wrapped in a new MM7ReceiveException.
	 */
	public MM7Record parseRequest(SOAPMessage msg) throws MM7ReceiveException {
		String  sourceMethod = "parseRequest";
		logger.entering(sourceClass, "parseRequest");

		// Both objects are placeholders: record is replaced in every branch, and bo only carries
		// the empty transaction ID for the unsupported-type fault.
		MM7Record record = new MM7Record();
        MM7GenericRSReq bo = new MM7GenericRSReq();
		SOAPBody sbody = null;
		SOAPHeader sheader = null;
		try {
			sbody = msg.getSOAPBody();
		    sheader = msg.getSOAPHeader();
		} catch (SOAPException e) {
			logger.logp(Level.FINE,sourceClass,"parseRequest","Got SOAPException while retrieving soapBody");
			throw new MM7ReceiveException("SOAPException", e);
		}
		/*Fetching the name space prefix used for the header*/
		NodeList headerlist = sheader.getChildNodes();
		/*iterating the headerList and taking out the namespace prefic used for header*/
		String headerNS=null;
		// Takes the prefix of the first element child of the header, skipping whitespace text
		// nodes. The label only serves to leave this loop.
		search:		
		for(int headerIndex=0;headerIndex<headerlist.getLength();headerIndex++){
		      short nodeType = headerlist.item(headerIndex).getNodeType();
		    
		      if( nodeType == Node.ELEMENT_NODE){
		    	  headerNS=headerlist.item(headerIndex).getPrefix();
			    break search;
		      }
		}
		logger.logp(Level.FINE,sourceClass,"parseRequest","The header namespace prefix is - {0}",headerNS);
		/*Fetching the name space prefix used for the body*/
		NodeList bodyNodes = sbody.getChildNodes();
		String msgtype = null;
		String mm7NS = null ;
		// The local name, without prefix, of the first element child of the body selects the
		// message type. Its prefix is reused for every later element lookup in the body.
		for (int index = 0; index < bodyNodes.getLength(); index++) {
		      short nodeType = bodyNodes.item(index).getNodeType();
		      if( nodeType == Node.ELEMENT_NODE){
			        msgtype = bodyNodes.item(index).getLocalName();
			        mm7NS =  bodyNodes.item(index).getPrefix();
			    break;
		      }
		}
		logger.logp(Level.FINE,sourceClass,"parseRequest","The body namespace prefix is - {0}",mm7NS);
		// Prefixes become tag-name prefixes so lookups match qualified names. For example, body
		// prefix "mm7" gives "mm7:" and a lookup of "mm7:Sender"; no prefix gives "" and a lookup
		// of bare "Sender".
		if(headerNS==null)
			headerNS=""; else headerNS=headerNS+":";
		if(mm7NS==null)	mm7NS="";  else	mm7NS=mm7NS+":";
		// An empty body leaves msgtype null. It becomes "" so the equals checks below cannot
		// throw, and the request falls into the unsupported branch.
		if(msgtype == null)
			msgtype = "";
		
		// when Message is DeliverREQ
		if (msgtype.equals("DeliverReq")) {
			try{
				logger.logp(Level.FINE,sourceClass,"parseRequest","Got the DeliverREQ");
				// The builder returns null when it has already stored a fault reply.
				record= createDeliverReqBo(msg,mm7NS,headerNS);
			}catch(MM7ReceiveException ex){
				logger.logp(Level.FINE,sourceClass,"parseRequest","Got Exception while calling createDeliverReqBo()");
				// The builder's exception is wrapped once more, so callers see it as the cause of
				// the outer MM7ReceiveException.
				throw new MM7ReceiveException("Exception", ex);
			}
		}// when Message is DeliveryReportREQ
		else if (msgtype.equals("DeliveryReportReq")) {
			try{
				logger.logp(Level.FINE,sourceClass,"parseRequest","Got DeliverReportREQ");
				record = createDeliveryReportReqBo(msg,mm7NS,headerNS);
			}catch(MM7ReceiveException ex){
				logger.logp(Level.FINE,sourceClass,"parseRequest","Got Exception while calling createDeliveryReportReqBo()");
				throw new MM7ReceiveException("Exception", ex);
			}
		} else { //request type was not defined or not supported.
			String unsupportedMessage = "Message type "+ msgtype +" not supported";
			logger.logp(Level.FINE,sourceClass,"parseRequest",unsupportedMessage);
            // The header has not been read on this path, so the fault echoes an empty
            // TransactionID.
            bo.setTransactionID("");
                try{
				        faultResponse(bo,unsupportedMessage,mm7NS);
				        // Null tells the caller there is no record and that the fault in response
				        // is the reply.
				        record = null;
                }catch(Exception ex){
			        logger.logp(Level.FINE,sourceClass,"parseRequest","Got Exception while calling faultResponse()");
			        throw new MM7ReceiveException("Exception", ex);
			      }
		}
		logger.exiting(sourceClass, "parseRequest");
		return record;
	}
	
	/**
	 * Returns the reply from the latest validResponse or faultResponse call, or null if neither
	 * has run on this instance.
	 */
	public SOAPMessage getResponse() {
		logger.entering(sourceClass, "getResponse()");
		logger.exiting(sourceClass, "getResponse()");
		return response;
	}
	
	/**
	 * Mandatory, checked in this order: header TransactionID, MM7Version equal to "5.3.0" after
	 * trimming, Sender with a Number or ShortCode, Subject, and at least one attachment. To and
	 * Priority are optional with fallbacks. A missing element shows up as a NullPointerException
	 * from the chained DOM calls, which each block turns into a fault reply and a null return.
	 */
	private MM7Record createDeliverReqBo(SOAPMessage soapmessage,String mm7NS,String headerNS) throws MM7ReceiveException {
		String  sourceMethod = "createDeliverReqBo";
		logger.entering(sourceClass, "createDeliverReqBo");

        MM7Record rec = new MM7Record();
		MM7Header mm7header = new MM7Header();
		MM7DeliverReq bo = new MM7DeliverReq();

		Attachment[] attach = null;
		SOAPBody sbody;
		SOAPHeader sheader ;
		
		try{
			sbody = soapmessage.getSOAPBody();
			sheader = soapmessage.getSOAPHeader();
		}catch(SOAPException ex){
			logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while retrieving soapHeader and sopaBody");
			throw new MM7ReceiveException("Exception", ex);
		}
		String text=null;
		try {
			// item(0) returns null when no element has this tag, and getFirstChild returns null
			// for an empty element. Either case throws here and is handled as a missing ID.
			text = sheader.getElementsByTagName(headerNS+"TransactionID").item(0).getFirstChild().getNodeValue();
		} catch (NullPointerException ex) {
			text="TransactionId a mandatory field is missing";
			logger.logp(Level.FINE,sourceClass,"createDeliverReqBo",text);
                try{
			       // The fault is built before any ID is stored on bo.
			       faultResponse(bo,text,mm7NS); rec = null;
                   logger.exiting(sourceClass, "createDeliverReqBo");
			       return rec;
		           }catch(Exception e){
			            logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling faultResponse()");
				        throw new MM7ReceiveException("Exception", e);
  			    }
		}
		bo.setTransactionID(text);
		
		try {
			text = sbody.getElementsByTagName(mm7NS+"MM7Version").item(0).getFirstChild().getNodeValue();
			// Only the trimmed text is compared, so " 5.3.0 " with surrounding whitespace is
			// accepted and stored as "5.3.0", while "5.3" gets a fault.
			String trimmedVersion=text.trim(); 
			if(!(trimmedVersion.equals("5.3.0")))
			{
				try{
					faultResponse(bo,"MM7Version not supported", mm7NS); rec = null;
                    logger.exiting(sourceClass, "createDeliverReqBo");
				    return rec;
				} catch (Exception e) {
					logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling faultResponse()");
					throw new MM7ReceiveException("Exception", e);
				}
			}
			bo.setMm7Version(text.trim());
		} catch (NullPointerException ex) {
			try{
				faultResponse(bo,"MM7Version is a mandatory field", mm7NS); rec = null;
                logger.exiting(sourceClass, "createDeliverReqBo");
				return rec;
			} catch (Exception e) {
				logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e);
			}
		}
	    // The empty-string defaults are overwritten by the setters below, possibly with null.
	    Address add = new Address("","","");
	    try {
			// Only the first Sender element is walked. Child names are compared with the prefixed
			// qualified name, and whitespace text nodes, named "#text", just advance the index. A
			// later Number overwrites an earlier one. A ShortCode ends the walk, so later children
			// are ignored.
			NodeList senderNodes = sbody.getElementsByTagName(mm7NS+"Sender").item(0).getChildNodes();
			int index = 0;		
			String number = null;
			String rFC2822Address = null;
			String shortcode = null;
			
			while (index < senderNodes.getLength()) {
				try {
					text = senderNodes.item(index).getNodeName();						
				if (text.equals(mm7NS+"RFC2822Address")) {
					rFC2822Address = senderNodes.item(index).getFirstChild().getNodeValue();
					index++;
					continue;
				}
				else if (text.equals(mm7NS+"Number")) {
					number = senderNodes.item(index).getFirstChild().getNodeValue();
				}
				else if (text.equals(mm7NS+"ShortCode")) {
					shortcode = senderNodes.item(index).getFirstChild().getNodeValue();
					break;
				}
				index++;
			
				} catch(NullPointerException ex) {
					throw new NullPointerException();
				}
			    }
			    // A Sender carrying only an RFC2822Address counts as missing.
			    if(number == null && shortcode == null)
			    	   throw new NullPointerException();
			    // Logs null when the sender was given only by ShortCode.
			    logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Sender is {0}",number);
		        add.setRfc2822Address(rFC2822Address);
		        add.setNumber(number);
		        add.setShortCode(shortcode);
				
		        bo.setSender(add);
		} catch (NullPointerException ex) {
			// By this point bo already holds the TransactionID and version, so the fault echoes
			// the request's ID.
			MM7GenericRSReq genericBo = bo;
			text="Sender field is missing";
			try{
				faultResponse(genericBo,text, mm7NS);
			} catch (Exception e) {
				logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e);
			}
			rec = null;
			logger.exiting(sourceClass, "createDeliverReqBo");
			return rec;
		}
		
		// Recipients
		
		try {
			// Walks the first To element the same way as the Sender. Number values are stored as
			// received, without removeDecorations.
			NodeList recipientNodes = sbody.getElementsByTagName(mm7NS+"To").item(0).getChildNodes();
			int index = 0;
			String number = null;		
			String rFC2822Address = null;
			String shortcode = null;
			
			while (index < recipientNodes.getLength()) {
				try {
					text = recipientNodes.item(index).getNodeName();						
				if (text.equals(mm7NS+"RFC2822Address")) {
					rFC2822Address = recipientNodes.item(index).getFirstChild().getNodeValue();
					index++;
					continue;
				}
				else if (text.equals(mm7NS+"Number")) {
					number = text = recipientNodes.item(index).getFirstChild().getNodeValue();
				}
				else if (text.equals(mm7NS+"ShortCode")) {
					shortcode = text = recipientNodes.item(index).getFirstChild().getNodeValue();
					break;
				}
				index++;
				} catch(NullPointerException ex) {
				throw new NullPointerException();
			}
			}
			 if(number == null && shortcode == null)
			    	   throw new NullPointerException();			  
		     Address toNum = new Address("","","");
		     toNum.setRfc2822Address(rFC2822Address);
		     toNum.setNumber(number);
		     toNum.setShortCode(shortcode);
		     // Only the first RAddress argument is filled; the other two are passed as null.
		     RAddress radd = new RAddress(toNum,null,null);
		     bo.setRecipient(radd);
			
		} catch (NullPointerException ex) {
				// Any failure here, including a missing To element or one without Number or
				// ShortCode, makes the sender the recipient. The sender is always set at this
				// point, because a missing sender returned earlier.
				logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","No Receipient present.Setting Sender as Receipient");
				RAddress ad = new RAddress(bo.getSender(), null, null);
				bo.setRecipient(ad);
		}
		
		try {
			// Priority is optional; a missing or empty element stores "Default".
			text = sbody.getElementsByTagName(mm7NS+"Priority").item(0).getFirstChild().getNodeValue();
			bo.setPriority(text);
		} catch (NullPointerException ex) {
			logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Setting priority to default");
			bo.setPriority("Default");
		}
		
		try {
			// Subject is mandatory; a missing or empty element ends the method with a fault.
			text = sbody.getElementsByTagName(mm7NS+"Subject").item(0).getFirstChild().getNodeValue();
			bo.setSubject(text);
		} catch (NullPointerException ex) {
			text = "Subject field is missing, request cant be processaed";
			MM7GenericRSReq genericBo = bo;
			try {
				faultResponse(genericBo,text,mm7NS);
			} catch (Exception e) {
				logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e);
			}
			rec = null;			
			logger.exiting(sourceClass, "createDeliverReqBo");
			return rec;
		}
		
		// With no attachments, the fault path leaves rec null and falls through to the shared
		// return at the end.
		int attachmentCount = soapmessage.countAttachments();
		if(attachmentCount==0)
		{
			logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","No attachments present.");			
			MM7GenericRSReq genericBo = bo;
			text = "No attachments present in mms..";
			try {
				faultResponse(genericBo,text,mm7NS);
				rec = null;
			} catch (Exception e) {
				logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e);
			}
		}
		else
		{
				// attach collects the body parts of every attachment part. Each part's data source
				// is parsed as a multipart, and any parse or read error becomes MM7ReceiveException.
				Iterator itr = soapmessage.getAttachments();		
				try{
					
				while(itr.hasNext())
				{				
					// Each attachment part's data source is parsed as a multipart, and attach
					// grows by that multipart's body count while keeping earlier entries. For
					// example, with 2 bodies in the first part and 3 in the second, base is 0 and
					// then 2. The array holds 2 and then 5 entries, and slots 2 to 4 get bodies 0
					// to 2 of the second multipart.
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
					for(int i=base; i<attach.length; i++) {
						HashMap map = new HashMap();
						attach[i] = new Attachment();
						// Subtracting base maps the array slot back to the body index inside the
						// current multipart.
						BodyPart bp = mpp.getBodyPart(i - base);
						InputStream in = bp.getInputStream();
						// The whole body part is read into memory in 4096-byte chunks until read
						// returns -1.
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						byte[] buf = new byte[4096];
						int n;
						while ((n = in.read(buf)) != -1) {
							bos.write(buf, 0, n);
						}
						byte[] content = bos.toByteArray();
						// Headers are keyed by name in a HashMap, so a repeated header name keeps
						// only its last value.
						Enumeration headers = bp.getAllHeaders();
						while(headers.hasMoreElements()){
							Header h = (Header) headers.nextElement();
							map.put(h.getName(),h.getValue());
						}
						attach[i].setContent(content);
						attach[i].setMetadataMap(map);
					}
				}
				}catch(Exception ex){
					logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while parsing the attchments out of message()");
					throw new MM7ReceiveException("Exception", ex);
				}
				bo.setAttachments(attach);
				// Command id 2 is set for deliver requests; the report path uses 1.
				mm7header.setCommandId(2);
				rec.setBo(bo);
				rec.setHeader(mm7header);
				MM7GenericRSReq genericBo = bo;
				try {
					// The success reply is built only after the record is complete, so a failure
					// here still throws rather than returning a partial record.
					validResponse(genericBo, "DeliverRsp", mm7NS);
				} catch (Exception ex) {
					logger.logp(Level.FINE,sourceClass,"createDeliverReqBo","Got Exception while calling validResponse()");
					throw new MM7ReceiveException("Exception", ex);
				}			
		}
		logger.exiting(sourceClass, "createDeliverReqBo");
		return rec;
	}
	
	/**
	 * Follows the same pattern as createDeliverReqBo. Mandatory here, in order: TransactionID,
	 * MM7Version "5.3.0", Sender, Recipient and MMStatus. MessageID is optional and only logged
	 * when absent, and sender and recipient Number values pass through removeDecorations.
	 */
	private MM7Record createDeliveryReportReqBo(SOAPMessage soapmessage,String mm7NS,String headerNS) throws MM7ReceiveException {
		String  sourceMethod = "createDeliveryReportReqBo";
		logger.entering(sourceClass, "createDeliveryReportReqBo");

		MM7Record rec = new MM7Record();
		MM7Header mm7header = new MM7Header();
		MM7DeliveryReportReq bo = new MM7DeliveryReportReq();

		
		SOAPBody sbody;
		SOAPHeader sheader;
		try {
			sbody = soapmessage.getSOAPBody();
		    sheader = soapmessage.getSOAPHeader();
		} catch (SOAPException ex) {
			logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while retrieving Header and Body");
			throw new MM7ReceiveException("Exception", ex);
		}
		String text=null;
		try{
			text = sheader.getElementsByTagName(headerNS+"TransactionID").item(0).getFirstChild().getNodeValue();
			bo.setTransactionID(text);
		} catch (NullPointerException ex) {
			// Unlike the deliver path, the ID is set to "" before the fault is built.
			bo.setTransactionID("");
			text="transactionId a mandatory field is missing...";
			logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo",text);
               try{
				   faultResponse(bo, text, mm7NS);rec = null;
                   logger.exiting(sourceClass, "createDeliveryReportReqBo");
				   return rec;
			   }catch(Exception e){
				   logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling faultResponse()");
				   throw new MM7ReceiveException("Exception", e);
			   }		
			
		}
		try {
			text = sbody.getElementsByTagName(mm7NS+"MM7Version").item(0).getFirstChild().getNodeValue();
			String trimmedVersion=text.trim(); 
			if(!(trimmedVersion.equals("5.3.0")))
			{
				try{
					faultResponse(bo,"MM7Version not supported",mm7NS);rec = null;
                    logger.exiting(sourceClass, "createDeliveryReportReqBo");
				    return rec;
				} catch (Exception e) {
					logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling faultResponse()");
					throw new MM7ReceiveException("Exception", e);
				}
				
			}
			bo.setMm7Version(text.trim());
		} catch (NullPointerException ex) {
			try{
				faultResponse(bo,"MM7Version is a mandatory field",mm7NS);rec = null;
                logger.exiting(sourceClass, "createDeliveryReportReqBo");
				return rec;
			} catch (Exception e) {
				logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", e);
			}
		}
		try{
			// A missing MessageID leaves it unset on bo and does not stop processing.
			text = sbody.getElementsByTagName(mm7NS+"MessageID").item(0).getFirstChild().getNodeValue();
			bo.setMessageID(text);
		}catch (NullPointerException ex) {
			text="MessageID is missing";
			logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo",text);			
		}
		Address add = new Address("","","");
		try{
			NodeList senderNodes = sbody.getElementsByTagName(mm7NS+"Sender").item(0).getChildNodes();
			int index = 0;		
			String number = null;
			String rFC2822Address = null;
			String shortcode = null;
			
			while (index < senderNodes.getLength()) {
				try {
					text = senderNodes.item(index).getNodeName();						
				if (text.equals(mm7NS+"RFC2822Address")) {
					rFC2822Address = senderNodes.item(index).getFirstChild().getNodeValue();
					index++;
					continue;
				}
				else if (text.equals(mm7NS+"Number")) {
					// For example, "+12 (34) 56-78" is stored as "12345678". A null node value
					// makes removeDecorations throw, which the inner catch reports as a missing
					// Sender.
					number = removeDecorations(senderNodes.item(index).getFirstChild().getNodeValue());
				}
				else if (text.equals(mm7NS+"ShortCode")) {
					shortcode = senderNodes.item(index).getFirstChild().getNodeValue();
					break;
				}
				index++;
				} catch(NullPointerException ex) {
				throw new NullPointerException();
			}
			}
			 if(number == null && shortcode == null)
			    	   throw new NullPointerException();			  
		        logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Sender is {0}",number);
		        add.setRfc2822Address(rFC2822Address);
		        add.setNumber(number);
		        add.setShortCode(shortcode);
		        bo.setSender(add);
		} catch (NullPointerException ex) {
		MM7GenericRSReq genericBo = bo;
		text="Sender field is missing";
		logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo",text);
			try{
					rec = null;
					faultResponse(genericBo,text,mm7NS);
					logger.exiting(sourceClass, "createDeliveryReportReqBo");
					return rec;
			}catch(Exception ex2){
					logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling faultResponse()");
					throw new MM7ReceiveException("Exception", ex2);
		   }
	   }
	   try {
		 // Reports read the Recipient element, not To. A missing recipient is a fault here rather
		 // than a fallback to the sender.
		 NodeList recipientNodes = sbody.getElementsByTagName(mm7NS+"Recipient").item(0).getChildNodes();
		 int index = 0;
		 String number = null;		
		 String rFC2822Address = null;
		 String shortcode = null;
				
		while (index < recipientNodes.getLength()) {
			try {
				 text = recipientNodes.item(index).getNodeName();						
				 if (text.equals(mm7NS+"RFC2822Address")) {
					 rFC2822Address = recipientNodes.item(index).getFirstChild().getNodeValue();
					 index++;
					 continue;
				 }
				 else if (text.equals(mm7NS+"Number")) {
					 number = removeDecorations(recipientNodes.item(index).getFirstChild().getNodeValue());
					 }
				else if (text.equals(mm7NS+"ShortCode")) {
					shortcode = recipientNodes.item(index).getFirstChild().getNodeValue();
					break;
				}
				index++;
				} catch(NullPointerException ex) {
				throw new NullPointerException();
			}
			}
			 if(number == null && shortcode == null)
			    	   throw new NullPointerException();			  
		        Address toNum = new Address("","","");
		        toNum.setRfc2822Address(rFC2822Address);
		        toNum.setNumber(number);
		        toNum.setShortCode(shortcode);		        
				RAddress radd = new RAddress(toNum,null,null);
				bo.setRecipient(radd);		        
		        
		  } catch (NullPointerException ex) {
			MM7GenericRSReq genericBo = bo;
			text="Recipient field is missing";
			logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo",text);
			try{
				faultResponse(genericBo,text,mm7NS);rec = null;
				logger.exiting(sourceClass, "createDeliveryReportReqBo");
				return rec;
			}catch(Exception ex2){
				logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", ex2);
			}
		   
		 } 
		
		try{
			// MMStatus is stored as raw text without validation against any set of values.
			text = sbody.getElementsByTagName(mm7NS+"MMStatus").item(0).getFirstChild().getNodeValue();
			bo.setMmStatus(text);
		}catch (NullPointerException ex) {
			MM7GenericRSReq genericBo = bo;
			text="MMStatus field is missing";
			logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo",text);
			try{
				faultResponse(genericBo,text,mm7NS);rec = null;
				logger.exiting(sourceClass, "createDeliveryReportReqBo");
				return rec;
			 }catch(Exception ex2){
				logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception", ex2);
			 }
		 }
		
		// Command id 1 marks a delivery report in the header.
		mm7header.setCommandId(1);
        rec.setBo(bo);
        rec.setHeader(mm7header);
             		
		try {
			validResponse(bo,"DeliveryReportRsp",mm7NS);
		} catch (Exception e) {
			logger.logp(Level.FINE,sourceClass,"createDeliveryReportReqBo","Got Exception while calling validResponse()");
			throw new MM7ReceiveException("Exception", e);
		}
		logger.exiting(sourceClass, "createDeliveryReportReqBo");
		return rec;
	}
	

       	/*
       	 * This method is used to generate a Valid Response to DeliverRequest or DeliverReportRequest
       	 */
	public void validResponse(MM7GenericRSReq bo,String operationName,String mm7NS) throws MM7ReceiveException {
		// Builds a fresh SOAP message with TransactionID in the header and, in the body, an
		// element named by operationName holding MM7Version "5.3.0" and a Status of code 1000 with
		// text "Success". It stores the message in response. Any failure is wrapped as
		// MM7ReceiveException.
		String  sourceMethod = "validResponse";
		logger.entering(sourceClass, "validResponse");

		SOAPMessage soapMessage = null;
		SOAPEnvelope soapEnvelope= null;
		SOAPBodyElement operation = null;
		String mm7SchemaLocation = "";
		// The request's tag prefix is turned back into a bare prefix, for example "mm7:" becomes
		// "mm7". Without a prefix, elements get an empty prefix and an empty namespace URI.
		if ((mm7NS != null) && (mm7NS.trim().length() > 0) ) {
            mm7SchemaLocation = mm7_schema_location;
			if (mm7NS.endsWith(":")){
			    mm7NS = mm7NS.substring(0,mm7NS.trim().length()-1);
			}
		}		
		try {
			MessageFactory messageFactory = MessageFactory.newInstance();
			soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			soapEnvelope = soapPart.getEnvelope();
		} catch (SOAPException e) {
			logger.logp(Level.FINE,sourceClass,"validResponse","Got Exception while creating valid Response");
			throw new MM7ReceiveException("SOAPException", e);
		}
		try {
			// Declares the soapenv prefix for the standard SOAP envelope namespace, so the
			// "soapenv:mustUnderstand" attribute below resolves.
			soapEnvelope.addNamespaceDeclaration("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
			// the mm7 namespace is declared only when the request used a prefix
			if ((mm7NS != null) && (mm7NS.trim().length() > 0) ) {
                soapEnvelope.addNamespaceDeclaration(mm7NS, mm7SchemaLocation);
                }
			SOAPHeader soapHeader = soapEnvelope.getHeader();

			// SOAP Header
			SOAPElement paramElementTransactionID = soapHeader.addChildElement(soapEnvelope.createName("TransactionID", mm7NS, mm7SchemaLocation));
			// Marks the echoed TransactionID header as one the receiver must process.
			paramElementTransactionID.setAttribute("soapenv:mustUnderstand", "1");
			paramElementTransactionID.addTextNode(bo.getTransactionID());

			// SOAP Body
			SOAPBody soapBody = soapEnvelope.getBody();

			// The operation element and all its children share the prefix and namespace taken from
			// the request.
			operation = soapBody.addBodyElement(soapEnvelope.createName(operationName, mm7NS, mm7SchemaLocation));
			SOAPElement paramElementMM7Version = operation.addChildElement(soapEnvelope.createName("MM7Version", mm7NS, mm7SchemaLocation));
			paramElementMM7Version.addTextNode("5.3.0");
						
			SOAPElement paramElementStatus =  operation.addChildElement(soapEnvelope.createName("Status", mm7NS, mm7SchemaLocation));
			SOAPElement paramElementStatusCode = paramElementStatus.addChildElement(soapEnvelope.createName("StatusCode", mm7NS, mm7SchemaLocation));
			Integer statusCode = Integer.valueOf("1000");
			paramElementStatusCode.addTextNode(statusCode.toString());
			SOAPElement paramElementStatusText = paramElementStatus.addChildElement(soapEnvelope.createName("StatusText", mm7NS, mm7SchemaLocation));
			paramElementStatusText.addTextNode("Success");
						
			// keep the success response for the caller
			soapMessage.saveChanges();
			
			// Replaces any reply built earlier on this instance.
			this.response = soapMessage;

            logger.exiting(sourceClass, "validResponse");
			return;
			
		} catch (Exception e) {
			logger.logp(Level.FINE,sourceClass,"validResponse","Got Exception while creating valid response ");
			throw new MM7ReceiveException("SOAPException", e);		
		}
	}
	/*
	 * This method is used to generate a Fault Response to DeliverRequest or DeliverReportRequest
	 */
	
public void faultResponse(MM7GenericRSReq bo,String faultText,String mm7NS) throws MM7ReceiveException {
	        // Builds a SOAP fault reply carrying a fixed faultcode and faultstring. Its Detail
	        // holds a VASPErrorRsp entry with MM7Version, StatusCode 4004 and faultText as
	        // StatusText. The entry uses the error-response location as its namespace, and its
	        // children use the schema location. Every exception, checked or not, is wrapped as
	        // MM7ReceiveException, so callers never see a raw NullPointerException from here.
	        String  sourceMethod = "faultResponse";
	        try {
		        logger.entering(sourceClass, "faultResponse");

		        String mm7SchemaLocation = "";
			    String mm7ErrorResLocation = "";
				if ((mm7NS != null) && (mm7NS.trim().length() > 0) ) {
			        mm7SchemaLocation = mm7_schema_location;
					mm7ErrorResLocation = mm7_error_res_location;
					// Strips the trailing colon from the tag prefix the same way validResponse
					// does.
					if (mm7NS.endsWith(":")) {
						mm7NS = mm7NS.substring(0,mm7NS.trim().length()-1);
					}
				}

				MessageFactory msgFactory = MessageFactory.newInstance();
                SOAPMessage replymsg = msgFactory.createMessage();
                SOAPPart sp = replymsg.getSOAPPart();
				SOAPEnvelope se = sp.getEnvelope();               
				se.addNamespaceDeclaration("soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
				SOAPHeader sh = se.getHeader();
				SOAPElement paramElementTransactionID = sh.addChildElement(se.createName("TransactionID",mm7NS, mm7SchemaLocation));
				paramElementTransactionID.setAttribute("soapenv:mustUnderstand", "1");
				try{
					// If adding the ID throws NullPointerException, an empty text node is added
					// instead, so the TransactionID header element always has content.
					paramElementTransactionID.addTextNode(bo.getTransactionID());
				}catch(NullPointerException e){
					paramElementTransactionID.addTextNode("");
				}
				
				SOAPBody sb = se.getBody();
	            SOAPFault sf = sb.addFault();
	            // The fault code and string are the same for every fault; only StatusText carries
	            // the reason passed in.
	            sf.setFaultCode("soapenv:General Service Error");
	            sf.setFaultString("Invalid input");
	            
	            Detail dt = sf.addDetail();
	            DetailEntry invalidElem = dt.addDetailEntry(se.createName("VASPErrorRsp",mm7NS, mm7ErrorResLocation));
	            SOAPElement messageElement =  invalidElem.addChildElement(se.createName("MM7Version",mm7NS, mm7SchemaLocation));
				messageElement.addTextNode("5.3.0");
				SOAPElement messageElement1 = invalidElem.addChildElement(se.createName("Status",mm7NS, mm7SchemaLocation));
		        // This addChildElement overload takes local name, prefix and URI directly and
		        // gives the same qualified name as createName would.
		        SOAPElement statusElem = messageElement1.addChildElement("StatusCode",mm7NS, mm7SchemaLocation);
				statusElem.addTextNode(Integer.valueOf("4004").toString());
		        SOAPElement statusTextElem = messageElement1.addChildElement("StatusText",mm7NS, mm7SchemaLocation);
		        statusTextElem.addTextNode(faultText);
					
                // saveChanges is called before the message is stored, so its MIME headers match
                // the built content.
                replymsg.saveChanges();
                
		        this.response = replymsg;
		        logger.exiting(sourceClass, "faultResponse");
				return;
			} catch (Exception e) {
				logger.logp(Level.FINE,sourceClass,"faultResponse","Got Exception while generating a fault response");
				throw new MM7ReceiveException("SOAPException", e);
			}
		  }

       	
	
		  /*
           * This method is used to removed the extra decorations defined for MSISDN
           */
		 public String removeDecorations(String number) {
		      // Copies each character not in DECORATIONS into a buffer, keeping their order. An
		      // empty string yields "", because first() returns DONE at once. A null argument
		      // throws NullPointerException from number.length().
		      StringBuffer work = new StringBuffer(number.length());
		      StringCharacterIterator ci = new StringCharacterIterator(number);
		      for(char c=ci.first() ; c!=java.text.CharacterIterator.DONE; c=ci.next()) 
		          if(DECORATIONS.indexOf(c)==-1) work.append(c);
		      return work.toString();
		 }
		
		
}
