/*
 * Intercepts incoming SOAP requests and, for a sendMessage call that carries attachments, writes
 * each attachment into two tables before the request goes on. The operation name comes from
 * HandlerUtils.getOperationName and the connection from the cached JNDI data source. Every
 * attachment gets an id made from the call's global transaction id plus its position. Its MIME
 * headers become rows in MMSATTACHMETADATA, and its bytes become a row in ATTACHMENT_CONTENTS
 * under that id. Any failure while storing is turned into a JAXRPCException, which aborts the
 * request.
 */
package com.ibm.mds.mms.handler;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.soacontext.SOAContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Handler that stores the attachments of a sendMessage request under the transaction id of the
 * call, where the MM7 attachment bean reads them (MMSATTACHMETADATA, ATTACHMENT_CONTENTS). Each
 * attachment keeps its Content-Type, Content-Id and Content-Location; its content is stored
 * decoded.
 */
public class MmsSendHandler extends GenericHandler {

	private UtilityObject tracer = new UtilityObject(this.getClass().getName());

	public QName[] getHeaders() {
		return null;
	}

	public boolean handleRequest(MessageContext context) throws JAXRPCException {
		String method = "handleRequest";
		tracer.entering(method);
		SOAPMessage message = ((SOAPMessageContext) context).getMessage();
		try {
			// Other operations, and a sendMessage without attachments, pass through untouched.
			// Returning true lets the handler chain go on.
			if (!HandlerUtils.getOperationName(message).equals("sendMessage") || message.countAttachments() == 0) {
				return true;
			}
		} catch (SOAPException e) {
			throw new JAXRPCException("Error : unable to retrieve operation name", e);
		}
		// The global transaction id of the SOA context keys every row written here, linking the
		// stored attachments to this call.
		String txID = ((SOAContext) context.getProperty(SOAContext.MESSAGE_CONTEXT_PROPERTY)).getGlobalTransactionID();
		Connection conn = null;
		try {
			conn = HandlerUtils.getDataSource().getConnection();
			PreparedStatement meta = conn.prepareStatement(
					"insert into MMSATTACHMETADATA (MESSAGEID, ATTACHMENTID, METADATANAME, METADATAVALUE) values (?, ?, ?, ?)");
			PreparedStatement contents = conn.prepareStatement(
					"insert into ATTACHMENT_CONTENTS (ATTACHMENTID, CONTENTS) values (?, ?)");
			int i = 0;
			// The counter i is both the position in the attachment id and, after the loop, the
			// number stored. For example, three parts under txID T1 give T1.000, T1.001 and
			// T1.002, and the trace line reports "stored 3 attachments for T1".
			for (Iterator parts = message.getAttachments(); parts.hasNext(); i++) {
				AttachmentPart part = (AttachmentPart) parts.next();
				// The index is zero-padded so that ATTACHMENTID order is the order of the request.
				String attachID = txID + "." + String.format("%03d", i);
				// Entries whose value is null, such as a part without a Content-Location, are
				// skipped, so a part can get fewer than four metadata rows.
				// Content-Transfer-Encoding is always written as "binary". HashMap iteration fixes
				// no row order.
				HashMap map = new HashMap();
				map.put("Content-Type", part.getContentType());
				map.put("Content-Id", part.getContentId());
				map.put("Content-Location", part.getContentLocation());
				map.put("Content-Transfer-Encoding", "binary");
				for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					if (entry.getValue() != null) {
						meta.setString(1, txID);
						meta.setString(2, attachID);
						meta.setString(3, (String) entry.getKey());
						meta.setString(4, (String) entry.getValue());
						meta.executeUpdate();
					}
				}
				// The contents row is keyed by the attachment id alone. The transaction id reaches
				// it only through that id's prefix.
				contents.setString(1, attachID);
				contents.setBytes(2, part.getRawContentBytes());
				contents.executeUpdate();
			}
			meta.close();
			contents.close();
			tracer.trace(method, "stored " + i + " attachments for " + txID);
		} catch (Exception e) {
			// Any JDBC or SAAJ error is wrapped with the transaction id in its message.
			throw new JAXRPCException("Error : unable to store the attachments of " + txID + " : " + e.getMessage(), e);
		} finally {
			// The connection is closed on success and on failure. A failed close is only logged,
			// so it cannot replace an exception already being thrown.
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException sqle) {
				tracer.error(method, "Error : SQLException : " + sqle.getMessage());
			}
		}
		tracer.exiting(method);
		return true;
	}
}
