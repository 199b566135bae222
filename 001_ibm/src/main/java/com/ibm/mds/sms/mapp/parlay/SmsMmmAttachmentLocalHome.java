package com.ibm.mds.sms.mapp.parlay;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the SMS Parlay multimedia messaging attachment bean.
 */
public interface SmsMmmAttachmentLocalHome extends EJBLocalHome {

    public SmsMmmAttachmentLocal create() throws CreateException;
}
