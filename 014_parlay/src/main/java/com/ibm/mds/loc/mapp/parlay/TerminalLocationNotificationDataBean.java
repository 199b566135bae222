/*
 * Container-managed entity holding one location notification: who asked, where to notify, the area
 * and criteria, frequency, duration, count and addresses. ejbCreate only copies its twenty
 * arguments into the persistent fields. It returns null, as CMP requires, so the container builds
 * the key from transactionid. Every other lifecycle callback is empty because the container loads
 * and stores the fields itself.
 */
package com.ibm.mds.loc.mapp.parlay;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean with container-managed persistence for one TERMINALLOCATIONNOTIFICATIONDATA row, keyed by
 * TerminalLocationNotificationDataKey. The container implements the abstract accessors and persists their
 * fields.
 */
public abstract class TerminalLocationNotificationDataBean implements EntityBean
{

	private static final long serialVersionUID = 1L;

	/**
	 * The container sets this before any create or business call and clears it through
	 * unsetEntityContext. The bean's own code only hands it back.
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
	 * The parameter order must match TerminalLocationNotificationDataLocalHome.create and
	 * ejbPostCreate exactly, because the container pairs them by signature. An already stored
	 * transactionid makes the create fail with a CreateException.
	 */
	public TerminalLocationNotificationDataKey ejbCreate(
			String transactionid,
			String requesterid,
			String serviceid,
			String correlator,
			String interfacename,
			String endpoint,
			int assignmentid,
			String attributes,
			Timestamp createtime,
			Timestamp expirytime,
			float latitude,
			float longitude,
			float radius,
			float trackingaccuracy,
			String criteria,
			boolean checkimmediate,
			int frequency,
			int duration,
			int notecount,
			String addresses)
			throws CreateException {

		// The key field transactionid must be set here, because the container builds the primary
		// key from it once ejbCreate returns, and the key may not change after that.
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
		setLatitude(latitude);
		setLongitude(longitude);
		setRadius(radius);
		setTrackingaccuracy(trackingaccuracy);
		setCriteria(criteria);
		setCheckimmediate(checkimmediate);
		setFrequency(frequency);
		setDuration(duration);
		setNotecount(notecount);
		setAddresses(addresses);
		return null;
	}

	/**
	 * Empty but required, since each ejbCreate needs an ejbPostCreate with the same parameters.
	 * This is the first point at which the entity's identity exists.
	 */
	public void ejbPostCreate(
			String transactionid,
			String requesterid,
			String serviceid,
			String correlator,
			String interfacename,
			String endpoint,
			int assignmentid,
			String attributes,
			Timestamp createtime,
			Timestamp expirytime,
			float latitude,
			float longitude,
			float radius,
			float trackingaccuracy,
			String criteria,
			boolean checkimmediate,
			int frequency,
			int duration,
			int notecount,
			String addresses)
			throws CreateException {

	}

	public void ejbActivate() {}

	/**
	 * Empty because the container reads and writes the abstract fields around these calls. State
	 * kept in plain Java fields would have to be filled in here.
	 */
	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbRemove() throws RemoveException {}

	public void ejbStore() {}

	/**
	 * The callers read the criteria under this name.
	 */
	public String getCiteria() {
		// Both names return the same stored value, so a change to the criteria field reaches
		// callers of either.
		return getCriteria();
	}

	public abstract String getTransactionid();

	public abstract void setTransactionid(String aTransactionid);

	public abstract String getRequesterid();

	public abstract void setRequesterid(String aRequesterid);

	public abstract String getServiceid();

	public abstract void setServiceid(String aServiceid);

	public abstract String getCorrelator();

	public abstract void setCorrelator(String aCorrelator);

	public abstract String getInterfacename();

	public abstract void setInterfacename(String aInterfacename);

	public abstract String getEndpoint();

	public abstract void setEndpoint(String aEndpoint);

	/**
	 * Numeric assignment ID from the gateway, the value that findByAssignmentId matches on.
	 */
	public abstract int getAssignmentid();

	public abstract void setAssignmentid(int aAssignmentid);

	public abstract String getAttributes();

	public abstract void setAttributes(String aAttributes);

	public abstract Timestamp getCreatetime();

	public abstract void setCreatetime(Timestamp aCreatetime);

	public abstract Timestamp getExpirytime();

	public abstract void setExpirytime(Timestamp aExpirytime);

	public abstract float getLatitude();

	public abstract void setLatitude(float aLatitude);

	public abstract float getLongitude();

	public abstract void setLongitude(float aLongitude);

	public abstract float getRadius();

	public abstract void setRadius(float aRadius);

	public abstract float getTrackingaccuracy();

	public abstract void setTrackingaccuracy(float aTrackingaccuracy);

	public abstract String getCriteria();

	public abstract void setCriteria(String aCriteria);

	public abstract boolean getCheckimmediate();

	public abstract void setCheckimmediate(boolean aCheckimmediate);

	public abstract int getFrequency();

	public abstract void setFrequency(int aFrequency);

	public abstract int getDuration();

	public abstract void setDuration(int aDuration);

	public abstract int getNotecount();

	public abstract void setNotecount(int aNotecount);

	public abstract String getAddresses();

	public abstract void setAddresses(String aAddresses);

	/**
	 * ejbCreate does not set this field, so a new row holds whatever the container gives an unset
	 * Timestamp until setLastnotifiedtime is called.
	 */
	public abstract Timestamp getLastnotifiedtime();

	public abstract void setLastnotifiedtime(Timestamp aLastnotifiedtime);

}
