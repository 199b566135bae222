/*
 * Declares the Parlay gateway settings shared by the terminal status beans: service name, response
 * timeout in seconds, whether to retry failed commands, and how many retries. The constructor
 * registers the settings table with the base class, and subclasses add their own rows afterwards.
 * Each getter reads the attribute and converts it to the needed type. On any exception it reports
 * a fault and converts the DEFAULTS entry instead. Being abstract, it is reached through
 * getInstance, which hands back the notification subclass's singleton.
 */
package com.ibm.mds.stat.mapp.parlay.mbean;

import com.ibm.mds.comm.mbean.AbstractMBean;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.StatusConstants;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Base Terminal Status Parlay MBean holding the common Parlay settings.
 */

public abstract class TerminalStatusParlayMBean extends AbstractMBean implements
    StatusConstants {

    public static final String PARLAY_SERVICE_NAME = "ParlayServiceName";
    public static final String RESPONSE_TIMEOUT = "ResponseTimeout";
    public static final String AUTO_RETRY = "AutoRetry";
    public static final String RETRY_COUNT = "RetryCount";

    /**
     * INT_STRING rows hold numbers as text; the getters below parse them with Integer.parseInt.
     */
    private static final String SETTINGS[][] = {
        {
            PARLAY_SERVICE_NAME,
            "P_USER_STATUS",
            "STRING",
            "Parlay Gateway Service Name" },
        {
            RESPONSE_TIMEOUT,
            "30",
            "INT_STRING",
            "Indicates the amount of time in seconds to wait for service activity. Service execution must complete within this window or a ServiceException will be returned to the client." },
        {
            AUTO_RETRY,
            "false",
            "TRANSCHOICE",
            "true",
            "false",
            "Indicates whether parlay commands should be retried on failure" },
        {
            RETRY_COUNT,
            "2",
            "INT_STRING",
            "The number of retries" }};

    public TerminalStatusParlayMBean() {
        super("TerminalStatusParlayMBean");
        readSettings(SETTINGS);
    }

    protected String getKeyBase() {
        return "TerminalStatusParlayMBean";
    }

    protected String getServiceName() {
        return "MappStatParlayService";
    }

    /**
     * Because this method is static, the subclass's getInstance hides it rather than overriding
     * it; both return the same object.
     */
    public static TerminalStatusNotificationParlayMBean getInstance() {
        // Delegates to the notification MBean singleton
        return TerminalStatusNotificationParlayMBean.getInstance();

    }

    public String getParlayServiceName() {
        try {
            return (String) getAttribute(PARLAY_SERVICE_NAME);
        } catch (Exception e) {
            FaultUtil.SOAM3816E(PARLAY_SERVICE_NAME, e);
            return (String) DEFAULTS.get(PARLAY_SERVICE_NAME);
        }
    }

    public int getResponseTimeout() {
        try {
            // Text such as "30s" or a null attribute makes parseInt throw NumberFormatException,
            // so the catch reports it and parses the DEFAULTS entry for this name instead.
            return Integer.parseInt((String) getAttribute(RESPONSE_TIMEOUT));
        } catch (Exception e) {
            FaultUtil.SOAM3816E(RESPONSE_TIMEOUT, e);
            return Integer.parseInt((String) DEFAULTS.get(RESPONSE_TIMEOUT));
        }
    }

    public boolean getAutoRetry() {
        try {
            return Boolean.valueOf((String) getAttribute(AUTO_RETRY));
        } catch (Exception e) {
            FaultUtil.SOAM3816E(AUTO_RETRY, e);
            return Boolean.valueOf((String) DEFAULTS.get(AUTO_RETRY));
        }
    }

    public int getRetryCount() {
        try {
            return Integer.parseInt((String) getAttribute(RETRY_COUNT));
        } catch (Exception e) {
            FaultUtil.SOAM3816E(RETRY_COUNT, e);
            return Integer.parseInt((String) DEFAULTS.get(RETRY_COUNT));
        }
    }

    protected String getHelpBundleLocation(String name, Locale locale) {
        // With locale en_US and name "help", the path becomes
        // com/ibm/mds/stat/mapp/parlay/mbean/resources/en_US/help.
        String helpLocation = MessageFormat.format(
            "com/ibm/mds/stat/mapp/parlay/mbean/resources/{0}/{1}", locale
                .toString(), name);
        return helpLocation;
    }

}
