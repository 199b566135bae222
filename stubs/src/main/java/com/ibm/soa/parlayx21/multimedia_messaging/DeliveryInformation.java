// Stands in for the Parlay X 2.1 multimedia messaging DeliveryInformation type of the service framework.
package com.ibm.soa.parlayx21.multimedia_messaging;

import java.io.Serializable;
import java.net.URI;

public class DeliveryInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private URI address;
    private DeliveryStatus deliveryStatus;

    public URI getAddress() {
        return address;
    }

    public void setAddress(URI address) {
        this.address = address;
    }

    public DeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(DeliveryStatus deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
