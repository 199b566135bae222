// Stands in for the Parlay X 2.1 MessagePriority type of the service framework.
package com.ibm.soa.parlayx21.multimedia_messaging;

public enum MessagePriority {
    Default, Low, Normal, High;

    public static MessagePriority fromValue(String value) {
        return valueOf(value);
    }
}
