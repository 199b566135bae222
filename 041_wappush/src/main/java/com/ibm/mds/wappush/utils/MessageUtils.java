package com.ibm.mds.wappush.utils;

import com.ibm.mds.comm.UtilityObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Utility methods for splitting messages and formatting bytes as hex.
 *
 */
public class MessageUtils {

	private static final char[] HEX_ARRAY = { '0', '1', '2', '3', '4', '5',
		'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public static void main(String[] args){

		new MessageUtils();
		//Message length of 40 test
		String message = "02 05 6A 00 45 C6 0D 03 'a' 'b' 'c' 00 85 03 'e' 'm' 'a' 'i' 'l' '/' '1' '2' '3' '/' 'a' 'b' 'c' '.' 'w' 'm' 'l' 00 05 11 03 't' 'r' 'a' 'n' 's' 'a' 'c' 't' 'i' 'o' 'n' 'i' 'd' '0' '1' 00 0A C3 07 20 06 11 21 17 56 09 10 C3 07 20 06 12 31 01 01 10 01 03 'h' 'e' 'l' 'l' 'o' ' ' 't' 'h' 'e' 'r' 'e' ' ' 'y' 'o' 'u' ' ' 'h' 'a' 'v' 'e' ' ' 'g' 'o' 't' ' ' 'm' 'a' 'i' 'l' 00 01 01 ";
		splitMessage(message, "UTF-8", 40);
	}

	/**
	 * This method splits the messgage into an array of Strings according to the
	 * length of the message.
	 * @param message
	 * @param encoding
	 * @param max_message_len
	 * @return The split message
	 */
	public static String [] splitMessage(String message, String encoding, int max_message_len){
		final String method = "splitMessage";

		UtilityObject utils = new UtilityObject();
		utils.entering(method);
		String[] splitMessage = null;

		if (message == null || message.length() == 0){
			utils.trace(method, "ERROR: The incoming message was not valid.  Returning NULL");
			// Null or empty input yields an empty array.
			return new String[0];
		}
		byte[] msg = null;
		try {
			msg = message.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			utils.trace(method, " ERROR: Could not call getBytes on the message. The encoding is not supported.");
			return new String[0];
		}

		// max_message_len must be positive, because zero throws ArithmeticException here. For
		// example, 95 bytes split at 40 gives two full pieces plus one of 15, so three entries.
		int lengthOfArray = (msg.length / max_message_len);

		// If it is not even there will be 1 more entry as a remainder
		if(msg.length % max_message_len != 0)
			lengthOfArray++;

		splitMessage = new String[lengthOfArray];
		int counter = 0;

		// Place the message into an array of strings
		for( int i = 0; i < splitMessage.length; i++){
			if(i < (splitMessage.length - 1)){
				splitMessage[i] = new String(msg, counter, max_message_len);
			}
			else{
				// Only the last piece may be shorter. It holds the remainder, or a full piece when
				// the length divides evenly.
				if(msg.length % max_message_len == 0)
					splitMessage[i] = new String(msg, counter, max_message_len);
				else
					splitMessage[i] = new String(msg, counter, msg.length % max_message_len);
			}
			counter += max_message_len;
		}
		return splitMessage;
	}

	/**
	 * Splits a hex message that starts with a user data header into parts of at most
	 * max_message_len hex digits, each with the header and a concatenation element
	 * (reference number, number of parts, part number).
	 */
	public static String [] splitMessage(String message, int refNo, int max_message_len){
		int udhLength = 2 + 2 * Integer.parseInt(message.substring(0, 2), 16);
		String elements = message.substring(2, udhLength);
		String body = message.substring(udhLength);
		int size = max_message_len - udhLength - 12;
		int parts = (body.length() + size - 1) / size;
		String[] splitMessage = new String[parts];
		for (int i = 0; i < parts; i++) {
			String udh = toHexString(new byte[] { (byte) (udhLength / 2 + 4), 0, 3, (byte) refNo, (byte) parts, (byte) (i + 1) });
			splitMessage[i] = udh.substring(0, 2) + elements + udh.substring(2)
				+ body.substring(i * size, Math.min(body.length(), (i + 1) * size));
		}
		return splitMessage;
	}

	/**
	 * The bytes a message text stands for: pairs of hex digits, and characters between single
	 * quotes (the form the WAP push encoder writes) as UTF-8; spaces between them are skipped.
	 */
	public static byte[] hexToByte(String message){
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int i = 0; i < message.length(); i++) {
			char c = message.charAt(i);
			if (c == '\'') {
				bytes.writeBytes(String.valueOf(message.charAt(i + 1)).getBytes(StandardCharsets.UTF_8));
				i += 2;
			} else if (c != ' ') {
				bytes.write(Integer.parseInt(message.substring(i, i + 2), 16));
				i++;
			}
		}
		return bytes.toByteArray();
	}

	private static String toHexString(byte b){
		// Shifting left 24 discards the byte's sign extension, so >>> 28 gives the high nibble and
		// (b << 28) >>> 28 the low one. For example, 0xAF gives "AF".
		return "" + HEX_ARRAY[(b << 24) >>> 28] + HEX_ARRAY[(b << 28) >>> 28];
	}

	public static String toHexString(byte[] bytes){
		// Null input returns null, not an empty string.
		if (bytes == null) {
			return null;
		}

		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < bytes.length; i++) {
			sb.append(toHexString(bytes[i]));
		}
		return sb.toString();
	}

}
