package com.ibm.mds.mms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class MmsNotificationDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public MmsNotificationDataKey() {}

	public MmsNotificationDataKey(String transactionid) {
		this.transactionid = transactionid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof MmsNotificationDataKey) {
			MmsNotificationDataKey o = (MmsNotificationDataKey) otherKey;
			return (transactionid.equals(o.transactionid));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode());
	}

}
