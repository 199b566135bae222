/*
 * Local home that creates a pending status row from a transaction id, an address and a status. It
 * finds rows by full key, by transaction id with address, or by transaction id alone, and the last
 * finder returns a Collection that is empty when no row matches.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface TerminalStatusPendingNotifLocalHome extends EJBLocalHome
{

    public TerminalStatusPendingNotifLocal create(
            String transactionid,
            String address,
            String status)
            throws CreateException;

    public TerminalStatusPendingNotifLocal findByPrimaryKey(
            TerminalStatusPendingNotifKey key)
            throws FinderException;

    public TerminalStatusPendingNotifLocal findByTransactionIdAndAddress(String transactionid, String address)
            throws FinderException;

    public Collection findByTransactionId(String transactionid)
            throws FinderException;
}
