// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

public class P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED extends Exception {

    public P_TRIGGER_CONDITIONS_NOT_SUBSCRIBED(String extraInformation) {
        super(extraInformation);
    }
}
