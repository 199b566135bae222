/*
 * Home for the stateless SMPP session manager bean. create returns the remote SmppSessionManager
 * view and create_Local returns the local view, each built by the EJSHome wrapper methods. Both
 * pass a null BeanO and mark any exception as a failed create, so the finally block reports the
 * failure to EJSHome before the exception leaves.
 */
package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

public class EJSStatelessSmppSessionManagerHomeBean_28f2c761 extends EJSHome {

    static final long serialVersionUID = 61L;

    public EJSStatelessSmppSessionManagerHomeBean_28f2c761() throws java.rmi.RemoteException {
    }

    public SmppSessionManager create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        Object bean = null;
        boolean createFailed = false;
        try {
            // The wrapper is cast to the remote interface, so a ClassCastException here lands in
            // the Throwable branch.
            return (SmppSessionManager) super.createWrapper(beanO);
        }
        catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // createFailure runs only when one of the catch blocks set the flag, and it runs
            // before the exception propagates. A normal return skips it.
            if (createFailed)
                super.createFailure(beanO);
        }
    }

    public SmppSessionManagerLocal create_Local() throws javax.ejb.CreateException, java.rmi.RemoteException {
        BeanO beanO = null;
        Object bean = null;
        boolean doPassivate = false;
        boolean createFailed = false;
        try {
            return (SmppSessionManagerLocal) super.createWrapper_Local(beanO);
        }
        catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed)
                super.createFailure(beanO);
        }
    }
}
