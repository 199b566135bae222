/*
 * Adds the IgnoreCheckImmediate flag to the common Parlay settings and keeps a shared instance of
 * the combined bean. Construction first runs the base constructor, which registers the common
 * settings table, and then registers this one, so one bean carries both.
 */
package com.ibm.mds.stat.mapp.parlay.mbean;

import com.ibm.mds.stat.FaultUtil;

/**
 * Terminal Status Event Notification Parlay specific MBean.
 */

public class TerminalStatusNotificationParlayMBean extends
    TerminalStatusParlayMBean {

    public static final String IGNORE_CHECK_IMMEDIATE = "IgnoreCheckImmediate";

    private static final String SETTINGS[][] = {
        {
            IGNORE_CHECK_IMMEDIATE,
            "true",
            "TRANSCHOICE",
            "true",
            "false",
            "Indicates whether the checkImmediate flag should be ignored because the Parlay Gateway automatically checks device attributes when a notification is initially created." }};

    public TerminalStatusNotificationParlayMBean() {
        super();
        readSettings(SETTINGS);
        if ( instance == null )
            instance = this;
        else
            warning("<init>", "multiple instances");
    }

    /**
     * This static slot is the one the base class's getInstance returns, so both classes hand out
     * the same object.
     */
    protected static TerminalStatusNotificationParlayMBean instance = null;

    public static TerminalStatusNotificationParlayMBean getInstance() {
        if ( instance == null )
            instance = new TerminalStatusNotificationParlayMBean();
        return instance;
    }

    public boolean getIgnoreCheckImmediate() {
        try {
            // Text that is not a boolean reads as false here; only a failing read or a non-String
            // attribute reaches the fallback.
            return Boolean.valueOf((String) getAttribute(IGNORE_CHECK_IMMEDIATE));
        } catch (Exception e) {
            FaultUtil.SOAM3816E(IGNORE_CHECK_IMMEDIATE, e);
            return Boolean.valueOf((String) DEFAULTS
                .get(IGNORE_CHECK_IMMEDIATE));
        }
    }

}
