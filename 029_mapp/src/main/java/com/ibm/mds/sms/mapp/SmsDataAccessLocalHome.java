package com.ibm.mds.sms.mapp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the SMS data access bean.
 */
public interface SmsDataAccessLocalHome extends EJBLocalHome {

    public SmsDataAccessLocal create() throws CreateException;
}
