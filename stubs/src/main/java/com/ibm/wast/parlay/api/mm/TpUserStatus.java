// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import com.ibm.wast.parlay.api.TpAddress;

import java.io.Serializable;

/**
 * The status of one user. The status code tells whether the user is known
 * (P_M_OK); if not, there is no status.
 */
public class TpUserStatus implements Serializable {

    private TpAddress userID;
    private TpMobilityError statusCode;
    private TpUserStatusIndicator status;

    public TpUserStatus() {
    }

    public TpUserStatus(TpAddress userID, TpMobilityError statusCode, TpUserStatusIndicator status) {
        this.userID = userID;
        this.statusCode = statusCode;
        this.status = status;
    }

    public TpAddress getUserID() {
        return userID;
    }

    public TpMobilityError getStatusCode() {
        return statusCode;
    }

    public TpUserStatusIndicator getStatus() {
        return status;
    }
}
