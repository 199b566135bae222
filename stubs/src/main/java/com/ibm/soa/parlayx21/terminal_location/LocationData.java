// Stands in for the Parlay X 2.1 LocationData type of the service framework.
package com.ibm.soa.parlayx21.terminal_location;

import com.ibm.soa.parlayx21.common.ServiceError;
import java.io.Serializable;
import java.net.URI;

public class LocationData implements Serializable {

    private static final long serialVersionUID = 1L;

    private URI address;
    private RetrievalStatus reportStatus;
    private LocationInfo currentLocation;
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

    public LocationInfo getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LocationInfo currentLocation) {
        this.currentLocation = currentLocation;
    }

    public ServiceError getErrorInformation() {
        return errorInformation;
    }

    public void setErrorInformation(ServiceError errorInformation) {
        this.errorInformation = errorInformation;
    }
}
