/*
 * Keeps one received-message row through container-managed persistence. The local home's create
 * call runs ejbCreate, which copies its thirteen arguments into the abstract CMP setters. The
 * container then derives the MmsReceiveDataKey from messageid and notificationtransid and writes
 * the row. Local callers reach the row through MmsReceiveDataLocal, which mirrors every abstract
 * accessor here. Unlike the notification and send beans, this bean has no getAttrib alias.
 */
package com.ibm.mds.mms.mapp;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence for one MMSRECEIVEDATA row, keyed by
 * MmsReceiveDataKey. The container implements the abstract accessors and persists their
 * fields.
 */
public abstract class MmsReceiveDataBean implements EntityBean
{

	private static final long serialVersionUID = 1L;

	/**
	 * Set by setEntityContext and cleared by unsetEntityContext; it is read back only through
	 * getEntityContext.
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
	 * Returns null, as EJB 2.x requires of a CMP ejbCreate. Both key parts must be non-null,
	 * because MmsReceiveDataKey.equals and hashCode dereference messageid and notificationtransid.
	 * msgpriority and retrieved are wrapper types, so null can be passed for them, unlike the int
	 * fields of the other two beans.
	 */
	public MmsReceiveDataKey ejbCreate(
			Long messageid,
			String notificationtransid,
			Timestamp createtime,
			Timestamp expiretime,
			String message,
			String sender,
			String destination,
			String correlator,
			String service,
			String requester,
			String attributes,
			Integer msgpriority,
			Short retrieved)
			throws CreateException {

		setMessageid(messageid);
		setNotificationtransid(notificationtransid);
		setCreatetime(createtime);
		setExpiretime(expiretime);
		setMessage(message);
		setSender(sender);
		setDestination(destination);
		setCorrelator(correlator);
		setService(service);
		setRequester(requester);
		setAttributes(attributes);
		setMsgpriority(msgpriority);
		setRetrieved(retrieved);
		return null;
	}

	/**
	 * Empty; no further work follows creation.
	 */
	public void ejbPostCreate(
			Long messageid,
			String notificationtransid,
			Timestamp createtime,
			Timestamp expiretime,
			String message,
			String sender,
			String destination,
			String correlator,
			String service,
			String requester,
			String attributes,
			Integer msgpriority,
			Short retrieved)
			throws CreateException {

	}

	/**
	 * No-ops, because the container loads and stores every CMP field by itself.
	 */
	public void ejbActivate() {}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}


	public abstract Long getMessageid();

	public abstract void setMessageid(Long aMessageid);

	public abstract Timestamp getCreatetime();

	public abstract void setCreatetime(Timestamp aCreatetime);

	public abstract Timestamp getExpiretime();

	public abstract void setExpiretime(Timestamp aExpiretime);

	public abstract String getNotificationtransid();

	public abstract void setNotificationtransid(String aNotificationtransid);

	public abstract String getMessage();

	public abstract void setMessage(String aMessage);

	public abstract String getAttributes();

	public abstract void setAttributes(String aAttributes);

	public abstract String getSender();

	public abstract void setSender(String aSender);

	public abstract String getDestination();

	public abstract void setDestination(String aDestination);

	public abstract String getCorrelator();

	public abstract void setCorrelator(String aCorrelator);

	public abstract String getService();

	public abstract void setService(String aService);

	public abstract String getRequester();

	public abstract void setRequester(String aRequester);

	public abstract Integer getMsgpriority();

	public abstract void setMsgpriority(Integer aMsgpriority);

	public abstract Short getRetrieved();

	public abstract void setRetrieved(Short aRetrieved);

}
