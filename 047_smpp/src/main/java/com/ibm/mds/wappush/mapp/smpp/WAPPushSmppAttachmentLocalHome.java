/*
 * Local home creating the SMPP attachment bean, which the offloader registers for WAP10_PUSH_SMPP.
 */
package com.ibm.mds.wappush.mapp.smpp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WAPPushSmppAttachmentLocalHome extends EJBLocalHome {
    
	WAPPushSmppAttachmentLocal create() throws CreateException;
}
