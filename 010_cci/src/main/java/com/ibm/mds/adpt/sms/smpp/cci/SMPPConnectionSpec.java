package com.ibm.mds.adpt.sms.smpp.cci;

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
		returnString += "\n  systemID <";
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
