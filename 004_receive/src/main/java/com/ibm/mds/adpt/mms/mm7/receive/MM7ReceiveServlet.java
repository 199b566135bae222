package com.ibm.mds.adpt.mms.mm7.receive;

import com.ibm.mds.adpt.mms.mm7.records.MM7Record;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class MM7ReceiveServlet extends HttpServlet implements Servlet
{

	MessageFactory messageFactory = null;

	static CLogger logger = new CLogger(MM7ReceiveServlet.class.getName());

	/**
	 * Only logs; no response body is written.
	 */
	protected void doGet(HttpServletRequest request,
			             HttpServletResponse response) throws ServletException,
			IOException
	{
		logger.entering("doGet()");
		logger.exiting("doGet()");
	}


	protected void doPost(HttpServletRequest request,
			              HttpServletResponse response) throws ServletException,
			IOException
	{
		logger.entering("doPost()");
		RequestParser parser = new RequestParser();
		String message = null;
		MM7Record record = null;
		SOAPMessage replymsg = null;
		try
		{
			MessageFactory factory = MessageFactory.newInstance();
			SOAPMessage msg = factory.createMessage(getHeaders(request),
					                                request.getInputStream());
			
			// The message is serialized for the log only when tracing, since writing it out costs
			// a full copy.
			if(logger.isTracing())
			{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			try
			{
				msg.writeTo(buffer);
				logger.trace("doPost","Request Received  :- "+buffer.toString());
			}
			finally
			{
				if (buffer != null)
					buffer.close();
			}
			}
			// The result is unused; the call raises a SOAPException here if the body cannot be
			// retrieved, which skips parsing.
			msg.getSOAPBody();
			/*
			 * A single record, of type MM7Record, is received from the
			 * parseRequest method.
			 */
			
			record = parser.parseRequest(msg);
			replymsg = parser.getResponse();

		}
		catch (SOAPException ee)
		{
			logger.trace("doPost()", "Caught SOAPException");
			ee.printStackTrace();
		}
		catch (MM7ReceiveException e)
		{
			logger.trace("doPost()", "Caught Exception" + e.getMessage());
			e.printStackTrace();

		}
		// The record is null when parsing failed; nothing is queued then, and an error status is
		// returned if the parser produced no reply.
		if (record != null)
		{
			logger.trace("doPost()", "sending record to MessageSender class");
			try
			{
				// A queueing failure is answered with a server error, so the requestor can
				// retry.
				MessageSender.sendMessage(record);
			}
			catch (MM7ReceiveException e)
			{
				logger.trace("doPost()", "Caught Exception" + e.getMessage());
				e.printStackTrace();
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				return;
			}
		}
		if (replymsg == null)
		{
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			return;
		}
		try
		{
			logger.trace("doPost()", "Sending Response back to requestor");
			if(logger.isTracing())
			{				
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			try
			{
				replymsg.writeTo(buffer);
				logger.trace("doPost()", "Response to be sent :- " + buffer.toString());
			}
			finally
			{
				if (buffer != null)
					buffer.close();
			}
			}
			// Errors while writing are logged, not rethrown, so the container sees a normal
			// return.
			replymsg.writeTo(response.getOutputStream());
			logger.trace("doPost()", "Response sent.");
		}
		catch (Exception e)
		{
			logger.trace("doPost()","Caught Exception while sending response.");
			e.printStackTrace();
		}
	}

	/**
	 * This method returns a javax.xml.soap.MimeHeaders object as MimeHeaders
	 * objects need to be passed for creating a message using SOAP.
	 */
	static MimeHeaders getHeaders(HttpServletRequest req)
	{
		Enumeration enum1 = req.getHeaderNames();
		MimeHeaders mheaders = new MimeHeaders();
		while (enum1.hasMoreElements())
		{
			String name = (String) enum1.nextElement();
			String vals = req.getHeader(name);

			// Each comma-separated value becomes its own entry under the same name; the
			// parameters of a value (e.g. the boundary of a multipart) stay with it.
			StringTokenizer tkns = new StringTokenizer(vals, ",");
			while (tkns.hasMoreTokens())
			{
				mheaders.addHeader(name, tkns.nextToken().trim());
			}
		}
		return mheaders;
	}

}
