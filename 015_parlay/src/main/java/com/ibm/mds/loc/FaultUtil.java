package com.ibm.mds.loc;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;

import java.rmi.RemoteException;

/**
 * Utility class to help build the faults to be returned to the client.<br>
 * All the methods of this class are static.<br>
 * A fault will be put on the alarm log.<br>
 * The use of this class avoids hard coding error messages.<br>
 */
public class FaultUtil implements LocationConstants {

    /**
     * Unknown transactionID
     */
    public static final String UNKNOWN_TRANSACTION = "UNKNOWN";

    /**
     * Utility class constructor.<br>
     * All utility methods are static, so the construction should not be used
     * outside of the class.
     */
    protected FaultUtil() {
        // nothing to do
    }

    /**
     * Internal Error: An unexpected error occured
     */
    public static String SOAM4000E(Exception e) {
        final String method = "SOAM4000E";
        StringBuffer error = new StringBuffer(
                "Internal Error: An unexpected error occured ("); //$NON-NLS-1$
        error.append(e);
        error.append(").");//$NON-NLS-1$
        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, e);
        return error.toString();
    }

    /**
     * Internal Error: Attempt to get service usage for unknown operation
     */
    public static String SOAM4008E(String operationName, MdsContext mdsContext) {
        final String method = "SOAM4008E";
        StringBuffer error = new StringBuffer(
                "Internal Error: Attempt to get service usage record for an unknown operation ("); //$NON-NLS-1$
        error.append(operationName);
        error.append(").");//$NON-NLS-1$
        faultAlarm(method, mdsContext);
        error(method, error.toString());
        return error.toString();
    }

    /**
     * Internal Error: An unexpected database error occured
     */
    public static String SOAM4009E(Exception t, String transactionId) {
        final String method = "SOAM4009E";
        StringBuffer error = new StringBuffer(
                "Internal Error: An unexpected database error occured ("); //$NON-NLS-1$
        error.append(t);
        error.append(") transaction id is "); //$NON-NLS-1$
        error.append(transactionId);
        faultAlarm(method, transactionId);
        error(method, error.toString());
        throwing(method, t);
        return error.toString();
    }

    /**
     * Could not create a database entry for a notification
     */
    public static String SOAM4010E(Exception e, String transactionId) {
        final String method = "SOAM4010E";
        StringBuffer error = new StringBuffer(
                "Could not create a database entry for a notification("); //$NON-NLS-1$
        error.append(e);
        error.append(") transaction id is "); //$NON-NLS-1$
        error.append(transactionId);
        faultAlarm(method, transactionId);
        error(method, error.toString());
        throwing(method, e);
        return error.toString();
    }

    /**
     * Could not locate a database entry with assignment ID x for a
     * notification
     */
    public static String SOAM4011E(int assignmentID, Exception e) {
        final String method = "SOAM4011E";
        StringBuffer error = new StringBuffer(
                "Could not locate a database entry with assignment ID "); //$NON-NLS-1$
        error.append(assignmentID);
        error.append(" for a notification ("); //$NON-NLS-1$
        error.append(e);
        error.append(").");//$NON-NLS-1$
        faultAlarm(method);
        error(method, error.toString());
        throwing(method, e);
        return error.toString();
    }

    /**
     * Unable to reach a client y to notify it of a Location event with
     * correlator x. The error reported was: e.
     */
    public static String SOAM4012E(Exception e,
                                   String correlator,
                                   String client,
                                   String serviceName,
                                   String transactionId) {
        final String method = "SOAM4012E";
        StringBuffer error = new StringBuffer(
                "Unable to reach a client "); //$NON-NLS-1$
        error.append(client);
        error.append(" to notify it of a Location event with correlator "); //$NON-NLS-1$
        error.append(correlator);
        error.append(". The error reported was: "); //$NON-NLS-1$
        error.append(e);
        error.append(".");//$NON-NLS-1$
        faultAlarm(method, serviceName, transactionId);
        warning(method, error.toString());
        throwing(method, e);
        return error.toString();
    }

    /**
     * Unable to clean up a resource: throwable
     */
    public static String SOAM4013E(final String resource,
                                   final Exception t,
                                   final MdsContext mdsContext) {
        final String method = "SOAM4013E";
        StringBuffer error = new StringBuffer("Unable to clean up a "); //$NON-NLS-1$
        error.append(resource);
        error.append(" resource: "); //$NON-NLS-1$
        error.append(t);
        faultAlarm(method, mdsContext);
        warning(method, error.toString());
        throwing(method, t);
        return error.toString();
    }

    /**
     * Unable to clean up a resource: throwable
     */
    public static String SOAM4013E(final String resource,
                                   final Exception t,
                                   final String serviceName,
                                   final String transactionId) {
        final String method = "SOAM4013E";
        StringBuffer error = new StringBuffer("Unable to clean up a "); //$NON-NLS-1$
        error.append(resource);
        error.append(" resource: "); //$NON-NLS-1$
        error.append(t);
        faultAlarm(method, serviceName, transactionId);
        warning(method, error.toString());
        throwing(method, t);
        return error.toString();
    }

    /**
     * Internal Error: The JNDI Name was not resolved
     */
    public static String SOAM4014E(String jndiName, MdsContext mdsContext) {
        final String method = "SOAM4014E";
        StringBuffer error = new StringBuffer(
                "Internal Error: The JNDI Name was not resolved "); //$NON-NLS-1$
        error.append(jndiName);
        error.append(".");//$NON-NLS-1$
        faultAlarm(method, mdsContext);
        error(method, error.toString());
        return error.toString();
    }

    /**
     * The service policy value could not be read.
     */
    public static String SOAM4015E(String policyField,
                                   Exception t,
                                   MdsContext context) {
        final String method = "SOAM4015E";
        StringBuffer error = new StringBuffer(
                "The Terminal Location Web Service was unable to read the service policy value for ");
        error.append(policyField);
        error.append(", the error was ");
        error.append(t);
        faultAlarm(method, context);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * The management bean value could not be read.
     */
    public static String SOAM4016E(String mbeanName, Exception t) {
        final String method = "SOAM4016E";
        StringBuffer error = new StringBuffer(
                "The Terminal Location Web Service was unable to read the management bean value for ");
        error.append(mbeanName);
        error.append(", the error was ");
        error.append(t);
        faultAlarm(method);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * The Terminal Location request failed due to a Parlay error.
     */
    public static String SOAM4300E(String parlayError, MdsContext mdsContext) {
        final String method = "SOAM4300E";
        StringBuffer error = new StringBuffer(
                "The Terminal Location request failed due to a Parlay error: ");
        error.append(parlayError);
        faultAlarm(method, mdsContext);
        error(method, error.toString());
        return error.toString();
    }

    /**
     * No results received because the synchronization object timed out.
     */
    public static String SOAM4302E(String apiUsed,
                                   int assignmentId,
                                   int synchTimeout,
                                   MdsContext mdsContext) {
        final String method = "SOAM4302E";
        StringBuffer error = new StringBuffer(
                "No results received from the ");
        error.append(apiUsed);
        error.append(" request made with assignment ID ");
        error.append(assignmentId);
        error.append(" because the synchronization object timed out after ");
        error.append(synchTimeout);
        error.append(" seconds.");
        faultAlarm(method, mdsContext);
        error(method, error.toString());
        return error.toString();
    }

    /**
     * Unable to get a parlay manager.
     */
    public static String SOAM4308E(String serviceName,
                                   String serviceInterface,
                                   RuntimeException e,
                                   MdsContext mdsContext) {
        final String method = "SOAM4308E";
        StringBuffer error = new StringBuffer(
                "Unable to get a parlay manager for ");
        error.append(serviceInterface);
        error.append(" with serviceName=");
        error.append(serviceName);
        error.append(", exception=");
        error.append(e.toString());
        faultAlarm(method, mdsContext);
        error(method, error.toString());
        throwing(method, e);
        return error.toString();
    }

    /**
     * The operation is not supported, according to the configuration.
     */
    public static String SOAM4309E(String methodName, MdsContext mdsContext) {
        final String method = "SOAM4309E";
        StringBuffer error = new StringBuffer("The operation ");
        error.append(methodName);
        error.append(" is not supported by the parlay gateway,");
        error.append(" according to the configuration."); //$NON-NLS-1$
        faultAlarm(method, mdsContext);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * The correlator is already registered.
     */
    public static String SOAM4311E(String correlator, MdsContext mdsContext) {
        final String method = "SOAM4311E";
        StringBuffer error = new StringBuffer(
                "The correlator provided, is already registered. (");
        error.append(correlator);
        error.append(").");//$NON-NLS-1$
        faultAlarm(method, mdsContext);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * Unable to create a database entry for a notification.
     */
    public static String SOAM4312E(MdsContext mdsContext) {
        final String method = "SOAM4312E";
        final String error = "Unable to create a database entry for a notification.";
        return error;
    }

    /**
     * Encountered an error invoking an EJB operation.
     */
    public static String SOAM4313E(RemoteException re, MdsContext mdsContext) {
        final String method = "SOAM4313E";
        StringBuffer error = new StringBuffer(
                "Encountered an error invoking an EJB operation: ");
        error.append(re.getCause());
        faultAlarm(method, mdsContext);
        error(method, error.toString());
        throwing(method, re);
        return error.toString();
    }

    /**
     * No valid target addresses in this request.
     */
    public static String SOAM4315E(MdsContext mdsContext) {
        final String method = "SOAM4315E";
        String error = "No valid target addresses in this request.";
        faultAlarm(method, mdsContext);
        warning(method, error);
        return error;
    }

    /**
     * The correlator is not registered.
     */
    public static String SOAM4316E(String correlator, MdsContext mdsContext) {
        final String method = "SOAM4316E";
        StringBuffer error = new StringBuffer(
                "The correlator provided, is not registered. (");
        error.append(correlator);
        error.append(").");//$NON-NLS-1$
        faultAlarm(method, mdsContext);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * The correlator is invalid.
     */
    public static String SOAM4317E(String correlator, MdsContext mdsContext) {
        final String method = "SOAM4317E";
        StringBuffer error = new StringBuffer(
                "The correlator provided is invalid. (");
        error.append(correlator);
        error.append(").");
        faultAlarm(method, mdsContext);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * The Parlay gateway rejected a request due to an invalid parameter.
     */
    public static String SOAM4318E(String parameterName, MdsContext mdsContext) {
        final String method = "SOAM4318E";
        StringBuffer error = new StringBuffer(
                "The Terminal Location request ");
        error.append("failed due to the Parlay gateway rejecting a request due");
        error.append(" to an invalid parameter: ");
        error.append(parameterName);
        faultAlarm(method, mdsContext);
        warning(method, error.toString());
        return error.toString();
    }

    /**
     * An invalid notification from the parlay gateway is ignored.
     */
    public static String SOAM4322E(String source, String transactionId) {
        final String method = "SOAM4322E";
        String error = "The Terminal Location Web Service encountered an invalid notification from the parlay gateway, this notification will be ignored.";
        faultAlarm(method, source, transactionId);
        warning(method, error);
        return error;
    }

    private static FaultUtil me = new FaultUtil();

    private static UtilityObject util = new UtilityObject(me.getClass()
            .getName());

    private static void error(String method, String error) {
        util.error(method, error);
    }

    private static void faultAlarm(String ID) {
        faultAlarm(ID, UNKNOWN_TRANSACTION);
    }

    private static void faultAlarm(String ID, MdsContext mdsContext) {
        if (mdsContext == null) {
            faultAlarm(ID);
        }
        else {
            util.faultAlarm(ID, LOCATION_PARLAY_SERVICE, mdsContext);
        }
    }

    private static void faultAlarm(String ID, String transactionId) {
        if (transactionId == null) {
            faultAlarm(ID);
        }
        else {
            faultAlarm(ID, "Unknown Server", transactionId);
        }
    }

    private static void faultAlarm(String ID,
                                   String serverID,
                                   String transactionId) {
        if (serverID == null) {
            faultAlarm(ID, transactionId);
        }
        else {
            util.faultAlarm(ID, LOCATION_PARLAY_SERVICE, serverID, transactionId);
        }
    }

    private static void throwing(String method, Exception t) {
        util.throwing(method, t);
    }

    private static void warning(String method, String error) {
        util.warning(method, error);
    }
}
