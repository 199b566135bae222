/*
 * Managed connection that the pool keeps for the MM7 adapter. getConnection hands out a new handle
 * on each call, and a handle's close comes back here to send CONNECTION_CLOSED to each registered
 * listener, which lets the container return this connection to its pool. There is no state to
 * destroy or clean up, and both XA and local transactions are refused with NotSupportedException.
 */
package com.ibm.mds.adpt.mms.mm7.spi;

import com.ibm.mds.adpt.mms.mm7.cci.MM7ConnectorConnectionImpl;

import java.io.PrintWriter;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * The managed side of an MM7 connection. It holds no network resource: the interaction opens an
 * HTTP connection to the MMSC for each request.
 */
public class MM7ConnectorManagedConnectionImpl implements ManagedConnection {

	static final String sourceClass = MM7ConnectorManagedConnectionImpl.class.getName();
	private static final Logger logger = Logger.getLogger(sourceClass);

	private static final String NO_TRANSACTION = "MM7 resource adapter transaction level: NO_TRANSACTION";

	/**
	 * A Vector, and every add, remove and iteration also holds its lock, so a registration from
	 * another thread waits while an event is being sent.
	 */
	private List<ConnectionEventListener> listeners = new Vector<ConnectionEventListener>();
	private PrintWriter writer = null;

	public Object getConnection(Subject subject, ConnectionRequestInfo requestInfo) throws ResourceException {
		logger.entering(sourceClass, "getConnection", new Object[]{subject, requestInfo});
		return new MM7ConnectorConnectionImpl(this);
	}

	/**
	 * Tells the listeners (the container's pool) that a handle was closed.
	 */
	public void close(MM7ConnectorConnectionImpl handle) {
		logger.entering(sourceClass, "close", handle);
		// The event carries the handle, so the container knows which handle of this connection was
		// closed.
		ConnectionEvent event = new ConnectionEvent(this, ConnectionEvent.CONNECTION_CLOSED);
		event.setConnectionHandle(handle);
		synchronized (listeners) {
			for (ConnectionEventListener listener : listeners) {
				listener.connectionClosed(event);
			}
		}
	}

	/**
	 * Empty because there is no socket or session to release.
	 */
	public void destroy() throws ResourceException {
	}

	public void cleanup() throws ResourceException {
	}

	/**
	 * Moves an existing handle to this managed connection; a handle of another type causes a
	 * ClassCastException.
	 */
	public void associateConnection(Object connection) throws ResourceException {
		((MM7ConnectorConnectionImpl) connection).setManagedConnection(this);
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public XAResource getXAResource() throws ResourceException {
		throw new NotSupportedException(NO_TRANSACTION);
	}

	public LocalTransaction getLocalTransaction() throws ResourceException {
		throw new NotSupportedException(NO_TRANSACTION);
	}

	public ManagedConnectionMetaData getMetaData() throws ResourceException {
		return null;
	}

	public void setLogWriter(PrintWriter printwriter) throws ResourceException {
		writer = printwriter;
	}

	public PrintWriter getLogWriter() throws ResourceException {
		return writer;
	}
}
