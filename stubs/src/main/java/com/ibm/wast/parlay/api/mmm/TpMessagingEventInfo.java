// Stands in for the Parlay gateway API (not to be had): called members only.
package com.ibm.wast.parlay.api.mmm;

import com.ibm.wast.parlay.api.InvalidUnionAccessException;

import java.io.Serializable;

/**
 * A union: the discriminator tells which branch is set.
 */
public class TpMessagingEventInfo implements Serializable {

    private TpMessagingEventName discriminator;
    private TpNewMessageArrivedInfo eventNewMessageArrived;

    public TpMessagingEventInfo() {
    }

    public TpMessagingEventName getDiscriminator() {
        return discriminator;
    }

    public TpNewMessageArrivedInfo getEventNewMessageArrived() throws InvalidUnionAccessException {
        if (discriminator != TpMessagingEventName.P_EVENT_MSG_NEW_MESSAGE_ARRIVED) {
            throw new InvalidUnionAccessException("discriminator is " + discriminator);
        }
        return eventNewMessageArrived;
    }

    public void setEventNewMessageArrived(TpNewMessageArrivedInfo eventNewMessageArrived) {
        this.discriminator = TpMessagingEventName.P_EVENT_MSG_NEW_MESSAGE_ARRIVED;
        this.eventNewMessageArrived = eventNewMessageArrived;
    }
}
