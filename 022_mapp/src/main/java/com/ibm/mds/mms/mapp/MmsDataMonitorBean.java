package com.ibm.mds.mms.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.mms.mapp.mbean.MmsMappMBean;
import com.ibm.soa.common.RuntimeFactory;

import java.util.Date;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;

/**
 * Purge timer of the MMS service: every PurgeInterval minutes it purges the expired send,
 * notification and receive rows, PurgeDeleteBlock rows at a time. A timer started under an earlier
 * timer count of MmsMappMBean stops at its next expiry.
 */
public class MmsDataMonitorBean extends UtilityObject implements SessionBean, TimedObject {

    private static final long serialVersionUID = 1L;

    private transient SessionContext mySessionCtx;

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbCreate() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Starts the purge cycle for the given timer count, if purging is enabled.
     */
    public void purgeStart(String timerCount) {
        final String method = "purgeStart";
        entering(method);
        MmsMappMBean mbean = MmsMappMBean.getInstance();
        if (mbean.getPurgeEnabled()) {
            long interval = mbean.getPurgeInterval() * 60000L;
            trace(method, "purge every " + interval + " ms, timer count " + timerCount);
            mySessionCtx.getTimerService().createTimer(interval, interval, timerCount);
        }
        exiting(method);
    }

    public void ejbTimeout(Timer timer) {
        final String method = "ejbTimeout";
        entering(method);
        MmsMappMBean mbean = MmsMappMBean.getInstance();
        if (!String.valueOf(timer.getInfo()).equals(mbean.getTimerCount()) || !mbean.getPurgeEnabled()) {
            trace(method, "timer " + timer.getInfo() + " is no longer current");
            timer.cancel();
        } else {
            try {
                MmsDataAccess dataAccess = ((MmsDataAccessHome) RuntimeFactory.getEJBHomeByReference(
                    "ejb/MmsDataAccess", MmsDataAccessHome.class)).create();
                int block = mbean.getPurgeDeleteBlock();
                Date now = new Date();
                dataAccess.purgeMmsSendData(block, now, false);
                dataAccess.purgeMmsNotificationData(block, now);
                dataAccess.purgeMmsReceiveData(block, now);
            } catch (Exception e) {
                error(method, "purge failed: " + e);
            }
        }
        exiting(method);
    }
}
