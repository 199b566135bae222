// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

public class P_UNKNOWN_SUBSCRIBER extends Exception {

    public P_UNKNOWN_SUBSCRIBER(String extraInformation) {
        super(extraInformation);
    }
}
