// Stands in for the service framework's CommonSettingsMBean: a settings bean over one in-memory property store, first filled from soa/settings/<name>.properties.
package com.ibm.soa.common.management;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public class CommonSettingsMBean {

    private static final Logger logger = Logger.getLogger(CommonSettingsMBean.class.getName());

    /** Where the first values of a bean's settings are read from; {0} is the bean's type name. */
    public static final String SETTINGS_RESOURCE = "soa/settings/{0}.properties";

    /** Longest value a setting may hold. */
    public static final int COLUMN_LENGTH = 255;

    // One store for every bean, as the settings repository was; keys are full paths.
    private static final Map<String, String> store = new TreeMap<String, String>();
    private static final Set<String> loaded = new HashSet<String>();

    private final String typeName;
    private final String baseName;
    private final String interfaceName;
    private String context = "";
    private String displayName;
    private MBeanInfo mbeanInfo;
    private ObjectName objectName;

    public CommonSettingsMBean(String typeName, String baseName, String interfaceName) {
        this.typeName = typeName;
        this.baseName = baseName;
        this.interfaceName = interfaceName;
        this.displayName = typeName;
        load(typeName);
    }

    private static void load(String typeName) {
        synchronized (store) {
            if (!loaded.add(typeName)) {
                return;
            }
            String name = SETTINGS_RESOURCE.replace("{0}", typeName);
            InputStream in = CommonSettingsMBean.class.getClassLoader().getResourceAsStream(name);
            if (null == in) {
                return;
            }
            Properties p = new Properties();
            try {
                p.load(in);
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + name, e);
            }
            for (String key : p.stringPropertyNames()) {
                store.put(key, p.getProperty(key));
            }
            logger.log(Level.FINE, "{0} settings read from {1}", new Object[] { typeName, name });
        }
    }

    // ---------------------------------------------------------------- property store

    public String getProperty(String key) throws MBeanException {
        synchronized (store) {
            return store.get(key);
        }
    }

    public String getPropertyFromCache(String key) throws MBeanException {
        return getProperty(key);
    }

    public void setProperty(String key, String value) throws MBeanException {
        synchronized (store) {
            store.put(key, value);
        }
    }

    public void removeProperty(String key) throws MBeanException {
        synchronized (store) {
            store.remove(key);
        }
    }

    /**
     * The keys matching the pattern, in which % stands for any text; empty when none match.
     */
    public String[] findMatchingKeys(String pattern) {
        String[] parts = pattern.split("%", -1);
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            regex.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
        }
        Pattern p = Pattern.compile(regex.toString());
        List<String> result = new ArrayList<String>();
        synchronized (store) {
            for (String key : store.keySet()) {
                if (p.matcher(key).matches()) {
                    result.add(key);
                }
            }
        }
        return result.toArray(new String[result.size()]);
    }

    // ---------------------------------------------------------------- names and context

    public String getBeanName() {
        return getClass().getSimpleName();
    }

    public String getBaseName() {
        return baseName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getObjectName() {
        try {
            return objectName().toString();
        } catch (Exception e) {
            return null;
        }
    }

    private ObjectName objectName() throws Exception {
        if (null == objectName) {
            objectName = new ObjectName("WebSphere:name=" + getBeanName() + ",type=" + baseName
                    + ",interface=" + interfaceName);
        }
        return objectName;
    }

    // ---------------------------------------------------------------- JMX

    public void registerMBean() {
        try {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            if (!server.isRegistered(objectName())) {
                server.registerMBean(new Dynamic(), objectName());
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Cannot register " + getBeanName(), e);
        }
    }

    public void unregisterMBean() {
        try {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            if (server.isRegistered(objectName())) {
                server.unregisterMBean(objectName());
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Cannot unregister " + getBeanName(), e);
        }
    }

    public Object getAttribute(String attribute)
            throws AttributeNotFoundException, MBeanException, ReflectionException {
        throw new AttributeNotFoundException(attribute);
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException, ReflectionException {
        throw new AttributeNotFoundException(attribute.getName());
    }

    /** Checks a value before it is set; names the subclass does not know pass. */
    public void validateAttribute(Attribute attribute) throws AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException, ReflectionException {
    }

    /** Every caller of this host may change settings. */
    public void validateAccess() {
    }

    public String getAttributeType(String attribute) {
        return "STRING";
    }

    public String[] getAttributePossibleValues(String attribute) {
        return null;
    }

    protected MBeanAttributeInfo[] makeMBeanAttributeInfo() {
        return new MBeanAttributeInfo[0];
    }

    protected MBeanAttributeInfo[] merge(MBeanAttributeInfo[] first, MBeanAttributeInfo[] second) {
        MBeanAttributeInfo[] result = new MBeanAttributeInfo[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public void clearMBeanInfo() {
        mbeanInfo = null;
    }

    /** Other cluster members would reload the attribute; this host is the only member. */
    public void broadcastLoadMBeans(String attribute) {
        logger.log(Level.FINE, "{0}: {1} loaded", new Object[] { getBeanName(), attribute });
    }

    /** Other cluster members would drop the attribute; this host is the only member. */
    public void broadcastRemoveMBeans(String attribute) {
        logger.log(Level.FINE, "{0}: {1} removed", new Object[] { getBeanName(), attribute });
    }

    // ---------------------------------------------------------------- checks and resources

    public boolean isValidInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isValidBoolean(String value) {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value);
    }

    public boolean isGoodLength(String value, int length) {
        return null == value || value.length() <= length;
    }

    public int getColumnLength() {
        return COLUMN_LENGTH;
    }

    /** The text of a resource, or null when there is none. */
    public String getResourceAsString(ClassLoader loader, String name) {
        InputStream in = loader.getResourceAsStream(name);
        if (null == in) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // The registered view of this bean: a value is validated before it is set, and operations
    // are the bean's public methods.
    private class Dynamic implements DynamicMBean {

        public Object getAttribute(String attribute)
                throws AttributeNotFoundException, MBeanException, ReflectionException {
            return CommonSettingsMBean.this.getAttribute(attribute);
        }

        public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
                InvalidAttributeValueException, MBeanException, ReflectionException {
            validateAttribute(attribute);
            CommonSettingsMBean.this.setAttribute(attribute);
        }

        public AttributeList getAttributes(String[] attributes) {
            AttributeList result = new AttributeList();
            for (String name : attributes) {
                try {
                    result.add(new Attribute(name, getAttribute(name)));
                } catch (Exception e) {
                    // left out, as the interface allows
                }
            }
            return result;
        }

        public AttributeList setAttributes(AttributeList attributes) {
            AttributeList result = new AttributeList();
            for (Iterator i = attributes.iterator(); i.hasNext();) {
                Attribute a = (Attribute) i.next();
                try {
                    setAttribute(a);
                    result.add(a);
                } catch (Exception e) {
                    // left out, as the interface allows
                }
            }
            return result;
        }

        public Object invoke(String action, Object[] params, String[] signature)
                throws MBeanException, ReflectionException {
            int count = null == params ? 0 : params.length;
            for (Method m : CommonSettingsMBean.this.getClass().getMethods()) {
                if (m.getName().equals(action) && m.getParameterTypes().length == count) {
                    try {
                        return m.invoke(CommonSettingsMBean.this, params);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        Throwable t = e.getTargetException();
                        throw t instanceof Exception ? new MBeanException((Exception) t, t.toString())
                                : new MBeanException(e, t.toString());
                    } catch (Exception e) {
                        throw new ReflectionException(e, action);
                    }
                }
            }
            throw new ReflectionException(new NoSuchMethodException(action), action);
        }

        public MBeanInfo getMBeanInfo() {
            if (null == mbeanInfo) {
                List<MBeanOperationInfo> operations = new ArrayList<MBeanOperationInfo>();
                for (Method m : CommonSettingsMBean.this.getClass().getMethods()) {
                    if (m.getDeclaringClass() != Object.class) {
                        operations.add(new MBeanOperationInfo(m.getName(), m));
                    }
                }
                mbeanInfo = new MBeanInfo(CommonSettingsMBean.this.getClass().getName(), displayName,
                        makeMBeanAttributeInfo(), null, operations.toArray(new MBeanOperationInfo[operations.size()]), null);
            }
            return mbeanInfo;
        }
    }
}
