package com.ibm.mds.mms.mapp.mm7.mbean;

import com.ibm.mds.mms.comm.MmsNetworkConfigInfo;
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
 * MmsNetworkMapperMBean
 * 
 *
 */
public class MmsNetworkMapperMBean extends AbstractSOAMBean implements CustomProperties {

    private static final TraceLogger logger = TraceLogger.getLogger(MmsNetworkMapperMBean.class);
        
    public static final String TYPE_NAME = "MmsNetworkMapperMBean";
    public static final String SERVICE_NAME = "mds.mms.backend";
	public static final String AM_SERVICE_NAME = "mds.mms.alias";

    public static final String INTF_NAME = "CustomProperties";
    
    protected static final String ATTRIBUTE_DESCRIPTION = "Network configuration Details for an ESMC";
    
    protected static final String OPERATION_ATTRIBUTES_CHILD_MBEAN = "MmsMm7NetworkAttributesMBean";    
    
    protected static final String RES_BUNDLE = "com.ibm.mds.mms.mapp.mm7.mbean.resources.ConsoleResources";
    protected static final String HELP_BUNDLE = "com/ibm/mds/mms/mapp/mm7/mbean/resources/{0}/{1}";

    private String[] backendNames;    
    private static MmsNetworkMapperMBean nmapper = null;

    public static MmsNetworkMapperMBean getInstance(){
    	return nmapper;
    }
    
	/**
	 * constructor 
	 */
    public MmsNetworkMapperMBean(String type, String service){
		super(type,service,INTF_NAME);    
		// Every constructor replaces the static instance, so getInstance returns the most recently
		// built mapper, or null before any is built.
		nmapper = this;	
		// The child is always created with TYPE_NAME and SERVICE_NAME, whatever type and service
		// were passed in.
		MmsMm7NetworkAttributesMBean settings = new MmsMm7NetworkAttributesMBean(TYPE_NAME,SERVICE_NAME);
        this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN,settings);
    }

    /**
     * constructor 
     */
    public MmsNetworkMapperMBean(){
		super(TYPE_NAME,SERVICE_NAME,INTF_NAME);    
		nmapper = this;	
		MmsMm7NetworkAttributesMBean settings = new MmsMm7NetworkAttributesMBean(TYPE_NAME,SERVICE_NAME);
        this.addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN,settings);
    }


    /**
     * Dynamically remove the SMSC configuration info. The backend cannot be
     * removed if it is part of a current alias.
     * 
     * @param id The name of the backend to remove
     * @throws MBeanException on errors. Each attribute property of the proprietary type 
     *         is deleted one by one via removeProperty method implementation.
     */
    @SuppressWarnings("unused")
	public void removeAttribute(String id) throws MBeanException {
		
		// A backend named by any alias's Primary or Secondary key is refused. The comparison
		// ignores case.
		if (backendIsRemovable(id)) {
			// check if the child mbean needs to be nixed as well
			String parent = getPropertyKey(TYPE_NAME, id);
			String child = getPropertyKey(SERVICE_NAME, id);
			if (parent != null) {
				try {
                    logger.log(3,"Found matching sub key to remove: {0}",parent);
                    // remove the SMSC defined in ESME
                    this.removeProperty(parent);
				} catch (Exception e) {
					throw new MBeanException(e, e.getMessage());
				}
			}
			String str = parseOutDescription(child);
			String[] keys = null;
			if (str != null) {
				// Every key matched by the prefix plus "%" is removed. The first removal that
				// throws aborts with MBeanException, and keys already removed stay removed.
				keys = findMatchingKeys(str + "%");
				for (int i = 0; i < keys.length; i++) {
                    logger.log(3,"Found matching sub key to remove: {0}",keys[i]);
				}
				// remove the subContexts of the property (basically the
				// SMSC
				// being defined in ESME)
				for (int i = 0; i < keys.length; i++) {
					try {
                        removeProperty(keys[i]);
					} catch (Exception e) {
						throw new MBeanException(e, e.getMessage());
					}
				}
			}
			// Cached metadata is cleared only after all property removals, so the rebuilt info no
			// longer lists the removed backend.
			clearMBeanInfo();
			this.broadcastRemoveMBeans(id);
		} else {
			throw new MBeanException(null, "mds.CustomProperties.backend.remove.failed Deletion FAILED. The backend is being referenced by a current alias.");
		}
	}
    
    /**
     * 
     * 
     * @param backendName the name of the current backend
     * @return true if it is currently not being used in any of the alias MBeans
     */
    protected boolean backendIsRemovable(String backendName) {
        // get all the backends being referenced by all the current aliases and make sure
        // that the MBean being removed is not referenced by an alias.
    	ArrayList backendsInUse = getBackendNames();
    	// With no alias data at all, every backend counts as removable.
    	if (backendsInUse == null) {
    		return true;
    	}
        for (int i = 0; i<backendsInUse.size(); i++){
        	if (backendName.equalsIgnoreCase((String)backendsInUse.get(i))){
        		return false;
        	}	
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public String getKeyBaseName() {
        return this.TYPE_NAME;
    }
    
    /**
     * Do the validation here
     * 
     * @param attributeName name of attribute to validate
     * @param attributeValue Object value to validate
     */
    protected void validate(String attributeName, String attributeValue) throws AttributeNotFoundException, InvalidAttributeValueException {
        // check the attribute name against the alpha pattern
        matchPattern(attributeName, ALPHA_PATTERN);

        // validate as a string if the attributeValue is not null or empty
        if ((attributeValue != null) && (!attributeValue.equals(""))) {
            // The name must always match ALPHA_PATTERN. The value is checked only when it is
            // non-empty, so null and "" pass.
            matchPattern(attributeValue,  ALPHA_PATTERN);
        }
    }

    /**
     * {@inheritDoc}
     */
    protected String getChildMBeanForPropertyValue(String value) {
        return this.OPERATION_ATTRIBUTES_CHILD_MBEAN;
    }

    /**
     * Method that provides the console type for the attribute name
     *
     * @param name - the attribute name
     * @return - the console type of the attribute
     */
    protected String getConsoleTypeForAttribute(String name){
        return "STRING";
    }

    /**
     * Handle the callback for an added attribute.
     */
    protected void onAttributeAdded(String attributeName, String attributeValue)
                            throws InvalidAttributeValueException, MBeanException{
        // forward on to the string management object 
        // and tell it the backend configuration of the ESME
        MmsMm7NetworkAttributesMBean bean = (MmsMm7NetworkAttributesMBean)
        				getChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN);
        // For example, attribute "B1" gives context "mds.mms.backend.B1". The context must be set
        // before setAttribute so the value is stored under that backend.
        String childContext = SERVICE_NAME + "." + attributeName;
        bean.setContext(childContext);
        if (logger.isLoggingEnabled(2)) {
            logger.log(2, "onAttributeAdded", "MBean {0}, adding new attribute to child {1} in context: {2}", 
                    new Object[] {this.getBeanName(), bean.getBeanName(), childContext});
        }
        // Failures are logged and passed to the caller as an MBeanException.
        try{
            bean.setAttribute(new Attribute(attributeName,attributeValue));
        }catch (Exception e){
            if (logger.isLoggingEnabled(1)) {
                logger.log(1, "onAttributeAdded", "Error adding service attribute name={0},value={1}: {2}",
                           new Object[] { attributeName, attributeValue, e.toString() });
            }
            logger.logException("onAttributeAdded", e);        
            throw new MBeanException(e, e.getMessage());
        }
    }

    /**
     * Overriding to provide custom MBeans and bind.
     */
    public void registerMBean(){
        super.registerMBean();
    }

    /**
     * Overriding to provide custom MBeans and bind.
     */
    public void unregisterMBean(){
        super.unregisterMBean();
    }

    /**
     * This is a general attribute that cannot be updated.
     */
    public String getAttributeType(String name) {
        // Every attribute reports READONLY, whatever its name.
        return "READONLY";
    }



    /**
     * Not used.
     */
    protected void onAttributeChanged(String attributeName, String attributeValue) throws AttributeNotFoundException,
                            InvalidAttributeValueException, MBeanException, ReflectionException{
    }

    /**
     * Not supported.
     */
    protected void onAttributeRemoved(String name) throws javax.management.MBeanException{
    }

    /**
     * Not used as the attributes are not fixed (they are based upon user define attributes).
     */
    protected MBeanAttributeInfo[] getFixedAttributeList() {
        // Attributes come only from user-defined properties, so there is no fixed list.
        return null;
    }
    
    /**
     * Gets the additional attribute properties of the operation attributes.
     */
    public String[] getAdditionalPropertyNames(){
        return null;
    }

    /**
     * {@inheritDoc}
     */    
    protected String getAttributeDescriptionForName(String name) {
        return ATTRIBUTE_DESCRIPTION;
    }

    /**
     * {@inheritDoc}
     */  
    protected String getJavaTypeForName(String name) {
        return String.class.getName();
    }

    protected String getResourceBundleLocation(Locale locale){
        return RES_BUNDLE;
    }

    protected String getHelpBundleLocation(String name, Locale locale){
            String helpLocation = MessageFormat.format(HELP_BUNDLE, new Object[]{locale.toString(), name});
            return helpLocation;
    }    
    public Collection getChildren(){
        return super.getChildren();
    }
    
    public ArrayList getCurrentlyReferencedBackends() {
    	ArrayList names = null;
        String[] priKeys = null;
        String[] secKeys = null;

		MmsAliasMapperMBean amapper = MmsAliasMapperMBean.getInstance();
        Collection coll  = amapper.getChildren();
        int i = 0;

		// The result stays null when the alias mapper has no children.
		for(Iterator iter = coll.iterator();iter.hasNext();) {	 
			MmsMm7AliasAttributesMBean element = (MmsMm7AliasAttributesMBean)iter.next();
			priKeys = element.findMatchingKeys("mds.mms.alias.%.Primary");
			secKeys = element.findMatchingKeys("mds.mms.alias.%.Secondary");
			
			//iterate over them both, adding the backend names to a collection
			HashSet set = getBackendNamesFromAliasKeys(priKeys, secKeys);
			if (names == null) {
				names = new ArrayList();
			}
			Iterator it = set.iterator();
			while(it.hasNext()){
				String be = (String)it.next();
				names.add(be);
			}
		}

        return names;
    }

	private HashSet getBackendNamesFromAliasKeys(String[] priKeys, String[] secKeys) {
		String prop = null;
		HashSet set = new HashSet();
		if (priKeys != null){
			// An MBeanException stops reading the rest of that array. Names already collected are
			// kept, and a null array is skipped.
			try {
				for (int i = 0; i < priKeys.length; i++) {
					prop = this.getProperty(priKeys[i]);
					set.add(prop);
				}
			} catch (MBeanException mbe) {
			}
		}
		if (secKeys != null){
			try {
				for (int i = 0; i < secKeys.length; i++) {
					prop = this.getProperty(secKeys[i]);
					set.add(prop);
				}
			} catch (MBeanException mbe) {
			}
		}
		return set;
	}

	public ArrayList getBackendNames(){
		return getCurrentlyReferencedBackends();
	}

    /**
     * For example, "mds.mms.backend.X.Description" becomes "mds.mms.backend.X". A string without
     * ".Description" is returned unchanged, and null stays null.
     */
    private String parseOutDescription(String s) {
    		if (s != null) {
			int start = 0;
			int end = s.indexOf(".Description");
			if (end > -1) {
				return s.substring(start, end);
			}
		}
		return s;
    }
    
    public MmsNetworkConfigInfo[] getPrimaryAndSecondaryBackendsForAlias(String alias) {
        String method = "getPrimaryAndSecondaryBackendsForAlias";
        
		// The array always has two entries: [0] is for the primary backend and [1] for the
		// secondary.
		MmsNetworkConfigInfo[] infos = new MmsNetworkConfigInfo[2];
        String primary = null;
        String secondary = null;
    
        MmsMm7AliasAttributesMBean amapper = MmsMm7AliasAttributesMBean.getInstance();
		// This shared alias MBean is pointed at the requested alias before its values are read.
		amapper.setContext(AM_SERVICE_NAME+"."+alias);
		amapper.setDisplayName(AM_SERVICE_NAME+"."+alias);
    	try {
			primary = amapper.getPrimary();
			secondary = amapper.getSecondary();
			
    	}catch (Exception e){
    		
    	}   
		// If the alias lookup threw, the name is still null and a config is built for a null name.
		infos[0] = getBackendInfo(primary); 
		infos[1] = getBackendInfo(secondary); 

        return infos;
    }

	private MmsNetworkConfigInfo getBackendInfo(String name) {
        String method = "getBackendInfo";

    	MmsMm7NetworkAttributesMBean mbean = MmsMm7NetworkAttributesMBean.getInstance();
		// This shared network MBean is re-pointed at the named backend before its fields are read.
		mbean.setContext(SERVICE_NAME+"."+name);
		mbean.setDisplayName(SERVICE_NAME+"."+name);
    	MmsNetworkConfigInfo config = new MmsNetworkConfigInfo();
		if (mbean != null) {
			// The first getter that throws leaves the remaining fields unset, and the error is
			// logged. A config object is always returned, never null.
			try{ 
				config.setName(name);
				config.setRemoteHost(mbean.getHostname());
				config.setRemotePort(mbean.getPort());
				config.setRemoteUrlPath(mbean.getUrlPath());								
				config.setRemoteID(mbean.getSystemID());
				// The stored password is passed through Converter.convertFrom before it is handed
				// on.
				config.setRemotePassword(Converter.convertFrom(mbean.getPassword()));
				config.setMaxMessageSize(new Integer(mbean.getMaxMessageSize()));
				config.setMaxTargetsSize(new Integer(mbean.getMaxTargetsSize()));
				config.setConfirmDelivery(Boolean.valueOf(mbean.getConfirmedDelivery()));
				config.setEncoding(mbean.getDataCoding());
			}catch(Exception e){
				logger.logException(method, e);
			}
		}
		return config;
	}

}
