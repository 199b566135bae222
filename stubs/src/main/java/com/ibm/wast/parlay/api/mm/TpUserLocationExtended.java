// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import com.ibm.wast.parlay.api.TpAddress;

import java.io.Serializable;

/**
 * The location of one user, answering an extended or periodic request. The status code tells whether the
 * user was located (P_M_OK); if not, there is no position.
 */
public class TpUserLocationExtended implements Serializable {

    private final TpAddress userID;
    private final TpMobilityError statusCode;
    private final TpGeographicalPosition[] locations;

    public TpUserLocationExtended(TpAddress userID, TpMobilityError statusCode, TpGeographicalPosition[] locations) {
        this.userID = userID;
        this.statusCode = statusCode;
        this.locations = locations;
    }

    public TpAddress getUserID() {
        return userID;
    }

    public TpMobilityError getStatusCode() {
        return statusCode;
    }

    public TpGeographicalPosition[] getLocations() {
        return locations;
    }
}
