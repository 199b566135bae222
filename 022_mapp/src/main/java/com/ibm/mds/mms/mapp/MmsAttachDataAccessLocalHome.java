package com.ibm.mds.mms.mapp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the attachment store, a stateless session bean.
 */
public interface MmsAttachDataAccessLocalHome extends EJBLocalHome {

	public MmsAttachDataAccessLocal create() throws CreateException;
}
