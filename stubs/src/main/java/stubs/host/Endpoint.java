// Stands in for the application server's web-service container: one endpoint object, its ServletEndpointContext and the JAX-RPC handlers around each call.
package stubs.host;

import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.soa.common.soacontext.SOAContext;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

class Endpoint implements ServletEndpointContext {

    private final Object impl;
    private final String service;
    private final String url;
    private final String requester;
    private final ServletContext servletContext;
    private final List<Handler> handlers = new ArrayList<>();
    private final ThreadLocal<Call> current = new ThreadLocal<>();

    /** endpoint <Name> <BindingImplClass> <service id> [HandlerClass ...] */
    Endpoint(String[] words, String url, String requester, ServletContext servletContext) throws Exception {
        this.service = words[3];
        this.servletContext = servletContext;
        this.url = url;
        this.requester = requester;
        for (int i = 4; i < words.length; i++) {
            Handler handler = (Handler) Class.forName(words[i]).getDeclaredConstructor().newInstance();
            // Each handler gets an empty configuration map and no header names, where a real
            // container fills the HandlerInfo from the handler entries of the deployment
            // descriptor.
            handler.init(new HandlerInfo(handler.getClass(), new HashMap<>(), new QName[0]));
            handlers.add(handler);
        }
        impl = Class.forName(words[2]).getDeclaredConstructor().newInstance();
        if (impl instanceof ServiceLifecycle) {
            ((ServiceLifecycle) impl).init(this);
        }
    }

    Class<?> type() {
        return impl.getClass();
    }

    /** Runs the handlers' handleRequest, the operation, then handleResponse (or handleFault) in reverse order. */
    Object call(java.lang.reflect.Method op, Object[] args, List<String> attachments) throws Throwable {
        Call call = new Call();
        call.setProperty(SOAContext.MESSAGE_CONTEXT_PROPERTY, new SOAContext(service, requester, url));
        current.set(call);
        try {
            // The request message only wraps the argument strings built here, not a parsed SOAP
            // request, so handlers never see a real wire message.
            call.message = message(op.getName(), args);
            for (String a : attachments) {
                String content = a.substring(a.indexOf(':') + 1);
                byte[] bytes = content.startsWith("0x") ? (byte[]) Console.value(content.substring(2), byte[].class)
                        : content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                javax.xml.soap.AttachmentPart part = call.message.createAttachmentPart();
                part.setRawContentBytes(bytes, 0, bytes.length, a.substring(0, a.indexOf(':')));
                part.setContentId("<part" + call.message.countAttachments() + ">");
                call.message.addAttachmentPart(part);
            }
            int ran = 0;
            boolean go = true;
            while (go && ran < handlers.size()) {
                go = handlers.get(ran++).handleRequest(call);
            }
            Object result = null;
            try {
                if (go) {
                    result = Ejb.call(impl, op, args);
                }
            } catch (Throwable e) {
                for (int i = ran - 1; i >= 0; i--) {
                    handlers.get(i).handleFault(call);
                }
                throw e;
            }
            call.message = message(op.getName() + "Response", new Object[] { result });
            for (int i = ran - 1; i >= 0 && handlers.get(i).handleResponse(call); i--) {
                // on to the previous handler
            }
            return result;
        } finally {
            current.remove();
        }
    }

    /** A SOAP message whose body holds the element <name> with one child a value. */
    private static SOAPMessage message(String name, Object[] values) throws Exception {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        SOAPElement element = message.getSOAPBody().addChildElement(name, "ns", "urn:host");
        for (Object value : values) {
            element.addChildElement("value").addTextNode(String.valueOf(value));
        }
        message.saveChanges();
        return message;
    }

    public MessageContext getMessageContext() { return current.get(); }
    /**
     * The principal always names the configured requester without any authentication, whereas a
     * JAX-RPC container gives null for a caller who is not authenticated.
     */
    public Principal getUserPrincipal() { return () -> requester; }
    public HttpSession getHttpSession() { return null; }
    public ServletContext getServletContext() { return servletContext; }
    /**
     * Every role check answers false, where a real container checks the caller against its
     * security role mappings.
     */
    public boolean isUserInRole(String role) { return false; }

    /** The message context of one call. */
    private class Call implements SOAPMessageContext {
        private final Map<String, Object> properties = new HashMap<>();
        private SOAPMessage message;

        public SOAPMessage getMessage() { return message; }
        public void setMessage(SOAPMessage message) { this.message = message; }
        public String[] getRoles() { return new String[0]; }
        public void setProperty(String name, Object value) { properties.put(name, value); }
        public Object getProperty(String name) { return properties.get(name); }
        public void removeProperty(String name) { properties.remove(name); }
        public boolean containsProperty(String name) { return properties.containsKey(name); }
        public Iterator getPropertyNames() { return properties.keySet().iterator(); }
    }
}
