// Stands in for the Parlay X 2.1 multimedia messaging DeliveryStatus type of the service framework.
package com.ibm.soa.parlayx21.multimedia_messaging;

public enum DeliveryStatus {
    DeliveredToNetwork, DeliveryUncertain, DeliveryImpossible, MessageWaiting, DeliveredToTerminal, DeliveryNotificationNotSupported
}
