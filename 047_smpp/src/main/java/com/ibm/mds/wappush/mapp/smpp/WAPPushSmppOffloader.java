package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.mapp.WAPPushAttachmentSetup;
import com.ibm.mds.wappush.mapp.WAPPushOffloader;

/**
 * Offloader that registers the SMPP attachment for the WAP10_PUSH_SMPP service.
 */
public class WAPPushSmppOffloader extends WAPPushOffloader{

	final static String CLASS_NAME=WAPPushSmppOffloader.class.getName();
    
    /**
     * Registers the WAP10_PUSH_SMPP service with its EJB reference name
     * and local home class.
     */
    public WAPPushSmppOffloader() {
    	final String METHOD="WAPPushSmppOffloader constructor";
    	entering(METHOD);
    	
        trace(METHOD, "Class: " + CLASS_NAME + "'s "+ METHOD + " method");
        
        // Both registrations use the same key, WAP10_PUSH_SMPP, so the EJB reference name and the
        // local home class are found by that service name.
        WAPPushAttachmentSetup.putServiceToEJBRefNameInfo("WAP10_PUSH_SMPP",
                "ejb/WAPPushAttachment");
        WAPPushAttachmentSetup.putServiceToClassInfo("WAP10_PUSH_SMPP",
        		WAPPushSmppAttachmentLocalHome.class);
        exiting(METHOD);
    }
    
}
