/*
 * Container-managed-persistence entity bean for one WAP push send record: the container generates
 * the concrete class, implements each abstract get/set pair as a persistent field, and builds the
 * primary key from the fields set during creation. There are three create forms. The short one
 * sets the transaction id, segment number and destination; the full one sets every field except
 * msisdn; the third delegates to the full form and then adds msisdn. Each ejbCreate needs an
 * ejbPostCreate with the same parameters, which is why the empty post-create methods are kept, and
 * the lifecycle callbacks are empty because the container loads and stores the state itself.
 */
package com.ibm.mds.wappush.mapp;

import javax.ejb.EntityContext;

/**
 * Bean implementation class for Entity Bean: WAPPushSendData
 * 
 */
public abstract class WAPPushSendDataBean implements javax.ejb.EntityBean {
	/**
	 * Fixed value for the field that Java serialization reads; keep it unless the serialized form
	 * is meant to change.
	 */
	private static final long serialVersionUID = 197632L;

	/**
	 * The container hands this context over before the bean is used; it is kept so code can reach
	 * the container through getEntityContext, and unsetEntityContext clears it again.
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
	 * Only transactionid, segmentnumber and destination are set here; the other persistent fields
	 * keep Java default values until a setter is called. Returning null follows the CMP rule that
	 * the container builds the key from the persisted fields.
	 */
	public com.ibm.mds.wappush.mapp.WAPPushSendDataKey ejbCreate(
		java.lang.String transactionid, java.lang.Integer segmentnumber,
		java.lang.String destination)
		throws javax.ejb.CreateException {

		setTransactionid(transactionid);
		setSegmentnumber(segmentnumber);
		setDestination(destination);
		return null;
	}

	/**
	 * Empty because no work that needs the new identity is done after creation, but the container
	 * still requires a post-create method matching each ejbCreate signature.
	 */
	public void ejbPostCreate(java.lang.String transactionid, java.lang.Integer segmentnumber,
		java.lang.String destination) throws javax.ejb.CreateException {
	}

	/**
	 * The argument order differs from the short form: destination comes before segmentnumber here,
	 * so callers must follow each form's own order.
	 */
	public com.ibm.mds.wappush.mapp.WAPPushSendDataKey ejbCreate(
		java.lang.String transactionid, java.lang.String destination,
		java.lang.Integer segmentnumber, java.sql.Timestamp createtime,
		java.sql.Timestamp expiretime, java.sql.Timestamp deliverytime,
		java.lang.String elementid, int assignmentid, java.lang.String networkid,
		java.lang.String charging, int messagelength,
		java.lang.String requester, java.lang.String service,
		java.lang.String correlator, int deliverystatus,
		java.lang.String attributes) throws javax.ejb.CreateException {

		setTransactionid(transactionid);
		setDestination(destination);
		setSegmentnumber(segmentnumber);
		setCreatetime(createtime);
		setExpiretime(expiretime);
		setDeliverytime(deliverytime);
		setElementid(elementid);
		setAssignmentid(assignmentid);
		setNetworkid(networkid);
		setCharging(charging);
		setMessagelength(messagelength);
		setRequester(requester);
		setService(service);
		setCorrelator(correlator);
		setDeliverystatus(deliverystatus);
		setAttributes(attributes);
		return null;
	}

	public void ejbPostCreate(java.lang.String transactionid,
		java.lang.String destination, java.lang.Integer segmentnumber,
		java.sql.Timestamp createtime, java.sql.Timestamp expiretime,
		java.sql.Timestamp deliverytime, java.lang.String elementid, int assignmentid,
		java.lang.String networkid, java.lang.String charging, int messagelength,
		java.lang.String requester, java.lang.String service, java.lang.String correlator,
		int deliverystatus, java.lang.String attributes) throws javax.ejb.CreateException {
	}

	/**
	 * As the form above, with msisdn (the destination without its scheme prefix) third.
	 */
	public com.ibm.mds.wappush.mapp.WAPPushSendDataKey ejbCreate(
		java.lang.String transactionid, java.lang.String destination,
		java.lang.String msisdn, java.lang.Integer segmentnumber,
		java.sql.Timestamp createtime, java.sql.Timestamp expiretime,
		java.sql.Timestamp deliverytime, java.lang.String elementid, int assignmentid,
		java.lang.String networkid, java.lang.String charging, int messagelength,
		java.lang.String requester, java.lang.String service,
		java.lang.String correlator, int deliverystatus,
		java.lang.String attributes) throws javax.ejb.CreateException {

		// Delegates to the full form so the sixteen shared fields are set in one place, then adds
		// msisdn; the delegate's return value is dropped because both forms return null.
		ejbCreate(transactionid, destination, segmentnumber, createtime, expiretime,
			deliverytime, elementid, assignmentid, networkid, charging, messagelength,
			requester, service, correlator, deliverystatus, attributes);
		setMsisdn(msisdn);
		return null;
	}

	public void ejbPostCreate(java.lang.String transactionid,
		java.lang.String destination, java.lang.String msisdn,
		java.lang.Integer segmentnumber, java.sql.Timestamp createtime,
		java.sql.Timestamp expiretime, java.sql.Timestamp deliverytime,
		java.lang.String elementid, int assignmentid, java.lang.String networkid,
		java.lang.String charging, int messagelength, java.lang.String requester,
		java.lang.String service, java.lang.String correlator, int deliverystatus,
		java.lang.String attributes) throws javax.ejb.CreateException {
	}

	public abstract java.lang.String getTransactionid();

	public abstract void setTransactionid(java.lang.String transactionid);

	public abstract java.lang.Integer getSegmentnumber();

	public abstract void setSegmentnumber(java.lang.Integer segmentnumber);

	public abstract int getAssignmentid();

	public abstract void setAssignmentid(int assignmentid);

	public abstract java.lang.String getCharging();

	public abstract void setCharging(java.lang.String charging);

	public abstract int getMessagelength();

	public abstract void setMessagelength(int messagelength);

	public abstract java.lang.String getDestination();

	public abstract void setDestination(java.lang.String destination);

	public abstract java.lang.String getRequester();

	public abstract void setRequester(java.lang.String requester);

	public abstract java.lang.String getService();

	public abstract void setService(java.lang.String service);

	public abstract java.lang.String getCorrelator();

	public abstract void setCorrelator(java.lang.String correlator);

	public abstract java.sql.Timestamp getCreatetime();

	public abstract void setCreatetime(java.sql.Timestamp createtime);

	public abstract java.sql.Timestamp getExpiretime();

	public abstract void setExpiretime(java.sql.Timestamp expiretime);

	public abstract java.sql.Timestamp getDeliverytime();

	public abstract void setDeliverytime(java.sql.Timestamp deliverytime);

	public abstract int getDeliverystatus();

	public abstract void setDeliverystatus(int deliverystatus);

	public abstract java.lang.String getAttributes();

	public abstract void setAttributes(java.lang.String attributes);

	public abstract java.lang.String getNetworkid();

	public abstract void setNetworkid(java.lang.String networkid);

	public abstract java.lang.String getElementid();

	public abstract void setElementid(java.lang.String elementid);

	/**
	 * Of the create forms only the one that takes msisdn sets it; the others leave it null until
	 * setMsisdn is called.
	 */
	public abstract java.lang.String getMsisdn();

	public abstract void setMsisdn(java.lang.String msisdn);

	/**
	 * All five callbacks are empty because the container itself keeps the abstract fields in step
	 * with the database around ejbLoad and ejbStore.
	 */
	public void ejbActivate() {
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	public void ejbStore() {
	}
}
