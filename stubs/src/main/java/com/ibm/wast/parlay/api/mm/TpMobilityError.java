// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpMobilityError {
    P_M_OK, P_M_UNKNOWN_SUBSCRIBER;

    public String getTypeName() {
        return name();
    }
}
