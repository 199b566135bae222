// Stands in for the Parlay X 2.1 SMS DeliveryStatus type of the service framework.
package com.ibm.soa.parlayx21.sms;

public enum DeliveryStatus {
    DeliveredToNetwork, DeliveryUncertain, DeliveryImpossible, MessageWaiting, DeliveredToTerminal, DeliveryNotificationNotSupported;

    public static DeliveryStatus fromString(String value) {
        return valueOf(value);
    }
}
