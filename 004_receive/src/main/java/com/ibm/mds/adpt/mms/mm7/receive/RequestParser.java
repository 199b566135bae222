/*
 * Turns an incoming MM7 SOAP request into an MM7Record and builds the SOAP reply the caller
 * fetches afterwards. parseRequest reads the name of the first element child of the SOAP body and
 * passes the message to createDeliverReqBo or createDeliveryReportReqBo; any other name gets a
 * fault reply. Each builder pulls fields out of the SOAP header and body. On the first missing or
 * rejected required field it calls faultResponse and returns null; when every field passes it
 * calls validResponse. Both reply builders overwrite the shared response field, so getResponse
 * must be called after parseRequest on the same instance, and it returns only the latest reply.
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

import org.w3c.dom.NodeList;

/**
 * Keeps the reply from the most recent parse in an instance field with no synchronization, so
 * concurrent parses on one instance overwrite each other's reply.
 */
public class RequestParser {
	/**
	 * Written only by validResponse and faultResponse, each time replacing the previous reply. It
	 * stays null until one of them completes.
	 */
	private SOAPMessage response = null;
	 static CLogger logger = new CLogger(RequestParser.class.getName());
	/** 
	 * 
	 * This method parses the incoming SOAP message,identifies the type 
	 * of request and processes it and stores the response.
	 * @param msg incoming SOAP message
	 * @return MM7Record, or null if a fault response was created
	 */
	public MM7Record parseRequest(SOAPMessage msg) throws MM7ReceiveException {
		logger.entering("parseRequest()");
		String message = null;
		MM7Record record = new MM7Record();
		// Carries only the empty transaction ID used for the fault on an unsupported message type;
		// the two builders create their own objects.
		MM7GenericRSReq bo = new MM7GenericRSReq();
		SOAPBody sbody = null;
		try
		{
		  // Failing to obtain the body ends the parse with an exception, and no reply is stored.
		  sbody = msg.getSOAPBody();
		}catch(SOAPException ex)
		{
		logger.trace("parseRequest","Got SOAPException while retrieving soapBody");
		throw new MM7ReceiveException("SOAPException",ex);
		}
		
		// Text nodes, such as whitespace between tags, are skipped, so only an element can set the
		// type. A body with no element child leaves msgtype null, and the unsupported branch then
		// reports "Message type null not supported".
		NodeList bodyNodes = sbody.getChildNodes();
		short nodeType;
		String msgtype=null;
		for (int index = 0; index < bodyNodes.getLength(); index++) {
			nodeType = bodyNodes.item(index).getNodeType();
			// element node
			if (nodeType == 1) {
				// getNodeName returns the qualified name, so a prefixed element such as
				// mm7:DeliverReq does not equal the plain names compared below and is treated as
				// unsupported.
				msgtype = bodyNodes.item(index).getNodeName();
				break;
			}

		}
		// Exceptions from the builders are wrapped again, so callers see the original cause two
		// levels down the cause chain.
		if ("DeliverReq".equals(msgtype)) {
				try
				{
					logger.trace("parseRequest()","Got the DeliverREQ");
					record = createDeliverReqBo(msg);				
				}catch(MM7ReceiveException ex)
				{
					logger.trace("parseRequest()","Got Exception while calling createDeliverReqBo()");
					throw new MM7ReceiveException("Exception",ex);
				}			
			
		} else {
			
			if ("DeliveryReportReq".equals(msgtype)) {
			  try
			  {
					logger.trace("parseRequest()","Got DeliverReportREQ");
					record = createDeliveryReportReqBo(msg);
			  }catch(MM7ReceiveException ex)
			  {
			  	logger.trace("parseRequest","Got Exception while calling createDeliveryReportReqBo()");
				throw new MM7ReceiveException("Exception",ex);
			  }
									
			
			} else {
				String errorMessage = "Message type " + msgtype + " not supported";
				logger.trace("parseRequest()",errorMessage);
				bo.setTransactionID("");
				try{
					faultResponse(bo, errorMessage); 
					// A null result tells the caller that getResponse now holds a fault rather
					// than a success reply.
					record = null;
				}catch(Exception ex)
				{
					logger.trace("parseRequest()","Got Exception while calling faultResponse()");
					throw new MM7ReceiveException("Exception",ex);
				}	
			}
		}
		logger.exiting("parserequest()");
		return record;
	}
	
	/**
	 * Returns the reply stored by the last validResponse or faultResponse on this instance, or
	 * null if neither has completed.
	 */
	public SOAPMessage getResponse()
	{
		logger.entering("getResponse()");
		logger.exiting("getResponse()");
		return response;
	}
	
	/** private method to create MM7DeliverREQ Bo
	 *  in case of error stores a fault response and returns null
	 * @param soapmessage incoming SOAP message
	 * @return MM7Record
	 * 
	 */
	private MM7Record createDeliverReqBo(SOAPMessage soapmessage) throws
	  MM7ReceiveException {
		logger.entering("createDeliverReqBo");
		MM7Record rec = new MM7Record();
		MM7Header mm7header = new MM7Header();
		MM7DeliverReq bo = new MM7DeliverReq();
		soapmessage.countAttachments();
		Attachment[] attach = null;
		SOAPBody sbody = null;
		SOAPHeader sheader = null;
		 try
		 {
		sbody = soapmessage.getSOAPBody();
		sheader = soapmessage.getSOAPHeader();
	  	}catch(SOAPException e)
		 {
		logger.trace("createDeliverRequestBo","Got Exception while retrieving soapHeader and sopaBody");
		throw new MM7ReceiveException("Exception",e);
		 }
             // finding transaction id.
		 String text;
		try{
		 // If the TransactionID element or its text child is absent, item(0) or getFirstChild
		 // yields null and the chain throws NullPointerException. Throughout both builders that
		 // exception is the signal for a missing field.
		 text = sheader.getElementsByTagName("TransactionID").item(0).getFirstChild().getNodeValue();
		}catch(NullPointerException e){
		text = "TransactionId a mandatory field is missing";
             logger.trace("createDeliverRequestBo",text);
		 try
		{
			faultResponse(bo, text);
			rec = null;
			logger.exiting("createDeliverReqBo");
			return rec;
		}catch(Exception ex)
		{
			logger.trace("createDeliverReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		}
		}
		bo.setTransactionID(text);
		try{
 		// finding MM7 version
		text  = sbody.getElementsByTagName("MM7Version").item(0).getFirstChild().getNodeValue();
		// Only an exact 5.3.0 after trimming is accepted. For example, " 5.3.0\n" passes and is
		// stored trimmed, while "5.3.1" gets the "MM7Version not supported" fault.
		String trimmed = text.trim();
		if ( !trimmed.equals("5.3.0")){
		try{
			faultResponse(bo, "MM7Version not supported");
			rec = null;
			logger.exiting("createDeliverReqBo");
			return rec;
		}catch(Exception e)
		{
			logger.trace("createDeliverReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",e);
		}
		}
		bo.setMm7Version(text.trim());
		}
		catch(NullPointerException e) {
			// Reached when MM7Version is absent or has no text child. The version check's own
			// early return happens inside the try, so it never lands here.
			try{
			faultResponse(bo, "MM7Version is a mandatory field");
			rec = null;
			logger.exiting("createDeliverReqBo");
			return rec;
		}catch(Exception ex)
		{
			logger.trace("createDeliverReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		}
		}
		NodeList senderNodes;
		NodeList toNodes;
		// *** finding sender...************
		Address add = new Address("","","");
		try{
		senderNodes = sbody.getElementsByTagName("Sender").item(0).getChildNodes();
		int index = 0;
		String number = null;
		String rFC2822Address = null;
		String shortcode = null;
		String itemname = null;
		// Walks Sender's children in document order. RFC2822Address and Number are recorded, and
		// if repeated the later value wins. ShortCode is recorded and ends the walk, so a Number
		// after it is never seen. Other nodes, including whitespace text, are passed over. A
		// matching element with no text child throws NullPointerException and leads to the
		// missing-sender fault.
		while(index<senderNodes.getLength()){
		try{
			itemname = senderNodes.item(index).getNodeName();
		}catch(NullPointerException e)
		{
			throw new NullPointerException();
		}
					if(itemname.equals("RFC2822Address"))
					{
						rFC2822Address = senderNodes.item(index).getFirstChild().getNodeValue();
						index++;
						continue;
					}else if(itemname.equals("Number"))
					{
						number = senderNodes.item(index).getFirstChild().getNodeValue();
					}
					else if(itemname.equals("ShortCode"))
					{
						shortcode = senderNodes.item(index).getFirstChild().getNodeValue();
						break;
					}
					++index;
					
		}
		// Number is the one required sender child. Without it the sender counts as missing even if
		// an RFC2822Address or ShortCode was read.
		if(number == null)throw new NullPointerException();	
		logger.trace("createDeliverReqBo()","Sender is "+ number);
		add.setRfc2822Address(rFC2822Address);
		add.setNumber(number);
		add.setShortCode(shortcode);
		 bo.setSender(add);
		}catch(NullPointerException e){
		try{	
		faultResponse(bo, "Sender field is missing");
		}catch(Exception ex)
		{
			logger.trace("createDeliverReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		}
		// rec becomes null only after the fault has been built, so a failing faultResponse throws
		// before this line.
		rec = null;
		logger.exiting("createDeliverReqBo");
		return rec;
		}
		// **** finding recipients
		try{
		  // The result is discarded. The lookup only makes a request without a Recipients element
		  // throw NullPointerException and fall back to the sender. The first To element in the
		  // body supplies the address.
		  sbody.getElementsByTagName("Recipients").item(0).getChildNodes();
		   toNodes = sbody.getElementsByTagName("To").item(0).getChildNodes();
		   int index = 0;
		   String number = null;
		   String rFC2822Address = null;
		   String shortcode = null;
		   String itemname = null;
		   // Same walk as for Sender: RFC2822Address continues, Number is recorded, and ShortCode
		   // is recorded and stops the loop.
		   while(index<toNodes.getLength()){
		   try{
			   itemname = toNodes.item(index).getNodeName();
		   }catch(NullPointerException e)
		   {
			 throw new NullPointerException();  
		   }
		   if(itemname.equals("RFC2822Address"))
			   {
				   rFC2822Address =toNodes.item(index).getFirstChild().getNodeValue();
			   index++;
			   continue;
			   }else if(itemname.equals("Number"))
			   {
				   number =  itemname = toNodes.item(index).getFirstChild().getNodeValue();
			   }
			   else if(itemname.equals("ShortCode"))
			   {
				   shortcode = itemname = toNodes.item(index).getFirstChild().getNodeValue();
				   break;
			   }
			   ++index;
		   }
		   // As with the sender, a To without a Number counts as no recipient.
		   if(number==null)
		   {
			   throw new NullPointerException();
		   }
		   Address toNum= new Address("", "", "");
		   toNum.setRfc2822Address(rFC2822Address);
		   toNum.setNumber(number);
		   toNum.setShortCode(shortcode);
		   RAddress rAddress = new RAddress(toNum, null, null);
		   bo.setRecipient(rAddress);
		}catch(NullPointerException e){
		// Unlike the sender, a missing or incomplete recipient is not a fault; the sender's
		// Address is reused as the recipient.
		logger.trace("createDeliverReqBo()","No Receipient present.Setting Sender as Receipient");
		  // As no receipient mentioned.So sending the sender address as the Receipient of the message
		  RAddress recipient1 = new RAddress(bo.getSender(), null, null);
		  bo.setRecipient(recipient1);
		}	

  		// ******finding priority
		try{
		// Priority is optional; when it is absent or empty the literal "Default" is stored.
		text = sbody.getElementsByTagName("Priority").item(0).getFirstChild().getNodeValue();
		  bo.setPriority(text);
		}catch(NullPointerException e){
		logger.trace("createDeliverReqBo()","Setting priority to default");
		bo.setPriority("Default");
		}
		// ********finding subject
		try{
		// Subject is required. A missing element or an empty Subject (no text child) ends the
		// request with a fault.
		text = sbody.getElementsByTagName("Subject").item(0).getFirstChild().getNodeValue();
		 bo.setSubject(text);
		}catch(NullPointerException e){
		text = "Subject field is missing, request cant be processaed";
		 try
		 {
			faultResponse(bo, text);			
		 }catch(Exception ex)
		 {
			logger.trace("createDeliverReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		 }
		rec = null;
		logger.exiting("createDeliverReqBo");
		return rec;
		}
		
		// ******finding attachments here
		int attachmentCount = soapmessage.countAttachments();
		// With no attachments, rec is set to null and control falls through to the final return,
		// so validResponse is never called and the fault stays as the reply.
		if (attachmentCount == 0)
		{
			logger.trace("deliverReqBo()","No attachments present.");
			text = "No attachments present in mms..";
			try{
			faultResponse(bo, text);
			rec = null;			
			}catch(Exception ex)
			{
				logger.trace("createDeliverReqBo","Got Exception while calling faultResponse()");
				throw new MM7ReceiveException("Exception",ex);
			}
		}else
		{
			// Each attachment part is read as a MIME multipart, and every body part becomes one
			// Attachment. attach collects the body parts of every attachment part.
			Iterator iterator = soapmessage.getAttachments();
			try{
			while(iterator.hasNext())
			{
				AttachmentPart attachmentPart = (AttachmentPart)iterator.next();
				DataHandler dataHandler = attachmentPart.getDataHandler();
			  	DataSource dataSource= dataHandler.getDataSource();
				MimeMultipart multipart = new MimeMultipart(dataSource);
				// base is how many Attachments earlier parts have already produced. The array
				// grows by this part's body-part count, and the old entries are copied over.
				// Example: a first part with 2 body parts gives length 2; a second part with 3
				// gives base 2 and length 5, and indexes 2 to 4 are filled from body parts 0 to 2.
				int base = (attach == null) ? 0 : attach.length;
				Attachment[] grown = new Attachment[base + multipart.getCount()];
				if (attach != null)
				{
					System.arraycopy(attach, 0, grown, 0, base);
				}
				attach = grown;
				for(int i=base;i<attach.length;i++)
				{
					HashMap map = new HashMap();
					attach[i] = new Attachment();
					BodyPart bodyPart = multipart.getBodyPart(i - base);
					InputStream in = bodyPart.getInputStream();
					ByteArrayOutputStream bout = new ByteArrayOutputStream();
					// Reads the decoded body-part stream completely into memory in 4096-byte
					// chunks. A large attachment is held whole in the byte array.
					byte[] buf = new byte[4096];
					int n;
					while ((n = in.read(buf)) != -1)
					{
						bout.write(buf, 0, n);
					}
					byte[] content = bout.toByteArray();
		  	
					// Header names become map keys, so a header that appears more than once keeps
					// only its last value.
					Enumeration headers = bodyPart.getAllHeaders();
					while(headers.hasMoreElements())
					{
						Header header = (Header)headers.nextElement();
						map.put(header.getName(),header.getValue());
					}
					attach[i].setContent(content);
					attach[i].setMetadataMap(map);
				}
			}
			}catch(Exception e)
			{
				// Any MIME parsing or read failure aborts the whole request with an exception. No
				// reply is stored for it here.
				logger.trace("createDeliverReqBo","Got Exception while parsing the attchments out of message()");
				throw new MM7ReceiveException("Exception",e);
			}		

		// attach holds every body part of every attachment part, in order. An attachment part with
		// no body parts adds no entries.
		bo.setAttachments(attach);
		  
		// The deliver path sets command id 2 and the delivery-report path sets 1; the number is
		// all that tells the two record kinds apart in the header.
		mm7header.setCommandId(2);
			rec.setBo(bo);
			bo.getSender();
			rec.setHeader(mm7header);
			try{			
				// The success reply is built only after the record is complete. If building it
				// fails, the record is dropped and an exception is thrown.
				validResponse(bo, "DeliverRes");
			}catch(Exception ex)
			{
				logger.trace("createDeliverReqBo","Got Exception while calling validResponse()");
				throw new MM7ReceiveException("Exception",ex);
			}
		}// ending if for attachment
		logger.exiting("createDeliverReqBo");
		return rec;
	}	
	
		
	/** private method creates MM7DeliveryReportREQ Bo		
	 *  in case of error stores a fault response and returns null
	 * @param soapmessage incoming SOAP message
	 */
	 private MM7Record createDeliveryReportReqBo(SOAPMessage soapmessage)
	  throws MM7ReceiveException {
		 logger.entering("createDeliveryReportReqBo()");
		 MM7Record rec = new MM7Record();
		 MM7Header mm7header = new MM7Header();
		 MM7DeliveryReportReq bo = new MM7DeliveryReportReq();
		 SOAPBody sbody = null;
		 SOAPHeader sheader = null;
		 String temptext;
		 try
		 {
		  sbody = soapmessage.getSOAPBody();
		  sheader = soapmessage.getSOAPHeader();
	  	}catch(SOAPException e1)
		 {
		  logger.trace("createDeliveryReportReqBo","Got Exception while retrieving Header and Body");
		  throw new MM7ReceiveException("Exception",e1);
		 }
		 try{
		  temptext = sheader.getElementsByTagName("TransactionID").item(0).getFirstChild().getNodeValue();
		  bo.setTransactionID(temptext);
		 }catch(NullPointerException e){ 
		  // Unlike the deliver path, the transaction ID is set to an empty string before the fault
		  // is built.
		  bo.setTransactionID("");
		  temptext = "transactionId a mandatory field is missing...";		 
		  logger.trace("createDeliverRes",temptext);
		 try{
		  faultResponse(bo,temptext);
		  rec = null;
		  logger.exiting("createDeliveryReportReqBo()");
		  return rec;
		 }catch(Exception ex)
		 {
			logger.trace("createDeliveryReportReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		 }
		 }
		 
		  // finding MM7 version 
		 try{		 
		  temptext = sbody.getElementsByTagName("MM7Version").item(0).getFirstChild().getNodeValue();
		  // Same version rule as for deliver requests: only 5.3.0 after trimming passes, and a
		  // missing or empty MM7Version gives the "mandatory field" fault.
		  String trimmed = temptext.trim();
		  if ( !trimmed.equals("5.3.0")){
		   try{
			 faultResponse(bo, "MM7Version not supported");
			  rec = null;
			  logger.exiting("createDeliveryReportReqBo()");
			   return rec;
		   }catch(Exception e)
		   {
			logger.trace("createDeliveryReportReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",e);
		   }
		  }
		bo.setMm7Version(temptext.trim());
		 }
		 catch(NullPointerException e) {
		  try{
		   faultResponse(bo, "MM7Version is a mandatory field");
			rec = null;
			logger.exiting("createDeliveryReportReqBo()");
			return rec;
			  }catch(Exception ex)
		{
			logger.trace("createDeliveryReportReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		}
		 }
		 // finding sender.
		  
		 NodeList senderNodes;
		 try{
		  Address add= new Address("", "", "");
		  senderNodes = sbody.getElementsByTagName("Sender").item(0).getChildNodes();
		  // Takes the child at index 1 by position, not by name. With whitespace between tags,
		  // index 0 is a text node and index 1 the first child element, whose text becomes the
		  // sender number. A Sender with fewer than two children, or whose second child has no
		  // text child, gives the missing-sender fault.
		  temptext = senderNodes.item(1).getFirstChild().getNodeValue();
			logger.trace("createDeliveryReportReqBo() sender is :- ",temptext);
		  add.setNumber(temptext);
		  bo.setSender(add);
		 }catch (NullPointerException e)
 		 {
		  temptext="Sender field is missing";
			logger.trace("createDeliveryReportReqBo()",temptext);
		  try{
		  rec =null;
		  faultResponse(bo,temptext);
		  logger.exiting("createDeliveryReportReqBo()");
		  return rec;
		  }catch(Exception ex){
			logger.trace("createDeliveryReportReqBo","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		  }
		 }

		 //Finding recipients
		  try{
		   // The result is discarded. The lookup only faults when no Recipient element exists. The
		   // number then comes from index 1 of the first To element's children, read the same way
		   // as the sender.
		   sbody.getElementsByTagName("Recipient").item(0).getChildNodes();
		   NodeList rtoNodes = sbody.getElementsByTagName("To").item(0).getChildNodes();
		   temptext = rtoNodes.item(1).getFirstChild().getNodeValue();
		   logger.trace("createDeliveryReportReqBo() Receipient is :- ",temptext);
		   Address toNum= new Address("", "", "");
		   toNum.setNumber(temptext);
		   RAddress rAddress = new RAddress(toNum, null, null);
		   bo.setRecipient(rAddress);
		 
 		  }catch(NullPointerException e){
		   temptext = "Recipient field is missing";
			logger.trace("createDeliveryReportReqBo()",temptext);
		  try {
   		   faultResponse(bo, temptext);
		   rec = null;
		   logger.exiting("createDeliveryReportReqBo()");
		  return rec;
		 }
		 catch(Exception ex)
		  {
			logger.trace("createDeliveryReportReqBo()","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
		 }
			 }
		  //finding MM7Status
		   try{
		   // The element looked up is MMStatus. Its absence, or an empty value, fails the whole
		   // report with a fault.
		   temptext = sbody.getElementsByTagName("MMStatus").item(0).getFirstChild().getNodeValue();
		   bo.setMmStatus(temptext);
		   }
		   catch(NullPointerException e){ 
		    temptext = "MMStatus field is missing";
			logger.trace("createDeliveryReportReqBo()",temptext);
		   try{
	  	    faultResponse(bo,temptext);
		    rec = null;
		    logger.exiting("createDeliveryReportReqBo()");
		    return rec;
		   }
		   catch(Exception ex)
			 {
			logger.trace("createDeliveryReportReqBo()","Got Exception while calling faultResponse()");
			throw new MM7ReceiveException("Exception",ex);
			 }
			}
		 // Command id 1 distinguishes this record from the deliver path, which sets 2.
		 mm7header.setCommandId(1);
		 rec.setBo(bo);
		 rec.setHeader(mm7header);
		 try{
		 // The reply operation is named DeliveryReportRes. A failure here discards the finished
		 // record and throws.
		 validResponse(bo,"DeliveryReportRes");
		 }catch(Exception e)
		 {
			logger.trace("createDeliveryReportReqBo()","Got Exception while calling validResponse()");
			throw new MM7ReceiveException("Exception",e);
		 }
		 logger.exiting("createDeliveryReportReqBo()");
		 return rec;		 
		 
	}
		 
	/** Creates a SOAP message describing a successful processing of the request
	 *  and stores it as the response.
	 * 
	 */
	public void validResponse(MM7GenericRSReq bo,String operationName) throws
	 MM7ReceiveException {
		logger.entering("validResponse()");	
		SOAPMessage soapMessage = null;
		SOAPPart soapPart = null;
		SOAPEnvelope soapEnvelope = null;
		SOAPHeader soapHeader = null;
		SOAPBody soapBody = null;
		SOAPElement paramElementTransactionID =null;
		SOAPBodyElement operation=null;
		SOAPElement paramElementMM7Version =null;
		SOAPElement paramElementStatus =null;
		SOAPElement paramElementStatusCode=null;
		Integer  statusCode= null;
		SOAPElement paramElementStatusText = null;
		MessageFactory messageFactory = null;
		try
		{
			SOAPFactory.newInstance();			
			messageFactory = MessageFactory.newInstance();
			soapMessage = messageFactory.createMessage();
			soapPart = soapMessage.getSOAPPart();
			soapEnvelope = soapPart.getEnvelope();
		}catch(SOAPException e){
		logger.trace("validResponse","Got Exception while creating valid Response");
		throw new MM7ReceiveException("SOAPException",e);
		}
		try{		
			// Declares the soapenv and mm7 prefixes on the envelope. The TransactionID header
			// element is in the mm7 namespace and is marked soapenv:mustUnderstand="1".
			soapEnvelope.addNamespaceDeclaration("soapenv","http://schemas.xmlsoap.org/soap/envelope/");
			soapEnvelope.addNamespaceDeclaration("mm7","http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3");
			soapHeader = soapEnvelope.getHeader();
			paramElementTransactionID = soapHeader.addChildElement(soapEnvelope.createName("TransactionID",
				  "mm7","http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3"));
			paramElementTransactionID.setAttribute("soapenv:mustUnderstand","1");
			// The request's transaction ID is echoed back. Any exception here is caught below and
			// rethrown as MM7ReceiveException, with no reply stored.
			paramElementTransactionID.addTextNode(bo.getTransactionID());
			soapBody = soapEnvelope.getBody();	
			 // The operation element (DeliverRes or DeliveryReportRes, from the callers) and its
			 // children are created without a namespace prefix.
			 operation = soapBody.addBodyElement(soapEnvelope.createName(operationName));		 
		paramElementMM7Version = operation.addChildElement (soapEnvelope.createName("MM7Version"));
		paramElementMM7Version.addTextNode("5.3.0");
		paramElementStatus = operation.addChildElement(soapEnvelope.createName("Status"));
		paramElementStatusCode = paramElementStatus.addChildElement (soapEnvelope.createName("StatusCode"));
		// The reply content is fixed: MM7Version 5.3.0, StatusCode 1000 and StatusText Success,
		// whatever the request contained.
		statusCode = Integer.valueOf("1000");
		paramElementStatusCode.addTextNode(statusCode.toString());
		paramElementStatusText = paramElementStatus.addChildElement(soapEnvelope.createName("StatusText"));
		paramElementStatusText.addTextNode("Success");
		// saveChanges brings the message's MIME headers in line with the built content before it
		// is handed out.
		soapMessage.saveChanges();
		// response is replaced only after the whole message has been built. An exception earlier
		// leaves the previous reply in place.
		response = soapMessage;
		logger.exiting("validResponse()");
		return;
		}catch(Exception e)	
		{	
		logger.trace("validResponse","Got Exception while creating valid response ");
		throw new MM7ReceiveException("SOAPException",e);
		}
	}
	
	
	
	/** Generates a SOAP fault response with the given error text
	 *  and stores it as the response.
	 * 
	 */
	public  void faultResponse(MM7GenericRSReq bo, String errortext)throws MM7ReceiveException
	{	
		try{
			logger.entering("faultResponse()");
			
			// Builds a new message each time. The only inputs are the transaction ID and the error
			// text.
			MessageFactory msgFactory =  MessageFactory.newInstance();
			SOAPMessage replymsg = msgFactory.createMessage();
			SOAPPart soapPart = replymsg.getSOAPPart();
			SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
			soapEnvelope.addNamespaceDeclaration("soapenv","http://schemas.xmlsoap.org/soap/envelope/");
			SOAPHeader soapHeader = soapEnvelope.getHeader();
			SOAPElement paramElementTransactionID = soapHeader.addChildElement
			(soapEnvelope.createName("TransactionID","mm7","http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3"));
			paramElementTransactionID.setAttribute("soapenv:mustUnderstand","1");
			// If bo is null, or getting its transaction ID throws NullPointerException, the
			// TransactionID header gets empty text instead.
			try {
					paramElementTransactionID.addTextNode(bo.getTransactionID());
			} catch (NullPointerException e) {
					paramElementTransactionID.addTextNode("");
			}
				
			
			
			SOAPBody soapBody = soapEnvelope.getBody();
			SOAPFault soapFault = soapBody.addFault();
			// The fault code and fault string are the same for every error. The error that varies
			// is carried as StatusText inside the VASPErrorRsp detail entry.
			soapFault.setFaultCode("soapenv:General Service Error");
			soapFault.setFaultString("Invalid input");
			Detail detail = soapFault.addDetail();
			DetailEntry invalidElem = detail.addDetailEntry(soapEnvelope.createName("VASPErrorRsp","mm7",
								"http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-6-MM7-1-4"));
			 SOAPElement messageElement =  invalidElem.addChildElement(soapEnvelope.createName("MM7Version"));
			messageElement.addTextNode("5.3.0");
			SOAPElement statusElement = invalidElem.addChildElement(soapEnvelope.createName("Status"));
			SOAPElement statusElem = statusElement.addChildElement("StatusCode");	
			// Every fault carries StatusCode 4004 and MM7Version 5.3.0. Only StatusText changes.
			Integer statusCode = Integer.valueOf("4004" );
			statusElem.addTextNode(statusCode.toString());
			SOAPElement statusTextElem = statusElement.addChildElement("StatusText");
			statusTextElem.addTextNode(errortext);
			replymsg.saveChanges();
			// The stored fault replaces any earlier reply. On any exception nothing is stored, and
			// the error is rethrown wrapped in MM7ReceiveException.
			response = replymsg;			
			logger.exiting("faultResponse()");
			return;
			
		
		}catch(Exception e)
		{
			logger.trace("faultResponse","Got Exception while generating a fault response");
			throw new MM7ReceiveException("SOAPException",e);
		}
	}
}
