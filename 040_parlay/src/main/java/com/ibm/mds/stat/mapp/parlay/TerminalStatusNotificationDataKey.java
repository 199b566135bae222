/*
 * Primary key class for the notification entity, wrapping the transaction id. equals and hashCode
 * delegate to that string, so comparing or hashing a key whose transactionid is null throws
 * NullPointerException.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.io.Serializable;

public class TerminalStatusNotificationDataKey implements Serializable
{

    static final long serialVersionUID = 3206093459760846163L;

	public String transactionid;

	public TerminalStatusNotificationDataKey() {}

	public TerminalStatusNotificationDataKey(String transactionid) {
		this.transactionid = transactionid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TerminalStatusNotificationDataKey) {
			TerminalStatusNotificationDataKey o = (TerminalStatusNotificationDataKey) otherKey;
			return ( transactionid.equals(o.transactionid) );
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode());
	}

	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String newTransactionid) {
		transactionid = newTransactionid;
	}

}
