package com.ibm.mds.adpt.sms.smpp.cci;

import com.ibm.mds.adpt.sms.smpp.protocol.IllegalProtocolStateException;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolException;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSessionListener;
import com.ibm.mds.adpt.sms.smpp.records.SMPPRecord;
import com.ibm.mds.adpt.sms.smpp.spi.SMPPManagedConnection;

import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;

/**
 * This class is responsible for marshalling the Record out to the underlying ProtocolSession.
 * 
 */
public class SMPPInteraction implements Interaction, ProtocolSessionListener {

    /**
     * Holds the connection handle, not the protocol session. The session is looked up again on
     * every execute.
     */
    private SMPPConnection connection = null;
    private SMPPRecord outgoingSMPPRecord = null;

    private static Logger logger =
        Logger.getLogger(
            SMPPInteraction.class.getName(),
            "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	public SMPPInteraction(SMPPConnection conn) {
		connection = conn;
	}

	/**
	 * Nothing to actually close
	 */
	public void close() throws ResourceException {
	}

	/**
	 * @return Connection	the parent connection of this Interaction
	 */
	public Connection getConnection() {
		return connection;
	}

	
    /**
    * Sends the request record asynchronously over the protocol session.
    * The response record is not used.
    *
    * @param spec InteractionSpec
    * @param request SMPPRecord to send.
    * @param response not used.
    *
    * @return true if the session accepted the message; false otherwise,
    * or throws a ResourceException
    * @exception ResourceException
    */
	public boolean execute(InteractionSpec spec, Record request, Record response) throws ResourceException {
        // The record name is read before anything is sent, so a null request fails with
        // NullPointerException before reaching the session.
        logger.fine("Sending ASYNCH PDU with name = [" +request.getRecordName() + "]");
        int aid = -1;

        SMPPManagedConnection managedConnection = connection.getManagedConnection();
        ProtocolSession session = managedConnection.getProtocolSession();
        
        try {
            // A request that is not an SMPPRecord fails this cast with ClassCastException, which
            // is not wrapped in ResourceException.
            aid = session.sendMessage((SMPPRecord) request);
            // Any id of zero or above counts as accepted. For example, id 0 gives true and -1
            // gives false. The response record is never touched.
            return (aid > -1) ? true : false;
        } catch (IllegalProtocolStateException ipse ) {
			//	can not send a message out because we are in an illegal state
			throw new ResourceException ("SMPPCONN0034: SMPP resource adapter does not support method: "
						+ request.getRecordName());
        } catch (ProtocolException pe ) {
			throw new ResourceException ("SMPPCONN0034: Problem sending the data to the ESMC for record: "
						+ request.getRecordName());
        }
	}

   /**
    * Sends the request record asynchronously over the protocol session.
    *
    * @param request SMPPRecord as input only.
    * 
    * @exception ResourceException
    */
	public void execute(Record request) throws ResourceException {
        logger.fine("Sending ASYNCH PDU with name = [" +request.getRecordName() + "]");
        SMPPManagedConnection managedConnection = connection.getManagedConnection();
        
        ProtocolSession session = managedConnection.getProtocolSession();
        
        try {
            // Unlike the three-argument form, the returned id is discarded, so only thrown
            // protocol exceptions reach the caller.
            session.sendMessage((SMPPRecord) request);
        } catch (IllegalProtocolStateException ipse ) {
			//	can not send a message out because we are in an illegal state
			throw new ResourceException ("SMPPCONN0034: SMPP resource adapter does not support method: "
						+ request.getRecordName());
        } catch (ProtocolException pe ) {
			throw new ResourceException ("SMPPCONN0034: Problem sending the data to the ESMC for record: "
						+ request.getRecordName());
        }
     
	}
	 /**
	 * Execute the interaction synchronously.
	 * @param ispec
	 * @param record Record for input
	 * @return Record Record for output.
	 * @throws ResourceException
	 */
	public Record execute(InteractionSpec ispec, Record record)
			throws ResourceException {

        logger.fine("Sending SYNCH PDU with name = [" +record.getRecordName() + "]");
        SMPPManagedConnection managedConnection = connection.getManagedConnection();
        ProtocolSession session = managedConnection.getProtocolSession();

        // ispec is not consulted. Whatever sendMessageSync returns, null included, goes straight
        // back to the caller.
        SMPPRecord smppr = session.sendMessageSync((SMPPRecord)record);
		return smppr;
	}

	/**
	 * @return ResourceWarning	always null, no warnings are supported
	 */
	public ResourceWarning getWarnings() throws ResourceException {
		return null;
	}
	
	/**
	 *	Does Nothing
	 */
	public void clearWarnings() throws ResourceException {
	}

	/**
	 * Receives notice that the underlying ProtocolSession has changed state
	 */
	public void onStateChange(int changedState) {
	}

	/**
	 * Receives notice that a SMPPRecord was received by the underlying ProtocolSession
	 */
	public void onMessage(SMPPRecord record) {
		outgoingSMPPRecord = record;
	}
}
