// Stands in for the fault/alarm service AlarmEnumeration type of the service platform.
package com.ibm.soa.sp.fltalm;

public enum AlarmEnumeration {
    Lowest, Low, Medium, High, Highest;

    public static AlarmEnumeration fromValue(String value) {
        return valueOf(value);
    }
}
