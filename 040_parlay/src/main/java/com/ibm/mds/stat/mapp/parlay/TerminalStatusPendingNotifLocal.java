package com.ibm.mds.stat.mapp.parlay;

import javax.ejb.EJBLocalObject;

/**
 * Local view of one stored TERMINALSTATUSPENDINGNOTIF row, whose setters write the persisted
 * fields directly.
 */
public interface TerminalStatusPendingNotifLocal extends EJBLocalObject
{

    public String getTransactionid();

    public void setTransactionid(String aTransactionid);

    public String getAddress();

    public void setAddress(String aAddress);

    public String getStatus();

    public void setStatus(String aStatus);
}
