package com.ibm.mds.adpt.sms.smpp.cci;

import com.ibm.mds.adpt.sms.smpp.spi.SMPPConnectionRequestInfo;
import com.ibm.mds.adpt.sms.smpp.spi.SMPPManagedConnectionFactory;
import com.ibm.mds.adpt.sms.smpp.spi.SMPPResourceAdapter;

import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;

/**
 * 
 * This class is responsible for dispatching a SMSC transaction to the Connection
 * (which has access to the proper ManagedConnectionFactory)
 *
 */
public class SMPPConnectionFactory implements ConnectionFactory {

	private static Logger logger =
    Logger.getLogger(
        SMPPResourceAdapter.class.getName(),
        "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	/**
	 * Plain fields that the setters can replace after construction. Each getConnection call reads
	 * the current values.
	 */
	private ConnectionManager connMgr = null;
	private SMPPManagedConnectionFactory managedFactory = null;
	private Reference reference = null;

	// serial version for Serializable
    private static final long serialVersionUID = 1645736635306320800L;

	public SMPPConnectionFactory(
		SMPPManagedConnectionFactory factory,
		ConnectionManager connMgr) {
		// Entry tracing only. Both arguments are stored as given, null included.
		logger.entering("SMPPConnectionFactory", "Constructor", new Object[]{factory, connMgr});

		setManagedFactory(factory);
		setConnectionManager(connMgr);
	}

	/**
	 * @param mgr	Sets the default connection manager for this factory
	 */
	public void setConnectionManager(ConnectionManager mgr) {
		logger.entering("SMPPConnectionFactory", "setConnectionManager", mgr);
		connMgr = mgr;
	}

	/**
	 * @return ConnectionManager	returns the default ConnectionManager
	 */
	public ConnectionManager getConnectionManager() {
		logger.entering("SMPPConnectionFactory", "getConnectionManager");
		return connMgr;
	}

	/**
	 * @param factory	Sets the ManagedConnectionFactory for this ConnectionFactory
	 */
	public void setManagedFactory(SMPPManagedConnectionFactory factory) {
		logger.entering("SMPPConnectionFactory", "setManagedFactory", factory);
		managedFactory = factory;
	}

	/**
	 * @return SMPPManagedConnectionFactory	Returns the SMPPManagedConnectionFactory
	 */
	public SMPPManagedConnectionFactory getManagedFactory() {
		logger.entering("SMPPConnectionFactory", "getManagedFactory");
		return managedFactory;
	}

	/**
	 * @return Connection	Creates handle to a connection which can then be used to 
	 * 						create Interactions, or null without a ConnectionManager.
	 */
	public Connection getConnection() throws ResourceException {
		logger.entering("SMPPConnectionFactory", "getConnection (no parameters)");
		
		// Without a ConnectionManager no connection is allocated and null is returned instead of
		// an exception, so callers must check for null.
		Connection connection = null;
		
		// Reads through the getter, so a manager set after construction is the one used.
		ConnectionManager connMgr = getConnectionManager();
		if (connMgr != null) {
			// A null request info means no per-call host, port or credentials are supplied to the
			// manager.
			connection =
				(Connection) connMgr.allocateConnection(
					getManagedFactory(),
					null);
		}
		return connection;
	}

	/**
	 * @return Connection	Creates handle to a connection which can then be used to 
	 * 						create Interactions, or null without a ConnectionManager.
	 */
	public Connection getConnection(ConnectionSpec ip) throws ResourceException {
		logger.entering("SMPPConnectionFactory", "getConnection (with parameters)", ip);
		// The spec is cast and wrapped before the manager check. A ConnectionSpec of another type
		// throws ClassCastException even when null would otherwise be returned, while a null spec
		// passes the cast.
		ConnectionRequestInfo requestInfo = new SMPPConnectionRequestInfo((SMPPConnectionSpec) ip);
		Connection connection = null;

		ConnectionManager connMgr = getConnectionManager();
		if (connMgr != null) {
			connection =
				(Connection) connMgr.allocateConnection(
					getManagedFactory(),
					requestInfo);
		}
		return connection;
	}

	/**
	 * @return RecordFactory	(null) RecordFactory is not supported by cci adapter
	 */
	public RecordFactory getRecordFactory() throws ResourceException {
		logger.entering("SMPPConnectionFactory", "getRecordFactory");
		// Callers get null, not an exception, and must build their records themselves.
		return null;	//	RecordFactory not supported
	}

	/**
	 * @return ResourceAdapterMetaData	meta data object for this cci adapter
	 */
	public ResourceAdapterMetaData getMetaData() throws ResourceException {
		logger.entering("SMPPConnectionFactory", "getMetaData");
		// A new metadata object on every call, so the properties file is read again each time.
		return new SMPPResourceAdapterMetaData();
	}

	/**
	 * @param ref	Assigns a reference to this ConnectionFactory
	 */
	public void setReference(Reference ref) {
		logger.entering("SMPPConnectionFactory", "setReference", ref);
		reference = ref;
	}

	/**
	 * @return Reference	Returns a javax.naming.Reference for this ConnectionFactory
	 */
	public Reference getReference() throws NamingException {
		logger.entering("SMPPConnectionFactory", "getReference");
		// Returns whatever setReference stored, or null if it was never called.
		return reference;
	}
}
