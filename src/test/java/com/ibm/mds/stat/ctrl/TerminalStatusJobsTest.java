/*
 * Drives the terminal status service end to end through the host's console: each test writes
 * command lines to Host.console and compares the printed answers with the expected text. A local
 * HttpServer plays the notification application. It turns each SOAP request into an "operation
 * correlator body" line on a queue that tests read with next(). The server is started before the
 * host, and endpoint is set before any test runs, so reference() can put the server's port into
 * each notification request. The queue and the host are shared by all tests, so tests that read
 * notifications clear the queue first.
 */
package com.ibm.mds.stat.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.mds.comm.Response;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.stat.mapp.parlay.TerminalStatusParlayMapper;
import com.ibm.soa.common.soacontext.SOAContext;
import com.ibm.soa.parlayx21.terminal_status.Status;
import com.sun.net.httpserver.HttpServer;

import stubs.host.Host;

/** The terminal status jobs, from the start's console to the Parlay gateway stand-in and back. */
class TerminalStatusJobsTest {

    /**
     * Started once in start and stopped in stop, so every test talks to the same running host and
     * its notification state.
     */
    private static Host host;
    private static HttpServer application;
    /**
     * Set in start from the port the server actually bound. The path /status is served because the
     * context "/" takes every path.
     */
    private static String endpoint;
    /** The notifications the application got: "operation correlator body". */
    private static final BlockingQueue<String> notifications = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, read back below. Backlog 0 takes the system
        // default.
        application = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        application.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets .* cross line breaks. Group 1 is the local name of the first loc: element,
            // group 2 the correlator text, and group 3 everything after it up to the closing tag
            // matched by the backreference \1. For example,
            // <loc:statusEnd><correlator>c3</correlator></loc:statusEnd> becomes "statusEnd c3 ",
            // with a trailing space because group 3 is empty. A body that does not match is queued
            // whole.
            notifications.add(body.replaceAll("(?s).*<loc:(\\w+).*?<correlator>([^<]*)</correlator>(.*)</loc:\\1>.*", "$1 $2 $3"));
            // An empty SOAP envelope with status 200 gives the sender a well-formed answer for
            // each notification.
            byte[] reply = "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body/></e:Envelope>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/xml");
            // The length is known, so the response is sent with a fixed length rather than
            // chunked.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        application.start();
        endpoint = "http://127.0.0.1:" + application.getAddress().getPort() + "/status";
        host = Host.start("host/deployment.conf");
    }

    @AfterAll
    static void stop() throws Exception {
        host.stop();
        application.stop(0);
    }

    private static String console(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        host.console(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
        // Removing \r makes the expected strings, joined with \n, hold whatever line separator the
        // console's println writes.
        return out.toString("UTF-8").replace("\r", "");
    }

    private static String reference(String correlator) {
        return "correlator=" + correlator + ";endpoint=" + endpoint + ";interfaceName=TerminalStatusNotification";
    }

    private static String next() throws InterruptedException {
        // Returns null after 10 seconds without a notification, so a missing notification fails
        // the assertEquals instead of hanging the test.
        return notifications.poll(10, TimeUnit.SECONDS);
    }

    @Test
    void statusOfTerminalsAndOfAGroup() throws Exception {
        // The third number is unknown, so it faults as a single query but becomes an Error entry
        // inside the group answer. Group entries follow the request order, and their addresses
        // come back without the "+".
        String out = console("TerminalStatus.getStatus tel:+15550100001\n"
                + "TerminalStatus.getStatus tel:+15550100002\n"
                + "TerminalStatus.getStatus tel:+15550100099\n"
                + "TerminalStatus.getStatusForGroup tel:+15550100001,tel:+15550100003,tel:+15550100099\n");

        assertEquals("result = Reachable\nresult = Busy\n"
                + "fault SVC0002: Invalid input value for message part %1 [_P_M_UNKNOWN_SUBSCRIBER]\n"
                + "result[0].address = tel:15550100001\nresult[0].currentStatus = Reachable\n"
                + "result[0].errorInformation = -\nresult[0].reportStatus = Retrieved\n"
                + "result[1].address = tel:15550100003\nresult[1].currentStatus = Unreachable\n"
                + "result[1].errorInformation = -\nresult[1].reportStatus = Retrieved\n"
                + "result[2].address = tel:15550100099\nresult[2].currentStatus = -\n"
                + "result[2].errorInformation.messageId = SVC0002\n"
                + "result[2].errorInformation.text = Invalid input value for message part %1\n"
                + "result[2].errorInformation.variables[0] = _P_M_UNKNOWN_SUBSCRIBER\n"
                + "result[2].reportStatus = Error\n", out);
    }

    @Test
    void theRemoteNetworkMapperEndpointRunsTheStatusMapper() throws Exception {
        String target = hex(new TargetInformation(URI.create("tel:15550100001")));
        String context = hex(new MdsContext(new SOAContext("PX21_TS_Parlay", "console", null), null));
        String mapper = " " + hex(new TerminalStatusParlayMapper()) + "\n";
        // Arguments after the operation name are hex of Java-serialized objects. The second
        // request's "zz" is not hex. The third passes "00" as the context. The fourth serializes a
        // java.io.File as the parameter, and it is refused with the same fault as the unreadable
        // one.
        String[] out = console("NetworkMapperBean.process 2 PX21_TS_Parlay getStatus " + target + " " + hex("Parlay") + " " + context + mapper
                + "NetworkMapperBean.process 1 PX21_TS_Parlay getStatus " + target + " zz " + context + mapper
                + "NetworkMapperBean.process 3 PX21_TS_Parlay getStatus - \"\" 00" + mapper
                + "NetworkMapperBean.process 2 PX21_TS_Parlay getStatus " + target + " " + hex(new java.io.File("Parlay")) + " " + context + mapper).split("\n");

        // A successful answer is itself hex of a serialized Response, so unhex restores it to read
        // the status.
        assertEquals(Status.Reachable, ((Response) unhex(out[0].substring("result = ".length()))).getResponse());
        assertEquals("fault SOAM0002: Network mapper request refused: %1 [Parameter did not deserialize]", out[1]);
        assertEquals("fault SOAM0002: Network mapper request refused: %1 [MdsContext did not deserialize]", out[2]);
        assertEquals("fault SOAM0002: Network mapper request refused: %1 [Parameter did not deserialize]", out[3]);
    }

    @Test
    void aMatchingChangeIsNotifiedUntilTheNotificationEnds() throws Exception {
        // Notifications left by earlier tests would otherwise be taken by next().
        notifications.clear();
        // The startNotification fields after the reference are: addresses, criteria,
        // checkImmediate, frequency, duration and count, with "-" for none. The host's "parlay
        // setStatus" lines echo each change. Only the change to BUSY matches the criteria.
        String out = console("TerminalStatusNotificationManager.startNotification " + reference("c1")
                + " tel:+15550100004 Busy false - - -\n"
                + "parlay setStatus 15550100004 NOT_REACHABLE\n"
                + "parlay setStatus 15550100004 BUSY\n"
                + "TerminalStatusNotificationManager.endNotification c1\n"
                + "parlay setStatus 15550100004 REACHABLE\n"
                + "parlay setStatus 15550100004 BUSY\n"
                + "TerminalStatusNotificationManager.endNotification c1\n");

        assertTrue(out.startsWith("ok\n15550100004 is NOT_REACHABLE\n15550100004 is BUSY\nok\n"), out);
        assertTrue(out.endsWith("fault SVC0002: Invalid input value for message part %1 [The correlator provided, is not registered. (c1).]\n"), out);
        assertEquals("statusNotification c1 <statusData><address>tel:15550100004</address><currentStatus>Busy</currentStatus></statusData>", next());
        // The BUSY change after endNotification produces nothing within 500 ms. The second
        // endNotification faults because c1 is gone.
        assertNull(notifications.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    void changesInsideTheFrequencyWindowAreHeldAndTheCountEndsIt() throws Exception {
        notifications.clear();
        // The criteria cover all three statuses, with a one-second frequency and a count of 3. The
        // asserts show REACHABLE sent at once, then Unreachable as the next notification, so the
        // Busy change between them is never sent. The BUSY change sent afterwards is the third
        // notification and is followed by statusEnd.
        String out = console("TerminalStatusNotificationManager.startNotification " + reference("c2")
                + " tel:+15550100004 Reachable,Busy,Unreachable false metric=Second;units=1 - 3\n"
                + "parlay setStatus 15550100004 REACHABLE\n"
                + "parlay setStatus 15550100004 BUSY\n"
                + "parlay setStatus 15550100004 NOT_REACHABLE\n");

        assertTrue(out.startsWith("ok\n"), out);
        assertEquals("statusNotification c2 " + status("Reachable"), next());
        assertEquals("statusNotification c2 " + status("Unreachable"), next());
        console("parlay setStatus 15550100004 BUSY\n");
        assertEquals("statusNotification c2 " + status("Busy"), next());
        assertEquals("statusEnd c2 ", next());
    }

    @Test
    void theDurationEndsANotification() throws Exception {
        notifications.clear();
        // With a one-second duration and no count, the notification ends by itself with statusEnd.
        // Afterwards c3 is no longer registered.
        String out = console("TerminalStatusNotificationManager.startNotification " + reference("c3")
                + " tel:+15550100004 Busy false - metric=Second;units=1 -\n");

        assertEquals("ok\n", out);
        assertEquals("statusEnd c3 ", next());
        assertEquals("fault SVC0002: Invalid input value for message part %1 [The correlator provided, is not registered. (c3).]\n",
                console("TerminalStatusNotificationManager.endNotification c3\n"));
    }

    @Test
    void anUnknownCorrelatorIsRefusedWhateverItsCharacters() throws Exception {
        // The "$" comes back literally inside the fault text.
        assertEquals("fault SVC0002: Invalid input value for message part %1 [The correlator provided, is not registered. (c$1).]\n",
                console("TerminalStatusNotificationManager.endNotification c$1\n"));
    }

    @Test
    void notificationAdministrationTerminatesANotification() throws Exception {
        notifications.clear();
        // Sent twice. The first ends c4 with a TerminateNotificationResponse; the second faults
        // because c4 is then unknown.
        String terminate = "TerminalStatusNotificationAdministrationSupport.terminateNotification "
                + "adminTransactionID=t4;requester=app;service=PX21_TS_Parlay;correlator=c4\n";
        String out = console("TerminalStatusNotificationManager.startNotification " + reference("c4")
                + " tel:+15550100004 Busy false - - -\n" + terminate
                + "parlay setStatus 15550100004 REACHABLE\nparlay setStatus 15550100004 BUSY\n" + terminate);

        assertTrue(out.startsWith("ok\nresult = com.ibm.twss.sp.nm.administration.support.TerminateNotificationResponse"), out);
        assertTrue(out.endsWith("fault SVC0002: Invalid input value for message part %1 [The correlator provided, is not registered. (c4).]\n"), out);
        // The BUSY change after termination sends nothing.
        assertNull(notifications.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    void requestsPastThePoliciesAreRefused() throws Exception {
        // Each request breaks one policy: empty criteria, a duration of 5 hours, a frequency of 10
        // ms, and a count of 101. The correlator c5 can be reused because none of these requests
        // registers it.
        String out = console("TerminalStatusNotificationManager.startNotification " + reference("c5")
                + " tel:+15550100004 \"\" false - - -\n"
                + "TerminalStatusNotificationManager.startNotification " + reference("c5")
                + " tel:+15550100004 Busy false - metric=Hour;units=5 -\n"
                + "TerminalStatusNotificationManager.startNotification " + reference("c5")
                + " tel:+15550100004 Busy false metric=Millisecond;units=10 - -\n"
                + "TerminalStatusNotificationManager.startNotification " + reference("c5")
                + " tel:+15550100004 Busy false - - 101\n");

        assertEquals("fault SVC0002: Invalid input value for message part %1 [criteria]\n"
                + "fault POL0001: A policy error occurred. Error code is %1 [duration]\n"
                + "fault POL0009: Invalid frequency requested []\n"
                + "fault POL0005: Too many notifications requested []\n", out);
    }

    @Test
    void theControllerMBeanSwitchesTheServiceOff() throws Exception {
        // While TerminalStatusEnabled is false the query faults with SVC0001. Only the start and
        // end of that fault text are checked, below. Setting the attribute back to true restores
        // answers.
        String out = console("TerminalStatus.getStatus tel:+15550100001\n"
                + "jmx set com.ibm.mds:type=AbstractMBean,name=TerminalStatusWebServiceMBean TerminalStatusEnabled false\n"
                + "TerminalStatus.getStatus tel:+15550100001\n"
                + "jmx set com.ibm.mds:type=AbstractMBean,name=TerminalStatusWebServiceMBean TerminalStatusEnabled true\n"
                + "TerminalStatus.getStatus tel:+15550100001\n");

        assertTrue(out.startsWith("result = Reachable\nok\nfault SVC0001: A service error occurred. Error code is %1 ["), out);
        assertTrue(out.endsWith(", Disabled]\nok\nresult = Reachable\n"), out);
    }

    @Test
    void checkImmediateNotifiesEachMatchingTerminalOfTheGroup() throws Exception {
        notifications.clear();
        String flag = "jmx set com.ibm.mds:type=AbstractMBean,name=TerminalStatusParlayMBean IgnoreCheckImmediate ";
        // With IgnoreCheckImmediate false, checkImmediate=true checks the group at start. The
        // unknown 99 is skipped, and 02, shown Busy by the first query, is notified. A count of 1
        // then ends the notification. The flag is set back to true in the same input.
        String out = console("TerminalStatus.getStatus tel:+15550100002\n" + flag + "false\n"
                + "TerminalStatusNotificationManager.startNotification " + reference("c6")
                + " tel:+15550100099,tel:+15550100002 Busy true - - 1\n" + flag + "true\n");

        assertEquals("result = Busy\nok\nok\nok\n", out);
        assertEquals("statusNotification c6 <statusData><address>tel:15550100002</address><currentStatus>Busy</currentStatus></statusData>", next());
        assertEquals("statusEnd c6 ", next());
    }

    /**
     * Serializes with Java object serialization and renders the bytes as lowercase hex, the form
     * the console's NetworkMapperBean.process arguments take.
     */
    private static String hex(Object o) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(o);
        oos.close();
        return HexFormat.of().formatHex(bos.toByteArray());
    }

    private static Object unhex(String s) throws Exception {
        // Reverses hex: parses the hex back to bytes and reads one serialized object.
        return new ObjectInputStream(new ByteArrayInputStream(HexFormat.of().parseHex(s))).readObject();
    }

    private static String status(String status) {
        // Builds the statusData element expected for the fixed address tel:15550100004.
        return "<statusData><address>tel:15550100004</address><currentStatus>" + status + "</currentStatus></statusData>";
    }
}
