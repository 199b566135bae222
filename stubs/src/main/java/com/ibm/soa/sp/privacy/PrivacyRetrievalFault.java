// Stands in for the privacy service PrivacyRetrievalFault type of the service platform.
package com.ibm.soa.sp.privacy;

public class PrivacyRetrievalFault extends Exception {

    private static final long serialVersionUID = 1L;

    public PrivacyRetrievalFault() {
    }

    public PrivacyRetrievalFault(String message) {
        super(message);
    }
}
