/*
 * Runs a mapper request in the caller's thread through three preProcess overloads: many targets,
 * one target or none. Each checks isRunning(), then calls open, process and close in that order,
 * and in a finally block writes usage records and attaches the targets to the Response. Because
 * the finally block also runs when an exception is thrown, usage records are written whether or
 * not the mapper call completes.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

/**
 * Synchronous mapper: open(), process() and close() run in the caller's thread, and the usage
 * records of targets the mapper did not write are written at the end.
 */
public abstract class SyncNetworkMapper extends CommonNetworkMapper {

    static final long serialVersionUID = 1L;

    /**
     * Cleared by the SMS mappers when the service is found disabled.
     */
    public static boolean SMSserviceEnabled = true;

    public Response preProcess( String service, String operation, TargetInformation[] targetInformation,
                                Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
        final String method = "preProcess";
        entering( method );
        Response result = null;
        try {
            // When the service is stopped, valid targets get status 8 (service not running), but
            // open, process and close are still called afterwards with the marked targets.
            if( !isRunning() ) {
                for( int x = 0; x < targetInformation.length; x++ )
                    targetInformation[x].setStatusIfValid( 8 );
            }
            open( service, operation, parameters, mdsContext );
            result = process( service, operation, targetInformation, parameters, mdsContext );
            // close is reached only when open and process return normally; an exception from
            // either skips it and goes straight to the finally block.
            close( service, operation, parameters, mdsContext );
            return result;
        }
        finally {
            // This also runs after an exception, so every target gets a createUsageRecord call;
            // targets are attached only when process returned a Response, because result stays
            // null on failure.
            for( int x = 0; x < targetInformation.length; x++ )
                createUsageRecord( service, operation, targetInformation[x], parameters, mdsContext );
            if( null != result )
                result.setTargets( targetInformation );
            exiting( method );
        }
    }

    public Response preProcess( String service, String operation, TargetInformation targetInformation,
                                Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
        final String method = "preProcess";
        entering( method );
        Response result = null;
        try {
            // This is the same flow as the array overload for one target; setStatusIfValid keeps
            // an earlier failure status instead of overwriting it with 8.
            if( !isRunning() )
                targetInformation.setStatusIfValid( 8 );
            open( service, operation, parameters, mdsContext );
            result = process( service, operation, targetInformation, parameters, mdsContext );
            close( service, operation, parameters, mdsContext );
            return result;
        }
        finally {
            createUsageRecord( service, operation, targetInformation, parameters, mdsContext );
            // The single target is wrapped in a one-element array, so getTargets() has the same
            // shape as in the many-target case.
            if( null != result )
                result.setTargets( new TargetInformation[] { targetInformation } );
            exiting( method );
        }
    }

    /**
     * The usage record carries code 0 when the request went through and 11 when it failed.
     */
    public Response preProcess( String service, String operation, Object[] parameters, MdsContext mdsContext )
        throws ServiceException, PolicyException {
        final String method = "preProcess";
        entering( method );
        // code starts at 11, so any exception from open, process or close is recorded as a
        // failure; it becomes 8 when the service is stopped and 0 only after close returns.
        int code = 11;
        try {
            // With no targets to mark, a stopped service is refused at once with SVC0001 without
            // calling the mapper; the finally block still writes a usage record with code 8.
            if( !isRunning() ) {
                code = 8;
                ServiceException se = createServiceException( "SVC0001",
                    new String[] { "Service " + service + ", operation " + operation + " is not running" } );
                throwing( method, se );
                throw se;
            }
            open( service, operation, parameters, mdsContext );
            Response result = process( service, operation, parameters, mdsContext );
            close( service, operation, parameters, mdsContext );
            code = 0;
            return result;
        }
        finally {
            createUsageRecord( service, operation, parameters, code, mdsContext );
            exiting( method );
        }
    }
}
