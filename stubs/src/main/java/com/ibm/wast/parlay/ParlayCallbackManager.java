// Stands in for the Parlay gateway API (not to be had): releases callbacks held by the stand-in gateway, stubs.parlay.
package com.ibm.wast.parlay;

import com.ibm.wast.parlay.api.IpInterface;

import stubs.parlay.Manager;

/**
 * Releases the application callback that a manager or a messaging session
 * holds under an assignment or session id: nothing more is sent to it.
 */
public class ParlayCallbackManager {

    public static void disconnectCallbackWithID(IpInterface service, int id) {
        if (service instanceof Manager) {
            ((Manager) service).release(id);
        }
    }
}
