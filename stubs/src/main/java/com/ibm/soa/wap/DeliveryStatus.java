// Stands in for the WAP push DeliveryStatus type of the service framework.
package com.ibm.soa.wap;

public enum DeliveryStatus {
    DeliveredToNetwork, DeliveryUncertain, DeliveryImpossible, MessageWaiting, DeliveredToTerminal, DeliveryNotificationNotSupported
}
