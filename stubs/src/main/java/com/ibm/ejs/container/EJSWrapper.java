// Stands in for the EJB container's remote wrapper base: the container and the bean a generated wrapper calls.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSWrapper implements EJBObject {
    protected EJSContainer container = new EJSContainer();
    protected BeanO beanO;

    public EJBHome getEJBHome() throws RemoteException {
        throw new RemoteException("no EJB homes without an application server");
    }

    public Handle getHandle() throws RemoteException {
        throw new RemoteException("no handles without an application server");
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("session beans have no primary key");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return other == this;
    }

    /**
     * Only drops the bean reference, where EJBObject.remove on a server removes the bean through
     * its container.
     */
    public void remove() throws RemoteException, RemoveException {
        beanO = null;
    }
}
