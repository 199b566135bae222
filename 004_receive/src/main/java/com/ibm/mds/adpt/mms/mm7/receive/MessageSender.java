/*
 * Puts one record on a JMS queue as an object message. Each call looks up the connection factory
 * and the queue by name, opens a connection and a session, sends, and then closes both in finally.
 * Lookup and JMS failures are rethrown as MM7ReceiveException, and errors while closing are only
 * logged.
 */
package com.ibm.mds.adpt.mms.mm7.receive;

import com.ibm.mds.adpt.mms.mm7.records.MM7Record;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;

public class MessageSender
{
	static CLogger logger = null;
	
	static {
		logger = new CLogger(MessageSender.class.getName());
	}

	public static void sendMessage(MM7Record record)
			throws MM7ReceiveException
	{
		Queue requestQueue = null;
		QueueConnectionFactory factory = null;
		QueueConnection qCon = null;
		QueueSession qSession = null;
		
		
		logger.entering("sendMessage()");
		try
		{
			Object obj = ResourceLocator.getResource(Constants.QCF_LOOKUP);
			factory = (QueueConnectionFactory) obj;
			logger.trace("sendMessage()", "Got queue connection factory");
			obj = ResourceLocator.getResource(Constants.QIN_LOOKUP);
			requestQueue = (Queue) obj;
			logger.trace("sendMessage()", "Got queue");

		
			qCon = factory.createQueueConnection();
			qCon.start();			
			// Non-transacted, so the send takes effect at once without a commit.
			qSession = qCon.createQueueSession(false,
					                           QueueSession.AUTO_ACKNOWLEDGE);
			QueueSender qSender = qSession.createSender(requestQueue);
			// The record must be Serializable for an object message.
			ObjectMessage message = qSession.createObjectMessage(record);
			qSender.send(message);
			logger.trace("sendMessage()", "Message put in queue ");
			logger.exiting("sendMessage()");
		}
		catch (JMSException e)
		{
			logger
					.trace("sendMessage()",
							"Got JMSException while retrieving queueconnectionfactories "
									+ "and queues");
			throw new MM7ReceiveException("JMSException", e);
		}
		catch (MM7ReceiveException e)
		{
			logger.trace("sendMessage()",
					"Got Exception while locating resources(queues etc.");
			throw new MM7ReceiveException("Exception", e);

		}
		finally
		{
			try
			{
				// The session closes before its connection; either stays null when a lookup failed
				// first.
				if (qSession != null)
				{
					qSession.close();
					qSession = null;
				}
				if (qCon != null)
				{
					qCon.close();
					qCon = null;
				}
			}
			catch (JMSException e)
			{
				// A close error is only logged, so it never hides a thrown exception or undoes a
				// completed send.
				logger.trace("sendMessage()", "Error closing the connection.");
			}
		}
	}
}
