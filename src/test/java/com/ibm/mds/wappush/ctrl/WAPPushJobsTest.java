/*
 * Exercises the WAP push service through the host console. Each test checks what the SMSC side
 * records through the "smsc submitted" and "smsc received" console commands, and also checks
 * delivery status queries and receipts posted to a local HttpServer at /notify. Effects that
 * happen later are waited for with await, which repeats a console line until its answer contains a
 * text. Some tests call WAPPushOffloaderUtils directly, set JMX attributes, or insert rows through
 * the jdbc/TWSSDB DataSource found by JNDI. The host, the server and the receipt queue are shared
 * by all tests.
 */
package com.ibm.mds.wappush.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.wappush.mapp.WAPPushOffloaderUtils;
import com.ibm.soa.common.soacontext.SOAContext;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.host.Host;

/**
 * The WAP push jobs from the start's console: the host with the real deployment file, the SMSC
 * replacement on a free loopback port, an application endpoint that takes the receipts.
 */
class WAPPushJobsTest {

    private static Host host;
    private static HttpServer application;
    /**
     * Receives the bodies of POSTs to /notify. It is never cleared, so a poll may also see
     * receipts from earlier tests.
     */
    private static final LinkedBlockingQueue<String> notifications = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        host = Host.start("host/deployment.conf");
        // Loopback address with port 0, so the system picks a free port. The test builds the
        // endpoint from that port.
        application = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        application.createContext("/notify", exchange -> {
            // Only POST bodies are queued, but every method gets 200 with no body (-1), so a probe
            // with another method is answered too.
            if ("POST".equals(exchange.getRequestMethod())) {
                notifications.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        application.start();
    }

    @AfterAll
    static void stop() throws Exception {
        application.stop(0);
        host.stop();
    }

    private static String console(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The appended newline completes the console line. trim drops the trailing newline, so a
        // one-line answer can be compared directly with text such as "ok".
        host.console(new ByteArrayInputStream((input + "\n").getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8").trim();
    }

    /** Polls the console line until its answer contains the text. */
    private static String await(String line, String text) throws Exception {
        String answer = console(line);
        // Up to 100 retries 100 ms apart, about ten seconds after the first try. The last answer
        // is returned even without the text, so the caller's assertion shows what came back.
        for (int i = 0; i < 100 && !answer.contains(text); i++) {
            Thread.sleep(100);
            answer = console(line);
        }
        return answer;
    }

    private static String send(String addresses, String receipt) throws Exception {
        // Only the addresses and the receipt reference vary. A receipt of "-" asks for none;
        // otherwise it is a key=value reference string.
        return console("SendWAPPush.sendWAPPushSI " + addresses + " 5550 - http://www.example.com/news Hello signal-high " + receipt);
    }

    @Test
    void sendsThroughTheQueueAndTheSynchronousPath() throws Exception {
        String one = send("tel:+15550100001", "-");
        // One address goes through the queue, so the submit is awaited and must carry esm_class
        // 64.
        assertTrue(await("smsc submitted", "to 15550100001").contains("esm_class 64"), one);
        // the SMS user data: WBXML SI of the href, the text and the action (signal-high, 08)
        String submitted = console("smsc submitted");
        assertTrue(submitted.contains("02056A0045C60D03" + "6578616D706C65" + "0085036E65777300" + "08"), submitted);

        String two = send("tel:+15550100002,tel:+15550100003", "-");
        // Two addresses are sent together, which shows up as one submit_multi at the SMSC.
        assertTrue(await("smsc received", "submit_multi").contains("submit_multi"), two);

        // This address takes the synchronous path, so its submit is already there when the call
        // returns. The space after the number keeps a longer number from matching.
        String sync = send("tel:+442070100004", "-");
        assertTrue(console("smsc submitted").contains("to 442070100004 "), sync);
        // WDP ports 2948/9200 and the WSP push header in front of the SI
        assertTrue(console("smsc submitted").contains("short_message 0605040B8423F0010601AE02056A00"), sync);
        // Each path answers with a "result = " request id.
        assertTrue(one.startsWith("result = ") && two.startsWith("result = ") && sync.startsWith("result = "), one + two + sync);
        // the synchronous path answers the request id too
        assertTrue(console("SendWAPPush.getWAPPushDeliveryStatus " + sync.substring("result = ".length()))
            .contains("result[0].address = tel:442070100004"), sync);
        // text beyond Latin-1 reaches the SMSC in UTF-8 on the queued path: € is E2 82 AC
        String euro = console("SendWAPPush.sendWAPPushSI tel:+15550100011 5550 - http://www.example.com/news 5€ signal-high -");
        assertTrue(await("smsc submitted", "to 15550100011").contains("0335E282AC00"), euro + console("smsc submitted"));
    }

    @Test
    void refusesAnUnknownActionAndTheUnsupportedOperations() throws Exception {
        assertEquals("fault SVC0002", console("SendWAPPush.sendWAPPushSI tel:+15550100001 5550 - http://www.example.com/news Hello jump -")
            .replaceAll(":.*", ""));
        assertTrue(console("SendWAPPush.sendWAPPushSL tel:+15550100001 5550 - http://www.example.com/news signal-high -")
            .startsWith("fault SVC0001: The sendWAPPushSL API is not supported"));
        assertTrue(console("SendWAPPush.sendWAPPushCO tel:+15550100001 5550 - a b -")
            .startsWith("fault SVC0001: The sendWAPPushCO API is not supported"));
    }

    @Test
    void statusBeforeAndAfterTheReceiptAndTheNotification() throws Exception {
        // The receipt endpoint is the local server, so the DeliveredToTerminal receipt arrives in
        // notifications with correlator c5.
        String endpoint = "http://127.0.0.1:" + application.getAddress().getPort() + "/notify";
        String sent = send("tel:+15550100005", "endpoint=" + endpoint + ";interfaceName=WAPPushNotification;correlator=c5");
        String requestId = sent.replaceAll("^result = ", "");
        String before = console("SendWAPPush.getWAPPushDeliveryStatus " + requestId);
        // The address is listed before any receipt; the await below waits for DeliveredToTerminal.
        assertTrue(before.contains("tel:15550100005"), before);
        assertTrue(await("SendWAPPush.getWAPPushDeliveryStatus " + requestId, "DeliveredToTerminal").contains("DeliveredToTerminal"));
        String notification = notifications.poll(10, TimeUnit.SECONDS);
        assertTrue(notification != null && notification.contains("c5") && notification.contains("DeliveredToTerminal"), notification);
        // A blank request id is refused with SVC0002.
        assertTrue(console("SendWAPPush.getWAPPushDeliveryStatus \" \"").startsWith("fault SVC0002"));
    }

    @Test
    void aReceiptEndpointThatNeverAnswersIsRefusedInsteadOfHoldingTheRequest() throws Exception {
        // the loopback socket takes the connection and never answers the endpoint's HEAD probe
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // The ServerSocket accepts connections but never reads or writes. Its port makes an
            // endpoint that takes the connection and stays silent.
            String endpoint = "endpoint=http://127.0.0.1:" + silent.getLocalPort() + "/notify;interfaceName=WAPPushNotification;correlator=c9";
            // assertTimeoutPreemptively runs the send on another thread and fails after 30
            // seconds, so the send must return a fault within that time.
            assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(30), () -> send("tel:+15550100012", endpoint))
                .startsWith("fault SVC0002"));
        }
    }

    @Test
    void aDestinationTheSmscRefusesIsDeliveryImpossible() throws Exception {
        // The SMSC refuses this destination, so its status is awaited until it reads
        // DeliveryImpossible.
        String requestId = send("tel:+15550000000", "-").replaceAll("^result = ", "");
        String status = await("SendWAPPush.getWAPPushDeliveryStatus " + requestId, "DeliveryImpossible");
        assertTrue(status.contains("tel:15550000000") && status.contains("DeliveryImpossible"), status);
    }

    @Test
    void anAddressTheAddressPlanRefusesIsFaultedAndTheOthersAreSent() throws Exception {
        // An address the plan refuses faults the request when it is the only one. Mixed with a
        // valid address, the valid one is delivered and tel:abc is listed as DeliveryImpossible.
        assertTrue(send("tel:abc", "-").startsWith("fault SVC0002"));
        String requestId = send("tel:abc,tel:+15550100009", "-").replaceAll("^result = ", "");
        String status = await("SendWAPPush.getWAPPushDeliveryStatus " + requestId, "DeliveredToTerminal");
        assertTrue(status.contains("tel:15550100009") && status.contains("DeliveredToTerminal")
            && status.contains("tel:abc") && status.contains("DeliveryImpossible"), status);
        // the synchronous send is made and answered although the queued part has no valid target
        String sync = send("tel:abc,tel:+442070100010", "-");
        assertTrue(sync.startsWith("result = ") && console("smsc submitted").contains("to 442070100010 "), sync);
    }

    private static Object[] receipt(String correlator) {
        SimpleReference reference = new SimpleReference();
        reference.setCorrelator(correlator);
        // Four parameters. Only the third and the fourth, a SimpleReference carrying the
        // correlator, are set.
        return new Object[] { null, null, "x", reference };
    }

    private static Response check(Object[] parameters) throws Exception {
        // Calls the offloader directly instead of through the console, with one fixed target and a
        // console requester context.
        return WAPPushOffloaderUtils.process("WAP10_PUSH_SMPP", "sendWAPPushSI",
            new TargetInformation[] { new TargetInformation(URI.create("tel:15550100012")) }, parameters,
            new MdsContext(new SOAContext("WAP10_PUSH_SMPP", "console", null), null));
    }

    @Test
    void aRequestOnAnotherThreadLeavesTheFailureInTheUsageDataOfTheOneThatHadIt() throws Exception {
        // Stores a notification row with correlator "held" first. The request that uses that
        // correlator then throws ServiceException.
        try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/TWSSDB")).getConnection();
             PreparedStatement insert = c.prepareStatement("insert into WAPPUSHNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, ENDPOINT,"
                 + " REQUESTER, SERVICE, CORRELATOR) values (?, current_timestamp, ?, ?, ?, ?)")) {
            String[] row = { "held", "http://127.0.0.1/notify", "console", "WAP10_PUSH_SMPP", "held" };
            for (int i = 0; i < row.length; i++) {
                insert.setString(i + 1, row[i]);
            }
            insert.executeUpdate();
        }
        Object[] held = receipt("held");
        assertThrows(ServiceException.class, () -> check(held));
        // A second request with another correlator runs on its own thread. Afterwards the usage
        // data of the failed parameters must still carry SVC0005, so the failure stays with the
        // thread that had it.
        Thread other = new Thread(() -> {
            try {
                check(receipt("free"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        other.start();
        other.join();
        // Usage data is looked up by the same parameter array given to the failed request.
        assertEquals("SVC0005", WAPPushOffloaderUtils.getUsageData("WAP10_PUSH_SMPP", "sendWAPPushSI", held, null).get("ERRORMESSAGE_ID"));
    }

    @Test
    void esmcValuesReachTheNextSubmit() throws Exception {
        String esmc = "jmx set WebSphere:name=WAPPushSmppESMCMBean,* ";
        // ProtocolId and DestinationTon set on the ESMC MBean appear on the next submit as
        // "protocol_id 7" and "ton 1".
        assertEquals("ok", console(esmc + "ProtocolId 7"));
        assertEquals("ok", console(esmc + "DestinationTon International[1]"));
        String sent = send("tel:+442070100006", "-");
        String submitted = console("smsc submitted");
        assertTrue(submitted.contains("to 442070100006 ton 1 ") && submitted.contains("protocol_id 7 "), sent + submitted);
    }

    @Test
    void backendAddedAndRemoved() throws Exception {
        String mapper = "jmx invoke WebSphere:name=WAPPushNetworkMapperMBean,* ";
        String backends = "jmx invoke WebSphere:name=WAPPushAliasMapperMBean,* findValidBackends";
        // Adding backend b3 makes it a valid backend. Removing "async" is refused while an alias
        // references it. After b3 is removed it is gone, and async remains.
        String added = console(mapper + "addAttribute b3 b3");
        assertTrue(console(backends).contains("b3"), added + console(backends));
        assertTrue(console(mapper + "removeAttribute async").contains("The backend is being referenced by a current alias"));
        console(mapper + "removeAttribute b3");
        assertTrue(!console(backends).contains("b3") && console(backends).contains("async"));
    }

    /** Both timers run every minute at the least: the test waits for their first expiry. */
    @Test
    void enquireLinkAndPurgeRunOnTheirTimers() throws Exception {
        send("tel:+15550100007", "-");
        await("smsc submitted", "to 15550100007");
        DataSource db = (DataSource) new InitialContext().lookup("jdbc/TWSSDB");
        try (Connection c = db.getConnection()) {
            // The row expires a day before now, so the purge timer should delete it. The status
            // query for "expired" lists the address only until then.
            c.createStatement().executeUpdate("insert into WAPPUSHSENDDATA (TRANSACTIONID, SEGMENTNUMBER, CREATETIME, EXPIRETIME,"
                + " MESSAGELENGTH, DESTINATION, REQUESTER, SERVICE, DELIVERYSTATUS) values ('expired', 0, current_timestamp,"
                + " current_timestamp - 1 day, 1, 'tel:15550100008', 'console', 'WAP10_PUSH_SMPP', 1)");
        }
        assertEquals("ok", console("jmx set WebSphere:name=WAPPushSmppEnquireLinkMBean,* EnquireLinkInterval 1"));
        assertEquals("ok", console("jmx set WebSphere:name=WAPPushSmppEnquireLinkMBean,* EnquireLinkEnabled true"));
        assertEquals("ok", console("jmx set WebSphere:name=WAPPushMappMBean,* PurgeInterval 1"));
        assertEquals("ok", console("jmx set WebSphere:name=WAPPushMappMBean,* PurgeEnabled true"));
        try {
            String expired = "SendWAPPush.getWAPPushDeliveryStatus expired";
            assertTrue(console(expired).contains("tel:15550100008"));
            String answer = console(expired);
            // Polls once a second for up to 90 seconds and stops when the expired row has gone and
            // an enquire_link has reached the SMSC.
            for (int i = 0; i < 90 && (answer.contains("tel:15550100008") || !console("smsc received").contains("enquire_link ")); i++) {
                Thread.sleep(1000);
                answer = console(expired);
            }
            // Once the row is purged, the status query for "expired" faults.
            assertTrue(answer.startsWith("fault"), answer);
            assertTrue(console("smsc received").contains("enquire_link"), console("smsc received"));
        } finally {
            // Runs even when an assertion fails, so both timers are switched off again for the
            // other tests sharing the host.
            console("jmx set WebSphere:name=WAPPushSmppEnquireLinkMBean,* EnquireLinkEnabled false");
            console("jmx set WebSphere:name=WAPPushMappMBean,* PurgeEnabled false");
        }
    }
}
