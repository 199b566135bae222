/*
 * Drives terminal-location notifications through a Parlay user-location gateway and reports
 * results to application endpoints through a Parlay X notify client. notifyResult loads the stored
 * notification record by assignment id, applies the remaining-count and minimum-interval checks,
 * sends the location data and, when the count runs out, calls stopNotification. stopNotification
 * tears a subscription down: it stops the gateway assignment, cancels its timer, deletes the
 * record, sends an end or error message, disconnects the callback and clears
 * notification-management data. The startParlayNotification overloads pick a triggered, CAMEL or
 * plain periodic interface from MBean settings, register a callback EJB and return the gateway's
 * assignment id.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.NotificationManagementUtility;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.mapp.parlay.mbean.TerminalLocationNotificationParlayMBean;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.common.clients.PxNotifyClient;
import com.ibm.soa.common.clients.PxNotifyFactory;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.parlayx21.terminal_location.EnteringLeavingCriteria;
import com.ibm.soa.parlayx21.terminal_location.LocationData;
import com.ibm.soa.sp.pxnotify.DeliveryMethod;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.ibm.wast.parlay.ParlayCallbackManager;
import com.ibm.wast.parlay.api.IpService;
import com.ibm.wast.parlay.api.P_INVALID_ASSIGNMENT_ID;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.mm.TpLocationRequest;
import com.ibm.wast.parlay.api.mm.TpLocationTrigger;
import com.ibm.wast.parlay.api.mm.TpMobilityStopAssignmentData;
import com.ibm.wast.parlay.api.mm.TpMobilityStopScope;
import com.ibm.wast.parlay.api.mm.ul.IpTriggeredUserLocation;
import com.ibm.wast.parlay.api.mm.ul.IpUserLocation;
import com.ibm.wast.parlay.api.mm.ulc.IpUserLocationCamel;

import java.net.URI;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.rmi.PortableRemoteObject;

/**
 * Utility used by Parlay EJBs that need to do a lot of work to generate a
 * notification.
 * 
 */
public class NotificationUtil extends ParlayUtil {

	/**
	 * Handles one location report from the gateway for an assignment. Every failure is caught
	 * inside the method: ServiceExceptions are only traced and other exceptions go to SOAM4000E,
	 * so callers never see an error. The ts parameter is not used here, and stopNotification is
	 * called with a null timer and TimerService.
	 */
	public void notifyResult(
		int assignmentId,
		DataMapper location,
		EnteringLeavingCriteria criteria,
		TimerService ts) {
		String method = "notifyResult";
		entering(method);

		trace(
			method,
			"assignmentId[" + assignmentId + "] location[" + location + "] ");

		// Location data is converted before the record lookup, so a conversion failure skips the
		// lookup and lands in the outer catch.
		try {
			// Convert results
			LocationData[] rdata = location.getParlayXLocationData();

			trace(method, "looking up id=" + assignmentId);

			// Find notification record.
			TerminalLocationNotificationDataLocal nd = null;

			// A missing home, a finder failure and a null result all become the same SVC0001
			// ServiceException, which the outer catch only traces, so no notification is sent for
			// an unknown assignment.
			try {
				TerminalLocationNotificationDataLocalHome ndHome =
					(TerminalLocationNotificationDataLocalHome) RuntimeFactory
						.getJndiObject("ejb/TerminalLocationNotificationData");
				if (ndHome == null) {
					String errorDesc =
						FaultUtil.SOAM4014E("ejb/TerminalLocationNotificationData", null);

					throw createServiceException("SVC0001", new String[] { errorDesc });
				}

				nd = EntityHelper.findByAssignmetId(ndHome, assignmentId);
			} catch (ObjectNotFoundException e) {
				String errorDesc = FaultUtil.SOAM4011E(assignmentId, e);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			} catch (FinderException e) {
				String errorDesc = FaultUtil.SOAM4011E(assignmentId, e);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}

			if (nd == null) {
				String errorDesc = FaultUtil.SOAM4011E(assignmentId, null);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}

			// The source value is taken from the space-separated attributes string and is used
			// only in fault messages below.
			String attributes = nd.getAttributes();
			String source = getAttributeFromString(attributes, "source");

			// A null conversion result is reported as SOAM4322E and ends processing before the
			// count is touched, so a bad report does not use up a notification.
			if (rdata == null) {
				String errorDesc = FaultUtil.SOAM4322E(source, nd.getTransactionid());
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}

			String correlator = nd.getCorrelator();
			// Verify the notification count.
			boolean endNotification = false;
			// Remaining-count rule: a count of 3 is lowered to 2 and this report is sent; a count
			// of 1 is left as it is but marks this report as the last, so stopNotification runs
			// after sending. Zero or a negative count is neither lowered nor ends the subscription
			// here.
			if (nd.getNotecount() > 1) {
				nd.setNotecount(nd.getNotecount() - 1);
			} else if (nd.getNotecount() == 1) {
				endNotification = true;
			}

			// check the frequency
			boolean toBeNotified = true;
			Timestamp lastNotifiedTimeStamp = nd.getLastnotifiedtime();
			// The interval check runs only after a first notification has been recorded, so the
			// first report is always sent when the count allows.
			if (lastNotifiedTimeStamp != null) {
				long lastNotifiedTime = lastNotifiedTimeStamp.getTime();
				long currentTime = new Date().getTime();
				Timestamp currentTS = new Timestamp(currentTime);

				int frequency = nd.getFrequency();
				// A positive frequency, in seconds, sets a minimum gap shortened by 300 ms. With
				// frequency 10 the limit is 9700 ms: a report 5000 ms after the last one is
				// dropped, one 9800 ms after is sent. Zero or a negative frequency turns the check
				// off.
				if (frequency > 0)
					if (frequency * 1000 - 300 > currentTime - lastNotifiedTime)
						toBeNotified = false;

				trace(
					method,
					"lastNotifiedTimeStamp["
						+ lastNotifiedTimeStamp
						+ "] currentTime["
						+ currentTS
						+ "] frequency["
						+ frequency
						+ "] toBeNotified["
						+ toBeNotified
						+ "] ");
			}

			// The extension is built from the record before sending, because stopNotification may
			// remove the record later in this method.
			SPNotificationExtension notificationExtension = getNotificationExtension(nd);

			try {
				// The last-notified time is stored before the send, so a failed delivery still
				// counts toward the interval.
				if (toBeNotified) {
					nd.setLastnotifiedtime(new Timestamp(new Date().getTime()));
					locationNotification(correlator, rdata, criteria, notificationExtension);

				}
			} catch (InvocationException e) {
				// Delivery failures are only logged; the method carries on, so a final report
				// still ends the subscription even when it could not be delivered.
				FaultUtil.SOAM4012E(
					e,
					correlator,
					nd.getEndpoint(),
					source,
					nd.getTransactionid());
			} catch (RemoteException e) {
				FaultUtil.SOAM4012E(
					e,
					correlator,
					nd.getEndpoint(),
					source,
					nd.getTransactionid());
			}

			// The four true flags stop the gateway assignment, disconnect the callback, cancel the
			// timer and delete the record. Passing nd avoids a second lookup, and a null service
			// error makes stopNotification send a normal end message.
			if (endNotification) {
				stopNotification(
					assignmentId,
					nd.getCorrelator(),
					true,
					true,
					true,
					true,
					null,
					null,
					null,
					nd);
			}

		} catch (ServiceException e) {
			trace(method, "Service error = " + e);
		} catch (Exception e) {
			FaultUtil.SOAM4000E(e);

		}

		finally {
			exiting(method);
		}
	}

	/**
	 * Sends the end-of-notifications message for a correlator through the Parlay X notify client;
	 * delivery errors go to the caller.
	 */
	public void locationEnd(String correlator, SPNotificationExtension notificationExtension)
		throws RemoteException, InvocationException {

		String method = "locationEnd";

		PxNotifyClient pxNotifyClient = PxNotifyFactory.getClient();

		trace(method, "locationEnd correlator=" + correlator);
		pxNotifyClient.locationEnd(correlator, notificationExtension);
	}

	/**
	 * Sends an error message in place of a normal end. When tracing is on, the error is written
	 * out first; the address argument is null in both the trace and the send.
	 */
	public void locationError(
		String correlator,
		ServiceError serviceError,
		SPNotificationExtension notificationExtension)
		throws RemoteException, InvocationException {

		PxNotifyClient pxNotifyClient = PxNotifyFactory.getClient();
		if (isTracing()) {
			debugError(correlator, null, serviceError);
		}

		pxNotifyClient.locationError(correlator, null, serviceError, notificationExtension);
	}

	/**
	 * Delivers one batch of location data to the application through the notify client, tracing
	 * its contents first when tracing is enabled.
	 */
	public void locationNotification(
		String correlator,
		LocationData[] rdata,
		EnteringLeavingCriteria criteria,
		SPNotificationExtension notificationExtension)
		throws RemoteException, InvocationException {
		PxNotifyClient pxNotifyClient = PxNotifyFactory.getClient();
		if (isTracing()) {
			debugNotification(correlator, rdata, criteria);
		}
		pxNotifyClient.locationNotification(correlator, rdata, criteria, notificationExtension);

	}
	/**
	 * Tears down one subscription, found through nd, the correlator or the assignment id in that
	 * order of preference. The boolean flags choose which steps run. Returns true when the gateway
	 * stop was skipped or finished without a RuntimeException; exceptions are logged, never
	 * thrown.
	 */
	public boolean stopNotification(
		int assignmentId,
		String correlator,
		boolean stopGW,
		boolean disconnectCB,
		boolean deleteTimer,
		boolean removeDb,
		ServiceError serviceError,
		Timer timer,
		TimerService ts,
		TerminalLocationNotificationDataLocal nd) {

		String method = "stopNotification";

		entering(method);

		// These locals are read in the finally block, so they hold whatever state was reached
		// before any exception.
		boolean cleanupCallback = false;
		boolean notificationStopped = false;
		IpService parlayUL = null;
		String source = null;
		String transactionId = null;
		String endPoint = null;
		String requester = null;

		NotificationManagementUtility notifyMgmtUtil = new NotificationManagementUtility();
		boolean cleanupNotificationManagementData = false;

		try {
			trace(
				method,
				" assignmentId["
					+ assignmentId
					+ "] stopGW["
					+ stopGW
					+ "] deleteTimer["
					+ deleteTimer
					+ "]");

			// When a lookup is needed, the correlator is preferred over the assignment id. A
			// missing record is only traced, and teardown goes on with the data the timer carries.
			if (nd == null) {
				// Find notification record
				try {
					TerminalLocationNotificationDataLocalHome ndHome =
						(TerminalLocationNotificationDataLocalHome) RuntimeFactory
							.getJndiObject("ejb/TerminalLocationNotificationData");
					// A missing home is only logged here; the find calls that follow still run.
					if (ndHome == null) {
						FaultUtil.SOAM4014E("ejb/TerminalLocationNotificationData", null);
					}

					if (correlator != null) {
						nd = EntityHelper.findByCorrelator(ndHome, correlator);
					} else {
						nd = EntityHelper.findByAssignmetId(ndHome, assignmentId);
					}

				} catch (ObjectNotFoundException e) {
					trace(
						method,
						"Data Id=" + assignmentId + "," + correlator + " not found, " + e);
				} catch (FinderException e) {
					trace(
						method,
						"Data Id=" + assignmentId + "," + correlator + " not found, " + e);
				}
			}

			if (nd != null) {

				String attributes = nd.getAttributes();
				source = getAttributeFromString(attributes, "source");
				transactionId = nd.getTransactionid();
				endPoint = nd.getEndpoint();
				requester = nd.getRequesterid();

			} else {
				// Without a record, the timer's info object must be a NotificationEventExpiration,
				// which supplies the fault-message context. The requester stays null in that case.
				if (timer != null) {
					NotificationEventExpiration event =
						(NotificationEventExpiration) timer.getInfo();

					source = event.getSource();
					transactionId = event.getTransactionId();
					endPoint = event.getEndPoint();

				}
			}

			// Either key can be filled in from the record, so callers may pass a null correlator
			// or a non-positive assignment id.
			if (correlator == null && nd != null) {
				correlator = nd.getCorrelator();
			}

			if (assignmentId <= 0 && nd != null) {
				assignmentId = nd.getAssignmentid();
			}

			// The gateway is contacted only with a positive assignment id and when a stop or a
			// callback disconnect is asked for; otherwise this step counts as done.
			if (assignmentId > 0 && (disconnectCB || stopGW)) {
				// Stop the Parlay notification
				try {
					// check if it is a periodic or triggered notification
					if (nd != null && "periodic".equals(nd.getCiteria())) {
						parlayUL = stopParlayNotification(false, assignmentId, null);
					} else {
						parlayUL = stopParlayNotification(true, assignmentId, null);
					}

					// The callback is disconnected in the finally block only when a manager came
					// back and a disconnect was asked for.
					cleanupCallback = disconnectCB && parlayUL != null;
					notificationStopped = true;
				} catch (RuntimeException e) {
					FaultUtil.SOAM4013E(
						"parlay stop notification",
						e,
						source,
						transactionId);
				}
			} else {
				notificationStopped = true;
			}

			// A timer passed in is cancelled directly; otherwise the timer is found through the
			// correlator by cancelTimer.
			if (timer != null && deleteTimer) {
				timer.cancel();
			} else if (correlator != null && deleteTimer) {
				cancelTimer(correlator);
			}

			if (nd != null) {

				// The extension is built before the record is removed, since it reads the record's
				// fields.
				SPNotificationExtension notificationData = getNotificationExtension(nd);

				// Remove database record
				if (removeDb) {
					try {
						nd.remove();
					} catch (EJBException e) {
						FaultUtil.SOAM4013E("database entry", e, source, transactionId);
					} catch (RemoveException e) {
						FaultUtil.SOAM4013E("database entry", e, source, transactionId);
					}

				}

				// A null serviceError means a normal end and a non-null one sends an error. Either
				// message goes only when a record was found.
				if (serviceError == null) {
					try {
						locationEnd(correlator, notificationData);
					} catch (InvocationException e) {
						FaultUtil.SOAM4012E(e, correlator, endPoint, source, transactionId);
					} catch (RemoteException e) {
						FaultUtil.SOAM4012E(e, correlator, endPoint, source, transactionId);
					}
				} else {
					try {
						locationError(correlator, serviceError, notificationData);
					} catch (InvocationException e) {
						FaultUtil.SOAM4012E(e, correlator, endPoint, source, transactionId);
					} catch (RemoteException e) {
						FaultUtil.SOAM4012E(e, correlator, endPoint, source, transactionId);
					}
				}

			}

			// Set only when the whole body ran without an exception, so notification-management
			// data is kept after an unexpected failure.
			cleanupNotificationManagementData = true;

		} catch (Exception e) {
			FaultUtil.SOAM4000E(e);
		} finally {
			// Runs even after an exception, so a gateway stop that succeeded still gets its
			// callback disconnected.
			if (cleanupCallback) {
				try {
					ParlayCallbackManager.disconnectCallbackWithID(parlayUL, assignmentId);
					trace(method, "disconnected callback with ID[" + assignmentId + "]");
				} catch (Exception e) {
					FaultUtil.SOAM4013E(
						"parlay callback",
						e,
						source,
						transactionId);
				}
			}

			if (cleanupNotificationManagementData) {
				try {
					// Removal uses the fixed service key "PX21_TL_Parlay" with the transaction,
					// requester and correlator; a ServiceException here is dropped.
					notifyMgmtUtil.removeNotification(
						transactionId,
						requester,
						"PX21_TL_Parlay",
						correlator,
						null);
				} catch (ServiceException e) {}
			}
			exiting(method);
		}

		trace(method, "notificationStopped[" + notificationStopped + "]");
		return notificationStopped;
	}
	/**
	 * Cancels the timer for a correlator by creating a LocationNotificationData bean and asking it
	 * to cancel. Every error is traced or logged, never thrown.
	 */
	private void cancelTimer(String correlator) {
		String method = "cancelTimer";

		entering(method);

		try {
			// Look up the notification data bean
			LocationNotificationDataHome home =
				(LocationNotificationDataHome) RuntimeFactory
					.getJndiObjectByName("ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome");
			if (home == null) {
				String errorDesc =
					FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome", null);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}

			LocationNotificationData nd = null;
			try {
				nd = home.create();
			} catch (RemoteException e) {
				String errorDesc = FaultUtil.SOAM4313E(e, null);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			} catch (CreateException e) {
				String errorDesc = FaultUtil.SOAM4000E(e);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}
			if (nd == null) {
				// We couldn't create the bean, this is an error
				String errorDesc =
					FaultUtil.SOAM4014E("ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome", null);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}
			nd.cancelNotificationTimer(correlator);

		} catch (ServiceException e) {
			trace(method, "Service error = " + e);
		} catch (Exception e) {
			FaultUtil.SOAM4000E(e);
		}
		exiting(method);
	}
	/**
	 * Stops a gateway assignment on the interface that matches its type and returns the manager
	 * used, which stopNotification needs to disconnect the callback. Failures are logged rather
	 * than thrown, and the manager may be returned even when the stop failed.
	 */
	public IpService stopParlayNotification(
		boolean isTriggered,
		int assignmentId,
		Map usageInfo) {

		String method = "stopParlayNotification";

		// assignmentId<=0 indicates invalid assignmentId.
		IpService userLocation = null;
		Exception error;

		TerminalLocationNotificationParlayMBean mbean =
			TerminalLocationNotificationParlayMBean.getInstance();
		// Both values are read once, so MBean changes during the retry loop do not alter the
		// interface or service chosen.
		boolean useCamel = mbean.getUseCamelInterface();
		String serviceName = mbean.getParlayServiceName();

		String notificationType = null;
		String interfaceName = null;

		try {

			int retries = 0;
			// Runs at least once and repeats only while auto-retry is on and an error remains.
			// With a retry count of 2, attempts run with retries 0, 1 and 2, three tries in all.
			do {
				error = null;

				try {
					// Triggered assignments take priority; periodic ones use the CAMEL interface
					// only when the MBean enables it.
					if (isTriggered) {
						userLocation = getManager(serviceName);
						interfaceName = "IpTriggeredUserLocation";
						notificationType = "triggered";
						stopParlayNotification(
							(IpTriggeredUserLocation) userLocation,
							assignmentId);
					} else if (useCamel) {
						userLocation = getManager(serviceName);
						notificationType = "periodic";
						interfaceName = "IpUserLocationCamel";
						stopParlayNotification((IpUserLocationCamel) userLocation, assignmentId);
					} else {
						userLocation = getManager(serviceName);
						notificationType = "periodic";
						interfaceName = "IpUserLocation";
						stopParlayNotification((IpUserLocation) userLocation, assignmentId);
					}
				} catch (Exception e) {
					trace(
						method,
						"attempt #" + retries + " to stopParlayNotification got Exception: " + e);

					error = e;
				}

				trace(method, "using interface:" + interfaceName);
				++retries;
			} while (mbean.getAutoRetry()
				&& retries <= mbean.getRetryCount()
				&& error != null);
		} finally {
			exiting(method);
		}

		if (error != null) {
			// An invalid assignment id is only traced, so stopping an assignment the gateway no
			// longer knows is not reported as a fault.
			if (error instanceof P_INVALID_ASSIGNMENT_ID) {
				trace(method, "invalid assignement id = " + assignmentId);
			} else {
				FaultUtil.SOAM4013E("parlay stop notification", error, null);
			}
		}

		// If getManager failed before the type was set, the stored type is the text "null".
		if (usageInfo != null) {
			usageInfo.put("NOTIFICATION_TYPE", "" + notificationType);
			usageInfo.put("ASSIGNMENT_ID", "" + assignmentId);
		}

		return userLocation;
	}
	/**
	 * Stops every report in a triggered assignment: the stop scope is all-in-assignment with an
	 * empty address list. Exceptions go to the caller, which handles retries.
	 */
	private void stopParlayNotification(IpTriggeredUserLocation parlayLocation, int assignmentID)
		throws Exception {
		String method = "stopParlayNotification (Triggered)";
		entering(method);

		try {
			TpMobilityStopAssignmentData stopData =
				new TpMobilityStopAssignmentData(
					assignmentID,
					TpMobilityStopScope.P_M_ALL_IN_ASSIGNMENT,
					new TpAddress[0]);

			parlayLocation.triggeredLocationReportingStop(stopData);

		} finally {
			exiting(method);
		}

	}
	/**
	 * Periodic counterpart for the plain user-location interface, using the same all-in-assignment
	 * scope and empty address list.
	 */
	public void stopParlayNotification(IpUserLocation parlayLocation, int assignmentID)
		throws Exception {

		String method = "stopParlayNotification";
		entering(method);

		try {
			TpMobilityStopAssignmentData stopData =
				new TpMobilityStopAssignmentData(
					assignmentID,
					TpMobilityStopScope.P_M_ALL_IN_ASSIGNMENT,
					new TpAddress[0]);

			parlayLocation.periodicLocationReportingStop(stopData);

		} finally {
			exiting(method);
		}
	}

	/**
	 * Periodic counterpart for the CAMEL interface, built the same way.
	 */
	private void stopParlayNotification(IpUserLocationCamel parlayLocation, int assignmentID)
		throws Exception {

		String method = "stopParlayNotification";
		entering(method);

		try {
			TpMobilityStopAssignmentData stopData =
				new TpMobilityStopAssignmentData(
					assignmentID,
					TpMobilityStopScope.P_M_ALL_IN_ASSIGNMENT,
					new TpAddress[0]);

			parlayLocation.periodicLocationReportingStop(stopData);

		} finally {
			exiting(method);
		}

	}
	/**
	 * Writes one trace line per location entry. The buffer is not cleared between entries, so the
	 * line for entry 2 also repeats entries 0 and 1.
	 */
	protected void debugNotification(
		String correlator,
		LocationData[] locationData,
		EnteringLeavingCriteria criteria) {
		String method = "debugNotification";
		trace(
			method,
			"locationNotification correlator="
				+ correlator
				+ " locationData="
				+ locationData
				+ " criteria="
				+ ((criteria == null) ? "(null)" : criteria.getValue()));
		StringBuffer sb = new StringBuffer();
		if (locationData != null) {
			for (int i = 0; i < locationData.length; i++) {

				sb.append("locationData[" + i + "] address=" + locationData[i].getAddress());
				if (locationData[i].getCurrentLocation() != null) {
					sb.append(
						" location("
							+ locationData[i].getCurrentLocation().getLatitude()
							+ ","
							+ locationData[i].getCurrentLocation().getLongitude()
							+ ","
							+ locationData[i].getCurrentLocation().getAltitude()
							+ ",+/-"
							+ locationData[i].getCurrentLocation().getAccuracy()
							+ ")");
				} else {
					sb.append(" location(null)");
				}
				if (locationData[i].getErrorInformation() != null) {
					sb.append(
						" error("
							+ locationData[i].getErrorInformation().getMessageId()
							+ ","
							+ locationData[i].getErrorInformation().getText()
							+ ",[");
					String[] vars = locationData[i].getErrorInformation().getVariables();
					for (int j = 0; vars != null && j < vars.length; j++) {
						sb.append(vars[j]);
						sb.append(" ");
					}
					sb.append("]) ");

				} else {
					sb.append(" error(null)");
				}
				sb.append(" " + locationData[i].getReportStatus().getValue());
				trace(method, "locationNotification " + sb.toString());
			}
		}

	}

	/**
	 * Traces a service error's message id, text and variables; reason must be non-null because it
	 * is read without a check.
	 */
	protected void debugError(String correlator, URI address, ServiceError reason) {
		String method = "debugError";
		trace(
			method,
			"locationError correlator="
				+ correlator
				+ " address="
				+ address
				+ " reason="
				+ reason.getMessageId()
				+ "/"
				+ reason.getText());
		StringBuffer sb = new StringBuffer();
		String[] vars = reason.getVariables();
		for (int j = 0; vars != null && j < vars.length; j++) {
			sb.append(vars[j]);
			sb.append(" ");
		}
		trace(method, "locationError vars=" + sb.toString());
	}

	/**
	 * Builds the extension from the stored record's service, requester, correlator, endpoint and
	 * transaction fields.
	 */
	public SPNotificationExtension getNotificationExtension(TerminalLocationNotificationDataLocal nd) {

		return getNotificationExtension(
			nd.getServiceid(),
			nd.getRequesterid(),
			nd.getCorrelator(),
			nd.getEndpoint(),
			nd.getTransactionid());
	}

	/**
	 * Inline delivery is always set; the correlator becomes the application correlation id and the
	 * endpoint becomes the delivery destination.
	 */
	public SPNotificationExtension getNotificationExtension(
		String service,
		String requesterId,
		String correlator,
		String endPoint,
		String transactionId) {
		SPNotificationExtension notificationExtension = new SPNotificationExtension();

		notificationExtension.setService(service);
		notificationExtension.setRequesterID(requesterId);
		notificationExtension.setAppCorrelationID(correlator);
		notificationExtension.setDeliveryMethod(DeliveryMethod.Inline);
		notificationExtension.setNotificationDestination(endPoint);
		notificationExtension.setGlobalTransactionID(transactionId);

		return notificationExtension;
	}

	/**
	 * Reads a value from a space-separated name=value string. For "source=abc tx=1" and "source",
	 * start is 0 + 7 = 7 and the next space is at 10, giving "abc". When no space follows, the
	 * value runs to the end of the string. Returns null for null input or a missing name.
	 */
	private String getAttributeFromString(String attrs, String name) {
		if (attrs != null) {
			int start = attrs.indexOf(name + "=");
			if (start >= 0) {
				start += name.length() + 1;
				int end = attrs.indexOf(" ", start);
				if (end <= 0) {
					end = attrs.length();
				}
				return attrs.substring(start, end);
			}
		}

		return null;
	}

	/**
	 * Starts a triggered assignment using a fresh callback EJB found through JNDI. Any exception,
	 * including the ServiceExceptions thrown inside, is passed through wrapException with the
	 * context.
	 */
	private int startParlayNotification(
		IpTriggeredUserLocation parlayUL,
		TpAddress[] tpas,
		TpLocationRequest tpReq,
		TpLocationTrigger[] tpTriggers,
		MdsContext mdsContext)
		throws ServiceException {
		String method = "startParlayNotification";

		int assignmentID = 0;
		TriggeredLocationCallback cbEJB = null;

		entering(method);

		try {

			Object homeObj =
				RuntimeFactory.getJndiObjectByName(
					"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome");
			TriggeredLocationCallbackHome home =
				(TriggeredLocationCallbackHome) PortableRemoteObject.narrow(
					homeObj,
					TriggeredLocationCallbackHome.class);
			if (home == null) {
				String errorDesc =
					FaultUtil.SOAM4014E(
						"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome",
						mdsContext);
				throw createServiceException("SVC0001", new String[] { errorDesc });
			}
			cbEJB = home.create();

			if (cbEJB == null) {
				String errorDesc =
					FaultUtil.SOAM4014E(
						"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome",
						mdsContext);
				throw createServiceException("SVC0001", new String[] { errorDesc });

			}
			assignmentID =
				parlayUL.triggeredLocationReportingStartReq(cbEJB, tpas, tpReq, tpTriggers);

		} catch (Exception e) {

			throw wrapException(e, mdsContext);
		} finally {
			exiting(method);
		}

		return assignmentID;
	}
	/**
	 * Starts a gateway assignment and returns an array holding the Integer assignment id and the
	 * manager object. usageInfo must be non-null, because it receives the id. A non-null triggers
	 * array selects triggered reporting; otherwise the MBean's CAMEL setting picks the periodic
	 * interface, and duration is passed as the reporting frequency.
	 */
	public Object[] startParlayNotification(
		TpAddress[] tpas,
		TpLocationRequest locationRequest,
		TpLocationTrigger[] triggers,
		int duration,
		MdsContext mdsContext,
		Map usageInfo)
		throws ServiceException {

		String method = "startParlayNotification";

		entering(method);
		int assignmentId = 0;
		Object o = null;
		Exception error = null;
		TerminalLocationNotificationParlayMBean mbean =
			TerminalLocationNotificationParlayMBean.getInstance();

		boolean useCamel = mbean.getUseCamelInterface();
		String serviceName = mbean.getParlayServiceName();

		String interfaceName = null;
		try {
			int retries = 0;
			// The retry loop also stops once a positive assignment id is obtained. Only
			// ServiceException and RuntimeException are caught per attempt; any other throwable
			// leaves the loop at once.
			do {
				error = null;

				try {
					if (triggers != null) {
						interfaceName = "IpTriggeredUserLocation";
						IpTriggeredUserLocation userLocation =
							(IpTriggeredUserLocation) getManager(serviceName);
						o = userLocation;
						assignmentId =
							startParlayNotification(
								userLocation,
								tpas,
								locationRequest,
								triggers,
								mdsContext);
					} else if (useCamel) {
						interfaceName = "IpUserLocationCamel";
						IpUserLocationCamel userLocationCamel =
							(IpUserLocationCamel) getManager(serviceName);
						o = userLocationCamel;
						assignmentId =
							startParlayNotification(userLocationCamel, tpas, duration, mdsContext);
					} else {
						interfaceName = "IpUserLocation";
						IpUserLocation userLocation = (IpUserLocation) getManager(serviceName);
						o = userLocation;
						assignmentId =
							startParlayNotification(
								userLocation,
								tpas,
								locationRequest,
								duration,
								mdsContext);
					}
				} catch (ServiceException se) {
					trace(
						method,
						"attempt #"
							+ retries
							+ " to startParlayNotification got ServiceException: "
							+ se);
					error = se;
				} catch (RuntimeException e) {
					trace(
						method,
						"attempt #"
							+ retries
							+ " to startParlayNotification got RuntimeException: "
							+ e);
					error = e;
				}

				trace(method, "using interface:" + interfaceName);
				++retries;
			} while (mbean.getAutoRetry()
				&& retries <= mbean.getRetryCount()
				&& assignmentId <= 0
				&& error != null);
		} finally {
			exiting(method);
		}

		// A final RuntimeException is turned into an SVC0001 ServiceException described by
		// SOAM4308E with the service and interface names, so callers only receive
		// ServiceException.
		if (error != null) {
			// Determine how best to throw the error.
			if (error instanceof RuntimeException) {
				String errorDesc =
					FaultUtil.SOAM4308E(
						serviceName,
						interfaceName,
						(RuntimeException) error,
						mdsContext);
				error = createServiceException("SVC0001", new String[] { errorDesc });
			}
			throw (ServiceException) error;
		}

		usageInfo.put("ASSIGNMENT_ID", "" + assignmentId);
		return new Object[] { new Integer(assignmentId), o };
	}
	/**
	 * Plain periodic start. It registers the same triggered-location callback EJB used for
	 * triggered reports and passes the location request and frequency to the gateway.
	 */
	private int startParlayNotification(
		IpUserLocation parlayUL,
		TpAddress[] tpas,
		TpLocationRequest tpReq,
		int tpFrequency,
		MdsContext mdsContext)
		throws ServiceException {

		String method = "startParlayNotification";

		entering(method);
		int assignmentID = 0;
		TriggeredLocationCallback cbEJB = null;

		try {

			Object homeObj =
				RuntimeFactory.getJndiObjectByName(
					"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome");
			TriggeredLocationCallbackHome home =
				(TriggeredLocationCallbackHome) PortableRemoteObject.narrow(
					homeObj,
					TriggeredLocationCallbackHome.class);
			if (home == null) {
				String errorDesc =
					FaultUtil.SOAM4014E(
						"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome",
						mdsContext);
				throw createServiceException("SVC0001", new String[] { errorDesc });

			}
			cbEJB = home.create();

			if (cbEJB == null) {
				String errorDesc =
					FaultUtil.SOAM4014E(
						"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome",
						mdsContext);
				throw createServiceException("SVC0001", new String[] { errorDesc });

			}

			assignmentID = parlayUL.periodicLocationReportingStartReq(cbEJB, tpas, tpReq, tpFrequency);

		} catch (Exception e) {
			throw wrapException(e, mdsContext);
		} finally {
			exiting(method);
		}
		return assignmentID;
	}
	/**
	 * CAMEL periodic start. It uses a CAMEL-specific callback EJB and sends no location request,
	 * only the addresses and frequency.
	 */
	private int startParlayNotification(
		IpUserLocationCamel parlayUL,
		TpAddress[] tpas,
		int tpFrequency,
		MdsContext mdsContext)
		throws ServiceException {

		String method = "startParlayNotification";

		entering(method);
		int assignmentID = 0;
		TriggeredLocationCamelCallback cbEJB = null;

		try {

			Object homeObj =
				RuntimeFactory.getJndiObjectByName(
					"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCamelCallbackHome");
			TriggeredLocationCamelCallbackHome home =
				(TriggeredLocationCamelCallbackHome) PortableRemoteObject.narrow(
					homeObj,
					TriggeredLocationCamelCallbackHome.class);
			if (home == null) {
				String errorDesc =
					FaultUtil.SOAM4014E(
						"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCamelCallbackHome",
						mdsContext);
				throw createServiceException("SVC0001", new String[] { errorDesc });

			}
			cbEJB = home.create();

			if (cbEJB == null) {
				String errorDesc =
					FaultUtil.SOAM4014E(
						"ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCamelCallbackHome",
						mdsContext);
				throw createServiceException("SVC0001", new String[] { errorDesc });

			}

			assignmentID = parlayUL.periodicLocationReportingStartReq(cbEJB, tpas, tpFrequency);

		} catch (Exception e) {
			throw wrapException(e, mdsContext);

		} finally {
			exiting(method);
		}
		return assignmentID;
	}

}
