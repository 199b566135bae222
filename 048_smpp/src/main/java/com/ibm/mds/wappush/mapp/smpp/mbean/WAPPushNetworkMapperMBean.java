/*
 * Manages SMSC backend definitions stored as "mds.wappush.backend.<name>.*" properties, and
 * resolves an alias to the connection settings of its primary and secondary backends. A new
 * backend is rejected when it is blank or already listed, ignoring case, by
 * WAPPushAliasMapperMBean.findValidBackends. Otherwise it is written through one child
 * WAPPushSmppNetworkAttributesMBean after the child's context is switched and its initial
 * properties are set. Removal is refused while any alias's Primary or Secondary value names the
 * backend; getCurrentlyReferencedBackends gathers these values from the alias mapper's children.
 * Lookups for an alias reuse the shared alias and network attribute singletons and reset their
 * context before each read.
 */
package com.ibm.mds.wappush.mapp.smpp.mbean;

import com.ibm.mds.comm.NetworkConfigInfo;
import com.ibm.soa.common.management.AbstractSOAMBean;
import com.ibm.soa.common.mbean.CustomProperties;
import com.ibm.soa.common.utils.Converter;
import com.ibm.soa.common.utils.TraceLogger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public class WAPPushNetworkMapperMBean extends AbstractSOAMBean implements CustomProperties{

    private static final TraceLogger logger = TraceLogger.getLogger(WAPPushNetworkMapperMBean.class);
    
    /** Name for this object. */
    public static final String TYPE_NAME = "WAPPushNetworkMapperMBean";
    /**
     * Key prefix for backend properties: backend SMSC1 lives under "mds.wappush.backend.SMSC1.".
     */
    public static final String SERVICE_NAME = "mds.wappush.backend";
    /**
     * Prefix of alias properties, searched to find which backends the aliases reference.
     */
    public static final String AM_SERVICE_NAME = "mds.wappush.alias";
	public static final String INTF_NAME = "CustomProperties";
	
	protected static final String ATTRIBUTE_DESCRIPTION = 	"Network configuration Details for an ESMC";
	protected static final String OPERATION_ATTRIBUTES_CHILD_MBEAN = "WAPPushSmppNetworkAttributesMBean";
	protected static final String RES_BUNDLE  = "com.ibm.mds.wappush.mapp.smpp.mbean.resources.ConsoleResources";
	protected static final String HELP_BUNDLE = "com/ibm/mds/wappush/mapp/smpp/mbean/resources/{0}/{1}";
	
	
	// create a singleton to be used by other mbeans during initialization
	private static WAPPushNetworkMapperMBean nmapper = null;
	
	
	public WAPPushNetworkMapperMBean(String type, String service){
		// type and service reach only the parent; the child and the singleton are set up exactly
		// as in the default constructor.
		super(type, service, INTF_NAME);
		// Each constructor stores itself as the singleton, so getInstance returns the latest one.
		nmapper = this;
		WAPPushSmppNetworkAttributesMBean settings = new WAPPushSmppNetworkAttributesMBean(TYPE_NAME, SERVICE_NAME);
		this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, settings);
	}
	
	public WAPPushNetworkMapperMBean(){
		super(TYPE_NAME, SERVICE_NAME, INTF_NAME);
		nmapper = this;
		WAPPushSmppNetworkAttributesMBean settings = new WAPPushSmppNetworkAttributesMBean(TYPE_NAME, SERVICE_NAME);
		this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, settings);
	}
	
	
	/**
	 * Returns null until a constructor has run; unlike the alias mapper it never creates an
	 * instance, so WAPPushAliasMapperMBean.findValidBackends relies on one having been built.
	 */
	public static WAPPushNetworkMapperMBean getInstance(){
		return nmapper;
	}
	
	/**
	 * Removes the attribute with they specified name.
	 * 
	 * @param name
	 *            the name of the attribute that should be removed.
	 */
	public void removeAttribute(String name) throws MBeanException{
		// Checked first: if any alias references the backend, nothing is removed and the else
		// branch throws.
		if (backendIsRemovable(name)){
	        String parent = getPropertyKey(TYPE_NAME, name);
	        // This lookup only decides whether the sweep below runs; the sweep itself matches keys
	        // by SERVICE_NAME and name.
	        String child = getPropertyKey(SERVICE_NAME, name);
	        if( parent!= null ){               
	            try{
	                logger.log(3, "Found matching sub key to remove: {0}", parent);
	                removeProperty(parent);
	            }catch(Exception e){
	                // A failing removal aborts at once, leaving earlier keys removed and the MBean
	                // info uncleared.
	                throw new MBeanException(e, e.getMessage());
	            }
	        }
	        // Cutting ".Description" yields the backend's key prefix:
	        // "mds.wappush.backend.SMSC1.Description" becomes "mds.wappush.backend.SMSC1", and
	        // every key under it is then removed. If child is null, the sweep is skipped.
	        String str = parseOutDescription(child);
	        if (str != null){
	        	String[] keys = findMatchingKeys(SERVICE_NAME+"."+name+".%");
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
	        broadcastRemoveMBeans(name);
		}else{
			// The cause passed is null; the message begins with a resource key followed by English
			// text.
			throw new MBeanException(null, "mds.CustomProperties.backend.remove.failed Deletion FAILED. The backend is being referenced by a current alias.");
		}
	}
	
	// function to check whether or not a backend can be removed
	protected boolean backendIsRemovable(String backendName){
		ArrayList<String> backendsInUse = this.getBackendNames();
		for(int i=0; i<backendsInUse.size(); i++){
			// The comparison ignores case, so removing "smsc1" is blocked while an alias points at
			// "SMSC1".
			if (backendName.equalsIgnoreCase(backendsInUse.get(i))){
				return false;
			}
		}
		return true;
	}
	
	public String getKeyBaseName() {
		return TYPE_NAME;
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
    	// The name is always checked, but a null or empty value skips the value check.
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
    	return OPERATION_ATTRIBUTES_CHILD_MBEAN;
    }
	
	protected String getConsoleTypeForAttribute(String name) {
		return "STRING";
	}
	
    /**
     * Callback method for an Attribute "add" 
     * 
     * @param name
     * @param value
     * @throws InvalidAttributeValueException
     */
    protected void onAttributeAdded(String name, String value) throws InvalidAttributeValueException, MBeanException{
    	boolean go = true;
    	// A name that is blank after trimming is rejected before any lookup is made.
    	if (name.trim().length() < 1 ){
    		go = false;
    		throw new InvalidAttributeValueException("soa.WAPPushNetworkMapperMBean.messages.emptyString");
    	}
    	
    	if (go){
    		// Duplicates are checked against the alias mapper's list of backend names, which
    		// parseOutBackends has stripped, comparing case-insensitively against the trimmed new
    		// name.
    		String[] existingBackends = WAPPushAliasMapperMBean.getInstance().findValidBackends();
    		for(int i=0; i<existingBackends.length; i++){
    			if (existingBackends[i].equalsIgnoreCase(name.trim())){
    				go = false;
    				throw new InvalidAttributeValueException("soa.WAPPushNetworkMapperMBean.messages.nameExist");
    			}
    		}
    		
    		WAPPushSmppNetworkAttributesMBean bean = (WAPPushSmppNetworkAttributesMBean) getChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN);
    		String childContext = SERVICE_NAME+"."+name;
    		bean.setContext(childContext);
    		// Called once the context points at the new backend and before the attribute is
    		// written.
    		bean.setInitProperties();
    		if( logger.isLoggingEnabled(2) ) {
    			logger.log(2, "onAttributeAdded", "MBean {0}, adding new attribute to child {1} in context: {2}", 
    					new Object[]{getBeanName(), bean.getBeanName(), childContext});
    		}
    		
       		try {
    			// A failure is logged and rethrown as an MBeanException.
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

    @Override
    public void registerMBean() {
        super.registerMBean();
    }
    
    @Override
    public void unregisterMBean() {
        super.unregisterMBean();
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
        // For locale de_DE and resource type "help.html" this yields
        // ".../resources/de_DE/help.html".
        String helpLocation = MessageFormat.format(HELP_BUNDLE, new Object[]{locale.toString(), resourceType});
        return helpLocation;
    }
    
	@Override
	public Collection getChildren(){
		return super.getChildren();
	}
	
    public ArrayList getCurrentlyReferencedBackends(){
    	ArrayList names = null;
    	String[] priKeys = null;
    	String[] secKeys = null;
    	WAPPushAliasMapperMBean amapper = WAPPushAliasMapperMBean.getInstance();
    	Collection coll = amapper.getChildren();
    	Iterator iter = coll.iterator();
    	while(iter.hasNext()){
    		WAPPushSmppAliasAttributesMBean element = (WAPPushSmppAliasAttributesMBean) iter.next();
    		// Matches keys such as "mds.wappush.alias.Gold.Primary", whose stored values are the
    		// backend names that aliases use.
    		priKeys = element.findMatchingKeys(AM_SERVICE_NAME+".%.Primary");
    		secKeys = element.findMatchingKeys(AM_SERVICE_NAME+".%.Secondary");
    		HashSet set = getBackendNamesFromAliasKeys(priKeys, secKeys);
    		// names is rebuilt for each child, so only the last child's backends are returned;
    		// with no children the result is null.
    		names = new ArrayList<String>();
    		Iterator it = set.iterator();
    		while (it.hasNext()){
    			String be = (String)it.next();
    			names.add(be);
    		}
    	}
    	return names;
    }
    
    private HashSet getBackendNamesFromAliasKeys(String[] priKeys, String[] secKeys){
    	// The HashSet drops duplicates, so a backend used by two aliases appears once. If a cache
    	// read throws, its stack trace is printed and the rest of that array is skipped; primaries
    	// and secondaries are read independently.
    	HashSet set = new HashSet();
    	if (priKeys != null){
        	try{
            	for(int i=0; i<priKeys.length; i++){
                	String prop = this.getPropertyFromCache(priKeys[i]);
            		set.add(prop);
            	}
        	}catch(MBeanException mbe){
        		mbe.printStackTrace();
        	}
    	}
    	if (secKeys != null){
        	try{
            	for(int i=0; i<secKeys.length; i++){
                	String prop = this.getPropertyFromCache(secKeys[i]);
            		set.add(prop);
            	}
        	}catch(MBeanException mbe){
        		mbe.printStackTrace();
        	}    		
    	}
    	
    	return set;
    }
    
    
	public ArrayList getBackendNames(){
    	// Delegates directly, so removal checks always see the current alias references.
    	return this.getCurrentlyReferencedBackends();
    }
    
    private String parseOutDescription(String s){
    	if (s != null){
    		int start = 0;
    		// Null passes through, and a string without ".Description" comes back unchanged.
    		int end = s.indexOf(".Description");
    		if (end > -1){
    			return s.substring(start, end);
    		}
    	}
    	return s;
    }

	public NetworkConfigInfo[] getPrimaryAndSecondaryBackendsForAlias(String alias){
		// Always two entries: [0] is the primary and [1] the secondary. If reading the alias
		// fails, an IllegalStateException is thrown.
		NetworkConfigInfo[] infos = new NetworkConfigInfo[2];
		String primary = null;
		String secondary = null;
		// The context must be set before getAttribute so that Primary and Secondary are read for
		// this alias rather than the last one used.
		WAPPushSmppAliasAttributesMBean amapper = WAPPushSmppAliasAttributesMBean.getInstance();
		amapper.setContext(AM_SERVICE_NAME + "." + alias);
		amapper.setDisplayName(AM_SERVICE_NAME + "." + alias);
		try{
			primary = (String) amapper.getAttribute("Primary");
			secondary = (String) amapper.getAttribute("Secondary");
		}catch(Exception e){
			throw new IllegalStateException(e);
		}
		
		infos[0] = getBackendInfo(primary);
		infos[1] = getBackendInfo(secondary);
		
		return infos;
		
    }

    private NetworkConfigInfo getBackendInfo(String name){
    	// Reuses the network attributes singleton, switching its context to the backend before any
    	// attribute is read.
    	WAPPushSmppNetworkAttributesMBean mbean = WAPPushSmppNetworkAttributesMBean.getInstance();
    	mbean.setContext(SERVICE_NAME + "." + name);
    	mbean.setDisplayName(SERVICE_NAME + "." + name);
    	// A fresh config is always returned, filled only up to the first attribute read that
    	// fails.
    	NetworkConfigInfo config = new NetworkConfigInfo();
    	if (mbean != null){
    		try{
        		config.setName(name);
            	config.setRemoteHost((String)mbean.getAttribute("Hostname"));
            	config.setRemotePort((String)mbean.getAttribute("Port"));
            	config.setRemoteID((String)mbean.getAttribute("SystemID"));
            	// The stored password passes through Converter.convertFrom before it is set.
            	config.setRemotePassword(Converter.convertFrom((String)mbean.getAttribute("Password")));
            	config.setRemoteType((String)mbean.getAttribute("SystemType"));
            	// Numeric settings are parsed from strings; a non-numeric value such as "abc"
            	// throws NumberFormatException, which is printed and leaves the remaining fields
            	// unset.
            	config.setMaxMessageSize(new Integer((String)mbean.getAttribute("MaxMessageSize")));
            	config.setMaxTargetsSize(new Integer((String)mbean.getAttribute("MaxTargetsSize")));
            	// Boolean.valueOf gives true only for "true" in any letter case; any other text,
            	// including null, gives false.
            	config.setConfirmDelivery(Boolean.valueOf((String)mbean.getAttribute("ConfirmedDelivery")));
            	config.setEncoding((String)mbean.getAttribute("DataCoding"));
    		}catch(Exception e){
    			e.printStackTrace();
    		}    		
    	}
    	return config;
	}
}
