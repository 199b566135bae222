// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import java.io.Serializable;

public class TpMessagingEventCriteria implements Serializable {

    private TpNewMessageArrivedCriteria eventNewMessageArrived;

    public TpMessagingEventCriteria() {
    }

    public void setEventNewMessageArrived(TpNewMessageArrivedCriteria eventNewMessageArrived) {
        this.eventNewMessageArrived = eventNewMessageArrived;
    }
}
