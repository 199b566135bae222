// Stands in for the Parlay X 2.1 DelayTolerance type of the service framework.
package com.ibm.soa.parlayx21.terminal_location;

public enum DelayTolerance {
    NoDelay, LowDelay, DelayTolerant;

    public String getValue() {
        return name();
    }
}
