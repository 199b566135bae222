/*
 * Carries the data of one request through the layers: requester ID, global transaction ID, request
 * URL, a copy of the service policies and a start time. The constructor fills these first from the
 * servlet endpoint principal and then from an SOAContext, whose non-null values win. The typed
 * policy getters parse the stored strings and fall back to defaults. update() records the current
 * step and traces the time elapsed since construction.
 */
package com.ibm.mds.comm.sp;

import com.ibm.mds.comm.Constants;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.soacontext.SOAContext;

import java.io.Serializable;
import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.rpc.server.ServletEndpointContext;

/**
 * The context of one request as it goes through the common layer, the mappers and the queues:
 * requester, global transaction ID, request URL, the policies of the service and the time it
 * started. update() traces the steps of the request.
 */
public class MdsContext extends UtilityObject implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Start time of the request, in milliseconds.
     */
    public static class TimeMonitor implements Serializable {
        static final long serialVersionUID = 1L;
        /**
         * Set when the monitor is created together with the context, so the times in update()
         * count from construction.
         */
        private long startTime = System.currentTimeMillis();

        public long getStartTime() {
            return startTime;
        }
    }

    /**
     * Stays the unauthenticated name unless a principal or an SOAContext requester ID is found.
     */
    private String requesterID = Constants.UNAUTHENTICATED_PRINCIPAL_NAME;
    /**
     * A fresh random UUID for each context, replaced only when the SOAContext supplies its own ID.
     */
    private String globalTransactionID = UUID.randomUUID().toString();
    private String requestURL;
    /**
     * putAll copies the SOAContext entries into this map, so later changes to the SOAContext's map
     * do not show here.
     */
    private HashMap<String, String> policies = new HashMap<String, String>();
    private TimeMonitor timeMonitor = new TimeMonitor();
    private int step = 0;
    /**
     * Transient because it belongs to the live request; after deserialization
     * getServletEndpointContext() returns null.
     */
    private transient ServletEndpointContext servletEndpointContext;

    public MdsContext() {
    }

    public MdsContext( ServletEndpointContext jaxrpcContext ) {
        this( null, jaxrpcContext );
    }

    public MdsContext( SOAContext soaContext, ServletEndpointContext jaxrpcContext ) {
        servletEndpointContext = jaxrpcContext;
        if( null != jaxrpcContext ) {
            Principal p = jaxrpcContext.getUserPrincipal();
            if( null != p )
                requesterID = p.getName();
        }
        // Applied after the principal, so an SOAContext requester ID overrides the servlet
        // principal name.
        if( null != soaContext ) {
            if( null != soaContext.getRequesterID() )
                requesterID = soaContext.getRequesterID();
            if( null != soaContext.getGlobalTransactionID() )
                globalTransactionID = soaContext.getGlobalTransactionID();
            // The request URL is taken as it is, null included, while the requester and
            // transaction IDs keep their values when the SOAContext gives null.
            requestURL = soaContext.getRequestURL();
            Map p = soaContext.getPolicies();
            if( null != p )
                policies.putAll( p );
        }
    }

    public void update( int _step, String service ) {
        step = _step;
        // The trace message is built only while tracing is on, so a step costs no string building
        // otherwise.
        if( isTracing() )
            trace( "update", service + " " + globalTransactionID + ": step " + _step + " after "
                   + (System.currentTimeMillis() - timeMonitor.getStartTime()) + " ms" );
    }

    public String getPolicy( String key ) {
        return policies.get( key );
    }

    public Set getPolicies() {
        // This is the map's live key set, so removing a key from it removes that policy.
        return policies.keySet();
    }

    public boolean getPolicyAsBoolean( String key, boolean defaultValue ) {
        String v = getPolicy( key );
        // A missing or blank policy gives the default; other text is true only when it equals
        // "true" ignoring case, so "yes" gives false.
        return null == v || v.trim().length() == 0 ? defaultValue : Boolean.valueOf( v.trim() ).booleanValue();
    }

    public int getPolicyAsInt( String key, int defaultValue ) {
        String v = getPolicy( key );
        try {
            // Surrounding spaces are trimmed, so " 5 " gives 5; "five" logs a warning and returns
            // the default.
            return null == v ? defaultValue : Integer.parseInt( v.trim() );
        }
        catch( NumberFormatException e ) {
            warning( "getPolicyAsInt", "Policy " + key + " is not a number: '" + v + "'" );
            return defaultValue;
        }
    }

    public String getRequesterID() {
        return requesterID;
    }

    public String getGlobalTransactionID() {
        return globalTransactionID;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public ServletEndpointContext getServletEndpointContext() {
        return servletEndpointContext;
    }

    public TimeMonitor getTimeMonitor() {
        return timeMonitor;
    }

    public String toString() {
        return "MdsContext[" + requesterID + ", " + globalTransactionID + ", step " + step + "]";
    }
}
