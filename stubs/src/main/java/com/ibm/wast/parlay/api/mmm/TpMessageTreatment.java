// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import java.io.Serializable;

public class TpMessageTreatment implements Serializable {

    private int deliveryReport;
    private TpDeliveryTime deliveryTime;
    private String billingID;

    public TpMessageTreatment() {
    }

    /** 0 asks for no delivery report, 1 for one. */
    public int getDeliveryReport() {
        return deliveryReport;
    }

    public void setDeliveryReport(int deliveryReport) {
        this.deliveryReport = deliveryReport;
    }

    public void setDeliveryTime(TpDeliveryTime deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setBillingID(String billingID) {
        this.billingID = billingID;
    }
}
