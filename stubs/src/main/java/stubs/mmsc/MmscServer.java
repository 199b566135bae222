// Stands in for the MMSC: the MM7 interface a VASP submits MMS to and receives MMS and delivery reports from.
package stubs.mmsc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.Detail;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Answers an MM7 SubmitReq (Basic authentication from mmsc.properties) with a SubmitRsp, status
 * 1000 and a new message id, or with an MM7 fault; posts DeliverReq and DeliveryReportReq to a
 * VASP's receive URL. Keeps every SubmitReq it accepted.
 */
public class MmscServer {

	private static final Logger logger = Logger.getLogger(MmscServer.class.getName());

	private final Properties settings = new Properties();
	private final List<SOAPMessage> received = new ArrayList<SOAPMessage>();
	private String lastMessageId;
	private final AtomicInteger ids = new AtomicInteger();
	private HttpServer server;

	public MmscServer() throws IOException {
		try (InputStream in = MmscServer.class.getResourceAsStream("mmsc.properties")) {
			settings.load(in);
		}
	}

	public String getSetting(String key) {
		return settings.getProperty(key);
	}

	public void setSetting(String key, String value) {
		settings.setProperty(key, value);
	}

	public void start() throws IOException {
		// Binds to the loopback address only, so unlike a real MMSC it can be reached only from
		// this machine.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
				Integer.parseInt(getSetting("port"))), 0);
		server.createContext(getSetting("path"), this::handle);
		server.start();
		logger.info("MMSC listening on " + getHost() + ":" + getPort() + getSetting("path"));
	}

	public void stop() {
		server.stop(0);
	}

	public String getHost() {
		return server.getAddress().getAddress().getHostAddress();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The SubmitReqs accepted so far, oldest first. */
	/** The message id given to the last SubmitReq taken. */
	public synchronized String getLastMessageId() {
		return lastMessageId;
	}

	public synchronized List<SOAPMessage> getReceived() {
		return new ArrayList<SOAPMessage>(received);
	}

	private void handle(HttpExchange exchange) throws IOException {
		SOAPMessage reply;
		int status = 500;
		try {
			MimeHeaders headers = new MimeHeaders();
			for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet())
				for (String v : h.getValue())
					headers.addHeader(h.getKey(), v);
			SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
			String transactionId = text(request.getSOAPHeader().getChildNodes(), "TransactionID");
			String operation = firstElement(request.getSOAPBody().getChildNodes()).getLocalName();
			String expected = "Basic " + Base64.getEncoder().encodeToString(
					(getSetting("user") + ":" + getSetting("password")).getBytes(StandardCharsets.ISO_8859_1));
			logger.info("MMSC received " + operation + " " + transactionId + " with " + request.countAttachments() + " attachment(s)");
			if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				reply = fault(transactionId, "4001", "Improper identification");
			} else if (!"SubmitReq".equals(operation)) {
				reply = fault(transactionId, "4003", "Unsupported operation");
			} else {
				// Any authorized SubmitReq gets status 1000 without any check of its recipients or
				// content. The message is only stored and is never delivered, whereas a real MMSC
				// sends the MMS to its recipients. No DeliveryReportReq follows unless
				// postDeliveryReport is called.
				String messageId = "mmsc-" + ids.incrementAndGet();
				synchronized (this) {
					received.add(request);
					lastMessageId = messageId;
				}
				reply = message(transactionId);
				SOAPElement rsp = addElement(reply.getSOAPBody(), "SubmitRsp");
				addStatus(rsp, "1000", "Success");
				addElement(rsp, "MessageID").addTextNode(messageId);
				status = 200;
			}
		} catch (Exception e) {
			logger.warning("MMSC cannot read the request: " + e);
			try {
				reply = fault("", "2007", "Message format corrupt");
			} catch (SOAPException se) {
				throw new IOException(se);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			reply.writeTo(out);
		} catch (SOAPException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, out.size());
		try (OutputStream body = exchange.getResponseBody()) {
			out.writeTo(body);
		}
	}

	/**
	 * Posts a DeliverReq (an MMS from sender to recipient) whose attachment holds the text, and
	 * returns the VASP's reply.
	 */
	public String postDeliverReq(String url, String sender, String recipient, String subject, String text) throws Exception {
		SOAPMessage msg = message("deliver-" + ids.incrementAndGet());
		SOAPElement req = addElement(msg.getSOAPBody(), "DeliverReq");
		addElement(req, "MM7Version").addTextNode(getSetting("version"));
		addElement(addElement(req, "Sender"), "Number").addTextNode(sender);
		addElement(addElement(addElement(req, "Recipients"), "To"), "Number").addTextNode(recipient);
		// Priority is always Normal here, whereas a real MMSC carries the priority of the message
		// being delivered.
		addElement(req, "Priority").addTextNode("Normal");
		addElement(req, "Subject").addTextNode(subject);
		addElement(req, "Content").setAttribute("href", "cid:mms");
		InternetHeaders partHeaders = new InternetHeaders();
		partHeaders.addHeader("Content-Type", "text/plain");
		partHeaders.addHeader("Content-Id", "<text>");
		MimeMultipart mms = new MimeMultipart("related");
		mms.addBodyPart(new MimeBodyPart(partHeaders, text.getBytes(StandardCharsets.ISO_8859_1)));
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		mms.writeTo(content);
		AttachmentPart part = msg.createAttachmentPart();
		part.setRawContentBytes(content.toByteArray(), 0, content.size(), mms.getContentType());
		part.setContentId("<mms>");
		msg.addAttachmentPart(part);
		return post(url, msg);
	}

	/**
	 * Posts a DeliveryReportReq (message id sent from sender reached recipient with the MM7
	 * MMStatus, e.g. Retrieved) and returns the VASP's reply.
	 */
	public String postDeliveryReport(String url, String messageId, String sender, String recipient, String mmStatus) throws Exception {
		SOAPMessage msg = message("report-" + ids.incrementAndGet());
		SOAPElement req = addElement(msg.getSOAPBody(), "DeliveryReportReq");
		addElement(req, "MM7Version").addTextNode(getSetting("version"));
		addElement(req, "MessageID").addTextNode(messageId);
		addElement(addElement(req, "Recipient"), "Number").addTextNode(recipient);
		addElement(addElement(req, "Sender"), "Number").addTextNode(sender);
		addElement(req, "MMStatus").addTextNode(mmStatus);
		return post(url, msg);
	}

	private String post(String url, SOAPMessage msg) throws Exception {
		msg.saveChanges();
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		for (Iterator<?> it = msg.getMimeHeaders().getAllHeaders(); it.hasNext();) {
			MimeHeader h = (MimeHeader) it.next();
			con.setRequestProperty(h.getName(), h.getValue());
		}
		try (OutputStream out = con.getOutputStream()) {
			msg.writeTo(out);
		}
		InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
		String reply = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		logger.info("MMSC got HTTP " + con.getResponseCode() + " " + reply);
		return reply;
	}

	private SOAPMessage message(String transactionId) throws SOAPException {
		SOAPMessage msg = MessageFactory.newInstance().createMessage();
		SOAPEnvelope env = msg.getSOAPPart().getEnvelope();
		SOAPHeaderElement tid = msg.getSOAPHeader().addHeaderElement(
				env.createName("TransactionID", "mm7", getSetting("namespace")));
		tid.setMustUnderstand(true);
		tid.addTextNode(transactionId == null ? "" : transactionId);
		return msg;
	}

	private SOAPMessage fault(String transactionId, String code, String text) throws SOAPException {
		SOAPMessage msg = message(transactionId);
		SOAPFault fault = msg.getSOAPBody().addFault();
		fault.setFaultCode(msg.getSOAPPart().getEnvelope().createName("Client", msg.getSOAPPart().getEnvelope().getPrefix(),
				msg.getSOAPPart().getEnvelope().getNamespaceURI()));
		fault.setFaultString(text);
		Detail detail = fault.addDetail();
		DetailEntry rsp = detail.addDetailEntry(msg.getSOAPPart().getEnvelope().createName("RSErrorRsp", "mm7", getSetting("namespace")));
		addElement(rsp, "MM7Version").addTextNode(getSetting("version"));
		addStatus(rsp, code, text);
		return msg;
	}

	private void addStatus(SOAPElement parent, String code, String text) throws SOAPException {
		SOAPElement status = addElement(parent, "Status");
		addElement(status, "StatusCode").addTextNode(code);
		addElement(status, "StatusText").addTextNode(text);
	}

	private SOAPElement addElement(SOAPElement parent, String name) throws SOAPException {
		return parent.addChildElement(name, "mm7", getSetting("namespace"));
	}

	private static Node firstElement(NodeList nodes) {
		for (int i = 0; i < nodes.getLength(); i++)
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
				return nodes.item(i);
		return null;
	}

	private static String text(NodeList nodes, String localName) {
		for (int i = 0; i < nodes.getLength(); i++)
			if (localName.equals(nodes.item(i).getLocalName()))
				return nodes.item(i).getTextContent().trim();
		return null;
	}
}
