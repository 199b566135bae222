/*
 * Reports a build level read from the "bldlevel" key of a resource bundle; run as a program, it
 * prints that value.
 */
package com.ibm.mds.sms.ctrl.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceLevel {

	public String toString() {
		ResourceBundle bundle = null;
		String b_lvl = null;
		String clazz = "";
		try {
			// the bundle is named ServiceLevel and lives in the package of the runtime class
			clazz = getClass().getName();
			int i = clazz.lastIndexOf(".");
			// A subclass in another package looks up ServiceLevel in its own package.
			clazz = clazz.substring(0, i) + "." + "ServiceLevel";
			bundle = ResourceBundle.getBundle(clazz, Locale.getDefault());
			b_lvl = bundle.getString("bldlevel");
		}
		catch (MissingResourceException e) {
			// If the bundle or key is missing, returns the error message and bundle name instead
			// of throwing.
			b_lvl = e.getMessage() + ", " + clazz;
		}
		return b_lvl;
	}

	public static void main(String[] args) {
		ServiceLevel sl = new ServiceLevel();
		System.out.println(sl);
		sl = null;
	}
}
