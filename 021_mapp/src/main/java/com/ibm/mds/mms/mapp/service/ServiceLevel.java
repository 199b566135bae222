/*
 * Looks up the build level under the key bldlevel in a ServiceLevel resource bundle from the
 * runtime class's package, and main prints it.
 */
package com.ibm.mds.mms.mapp.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceLevel
{
	public String toString() {

		ResourceBundle rb = null;
		String msg = null;
		String className ="";
		
		try
		{
			className = getClass().getName();

			// Swaps the simple class name for ServiceLevel, so a.b.X yields the bundle
			// a.b.ServiceLevel.
			int index = className.lastIndexOf(".");

			className = 
				className.substring(0, index)
				+ "."
				+ "ServiceLevel";

			rb = ResourceBundle.getBundle(className, Locale.getDefault());

			msg = rb.getString("bldlevel");
			
		}
		catch(MissingResourceException ex) {
			
			// A missing bundle or key returns the exception text plus the bundle name instead of
			// throwing.
			msg = ex.getMessage() + ", " + className;
		}

		return msg;
	}

	public static void main(String args[]) {

		ServiceLevel k = new ServiceLevel();

		System.out.println(k);
		
		k = null;
	}
}
