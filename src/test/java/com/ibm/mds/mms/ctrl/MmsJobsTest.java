/*
 * Drives the MMS service end to end through the host's text console: a host started from the
 * deployment file, an HTTP server on a loopback port that queues every body POSTed to /notify, and
 * JDBC queries on jdbc/IMSMDS to see what the service stored. Tests send messages, then poll
 * console commands with await until the expected answer appears, and replay MMSC reports and
 * deliveries through "mmsc" console commands. Some tests rebind an EJB home in Naming to a proxy
 * that fails, and restore the looked-up original in a finally block so later tests get the real
 * bean again. The host, server and queue are static and built once; every test that reads
 * notifications clears the queue first.
 */
package com.ibm.mds.mms.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mds.adpt.mms.mm7.bo.Address;
import com.ibm.mds.adpt.mms.mm7.bo.Attachment;
import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliverReq;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;
import com.ibm.mds.adpt.mms.mm7.receive.ResourceLocator;
import com.ibm.mds.adpt.mms.mm7.records.MM7Header;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.mms.handler.MmsReceiveHandler;
import com.ibm.mds.mms.mapp.MmsDataAccess;
import com.ibm.mds.mms.mapp.MmsDataAccessHome;
import com.ibm.mds.mms.mapp.mm7.Mm7CallbackBean;
import com.ibm.mds.mms.mapp.mm7.MmsMm7AttachmentLocal;
import com.ibm.mds.mms.mapp.mm7.MmsMm7AttachmentLocalHome;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.sql.DataSource;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.host.Host;
import stubs.host.Naming;

/**
 * The MMS jobs from the start's console: the host with the real deployment file, the MMSC
 * replacement on a free loopback port, an application endpoint that takes the notifications.
 */
class MmsJobsTest {

    /**
     * Started once in start and stopped in stop; every console call in this class goes to this
     * host.
     */
    private static Host host;
    private static HttpServer application;
    /**
     * Unbounded and shared by all tests; readers use poll with a timeout, so a notification that
     * never arrives yields null instead of blocking the test run.
     */
    private static final LinkedBlockingQueue<String> notifications = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        // Cleared before the host starts as well as after it stops, so lookups made while this
        // class runs resolve against this host.
        forgetCachedResources();
        host = Host.start("host/deployment.conf");
        // Port 0 lets the system pick a free port, which endpoint() reads back; a backlog of 0
        // means the system default.
        application = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        application.createContext("/notify", exchange -> {
            // Only POST bodies are queued, decoded as UTF-8; any other method still gets the empty
            // 200 answer below.
            if ("POST".equals(exchange.getRequestMethod())) {
                notifications.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends the 200 status with no body; close then ends the exchange.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        application.start();
    }

    @AfterAll
    static void stop() throws Exception {
        application.stop(0);
        host.stop();
        // Cleared again so a host started later in the same JVM does not find the resources looked
        // up here.
        forgetCachedResources();
    }

    /** The receive servlet keeps the JMS objects it looked up; those of another host in this JVM are gone. */
    private static void forgetCachedResources() throws Exception {
        // The field is private and static, so it is opened by reflection and read with a null
        // target; clearing it empties the existing map rather than replacing it.
        Field map = ResourceLocator.class.getDeclaredField("map");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
    }

    /**
     * Feeds one newline-terminated line to the host console and returns everything it printed,
     * trimmed; both directions use UTF-8, and the autoflushing PrintStream keeps the output
     * complete.
     */
    private static String console(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        host.console(new ByteArrayInputStream((input + "\n").getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8").trim();
    }

    private static String endpoint() {
        return "http://127.0.0.1:" + application.getAddress().getPort() + "/notify";
    }

    /** Polls the console line until its answer contains the text. */
    private static String await(String line, String text) throws Exception {
        String answer = console(line);
        // At most 100 retries 100 ms apart, so about ten seconds; the last answer is returned even
        // without the text, so the caller's assertion shows what the console really said.
        for (int i = 0; i < 100 && !answer.contains(text); i++) {
            Thread.sleep(100);
            answer = console(line);
        }
        return answer;
    }

    /**
     * Content of the image/gif attachment, in the form the console's attach: syntax takes.
     */
    private static final String GIF = "0x47494638396101000100800000ffffff00000021f90401000000002c00000000010001000002024401003b";

    /** The MM7 message id the MMSC gave the send to this destination, once it is stored. */
    private static String messageId(String requestId, String destination) throws Exception {
        // Polls like await, up to about ten seconds, and returns null if no row was ever stored.
        String id = storedMessageId(requestId, destination);
        for (int i = 0; i < 100 && id == null; i++) {
            Thread.sleep(100);
            id = storedMessageId(requestId, destination);
        }
        return id;
    }

    /**
     * Reads only the first matching row and returns null when there is none yet, which is what
     * lets messageId keep polling.
     */
    private static String storedMessageId(String requestId, String destination) throws Exception {
        try (Connection c = database().getConnection();
             PreparedStatement s = c.prepareStatement("select MESSAGEID from MMSSENDDATA where TRANSACTIONID = ? and DESTINATION = ?")) {
            s.setString(1, requestId);
            s.setString(2, destination);
            ResultSet r = s.executeQuery();
            return r.next() ? r.getString(1) : null;
        }
    }

    private static DataSource database() throws Exception {
        // A new InitialContext per call; the name resolves through the host's naming.
        return (DataSource) new InitialContext().lookup("jdbc/IMSMDS");
    }

    /**
     * Takes a count query with exactly one parameter; r.next() is not checked because a count(*)
     * query always returns one row.
     */
    private static int count(String sql, String value) throws Exception {
        try (Connection c = database().getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
            s.setString(1, value);
            ResultSet r = s.executeQuery();
            r.next();
            return r.getInt(1);
        }
    }

    /**
     * Builds the send command: comma-separated addresses, sender tel:15559999, subject "Hello
     * there", priority High, "-" for an unused field, then the receipt request and attachments.
     * Checking the "result = " prefix first makes a fault fail here with its text; for "result =
     * abc" it returns "abc".
     */
    private static String send(String addresses, String receiptRequest, String attachments) throws Exception {
        String answer = console("SendMessage.sendMessage " + addresses + " tel:15559999 \"Hello there\" High - " + receiptRequest + attachments);
        assertTrue(answer.startsWith("result = "), answer);
        return answer.substring("result = ".length());
    }

    @Test
    void sendMessageToTwoAddressesWithTextAndImageReachesTheMmsc() throws Exception {
        // Two recipients, one text and one image attachment, no receipt request.
        String id = send("tel:15550001,tel:15550002", "-", " attach:text/plain:hello attach:image/gif:" + GIF);

        // The MMSC log lists both numbers without the tel: prefix and the content types in order,
        // and the message id it assigned starts with "mmsc-".
        assertTrue(await("mmsc received", "to 15550001 15550002 with").contains("to 15550001 15550002 with text/plain image/gif, message id mmsc-"));
        assertEquals("result[0].address = tel:15550001\nresult[0].deliveryStatus = DeliveredToNetwork\n"
            + "result[1].address = tel:15550002\nresult[1].deliveryStatus = DeliveredToNetwork",
            await("SendMessage.getMessageDeliveryStatus " + id, "result[1].deliveryStatus = DeliveredToNetwork"));
        // No attachment metadata rows remain under the request id once the send is done.
        assertEquals(0, count("select count(*) from MMSATTACHMETADATA where MESSAGEID = ?", id), "attachments kept after the send");
    }

    @Test
    void sendMessageWhoseAttachmentBeanFailsRemotelyIsDeliveryImpossible() throws Exception {
        // The real home is kept so the finally block can rebind it.
        Object attachmentHome = new InitialContext().lookup("ejb/MmsMm7Attachment");
        // Every method on this attachment bean throws RemoteException; the home proxy below
        // returns it for any call, so any create hands out this failing bean.
        Object failing = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MmsMm7AttachmentLocal.class},
            (proxy, m, args) -> { throw new RemoteException("attachment bean down"); });
        Naming.put("ejb/MmsMm7Attachment", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {MmsMm7AttachmentLocalHome.class}, (proxy, m, args) -> failing));
        try {
            String id = send("tel:15550041", "-", " attach:text/plain:lost");
            assertEquals("result[0].address = tel:15550041\nresult[0].deliveryStatus = DeliveryImpossible",
                await("SendMessage.getMessageDeliveryStatus " + id, "DeliveryImpossible"));
        } finally {
            // Restored even when the assertion fails, so later sends use the real attachment bean.
            Naming.put("ejb/MmsMm7Attachment", attachmentHome);
        }
    }

    @Test
    void sendMessageWithoutAddressesIsRefused() throws Exception {
        // Three ways of giving no usable address, a quoted empty string, "-" alone and a list
        // whose second entry is "-", and each is answered with fault SVC0002.
        assertTrue(console("SendMessage.sendMessage \"\" tel:15559999 Hello High - -").startsWith("fault SVC0002"));
        assertTrue(console("SendMessage.sendMessage - tel:15559999 Hello High - -").startsWith("fault SVC0002"));
        assertTrue(console("SendMessage.sendMessage tel:15550003,- tel:15559999 Hello High - -").startsWith("fault SVC0002"));
    }

    @Test
    void deliveryStatusFollowsTheMmscDeliveryReport() throws Exception {
        String id = send("tel:15550011", "-", " attach:text/plain:status");
        // Waits for the MMSC to accept the send before reporting on it.
        await("SendMessage.getMessageDeliveryStatus " + id, "DeliveredToNetwork");

        // A Retrieved report from the MMSC for the stored message id moves this destination to
        // DeliveredToTerminal.
        console("mmsc report " + messageId(id, "tel:15550011") + " 15559999 15550011 Retrieved");

        assertEquals("result[0].address = tel:15550011\nresult[0].deliveryStatus = DeliveredToTerminal",
            await("SendMessage.getMessageDeliveryStatus " + id, "DeliveredToTerminal"));
        // An unknown request id is answered with fault SVC0002.
        assertTrue(console("SendMessage.getMessageDeliveryStatus nosuchrequest").startsWith("fault SVC0002"));
    }

    @Test
    void deliveryReportReachesTheApplicationAsADeliveryReceipt() throws Exception {
        notifications.clear();
        // The receipt request is endpoint, interface name and correlator separated by semicolons.
        String id = send("tel:15550021", "endpoint=" + endpoint() + ";interfaceName=MessageNotification;correlator=receipt1",
            " attach:text/plain:receipt");
        await("SendMessage.getMessageDeliveryStatus " + id, "DeliveredToNetwork");
        // The correlator receipt1 is still registered by the first send, so a second send with it
        // is refused with SVC0005.
        assertTrue(console("SendMessage.sendMessage tel:15550022 tel:15559999 Again High - endpoint=" + endpoint()
            + ";interfaceName=MessageNotification;correlator=receipt1").startsWith("fault SVC0005"), "correlator in use");

        // A Rejected report must reach the application as DeliveryImpossible for this destination.
        console("mmsc report " + messageId(id, "tel:15550021") + " 15559999 15550021 Rejected");

        // Waits up to ten seconds for the receipt POST.
        String receipt = notifications.poll(10, TimeUnit.SECONDS);
        assertTrue(receipt.contains("notifyMessageDeliveryReceipt") && receipt.contains("receipt1")
            && receipt.contains("tel:15550021") && receipt.contains("DeliveryImpossible"), receipt);
    }

    @Test
    void deliveredMessageIsStoredAndNotifiedWhereANotificationNamesItsDestination() throws Exception {
        notifications.clear();
        // Registers reception for tel:15557777 with the test endpoint; the transaction id and
        // correlator are both reception1.
        try (Connection c = database().getConnection(); PreparedStatement s = c.prepareStatement(
            "insert into MMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, ENDPOINT, REQUESTER,"
                + " SERVICE, CORRELATOR, ASSIGNMENTID, ATTRIBUTES) values ('reception1', ?, ?, 'tel:15557777', ?, 'app',"
                + " 'PX21_MM_MM7', 'reception1', 0, 'ReceivedRetainTime=43200')")) {
            s.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
            // Expires 3600000 ms, one hour, after creation, so the registration is still live
            // during the test.
            s.setTimestamp(2, new Timestamp(System.currentTimeMillis() + 3600000));
            s.setString(3, endpoint());
            s.executeUpdate();
        }

        // The MMSC delivers from 15558888 to 15557777 with subject "Hi there" and text "see you",
        // and gets status 1000 back.
        assertEquals("DeliverRsp 1000", console("mmsc deliver 15558888 15557777 \"Hi there\" \"see you\""));

        String reception = notifications.poll(10, TimeUnit.SECONDS);
        assertTrue(reception.contains("notifyMessageReception") && reception.contains("reception1")
            && reception.contains("15558888"), reception);
        assertEquals(1, count("select count(*) from MMSRECEIVEDATA where DESTINATION = ?", "tel:15557777"));
        // The metadata table holds the message id as text, so the numeric receive id is cast to
        // varchar(250) before comparing; exactly one Content-Type row must exist.
        assertEquals(1, count("select count(*) from MMSATTACHMETADATA where METADATANAME = 'Content-Type' and MESSAGEID ="
            + " (select cast(MESSAGEID as varchar(250)) from MMSRECEIVEDATA where DESTINATION = ?)", "tel:15557777"));

        // A getMessage for the stored id gets the one text part back as an attachment.
        assertEquals("text/plain see you", getMessageAttachments(storedReceiveId("tel:15557777")));
        // Here a second request, for id "0", passes through the handler before the first one's
        // response, and that response must still carry the first message's part.
        assertEquals("text/plain see you", getMessageAttachments(storedReceiveId("tel:15557777"), "0"), "another call in between");

        // No registration names 15556666; after a one-second pause for processing, nothing may be
        // stored for it.
        assertEquals("DeliverRsp 1000", console("mmsc deliver 15558888 15556666 Nobody \"is listening\""));
        Thread.sleep(1000);
        assertEquals(0, count("select count(*) from MMSRECEIVEDATA where DESTINATION = ?", "tel:15556666"));
    }

    @Test
    void deliveredMessageGoesToTheNotificationWhoseCriteriaStartsItsContent() throws Exception {
        notifications.clear();
        // Three registrations for one destination: criteria "other", no criteria, and criteria
        // "promo".
        notification("another", "tel:15557778", "other");
        notification("catchall", "tel:15557778", null);
        notification("criteria", "tel:15557778", "promo");

        // The content "PROMO code 42" starts with the criteria "promo" when case is ignored.
        console("mmsc deliver 15558888 15557778 Hello \"PROMO code 42\"");

        String first = notifications.poll(10, TimeUnit.SECONDS);
        String second = notifications.poll(10, TimeUnit.SECONDS);
        // The matching criteria registration is notified first and the registration without
        // criteria second; only the criteria one gets a stored row.
        assertTrue(first.contains("criteria") && second.contains("catchall"), first + second);
        assertEquals(1, count("select count(*) from MMSRECEIVEDATA where CORRELATOR = ?", "criteria"));
    }

    @Test
    void deliveredMessageWhoseDataAccessCannotBeCreatedFailsWithTheCause() throws Exception {
        // The real home is kept so the finally block can rebind it.
        Object dataAccessHome = new InitialContext().lookup("ejb/MmsDataAccess");
        CreateException notReady = new CreateException("container not ready");
        // Any call on the home throws the same CreateException instance, so assertSame can check
        // that this exact object is the cause.
        Naming.put("ejb/MmsDataAccess", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {MmsDataAccessHome.class}, (proxy, m, args) -> { throw notReady; }));
        try {
            // A minimal deliver request: sender, one recipient and no attachments.
            MM7DeliverReq deliver = new MM7DeliverReq();
            deliver.setSender(new Address(null, "15558888", null));
            deliver.setRecipient(new RAddress(new Address(null, "15557779", null), null, null));
            deliver.setAttachments(new Attachment[0]);
            MM7Record record = new MM7Record();
            record.setHeader(new MM7Header());
            record.getHeader().setCommandId(2);
            record.setBo(deliver);
            // Every method on this message, getObject included, returns the record.
            ObjectMessage message = (ObjectMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ObjectMessage.class}, (proxy, m, args) -> record);

            // onMessage must not swallow the create failure but throw an EJBException whose
            // caused-by exception is notReady.
            EJBException e = assertThrows(EJBException.class, () -> new Mm7CallbackBean().onMessage(message));
            assertSame(notReady, e.getCausedByException());
        } finally {
            Naming.put("ejb/MmsDataAccess", dataAccessHome);
        }
    }

    /**
     * The correlator also serves as transaction id; a null criteria stores SQL NULL, which the
     * catch-all case relies on.
     */
    private static void notification(String correlator, String destination, String criteria) throws Exception {
        try (Connection c = database().getConnection(); PreparedStatement s = c.prepareStatement(
            "insert into MMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, CRITERIA, ENDPOINT,"
                + " REQUESTER, SERVICE, CORRELATOR, ASSIGNMENTID, ATTRIBUTES) values (?, ?, ?, ?, ?, ?, 'app', 'PX21_MM_MM7', ?, 0,"
                + " 'ReceivedRetainTime=43200')")) {
            s.setString(1, correlator);
            s.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
            s.setTimestamp(3, new Timestamp(System.currentTimeMillis() + 3600000));
            s.setString(4, destination);
            s.setString(5, criteria);
            s.setString(6, endpoint());
            s.setString(7, correlator);
            s.executeUpdate();
        }
    }

    /**
     * Assumes a row exists for the destination and returns the first one's MESSAGEID.
     */
    private static String storedReceiveId(String destination) throws Exception {
        try (Connection c = database().getConnection();
             PreparedStatement s = c.prepareStatement("select MESSAGEID from MMSRECEIVEDATA where DESTINATION = ?")) {
            s.setString(1, destination);
            ResultSet r = s.executeQuery();
            r.next();
            return r.getString(1);
        }
    }

    /**
     * MmsReceiveHandler around a getMessage call for the first id, the requests for the other ids coming in before its
     * response: the content types and texts of the attachments added to that response.
     */
    private static String getMessageAttachments(String... messageIds) throws Exception {
        // One handler sees every request, and only the first request's context gets a response;
        // for ids "m" and "0", requests for m then 0 pass handleRequest before the response for m
        // is handled.
        MmsReceiveHandler handler = new MmsReceiveHandler();
        Context context = null;
        for (String messageId : messageIds) {
            Context request = new Context();
            request.message = MessageFactory.newInstance().createMessage();
            request.message.getSOAPBody().addChildElement("getMessage", "r", RECEIVE_NS)
                .addChildElement("messageRefIdentifier", "r", RECEIVE_NS).addTextNode(messageId);
            handler.handleRequest(request);
            // Keeps the first request's context and ignores the later ones.
            context = context == null ? request : context;
        }
        // Replaces the request body with an empty getMessageResponse so handleResponse has a
        // response to add attachments to.
        context.message = MessageFactory.newInstance().createMessage();
        context.message.getSOAPBody().addChildElement("getMessageResponse", "r", RECEIVE_NS);
        handler.handleResponse(context);
        StringBuilder parts = new StringBuilder();
        // Each part adds its content type, a space and its UTF-8 text with nothing between parts,
        // so one text part reads as "text/plain see you".
        for (Iterator<?> it = context.message.getAttachments(); it.hasNext();) {
            AttachmentPart part = (AttachmentPart) it.next();
            parts.append(part.getContentType()).append(' ').append(new String(part.getRawContentBytes(), StandardCharsets.UTF_8));
        }
        return parts.toString();
    }

    /**
     * Namespace of the getMessage, messageRefIdentifier and getMessageResponse elements built
     * above.
     */
    private static final String RECEIVE_NS = "http://www.csapi.org/schema/parlayx/multimedia_messaging/receive/v2_4/local";

    /**
     * A SOAPMessageContext whose properties are the entries of this HashMap and whose message is a
     * plain field; it reports no roles.
     */
    private static class Context extends HashMap<String, Object> implements SOAPMessageContext {
        SOAPMessage message;
        public SOAPMessage getMessage() { return message; }
        public void setMessage(SOAPMessage m) { message = m; }
        public String[] getRoles() { return new String[0]; }
        public void setProperty(String name, Object value) { put(name, value); }
        public Object getProperty(String name) { return get(name); }
        public void removeProperty(String name) { remove(name); }
        public boolean containsProperty(String name) { return containsKey(name); }
        public Iterator getPropertyNames() { return keySet().iterator(); }
    }

    @Test
    void adminReachesTheMmsMBeansAndThePurge() throws Exception {
        // Each mapper answers a get with "key = value".
        assertEquals("MMSC1 = MMSC1", console("jmx get WebSphere:name=MmsNetworkMapperMBean,* MMSC1"));
        assertEquals("default = default", console("jmx get WebSphere:name=MmsAliasMapperMBean,* default"));
        assertEquals("ok", console("jmx set WebSphere:name=MmsMm7OptionalParametersMBean,* VASPID vasp1"));
        assertEquals("VASPID = vasp1", console("jmx get WebSphere:name=MmsMm7OptionalParametersMBean,* VASPID"));
        // With the service disabled a send is refused with SVC0001; it is enabled again at once so
        // later sends work.
        assertEquals("ok", console("jmx set WebSphere:name=MmsMappMBean,* ServiceEnabled false"));
        assertTrue(console("SendMessage.sendMessage tel:15550031 tel:15559999 Off High - -").startsWith("fault SVC0001"));
        assertEquals("ok", console("jmx set WebSphere:name=MmsMappMBean,* ServiceEnabled true"));
        // Adds the alias def and removes it; removeAttribute answers "-".
        console("jmx invoke WebSphere:name=MmsAliasMapperMBean,* addAttribute def MMSC1");
        assertEquals("result = -", console("jmx invoke WebSphere:name=MmsAliasMapperMBean,* removeAttribute def"));
        // A send without attachments still succeeds after these changes, since send asserts the
        // result.
        send("tel:15550032", "-", "");

        try (Connection c = database().getConnection(); PreparedStatement s = c.prepareStatement(
            "insert into MMSSENDDATA (TRANSACTIONID, DESTINATION, EXPIRETIME, ASSIGNMENTID, DELIVERYSTATUS) values (?, 'tel:1', ?, 0, 0)")) {
            s.setString(1, "expired1");
            s.setTimestamp(2, new Timestamp(System.currentTimeMillis() - 60000));
            s.executeUpdate();
        }
        MmsDataAccess dataAccess = ((MmsDataAccessHome) new InitialContext().lookup("ejb/MmsDataAccess")).create();
        // While PurgeEnabled is off the purge keeps the expired row.
        dataAccess.purgeMmsSendData(10, new Date(), false);
        assertEquals(1, count("select count(*) from MMSSENDDATA where TRANSACTIONID = ?", "expired1"), "purge disabled");

        assertEquals("ok", console("jmx set WebSphere:name=MmsMappMBean,* PurgeEnabled true"));
        // Once PurgeEnabled is on, the same call removes it.
        dataAccess.purgeMmsSendData(10, new Date(), false);
        assertEquals(0, count("select count(*) from MMSSENDDATA where TRANSACTIONID = ?", "expired1"));
        // Switched off again so the purge setting does not carry over to other tests.
        assertEquals("ok", console("jmx set WebSphere:name=MmsMappMBean,* PurgeEnabled false"));
    }
}
