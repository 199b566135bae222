/*
 * Creates saved-object records for local callers and finds them by key, by the element and
 * assignment pair, or in bulk by expiry time.
 */
package com.ibm.mds.sms.mapp;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface SmsObjectDataLocalHome extends EJBLocalHome
{

    public SmsObjectDataLocal create(
            String elementid,
            Integer assignmentid,
            java.io.Serializable savedobject,
            Timestamp createtime,
            Timestamp expiretime)
            throws CreateException;

    public SmsObjectDataLocal findByPrimaryKey(
            SmsObjectDataKey key)
            throws FinderException;

    /**
     * Takes the same two values that SmsObjectDataKey holds and yields a single record.
     */
    public SmsObjectDataLocal findByElementAssignment(String elementid, Integer assignmentid)
            throws FinderException;

    public Collection findExpiredData(Timestamp expiretime)
            throws FinderException;
}
