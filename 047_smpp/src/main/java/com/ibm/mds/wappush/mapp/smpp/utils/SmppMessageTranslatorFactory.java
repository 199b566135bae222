package com.ibm.mds.wappush.mapp.smpp.utils;

import com.ibm.mds.wappush.comm.SmsMessageTranslator;

/**
 * Hands out SMS translators, keeping the last configured instance as the default.
 */
public class SmppMessageTranslatorFactory {

	private static final String CLASS_NAME = SmppMessageTranslatorFactory.class.getName();
	private static SmsMessageTranslator translator = null;

	/**
	 * Use this method to create or obtain a translator that would be used
	 * for protocol conversions. The translator is configured with the given
	 * settings and kept for later use.
	 * 
	 * @param data_coding    the dataCoding to be used
	 * @return SmsMessageTranslator    the generic transport protocol specific translator
	 */
	public static SmsMessageTranslator getMessageTranslator(String data_coding, int maxMessageLength, int maxTargets, boolean confirmDelivery) {  	
		// Each call configures its own instance; the latest one is kept as the shared default.
		SmsMessageTranslator configured = new SmppMessageTranslator();
		configured.setDataCoding(data_coding);
		configured.setMaxMessageLength(maxMessageLength);
		configured.setMaxTargets(maxTargets);
		configured.setReceiptRequired(confirmDelivery);
		translator = configured;
		return configured;
	}
	
	/**
	 * Returns the translator previously set up, or a new default one
	 * if none has been set up yet.
	 * 
	 * @return SmsMessageTranslator    the generic transport protocol specific translator
	 */
	public static SmsMessageTranslator getMessageTranslator() {
		// A new default translator is returned but not stored. Until the four-argument overload
		// runs, each call gets a fresh instance.
		if (translator == null) {
			return new SmppMessageTranslator();
		}
		return translator;
	}

		
	/**
	 * Use this method if you want to use a different translator than the generic
	 * SmsMessageTranslator provided. The object instance of the translator is
	 * created from the class name passed in and returned. If the class name
	 * is not provided or fails to create a new object, the default translator
	 * is returned instead.
	 * 
	 * @param classname    the name of the transport protocol translator to use
	 * @return SmsMessageTranslator    the generic transport protocol specific translator
	 */
	public static SmsMessageTranslator getMessageTranslator(String classname) { 
		// This local shadows the shared field, so this overload never changes the shared
		// translator. A missing class, a wrong type or a null name all fall back to the default.
		SmsMessageTranslator translator = null;
		try {
			translator = (SmsMessageTranslator)Class.forName(classname).newInstance();
		}
		catch (Exception e) {
			translator = getMessageTranslator();	// default one
		}
		return translator;
	}
}
