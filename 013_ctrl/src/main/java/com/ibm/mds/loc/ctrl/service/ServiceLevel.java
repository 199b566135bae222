/*
 * Returns a build level string read from a resource bundle named ServiceLevel in the runtime
 * class's package, and main prints it.
 */
package com.ibm.mds.loc.ctrl.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceLevel {
	public String toString() {
		//
		// Read the build level from the ServiceLevel bundle in this class's package
		//
		ResourceBundle slb = null;
		String bldlevel = null;
        String bundleClass = "";
		try {
			bundleClass = this.getClass().getName();
			
			int dotIndex = bundleClass.lastIndexOf(".");
			// Swaps the simple class name for ServiceLevel, so a subclass in another package looks
			// for the bundle in its own package.
			bundleClass = bundleClass.substring(0, dotIndex)	// package name
			              + "." + "ServiceLevel";				// .ServiceLevel		
			slb = ResourceBundle.getBundle(bundleClass, Locale.getDefault());
			bldlevel = slb.getString("bldlevel");
		} catch (MissingResourceException ex) {
			// A missing bundle or key yields the exception text plus the bundle name tried.
			bldlevel = (ex
					       + ": "
					       + ex.getMessage()
					       + ", "
					       + bundleClass
					       );
		}
		return bldlevel;
	}

	public static void main(String[] args) {
		ServiceLevel sl = new ServiceLevel();
		System.out.println(sl);
		sl = null;
	}
}
