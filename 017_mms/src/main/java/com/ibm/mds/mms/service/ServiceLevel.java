/*
 * Builds a build-level text from the "bldlevel" key of a ServiceLevel resource bundle for the
 * default locale; main prints it.
 */
package com.ibm.mds.mms.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceLevel {
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		ResourceBundle levelBundle = null;
		String bldLevel = null;
		String bundleClass = "";
		try {
			bundleClass = this.getClass().getName();
			int lastDot = bundleClass.lastIndexOf(".");
			// Swaps the simple class name for ServiceLevel, so a.b.X looks up bundle
			// a.b.ServiceLevel.
			bundleClass = bundleClass.substring(0, lastDot) + "." + "ServiceLevel";
			levelBundle = ResourceBundle.getBundle(bundleClass, Locale.getDefault());

			bldLevel = levelBundle.getString("bldlevel");

		}
		catch (MissingResourceException ex) {
			// A missing bundle or key yields the error text plus bundle name rather than an
			// exception.
			bldLevel = ex.getMessage() + ", " + bundleClass;
		}
		return bldLevel;
	}
	
	public static void main(String[] args)
	{	ServiceLevel sl = new ServiceLevel();
	System.out.println(sl);
	sl = null;
	}
}
