// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import java.io.Serializable;

public class TpLocationRequest implements Serializable {

    private final int requestedAccuracy;
    private final TpLocationResponseTime requestedResponseTime;
    private final boolean altitudeRequested;
    private final TpLocationType type;
    private final TpLocationPriority priority;
    private final String requestedLocationMethod;

    public TpLocationRequest(int requestedAccuracy, TpLocationResponseTime requestedResponseTime,
            boolean altitudeRequested, TpLocationType type, TpLocationPriority priority,
            String requestedLocationMethod) {
        this.requestedAccuracy = requestedAccuracy;
        this.requestedResponseTime = requestedResponseTime;
        this.altitudeRequested = altitudeRequested;
        this.type = type;
        this.priority = priority;
        this.requestedLocationMethod = requestedLocationMethod;
    }

    public TpLocationResponseTime getRequestedResponseTime() {
        return requestedResponseTime;
    }
}
