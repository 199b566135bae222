package com.ibm.mds.stat.mapp.parlay;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class TerminalStatusPendingNotifKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public String address;

	public TerminalStatusPendingNotifKey() {}

	public TerminalStatusPendingNotifKey(String transactionid, String address) {
		this.transactionid = transactionid;
		this.address = address;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TerminalStatusPendingNotifKey) {
			TerminalStatusPendingNotifKey o = (TerminalStatusPendingNotifKey) otherKey;
			return (transactionid.equals(o.transactionid)
				&& address.equals(o.address));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode() + address.hashCode());
	}

}
