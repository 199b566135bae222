// Stands in for the application server's admin service: the platform MBeanServer and the name of the local server.
package com.ibm.websphere.management;

import java.lang.management.ManagementFactory;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public class AdminService {

    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();

    /** WebSphere:type=Server,name=<server.name, server1 when not set> */
    public ObjectName getLocalServer() {
        try {
            // Unlike WebSphere, which returns the running server's own MBean name, this stub only
            // builds a name from a system property and never checks that it is registered.
            return new ObjectName("WebSphere:type=Server,name=" + System.getProperty("server.name", "server1"));
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Set queryNames(ObjectName name, QueryExp query) {
        return server.queryNames(name, query);
    }

    public Object getAttribute(ObjectName name, String attribute)
            throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
        return server.getAttribute(name, attribute);
    }

    public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
            throws InstanceNotFoundException, MBeanException, ReflectionException {
        return server.invoke(name, operation, params, signature);
    }
}
