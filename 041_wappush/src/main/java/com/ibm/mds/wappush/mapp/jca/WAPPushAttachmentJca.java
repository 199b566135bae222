package com.ibm.mds.wappush.mapp.jca;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPInteraction;
import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.exception.ConnectorException;

import java.rmi.RemoteException;

import javax.resource.cci.Record;

/**
* This class is the base class for all the Connectors connecting to
* various Networks via JCA.
*
*/
public abstract class WAPPushAttachmentJca extends UtilityObject {

	private int sequenceNumber = 1;
	/** MAX SIZE <code>{@value}</code>.*/
	private static final int SEQ_MAX = 2147483647;
	/**
	 * Each instance has its own lock, and so its own sequence, independent of other connectors.
	 */
	private Object lock = new Object();


	/**
	 * Attach to a network.
	 * @param networkConfigInfo
	 * @param priority
	 * @return
	 * @throws ConnectorException
	 * @throws RemoteException
	 */
	public abstract SMPPInteraction attach(NetworkConfigInfo networkConfigInfo, int priority) throws ConnectorException, RemoteException;

	/**
	 * Detach a network.
	 * @param networkConfigInfo
	 * @throws ConnectorException
	 * @throws RemoteException
	 */
	public abstract void detachNetwork(NetworkConfigInfo networkConfigInfo) throws ConnectorException, RemoteException;


	/**
	 * Sends an outbound message via a specific JCA connector to the Network.
	 * @param message
	 * @throws ConnectorException
	 * @throws RemoteException
	 */
	public abstract void sendMessageToNetwork(Record message) throws ConnectorException, RemoteException;

	/**
	 * Releases the connector.
	 *
	 * @throws ConnectorException
	 * @throws RemoteException
	 */
	public abstract void destroy() throws ConnectorException, RemoteException;

	/**
	 * This method returns an auto incrementing integer for the use as a sequence number. When it
	 * gets to be too large, it rolls over to one.  It will never return zero.
	 * @return The an incremented integer for use as a sequence number.
	 */
	protected int getNextSequenceNumber() {
		final String method = "getNextSequenceNumber";
		entering(method);
		int next;
		// The update and read happen under the same lock, so concurrent callers never receive the
		// same number between rollovers.
		synchronized (lock) {
			// The counter starts at 1, so the first call returns 2. The largest stored value is
			// SEQ_MAX - 1. One more gives SEQ_MAX, which the modulo turns into 0, and that is then
			// mapped to 1.
			sequenceNumber = (sequenceNumber + 1) % SEQ_MAX;
			// a zero value is unthinkable, a rollover is ok
			sequenceNumber = (sequenceNumber == 0) ? 1 : sequenceNumber;
			next = sequenceNumber;
		}
		trace(method,
		"getNextSequenceNumber was called. Returning seqNum=[" + next + "]");
		return next;
	}


}
