/*
 * Sends terminal location operations as console script lines to a Host started from
 * "host/deployment.conf" and checks the printed results and faults. A loopback HttpServer on a
 * free port plays the application's notification endpoint and queues each request body, so
 * notification tests clear the queue and then poll it with a timeout. Console lines also drive the
 * host: "parlay move" repositions a terminal and "jmx set" changes controller MBean attributes,
 * which tests set back in finally. All test methods share one host, one server and one queue.
 */
package com.ibm.mds.loc.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.host.Host;

/**
 * The terminal location jobs from the start's console, through the Parlay gateway stand-in; the
 * application's notification endpoint is a loopback server that keeps what it is sent.
 */
class TerminalLocationTest {

    /**
     * Object name of the controller MBean that "jmx set" lines change.
     */
    private static final String CONTROLLER = "com.ibm.mds:type=AbstractMBean,name=TerminalLocationWebServiceMBean";

    private static Host host;
    private static HttpServer application;
    /**
     * Filled by the server's handler threads and polled by the test thread, so it must be
     * thread-safe.
     */
    private static final BlockingQueue<String> notifications = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        host = Host.start("host/deployment.conf");
        // Port 0 takes any free port; reference reads the one bound through getAddress.
        application = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        application.createContext("/", exchange -> {
            // The body is queued before the reply is sent, so a notification is visible once the
            // host's request has been answered.
            notifications.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body/></Envelope>"
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            // The declared length is the byte count of the reply, matching what is written before
            // close ends the exchange.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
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
        // Output is decoded as UTF-8 and carriage returns are dropped so the assertions can match
        // "\n" line ends.
        host.console(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8").replace("\r", "");
    }

    private static String reference(String correlator) {
        // The reference is semicolon-separated key=value pairs; its path "/notify" is served by
        // the server's "/" context.
        return "endpoint=http://127.0.0.1:" + application.getAddress().getPort()
            + "/notify;interfaceName=TerminalLocationNotification;correlator=" + correlator;
    }

    /** The next notification the application got, or null after the seconds. */
    private static String next(int seconds) throws InterruptedException {
        return notifications.poll(seconds, TimeUnit.SECONDS);
    }

    @Test
    void getLocationOfKnownAndUnknownTerminal() throws Exception {
        String out = console("TerminalLocation.getLocation tel:+15550100001 100 1000 - - DelayTolerant\n"
            + "TerminalLocation.getLocation tel:+15550100009 100 1000 - - DelayTolerant\n");

        // The unknown terminal is asked last, so the output ends with its fault.
        assertTrue(out.contains("result.accuracy = 50\n"), out);
        assertTrue(out.contains("result.latitude = 40.7484\nresult.longitude = -73.9857\n"), out);
        assertTrue(out.endsWith("fault SVC0002: Invalid input value for message part %1 [_P_M_UNKNOWN_SUBSCRIBER]\n"), out);
    }

    @Test
    void getLocationForGroupGivesEachTerminalItsResult() throws Exception {
        String out = console("TerminalLocation.getLocationForGroup tel:+15550100001,tel:+15550100009,tel:+15550100004 100 1000 - - -\n");

        // Results keep request order: index 1, the unknown terminal, reports Error, while the
        // address at index 0 is printed without "+".
        assertTrue(out.contains("result[0].address = tel:15550100001\n"), out);
        assertTrue(out.contains("result[0].reportStatus = Retrieved\n"), out);
        assertTrue(out.contains("result[1].errorInformation.variables[0] = _P_M_UNKNOWN_SUBSCRIBER\nresult[1].reportStatus = Error\n"), out);
        assertTrue(out.contains("result[2].currentLocation.latitude = 34.0522\n"), out);
    }

    @Test
    void getTerminalDistanceInMetres() throws Exception {
        String out = console("TerminalLocation.getTerminalDistance tel:+15550100001 40.7 -74.0\n");

        // The output is "result = " followed by metres; from 40.7484, -73.9857 to 40.7, -74.0 is
        // about 5380 m of latitude and 1210 m of longitude, near 5516 m, inside the window.
        int metres = Integer.parseInt(out.trim().substring("result = ".length()));
        assertTrue(metres > 5450 && metres < 5600, out);
    }

    @Test
    void accuracyAndRadiusOutOfPolicyAreRefused() throws Exception {
        String out = console("TerminalLocation.getLocation tel:+15550100001 10 1000 - - -\n"
            + "TerminalLocation.getLocation tel:+15550100003 100 100 - - -\n"
            + "TerminalLocationNotificationManager.startGeographicalNotification " + reference("r1")
            + " tel:+15550100001 40.70 -74.00 10 100 Entering false - - 1\n");

        // Each of the three lines gives exactly one fault, in the order sent, and nothing else is
        // printed.
        assertEquals("fault POL0230: Requested accuracy not supported []\n"
            + "fault SVC0200: Accuracy out of limit [500]\n"
            + "fault SVC0002: Invalid input value for message part %1 [radius]\n", out);
    }

    @Test
    void disabledServiceRefusesRequests() throws Exception {
        try {
            // The controller MBean is registered by the first request that reads it.
            String out = console("TerminalLocation.getLocation tel:+15550100001 100 1000 - - -\n"
                + "jmx set " + CONTROLLER + " TerminalLocationEnabled false\n"
                + "TerminalLocation.getLocation tel:+15550100001 100 1000 - - -\n");

            // The first request's output comes first, so the fault is found with contains and its
            // end checked separately; the finally block enables the service again for later tests.
            assertTrue(out.contains("fault SVC0001: A service error occurred. Error code is %1 [The operation getLocation is not supported"), out);
            assertTrue(out.trim().endsWith(", Disabled]"), out);
        } finally {
            console("jmx set " + CONTROLLER + " TerminalLocationEnabled true\n");
        }
    }

    @Test
    void enteringTheAreaIsNotifiedAndTheCountEndsIt() throws Exception {
        // Drops notifications left by earlier tests, so next sees only this test's.
        notifications.clear();
        // 900 m north of the centre of a 1000 m area: inside only when the radius is converted to
        // degrees at the centre's latitude.
        String out = console("TerminalLocationNotificationManager.startGeographicalNotification " + reference("g1")
            + " tel:+15550100002 40.70 -74.00 1000 100 Entering false - - 1\n"
            + "parlay move 15550100002 40.7081 -74.00\n"
            + "parlay move 15550100002 40.7527 -73.9772\n"
            + "TerminalLocationNotificationManager.endNotification g1\n");

        // The first move lands inside the area and gives one notification at 40.7081; with a count
        // of 1 that ends the notification, so a locationEnd follows and endNotification g1 then
        // faults because g1 is no longer registered.
        assertTrue(out.startsWith("ok\n"), out);
        String notification = next(5);
        assertTrue(notification.contains("locationNotification") && notification.contains("<correlator>g1</correlator>")
            && notification.contains("<criteria>Entering</criteria>") && notification.contains("<latitude>40.7081</latitude>"), notification);
        assertTrue(next(5).contains("locationEnd"));
        assertTrue(out.endsWith("fault SVC0002: Invalid input value for message part %1 [The correlator provided, is not registered. (g1).]\n"), out);
    }

    @Test
    void durationEndsANotification() throws Exception {
        notifications.clear();
        String out = console("TerminalLocationNotificationManager.startGeographicalNotification " + reference("d1")
            + " tel:+15550100002 40.70 -74.00 1000 100 Entering false - units=1;metric=Second 5\n");

        // Only "ok" is printed; the locationEnd arrives by itself, without any move, once the
        // one-second duration runs out.
        assertEquals("ok\n", out);
        String end = next(5);
        assertTrue(end.contains("locationEnd") && end.contains("<correlator>d1</correlator>"), end);
    }

    @Test
    void periodicNotificationReportsAtItsFrequencyUntilEnded() throws Exception {
        notifications.clear();
        try {
            String out = console("TerminalLocationNotificationManager.startPeriodicNotification " + reference("p1")
                + " tel:+15550100004 100 units=1;metric=Second -\n");
            // Refused while PeriodicNotificationSupported is false; the finally block sets it back
            // to false after the test turns it on.
            assertEquals("fault POL0232: Periodic notification not supported []\n", out);

            out = console("jmx set " + CONTROLLER + " PeriodicNotificationSupported true\n"
                + "TerminalLocationNotificationManager.startPeriodicNotification " + reference("p1")
                + " tel:+15550100004 100 units=1;metric=Second -\n");
            assertTrue(out.endsWith("ok\n"), out);
            // Two reports at the one-second frequency, each with the terminal's latitude 34.0522.
            for (int i = 0; i < 2; i++) {
                String report = next(5);
                assertTrue(report.contains("locationNotification") && report.contains("<latitude>34.0522</latitude>"), report);
            }
            assertEquals("ok\n", console("TerminalLocationNotificationManager.endNotification p1\n"));
            notifications.clear();
            // After the end and clearing the queue, a two-second poll must come back empty, so
            // reports have stopped.
            assertNull(next(2));
        } finally {
            console("jmx set " + CONTROLLER + " PeriodicNotificationSupported false\n");
        }
    }

    @Test
    void terminateNotificationEndsOneAndRefusesAnotherServiceAndADuplicateCorrelator() throws Exception {
        String start = "TerminalLocationNotificationManager.startGeographicalNotification " + reference("t1")
            + " tel:+15550100002 40.70 -74.00 1000 100 Leaving false - - 3\n";
        String out = console(start + start);

        // The second start reuses correlator t1 and is refused with SVC0005 after the first prints
        // "ok".
        assertTrue(out.startsWith("ok\nfault SVC0005: "), out);
        out = console("TerminalLocationNotificationAdministrationSupport.terminateNotification "
            + "adminTransactionID=a1;requester=console;service=PX21_TL_Parlay;correlator=t1\n"
            + "TerminalLocationNotificationAdministrationSupport.terminateNotification "
            + "adminTransactionID=a2;requester=console;service=PX21_TL_Parlay;correlator=t1\n"
            + "TerminalLocationNotificationAdministrationSupport.terminateNotification "
            + "adminTransactionID=a3;requester=console;service=PX21_TS_Parlay;correlator=t1\n");
        // The first terminate succeeds and prints the response object; the second finds t1 already
        // gone, and the third names another service and is refused as invalid.
        assertTrue(out.startsWith("result = com.ibm.twss.sp.nm.administration.support.TerminateNotificationResponse@"), out);
        assertTrue(out.contains("\nfault SVC0002: Invalid input value for message part %1 [The correlator provided, is not registered. (t1).]\n"), out);
        assertTrue(out.endsWith("fault SVC0002: Invalid input value for message part %1 [The specified parameter value is invalid]\n"), out);
    }
}
