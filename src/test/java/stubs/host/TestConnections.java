package stubs.host;

import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.security.auth.Subject;

/** A managed connection factory whose connection handles close by run(); it counts the managed connections it made. */
public class TestConnections implements ManagedConnectionFactory, ResourceAdapterAssociation {

    static int made;
    private ResourceAdapter adapter;
    private int limit;

    public void setLimit(int limit) { this.limit = limit; }
    public ResourceAdapter getResourceAdapter() { return adapter; }
    public void setResourceAdapter(ResourceAdapter adapter) { this.adapter = adapter; }

    public Object createConnectionFactory(ConnectionManager cm) {
        return (Callable<Object>) () -> made < limit ? cm.allocateConnection(this, null) : null;
    }

    public Object createConnectionFactory() { return null; }

    public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info) {
        made++;
        List<ConnectionEventListener> listeners = new ArrayList<>();
        return (ManagedConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ManagedConnection.class }, (mc, m, args) -> {
            switch (m.getName()) {
                case "addConnectionEventListener": listeners.add((ConnectionEventListener) args[0]); return null;
                case "getConnection": return (Runnable) () -> listeners.forEach(l -> l.connectionClosed(new ConnectionEvent((ManagedConnection) mc, ConnectionEvent.CONNECTION_CLOSED)));
                case "hashCode": return System.identityHashCode(mc);
                case "equals": return mc == args[0];
                default: return null;
            }
        });
    }

    public ManagedConnection matchManagedConnections(Set connections, Subject subject, ConnectionRequestInfo info) {
        return (ManagedConnection) connections.iterator().next();
    }

    public void setLogWriter(PrintWriter out) { }
    public PrintWriter getLogWriter() { return null; }
}
