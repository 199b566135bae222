package stubs.host;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPException;

/** Tells which operation's request and response went by, as the program's handlers read it. */
public class TestHandler extends GenericHandler {

    public QName[] getHeaders() {
        return new QName[0];
    }

    public boolean handleRequest(MessageContext context) {
        return record("request", context);
    }

    public boolean handleResponse(MessageContext context) {
        return record("response", context);
    }

    private static boolean record(String what, MessageContext context) {
        try {
            TestBean.events.add(what + " " + ((SOAPMessageContext) context).getMessage().getSOAPBody().getFirstChild().getLocalName());
        } catch (SOAPException e) {
            TestBean.events.add(e);
        }
        return true;
    }
}
