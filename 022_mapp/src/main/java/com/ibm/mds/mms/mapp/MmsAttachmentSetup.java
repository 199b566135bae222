package com.ibm.mds.mms.mapp;

import java.util.HashMap;

/**
 * Which attachment bean (EJB reference name and home class) serves a service.
 */
public class MmsAttachmentSetup {

    static HashMap serviceEjbRefNameTable = new HashMap();
    static HashMap serviceEjbClassTable = new HashMap();

    /**
     * Returns the EJBRefName for a particular service
     */
    public static String getEJBRefName(String service) {
        return (String) serviceEjbRefNameTable.get(service);
    }

    /**
     * Puts information mapping service to EJBRefName.
     */
    public static void putServiceToEJBRefNameInfo(String service, String name) {
        serviceEjbRefNameTable.put(service, name);
    }

    /**
     * Returns the home class for a particular service
     */
    public static Class getClassName(String service) {
        return (Class) serviceEjbClassTable.get(service);
    }

    /**
     * Puts information mapping service to the home class.
     */
    public static void putServiceToClassInfo(String service, Class className) {
        serviceEjbClassTable.put(service, className);
    }
}
