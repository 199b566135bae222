package com.ibm.mds.sms.mapp.smpp.mbean;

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

public class SmsNetworkMapperMBean extends AbstractSOAMBean implements
		CustomProperties {

	private static final TraceLogger logger = TraceLogger.getLogger(SmsNetworkMapperMBean.class);
	
	public static final String TYPE_NAME = "SmsNetworkMapperMBean";
	public static final String SERVICE_NAME = "mds.sms.backend";
	public static final String AM_SERVICE_NAME = "mds.sms.alias";
	public static final String INTF_NAME = "CustomProperties";
	
	protected static final String ATTRIBUTE_DESCRIPTION = "Network configuration Details for an ESMC";
	protected static final String OPERATION_ATTRIBUTES_CHILD_MBEAN = "SmsSmppNetworkAttributesMBean";
	protected static final String RES_BUNDLE = "com.ibm.mds.sms.mapp.smpp.mbean.resources.ConsoleResources";
	protected static final String HELP_BUNDLE = "com/ibm/mds/sms/mapp/smpp/mbean/resources/{0}/{1}";

	private String[] backendNames;

	/**
	 * Set by each constructor. getInstance returns null until a constructor has run, and after
	 * that the most recently built instance.
	 */
	private static SmsNetworkMapperMBean nmapper = null;

	public static SmsNetworkMapperMBean getInstance() {
		return nmapper;
	}

	public SmsNetworkMapperMBean(String type, String service) {
		super(type, service, INTF_NAME);

		nmapper = this;

		// Pre-initialize with the child relationship
		SmsSmppNetworkAttributesMBean bean = new SmsSmppNetworkAttributesMBean(
				TYPE_NAME, SERVICE_NAME);
		// The child is registered under the name that getChildMBeanForPropertyValue always
		// returns, so every added backend goes to this child bean.
		addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, bean);
	}

	public SmsNetworkMapperMBean() {
		super(TYPE_NAME, SERVICE_NAME, INTF_NAME);

		nmapper = this;

		// Pre-initialize with the child relationship
		SmsSmppNetworkAttributesMBean bean = new SmsSmppNetworkAttributesMBean(
				TYPE_NAME, SERVICE_NAME);
		addChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN, bean);
	}

	public void removeAttribute(String name) throws MBeanException {
		// The check runs before anything is removed. A backend referenced by an alias is therefore
		// left fully intact and the call throws instead.
		if (backendIsRemovable(name)) {
			// Remove the mapper entry, then all sub properties configured
			// under the backend's context
			String parent = this.getPropertyKey(TYPE_NAME, name);
			// The text of this key before ".Description" becomes the prefix used to find all of
			// the backend's sub properties.
			String child = this.getPropertyKey(SERVICE_NAME, name);
			if (parent != null) {
				try {
					logger.log(3,
							"Found matching sub key to remove: {0}", parent);
					this.removeProperty(parent);
				} catch (Exception e) {
					throw new MBeanException(e, e.getMessage());
				}
			}
			String str = parseOutDescription(child);
			if (str != null) {
				// For example, child "mds.sms.backend.B1.Description" gives the pattern
				// "mds.sms.backend.B1.%". The first failed removal ends the call with an
				// MBeanException, and earlier removals stay.
				String[] keys = findMatchingKeys(str + ".%");
				for (int i = 0; i < keys.length; i++) {
					logger.log(3,
							"Found matching sub key to remove: {0}", keys[i]);
				}
				for (int i = 0; i < keys.length; i++) {
					try {
						this.removeProperty(keys[i]);
					} catch (Exception e) {
						throw new MBeanException(e, e.getMessage());
					}
				}
			}

			// This runs after the removals so that rebuilt MBean info no longer lists the backend.
			clearMBeanInfo();
			broadcastRemoveMBeans(name);
		} else {
			throw new MBeanException(
					null,
					"mds.CustomProperties.backend.remove.failed Deletion FAILED. The backend is being referenced by a current alias.");
		}

	}

	protected boolean backendIsRemovable(String backendName) {
		boolean isRemovable = true;

		ArrayList backendsInUse = getBackendNames();

		for (int i = 0; i < backendsInUse.size(); i++) {
			// The match ignores case, so B1 and b1 count as the same backend.
			if (backendName.equalsIgnoreCase((String) backendsInUse.get(i))) {
				return false;
			}
		}

		return isRemovable;
	}

	public String getKeyBaseName() {
		return TYPE_NAME;
	}

	@Override
	protected void validate(String attributeName, String attributeValue)
			throws AttributeNotFoundException, InvalidAttributeValueException {
		matchPattern(attributeName, ALPHA_PATTERN);

		// Only a non-blank value is checked
		if ((attributeValue != null) && !(attributeValue.equals(""))) {
			matchPattern(attributeValue, ALPHA_PATTERN);
		}

	}

	/**
	 * Get the child MBean name for the specified property value
	 * 
	 * @param attributeValue
	 * @return
	 */
	protected String getChildMBeanForPropertyValue(String attributeValue) {
		return OPERATION_ATTRIBUTES_CHILD_MBEAN;
	}

	/**
	 * get the MBean operation parameter console type for the attribute name
	 * specified
	 * 
	 * @param attributeName
	 * @return
	 */
	protected String getConsoleTypeForAttribute(String attributeName) {
		return "STRING";
	}

	@Override
	protected void onAttributeAdded(String attributeName, String attributeValue)
			throws InvalidAttributeValueException, MBeanException {
		// Make sure that if there are child operations that we associate
		// them to the
		// "Operation specific" MBean...
		SmsSmppNetworkAttributesMBean bean = (SmsSmppNetworkAttributesMBean) getChildMBean(OPERATION_ATTRIBUTES_CHILD_MBEAN);
		String childContext = SERVICE_NAME + "." + attributeName;
		// The context is set first so that setInitProperties and setAttribute act on
		// "mds.sms.backend.<name>".
		bean.setContext(childContext);
		bean.setInitProperties();

		if (logger.isLoggingEnabled(2))
			logger
					.log(
							2,
							"onAttributeAdded",
							"MBean {0}, adding new attribute to child {1} in context: {2}",
							new Object[] { getBeanName(), bean.getBeanName(),
									childContext });

		// A failure here is only logged. No exception reaches the caller.
		try {
			bean.setAttribute(new Attribute(attributeName, attributeValue));
		} catch (Exception e) {
			if (logger.isLoggingEnabled(1))
				logger.log(1, "onAttributeAdded",
						"Error adding service attribute name={0},value={1}: {2}",
						new Object[] { attributeName, attributeValue,
								e.toString() });
			logger.logException("onAttributeAdded", e);
		}
	}

	/**
	 * Register this MBean with MBeanServer
	 */
	public void registerMBean() {
		super.registerMBean();
	}

	/**
	 * Unregister this MBean from MBeanServer
	 */
	public void unregisterMBean() {
		super.unregisterMBean();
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
	 * Custom handler for modify attribute
	 * 
	 * @param attributeName
	 * @param attributeValue
	 */
	protected void onAttributeChanged(String attributeName,
			String attributeValue) throws AttributeNotFoundException,
			InvalidAttributeValueException, MBeanException, ReflectionException {
	}

	/**
	 * Custom handler for remove attribute
	 * 
	 * @param attributeName
	 */
	protected void onAttributeRemoved(String attributeName)
			throws MBeanException {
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
	 * Provide custom additional property names for dynamic mapping
	 * 
	 * @return
	 */
	public String[] getAdditionalPropertyNames() {
		// Each service is responsible for returning a list of
		// properties that it wishes to use in addition to the
		// dynamic registered service/context names.
		return null;
	}

	/**
	 * Localized bundle implementation
	 * 
	 * Load the specified resource bundle based run-time locale
	 * 
	 * @return
	 */
	protected String getResourceBundleLocation(Locale loc) {
		return RES_BUNDLE;
	}

	/**
	 * Localized bundle implementation
	 * 
	 * Load the specified help bundle based run-time locale
	 * 
	 * @param attributeName
	 * @param loc
	 * @return
	 */
	protected String getHelpBundleLocation(String attributeName, Locale loc) {
		String helpLoc = MessageFormat.format(HELP_BUNDLE, new Object[] {
				loc.toString(), attributeName });
		return helpLoc;
	}

	public Collection getChildren() {
		return super.getChildren();
	}
	
	 public ArrayList getCurrentlyReferencedBackends() { 
		ArrayList names = null;
		String[] priKeys = null;
		String[] secKeys = null;

		SmsAliasMapperMBean amapper = SmsAliasMapperMBean.getInstance();
		Collection coll = amapper.getChildren();

		for (Iterator iter = coll.iterator(); iter.hasNext();) {
			SmsSmppAliasAttributesMBean element = (SmsSmppAliasAttributesMBean) iter.next();
			// Referenced backends are the values of the Primary and Secondary keys under
			// "mds.sms.alias". The set drops duplicates, so a backend used by several aliases
			// appears only once.
			priKeys = element.findMatchingKeys(SmsAliasMapperMBean.SERVICE_NAME
					+ ".%.Primary");
			secKeys = element.findMatchingKeys(SmsAliasMapperMBean.SERVICE_NAME
					+ ".%.Secondary");
			HashSet set = getBackendNamesFromAliasKeys(priKeys, secKeys);
			names = new ArrayList();
			Iterator it = set.iterator();
			while (it.hasNext()) {
				String be = (String)it.next();
				names.add(be);
			}
		}
		return names;
	}  
	 
	private HashSet getBackendNamesFromAliasKeys(String[] priKeys, String[] secKeys) {
		HashSet set = new HashSet();
		
		// Pull from primary backend list
		if (priKeys != null) {
			// An MBeanException skips only the primary key that failed; the remaining keys are
			// still read.
			for (int i = 0; i < priKeys.length; i++) { 
				try { 
					String prop = getPropertyFromCache(priKeys[i]);
					set.add(prop);
				} catch (MBeanException mbe) {
				}
				
			}
		}

		// Pull from secondary backend list
		if (secKeys != null) {
			try { 
				for (int i = 0; i < secKeys.length; i++) { 
					String prop = getPropertyFromCache(secKeys[i]);
					set.add(prop);
				}

			} catch (MBeanException mbe) {
				
			}
		}

		return set;
	}
	 

	public ArrayList getBackendNames() {
		return getCurrentlyReferencedBackends();
	}

	private String parseOutDescription(String s) {
		if (s != null) {
			int start = 0;
			// For example, "mds.sms.backend.B1.Description" gives "mds.sms.backend.B1". Null, or a
			// string without ".Description", is returned unchanged.
			int end = s.indexOf(".Description");
			if (end > -1) {
				return s.substring(start, end);
			}
		}
		return s;
	}

	public NetworkConfigInfo[] getPrimaryAndSecondaryBackendsForAlias(String alias) {
		String method = "getPrimaryAndSecondaryBackendsForAlias";
		
		// Always two entries: index 0 holds the primary backend and index 1 the secondary.
		NetworkConfigInfo[] infos = new NetworkConfigInfo[2];
		String primary = null;
		String secondary = null;
		
		SmsSmppAliasAttributesMBean amapper = SmsSmppAliasAttributesMBean.getInstance();
		
		// The shared alias attributes bean is pointed at this alias before reading, and it stays
		// pointed there afterwards.
		amapper.setContext(AM_SERVICE_NAME + "." + alias);
		amapper.setDisplayName(AM_SERVICE_NAME + "." + alias);
 		
		// If a read fails, the error is logged and both entries are returned as null.
		try {
			primary = (String)amapper.getAttribute("Primary");
			secondary = (String)amapper.getAttribute("Secondary");
			
		} catch (Exception e) {
			logger.logException(method, e);
			return infos;
			
		}
		
		infos[0] = getBackendInfo(primary);
		infos[1] = getBackendInfo(secondary);
		
		return infos;
	}

	private NetworkConfigInfo getBackendInfo(String name) {
		String method = "getBackendInfo";

		SmsSmppNetworkAttributesMBean mbean = SmsSmppNetworkAttributesMBean.getInstance();
		
		// The shared network attributes bean is pointed at this backend, and the context stays set
		// after return.
		mbean.setContext(SERVICE_NAME + "." + name);
		mbean.setDisplayName(SERVICE_NAME + "." + name);
		
		NetworkConfigInfo config = new NetworkConfigInfo();
		
		if (mbean != null) {
			// Fields are filled in order. The first failing read or conversion stops the rest, and
			// the error is logged and null is returned.
			try {
				   config.setName(name);
			       config.setRemoteHost((String)mbean.getAttribute("Hostname"));
			       config.setRemotePort((String)mbean.getAttribute("Port"));
			       config.setRemoteID((String)mbean.getAttribute("SystemID"));
			       config.setRemotePassword(Converter.convertFrom((String)mbean.getAttribute("Password")));
			       config.setRemoteType((String)mbean.getAttribute("SystemType"));
			       // MaxMessageSize and MaxTargetsSize must hold decimal integer strings, or
			       // filling stops here with a NumberFormatException.
			       config.setMaxMessageSize(new Integer((String)mbean.getAttribute("MaxMessageSize")));
			       config.setMaxTargetsSize(new Integer((String)mbean.getAttribute("MaxTargetsSize")));
			       // Boolean.valueOf gives true only for "true" in any case. Any other text,
			       // including null, gives false.
			       config.setConfirmDelivery(Boolean.valueOf((String)mbean.getAttribute("ConfirmedDelivery")));
			       config.setEncoding((String)mbean.getAttribute("DataCoding"));
			} catch (Exception e) {
				logger.logException(method, e);
				return null;
				
			}
		}
		return config;
	}

}
