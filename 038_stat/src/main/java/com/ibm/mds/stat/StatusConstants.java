package com.ibm.mds.stat;

/**
 * Constants for Parlay to Connector communication.
 */
public interface StatusConstants {

    /**
     * The Parlay module/jmx ID
     */
    String STATUS_PARLAY_SERVICE = "PX21_TS_Parlay";
    /**
     * The Appliction(resource manager) ID.
     */
    String APPLICATION_ID = "MDS_STATUS_APPLICATION_ID";
    /**
     * getStatus operation.
     */
    String GET_STATUS_METHOD = "getStatus";
    /**
     * getStatusForGroup operation.
     */
    String GET_STATUS_FOR_GROUP_METHOD = "getStatusForGroup";
    /**
     * startNotification operation.
     */
    String START_NOTIFICATION_METHOD = "startNotification";
    /**
     * endNotification operation.
     */
    String END_NOTIFICATION_METHOD = "endNotification";
    /**
     * terminateNotification operation.
     */
    String TERMINATE_NOTIFICATION_METHOD = "terminateNotification";

    /**
     * The IPUserStatus Parlay item.
     */
    String IP_USER_STATUS = "IpUserStatus";
    /**
     * Object name for IPAppUserStatus.
     */
    String IP_APP_USER_STATUS = "IpAppUserStatus";

    /**
     * The search criteria key name for the status report request.
     */
    String STATUS_REPORT_REQ = "statusReportReq";

    /**
     * All telephone numbers and group ids in URIs start with this.
     */
    String TEL_PREFIX = "tel:";
    /**
     * Telephone URI matching any number.
     */
    String GLOBAL_TEL_STRING = TEL_PREFIX + "*";

    /**
     * The base String for Key Property that we use when creating a JMX
     * Object Name of form: "bindingkey.context.xid"
     */
    String CTRL_KEY_BASE = "TerminalStatusWebServiceMBean";
    /**
     * The base String for Key Property that we use when creating a JMX
     * Object Name of form: "bindingkey.context.xid"
     */
    String MAPP_KEY_BASE = "TerminalStatusParlayMBean";
    /** JMX service name for control layer */
    String CTRL_SERVICE_NAME = "CtrlStatParlayWebService";
    /** JMX service name for mapping layer */
    String MAPP_SERVICE_NAME = "MappStatParlayService";

    /**
     * The name of the port type we use for Notifications.
     */
    String NOTIFICATION_PORT_TYPE_NAME = "TerminalStatusNotification";
    /**
     * The namespace of the NotificationPortType we use in notifications.
     */
    String NOTIFICATION_PORT_TYPE_NAMESPACE = "http://www.csapi.org/wsdl/parlayx/terminal_status/notification/v2_2/interface";

    /**
     * Endpoint of the notification administration support service.
     */
    String NOTIFICATION_ADMIN_SUPPORT_ENDPOINT = "http://localhost:9080/TWSS/ParlayX21/TerminalStatus/Parlay/services/NotificationAdministrationSupport";
    
    /**
     * Database error code.
     */
    int DATABASE_ERROR = -2;

    /* Sub error code for a failed Status operation. */
    int STATUS_OPERATION_FAILED = 11;

    /**
     * The prefix of the JNDI name that is used to find the Entity Bean
     * Home
     */
    String NOTIFICATIONDATA_EJB_REF_NAME = "ejb/com/ibm/mds/stat/mapp/parlay/StatusNotificationDataHome";

    /**
     * JNDI name of the local EJB reference looked up in the code.
     */
    String NOTIFICATIONDATA_LOCAL_REF = "ejb/TerminalStatusNotificationData";
    /**
     * JNDI name of the local EJB reference looked up in the code.
     */
    String PENDINGNOTIF_LOCAL_REF = "ejb/TerminalStatusPendingNotif";

    /**
     * The prefix of the JNDI name that is used to find the Entity Bean
     * Home
     */
    String CALLBACK_EJB_REF_NAME = "ejb/com/ibm/mds/stat/mapp/parlay/StatusCallbackHome";

    /**
     * The prefix of the JNDI name that is used to find an Entity Bean
     * home for a callback triggered on a network status change.
     */
    String TRIGGERED_CALLBACK_EJB_REF_NAME = "ejb/com/ibm/mds/stat/mapp/parlay/TriggeredStatusCallbackHome";

    //
    // Error codes.
    //
    String POLICY_EXCEPTION_STRING = "PolicyException"; //$NON-NLS-1$
    /**
     * Both exception names are plain strings. Each pairs with a code prefix below: POL for policy
     * faults and SVC for service faults.
     */
    String SERVICE_EXCEPTION_STRING = "ServiceException"; //$NON-NLS-1$

    /* ParlayX policy error codes */
    String POLICY_PREFIX = "POL"; //$NON-NLS-1$
    /**
     * A code is the prefix followed by four digits, so this one is POL0001. The numbers are not
     * contiguous: POL0009 and POL0200 follow POL0006.
     */
    String POL_GENERIC_ERROR = POLICY_PREFIX + "0001"; //$NON-NLS-1$
    String POL_PRIVACY = POLICY_PREFIX + "0002"; //$NON-NLS-1$
    String POL_MAX_TARGETS_EXCEEDED = POLICY_PREFIX + "0003"; //$NON-NLS-1$
    String POL_NOT_UNLIMITED = POLICY_PREFIX + "0004"; //$NON-NLS-1$
    /**
     * Resolves to POL0005.
     */
    String POL_TOO_MANY = POLICY_PREFIX + "0005"; //$NON-NLS-1$

    /**
     * Groups are not allowed.
     */
    String POL_GROUPS_NOT_ALLOWED = POLICY_PREFIX + "0006";

    /**
     * Busy criteria are not supported.
     */
    String POL_BUSY_CRITERIA_NOT_SUPPORTED = POLICY_PREFIX + "0200";

    /** Invalid notification frequency. */
    String POL_INVALID_FREQUENCY = POLICY_PREFIX + "0009";

    /**
     * Service codes follow the same scheme: SVC0001, SVC0002, SVC0004, and SVC0005 for a duplicate
     * correlator. No SVC0003 is defined here.
     */
    String SERVICE_PREFIX = "SVC"; //$NON-NLS-1$
    String SVC_GENERIC_ERROR = SERVICE_PREFIX + "0001"; //$NON-NLS-1$
    /**
     * Resolves to SVC0002.
     */
    String SVC_INVALID_PARAMETER = SERVICE_PREFIX + "0002"; //$NON-NLS-1$
    String SVC_NO_VALID_ADDRESS = SERVICE_PREFIX + "0004"; //$NON-NLS-1$

    /** duplicate correlator */
    String SVC_DUP_CORRELATOR = SERVICE_PREFIX + "0005";

    /**
     * This attribute name is lower case, unlike the upper-case usage keys below.
     */
    String SOURCE_ATTRIBUTE = "source"; //$NON-NLS-1$
    /**
     * usage key for the duration
     */
    String USAGE_DURATION = "DURATION";
    /**
     * usage key for the notification limit
     */
    String USAGE_NOTIFICATION_LIMIT = "NOTIFICATION_LIMIT";

    /**
     * usage key for the correlator
     */
    String USAGE_CORRELATOR = "CORRELATOR";
    /**
     * status notifications
     */
    String USAGE_NOTIFICATIONENDPOINT = "NOTIFICATION_ENDPOINT";
    /**
     * getStatus poll intervals
     */
    String USAGE_NOTIFICATIONFREQUENCY = "FREQUENCY";

    /**
     * getStatusForGroup assignment ID for update
     */
    String USAGE_ASSIGNMENT_ID = "ASSIGNMENT_ID";
    /**
     * asynch response time
     */
    String USAGE_RESPONSETIME = "RESPONSE_TIME";
    /**
     * for failed getStatus's
     */
    String USAGE_FAILURE_DETAIL = "FAILURE_DETAIL";
    /**
     * for failed startNotifications
     */
    String USAGE_FAILURE_REASON = "FAILURE_REASON";
    /**
     * error type of a failed request
     */
    String USAGE_ERRORTYPE = "ERROR_TYPE";
    /**
     * Usage keys are upper case with underscores between words, while the constant names run the
     * words together. This key is REQUESTED_MAXIMUM_NOTIFICATION_FREQUENCY.
     */
    String USAGE_REQUESTEDMAXIMUMNOTIFICATIONFREQUENCY = "REQUESTED_MAXIMUM_NOTIFICATION_FREQUENCY";
    /**
     * Key for when a notification expires, written as NOTIFICATION_EXPIRES_AT.
     */
    String USAGE_NOTIFICATIONEXPIRESAT = "NOTIFICATION_EXPIRES_AT";

}
