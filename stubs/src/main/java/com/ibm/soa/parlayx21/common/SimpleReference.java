// Stands in for the Parlay X 2.1 SimpleReference type of the service framework.
package com.ibm.soa.parlayx21.common;

import java.io.Serializable;
import java.net.URI;

public class SimpleReference implements Serializable {

    private static final long serialVersionUID = 1L;

    private URI endpoint;
    private String interfaceName;
    private String correlator;

    public URI getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(URI endpoint) {
        this.endpoint = endpoint;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getCorrelator() {
        return correlator;
    }

    public void setCorrelator(String correlator) {
        this.correlator = correlator;
    }
}
