// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.TpAddress;

import java.io.Serializable;

public class TpNewMessageArrivedInfo implements Serializable {

    private final TpAddress sourceAddress;
    private final byte[] message;

    public TpNewMessageArrivedInfo(TpAddress sourceAddress, byte[] message) {
        this.sourceAddress = sourceAddress;
        this.message = message;
    }

    public TpAddress getSourceAddress() {
        return sourceAddress;
    }

    public byte[] getMessage() {
        return message;
    }
}
