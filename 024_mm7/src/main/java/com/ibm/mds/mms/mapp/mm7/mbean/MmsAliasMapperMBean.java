package com.ibm.mds.mms.mapp.mm7.mbean;

import com.ibm.soa.common.management.AbstractSOAMBean;
import com.ibm.soa.common.mbean.CustomProperties;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Collection;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * MBean Dynamic Mapper class
 */
public class MmsAliasMapperMBean extends AbstractSOAMBean implements
		CustomProperties {
    private static final TraceLogger logger = TraceLogger.getLogger(MmsAliasMapperMBean.class);
    
	// Bean Management information
	public static final String TYPE_NAME = "MmsAliasMapperMBean";
	public static final String SERVICE_NAME = "mds.mms.alias";
	public static final String NM_SERVICE_NAME = "mds.mms.backend";
	public static final String INTF_NAME = "CustomProperties";
	
	// Mapper specific MBean Management attribute value
	protected static final String ATTRIBUTE_DESCRIPTION = "Service operation alias mapper definition";
	protected static final String OPERATION_ATTRIBUTES_CHILD_MBEAN = "MmsMm7AliasAttributesMBean";

	/**
	 * Holds the most recently constructed instance. Each constructor overwrites it.
	 */
	private static MmsAliasMapperMBean amapper = null;

	public MmsAliasMapperMBean() {
		super(TYPE_NAME, SERVICE_NAME, INTF_NAME);

		amapper = this;

		// Pre-initialize with the child relationship
		MmsMm7AliasAttributesMBean bean = new MmsMm7AliasAttributesMBean(
				TYPE_NAME, SERVICE_NAME);
		addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, bean);
	}
	
	/**
	 * Provide the reference to this Singleton MBean
	 * @return
	 */
	public static synchronized MmsAliasMapperMBean getInstance() {
		// Builds a default instance on first use. The constructor stores itself in amapper, so the
		// new object needs no assignment here.
		if (amapper == null) {
			new MmsAliasMapperMBean();
		}
		return amapper;
	}
	
	public String getKeyBaseName() {
		return TYPE_NAME;
	}
	
	public void removeAttribute(String name) throws MBeanException {
		if (name != null) {
			// The mapper entry is removed first. Then every key under the alias context is
			// removed; for example, name A1 gives the pattern "mds.mms.alias.A1.%". The first
			// failed removal ends the call with an MBeanException, and keys already removed stay
			// removed.
			String parent = this.getPropertyKey(TYPE_NAME,name);
			if (parent != null) {
				try {
					logger.log(3, "Found matching sub key to remove: {0}", parent);
					this.removeProperty(parent);
				} catch (Exception e) {
					throw new MBeanException(e, e.getMessage());
				}
			}
			
				String[] keys = findMatchingKeys(SERVICE_NAME + "." + name + ".%");
				for (int i = 0; i < keys.length; i++) {
					logger.log(3, "Found matching sub key to remove: {0}", keys[i]);
				}
				for (int i = 0; i < keys.length; i++) {
					try {
						this.removeProperty(keys[i]);
					} catch (Exception e) {
						throw new MBeanException(e, e.getMessage());
					}
				}
		}
		// This runs after the removals so that rebuilt MBean info no longer lists the removed
		// alias.
		clearMBeanInfo();
		broadcastRemoveMBeans(name);
	}

	/**
	 * Validate the specified MBean attribute name/value
	 * 
	 * @param attributeName
	 * @param attributeValue
	 * @exception AttributeNotFoundException
	 * @exception InvalidAttributeValueException
	 */
	protected void validate(String attributeName, String attributeValue) 
			throws AttributeNotFoundException, InvalidAttributeValueException {
		// The name is always checked against ALPHA_PATTERN, whatever the value is.
		matchPattern(attributeName, ALPHA_PATTERN);
		
		// Only a non-blank value is checked
		if ((attributeValue != null) && !(attributeValue.equals(""))) {
			matchPattern(attributeValue, ALPHA_PATTERN);
		}
	}

	/**
	 * Custom handler for modify attribute
	 * 
	 * @param attributeName
	 * @param attributeValue
	 */
	protected void onAttributeChanged(String attributeName, String attributeValue)
			throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
	}

	/**
	 * Custom handler for add attribute
	 * 
	 * @param attributeName
	 * @param attributeValue
	 */
	protected void onAttributeAdded(String attributeName, String attributeValue)
			throws InvalidAttributeValueException, MBeanException {
		MmsMm7AliasAttributesMBean bean = (MmsMm7AliasAttributesMBean) getChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN);
		String childContext = SERVICE_NAME + "." + attributeName;
		// The context must be set before setAttribute so that the child stores the value under
		// "mds.mms.alias.<name>".
		bean.setContext(childContext);

		// Make sure that if there are child operations that we associate
		// them to the "Operation specific" MBean...
		if (logger.isLoggingEnabled(2))
			logger
					.log(
							2,
							"onAttributeAdded",
							"MBean {0}, adding new attribute to child {1} in context: {2}",
							new Object[] { getBeanName(), bean.getBeanName(),
									childContext });

		// A failure here is logged and passed to the caller as an MBeanException.
		try {
			bean.setAttribute(new Attribute(attributeName, attributeValue));
		} catch (Exception e) {
			if (logger.isLoggingEnabled(1))
				logger.log(1, "onAttributeAdded",
						"Error adding service attribute name={0},value={1}: {2}",
						new Object[] { attributeName, attributeValue,
								e.toString() });
			logger.logException("onAttributeAdded", e);
			throw new MBeanException(e, e.getMessage());
		}
	}

	/**
	 * Get the MBean operation parameter type for the attribute name specified
	 * 
	 * @param attributeName
	 * @return
	 */
	public String getAttributeType(String attributeName) {
		// Every attribute is reported as READONLY, whatever its name.
		return "READONLY";
	}

	/**
	 * get the MBean operation parameter description for the attribute name
	 * specified
	 * 
	 * @param attributeName
	 * @return
	 */
	protected String getAttributeDescriptionForName(String attributeName) {
		return ATTRIBUTE_DESCRIPTION;
	}

	/**
	 * Determine the Java type for the attribute name specified
	 * 
	 * @param attributeName
	 * @return
	 */
	protected String getJavaTypeForName(String attributeName) {
		return String.class.getName();
	}
	
	/**
	 * Mapper has no fixed attributes, only add/remove started by end-user
	 */
	protected MBeanAttributeInfo[] getFixedAttributeList() {
		return null;
	}
	
	/**
	 * Find the backend names configured in the network mapper
	 * @return
	 */
	public String[] findValidBackends() {
		// Stays null when the network mapper has no children.
		String[] names = null;
		MmsNetworkMapperMBean nmapper = MmsNetworkMapperMBean.getInstance();
		Collection coll = nmapper.getChildren();
		for (int i = 0; i < 1 ; i++) {			
			for (Iterator iter = coll.iterator(); iter.hasNext();) {
				MmsMm7NetworkAttributesMBean element = (MmsMm7NetworkAttributesMBean) iter
						.next();
				// Now find the Backends for the service
				names = element.findMatchingKeys(NM_SERVICE_NAME + ".%.BackendName");
				if (names != null) {
					for (int j = 0; j < names.length; j++) {
						// Each full property key is replaced in place by the bare backend name.
						names[j] = parseOutBackends(names[j]);
					}
				}
			}
		}
		return names;
	}
	
	/**
	 * Extract the backend name from a backend property key
	 * @param s
	 * @return
	 */
	private String parseOutBackends(String s) {
		if (s != null) {
			int start = 0;
			// Skips "mds.mms.backend", which is 15 characters, plus the following dot. For
			// example, "mds.mms.backend.B1.BackendName" gives "B1". A key without ".BackendName"
			// is returned unchanged.
			start = NM_SERVICE_NAME.length()+1;
			int end = s.indexOf(".BackendName");
			if (end > -1) {
				return s.substring(start, end);
			}
		}
		return s;
	}
	
	public Collection getChildren() {
		return super.getChildren();
	}
	
	/**
	 * Find the configured alias names
	 * @return
	 */
	public String[] findValidAliasNames() {
		String[] names = null;
		// This call may create the singleton if none exists yet.
		MmsAliasMapperMBean amapper = MmsAliasMapperMBean.getInstance();
		Collection coll = amapper.getChildren();
		for (int i = 0; i < 1 ; i++) {			
			for (Iterator iter = coll.iterator(); iter.hasNext();) {
				MmsMm7AliasAttributesMBean element = (MmsMm7AliasAttributesMBean) iter
						.next();
				// Now find the Aliases for the service
				names = element.findMatchingKeys(SERVICE_NAME + ".%.Alias");
				if (names != null) {
					for (int j = 0; j < names.length; j++) {
						names[j] = parseOutAlias(names[j]);
					}
				}
			}
		}
		return names;
	}
	
	
	/**
	 * Extract the alias name from an alias property key
	 * @param s
	 * @return
	 */
	private String parseOutAlias(String s) {
		if (s != null) {
			int start = 0;
			// Skips "mds.mms.alias", which is 13 characters, plus the following dot. For example,
			// "mds.mms.alias.A1.Alias" gives "A1". A key without ".Alias" is returned unchanged.
			start = SERVICE_NAME.length()+1;
			int end = s.indexOf(".Alias");
			if (end > -1) {
				return s.substring(start, end);
			}
		}
		return s;
	}
	
	
}
