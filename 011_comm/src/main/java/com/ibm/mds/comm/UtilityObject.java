package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.support.CountryCodeMBean;
import com.ibm.soa.common.clients.FaultAlarmClient;
import com.ibm.soa.common.clients.FaultAlarmFactory;
import com.ibm.soa.common.clients.UsageRecordClient;
import com.ibm.soa.common.clients.UsageRecordFactory;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.sp.fltalm.AlarmEnumeration;
import com.ibm.soa.sp.fltalm.RecordAlarmRequest;
import com.ibm.soa.sp.fltalm.RecordFaultRequest;
import com.ibm.soa.sp.fltalm.SeverityEnumeration;
import com.ibm.twss.sp.userec.WriteUsageRecordRequest;
import com.ibm.twss.sp.userec.WriteUsageRecordResponse;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * These methods are our custom utility methods to write Service Usage records
 * and to log messages to the log file.
 */
public class UtilityObject implements Serializable {

    /**
     * Shared by every writeUsageRecord call on this instance. The pattern gives a local time with
     * a numeric zone offset, for example "+0100", rather than a "Z" suffix.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * Holds the six strings read from a bundle for one code, from the keys code_message,
     * code_detail, code_type, code_action, code_severity and code_alarm.
     */
    class FaultAlarmBundleInfo {

        public FaultAlarmBundleInfo(String _text, String _detail, String _type,
                String _action, String _severity, String _alarm) {
            text = _text;
            detail = _detail;
            type = _type;
            action = _action;
            severity = _severity;
            alarm = _alarm;
        }

        public String text;

        public String detail;

        public String type;

        public String action;

        public String severity;

        public String alarm;
    }

    /**
     * Identifies the version of this file. DO NOT CHANGE THE NAME OF THIS
     * VARIABLE--some build tools check for a variable with this name.
     */
    public static final String VERSION_STRING = "Version of " + UtilityObject.class.getName() + " is '1.21'";

    /**
     * Our name to use for an application if one is not available.
     */
    public static final String UNKNOWN_APPLICATION_NAME = "Unknown Application";

    /**
     * Our name to use for a server if one is not available.
     */
    public static final String UNKNOWN_SERVER_NAME = "Unknown Server";

    /**
     * Servlet context attribute key to use for retrieving the application name
     * that the servlet context is running under.
     */
    public static final String APPLICATION_NAME_KEY = "com.ibm.websphere.servlet.application.name";

    /**
     * Servlet context attribute key to use for retrieving the server name that
     * the servlet context is running under.
     */
    public static final String SERVER_NAME_KEY = "com.ibm.websphere.servlet.application.host";

    /**
     * Logging facility used by service impl classes.
     */
    protected transient Logger logger;

    /**
     * Allow subclasses to specify their own logging class names.
     */
    protected String loggingClassName = null;

    /**
     * ResourceBundle used to obtain exception strings.
     */
    protected static ResourceBundle messageBundle = ResourceBundle
            .getBundle("com.ibm.mds.comm.resources.Messages");

    /**
     * Additional message bundles added at runtime.
     */
    protected static List extraMsgBundles = new ArrayList();

    /**
     * Synchronization object used to prevent more than one user from updating
     * the extra message bundles list at a time.
     */
    protected static Object msgBundlesLock = new Object();

    /**
     * Country code mbean, obtained on the first usage record write.
     */
    private static CountryCodeMBean ccMbean;

    /**
     * Local host name reported with alarms.
     */
    protected String host = null;

    /**
     * Uses the class name of this object for logging calls.
     */
    public UtilityObject() {
        // The runtime class is used, so subclasses log under their own name.
        loggingClassName = this.getClass().getName();
    }

    /**
     * The logger is transient, so it is null again after deserialization. It is created lazily
     * here rather than only in the constructors. The logger is named by loggingClassName and
     * localized through the LogResources bundle.
     */
    private Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(loggingClassName,
                "com.ibm.mds.comm.resources.LogResources");
        }

        return logger;
    }

    /**
     * Set the class name to use for logging calls.
     * @param _loggingClassName Class name used for the first parameter to
     *            logging calls.
     */
    public UtilityObject(String _loggingClassName) {
        // The logger is not created here but on first use, with this name.
        loggingClassName = _loggingClassName;
    }

    /**
     * Check to see if the fine logging is turned on.
     * @return <b>true</b> if fine logging is turned on <br>
     *         <b>false</b> otherwise
     */
    public boolean isTracing() {
        return getLogger().isLoggable(Level.FINE);
    }

    /**
     * Trace a message at the "fine" message level. The method name passed in
     * is logged together with the class name of this object.
     * @param method Method name string
     * @param message
     */
    public void trace(String method, String message) {
        commonLogp(method, message, Level.FINE);
    }

    /**
     * Log a message at the "warning" message level. The method name passed in
     * is logged together with the class name of this object.
     * @param method Method name string
     * @param message
     */
    public void warning(String method, String message) {
        commonLogp(method, message, Level.WARNING);
    }

    /**
     * Log a message at the "severe" message level. The method name passed in
     * is logged together with the class name of this object.
     * @param method Method name string
     * @param message
     */
    public void error(String method, String message) {
        commonLogp(method, message, Level.SEVERE);
    }

    /**
     * Method to call when entering a public service API call. Simple calls
     * the logging entering() API with the appropriate class name.
     * @param method Current method name.
     */
    public void entering(String method) {
        // java.util.logging writes entry and exit records at FINER, so these appear only when
        // FINER is enabled.
        getLogger().entering(loggingClassName, method);
    }

    /**
     * Method to call when exiting a public service API call. Simple calls
     * the logging API called exiting with the appropriate class name.
     * @param method Current method name.
     */
    public void exiting(String method) {
        getLogger().exiting(loggingClassName, method);
    }

    /**
     * Called if a Throwable is thrown by this class. If tracing is turned
     * on, the entire stack trace will be written to the log.
     * @param method Method name throwing the problem.
     * @param throwable Throwable being thrown.
     */
    public void throwing(String method, Throwable throwable) {
        getLogger().throwing(loggingClassName, method, throwable);
        // Logger.throwing itself logs at FINER. The full stack is written only when FINE is
        // enabled, with the stack frames at FINE and the summary at WARNING.
        if (isTracing() && throwable != null) {
            // Write full stack info if tracing is on and exception thrown.
            StackTraceElement[] stack = throwable.getStackTrace();
            warning(method, "Throwing : " + throwable + ": "
                    + throwable.getMessage());
            trace(method,
                    "------------------ Begin stack trace for: " + throwable
                            + ": " + throwable.getMessage()
                            + " ----------------");
            for (int x = 0; x < stack.length; x++) {
                trace(method, stack[x].toString());
            }

            trace(method,
                    "-------------------- End stack trace ----------------");
        }
    }

    /**
     * Call to create a ServiceException for this service. Inserts the variables
     * into the placetokens of the message specified by the ID.
     *
     * <b>NOTE: </b> The first '%1' of the string will be mapped to string
     * variables[0] etc.
     *
     * This method must be public so we can call it from the subclasses!
     *
     * @param messageId ID from the properties file to use for the exception.
     * @param variables Variables to insert into the message.
     * @return ServiceException exception ready to be thrown.
     */
    public ServiceException createServiceException(String messageId,
            String variables[]) {
        String method = "createServiceException";
        String text = getExceptionMessage(messageId);
        // Variables are stored in the exception for later insertion. The text keeps its
        // placeholders.
        ServiceException result = new ServiceException(messageId, text,
                variables);
        if (isTracing()) {
            // Log what this thing is throwing.
            warning("createServiceException", "ServiceException : "
                    + messageId + " with text: '" + text + "'");
            // variables must not be null when FINE logging is on, since its length is read.
            for (int x = 0; x < variables.length; x++) {
                warning("createServiceException", "[" + x + "] = '"
                        + variables[x] + "'");
            }

            // Write full stack info too!
            StackTraceElement[] stack = result.getStackTrace();
            trace("createServiceException",
                    "------------------ Begin stack trace for: " + result
                            + ": " + result.getMessage() + ": "
                            + result.getText() + " ----------------");
            for (int x = 0; x < stack.length; x++) {
                trace("createServiceException", stack[x].toString());
            }

            trace("createServiceException",
                    "-------------------- End stack trace ----------------");
        }

        return result;
    }

    /**
     * Call to create a PolicyException for this service. Inserts the variables
     * into the placetokens of the message specified by the ID.
     *
     * <b>NOTE: </b> The first '%1' of the string will be mapped to string
     * variables[0] etc.
     *
     * This method must be public so we can call it from the subclasses!
     *
     * @param messageId ID from the properties file to use for the exception.
     * @param variables Variables to insert into the message.
     * @return PolicyException exception ready to be thrown.
     */
    public PolicyException createPolicyException(String messageId,
            String variables[]) {
        String method = "createPolicyException";
        String text = getExceptionMessage(messageId);
        PolicyException result = new PolicyException(messageId, text, variables);
        /*
         * We will always log this one since you don't know if these are
         * being used--this indicates a problem!
         */
        warning("createPolicyException", "PolicyException : " + messageId
                + " with text: '" + text + "'");
        // The warning above is written on every call. Variables and the stack are added only at
        // FINE, and variables must not be null then.
        if (isTracing()) { // See if writing out all the trace data, too.
            for (int x = 0; x < variables.length; x++) {
                warning("createPolicyException", "[" + x + "] = '"
                        + variables[x] + "'");
            }

            // Write full stack info too!
            StackTraceElement[] stack = result.getStackTrace();
            trace("createPolicyException",
                    "------------------ Begin stack trace ----------------");
            for (int x = 0; x < stack.length; x++) {
                trace("createPolicyException", stack[x].toString());
            }

            trace("createPolicyException",
                    "-------------------- End stack trace ----------------");
        }

        return result;
    }

    /**
     * Add the specified resource bundle to our list of resource bundles to
     * search for exception message strings.
     *
     * @param rb Resource bundle to add.
     */
    public void addResourceBundle(ResourceBundle rb) {
        synchronized (msgBundlesLock) {
            // Duplicates are allowed. A bundle added twice stays in the search list until it has
            // been removed twice.
            extraMsgBundles.add(rb);
        }
    }

    /**
     * Remove the specified resource bundle from the list of bundles we search
     * for exception message strings.
     *
     * @param rb Resource bundle object to remove.
     */
    public void removeResourceBundle(ResourceBundle rb) {
        synchronized (msgBundlesLock) {
            // List.remove drops only the first equal entry.
            extraMsgBundles.remove(rb);
        }
    }

    /**
     * Do our best to find the appropriate exception message for the specified
     * message id.
     *
     * @param id ID from the properties file.
     * @return find the exception message string for the specified ID or return a
     * string saying verbatim that you couldn't find the exception message for
     * the string.
     */
    private String getExceptionMessage(String id) {
        String method = "getExceptionMessage";
        // A null id yields "UNKNOWN" rather than the "cannot find" text.
        if (null == id) {
            warning("getExceptionMessage",
                    "NULL identifier passed in for exception message lookup");
            return "UNKNOWN";
        }

        // Look first in the resource bundle for the com package...
        try {
            // The main bundle always wins. Extra bundles are only searched when it lacks the id,
            // in the order they were added.
            String message = messageBundle.getString(id);
            trace("getExceptionMessage",
                    "Found exception message in normal system resource bundle");
            return message;
        } catch (MissingResourceException e) {
            // It's ok if not found.
        }

        // Get the exception message out of the other resource bundles if any.
        synchronized (msgBundlesLock) {
            // Iteration runs under the same lock as add and remove, so the list cannot change
            // while it is being walked.
            for (Iterator i = extraMsgBundles.iterator(); i.hasNext();) {
                ResourceBundle rb = (ResourceBundle) i.next();
                try {
                    String message = rb.getString(id);
                    trace("getExceptionMessage",
                            "Found exception message in resource bundle: "
                                    + rb);
                    return message;
                } catch (MissingResourceException e) {
                    // Simply means this one wasn't found in this bundle.
                }
            }
        }

        // If we get here we found nothing, return default.
        return "Cannot find exception message for id '" + id + "'";
    }

    /**
     * Record the specified fault or alarm. Parses out the fault and alarm info
     * for this bundle and determines if it is a fault or alarm and uses the
     * appropriate fields based on what type it is.
     *
     * @param code Code to use for the fault or alarm.
     * @param messageVariables Variables for constructing the message using the
     *            text from the fault bundle.
     * @param detailVariables Variables for constructing the detail using the
     *            text from the fault bundle.
     * @param service String indicating the service for which the fault occurred.
     * @param source String indicating where the fault originated
     *            ("recipient services gateway" etc.)
     * @param txId Global transaction ID for the transaction that caused the
     *            fault/alarm.
     */
    public void faultAlarm(String code, String messageVariables[],
            String detailVariables[], String service, String source,
            String txId) {
        String method = "faultAlarm";
        // A null result means the id was null or no bundle has its "_detail" key.
        FaultAlarmBundleInfo f = getFaultAlarmBundleInfo(code);
        if (null == f) {
            // This goes straight to fault() with literal texts instead of another bundle lookup,
            // so a missing SOAM0004 entry cannot send it back here. The literal detail and message
            // are passed in that order.
            fault("SOAM0004",
                    "Cannot locate fault/alarm info for id '" + code + "'",
                    "Missing fault/alarm info", service, source,
                    SeverityEnumeration.Warning, txId);
        } else {
            String detail = f.detail;
            String message = f.text;
            String type = f.type;
            String action = f.action;
            String severity = f.severity;
            String alarm = f.alarm;
            if (null != message) {
                // Placeholders are numbered from 1, so "%1" takes messageVariables[0]. For
                // example, "Code %1 from %2" with {"5", "gw"} becomes "Code 5 from gw". A null
                // element is inserted as the text "null". The array must not be null when a
                // message is present, since its length is read.
                for (int x = 1; x <= messageVariables.length; x++) {
                    String result = message.replace("%" + x,
                            String.valueOf(messageVariables[x - 1]));
                    message = result;
                }
            }

            if (null != detail) {
                // Same substitution for the detail text. Detail and message each use their own
                // array, though callers often pass the same one for both.
                for (int x = 1; x <= detailVariables.length; x++) {
                    String result = detail.replace("%" + x,
                            String.valueOf(detailVariables[x - 1]));
                    detail = result;
                }
            }

            // Fill in defaults if necessary.
            if (null == detail)
                detail = "Missing detail";
            if (null == message)
                message = "Missing message";
            if (null == type)
                type = "fault";
            if (null == action)
                action = "";
            if (null == severity)
                severity = "Info";
            if (null == alarm)
                alarm = "Lowest";
            // The type is matched ignoring case. Anything other than fault, alarm or log is only
            // logged as an error and nothing is recorded.
            if (type.equalsIgnoreCase("fault")) {
                // Severity text such as "Info" or "Warning" is turned into the enumeration here.
                SeverityEnumeration se = SeverityEnumeration
                        .fromValue(severity);
                fault(code, detail, message, service, source, se, txId);
            } else if (type.equalsIgnoreCase("alarm")) {
                // Alarm text such as "Lowest" is turned into the enumeration here.
                AlarmEnumeration ae = AlarmEnumeration.fromValue(alarm);
                alarm(code, detail, message, service, source, action, ae, txId);
            } else if (type.equalsIgnoreCase("log")) {
                log(code, detail, message, service, source, severity, txId);
            } else {
                error("faultAlarm", "Unknown fault/alarm type (" + type + ")");
            }
        }
    }

    // Logs at warning, error or trace level depending on the severity.
    private void log(String code, String detail, String message, String service,
            String source, String severity, String txId) {
        // Severity is compared ignoring case. Only "warning" and "Severe" raise the level, and
        // "Info", an empty string or anything else goes to FINE. The fault code is logged in the
        // method position.
        if ("warning".equalsIgnoreCase(severity)) {
            // This will log at warning msg level
            warning(code, source + ":" + service + ":" + txId
                    + " failed with reason : " + message);
        } else if ("Severe".equalsIgnoreCase(severity)) {
            error(code, source + ":" + service + ":" + txId
                    + " failed with reason : " + message);
        } else {
            // Both info and default is trace
            trace(code, source + ":" + service + ":" + txId
                    + " failed with reason : " + message);
        }
    }

    /**
     * Call this method to generate a fault or alarm for the specified code. The
     * message and detail of the fault/alarm are derived from the fault/alarm
     * bundle associated with this object.
     *
     * @param code Fault/alarm code to use
     * @param service String indicating the service for which the fault occurred.
     * @param source String indicating where the fault originated
     *            ("recipient services gateway" etc.)
     * @param txId Global transaction ID for the transaction that caused the
     *            fault/alarm.
     */
    public void faultAlarm(String code, String service, String source,
            String txId) {
        // With empty arrays no placeholders are replaced, so any "%n" in the bundle text stays as
        // it is.
        String[] noVariables = {};
        faultAlarm(code, noVariables, noVariables, service, source, txId);
    }

    /**
     * Call this method to generate a fault or alarm for the specified code. The
     * message and detail of the fault/alarm are derived from the fault/alarm
     * bundle associated with this object.
     *
     * @param code Fault/alarm code to use
     * @param service String indicating the service for which the fault occurred.
     * @param context MDS context passed to the service (this contains the source
     *            for the fault and the transaction ID to use).
     */
    public void faultAlarm(String code, String service, MdsContext context) {
        String method = "faultAlarm";
        // The context must not be null. The fault source is the server name attribute, which may
        // be null.
        String source = getServerName(context.getServletEndpointContext());
        String txId = context.getGlobalTransactionID();
        String[] noVariables = {};
        faultAlarm(code, noVariables, noVariables, service, source, txId);
    }

    /**
     * Call this method to generate a fault or alarm for the specified code. The
     * message and detail of the fault/alarm are derived from the fault/alarm
     * bundle associated with this object. The message key is generated by
     * appending the string "_message" to the fault/alarm code and the detail
     * key is generated by appending the string "_detail" to the code.
     *
     * @param code Fault/alarm code to use
     * @param messageVariables Variables for constructing the message using the
     *            text from the fault bundle.
     * @param detailVariables Variables for constructing the detail using the
     *            text from the fault bundle.
     * @param service String indicating the service for which the fault occurred.
     * @param context MDS context passed to the service (this contains the source
     *            for the fault and the transaction ID to use).
     */
    public void faultAlarm(String code, String messageVariables[],
            String detailVariables[], String service, MdsContext context) {
        String method = "faultAlarm";
        // The context must not be null. Source and transaction ID both come from it.
        String source = getServerName(context.getServletEndpointContext());
        String txId = context.getGlobalTransactionID();
        faultAlarm(code, messageVariables, detailVariables, service, source,
                txId);
    }

    /**
     * Retrieve the FaultAlarmBundleInfo for the specified fault/alarm ID.
     *
     * @param id Fault/alarm code to use
     * @return Object class describing the bundle information for this fault or
     *         alarm or <b>null</b> if the information cannot be found.
     */
    private FaultAlarmBundleInfo getFaultAlarmBundleInfo(String id) {
        String method = "getFaultAlarmBundleInfo";
        if (null == id) {
            warning("getFaultAlarmBundleInfo",
                    "NULL identifier passed in for fault or alarm message lookup");
            return null;
        }

        /*
         * Look for our messages in the appropriate bundle--it is either the
         * system bundle or it is one of the added ones.
         */
        ResourceBundle rb = messageBundle;
        String detail = null;
        trace("getFaultAlarmBundleInfo", "Looking up fault/alarm bundle info for id '"
                + id + "'");
        try {
            // The "_detail" key decides whether a code exists at all. A code with "_message" but
            // no "_detail" in any bundle is reported as not found.
            detail = rb.getString(id + "_detail");
        } catch (MissingResourceException e) {
            synchronized (msgBundlesLock) {
                for (Iterator i = extraMsgBundles.iterator(); i.hasNext();) {
                    rb = (ResourceBundle) i.next();
                    try {
                        detail = rb.getString(id + "_detail");
                        trace("getFaultAlarmBundleInfo",
                                "Found fault/alarm info in bundle: " + rb);
                        break;
                    } catch (MissingResourceException e2) {
                        // Keep going
                    }
                }
            }
        }

        if (null == detail) { // Caller will have to figure this out
            warning("getFaultAlarmBundleInfo", "Cannot find fault/alarm information for id '"
                    + id + "'");
            return null;
        }
        // We were able to find a message bundle or detail, so we should be able
        // to find the other information--but if not, fill in defaults.
        String message = "Cannot find fault/alarm message for id '" + id + "'";

        try {
            message = rb.getString(id + "_message");
        } catch (MissingResourceException e2) {
            // it's ok of this is missing
        }
        String type = "fault";
        try {
            type = rb.getString(id + "_type");
        } catch (MissingResourceException e2) {
            // it's ok if this is missing
        }
        String action = "";
        try {
            action = rb.getString(id + "_action");
        } catch (MissingResourceException e2) {
            // it's ok if this is missing
        }
        String severity = null;
        try {
            severity = rb.getString(id + "_severity");
        } catch (MissingResourceException e2) {
            // it's ok if this is missing
        }
        String alarm = null;
        try {
            alarm = rb.getString(id + "_alarm");
        } catch (MissingResourceException e2) {
            // it's ok if this is missing
        }
        FaultAlarmBundleInfo result = new FaultAlarmBundleInfo(message, detail,
                type, action, severity, alarm);
        return result;
    }

    /**
     * Record an alarm for the specified service and operation with the given
     * code and other information.
     *
     * @param code Alarm code
     * @param detail Detailed message about the alarm
     * @param message Standard message for the alarm
     * @param service String indicating the service that caused the alarm.
     * @param source String indicating the source of the alarm.
     * @param action String indicating the suggested action to take
     * @param type Alarm type (Lowest, Low, etc.)
     * @param txId Global transaction ID for the transaction that caused the
     *            alarm.
     */
    private void alarm(String code, String detail, String message,
            String service, String source, String action,
            AlarmEnumeration type, String txId) {
        String method = "alarm";
        RecordAlarmRequest request = new RecordAlarmRequest();
        request.setCode(code);
        request.setDetail(detail);
        request.setGlobalTransactionID(txId);
        // The host name is cached per instance. While it is still "UNKNOWN HOST", each alarm tries
        // the lookup again, so a later success replaces it.
        if (host == null || "UNKNOWN HOST".equalsIgnoreCase(host)) {
            try {
                host = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e1) {
                warning("alarm", "Cannot obtain local host name: " + e1
                        + ": " + e1.getMessage());
                host = "UNKNOWN HOST";
            }
        }
        request.setHost(host);
        request.setMessage(message);
        request.setService(service);
        request.setSource(source);
        request.setSuggestedAction(action);
        request.setType(type);
        try {
            FaultAlarmClient fac = FaultAlarmFactory.getClient();
            fac.recordAlarm(request);
        } catch (RemoteException e) {
            String msgs[] = { e.toString(), e.getMessage() };
            // The report of this failure goes back through faultAlarm, so the bundle entry for
            // SOAM0015 decides whether it is recorded as a fault, an alarm or a log line.
            faultAlarm("SOAM0015", msgs, msgs, service, source, txId);
            warning("alarm", "Alarm interface threw exception: " + e + ": "
                    + e.getMessage());
        }

        /*
         * We always log the message as well.
         */
        warning("alarm", message);
    }

    /**
     * Record a fault for the specified service and operation with the given code
     * and other information.
     *
     * @param code Fault code
     * @param detail Detailed message about the fault
     * @param message Standard message for the fault
     * @param service String indicating the service that caused the fault.
     * @param source String indicating the source of the fault.
     * @param severity Fault severity level to use (Info, Severe, etc.)
     * @param txId Global transaction ID for the transaction that caused the
     *            fault.
     */
    private void fault(String code, String detail, String message,
            String service, String source, SeverityEnumeration severity,
            String txId) {
        String method = "fault";
        RecordFaultRequest request = new RecordFaultRequest();
        request.setCode(code);
        request.setDetail(detail);
        request.setGlobalTransactionID(txId);
        request.setMessage(message);
        request.setService(service);
        request.setSource(source);
        request.setSeverity(severity);
        try {
            FaultAlarmClient fac = FaultAlarmFactory.getClient();
            fac.recordFault(request);
        } catch (RemoteException e) {
            String msgs[] = { e.toString(), e.getMessage() };
            // Unless the failing code is SOAM0014 itself, the report of this failure goes back
            // through faultAlarm, so the bundle entry for SOAM0014 decides how it is recorded.
            if (!"SOAM0014".equals(code)) {
                faultAlarm("SOAM0014", msgs, msgs, service, source, txId);
            }
            warning("fault", "Fault interface threw exception: " + e + ": "
                    + e.getMessage());
        }

        /*
         * We always log the message as well.
         */
        warning("fault", message);
    }

    /**
     * Support for writing at various different trace levels with a method
     * parameter that is logged together with the class name of this object.
     *
     * @param method Method name to log.
     * @param message Message to write to the log.
     * @param level Tracing level to use.
     */
    private void commonLogp(String method, String message, Level level) {
        // The source class in each record is always the runtime class. This differs from the
        // logger name when a caller supplied its own loggingClassName.
        getLogger().logp(level, this.getClass().getName(), method, message);
    }

    /**
     * Write a service usage record for the specified service, event type, code
     * and txId. The key/values in the map are the attributes and values that
     * make up the usage record.
     *
     * @param service Service name (i.e. "PX22_Messaging")
     * @param eventType Event type string (i.e. "sendSMS")
     * @param code Usage record code
     * @param keysValues Hashmap containing key strings and value strings.
     * @param txId Global transaction ID for the transaction to tie this usage
     *            record in with others.
     *
     * @return Record ID for the record in the usage records log, or
     *         <b>null</b> if the usage records interface failed.
     */
    public String writeServiceUsage(String service, String eventType, int code,
            HashMap keysValues, String txId) {
        String method = "writeServiceUsage";
        // Kept in a static field, so it is fetched once and then shared by all instances.
        if (null == ccMbean) { // First time we get our mbean.
            ccMbean = CountryCodeMBean.getInstance();
        }
        // Create the usage record request object.
        WriteUsageRecordRequest w = new WriteUsageRecordRequest();
        w.setGlobalTransactionID(txId);
        w.setService(service);
        w.setEventType(eventType);
        w.setCode(code);

        // Populate it with the data passed in (dup the key/value pairs!!)
        Set keys;
        // With a null map the key set is empty, so the loop never reads keysValues and both arrays
        // have length zero.
        if (null == keysValues) { // Possible!
            keys = new HashSet();
        } else {
            keys = keysValues.keySet();
        }
        // keyStrings[i] and valueStrings[i] form a pair, in HashMap iteration order, so the order
        // is not stable across maps. Keys and values must be Strings or the casts throw
        // ClassCastException. A key mapped to null is sent with a null value.
        String keyStrings[] = new String[keys.size()];
        String valueStrings[] = new String[keys.size()];
        int count = 0;
        for (Iterator i = keys.iterator(); i.hasNext();) {
            keyStrings[count] = (String) i.next();
            valueStrings[count] = (String) keysValues.get(keyStrings[count]);
            trace(method, "Writing Service Usage record key '" + keyStrings[count]
                    + "', value '" + valueStrings[count] + "'");
            count++;
        }
        w.setServiceAttributes(keyStrings);
        w.setServiceValues(valueStrings);
        // Record time is the moment of writing, in epoch milliseconds, not the request start time.
        w.setRecordTime((new Date()).getTime());

        // Invoke the usage records interface.
        String result = null;
        WriteUsageRecordResponse response = null;
        // Any exception here, including a null response, leaves the result null. It also raises
        // SOAM0012 with the event type passed as the source.
        try {
            UsageRecordClient urc = UsageRecordFactory.getClient();
            response = urc.writeUsageRecord(w);
            result = response.getRecordID();
        } catch (Exception e) { // Shouldn't happen!!
            warning(method, "Service Usage interface threw exception: "
                    + e + ": " + e.getMessage());
            String msgs[] = { e.toString(), e.getMessage() };
            // The event type is passed where faultAlarm expects the source.
            faultAlarm("SOAM0012", msgs, msgs, service,
                    eventType, txId);
        }

        return result;
    }

    /**
     * Write a service usage record for the specified service, event type, code
     * and MdsContext. The key/values in the map are the attributes and values
     * that make up the usage record. <b>NOTE: </b> This will obtain the global
     * transaction ID from the MdsContext object. Also, this will get the person
     * or programmatic originator ID out of the MdsContext and add the REQUESTER
     * key to the map.
     *
     * @param service Service name (i.e. "PX22_Messaging")
     * @param operation Event type string (i.e. "sendSMS")
     * @param code Usage record code
     * @param mdsContext MdsContext object obtained on a service call, contains
     *            the transaction ID
     * @param map HashMap containing key strings and value strings (no need to
     *            add the requester ID to this--it will be added by this method).
     * @return Record ID for the record in the usage records log, or
     *         <b>null</b> if it was not written.
     */
    public String writeUsageRecord(String service, String operation, int code,
            MdsContext mdsContext, HashMap map) {
        String method = "writeUsageRecord";
        // Without a context there is no transaction ID or requester, so nothing is written and
        // null is returned.
        if (null == mdsContext) { // Can't do anything w/o MdsContext for txID!
            error(method, "No MdsContext passed into writeUsageRecord"
                    + "--Service usage record not written");
            return null;
        }
        // The caller's map is modified in place. REQUESTER, and SERVICE and START_TIME where
        // added, stay in it after the call.
        if (null == map) { // Need to have a place to put keys
            map = new HashMap();
        }
        // Get the global transaction ID.
        String txId = mdsContext.getGlobalTransactionID();
        // Add the requester to the usage records data too.
        map.put("REQUESTER", mdsContext.getRequesterID());
        // MM7 usage records only get a start time for some operations.
        if (!(service
                .equals("PX21_MM_MM7"))) {
            map.put("SERVICE", service);
            // The time monitor start time is in epoch milliseconds. It is formatted with
            // dateFormat, giving something like "...T12:30:05+0000" with a numeric zone offset.
            Date dd = new Date(mdsContext.getTimeMonitor().getStartTime());
            String formatedDate = dateFormat.format(dd);
            map.put("START_TIME", formatedDate);
        }
        else if (operation
                .equals("startMessageNotification")
                || operation
                        .equals("sendMessage")) {
            Date dd = new Date(mdsContext.getTimeMonitor().getStartTime());
            String formatedDate = dateFormat.format(dd);
            map.put("START_TIME", "" + formatedDate);
        }
        // Determine the event type to pass in the to writer method.
        String eventType = operation;
        return writeServiceUsage(service, eventType, code, map, txId);
    }

    /**
     * Write a service usage record for the specified service, event type, target
     * information and mdscontext. The target attribute is added to the map of
     * attributes.
     *
     * <b>NOTE: </b> Since the targetInformation reference gets updated, this
     * method does not return the record ID.
     *
     * @param service Service name (i.e. "PX22_Messaging")
     * @param operation Event type string (i.e. "sendSMS")
     * @param targetInformation Object containing the target/status information
     *            and whether the usage record for this target has already been
     *            written.
     * @param mdsContext MdsContext object obtained on a service call, contains
     *            the transaction ID
     * @param map HashMap containing key strings and value strings (no need to
     *            add the requester ID to this--it will be added by this method).
     */
    public void writeUsageRecord(String service, String operation,
            TargetInformation targetInformation, MdsContext mdsContext,
            HashMap map) {
        String method = "writeUsageRecord";
        entering(method);
        if (null == map) { // Need to have a place to put keys
            map = new HashMap();
        }
        // targetInformation must not be null. Its target becomes the TARGET attribute and its
        // status becomes the usage record code.
        map.put("TARGET", targetInformation.getTarget()
                .toString());
        // Determine the event type to pass in the to writer method.
        String result = writeUsageRecord(service, operation,
                targetInformation.getStatus(), mdsContext, map);
        if (result == null) {
            trace(method,
                    "Usage records are not written for the service "
                            + service + " operation " + operation);
        } else {
            // Marked as written only when a record ID came back, so a failed write leaves the
            // target eligible for another attempt.
            targetInformation.setUsageRecordWritten();
        }
        exiting(method);
    }

    /**
     * Write a service usage record for the specified service, event type, code
     * and txId. The key/values in the map are the attributes and values that
     * make up the usage record. <b>NOTE: </b> The requester must be included in
     * the HashMap map parameter under the key "REQUESTER".
     *
     * @param service Service name (i.e. "PX22_Messaging")
     * @param operation Event type string (i.e. "sendSMS")
     * @param code Usage record code
     * @param txId Global transaction ID for the transaction to tie this usage
     *            record in with others.
     * @param map HashMap containing key strings and value strings.
     *
     * @return Record ID for the record in the usage records log, or
     *         <b>null</b> if it was not written.
     */
    public String writeUsageRecord(String service, String operation, int code,
            String txId, HashMap map) {
        String method = "writeUsageRecord";
        entering(method);
        // The transaction ID is required. A null one returns null before any usage record call and
        // before exiting() is logged.
        if (null == txId) { // Can't do anything w/o TxId!
            error(method, "No transaction ID passed into writeUsageRecord"
                    + "--Service usage record not written");
            return null;
        }
        if (null == map) { // Need to have a place to put keys
            map = new HashMap();
        }
        /*
         * Add the calling service to the usage records data map
         */
        if (!(service
                .equals("PX21_MM_MM7"))
                || !(operation
                        .equals("sendMessage_DeliveryStatus"))) {
            map.put("SERVICE", service);
        }
        /*
         * Determine the event type to pass in the to writer method.
         */
        String eventType = operation;
        String result = writeServiceUsage(service, eventType, code, map, txId);
        if (result == null) {
            trace(method,
                    "Usage records are not written for the service "
                            + service + " operation " + operation);
        }
        else {
            /*
             * no target information to update here.
             */
            trace(method,
                    "No targets passed while writting usage records ... not setting the target status as usage records written");
        }
        exiting(method);
        return result;
    }

    /**
     * Write a service usage record for the specified service, event type, target
     * information and transaction ID. The target attribute is added to the map
     * of attributes.
     *
     * <b>NOTE: </b> The requester must be included in the HashMap map
     * parameter under the key "REQUESTER".
     *
     * @param service Service name (i.e. "PX22_Messaging")
     * @param operation Event type string (i.e. "sendSMS")
     * @param targetInformation Object containing the target/status information
     *            and whether the usage record for this target has already been
     *            written.
     * @param txId Global transaction ID for the transaction to tie this usage
     *            record in with others.
     * @param map HashMap containing key strings and value strings.
     * @return Record ID for the record in the usage records log, or
     *         <b>null</b> if it was not written.
     */
    public String writeUsageRecord(String service, String operation,
            TargetInformation targetInformation, String txId, HashMap map) {
        String method = "writeUsageRecord";
        entering(method);
        if (null == map) { // Need to have a place to put keys
            map = new HashMap();
        }
        map.put("TARGET", targetInformation.getTarget()
                .toString());
        // Determine the event type to pass in the to writer method.
        String result = writeUsageRecord(service, operation,
                targetInformation.getStatus(), txId, map);
        // A null result leaves the target unmarked.
        if (result == null) {
            trace(method,
                    "Usage records are not written for the service "
                            + service + " operation " + operation
                            + " Please check the usage record settings");
        }
        else {
            /*
             * since usage is written ... update the target information. If it
             * is not written ... we will come back to this method for the
             * update ... no point in updating now.
             */
            targetInformation.setUsageRecordWritten();
        }
        exiting(method);
        return result;
    }

    /**
     * Obtains the application name that the servlet context of the specified
     * endpoint context is running under.
     *
     * @param jaxrpcContext Endpoint context for the calling servlet.
     * @return Name of the application this servlet context is running under.
     */
    public static String getApplicationName(ServletEndpointContext jaxrpcContext) {
        // A null context gives the unknown name. A context whose servlet context lacks the
        // attribute returns null instead.
        if (null != jaxrpcContext) {
            ServletContext sc = jaxrpcContext.getServletContext();
            String result = (String) sc.getAttribute(UtilityObject.APPLICATION_NAME_KEY);
            return result;
        }
        return UNKNOWN_APPLICATION_NAME;
    }

    /**
     * Obtains the server name that the servlet context of the specified
     * endpoint context is running on.
     *
     * @param jaxrpcContext Endpoint context for the calling servlet.
     * @return Name of the server this servlet context is running on.
     */
    public static String getServerName(ServletEndpointContext jaxrpcContext) {
        // A null context gives the unknown name. A missing server attribute returns null instead.
        if (null != jaxrpcContext) {
            ServletContext sc = jaxrpcContext.getServletContext();
            String result = (String) sc.getAttribute(UtilityObject.SERVER_NAME_KEY);
            return result;
        }
        return UNKNOWN_SERVER_NAME;
    }
}
