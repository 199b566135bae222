package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.protocol.timers.EnquireLinkTimer;
import com.ibm.mds.adpt.sms.smpp.protocol.timers.InactivityTimer;
import com.ibm.mds.adpt.sms.smpp.protocol.timers.SessionInitTimer;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;

import java.util.Timer;

/**
 * A container for session data associated with a specific peer.
 * 
 */
public class PeerDescriptor
{
    /**
     * Peer states held by setState; a new descriptor starts in CLOSED.
     */
    public static final int OPEN = 1;

    public static final int CLOSED = 2;

    /**
     * The init timer.
     */

    private SessionInitTimer initTimer = null;

    /**
     * Each timer has its own lock, separate from this object's monitor used by the synchronized
     * accessors. Arming one timer therefore never waits on the other timers or on record updates.
     */
    private Object initTimerLock = new Object();

    /**
     * The enquire link timer.
     */
    private EnquireLinkTimer enquireTimer = null;

    private Object enquireTimerLock = new Object();

    /**
     * The inactivity timer.
     */
    private InactivityTimer activityTimer = null;

    private Object activityTimerLock = new Object();

    /**
     * The bind operation that was sent to the peer.
     */
    private SMPPRecord bindRecord = null;

    /**
     * The submit SM operation that was sent to the peer.
     */
    private SMPPRecord submitSMRecord = null;

    /**
     * The submit Multi SM operation that was sent to the peer.
     */
    private SMPPRecord submitMultiSMRecord = null;

    /**
     * the unbind operation that was sent to the peer.
     */
    private SMPPRecord unbindRecord = null;

    /**
     * The enquire link operation that was sent to the peer.
     */
    private SMPPRecord enquireRecord = null;

    /**
     * The connection.
     */
    private PeerConnection conn = null;

    /**
     * The state of the peer.
     */
    private int state = CLOSED;

    /**
     * The protocol session.
     */
    private ProtocolSession protocolSession = null;

    /**
     * Constructor.
     * 
     * @param session
     */
    public PeerDescriptor(ProtocolSession session)
    {
        // No timer is armed here; each timer starts only when its setter is called.
        setProtocolSession(session);
    }

    /**
     * Sets the protocol session.
     * 
     * @param session
     */
    private void setProtocolSession(ProtocolSession session)
    {
        protocolSession = session;
    }

    /**
     * Gets the protocol session.
     * 
     * @return
     */
    private ProtocolSession getProtocolSession()
    {
        return protocolSession;
    }

    /**
     * Sets the session init timer.
     * 
     * @param fireTime
     *            milliseconds after which time this timer will be called.
     */
    public void setInitTimer(long fireTime)
    {
        synchronized (initTimerLock) {
            // Cancelling first keeps at most one init timer pending per descriptor, so calling
            // this again restarts the countdown. The nested lock is the same monitor, which Java
            // allows a thread to reenter.
            cancelInitTimer();
            ProtocolSession session = getProtocolSession();
            Timer timer = session.getTimerService();
            initTimer = new SessionInitTimer(this, session);
            // Timer.schedule throws IllegalArgumentException for a negative delay and
            // IllegalStateException once the timer service is cancelled. In either case initTimer
            // holds a task that was never scheduled.
            timer.schedule(initTimer, fireTime);
        }
    }

    /**
     * Cancels the session init timer.
     */
    public void cancelInitTimer()
    {
        synchronized (initTimerLock) {
            // TimerTask.cancel prevents future runs but does not stop one already in progress. The
            // task may still be executing after this returns.
            if (initTimer != null)
                initTimer.cancel();
            initTimer = null;
        }
    }

    /**
     * Sets the timer waiting for a enquire link event.
     * 
     * @param fireTime
     *            milliseconds after which time this timer will be called.
     */
    public void setEnquireTimer(long fireTime)
    {
        synchronized (enquireTimerLock) {
            // Same rule as the init timer: at most one enquire link timer is pending, and
            // re-arming restarts it.
            cancelEnquireTimer();
            ProtocolSession session = getProtocolSession();
            Timer timer = session.getTimerService();
            enquireTimer = new EnquireLinkTimer(this, session);
            timer.schedule(enquireTimer, fireTime);
        }
    }

    /**
     * Cancels the timer waiting for a enquire link event.
     */
    public void cancelEnquireTimer()
    {
        synchronized (enquireTimerLock) {
            if (enquireTimer != null)
                enquireTimer.cancel();
            enquireTimer = null;
        }
    }

    /**
     * Sets the timer waiting for inactivity
     * 
     * @param fireTime
     *            milliseconds after which time this timer will be called.
     */
    public void setActivityTimer(long fireTime)
    {
        synchronized (activityTimerLock) {
            // At most one inactivity timer is pending; each call restarts the countdown.
            cancelActivityTimer();
            ProtocolSession session = getProtocolSession();
            Timer timer = session.getTimerService();
            activityTimer = new InactivityTimer(this, session);
            timer.schedule(activityTimer, fireTime);
        }
    }

    /**
     * Cancels the timer waiting for inactivity.
     */
    public void cancelActivityTimer()
    {
        synchronized (activityTimerLock) {
            if (activityTimer != null)
                activityTimer.cancel();
            activityTimer = null;
        }
    }

    /**
     * Sets the bind operation associated with this peer.
     * 
     * @param rec
     */
    public synchronized void setBindRecord(SMPPRecord rec)
    {
        // Record, connection and state fields are guarded by this object's monitor, not by the
        // timer locks.
        bindRecord = rec;
    }

    /**
     * Gets the bind operation associated with this peer.
     * 
     * @return
     */
    public synchronized SMPPRecord getBindRecord()
    {
        return bindRecord;
    }

    /**
     * Sets the submit SM operation associated with this peer.
     * 
     * @param rec
     */
    public synchronized void setSubmitSMRecord(SMPPRecord rec)
    {
        submitSMRecord = rec;
    }
    /**
     * Sets the submit Multi SM operation associated with this peer.
     * 
     * @param rec
     */
    public synchronized void setSubmitMultiSMRecord(SMPPRecord rec)
    {
        submitMultiSMRecord = rec;
    }

    /**
     * Gets the submit SM operation associated with this peer.
     * 
     * @return
     */
    public synchronized SMPPRecord getSubmitSMRecord()
    {
        return submitSMRecord;
    }

    /**
     * Sets the unbind operation associated with this peer.
     * 
     * @param rec
     */
    public synchronized void setUnbindRecord(SMPPRecord rec)
    {
        unbindRecord = rec;
    }

    /**
     * Gets the unbind operation associated with this peer.
     * 
     * @return
     */
    public synchronized SMPPRecord getUnbindRecord()
    {
        return unbindRecord;
    }

    /**
     * Sets the enquire link operation associated with this peer.
     * 
     * @param rec
     */
    public synchronized void setEnquireRecord(SMPPRecord rec)
    {
        enquireRecord = rec;
    }

    /**
     * Gets the enquire link operation associated with this peer.
     * 
     * @return
     */
    public synchronized SMPPRecord getEnquireRecord(SMPPRecord rec)
    {
        return enquireRecord;
    }

    /**
     * Sets the connection associated with this peer description.
     * 
     * @param connection
     */
    public synchronized void setPeerConnection(PeerConnection connection)
    {
        conn = connection;
    }

    /**
     * Gets the peer connection.
     * 
     * @return
     */
    public synchronized PeerConnection getPeerConnection()
    {
        return conn;
    }

    /**
     * Sets the state of the peer
     * 
     * @param s
     */
    public synchronized void setState(int s)
    {
        state = s;
    }

    /**
     * Gets the state of the peer.
     * 
     * @return
     */
    public synchronized int getState()
    {
        return state;
    }

}
