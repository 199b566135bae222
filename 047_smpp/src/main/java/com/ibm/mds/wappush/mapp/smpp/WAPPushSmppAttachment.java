package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.comm.WAPPushAttachment;

import javax.ejb.EJBObject;

/**
 * WAPPush protocol specific client attachment interface
 * 
 */
public interface WAPPushSmppAttachment extends EJBObject, WAPPushAttachment {
}
