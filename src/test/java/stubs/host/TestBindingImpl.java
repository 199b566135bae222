package stubs.host;

import com.ibm.soa.common.soacontext.SOAContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/** A web-service endpoint that goes on through a session bean, as the program's endpoints do. */
public class TestBindingImpl implements ServiceLifecycle {

    private ServletEndpointContext context;

    public void init(Object context) {
        this.context = (ServletEndpointContext) context;
    }

    public void destroy() { }

    public String[] echo(String[] texts, int times) throws Exception {
        if (times < 1) {
            throw new ServiceException("SVC0002", "Invalid input value for message part %1", new String[] { "times" });
        }
        SOAContext soa = (SOAContext) context.getMessageContext().getProperty(SOAContext.MESSAGE_CONTEXT_PROPERTY);
        Object home = new InitialContext().lookup("java:comp/env/ejb/Test");
        Echo test = ((EchoHome) PortableRemoteObject.narrow(home, EchoHome.class)).create(soa.getRequesterID() + ":" + soa.getPolicy("prefix") + ":");
        String[] echoes = new String[texts.length * times];
        for (int i = 0; i < echoes.length; i++) {
            echoes[i] = test.echo(texts[i % texts.length]);
        }
        return echoes;
    }
}
