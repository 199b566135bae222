/*
 * Exercises the SMPP resource adapter against an Smsc started on a free loopback port, plus raw
 * server sockets for two tests that need a peer that stays silent or sends chosen bytes. start
 * wires the adapter to a proxy WorkManager and BootstrapContext and activates a proxy endpoint
 * whose onMessage puts every message on the shared endpoint queue. Each test binds its own
 * connection, executes records, and uses next to pick its answer out of that queue by command id
 * and sequence number or by source address, throwing away records it does not want. Sequence
 * numbers differ between tests so answers cannot be confused.
 */
package com.ibm.mds.adpt.sms.smpp.cci;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mds.adpt.sms.smpp.records.DestAddress;
import com.ibm.mds.adpt.sms.smpp.records.SMPPBindTransceiver;
import com.ibm.mds.adpt.sms.smpp.records.SMPPBindTransceiverResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPDeliverSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPEnquireLink;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitMultiSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSM;
import com.ibm.mds.adpt.sms.smpp.records.SMPPSubmitSMResp;
import com.ibm.mds.adpt.sms.smpp.records.SMPPUnbind;
import com.ibm.mds.adpt.sms.smpp.records.TLV;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVMessageState;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVReceiptedMessageID;
import com.ibm.mds.adpt.sms.smpp.records.tlv.TLVSarMsgRefNum;
import com.ibm.mds.adpt.sms.smpp.spi.SMPPManagedConnectionFactory;
import com.ibm.mds.adpt.sms.smpp.spi.SMPPResourceAdapter;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.lang.reflect.Proxy;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.resource.ResourceException;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkManager;
import javax.transaction.xa.XAResource;

import org.jsmpp.SMPPConstant;
import org.jsmpp.bean.OptionalParameter;
import org.jsmpp.bean.SubmitMulti;
import org.jsmpp.bean.SubmitSm;
import org.jsmpp.util.DefaultComposer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.smsc.Smsc;

/**
 * The SMPP adapter against the SMSC stand-in on a loopback port, driven as the session manager
 * beans drive it: a connection from the connection factory, records through SMPPInteraction, and
 * what the SMSC sends back at an activated message endpoint.
 */
class SMPPInteractionTest
{
    static Smsc smsc;
    /**
     * Daemon threads, so work the adapter leaves running cannot keep the JVM alive after the
     * tests.
     */
    static ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
    static SMPPConnectionFactory cf;
    static String port;
    /**
     * Every message the adapter delivers to the endpoint, from all connections and tests, lands in
     * this one queue.
     */
    static BlockingQueue<Message> endpoint = new LinkedBlockingQueue<Message>();

    @BeforeAll
    static void start() throws Exception
    {
        Properties settings = Smsc.settings();
        // Port 0 lets the SMSC take a free port; start returns the port it actually bound, which
        // connect uses.
        settings.setProperty("port", "0");
        smsc = new Smsc(settings);
        port = String.valueOf(smsc.start());

        // doWork runs the work on the calling thread, as that method must block until done; every
        // other WorkManager method hands the work to the pool and returns at once.
        WorkManager wm = proxy(WorkManager.class, (m, a) -> {
            if (m.getName().equals("doWork"))
                ((Work) a[0]).run();
            else
                pool.execute((Work) a[0]);
            // Methods returning a primitive long, such as startWork, need a value, since a null
            // result from a proxy would fail when unboxed; all other methods get null.
            return m.getReturnType() == long.class ? 0L : null;
        });
        SMPPResourceAdapter ra = new SMPPResourceAdapter();
        // Every BootstrapContext method answers with the WorkManager, which is all the adapter is
        // given to run work with.
        ra.start(proxy(BootstrapContext.class, (m, a) -> wm));
        // The endpoint proxy implements MessageListener so the adapter can call onMessage; other
        // endpoint methods do nothing and return null.
        ra.endpointActivation(new MessageEndpointFactory() {
            public MessageEndpoint createEndpoint(XAResource xa)
            {
                return (MessageEndpoint) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] { MessageEndpoint.class, MessageListener.class }, (p, m, a) -> {
                            if (m.getName().equals("onMessage"))
                                endpoint.add((Message) a[0]);
                            return null;
                        });
            }

            public boolean isDeliveryTransacted(Method method)
            {
                return false;
            }
        }, null);

        SMPPManagedConnectionFactory mcf = new SMPPManagedConnectionFactory();
        mcf.setResourceAdapter(ra);
        // The ConnectionManager makes a new managed connection for each getConnection, so every
        // test gets its own SMSC session.
        cf = (SMPPConnectionFactory) mcf.createConnectionFactory(
                (f, info) -> f.createManagedConnection(null, info).getConnection(null, info));
    }

    @AfterAll
    static void stop()
    {
        smsc.close();
        pool.shutdownNow();
    }

    /**
     * Lets the proxies be written as two-argument lambdas that may throw any Throwable.
     */
    interface Handler
    {
        Object invoke(Method m, Object[] args) throws Throwable;
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Handler h)
    {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, a) -> h.invoke(m, a));
    }

    /** The next record at the endpoint that matches, as the callback beans read it. */
    static SMPPRecord next(Predicate<SMPPRecord> wanted) throws Exception
    {
        // Polls in 100 ms steps for up to ten seconds; records that do not match are dropped from
        // the queue, not put back.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Message msg = endpoint.poll(100, TimeUnit.MILLISECONDS);
            if (msg == null)
                continue;
            SMPPRecord rec = (SMPPRecord) msg.getObjectProperty("PROPERTY_MESSAGE_BODY");
            // This check runs on every polled message, including those that are then skipped.
            assertFalse(msg.getBooleanProperty("STATUSLESS_SMS"));
            if (wanted.test(rec))
                return rec;
        }
        // fail always throws; returning it only satisfies the compiler's need for a result.
        return fail("no record arrived");
    }

    static void await(BooleanSupplier condition) throws InterruptedException
    {
        // At most 100 checks 50 ms apart, so the condition has about five seconds to become true
        // before the final assert.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    static Predicate<SMPPRecord> answer(int commandId, int seq)
    {
        // Matches a response by both command id and sequence number, so the answer to another
        // test's request with the same command is not taken.
        return r -> r.getHeader().getCommandId() == commandId && r.getHeader().getSequenceNumber() == seq;
    }

    static SMPPInteraction connect(String password) throws ResourceException
    {
        SMPPConnectionSpec spec = new SMPPConnectionSpec("127.0.0.1", port, "mds", password, false);
        return (SMPPInteraction) cf.getConnection(spec).createInteraction();
    }

    static SMPPBindTransceiverResp bind(SMPPInteraction ix, String password) throws ResourceException
    {
        SMPPBindTransceiver bind = new SMPPBindTransceiver();
        bind.setSystemId("mds");
        bind.setPassword(password);
        // Sequence number 1 is the one the hand-written bind response further down answers with.
        bind.getHeader().setSequenceNumber(1);
        return (SMPPBindTransceiverResp) ix.execute(new SMPPInteractionSpec(), bind);
    }

    static SMPPSubmitSM submit(int seq, String to, String text)
    {
        SMPPSubmitSM rec = new SMPPSubmitSM();
        rec.getHeader().setSequenceNumber(seq);
        rec.setSourceAddr("1234");
        rec.setDestinationAddr(to);
        rec.setRegisteredDelivery((byte) 1);
        rec.setShortMessage(text);
        // The length is the text's char count as a byte.
        rec.setSmLength((byte) text.length());
        return rec;
    }

    /** A submit_multi whose destinations are set through setDestAddress alone. */
    static SMPPSubmitMultiSM submitMulti(int seq, String text, String... to)
    {
        SMPPSubmitMultiSM rec = new SMPPSubmitMultiSM();
        rec.getHeader().setSequenceNumber(seq);
        rec.setSourceAddr("1234");
        DestAddress[] dests = new DestAddress[to.length];
        for (int i = 0; i < to.length; i++) {
            dests[i] = new DestAddress();
            dests[i].setDestinationAddr(to[i]);
        }
        rec.setDestAddress(dests);
        rec.setShortMessage(text);
        rec.setSmLength((byte) text.length());
        return rec;
    }

    @Test
    void submitIsAnsweredWithAMessageIdAndAReceipt() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        SMPPBindTransceiverResp bound = bind(ix, "secret");
        // Status 0 means the SMSC accepted the bind.
        assertEquals(0, bound.getHeader().getCommandStatus());
        assertEquals("SMSC", bound.getSystemId());

        // Without an interaction spec the response does not come back from execute; it reaches the
        // endpoint and next waits for it.
        ix.execute(submit(11, "15551230001", "hello"));
        SMPPSubmitSMResp resp = (SMPPSubmitSMResp) next(answer(SMPPRecord.CMD_SUBMIT_SM_RESP, 11));
        assertEquals(0, resp.getHeader().getCommandStatus());
        String id = resp.getMessageId();

        SMPPDeliverSM receipt = (SMPPDeliverSM) next(r -> r instanceof SMPPDeliverSM
                && "15551230001".equals(((SMPPDeliverSM) r).getSourceAddr()));
        assertEquals(0x04, receipt.getEsmClass());
        assertEquals("1234", receipt.getDestinationAddr());
        // The receipt text gives the id in decimal while the submit response gives it in hex; an
        // id of "1a", say, must appear as "id:26 ".
        assertTrue(receipt.getShortMessage().startsWith("id:" + Long.parseLong(id, 16) + " "));
        assertTrue(receipt.getShortMessage().contains("stat:DELIVRD"));
        assertEquals(2, receipt.getOptionalParamList().size());
        // Of the two optional parameters, tag 30 is read as the receipted message id; the other is
        // read as the message state.
        for (Object o : receipt.getOptionalParamList()) {
            TLV tlv = (TLV) o;
            if (tlv.getTag() == 30)
                assertEquals(id, ((TLVReceiptedMessageID) tlv).getReceiptedMessageID());
            else
                assertEquals(2, ((TLVMessageState) tlv).getMessageState());
        }
        ix.getConnection().close();
    }

    @Test
    void synchronousSubmitReturnsItsResponse() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        bind(ix, "secret");
        SMPPInteractionSpec sync = new SMPPInteractionSpec();
        sync.setSyncSMS(true);
        // With syncSMS set, execute blocks and returns the submit response itself, with the
        // sequence number of the request.
        SMPPSubmitSMResp resp = (SMPPSubmitSMResp) ix.execute(sync, submit(12, "15551230002", "sync"));
        assertEquals(12, resp.getHeader().getSequenceNumber());
        assertFalse(resp.getMessageId().isEmpty());

        // This SMSC refuses the destination 15550000000 with status 11 and an empty message id;
        // the submit_multi test uses the same number.
        SMPPSubmitSMResp refused = (SMPPSubmitSMResp) ix.execute(sync, submit(13, "15550000000", "nobody"));
        assertEquals(11, refused.getHeader().getCommandStatus());
        assertEquals("", refused.getMessageId());
        ix.getConnection().close();
    }

    @Test
    void binaryContentIsSentAsItIs() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        bind(ix, "secret");
        byte[] push = { 0x06, 0x05, 0x04, 0x0B, (byte) 0x84, 0x23, (byte) 0xF0, 0x00 };
        SMPPSubmitSM rec = submit(15, "15551230006", "x");
        // The byte content replaces the text "x", and the length is set to the eight bytes
        // actually sent.
        rec.setShortMessageByte(push);
        rec.setSmLength((byte) push.length);
        rec.setEsmClass((byte) 0x40);
        rec.setDataCoding((byte) 0xF5);
        rec.getOptionalParamList().add(new TLVSarMsgRefNum((short) 15));
        ix.execute(rec);
        next(answer(SMPPRecord.CMD_SUBMIT_SM_RESP, 15));

        // Reads the PDU as the SMSC decoded it, found by its sequence number, to prove the bytes,
        // data coding and optional parameter passed through unchanged.
        SubmitSm sent = (SubmitSm) smsc.submitted().stream().filter(c -> c.getSequenceNumber() == 15).findFirst().get();
        assertArrayEquals(push, sent.getShortMessage());
        assertEquals((byte) 0xF5, sent.getDataCoding());
        assertNotNull(sent.getOptionalParameter(OptionalParameter.Tag.SAR_MSG_REF_NUM));
        ix.getConnection().close();
    }

    @Test
    void unansweredBindEndsAtTheSessionInitTime() throws Exception
    {
        // The socket is never accepted, so the connection opens but no bind response ever arrives.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SMPPResourceAdapter ra = new SMPPResourceAdapter();
            // This adapter's BootstrapContext answers every call with null, so it has no
            // WorkManager.
            ra.start(proxy(BootstrapContext.class, (m, a) -> null));
            // With the session init time of 300 the bind gives up and execute throws
            // ResourceException rather than blocking.
            ra.setSessionInitTime(300);
            SMPPManagedConnectionFactory mcf = new SMPPManagedConnectionFactory();
            mcf.setResourceAdapter(ra);
            SMPPConnectionFactory quiet = (SMPPConnectionFactory) mcf.createConnectionFactory(
                    (f, info) -> f.createManagedConnection(null, info).getConnection(null, info));
            SMPPInteraction ix = (SMPPInteraction) quiet.getConnection(new SMPPConnectionSpec("127.0.0.1",
                    String.valueOf(silent.getLocalPort()), "mds", "secret", false)).createInteraction();
            assertThrows(ResourceException.class, () -> bind(ix, "secret"));
        }
    }

    @Test
    void messageSentRightAfterTheBindResponseReachesTheEndpoint() throws Exception
    {
        try (ServerSocket peer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SMPPInteraction ix = (SMPPInteraction) cf.getConnection(new SMPPConnectionSpec("127.0.0.1",
                    String.valueOf(peer.getLocalPort()), "mds", "secret", false)).createInteraction();
            // The bind runs on the pool because it blocks until the hand-written peer answers.
            Future<SMPPBindTransceiverResp> bound = pool.submit(() -> bind(ix, "secret"));
            try (Socket link = peer.accept()) {
                DataInputStream in = new DataInputStream(link.getInputStream());
                // The first four bytes give the PDU length including themselves, so a 40-byte bind
                // leaves 36 bytes to read and discard.
                in.readFully(new byte[in.readInt() - 4]);
                DefaultComposer pdu = new DefaultComposer();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(pdu.bindResp(SMPPConstant.CID_BIND_TRANSCEIVER_RESP, 1, "SMSC"));
                out.write(pdu.deliverSm(2, "", (byte) 1, (byte) 1, "15551230007", (byte) 0, (byte) 0, "5678",
                        (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, "waiting".getBytes()));
                // The bind response and a deliver_sm with sequence number 2 go out in one write,
                // so the message arrives right behind the response and must still reach the
                // endpoint.
                link.getOutputStream().write(out.toByteArray());
                assertEquals(0, bound.get(10, TimeUnit.SECONDS).getHeader().getCommandStatus());
                SMPPDeliverSM mo = (SMPPDeliverSM) next(r -> r instanceof SMPPDeliverSM
                        && "15551230007".equals(((SMPPDeliverSM) r).getSourceAddr()));
                assertEquals("waiting", mo.getShortMessage());
            }
        }
    }

    @Test
    void submitMultiNamesTheUnknownDestination() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        bind(ix, "secret");
        SMPPSubmitMultiSM rec = submitMulti(14, "to both", "15551230003", "15550000000");
        // Here the count is set to match the two destinations; the next test leaves it unset.
        rec.setNumberOfDests((byte) 2);
        ix.execute(rec);

        SMPPSubmitMultiSMResp resp = (SMPPSubmitMultiSMResp) next(answer(SMPPRecord.CMD_SUBMIT_MULTI_RESP, 14));
        assertEquals(0, resp.getHeader().getCommandStatus());
        assertFalse(resp.getMessageId().isEmpty());
        // One of the two destinations fails; the response still has status 0 and a message id, and
        // lists the failed address with its own status.
        assertEquals(1, resp.getNoUnsuccess());
        assertEquals("15550000000", resp.getUnsuccessSme()[0].getDestinationAddr());
        assertEquals(11, resp.getUnsuccessSme()[0].getErrorStatusCode());
        ix.getConnection().close();
    }

    @Test
    void submitMultiCountsTheDestinationsItIsGiven() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        bind(ix, "secret");
        ix.execute(submitMulti(16, "no count", "15551230008", "15551230009"));
        next(answer(SMPPRecord.CMD_SUBMIT_MULTI_RESP, 16));

        SubmitMulti sent = (SubmitMulti) smsc.submitted().stream().filter(c -> c.getSequenceNumber() == 16).findFirst().get();
        // Two addresses were given and the count was never set, yet the SMSC decoded two
        // destinations.
        assertEquals(2, sent.getDestAddresses().length);
        ix.getConnection().close();
    }

    @Test
    void mobileOriginatedMessageReachesTheEndpoint() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        bind(ix, "secret");
        // Arguments are source, destination and text, as the assertions below read them back.
        smsc.sendMo("15551230004", "5678", "mo text");
        SMPPDeliverSM mo = (SMPPDeliverSM) next(r -> r instanceof SMPPDeliverSM
                && "15551230004".equals(((SMPPDeliverSM) r).getSourceAddr()));
        assertEquals(0, mo.getEsmClass());
        assertEquals("5678", mo.getDestinationAddr());
        assertEquals("mo text", mo.getShortMessage());
        ix.getConnection().close();
    }

    @Test
    void enquireLinkAndUnbindAreAnswered() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        bind(ix, "secret");
        SMPPEnquireLink enquire = new SMPPEnquireLink();
        enquire.getHeader().setSequenceNumber(21);
        ix.execute(enquire);
        next(answer(SMPPRecord.CMD_ENQUIRE_LINK_RESP, 21));

        SMPPUnbind unbind = new SMPPUnbind();
        unbind.getHeader().setSequenceNumber(22);
        ix.execute(unbind);
        next(answer(SMPPRecord.CMD_UNBIND_RESP, 22));
        // await, because the SMSC's log of received commands may still lag behind the responses
        // already seen.
        await(() -> smsc.received().contains("enquire_link") && smsc.received().contains("unbind"));
        ix.getConnection().close();
    }

    @Test
    void wrongPasswordIsRefused() throws Exception
    {
        SMPPInteraction ix = connect("wrong");
        // This SMSC answers a wrong password with bind status 14 instead of an exception.
        assertEquals(14, bind(ix, "wrong").getHeader().getCommandStatus());
        ix.getConnection().close();
    }

    @Test
    void aNonNumericPortIsAResourceException()
    {
        // A port that is not a number fails already at getConnection, before any socket is opened.
        assertThrows(ResourceException.class,
                () -> cf.getConnection(new SMPPConnectionSpec("127.0.0.1", "27x5", "mds", "secret", false)));
    }

    @Test
    void submitBeforeBindIsRefused() throws Exception
    {
        SMPPInteraction ix = connect("secret");
        ResourceException e = assertThrows(ResourceException.class, () -> ix.execute(submit(31, "15551230005", "early")));
        // A submit on a connection that was never bound fails in execute, with a message that
        // starts with this code.
        assertTrue(e.getMessage().startsWith("SMPPCONN0034"));
        ix.getConnection().close();
    }
}
