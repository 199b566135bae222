// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

public class P_INVALID_CRITERIA extends Exception {

    public P_INVALID_CRITERIA(String extraInformation) {
        super(extraInformation);
    }
}
