// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpMessagingError {
    P_MMM_ERROR_INVALID_DESTINATION_ADDRESS;

    public String getTypeName() {
        return name();
    }
}
