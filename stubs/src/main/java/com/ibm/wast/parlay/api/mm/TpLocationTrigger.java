// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import java.io.Serializable;

/**
 * An area (an ellipse around a point) and whether entering or leaving it
 * triggers a report.
 */
public class TpLocationTrigger implements Serializable {

    private final float longitude;
    private final float latitude;
    private final float areaSemiMajor;
    private final float areaSemiMinor;
    private final int angleOfSemiMajor;
    private final TpLocationTriggerCriteria criterion;
    private final int reportingInterval;

    public TpLocationTrigger(float longitude, float latitude, float areaSemiMajor,
            float areaSemiMinor, int angleOfSemiMajor, TpLocationTriggerCriteria criterion,
            int reportingInterval) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.areaSemiMajor = areaSemiMajor;
        this.areaSemiMinor = areaSemiMinor;
        this.angleOfSemiMajor = angleOfSemiMajor;
        this.criterion = criterion;
        this.reportingInterval = reportingInterval;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getAreaSemiMajor() {
        return areaSemiMajor;
    }

    public TpLocationTriggerCriteria getCriterion() {
        return criterion;
    }
}
