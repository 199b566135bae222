package com.ibm.mds.sms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class SmsReceiveDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public Long messageid;

	public String notificationtransid;

	public SmsReceiveDataKey() {}

	public SmsReceiveDataKey(Long messageid, String notificationtransid) {
		this.messageid = messageid;
		this.notificationtransid = notificationtransid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof SmsReceiveDataKey) {
			SmsReceiveDataKey o = (SmsReceiveDataKey) otherKey;
			return (messageid.equals(o.messageid)
				&& notificationtransid.equals(o.notificationtransid));
		}
		return false;
	}

	public int hashCode() {
		return (messageid.hashCode() + notificationtransid.hashCode());
	}

}
