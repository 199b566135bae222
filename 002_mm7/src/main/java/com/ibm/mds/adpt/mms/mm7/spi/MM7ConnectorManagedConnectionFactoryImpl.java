/*
 * Container-facing factory of the MM7 adapter. createConnectionFactory builds the factory that
 * callers look up, createManagedConnection builds a stateless managed connection, and
 * matchManagedConnections lets the pool reuse one. Subject and request info are only logged.
 * Without a ConnectionManager the factory's getConnection returns null, so the no-argument form
 * gives no usable connections.
 */
package com.ibm.mds.adpt.mms.mm7.spi;

import com.ibm.mds.adpt.mms.mm7.cci.MM7ConnectorConnectionFactoryImpl;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * Makes managed connections for the MM7 adapter. An MM7 connection holds no session: each
 * request names its MMSCs in its MM7Header and is posted over HTTP, so every connection is alike.
 */
public class MM7ConnectorManagedConnectionFactoryImpl implements ManagedConnectionFactory {

	private static final long serialVersionUID = 6312876402539171093L;

	static final String sourceClass = MM7ConnectorManagedConnectionFactoryImpl.class.getName();
	private static final Logger logger = Logger.getLogger(sourceClass);

	/**
	 * Transient because PrintWriter is not serializable, so a deserialized factory starts with no
	 * log writer.
	 */
	private transient PrintWriter writer = null;

	public Object createConnectionFactory(ConnectionManager connMgr) throws ResourceException {
		logger.entering(sourceClass, "createConnectionFactory", connMgr);
		return new MM7ConnectorConnectionFactoryImpl(this, connMgr);
	}

	public Object createConnectionFactory() throws ResourceException {
		logger.entering(sourceClass, "createConnectionFactory");
		return new MM7ConnectorConnectionFactoryImpl(this, null);
	}

	public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo reqInfo) throws ResourceException {
		logger.entering(sourceClass, "createManagedConnection", new Object[]{subject, reqInfo});
		return new MM7ConnectorManagedConnectionImpl();
	}

	/**
	 * Any pooled MM7 managed connection serves any request.
	 */
	public ManagedConnection matchManagedConnections(Set connSet, Subject subject, ConnectionRequestInfo reqInfo) throws ResourceException {
		logger.entering(sourceClass, "matchManagedConnections", new Object[]{connSet, subject, reqInfo});
		// Returns the first MM7 managed connection in the set. A null set, an empty set or a set
		// with none of them yields null, which under the JCA contract makes the container create a
		// new one.
		if (connSet != null) {
			Iterator iter = connSet.iterator();
			while (iter.hasNext()) {
				Object conn = iter.next();
				if (conn instanceof MM7ConnectorManagedConnectionImpl) {
					return (ManagedConnection) conn;
				}
			}
		}
		return null;
	}

	public void setLogWriter(PrintWriter printwriter) throws ResourceException {
		writer = printwriter;
	}

	public PrintWriter getLogWriter() throws ResourceException {
		return writer;
	}

	/**
	 * Every instance hashes to 0 and equals every other, since the factory has no configuration
	 * properties; the container may therefore treat any two as the same factory.
	 */
	public int hashCode() {
		return 0;
	}

	public boolean equals(Object object) {
		return object instanceof MM7ConnectorManagedConnectionFactoryImpl;
	}
}
