package com.ibm.mds.sms.mapp.smpp.utils;

import com.ibm.mds.sms.comm.SmsMessageTranslator;

public class SmppMessageTranslatorFactory {
   private static final String CLASS_NAME = SmppMessageTranslatorFactory.class.getName();

   private static SmsMessageTranslator translator = null;

   public static SmsMessageTranslator getMessageTranslator(String data_coding, int maxMessageLength, int maxTargets,
         boolean confirmDelivery) {

      // Each call configures its own instance; the latest one is kept as the shared default.
      SmsMessageTranslator configured = new SmppMessageTranslator();
      configured.setDataCoding(data_coding);
      configured.setMaxMessageLength(maxMessageLength);
      configured.setMaxTargets(maxTargets);
      configured.setReceiptRequired(confirmDelivery);
      translator = configured;
      return configured;
   }

   public static SmsMessageTranslator getMessageTranslator() {
      // Nothing is stored here, so a fresh translator is returned until the configuring overload
      // has run.
      if (translator == null) {
         return new SmppMessageTranslator();
      }
      return translator;
   }

   public static SmsMessageTranslator getMessageTranslator(String classname) {
      // This local hides the static field, so the shared instance stays unchanged.
      SmsMessageTranslator translator = null;
      try {
         translator = (SmsMessageTranslator) Class.forName(classname).newInstance();
      } catch (Exception e) {
         // Fall back to the default SMPP translator if the class cannot be instantiated
         translator = SmppMessageTranslatorFactory.getMessageTranslator();
      }
      return translator;
   }
}
