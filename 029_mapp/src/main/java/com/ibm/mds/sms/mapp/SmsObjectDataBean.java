/*
 * Keeps one saved Java object in a CMP row, together with its creation and expiry times.
 * SmsObjectDataKey holds both elementid and assignmentid, so one elementid can carry several
 * objects under different assignment IDs. ejbCreate sets all five fields through the abstract
 * setters, key fields first, and returns null so the container builds the key. Every other
 * callback is empty.
 */
package com.ibm.mds.sms.mapp;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence for one SMSOBJECTDATA row, keyed by
 * SmsObjectDataKey. The container implements the abstract accessors and persists their
 * fields.
 */
public abstract class SmsObjectDataBean implements EntityBean
{

	private static final long serialVersionUID = 1L;

	private EntityContext myEntityCtx;


	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * assignmentid is an Integer here, not int, so it can be null. SmsObjectDataKey.equals and
	 * hashCode call methods on both key fields and throw NullPointerException on null.
	 */
	public SmsObjectDataKey ejbCreate(
			String elementid,
			Integer assignmentid,
			java.io.Serializable savedobject,
			Timestamp createtime,
			Timestamp expiretime)
			throws CreateException {

		setElementid(elementid);
		setAssignmentid(assignmentid);
		// savedobject must be Serializable for the container to persist it in the row.
		setSavedobject(savedobject);
		setCreatetime(createtime);
		setExpiretime(expiretime);
		return null;
	}

	public void ejbPostCreate(
			String elementid,
			Integer assignmentid,
			java.io.Serializable savedobject,
			Timestamp createtime,
			Timestamp expiretime)
			throws CreateException {

	}

	public void ejbActivate() {}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	/**
	 * Empty: the container deletes the row on remove.
	 */
	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}


	public abstract String getElementid();

	public abstract void setElementid(String aElementid);

	public abstract Integer getAssignmentid();

	public abstract void setAssignmentid(Integer aAssignmentid);

	public abstract java.io.Serializable getSavedobject();

	public abstract void setSavedobject(java.io.Serializable aSavedobject);

	public abstract Timestamp getCreatetime();

	public abstract void setCreatetime(Timestamp aCreatetime);

	public abstract Timestamp getExpiretime();

	public abstract void setExpiretime(Timestamp aExpiretime);

}
