/*
 * Defines the container-managed entity for one stored WAP push notification, identified only by
 * its transaction id. A caller creates a row through the local home's create. That runs ejbCreate,
 * which copies ten of the twelve arguments into abstract CMP setters that the container
 * implements, and then ejbPostCreate. The lifecycle callbacks are empty, because the container
 * loads, stores and removes the persisted fields itself. The entity context is the only state the
 * class keeps itself.
 */
package com.ibm.mds.wappush.mapp;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence for one WAPPUSHNOTIFICATIONDATA row, keyed by
 * WAPPushNotificationDataKey. The container implements the abstract accessors and persists their
 * fields.
 */
public abstract class WAPPushNotificationDataBean implements EntityBean
{

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the context the container passes in setEntityContext, and is cleared again in
	 * unsetEntityContext.
	 */
	private EntityContext myEntityCtx;


	/**
	 * The container calls this before any create or finder use of the instance.
	 */
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * Drops the context when the container discards this instance.
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * The two timestamps after expiretime have no column in WAPPUSHNOTIFICATIONDATA and are not
	 * stored.
	 */
	public WAPPushNotificationDataKey ejbCreate(
			String transactionid,
			Timestamp createtime,
			Timestamp expiretime,
			Timestamp unstored1,
			Timestamp unstored2,
			String endpoint,
			String requester,
			String service,
			String correlator,
			String elementid,
			int assignmentid,
			String attributes)
			throws CreateException {

		// Each setter writes a container-managed field. The transaction id becomes the primary key
		// that WAPPushNotificationDataKey wraps.
		setTransactionid(transactionid);
		setCreatetime(createtime);
		setExpiretime(expiretime);
		setEndpoint(endpoint);
		setRequester(requester);
		setService(service);
		setCorrelator(correlator);
		setElementid(elementid);
		setAssignmentid(assignmentid);
		setAttributes(attributes);
		// Under EJB CMP, ejbCreate returns null and the container builds the key from the
		// persisted transactionid field.
		return null;
	}

	/**
	 * Its parameters must match ejbCreate one for one. There is nothing to do after the row
	 * exists.
	 */
	public void ejbPostCreate(
			String transactionid,
			Timestamp createtime,
			Timestamp expiretime,
			Timestamp unstored1,
			Timestamp unstored2,
			String endpoint,
			String requester,
			String service,
			String correlator,
			String elementid,
			int assignmentid,
			String attributes)
			throws CreateException {

	}

	/**
	 * The container synchronizes all persisted state, so these callbacks have nothing to add.
	 */
	public void ejbActivate() {}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}


	/**
	 * This is the key field. EJB CMP forbids changing it through setTransactionid once the entity
	 * exists.
	 */
	public abstract String getTransactionid();

	public abstract void setTransactionid(String aTransactionid);

	public abstract Timestamp getCreatetime();

	public abstract void setCreatetime(Timestamp aCreatetime);

	public abstract Timestamp getExpiretime();

	public abstract void setExpiretime(Timestamp aExpiretime);

	public abstract String getEndpoint();

	public abstract void setEndpoint(String aEndpoint);

	public abstract String getRequester();

	public abstract void setRequester(String aRequester);

	public abstract String getService();

	public abstract void setService(String aService);

	public abstract String getCorrelator();

	public abstract void setCorrelator(String aCorrelator);

	public abstract String getElementid();

	public abstract void setElementid(String aElementid);

	/**
	 * A primitive int, so the column can never be read back as null here.
	 */
	public abstract int getAssignmentid();

	public abstract void setAssignmentid(int aAssignmentid);

	public abstract String getAttributes();

	public abstract void setAttributes(String aAttributes);

}
