package com.ibm.mds.adpt.mms.mm7.soap;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Makes the business object of an MMSC answer: the SubmitRsp (or fault) is read into an
 * MM7SubmitRes by MM7SubmitResHandler.
 */
public class MM7BoFactory {

	private static final MM7BoFactory instance = new MM7BoFactory();

	private final SAXParserFactory parserFactory = SAXParserFactory.newInstance();

	private MM7BoFactory() {
		// the handler matches local names
		parserFactory.setNamespaceAware(true);
	}

	public static MM7BoFactory getInstance() {
		return instance;
	}

	public Object createResBo(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		MM7SubmitResHandler handler = new MM7SubmitResHandler();
		parserFactory.newSAXParser().parse(in, handler);
		return handler.getBo();
	}
}
