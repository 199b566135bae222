// Stands in for the Parlay gateway API (not to be had): hands out the managers of the stand-in gateway, stubs.parlay.
package com.ibm.wast.parlay;

import stubs.parlay.ParlayGateway;

/**
 * Gives the manager of a gateway service by its name (parlay.properties
 * lists them), or null for a name the gateway does not offer.
 */
public class ParlayManagerFactory {

    public static Object getManager(String serviceName) {
        return ParlayGateway.getInstance().getManager(serviceName);
    }
}
