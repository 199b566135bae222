// Stands in for the Parlay X 2.1 terminal location RetrievalStatus type of the service framework.
package com.ibm.soa.parlayx21.terminal_location;

public enum RetrievalStatus {
    Retrieved, NotRetrieved, Error;

    public String getValue() {
        return name();
    }
}
