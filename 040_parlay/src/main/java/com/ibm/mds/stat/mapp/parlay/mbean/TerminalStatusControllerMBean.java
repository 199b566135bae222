/*
 * Exposes the Parlay terminal status on/off switch and the network resource name as managed
 * settings, held in one shared instance. The constructor registers the settings table with the
 * base class and claims the static instance slot. getInstance returns that instance and creates it
 * on first use. Each getter reads the current attribute and converts it, falling back when the
 * read fails.
 */
package com.ibm.mds.stat.mapp.parlay.mbean;

import com.ibm.mds.comm.mbean.AbstractMBean;
import com.ibm.mds.stat.FaultUtil;
import com.ibm.mds.stat.StatusConstants;

import java.text.MessageFormat;
import java.util.Locale;

public class TerminalStatusControllerMBean extends AbstractMBean implements
    StatusConstants {

    public static final String TERMINAL_STATUS_ENABLED = "TerminalStatusEnabled";
    public static final String NETWORKRESOUECENAME = "NetworkResourceName";
    private static final String DEAFULT_NETRES_TS = "PX21_TS_Parlay";
    /**
     * Each row starts with the attribute name and ends with its help text; the TRANSCHOICE row
     * lists its allowed values, "true" and "false", after the type.
     */
    private static final String SETTINGS[][] = {
        {
            TERMINAL_STATUS_ENABLED,
            "true",
            "TRANSCHOICE",
            "true",
            "false",
            "Indicates if the Terminal Status servivce for Parlay is enabled."
        },
        {
            NETWORKRESOUECENAME,
            DEAFULT_NETRES_TS,
            "STRING",
            "This field defines the Network Resource name, this name should be same as the one defined under Network Resources -> Network Resources Configuration -> Resource Name for the perticular service implementation."
        }
    };

    public TerminalStatusControllerMBean() {
        super("TerminalStatusWebServiceMBean");
        readSettings(SETTINGS);
        // The first instance constructed, whether through getInstance or directly, stays the
        // shared one; later ones only log a warning.
        if ( instance == null )
            instance = this;
        else
            warning("<init>", "multiple instances");
    }

    protected static TerminalStatusControllerMBean instance = null;

    public static TerminalStatusControllerMBean getInstance() {
        if ( instance == null )
            instance = new TerminalStatusControllerMBean();
        return instance;
    }

    protected String getKeyBase() {
        return "TerminalStatusWebServiceMBean"; //$NON-NLS-1$
    }

    protected String getServiceName() {
        return "CtrlStatParlayWebService"; //$NON-NLS-1$
    }


    public boolean getTerminalStatusEnabled() {
        try {
            // Boolean.valueOf gives true only for "true" in any letter case, so "yes" or null
            // reads as false without reaching the catch.
            return Boolean.valueOf((String)getAttribute(TERMINAL_STATUS_ENABLED));
        }
        catch (Exception e) {
            FaultUtil.SOAM3816E(TERMINAL_STATUS_ENABLED, e);
            return Boolean.valueOf((String)DEFAULTS.get(TERMINAL_STATUS_ENABLED));
        }
    }

    protected String getHelpBundleLocation(String name, Locale locale)
    {

        String helpLocation = MessageFormat.format("com/ibm/mds/stat/mapp/parlay/mbean/resources/{0}/{1}",
                locale.toString(), name);
        return helpLocation;
    }

    public String getNetworkResourceName()
    {
        try {
            return (String)getAttribute(NETWORKRESOUECENAME);
        }
        catch (Exception e) {
            // Unlike the boolean getter, a failed read here is not reported and yields an empty
            // string rather than the DEFAULTS entry.
            return "";
        }
    }

}
