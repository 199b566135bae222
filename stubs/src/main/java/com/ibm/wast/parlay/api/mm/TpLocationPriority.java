// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpLocationPriority {
    P_M_NORMAL, P_M_HIGH;

    public String getTypeName() {
        return name();
    }
}
