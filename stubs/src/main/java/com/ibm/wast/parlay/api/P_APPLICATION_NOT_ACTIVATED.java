// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

public class P_APPLICATION_NOT_ACTIVATED extends Exception {

    public P_APPLICATION_NOT_ACTIVATED(String extraInformation) {
        super(extraInformation);
    }
}
