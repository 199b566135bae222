/*
 * Tracks started notifications in one static map shared by every instance, keyed by service,
 * requester and correlator. registerNotification refuses a key already present with SVC0005, and
 * otherwise stores the transaction ID, operation and the two endpoints. removeNotification drops
 * the entry and only traces a missing one. Both lock the map, so another thread cannot run between
 * the check and the insert.
 */
package com.ibm.mds.comm.sp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.util.HashMap;

/**
 * Keeps the registry of started notifications, one per service, requester and correlator. A
 * correlator that is already registered is refused with SVC0005.
 */
public class NotificationManagementUtility extends UtilityObject {

    private static final HashMap<String, String[]> registry = new HashMap<String, String[]>();

    private static String key( String requester, String service, String correlator ) {
        // Builds the key as service/requester/correlator, for example svc/req/c1, which is a
        // different order from the parameters.
        return service + "/" + requester + "/" + correlator;
    }

    public void registerNotification( String txId, String requester, String service, String correlator,
                                      String operation, String[] targets, String portTypeName,
                                      String portTypeNamespace, String[] criteria, String notificationEndpoint,
                                      String adminEndpoint, long registrationTime, Long expiry, Integer count,
                                      Long frequency, MdsContext mdsContext ) throws ServiceException {
        final String method = "registerNotification";
        // containsKey and put share one synchronized block, so of two identical registrations
        // running at once only one succeeds.
        synchronized( registry ) {
            String k = key( requester, service, correlator );
            if( registry.containsKey( k ) ) {
                warning( method, "Correlator " + correlator + " of " + requester + " is already registered for " + service );
                throw createServiceException( "SVC0005", new String[] { correlator, "correlator" } );
            }
            // Entry layout is {txId, operation, notificationEndpoint, adminEndpoint}.
            registry.put( k, new String[] { txId, operation, notificationEndpoint, adminEndpoint } );
        }
        trace( method, "Registered " + operation + " notification " + correlator + " of " + requester
               + " for " + service + " at " + notificationEndpoint );
    }

    public void removeNotification( String txId, String requester, String service, String correlator,
                                    MdsContext mdsContext ) throws ServiceException {
        synchronized( registry ) {
            // Removing an unknown key is not an error; it is only traced, so removing twice does
            // not throw.
            if( null == registry.remove( key( requester, service, correlator ) ) ) {
                trace( "removeNotification", "No notification " + correlator + " of " + requester + " for " + service );
            }
        }
    }
}
