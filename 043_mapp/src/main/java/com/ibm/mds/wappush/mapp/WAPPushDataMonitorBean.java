package com.ibm.mds.wappush.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.wappush.mapp.mbean.WAPPushMappMBean;
import com.ibm.soa.common.RuntimeFactory;

import java.util.Date;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;

/**
 * Purge timer of the WAP push service: every PurgeInterval minutes it purges the expired send and
 * notification rows, PurgeDeleteBlock rows at a time. A timer started under an earlier timer count
 * of WAPPushMappMBean stops at its next expiry.
 */
public class WAPPushDataMonitorBean extends UtilityObject implements SessionBean, TimedObject {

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
		WAPPushMappMBean mbean = WAPPushMappMBean.getInstance();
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
		WAPPushMappMBean mbean = WAPPushMappMBean.getInstance();
		if (!String.valueOf(timer.getInfo()).equals(mbean.getTimerCount()) || !mbean.getPurgeEnabled()) {
			trace(method, "timer " + timer.getInfo() + " is no longer current");
			timer.cancel();
		} else {
			try {
				WAPPushDataAccess dataAccess = ((WAPPushDataAccessHome) RuntimeFactory.getEJBHomeByReference(
					"ejb/WAPPushDataAccess", WAPPushDataAccessHome.class)).create();
				int block = mbean.getPurgeDeleteBlock();
				Date now = new Date();
				dataAccess.purgeWAPPushSendData(block, now, false);
				dataAccess.purgeWAPPushNotificationData(block, now);
			} catch (Exception e) {
				error(method, "purge failed: " + e);
			}
		}
		exiting(method);
	}
}
