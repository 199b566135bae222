// Stands in for the Parlay X 2.1 StatusInformation type of the service framework.
package com.ibm.soa.parlayx21.terminal_status;

import java.io.Serializable;
import java.net.URI;

public class StatusInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private URI address;
    private Status currentStatus;

    public URI getAddress() {
        return address;
    }

    public void setAddress(URI address) {
        this.address = address;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Status currentStatus) {
        this.currentStatus = currentStatus;
    }
}
