// Stands in for the fault/alarm service SeverityEnumeration type of the service platform.
package com.ibm.soa.sp.fltalm;

public enum SeverityEnumeration {
    Info, Warning, Severe;

    public static SeverityEnumeration fromValue(String value) {
        return valueOf(value);
    }
}
