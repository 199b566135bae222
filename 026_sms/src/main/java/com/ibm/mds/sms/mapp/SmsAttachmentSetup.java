package com.ibm.mds.sms.mapp;

import java.util.HashMap;

/**
 * The EJB reference name and home class of the attachment bean of each SMS service.
 */
public class SmsAttachmentSetup {

    static HashMap serviceEjbRefNameTable = new HashMap();
    static HashMap serviceEjbClassTable = new HashMap();

    public static String getEJBRefName(String service) {
        return (String) serviceEjbRefNameTable.get(service);
    }

    public static void putServiceToEJBRefNameInfo(String service, String name) {
        serviceEjbRefNameTable.put(service, name);
    }

    public static Class getClassName(String service) {
        return (Class) serviceEjbClassTable.get(service);
    }

    public static void putServiceToClassInfo(String service, Class className) {
        serviceEjbClassTable.put(service, className);
    }
}
