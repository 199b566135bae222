/*
 * Builds an MM7 SOAP request from an MM7SubmitReq and, when there are attachments, adds them as
 * one MIME attachment. createSOAPMessage first runs validateBo, which throws only for a null
 * transaction ID, a null message type, a null recipient array, or a Number or ShortCode that is
 * not a whole number. It then reads the schema location and version from PropertyFileReader and
 * fills the header and body in a fixed element order. addAttachment packs all attachments into one
 * multipart, puts any SMIL part first as the start part, and attaches it under the content id that
 * the body's Content element points to.
 */
package com.ibm.mds.adpt.mms.mm7.soap;

import com.ibm.mds.adpt.mms.mm7.MM7ConnectorException;
import com.ibm.mds.adpt.mms.mm7.bo.Address;
import com.ibm.mds.adpt.mms.mm7.bo.Attachment;
import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitReq;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

/**
 * Each call to createSOAPMessage builds a new message and stores it in an instance field.
 */
public class MM7SOAPMsgConstructor {

	/**
	 * Holds the message built by the latest createSOAPMessage call; each call replaces it, and it
	 * is the message handed to addAttachment.
	 */
	SOAPMessage soapMessage = null;
	
	/**
	 *  Valid constants of MESSAGE_CLASS
	 */ 
	private static final String[] MESSAGE_CLASS = {"Personal", "Informational", "Advertisement", "Auto"};
	
	/**
	 *  Valid constants of CHARGED_PARTY
	 */
	private static final String[] CHARGED_PARTY = {"Sender", "Recipient", "Both", "Neither", "ThirdParty"};
	
	/**
	 *  Valid constants of PRIORITY
	 */
	private static final String[] PRIORITY = {"Normal", "High", "Low"};
	
	/**
	 * Used both as the logger name and as the class name in every entering, exiting and logp
	 * record.
	 */
	static final String sourceClass = MM7SOAPMsgConstructor.class.getName();

	private static final Logger logger = Logger.getLogger(sourceClass);
	
	/**
	 * The Z pattern prints the zone offset as "+hhmm", so a formatted value is 24 characters: 19
	 * for the date and time, then five for the offset.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
	

	/**
	 * Returns the finished message, with an attachment part only when the request has at least one
	 * attachment. Validation failures, bad sender or recipient numbers, and any exception raised
	 * while packing attachments all reach the caller as MM7ConnectorException.
	 */
	public SOAPMessage createSOAPMessage(MM7SubmitReq submitReq) throws SOAPException, IOException, MM7ConnectorException, SQLException {
		
		final String sourceMethod = "createSOAPMessage";
		logger.entering(sourceClass, sourceMethod);
		
		SOAPEnvelope soapEnvelope = null;
		SOAPHeader soapHeader = null;
		SOAPBody soapBody = null;
		SOAPBodyElement operation = null;
	    MM7SubmitReq obj = new MM7SubmitReq();
	    // obj now refers to the caller's own request object, so the attachment reordering done
	    // later in addAttachment acts on the array that its getAttachments returns.
	    obj = submitReq;
		
		/**
		 * 'valid' records whether the object passed validation. Invalid objects
		 * end in an MM7ConnectorException instead of a SOAP Message.
		 */
		boolean valid = true;
		try {
			validateBo(obj);
			
		} catch (MM7ConnectorException e) {
			// Only the message of the validation error is carried into the new exception; the
			// original exception is not attached as its cause.
			valid = false;
			logger.logp(Level.FINE, sourceClass,sourceMethod, "Caught Exception inside validate");
			throw new MM7ConnectorException(e.getMessage());
		}
			
		
		
		if (valid) {
			/** Schema location and MM7 version are read from the properties file.
			 */
			final String mm7_schema_location = PropertyFileReader.getProperty("MM7_SCHEMA_LOCATION");
			// Both properties are read again on every call, so changes to the property source show
			// up in the next message built.
			final String mm7_version = PropertyFileReader.getProperty("MM7_VERSION");
			
			//Creating a SOAP Message
			MessageFactory messageFactory = MessageFactory.newInstance();
			// The new message is stored in the soapMessage field, which is the object that is
			// later returned or passed to addAttachment.
			soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
	        
			soapEnvelope= soapPart.getEnvelope();
	        // The SOAP-ENV prefix is declared explicitly so that the mustUnderstand attribute set
	        // below can use it.
	        soapEnvelope.addNamespaceDeclaration("SOAP-ENV",
	  	                 "http://schemas.xmlsoap.org/soap/envelope/");
	        
	        soapEnvelope.addNamespaceDeclaration("mm7", mm7_schema_location);
	        soapHeader = soapEnvelope.getHeader();
	        SOAPElement paramElementTransactionID = soapHeader.addChildElement(
	   		                soapEnvelope.createName("TransactionID", "mm7",mm7_schema_location));
	        // mustUnderstand="1" marks the TransactionID header as one the receiver must process.
	        paramElementTransactionID.setAttribute("SOAP-ENV:mustUnderstand", "1");
	        // Repeats the mm7 namespace declaration on the header element itself, in addition to
	        // the declaration on the envelope.
	        paramElementTransactionID.setAttribute("xmlns:mm7", mm7_schema_location);
	        // validateTransactionID has already rejected a null ID, so a text node is always
	        // written here.
	        paramElementTransactionID.addTextNode(obj.getTransactionID());
	        
	        soapBody = soapEnvelope.getBody();
	        // The operation element takes its name from the message type; for example, "SubmitReq"
	        // becomes mm7:SubmitReq. validateMessageType guarantees the name is not null.
	        operation = soapBody.addBodyElement(soapEnvelope.createName(obj.getMessageType(),"mm7",mm7_schema_location));   
			
	        SOAPElement paramElementMM7Version = operation.addChildElement(soapEnvelope.createName("MM7Version","mm7", mm7_schema_location));
	        paramElementMM7Version.addTextNode(mm7_version);
	        
	        // SenderIdentification is always added, and it stays empty when VASPID, VASID and
	        // sender are all null.
	        SOAPElement paramElementSenderIdentification = operation.addChildElement(soapEnvelope.createName("SenderIdentification","mm7", mm7_schema_location));
	    	    	     
	        if(null != obj.getVaspID()){	
	    	    SOAPElement paramElementVASPID = paramElementSenderIdentification.addChildElement(soapEnvelope.createName("VASPID","mm7",	mm7_schema_location));
	    	    paramElementVASPID.addTextNode(obj.getVaspID());
	    	}
	        if(null != obj.getVasID()){	
	    	    SOAPElement paramElementVASID = paramElementSenderIdentification.addChildElement(soapEnvelope.createName("VASID","mm7",	mm7_schema_location));
	    	    paramElementVASID.addTextNode(obj.getVasID());
	    	}
	    	    	     
	        try {
		    	if(obj.getSender() != null) {
		    		    		
		    		// Children are written in the order RFC2822Address, Number, ShortCode, and
		    		// each one only when it is not null.
		    		SOAPElement paramElementSenderAddress = paramElementSenderIdentification.addChildElement(soapEnvelope.createName("SenderAddress","mm7", mm7_schema_location));
		    		Address ad = obj.getSender();
		    			
		    		if (ad.getRfc2822Address() != null) {
		    			SOAPElement paramAddRFC = paramElementSenderAddress.addChildElement("RFC2822Address","mm7",mm7_schema_location);
		    			paramAddRFC.addTextNode(ad.getRfc2822Address());
		    		}
		    		if (ad.getNumber() != null) {
		    			// Number and ShortCode were already checked in validateSender. They are
		    			// checked again here so that the element is written only if the value
		    			// parses as a long.
		    			validateNumber(ad.getNumber());
		    			SOAPElement paramAddNumber = paramElementSenderAddress.addChildElement("Number","mm7",mm7_schema_location);
		    			paramAddNumber.addTextNode(ad.getNumber());
		    		}
		    		if (ad.getShortCode() != null) {
		    			validateShortCode(ad.getShortCode());
		    			SOAPElement paramAddShortCode = paramElementSenderAddress.addChildElement("ShortCode","mm7",mm7_schema_location);
		    			paramAddShortCode.addTextNode(ad.getShortCode());
		    		}
		    	 }
		    	 
			} catch (MM7ConnectorException e) {
					// Here the caught exception becomes the cause of the new one, unlike the
					// message-only rethrows elsewhere in this method.
					throw new MM7ConnectorException(e);
			}
	    	 
	        // The length is read before the null check below. This works only because
	        // validateRecipients has already thrown for a null array.
	        int l = obj.getRecipients().length;
	    	SOAPElement paramElementRecipients = operation.addChildElement(soapEnvelope.createName("Recipients","mm7", mm7_schema_location));
	    	  	         
	    	RAddress[] radd = new RAddress[l];
	    	// The freshly allocated array is discarded and replaced by the request's own recipient
	    	// array.
	    	radd = obj.getRecipients();
	    	if (radd != null) {
	    		// One To element collects the To addresses of all recipients. Cc and Bcc addresses
	    		// are validated in validateBo but are not written into the message.
	    		SOAPElement paramElementTo = paramElementRecipients.addChildElement(soapEnvelope.createName("To","mm7", mm7_schema_location));
	    		for (int k=0; k<l; k++)
	    		{	
	    			Address addTo = radd[k].getTo();
	    			// A recipient with no To address adds nothing to the message.
	    			if (addTo == null) continue;
	    			if (addTo.getRfc2822Address() != null) {
	    				
	    				SOAPElement paramAddRFC = paramElementTo.addChildElement("RFC2822Address","mm7", mm7_schema_location);
	    				paramAddRFC.addTextNode(addTo.getRfc2822Address());
	    			}
	    			if (addTo.getNumber() != null) {
	    				validateNumber(addTo.getNumber());
	    				SOAPElement paramAddNumber = paramElementTo.addChildElement("Number","mm7", mm7_schema_location);
	    				paramAddNumber.addTextNode(addTo.getNumber());
	    			}
	    			if (addTo.getShortCode() != null) {
	    				// A NullPointerException from this block is ignored and the ShortCode is
	    				// simply left out. A format error ends the whole build.
	    				try {
	    					validateShortCode(addTo.getShortCode());
	    					SOAPElement paramAddShortCode = paramElementTo.addChildElement("ShortCode","mm7", mm7_schema_location);
	    					paramAddShortCode.addTextNode(addTo.getShortCode());
	    				} catch (NullPointerException e) {
	    				
	    				} catch (MM7ConnectorException e) {
							logger.exiting(sourceClass, sourceMethod);
	    					throw new MM7ConnectorException(e.getMessage());
	    				}
	    			}
	    	
	    			
	        	}
	    	}
	    	
	    	if (null != obj.getServiceCode()) {
	        	SOAPElement paramElemServicecode = operation.addChildElement(soapEnvelope.createName("ServiceCode","mm7", mm7_schema_location));
	    		// toString is applied to whatever getServiceCode returns, so that type's toString
	    		// decides the element text.
	    		paramElemServicecode.addTextNode(obj.getServiceCode().toString());
	        }
	    	
	    	if (null != obj.getLinkedID()) {
	        	SOAPElement paramElemLinkedID = operation.addChildElement(soapEnvelope.createName("LinkedID","mm7", mm7_schema_location));
	    		paramElemLinkedID.addTextNode(obj.getLinkedID());
	        }
	    	
	    	// A null MessageClass omits the element, and an unknown value throws. Because matching
	    	// ignores case, "personal" is accepted but written exactly as supplied.
	    	if (validateMessageClass(obj.getMessageClass())) {
	        	SOAPElement paramElemMessageClass = operation.addChildElement(soapEnvelope.createName("MessageClass","mm7", mm7_schema_location));
	    		paramElemMessageClass.addTextNode(obj.getMessageClass());
	        }
	   	         
	    	Date dd= new Date(System.currentTimeMillis());
	    	
	    	// Turn the zone offset "+hhmm" into "+hh:mm"
	    	String formatted = dateFormat.format(dd);
	    	// Inserts a colon into the offset at index 22. For example, "...:ss+0530" becomes
	    	// "...:ss+05:30", which is the colon form that xsd:dateTime uses.
	    	formatted = formatted.substring(0, 22) + ":" + formatted.substring(22);
	   	  	
	    	SOAPElement paramElemDateAndTime = operation.addChildElement(soapEnvelope.createName("TimeStamp","mm7", mm7_schema_location));
	    	paramElemDateAndTime.addTextNode(formatted);
	    	
	    	
	    	// DeliveryReport is always written, as "true" or "false" from the request's boolean.
	    	SOAPElement paramElemEarliestDeliveryReport = operation.addChildElement(soapEnvelope.createName("DeliveryReport","mm7", mm7_schema_location));
	    	String deliveryReport = String.valueOf(obj.isDeliveryReport());
	    	paramElemEarliestDeliveryReport.addTextNode(deliveryReport);
	    	     	
	    	// Like MessageClass: a null priority omits the element, and a value outside Normal,
	    	// High or Low (ignoring case) throws.
	    	if (validatePriority(obj.getPriority())) {
	        	SOAPElement paramElemPriority = operation.addChildElement(soapEnvelope.createName("Priority","mm7", mm7_schema_location));
	    		paramElemPriority.addTextNode(obj.getPriority());
	        }
	    	
	    	if (null != obj.getSubject()) {
	        	SOAPElement paramElemSubject = operation.addChildElement(soapEnvelope.createName("Subject","mm7", mm7_schema_location));
	    		paramElemSubject.addTextNode(obj.getSubject());
	        }
				
	    	// A null value omits ChargedParty. A value outside the five CHARGED_PARTY entries
	    	// throws.
	    	if (validateChargedParty(obj.getChargedParty())) {
	        	SOAPElement paramElemChargedParty = operation.addChildElement(soapEnvelope.createName("ChargedParty","mm7", mm7_schema_location));
	    		paramElemChargedParty.addTextNode(obj.getChargedParty());
	        }
				
	    	// DistributionIndicator is always written, as "true" or "false".
	    	SOAPElement paramElemMessageDistributionIndicator = operation.addChildElement(soapEnvelope.createName("DistributionIndicator","mm7", mm7_schema_location));
	    	String distributionIndicator = String.valueOf(obj.isDistributionIndicator());
	    	paramElemMessageDistributionIndicator.addTextNode(distributionIndicator);
	    	
	    	SOAPElement paramElemContent = operation.addChildElement(soapEnvelope.createName("Content","mm7", mm7_schema_location));
	    	String allowAdaptations = String.valueOf(obj.isAllowAdaptations());
	    	paramElemContent.setAttribute("allowAdaptations",allowAdaptations);
	    	// The href "cid:StoryParts" must match the content id set in addAttachment. Without
	    	// attachments, Content still carries this href but no part has that id.
	    	paramElemContent.setAttribute("href", "cid:StoryParts" );
	    
	    	try {
		    	// A null or empty attachment array returns the message with no attachment part.
		    	if ( (obj.getAttachments() != null) && (obj.getAttachments().length) > 0) {
		    		
		    		logger.logp(Level.FINE, sourceClass, sourceMethod, "Attachements length - > {0}", obj.getAttachments().length);
		    		
		    		final SOAPMessage msg = addAttachment(soapMessage, obj.getAttachments());

					logger.exiting(sourceClass, sourceMethod);

		    		return msg;
		    	}
		    	else {
		    		logger.logp(Level.FINE, sourceClass,sourceMethod, "We dont have any attachments ... returning SOAP Message without attachment part");
		    		return soapMessage;
		    	}
	    	} catch(Exception e) {
	    		logger.logp(Level.FINE, sourceClass,sourceMethod, "Got Exception, no attachments present");
	    		logger.exiting(sourceClass, sourceMethod);
	    		// Any failure inside addAttachment, including a runtime exception such as a
	    		// missing Content-Type, is wrapped here with its cause kept.
	    		throw new MM7ConnectorException(e.getMessage(), e);
	    	}
			
		}
		else {
			// This branch throws without building any message.
			logger.logp(Level.FINE, sourceClass,sourceMethod, "Got Exception, cant be processed");
			logger.exiting(sourceClass, sourceMethod);
			throw new MM7ConnectorException("Cant be processed");
		}
	}
	
	/**
	 * The addAttachment() method packs the attachments into a MIME multipart,
	 * wraps it in an AttachmentPart and attaches it to the SOAPMessage.
	 * A SMIL attachment, if present, is moved to the front and becomes the start part.
	 * @param message SOAPMessage the attachments are added to
	 * @return SOAPMessage with attachments
	 */
	private SOAPMessage addAttachment(SOAPMessage message, Attachment[] attach) throws IOException, SOAPException, MessagingException {
		
		// The attachment array must not be null, and each metadata map must hold Content-Type,
		// Content-Id and Content-Transfer-Encoding values.
		final String sourceMethod = "addAttachment";
		logger.entering(sourceClass, sourceMethod);
		
		SOAPMessage soapMessage = message;
	    int i=0;
	    int index = -1;
	    boolean flag = false;
	    String start = null;
	    
	    // Finds the first attachment whose Content-Type is application/smil, ignoring case. A null
	    // Content-Type makes equalsIgnoreCase throw NullPointerException.
	    for (i = 0; i  < attach.length; i++ ) {
	    	HashMap map = attach[i].getMetadataMap();
	    	String cValue = (String) map.get("Content-Type");
	    	if ( cValue.equalsIgnoreCase("application/smil")  ){
	    		// The SMIL part's Content-Id becomes the start parameter of the multipart.
	    		start = (String)map.get("Content-Id");
	    		index = i;
	    		flag = true;
	    		break;
	    	}
	    }
	    
	    MimeMultipart mp = null;
	    // This JVM-wide system property is set on every call. It tells JavaMail to tolerate bad
	    // base64 data instead of failing.
	    System.setProperty("mail.mime.base64.ignoreerrors", "true");
	    
	    i=0;
	    if ( flag ) {
	    	// For a SMIL Content-Id of "<p1>", the content type becomes
	    	// multipart/related;start="<p1>";type="application/smil".
	    	mp = new MimeMultipart("related;start=\""+start+"\";type=\"application/smil\"");
	    	// Swaps the SMIL part into position 0 of the array. For example, [img, txt, smil] with
	    	// index 2 becomes [smil, txt, img], so the start part is added to the multipart first.
	    	Attachment temp = attach[0];
	    	attach[0] = attach[index];
	    	attach[index] = temp;
	    }
	    else {
	    	// Without a SMIL part, a default MimeMultipart is created and the attachments keep
	    	// their given order.
	    	mp = new MimeMultipart();
	    }
        
	    // i was reset to 0, so every attachment is added, in array order, after the swap above.
	    for (; i  < attach.length; i++ ) {
    		// Headers and body of the attachment
    		HashMap map = new HashMap();
    		map = attach[i].getMetadataMap();
    		byte[] imgContent = attach[i].getContent();
    		InternetHeaders imgInetHdrs = new InternetHeaders();
    		imgInetHdrs.addHeader("Content-Type", (String)map.get("Content-Type"));
    		imgInetHdrs.addHeader("Content-Id", (String)map.get("Content-Id"));
    		// The Content-Transfer-Encoding header tells MimeBodyPart how the raw content bytes
    		// are already encoded.
    		imgInetHdrs.addHeader("Content-Transfer-Encoding", (String)map.get("Content-Transfer-Encoding"));

    		
    		try {
				BodyPart bp = new MimeBodyPart(imgInetHdrs, imgContent);
				mp.addBodyPart(bp);
			} catch (MessagingException e) {
				// A part that fails to build is printed and left out, and the remaining
				// attachments are still added.
				e.printStackTrace();
			}
    		
    	}
	    
        // The part count is used only for the log record below.
        int g = mp.getCount();
        AttachmentPart attachPart = soapMessage.createAttachmentPart();
        logger.logp(Level.FINE, sourceClass,sourceMethod, "Attachment count is {0}", g);
   	    // SoapMimeAttachment acts as the DataHandler's data source, so the whole multipart goes
   	    // out as the content of a single attachment part.
   	    SoapMimeAttachment obj = new SoapMimeAttachment(mp);
        attachPart.setDataHandler(new DataHandler(obj)); 
        // This is the id that the Content element's "cid:StoryParts" href refers to.
        attachPart.setContentId("StoryParts");
        soapMessage.addAttachmentPart(attachPart);
        // saveChanges updates the message's MIME headers so that they reflect the attachment just
        // added.
        soapMessage.saveChanges();
        
		logger.exiting(sourceClass, sourceMethod);
		
		// Returns the same message object that was passed in, now with the attachment added.
		return soapMessage;
	}


	/**
	 * The validateBo(MM7SubmitReq req) returns true if the Business Object contains valid data,
	 * otherwise it throws an MM7ConnectorException.
	 */
	private boolean validateBo(MM7SubmitReq req) throws MM7ConnectorException {
		
		// Checks run in a fixed order and stop at the first one that throws. The boolean results
		// of the other checks are ignored, so a null field they report does not stop the build.
		try {
			
			logger.entering(sourceClass, "validateBo()");
			
			/**
			 * If any of the mandatory fields supplied is null it will throw an Exception
			 */
			validateApplicID(req.getApplicID());
			// AuxApplicInfo, DeliveryCondition, ContentHref and the three timestamps are only
			// logged here; null values are allowed.
			validateAuxApplicInfo(req.getAuxApplicInfo());
			validateDeliveryCondition(req.getDeliveryCondition());
			validateContentHref(req.getContentHref());
			validateEarliestDeliveryTime(req.getEarliestDeliveryTime());
			validateExpiryDate(req.getExpiryDate());
			validateMessageType(req.getMessageType());
			// Recipients is the only mandatory field here whose contents are also inspected, entry
			// by entry.
			validateRecipients(req.getRecipients());
			validateReplyApplicID(req.getReplyApplicID());
			validateReplyChargingSize(req.getReplyChargingSize());
			validateReplyDeadline(req.getReplyDeadline());
			validateSender(req.getSender());
			validateTransactionID(req.getTransactionID());
			
		} catch(MM7ConnectorException e) {
			logger.logp(Level.FINE, sourceClass, "addAttachment()", "Caught exception {0}", e.getMessage());
			// The rethrow keeps only the message text, which createSOAPMessage passes on again.
			throw new MM7ConnectorException(e.getMessage());
		} 

		// Returns true whenever every mandatory check passed.
		logger.exiting(sourceClass, "addAttachment()");
		return true;
	}
	
	
	private boolean validateTransactionID(String transactionID) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validateTransactionID()", "TransactionID = "+ String.valueOf(transactionID));
		
		// Only null is rejected; an empty string passes.
		if (transactionID == null)
			throw new MM7ConnectorException("TransactionID:a mandatory field is supplied null");
		return true;
	}
	
	private boolean validateMessageType(String messageType) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validateMessageType()", "MessageType = {0}", String.valueOf(messageType));
		
		// Only null is rejected. An empty string passes this check, but it becomes the body
		// element's name in createSOAPMessage.
		if (messageType == null)
			throw new MM7ConnectorException("MessageType:a mandatory field is supplied null");
		return true;
	}
	
	private boolean validateSender(Address sender) throws MM7ConnectorException {
		
		logger.entering(sourceClass, "validateSender()");
		
		// A missing sender is allowed: false is returned, and validateBo ignores it.
		if (sender == null) {
			logger.exiting(sourceClass, "validateSender()");
			return false;
		}
		Address addTo = sender;
		if (addTo != null) {
			try {
				// The same digit rules apply as for recipients: Number and ShortCode must each
				// parse as a long when present.
				if (addTo.getNumber() != null)
					validateNumber(addTo.getNumber());
				if (addTo.getShortCode() != null)
					validateShortCode(addTo.getShortCode());
			} catch (MM7ConnectorException e) {
				logger.exiting(sourceClass, "validateSender()");
				throw new MM7ConnectorException(e.getMessage());
			}
		}
		logger.exiting(sourceClass, "validateSender()");
		return true;
	}
	
	private boolean validateRecipients(RAddress[] recipients) throws MM7ConnectorException {
		
		logger.entering(sourceClass, "validateRecipients()");
		
		// A null recipient array is the only recipient case that fails outright. An empty array
		// passes and yields an empty To element.
		if (recipients == null) {
			logger.exiting(sourceClass, "validateRecipients()");
			throw new MM7ConnectorException("Recipients:a mandatory field is supplied null");
		}
		for (int i = 0 ; i < recipients.length; i++) {	
			// To, Cc and Bcc are each checked independently, and any of them may be null.
			Address addTo = recipients[i].getTo();
			Address addCc = recipients[i].getCc();
			Address addBcc = recipients[i].getBcc();
			if (addTo != null) {
				try {
					if (addTo.getNumber() != null)
						validateNumber(addTo.getNumber());
					if (addTo.getShortCode() != null)
						validateShortCode(addTo.getShortCode());
				} catch (MM7ConnectorException e) {
					logger.exiting(sourceClass, "validateRecipients()");
					throw new MM7ConnectorException(e.getMessage());
				}
			}
			if (addCc != null) {
				try {
					if (addCc.getNumber() != null)
						validateNumber(addCc.getNumber());
					if (addCc.getShortCode() != null)
						validateShortCode(addCc.getShortCode());
				} catch (MM7ConnectorException e) {
					logger.exiting(sourceClass, "validateRecipients()");
					throw new MM7ConnectorException(e.getMessage());
				}
			}
			if (addBcc != null) {
				try {
					if (addBcc.getNumber() != null)
						validateNumber(addBcc.getNumber());
					if (addBcc.getShortCode() != null)
						validateShortCode(addBcc.getShortCode());
				} catch (MM7ConnectorException e) {
					logger.exiting(sourceClass, "validateRecipients()");
					throw new MM7ConnectorException(e.getMessage());
				}
			}
 		}
		
		logger.exiting(sourceClass, "validateRecipients()");
		return true;
	}

	
	private boolean validateMessageClass(String messageClass) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validateMessageClass()", "MessageClass = {0}", String.valueOf(messageClass));
		
		// A null MessageClass means the element is omitted, not that the request is invalid.
		if (messageClass == null)
			return false;
	
		boolean found = false;
		// The loop scans the whole table without stopping early; only whether some entry matches
		// affects the result.
		for (int i = 0; i < MESSAGE_CLASS.length; i++) {
			if (MESSAGE_CLASS[i].equalsIgnoreCase(messageClass))
				found = true;
		}
		if (!found)
			throw new MM7ConnectorException("MessageClass field is not valid");
		
		return true;
	}
	
	private boolean validateExpiryDate(Timestamp expiryDate) {
		
		// A null expiry is allowed. Otherwise only its millisecond value is logged, and the
		// boolean is ignored by validateBo.
		if (expiryDate == null) {
			logger.logp(Level.FINE, sourceClass, "validateExpiryDate()", "ExpiryDate = null");
				return false;
		}
		logger.logp(Level.FINE, sourceClass, "validateExpiryDate()", "ExpiryDate = {0}", expiryDate.getTime());

		return true;
	}
	
	private boolean validateEarliestDeliveryTime(Timestamp earliestDeliveryTime) {
		
		// A null value is allowed; this check only logs the millisecond value.
		if (earliestDeliveryTime == null) {
			logger.logp(Level.FINE, sourceClass, "validateEarliestDeliveryTime()", "EarliestDeliveryTime = null");			
			return false;
		}
		logger.logp(Level.FINE, sourceClass, "validateEarliestDeliveryTime()", "EarliestDeliveryTime = {0}", earliestDeliveryTime.getTime());			

		return true;
	}
	
	private boolean validateReplyDeadline(Timestamp replyDeadline) {

		// A null value is allowed; this check only logs the millisecond value.
		if (replyDeadline == null) {
			logger.logp(Level.FINE, sourceClass, "validateReplyDeadline()", "ReplyDeadline = null");			
			return false;
		}
		logger.logp(Level.FINE, sourceClass, "validateReplyDeadline()", "ReplyDeadline = {0}", replyDeadline.getTime());			

		return true;
	}
	
	private boolean validateReplyChargingSize(int replyChargingSize) {
		
		logger.logp(Level.FINE, sourceClass, "validateReplyChargingSize()", "ReplyChargingSize = {0}", String.valueOf(replyChargingSize));
		
		// Zero yields false, but validateBo ignores the result, so zero never rejects a request.
		if (replyChargingSize == 0)
			return false;
		return true;
	}
	
	private boolean validatePriority(String priority) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validatePriority()", "Priority = {0}", String.valueOf(priority));

		
		// A null priority means the element is omitted.
		if (priority == null) 
			return false;
		
		boolean found = false;
		for (int i = 0; i < PRIORITY.length; i++) {
			if (PRIORITY[i].equalsIgnoreCase(priority))
				found = true;
		}
		if (!found)
			throw new MM7ConnectorException("Priority field is not valid");
		return true;
	}
	
	private boolean validateChargedParty(String chargedParty) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validateChargedParty()", "ChargedParty = {0}", String.valueOf(chargedParty));
		
		// A null charged party means the element is omitted.
		if (chargedParty == null) 
			return false;
		
		boolean found = false;
		for (int i = 0; i < CHARGED_PARTY.length; i++) {
			if (CHARGED_PARTY[i].equalsIgnoreCase(chargedParty))
				found = true;
		}
		if (!found)
			throw new MM7ConnectorException("ChargedParty field is not valid");
		return true;
	}
	
	private boolean validateDeliveryCondition(String deliveryCondition) {
			
		logger.logp(Level.FINE, sourceClass, "validateDeliveryCondition()", "DeliveryCondition = {0}", String.valueOf(deliveryCondition));
		
		// Any non-null value, including an empty one, yields true.
		if (deliveryCondition == null)
			return false;
		
		return true;
	}
	
	/**
	 * Validates the applicID supplied
	 */
	private boolean validateApplicID(String applicID) {

		logger.logp(Level.FINE, sourceClass, "validateApplicID()", "ApplicID = {0}", String.valueOf(applicID));
		
		// The result is ignored by validateBo, so a null ApplicID never rejects a request.
		if (applicID == null)
			return false;
		return true;
	}
	
	private boolean validateReplyApplicID(String replyApplicID) {
		
		logger.logp(Level.FINE, sourceClass, "validateReplyApplicID()", "ReplyApplicID = {0}", String.valueOf(replyApplicID));
		
		// The result is ignored by validateBo, so a null ReplyApplicID never rejects a request.
		if (replyApplicID == null)	
			return false;
		return true;
	}
	
	
	private boolean validateAuxApplicInfo(String auxApplicInfo) {
		
		logger.logp(Level.FINE, sourceClass, "validateAuxApplicInfo()", "AuxApplicInfo = {0}", String.valueOf(auxApplicInfo));
		
		// The result is ignored by validateBo, so a null AuxApplicInfo never rejects a request.
		if (auxApplicInfo == null) 
			return false;
		return true;
	}
	
	/**
	 * validates contentHref
	 */
	private boolean validateContentHref(String contentHref) {
		
		logger.logp(Level.FINE, sourceClass, "validateContentHref()", "ContentHref = {0}", String.valueOf(contentHref));
		
		// The result is ignored by validateBo, so a null ContentHref never rejects a request.
		if (contentHref == null)
			return false;
		return true;
	}
	
	
	/**
	 * validates Number
	 */
	private boolean validateNumber(String number) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validateNumber()", "Number = {0}", String.valueOf(number));

		// Long.parseLong accepts an optional sign and up to 19 digits within long range. So
		// "+4412345" passes, "44 12" and "12a" fail, and a 20-digit number fails by overflow.
		try {
			Long.parseLong(number);
		} catch (NumberFormatException e) {
			throw new MM7ConnectorException("Number should be an Integer field", e);
		}
		return true;
	}
	
	/**
	 * validates ShortCode
	 */
	public boolean validateShortCode(String shortCode) throws MM7ConnectorException {
		
		logger.logp(Level.FINE, sourceClass, "validateShortCode()", "ShortCode = {0}", String.valueOf(shortCode));

		try {
			// This uses the same rule as validateNumber: a leading sign is accepted, while spaces,
			// letters or a value beyond long range cause the exception below.
			Long.parseLong(shortCode);
		} catch (NumberFormatException e) {
			throw new MM7ConnectorException("Short code should be an Integer field", e);
		}
		return true;
	}
	
	
}
