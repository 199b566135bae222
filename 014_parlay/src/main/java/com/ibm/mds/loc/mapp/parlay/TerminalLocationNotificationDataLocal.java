/*
 * Local view of a stored location notification, used in the same JVM with arguments passed by
 * reference, as returned by the local home's create and finders. Its methods mirror the bean's
 * abstract accessors one for one, plus getCiteria. Because the view is local, no method declares
 * RemoteException.
 */
package com.ibm.mds.loc.mapp.parlay;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * Local view of one stored TERMINALLOCATIONNOTIFICATIONDATA row, whose setters write the persisted
 * fields directly.
 */
public interface TerminalLocationNotificationDataLocal extends EJBLocalObject
{

    /**
     * transactionid is the primary key and the only field that TerminalLocationNotificationDataKey
     * holds and compares.
     */
    public String getTransactionid();

    public void setTransactionid(String aTransactionid);

    public String getRequesterid();

    public void setRequesterid(String aRequesterid);

    public String getServiceid();

    public void setServiceid(String aServiceid);

    /**
     * The correlator is the value that findByCorrelator and EntityHelper.findByCorrelator use to
     * look rows up.
     */
    public String getCorrelator();

    public void setCorrelator(String aCorrelator);

    public String getInterfacename();

    public void setInterfacename(String aInterfacename);

    public String getEndpoint();

    public void setEndpoint(String aEndpoint);

    /**
     * findByAssignmentId matches on this value, so the assignment ID of a gateway callback can
     * lead back to its notification.
     */
    public int getAssignmentid();

    public void setAssignmentid(int aAssignmentid);

    public String getAttributes();

    public void setAttributes(String aAttributes);

    public Timestamp getCreatetime();

    public void setCreatetime(Timestamp aCreatetime);

    public Timestamp getExpirytime();

    public void setExpirytime(Timestamp aExpirytime);

    public float getLatitude();

    public void setLatitude(float aLatitude);

    public float getLongitude();

    public void setLongitude(float aLongitude);

    public float getRadius();

    public void setRadius(float aRadius);

    public float getTrackingaccuracy();

    public void setTrackingaccuracy(float aTrackingaccuracy);

    public String getCriteria();

    public void setCriteria(String aCriteria);

    public boolean getCheckimmediate();

    public void setCheckimmediate(boolean aCheckimmediate);

    public int getFrequency();

    public void setFrequency(int aFrequency);

    public int getDuration();

    public void setDuration(int aDuration);

    public int getNotecount();

    public void setNotecount(int aNotecount);

    public String getAddresses();

    public void setAddresses(String aAddresses);

    /**
     * This field is not set when the row is created. Only this setter fills it.
     */
    public Timestamp getLastnotifiedtime();

    public void setLastnotifiedtime(Timestamp aLastnotifiedtime);

    /**
     * Returns the same value as getCriteria.
     */
    public String getCiteria();
}
