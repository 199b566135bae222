package stubs.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HostTest {

    private static Host host;

    @BeforeAll
    static void start() throws Exception {
        host = Host.start("host/test-deployment.conf");
    }

    @AfterAll
    static void stop() throws Exception {
        host.stop();
    }

    private static String console(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        host.console(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    @Test
    void consoleCallsTheEndpointAndGoesOnAfterAMalformedLine() throws Exception {
        TestBean.events.clear();
        String out = console("Test.echo a,b 2\nTest.nothing\nTest.echo \"c d\" 1\nTest.echo - 0\n");

        assertEquals("result[0] = app:p:a\nresult[1] = app:p:b\nresult[2] = app:p:a\nresult[3] = app:p:b\n"
                + "error: java.lang.IllegalArgumentException: no operation Test.nothing taking 0 arguments like these\n"
                + "result[0] = app:p:c d\nfault SVC0002: Invalid input value for message part %1 [times]\n", out.replace("\r", ""));
        assertEquals("[request echo, response echoResponse, request echo, response echoResponse, request echo]", TestBean.events.toString());
    }

    @Test
    void homeCreatesTheBeanAndCallsItsMethod() throws Exception {
        EchoHome home = (EchoHome) new InitialContext().lookup("ejb/stubs/host/EchoHome");

        assertEquals("x:y", home.create("x:").echo("y"));
    }

    @Test
    void timerCallsEjbTimeout() throws Exception {
        TestBean.events.clear();
        ((EchoHome) new InitialContext().lookup("ejb/Test")).create("").schedule(10, "tick");

        assertEquals("timeout tick 1", TestBean.events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void messageDrivenBeanGetsAQueuedObjectMessage() throws Exception {
        TestBean.events.clear();
        InitialContext jndi = new InitialContext();
        QueueConnection connection = ((QueueConnectionFactory) jndi.lookup("java:comp/env/jms/TestQCF")).createQueueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createSender((Queue) jndi.lookup("jms/TestQueue")).send(session.createObjectMessage(new java.math.BigInteger("42")));
        } finally {
            connection.close();
        }

        assertEquals(new java.math.BigInteger("42"), TestBean.events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void envNamesResolveWithAndWithoutTheirPrefix() throws Exception {
        InitialContext jndi = new InitialContext();

        assertEquals(30, jndi.lookup("java:comp/env/RETRY_DELAY_TIME"));
        assertSame(jndi.lookup("RETRY_DELAY_TIME"), ((javax.naming.Context) jndi.lookup("java:comp/env")).lookup("RETRY_DELAY_TIME"));
        assertTrue(jndi.lookup("ejb/Test") instanceof EchoHome);
        assertTrue(jndi.lookup("java:comp/env/ejb/WAPPushSendData") instanceof com.ibm.mds.wappush.mapp.WAPPushSendDataLocalHome);
    }

    @Test
    void adapterInboundMessagesReachTheMessageDrivenBean() throws Exception {
        TestBean.events.clear();
        TestAdapter.deliver("world");

        assertEquals("hello world", TestBean.events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void startHooksRunAndTheConsoleReachesTheirMBeans() throws Exception {
        assertEquals("server1", TestBean.server);
        assertEquals("Greeting = Hi\nok\nGreeting = Bye\n",
                console("jmx get WebSphere:type=Test,name=TestSettings Greeting\n"
                        + "jmx set WebSphere:name=TestSettings,* Greeting Bye\njmx get WebSphere:name=TestSettings,* Greeting\n").replace("\r", ""));
    }

    @Test
    void webContainerServesTheDeployedServlet() throws Exception {
        try (java.io.InputStream in = new java.net.URL(host.url() + "/test?to=you").openStream()) {
            assertEquals("hello you", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void connectionFactoryHandsOutAgainTheConnectionsGivenBack() throws Exception {
        java.util.concurrent.Callable<Object> factory = (java.util.concurrent.Callable<Object>) new InitialContext().lookup("java:comp/env/eis/TEST_CF");
        TestConnections.made = 0;

        ((Runnable) factory.call()).run();
        factory.call();
        factory.call();

        assertEquals(2, TestConnections.made);
    }
}
