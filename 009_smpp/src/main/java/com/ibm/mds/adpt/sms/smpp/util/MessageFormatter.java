package com.ibm.mds.adpt.sms.smpp.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of the SMPP adapter from its resource bundle; a key the bundle lacks is its own text.
 */
public class MessageFormatter
{
	private static final String BUNDLE = "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource";

	public static String getString(String key)
	{
		try {
			return ResourceBundle.getBundle(BUNDLE).getString(key);
		} catch (MissingResourceException mre) {
			return key;
		}
	}
}
