// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

public class InvalidUnionAccessException extends Exception {

    public InvalidUnionAccessException(String extraInformation) {
        super(extraInformation);
    }
}
