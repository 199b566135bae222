// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

import java.io.Serializable;

/**
 * An address pattern; "*" stands for any address.
 */
public class TpAddressRange implements Serializable {

    private final TpAddressPlan plan;
    private final String addrString;
    private final String name;
    private final String subAddressString;

    public TpAddressRange(TpAddressPlan plan, String addrString, String name,
            String subAddressString) {
        this.plan = plan;
        this.addrString = addrString;
        this.name = name;
        this.subAddressString = subAddressString;
    }
}
