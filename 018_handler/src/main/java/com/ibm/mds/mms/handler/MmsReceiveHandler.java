/*
 * Attaches stored content to the reply of a multimedia-messaging receive service's getMessage
 * exchange. On the request, handleRequest takes the text of the first messageRefIdentifier element
 * in the SOAP body and saves it on the message context. On the response, handleResponse reads that
 * same property back, so the request must pass through first for the lookup to have a key. It then
 * loads metadata rows for that reference and groups them by attachment id. For each group,
 * getAttachment opens the BLOB contents and addAttachment turns them into an attachment part on
 * the outgoing message; other operations pass through untouched.
 */
package com.ibm.mds.mms.handler;

import com.ibm.mds.comm.UtilityObject;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.apache.soap.util.mime.ByteArrayDataSource;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handler that remembers the message reference of a getMessage request and
 * adds the stored attachments to the matching response. Attachment contents
 * are read from a BLOB column in the database.
 */

public class MmsReceiveHandler extends GenericHandler {
	
	/**
	 * Trace logger named after the runtime class, used for the entry, exit, trace and error
	 * records in each method.
	 */
	private UtilityObject tracer = new UtilityObject(this.getClass().getName());
	
  /* (non-Javadoc)
  * @see javax.xml.rpc.handler.Handler#getHeaders()
  */
  public QName[] getHeaders() {
    return null;
  }

  /* (non-Javadoc)
  * @see javax.xml.rpc.handler.Handler#handleRequest(javax.xml.rpc.handler.MessageContext)
  */
  public boolean handleRequest(MessageContext context) throws JAXRPCException {

  	String method = "handleRequest";
  	tracer.entering(method);
		
    try {
      SOAPMessageContext soapmessagecontext = (SOAPMessageContext) context;
      SOAPMessage message = soapmessagecontext.getMessage();
      try {
        // Any operation other than getMessage is let through unchanged; failing to read the
        // operation name aborts the call, unlike the errors logged below.
        if (!HandlerUtils.getOperationName(message).equals("getMessage")) {
            return true;
        }
      } catch (SOAPException e) {
        throw new JAXRPCException("Error : unable to retrieve operation name");
      }
			
      SOAPPart soappart = message.getSOAPPart();
      SOAPEnvelope soapenvelope = soappart.getEnvelope();
      SOAPBody soapbody = soapenvelope.getBody();
  		tracer.trace (method, "SOAPBody :"+soapbody.toString());
  		
			NodeList nodeList = soapbody.getElementsByTagNameNS("http://www.csapi.org/schema/parlayx/multimedia_messaging/receive/v2_4/local",
					"messageRefIdentifier");
			Node nodeMRI = nodeList.item(0);
			NodeList nodeListMRI = nodeMRI.getChildNodes();
			// This uses the text of the first messageRefIdentifier element. If the element or its
			// text is missing, the exception is logged below and no reference is recorded for
			// this call.
			String messageID = nodeListMRI.item(0).getNodeValue();
			// The key must match the one read in handleResponse; the context carries the reference
			// from the request to its response.
			context.setProperty("MmsReceiveHandler.messageID", messageID);
			tracer.trace(method, "messageID " + messageID);
		    
		} catch (SOAPException soape) {
			tracer.error(method, "Error : SOAPException : "+soape.getMessage()+". Unable to process SOAP message.");
			soape.printStackTrace();
		} catch (Exception e) {
			tracer.error(method, "Error : Exception : "+e.getMessage()+". Unable to process SOAP message.");
			e.printStackTrace();
		}
 
		tracer.exiting(method);
    // Returning true keeps the handler chain going even after a logged failure.
    return true;
  }

	/* (non-Javadoc)
	 * @see javax.xml.rpc.handler.Handler#handleResponse(javax.xml.rpc.handler.MessageContext)
	 */
	public boolean handleResponse(MessageContext context) throws JAXRPCException {
		
		String method = "handleResponse";
		tracer.entering(method);
		// Read before the operation check; null when handleRequest recorded no reference for this
		// exchange.
		String messageID = (String) context.getProperty("MmsReceiveHandler.messageID");

    try {
      if (!HandlerUtils.getOperationName(((SOAPMessageContext) context).getMessage()).equals("getMessageResponse")) {
          return true;
      }
		} catch (SOAPException e) {
			throw new JAXRPCException("Error : unable to retrieve operation name", e);
		}	
		
		Connection db2Conn = null;
		try {
			// The connection is opened only for getMessageResponse and is closed in the finally
			// block below.
			db2Conn = HandlerUtils.getDataSource().getConnection();
			tracer.trace (method, "MmsReceiveHandler.handleResponse() db2Conn: " + db2Conn);
		} catch (SQLException sqle) {
			throw new JAXRPCException("Error : SQLException : "+sqle.getMessage(), sqle);
		}
		SOAPMessageContext smc = (SOAPMessageContext) context;
		SOAPMessage soapMessage = smc.getMessage(); 
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// Columns are read by position below: 2 is the attachment id, 3 the metadata name, 4
			// its value. Ordering by ATTACHMENTID keeps each attachment's rows adjacent, which the
			// grouping loop depends on.
			String query = "select * from MMSATTACHMETADATA where MESSAGEID = (?) order by ATTACHMENTID";
			pstmt = db2Conn.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			pstmt.setString(1, messageID);
			
			rs = pstmt.executeQuery();
			
			int rc = 0;
			HashMap metadataMap = new HashMap();
			String attachID = null;
			
			// Rows are ordered by attachment id; metadata is collected per attachment
			// and the attachment is added when the id changes.
			while (rs.next()) {
				String currAttachID = rs.getString(2);
				String metadataName = rs.getString(3);
				String metadatValue = rs.getString(4);		
				// For rows (A, Content-Type, image/jpeg), (A, Content-Id, x), (B, Content-Type,
				// text/plain), the first two rows fill the map for A. The third row sees the id
				// change, adds A with both entries, and starts a fresh map seeded with B's entry.
				// On the first row attachID is null, so it takes the else branch.
				if (attachID != null && !currAttachID.equals(attachID)) {
					InputStream content = getAttachment(db2Conn, attachID);
					addAttachment(soapMessage, content, metadataMap);
					// A new map is needed because addAttachment clears the one it was given.
					metadataMap = new HashMap();
					metadataMap.put(metadataName, metadatValue);
				} else {
					metadataMap.put(metadataName, metadatValue);
				}
				attachID = currAttachID;
				rc ++;
			}
			
			// An empty result, including one caused by a missing reference, fails the whole
			// response instead of returning it without attachments.
			if (rc == 0) {
				tracer.trace(method, "No attachment exists with messageID = " + messageID);
				throw new JAXRPCException("No attachment exists with messageID = " + messageID);
			}			
			
			// The loop only flushes a group when the id changes, so the final group is added here.
			InputStream content = getAttachment(db2Conn, attachID);
			addAttachment(soapMessage, content, metadataMap);		
		} catch (SQLException sqle) {
			throw new JAXRPCException("Error : SQLException : "+sqle.getMessage(), sqle);
    } catch (JAXRPCException e) {
      throw e;
    } catch (Exception e) {
      throw new JAXRPCException("Error : Exception : "+e.getMessage(), e);
		} finally {
			// This runs only after every attachment part has been built from its BLOB stream,
			// which comes from this connection.
			try {
				if (pstmt != null) {
					pstmt.close();
				}
				if (rs!= null) {
					rs.close();
				}
				if (db2Conn != null) {
					db2Conn.close();
				}	
			} catch (SQLException sqle) {
				throw new JAXRPCException("Error : SQLException : "+sqle.getMessage(), sqle);
			}
		}
		tracer.exiting(method);
		return true;
	}


	/* Method to get attachment from ATTACHMENT_CONTENTS table */
	private InputStream getAttachment(Connection db2Conn, String attachID){
		
		String method = "getAttachment";
    tracer.entering(method);

		InputStream content = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			String query = "select ATTACHMENTID, CONTENTS from ATTACHMENT_CONTENTS where ATTACHMENTID = ?";
			tracer.trace(method, "Before execute query " + query);
			pstmt = db2Conn.prepareStatement(query);
			pstmt.setString(1, attachID);
			rs = pstmt.executeQuery();
			// Only the first matching row is used; with no row the method returns null and
			// addAttachment receives a null stream.
			if (rs.next()) {
				Blob blob = rs.getBlob(2);
				content = blob.getBinaryStream();
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new JAXRPCException("Error : SQLException in getAttachment : "+sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new JAXRPCException("Error : Exception in getAttachment : "+e.getMessage(), e);
		} 
		tracer.exiting(method);
		return content;
	}
	
	/* Add retrieved attachment to soap message */
	private void addAttachment(SOAPMessage soapMessage, InputStream content, HashMap metadataMap){
		
		String method = "addAttachment";
		tracer.entering(method);
		
		try {
			// Metadata names must match these exact strings, case included, because HashMap
			// lookups are case-sensitive; a missing Content-Type gives the data source a null
			// type.
			String contentType = (String) metadataMap.get("Content-Type");
			String contentID = (String)  metadataMap.get("Content-Id");
			String contentLoc = (String) metadataMap.get("Content-Location");
			DataHandler data_handler = new DataHandler(
					new ByteArrayDataSource(content, contentType));
			AttachmentPart attachPart = soapMessage.createAttachmentPart(data_handler);
			soapMessage.addAttachmentPart(attachPart);
			// Content-Id and Content-Location are set only when present and non-empty; otherwise
			// the part is left without them and only a trace is written.
			if (contentID != null && !contentID.equals("")) {
				attachPart.setContentId(contentID);
			} else {
				tracer.trace(method, "Content id is null or empty for content type " + contentType);
			}
	        if (contentLoc != null && !contentLoc.equals("")) {
	            attachPart.setContentLocation(contentLoc);
			} else {
				tracer.trace(method, "Content location is null or empty for content type " + contentType);
			}
		} catch (IOException e) {
			throw new JAXRPCException("Error : IOException in addAttachment : "+e.getMessage(), e);
		} catch (Exception e) {
			e.printStackTrace();
			throw new JAXRPCException("Error : Exception in addAttachment : "+e.getMessage(), e);
		} finally {
		  // Clearing runs even on failure, so the caller's map is always empty afterwards;
		  // handleResponse allocates a fresh one for the next attachment.
		  metadataMap.clear();
		}
		
		tracer.exiting(method);
	}
}
