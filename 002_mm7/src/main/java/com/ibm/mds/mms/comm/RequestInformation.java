/*
 * Carries the details of one send request: its transaction id, which segment it is out of how
 * many, whether delivery confirmation is wanted and the gateway service name. The constructor sets
 * them all and the getters read some of them back.
 */
package com.ibm.mds.mms.comm;

import java.io.Serializable;

/**
 * The information of one send request that travels with its work units.
 */
public class RequestInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String transactionID;
    private int segmentNumber;
    private int totalNumberOfSegments;
    private boolean confirmDelivery;
    private String gatewayServiceName;

    /**
     * Each argument is stored as given with no checks, so a null transaction id or any segment
     * numbers pass through unchanged.
     */
    public RequestInformation(String transactionID, int segmentNumber, int totalNumberOfSegments,
                              boolean confirmDelivery, String gatewayServiceName) {
        this.transactionID = transactionID;
        this.segmentNumber = segmentNumber;
        this.totalNumberOfSegments = totalNumberOfSegments;
        this.confirmDelivery = confirmDelivery;
        this.gatewayServiceName = gatewayServiceName;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public boolean isConfirmDelivery() {
        return confirmDelivery;
    }
}
