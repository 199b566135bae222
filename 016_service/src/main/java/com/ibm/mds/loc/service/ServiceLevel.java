/*
 * Reads the bldlevel entry of a ServiceLevel resource bundle from the runtime class's package and
 * returns it as the object's text; main prints it.
 */
package com.ibm.mds.loc.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceLevel {

	@Override
	public String toString() {
		ResourceBundle bundle = null;
		String bldlevel = null;
		String bundleClass="";
		try {
			bundleClass = this.getClass().getName();
			int i = bundleClass.lastIndexOf("."); 
			// Replaces the simple class name with ServiceLevel, so a subclass in another package
			// uses its own package's bundle.
			bundleClass = bundleClass.substring(0, i) + "." + "ServiceLevel";
			bundle = ResourceBundle.getBundle(bundleClass, Locale.getDefault());
			bldlevel = bundle.getString("bldlevel");
		} catch (MissingResourceException e) {
			// A missing bundle or key returns the error text and bundle name instead of throwing.
			bldlevel = e + ": " + e.getMessage() + ", " + bundleClass;
		}
		return bldlevel;
	}
	
	public static void main(String[] args) {
		ServiceLevel level = new ServiceLevel();
		System.out.println (level);
		level = null;
	}

}
