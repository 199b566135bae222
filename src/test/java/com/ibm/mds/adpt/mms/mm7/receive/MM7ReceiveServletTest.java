/*
 * Runs MM7ReceiveServlet inside an embedded Jetty on a loopback port and posts MM7 requests to it,
 * some through MmscServer and some hand-built. JNDI lookups in the servlet go through
 * TestContextFactory, which hands out an in-VM ActiveMQ queue connection factory and the callback
 * queue. Each test checks the HTTP reply and then takes the matching MM7Record from the queue
 * through one receiver shared by all tests. start must bind the JNDI names and set the context
 * factory before any request reaches the servlet.
 */
package com.ibm.mds.adpt.mms.mm7.receive;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliverReq;
import com.ibm.mds.adpt.mms.mm7.bo.MM7DeliveryReportReq;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.jms.ObjectMessage;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;
import javax.naming.Context;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.mmsc.MmscServer;

class MM7ReceiveServletTest {

    static Server jetty;
    static String url;
    static QueueConnection connection;
    static QueueReceiver callbackQueue;
    static MmscServer mmsc;

    @BeforeAll
    static void start() throws Exception {
        ActiveMQConnectionFactory qcf = new ActiveMQConnectionFactory("vm://mm7?broker.persistent=false&broker.useJmx=false");
        // Without trusting the packages, getObject on the ObjectMessage would refuse to
        // deserialize the MM7Record classes.
        qcf.setTrustAllPackages(true);
        ActiveMQQueue queue = new ActiveMQQueue("PX21_MM_MM7CallbackQueue");
        // The servlet finds the factory and queue by these lookup names, so it sends to the very
        // queue the test receives from.
        TestContextFactory.NAMES.put(Constants.QCF_LOOKUP, qcf);
        TestContextFactory.NAMES.put(Constants.QIN_LOOKUP, queue);
        // Any new InitialContext in this JVM now uses TestContextFactory; stop clears the property
        // again.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, TestContextFactory.class.getName());
        connection = qcf.createQueueConnection();
        // The connection must be started before the receiver gets any message.
        connection.start();
        callbackQueue = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE).createReceiver(queue);

        // Port 0 lets the system pick a free port; the real port is read back from the connector
        // once Jetty has started.
        jetty = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(MM7ReceiveServlet.class, "/mm7");
        jetty.setHandler(context);
        jetty.start();
        url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/mm7";
        // The MMSC server is never started here; it serves only to post requests and to supply
        // settings such as the namespace.
        mmsc = new MmscServer();
    }

    @AfterAll
    static void stop() throws Exception {
        jetty.stop();
        connection.close();
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }

    @Test
    void deliverReqIsAnsweredAndQueued() throws Exception {
        String reply = mmsc.postDeliverReq(url, "15550100", "15550199", "News", "Hello VASP");

        // Matching on StatusCode>1000< finds the element's content whatever namespace prefix the
        // reply uses.
        assertTrue(reply.contains("DeliverRsp") && reply.contains("StatusCode>1000<"), reply);
        // Waits up to five seconds for the queued record; command id 2 marks a deliver request,
        // while the report test below expects 1.
        MM7Record record = (MM7Record) ((ObjectMessage) callbackQueue.receive(5000)).getObject();
        assertEquals(2, record.getHeader().getCommandId());
        MM7DeliverReq req = (MM7DeliverReq) record.getBo();
        assertEquals("15550100", req.getSender().getNumber());
        assertEquals("15550199", req.getRecipient().getTo().getNumber());
        assertEquals("News", req.getSubject());
        // The text attachment's bytes are read as ISO-8859-1.
        assertEquals("Hello VASP", new String(req.getAttachments()[0].getContent(), StandardCharsets.ISO_8859_1));
        assertEquals("text/plain", req.getAttachments()[0].getMetadataMap().get("Content-Type"));
    }

    @Test
    void deliverReqWithBase64ImageIsQueuedWhole() throws Exception {
        // Fifty copies of a six-byte string give 300 bytes of image data.
        byte[] image = "GIF89a".repeat(50).getBytes(StandardCharsets.ISO_8859_1);
        String ns = mmsc.getSetting("namespace");
        SOAPMessage msg = MessageFactory.newInstance().createMessage();
        // Elements take the MM7 namespace from the server settings, so the servlet parses them as
        // it would a request from the server.
        msg.getSOAPHeader().addChildElement("TransactionID", "mm7", ns).addTextNode("t2");
        SOAPElement req = msg.getSOAPBody().addChildElement("DeliverReq", "mm7", ns);
        req.addChildElement("MM7Version", "mm7", ns).addTextNode("5.3.0");
        req.addChildElement("Sender", "mm7", ns).addChildElement("Number", "mm7", ns).addTextNode("15550100");
        req.addChildElement("Recipients", "mm7", ns).addChildElement("To", "mm7", ns).addChildElement("Number", "mm7", ns)
                .addTextNode("15550199");
        req.addChildElement("Subject", "mm7", ns).addTextNode("Photo");
        MimeBodyPart part = new MimeBodyPart();
        part.setDataHandler(new DataHandler(new ByteArrayDataSource(image, "image/gif")));
        // The part is sent base64-encoded, so the record only equals the original bytes if the
        // servlet decodes the transfer encoding.
        part.setHeader("Content-Transfer-Encoding", "base64");
        MimeMultipart mms = new MimeMultipart("related");
        mms.addBodyPart(part);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        mms.writeTo(content);
        AttachmentPart attachment = msg.createAttachmentPart();
        // The raw bytes are attached with the multipart's own content type, which holds the
        // boundary needed to split the parts again.
        attachment.setRawContentBytes(content.toByteArray(), 0, content.size(), mms.getContentType());
        msg.addAttachmentPart(attachment);
        // saveChanges sets the message's MIME headers, including the multipart Content-Type, and
        // the loop below copies them into the HTTP request.
        msg.saveChanges();
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        for (Iterator<?> it = msg.getMimeHeaders().getAllHeaders(); it.hasNext();) {
            MimeHeader h = (MimeHeader) it.next();
            con.setRequestProperty(h.getName(), h.getValue());
        }
        try (OutputStream out = con.getOutputStream()) {
            msg.writeTo(out);
        }
        // Only the HTTP status is checked here; the queued record is what proves the content
        // survived.
        assertEquals(200, con.getResponseCode());

        MM7Record record = (MM7Record) ((ObjectMessage) callbackQueue.receive(5000)).getObject();
        assertArrayEquals(image, ((MM7DeliverReq) record.getBo()).getAttachments()[0].getContent());
    }

    @Test
    void deliveryReportIsAnsweredAndQueued() throws Exception {
        String reply = mmsc.postDeliveryReport(url, "mmsc-7", "15550100", "15550199", "Retrieved");

        assertTrue(reply.contains("DeliveryReportRsp") && reply.contains("StatusCode>1000<"), reply);
        MM7Record record = (MM7Record) ((ObjectMessage) callbackQueue.receive(5000)).getObject();
        assertEquals(1, record.getHeader().getCommandId());
        MM7DeliveryReportReq report = (MM7DeliveryReportReq) record.getBo();
        assertEquals("mmsc-7", report.getMessageID());
        assertEquals("Retrieved", report.getMmStatus());
        assertEquals("15550199", report.getRecipient().getTo().getNumber());
    }

    @Test
    void requestWithoutSenderGetsFaultAndIsNotQueued() throws Exception {
        String ns = mmsc.getSetting("namespace");
        // A DeliverReq with no Sender element, built by hand so the servlet's validation is what
        // answers.
        String request = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:mm7=\"" + ns + "\">"
                + "<env:Header><mm7:TransactionID>t1</mm7:TransactionID></env:Header><env:Body><mm7:DeliverReq>"
                + "<mm7:MM7Version>5.3.0</mm7:MM7Version><mm7:Subject>x</mm7:Subject></mm7:DeliverReq></env:Body></env:Envelope>";
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        try (OutputStream out = con.getOutputStream()) {
            out.write(request.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP status of 400 or more, so this read also requires the
        // fault to come back with a lower status.
        String reply = new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

        assertTrue(reply.contains("Fault") && reply.contains("StatusCode>4004<") && reply.contains("Sender field is missing"), reply);
        // Half a second with no message shows the rejected request was never queued.
        assertNull(callbackQueue.receive(500));
    }
}
