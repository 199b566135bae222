package com.ibm.mds.wappush.mapp.admin.mbean;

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
 * Settings bean for one alias, holding Alias, Primary and Secondary as string properties. Their
 * keys are built by getKeyBase from the current context.
 */
public class WAPPushSmppAliasAttributesMBean extends com.ibm.soa.common.management.CommonSettingsMBean implements
		GeneralProperties {
	
    private static final TraceLogger logger   = TraceLogger.getLogger(WAPPushSmppAliasAttributesMBean.class);

	/** Static handle to this MBean instance */
	private static WAPPushSmppAliasAttributesMBean aattr = null;
	public static final String ALIAS_PARENT_CONTEXT = "mds.wappush.alias";   
	String context = null;
	private String keyBase = null;

	// Configuration Attributes for the ESMC
	public static final String MAPPER_PROPERTY_ALIAS = "Alias";
	public static final String MAPPER_PROPERTY_PRIMARY = "Primary";
	public static final String MAPPER_PROPERTY_SECONDARY = "Secondary";
	
	public static WAPPushSmppAliasAttributesMBean getInstance() {
		return aattr;
	}

	WAPPushSmppAliasAttributesMBean settings = null;

	/**
	 * Creates a new instance of WAPPushSmppAliasAttributesMBean
	 * 
	 * @param typeName
	 * @param serviceName
	 */
	public WAPPushSmppAliasAttributesMBean(String typeName, String serviceName) {
		super(typeName, serviceName, "GeneralProperties");
		// Every construction overwrites the static handle, so getInstance returns the instance
		// built last, or null before any has been built.
		aattr = this;
	}

	/*	
	 * @see com.ibm.soa.common.management.CommonSettingsMBean#registerMBean()
	 */
	public void registerMBean() {
		super.registerMBean();
	}

	/*
	 * @see com.ibm.soa.common.management.CommonSettingsMBean#unregisterMBean()
	 */
	public void unregisterMBean() {
		super.unregisterMBean();
	}

	/**
	 * Returns the type (EXPAND, CHOICE, STRING, etc..) for the given attribute
	 * 
	 * @param String
	 *            name
	 */
	public String getAttributeType(String name) {
		// Alias is shown read-only; Primary and Secondary are picked from the lists returned by
		// getAttributePossibleValues.
		if (name.equals(MAPPER_PROPERTY_ALIAS)) {
			return "READONLY";			
		} else if (name.equals(MAPPER_PROPERTY_PRIMARY)) {
			return "CHOICE";
		} else if (name.equals(MAPPER_PROPERTY_SECONDARY)) {
			return "CHOICE";
		}else {
			return super.getAttributeType(name);
		}

	}

	/**
	 * Returns an array of possible values for the known attributes in this
	 * class
	 * 
	 * @param String
	 *            name
	 */
	public String[] getAttributePossibleValues(String name) {
		if (name.equals(MAPPER_PROPERTY_PRIMARY) || 
		    name.equals(MAPPER_PROPERTY_SECONDARY)){
			// Both choice lists come from the alias mapper bean on every call; nothing is cached
			// here.
			WAPPushAliasMapperMBean amapper = WAPPushAliasMapperMBean.getInstance();
			return amapper.findValidBackends();
		}else {
			return super.getAttributePossibleValues(name);
		}
	}

	public void removeAttribute(String name) throws MBeanException {
		// Cached metadata is cleared before the broadcast so that the next request rebuilds it.
		clearMBeanInfo();
		broadcastRemoveMBeans(name);
	}

	public void addAttribute(String name, String value)
	throws InvalidAttributeValueException, MBeanException {
		// Only the name is broadcast; the value argument is not used.
		clearMBeanInfo();
		broadcastLoadMBeans(name);
	}

	/**
	 * Returns the current value found for a given attribute.
	 * 
	 * @param name -
	 *            An attribute
	 * @return String - The value of the attribute
	 * @exception AttributeNotFoundException,
	 *                MBeanException
	 * 
	 */
	public Object getAttribute(String name)
	                 throws AttributeNotFoundException,
	                        MBeanException,
	                        ReflectionException
    {		
        // Get the requested attribute
        String attr = name;
	
		if (attr.equals(MAPPER_PROPERTY_ALIAS)) {
			String value = getPropertyFromCache(getKeyBase() + attr);		
			return value;
		
		} else if (attr.equals(MAPPER_PROPERTY_PRIMARY)){
			String value = getPropertyFromCache(getKeyBase() + attr);		
			return value;			

		} else if (attr.equals(MAPPER_PROPERTY_SECONDARY)){
			String value = getPropertyFromCache(getKeyBase() + attr);		
			return value;			

		} else {
			return super.getAttribute(attr);
		}

	}

	/**
	 * Sets the value of a specified attribute.
	 * 
	 * @param attribute -
	 *            An attribute (String) the value to set it
	 * @return None
	 * @exception AttributeNotFoundException,
	 *                InvalidAttributeValueException, MBeanException
	 * 
	 */
	public void setAttribute(Attribute attribute)
	       throws AttributeNotFoundException,
	              InvalidAttributeValueException,
	              MBeanException,
	              ReflectionException
    {
		// Names other than the three known attributes are ignored here, whereas getAttribute
		// passes them to the superclass. A value that is not a String throws ClassCastException.
		String attr = attribute.getName();

		if (attr.equals(MAPPER_PROPERTY_ALIAS)){
			String value = (String)attribute.getValue();
			setProperty(getKeyBase() + attribute.getName(), value);

		} else if (attr.equals(MAPPER_PROPERTY_PRIMARY)){
			String value = (String)attribute.getValue();
			setProperty(getKeyBase() + attribute.getName(), value);			

		} else if (attr.equals(MAPPER_PROPERTY_SECONDARY)){
			String value = (String)attribute.getValue();
			setProperty(getKeyBase() + attribute.getName(), value);			
		}
	}
	
	public void setContext(String context) {
		// The superclass must record the context first, because initProperties builds every key
		// from getContext().
		super.setContext(context);
		initProperties();
	}

	/**
	 * Sets the value of a specified attribute.
	 * 
	 * @param attribute -
	 *            An attribute (String) the value to set it
	 * @return None
	 * @exception AttributeNotFoundException,
	 *                InvalidAttributeValueException, MBeanException
	 * 
	 */
	public void setAttributeWithContext(Attribute attribute, String attributeContext)
	        throws AttributeNotFoundException,
	               InvalidAttributeValueException,
	               MBeanException,
	               ReflectionException
    {
		// A non-empty context only changes the display name. The value is still stored under the
		// key of the bean's current context.
		if (attributeContext!=null && !attributeContext.equals("")) {
			setDisplayName(attributeContext);
			setAttribute(attribute);
		} else {
			setAttribute(attribute);
		}
	}

	/**
	 * Validates the value of a specified attribute does not violate any rules.
	 * 
	 * @param attribute -
	 *            Attribute
	 * @return None
	 * @exception AttributeNotFoundException,
	 *                InvalidAttributeValueException, MBeanException
	 * 
	 */
	public void validateAttribute(Attribute attribute)
	       throws AttributeNotFoundException,
	              InvalidAttributeValueException,
	              MBeanException,
	              ReflectionException
    {
		// The access check runs before any value is inspected, so a bean that cannot be edited
		// rejects every attribute.
		super.validateAccess(); // Check if it can be edited
		String name = attribute.getName();
		String value = (String) attribute.getValue();

		if (name.equals(MAPPER_PROPERTY_ALIAS)) {
			// All three attributes share the same column-length limit.
			if (!isGoodLength(value, getColumnLength())) {
				throw new InvalidAttributeValueException("Invalid Length " + name);
			}	
		} else if (name.equals(MAPPER_PROPERTY_PRIMARY)) {
			if (!isGoodLength(value, getColumnLength())) {
				throw new InvalidAttributeValueException("Invalid Length " + name);
			}	
		} else if (name.equals(MAPPER_PROPERTY_SECONDARY)) {
			if (!isGoodLength(value, getColumnLength())) {
				throw new InvalidAttributeValueException("Invalid Length " + name);
			}	

		} else {
			super.validateAttribute(attribute);
		}
	}

	/**
	 * Returns the <code>MBeanAttributeInfo</code> entries of the parent
	 * merged with those for the Alias, Primary and Secondary attributes.
	 * 
	 * @return An array of <code>MBeanAttributeInfo</code> objects
	 */
    protected MBeanAttributeInfo[] makeMBeanAttributeInfo()
    {
		MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();

		MBeanAttributeInfo attrs[] = { 
			new MBeanAttributeInfo(MAPPER_PROPERTY_ALIAS,
                            "java.lang.String",
                                         "The Hostname or IP address of the ESMC",
                                   true, // isReadable
                                   true, // isWritable
                                  false),// isIs

			new MBeanAttributeInfo(MAPPER_PROPERTY_PRIMARY,
                            "java.lang.String",
                                         "This value determines whether a delivery receipt will be " +
					 		             "requested on the messages sent to the ESMC.",
                                   true, // isReadable
                                   true, // isWritable
                                  false),// isIs

			new MBeanAttributeInfo(MAPPER_PROPERTY_SECONDARY,
                            "java.lang.String",
                                         "This value determines whether a delivery receipt will be " +
					 		             "requested on the messages sent to the ESMC.",
                                   true, // isReadable
                                   true, // isWritable
                                  false) // isIs
		};

		return merge(parentAttrs, attrs);
	}

	/**
	 * Common method to get a display string with the given key, using a
	 * ResourceBundle
	 * 
	 * @param key -
	 *            The key name in the ResourceBundle
	 * @param locale -
	 *            The Locale for the String
	 * @return String - The requested display String
	 */
	public String getString(String key, Locale locale) {
        final String methodName = "getString";        
		String bundleClass = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
		String value = null;

		try { // Find an appropiale bundle
			ResourceBundle bundle;

			bundle = ResourceBundle.getBundle(bundleClass, locale);
			value = bundle.getString(key);
		} catch (Exception e) {
			logger.trace(1, methodName, "The key["+key+"] could not be found in the bundle=["+bundleClass+"]");			
			return null;
		}

		return value;
	}

	/**
	 * getHelpPage - Load a html help page from a file.
	 * 
	 * @param name -
	 *            The name of the html page. This does not include the locale.
	 *            Make sure the file resides in the same directory structure as
	 *            shown in this method.
	 * @param locale -
	 *            The locale that you want the help page to be in.
	 * @return The help page
	 */
	public String getHelpPage(String name, Locale locale) {
		// For locale en_US and name "help.html", this loads ".../resources/en_US/help.html". There
		// is no fallback to a less specific locale.
		String bundleClass = "com/ibm/mds/wappush/mapp/smpp/mbean/resources/" + locale.toString() + "/" + name;

		ClassLoader ldr = this.getClass().getClassLoader();
		String result = getResourceAsString(ldr, bundleClass);

		return result;
	}
	
	/*
	 * Convenience Method for getting the Alias/Primary/Secondary. Please keep
	 * sync'd with those given in the getAttribute.
	 * 
	 * @see getAttribute
	 */
	public String getAlias() {
        final String methodName = "getAlias";        
		try {
			// Uses the same key as getAttribute. Any exception is logged and turned into null, so
			// callers must handle null.
			String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ALIAS);
			return ep;
		} catch (Exception e) {
			logger.trace(1, methodName, e.getMessage() );
			return null;
		}
	}

	public String getPrimary() {
		try {
			String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PRIMARY);
			return un;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getSecondary() {
		try {
			String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_SECONDARY);
			return un;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/*
	 * Cuts the given name off at the first ".Description", if present.
	 */
	private String parseOutDescription(String s) {
		// For example, "Primary.Description" becomes "Primary". Null, or a name without the
		// suffix, is returned unchanged.
		if (s != null) {
			int index = s.indexOf(".Description");
			if (index > -1) {
				return s.substring(0, index);
			}
		}
		return s;
	}

	
	private String getKeyBase() {
		// The context is used as the prefix when the base name appears anywhere in it, even
		// mid-string; otherwise the base name is put in front. For a base name B, context "x"
		// gives "B.x." and context "B.x" gives "B.x.". A null context throws NullPointerException.
		if (getContext().indexOf(getBaseName())<0) {
			return getBaseName() + "." + getContext() + ".";
		} else {
			return getContext() + ".";
		}		
	}
	
	private String getParentName() {
		final String methodName = "getParentName";        

		if (getContext()!=null) {
			// This skips the parent context plus its dot, 17 + 1 = 18 characters, without checking
			// that the prefix matches. For example, "mds.wappush.alias.sms1" gives "sms1". A
			// context shorter than 18 characters throws inside the try, which is logged and yields
			// "".
			int start = ALIAS_PARENT_CONTEXT.length()+1;
			try {
				return getContext().substring(start);
			} catch (Exception e) {
				logger.logSevere(methodName, "The parent context["+ALIAS_PARENT_CONTEXT+"] was invalid");
				return "";
			}
		}
		
		return "";
	}
	
	/*
	 * This just ensures that if the user didn't type the values in, then have
	 * them set the per-client default.
	 */
	private void initProperties() {
		try {
			
			// Only absent (null) values are filled in; stored values, including empty ones, are
			// left alone. Alias defaults to the parent name, and Primary and Secondary default to
			// "". An exception skips the remaining defaults.
			String value = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ALIAS);			
			if (value == null) {														
				setProperty(getKeyBase() + MAPPER_PROPERTY_ALIAS, getParentName());				
			}
			
			value= getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PRIMARY);			
			if (value == null) {														
				setProperty(getKeyBase() + MAPPER_PROPERTY_PRIMARY, "");				
			}
			
			value= getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_SECONDARY);			
			if (value == null) {														
				setProperty(getKeyBase() + MAPPER_PROPERTY_SECONDARY, "");				
			}			
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String[] findMatchingKeys(String pattern){
		return super.findMatchingKeys(pattern);
	}
}
