/*
 * Counts common-layer requests in three long fields and shows them as the JMX attributes Calls,
 * Successes and Failures. calling() counts each request, and done() counts its outcome and traces
 * the totals. getAttribute shares their lock and reads these fields, not the stored setting
 * values.
 */
package com.ibm.mds.comm.support;

import com.ibm.mds.comm.mbean.AbstractMBean;

import java.util.Locale;

/**
 * Counts the requests of the common layer: Calls, Successes and Failures.
 */
public class TransactionStatisticsMBean extends AbstractMBean {

    /**
     * The rows only declare the attribute names and the INT_STRING type; the live numbers are kept
     * in the counter fields.
     */
    private static final String SETTINGS[][] = {
        { "Calls", "0", "INT_STRING", "Requests received" },
        { "Successes", "0", "INT_STRING", "Requests handed to a network mapper" },
        { "Failures", "0", "INT_STRING", "Requests that failed" } };

    private static TransactionStatisticsMBean instance = null;

    private long calls = 0;
    private long successes = 0;
    private long failures = 0;

    public TransactionStatisticsMBean() {
        super( "TransactionStatisticsMBean" );
        readSettings( SETTINGS );
    }

    public static synchronized TransactionStatisticsMBean getInstance() {
        if( null == instance )
            instance = new TransactionStatisticsMBean();
        return instance;
    }

    /**
     * Adds one for every request, whatever its outcome.
     */
    public synchronized void calling( String service, String operation ) {
        calls++;
    }

    /**
     * Each call adds to exactly one of successes or failures; calls is counted separately in
     * calling().
     */
    public synchronized void done( String service, String operation, boolean success ) {
        if( success )
            successes++;
        else
            failures++;
        trace( "done", service + "." + operation + (success ? " succeeded" : " failed")
               + " (" + calls + " calls, " + successes + " successes, " + failures + " failures)" );
    }

    public synchronized Object getAttribute( String name ) throws javax.management.AttributeNotFoundException {
        // The superclass call rejects unknown names with AttributeNotFoundException, and its
        // result is not used. The matching counter is returned as a string, so 42 calls give "42",
        // and any known name other than Calls or Successes returns failures.
        super.getAttribute( name );
        return String.valueOf( "Calls".equals( name ) ? calls : "Successes".equals( name ) ? successes : failures );
    }

    /**
     * Matches the key base that the constructor passes to super.
     */
    protected String getKeyBase() {
        return "TransactionStatisticsMBean";
    }

    protected String getServiceName() {
        return "CommonLayer";
    }

    protected String getHelpBundleLocation( String name, Locale locale ) {
        return null;
    }
}
