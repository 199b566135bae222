package com.ibm.mds.comm;

/**
 * This class represents global constants.
 * 
 */
public interface Constants {

	/** Current version of this component */
	static final String VERSION_STRING = "Version of " + Constants.class.getName() + " is '1.28'";

	/**
	 * Unauthenticated Principal Name
	 */
	public static final String UNAUTHENTICATED_PRINCIPAL_NAME = "UNAUTHENTICATED";

	/** Name of the resource bundle file (without extension) for component logger resources */
	static final String LOGGER_RESOURCE_FILENAME = "com.ibm.mds.comm.resources.LogResources";

	/** Name of the resource bundle file (without extension) with component messages */
	static final String MESSAGES_RESOURCE_FILENAME = "com.ibm.mds.comm.resources.Messages";

	/** Name of the resource bundle file (without extension) with the component class names */
	static final String CLASSES_FILENAME = "com.ibm.mds.comm.resources.Classes";

	/** Service profile property and environment variable string for the Pacer wait time */
	static final String PACER_SLEEP_TIME_SP = "service.config.pacing.WaitPeriod";
	/**
	 * Pairs with PACER_SLEEP_TIME_SP above. The first key is looked up in the service profile, and
	 * this one is the environment variable name for the same wait time.
	 */
	static final String PACER_SLEEP_TIME_ENV = "Pacer.WaitTime";

	/**
	 * Target prefixes. A target string is classified by the scheme it starts with.
	 */
	static final String TELEPHONE_TARGET_PREFIX = "tel";
	static final String SHORT_CODE_TARGET_PREFIX = "short";
	static final String GROUP_TARGET_PREFIX = "group";
        /**
         * "sips" begins with "sip", so any prefix test must check SIPS_CODE_TARGET_PREFIX before
         * SIP_TARGET_PREFIX. Otherwise secure targets are taken for plain ones.
         */
        static final String SIP_TARGET_PREFIX = "sip";
        static final String SIPS_CODE_TARGET_PREFIX = "sips";

	/** Service profile property string for the Notification target limit */
	static final String MAX_TARGETS_SP = "service.config.MaximumTargets";
	/**
	 * This key sits under "service.standard" and not "service.config". It is a different property
	 * from MAX_TARGETS_SP above.
	 */
	static final String MAX_NOTIFY_TARGETS_SP = "service.standard.MaximumNotificationAddresses";
	static final String CALL_LEVEL_PRIVACY_SP = "service.config.CallLevelPrivacy";
	static final String PROCESS_UP_TO_LIMIT_SP = "service.config.ProcessUpToLimit";
	static final String ALARM_DELAY_SP = "service.config.transaction.monitoring.StateTransitionAlarmPeriod";
	static final String WARNING_DELAY_SP = "service.config.transaction.monitoring.StateTransitionWarningPeriod";
	/**
	 * This is a service profile key despite lacking the _SP suffix.
	 */
	static final String MAX_PACER_LOOPS = "service.common.TrafficShaping.maxloops";
	static final String TARGET_RANGE_SP = "service.config.target.Ranges";
	static final String TARGET_ALIAS_SP = "service.config.target.Aliases";
	static final String PACING_ENABLED_SP = "service.config.pacing.PacingEnabled";

	/** Service usage eventtype */
	static final String SERVICE_USAGE_EVENTTYPE = "Usage";

	/** Service Usage TARGET Property key */
	static final String USAGE_TARGET_KEY = "TARGET";

	/** Service Usage SERVICE Property key */
	static final String USAGE_SERVICE_KEY = "SERVICE";

	/** Service Usage REQUESTER Property key */
	static final String USAGE_REQUESTER_KEY = "REQUESTER";

	/** Service Usage START_TIME Property key */
	static final String USAGE_START_TIME_KEY = "START_TIME";

	/** Service Usage CHARGING_DESCRIPTION Property key */
	static final String USAGE_CHARGING_DESCRIPTION_KEY = "CHARGING_DESCRIPTION";

	/** Service Usage CHARGING_CURRENCY Property key */
	static final String USAGE_CHARGING_CURRENCY_KEY = "CHARGING_CURRENCY";

	/** Service Usage CHARGING_AMOUNT Property key */
	static final String USAGE_CHARGING_AMOUNT_KEY = "CHARGING_AMOUNT";

	/** Service Usage CHARGING_CODE Property key */
	static final String USAGE_CHARGING_CODE_KEY = "CHARGING_CODE";

	
	
	
	/**
	 * Integer status codes 97 to 99. Keep them distinct from each other and from DATABASE_ERROR,
	 * because they are compared by value.
	 */
	final static int TableNotDefined=99;
	final static int DatabaseNotUp=98;
	final static int CleanConnection=97;
	
	// Persistence manager message ids
	final static String DATABASE_SERVICE_NOT_RUNNING = "PMGR6020";
	/**
	 * Persistence manager message ids. The value is the id itself, so changing it changes which
	 * message is raised or matched.
	 */
	final static String TABLE_NOT_DEFINED ="PMGR6022";
	final static String INITIAL_CONTEXT_NOT_FOUND ="PMGR1001";
    final static String DB_AUTHENTICATION_FAILED = "PMGR1013";
    
 // Notification Business
    final static String USAGE_DELIVERY_STATUS ="DELIVERY_STATUS";
    /**
     * Usage property keys, like the other USAGE_* constants. The value is the key stored with the
     * usage event.
     */
    final static String USAGE_CONFIRM_DELIVERY ="CONFIRM_DELIVERY";
    final static String USAGE_CORRELATOR ="CORRELATOR";
    
    /**
     * Usage keys for the network and assignment of the notification service
     */
    final static String USAGE_NETWORK_ID = "NETWORK_ID";
	/**
	 * Goes with USAGE_NETWORK_ID above; the two are recorded as a pair.
	 */
	final static String USAGE_ASSIGNMENT_ID = "ASSIGNMENT_ID";
	
	
    /**
     * SMPP and Parlay share the same port type name and namespace. The two SMS paths differ only
     * in the admin support endpoint.
     */
    final static String NOTIFICATION_PORT_TYPE_NAME_SMPP     = "SmsNotification";
    final static String NOTIFICATION_PORT_TYPE_NAMESPACE_SMPP= "http://www.csapi.org/wsdl/parlayx/sms/notification/v2_2/interface";
    final static String NOTIFICATION_ADMIN_SUPPORT_ENDPOINT_SMPP = "http://localhost:9080/TWSS/ParlayX21/ShortMessaging/SMPP/services/NotificationAdministrationSupport";

    final static String NOTIFICATION_PORT_TYPE_NAME_PARLAY     = "SmsNotification";
    final static String NOTIFICATION_PORT_TYPE_NAMESPACE_PARLAY= "http://www.csapi.org/wsdl/parlayx/sms/notification/v2_2/interface";
    final static String NOTIFICATION_ADMIN_SUPPORT_ENDPOINT_PARLAY = "http://localhost:9080/TWSS/ParlayX21/ShortMessaging/Parlay/services/NotificationAdministrationSupport";

    /**
     * The multimedia notification port uses its own port type name and a namespace separate from
     * the SMS ones.
     */
    final static String NOTIFICATION_PORT_TYPE_NAME_MMS     = "MessageNotification";
    final static String NOTIFICATION_PORT_TYPE_NAMESPACE_MMS= "http://www.csapi.org/wsdl/parlayx/multimedia_messaging/notification_manager/v2_5/interface";
    final static String NOTIFICATION_ADMIN_SUPPORT_ENDPOINT_MMS = "http://localhost:9080/TWSS/ParlayX21/MultimediaMessaging/MM7/services/NotificationAdministrationSupport";
    
    /*System Exception*/
    final static int DATABASE_ERROR =-2;
    
  //Deployable component strings
    final static String SMS_SMPP_SERVICE         = "PX21_SMS_SMPP";
    /**
     * Deployable component names; each must match the deployed component exactly.
     */
    final static String SMS_PARLAY_SERVICE       = "PX21_SMS_Parlay";

    /**
     * Same value as MMS_MM7_SERVICE, so either constant names the same component.
     */
    final static String PX21_MM_MM7_SERVICE   = "PX21_MM_MM7";
    
    //Interface Methods ShortMessaging
    final static String SEND_SMS_METHOD                  	   = "sendSms";
    /**
     * These strings are the operation names of the short messaging interface and must match them
     * exactly.
     */
    final static String START_SMS_NOTIFICATION_METHOD    	   = "startSmsNotification";
    final static String STOP_SMS_NOTIFICATION_METHOD     	   = "stopSmsNotification";
    final static String GET_RECEIVED_SMS_METHOD          	   = "getReceivedSms";
    final static String GET_SMS_DELIVERY_STATUS_METHOD   	   = "getSmsDeliveryStatus";
    final static String SEND_SMS_LOGO_METHOD             	   = "sendSmsLogo";
    final static String SEND_SMS_RINGTONE_METHOD         	   = "sendSmsRingtone";
    /**
     * The same string as TERMINATE_TL, TERMINATE_TS and TERMINATE_MMS. The method name alone
     * cannot tell the services apart, so it must be paired with the service constant.
     */
    final static String TERMINATE_SMS_NOTIFICATION_METHOD 	   = "terminateNotification";
    
    //Interface Methods Terminal Location
    final static String LOC_PARLAY_SERVICE = "PX21_TL_Parlay";
    /**
     * Terminal location operation names, used together with LOC_PARLAY_SERVICE.
     */
    final static String GET_LOCATION_METHOD                 = "getLocation";
    final static String GET_LOCATION_FOR_GROUP_METHOD       = "getLocationForGroup";
    final static String GET_TERMINAL_DISTANCE_METHOD       = "getTerminalDistance";
    final static String START_GEOGRAPHICAL_NOTIFICATION_METHOD = "startGeographicalNotification";
    final static String START_PERIODIC_NOTIFICATION_METHOD = "startPeriodicNotification";
    final static String END_NOTIFICATION_METHOD = "endNotification";
    final static String TERMINATE_TL_NOTIFICATION_METHOD = "terminateNotification";

    //Interface Methods Terminal Status
    final static String STATUS_PARLAY_SERVICE = "PX21_TS_Parlay";
    /**
     * Terminal status operation names, used together with STATUS_PARLAY_SERVICE.
     */
    final static String GET_STATUS_METHOD                   = "getStatus";
    final static String GET_STATUS_FOR_GROUP_METHOD         = "getStatusForGroup";
    final static String START_NOTIFICATION_METHOD           = "startNotification";
    final static String TERMINATE_TS_NOTIFICATION_METHOD    = "terminateNotification";
    
    
    //Usage keys for the failure reason, error type and detail
    final static String USAGE_FAILURE_DETAIL    = "FAILURE_DETAIL";
    /**
     * Usage keys recorded when a request fails, alongside USAGE_FAILURE_DETAIL.
     */
    final static String USAGE_FAILURE_REASON    = "FAILURE_REASON";
    final static String USAGE_ERROR_TYPE       = "ERROR_TYPE";
    
  //WAPPush Parlay
    final static String WAPPUSH_PARLAY_SERVICE = "WAP10_PUSH_SMPP";
	/**
	 * WAP push operation names, used together with WAPPUSH_PARLAY_SERVICE.
	 */
	final static String SEND_WAPPUSH_METHOD	= "sendWAPPushSI";
	final static String GET_WAPPUSH_DELIVERY_STATUS_METHOD="getWAPPushDeliveryStatus";

    //Interface Methods Multimedia Messaging
    final static String MMS_MM7_SERVICE                     = "PX21_MM_MM7";
    /**
     * Multimedia messaging operation names, used together with MMS_MM7_SERVICE.
     */
    final static String SEND_MMS_METHOD                     = "sendMessage";
    final static String GET_MMS_DELIVERY_STATUS_METHOD      = "getMessageDeliveryStatus";
    final static String GET_RECEIVED_MMS_METHOD             = "getReceivedMessages";
    final static String GET_MMS_METHOD                      = "getMessage";
    final static String START_MMS_NOTIFICATION_METHOD       = "startMessageNotification";
    final static String STOP_MMS_NOTIFICATION_METHOD        = "stopMessageNotification";
    final static String TERMINATE_MMS_NOTIFICATION_METHOD   = "terminateNotification";

    //Interface Methods Third Party Call
    final static String PX21_TPC_Parlay                     = "PX21_TPC_Parlay";
    /**
     * Third party call operation names, used together with PX21_TPC_Parlay.
     */
    final static String TPC_MAKECALL_METHOD                 = "makeCall";
    final static String TPC_GET_CALLINFORMATION_METHOD      = "getCallInformation";
    final static String TPC_ENCALL_METHOD                   = "endCall";
    final static String TPC_CANCLE_CALLREQUEST_METHOD       = "cancelCallRequest";

    //Service exception ids
    final static String SVC0001 = "SVC0001";
    /**
     * Each constant's name equals its value, and the value is the service exception id.
     */
    final static String SVC0002 = "SVC0002";
    final static String SVC0005 = "SVC0005";
    final static String SVC0260 = "SVC0260";
    final static String SVC0261 = "SVC0261";

    /*
     * next set of keys deal with back-end connectivity
     */

    /**
     * The configured element to which requests are sent out.
     */
    final static String ConnectedID = "ConnectedID";
    /**
     * This element is used if it is turned on (SMPP service) and the backup element is configured.
     * It takes over the load of those requests that should have been routed to the 'ConnectedID' 
     * element.  It it is off, all requests are sent out over the one connnection only.
     */
    final static String BackupID = "BackupID";
    /**
     * The IP address of the back-end system.
     * 		userData[Constants.RemoteHost]
     */
    final static String RemoteHost = "RemoteHost";
    /**
     * The IP port number of the back-end system.
     * 		userData[Constants.RemotePort]
     */
    final static String RemotePort = "RemotePort";
    /**
     * The logon user ID on the back-end system.
     * 		userData[Constants.RemoteID]
     */
    final static String RemoteID = "RemoteID";
    /**
     * The logon password on the back-end system.
     * 		userData[Constants.RemotePassword]
     */
    final static String RemotePassword = "RemotePassword";
    /**
     * The type of system of the back-end system.
     * 		userData[Constants.RemoteType]
     */
    final static String RemoteType = "RemoteType";
    /**
     * The encoding scheme to use on the back-end system.
     * 		userData[Constants.Encoding]
     */
    final static String Encoding = "Encoding";
    /**
     * The maximum message size allowed on the back-end system.
     * 		userData[Constants.MaxMessageSize]
     */
    final static String MaxMessageSize = "MaxMessageSize";
    /**
     * The maximum number of target addresses to a message allowed on the back-end system.
     * 		userData[Constants.MaxTargetsSize]
     */
    final static String MaxTargetsSize = "MaxTargetsSize";
    /**
     * Whether the back-end system is configured to send SMS delivery receipts.
     * 		userData[Constants.ConfirmDelivery]
     */
    final static String ConfirmDelivery= "ConfirmDelivery";

    /**
     * Array containing BackEnd names in order to display.
     */
    final static String[] backEndNames = { ConnectedID, BackupID };
    
    /**
     * SMPP_ELEMENT_ID is specific to SMPP service and is to keep track of the send_sync response
     * uniquely for that client for that element for any particular cluster.
     */
    final static String SMPP_ELEMENT_ID = "SMPP_ELEMENT_ID";


}
