package com.ibm.mds.wappush.mapp.exception;

import java.io.Serializable;

/**
* Exception thrown by connector operations.
*
*/
public class ConnectorException extends Exception implements Serializable{
		
	/**
	 * Constructor which provides a detailed message string.
	 * @param s
	 */
	public ConnectorException(String s)
	{
		super(s);
	}
	
	/**
	 * Constructor which provides a detailed message string and cause.
	 * @param s
	 * @param cause
	 */
	public ConnectorException(String s, Throwable cause)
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
			// The id is the text before the first space, so "E123 failed" yields "E123". A message
			// with no space, or no message at all, yields ERR0000.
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
