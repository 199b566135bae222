package com.ibm.mds.sms.mapp.jca;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.sms.mapp.exception.ConnectorException;

import java.rmi.RemoteException;

import javax.resource.cci.Record;

abstract public class SmsAttachmentJca extends UtilityObject {
  /**
   * The counter is stepped before it is read, so the first value returned is 2, not 1.
   */
  private int sequenceNumber=1;

  /**
   * Because the modulus is Integer.MAX_VALUE, the counter never goes above 2147483646. Adding 1
   * therefore cannot overflow.
   */
  private static final int SEQ_MAX = Integer.MAX_VALUE;	//(int) 2^31 - 1
  /**
   * This is an instance lock, so each attachment keeps its own sequence. Separate instances may
   * hand out the same numbers.
   */
  private Object lock = new Object(); // To support synchronized access to sequenceNumber

  /**
   * Create a connection attachment to the network and return the maximum predetermined number of concurrent
   * connections allowed at the time.  Some networks require the number of concurrent connections to be limited.
   * It is up to the adapter to handle this max connection constraint.
   * At this point the adapter should establish any connections and/or authenticate with the remote network.
   *
   * @throws com.ibm.mds.sms.mapp.exception.ConnectorException
   * @throws java.rmi.RemoteException
   */
  public abstract int attach(NetworkConfigInfo pNetConfigInfo, int pNextSeqNum) throws ConnectorException, RemoteException;

  /**
   * Detach a connection from the resource region.  Traditionally this will end a connection session or close a single
   * connection leaving the state of all other connections unchanged.
   * @param pNetConfigInfo resource information used to establish the necessary connections
   * @throws com.ibm.mds.sms.mapp.exception.ConnectorException
   * @throws java.rmi.RemoteException
   */
  public abstract void detachNetwork(NetworkConfigInfo pNetConfigInfo) throws ConnectorException, RemoteException;

  /**
   * Destroy any resource that is held by this attachment.  Free up any resources and local memory if applicable.  Save any
   * state if central persistence is used.
   */
  public abstract void destroy() throws ConnectorException, RemoteException;

  /**
   * Sends the given record to the network.
   * @exception com.ibm.mds.sms.mapp.exception.ConnectorException
   * @exception java.rmi.RemoteException
   */
  public abstract void sendMessageToNetwork(Record pRecord) throws ConnectorException, RemoteException;

  /**
   * Returns next sequence number. Keeps track of the sequence number.
   * @return int the next sequence number.
   */
  protected int getNextSequenceNumber() {

      final String METHOD_NAME = "getNextSequenceNumber";
      entering(METHOD_NAME);

          int nextSequenceNumber;
          //--- wrap-up integer sequence number value at SEQ_MAX ---//
          synchronized (lock) {
            // Example: 2147483646 + 1 = 2147483647, which mod SEQ_MAX gives 0. The next line then
            // maps that 0 to 1.
            sequenceNumber = (sequenceNumber + 1) % SEQ_MAX;
            // Zero is never handed out, so the values cycle through 1..2147483646.
            sequenceNumber = (sequenceNumber == 0) ? 1 : sequenceNumber;
            // The value is copied while the lock is held, so the trace and return below cannot see
            // another thread's update.
            nextSequenceNumber = sequenceNumber;
          }

      trace(METHOD_NAME,"getNextSequenceNumber was called. Returning seqNum=["+nextSequenceNumber+"]");
      return nextSequenceNumber;
  }

}
