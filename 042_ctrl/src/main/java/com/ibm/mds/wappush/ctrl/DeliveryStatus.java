package com.ibm.mds.wappush.ctrl;

/**
 * The delivery states of a WAP push message.
 */
public enum DeliveryStatus {
  DeliveredToNetwork, DeliveryUncertain, DeliveryImpossible, MessageWaiting, DeliveredToTerminal, DeliveryNotificationNotSupported;

  public static DeliveryStatus fromString(String value) {
    return valueOf(value);
  }
}
