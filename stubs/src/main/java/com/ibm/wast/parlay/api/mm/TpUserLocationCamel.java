// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import com.ibm.wast.parlay.api.TpAddress;

import java.io.Serializable;

/**
 * The location of one user, answering a CAMEL location request. The status code tells whether the
 * user was located (P_M_OK); if not, there is no position.
 */
public class TpUserLocationCamel implements Serializable {

    private final TpAddress userID;
    private final TpMobilityError statusCode;
    private final TpGeographicalPosition geographicalPosition;

    public TpUserLocationCamel(TpAddress userID, TpMobilityError statusCode, TpGeographicalPosition geographicalPosition) {
        this.userID = userID;
        this.statusCode = statusCode;
        this.geographicalPosition = geographicalPosition;
    }

    public TpAddress getUserID() {
        return userID;
    }

    public TpMobilityError getStatusCode() {
        return statusCode;
    }

    public TpGeographicalPosition getGeographicalPosition() {
        return geographicalPosition;
    }
}
