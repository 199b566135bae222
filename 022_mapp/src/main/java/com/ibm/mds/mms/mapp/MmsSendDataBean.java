/*
 * Keeps one send row through container-managed persistence. ejbCreate copies its fourteen
 * arguments into the abstract CMP setters, and the container derives MmsSendDataKey from
 * transactionid and destination. As a result, one transaction id can own at most one row per
 * destination. Callers reach the row through MmsSendDataLocal. messageid is the one CMP field that
 * ejbCreate leaves out, so it is written only through setMessageid.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence for one MMSSENDDATA row, keyed by
 * MmsSendDataKey. The container implements the abstract accessors and persists their
 * fields.
 */
public abstract class MmsSendDataBean implements EntityBean
{

	private static final long serialVersionUID = 1L;

	/**
	 * Held from setEntityContext until unsetEntityContext.
	 */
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
	 * Returns null, as EJB 2.x requires of a CMP ejbCreate. transactionid and destination must be
	 * non-null, because MmsSendDataKey.equals and hashCode dereference both. A second create with
	 * the same pair is rejected by the container with a CreateException.
	 */
	public MmsSendDataKey ejbCreate(
			String transactionid,
			String destination,
			Timestamp createtime,
			Timestamp expiretime,
			Timestamp deliverytime,
			String elementid,
			int assignmentid,
			String networkid,
			String charging,
			String requester,
			String service,
			String correlator,
			int deliverystatus,
			String attributes)
			throws CreateException {

		setTransactionid(transactionid);
		setDestination(destination);
		setCreatetime(createtime);
		setExpiretime(expiretime);
		setDeliverytime(deliverytime);
		setElementid(elementid);
		setAssignmentid(assignmentid);
		setNetworkid(networkid);
		setCharging(charging);
		setRequester(requester);
		setService(service);
		setCorrelator(correlator);
		// deliverystatus and assignmentid are plain ints, so every row holds a value for them and
		// neither can be null.
		setDeliverystatus(deliverystatus);
		setAttributes(attributes);
		return null;
	}

	/**
	 * Empty; nothing here depends on the new key.
	 */
	public void ejbPostCreate(
			String transactionid,
			String destination,
			Timestamp createtime,
			Timestamp expiretime,
			Timestamp deliverytime,
			String elementid,
			int assignmentid,
			String networkid,
			String charging,
			String requester,
			String service,
			String correlator,
			int deliverystatus,
			String attributes)
			throws CreateException {

	}

	/**
	 * No-ops, because the container moves every CMP field in and out by itself.
	 */
	public void ejbActivate() {}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}

	/**
	 * The callers read the attributes under this name.
	 */
	public String getAttrib() {
		// Returns the same value as getAttributes, so the two names cannot drift apart.
		return getAttributes();
	}

	public abstract String getTransactionid();

	public abstract void setTransactionid(String aTransactionid);

	public abstract Timestamp getCreatetime();

	public abstract void setCreatetime(Timestamp aCreatetime);

	public abstract Timestamp getExpiretime();

	public abstract void setExpiretime(Timestamp aExpiretime);

	public abstract Timestamp getDeliverytime();

	public abstract void setDeliverytime(Timestamp aDeliverytime);

	public abstract int getAssignmentid();

	public abstract void setAssignmentid(int aAssignmentid);

	public abstract String getCharging();

	public abstract void setCharging(String aCharging);

	public abstract String getDestination();

	public abstract void setDestination(String aDestination);

	public abstract String getRequester();

	public abstract void setRequester(String aRequester);

	public abstract String getService();

	public abstract void setService(String aService);

	public abstract String getCorrelator();

	public abstract void setCorrelator(String aCorrelator);

	public abstract int getDeliverystatus();

	public abstract void setDeliverystatus(int aDeliverystatus);

	public abstract String getAttributes();

	public abstract void setAttributes(String aAttributes);

	public abstract String getNetworkid();

	public abstract void setNetworkid(String aNetworkid);

	public abstract String getElementid();

	public abstract void setElementid(String aElementid);

	/**
	 * ejbCreate does not set this field, so a new row holds no message id until setMessageid is
	 * called.
	 */
	public abstract String getMessageid();

	public abstract void setMessageid(String aMessageid);

}
