// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpAddressPresentation {
    P_ADDRESS_PRESENTATION_UNDEFINED;

    public String getTypeName() {
        return name();
    }
}
