package com.ibm.mds.loc.mapp.parlay;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class TerminalLocationNotificationDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public TerminalLocationNotificationDataKey() {}

	public TerminalLocationNotificationDataKey(String transactionid) {
		this.transactionid = transactionid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TerminalLocationNotificationDataKey) {
			TerminalLocationNotificationDataKey o = (TerminalLocationNotificationDataKey) otherKey;
			return (transactionid.equals(o.transactionid));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode());
	}

}
