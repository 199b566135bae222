// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpMobilityDiagnostic {
    P_M_NO_INFORMATION;

    public String getTypeName() {
        return name();
    }
}
