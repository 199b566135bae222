package stubs.host;

import java.io.Serializable;

import javax.jms.MessageListener;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkManager;
import javax.transaction.xa.XAResource;

import org.apache.activemq.command.ActiveMQObjectMessage;

/** A resource adapter that hands each object given to deliver to its endpoints, as an inbound message, on its work manager. */
public class TestAdapter implements ResourceAdapter {

    private static TestAdapter started;
    private WorkManager work;
    private MessageEndpointFactory endpoints;
    private String greeting;

    public void setGreeting(String greeting) { this.greeting = greeting; }

    public void start(BootstrapContext context) {
        work = context.getWorkManager();
        started = this;
    }

    public void endpointActivation(MessageEndpointFactory factory, ActivationSpec spec) {
        endpoints = factory;
    }

    static void deliver(Serializable body) throws WorkException {
        started.work.scheduleWork(new Work() {
            public void release() { }

            public void run() {
            try {
                MessageEndpoint endpoint = started.endpoints.createEndpoint(null);
                ActiveMQObjectMessage message = new ActiveMQObjectMessage();
                message.setObject(started.greeting + " " + body);
                ((MessageListener) endpoint).onMessage(message);
                endpoint.release();
            } catch (Exception e) {
                TestBean.events.add(e);
            }
            }
        });
    }

    public void stop() { }
    public void endpointDeactivation(MessageEndpointFactory factory, ActivationSpec spec) { }
    public XAResource[] getXAResources(ActivationSpec[] specs) { return null; }
}
