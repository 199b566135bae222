/*
 * Builds one MM7SubmitRes from a parsed XML response. startElement remembers the local name of the
 * element just opened, and characters copies that element's non-blank text into the matching
 * field, comparing names without regard to case. After parsing, getBo returns the filled object.
 */
package com.ibm.mds.adpt.mms.mm7.soap;

import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitRes;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MM7SubmitResHandler extends DefaultHandler {

	//-------------------------------------------------------------
	// Members
	//-------------------------------------------------------------
	static final String sourceClass = MM7SubmitResHandler.class.getName();
	private static final Logger logger = Logger.getLogger(sourceClass);
	/**
	 * Holds the last opened element's local name. It is not cleared when the element closes, so
	 * whitespace after a closing tag arrives under the old name; the blank checks below discard
	 * it.
	 */
	private String elementName;
	private MM7SubmitRes record;


	public MM7SubmitResHandler() {
		// Created once per handler, so parsing again with the same handler writes into the same
		// record.
		this.record = new MM7SubmitRes();
	}


	/*
	 * Method returns an MM7SubmitRes object which has been created from the
	 * XML data parsed by its SAX callbacks.
	 * 
	 * @param none
	 * @return MM7SubmitRes - a Bo object
	 */
	public MM7SubmitRes getBo() throws NullPointerException {
		return this.record;
	}


	@Override
	public void startDocument() throws SAXException {
		logger.logp(Level.FINE, sourceClass, "startDocument()", "Start");
	}


	@Override
	public void endDocument() throws SAXException {
		logger.logp(Level.FINE, sourceClass, "endDocument()", "End");
	}


	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// The local name carries no namespace prefix, so a prefixed tag such as mm7:StatusCode
		// still matches "statuscode" below.
		elementName = localName;
	}


	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		if (elementName.equalsIgnoreCase("transactionid")) {
			String temp = new String(ch, start, length);

			if ((temp != null) && (temp.trim().length() != 0)) {
				record.setTransactionID(temp);
			}
		} else if (elementName.equalsIgnoreCase("mm7version")) {
			String temp = new String(ch, start, length);

			if ((temp != null) && (temp.trim().length() != 0)) {
				record.setMm7Version(temp);
			}
		} else if (elementName.equalsIgnoreCase("statuscode")) {
			String temp = new String(ch, start, length);

			if ((temp != null) && (temp.trim().length() != 0)) {
				// remove all non-digits
				int statusCode = Integer.parseInt(temp.replaceAll("\\D", ""));
				record.setStatusCode(statusCode);
			}
		} else if (elementName.equalsIgnoreCase("statustext")) {
			String temp = new String(ch, start, length);

			if ((temp != null) && (temp.trim().length() != 0)) {
				record.setStatusText(temp);
			}
		} else if (elementName.equalsIgnoreCase("messageid")) {
			String temp = new String(ch, start, length);

			if ((temp != null) && (temp.trim().length() != 0)) {
				record.setMessageID(temp);
			}
		} else if (elementName.equalsIgnoreCase("messagetype")) {
			String temp = new String(ch, start, length);

			if ((temp != null) && (temp.trim().length() != 0)) {
				record.setMessageType(temp);
			}
		}
	}

}
