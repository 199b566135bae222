/*
 * Local home through which notification rows are created and found: by key, by assignment ID, by
 * correlator, or all at once.
 */
package com.ibm.mds.loc.mapp.parlay;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface TerminalLocationNotificationDataLocalHome extends EJBLocalHome
{

    /**
     * The arguments go in the order of the bean's ejbCreate. EntityHelper.create forwards to this
     * method.
     */
    public TerminalLocationNotificationDataLocal create(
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
            throws CreateException;

    public TerminalLocationNotificationDataLocal findByPrimaryKey(
            TerminalLocationNotificationDataKey key)
            throws FinderException;

    /**
     * A single-object finder: no matching row raises ObjectNotFoundException, and more than one
     * matching row raises FinderException.
     */
    public TerminalLocationNotificationDataLocal findByAssignmentId(int assignmentid)
            throws FinderException;

    public TerminalLocationNotificationDataLocal findByCorrelator(String correlator)
            throws FinderException;

    /**
     * Multi-object finder that returns a raw Collection of local entity objects. It is empty,
     * rather than failing, when nothing matches.
     */
    public Collection findAllCorrelators()
            throws FinderException;
}
