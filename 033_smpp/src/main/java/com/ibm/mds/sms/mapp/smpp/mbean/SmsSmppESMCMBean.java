/*
 * Holds the SMPP submit settings (source and destination TON/NPI, esm class, protocol id,
 * priority, replace flag, message id, SAR esm class and message-id format) as JMX attributes over
 * a property cache keyed by MDSKEY plus the attribute name. The constructor fills any key the
 * cache lacks with a default and records itself as the shared instance that getInstance hands out.
 * The management console reads and writes the raw stored strings through getAttribute and
 * setAttribute and checks input with validateAttribute. Runtime code calls the typed getters,
 * which return the bare bracketed code for choice attributes and the stored string otherwise.
 */
package com.ibm.mds.sms.mapp.smpp.mbean;

import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * One instance is normally reached through getInstance, but the public constructor also replaces
 * the shared instance each time it runs.
 */
public class
SmsSmppESMCMBean extends
CommonSettingsMBean implements
GeneralProperties {

    // Logger
    private final static TraceLogger logger = TraceLogger.getLogger(SmsSmppESMCMBean.class);

    // Singleton
    private static SmsSmppESMCMBean instance = null;
    
    // MDS Key
    private static final String MDSKEY = "SmsSmppESMCMBean.";

    // JMX Attributes
    public static final String SOURCETON        = "SourceTon";
    /**
     * Each name serves twice: as the JMX attribute name and, after MDSKEY, as the cache key, so
     * SourceNpi is stored under "SmsSmppESMCMBean.SourceNpi".
     */
    public static final String SOURCENPI        = "SourceNpi";
    public static final String DESTINATIONTON   = "DestinationTon";
    public static final String DESTINATIONNPI   = "DestinationNpi";
    public static final String ESMCLASS         = "EsmClass";
    public static final String PROTOCOLID       = "ProtocolId";
    public static final String PRIORITYFLAG     = "PriorityFlag";
    public static final String REPLACEIFPRESENTFLAG = "ReplaceIfPresentFlag";
    public static final String MESSAGEID        = "MessageId";        
    public static final String ESMCLASSSAR        = "EsmClassSar";        
    public static final String MESSAGEIDFORMAT  = "MessageIDFormat";

    // Possible Values    
    private static final String[] AVAILABLE_SOURCE_TON = {
	    "Unknown[0]",
	    "International[1]",
	    "National[2]",
	    "Network Specific[3]",
	    "Subscriber Number[4]",
	    "Alphanumeric[5]",
	    "Abbreviated[6]",
    };
    /**
     * Choice entries carry a label followed by the numeric code in square brackets, and only the
     * text between the brackets is validated and handed to callers.
     */
    private static final String[] AVAILABLE_DESTINATION_TON = {
	    "Unknown[0]",
	    "International[1]",
	    "National[2]",
	    "Network Specific[3]",
	    "Subscriber Number[4]",
	    "Alphanumeric[5]",
	    "Abbreviated[6]",
    };
    /**
     * The bracketed codes are not array positions: "National[8]" sits at index 5 and "WAP Client
     * Id[18]" at index 9, so the getters return "8" and "18" rather than 5 and 9.
     */
    private static final String[] AVAILABLE_SOURCE_NPI = {
	    "Unknown[0]",
	    "ISDN (E163/E164)[1]",
	    "Data (X.121)[3]",
	    "Telex (F.69)[4]",
	    "Land Mobile (E.212)[5]",
	    "National[8]",
	    "Private[9]",
	    "ERMES[10]",
	    "Internet (IP)[14]",
	    "WAP Client Id[18]"
    };
    private static final String[] AVAILABLE_DESTINATION_NPI = {
	    "Unknown[0]",
	    "ISDN (E163/E164)[1]",
	    "Data (X.121)[3]",
	    "Telex (F.69)[4]",
	    "Land Mobile (E.212)[5]",
	    "National[8]",
	    "Private[9]",
	    "ERMES[10]",
	    "Internet (IP)[14]",
	    "WAP Client Id[18]"
    };
    /**
     * These entries have no brackets, so validateAttribute checks them as plain integers and
     * getPriorityFlag returns them unchanged.
     */
    private static final String[] AVAILABLE_PRIORITY_FLAG = {
	    "0", "1", "2", "3"
    };
    /**
     * Validation and getReplaceIfPresentFlag both extract the bracketed code, giving "0" or "1".
     */
    private static final String[] AVAILABLE_REPLACE_IF_PRESENT_FLAG = {
	    "Dont replace[0]",
	    "Replace[1]"
    };  
    /**
     * Position 0 is also the fallback that getMessageIDFormat returns when the cache lookup
     * throws.
     */
    private static final String[] AVAILABLE_MESSAGEIDFORMAT = {
	    "HEXADECIMAL",
	    "DECIMAL"
    };  

    // Default values
    private static final int DEFAULT_SOURCE_TON_INDEX = 1;
    /**
     * These are array indexes, not codes: source TON index 1 gives "International[1]", the
     * destination indexes 0 give "Unknown[0]", and replace index 1 gives "Replace[1]".
     */
    private static final int DEFAULT_DESTINATION_TON_INDEX = 0;
    private static final int DEFAULT_SOURCE_NPI_INDEX = 1;
    private static final int DEFAULT_DESTINATION_NPI_INDEX = 0;
    private static final int DEFAULT_PRIORITY_FLAG_INDEX = 0;
    private static final int DEFAULT_REPLACE_IF_PRESENT_INDEX = 1;
    
    //------------------------------------------------------------------------------------------------------//
    // SmsSmppESMCMBean
    // Constructor
    //------------------------------------------------------------------------------------------------------//
    public
    SmsSmppESMCMBean() {
	// The shared instance is assigned before the defaults are written, so it is set even when
	// writing a default throws.
	super("SmsSmppESMCMBean", "SmsSmppESMCMBean", "GeneralProperties");
	instance = this;
	// Each default is written only when the cache returns null for its key, so values already
	// present survive construction and are never overwritten here.
	try {
	    // SourceTon
	    if(null == getPropertyFromCache(MDSKEY+SOURCETON)) {
		setProperty(MDSKEY+SOURCETON, AVAILABLE_SOURCE_TON[DEFAULT_SOURCE_TON_INDEX]);
	    }
	    // SourceNpi
	    if(null == getPropertyFromCache(MDSKEY+SOURCENPI)) {
		setProperty(MDSKEY+SOURCENPI, AVAILABLE_SOURCE_NPI[DEFAULT_SOURCE_NPI_INDEX]);
	    }
	    // DestinationTon
	    if(null == getPropertyFromCache(MDSKEY+DESTINATIONTON)) {
		setProperty(MDSKEY+DESTINATIONTON, AVAILABLE_DESTINATION_TON[DEFAULT_DESTINATION_TON_INDEX]);
	    }
	    // DestinationNpi
	    if(null == getPropertyFromCache(MDSKEY+DESTINATIONNPI)) {
		setProperty(MDSKEY+DESTINATIONNPI, AVAILABLE_DESTINATION_NPI[DEFAULT_DESTINATION_NPI_INDEX]);
	    }
	    // EsmClass
	    if(null == getPropertyFromCache(MDSKEY+ESMCLASS)) {
		// EsmClass, ProtocolId, MessageId and EsmClassSar are free-text attributes and start as
		// the literal "0" rather than coming from a choice array.
		setProperty(MDSKEY+ESMCLASS, "0");
	    }
	    // ProtocolId
	    if(null == getPropertyFromCache(MDSKEY+PROTOCOLID)) {
		setProperty(MDSKEY+PROTOCOLID, "0");
	    }
	    // PriorityFlag
	    if(null == getPropertyFromCache(MDSKEY+PRIORITYFLAG)) {
		setProperty(MDSKEY+PRIORITYFLAG, AVAILABLE_PRIORITY_FLAG[DEFAULT_PRIORITY_FLAG_INDEX]);
	    }
	    // ReplaceIfPresentFlag
	    if(null == getPropertyFromCache(MDSKEY+REPLACEIFPRESENTFLAG)) {
		setProperty(MDSKEY+REPLACEIFPRESENTFLAG, AVAILABLE_REPLACE_IF_PRESENT_FLAG[DEFAULT_REPLACE_IF_PRESENT_INDEX]);
	    }
	    // MessageId
	    if(null == getPropertyFromCache(MDSKEY+MESSAGEID)) {
		setProperty(MDSKEY+MESSAGEID, "0");
	    }
	    // EsmClassSar
	    if(null == getPropertyFromCache(MDSKEY+ESMCLASSSAR)) {
		setProperty(MDSKEY+ESMCLASSSAR, "0");
	    }
	    // MessageIDFormat
	    if(null == getPropertyFromCache(MDSKEY+MESSAGEIDFORMAT)) {
		setProperty(MDSKEY+MESSAGEIDFORMAT, "HEXADECIMAL");
	    }
	} catch (Exception e) {
	    // A failure while writing defaults is printed and swallowed, so construction still
	    // finishes and later keys in the sequence may stay unset.
	    e.printStackTrace();
	}
    } // End Constructor

    
    //------------------------------------------------------------------------------------------------------//
    // getInstance
    //------------------------------------------------------------------------------------------------------//
    public static SmsSmppESMCMBean
    getInstance() {
	// The constructor assigns the instance itself, so the new object is not stored here; two
	// threads racing past this check can each construct one, and the later constructor wins.
	if(instance == null)
	    new SmsSmppESMCMBean();
	return instance;
    }

    //------------------------------------------------------------------------------------------------------//
    // registerMBean
    //------------------------------------------------------------------------------------------------------//
    public void
    registerMBean() {
	// Both lifecycle methods only delegate to the parent and add no behavior of their own.
	super.registerMBean();
    }

    //------------------------------------------------------------------------------------------------------//
    // unregisterMBean
    //------------------------------------------------------------------------------------------------------//
    public void
    unregisterMBean() {
	super.unregisterMBean();
    }

    //------------------------------------------------------------------------------------------------------//
    // getAttributeType
    //------------------------------------------------------------------------------------------------------//
    public String
    getAttributeType(String attr) {
	// CHOICE is returned for exactly the seven attributes that getAttributePossibleValues maps to
	// an array, and STRING for the four typed freely. Adding a choice attribute needs a branch in
	// both methods.
	if(attr.equals(SOURCETON)) {
	    return "CHOICE";
	} else if(attr.equals(SOURCENPI)) {
	    return "CHOICE";
	} else if(attr.equals(DESTINATIONTON)) {
	    return "CHOICE";
	} else if(attr.equals(DESTINATIONNPI)) {
	    return "CHOICE";
	} else if(attr.equals(ESMCLASS)) {
	    return "STRING";
	} else if(attr.equals(PROTOCOLID)) {
	    return "STRING";
	} else if(attr.equals(PRIORITYFLAG)) {
	    return "CHOICE";
	} else if(attr.equals(REPLACEIFPRESENTFLAG)) {
	    return "CHOICE";
	} else if(attr.equals(MESSAGEID)) {
	    return "STRING";
	} else if(attr.equals(ESMCLASSSAR)) {
	    return "STRING";
	} else if(attr.equals(MESSAGEIDFORMAT)) {
	    return "CHOICE";
	}
	// Names outside this class's eleven attributes fall through to the parent, and a null name
	// throws NullPointerException on the first equals call.
	return super.getAttributeType(attr);
    }

    //------------------------------------------------------------------------------------------------------//
    // getAttributePossibleValues
    //------------------------------------------------------------------------------------------------------//
    public String[]
    getAttributePossibleValues(String attr) {
	// The shared static arrays themselves are returned, so a caller that writes into one changes
	// the choices seen by every later caller.
	if(attr.equals(SOURCETON)) {
	    return AVAILABLE_SOURCE_TON;
	} else if(attr.equals(SOURCENPI)) {
	    return AVAILABLE_SOURCE_NPI;
	} else if(attr.equals(DESTINATIONTON)) {
	    return AVAILABLE_DESTINATION_TON;
	} else if(attr.equals(DESTINATIONNPI)) {
	    return AVAILABLE_DESTINATION_NPI;
	} else if(attr.equals(PRIORITYFLAG)) {
	    return AVAILABLE_PRIORITY_FLAG;
	} else if(attr.equals(REPLACEIFPRESENTFLAG)) {
	    return AVAILABLE_REPLACE_IF_PRESENT_FLAG;
	} else if(attr.equals(MESSAGEIDFORMAT)) {
	    return AVAILABLE_MESSAGEIDFORMAT;
	}
	return super.getAttributePossibleValues(attr);
    }

    //------------------------------------------------------------------------------------------------------//
    // getAttribute
    //------------------------------------------------------------------------------------------------------//
    public Object
    getAttribute(String attr) throws
    AttributeNotFoundException,
    MBeanException,
    ReflectionException
    {
	// The stored string is returned as is, label included, for example "International[1]". It is
	// null when the key was never set.
	if(attr.equals(SOURCETON)) {
	    String value = getPropertyFromCache(MDSKEY+SOURCETON);
	    return value;
	} else if(attr.equals(SOURCENPI)) {
	    String value = getPropertyFromCache(MDSKEY+SOURCENPI);
	    return value;
	} else if(attr.equals(DESTINATIONTON)) {
	    String value = getPropertyFromCache(MDSKEY+DESTINATIONTON);
	    return value;
	} else if(attr.equals(DESTINATIONNPI)) {
	    String value = getPropertyFromCache(MDSKEY+DESTINATIONNPI);
	    return value;
	} else if(attr.equals(ESMCLASS)) {
	    String value = getPropertyFromCache(MDSKEY+ESMCLASS);
	    return value;
	} else if(attr.equals(PROTOCOLID)) {
	    String value = getPropertyFromCache(MDSKEY+PROTOCOLID);
	    return value;
	} else if(attr.equals(PRIORITYFLAG)) {
	    String value = getPropertyFromCache(MDSKEY+PRIORITYFLAG);
	    return value;
	} else if(attr.equals(REPLACEIFPRESENTFLAG)) {
	    String value = getPropertyFromCache(MDSKEY+REPLACEIFPRESENTFLAG);
	    return value;
	} else if(attr.equals(MESSAGEID)) {
	    String value = getPropertyFromCache(MDSKEY+MESSAGEID);
	    return value;
	} else if(attr.equals(ESMCLASSSAR)) {
	    String value = getPropertyFromCache(MDSKEY+ESMCLASSSAR);
	    return value;
	} else if(attr.equals(MESSAGEIDFORMAT)) {
	    String value = getPropertyFromCache(MDSKEY+MESSAGEIDFORMAT);
	    return value;
	}
	// Unknown names fall through to the parent, which decides whether AttributeNotFoundException
	// is thrown.
	return super.getAttribute(attr);
    } // End getAttribute

    //------------------------------------------------------------------------------------------------------//
    // setAttribute
    //------------------------------------------------------------------------------------------------------//
    public void
    setAttribute(Attribute attribute)
    throws
    AttributeNotFoundException,
    InvalidAttributeValueException,
    MBeanException,
    ReflectionException
    {
	String attr = attribute.getName();
	// The cast throws ClassCastException for a non-String value before any branch runs. Nothing in
	// this method checks the value, so callers are expected to run validateAttribute first.
	String value = (String)attribute.getValue();
	if(attr.equals(SOURCETON)) {
	    setProperty(MDSKEY+SOURCETON, value);
	    return;
	} else if(attr.equals(SOURCENPI)) {
	    setProperty(MDSKEY+SOURCENPI, value);
	    return;
	} else if(attr.equals(DESTINATIONTON)) {
	    setProperty(MDSKEY+DESTINATIONTON, value);
	    return;
	} else if(attr.equals(DESTINATIONNPI)) {
	    setProperty(MDSKEY+DESTINATIONNPI, value);
	    return;
        } else if(attr.equals(ESMCLASS)) {
	    setProperty(MDSKEY+ESMCLASS, value);
	    return;
	} else if(attr.equals(PROTOCOLID)) {
	    setProperty(MDSKEY+PROTOCOLID, value);
	    return;
	} else if(attr.equals(PRIORITYFLAG)) {
	    setProperty(MDSKEY+PRIORITYFLAG, value);
	    return;
	} else if(attr.equals(REPLACEIFPRESENTFLAG)) {
	    setProperty(MDSKEY+REPLACEIFPRESENTFLAG, value);
	    return;
	} else if(attr.equals(MESSAGEID)) {
	    setProperty(MDSKEY+MESSAGEID, value);
	    return;
	} else if(attr.equals(ESMCLASSSAR)) {
	    setProperty(MDSKEY+ESMCLASSSAR, value);
	    return;
	} else if(attr.equals(MESSAGEIDFORMAT)) {
	    setProperty(MDSKEY+MESSAGEIDFORMAT, value);
	    return;
	}
	// Names this class does not own go to the parent unchanged.
	super.setAttribute(attribute);
    } // End setAttribute

    //------------------------------------------------------------------------------------------------------//
    // validateAttribute
    //------------------------------------------------------------------------------------------------------//
    public void
    validateAttribute(Attribute attribute)
    throws
    AttributeNotFoundException,
    InvalidAttributeValueException,
    MBeanException,
    ReflectionException
    {
	// The parent access check runs before any value is read, so an access failure stops validation
	// regardless of the attribute.
	super.validateAccess();
	String realVal;
	String name = attribute.getName(); 
	String value = (String) attribute.getValue();
	if(name.equals(SOURCETON)) {
	    // A value such as "Network Specific[3]" is reduced to "3" and then checked as an integer,
	    // while a value without brackets is rejected inside bracketedCode with the same message.
	    realVal = bracketedCode(name, value);
	    if(!isValidInteger(realVal)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(SOURCENPI)) {
	    realVal = bracketedCode(name, value);
	    if(!isValidInteger(realVal)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(DESTINATIONTON)) {
	    realVal = bracketedCode(name, value);
	    if(!isValidInteger(realVal)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(DESTINATIONNPI)) {
	    realVal = bracketedCode(name, value);
	    if(!isValidInteger(realVal)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(ESMCLASS)) {
	    // These free-text attributes take the whole value as the integer, so a bracketed form like
	    // "Foo[2]" fails here.
	    if(!isValidInteger(value)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(PROTOCOLID)) {
	    if(!isValidInteger(value)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(PRIORITYFLAG)) {
	    // PriorityFlag is checked as a plain integer, with no bracket extraction, to match its
	    // unbracketed choice values.
	    if(!isValidInteger(value)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(REPLACEIFPRESENTFLAG)) {
	    // ReplaceIfPresentFlag is reduced like the TON and NPI choices, so "Replace[1]" validates
	    // as "1".
	    realVal = bracketedCode(name, value);
	    if(!isValidInteger(realVal)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(MESSAGEID)) {
	    // The short-circuit keeps Integer.valueOf from running on text that is not an integer.
	    // "254" passes and "255" is rejected.
	    if(!isValidInteger(value) || Integer.valueOf(value).intValue() > 254) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else if(name.equals(ESMCLASSSAR)) {
		// MessageIDFormat has no branch, so it falls to the parent validation below with the other
		// unlisted names.
		if(!isValidInteger(value)) {
		throw new InvalidAttributeValueException("Invalid Integer " + name); 
	    }
	} else 
	super.validateAttribute(attribute);
    }

    // Returns the text between the first '[' and the first ']', or rejects a value without that form.
    private static String bracketedCode(String name, String value) throws InvalidAttributeValueException {
	// Only the first '[' and the first ']' count, so "A[1]B[2]" yields "1".
	int open = value.indexOf('[');
	int close = value.indexOf(']');
	// close <= open rejects a value with no ']', a value with no '[', and one like "]x[" whose ']'
	// comes before the '['.
	if(open < 0 || close <= open) {
	    throw new InvalidAttributeValueException("Invalid Integer " + name);
	}
	// For "ISDN (E163/E164)[1]" open is 16 and close is 18, so substring(17, 18) gives "1".
	return value.substring(open + 1, close);
    }

    //------------------------------------------------------------------------------------------------------//
    // makeMBeanAttributeInfo
    //------------------------------------------------------------------------------------------------------//
    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() 
    {
	// The parent's attribute descriptions come first, and this class's eleven are appended through
	// merge.
	MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();
	// Each entry is a String typed attribute that is readable and writable but not an is-getter,
	// with its own name used as the description.
	MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[]{ 
		new MBeanAttributeInfo(SOURCETON, String.class.getName(), SOURCETON, true, true, false),
		new MBeanAttributeInfo(SOURCENPI, String.class.getName(), SOURCENPI, true, true, false),
	    new MBeanAttributeInfo(DESTINATIONTON, String.class.getName(), DESTINATIONTON, true, true, false),
		new MBeanAttributeInfo(DESTINATIONNPI, String.class.getName(), DESTINATIONNPI, true, true, false),
		new MBeanAttributeInfo(ESMCLASS, String.class.getName(), ESMCLASS, true, true, false),
		new MBeanAttributeInfo(PROTOCOLID, String.class.getName(), PROTOCOLID, true, true, false),
		new MBeanAttributeInfo(PRIORITYFLAG, String.class.getName(), PRIORITYFLAG, true, true, false),
		new MBeanAttributeInfo(REPLACEIFPRESENTFLAG, String.class.getName(), REPLACEIFPRESENTFLAG, true, true, false),
		new MBeanAttributeInfo(MESSAGEID, String.class.getName(), MESSAGEID, true, true, false),
		new MBeanAttributeInfo(ESMCLASSSAR, String.class.getName(), ESMCLASSSAR, true, true, false),
		new MBeanAttributeInfo(MESSAGEIDFORMAT, String.class.getName(), MESSAGEIDFORMAT, true, true, false)
	};
	return merge(parentAttrs,attrs);
    }


    //======================================================================================================//
    // BEGIN ESMC Property Methods
    //======================================================================================================//

    //------------------------------------------------------------------------------------------------------//
    // getString
    //------------------------------------------------------------------------------------------------------//
    public String getString(String pName, Locale loc) {
	// Resource bundle path and class name
	String pBundleClass = "com.ibm.mds.sms.mapp.smpp.mbean.resources.ConsoleResources";
	String msg = null;
	// Any failure, such as a missing bundle for the locale or a missing key, is swallowed and the
	// method returns null.
	try {
	    // Get the resource bundle
	    ResourceBundle bundle = ResourceBundle.getBundle(pBundleClass, loc);
	    // Get the localized string
	    msg = bundle.getString(pName);
	    // Return
	    return(msg);
	} catch(Exception e) { }
	return(null);
    } // End getString

    //------------------------------------------------------------------------------------------------------//
    // getHelpPage
    //------------------------------------------------------------------------------------------------------//
    public String getHelpPage(String pHelpPageName, Locale pLocale) {

	// The help path is base, locale and page name, so Locale.US with "help.html" resolves to
	// "com/ibm/mds/sms/mapp/smpp/mbean/resources/en_US/help.html". It is loaded through this
	// class's own class loader.
	String helpBaseName = "com/ibm/mds/sms/mapp/smpp/mbean/resources/";

	// Build the help pathname
	String helpPagePathName = new StringBuffer().append(helpBaseName).append(pLocale.toString()).append("/").append(pHelpPageName).toString();

	// Get the classloader
	ClassLoader loader = this.getClass().getClassLoader();

	// Read the file as a string
	String fileContents = getResourceAsString(loader, helpPagePathName);

	// Return
	return(fileContents);
    }

    /**
     * Method to retrieve the configured value of the source TON
     */
    public String
    getSourceTon() {
    	String method = "getSourceTon";
    	try {
    		String property = getPropertyFromCache(MDSKEY+SOURCETON);
    		// For "International[1]" '[' sits at 13 and ']' at 15, so substring(14, 15) returns
    		// "1". A null property or a value without brackets throws inside the try, and the
    		// exception is logged and answered with null.
    		return(property.substring(property.indexOf('[')+1, property.indexOf(']')));
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }

    /**
     * Method to retrieve the configured value of the source NPI
     */
    public String
    getSourceNpi() {
    	String method = "getSourceNpi";
    	try {
    		String property = getPropertyFromCache(MDSKEY+SOURCENPI);
    		// This uses the same extraction as getSourceTon, so "Internet (IP)[14]" yields "14".
    		return(property.substring(property.indexOf('[')+1, property.indexOf(']')));
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }

    /**
     * Method to retrieve the configured value of the destination TON
     */
    public String
    getDestinationTon() {
    	String method = "getDestinationTon";
    	try {
    		String property = getPropertyFromCache(MDSKEY+DESTINATIONTON);
    		// The default "Unknown[0]" yields "0".
    		return(property.substring(property.indexOf('[')+1, property.indexOf(']')));
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }

    /**
     * Method to retrieve the configured value of the destination NPI
     */
    public String
    getDestinationNpi() {
    	String method = "getDestinationNpi";
    	try {
    		String property = getPropertyFromCache(MDSKEY+DESTINATIONNPI);
    		// A destination NPI that was never stored throws NullPointerException here, which the
    		// catch turns into a logged null.
    		return(property.substring(property.indexOf('[')+1, property.indexOf(']')));
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }
    
    /**
     * Method to retrieve the configured value of the EsmClass
     */
    public String
    getEsmClass() {
    	String method = "getEsmClass";
    	try {
    		String property = getPropertyFromCache(MDSKEY+ESMCLASS);
    		// The string is returned unparsed. A missing key comes back as null without reaching
    		// the catch, because nothing here dereferences it.
    		return(property);
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }
    
    /**
     * Method to retrieve the configured value of the ProtocolId
     */
    public String
    getProtocolId() {
    	String method = "getProtocolId";
    	try {
    		String property = getPropertyFromCache(MDSKEY+PROTOCOLID);
    		// Like getEsmClass, this returns the stored text unchanged, and the constructor
    		// default is "0".
    		return(property);
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }
    
    /**
     * Method to retrieve the configured value of the PriorityFlag
     */
    public String
    getPriorityFlag() {
    	String method = "getPriorityFlag";
    	try {
    		String property = getPropertyFromCache(MDSKEY+PRIORITYFLAG);
    		// The stored priority is already a bare digit, so no bracket extraction is done.
    		return(property);
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }

    /**
     * Method to retrieve the configured value of the ReplaceIfPresentFlag
     */
    public String
    getReplaceIfPresentFlag() {
    	String method = "getReplaceIfPresentFlag";
    	try {
    		String property = getPropertyFromCache(MDSKEY+REPLACEIFPRESENTFLAG);
    		// The default "Replace[1]" yields "1", and "Dont replace[0]" yields "0".
    		return(property.substring(property.indexOf('[')+1, property.indexOf(']')));
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }
    
    /**
     * Method to retrieve the configured value of the MessageId
     */
    public String
    getMessageId() {
    	String method = "getMessageId";
    	try {
    		String property = getPropertyFromCache(MDSKEY+MESSAGEID);
    		// The value validateAttribute bounded to at most 254 is returned as text, not as a
    		// number.
    		return(property);
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }

    /**
     * Method to retrieve the configured value of the EsmClassSar
     */
    public String
    getEsmClassSar() {
    	String method = "getEsmClassSar";
    	try {
    		String property = getPropertyFromCache(MDSKEY+ESMCLASSSAR);
    		// The stored text is returned as is, with the constructor default "0".
    		return(property);
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(null);
    	}
    }
    
    /**
     * Method to retrieve the configured value of the MessageIDFormat
     */
    public String
    getMessageIDFormat() {
    	String method = "getMessageIDFormat";
    	try {
    		String property = getPropertyFromCache(MDSKEY+MESSAGEIDFORMAT);
    		// A null from the cache is returned unchanged. The HEXADECIMAL fallback below applies
    		// only when the lookup itself throws.
    		return(property);
    	} catch (Exception e) {
    		logger.trace(1, method, e.getMessage());
    		return(AVAILABLE_MESSAGEIDFORMAT[0]);
    	}
    }

    //======================================================================================================//
    // END ESMC Property Methods
    //======================================================================================================//


} // End class SmsSmppESMCMBean
