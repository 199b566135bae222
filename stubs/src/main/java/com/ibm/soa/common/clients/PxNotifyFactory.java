// Stands in for the factory of the notification service client.
package com.ibm.soa.common.clients;

public class PxNotifyFactory {

    private static final PxNotifyClient client = new PxNotifyClient();

    public static PxNotifyClient getClient() {
        return client;
    }
}
