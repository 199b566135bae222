package com.ibm.mds.mms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class MmsSendDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public String destination;

	public MmsSendDataKey() {}

	public MmsSendDataKey(String transactionid, String destination) {
		this.transactionid = transactionid;
		this.destination = destination;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof MmsSendDataKey) {
			MmsSendDataKey o = (MmsSendDataKey) otherKey;
			return (transactionid.equals(o.transactionid)
				&& destination.equals(o.destination));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode() + destination.hashCode());
	}

}
