package com.ibm.mds.mms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class MmsReceiveDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public Long messageid;

	public String notificationtransid;

	public MmsReceiveDataKey() {}

	public MmsReceiveDataKey(Long messageid, String notificationtransid) {
		this.messageid = messageid;
		this.notificationtransid = notificationtransid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof MmsReceiveDataKey) {
			MmsReceiveDataKey o = (MmsReceiveDataKey) otherKey;
			return (messageid.equals(o.messageid)
				&& notificationtransid.equals(o.notificationtransid));
		}
		return false;
	}

	public int hashCode() {
		return (messageid.hashCode() + notificationtransid.hashCode());
	}

}
