// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.TpAddress;

import java.io.Serializable;

public class TpTerminatingAddressList implements Serializable {

    private final TpAddress[] toAddressList;
    private final TpAddress[] ccAddressList;
    private final TpAddress[] bccAddressList;

    public TpTerminatingAddressList(TpAddress[] toAddressList, TpAddress[] ccAddressList,
            TpAddress[] bccAddressList) {
        this.toAddressList = toAddressList;
        this.ccAddressList = ccAddressList;
        this.bccAddressList = bccAddressList;
    }

    public TpAddress[] getToAddressList() {
        return toAddressList;
    }
}
