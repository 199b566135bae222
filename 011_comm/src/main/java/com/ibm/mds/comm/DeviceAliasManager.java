package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;

import java.net.URI;

/**
 * Finds the device alias of a target from the service policies: the target ranges
 * (service.config.target.Ranges, comma separated number prefixes, a trailing '*' allowed) and the
 * aliases at the same positions (service.config.target.Aliases). A target in no range gets the
 * default alias.
 */
public class DeviceAliasManager extends UtilityObject {

    private String[] ranges = new String[0];
    private String[] aliases = new String[0];

    public DeviceAliasManager( MdsContext mdsContext ) {
        String rangesPolicy = null == mdsContext ? null : mdsContext.getPolicy( Constants.TARGET_RANGE_SP );
        String aliasesPolicy = null == mdsContext ? null : mdsContext.getPolicy( Constants.TARGET_ALIAS_SP );
        if( null != rangesPolicy && null != aliasesPolicy && rangesPolicy.trim().length() > 0 ) {
            ranges = rangesPolicy.split( "," );
            aliases = aliasesPolicy.split( "," );
        }
    }

    public DeviceAlias getDeviceAlias( URI target ) {
        final String method = "getDeviceAlias";
        String number = null == target ? "" : String.valueOf( target.getSchemeSpecificPart() );
        for( int x = 0; x < ranges.length && x < aliases.length; x++ ) {
            String range = ranges[x].trim();
            if( range.endsWith( "*" ) )
                range = range.substring( 0, range.length() - 1 );
            if( number.startsWith( range ) || number.startsWith( "+" + range ) ) {
                trace( method, "Target " + target + " has alias " + aliases[x].trim() );
                return new DeviceAlias( aliases[x].trim() );
            }
        }
        return new DeviceAlias( DeviceAlias.DEFAULT_NAME );
    }
}
