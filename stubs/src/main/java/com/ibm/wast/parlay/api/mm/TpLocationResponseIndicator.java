// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpLocationResponseIndicator {
    P_M_NO_DELAY, P_M_LOW_DELAY, P_M_DELAY_TOLERANT, P_M_USE_TIMER_VALUE;

    public String getTypeName() {
        return name();
    }
}
