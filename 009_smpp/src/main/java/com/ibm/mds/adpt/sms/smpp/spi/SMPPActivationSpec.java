package com.ibm.mds.adpt.sms.smpp.spi;

import javax.resource.spi.ActivationSpec;
import javax.resource.spi.InvalidPropertyException;
import javax.resource.spi.ResourceAdapter;

/**
 * Activates a callback endpoint. With a system id set, the endpoint receives only the records of
 * sessions bound with that system id.
 */
public class SMPPActivationSpec implements ActivationSpec
{
	private ResourceAdapter resourceAdapter = null;

	private String systemID = null;

	public String getSystemID() {
		return systemID;
	}

	public void setSystemID(String systemID) {
		this.systemID = systemID;
	}

	public void validate() throws InvalidPropertyException {
	}

	public ResourceAdapter getResourceAdapter() {
		return resourceAdapter;
	}

	public void setResourceAdapter(ResourceAdapter ra) {
		resourceAdapter = ra;
	}
}
