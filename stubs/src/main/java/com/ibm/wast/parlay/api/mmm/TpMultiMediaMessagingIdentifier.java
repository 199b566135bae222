// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import java.io.Serializable;

public class TpMultiMediaMessagingIdentifier implements Serializable {

    private final IpMultiMediaMessaging multiMediaMessaging;
    private final int sessionID;

    public TpMultiMediaMessagingIdentifier(IpMultiMediaMessaging multiMediaMessaging, int sessionID) {
        this.multiMediaMessaging = multiMediaMessaging;
        this.sessionID = sessionID;
    }

    public IpMultiMediaMessaging getMultiMediaMessaging() {
        return multiMediaMessaging;
    }

    public int getSessionID() {
        return sessionID;
    }
}
