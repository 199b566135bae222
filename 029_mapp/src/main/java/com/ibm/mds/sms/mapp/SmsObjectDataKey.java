package com.ibm.mds.sms.mapp;

import java.io.Serializable;

/**
 * Primary key class. The public fields keep the names of the CMP fields they come from, so the
 * container can fill them.
 */
public class SmsObjectDataKey implements Serializable
{

	static final long serialVersionUID = 1L;

	public String elementid;

	public Integer assignmentid;

	public SmsObjectDataKey() {}

	public SmsObjectDataKey(String elementid, Integer assignmentid) {
		this.elementid = elementid;
		this.assignmentid = assignmentid;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof SmsObjectDataKey) {
			SmsObjectDataKey o = (SmsObjectDataKey) otherKey;
			return (elementid.equals(o.elementid)
				&& assignmentid.equals(o.assignmentid));
		}
		return false;
	}

	public int hashCode() {
		return (elementid.hashCode() + assignmentid.hashCode());
	}

}
