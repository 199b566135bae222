// Stands in for the Parlay X 2.1 TimeMetrics type of the service framework.
package com.ibm.soa.parlayx21.common;

public enum TimeMetrics {
    Millisecond, Second, Minute, Hour, Day, Week, Month, Year;

    public static TimeMetrics fromString(String value) {
        return valueOf(value);
    }
}
