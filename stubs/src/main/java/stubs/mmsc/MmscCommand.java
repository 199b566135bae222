// Stands in for the MMSC operator: starts the MMSC replacement with the host and, from the console, sends an MMS or a delivery report to the VASP.
package stubs.mmsc;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMultipart;
import javax.naming.NamingException;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.soap.AttachmentPart;

import javax.xml.soap.SOAPMessage;

import com.ibm.soa.common.management.CommonSettingsMBean;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import stubs.host.Console;
import stubs.host.Naming;

/**
 * Console command "mmsc": deliver <sender> <recipient> <subject> <text> posts a DeliverReq to the MM7
 * receive servlet; report <messageId> <sender> <recipient> <MMStatus> posts a DeliveryReportReq;
 * received tells how many SubmitReqs the MMSC took, the attachments and message id of the last one; port tells
 * the MMSC's port.
 */
public class MmscCommand implements Console.Command, AutoCloseable {

	private final MmscServer mmsc = new MmscServer();

	/**
	 * Starts the MMSC on the port of the env entry mmsc/port (else that of mmsc.properties) and
	 * points the backend settings that the env entry mmsc/backend names (a settings key prefix,
	 * e.g. mds.mms.backend.MMSC1) at its port.
	 */
	public MmscCommand() throws Exception {
		Object port = lookup("mmsc/port");
		if (port != null) {
			mmsc.setSetting("port", port.toString());
		}
		mmsc.start();
		Object backend = lookup("mmsc/backend");
		if (backend != null) {
			new CommonSettingsMBean("MmscCommand", "MmscCommand", "MmscCommand").setProperty(backend + ".Port",
					String.valueOf(mmsc.getPort()));
		}
	}

	private static Object lookup(String name) {
		try {
			return new Naming().lookup(name);
		} catch (NamingException e) {
			return null;
		}
	}

	/** Stops the MMSC when the host stops. */
	public void close() {
		mmsc.stop();
	}

	/** The VASP's reply in short: its operation and status code, e.g. "DeliverRsp 1000". */
	private static String answer(String reply) {
		Matcher m = Pattern.compile("<(?:\\w+:)?(\\w+Rsp|Fault)>.*?StatusCode>(\\d+)<", Pattern.DOTALL).matcher(reply);
		return m.find() ? m.group(1) + " " + m.group(2) : reply;
	}

	/** "; the last to <numbers> with <content types of the MMS parts>" */
	private static String describe(SOAPMessage msg) throws Exception {
		StringBuilder s = new StringBuilder("; the last to");
		NodeList to = msg.getSOAPBody().getElementsByTagNameNS("*", "To");
		for (int i = 0; i < to.getLength(); i++) {
			for (Node n = to.item(i).getFirstChild(); n != null; n = n.getNextSibling()) {
				s.append(n.getNodeType() == Node.ELEMENT_NODE ? " " + n.getTextContent().trim() : "");
			}
		}
		s.append(" with");
		for (Iterator<?> it = msg.getAttachments(); it.hasNext();) {
			AttachmentPart part = (AttachmentPart) it.next();
			MimeMultipart mms = new MimeMultipart(new ByteArrayDataSource(part.getRawContentBytes(), part.getContentType()));
			for (int i = 0; i < mms.getCount(); i++) {
				s.append(' ').append(mms.getBodyPart(i).getContentType());
			}
		}
		return s.toString();
	}

	public String run(String[] args) throws Exception {
		String vasp = new Naming().lookup("host/web") + mmsc.getSetting("vasp.path");
		switch (args[0]) {
			case "deliver":
				return answer(mmsc.postDeliverReq(vasp, args[1], args[2], args[3], args[4]));
			case "report":
				return answer(mmsc.postDeliveryReport(vasp, args[1], args[2], args[3], args[4]));
			case "received":
				List<SOAPMessage> received = mmsc.getReceived();
				return received.size() + " SubmitReq" + (received.isEmpty() ? ""
						: describe(received.get(received.size() - 1)) + ", message id " + mmsc.getLastMessageId());
			case "port":
				return String.valueOf(mmsc.getPort());
			default:
				throw new IllegalArgumentException("mmsc deliver|report|received|port ...");
		}
	}
}
