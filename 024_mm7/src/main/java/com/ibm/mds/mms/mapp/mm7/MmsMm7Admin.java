package com.ibm.mds.mms.mapp.mm7;

import com.ibm.soa.common.mbean.ServiceComponent;

import javax.ejb.EJBObject;

/**
 * Remote interface of the session bean that delegates to the MMS MAPP, network mapper and alias
 * mapper MBeans.
 */
public interface MmsMm7Admin extends EJBObject, ServiceComponent {
}
