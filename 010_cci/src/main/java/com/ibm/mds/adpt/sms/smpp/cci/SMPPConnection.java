package com.ibm.mds.adpt.sms.smpp.cci;

import com.ibm.mds.adpt.sms.smpp.spi.SMPPManagedConnection;
import com.ibm.mds.adpt.sms.smpp.util.MessageFormatter;

import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

/**
 * 
 *         This class represents an application-level handle used by a client
 *         component to access SMPP functionality. The
 *         javax.resource.cci.Connection interface provides standard connection
 *         APIs for creating a SMPPInteraction. The SMPP connector is
 *         responsible for implementing this javax.resource.cci.Connection interface.
 * 
 *         Due to the SMPP's lack of a database like interface, this implementation
 *         connects to a SMSC and abstracts functionality. Sending messages requires
 *         the creation of an SMPPInteraction.
 * 
 *         ONLY NO_TRANSACTION support is the ONLY thing supported in this
 *         software.
 */
public class SMPPConnection implements javax.resource.cci.Connection {

	/**
	 * Set by the constructor and replaceable later. Interactions read the managed connection
	 * through this field on every execute, so reassigning it redirects later sends from
	 * interactions already created.
	 */
	private SMPPManagedConnection conn = null; 

    private static Logger logger =
        Logger.getLogger(
            SMPPConnection.class.getName(),
            "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	
	/**
	 * The handle is bound to its managed connection here, and the managed connection receives this
	 * handle itself on close.
	 */
	public SMPPConnection(SMPPManagedConnection conn) {
		super();
		setManagedConnection(conn);
	}

	/**
	 * @param mc	Sets the SMPPManagedConnection for this SMPPConnection
	 */
	public void setManagedConnection(SMPPManagedConnection mc) {
		conn = mc;
	}

	/**
	 * @return SMPPManagedConnection	Returns the SMPPManagedConnection
	 */
	public SMPPManagedConnection getManagedConnection() {
		return conn;
	}
	
    /**
    * Creates an interaction associated with this connection.
    *
    * The connection represents an active connection to the SMSC. 
    * In short, the interaction operates on the connection.
    *
    * @return An <code>Interaction</code> instance.
    * @throws ResourceException Failed to create an interaction.
    */
	public Interaction createInteraction() throws ResourceException {
		// Each call returns a new interaction holding this handle rather than the managed
		// connection, so the interaction uses whatever managed connection is set when it executes.
		Interaction interact = new SMPPInteraction(this);
		return interact;
	}

    /**
    * Local transactions are not supported; this always throws.
    *
    * @throws NotSupportedException Unsupported transaction level.
    */
	public LocalTransaction getLocalTransaction() throws ResourceException {
		MessageFormatter.getString("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
		throw new NotSupportedException("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
	}

    /**
    * Get the connection meta data.
    *
    * @return ConnectionMetaData instance, always null.
    * @throws ResourceException Resource exception
    */
	public ConnectionMetaData getMetaData() throws ResourceException {
		/* No metadata is supported by this cci connector implementation */
		return null;
	}

	/**
	 * @return ResultSetInfo	Throws a NotSupportedException
	 */
	public ResultSetInfo getResultSetInfo() throws ResourceException {
		/* ResultSetInfo is not supported by the cci adapter */
		throw new NotSupportedException();
	}

    /**
    * Close this connection by closing it on the managed connection.
    * Errors while closing are logged and not rethrown.
    *
    * @throws ResourceException
    */
	public void close() throws ResourceException {
        SMPPManagedConnection connection = getManagedConnection();
        try {
            // If no managed connection is set, toString throws a NullPointerException here. It is
            // caught below like any other close failure.
            logger.fine("About to Close the MANAGED Connection = ["+connection.toString() +"]");
            connection.close(this);
        } catch (Exception e) {
            // Any exception, checked or runtime, ends here and is only logged at FINE, so close
            // never throws to its caller.
            logger.fine("Error encountered while trying to close the MANAGED Connection");
        }		
	}
}
