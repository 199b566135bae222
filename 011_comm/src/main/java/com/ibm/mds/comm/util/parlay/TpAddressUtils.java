package com.ibm.mds.comm.util.parlay;

import com.ibm.mds.comm.TargetInformation;
import com.ibm.wast.parlay.api.TpAddress;
import com.ibm.wast.parlay.api.TpAddressPlan;
import com.ibm.wast.parlay.api.TpAddressPresentation;
import com.ibm.wast.parlay.api.TpAddressScreening;

import java.net.URI;

/**
 * Builds the Parlay addresses of request targets: the E.164 number is the target without its
 * scheme ("tel:+15550100001" gives "+15550100001"), and the name keeps the whole target URI so
 * that results can be matched back to their targets.
 */
public class TpAddressUtils {

    public static TpAddress makeAddress( TargetInformation target ) {
        URI uri = target.getTarget();
        return new TpAddress( TpAddressPlan.P_ADDRESS_PLAN_E164,
                              uri.getRawSchemeSpecificPart(),
                              uri.toString(),
                              TpAddressPresentation.P_ADDRESS_PRESENTATION_UNDEFINED,
                              TpAddressScreening.P_ADDRESS_SCREENING_UNDEFINED,
                              "" );
    }

    public static TpAddress[] makeAddresses( TargetInformation[] targets ) {
        TpAddress[] result = new TpAddress[targets.length];
        for( int x = 0; x < targets.length; x++ ) {
            result[x] = makeAddress( targets[x] );
        }
        return result;
    }
}
