package com.ibm.mds.comm.support;

import com.ibm.mds.comm.sp.MdsContext;

/**
 * Gives the address plan of a request: E.164.
 */
public class AddressPlanFactory {

    public static AddressPlanIF getAddressPlan( MdsContext mdsContext ) {
        return new E164AddressPlan();
    }
}
