/*
 * Local home for the notification entity. It offers two create forms matching the bean's ejbCreate
 * methods, a primary-key finder on the transaction id key, single-result finders by correlator and
 * by assignment id, and a finder returning every record, which clusterStart uses to clear
 * leftovers.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface TerminalStatusNotificationDataLocalHome extends EJBLocalHome
{

    public TerminalStatusNotificationDataLocal create(
            String transactionid)
            throws CreateException;

    public TerminalStatusNotificationDataLocal create(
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
            String criteria,
            boolean checkimmediate,
            int frequency,
            Timestamp frequencytime,
            int duration,
            int notecount,
            String addresses)
            throws CreateException;

    public TerminalStatusNotificationDataLocal findByPrimaryKey(
            TerminalStatusNotificationDataKey key)
            throws FinderException;

    /**
     * Both are single-object finders; when nothing matches, the container raises
     * ObjectNotFoundException, which is why the session bean catches it separately.
     */
    public TerminalStatusNotificationDataLocal findByCorrelator(
            String key)
            throws FinderException;

    public TerminalStatusNotificationDataLocal findByAssignmentId(
            int id)
            throws FinderException;

    /**
     * clusterStart casts each element of the returned collection to
     * TerminalStatusNotificationDataLocal.
     */
    public Collection findAllCorrelators()
            throws FinderException;


}
