// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

/**
 * A failure of the gateway platform itself; the cause tells which.
 */
public class PlatformException extends Exception {

    public PlatformException(String message, Throwable cause) {
        super(message, cause);
    }
}
