// Stands in for the Parlay X 2.1 terminal Status type of the service framework.
package com.ibm.soa.parlayx21.terminal_status;

public enum Status {
    Reachable, Unreachable, Busy;

    public String getValue() {
        return name();
    }
}
