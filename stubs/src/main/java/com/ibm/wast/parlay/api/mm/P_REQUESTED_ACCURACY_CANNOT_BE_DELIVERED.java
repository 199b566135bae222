// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

public class P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED extends Exception {

    public P_REQUESTED_ACCURACY_CANNOT_BE_DELIVERED(String extraInformation) {
        super(extraInformation);
    }
}
