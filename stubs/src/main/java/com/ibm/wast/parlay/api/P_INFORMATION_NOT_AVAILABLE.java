// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

public class P_INFORMATION_NOT_AVAILABLE extends Exception {

    public P_INFORMATION_NOT_AVAILABLE(String extraInformation) {
        super(extraInformation);
    }
}
