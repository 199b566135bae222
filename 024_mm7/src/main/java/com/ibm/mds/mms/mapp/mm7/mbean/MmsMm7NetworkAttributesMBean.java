/*
 * Exposes the connection settings for one MM7 backend (host, port, URL path, system ID, password,
 * size limits, delivery confirmation and encoding) as string attributes of a JMX dynamic MBean.
 * Each setting is kept in the inherited property store under a key that getKeyBase builds from the
 * base name and the current context. setContext has to be called before any attribute method,
 * because getKeyBase reads getContext() directly; setContext also seeds defaults through
 * initProperties. Generic JMX access goes through getAttribute, setAttribute and
 * validateAttribute, which dispatch on the attribute name. The typed getters read the same keys
 * through the cache and return null on any exception.
 */
package com.ibm.mds.mms.mapp.mm7.mbean;

import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;
import com.ibm.soa.common.utils.Converter;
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
 * The Mms Mm7 Network Property MBean allows for the configuration of
 * basic network properties for an MM7 Mmsc Interface.
 */
public class MmsMm7NetworkAttributesMBean extends CommonSettingsMBean implements GeneralProperties
{
    private static final TraceLogger logger = TraceLogger.getLogger(MmsMm7NetworkAttributesMBean.class);
    /**
     * Holds the most recently constructed instance; each constructor call overwrites it, so
     * getInstance returns whichever object was built last, or null before any construction.
     */
    private static MmsMm7NetworkAttributesMBean nattr = null;

    /**
     * The length of this prefix plus one separator is the number of characters getParentName cuts
     * from the context. For example, "mds.mms.backend" has 15 characters, so cutting starts at
     * index 16.
     */
    private static String NETWORK_PARENT_CONTEXT = "mds.mms.backend";
	/**
	 * Each of these ten constants is used both as the JMX attribute name and as the last segment
	 * of the property key, so renaming one changes where its value is stored.
	 */
	public static final String MAPPER_PROPERTY_BACKEND = "BackendName";
	public static final String MAPPER_PROPERTY_HOST = "Hostname";
	public static final String MAPPER_PROPERTY_PORT = "Port";
	public static final String MAPPER_PROPERTY_URLPATH = "UrlPath";
	public static final String MAPPER_PROPERTY_ID = "SystemID";
	public static final String MAPPER_PROPERTY_PASS = "Password";
	public static final String MAPPER_PROPERTY_MAXSIZE = "MaxMessageSize";
	public static final String MAPPER_PROPERTY_MAXTARGETS = "MaxTargetsSize";
	public static final String MAPPER_PROPERTY_ENCODE = "DataCoding";
	public static final String MAPPER_PROPERTY_CFMDELIVER = "ConfirmedDelivery";

    String context = null;
   
    public MmsMm7NetworkAttributesMBean(String type, String service)
    {
        super(type, service, "GeneralProperties");
        // The static reference is set even before setContext has run, so a caller of getInstance
        // may get an object whose key base cannot yet be built.
        nattr = this;
    }

    /**
     * @return the most recently created instance
     */
    public static MmsMm7NetworkAttributesMBean getInstance()
    {
        return nattr;
    }
    
    @Override
    public void registerMBean()
    {
        super.registerMBean();
    }
    
    @Override
    public void unregisterMBean()
    {
        super.unregisterMBean();
    }
	
   
    /**
     * Maps each known attribute to a console type tag: BackendName is READONLY, Password is
     * PASSWORD, ConfirmedDelivery and DataCoding are TRANSCHOICE, and the other six are STRING.
     * Names not listed here go to the superclass, and a null name throws NullPointerException.
     */
    public String getAttributeType(String name)
    {
        if (name.equals(MAPPER_PROPERTY_BACKEND)) {
            return "READONLY";
        }
        else if (name.equals(MAPPER_PROPERTY_HOST)) {
            return "STRING";
        }
        else if (name.equals(MAPPER_PROPERTY_PORT)) {
            return "STRING";
        }
        else if (name.equals(MAPPER_PROPERTY_URLPATH)) {
            return "STRING";
        }
        else if (name.equals(MAPPER_PROPERTY_ID)) {
            return "STRING";
        }
        else if (name.equals(MAPPER_PROPERTY_PASS)) {
            return "PASSWORD";
        }
        else if (name.equals(MAPPER_PROPERTY_MAXSIZE)) {
            return "STRING";
        }
        else if (name.equals(MAPPER_PROPERTY_MAXTARGETS)) {
            return "STRING";
        }
        else if (name.equals(MAPPER_PROPERTY_CFMDELIVER)) {
            return "TRANSCHOICE";
        }
        else if (name.equals(MAPPER_PROPERTY_ENCODE)) {
            return "TRANSCHOICE";
        }
        else {
            return super.getAttributeType(name);
        }
    }

    /**
     * Supplies the choice lists for the two TRANSCHOICE attributes named in getAttributeType; any
     * other name defers to the superclass.
     */
    public String[] getAttributePossibleValues(String name)
    {
        if (name.equals(MAPPER_PROPERTY_CFMDELIVER)) {
            // The display order of the choices is the array order, so "false" is listed first.
            final String bool[] = {"false", "true"};
            return bool;
        }
        else if (name.equals(MAPPER_PROPERTY_ENCODE)) {
            final String hex[] = {"MMSC_Default_Encoding", "US_ASCII", "8_bit_binary_GSM_23_038", "ISO_8859_1", "JIS_X_0208_1990", "ISO_8859_5", "ISO_8859_8", "UCS2_GSM_23_038",
                "Pictogram_Encoding", "ISO_2022_JP", "X_0212_1990", "K_SC_5601"};
            return hex;
        }
        else {
            return super.getAttributePossibleValues(name);
        }
    }

	public void removeAttribute(String name) throws MBeanException
    {
        // The cached MBeanInfo is cleared before the broadcast, so the attribute list is rebuilt
        // on the next request instead of describing the removed attribute.
        clearMBeanInfo();
        broadcastRemoveMBeans(name);
    }
	
    public void addAttribute(String name, String value) throws InvalidAttributeValueException, MBeanException
    {
        // The value argument is not stored here; only the name is broadcast, after the cached
        // MBeanInfo has been cleared as in removeAttribute.
        clearMBeanInfo();
        broadcastLoadMBeans(name);
    }

    public void refreshDynamicContent() 
    {
        loadAllAttributes();
    }

    private void loadAllAttributes()
    {
    }
		
    /**
     * Each known name is read with getProperty under getKeyBase() plus the name. For example, with
     * base name B and context "mds.mms.backend.m1", Hostname is read from
     * "B.mds.mms.backend.m1.Hostname". A stored value that is not a String fails the cast with
     * ClassCastException.
     */
    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
    {

        String attr = name;
        if (attr.equals(MAPPER_PROPERTY_BACKEND)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_HOST)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_PORT)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_URLPATH)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_ID)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_PASS)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_MAXSIZE)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_MAXTARGETS)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_CFMDELIVER)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else if (attr.equals(MAPPER_PROPERTY_ENCODE)) {
            String value = (String) getProperty(getKeyBase() + attr);
            return value;
        }
        else {
            // Names outside the ten known attributes are resolved by the superclass, which decides
            // whether AttributeNotFoundException is thrown.
            return super.getAttribute(attr);
        }
    }
	
    
    /**
     * @param name
     * @param value
     */
    protected void onAttributeChanged(String name, String value) throws AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException
    {
        // This hook only writes a level-1 trace of the name and value; it takes no other action
        // when an attribute changes.
        String method = "NewtworkAttributes.onAttributeChanged-->";
        logger.trace(1, method, "The following attribute has changed name[" + name + "], value[" + value + "]");
    }
    
    /**
     * @see com.ibm.soa.common.management.CommonSettingsMBean#setAttribute(javax.management.Attribute)
     * @param attribute
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException
    {
        String method = "setAttribute";

        // The dispatch matches the getAttribute branches name for name, so a value written here
        // under a key is read back there under the same key.
        String attr = attribute.getName();
        if (attr.equals(MAPPER_PROPERTY_BACKEND)) {
            // Every branch casts the JMX value to String, so a non-String value throws
            // ClassCastException before anything is stored.
            String value = (String) attribute.getValue();          
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_HOST)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_PORT)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_URLPATH)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_ID)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_PASS)) {
            // The password is passed through Converter.convertTo before storing. getAttribute and
            // getPassword return the stored form without reversing that conversion.
            String value = (String) attribute.getValue();
            try {
                value = Converter.convertTo(value);
            }
            catch (Exception e) {
        		logger.trace(1, "setAttribute", e.getMessage());
            }
             setProperty(getKeyBase() + attribute.getName(), value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_MAXSIZE)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_MAXTARGETS)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_CFMDELIVER)) {
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
        else if (attr.equals(MAPPER_PROPERTY_ENCODE)) {
            // No else follows the last branch, so a name outside the ten is neither stored nor
            // passed to the superclass; the call returns with no effect.
            String value = (String) attribute.getValue();
            setProperty(getKeyBase() + attr, value);
            return;
        }
    }
        
    /**
     * Use this method to set the backend mbean name
     * at which an attribute will be created.
     * @param attribute
     * @param attributeContext
     * @throws AttributeNotFoundException
     * @throws InvalidAttributeValueException
     * @throws MBeanException
     * @throws ReflectionException
     */
    public void setAttributeWithContext(Attribute attribute, String attributeContext) throws AttributeNotFoundException,
        InvalidAttributeValueException, MBeanException, ReflectionException
    {
    	// Only a non-null, non-empty context changes the display name before storing. In both
    	// branches the value is written by setAttribute under the key from getKeyBase.
    	if (attributeContext != null && !attributeContext.equals(""))
        {
            setDisplayName(attributeContext);
            setAttribute(attribute);
        }
        else
        {
            setAttribute(attribute);
        }
    }
    
	public void validateAttribute(Attribute attribute) throws AttributeNotFoundException,
    InvalidAttributeValueException, MBeanException, ReflectionException
	{
		// The access check runs before the name or value is examined, so a caller without access
		// fails here whatever the attribute.
		super.validateAccess();
		
		String name = attribute.getName();
	    // The value is cast to String and handed to isGoodLength unchanged, so null handling
	    // depends on isGoodLength.
	    String value = (String) attribute.getValue();

	    // Every one of the ten known names is checked only for length against getColumnLength; any
	    // other name is validated by the superclass.
	    if (name.equals(MAPPER_PROPERTY_BACKEND))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_HOST))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_PORT))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_URLPATH))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_ID))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_PASS))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_MAXSIZE))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_MAXTARGETS))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_ENCODE))
		{
			// Despite its "Invalid Value" message, this branch applies the same length test as the
			// others. Membership in the list from getAttributePossibleValues is not tested here.
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Value " + name);
		}
	    else if (name.equals(MAPPER_PROPERTY_CFMDELIVER))
		{
			if (!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
	    else
	    {
	        super.validateAttribute(attribute);
	    }	    
	}

	/**
     * @see com.ibm.soa.common.management.CommonSettingsMBean#makeMBeanAttributeInfo()
     * @return
     */
    protected MBeanAttributeInfo[] makeMBeanAttributeInfo()
    {
        // The superclass descriptors come first, and the ten below are added by merge. Each one is
        // a java.lang.String that is readable and writable, and none uses the boolean "is" getter
        // form.
        MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

        MBeanAttributeInfo[] attrs =
            { new MBeanAttributeInfo(MAPPER_PROPERTY_BACKEND, "java.lang.String", "The Name of the Backend currently being edited", true, true,
                false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_HOST, "java.lang.String", "The Hostname or IP address of the MMSC", true, true, false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_PORT, "java.lang.String", "The MMSC hostname port used for direct connect bindings", true, true, false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_URLPATH, "java.lang.String", "The MMSC URL path used for direct connect bindings", true, true, false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_ID, "java.lang.String", "The system ID used for establishing a bound session with the MMSC", true, true,
                false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_PASS, "java.lang.String", "The password for the System ID", true, true, false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_MAXSIZE, "java.lang.String", "The maximum allowable size for a message according to the protocol.", true, true, false),
            new MBeanAttributeInfo(MAPPER_PROPERTY_MAXTARGETS, "java.lang.String", "The maximum number of targets supported by the protocol or back end.", true, true, false), 
            new MBeanAttributeInfo(MAPPER_PROPERTY_CFMDELIVER, "java.lang.String", "This value determines whether a delivery receipt will be requested on the messages sent to the MMSC.", true, true, false), 
            new MBeanAttributeInfo(MAPPER_PROPERTY_ENCODE, "java.lang.String", "The Message Encoding required by the MMSC.", true, true, false) 
            };
        
        return merge(parentAttrs, attrs);
    }

    /**
     * @param key
     * @return
     */
    public String getString(String key, Locale locale)
    {
        String method = "getString";
        String bundleClass = "com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources";
        // Any failure ends in the catch and returns null. That includes MissingResourceException
        // when the bundle or key is absent and NullPointerException for a null key or locale.
        String value = null;
        try {
            // set the locale
            ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
            value = bundle.getString(key);
            return value;
        }
        catch (Exception e) {
            logger.trace(1, "getString", "The key[" + key + "] could not be found in the bundle=[" + bundleClass + "]");
            return null;
        }
    }
    
    /**
     * @param name
     * @return
     */
    public String getHelpPage( String name, Locale locale )
    {
        // The resource path uses Locale.toString(), so Locale.US gives ".../resources/en_US/"
        // followed by name. A null locale throws NullPointerException here, since this method has
        // no catch.
        String bundleClass = "com/ibm/mds/mms/mapp/mm7/mbean/resources/" + locale.toString() + "/" + name;
        ClassLoader ldr = this.getClass().getClassLoader();
        // The lookup uses this class's own class loader, so the help files must be reachable from
        // the same loader that loaded this MBean.
        String result = getResourceAsString(ldr, bundleClass);
        return result;
    }

	/**
	 * @return
	 */
	public String getBackend() {
		String method = "getBackend";
		try
		{
	    	// These typed getters read through getPropertyFromCache, while getAttribute reads
	    	// through getProperty. A null result can mean either a missing value or a caught
	    	// exception, which is only traced.
	    	String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_BACKEND);
	    	return ep;
		}
		catch (Exception e)
		{
			logger.trace(1, "getBackend", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getHostname() {
		String method = "getHostname";
		try
		{
	    	// The same pattern applies here: on any exception the message is traced at level 1 and
	    	// null is returned, with no default applied.
	    	String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_HOST);
	    	return ep;
		}
		catch (Exception e)
		{
			logger.trace(1, "getHostname", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getPort() {
		String method = "getPort";
		try
		{
	    	// The port is returned as the stored string; initProperties seeds "7000" when no value
	    	// exists, and this method does not parse it.
	    	String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PORT);
	    	return ep;
		}
		catch (Exception e)
		{
			logger.trace(1, "getPort", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getUrlPath() {
		String method = "getUrlPath";
		try
		{
	    	String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_URLPATH);
	    	return ep;
		}
		catch (Exception e)
		{
			logger.trace(1, "getUrlPath", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getSystemID() {
		String method = "getSystemID";
		try
		{
	    	// When initProperties has run, an unset system ID reads as the empty string rather
	    	// than null.
	    	String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ID);
	    	return un;
		}
		catch (Exception e)
		{
			logger.trace(1, "getSystemID", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getPassword() {
		String method = "getPassword";
		try
		{
	    	// This returns the value exactly as setAttribute stored it, which is the Converter
	    	// output when conversion succeeded. The empty default from initProperties is stored
	    	// without conversion.
	    	String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PASS);
	    	return ps;
		}
		catch (Exception e)
		{
			logger.trace(1, "getPassword", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getMaxMessageSize() {
		String method = "getMaxMessageSize";
		try
		{
	    	// Defaults to "260" through initProperties; it is returned as a string, and any
	    	// numeric use is up to the caller.
	    	String tm = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_MAXSIZE);
	    	return tm;
		}
		catch (Exception e)
		{
			logger.trace(1, "getMaxMessageSize", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getMaxTargetsSize() {
		String method = "getMaxTargetsSize";
		try
		{
	    	// Defaults to "255" through initProperties and, like the other limits, is checked only
	    	// for length when validated.
	    	String tm = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_MAXTARGETS);
	    	return tm;
		}
		catch (Exception e)
		{
			logger.trace(1, "getMaxTargetsSize", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getConfirmedDelivery() {
		String method = "getConfirmedDelivery";
		try
		{
	    	// Holds "false" or "true" when set from the choice list; initProperties seeds "false".
	    	String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_CFMDELIVER);
	    	return un;
		}
		catch (Exception e)
		{
			logger.trace(1, "getConfirmedDelivery", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	public String getDataCoding() {
		String method = "getDataCoding";
		try
		{
	    	// initProperties seeds no DataCoding default, so this returns null until a value is
	    	// set.
	    	String ps = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ENCODE);
	    	return ps;
		}
		catch (Exception e)
		{
			logger.trace(1, "getDataCoding", e.getMessage());
			return null;
		}
	}

	/**
	 * @return
	 */
	private String getKeyBase()
	{
		// indexOf matches the base name anywhere in the context, not just at its start. With base
		// B, context "mds.mms.backend.m1" gives "B.mds.mms.backend.m1.", while context "B.m1"
		// gives "B.m1.". A null context throws NullPointerException.
		if (getContext().indexOf(getBaseName()) < 0)
		{
			return getBaseName() + "." + getContext() + ".";			
		}
		else
		{
			return getContext() + ".";
		}
	}
	
	private String getParentName()
	{
		String method = "getParentName";
		int start = 0;
		if (getContext() != null)
		{
			// The prefix is cut by length alone, without checking that the context really starts
			// with it. For example, "mds.mms.backend.mmsc1" yields "mmsc1".
			start = NETWORK_PARENT_CONTEXT.length() + 1;
			try
			{
				return getContext().substring(start);
			}
			catch (Exception e)
			{
				// A context shorter than 16 characters makes substring throw
				// StringIndexOutOfBoundsException, which is logged as severe and turned into an
				// empty name.
				logger.logSevere(method, "The parent context[" + NETWORK_PARENT_CONTEXT + "] was invalid");
				return "";
			}
		}
		else
		{
			return "";
		}
	}
	
	private void initProperties()
	{
		String method = "initProperties";
		try
		{
			// Each value is written only when getProperty returns null, so existing configuration
			// is never overwritten. BackendName defaults to the name derived from the context.
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_BACKEND) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_BACKEND, getParentName());
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_HOST) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_HOST, "localhost");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_PORT) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_PORT, "7000");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_URLPATH) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_URLPATH, "/MMSCSimulator/MMSCServlet");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_ID) == null)
			{
		    	// The ID and password default to empty strings rather than staying null, so later
		    	// lookups find a stored value.
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_ID, "");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_PASS) == null)
			{
		    	// This empty default goes straight to setProperty, bypassing the Converter step
		    	// that setAttribute applies to passwords.
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_PASS, "");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_MAXSIZE) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_MAXSIZE, "260");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_MAXTARGETS) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_MAXTARGETS, "255");
			}
			if (getProperty(getKeyBase() + MAPPER_PROPERTY_CFMDELIVER) == null)
			{
		    	setProperty(getKeyBase() + MAPPER_PROPERTY_CFMDELIVER, "false");
			}
		}
		catch (Exception e)
		{
			// One try covers every default, so an exception on any key skips all the defaults
			// after it; the failure is only traced.
			logger.trace(1, method, e.getMessage());
		}
	}
	
	public String[] findMatchingKeys(String pattern)
	{
		return super.findMatchingKeys(pattern);
	}
	
    public void setContext(String context)
    {
        // The superclass must record the new context first, because initProperties builds every
        // key from getKeyBase, which reads getContext().
        super.setContext(context);
        initProperties();
    }
}
