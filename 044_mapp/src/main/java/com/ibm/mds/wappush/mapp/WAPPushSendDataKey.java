/*
 * Composite primary key for send-data rows, made of transaction id, segment number and
 * destination. It is serializable so the container can store and pass it, and its equals and
 * hashCode combine all three fields.
 */
package com.ibm.mds.wappush.mapp;

/**
 * Key class for Entity Bean: WAPPushSendData
 */
public class WAPPushSendDataKey implements java.io.Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized keys readable across rebuilds of this class.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * The public fields keep the names of the CMP fields they come from.
	 */
	public java.lang.String transactionid;

	/**
	 * Boxed Integer, so equals and hashCode call methods on it and it must be non-null.
	 */
	public java.lang.Integer segmentnumber;

	public java.lang.String destination;

	public WAPPushSendDataKey() {
	}

	public WAPPushSendDataKey(java.lang.String transactionid,
		java.lang.Integer segmentnumber, java.lang.String destination) {
		this.transactionid = transactionid;
		this.segmentnumber = segmentnumber;
		this.destination = destination;
	}

	/**
	 * All three fields of this key must be non-null, since each one is compared with equals.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof com.ibm.mds.wappush.mapp.WAPPushSendDataKey) {
			com.ibm.mds.wappush.mapp.WAPPushSendDataKey o = (com.ibm.mds.wappush.mapp.WAPPushSendDataKey) otherKey;
			return ((this.transactionid.equals(o.transactionid))
				&& (this.segmentnumber.equals(o.segmentnumber))
				&& (this.destination.equals(o.destination)));
		}
		return false;
	}

	public int hashCode() {
		// The sum of the three hashes, for example "T1" plus Integer 2 (hash 2) plus a
		// destination. Equal keys give equal sums, and int overflow simply wraps.
		return (transactionid.hashCode() + segmentnumber.hashCode() + destination.hashCode());
	}
}
