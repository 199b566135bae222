package com.ibm.mds.adpt.sms.smpp.spi;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnection;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.protocol.PeerConnection;
import com.ibm.mds.adpt.sms.smpp.protocol.PeerDescriptor;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolException;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;
import com.ibm.mds.adpt.sms.smpp.util.MessageFormatter;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

public class SMPPManagedConnection implements ManagedConnection{

	private SMPPConnectionRequestInfo info=null;
	private List listeners=null;
	private Set connections=null;
	private ProtocolSession protocolSession=null;
	private PrintWriter writer=null;

	/**
	 * The resource bundle must be loadable when the class is first used, or class initialization
	 * fails; logged message strings are looked up as keys in it.
	 */
	private static Logger logger =Logger.getLogger(SMPPManagedConnection.class.getName(), "com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");	
	/**
	 * Constructor
	 * @param smppInfo - SMPPConnectionRequestInfo
	 * @param pSession - ProtocolSession
	 */
	public SMPPManagedConnection(SMPPConnectionRequestInfo smppInfo, ProtocolSession pSession) throws ResourceException{
		logger.entering("SMPPManagedConnection", "Constructor", new Object[]{smppInfo, pSession});
		setConnectionRequestInfo(smppInfo);
		// A Vector keeps listener add and remove synchronized; the same listener added twice stays
		// in the list twice, and each remove takes out only one copy.
		setListeners(new Vector());
		setConnections(new HashSet());
		setProtocolSession(pSession);
		if (pSession != null){
			try{
					SMPPConnectionSpec spec = null;
					if(smppInfo != null){
						spec = smppInfo.getSmppSpec();
					}
					// Host lookup, port parsing and session setup share one catch, so an unknown
					// host, a non-numeric port or a null smppInfo (spec stays null) prints a stack
					// trace and reaches the caller as a ProtocolException.
					pSession.initialize(InetAddress.getByName(spec.getHostName()), Integer.parseInt(spec.getPortNumber()));
	
			}catch(Exception e){
					e.printStackTrace();
					throw new ProtocolException(e);
			}
		}
	}//constructor ends

	
	/**
	 * Set listeners for the ManagedConnection object
	 * @param list List
	 */
	private void setListeners(List list){
		logger.entering("SMPPManagedConnection", "setListeners",list);
		listeners=list;
	}//setListeners ends
	
	
	/**
	 * Return the list of listeners for this ManagedConnection object
	 * @return List 
	 */
	public List getListeners(){
		logger.entering("SMPPManagedConnection", "getListeners");
		return listeners;
	}//end getListeners
	
	
	/**
	 * Set the smpp ConnectionRequestInfo object 
	 * @param smppInfo - ConnectionRequestInfo
	 */
	public void setConnectionRequestInfo(SMPPConnectionRequestInfo smppInfo){
		logger.entering("SMPPManagedConnection", "setConnectionRequestInfo",smppInfo);
		info=smppInfo;
	}//end setConnectionRequestInfo
	
	
	/**
	 * Return the ConnectionRequestInfo object for this ManagerConnection
	 * @return SMPPConnectionRequestInfo
	 */
	public SMPPConnectionRequestInfo getConnectionRequestInfo(){
		logger.entering("SMPPManagedConnection", "getConnectionRequestInfo");
		return info;
	}//end getConnectionRequestInfo
	

	/* 
	 * getConnection() 
	 * @see javax.resource.spi.ManagedConnection#getConnection(javax.security.auth.Subject, javax.resource.spi.ConnectionRequestInfo)
	 */
	public Object getConnection(Subject subject, ConnectionRequestInfo requestInfo) throws ResourceException{
		logger.entering("SMPPManagedConnection", "getConnection",new Object[]{subject,requestInfo});
		// Each call makes a new handle bound to this managed connection; subject and requestInfo
		// are not read, so every handle shares the same protocol session.
		SMPPConnection smppConnection = new SMPPConnection(this);
		//Add the Connection to the Connection Set
		connections.add(smppConnection);
		return smppConnection;
	}//end


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#destroy()
	 */
	public void destroy() throws ResourceException {
		logger.entering("SMPPManagedConnection", "destroy");
		if (this.getProtocolSession() != null) {
			this.close();
		}
	}


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#cleanup()
	 */
	public void cleanup() throws ResourceException {
		logger.entering("SMPPManagedConnection", "cleanup");
		List listeners = this.getListeners();
		logger.finest("MANAGED Connection CLEANUP Listeners ENTRY");
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				ConnectionEventListener celistener = (ConnectionEventListener) iter.next();
				// do nothing
			}
		}
		logger.finest("MANAGED Connection CLEANUP Listeners EXIT");
	}
	

	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#associateConnection(java.lang.Object)
	 */
	public void associateConnection(Object connection)  throws ResourceException {
		logger.entering("SMPPManagedConnection", "associateConnection");	
	}//end


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#addConnectionEventListener(javax.resource.spi.ConnectionEventListener)
	 */
	public void addConnectionEventListener(ConnectionEventListener listener) {
		logger.entering("SMPPManagedConnection", "addConnectionEventListener",listener);
		// Listeners added here are the ones cleanup walks over.
		listeners.add(listener);
	}

	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#removeConnectionEventListener(javax.resource.spi.ConnectionEventListener)
	 */
	public void removeConnectionEventListener(ConnectionEventListener listener) {
		logger.entering("SMPPManagedConnection", "removeConnectionEventListener",listener);
		listeners.remove(listener);
	}


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#getXAResource()
	 */
	public XAResource getXAResource() throws ResourceException {
		logger.entering("SMPPManagedConnection", "getXAResource");
		MessageFormatter.getString("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
		// This adapter takes part in no transactions, so the container must run it with no
		// transaction support; this always throws.
		throw new NotSupportedException("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
	}



	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#getLocalTransaction()
	 */
	public LocalTransaction getLocalTransaction() throws ResourceException {
		logger.entering("SMPPManagedConnection", "getLocalTransaction");
		MessageFormatter.getString("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
		// Always throws for the same reason as getXAResource: no local transactions are offered.
		throw new NotSupportedException("SMPPCONN0005: SMPP resource adapter transaction level: NO_TRANSACTION");
	}


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#getMetaData()
	 */
	public ManagedConnectionMetaData getMetaData() throws ResourceException {
		// Currently unsupported
		logger.entering("SMPPManagedConnection", "getMetaData");
		// Callers must be ready for null, since no metadata object is ever built.
		return null;
	}


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#setLogWriter(java.io.PrintWriter)
	 */
	public void setLogWriter(PrintWriter logWriter) throws ResourceException {
		logger.entering("SMPPManagedConnection", "setLogWriter", logWriter);
		writer = logWriter;
	}


	/* (non-Javadoc)
	 * @see javax.resource.spi.ManagedConnection#getLogWriter()
	 */
	public PrintWriter getLogWriter() throws ResourceException {
		logger.entering("SMPPManagedConnection", "getLogWriter");
		return writer;
	}

	/* 
	 * Allows the container to close the mc instance.
	 * Calls the cleanup method, releases the PeerConnection and also closes it.
	 */
	public void close() throws ResourceException {
		logger.entering("SMPPManagedConnection", "close");
		logger.finest("SMPPManagedConnection.close() entry");
		
		// Cleanup runs first so that listener handling is done before the peer link goes away.
		this.cleanup();
		ProtocolSession ps = this.getProtocolSession();
		// Only the connection held by the Rx descriptor is released and closed here; a connection
		// built with a null ProtocolSession throws NullPointerException at this point.
		PeerDescriptor pd = ps.getRxDesc();
		PeerConnection pc = pd.getPeerConnection();
		
		logger.finest("About to call MANAGED Connection PeerConnection.release()");
		// Release comes before close on the peer connection, and this order should be kept.
		pc.release();
		logger.finest("About to call MANAGED Connection PeerConnection.close()");
		pc.close();
		logger.finest("SMPPManagedConnection.close() exit");
	}
	
	
	/**
	 * Get the ProtocolSession
	 * @return ProtocolSession
	 */
	public ProtocolSession getProtocolSession() {
		logger.entering("SMPPManagedConnection", "getProtocolSession");
		return protocolSession;
	}

	/**
	 * Set the ProtocolSession
	 * @param protocolSession
	 */
	public void setProtocolSession(ProtocolSession protocolSession) {
		logger.entering("SMPPManagedConnection", "setProtocolSession",protocolSession);
		this.protocolSession = protocolSession;
	}

	/**
	 * Get the Connections Set
	 * @return Set
	 */
	public Set getConnections() {
		logger.entering("SMPPManagedConnection", "getConnections");
		return connections;
	}


	/**
	 * Set the Connections Set
	 * @param connections
	 */
	public void setConnections(Set connections) {
		logger.entering("SMPPManagedConnection", "setConnections",connections);
		// Replacing the set drops tracking of every handle handed out so far.
		this.connections = connections;
	}
}
