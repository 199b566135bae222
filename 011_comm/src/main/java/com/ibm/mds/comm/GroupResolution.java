/*
 * resolveGroups() walks the targets in order and builds a new array. Targets that are invalid,
 * carry no URI or use another scheme are copied through unchanged. An unknown group keeps its own
 * entry, given status 15. A known group is replaced by one new TargetInformation per member, in
 * policy order. For example, group:g with policy value "tel:1, tel:2" becomes the two targets
 * tel:1 and tel:2. A member that fails to parse as a URI adds an entry for the group's own URI
 * with status 15 instead.
 */
package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;

import java.net.URI;
import java.util.ArrayList;

/**
 * Expands group targets (scheme "group") into their members. The members of group g are the
 * comma separated URIs of the service policy service.config.group.g; a group without that policy
 * gets status 15.
 */
public class GroupResolution extends UtilityObject {

    public static final String GROUP_POLICY_PREFIX = "service.config.group.";

    /**
     * The comparison ignores case, so "GROUP" and "group" both count as group schemes.
     */
    public boolean isSupportedGroupScheme( String scheme ) {
        return Constants.GROUP_TARGET_PREFIX.equalsIgnoreCase( scheme );
    }

    public TargetInformation[] resolveGroups( String service, TargetInformation[] targets, MdsContext mdsContext ) {
        final String method = "resolveGroups";
        ArrayList<TargetInformation> result = new ArrayList<TargetInformation>();
        for( int x = 0; x < targets.length; x++ ) {
            URI target = targets[x].getTarget();
            if( !targets[x].isValid() || null == target || !isSupportedGroupScheme( target.getScheme() ) ) {
                result.add( targets[x] );
                continue;
            }
            // mdsContext must be non-null once a group target is met; it is not read for other
            // targets.
            String members = mdsContext.getPolicy( GROUP_POLICY_PREFIX + target.getSchemeSpecificPart() );
            if( null == members || members.trim().length() == 0 ) {
                trace( method, "Group " + target + " is not known" );
                targets[x].setStatusIfValid( 15 );
                result.add( targets[x] );
                continue;
            }
            String[] memberUris = members.split( "," );
            for( int y = 0; y < memberUris.length; y++ ) {
                try {
                    // Members are added without being resolved again, so a group named inside a
                    // group stays an unresolved group target.
                    result.add( new TargetInformation( new URI( memberUris[y].trim() ) ) );
                }
                catch( Exception e ) {
                    warning( method, "Member '" + memberUris[y] + "' of group " + target + " is not a URI" );
                    // The failed member is replaced by an entry carrying the group's URI, so the
                    // output keeps one entry per listed member.
                    result.add( new TargetInformation( target, 15 ) );
                }
            }
            trace( method, "Group " + target + " resolved to " + memberUris.length + " targets" );
        }
        return result.toArray( new TargetInformation[result.size()] );
    }
}
