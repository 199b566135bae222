/*
 * Manages WAP push aliases stored as "mds.wappush.alias.<name>.*" properties through a JMX MBean.
 * All attribute writes go through one child WAPPushSmppAliasAttributesMBean, whose context is
 * switched to the alias being added. Adding a name first rejects a blank name or a
 * case-insensitive duplicate found through findValidAliasNames, then the child writes the value.
 * Removal deletes the top-level key and every sub-key, then clears cached MBean info and
 * broadcasts the removal. The static singleton is set by each constructor, or lazily by
 * getInstance, and it is what findValidAliasNames reads; findValidBackends reads the singleton
 * kept by WAPPushNetworkMapperMBean instead.
 */
package com.ibm.mds.wappush.mapp.admin.mbean;

import com.ibm.soa.common.management.AbstractSOAMBean;
import com.ibm.soa.common.mbean.CustomProperties;
import com.ibm.soa.common.utils.TraceLogger;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class WAPPushAliasMapperMBean extends AbstractSOAMBean implements CustomProperties{

    private static final TraceLogger logger = TraceLogger.getLogger(WAPPushAliasMapperMBean.class);
    
    /** Name for this object. */
    public static final String TYPE_NAME = "WAPPushAliasMapperMBean";
    /**
     * Key prefix for alias properties: alias Gold's keys start with "mds.wappush.alias.Gold.", and
     * parseOutAlias cuts this prefix plus its trailing dot.
     */
    public static final String SERVICE_NAME = "mds.wappush.alias";
    /**
     * Key prefix of backend properties, searched by findValidBackends and cut off by
     * parseOutBackends.
     */
    public static final String NM_SERVICE_NAME = "mds.wappush.backend";
	public static final String INTF_NAME = "CustomProperties";
	
	protected static final String ATTRIBUTE_DESCRIPTION = 	"Service operation alias mapper definition";
	/**
	 * Name under which the single child settings mbean is registered, and looked up again in
	 * onAttributeAdded and getChildMBeanForPropertyValue.
	 */
	protected static final String OPERATION_ATTRIBUTES_CHILD_MBEAN = "WAPPushSmppAliasAttributesMBean";
	protected static final String RES_BUNDLE  = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
	/**
	 * MessageFormat pattern where {0} is the locale and {1} the resource type, filled in by
	 * getHelpBundleLocation.
	 */
	protected static final String HELP_BUNDLE = "com/ibm/mds/wappush/mapp/smpp/mbean/resources/{0}/{1}";
	
	
	// create a singleton to be used by other mbeans during initialization
	private static WAPPushAliasMapperMBean amapper = null;
	
	
	public WAPPushAliasMapperMBean() {
		super(TYPE_NAME, SERVICE_NAME, INTF_NAME);
		// Each constructor overwrites the shared singleton, so getInstance returns whichever
		// mapper was built last.
		amapper = this;
		
		// The child is always created with this class's TYPE_NAME and SERVICE_NAME.
		WAPPushSmppAliasAttributesMBean settings = new WAPPushSmppAliasAttributesMBean(TYPE_NAME, SERVICE_NAME);
		this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, settings);
	}
	
	public WAPPushAliasMapperMBean(String type, String service){
		// type and service reach only the parent; the child and the static instance are set up as
		// in the default constructor.
		super(type, service, INTF_NAME);
		amapper = this;
		WAPPushSmppAliasAttributesMBean settings = new WAPPushSmppAliasAttributesMBean(TYPE_NAME, SERVICE_NAME);
		this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, settings);
	}

	/**
	 * Builds a mapper with the default constructor only when none exists yet; otherwise it returns
	 * the instance last stored by a constructor.
	 */
	public static WAPPushAliasMapperMBean getInstance(){
		if (amapper == null){
			amapper = new WAPPushAliasMapperMBean();
		}
		return amapper;
	}
	
	public String getKeyBaseName() {
		return TYPE_NAME;
	}

	/**
	 * Removes the attribute with they specified name.
	 * 
	 * @param name
	 *            the name of the attribute that should be removed.
	 */
	public void removeAttribute(String name) throws MBeanException{
        if( name != null ){
            // The top-level key goes first. Then every key starting with
            // "mds.wappush.alias.<name>." is removed; for alias "Gold" that covers
            // "mds.wappush.alias.Gold.Alias", ".Primary" and ".Secondary".
            String parent = getPropertyKey(TYPE_NAME, name);
            if( parent!= null ){               
                try{
                    logger.log(3, "Found matching sub key to remove: {0}", parent);
                    removeProperty(parent);
                }catch(Exception e){
                    // Any failure aborts removal at once: keys already removed stay removed and
                    // the MBean info is not cleared.
                    throw new MBeanException(e, e.getMessage());
                }
            }
            String[] keys = findMatchingKeys( SERVICE_NAME+"."+name+".%");
            // All matching keys are logged before any is removed, so the trace shows the full set
            // even if a removal fails partway.
            for(int i=0; i < keys.length; i++){
                logger.log(3, "Found matching sub key to remove: {0}", keys[i]);
            }
            for(int i=0; i < keys.length; i++){
                try{
                    removeProperty(keys[i]);
                }catch(Exception e){
                    throw new MBeanException(e,e.getMessage());
                }
            }
        }
        // cause remove to re-read mbean info
        clearMBeanInfo();
        // Runs even when name is null, and always after the info cache has been cleared.
        broadcastRemoveMBeans(name);
	}
	
	
    @Override
    public void registerMBean() {
        super.registerMBean();
    }
    
    @Override
    public void unregisterMBean() {
        super.unregisterMBean();
    }
    
    
    /**
     * Override of the parents validation method to check the attribute
     * name, and the value if one is given, against the alpha pattern
     * 
     * @param attributeName
     *            the name of the attribute to validate
     * @param attributeValue
     *            the value of the attribute to validate
     */
    protected void validate(String attributeName, String attributeValue)  throws AttributeNotFoundException,
    InvalidAttributeValueException {
    	// The name is always checked, but a null or empty value skips the value check, so an alias
    	// can be added with no value.
    	this.matchPattern(attributeName, ALPHA_PATTERN);
    	if (attributeValue != null && !attributeValue.equals("")){
    		this.matchPattern(attributeValue, ALPHA_PATTERN);
    	}
    }
    
    /**
     * Returns the name of the child mbean that should 
     * be used when looking for the specified properties values
     * @param value
     * @return
     */
    protected String getChildMBeanForPropertyValue(String value){
    	// Every property maps to the same child, whatever the value.
    	return OPERATION_ATTRIBUTES_CHILD_MBEAN;
    }
	
	protected String getConsoleTypeForAttribute(String name) {
		return "STRING";
	}
	
    /**
     * Callback method for an Attribute "add"; rejects empty or already
     * existing alias names and passes the attribute on to the child mbean
     * 
     * @param name
     * @param value
     * @throws InvalidAttributeValueException
     * @throws MBeanException
     */
    protected void onAttributeAdded(String name, String value) throws InvalidAttributeValueException, MBeanException{
    	boolean go = true;
    	// A name that is blank after trimming, such as "  ", is rejected with a resource-key
    	// message.
    	if (name.trim().length() < 1 ){
    		go = false;
    		throw new InvalidAttributeValueException("soa.WAPPushAliasMapperMBean.messages.emptyString");
    	}
    	
    	if (go){
    		// Existing names are compared case-insensitively to the trimmed name, so "gold" is
    		// rejected when "Gold" exists.
    		String[] existingAlias = findValidAliasNames();
    		for(int i=0; i<existingAlias.length; i++){
    			if (existingAlias[i].equalsIgnoreCase(name.trim())){
    				go = false;
    				throw new InvalidAttributeValueException("soa.WAPPushAliasMapperMBean.messages.nameExist");
    			}
    		}
    		WAPPushSmppAliasAttributesMBean bean = (WAPPushSmppAliasAttributesMBean) getChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN);
    		// The context uses the name as given, not trimmed; for "Gold" the child writes under
    		// "mds.wappush.alias.Gold".
    		String childContext = SERVICE_NAME+"."+name;
    		// The child is shared across adds, so its context must be set before setAttribute or
    		// the value would be written under the previous alias.
    		bean.setContext(childContext);
    		if( logger.isLoggingEnabled(2) ) {
    			logger.log(2, "onAttributeAdded", "MBean {0}, adding new attribute to child {1} in context: {2}", 
    					new Object[]{getBeanName(), bean.getBeanName(), childContext});
    		}
    		
    		try {
    			// A failure here is logged and rethrown as an MBeanException to the caller.
    			bean.setAttribute(new Attribute(name, value));
            }    		
    		catch (Exception e) {
                if( logger.isLoggingEnabled(1) ) {
                    logger.log(1, "onAttributeAdded", "Error adding service attribute name={0},value={1}: {2}", 
                            new Object[]{name, value, e.toString()});
                }
                logger.logException("onAttributeAdded", e);
                throw new MBeanException(e, e.getMessage());
    		}
    	}
    }

	public String getAttributeType(String name) {
		// Every attribute reports type READONLY, whatever its name.
		return "READONLY";
	}
	
	protected void onAttributeChanged(String attributeName, String attributeValue) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException{
		  // do nothing
	}

	protected void onAttributeRemoved(String attributeName) throws MBeanException{
		// do nothing
	}

	protected String getAttributeDescriptionForName(String name){
		return ATTRIBUTE_DESCRIPTION;
	}

	protected String getJavaTypeForName(String name) {
		return String.class.getName();
	}
	
	// return custom attrinutes definied for this MBean
	protected MBeanAttributeInfo[] getFixedAttributeList(){
		return null;
	}
	
	public String[] getAdditionalPropertyNames(){
		return null;
	}
    
    
    protected String getResourceBundleLocation(Locale locale){
    	return RES_BUNDLE;
    }
    protected String getHelpBundleLocation(String resourceType, Locale locale){
        // For locale en_US and resource type "help.html" this yields
        // "com/ibm/mds/wappush/mapp/smpp/mbean/resources/en_US/help.html".
        String helpLocation = MessageFormat.format(HELP_BUNDLE, new Object[]{locale.toString(), resourceType});
        return helpLocation;
    }
    
    private String parseOutBackends(String s){
    	if (s != null){
    		// start is 20, the length of "mds.wappush.backend.", so
    		// "mds.wappush.backend.SMSC1.BackendName" yields "SMSC1"; a string without
    		// ".BackendName" comes back unchanged.
    		int start = NM_SERVICE_NAME.length() + 1;
    		int end = s.indexOf(".BackendName");
    		if (end > -1){
    			return s.substring(start, end);
    		}
    	}
    	return s;
    }
    
	public String[] findValidAliasNames(){
    	String[] names = null;
    	// Reads through the singleton rather than this, so the result comes from whichever mapper
    	// getInstance holds.
    	WAPPushAliasMapperMBean amapper = WAPPushAliasMapperMBean.getInstance();
    	Collection coll = amapper.getChildren();
    	Iterator iter = coll.iterator();
    	while(iter.hasNext()){
    		WAPPushSmppAliasAttributesMBean element = (WAPPushSmppAliasAttributesMBean) iter.next();
    		// names is replaced for each child, so the result holds only the last child's keys,
    		// each rewritten in place to a bare alias name; it stays null when there are no
    		// children.
    		names = element.findMatchingKeys(SERVICE_NAME+".%.Alias");
    		if (names != null){
    			for(int j=0; j<names.length; j++){
    				names[j]= parseOutAlias(names[j]);
    			}
    		}
    	}
    	return names;
    }
    
    private String parseOutAlias(String s){
    	if (s != null){
    		// start is 18, the length of "mds.wappush.alias.", so "mds.wappush.alias.Gold.Alias"
    		// becomes "Gold".
    		int start = SERVICE_NAME.length() + 1;
    		int end = s.indexOf(".Alias");
    		if (end > -1){
    			return s.substring(start, end);
    		}
    	}
    	return s;
    }

	public String[] findValidBackends(){
    	String[] names = null;
    	// WAPPushNetworkMapperMBean.getInstance never creates an instance, so a network mapper
    	// must already have been constructed.
    	WAPPushNetworkMapperMBean nmapper = WAPPushNetworkMapperMBean.getInstance();
    	Collection coll = nmapper.getChildren();
    	Iterator iter = coll.iterator();
    	while(iter.hasNext()){
    		WAPPushSmppNetworkAttributesMBean element = (WAPPushSmppNetworkAttributesMBean) iter.next();
    		// Each BackendName key is matched and cut down to the backend name; as with aliases,
    		// only the last child's keys are returned.
    		names = element.findMatchingKeys(NM_SERVICE_NAME+".%.BackendName");
    		if (names != null){
    			for(int j=0; j<names.length; j++){
    				names[j]= parseOutBackends(names[j]);
    			}
    		}
    	}
    	return names;
    }
    
	@Override
	public Collection getChildren(){
		return super.getChildren();
	}
}
