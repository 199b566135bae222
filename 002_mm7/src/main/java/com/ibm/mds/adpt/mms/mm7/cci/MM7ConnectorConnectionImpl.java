/*
 * Handle an application uses on the MM7 adapter. Each createInteraction returns a new
 * MM7ConnectorInteractionImpl bound to this handle. close passes the handle back to its managed
 * connection, which notifies the pool's listeners. associateConnection on the managed side calls
 * setManagedConnection to move a handle to another managed connection.
 */
package com.ibm.mds.adpt.mms.mm7.cci;

import com.ibm.mds.adpt.mms.mm7.spi.MM7ConnectorManagedConnectionImpl;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

/**
 * Application handle of the MM7 connector: it creates the interactions that send a SubmitReq.
 * Only NO_TRANSACTION is supported.
 */
public class MM7ConnectorConnectionImpl implements Connection {

	private MM7ConnectorManagedConnectionImpl managedConnection;

	public MM7ConnectorConnectionImpl(MM7ConnectorManagedConnectionImpl managedConnection) {
		this.managedConnection = managedConnection;
	}

	public void setManagedConnection(MM7ConnectorManagedConnectionImpl managedConnection) {
		this.managedConnection = managedConnection;
	}

	public Interaction createInteraction() throws ResourceException {
		return new MM7ConnectorInteractionImpl(this);
	}

	public LocalTransaction getLocalTransaction() throws ResourceException {
		throw new NotSupportedException("MM7 resource adapter transaction level: NO_TRANSACTION");
	}

	public ConnectionMetaData getMetaData() throws ResourceException {
		return null;
	}

	public ResultSetInfo getResultSetInfo() throws ResourceException {
		throw new NotSupportedException();
	}

	/**
	 * A handle with no managed connection closes silently. Nothing marks the handle as closed, so
	 * each call sends another CONNECTION_CLOSED event.
	 */
	public void close() throws ResourceException {
		if (managedConnection != null) {
			managedConnection.close(this);
		}
	}
}
