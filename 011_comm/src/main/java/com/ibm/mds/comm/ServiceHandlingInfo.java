/*
 * Pairs the targets of a request with the mapper's Response and turns a failed request into a
 * Parlay X fault. isSuccess() decides the outcome from the target statuses, and handleFailure()
 * calls it first and returns at once on success, so a caller can call handleFailure() after every
 * request.
 */
package com.ibm.mds.comm;

import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

/**
 * What CommonLayer.process returns: the targets with their status and the mapper's response.
 * The request succeeded when it had no targets or at least one target is still valid; otherwise
 * handleFailure() throws the fault that the first target's status stands for.
 */
public class ServiceHandlingInfo extends UtilityObject {

    private TargetInformation[] targets;
    private Response response;

    public ServiceHandlingInfo( TargetInformation[] _targets, Response _response ) {
        targets = _targets;
        response = _response;
    }

    /**
     * A null array counts as success, but an empty array skips the loop and returns false, which
     * handleFailure() reports as SVC0004.
     */
    public boolean isSuccess() {
        if( null == targets )
            return true;
        for( int x = 0; x < targets.length; x++ ) {
            if( targets[x].isValid() )
                return true;
        }
        return false;
    }

    public Response getResponse() {
        return response;
    }

    public void handleFailure() throws ServiceException, PolicyException {
        final String method = "handleFailure";
        if( isSuccess() )
            return;
        if( 0 == targets.length ) {
            throw createServiceException( "SVC0004", new String[] { "addresses" } );
        }
        // Only the first target decides the fault, even when later targets failed for other
        // reasons; for example status 2 or 10 on the first target gives SVC0002 with its original
        // address.
        TargetInformation t = targets[0];
        String address = String.valueOf( t.getOriginalTarget() );
        trace( method, "Request failed: " + t );
        // Statuses without a case, such as 8 or 11, fall to default and carry the status text from
        // TargetInformation.getStatusString().
        switch( t.getStatus() ) {
            case 1:
                throw createPolicyException( "POL0002", new String[] { address } );
            case 2:
            case 10:
                throw createServiceException( "SVC0002", new String[] { address } );
            case 3:
                throw createPolicyException( "POL0003", new String[] { "addresses" } );
            case 7:
                throw createServiceException( "SVC0001", new String[] { "SOAM0003" } );
            case 14:
                throw createPolicyException( "POL0006", new String[] { address } );
            case 15:
                throw createServiceException( "SVC0006", new String[] { address, "addresses" } );
            default:
                throw createServiceException( "SVC0001", new String[] { address + ": " + t.getStatusString() } );
        }
    }
}
