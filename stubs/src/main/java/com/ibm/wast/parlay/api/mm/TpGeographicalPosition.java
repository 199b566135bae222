// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import java.io.Serializable;

/**
 * A position in degrees and, as a circle around it, its uncertainty in metres.
 */
public class TpGeographicalPosition implements Serializable {

    private final float longitude;
    private final float latitude;
    private final float uncertaintyInnerSemiMajor;

    public TpGeographicalPosition(float longitude, float latitude, float uncertaintyInnerSemiMajor) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.uncertaintyInnerSemiMajor = uncertaintyInnerSemiMajor;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getUncertaintyInnerSemiMajor() {
        return uncertaintyInnerSemiMajor;
    }
}
