package com.ibm.mds.wappush.mapp;

import java.util.HashMap;

public class WAPPushAttachmentSetup
{
	/**
	 * Static tables shared by every caller in the class loader; a later put for the same service
	 * replaces the earlier entry, and unknown services return null.
	 */
	static HashMap serviceEjbRefNameTable = new HashMap();
	static HashMap serviceEjbClassTable = new HashMap();
	
	/**
	 * Returns the EJBRefName for a particular service
	 */
	public static String getEJBRefName(String service)
	{
		String lookup = (String)serviceEjbRefNameTable.get(service);
			return lookup;
	}
	
	/**
	 * Puts information mapping service to EJBRefName.
	 */
	public static void putServiceToEJBRefNameInfo( String service, String name)
	{
		serviceEjbRefNameTable.put(service, name);
	}
	
	/**
	 * Returns the className for a particular service
	 */
	public static Class getClassName(String service)
	{
		java.lang.Class lookup = (java.lang.Class)serviceEjbClassTable.get(service);

		return lookup;
	}
	
	/**
	 * Puts information mapping service to className.
	 */
	public static void putServiceToClassInfo( String service, Class className)
	{
		serviceEjbClassTable.put(service, className);
	}

}
