package com.ibm.mds.sms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class SmsNotificationDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public SmsNotificationDataKey() {}

	public SmsNotificationDataKey(String transactionid) {
		this.transactionid = transactionid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof SmsNotificationDataKey) {
			SmsNotificationDataKey o = (SmsNotificationDataKey) otherKey;
			return (transactionid.equals(o.transactionid));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode());
	}

}
