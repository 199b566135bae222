package com.ibm.mds.stat;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;

import java.rmi.RemoteException;

/**
 * Utility class to help build the faults to be returned to the client.<br>
 * All the methods of this class are static.<br>
 * A fault will be put on the alarm log.<br>
 * The use of this class avoids hard coding error messages.<br>
 */
public class FaultUtil implements StatusConstants {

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
     * 
     * @param e
     *            the exception that occurred
     * @return the String representation of the error
     */
    public static String SOAM3800E(Exception e) {
        // The method name doubles as the fault ID given to the alarm, so it must match the
        // method's own name. Every method here keeps the same order: raise the alarm, log the
        // text, log the exception where one is given, then return that same text.
        final String method = "SOAM3800E";
        // Appending an Exception uses its toString(), which gives the class name, a colon and the
        // message, but no stack trace. A null exception is written as the word null rather than
        // failing.
        StringBuffer error = new StringBuffer(
                "Internal Error: An unexpected error occured ("); //$NON-NLS-1$
        // throwing is given e itself, so the stack trace is recorded apart from this one-line
        // message.
        error.append(e);
        error.append(").");//$NON-NLS-1$
        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, e);

        // return the string representation
        return error.toString();
    }

    /**
     * Internal Error: Attempt to get service usage for unknown operation
     * 
     * @param operationName
     *            operationName
     * @param mdsContext
     *            the mdsContext used to write the alarm
     * @return the String representation of the error
     */
    public static String SOAM3808E(String operationName, MdsContext mdsContext) {
        // A null mdsContext is accepted. The alarm then falls back to Unknown Server and
        // UNKNOWN_TRANSACTION.
        final String method = "SOAM3808E";
        StringBuffer error = new StringBuffer(
                "Internal Error: Attempt to get service usage record for an unknown operation ("); //$NON-NLS-1$
        error.append(operationName);
        // A null operationName gives "...for an unknown operation (null)."
        error.append(").");//$NON-NLS-1$
        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        error(method, error.toString());
        // No exception is involved, so nothing goes to throwing here.
        return error.toString();
    }

    /**
     * Internal Error: An unexpected database error occured
     * 
     * @param t
     *            initial exception
     * @param transactionId
     *            transactionId for the request (for alarm)
     * @return the String representation of the error
     */
    public static String SOAM3809E(Exception t, String transactionId) {
        // If transactionId is null, the text reads "transaction id is null" while the alarm falls
        // back to UNKNOWN_TRANSACTION.
        final String method = "SOAM3809E";
        StringBuffer error = new StringBuffer(
                "Internal Error: An unexpected database error occured ("); //$NON-NLS-1$
        error.append(t);
        // The message ends with the transaction ID itself and has no closing period.
        error.append(") transaction id is "); //$NON-NLS-1$
        error.append(transactionId);
        // put this on the alarm log
        faultAlarm(method, transactionId);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, t);
        // return the string representation
        return error.toString();
    }

    /**
     * Could not create a database entry for a notification
     * 
     * @param e
     *            the error
     * @param transactionId
     *            transactionId for the request (for alarm)
     * @return the String representation of the error
     */
    public static String SOAM3810E(Exception e, String transactionId) {
        // Same layout as SOAM3809E. There is no space before the parenthesis, so the text reads
        // "...for a notification(<exception>) transaction id is <id>".
        final String method = "SOAM3810E";
        StringBuffer error = new StringBuffer(
                "Could not create a database entry for a notification("); //$NON-NLS-1$
        error.append(e);
        error.append(") transaction id is "); //$NON-NLS-1$
        error.append(transactionId);
        // put this on the alarm log
        faultAlarm(method, transactionId);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, e);
        // return the string representation
        return error.toString();
    }

    /**
     * Could not locate a database entry with assignment ID x for a
     * notification
     * 
     * @param assignmentID
     *            the ID
     * @param e
     *            the error
     * @return the String representation of the error
     */
    public static String SOAM3811E(int assignmentID, Exception e) {
        // The alarm has no server or transaction to report, so it is raised with Unknown Server
        // and UNKNOWN_TRANSACTION.
        final String method = "SOAM3811E";
        StringBuffer error = new StringBuffer(
                "Could not locate a database entry with assignment ID "); //$NON-NLS-1$
        // The int is appended as plain decimal. For example, 1234 gives "...assignment ID 1234 for
        // a notification (<exception>)."
        error.append(assignmentID);
        error.append(" for a notification ("); //$NON-NLS-1$
        error.append(e);
        error.append(").");//$NON-NLS-1$
        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, e);
        // return the string representation
        return error.toString();
    }

    /**
     * Unable to reach a client y to notify it of a Status event with
     * correlator x. The error reported was: e.
     * 
     * @param e
     *            cause
     * @param correlator
     *            correlator for the request
     * @param client
     *            client address for the request
     * @param serviceName
     *            name of the server (for alarm)
     * @param transactionId
     *            transactionId for the request (for alarm)
     * @return the String representation of the error
     */
    public static String SOAM3812E(Exception e,
                                   String correlator,
                                   String client,
                                   String serviceName,
                                   String transactionId) {
        // This fault is logged at warning level rather than error, yet the stack trace of e is
        // still recorded. A null serviceName falls back to Unknown Server, and a null
        // transactionId falls back to UNKNOWN_TRANSACTION.
        final String method = "SOAM3812E";
        StringBuffer error = new StringBuffer(
                "Unable to reach a client "); //$NON-NLS-1$
        error.append(client);
        error.append(" to notify it of a Status event with correlator "); //$NON-NLS-1$
        error.append(correlator);
        error.append(". The error reported was: "); //$NON-NLS-1$
        error.append(e);
        error.append(".");//$NON-NLS-1$
        // put this on the alarm log
        faultAlarm(method, serviceName, transactionId);
        // put this on the fault log also
        warning(method, error.toString());
        // that's a serious error
        throwing(method, e);
        // return the string representation
        return error.toString();
    }

    /**
     * SOAM3813E Unable to clean up a resource: throwable
     * 
     * @param resource
     *            description of resource
     * @param t
     *            cause
     * @param mdsContext
     *            used to get the parent server ID
     * @return a String representation containing the parameter values
     */
    public static String SOAM3813E(final String resource,
                                   final Exception t,
                                   final MdsContext mdsContext) {
        // Two overloads share the fault ID SOAM3813E and the same text. They differ only in what
        // the alarm is given to identify the server and transaction.
        final String method = "SOAM3813E";
        StringBuffer error = new StringBuffer("Unable to clean up a "); //$NON-NLS-1$
        error.append(resource);
        error.append(" resource: "); //$NON-NLS-1$
        // The message has no closing period. The resource description goes in as given, so
        // "database connection" gives "Unable to clean up a database connection resource:
        // <exception>".
        error.append(t);
        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());
        // this is not a good thing, we don't do much, but it should be
        // know.
        throwing(method, t);
        // return the string representation
        return error.toString();
    }

    /**
     * SOAM3813E Unable to clean up a resource: throwable
     * 
     * @param resource
     *            description of resource
     * @param t
     *            cause
     * @param serviceName
     *            name of the server (for alarm)
     * @param transactionId
     *            transactionId for the request (for alarm)
     * @return a String representation containing the parameter values
     */
    public static String SOAM3813E(final String resource,
                                   final Exception t,
                                   final String serviceName,
                                   final String transactionId) {
        // Same fault and text as the MdsContext overload. Here the alarm takes the server name and
        // transaction ID directly, and each falls back on its own when null.
        final String method = "SOAM3813E";
        StringBuffer error = new StringBuffer("Unable to clean up a "); //$NON-NLS-1$
        error.append(resource);
        error.append(" resource: "); //$NON-NLS-1$
        error.append(t);
        // put this on the alarm log
        faultAlarm(method, serviceName, transactionId);
        // put this on the fault log also
        warning(method, error.toString());
        // this is not a good thing, we don't do much, but it should be
        // know.
        throwing(method, t);
        // return the string representation
        return error.toString();
    }

    /**
     * SOAM3814E Internal error: unable to find binding
     * 
     * @param jndiName
     *            jndi name
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return a String representation containing the parameter values
     */
    public static String SOAM3814E(String jndiName, MdsContext mdsContext) {
        // There is no exception here, only the name that failed to resolve, so only the message is
        // logged.
        final String method = "SOAM3814E";
        StringBuffer error = new StringBuffer(
                "Internal Error: The JNDI Name was not resolved "); //$NON-NLS-1$
        error.append(jndiName);
        error.append(".");//$NON-NLS-1$
        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        error(method, error.toString());
        // return the string representation
        return error.toString();
    }

    /**
     * The Terminal Status Web Service was unable to read the service policy
     * value for x, the error was y
     * 
     * @param policyField
     *            name of the field in the policy
     * @param t
     *            cause
     * @param context
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3815E(String policyField,
                                   Exception t,
                                   MdsContext context) {
        final String method = "SOAM3815E";
        StringBuffer error = new StringBuffer(
                "The Terminal Status Web Service was unable to read the service policy value for ");
        // Although an exception is passed in, only its toString() text is kept. It is logged at
        // warning level and is never passed to throwing.
        error.append(policyField);
        error.append(", the error was ");
        error.append(t);

        // put this on the alarm log
        faultAlarm(method, context);
        // put this on the fault log also
        warning(method, error.toString());
        // return the string representation
        return error.toString();

    }

    /**
     * The Terminal Status Web Service was unable to read the management bean
     * value for x, the error was y
     * 
     * @param mbeanName
     *            name of the bean that we could not read
     * @param t
     *            cause
     * @return The String representation of the error
     */
    public static String SOAM3816E(String mbeanName, Exception t) {
        // There is no context to identify the server, so this alarm always uses the Unknown Server
        // and UNKNOWN_TRANSACTION fallbacks.
        final String method = "SOAM3816E";
        StringBuffer error = new StringBuffer(
                "The Terminal Status Web Service was unable to read the management bean value for ");
        error.append(mbeanName);
        error.append(", the error was ");
        error.append(t);

        // we don't have the mdsContext here
        faultAlarm(method);
        // put this on the fault log also
        warning(method, error.toString());
        // return the string representation
        return error.toString();

    }

    /**
     * The Terminal Status request failed due to a Parlay error: x
     * 
     * @param parlayError
     *            string descibing error
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3900E(String parlayError, MdsContext mdsContext) {
        final String method = "SOAM3900E";
        StringBuffer error = new StringBuffer(
                "The Terminal Status request failed due to a Parlay error: ");
        error.append(parlayError);

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        error(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * No results received from the request made with assignment ID x
     * because the synchronization object timed out after z seconds.
     * 
     * @param apiUsed
     *            string describing API used
     * @param assignmentId
     *            ID
     * @param synchTimeout
     *            timeout
     * @param mdsContext
     *            context used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3902E(String apiUsed,
                                   int assignmentId,
                                   int synchTimeout,
                                   MdsContext mdsContext) {
        // Example: apiUsed "getStatusForGroup", assignmentId 42 and synchTimeout 30 give "No
        // results received from the getStatusForGroup request made with assignment ID 42 because
        // the synchronization object timed out after 30 seconds."
        final String method = "SOAM3902E";
        StringBuffer error = new StringBuffer(
                "No results received from the ");
        error.append(apiUsed);
        error.append(" request made with assignment ID ");
        error.append(assignmentId);
        error.append(" because the synchronization object timed out after ");
        error.append(synchTimeout);
        error.append(" seconds.");

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        error(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * The Terminal Status Web Service encountered a Parlay Unauthorized
     * Network Error
     * 
     * @return The String representation of the error
     */
    public static String SOAM3904E() {
        // The text is fixed and takes no parameters, so the alarm always uses the fallback server
        // and transaction values. The same holds for SOAM3905E, SOAM3919E, SOAM3920E and
        // SOAM3921E.
        final String method = "SOAM3904E";
        String error = "The Terminal Status Web Service encountered a Parlay Unauthorized Network Error";

        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error);

        // return the string representation
        return error;
    }

    /**
     * The Terminal Status Web Service encountered a Parlay Position Method
     * Failure
     * 
     * @return The String representation of the error
     */
    public static String SOAM3905E() {
        final String method = "SOAM3905E";
        String error = "The Terminal Status Web Service encountered a Parlay Position Method Failure";

        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error);

        // return the string representation
        return error;
    }

    /**
     * Unable to get a parlay manager for serviceInterface using serviceName
     * 
     * @param serviceName
     *            name service
     * @param serviceInterface
     *            service interface
     * @param e
     *            root cause
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3908E(String serviceName,
                                   String serviceInterface,
                                   RuntimeException e,
                                   MdsContext mdsContext) {
        final String method = "SOAM3908E";
        StringBuffer error = new StringBuffer(
                "Unable to get a parlay manager for ");
        error.append(serviceInterface);
        error.append(" with serviceName=");
        error.append(serviceName);
        error.append(", exception=");
        // e is dereferenced through toString(). Unlike the other methods, a null exception throws
        // NullPointerException here instead of printing null.
        error.append(e.toString());

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, e);

        // return the string representation
        return error.toString();
    }

    /**
     * This operation (methodName) is not supported by the parlay gateway,
     * according to the configuration
     * 
     * @param methodName
     *            method name
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3909E(String methodName, MdsContext mdsContext) {
        final String method = "SOAM3909E";
        StringBuffer error = new StringBuffer("The operation ");
        error.append(methodName);
        error.append(" is not supported by the parlay gateway,");
        // The sentence is split over two appends. The first ends with a comma and the second
        // starts with a space, giving "...by the parlay gateway, according to the configuration."
        error.append(" according to the configuration."); //$NON-NLS-1$

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * The correlator provided, is already registered. (correlator)
     * 
     * @param correlator
     *            correlator provided
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3911E(String correlator, MdsContext mdsContext) {
        final String method = "SOAM3911E";
        StringBuffer error = new StringBuffer(
                "The correlator provided, is already registered. (");
        error.append(correlator);
        error.append(").");//$NON-NLS-1$

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * Unable to create a database entry for a notification.
     * 
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3912E(MdsContext mdsContext) {
        final String method = "SOAM3912E";
        final String error = "Unable to create a database entry for a notification.";

        // return the string representation
        return error;
    }

    /**
     * Encountered an error invoking an EJB operation: throwable
     * 
     * @param re
     *            original exception
     * @param mdsContext
     *            used to write alarm
     * @return the String representation of the error
     */
    public static String SOAM3913E(RemoteException re, MdsContext mdsContext) {
        final String method = "SOAM3913E";
        StringBuffer error = new StringBuffer(
                "Encountered an error invoking an EJB operation: ");
        // Only the cause goes into the text, and a RemoteException without a cause gives "...EJB
        // operation: null". The full RemoteException, including its own message, still goes to
        // throwing.
        error.append(re.getCause());

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        error(method, error.toString());
        // that's a serious error
        throwing(method, re);

        // return the string representation
        return error.toString();
    }

    /**
     * No valid target addresses in this request.
     * 
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3915E(MdsContext mdsContext) {
        final String method = "SOAM3915E";
        StringBuffer error = new StringBuffer(
                "No valid target addresses in this request.");

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * The correlator provided, is not registered. (correlator)
     * 
     * @param correlator
     *            correlator
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3916E(String correlator, MdsContext mdsContext) {
        final String method = "SOAM3916E";
        StringBuffer error = new StringBuffer(
                "The correlator provided, is not registered. (");
        // SOAM3911E, SOAM3916E and SOAM3917E share a format: fixed text, then the correlator in
        // parentheses. For example, correlator abc gives "The correlator provided, is not
        // registered. (abc)."
        error.append(correlator);
        error.append(").");//$NON-NLS-1$

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * The correlator provided is invalid. (correlator)
     * 
     * @param correlator
     *            correlator
     * @param mdsContext
     *            mdsContext used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3917E(String correlator, MdsContext mdsContext) {
        final String method = "SOAM3917E";
        StringBuffer error = new StringBuffer(
                "The correlator provided is invalid. (");
        error.append(correlator);
        error.append(").");

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * The Terminal Status request failed due to the Parlay gateway rejecting
     * a request due to an invalid parameter: x
     * 
     * @param parameterName
     *            invalid value
     * @param mdsContext
     *            used to write the alarm
     * @return The String representation of the error
     */
    public static String SOAM3918E(String parameterName, MdsContext mdsContext) {
        final String method = "SOAM3918E";
        StringBuffer error = new StringBuffer(
                "The Terminal Status request ");
        error.append("failed due to the Parlay gateway rejecting a request due");
        error.append(" to an invalid parameter: ");
        error.append(parameterName);

        // put this on the alarm log
        faultAlarm(method, mdsContext);
        // put this on the fault log also
        warning(method, error.toString());

        // return the string representation
        return error.toString();
    }

    /**
     * The Terminal Status Web Service received a report from Parlay connector
     * indicating a Parlay system failure.
     * 
     * @return The String representation of the error
     */
    public static String SOAM3919E() {
        final String method = "SOAM3919E";
        String error = "The Terminal Status Web Service received a report from Parlay connector indicating a Parlay system failure.";

        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error);

        // return the string representation
        return error;
    }

    /**
     * The Terminal Status Web Service encountered a Parlay Unauthorized
     * Application Error
     * 
     * @return The String representation of the error
     */
    public static String SOAM3920E() {
        final String method = "SOAM3920E";
        String error = "The Terminal Status Web Service encountered a Parlay Unauthorized Application Error";

        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error);

        // return the string representation
        return error;
    }

    /**
     * The Terminal Status Web Service encountered an unknown Parlay Failure
     * 
     * @return The String representation of the error
     */
    public static String SOAM3921E() {
        final String method = "SOAM3921E";
        String error = "The Terminal Status Web Service encountered an unknown Parlay Failure";

        // put this on the alarm log
        faultAlarm(method);
        // put this on the fault log also
        error(method, error);

        // return the string representation
        return error;
    }

    /**
     * The Terminal Status Web Service encountered an invalid notification
     * from the parlay gateway, this notification will be ignored.
     * 
     * @param source
     *            name of the server (for the alarm)
     * @param transactionId
     *            transactionId (for the alarm)
     * @return The String representation of the error
     */
    public static String SOAM3922E(String source, String transactionId) {
        // source is the server ID of the alarm. If it is null, the alarm uses Unknown Server but
        // keeps transactionId.
        final String method = "SOAM3922E";
        String error = "The Terminal Status Web Service encountered an invalid notification from the parlay gateway, this notification will be ignored.";

        // put this on the alarm log
        faultAlarm(method, source, transactionId);
        // put this on the fault log also
        warning(method, error);

        // return the string representation
        return error;
    }

    /**
     * These fields are declared after the methods, but they are set when the class is initialised,
     * before any static method can run. So util is in place whenever a fault method uses it. This
     * instance exists only to supply the class name.
     */
    private static FaultUtil me = new FaultUtil();
    /**
     * util is built with the name com.ibm.mds.stat.FaultUtil, not with the name of any caller.
     */
    private static UtilityObject util = new UtilityObject(me.getClass()
            .getName());

    /**
     * Wrapper for UtilityObject.
     * 
     * @param method
     *            method
     * @param error
     *            error
     */
    private static void error(String method, String error) {
        util.error(method, error);

    }

    /**
     * Wrapper for UtilityObject.
     * 
     * @param ID
     *            ID
     */
    private static void faultAlarm(String ID) {
        // This is the entry point for alarms with no context. UNKNOWN_TRANSACTION is a non-null
        // String, so the call goes on to the three-argument form with Unknown Server. For example,
        // faultAlarm("SOAM3904E") ends as util.faultAlarm("SOAM3904E", STATUS_PARLAY_SERVICE,
        // "Unknown Server", "UNKNOWN").
        faultAlarm(ID, UNKNOWN_TRANSACTION);
    }

    /**
     * Wrapper for UtilityObject.
     * 
     * @param ID
     *            ID
     * @param mdsContext
     *            mdsContext
     */
    private static void faultAlarm(String ID, MdsContext mdsContext) {
        // A null context drops to the no-context form instead of being handed to util.
        if (mdsContext == null) {
            faultAlarm(ID);
        }
        else {
            // The context goes to util as is, tagged with the Status Parlay service ID.
            util.faultAlarm(ID, STATUS_PARLAY_SERVICE, mdsContext);
        }
    }

    /**
     * Wrapper for UtilityObject.
     * 
     * @param ID
     *            ID
     * @param transactionId
     *            ID
     */
    private static void faultAlarm(String ID, String transactionId) {
        // A null transaction ID is replaced by UNKNOWN_TRANSACTION. Each fallback supplies a
        // non-null constant, so these overloads calling one another always end at util.
        if (transactionId == null) {
            faultAlarm(ID);
        }
        else {
            // This literal server name is used wherever no server is known.
            faultAlarm(ID, "Unknown Server", transactionId);
        }
    }

    /**
     * Wrapper for UtilityObject.
     * 
     * @param ID
     *            ID
     * @param serverID
     *            name
     * @param transactionId
     *            transactionId
     */
    private static void faultAlarm(String ID,
                                   String serverID,
                                   String transactionId) {
        // A null server name is replaced by way of the two-argument form, which also covers a null
        // transaction ID. If both are null, the chain ends with Unknown Server and UNKNOWN.
        if (serverID == null) {
            faultAlarm(ID, transactionId);
        }
        else {
            // Every alarm from this class ends either here or at the context form, always tagged
            // with STATUS_PARLAY_SERVICE.
            util.faultAlarm(ID, STATUS_PARLAY_SERVICE, serverID, transactionId);
        }
    }

    /**
     * Wrapper for UtilityObject.
     * 
     * @param method
     *            method
     * @param t
     *            exception
     */
    private static void throwing(String method, Exception t) {
        // This is called only after the alarm and the log entry, so the exception record follows
        // the message it belongs to.
        util.throwing(method, t);
    }

    /**
     * Wrapper for UtilityObject.
     * 
     * @param method
     *            method
     * @param error
     *            error
     */
    private static void warning(String method, String error) {
        util.warning(method, error);

    }
}
