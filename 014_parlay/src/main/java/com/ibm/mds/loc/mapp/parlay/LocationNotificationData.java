/*
 * Remote session contract for storing, checking and removing location notification records, and
 * for the expiry timer that ends a notification. It is also a ServiceEventsComponent.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.soa.common.mbean.ServiceEventsComponent;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for the LocationNotificationData EJB.
 */
public interface LocationNotificationData extends EJBObject, ServiceEventsComponent {

	public boolean existsDataById(int id) throws RemoteException;

	/**
	 * Overload of the check that takes the ID as a string instead of an int.
	 */
	public boolean existsDataById(String id) throws RemoteException;

	public boolean createNotificationData(String transactionid, String requesterid, String serviceid,
			String correlator, String interfacename, String endpoint, int assignmentid, String attributes,
			Timestamp createtime, Timestamp expirytime, float latitude, float longitude, float radius,
			float trackingaccuracy, String criteria, boolean checkimmediate, int frequency, int duration,
			int notecount, String addresses) throws RemoteException;

	public int[] removeNotificationData(String id) throws RemoteException;

	/**
	 * The event object is Serializable, as EJB timer info must be. It carries what is still needed
	 * once the record itself is gone.
	 */
	public void setNotificationExpiration(Date expires, NotificationEventExpiration event)
			throws RemoteException;

	/**
	 * The timer to cancel is named by the notification's correlator.
	 */
	public void cancelNotificationTimer(String correlator) throws RemoteException;
}
