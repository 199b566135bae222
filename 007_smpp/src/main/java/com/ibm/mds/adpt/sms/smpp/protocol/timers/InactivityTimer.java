package com.ibm.mds.adpt.sms.smpp.protocol.timers;

import com.ibm.mds.adpt.sms.smpp.protocol.PeerDescriptor;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;

import java.util.TimerTask;

/**
 * Fires when no PDU has passed for the inactivity time: the session is closed.
 */
public class InactivityTimer extends TimerTask
{
    private PeerDescriptor descriptor;

    private ProtocolSession session;

    public InactivityTimer(PeerDescriptor descriptor, ProtocolSession session)
    {
        this.descriptor = descriptor;
        this.session = session;
    }

    public void run()
    {
        session.onInactivityTimeout(descriptor);
    }
}
