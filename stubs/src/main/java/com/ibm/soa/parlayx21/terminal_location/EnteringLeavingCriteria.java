// Stands in for the Parlay X 2.1 EnteringLeavingCriteria type of the service framework.
package com.ibm.soa.parlayx21.terminal_location;

public enum EnteringLeavingCriteria {
    Entering, Leaving;

    public String getValue() {
        return name();
    }
}
