package com.ibm.mds.mms.handler;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.rpc.JAXRPCException;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers of the MMS JAX-RPC handlers.
 */
public class HandlerUtils {

	private static final String DATASOURCE_NAME = "jdbc/IMSMDS";

	private static DataSource dataSource = null;

	/**
	 * The local name of the first element in the SOAP body (the operation, or its response), or
	 * "" when the body has none.
	 */
	public static String getOperationName(SOAPMessage message) throws SOAPException {
		NodeList nodes = message.getSOAPBody().getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				return nodes.item(i).getLocalName();
			}
		}
		return "";
	}

	/**
	 * The MMS data source, looked up in JNDI once.
	 */
	public static synchronized DataSource getDataSource() {
		if (dataSource == null) {
			try {
				dataSource = (DataSource) new InitialContext().lookup(DATASOURCE_NAME);
			} catch (NamingException e) {
				throw new JAXRPCException("Error : data source " + DATASOURCE_NAME + " not found", e);
			}
		}
		return dataSource;
	}
}
