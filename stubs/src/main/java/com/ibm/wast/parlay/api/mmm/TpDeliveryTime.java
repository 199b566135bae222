// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import java.io.Serializable;

/**
 * When to deliver; the dummy branch means at once.
 */
public class TpDeliveryTime implements Serializable {

    private short dummy;

    public TpDeliveryTime() {
    }

    public void setDummy(short dummy) {
        this.dummy = dummy;
    }
}
