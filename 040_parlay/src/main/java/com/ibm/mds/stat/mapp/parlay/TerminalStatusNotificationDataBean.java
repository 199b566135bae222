/*
 * Abstract container-managed entity bean for one terminal status notification record. The
 * container implements the abstract getters and setters as persistent fields, and the create
 * methods only copy their arguments into them. Clients reach it through
 * TerminalStatusNotificationDataLocal and its local home, whose two create signatures match the
 * ejbCreate methods here.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class TerminalStatusNotificationDataBean implements EntityBean
{

    private static final long serialVersionUID = -1067496721165120863L;

	/**
	 * Kept only so getEntityContext can return it; unsetEntityContext clears it when the container
	 * drops this instance.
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
	 * Sets only the transaction id, leaving every other field unset. Returning null follows the
	 * container-managed persistence rule: the container builds the key, which
	 * TerminalStatusNotificationDataKey defines as the transaction id.
	 */
	public TerminalStatusNotificationDataKey ejbCreate(
			String transactionid)
			throws CreateException {

		setTransactionid(transactionid);
		return null;
	}

	/**
	 * Copies all seventeen parameters into their persistent fields in parameter order. As with the
	 * short form, it returns null so the container derives the key from transactionid.
	 */
	public TerminalStatusNotificationDataKey ejbCreate(
			String transactionid,
			String requesterid,
			String serviceid,
			String correlator,
			String interfacename,
			String endpoint,
			int assignmentid,
			String attributes,
			java.sql.Timestamp createtime,
			java.sql.Timestamp expirytime,
			String criteria,
			boolean checkimmediate,
			int frequency,
			java.sql.Timestamp frequencytime,
			int duration,
			int notecount,
			String addresses)
			throws CreateException {

		setTransactionid(transactionid);
		setRequesterid(requesterid);
		setServiceid(serviceid);
		setCorrelator(correlator);
		setInterfacename(interfacename);
		setEndpoint(endpoint);
		setAssignmentid(assignmentid);
		setAttributes(attributes);
		setCreatetime(createtime);
		setExpirytime(expirytime);
		setCriteria(criteria);
		setCheckimmediate(checkimmediate);
		setFrequency(frequency);
		setFrequencytime(frequencytime);
		setDuration(duration);
		setNotecount(notecount);
		setAddresses(addresses);

		return null;
	}

	/**
	 * Empty; the EJB model requires one ejbPostCreate matching each ejbCreate signature.
	 */
	public void ejbPostCreate(
			String transactionid)
			throws CreateException {

	}

	public void ejbPostCreate(
			String transactionid,
			String requesterid,
			String serviceid,
			String correlator,
			String interfacename,
			String endpoint,
			int assignmentid,
			String attributes,
			java.sql.Timestamp createtime,
			java.sql.Timestamp expirytime,
			String criteria,
			boolean checkimmediate,
			int frequency,
			java.sql.Timestamp frequencytime,
			int duration,
			int notecount,
			String addresses)
			throws CreateException {

	}

	/**
	 * Lifecycle callbacks are empty because the container loads and stores the abstract fields
	 * itself.
	 */
	public void ejbActivate() {}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}


	/**
	 * The transaction id is the key field; each remaining getter and setter pair maps to one
	 * create parameter with the same name.
	 */
	public abstract String getTransactionid();

	public abstract void setTransactionid(String aTransactionid);

	public abstract String getRequesterid();

	public abstract void setRequesterid(String aRequesterid);

	public abstract String getServiceid();

	public abstract void setServiceid(String aServiceid);

	public abstract String getCorrelator();

	public abstract void setCorrelator(String aCorrelator);

	public abstract int getAssignmentid();

	public abstract void setAssignmentid(int aAssignmentid);

	public abstract String getAttributes();

	public abstract void setAttributes(String aAttributes);

	public abstract java.sql.Timestamp getCreatetime();

	public abstract void setCreatetime(java.sql.Timestamp aCreatetime);

	public abstract java.sql.Timestamp getExpirytime();

	public abstract void setExpirytime(java.sql.Timestamp aExpirytime);

	public abstract int getFrequency();

	public abstract void setFrequency(int aFrequency);

	public abstract int getDuration();

	public abstract void setDuration(int aDuration);

	public abstract String getAddresses();

	public abstract void setAddresses(String aAddresses);

	public abstract int getNotecount();

	public abstract void setNotecount(int aNotecount);

	public abstract boolean getCheckimmediate();

	public abstract void setCheckimmediate(boolean aCheckimmediate);

	public abstract String getInterfacename();

	public abstract void setInterfacename(String aInterfacename);

	public abstract String getEndpoint();

	public abstract void setEndpoint(String aEndpoint);

	public abstract String getCriteria();

	public abstract void setCriteria(String aCriteria);

	public abstract java.sql.Timestamp getFrequencytime();

	public abstract void setFrequencytime(java.sql.Timestamp aFrequencytime);


}
