// Stands in for the service framework's RuntimeFactory: JNDI and EJB lookups through the default InitialContext.
package com.ibm.soa.common;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class RuntimeFactory {

    private static final Logger logger = Logger.getLogger(RuntimeFactory.class.getName());

    /**
     * Looks the name up as it stands; null when it is not bound.
     */
    public static Object getJndiObject(String name) {
        try {
            return new InitialContext().lookup(name);
        } catch (NamingException e) {
            logger.log(Level.FINE, "Lookup of " + name + " failed: " + e);
            return null;
        }
    }

    /**
     * Looks the name up in the component's environment (java:comp/env), then as a global name.
     */
    public static Object getJndiObjectByName(String name) {
        Object result = getJndiObject("java:comp/env/" + name);
        return null != result ? result : getJndiObject(name);
    }

    /**
     * Returns the EJB home bound under the given JNDI name, narrowed to the home class.
     */
    public static Object getEJBHome(String jndiName, Class homeClass) {
        return narrow(getJndiObjectByName(jndiName), homeClass);
    }

    /**
     * Returns the EJB home bound under the given ejb-ref name (java:comp/env/ejb/...).
     */
    public static Object getEJBHomeByReference(String refName, Class homeClass) {
        Object home = getJndiObjectByName(refName);
        // An ejb-ref names its home interface: where one name serves several homes (a bean's local
        // and remote homes, or beans of two services), the others are bound as <name>/<home class>.
        if (!homeClass.isInstance(home) && null != getJndiObjectByName(refName + "/" + homeClass.getName())) {
            home = getJndiObjectByName(refName + "/" + homeClass.getName());
        }
        return narrow(home, homeClass);
    }

    /**
     * Returns a bean created through the home bound under the given ejb-ref name.
     */
    public static Object getEJBByReference(String refName, Class homeClass) {
        Object home = getEJBHomeByReference(refName, homeClass);
        if (null == home) {
            return null;
        }
        try {
            return homeClass.getMethod("create").invoke(home);
        } catch (Exception e) {
            logger.log(Level.WARNING, "create() on " + refName + " failed", e);
            return null;
        }
    }

    private static Object narrow(Object home, Class homeClass) {
        if (null == home || homeClass.isInstance(home)) {
            return home;
        }
        try {
            return PortableRemoteObject.narrow(home, homeClass);
        } catch (ClassCastException e) {
            logger.log(Level.WARNING, home + " is not a " + homeClass.getName());
            return null;
        }
    }
}
