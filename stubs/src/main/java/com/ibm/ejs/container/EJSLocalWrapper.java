// Stands in for the EJB container's local wrapper base: the container and the bean a generated wrapper calls.
package com.ibm.ejs.container;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class EJSLocalWrapper implements EJBLocalObject {
    protected EJSContainer container = new EJSContainer();
    protected BeanO beanO;

    public EJBLocalHome getEJBLocalHome() throws EJBException {
        throw new EJBException("no EJB homes without an application server");
    }

    public Object getPrimaryKey() throws EJBException {
        throw new EJBException("session beans have no primary key");
    }

    public boolean isIdentical(EJBLocalObject other) throws EJBException {
        return other == this;
    }

    public void remove() throws RemoveException, EJBException {
        beanO = null;
    }
}
