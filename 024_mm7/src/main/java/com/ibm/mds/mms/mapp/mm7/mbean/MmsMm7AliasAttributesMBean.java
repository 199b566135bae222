/*
 * Exposes three string settings, Alias, Primary and Secondary, for one alias context as management
 * attributes, storing each as a property whose key is built from that context. Each constructor
 * call stores the new object in a static field, so getInstance returns the most recently built
 * one. A context must be set before the attributes are read or written, because every key comes
 * from it, and setContext also seeds any of the three properties that do not exist yet. Primary
 * and Secondary are presented as choices taken from the alias mapper's list of valid backends,
 * while any other attribute name is handed to the parent.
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

public class MmsMm7AliasAttributesMBean extends CommonSettingsMBean implements GeneralProperties {
	
	private static final TraceLogger logger = TraceLogger.getLogger(MmsMm7AliasAttributesMBean.class);
	/**
	 * Holds the most recently constructed instance; it is null until the constructor first runs
	 * and is replaced by each later construction.
	 */
	private static MmsMm7AliasAttributesMBean aattr = null;
	
    // prefix of an alias context; the remainder of the context is the alias name
    public static final String ALIAS_PARENT_CONTEXT = "mds.mms.alias";

	public static MmsMm7AliasAttributesMBean getInstance(){
	    return aattr;
	}

	String context = null;
	private String keyBase = null;  //never access private class variable directly - use getter instead
		
    public static final String MAPPER_PROPERTY_ALIAS = "Alias";
    public static final String MAPPER_PROPERTY_PRIMARY = "Primary";
    public static final String MAPPER_PROPERTY_SECONDARY = "Secondary";
    MmsMm7AliasAttributesMBean settings = null;

    
    public MmsMm7AliasAttributesMBean(String typeName, String serviceName) {
		super(typeName, serviceName, "GeneralProperties");		
	    aattr = this;
	}
	
    public void registerMBean() {
		super.registerMBean();
	}
	
	public void unregisterMBean() {
		super.unregisterMBean();
	}
	
	/**
	 * Alias is shown as read-only and Primary and Secondary as choice fields; every other name
	 * takes the parent's type.
	 */
	public String getAttributeType(String name) {
		if (name.equals(MAPPER_PROPERTY_ALIAS))
			return "READONLY";
		if (name.equals(MAPPER_PROPERTY_PRIMARY))
			return "CHOICE";
		if (name.equals(MAPPER_PROPERTY_SECONDARY))
			return "CHOICE";
		return super.getAttributeType(name);
	}
	
    public String[] getAttributePossibleValues(String name){
		if (name.equals(MAPPER_PROPERTY_PRIMARY) || name.equals(MAPPER_PROPERTY_SECONDARY)) {
			// The choice list is fetched on every call, so it follows the mapper's current set of
			// backends.
			MmsAliasMapperMBean amapper = MmsAliasMapperMBean.getInstance();
			return amapper.findValidBackends();
		}
		
		return super.getAttributePossibleValues(name);
	}
		
	/*
	 * Clears the cached mbeanInfo so that it gets regenerated the next time
	 * it is requested
	 */
	public void removeAttribute(String name) throws MBeanException{
		//clear out the names of the mbeans as they have changed
		clearMBeanInfo();
		// The cache is cleared before the broadcast so that the next metadata request is rebuilt
		// without the removed name.
		broadcastRemoveMBeans(name);
	}

	/*
	 * Clears the cached mbeanInfo so that it gets regenerated the next time
	 * it is requested
	 */
	public void addAttribute(String name, String value)
	    throws InvalidAttributeValueException, MBeanException{
		//clear out the names of the mbeans as they have changed
		clearMBeanInfo();
		// As with removal, the cache is cleared first so the rebuilt metadata includes the new
		// name.
		broadcastLoadMBeans(name);
	}
	
	/*
	 * All of these small snippits are needed for each simple (non collection)
	 * attribute name that appears in the mbean declaration
	 */
	public Object getAttribute(String name)
	    throws AttributeNotFoundException, MBeanException, ReflectionException{
		String attr = name;
		
		if (attr.equals(MAPPER_PROPERTY_ALIAS)){
			// The value is read under the key base plus the attribute name, for example
			// "mds.mms.alias.foo.Alias" when the context already contains the base name.
			String value = getProperty(getKeyBase() + attr);
			return value;
		}
		else if (attr.equals(MAPPER_PROPERTY_PRIMARY)){
			String value = getProperty(getKeyBase() + attr);			
			return value;
		}
		else if (attr.equals(MAPPER_PROPERTY_SECONDARY)){
			String value = getProperty(getKeyBase() + attr);			
			return value;
		}
		// Names other than the three handled here are resolved by the parent.
		return super.getAttribute(attr);
	}
	
	/*
	 * All of these small snippits are needed for each simple (non collection)
	 * attribute name that appears in the mbean declaration
	 */
		
	public void setAttribute(Attribute attribute)
	    throws AttributeNotFoundException, InvalidAttributeValueException,
		   MBeanException, ReflectionException{
	    
		// The value must be a String, or the cast throws; a name that matches none of the three
		// branches is not stored here.
		String attr = attribute.getName();
		
		if (attr.equals(MAPPER_PROPERTY_ALIAS)) {
			String value = (String)attribute.getValue();
			setProperty(getKeyBase() + attribute.getName(), value);
			return;
		}
		else if (attr.equals(MAPPER_PROPERTY_PRIMARY)) {
			String value = (String)attribute.getValue();
			setProperty(getKeyBase() + attribute.getName(), value);
			return;
		}
		else if (attr.equals(MAPPER_PROPERTY_SECONDARY)) {
			String value = (String)attribute.getValue();
			setProperty(getKeyBase() + attribute.getName(), value);
			return;
		}
	}

	/**
	 * The parent records the context first, since initProperties builds every key from it.
	 */
	public void setContext(String context) {
	    super.setContext(context);		
		initProperties();
	}
	
	/*
	 * Sets the display name from the given context, if any, before
	 * setting the attribute.
	 */
	public void setAttributeWithContext(Attribute attribute, String attributeContext)
		throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
	    
		// The display name is only changed for a non-empty context; the attribute is written in
		// both cases.
		if (attributeContext != null && !attributeContext.equals("")) {
			setDisplayName(attributeContext);
		    setAttribute(attribute);	
		}
		else {
			setAttribute(attribute);
		}
	}
	
	/**
	 * Checks the length of the alias attributes; other attributes are
	 * validated by the parent
	 */
	public void validateAttribute(Attribute attribute)
		throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException{
		// Access is checked before any value is inspected, so a caller without access fails even
		// when the value is valid.
		super.validateAccess();
		
		String name = attribute.getName();
		String value = (String)attribute.getValue();
		
		if(name.equals(MAPPER_PROPERTY_ALIAS)){
			// All three settings share one limit, taken from getColumnLength.
			if(!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
		else if(name.equals(MAPPER_PROPERTY_PRIMARY)) {
			if(!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
		else if(name.equals(MAPPER_PROPERTY_SECONDARY)) {
			if(!isGoodLength(value, getColumnLength()))
				throw new InvalidAttributeValueException("Invalid Length " + name);
		}
		else
			super.validateAttribute(attribute);
	}
	
	/**
	 * Adds the alias attributes to the parent's attribute descriptions
	 */
	protected MBeanAttributeInfo[] makeMBeanAttributeInfo() 
	{
		// The parent's descriptions come first, and the three entries below are appended by merge.
		MBeanAttributeInfo[] parentAttrs = super.makeMBeanAttributeInfo();
		MBeanAttributeInfo[] attrs = 
		{
				new MBeanAttributeInfo(MAPPER_PROPERTY_ALIAS,
						    "java.lang.String",
						    "The Hostname or IP address of the ESMC",
						    true, //readable
						    true,  //allows writing
						    false), //isIs
				new MBeanAttributeInfo(MAPPER_PROPERTY_PRIMARY,
							    "java.lang.String",
							    "This value determines whether a delivery receipt will be requested on the messages sent to the ESMC.",
							    true, //readable
							    true,  //allows writing
							    false), //isIs
				new MBeanAttributeInfo(MAPPER_PROPERTY_SECONDARY,
					    "java.lang.String",
					    "This value determines whether a delivery receipt will be requested on the messages sent to the ESMC.",
					    true, //readable
					    true,  //allows writing
					    false) //isIs
				};

		return merge(parentAttrs, attrs);
	}	
	
    public String getString(String key, Locale locale) {
        String method = "getString";
        String bundleClass = "com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources";

        String value = null;
        try {

            // A missing bundle or a missing key both throw; either case is logged at trace level
            // and yields null.
            ResourceBundle bundle = ResourceBundle.getBundle(bundleClass, locale);
            value = bundle.getString(key);
            return value;
        }
        catch (Exception e) {
        	logger.trace(1, method, "The key[" + key + "] could not be found in the bundle=[" + bundleClass +"]");
            return null;
        }
    }
    
    public String getHelpPage(String name, Locale locale) {

        // The path combines the locale and the page name; for locale en_US and name "x.html" it
        // becomes ".../resources/en_US/x.html", loaded through this class's class loader.
        String bundleClass = "com/ibm/mds/mms/mapp/mm7/mbean/resources/" +
        	locale.toString() + "/" + name;

        ClassLoader ldr = this.getClass().getClassLoader();
        String result = getResourceAsString(ldr, bundleClass);
        return result;
    }
    
	public String getAlias(){
	    	String method = "getAlias";
	    	try{
	    		// This getter reads through getPropertyFromCache rather than getProperty, and any
	    		// exception is logged and turned into null.
	    		String ep = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_ALIAS);
	    		return ep;
	    	}
	    	catch(Exception e){
	    		logger.trace(1, method, e.getMessage());
	    		return null;
	    	}
	    }
	    
	    public String getPrimary(){
	    	try{
	    		String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_PRIMARY);
	    		return un;
	    	}
	    	catch(Exception e){
	    		// Any failure is printed and the getter returns null, the same as for the other
	    		// two getters.
	    		e.printStackTrace();
	    		return null;
	    	}
	    }
	    
	    public String getSecondary(){
	    	try{
	    		String un = getPropertyFromCache(getKeyBase() + MAPPER_PROPERTY_SECONDARY);
	    		return un;
	    	}
	    	catch(Exception e){
	    		e.printStackTrace();
	    		return null;
	    	}
	    }
	    
	    private String parseOutDescription(String s){
	    	if(s!=null){
		    	// Cuts the string at the first ".Description", so "Alias.Description.text" becomes
		    	// "Alias"; a string without it, or null, is returned unchanged.
		    	int index = s.indexOf(".Description");
		    	if(index > -1)
		    		return s.substring(0, index);
		    	return s;
	    	}
	    	return s;
	    }
	    
	    private String getKeyBase(){
	    	// The check looks for the base name anywhere in the context, not only at its start.
	    	// With base name "cfg" and context "mds.mms.alias.foo", the key base is
	    	// "cfg.mds.mms.alias.foo."; if the context already contains "cfg", it is the context
	    	// plus a dot.
	    	if(getContext().indexOf(getBaseName()) < 0)
	    		return getBaseName() + "." +  getContext() + '.';
	    	return getContext() + '.';
	    }
	    
	    private String getParentName(){
	    	String method = "getParentName";
	    	if(getContext()!=null){
	    		// Skips the prefix plus its trailing dot, 13 + 1 = 14 characters, so
	    		// "mds.mms.alias.foo" yields "foo". The prefix itself is not compared, so any
	    		// context of at least 14 characters returns its tail from that position.
	    		int start = ALIAS_PARENT_CONTEXT.length()+1;
	    		try{
	    		return getContext().substring(start);
	    		}
	    		catch(Exception e){
	    			// A context shorter than 14 characters makes substring throw; this is logged
	    			// as severe and an empty name is returned.
	    			logger.logSevere(method, "The parent context[" + ALIAS_PARENT_CONTEXT + "] was invalid");
	    			return "";
	    		}
	    	}
	    	return "";
	    }
	    
	    private void initProperties(){
	    	try{
	    		// Each property is written only when it is absent, so values that are already
	    		// configured survive a repeated setContext. Alias defaults to the name after the
	    		// prefix, and Primary and Secondary default to empty strings.
	    		if (getProperty(getKeyBase() + MAPPER_PROPERTY_ALIAS) == null) 
	    			setProperty(getKeyBase() + MAPPER_PROPERTY_ALIAS, getParentName());
	    		
	    		if (getProperty(getKeyBase() + MAPPER_PROPERTY_PRIMARY) == null)
 	    			setProperty(getKeyBase() + MAPPER_PROPERTY_PRIMARY, "");

	    		if (getProperty(getKeyBase() + MAPPER_PROPERTY_SECONDARY) == null) 
 	    			setProperty(getKeyBase() + MAPPER_PROPERTY_SECONDARY, "");    		
	    	}
	    	catch(Exception e){
	    		// Failures while seeding the properties are printed and swallowed, so setContext
	    		// still returns normally.
	    		e.printStackTrace();
	    	}
	    }
	    
	    public String[] findMatchingKeys(String pattern){
	    	return super.findMatchingKeys(pattern);
	    }
	 }
