/*
 * Session bean that ties terminal status notification records to EJB timers. It finds, creates and
 * removes TerminalStatusNotificationData entities through the local home looked up at
 * ejb/TerminalStatusNotificationData. It also creates, searches and cancels container timers whose
 * info is a NotificationDurationExpiryEvent, matched by correlator, or a
 * NotificationFrequencyExpiryEvent, matched by transaction id or assignment id. ejbTimeout sends
 * each expired timer to NotificationUtil, which either stops the notification or sends pending
 * ones. The cluster callbacks reuse the same timer service to clear leftover records and active
 * duration timers when the cluster starts or stops.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.StatusConstants;
import com.ibm.soa.common.RuntimeFactory;
import com.ibm.soa.parlayx21.common.ServiceError;

import java.io.Serializable;
import java.sql.Timestamp;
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
 * Implements TimedObject so the container calls ejbTimeout when a timer created through this
 * bean's TimerService expires.
 */
public class StatusNotificationDataBean extends UtilityObject
                            implements SessionBean,TimedObject,StatusConstants
{

    /**
     * Set by the container; every timer operation reads getTimerService from it, so timer methods
     * rely on setSessionContext having run.
     */
    private SessionContext mySessionCtx;

    public SessionContext getSessionContext(){
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx){
        mySessionCtx = ctx;
    }

    public StatusNotificationDataBean() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Reports whether an entity with the given assignment id exists. A not-found or finder failure
     * is only traced and leaves nd null, so the result is false. Any other exception, including a
     * missing home, goes to FaultUtil.SOAM3809E, and false follows if that call returns.
     */
    public boolean existsDataById(int id) {
        String method = "TSP:existsDataById";

        TerminalStatusNotificationDataLocal nd = null;

        trace(method, "looking up id=" + id) ;

        try {

			TerminalStatusNotificationDataLocalHome ndHome =
				(TerminalStatusNotificationDataLocalHome)RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");

			// Turning a null lookup into an exception sends a missing reference down the same
			// catch path as any other lookup failure.
			if (ndHome == null) {
				throw new Exception("EJB Reference not found: ejb/TerminalStatusNotificationData");
			}

            nd = EntityHelper.findByAssignmentId(ndHome, id);

        } catch (ObjectNotFoundException e){
            trace(method, "Cannot Find Data Id=" + id + ", " + e);
            
        } catch (FinderException e){
            trace(method, "Cannot Find Data Id=" + id + ", " + e);
            
        } catch ( Exception e )  {
			FaultUtil.SOAM3809E ( e, null);
        }

        trace(method, "returning " + (nd != null)) ;
        return (nd != null);
    }

    /**
     * Same check keyed by correlator string; the two overloads differ only in which EntityHelper
     * finder they call.
     */
    public boolean existsDataById(String id) {

        String method = "TSP:existsDataById";

        TerminalStatusNotificationDataLocal nd = null;

        trace(method, "looking up id=" + id) ;

        try {

			TerminalStatusNotificationDataLocalHome ndHome =
				(TerminalStatusNotificationDataLocalHome)RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");

			if (ndHome == null) {
				throw new Exception("EJB Reference not found: ejb/TerminalStatusNotificationData");
			}

            nd = EntityHelper.findByCorrelator(ndHome, id);

        } catch (ObjectNotFoundException e){
            trace(method, "Cannot Find Data Id=" + id + ", " + e);
            
        } catch (FinderException e){
            trace(method, "Cannot Find Data Id=" + id + ", " + e);
            
        } catch ( Exception e )  {
			FaultUtil.SOAM3809E ( e, null);
        }


        trace(method, "returning " + (nd != null)) ;
        return (nd != null);
    }

    /**
     * Stores one record with all seventeen fields, passed to EntityHelper.create in the same order
     * as the home's create signature. Returns true only when an entity reference came back. A
     * CreateException goes to FaultUtil.SOAM3810E and any other failure to SOAM3809E, both tagged
     * with transactionid.
     */
    public boolean createNotificationData(String transactionid, String requesterid,
        String serviceid, String correlator, String interfacename, String endpoint,
        int assignmentid,
        String attributes, Timestamp createtime, Timestamp expirytime, String criteria,
        boolean checkimmediate, int frequency, Timestamp frequencytime,
        int duration, int notecount, String addresses) {

        TerminalStatusNotificationDataLocal nd = null;
        String method = "TSP:createNotificationData";

        entering(method);

        try {
			TerminalStatusNotificationDataLocalHome ndHome =
				(TerminalStatusNotificationDataLocalHome)RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");

			// Unlike the exists checks, the exception message here is taken from
			// FaultUtil.SOAM3814E.
			if (ndHome == null) {
	        	String errorDesc = FaultUtil.SOAM3814E ( "ejb/TerminalStatusNotificationData", null);

				throw new Exception(errorDesc);
			}

			nd = EntityHelper.create(ndHome, transactionid,
                                requesterid, serviceid, correlator, interfacename,
                                endpoint, assignmentid,
                                attributes, createtime, expirytime, criteria,
                                checkimmediate, frequency, frequencytime,
                                duration, notecount, addresses);

        } catch (CreateException e){
            FaultUtil.SOAM3810E (e, transactionid);

        } catch ( Exception e )  {
			FaultUtil.SOAM3809E ( e, transactionid);
        }

        exiting(method);
        return (nd != null);
    }

    /**
     * Removes the record for a correlator and then cancels its timers. It returns {status,
     * assignment id}: {1, id} when the record was found and removed, {-1, -1} when none matched,
     * and -2 in the first slot on any other exception. In that case the second slot keeps the id
     * only if remove itself failed after the id was stored. Timer cleanup runs in every case.
     */
    public int[] removeNotificationData(String correlator) {

        String method = "TSP:removeNotificationData";

        entering(method);

        TerminalStatusNotificationDataLocal nd = null;

        // Stays 0 when no record is found, which later restricts timer cleanup to duration timers.
        int assignmentId = 0;

        int[] result = new int[2];

        result[0] = -1;
        result[1] = -1;

        trace(method, "looking up id=" + correlator) ;

        try {
			TerminalStatusNotificationDataLocalHome ndHome =
				(TerminalStatusNotificationDataLocalHome)RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");

			if (ndHome == null) {
	        	String errorDesc = FaultUtil.SOAM3814E ( "ejb/TerminalStatusNotificationData", null);

				throw new Exception(errorDesc);
			}


            nd = EntityHelper.findByCorrelator(ndHome, correlator);

            // A null from the helper is handled like a finder miss, so result stays {-1, -1} and
            // only a trace is written.
            if ( nd == null ) {
                throw new ObjectNotFoundException();
            }

            // Read before remove so frequency timers for this assignment can still be matched once
            // the entity is gone.
            assignmentId = nd.getAssignmentid();

            // Mark that it was found successfully
            result[0] = 1;
            result[1] = nd.getAssignmentid();

            nd.remove();

        } catch (ObjectNotFoundException e){
            trace(method, "Cannot Find Data Id=" + correlator + ", " + e);

        } catch (FinderException e){
            trace(method, "Cannot Find Data Id=" + correlator + ", " + e);

        } catch ( Exception e )  {
        	// Marks an unexpected failure, distinct from the -1 not-found case.
        	result[0] = -2;

        	FaultUtil.SOAM3809E ( e, null);
        }


        // Cancel the duration timers for the correlator and the frequency timers for its assignment
        TimerService ts = getSessionContext().getTimerService();

        // Walks all of this bean's timers. Duration timers are cancelled when their correlator
        // equals the argument; frequency timers are cancelled only when a positive assignment id
        // was read. Example: correlator "c1" with assignment 7 cancels duration timers for "c1"
        // and frequency timers for 7. If the record was missing, assignmentId is 0 and frequency
        // timers keep running.
        Iterator timers = ts.getTimers().iterator();

        while ( timers.hasNext() ) {

            Timer timer = (Timer)timers.next();
            Serializable info = (Serializable)timer.getInfo();

            trace ( method, new StringBuffer ( " Found Timer for " ).append(info).toString());

            if ( info instanceof NotificationDurationExpiryEvent ) {

                NotificationDurationExpiryEvent event = (NotificationDurationExpiryEvent)info;

                if ( event.getCorrelator().equals(correlator) ) {

                    trace ( method, new StringBuffer ( " Will cancel Duration Timer " ).append(info).append(" with time remaining:").append(timer.getTimeRemaining()).toString());

                    timer.cancel();
                }

            } else if ( assignmentId > 0 ) {

                   if ( info instanceof NotificationFrequencyExpiryEvent ) {

                        NotificationFrequencyExpiryEvent event = (NotificationFrequencyExpiryEvent)info;

                        if ( event.getAssignmentId() == assignmentId ) {

                            trace ( method, new StringBuffer ( " Will cancel Frequency Timer " ).append(info).append(" with time remaining:").append(timer.getTimeRemaining()).toString());

                            timer.cancel();
                        }
                   }
            }
        }

        trace(method, "Assignment Id = " + result[1]) ;

        return result;
    }

    /**
     * Creates a single-action timer at the given date with the duration event as its info. Unlike
     * setFrequencyExpiration, it does not check for an existing timer, so repeated calls add
     * further timers.
     */
    public void setNotificationExpiration(Date expires, NotificationDurationExpiryEvent event) {

        trace("TSP:setNotificationExpiration", "event=" + event + " time=" + expires);

        TimerService ts = getSessionContext().getTimerService();

        ts.createTimer(expires, event);
    }

    /**
     * Creates the frequency timer only if none exists yet for the transaction.
     */
    public void setFrequencyExpiration(Date expires, NotificationFrequencyExpiryEvent event) {

        // Matching is by transaction id only, through frequencyTimerExists. A second request for
        // the same transaction therefore keeps the earlier expiry even when expires differs.
        String method = "TSP:setNotificationExpiration";

        trace("setNotificationExpiration", "event=" + event + " time=" + expires);

        TimerService ts = getSessionContext().getTimerService();

        if ( ! frequencyTimerExists(event.getTransactionId(), ts) ) {

            trace(method,"Setting Frequency Timer to expire at " + expires.toString());

            ts.createTimer(expires, event);

        } else {
            trace(method,"No need to set Frequency Timer -- it already exists and is set to expire at " + expires.toString());
        }
    }

    /**
     * Container entry point on expiry. A duration event stops the notification through
     * NotificationUtil.stopNotification, passing the event's assignment id and correlator together
     * with the expiring timer and the timer service. A frequency event makes NotificationUtil send
     * pending notifications for its transaction and assignment. A timer with any other info is
     * only traced.
     */
    public void ejbTimeout(Timer timer) {

        String method = "TSP:ejbTimeout";

        entering("TSP:ejbTimeout");

        Object info = timer.getInfo();

        trace("TSP:ejbTimeout","Timer = " + info);

        TimerService ts = getSessionContext().getTimerService() ;

        if (info instanceof NotificationDurationExpiryEvent) {

            NotificationDurationExpiryEvent event = (NotificationDurationExpiryEvent)info;

            (new NotificationUtil()).stopNotification(
                                event.getAssignmentId(),
                                event.getCorrelator(), true, true, true, true, null, timer, ts, null);

        } else if (info instanceof NotificationFrequencyExpiryEvent) {

            NotificationFrequencyExpiryEvent event = (NotificationFrequencyExpiryEvent)info;

            (new NotificationUtil()).sendPendingNotifications(
                event.getTransactionId(), event.getAssignmentId(), ts);
        }

        exiting("TSP:ejbTimeout");
    }

    /**
     * Same cancellation loop as in removeNotificationData, but driven by the arguments. A null
     * correlator skips duration matching, and an assignmentId of 0 or less skips frequency
     * matching, so passing null and 0 cancels nothing.
     */
    public void cancelTheTimers ( String correlator, int assignmentId ) {

        String method = "TSP:cancelTimers";

        entering(method);

        TimerService ts = getSessionContext().getTimerService();

        Iterator timers = ts.getTimers().iterator();

        while ( timers.hasNext() ) {

            Timer timer = (Timer)timers.next();
            Serializable info = (Serializable)timer.getInfo();

            trace ( method, new StringBuffer ( " Canceling Timer for " ).append(info).toString());

            if ( correlator != null && info instanceof NotificationDurationExpiryEvent ) {

                NotificationDurationExpiryEvent event = (NotificationDurationExpiryEvent)info;

                if ( event.getCorrelator().equals(correlator) ) {

                    trace ( method, new StringBuffer ( " Will cancel Duration Timer " ).append(info).append(" with time remaining:").append(timer.getTimeRemaining()).toString());

                    timer.cancel();
                }

            } else if ( assignmentId > 0 ) {

                   if ( info instanceof NotificationFrequencyExpiryEvent ) {

                        NotificationFrequencyExpiryEvent event = (NotificationFrequencyExpiryEvent)info;

                        if ( event.getAssignmentId() == assignmentId ) {

                            trace ( method, new StringBuffer ( " Will cancel Frequency Timer " ).append(info).append(" with time remaining:").append(timer.getTimeRemaining()).toString());

                            timer.cancel();
                        }
                   }
            }
        }

        exiting(method);
    }

    /**
     * serverStart and serverStop only write a trace; the cleanup work is in clusterStart and
     * clusterStop.
     */
    public void serverStart(String componentName) {
        String method="serverStart";
        trace( method, "called" );
    }

    public void serverStop(String componentName) {
        String method = "TSP:serverStop";

        trace ( method, "called" );
    }

    /**
     * Treats every stored record as leftover. It loads all records with findAllCorrelators and
     * passes each one to NotificationUtil.stopNotification along with a generic system-failure
     * ServiceError and the record itself, with no assignment id, correlator or timer. A missing
     * home is thrown as a FinderException so that it ends in the same early return as a finder
     * failure; an empty collection simply skips the loop.
     */
    public void clusterStart(String componentName) {

        String method = "TSP:clusterStart";

        entering(method);

        trace(method, "called; cleaning up database");

        Collection cnd = null;

        TerminalStatusNotificationDataLocal nd = null;

        // assume any data we find is leftover and must be deleted
        
        trace(method, "looking up all IDs.") ;

        try {

			TerminalStatusNotificationDataLocalHome ndHome =
				(TerminalStatusNotificationDataLocalHome)RuntimeFactory.getJndiObject("ejb/TerminalStatusNotificationData");

			if (ndHome == null) {
				throw new FinderException("EJB Reference not found: ejb/TerminalStatusNotificationData");
			}

            cnd = ndHome.findAllCorrelators();

            if ( cnd == null ) {
                throw new ObjectNotFoundException();
            }

        } catch (ObjectNotFoundException e) {

            trace(method, "No Data Found, " + e) ;
            return;
        
        } catch (FinderException e) {
            
            trace(method, "No Data Found, " + e) ;
            return;
        }

        TimerService ts = getSessionContext().getTimerService();

        // create the service error structure
        ServiceError serviceError = new ServiceError();
        serviceError.setMessageId("SVC_GENERIC_ERROR");
        String[] variables = new String[1];
        variables[0] = "_P_M_SYSTEM_FAILURE";
        serviceError.setVariables(variables);

        // clean up each item one by one

        Iterator i = cnd.iterator();

        while (i.hasNext()){

            nd = (TerminalStatusNotificationDataLocal)i.next();

            trace(method, new StringBuffer("removing data correlator=").append(nd.getCorrelator()).toString());

            (new NotificationUtil()).stopNotification(0, null, false, false, true, true,
                    serviceError, null, ts, nd);
        }

        exiting(method);
    }

    /**
     * Stops each notification that still has an active duration timer, passing the timer, its
     * event data and a generic ServiceError to stopNotification. Frequency timers are not touched
     * here.
     */
    public void clusterStop(String componentName) {

        String method = "TSP:clusterStop";

        entering(method);

        trace(method, "Cleaning up timers." ) ;

        ServiceError serviceError = new ServiceError();
        serviceError.setMessageId("SVC_GENERIC_ERROR");
        String[] variables = new String[1];
        variables[0] = "_P_M_SYSTEM_FAILURE";
        serviceError.setVariables(variables);
        // stop the notifications of the active duration timers

        TimerService ts = getSessionContext().getTimerService() ;
        Iterator timers = ts.getTimers().iterator();

        while ( timers.hasNext() ) {

            Timer timer = (Timer)timers.next();

            Serializable info = (Serializable)timer.getInfo();

            trace(method, new StringBuffer(" Found Timer for ").append(info).toString());

            NotificationDurationExpiryEvent event = null;

            if ( info instanceof NotificationDurationExpiryEvent ) {

                event = (NotificationDurationExpiryEvent)info;

                trace ( method, new StringBuffer ( " Will cancel running Timer with time remaining:" ).append(timer.getTimeRemaining()).toString());

                (new NotificationUtil()).stopNotification(
                                        event.getAssignmentId(),
                                        event.getCorrelator(), true, true, true, true, serviceError, timer, ts, null);
            }
        }

        exiting(method);
    }

    public void connectorStarted(String componentName) {
        trace("TSP:connectorStarted", "called");
    }

    public void connectorStopping(String componentName) {
        trace("TSP:connectorStopping", "called");
    }

    /**
     * Gives other code this bean's container timer service; it depends on the session context
     * having been set.
     */
    public TimerService getTimerService() {
        return getSessionContext().getTimerService();
    }

    /**
     * Builds the frequency event from the transaction and assignment ids, then creates a timer
     * only when none exists yet for that transaction.
     */
    private void startFrequencyTimer(Timestamp frequencyTime, String transactionId, int assignmentId, TimerService ts) {

        String method = "TSP:startFrequencyTimer";
        entering("TSP:startFrequencyTimer");

        if ( ! frequencyTimerExists(transactionId, ts) ) {

            trace(method,"Setting Frequency Timer to expire at " + frequencyTime.toString());

            NotificationFrequencyExpiryEvent event = new NotificationFrequencyExpiryEvent(transactionId, assignmentId);

            ts.createTimer(frequencyTime, event);

        } else {
            trace(method,"No need to set Frequency Timer -- it already exists and is set to expire at " + frequencyTime.toString());
        }
        exiting(method);
    }



    /**
     * Reduces the transaction-id lookup in frequencyTimerFind to a boolean.
     */
    private boolean frequencyTimerExists ( String transactionId, TimerService ts ) {

        String method = "frequencyTimerExists";

        entering(method);

        boolean retval = false;

        if ( frequencyTimerFind( transactionId, ts) != null ) {
            retval = true;
        }

        trace(method,"Returning " + retval);

        exiting(method);

        return retval;

    }

    /**
     * Returns the first timer whose info is a NotificationFrequencyExpiryEvent with an equal
     * transaction id, or null. If several match, the iteration order of ts.getTimers() decides
     * which one is returned.
     */
    private Timer frequencyTimerFind(String transactionId, TimerService ts) {

        String method="TSP:frequencyTimerFind";
        entering(method);

        Timer retval = null;
        Iterator timers = ts.getTimers().iterator();

        while ( timers.hasNext() ) {

            Timer timer = (Timer)timers.next();
            Serializable info = (Serializable)timer.getInfo();

            // The guard avoids building the StringBuffer for every timer when tracing is off.
            if ( isTracing() )
                trace ( method, new StringBuffer ( " Found Timer for " ).append(info).toString());

            NotificationFrequencyExpiryEvent event = null;

            if ( info instanceof NotificationFrequencyExpiryEvent ) {

                event = (NotificationFrequencyExpiryEvent)info;

                if ( event.getTransactionId().equals(transactionId) ) {
                    retval = timer;
                    break;
                }
            }
        }

        trace(method,"Returning " + retval);
        exiting(method);

        return retval;
    }

    /**
     * Same search keyed by assignment id, compared with ==.
     */
    private Timer frequencyTimerFind(int assignmentId, TimerService ts) {

        String method="TSP:frequencyTimerFind";
        entering(method);

        Timer retval = null;
        Iterator timers = ts.getTimers().iterator();

        while ( timers.hasNext() ) {

            Timer timer = (Timer)timers.next();
            Serializable info = (Serializable)timer.getInfo();

            if ( isTracing() )
                trace ( method, new StringBuffer ( " Found Timer for " ).append(info).toString());

            NotificationFrequencyExpiryEvent event = null;

            if ( info instanceof NotificationFrequencyExpiryEvent ) {

                event = (NotificationFrequencyExpiryEvent)info;

                if ( event.getAssignmentId() == assignmentId ) {
                    retval = timer;
                    break;
                }
            }
        }

        trace(method,"Returning " + retval);
        exiting(method);

        return retval;
    }
}
