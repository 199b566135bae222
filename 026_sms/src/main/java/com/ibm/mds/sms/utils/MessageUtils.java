package com.ibm.mds.sms.utils;

import com.ibm.mds.comm.UtilityObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MessageUtils {
	
	private final static char[] HEX_ARRAY = {'0', '1', '2', '3', '4', '5' , '6',
			                                 '7','8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	
	/**
	 * Split the message into pieces that are of MAX_MESSAGE_LEN or smaller.
	 */
	/* Splits a message whose parts share the reference number refNo (0 to 255); the parts are cut as below. */
	public static String[] splitMessage(String message, String encoding, int max_message_len, String operation, String SmsFormat, int refNo){
		return splitMessage(message, encoding, max_message_len, operation, SmsFormat);
	}

	public static String[] splitMessage(String message, String encoding, int max_message_len, String operation, String SmsFormat){
		
		final String METHOD_NAME = "splitMessage";
		 
		UtilityObject utils= new UtilityObject();
		utils.entering(METHOD_NAME);
		
		// A null or empty message yields an empty array, not null.
		if ((message == null) || (message.length() == 0)){
			utils.trace(METHOD_NAME, "ERROR: The incoming message was not valid.  Returning NULL");
			return new String[0];
		}

		byte[] msg=null;
		try {
			msg=message.getBytes(encoding); 
		} catch (UnsupportedEncodingException e) {
			utils.trace(METHOD_NAME, " ERROR: Could not call getBytes on the message. The encoding is not supported.");
			return new String[0];
		}
		ArrayList l = new ArrayList();
		
		// The operation is checked first. For "sendSms" the SmsFormat is ignored. If no branch
		// matches, the result is an empty array.
		if("sendSms".equals(operation)) {
		
			// max_message_len must be positive. With 0 the start offset never advances and the
			// loop never ends.
			int end = max_message_len;
			int start = 0;
				
			String remaining = null;
			int remainingChars = msg.length;
			// This loop emits full chunks only. For example, 350 bytes with a max of 140 gives 140
			// and 140, and the last 70 are added after the loop. A message of exactly 140 bytes
			// becomes a single chunk.
			while (start + end < msg.length) {
				String tmp = null;     
				try {
					// Chunks are cut at byte offsets, not character boundaries, so a multi-byte
					// character can be split across two pieces.
					tmp = new String(msg, start, end, encoding);
				} catch (UnsupportedEncodingException e) {
					utils.trace(METHOD_NAME, " ERROR: Could not call newString on the message fragment. The encoding is not supported.");
				}
				l.add(tmp); 
				
					start += end;
					end = max_message_len;
					remainingChars = msg.length - start;
			}   
				
			// The remainingChars were never added to the list.
			try {
				remaining = new String(msg, start, remainingChars, encoding);
			} catch (UnsupportedEncodingException e) {
				utils.trace(METHOD_NAME, " ERROR: Could not call newString on the message fragment. The encoding is not supported.");
			}
			
			l.add(remaining);
					
		} else if(("Ems").equals(SmsFormat) || ("SmartMessaging").equals(SmsFormat)){

			// Create the "temp" byte array to hold segments of the original message
			int count = 0;
			String tempStr = "";
			int tmpMaxLength = 0;

			// Segments may span up to twice max_message_len bytes
			tmpMaxLength = 2 * max_message_len;
			// With max 140, the first segment holds up to 2*140-6 = 274 bytes.
			byte[] temp = new byte[Math.min(tmpMaxLength - 6, msg.length - count)];
			
			// Copy the first segment of bytes into the "temp" byte array
			for(int index = 0; index < tmpMaxLength - 6 && count < msg.length; ++index, ++count) {
				temp[index] = msg[count];
			}
			
			// Add the segment string to the list
			try {
				l.add(new String(temp, encoding));
			}
			catch (UnsupportedEncodingException e) {
				utils.trace(METHOD_NAME, " ERROR: Could not call newString on the message fragment. The encoding is not supported.");
			}

			// Copy the subsequent segments of bytes into the "temp" byte array
			while(count < msg.length) {
				// Later segments hold up to 2*140-8 = 272 bytes when max is 140.
				temp = new byte[Math.min(tmpMaxLength - 8, msg.length - count)];

				for (int index = 0; index < tmpMaxLength - 8 && count < msg.length; ++index, ++count) {
					temp[index] = msg[count];
				}

				try {
					tempStr = new String(temp, encoding);
				}
				catch (UnsupportedEncodingException e) {
					utils.trace(METHOD_NAME, " ERROR: Could not call newString on the message fragment. The encoding is not supported.");
				}
				l.add(tempStr);
			}
		}

		String[] listStrings = new String[l.size()];
		for (int i = 0; i < l.size(); i++) {
			listStrings[i] = (String) l.get(i);
		}    
		return listStrings;
	}
 
	private static String toHexString(byte b) {
	   return "" +
	      HEX_ARRAY[(b << 24) >>> 28] +
	      HEX_ARRAY[(b << 28) >>> 28];
	}
	
	/* Converts the bytes to an upper-case hexadecimal string, two digits per byte. */
	public static String toHexString(byte[] bytes) {

		// A null array gives null, while an empty array gives "".
		if(bytes == null) {
			return null;
		}

		StringBuffer sb = new StringBuffer();

	    for (int i = 0; i < bytes.length; i++) {
	        sb.append(toHexString(bytes[i])) ;
	    }

	    return sb.toString();
	}

}
