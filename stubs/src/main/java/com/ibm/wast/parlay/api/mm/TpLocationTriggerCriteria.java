// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpLocationTriggerCriteria {
    P_UL_ENTERING_AREA, P_UL_LEAVING_AREA;

    public String getTypeName() {
        return name();
    }
}
