package com.ibm.mds.comm.sp;

/**
 * Admission control refused a request.
 */
public class AdmissionControlException extends Exception {

    static final long serialVersionUID = 1L;

    public AdmissionControlException( String message ) {
        super( message );
    }
}
