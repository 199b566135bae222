/*
 * Local client view of one notification record, with the same getter and setter pairs as the
 * entity bean's abstract persistent fields. The session bean reads values such as the correlator
 * and assignment id through it, and deletes records with the remove method inherited from
 * EJBLocalObject.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

public interface TerminalStatusNotificationDataLocal extends EJBLocalObject
{

    public String getTransactionid();

    public void setTransactionid(String aTransactionid);


    public String getRequesterid();

    public void setRequesterid(String aRequesterid);


    public String getServiceid();

    public void setServiceid(String aServiceid);


    public String getCorrelator();

    public void setCorrelator(String aCorrelator);


    /**
     * removeNotificationData reads this before calling remove, then uses it to match and cancel
     * frequency timers for the same assignment.
     */
    public int getAssignmentid();

    public void setAssignmentid(int aAssignmentid);


    public String getAttributes();

    public void setAttributes(String aAttributes);


    public Timestamp getCreatetime();

    public void setCreatetime(Timestamp aCreatetime);


    public Timestamp getExpirytime();

    public void setExpirytime(Timestamp aExpirytime);


    public int getFrequency();

    public void setFrequency(int aFrequency);


    public int getDuration();

    public void setDuration(int aDuration);


    public String getAddresses();

    public void setAddresses(String aAddresses);


    public int getNotecount();

    public void setNotecount(int aNotecount);


    public boolean getCheckimmediate();

    public void setCheckimmediate(boolean aCheckimmediate);

    public String getInterfacename();

    public void setInterfacename(String aInterfacename);


    public String getEndpoint();

    public void setEndpoint(String aEndpoint);


    public String getCriteria();

    public void setCriteria(String aCriteria);


    public Timestamp getFrequencytime();

    public void setFrequencytime(Timestamp aFrequencytime);
}
