package com.ibm.mds.adpt.mms.mm7.cci;

import com.ibm.mds.adpt.mms.mm7.spi.MM7ConnectorManagedConnectionFactoryImpl;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.ConnectionManager;

/**
 * The MM7 connection factory that callers look up (eis/PX21_MM_MM7J2CCF); connections come
 * from the container's ConnectionManager.
 */
public class MM7ConnectorConnectionFactoryImpl implements ConnectionFactory {

	private static final long serialVersionUID = -2067853264712046861L;

	private MM7ConnectorManagedConnectionFactoryImpl managedFactory;
	private ConnectionManager connMgr;
	private Reference reference = null;

	public MM7ConnectorConnectionFactoryImpl(MM7ConnectorManagedConnectionFactoryImpl factory, ConnectionManager connMgr) {
		this.managedFactory = factory;
		this.connMgr = connMgr;
	}

	/**
	 * Null without a ConnectionManager.
	 */
	public Connection getConnection() throws ResourceException {
		if (connMgr == null) {
			return null;
		}
		return (Connection) connMgr.allocateConnection(managedFactory, null);
	}

	/**
	 * An MM7 connection takes no settings of its own: the spec is not used.
	 */
	public Connection getConnection(ConnectionSpec spec) throws ResourceException {
		return getConnection();
	}

	public RecordFactory getRecordFactory() throws ResourceException {
		return null;	//	RecordFactory not supported
	}

	public ResourceAdapterMetaData getMetaData() throws ResourceException {
		return null;
	}

	public void setReference(Reference ref) {
		reference = ref;
	}

	public Reference getReference() throws NamingException {
		return reference;
	}
}
