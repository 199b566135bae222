// Stands in for the SMSC operator: starts the SMSC replacement with the host and, from the console, sends a mobile originated SMS.
package stubs.smsc;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.jsmpp.bean.Address;
import org.jsmpp.bean.Command;
import org.jsmpp.bean.DestinationAddress;
import org.jsmpp.bean.SubmitMulti;
import org.jsmpp.bean.SubmitSm;

import stubs.host.Console;

/**
 * Console command "smsc": mo <from> <to> <text> sends an MO deliver_sm to the bound sessions;
 * received lists the PDUs the SMSC took; submitted describes the submit_sm and submit_multi it took
 * (destinations, data_coding, esm_class, text); port tells the SMSC's port. Each setting of
 * stubs/smsc/smsc.properties may be overridden by the host setting smsc.<key> (-Dsmsc.<key>).
 */
public class SmscCommand implements Console.Command, AutoCloseable {

    private final Smsc smsc;

    public SmscCommand() throws Exception {
        Properties settings = Smsc.settings();
        for (String key : settings.stringPropertyNames()) {
            settings.setProperty(key, System.getProperty("smsc." + key, settings.getProperty(key)));
        }
        smsc = new Smsc(settings);
        smsc.start();
    }

    public String run(String[] a) throws Exception {
        switch (a[0]) {
            case "mo":
                smsc.sendMo(a[1], a[2], a[3]);
                return "deliver_sm from " + a[1] + " to " + a[2];
            case "received":
                return String.join(" ", smsc.received());
            case "submitted":
                List<String> lines = new ArrayList<String>();
                for (Command c : smsc.submitted()) {
                    lines.add(describe(c));
                }
                return String.join("\n", lines);
            case "port":
                return String.valueOf(smsc.getPort());
            default:
                throw new IllegalArgumentException("smsc mo <from> <to> <text> | received | submitted | port");
        }
    }

    public void close() {
        smsc.close();
    }

    private static String describe(Command c) {
        if (c instanceof SubmitSm) {
            SubmitSm s = (SubmitSm) c;
            return "submit_sm to=" + s.getDestAddress() + content(s.getDataCoding(), s.getEsmClass(), s.getSourceAddrTon(), s.getShortMessage());
        }
        SubmitMulti s = (SubmitMulti) c;
        StringBuilder to = new StringBuilder();
        for (DestinationAddress d : s.getDestAddresses()) {
            to.append(to.length() > 0 ? "," : "").append(((Address) d).getAddress());
        }
        return "submit_multi to=" + to + content(s.getDataCoding(), s.getEsmClass(), s.getSourceAddrTon(), s.getShortMessage());
    }

    /** The settings and the content: as text, or as hex where the data coding says 8-bit data. */
    private static String content(byte dataCoding, byte esmClass, byte sourceTon, byte[] b) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; null != b && i < b.length; i++) {
            hex.append(String.format("%02X", b[i] & 0xFF));
        }
        return " data_coding=" + (dataCoding & 0xFF) + " esm_class=" + (esmClass & 0xFF) + " source_addr_ton=" + sourceTon
                + ((dataCoding & 0x04) != 0 ? " hex=" + hex : " text=" + (null == b ? "" : new String(b, java.nio.charset.StandardCharsets.ISO_8859_1)));
    }
}
