// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpAddressScreening {
    P_ADDRESS_SCREENING_UNDEFINED;

    public String getTypeName() {
        return name();
    }
}
