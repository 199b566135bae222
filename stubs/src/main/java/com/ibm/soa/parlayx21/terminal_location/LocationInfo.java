// Stands in for the Parlay X 2.1 LocationInfo type of the service framework.
package com.ibm.soa.parlayx21.terminal_location;

import java.io.Serializable;
import java.util.Calendar;

public class LocationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private float latitude;
    private float longitude;
    private Float altitude;
    private int accuracy;
    private Calendar timestamp;

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public Float getAltitude() {
        return altitude;
    }

    public void setAltitude(Float altitude) {
        this.altitude = altitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public Calendar getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Calendar timestamp) {
        this.timestamp = timestamp;
    }
}
