package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.spi.SMPPResourceAdapter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkManager;
import javax.resource.spi.work.WorkRejectedException;

/**
 * The SMS Peer to Peer network connection
 * 
 */
public class PeerConnection
implements Work {
    private static Logger logger = Logger.getLogger(PeerConnection.class.getName(),
        "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");  //$NON-NLS-1$
    
    private InetAddress address = null;
    private int port = 0;
    private Socket socket = null;
    private SMPPResourceAdapter resAdapter = null;
    private volatile boolean stopWork = false;
    /**
     * Vector synchronizes add and remove across threads. Notifications iterate over a clone (see
     * getListeners).
     */
    private Vector listeners = new Vector();
    /**
     * One per connection, set before its reader is scheduled: while it is set, sendData and
     * sendDataSync schedule no further reader work on this connection.
     */
    private volatile boolean running = false;
    
    public PeerConnection(SMPPResourceAdapter resAdapter, InetAddress address, int port) {
        setAddress(address);
        setPort(port);
        setResourceAdapter(resAdapter);
    }
    
    /**
     * Adds a listener to this connection to be notified of open, close and data received
     * events.
     * @param listener The listener to add.
     */
    public void addListener(PeerConnectionListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener previously added to this connection that will not longer be notified
     * of open, close and data received events.
     * @param listener The listener instance to remove.
     */
    public void removeListener(PeerConnectionListener listener) {
        listeners.remove(listener);
    }
    
    /**
     * Returns the listeners currently registered that will be notified of open, close and data events
     * are triggered.
     * @return The currently registered listeners.
     */
    public List getListeners() {
        // Returns a shallow copy, so a listener may add or remove listeners during a notification
        // without disturbing the iteration.
        return (List)listeners.clone();
    }
    
    /**
     * Socket.isConnected stays true after close(), so this reports whether the socket ever
     * connected, not whether it is still open. run() checks isClosed for that reason.
     */
    public boolean isConnected() {
        boolean result = false;
        Socket sock = getSocket();
        if (sock != null) {
            result = sock.isConnected();
        }
        return result;
    }
    
    /**
     * Opens the network socket to this peer
     * @throws ProtocolException
     */
    public void open()
    throws ProtocolException {
        // The socket is created once and reused while open. A closed Socket cannot connect again,
        // so calling open() after close() creates a new one.
        Socket sock = getSocket();
        if (sock == null || sock.isClosed()) {
            sock = new Socket();
            setSocket(sock);
        }
        reconnect();
    }
    
    /**
     * Reconnects to the peer at the specified port and address.
     * @throws ProtocolException
     */
    private synchronized void reconnect()
    throws ProtocolException {
        // Synchronized so the reader thread and senders never call connect on the same socket at
        // once. Open listeners are notified on every call that finds the socket connected,
        // including when it was already connected before the call.
        logger.entering("PeerConnection", "reconnect");
        Socket sock = getSocket();
        InetSocketAddress sockAddr = new InetSocketAddress(getAddress(),getPort());
        try {
            if ((sock != null) && !sock.isConnected()) {
                sock.connect(sockAddr);
            }
        } 
        catch(IOException ie) {
            throw new ProtocolException(ie);
        }

        if (sock.isConnected()) {
            notifyListenersOfOpen();
        }
    }
    
    /**
     * Notifies all the listeners that registered on this peer connection that it is now open.
     */
    private void notifyListenersOfOpen() {
        List openListeners = getListeners();

        Iterator it = openListeners.iterator();
        while (it.hasNext()) {
            PeerConnectionListener listener = (PeerConnectionListener)it.next();
            listener.onPeerConnect(this);
        }
    }
    
    /**
     * Closes the peer socket.
     * @throws ProtocolException
     */
    public void close()
    throws ProtocolException {
        Socket sock = getSocket();
        try {
            sock.close();
        } 
        catch (IOException ie) {
            throw new ProtocolException(ie);
        }
        
        notifyListenersOfDisconnect();
    }
    
    /**
     * Notifies all the listeners that registered on this peer connection that it has been closed.
     */
    private void notifyListenersOfDisconnect() {
        List closeListeners = getListeners();

        Iterator it = closeListeners.iterator();
        while (it.hasNext()) {
            PeerConnectionListener listener = (PeerConnectionListener)it.next();
            listener.onPeerDisconnect(this);
        }
    }
    
    /**
     * Sends the specified data to the connected peer and waits for a reply on the same socket.
     * @param data The data to send to the peer.
     * @return The response data from the peer.
     */
    public byte[] sendDataSync(byte[] data)
    throws ProtocolException {
        logger.entering("PeerConnection", "sendDataSync", data);
        // new String uses the platform default charset; the result is only logged.
        logger.fine("SMPPCONN0021: Data to send, entire buffer [" + new String(data) + "]"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Bytes are logged as their unsigned value. Single hex digits get a leading zero.
        for (int i = 0; i<data.length; i++) {
            int intSendData = data[i] & 0xff; 
            String strSendData = Integer.toHexString(intSendData).toUpperCase();
            if (strSendData.length() == 1) {
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [0" + strSendData + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            } else {
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [" + strSendData + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
        } //for (int i = 0; i<data.length; i++)
        
        int dataSize = data.length;
        Socket sock = getSocket();
        // A closed socket still counts as connected, so it is opened again on a new one.
        if (sock.isClosed()) {
            setStopWork(false);
            open();
            sock = getSocket();
        }
        // connect() either connects or throws, so this loop ends after one pass or leaves with
        // ProtocolException.
        while (!sock.isConnected()) {
            reconnect();
        }

        logger.fine("SMPPCONN0028: Writing data to the socket..."); //$NON-NLS-1$
        try {
            // On write failure the socket is closed, any close error is dropped, and the original
            // IOException is rethrown wrapped.
            OutputStream fos = sock.getOutputStream();
            fos.write(data);
        } 
        catch(IOException ie) {
            try {
                close();
            } 
            catch (ProtocolException pe){}
            throw new ProtocolException(ie);
        }
        
        //Keep trying to connect until the socket is connected
        while (!sock.isConnected()) {
            reconnect();
        }
        
        try {
            InputStream bis = sock.getInputStream();
            logger.fine("SMPPCONN0023: Sent data synchronously, waiting for a response..."); //$NON-NLS-1$
            
            // Blocks until the command_length has arrived, then reads exactly that one PDU.
            DataInputStream din = new DataInputStream(bis);
            int size = din.readInt();
            if (size < 4) {
                throw new IOException("Invalid command_length [" + size + "] received"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            logger.fine("SMPPCONN0024: Sent data synchronously, received a response"); //$NON-NLS-1$
            if (size > 0) {
                byte[] recvData = new byte[size];
                ByteBuffer.wrap(recvData).putInt(size);
                din.readFully(recvData, 4, size - 4);
                
                // schedule a new work for the PeerConnection RA thread.
                logger.fine("Starting The Peer Connection Listener thread to Read the Messages from Socket"); //$NON-NLS-1$
                try {
                    if (!isRunning()){    
                        // The reader is scheduled only after the first response, so data arriving
                        // later reaches listeners through run(). A scheduling failure is logged
                        // and the response is still returned.
                        setRunning(true);
                        resAdapter.getWorkManager().scheduleWork(this);
                        return recvData;
                    }
                    else {
                        logger.fine("SMPPCONN0030: The Peer Connection Listener thread is ALREADY RUNNING.  We won't submit this work again."); //$NON-NLS-1$
                        return recvData;
                    }
                } catch (WorkException we) {
                    setRunning(false);
                    logger.fine("SMPPCONN0031: Error submitting asynchronous work to the Work Manager."); //$NON-NLS-1$
                    return recvData;
                }
            } else {
                logger.fine("SMPPCONN0025: Synchronous response received contains no data"); //$NON-NLS-1$
                return new byte[0];
            }
        } 
        catch(IOException ie) {
            try {
                close();
            } 
            catch (ProtocolException pe){}
            throw new ProtocolException(ie);
        }
        
    }
    
    /**
     * Sends the data as a byte array to the connection peer.  
     * @param data The data to send to the peer.
     * @return The number of bytes sent to the peer.
     */
    public int sendData(byte[] data)
    throws ProtocolException {
        logger.fine("SMPPCONN0021: Data to send, entire buffer [" + new String(data) + "]"); //$NON-NLS-1$ //$NON-NLS-2$
        
        for (int i = 0; i<data.length; i++) {
            int intSendData = data[i] & 0xff; 
            String strSendData = Integer.toHexString(intSendData).toUpperCase();
            if (strSendData.length() == 1) {
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [0" + strSendData + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            } else {
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [" + strSendData + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
        } //for (int i = 0; i<data.length; i++)
        
        
        int dataSize = data.length;
        Socket sock = getSocket();
        // A closed socket still counts as connected, so it is opened again on a new one.
        if (sock.isClosed()) {
            setStopWork(false);
            open();
            sock = getSocket();
        }
        while (!sock.isConnected()) {
            reconnect();
        }
  
        logger.fine("SMPPCONN0028: Writing data to the socket..."); //$NON-NLS-1$
        try {
            OutputStream fos = sock.getOutputStream();
            fos.write(data);
        } 
        catch(IOException ie) {
            try {
                close();
            } 
            catch (ProtocolException pe){}
            throw new ProtocolException(ie);
        }
        // The 10000 is the start timeout in milliseconds for the work. No execution context or
        // work listener is passed.
        try {
            //  schedule a new work for the PeerConnection RA thread.
            if (!isRunning()){    
                //Wait a max of 10 seconds to schedule work.
                setRunning(true);
                resAdapter.getWorkManager().scheduleWork(this, 10000, null, null);
            }
            else {
                logger.fine("SMPPCONN0030: The Peer Connection Listener thread is ALREADY RUNNING.  We won't submit this work again."); //$NON-NLS-1$
            }
        }
        catch (WorkRejectedException wre) {
            // On rejection this sleeps 500 ms and retries the schedule, without writing the buffer
            // again, until it is accepted. The flag stays set, so no other send schedules a reader
            // meanwhile. An interrupt ends the retry silently and any other WorkException is
            // logged; both clear the flag. Either way this call returns its own dataSize.
            logger.fine("SMPPCONN0030: YSRK ----Error submitting asynchronous work to the Work Manager"); //$NON-NLS-1$
            try {
                boolean scheduled = false;
                while (!scheduled) {
                    Thread.sleep(500);
                    try {
                        resAdapter.getWorkManager().scheduleWork(this, 10000, null, null);
                        scheduled = true;
                    } catch (WorkRejectedException wre2) {
                        logger.fine("SMPPCONN0030: YSRK ----Error submitting asynchronous work to the Work Manager"); //$NON-NLS-1$
                    }
                }
            }catch (InterruptedException ie){
                setRunning(false);
            }catch (WorkException we2){
                setRunning(false);
                logger.fine("SMPPCONN0031: Error submitting asynchronous work to the Work Manager."); //$NON-NLS-1$
            }
        }
        catch (WorkException we) {
            setRunning(false);
            logger.fine("SMPPCONN0031: Error submitting asynchronous work to the Work Manager."); //$NON-NLS-1$
        }
        logger.fine("SMPPCONN0029: Writing to socket complete"); //$NON-NLS-1$
        return dataSize;
    }
    
    /**
     * Notifies the listener threads that they should stop running
     */
    public void release() {
        // The flag is set before scheduling, so the scheduled run() sees it at its first check and
        // skips the read loop.
        setStopWork(true);

        SMPPResourceAdapter adapter = getResourceAdapter();
        WorkManager workMgr = adapter.getWorkManager();
        boolean scheduled = false;
        do {
            try {
                // A rejection is retried every 100 ms with no limit. Any other WorkException is
                // logged as severe and ends the attempt.
                workMgr.scheduleWork(this);
                scheduled = true;
            }catch (WorkRejectedException wre) {
                //We'll cycle until it's scheduled
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {}
            }catch (WorkException we) {
                logger.log(Level.SEVERE,"SMPPCONN0006: Error scheduling peer connection thread. Messages are no longer being received.",we); //$NON-NLS-1$
                return;
            }
        } while (!scheduled);
    }
    
    /**
     * Notifies all the listeners that have been registered with this peer connection that
     * the specified data has been received.
     * @param data
     */
    private void notifyListenersOfData(byte[] data) {
        List dataListeners = getListeners();

        Iterator it = dataListeners.iterator();
        while (it.hasNext()) {
            PeerConnectionListener listener = (PeerConnectionListener)it.next();
            listener.onPeerDataReceived(this,data);
        }
    }
    
    /**
     * Begins listening to incoming data on a separate thread
     * @see java.lang.Runnable#run()
     */
    public void run() {
        logger.entering("PeerConnection", "run");
        setRunning(true);
        
        int packetLength = 0;
        
        int bufferSize = 1024;
        // Bytes of a PDU whose remainder has not yet arrived.
        byte[] pending = new byte[0];
        Socket sock = getSocket();
        logger.entering("PeerConnection", "shouldStopWork=[" + shouldStopWork() + "]" );
        logger.entering("PeerConnection", "sock.isClosed=[" + sock.isClosed() + "]" );
        // The loop ends when release() sets the stop flag or the socket is closed. The catch below
        // closes the socket, so any read or framing error ends the loop.
        while (!shouldStopWork() && !sock.isClosed()) {
            try {
                //Keep trying to connect until the socket is connected
                while (!sock.isConnected()) {
                    reconnect();
                }
                InputStream bis = sock.getInputStream();

                // Read whatever data is available and split it into single PDUs
                // using the 4 byte command_length at the start of each one.
                int size = bis.available();
                // With nothing available, the loop goes round again straight away.
                if (size > 0) {
                  byte[] recvData = new byte[size];
                  bis.read(recvData);
                  // Bytes kept from the previous read come first.
                  if (pending.length > 0) {
                      byte[] joined = new byte[pending.length + size];
                      System.arraycopy(pending, 0, joined, 0, pending.length);
                      System.arraycopy(recvData, 0, joined, pending.length, size);
                      recvData = joined;
                      size = joined.length;
                      pending = new byte[0];
                  }

				//command_length of the current PDU
				int intRecvData1=0;
				int bytePointer=0;
				/*The following is for Logging */
				for ( int i = 0; i<recvData.length; i++) {
					int intRecvData = recvData[i] & 0xff;
					String strRecvData = Integer.toHexString(intRecvData).toUpperCase();
					if (strRecvData.length() == 1)
					{
						logger.fine("SMPPCONN0027: Data received character [" + i + "] = [0" + strRecvData +"]"); //$NON-NLS-1$
					} else {
						logger.fine("SMPPCONN0027: Data received character [" + i + "] = [" + strRecvData +"]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
                } //for ( int i = 0; i<recvData.length; i++) {


				int submitCount=0 ;
				int totCount=0 ;
				while (size >totCount) {
					intRecvData1 =0;
					if (intRecvData1 < 0) {
						intRecvData1 *= -1;
					}
					// Fewer than four remaining bytes cannot hold a command_length, so they are kept
					// until the next read.
					if (size - bytePointer < 4) {
						pending = new byte[size - bytePointer];
						System.arraycopy(recvData, bytePointer, pending, 0, pending.length);
						break;
					}
					for (int i=bytePointer; i<bytePointer+4; i++ ) {

						// Big-endian command_length: bytes 00 00 01 0A give 0x10A = 266. The shift
						// follows only the first three bytes.
						intRecvData1 |= recvData[i] & 0xff;

						if(i < bytePointer+3)
						intRecvData1 = intRecvData1 << 8;
					}

					// Rejects zero and negative (top bit set) lengths. A PDU longer than the bytes
					// left is kept, from its command_length on, until the rest arrives.
					if (intRecvData1 <= 0) {
						throw new IOException("Invalid command_length [" + intRecvData1 + "] received"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					if (intRecvData1 > size - bytePointer) {
						pending = new byte[size - bytePointer];
						System.arraycopy(recvData, bytePointer, pending, 0, pending.length);
						break;
					}

					byte[] recvDataLimit=new byte[intRecvData1];
					int k=0;
					for (int j=bytePointer; j<bytePointer+intRecvData1; j++) {
					recvDataLimit[k]=recvData[j];
					k++;
					} //for (int j=bytePointer; j<bytePointer+intRecvData1; j++) {
					submitCount++;
					// Example: a 40-byte read holding PDUs of 16 and 24 bytes notifies twice, with
					// bytePointer at 0, 16, then 40. bytePointer and totCount always advance
					// together.
					bytePointer=bytePointer+intRecvData1;
					totCount=totCount+intRecvData1;
					//recvDataLimit holds exactly one message, so two PDUs
					//arriving together are not processed as one packet.
					notifyListenersOfData(recvDataLimit);
				} //while (size >totCount) 				  
              } //if (size > 0)
            } //try
            catch(Exception ex) {
                // Any exception, including a RuntimeException thrown by a listener, closes the
                // socket.
                ex.printStackTrace();
                try {
                    close();
                }catch (Exception ee){
                    // close() notifies listeners only when it succeeds.
                    notifyListenersOfDisconnect();
                }
            }
			if(packetLength > bufferSize) {
			bufferSize *= 2;
			}//if(packetLength > bufferSize) {
        } //while (!shouldStopWork() && !sock.isClosed()) {
        // Clears this connection's flag, so the next send may schedule a reader again.
        setRunning(false);
    } //public void run() {
    
    /**
     * Returns a view of the primary buffer limited to its first 4 bytes, which hold
     * the packet length.
     * @param primaryBuffer The buffer that starts with the 4 bytes representing the packet length.
     * @return A buffer containing only the packet length bytes.
     */
    private ByteBuffer getPacketLengthBuffer(ByteBuffer primaryBuffer) {
        ByteBuffer result = null;
        // slice() starts at the buffer's current position, so that position must sit at a PDU
        // start. The view shares content with primaryBuffer. With fewer than 4 bytes remaining,
        // limit(4) throws IllegalArgumentException.
        result = primaryBuffer.slice();
        result.limit(4);
        return result;
    }
    
    /**
     * Sets the address of the peer connection.
     * @param addr the connection address of the peer.
     */
    private void setAddress(InetAddress addr) {
        address = addr;
    }

    /**
     * Returns the address of the peer connection.
     * @return address The connection address of the peer.
     */
    public final InetAddress getAddress() {
        return address;
    }

    /**
     * Sets the port number of the peer connection.
     * @param portNumber The connection port of the peer.
     */
    private void setPort(int portNumber) {
        port = portNumber;
    }
    
    /**
     * Returns the port number being used by this connection.
     * @return The port number used by this connection.
     */
    public int getPort() {
        return port;
    }
    
    /**
     * Assigns the socket the peer connection will be using.
     * @param sock
     */
    private void setSocket(Socket sock) {
        socket = sock;
    }
    
    /**
     * Returns the network socket the peer connection is using.
     * @return The socket the peer connection uses to receive/send data.
     */
    private Socket getSocket() {
        return socket;
    }
    
    /**
     * Specifies the JCA resource adapter whose work manager schedules this peer connection's work.
     * @param adapter The resource adapter associated with this peer connection.
     */
    private void setResourceAdapter(SMPPResourceAdapter adapter) {
        resAdapter = adapter;
    }
    
    /**
     * Returns the JCA resource adapter associated with this peer connection.
     * @return The resource adapter associated with this peer connection.
     */
    private SMPPResourceAdapter getResourceAdapter() {
        return resAdapter;
    }
    
    /**
     * Sets the flag to stop the processing for the work associated with this peer connection.
     * @param value
     */
    private void setStopWork(boolean value) {
        stopWork = value;
    }
    
    /**
     * Returns true if the processing should stop or false otherwise.
     * @return True if the processing should stop or false otherwise.
     */
    private boolean shouldStopWork() {
        return stopWork;
    }

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}
    
    public String toString() {
        StringBuffer retBuff = new StringBuffer();
        // Precondition: open() has created the socket; otherwise this fails on the null field.
        retBuff.append("Data Received from -->" + socket.toString()); //$NON-NLS-1$
        return retBuff.toString();
    }
}
