// Stands in for the SMSC operator: starts the SMSC replacement with the host and, from the console, tells what it received or sends an MO message.
package stubs.smsc;

import java.util.List;
import java.util.Properties;

import javax.naming.NamingException;

import org.jsmpp.bean.Address;
import org.jsmpp.bean.Command;
import org.jsmpp.bean.DestinationAddress;
import org.jsmpp.bean.SubmitMulti;
import org.jsmpp.bean.SubmitSm;

import com.ibm.soa.common.management.CommonSettingsMBean;

import stubs.host.Console;
import stubs.host.Naming;

/**
 * Console command "smsc": port tells the SMSC's port;
 * received lists the PDUs it received; submitted tells how many submits it took and the fields of
 * the last one (of a submit_multi its destinations and short message); mo <from> <to> <text> sends an MO message to every bound session.
 */
public class SmscCommand implements Console.Command, AutoCloseable
{
    private final Smsc smsc;

    /**
     * Starts the SMSC with the settings of smsc.properties, each overridden by the env entry
     * smsc/<key> where there is one (smsc/port, smsc/receiptDelay, ...), and
     * points the backend settings that the env entry smsc/backends names (settings key prefixes,
     * comma-separated, e.g. mds.wappush.backend.async) at its port.
     */
    public SmscCommand() throws Exception
    {
        Properties settings = Smsc.settings();
        for (String key : settings.stringPropertyNames()) {
            Object value = lookup("smsc/" + key);
            if (value != null) {
                settings.setProperty(key, value.toString());
            }
        }
        smsc = new Smsc(settings);
        smsc.start();
        Object backends = lookup("smsc/backends");
        if (backends != null) {
            for (String backend : backends.toString().split(",")) {
                new CommonSettingsMBean("SmscCommand", "SmscCommand", "SmscCommand").setProperty(backend.trim() + ".Port",
                        String.valueOf(smsc.getPort()));
            }
        }
    }

    private static Object lookup(String name)
    {
        try {
            return new Naming().lookup(name);
        }
        catch (NamingException e) {
            return null;
        }
    }

    /** Stops the SMSC when the host stops. */
    public void close()
    {
        smsc.close();
    }

    public String run(String[] args) throws Exception
    {
        switch (args[0]) {
            case "port":
                return String.valueOf(smsc.getPort());
            case "received":
                return String.join(" ", smsc.received());
            case "submitted":
                List<Command> submitted = smsc.submitted();
                if (!submitted.isEmpty() && submitted.get(submitted.size() - 1) instanceof SubmitMulti) {
                    SubmitMulti m = (SubmitMulti) submitted.get(submitted.size() - 1);
                    StringBuilder to = new StringBuilder();
                    for (DestinationAddress d : m.getDestAddresses()) {
                        to.append(to.length() > 0 ? "," : "").append(((Address) d).getAddress());
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : m.getShortMessage()) {
                        hex.append(String.format("%02X", b));
                    }
                    return submitted.size() + " submitted; the last (submit_multi) to " + to + " short_message " + hex;
                }
                if (submitted.isEmpty() || !(submitted.get(submitted.size() - 1) instanceof SubmitSm)) {
                    return submitted.size() + " submitted";
                }
                SubmitSm s = (SubmitSm) submitted.get(submitted.size() - 1);
                StringBuilder hex = new StringBuilder();
                for (byte b : s.getShortMessage()) {
                    hex.append(String.format("%02X", b));
                }
                return submitted.size() + " submitted; the last to " + s.getDestAddress() + " ton " + s.getDestAddrTon()
                        + " npi " + s.getDestAddrNpi() + " esm_class " + s.getEsmClass() + " protocol_id " + s.getProtocolId()
                        + " priority " + s.getPriorityFlag() + " registered_delivery " + s.getRegisteredDelivery()
                        + " short_message " + hex;
            case "mo":
                smsc.sendMo(args[1], args[2], args[3]);
                return "sent";
            default:
                throw new IllegalArgumentException("smsc port|received|submitted|mo <from> <to> <text>");
        }
    }
}
