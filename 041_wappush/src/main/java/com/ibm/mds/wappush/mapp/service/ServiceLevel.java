package com.ibm.mds.wappush.mapp.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class that returns the build level as a string
 *
 */
public class ServiceLevel {
	
    /**
     * Get the build level String
     */
    @Override
    public String toString() {
    	ResourceBundle levelBundle = null;
    	String bldLevel = null;
      	
    	String bundleClass = "";

    	try {
            // get class name
            bundleClass = this.getClass().getName();

            // strip out the name after the last dot, and append the bundle name to the package name
            int i = bundleClass.lastIndexOf(".");
            // The bundle name is this class's package plus ServiceLevel, e.g.
            // com.ibm.mds.wappush.mapp.service.ServiceLevel.
            bundleClass = bundleClass.substring(0, i) + "." + "ServiceLevel";
            
            levelBundle = ResourceBundle.getBundle(bundleClass, Locale.getDefault());
            bldLevel = levelBundle.getString("bldlevel");
    	}
    	catch ( MissingResourceException ex ) {
            // A missing bundle or key returns the error text and bundle name instead of throwing.
            bldLevel = ex.getMessage() + ", " + bundleClass;
    	}
    	
        return bldLevel; 
    }     

}
