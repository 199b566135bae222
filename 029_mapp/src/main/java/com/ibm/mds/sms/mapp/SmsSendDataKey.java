package com.ibm.mds.sms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class SmsSendDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String transactionid;

	public Integer segmentnumber;

	public String destination;

	public SmsSendDataKey() {}

	public SmsSendDataKey(String transactionid, Integer segmentnumber, String destination) {
		this.transactionid = transactionid;
		this.segmentnumber = segmentnumber;
		this.destination = destination;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof SmsSendDataKey) {
			SmsSendDataKey o = (SmsSendDataKey) otherKey;
			return (transactionid.equals(o.transactionid)
				&& segmentnumber.equals(o.segmentnumber)
				&& destination.equals(o.destination));
		}
		return false;
	}

	public int hashCode() {
		return (transactionid.hashCode() + segmentnumber.hashCode() + destination.hashCode());
	}

}
