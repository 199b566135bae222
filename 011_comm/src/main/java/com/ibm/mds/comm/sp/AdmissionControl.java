package com.ibm.mds.comm.sp;

import com.ibm.mds.comm.UtilityObject;

/**
 * The admission gate CommonLayer runs before the privacy check. It sets no limit of its own, so
 * every request is admitted.
 */
public class AdmissionControl extends UtilityObject {

    public void admit( String service, String operation, String principal, MdsContext mdsContext )
        throws AdmissionControlException {
        trace( "admit", "Admitted " + service + "." + operation + " from " + principal );
    }
}
