/*
 * Declares the operations on stored status notification data: testing whether a record exists by
 * id, storing one record from its full field set, and removing records by correlator. It also
 * schedules the duration and frequency timers described by the two expiry event types, and cancels
 * timers by correlator and assignment id. Every method declares RemoteException, so any call may
 * fail in transport as well as in its own logic.
 */
package com.ibm.mds.stat.mapp.parlay;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Business methods of the StatusNotificationData session bean, as its remote interface and tie
 * expose them.
 */
public interface IStatusNotificationData
{
    public boolean existsDataById(int id) throws RemoteException;

    public boolean existsDataById(String id) throws RemoteException;

    public boolean createNotificationData(String transactionid, String requesterid, String serviceid, String correlator,
        String interfacename, String endpoint, int assignmentid, String attributes, Timestamp createtime,
        Timestamp expirytime, String criteria, boolean checkimmediate, int frequency, Timestamp frequencytime,
        int duration, int notecount, String addresses) throws RemoteException;

    public int[] removeNotificationData(String correlator) throws RemoteException;

    public void setNotificationExpiration(Date expires, NotificationDurationExpiryEvent event) throws RemoteException;

    public void setFrequencyExpiration(Date expires, NotificationFrequencyExpiryEvent event) throws RemoteException;

    public void cancelTheTimers(String correlator, int assignmentId) throws RemoteException;
}
