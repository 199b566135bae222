/*
 * Wraps one ProtocolSession as a managed connection and hands out SMPPConnection handles bound to
 * it. The constructor stores the request info and session, then initializes the session from the
 * info's spec. getConnection adds each new handle to a set, and close or handleClosed sends
 * CONNECTION_CLOSED to every registered listener and then removes the handle. destroy closes the
 * peer connection of the session's active descriptor. Transactions are not offered: getXAResource
 * and getLocalTransaction always throw NotSupportedException.
 */
package com.ibm.mds.adpt.sms.smpp.spi;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnection;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.protocol.PeerConnection;
import com.ibm.mds.adpt.sms.smpp.protocol.PeerDescriptor;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolException;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;
import com.ibm.mds.adpt.sms.smpp.util.MessageFormatter;

import java.io.PrintWriter;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

public class SMPPManagedConnection implements ManagedConnection {
	private SMPPConnectionRequestInfo info =null;
	/**
	 * A Vector, and add and remove also lock on it; the loops in close and handleClosed iterate
	 * without that lock.
	 */
	private List<ConnectionEventListener> listeners =new Vector<ConnectionEventListener>();
	/**
	 * Holds the handles given out by getConnection until close or handleClosed removes them; a
	 * plain HashSet, so there is no locking.
	 */
	private Set<SMPPConnection> connections = new HashSet<SMPPConnection>();
	private ProtocolSession protocolSession = null;
	
	private PrintWriter writer = null;
	private static Logger logger = Logger.getLogger(SMPPManagedConnection.class.getName(),"com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");
	
	/**
	 * A null info gives initialize a null spec. An unknown host or a non-numeric port is printed
	 * and reaches the caller as a ProtocolException, as does a ProtocolException from initialize.
	 */
	public SMPPManagedConnection(SMPPConnectionRequestInfo info, ProtocolSession s) throws ProtocolException {
		this.logger.entering("SMPPManagedConnection", "Constructor", new Object[]{info, s});
		this.setConnectionRequestInfo(info);
		this.setProtocolSession(s);
		
		// With a null session nothing is initialized, and the stored session stays null.
		if(s != null) {
			SMPPConnectionSpec spec = null;
			
			// A null info is not rejected here; initialize then receives a null spec.
			if(null != info) {
				spec = info.getSmppSpec();	
			}
			
			
			try {
				s.initialize(spec);
			} catch (UnknownHostException | NumberFormatException ex) {
				// Both exceptions become ProtocolException, so the constructor declares a single
				// checked type.
				ex.printStackTrace();
				throw new ProtocolException(ex);
			}
		}
	}
	
	private void setListeners(List<ConnectionEventListener> l) {
		logger.entering("SMPPManagedConnection", "setListeners", l);
		listeners=l;
	}
	
	public List<ConnectionEventListener> getListeners() {
		logger.entering("SMPPManagedConnection", "getListeners");
		return listeners;
	}
    
	public void setConnectionRequestInfo(SMPPConnectionRequestInfo connrequestinfo) {
		logger.entering("SMPPManagedConnection", "setConnectionRequestInfo", connrequestinfo);
		info=connrequestinfo;
	}
	
	public SMPPConnectionRequestInfo getConnectionRequestInfo() {
		logger.entering("SMPPManagedConnection", "getConnectionRequestInfo");
		return info;
	}
	
	public Object getConnection(Subject arg0,ConnectionRequestInfo requestInfo)throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "getConnection", new Object[]{arg0, requestInfo});
		// Each call builds a fresh handle, even for repeated calls; the subject and request info
		// are only logged, never checked against this connection's info.
		SMPPConnection smppConnection = new SMPPConnection(this);
		connections.add(smppConnection);		
		return smppConnection; 
	}
	
	public void destroy() throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "destroy");
		// Needs a session with an active descriptor. Only the peer connection is closed; the
		// handle set and listener list are left as they are.
		PeerDescriptor pd = this.getProtocolSession().getActiveDescriptor();
		PeerConnection pc = pd.getPeerConnection();
		logger.finest("About to call MANAGED Connection PeerConnection.release()");
		logger.finest("About to call MANAGED Connection PeerConnection.close()");
		pc.close();
	}
	
	public void handleClosed(SMPPConnection handle) throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "cleanup");
		// The event names the handle so listeners know which one was closed.
		ConnectionEvent event = new ConnectionEvent(this,ConnectionEvent.CONNECTION_CLOSED);
		event.setConnectionHandle(handle);		
		// Any exception, from a listener or from the removal, is swallowed. Listeners after the
		// failing one are not called, and the handle stays in the set.
		try {
			for(ConnectionEventListener listener : this.listeners){
				listener.connectionClosed(event);
				
			}
			// A null handle, or one this connection never gave out, is skipped.
			if (null!=handle && this.connections.contains(handle)){
				this.connections.remove(handle);			
			}
			logger.finest("MANAGED Connection CLEANUP Listeners EXIT");
		} catch (Exception e) {
			
		}

	}
	
	/**
	 * Does nothing, so handles already given out stay in the set.
	 */
	public void cleanup() throws ResourceException {
		
	}
	/**
	 * Only logs, so the handle is not re-bound to this connection.
	 */
	public void associateConnection(Object arg0) throws ResourceException {
        logger.entering("SMPPManagedConnection", "associateConnection");  		
	}
	
	public void addConnectionEventListener(ConnectionEventListener connectioneventlistener) {
		logger.entering("SMPPManagedConnection", "addConnectionEventListener", connectioneventlistener);  
		synchronized(listeners){
			listeners.add(connectioneventlistener);
		}
	}
	
	public void removeConnectionEventListener(ConnectionEventListener connectioneventlistener) {
		this.logger.entering("SMPPManagedConnection", "removeConnectionEventListener", connectioneventlistener);  
		synchronized(listeners){
			listeners.remove(connectioneventlistener);
		}
	}
	
	public XAResource getXAResource() throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "getXAResource");  
		String msg = MessageFormatter.getString("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
		throw new NotSupportedException(msg);
	}
	
	public LocalTransaction getLocalTransaction() throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "getLocalTransaction");  
		String msg = MessageFormatter.getString("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
		throw new NotSupportedException(msg);
	}
	
	public ManagedConnectionMetaData getMetaData() throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "getMetaData");  
		// No metadata is provided; callers get null.
		return null;
	}
	
	public void setLogWriter(PrintWriter printwriter) throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "setLogWriter", printwriter);
		writer = printwriter;
	}
	
	public PrintWriter getLogWriter() throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "getLogWriter");
		return writer;
	}
	
	/**
	 * Listeners get CONNECTION_CLOSED for the handle first, and only then is the handle removed.
	 * The peer connection stays open until destroy.
	 */
	public void close(SMPPConnection cx) throws ResourceException {
		this.logger.entering("SMPPManagedConnection", "close");

		this.logger.finest("SMPPManagedConnection.close() entry");
		// need to get the connectionEventListener that represents Connection
		// Pooling of J2C and use it
		List listeners = this.getListeners();
		ConnectionEvent ceh = new ConnectionEvent(this,ConnectionEvent.CONNECTION_CLOSED);
		ceh.setConnectionHandle(cx);
		ConnectionEventListener celistener;
		Iterator iter;
		logger.finest("MANAGED Connection CLEANUP Listeners ENTRY");
		// A null list is skipped so the handle is still removed.
		if (listeners != null) {
			// Unlike handleClosed, an exception from a listener propagates here, and the handle is
			// then not removed.
			for (iter = listeners.iterator(); iter.hasNext();) {
				celistener = (ConnectionEventListener) iter.next();
				celistener.connectionClosed(ceh);
			}
		}
		// Removing a handle that is not in the set is a no-op.
		this.connections.remove(cx);
		this.logger.finest("SMPPManagedConnection.close() exit");
	}

	public ProtocolSession getProtocolSession() {
		logger.entering("SMPPManagedConnection", "getProtocolSession");
		return protocolSession;
	}

	public void setProtocolSession(ProtocolSession protocolSession) {
		logger.entering("SMPPManagedConnection", "setProtocolSession", protocolSession);
		this.protocolSession = protocolSession;
	}


}
