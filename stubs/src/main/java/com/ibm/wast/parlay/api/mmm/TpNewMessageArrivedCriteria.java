// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.TpAddressRange;

import java.io.Serializable;

public class TpNewMessageArrivedCriteria implements Serializable {

    private final TpAddressRange sourceAddress;
    private final TpAddressRange destinationAddress;
    private final boolean createMultiMediaMessagingSession;

    public TpNewMessageArrivedCriteria(TpAddressRange sourceAddress,
            TpAddressRange destinationAddress, boolean createMultiMediaMessagingSession) {
        this.sourceAddress = sourceAddress;
        this.destinationAddress = destinationAddress;
        this.createMultiMediaMessagingSession = createMultiMediaMessagingSession;
    }
}
