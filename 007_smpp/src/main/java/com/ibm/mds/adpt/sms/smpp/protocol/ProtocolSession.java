package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.records.SMPPHeader;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLink;
import com.ibm.mds.adpt.sms.smpp.spi.SMPPResourceAdapter;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.spi.work.WorkException;

import org.apache.activemq.command.ActiveMQObjectMessage;

/**
 * The SMPP session over one peer connection: it encodes and sends records, numbers them, keeps
 * the bind state and the session timers, and hands each record received to the message
 * endpoints as a JMS message, unless a synchronous send is waiting for it.
 */
public class ProtocolSession implements PeerConnectionListener
{
    private static Logger logger =
            Logger.getLogger(ProtocolSession.class.getName(),
                    "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

    /**
     * The JMS message properties the callback beans read: the record, and whether the session's
     * messages are status-less.
     */
    public static final String PROPERTY_MESSAGE_BODY = "PROPERTY_MESSAGE_BODY";

    public static final String STATUSLESS_SMS = "STATUSLESS_SMS";

    /**
     * How long a synchronous send waits for its response, in milliseconds.
     */
    private static final long RESPONSE_TIME = 30000;

    /**
     * One daemon thread runs the timers of every session.
     */
    private static final Timer timerService = new Timer("SMPPSessionTimers", true);

    private SMPPResourceAdapter resAdapter = null;

    private SMPPConnectionSpec spec = null;

    private PeerDescriptor activeDescriptor = null;

    private volatile boolean bound = false;

    private int lastSequenceNumber = 0;

    /**
     * Synchronous sends waiting for their response, by sequence number.
     */
    private Map<Integer, CompletableFuture<SMPPRecord>> pending = new HashMap<Integer, CompletableFuture<SMPPRecord>>();

    public ProtocolSession(SMPPResourceAdapter ra)
    {
        resAdapter = ra;
    }

    /**
     * Connects to the SMSC that the spec names. The bind is the caller's first record.
     */
    public void initialize(SMPPConnectionSpec connSpec) throws UnknownHostException, ProtocolException
    {
        logger.entering("ProtocolSession", "initialize", connSpec);
        spec = connSpec;
        PeerDescriptor pd = new PeerDescriptor(this);
        PeerConnection pc = new PeerConnection(resAdapter, InetAddress.getByName(spec.getHostName()),
                Integer.parseInt(spec.getPortNumber()));
        pd.setPeerConnection(pc);
        activeDescriptor = pd;
        pc.addListener(this);
        pc.open();
    }

    public PeerDescriptor getActiveDescriptor()
    {
        return activeDescriptor;
    }

    public Timer getTimerService()
    {
        return timerService;
    }

    public boolean isBound()
    {
        return bound;
    }

    /**
     * Sends the record and returns its sequence number.
     */
    public int sendMessage(SMPPRecord rec) throws ProtocolException
    {
        byte[] data = prepare(rec);
        getActiveDescriptor().getPeerConnection().sendData(data);
        return rec.getHeader().getSequenceNumber();
    }

    /**
     * Sends the record and returns the response with its sequence number. Before the reader of
     * the connection runs, the response is read from the socket here; after, the reader hands it
     * over through processResponse.
     */
    public SMPPRecord sendMessageSync(SMPPRecord rec) throws ProtocolException
    {
        byte[] data = prepare(rec);
        PeerConnection pc = getActiveDescriptor().getPeerConnection();
        if (!pc.isRunning()) {
            SMPPRecord resp = new ProtocolMessageProcessor(this, pc.sendDataSync(data)).decode();
            noteResponse(resp);
            return resp;
        }
        Integer seq = Integer.valueOf(rec.getHeader().getSequenceNumber());
        CompletableFuture<SMPPRecord> reply = new CompletableFuture<SMPPRecord>();
        synchronized (pending) {
            pending.put(seq, reply);
        }
        try {
            pc.sendData(data);
            return reply.get(RESPONSE_TIME, TimeUnit.MILLISECONDS);
        }
        catch (ExecutionException ee) {
            throw new ProtocolException(ee.getCause());
        }
        catch (InterruptedException ie) {
            throw new ProtocolException(ie);
        }
        catch (TimeoutException te) {
            throw new ProtocolException(te);
        }
        finally {
            synchronized (pending) {
                pending.remove(seq);
            }
        }
    }

    /**
     * Checks the record against the session state, numbers it if it has no sequence number yet,
     * notes it on the descriptor and encodes it.
     */
    private byte[] prepare(SMPPRecord rec) throws ProtocolException
    {
        PeerDescriptor pd = getActiveDescriptor();
        SMPPHeader header = rec.getHeader();
        int id = header.getCommandId();
        if (pd.getState() != PeerDescriptor.OPEN || (!isBound() && id != SMPPRecord.CMD_BIND_TRANSCEIVER)) {
            throw new IllegalProtocolStateException(rec.getRecordName());
        }
        if (header.getSequenceNumber() == 0) {
            header.setSequenceNumber(nextSequenceNumber());
        }
        switch (id) {
            case SMPPRecord.CMD_BIND_TRANSCEIVER:
                pd.setBindRecord(rec);
                break;
            case SMPPRecord.CMD_SUBMIT_SM:
                pd.setSubmitSMRecord(rec);
                break;
            case SMPPRecord.CMD_SUBMIT_MULTI:
                pd.setSubmitMultiSMRecord(rec);
                break;
            case SMPPRecord.CMD_UNBIND:
                pd.setUnbindRecord(rec);
                break;
            case SMPPRecord.CMD_ENQUIRE_LINK:
                pd.setEnquireRecord(rec);
                break;
        }
        int size = rec.calculateSize();
        header.setCommandLength(size);
        byte[] data = new byte[size];
        try {
            rec.toBytes(data);
        }
        catch (Exception e) {
            throw new ProtocolException(e);
        }
        touch();
        return data;
    }

    private synchronized int nextSequenceNumber()
    {
        lastSequenceNumber = (lastSequenceNumber % Integer.MAX_VALUE) + 1;
        return lastSequenceNumber;
    }

    /**
     * Restarts the inactivity timer, when one is configured.
     */
    private void touch()
    {
        long time = resAdapter.getInactivityTime();
        if (time > 0) {
            getActiveDescriptor().setActivityTimer(time);
        }
    }

    /**
     * Takes a record decoded by a ProtocolMessageProcessor: it completes a synchronous send
     * waiting for it, or goes to the message endpoints.
     */
    public void processResponse(SMPPRecord rec)
    {
        noteResponse(rec);
        SMPPHeader header = rec.getHeader();
        CompletableFuture<SMPPRecord> reply = null;
        if (rec.isResponse()) {
            synchronized (pending) {
                reply = pending.remove(Integer.valueOf(header.getSequenceNumber()));
            }
        }
        if (reply != null) {
            reply.complete(rec);
        }
        else {
            notifyEndpoints(rec);
        }
    }

    /**
     * A bind response ends the session init time and, when it succeeds, binds the session; an
     * unbind response unbinds it.
     */
    private void noteResponse(SMPPRecord rec)
    {
        SMPPHeader header = rec.getHeader();
        logger.fine("Received " + rec.getRecordName() + " sequence=" + header.getSequenceNumber()
                + " status=" + header.getCommandStatus());
        if (header.getCommandId() == SMPPRecord.CMD_BIND_TRANSCEIVER_RESP) {
            getActiveDescriptor().cancelInitTimer();
            setBound(header.getCommandStatus() == 0);
        }
        else if (header.getCommandId() == SMPPRecord.CMD_UNBIND_RESP) {
            setBound(false);
        }
    }

    private void setBound(boolean b)
    {
        bound = b;
        long time = resAdapter.getEnquireLinkTime();
        if (b && time > 0) {
            getActiveDescriptor().setEnquireTimer(time);
        }
        else {
            getActiveDescriptor().cancelEnquireTimer();
        }
    }

    /**
     * Hands the record to the endpoints as a JMS object message whose body and
     * PROPERTY_MESSAGE_BODY property are the record.
     */
    private void notifyEndpoints(SMPPRecord rec)
    {
        try {
            ActiveMQObjectMessage msg = new ActiveMQObjectMessage();
            msg.setObject(rec);
            msg.setProperty(PROPERTY_MESSAGE_BODY, rec);
            msg.setBooleanProperty(STATUSLESS_SMS, spec.isStatusLessSms());
            resAdapter.deliver(msg, spec.getSystemID());
        }
        catch (Exception e) {
            logger.log(Level.INFO, "SMPPCONN0012: Error decoding response", e);
        }
    }

    public void onPeerConnect(PeerConnection conn)
    {
        PeerDescriptor pd = getActiveDescriptor();
        pd.setState(PeerDescriptor.OPEN);
        long time = resAdapter.getSessionInitTime();
        if (time > 0) {
            pd.setInitTimer(time);
        }
    }

    /**
     * Ends the session state; synchronous sends still waiting fail.
     */
    public void onPeerDisconnect(PeerConnection conn)
    {
        PeerDescriptor pd = getActiveDescriptor();
        pd.setState(PeerDescriptor.CLOSED);
        bound = false;
        pd.cancelInitTimer();
        pd.cancelEnquireTimer();
        pd.cancelActivityTimer();
        synchronized (pending) {
            for (CompletableFuture<SMPPRecord> reply : pending.values()) {
                reply.completeExceptionally(new ProtocolException("Connection closed: " + conn.getAddress()));
            }
            pending.clear();
        }
    }

    /**
     * Decodes the PDU on a work thread; if the work manager refuses, on this one.
     */
    public void onPeerDataReceived(PeerConnection conn, byte[] data)
    {
        touch();
        ProtocolMessageProcessor processor = new ProtocolMessageProcessor(this, data);
        try {
            resAdapter.getWorkManager().scheduleWork(processor);
        }
        catch (WorkException we) {
            logger.log(Level.FINE, "SMPPCONN0031: Error submitting asynchronous work to the Work Manager.", we);
            processor.run();
        }
    }

    public void onSessionInitTimeout(PeerDescriptor pd)
    {
        logger.info("No bind response within the session init time; closing " + pd.getPeerConnection().getAddress());
        closeConnection(pd);
    }

    public void onInactivityTimeout(PeerDescriptor pd)
    {
        logger.info("No PDU within the inactivity time; closing " + pd.getPeerConnection().getAddress());
        closeConnection(pd);
    }

    /**
     * Sends an enquire_link and arms the timer for the next one.
     */
    public void onEnquireLinkTimeout(PeerDescriptor pd)
    {
        try {
            sendMessage(new SMPPEnquireLink());
            pd.setEnquireTimer(resAdapter.getEnquireLinkTime());
        }
        catch (ProtocolException pe) {
            logger.log(Level.INFO, "Enquire link failed", pe);
        }
    }

    private void closeConnection(PeerDescriptor pd)
    {
        try {
            pd.getPeerConnection().close();
        }
        catch (ProtocolException pe) {
            logger.log(Level.FINE, "Error closing socket", pe);
        }
    }
}
