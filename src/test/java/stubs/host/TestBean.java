package stubs.host;

import java.lang.management.ManagementFactory;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.ejb.EJBContext;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.management.ObjectName;

/** A session bean, message-driven bean and timed object that tells what the host did to it. */
public class TestBean implements SessionBean, MessageDrivenBean, MessageListener, TimedObject {

    static final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private EJBContext context;
    private String prefix = "";

    public void setSessionContext(SessionContext context) { this.context = context; }
    public void setMessageDrivenContext(MessageDrivenContext context) { this.context = context; }
    public void ejbCreate() { }
    public void ejbCreate(String prefix) { this.prefix = prefix; }
    public void ejbActivate() { }
    public void ejbPassivate() { }
    public void ejbRemove() { }

    public String echo(String text) {
        return prefix + text;
    }

    public void schedule(long millis, String info) {
        context.getTimerService().createTimer(millis, info);
    }

    public interface SettingsMBean {
        String getGreeting();

        void setGreeting(String greeting);
    }

    public static class Settings implements SettingsMBean {
        private String greeting;

        Settings(String greeting) { this.greeting = greeting; }
        public String getGreeting() { return greeting; }
        public void setGreeting(String greeting) { this.greeting = greeting; }
    }

    static String display;
    static String server;

    public void initialize(String component, String display) {
        TestBean.display = display;
    }

    public void registerMBean(String component) throws Exception {
        ManagementFactory.getPlatformMBeanServer().registerMBean(new Settings(display),
                new ObjectName("WebSphere:type=Test,name=" + component));
    }

    public void serverStart(String server) {
        TestBean.server = server;
    }

    public void ejbTimeout(Timer timer) {
        events.add("timeout " + timer.getInfo() + " " + context.getTimerService().getTimers().size());
        timer.cancel();
    }

    public void onMessage(Message message) {
        try {
            events.add(((ObjectMessage) message).getObject());
        } catch (JMSException e) {
            events.add(e);
        }
    }
}
