/*
 * Holds the connection settings for one network element as a serializable bean: host, port, logon
 * ID and password, system type, encoding, size limits, delivery and SMS mode flags, numbering
 * settings and purge options, each reached through a plain getter and setter. Values are stored
 * exactly as given, with no parsing or checks, so the port, the purge settings and the service
 * flag stay strings. The static toString renders the settings for logs with the password masked,
 * and the instance toString delegates to it. Two instances are equal when their connection
 * identity fields match, while the remaining settings play no part in equality.
 */
package com.ibm.mds.comm;

import java.io.Serializable;
import java.util.Objects;

/**
 * Class used to obtain and set configuration information for network elements
 */
public class NetworkConfigInfo implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5805162326924656453L;

    /**
     * Leaves every field at its declared default, so the setters must be called to fill the object
     * in.
     */
    public NetworkConfigInfo() {
    }
    
    /**
     * A NetworkConfigInfo represents a unique connection to a network element.
     */
    public NetworkConfigInfo(String host, String portStr) {
        // If either argument is null, neither value is stored, so both host and port remain null;
        // for example, new NetworkConfigInfo("h", null) also leaves the host null.
        if (host == null || portStr == null) {
        } else {
            this.setRemoteHost(host);
            this.setRemotePort(portStr);
        }
    }
   
    /**
     * Every field defaults to null except bindType, which starts as an empty string, and syncSMS
     * and statusLessSMS, which start false; toString prints null fields as the word null.
     */
    protected String name = null;
    protected String remoteHost = null;
    protected String remotePort = null;
    protected String remoteID = null;
    protected String remotePassword = null;
    protected String remoteType = null;
    protected Integer maxMessageSize = null;
    protected Integer maxTargetsSize = null;
    protected Boolean confirmDelivery = null;
    protected String encoding = null;
    protected String ton = null;
    protected String npi = null;
    protected String purgeEnabled = null;
    protected String purgeInterval = null ;
    protected String purgeDeleteBlock = null;
    protected String serviceEnabled = null;
    protected String addCountryCode = null;
    protected String bindType = "";
    /**
     * Boxed flags: the setters accept null, which replaces the false default and then prints as
     * null and compares equal only to another null.
     */
    protected Boolean syncSMS=false;
    protected Boolean statusLessSMS=false;
    
    public Boolean getStatusLessSMS() {
        return statusLessSMS;
    }

    public void setStatusLessSMS(Boolean statusLessSMS) {
        this.statusLessSMS = statusLessSMS;
    }

    public Boolean getSyncSMS() {
        return syncSMS;
    }

    public void setSyncSMS(Boolean syncSMS) {
        this.syncSMS = syncSMS;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    /**
     * Get the name representing the element
     * @return String name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name representing the element
     * @param string The name
     */
    public void setName(String string) {
        name = string;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String string) {
        remoteHost = string;
    }

    public String getRemoteID() {
        return remoteID;
    }

    public void setRemoteID(String string) {
        remoteID = string;
    }

    public String getRemotePassword() {
        return remotePassword;
    }

    public void setRemotePassword(String string) {
        remotePassword = string;
    }

    public String getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(String string) {
        remoteType = string;
    }

    public String getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(String string) {
        remotePort = string;
    }

    public Boolean getConfirmDelivery() {
        return confirmDelivery;
    }

    public void setConfirmDelivery(Boolean delivery) {
        confirmDelivery = delivery;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String string) {
        encoding = string;
    }

	public String getTON() {
		return ton;
	}
	
	public void setTON(String tonStr) {
		ton = tonStr;
	}
	
	public String getNPI() {
		return npi;
	}
	
	public void setNPI(String npiStr) {
		npi = npiStr;
	}

    /**
     * Both size limits stay null until set, so a caller that unboxes them to int before they are
     * set gets a NullPointerException.
     */
    public Integer getMaxMessageSize() {
        return maxMessageSize;
    }

    public Integer getMaxTargetsSize() {
        return maxTargetsSize;
    }

    public void setMaxTargetsSize(Integer i) {
        maxTargetsSize = i;
    }

    public void setMaxMessageSize(Integer i) {
        maxMessageSize = i;
    }
    
    public String getAddCountryCode() {
        return addCountryCode;
    }

    public void setAddCountryCode(String addCountryCode) {
        this.addCountryCode = addCountryCode;
    }

    /**
     * Returns Purge delete block size.
     * @return String purgeDeleteBlock
     */
    public String getPurgeDeleteBlock() {
        return purgeDeleteBlock;
    }

    /**
     * Sets Purge delete block size.
     * @param purgeDeleteBlock The purgeDeleteBlock to set
     */
    public void setPurgeDeleteBlock(String purgeDeleteBlock) {
        this.purgeDeleteBlock = purgeDeleteBlock;
    }

    /**
     * Returns whether Purge is enabled.
     * @return String purgeEnabled
     */
    public String getPurgeEnabled() {
        // Stored as a string and never parsed here; toString lists it only when it is non-null.
        return purgeEnabled;
    }

    /**
     * Sets whether Purge is enabled.
     * @param purgeEnabled The purgeEnabled to set
     */
    public void setPurgeEnabled(String purgeEnabled) {
        this.purgeEnabled = purgeEnabled;
    }

    /**
     * Returns Purge interval
     * @return String purgeInterval
     */
    public String getPurgeInterval() {
        return purgeInterval;
    }

    /**
     * Sets Purge interval.
     * @param purgeInterval The purgeInterval to set
     */
    public void setPurgeInterval(String purgeInterval) {
        this.purgeInterval = purgeInterval;
    }

    /**
     * Returns whether serviceEnabled.
     * @return String serviceEnabled
     */
    public String getServiceEnabled() {
        return serviceEnabled;
    }

    /**
     * Sets whether service is enabled.
     * @param serviceEnabled The serviceEnabled to set
     */
    public void setServiceEnabled(String serviceEnabled) {
        this.serviceEnabled = serviceEnabled;
    }

	/**
	 * Add all self's attributes, concatenated into a single string.
	 */
	public static String toString(NetworkConfigInfo connInfo) {
		
		// Builds the text by concatenation, one "Key=[value]" line per setting ending in a space
		// and a newline; the core fields are always listed, even when null.
		String contents = new String("Network Element Connection Information: \n");
       
	    contents += "RemoteHost=[" + connInfo.getRemoteHost() + "] \n";
	    contents += "RemotePort=[" + connInfo.getRemotePort() + "] \n";
		contents += "RemoteUser=[" + connInfo.getRemoteID() + "] \n";
		// The password text itself is never printed: null shows as null, and any other value shows
		// as eight asterisks.
		contents += "RemotePass=[" + (connInfo.getRemotePassword() == null ? null : "********") + "] \n";
		contents += "RemoteType=[" + connInfo.getRemoteType() + "] \n";
		contents += "Encoding=[" + connInfo.getEncoding() + "] \n";
		
		contents += "MaxMessageSize=[" + connInfo.getMaxMessageSize() + "] \n";
		contents += "MaxTargetsSize=[" + connInfo.getMaxTargetsSize() + "] \n";
		contents += "ConfirmDelivery=[" + connInfo.getConfirmDelivery() + "] \n";
		contents += "BindType=[" + connInfo.getBindType()+ "] \n";
		contents += "SyncSMS=[" + connInfo.getSyncSMS()+ "] \n";
		contents += "StatusLessSMS=[" + connInfo.getStatusLessSMS()+ "] \n";

		// Optional settings appear only when set, so a missing line means the value is null; for
		// example, purgeEnabled "true" with no interval or block size adds only the purgeEnabled
		// line.
		if(connInfo.getAddCountryCode() != null)
		{
		    contents += "AddCountryCode=[" + connInfo.getAddCountryCode() + "] \n";
		}
		if(connInfo.getPurgeEnabled() != null)
		{
		    contents += "purgeEnabled=[" + connInfo.getPurgeEnabled() + "] \n";
		}
		if(connInfo.getPurgeInterval() != null)
		{
		    contents += "purgeInterval=[" + connInfo.getPurgeInterval() + "] \n";
		}
		if(connInfo.getPurgeDeleteBlock() != null)
		{
		    contents += "purgeDeleteBlock=[" + connInfo.getPurgeDeleteBlock() + "] \n";
		}
		if(connInfo.getServiceEnabled() != null)
		{
		    contents += "serviceEnabled=[" + connInfo.getServiceEnabled() + "] \n";
		}
		return contents;
	}
	/**
	 * Returns this object as a concatenated string.
	 */
	@Override
	public String toString() {
		// Delegates to the static form, so both render identically and a change to the format
		// needs making only once.
		return NetworkConfigInfo.toString(this);
	}

    @Override
    public boolean equals(Object obj) {
        // Any argument is accepted; objects of other types give false. A null field is equal
        // only to a null field.
        NetworkConfigInfo object = (obj instanceof NetworkConfigInfo) ? (NetworkConfigInfo)obj : null;
        // Only the connection identity fields and the bind and SMS mode settings are compared;
        // name, encoding, size limits, confirmDelivery, TON, NPI, the country-code and purge
        // settings and serviceEnabled are ignored, so two objects differing only in encoding are
        // equal.
        if (object != null &&
            Objects.equals(this.getRemoteHost(), object.getRemoteHost()) &&
            Objects.equals(this.getRemotePort(), object.getRemotePort()) &&
            Objects.equals(this.getRemoteID(), object.getRemoteID()) &&
            Objects.equals(this.getRemotePassword(), object.getRemotePassword()) &&
            Objects.equals(this.getRemoteType(), object.getRemoteType()) &&
            Objects.equals(this.getBindType(), object.getBindType()) &&
            Objects.equals(this.getSyncSMS(), object.getSyncSMS()) &&
            Objects.equals(this.getStatusLessSMS(), object.getStatusLessSMS()))
        {
            return true;
        }
        else
            return false;
    }

    @Override
    public int hashCode() {
        // A constant gives equal objects equal hash codes whatever fields equals compares, so
        // equals can change without a matching change here.
        return 0;
    }

}
