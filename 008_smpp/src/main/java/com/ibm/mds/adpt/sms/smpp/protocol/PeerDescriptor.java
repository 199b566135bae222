package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.protocol.timers.EnquireLinkTimer;
import com.ibm.mds.adpt.sms.smpp.protocol.timers.InactivityTimer;
import com.ibm.mds.adpt.sms.smpp.protocol.timers.SessionInitTimer;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;

import java.util.Timer;

/**
 * Represents a SMPP client/server connection with the associated protocol state.
 * 
 */
public class PeerDescriptor {
    
    public static final int OPEN = 1;
    public static final int CLOSED = 2;

    private SessionInitTimer initTimer = null;
    /**
     * Each timer kind has its own lock, separate from the object monitor used by the synchronized
     * accessors. Timer changes therefore never wait on record or state access, or on each other.
     */
    private Object initTimerLock = new Object();
    private EnquireLinkTimer enquireTimer = null;
    private Object enquireTimerLock = new Object();
    private InactivityTimer activityTimer = null;
    private Object activityTimerLock = new Object();
    
    private SMPPRecord bindRecord = null; //Bind_Receiver, Bind_Transmitter, Bind_Transceiver
    private SMPPRecord submitSMRecord = null;
    private SMPPRecord submitMultiSMRecord = null;
    private SMPPRecord unbindRecord = null;
    private PeerConnection conn = null;
    /**
     * A new descriptor starts CLOSED. setState accepts any int without checking it against OPEN or
     * CLOSED.
     */
    private int state = CLOSED;
    private ProtocolSession protocolSession = null;
    
    /**
     * Creates a new peer descriptor with the associated protocol session.
     */
    public PeerDescriptor(ProtocolSession session) {
        setProtocolSession(session);
    }
    
    /**
     * Associates this peer descriptor with the protocol session object.
     * @param session The protocol session associated with this connection.
     */
    private void setProtocolSession(ProtocolSession session) {
        protocolSession = session;
    }
    /**
     * Retrieves the protocol session associated with this peer descriptor.
     * @return The protocol session associated with this peer descriptor.
     */
    private ProtocolSession getProtocolSession() {
        return protocolSession;
    }
    
    /**
     * Sets a timer that will execute if the session is not properly established before the
     * fire time has passed.
     * @param fireTime
     */
    public void setInitTimer(long fireTime) {
        // Cancels any pending init timer first, so at most one is scheduled. A fresh
        // SessionInitTimer is built each time because a TimerTask may be scheduled only once.
        // fireTime is a delay in milliseconds; a negative value makes Timer.schedule throw
        // IllegalArgumentException.
        synchronized(initTimerLock){
            cancelInitTimer();
            ProtocolSession session = getProtocolSession();
            Timer timer = session.getTimerService();
            initTimer = new SessionInitTimer(this,session);
            timer.schedule(initTimer, fireTime);
        }
    }
    
    /**
     * Removes the session initialization timer from the list of pending execution jobs.
     *
     */
    public void cancelInitTimer() {
        synchronized(initTimerLock){
            // Cancelling a task that already ran or was cancelled has no effect. Nulling the field
            // lets this be called any number of times.
            if (initTimer != null) {
                initTimer.cancel();
            }
            initTimer = null;
        }
    }
    
    /**
     * Sets a timer that will execute the enquire link record after the fireTime has passed.
     * @param fireTime The time in milliseconds before the record gets sent.
     */
    public void setEnquireTimer(long fireTime) {
        // Same pattern as setInitTimer: the old enquire link timer is cancelled before a new one
        // is scheduled on the session's Timer.
        synchronized(enquireTimerLock){
            cancelEnquireTimer();
            ProtocolSession session = getProtocolSession();
            Timer timer = session.getTimerService();
            enquireTimer = new EnquireLinkTimer(this,session);
            timer.schedule(enquireTimer, fireTime);
        }
    }
    
    /**
     * Removes the enquire link timer from the list of pending jobs.
     *
     */
    public void cancelEnquireTimer() {
        synchronized(enquireTimerLock){
            if (enquireTimer != null) {
                enquireTimer.cancel();
            }
            enquireTimer = null;
        }
    }
    
    
    /**
     * Sets a timer that will execute if no activity is sensed on this session and the timer
     * is not canceled from being executed.
     * @param fireTime The time in milliseconds before the timer is executed. 
     */
    public void setActivityTimer(long fireTime) {
        // Same pattern: each call moves the inactivity deadline to fireTime milliseconds after
        // this call.
        synchronized(activityTimerLock){
            cancelActivityTimer();
            ProtocolSession session = getProtocolSession();
            Timer timer = session.getTimerService();
            activityTimer = new InactivityTimer(this,session);
            timer.schedule(activityTimer, fireTime);
        }
    }
    
    /**
     * Removes the activity timer from the list of pending jobs.
     *
     */
    public void cancelActivityTimer() {
        synchronized(activityTimerLock){
            // Also called from setActivityTimer while the lock is held; Java monitors are
            // reentrant, so this does not block.
            if (activityTimer != null) {
                activityTimer.cancel();
            }
            activityTimer = null;
        }
    }
    
    public synchronized void setBindRecord(SMPPRecord rec) {
        bindRecord = rec;
    }
    public synchronized SMPPRecord getBindRecord() {
        return bindRecord;
    }
    
    public synchronized void setSubmitSMRecord(SMPPRecord rec) {
        submitSMRecord = rec;
    }
    
    public synchronized void setSubmitMultiSMRecord(SMPPRecord rec) {
        submitMultiSMRecord = rec;
    }
    
    public synchronized SMPPRecord getSubmitSMRecord() {
        return submitSMRecord;
    }
    
    public synchronized void setUnbindRecord(SMPPRecord rec) {
        unbindRecord = rec;
    }
    
    public synchronized SMPPRecord getUnbindRecord() {
        return unbindRecord;
    }
    
    public synchronized void setPeerConnection(PeerConnection connection) {
        conn = connection;
    }
    
    public synchronized PeerConnection getPeerConnection() {
        return conn;
    }
    
    /**
     * Sets the current state of this client connection.
     * @param newState
     */
    public synchronized void setState(int newState) {
        state = newState;
    }
    
    /**
     * Returns the current state of this client connection.
     * @return The state, OPEN or CLOSED.
     */
    public synchronized int getState() {
        return state;
    }
    

    
}
