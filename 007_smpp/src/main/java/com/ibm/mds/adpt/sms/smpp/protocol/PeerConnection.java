package com.ibm.mds.adpt.sms.smpp.protocol;

import com.ibm.mds.adpt.sms.smpp.spi.SMPPResourceAdapter;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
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
import javax.resource.spi.work.WorkCompletedException;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkManager;
import javax.resource.spi.work.WorkRejectedException;

/**
 * Represents a connection to a peer.
 * 
 */
public class PeerConnection implements Work
{
    private static Logger logger =
            Logger.getLogger(PeerConnection.class.getName(),
                    "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

    private InetAddress address = null;

    private int port = 0;

    private Socket socket = null;

    private SMPPResourceAdapter resAdapter;

    private boolean stopWork = false;

    /**
     * A Vector, so adds and removes from different threads are synchronized.
     */
    private Vector listeners = new Vector();

    private volatile boolean running = false;

    /**
     * Constructor.
     * 
     * @param resAdapter
     * @param address
     * @param port
     */
    public PeerConnection(SMPPResourceAdapter resAdapter, InetAddress address, int port)
    {
        // No socket is created here; open() creates and connects it.
        setAddress(address);
        setPort(port);
        setResourceAdapter(resAdapter);
    }

    /**
     * Adds a listener for peer connection events.
     * 
     * @param listener
     */
    public void addListener(PeerConnectionListener listener)
    {
        listeners.add(listener);
    }

    /**
     * Removes a peer connection listener.
     * 
     * @param listener
     */
    public void removeListener(PeerConnectionListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Gets the list of event listeners.
     * 
     * @return
     */
    public List getListeners()
    {
        // Notifications iterate over this copy. A listener may add or remove listeners during a
        // callback without changing the delivery in progress.
        return (List) listeners.clone();
    }

    /**
     * Returns <code>true</code> if and only if this connection is connected
     * to a peer.
     * 
     * @return
     */
    public boolean isConnected()
    {
        boolean result = false;
        Socket sock = getSocket();
        if (sock != null) {
            result = sock.isConnected();
        }
        return result;
    }

    /**
     * Opens this connection.
     */
    public void open() throws ProtocolException
    {
        Socket sock = getSocket();
        // If the socket does not exist, create it
        if (sock == null) {
            sock = new Socket();
            setSocket(sock);
        }
        reconnect();
    }

    /**
     * @throws ProtocolException
     */
    private synchronized void reconnect() throws ProtocolException
    {
    	logger.entering("PeerConnection", "reconnect");
    	
        Socket sock = getSocket();
        // connect without a timeout blocks until the operating system completes or fails the
        // connection.
        InetSocketAddress sockAddr = new InetSocketAddress(getAddress(), getPort());
        
        try {
            // If the socket is not connected, connect it
            if (sock != null && !sock.isConnected()) {
                sock.connect(sockAddr);
            }
        }
        catch (java.io.IOException ie) {
            throw new ProtocolException(ie);
        }

        // If we connected successfully, notify listeners
        if (sock.isConnected()) {
            notifyListenersOfOpen();
        }
    }

    /**
     * Notifies listeners of an open connection.
     */
    private void notifyListenersOfOpen()
    {
        List openListeners = getListeners();
        for (Iterator it = openListeners.iterator(); it.hasNext();) {
            PeerConnectionListener listener = (PeerConnectionListener) it.next();
            listener.onPeerConnect(this);
        }
    }

    /**
     * Closes the connection.
     */
    public void close() throws ProtocolException
    {
        Socket sock = getSocket();
        try {
            sock.close();
        }
        catch (java.io.IOException ie) {
            throw new ProtocolException(ie);
        }
        notifyListenersOfDisconnect();
    }

    /**
     * Notifies listeners of a closed connection. This method assumes that the
     * connection is closed.
     */
    private void notifyListenersOfDisconnect()
    {
        List closeListeners = getListeners();
        for (Iterator it = closeListeners.iterator(); it.hasNext();) {
            PeerConnectionListener listener = (PeerConnectionListener) it.next();
            listener.onPeerDisconnect(this);
        }
    }

    /**
     * Sends data to the peer and waits synchronously for data to be
     * received.
     * 
     * @param data
     * @return
     */
    public byte[] sendDataSync(byte[] data) throws ProtocolException
    {
        logger.entering("PeerConnection", "sendDataSync", data);
        byte[] recvData = null;
        byte[] result = new byte[0];
        int intSendData = 0;
        String strSendData = "";

        // Decoded with the platform default charset. The string is built even when FINE logging is
        // disabled.
        logger.fine("SMPPCONN0021: Data to send, entire buffer [" + new String(data) + "]");
        for (int i = 0; i < data.length; i++) {
            intSendData = data[i] & 0xff;
            // The byte is masked to its unsigned value, so 0xFF logs as FF and 0x80 logs as 80.
            strSendData = Integer.toHexString(intSendData);

            strSendData = strSendData.toUpperCase();
            if (strSendData.length() == 1)
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [0" + strSendData + "]");
            else
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [" + strSendData + "]");
        }

        int dataSize = data.length;

        InputStream bis = null;
        Socket sock = getSocket();

        while (!sock.isConnected()) {
            reconnect();

        }
        // Socket.isConnected stays true after a socket is closed, so the reconnect loop above
        // never catches a closed socket. A closed Socket cannot be connected again. A new one is
        // therefore created, connected and stored, and the stop flag is cleared so that a run loop
        // can read from it.
        if (sock.isClosed()) {
            if (sock == null || sock.isClosed()) {
                sock = new Socket();
                setSocket(sock);

                sock = getSocket();
                InetSocketAddress sockAddr =
                        new InetSocketAddress(getAddress(), getPort());

                try {
                    // If the socket is not connected, connect it
                    if (sock != null && !sock.isConnected()) {
                        sock.connect(sockAddr);
                        setStopWork(false);
                        setSocket(sock);
                    }
                }
                catch (java.io.IOException ie) {
                    throw new ProtocolException(ie);
                }
            }
        }

        logger.fine("SMPPCONN0028: Writing data to the socket...");
        OutputStream fos;
        try {
            fos = sock.getOutputStream();
            fos.write(data);
        }
        catch (IOException ie) {
            // The socket is closed and listeners are told of the disconnect. A failure while
            // closing is dropped, so the write error is the one reported.
            try {
                close();
            }
            catch (ProtocolException pe) {
                // do nothing, just go on
            }
            throw new ProtocolException(ie);
        }

        while (!sock.isConnected()) {
            reconnect();

        }

        try {
            // get the InputStream for the Socket
            bis = sock.getInputStream();
            logger.fine("SMPPCONN0023: Sent data synchronously, waiting for a response...");
            // Waits, without sleeping or any timeout, until at least one byte is buffered. The
            // response is then read as one whole PDU, using its length header.
            while (bis.available() == 0) {
                // busy spin
            }
            ;
            logger.fine("SMPPCONN0024: Sent data synchronously, received a response");

            byte[] lenBuffer = new byte[4];
            readIntoBuffer(bis, lenBuffer, 0);
            int size = ((lenBuffer[0] & 0xff) << 24) | ((lenBuffer[1] & 0xff) << 16)
                    | ((lenBuffer[2] & 0xff) << 8) | (lenBuffer[3] & 0xff);
            if (size < lenBuffer.length) {
                throw new IOException("Invalid PDU length [" + size + "]");
            }
            if (size > 0) {
                recvData = readPdu(bis, lenBuffer, size);

                logger.fine("Starting The Peer Connection Listener thread to Read the Messages from Socket");
                try {
                    // After the reply, the background reader is scheduled so that later PDUs
                    // reach listeners through notifyListenersOfData.
                    scheduleReader();
                }
                catch (WorkCompletedException wce) {
                    logger.fine("SMPPCONN0030: QTMV sendDataSync----WorkCompletedException Message is--"
                            + wce.getMessage());
                    logger.fine("SMPPCONN0030: QTMV sendDataSync----WorkCompletedException ErrorCode is"
                            + wce.getErrorCode());
                    new WorkCompletedException(wce.getMessage(), wce.getErrorCode());
                }
                catch (WorkRejectedException wre) {
                    logger.fine("SMPPCONN0030: QTMV sendDataSync----WorkRejectedException Message is--"
                            + wre.getMessage());
                    logger.fine("SMPPCONN0030: QTMV sendDataSync----WorkRejectedException ErrorCode is"
                            + wre.getErrorCode());
                }
                catch (WorkException we) {
                    logger.fine("SMPPCONN0031: Error submitting asynchronous work to the Work Manager.");
                }

                return recvData;
            }
            else {
                logger.fine("SMPPCONN0025: Synchronous response received contains no data");
            }
        }
        catch (IOException ie) {
            try {
                close();
            }
            catch (ProtocolException pe) {
                // do nothing, just go on
            }
            throw new ProtocolException(ie);
        }
        return result;
    }

    /**
     * Sends data to the peer.
     * 
     * @param data
     * @return
     */
    public int sendData(byte[] data) throws ProtocolException
    {
        int intSendData = 0;
        String strSendData = "";

        logger.fine("SMPPCONN0021: Data to send, entire buffer [" + new String(data) + "]");
        for (int i = 0; i < data.length; i++) {
            intSendData = data[i] & 0xff;
            strSendData = Integer.toHexString(intSendData);

            strSendData = strSendData.toUpperCase();
            if (strSendData.length() == 1)
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [0" + strSendData + "]");
            else
                logger.fine("SMPPCONN0022: Data to send character [" + i + "] = [" + strSendData + "]");

        }

        int dataSize = data.length;
        Socket sock = getSocket();
        if (sock.isClosed()) {
            setSocket(new Socket());
            setStopWork(false);
            reconnect();
            sock = getSocket();
        }
        while (!sock.isConnected()) {
            reconnect();
        }
        logger.fine("SMPPCONN0028: Writing data to the socket...");

        OutputStream fos;
        try {
            // get the OutputStream for the Socket
            fos = sock.getOutputStream();
            fos.write(data);
        }
        catch (IOException ie) {
            try {
                close();
            }
            catch (ProtocolException pe) {
                // do nothing, just go on
            }
            throw new ProtocolException(ie);
        }

        try {
            scheduleReader();
        }
        catch (WorkRejectedException wre) {
            // On rejection this waits 500 ms and retries only the scheduling; the data is not
            // written again. This repeats until scheduling succeeds, fails with another exception
            // or the wait is interrupted.
            logger.fine("SMPPCONN0030: QTMV ----Error submitting asynchronous work to the Work Manager");
            boolean scheduled = false;
            do {
                try {
                    Thread.sleep(500);
                    scheduleReader();
                    scheduled = true;
                }
                catch (InterruptedException ie) {
                    break;
                }
                catch (WorkRejectedException wre2) {
                    // wait and try again
                }
                catch (WorkException we) {
                    logger.fine("SMPPCONN0031: Error submitting asynchronous work to the Work Manager.");
                    break;
                }
            } while (!scheduled);
        }
        catch (WorkCompletedException wce) {
            logger.fine("SMPPCONN0030: QTMV ----sendData WorkCompletedException Message is--"
                    + wce.getMessage());
            logger.fine("SMPPCONN0030: QTMV ----sendData WorkCompletedException ErrorCode is"
                    + wce.getErrorCode());
            new WorkCompletedException(wce.getMessage(), wce.getErrorCode());
        }
        catch (WorkException we) {
            logger.fine("SMPPCONN0031: Error submitting asynchronous work to the Work Manager.");
        }

        logger.fine("SMPPCONN0029: Writing to socket complete");

        // write sends the whole array, so this equals data.length.
        return dataSize;
    }

    /**
     * Submits this connection's reader to the work manager unless it is already submitted. The
     * flag is set before the reader starts, so two sends cannot start two readers on one socket.
     */
    private synchronized void scheduleReader() throws WorkException
    {
        if (isRunning()) {
            logger.fine("SMPPCONN0030: The Peer Connection Listener thread is ALREADY RUNNING.  We won't submit this work again.");
            return;
        }
        setRunning(true);
        try {
            resAdapter.getWorkManager().scheduleWork(this);
        }
        catch (WorkException we) {
            setRunning(false);
            throw we;
        }
    }

    /**
     * Stops the read thread that is sleeping on the peer socket.
     */
    public void release()
    {
        // A run that starts after this sees the flag and leaves its loop at once. A run already
        // blocked in a read is ended by closing the socket.
        setStopWork(true);
        Socket sock = getSocket();
        if (sock != null) {
            try {
                sock.close();
            }
            catch (IOException ie) {
                // do nothing, just go on
            }
        }
        SMPPResourceAdapter adapter = getResourceAdapter();
        WorkManager workMgr = adapter.getWorkManager();
        // schedule the work to interrupt the socket read
        boolean scheduled = false;

        // Retries every 100 ms for as long as the work manager rejects the work. Any other
        // WorkException ends the attempt after a SEVERE log.
        do {
            try {
                workMgr.scheduleWork(this);
                scheduled = true;
            }
            catch (WorkRejectedException wre) {
                // sleep for a bit then try again
                try {
                    Thread.sleep(100);
                }
                catch (InterruptedException ie) {
                    // do nothing, just go on
                }
            }
            catch (WorkException we) {
                logger.log(
                        Level.SEVERE,
                        "SMPPCONN0006: Error scheduling peer connection thread. Messages are no longer being received.",
                        we);
                break;
            }
        } while (!scheduled);
    }

    /**
     * Notifies listeners of data received
     * 
     * @param data
     */
    private void notifyListenersOfData(byte[] data)
    {
        List dataListeners = getListeners();
        for (Iterator it = dataListeners.iterator(); it.hasNext();) {
            PeerConnectionListener listener = (PeerConnectionListener) it.next();
            listener.onPeerDataReceived(this, data);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        String method = "run";
        // Set first, so that sends checking isRunning do not schedule this Work a second time. It
        // is cleared only after the loop exits.
        setRunning(true);
        logger.entering("PeerConnection", "run");

        Socket sock = getSocket();
        final byte[] cmdLenBuffer = new byte[4];
        InputStream is = null;

        logger.entering("PeerConnection", "shouldStopWork=[" + shouldStopWork() + "]");
        logger.entering("PeerConnection", "sock.isClosed=[" + sock.isClosed() + "]");

        // The loop ends when release sets the stop flag or when the socket is closed, for example
        // after a read error.
        while (!shouldStopWork() && !sock.isClosed()) {
            try {
                if (!sock.isConnected()) {
                    try {
                        reconnect();
                    }
                    catch (ProtocolException e) {
                        e.printStackTrace();
                    }

                }
                try {
                    is = sock.getInputStream();

                }
                catch (IOException ie) {
                    logger.logp(Level.FINE, "PeerConnection", method,
                            "Error opening input stream from socket", ie);
                }

                // The first 4 bytes are the PDU length
                readIntoBuffer(is, cmdLenBuffer, 0);

                int intRecvData = 0;
                String strRecvData = "";

                for (int i = 0; i < cmdLenBuffer.length; i++) {
                    intRecvData = cmdLenBuffer[i] & 0xff;
                    strRecvData = Integer.toHexString(intRecvData);

                    strRecvData = strRecvData.toUpperCase();
                    if (strRecvData.length() == 1)
                        logger.fine("SMPPCONN0027: Data received character111 [" + i + "] = [0" + strRecvData + "]");
                    else
                        logger.fine("SMPPCONN0027: Data received character111 [" + i + "] = [" + strRecvData + "]");
                }

                int bytePointer = 0;
                int intRecvData1 = 0;
                int dataLen = 0;

                // decode the big-endian PDU length
                for (int i = bytePointer; i < bytePointer + 4; i++) {
                    // The 0xff mask stops sign extension, and no shift follows the last byte.
                    // Example: bytes 00 00 01 10 give 0x110 = 272.
                    dataLen = dataLen | ((cmdLenBuffer[i]) & (0x000000ff));
                    if (i < (bytePointer + 3))
                        dataLen = dataLen << 8;
                }

                // The length counts the 4 header bytes, so any value below 4 cannot be valid. A
                // length with the top bit set decodes as negative and is rejected here too. A
                // length of exactly 4 means a header-only PDU.
                if (dataLen < cmdLenBuffer.length) {
                    throw new IOException("Invalid PDU length [" + dataLen + "]");
                }

                // The buffer passed to listeners starts with the 4 length bytes.
                byte[] buffer = readPdu(is, cmdLenBuffer, dataLen);

                strRecvData = "";

                for (int i = 0; i < buffer.length; i++) {
                    intRecvData = buffer[i] & 0xff;
                    strRecvData = Integer.toHexString(intRecvData);

                    strRecvData = strRecvData.toUpperCase();
                    if (strRecvData.length() == 1)
                        logger.fine("SMPPCONN0027: Data received character222 [" + i + "] = [0" + strRecvData + "]");
                    else
                        logger.fine("SMPPCONN0027: Data received character222 [" + i + "] = [" + strRecvData + "]");
                }

                notifyListenersOfData(buffer);
            }
            catch (IOException ie) {
                logger.logp(Level.FINE, "PeerConnection", method, "Error reading data stream", ie);
                boolean closed = false;
                try {
                    if (sock != null) {
                        close();
                        closed = true;
                    }
                }
                catch (ProtocolException pe) {
                    logger.logp(Level.FINE, "PeerConnection", method, "Error closing socket", pe);
                }
                finally {
                    // A successful close() has already notified listeners; otherwise they are
                    // notified here. The closed socket then ends the loop.
                    if (!closed)
                        notifyListenersOfDisconnect();
                }
            }
        }
        setRunning(false);
    }

    /**
     * Reads data into the buffer, starting at the given offset, until the
     * buffer is full.
     * 
     * @param is
     * @param buffer
     * @param startOffset
     * @throws IOException
     */
    private final void readIntoBuffer(InputStream is, byte[] buffer, int startOffset)
            throws IOException
    {
        int readLength = -1;
        int ofs = startOffset;
        do {
            // read may return fewer bytes than requested, so reads repeat until the buffer is
            // full. This blocks until the buffer is full or the stream ends.
            readLength = is.read(buffer, ofs, buffer.length - ofs);
            // end of stream: the peer closed the connection
            if (readLength < 0)
                throw new EOFException();
            ofs += readLength;
        } while (ofs < buffer.length);
        return;
    }

    /**
     * Reads the rest of a PDU whose header has already been read, growing the
     * buffer as data actually arrives.
     * 
     * @param is
     * @param header
     * @param pduLength
     * @return the complete PDU, header included
     * @throws IOException
     */
    private byte[] readPdu(InputStream is, byte[] header, int pduLength) throws IOException
    {
        int remaining = pduLength - header.length;
        // The buffer grows only as bytes arrive, so a large declared length does not allocate that
        // much up front. The initial capacity and the chunk size are capped at 8192 bytes. With a
        // pduLength of 4, remaining is 0 and only the header is returned.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream(Math.min(pduLength, 8192));
        pdu.write(header, 0, header.length);
        byte[] chunk = new byte[Math.min(remaining, 8192)];
        while (remaining > 0) {
            int readLength = is.read(chunk, 0, Math.min(chunk.length, remaining));
            // end of stream: the peer closed the connection
            if (readLength < 0)
                throw new EOFException();
            pdu.write(chunk, 0, readLength);
            remaining -= readLength;
        }
        return pdu.toByteArray();
    }

    /**
     * Returns the first four bytes of the passed in byte buffer
     * 
     * @param primaryBuffer
     * @return
     */
    private ByteBuffer getPacketLengthBuffer(ByteBuffer primaryBuffer)
    {
        ByteBuffer result = null;
        // The slice starts at the buffer's current position and shares its content. limit(4)
        // throws IllegalArgumentException when fewer than 4 bytes remain.
        result = primaryBuffer.slice();
        result.limit(4);
        return result;
    }

    /**
     * @param addr
     */
    private void setAddress(InetAddress addr)
    {
        address = addr;
    }

    /**
     * @return Returns the address.
     */
    public final InetAddress getAddress()
    {
        return address;
    }

    /**
     * @param p
     */
    private void setPort(int p)
    {
        port = p;
    }

    /**
     * @return Returns the port.
     */
    public int getPort()
    {
        return port;
    }

    /**
     * @param sock
     */
    private void setSocket(Socket sock)
    {
        socket = sock;
    }

    /**
     * @return Returns the socket.
     */
    private Socket getSocket()
    {
        return socket;
    }

    /**
     * @param adapter
     */
    private void setResourceAdapter(SMPPResourceAdapter adapter)
    {
        resAdapter = adapter;
    }

    /**
     * @return Returns the resAdapter.
     */
    private SMPPResourceAdapter getResourceAdapter()
    {
        return resAdapter;
    }

    /**
     * @param val
     */
    private void setStopWork(boolean val)
    {
        stopWork = val;
    }

    /**
     * @return Returns the stopWork.
     */
    private boolean shouldStopWork()
    {
        return stopWork;
    }

    /**
     * @return
     */
    public boolean isRunning()
    {
        return running;
    }

    /**
     * @param b
     */
    public void setRunning(boolean b)
    {
        running = b;
    }

    public String toString()
    {
        return new StringBuffer().append("Data Received from -->").append(socket.toString()).toString();

    }
}
