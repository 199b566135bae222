/*
 * Remote EJB view adding no methods beyond those of EJBObject and ServiceComponent.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.soa.common.mbean.ServiceComponent;

import javax.ejb.EJBObject;

public interface WAPPushSmppAdmin extends EJBObject, ServiceComponent {
}
