/*
 * Session bean that stores, looks up and removes terminal location notification records through a
 * local entity home found by JNDI, and manages container timers that expire those notifications.
 * Each timer carries a NotificationEventExpiration as its info: setNotificationExpiration creates
 * it, ejbTimeout hands it to NotificationUtil to stop the notification, and removeNotificationData
 * and cancelNotificationTimer cancel it by correlator. Cluster start and stop hooks stop every
 * stored record or every running timer. Data methods report failures through FaultUtil codes and
 * return booleans or a status array, never a checked exception.
 */
package com.ibm.mds.loc.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.mds.loc.LocationConstants;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;

/**
 * Also a TimedObject, so the container calls ejbTimeout for timers created through this bean's own
 * TimerService.
 */
public class LocationNotificationDataBean extends UtilityObject implements SessionBean, TimedObject, LocationConstants {

	private static final long serialVersionUID = -2721010298307944714L;
	/**
	 * Set by the container through setSessionContext; every timer method reaches the TimerService
	 * through it, so it must be set before any of them run.
	 */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws javax.ejb.CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Returns true only when the assignment-id finder yields a non-null entity. Not-found cases
	 * are traced and give false. Any other exception is sent to FaultUtil: SOAM4010E when a
	 * PMGR6022 persistence error is in its cause chain, otherwise SOAM4009E. If that call returns,
	 * the result is false.
	 */
	public boolean existsDataById(int id) {
		String method = "existsDataById";
		TerminalLocationNotificationDataLocal nd = null;

		trace(method, "looking up id=" + id);
		
		try {
			TerminalLocationNotificationDataLocalHome ndHome = (TerminalLocationNotificationDataLocalHome) RuntimeFactory.getJndiObject("ejb/TerminalLocationNotificationData");
			if (ndHome == null) {
				// This exception has no cause, so causedByPersistenceManagerException returns
				// false and a missing home is reported as SOAM4009E.
				throw new Exception("EJB Reference not found: ejb/TerminalLocationNotificationData");
			}
			
			nd = EntityHelper.findByAssignmetId(ndHome, id);
			
		} catch (ObjectNotFoundException e) {
			trace(method, "Cannot Find Data Id=" + id + ", " + e);
		} catch (FinderException e) {
			trace(method, "Cannot Find Data Id=" + id + ", " + e);
		} catch (Exception e) {
			if (causedByPersistenceManagerException(e)) {
				FaultUtil.SOAM4010E(e, null);
			} else {
				FaultUtil.SOAM4009E(e, null);
			}
		}

		trace(method, "returning " + (nd != null));
		return nd != null;
	}

	/**
	 * Same flow as the int overload, but the record is keyed by its correlator string.
	 */
	public boolean existsDataById(String id) {
		String method = "existsDataById";
		TerminalLocationNotificationDataLocal nd = null;

		trace(method, "looking up id=" + id);
		
		try {
			TerminalLocationNotificationDataLocalHome ndHome = (TerminalLocationNotificationDataLocalHome) RuntimeFactory.getJndiObject("ejb/TerminalLocationNotificationData");
			if (ndHome == null) {
				throw new Exception("EJB Reference not found: ejb/TerminalLocationNotificationData");
			}
			
			nd = EntityHelper.findByCorrelator(ndHome, id);
			
		} catch (ObjectNotFoundException e) {
			trace(method, "Cannot Find Data Id=" + id + ", " + e);
		} catch (FinderException e) {
			trace(method, "Cannot Find Data Id=" + id + ", " + e);
		} catch (Exception e) {
			if (causedByPersistenceManagerException(e)) {
				FaultUtil.SOAM4010E(e, null);
			} else {
				FaultUtil.SOAM4009E(e, null);
			}
		}

		trace(method, "returning " + (nd != null));
		return nd != null;
	}
	
	/**
	 * Returns true when EntityHelper.create yields a non-null entity. A CreateException is always
	 * reported as SOAM4010E, while other exceptions pick SOAM4010E or SOAM4009E by cause chain;
	 * every path passes transactionid along.
	 */
	public boolean createNotificationData(String transactionid,
										  String requesterid, 
										  String serviceid, 
										  String correlator,
										  String interfacename,
										  String endpoint,
										  int assignmentid,
										  String attributes,
										  java.sql.Timestamp createtime,
										  java.sql.Timestamp expirytime,
										  float latitude,
										  float longitude,
										  float radius,
										  float trackingaccuracy,
										  String criteria,
										  boolean checkimmediate,
										  int frequency,
										  int duration,
										  int notecount,
										  String addresses)	{
		
		TerminalLocationNotificationDataLocal nd = null;
		try {

			TerminalLocationNotificationDataLocalHome ndHome = (TerminalLocationNotificationDataLocalHome) RuntimeFactory
					.getJndiObject("ejb/TerminalLocationNotificationData");
			if (ndHome == null) {
				// The description returned by SOAM4014E becomes the message of a cause-less
				// exception, which the generic catch then reports as SOAM4009E.
				String errorDesc = com.ibm.mds.loc.FaultUtil
						.SOAM4014E("ejb/TerminalLocationNotificationData",
								null);
				throw new Exception(errorDesc);
			}

			nd = EntityHelper.create( ndHome,
										transactionid,
										requesterid,
										serviceid,
										correlator,
										interfacename,
										endpoint,
										assignmentid,
										attributes,
										createtime,
										expirytime,
										latitude,
										longitude,
										radius,
										trackingaccuracy,
										criteria,
										checkimmediate,
										frequency,
										duration,
										notecount,
										addresses);
			
		} catch (CreateException e) {
			FaultUtil.SOAM4010E(e, transactionid);
		} catch (Exception e) {
			if (causedByPersistenceManagerException(e)) {
				FaultUtil.SOAM4010E(e, transactionid);
			} else {
				FaultUtil.SOAM4009E(e, transactionid);
			}
		}
		
		return nd != null;
	}

	/**
	 * Returns {kind, assignmentId}. Kind is 2 for periodic, 1 otherwise, -1 when not found and -2
	 * on a PMGR6022 persistence error. A periodic record with assignment 7 gives {2, 7}; an
	 * unknown correlator gives {-1, -1}. Timer cancellation below runs whatever the lookup
	 * outcome.
	 */
	public int[] removeNotificationData(String id) {
		String method = "removeNotificationData";
		TerminalLocationNotificationDataLocal nd = null;
		int[] result = new int[2];
		result[0] = -1;
		result[1] = -1;
		trace(method, "looking up id=" + id);
		
		try {
			TerminalLocationNotificationDataLocalHome ndHome = (TerminalLocationNotificationDataLocalHome) RuntimeFactory.getJndiObject("ejb/TerminalLocationNotificationData");
			if (ndHome == null) {
				String errorDesc = com.ibm.mds.loc.FaultUtil.SOAM4014E("ejb/TerminalLocationNotificationData", null);
				throw new Exception(errorDesc);
			}
			
			nd = EntityHelper.findByCorrelator(ndHome, id);
			
			if (nd == null) {
				throw new ObjectNotFoundException();
			}
			
			// The literal comes first so a null criteria falls into the else branch.
			if ("periodic".equals(nd.getCiteria()))
				result[0] = 2;
			else
				result[0] = 1;
			result[1] = nd.getAssignmentid();
			// Both result fields are read before remove; if remove then fails with a persistence
			// error, the result becomes {-2, assignmentId}.
			nd.remove();
			
		} catch (ObjectNotFoundException e) {
			trace(method, "Cannot Find Data Id=" + id + ", " + e);
		} catch (FinderException e) {
			trace(method, "Cannot Find Data Id=" + id + ", " + e);
		} catch (Exception e) {
			if (causedByPersistenceManagerException(e)) {
				result[0] = -2;
				FaultUtil.SOAM4010E(e, null);
			} else {	
				FaultUtil.SOAM4009E(e, null);
			}
		}

		// Cancel the running timer (if any) for this notification.
		TimerService ts = this.getSessionContext().getTimerService();
		// The loop stops at the first timer whose correlator matches, so at most one timer is
		// cancelled per call; timers with other info types are passed over.
		Iterator timers = ts.getTimers().iterator();
		while (timers.hasNext()) {
			Timer timer = (Timer) timers.next();
			Serializable info = timer.getInfo();
			trace(method,new StringBuffer(" Found Timer for ")
								.append(info).toString());
			NotificationEventExpiration info_String = null;
			if (info instanceof NotificationEventExpiration) {
				info_String = (NotificationEventExpiration) info;
				if (info_String.getCorrelator().equals(id)) {
					trace(method,new StringBuffer(" Will cancel Timer ")
											.append(info_String)
											.append(" with time remaining:")
											.append(timer.getTimeRemaining())
											.toString());
					timer.cancel();
					break; // exit loop since we found (and cancelled) it
				}
			} else {
				continue;
			}
		}
		
		trace(method, "Assignment Id = " + result[1]);
		return result;
	}


	/**
	 * Handle timer expiration for a notification.
	 * 
	 * The info object of the timer contains a NotificationEventExpiration
	 * object which holds the assignment ID and correlator of the notification being tracked.
	 * That notification is stopped through NotificationUtil.
	 */
	public void ejbTimeout(Timer timer) {
		// Timers whose info is not a NotificationEventExpiration are traced and otherwise ignored.
		Object info = timer.getInfo();
		
		trace("ejbTimeout", "Timer = " + info);

		TimerService ts = this.getSessionContext().getTimerService();
		
		if (info instanceof NotificationEventExpiration) {
			NotificationEventExpiration event = (NotificationEventExpiration) info;

			// The firing timer and the TimerService are passed in, with no service error and no
			// entity, so NotificationUtil works from the ids in the event alone.
			NotificationUtil util = new NotificationUtil();
			util.stopNotification(event.getAssignmentId(), event.getCorrelator(),
							true, true, true, true,
							null, timer,
							ts,	null);
		}
		
	}

	/**
	 * Set a timer to expire when an notification ends, and attach some
	 * data to that event to describe the notification the timer is
	 * attached to.
	 */
	public void setNotificationExpiration(Date expires, NotificationEventExpiration event) {
		trace("setNotificationExpiration","event="+event+" time="+expires);
		// The event is stored as the timer info; ejbTimeout, the cancel loops and clusterStop read
		// it back from there.
		TimerService ts = this.getSessionContext().getTimerService();

		// Single-action timer firing at the absolute expiration time.
		ts.createTimer(expires, event);
	}
 
	/**
	 * Cancel a timer for notification.
	 * @param correlator the correlator of the notification whose timer to cancel.
	 */
	public void cancelNotificationTimer(String correlator) {
		// Cancels by correlator only and leaves the stored record in place; removeNotificationData
		// deletes the record and runs the same cancellation.
		String method = "cancelNotificationTimer";
		trace("cancelNotificationTimer", "correlator=" + correlator);

		// Cancel the running timer (if any)
		TimerService ts = this.getSessionContext().getTimerService();
		Timer timer = null;
		Iterator timers = ts.getTimers().iterator();
		while (timers.hasNext()) {
			timer = (Timer) timers.next();
			Serializable info = timer.getInfo();
			trace("cancelNotificationTimer"," Found Timer for " + info);
			NotificationEventExpiration event = null;
			if (info instanceof NotificationEventExpiration) {
				event = (NotificationEventExpiration) info;
				// Only the first timer that matches is cancelled, because the loop breaks right
				// after cancel.
				if (event.getCorrelator().equals(correlator)) {
					trace("cancelNotificationTimer", " Will cancel running Timer with time remaining:"
							+ timer.getTimeRemaining());
					timer.cancel();
					break;
				}
			} else {
				continue;
			}
		}
	}

	// ================================================================================
	// Component wide Lifecycle listener methods processing
	// ================================================================================

	/**
	 * Component wide application server start.
	 */
	public void serverStart(String componentName) {
		trace("serverStart", "called");
	}

	/**
	 * Component wide application server stop.
	 */
	public void serverStop(String componentName){
		String method = "serverStop";
		trace(method, "called");
		// no operation required
	}

	/**
	 * Notification Callback Services cluster start.
	 * 
	 * Cleans up the database: every stored notification is stopped.
	 * If no data can be found, nothing is done.
	 */
	public void clusterStart(String componentName) {
		// If the home lookup or the finder fails, or no collection comes back, the method returns
		// early and no notification is stopped.
		String method = "clusterStart";
		trace(method, "called; cleaning up database");
		
		Collection cnd = null;
		TerminalLocationNotificationDataLocal nd = null;
		
		trace(method, "looking up all IDs.");
		
		try {
			TerminalLocationNotificationDataLocalHome ndHome = (TerminalLocationNotificationDataLocalHome) RuntimeFactory.getJndiObject("ejb/TerminalLocationNotificationData");
			if (ndHome == null) {
				// Throwing FinderException here sends a missing home down the same early-return
				// path as an empty lookup.
				throw new FinderException("EJB Reference not found: ejb/TerminalLocationNotificationData");
			}
			
			cnd = ndHome.findAllCorrelators();
			
			if (cnd == null) {
				throw new ObjectNotFoundException();
			}
			
		} catch (ObjectNotFoundException e) {
			trace(method, "No Data Found, " + e);
			return;
		} catch (FinderException e) {
			trace(method, "No Data Found, " + e);
			return;
		}

		// Cancel the notifications/timers in the Engine/Local App.		
		TimerService ts = this.getSessionContext().getTimerService();

		// One ServiceError with message id SVC_GENERIC_ERROR and a single variable is built once
		// and shared by every stopNotification call in the loop.
		ServiceError serviceError = new ServiceError();
		serviceError.setMessageId("SVC_GENERIC_ERROR");
		String[] variables = new String[1];
		variables[0] = "_P_M_SYSTEM_FAILURE";
		serviceError.setVariables(variables);
		
		Iterator i = cnd.iterator();
 
		while (i.hasNext()) {
			nd = (TerminalLocationNotificationDataLocal) i.next();

			trace(method, new StringBuffer("removing data correlator=")
					.append(nd.getCorrelator()).toString());

			NotificationUtil util = new NotificationUtil();
			// Here the entity itself is passed, with assignment id 0 and null correlator and
			// timer, so NotificationUtil works from the record rather than from timer data.
			util.stopNotification(0, null, 
					false, false, true, true, 
					serviceError, null,
					ts,	nd);
		}    	    	    	
    }   

	/**
	 * Notification Callback Services cluster stop.
	 * 
	 * Stops the notification of every running timer.
	 */
	public void clusterStop(String componentName) {
		// Unlike cancelNotificationTimer, this loop does not break: every timer that carries a
		// NotificationEventExpiration is handed to stopNotification with the shared service error,
		// and timers with other info are left running.
		String method = "clusterStop"; 
		trace(method, "called");
		
		trace(method, "called; cleaning up timers.");

		// Cancel the notifications/timers in the Engine/Local App.		
		TimerService ts = this.getSessionContext().getTimerService();


		// Built once before the loop and reused for every timer, as in clusterStart.
		ServiceError serviceError = new ServiceError();
		serviceError.setMessageId("SVC_GENERIC_ERROR");
		String[] variables = new String[1];
		variables[0] = "_P_M_SYSTEM_FAILURE";
		serviceError.setVariables(variables);
		
		Iterator timers = ts.getTimers().iterator();
		while (timers.hasNext()) {
			Timer timer = (Timer) timers.next();
			Serializable info = timer.getInfo();
			
			trace(method, new StringBuffer(" Found Timer for ").append(info).toString());
			
			NotificationEventExpiration event = null;
			if (info instanceof NotificationEventExpiration) {
				event = (NotificationEventExpiration) info;
				trace(method, new StringBuffer(" Will cancel running Timer with time remaining:")
						.append(timer.getTimeRemaining()).toString());

				// The timer is passed along with its assignment id and correlator, as in
				// ejbTimeout, but this call also carries the service error.
				NotificationUtil util = new NotificationUtil();
				util.stopNotification(event.getAssignmentId(), event.getCorrelator(),
						true, true, true, true,
						serviceError, timer,
						ts,	null);
			}
 
		}    	    	    	
    }
    
	/**
	 * Notification Callback Services J2EE Connector: Connector core startup.
	 */
	public void connectorStarted(String componentName) {
		trace("connectorStarted", "called");
		// no operation required
	}

	/**
	 * Notification Callback Services J2EE Connector: Connector core shutdown.
	 */
	public void connectorStopping(String componentName) {
		trace("connectorStopping", "called");
		// no operation required
	}

	// ================================================================================
	// PRIVATE
	// ================================================================================
	/**
	 * Detect a WebSphere PersistenceManager boxed exception
	 * (message key PMGR6022) anywhere in the cause chain.
	 */
	private boolean causedByPersistenceManagerException(Exception someException) {

		// The walk starts at the cause, not at the exception itself, so a top-level
		// PersistenceManagerException is not matched. A wrapper whose cause is a
		// PersistenceManagerException with key PMGR6022 gives true. One with any other key is
		// skipped, and the walk goes on to its cause.
		Throwable t = someException;
		PersistenceManagerException e;

		while (true) {
		
			t = t.getCause();

			// Reaching the end of the cause chain without a PMGR6022 match gives false.
			if (null == t)
				return false;

			if (t instanceof PersistenceManagerException) {
				e = (PersistenceManagerException) t;

				if (e.getMsgKey().equals("PMGR6022"))
					return true;

			}

		}

	} // End causedByPersistenceManagerException()

} // End class LocationNotificationDataBean
