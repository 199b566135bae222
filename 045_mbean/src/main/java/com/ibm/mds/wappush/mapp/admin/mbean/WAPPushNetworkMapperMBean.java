package com.ibm.mds.wappush.mapp.admin.mbean;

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

/**
 * <p>MBean that maintains the set of configured backend networks. Each network's
 * attributes are managed by a WAPPushSmppNetworkAttributesMBean child.</p>
 */
public class WAPPushNetworkMapperMBean extends AbstractSOAMBean implements
		CustomProperties {

	private static final TraceLogger logger = 
	    TraceLogger.getLogger(WAPPushNetworkMapperMBean.class);

	/**
	 * <p>Value <b>WAPPushNetworkMapperMBean</b>, the type name of this MBean.</p>
	 */
	public static final String TYPE_NAME = "WAPPushNetworkMapperMBean";

	/**
	 * <p>Value <b>mds.wappush.backend</b>, this is the value of the service property of mapping names</p>
	 */
	public static final String SERVICE_NAME = "mds.wappush.backend"; 
	public static final String AM_SERVICE_NAME = "mds.wappush.alias";
	
	/**
	 * <p>Value <b>CustomProperties</b>, this is the name of the interface used 
	 * to construct the MBean's objectName.</p>
	 */
	public static final String INTF_NAME = "CustomProperties";

	/**
	 * <p>Value <b>Network configuration Details for an ESMC</b>, the attribute description.</p>
	 */
	protected static final String ATTRIBUTE_DESCRIPTION = "Network configuration Details for an ESMC";

	/**
	 * <p>Value <b>WAPPushSmppNetworkAttributesMBean</b>, the attribute MBean type name. This
	 * MBean is responsible for managing the set of attributes for a configured network.
	 */
	protected static final String OPERATION_ATTRIBUTES_CHILD_MBEAN = "WAPPushSmppNetworkAttributesMBean";

	/**
	 * <p>Value <b>com.ibm.mds.wappush.mapp.admin.mbean.resources.ConsoleResources</b>, the resource bundle
	 * used for client Console information such as the MBean description found in the
	 * MBeanInfo object.</p>
	 */
	protected static final String RES_BUNDLE = 
		"com.ibm.mds.wappush.mapp.admin.mbean.resources.ConsoleResources";

	/**
	 * <p>Value <b>com/ibm/mds/wappush/mapp/admin/mbean/resources/{0}/{1}</b>, the help bundle
	 * location pattern, formatted with the locale and the key file name.
	 */
	protected static final String HELP_BUNDLE = 
		
			"com/ibm/mds/wappush/mapp/admin/mbean/resources/{0}/{1}";
		private static WAPPushNetworkMapperMBean nmapper = null;

	/**
	 * <p>Constructor with explicit type and service, initializes the MBean with a child MBean
	 * that manages the attributes of each configured network.</p>
	 */
	public WAPPushNetworkMapperMBean(String type, String service) {
		super(type, service, INTF_NAME);
		// Every constructor stores itself here, so getInstance returns the most recently built
		// mapper, or null before any is built.
		nmapper = this;
		WAPPushSmppNetworkAttributesMBean child = new WAPPushSmppNetworkAttributesMBean(TYPE_NAME,SERVICE_NAME);
		this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, child);
	}

	/**
	 * <p>Default constructor, initializes the MBean with a child MBean that manages
	 * the attributes of each configured network.</p>
	 */
	public WAPPushNetworkMapperMBean() {
		super(TYPE_NAME, SERVICE_NAME, INTF_NAME);
		nmapper = this;
		WAPPushSmppNetworkAttributesMBean child = new WAPPushSmppNetworkAttributesMBean(TYPE_NAME,SERVICE_NAME);
		this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, child);
	}
	
	/**
	 * Returns the mapper stored by the last constructor call; null until one has run.
	 */
	public static WAPPushNetworkMapperMBean getInstance(){
		return nmapper;
	}


	/**
	 * <p>Remove an attribute from this MBean together with all property keys stored
	 * for that network. Fails if the backend is still referenced by an alias.</p>
	 * @param name the network name to remove.
	 * @throws MBeanException if the backend is in use or a property cannot be removed
	 */
	public void removeAttribute(String name) throws MBeanException {
		// A backend named by any alias's Primary or Secondary key is kept; the name match ignores
		// case.
		if (backendIsRemovable(name)){
			// The network may have keys under both the type name and the service name; each lookup
			// may return null.
			String baseNetworkName = getPropertyKey(TYPE_NAME, name);
			String childNetworkName = getPropertyKey(SERVICE_NAME, name);

			//first remove the key under the base name
			if (baseNetworkName != null) {
				try {
					logger.log(3, "Found matching sub key to remove: {0}", 
						baseNetworkName);
					// Any failure is rethrown as MBeanException before the child keys are touched.
					removeProperty(baseNetworkName);
				} catch (Exception ex) {
					throw new MBeanException(ex, ex.getMessage());
				}
			}
			
			// A key such as "mds.wappush.backend.net1.Description" becomes
			// "mds.wappush.backend.net1", the prefix shared by all of that network's keys.
			String str = parseOutDescription(childNetworkName);
			
				if (str != null) {
					//now remove any sub keys below the child MBean node
					String[] childNodeKeys = findMatchingKeys(SERVICE_NAME + "." + name + ".%");
					for (int i=0; i < childNodeKeys.length; i++) {
						logger.log(3, "Found matching sub key to remove: {0}", childNodeKeys[i]);
					}
					// The first failing removal stops the loop; keys removed before it stay
					// removed.
					for (int i=0; i < childNodeKeys.length; i++) {
						try {
							removeProperty(childNodeKeys[i]);
						} catch (Exception e) {
							throw new MBeanException(e, e.getMessage());
						}
					}
				}
				// Reached only when every removal succeeded, so listeners are told of the removal
				// only after the stored keys are gone.
				clearMBeanInfo();
				broadcastRemoveMBeans(name);
		} else {
			// The message starts with its resource key, followed by readable text.
			throw new MBeanException(null,"mds.CustomProperties.backend.remove.failed Deletion FAILED. The backend is being referenced by a current alias.");
		}
	}
	
	/**
	 * Finds if the backend name passed in is associated to an alias.
	 * @param backendName the backend to check
	 * @return true if no alias references the backend
	 */
	protected boolean backendIsRemovable(String backendName) {
		//return true: this backend is available for deletion
		//return false: this backend is being used by an alias.
		ArrayList backnd = getBackendNames();
		for (int i=0; i<backnd.size(); i++){
			// Comparison ignores case, so "NET1" counts as referenced when an alias names "net1".
			if(backendName.equalsIgnoreCase((String)backnd.get(i))){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Get the key name in the configuration file for this MBean.
	 */
	public String getKeyBaseName() {
		return TYPE_NAME;
	}

    /**
     * Validate any changes to EXISTING attribute values here, this
     * includes updates.
     */
    protected void validate(String attributeName, String attributeValue) 
      throws AttributeNotFoundException, InvalidAttributeValueException {
        // Only the attribute name is checked against the pattern; the value is not validated here.
        matchPattern(attributeName, ALPHA_PATTERN);
         
    }

	/**
	 * Returns the name of the type of MBean that should be created in response to a add call.
	 */
	protected String getChildMBeanForPropertyValue(String propertyValue) {
		return OPERATION_ATTRIBUTES_CHILD_MBEAN;
	}

	/**
	 * Get JSF type for client interaction with the property sets
	 */
	protected String getConsoleTypeForAttribute(String name) {
		return "STRING";
	}

	/**
	 * <p>Method called as a follow-on to an add call on this MBean. The attribute name 
	 * represents the network name. The name must be non-empty and not already in use;
	 * the attribute is then set on the child MBean in the new network's context.</p>
	 */
	protected void onAttributeAdded(String name, String value) 
		throws InvalidAttributeValueException, MBeanException {
		
		boolean valueCorrect = true;
		// Names made only of whitespace count as empty and are rejected.
		if (name.trim().length() < 1) 
		{
			valueCorrect = false;
			throw new InvalidAttributeValueException("soa.WAPPushNetworkMapperMBean.messages.emptyString");
		}
		
		if (valueCorrect){
			// The new name is compared, trimmed and ignoring case, against the backends the alias
			// mapper reports as valid.
			String[] pNames = WAPPushAliasMapperMBean.getInstance().findValidBackends();
			
		    for(int i =0; i<pNames.length; i++){
		    	if (pNames[i].equalsIgnoreCase(name.trim())){
		    		valueCorrect = false;
		    		throw new InvalidAttributeValueException("soa.WAPPushNetworkMapperMBean.messages.nameExist");
		    	}
		    }
		
		    // One child MBean serves every network, so its context is pointed at this network
		    // before init and setAttribute run.
		    WAPPushSmppNetworkAttributesMBean networkPropsNew = 
				(WAPPushSmppNetworkAttributesMBean)
					getChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN);

			// For name "net1" the context is "mds.wappush.backend.net1".
			String context = SERVICE_NAME + "." + name;
			networkPropsNew.setContext(context);
			networkPropsNew.setInitProperties();
			if (logger.isLoggingEnabled(2)) {
				logger.log(2, "onAttributeAdded", 
						"MBean {0}, adding new attribute to child {1} in context: {2}",
						new Object[] { this.getBeanName(), networkPropsNew.getBeanName(), context });
			}
	
			// A failure here is only logged, so the add itself still completes.
			try {
				networkPropsNew.setAttribute(new Attribute(name, value));
			} catch (Exception e) {
				if (logger.isLoggingEnabled(1)) {
					logger.log(1, "onAttributeAdded", 
							"Error adding service attribute name={0},value={1}: {2}", 
							new Object[] { name, value, e.toString() });
				}
				logger.logException("onAttributeAdded", e);	
			}
		
		}
	}
	
	/**
	 * Register this MBean instance and its children with the MBeanServer.
	 */
	public void registerMBean() {
		super.registerMBean();
	}

	/**
	 * <p>Unregister this MBean from the MBeanServer.</p>
	 */
	public void unregisterMBean() {
		super.unregisterMBean();
	}

   /**
    * Called after a change to an attribute was accepted; nothing to do here.
    */
    protected void onAttributeChanged(String name, String value) 
      throws AttributeNotFoundException, InvalidAttributeValueException, 
      MBeanException, ReflectionException {
    }

   /**
    * Called after an attribute was removed; nothing to do here.
    */
    protected void onAttributeRemoved(String name) throws MBeanException {
    	
    }

	/**
	 * Get the overall attribute description.
	 */
	protected String getAttributeDescriptionForName(String attributeName) {
		return ATTRIBUTE_DESCRIPTION;
	}
	
	/**
	 * Get the attribute type.
	 */
	public String getAttributeType(String name) {
		// Every network entry is reported as read-only.
		return "READONLY";
	}

	/**
	 * Get the attribute Java type.
	 */
	protected String getJavaTypeForName(String name) {
		return String.class.getName();
	}
	
	/**
	 * <p>Obtain any fixed attributes for this MBean that should be 
	 * registered and not stored in the Map. This MBean has none.</p>
	 */
	protected MBeanAttributeInfo[] getFixedAttributeList() {
		// Null means this MBean has no fixed attributes.
		return null;
	}
	
	/**
	 * Get additional property names used for this MBean here, if they
	 * aren't included in the set used for child MBeans. This MBean has none.
	 */
	public String[] getAdditionalPropertyNames() {
		// Null means no extra property names.
		return null;
	}

	/**
	 * Get the resource bundle to use for message content
	 */
	protected String getResourceBundleLocation(Locale locale) {
		return RES_BUNDLE;
	}

	/**
	 * <p>Get the location of the help bundle containing MBean 
	 * keys used to access MBean elements such as primary keys etc. The locale
	 * is the current Locale specified by the user making a MBean method call 
	 * request. The keyFile is the name of the help file within that locale.</p>
	 */
	protected String getHelpBundleLocation(String keyFile, Locale locale) {
		// Locale en_US with key file "help.xml" gives
		// "com/ibm/mds/wappush/mapp/admin/mbean/resources/en_US/help.xml".
		String hHelpBundle = MessageFormat.format(HELP_BUNDLE, locale.toString(), keyFile);
	    return (hHelpBundle);
	}

	/**
	 * <p>Get the children of this mbean. This allows external clients to
	 * hook into child MBeans easily.</p>
	 */
	public java.util.Collection getChildren() {
		return super.getChildren();
	}
	
	
	/**
	 * Gives me an arraylist of backends that are currently referenced by any alias.
	 */
	public ArrayList getCurrentlyReferencedBackends(){
		// Stays null when the alias mapper has no children.
		ArrayList backn = null;
		String[] priKeys = null;
		String[] secKeys = null;
		WAPPushAliasMapperMBean amapper = WAPPushAliasMapperMBean.getInstance();
		Collection coll = amapper.getChildren();
		Iterator iter = coll.iterator();
		
		while(iter.hasNext()){
			WAPPushSmppAliasAttributesMBean element = (WAPPushSmppAliasAttributesMBean)iter.next();
			
			// Matches keys such as "mds.wappush.alias.<alias>.Primary", whose values are backend
			// names.
			priKeys = element.findMatchingKeys(AM_SERVICE_NAME+".%.Primary");
			secKeys = element.findMatchingKeys(AM_SERVICE_NAME+".%.Secondary");
			//now filter out the names of backend. Put them in a set to get non-duplicate values.
			HashSet hbns = getBackendNamesFromAliasKeys(priKeys,secKeys);  
			
			//now convert the set to an arraylist of referenced backend names.
			backn = new ArrayList();
			Iterator it = hbns.iterator();
			while(it.hasNext()){
				String be = (String)it.next();
				backn.add(be);
			}
		}
		
		return backn;
	}
	
	/**
	 * A set drops duplicates, as when one backend is primary for one alias and secondary for
	 * another.
	 */
	private HashSet getBackendNamesFromAliasKeys(String[] priKeys,String secKeys[]) {
		HashSet set= new HashSet();
		String prop = null;
		if (priKeys != null) {
			try{
			for(int i=0; i<priKeys.length; i++){
				// A failed lookup ends this loop; values already read stay in the set.
				prop = getPropertyFromCache(priKeys[i]);
				set.add(prop);
				}
			}catch(MBeanException mbe){
				mbe.printStackTrace();
				}
		}
		
		if (secKeys != null) {
			try{
			for(int i=0; i<secKeys.length; i++){
				prop = getPropertyFromCache(secKeys[i]);
				set.add(prop);
				}
			} catch(MBeanException mbe){
				mbe.printStackTrace();
				}
		}
		
		return set;
	}
	
	/*
	 * get the backends currently referenced by an alias
	 */
	public ArrayList getBackendNames(){
		return getCurrentlyReferencedBackends();
	}
	
	/**
	 * Gets rid of the ".Description" at the end of the child name
	 */
	private String parseOutDescription(String s){
		 if (s != null){
		   int start = 0;
		   // Cuts at the first ".Description"; a string without it, or null, is returned
		   // unchanged.
		   int end = s.indexOf(".Description");
		   if (end > -1) {
		     return s.substring(start, end);
		   }
			    
		 }
		 return s;
		} 
	
	/**
	 * Get the primary and secondary backends configured for an alias.
	 * @param alias the alias name
	 * @return the primary and secondary backend configurations
	 */
	public NetworkConfigInfo[] getPrimaryAndSecondaryBackendsForAlias(String alias){
		// Index 0 holds the primary backend, index 1 the secondary.
		NetworkConfigInfo[] nwConfigInfo= new NetworkConfigInfo[2];
	
	    String primary = null;
	    String secondary = null;
	    
		// The shared alias child is pointed at this alias before its attributes are read.
		synchronized (WAPPushNetworkMapperMBean.class) {
		WAPPushSmppAliasAttributesMBean amapper = WAPPushSmppAliasAttributesMBean.getInstance();	
		amapper.setContext(AM_SERVICE_NAME+"."+alias);
		amapper.setDisplayName(AM_SERVICE_NAME+"."+alias);
		
		try {
			// If either read fails, the stack trace is printed and the lookup fails.
			primary = (String) amapper.getAttribute("Primary");
			secondary =(String) amapper.getAttribute("Secondary");
		} catch (Exception e){
			e.printStackTrace();
			throw new IllegalStateException("Cannot read backends of alias " + alias, e);
		}
		
		nwConfigInfo[0]= getBackendInfo(primary);
		nwConfigInfo[1]= getBackendInfo(secondary);
		}
		
		return nwConfigInfo;
	}

	private NetworkConfigInfo getBackendInfo(String name) {
		WAPPushSmppNetworkAttributesMBean mbean = WAPPushSmppNetworkAttributesMBean.getInstance();
		// The shared network child is switched to this backend's context before any attribute
		// read.
		mbean.setContext(SERVICE_NAME + "." + name);
		mbean.setDisplayName(SERVICE_NAME + "." + name);
		NetworkConfigInfo config = new NetworkConfigInfo();
		if (mbean != null) {
			try{
				config.setName(name);
				config.setRemoteHost((String)mbean.getAttribute("Hostname"));
				config.setRemotePort((String)mbean.getAttribute("Port"));
				config.setRemoteID((String)mbean.getAttribute("SystemID"));
				// The stored password is passed through Converter.convertFrom before it is handed
				// on.
				config.setRemotePassword(Converter.convertFrom((String)mbean.getAttribute("Password")));
				config.setRemoteType((String)mbean.getAttribute("SystemType"));
				// A missing or non-numeric value throws here; the single catch below then fails
				// the lookup.
				config.setMaxMessageSize(new Integer((String)mbean.getAttribute("MaxMessageSize")));
				config.setMaxTargetsSize(new Integer((String)mbean.getAttribute("MaxTargetsSize")));
				config.setConfirmDelivery(Boolean.valueOf((String)mbean.getAttribute("ConfirmedDelivery")));
				config.setEncoding((String)mbean.getAttribute("DataCoding"));
				config.setBindType((String)mbean.getAttribute("SMSCBindType"));
				// A missing or empty bind type falls back to "Tranceiver(Trx)", spelled as given.
				if (null == (String)mbean.getAttribute("SMSCBindType") ||
						"".equals((String)mbean.getAttribute("SMSCBindType"))){
					config.setBindType("Tranceiver(Trx)");
				}
				// Boolean.valueOf gives true only for "true" in any case; null and other text give
				// false.
				config.setSyncSMS(Boolean.valueOf((String)mbean.getAttribute("SyncSMS")));
				if (null == (String)mbean.getAttribute("SyncSMS") ||
						"".equals((String)mbean.getAttribute("SyncSMS"))){
					config.setSyncSMS(false);
				}
				config.setStatusLessSMS(Boolean.valueOf((String)mbean.getAttribute("StatusLessSMS")));
				if (null == (String)mbean.getAttribute("StatusLessSMS") ||
						"".equals((String)mbean.getAttribute("StatusLessSMS"))){
					config.setStatusLessSMS(false);
				}
			}catch (Exception e){
					e.printStackTrace();
					throw new IllegalStateException("Cannot read configuration of backend " + name, e);
			}
		}
		return config;
	}
}
