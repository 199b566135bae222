/*
 * A timer task that passes its peer descriptor to the session's enquire-link timeout handler
 * whenever the timer fires. It keeps no state beyond the two references given at construction.
 */
package com.ibm.mds.adpt.sms.smpp.protocol.timers;

import com.ibm.mds.adpt.sms.smpp.protocol.PeerDescriptor;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;

import java.util.TimerTask;

/**
 * Fires at each enquire link interval: an enquire_link is sent.
 */
public class EnquireLinkTimer extends TimerTask
{
    private PeerDescriptor descriptor;

    private ProtocolSession session;

    public EnquireLinkTimer(PeerDescriptor descriptor, ProtocolSession session)
    {
        this.descriptor = descriptor;
        this.session = session;
    }

    public void run()
    {
        session.onEnquireLinkTimeout(descriptor);
    }
}
