/*
 * Exposes seven MM7 optional message parameters as string-valued management attributes. Each one
 * is kept in the parent's property cache under a key made of MDSKEY plus the attribute name. The
 * constructor seeds defaults for keys not yet in the cache. getAttribute and setAttribute map JMX
 * attribute names to those cache keys and hand any other name to the parent. getAttributeType and
 * getAttributePossibleValues tell the console how to render each attribute, and the typed getters
 * at the end read the same cache for runtime callers.
 */
package com.ibm.mds.mms.mapp.mm7.mbean;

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
 * MmsMm7OptionalParametersMBean class that is used to manage specific MMS specific parameters.
 *
 */
public class MmsMm7OptionalParametersMBean extends CommonSettingsMBean implements GeneralProperties {
	
    /**
     * Used only by the typed getters, which trace failures at level 1 and then fall back to a
     * default return value.
     */
    private static final TraceLogger logger = TraceLogger.getLogger(MmsMm7OptionalParametersMBean.class);

    /**
     * Set by the constructor itself, so every construction replaces it and the most recently built
     * object is the one getInstance returns.
     */
    private static MmsMm7OptionalParametersMBean instance = null;
    
    /**
     * Prefix for every cache key, so for example the VASPID value is stored under
     * "MmsMm7OptionalParametersMBean.VASPID".
     */
    private final static String MDSKEY = "MmsMm7OptionalParametersMBean.";
    
    /**
     * These names serve both as JMX attribute names and as cache key suffixes, and every lookup
     * below compares them with case-sensitive equals.
     */
    public final static String VASPID         		= "VASPID";    
    public final static String VASID  				= "VASID";
    public final static String LINKEDID  			= "LinkedID";    
    public final static String MESSAGECLASS  		= "MessageClass";    
    public final static String CHARGEDPARTY   		= "ChargedParty";
    public final static String ALLOWADAPTATIONS 	= "allowAdaptations";
    public final static String DISTRIBUTIONINDICATOR = "DistributionIndicator";
    
    /**
     * Choice lists returned by getAttributePossibleValues for the CHOICE attributes; the
     * DEFAULT_*_INDEX constants pick the constructor's default from each list.
     */
    private final static String[] AVAILABLE_MESSAGECLASS = new String[] {
        "", "Personal", "Informational", "Advertisement", "Auto"
        };

    private final static String[] AVAILABLE_CHARGEDPARTY = new String[] {
        "", "Sender", "Recipient", "Both", "Neither"
        };
    private final static String[] AVAILABLE_ALLOWADAPTATIONS = new String[] {
        "true", "false"
        };
    private final static String[] AVAILABLE_DISTRIBUTIONINDICATOR = new String[] {
        "true", "false"
        };
    /**
     * Indexes into the lists above: MessageClass and ChargedParty default to entry 0,
     * allowAdaptations to "true" and DistributionIndicator to "false".
     */
    private final static int DEFAULT_MESSAGECLASS_INDEX  = 0;
    private final static int DEFAULT_CHARGEDPARTY_INDEX  = 0;
    private final static int DEFAULT_ALLOWADAPTATIONS_INDEX = 0;
    private final static int DEFAULT_DISTRIBUTIONINDICATOR_INDEX = 1;
    
    /**
     * Construct a MmsMm7OptionalParametersMBean.  
     */
    public MmsMm7OptionalParametersMBean() {
    	super("MmsMm7OptionalParametersMBean", "MmsMm7OptionalParametersMBean", "GeneralProperties");
    	// Assigned before the defaults are seeded, so getInstance still returns this object even
    	// if seeding throws part way through.
    	instance = this;
        try{
            // Set up default values for brand new MMS
            if(null == super.getPropertyFromCache(MDSKEY + VASPID)){
            	super.setProperty(MDSKEY + VASPID,"");
            }
            if(null == super.getPropertyFromCache(MDSKEY + VASID)){
            	super.setProperty(MDSKEY + VASID,"");
            }
            if(null == super.getPropertyFromCache(MDSKEY + LINKEDID)){
            	super.setProperty(MDSKEY + LINKEDID,"");
            }
            if(null == super.getPropertyFromCache(MDSKEY + MESSAGECLASS)){
            	super.setProperty(MDSKEY + MESSAGECLASS,AVAILABLE_MESSAGECLASS[DEFAULT_MESSAGECLASS_INDEX]);
            } 
            if(null ==super.getPropertyFromCache(MDSKEY + CHARGEDPARTY)){
            	super.setProperty(MDSKEY + CHARGEDPARTY,AVAILABLE_CHARGEDPARTY[DEFAULT_CHARGEDPARTY_INDEX]);
            }
            if(null ==super.getPropertyFromCache(MDSKEY + ALLOWADAPTATIONS)){
            	super.setProperty(MDSKEY + ALLOWADAPTATIONS,AVAILABLE_ALLOWADAPTATIONS[DEFAULT_ALLOWADAPTATIONS_INDEX]);
            }    
            if(null ==super.getPropertyFromCache(MDSKEY + DISTRIBUTIONINDICATOR)){
            	super.setProperty(MDSKEY + DISTRIBUTIONINDICATOR,AVAILABLE_DISTRIBUTIONINDICATOR[DEFAULT_DISTRIBUTIONINDICATOR_INDEX]);
            }    
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    /**
     * Method used to return the singleton instance
     */
    public static synchronized MmsMm7OptionalParametersMBean getInstance(){
    	if (instance == null) {
    	    new MmsMm7OptionalParametersMBean();
    	}
    	return instance;
    }

    /**
     * Overriding to provide custom MBeans.
     */
    public void registerMBean(){
        super.registerMBean();
    }

    /**
     * Overriding to provide custom MBeans.
     */
    public void unregisterMBean(){
        super.unregisterMBean();
    }
    /**
     *
     * {@inheritDoc} 
     */
    public String getAttributeType(String name) {
        // STRING marks free-text fields, and CHOICE marks fields whose allowed values come from
        // getAttributePossibleValues; unknown names go to the parent.
        if (name.equals(VASPID))   		return "STRING";
        if (name.equals(VASID))   		return "STRING";
        if (name.equals(LINKEDID))   	return "STRING";        
        if (name.equals(MESSAGECLASS))  return "CHOICE";        
        if (name.equals(CHARGEDPARTY))  return "CHOICE";        
        if (name.equals(ALLOWADAPTATIONS))  return "CHOICE";
        if (name.equals(DISTRIBUTIONINDICATOR))  return "CHOICE";
        return super.getAttributeType(name);
    }

    /**
     *
     * {@inheritDoc} 
     */
    public String[] getAttributePossibleValues(String name) {
        // Returns the same static arrays the constructor uses for defaults, with one list per
        // CHOICE attribute.
        if (name.equals(MESSAGECLASS))  return AVAILABLE_MESSAGECLASS;        
        if (name.equals(CHARGEDPARTY))  return AVAILABLE_CHARGEDPARTY;        
        if (name.equals(ALLOWADAPTATIONS))  return AVAILABLE_ALLOWADAPTATIONS;
        if (name.equals(DISTRIBUTIONINDICATOR))  return AVAILABLE_DISTRIBUTIONINDICATOR;
        return super.getAttributePossibleValues(name);
    }

    /**
     *
     * {@inheritDoc} 
     */
    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
        String attr = name;
        String value;
        // Each branch returns the raw cached string, which is null if the key was never set; names
        // not listed here are resolved by the parent.
        if (attr.equals(VASPID)) {
            value =(String) super.getPropertyFromCache(MDSKEY + VASPID);
            return value;
        } else if (attr.equals(VASID)) {
            value =(String) super.getPropertyFromCache(MDSKEY + VASID);
            return value;
        } else if (attr.equals(LINKEDID)) {
            value =(String) super.getPropertyFromCache(MDSKEY + LINKEDID);
            return value;            
        } else if (attr.equals(MESSAGECLASS)) {
            value =(String) super.getPropertyFromCache(MDSKEY + MESSAGECLASS);
            return value;            
        } else if (attr.equals(CHARGEDPARTY)) {
            value =(String) super.getPropertyFromCache(MDSKEY + CHARGEDPARTY);
            return value;            
        } else if (attr.equals(ALLOWADAPTATIONS)) {
            value =(String) super.getPropertyFromCache(MDSKEY + ALLOWADAPTATIONS);
            return value;            
        } else if (attr.equals(DISTRIBUTIONINDICATOR)) {
            value =(String) super.getPropertyFromCache(MDSKEY + DISTRIBUTIONINDICATOR);
            return value;            
        }
        return super.getAttribute(attr);
    }
    
    /**
     * 
     * {@inheritDoc} 
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        String attr = attribute.getName();
        // The value is cast to String, so a non-String attribute value throws ClassCastException
        // before any name is matched.
        String value = (String) attribute.getValue();
        // Values are stored exactly as given, without length or choice-list checks; those checks
        // live only in validateAttribute.
        if (attr.equals(VASPID)) {
            super.setProperty(MDSKEY + VASPID,value);
            return;
        }
        if (attr.equals(VASID)) {
            super.setProperty(MDSKEY + VASID,value);
            return;
        }
        if (attr.equals(LINKEDID)) {
            super.setProperty(MDSKEY + LINKEDID,value);
            return;
        }  
        if (attr.equals(MESSAGECLASS)) {
            super.setProperty(MDSKEY + MESSAGECLASS,value);
            return;
        }  
        if (attr.equals(CHARGEDPARTY)) {
            super.setProperty(MDSKEY + CHARGEDPARTY,value);
            return;
        }  
        if (attr.equals(ALLOWADAPTATIONS)) {
            super.setProperty(MDSKEY + ALLOWADAPTATIONS,value);
            return;
        }  
        if (attr.equals(DISTRIBUTIONINDICATOR)) {
            super.setProperty(MDSKEY + DISTRIBUTIONINDICATOR,value);
            return;
        }  
        super.setAttribute(attribute);
    }

    public void validateAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        // The access check runs before any value check, so a caller without access fails whatever
        // the value.
        super.validateAccess();
        String name = attribute.getName();
        String value = (String) attribute.getValue();
        // Only the three free-text attributes are checked against getColumnLength; the CHOICE
        // attributes and all other names go to the parent's validation.
        if (name.equals(VASPID)) {
        	if(!isGoodLength(value,getColumnLength())){
        		throw new InvalidAttributeValueException("Invalid Length " + name);
        	}
        } else if (name.equals(VASID)) {
        	if(!isGoodLength(value,getColumnLength())){
        		throw new InvalidAttributeValueException("Invalid Length " + name);
        	}
        } else if (name.equals(LINKEDID)) {
        	if(!isGoodLength(value,getColumnLength())){
        		throw new InvalidAttributeValueException("Invalid Length " + name);
        	}
        } else {	
        	super.validateAttribute(attribute);
        }
    }
    
    
    /**
     *
     * {@inheritDoc} 
     */
    

    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
        // The parent's attributes are merged with the seven defined here, each declared as a
        // readable and writable String that is not an "is" getter.
        MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();
        MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[] { 
		new MBeanAttributeInfo(VASPID, String.class.getName(), VASPID, true, true, false),
		new MBeanAttributeInfo(VASID, String.class.getName(), VASID, true, true, false),
        new MBeanAttributeInfo(LINKEDID, String.class.getName(), LINKEDID, true, true, false),
        new MBeanAttributeInfo(MESSAGECLASS, String.class.getName(), MESSAGECLASS, true, true, false),
        new MBeanAttributeInfo(CHARGEDPARTY, String.class.getName(), CHARGEDPARTY, true, true, false),
        new MBeanAttributeInfo(ALLOWADAPTATIONS, String.class.getName(), ALLOWADAPTATIONS, true, true, false),
        new MBeanAttributeInfo(DISTRIBUTIONINDICATOR, String.class.getName(), DISTRIBUTIONINDICATOR, true, true, false)
        };
        return merge(parentAttrs, attrs);
    }

    /**
     *
     * {@inheritDoc} 
     */
    public String getString(String key, Locale locale) {
        // A missing bundle or missing key is caught and turned into a null return rather than an
        // exception.
        String bundleClass = "com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources"; //$NON-NLS-1$
        String value = null;
        try {
    		ResourceBundle bundle= ResourceBundle.getBundle(bundleClass, locale);
    		value = bundle.getString(key);
        } catch(Exception e) {
        	value = null;
        }
		return value;
    }

    /**
     *
     * {@inheritDoc} 
     */
    public String getHelpPage(String name, Locale locale) {
        // The path is built from the locale and the page name, so locale en_US with name
        // "help.html" gives "com/ibm/mds/mms/mapp/mm7/mbean/resources/en_US/help.html", loaded
        // through this class's loader.
        String bundleClass = "com/ibm/mds/mms/mapp/mm7/mbean/resources/" + locale.toString() + "/" + name;   //$NON-NLS-1$
        ClassLoader ldr = this.getClass().getClassLoader();
		String result = getResourceAsString(ldr,bundleClass);
		return result;
	}
    
    /**
     * Method used to return the VASP ID 
     * @return VASP ID
     */
    public String getVaspID(){
        String method = "getVaspID";

        try{
            // Returns the cached value, null if never set; any exception is traced and also yields
            // null.
            String ep = (String) super.getPropertyFromCache(MDSKEY + VASPID);
            return ep;
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        
        return null;
    }
    
    /**
     * Method used to return the VAS ID
     * @return VAS ID
     */
    public String getVasID(){
        String method = "getVasID";

        try{
            // Same pattern as getVaspID: cached value, or null when absent or on an exception.
            String ep = (String) super.getPropertyFromCache(MDSKEY + VASID);
            return ep;
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        
        return null;
    }
    /**
     * Method used to return the Linked ID
     * @return Linked ID
     */
    public String getLinkedId(){
        String method = "getLinkedId";

        try{
            // Reads the LinkedID key; returns null when the key is absent or the read throws.
            String ep = (String) super.getPropertyFromCache(MDSKEY + LINKEDID);
            return ep;
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        
        return null;
    }
    /**
     * Method used to return the Message Class used
     * @return Message Class 
     */
    public String getMessageClass(){
        String method = "getMessageClass";

        try{
            // Returns one of the configured MessageClass strings, or null on failure.
            String un = (String) super.getPropertyFromCache(MDSKEY + MESSAGECLASS);
            return un;
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        
        return null;
    }

    /**
     * Method used to return the allow adaptations flag
     * @return true if adaptations are allowed
     */
    public boolean getAllowedAdaptations(){
        String method = "getEsmClass";

        try{
            // Boolean.valueOf is true only for "true" ignoring case; a null or any other stored
            // text gives false, so the true below is returned only when the read throws.
            String value = (String) super.getPropertyFromCache(MDSKEY + ALLOWADAPTATIONS);
            return Boolean.valueOf(value).booleanValue();
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        return true; 
    }
    /**
     * Method used to return the MMS Charged Party  
     * @return Charged Party
     */
    public String getChargedParty(){
        String method = "getChargedParty";

        try{
            // Returns the stored ChargedParty choice, or null on failure.
            String ps = (String) super.getPropertyFromCache(MDSKEY + CHARGEDPARTY);
            return ps;
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        
        return null;
    }
    /**
     * Method used to return the state of the Distribution Indicator flag
     * @return true if the distribution indicator is set
     */
    public boolean getDistributionIndicator(){
        String method = "getDistributionIndicator";

        try{
            // A missing key or non-"true" text gives false, which matches both the exception
            // fallback below and the constructor's default.
            String value = (String) super.getPropertyFromCache(MDSKEY + DISTRIBUTIONINDICATOR);
            return Boolean.valueOf(value).booleanValue();
            
        }catch(Exception e){
            logger.trace(1,method,e.getMessage());
        }
        return false; 
    }
}
