// Stands in for the application server's connector container: bootstrap context, work manager, connection manager and message endpoints.
package stubs.host;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import javax.resource.ResourceException;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.XATerminator;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.resource.spi.work.ExecutionContext;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkEvent;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkListener;
import javax.resource.spi.work.WorkManager;
import javax.resource.spi.work.WorkRejectedException;
import javax.transaction.xa.XAResource;

public class Jca implements BootstrapContext, WorkManager {

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "work");
        t.setDaemon(true);
        return t;
    });

    public WorkManager getWorkManager() { return this; }
    /**
     * Null here, so an adapter cannot import transactions, whereas a full container supplies an
     * XATerminator.
     */
    public XATerminator getXATerminator() { return null; }
    public Timer createTimer() { return new Timer(true); }

    public void doWork(Work work) { work.run(); }
    /**
     * Timeout and execution context are ignored and only workCompleted is reported, whereas a real
     * work manager also sends workAccepted and workStarted and enforces the start timeout.
     */
    public void doWork(Work work, long timeout, ExecutionContext ctx, WorkListener listener) { doWork(work); done(work, listener); }
    /**
     * Returns as soon as the work is queued and reports 0, where the real startWork blocks until
     * the work has started and returns the start delay.
     */
    public long startWork(Work work) throws WorkException { scheduleWork(work); return 0; }
    public long startWork(Work work, long timeout, ExecutionContext ctx, WorkListener listener) throws WorkException { scheduleWork(work, timeout, ctx, listener); return 0; }
    public void scheduleWork(Work work) throws WorkException { scheduleWork(work, INDEFINITE, null, null); }

    public void scheduleWork(Work work, long timeout, ExecutionContext ctx, WorkListener listener) throws WorkException {
        try {
            pool.execute(() -> { work.run(); done(work, listener); });
        } catch (RejectedExecutionException e) {
            throw new WorkRejectedException(e);
        }
    }

    private void done(Work work, WorkListener listener) {
        if (listener != null) {
            listener.workCompleted(new WorkEvent(this, WorkEvent.WORK_COMPLETED, work, null));
        }
    }

    void stop() {
        pool.shutdownNow();
    }

    /** A connection manager that keeps the managed connections their handles give back and hands them out again. */
    static class Pool implements ConnectionManager, ConnectionEventListener {
        private final Set<ManagedConnection> free = new HashSet<>();

        public synchronized Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo info) throws ResourceException {
            ManagedConnection mc = free.isEmpty() ? null : mcf.matchManagedConnections(new HashSet<>(free), null, info);
            if (mc == null) {
                mc = mcf.createManagedConnection(null, info);
                mc.addConnectionEventListener(this);
            }
            free.remove(mc);
            return mc.getConnection(null, info);
        }

        public synchronized void connectionClosed(ConnectionEvent event) {
            free.add((ManagedConnection) event.getSource());
        }

        public void connectionErrorOccurred(ConnectionEvent event) {
            try {
                ((ManagedConnection) event.getSource()).destroy();
            } catch (ResourceException e) {
                // gone already
            }
        }

        public void localTransactionStarted(ConnectionEvent event) { }
        public void localTransactionCommitted(ConnectionEvent event) { }
        public void localTransactionRolledback(ConnectionEvent event) { }
    }

    /** The endpoints of an adapter's inbound messages: each a new message-driven bean, created as the container creates them. */
    static MessageEndpointFactory endpoints(Ejb ejb, Class<?> beanClass) {
        List<Class<?>> types = new ArrayList<>(Arrays.asList(beanClass.getInterfaces()));
        types.add(MessageEndpoint.class);
        return new MessageEndpointFactory() {
            public MessageEndpoint createEndpoint(XAResource xa) {
                Object bean;
                try {
                    bean = ejb.created();
                } catch (Throwable e) {
                    throw new IllegalStateException(beanClass.getName(), e);
                }
                return (MessageEndpoint) Proxy.newProxyInstance(beanClass.getClassLoader(), types.toArray(new Class<?>[0]), (self, m, args) -> {
                    if (m.getDeclaringClass() == MessageEndpoint.class) {
                        // beforeDelivery, afterDelivery and release do nothing here, so no
                        // transaction wraps a delivery and no bean goes back to a pool.
                        return null;
                    }
                    if (m.getDeclaringClass() == Object.class) {
                        return m.getName().equals("equals") ? self == args[0] : m.invoke(bean, args);
                    }
                    return Ejb.call(bean, m, args);
                });
            }

            public boolean isDeliveryTransacted(Method method) {
                return false;
            }
        };
    }
}
