// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

/**
 * The exception every gateway method may raise. Its message ends with the
 * exception type in brackets, e.g. "no callback set [P_INVALID_STATE]".
 */
public class TpCommonExceptions extends Exception {

    private final String extraInformation;

    public TpCommonExceptions(String exceptionType, String extraInformation) {
        super(extraInformation + " [" + exceptionType + "]");
        this.extraInformation = extraInformation;
    }

    public String getExtraInformation() {
        return extraInformation;
    }
}
