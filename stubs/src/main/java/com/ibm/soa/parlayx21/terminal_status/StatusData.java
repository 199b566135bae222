// Stands in for the Parlay X 2.1 StatusData type of the service framework.
package com.ibm.soa.parlayx21.terminal_status;

import com.ibm.soa.parlayx21.common.ServiceError;
import java.io.Serializable;
import java.net.URI;

public class StatusData implements Serializable {

    private static final long serialVersionUID = 1L;

    private URI address;
    private RetrievalStatus reportStatus;
    private Status currentStatus;
    private ServiceError errorInformation;

    public URI getAddress() {
        return address;
    }

    public void setAddress(URI address) {
        this.address = address;
    }

    public RetrievalStatus getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(RetrievalStatus reportStatus) {
        this.reportStatus = reportStatus;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(Status currentStatus) {
        this.currentStatus = currentStatus;
    }

    public ServiceError getErrorInformation() {
        return errorInformation;
    }

    public void setErrorInformation(ServiceError errorInformation) {
        this.errorInformation = errorInformation;
    }
}
