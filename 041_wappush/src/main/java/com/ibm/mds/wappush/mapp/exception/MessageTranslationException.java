package com.ibm.mds.wappush.mapp.exception;

import java.io.Serializable;

/**
* Exception thrown by message translation operations.
*
*/
public class MessageTranslationException extends Exception implements Serializable{
		
	/**
	 * Constructor which provides a detailed message string.
	 * @param s
	 */
	public MessageTranslationException(String s)
	{
		super(s);
	}
	
	/**
	 * Constructor which provides a detailed message string and cause.
	 * @param s
	 * @param cause
	 */
	public MessageTranslationException(String s, Throwable cause)
	{
		super(s, cause);
	}
	
	/**
	 * Extract the translated message id from this exception and return it as a string.
	 * @return value of translated mssage id from this exception or ERR0000 if none is present. 
	 */
	public String getMessageId() 
	{
		String msgId = null;
		String msg = getMessage();
		if (msg != null)
		{
			// Everything before the first space is taken as the id, so "T42 bad input" gives
			// "T42". A missing message or one without spaces gives ERR0000.
			int index = msg.indexOf(" ");
			if (index>=0)
				msgId = msg.substring(0,index);
			else
				msgId = "ERR0000";
		}
		else
			msgId = "ERR0000";
		
		return msgId;
	}
	

}
