// Stands in for the EJB container's home base; the host serves the beans itself, so these container steps are not to be had here.
package com.ibm.ejs.container;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public class EJSHome {
    private static RemoteException noContainer() {
        return new RemoteException("no EJB container: the host serves this home");
    }

    /**
     * Throws where a container would build the bean instance, so any create through this home
     * fails with RemoteException.
     */
    protected BeanO createBeanO() throws CreateException, RemoteException {
        throw noContainer();
    }

    protected boolean preEjbCreate(BeanO beanO) throws CreateException {
        return true;
    }

    protected Object postCreate_Local(BeanO beanO, Object primaryKey, boolean supportEJBPostCreateChanges) throws CreateException, RemoteException {
        throw noContainer();
    }

    protected void afterPostCreate(BeanO beanO, Object primaryKey) throws CreateException, RemoteException {
    }

    protected void afterPostCreateCompletion(BeanO beanO) throws CreateException {
    }

    protected void createFailure(BeanO beanO) {
    }

    protected Object createWrapper(BeanO beanO) throws CreateException, RemoteException {
        throw noContainer();
    }

    protected Object createWrapper_Local(BeanO beanO) throws CreateException, RemoteException {
        throw noContainer();
    }

    protected Object activateBean_Local(Object primaryKey) throws FinderException, RemoteException {
        throw noContainer();
    }

    protected EntityBeanO getFinderEntityBeanO() throws RemoteException {
        throw noContainer();
    }

    protected void releaseFinderEntityBeanO(EntityBeanO beanO) throws RemoteException {
    }

    protected void discardFinderEntityBeanO(EntityBeanO beanO) {
    }

    protected Collection getCMP20Collection_Local(Collection keys) throws FinderException, RemoteException {
        throw noContainer();
    }
}
