package com.ibm.mds.mms.mapp.mm7;

import com.ibm.soa.common.mbean.ServiceComponent;

import javax.ejb.EJBObject;

/**
 * Remote interface of the session bean that delegates to the MmsMm7OptionalParametersMBean
 * 
 */
public interface MmsMm7OptionalParametersAdmin extends EJBObject, ServiceComponent {
    // no implementation
}
