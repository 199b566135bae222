// Stands in for the Parlay X 2.1 TimeMetric type of the service framework.
package com.ibm.soa.parlayx21.common;

import java.io.Serializable;

public class TimeMetric implements Serializable {

    private static final long serialVersionUID = 1L;

    private TimeMetrics metric;
    private int units;

    public TimeMetrics getMetric() {
        return metric;
    }

    public void setMetric(TimeMetrics metric) {
        this.metric = metric;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }
}
