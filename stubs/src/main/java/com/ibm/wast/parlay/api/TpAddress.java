// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api;

import java.io.Serializable;

public class TpAddress implements Serializable {

    private final TpAddressPlan plan;
    private final String addrString;
    private final String name;
    private final TpAddressPresentation presentation;
    private final TpAddressScreening screening;
    private final String subAddressString;

    public TpAddress(TpAddressPlan plan, String addrString, String name,
            TpAddressPresentation presentation, TpAddressScreening screening,
            String subAddressString) {
        this.plan = plan;
        this.addrString = addrString;
        this.name = name;
        this.presentation = presentation;
        this.screening = screening;
        this.subAddressString = subAddressString;
    }

    public String getAddrString() {
        return addrString;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return addrString;
    }
}
