/*
 * Local EJB view exposing the WAPPushAttachment operations to callers in the same JVM.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.comm.WAPPushAttachment;

import javax.ejb.EJBLocalObject;

public interface WAPPushSmppAttachmentLocal extends EJBLocalObject,
		 WAPPushAttachment{
}
