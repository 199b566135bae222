package com.ibm.mds.wappush.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class WAPPushNotificationDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public WAPPushNotificationDataKey() {}

	public WAPPushNotificationDataKey(String transactionid) {
		this.transactionid = transactionid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof WAPPushNotificationDataKey) {
			WAPPushNotificationDataKey o = (WAPPushNotificationDataKey) otherKey;
			return (transactionid.equals(o.transactionid));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode());
	}

}
