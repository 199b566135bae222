/*
 * Runs the MM7 connector's CCI path end to end against one MmscServer that is started before all
 * tests and stopped after them. submit builds a connection factory from the managed connection
 * factory with a ConnectionManager lambda, wraps an MM7SubmitReq and an MM7Header in an MM7Record,
 * and executes it; mmsc builds each MmsNetworkConfigInfo the header carries. The tests then check
 * the MM7SubmitRes and, in the first test, the SOAP message the server recorded. All tests share
 * the server's list of received messages.
 */
package com.ibm.mds.adpt.mms.mm7.cci;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mds.adpt.mms.mm7.bo.Address;
import com.ibm.mds.adpt.mms.mm7.bo.Attachment;
import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitReq;
import com.ibm.mds.adpt.mms.mm7.bo.MM7SubmitRes;
import com.ibm.mds.adpt.mms.mm7.bo.RAddress;
import com.ibm.mds.adpt.mms.mm7.records.MM7Header;
import com.ibm.mds.adpt.mms.mm7.records.MM7Record;
import com.ibm.mds.adpt.mms.mm7.spi.MM7ConnectorManagedConnectionFactoryImpl;
import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;

import java.util.HashMap;
import java.util.List;

import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Interaction;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnectionFactory;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.mmsc.MmscServer;

class MM7ConnectorInteractionImplTest {

    /**
     * Bytes starting with the GIF89a signature; the first test compares them byte for byte after
     * the MIME round trip, so any re-encoding of binary content would fail it.
     */
    static final byte[] IMAGE = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, (byte) 0xff};

    static MmscServer mmsc;

    @BeforeAll
    static void startMmsc() throws Exception {
        mmsc = new MmscServer();
        mmsc.start();
    }

    @AfterAll
    static void stopMmsc() {
        mmsc.stop();
    }

    @Test
    void submitReqWithTextAndImageReachesMmscAndReturnsItsMessageId() throws Exception {
        // The received list grows across all tests in the class, so the test counts from its
        // current size and does not depend on test order.
        int before = mmsc.getReceived().size();
        MM7SubmitRes res = submit(mmsc(mmsc.getSetting("path"), mmsc.getSetting("password")));

        assertEquals(1000, res.getStatusCode());
        assertTrue(res.getMessageID().startsWith("mmsc-"), res.getMessageID());
        List<SOAPMessage> received = mmsc.getReceived();
        assertEquals(before + 1, received.size());
        SOAPMessage req = received.get(received.size() - 1);
        // The first child of the SOAP header must carry the transaction id set on the request in
        // submit.
        assertEquals("tx42", req.getSOAPHeader().getFirstChild().getTextContent().trim());
        AttachmentPart part = (AttachmentPart) req.getAttachments().next();
        // Rebuilding the multipart from the raw attachment bytes needs the part's content type,
        // because that type carries the boundary that separates the two body parts.
        MimeMultipart mms = new MimeMultipart(new ByteArrayDataSource(part.getRawContentBytes(), part.getContentType()));
        assertEquals(2, mms.getCount());
        assertEquals("Hello there", new String(mms.getBodyPart(0).getInputStream().readAllBytes()));
        assertArrayEquals(IMAGE, mms.getBodyPart(1).getInputStream().readAllBytes());
    }

    @Test
    void wrongPasswordGetsTheMmscFault() throws Exception {
        MM7SubmitRes res = submit(mmsc(mmsc.getSetting("path"), "wrong"));

        // The server's fault for the wrong password comes back as an ordinary response whose
        // status code and text are read, not as an exception.
        assertEquals(4001, res.getStatusCode());
        assertEquals("Improper identification", res.getStatusText());
    }

    @Test
    void nextMmscAnswersAfterOneGaveNoMm7Answer() throws Exception {
        // The first config info points at a path where no MM7 answer comes back; the 1000 status
        // can only come from the second info, tried next in array order.
        MM7SubmitRes res = submit(mmsc("/elsewhere", mmsc.getSetting("password")),
                mmsc(mmsc.getSetting("path"), mmsc.getSetting("password")));

        assertEquals(1000, res.getStatusCode());
    }

    static MM7SubmitRes submit(MmsNetworkConfigInfo... mmscs) throws Exception {
        ManagedConnectionFactory mcf = new MM7ConnectorManagedConnectionFactoryImpl();
        // Each getConnection creates a fresh managed connection and hands out its connection
        // handle, so no pooling or application server is involved.
        ConnectionManager cm = (f, info) -> f.createManagedConnection(null, info).getConnection(null, info);
        Connection connection = ((ConnectionFactory) mcf.createConnectionFactory(cm)).getConnection();
        Interaction interaction = connection.createInteraction();

        MM7SubmitReq req = new MM7SubmitReq();
        req.setTransactionID("tx42");
        req.setMessageType("SubmitReq");
        req.setVaspID("vasp");
        req.setSender(new Address(null, "15550100", null));
        req.setRecipients(new RAddress[] {new RAddress(new Address(null, "15550199", null), null, null)});
        req.setSubject("Hi");
        req.setPriority("Normal");
        req.setAttachments(new Attachment[] {attachment("text/plain", "<text>", "Hello there".getBytes()),
                attachment("image/gif", "<image>", IMAGE)});
        MM7Header header = new MM7Header();
        // The config infos are given in the order the connector is to try them.
        header.setNetworkConfigInfos(mmscs);
        MM7Record in = new MM7Record();
        in.setHeader(header);
        in.setBo(req);

        // The interaction spec is null; the MM7SubmitRes comes back as the business object of the
        // returned record.
        MM7Record out = (MM7Record) interaction.execute(null, in);
        interaction.close();
        connection.close();
        return (MM7SubmitRes) out.getBo();
    }

    static MmsNetworkConfigInfo mmsc(String path, String password) {
        MmsNetworkConfigInfo info = new MmsNetworkConfigInfo();
        info.setRemoteHost(mmsc.getHost());
        info.setRemotePort(String.valueOf(mmsc.getPort()));
        info.setRemoteUrlPath(path);
        // The user comes from the server's own settings; only the path and password vary between
        // tests.
        info.setRemoteID(mmsc.getSetting("user"));
        info.setRemotePassword(password);
        return info;
    }

    static Attachment attachment(String type, String id, byte[] content) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", type);
        headers.put("Content-Id", id);
        // Binary transfer encoding, so the content bytes are carried unchanged into the MIME part.
        headers.put("Content-Transfer-Encoding", "binary");
        Attachment attachment = new Attachment();
        attachment.setMetadataMap(headers);
        attachment.setContent(content);
        return attachment;
    }
}
