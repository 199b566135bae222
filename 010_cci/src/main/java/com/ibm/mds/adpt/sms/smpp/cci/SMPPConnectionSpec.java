package com.ibm.mds.adpt.sms.smpp.cci;

import java.util.Objects;

import javax.resource.cci.ConnectionSpec;

/**
 * This class contains the required connection properties for an
 * ConnectionFactory.getConnection() method.
 */
public class SMPPConnectionSpec implements ConnectionSpec {

	private String systemID = null;
	private String password = null;
	private String hostName			=	null;
	/**
	 * Kept as text and never parsed in this class, so the port value is passed on unchecked.
	 */
	private String portNumber		=	null;
	/**
	 * Stays false with the two-argument constructor.
	 */
	private boolean confirmedDelivery = false;
	private String bindType = null;
	private String systemType = null;
	private boolean syncSMS = false;
	private boolean statusLessSMS = false;

	/**
	 * Constructor with credentials only; hostName and portNumber stay null
	 */
	public SMPPConnectionSpec(String systemID, String password) {
		super();
		this.systemID = systemID;
		this.password = password;
	}

	/**
	 * Full constructor for creating a SMPPConnectionSpec
	 */	
	public SMPPConnectionSpec(String hostName, String portNumber, String systemID, String password, boolean confirmDelivery) {
		super();

		this.hostName	=	hostName;
		this.portNumber	=	portNumber;
		this.systemID = systemID;
		this.password = password;
		this.confirmedDelivery = confirmDelivery;
		
	}

	/**
	 * Full constructor with the bind type and the sync and status-less flags
	 */	
	public SMPPConnectionSpec(String hostName, String portNumber, String systemID, String password, boolean confirmDelivery,
			String bindType, boolean syncSMS, boolean statusLessSMS) {
		this(hostName, portNumber, systemID, password, confirmDelivery);
		this.bindType = bindType;
		this.syncSMS = syncSMS;
		this.statusLessSMS = statusLessSMS;
	}

	public String getBindType() {
		return bindType;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	/**
	 * @return boolean	True when messages are sent synchronously, their response returned
	 */
	public boolean isSyncSMS() {
		return syncSMS;
	}

	/**
	 * @return boolean	True when no status is kept for the messages of this connection
	 */
	public boolean isStatusLessSms() {
		return statusLessSMS;
	}

	/**
	 * Equal when every property is equal, so a spec rebuilt from the same settings finds the
	 * cached one.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof SMPPConnectionSpec))
			return false;
		SMPPConnectionSpec other = (SMPPConnectionSpec) object;
		return Objects.equals(hostName, other.hostName) && Objects.equals(portNumber, other.portNumber)
				&& Objects.equals(systemID, other.systemID) && Objects.equals(password, other.password)
				&& Objects.equals(bindType, other.bindType) && Objects.equals(systemType, other.systemType)
				&& confirmedDelivery == other.confirmedDelivery && syncSMS == other.syncSMS
				&& statusLessSMS == other.statusLessSMS;
	}

	public int hashCode() {
		return Objects.hash(hostName, portNumber, systemID, bindType);
	}

	/**
	 * @return String	Returns the password for the smsc connection
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password	Sets the SystemID password for the smsc connection
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return String	Returns the SMSC connection string - SystemID
	 */
	public String getSystemID() {
		return systemID;
	}

	/**
	 * @param systemID	Sets the SMSC connection string - SystemID
	 */
	public void setSystemID(String systemID) {
		this.systemID = systemID;
	}

	/**
	 * @return String	Returns the SMSC connection hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @param hostName	Sets the SMSC connection hostName
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * @return String	Returns the SMSC connection's portNumber
	 */
	public String getPortNumber() {
		return portNumber;
	}

	/**
	 * @param portNumber	Sets the SMSC connection's portNumber
	 */
	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}

	
	/**
	 * @return boolean	Are we a non-buffering or confirmed delivery based connection 
	 */
	public boolean isConfirmedDelivery() {
		return confirmedDelivery;
	}

	/**
	 * @param confirmedDelivery	True for non-connection buffering delivery. False otherwise
	 */
	public void setConfirmedDelivery(boolean confirmedDelivery) {
		this.confirmedDelivery = confirmedDelivery;
	}



	public String toString() {
		// Null fields print as the word null. For example, hostName "smsc1" yields the line "
		// hostName <smsc1>".
		String returnString = "\nSMPPConnectionSpec:";

		//hostname
		returnString += "\n  hostName <";
		if (this.getHostName()==null) {
			returnString += "null";
		}
		else
		{
			returnString += this.getHostName();
		}
		returnString += ">";
		
		//portNumber
		returnString += "\n  portNumber <";
		if (this.getPortNumber()==null) {
			returnString += "null";
		}
		else
		{
			returnString += this.getPortNumber();
		}
		
		//	systemID
		returnString += ">\n  systemID <";
		if (this.getSystemID()==null) {
			returnString += "null";
		}
		else
		{
			returnString += this.getSystemID();
		}

		//	password, masked so it does not end up in logs
		returnString += ">\n  Password <";
		if (this.getPassword()==null) {
			returnString += "null";
		}
		else
		{
			// A fixed mask whatever the password is, so the output reveals neither the password
			// nor its length and can go to logs.
			returnString += "****";
		}
		
		//	confirmDelivery
		returnString += ">\n  Confirm Delivery <";
		if (this.isConfirmedDelivery()) {
			returnString += "true";
		}
		else
		{
			returnString += "false";
		}
		returnString += ">\n";
		return returnString;
	}
}
