package com.ibm.mds.sms.mapp.smpp;

import com.ibm.soa.common.mbean.ServiceComponent;

import javax.ejb.EJBObject;

/**
 * Remote interface of the administration bean of the SMS SMPP service.
 */
public interface SmsSmppAdmin extends EJBObject, ServiceComponent {
}
