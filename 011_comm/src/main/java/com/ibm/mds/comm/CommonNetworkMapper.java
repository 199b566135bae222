/*
 * Each default here is a no-op: open() and close() do nothing, each of the three process() forms
 * logs a warning and returns a freshly constructed Response, and isRunning() answers true. The
 * class leaves the preProcess() forms of NetworkMapperBase abstract, so concrete subclasses must
 * still supply them. The usage-record helpers pass the subclass's getUsageData() result to
 * writeUsageRecord(). The per-target helpers skip any target already marked written, so calling
 * them after a subclass wrote its own record does not write a second one.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.util.HashMap;

/**
 * The user's side of a network mapper: open(), process() and close(), with defaults, and the
 * usage records written from the mapper's getUsageData().
 */
public abstract class CommonNetworkMapper extends NetworkMapperBase {

    public boolean isRunning() {
        return true;
    }

    /**
     * A no-op, so a mapper that needs no setup need not override it.
     */
    public void open( String service, String operation, Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
    }

    public void close( String service, String operation, Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
    }

    /**
     * Returns a Response instead of throwing, so an operation left unimplemented does not surface
     * as an exception from this method.
     */
    public Response process( String service, String operation, TargetInformation[] targetInformation,
                             Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
        warning( "process", "process() (with multiple targets) for service " + service + ", operation " + operation + " not implemented" );
        return new Response();
    }

    public Response process( String service, String operation, TargetInformation targetInformation,
                             Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
        warning( "process", "process() (with single target) for service " + service + ", operation " + operation + " not implemented" );
        return new Response();
    }

    public Response process( String service, String operation, Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
        warning( "process", "process() (without targets) for service " + service + ", operation " + operation + " not implemented" );
        return new Response();
    }

    /**
     * Called only when a record is actually written, to supply that record's data.
     */
    public abstract HashMap getUsageData( String service, String operation, Object[] parameters,
                                          MdsContext mdsContext );

    public abstract HashMap getUsageData( String service, String operation, TargetInformation targetInformation,
                                          Object[] parameters, MdsContext mdsContext );

    /**
     * Writes the usage record of one target, unless it was written already. The code is the
     * target's status.
     */
    public void createUsageRecord( String service, String operation, TargetInformation targetInformation,
                                   Object[] parameters, MdsContext mdsContext ) {
        // Nothing is written for a null target or for a target whose record is already marked
        // written.
        if( null != targetInformation && !targetInformation.isUsageRecordWritten() ) {
            writeUsageRecord( service, operation, targetInformation, mdsContext,
                              getUsageData( service, operation, targetInformation, parameters, mdsContext ) );
        }
    }

    /**
     * Writes the usage record of a request without targets.
     */
    public void createUsageRecord( String service, String operation, Object[] parameters, int code,
                                   MdsContext mdsContext ) {
        // There is no guard here: each call writes another record with the given code.
        writeUsageRecord( service, operation, code, mdsContext,
                          getUsageData( service, operation, parameters, mdsContext ) );
    }

    /**
     * Writes the usage record of each target that is not valid.
     */
    public void createInvalidTargetsUsageRecord( String service, String operation,
                                                 TargetInformation[] targetInformation,
                                                 Object[] parameters, MdsContext mdsContext ) {
        // A null array writes nothing, but every element must be non-null, because isValid() is
        // called on it.
        for( int x = 0; null != targetInformation && x < targetInformation.length; x++ ) {
            // Only invalid targets get their record here, each at most once, since
            // createUsageRecord skips targets already written.
            if( !targetInformation[x].isValid() ) {
                createUsageRecord( service, operation, targetInformation[x], parameters, mdsContext );
            }
        }
    }
}
