// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpUserStatusIndicator {
    P_US_REACHABLE, P_US_NOT_REACHABLE, P_US_BUSY;

    public String getTypeName() {
        return name();
    }
}
