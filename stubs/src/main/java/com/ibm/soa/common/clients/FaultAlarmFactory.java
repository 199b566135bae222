// Stands in for the factory of the fault/alarm service client.
package com.ibm.soa.common.clients;

public class FaultAlarmFactory {

    private static final FaultAlarmClient client = new FaultAlarmClient();

    public static FaultAlarmClient getClient() {
        return client;
    }
}
