package com.ibm.mds.adpt.sms.smpp.protocol.timers;

import com.ibm.mds.adpt.sms.smpp.protocol.PeerDescriptor;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;

import java.util.TimerTask;

/**
 * Fires when the bind has not been answered in time: the session is closed.
 */
public class SessionInitTimer extends TimerTask
{
    private PeerDescriptor descriptor;

    private ProtocolSession session;

    public SessionInitTimer(PeerDescriptor descriptor, ProtocolSession session)
    {
        this.descriptor = descriptor;
        this.session = session;
    }

    public void run()
    {
        session.onSessionInitTimeout(descriptor);
    }
}
