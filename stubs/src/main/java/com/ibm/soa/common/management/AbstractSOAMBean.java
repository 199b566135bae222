// Stands in for the service framework's AbstractSOAMBean: a settings bean whose attributes are added and removed at run time, each kept under <key base name>.<attribute>.
package com.ibm.soa.common.management;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.ReflectionException;

public abstract class AbstractSOAMBean extends CommonSettingsMBean {

    /** Names and values of added attributes: letters, digits and . _ - only. */
    protected static final String ALPHA_PATTERN = "[A-Za-z0-9._\\-]+";

    private final Map<String, CommonSettingsMBean> children = new LinkedHashMap<String, CommonSettingsMBean>();

    public AbstractSOAMBean(String typeName, String baseName, String interfaceName) {
        super(typeName, baseName, interfaceName);
    }

    /** Prefix of the keys that hold this bean's attributes. */
    public abstract String getKeyBaseName();

    public abstract void removeAttribute(String name) throws MBeanException;

    protected abstract void validate(String attributeName, String attributeValue)
            throws AttributeNotFoundException, InvalidAttributeValueException;

    protected abstract void onAttributeAdded(String attributeName, String attributeValue)
            throws InvalidAttributeValueException, MBeanException;

    protected abstract void onAttributeChanged(String attributeName, String attributeValue)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException;

    protected abstract String getAttributeDescriptionForName(String attributeName);

    protected abstract String getJavaTypeForName(String attributeName);

    protected abstract MBeanAttributeInfo[] getFixedAttributeList();

    /**
     * Adds an attribute (an operation of the registered bean): checks, stores and hands it to
     * the subclass.
     */
    public void addAttribute(String name, String value) throws InvalidAttributeValueException, MBeanException {
        try {
            validate(name, value);
        } catch (AttributeNotFoundException e) {
            throw new InvalidAttributeValueException(e.getMessage());
        }
        setProperty(getKeyBaseName() + "." + name, value);
        onAttributeAdded(name, value);
        clearMBeanInfo();
        broadcastLoadMBeans(name);
    }

    public Object getAttribute(String attribute)
            throws AttributeNotFoundException, MBeanException, ReflectionException {
        String value = getPropertyFromCache(getKeyBaseName() + "." + attribute);
        if (null == value) {
            throw new AttributeNotFoundException(attribute);
        }
        return value;
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException, ReflectionException {
        String name = attribute.getName();
        String value = (String) attribute.getValue();
        getAttribute(name);
        validate(name, value);
        setProperty(getKeyBaseName() + "." + name, value);
        onAttributeChanged(name, value);
    }

    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
        String prefix = getKeyBaseName() + ".";
        List<MBeanAttributeInfo> result = new ArrayList<MBeanAttributeInfo>();
        for (String key : findMatchingKeys(prefix + "%")) {
            String name = key.substring(prefix.length());
            result.add(new MBeanAttributeInfo(name, getJavaTypeForName(name),
                    getAttributeDescriptionForName(name), true, true, false));
        }
        MBeanAttributeInfo[] fixed = getFixedAttributeList();
        return merge(null == fixed ? new MBeanAttributeInfo[0] : fixed,
                result.toArray(new MBeanAttributeInfo[result.size()]));
    }

    /** The first key that is base.name or lies under it; null when there is none. */
    public String getPropertyKey(String base, String name) {
        String key = base + "." + name;
        String[] keys = findMatchingKeys(key + "%");
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key) || keys[i].startsWith(key + ".")) {
                return keys[i];
            }
        }
        return null;
    }

    protected void matchPattern(String value, String pattern) throws InvalidAttributeValueException {
        if (null == value || !value.matches(pattern)) {
            throw new InvalidAttributeValueException("'" + value + "' does not match " + pattern);
        }
    }

    public void addChildMBean(String name, CommonSettingsMBean bean) {
        children.put(name, bean);
    }

    public CommonSettingsMBean getChildMBean(String name) {
        return children.get(name);
    }

    public Collection getChildren() {
        return children.values();
    }
}
