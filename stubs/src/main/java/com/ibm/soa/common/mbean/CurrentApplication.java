// Stands in for the service framework's CurrentApplication: the names of the running application and server (system properties soa.application.name, soa.server.name).
package com.ibm.soa.common.mbean;

public class CurrentApplication {

    public static String getName() {
        return System.getProperty("soa.application.name", "mds");
    }

    public static String getServerNameName() {
        return System.getProperty("soa.server.name", "server1");
    }
}
