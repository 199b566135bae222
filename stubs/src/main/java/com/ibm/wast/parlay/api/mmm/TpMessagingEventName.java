// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

/**
 * A Parlay enumeration: one instance per value, compared with ==.
 */
public enum TpMessagingEventName {
    P_EVENT_MSG_NEW_MESSAGE_ARRIVED;

    public String getTypeName() {
        return name();
    }
}
