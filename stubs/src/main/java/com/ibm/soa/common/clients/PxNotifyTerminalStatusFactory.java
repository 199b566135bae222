// Stands in for the factory of the terminal status notification service client.
package com.ibm.soa.common.clients;

public class PxNotifyTerminalStatusFactory {

    private static final PxNotifyTerminalStatusClient client = new PxNotifyTerminalStatusClient();

    public static PxNotifyTerminalStatusClient getClient() {
        return client;
    }
}
