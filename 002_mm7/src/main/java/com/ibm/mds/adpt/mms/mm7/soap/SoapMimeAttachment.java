/*
 * DataSource view of a MimeMultipart. getInputStream writes the whole multipart into memory and
 * returns a stream over those bytes, so each call serializes it afresh and the full content must
 * fit in memory.
 */
package com.ibm.mds.adpt.mms.mm7.soap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMultipart;

/**
 * Read-only DataSource over a MIME multipart, so the parts of an MMS travel as one SOAP
 * attachment.
 */
public class SoapMimeAttachment implements DataSource {

	private MimeMultipart multipart;

	public SoapMimeAttachment(MimeMultipart multipart) {
		this.multipart = multipart;
	}

	public String getContentType() {
		return multipart.getContentType();
	}

	public InputStream getInputStream() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			multipart.writeTo(out);
		} catch (MessagingException e) {
			// The MessagingException is wrapped because DataSource declares only IOException here.
			throw new IOException(e.getMessage(), e);
		}
		return new ByteArrayInputStream(out.toByteArray());
	}

	public String getName() {
		// The same fixed name for every instance, whatever the multipart holds.
		return "StoryParts";
	}

	public OutputStream getOutputStream() throws IOException {
		throw new IOException("SoapMimeAttachment is read-only");
	}
}
