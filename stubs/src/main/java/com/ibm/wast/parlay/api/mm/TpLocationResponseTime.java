// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mm;

import java.io.Serializable;

public class TpLocationResponseTime implements Serializable {

    private final TpLocationResponseIndicator responseTime;
    private final int timerValue;

    public TpLocationResponseTime(TpLocationResponseIndicator responseTime, int timerValue) {
        this.responseTime = responseTime;
        this.timerValue = timerValue;
    }

    public TpLocationResponseIndicator getResponseTime() {
        return responseTime;
    }

    public int getTimerValue() {
        return timerValue;
    }
}
