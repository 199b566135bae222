package com.ibm.mds.adpt.mms.mm7.soap;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

/**
 * Base64 of a string's bytes in the given character set (null: ISO-8859-1), lines broken with
 * the given separator every 76 characters (empty: one line).
 */
public class Base64Encoding {

	private String charsetName;
	private String lineSeparator;

	public Base64Encoding(String charsetName, String lineSeparator) {
		this.charsetName = (charsetName == null) ? "ISO-8859-1" : charsetName;
		this.lineSeparator = lineSeparator;
	}

	public String encodeBase64(String text) throws UnsupportedEncodingException {
		Base64.Encoder encoder = (lineSeparator == null || lineSeparator.length() == 0)
				? Base64.getEncoder() : Base64.getMimeEncoder(76, lineSeparator.getBytes("ISO-8859-1"));
		return encoder.encodeToString(text.getBytes(charsetName));
	}
}
