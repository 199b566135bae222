/*
 * Local home whose create returns a SmppSessionManagerLocal for in-process callers.
 */
package com.ibm.mds.wappush.mapp.smpp;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SmppSessionManagerLocalHome extends EJBLocalHome{

    public SmppSessionManagerLocal create() throws CreateException;

}
