/*
 * Reports a build level by reading the "bldlevel" key from a ServiceLevel resource bundle in the
 * runtime class's package; main prints it.
 */
package com.ibm.mds.stat.ctrl.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceLevel {
	
	@Override
	public String toString() {
		
		String bundleName = "";
		ResourceBundle rb = null;
		String value = null;
		
		try {
			// read bldlevel property from the ServiceLevel bundle in this class's package
			bundleName = getClass().getName();
			int index = bundleName.lastIndexOf(".");
			// Swaps the simple class name for "ServiceLevel", so a subclass a.b.X looks up
			// a.b.ServiceLevel.
			bundleName = bundleName.substring(0, index) + "." + "ServiceLevel";
			rb = ResourceBundle.getBundle(bundleName, Locale.getDefault());
			value = rb.getString("bldlevel");
		} catch (MissingResourceException oops) {
			// A missing bundle or key yields the exception text plus the searched bundle name, not
			// a thrown error.
			value = oops + ": " + (oops.getMessage() + ", " + bundleName);
		}		
		return value;
	} 
 
	public static void main (String[] parms) {
		
		ServiceLevel bundle = new ServiceLevel();
		System.out.println(bundle);
		bundle = null;
	}
}
