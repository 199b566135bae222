/*
 * Entity bean for one pending status row, made of a transaction id, an address and a status. The
 * container supplies the abstract accessors, stores the fields and builds the key, so the
 * lifecycle callbacks here do nothing.
 */
package com.ibm.mds.stat.mapp.parlay;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence for one TERMINALSTATUSPENDINGNOTIF row, keyed by
 * TerminalStatusPendingNotifKey. The container implements the abstract accessors and persists their
 * fields.
 */
public abstract class TerminalStatusPendingNotifBean implements EntityBean
{

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container through setEntityContext and cleared by unsetEntityContext, so
	 * getEntityContext returns null outside that span.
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

	public TerminalStatusPendingNotifKey ejbCreate(
			String transactionid,
			String address,
			String status)
			throws CreateException {

		setTransactionid(transactionid);
		setAddress(address);
		setStatus(status);
		// A container-managed ejbCreate returns null. The container builds the key from the
		// transactionid and address fields, so both must be set above before returning.
		return null;
	}

	public void ejbPostCreate(
			String transactionid,
			String address,
			String status)
			throws CreateException {

	}

	public void ejbActivate() {}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}


	public abstract String getTransactionid();

	public abstract void setTransactionid(String aTransactionid);

	public abstract String getAddress();

	public abstract void setAddress(String aAddress);

	public abstract String getStatus();

	public abstract void setStatus(String aStatus);

}
