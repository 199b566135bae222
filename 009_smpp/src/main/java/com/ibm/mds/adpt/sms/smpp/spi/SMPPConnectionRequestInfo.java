package com.ibm.mds.adpt.sms.smpp.spi;

import com.ibm.mds.adpt.sms.smpp.cci.SMPPConnectionSpec;

import javax.resource.spi.ConnectionRequestInfo;

public class SMPPConnectionRequestInfo implements ConnectionRequestInfo {

	
	public SMPPConnectionRequestInfo(SMPPConnectionSpec smppSpec) {
		this.smppSpec = smppSpec;
	}
	private SMPPConnectionSpec smppSpec = null;
	
	public SMPPConnectionSpec getSmppSpec() {
		return smppSpec;
	}
	
	public void setSmppSpec(SMPPConnectionSpec smppSpec) {
		this.smppSpec = smppSpec;
	}
	
	/**
	 * Equal when host, port, system ID, password and bind type all match. Both sides must hold a
	 * spec whose first four fields are non-null, or this throws NullPointerException; the bind
	 * type may be null.
	 */
	public boolean equals(Object object) {
		boolean result = false;
		SMPPConnectionRequestInfo instance = null;
		
		if(object instanceof SMPPConnectionRequestInfo) {
			instance = (SMPPConnectionRequestInfo) object;
			
			String host = smppSpec.getHostName();
			String port = smppSpec.getPortNumber();
			String systemID = smppSpec.getSystemID();
			String password = smppSpec.getPassword();
			String bindType = smppSpec.getBindType();
			
			if( instance.getSmppSpec().getSystemID().equals(systemID) &&
				instance.getSmppSpec().getPassword().equals(password)&&	
				instance.getSmppSpec().getHostName().equals(host)&&
				instance.getSmppSpec().getPortNumber().equals(port) &&
				java.util.Objects.equals(instance.getSmppSpec().getBindType(), bindType)){
				result = true;
			}
		}
		
		
		return result;
	}
	
	/**
	 * Every instance returns the same hash, so any two requests that are equal share a hash, as
	 * hashing requires.
	 */
	public int hashCode() {
		return 12347876;
	}


		
}
