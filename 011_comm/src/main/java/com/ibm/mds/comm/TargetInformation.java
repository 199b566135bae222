/*
 * Holds one request target as it passes through checks and mappers: the formatted and original
 * URIs, a status whose 0 means valid, an optional device alias and a flag that a usage record was
 * written. Checks mark failures through setStatusIfValid, so the first non-zero status sticks.
 * isValid and getStatusString read that status back, and equals and hashCode compare targets by
 * the string form of their URIs.
 */
package com.ibm.mds.comm;

import java.io.Serializable;
import java.net.URI;

/**
 * One target of a request: the formatted address, the address the caller passed in, its status
 * (0 is valid, any other value says why the target is not processed) and its device alias.
 */
public class TargetInformation implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Status texts, indexed by status.
     */
    public static final String[] StatusMessages = {
        "Valid",
        "Privacy check failed",
        "Invalid address format",
        "Too many targets",
        "Undefined status",
        "Undefined status",
        "Undefined status",
        "Admission control refused the request",
        "Service not running",
        "Request could not be queued",
        "Unsupported address scheme",
        "Network failure",
        "Undefined status",
        "Undefined status",
        "Groups not allowed",
        "Invalid group" };

    private URI target;
    private URI originalTarget;
    /**
     * Starts at 0 (valid); only the (URI, int) constructor sets another value.
     */
    private int status = 0;
    private DeviceAlias alias;
    private boolean usageRecordWritten = false;

    /**
     * The same URI serves as both the formatted and the original address, so getOriginalTarget()
     * returns the URI given.
     */
    public TargetInformation( URI _target ) {
        this( _target, _target );
    }

    public TargetInformation( URI _target, int _status ) {
        this( _target, _target );
        status = _status;
    }

    public TargetInformation( URI _target, URI _originalTarget ) {
        target = _target;
        originalTarget = _originalTarget;
    }

    public URI getTarget() {
        return target;
    }

    public URI getOriginalTarget() {
        return originalTarget;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusString() {
        // Guards the array bounds: status 12 gives "Undefined status" from the table, and -1 or 16
        // get the same text from this fallback instead of an ArrayIndexOutOfBoundsException.
        return ( status >= 0 && status < StatusMessages.length ) ? StatusMessages[status] : "Undefined status";
    }

    public boolean isValid() {
        return 0 == status;
    }

    /**
     * The first failure stays: a target that is already invalid keeps its status.
     */
    public void setStatusIfValid( int _status ) {
        if( isValid() )
            status = _status;
    }

    public DeviceAlias getAlias() {
        return alias;
    }

    public void setAlias( DeviceAlias _alias ) {
        alias = _alias;
    }

    public boolean isUsageRecordWritten() {
        return usageRecordWritten;
    }

    public void setUsageRecordWritten() {
        usageRecordWritten = true;
    }

    public boolean equals( Object o ) {
        if( !(o instanceof TargetInformation) )
            return false;
        TargetInformation t = (TargetInformation) o;
        // String.valueOf turns a null URI into "null", so two targets with null addresses are
        // equal; status, alias and the usage flag are ignored.
        return String.valueOf(target).equals( String.valueOf(t.target) )
            && String.valueOf(originalTarget).equals( String.valueOf(t.originalTarget) );
    }

    public int hashCode() {
        // Hashes only the formatted target, which agrees with equals because equal objects have
        // equal target strings.
        return String.valueOf(target).hashCode();
    }

    public String toString() {
        return target + " (" + originalTarget + ") status " + status + ": " + getStatusString();
    }
}
