// Stands in for the factory of the usage record service client.
package com.ibm.soa.common.clients;

public class UsageRecordFactory {

    private static final UsageRecordClient client = new UsageRecordClient();

    public static UsageRecordClient getClient() {
        return client;
    }
}
