// Stands in for the factory of the privacy service client.
package com.ibm.soa.common.clients;

public class PrivacyFactory {

    private static final PrivacyClient client = new PrivacyClient();

    public static PrivacyClient getClient() {
        return client;
    }
}
