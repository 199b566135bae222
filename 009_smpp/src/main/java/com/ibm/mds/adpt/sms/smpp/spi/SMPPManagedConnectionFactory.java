/*
 * Builds the CCI connection factory and SMPP managed connections, and picks a pooled connection
 * whose request info matches. createManagedConnection copies host and port from the request's spec
 * only while they are unset, always overwrites system ID and password, then passes the info and a
 * new ProtocolSession built on the associated resource adapter to SMPPManagedConnection, whose
 * constructor initializes that session. setResourceAdapter must therefore run before the first
 * createManagedConnection. The connection fields are shared, mutable state: each request can
 * change them, which also changes equals and hashCode.
 */
package com.ibm.mds.adpt.sms.smpp.spi;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionFactory;
import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;
import com.ibm.mds.adpt.sms.smpp.protocol.ProtocolSession;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterAssociation;
import javax.security.auth.Subject;

public class SMPPManagedConnectionFactory implements
		ManagedConnectionFactory, ResourceAdapterAssociation {

	private static Logger logger = Logger.getLogger(SMPPManagedConnectionFactory.class.getName(),"com.ibm.mds.adpt.sms.smpp.resources.SMPPConnectorResource");

	/**
	 * Cast to SMPPResourceAdapter when a session is built, so an adapter of another type fails
	 * there with ClassCastException.
	 */
	ResourceAdapter resourceAdapter = null; 
	private String userName = null;
	private String hostName = null;//set from ra.xml
	private String portNumber= null;//set from ra.xml
	private String systemID =null;//set from ra.xml
	private String password =null;//set from ra.xml
	
	private String connectionURL;
	
	
	private static final long serialVersionUID = -3721531210420772580L;

	public Object createConnectionFactory(ConnectionManager connMgr) throws ResourceException {
    	logger.entering("SMPPManagedConnectionFactory", "createConnectionFactory (with parameter)", connMgr);
    	return new SMPPConnectionFactory(this, connMgr);
    }
    
    public Object createConnectionFactory() throws ResourceException {
    	logger.entering("SMPPManagedConnectionFactory", "createConnectionFactory (no parameters)");
    	// No connection manager is given; the factory receives null.
    	return new SMPPConnectionFactory(this, null);
    }
    
    public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo reqInfo) throws ResourceException {
    	logger.entering("SMPPManagedConnectionFactory", "createManagedConnection", new Object[]{subject, reqInfo});
    	// A non-null info of another type passes this check and is handled by the cast below.
    	if(reqInfo == null)
    	{
    		throw new ResourceException("The Connection Request Information cannot be null when creating a managed connection");
    	}
    	
    	SMPPManagedConnection       smppConnection = null;    	
        SMPPConnectionRequestInfo   info = null;
    
           
        logger.finest("Creating a new Managed Connection");
        
        try{
        	 // A request info of another class leaves info null. The managed connection is then
        	 // built with null info, and its session is initialized with a null spec.
        	 info = (SMPPConnectionRequestInfo)reqInfo;
        }catch(ClassCastException cce){
        	//do nothing
        	}
    
    	
        if(info != null){
        	// The spec must be non-null, because the system ID is read from it on every call.
        	SMPPConnectionSpec spec = info.getSmppSpec();
        	
        	// Only the first request fills host and port. For example, if request A sets host A
        	// and a later request sets host B, the field stays A. Each session is still
        	// initialized from its own info's spec.
        	if(this.hostName == null){
        		logger.finest("There was no serverName defined in the RA.XML.");
        		this.setHostName(spec.getHostName());
        		logger.finest("serverName was defined by the client to be ["+this.getHostName()+"]");
        	}
        	else{
        		logger.finest("Using the serverName defined in the RA.XML.");
        	}
        	
            if (this.portNumber == null) {
            	logger.finest("There was no portNumber defined in the RA.XML.");
            	this.setPortNumber(spec.getPortNumber());
            	logger.finest("portNumber was defined by the client to be ["+this.getPortNumber()+"]");
            }
            else{
            	logger.finest("Using the portNumber defined in the RA.XML.");
            }        	
        	
            // Overwritten on every request, so these fields always hold the latest request's
            // values.
            this.setSystemID(spec.getSystemID());
            this.setPassword(spec.getPassword());
            
        }
        
        smppConnection =  new SMPPManagedConnection(info, new ProtocolSession((SMPPResourceAdapter)this.resourceAdapter));
        return smppConnection;
    }
    
	public ManagedConnection matchManagedConnections(Set connSet, Subject subject, ConnectionRequestInfo reqInfo)throws ResourceException {
		logger.entering("SMPPManagedConnectionFactory", "matchManagedConnections", new Object[]{connSet, subject, reqInfo});
		
		
		// Null means no match; a null or empty set returns null.
		if(connSet != null){
			Iterator iter = connSet.iterator();
			
			while (iter.hasNext()){
				Object conn = iter.next();
		
				try{
					
					SMPPManagedConnection SMPPConn = (SMPPManagedConnection)conn;

					// Connections without request info are never matched.
					if(SMPPConn.getConnectionRequestInfo() == null){
						//assume this conn is only available as a result of 
						//j2ee connection pooling
						continue;
					}else if (reqInfo.equals(SMPPConn.getConnectionRequestInfo())){
						//a match was found
						return SMPPConn;
					}
				}catch(ClassCastException cce){
					// Entries that are not SMPPManagedConnection are skipped rather than failing
					// the match.
					continue;
				}
			}
		}
	
		return null;
	}
	
	public void setLogWriter(PrintWriter printwriter) throws ResourceException {
		// The writer is discarded, and getLogWriter always returns null.
		logger.entering("SMPPManagedConnectionFactory", "setLogWriter", printwriter);
		
	}
	
	public PrintWriter getLogWriter() throws ResourceException {
		logger.entering("SMPPManagedConnectionFactory", "getLogWriter");
		return null;
	}
	
	public ResourceAdapter getResourceAdapter() {
		logger.entering("SMPPManagedConnectionFactory", "getResourceAdapter");
		return this.resourceAdapter; 
	}
	
	public void setResourceAdapter(ResourceAdapter resourceadapter) throws ResourceException {
		logger.entering("SMPPManagedConnectionFactory", "setResourceAdapter", resourceadapter);
		this.resourceAdapter = resourceadapter; 
	}
	
	/**
	 * The hash is built from host and port. equals below treats two SMPPManagedConnectionFactory
	 * objects as equal only when host, port, user, system ID, password and connection URL match.
	 */
	public int hashCode() {
		logger.entering("SMPPManagedConnectionFactory", "hashCode");
		// Uses only fields that equals also compares, so equal factories get equal hashes. With
		// both fields null the result is 17 * 31 * 31 = 16337. createManagedConnection can fill
		// host and port later, which changes this value.
		int hash = 17;
		hash = 31 * hash + (hostName == null ? 0 : hostName.hashCode());
		hash = 31 * hash + (portNumber == null ? 0 : portNumber.hashCode());
		return hash;	
	}
	
	public boolean equals(Object object) {
		logger.entering("SMPPManagedConnectionFactory", "equals");
		
		if(object instanceof SMPPManagedConnectionFactory) {
			SMPPManagedConnectionFactory other = (SMPPManagedConnectionFactory)object;
			// Objects.equals counts two nulls as equal; the resource adapter is not compared.
			return Objects.equals(hostName, other.hostName) && Objects.equals(portNumber, other.portNumber)
				&& Objects.equals(userName, other.userName) && Objects.equals(systemID, other.systemID)
				&& Objects.equals(password, other.password) && Objects.equals(connectionURL, other.connectionURL);
		} else {
			return false;	
		}
		
	}



	public void setHostName(String newValue) {
		this.hostName = newValue;
	}

	public String getHostName() {
		return this.hostName;
	}

	public void setPortNumber(String newValue) {
		this.portNumber = newValue;
	}

	public String getPortNumber() {
		return this.portNumber;
	}
	public void setSystemID(String newValue) {
		this.systemID = newValue;
	}

	public String getSystemID() {
		return this.systemID;
	}
	public void setPassword(String newValue) {
		this.password = newValue;
	}

	public String getPassword() {
		return this.password;
	}
    
    public void setConnectionURL(String newValue){
    	connectionURL = newValue;
    }
    
    public String getConnectionURL(){
    	return connectionURL;
    }
    
    public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
