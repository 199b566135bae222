/*
 * Holds the gateway's shared values as fields of an interface, so each is implicitly public,
 * static and final. The values are lookup names for EJB, JMS and resource-adapter bindings, SMPP
 * protocol text and codes, JMS message property keys, policy keys, request field names and
 * usage-record keys. Java copies String and int constants into each class that reads them, so a
 * changed value reaches a consumer only after that consumer is rebuilt. The SI_ACTIONS array is
 * the exception: it is not a compile-time constant, and it is read at run time.
 */
package com.ibm.mds.wappush.comm;

/**
 * This interface contains all of the constants used by the Gateway Services. It
 * contains constants relating to message processing and the WAP Push Smpp
 * protocol handler.
 */
public interface Constants {

    // EJB References
    public static final String WAPPUSH_ATTACHMENT_EJB_REFERENCE = "ejb/WAPPushAttachment";
    /**
     * Differs from WAPPUSH_SMPP_SESSION_MGR, which names ejb/WAPPushSessionMgr, so these are two
     * distinct lookup names and not aliases of one another.
     */
    public static final String WAPPUSH_SESSION_MGR_EJB_REFERENCE = "ejb/SmppSessionMgr";
    public static final String WAPPUSH_DATABASE_ACCESS_EJB_REFERENCE = "ejb/WAPPushDataAccess";

    // Service Actions
    public static final String[] SI_ACTIONS = { "signal-none", "signal-low",
            "signal-medium", "signal-high", "signal-delete" };

    // Supported Connection Factories
    public static final String WAPPUSH_QUEUE_CONNECTION_FACTORY = "WAP10_Push_QCF";
    /**
     * These queue and connection-factory names carry no jms/ prefix, unlike the SMPP JMS names
     * below, so a lookup must use them exactly as written.
     */
    public static final String WAPPUSH_QUEUE = "WAP10_Push_Q";

    // Method Names
    public static final String SEND_WAPPUSH_METHOD = "sendWAPPushSI";
    /**
     * Plain text of operation names; nothing here ties them to real method signatures, so a
     * renamed operation needs this text changed by hand.
     */
    public static final String GET_WAPPUSH_DELIVERY_STATUS_METHOD = "getWAPPushDeliveryStatus";

    // Default Settings
    public static final int WAPPUSH_DEFAULT_MAX_MESSAGE_SIZE = 64000;
    public static final int WAPPUSH_DEFAULT_MAX_TARGETS_SIZE = 2;

    // Text Encoding Type
    public static final String FILE_ENCODING = "file.encoding";

    // SMPP Module Mappings

    public static final String WAPPUSH_SMPP_SERVICE = "WAP10_PUSH_SMPP";

    // EJB Context Names
    public static final String WAPPUSH_SMPP_ATTACHMENT = "ejb/WAPPushAttachment";

    /**
     * Its sibling WAPPUSH_SMPP_ATTACHMENT repeats the value of WAPPUSH_ATTACHMENT_EJB_REFERENCE
     * exactly, so those two constants name one binding.
     */
    public static final String WAPPUSH_SMPP_SESSION_MGR = "ejb/WAPPushSessionMgr";

    // JMS Resources Target References
    public static final String WAPPUSH_SMPP_SERVICE_ACTIVATION_SPEC = "eis/WAP10_Push_SMPPAS";
    /**
     * Names under eis/ are resource-adapter bindings and names under jms/ are JMS bindings; the
     * SMPP service has one activation spec plus one factory and queue pair.
     */
    public static final String WAPPUSH_SMPP_SERVICE_QUEUE_FACTORY = "jms/WAP10_Push_SMPPQCF";
    public static final String WAPPUSH_SMPP_SERVICE_QUEUE = "jms/WAP10_Push_SMPPQueue";

    public static final String WAPPUSH_SMPP_CALLBACK_ACTIVATION_SPEC = "eis/WAP10_Push_SMPPCallbackJ2CAS";

    /**
     * Unlike the service factory above, the callback factory is looked up under eis/, while its
     * queue stays under jms/.
     */
    public static final String WAPPUSH_SMPP_CALLBACK_QUEUE_FACTORY = "eis/WAP10_Push_SMPPJ2CCF";
    public static final String WAPPUSH_SMPP_CALLBACK_QUEUE = "jms/WAP10_Push_SMPPCallbackQueue";

    // Outbound Interface Reference
    public static final String WAPPUSH_SMPP_OUTBOUND_FACTORY = "eis/SMPP_CF";

    // WAP Push Network Mapping MBean
    public static final String TYPE_NAME_NETWORK_MAPPER = "WAPPushNetworkMapperMBean";
    /**
     * Type names end in MBean and the service names below omit that suffix, so each mapper is
     * known by two distinct strings.
     */
    public static final String TYPE_NAME_ALIAS_MAPPER = "WAPPushAliasMapperMBean";

    public static final String SERVICE_NAME_NETWORK_MAPPER = "WAPPushNetworkMapper";
    public static final String SERVICE_NAME_ALIAS_MAPPER = "WAPPushAliasMapper";

    /**
     * These names already contain dots. If one is joined with MBEAN_KEY_SEPARATOR and another
     * name, as in mds.wappush.backend plus . plus net1, the result splits on dots into four parts,
     * not two.
     */
    public static final String NM_SERVICE_NAME = "mds.wappush.backend";
    public static final String AM_SERVICE_NAME = "mds.wappush.alias";

    /**
     * If this is passed to String.split, it is read as a regex that matches any character, so it
     * must be escaped there.
     */
    public static final String MBEAN_KEY_SEPARATOR = ".";

    // SMPP Data Coding Names

    public static final String ENCODING_SMPP_0x00 = "SMSC_Default_Encoding";
    /**
     * Names for the SMPP data_coding values given in each constant's suffix; codes 0x0B and 0x0C
     * have no entry here.
     */
    public static final String ENCODING_SMPP_0x01 = "US_ASCII";
    /**
     * Same string as ENCODING_SMPP_0x04, so the name alone does not tell which of the two codes it
     * came from.
     */
    public static final String ENCODING_SMPP_0x02 = "8_bit_binary_GSM_23_038";
    public static final String ENCODING_SMPP_0x03 = "ISO_8859_1";
    public static final String ENCODING_SMPP_0x04 = "8_bit_binary_GSM_23_038";
    public static final String ENCODING_SMPP_0x05 = "JIS_X_0208_1990";
    public static final String ENCODING_SMPP_0x06 = "ISO_8859_5";
    public static final String ENCODING_SMPP_0x07 = "ISO_8859_8";
    public static final String ENCODING_SMPP_0x08 = "UCS2_GSM_23_038";
    public static final String ENCODING_SMPP_0x09 = "Pictogram_Encoding";
    public static final String ENCODING_SMPP_0x0A = "ISO_2022_JP";
    public static final String ENCODING_SMPP_0x0D = "X_0212_1990";
    public static final String ENCODING_SMPP_0x0E = "K_SC_5601";

    // Message States
    public static final int MESSAGE_STATE_SCHEDULED = 0;
    /**
     * The ten message states run from 0 to 9 with no gaps, so any valid state satisfies 0 <= state
     * <= 9.
     */
    public static final int MESSAGE_STATE_ENROUTE = 1;
    public static final int MESSAGE_STATE_DELIVERED = 2;
    public static final int MESSAGE_STATE_EXPIRED = 3;
    public static final int MESSAGE_STATE_DELETED = 4;
    public static final int MESSAGE_STATE_UNDELIVERABLE = 5;
    public static final int MESSAGE_STATE_ACCEPTED = 6;
    public static final int MESSAGE_STATE_UNKNOWN = 7;
    public static final int MESSAGE_STATE_REJECTED = 8;
    public static final int MESSAGE_STATE_SKIPPED = 9;

    // SMPP Delivery Receipt Returned

    public static final String SMPP_RECEIPT_STATUS = "stat:";
    /**
     * The receipt field prefixes include their colon, and the two date prefixes contain a space,
     * so splitting receipt text on whitespace alone would separate submit date: and done date:
     * from their values.
     */
    public static final String SMPP_RECEIPT_ID = "id:";
    public static final String SMPP_RECEIPT_SUB = "sub:";
    public static final String SMPP_RECEIPT_DLVRD = "dlvrd:";
    public static final String SMPP_RECEIPT_DATE_SUBMIT = "submit date:";
    public static final String SMPP_RECEIPT_DATE_DONE = "done date:";
    public static final String SMPP_RECEIPT_TEXT = "text:";
    public static final String SMPP_RECEIPT_ERR = "err:";

    /**
     * Each stat word is exactly seven characters long. The seven words match the names
     * MESSAGE_STATE_DELIVERED through MESSAGE_STATE_REJECTED; SCHEDULED, ENROUTE and SKIPPED have
     * no word here.
     */
    public static final String SMPP_RECEIPT_DELIVRD = "DELIVRD";
    public static final String SMPP_RECEIPT_EXPIRED = "EXPIRED";
    public static final String SMPP_RECEIPT_DELETED = "DELETED";
    public static final String SMPP_RECEIPT_UNDELIV = "UNDELIV";
    public static final String SMPP_RECEIPT_ACCEPTD = "ACCEPTD";
    public static final String SMPP_RECEIPT_UNKNOWN = "UNKNOWN";
    public static final String SMPP_RECEIPT_REJECTD = "REJECTD";

    // SMPP JMS Message Property Extensions
    public static final String ESMC_SOURCE_TON = "esmc.source.ton";
    /**
     * Source and destination each get a TON key and an NPI key, four keys in all, under the shared
     * esmc prefix.
     */
    public static final String ESMC_SOURCE_NPI = "esmc.source.npi";
    public static final String ESMC_DEST_TON = "esmc.destination.ton";
    public static final String ESMC_DEST_NPI = "esmc.destination.npi";

    public static final String ESMC_PROTOCOL_ID = "esmc.protocol.id";
    public static final String ESMC_PRIORITY_FLAG = "esmc.priority.flag";
    public static final String ESMC_REPLACEMENT_FLAG = "esmc.replacement.flag";
    public static final String ESMC_MESSAGE_ID = "esmc.message.id";

    public static final String ESMC_ESMCLASS_PAYLOAD = "esmc.esmclass.payload";
    public static final String ESMC_ESMCLASS_SAR = "esmc.esmclass.sar";

    /**
     * Spelled esm.class with an extra dot, unlike the esmc.esmclass prefix of the two keys above,
     * so keys must be copied character for character.
     */
    public static final String ESMC_ESMCLASS = "esmc.esm.class";

    // Define Used To Signify Alias Is Unknown
    public static final String DEFAULT_ALIAS_NAME = "default";

    // Message Testing For WAP Push
    public static final int WAPPUSH_TEST_FLAG = 1;

    // SMPP Specific Constants
    public static final int SMPP_TEST_FLAG = 1;
    /**
     * The value 0 also equals MESSAGE_STATE_SCHEDULED and DeliveredToTerminal, so these ints mean
     * something only in their own context.
     */
    public static final int SMPP_SESSION_ID = 0;
    public static final String SMPP_ELEMENT_ID = "SMPP_ELEMENT_ID";

    // Delivery Notifications Flags
    public static final int DeliveredToTerminal = 0;
    /**
     * The delivery notification codes run from 0 to 5 with no gaps, starting at
     * DeliveredToTerminal = 0.
     */
    public static final int DeliveryImpossible = 1;
    public static final int DeliveryNotificationNotSupported = 2;
    public static final int DeliveredToNetwork = 3;
    public static final int DeliveryUncertain = 4;
    public static final int MessageWaiting = 5;

    // Destination Uniqueness Criteria
    public static final int CRITERIA_DEST_UNIQUE = 1;
    /**
     * The two uniqueness values are 1 and 2, so a value of 0 matches neither.
     */
    public static final int DESTINATION_NOT_UNIQUE = 2;

    // Notifications Remaining For A Destination
    public static final int LAST_NOTIFICATION_FOR_THIS_DESTINATION = 1;
    /**
     * Also 1 and 2; a value of 0 matches neither constant.
     */
    public static final int MORE_NOTIFICATION_FOR_THIS_DESTINATION = 2;

    // WAP Push Backend Properties Defaults

    public static final String DEFAULT_BACKEND_ID = "DEFAULT";

    // WAP Push Policy Names

    public static final String SERVICE_POLICY_VIRTUAL_NUMBER = "service.standard.VirtualNumber";
    /**
     * Policy keys are dotted and case-sensitive. Most sit under service.config, while
     * VirtualNumber and ChargingSupported sit under service.standard.
     */
    public static final String SERVICE_POLICY_CONFIRM_DELIVERY = "service.config.messaging.ConfirmDelivery";
    public static final String SERVICE_POLICY_CHARGING_SUPPORT = "service.standard.ChargingSupported";
    public static final String SERVICE_POLICY_CALL_LEVEL_PRIVACY = "service.config.CallLevelPrivacy";
    public static final String SERVICE_POLICY_NOTIFICATION_TIME = "service.config.NotificationTime";
    public static final String SERVICE_POLICY_MESSAGE_RETAIN_TIME = "service.config.MessageRetainTime";
    public static final String SERVICE_POLICY_STATUS_RETAIN_TIME = "service.config.StatusRetainTime";
    /**
     * service.config.RequestPriority differs from SERVICE_POLICY_REQUEST_PRIORITY only in the case
     * of one letter, so the two are distinct keys.
     */
    public static final String SERVICE_POLICY_MESSAGE_PRIORITY = "service.config.RequestPriority";
    public static final String SERVICE_POLICY_MAX_RECEIVE = "service.config.MaxReceive";
    public static final String SERVICE_POLICY_MAX_TARGETS = "service.config.MaximumTargets";
    public static final String SERVICE_POLICY_COMMON_TARGET_ALIASES = "service.config.target.Aliases";
    public static final String SERVICE_POLICY_PROCESS_UP_TO_LIMIT = "service.config.ProcessUpToLimit";
    /**
     * Both wap keys sit under service.config.wap, one level deeper than the other config keys.
     */
    public static final String SERVICE_POLICY_USEACTIONFROMUSER = "service.config.wap.UsePushActionFromUser";
    public static final String SERVICE_POLICY_WAPPUSH_ACTION = "service.config.wap.PushAction";
    public static final String SERVICE_POLICY_CHARGE_FOR_FIRST_SEGMENT_ONLY = "service.config.ChargeForFirstSegmentOnly";

    // SMPP Specific Policy Names

    public static final String SMPP_SERVICE_MESSAGING_SERVICE_TYPE = "service.config.messaging.ServiceType";

    public static final String WAPPUSH_SERVICE_ACTIVATION_NUMBER = "wappushServiceActivationNumber";

    /**
     * Request field names in lower camel case; the usage-record keys below hold matching names in
     * upper case, as correlator pairs with CORRELATOR.
     */
    public static final String REFERENCE = "reference";
    public static final String CORRELATOR = "correlator";
    public static final String ENDPOINT = "endpoint";
    public static final String INTERFACE_NAME = "interfaceName";

    public static final String MESSAGE = "message";
    public static final String HREF = "href";
    public static final String ADDRESSES = "addresses";
    public static final String ACTION = "action";

    public static final String REQUEST_IDENTIFIER = "requestIdentifier";
    public static final String REGISTRATION_IDENTIFIER = "registrationIdentifier";

    // Usage Record Types

    public static final String USAGE_TARGET = "TARGET";
    /**
     * Not every usage name matches its value: USAGE_CHARGING_CODE holds CHARGE_CODE, and
     * USAGE_REQUESTER_KEY holds REQUESTER.
     */
    public static final String USAGE_MESSAGE_LENGTH = "MESSAGE_LENGTH";
    public static final String USAGE_CHARGING_CODE = "CHARGE_CODE";
    public static final String USAGE_ENDPOINT_INFO_AVAILABLE = "ENDPOINT_INFO_AVAILABLE";
    public static final String USAGE_INTERFACE_NAME_AVAILABLE = "INTERFACE_NAME_AVAILABLE";

    public static final String USAGE_ERROR_DETAILS = "ERROR_DETAILS";
    public static final String USAGE_ERRORMESSAGE_ID = "ERRORMESSAGE_ID";
    public static final String USAGE_ERRORVARIABLE = "ERRORVARIABLE";

    public static final String USAGE_CORRELATOR = "CORRELATOR";
    public static final String USAGE_REQUEST_IDENTIFIER = "REQUEST_IDENTIFIER";
    public static final String USAGE_REGISTRATION_IDENTIFIER = "REGISTRATION_IDENTIFIER";

    public static final String USAGE_DELIVERY_STATUS = "DELIVERY_STATUS";
    public static final String USAGE_SESSION_ID = "SESSION_ID";
    public static final String USAGE_ASSIGNMENT_ID = "ASSIGNMENT_ID";
    public static final String USAGE_SERVICE_ACTIVATION_NUMBER = "SERVICE_ACTIVATION_NUMBER";
    public static final String USAGE_REFERENCE = "REFERENCE";
    public static final String USAGE_ENDPOINT = "ENDPOINT";
    public static final String USAGE_INTERFACE_NAME = "INTERFACE_NAME";

    public static final String USAGE_FAILURE_DETAIL = "FAILURE_DETAIL";
    public static final String USAGE_FAILURE_REASON = "FAILURE_REASON";
    public static final String USAGE_ERROR_TYPE = "ERROR_TYPE";
    public static final String USAGE_REQUESTER_KEY = "REQUESTER";
    public static final String USAGE_CONFIRM_DELIVERY = "CONFIRM_DELIVERY";

    public static final String USAGE_NETWORK_ID = "NETWORK_ID";

    /**
     * Capitalised, so a case-sensitive comparison against yes or YES does not match.
     */
    public static final String YES = "Yes";
    public static final String NO = "No";

    /**
     * This is the four-letter text null, not a null reference; String.valueOf((Object) null)
     * yields text equal to this constant.
     */
    public static final String NULL = "null";

    public static final String SERVICE_POLICY_PRIORITY_ENABLED = "service.config.priorityEnabled";
    public static final String SERVICE_POLICY_REQUEST_PRIORITY = "service.config.requestPriority";
    /**
     * service.config.priorityEnabled begins with this value, so a prefix match on
     * service.config.priority catches both keys.
     */
    public static final String SERVICE_POLICY_ALIAS_DETAILS = "service.config.priority";
    public static final String SERVICE_POLICY_CHARGE_CLASS_ENABLED = "service.config.chargeClassEnabled";
    public static final String SERVICE_POLICY_CHARGE_CLASS = "service.config.chargeClass";
}
