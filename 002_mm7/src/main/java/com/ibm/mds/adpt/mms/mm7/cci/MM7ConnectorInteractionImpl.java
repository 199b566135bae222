/*
 * Sends an MM7 submit request as a SOAP message over HTTP POST and turns the server's reply into
 * an output record. The input record supplies a header with a list of network configurations and a
 * submit request BO. The BO gets the MM7 version from the property file and is built into a SOAP
 * message, which is serialized once. Each configured server is then tried in order until one
 * yields a parsed response, normal or fault, and that response becomes the output BO.
 */
package com.ibm.mds.adpt.mms.mm7.cci;

import com.ibm.mds.adpt.mms.mm7.MM7ConnectorException;
import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitReq;
import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitRes;
import com.ibm.mds.adpt.mms.mm7.records.MM7Header;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.adpt.mms.mm7.soap.Base64Encoding;
import com.ibm.mds.adpt.mms.mm7.soap.MM7BoFactory;
import com.ibm.mds.adpt.mms.mm7.soap.MM7SOAPMsgConstructor;
import com.ibm.mds.adpt.mms.mm7.soap.PropertyFileReader;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class MM7ConnectorInteractionImpl implements Interaction {

	// ----------------------------------------------------------------------
	// TRACE variables
	// ----------------------------------------------------------------------

	static final String sourceClass = MM7ConnectorInteractionImpl.class
			.getName();
	/**
	 * Every trace call in execute passes sourceClass and the method name explicitly through logp.
	 */
	private static final Logger logger = Logger.getLogger(sourceClass);

	// ----------------------------------------------------------------------
	// Constants
	// ----------------------------------------------------------------------

	private static final String CLOSED_ERROR = "Connection closed";
	private static final String INVALID_FUNCTION_ERROR = "Invalid function";
	private static final String INVALID_INPUT_ERROR = "Invalid input record for function";
	private static final String INVALID_OUTPUT_ERROR = "Invalid output record for function";
	private static final String OUTPUT_RECORD_FIELD_01 = "Hello MM7Connector!";
	private static final String EXECUTE_WITH_INPUT_RECORD_ONLY_NOT_SUPPORTED  = "execute() with input record only not supported";

	// ----------------------------------------------------------------------
	// INSTANCE variables
	// ----------------------------------------------------------------------

	private Connection connection;
	/**
	 * Set true by the constructor and false by close.
	 */
	private boolean valid;

	// -------------------------------------------------------
	// Private instance variables
	// -------------------------------------------------------

	private Hashtable encodedStore = new Hashtable();

	public MM7ConnectorInteractionImpl(Connection connection) {
		this.connection = connection;
		valid = true;
	}

	public void close() throws ResourceException {
		// After close, getConnection returns null.
		this.connection = null;
		this.valid = false;
	}

	public Connection getConnection() {
		return this.connection;
	}

	public boolean execute(InteractionSpec ispec, Record input, Record output)
			throws ResourceException {
		// Only the overload that returns a new record is implemented; this one always throws
		// NotSupportedException, whatever arguments it gets.
		throw new NotSupportedException(
				EXECUTE_WITH_INPUT_RECORD_ONLY_NOT_SUPPORTED);
	}

	/**
	 * Returns a record named "output" that holds an MM7SubmitRes. Otherwise it throws
	 * MM7ConnectorException when the input can't be built into a SOAP message or no server gives a
	 * readable reply.
	 */
	public Record execute(InteractionSpec ispec, Record input)
			throws MM7ConnectorException {

		String sourceMethod = "execute";
		logger.entering(sourceClass, sourceMethod);
		String msg = null;
		MM7Record recOutput = new MM7Record();
		try {
	
			/*
			 * Get MM7Version from Property file
			 */
			
			String mm7Version = PropertyFileReader.getProperty("MM7_VERSION");
			
			// The input must be an MM7Record and its BO an MM7SubmitReq. A ClassCastException
			// here, like any failure in this block, is rethrown by the outer catch as
			// MM7ConnectorException carrying the original message.
			MM7Record recInput = (MM7Record) input;

			MM7Header mm7Header = new MM7Header();
			mm7Header = recInput.getHeader();

			// Get DAP, Port etc from header
			MmsNetworkConfigInfo network[] = mm7Header
					.getNetworkConfigInfos();

			// connection initialization
			HttpURLConnection httpcon = null;

			// SOAP Initialization
			MM7SOAPMsgConstructor msgConstructor;
			SOAPMessage message;
			boolean gotConnection = false;
			String strURL = null;

			// Get BO, type cast to MM7SubmitReq
			MM7SubmitReq reqBO = (MM7SubmitReq) recInput.getBo();

			// Set MM7Version
			reqBO.setMm7Version(mm7Version);
			
			// Create SOAP
			msgConstructor = new MM7SOAPMsgConstructor();
			message = null;
			try {
				// Each checked failure from building the message is logged at FINE and wrapped.
				// The outer catch then wraps it again, keeping only its message.
				message = msgConstructor.createSOAPMessage(reqBO);
			} catch (MM7ConnectorException e) {				
				logger.logp(Level.FINE,sourceClass,sourceMethod,"Exception incurred while creating SOAP message");
				throw new MM7ConnectorException(e.getMessage());
			} catch (java.io.IOException e) {
				logger.logp(Level.FINE,sourceClass,sourceMethod,"IOException incurred while creating SOAP message");
				throw new MM7ConnectorException("IOException", e);
			} catch (SQLException e) {
				logger.logp(Level.FINE,sourceClass,sourceMethod,"Exception incurred while creating SOAP message");
				throw new MM7ConnectorException("SQLException", e);
			} catch (SOAPException e) {
				logger.logp(Level.FINE,sourceClass,sourceMethod,"SOAPException incurred while creating SOAP message");
				throw new MM7ConnectorException("SOAPException", e);
			} 		
			
			// SAAJ renews the MIME boundary on each write, so the message is written once, before its
			// headers are read, and those bytes go to each server.
			ByteArrayOutputStream messageBytes = new ByteArrayOutputStream();
			message.writeTo(messageBytes);

			//Print the Mime Headers
			logger.logp(Level.FINE,sourceClass,sourceMethod,"printing mimeHeaders for Attachments :- ");									
			MimeHeaders mimeHeaders = message.getMimeHeaders();
			// Scans all MIME headers; if Content-Type appears more than once, the last one found
			// wins.
			Iterator itr = mimeHeaders.getAllHeaders();
			
			String contentTypeValue = null;
			
			int noOfMimeHeaders =1;
			while(itr.hasNext()){
				MimeHeader header = (MimeHeader)itr.next();
				logger.logp(Level.FINE,sourceClass,sourceMethod,"MimeHeader No:- {0}, Name :- {1}, Value :- {2}",
						new Object[]{noOfMimeHeaders, header.getName(), header.getValue()});			
				
				if(header.getName().equalsIgnoreCase("Content-Type")){
					contentTypeValue = header.getValue();
				}
				
				noOfMimeHeaders +=1;
			}			
			
			//Get the start value and Boundary value
			String start = "";
			String boundary = "";
			if(contentTypeValue != null){
				// Example: for a value containing start="<part1>"; boundary=abc, startPos lands
				// just after '<'. After the -1 and +1, endPos sits on '>', so start becomes
				// "part1". boundary then takes everything after the nine characters of "boundary="
				// up to the end, giving "abc".
				int startPos = contentTypeValue.indexOf("<") + 1;
				int endPos = contentTypeValue.indexOf(">") - 1;
				endPos +=1;
				if (startPos != -1 && endPos != -1) {
		            start = contentTypeValue.substring(startPos, endPos);
		        }			
				
				startPos = contentTypeValue.indexOf("boundary=");
				endPos = contentTypeValue.length();
				if(startPos != -1){
					boundary = contentTypeValue.substring(startPos + 9 , endPos);
				}
			}			
			logger.logp(Level.FINE,sourceClass,sourceMethod,"Boundary is :- {0}",boundary);
			
			// Reset for each server, so a fault on one attempt does not carry into the next.
			boolean hasFault = false;
			
			MM7SubmitRes responseBO = new MM7SubmitRes();

			// Loop through available DAPs
			for (int i = 0; i < network.length; i++) {

				hasFault = false;
				try {
					// Get details from MmsNetworkConfigInfo object
					String dap = network[i].getRemoteHost();
					logger.logp(Level.FINE,sourceClass,sourceMethod,"Got the remote host");
					String port = network[i].getRemotePort();
					String path = network[i].getRemoteUrlPath();
					String userId = network[i].getRemoteID();
					String password = network[i].getRemotePassword();
					String encodedString = null;
					logger.logp(Level.FINE,sourceClass,sourceMethod,"USERID {0}..PSWD..{1}",
							new Object[] { userId, "****" });

					// Get connected
					strURL = "http://" + dap + ":" + port + path;
					logger.logp(Level.FINE,sourceClass,sourceMethod,"URL to be connected.. {0}",strURL);
					URL url = new URL(strURL);
					httpcon = (HttpURLConnection) url.openConnection();

					// Get Base64 encoded string of id:password
					Base64Encoding encodingUtil = new Base64Encoding(null, "");					
					String idPassword = userId + ":" + password;
					// The Basic credentials are the Base64 form of "userId:password". Both the
					// password and the encoded value are masked as "****" in the logs.
					encodedString = encodingUtil.encodeBase64(idPassword);
					logger.logp(Level.FINE,sourceClass,sourceMethod,"Base 64 encoded Authorization Header {0}","****");

					httpcon.setRequestMethod("POST");
					httpcon.setDoOutput(true);
					httpcon.setDoInput(true);
					httpcon.setRequestProperty("Accept","text/html, text/xml, image/gif, image/jpeg");
					httpcon.setRequestProperty("Connection", " Keep-Alive");
					httpcon.setRequestProperty("Authorization", "Basic " + encodedString);
					httpcon.setRequestProperty("SOAPAction", "\"\"");
					
					// Set the content Type
					if(boundary.length() > 0){
						httpcon.setRequestProperty("Content-Type", contentTypeValue);
					}else{
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Dont have any attachments, no content in the buffer .. so setting content type as text/xml manually");
						httpcon.setRequestProperty("Content-Type", "text/xml");
					}					

					// Connect
					logger.logp(Level.FINE,sourceClass,sourceMethod,"Going to connect MMSC ");
					httpcon.connect();
					logger.logp(Level.FINE,sourceClass,sourceMethod,"Connected to {0}",strURL);

					InputStream requestStream = null;
					try {
						// Write request to OutputStream
						OutputStream out = httpcon.getOutputStream();
						// The bytes written before the header scan are sent to every server, so
						// the boundary in Content-Type matches the body.
						messageBytes.writeTo(out);
						out.flush();
						out.close();
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Request sent");

						// Read Response
						requestStream = httpcon.getInputStream();
						
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Got valid response");

						MM7BoFactory boFactory = MM7BoFactory.getInstance();
						// MM7BoFactory parses the reply stream into a response BO. Here it is only
						// logged; it is returned after the loop.
						responseBO = (MM7SubmitRes) boFactory.createResBo(requestStream);
						
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Checking Response BO."+
								"TransactionId received is :- {0}",
								responseBO.getTransactionID());
						
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Checking Response BO."+
								"Status text :- {0}",responseBO.getStatusText());
						
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Checking Response BO."+
								"Status Code :- {0}",responseBO.getStatusCode());					
						
						requestStream.close();

					} catch (Exception e) {
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Caught exception :- {0}");
						e.printStackTrace();
						if (requestStream != null) {
							try {
								requestStream.close();
							} catch (IOException ioe) {
							}
						}
						
						logger.logp(Level.FINE,sourceClass,sourceMethod,"Got a fault code");
						// Any failure in the send or parse steps, not only an HTTP error status,
						// marks this attempt as a fault.
						hasFault = true;
					}
					
					if (hasFault){
						// A fault reply is parsed from the error stream. If this step fails, the
						// outer catch treats the server as unavailable and moves on to the next
						// one.
						requestStream = httpcon.getErrorStream();
						MM7BoFactory boFactory = MM7BoFactory.getInstance();
						responseBO = (MM7SubmitRes) boFactory.createResBo(requestStream);						
						requestStream.close();	
					}

				} catch (Exception e) {
					logger.logp(Level.FINE,sourceClass,sourceMethod,"Connection with URL {0} failed",strURL);
					e.printStackTrace();
					// Disconnects and moves to the next server; strURL in the log is the last URL
					// built.
					if (httpcon != null) {
						httpcon.disconnect();
					}
					continue;
				}

				// Declared a success
				gotConnection = true;

				// Create the output record
				logger.logp(Level.FINE,sourceClass,sourceMethod,"Writing BO to output record");
				recOutput.setBo(responseBO);
				recOutput.setRecordName("output");
				break;
			}

			// True only when every server attempt threw. This exception is itself caught below and
			// rethrown with the same message.
			if (!gotConnection) {
				logger.logp(Level.FINE,sourceClass,sourceMethod,"Got exception none of the servers are available");
				throw new MM7ConnectorException(
						"MM7ConnectorInteractionImpl.execute() None of the servers are available");
			}
		} catch (Exception e) {
			logger.logp(Level.FINE,sourceClass,sourceMethod,"Caught Exception");
			// Every failure leaves execute as an MM7ConnectorException built from the message
			// alone, so the original exception is not attached as its cause.
			throw new MM7ConnectorException(e.getMessage());
		}

		logger.exiting(sourceClass, sourceMethod);
		return recOutput;
	}

	public ResourceWarning getWarnings() throws ResourceException {
		// No warnings are kept, so this always returns null, and clearWarnings has nothing to
		// clear.
		return null;
	}

	public void clearWarnings() throws ResourceException {
	}

}
