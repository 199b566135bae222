package com.ibm.mds.wappush.mapp.admin.mbean;

import com.ibm.soa.common.management.CommonSettingsMBean;
import com.ibm.soa.common.mbean.GeneralProperties;
import com.ibm.soa.common.utils.Converter;
import com.ibm.soa.common.utils.TraceLogger;

import java.util.Arrays;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * The connection attributes of one WAP push SMPP backend (ESMC), kept under the context
 * mds.wappush.backend.<name>: host and port, system id, password and type, size limits, delivery
 * receipts, encoding, bind type, and whether messages go synchronously or status-less.
 */
public class WAPPushSmppNetworkAttributesMBean extends CommonSettingsMBean implements GeneralProperties {

	private static final TraceLogger logger = TraceLogger.getLogger(WAPPushSmppNetworkAttributesMBean.class);

	/** The most recently constructed instance. */
	private static WAPPushSmppNetworkAttributesMBean nattr = null;
	private static final String NETWORK_PARENT_CONTEXT = "mds.wappush.backend";

	public static final String MAPPER_PROPERTY_BACKEND = "BackendName";
	public static final String MAPPER_PROPERTY_PASS = "Password";
	public static final String MAPPER_PROPERTY_CFMDELIVER = "ConfirmedDelivery";
	public static final String MAPPER_PROPERTY_BINDTYPE = "SMSCBindType";

	/** The attributes with their defaults; the backend name defaults to the context's last part. */
	private static final String[][] DEFAULTS = { { MAPPER_PROPERTY_BACKEND, null }, { "Hostname", "localhost" },
		{ "Port", "7000" }, { "SystemID", "" }, { MAPPER_PROPERTY_PASS, "" }, { "SystemType", "" },
		{ "MaxMessageSize", "254" }, { "MaxTargetsSize", "255" }, { MAPPER_PROPERTY_CFMDELIVER, "false" },
		{ "DataCoding", "SMSC_Default_Encoding" }, { MAPPER_PROPERTY_BINDTYPE, "Tranceiver(Trx)" },
		{ "SyncSMS", "false" }, { "StatusLessSMS", "false" } };

	private static final List<String> NAMES = Arrays.asList(new String[] { MAPPER_PROPERTY_BACKEND, "Hostname",
		"Port", "SystemID", MAPPER_PROPERTY_PASS, "SystemType", "MaxMessageSize", "MaxTargetsSize",
		MAPPER_PROPERTY_CFMDELIVER, "DataCoding", MAPPER_PROPERTY_BINDTYPE, "SyncSMS", "StatusLessSMS" });

	/**
	 * @param context describes the location in the config tree
	 * @param innerPath overall MBean control for config tree
	 */
	public WAPPushSmppNetworkAttributesMBean(String context, String innerPath) {
		super(context, innerPath, "GeneralProperties");
		setContext("");
		nattr = this;
	}

	public static WAPPushSmppNetworkAttributesMBean getInstance() {
		return nattr;
	}

	public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
		if (NAMES.contains(attribute)) {
			return getPropertyFromCache(getKeyBase() + attribute);
		}
		return super.getAttribute(attribute);
	}

	/** Stores a known attribute under the current context; the password in its converted form. */
	public void setAttribute(Attribute attribute)
		throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		String name = attribute.getName();
		String value = (String) attribute.getValue();
		if (NAMES.contains(name)) {
			setProperty(getKeyBase() + name, MAPPER_PROPERTY_PASS.equals(name) ? Converter.convertTo(value) : value);
		}
	}

	public String getConfirmedDelivery() {
		return getValue(MAPPER_PROPERTY_CFMDELIVER);
	}

	public String getSmscBindType() {
		return getValue(MAPPER_PROPERTY_BINDTYPE);
	}

	private String getValue(String name) {
		try {
			return getPropertyFromCache(getKeyBase() + name);
		} catch (Exception e) {
			logger.trace(1, "getValue", e.getMessage());
		}
		return null;
	}

	/** The key prefix of the current context, the base name in front when it lacks it. */
	private String getKeyBase() {
		if (getContext().indexOf(getBaseName()) < 0)
			return getBaseName() + "." + getContext() + ".";
		return getContext() + ".";
	}

	/** Sets the defaults of the properties that have no value in the current context. */
	public void setInitProperties() {
		try {
			for (int i = 0; i < DEFAULTS.length; i++) {
				String value = getPropertyFromCache(getKeyBase() + DEFAULTS[i][0]);
				if (value == null || "".equals(value)) {
					setProperty(getKeyBase() + DEFAULTS[i][0], DEFAULTS[i][1] != null ? DEFAULTS[i][1]
						: getContext().substring(Math.min(getContext().length(), NETWORK_PARENT_CONTEXT.length() + 1)));
				}
			}
		} catch (Exception e) {
			logger.trace(1, "setInitProperties", e.getMessage());
		}
	}

	public void setContext(String value) {
		super.setContext(value);
	}
}
