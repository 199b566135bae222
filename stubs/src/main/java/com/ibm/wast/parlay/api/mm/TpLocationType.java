// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpLocationType {
    P_M_CURRENT, P_M_CURRENT_OR_LAST_KNOWN, P_M_INITIAL;

    public String getTypeName() {
        return name();
    }
}
