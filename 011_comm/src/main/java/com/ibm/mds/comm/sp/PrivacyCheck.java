package com.ibm.mds.comm.sp;

import com.ibm.mds.comm.Constants;
import com.ibm.mds.comm.TargetInformation;
import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.clients.PrivacyClient;
import com.ibm.soa.common.clients.PrivacyFactory;
import com.ibm.soa.sp.privacy.PrivacyRetrievalFault;

/**
 * Asks the privacy service, for each valid target, whether the requester may reach it; a refused
 * target gets status 1. It runs only when the service policy service.config.CallLevelPrivacy is
 * true. A privacy service that cannot answer is reported as PrivacyRetrievalFault.
 */
public class PrivacyCheck extends UtilityObject {

    public void checkPrivacy( String service, String operation, TargetInformation[] targets,
                              String principal, MdsContext mdsContext ) throws PrivacyRetrievalFault {
        final String method = "checkPrivacy";
        if( null == targets || !mdsContext.getPolicyAsBoolean( Constants.CALL_LEVEL_PRIVACY_SP, false ) )
            return;
        try {
            PrivacyClient client = PrivacyFactory.getClient();
            for( int x = 0; x < targets.length; x++ ) {
                if( targets[x].isValid() && !client.isAllowed( principal, service, targets[x].getTarget() ) ) {
                    trace( method, "Privacy refuses " + targets[x].getTarget() + " to " + principal );
                    targets[x].setStatusIfValid( 1 );
                }
            }
        }
        catch( RuntimeException e ) {
            throw new PrivacyRetrievalFault( "Privacy service failed: " + e );
        }
    }
}
