/*
 * Sends an MM7 submit request as a SOAP message over HTTP POST and returns the MMSC's parsed reply
 * as a CCI record. The two-argument execute reads the MM7 version from the property file and
 * stamps it on the request BO. It builds the SOAP message once and pulls the start id and MIME
 * boundary from its Content-Type. It then tries each configured server in order and returns the
 * first response it can parse, either the normal body or the error body, wrapped in a new
 * MM7Record named "output". The three-argument execute always throws NotSupportedException, close
 * only drops the connection reference and clears the valid flag, and no warnings are kept.
 */
package com.ibm.mds.adpt.mms.mm7.cci;

import com.ibm.mds.adpt.mms.logger.CLogger;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;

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

/* MM7 Connector Interaction Class is implementation of javax.resource.cci.interaction interface
 */


public class MM7ConnectorInteractionImpl implements Interaction
{

    private static final String CLOSED_ERROR = "Connection closed";
    private static final String INVALID_FUNCTION_ERROR = "Invalid function";
    private static final String INVALID_INPUT_ERROR = "Invalid input record for function";
    private static final String INVALID_OUTPUT_ERROR = "Invalid output record for function";
    private static final String OUTPUT_RECORD_FIELD_01 = "Hello MM7Connector!";
    /**
     * Message carried by the NotSupportedException thrown from the three-argument execute.
     */
    private static final String EXECUTE_WITH_INPUT_RECORD_ONLY_NOT_SUPPORTED =
        "execute() with input record only not supported";
    /**
     * Set by the constructor and returned by getConnection. Close sets it to null, so
     * getConnection returns null after close.
     */
    private Connection connection;
    private boolean valid;
    private static CLogger logger = new CLogger(MM7ConnectorInteractionImpl.class.getName());

    private Hashtable encodedStore = new Hashtable();

    /**
     * Creates a MM7ConnectorInteractionImpl object
     *
     * @param connection - MM7ConnectorConnectionImpl object
     */
    public MM7ConnectorInteractionImpl(Connection connection)
    {
        this.connection = connection;
        valid = true;
    }

    /**
     * Releases the underlying connection and invalidates this interaction.
     *
     * @throws ResourceException never thrown by this implementation
     */
    public void close()
        throws ResourceException
    {
        connection = null;
        valid = false;
    }

    /**
     * Get the underlying connection.
     *
     * @return Connection Underlying connection
     */
    public Connection getConnection()
    {
        return connection;
    }

    /**
     * Dummy implementation.
     *
     * @param ispec Represents a specific MMS (Web Services) application
     * @param input Input record containing the input data
     * @param output Output record that will hold the output data
     * @throws ResourceException  Always thrown with a NotSupportedException attached to
     *                            indicate that this execute() signature is not supported.
     */
    public boolean execute(InteractionSpec ispec, Record input, Record output)
        throws ResourceException
    {
        throw new NotSupportedException(EXECUTE_WITH_INPUT_RECORD_ONLY_NOT_SUPPORTED);
    }

    /** Creates and invokes the SOAP message from javax.xml.soap api
     * @param ispec Represents a specific MMS application
     * @param input Input record containing the input data
     * @return output Output record containing the output data
     * @throws MM7ConnectorException Thrown if the function encounters exception
     * */
    public Record execute(InteractionSpec ispec, Record input)
        throws MM7ConnectorException
    {
        logger.entering("execute()");
        logger.trace("execute()", "Updated version");
        // Stays null unless a server answers; it is the value returned.
        MM7Record MMrecord = null;
        try
        {
            String mm7Version = null;
            // The version is read from the property file on every call and set on the request BO
            // before the SOAP message is built, so the envelope carries it.
            mm7Version = PropertyFileReader.getProperty("MM7_VERSION");
            String content = null;
            // The input must be an MM7Record whose BO is an MM7SubmitReq. Any other type fails a
            // cast, and the outer catch turns the ClassCastException into an MM7ConnectorException
            // that keeps only its message.
            MM7Record MM7record = (MM7Record) input;
            MM7Header hdr = new MM7Header();
            hdr = MM7record.getHeader();
            // Each entry describes one candidate server, with host, port, path and credentials;
            // the loop below tries them in array order.
            MmsNetworkConfigInfo[] mmsConfigInfo = hdr.getNetworkConfigInfos();
            HttpURLConnection connection = null;
            // Set only when a server's exchange ends without an outer exception. It decides
            // between returning a record and throwing "None of the servers are available".
            boolean con = false;
            String contentURL = null;
            
            // Build the SOAP message from the submit request BO
            
            MM7SubmitReq record = (MM7SubmitReq) MM7record.getBo();
            record.setMm7Version(mm7Version);
            MM7SOAPMsgConstructor msgConstructor = new MM7SOAPMsgConstructor();
            SOAPMessage mmsMessage = null;
            try
            {
                mmsMessage = msgConstructor.createSOAPMessage(record);
            }
            catch(MM7ConnectorException e)
            {
                logger.trace("execute()","Exception incurred while creating SOAP message");
                // Each build failure becomes an MM7ConnectorException, which the outer catch at
                // the end of execute wraps again, keeping only the message text.
                throw new MM7ConnectorException(e.getMessage());
            }
            catch(IOException ioe)
            {
                logger.trace("execute()","IOException incurred while creating SOAP message");
                throw new MM7ConnectorException("IOException",ioe);
            }
            catch(SQLException sqle)
            {
                logger.trace("execute()","Exception incurred while creating SOAP message");
                throw new MM7ConnectorException("SQLException",sqle);
            }
            catch(SOAPException soapex)
            {
                logger.trace("execute()","SOAPException incurred while creating SOAP message");
                throw new MM7ConnectorException("SOAPException",soapex);
            }
            
            logger.trace("execute()","printing mimeHeaders for Attachments :- ");
            // Scans the message's MIME headers for Content-Type. If several match, the last one
            // wins; if none match, contentDet stays null and both start and boundary stay empty.
            MimeHeaders headers = mmsMessage.getMimeHeaders();
            Iterator mimeHeadersIterator = headers.getAllHeaders();
            String contentDet = null;
            int count = 1;
            while(mimeHeadersIterator.hasNext())
            {
                logger.trace("execute()","MimeHeader No:- "+count);
                MimeHeader mimeHeader = (MimeHeader)mimeHeadersIterator.next();
                logger.trace("execute()","MimeHeader Name :- "+mimeHeader.getName());
                logger.trace("execute()","MimeHeader Value :- "+mimeHeader.getValue());
                if(mimeHeader.getName().equalsIgnoreCase("Content-Type"))
                {
                    contentDet = mimeHeader.getValue();
                }
                count = count + 1;
            }
            /* Extract the start id and the boundary from the Content-Type value */
            String startString = "";
            String bound = "";
            if(contentDet != null)
            {
                // Example: for the value multipart/related; type="text/xml"; start="<p1>";
                // boundary=B1, the substring runs from just after '<' up to '>' and gives p1.
                int x_pos = contentDet.indexOf("<") + 1;
                int y_pos = contentDet.indexOf(">") - 1;
                y_pos++;
                if(!(x_pos == -1 || y_pos == -1))
                    startString = contentDet.substring(x_pos,y_pos);
                // Nine is the length of "boundary=", so the boundary keeps everything from after
                // the equals sign to the end of the value; in the example above it is B1.
                x_pos = contentDet.indexOf("boundary=");
                y_pos = contentDet.length();
                if(!(x_pos == -1))
                    bound = contentDet.substring(x_pos + 9, y_pos);
            }
            logger.trace("execute()","Boundary is :- " + bound );
            
            // Reset for each server. It marks that the normal response path failed, so the error
            // stream of the same server is parsed instead.
            boolean faultRecord = false;
            // Starts as an empty response and is replaced by whichever stream gets parsed.
            MM7SubmitRes resRecord = new MM7SubmitRes();
            // Failover loop. If a server's normal path fails and its error stream also fails, the
            // outer catch skips to the next server.
            for(int noOfServer = 0;noOfServer < mmsConfigInfo.length;noOfServer++)
            {
                try
                {
                    faultRecord = false;
                    String remoteHost = mmsConfigInfo[noOfServer].getRemoteHost();
                    logger.trace("execute()","Got the remote host");
                    String remotePort = mmsConfigInfo[noOfServer].getRemotePort();
                    String servletPath = mmsConfigInfo[noOfServer].getRemoteUrlPath();
                    String userID, password;
                    userID = mmsConfigInfo[noOfServer].getRemoteID();
                    password = mmsConfigInfo[noOfServer].getRemotePassword();
                    String authEncoded = null;
                    logger.trace("execute()","USERID" + userID);
                    // The URL is always plain HTTP, and servletPath is appended as is, so it needs
                    // a leading slash. A malformed URL throws, and the next server is tried.
                    contentURL =
                            "http://" + remoteHost + ":" + remotePort + servletPath;
                    logger.trace("execute()","URL to be connected.." + contentURL);
                    URL url = new URL(contentURL);
                    connection = (HttpURLConnection) url.openConnection();
                    // Setting the Base64 Encoded String as Authorization to the connection
                    Base64Encoding bsEnc = new Base64Encoding(null, "");
                    // Basic authentication sends user:password Base64-encoded. A null user ID or
                    // password becomes the text "null" through string concatenation.
                    String e = userID + ":" + password;
                    authEncoded = bsEnc.encodeBase64(e);
                    logger.trace("execute() Base 64 encoded Authorization Header","[hidden]");
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    //In above line, set post method and allow both read & write from/to connection

                    // Mandatory Headers for SOAP based Web Service Call
                    connection.setRequestProperty("Accept",
                            "text/html, text/xml, image/gif, image/jpeg");
                    connection.setRequestProperty("Connection", " Keep-Alive");
                    connection.setRequestProperty("Authorization",
                                                  "Basic " + authEncoded);
                    // With a boundary, the request is declared multipart/related with the parsed
                    // boundary and start id, so the receiver can find the SOAP root part.
                    if(bound.length() > 0)  //when mime message doesnt have attachments..do not mention content type as multipart-related..mention it as normal soap message
                    {
                        connection.setRequestProperty("Content-Type",
                                                      "multipart/related;" +
                                                      "boundary=" + bound + ";" +
                                                      "type=\"text/xml\";" +
                                                      "start=\"" + startString +
                                                      "\"");
                    }
                    else
                    {
                        logger.trace("execute()","Dont have any attachments, no content in the buffer .. so setting content type as text/xml manually");
                        connection.setRequestProperty("Content-Type","text/xml");
                    }

                    logger.trace("execute()","Going to connect MMSC ");
                    // All request properties must be set before connect, because HttpURLConnection
                    // rejects changes once the connection is made.
                    connection.connect();
                    logger.trace("execute()","Connected to " + contentURL);
                    OutputStream outstream = null;
                    InputStream is = null;
                    try
                    {
                        // Write the request, then read the response
                        outstream = connection.getOutputStream();
                        // The whole SOAP message, attachments included, is streamed as the POST
                        // body. Closing the stream before getInputStream completes the request.
                        mmsMessage.writeTo(outstream);
                        outstream.flush();
                        outstream.close();
                        logger.trace("execute()","Request sent");
                        is = connection.getInputStream();
                        logger.trace("execute()","Got valid response");
                        MM7BoFactory bf = MM7BoFactory.getInstance();
                        // getInputStream throws for an HTTP error status, for example a SOAP fault
                        // returned with status 500. That throw, or a failed parse or cast, sends
                        // control to the fault path below.
                        resRecord = (MM7SubmitRes) bf.createResBo(is);
                        logger.trace("execute()","Checking Response BO.TransactionId received is :-"+resRecord.getTransactionID());
                        logger.trace("execute()","Checking Response BO.Status text :-"+resRecord.getStatusText());
                        logger.trace("execute()","Checking Response BO.Status Code :-"+resRecord.getStatusCode());
                        
                        is.close();
                    }
                    catch(Exception e)
                    {
                        logger.trace("execute()","Caught exception :-");
                        e.printStackTrace();
                        logger.trace("execute()","Got a fault code");
                        // Instead of leaving the loop, any failure while sending or reading only
                        // sets this flag, so the same server's error body is tried next.
                        faultRecord = true;
                    }
                    finally
                    {
                        if(outstream != null)
                            try { outstream.close(); } catch(IOException ioe) { }
                        if(is != null)
                            try { is.close(); } catch(IOException ioe) { }
                    }
                    if(faultRecord)
                    {
                        // Any exception while reading or parsing the error body goes to the catch
                        // below, so this server counts as failed. A parsed fault response instead
                        // ends the loop like a normal reply.
                        InputStream iStream = connection.getErrorStream();
                        try
                        {
                            MM7BoFactory bf = MM7BoFactory.getInstance();
                            resRecord = (MM7SubmitRes) bf.createResBo(iStream);
                        }
                        finally
                        {
                            if(iStream != null)
                                iStream.close();
                        }
                    }

                }
                catch(Exception e)
                {
                    logger.trace("execute()","Connection with URL " + contentURL + " failed");
                    e.printStackTrace();
                    continue;
                }
                // Reached only after this server produced a parsed response, normal or fault, so
                // the loop stops at the first such server.
                con = true;
                break;
            }
            // An empty server array also ends up here, because the loop body never runs.
            if(!con)
            {
                logger.trace("execute()","Got exception none of the servers are available");
                throw new MM7ConnectorException("MM7ConnectorInteractionImpl.execute() None of the servers are available");
            }
            else
            {
                logger.trace("execute()","Writing BO to output record");
                // The response goes back in a new MM7Record, not in the input record, with the
                // parsed BO and the name "output".
                MMrecord =  new MM7Record();
                MMrecord.setBo(resRecord);
                MMrecord.setRecordName("output");
                
            }
        }
        catch(Exception e)
        {
            logger.trace("execute()","Caught Exception");
            // Every exception, including those already wrapped above, becomes a new
            // MM7ConnectorException that keeps only its message text.
            throw new MM7ConnectorException(e.getMessage());
        }
        logger.exiting("execute()");
        return MMrecord;
    }


    /**
     * No warnings are kept; always returns null.
     *
     * @return ResourceWarning always null
     * @throws ResourceException never thrown by this implementation
     */
    public ResourceWarning getWarnings()
        throws ResourceException
    {
        return null;
    }

    /**
     * Does nothing, as no warnings are kept.
     *
     * @throws ResourceException never thrown by this implementation
     */
    public void clearWarnings()
        throws ResourceException
    {

    }
}
