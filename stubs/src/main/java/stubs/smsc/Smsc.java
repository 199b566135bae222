// Stands in for the SMSC: an SMPP 3.4 server on loopback (jsmpp) that binds ESMEs, accepts messages and sends receipts and MO messages.
package stubs.smsc;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jsmpp.DefaultPDUReader;
import org.jsmpp.DefaultPDUSender;
import org.jsmpp.SMPPConstant;
import org.jsmpp.SynchronizedPDUSender;
import org.jsmpp.bean.Address;
import org.jsmpp.bean.BroadcastSm;
import org.jsmpp.bean.CancelBroadcastSm;
import org.jsmpp.bean.CancelSm;
import org.jsmpp.bean.Command;
import org.jsmpp.bean.DataCodings;
import org.jsmpp.bean.DataSm;
import org.jsmpp.bean.DestinationAddress;
import org.jsmpp.bean.ESMClass;
import org.jsmpp.bean.GSMSpecificFeature;
import org.jsmpp.bean.MessageMode;
import org.jsmpp.bean.MessageState;
import org.jsmpp.bean.MessageType;
import org.jsmpp.bean.NumberingPlanIndicator;
import org.jsmpp.bean.OptionalParameter;
import org.jsmpp.bean.QueryBroadcastSm;
import org.jsmpp.bean.QuerySm;
import org.jsmpp.bean.RegisteredDelivery;
import org.jsmpp.bean.ReplaceSm;
import org.jsmpp.bean.SubmitMulti;
import org.jsmpp.bean.SubmitSm;
import org.jsmpp.bean.TypeOfNumber;
import org.jsmpp.bean.UnsuccessDelivery;
import org.jsmpp.extra.ProcessRequestException;
import org.jsmpp.extra.SessionState;
import org.jsmpp.session.BindRequest;
import org.jsmpp.session.BroadcastSmResult;
import org.jsmpp.session.DataSmResult;
import org.jsmpp.session.QueryBroadcastSmResult;
import org.jsmpp.session.QuerySmResult;
import org.jsmpp.session.SMPPServerSession;
import org.jsmpp.session.ServerMessageReceiverListener;
import org.jsmpp.session.ServerResponseDeliveryAdapter;
import org.jsmpp.session.Session;
import org.jsmpp.session.SessionStateListener;
import org.jsmpp.session.SubmitMultiResult;
import org.jsmpp.session.SubmitSmResult;
import org.jsmpp.session.connection.socket.ServerSocketConnection;
import org.jsmpp.util.MessageId;

/**
 * Binds transceivers with the system id and password of its settings, answers submit_sm and
 * submit_multi with new message ids (the destinations of the unknownDestinations setting are
 * refused), answers enquire_link and unbind, sends a delivery receipt when registered_delivery
 * asks for one, and sends MO messages through sendMo. It logs each PDU and keeps their names and the messages.
 */
public class Smsc implements ServerMessageReceiverListener, SessionStateListener
{
    private static final Logger logger = Logger.getLogger(Smsc.class.getName());

    private final Properties settings;

    private final List<String> unknown;

    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private final List<Command> submitted = Collections.synchronizedList(new ArrayList<Command>());

    private final List<SMPPServerSession> sessions = Collections.synchronizedList(new ArrayList<SMPPServerSession>());

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "smsc");
        t.setDaemon(true);
        return t;
    });

    private final AtomicLong nextId = new AtomicLong(0xA0000);

    private ServerSocket serverSocket;

    public Smsc(Properties settings)
    {
        this.settings = settings;
        unknown = Arrays.asList(settings.getProperty("unknownDestinations", "").split("\\s*,\\s*"));
    }

    /**
     * The settings file stubs/smsc/smsc.properties.
     */
    public static Properties settings() throws IOException
    {
        Properties p = new Properties();
        try (InputStream in = Smsc.class.getResourceAsStream("smsc.properties")) {
            p.load(in);
        }
        return p;
    }

    /**
     * Listens on the loopback port of the settings and accepts sessions until close.
     */
    public int start() throws IOException
    {
        serverSocket = new ServerSocket(Integer.parseInt(settings.getProperty("port")), 50, InetAddress.getLoopbackAddress());
        ServerSocketConnection server = new ServerSocketConnection(serverSocket);
        executor.execute(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    SMPPServerSession session = new SMPPServerSession(server.accept(), this, this,
                            new ServerResponseDeliveryAdapter() {}, 3, 100, new SynchronizedPDUSender(new DefaultPDUSender()),
                            new DefaultPDUReader() {
                                public byte[] readPDU(DataInputStream in, Command header) throws IOException
                                {
                                    received(header);
                                    return super.readPDU(in, header);
                                }
                            });
                    executor.execute(() -> bind(session));
                }
                catch (IOException e) {
                    logger.fine("SMSC stops accepting: " + e);
                }
            }
        });
        logger.info("SMSC listening on " + serverSocket.getLocalSocketAddress());
        return getPort();
    }

    public int getPort()
    {
        return serverSocket.getLocalPort();
    }

    private void bind(SMPPServerSession session)
    {
        try {
            session.setTransactionTimer(Long.parseLong(settings.getProperty("responseTimeout")));
            session.setEnquireLinkTimer(Integer.parseInt(settings.getProperty("enquireLinkTimer")));
            BindRequest request = session.waitForBind(10000);
            logger.info("SMSC bind_transceiver system_id=" + request.getSystemId() + " system_type=" + request.getSystemType());
            if (Arrays.asList(settings.getProperty("systemId").split("\\s*,\\s*")).contains(request.getSystemId())
                    && settings.getProperty("password").equals(request.getPassword())) {
                request.accept("SMSC");
                sessions.add(session);
            }
            else {
                request.reject(SMPPConstant.STAT_ESME_RINVPASWD);
                session.close();
            }
        }
        catch (Exception e) {
            logger.log(Level.INFO, "SMSC bind failed", e);
            session.close();
        }
    }

    private void received(Command header)
    {
        String pdu;
        switch (header.getCommandId()) {
            case SMPPConstant.CID_BIND_TRANSCEIVER: pdu = "bind_transceiver"; break;
            case SMPPConstant.CID_SUBMIT_SM: pdu = "submit_sm"; break;
            case SMPPConstant.CID_SUBMIT_MULTI: pdu = "submit_multi"; break;
            case SMPPConstant.CID_ENQUIRE_LINK: pdu = "enquire_link"; break;
            case SMPPConstant.CID_ENQUIRE_LINK_RESP: pdu = "enquire_link_resp"; break;
            case SMPPConstant.CID_UNBIND: pdu = "unbind"; break;
            case SMPPConstant.CID_UNBIND_RESP: pdu = "unbind_resp"; break;
            case SMPPConstant.CID_DELIVER_SM_RESP: pdu = "deliver_sm_resp"; break;
            case SMPPConstant.CID_GENERIC_NACK: pdu = "generic_nack"; break;
            default: pdu = header.getCommandIdAsHex();
        }
        received.add(pdu);
        logger.info("SMSC received " + pdu + " seq=" + header.getSequenceNumber() + " status=" + header.getCommandStatus());
    }

    /**
     * The names of the PDUs received, in order.
     */
    public List<String> received()
    {
        synchronized (received) {
            return new ArrayList<String>(received);
        }
    }

    /**
     * The submit_sm and submit_multi received, in order.
     */
    public List<Command> submitted()
    {
        synchronized (submitted) {
            return new ArrayList<Command>(submitted);
        }
    }

    public SubmitSmResult onAcceptSubmitSm(SubmitSm submit, SMPPServerSession session) throws ProcessRequestException
    {
        submitted.add(submit);
        logger.info("SMSC submit_sm seq=" + submit.getSequenceNumber() + " to=" + submit.getDestAddress()
                + " registered_delivery=" + submit.getRegisteredDelivery());
        if (unknown.contains(submit.getDestAddress())) {
            throw new ProcessRequestException("Unknown destination " + submit.getDestAddress(), SMPPConstant.STAT_ESME_RINVDSTADR);
        }
        long id = nextId.getAndIncrement();
        receipt(session, submit.getRegisteredDelivery(), id, submit.getDestAddress(), submit.getSourceAddr(), submit.getShortMessage());
        return new SubmitSmResult(messageId(id), new OptionalParameter[0]);
    }

    public SubmitMultiResult onAcceptSubmitMulti(SubmitMulti submit, SMPPServerSession session) throws ProcessRequestException
    {
        submitted.add(submit);
        logger.info("SMSC submit_multi seq=" + submit.getSequenceNumber() + " dests=" + submit.getDestAddresses().length
                + " registered_delivery=" + submit.getRegisteredDelivery());
        long id = nextId.getAndIncrement();
        List<UnsuccessDelivery> refused = new ArrayList<UnsuccessDelivery>();
        for (DestinationAddress dest : submit.getDestAddresses()) {
            Address addr = (Address) dest;
            if (unknown.contains(addr.getAddress())) {
                refused.add(new UnsuccessDelivery(addr, SMPPConstant.STAT_ESME_RINVDSTADR));
            }
            else {
                receipt(session, submit.getRegisteredDelivery(), id, addr.getAddress(), submit.getSourceAddr(), submit.getShortMessage());
            }
        }
        return new SubmitMultiResult(messageId(id).getValue(), refused.toArray(new UnsuccessDelivery[0]), new OptionalParameter[0]);
    }

    private static MessageId messageId(long id)
    {
        try {
            return new MessageId(Long.toHexString(id).toUpperCase());
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void onStateChange(SessionState newState, SessionState oldState, Session source)
    {
        if (!newState.isBound()) {
            sessions.remove(source);
        }
    }

    /**
     * When registered_delivery asks for it, sends after the receipt delay a deliver_sm receipt
     * from the destination: esm_class 0x04, the message_state and receipted_message_id TLVs (the
     * state first, as the callback beans read them), and the id (in decimal) and stat:DELIVRD in
     * the text.
     */
    private void receipt(SMPPServerSession session, byte registeredDelivery, long id, String from, String to, byte[] text)
    {
        // Any nonzero value in the two low bits of registered_delivery gets a receipt, including
        // value 2. Under SMPP 3.4, value 2 asks for a receipt only when delivery fails, so an SMSC
        // that follows the standard would send none for a delivered message.
        if ((registeredDelivery & 0x03) == 0) {
            return;
        }
        String now = new SimpleDateFormat("yyMMddHHmm").format(new Date());
        String body = new String(text == null ? new byte[0] : text, java.nio.charset.StandardCharsets.ISO_8859_1);
        // Every receipt reports stat:DELIVRD and err:000 after a fixed delay, whatever the
        // destination. A real SMSC reports the actual outcome of delivery instead.
        String receipt = "id:" + id + " sub:001 dlvrd:001 submit date:" + now + " done date:" + now
                + " stat:DELIVRD err:000 text:" + body.substring(0, Math.min(20, body.length()));
        executor.execute(() -> {
            try {
                TimeUnit.MILLISECONDS.sleep(Long.parseLong(settings.getProperty("receiptDelay")));
            }
            catch (InterruptedException e) {
                return;
            }
            deliver(session, from, to, new ESMClass(MessageMode.DEFAULT, MessageType.SMSC_DEL_RECEIPT, GSMSpecificFeature.DEFAULT),
                    receipt, new OptionalParameter.Message_state(MessageState.DELIVERED.value()),
                    new OptionalParameter.Receipted_message_id(messageId(id).getValue()));
        });
    }

    /**
     * Sends a mobile originated message to every bound session.
     */
    public void sendMo(String from, String to, String text)
    {
        SMPPServerSession[] bound;
        synchronized (sessions) {
            bound = sessions.toArray(new SMPPServerSession[0]);
        }
        for (SMPPServerSession session : bound) {
            executor.execute(() -> deliver(session, from, to, new ESMClass(), text));
        }
    }

    private void deliver(SMPPServerSession session, String from, String to, ESMClass esmClass, String text, OptionalParameter... tlvs)
    {
        try {
            logger.info("SMSC sends deliver_sm from=" + from + " to=" + to + " esm_class=" + esmClass.value() + " text=" + text);
            session.deliverShortMessage("", TypeOfNumber.UNKNOWN, NumberingPlanIndicator.UNKNOWN, from,
                    TypeOfNumber.UNKNOWN, NumberingPlanIndicator.UNKNOWN, to, esmClass, (byte) 0, (byte) 0,
                    new RegisteredDelivery(0), DataCodings.ZERO, text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), tlvs);
        }
        catch (Exception e) {
            logger.info("SMSC deliver_sm to " + to + " got no answer: " + e);
        }
    }

    public void close()
    {
        try {
            serverSocket.close();
        }
        catch (IOException e) {
            logger.fine("SMSC close: " + e);
        }
        for (SMPPServerSession session : sessions.toArray(new SMPPServerSession[0])) {
            session.close();
        }
        executor.shutdownNow();
    }

    public DataSmResult onAcceptDataSm(DataSm dataSm, Session source) throws ProcessRequestException
    {
        // data_sm is refused with ESME_RINVCMDID here, whereas SMPP 3.4 defines data_sm as an
        // operation an SMSC accepts and answers with data_sm_resp.
        throw new ProcessRequestException("data_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }

    public QuerySmResult onAcceptQuerySm(QuerySm querySm, SMPPServerSession source) throws ProcessRequestException
    {
        // query_sm is refused here, whereas under SMPP 3.4 an SMSC answers it with the message's
        // current state.
        throw new ProcessRequestException("query_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }

    public void onAcceptReplaceSm(ReplaceSm replaceSm, SMPPServerSession source) throws ProcessRequestException
    {
        // replace_sm is refused here, whereas SMPP 3.4 lets an ESME replace a message that is
        // still pending at the SMSC.
        throw new ProcessRequestException("replace_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }

    public void onAcceptCancelSm(CancelSm cancelSm, SMPPServerSession source) throws ProcessRequestException
    {
        // cancel_sm is refused here, whereas SMPP 3.4 lets an ESME cancel a message that is still
        // pending at the SMSC.
        throw new ProcessRequestException("cancel_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }

    public BroadcastSmResult onAcceptBroadcastSm(BroadcastSm broadcastSm, SMPPServerSession source) throws ProcessRequestException
    {
        throw new ProcessRequestException("broadcast_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }

    public void onAcceptCancelBroadcastSm(CancelBroadcastSm cancelBroadcastSm, SMPPServerSession source) throws ProcessRequestException
    {
        throw new ProcessRequestException("cancel_broadcast_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }

    public QueryBroadcastSmResult onAcceptQueryBroadcastSm(QueryBroadcastSm queryBroadcastSm, SMPPServerSession source) throws ProcessRequestException
    {
        throw new ProcessRequestException("query_broadcast_sm not supported", SMPPConstant.STAT_ESME_RINVCMDID);
    }
}
