/*
 * Drives the SMS service end to end through the host console, with an SMSC whose log is read
 * through "smsc" console commands and, for exact PDUs, through reflection on the host's command
 * list. Tests send SMS, register notifications, inject mobile-originated messages and run EJB
 * timers at once through expire instead of waiting for them. Other tests call code directly:
 * offloader usage data across threads, a bind notification, a read acknowledgement through the
 * callback bean and the function set's partial stores. Notification bodies land in one shared
 * queue that tests clear before reading it.
 */
package com.ibm.mds.sms.ctrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mds.adpt.sms.smpp.records.SMPPDeliverSM;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.sms.mapp.SmsDataMonitorBean;
import com.ibm.mds.sms.mapp.SmsOffloaderUtils;
import com.ibm.mds.sms.mapp.mbean.SmsMappMBean;
import com.ibm.mds.sms.mapp.smpp.SmppCallbackBean;
import com.ibm.mds.sms.mapp.smpp.SmppSessionManagerBean;
import com.ibm.mds.sms.mapp.smpp.mbean.SmsSmppEnquireLinkMBean;
import com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1.SmsReceiveDataBeanFunctionSet_20e8fc07;
import com.ibm.soa.common.soacontext.SOAContext;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.common.SimpleReference;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRecord;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.ejb.Timer;
import javax.jms.Message;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.jsmpp.bean.OptionalParameter;
import org.jsmpp.bean.SubmitSm;
import org.jsmpp.util.DefaultComposer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.host.Ejb;
import stubs.host.Host;
import stubs.smsc.Smsc;
import stubs.smsc.SmscCommand;

/**
 * The SMS jobs from the start's console: the host with the real deployment file, the SMSC
 * replacement on a free loopback port, an application endpoint that takes the notifications.
 */
class SmsJobsTest {

    private static Host host;
    private static HttpServer application;
    /**
     * Bodies POSTed to /notify in arrival order; readers poll with a timeout, so a missing
     * notification yields null.
     */
    private static final LinkedBlockingQueue<String> notifications = new LinkedBlockingQueue<>();

    @BeforeAll
    static void start() throws Exception {
        host = Host.start("host/deployment.conf");
        application = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        application.createContext("/notify", exchange -> {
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
        host.console(new ByteArrayInputStream((input + "\n").getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8").trim();
    }

    private static String endpoint() {
        return "http://127.0.0.1:" + application.getAddress().getPort() + "/notify";
    }

    /** Polls the console line until its answer contains the text. */
    private static String await(String line, String text) throws Exception {
        String answer = console(line);
        for (int i = 0; i < 100 && !answer.contains(text); i++) {
            Thread.sleep(100);
            answer = console(line);
        }
        return answer;
    }

    /**
     * Each byte of the ISO-8859-1 encoding becomes two uppercase hex digits, so "hi" gives "6869";
     * the SMSC log shows short messages this way.
     */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.ISO_8859_1)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** The request identifier in the console's answer "result = <id>". */
    private static String id(String answer) {
        // (?s) lets .* span line breaks, and being greedy it removes everything up to the last
        // "result = "; "x\nresult = 17" gives "17".
        return answer.replaceAll("(?s).*result = ", "").trim();
    }

    @Test
    void sendSmsReachesTheSmscAsSubmitSmOrSubmitMulti() throws Exception {
        // One destination must reach the SMSC as submit_sm, three as one submit_multi.
        String one = console("SendSms.sendSms tel:15550100001 - - \"hello one\" -");
        assertTrue(one.startsWith("result = "), one);
        assertTrue(await("smsc submitted", hex("hello one")).contains("the last to 15550100001 ton 0 npi 0 esm_class 0"));
        String three = console("SendSms.sendSms tel:15550100002,tel:15550100003,tel:15550100004 - - \"hello three\" -");
        assertTrue(three.startsWith("result = "), three);
        assertTrue(await("smsc submitted", hex("hello three")).contains("the last (submit_multi) to 15550100002,15550100003,15550100004"));
        // Logo and ringtone payloads arrive unchanged as the hex short message.
        console("SendSms.sendSmsLogo tel:15550100005 - - 474946 SmartMessaging -");
        assertTrue(await("smsc submitted", "to 15550100005").contains("esm_class 64 protocol_id 0 priority 0 registered_delivery 1 short_message 474946"));
        console("SendSms.sendSmsRingtone tel:15550100006 - - 024A3A SmartMessaging -");
        assertTrue(await("smsc submitted", "to 15550100006").contains("esm_class 64 protocol_id 0 priority 0 registered_delivery 1 short_message 024A3A"));
        // An empty message text is refused naming the message part.
        assertEquals("fault SVC0002: Invalid input value for message part %1 [message]", console("SendSms.sendSms tel:15550100001 - - \"\" -"));
    }

    /** The submit_sm that the SMSC took for the destination, waiting until there are the count. */
    private static List<SubmitSm> submitted(String to, int count) throws Exception {
        // Both fields are private, so reflection reads the host's command list and the SMSC held
        // by the first SmscCommand in it.
        Field commands = Host.class.getDeclaredField("commands");
        Field smsc = SmscCommand.class.getDeclaredField("smsc");
        commands.setAccessible(true);
        smsc.setAccessible(true);
        Object command = ((List<?>) commands.get(host)).stream().filter(c -> c instanceof SmscCommand).findFirst().get();
        List<SubmitSm> found = List.of();
        // Polls up to 100 times 100 ms apart and stops once enough submits arrived; the exact
        // count is then asserted, so extra submits also fail.
        for (int i = 0; i < 100 && found.size() < count; i++) {
            Thread.sleep(100);
            found = ((Smsc) smsc.get(command)).submitted().stream().filter(c -> c instanceof SubmitSm)
                    .map(c -> (SubmitSm) c).filter(c -> to.equals(c.getDestAddress())).toList();
        }
        assertEquals(count, found.size());
        return found;
    }

    private static short sarReference(SubmitSm segment) {
        return ((OptionalParameter.Short) segment.getOptionalParameter(OptionalParameter.Tag.SAR_MSG_REF_NUM)).getValue();
    }

    @Test
    void theSegmentsOfALongMessageShareASarReferenceThatTheNextMessageDoesNotUse() throws Exception {
        // 300 characters do not fit one submit, so each message goes out as two segments and four
        // are expected.
        console("SendSms.sendSms tel:15550100015 - - " + "A".repeat(300) + " -");
        console("SendSms.sendSms tel:15550100015 - - " + "B".repeat(300) + " -");
        List<SubmitSm> segments = submitted("15550100015", 4);
        // Segments are told apart by the first byte of their text.
        List<SubmitSm> a = segments.stream().filter(s -> s.getShortMessage()[0] == 'A').toList();
        List<SubmitSm> b = segments.stream().filter(s -> s.getShortMessage()[0] == 'B').toList();
        assertEquals(sarReference(a.get(0)), sarReference(a.get(1)));
        assertEquals(sarReference(b.get(0)), sarReference(b.get(1)));
        assertTrue(sarReference(a.get(0)) != sarReference(b.get(0)));
    }

    @Test
    void aReceiptRequestWithoutEndpointIsRefused() throws Exception {
        // A receipt request with interface name and correlator but no endpoint is refused naming
        // the endpoint part.
        assertEquals("fault SVC0002: Invalid input value for message part %1 [endpoint]",
                console("SendSms.sendSms tel:15550100014 - - x interfaceName=SmsNotification;correlator=r3"));
    }

    @Test
    void aReceivedMessageEndingInASpaceMatchesTheCriteria() throws Exception {
        notifications.clear();
        assertEquals("ok", console("SmsNotificationManager.startSmsNotification endpoint=" + endpoint()
                + ";interfaceName=SmsNotification;correlator=n3 tel:7779 hello"));
        // Gives the registration time to take effect before the message arrives.
        Thread.sleep(500);
        // The text "hello " ends in a space and must still match the criteria "hello".
        console("smsc mo 15550100012 7779 \"hello \"");
        String note = notifications.poll(20, TimeUnit.SECONDS);
        assertTrue(note != null && note.contains("n3"), String.valueOf(note));
    }

    @Test
    void deliveryStatusFollowsTheSubmitResponseAndTheReceipt() throws Exception {
        String id = id(console("SendSms.sendSms tel:15550100007 - - status -"));
        // The status is DeliveredToNetwork after the submit response and DeliveredToTerminal after
        // the receipt, which the SMSC then sees answered by deliver_sm_resp.
        assertTrue(await("SendSms.getSmsDeliveryStatus " + id, "DeliveredToNetwork").contains("result[0].deliveryStatus = DeliveredToNetwork"));
        assertTrue(await("SendSms.getSmsDeliveryStatus " + id, "DeliveredToTerminal").contains("result[0].deliveryStatus = DeliveredToTerminal"));
        assertTrue(await("smsc received", "deliver_sm_resp").contains("deliver_sm_resp"));
    }

    @Test
    void receiptRequestNotifiesTheApplication() throws Exception {
        notifications.clear();
        console("SendSms.sendSms tel:15550100008 - - receipt endpoint=" + endpoint() + ";interfaceName=SmsNotification;correlator=r1");
        String note = notifications.poll(20, TimeUnit.SECONDS);
        assertTrue(note != null && note.contains("r1") && note.contains("DeliveredToTerminal"), String.valueOf(note));
    }

    @Test
    void receptionNotificationAndPolling() throws Exception {
        notifications.clear();
        assertEquals("ok", console("SmsNotificationManager.startSmsNotification endpoint=" + endpoint()
                + ";interfaceName=SmsNotification;correlator=n1 tel:7777 -"));
        Thread.sleep(500);
        console("smsc mo 15550100009 7777 \"hello app\"");
        String note = notifications.poll(20, TimeUnit.SECONDS);
        assertTrue(note != null && note.contains("hello app") && note.contains("n1"), String.valueOf(note));
        // A received message can also be polled by registration, here n1.
        assertTrue(console("ReceiveSms.getReceivedSms n1").contains("hello app"));
        assertEquals("ok", console("SmsNotificationManager.stopSmsNotification n1"));
        assertEquals("ok", console("SmsNotificationManager.startSmsNotification endpoint=" + endpoint()
                + ";interfaceName=SmsNotification;correlator=n2 tel:7778 -"));
        Thread.sleep(500);
        // Ends n2 through the administration interface instead of stopSmsNotification.
        console("SmsNotificationAdministrationSupport.terminateNotification adminTransactionID=a1;requester=console;service=PX21_SMS_SMPP;correlator=n2");
        // After the stop and the administrative termination, both registrations are unknown.
        assertEquals("fault SVC0002: Invalid input value for message part %1 [registrationIdentifier]", console("ReceiveSms.getReceivedSms n1"));
        assertEquals("fault SVC0002: Invalid input value for message part %1 [registrationIdentifier]", console("ReceiveSms.getReceivedSms n2"));
    }

    @Test
    void aDestinationTheSmscRefusesIsDeliveryImpossible() throws Exception {
        // The SMSC refuses this destination, so the status ends at DeliveryImpossible.
        String id = id(console("SendSms.sendSms tel:15550000000 - - refused -"));
        assertTrue(await("SendSms.getSmsDeliveryStatus " + id, "DeliveryImpossible").contains("result[0].deliveryStatus = DeliveryImpossible"));
    }

    @Test
    void aRequestOnAnotherThreadLeavesTheFailureInTheUsageDataOfTheOneThatHadIt() throws Exception {
        MdsContext context = new MdsContext(new SOAContext("PX21_SMS_SMPP", "console", null), null);
        // The terminate request is made to fail with SVC0002 on this thread.
        Object[] terminate = { "unknown", null, null, "console" };
        assertThrows(ServiceException.class, () -> SmsOffloaderUtils.process("PX21_SMS_SMPP", "terminateNotification", terminate, context));
        SimpleReference receipt = new SimpleReference();
        receipt.setCorrelator("free");
        // A send on another thread, run to completion before the usage data of the failed request
        // is read.
        Thread other = new Thread(() -> {
            try {
                SmsOffloaderUtils.process("PX21_SMS_SMPP", "sendSms", new TargetInformation[] { new TargetInformation(URI.create("tel:15550100016")) },
                        new Object[] { null, null, "x", receipt }, new MdsContext(new SOAContext("PX21_SMS_SMPP", "console", null), null));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        other.start();
        other.join();
        // The other thread's send must not replace the failure recorded for this thread's request.
        assertEquals("SVC0002", SmsOffloaderUtils.getUsageData("PX21_SMS_SMPP", "terminateNotification", terminate, context).get("FAILURE_REASON"));
    }

    @Test
    void aReceiptRequestToAnEndpointThatDoesNotAnswerIsRefused() throws Exception {
        // Binds a free loopback port and closes it at once, so nothing answers there.
        ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = gone.getLocalPort();
        gone.close();
        assertEquals("fault SVC0002: Invalid input value for message part %1 [endpoint]", console("SendSms.sendSms tel:15550100013 - - x"
                + " endpoint=http://127.0.0.1:" + port + "/notify;interfaceName=SmsNotification;correlator=r2"));
    }

    /** Runs now, on a new bean, the EJB timer of the bean class whose info ends with the text (the beans' timers run in minutes). */
    private static void expire(Class<?> beanClass, String info) throws Throwable {
        // Finds the bean class's timer whose info ends with the text and runs ejbTimeout on a
        // newly created bean by reflection; with no match an AssertionError names the info.
        for (Object t : Ejb.of(beanClass).getTimers()) {
            if (String.valueOf(((Timer) t).getInfo()).endsWith(info)) {
                beanClass.getMethod("ejbTimeout", Timer.class).invoke(Ejb.of(beanClass).created(), t);
                return;
            }
        }
        throw new AssertionError("no timer " + info);
    }

    private static int rows(Connection c, String transactionId) throws Exception {
        // Number of send rows stored under the transaction id.
        ResultSet r = c.createStatement().executeQuery("select count(*) from SMSSENDDATA where TRANSACTIONID = '" + transactionId + "'");
        r.next();
        return r.getInt(1);
    }

    private static void insertExpired(Connection c, String transactionId) throws Exception {
        // A send row whose expire time is long past, so a purge that runs removes it.
        c.createStatement().executeUpdate("insert into SMSSENDDATA (TRANSACTIONID, SEGMENTNUMBER, CREATETIME, EXPIRETIME, MESSAGELENGTH,"
                + " DESTINATION, REQUESTER, SERVICE, DELIVERYSTATUS) values ('" + transactionId + "', 0, '2020-01-01 00:00:00',"
                + " '2020-01-02 00:00:00', 3, 'tel:15550100011', 'console', 'PX21_SMS_SMPP', 0)");
    }

    @Test
    void aPurgeCycleStoppedThroughJmxPurgesNothing() throws Throwable {
        try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/TWSSDB")).getConnection()) {
            insertExpired(c, "kept");
            assertEquals("ok", console("jmx set WebSphere:name=SmsMappMBean,* PurgeEnabled true"));
            // Reads the cycle while purging is on, then turns purging off and runs that cycle's
            // timer, which must leave the row.
            String cycle = SmsMappMBean.getInstance().getTimerCount();
            assertEquals("ok", console("jmx set WebSphere:name=SmsMappMBean,* PurgeEnabled false"));
            expire(SmsDataMonitorBean.class, cycle);
            assertEquals(1, rows(c, "kept"));
            // Removes the row so other purge runs do not see it.
            c.createStatement().executeUpdate("delete from SMSSENDDATA where TRANSACTIONID = 'kept'");
        }
    }

    @Test
    void adminThroughJmx() throws Throwable {
        assertEquals("default = default", console("jmx get WebSphere:name=SmsAliasMapperMBean,* default"));
        assertEquals("SMSC1 = SMSC1", console("jmx get WebSphere:name=SmsNetworkMapperMBean,* SMSC1"));
        // Setting DestinationTon to National[2] shows as ton 2 in the next submit; it is reset to
        // Unknown[0] afterwards.
        assertEquals("ok", console("jmx set WebSphere:name=SmsSmppESMCMBean,* DestinationTon National[2]"));
        console("SendSms.sendSms tel:15550100010 - - esmc -");
        assertTrue(await("smsc submitted", "to 15550100010").contains("the last to 15550100010 ton 2 npi 0"));
        assertEquals("ok", console("jmx set WebSphere:name=SmsSmppESMCMBean,* DestinationTon Unknown[0]"));

        assertEquals("ok", console("jmx set WebSphere:name=SmsSmppEnquireLinkMBean,* EnquireLinkEnabled true"));
        // Runs the enquire-link timer of the current cycle at once.
        expire(SmppSessionManagerBean.class, SmsSmppEnquireLinkMBean.getInstance().getEnquireTimerCount());
        // Splitting on spaces makes enquire_link match only as a whole word of the log.
        assertTrue(Arrays.asList(await("smsc received", "enquire_link").split(" ")).contains("enquire_link"));
        assertEquals("ok", console("jmx set WebSphere:name=SmsSmppEnquireLinkMBean,* EnquireLinkEnabled false"));

        try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/TWSSDB")).getConnection()) {
            insertExpired(c, "old");
            assertEquals("ok", console("jmx set WebSphere:name=SmsMappMBean,* PurgeEnabled true"));
            // With purging on, the current cycle's timer removes the expired row.
            expire(SmsDataMonitorBean.class, SmsMappMBean.getInstance().getTimerCount());
            assertEquals(0, rows(c, "old"));
            assertEquals("ok", console("jmx set WebSphere:name=SmsMappMBean,* PurgeEnabled false"));
        }
    }

    @Test
    void aBindNotificationKeepsAPasswordThatHoldsAComma() throws Throwable {
        // A second SMSC whose password contains a comma; port 0 lets start return the port
        // actually bound.
        Properties settings = Smsc.settings();
        settings.setProperty("port", "0");
        settings.setProperty("password", "se,cret");
        Smsc other = new Smsc(settings);
        String port = String.valueOf(other.start());
        Field current = SmppSessionManagerBean.class.getDeclaredField("currentSession");
        current.setAccessible(true);
        // The static current session is saved and put back in finally, so the bind here does not
        // change the session other tests use.
        Object kept = current.get(null);
        try {
            // The notification is comma-separated key=value pairs with a comma inside the password
            // value; the network is then detached with the same host, port, id and password.
            SmsSmppEnquireLinkMBean.getInstance().notificationBind("RemoteHost=127.0.0.1,RemotePort=" + port
                    + ",RemoteID=sms,RemotePassword=se,cret,ConfirmDelivery=false", "1");
            NetworkConfigInfo info = new NetworkConfigInfo("127.0.0.1", port);
            info.setRemoteID("sms");
            info.setRemotePassword("se,cret");
            ((SmppSessionManagerBean) Ejb.of(SmppSessionManagerBean.class).created()).detachNetwork(info);
        } finally {
            current.set(null, kept);
            other.close();
        }
    }

    @Test
    void aReadAcknowledgementUpdatesTheMessageItsReceiptedIdNames() throws Throwable {
        String id = id(console("SendSms.sendSms tel:15550100016 - - ack -"));
        assertTrue(await("SendSms.getSmsDeliveryStatus " + id, "DeliveredToTerminal").contains("DeliveredToTerminal"));
        SMPPDeliverSM ack = new SMPPDeliverSM();
        try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/TWSSDB")).getConnection()) {
            // Changes the stored status directly, so the final await reflects what the
            // acknowledgement processing wrote.
            PreparedStatement update = c.prepareStatement("update SMSSENDDATA set DELIVERYSTATUS = 3 where TRANSACTIONID = ?");
            update.setString(1, id);
            update.executeUpdate();
            PreparedStatement select = c.prepareStatement("select NETWORKID from SMSSENDDATA where TRANSACTIONID = ?");
            select.setString(1, id);
            ResultSet r = select.executeQuery();
            r.next();
            // A deliver_sm built with the jsmpp composer whose receipted_message_id is the stored
            // NETWORKID, which is how the callback finds the message.
            ack.fromBytes(new DefaultComposer().deliverSm(7, "", (byte) 1, (byte) 1, "15550100016", (byte) 0, (byte) 0, "",
                    (byte) 0x08, (byte) 0, (byte) 0, (byte) 0, (byte) 0, new byte[0], new OptionalParameter.Receipted_message_id(r.getString(1))));
        }
        // Every method on this JMS message returns the acknowledgement.
        new SmppCallbackBean().onMessage((Message) Proxy.newProxyInstance(Message.class.getClassLoader(), new Class[] { Message.class },
                (proxy, method, args) -> ack));
        assertTrue(await("SendSms.getSmsDeliveryStatus " + id, "DeliveredToTerminal").contains("result[0].deliveryStatus = DeliveredToTerminal"));
    }

    /** A received SMS's record: 0 MESSAGEID, 3 NOTIFICATIONTRANSID, 5 ATTRIBUTES, 6 SENDER, 7 DESTINATION. */
    private static WSRecord received(String attributes, String sender, String destination) {
        // Eleven values in column order, message id 99 and notification transaction id "partial"
        // among them.
        WSRecord r = new WSRecord();
        r.addAll(Arrays.asList(99L, new Timestamp(System.currentTimeMillis()), null, "partial", "text", attributes, sender,
                destination, "corr", "svc", "req"));
        return r;
    }

    @Test
    void aPartialStoreOfAReceivedSmsWritesEachChangedFieldToItsColumn() throws Exception {
        SmsReceiveDataBeanFunctionSet_20e8fc07 functionSet = new SmsReceiveDataBeanFunctionSet_20e8fc07();
        try (Connection c = ((DataSource) new InitialContext().lookup("jdbc/TWSSDB")).getConnection()) {
            WSInteractionSpecImpl spec = new WSInteractionSpecImpl();
            spec.setFunctionName("Create");
            functionSet.execute(spec, received("a1", "s1", "d1"), c);
            // Marks indexes 5, 6 and 7, attributes, sender and destination, as the changed fields
            // out of 11.
            boolean[] changed = new boolean[11];
            changed[5] = changed[6] = changed[7] = true;
            spec.setChangedFieldsIndexes(changed);
            // Each function stores different attributes, so a stale value from the previous store
            // would fail the check.
            for (String function : new String[] { "PartialStore", "PartialStoreUsingOCC" }) {
                spec.setFunctionName(function);
                functionSet.execute(spec, received("a2" + function, "s2", "d2"), c);
                ResultSet r = c.createStatement().executeQuery("select ATTRIBUTES, SENDER, DESTINATION from SMSRECEIVEDATA"
                        + " where MESSAGEID = 99 and NOTIFICATIONTRANSID = 'partial'");
                r.next();
                assertEquals("a2" + function + " s2 d2", r.getString(1) + " " + r.getString(2) + " " + r.getString(3));
            }
            // Removes the test row so it cannot collide with later runs.
            c.createStatement().executeUpdate("delete from SMSRECEIVEDATA where NOTIFICATIONTRANSID = 'partial'");
        }
    }
}
