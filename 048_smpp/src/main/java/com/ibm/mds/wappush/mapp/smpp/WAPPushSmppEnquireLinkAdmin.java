package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.soa.common.mbean.ServiceComponent;

import javax.ejb.EJBObject;

/**
 * WAPPushSmppEnquireLinkAdmin
 * For mbean
 */

public interface WAPPushSmppEnquireLinkAdmin
        extends EJBObject, ServiceComponent {
}
