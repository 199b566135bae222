package com.ibm.mds.sms.comm;

import java.io.Serializable;

/**
 * Whether the sender of a transaction asked for a delivery receipt.
 */
public class ConfirmDeliveryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String txID;
    private boolean confirmDelivery;

    public ConfirmDeliveryInfo(String txID, boolean confirmDelivery) {
        this.txID = txID;
        this.confirmDelivery = confirmDelivery;
    }

    public boolean getConfirmDelivery() {
        return confirmDelivery;
    }

    public String getTxID() {
        return txID;
    }
}
